package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's GL: keeps the clear colour and the last cleared buffer bits, draws nothing.
 */
public class f {
	public final float[] clearColor = new float[4];
	public int clearMask;

	public void glClearColor(float red, float green, float blue, float alpha) {
		clearColor[0] = red;
		clearColor[1] = green;
		clearColor[2] = blue;
		clearColor[3] = alpha;
	}

	public void glClear(int mask) {
		clearMask = mask;
	}
}
