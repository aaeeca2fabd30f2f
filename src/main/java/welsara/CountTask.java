/*
 * Returns, as a boxed int, the context's TOTAL count with the flag true; otherwise it matches
 * CountAllTask.
 */
package welsara;

final class CountTask extends Lambda implements ValueProvider {

	protected final transient CommandContext entries;

	CountTask(CommandContext entries) {
		super(0);
		this.entries = entries;
	}

	@Override
	public final Object provideValue() {
		return countEntries();
	}

	public final int countEntries() {
		return entries.count(Mode.TOTAL, true);
	}
}
