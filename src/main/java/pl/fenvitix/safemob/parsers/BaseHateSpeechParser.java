package pl.fenvitix.safemob.parsers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsAdapter;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.data.models.HateSpeech;
import pl.fenvitix.data.models.HateSpeechDAO;
import pl.fenvitix.safemob.events.SendDataEvent;
import pl.fenvitix.safemob.models.SwearDictionary;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.HateSpeechHelper;

import timber.log.Timber;

/**
 * Reads the texts of a messenger screen and reports each text that holds a word of the hate-speech
 * dictionary, once, as an alert to the parent. Runs off the main thread (the database is read).
 */
public abstract class BaseHateSpeechParser implements ViewParser {

    public static final String TYPE_HATE_SPEECH = "hate_speech";

    @Inject
    Context context;

    @Inject
    EndpointService endpointService;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public String parse(AccessibilityNodeInfo root, String packageName) {
        if (!configurationManager.getIsHateSpeechEnabled()) {
            return null;
        }
        SwearDictionary dictionary = HateSpeechHelper.getSwearDictionary(context);
        String language = configurationManager.getHateSpeechLanguage();
        String found = null;
        for (String text : ViewParser.texts(root)) {
            if (findHateWord(dictionary, language, text) != null) {
                found = text;
                report(packageName, text);
            }
        }
        return found;
    }

    /**
     * A text already in the hate-speech database is not reported again.
     */
    private void report(String packageName, String text) {
        HateSpeechDAO dao = HateSpeechHelper.getHateSpeechDb(context).hateSpeechDAO();
        if (dao.loadByText(text) != null) {
            return;
        }
        dao.insert(new HateSpeech(packageName, text, System.currentTimeMillis()));
        Timber.d("Hate speech in %s", packageName);
        String now = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").print(new DateTime());
        SafemobAlertsAdapter.insertAlert(context.getContentResolver(), new Alert(TYPE_HATE_SPEECH, packageName + ": " + text, now));
        EventBus.getDefault().post(new SendDataEvent());
    }

    /**
     * The dictionary word that the text holds, or null. A dictionary entry counts with its key and
     * every form listed under it; a one-word entry must match a whole word of the text.
     */
    public static String findHateWord(SwearDictionary dictionary, String language, String text) {
        Map<String, ArrayList<String>> words = wordsFor(dictionary, language);
        if (words == null || text == null) {
            return null;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        Set<String> tokens = new HashSet<>(List.of(lower.split("[^\\p{L}\\p{N}]+")));
        for (Map.Entry<String, ArrayList<String>> entry : words.entrySet()) {
            List<String> forms = new ArrayList<>();
            forms.add(entry.getKey());
            if (entry.getValue() != null) forms.addAll(entry.getValue());
            for (String form : forms) {
                if (form == null || form.isEmpty()) continue;
                String f = form.toLowerCase(Locale.ROOT);
                if (f.contains(" ") ? lower.contains(f) : tokens.contains(f)) {
                    return form;
                }
            }
        }
        return null;
    }

    private static Map<String, ArrayList<String>> wordsFor(SwearDictionary dictionary, String language) {
        if (dictionary == null || language == null) {
            return null;
        }
        switch (language) {
            case "en":
                return dictionary.en;
            case "de":
                return dictionary.de;
            case "es":
                return dictionary.es;
            case "sk":
                return dictionary.sk;
            case "fr":
                return dictionary.fr;
            case "it":
                return dictionary.it;
            default:
                return dictionary.pl;
        }
    }
}
