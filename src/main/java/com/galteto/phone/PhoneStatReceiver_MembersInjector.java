/*
 * Sets a receiver's configuration manager; the component calls this during inject, so the receiver
 * can read the field only after injection has run.
 */
package com.galteto.phone;

import dagger.MembersInjector;

import pl.fenvitix.data.managers.ConfigurationManager;

@SuppressWarnings("unused")
public abstract class PhoneStatReceiver_MembersInjector implements MembersInjector<PhoneStatReceiver> {

    /**
     * Injects configurationManager to the provided PhoneStatReceiver object.
     */
    public static void injectConfigurationManager(PhoneStatReceiver target, ConfigurationManager configurationManager) {
        target.configurationManager = configurationManager;
    }
}
