/*
 * Bridges Android wallpaper-engine callbacks to a libGDX live-wallpaper application. onCreate
 * builds the application and passes it to the subclass's onInitialize, which registers a listener
 * through setListener. After that, surface, visibility and destroy callbacks go to the
 * application, while home-screen offsets skip it and go straight to the listener. onCreate must
 * run before those callbacks, since each of them uses app.
 */
package com.lanravo.gdxlw;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.a.a_2;
import com.lanravo.base.BaseWallpaperListener;

/**
 * Wallpaper engine that runs a libGDX live-wallpaper application; a subclass hands it its listener
 * in onInitialize.
 */
public abstract class GdxWallpaperEngine extends WallpaperService.Engine {

	final Context host;
	a_2 app;
	public BaseWallpaperListener listener;

	public GdxWallpaperEngine(Context host, LibgdxWallpaperService service) {
		service.super();
		this.host = host;
	}

	protected abstract void onInitialize(a_2 handler);

	public void setListener(BaseWallpaperListener listener) {
		this.listener = listener;
		// Preview state is read only once, here; a later change of isPreview() does not reach the
		// listener.
		listener.previewMode = isPreview();
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		// Not in the constructor: a subclass's fields are set only after it returns.
		app = new a_2(host);
		onInitialize(app);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		app.onSurfaceChanged(width, height);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		app.onVisibilityChanged(visible);
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		// Offsets are dropped while no listener has been set.
		if (listener != null)
			listener.a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
	}

	@Override
	public void onDestroy() {
		app.onDestroy();
		super.onDestroy();
	}
}
