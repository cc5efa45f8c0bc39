package com.badlogic.gdx;

/**
 * Stand-in for libGDX's graphics: the surface size and the seconds since the last frame, as the
 * live-wallpaper application sets them.
 */
public class h {
	public int width, height;
	public float deltaTime;

	public int c() {
		return width;
	}

	public int d() {
		return height;
	}

	public float e() {
		return deltaTime;
	}
}
