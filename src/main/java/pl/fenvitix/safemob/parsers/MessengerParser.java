package pl.fenvitix.safemob.parsers;

import pl.fenvitix.safemob.App;

public class MessengerParser extends BaseHateSpeechParser {

    public MessengerParser() {
        App.getInstance().getAppComponent().inject(this);
    }
}
