/*
 * Converts a size to pixels by multiplying by canvas height or width according to a type code,
 * passing the unset marker through.
 */
package com.google.android.exoplayer2.ui;

final class OO0o0O {

    // -Float.MAX_VALUE marks an unset value.
    public static float oo0oooO0(int type, float size, int canvasWidth, int canvasHeight) {
        if (size == -Float.MAX_VALUE) {
            return size;
        } else {
            // For example, type 0 with size 0.05 and height 720 gives 36, type 2 returns size
            // unchanged, and unknown types yield the unset marker.
            switch(type) {
                case 0:
                    return size * (float)canvasHeight;
                case 1:
                    return size * (float)canvasWidth;
                case 2:
                    return size;
                default:
                    return -Float.MAX_VALUE;
            }
        }
    }

}
