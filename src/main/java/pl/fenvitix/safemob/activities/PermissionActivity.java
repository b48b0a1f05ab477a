package pl.fenvitix.safemob.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment;

/**
 * Onboarding host for the permission checklist. PermissionFragment later replaces itself with
 * PinFragment in the same container, or starts HomeActivity and finishes this screen.
 */
public class PermissionActivity extends BaseActivity {

    public static final String TAG = "PermissionActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showPermissionFragment();
    }

    private void showPermissionFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new PermissionFragment(), PermissionFragment.TAG).commit();
        }
    }
}
