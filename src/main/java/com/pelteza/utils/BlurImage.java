package com.pelteza.utils;

import android.graphics.Bitmap;

/**
 * Box blur: each pixel becomes the mean of the (2 * radius + 1) pixels around it, done once
 * across and once down the bitmap.
 */
public class BlurImage {

    /**
     * Returns a blurred copy; the input bitmap is left as it is. A radius below 1 gives the copy
     * unblurred.
     */
    public Bitmap fastblur(Bitmap source, int radius) {
        // Copying first leaves the source untouched and gives a mutable ARGB_8888 bitmap to write
        // into.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        // The first pass runs along rows (step 1, next row w). The second runs down columns (step
        // w, next column 1) from temp back into pixels.
        blur(pixels, temp, w, h, radius, 1, w);
        blur(temp, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Blurs each line of length n (lines = count) with a sliding window; step moves along a line
     * and lineStep from one line to the next. Edge pixels are repeated past the ends.
     */
    private static void blur(int[] in, int[] out, int n, int count, int radius, int step, int lineStep) {
        // For example, radius 2 gives a window of 5 pixels.
        int window = 2 * radius + 1;
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // This primes the sums with the window around pixel 0. For radius 2, indexes -2..2
                // read pixels 0, 0, 0, 1, 2.
                int p = in[base + clamp(i, n) * step];
                // Alpha uses >>> so the top byte is not sign-extended.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < n; i++) {
                // Each sum is at most 255 * window, so every quotient stays in 0..255. The
                // division truncates.
                out[base + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // Sliding to i + 1 adds pixel i + radius + 1 and drops pixel i - radius, both
                // clamped to the line.
                int add = in[base + clamp(i + radius + 1, n) * step];
                int remove = in[base + clamp(i - radius, n) * step];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int clamp(int i, int n) {
        return i < 0 ? 0 : (i >= n ? n - 1 : i);
    }
}
