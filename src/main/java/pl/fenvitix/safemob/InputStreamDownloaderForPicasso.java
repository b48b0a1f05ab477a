/*
 * Picasso downloader that fetches images through an OkHttp client. It turns Picasso's
 * network-policy bits into an HTTP Cache-Control header. Any status of 300 or above closes the
 * body and raises a ResponseException. A successful response is returned as a byte stream,
 * together with whether it came from the cache and its length.
 */
package pl.fenvitix.safemob;

import android.net.Uri;

import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.ResponseBody;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.OkHttpDownloader;

import java.io.IOException;

import timber.log.Timber;

public class InputStreamDownloaderForPicasso extends OkHttpDownloader {
    /**
     * Kept in this class because load issues its own calls instead of using the superclass's
     * request code.
     */
    private final OkHttpClient client;

    public InputStreamDownloaderForPicasso(OkHttpClient client) {
        super(client);
        this.client = client;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        CacheControl cacheControl = null;
        // A policy of 0 sends no Cache-Control header, so OkHttp's normal cache rules apply.
        if (networkPolicy != 0) {
            // Offline-only wins over the other bits: FORCE_CACHE answers from the cache or fails
            // without going to the network.
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        Request.Builder builder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        com.squareup.okhttp.Response response = client.newCall(builder.build()).execute();
        int responseCode = response.code();
        // Redirect statuses that OkHttp did not follow also count as failures; for example, a 404
        // gives a message that starts with "404 ".
        if (responseCode >= 300) {
            // The body is closed before throwing so the connection is released, since the caller
            // never receives this response.
            response.body().close();
            throw new Downloader.ResponseException(responseCode + " " + response.message(), networkPolicy, responseCode);
        }

        // cacheResponse is non-null when the cache supplied the response, fully or as a validated
        // copy.
        boolean fromCache = response.cacheResponse() != null;

        ResponseBody responseBody = response.body();
        Timber.d("downloaded %s HTTP Status code: %s", response.request().toString(), responseCode);
        // The stream stays open for Picasso to read and close; contentLength is -1 when the server
        // gave no length.
        return new Response(response.body().byteStream(), fromCache,
                responseBody.contentLength());
    }
}
