package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for libGDX's file handle on an asset.
 */
public class a {
	final AssetManager assets;
	public final String path;

	public a(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	/** Length in bytes. */
	public long b() {
		try (InputStream in = assets.open(path)) {
			return in.readAllBytes().length;
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read " + path, e);
		}
	}
}
