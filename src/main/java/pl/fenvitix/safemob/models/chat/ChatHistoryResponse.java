/*
 * Holds a list of MessageChat entries and a status string with plain accessors; both fields stay
 * null until they are set.
 */
package pl.fenvitix.safemob.models.chat;

import java.util.List;

public class ChatHistoryResponse {
    
    private List<MessageChat> chatHistories;
    private String status;

    public List<MessageChat> getChatHistories() {
        return chatHistories;
    }

    public String getStatus() {
        return status;
    }

    public void setChatHistories(List<MessageChat> chatHistories) {
        this.chatHistories = chatHistories;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
