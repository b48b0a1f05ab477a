/*
 * Holds typed references to the image_view layout: a close button, an ImageView and two TextViews
 * under a RelativeLayout root. The inflate overloads build the tree and delegate to bind. bind
 * looks up each child, stops at the first absent one with an exception naming its resource, and
 * otherwise creates the immutable holder. getRoot exposes the top view.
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

public final class ImageViewBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so the layout's root element must be that class for the cast in bind to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rotate;

  /**
   * Declared as TextView, so a Button, which extends TextView, also satisfies this lookup.
   */
  @NonNull
  public final TextView saveButton;

  private ImageViewBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonClose,
      @NonNull ImageView imageView, @NonNull TextView rotate, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageView = imageView;
    this.rotate = rotate;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.image_view, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true, with parent required to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On each miss the block is left with id set to that resource. For example, if rotate is
    // absent, buttonClose and image_view resolve, id becomes R.id.rotate, and save_button is never
    // searched.
    missingId: {
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rotate;
      TextView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new ImageViewBinding((RelativeLayout) rootView, buttonClose, imageView, rotate,
          saveButton);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
