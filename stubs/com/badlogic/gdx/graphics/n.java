package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's pixmap format.
 */
public enum n {
	RGBA8888,
	RGBA4444
}
