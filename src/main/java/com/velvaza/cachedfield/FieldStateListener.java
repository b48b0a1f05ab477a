package com.velvaza.cachedfield;

import com.velvaza.cachedfield.cachedendpoint.StateAndValue;

/**
 * Listener of a cached field's state.
 */
public interface FieldStateListener<RETURN_TYPE> {
    void a(StateAndValue<RETURN_TYPE> stateAndValue);
}
