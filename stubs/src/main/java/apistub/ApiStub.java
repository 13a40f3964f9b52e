// A stand-in for the app's API server (base http://api.example/api/, interface
// app/data/api/ApiService.kt). It serves every ApiService path under /api/ on 127.0.0.1 only,
// answering with JSON shaped as the Kotlin response classes read it. The catalogue (home
// config, menus, contents, products, books, competitions, messages, vouchers) comes from
// api-data.json; users and all they change live in memory and are gone when it stops.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Start it with {@link #start(int)} (port 0 picks a free one) and end it with {@link #stop()}, or
 * run {@code main [port]} (default 8080). Calls are handled one at a time.
 */
public final class ApiStub {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The game SDK's sign key, co.abrstudio.SIGN_KEY of the app's manifest. */
    private static final String SDK_SIGN_KEY = "YOUR_SIGN_KEY";

    /** Each path's first segment (lower case) and how many segments follow it. */
    private static final Map<String, Integer> PATHS = new HashMap<>();

    static {
        String[] p = ("appconfig 1 userprofile 2 appusersub 2 appuserconfirm 3 competitions 1 messageview 1 "
                + "usercontentlike 2 vocheruserstatus 2 confirmfaktor 2 answer 3 appproductbytoken 2 "
                + "useractiveproduct 1 usersekkeupdate 2 ip2location 2 appproduct 2 appproductbygroup 2 "
                + "userproduct 2 userkarnameh 2 usercompetition 2 usermessage 1 message 1 userprofileupdate 2 "
                + "useroldprofile 2 userquestion 2 usercontentview 2 content 1 randomcontent 1 books 1 "
                + "booksofuser 1 bookdetails 1 bookcreatefaktor 2 bookconfirmfaktor 2 menu 1 usersekkestatus 1 "
                + "search 1").split(" ");
        for (int i = 0; i < p.length; i += 2) PATHS.put(p[i], Integer.parseInt(p[i + 1]));
    }

    private final HttpServer server;
    private final JsonObject d;
    private final Map<String, JsonObject> rows = new HashMap<>(), contents = new LinkedHashMap<>(),
            products = new LinkedHashMap<>(), books = new LinkedHashMap<>(), questions = new HashMap<>(),
            messages = new HashMap<>();
    private final Map<String, String> quizOf = new HashMap<>(); // question token -> competition token
    private final Map<String, User> users = new LinkedHashMap<>(); // by token
    private final Map<String, Faktor> faktors = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(); // mobile -> code sent by AppUserSub
    private final java.util.Random random = new java.util.Random();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, Integer> voucherUses = new HashMap<>(), reads = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>(); // by path name, for tests that check nothing was sent
    private final Map<String, User> oldUsers = new HashMap<>(); // the older screens' users, by mobile
    private final Map<String, Set<String>> topics = new HashMap<>(); // push topics by token (see iid)
    private final Map<String, JsonElement> installedApps = new HashMap<>(); // the game SDK's reports, by install id (see play)
    private final Set<String> paidRefs = new HashSet<>(); // gateway references a test marked paid (see pay)
    private int lastId;

    private static final class User {
        final JsonObject json; // the "user" object of the responses
        final Set<String> products = new LinkedHashSet<>(), books = new LinkedHashSet<>(), liked = new HashSet<>(),
                viewed = new HashSet<>(), vouchers = new HashSet<>(), collected = new HashSet<>();
        final Map<String, Answer> answers = new HashMap<>(); // by question token
        final JsonArray messages = new JsonArray();
        int videoad;

        User(JsonObject json) { this.json = json; }
        int coins() { return json.get("sekke").getAsInt(); }
        void addCoins(int n) { json.addProperty("sekke", coins() + n); }
    }

    private record Answer(String quiz, boolean right, LocalDate day) {}

    private static final class Faktor {
        final String token = UUID.randomUUID().toString();
        final User user;
        final JsonObject item; // a product or a book
        final boolean book;
        boolean paid;
        int percent;
        String ref = "", date = "";

        Faktor(User user, JsonObject item, boolean book) { this.user = user; this.item = item; this.book = book; }

        JsonObject json(boolean valid) { // UserProductResult
            String price = str(item, "price");
            JsonObject o = new JsonObject();
            o.addProperty("isvalid", valid);
            o.addProperty("status", valid);
            o.addProperty("faktortoken", valid ? token : null);
            o.addProperty("pprice", price);
            o.addProperty("pname", str(item, "name"));
            o.addProperty("pstatus", paid ? "1" : "0");
            o.addProperty("usermob", str(user.json, "mobilephone"));
            o.addProperty("payamount", String.valueOf(Integer.parseInt(price) * (100 - percent) / 100));
            o.addProperty("vocheramount", "0");
            o.addProperty("vocherpercent", String.valueOf(percent));
            o.addProperty("bankrefferal", ref);
            o.addProperty("paymantdate", date);
            return o;
        }
    }

    /** A path, id or user token the stand-in does not know: answered with 404. */
    private static final class Missing extends RuntimeException {
        Missing(String message) { super(message, null, false, false); }
    }

