package welsara;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A link of the array helpers' class chain.
 */
class ArraysKtBase extends ArrayUtils {
    /**
     * Returns null both for an out-of-range index and for a null element.
     */
    public static final Object getOrNull(Object[] elements, int index) {
        return index >= 0 && index < elements.length ? elements[index] : null;
    }

    /**
     * Keeps first-seen order and drops duplicates; [b, a, b] gives {b, a}.
     */
    public static final Set toSet(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    // Bits 2 and 4 of mask select the default (empty) prefix and postfix, bit 32 no transformer;
    // limit and truncated are not applied.
    public static final String joinToString(Object[] elements, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, ObjectTransformer transformer, int mask, Object marker) {
        StringBuilder builder = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        for (int i = 0; i < elements.length; i++) {
            // The separator goes before every element but the first. A null element is appended as
            // "null".
            builder.append(i > 0 ? separator : "").append(transformer != null && (mask & 32) == 0 ? transformer.apply(elements[i]) : elements[i]);
        }
        return builder.append((mask & 4) != 0 ? "" : postfix).toString();
    }
}
