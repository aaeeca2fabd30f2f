/*
 * Reads from a source stream and runs each filled range through one DeltaHistoryDecoder built with
 * the given distance, so decoder state carries across reads in order. A failed source read is
 * stored and rethrown by later read and available calls. Close drops the source, so further reads
 * and available throw IOException.
 */
package welsara;

import java.io.IOException;
import java.io.InputStream;

/* Wraps an InputStream and passes every chunk read through a byte processor. */
public final class DeltaInputStream extends InputStream {

	private transient InputStream source;
	private transient DeltaHistoryDecoder delta;
	/**
	 * Set by the first failed source read and never cleared afterwards.
	 */
	private transient IOException pendingError;
	private final transient byte[] singleByte;

	public DeltaInputStream(InputStream source, int distance) {
		this.pendingError = null;
		this.singleByte = new byte[1];
		if (source == null)
			throw new NullPointerException();

		this.source = source;
		this.delta = new DeltaHistoryDecoder(distance);
	}

	@Override
	public final int read() throws IOException {
		int value = read(this.singleByte, 0, 1);
		// Masks the byte to 0..255, so a byte 0xFF returns 255 rather than -1, which would mean
		// end of stream.
		return value == -1 ? -1 : singleByte[0] & 0xFF;
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		if (length == 0) {
			return 0;
		}
		if (this.source == null)
			throw new IOException();

		if (this.pendingError != null)
			throw this.pendingError;

		int read;
		try {
			read = this.source.read(buffer, offset, length);
		} catch (IOException e) {
			// Remember the failure so later calls report it again
			this.pendingError = e;
			throw e;
		}
		if (read == -1) {
			return -1;
		}
		// Only the bytes actually read are decoded, in the same order the caller receives them.
		this.delta.decode(buffer, offset, read);
		return read;
	}

	@Override
	public final int available() throws IOException {
		if (this.source == null) {
			throw new IOException();
		}
		if (this.pendingError != null) {
			throw this.pendingError;
		}
		return this.source.available();
	}

	@Override
	public final void close() throws IOException {
		if (this.source == null) {
			return;
		}
		try {
			this.source.close();
		} finally {
			this.source = null;
		}
	}
}
