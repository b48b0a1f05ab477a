/*
 * Binds the fragment_panic layout: two RelativeLayout areas, a CircularProgressBar from the
 * com.mikhaellopez.circularprogressbar library, a platform ProgressBar and a counter TextView.
 * inflate creates the tree and passes it to bind. bind finds each child by id and builds the
 * binding only if all five are present; otherwise it throws, naming the first missing one.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import pl.fenvitix.safemob.R;

public final class FragmentPanicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and sosNow are typed as RelativeLayout rather than Button, so callers receive container
   * views from this binding.
   */
  @NonNull
  public final RelativeLayout cancel;

  /**
   * A third-party view class; the view with id circularProgressBar must be of this type, or bind
   * fails with ClassCastException when it assigns the lookup.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * Uses the field name progresBarPanic as it stands, matching the id progres_bar_panic.
   */
  @NonNull
  public final ProgressBar progresBarPanic;

  @NonNull
  public final RelativeLayout sosNow;

  @NonNull
  public final TextView textCounter;

  /**
   * The parameter order must stay aligned with the call in bind; cancel and sosNow are both
   * RelativeLayout, so swapping them would compile unnoticed.
   */
  private FragmentPanicBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cancel,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ProgressBar progresBarPanic,
      @NonNull RelativeLayout sosNow, @NonNull TextView textCounter) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.circularProgressBar = circularProgressBar;
    this.progresBarPanic = progresBarPanic;
    this.sosNow = sosNow;
    this.textCounter = textCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if non-null, only supplies layout parameters for
    // the returned root.
    View root = inflater.inflate(R.layout.fragment_panic, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each lookup writes its id first, so a break leaves the failing id in id. For example, if
    // sos_now is absent while the views before it exist, the error names sos_now.
    missingId: {
      id = R.id.cancel;
      RelativeLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.progres_bar_panic;
      ProgressBar progresBarPanic = ViewBindings.findChildViewById(rootView, id);
      if (progresBarPanic == null) {
        break missingId;
      }

      id = R.id.sos_now;
      RelativeLayout sosNow = ViewBindings.findChildViewById(rootView, id);
      if (sosNow == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root cast fails if the layout's root is
      // not a LinearLayout.
      return new FragmentPanicBinding((LinearLayout) rootView, cancel, circularProgressBar,
          progresBarPanic, sosNow, textCounter);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
