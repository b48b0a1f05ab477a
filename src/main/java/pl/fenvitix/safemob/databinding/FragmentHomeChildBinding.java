/*
 * Gives typed access to the fourteen widgets of the fragment_home_child layout: five TextViews,
 * three Buttons, a Switch, two ProgressBars, a Toolbar and two nested LinearLayouts. inflate
 * creates the tree from the layout resource and always routes it through bind. bind resolves each
 * view by id under the root and hands the complete set to the private constructor. The fields
 * never change after construction, so each binding stays tied to one inflated tree, and inflating
 * again needs a new binding. Unlike the debug and find-phone bindings, this class has no mainView
 * field, so the root is reachable only through getRoot.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentHomeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView chat;

  /**
   * Typed as the platform android.widget.Switch, so the view with id enable_protection must be
   * that class or a subclass; otherwise bind fails with ClassCastException when it assigns the
   * lookup result.
   */
  @NonNull
  public final Switch enableProtection;

  @NonNull
  public final Button firstRegisterButton;

  /**
   * A nested container that bind finds by id like any other child, not the root.
   */
  @NonNull
  public final LinearLayout firstRegisterLayout;

  @NonNull
  public final ProgressBar licenseProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView protectionStatusText;

  @NonNull
  public final TextView textViewNoLicense;

  @NonNull
  public final TextView textViewRegister;

  /**
   * The appcompat Toolbar rather than the platform one. The lost-permissions binding also uses the
   * id toolbar, which causes no clash because each bind searches only under its own root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button userDebug;

  @NonNull
  public final Button userProfile;

  @NonNull
  public final LinearLayout verticalLayout;

  /**
   * The parameter order mirrors the call at the end of bind. Several neighbouring parameters share
   * a type, such as the four TextViews after progressBar, so a swapped argument would compile and
   * silently bind the wrong widget.
   */
  private FragmentHomeChildBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView chat, @NonNull Switch enableProtection, @NonNull Button firstRegisterButton,
      @NonNull LinearLayout firstRegisterLayout, @NonNull ProgressBar licenseProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView protectionStatusText,
      @NonNull TextView textViewNoLicense, @NonNull TextView textViewRegister,
      @NonNull Toolbar toolbar, @NonNull Button userDebug, @NonNull Button userProfile,
      @NonNull LinearLayout verticalLayout) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.chat = chat;
    this.enableProtection = enableProtection;
    this.firstRegisterButton = firstRegisterButton;
    this.firstRegisterLayout = firstRegisterLayout;
    this.licenseProgress = licenseProgress;
    this.progressBar = progressBar;
    this.protectionStatusText = protectionStatusText;
    this.textViewNoLicense = textViewNoLicense;
    this.textViewRegister = textViewRegister;
    this.toolbar = toolbar;
    this.userDebug = userDebug;
    this.userProfile = userProfile;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always this layout's own LinearLayout;
    // a non-null parent only supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    // Precondition: a true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order and stops at the first one not found under rootView. For
   * instance, if both chat and toolbar are absent, the error names chat, because it is looked up
   * first.
   */
  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // id is reassigned before every lookup, so on break it holds exactly the failing id.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.enable_protection;
      Switch enableProtection = ViewBindings.findChildViewById(rootView, id);
      if (enableProtection == null) {
        break missingId;
      }

      id = R.id.firstRegisterButton;
      Button firstRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRegisterButton == null) {
        break missingId;
      }

      id = R.id.firstRegisterLayout;
      LinearLayout firstRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRegisterLayout == null) {
        break missingId;
      }

      id = R.id.licenseProgress;
      ProgressBar licenseProgress = ViewBindings.findChildViewById(rootView, id);
      if (licenseProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.protection_status_text;
      TextView protectionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (protectionStatusText == null) {
        break missingId;
      }

      id = R.id.textViewNoLicense;
      TextView textViewNoLicense = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoLicense == null) {
        break missingId;
      }

      id = R.id.textViewRegister;
      TextView textViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegister == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_debug;
      Button userDebug = ViewBindings.findChildViewById(rootView, id);
      if (userDebug == null) {
        break missingId;
      }

      id = R.id.user_profile;
      Button userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.vertical_layout;
      LinearLayout verticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new FragmentHomeChildBinding((LinearLayout) rootView, appVersion, chat,
          enableProtection, firstRegisterButton, firstRegisterLayout, licenseProgress, progressBar,
          protectionStatusText, textViewNoLicense, textViewRegister, toolbar, userDebug, userProfile,
          verticalLayout);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
