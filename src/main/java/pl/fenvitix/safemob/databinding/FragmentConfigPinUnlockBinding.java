/*
 * Holds typed references to the views of the fragment_config_pin_unlock layout that this class
 * requires, so callers can reach them without looking each one up. A caller either uses inflate,
 * which inflates the layout and passes the result to bind, or calls bind directly on a root that
 * was already inflated. bind looks up each id in a fixed sequence. The first id it cannot find
 * ends the lookup with a NullPointerException naming that id, and only when every lookup succeeds
 * does bind build an instance through the private constructor. Every field is final and set once,
 * so one instance always refers to the views of one root.
 */
package pl.fenvitix.safemob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.poovam.pinedittextfield.SquarePinField;

import pl.fenvitix.safemob.R;

/**
 * Implements ViewBinding, so generic code can reach the whole view tree through getRoot without
 * knowing the individual fields.
 */
public final class FragmentConfigPinUnlockBinding implements ViewBinding {
    /**
     * Not a plain view: it holds the nested binding that BottomLayoutBinding.bind builds from the
     * view with id bottomLayout, so that view's children are reached through its own fields.
     */
    @NonNull
    public final BottomLayoutBinding bottomLayout;
    @NonNull
    public final CircularProgressBar circularProgressBar;
    @NonNull
    public final TextView dailyLimit;
    @NonNull
    public final TextView debugNotSent;
    @NonNull
    public final RelativeLayout hateStopIco;
    @NonNull
    public final ImageView imageTitle;
    @NonNull
    public final RecyclerView lastUsedApps;
    @NonNull
    public final TextView limitsTextView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayoutMostUsed;
    @NonNull
    public final RelativeLayout loadingView;
    @NonNull
    public final ViewPager2 mViewpager;
    @NonNull
    public final TextView minutesText;
    @NonNull
    public final TextView minutesTextWhitelisted;
    @NonNull
    public final TextView minutesValue;
    @NonNull
    public final TextView mostUsed;
    @NonNull
    public final RecyclerView mostUsedApps;
    @NonNull
    public final RelativeLayout okButtonLayout;
    @NonNull
    public final TextView privacyPolicyDash;
    @NonNull
    public final ProgressBar progresBr;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView showMore;
    @NonNull
    public final SquarePinField squareField;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textScreen;
    @NonNull
    public final RelativeLayout timeNoDataScreen;
    @NonNull
    public final TextView timeOnScreen;
    @NonNull
    public final RelativeLayout timeProgress;
    @NonNull
    public final LinearLayout timeUsedScreen;
    @NonNull
    public final RelativeLayout turnOffButtonLayout;
    @NonNull
    public final TextView turnOffOnTextView;
    @NonNull
    public final Button userDebug;
    @NonNull
    public final TextView version;
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. The constructor
     * stores its arguments as given and does not check them again.
     */
    private FragmentConfigPinUnlockBinding(@NonNull LinearLayout rootView, @NonNull BottomLayoutBinding bottomLayout,
            @NonNull CircularProgressBar circularProgressBar, @NonNull TextView dailyLimit,
            @NonNull TextView debugNotSent, @NonNull RelativeLayout hateStopIco, @NonNull ImageView imageTitle,
            @NonNull RecyclerView lastUsedApps, @NonNull TextView limitsTextView, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayoutMostUsed, @NonNull RelativeLayout loadingView,
            @NonNull ViewPager2 mViewpager, @NonNull TextView minutesText, @NonNull TextView minutesTextWhitelisted,
            @NonNull TextView minutesValue, @NonNull TextView mostUsed, @NonNull RecyclerView mostUsedApps,
            @NonNull RelativeLayout okButtonLayout, @NonNull TextView privacyPolicyDash,
            @NonNull ProgressBar progresBr, @NonNull ProgressBar progressBar, @NonNull TextView showMore,
            @NonNull SquarePinField squareField, @NonNull TabLayout tabs, @NonNull TextView textDesc,
            @NonNull TextView textScreen, @NonNull RelativeLayout timeNoDataScreen, @NonNull TextView timeOnScreen,
            @NonNull RelativeLayout timeProgress, @NonNull LinearLayout timeUsedScreen,
            @NonNull RelativeLayout turnOffButtonLayout, @NonNull TextView turnOffOnTextView,
            @NonNull Button userDebug, @NonNull TextView version) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.circularProgressBar = circularProgressBar;
        this.dailyLimit = dailyLimit;
        this.debugNotSent = debugNotSent;
        this.hateStopIco = hateStopIco;
        this.imageTitle = imageTitle;
        this.lastUsedApps = lastUsedApps;
        this.limitsTextView = limitsTextView;
        this.linearLayout = linearLayout;
        this.linearLayoutMostUsed = linearLayoutMostUsed;
        this.loadingView = loadingView;
        this.mViewpager = mViewpager;
        this.minutesText = minutesText;
        this.minutesTextWhitelisted = minutesTextWhitelisted;
        this.minutesValue = minutesValue;
        this.mostUsed = mostUsed;
        this.mostUsedApps = mostUsedApps;
        this.okButtonLayout = okButtonLayout;
        this.privacyPolicyDash = privacyPolicyDash;
        this.progresBr = progresBr;
        this.progressBar = progressBar;
        this.showMore = showMore;
        this.squareField = squareField;
        this.tabs = tabs;
        this.textDesc = textDesc;
        this.textScreen = textScreen;
        this.timeNoDataScreen = timeNoDataScreen;
        this.timeOnScreen = timeOnScreen;
        this.timeProgress = timeProgress;
        this.timeUsedScreen = timeUsedScreen;
        this.turnOffButtonLayout = turnOffButtonLayout;
        this.turnOffOnTextView = turnOffOnTextView;
        this.userDebug = userDebug;
        this.version = version;
    }

    /**
     * Returns the same root that bind received, cast once to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut with no parent. The inflater then has no container to create LayoutParams for the
     * root, and nothing is attached.
     */
    @NonNull
    public static FragmentConfigPinUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfigPinUnlockBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. parent, when given, only supplies
        // LayoutParams for the root view, and attaching is done separately below so the view is
        // added exactly once.
        View view = inflater.inflate(R.layout.fragment_config_pin_unlock, parent, false);
        // parent is used here, so a caller that passes attachToParent as true must also pass a
        // non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown with the view
        // already added to parent.
        return bind(view);
    }

    @NonNull
    public static FragmentConfigPinUnlockBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. When control leaves the block early,
        // it still names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw below. The block ends only by that return or by a break.
        missingId: {
            id = R.id.bottomLayout;
            // Views are found by id, not by position, so the order of these steps only decides
            // which id is reported when several are missing: the first one in this sequence wins.
            View bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            // The found view goes straight to BottomLayoutBinding.bind, before any of the
            // remaining ids is checked.
            BottomLayoutBinding bindBottomLayout = BottomLayoutBinding.bind(bottomLayout);
            id = R.id.circularProgressBar;
            // findChildViewById is generic, so the type of the variable picks the view class. A
            // view with this id but an unrelated class fails with ClassCastException on this line
            // rather than reaching the null check.
            CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }
            id = R.id.daily_limit;
            TextView dailyLimit = ViewBindings.findChildViewById(rootView, id);
            if (dailyLimit == null) {
                break missingId;
            }
            id = R.id.debug_not_sent;
            TextView debugNotSent = ViewBindings.findChildViewById(rootView, id);
            if (debugNotSent == null) {
                break missingId;
            }
            id = R.id.hate_stop_ico;
            RelativeLayout hateStopIco = ViewBindings.findChildViewById(rootView, id);
            if (hateStopIco == null) {
                break missingId;
            }
            id = R.id.imageTitle;
            ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }
            id = R.id.last_used_apps;
            RecyclerView lastUsedApps = ViewBindings.findChildViewById(rootView, id);
            if (lastUsedApps == null) {
                break missingId;
            }
            id = R.id.limits_text_view;
            TextView limitsTextView = ViewBindings.findChildViewById(rootView, id);
            if (limitsTextView == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.linearLayout_most_used;
            LinearLayout linearLayoutMostUsed = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMostUsed == null) {
                break missingId;
            }
            id = R.id.loadingView;
            RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // A ViewPager2 is required like every other view here. A null result for mViewpager
            // aborts the bind just as a missing TextView would.
            id = R.id.mViewpager;
            ViewPager2 mViewpager = ViewBindings.findChildViewById(rootView, id);
            if (mViewpager == null) {
                break missingId;
            }
            id = R.id.minutes_text;
            TextView minutesText = ViewBindings.findChildViewById(rootView, id);
            if (minutesText == null) {
                break missingId;
            }
            id = R.id.minutes_text_whitelisted;
            TextView minutesTextWhitelisted = ViewBindings.findChildViewById(rootView, id);
            if (minutesTextWhitelisted == null) {
                break missingId;
            }
            id = R.id.minutes_value;
            TextView minutesValue = ViewBindings.findChildViewById(rootView, id);
            if (minutesValue == null) {
                break missingId;
            }
            id = R.id.most_used;
            TextView mostUsed = ViewBindings.findChildViewById(rootView, id);
            if (mostUsed == null) {
                break missingId;
            }
            id = R.id.most_used_apps;
            RecyclerView mostUsedApps = ViewBindings.findChildViewById(rootView, id);
            if (mostUsedApps == null) {
                break missingId;
            }
            id = R.id.ok_button_layout;
            RelativeLayout okButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (okButtonLayout == null) {
                break missingId;
            }
            id = R.id.privacy_policy_dash;
            TextView privacyPolicyDash = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyDash == null) {
                break missingId;
            }
            // progres_br and progress_bar are two separate ids, both required, and each is bound
            // to its own ProgressBar field.
            id = R.id.progres_br;
            ProgressBar progresBr = ViewBindings.findChildViewById(rootView, id);
            if (progresBr == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.showMore;
            TextView showMore = ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }
            // The view with id squareField must be a SquarePinField or a subclass of it, for the
            // same cast reason as the other lookups.
            id = R.id.squareField;
            SquarePinField squareField = ViewBindings.findChildViewById(rootView, id);
            if (squareField == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }
            id = R.id.text_screen;
            TextView textScreen = ViewBindings.findChildViewById(rootView, id);
            if (textScreen == null) {
                break missingId;
            }
            id = R.id.time_no_data_screen;
            RelativeLayout timeNoDataScreen = ViewBindings.findChildViewById(rootView, id);
            if (timeNoDataScreen == null) {
                break missingId;
            }
            id = R.id.time_on_screen;
            TextView timeOnScreen = ViewBindings.findChildViewById(rootView, id);
            if (timeOnScreen == null) {
                break missingId;
            }
            id = R.id.time_progress;
            RelativeLayout timeProgress = ViewBindings.findChildViewById(rootView, id);
            if (timeProgress == null) {
                break missingId;
            }
            id = R.id.time_used_screen;
            LinearLayout timeUsedScreen = ViewBindings.findChildViewById(rootView, id);
            if (timeUsedScreen == null) {
                break missingId;
            }
            id = R.id.turn_off_button_layout;
            RelativeLayout turnOffButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (turnOffButtonLayout == null) {
                break missingId;
            }
            id = R.id.turn_off_on_text_view;
            TextView turnOffOnTextView = ViewBindings.findChildViewById(rootView, id);
            if (turnOffOnTextView == null) {
                break missingId;
            }
            // userDebug is the only Button looked up here. Like the rest it is required, so a
            // layout without it cannot be bound.
            id = R.id.user_debug;
            Button userDebug = ViewBindings.findChildViewById(rootView, id);
            if (userDebug == null) {
                break missingId;
            }
            // version is the last id checked. Reaching its null check means every earlier lookup,
            // including the nested bottomLayout binding, succeeded.
            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }
            // Reached only when all lookups have succeeded. The cast requires rootView to be a
            // LinearLayout, so any other root type ends in ClassCastException even when every
            // child was found.
            return new FragmentConfigPinUnlockBinding((LinearLayout) rootView, bindBottomLayout,
                    circularProgressBar, dailyLimit, debugNotSent, hateStopIco, imageTitle, lastUsedApps,
                    limitsTextView, linearLayout, linearLayoutMostUsed, loadingView, mViewpager, minutesText,
                    minutesTextWhitelisted, minutesValue, mostUsed, mostUsedApps, okButtonLayout,
                    privacyPolicyDash, progresBr, progressBar, showMore, squareField, tabs, textDesc,
                    textScreen, timeNoDataScreen, timeOnScreen, timeProgress, timeUsedScreen,
                    turnOffButtonLayout, turnOffOnTextView, userDebug, version);
        }
        // getResourceName turns the numeric id back into its full name in package:type/entry form.
        // For example, if bottomLayout and circularProgressBar are found but daily_limit is not,
        // id still holds R.id.daily_limit and the message ends in :id/daily_limit.
        String missingId = rootView.getResources().getResourceName(id);
        // The same exception type is thrown whichever view is missing, so callers can catch one
        // type; only the message tells the cases apart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
