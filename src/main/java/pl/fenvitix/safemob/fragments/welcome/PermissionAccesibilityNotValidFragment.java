/*
 * Variant of the lost-permission screen that opens the system accessibility settings. It shows a
 * restart message only when the arguments ask for it.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import pl.fenvitix.safemob.R;

public class PermissionAccesibilityNotValidFragment extends PermissionNotValidFragment {
    @Override
    public void onPermissionStart() {
        // Marks the settings package with setTempAvailable before leaving for its screen, as the
        // other permission screens do.
        configurationManager.setTempAvailable("com.android.settings");
        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }


    @Override
    public void setTextView( View view) {

        // Does not call the base setTextView, so without a true "RESTART_ACCESSIBILITY_SERVICE"
        // argument the layout's own text stays.
        if (getArguments() != null && getArguments().getBoolean("RESTART_ACCESSIBILITY_SERVICE", false)) {
            TextView textView = view.findViewById(R.id.textScreen);
            textView.setText(R.string.restart_accessibility_services);
        }
    }
}
