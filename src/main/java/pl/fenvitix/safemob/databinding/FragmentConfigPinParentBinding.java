/*
 * Connects the fragment_config_pin_parent layout to typed references. inflate builds the view tree
 * and hands it to bind, which finds each required child under the root, wraps two included
 * sub-layouts in their own binding types, and passes everything to the private constructor. A
 * successful bind yields an object whose fields all point at live views. A missing child stops
 * binding with a NullPointerException naming the absent id. Callers reach the tree through
 * getRoot.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;

/**
 * The constructor is private, so instances come only from bind or an inflate overload. Every
 * reference is final and set once.
 */
@SuppressWarnings("unused")
public final class FragmentConfigPinParentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to RelativeLayout, so a
   * layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a raw view: bind wraps the child found at R.id.bottomLayout with BottomLayoutBinding, so
   * its own children are reached through this object.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final View devider;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout messageView;

  @NonNull
  public final TextView minutesValue;

  @NonNull
  public final Button pinButton;

  @NonNull
  public final Button pinButtonAskParent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a GeofenceRadiusLayoutBinding built from the view at R.id.seek_bar2, so that view's
   * children are reached through this nested binding.
   */
  @NonNull
  public final GeofenceRadiusLayoutBinding seekBar2;

  @NonNull
  public final SquarePinField squareFieldPin;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView subTitleMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Only stores what bind has already checked. It does no lookups or null checks of its own, so
   * the non-null guarantee depends entirely on bind.
   */
  private FragmentConfigPinParentBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull View devider, @NonNull TextView error,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull LinearLayout messageView,
      @NonNull TextView minutesValue, @NonNull Button pinButton,
      @NonNull Button pinButtonAskParent, @NonNull ProgressBar progressBar,
      @NonNull GeofenceRadiusLayoutBinding seekBar2, @NonNull SquarePinField squareFieldPin,
      @NonNull TextView subTitle, @NonNull TextView subTitle1, @NonNull TextView subTitle2,
      @NonNull TextView subTitleMessage, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.devider = devider;
    this.error = error;
    this.icon = icon;
    this.image = image;
    this.messageView = messageView;
    this.minutesValue = minutesValue;
    this.pinButton = pinButton;
    this.pinButtonAskParent = pinButtonAskParent;
    this.progressBar = progressBar;
    this.seekBar2 = seekBar2;
    this.squareFieldPin = squareFieldPin;
    this.subTitle = subTitle;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.subTitleMessage = subTitleMessage;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigPinParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no LayoutParams and the caller
    // must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigPinParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams from the root's layout
    // attributes, but attach stays false. That way the call returns the inflated root, not the
    // parent, for bind.
    View root = inflater.inflate(R.layout.fragment_config_pin_parent, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigPinParentBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups run.
      // Any failure inside BottomLayoutBinding.bind therefore surfaces ahead of a missing later
      // id.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_view;
      LinearLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.minutes_value;
      TextView minutesValue = ViewBindings.findChildViewById(rootView, id);
      if (minutesValue == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar2;
      View seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }
      GeofenceRadiusLayoutBinding binding_seekBar2 = GeofenceRadiusLayoutBinding.bind(seekBar2);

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

      id = R.id.subTitle1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.subTitle2;
      TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.subTitleMessage;
      TextView subTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast here is where a root of the wrong
      // type is detected.
      return new FragmentConfigPinParentBinding((RelativeLayout) rootView, binding_bottomLayout,
          devider, error, icon, image, messageView, minutesValue, pinButton, pinButtonAskParent,
          progressBar, binding_seekBar2, squareFieldPin, subTitle, subTitle1, subTitle2,
          subTitleMessage, title, title1);
    }
    // Runs only after a break. getResourceName turns the stored int into package:type/entry form,
    // so a missing pin_button yields a message ending in id/pin_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
