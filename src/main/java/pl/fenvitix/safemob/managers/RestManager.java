package pl.fenvitix.safemob.managers;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.fenvitix.safemob.Application;
import pl.fenvitix.safemob.events.GcmConfigChangeEvent;
import pl.fenvitix.safemob.events.GcmPinChangeEvent;
import pl.fenvitix.safemob.events.GetValidLicense;
import pl.fenvitix.safemob.events.SetGcmRegistrationIdEvent;
import pl.fenvitix.safemob.events.restResponse.GetApplicationsGroupsSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetPinSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent;
import pl.fenvitix.safemob.events.restResponse.ResponseSetGcmIdSuccessEvent;
import pl.fenvitix.safemob.models.network.GetApplicationsGroupsResponse;
import pl.fenvitix.safemob.models.network.GetPinHashResponse;
import pl.fenvitix.safemob.models.network.GetValidLicenseResponse;
import pl.fenvitix.safemob.models.network.StatusResponse;
import pl.fenvitix.safemob.network.ClientCredentialService;
import pl.fenvitix.safemob.network.EndpointRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.cachefield.EventBusCachedFieldWithArg;

import rx.Observable;

import timber.log.Timber;

/**
 * Runs the backend requests that the app asks for on the event bus (licence, push registration id,
 * PIN change) and posts their results as response events.
 */
@Application
public class RestManager {

    private final EndpointService endpointService;
    private final EndpointRequestInterceptor endpointRequestInterceptor;
    private final LicenseManager licenseManager;
    private final ClientCredentialService clientCredentialService;
    private final EventBus eventBus;
    private final SharedPreferences sharedPreferences;

    @Inject
    public RestManager(EndpointService endpointService, EndpointRequestInterceptor endpointRequestInterceptor,
                       LicenseManager licenseManager, ClientCredentialService clientCredentialService) {
        this.endpointService = endpointService;
        this.endpointRequestInterceptor = endpointRequestInterceptor;
        this.licenseManager = licenseManager;
        this.clientCredentialService = clientCredentialService;
        this.eventBus = licenseManager.eventBus;
        this.sharedPreferences = licenseManager.sharedPreferences;
        eventBus.register(this);
    }

    private String deviceId() {
        return licenseManager.configurationManager.getDeviceId();
    }

    /**
     * The application groups of the given apps; postValue(params) with the "deviceId" param posts
     * them as GetApplicationsGroupsSuccessEvent.
     */
    public EventBusCachedFieldWithArg<Observable<GetApplicationsGroupsResponse>, Map<String, String>> downloadApplicationsGroup(
            List<String> apps, Map<String, String> params) {
        return new EventBusCachedFieldWithArg<>(
                args -> endpointService.getApplicationsGroups(args.get("deviceId"), apps),
                new GetApplicationsGroupsSuccessEvent<GetApplicationsGroupsResponse>());
    }

    /**
     * Asks the backend for this device's licence. SUCCESS stores it and NO_LICENSE puts the app in
     * the no-licence state; an error changes nothing. Dashboard posts this sticky, so it is taken
     * off the bus once handled.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void onEvent(GetValidLicense event) {
        eventBus.removeStickyEvent(event);
        ResponseGetValidLicenseSuccessEvent<GetValidLicenseResponse> responseEvent = new ResponseGetValidLicenseSuccessEvent<>(event.getFlow());
        endpointService.getValidLicense(deviceId())
                .subscribe(response -> {
                    Timber.d("GetValidLicenseResponse: %s", response.getStatus());
                    if ("SUCCESS".equals(response.getStatus())) {
                        licenseManager.saveLicense(response.getLicense());
                    } else if ("NO_LICENSE".equals(response.getStatus())) {
                        licenseManager.noLicense();
                    }
                    responseEvent.setResponse(Observable.just(response));
                    eventBus.post(responseEvent);
                }, error -> {
                    Timber.d(error, "GetValidLicense error");
                    responseEvent.setResponse(Observable.error(error));
                    eventBus.post(responseEvent);
                });
    }

    /**
     * Sends a new push registration id. It is kept as GCM_TEMP at once and becomes REGISTER_ID once
     * the backend accepts it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SetGcmRegistrationIdEvent event) {
        String registrationId = event.getRegistrationId();
        if (registrationId == null) {
            return;
        }
        sharedPreferences.edit().putString("GCM_TEMP", registrationId).apply();
        ResponseSetGcmIdSuccessEvent<StatusResponse> responseEvent = new ResponseSetGcmIdSuccessEvent<>();
        endpointService.setGCMRegistrationId(deviceId(), registrationId)
                .subscribe(response -> {
                    Timber.d("setGCMRegistrationId: %s", response.getStatus());
                    if ("SUCCESS".equals(response.getStatus())) {
                        sharedPreferences.edit().putString("REGISTER_ID", registrationId).apply();
                    }
                    responseEvent.setResponse(Observable.just(response));
                    eventBus.post(responseEvent);
                }, error -> {
                    Timber.d(error, "setGCMRegistrationId error");
                    responseEvent.setResponse(Observable.error(error));
                    eventBus.post(responseEvent);
                });
    }

    /**
     * The parent changed the PIN: its new hash replaces the stored "pin", and a welcome screen that
     * waits for it gets it as ResponseGetPinSuccessEvent.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(GcmPinChangeEvent event) {
        ResponseGetPinSuccessEvent<GetPinHashResponse> responseEvent = new ResponseGetPinSuccessEvent<>();
        endpointService.getPinHash()
                .subscribe(response -> {
                    Timber.d("GetPinHashResponse: %s", response.getStatus());
                    if ("SUCCESS".equals(response.getStatus())) {
                        sharedPreferences.edit().putString("pin", response.getPinHashed()).apply();
                    }
                    responseEvent.setResponse(Observable.just(response));
                    eventBus.post(responseEvent);
                }, error -> {
                    Timber.d(error, "GetPinHash error");
                    responseEvent.setResponse(Observable.error(error));
                    eventBus.post(responseEvent);
                });
    }

    /**
     * The parent changed the configuration (push CONFIG, or the debug screen): it is fetched again and applied.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(GcmConfigChangeEvent event) {
        endpointService.getConfiguration(deviceId())
                .subscribe(response -> {
                    Timber.d("GetConfigurationResponse: %s", response.getStatus());
                    if ("SUCCESS".equals(response.getStatus())) {
                        licenseManager.configurationManager.updateConfiguration(response.getConfiguration(), true);
                    }
                }, error -> Timber.d(error, "GetConfiguration error"));
    }
}
