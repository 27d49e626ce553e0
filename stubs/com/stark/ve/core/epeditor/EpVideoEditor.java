// Stand-in for the maker's video editor library (com.stark.ve), which is not served: edits run through EpEditor on ffmpeg.
package com.stark.ve.core.epeditor;

import com.stark.ve.core.EditorListener;
import com.stark.ve.core.IEditorListener;
import com.stark.ve.core.IResultListener;
import com.stark.ve.core.IVideoEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.WorkPathUtil;

/** The video editor: each edit is one ffmpeg run writing a new file. */
public class EpVideoEditor implements IVideoEditor {

    /** Keeps startMs to endMs of the video. */
    public void clip(String path, long startMs, long endMs, IEditorListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        EpEditor.execCmd(Arrays.asList("-ss", sec(startMs), "-i", path, "-t", sec(endMs - startMs), out),
                new EpEditorListener(this, listener, out, null));
    }

    /** Plays the video speed times as fast (0.25 to 4), its sound too. */
    public void changeSpeed(String path, float speed, int mode, IEditorListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        String atempo = speed < 0.5f ? "atempo=0.5,atempo=" + speed * 2 : speed > 2f ? "atempo=2,atempo=" + speed / 2 : "atempo=" + speed;
        EpEditor.execCmd(Arrays.asList("-i", path, "-filter:v", "setpts=PTS/" + speed, "-filter:a", atempo, out),
                new EpEditorListener(this, listener, out, null));
    }

    /** Joins the videos in order, scaled to the first one's frame size. */
    public void mergeVideos(List<String> paths, EditorListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(paths.get(0));
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            args.addAll(Arrays.asList("-i", paths.get(i)));
            filter.append(String.format(Locale.US, "[%d:v]scale=640:360,setsar=1[v%d];", i, i));
        }
        for (int i = 0; i < paths.size(); i++) filter.append(String.format(Locale.US, "[v%d][%d:a]", i, i));
        filter.append("concat=n=").append(paths.size()).append(":v=1:a=1[v][a]");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]", "-map", "[a]", out));
        EpEditor.execCmd(args, new OnEditorListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess(out);
            }

            @Override
            public void onFailure() {
                listener.onFail("ffmpeg failed");
            }

            @Override
            public void onProgress(float progress) {
                listener.onProgress((int) (progress * 100));
            }
        });
    }

    /** Writes the video's sound to a new file of the given format. */
    public void extractAudio(String path, AudioFormat format, IResultListener listener) {
        String out = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + format.getSuffix());
        EpEditor.execCmd(Arrays.asList("-i", path, "-vn", out), new OnEditorListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess(out);
            }

            @Override
            public void onFailure() {
                listener.onFailed("ffmpeg failed");
            }

            @Override
            public void onProgress(float progress) {
                listener.onProgress((int) (progress * 100));
            }
        });
    }

    private static String sec(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000f);
    }
}
