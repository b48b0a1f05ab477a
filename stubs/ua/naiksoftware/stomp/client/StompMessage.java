// Stand-in for the STOMP library's frame (ua.naiksoftware.stomp, not served): builds and parses text STOMP frames.
package ua.naiksoftware.stomp.client;

import java.util.ArrayList;
import java.util.List;

import ua.naiksoftware.stomp.StompHeader;

/**
 * One frame: a command line, "key:value" header lines, an empty line, the body and a NUL. Header
 * values are written and read as they are: the app escapes ':' itself where it needs to.
 */
public class StompMessage {

    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders != null ? stompHeaders : new ArrayList<>();
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public String getPayload() {
        return payload;
    }

    /** The value of the first header with this key, or null. */
    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    /** The frame as text, ready for the socket. */
    public String compile() {
        StringBuilder frame = new StringBuilder(stompCommand).append('\n');
        for (StompHeader header : stompHeaders) {
            frame.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        frame.append('\n');
        if (payload != null) {
            frame.append(payload);
        }
        return frame.append('\0').toString();
    }

    /**
     * Parses one received frame. A heart-beat (only line breaks) gives a frame with an empty
     * command, no headers and no body.
     */
    public static StompMessage from(String data) {
        String frame = data == null ? "" : data.replace("\r\n", "\n");
        int start = 0;
        while (start < frame.length() && frame.charAt(start) == '\n') {
            start++;
        }
        int nul = frame.indexOf('\0', start);
        frame = frame.substring(start, nul >= 0 ? nul : frame.length());
        if (frame.isEmpty()) {
            return new StompMessage("", null, null);
        }
        int headEnd = frame.indexOf("\n\n");
        String head = headEnd >= 0 ? frame.substring(0, headEnd) : frame;
        String body = headEnd >= 0 ? frame.substring(headEnd + 2) : null;
        String[] lines = head.split("\n");
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.add(new StompHeader(lines[i].substring(0, colon), lines[i].substring(colon + 1)));
            }
        }
        return new StompMessage(lines[0], headers, body == null || body.isEmpty() ? null : body);
    }

    @Override
    public String toString() {
        return compile();
    }
}
