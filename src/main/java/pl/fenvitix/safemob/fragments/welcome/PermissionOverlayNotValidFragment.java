/*
 * Lost-permission screen whose button sends the user to this app's details page in the system
 * settings, after first placing DashboardFragment in the container. On resume it moves to the
 * dashboard as soon as the app may draw overlays.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.config.home.DashboardFragment;

public class PermissionOverlayNotValidFragment extends PermissionNotValidFragment {

    private Boolean checkDrawOverlayPermission() {
        return Settings.canDrawOverlays(getContext());
    }

    @Override
    public void onPermissionStart() {
        if (getActivity() != null) {
            // The dashboard replaces this screen before settings open, so returning from settings
            // lands on the dashboard whatever the user chose.
            DashboardFragment dashboardFragment = new DashboardFragment();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, dashboardFragment, DashboardFragment.class.getName()).commit();
            configurationManager.setTempAvailable("com.android.settings");
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Checked on each resume, including after returning from settings. Without the permission
        // the screen stays as it is.
        if (getActivity() != null && checkDrawOverlayPermission()) {

            DashboardFragment dashboardFragment = new DashboardFragment();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, dashboardFragment, DashboardFragment.class.getName()).commit();
        }
    }

    @Override
    public void setTextView( View view) {

        TextView textView = view.findViewById(R.id.textScreen);
        textView.setText(R.string.other_permissions_text);
    }
}
