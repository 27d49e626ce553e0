// Stand-in for the track views library (com.banshengyanyu.bottomtrackviewlib), which is not served.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    public enum ClipVideoMode {
        OPERATION, PREVIEW
    }

    public enum ClipMode {
        CLIP, SPLIT, CROP
    }
}
