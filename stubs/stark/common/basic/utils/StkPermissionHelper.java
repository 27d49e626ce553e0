// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions by name. The stark names stand for the media permissions of the running
 * Android version. onGranted is called only when every permission is granted.
 */
public class StkPermissionHelper {

    public static abstract class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            switch (p) {
                case "stark.permission.ACCESS_AUDIO":
                    list.add(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case "stark.permission.ACCESS_IMAGE_VIDEO":
                    if (Build.VERSION.SDK_INT >= 33) {
                        list.add("android.permission.READ_MEDIA_IMAGES");
                        list.add("android.permission.READ_MEDIA_VIDEO");
                    } else {
                        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
                default:
                    list.add(p);
            }
        }
        this.permissions = list.toArray(new String[0]);
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Deleting other apps' media needs write access up to Android 10; later it goes through MediaStore. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return Build.VERSION.SDK_INT <= 29 ? new StkPermissionHelper(Manifest.permission.WRITE_EXTERNAL_STORAGE) : new StkPermissionHelper();
    }

    public static boolean hasGrantMediaAudioPermission() {
        return new StkPermissionHelper("stark.permission.ACCESS_AUDIO").isGranted();
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public boolean isGranted() {
        for (String p : permissions) {
            if (Build.VERSION.SDK_INT <= 29 || !p.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public void request() {
        if (isGranted()) {
            if (callback != null) callback.onGranted();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
        if (callback != null) callback.onDenied();
    }
}
