/*
 * Enables or disables the whole "settings" preference screen and hides the indeterminate progress
 * indicator. When it disables the screen, it also shows the given message as a long toast.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.preference.PreferenceScreen;
import android.widget.Toast;

class SetEnabledRunnable implements Runnable {
	final Settings settings;
	/**
	 * Unboxed in run, so it must not be null.
	 */
	private final Boolean enabled;
	private final String message;

	SetEnabledRunnable(Settings settings, Boolean enabled, String message) {
		this.settings = settings;
		this.enabled = enabled;
		this.message = message;
	}

	@Override
	public void run() {
		settings.setProgressBarIndeterminateVisibility(false);
		PreferenceScreen preferenceScreen = (PreferenceScreen) settings.findPreference("settings");
		preferenceScreen.setEnabled(enabled);
		if (!enabled) {
			Toast.makeText(settings, message, Toast.LENGTH_LONG).show();
		}
	}
}
