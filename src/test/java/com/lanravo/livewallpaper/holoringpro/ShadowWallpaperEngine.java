package com.lanravo.livewallpaper.holoringpro;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Supplies isPreview(), which throws on an engine that the system did not attach.
 */
@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {

	/**
	 * Static, so tests set it before start. The resetter restores false between tests.
	 */
	static boolean preview = false;

	@Implementation
	protected boolean isPreview() {
		return preview;
	}

	@Resetter
	public static void reset() {
		preview = false;
	}
}
