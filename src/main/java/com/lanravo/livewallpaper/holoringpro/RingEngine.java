/*
 * On initialize, creates the ring wallpaper listener, registers it and starts it through the
 * handler with a config. This happens only when the host package name equals the string built
 * piece by piece below. For any other name, no listener is set.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.util.Log;

import com.badlogic.gdx.backends.android.a.a_2;
import com.lanravo.gdxlw.GdxWallpaperEngine;
import com.lanravo.gdxlw.LibgdxWallpaperService;

public class RingEngine extends GdxWallpaperEngine {
	
	final HoloRingPro host;
	
	public RingEngine(HoloRingPro host, LibgdxWallpaperService service) {
		super(host, service);
		this.host = host;
	}

	@Override
	protected void onInitialize(a_2 handler) {
		Log.v("HoloRingPro", "Engine initialize");
		String pn = "com.";
		pn += "lanravo.";
		pn += "livewallpaper.";
		pn += "holoringpro";
		
		if (host.getPackageName().equals(pn)) {
			HoloRingWallpaper app = new HoloRingWallpaper(host);
			setListener(app);
			com.badlogic.gdx.backends.android.a_2 cfg = new com.badlogic.gdx.backends.android.a_2();
			// Three config flags are cleared before the handler starts the listener.
			cfg.a = false;
			cfg.i = false;
			cfg.j = false;
			handler.a(app,  cfg, true);
		} 
	}
}
