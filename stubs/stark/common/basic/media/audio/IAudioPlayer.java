// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    interface IListener {
        void onPlayChange(boolean isPlaying);

        void onUpdatePlayTime(int curTime, int totalTime);
    }

    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    void seekTo(int msec);

    boolean isPlaying();
}
