/*
 * Robolectric tests of the settings screen. Each test opens a new activity, whose licence check is
 * refused at once, and reads the "settings" file the screen writes. click calls a preference's
 * click listener directly and returns the newest dialog. press clicks a dialog button and idles
 * the main looper so its handler runs. KEYS and DEFAULTS pair each custom-color key with the color
 * the picker shows when nothing is stored.
 */
package com.lanravo.livewallpaper.holoringpro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	static final String[] KEYS = { "theme_custom_ring1", "theme_custom_ring2", "theme_custom_ring3",
			"theme_custom_ring4", "theme_custom_background" };
	static final int[] DEFAULTS = { -14242817, -16711738, -14576250, -16024162, -12806455 };

	Settings settings;
	SharedPreferences prefs;

	@Before
	public void open() {
		// setup runs the lifecycle through resume, so the licence answer is already in place when
		// a test starts.
		settings = Robolectric.buildActivity(Settings.class).setup().get();
		prefs = settings.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/** The screen is disabled behind the licence check, so tests call the listeners. */
	ColorPickerDialog click(String key) {
		Preference preference = settings.findPreference(key);
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
		return (ColorPickerDialog) ShadowDialog.getLatestDialog();
	}

	static void press(ColorPickerDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void openingChecksTheLicenceAndDisablesTheScreenWhenRefused() {
		// A refused check disables the root preference and shows the "Error..." toast.
		assertFalse(settings.findPreference("settings").isEnabled());
		assertEquals("Error...", ShadowToast.getTextOfLatestToast());
		// the screen's own preferences are in the wallpaper's file
		assertEquals("2", prefs.getString("theme", null));
	}

	@Test
	public void aPickedColorIsStoredUnderItsKey() {
		for (int i = 0; i < KEYS.length; i++) {
			ColorPickerDialog dialog = click(KEYS[i]);
			// Each dialog opens at the default color while its key is unset.
			assertEquals(Color.green(DEFAULTS[i]), dialog.green.getProgress());
			dialog.red.setProgress(i);
			press(dialog, DialogInterface.BUTTON_POSITIVE);
			// OK stores red i with the default's green and blue; for key 0 that is Color.rgb(0,
			// green, blue).
			assertEquals(Color.rgb(i, Color.green(DEFAULTS[i]), Color.blue(DEFAULTS[i])), prefs.getInt(KEYS[i], 0));
		}
		ColorPickerDialog dialog = click(KEYS[0]);
		// The picker reopens at the stored value, not at the default.
		assertEquals(0, dialog.red.getProgress());
		dialog.red.setProgress(99);
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		// Cancel leaves the stored red at 0, even though the bar was moved to 99.
		assertEquals(0, Color.red(prefs.getInt(KEYS[0], -1)));
	}

	@Test
	public void saveCopiesTheLiveColorsToTheSavedKeys() {
		for (int i = 0; i < KEYS.length; i++)
			prefs.edit().putInt(KEYS[i], i).commit();
		click("save_colors");
		for (int i = 0; i < KEYS.length; i++)
			assertEquals(i, prefs.getInt("saved_" + KEYS[i], -1));
		assertEquals("Save custom colors", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loadRestoresTheSavedColorsOrThePickerDefaults() {
		prefs.edit().putInt(KEYS[0], 1).commit();
		// With no saved_ keys present, load writes the defaults and overwrites the 1 just stored.
		click("load_colors");
		for (int i = 0; i < KEYS.length; i++)
			assertEquals(DEFAULTS[i], prefs.getInt(KEYS[i], 0));
		for (int i = 0; i < KEYS.length; i++)
			prefs.edit().putInt("saved_" + KEYS[i], i).commit();
		click("load_colors");
		// Once saved values exist, load copies them back to the live keys.
		for (int i = 0; i < KEYS.length; i++)
			assertEquals(i, prefs.getInt(KEYS[i], -1));
		assertEquals("Load custom colors", ShadowToast.getTextOfLatestToast());
	}
}
