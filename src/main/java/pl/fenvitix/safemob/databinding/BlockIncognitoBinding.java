/*
 * Binds a layout from block_incognito whose RelativeLayout root holds one required ImageView,
 * block_incognito_view. Calls go from either inflate overload to bind. bind finds that child or
 * throws, then wraps root and child in a new instance.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class BlockIncognitoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockIncognitoView;

  private BlockIncognitoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockIncognitoView) {
    this.rootView = rootView;
    this.blockIncognitoView = blockIncognitoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockIncognitoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root is what gets returned and bound; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.block_incognito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockIncognitoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can hold only block_incognito_view when the break reaches the
    // throw.
    missingId: {
      id = R.id.block_incognito_view;
      ImageView blockIncognitoView = ViewBindings.findChildViewById(rootView, id);
      if (blockIncognitoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails with ClassCastException.
      return new BlockIncognitoBinding((RelativeLayout) rootView, blockIncognitoView);
    }
    // The message carries the full resource name of the absent id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
