package pl.fenvitix.safemob.parsers;

import pl.fenvitix.safemob.App;

public class InstagramParser extends BaseHateSpeechParser {

    public InstagramParser() {
        App.getInstance().getAppComponent().inject(this);
    }
}
