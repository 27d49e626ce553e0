// Stand-in for the maker's media picker library (com.stark.picselect), which is not served.
package com.stark.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

public class MediaQueryUtil {
    /** The media store's images (type 1) or videos (type 2), newest first. */
    public static ArrayList<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri uri = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DURATION};
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                SelectMediaEntity e = new SelectMediaEntity();
                e.setPath(c.getString(0));
                e.setMediaName(c.getString(1));
                e.setDateAdded(c.getLong(2));
                e.setDuration(c.getLong(3));
                list.add(e);
            }
        }
        return list;
    }
}
