/*
 * Animates a wallpaper of a background and four rings, configured from the "settings" preferences
 * file. Preference changes update fields, and changes that alter layout or textures set the state
 * back to Setup. The render callback b() rebuilds the scene when it sees Setup. On every frame it
 * then eases the camera or ring rotation toward targets set by the offset callback, advances ring
 * fading and spin, draws back to front and sleeps to cap the frame rate. The listener and offset
 * callbacks write state, target and option fields that b() reads on its next frame.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

import com.lanravo.base.BaseWallpaperListener;
import com.lanravo.base.ScreenSettings;

public class HoloRingWallpaper extends BaseWallpaperListener {

	// Service
	WallpaperService service;
	SharedPreferences prefs;
	// State
	RenderState state = RenderState.Setup;
	Boolean initialized = false;

	// Camera
	com.badlogic.gdx.graphics.k camera;
	com.badlogic.gdx.graphics.a.a.b batch;
	com.badlogic.gdx.math.g scratchVector;
	com.badlogic.gdx.graphics.c modelBatch;
	RingTextures textures = new RingTextures();
	/**
	 * Frame-rate cap. frameDelay holds 1000 / fps in whole milliseconds, so 30 gives 33 and 20
	 * gives 50.
	 */
	int fps = 30;
	int frameDelay = 0;
	long lastFrameTime = 0;
	long elapsed = 0;
	float offset = 0;
	float offsetStep = 0;
	boolean cameraMovement = true;
	boolean cameraReverse = false;
	/**
	 * Spread of the camera target across home screens. With 100, the target moves from
	 * basePosition - 50 to basePosition + 50.
	 */
	float cameraLength = 100;
	float basePosition = 0;
	/**
	 * Camera value that b() eases toward in flat mode. The offset callback sets it.
	 */
	float targetPosition = 0;
	boolean qualityChanged = false;
	boolean ringMode3d = false;
	boolean ringFading = true;
	float baseRotation = 0;
	float rotation = 0;
	/**
	 * Rotation that b() eases toward in 3D mode. It moves at twice the rate of targetPosition for
	 * the same offset.
	 */
	float targetRotation = 0;

	// Ring/sprite
	com.badlogic.gdx.graphics.a.a.a background;
	ColorFade ring1, ring2, ring3, ring4;
	/**
	 * Signs that multiply each ring's spin in b(). The default alternates the direction from ring
	 * to ring.
	 */
	float direction1 = 1, direction2 = -1, direction3 = 1, direction4 = -1;
	/**
	 * 0 means alternating directions. Any other value is copied to all four rings.
	 */
	float ringDirection = 0;
	float ringSpeed = 1;
	float ringSize = 1;

	Boolean customColor = false;

	public HoloRingWallpaper(WallpaperService service) {
		this.service = service;
		// Every option in this class is read from and written to this one private preferences
		// file.
		this.prefs = service.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/**
	 * On the first run, picks and stores an fps value. It registers for preference changes only
	 * when the package name matches, so with any other name later changes are never applied.
	 * Either way, the empty-key call below loads every option once.
	 */
	@Override
	public void a() {
		Log.v("HoloRingLW", "create");
		textures.loadBackground();
		if (prefs.getBoolean("first_time", true)) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("first_time", false);
			// Stores 20 when the larger of g.b.c() and g.b.d() exceeds 1024, otherwise 30. For
			// example, values 1280 and 720 give 20.
			fps = Math.max(com.badlogic.gdx.g.b.c(), com.badlogic.gdx.g.b.d()) > 1024 ? 20 : 30;
			editor.putString("fps", String.valueOf(fps));
			editor.commit();
		}
		ScreenSettings.setLandscape(service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE );

		if (service.getPackageName().equals("com.lanravo.livewallpaper.holoringpro")) {
			prefs.registerOnSharedPreferenceChangeListener(this);
		}

		onSharedPreferenceChanged(prefs, "");
	}

	/**
	 * An empty key reloads everything. Any other key updates only its own field. Keys that change
	 * textures, theme, size or mode set Setup, so the scene is rebuilt on the next frame. Numbers
	 * are stored as strings and parsed with Float.valueOf or Integer.valueOf, so a non-numeric
	 * string throws NumberFormatException. An fps of "0" makes 1000 / fps throw
	 * ArithmeticException.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		if (key.equals("")) {
			textures.loadRings(prefs.getBoolean("quality", false));
			customColor = prefs.getBoolean("theme_custom_color", false);
			if (customColor) {
				ThemeColors.ring1Color = prefs.getInt("theme_custom_ring1", 0xff26abff);
				ThemeColors.ring2Color = prefs.getInt("theme_custom_ring2", 0xff00ffc6);
				ThemeColors.ring3Color = prefs.getInt("theme_custom_ring3", 0xff219586);
				ThemeColors.ring4Color = prefs.getInt("theme_custom_ring4", 0xff0b7d9e);
				ThemeColors.backgroundColor = prefs.getInt("theme_custom_background", 0xff3c96c9);
			} else {
				ThemeColors.applyTheme(prefs.getString("theme", "2"));
			}
			cameraMovement = prefs.getBoolean("camera_movement", true);
			cameraLength  = Float.valueOf(prefs.getString("camera_length", "100"));
			cameraReverse = prefs.getBoolean("camera_reverse", false);
			ringFading = prefs.getBoolean("ring_fading", true);
			ringMode3d = prefs.getBoolean("ring_mode_3d", false);
			ringDirection  = Float.valueOf(prefs.getString("ring_direction", "0"));
			// Example: "0" gives 1, -1, 1, -1, while "-1" makes all four rings spin with -1.
			if (ringDirection == 0) {
				direction1 = 1; direction2 = -1; direction3 = 1; direction4 = -1;
			} else {
				direction1 = ringDirection; direction2 = ringDirection; direction3 = ringDirection; direction4 = ringDirection;
			}
			ringSpeed  = Float.valueOf(prefs.getString("ring_speed", "1"));
			ringSize  = Float.valueOf(prefs.getString("ring_size", "1"));
			// The default here is "20", but a first run has already stored 20 or 30.
			fps = Integer.valueOf(prefs.getString("fps", "20"));
			// Restarting the frame clock keeps the next sleep from being measured against a delay
			// from before the change.
			lastFrameTime = System.currentTimeMillis();
			frameDelay = 1000 / fps;
			state = RenderState.Setup;
		} else if (key.equals("smooth")) {
			textures.setFiltering(prefs.getBoolean("smooth", true));
			state = RenderState.Setup;
		} else if (key.equals("fps")) {
			fps = Integer.valueOf(prefs.getString("fps", "20"));
			lastFrameTime = System.currentTimeMillis();
			frameDelay = 1000 / fps;
		} else if (key.equals("quality")) {
			// NOTE: Textures are reloaded on the render thread
			//       in setupScene()
			qualityChanged = true;
			state = RenderState.Setup;
		} else if (key.equals("theme")) {
			ThemeColors.applyTheme(prefs.getString("theme", "2"));
			state = RenderState.Setup;
		} else if (key.equals("theme_custom_color")) {
			customColor = prefs.getBoolean("theme_custom_color", false);
			if (customColor) {
				ThemeColors.ring1Color = prefs.getInt("theme_custom_ring1", 0xff26abff);
				ThemeColors.ring2Color = prefs.getInt("theme_custom_ring2", 0xff00ffc6);
				ThemeColors.ring3Color = prefs.getInt("theme_custom_ring3", 0xff219586);
				ThemeColors.ring4Color = prefs.getInt("theme_custom_ring4", 0xff0b7d9e);
				ThemeColors.backgroundColor = prefs.getInt("theme_custom_background", 0xff3c96c9);
			} else {
				ThemeColors.applyTheme(prefs.getString("theme", "2"));
			}
			state = RenderState.Setup;
		} else if (key.equals("theme_custom_ring1")) {
			// Applied to the live ring without a rebuild, and only while custom colors are on.
			// Otherwise the theme colors stay in force.
			if (customColor) {
				ThemeColors.ring1Color = prefs.getInt("theme_custom_ring1", 0xff26abff);
				if (this.ring1 != null) {
					this.ring1.setColor(ThemeColors.ring1Color);
				}
			}
		} else if (key.equals("theme_custom_ring2")) {
			if (customColor) {
				ThemeColors.ring2Color = prefs.getInt("theme_custom_ring2", 0xff00ffc6);
				if (this.ring2 != null) {
					this.ring2.setColor(ThemeColors.ring2Color);
				}
			}
		} else if (key.equals("theme_custom_ring3")) {
			if (customColor) {
				ThemeColors.ring3Color = prefs.getInt("theme_custom_ring3", 0xff219586);
				if (this.ring3 != null) {
					this.ring3.setColor(ThemeColors.ring3Color);
				}
			}
		} else if (key.equals("theme_custom_ring4")) {
			if (customColor) {
				ThemeColors.ring4Color = prefs.getInt("theme_custom_ring4", 0xff0b7d9e);
				if (this.ring4 != null) {
					this.ring4.setColor(ThemeColors.ring4Color);
				}
			}
		} else if (key.equals("theme_custom_background")) {
			if (customColor) {
				ThemeColors.backgroundColor = prefs.getInt("theme_custom_background", 0xff3c96c9);
				if (this.background != null) {
					// Converts ARGB 0-255 channels to 0-1 floats. The default 0xff3c96c9 has a red
					// channel of 0x3c = 60, giving 60 / 255 ≈ 0.235.
					float rr = Color.red(ThemeColors.backgroundColor) / 255.0f;
					float gg = Color.green(ThemeColors.backgroundColor) / 255.0f;
					float bb = Color.blue(ThemeColors.backgroundColor) / 255.0f;
					this.background.a(rr, gg, bb, 1.0f);
				}
			}
		} else if (key.equals("camera_movement")) {
			// Camera and spin options leave the state alone, because b() and the offset callback
			// read these fields afresh each time.
			cameraMovement = prefs.getBoolean("camera_movement", true);
		} else if (key.equals("camera_length")) {
			cameraLength  = Float.valueOf(prefs.getString("camera_length", "100"));
		} else if (key.equals("camera_reverse")) {
			cameraReverse  = prefs.getBoolean("camera_reverse", false);
		} else if (key.equals("ring_fading")) {
			ringFading  = prefs.getBoolean("ring_fading", true);
		} else if (key.equals("ring_mode_3d")) {
			ringMode3d = prefs.getBoolean("ring_mode_3d", false);
			state = RenderState.Setup;
		} else if (key.equals("ring_direction")) {
			ringDirection  = Float.valueOf(prefs.getString("ring_direction", "0"));
			if (ringDirection == 0) {
				direction1 = 1; direction2 = -1; direction3 = 1; direction4 = -1;
			} else {
				direction1 = ringDirection; direction2 = ringDirection; direction3 = ringDirection; direction4 = ringDirection;
			}
		} else if (key.equals("ring_speed")) {
			ringSpeed = Float.valueOf(prefs.getString("ring_speed", "1"));
		} else if (key.equals("ring_size")) {
			ringSize = Float.valueOf(prefs.getString("ring_size", "1"));
			state = RenderState.Setup;
		} 
	}

	/**
	 * Runs on the render thread whenever the state is Setup. It switches to Running first, so a
	 * change made meanwhile sets the scene up again, then rebuilds the camera settings, the batch
	 * and the rings.
	 */
	public void setupScene () {
		// Set before the work so that a Setup written by another thread during the rebuild is not
		// lost and causes another rebuild.
		state = RenderState.Running;
		// The texture reload for a quality change happens here, on the render thread, and only
		// once per change.
		if (qualityChanged) {
			qualityChanged = false;
			textures.loadRings(prefs.getBoolean("quality", false));
		}
		textures.setFiltering(prefs.getBoolean("smooth", true));

		ScreenSettings.init(800, 480);
		// The camera object is created once and then reconfigured on every setup, so orientation
		// and size changes reach it.
		if (camera == null)
			camera  = new com.badlogic.gdx.graphics.k(ScreenSettings.fieldOfView, ScreenSettings.getWidth(), ScreenSettings.getHeight());
		this.camera.o = ScreenSettings.fieldOfView;
		this.camera.j = ScreenSettings.getWidth();
		this.camera.k = ScreenSettings.getHeight();
		this.camera.h = 0.1f;
		this.camera.i = 10000f;
		this.camera.a.a(0, 0, 1000);
		this.camera.b.a(0,0,-1);
		this.camera.a();
		this.camera.a(com.badlogic.gdx.g.g);

		if (batch == null)
			batch = new com.badlogic.gdx.graphics.a.a.b(new com.badlogic.gdx.graphics.a.a.g());
		batch.a(new com.badlogic.gdx.graphics.a.a.g());

		// Runs after the textures are reloaded and the filtering is applied, because the rings
		// take their regions from textures.
		createRings();
		initialized = true;
	}

	/**
	 * Forces a rebuild only when the landscape flag differs from its previous value.
	 */
	private void checkOrientation() {
		Boolean lastOrientation = ScreenSettings.landscape;
		ScreenSettings.setLandscape(service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		if (ScreenSettings.landscape != lastOrientation) {
			state = RenderState.Setup;
		}
	}

	/**
	 * Builds a new background and four new ColorFade rings whose sizes scale with ringSize. With
	 * ringSize 1.5, ring1 is 352 × 1.5 = 528 and rings 2-4 are 768. In 3D mode each ring gets its
	 * own size and one of the values 200, 150, 100 or 50, and b() adds the same values to the
	 * rotation.
	 */
	private void createRings () {
		modelBatch = new com.badlogic.gdx.graphics.c();
		scratchVector = new com.badlogic.gdx.math.g();

		// The background is 0.7 × base size × ringSize on each side.
		background = com.badlogic.gdx.graphics.a.a.a.a(ScreenSettings.getBaseSize() * 0.7f * ringSize, ScreenSettings.getBaseSize() * 0.7f * ringSize, textures.backgroundRegion, false);
		float rr = Color.red(ThemeColors.backgroundColor) / 255.0f;
		float gg = Color.green(ThemeColors.backgroundColor) / 255.0f;
		float bb = Color.blue(ThemeColors.backgroundColor) / 255.0f;
		this.background.a(rr, gg, bb, 1.0f);
		this.background.a(0,0,0);

		// Ring 1
		float osize  = 352 * ringSize;
		ring1 = new ColorFade(osize, osize, textures.ring1Region, true);
		ring1.start(1.0f, 0.4f, 1.8f, true);
		ring1.setColor(ThemeColors.ring1Color);
		this.ring1.a(0,0,0);

		// Ring 2
		osize  = 512 * ringSize;
		ring2 = new ColorFade(osize, osize, textures.ring2Region, true);
		ring2.start(0.6f, 1.0f, 1.8f, true);
		ring2.setColor(ThemeColors.ring2Color);
		this.ring2.a(0,0,0);

		// Ring 3
		ring3 = new ColorFade(osize, osize, textures.ring3Region, true);
		ring3.start(0.3f, 0.8f, 1.4f, true);
		ring3.setColor(ThemeColors.ring3Color);
		this.ring3.a(0,0,0);

		// Ring 4
		ring4 = new ColorFade(osize, osize, textures.ring4Region, true);
		ring4.start(0.8f, 0.3f, 1.4f, true);
		ring4.setColor(ThemeColors.ring4Color);
		this.ring4.a(0,0,0);

		if (ringMode3d) {
			this.background.a(0,0,0);
			this.background.b(30);
			this.background.a(-45);

			osize  = 240 * ringSize;
			this.ring1.a(osize, osize);
			this.ring1.a(0,0,200);
			this.ring1.b(30);
			this.ring1.a(-45);

			osize  = 420 * ringSize;
			this.ring2.a(osize, osize);
			this.ring2.a(0,0,150);
			this.ring2.b(30);
			this.ring2.a(-45);

			osize  = 480 * ringSize;
			this.ring3.a(osize, osize);
			this.ring3.a(0,0,100);
			this.ring3.b(30);
			this.ring3.a(-45);

			osize  = 500 * ringSize;
			this.ring4.a(osize, osize);
			this.ring4.a(0,0,50);
			this.ring4.b(30);
			this.ring4.a(-45);

			// Resets rotation to the base so that the easing in b() starts from rest after a
			// rebuild.
			rotation = baseRotation;
		}
	}

	@Override
	public void b() {
		// A rebuild and the first draw happen in the same call, because setupScene leaves the
		// state at Running.
		if (state == RenderState.Setup) {
			setupScene();
		}
		if (state == RenderState.Running) {
			// Clear (color and depth buffers)
			com.badlogic.gdx.g.f.glClearColor(0,0,0,1);
			com.badlogic.gdx.g.f.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
			
			// Camera	
			if (ringMode3d) {
				this.camera.a();
				this.camera.a(com.badlogic.gdx.g.g);

				// Closes 10% of the remaining gap per frame. From 0 toward 50 this gives 5, then
				// 9.5, then 13.55. The speed therefore depends on the frame rate.
				rotation = (targetRotation - rotation) * 0.1f + rotation;

				this.ring1.d(200 + rotation);

				this.ring2.d(150 + rotation);
				this.ring3.d(100 + rotation);
				this.ring4.d(50 + rotation);
			} else {
				// The same 10% easing: a gap of 40 between targetPosition and camera.a.a moves by
				// 4 this frame.
				float amount = (targetPosition - camera.a.a) * 0.1f;
				this.camera.a(amount, 0 ,0);
				this.camera.a();
				this.camera.a(com.badlogic.gdx.g.g);
			}
			
			// Update fading
			float delta = com.badlogic.gdx.g.b.e();
			if (ringFading) {
				ring1.update(delta);
				ring2.update(delta);
				ring3.update(delta);
				ring4.update(delta);
			}
			// Spin is delta × a per-ring factor (12, 8, 4, 6) × direction × ringSpeed. Spin
			// continues even when fading is off.
			ring1.c(delta * 12.f * direction1 * ringSpeed);
			ring2.c(delta * 8f * direction2 * ringSpeed);
			ring3.c(delta * 4f * direction3 * ringSpeed);
			ring4.c(delta * 6f * direction4 * ringSpeed);
			//************ DRAW

			batch.a(background);

			batch.a(ring4);
			batch.a(ring3);
			batch.a(ring2);
			batch.a(ring1);

			batch.a();
			
			// Limit FPS
			try {
				// If a frame took 10 ms with frameDelay 33, it sleeps 23 ms. lastFrameTime is
				// taken after the sleep, so the next frame is measured from that point.
				elapsed = System.currentTimeMillis() - lastFrameTime;
				if (elapsed < frameDelay) {
					Thread.sleep(frameDelay - elapsed);
					lastFrameTime = System.currentTimeMillis();
				} else {
					lastFrameTime = System.currentTimeMillis();
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	/**
	 * Ignored until the scene is Running. In preview mode, or with camera movement off, the
	 * targets snap back to their bases. Otherwise, with cameraLength 100 and no reversal, xOffset
	 * 0 gives basePosition - 50 and baseRotation - 100, while xOffset 1 gives +50 and +100.
	 */
	@Override
	public void a(
			float xOffset, float yOffset,		// 0.0 to 1.0
			float xOffsetStep, float yOffsetStep, // 1 / (number of home screens - 1)
			int xPixelOffset, int yPixelOffset) {
		if (state == RenderState.Running) {
			if ((!previewMode) && (cameraMovement)) {
				offsetStep = (ScreenSettings.getWidth() - ScreenSettings.getBaseSize()) * xOffset;
				// A launcher that reports no step, such as one with a single home screen, leaves the
				// targets unchanged.
				if (xOffsetStep != 0) {
					if (cameraReverse) {
						targetPosition = basePosition + ((0.5f - xOffset) * cameraLength);
						targetRotation = baseRotation + ((0.5f - xOffset) * cameraLength * 2);
					} else {
						targetPosition = basePosition - ((0.5f - xOffset) * cameraLength);
						targetRotation = baseRotation - ((0.5f - xOffset) * cameraLength * 2);
					}
				}
			} else {
				offsetStep = ((ScreenSettings.getWidth() - ScreenSettings.getBaseSize()) / 2.0f);
				targetPosition = basePosition;
				targetRotation = baseRotation;
			}
		}
	}

	/**
	 * A resize only re-checks orientation. A switch between portrait and landscape triggers a full
	 * rebuild.
	 */
	@Override
	public void a(int width, int height) {
		Log.v("HoloRingLW", "resize");
		checkOrientation();
	}

	@Override
	public void d() {
		Log.v("HoloRingLW", "resume");
	}

	@Override
	public void c() {
		Log.v("HoloRingLW", "pause");
	}

	@Override
	public void e() {
		Log.v("HoloRingLW", "dispose");
		// Errors from releasing the batch are swallowed, so disposal never throws from here.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		try {
			if (batch != null) 
				batch.c();
		} catch (Exception e) { }
	}

}
