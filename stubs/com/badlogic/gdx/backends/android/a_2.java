package com.badlogic.gdx.backends.android;

/**
 * Stand-in for libGDX's Android application configuration: the three flags that the wallpaper
 * turns off, on by default.
 */
public class a_2 {
	public boolean a = true, i = true, j = true;
}
