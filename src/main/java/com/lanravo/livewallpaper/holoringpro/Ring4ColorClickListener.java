/*
 * Shows a color picker seeded with the stored "theme_custom_ring4" color and saves the pick
 * through Ring4ColorPickedCallback.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.preference.Preference;

class Ring4ColorClickListener implements Preference.OnPreferenceClickListener {
	final Settings settings;

	Ring4ColorClickListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The default -16024162 matches the one the save and load listeners use for this key.
		int color = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("theme_custom_ring4", -16024162);
	    new ColorPickerDialog(settings, new Ring4ColorPickedCallback(this), color).show();
		return true;
	}
}
