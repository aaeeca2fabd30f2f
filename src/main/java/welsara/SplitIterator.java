package welsara;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the ranges between the delimiters that the splitter of a CharSequenceIterable finds; the
 * splitter returns the (index, length) pair of the next delimiter, or null.
 */
final class SplitIterator implements Iterator {
    private final transient CharSequenceIterable owner;
    private transient int state = -1;
    private transient int currentStart;
    private transient int nextSearch;
    private transient int counter;
    private transient IntPair nextItem;

    SplitIterator(CharSequenceIterable owner) {
        this.owner = owner;
        this.currentStart = Math.max(0, Math.min(CharSequenceIterable.getStart(owner), CharSequenceIterable.getSequence(owner).length()));
        this.nextSearch = this.currentStart;
    }

    private void calcNext() {
        CharSequence input = CharSequenceIterable.getSequence(this.owner);
        int limit = CharSequenceIterable.getEnd(this.owner);
        if (this.nextSearch < 0) {
            this.state = 0;
            this.nextItem = null;
            return;
        }
        ObjectPair match = limit > 0 && ++this.counter >= limit || this.nextSearch > input.length() ? null
                : (ObjectPair) CharSequenceIterable.getSplitter(this.owner).combine(input, this.nextSearch);
        if (match == null) {
            this.nextItem = new IntPair(this.currentStart, input.length() - 1);
            this.nextSearch = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            this.nextItem = new IntPair(this.currentStart, index - 1);
            this.currentStart = index + length;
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
        IntPair item = this.nextItem;
        this.nextItem = null;
        this.state = -1;
        return item;
    }
}
