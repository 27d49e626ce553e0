// Stand-in for the outside Jni helper that AudioFragment calls; its argument is plain text.
package flc.ast.fragment;

public class Jni {
    public static class StringHelper {
        public static StringBuilder builder(String text) {
            return new StringBuilder(text);
        }
    }
}
