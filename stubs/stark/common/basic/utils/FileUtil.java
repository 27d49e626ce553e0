// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/** New file paths under the app's own files folder. */
public class FileUtil {

    /** A path in the folder dir (made if missing) of the app's files folder, named by the time, ending in suffix. */
    public static String generateFilePath(String dir, String suffix) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + suffix).getPath();
    }
}
