/*
 * Gives typed access to the fragment_blocking layout: a LinearLayout root holding a
 * blocking-reason text, an image view and a second text view. The no-parent inflate overload
 * delegates to the three-argument one, which inflates without attaching and passes the tree to
 * bind; bind resolves the three children in declaration order, and the constructor only stores
 * what bind found.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentBlockingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockingReason;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private FragmentBlockingBinding(@NonNull LinearLayout rootView, @NonNull TextView blockingReason,
      @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.blockingReason = blockingReason;
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static FragmentBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards means the value passed to bind is always
    // the inflated LinearLayout itself, whichever flag the caller passes, since inflating with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.blocking_reason;
      TextView blockingReason = ViewBindings.findChildViewById(rootView, id);
      if (blockingReason == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentBlockingBinding((LinearLayout) rootView, blockingReason, iv, tv);
    }
    // getResourceName needs id to be a real resource, and it is one, because id was last set from
    // an R.id constant just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
