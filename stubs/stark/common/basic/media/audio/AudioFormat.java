// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3(".mp3"), AAC(".aac"), FLAC(".flac"), WAV(".wav");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
