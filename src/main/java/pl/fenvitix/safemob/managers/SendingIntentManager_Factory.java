/*
 * Supplies SendingIntentManager through field injection only. get builds the manager with its
 * no-argument constructor, then sets context and licenseManager through the
 * SendingIntentManager_MembersInjector helpers before returning it.
 */
package pl.fenvitix.safemob.managers;

import android.content.Context;

import dagger.internal.Provider;

public final class SendingIntentManager_Factory implements Provider<SendingIntentManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LicenseManager> licenseManagerProvider;

  public SendingIntentManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider) {
    this.contextProvider = contextProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public SendingIntentManager get() {
    SendingIntentManager instance = newInstance();
    // The Context is set only after the constructor returns, so the constructor cannot use it.
    SendingIntentManager_MembersInjector.injectContext(instance, contextProvider.get());
    SendingIntentManager_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    return instance;
  }

  public static SendingIntentManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider) {
    return new SendingIntentManager_Factory(contextProvider, licenseManagerProvider);
  }

  /**
   * The instance returned here has context and licenseManager unset until they are injected.
   */
  public static SendingIntentManager newInstance() {
    return new SendingIntentManager();
  }
}
