package pl.fenvitix.safemob.network;

import android.content.Context;

import javax.inject.Inject;

import pl.fenvitix.safemob.Application;
import pl.fenvitix.safemob.utils.SessionIdProvider;

import retrofit.RequestInterceptor;

/**
 * Signs every backend request with the session token as a Bearer authorization.
 */
@Application
public class EndpointRequestInterceptor implements RequestInterceptor {

    protected final Context context;
    protected final SessionIdProvider sessionIdProvider;

    @Inject
    public EndpointRequestInterceptor(Context context, SessionIdProvider sessionIdProvider) {
        this.context = context;
        this.sessionIdProvider = sessionIdProvider;
    }

    @Override
    public void intercept(RequestFacade request) {
        String token = sessionIdProvider.get();
        if (token != null) {
            request.addHeader("Authorization", "Bearer " + token);
        }
    }
}
