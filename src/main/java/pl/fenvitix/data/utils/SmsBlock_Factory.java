package pl.fenvitix.data.utils;

import android.content.Context;

import dagger.internal.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;

public final class SmsBlock_Factory implements Provider<SmsBlock> {
  private final javax.inject.Provider<ConfigurationManager> managerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public SmsBlock_Factory(javax.inject.Provider<ConfigurationManager> managerProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SmsBlock get() {
    return newInstance(managerProvider.get(), contextProvider.get());
  }

  public static SmsBlock_Factory create(javax.inject.Provider<ConfigurationManager> managerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new SmsBlock_Factory(managerProvider, contextProvider);
  }

  public static SmsBlock newInstance(ConfigurationManager manager, Context context) {
    return new SmsBlock(manager, context);
  }
}
