package com.melrelio.arro.util;

/**
 * Returns a bearing between a and b (degrees), turning the short way round: from 350 to 10 passes
 * through 0, not 180. fraction 0 gives a and 1 gives b, normalised to [0, 360).
 */
public class RotationInterpolator {

    public float interpolate(float fraction, float a, float b) {
        float delta = ((b - a) % 360 + 540) % 360 - 180;
        float rotation = (a + delta * fraction) % 360;
        return rotation < 0 ? rotation + 360 : rotation;
    }
}
