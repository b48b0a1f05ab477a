/*
 * Connects the fragment_config_pin_settings layout to typed references for its buttons, texts,
 * divider and pin field. inflate creates the tree and passes it to bind, which checks each of ten
 * required children under the root and then calls the private constructor. The first absent child
 * aborts binding with a NullPointerException naming its id. No field here is a nested binding;
 * each holds a view directly.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;

/**
 * Constructed only through bind, so a held instance means all ten children were present when it
 * was bound.
 */
@SuppressWarnings("unused")
public final class FragmentConfigPinSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RelativeLayout, so the layout's top element must be one.
   */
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
  public final Button pinButton;

  @NonNull
  public final Button pinButtonAskParent;

  @NonNull
  public final Button pinButtonPerm;

  @NonNull
  public final SquarePinField squareFieldPin;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Performs no checks of its own; the non-null guarantee comes from bind.
   */
  private FragmentConfigPinSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button askForUnlock, @NonNull Button backToDesctop, @NonNull View devider,
      @NonNull TextView error, @NonNull Button pinButton, @NonNull Button pinButtonAskParent,
      @NonNull Button pinButtonPerm, @NonNull SquarePinField squareFieldPin,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.askForUnlock = askForUnlock;
    this.backToDesctop = backToDesctop;
    this.devider = devider;
    this.error = error;
    this.pinButton = pinButton;
    this.pinButtonAskParent = pinButtonAskParent;
    this.pinButtonPerm = pinButtonPerm;
    this.squareFieldPin = squareFieldPin;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigPinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams and the caller must attach
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from its attributes while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_config_pin_settings, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigPinSettingsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing.
      // askForUnlock is checked first, so its absence is reported over any later one.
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

      // Reached only when none of the ten lookups broke out of the block.
      return new FragmentConfigPinSettingsBinding((RelativeLayout) rootView, askForUnlock,
          backToDesctop, devider, error, pinButton, pinButtonAskParent, pinButtonPerm,
          squareFieldPin, subTitle, title);
    }
    // id still holds the last id tried, which is the one that was null. getResourceName renders it
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
