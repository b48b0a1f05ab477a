package pl.fenvitix.safemob.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;

public final class UserSwitchReceiver_MembersInjector implements MembersInjector<UserSwitchReceiver> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public UserSwitchReceiver_MembersInjector(Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<UserSwitchReceiver> create(Provider<ConfigurationManager> configurationManagerProvider) {
    return new UserSwitchReceiver_MembersInjector(configurationManagerProvider);
  }

  @Override
  public void injectMembers(UserSwitchReceiver instance) {
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectConfigurationManager(UserSwitchReceiver instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
