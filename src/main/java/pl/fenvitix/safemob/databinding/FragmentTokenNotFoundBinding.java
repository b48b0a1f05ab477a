/*
 * Holds typed references to the views of the fragment_token_not_found layout, whose root is a
 * LinearLayout with an image, a button, a progress bar, a text view and a toolbar beneath it.
 * Either inflate overload builds the view tree and passes it to bind, and bind can also be called
 * on a tree inflated elsewhere. bind looks up every required child and only then constructs the
 * holder. Callers reach the views through the public final fields and add the tree to the screen
 * through getRoot.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentTokenNotFoundBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot. bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTutorial;

  @NonNull
  public final Button parentControlAppButton;

  @NonNull
  public final ProgressBar progressViewTutorial;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all five children have been found non-null.
   */
  private FragmentTokenNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTutorial, @NonNull Button parentControlAppButton,
      @NonNull ProgressBar progressViewTutorial, @NonNull TextView textView2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewTutorial = imageViewTutorial;
    this.parentControlAppButton = parentControlAppButton;
    this.progressViewTutorial = progressViewTutorial;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params suited to parent
    // while still returning the layout's own root rather than parent. Attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_token_not_found, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenNotFoundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block while id still holds the resource being searched
    // for. On success, the return inside the block skips the error path. For example, if only the
    // button is absent, id is R.id.parent_control_app_button when control reaches the throw.
    missingId: {
      id = R.id.imageViewTutorial;
      ImageView imageViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTutorial == null) {
        break missingId;
      }

      id = R.id.parent_control_app_button;
      Button parentControlAppButton = ViewBindings.findChildViewById(rootView, id);
      if (parentControlAppButton == null) {
        break missingId;
      }

      id = R.id.progress_view_tutorial;
      ProgressBar progressViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (progressViewTutorial == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTokenNotFoundBinding((LinearLayout) rootView, imageViewTutorial,
          parentControlAppButton, progressViewTutorial, textView2, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
