/*
 * Lombok-built holder for a token and two prefix strings; its constructor takes token,
 * sourcePrefix, then destinationPrefix.
 */
package pl.fenvitix.safemob.models.chat;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Setter
@Getter
public class ChatSessionResponse {
    private String token;
    private String sourcePrefix;
    private String destinationPrefix;
}
