/*
 * Builds a MediaCodecInfo.VideoCapabilities.PerformancePoint from a width, height and frame rate,
 * passing them straight to its constructor and returning a new instance on each call.
 */
package app.media;

import android.media.MediaCodecInfo;

/**
 * Facility class to create PerformancePoint instances.
 */
public abstract class PerformancePointFactory {

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

}
