/*
 * Connects the dashboard fragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners that
 * forward to fragment methods, and unbind reverses all of it. The base binding runs first in the
 * constructor and last in unbind, so base-level views are bound before this level's and released
 * after them. Construction must come before unbind, and unbind may run only once per instance.
 */
package pl.fenvitix.safemob.fragments.config.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.fragments.BaseFragment_ViewBinding;

public class DashboardFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is the guard
   * against a second unbind.
   */
  private DashboardFragment target;

  /**
   * Views that get click listeners are kept in these fields only so unbind can detach the
   * listeners. The five views bound just for clicks (call, sms, sos, ok_button_layout, chat) are
   * not stored on the fragment at all.
   */
  private View turnOffButtonLayoutView;

  private View userDebugView;

  private View privacyPolicyDashView;

  private View showMoreView;

  private View callView;

  private View smsView;

  private View sosView;

  private View okButtonLayoutView;

  private View chatView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    // The base binding runs before any lookup here, so every view the base class needs is found
    // first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // message includes this description of the expected field and method. The same view object is
    // then cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.turn_off_button_layout, "field 'turnOffButtonBackground' and method 'turnOffProtecion'");
    target.turnOffButtonBackground = Utils.castView(view, R.id.turn_off_button_layout, "field 'turnOffButtonBackground'", RelativeLayout.class);
    turnOffButtonLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a rapid double tap calls turnOffProtecion once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnOffProtecion();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_debug, "field 'userDebug' and method 'onDebugButtonClick'");
    target.userDebug = Utils.castView(view, R.id.user_debug, "field 'userDebug'", Button.class);
    userDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most handlers here, onDebugButtonClick receives the clicked view p0.
        target.onDebugButtonClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast. A missing id or a view of another class
    // throws, so the layout must supply every id below with a matching widget type, including the
    // library widgets SquarePinField, CircularProgressBar, TabLayout and ViewPager2.
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progres_br, "field 'progressBar2'", ProgressBar.class);
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.imageTitle, "field 'mainImage'", ImageView.class);
    target.mainText = Utils.findRequiredViewAsType(source, R.id.text_screen, "field 'mainText'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.turnOnOffButton = Utils.findRequiredViewAsType(source, R.id.turn_off_on_text_view, "field 'turnOnOffButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_policy_dash, "field 'privacy_policy_footer' and method 'showPolicy'");
    target.privacy_policy_footer = Utils.castView(view, R.id.privacy_policy_dash, "field 'privacy_policy_footer'", TextView.class);
    privacyPolicyDashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPolicy();
      }
    });
    target.mostUsedText = Utils.findRequiredViewAsType(source, R.id.most_used, "field 'mostUsedText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showMore, "field 'showMore' and method 'showHide'");
    target.showMore = Utils.castView(view, R.id.showMore, "field 'showMore'", TextView.class);
    showMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHide();
      }
    });
    target.llMostUsed = Utils.findRequiredViewAsType(source, R.id.linearLayout_most_used, "field 'llMostUsed'", LinearLayout.class);
    target.linearLayoutLimits = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayoutLimits'", LinearLayout.class);
    target.squarePinField = Utils.findRequiredViewAsType(source, R.id.squareField, "field 'squarePinField'", SquarePinField.class);
    target.recyclerLastApps = Utils.findRequiredViewAsType(source, R.id.last_used_apps, "field 'recyclerLastApps'", RecyclerView.class);
    target.recyclerMostUsedApps = Utils.findRequiredViewAsType(source, R.id.most_used_apps, "field 'recyclerMostUsedApps'", RecyclerView.class);
    target.limitsTextView = Utils.findRequiredViewAsType(source, R.id.limits_text_view, "field 'limitsTextView'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.time_no_data_screen, "field 'noDataLayout'", RelativeLayout.class);
    target.dataAvalivableLayout = Utils.findRequiredViewAsType(source, R.id.time_used_screen, "field 'dataAvalivableLayout'", LinearLayout.class);
    target.debugInfoNotSendRows = Utils.findRequiredViewAsType(source, R.id.debug_not_sent, "field 'debugInfoNotSendRows'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionTextView'", TextView.class);
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularProgressBar, "field 'circularProgressBar'", CircularProgressBar.class);
    target.minutesTimeUsage = Utils.findRequiredViewAsType(source, R.id.minutes_value, "field 'minutesTimeUsage'", TextView.class);
    target.dailyLimitText = Utils.findRequiredViewAsType(source, R.id.daily_limit, "field 'dailyLimitText'", TextView.class);
    target.timeOnScreen = Utils.findRequiredViewAsType(source, R.id.time_on_screen, "field 'timeOnScreen'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'viewPager'", ViewPager2.class);
    // From here on the views are bound only for clicks. The description names just the method, and
    // no fragment field receives the view.
    view = Utils.findRequiredView(source, R.id.call, "method 'call'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms, "method 'sms'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sms();
      }
    });
    view = Utils.findRequiredView(source, R.id.sos, "method 'sos'");
    sosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sos();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_button_layout, "method 'click_ok'");
    okButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "method 'onChatButtonClick'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like onDebugButtonClick, onChatButtonClick receives the clicked view.
        target.onChatButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so a second unbind finds null
    // and throws instead of clearing fields twice.
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the layout, so the views do not
    // stay reachable through a fragment instance that outlives them.
    target.turnOffButtonBackground = null;
    target.userDebug = null;
    target.progressBar2 = null;
    target.mainImage = null;
    target.mainText = null;
    target.textDesc = null;
    target.turnOnOffButton = null;
    target.privacy_policy_footer = null;
    target.mostUsedText = null;
    target.showMore = null;
    target.llMostUsed = null;
    target.linearLayoutLimits = null;
    target.squarePinField = null;
    target.recyclerLastApps = null;
    target.recyclerMostUsedApps = null;
    target.limitsTextView = null;
    target.noDataLayout = null;
    target.dataAvalivableLayout = null;
    target.debugInfoNotSendRows = null;
    target.progressBar = null;
    target.versionTextView = null;
    target.circularProgressBar = null;
    target.minutesTimeUsage = null;
    target.dailyLimitText = null;
    target.timeOnScreen = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed as well as the references, because each anonymous listener captures
    // target and would otherwise keep the fragment reachable from the view.
    turnOffButtonLayoutView.setOnClickListener(null);
    turnOffButtonLayoutView = null;
    userDebugView.setOnClickListener(null);
    userDebugView = null;
    privacyPolicyDashView.setOnClickListener(null);
    privacyPolicyDashView = null;
    showMoreView.setOnClickListener(null);
    showMoreView = null;
    callView.setOnClickListener(null);
    callView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    sosView.setOnClickListener(null);
    sosView = null;
    okButtonLayoutView.setOnClickListener(null);
    okButtonLayoutView = null;
    chatView.setOnClickListener(null);
    chatView = null;

    // Base cleanup runs last, mirroring the constructor, so this level's fields are cleared before
    // the base releases its own.
    super.unbind();
  }
}
