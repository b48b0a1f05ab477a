/*
 * Binds the views of the qr_code_reader layout to typed, non-null fields. Both inflate overloads
 * build the layout and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up six children by id, reuses the root as container, and returns one
 * object holding them all. If any child is absent, no binding is made and an exception names the
 * id, so every field of a built binding refers to a real view.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pl.fenvitix.safemob.R;

public final class QrCodeReaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root and passes it in for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout galleryButton;

  @NonNull
  public final TextView geofencesTitle;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final PreviewView scannerPreview;

  @NonNull
  public final PreviewView scannerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private QrCodeReaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout galleryButton, @NonNull TextView geofencesTitle,
      @NonNull RelativeLayout progressBar, @NonNull PreviewView scannerPreview,
      @NonNull PreviewView scannerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.galleryButton = galleryButton;
    this.geofencesTitle = geofencesTitle;
    this.progressBar = progressBar;
    this.scannerPreview = scannerPreview;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only when asked. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.qr_code_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeReaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.gallery_button;
      LinearLayout galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.geofences_title;
      TextView geofencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (geofencesTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanner_preview;
      PreviewView scannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (scannerPreview == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      PreviewView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new QrCodeReaderBinding((RelativeLayout) rootView, container, galleryButton,
          geofencesTitle, progressBar, scannerPreview, scannerView, toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // the toolbar is absent, id is R.id.toolbar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
