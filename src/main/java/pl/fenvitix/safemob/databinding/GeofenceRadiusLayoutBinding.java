/*
 * Wraps the geofence_radius_layout tree, whose root LinearLayout is the only view it exposes. The
 * inflate overloads create the tree and bind just checks for null and casts before wrapping it.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenvitix.safemob.R;

public final class GeofenceRadiusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GeofenceRadiusLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceRadiusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceRadiusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment happens afterwards, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.geofence_radius_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceRadiusLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root; it
    // reports the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new GeofenceRadiusLayoutBinding((LinearLayout) rootView);
  }
}
