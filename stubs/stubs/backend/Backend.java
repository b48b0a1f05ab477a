// Stand-in for the app's REST backend, served on this machine by okhttp's MockWebServer (see README).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

/**
 * Answers each request of EndpointService and EndpointChatService by the last segment of its path,
 * from what was sent before: an access code the parent's side issued signs a device in to its
 * account with a new session token; a configuration that was set (per session account and device)
 * is the one got back, with that account and the device's id; a PIN hash that was set (per session
 * account) is the one got back; alerts, statistics and locations are kept per device. Requests
 * without a session share one account-less store. The licence endpoint always answers that there is
 * no valid licence.
 */
public class Backend extends Dispatcher {

    private final Map<String, String> accessCodes = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> configurations = new ConcurrentHashMap<>();
    private final Map<String, String> pins = new ConcurrentHashMap<>();
    private final Map<String, String> registrationIds = new ConcurrentHashMap<>();
    private final Map<String, String> icons = new ConcurrentHashMap<>();
    private final Map<String, byte[]> chatImages = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> chatHistories = new ConcurrentHashMap<>();
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();

    /**
     * Starts the backend on the given port (0 for any free one). Point the app's "api_url" setting at
     * the returned server's url("/").
     */
    public static MockWebServer start(int port) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Backend());
        server.start(port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        MockWebServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend listening on " + server.url("/"));
        System.out.println("Access code for the pairing screen: " + ((Backend) server.getDispatcher()).accessCode());
    }

    /**
     * A fresh access code of a new parent account, as the parent's side gives it for pairing a
     * child's phone; loginAccessCodeAuto signs a device in with it.
     */
    public String accessCode() {
        String code = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        accessCodes.put(code, UUID.randomUUID().toString());
        return code;
    }

    /**
     * What a device sent to a recording endpoint (alertParents, sendAppStats, ...), oldest first.
     */
    public List<String> received(String endpoint, String deviceId) {
        return received.getOrDefault(endpoint + "/" + deviceId, new ArrayList<>());
    }

    /**
     * The picture the parent sent in the chat message messageUUID, which getChatImage then serves.
     */
    public void chatImage(String messageUUID, byte[] jpeg) {
        chatImages.put(messageUUID, jpeg);
    }

    /**
     * The push registration id a device sent last, or null.
     */
    public String registrationId(String deviceId) {
        return registrationIds.get(deviceId);
    }

    /**
     * Adds a message of a chat conversation, as the chat server keeps it for getHistory.
     */
    public void addChatMessage(String conversationId, JsonObject message) {
        chatHistories.computeIfAbsent(conversationId, id -> new ArrayList<>()).add(message);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> segments = url.pathSegments();
        String endpoint = segments.get(segments.size() - 1);
        String body = request.getBody().readUtf8();
        Map<String, String> params = params(url, request.getHeader("Content-Type"), body);
        String deviceId = params.get("deviceId");
        String account = sessions.get(String.valueOf(request.getHeader("Authorization")));
        String configurationKey = account + "/" + deviceId;

        switch (endpoint) {
            case "loginAccessCodeAuto": {
                String codeAccount = accessCodes.get(String.valueOf(params.get("accessCode")));
                if (codeAccount == null) {
                    return status("WRONG_AUTH");
                }
                String token = UUID.randomUUID().toString();
                sessions.put("Bearer " + token, codeAccount);
                JsonObject signedIn = new JsonObject();
                signedIn.addProperty("uuid", codeAccount);
                JsonObject answer = statusObject("SUCCESS");
                answer.addProperty("accessToken", token);
                answer.add("account", signedIn);
                return json(answer);
            }
            case "getConfiguration": {
                JsonObject configuration = configurations.get(configurationKey);
                if (configuration == null) {
                    return status("NO_CONFIGURATION");
                }
                JsonObject answer = statusObject("SUCCESS");
                answer.add("configuration", configuration);
                return json(answer);
            }
            case "setConfiguration": {
                JsonObject configuration = JsonParser.parseString(body).getAsJsonObject();
                member(configuration, "account").addProperty("accountUuid", account);
                member(configuration, "profile").addProperty("deviceId", deviceId);
                configurations.put(configurationKey, configuration);
                return status("SUCCESS");
            }
            case "getApplicationsGroups": {
                JsonObject answer = statusObject("SUCCESS");
                JsonObject control = applicationControl(configurationKey);
                answer.add("configApplicationGroups", control != null && control.has("applicationGroup")
                        ? control.get("applicationGroup") : new JsonArray());
                return json(answer);
            }
            case "updateApp": {
                JsonObject application = JsonParser.parseString(body).getAsJsonObject();
                JsonArray applications = applications(configurationKey);
                removeByName(applications, application.get("name"));
                applications.add(application);
                JsonObject answer = statusObject("SUCCESS");
                answer.add("application", application);
                return json(answer);
            }
            case "removeApps": {
                JsonArray applications = applications(configurationKey);
                for (JsonElement application : JsonParser.parseString(body).getAsJsonArray()) {
                    removeByName(applications, application.getAsJsonObject().get("name"));
                }
                JsonObject answer = statusObject("SUCCESS");
                answer.add("applications", applications);
                return json(answer);
            }
            case "getPinHash": {
                String pin = pins.get(String.valueOf(account));
                if (pin == null) {
                    return status("NO_PIN");
                }
                JsonObject answer = statusObject("SUCCESS");
                answer.addProperty("pinHashed", pin);
                return json(answer);
            }
            case "setPin":
                if (params.get("pinHashed") == null) {
                    return status("WRONG_AUTH");
                }
                pins.put(String.valueOf(account), params.get("pinHashed"));
                return status("SUCCESS");
            case "getValidLicense":
                return status("NO_LICENSE");
            case "setGCMRegistrationId":
                registrationIds.put(String.valueOf(deviceId), String.valueOf(params.get("registrationId")));
                return status("SUCCESS");
            case "alertParents":
            case "alertLocalization":
            case "setBedTime":
            case "sendAppStats":
            case "sendLocations":
                received.computeIfAbsent(endpoint + "/" + deviceId, key -> new ArrayList<>())
                        .add(body.isEmpty() ? params.toString() : body);
                return status("SUCCESS");
            case "uploadApplicationIcon": {
                JsonObject icon = JsonParser.parseString(body).getAsJsonObject();
                icons.put(icon.get("applicationName").getAsString(), icon.get("icon").getAsString());
                return status("SUCCESS");
            }
            case "downloadApplicationIcon": {
                String icon = icons.get(String.valueOf(params.get("applicationName")));
                if (icon == null) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "image/png")
                        .setBody(new Buffer().write(Base64.getDecoder().decode(icon)));
            }
            case "checkDomain": {
                JsonObject answer = statusObject("SUCCESS");
                answer.addProperty("domain", params.get("domain"));
                return json(answer);
            }
            case "initChatSession": {
                JsonObject answer = new JsonObject();
                answer.addProperty("token", UUID.randomUUID().toString());
                answer.addProperty("sourcePrefix", "/topic/chat");
                answer.addProperty("destinationPrefix", "/app/chat");
                return json(answer);
            }
            case "getChatImage": {
                byte[] image = chatImages.get(String.valueOf(params.get("messageUUID")));
                if (image == null) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(image));
            }
            case "getHistory":
                return history(params.get("conversationId"), params.get("before"), params.get("limit"));
            case "badEnpointToTestErrors":
                return new MockResponse().setResponseCode(500).setBody("{\"status\":\"INTERNAL_ERROR\"}");
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    /**
     * The newest messages first, only those created before "before" when it is given, at most
     * "limit" of them.
     */
    private MockResponse history(String conversationId, String before, String limit) {
        List<JsonObject> messages = new ArrayList<>(chatHistories.getOrDefault(String.valueOf(conversationId), new ArrayList<>()));
        JsonArray page = new JsonArray();
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        for (int i = messages.size() - 1; i >= 0 && page.size() < max; i--) {
            JsonElement created = messages.get(i).get("createDate");
            if (before == null || (created != null && created.getAsString().compareTo(before) < 0)) {
                page.add(messages.get(i));
            }
        }
        JsonObject answer = statusObject("SUCCESS");
        answer.add("chatHistories", page);
        return json(answer);
    }

    private JsonObject applicationControl(String configurationKey) {
        JsonObject configuration = configurations.get(configurationKey);
        if (configuration == null || !configuration.has("profile")) {
            return null;
        }
        JsonObject profile = configuration.getAsJsonObject("profile");
        if (!profile.has("applicationControl")) {
            profile.add("applicationControl", new JsonObject());
        }
        return profile.getAsJsonObject("applicationControl");
    }

    /**
     * The stored configuration's application list, which update and remove change in place.
     */
    private JsonArray applications(String configurationKey) {
        JsonObject control = applicationControl(configurationKey);
        if (control == null) {
            return new JsonArray();
        }
        if (!control.has("application")) {
            control.add("application", new JsonArray());
        }
        return control.getAsJsonArray("application");
    }

    /**
     * The object under name, added empty when there is none.
     */
    private static JsonObject member(JsonObject object, String name) {
        if (!object.has(name)) {
            object.add(name, new JsonObject());
        }
        return object.getAsJsonObject(name);
    }

    private static void removeByName(JsonArray applications, JsonElement name) {
        for (int i = applications.size() - 1; i >= 0; i--) {
            if (applications.get(i).getAsJsonObject().get("name").equals(name)) {
                applications.remove(i);
            }
        }
    }

    private static Map<String, String> params(HttpUrl url, String contentType, String body) {
        Map<String, String> params = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return params;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject statusObject(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static MockResponse status(String status) {
        return json(statusObject(status));
    }

    private static MockResponse json(JsonObject answer) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
    }
}
