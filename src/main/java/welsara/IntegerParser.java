package welsara;

class IntegerParser extends DoubleParser {
    protected static transient String prefixText = "";
    protected static transient String suffixText = "";
    protected static transient String numberText = "83345";

    @SinceVersion(version = "1.1")
    public static final Integer parseDecimal(String paramString)   {
        return StringsKt.parseRadix(paramString, 10);
    }

    @SinceVersion(version = "1.1")
    public static final Integer parseRadix(String paramString, int paramInt) {
        boolean bBool1 = StringsKt.getFlag();
        CharsKt.checkRadix(paramInt);
        int length = paramString.length();
        int first = length;
        if (bBool1) {
            if (length == 0)
                return null;
            first = paramString.charAt(0);
        }
        int start;
        boolean negative;
        int limit;
        if (bBool1 && first < '0') {
            if (length == 1)
                return null;
            start = 1;
            if (first == '-') {
                negative = true;
                limit = Integer.MIN_VALUE;
            }
            else if (first == '+') {
                negative = false;
                limit = -Integer.MAX_VALUE;
            }
            else {
                return null;
            }
        }
        else {
            start = bBool1 ? 0 : first;
            negative = false;
            limit = -Integer.MAX_VALUE;
        }
        int multmin = limit / paramInt;
        int result = 0;
        int last = length - 1;
        // without the flag nothing is parsed and the start value is returned
        if (!bBool1)
            return start;
        if (start <= last) {
            for (int index = start; ; index++) {
                int digit = CharsKt.digitValue(paramString.charAt(index), paramInt);
                if (digit < 0)
                    return null;
                if (result < multmin)
                    return null;
                result *= paramInt;
                if (result < limit + digit)
                    return null;
                result -= digit;
                if (index == last)
                    break;
            }
        }
        return negative ? result : -result;
    }
}
