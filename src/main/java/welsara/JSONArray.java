/*
 * A list that renders itself as JSON array text. Both toString and the instance toJSONString hand
 * off to the static toJSONString, which walks any list. That method writes null elements as the
 * class's null text and passes every other element to JSONValue.toJSONString. The null text is set
 * once in the static initializer, which runs before any rendering can happen.
 */
package welsara;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.simple.JSONAware;

public final class JSONArray extends ArrayList implements List, JSONAware, ClassInitGuard {

    private static final transient String nullText;
    private static final transient long serialId = 3957988303675231981L;

    protected static transient String tag = "";
    protected static transient String code = "";

    /**
     * A null list returns the null text with no brackets. The halt flag is read once before
     * iteration, so a change made while the loop runs does not affect this call.
     */
    public static final String toJSONString(List list) {
        boolean halted = JSONValue.isDisabled();
        if (list == null) {
            return JSONArray.nullText;
        } else {
            boolean isFirst = true;
            StringBuffer buffer = new StringBuffer();
            Iterator iterator = list.iterator();
            // An empty list never enters the loop body, so it yields "[]" even when halted.
            buffer.append('[');

            while (iterator.hasNext()) {
                // When halted, the output stops right after the opening bracket
                if (halted) {
                    return buffer.toString();
                }

                // The comma is written before every element except the first, so two elements give
                // '[', the first, ',', the second and ']', with no trailing comma.
                if (isFirst) {
                    isFirst = false;
                } else {
                    buffer.append(',');
                }

                Object object = iterator.next();
                if (object == null) {
                    buffer.append(JSONArray.nullText);
                } else {
                    buffer.append(JSONValue.toJSONString(object));
                }
            }

            buffer.append(']');
            return buffer.toString();
        }
    }

    public final String toJSONString() {
        return JSONArray.toJSONString(this);
    }

    public final String toString() {
        return this.toJSONString();
    }

    static {
        // The loop switches between two phases through the check flag. With check false, it XORs
        // the character at index with seed ^ key, where key cycles through seven values by index
        // mod 7, then advances the index. With check true, it stops once index reaches length and
        // interns the resulting string.
        String decoded;
                // Decodes the obfuscated string constant
                char[] chars = "".toCharArray();
                int length = chars.length;
                int index = 0;
                int seed = 47;
                boolean check = true;
                while (true) {
                    if (!check) {
                        int key;
                        switch (index % 7) {
                            case 0:
                                key = 72;
                                break;
                            case 1:
                                key = 122;
                                break;
                            case 2:
                                key = 30;
                                break;
                            case 3:
                                key = 109;
                                break;
                            case 4:
                                key = 75;
                                break;
                            case 5:
                                key = 16;
                                break;
                            default:
                                key = 97;
                                break;
                        }
                        chars[index] = (char) (chars[index] ^ (seed ^ key));
                        index++;
                        check = true;
                        continue;
                    }
                    if (length <= index) {
                        decoded = new String(chars).intern();
                        break;
                    }
                    check = false;
                }
        nullText = decoded;
    }

}
