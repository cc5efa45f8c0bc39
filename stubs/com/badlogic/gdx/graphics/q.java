package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.j;

/**
 * Stand-in for libGDX's texture: keeps its data and filters; uploads nothing.
 */
public class q {
	public final j data;
	public s minFilter = s.Nearest, magFilter = s.Nearest;
	public boolean disposed;

	public q(j data) {
		this.data = data;
	}

	public q(com.badlogic.gdx.files.a file, n format, boolean useMipMaps) {
		this(new j(new l(file), format, useMipMaps, true));
	}

	/** Dispose */
	public void c() {
		disposed = true;
	}

	/** Filter */
	public void a(s minFilter, s magFilter) {
		this.minFilter = minFilter;
		this.magFilter = magFilter;
	}
}
