/*
 * Takes the color picked for ring 2 and writes it to the "theme_custom_ring2" key of the private
 * "settings" preferences.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.content.SharedPreferences;

class Ring2ColorPickedCallback implements IntListener {
	/**
	 * Kept only to reach the Settings activity that owns those preferences.
	 */
	final Ring2ColorClickListener ring2ColorClickListener;

	Ring2ColorPickedCallback(Ring2ColorClickListener ring2ColorClickListener) {
		this.ring2ColorClickListener = ring2ColorClickListener;
	}

	@Override
	public void accept(int color) {
		SharedPreferences.Editor editor = ring2ColorClickListener.settings
				.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
      	editor.putInt("theme_custom_ring2", color);
  		// commit writes synchronously, and its boolean result is ignored.
  		editor.commit();
	}
}
