package pl.fenvitix.safemob.receivers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class InstallReferrerReceiver_MembersInjector implements MembersInjector<InstallReferrerReceiver> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InstallReferrerReceiver_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<InstallReferrerReceiver> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InstallReferrerReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(InstallReferrerReceiver instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(InstallReferrerReceiver instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
