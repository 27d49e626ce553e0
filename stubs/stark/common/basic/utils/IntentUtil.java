// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

/** Share intents for one file. */
public class IntentUtil {

    public static void shareVideo(Context context, String path) {
        share(context, path, "video/*");
    }

    public static void shareAudio(Context context, String path) {
        share(context, path, "audio/*");
    }

    private static void share(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(FileUtils.getFileByPath(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
