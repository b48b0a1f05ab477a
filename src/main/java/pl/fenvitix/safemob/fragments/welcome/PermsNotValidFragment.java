/*
 * Lost-permission screen that hides the image, shows the text for ordinary runtime permissions,
 * and asks for the permission list from DeviceInfo when the button is tapped.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.utils.DeviceInfo;

public class PermsNotValidFragment extends PermissionNotValidFragment {



    @Override
    public void onPermissionStart() {
        // The result goes to the activity's onRequestPermissionsResult with request code 45642.
        // Nothing happens when the fragment is detached.
        if (getActivity() != null)
            ActivityCompat.requestPermissions(getActivity(), DeviceInfo.getPermissions(getContext()), 45642);
    }


    @Override
    public void setTextView(View view) {
        // The image is hidden before the base class sets the Polish image, so that image is never
        // visible on this screen.
        view.findViewById(R.id.imageView).setVisibility(View.GONE);
        TextView textView = view.findViewById(R.id.textScreen);
        textView.setText(R.string.add_normal_permissions_text);

    }
}
