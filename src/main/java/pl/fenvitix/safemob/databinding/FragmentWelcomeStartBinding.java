/*
 * Holds typed references to the fragment_welcome_start layout: three text views and a start button
 * under a LinearLayout root, which is also exposed as mainView. The inflate overloads build the
 * tree and hand it to bind, which casts the root, finds each child and constructs the immutable
 * holder. Callers use the fields for the widgets and getRoot to attach the tree.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentWelcomeStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, not a separately looked-up child, so mainView and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView screenDesc;

  @NonNull
  public final Button welcomeStartButton;

  private FragmentWelcomeStartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainView, @NonNull TextView moreInfo, @NonNull TextView privacyPolicy,
      @NonNull TextView screenDesc, @NonNull Button welcomeStartButton) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.moreInfo = moreInfo;
    this.privacyPolicy = privacyPolicy;
    this.screenDesc = screenDesc;
    this.welcomeStartButton = welcomeStartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; attachToRoot false keeps the returned view
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_welcome_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeStartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs first. A root of another class fails immediately
      // with ClassCastException, and no id is searched for mainView because the root fills that
      // field.
      LinearLayout view = (LinearLayout) rootView;

      // A miss here breaks out with id equal to R.id.more_info, so the message names that
      // resource.
      id = R.id.more_info;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.screen_desc;
      TextView screenDesc = ViewBindings.findChildViewById(rootView, id);
      if (screenDesc == null) {
        break missingId;
      }

      id = R.id.welcome_start_button;
      Button welcomeStartButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStartButton == null) {
        break missingId;
      }

      // view and the cast rootView are the same object, passed once as the root and once as
      // mainView.
      return new FragmentWelcomeStartBinding((LinearLayout) rootView, view, moreInfo, privacyPolicy,
          screenDesc, welcomeStartButton);
    }
    // id holds whichever of the four lookups failed, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
