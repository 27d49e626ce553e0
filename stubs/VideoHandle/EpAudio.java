// Stand-in for VideoHandle (EpEditor), which is not served: it hands the work to the ffmpeg program.
package VideoHandle;

public class EpAudio extends EpMedia {
    public EpAudio(String path) {
        super(path);
    }
}
