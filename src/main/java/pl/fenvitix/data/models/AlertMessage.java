/*
 * Pairs a message code with its text in one language, as a plain holder with no lookup or fallback
 * logic.
 */
package pl.fenvitix.data.models;

public class AlertMessage {

    String langueage;
    String code;
    String localMessage;

    /**
     * This is the only constructor, so all three values are supplied when an instance is built;
     * each one can still be replaced later through its setter.
     */
    public AlertMessage(String langueage, String code, String localMessage) {
        this.langueage = langueage;
        this.code = code;
        this.localMessage = localMessage;
    }

    public String getCode() {
        return code;
    }

    public String getLangueage() {
        return langueage;
    }

    public String getLocalMessage() {
        return localMessage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLangueage(String langueage) {
        this.langueage = langueage;
    }

    public void setLocalMessage(String localMessage) {
        this.localMessage = localMessage;
    }

    @Override
    public String toString() {
        return "AlertMessage{" +
                "langueage='" + langueage + '\'' +
                ", code='" + code + '\'' +
                ", localMessage='" + localMessage + '\'' +
                '}';
    }
}
