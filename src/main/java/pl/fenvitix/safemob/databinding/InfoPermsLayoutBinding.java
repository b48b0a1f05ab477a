/*
 * Holds typed references to the info_perms_layout tree: an icon ImageView between two TextViews,
 * under a RelativeLayout root. The inflate overloads build the tree and hand it to bind. bind
 * finds the three children in turn and throws, naming the resource, if one is missing; otherwise
 * it creates the immutable holder, whose top view getRoot exposes.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class InfoPermsLayoutBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, or the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondLine;

  /**
   * Private; only bind creates instances, with all three children present.
   */
  private InfoPermsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstLine,
      @NonNull ImageView icon, @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.icon = icon;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attachToRoot false keeps the returned view the layout
    // root.
    View root = inflater.inflate(R.layout.info_perms_layout, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPermsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A miss breaks out with id set to that resource. For example, if icon is absent, firstLine
    // resolves, id becomes R.id.icon, and second_line is never searched.
    missingId: {
      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The root cast comes after all three children are found.
      return new InfoPermsLayoutBinding((RelativeLayout) rootView, firstLine, icon, secondLine);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
