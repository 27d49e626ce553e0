// Stand-in for the track views library (com.banshengyanyu.bottomtrackviewlib), which is not served.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

/** A video track with clip sliders, reporting their times to its ClipVideoListener. */
public class ScrollClipVideoTrackView extends FrameLayout {
    private final ClipVideoTrackView trackView;
    private ClipVideoListener listener;
    private TrackModel.ClipMode mode = TrackModel.ClipMode.CLIP;
    private long duration;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackView = new ClipVideoTrackView(context);
        addView(trackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
        trackView.setClipVideoMode(mode);
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    public void loadVideo(String path, long duration, boolean showSliders, long minTime, long maxTime, int count) {
        this.duration = duration;
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return trackView;
    }
}
