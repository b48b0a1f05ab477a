/*
 * Plain holder of a user string and two string lists, inputMessage and message, each with a getter
 * and setter; none is initialised, so each list stays null until it is set.
 */
package pl.fenvitix.safemob.models.chat;

import java.util.ArrayList;

public class MessengerChat {

    ArrayList<String> inputMessage;
    ArrayList<String> message;
    String user;

    public ArrayList<String> getInputMessage() {
        return inputMessage;
    }

    public ArrayList<String> getMessage() {
        return message;
    }

    public String getUser() {
        return user;
    }

    public void setInputMessage(ArrayList<String> inputMessage) {
        this.inputMessage = inputMessage;
    }

    public void setMessage(ArrayList<String> message) {
        this.message = message;
    }

    public void setUser(String user) {
        this.user = user;
    }

}
