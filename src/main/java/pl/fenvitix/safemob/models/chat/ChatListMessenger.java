/*
 * Wraps a list of MessengerChat that starts empty, so getChat returns non-null until setChat(null)
 * is called.
 */
package pl.fenvitix.safemob.models.chat;

import java.util.ArrayList;

public class ChatListMessenger {
    ArrayList<MessengerChat> chat = new ArrayList<>();

    public ArrayList<MessengerChat> getChat() {
        return chat;
    }

    public void setChat(ArrayList<MessengerChat> chat) {
        this.chat = chat;
    }
}
