/*
 * Holds one chat message as a mutable bean: its text, sender, timestamps, media type and delivery
 * state. The six constructors fill shrinking subsets of the fields, and every one of them sets
 * seen to the empty string. Only the fullest constructor also sets messageUUID and
 * counterForPlayer. Any other field stays null, false or zero until its setter runs.
 * MessageListAdapter reads senderPresentationGroup to pick the row layout, createDate and
 * createdAt for the time labels, mimeType to choose between text, image and player views, and
 * status and seen for the delivery label on sent rows.
 */
package pl.fenvitix.safemob.models.chat;

public class MessageChat {


    /**
     * Received rows show a placeholder in its place when this is null and mimeType is set.
     */
    private String message;

    private String type;

    private User sender;

    private Boolean typeUSER;

    /**
     * Epoch milliseconds, formatted by the adapter as "HH:mm:ss" only when createDate is null.
     */
    private long createdAt;

    /**
     * Protected, so the adapter in the same package reads it directly; "SENT" and "DELIVERED" are
     * the values it labels.
     */
    protected String status;

    /**
     * Non-empty text here replaces status in the sent-row delivery label; the constructors start
     * it at "" so that status is shown by default.
     */
    protected String seen;


    private String username;

    /**
     * Filled from the constructor parameter named sender, which is not the User. The adapter
     * treats null or "CHILD_APP" as a sent row and any other value as a received row, and picks
     * the avatar by it.
     */
    private String senderPresentationGroup;

    /**
     * Starts at "0:00" only in the first constructor; the other constructors leave it null.
     */
    private String counterForPlayer;

    /**
     * Timestamp text. Sent rows parse it with "yyyy-MM-dd'T'HH:mm:ssZ", and received rows need at
     * least "yyyy-MM-dd'T'HH:mm".
     */
    private String createDate;

    /**
     * Null means a plain text row, "image/jpg" starts an image download by messageUUID, and any
     * other value shows the player view.
     */
    private String mimeType;

    private boolean blocking;

    /**
     * Key for fetching a chat image and for the per-row image cache; only the first constructor
     * sets it.
     */
    private String messageUUID;

    /**
     * In this constructor, sen is the User and sender is the presentation-group string.
     */
    public MessageChat (String mess, User sen, String username, Boolean typeUser, long createdAt, String sender,String messageUUID, String createDate, String mimeType){
        this.message = mess;
        this.sender = sen;
        this.username = username;
        this.typeUSER = typeUser;
        this.createdAt = createdAt;
        this.senderPresentationGroup=sender;
        this.messageUUID = messageUUID;
        this.createDate = createDate;
        this.mimeType = mimeType;
        this.counterForPlayer = "0:00";
        this.seen = "";
    }
    public MessageChat (String mess, User sen, String username, Boolean typeUser, long createdAt, String sender, String createDate, String mimeType){
        this.message = mess;
        this.sender = sen;
        this.username = username;
        this.typeUSER = typeUser;
        this.createdAt = createdAt;
        this.senderPresentationGroup=sender;
        this.createDate = createDate;
        this.mimeType = mimeType;
        this.seen = "";
    }

    public MessageChat(String mess, User sen, String username, Boolean typeUser, long createdAt, String sender, String createDate){
        this.message = mess;
        this.sender = sen;
        this.username = username;
        this.typeUSER = typeUser;
        this.createdAt = createdAt;
        this.senderPresentationGroup=sender;
        this.createDate = createDate;
        this.seen = "";
    }
    public MessageChat (String mess, User sen, String username, Boolean typeUser, long createdAt, String sender){
        this.message = mess;
        this.sender = sen;
        this.username = username;
        this.typeUSER = typeUser;
        this.createdAt = createdAt;
        this.senderPresentationGroup=sender;
        this.seen = "";
    }
    public MessageChat (String mess, User sen, String username, Boolean typeUser, long createdAt){
        this.message = mess;
        this.sender = sen;
        this.username = username;
        this.typeUSER = typeUser;
        this.createdAt = createdAt;
        this.seen = "";
    }
    public MessageChat(String mess, User sen, Boolean typeUser, long createdAt){
        this.message = mess;
        this.sender = sen;
        this.typeUSER = typeUser;
        this.createdAt = createdAt;
        this.seen = "";
    }

    public String getCounterForPlayer() {
        return counterForPlayer;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageUUID() {
        return messageUUID;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getSeen() {
        return seen;
    }

    public User getSender() {
        return sender;
    }

    public String getSenderPresentationGroup() {
        return senderPresentationGroup;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Boolean getTypeUSER() {
        return typeUSER;
    }

    public String getUsername() {
        return username;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public void setCounterForPlayer(String counterForPlayer) {
        this.counterForPlayer = counterForPlayer;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageUUID(String messageUUID) {
        this.messageUUID = messageUUID;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public void setSenderPresentationGroup(String senderPresentationGroup) {
        this.senderPresentationGroup = senderPresentationGroup;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeUSER(Boolean typeUSER) {
        this.typeUSER = typeUSER;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
