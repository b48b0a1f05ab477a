package pl.fenvitix.safemob.parsers;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;

/**
 * Sets SystemParser's injected fields from their providers. The fields are assigned directly, so they must
 * stay non-private and in this package.
 */
public final class SystemParser_MembersInjector implements MembersInjector<SystemParser> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public SystemParser_MembersInjector(
      Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.contextProvider = contextProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<SystemParser> create(
      Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SystemParser_MembersInjector(contextProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(SystemParser instance) {
    injectContext(instance, contextProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectContext(SystemParser instance, Context context) {
    instance.context = context;
  }

  public static void injectConfigurationManager(SystemParser instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
