// Backend stand-in: the content backend as a small in-memory HTTP + websocket server on 127.0.0.1.
package stubs.server;

import static stubs.server.Store.array;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer {

    /** Sent as the Server header of every answer; the client tells the backend's own 404s by it. */
    static final String SERVER_HEADER = "space.one";

    private final MockWebServer server = new MockWebServer();
    private final Store store;
    private final List<EventSocket> sockets = new CopyOnWriteArrayList<>();

    private StubServer(Store store) {
        this.store = store;
    }

    public static StubServer start(int port) {
        StubServer s = new StubServer(new Store(Path.of(System.getProperty("stub.server.data", "stubs/server/data.json"))));
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING); // no log line per request
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return s;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(Integer.getInteger("stub.server.port", 8765));
        System.out.println("stub server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() { return server.getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Closes the port; a client socket still draining (an event socket) does not make the stop fail. */
    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            System.err.println("stand-in stopped with open connections: " + e.getMessage());
        }
    }

    // accessors for tests

    /** Every workflow call that succeeded: {id, workflow, space, account, body, created[, spaceKey]}. */
    public List<JsonObject> workflowCalls() {
        synchronized (store) { return copies(store.workflowCalls); }
    }

    /** The items (and assets) of a type that a space holds now. */
    public List<JsonObject> items(String space, String type) {
        synchronized (store) { return copies(itemsOfType(store.spaces.get(space), type)); }
    }

    /** The subscriptions the open event sockets hold now. */
    public List<JsonObject> subscriptions() {
        return sockets.stream().flatMap(socket -> socket.subscriptions().stream()).toList();
    }

    /** Sends the x-app-* headers with every answer from now on (null leaves a header out); a forced update answers every request with 400. */
    public void setAppUpdate(String currentVersion, String minVersion, String location, boolean forced) {
        synchronized (store) {
            store.updateCurrent = currentVersion;
            store.updateMin = minVersion;
            store.updateLocation = location;
            store.updateForced = forced;
        }
    }

    /** Lets every access token issued so far run out; refresh tokens stay valid. */
    public void expireAccessTokens() {
        synchronized (store) { store.tokens.replaceAll((token, t) -> new Store.Token(t.who(), 0)); }
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        return list.stream().map(JsonObject::deepCopy).toList();
    }

    // dispatch

    /** A received request, its body read once. */
    private static final class Req {
        final String method;
        final HttpUrl url;
        final List<String> seg;
        final byte[] body;
        final String contentType;
        final Store.Principal who;

        Req(RecordedRequest raw, Store.Principal who) {
            this.who = who;
            method = raw.getMethod();
            url = raw.getRequestUrl();
            seg = url.pathSegments().stream().filter(p -> !p.isEmpty()).toList();
            body = raw.getBody().readByteArray();
            contentType = raw.getHeader("Content-Type") == null ? "" : raw.getHeader("Content-Type");
        }

        JsonElement json() { return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); }

        JsonObject jsonObject() { return json().getAsJsonObject(); }

        boolean is(String method, String... pattern) {
            if (!this.method.equals(method) || seg.size() != pattern.length) return false;
            for (int i = 0; i < pattern.length; i++) if (!pattern[i].equals("*") && !pattern[i].equals(seg.get(i))) return false;
            return true;
        }
    }

    /** Ends a request with an error answer {"code","path","message"}. */
    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static Fail notFound(String what) { return new Fail(404, "not_found", what); }

    private MockResponse dispatch(RecordedRequest request) {
        synchronized (store) {
            MockResponse res;
            String path = request.getRequestUrl().encodedPath();
            try {
                if (store.updateForced) throw new Fail(400, "app_update_required", "This app version is no longer supported");
                res = route(new Req(request, store.principal(request.getHeader("Authorization"))));
            } catch (Fail f) {
                res = error(f.status, f.code, path, f.getMessage());
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException | NumberFormatException e) {
                res = error(400, "bad_request", path, "Unreadable request: " + e);
            } catch (RuntimeException e) {
                res = error(500, "internal", path, e.toString());
            }
            res.setHeader("Server", SERVER_HEADER);
            if (store.updateCurrent != null) res.setHeader("x-app-currentversion", store.updateCurrent);
            if (store.updateMin != null) res.setHeader("x-app-minversion", store.updateMin);
            if (store.updateLocation != null) res.setHeader("x-app-location", store.updateLocation);
            return res;
        }
    }

    private MockResponse route(Req r) {
        List<String> s = r.seg;
        if (r.is("GET", "ws", "events")) {
            EventSocket socket = new EventSocket(r.who, store.instance, sockets::remove);
            sockets.add(socket);
            return new MockResponse().withWebSocketUpgrade(socket);
        }
        if (r.is("GET", "api")) return json(200, store.instance);
        if (r.is("POST", "api", "auth", "*")) return auth(r, s.get(2));
        if (r.is("GET", "pages", "*")) return page(s.get(1));
        if (s.isEmpty() || !s.get(0).equals("api")) throw notFound("No such resource");
        if (r.who == null) throw new Fail(401, "unauthorized", "Full authentication is required to access this resource");
        if (r.is("GET", "api", "me")) return json(200, store.me(r.who, null));
        if (r.is("PUT", "api", "me")) return updateMe(r);
        if (r.is("GET", "api", "me", "avatar")) return avatar(r.who.id());
        if (r.is("PUT", "api", "me", "avatar") || r.is("DELETE", "api", "me", "avatar")) {
            if (r.method.equals("PUT")) store.avatars.put(user(r).id(), new Store.Blob(r.body, r.contentType.split(";")[0].trim(), "avatar"));
            else store.avatars.remove(user(r).id());
            r.who.profile().addProperty("hasAvatar", r.method.equals("PUT"));
            return new MockResponse().setResponseCode(204);
        }
        if (r.is("GET", "api", "me", "contentgroups")) {
            return json(200, r.who.user() != null && r.who.user().has("contentGroups") ? r.who.user().get("contentGroups") : new JsonArray());
        }
        if (r.is("GET", "api", "account", "*", "avatar")) return avatar(Long.parseLong(s.get(2)));
        if (r.is("GET", "api", "scopes")) return json(200, store.scopesOf(r.who));
        if (s.size() == 2 && s.get(1).equals("app")) return app(r);
        if (s.size() >= 3 && s.get(1).equals("scope")) return scope(r, s.get(2), s.subList(3, s.size()));
        throw notFound("No such resource");
    }

    // auth, profile, app

    private MockResponse auth(Req r, String endpoint) {
        Map<String, String> p = params(r);
        String grant = p.getOrDefault("granttype", "");
        if (!endpoint.equals(Map.of("client_credentials", "token", "password", "generate", "refresh_token", "renew").get(grant))) {
            throw new Fail(400, "unsupported_grant_type", "Grant type '" + grant + "' is not supported on /api/auth/" + endpoint);
        }
        JsonObject app = store.app(p.getOrDefault("clientid", ""));
        Store.Principal who;
        if (grant.equals("client_credentials")) {
            if (app == null || !app.get("clientSecret").getAsString().equals(p.get("clientsecret"))) throw new Fail(401, "invalid_client", "Bad client credentials");
            who = new Store.Principal(null, app);
        } else if (grant.equals("password")) {
            if (app == null) throw new Fail(401, "invalid_client", "Unknown client");
            JsonObject user = store.userByName(p.getOrDefault("username", ""));
            if (user == null || !p.getOrDefault("password", "").equals(str(user, "password"))) throw new Fail(401, "invalid_grant", "Bad credentials");
            who = new Store.Principal(user, app);
        } else {
            who = store.refreshTokens.remove(p.getOrDefault("refreshtoken", ""));
            if (who == null) throw new Fail(401, "invalid_grant", "Invalid refresh token");
        }
        return json(200, store.issue(who, grant));
    }

    /** Query, form or JSON parameters, keyed without underscores in lower case (client_id -> clientid). */
    private static Map<String, String> params(Req r) {
        Map<String, String> p = new HashMap<>();
        for (String name : r.url.queryParameterNames()) p.put(name.replace("_", "").toLowerCase(Locale.ROOT), r.url.queryParameter(name));
        if (r.contentType.startsWith("application/json")) {
            r.jsonObject().entrySet().stream().filter(e -> !e.getValue().isJsonNull())
                    .forEach(e -> p.put(e.getKey().replace("_", "").toLowerCase(Locale.ROOT), e.getValue().getAsString()));
        } else if (r.body.length > 0) {
            for (String pair : new String(r.body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8).replace("_", "").toLowerCase(Locale.ROOT),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return p;
    }

    private static Store.Principal user(Req r) {
        if (r.who.user() == null) throw new Fail(403, "forbidden", "Only a logged-in user may do this");
        return r.who;
    }

    private MockResponse updateMe(Req r) {
        JsonObject profile = user(r).profile(), body = r.jsonObject();
        for (String key : List.of("firstname", "lastname", "gender", "email", "phoneNumber", "mobile", "language", "company", "position")) {
            if (body.has(key)) profile.add(key, body.get(key));
        }
        for (String key : List.of("userlanguage", "userLanguage")) if (body.has(key)) profile.add("language", body.get(key));
        return json(200, store.me(r.who, null));
    }

    private MockResponse avatar(long accountId) {
        Store.Blob avatar = store.avatars.get(accountId);
        if (avatar == null) throw notFound("No avatar for account " + accountId);
        return bytes(avatar, false);
    }

    /** A public web page (or its picture) from stubs/server/pages, as a link preview fetches it. */
    private static MockResponse page(String name) {
        Path file = Path.of(System.getProperty("stub.server.data", "stubs/server/data.json")).resolveSibling("pages").resolve(name);
        if (name.startsWith(".") || !Files.isRegularFile(file)) throw notFound("No such page");
        try {
            String mime = name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
            return bytes(new Store.Blob(Files.readAllBytes(file), mime, name), false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The app the request speaks for: its own client, or the client a user logged in through. */
    private MockResponse app(Req r) {
        JsonObject app = r.who.app() != null ? r.who.app() : store.apps.get(0);
        if (r.method.equals("PUT") && r.jsonObject().has("name")) app.add("name", r.jsonObject().get("name"));
        if (r.method.equals("PATCH")) {
            JsonObject view = obj("name", app.get("name"));
            applyPatch(view, patchList(r));
            app.add("name", view.get("name"));
        }
        if (!List.of("GET", "PUT", "PATCH").contains(r.method)) throw new Fail(405, "method_not_allowed", r.method + " is not supported here");
        return json(200, obj("name", app.get("name"), "account", store.me(new Store.Principal(null, app), null), "roles", app.get("roles")));
    }

    // spaces: items, assets, comments, workflows, spApp

    private MockResponse scope(Req r, String key, List<String> rest) {
        Store.Space space = store.spaces.get(key);
        if (space == null) throw notFound("No space '" + key + "'");
        if (!store.canAccess(r.who, space)) throw new Fail(403, "forbidden", "No access to space '" + key + "'");
        String m = r.method, first = rest.isEmpty() ? "" : rest.get(0);
        int n = rest.size();
        if (m.equals("GET") && rest.equals(List.of("accounts"))) {
            return json(200, array(space.members().keySet().stream().map(id -> store.me(new Store.Principal(store.userById(id), null), space)).toList()));
        }
        if (m.equals("GET") && rest.equals(List.of("items", "types"))) return json(200, store.itemTypes);
        if (first.equals("items") && n == 2 && m.equals("GET")) return json(200, array(itemsOfType(space, rest.get(1))));
        if (first.equals("items") && n == 2 && m.equals("POST")) return createItem(r, space, rest.get(1));
        if (first.equals("item") && n == 2) return item(r, space, find(space.items(), rest.get(1)));
        if (first.equals("item") && n == 3 && rest.get(2).equals("comments") && m.equals("POST")) {
            if (!holds(space, rest.get(1))) throw notFound("No entry with id " + rest.get(1));
            return createComment(r, space, "item:" + rest.get(1), List.of("scope:" + key), null);
        }
        if (rest.equals(List.of("assets")) && m.equals("GET")) return json(200, array(space.assets()));
        if (rest.equals(List.of("assets")) && m.equals("POST")) return createAsset(r, space);
        if (first.equals("asset") && n == 2) return asset(r, space, find(space.assets(), rest.get(1)));
        if (first.equals("asset") && n >= 3 && m.equals("GET")) return assetBinary(r, find(space.assets(), rest.get(1)), rest.subList(2, n));
        if (rest.equals(List.of("comments")) && m.equals("GET")) {
            return json(200, array(store.comments.values().stream()
                    .filter(c -> key.equals(str(c, "_space")) && !c.has("_parent")).map(this::commentOut).toList()));
        }
        if (rest.equals(List.of("comments")) && m.equals("POST")) return createComment(r, space, "scope:" + key, List.of(), null);
        if (first.equals("comment") && n == 2) return comment(r, space, findComment(space, rest.get(1)));
        if (first.equals("comment") && n == 3 && rest.get(2).equals("responses") && m.equals("POST")) {
            JsonObject parent = findComment(space, rest.get(1));
            List<String> contexts = new ArrayList<>();
            parent.getAsJsonArray("additionalContexts").forEach(c -> contexts.add(c.getAsString()));
            return createComment(r, space, str(parent, "mainContext"), contexts, parent.get("id").getAsLong());
        }
        if (first.equals("workflow") && n == 2 && m.equals("POST")) return workflow(r, space, rest.get(1));
        if (first.equals("workflow") && n == 3 && m.equals("GET")) {
            return json(200, store.workflowCalls.stream().filter(c -> key.equals(str(c, "space")) && rest.get(1).equals(str(c, "workflow"))
                    && rest.get(2).equals(str(c, "id"))).findFirst().orElseThrow(() -> notFound("No workflow call " + rest.get(2))));
        }
        if (m.equals("GET") && rest.equals(List.of("spApp", "structure"))) {
            if (space.structure() == null) throw notFound("Space '" + key + "' has no app structure");
            return json(200, space.structure());
        }
        if (m.equals("GET") && rest.equals(List.of("spApp", "templates"))) return json(200, array(itemsOfType(space, "template")));
        throw notFound("No such resource in space '" + key + "'");
    }

    private static List<JsonObject> itemsOfType(Store.Space space, String type) {
        List<JsonObject> all = new ArrayList<>(space.items());
        all.addAll(space.assets());
        return all.stream().filter(i -> type.equals(str(i.getAsJsonObject("meta"), "itemType"))).toList();
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        return list.stream().filter(i -> i.get("id").getAsString().equals(id)).findFirst().orElseThrow(() -> notFound("No entry with id " + id));
    }

    /** Whether the space holds an item, an asset or an app structure element with this id. */
    private static boolean holds(Store.Space space, String id) {
        List<JsonElement> open = new ArrayList<>(space.items());
        open.addAll(space.assets());
        if (space.structure() != null) open.add(space.structure());
        while (!open.isEmpty()) {
            JsonObject o = open.remove(0).getAsJsonObject();
            if (o.get("id").getAsString().equals(id)) return true;
            if (o.has("children")) o.getAsJsonArray("children").forEach(open::add);
        }
        return false;
    }

    private static JsonObject meta(String type, String space) {
        return obj("itemType", type, "spaceKey", space, "created", Store.now(), "updated", Store.now(), "publish", obj("state", "published"));
    }

    private static void touch(JsonObject item) { item.getAsJsonObject("meta").addProperty("updated", Store.now()); }

    private MockResponse createItem(Req r, Store.Space space, String type) {
        boolean known = false;
        for (JsonElement t : store.itemTypes) known |= type.equals(str(t.getAsJsonObject(), "typeKey"));
        if (!known) throw new Fail(400, "unknown_item_type", "There is no item type '" + type + "'");
        JsonObject item = r.jsonObject();
        item.remove("meta");
        item.addProperty("id", store.newId());
        item.add("meta", meta(type, space.key()));
        space.items().add(item);
        itemEvent("EntityItemCreatedEvent", space, item, List.of());
        return created("api/scope/" + space.key() + "/item/" + item.get("id").getAsLong(), item);
    }

    private MockResponse item(Req r, Store.Space space, JsonObject item) {
        switch (r.method) {
            case "GET" -> { return json(200, item); }
            case "PUT" -> {
                JsonObject body = r.jsonObject();
                body.remove("id");
                body.remove("meta");
                new ArrayList<>(item.keySet()).stream().filter(k -> !k.equals("id") && !k.equals("meta")).forEach(item::remove);
                body.entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
                itemEvent("EntityItemChangedEvent", space, item, new ArrayList<>(body.keySet()));
            }
            case "PATCH" -> itemEvent("EntityItemChangedEvent", space, item, applyPatch(item, patchList(r)));
            case "DELETE" -> {
                space.items().remove(item);
                itemEvent("EntityItemDeletedEvent", space, item, List.of());
                return new MockResponse().setResponseCode(204);
            }
            default -> throw new Fail(405, "method_not_allowed", r.method + " is not supported here");
        }
        touch(item);
        return json(200, item);
    }

    /** The patch operations of a JSON body or of a multipart body's "json" part. */
    private static JsonArray patchList(Req r) {
        return (r.contentType.startsWith("multipart/") ? multipart(r).json : r.json()).getAsJsonArray();
    }

    /** Applies add/replace/remove operations; answers the top-level properties touched. */
    private static List<String> applyPatch(JsonObject target, JsonArray patches) {
        List<String> changed = new ArrayList<>();
        for (JsonElement e : patches) {
            JsonObject op = e.getAsJsonObject();
            String[] path = str(op, "path").replaceFirst("^/", "").split("/");
            if (path[0].equals("id") || path[0].equals("meta")) throw new Fail(400, "bad_patch", "'/" + path[0] + "' cannot be patched");
            JsonObject node = target;
            for (int i = 0; i < path.length - 1; i++) {
                if (!node.has(path[i]) || !node.get(path[i]).isJsonObject()) node.add(path[i], new JsonObject());
                node = node.getAsJsonObject(path[i]);
            }
            switch (str(op, "op")) {
                case "remove" -> node.remove(path[path.length - 1]);
                case "add", "replace" -> node.add(path[path.length - 1], op.get("value"));
                default -> throw new Fail(400, "bad_patch", "Unknown patch operation '" + str(op, "op") + "'");
            }
            changed.add(path[0]);
        }
        return changed;
    }

    private void itemEvent(String type, Store.Space space, JsonObject item, List<String> changed) {
        String itemType = str(item.getAsJsonObject("meta"), "itemType");
        publish(obj("messageType", type, "spaceKey", space.key(), "itemId", item.get("id").getAsLong(), "typeKey", itemType, "changedProperties", changed),
                "ItemSubscription", space, "itemType", List.of(itemType));
    }

    private void publish(JsonObject event, String subscriptionType, Store.Space space, String filter, List<String> values) {
        for (EventSocket socket : sockets) {
            if (socket.who != null && store.canAccess(socket.who, space)) socket.offer(event, subscriptionType, space.key(), filter, values);
        }
    }

    // assets

    /** An upload's JSON and its binary parts by name. */
    private record Upload(JsonElement json, Map<String, Store.Blob> parts) {}

    private static Upload multipart(Req r) {
        JsonElement json = null;
        Map<String, Store.Blob> parts = new HashMap<>();
        try (MultipartReader reader = new MultipartReader(new Buffer().write(r.body), MediaType.get(r.contentType).parameter("boundary"))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition"), type = part.headers().get("Content-Type");
                String name = attribute(disposition, "name"), filename = attribute(disposition, "filename");
                byte[] data = part.body().readByteArray();
                if ("json".equals(name)) json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
                else parts.put(name, new Store.Blob(data, type != null ? type.split(";")[0].trim() : Store.mimeOf(filename), filename));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (json == null) throw new Fail(400, "bad_request", "The multipart body has no 'json' part");
        return new Upload(json, parts);
    }

    private static String attribute(String header, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header == null ? "" : header);
        return m.find() ? m.group(1) : null;
    }

    private static Upload upload(Req r) {
        return r.contentType.startsWith("multipart/") ? multipart(r) : new Upload(r.json(), Map.of());
    }

    /** Takes a {filename, location} binary property out of json and makes its bytes (an "mpr:<part>" or a remote URI) the "source" format. */
    private void takeBinary(Store.Space space, JsonObject asset, JsonObject json, String property, Upload u) {
        JsonObject ref = json.has(property) && json.get(property).isJsonObject() ? json.getAsJsonObject(property) : null;
        String location = str(ref, "location");
        if (location == null) return;
        json.remove(property);
        long id = asset.get("id").getAsLong();
        Store.Blob blob = location.startsWith("mpr:") ? u.parts().get(location.substring(4)) : null;
        if (location.startsWith("mpr:") && blob == null) throw new Fail(400, "missing_binary", "No multipart part named '" + location.substring(4) + "'");
        if (blob != null) store.blobs.put(id + "/source", blob);
        String filename = blob != null && blob.filename() != null ? blob.filename() : str(ref, "filename");
        asset.add("formats", array(List.of(obj("name", "source", "status", "ready", "created", Store.now(), "filename", filename == null ? "" : filename,
                "size", blob == null ? 0 : blob.data().length, "mimeType", blob != null ? blob.mime() : Store.mimeOf(filename),
                "downloadUri", blob != null ? "/api/scope/" + space.key() + "/asset/" + id + "/format/source?download" : location))));
    }

    private MockResponse createAsset(Req r, Store.Space space) {
        Upload u = upload(r);
        JsonObject json = u.json().getAsJsonObject();
        String type = str(json, "itemType") == null ? "file" : str(json, "itemType");
        JsonObject asset = obj("id", store.newId(), "meta", meta(type, space.key()), "title", str(json, "title") == null ? "" : str(json, "title"),
                "hidden", "true".equals(str(json, "hidden")), "language", json.get("language"), "formats", new JsonArray());
        takeBinary(space, asset, json, "source", u);
        space.assets().add(asset);
        assetEvent("AssetItemCreatedEvent", space, asset);
        return created("api/scope/" + space.key() + "/asset/" + asset.get("id").getAsLong(), asset);
    }

    private MockResponse asset(Req r, Store.Space space, JsonObject asset) {
        switch (r.method) {
            case "GET" -> { return json(200, asset); }
            case "PUT" -> {
                Upload u = upload(r);
                JsonObject json = u.json().getAsJsonObject();
                for (String binary : List.of("file", "source")) takeBinary(space, asset, json, binary, u);
                for (String key : List.of("id", "meta", "formats")) json.remove(key);
                json.entrySet().forEach(e -> asset.add(e.getKey(), e.getValue()));
            }
            case "PATCH" -> {
                Upload u = upload(r);
                JsonArray patches = new JsonArray();
                for (JsonElement e : u.json().getAsJsonArray()) {
                    JsonObject op = e.getAsJsonObject(), holder = obj("value", op.get("value"));
                    takeBinary(space, asset, holder, "value", u);
                    if (holder.has("value") || !op.has("value")) patches.add(op); // a binary value has become the source format instead
                }
                applyPatch(asset, patches);
            }
            case "DELETE" -> {
                space.assets().remove(asset);
                store.blobs.keySet().removeIf(k -> k.startsWith(asset.get("id").getAsLong() + "/"));
                assetEvent("AssetItemDeletedEvent", space, asset);
                return new MockResponse().setResponseCode(204);
            }
            default -> throw new Fail(405, "method_not_allowed", r.method + " is not supported here");
        }
        touch(asset);
        assetEvent("AssetItemChangedEvent", space, asset);
        return json(200, asset);
    }

    private void assetEvent(String type, Store.Space space, JsonObject asset) {
        String itemType = str(asset.getAsJsonObject("meta"), "itemType");
        publish(obj("messageType", type, "spaceKey", space.key(), "id", asset.get("id").getAsLong(), "itemType", itemType),
                "AssetItemSubscription", space, "itemType", List.of(itemType));
    }

    /** thumbnail, format/{name}[/download|/stream] and format/{name}/content/{path...}. */
    private MockResponse assetBinary(Req r, JsonObject asset, List<String> rest) {
        long id = asset.get("id").getAsLong();
        Store.Blob blob = null;
        if (rest.equals(List.of("thumbnail"))) {
            Store.Blob source = store.blobs.get(id + "/source");
            blob = store.blobs.getOrDefault(id + "/thumbnail", source != null && source.mime().startsWith("image/") ? source : null);
        } else if (rest.get(0).equals("format") && rest.size() >= 2) {
            String key = id + "/" + rest.get(1);
            if (rest.size() == 2 || (rest.size() == 3 && List.of("download", "stream").contains(rest.get(2)))) blob = store.blobs.get(key);
            else if (rest.get(2).equals("content")) blob = store.blobs.get(key + "/" + String.join("/", rest.subList(3, rest.size())));
        }
        if (blob == null) throw notFound("Asset " + id + " holds no " + String.join("/", rest));
        return bytes(blob, r.url.queryParameterNames().contains("download") || rest.contains("download"));
    }

    // comments

    private JsonObject findComment(Store.Space space, String id) {
        JsonObject c = store.comments.get(Long.parseLong(id));
        if (c == null || !space.key().equals(str(c, "_space"))) throw notFound("No comment " + id);
        return c;
    }

    /** A stored comment as the client reads it, its responses nested as children. */
    private JsonObject commentOut(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.remove("_space");
        out.remove("_parent");
        out.add("children", array(store.comments.values().stream().filter(child -> c.get("id").equals(child.get("_parent")))
                .sorted(Comparator.comparingLong(child -> child.get("id").getAsLong())).map(this::commentOut).toList()));
        return out;
    }

    private static String text(Req r) {
        String text = str(r.jsonObject(), "text");
        if (text == null || text.isBlank()) throw new Fail(400, "empty_text", "A comment needs a text");
        return text;
    }

    private MockResponse createComment(Req r, Store.Space space, String mainContext, List<String> contexts, Long parent) {
        JsonObject profile = user(r).profile();
        long id = store.newId();
        JsonObject c = obj("id", id, "text", text(r), "mainContext", mainContext, "additionalContexts", contexts, "created", Store.now(),
                "author", obj("id", profile.get("id"), "username", profile.get("username"), "firstname", profile.get("firstname"), "lastname", profile.get("lastname")),
                "state", "ACTIVE", "_space", space.key(), "_parent", parent);
        store.comments.put(id, c);
        postingEvent("PostingCreatedEvent", space, c);
        return created("api/scope/" + space.key() + "/comment/" + id, commentOut(c));
    }

    private MockResponse comment(Req r, Store.Space space, JsonObject c) {
        if (r.method.equals("GET")) return json(200, commentOut(c));
        Store.Principal who = user(r);
        if (c.getAsJsonObject("author").get("id").getAsLong() != who.id() && !store.isAdmin(who, space)) {
            throw new Fail(403, "forbidden", "Only the author or an admin may change this comment");
        }
        switch (r.method) {
            case "PUT" -> {
                c.addProperty("text", text(r));
                c.addProperty("lastEdited", Store.now());
                postingEvent("PostingChangedEvent", space, c);
                return json(200, commentOut(c));
            }
            case "DELETE" -> {
                c.addProperty("state", "DELETED");
                postingEvent("PostingDeletedEvent", space, c);
                return new MockResponse().setResponseCode(204);
            }
            default -> throw new Fail(405, "method_not_allowed", r.method + " is not supported here");
        }
    }

    private void postingEvent(String type, Store.Space space, JsonObject c) {
        List<String> contexts = new ArrayList<>(List.of(str(c, "mainContext")));
        c.getAsJsonArray("additionalContexts").forEach(x -> contexts.add(x.getAsString()));
        publish(obj("messageType", type, "spaceKey", space.key(), "id", str(c, "id"), "text", str(c, "text")), "PostingSubscription", space, "contexts", contexts);
    }

    // workflows

    private MockResponse workflow(Req r, Store.Space space, String name) {
        JsonElement body = r.body.length == 0 ? new JsonObject() : r.json();
        String newSpace = null;
        if (name.equals("accountAction")) accountAction(r, space, body.getAsJsonObject());
        if (name.equals(store.spaceCreationWorkflow)) {
            String spaceName = str(body.getAsJsonObject(), "name");
            if (spaceName == null || spaceName.isBlank()) throw new Fail(400, "missing_name", "A new space needs a name");
            newSpace = store.createSpace(spaceName.trim(), str(space.scope(), "defaultLanguage"), user(r)).key();
        }
        long id = store.newId();
        JsonObject call = obj("id", id, "workflow", name, "space", space.key(), "account", r.who.id(), "body", body, "created", Store.now(), "spaceKey", newSpace);
        store.workflowCalls.add(call);
        return created("api/scope/" + space.key() + "/workflow/" + name + "/" + id, call);
    }

    /** invite (account = e-mail; an unknown address gets a new account), delete|remove and admin|makeAdmin (account = id). */
    private void accountAction(Req r, Store.Space space, JsonObject body) {
        if (!store.isAdmin(user(r), space)) throw new Fail(403, "forbidden", "Only an admin of '" + space.key() + "' may manage its accounts");
        String action = String.valueOf(str(body, "action")), account = String.valueOf(str(body, "account"));
        if (action.equals("invite")) {
            JsonObject user = store.users.stream().filter(u -> account.equalsIgnoreCase(str(u.getAsJsonObject("profile"), "email"))).findFirst().orElse(null);
            if (user == null) {
                if (!account.contains("@")) throw new Fail(400, "invalid_email", "'" + account + "' is no e-mail address");
                user = obj("profile", obj("id", store.newId(), "username", account, "email", account, "isAdmin", false));
                store.users.add(user);
            }
            space.members().putIfAbsent(user.getAsJsonObject("profile").get("id").getAsLong(), "member");
            return;
        }
        long id = Long.parseLong(account);
        if (!space.members().containsKey(id)) throw notFound("Account " + id + " is no member of '" + space.key() + "'");
        switch (action) {
            case "delete", "remove" -> space.members().remove(id);
            case "admin", "makeAdmin" -> space.members().put(id, "admin");
            default -> throw new Fail(400, "unknown_action", "Unknown account action '" + action + "'");
        }
    }

    // answers

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse error(int status, String code, String path, String message) {
        return json(status, obj("code", code, "path", path, "message", message));
    }

    private MockResponse created(String path, JsonObject body) {
        return json(201, body).setHeader("Location", baseUrl() + path);
    }

    private static MockResponse bytes(Store.Blob blob, boolean download) {
        MockResponse res = new MockResponse().setResponseCode(200).setHeader("Content-Type", blob.mime()).setBody(new Buffer().write(blob.data()));
        if (download) res.setHeader("Content-Disposition", "attachment; filename=\"" + (blob.filename() == null ? "download" : blob.filename()) + "\"");
        return res;
    }
}
