/*
 * A debug screen that inflates a bound layout, wires each button to a test action, and fills a
 * text field with a status report. The report draws on preferences, running-service checks, stored
 * locations, temporary app allowances, configuration data and database queries. Most actions post
 * an event for other components to handle, write to the shared configuration or preferences, or
 * call a remote endpoint or cloud function and only log the outcome. Background work runs on new
 * RxJava threads and hands results back through post or runOnUiThread, so report sections land in
 * whatever order those threads finish.
 */
package pl.fenvitix.safemob.fragments.config;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsProvider;
import pl.fenvitix.data.contentproviders.eventdebug.SafemobDebugAdapter;
import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.AlertLocalization;
import pl.fenvitix.data.models.AppDuration;
import pl.fenvitix.data.models.Domains;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.data.models.configuration.Location;
import pl.fenvitix.data.utils.FileHelper;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.FragmentDebugChildBinding;
import pl.fenvitix.safemob.events.DeviceDeletedResetApp;
import pl.fenvitix.safemob.events.GcmConfigChangeEvent;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.events.UpdateAppEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.models.BedTime;
import pl.fenvitix.safemob.models.DebugShowBlock;
import pl.fenvitix.safemob.models.SwearDictionary;
import pl.fenvitix.safemob.parsers.HateSpeechTestParser;
import pl.fenvitix.safemob.services.MonitorService;
import pl.fenvitix.safemob.services.SafemobService;
import pl.fenvitix.safemob.services.SendingService;
import pl.fenvitix.safemob.utils.SessionIdProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DebugFragment extends BaseFragment {

    public static final String TAG = "DebugFragment";
    public static final int REQUEST_START_VPN = 1;
    private static final int BATTERY_REQUEST = 1;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    SessionIdProvider sessionIdProvider;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    AlertLocalizationProviderManager alertLocalizationProviderManager;
    @Inject
    LocationManager locationManager;
    @Inject
    DateTimeFormatter dateTimeFormatter;
    @Inject
    TimeMonitor timeMonitor;
    private FragmentDebugChildBinding binding;
    @Inject
    AlertsManager alertsManager;
    /**
     * Used only by testGeofenceSending to spread the generated coordinates.
     */
    private final SecureRandom rand = new SecureRandom();
    /**
     * Label text for the addStats button; starts as "0" and is replaced by the version field of
     * the downloaded dictionary, assigned from a background thread.
     */
    private String hateSpeechVersion = "0";
    /**
     * Selected row of the single-choice dialog in turnOnAndOffXXX; being a field, the last choice
     * stays preselected the next time the dialog opens.
     */
    private int checkedItem = 0;
    /**
     * In-memory copy of the JSON list stored under "blocked_apps_vpn"; reloaded from preferences
     * each time the dialog opens, then written back in full after every add or remove.
     */
    private List<String> blockedAppsVPN = new ArrayList<>();



    /**
     * Calls the cloud function with the device id and account uuid and maps the callable's payload
     * to a String. If the call fails, getResult throws inside the continuation and the returned
     * Task fails with that exception; showBlock5 only logs it.
     */
    private Task<String> appUninstallDebug() {
        Map<String, Object> data = new HashMap<>();
        data.put("device_id", configurationManager.getDeviceId());
        data.put("account_uuid", configurationManager.getAccountUuid());
        return FirebaseFunctions.getInstance()
                .getHttpsCallable("appUninstallDebug")
                .call(data)
                .continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(Task<HttpsCallableResult> task) {
                        // This continuation runs on either success or failure, but if the task
                        // has failed then getResult() will throw an Exception which will be
                        // propagated down.
                        String result = (String) task.getResult().getData();
                        Timber.d("appUninstallDebug: " + result);
                        return result;
                    }
                });
    }

    /**
     * On a new thread, downloads the dictionary JSON from the URL saved under "hatespeech_html"
     * (or the built-in default), parses it to read its version, shows that version on the addStats
     * button and overwrites hateSpeech.txt in the app files directory with the raw text. Network,
     * parse and file errors are only logged, so on failure the button keeps its previous text and
     * no file is written.
     */
    private void downloadHateSpeechJson() {
        Observable.just(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(count -> {
                    final String url = sharedPreferences.getString("hatespeech_html", "http://wordlist.example/dictionary_pc.json");
                    String swearJSON;
                    try {
                        URL urlp = new URL(url);
                        // The connection is wrapped by the Firebase Performance instrument call so
                        // the request gets measured; it is then read and disconnected like any
                        // HttpURLConnection.
                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlp.openConnection());

                        StringBuilder sb = new StringBuilder();
                        try (InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8)) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                sb.append(line + "\n");
                            }
                        } finally {
                            // Runs in finally so the connection is released even when reading
                            // throws; the exception still reaches the outer catch.
                            urlConnection.disconnect();
                        }
                        swearJSON = sb.toString();
                        Type collectionType = new TypeToken<SwearDictionary>() {
                        }.getType();
                        // Gson returns null for an empty body, so reading version then throws
                        // NullPointerException, which the outer catch logs before anything is
                        // saved.
                        SwearDictionary swear = new Gson().fromJson(swearJSON, collectionType);
                        hateSpeechVersion = swear.version;
                        // Views may only be changed on the main thread, so the label update is
                        // posted through the activity.
                        getActivity().runOnUiThread(() -> binding.addStats.setText("HATESPEECH:" + hateSpeechVersion));
                        try {

                            File myDir = new File(getActivity().getApplicationContext().getFilesDir().getAbsolutePath());
                            if (!myDir.exists()) {
                                myDir.mkdirs();
                            }
                            File file = new File(myDir, "hateSpeech" + ".txt");
                            Timber.d("FileSave path: " + file.getAbsolutePath());
                            FileOutputStream stream = new FileOutputStream(file, false);  //SET SECOND PARAMETER TO 'TRUE' for append
                            OutputStreamWriter outWriter = new OutputStreamWriter(stream);
                            // With no charset given, the writer uses the platform default, UTF-8
                            // on Android, matching the UTF-8 used when reading.
                            outWriter.append(swearJSON);
                            outWriter.close();
                            stream.close();
                        } catch (Exception e) {
                            Timber.e(e);
                        }

                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }, e -> Timber.e(e));
    }

    /**
     * Compares the given class name with the class name of every entry ActivityManager reports;
     * Integer.MAX_VALUE asks for the full list with no cap. Since Android 8.0 the call lists only
     * the caller's own services, which covers the three services from this app's package checked
     * in onCreateView.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null bedTime sends nothing. Otherwise the upload runs on an io thread; the response status
     * is logged and errors are logged and swallowed, so the text watchers that call this get no
     * feedback either way.
     */
    private void sendBedTime(BedTime bedTime) {
        if (bedTime != null) {
            endpointService.setBedTime(configurationManager.getDeviceId(), bedTime)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (response != null) {
                            Timber.d(response.getStatus() + " for event bedtime ");
                        }
                    }, throwable -> Timber.d(throwable, "Failed to subscribe bedtime "));
        }
    }

    private void showNotificationHistoryDebug() {
        String ret = "empty";
        String dateToShow = DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd"))+".txt";

        File filesDir = new File(getContext().getFilesDir().getAbsolutePath());
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        File file = new File(filesDir, dateToShow);
        if (!file.exists()) {
            return;
        }

        Timber.d("FileSave path: %s", file.getAbsolutePath());

        InputStream inputStream = null;
        try {
            inputStream = getContext().openFileInput(dateToShow);
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append("\n");
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Timber.e(e);
        } catch (IOException e) {
            Timber.e(e);
        }

        // end of reading

        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle("Notif history: " + dateToShow).setMessage(ret)
                .setPositiveButton("OK", (dialog1, which) -> {
                    try {
                        dialog1.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Timber.d(e, "Activity not found");
                    }
                }).create();

        alertDialog.show();
        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(10);
    }

    /**
     * Runs the false-positive check over the test input from FileHelper synchronously on the
     * calling thread, the main thread when triggered by a click.
     */
    private void testHatespeech() {
        HateSpeechTestParser parser = new HateSpeechTestParser(getContext());
        String[] input = FileHelper.getHateSpeechTestInput(getContext());
        parser.falsePositiveCheck(input);
    }

    private void updateAlertWithFalse(String msg_id) {
        ContentValues values = new ContentValues();
        values.put("sms_stat", 0);
        getContext().getContentResolver().update(
                ContentUris.withAppendedId(SafemobAlertsProvider.CONTENT_URI, Long.parseLong(msg_id)),
                values,
                null,
                null
        );

        eventBus.post(new SendDataEvent());
    }

    /**
     * The download only starts its background thread, so the parser test runs right away and does
     * not wait for a newly saved dictionary.
     */
    public void addStats() {
        downloadHateSpeechJson();
        testHatespeech();
    }

    /**
     * Replays an alarm for every stored location without any movement: each zone id is logged to
     * the debug provider, then checkIfShowedInLocation runs before updateAlarm. An empty
     * collection does nothing.
     */
    public void buttonCheckLocation() {
        Collection<Location> locations = locationProviderManager.get();

        for (Location location : locations) {
            String zoneId = location.getId();

            Timber.d("Geofence alarm: " + zoneId);
            SafemobDebugAdapter.logAlarmEvent(this, getContext().getContentResolver(), zoneId);

            geofenceManager.checkIfShowedInLocation(zoneId);
            geofenceManager.updateAlarm(zoneId);
        }
    }

    /**
     * startService can throw, for example IllegalStateException when the app is in the background
     * on Android 8.0 and later; the exception is logged and nothing else happens.
     */
    public void changeLocInter() {
        Intent in = new Intent(getActivity(), MonitorService.class);
        in.putExtra("action", MonitorService.ACTION_SYSTEM);
        try {
            getActivity().startService(in);
        } catch (Exception e) {
            Timber.d(e, "error");
        }
    }

    /**
     * Only posts the event; the reset itself is done by whoever subscribes to
     * DeviceDeletedResetApp.
     */
    public void clearAppData() {
        eventBus.post(new DeviceDeletedResetApp());

    }

    /**
     * Bound to the notifHist button. The response is held five seconds by delay, then observeOn
     * moves the callbacks to the main thread; success is ignored and errors are logged.
     */
    public void generate500() {
        endpointService.badEnpointToTestErrors("adsdas")
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(alertsSynchronizationResponse -> {
                }, throwable -> {
                    Timber.d(throwable, "error");
                });
    }

    public void getConfig() {
        Timber.d("Force to getConfiguration from Debug view.");
        // The integer is passed to the event unchanged; its handling belongs to the event's
        // subscribers.
        eventBus.post(new GcmConfigChangeEvent(4));
    }

    @Override
    public String getTitle() {
        return getString(R.string.profile_title);
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public boolean isBackPressable() {
        return true;
    }

    /**
     * Throws and catches its own NullPointerException, so the only effect is a debug log entry
     * carrying the stack trace.
     */
    public void nonfatal() {
        try {
            throw new NullPointerException("test-npe");
        } catch (Exception e) {
            Timber.d(e, "exception");
        }
    }

    @Override
    public void onBackPressed() {
        // Pops the activity's fragment back stack, returning to whatever fragment was shown before
        // this one.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView, so every injected field is set by the time
        // the view and report are built.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent, so the container argument is
        // not used and attaching the view is left to the fragment manager.
        binding = FragmentDebugChildBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // A fresh download starts on every view creation; the label set a few lines below shows
        // the field as it is now, "0" until some download has finished.
        downloadHateSpeechJson();
        binding.testGeofence.setOnClickListener(view1 -> testGeofenceSending());
        binding.sendTestData.setOnClickListener(view1 -> sendTestData());
        binding.testMonitor.setOnClickListener(view1 -> testMonitorService());
        binding.buttonCheckLocation.setOnClickListener(view1 -> buttonCheckLocation());
        binding.debugTurnXXXButton.setOnClickListener(view1 -> turnOnAndOffXXX());
        binding.addStats.setText("HATESPEECH:" + hateSpeechVersion);
        binding.addStats.setOnClickListener(view1 -> addStats());
        binding.clearTempTime.setOnClickListener(view1 -> setTempTimeAll());
        binding.clearAppData.setOnClickListener(view1 -> clearAppData());
        binding.bedtme.setOnClickListener(view1 -> showBlock());
        binding.getPinHash.setOnClickListener(view1 -> pinHash());
        binding.getConfig.setOnClickListener(view1 -> getConfig());
        binding.testMessg.setOnClickListener(view1 -> showBlock1());
        binding.dailyLimit.setOnClickListener(view1 -> showBlock2());
        binding.uninstall.setOnClickListener(view1 -> showBlock5());
        binding.nonfatal.setOnClickListener(view1 -> nonfatal());
        binding.oppoAutostart.setOnClickListener(view1 -> oppoAut());
        binding.oppoFloatWin.setOnClickListener(view1 -> oppoFloat());

        binding.ustawienia.setOnClickListener(view1 -> showBlock7());
        binding.locInterv.setOnClickListener(view1 -> changeLocInter());
        binding.notifHist.setOnClickListener(view1 -> generate500());
        // The three watchers share one flow: every non-empty edit is parsed as an int, written
        // into the profile's BedTime, saved and sent. Because onTextChanged fires per keystroke,
        // typing "3600" saves and sends 3, 36, 360 and then 3600. Non-numeric text throws
        // NumberFormatException, which the empty catch swallows, leaving the configuration as it
        // was.
        binding.secfromB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the field produces empty text, which is skipped, so clearing never
                // writes a value.
                if (!charSequence.toString().isEmpty()) {
                    try {
                        configurationManager.getConfiguration().getProfile().getBedTime().setDayTimePeriodSecondsFrom(Integer.parseInt(charSequence.toString()));
                        configurationManager.saveConfiguration();
                        sendBedTime(configurationManager.getConfiguration().getProfile().getBedTime());
                    } catch (Exception e) {

                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same flow as the field above, for the end of the period.
        binding.sectoB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!charSequence.toString().isEmpty()) {
                    try {
                        configurationManager.getConfiguration().getProfile().getBedTime().setDayTimePeriodSecondsTo(Integer.parseInt(charSequence.toString()));
                        configurationManager.saveConfiguration();
                        sendBedTime(configurationManager.getConfiguration().getProfile().getBedTime());
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same flow again, for the weekday value.
        binding.weekdayB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!charSequence.toString().isEmpty()) {
                    try {
                        configurationManager.getConfiguration().getProfile().getBedTime().setWeekDay(Integer.parseInt(charSequence.toString()));
                        configurationManager.saveConfiguration();
                        sendBedTime(configurationManager.getConfiguration().getProfile().getBedTime());
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Resets this flag every time the debug view is built.
        sharedPreferences.edit().putBoolean("parentalBlockRunning", false).apply();
        // The report is built by appending to the Editable and setting it back. The HTML tags stay
        // literal text until the appActivity step replaces the whole content with Html.fromHtml;
        // tags appended after that replacement stay literal.
        EditText debugView = binding.editTextDebug;
        debugView.setText(debugView.getText().append(Html.fromHtml("--protection--")).append("<br>"));
        debugView.setText(debugView.getText().append("<br>--current hate speech version--").append("<br>"));
        debugView.setText(debugView.getText().append("<br>").append(hateSpeechVersion).append("<br>"));

        // A missing key defaults to true and reports enabled.
        if (sharedPreferences.getBoolean("IS_PROTECTED", true)) {
            debugView.setText(debugView.getText().append("<font color=\"green\">enabled</font>").append("<br>"));
        } else {
            debugView.setText(debugView.getText().append("<font color=\"red\">disabled</font>").append("<br>"));
        }
        debugView.setText(debugView.getText().append("<br>").append("--AccessibilityServiceRunning--").append("<br>"));
        if (isMyServiceRunning(MonitorService.class)) {
            debugView.setText(debugView.getText().append("<font color=\"green\">true</font>").append("<br>"));
        } else {
            debugView.setText(debugView.getText().append("<font color=\"red\">false</font>").append("<br>"));
        }
        debugView.setText(debugView.getText().append("<br>").append("--SafemobServiceRunning--").append("<br>"));
        if (isMyServiceRunning(SafemobService.class)) {
            debugView.setText(debugView.getText().append("<font color=\"green\">true</font>").append("<br>"));
        } else {
            debugView.setText(debugView.getText().append("<font color=\"red\">false</font>").append("<br>"));
        }
        debugView.setText(debugView.getText().append("<br>").append("--SendingServiceRunning--").append("<br>"));
        if (isMyServiceRunning(SendingService.class)) {
            debugView.setText(debugView.getText().append("<font color=\"green\">true</font>").append("<br>"));
        } else {
            debugView.setText(debugView.getText().append("<font color=\"red\">false</font>").append("<br>"));
        }

        debugView.setText(debugView.getText().append("<br> --locations--").append("<br>"));
        // The line appears only when a LocationManager is injected and it has a last fix; the Joda
        // DateTime of its millisecond time prints in ISO form.
        if (locationManager != null) {
            if (locationManager.provideLastLocation() != null) {
                debugView.setText(debugView.getText().append("<br> --last :" + new DateTime(locationManager.provideLastLocation().getTime()) + "--<br>"));
            }
        }
        for (Location location : locationProviderManager.get()) {
            Timber.d(location.getName());
            // append adds at the end of the current text, just as the setText calls do.
            binding.editTextDebug.append(location.getName() + "   <br>");
        }

        debugView.setText(debugView.getText().append("<br>--TempOK--").append("<br>"));


        // TEMP_APPS is read as a JSON map from name to a millisecond time; each entry prints the
        // seconds elapsed since then. Example: a value 90000 ms before now prints 90. An empty
        // preference skips the section body.
        if (!sharedPreferences.getString("TEMP_APPS", "").equals("")) {
            Timber.d("Load temp apps");
            Map<String, Long> temp_apps;
            Type collectionType = new TypeToken<Map<String, Long>>() {
            }.getType();
            temp_apps = new Gson().fromJson(sharedPreferences.getString("TEMP_APPS", "[]"), collectionType);

            for (String str : temp_apps.keySet()) {
                long diff = (new Date()).getTime() - (long) temp_apps.get(str);
                binding.editTextDebug.append(str + " " + (diff / 1000) + "<br>");
            }


        }


        debugView.setText(debugView.getText().append("<br>--Additional Data--").append("<br>"));
        // A missing preference prints the word null, since the defaults are null and string
        // concatenation turns null into "null".
        debugView.setText(debugView.getText().append("Token: " + sharedPreferences.getString("cc_token", null)).append("<br>"));
        debugView.setText(debugView.getText().append("Bearer: " + sessionIdProvider.get()).append("<br>"));
        debugView.setText(debugView.getText().append("Device ID: " + configurationManager.getDeviceId()).append("<br>"));
        debugView.setText(debugView.getText().append("GCM ID: " + sharedPreferences.getString("REGISTER_ID", null)).append("<br>"));
        debugView.setText(debugView.getText().append("<br>--multiscreendetected--" + sharedPreferences.getBoolean("isInMultiWindow", false)).append("<br>"));

        debugView.setText(debugView.getText().append("<br>--currentlyBlockedApps--").append("<br>"));
        // Lists display names of profile applications that ConfigurationManager reports as not
        // allowed at this moment.
        for (Application app : configurationManager.getConfiguration().getProfile().getApplicationControl().getApplication()) {
            if (!configurationManager.isAllowedApplication(app.name)) {
                debugView.setText(debugView.getText().append(app.displayName).append("<br>"));
            }
        }

        // Today's usage rows, from local midnight via withTime(0, 0, 0, 0), are read off the main
        // thread, then summed per package on the main thread through post.
        Observable.just(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(count -> {


                    List<AppDuration> apps = timeMonitor.getDb().appDurationDao().getWholeDatabase(new DateTime().withTime(0, 0, 0, 0).getMillis());
                    Timber.d("Apps: " + apps);


                    binding.editTextDebug.post(() -> {
                        binding.editTextDebug.setText(binding.editTextDebug.getText().append("<br>--appActivity--").append("<br>"));
                        // Copies the current text as plain characters, so the later fromHtml call
                        // turns the earlier literal tags into formatting.
                        StringBuilder viewData = new StringBuilder(binding.editTextDebug.getText());
                        Map<String, Long> sum = new HashMap<>();
                        Map<String, Integer> count1 = new HashMap<>();
                        for (AppDuration row : apps) {
                            if (sum.containsKey(row.getPackageName())) {
                                // intValue truncates each row's active seconds before they are
                                // added to the long total.
                                sum.put(row.getPackageName(), sum.get(row.getPackageName()) + row.getActiveSeconds().intValue());
                                count1.put(row.getPackageName(), count1.get(row.getPackageName()) + 1);
                            } else {
                                sum.put(row.getPackageName(), (long) row.getActiveSeconds().intValue());
                                count1.put(row.getPackageName(), 1);
                            }
                        }



                        for (String str : sum.keySet()) {
                            // Totals above 60 seconds print as whole minutes by integer division,
                            // others as seconds. Rows of 50 and 70 seconds give 120 and print "2m
                            // in 2 rows"; a single 45-second row prints "45s in 1 rows".
                            if (sum.get(str) > 60) {
                                viewData.append("<font color=\"blue\">" + str + "</font>  -- " + ((sum.get(str) / 60)) + "m in " + count1.get(str) + " rows <br><br>");
                            } else {
                                viewData.append("<font color=\"blue\">" + str + "</font>  -- " + sum.get(str) + "s in " + count1.get(str) + " rows <br><br>");
                            }
                        }
                        binding.editTextDebug.setText(Html.fromHtml(viewData.toString()));
                    });
                }, throwable -> Timber.d(throwable, "Failed"));

        // Reads the same day's rows again, only to print how many there are.
        Observable.just(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(count -> {
                    Map<String, Long> sum = new HashMap<>();
                    List<AppDuration> apps = timeMonitor.getDb().appDurationDao().getWholeDatabase(new DateTime().withTime(0, 0, 0, 0).getMillis());

                    debugView.post(() -> debugView.setText(debugView.getText().append("<br><br>--AllStatsInDB--<br>" + apps.size() + " <br>")));
                    eventBus.post(new ArrayList<>(sum.values()));
                }, throwable -> Timber.d(throwable, "Failed"));


        // Domain rows load on a new thread and are printed with their allowed flag on the main
        // thread, followed by the messengerFlow preference, which prints empty when unset.
        debugView.setText(debugView.getText().append("<br>--domains--").append("<br>"));
        Observable.just(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(count -> {
                    Map<String, Long> sum = new HashMap<>();
                    List<Domains> domains = timeMonitor.getDomainsDatabase().domainsDAO().getAll();

                    debugView.post(() -> {
                        for (Domains dommm : domains)
                            debugView.setText(debugView.getText().append("<br><br>--" + dommm.getDomainName() + " allowed ----->" + dommm.getAllowed() + "--<br>"));
                        debugView.setText(debugView.getText().append("<br><br>--" + sharedPreferences.getString("messengerFlow", "") + "--<br>"));
                    });
                    eventBus.post(new ArrayList<>(sum.values()));
                }, throwable -> Timber.d(throwable, "Failed"));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the bedtime flag each time the view is created, after onCreateView has finished.
        sharedPreferences.edit().putBoolean("bedtime", false).apply();
    }


    public void oppoAut() {
    }

    /**
     * Runs only when Build.MANUFACTURER matches the string exactly, case included. It tries three
     * vendor power-settings activities in turn, moving on when startActivity throws, for example
     * ActivityNotFoundException when the component is absent. If all three fail, only logs are
     * written; on other devices it does nothing.
     */
    public void oppoFloat() {
        if(Build.MANUFACTURER.equals("OPPO")) {
            try {
                Intent i = new Intent();
                i.setComponent(new ComponentName("com.coloros.oppoguardelf","com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"));
                startActivity(i);
            } catch (Exception e) {
                Timber.d(e, "error");
                try {
                    Intent i = new Intent();
                    i.setComponent(new ComponentName("com.coloros.oppoguardelf","com.coloros.powermanager.fuelgaue.PowerSaverModeActivity"));
                    startActivity(i);
                } catch (Exception ex) {
                    Timber.d(ex, "error");
                    try {
                        Intent i = new Intent();
                        i.setComponent(new ComponentName("com.coloros.oppoguardelf","com.coloros.powermanager.fuelgaue.PowerConsumptionActivity"));
                        startActivity(i);
                    } catch (Exception exx) {
                        Timber.d(exx, "error");
                    }
                }
            }
        }
    }

    public void pinHash() {
        getPinHashedBase();
    }

    public void sendTestData() {
        eventBus.post(new SendDataEvent());
    }

    /**
     * Stores a temporary allowance for "all" and for a fixed set of package names with small
     * integer values. It then posts UpdateAppEvent so listeners can refresh and finishes the
     * hosting activity, which closes the debug screen.
     */
    public void setTempTimeAll() {
        Timber.d("1 min set for all");
        configurationManager.setTempAvailableTime("all", 1);

        configurationManager.setTempAvailableTime("com.alibaba.aliexpresshd", 1);
        configurationManager.setTempAvailableTime("com.sl.fdq.activity", 2);
        configurationManager.setTempAvailableTime("com.miui.calculator", 3);
        configurationManager.setTempAvailableTime("com.miui.compass", 4);
        configurationManager.setTempAvailableTime("com.netflix.mediaclient", 5);
        configurationManager.setTempAvailableTime("com.zhiliaoapp.musically", 6);
        configurationManager.setTempAvailableTime("cn.wps.moffice_eng", 7);
        configurationManager.setTempAvailableTime("no.nordicsemi.android.mcp", 3);


        Toast toast = Toast.makeText(getActivity(), "1 min set", Toast.LENGTH_SHORT);
        toast.show();
        eventBus.post(new UpdateAppEvent());
        requireActivity().finish();
    }

    /**
     * The showBlock methods post DebugShowBlock through EventBus.getDefault(), which reaches only
     * subscribers on the default bus; the integer goes through unchanged, and showBlock7 posts 9.
     */
    public void showBlock() {
        EventBus.getDefault().post(new DebugShowBlock(0));
    }

    public void showBlock1() {
        EventBus.getDefault().post(new DebugShowBlock(1));
    }

    public void showBlock2() {
        EventBus.getDefault().post(new DebugShowBlock(2));
    }

    /**
     * Only a failed task is logged; on success the sole trace is the debug log written inside
     * appUninstallDebug.
     */
    public void showBlock5() {
        appUninstallDebug().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Exception e = task.getException();
                    Timber.e(e);
                }
            }
        });
    }

    public void showBlock7() {
        EventBus.getDefault().post(new DebugShowBlock(9));
    }

    @Override
    public void showHint() {
        showHintDialog(getString(R.string.hint_profile));
    }

    /**
     * Builds four "out" test alerts dated 7 days and 1, 2, 3 and 4 minutes ago, since the minute
     * is subtracted before each timestamp is printed.
     */
    public void testGeofenceSending() {
        DateTime now = new DateTime();
        now = now.minusDays(7);

        for (int i = 0; i < 4; i++) {
            // nextDouble is in [0, 1), so latitude falls in [base, base + 0.04) and longitude in
            // [base, base + 0.05).
            double lat = 37.38258165683659 + rand.nextDouble() * (0.04000000000000625);
            double lng = -122.10939516752958 + rand.nextDouble() * (0.04999999999999716);
            now = now.minusMinutes(1);

            String timestamp1 = dateTimeFormatter.print(now);

            AlertLocalization alertLocalization = new AlertLocalization("out", "test", timestamp1, Double.toString(lat), Double.toString(lng));

            alertLocalization.setRadius("42");
            alertLocalization.setUuid("b3359700-2a71-3a27-85e3-20485674125d");

            // An alert is added only when the provider's current collection holds no equal one, as
            // judged by AlertLocalization equality.
            if (!alertLocalizationProviderManager.get().contains(alertLocalization)) {

                alertLocalizationProviderManager.add(alertLocalization);
            }
        }
    }

    public void testMonitorService() {
        // Only logs the secure setting; Settings.Secure.getString returns null when the key has no
        // value.
        Timber.d("Always-on=" + Settings.Secure.getString(getContext().getContentResolver(), "always_on_vpn_app"));
    }

    /**
     * Shows the stored list as the dialog title and the configured package names as single
     * choices. "add" appends the selected name even if it is already present, "Remove" deletes
     * only its first occurrence, and both save the whole list back as JSON. Example: ["a", "a"]
     * after Remove on "a" becomes ["a"].
     */
    public void turnOnAndOffXXX() {
        testMonitorService();
        Type collectionType = new TypeToken<ArrayList<String>>() {
        }.getType();
        blockedAppsVPN = new Gson().fromJson(sharedPreferences.getString("blocked_apps_vpn", "[]"), collectionType);

        AlertDialog.Builder adb = new AlertDialog.Builder(getContext());

        adb.setIcon(R.drawable.locks_icon);
        adb.setTitle(new Gson().toJson(blockedAppsVPN));
        final List<Application> apps = configurationManager.getApplication();


        List<String> applicationPackagesTmp = new ArrayList<>();
        for (Application app : apps) {
            applicationPackagesTmp.add(app.getName());
        }
        // The array keeps the order of apps, so the index in checkedItem maps directly to a
        // package name.
        final String[] applicationPackages = applicationPackagesTmp.toArray(new String[applicationPackagesTmp.size()]);
        adb.setSingleChoiceItems(applicationPackages, checkedItem, (dialog, item) -> checkedItem = item);

        adb.setNeutralButton("exit", (dialog, which) -> {
            dialog.dismiss();
        });

        adb.setPositiveButton("add", (dialog, which) -> {
            blockedAppsVPN.add(applicationPackages[checkedItem]);
            sharedPreferences.edit().putString("blocked_apps_vpn", new Gson().toJson(blockedAppsVPN)).apply();
        });

        adb.setNegativeButton("Remove", (dialog, which) -> {
            blockedAppsVPN.remove(applicationPackages[checkedItem]);
            sharedPreferences.edit().putString("blocked_apps_vpn", new Gson().toJson(blockedAppsVPN)).apply();
        });

        adb.create().show();
    }
}
