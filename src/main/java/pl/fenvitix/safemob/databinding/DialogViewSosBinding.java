/*
 * Binds the dialog_view_sos layout to typed fields for its close area, its call-to-parent area and
 * a place text view. inflate builds the tree, then bind checks each required child in a fixed
 * order and either returns a complete binding or throws, naming the first child it could not find.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class DialogViewSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonClose is a RelativeLayout here, not a button widget; a view of another class under that
   * id fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final RelativeLayout callToParent;

  @NonNull
  public final TextView place;

  private DialogViewSosBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buttonClose,
      @NonNull RelativeLayout callToParent, @NonNull TextView place) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.callToParent = callToParent;
    this.place = place;
  }

  @NonNull
  public static DialogViewSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewSosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the first missing view.
    int id;
    // Example: if buttonClose is found but call_to_parent is not, the break leaves id at
    // R.id.call_to_parent, place is never looked up, and the exception message ends with the full
    // resource name of call_to_parent.
    missingId: {
      id = R.id.buttonClose;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.call_to_parent;
      RelativeLayout callToParent = ViewBindings.findChildViewById(rootView, id);
      if (callToParent == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      return new DialogViewSosBinding((LinearLayout) rootView, buttonClose, callToParent, place);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
