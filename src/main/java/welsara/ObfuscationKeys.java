package welsara;

/**
 * Holds only the string tags read by the fill helper.
 */
final class ObfuscationKeys extends KeyBase {
   protected static transient String tag = "1076";
   protected static transient String tag0 = "137443";
}
