package pl.fenvitix.safemob.parsers;

import pl.fenvitix.safemob.App;

/**
 * The phone maker's own browser (AOSP or Samsung).
 */
public class DefaultBrowserParser extends BrowserAbstractParser {

    public DefaultBrowserParser() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected String[] urlBarIds() {
        return new String[]{"url", "location_bar_edit_text", "url_bar"};
    }
}
