// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/** Output paths of the editing tools, under the app's files folder. */
public class WorkPathUtil {

    public static String generateAudioFilePathByName(String name) {
        File dir = new File(PathUtils.getInternalAppFilesPath(), "work/audio");
        dir.mkdirs();
        return new File(dir, name).getPath();
    }

    public static String generateVideoFilePath(String srcPath) {
        File dir = new File(PathUtils.getInternalAppFilesPath(), "work/video");
        dir.mkdirs();
        String ext = FileUtils.getFileExtension(srcPath);
        return new File(dir, System.currentTimeMillis() + "." + (ext.isEmpty() ? "mp4" : ext)).getPath();
    }
}
