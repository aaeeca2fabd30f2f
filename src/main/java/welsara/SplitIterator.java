package welsara;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the ranges between the delimiters that the splitter of a DelimitedRangesSequence finds; the
 * splitter returns the (index, length) pair of the next delimiter, or null.
 */
final class SplitIterator implements Iterator {
    private final transient DelimitedRangesSequence owner;
    /**
     * -1 means not computed yet, 0 means finished, and 1 means nextItem holds the next range.
     */
    private transient int state = -1;
    private transient int currentStart;
    private transient int nextSearch;
    private transient int counter;
    private transient IntRange nextItem;

    SplitIterator(DelimitedRangesSequence owner) {
        this.owner = owner;
        // The start is clamped into 0..length, so an out-of-range start yields a range instead of
        // an exception.
        this.currentStart = Math.max(0, Math.min(DelimitedRangesSequence.getStart(owner), DelimitedRangesSequence.getSequence(owner).length()));
        this.nextSearch = this.currentStart;
    }

    private void calcNext() {
        CharSequence input = DelimitedRangesSequence.getSequence(this.owner);
        int limit = DelimitedRangesSequence.getEnd(this.owner);
        if (this.nextSearch < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }
        // A limit of 0 or below means no limit. Otherwise, once the count reaches the limit the
        // rest becomes the last range: limit 2 on "a,b,c" gives "a", then "b,c".
        ObjectPair match = limit > 0 && ++this.counter >= limit || this.nextSearch > input.length() ? null
                : (ObjectPair) DelimitedRangesSequence.getSplitter(this.owner).combine(input, this.nextSearch);
        if (match == null) {
            // The last range runs from currentStart to the final character.
            this.nextItem = new IntRange(this.currentStart, input.length() - 1);
            this.nextSearch = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            this.nextItem = new IntRange(this.currentStart, index - 1);
            this.currentStart = index + length;
            // A zero-length delimiter would match at the same index again, so the search moves one
            // character past it.
            this.nextSearch = this.currentStart + (length == 0 ? 1 : 0);
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            calcNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange item = this.nextItem;
        this.nextItem = null;
        this.state = -1;
        return item;
    }
}
