package com.velvaza.cachedfield.cachedendpoint;

/**
 * A state of a cached endpoint with the value it holds.
 */
public class StateAndValue<VALUE> {
    private final EndpointState state;
    private final VALUE value;

    public StateAndValue(EndpointState state, VALUE value) {
        this.state = state;
        this.value = value;
    }

    public EndpointState c() {
        return state;
    }

    public VALUE value() {
        return value;
    }
}
