package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.graphics.n;

/**
 * Stand-in for libGDX's pixmap texture data: keeps the pixmap and its format.
 */
public class j {
	public final l pixmap;
	public final n format;

	/**
	 * useMipMaps and disposePixmap are ignored, whereas libGDX honours both.
	 */
	public j(l pixmap, n format, boolean useMipMaps, boolean disposePixmap) {
		this.pixmap = pixmap;
		this.format = format;
	}
}
