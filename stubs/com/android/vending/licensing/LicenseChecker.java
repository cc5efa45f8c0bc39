package com.android.vending.licensing;

/**
 * Stand-in for the licence library's checker and the licence server behind it, which can't be had
 * here: every check is refused.
 */
public class LicenseChecker {

	public void checkAccess(l callback) {
		// Answers at once, whereas the real checker calls back later.
		callback.b();
	}
}
