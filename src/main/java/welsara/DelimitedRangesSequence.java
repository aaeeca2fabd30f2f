package welsara;

import java.util.Iterator;

/**
 * Iteration is handed to a SplitIterator over this object; the static getters expose start, end,
 * sequence and splitter to it, since the fields are private.
 */
final class DelimitedRangesSequence implements Sequence {
	private final transient CharSequence sequence;
	private final transient int start;
	private final transient int end;
	private final transient Combinable splitter;
	protected static transient String buildTag = "";
	@Override
	public final Iterator iterator() {
		return new SplitIterator(this);
	}

	public DelimitedRangesSequence(CharSequence sequence, int start, int end,
			Combinable splitter) {
		this.sequence = sequence;
		this.start = start;
		this.end = end;
		this.splitter = splitter;
	}

	public static final int getEnd(DelimitedRangesSequence iterable) {
		return iterable.end;
	}

	public static final CharSequence getSequence(DelimitedRangesSequence iterable) {
		return iterable.sequence;
	}

	public static final Combinable getSplitter(DelimitedRangesSequence iterable) {
		return iterable.splitter;
	}

	public static final int getStart(DelimitedRangesSequence iterable) {
		return iterable.start;
	}
}
