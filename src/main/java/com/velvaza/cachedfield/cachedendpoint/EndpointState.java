package com.velvaza.cachedfield.cachedendpoint;

/**
 * State of a cached endpoint call.
 */
public enum EndpointState {
    IDLE, LOADING, SUCCESS, ERROR;

    /**
     * Checks a state taken from a StateAndValue; a missing state is an error.
     */
    public static EndpointState a(EndpointState state) {
        if (state == null) {
            throw new NullPointerException("state");
        }
        return state;
    }
}
