/*
 * Binds the fragment_config_pin_create layout, a RelativeLayout root holding an OtpViewLocal code
 * entry, a PIN button and a progress bar. inflate builds the tree and passes it to bind, which
 * resolves the three children in order and throws on the first one missing, so a returned binding
 * always holds all three.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.models.OtpViewLocal;

public final class FragmentConfigPinCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * OtpViewLocal is a view class from this app's models package, so the layout must declare that
   * class or a subclass under otp_view, or bind fails with ClassCastException.
   */
  @NonNull
  public final OtpViewLocal otpView;

  @NonNull
  public final Button pinButton;

  @NonNull
  public final ProgressBar progressViewTutorial;

  private FragmentConfigPinCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull OtpViewLocal otpView, @NonNull Button pinButton,
      @NonNull ProgressBar progressViewTutorial) {
    this.rootView = rootView;
    this.otpView = otpView;
    this.pinButton = pinButton;
    this.progressViewTutorial = progressViewTutorial;
  }

  @NonNull
  public static FragmentConfigPinCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigPinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same parent handling as the other bindings: parent only informs the root's layout params,
    // and an explicit addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_config_pin_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigPinCreateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.otp_view;
      OtpViewLocal otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.pin_button;
      Button pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = R.id.progress_view_tutorial;
      ProgressBar progressViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (progressViewTutorial == null) {
        break missingId;
      }

      return new FragmentConfigPinCreateBinding((RelativeLayout) rootView, otpView, pinButton,
          progressViewTutorial);
    }
    // Reached only through a break; id then holds the first of otp_view, pin_button and
    // progress_view_tutorial that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
