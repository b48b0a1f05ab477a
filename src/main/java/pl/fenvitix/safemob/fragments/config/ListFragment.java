/*
 * Shows per-app usage totals counted from local midnight in a RecyclerView, with a button that
 * turns protection on or off. Dagger injection in onCreateView must run before anything else,
 * because the protection check and the database queries read injected fields. The "type" argument
 * from newInstance picks the mode. Type 0 runs two chained background queries: the first fills
 * event and eventLimits, and the second starts in the first's onCompleted, fills eventWhitelisted
 * and then builds an AppsStatisticAdapter. Any other type, or missing arguments, builds
 * eventLimits from the configured applications and shows a MostUsedAppsStatisticAdapter, or a
 * no-data view. Turning protection on stores a "protection_on" alert, sets its sms_stat to 0 and
 * posts a SendDataEvent.
 */
package pl.fenvitix.safemob.fragments.config;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsProvider;
import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.data.models.PackageTimeTupleSum;
import pl.fenvitix.data.models.configuration.AccessTime;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.TurnOffProtectionActivity;
import pl.fenvitix.safemob.databinding.FragmentListBinding;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.models.AppsStatisticAdapter;
import pl.fenvitix.safemob.models.MostUsedAppsStatisticAdapter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ListFragment extends BaseFragment {

    /**
     * Set in onCreateView. The subscriber callbacks read it on the main thread after their queries
     * finish.
     */
    private FragmentListBinding binding;
    /**
     * Holds the last query result passed to any onNext. Each mode overwrites it.
     */
    List<PackageTimeTupleSum> activeApps;
    /**
     * Each onNext makes new lists, so a rerun never adds to old data. The adapters get these same
     * list instances.
     */
    ArrayList<PackageTimeTupleSum> eventWhitelisted, event, eventLimits;
    AlertsManager alertsManager;
    ApplicationProviderManager applicationProviderManager;
    DayManager dayManager;
    TimeMonitor timeMonitor;

    /**
     * Type 0 selects the usage list; any other value selects the limits list. Without a stored
     * key, onCreateView reads the type as 0.
     */
    public static ListFragment newInstance(int type) {

        ListFragment f = new ListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The alert time is now, printed with the injected dateTimeFormatter. alertsManager.add
     * returns the new row id as a string, and updateAlertWithFalse parses it as a long, so it must
     * be numeric.
     */
    private void notifyParentOn() {
        Timber.d("protection on, user clicked");
        DateTime time = new DateTime();
        String parsedNow = dateTimeFormatter.print(time);
        Alert protectionActivatedAlert = new Alert("protection_on", "0", parsedNow);
        String id = alertsManager.add(protectionActivatedAlert);
        updateAlertWithFalse(id);
    }

    private void updateAlertWithFalse(String id) {
        int unsentId = 0;

        ContentValues values = new ContentValues();
        values.put("sms_stat", unsentId);
        // Updates only the row at CONTENT_URI with the id appended, setting sms_stat to 0.
        requireContext().getContentResolver().update(ContentUris.withAppendedId(SafemobAlertsProvider.CONTENT_URI, Long.parseLong(id)), values, null, null);

        // Posted after the update, so a handler of SendDataEvent that reads the alert sees
        // sms_stat already set to 0.
        eventBus.post(new SendDataEvent());
    }

    /**
     * If a licenseManager is injected and reports no license, protection is stopped and the button
     * is not touched. Otherwise the button is shown in its turn-off style while IS_PROTECTED is
     * true (true when the key is missing), or in its turn-on style when false. Any exception while
     * styling is logged, not thrown.
     */
    public void checkCurrentProtectionState() {
        if (licenseManager != null && !licenseManager.isLicenseAvailable()) {
            configurationManager.stopProtection(true);
        } else {
            try {
                binding.turnOffOnTextView2.setVisibility(View.VISIBLE);
                binding.turnOffButtonLayout2.setVisibility(View.VISIBLE);
                if (sharedPreferences.getBoolean("IS_PROTECTED", true)) {
                    binding.turnOffOnTextView2.setText(R.string.turn_off_protecion_text);
                    binding.turnOffButtonLayout2.setBackgroundResource(R.drawable.button_back_white_red);
                    binding.turnOffOnTextView2.setTextColor(getResources().getColor(R.color.switch_red));
                } else {
                    binding.turnOffOnTextView2.setText(R.string.turn_on_protection_text);
                    binding.turnOffButtonLayout2.setBackgroundResource(R.drawable.bg_button_enabled);
                    binding.turnOffOnTextView2.setTextColor(Color.WHITE);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container. The root is
        // returned at the end of this method.
        binding = FragmentListBinding.inflate(getLayoutInflater());

        // Must come before checkCurrentProtectionState and the queries, which use licenseManager,
        // sharedPreferences, timeMonitor and configurationManager.
        App.getInstance().getAppComponent().inject(this);
        checkCurrentProtectionState();

        binding.turnOffButtonLayout2.setOnClickListener(view -> {
            turnOffProtecion2();
        });
        binding.privacyPolicyDash2.setOnClickListener(view -> {
            showPolicy();
        });
        // Null arguments fall to the else branch; arguments without "type" count as 0.
        if (getArguments() != null && getArguments().getInt("type", 0) == 0) {
            // defer runs the DAO query only on subscription, on a new thread, and delivers the
            // result on the main thread. The start time is today at 00:00:00.000 local time, in
            // epoch millis.
            Observable.defer(() -> Observable.just(timeMonitor.getDb().appDurationDao().getWholeDatabasePackagesSumExcludeWhitelistedApps(new DateTime().withTime(0, 0, 0, 0).getMillis())))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<PackageTimeTupleSum>>() {
                        @Override
                        public void onCompleted() {
                            // Started only after the first query completes, so event and
                            // eventLimits are already filled when the adapter below is built.
                            Observable.defer(() -> Observable.just(timeMonitor.getDb().appDurationDao().getWholeDatabasePackagesSumGetWhitelistedApps(new DateTime().withTime(0, 0, 0, 0).getMillis())))
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<List<PackageTimeTupleSum>>() {
                                        @Override
                                        public void onCompleted() {
                                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                            binding.recyclerView.setNestedScrollingEnabled(false);
                                            // The adapter is set only when the configured
                                            // application list is non-null and non-empty;
                                            // otherwise the list shows nothing.
                                            if( configurationManager.getApplication() != null && !configurationManager.getApplication().isEmpty()) {
                                                // get() is called on the provider manager only after
                                                // it has been given configurationManager.
                                                applicationProviderManager.setConfigurationManager(configurationManager);
                                                binding.recyclerView.setAdapter(new AppsStatisticAdapter(event, eventWhitelisted, getContext(), applicationProviderManager.get(), sharedPreferences));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Timber.d(e, "cannot get active apps");
                                        }

                                        @Override
                                        public void onNext(List<PackageTimeTupleSum> packageTimeTupleSums) {
                                            activeApps = packageTimeTupleSums;
                                            eventWhitelisted = new ArrayList<>();
                                            eventLimits = new ArrayList<>();

                                            for (PackageTimeTupleSum app : activeApps) {
                                                // Same filter as the first query: the name must
                                                // contain a dot and must not be on getWhiteList.
                                                // Matching rows go into eventWhitelisted.
                                                if (app.getPackageName().contains(".") && !configurationManager.getWhiteList().contains(app.getPackageName())) {
                                                    eventWhitelisted.add(app);
                                                }
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e, "cannot get active apps");
                        }

                        @Override
                        public void onNext(List<PackageTimeTupleSum> packageTimeTupleSums) {
                            activeApps = packageTimeTupleSums;
                            event = new ArrayList<>();
                            eventLimits = new ArrayList<>();
                            for (PackageTimeTupleSum app : activeApps) {
                                // For example, "com.example.app" is kept unless it is
                                // white-listed, while a name with no dot is dropped.
                                if (app.getPackageName().contains(".") && !configurationManager.getWhiteList().contains(app.getPackageName())) {
                                    event.add(app);
                                    // An app goes into eventLimits if at least one of its weekly
                                    // access times is not the full-day span. For example, from
                                    // 28800 to 72000 s adds it. The break keeps it to one add per
                                    // app, however many entries qualify.
                                    if (configurationManager.getApplication(app.getPackageName()) != null && configurationManager.getApplication(app.getPackageName()).getWeekAccessTime() != null) {
                                        // access times spanning the whole day (0 to 86340 s) are no limit
                                        for (AccessTime accessTime : configurationManager.getApplication(app.getPackageName()).getWeekAccessTime()) {
                                            if (accessTime.getDuration() == 86340 && accessTime.getDayTimePeriodSecondsFrom() == 0 && accessTime.getDayTimePeriodSecondsTo() == 86340) continue;
                                            eventLimits.add(app);
                                            break; }


                                    }

                                }
                            }

                        }
                    });

        } else {
            // Sums for every package since midnight, with no whitelist exclusion in the query
            // itself.
            Observable.defer(() -> Observable.just(timeMonitor.getDb().appDurationDao().getWholeDatabasePackagesSum(new DateTime().withTime(0, 0, 0, 0).getMillis())))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<PackageTimeTupleSum>>() {
                        @Override
                        public void onCompleted() {
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            binding.recyclerView.setNestedScrollingEnabled(false);
                            // onCompleted follows onNext only on success, so eventLimits is
                            // non-null here. When it is empty the list is hidden and noData shown,
                            // but an adapter may still be set below.
                            if (eventLimits.isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.noData.setVisibility(View.VISIBLE);
                            }

                            if( applicationProviderManager != null && !applicationProviderManager.get().isEmpty()) {
                                binding.recyclerView.setAdapter(new MostUsedAppsStatisticAdapter(eventLimits, getContext(), applicationProviderManager.get(), sharedPreferences));
                            }



                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e, "cannot get active apps");
                        }

                        @Override
                        public void onNext(List<PackageTimeTupleSum> packageTimeTupleSums) {
                            activeApps = packageTimeTupleSums;
                            eventLimits = new ArrayList<>();
                            // Loops over the configured applications, not the query rows, so a
                            // limited app with no usage today still gets a row.
                            for (Application app2 : applicationProviderManager.get()) {
                                if (app2.getName().contains(".") && !configurationManager.getWhiteList().contains(app2.getName())) {
                                    if (configurationManager.getApplication(app2.getName()) != null && configurationManager.getApplication(app2.getName()).getWeekAccessTime() != null) {
                                        boolean shouldLimitConvact = false;
                                        // access times spanning the whole day (0 to 86340 s) are no limit
                                        for (AccessTime accessTime : configurationManager.getApplication(app2.getName()).getWeekAccessTime()) {
                                            // Same full-day test as in the type-0 branch: only
                                            // access times other than the full span mark the app
                                            // as limited.
                                            if (accessTime.getDuration() == 86340 && accessTime.getDayTimePeriodSecondsFrom() == 0 && accessTime.getDayTimePeriodSecondsTo() == 86340) continue;
                                            shouldLimitConvact = true;
                                            break;
                                        }
                                        if (shouldLimitConvact) {
                                            boolean entry = false;
                                            // Linear search for the app's usage row. If none
                                            // matches, a row with a total of 0 is added instead,
                                            // so each limited app appears exactly once from this
                                            // block.
                                            for (PackageTimeTupleSum app : activeApps) {
                                                if (app2.getName().equals(app.getPackageName())) {
                                                    eventLimits.add(app);
                                                    entry = true;
                                                    break;
                                                }
                                            }
                                            if (!entry && shouldLimitConvact) {

                                                eventLimits.add(new PackageTimeTupleSum(0, app2.getName()));

                                            }

                                        }

                                    }
                                    // Checked apart from the limit test above. An app in
                                    // getAppsWhiteList gets a zero row here even if it was already
                                    // added above.
                                    if (configurationManager.getAppsWhiteList().contains(app2.getName())) {

                                        eventLimits.add(new PackageTimeTupleSum(0, app2.getName()));

                                    }

                                }
                            }

                        }
                    });
        }

        // Runs in both modes right away, before any query result arrives.
        setupPrivacyPolicyFooter(binding.privacyPolicyDash2);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on each resume, so the button matches any change made while another screen
        // was in front.
        checkCurrentProtectionState();
    }

    public void showPolicy() {
        Uri webpage = Uri.parse(privacy_policy_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // The browser intent starts only when some activity can handle it; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Chooses by the button's current label. If it equals the turn_off_protection string, the tap
     * opens TurnOffProtectionActivity. Otherwise it starts protection at once, records the alert,
     * sets protection_button to true and restyles the button.
     */
    public void turnOffProtecion2() {
        if (binding.turnOffOnTextView2.getText().equals(getString(R.string.turn_off_protection))) {
            startActivity(new Intent(getContext(), TurnOffProtectionActivity.class));
        } else {
            configurationManager.startProtection();
            notifyParentOn();
            sharedPreferences.edit().putBoolean("protection_button", true).apply();
            checkCurrentProtectionState();
        }
    }
}
