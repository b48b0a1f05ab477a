/*
 * Binds dialog_view_request_sent, a RelativeLayout root holding seventeen required views: two
 * RelativeLayout close containers, five LinearLayout sections, nine TextViews and one OtpViewLocal
 * from the app's models package. Either inflate overload sends the inflated root to bind. bind
 * looks up every id in a fixed order and passes all the views to the private constructor, which
 * only stores them. No partial binding exists: the first absent id stops the lookups and is
 * reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.models.OtpViewLocal;

public final class DialogViewRequestSentBinding implements ViewBinding {
  /**
   * Returned from getRoot; it is the object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonClose and buttonClosePin share a type and sit side by side in the constructor, so their
   * argument order there is the only thing that keeps them apart.
   */
  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final RelativeLayout buttonClosePin;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final TextView fifteenMinutes;

  /**
   * firstCancel and secondCancel are both TextViews with different ids; each field holds the view
   * found for its own id.
   */
  @NonNull
  public final TextView firstCancel;

  @NonNull
  public final LinearLayout firstStep;

  @NonNull
  public final TextView hour;

  @NonNull
  public final LinearLayout menu;

  /**
   * Typed as OtpViewLocal, so the view under otp_view in the layout must be that class or a
   * subclass for the assignment inside bind to succeed.
   */
  @NonNull
  public final OtpViewLocal otpView;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final TextView requestSentBody;

  @NonNull
  public final TextView requestSentTitle;

  @NonNull
  public final TextView secondCancel;

  @NonNull
  public final LinearLayout secondStep;

  @NonNull
  public final TextView sendRequest;

  @NonNull
  public final TextView typePin;

  @NonNull
  public final TextView wholeDay;

  /**
   * The constructor takes all eighteen views positionally, many of the same type; reordering
   * parameters without matching the call in bind still compiles but binds views to the wrong
   * fields.
   */
  private DialogViewRequestSentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull RelativeLayout buttonClosePin,
      @NonNull LinearLayout doneLayout, @NonNull TextView fifteenMinutes,
      @NonNull TextView firstCancel, @NonNull LinearLayout firstStep, @NonNull TextView hour,
      @NonNull LinearLayout menu, @NonNull OtpViewLocal otpView, @NonNull LinearLayout pinLayout,
      @NonNull TextView requestSentBody, @NonNull TextView requestSentTitle,
      @NonNull TextView secondCancel, @NonNull LinearLayout secondStep, @NonNull TextView sendRequest,
      @NonNull TextView typePin, @NonNull TextView wholeDay) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonClosePin = buttonClosePin;
    this.doneLayout = doneLayout;
    this.fifteenMinutes = fifteenMinutes;
    this.firstCancel = firstCancel;
    this.firstStep = firstStep;
    this.hour = hour;
    this.menu = menu;
    this.otpView = otpView;
    this.pinLayout = pinLayout;
    this.requestSentBody = requestSentBody;
    this.requestSentTitle = requestSentTitle;
    this.secondCancel = secondCancel;
    this.secondStep = secondStep;
    this.sendRequest = sendRequest;
    this.typePin = typePin;
    this.wholeDay = wholeDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewRequestSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root, which bind expects; the
    // parent, if given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_view_request_sent, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewRequestSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, so the error names the earliest missing view. If both
    // otp_view and whole_day are absent, the message names otp_view and whole_day is never
    // searched.
    missingId: {
      id = R.id.buttonClose;
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonClosePin;
      RelativeLayout buttonClosePin = ViewBindings.findChildViewById(rootView, id);
      if (buttonClosePin == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.fifteen_minutes;
      TextView fifteenMinutes = ViewBindings.findChildViewById(rootView, id);
      if (fifteenMinutes == null) {
        break missingId;
      }

      id = R.id.first_cancel;
      TextView firstCancel = ViewBindings.findChildViewById(rootView, id);
      if (firstCancel == null) {
        break missingId;
      }

      id = R.id.first_step;
      LinearLayout firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // Searched by id like the others; the result is assigned to the OtpViewLocal type declared
      // on the left.
      id = R.id.otp_view;
      OtpViewLocal otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.request_sent_body;
      TextView requestSentBody = ViewBindings.findChildViewById(rootView, id);
      if (requestSentBody == null) {
        break missingId;
      }

      id = R.id.request_sent_title;
      TextView requestSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestSentTitle == null) {
        break missingId;
      }

      id = R.id.second_cancel;
      TextView secondCancel = ViewBindings.findChildViewById(rootView, id);
      if (secondCancel == null) {
        break missingId;
      }

      id = R.id.second_step;
      LinearLayout secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.send_request;
      TextView sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.type_pin;
      TextView typePin = ViewBindings.findChildViewById(rootView, id);
      if (typePin == null) {
        break missingId;
      }

      id = R.id.whole_day;
      TextView wholeDay = ViewBindings.findChildViewById(rootView, id);
      if (wholeDay == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a RelativeLayout, even
      // after all seventeen children were found.
      return new DialogViewRequestSentBinding((RelativeLayout) rootView, buttonClose, buttonClosePin,
          doneLayout, fifteenMinutes, firstCancel, firstStep, hour, menu, otpView, pinLayout,
          requestSentBody, requestSentTitle, secondCancel, secondStep, sendRequest, typePin,
          wholeDay);
    }
    // id still holds the value set just before the failed lookup, so the message, for example
    // package:id/type_pin, points straight at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
