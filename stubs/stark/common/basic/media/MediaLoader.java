// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/** The device's audio files from the media store, newest first. */
public class MediaLoader {
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        try (Cursor c = Utils.getApp().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                list.add(new AudioBean(c.getString(0)));
            }
        }
        return list;
    }
}
