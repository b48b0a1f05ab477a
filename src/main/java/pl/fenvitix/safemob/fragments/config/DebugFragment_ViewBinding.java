package pl.fenvitix.safemob.fragments.config;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.BaseFragment_ViewBinding;

/**
 * Binds DebugFragment's input fields and its many test buttons. Every id is required, so removing
 * any one button from the layout makes binding of the whole fragment throw.
 */
public class DebugFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DebugFragment target;

  private View view2131296351;

  private View view2131296765;

  private View view2131296766;

  private View view2131296767;

  private View view2131296300;

  private View view2131296272;

  private View view2131296359;

  private View view2131296305;

  private View view2131296358;

  private View view2131296291;

  private View view2131296357;

  private View view2131296360;

  private View view2131296297;

  private View view2131296362;

  private View view2131296361;

  private View view2131296363;

  private View view2131296366;

  private View view2131296367;

  private View view2131296345;

  private View view2131296368;

  /**
   * Each button follows one pattern: find the view, keep it in its own field, and attach a
   * debounced handler. A new button needs all three steps plus its two lines in unbind().
   */
  public DebugFragment_ViewBinding(final DebugFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.editTextDebug = Utils.findRequiredViewAsType(source, R.id.editTextDebug, "field 'editTextDebug'", EditText.class);
    // This is the only button here that is also a field. It is found once and then cast, so the
    // handler and xxxButton refer to the same view.
    view = Utils.findRequiredView(source, R.id.debugTurnXXXButton, "field 'xxxButton' and method 'turnOnAndOffXXX'");
    // Throws if R.id.debugTurnXXXButton is not a Button, even though the click handler itself
    // would work on any view.
    target.xxxButton = Utils.castView(view, R.id.debugTurnXXXButton, "field 'xxxButton'", Button.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnOnAndOffXXX();
      }
    });
    // These three EditTexts are only bound here; nothing in this class reads them.
    target.weekday = Utils.findRequiredViewAsType(source, R.id.weekdayB, "field 'weekday'", EditText.class);
    target.secondsFrom = Utils.findRequiredViewAsType(source, R.id.secfromB, "field 'secondsFrom'", EditText.class);
    target.secondsTo = Utils.findRequiredViewAsType(source, R.id.sectoB, "field 'secondsTo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.testGeofence, "method 'testGeofenceSending'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testGeofenceSending();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendTestData, "method 'sendTestData'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTestData();
      }
    });
    view = Utils.findRequiredView(source, R.id.testMonitor, "method 'testMonitorService'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testMonitorService();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCheckLocation, "method 'buttonCheckLocation'");
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonCheckLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.addStats, "method 'addStats'");
    view2131296272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStats();
      }
    });
    // The id and the method name differ: R.id.clearTempTime calls setTempTimeAll.
    view = Utils.findRequiredView(source, R.id.clearTempTime, "method 'setTempTimeAll'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTempTimeAll();
      }
    });
    // view2131296368 is declared last among the fields but bound here; unbind() follows this
    // binding order.
    view = Utils.findRequiredView(source, R.id.clearAppData, "method 'clearAppData'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAppData();
      }
    });
    // Several ids map to differently named methods (R.id.bedtme to showBlock, R.id.kill to
    // showBlock5, R.id.ustawienia to showBlock7). Go by the call, not the id.
    view = Utils.findRequiredView(source, R.id.bedtme, "method 'showBlock'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBlock();
      }
    });
    view = Utils.findRequiredView(source, R.id.getPinHash, "method 'pinHash'");
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinHash();
      }
    });
    view = Utils.findRequiredView(source, R.id.getConfig, "method 'getConfig'");
    view2131296291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getConfig();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_messg, "method 'showBlock1'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBlock1();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_limit, "method 'showBlock2'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBlock2();
      }
    });
    // A tap here is debounced like the others, so it is ignored if another debounced button was
    // tapped in the same frame.
    view = Utils.findRequiredView(source, R.id.kill, "method 'showBlock5'");
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBlock5();
      }
    });
    view = Utils.findRequiredView(source, R.id.nonfatal, "method 'nonfatal'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nonfatal();
      }
    });
    view = Utils.findRequiredView(source, R.id.oppoAutostart, "method 'oppoAut'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oppoAut();
      }
    });
    view = Utils.findRequiredView(source, R.id.oppoFloatWin, "method 'oppoFloat'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oppoFloat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ustawienia, "method 'showBlock7'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBlock7();
      }
    });
    view = Utils.findRequiredView(source, R.id.loc_interv, "method 'changeLocInter'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLocInter();
      }
    });
    view = Utils.findRequiredView(source, R.id.notif_hist, "method 'showNotifHistoryDebug'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotifHistoryDebug();
      }
    });
  }

  @Override
  public void unbind() {
    DebugFragment target = this.target;
    // target is cleared first, so a second unbind() throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextDebug = null;
    target.xxxButton = null;
    target.weekday = null;
    target.secondsFrom = null;
    target.secondsTo = null;

    // Every kept view loses its listener, so none of them keeps a reference to the fragment.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296272.setOnClickListener(null);
    view2131296272 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;

    // The base toolbar field is cleared after all of this class's own fields and listeners.
    super.unbind();
  }
}
