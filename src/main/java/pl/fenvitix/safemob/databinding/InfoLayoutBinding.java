/*
 * Holds typed references to the eight TextViews of the info_layout tree, text1 to text4 and
 * subtext1 to subtext4, under a LinearLayout root. The inflate overloads create the tree and pass
 * it to bind. bind resolves the subtexts first, then the texts, and throws on the first one it
 * cannot find; otherwise it builds the immutable holder. getRoot returns the top view for
 * attaching.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class InfoLayoutBinding implements ViewBinding {
  /**
   * The root received by bind, cast there to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtext1;

  @NonNull
  public final TextView subtext2;

  @NonNull
  public final TextView subtext3;

  @NonNull
  public final TextView subtext4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Private; bind calls it only after every one of the eight TextViews has been found.
   */
  private InfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView subtext1,
      @NonNull TextView subtext2, @NonNull TextView subtext3, @NonNull TextView subtext4,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4) {
    this.rootView = rootView;
    this.subtext1 = subtext1;
    this.subtext2 = subtext2;
    this.subtext3 = subtext3;
    this.subtext4 = subtext4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes layout params. With attachToRoot false the call returns the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.info_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss, and subtexts are searched before texts. For example, if
    // subtext3 and text1 are both missing, the block exits with id equal to R.id.subtext3, and the
    // exception names only subtext3.
    missingId: {
      id = R.id.subtext1;
      TextView subtext1 = ViewBindings.findChildViewById(rootView, id);
      if (subtext1 == null) {
        break missingId;
      }

      id = R.id.subtext2;
      TextView subtext2 = ViewBindings.findChildViewById(rootView, id);
      if (subtext2 == null) {
        break missingId;
      }

      id = R.id.subtext3;
      TextView subtext3 = ViewBindings.findChildViewById(rootView, id);
      if (subtext3 == null) {
        break missingId;
      }

      id = R.id.subtext4;
      TextView subtext4 = ViewBindings.findChildViewById(rootView, id);
      if (subtext4 == null) {
        break missingId;
      }

      id = R.id.text1;
      // A miss here means all four subtexts were found, since they are searched first.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Casts the root last, after all eight lookups succeed.
      return new InfoLayoutBinding((LinearLayout) rootView, subtext1, subtext2, subtext3, subtext4,
          text1, text2, text3, text4);
    }
    // id still holds the failed resource, whose full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
