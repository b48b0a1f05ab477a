package pl.fenvitix.safemob.managers;

/**
 * Holds the outcome type that TokenDownloadedEvent carries.
 */
public class TokenDownloader {

    public enum TokenDownloadStatus {
        SUCCESS,
        ERROR
    }
}
