// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

public class ObjectUtil {
    public static <T extends Fragment> T createFragment(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
