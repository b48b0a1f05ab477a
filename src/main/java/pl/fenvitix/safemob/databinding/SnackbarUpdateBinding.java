/*
 * Wraps the snackbar_update layout, whose root must be a LinearLayout and which exposes no child
 * views. Both inflate overloads end in bind, which only checks and casts the root.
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

public final class SnackbarUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SnackbarUpdateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarUpdateBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only missing-view report here; a root
    // that is not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SnackbarUpdateBinding((LinearLayout) rootView);
  }
}
