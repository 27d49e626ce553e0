// Stand-in for the maker's own framework library (stark.common.basic): the hotspot is a device part, so there is nothing to close here.
package stark.common.basic.utils;

public class WiFiUtil {
    public static void closeHotSpot() {
    }
}
