package pl.fenvitix.safemob.parsers;

import pl.fenvitix.safemob.App;

public class TikTokParser extends BaseHateSpeechParser {

    public TikTokParser() {
        App.getInstance().getAppComponent().inject(this);
    }
}
