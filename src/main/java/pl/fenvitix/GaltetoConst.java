/*
 * Shared string constants: two environment names and two app-usage scope values.
 */
package pl.fenvitix;

public interface GaltetoConst {
    String STAGE = "stage";
    String PROD = "prod";

    String USAGE_ALL_APPS = "all";
    String USAGE_ALL_APPS_INCLUDE_WHITELISTED = "all_whitelisted";
}
