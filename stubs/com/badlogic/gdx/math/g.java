package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX's 3D vector: a, b and c are x, y and z.
 */
public class g {
	public float a, b, c;

	/** Set */
	public g a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}
}
