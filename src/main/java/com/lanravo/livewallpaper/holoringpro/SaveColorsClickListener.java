/*
 * Copies the five live custom theme colors into "saved_" keys of the private "settings"
 * preferences, as a snapshot that LoadColorsClickListener can restore, then shows a short toast.
 * Each save overwrites the previous snapshot.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.widget.Toast;

class SaveColorsClickListener implements Preference.OnPreferenceClickListener {
	final Settings settings;

	SaveColorsClickListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		
		// An unset live key reads as its default, the same one the picker and load listeners use,
		// so the snapshot always gets five values.
		int color1 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("theme_custom_ring1", -14242817);
		int color2 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("theme_custom_ring2", -16711738);
		int color3 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("theme_custom_ring3", -14576250);
		int color4 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("theme_custom_ring4", -16024162);
		int color5 = settings.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getInt("theme_custom_background", -12806455);
		SharedPreferences.Editor editor = settings.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();

      	editor.putInt("saved_theme_custom_ring1", color1);
  		editor.putInt("saved_theme_custom_ring2", color2);
  	 	editor.putInt("saved_theme_custom_ring3", color3);
  		editor.putInt("saved_theme_custom_ring4", color4);
  		editor.putInt("saved_theme_custom_background", color5);
		// One commit writes all five snapshot keys together.
		editor.commit();

		Toast.makeText(settings.getApplicationContext(), R.string.save_color_title_label, Toast.LENGTH_SHORT).show();
		// Returning true marks the click as handled.
		return true;
	}
}
