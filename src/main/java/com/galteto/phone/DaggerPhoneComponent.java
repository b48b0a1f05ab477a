/*
 * Builds the PhoneComponent that fills a PhoneStatReceiver's fields from a DataComponent. A caller
 * gets a Builder, must set a non-null DataComponent before build(), and the built component then
 * draws the ConfigurationManager from that DataComponent on each injection.
 */
package com.galteto.phone;

import dagger.internal.Preconditions;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.managers.ConfigurationManager;

@SuppressWarnings("unused")
public abstract class DaggerPhoneComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public DataComponent dataComponent;

        private Builder() {
        }

        public PhoneComponent build() {
            // build() fails here if setDataComponent was never called.
            Preconditions.checkBuilderRequirement(this.dataComponent, DataComponent.class);
            return new PhoneComponentImpl(this.dataComponent);
        }

        public Builder setDataComponent(DataComponent dataComponent) {
            this.dataComponent = (DataComponent) Preconditions.checkNotNull(dataComponent);
            return this;
        }
    }


    public static final class PhoneComponentImpl implements PhoneComponent {
        public final DataComponent dataComponent;
        public final PhoneComponentImpl self = this;

        private PhoneComponentImpl(DataComponent dataComponent) {
            this.dataComponent = dataComponent;
        }

        @Override
        public void inject(PhoneStatReceiver receiver) {
            this.injectReceiver(receiver);
        }

        public final PhoneStatReceiver injectReceiver(PhoneStatReceiver instance) {
            // The manager is fetched from the DataComponent on every injection, and a null result
            // throws rather than being stored in the receiver.
            PhoneStatReceiver_MembersInjector.injectConfigurationManager(instance, (ConfigurationManager) Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            return instance;
        }
    }
}
