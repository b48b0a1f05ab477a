package pl.fenvitix.safemob.managers;

import android.content.Context;

import javax.inject.Inject;

import pl.fenvitix.safemob.Application;

/**
 * Injected into the fragments and SafemobService; its two fields are set by field injection after
 * the no-argument constructor.
 */
@Application
public class SendingIntentManager {

    @Inject
    Context context;

    @Inject
    LicenseManager licenseManager;

    public SendingIntentManager() {
    }
}
