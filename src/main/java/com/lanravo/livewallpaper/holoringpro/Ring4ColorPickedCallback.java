/*
 * Takes the color picked for ring 4 and writes it to the "theme_custom_ring4" key of the private
 * "settings" preferences.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.content.SharedPreferences;

class Ring4ColorPickedCallback implements IntListener {
	/**
	 * Kept only to reach the Settings activity that owns those preferences.
	 */
	final Ring4ColorClickListener ring4ColorClickListener;

	Ring4ColorPickedCallback(Ring4ColorClickListener ring4ColorClickListener) {
		this.ring4ColorClickListener = ring4ColorClickListener;
	}

	@Override
	public void accept(int color) {
		SharedPreferences.Editor editor = ring4ColorClickListener.settings
				.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
      	editor.putInt("theme_custom_ring4", color);
  		// commit writes synchronously, and its boolean result is ignored.
  		editor.commit();
	}
}
