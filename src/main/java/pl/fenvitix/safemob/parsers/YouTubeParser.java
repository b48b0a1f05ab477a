package pl.fenvitix.safemob.parsers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.PressBackEvent;

/**
 * YouTube: leaves a screen whose texts hold a word of the remote "yt_ban_wordlist".
 */
public class YouTubeParser implements ViewParser {

    @Inject
    EventBus eventBus;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    Context context;

    public YouTubeParser() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public String parse(AccessibilityNodeInfo root, String packageName) {
        String banned = bannedText(sharedPreferences, root);
        if (banned != null) {
            eventBus.post(new PressBackEvent(packageName));
        }
        return banned;
    }

    /**
     * The first text on the screen that holds a word of the ban list, or null.
     */
    public static String bannedText(SharedPreferences sharedPreferences, AccessibilityNodeInfo root) {
        List<String> banList;
        try {
            banList = new Gson().fromJson(sharedPreferences.getString("yt_ban_wordlist", "[]"), new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
        if (banList == null || banList.isEmpty()) {
            return null;
        }
        for (String text : ViewParser.texts(root)) {
            String lower = text.toLowerCase(Locale.ROOT);
            for (String word : banList) {
                if (word != null && !word.isEmpty() && lower.contains(word.toLowerCase(Locale.ROOT))) {
                    return text;
                }
            }
        }
        return null;
    }
}
