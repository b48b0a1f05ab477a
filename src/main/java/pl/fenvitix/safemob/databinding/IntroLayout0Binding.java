/*
 * Holds typed references to the root of the intro_layout_0 layout and to twelve public view
 * fields, one of which is the root itself, so callers can reach them without their own lookups.
 * Callers get an instance only through inflate or bind. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one absent, throwing an exception
 * that names that id. When all are present it calls the private constructor with every reference,
 * and the final fields keep them for the life of the binding.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.models.OtpViewLocal;

/**
 * Represents {@code intro_layout_0.xml} binding root view and with this provide an easy access to children views.
 *
 */
public final class IntroLayout0Binding {
    /**
     * Kept private and exposed through getRoot; bind casts the incoming root to RelativeLayout, so
     * a layout whose root is another type fails there with ClassCastException before any binding
     * exists.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button buttonContinue;
    /**
     * Same object as rootView: bind assigns the cast root here rather than searching for a child,
     * so changes made through mainView also show on getRoot().
     */
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final TextView noCode;
    @NonNull
    public final OtpViewLocal otpView;
    @NonNull
    public final ImageView playLogo;
    @NonNull
    public final TextView privacyPolicyTut;
    @NonNull
    public final RelativeLayout progressBar;
    @NonNull
    public final TextView qrCode;
    @NonNull
    public final LinearLayout scanQrLayout;
    @NonNull
    public final SquarePinField squareFieldPin;
    @NonNull
    public final LinearLayout testShowDialog;
    @NonNull
    public final ImageView toolbarIcon;

    /**
     * Private, so every instance comes through bind, which has already checked that none of the
     * looked-up views is null.
     */
    private IntroLayout0Binding(@NonNull RelativeLayout rootView,
        @NonNull Button buttonContinue,
        @NonNull RelativeLayout mainView,
        @NonNull TextView noCode,
        @NonNull OtpViewLocal otpView,
        @NonNull ImageView playLogo,
        @NonNull TextView privacyPolicyTut,
        @NonNull RelativeLayout progressBar,
        @NonNull TextView qrCode,
        @NonNull LinearLayout scanQrLayout,
        @NonNull SquarePinField squareFieldPin,
        @NonNull LinearLayout testShowDialog,
        @NonNull ImageView toolbarIcon) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.mainView = mainView;
        this.noCode = noCode;
        this.otpView = otpView;
        this.playLogo = playLogo;
        this.privacyPolicyTut = privacyPolicyTut;
        this.progressBar = progressBar;
        this.qrCode = qrCode;
        this.scanQrLayout = scanQrLayout;
        this.squareFieldPin = squareFieldPin;
        this.testShowDialog = testShowDialog;
        this.toolbarIcon = toolbarIcon;
    }

    /**
     * Returns the root as the concrete RelativeLayout type that bind cast it to.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, widened to View, for callers that only need the general
     * type.
     */
    @NonNull
    public View getRoot_2() {
        return getRoot();
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller has to add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static IntroLayout0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
     * then called on it.
     */
    @NonNull
    public static IntroLayout0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Always passes false as attachToRoot while still supplying parent, so the inflater can
        // build layout parameters for the parent's type yet returns the layout's own root rather
        // than the parent; attaching is left to the next step.
        final View root = inflater.inflate(R.layout.intro_layout_0, parent, false);
        if (attachToParent) {
            // Adding the view here instead of through the inflater keeps root as the layout's own
            // root view, which bind needs in order to cast it to RelativeLayout.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a RelativeLayout and whose descendants
     * carry all eleven looked-up ids; it does not inflate anything itself.
     */
    @NonNull
    public static IntroLayout0Binding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Any break leaves this labeled block and falls through to the throw; only a full run
        // reaches the return. Example: if button_continue is found but no_code is not, id holds
        // R.id.no_code at the break, the exception names no_code, and the later ids are never
        // checked.
        missingId: {
            id = R.id.button_continue;
            final Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            // The root is cast, not looked up, so no missing-id check applies; a root that is not
            // a RelativeLayout throws ClassCastException here, after button_continue has already
            // been found.
            final RelativeLayout mainView = (RelativeLayout) rootView;

            id = R.id.no_code;
            final TextView noCode = ViewBindings.findChildViewById(rootView, id);
            if (noCode == null) {
                break missingId;
            }

            id = R.id.otp_view;
            final OtpViewLocal otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.play_logo;
            final ImageView playLogo = ViewBindings.findChildViewById(rootView, id);
            if (playLogo == null) {
                break missingId;
            }

            id = R.id.privacy_policy_tut;
            final TextView privacyPolicyTut = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTut == null) {
                break missingId;
            }

            id = R.id.progressBar;
            final RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.qr_code;
            final TextView qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.scan_qr_layout;
            final LinearLayout scanQrLayout = ViewBindings.findChildViewById(rootView, id);
            if (scanQrLayout == null) {
                break missingId;
            }

            id = R.id.squareFieldPin;
            final SquarePinField squareFieldPin = ViewBindings.findChildViewById(rootView, id);
            if (squareFieldPin == null) {
                break missingId;
            }

            id = R.id.testShowDialog;
            final LinearLayout testShowDialog = ViewBindings.findChildViewById(rootView, id);
            if (testShowDialog == null) {
                break missingId;
            }

            id = R.id.toolbarIcon;
            final ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIcon == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null, which matches the
            // constructor's @NonNull parameters.
            return new IntroLayout0Binding(
                        (RelativeLayout) rootView, 
                        buttonContinue, 
                        mainView, 
                        noCode, 
                        otpView, 
                        playLogo, 
                        privacyPolicyTut, 
                        progressBar, 
                        qrCode, 
                        scanQrLayout, 
                        squareFieldPin, 
                        testShowDialog, 
                        toolbarIcon
            );
        }
        // Converts the numeric id into its resource name, so the message identifies the missing
        // view by name rather than by number.
        final String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals that a required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
