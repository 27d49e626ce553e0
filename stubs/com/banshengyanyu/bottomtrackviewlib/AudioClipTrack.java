// Stand-in for the track views library (com.banshengyanyu.bottomtrackviewlib), which is not served.
package com.banshengyanyu.bottomtrackviewlib;

public class AudioClipTrack {
    public interface OnClipTimeListener {
        void onClipChanged(long startTime, long endTime);

        void onStartChanged(long startTime);

        void onEndChanged(long endTime);
    }
}
