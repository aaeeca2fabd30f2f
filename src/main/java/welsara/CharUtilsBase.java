package welsara;

/**
 * The base of the char helpers' class chain.
 */
class CharUtilsBase {
    /**
     * Accepts 2 to 36 only; any other radix throws, with the radix as the message.
     */
    public static final int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException(String.valueOf(radix));
        }
        return radix;
    }

    /**
     * Returns -1 when c is not a digit in that radix, for example 'f' gives 15 in radix 16, while
     * 'z' gives -1.
     */
    public static final int digitValue(char c, int radix) {
        return Character.digit(c, radix);
    }
}
