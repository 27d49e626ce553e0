// Stand-in for the track views library (com.banshengyanyu.bottomtrackviewlib), which is not served.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.AudioClipTrack;

/**
 * An audio track with a start and an end slider over its duration (milliseconds). A touch moves
 * the slider nearer to it to the touched time (the width spans the whole track).
 */
public class StkAudioTrackView extends View {
    private AudioClipTrack.OnClipTimeListener listener;
    private long duration;
    private long startTime;
    private long endTime;
    private boolean movingStart;

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AudioClipTrack.OnClipTimeListener listener) {
        this.listener = listener;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        startTime = 0;
        endTime = duration;
        if (listener != null) listener.onClipChanged(startTime, endTime);
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || listener == null) return false;
        long time = Math.max(0, Math.min(duration, (long) (event.getX() / getWidth() * duration)));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            movingStart = Math.abs(time - startTime) <= Math.abs(time - endTime);
        }
        if (movingStart) {
            startTime = Math.min(time, endTime);
            listener.onStartChanged(startTime);
        } else {
            endTime = Math.max(time, startTime);
            listener.onEndChanged(endTime);
        }
        return true;
    }
}
