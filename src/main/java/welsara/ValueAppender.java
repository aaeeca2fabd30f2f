/*
 * Writes one value to an Appendable, choosing the form from the transformer and the value's type.
 */
package welsara;

import java.io.IOException;

class ValueAppender extends StringsKtRoot {

    // Appends the transformed value if a transformer is given, otherwise the value itself
    public static final void appendValue(Appendable appendable, Object value, ObjectTransformer transformer) throws IOException {
        if (transformer != null) {
            // The transformer's result must be a CharSequence, or the cast throws
            // ClassCastException.
            appendable.append((CharSequence) transformer.apply(value));
            return;
        }
        if (value == null || value instanceof CharSequence) {
            // By the Appendable contract, a null CharSequence is written as the four characters
            // "null".
            appendable.append((CharSequence) value);
            return;
        }
        if (value instanceof Character) {
            // A Character is written as its single char rather than through String conversion.
            appendable.append(((Character) value).charValue());
            return;
        }
        appendable.append(String.valueOf(value));
    }
}
