/*
 * Takes the color picked for ring 1 and writes it to the "theme_custom_ring1" key of the private
 * "settings" preferences.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.content.SharedPreferences;

class Ring1ColorPickedCallback implements IntListener {
	/**
	 * Kept only to reach the Settings activity that owns those preferences.
	 */
	final Ring1ColorClickListener ring1ColorClickListener;

	Ring1ColorPickedCallback(Ring1ColorClickListener ring1ColorClickListener) {
		this.ring1ColorClickListener = ring1ColorClickListener;
	}

	@Override
	public void accept(int color) {
		SharedPreferences.Editor editor = ring1ColorClickListener.settings
				.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
      	editor.putInt("theme_custom_ring1", color);
  		// commit writes synchronously, and its boolean result is ignored.
  		editor.commit();
	}
}
