package com.lanravo.base;

/**
 * Viewport size in world units by orientation: the long side across in landscape, down in
 * portrait.
 */
public class ScreenSettings {

	public static boolean landscape = false;
	public static final float fieldOfView = 45;
	static int width = 0;
	static int height = 0;
	static int baseSize = 0;

	public static void setLandscape(boolean value) {
		landscape = value;
	}

	/**
	 * Call setLandscape first, because the flag decides which side is the width. In portrait,
	 * init(800, 480) gives 480 wide and 800 high.
	 */
	public static void init(int longSide, int shortSide) {
		baseSize = longSide;
		width = landscape ? longSide : shortSide;
		height = landscape ? shortSide : longSide;
	}

	public static int getWidth() {
		return width;
	}

	public static int getHeight() {
		return height;
	}

	public static int getBaseSize() {
		return baseSize;
	}
}
