/*
 * Resolves the five child views of the fragment_list layout, three TextViews, a RecyclerView and a
 * RelativeLayout, into final fields under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind checks every child in order and builds the binding only when all of them are
 * present; otherwise it throws, naming the first absent id.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView privacyPolicyDash2;

  /**
   * bind sets nothing on this RecyclerView; it arrives exactly as inflated, and the layout is the
   * only source of its configuration.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout turnOffButtonLayout2;

  @NonNull
  public final TextView turnOffOnTextView2;

  /**
   * Private; the argument order, with three TextViews among the parameters, must match the call in
   * bind.
   */
  private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull TextView noData,
      @NonNull TextView privacyPolicyDash2, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout turnOffButtonLayout2, @NonNull TextView turnOffOnTextView2) {
    this.rootView = rootView;
    this.noData = noData;
    this.privacyPolicyDash2 = privacyPolicyDash2;
    this.recyclerView = recyclerView;
    this.turnOffButtonLayout2 = turnOffButtonLayout2;
    this.turnOffOnTextView2 = turnOffOnTextView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root; parent, if non-null, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws; the order of lookups decides which id
   * the error reports when several are missing.
   */
  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.privacy_policy_dash2;
      TextView privacyPolicyDash2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyDash2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.turn_off_button_layout2;
      RelativeLayout turnOffButtonLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (turnOffButtonLayout2 == null) {
        break missingId;
      }

      id = R.id.turn_off_on_text_view2;
      TextView turnOffOnTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (turnOffOnTextView2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentListBinding((LinearLayout) rootView, noData, privacyPolicyDash2,
          recyclerView, turnOffButtonLayout2, turnOffOnTextView2);
    }
    // Names the missing id as package:type/entry so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
