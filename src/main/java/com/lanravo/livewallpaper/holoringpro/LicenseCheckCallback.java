/*
 * Reports the outcome of a license check to the Settings screen: a() shows an empty message with
 * true, while b() and a(m) both show "Error..." with false. Each callback does nothing once the
 * activity is finishing, so no message goes to a closing screen.
 */
package com.lanravo.livewallpaper.holoringpro;

class LicenseCheckCallback implements com.android.vending.licensing.l {
	final Settings settings;

	LicenseCheckCallback(Settings settings) {
		this.settings = settings;
	}

	@Override
	public void a() {
		if (!settings.isFinishing()) {
			settings.showMessage("", true);
		}
	}

	@Override
	public void b() {
		if (!settings.isFinishing()) {
			settings.showMessage("Error...", false);
		}
	}

	@Override
	public void a(com.android.vending.licensing.m error) {
		if (!settings.isFinishing()) {
			settings.showMessage("Error...", false);
		}
	}
}
