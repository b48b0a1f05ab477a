package pl.fenvitix.safemob.parsers;

import android.content.Context;

import pl.fenvitix.safemob.models.SwearDictionary;
import pl.fenvitix.safemob.utils.HateSpeechHelper;

import timber.log.Timber;

/**
 * Debug check of the dictionary: runs sample texts through the messenger rule and logs which of
 * them it flags.
 */
public class HateSpeechTestParser {

    private final Context context;

    public HateSpeechTestParser(Context context) {
        this.context = context;
    }

    /**
     * Returns how many of the inputs were flagged.
     */
    public int falsePositiveCheck(String[] input) {
        SwearDictionary dictionary = HateSpeechHelper.getSwearDictionary(context);
        int flagged = 0;
        if (input == null) {
            return 0;
        }
        for (String text : input) {
            String word = BaseHateSpeechParser.findHateWord(dictionary, "pl", text);
            if (word != null) {
                flagged++;
                Timber.d("Hate speech test flagged \"%s\" for \"%s\"", text, word);
            }
        }
        Timber.d("Hate speech test: %s of %s flagged", flagged, input.length);
        return flagged;
    }
}
