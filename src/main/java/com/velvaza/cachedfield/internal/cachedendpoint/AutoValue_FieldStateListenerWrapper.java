package com.velvaza.cachedfield.internal.cachedendpoint;

import com.velvaza.cachedfield.FieldStateListener;

/**
 * c() returns the delegate that was passed, so equals compares wrappers by their delegates and is
 * false for non-wrappers.
 */
final class AutoValue_FieldStateListenerWrapper<RETURN_TYPE, ARG_TYPE> extends FieldStateListenerWrapper<RETURN_TYPE, ARG_TYPE> {

  private final FieldStateListener delegate;

  public AutoValue_FieldStateListenerWrapper(
      final FieldStateListener delegate) {
    // the delegate is checked and kept
    if (delegate == null) {
      throw new NullPointerException("Null delegate");
    }
    this.delegate = delegate;
  }

  @Override
  public FieldStateListener c() {
    return delegate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FieldStateListenerWrapper) {
      return this.delegate.equals(((FieldStateListenerWrapper) o).c());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 1000003 ^ delegate.hashCode();
  }

  @Override
  public String toString() {
    // Prints the delegate returned by c().
    return "FieldStateListenerWrapper{delegate=" + c() + "}";
  }

}
