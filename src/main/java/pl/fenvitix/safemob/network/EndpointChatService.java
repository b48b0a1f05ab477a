package pl.fenvitix.safemob.network;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

/**
 * The chat's REST side: images sent in the chat, read as raw bytes.
 */
public interface EndpointChatService {

    @GET("/getChatImage")
    Observable<Response> getChatImage(@Query("messageUUID") String messageUUID);
}
