/*
 * Connects the fragment_config_pin_turn_off layout to its back button and OtpViewLocal field.
 * inflate builds the tree, and bind finds both children under the root and hands them to the
 * private constructor. A missing child ends in a NullPointerException naming its id.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.models.OtpViewLocal;

@SuppressWarnings("unused")
public final class FragmentConfigPinTurnOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as OtpViewLocal, so the view declared at R.id.otp_view must be that class. Otherwise the
   * assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final OtpViewLocal otpView;

  private FragmentConfigPinTurnOffBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull OtpViewLocal otpView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigPinTurnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigPinTurnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_config_pin_turn_off, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigPinTurnOffBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpViewLocal otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // Only two lookups guard this. The cast to RelativeLayout throws ClassCastException if the
      // root is another type.
      return new FragmentConfigPinTurnOffBinding((RelativeLayout) rootView, backButton, otpView);
    }
    // id holds backButton's or otp_view's id, whichever check broke first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
