// Stand-in for the track views library (com.banshengyanyu.bottomtrackviewlib), which is not served.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

/** The inner track of a ScrollClipVideoTrackView. */
public class ClipVideoTrackView extends View {
    private int borderColor;
    private TrackModel.ClipVideoMode clipVideoMode = TrackModel.ClipVideoMode.OPERATION;

    public ClipVideoTrackView(Context context) {
        super(context);
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
        clipVideoMode = mode;
    }

    public TrackModel.ClipVideoMode getClipVideoMode() {
        return clipVideoMode;
    }
}
