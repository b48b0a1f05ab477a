/*
 * Carries the device-control part of a configuration, tagged DEVICE, with two Boolean flags named
 * like the matching Profile fields; both start null, so an unset flag stays distinct from false.
 */
package pl.fenvitix.data.models.configuration.elements;

public class ConfigurationDeviceElement extends ConfigurationElement {
    private Boolean blockIncognitoChrome;
    private Boolean blockUltraBatterySaveXiaomi;

    public Boolean getBlockIncognitoChrome() {
        return blockIncognitoChrome;
    }

    public Boolean getBlockUltraBatterySaveXiaomi() {
        return blockUltraBatterySaveXiaomi;
    }

    @Override
    public ConfigurationElementKey getKey() {
        // Fixed key, independent of the flags.
        return ConfigurationElementKey.DEVICE;
    }

    public void setBlockIncognitoChrome(Boolean blockIncognitoChrome) {
        this.blockIncognitoChrome = blockIncognitoChrome;
    }

    public void setBlockUltraBatterySaveXiaomi(Boolean blockUltraBatterySaveXiaomi) {
        this.blockUltraBatterySaveXiaomi = blockUltraBatterySaveXiaomi;
    }
}
