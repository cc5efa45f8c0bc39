package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.q;

/**
 * Stand-in for libGDX's texture region.
 */
public class a {
	public final q texture;
	public final int x, y, width, height;

	/**
	 * This only stores the texture and pixel rectangle; libGDX's TextureRegion also derives
	 * normalized texture coordinates from them.
	 */
	public a(q texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
