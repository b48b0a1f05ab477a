package pl.fenvitix.safemob.parsers;

import android.view.accessibility.AccessibilityNodeInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.ParseViewEvent;

/**
 * Hands the screen to the engine, which checks it against the YouTube ban list.
 */
public class YouTubeKidsParser implements ViewParser {

    @Inject
    EventBus eventBus;

    public YouTubeKidsParser() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public String parse(AccessibilityNodeInfo root, String packageName) {
        eventBus.post(new ParseViewEvent(packageName, root));
        return null;
    }
}