    private ApiStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try (java.io.InputStream in = ApiStub.class.getResourceAsStream("/api-data.json")) { // its media are files of this stand-in (see handle)
            d = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("http://media.example/", "http://127.0.0.1:" + port() + "/media/")).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("menus").entrySet())
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.putIfAbsent(str(row, "categoryid"), fill(row, "row"));
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("content").entrySet())
            for (JsonElement c : e.getValue().getAsJsonArray()) contents.put(str(c, "contenetid"), fill(c, "content"));
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("quizzes").entrySet()) {
            JsonObject quiz = e.getValue().getAsJsonObject();
            for (JsonElement q : quiz.getAsJsonArray("questions")) {
                q.getAsJsonObject().addProperty("truebonus", str(quiz, "truebonus"));
                q.getAsJsonObject().addProperty("falsebonus", str(quiz, "falsebonus"));
                fill(q, "question").getAsJsonArray("answers").forEach(a -> fill(a, "answer"));
                questions.put(str(q, "token"), q.getAsJsonObject());
                quizOf.put(str(q, "token"), e.getKey());
            }
        }
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("messages").entrySet())
            for (JsonElement m : e.getValue().getAsJsonArray()) messages.put(str(m, "messageid"), fill(m, "message"));
        d.getAsJsonArray("userMessages").forEach(m -> fill(m, "message"));
        d.getAsJsonArray("products").forEach(p -> products.put(str(p, "producttoken"), p.getAsJsonObject()));
        d.getAsJsonArray("books").forEach(b -> books.put(str(b, "id"), b.getAsJsonObject()));

        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port (see {@link #port()}). */
    public static ApiStub start(int port) throws IOException {
        return new ApiStub(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give Retrofit in place of http://api.example/api/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** How many calls of this path (its first segment, lower case) have come in. */
    public synchronized int calls(String name) {
        return calls.getOrDefault(name, 0);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening on " + stub.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        if (path.matches("/media/[^/]+\\.(mp[34]|pdf|png|jpg)")) { // placeholders: a video's or podcast's silence, a one-page PDF, a plain image
            String ext = path.substring(path.lastIndexOf('.') + 1);
            send(ex, 200, ext.startsWith("mp") ? "audio/wav" : ext.equals("pdf") ? "application/pdf" : "image/png",
                    ext.startsWith("mp") ? silence(5) : ext.equals("pdf") ? pdf() : image(path.substring(7)));
            return;
        }
        int status = 200;
        JsonElement body;
        try {
            String method = ex.getRequestMethod();
            if (!path.startsWith("/api/") && !path.startsWith("/iid/")) throw new Missing("no such path");
            String[] p = path.substring(5).split("/", -1);
            for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            synchronized (this) {
                if (path.startsWith("/iid/")) body = iid(method, p); // Google's instance-id server (base <stand-in>/iid/)
                else if (p[0].equals("play") && method.equals("POST")) body = play(ex, path);
                else if (!method.equals("GET")) throw new Missing("no such path");
                else body = route(p[0].toLowerCase(Locale.ROOT), p);
            }
            if (body == null) {
                status = 401;
                body = result(false, status, "wrong DigitalSign");
            }
        } catch (RuntimeException e) { // a bad number or %-escape counts as an unknown path
            status = e instanceof Missing || e instanceof IllegalArgumentException ? 404 : 500;
            body = result(false, status, String.valueOf(e.getMessage()));
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** info/{token} lists the topics the messaging stand-in reported for that token: POST (subscribe) or DELETE v1/{token}/rel/topics/{topic}. */
    private JsonObject iid(String method, String[] p) {
        if (p.length == 2 && p[0].equals("info") && method.equals("GET")) {
            JsonObject t = new JsonObject();
            topics.getOrDefault(p[1], Set.of()).forEach(x -> t.add(x, obj("addDate", LocalDate.now().toString())));
            return obj("rel", obj("topics", t));
        }
        if (p.length != 5 || !p[0].equals("v1") || !p[2].equals("rel") || !p[3].equals("topics")) throw new Missing("no such path");
        Set<String> t = topics.computeIfAbsent(p[1], k -> new HashSet<>());
        if (method.equals("POST")) t.add(p[4]);
        else if (method.equals("DELETE")) t.remove(p[4]);
        else throw new Missing("no such path");
        return new JsonObject();
    }

    /**
     * The bundled game SDK's server (sdk.api.base.url: this stand-in without /api/): POST play/metainfo and
     * play/log/new, answered only when their DigitalSign is the one RequestSignInterceptor makes with the
     * manifest's sign key, else null (401). metainfo is stale when it brings the installed apps of an install
     * the stand-in holds none for (the SDK then sends its full list); a play log gets the install's id back.
     */
    private JsonObject play(HttpExchange ex, String path) {
        try {
            String posted = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), query = ex.getRequestURI().getRawQuery();
            com.sun.net.httpserver.Headers h = ex.getRequestHeaders();
            StringBuilder text = new StringBuilder("url:" + path);
            if (query != null && !query.isEmpty()) {
                String[] q = query.split("&");
                java.util.Arrays.sort(q);
                text.append('?').append(String.join("&", q));
            }
            text.append(",header:");
            for (String name : "X-AppInstallId X-ApiKey X-PlayId X-DeviceInfo X-DataVersion Authorization X-SdkVersion Time".split(" "))
                if (h.getFirst(name) != null) text.append(name).append(h.getFirst(name));
            java.util.Base64.Encoder b64 = java.util.Base64.getEncoder();
            String inner = b64.encodeToString(text.append(",body:").append(posted).toString().replace(" ", "").replace("\n", "").getBytes(StandardCharsets.UTF_8));
            byte[] sign = java.security.MessageDigest.getInstance("SHA-256").digest((SDK_SIGN_KEY + inner + SDK_SIGN_KEY).getBytes(StandardCharsets.UTF_8));
            if (!b64.encodeToString(sign).equals(h.getFirst("DigitalSign"))) return null;
            calls.merge(path.substring(5), 1, Integer::sum);
            String install = h.getFirst("X-AppInstallId");
            if (path.endsWith("/log/new")) return obj("appInstallId", install);
            JsonElement apps = JsonParser.parseString(posted).getAsJsonObject().get("installedApps");
            JsonObject o = new JsonObject();
            o.addProperty("stale", apps != null && installedApps.put(install, apps) == null);
            return o;
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** p[0] is the path's first segment, p[1..] its parameters (the app token included). */
    private JsonElement route(String name, String[] p) {
        if (name.equals("old")) return old(java.util.Arrays.stream(p).skip(1).filter(x -> !x.isEmpty()).toArray(String[]::new));
        calls.merge(name, 1, Integer::sum);
        Integer n = PATHS.get(name);
        if (n == null || n != p.length - 1) throw new Missing("no such path");
        return switch (name) {
            case "appconfig" -> d.get("appconfig");
            case "userprofile" -> newUser(p[2]);
            case "useroldprofile" -> oldProfile(p[2]);
            case "appusersub" -> subscribe(p[2]);
            case "appuserconfirm" -> confirm(p[2], p[3]);
            case "userprofileupdate" -> updateProfile(user(p[1]), p[2]);
            case "ip2location" -> obj("country_code", System.getProperty("api.country", str(d, "countryCode"))); // this machine's country
            case "usersekkestatus" -> obj("sekkeresult", arr(coinStatus(user(p[1]))));
            case "usersekkeupdate" -> updateCoins(user(p[1]), p[2]);
            case "menu" -> menu(p[1]);
            case "content" -> with(obj("root", arr(row(p[1]))), "content", list("content", p[1]));
            case "randomcontent" -> randomContent(p[1]);
            case "search" -> search(p[1]);
            case "usercontentview" -> view(p[1], user(p[2]));
            case "usercontentlike" -> like(p[1], user(p[2]));
            case "userkarnameh" -> karnameh(p[1], user(p[2]));
            case "appproduct" -> productList(null, null);
            case "appproductbygroup" -> productList("0".equals(p[2]) ? null : "grouptoken", p[2]);
            case "appproductbytoken" -> productList("offertoken", p[2]);
            case "useractiveproduct" -> activeProducts(user(p[1]));
            case "userproduct" -> userProduct(product(p[1]), user(p[2]));
            case "confirmfaktor" -> confirmFaktor(faktor(p[1]), p[2]);
            case "vocheruserstatus" -> obj("vusresult", arr(voucherStatus(p[1], user(p[2]))));
            case "books" -> bookList(p[1]);
            case "booksofuser" -> userBooks(user(p[1]));
            case "bookdetails" -> book(p[1]);
            case "bookcreatefaktor" -> bookFaktor(book(p[1]), user(p[2]));
            case "bookconfirmfaktor" -> obj("userproductresult", arr(faktor(p[1]).json(pay(faktor(p[1]), p[2]) == null)));
            case "competitions" -> with(ok(""), "competitionsdata", list("competitions", p[1]));
            case "usercompetition" -> userCompetition(p[1], user(p[2]));
            case "userquestion" -> nextQuestion(p[1], user(p[2]));
            case "answer" -> answer(p[1], p[2], user(p[3]));
            case "message" -> obj("message", list("messages", p[1]));
            case "usermessage" -> obj("message", user(p[1]).messages);
            default -> markRead(p[1]); // messageview
        };
    }

    // Users and profile

    private JsonObject newUser(String what) {
        if (!"newuser".equals(what)) throw new Missing("no such path");
        JsonObject j = blankUser();
        String token = UUID.randomUUID().toString();
        j.addProperty("userid", String.valueOf(++lastId));
        j.addProperty("usertoken", token);
        j.addProperty("sekke", coins("start"));
        j.addProperty("createdate", LocalDate.now().toString());
        User u = new User(j);
        for (JsonElement m : d.getAsJsonArray("userMessages")) { // every new user gets these, under ids of their own
            JsonObject copy = m.getAsJsonObject().deepCopy();
            copy.addProperty("messageid", str(m, "messageid") + lastId);
            u.messages.add(copy);
            messages.put(str(copy, "messageid"), copy);
        }
        users.put(token, u);
        JsonObject r = with(ok("user created"), "user", j);
        r.addProperty("token", token);
        return r;
    }

    private User user(String token) {
        User u = users.get(token);
        if (u == null) throw new Missing("no such user");
        return u;
    }

    private static JsonObject blankUser() {
        JsonObject j = new JsonObject();
        for (String k : "userid fullname mobilephone birthday birthmonth birthyear school city usertoken createdate".split(" "))
            j.addProperty(k, "");
        for (String k : "sex isconfirm avatar".split(" ")) j.addProperty(k, "0");
        j.addProperty("sekke", 0);
        return j;
    }

    /** The user whose mobile ends in the same 10 digits; else a user with an empty token, which the app reads as none. */
    private JsonObject oldProfile(String mobile) {
        String m = mobile(mobile);
        for (User u : users.values())
            if (m != null && m.equals(mobile(str(u.json, "mobilephone")))) return with(ok(""), "user", u.json);
        return with(result(false, 201, "no such user"), "user", blankUser());
    }

    /** Stands for sending an SMS: a new 5-digit code for the number, kept for confirm and written to the log. */
    private JsonObject subscribe(String mobile) {
        String m = mobile(mobile);
        if (m == null) return result(false, 201, "invalid mobile number");
        String code = String.valueOf(10000 + random.nextInt(90000));
        codes.put(m, code);
        System.out.println("API stand-in: verification code for 0" + m + ": " + code);
        return ok("code sent");
    }

    /** The code last sent to this number and not yet used (what a tester reads in the log). */
    public synchronized String sentCode(String mobile) {
        return codes.get(mobile(mobile));
    }

    /** The path carries no user token, so the number itself is marked verified, with the users that have it. */
    private JsonObject confirm(String mobile, String code) {
        String m = mobile(mobile);
        if (m == null || !code.equals(codes.get(m))) return result(false, 201, "wrong code");
        codes.remove(m);
        verified.add(m);
        for (User u : users.values()) if (m.equals(mobile(str(u.json, "mobilephone")))) u.json.addProperty("isconfirm", "1");
        return ok("mobile verified");
    }

    /**
     * Nine fields joined by '-': name-mobile-day-month-year-sex-city-avatar-class. The literals
     * updateUserProfileBasic puts in place of fields it does not send leave those unchanged. The
     * first update earns the profile coins (the app adds them itself in ProfileSyncAction).
     */
    private JsonObject updateProfile(User u, String fields) {
        String[] f = fields.split("-", -1);
        if (f.length != 9) return result(false, 201, "expected 9 fields joined by '-'");
        String[] keys = {"fullname", "mobilephone", "birthday", "birthmonth", "birthyear", "sex", "city", "avatar", "wclass"};
        String[] unsent = {"n", null, "bd", "bm", "by", null, "ci", "av", null};
        for (int i = 0; i < 9; i++) if (!f[i].equals(unsent[i])) u.json.addProperty(keys[i], f[i]);
        u.json.addProperty("isconfirm", verified.contains(mobile(f[1])) ? "1" : "0");
        if (u.collected.add("profile")) u.addCoins(coins("profile"));
        return with(ok("profile saved"), "user", u.json);
    }

    // Coins

    private JsonObject coinStatus(User u) {
        JsonObject s = new JsonObject();
        s.addProperty("fullprofile", u.collected.contains("profile"));
        s.addProperty("instagram", u.collected.contains("instagram"));
        s.addProperty("sekke", u.coins());
        s.addProperty("telegram", u.collected.contains("telegram"));
        s.addProperty("videoad", u.videoad);
        return s;
    }

    /**
     * instagram / telegram: coins once each, then 202 (the app takes 100 and 202 as collected);
     * videoad: coins per rewarded ad; g{n}: gains n (lucky wheel); oc{n}-{content}: spends n, or
     * 201 when the user has fewer.
     */
    private JsonObject updateCoins(User u, String which) {
        JsonObject r;
        if (which.equals("instagram") || which.equals("telegram")) {
            boolean first = u.collected.add(which);
            if (first) u.addCoins(coins(which));
            r = first ? ok("coins added") : result(true, 202, "already collected");
        } else if (which.equals("videoad")) {
            u.videoad++;
            u.addCoins(coins("videoad"));
            r = ok("coins added");
        } else if (which.matches("g\\d+")) {
            u.addCoins(Integer.parseInt(which.substring(1)));
            r = ok("coins added");
        } else if (which.matches("oc\\d+-.*")) {
            int n = Integer.parseInt(which.substring(2, which.indexOf('-')));
            if (u.coins() < n) {
                r = result(false, 201, "not enough coins");
            } else {
                u.addCoins(-n);
                r = ok("content unlocked");
            }
        } else {
            throw new Missing("no such coin action");
        }
        return with(r, "user", u.json);
    }

    private int coins(String what) {
        return d.getAsJsonObject("coins").get(what).getAsInt();
    }

    // Menus and contents

    private JsonObject menu(String id) {
        JsonArray sub = new JsonArray();
        list("menus", id).forEach(r -> sub.add(row(str(r, "categoryid"))));
        return with(with(ok(""), "root", arr(row(id))), "subroot", sub);
    }

    /** The menu row of this id with its content count, or a bare row for an id no menu lists. */
    private JsonObject row(String id) {
        JsonObject r = rows.containsKey(id) ? rows.get(id).deepCopy() : fill(obj("categoryid", id), "row");
        if (!r.has("name")) {
            r.addProperty("name", "");
            r.addProperty("sortorder", 0);
            r.addProperty("image", "");
        }
        r.addProperty("contentcount", list("content", id).size());
        return r;
    }

    private JsonObject randomContent(String id) {
        List<JsonElement> items = new ArrayList<>();
        list("content", id).forEach(items::add);
        Collections.shuffle(items);
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return with(obj("root", arr(row(id))), "content", out);
    }

    private JsonObject search(String q) {
        String s = q.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject c : contents.values())
            if (!s.isEmpty() && (str(c, "title") + " " + str(c, "description")).toLowerCase(Locale.ROOT).contains(s)) out.add(c);
        JsonObject root = row("");
        root.addProperty("name", q);
        return with(obj("root", arr(root)), "content", out);
    }

    private JsonObject view(String contentId, User u) {
        JsonObject c = content(contentId);
        c.addProperty("viewcount", c.get("viewcount").getAsInt() + 1);
        u.viewed.add(contentId);
        return ok("view counted");
    }

    /** A second like is refused, so the app does not count it again. */
    private JsonObject like(String contentId, User u) {
        JsonObject c = content(contentId);
        if (!u.liked.add(contentId)) return result(false, 202, "already liked");
        c.addProperty("likecount", c.get("likecount").getAsInt() + 1);
        return ok("liked");
    }

    /** Per row of menu {level}: the contents under it (sub-menus included) and how many the user has viewed. */
    private JsonObject karnameh(String level, User u) {
        JsonArray out = new JsonArray();
        for (JsonElement r : list("menus", level)) {
            List<String> ids = new ArrayList<>();
            contentIds(str(r, "categoryid"), ids);
            JsonObject k = new JsonObject();
            k.addProperty("darsname", str(r, "name"));
            k.addProperty("darsid", str(r, "categoryid"));
            k.addProperty("allcontent", ids.size());
            k.addProperty("userview", (int) ids.stream().filter(u.viewed::contains).count());
            out.add(k);
        }
        return with(ok(""), "karnamehresult", out);
    }

    private void contentIds(String id, List<String> out) {
        list("content", id).forEach(c -> out.add(str(c, "contenetid")));
        list("menus", id).forEach(r -> contentIds(str(r, "categoryid"), out));
    }

    private JsonObject content(String id) {
        JsonObject c = contents.get(id);
        if (c == null) throw new Missing("no such content");
        return c;
    }

    // Store: products, faktors, vouchers

    /** All products, or those whose {key} is {value}. */
    private JsonObject productList(String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonObject p : products.values()) if (key == null || !value.isEmpty() && value.equals(str(p, key))) out.add(p); // no token, no offer
        return with(ok(""), "product", out);
    }

    private JsonObject activeProducts(User u) {
        JsonArray out = new JsonArray();
        u.products.forEach(t -> out.add(products.get(t)));
        return with(ok(""), "product", out);
    }

    private JsonObject product(String token) {
        JsonObject p = products.get(token);
        if (p == null) throw new Missing("no such product");
        return p;
    }

    /** A faktor (invoice) to pay for; refused for a product the user already has (coin packs can be bought again). */
    private JsonObject userProduct(JsonObject p, User u) {
        Faktor f = new Faktor(u, p, false);
        boolean owned = u.products.contains(str(p, "producttoken"));
        if (!owned) faktors.put(f.token, f);
        return obj("userproductresult", arr(f.json(!owned)));
    }

    private JsonObject confirmFaktor(Faktor f, String ref) {
        String error = pay(f, ref);
        return error != null ? result(false, 201, error) : with(ok("payment confirmed"), "Product", arr(f.item));
    }

    private JsonObject bookFaktor(JsonObject b, User u) {
        Faktor f = new Faktor(u, b, true);
        boolean owned = u.books.contains(str(b, "id"));
        if (!owned) faktors.put(f.token, f);
        return obj("userfaktorresult", arr(f.json(!owned)));
    }

    /**
     * Marks the faktor paid and gives the user what it is for: a book, a product, or a coin
     * pack's coins. A gateway's or store's reference pays only once a test's own call
     * ({@link #setPaidForTest}) marked it paid, and only one faktor; "100vocher-{code}" needs a
     * usable 100% voucher and uses it up. Confirming again changes nothing. Returns why it
     * failed, or null.
     */
    private String pay(Faktor f, String ref) {
        if (f.paid) return null;
        if (ref.isEmpty()) return "no payment reference";
        if (!ref.startsWith("100vocher-") && !paidRefs.remove(ref)) return "not paid";
        if (ref.startsWith("100vocher-")) {
            String code = ref.substring("100vocher-".length());
            if (!voucherUsable(code, f.user) || voucher(code).get("vocherpercent").getAsInt() != 100) return "voucher not usable";
            f.user.vouchers.add(code);
            voucherUses.merge(code, 1, Integer::sum);
            f.percent = 100;
        }
        f.paid = true;
        f.ref = ref;
        f.date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        int coins = f.item.has("sekke") ? f.item.get("sekke").getAsInt() : 0;
        if (f.book) f.user.books.add(str(f.item, "id"));
        else if (coins > 0) f.user.addCoins(coins);
        else f.user.products.add(str(f.item, "producttoken"));
        return null;
    }

    /** For tests only: the gateway (or the app store) took a payment under this reference. */
    public synchronized void setPaidForTest(String ref) {
        paidRefs.add(ref);
    }

    /** For tests only: a voucher of this percent, usable once (the data holds no 100% one). */
    public synchronized void addVoucherForTest(String code, int percent) {
        JsonObject v = obj("vochername", code);
        v.addProperty("vocherpercent", percent);
        v.addProperty("vocheramount", 0);
        v.addProperty("limit", 1);
        d.getAsJsonObject("vouchers").add(code, v);
    }

    private Faktor faktor(String token) {
        Faktor f = faktors.get(token);
        if (f == null) throw new Missing("no such faktor");
        return f;
    }

    /** Only a 100% voucher is ever used up (see pay); a smaller one only changes the price the app shows. */
    private JsonObject voucherStatus(String code, User u) {
        JsonObject v = voucher(code);
        JsonObject s = v == null ? new JsonObject() : v.deepCopy();
        s.remove("limit");
        if (v == null) {
            s.addProperty("vocheramount", 0);
            s.addProperty("vochername", "");
            s.addProperty("vocherpercent", 0);
        }
        s.addProperty("isvalid", v != null);
        s.addProperty("vocherstatus", voucherUsable(code, u));
        return s;
    }

    private JsonObject voucher(String code) {
        return d.getAsJsonObject("vouchers").getAsJsonObject(code);
    }

    /** Known, not used by this user before, and used fewer times than its limit. */
    private boolean voucherUsable(String code, User u) {
        JsonObject v = voucher(code);
        return v != null && !u.vouchers.contains(code) && voucherUses.getOrDefault(code, 0) < v.get("limit").getAsInt();
    }

    // Books

    private JsonArray bookList(String category) {
        JsonArray out = new JsonArray();
        for (JsonObject b : books.values()) if (category.equals(str(b, "category"))) out.add(bookModel(b));
        return out;
    }

    private JsonArray userBooks(User u) {
        JsonArray out = new JsonArray();
        u.books.forEach(id -> out.add(bookModel(books.get(id))));
        return out;
    }

    /** BookModel: a few BookDetails fields, viewcount as a number. */
    private static JsonObject bookModel(JsonObject b) {
        JsonObject m = new JsonObject();
        for (String k : "createdate id image isfeatured likecount name writer sku".split(" ")) m.add(k, b.get(k));
        m.addProperty("viewcount", Integer.parseInt(str(b, "viewcount")));
        return m;
    }

    /** A WAV of silence (16-bit mono at 8 kHz): what ExoPlayer can play without a codec. */
    private static byte[] silence(int seconds) {
        int n = 16000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        return b.array();
    }

    /** A one-page PDF (blank, 200 x 200 points), its cross-reference table counted as it is written. */
    private static byte[] pdf() {
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Resources << >> >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A 96 x 96 PNG of one colour, the same for each kind of image: the name's letters before a digit or '-' (banner, home, m, c, sku, B …). */
    private static byte[] image(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Arrays.fill(((java.awt.image.DataBufferInt) image.getRaster().getDataBuffer()).getData(),
                name.replaceAll("[-0-9.].*", "").hashCode() & 0xFFFFFF);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject book(String id) {
        JsonObject b = books.get(id);
        if (b == null) throw new Missing("no such book");
        return b;
    }

    // Competitions: the answer with id 1 is the right one, as the app assumes (AnswerSubmitAction)

    private JsonObject quiz(String token) {
        JsonObject q = d.getAsJsonObject("quizzes").getAsJsonObject(token);
        if (q == null) throw new Missing("no such competition");
        return q;
    }

    /** {right, wrong, answered today, bonus} of the user in this competition. */
    private int[] stats(User u, String quiz) {
        JsonObject q = quiz(quiz);
        int[] s = new int[4];
        for (Answer a : u.answers.values()) {
            if (!a.quiz().equals(quiz)) continue;
            s[a.right() ? 0 : 1]++;
            if (a.day().equals(LocalDate.now())) s[2]++;
        }
        s[3] = s[0] * q.get("truebonus").getAsInt() + s[1] * q.get("falsebonus").getAsInt();
        return s;
    }

    private JsonObject userCompetition(String token, User u) {
        JsonObject q = quiz(token);
        int[] s = stats(u, token);
        int group = users.values().stream().mapToInt(x -> stats(x, token)[3]).sum();
        String last = u.answers.values().stream().filter(a -> a.quiz().equals(token))
                .map(a -> a.day().toString()).max(String::compareTo).orElse("");
        JsonObject c = new JsonObject();
        c.addProperty("allbonus", String.valueOf(s[3]));
        c.addProperty("falsebonus", str(q, "falsebonus"));
        c.addProperty("falsecount", String.valueOf(s[1]));
        c.addProperty("groupallbonus", String.valueOf(group));
        c.addProperty("groupid", str(q, "groupid"));
        c.addProperty("isvalid", true);
        c.addProperty("lastupdate", last);
        c.addProperty("name", str(q, "name"));
        c.addProperty("qperday", str(q, "qperday"));
        c.addProperty("status", true);
        c.addProperty("truebonus", str(q, "truebonus"));
        c.addProperty("truecount", String.valueOf(s[0]));
        return with(ok(""), "ucresult", arr(c));
    }

    /** The first question not answered yet, with its answers; 201 once today's quota is used, 409 when none are left. */
    private JsonObject nextQuestion(String token, User u) {
        JsonObject quiz = quiz(token);
        if (stats(u, token)[2] >= quiz.get("qperday").getAsInt()) return result(false, 201, "no more questions today");
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            if (u.answers.containsKey(str(e, "token"))) continue;
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonElement answers = q.remove("answers");
            return with(with(ok(""), "question", arr(q)), "answers", answers);
        }
        return result(false, 409, "no questions left");
    }

    /** 100 when recorded (the app tells right from wrong itself), 202 for a question answered before, 201 past today's quota. */
    private JsonObject answer(String questionToken, String answerId, User u) {
        if (!questions.containsKey(questionToken)) throw new Missing("no such question");
        String quiz = quizOf.get(questionToken);
        int code = 100;
        String message;
        if (u.answers.containsKey(questionToken)) {
            code = 202;
            message = "already answered";
        } else if (stats(u, quiz)[2] >= quiz(quiz).get("qperday").getAsInt()) {
            code = 201;
            message = "no more answers today";
        } else {
            boolean right = "1".equals(answerId);
            u.answers.put(questionToken, new Answer(quiz, right, LocalDate.now()));
            message = right ? "right answer" : "wrong answer";
        }
        JsonObject a = new JsonObject();
        a.addProperty("isvalid", String.valueOf(code == 100));
        a.addProperty("status", String.valueOf(code == 100));
        a.addProperty("allbonus", String.valueOf(stats(u, quiz)[3]));
        a.addProperty("answer", answerId);
        a.addProperty("message", message);
        a.addProperty("status_code", code);
        return obj("answerresult", arr(a));
    }

    // The older screens (ir.brilabex.arashana_zarin, app.core.data.network.ApiClient) under /api/old/:
    // the same catalogue in the older key spelling; users are known by their mobile number, and the
    // store sells the older SKUs (zm_*: a grade package 49000, a single lesson 15000).

    private JsonElement old(String[] a) {
        if (a.length == 0) throw new Missing("no such path");
        return switch (a[0] + "/" + (a.length - 1)) {
            case "subcategory/1" -> obj("SubRoot", oldRows(a[1]));
            case "content/1" -> with(obj("Root", arr(oldRow(row(a[1])))), "Content", oldContents(a[1]));
            case "base/1" -> obj("Content", oldContents(a[1])); // the contents of an exam category
            case "base/2" -> oldQuestion(nextQuestion(a[1], oldUser(a[2])));
            case "competition/1" -> obj("Competitions", list("competitions", a[1]));
            case "statistic/2" -> obj("Result", userCompetition(a[1], oldUser(a[2])).get("ucresult"));
            case "answer/3" -> oldAnswer(a[1], a[2], oldUser(a[3]));
            case "requesttoken/2" -> oldResult(subscribe(a[2]).getAsJsonArray("result").get(0).getAsJsonObject(), "Status_Code");
            case "verifytoken/3" -> oldResult(confirm(a[2], a[3]).getAsJsonArray("result").get(0).getAsJsonObject(), "Status_Code");
            case "message/0" -> with(obj("root", arr(with(with(obj("appid", "2809"), "name", "زنگ مدرسه"), "image_url", ""))), "message", list("messages", "2809"));
            case "message/1" -> markRead(a[1]);
            case "product/1" -> oldProducts(oldUser(a[1]));
            case "voucher/1" -> obj("Result", arr(voucherStatus(a[1], new User(blankUser()))));
            case "factor/1", "factor/2" -> oldFaktor(a[1], oldUser(a.length > 2 ? a[2] : "")); // the store may send no token
            case "activate/2" -> oldActivate(faktor(a[1]), a[2]);
            case "validity/2" -> obj("Result", arr(with(obj("isvalid", String.valueOf(faktors.containsKey(a[1]) && pay(faktor(a[1]), a[2]) == null)), "refid", a[2])));
            default -> throw new Missing("no such path");
        };
    }

    /** A mobile number, or any other id the older store sends in its place, names one user. */
    private User oldUser(String id) {
        String m = mobile(id);
        return oldUsers.computeIfAbsent(m == null ? id : m, k -> new User(blankUser()));
    }

    private JsonArray oldRows(String id) {
        JsonArray out = new JsonArray();
        list("menus", id).forEach(r -> out.add(oldRow(row(str(r, "categoryid")))));
        return out;
    }

    private static JsonObject oldRow(JsonObject r) {
        JsonObject o = obj("Name", str(r, "name"));
        o.addProperty("CategoryID", str(r, "categoryid"));
        o.addProperty("SortOrder", str(r, "sortorder"));
        o.addProperty("Image", str(r, "image"));
        return o;
    }

    private JsonArray oldContents(String id) {
        String[][] keys = {{"ContenetID", "contenetid"}, {"Title", "title"}, {"Description", "description"},
                {"Summary", "summary"}, {"PubDate", "pubdate"}, {"Image_URL", "image_url"}, {"Link_URL", "link_url"},
                {"Rate", "rate"}, {"CommentCount", "commentcount"}, {"File_URL", "file_url"}};
        JsonArray out = new JsonArray();
        for (JsonElement e : list("content", id)) {
            JsonObject c = contents.get(str(e, "contenetid")), o = obj("CategoryID", id);
            for (String[] k : keys) o.addProperty(k[0], str(c, k[1]));
            out.add(o);
        }
        return out;
    }

    /** The older screens are told whether the answer was right ("Answer": "true"/"false"). */
    private JsonObject oldAnswer(String question, String answerId, User u) {
        JsonObject r = answer(question, answerId, u).getAsJsonArray("answerresult").get(0).getAsJsonObject();
        Answer given = u.answers.get(question);
        r.addProperty("answer", String.valueOf(given != null && given.right()));
        return oldResult(r, "Status_code");
    }

    private static JsonObject oldQuestion(JsonObject next) {
        if (!next.has("question")) return oldResult(next.getAsJsonArray("result").get(0).getAsJsonObject(), "Status_code");
        return with(obj("Question", next.get("question")), "Answers", next.get("answers"));
    }

    /** A result in the older spelling; the two older callers spell the code's key differently. */
    private static JsonObject oldResult(JsonObject r, String codeKey) {
        JsonObject o = new JsonObject();
        o.addProperty("isvalid", r.get("isvalid").getAsBoolean());
        o.addProperty("Status", r.get("status").getAsBoolean());
        o.addProperty(codeKey, r.get("status_code").getAsInt());
        o.addProperty("Message", str(r, "message"));
        if (r.has("allbonus")) o.addProperty("Allbonus", str(r, "allbonus"));
        if (r.has("answer")) o.addProperty("Answer", str(r, "answer"));
        return obj("Result", arr(o));
    }

    private static final List<String> OLD_GRADES = List.of("avval", "dovvom", "sevvom", "chaharom", "panjom", "sheshom"),
            OLD_NUMBERS = List.of("one", "two", "three", "four", "five", "six"),
            OLD_GRADE_NAMES = List.of("اول", "دوم", "سوم", "چهارم", "پنجم", "ششم");
    private static final Map<String, String> OLD_SUBJECTS = Map.of("riazi", "ریاضی", "oloum", "علوم", "farsi", "فارسی",
            "motaleat", "مطالعات اجتماعی", "hedie", "هدیه‌های آسمان", "quran", "قرآن", "negaresh", "نگارش");

    /** zm_<grade> is a grade's package (49000), zm_<number>_<subject> one lesson (15000). */
    private static JsonObject oldProduct(String sku) {
        String[] k = sku.split("_");
        boolean pack = k.length == 2 && OLD_GRADES.contains(k[1]);
        if (!k[0].equals("zm") || !pack && (k.length != 3 || !OLD_NUMBERS.contains(k[1]) || !OLD_SUBJECTS.containsKey(k[2])))
            throw new Missing("no such product");
        String name = pack ? "بسته کلاس " + OLD_GRADE_NAMES.get(OLD_GRADES.indexOf(k[1]))
                : OLD_SUBJECTS.get(k[2]) + " کلاس " + OLD_GRADE_NAMES.get(OLD_NUMBERS.indexOf(k[1]));
        JsonObject p = obj("producttoken", sku);
        p.addProperty("name", name);
        p.addProperty("price", pack ? 49000 : 15000);
        p.addProperty("description", name);
        p.addProperty("imageurl", "");
        p.addProperty("iconurl", "");
        p.addProperty("isfeatured", "0");
        return p;
    }

    private JsonObject oldProducts(User u) {
        JsonArray out = new JsonArray();
        u.products.forEach(sku -> out.add(oldProduct(sku)));
        return out.size() == 0 ? new JsonObject() : obj("Product", out);
    }

    private JsonObject oldFaktor(String sku, User u) {
        Faktor f = new Faktor(u, oldProduct(sku), false);
        faktors.put(f.token, f);
        return obj("Result", arr(f.json(true)));
    }

    /** A usable voucher answers Status true: a 100% one pays the factor (as pay does), a smaller one leaves the payment to the gateway. */
    private JsonObject oldActivate(Faktor f, String code) {
        boolean usable = !f.paid && voucherUsable(code, f.user);
        if (usable && voucher(code).get("vocherpercent").getAsInt() == 100) pay(f, "100vocher-" + code);
        JsonObject o = obj("isvalid", String.valueOf(voucher(code) != null));
        o.addProperty("Status", usable);
        return obj("Result", arr(o));
    }

    // Messages

    /** The path has no user token, so this counts reads of the message for everyone. */
    private JsonObject markRead(String id) {
        if (!messages.containsKey(id)) throw new Missing("no such message");
        reads.merge(id, 1, Integer::sum);
        return ok("read");
    }

    // JSON helpers

    private JsonObject fill(JsonElement e, String kind) {
        JsonObject o = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> def : d.getAsJsonObject("defaults").getAsJsonObject(kind).entrySet())
            if (!o.has(def.getKey())) o.add(def.getKey(), def.getValue().deepCopy());
        return o;
    }

    private JsonArray list(String section, String id) {
        JsonArray a = d.getAsJsonObject(section).getAsJsonArray(id);
        return a == null ? new JsonArray() : a;
    }

    /** The "result" list every BaseResponse carries. */
    private static JsonObject result(boolean valid, int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("isvalid", valid);
        r.addProperty("status", valid);
        r.addProperty("status_code", code);
        r.addProperty("message", message);
        return obj("result", arr(r));
    }

    private static JsonObject ok(String message) {
        return result(true, 100, message);
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        return with(o, key, value);
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement e) o.add(key, e);
        else o.addProperty(key, (String) value);
        return o;
    }

    private static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The last 10 digits of a mobile number (so 0912…, 98912… and 912… match), or null if it is not one. */
    private static String mobile(String s) {
        return s.matches("\\d{10,13}") ? s.substring(s.length() - 10) : null;
    }
}
