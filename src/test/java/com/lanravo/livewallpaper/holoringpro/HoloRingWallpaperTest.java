/*
 * Robolectric tests that drive the wallpaper service through its engine lifecycle and then read
 * the scene's state. start plays the system's callbacks in order and returns the engine's
 * listener. frames advances the main looper by whole 16 ms frames, the interval at which the
 * application object posts render calls. prefs opens the file that both the wallpaper and the
 * settings screen use, and log collects messages under the wallpaper's tag.
 */
package com.lanravo.livewallpaper.holoringpro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;

import com.lanravo.gdxlw.GdxWallpaperEngine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The shadow supplies isPreview, which the engine calls when its listener is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
public class HoloRingWallpaperTest {

	WallpaperService.Engine engine;

	/** Plays the system's part, as the start does. */
	HoloRingWallpaper start(int width, int height) {
		// Each call makes a new service and engine, so the field always holds the latest one; a
		// test that calls start twice then drives the second.
		engine = Robolectric.setupService(HoloRingPro.class).onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		// The cast holds only if onInitialize, run by onCreate, set a HoloRingWallpaper as the
		// listener.
		return (HoloRingWallpaper) ((GdxWallpaperEngine) engine).listener;
	}

	static void frames(int count) {
		// Idles 16 ms per frame, so frames(10) advances the simulated clock by 160 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16 * count));
	}

