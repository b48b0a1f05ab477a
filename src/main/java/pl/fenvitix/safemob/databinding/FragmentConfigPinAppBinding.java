/*
 * Exposes the fragment_config_pin_app layout as typed fields: five buttons, a SquarePinField for
 * PIN entry, an icon, a divider view and four text views under a RelativeLayout root. Callers
 * inflate it or bind an existing tree, and bind checks all twelve children in a fixed order before
 * building the binding, so a returned instance always has every field populated.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;

public final class FragmentConfigPinAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button askForUnlock;

  @NonNull
  public final Button backToDesctop;

  @NonNull
  public final View devider;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button pinButton;

  @NonNull
  public final Button pinButtonAskParent;

  @NonNull
  public final Button pinButtonPerm;

  /**
   * SquarePinField is a view from the pinedittextfield library; bind accepts only that class or a
   * subclass under squareFieldPin.
   */
  @NonNull
  public final SquarePinField squareFieldPin;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleApp;

  private FragmentConfigPinAppBinding(@NonNull RelativeLayout rootView,
      @NonNull Button askForUnlock, @NonNull Button backToDesctop, @NonNull View devider,
      @NonNull TextView error, @NonNull ImageView icon, @NonNull Button pinButton,
      @NonNull Button pinButtonAskParent, @NonNull Button pinButtonPerm,
      @NonNull SquarePinField squareFieldPin, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView titleApp) {
    this.rootView = rootView;
    this.askForUnlock = askForUnlock;
    this.backToDesctop = backToDesctop;
    this.devider = devider;
    this.error = error;
    this.icon = icon;
    this.pinButton = pinButton;
    this.pinButtonAskParent = pinButtonAskParent;
    this.pinButtonPerm = pinButtonPerm;
    this.squareFieldPin = squareFieldPin;
    this.subTitle = subTitle;
    this.title = title;
    this.titleApp = titleApp;
  }

  @NonNull
  public static FragmentConfigPinAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot turn the root's layout_ attributes into layout params,
    // so callers that later attach the root supply its params themselves.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigPinAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the result is always the inflated root that
    // bind expects; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_config_pin_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigPinAppBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the first missing view.
    int id;
    // The labeled block acts as a single exit: every failed lookup breaks to the same throw, so
    // the error path is written once for all twelve views.
    missingId: {
      id = R.id.askForUnlock;
      Button askForUnlock = ViewBindings.findChildViewById(rootView, id);
      if (askForUnlock == null) {
        break missingId;
      }

      id = R.id.backToDesctop;
      Button backToDesctop = ViewBindings.findChildViewById(rootView, id);
      if (backToDesctop == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Example: if pin_button is missing, the break fires here with the five views before it
      // already found, and the six after it are never looked up.
      id = R.id.pin_button;
      Button pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = R.id.pin_button_ask_parent;
      Button pinButtonAskParent = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonAskParent == null) {
        break missingId;
      }

      id = R.id.pin_button_perm;
      Button pinButtonPerm = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonPerm == null) {
        break missingId;
      }

      id = R.id.squareFieldPin;
      SquarePinField squareFieldPin = ViewBindings.findChildViewById(rootView, id);
      if (squareFieldPin == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_app;
      TextView titleApp = ViewBindings.findChildViewById(rootView, id);
      if (titleApp == null) {
        break missingId;
      }

      // Argument order follows the lookup order above and the private constructor's parameter
      // list; both must be changed together.
      return new FragmentConfigPinAppBinding((RelativeLayout) rootView, askForUnlock, backToDesctop,
          devider, error, icon, pinButton, pinButtonAskParent, pinButtonPerm, squareFieldPin,
          subTitle, title, titleApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves id against the root's resources, giving the full package:type/entry
    // name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
