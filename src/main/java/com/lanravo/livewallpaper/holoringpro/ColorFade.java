/*
 * start or setRange set up a fade, and update then advances it each frame by the elapsed time,
 * interpolating the alpha linearly. setColor swaps the RGB without touching the fade. After each
 * change the four current components go to the inherited a(float, float, float, float). The
 * constructor also passes the region and blend factors to inherited a overloads and stores width
 * and height in b and c.
 */
package com.lanravo.livewallpaper.holoringpro;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL11;

// Drawable element whose alpha fades between two values over a duration, optionally back and forth, with a settable color.
public class ColorFade extends com.badlogic.gdx.graphics.a.a.a {
        /**
         * When true, each finished fade swaps start and end and runs again, so the alpha goes back
         * and forth without end.
         */
        boolean looping = false;
        float alpha = 1.0f;
        float startAlpha = 1.0f;
        float endAlpha = 1.0f;
        /**
         * Whole change from start to end, scaled by progress in update; negative when fading out.
         */
        float alphaStep = 0;
        float red = 1.0f;
        float green = 1.0f;
        float blue = 1.0f;
        float duration = 0;
        float elapsed = 0;
        /**
         * Fraction elapsed / duration, read only while elapsed is still below duration.
         */
        float progress = 0;

        public ColorFade(float width, float height, com.badlogic.gdx.graphics.g2d.a region, boolean hasTransparency) {
            // A transparent element blends by its alpha; -1 for both draws it without blending.
            int srcFunc = hasTransparency ? GL11.GL_SRC_ALPHA : -1;
            int dstFunc = hasTransparency ? GL11.GL_ONE_MINUS_SRC_ALPHA : -1;
            a(region);
            a(srcFunc, dstFunc);
            this.b = width;
            this.c = height;
            a(red, green, blue, alpha);
        }

        /**
         * Before any start or setRange call, duration is 0, so the first update jumps straight to
         * endAlpha (1.0).
         */
        public void update(float deltaTime) {
            elapsed += deltaTime;
            // With duration 0 this gives Infinity or NaN, but the check below then takes the
            // elapsed >= duration branch, which never reads progress.
            progress = elapsed / duration;
            if (elapsed >= duration) {
                // Without looping, later updates keep elapsed growing and hold alpha at endAlpha.
                alpha = endAlpha;
                // switch from start to end or vice-versa
                if (looping) {
                    // setRange resets elapsed to 0, so time past the end is dropped, and it sets
                    // alpha to the new start, which is the old end.
                    setRange(endAlpha, startAlpha, duration);
                }
            } else {
                // otherwise interpolate
                alpha = startAlpha + (alphaStep * progress);
            }
            a(red, green, blue, alpha);
        }

        public void start(float startAlpha, float endAlpha, float duration, boolean looping) {
            setRange(startAlpha, endAlpha, duration);
            this.looping = looping;
        }

        public void setRange(float startAlpha, float endAlpha, float duration) {
            this.alpha = startAlpha;
            this.startAlpha = startAlpha;
            this.endAlpha = endAlpha;
            alphaStep = (endAlpha - startAlpha);
            this.elapsed = 0;
            this.duration = duration;
        }

        public void setColor(int color) {
            // Color.red and the others give channels from 0 to 255, scaled here to 0 to 1 (255
            // becomes 1.0); the int's own alpha channel is ignored, and the fade's alpha is kept.
            red = Color.red(color) / 255.0f;
            green = Color.green(color) / 255.0f;
            blue = Color.blue(color) / 255.0f;
            a(red, green, blue, alpha);
        }
    }
