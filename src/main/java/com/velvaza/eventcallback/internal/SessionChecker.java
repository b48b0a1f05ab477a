package com.velvaza.eventcallback.internal;

import javax.inject.Provider;

/**
 * Compares the value held since creation of this object with the value
 * currently returned by a provider.
 */
public class SessionChecker {
    public final String b;
    public final Provider a;

    /**
     * @param expectedValue
     * @param provider returns current value
     */
    public SessionChecker(Provider provider, String expectedValue) {
        this.a = provider;
        this.b = expectedValue;
    }

    /**
     * @return true if there is no change to held value since creation of this object.
     */
    public boolean a() {
        String val = (String) a.get();
        if (b == null) {
            return (val == null);
        } else {
            return b.equals(val);
        }
    }

}
