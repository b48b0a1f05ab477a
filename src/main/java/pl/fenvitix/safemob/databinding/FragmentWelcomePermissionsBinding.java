/*
 * Holds typed references to the views of the fragment_welcome_permissions layout: an image, a
 * RecyclerView, a progress bar, a ScrollView, a text view, an inner LinearLayout, a hint view and
 * a start button, all under a LinearLayout root. The inflate overloads create the tree and
 * delegate to bind. bind resolves each child in a fixed order and fails on the first one it cannot
 * find. The resulting holder is immutable, and getRoot exposes the top view for attaching.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentWelcomePermissionsBinding implements ViewBinding {
  /**
   * The top view of the layout as passed to bind. It must be a LinearLayout, or the cast in bind
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTutorial;

  @NonNull
  public final RecyclerView permissionsList;

  @NonNull
  public final ProgressBar permissionsProgress;

  @NonNull
  public final ScrollView scrollViewPermissions;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout textViewLayout;

  /**
   * Declared as plain View, so the element with this id may be of any widget class and the lookup
   * still succeeds.
   */
  @NonNull
  public final View welcomeHintButton;

  @NonNull
  public final Button welcomeStartButton;

  /**
   * Reachable only through bind, which guarantees that none of the eight arguments is null.
   */
  private FragmentWelcomePermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTutorial, @NonNull RecyclerView permissionsList,
      @NonNull ProgressBar permissionsProgress, @NonNull ScrollView scrollViewPermissions,
      @NonNull TextView textView2, @NonNull LinearLayout textViewLayout,
      @NonNull View welcomeHintButton, @NonNull Button welcomeStartButton) {
    this.rootView = rootView;
    this.imageViewTutorial = imageViewTutorial;
    this.permissionsList = permissionsList;
    this.permissionsProgress = permissionsProgress;
    this.scrollViewPermissions = scrollViewPermissions;
    this.textView2 = textView2;
    this.textViewLayout = textViewLayout;
    this.welcomeHintButton = welcomeHintButton;
    this.welcomeStartButton = welcomeStartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive layout params; attachToRoot false keeps the
    // returned view the layout root, so bind gets the right tree.
    View root = inflater.inflate(R.layout.fragment_welcome_permissions, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePermissionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below and stop at the first miss, so only one absent view is ever
    // reported. For example, if both permissions_progress and textView2 are missing, the message
    // names permissions_progress, because the search breaks before textView2 is tried.
    missingId: {
      id = R.id.imageViewTutorial;
      ImageView imageViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTutorial == null) {
        break missingId;
      }

      id = R.id.permissionsList;
      RecyclerView permissionsList = ViewBindings.findChildViewById(rootView, id);
      if (permissionsList == null) {
        break missingId;
      }

      id = R.id.permissions_progress;
      ProgressBar permissionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (permissionsProgress == null) {
        break missingId;
      }

      id = R.id.scroll_view_permissions;
      ScrollView scrollViewPermissions = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPermissions == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewLayout;
      LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = R.id.welcome_hint_button;
      View welcomeHintButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHintButton == null) {
        break missingId;
      }

      id = R.id.welcome_start_button;
      Button welcomeStartButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStartButton == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found. A root of another class
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new FragmentWelcomePermissionsBinding((LinearLayout) rootView, imageViewTutorial,
          permissionsList, permissionsProgress, scrollViewPermissions, textView2, textViewLayout,
          welcomeHintButton, welcomeStartButton);
    }
    // id still holds the failed resource; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
