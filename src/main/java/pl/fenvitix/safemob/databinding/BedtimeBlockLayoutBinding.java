/*
 * Wraps a view tree inflated from bedtime_block_layout and exposes its root RelativeLayout and six
 * child views as final fields, so callers never repeat the lookups. Both inflate overloads end in
 * bind, which resolves each required child id in a fixed order and throws as soon as one is
 * missing. The private constructor only stores views that bind has already found.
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

import pl.fenvitix.safemob.R;

public final class BedtimeBlockLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its type is RelativeLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button pinButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  private BedtimeBlockLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull Button pinButton, @NonNull TextView subTitle, @NonNull TextView subTitle1,
      @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.image = image;
    this.pinButton = pinButton;
    this.subTitle = subTitle;
    this.subTitle1 = subTitle1;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedtimeBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout parameters for the
    // root, and the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedtimeBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout parameters
    // and the explicit addView does any attaching; passing true would make inflate return the
    // parent rather than the layout's root.
    View root = inflater.inflate(R.layout.bedtime_block_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedtimeBlockLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the search, so a break leaves id holding exactly the
    // missing id; lookups stop at the first absent view, in the order written here.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pin_button;
      Button pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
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

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new BedtimeBlockLayoutBinding((RelativeLayout) rootView, image, pinButton, subTitle,
          subTitle1, title, title1);
    }
    // getResourceName turns the numeric id into a full name such as package:id/pin_button for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
