package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's pixmap: keeps the file it is made from, decodes nothing.
 */
public class l {
	public final com.badlogic.gdx.files.a file;

	public l(com.badlogic.gdx.files.a file) {
		this.file = file;
	}
}
