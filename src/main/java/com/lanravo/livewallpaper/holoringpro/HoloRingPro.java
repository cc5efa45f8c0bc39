package com.lanravo.livewallpaper.holoringpro;

import com.lanravo.gdxlw.LibdgxWallpaperService;

/**
 * The wallpaper service that the manifest names.
 */
public class HoloRingPro extends LibdgxWallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new RingEngine(this, this);
	}
}
