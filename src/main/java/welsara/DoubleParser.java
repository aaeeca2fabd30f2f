/*
 * Validates a string against a shared regex before parsing it as a Double, and yields null instead
 * of throwing.
 */
package welsara;

class DoubleParser extends ValueAppender {

    protected static transient String key1 = "14871";

    @SinceVersion(version = "1.1")
    public static final Double parseDouble(String s) {
        Double d;
        try {
            // A null result means either no regex match or a NumberFormatException from
            // parseDouble.
            d = ScreenFloatValueRegEx.value.matches(s) ? Double.valueOf(Double.parseDouble(s)) : null;
        } catch (NumberFormatException e) {
            d = null;
        }
        return d;
    }
}
