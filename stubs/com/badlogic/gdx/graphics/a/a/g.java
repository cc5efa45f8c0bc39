package com.badlogic.gdx.graphics.a.a;

/**
 * Stand-in for libGDX's decal group strategy: the batch only keeps it.
 */
public class g {
}