	static SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE; this is the same "settings" file the settings screen writes.
		return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
	}

	static List<String> log() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HoloRingLW"))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void startCreatesTheWallpaperAndAppliesEveryPreference() {
		HoloRingWallpaper w = start(480, 800);
		assertEquals(Arrays.asList("create", "resize", "resume"), log());
		assertEquals("30", prefs().getString("fps", null));
		// The default fps "30" gives 1000 / 30 = 33 ms per frame in integer arithmetic.
		assertEquals(33, w.frameDelay);
		// background.png is not the expected size, so RingTextures falls back to bg.png
		assertEquals("textures/bg.png", w.textures.backgroundTexture.data.pixmap.file.path);
		assertEquals("textures/ring1_1.png", w.textures.ring1Texture.data.pixmap.file.path);
		assertEquals(-61681, ThemeColors.backgroundColor);
		prefs().edit().putString("ring_speed", "2").commit();
		// The change applies as soon as commit notifies the listener, with no frame in between.
		assertEquals(2f, w.ringSpeed, 0);
	}

	@Test
	public void firstRunStoresTheFpsOfTheScreenOnce() {
		start(720, 1280);
		// The first run on a 720×1280 screen stores "20", and a later start reads the stored value
		// instead of overwriting it.
		assertEquals("20", prefs().getString("fps", null));
		prefs().edit().putString("fps", "60").commit();
		assertEquals(16, start(480, 800).frameDelay);
	}

	@Test
	public void framesDrawTheBackgroundThenRing4ToRing1AndSpinAndFadeThem() {
		HoloRingWallpaper w = start(480, 800);
		long began = System.currentTimeMillis();
		frames(10);
		// Ten frames must take at least nine frame delays of wall-clock time.
		assertTrue(System.currentTimeMillis() - began >= 9 * w.frameDelay);
		assertEquals(Arrays.asList(w.background, w.ring4, w.ring3, w.ring2, w.ring1), w.batch.drawn);
		// 0.16 s at 12, 8, 4 and 6 degrees a second, alternating
		assertEquals(1.92f, w.ring1.rotationZ, 0.001f);
		assertEquals(-1.28f, w.ring2.rotationZ, 0.001f);
		assertEquals(0.64f, w.ring3.rotationZ, 0.001f);
		assertEquals(-0.96f, w.ring4.rotationZ, 0.001f);
		// With fading on, after 0.16 s alpha has fallen by 0.6 × 0.16 / 1.8 ≈ 0.053, to about
		// 0.947.
		assertEquals(1f - 0.6f * 0.16f / 1.8f, w.ring1.color[3], 0.001f);
		assertEquals(Color.red(-55770) / 255f, w.ring1.color[0], 0.001f);
		assertEquals(352f, w.ring1.b, 0);
	}

	@Test
	public void sceneFollowsModeColorsFadingDirectionAndSize() {
		prefs().edit().putBoolean("ring_mode_3d", true).putBoolean("theme_custom_color", true)
				.putInt("theme_custom_ring1", 0xff102030).putBoolean("ring_fading", false)
				.putString("ring_direction", "-1").putString("ring_size", "2").commit();
		HoloRingWallpaper w = start(480, 800);
		frames(10);
		assertEquals(480f, w.ring1.b, 0);
		// 3D mode moves ring1 to z 200 and tilts it −45° about x and 30° about y.
		assertEquals(200f, w.ring1.position.c, 0);
		assertEquals(-45f, w.ring1.rotationX, 0);
		assertEquals(30f, w.ring1.rotationY, 0);
		assertEquals(0x10 / 255f, w.ring1.color[0], 0.001f);
		// With fading off, ring2 stays at alpha 0.6.
		assertEquals(0.6f, w.ring2.color[3], 0);
		// Direction −1 turns ring1's spin to −1.92, while ring2 still reads −1.28, as in the
		// default test.
		assertEquals(-1.92f, w.ring1.rotationZ, 0.001f);
		assertEquals(-1.28f, w.ring2.rotationZ, 0.001f);
	}

	@Test
	public void scrollMovesTheCameraTowardsItsTarget() {
		HoloRingWallpaper w = start(480, 800);
		frames(1);
		// Offset 1 with step 0.25 is the last of five home screens.
		engine.onOffsetsChanged(1f, 0, 0.25f, 0, -480, 0);
		frames(1);
		assertEquals(5f, w.camera.a.a, 0.001f);
		// back on the first home screen
		engine.onOffsetsChanged(0f, 0, 0.25f, 0, 0, 0);
		assertEquals(-50f, w.targetPosition, 0);
	}

	@Test
	public void scrollFollowsReverseMovementPreviewAnd3d() {
		HoloRingWallpaper w = start(480, 800);
		frames(1);
		prefs().edit().putBoolean("camera_reverse", true).commit();
		engine.onOffsetsChanged(1f, 0, 0.25f, 0, -480, 0);
		// With reverse on, the last screen gets the target −50 that the first screen gets without
		// it.
		assertEquals(-50f, w.targetPosition, 0);
		prefs().edit().putBoolean("camera_movement", false).commit();
		engine.onOffsetsChanged(1f, 0, 0.25f, 0, -480, 0);
		assertEquals(0f, w.targetPosition, 0);

		prefs().edit().putBoolean("camera_movement", true).putBoolean("camera_reverse", false)
				.putBoolean("ring_mode_3d", true).commit();
		frames(1);
		engine.onOffsetsChanged(1f, 0, 0.25f, 0, -480, 0);
		frames(1);
		// In 3D mode the scroll moves ring1 from z 200 to 210 after one frame.
		assertEquals(210f, w.ring1.position.c, 0.001f);

		// The resetter sets preview back to false before the next test.
		ShadowWallpaperEngine.preview = true;
		HoloRingWallpaper preview = start(480, 800);
		frames(1);
		engine.onOffsetsChanged(1f, 0, 0.25f, 0, -480, 0);
		assertEquals(0f, preview.targetRotation, 0);
	}

	@Test
	public void aPreferenceChangedWhileTheSceneIsSetUpSetsItUpAgain() {
		HoloRingWallpaper w = start(480, 800);
		// the settings screen turns quality on while the render thread is inside setupScene
		w.textures = new RingTextures() {
			@Override
			public void setFiltering(boolean enableSmooth) {
				super.setFiltering(enableSmooth);
				prefs().edit().putBoolean("quality", true).commit();
			}
		};
		w.textures.loadBackground();
		w.textures.loadRings(false);
		frames(2);
		// ring2_1.png is the texture that the quality setting selects, so a second setup ran.
		assertEquals("textures/ring2_1.png", w.textures.ring1Texture.data.pixmap.file.path);
	}

	@Test
	public void turningTheDeviceRebuildsTheSceneAtTheNextFrame() {
		HoloRingWallpaper w = start(480, 800);
		frames(1);
		ColorFade ring1 = w.ring1;
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 480, 700);
		frames(1);
		assertSame(ring1, w.ring1);
		RuntimeEnvironment.setQualifiers("+land");
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 800, 480);
		frames(1);
		// Landscape qualifiers plus an 800×480 surface rebuild the rings, and the camera viewport
		// becomes 800 wide.
		assertNotSame(ring1, w.ring1);
		assertEquals(800f, w.camera.j, 0);
	}

	@Test
	public void preferenceChangesTakeEffectAsTheirKeySays() {
		HoloRingWallpaper w = start(480, 800);
		frames(1);
		// a custom color waits for theme_custom_color, which rebuilds the scene
		prefs().edit().putInt("theme_custom_ring1", 0xff102030).commit();
		// The ring keeps its default color, because custom colors are not on yet.
		assertEquals(Color.red(-55770) / 255f, w.ring1.color[0], 0.001f);
		prefs().edit().putBoolean("theme_custom_color", true).commit();
		// Setup state means the rebuild waits for the next frame.
		assertEquals(RenderState.Setup, w.state);
		frames(1);
		assertEquals(0x10 / 255f, w.ring1.color[0], 0.001f);
		// then recolors the live ring and background
		ColorFade ring1 = w.ring1;
		prefs().edit().putInt("theme_custom_ring1", 0xff405060).putInt("theme_custom_background", 0xff708090).commit();
		// Once custom colors are on, a color change recolors the same ring in place and leaves the
		// state Running.
		assertSame(ring1, w.ring1);
		assertEquals(RenderState.Running, w.state);
		assertEquals(0x40 / 255f, w.ring1.color[0], 0.001f);
		assertEquals(0x70 / 255f, w.background.color[0], 0.001f);

		prefs().edit().putString("fps", "60").putString("camera_length", "200").commit();
		assertEquals(16, w.frameDelay);
		assertEquals(200f, w.cameraLength, 0);
		prefs().edit().putBoolean("quality", true).commit();
		frames(1);
		assertEquals("textures/ring2_1.png", w.textures.ring1Texture.data.pixmap.file.path);
		assertEquals(704, w.ring1.region.width);
	}

	@Test
	public void hidingShowingAndDestroyingPauseResumeAndDispose() {
		HoloRingWallpaper w = start(480, 800);
		frames(2);
		engine.onVisibilityChanged(false);
		float spun = w.ring1.rotationZ;
		frames(5);
		// No frames run while hidden, so the rotation does not change.
		assertEquals(spun, w.ring1.rotationZ, 0);
		engine.onVisibilityChanged(true);
		frames(1);
		assertTrue(w.ring1.rotationZ > spun);
		engine.onDestroy();
		assertTrue(w.batch.disposed);
		prefs().edit().putString("ring_speed", "2").commit();
		// After onDestroy, preference changes are no longer applied, so the speed stays at 1.
		assertEquals(1f, w.ringSpeed, 0);
		assertEquals(Arrays.asList("create", "resize", "resume", "pause", "resume", "dispose"), log());
	}
}
