/*
 * Binds the block_unsupported_browser_view layout: a RelativeLayout root with a required Button,
 * goToChrome, and a TextView, title. Inflation always goes through bind. bind looks up both ids in
 * order and builds the binding only when both exist. Otherwise it raises a NullPointerException
 * that names the first missing id.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class BlockUnsupportedBrowserViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToChrome;

  @NonNull
  public final TextView title;

  private BlockUnsupportedBrowserViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goToChrome, @NonNull TextView title) {
    this.rootView = rootView;
    this.goToChrome = goToChrome;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockUnsupportedBrowserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockUnsupportedBrowserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; false keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.block_unsupported_browser_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockUnsupportedBrowserViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // goToChrome is checked first, so if both views are absent the error names goToChrome, not
    // title.
    missingId: {
      id = R.id.goToChrome;
      Button goToChrome = ViewBindings.findChildViewById(rootView, id);
      if (goToChrome == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast.
      return new BlockUnsupportedBrowserViewBinding((RelativeLayout) rootView, goToChrome, title);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
