/*
 * Holds typed references to the views of the fragment_welcome_profile layout, including a
 * CountryCodePicker from the com.hbb20 library, two EditTexts, a button, a progress bar and nested
 * layouts, all under a LinearLayout root. The inflate overloads produce the view tree and pass it
 * to bind. bind finds each child by id, throwing on the first one that is absent, and then builds
 * the immutable holder. getRoot returns the top view for attaching.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import pl.fenvitix.safemob.R;

public final class FragmentWelcomeProfileBinding implements ViewBinding {
  /**
   * The layout's top view as received by bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's picker class, so the layout must declare this id on that class or a
   * subclass.
   */
  @NonNull
  public final CountryCodePicker countryCodePickerParent;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText phoneInputLayout;

  /**
   * Declared as LinearLayoutCompat, unlike the plain LinearLayout of layout, so each element's
   * class in the XML must match its own field type.
   */
  @NonNull
  public final LinearLayoutCompat phoneLayout;

  @NonNull
  public final TextView privacyP;

  @NonNull
  public final Button profileButton;

  @NonNull
  public final EditText profileName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentWelcomeProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePickerParent, @NonNull LinearLayout layout,
      @NonNull EditText phoneInputLayout, @NonNull LinearLayoutCompat phoneLayout,
      @NonNull TextView privacyP, @NonNull Button profileButton, @NonNull EditText profileName,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.countryCodePickerParent = countryCodePickerParent;
    this.layout = layout;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLayout = phoneLayout;
    this.privacyP = privacyP;
    this.profileButton = profileButton;
    this.profileName = profileName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params. Inflating with attachToRoot false returns the layout
    // root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_welcome_profile, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent is not allowed then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id set to that resource. For example, with
    // profile_button missing, the five earlier lookups succeed and the block exits with id equal
    // to R.id.profile_button, so profile_name and progress_bar are never searched.
    missingId: {
      id = R.id.countryCode_picker_parent;
      // The generic lookup casts to the declared type. A view with this id but of another class
      // throws ClassCastException instead of reaching the missing-view error.
      CountryCodePicker countryCodePickerParent = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerParent == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      EditText phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayoutCompat phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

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

      id = R.id.profile_name;
      EditText profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast of the root comes last, after all eight children resolve.
      return new FragmentWelcomeProfileBinding((LinearLayout) rootView, countryCodePickerParent,
          layout, phoneInputLayout, phoneLayout, privacyP, profileButton, profileName, progressBar);
    }
    // Converts the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
