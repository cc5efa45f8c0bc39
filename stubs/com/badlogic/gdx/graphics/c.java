package com.badlogic.gdx.graphics;

/**
 * Stand-in for libGDX's model batch: the wallpaper only creates it.
 */
public class c {
}
