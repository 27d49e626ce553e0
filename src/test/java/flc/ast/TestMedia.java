package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the device's media store (a provider for "media"), media files, permissions, waiting. */
public class TestMedia {

    /** The media store rows: _id, _data, _display_name, date_added, duration, and whether it is a video. */
    public static class Provider extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();
        /** The files that inserts made public, in order. */
        static final List<String> saved = new ArrayList<>();
        private static final int SAVED_IDS = 1000;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            boolean video = uri.getPath().contains("video");
            String[] columns = projection != null ? projection : new String[]{"_id", "_data"};
            MatrixCursor cursor = new MatrixCursor(columns);
            List<Object[]> matching = new ArrayList<>();
            for (Object[] row : rows) {
                // as on a device, a deleted file leaves the store
                if ((Boolean) row[5] == video && (args == null || args[0].equals(row[1])) && new File((String) row[1]).exists()) matching.add(row);
            }
            matching.sort((a, b) -> Long.compare((Long) b[3], (Long) a[3]));
            for (Object[] row : matching) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = value(row, columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        private static Object value(Object[] row, String column) {
            switch (column) {
                case MediaStore.MediaColumns._ID:
                    return row[0];
                case MediaStore.MediaColumns.DATA:
                    return row[1];
                case MediaStore.MediaColumns.DISPLAY_NAME:
                    return row[2];
                case MediaStore.MediaColumns.DATE_ADDED:
                    return row[3];
                case MediaStore.MediaColumns.DURATION:
                    return row[4];
                default:
                    return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /** A new public file: its row (not yet listed) and a file under the test's public folder. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "public");
            dir.mkdirs();
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            saved.add(file.getPath());
            return Uri.withAppendedPath(uri, String.valueOf(SAVED_IDS + saved.size()));
        }

        /** The file of a row (its id) or of an insert (ids from SAVED_IDS on). */
        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            int id = Integer.parseInt(uri.getLastPathSegment());
            File file = new File(id > SAVED_IDS ? saved.get(id - SAVED_IDS - 1) : (String) rows.get(id - 1)[1]);
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Registers the media store and clears its rows; call before launching a screen. */
    public static void setUp() {
        Provider.rows.clear();
        Provider.saved.clear();
        Robolectric.setupContentProvider(Provider.class, MediaStore.AUTHORITY);
    }

    /** A file of the device (bytes given), in the media store, added (and modified) at seconds. */
    public static String add(boolean video, String name, long seconds, byte[] bytes) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "device");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        file.setLastModified(seconds * 1000);
        Provider.rows.add(new Object[]{(long) Provider.rows.size() + 1, file.getPath(), name, seconds, 5000L, video});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        return file.getPath();
    }

    /** A real media file made by ffmpeg (a lavfi test picture and tone), in the media store. */
    public static String make(boolean video, String name, int seconds, long added) throws Exception {
        File file = new File(add(video, name, added, new byte[0]));
        List<String> cmd = new ArrayList<>(java.util.Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        if (video) {
            cmd.addAll(java.util.Arrays.asList("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds, "-c:v", "mpeg4"));
        }
        cmd.addAll(java.util.Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-shortest", file.getPath()));
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new AssertionError("ffmpeg failed");
        file.setLastModified(added * 1000);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return file.getPath();
    }

    /** The media file's duration in seconds, as ffprobe reads it. */
    public static double duration(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return Double.parseDouble(out);
    }

    /** The audio codec of a media file, as ffprobe names it. */
    public static String audioCodec(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", "stream=codec_name", "-of", "csv=p=0", path).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    public static void grantMedia() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** Waits for a dialog newer than the latest one now shown, and returns it. */
    public static android.app.Dialog waitForDialog() {
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper, its clock going on, until the condition holds (background work posts its results there). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
