package pl.fenvitix.safemob.network;

import android.content.Context;

import javax.inject.Inject;

import pl.fenvitix.safemob.utils.SessionIdProvider;

/**
 * Signs the chat service's requests with the same session token as the main backend.
 */
public class EndpointRequestInterceptorChat extends EndpointRequestInterceptor {

    @Inject
    public EndpointRequestInterceptorChat(Context context, SessionIdProvider sessionIdProvider) {
        super(context, sessionIdProvider);
    }
}
