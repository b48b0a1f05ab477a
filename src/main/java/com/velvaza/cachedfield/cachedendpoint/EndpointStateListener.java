package com.velvaza.cachedfield.cachedendpoint;

/**
 * Told each new state of a cached endpoint.
 */
public interface EndpointStateListener<RETURN_TYPE, ARG_TYPE> {
    void a(StateAndValue stateAndValue);
}
