/*
 * Carries one pushed command with its optional payload: a target control-device id, a package
 * name, message and title text, a time value and ConfigurationElements. Both constructors set the
 * command, and the two-argument form also sets the control-device id. Every other field is filled
 * through its setter or left null.
 */
package pl.fenvitix.safemob.models.network;

import pl.fenvitix.data.models.configuration.elements.ConfigurationElements;

public class GcmResponse {

    String command;
    String notifyControlDeviceId;
    String packageName;
    String message;
    String title;
    /**
     * This is a boxed Integer, so an absent time stays null, and unboxing it into an int then
     * throws NullPointerException.
     */
    Integer time;

    ConfigurationElements configurationElements;

    public GcmResponse(String command, String notifyControlDeviceId) {
        this.command = command;
        this.notifyControlDeviceId = notifyControlDeviceId;
    }

    /**
     * Leaves notifyControlDeviceId null along with all payload fields.
     */
    public GcmResponse(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public ConfigurationElements getConfigurationElements() {
        return configurationElements;
    }

    public String getMessage() {
        return message;
    }

    public String getNotifyControlDeviceId() {
        return notifyControlDeviceId;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setConfigurationElements(ConfigurationElements configurationElements) {
        this.configurationElements = configurationElements;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotifyControlDeviceId(String notifyControlDeviceId) {
        this.notifyControlDeviceId = notifyControlDeviceId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
