/*
 * Holds typed references to the widgets of the fragment_debug_child layout, so callers can reach
 * each one without looking it up again. Either inflate overload builds the view tree from that
 * layout resource and passes its root to bind. bind fetches each child by id in a fixed order and
 * hands the full set to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. All fields are final and set once, so a binding always reflects the single
 * tree it was built from, and getRoot returns that tree's top LinearLayout.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenvitix.safemob.R;

public final class FragmentDebugChildBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind stores the view it was given here only after every required
   * child has been found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addStats;

  @NonNull
  public final Button bedtme;

  @NonNull
  public final Button buttonCheckLocation;

  @NonNull
  public final Button clearAppData;

  @NonNull
  public final Button clearTempTime;

  @NonNull
  public final Button dailyLimit;

  @NonNull
  public final Button debugTurnXXXButton;

  /**
   * Four fields are EditText (editTextDebug, secfromB, sectoB, weekdayB); apart from mainView,
   * every other widget field is a Button.
   */
  @NonNull
  public final EditText editTextDebug;

  @NonNull
  public final Button getConfig;

  @NonNull
  public final Button getPinHash;

  @NonNull
  public final Button locInterv;

  /**
   * The same object as rootView: bind takes it from the root itself instead of searching for a
   * child, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final Button nonfatal;

  @NonNull
  public final Button notifHist;

  @NonNull
  public final Button oppoAutostart;

  @NonNull
  public final Button oppoFloatWin;

  @NonNull
  public final EditText secfromB;

  @NonNull
  public final EditText sectoB;

  @NonNull
  public final Button sendTestData;

  @NonNull
  public final Button testGeofence;

  @NonNull
  public final Button testMessg;

  @NonNull
  public final Button testMonitor;

  @NonNull
  public final Button uninstall;

  @NonNull
  public final Button ustawienia;

  @NonNull
  public final EditText weekdayB;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null. The argument order must match the call in bind exactly, since most parameters are
   * Buttons and a swapped pair would still compile but bind the wrong widget.
   */
  private FragmentDebugChildBinding(@NonNull LinearLayout rootView, @NonNull Button addStats,
      @NonNull Button bedtme, @NonNull Button buttonCheckLocation, @NonNull Button clearAppData,
      @NonNull Button clearTempTime, @NonNull Button dailyLimit,
      @NonNull Button debugTurnXXXButton, @NonNull EditText editTextDebug,
      @NonNull Button getConfig, @NonNull Button getPinHash, @NonNull Button locInterv,
      @NonNull LinearLayout mainView, @NonNull Button nonfatal, @NonNull Button notifHist,
      @NonNull Button oppoAutostart, @NonNull Button oppoFloatWin, @NonNull EditText secfromB,
      @NonNull EditText sectoB, @NonNull Button sendTestData, @NonNull Button testGeofence,
      @NonNull Button testMessg, @NonNull Button testMonitor, @NonNull Button uninstall,
      @NonNull Button ustawienia, @NonNull EditText weekdayB) {
    this.rootView = rootView;
    this.addStats = addStats;
    this.bedtme = bedtme;
    this.buttonCheckLocation = buttonCheckLocation;
    this.clearAppData = clearAppData;
    this.clearTempTime = clearTempTime;
    this.dailyLimit = dailyLimit;
    this.debugTurnXXXButton = debugTurnXXXButton;
    this.editTextDebug = editTextDebug;
    this.getConfig = getConfig;
    this.getPinHash = getPinHash;
    this.locInterv = locInterv;
    this.mainView = mainView;
    this.nonfatal = nonfatal;
    this.notifHist = notifHist;
    this.oppoAutostart = oppoAutostart;
    this.oppoFloatWin = oppoFloatWin;
    this.secfromB = secfromB;
    this.sectoB = sectoB;
    this.sendTestData = sendTestData;
    this.testGeofence = testGeofence;
    this.testMessg = testMessg;
    this.testMonitor = testMonitor;
    this.uninstall = uninstall;
    this.ustawienia = ustawienia;
    this.weekdayB = weekdayB;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentDebugChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent, when given, still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_debug_child, parent, false);
    // Precondition: passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and either returns a complete binding or throws;
   * no partial result exists. For example, if clearTempTime is absent while the four views before
   * it are present, the search stops at that lookup and the error names clearTempTime, even if
   * later ids are also missing.
   */
  @NonNull
  public static FragmentDebugChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each lookup first stores its id in id, so after a break leaves this block, id still holds
    // the id that was not found; the return inside the block is the only normal exit.
    missingId: {
      id = R.id.addStats;
      Button addStats = ViewBindings.findChildViewById(rootView, id);
      if (addStats == null) {
        break missingId;
      }

      id = R.id.bedtme;
      Button bedtme = ViewBindings.findChildViewById(rootView, id);
      if (bedtme == null) {
        break missingId;
      }

      id = R.id.buttonCheckLocation;
      Button buttonCheckLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckLocation == null) {
        break missingId;
      }

      id = R.id.clearAppData;
      Button clearAppData = ViewBindings.findChildViewById(rootView, id);
      if (clearAppData == null) {
        break missingId;
      }

      id = R.id.clearTempTime;
      Button clearTempTime = ViewBindings.findChildViewById(rootView, id);
      if (clearTempTime == null) {
        break missingId;
      }

      // The resource id is daily_limit while the field is dailyLimit; renaming the id in the
      // layout alone makes this reference stop compiling.
      id = R.id.daily_limit;
      Button dailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimit == null) {
        break missingId;
      }

      id = R.id.debugTurnXXXButton;
      Button debugTurnXXXButton = ViewBindings.findChildViewById(rootView, id);
      if (debugTurnXXXButton == null) {
        break missingId;
      }

      id = R.id.editTextDebug;
      // The generic lookup result is cast at this assignment, so a view with this id that is not
      // an EditText fails with ClassCastException here.
      EditText editTextDebug = ViewBindings.findChildViewById(rootView, id);
      if (editTextDebug == null) {
        break missingId;
      }

      id = R.id.getConfig;
      Button getConfig = ViewBindings.findChildViewById(rootView, id);
      if (getConfig == null) {
        break missingId;
      }

      id = R.id.getPinHash;
      Button getPinHash = ViewBindings.findChildViewById(rootView, id);
      if (getPinHash == null) {
        break missingId;
      }

      id = R.id.loc_interv;
      Button locInterv = ViewBindings.findChildViewById(rootView, id);
      if (locInterv == null) {
        break missingId;
      }

      // No lookup here, so mainView cannot trigger the missing-view error; this cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.nonfatal;
      Button nonfatal = ViewBindings.findChildViewById(rootView, id);
      if (nonfatal == null) {
        break missingId;
      }

      id = R.id.notif_hist;
      Button notifHist = ViewBindings.findChildViewById(rootView, id);
      if (notifHist == null) {
        break missingId;
      }

      id = R.id.oppoAutostart;
      Button oppoAutostart = ViewBindings.findChildViewById(rootView, id);
      if (oppoAutostart == null) {
        break missingId;
      }

      id = R.id.oppoFloatWin;
      Button oppoFloatWin = ViewBindings.findChildViewById(rootView, id);
      if (oppoFloatWin == null) {
        break missingId;
      }

      id = R.id.secfromB;
      EditText secfromB = ViewBindings.findChildViewById(rootView, id);
      if (secfromB == null) {
        break missingId;
      }

      id = R.id.sectoB;
      EditText sectoB = ViewBindings.findChildViewById(rootView, id);
      if (sectoB == null) {
        break missingId;
      }

      id = R.id.sendTestData;
      Button sendTestData = ViewBindings.findChildViewById(rootView, id);
      if (sendTestData == null) {
        break missingId;
      }

      id = R.id.testGeofence;
      Button testGeofence = ViewBindings.findChildViewById(rootView, id);
      if (testGeofence == null) {
        break missingId;
      }

      // The id is spelled test_messg while the field is testMessg; both must stay in step with the
      // layout.
      id = R.id.test_messg;
      Button testMessg = ViewBindings.findChildViewById(rootView, id);
      if (testMessg == null) {
        break missingId;
      }

      id = R.id.testMonitor;
      Button testMonitor = ViewBindings.findChildViewById(rootView, id);
      if (testMonitor == null) {
        break missingId;
      }

      id = R.id.uninstall;
      Button uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      id = R.id.ustawienia;
      Button ustawienia = ViewBindings.findChildViewById(rootView, id);
      if (ustawienia == null) {
        break missingId;
      }

      id = R.id.weekdayB;
      EditText weekdayB = ViewBindings.findChildViewById(rootView, id);
      if (weekdayB == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the arguments follow the constructor's
      // parameter order one for one.
      return new FragmentDebugChildBinding((LinearLayout) rootView, addStats, bedtme,
          buttonCheckLocation, clearAppData, clearTempTime, dailyLimit, debugTurnXXXButton,
          editTextDebug, getConfig, getPinHash, locInterv, mainView, nonfatal, notifHist,
          oppoAutostart, oppoFloatWin, secfromB, sectoB, sendTestData, testGeofence, testMessg,
          testMonitor, uninstall, ustawienia, weekdayB);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the missing view readably instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the binding entirely: the caller gets no object in which some fields
    // are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
