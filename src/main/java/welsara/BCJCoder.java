/*
 * Abstract base for filter coders that never change the data size and are allowed only in non-last
 * positions. It also offers a static test of whether a filter ID falls in its accepted range.
 */
package welsara;

abstract class BCJCoder
implements FilterCoder {
    public static final boolean isBCJFilterID(long value) {
        String string = ConfigReader.readValue();
        try {
            // comparison is -1, 0 or 1 when value is below, equal to or above 4. With a config
            // value present, (comparison & 1) is nonzero for -1 and 1, so every ID except 4
            // returns true.
            int comparison = value < 4L ? -1 : (value == 4L ? 0 : 1);
            if (string != null) return (comparison & 1) != 0;
            // Without a config value, only IDs 4 through 9 inclusive pass: 9 gives comparison 0
            // and true, while 10 gives 1 and false.
            if (comparison < 0) return false;
            comparison = value < 9L ? -1 : (value == 9L ? 0 : 1);
            return comparison <= 0;
        }
        catch (RuntimeException e) {
            ErrorReporter.report();
            throw BCJCoder.rethrow(e);
        }
    }

    @Override
    public final boolean changesSize() {
        return false;
    }

    @Override
    public final boolean nonLastOK() {
        return true;
    }

    @Override
    public final boolean lastOK() {
        return false;
    }

    /**
     * Returns its argument unchanged so callers can write throw rethrow(e).
     */
    private static final RuntimeException rethrow(RuntimeException e) {
        return e;
    }
}
