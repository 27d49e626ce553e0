// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a file of the app's own folder into the shared media store. */
public class FileP2pUtil {

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES);
    }

    public static Uri copyPrivateAudioToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC);
    }

    private static Uri copy(Context context, String path, Uri collection, String dir) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, FileUtils.getFileName(path));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        Uri uri = resolver.insert(collection, values);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(path); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return uri;
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
