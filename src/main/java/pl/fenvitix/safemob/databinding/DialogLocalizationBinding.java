/*
 * Binds dialog_localization: a LinearLayout root containing a RelativeLayout, buttonClose, and a
 * TextView, contentBL. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, then call bind. bind finds both children in order or throws, naming the missing
 * one.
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

public final class DialogLocalizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final TextView contentBL;

  private DialogLocalizationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull TextView contentBL) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.contentBL = contentBL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the layout root, with the parent used only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_localization, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocalizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // buttonClose is searched first, so when both views are absent the message names
      // buttonClose.
      id = R.id.buttonClose;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.contentBL;
      TextView contentBL = ViewBindings.findChildViewById(rootView, id);
      if (contentBL == null) {
        break missingId;
      }

      // The root must be a LinearLayout, not the RelativeLayout type used by the other dialog
      // bindings, or this cast throws.
      return new DialogLocalizationBinding((LinearLayout) rootView, buttonClose, contentBL);
    }
    // Reached only by a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
