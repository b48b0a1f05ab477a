/*
 * Sets the context and licenseManager fields of a SendingIntentManager that already exists.
 * injectMembers resolves both providers and assigns the results, and the static helpers take
 * values that are already resolved so SendingIntentManager_Factory can reuse them.
 */
package pl.fenvitix.safemob.managers;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendingIntentManager_MembersInjector implements MembersInjector<SendingIntentManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public SendingIntentManager_MembersInjector(Provider<Context> contextProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.contextProvider = contextProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<SendingIntentManager> create(Provider<Context> contextProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new SendingIntentManager_MembersInjector(contextProvider, licenseManagerProvider);
  }

  @Override
  public void injectMembers(SendingIntentManager instance) {
    // Both providers are resolved on every call, so injecting twice replaces the earlier values.
    injectContext(instance, contextProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  public static void injectContext(SendingIntentManager instance, Context context) {
    // Writes the field directly, which works only while the field is visible to this package.
    instance.context = context;
  }

  public static void injectLicenseManager(SendingIntentManager instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
