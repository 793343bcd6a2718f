// Backend stand-in: one client connection on the backend's /ws/events websocket and its subscriptions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class EventSocket extends WebSocketListener {

    final Store.Principal who; // null when the handshake carried no valid auth
    private final JsonObject welcome;
    private final Consumer<EventSocket> onClosed;
    private final List<JsonObject> subscriptions = new ArrayList<>();
    private WebSocket socket;

    EventSocket(Store.Principal who, JsonObject instance, Consumer<EventSocket> onClosed) {
        this.who = who;
        this.onClosed = onClosed;
        welcome = Store.obj("messageType", "welcome", "authenticated", who != null, "version", "", "name", "", "spaceoneversion", "", "apiversion", "");
        for (String key : List.of("version", "name", "spaceoneversion", "apiversion")) if (instance.has(key)) welcome.add(key, instance.get(key));
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        webSocket.send(welcome.toString());
    }

    @Override
    public synchronized void onMessage(WebSocket webSocket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        JsonObject reply = new JsonObject();
        reply.addProperty("messageType", Store.str(message, "messageType"));
        if ("subscription".equals(Store.str(message, "messageType"))) {
            // The client always sends its whole active list, so it replaces what this socket held.
            subscriptions.clear();
            message.getAsJsonArray("subscriptions").forEach(s -> subscriptions.add(s.getAsJsonObject()));
            reply.add("subscriptions", message.getAsJsonArray("subscriptions"));
        } else if ("unsubscribe".equals(Store.str(message, "messageType"))) {
            JsonArray idents = message.has("subscriptionIdent") ? message.getAsJsonArray("subscriptionIdent") : message.getAsJsonArray("subscriptionIdents");
            subscriptions.removeIf(s -> idents.contains(s.get("subscriptionIdent")));
            reply.add("subscriptionIdents", idents);
        } else {
            return;
        }
        reply.add("warnings", new JsonArray());
        webSocket.send(reply.toString());
    }

    synchronized List<JsonObject> subscriptions() {
        return subscriptions.stream().map(JsonObject::deepCopy).toList();
    }

    /** Sends the event when a subscription of subscriptionType asks for it; filter names a list field and the values it may match. */
    synchronized void offer(JsonObject event, String subscriptionType, String space, String filter, List<String> values) {
        for (JsonObject s : subscriptions) {
            if (!subscriptionType.equals(Store.str(s, "subscriptionType"))) continue;
            if (!allows(s, "eventType", List.of(event.get("messageType").getAsString()))) continue;
            if (!allows(s, "spaceKey", List.of(space)) || !allows(s, filter, values)) continue;
            if (subscriptionType.equals("PostingSubscription") && !allows(s, "types", List.of("COMMENT"))) continue;
            socket.send(event.toString());
            return;
        }
    }

    /** An absent or empty list allows everything. */
    private static boolean allows(JsonObject subscription, String field, List<String> values) {
        JsonArray list = subscription.has(field) ? subscription.getAsJsonArray(field) : null;
        if (list == null || list.isEmpty()) return true;
        for (JsonElement e : list) if (values.contains(e.getAsString())) return true;
        return false;
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        onClosed.accept(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        onClosed.accept(this);
    }
}
