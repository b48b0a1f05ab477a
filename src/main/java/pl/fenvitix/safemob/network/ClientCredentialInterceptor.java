package pl.fenvitix.safemob.network;

import javax.inject.Inject;

import pl.fenvitix.safemob.Application;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;

import retrofit.RequestInterceptor;

/**
 * Signs the client-credential service's requests with the "cc_token" as a Bearer authorization.
 */
@Application
public class ClientCredentialInterceptor implements RequestInterceptor {

    private final ClientCredentialIdProvider clientCredentialIdProvider;

    @Inject
    public ClientCredentialInterceptor(ClientCredentialIdProvider clientCredentialIdProvider) {
        this.clientCredentialIdProvider = clientCredentialIdProvider;
    }

    @Override
    public void intercept(RequestFacade request) {
        String token = clientCredentialIdProvider.get();
        if (token != null) {
            request.addHeader("Authorization", "Bearer " + token);
        }
    }
}
