// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.utils;

import java.io.Closeable;

public class IOUtil {
    public static void close(Closeable... closeables) {
        for (Closeable c : closeables) {
            try {
                if (c != null) c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
