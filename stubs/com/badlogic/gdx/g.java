package com.badlogic.gdx;

/**
 * Stand-in for libGDX's Gdx statics (obfuscated names). The live-wallpaper application sets them.
 */
public class g {
	/** Graphics: surface size and frame time. */
	public static h b;
	/** Files: the app's assets. */
	public static c e;
	/** GL */
	public static com.badlogic.gdx.graphics.f f;
	/** The same GL, as handed to the camera. */
	public static com.badlogic.gdx.graphics.f g;
}
