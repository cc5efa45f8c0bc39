package com.badlogic.gdx;

import android.content.res.AssetManager;

/**
 * Stand-in for libGDX's files: handles on the app's assets.
 */
public class c {
	final AssetManager assets;

	public c(AssetManager assets) {
		this.assets = assets;
	}

	public com.badlogic.gdx.files.a a(String path) {
		return new com.badlogic.gdx.files.a(assets, path);
	}
}
