/*
 * Supplies the fixed logging tag that BaseLogger asks for through getCommonTag. The tag is built
 * once, in the static initializer below, when the class is loaded, and every call returns that
 * same interned string.
 */
package cn.jiguang.analytics.android.logging;

import cn.jiguang.api.BaseLogger;

public final class AppLogger extends BaseLogger {

    private static final String tag;

    @Override
    public final String getCommonTag() {
        return tag;
    }

    // Decodes the tag; each character is XORed with a five-value key.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        // The do-while visits each index once. The inner loop rewrites the character at pos and
        // breaks, and pos then takes keyIndex, which is one past that character.
        if (length <= 1 || length > pos) {
            do {
                int keyIndex = pos;
                while (true) {
                    char ch = chars[pos];
                    byte key;
                    switch (keyIndex % 5) {
                        case 0:
                            key = 38;
                            break;
                        case 1:
                            key = 118;
                            break;
                        case 2:
                            key = 75;
                            break;
                        case 3:
                            key = 31;
                            break;
                        default:
                            key = 67;
                    }

                    chars[pos] = (char) (ch ^ key);
                    keyIndex++;
                    if (length != 0) {
                        break;
                    }
                    pos = length;
                }
                pos = keyIndex;
            } while (length > pos);
        }

        // Interning makes every AppLogger share one String instance for the tag.
        tag = (new String(chars)).intern();
    }
}
