package com.badlogic.gdx.graphics.a.a;

/**
 * Stand-in for libGDX's decal: keeps what it is given, adds up its rotations, draws nothing.
 */
public class a {
	/** Width and height */
	public float b, c;
	public com.badlogic.gdx.graphics.g2d.a region;
	/** Blend factors; -1 draws without blending. */
	public int srcBlend = -1, dstBlend = -1;
	public final float[] color = { 1, 1, 1, 1 };
	public final com.badlogic.gdx.math.g position = new com.badlogic.gdx.math.g();
	/** Degrees about x, y and z */
	public float rotationX, rotationY, rotationZ;

	public static a a(float width, float height, com.badlogic.gdx.graphics.g2d.a region, boolean transparent) {
		a decal = new a();
		decal.a(region);
		decal.a(width, height);
		if (transparent) {
			// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
			decal.a(770, 771);
		}
		return decal;
	}

	/** Region */
	public void a(com.badlogic.gdx.graphics.g2d.a region) {
		this.region = region;
	}

	/** Blending */
	public void a(int srcBlend, int dstBlend) {
		this.srcBlend = srcBlend;
		this.dstBlend = dstBlend;
	}

	/** Colour */
	public void a(float red, float green, float blue, float alpha) {
		color[0] = red;
		color[1] = green;
		color[2] = blue;
		color[3] = alpha;
	}

	/** Position */
	public void a(float x, float y, float z) {
		position.a(x, y, z);
	}

	/** Dimensions */
	public void a(float width, float height) {
		b = width;
		c = height;
	}

	/** Rotate about x */
	public void a(float angle) {
		rotationX += angle;
	}

	/** Rotate about y */
	public void b(float angle) {
		rotationY += angle;
	}

	/** Rotate about z */
	public void c(float angle) {
		// Adds angles per axis, whereas libGDX's decal composes each turn into one quaternion,
		// where order matters.
		rotationZ += angle;
	}

	/** Set z */
	public void d(float z) {
		position.c = z;
	}
}
