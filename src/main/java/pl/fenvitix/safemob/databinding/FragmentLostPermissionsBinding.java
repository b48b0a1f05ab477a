/*
 * Exposes the image, text, toolbar and start button of the fragment_lost_permissions layout as
 * typed final fields. inflate turns the layout resource into a view tree and passes the root to
 * bind. bind resolves the four children by id and either constructs the binding or throws an
 * exception naming the first one it could not find.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentLostPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textScreen;

  /**
   * The appcompat Toolbar; the id toolbar is shared with the home-child layout, which is harmless
   * because each lookup is confined to this binding's root.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The field is welcomeStartButton but the id looked up is welcome_start_button.
   */
  @NonNull
  public final Button welcomeStartButton;

  private FragmentLostPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textScreen, @NonNull Toolbar toolbar,
      @NonNull Button welcomeStartButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textScreen = textScreen;
    this.toolbar = toolbar;
    this.welcomeStartButton = welcomeStartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLostPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is this layout's LinearLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_lost_permissions, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostPermissionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The first failed lookup breaks out with its id still in id; the return inside the block is
    // the only normal exit.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textScreen;
      TextView textScreen = ViewBindings.findChildViewById(rootView, id);
      if (textScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome_start_button;
      Button welcomeStartButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStartButton == null) {
        break missingId;
      }

      // Builds the instance only after all four lookups succeed; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLostPermissionsBinding((LinearLayout) rootView, imageView, textScreen,
          toolbar, welcomeStartButton);
    }
    // Converts the id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
