// Stand-in for VideoHandle (EpEditor), which is not served: it hands the work to the ffmpeg program.
package VideoHandle;

/** A media file, optionally clipped to start seconds plus duration seconds. */
public class EpMedia {
    private final String path;
    private float clipStart = -1;
    private float clipDuration = -1;

    public EpMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public EpMedia clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    public float getClipStart() {
        return clipStart;
    }

    public float getClipDuration() {
        return clipDuration;
    }
}
