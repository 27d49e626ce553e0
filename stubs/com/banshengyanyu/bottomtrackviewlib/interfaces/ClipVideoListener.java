// Stand-in for the track views library (com.banshengyanyu.bottomtrackviewlib), which is not served.
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface ClipVideoListener {
    void clipLeftSliderChange(long time, long startTime, long endTime, long minTime, long maxTime);

    void clipRightSliderChange(long time, long startTime, long endTime, long minTime, long maxTime);

    void splitFirstSliderChange(long time, long startTime, long endTime, long minTime, long maxTime);

    void splitSecondSliderChange(long time, long startTime, long endTime, long minTime, long maxTime);

    void cropFirstLeftSliderChange(long time, long startTime, long endTime, long minTime, long maxTime);

    void cropFirstRightSliderChange(long time, long startTime, long endTime, long minTime, long maxTime);

    void cropSecondLeftSliderChange(long time, long startTime, long endTime, long minTime, long maxTime);

    void cropSecondRightSliderChange(long time, long startTime, long endTime, long minTime, long maxTime);
}
