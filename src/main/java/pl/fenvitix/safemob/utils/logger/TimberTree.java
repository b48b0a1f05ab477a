package pl.fenvitix.safemob.utils.logger;

import timber.log.Timber;

/**
 * The app's local log tree: logcat, tagged with the calling class.
 */
public class TimberTree extends Timber.DebugTree {
}
