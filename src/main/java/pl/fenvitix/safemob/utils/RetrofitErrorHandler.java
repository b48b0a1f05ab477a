/*
 * Logs each RetrofitError at debug level with a message chosen by its kind, then hands the same
 * error back. Retrofit therefore surfaces the original error to the caller unchanged.
 */
package pl.fenvitix.safemob.utils;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

import timber.log.Timber;

public class RetrofitErrorHandler implements ErrorHandler {

    private static final String TAG = RetrofitErrorHandler.class.getCanonicalName();

    /**
     * Timber.d prints only if a tree accepting debug logs is planted, so with no such tree this
     * method has no visible effect.
     */
    @Override public Throwable handleError(RetrofitError cause) {
        switch (cause.getKind()) {
            case HTTP:
                Timber.d(cause, "A non-200 HTTP status code was received from the server.");
                break;
            case NETWORK:
                Timber.d(cause, "An IOException  occurred while communicating to the server.");
                break;
            case UNEXPECTED:
                Timber.d(cause, "An IOException  occurred while communicating to the server.");
                break;
            case CONVERSION:
                Timber.d(cause, "An exception was thrown while (de)serializing a body. ");
                break;
        }
        // The cause is returned for every kind, after logging.
        return cause;
    }
}
