/*
 * Wraps one TokenDownloader.TokenDownloadStatus value, which setStatus can replace after
 * construction; the status type itself is declared in TokenDownloader.
 */
package pl.fenvitix.safemob.events;

import pl.fenvitix.safemob.managers.TokenDownloader;

public class TokenDownloadedEvent {
    TokenDownloader.TokenDownloadStatus status;

    public TokenDownloadedEvent(TokenDownloader.TokenDownloadStatus status) {
        this.status = status;
    }

    public TokenDownloader.TokenDownloadStatus getStatus() {
        return status;
    }

    public void setStatus(TokenDownloader.TokenDownloadStatus status) {
        this.status = status;
    }
}
