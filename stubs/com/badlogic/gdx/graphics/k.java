package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.g;

/**
 * Stand-in for libGDX's perspective camera: keeps its settings and position; computes no matrices.
 */
public class k {
	/** Field of view, viewport width and height, near and far. */
	public float o, j, k, h, i;
	/** Position */
	public final g a = new g();
	/** Direction */
	public final g b = new g();

	/**
	 * Near and far stay 0, unlike libGDX's.
	 */
	public k(float fieldOfView, float viewportWidth, float viewportHeight) {
		o = fieldOfView;
		j = viewportWidth;
		k = viewportHeight;
	}

	/** Update: there are no matrices to compute. */
	public void a() {
	}

	/** Apply: there is no GL to load them into. */
	public void a(f gl) {
	}

	/** Translate */
	public void a(float x, float y, float z) {
		a.a(a.a + x, a.b + y, a.c + z);
	}
}
