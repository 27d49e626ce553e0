/*
 * Shows text at its full length but blank: each printable ASCII character from 32 to 126, 95 in
 * all, is displayed as a space.
 */
package flc.ast.utils;

import android.text.method.ReplacementTransformationMethod;

public class MaskTransformationMethod extends ReplacementTransformationMethod {
    @Override
    public char[] getOriginal() {
        char[] chars = new char[95];
        for (char i = 32; i < 127; i++) {
            chars[i - 32] = i;
        }
        return chars;
    }

    @Override
    public char[] getReplacement() {
        char[] chars = new char[95];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = ' '; //保持原字符长度替换成空格
        }
        return chars;
    }
}
