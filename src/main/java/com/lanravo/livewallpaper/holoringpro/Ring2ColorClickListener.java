/*
 * Shows a color picker seeded with the stored "theme_custom_ring2" color and saves the pick
 * through Ring2ColorPickedCallback.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.preference.Preference;

class Ring2ColorClickListener implements Preference.OnPreferenceClickListener {
	final Settings settings;

	Ring2ColorClickListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The default -16711738 matches the one the save and load listeners use for this key.
		int color = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("theme_custom_ring2", -16711738);
	    new ColorPickerDialog(settings, new Ring2ColorPickedCallback(this), color).show();
		return true;
	}
}
