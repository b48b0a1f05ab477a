package pl.fenvitix.safemob.parsers;

import pl.fenvitix.safemob.App;

public class WhatsappParser extends BaseHateSpeechParser {

    public WhatsappParser() {
        App.getInstance().getAppComponent().inject(this);
    }
}
