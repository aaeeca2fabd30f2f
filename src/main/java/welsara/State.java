package welsara;

final class State {
	private transient int state;
	protected static transient String buildTag = "95647";
	protected static transient String checkTag = "30808";

	final void reset() {
		state = 0;
	}

	final int getState() {
		return state;
	}

	final void updateLiteral() {
		String[] entries = LZMADecoder.getCachedStrings();
		try {
			int current = state;
			int limit = 3;
			// with entries: 3 or below goes to 0, up to 9 steps back by 3, above by 6
			if (entries != null) {
				if (current <= limit) {
					state = 0;
					return;
				}
				current = state;
				limit = 9;
			}
			if (current <= limit) {
				state -= 3;
				if (entries != null) {
					return;
				}
			}
		} catch (RuntimeException runtimeexception) {
			ErrorReporter.report();
			throw rethrow(runtimeexception);
		}
		state -= 6;
	}

	final void updateMatch() {
		String[] entries = LZMADecoder.getCachedStrings();
		try {
			int i = state;
			if (entries != null) {
				i = i < 7 ? 7 : 10;
			}
			state = i;
		} catch (RuntimeException runtimeexception) {
			throw rethrow(runtimeexception);
		}
	}

	final void updateLongRep() {
		String[] entries = LZMADecoder.getCachedStrings();
		try {
			int i = state;
			if (entries != null) {
				i = i < 7 ? 8 : 11;
			}
			state = i;
		} catch (RuntimeException runtimeexception) {
			throw rethrow(runtimeexception);
		}
	}

	final void updateShortRep() {
		String[] entries = LZMADecoder.getCachedStrings();
		try {
			int i = state;
			if (entries != null) {
				i = i < 7 ? 9 : 11;
			}
			state = i;
		} catch (RuntimeException runtimeexception) {
			throw rethrow(runtimeexception);
		}
	}

	final boolean isLiteral() {
		String[] entries = LZMADecoder.getCachedStrings();
		try {
			int i = state;
			if (entries != null) {
				i = i < 7 ? 1 : 0;
			}
			return (i & 1) != 0;
		} catch (RuntimeException runtimeexception) {
			throw rethrow(runtimeexception);
		}
	}

	private static RuntimeException rethrow(RuntimeException exception) {
		return exception;
	}
}
