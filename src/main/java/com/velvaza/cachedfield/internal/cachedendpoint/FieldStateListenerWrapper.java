package com.velvaza.cachedfield.internal.cachedendpoint;

import com.velvaza.cachedfield.FieldStateListener;
import com.velvaza.cachedfield.cachedendpoint.EndpointState;
import com.velvaza.cachedfield.cachedendpoint.EndpointStateListener;
import com.velvaza.cachedfield.cachedendpoint.StateAndValue;

/**
 * Adapts a {@link FieldStateListener} to an {@link EndpointStateListener}.
 */
public abstract class FieldStateListenerWrapper<RETURN_TYPE, ARG_TYPE> implements EndpointStateListener<RETURN_TYPE, ARG_TYPE> {

    /**
     * listener must be non-null; the constructor throws NullPointerException otherwise.
     */
    public static FieldStateListenerWrapper b(FieldStateListener listener) {
        return new AutoValue_FieldStateListenerWrapper<>(listener);
    }

    public abstract FieldStateListener c();

    /**
     * Passes the state on to the wrapped listener; a missing state ends in NullPointerException.
     */
    @Override
    public void a(StateAndValue stateAndValue) {
        EndpointState.a(stateAndValue.c());
        c().a(stateAndValue);
    }
}
