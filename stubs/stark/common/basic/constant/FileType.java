// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.constant;

public enum FileType {
    VIDEO, AUDIO
}
