/*
 * Builds the DataComponent object graph from a DataModule. The Builder checks that a module was
 * supplied. DataComponentImpl then wires one provider per dependency in initialize, wrapping each
 * in DoubleCheck so the first get() computes the value and later calls return the same cached
 * instance. Managers such as ConfigurationManager and SmsBlock receive the shared context, Gson,
 * preferences and event bus providers. The accessor methods only read these providers, except
 * updateLocalizationProviderManager, which creates a fresh object on each call.
 */
package pl.fenvitix.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.securepreferences.SecurePreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.AlertLocalizationProviderManager_Factory;
import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.AlertsManager_Factory;
import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ApplicationProviderManager_Factory;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.ConfigurationManager_Factory;
import pl.fenvitix.data.managers.GroupsProviderManager;
import pl.fenvitix.data.managers.GroupsProviderManager_Factory;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.managers.LocationProviderManager_Factory;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager_Factory;
import pl.fenvitix.data.utils.SmsBlock;
import pl.fenvitix.data.utils.SmsBlock_Factory;

public final class DaggerDataComponent {
  private DaggerDataComponent() {
  }

  /**
   * Entry point for building the component; a fresh Builder has no module set, so dataModule must
   * be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DataModule dataModule;

    private Builder() {
    }

    public Builder dataModule(DataModule dataModule) {
      // Rejects null at once with a NullPointerException, so a null module is reported at the call
      // that passed it rather than later.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public DataComponent build() {
      // Throws IllegalStateException when dataModule was never called, so build cannot produce a
      // component without a module.
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      return new DataComponentImpl(dataModule);
    }
  }

  /**
   * Holds one cached provider per binding; the provider fields are assigned only in initialize, so
   * they stay null until the constructor has run it.
   */
  public static final class DataComponentImpl implements DataComponent {
    private final DataComponentImpl dataComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<LocationProviderManager> locationProviderManagerProvider;

    private Provider<ApplicationProviderManager> applicationProviderManagerProvider;

    private Provider<GroupsProviderManager> groupsProviderManagerProvider;

    private Provider<String> providesDeviceIdProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

    private Provider<SecurePreferences> provideSecurePreferencesProvider;

    private Provider<DateTimeFormatter> provideDateTimeFormatterProvider;

    private Provider<AlertsManager> alertsManagerProvider;

    private Provider<SmsBlock> smsBlockProvider;

    private DataComponentImpl(DataModule dataModuleParam) {

      initialize(dataModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataModule dataModuleParam) {
      // Order matters: each factory captures the provider fields passed to it at creation time, so
      // a provider must be assigned before any later factory uses it. Moving the
      // configurationManagerProvider line below the smsBlockProvider line, for example, would hand
      // SmsBlock_Factory a null provider.
      this.provideContextProvider = DoubleCheck.provider(DataModule_ProvideContextFactory.create(dataModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(dataModuleParam));
      this.locationProviderManagerProvider = DoubleCheck.provider(LocationProviderManager_Factory.create(provideContextProvider, provideGsonProvider));
      this.applicationProviderManagerProvider = DoubleCheck.provider(ApplicationProviderManager_Factory.create(provideContextProvider, provideGsonProvider));
      this.groupsProviderManagerProvider = DoubleCheck.provider(GroupsProviderManager_Factory.create(provideContextProvider, provideGsonProvider));
      // DoubleCheck means the device id is computed at most once per component, so the
      // secure-preferences lookup and hashing in DataModule.providesDeviceId run only on the first
      // deviceId() call.
      this.providesDeviceIdProvider = DoubleCheck.provider(DataModule_ProvidesDeviceIdFactory.create(dataModuleParam, provideContextProvider));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, provideContextProvider));
      this.provideEventBusProvider = DoubleCheck.provider(DataModule_ProvideEventBusFactory.create(dataModuleParam));
      // ConfigurationManager takes the three provider managers plus Gson, device id, plain
      // preferences and event bus, all of which are assigned above this line.
      this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create(provideContextProvider, locationProviderManagerProvider, applicationProviderManagerProvider, groupsProviderManagerProvider, provideGsonProvider, providesDeviceIdProvider, provideSharedPreferencesProvider, provideEventBusProvider));
      this.alertLocalizationProviderManagerProvider = DoubleCheck.provider(AlertLocalizationProviderManager_Factory.create(provideContextProvider));
      // Secure preferences are cached here, but DataModule.providesDeviceId builds its own
      // SecurePreferences instance instead of receiving this one.
      this.provideSecurePreferencesProvider = DoubleCheck.provider(DataModule_ProvideSecurePreferencesFactory.create(dataModuleParam, provideContextProvider));
      this.provideDateTimeFormatterProvider = DoubleCheck.provider(DataModule_ProvideDateTimeFormatterFactory.create(dataModuleParam));
      this.alertsManagerProvider = DoubleCheck.provider(AlertsManager_Factory.create(provideContextProvider));
      // SmsBlock comes last because it needs the already assigned ConfigurationManager provider.
      this.smsBlockProvider = DoubleCheck.provider(SmsBlock_Factory.create(configurationManagerProvider, provideContextProvider));
    }

    @Override
    public LocationProviderManager locationProviderManager() {
      // Returns the same instance on every call because the provider is wrapped in DoubleCheck.
      return locationProviderManagerProvider.get();
    }

    @Override
    public ApplicationProviderManager applicationProviderManager() {
      return applicationProviderManagerProvider.get();
    }

    @Override
    public GroupsProviderManager groupsProviderManager() {
      return groupsProviderManagerProvider.get();
    }

    @Override
    public ConfigurationManager configurationManager() {
      return configurationManagerProvider.get();
    }

    @Override
    public AlertLocalizationProviderManager alertLocalizationProviderManager() {
      return alertLocalizationProviderManagerProvider.get();
    }

    @Override
    public EventBus eventbus() {
      // The bus comes from EventBus.getDefault, so it is the process-wide default bus.
      return provideEventBusProvider.get();
    }

    @Override
    public String deviceId() {
      return providesDeviceIdProvider.get();
    }

    @Override
    public SharedPreferences provideSharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public SecurePreferences provideSecurePreferences() {
      return provideSecurePreferencesProvider.get();
    }

    @Override
    public DateTimeFormatter dateTimeFormatter() {
      return provideDateTimeFormatterProvider.get();
    }

    @Override
    public Context provideContext() {
      return provideContextProvider.get();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public AlertsManager alertManager() {
      return alertsManagerProvider.get();
    }

    @Override
    public UpdateLocalizationProviderManager updateLocalizationProviderManager(
        ) {
      // Not cached: each call creates a new UpdateLocalizationProviderManager, though the context
      // it receives is the cached one.
      return UpdateLocalizationProviderManager_Factory.newInstance(provideContextProvider.get());
    }

    @Override
    public SmsBlock smsBlock() {
      return smsBlockProvider.get();
    }
  }
}
