// Stand-in for the STOMP library's client class (ua.naiksoftware.stomp, not served): the app names only the class, for a log tag.
package ua.naiksoftware.stomp.client;

public class StompClient {
}
