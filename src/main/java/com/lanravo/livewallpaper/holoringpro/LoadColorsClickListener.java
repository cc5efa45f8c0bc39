/*
 * Restores the five custom theme colors from their "saved_" copies in the private "settings"
 * preferences into the live keys, then shows a short toast. It does the reverse of
 * SaveColorsClickListener, and both use the same default for each key.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.widget.Toast;

class LoadColorsClickListener implements Preference.OnPreferenceClickListener {
	final Settings settings;

	LoadColorsClickListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		
		// If nothing was ever saved, each read returns its default, so loading resets the live
		// colors to those defaults.
		int color1 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("saved_theme_custom_ring1", -14242817);
		int color2 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("saved_theme_custom_ring2", -16711738);
		int color3 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("saved_theme_custom_ring3", -14576250);
		int color4 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("saved_theme_custom_ring4", -16024162);
		int color5 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("saved_theme_custom_background", -12806455);
		// A single editor and one commit write all five live keys together.
		SharedPreferences.Editor editor = settings.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();

      	editor.putInt("theme_custom_ring1", color1);
  		editor.putInt("theme_custom_ring2", color2);
  	 	editor.putInt("theme_custom_ring3", color3);
  		editor.putInt("theme_custom_ring4", color4);
  		editor.putInt("theme_custom_background", color5);
		editor.commit();

		Toast.makeText(settings.getApplicationContext(), R.string.load_color_title_label, Toast.LENGTH_SHORT).show();
		// Returning true marks the click as handled.
		return true;
	}
}
