package pl.fenvitix.safemob;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.room.Room;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;

import java.util.Map;

import pl.fenvitix.data.DataModule;
import pl.fenvitix.data.managers.AppDurationDatabase;
import pl.fenvitix.data.managers.DomainsDatabase;
import pl.fenvitix.safemob.managers.LocationQueueDatabase;
import pl.fenvitix.safemob.models.RetrofitLog;
import pl.fenvitix.safemob.network.CcTokenAuthenticator;
import pl.fenvitix.safemob.network.ClientCredentialInterceptor;
import pl.fenvitix.safemob.network.ClientCredentialService;
import pl.fenvitix.safemob.network.EndpointChatService;
import pl.fenvitix.safemob.network.EndpointRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointRequestInterceptorChat;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.network.ImageRequestInterceptor;
import pl.fenvitix.safemob.network.TokenAuthenticator;
import pl.fenvitix.safemob.parsers.ViewParser;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;
import pl.fenvitix.safemob.utils.GoogleSessionIdProvider;
import pl.fenvitix.safemob.utils.RetrofitErrorHandler;
import pl.fenvitix.safemob.utils.SessionIdProvider;

import retrofit.Endpoint;
import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * The app's own bindings for AppComponent; DataComponent supplies the rest. The REST base URL is the
 * setting "api_url" in the app's preferences, read on every request, with R.string.api_url as its default.
 */
public class AppModule {

    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    public ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public SessionIdProvider providesSessionId(Context context) {
        return new SessionIdProvider(context);
    }

    public ClientCredentialIdProvider providesClientCredentialId(Context context) {
        return new ClientCredentialIdProvider(context);
    }

    public GoogleSessionIdProvider providesGoogleSessionId(Context context) {
        return new GoogleSessionIdProvider(context);
    }

    public GeofencingClient provicdeGeofencingClient(Context context) {
        return LocationServices.getGeofencingClient(context);
    }

    public FusedLocationProviderClient provideFusedLcoationProviderClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    public GoogleApiClient provideGoogleApiClient(Context context) {
        return new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
    }

    /**
     * The same database file as DataModule's, built the same way.
     */
    public AppDurationDatabase provideAppDurationDatabase() {
        return new DataModule(application).provideAppDurationDatabase();
    }

    public DomainsDatabase provideDomainsDatabase() {
        return new DataModule(application).provideDomainsDatabase();
    }

    public LocationQueueDatabase provideLocationQueueDatabase() {
        return Room.databaseBuilder(application, LocationQueueDatabase.class, "location-queue")
                .allowMainThreadQueries()
                .build();
    }

    public Map<String, ViewParser> provideParsers() {
        return ViewParser.parsers();
    }

    public RequestInterceptor provideRequestInterceptor() {
        return RequestInterceptor.NONE;
    }

    public ErrorHandler provideRetrofitErrorHandler() {
        return new RetrofitErrorHandler();
    }

    public Ok3Client provideOkHttpClient(TokenAuthenticator tokenAuthenticator) {
        return new Ok3Client(new okhttp3.OkHttpClient.Builder().authenticator(tokenAuthenticator).build());
    }

    public EndpointService provideEndpointService(Ok3Client client, EndpointRequestInterceptor requestInterceptor, Gson gson) {
        return restAdapter(client, requestInterceptor, gson).create(EndpointService.class);
    }

    public ClientCredentialService provideClientCredentialService(Ok3Client client, CcTokenAuthenticator authenticator,
                                                                  ClientCredentialInterceptor requestInterceptor, Gson gson) {
        Ok3Client ccClient = new Ok3Client(new okhttp3.OkHttpClient.Builder().authenticator(authenticator).build());
        return restAdapter(ccClient, requestInterceptor, gson).create(ClientCredentialService.class);
    }

    public OkClient provideOkClient() {
        return new OkClient(new OkHttpClient());
    }

    public EndpointChatService provideEndpointChatDetailsService(OkClient client, EndpointRequestInterceptorChat requestInterceptor, Gson gson) {
        return restAdapter(client, requestInterceptor, gson).create(EndpointChatService.class);
    }

    public Picasso providePicasso(Context context, TokenAuthenticator tokenAuthenticator, ImageRequestInterceptor requestInterceptor) {
        OkHttpClient client = new OkHttpClient();
        client.interceptors().add(requestInterceptor);
        return new Picasso.Builder(context).downloader(new InputStreamDownloaderForPicasso(client)).build();
    }

    private RestAdapter restAdapter(Client client, RequestInterceptor requestInterceptor, Gson gson) {
        return new RestAdapter.Builder()
                .setEndpoint(new SettingEndpoint(application))
                .setClient(client)
                .setRequestInterceptor(requestInterceptor)
                .setConverter(new GsonConverter(gson))
                .setLog(new RetrofitLog("REST"))
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build();
    }

    /**
     * The base URL from the setting "api_url", so that a run or a test can point the app at its own server.
     */
    static final class SettingEndpoint implements Endpoint {
        private final Context context;

        SettingEndpoint(Context context) {
            this.context = context;
        }

        @Override
        public String getUrl() {
            return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("api_url", context.getString(R.string.api_url));
        }

        @Override
        public String getName() {
            return "api";
        }
    }
}
