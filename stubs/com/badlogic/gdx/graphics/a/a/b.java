package com.badlogic.gdx.graphics.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX's decal batch: a flush "draws" the decals added since the last one, in
 * order, and keeps them.
 */
public class b {
	public g strategy;
	final List<a> added = new ArrayList<>();
	public List<a> drawn = new ArrayList<>();
	public boolean disposed;

	public b(g strategy) {
		this.strategy = strategy;
	}

	/** Group strategy */
	public void a(g strategy) {
		this.strategy = strategy;
	}

	/** Add */
	public void a(a decal) {
		added.add(decal);
	}

	/** Flush */
	public void a() {
		drawn = new ArrayList<>(added);
		added.clear();
	}

	/** Dispose */
	public void c() {
		added.clear();
		disposed = true;
	}
}
