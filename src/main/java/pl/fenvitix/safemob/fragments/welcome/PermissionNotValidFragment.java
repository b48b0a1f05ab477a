/*
 * Lost-permission screen that works as a template: onCreateView inflates the layout, lets
 * setTextView set the message, swaps in the Polish image for a Polish locale, and wires the start
 * button to onPermissionStart. By default it asks for the draw-over-other-apps permission;
 * subclasses override the text and the button action.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.FragmentLostPermissionsBinding;
import pl.fenvitix.safemob.fragments.BaseFragment;

public class PermissionNotValidFragment extends BaseFragment {


    public final static String TAG = PermissionNotValidFragment.class.getName();
    private FragmentLostPermissionsBinding binding;


    /**
     * Only a default language of "pl" changes the image; every other locale keeps the one from the
     * layout.
     */
    private void setLocalizedImageView(View view) {
        String language = Locale.getDefault().getLanguage();
        if (language.equalsIgnoreCase("pl")) {
            View imageView = view.findViewById(R.id.imageView);
            imageView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.protect1pl));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater rather than the inflater parameter, and
        // without attaching to the parent, which the fragment manager does later.
        binding = FragmentLostPermissionsBinding.inflate(getLayoutInflater());
        LinearLayout wrapper = binding.getRoot();
        // setTextView runs before the image step, so a subclass that hides the image there hides
        // the localized one too.
        setTextView(wrapper);
        setLocalizedImageView(wrapper);

        binding.welcomeStartButton.setOnClickListener(view -> onPermissionStart());
        return wrapper;
    }

    public void onPermissionStart() {
        configurationManager.setTempAvailable("com.android.settings");
        // Opens the overlay-permission settings page for this package only, built from the
        // "package:" scheme and the activity's package name.
        Intent permission_overlay = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireActivity().getPackageName()));
        startActivity(permission_overlay);
    }


    public void setTextView( View view) {
        TextView textView = view.findViewById(R.id.textScreen);
        textView.setText(R.string.cannot_turn_on_protection_draw);
    }
}
