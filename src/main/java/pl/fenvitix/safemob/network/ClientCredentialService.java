package pl.fenvitix.safemob.network;

/**
 * The backend's client-credential API, signed by ClientCredentialInterceptor. The code of this
 * version calls none of its requests; RestManager only holds it.
 */
public interface ClientCredentialService {
}
