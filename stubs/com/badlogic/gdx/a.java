package com.badlogic.gdx;

/**
 * Stand-in for libGDX's application listener (obfuscated names).
 */
public interface a {
	/** Create */
	void a();

	/** Resize */
	void a(int width, int height);

	/** Render */
	void b();

	/** Pause */
	void c();

	/** Resume */
	void d();

	/** Dispose */
	void e();
}
