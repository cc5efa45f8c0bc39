/*
 * Takes the color chosen in the background picker and writes it to the "theme_custom_background"
 * key of the private "settings" preferences.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.content.SharedPreferences;

class BackgroundColorPickedCallback implements IntListener {
	/**
	 * Kept only to reach the Settings activity whose preferences are written.
	 */
	final BackgroundColorClickListener backgroundColorClickListener;

	BackgroundColorPickedCallback(BackgroundColorClickListener backgroundColorClickListener) {
		this.backgroundColorClickListener = backgroundColorClickListener;
	}

	@Override
	public void accept(int color) {
		SharedPreferences.Editor editor = backgroundColorClickListener.settings
				.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
      	editor.putInt("theme_custom_background", color);
  		// commit writes synchronously before returning, and its boolean result is ignored.
  		editor.commit();
	}
}
