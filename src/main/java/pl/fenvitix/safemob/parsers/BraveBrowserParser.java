package pl.fenvitix.safemob.parsers;

import pl.fenvitix.safemob.App;

public class BraveBrowserParser extends BrowserAbstractParser {

    public BraveBrowserParser() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected String[] urlBarIds() {
        return new String[]{"url_bar"};
    }
}
