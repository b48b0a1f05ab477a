/*
 * Declares the injection entry point for PhoneStatReceiver and keeps one lazily built component
 * shared by every caller.
 */
package com.galteto.phone;

import pl.fenvitix.data.DataComponent;

public interface PhoneComponent {
    void inject (PhoneStatReceiver statReceiver);

    public abstract class Initializer {
        public static PhoneComponent instance;

        public synchronized static PhoneComponent getInstance(DataComponent dataComponent) {
            // Only the first call's DataComponent is used; later arguments are ignored once
            // instance is set.
            if (instance == null) {
                instance = DaggerPhoneComponent.builder().setDataComponent(dataComponent).build();
            }
            return instance;
        }
    }
}
