package pl.fenvitix.safemob.parsers;

import pl.fenvitix.safemob.App;

/**
 * Huawei launcher, which uninstalls from its own dialog.
 */
public class HuaweiUninstallParser extends UninstallParser {

    public HuaweiUninstallParser() {
        App.getInstance().getAppComponent().inject(this);
    }
}
