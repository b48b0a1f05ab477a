/*
 * Full-screen blocking screen that picks a lock fragment from the launching intent's extras, or
 * sends the user to the home screen when there is nothing to show. The type extra chooses parent,
 * web or app handling, and for other types the two PIN flags decide. While resumed it stores
 * BLOCKACT as true in shared preferences, and as false on pause, so other code can see whether
 * this screen is in front.
 */
package pl.fenvitix.safemob.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.BlockingFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinAppFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragmentChat;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragmentImmidietly;
import pl.fenvitix.safemob.fragments.config.signin.PinWebFragment;

import timber.log.Timber;

public class BlockingActivity extends BaseActivity {
    View mTestView;

    public final static String TAG = "BlockingActivity";
    public static final String MESSAGE_KEY = "message_key";
    public static final String LOCK_PIN_KEY = "lock_pin_key";
    public static final String LOCK_PIN_SUPERIOR_KEY = "lock_pin_superior_key";
    public static final String TYPE = "type";
    public static final String WEB = "web";
    public static final String APP = "app";
    public static final String PACKAGE_KEY = "package_key";
    public static final String APP_NAME_KEY = "app_name_key";
    public static final String BEDTIME ="bedtime";
    public static final String PARENT = "parent";
    public static final String PARENT_IMM = "parentimm";
    public static final String PARENT_CHAT = "parentchat";

    /**
     * Set to true in onCreate; nothing in this class sets it back to false.
     */
    public boolean isRunning = false;

    /**
     * The HOME intent brings the launcher to the front and leaves the blocked app behind it;
     * NEW_TASK is set as for any launch of another app's activity. A failed launch is only logged.
     */
    private void showDesktop() {
        try {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        } catch (Exception e) {
            Timber.d(e, "showDesktop failed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block);

        Timber.d("blocking false");
        isRunning = true;

        // With no extras there is nothing to lock, so the user is sent home.
        if (getIntent() == null || getIntent().getExtras() == null) {
            showDesktop();
        } else {
            String message = getIntent().getExtras().getString(MESSAGE_KEY);
            // The "left" delay defaults to 0 and is passed on only to the parent fragments.
            int delay = getIntent().getExtras().getInt("left", 0);
            boolean lockPIN = getIntent().getExtras().getBoolean(LOCK_PIN_KEY);
            boolean lockPINSuperior = getIntent().getExtras().getBoolean(LOCK_PIN_SUPERIOR_KEY);
            String type = getIntent().getStringExtra(TYPE);
            String packageName = getIntent().getExtras().getString(PACKAGE_KEY);
            String appName = getIntent().getExtras().getString(APP_NAME_KEY);

            Timber.d("Message in Activity: " + message);
            // Built before the switch, but shown only in the default branch when lockPIN is false
            // and lockPINSuperior is true.
            Fragment fragment = BlockingFragment.newInstance(message, lockPINSuperior);

            if (type != null) {
                switch (type) {
                    // Parent types show the parent's lock, which relaunches this screen until it is lifted.
                    case PARENT:
                    case PARENT_CHAT:
                    case PARENT_IMM:
                        // For example, type "parentchat" gives PinParentBlockFragmentChat,
                        // "parentimm" gives PinParentBlockFragmentImmidietly, and "parent" gives
                        // PinParentBlockFragment.
                        Fragment fragmentParent = PARENT.equals(type) ? new PinParentBlockFragment()
                                : PARENT_CHAT.equals(type) ? new PinParentBlockFragmentChat() : new PinParentBlockFragmentImmidietly();
                        Bundle argsParent = new Bundle();
                        argsParent.putInt("left", delay);
                        fragmentParent.setArguments(argsParent);
                        showFragment(fragmentParent);
                        break;

                    case WEB:
                        Fragment fragmentPinWeb = new PinWebFragment();
                        Bundle argsPinWeb = new Bundle();
                        argsPinWeb.putString(MESSAGE_KEY, message);
                        argsPinWeb.putString(PACKAGE_KEY, packageName);
                        argsPinWeb.putString(APP_NAME_KEY, appName);
                        fragmentPinWeb.setArguments(argsPinWeb);
                        showFragment(fragmentPinWeb);
                        break;

                    default:
                        // Any type other than the four handled above lands here, "app" included.
                        // lockPIN true shows PinAppFragment whatever the superior flag is; both
                        // flags false sends the user home; only the superior flag true shows the
                        // plain BlockingFragment.
                        if (lockPIN) {
                            Fragment fragmentPinApp = new PinAppFragment();
                            Bundle argsPin = new Bundle();
                            argsPin.putString(MESSAGE_KEY, message);
                            argsPin.putString(PACKAGE_KEY, packageName);
                            argsPin.putString(APP_NAME_KEY, appName);
                            fragmentPinApp.setArguments(argsPin);
                            showFragment(fragmentPinApp);
                        } else {
                            if (!lockPINSuperior) {
                                showDesktop();
                            } else {
                                showFragment(fragment);
                            }
                        }
                }
            } else {
                // A missing type sends the user home even when the PIN flags are set.
                showDesktop();
            }
        }
    }

    private void showFragment(Fragment fragment) {
        // replace leaves a single fragment in the container; the commit is carried out
        // asynchronously, after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mTestView is removed only when it is non-null and currently shown.
        if(mTestView != null) {
            WindowManager manager = (WindowManager) getBaseContext().getSystemService(WINDOW_SERVICE);
            if (mTestView.isShown() && manager != null) {
                manager.removeViewImmediate(mTestView);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Written after super.onPause; the activity has already unregistered from the event bus at
        // this point.
        sharedPreferences.edit().putBoolean("BLOCKACT", false).apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        sharedPreferences.edit().putBoolean("BLOCKACT", true).apply();
    }
}
