/*
 * Preference screen backed by the "settings" shared-preferences file. onCreate loads the
 * preference XML and attaches click listeners to the five custom-color entries and to the save and
 * load entries. It then shows the title-bar spinner and starts the licence check, whose callback
 * is given this activity. showMessage passes a message and an enabled state on to the UI thread.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Window;

import com.android.vending.licensing.LicenseChecker;

/**
 * Settings screen, kept in the "settings" file that the wallpaper reads; enabled only by the
 * licence check.
 */
public class Settings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate adds any content.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		// This must come before addPreferencesFromResource, so the loaded preferences persist to
		// the file the wallpaper reads rather than to the default file.
		getPreferenceManager().setSharedPreferencesName("settings");
		addPreferencesFromResource(R.xml.settings);
		findPreference("theme_custom_ring1").setOnPreferenceClickListener(new Ring1ColorClickListener(this));
		findPreference("theme_custom_ring2").setOnPreferenceClickListener(new Ring2ColorClickListener(this));
		findPreference("theme_custom_ring3").setOnPreferenceClickListener(new Ring3ColorClickListener(this));
		findPreference("theme_custom_ring4").setOnPreferenceClickListener(new Ring4ColorClickListener(this));
		findPreference("theme_custom_background").setOnPreferenceClickListener(new BackgroundColorClickListener(this));
		findPreference("save_colors").setOnPreferenceClickListener(new SaveColorsClickListener(this));
		findPreference("load_colors").setOnPreferenceClickListener(new LoadColorsClickListener(this));

		setProgressBarIndeterminateVisibility(true);
		new LicenseChecker().checkAccess(new LicenseCheckCallback(this));
	}

	void showMessage(String message, boolean enabled) {
		// Posted through runOnUiThread, so this can be called from any thread.
		runOnUiThread(new SetEnabledRunnable(this, enabled, message));
	}
}
