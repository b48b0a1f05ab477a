package vpn;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;

import java.io.Closeable;
import java.io.FileDescriptor;

import timber.log.Timber;

public final class FileHelper {

	/**
	 * Always returns null, so callers can write fd = closeOrWarn(fd, ...) to drop the reference. A
	 * failed close is only logged, and null input does nothing.
	 */
	static public FileDescriptor closeOrWarn(FileDescriptor fd, String tag, String creator) {
		if (fd != null) {
			try {
				Os.close(fd);
			} catch (ErrnoException e) {
				Timber.d(e,"closeOrWarn: " + creator);
			} finally {
				return null;
			}
		}
		return null;
	}

	/**
	 * Same contract for any Closeable: close errors are logged, never thrown.
	 */
	public static <T extends Closeable> T closeOrWarn(T c, String tag, String creator) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
				Timber.d(e,"closeOrWarn: "+creator);
			} finally {
				return null;
			}
		}
		return null;
	}

	/**
	 * Calls Os.poll(), retrying when the call is interrupted by a signal (EINTR).
	 *
	 * @param fds the file descriptors to poll.
	 * @param timeout timeout in milliseconds, or -1 to never time out.
	 * @return the number of non-zero {@code revents} fields.
	 *
	 * @throws ErrnoException if the Os.poll system call fails with an exception.
	 * @throws InterruptedException if the thread is interrupted while polling.
	 */
	public static int poll(StructPollfd[] fds, int timeout) throws ErrnoException, InterruptedException {
		while (true) {
			// Thread.interrupted() clears the flag and is checked before every retry, so an
			// interrupt cannot be lost while looping on EINTR.
			if (Thread.interrupted()) {
				throw new InterruptedException();
			}

			try {
				return Os.poll(fds, timeout);
			} catch (ErrnoException e) {
				// Only EINTR is retried. Any other errno goes to the caller.
				if (e.errno != OsConstants.EINTR) {
					throw e;
				}
			}
		}
	}
}
