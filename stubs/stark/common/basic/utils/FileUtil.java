// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/** New file paths under the app's own files folder. */
public class FileUtil {

    /**
     * A path not taken yet in the folder dir (made if missing) of the app's files folder, named by the time
     * (counted on past names already there), ending in suffix.
     */
    public static String generateFilePath(String dir, String suffix) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        long name = System.currentTimeMillis();
        while (new File(folder, name + suffix).exists()) name++;
        return new File(folder, name + suffix).getPath();
    }
}
