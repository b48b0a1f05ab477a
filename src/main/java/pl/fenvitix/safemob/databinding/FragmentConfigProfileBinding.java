/*
 * Binds the six required child views of the fragment_config_profile layout, three of them EditText
 * fields and one an appcompat Toolbar, to final fields of one instance. Callers get an instance
 * from inflate, or from bind on an existing RelativeLayout root. bind checks the ids in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentConfigProfileBinding implements ViewBinding {
    @NonNull
    public final TextView privacyP;
    @NonNull
    public final Button profileButton;
    @NonNull
    public final EditText profileEmail;
    @NonNull
    public final EditText profileEmail2;
    @NonNull
    public final EditText profileName;
    /**
     * Typed as the appcompat Toolbar, so the view with id toolbar must be that class, not the
     * platform android.widget.Toolbar, or its lookup line throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout rootView;

    private FragmentConfigProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView privacyP,
            @NonNull Button profileButton, @NonNull EditText profileEmail, @NonNull EditText profileEmail2,
            @NonNull EditText profileName, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.privacyP = privacyP;
        this.profileButton = profileButton;
        this.profileEmail = profileEmail;
        this.profileEmail2 = profileEmail2;
        this.profileName = profileName;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentConfigProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfigProfileBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; parent only supplies LayoutParams. A true attachToParent
        // then requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_config_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentConfigProfileBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break here leaves id pointing at the missing view. For
        // example, if profile_email2 is absent, the message names id/profile_email2 even though
        // privacyP, profile_button and profile_email were found.
        missingId: {
            id = R.id.privacyP;
            TextView privacyP = ViewBindings.findChildViewById(rootView, id);
            if (privacyP == null) {
                break missingId;
            }
            id = R.id.profile_button;
            Button profileButton = ViewBindings.findChildViewById(rootView, id);
            if (profileButton == null) {
                break missingId;
            }
            id = R.id.profile_email;
            EditText profileEmail = ViewBindings.findChildViewById(rootView, id);
            if (profileEmail == null) {
                break missingId;
            }
            id = R.id.profile_email2;
            EditText profileEmail2 = ViewBindings.findChildViewById(rootView, id);
            if (profileEmail2 == null) {
                break missingId;
            }
            id = R.id.profile_name;
            EditText profileName = ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all six views were found. The cast requires a RelativeLayout root,
            // or it throws ClassCastException.
            return new FragmentConfigProfileBinding((RelativeLayout) rootView, privacyP, profileButton,
                    profileEmail, profileEmail2, profileName, toolbar);
        }
        // Converts the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
