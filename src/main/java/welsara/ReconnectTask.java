/*
 * Tries to add one connection to a ConnectionPool while the pool is in state 0 and still needs
 * one, sleeping with growing delays between failed attempts. On success it adds the entry to the
 * pool's entries, logs a trace with the pool name and connection, and logs pool state under the
 * key when one is given.
 */
package welsara;

import com.zaxxer.hikari.util.UtilityElf;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class ReconnectTask implements Callable {

	private static final transient String messageFormat;

	static {
		// Decodes the XOR-masked message format
		char[] cs = "".toCharArray();
		for (int i = 0; i < cs.length; i++) {
			int mask;
			switch (i % 7) {
				case 0: {
					mask = 3;
					break;
				}
				case 1: {
					mask = 47;
					break;
				}
				case 2: {
					mask = 96;
					break;
				}
				case 3: {
					mask = 3;
					break;
				}
				case 4: {
					mask = 34;
					break;
				}
				case 5: {
					mask = 56;
					break;
				}
				default: {
					mask = 57;
				}
			}
			cs[i] = (char) (cs[i] ^ (114 ^ mask));
		}
		messageFormat = new String(cs).intern();
	}

	private final transient String key;

	protected final transient ConnectionPool manager;

	ReconnectTask(ConnectionPool manager, String key) {
		this.manager = manager;
		this.key = key;
	}

	/**
	 * Allows a new connection only below the configured maximum, and then only if threads are
	 * waiting or idle connections number fewer than the minimum idle.
	 */
	private final boolean canRetry() {
		if (this.manager.totalCount() >= this.manager.config.maxSize()) {
			return false;
		}
		if (ConnectionPool.entries(this.manager).getWaitingThreadCount() > 0) {
			return true;
		}
		return this.manager.idleCount() < this.manager.config.minIdle();
	}

	@Override
	public final Boolean call() {
		long backoff = 250L;
		while (ConnectionPool.state(this.manager) == 0 && this.canRetry()) {
			PoolEntry entry = ConnectionPool.createEntry(this.manager);
			if (entry != null) {
				ConnectionPool.entries(this.manager).add(entry);
				ConnectionPool.logger(this.manager).trace(messageFormat, new Object[]{this.manager.name, entry.connection});
				if (this.key != null) {
					this.manager.logState(new String[]{this.key});
				}
				return Boolean.TRUE;
			}
			// With a large pool timeout the sleeps run 250, 375, 562, 843, 1264 ms and onward
			// until the ten-second cap.
			UtilityElf.quietlySleep(backoff);
			// Grow the delay by half each round, capped by the pool timeout and ten seconds
			backoff = Math.min(TimeUnit.SECONDS.toMillis(10L), Math.min(this.manager.timeout, (long) (backoff * 1.5)));
		}
		// Reached when the pool leaves state 0 or no longer needs a connection.
		return Boolean.FALSE;
	}
}
