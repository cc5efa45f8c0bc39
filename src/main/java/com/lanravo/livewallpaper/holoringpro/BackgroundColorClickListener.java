/*
 * Shows a color picker seeded with the stored "theme_custom_background" color and gives it a
 * BackgroundColorPickedCallback, which saves the color the user picks.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.preference.Preference;

class BackgroundColorClickListener implements Preference.OnPreferenceClickListener {
	final Settings settings;

	BackgroundColorClickListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// -12806455 is the fallback when the key is unset; the save and load listeners use the
		// same default for this key, so an unset key reads the same everywhere.
		int color = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("theme_custom_background", -12806455);
	    new ColorPickerDialog(settings, new BackgroundColorPickedCallback(this), color).show();
		// Returning true marks the click as handled.
		return true;
	}
}
