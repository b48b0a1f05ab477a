package com.velvaza.cachedfield;

/**
 * Listener of a cached field's state.
 */
public interface FieldStateListener<RETURN_TYPE> {
}
