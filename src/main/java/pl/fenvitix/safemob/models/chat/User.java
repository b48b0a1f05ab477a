/*
 * Identifies a chat participant by nickname and UID, both set by the constructor and changeable
 * through setters; profileUrl has no accessor.
 */
package pl.fenvitix.safemob.models.chat;

public class User {
    private String profileUrl;
    private String UID;
    private String nickname;

    public User(String nickname, String UID){
        this.nickname = nickname;
        this.UID = UID;
    }


    public String getNickname() {
        return nickname;
    }

    public String getUID() {
        return UID;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }


}
