// Backend stand-in: the content backend's in-memory state, seeded from stubs/server/data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Store {

    /** Stored bytes of an asset format, a format's content file or an avatar. */
    record Blob(byte[] data, String mime, String filename) {}

    /** Whoever a request speaks for: a user ({password, profile, contentGroups}) or an app client; a user logged in through an app has both. */
    record Principal(JsonObject user, JsonObject app) {
        JsonObject profile() { return user != null ? user.getAsJsonObject("profile") : app.getAsJsonObject("account"); }

        long id() { return profile().get("id").getAsLong(); }
    }

    record Token(Principal who, long expires) {}

    record Space(JsonObject scope, Map<Long, String> members, List<JsonObject> items, List<JsonObject> assets, JsonObject structure) {
        String key() { return scope.get("scopeKey").getAsString(); }
    }

    final JsonObject instance;
    final JsonArray itemTypes;
    final List<JsonObject> apps = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, Space> spaces = new LinkedHashMap<>();
    final Map<Long, JsonObject> comments = new LinkedHashMap<>(); // flat; "_space" and "_parent" are kept internally
    final Map<String, Blob> blobs = new HashMap<>(); // "<assetId>/<format>" and "<assetId>/<format>/<content path>"
    final Map<Long, Blob> avatars = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Principal> refreshTokens = new HashMap<>();
    final List<JsonObject> workflowCalls = new ArrayList<>();
    final long tokenLifetimeSeconds;
    final String spaceCreationWorkflow;
    String updateCurrent, updateMin, updateLocation;
    boolean updateForced;
    private long nextId;

    Store(Path dataFile) {
        JsonObject data;
        try {
            data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub server data " + dataFile.toAbsolutePath(), e);
        }
        nextId = maxId(data) + 1;
        instance = data.getAsJsonObject("instance");
        itemTypes = data.getAsJsonArray("itemTypes");
        tokenLifetimeSeconds = data.get("tokenLifetimeSeconds").getAsLong();
        spaceCreationWorkflow = data.get("spaceCreationWorkflow").getAsString();
        data.getAsJsonArray("apps").forEach(a -> apps.add(a.getAsJsonObject()));
        data.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        JsonObject update = data.getAsJsonObject("appUpdate");
        if (update != null) {
            updateCurrent = str(update, "currentVersion");
            updateMin = str(update, "minVersion");
            updateLocation = str(update, "location");
            updateForced = "true".equals(str(update, "forced"));
        }
        for (JsonElement e : data.getAsJsonArray("spaces")) {
            JsonObject seed = e.getAsJsonObject();
            Space space = new Space(seed.getAsJsonObject("scope"), new LinkedHashMap<>(), new ArrayList<>(), new ArrayList<>(), seed.getAsJsonObject("structure"));
            spaces.put(space.key(), space);
            seed.getAsJsonObject("members").entrySet().forEach(m -> space.members.put(
                    userByName(m.getKey()).getAsJsonObject("profile").get("id").getAsLong(), m.getValue().getAsString()));
            seed.getAsJsonArray("items").forEach(i -> space.items.add(i.getAsJsonObject()));
            for (JsonElement a : seed.getAsJsonArray("assets")) {
                JsonObject asset = a.getAsJsonObject();
                asset.getAsJsonArray("formats").forEach(f -> takeSeedBinaries(asset, space.key(), f.getAsJsonObject()));
                space.assets.add(asset);
            }
            for (JsonElement c : seed.getAsJsonArray("comments")) {
                JsonObject comment = c.getAsJsonObject();
                comment.addProperty("_space", space.key());
                if (comment.has("parent")) comment.add("_parent", comment.remove("parent"));
                comments.put(comment.get("id").getAsLong(), comment);
            }
        }
    }

    /** Moves a seeded format's bytes ("text", "base64", "content" files, a binary one as {"base64": ...}) into the blob store and fills in its size and URI. */
    private void takeSeedBinaries(JsonObject asset, String space, JsonObject format) {
        String key = asset.get("id").getAsLong() + "/" + format.get("name").getAsString();
        byte[] data = format.has("base64") ? Base64.getDecoder().decode(format.remove("base64").getAsString())
                : format.has("text") ? format.remove("text").getAsString().getBytes(StandardCharsets.UTF_8) : null;
        if (data != null) {
            blobs.put(key, new Blob(data, format.get("mimeType").getAsString(), str(format, "filename")));
            format.addProperty("size", data.length);
        }
        JsonElement content = format.remove("content");
        if (content != null) {
            for (Map.Entry<String, JsonElement> file : content.getAsJsonObject().entrySet()) {
                JsonElement v = file.getValue();
                byte[] bytes = v.isJsonObject() && v.getAsJsonObject().has("base64") ? Base64.getDecoder().decode(v.getAsJsonObject().get("base64").getAsString())
                        : (v.isJsonPrimitive() ? v.getAsString() : v.toString()).getBytes(StandardCharsets.UTF_8);
                blobs.put(key + "/" + file.getKey(), new Blob(bytes, mimeOf(file.getKey()), file.getKey()));
            }
        }
        if (!format.has("downloadUri")) format.addProperty("downloadUri", "/api/scope/" + space + "/asset/" + key.replace("/", "/format/") + "?download");
    }

    private static long maxId(JsonElement e) {
        long max = 0;
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) max = Math.max(max, maxId(c));
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
            JsonElement v = c.getValue();
            boolean id = c.getKey().equals("id") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber();
            max = Math.max(max, id ? v.getAsLong() : maxId(v));
        }
        return max;
    }

    long newId() { return nextId++; }

    // JSON helpers

    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    static String str(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** A JSON object of key/value pairs; null values are left out, lists become arrays. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement j) o.add((String) kv[i], j);
            else if (v instanceof Number n) o.add((String) kv[i], new JsonPrimitive(n));
            else if (v instanceof Boolean b) o.add((String) kv[i], new JsonPrimitive(b));
            else if (v instanceof List<?> l) o.add((String) kv[i], new Gson().toJsonTree(l));
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static String mimeOf(String filename) {
        String f = filename == null ? "" : filename.toLowerCase(Locale.ROOT);
        String ext = f.substring(f.lastIndexOf('.') + 1);
        return Map.of("json", "application/json", "pdf", "application/pdf", "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg",
                "gif", "image/gif", "svg", "image/svg+xml", "mp4", "video/mp4").getOrDefault(ext, "application/octet-stream");
    }

    // auth

    JsonObject userByName(String username) {
        return users.stream().filter(u -> username.equals(str(u.getAsJsonObject("profile"), "username"))).findFirst().orElse(null);
    }

    JsonObject userById(long id) {
        return users.stream().filter(u -> u.getAsJsonObject("profile").get("id").getAsLong() == id).findFirst().orElse(null);
    }

    JsonObject app(String clientId) {
        return apps.stream().filter(a -> a.get("clientId").getAsString().equals(clientId)).findFirst().orElse(null);
    }

    /** Issues an access and a refresh token for who; the answer is the token endpoint's JSON. */
    JsonObject issue(Principal who, String grantType) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(access, new Token(who, System.currentTimeMillis() + tokenLifetimeSeconds * 1000));
        refreshTokens.put(refresh, who);
        return obj("access_token", access, "token_type", "Bearer", "expires_in", tokenLifetimeSeconds, "refresh_token", refresh, "grand_token", grantType);
    }

    /** The principal of an Authorization header (Bearer token or Basic user:password), or null. */
    Principal principal(String authorization) {
        if (authorization == null) return null;
        if (authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            Token t = tokens.get(authorization.substring(7).trim());
            return t == null || t.expires() < System.currentTimeMillis() ? null : t.who();
        }
        if (authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            String[] up = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            JsonObject user = userByName(up[0]);
            if (user != null && up.length == 2 && up[1].equals(str(user, "password"))) return new Principal(user, null);
        }
        return null;
    }

    // spaces

    boolean canAccess(Principal p, Space s) {
        return "true".equals(str(s.scope(), "publicApi")) || (p.user() != null && s.members().containsKey(p.id()));
    }

    boolean isAdmin(Principal p, Space s) {
        return p.user() != null && ("admin".equals(s.members().get(p.id())) || "true".equals(str(p.profile(), "isAdmin")));
    }

    JsonArray scopesOf(Principal p) {
        return array(spaces.values().stream().filter(s -> canAccess(p, s)).map(s -> s.scope().deepCopy()).toList());
    }

    /** A profile as the client's Me JSON; with a space, isAdmin tells the role in it. */
    JsonObject me(Principal p, Space space) {
        JsonObject me = obj("firstname", "", "lastname", "", "authorities", List.of(), "hasAvatar", false, "isAdmin", false);
        p.profile().entrySet().forEach(e -> me.add(e.getKey(), e.getValue()));
        if (space != null) me.addProperty("isAdmin", "admin".equals(space.members().get(p.id())));
        me.add("accessibleScopes", scopesOf(p));
        return me;
    }

    Space createSpace(String name, String language, Principal owner) {
        String base = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        if (base.isEmpty()) base = "space";
        String key = base;
        for (int n = 2; spaces.containsKey(key); n++) key = base + "-" + n;
        JsonObject scope = obj("urlKey", key, "scopeKey", key, "name", name, "description", "", "defaultLanguage", language, "visible", true,
                "publicApi", false, "features", List.of("spApp", "comments"), "isProxySendAuthHeader", false);
        Space space = new Space(scope, new LinkedHashMap<>(), new ArrayList<>(), new ArrayList<>(), null);
        space.members().put(owner.id(), "admin");
        spaces.put(key, space);
        return space;
    }
}
