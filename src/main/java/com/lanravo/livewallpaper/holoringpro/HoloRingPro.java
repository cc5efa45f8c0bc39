package com.lanravo.livewallpaper.holoringpro;

import com.lanravo.gdxlw.LibgdxWallpaperService;

/**
 * The wallpaper service that the manifest names.
 */
public class HoloRingPro extends LibgdxWallpaperService {

	@Override
	public Engine onCreateEngine() {
		// The service is both the engine's context and its outer service.
		return new RingEngine(this, this);
	}
}
