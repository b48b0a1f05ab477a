/*
 * Holds a chat notification's blocking flag, content, device id and title with plain accessors;
 * each instance field carries Gson's @Expose.
 */
package pl.fenvitix.safemob.models.chat;

import com.google.gson.annotations.Expose;

public class ChatNotification {
    /**
     * Static, so Gson skips it by default; the constant is shared by all instances and is never
     * set from input.
     */
    public static final String TYPE = "CHAT_MESSAGE";

    @Expose
    private Boolean blocking;
    @Expose
    private String content;
    @Expose
    private String deviceId;
    @Expose
    private String title;

    public Boolean getBlocking() {
        return blocking;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTitle() {
        return title;
    }

    public void setBlocking(Boolean blocking) {
        this.blocking = blocking;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
