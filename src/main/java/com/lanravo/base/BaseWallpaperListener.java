package com.lanravo.base;

import android.content.SharedPreferences;

/**
 * libGDX application listener for a live wallpaper, told of preference changes and home-screen
 * scrolls.
 */
public abstract class BaseWallpaperListener implements com.badlogic.gdx.a, SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Set from the engine's isPreview() when the engine takes this listener; false until then.
	 */
	public boolean previewMode = false;

	/**
	 * Home-screen scroll, as WallpaperService.Engine.onOffsetsChanged gives it.
	 */
	public abstract void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);
}
