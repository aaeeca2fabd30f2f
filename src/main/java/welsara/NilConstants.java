/*
 * Keeps one shared all-zero UUID and one ProfileResult built from null and that UUID, both made
 * once at class load.
 */
package welsara;

import java.util.UUID;

final class NilConstants {

	private static final transient UUID nilUuid;
	private static final transient ProfileResult nilValue;

	static {
		nilUuid = new UUID(0L, 0L);
		nilValue = new ProfileResult(null, nilUuid);
	}

	public static final UUID getNilUuid() {
		return nilUuid;
	}

	public static final ProfileResult getNilValue() {
		return nilValue;
	}
}
