// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.device;

import android.os.Build;

public class DeviceInfoUtil {
    public static String getDeviceDevice() {
        return Build.DEVICE;
    }
}
