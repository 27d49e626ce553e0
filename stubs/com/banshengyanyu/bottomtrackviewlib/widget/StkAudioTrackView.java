// Stand-in for the track views library (com.banshengyanyu.bottomtrackviewlib), which is not served.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.AudioClipTrack;

/** An audio track with a start and an end slider over its duration (milliseconds). */
public class StkAudioTrackView extends View {
    private AudioClipTrack.OnClipTimeListener listener;
    private long duration;
    private long startTime;
    private long endTime;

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
}
