/*
 * Runnable demo rather than a check. It plays the system's callbacks for one engine and lets about
 * three seconds of frames run. It then scrolls to the last home screen, runs one more second, and
 * opens the settings screen to print its toast and enabled state. Log output goes to standard
 * output, so the wallpaper's messages appear as it runs.
 */
package com.lanravo.livewallpaper.holoringpro;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the system's part for the wallpaper, then opens its settings screen. Run with
 * mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
public class Start {

	@Test
	public void run() {
		ShadowLog.stream = System.out;

		HoloRingPro service = Robolectric.setupService(HoloRingPro.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		engine.onVisibilityChanged(true);
		// At 16 ms a frame, three seconds is about 187 frames.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		engine.onOffsetsChanged(1.0f, 0, 0.25f, 0, -480, 0);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

		// The licence checker here refuses every check, so the printed toast and enabled state
		// show the refused path.
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		System.out.println("Settings toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("Settings enabled: " + settings.findPreference("settings").isEnabled());
	}
}
