// Stand-in for VideoHandle (EpEditor), which is not served: it hands the work to the ffmpeg program.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Audio and video edits run by ffmpeg in a background thread; the listener hears the result on the main thread. */
public class EpEditor {

    public static void audioConcat(List<EpMedia> medias, String outPath, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < medias.size(); i++) {
            EpMedia m = medias.get(i);
            if (m.getClipStart() >= 0) {
                cmd.addAll(Arrays.asList("-ss", String.valueOf(m.getClipStart()), "-t", String.valueOf(m.getClipDuration())));
            }
            cmd.addAll(Arrays.asList("-i", m.getPath()));
            filter.append('[').append(i).append(":a]");
        }
        filter.append("concat=n=").append(medias.size()).append(":v=0:a=1[a]");
        cmd.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[a]", outPath));
        run(cmd, listener);
    }

    public static void reverse(String inPath, String outPath, boolean video, boolean audio, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("-i", inPath));
        if (video) cmd.addAll(Arrays.asList("-vf", "reverse"));
        if (audio) cmd.addAll(Arrays.asList("-af", "areverse"));
        cmd.add(outPath);
        run(cmd, listener);
    }

    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        run(new ArrayList<>(Arrays.asList("-i", inPath, "-vn", outPath)), listener);
    }

    /** Runs ffmpeg with these arguments (overwriting the output) and reports success by its exit code. */
    public static void execCmd(List<String> args, OnEditorListener listener) {
        run(new ArrayList<>(args), listener);
    }

    private static void run(List<String> args, OnEditorListener listener) {
        new Thread(() -> {
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
            cmd.addAll(args);
            boolean ok;
            try {
                Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
                ok = p.waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
            boolean success = ok;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (success) {
                    // The only progress call, 1 after success; EpEditor itself reports progress
                    // while ffmpeg runs.
                    listener.onProgress(1f);
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            });
        }).start();
    }
}
