package pl.fenvitix.safemob.parsers;

import pl.fenvitix.safemob.App;

public class SnapchatParser extends BaseHateSpeechParser {

    public SnapchatParser() {
        App.getInstance().getAppComponent().inject(this);
    }
}
