package pl.fenvitix.safemob.parsers;

import pl.fenvitix.safemob.App;

public class TelegramParser extends BaseHateSpeechParser {

    public TelegramParser() {
        App.getInstance().getAppComponent().inject(this);
    }
}
