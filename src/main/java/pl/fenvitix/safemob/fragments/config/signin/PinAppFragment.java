/*
 * Gates a restricted app behind a four-digit PIN, whose SHA-256 hex digest must match the "pin"
 * preference. onCreateView reads the app package from the arguments, looks up its Application
 * entry and wires three routes. A temporary unlock marks the package available and launches it. A
 * permanent unlock rewrites the app's access time on the server and locally before launching it. A
 * dialog lets the child request more time or type the PIN. Alongside these, a repeating check
 * started in onViewCreated reads today's usage and launches the app without a PIN once its access
 * rules permit it; onDestroyView stops that check.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsAdapter;
import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.data.models.configuration.AccessTime;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.DialogViewRequestSentBinding;
import pl.fenvitix.safemob.databinding.FragmentConfigPinAppBinding;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.events.ValidPinEnteredEvent;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.models.InvalidPinEnteredEvent;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.NetworkStateManager;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

// asks for the PIN before a blocked app may be opened
public class PinAppFragment extends BaseFragment {

	/**
	 * Empty Animation returned by onCreateAnimation when the base class gives none, so the enter
	 * transition still gets an object whose duration can be set to zero.
	 */
	public class NoneAnimation extends Animation {
		private NoneAnimation() {
		}
	}

	private static final String TAG = "PinAppFragment";

	protected FragmentConfigPinAppBinding binding;

	/**
	 * Both come from the fragment arguments; message, when present, is shown as HTML in the title,
	 * and appName fills the app-name label in either case.
	 */
	private String appName, message;
	private String appPackage;
	private Application blockedApp;
	/**
	 * Access type saved just before finishPermanent overwrites it, so the server failure handler
	 * can put it back.
	 */
	private String oldAccessType;

	/**
	 * After each 9-second delay the single value completes and repeat resubscribes, so a
	 * subscriber gets one tick roughly every nine seconds until it unsubscribes.
	 */
	Observable observe = Observable // drives the usage-time re-check in onViewCreated
			.just(1)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.newThread())
			.delay(9000, TimeUnit.MILLISECONDS)
			.repeat();
	private final int INTERVAL_SECONDS = 5;

	@Inject
	ApplicationProviderManager applicationProviderManager;

	@Inject
	ConfigurationManager configurationManager;

	@Inject
	DayManager dayManager;

	@Inject
	NetworkStateManager networkStateManager;

	@Inject
	TimeMonitor timeMonitor;
	/**
	 * Wrong PINs entered through the permanent-unlock button; reset in onCreate and by every
	 * usage-check tick.
	 */
	private int pinCounter;
	/**
	 * Set to 15, 60 or 1440 by the first step of the request dialog and sent as the request's
	 * TIME.
	 */
	private int askedMinutes;
	/**
	 * Held so onDestroyView can unsubscribe the repeating check; null before onViewCreated and
	 * after onDestroyView.
	 */
	private Subscription usageCheck;

	public PinAppFragment() {

	}

	/**
	 * Returns true only when an access rule exists, today matches its week-day setting, the
	 * current second of the day lies in its window and totalTime is still below its duration;
	 * every other case logs and returns false.
	 */
	private boolean checkTime(Application application, int totalTime) {

		AccessTime accessTime = application.getAccessTime();
		DateTime date = new DateTime();
		int currentTime = date.getSecondOfDay();

		if (accessTime != null && dayManager.isTodayTheDay(accessTime.getWeekDay())) {
			Timber.d("Today is allowed " + totalTime + " " + accessTime.getDuration());
			// The end bound gets 59 extra seconds, so a window ending at 64800 (18:00) still
			// admits 64859. Example: from 28800 to 64800, now 30000, totalTime 1000 and duration
			// 3600 give true.
			if (accessTime.getDayTimePeriodSecondsTo() + 59 >= currentTime && currentTime >= accessTime.getDayTimePeriodSecondsFrom()) {
				if (totalTime < accessTime.getDuration()) {
					return true;

				} else {
					Timber.d("Applicaiton works longer than wanted " + INTERVAL_SECONDS + " " + accessTime.getDuration());
					return false;
				}

			} else {
				Timber.d("Application launched outside of time limits");
				return false;
			}
		} else {
			Timber.d("Today is not allowed!");
			return false;
		}
	}

	/**
	 * Called by the usage check once the rules allow the app: it starts the app's launcher intent
	 * if one exists and closes the host activity, logging any exception instead of throwing.
	 */
	private void finishPermWithoutAsking() {
		try {
			if (appPackage != null && getContext() != null && getContext().getPackageManager() != null) {
				PackageManager pm = getContext().getPackageManager();
				Intent launchIntent = pm.getLaunchIntentForPackage(appPackage);
				if (launchIntent != null) {
					startActivity(launchIntent);
				}
				if (getActivity() != null) {
					getActivity().finish();
				}
			}
		} catch (Exception e) {
			Timber.d(e, "finishPermWithoutAsking error");
		}
	}

	/**
	 * An empty field does nothing; a non-empty one must hold exactly four characters, or only the
	 * hint is shown.
	 */
	private void finishPermanent() {

		if (binding.squareFieldPin != null && binding.squareFieldPin.getText() != null && !binding.squareFieldPin.getText().toString().isEmpty()) {
			if (binding.squareFieldPin.getText().toString().length() == 4) {
				hideSoftKeyboard();
				// Compares the lowercase hex SHA-256 of the typed digits with the stored value;
				// the digits themselves are not stored here.
				if (Hashing.sha256().hashString(binding.squareFieldPin.getText().toString(), Charsets.UTF_8).toString().equals(sharedPreferences.getString("pin", "null"))) {
					if (blockedApp != null) {
						oldAccessType = blockedApp.getAccessType();
						// The rule written below runs from second 0 to 86340 (23:59), with the
						// same 86340 as its duration; with the 59-second slack in checkTime, the
						// window reaches 86399, the last second of the day.
						blockedApp.setAccessType(String.valueOf(1));
						AccessTime accessTime = new AccessTime();
						blockedApp.setAccessTime(accessTime);
						blockedApp.getAccessTime().setWeekDay(127);
						blockedApp.getAccessTime().setDayTimePeriodSecondsFrom(0);
						blockedApp.getAccessTime().setDayTimePeriodSecondsTo(86340);
						blockedApp.getAccessTime().setDuration(86340);
						// The local provider is updated and the app launched only in the success
						// callback; the failure callback restores just the access type on the
						// in-memory object.
						endpointService.updateApp(deviceId, blockedApp)
								.subscribeOn(Schedulers.io())
								.subscribe(response -> {
									if (blockedApp != null) {
										applicationProviderManager.update(blockedApp);
										Intent launchIntent = requireContext().getPackageManager().getLaunchIntentForPackage(appPackage);
										if (launchIntent != null) {
											launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											startActivity(launchIntent);
										}
										if (getActivity() != null) {
											getActivity().finish();
										}
									}
								}, t -> {
									if (blockedApp != null && oldAccessType != null) {
										blockedApp.setAccessType(oldAccessType);
									}
								});
					}
				} else {
					showSnackBar(getString(R.string.pin_err));
					// The check runs before the increment: counts 0, 1 and 2 only show the error,
					// so the fourth wrong PIN and each later one also send the user to the home
					// screen.
					if (pinCounter >= 3) {
						showDesktop();
					}
					pinCounter++;
				}
			} else {
				showSnackBar(getString(R.string.pin_hint));
			}
		}
	}

	/**
	 * Called by the PIN button and the dialog's PIN field. Input is ignored while canEnterPin is
	 * false or the text is not four characters, and a wrong PIN gives no feedback here; a match
	 * marks the package temporarily available before launching it and finishing the activity.
	 */
	private void finishTemporary(Editable pin) {
		if (configurationManager.canEnterPin() && pin != null && !pin.toString().isEmpty() && pin
				.toString()
				.length() == 4) {
			hideSoftKeyboard();
			if (Hashing.sha256().hashString(pin.toString(), Charsets.UTF_8).toString().equals(sharedPreferences.getString("pin", "null"))) {
				configurationManager.setTempAvailable(appPackage);
				Intent launchIntent = requireContext().getPackageManager().getLaunchIntentForPackage(appPackage);
				if (launchIntent != null) {
					Timber.e("LaunchIntent: " + appPackage);
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(launchIntent);
				}
				if (getActivity() != null) {
					Timber.e("getActivity finish: " + appPackage);
					getActivity().finish();
				}
			}
		}
	}

	// the child asks the parent for more time for this app, or types the parent's PIN
	private void showAskForTime() {
		DialogViewRequestSentBinding dialogBinding = DialogViewRequestSentBinding.inflate(getLayoutInflater());
		AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.safemob_dialog)
				.setView(dialogBinding.getRoot())
				.create();
		View.OnClickListener pickTime = view -> {
			// Any view other than the two named buttons means the whole day: 24 * 60 = 1440
			// minutes.
			askedMinutes = view == dialogBinding.fifteenMinutes ? 15 : view == dialogBinding.hour ? 60 : 24 * 60;
			dialogBinding.firstStep.setVisibility(View.GONE);
			dialogBinding.secondStep.setVisibility(View.VISIBLE);
		};
		dialogBinding.fifteenMinutes.setOnClickListener(pickTime);
		dialogBinding.hour.setOnClickListener(pickTime);
		dialogBinding.wholeDay.setOnClickListener(pickTime);
		dialogBinding.sendRequest.setOnClickListener(view -> {
			// the same keys as the parent's PARENT_GRANT_APP_TIME answer
			JsonObject request = new JsonObject();
			request.addProperty("APP_PACKAGE", appPackage);
			request.addProperty("TIME", String.valueOf(askedMinutes));
			// The request is stored as an alert row stamped with the current formatted time, and
			// SendDataEvent is posted only after the row exists.
			SafemobAlertsAdapter.insertAlert(requireContext().getContentResolver(),
					new Alert(Alert.TYPE_ASK_PARENT_FOR_TIME_APP, request.toString(), dateTimeFormatter.print(new DateTime())));
			eventBus.post(new SendDataEvent());
			dialogBinding.secondStep.setVisibility(View.GONE);
			dialogBinding.doneLayout.setVisibility(View.VISIBLE);
		});
		dialogBinding.typePin.setOnClickListener(view -> {
			dialogBinding.secondStep.setVisibility(View.GONE);
			dialogBinding.pinLayout.setVisibility(View.VISIBLE);
		});
		// Runs finishTemporary on every edit; once a correct PIN has set the activity finishing,
		// the dialog is dismissed along with it.
		dialogBinding.otpView.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable pin) {
				finishTemporary(pin);
				if (getActivity() != null && getActivity().isFinishing()) {
					dialog.dismiss();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		dialogBinding.firstCancel.setOnClickListener(view -> dialog.dismiss());
		dialogBinding.secondCancel.setOnClickListener(view -> dialog.dismiss());
		dialogBinding.buttonClosePin.setOnClickListener(view -> dialog.dismiss());
		dialogBinding.buttonClose.setOnClickListener(view -> dialog.dismiss());
		dialog.show();
	}

	/**
	 * Starts the home screen in a new task; the PIN screen itself is not finished here.
	 */
	private void showDesktop() {
		Intent homeIntent = new Intent(Intent.ACTION_MAIN);
		homeIntent.addCategory(Intent.CATEGORY_HOME);
		homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(homeIntent);
	}

	@Override
	public String getTitle() {
		return getString(R.string.sign_in_toolbar);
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
	 * Only logs the stored login; nothing here closes the screen or launches the app.
	 */
	@Override
	public void onBackPressed() {
		if (getActivity() != null) {
			Timber.d("Back pressed: %s", sharedPreferences.getString("login", null));
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		App.getInstance().getAppComponent().inject(this);
		pinCounter = 0;

	}

	/**
	 * Enter transitions get zero duration; exit animations pass through unchanged.
	 */
	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
		if (enter) {
			if (anim != null) {
				anim.setDuration(0);
			} else {
				anim = new NoneAnimation();
				anim.setDuration(0);
			}
		}
		return anim;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConfigPinAppBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();

		setRetainInstance(false);

		binding.squareFieldPin.setInputType(InputType.TYPE_CLASS_NUMBER);
		binding.squareFieldPin.setTransformationMethod(PasswordTransformationMethod.getInstance());

		// The lookup needs a package; without arguments blockedApp stays null, and finishPermanent
		// skips the unlock even after a correct PIN.
		Bundle args = getArguments();
		if (args != null) {

			appName = args.getString("app_name_key");
			message = args.getString("message_key");
			appPackage = args.getString("package_key");

			if (appPackage != null) {
				blockedApp = configurationManager.getApplication(appPackage);
			}
		}

		// This button depends on the server call in finishPermanent, unlike the temporary button
		// below.
		binding.pinButtonPerm.setOnClickListener(view -> finishPermanent());

		binding.pinButton.setOnClickListener(view -> finishTemporary(binding.squareFieldPin.getText()));

		binding.askForUnlock.setOnClickListener(view -> showAskForTime());

		if (!DeviceInfo.isTablet(getContext())) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
			);
			params.setMargins(0, 0, 0, 0);
			binding.title.setLayoutParams(params);
		}

		if (message != null) {
			binding.title.setText(Html.fromHtml("" + message));
			binding.subTitle.setText(getString(R.string.for_app) + " ");
			binding.titleApp.setText(appName);
		} else {

			binding.title.setText("" + binding.title.getText());
			binding.subTitle.setText(getString(R.string.for_app) + " ");
			binding.titleApp.setText(appName);
		}

		// Loads the app icon through the fragment's context, falling back to the activity; an
		// unknown package keeps the layout's icon and is only logged.
		if (getContext() != null && getContext().getPackageManager() != null) {
			PackageManager pManager = getContext().getPackageManager();

			try {
				Drawable appicon = pManager.getApplicationIcon(appPackage);
				binding.icon.setImageDrawable(appicon);
			} catch (PackageManager.NameNotFoundException e) {
				Timber.d(e, "pin app error");
			}
		} else if (getActivity() != null && getActivity().getPackageManager() != null) {
			PackageManager pManager = getActivity().getPackageManager();

			try {
				Drawable appicon = pManager.getApplicationIcon(appPackage);
				binding.icon.setImageDrawable(appicon);
			} catch (PackageManager.NameNotFoundException e) {
				Timber.d(e, "pin app error");
			}
		}

		// A blacklisted app keeps the permanent button's space but hides it. No network, or either
		// of the two listed packages, removes the button entirely, overriding the visibility set
		// just before.
		if (configurationManager.isOnBlackList(appPackage)) {
			binding.pinButtonPerm.setVisibility(View.INVISIBLE);
		} else {
			binding.pinButtonPerm.setVisibility(View.VISIBLE);
		}

		if (!networkStateManager.isConnected() || appPackage.equals("com.google.android.packageinstaller") || appPackage.equals("com.huawei.android.launcher")) {
			binding.pinButtonPerm.setVisibility(View.GONE);
		}

		binding.squareFieldPin.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Timber.d("test" + s + " " + start + " " + before + " " + count);

				if (configurationManager.canEnterPin()) {

					// start is the index where the change begins, so 3 means the fourth character
					// was just typed; the whole text s is then hashed.
					if (start == 3) {
						// A match posts ValidPinEnteredEvent, moves focus to the PIN button and
						// hides the keyboard, but does not unlock; the user still presses a
						// button. A mismatch posts InvalidPinEnteredEvent.
						if (Hashing.sha256().hashString(s, Charsets.UTF_8).toString().equals(sharedPreferences.getString("pin", "null"))) {
							Timber.d("test hide key" + s + " " + start + " " + before + " " + count);

							eventBus.post(new ValidPinEnteredEvent("valid_pin_entered_limit"));

							binding.pinButton.requestFocus();
							if (getContext() != null) {
								InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(binding.squareFieldPin.getWindowToken(), 0);
							}

						} else {

							eventBus.post(new InvalidPinEnteredEvent());
						}
					}

				} else {
					binding.squareFieldPin.setError(getString(R.string.too_many_pin_tries));
				}
			}
		});

		// Half a second after the view is built, a synthetic ACTION_DOWN at (0, 0) is delivered to
		// the PIN field, as if the user had tapped it.
		MotionEvent tap = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_DOWN, 0, 0, 0);

		binding.squareFieldPin.postDelayed(() -> binding.squareFieldPin.onTouchEvent(tap), 500);

		return rootView;
	}

	@Override
	public void onStop() {
		super.onStop();

	}

	@Override
	public void onDestroyView() {
		// Unsubscribing here stops the ticks from reaching this fragment's state once its view is
		// gone.
		if (usageCheck != null) {
			usageCheck.unsubscribe();
			usageCheck = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Each tick runs onNext below. An error ends the subscription after a log line, so the
		// check stops for this view.
		usageCheck = observe.subscribe(new Subscriber<Integer>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				Timber.d(e, "onViewCreated ");
			}

			@Override
			public void onNext(Integer value) {
				// Sums this package's recorded usage from local midnight onwards; a null total
				// skips the rest of the tick.
				Integer total = timeMonitor.getDb().appDurationDao().loadTotalTimeByPackageName(new String[]{appPackage}, new DateTime().withTime(0, 0, 0, 0).getMillis()).getTotalTime();

				// Every tick clears the wrong-PIN count used by finishPermanent.
				pinCounter = 0;

				if (total != null) {
					// Only an allowed app that has a known entry and passes checkTime is launched
					// without the PIN.
					if (configurationManager.isAllowedApplication(appPackage)) {
						if (blockedApp != null) {
							if (checkTime(blockedApp, total)) {
								finishPermWithoutAsking();
							}
						}
					}
				}
			}
		});
	}

	@Override
	public void showHint() {
		showHintDialog(getString(R.string.hint_create_pin));
	}
}
