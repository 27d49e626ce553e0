// Stand-in for the track views library (com.banshengyanyu.bottomtrackviewlib), which is not served.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

/**
 * A video track with a start and an end slider. A touch moves the slider nearer to it to the
 * touched time (the width spans the whole video) and the listener hears the new range; in
 * preview mode the sliders stay put.
 */
public class ScrollClipVideoTrackView extends FrameLayout {
    private final ClipVideoTrackView trackView;
    private ClipVideoListener listener;
    private TrackModel.ClipMode mode = TrackModel.ClipMode.CLIP;
    private long duration;
    private long startTime;
    private long endTime;
    private boolean movingStart;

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

    public void loadVideo(String path, long duration, boolean showSliders, long startTime, long endTime, int count) {
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return trackView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (trackView.getClipVideoMode() == TrackModel.ClipVideoMode.PREVIEW || getWidth() == 0 || listener == null) {
            return false;
        }
        long time = Math.max(0, Math.min(duration, (long) (event.getX() / getWidth() * duration)));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            movingStart = Math.abs(time - startTime) <= Math.abs(time - endTime);
        }
        if (movingStart) {
            startTime = Math.min(time, endTime);
            listener.clipLeftSliderChange(startTime, startTime, endTime, 0, duration);
        } else {
            endTime = Math.max(time, startTime);
            listener.clipRightSliderChange(endTime, startTime, endTime, 0, duration);
        }
        return true;
    }
}
