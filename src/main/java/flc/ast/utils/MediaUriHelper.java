/*
 * Finds the MediaStore content Uri for a file path by matching the DATA column and appending the
 * row's _ID to the given collection Uri.
 */
package flc.ast.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

public class MediaUriHelper {

    /**
     * 查询媒体文件的 MediaStore URI
     *
     * @param context       上下文
     * @param contentUri    媒体内容 URI（如 MediaStore.Images.Media.EXTERNAL_CONTENT_URI）
     * @param filePath      文件路径
     * @return 如果找到，返回 Uri；否则返回 null
     */
    public static Uri queryMediaUri(Context context, Uri contentUri, String filePath) {
        String[] projection = {MediaStore.MediaColumns._ID};
        String selection = MediaStore.MediaColumns.DATA + "=?";
        String[] selectionArgs = {filePath};

        Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
        // Only the first matching row is used; for example, id 42 gives contentUri followed by
        // "/42". A null cursor, no rows or a missing _ID column yields null, and the cursor is
        // closed before each return.
        if (cursor != null && cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            if (idIndex != -1) {
                int id = cursor.getInt(idIndex);
                cursor.close();
                return Uri.withAppendedPath(contentUri, String.valueOf(id));
            } else {
                Log.e("Media URI", "Column _ID not found");
                cursor.close();
                return null;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }
}
