/*
 * Takes the color picked for ring 3 and writes it to the "theme_custom_ring3" key of the private
 * "settings" preferences.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.content.SharedPreferences;

class Ring3ColorPickedCallback implements IntListener {
	/**
	 * Kept only to reach the Settings activity that owns those preferences.
	 */
	final Ring3ColorClickListener ring3ColorClickListener;

	Ring3ColorPickedCallback(Ring3ColorClickListener ring3ColorClickListener) {
		this.ring3ColorClickListener = ring3ColorClickListener;
	}

	@Override
	public void accept(int color) {
		SharedPreferences.Editor editor = ring3ColorClickListener.settings
				.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
      	editor.putInt("theme_custom_ring3", color);
  		// commit writes synchronously, and its boolean result is ignored.
  		editor.commit();
	}
}
