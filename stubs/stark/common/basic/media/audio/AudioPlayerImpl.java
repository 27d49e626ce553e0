// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/** A MediaPlayer that reports its play state and, twice a second while playing and once at the end, its time. */
public class AudioPlayerImpl implements IAudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                if (listener != null) listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                if (listener != null) listener.onUpdatePlayTime(mp.getDuration(), mp.getDuration());
                notifyState();
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            player.release();
            player = null;
        }
        notifyState();
    }

    @Override
    public void pause() {
        if (player != null && player.isPlaying()) player.pause();
        notifyState();
    }

    @Override
    public void resume() {
        if (player != null && !player.isPlaying()) player.start();
        notifyState();
    }

    @Override
    public void stop() {
        if (player != null) {
            player.release();
            player = null;
            notifyState();
        }
    }

    @Override
    public void seekTo(int msec) {
        if (player != null) player.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private void notifyState() {
        if (listener != null) listener.onPlayChange(isPlaying());
        handler.removeCallbacks(tick);
        if (isPlaying()) handler.post(tick);
    }
}
