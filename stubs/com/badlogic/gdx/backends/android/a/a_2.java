package com.badlogic.gdx.backends.android.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.badlogic.gdx.c;
import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.graphics.f;

/**
 * Stand-in for libGDX's live-wallpaper application. It sets the Gdx statics and drives the
 * listener from the engine's events: create on the first surface, resize on each, a frame after
 * frame on the main looper while visible, pause, resume and dispose. It draws nothing.
 */
public class a_2 {
	/** Milliseconds from one frame to the next. */
	static final int FRAME_INTERVAL = 16;

	final Context context;
	final Handler handler = new Handler(Looper.getMainLooper());
	com.badlogic.gdx.a listener;
	boolean created = false;
	boolean visible = false;
	long lastFrameTime = 0;

	final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			g.b.deltaTime = (now - lastFrameTime) / 1000f;
			lastFrameTime = now;
			listener.b();
			handler.postDelayed(this, FRAME_INTERVAL);
		}
	};

	public a_2(Context context) {
		this.context = context;
	}

	/** Initialize */
	public void a(com.badlogic.gdx.a listener, com.badlogic.gdx.backends.android.a_2 config, boolean useGL20) {
		// Ignores config and useGL20, which libGDX uses to build the GL surface.
		this.listener = listener;
		g.b = new h();
		g.e = new c(context.getAssets());
		g.f = new f();
		g.g = g.f;
	}

	public void onSurfaceChanged(int width, int height) {
		if (listener == null)
			return;
		g.b.width = width;
		g.b.height = height;
		if (!created) {
			created = true;
			listener.a();
		}
		listener.a(width, height);
		startFrames();
	}

	public void onVisibilityChanged(boolean visible) {
		if (listener == null || this.visible == visible)
			return;
		this.visible = visible;
		if (visible) {
			listener.d();
			startFrames();
		} else {
			handler.removeCallbacks(frame);
			listener.c();
		}
	}

	public void onDestroy() {
		if (listener == null)
			return;
		handler.removeCallbacks(frame);
		listener.e();
	}

	void startFrames() {
		if (created && visible) {
			handler.removeCallbacks(frame);
			lastFrameTime = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_INTERVAL);
		}
	}
}
