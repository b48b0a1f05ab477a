/*
 * Binds the fragment_find_phone layout, whose LinearLayout root holds one required Button. inflate
 * builds the tree and passes it to bind. bind looks up the button and fails with an exception
 * naming it if it is absent; otherwise it wraps the root and the button in a new instance.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentFindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Refers to the root itself, not to a separate child view.
   */
  @NonNull
  public final LinearLayout mainView;

  private FragmentFindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.button = button;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPhoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is reused as mainView without a lookup; this cast fails if the root is not a
      // LinearLayout.
      LinearLayout mainView = (LinearLayout) rootView;

      return new FragmentFindPhoneBinding((LinearLayout) rootView, button, mainView);
    }
    // Reached only after the button lookup broke out, so id here is always R.id.button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
