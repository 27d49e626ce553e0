// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.media.bean;

public class AudioBean {
    private final String path;

    public AudioBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
