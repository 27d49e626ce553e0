// Stand-in for the maker's media picker library (com.stark.picselect), which is not served.
package com.stark.picselect.entity;

/** A picked or pickable media file of the media store. */
public class SelectMediaEntity {
    private String path;
    private String mediaName;
    private long dateAdded;
    private long duration;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    /** Seconds since 1970, as the media store keeps it. */
    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
