// Stand-in for the app's own backend server (every URL that the remote config hands the app): one
// small HTTP server on 127.0.0.1 (com.sun.net.httpserver, plain Java), written from what the app
// sends and reads. It keeps its own state: profiles, orders, tickets, reviews, chat messages and
// payment reports; it answers the start API and the plan requests from that state, the IP and geo
// look-ups from its own table, and serves the data zip built from a catalogue folder. An order is
// unpaid until a test's own call markOrderPaid(id). See stubs/README.md.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Handlers run at the same time on the cached pool, so every shared collection here is concurrent,
 * synchronized, or copied before it is handed out.
 */
public final class BackendServer {
    public static final String PATH_IP = "/ip";
    public static final String PATH_GEO1 = "/geo1/";
    public static final String PATH_GEO2 = "/geo2";
    public static final String PATH_ZIP = "/data.zip";
    public static final String PATH_MEDIA = "/media/";
    public static final String PATH_PAY = "/pay";
    public static final String PATH_START = "/api/start";
    public static final String PATH_CREATE_ORDER = "/api/create-order";
    public static final String PATH_PAYMENT_STATUS = "/api/payment-status";
    public static final String PATH_UPDATE_PROFILE = "/api/update-profile";
    public static final String PATH_CURRENT_PLAN = "/api/current-plan";
    public static final String PATH_SUPPORT = "/api/support-ticket";
    public static final String PATH_REVIEW = "/api/review";
    public static final String PATH_CHAT = "/api/chat";
    public static final String PATH_PAYMENT_REPORT = "/api/payment-report";

    // A 1x1 grey PNG, served for images that the catalogue names but the folder does not hold.
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");

    private final BackendSettings settings;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Gson gson = new Gson();
    /**
     * Written by setPublicIp on a test thread and read by handler threads.
     */
    private volatile String publicIp;
    /**
     * JsonObject is not thread-safe, so every read and write of this object holds its monitor.
     */
    private final JsonObject startOverrides = new JsonObject();

    private final List<Received> requests = new CopyOnWriteArrayList<>();
    private final List<Received> startRequests = new CopyOnWriteArrayList<>();
    private final List<Received> tickets = new CopyOnWriteArrayList<>();
    private final List<Received> reviews = new CopyOnWriteArrayList<>();
    private final List<Received> chatMessages = new CopyOnWriteArrayList<>();
    private final List<Received> paymentReports = new CopyOnWriteArrayList<>();
    private final Map<String, Received> profiles = new ConcurrentHashMap<>();
    /**
     * Keeps insertion order so currentPlan breaks ties in favour of the later order. Iterating it
     * must hold the map's lock, as orders() and currentPlan do.
     */
    private final Map<String, Order> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Shared by web and UPI orders, so the first order of either kind is number 1001 and the two
     * kinds never share a number.
     */
    private final AtomicInteger orderCounter = new AtomicInteger(1000);
    /**
     * The first accepted ticket is #101.
     */
    private final AtomicInteger ticketCounter = new AtomicInteger(100);

    private BackendServer(BackendSettings settings) throws IOException {
        this.settings = settings;
        this.publicIp = settings.publicIp;
        // Binds to the loopback address only. Port 0 takes a free port, and a backlog of 0 uses
        // the system default.
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), settings.port), 0);
        // Daemon threads keep the pool from holding the JVM open. main keeps the process alive on
        // its own.
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        // Every path lands in handle(), which does its own routing.
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at settings.port (0 = a free port). */
    public static BackendServer start(BackendSettings settings) throws IOException {
        BackendServer server = new BackendServer(settings);
        server.http.start();
        return server;
    }

    /**
     * stop(0) does not wait for exchanges in progress, and shutdownNow interrupts their threads.
     */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * The bound port, which is the real one even when settings.port is 0.
     */
    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public BackendSettings settings() {
        return settings;
    }

    // ---- what it received ----

    public List<Received> requests() { return new ArrayList<>(requests); }
    /**
     * Each of these getters returns a snapshot copy, so requests that arrive later do not show in
     * a list already returned.
     */
    public List<Received> startRequests() { return new ArrayList<>(startRequests); }
    public List<Received> tickets() { return new ArrayList<>(tickets); }
    public List<Received> reviews() { return new ArrayList<>(reviews); }
    public List<Received> chatMessages() { return new ArrayList<>(chatMessages); }
    public List<Received> paymentReports() { return new ArrayList<>(paymentReports); }
    /** Stored profiles by device_id (the last update-profile request of each device). */
    public Map<String, Received> profiles() { return new LinkedHashMap<>(profiles); }

    /**
     * Copies under the lock, because iterating a synchronized map is not atomic.
     */
    public List<Order> orders() {
        synchronized (orders) {
            return new ArrayList<>(orders.values());
        }
    }

    public Order order(String id) {
        return orders.get(id);
    }

    // ---- test and launcher controls ----

    /** Marks an order paid (a test's own call; nothing else pays an order). */
    public void markOrderPaid(String orderId) {
        // An unknown id throws IllegalArgumentException.
        Order order = requireOrder(orderId);
        order.paidAt = System.currentTimeMillis();
        order.paid = true;
        // Clearing hold lets a paid order report "1". paymentStatus and currentPlan both test paid
        // first anyway.
        order.hold = false;
    }

    /** Puts an order on hold: the start API then reports payment_status "2" for it. */
    public void markOrderHold(String orderId) {
        // A held order also counts as the device's current plan in currentPlan, but a paid order
        // still reports "1".
        requireOrder(orderId).hold = true;
    }

    /** The public IP that /ip answers from now on. */
    public void setPublicIp(String ip) {
        this.publicIp = ip;
    }

    /** Sets one start API "data" field (e.g. "is_stop_app", true) over the settings. */
    public void putStartField(String key, Object value) {
        // A value that is not a JsonElement goes through Gson. A later call with the same key
        // replaces the earlier one, for every device.
        synchronized (startOverrides) {
            startOverrides.add(key, value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        }
    }

    /** The remote config for this server: every key that the app parses, URLs at this server. */
    public String remoteConfigJson() {
        // The URLs carry this server's port, so a server started on another port needs this config
        // rebuilt.
        String base = baseUrl();
        JsonObject c = new JsonObject();
        c.addProperty("zip_url", base + PATH_ZIP);
        c.addProperty("xipp", settings.zipPassword);
        c.addProperty("isreffer", false);
        c.addProperty("EncyPass", settings.dataKey);
        c.addProperty("MainUrl", base + PATH_START);
        c.addProperty("PaymentDone", base + PATH_PAYMENT_REPORT);
        c.addProperty("CreateOrderId", base + PATH_CREATE_ORDER);
        c.addProperty("UpdateProfile", base + PATH_UPDATE_PROFILE);
        c.addProperty("CurrentPlan", base + PATH_CURRENT_PLAN);
        c.addProperty("PaymentStatus", base + PATH_PAYMENT_STATUS);
        c.addProperty("Key1", "sk1");
        c.addProperty("Key2", "sk2");
        c.addProperty("MethodK", "sk3");
        c.addProperty("TypeD", "sk4");
        c.addProperty("Support", base + PATH_SUPPORT);
        c.addProperty("Review", base + PATH_REVIEW);
        c.addProperty("bloc", "in");
        c.addProperty("blockNew", "");
        c.addProperty("api1", base + PATH_GEO1);
        c.addProperty("api2", base + PATH_GEO2);
        c.addProperty("ContactShow", true);
        c.addProperty("LocCheck", true);
        c.addProperty("Email", "support@example.com");
        c.addProperty("apicall", "1");
        c.addProperty("chatrequest", base + PATH_CHAT);
        c.addProperty("upi", "standin@upi");
        c.addProperty("checkIpVaild", true);
        c.addProperty("ischeckipurl", true);
        c.addProperty("getip", base + PATH_IP);
        // Entries from the settings file come last and replace any default of the same key.
        for (Map.Entry<String, JsonElement> e : settings.remoteConfig.entrySet()) {
            c.add(e.getKey(), e.getValue());
        }
        return new com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(c);
    }

    public void writeRemoteConfig(File file) throws IOException {
        Files.write(file.toPath(), remoteConfigJson().getBytes(StandardCharsets.UTF_8));
    }

    /** Name of the system property that the FirebaseRemoteConfig stand-in reads its settings file from. */
    public static final String REMOTE_CONFIG_PROPERTY = "firebase.remoteconfig.file";

    /**
     * Writes remoteConfigJson() to a temporary file and names it in the system property that the
     * FirebaseRemoteConfig stand-in reads, so the app's next config fetch points at this server.
     */
    public File installRemoteConfig() throws IOException {
        // Deleted when the JVM exits.
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        writeRemoteConfig(file);
        // A process-wide property: installRemoteConfig on a second server repoints the app at that
        // one.
        System.setProperty(REMOTE_CONFIG_PROPERTY, file.getAbsolutePath());
        return file;
    }

    /** The data zip as served: the catalogue's files, each encrypted with dataKey, in a zip with zipPassword. */
    public byte[] buildDataZip() throws IOException {
        // The zip is rebuilt on every /data.zip request, so edits to the folder show up without a
        // restart. A missing folder makes the request fail with a 500.
        File dir = settings.catalogue;
        if (dir == null || !dir.isDirectory()) {
            throw new IOException("No catalogue folder: " + dir);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // An empty zipPassword writes unencrypted entries.
        char[] password = settings.zipPassword.isEmpty() ? null : settings.zipPassword.toCharArray();
        try (ZipOutputStream zip = new ZipOutputStream(bytes, password)) {
            // Only regular files are taken, so subfolders such as media are left out of the zip.
            File[] files = dir.listFiles(File::isFile);
            // Sorted so the order of entries in the zip is the same on every build.
            Arrays.sort(files);
            for (File f : files) {
                byte[] content = Files.readAllBytes(f.toPath());
                // Only .json files get {base} replaced and get encrypted. Every other file goes in
                // byte for byte.
                if (f.getName().endsWith(".json")) {
                    String text = new String(content, StandardCharsets.UTF_8).replace("{base}", baseUrl());
                    // An empty dataKey leaves the JSON as plain text.
                    content = (settings.dataKey.isEmpty() ? text : encrypt(text, settings.dataKey)).getBytes(StandardCharsets.UTF_8);
                }
                ZipParameters p = new ZipParameters();
                p.setFileNameInZip(f.getName());
                if (password != null) {
                    p.setEncryptFiles(true);
                    p.setEncryptionMethod(EncryptionMethod.AES);
                    p.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                }
                zip.putNextEntry(p);
                zip.write(content);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The catalogue's encryption: AES/ECB/PKCS5 with the key's UTF-8 bytes (16, zero-padded), Base64 - as AppUtils.decrypt reads it. */
    public static String encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes are cut or zero-padded to exactly 16. A 3-byte key gets 13
            // zero bytes; a 20-byte key loses its last 4. ECB gives the same ciphertext for the
            // same text and key.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Received r = read(ex, path);
            // Recorded before routing, so unknown paths and requests that fail are logged too.
            requests.add(r);
            if (path.equals(PATH_IP)) {
                sendText(ex, 200, "text/plain", publicIp);
            } else if (path.startsWith(PATH_GEO1)) {
                geo1(ex, path.substring(PATH_GEO1.length()).replace("/json/", "").replace("/json", "").replace("/", ""));
            } else if (path.startsWith(PATH_GEO2 + "/")) {
                // Needs the slash, so a bare "/geo2" falls through to 404.
                geo2(ex, path.substring(PATH_GEO2.length() + 1).replace("/", ""));
            } else if (path.equals(PATH_ZIP)) {
                byte[] zip = buildDataZip();
                send(ex, 200, "application/zip", zip);
            } else if (path.startsWith(PATH_MEDIA)) {
                media(ex, path.substring(PATH_MEDIA.length()));
            } else if (path.startsWith(PATH_PAY + "/")) {
                payPage(ex, path.substring(PATH_PAY.length() + 1));
            } else if (path.equals(PATH_START)) {
                startRequests.add(r);
                // The start API answers code "1" even for an empty device_id, which just gives no
                // plan and no profile.
                sendJson(ex, ok("ok", startData(r.field("device_id"))));
            } else if (path.equals(PATH_CREATE_ORDER)) {
                createOrder(ex, r);
            } else if (path.equals(PATH_PAYMENT_STATUS)) {
                paymentStatus(ex, r);
            } else if (path.equals(PATH_UPDATE_PROFILE)) {
                updateProfile(ex, r);
            } else if (path.equals(PATH_CURRENT_PLAN)) {
                currentPlanReply(ex, r);
            } else if (path.equals(PATH_SUPPORT)) {
                supportTicket(ex, r);
            } else if (path.equals(PATH_REVIEW)) {
                review(ex, r);
            } else if (path.equals(PATH_CHAT)) {
                chat(ex, r);
            } else if (path.equals(PATH_PAYMENT_REPORT)) {
                paymentReport(ex, r);
            } else {
                // Unknown paths get the same JSON failure shape with HTTP 404.
                sendJson(ex, fail("Not found: " + path), 404);
            }
        } catch (Exception e) {
            // Any exception, including malformed JSON or a bad percent escape in a request,
            // becomes a 500 whose message holds the exception text.
            sendJson(ex, fail("Server error: " + e), 500);
        } finally {
            ex.close();
        }
    }

    private void geo1(HttpExchange ex, String ip) throws IOException {
        Map<String, String> row = settings.geo.get(ip);
        JsonObject o = new JsonObject();
        o.addProperty("ip", ip);
        // An unknown IP gets HTTP 404 with error fields here. geo2 instead answers 200 with status
        // "fail".
        if (row == null) {
            o.addProperty("error", true);
            o.addProperty("reason", "Unknown IP");
            sendJson(ex, o, 404);
            return;
        }
        o.addProperty("city", row.get("city"));
        o.addProperty("region", row.get("region"));
        o.addProperty("country_code", row.get("country_code"));
        o.addProperty("country_code_iso3", row.get("country_code_iso3"));
        o.addProperty("country_name", row.get("country"));
        o.addProperty("postal", row.get("postal"));
        sendJson(ex, o);
    }

    private void geo2(HttpExchange ex, String ip) throws IOException {
        Map<String, String> row = settings.geo.get(ip);
        JsonObject o = new JsonObject();
        o.addProperty("query", ip);
        if (row == null) {
            o.addProperty("status", "fail");
            o.addProperty("message", "invalid query");
            sendJson(ex, o);
            return;
        }
        o.addProperty("status", "success");
        o.addProperty("country", row.get("country"));
        o.addProperty("countryCode", row.get("country_code"));
        o.addProperty("regionName", row.get("region"));
        o.addProperty("city", row.get("city"));
        o.addProperty("zip", row.get("postal"));
        sendJson(ex, o);
    }

    private void media(HttpExchange ex, String name) throws IOException {
        File dir = settings.catalogue == null ? null : new File(settings.catalogue, "media");
        File f = dir == null ? null : new File(dir, name);
        // The parent check rejects names that leave the media folder or name a subfolder ("../x",
        // "a/b.png"), so they fall through to the placeholders below.
        if (f != null && f.isFile() && f.getParentFile().equals(dir)) {
            send(ex, 200, Files.probeContentType(f.toPath()) == null ? "application/octet-stream" : Files.probeContentType(f.toPath()), Files.readAllBytes(f.toPath()));
        } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".webp")) {
            // Every missing image, .jpg and .webp included, gets the PNG with an image/png type.
            send(ex, 200, "image/png", PLACEHOLDER_PNG);
        } else if (name.endsWith(".m3u8")) {
            // an HLS playlist of one silent MP3 segment
            sendText(ex, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n"
                    + "#EXTINF:1.0,\n" + name.replace(".m3u8", ".mp3") + "\n#EXT-X-ENDLIST\n");
        } else if (name.endsWith(".mp3")) {
            // Also serves the segment named in the generated .m3u8 playlist when the folder has no
            // such file.
            send(ex, 200, "audio/mpeg", silentMp3());
        } else if (name.endsWith(".mp4") || name.endsWith(".wav")) {
            // a video that the catalogue folder lacks: one second of silence the player can load
            send(ex, 200, "audio/wav", silentWav());
        } else {
            sendText(ex, 404, "text/plain", "Not found");
        }
    }

    /** One second of 8 kHz mono 16-bit silence as a WAV file. */
    private static byte[] silentWav() {
        // 16000 data bytes = 8000 samples × 2 bytes = one second. The size field 36 + n is the
        // file length minus 8, and the byte rate 16000 = 8000 × 1 channel × 2 bytes.
        int n = 16000;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int[][] header = {{0x46464952, 4}, {36 + n, 4}, {0x45564157, 4}, {0x20746d66, 4}, {16, 4}, {1, 2}, {1, 2},
                {8000, 4}, {16000, 4}, {2, 2}, {16, 2}, {0x61746164, 4}, {n, 4}};
        for (int[] field : header) {
            for (int i = 0; i < field[1]; i++) {
                // Little-endian: low byte first. write(int) keeps only the low 8 bits of its
                // argument.
                b.write(field[0] >> (8 * i));
            }
        }
        b.write(new byte[n], 0, n);
        return b.toByteArray();
    }

    /** About a second of silent MPEG audio: 40 frames of 128 kbit/s at 44.1 kHz, zero samples. */
    private static byte[] silentMp3() {
        // Frame length = 144 × 128000 / 44100 = 417.96, rounded down to 417. 40 frames × 1152
        // samples / 44100 ≈ 1.04 s. Only the 4 header bytes of each frame are set.
        byte[] mp3 = new byte[417 * 40];
        for (int f = 0; f < 40; f++) {
            mp3[f * 417] = (byte) 0xFF;
            mp3[f * 417 + 1] = (byte) 0xFB;
            mp3[f * 417 + 2] = (byte) 0x90;
            mp3[f * 417 + 3] = 0x64;
        }
        return mp3;
    }

    private void payPage(HttpExchange ex, String orderId) throws IOException {
        Order order = orders.get(orderId);
        String state = order == null ? "unknown order" : (order.paid ? "paid" : "waiting for payment (unpaid)");
        // The id comes from the URL path, so it is escaped before going into the HTML. This page
        // never changes an order.
        sendText(ex, order == null ? 404 : 200, "text/html; charset=utf-8",
                "<html><body><h3>Checkout stand-in</h3><p>Order " + escape(orderId) + ": " + state + "</p>"
                        + "<p>No payment can be made here.</p></body></html>");
    }

    private void createOrder(HttpExchange ex, Received r) throws IOException {
        String planId = r.field("plan_id");
        JsonObject plan = plan(planId);
        // The plan is checked before device_id, so a request missing both gets "Invalid plan".
        if (plan == null) {
            sendJson(ex, fail("Invalid plan"));
            return;
        }
        if (r.field("device_id").isEmpty()) {
            sendJson(ex, fail("device_id is required"));
            return;
        }
        // The order starts unpaid and not on hold. Only markOrderPaid or markOrderHold change it.
        String id = "ORD" + orderCounter.incrementAndGet();
        orders.put(id, new Order(id, r.field("device_id"), planId, plan.get("price").getAsString(), "web"));
        JsonObject data = new JsonObject();
        data.addProperty("order_id", id);
        // The order id is not in this URL. payPage reads the id from the path segment after
        // "/pay/".
        data.addProperty("payment_url", baseUrl() + PATH_PAY);
        data.addProperty("amount", plan.get("price").getAsString());
        sendJson(ex, ok("Order created", data));
    }

    private void paymentStatus(HttpExchange ex, Received r) throws IOException {
        Order order = orders.get(r.field("order_id"));
        if (order == null) {
            sendJson(ex, fail("Order not found"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.id);
        // paid beats hold: "1" paid, "2" on hold, "0" otherwise.
        data.addProperty("payment_status", order.paid ? "1" : (order.hold ? "2" : "0"));
        data.add("current_plan", currentPlan(order.deviceId));
        sendJson(ex, ok(order.paid ? "Payment received" : "Payment pending", data));
    }

    private void updateProfile(HttpExchange ex, Received r) throws IOException {
        // Blank or whitespace-only values fail. The first field missing in this order is the one
        // named.
        for (String f : new String[]{"device_id", "name", "email", "mobile_no"}) {
            if (r.field(f).trim().isEmpty()) {
                sendJson(ex, fail(f + " is required"));
                return;
            }
        }
        // Replaces the device's earlier profile. Values are stored untrimmed.
        profiles.put(r.field("device_id"), r);
        sendJson(ex, ok("Profile updated", null));
    }

    private void currentPlanReply(HttpExchange ex, Received r) throws IOException {
        JsonObject data = new JsonObject();
        // Reuses startData so that overrides apply here too. is_premium comes from settings and
        // overrides, never from orders.
        JsonObject start = startData(r.field("device_id"));
        data.add("hold_message", start.get("hold_message"));
        data.add("is_premium", start.get("is_premium"));
        data.add("current_plan", currentPlan(r.field("device_id")));
        sendJson(ex, ok("ok", data));
    }

    private void supportTicket(HttpExchange ex, Received r) throws IOException {
        String missing = missing(r, "name", "email", "mobile_no", "message");
        // Text fields are checked first. The image is required as an uploaded file part, not a
        // text field.
        if (missing == null && !r.files.containsKey("image")) {
            missing = "image";
        }
        if (missing != null) {
            sendJson(ex, fail(missing + " is required"));
            return;
        }
        tickets.add(r);
        // The counter only moves for accepted tickets.
        int n = ticketCounter.incrementAndGet();
        sendJson(ex, ok("Ticket #" + n + " received. We will reply to " + r.field("email") + " soon.", null));
    }

    private void review(HttpExchange ex, Received r) throws IOException {
        String missing = missing(r, "name", "upi_id");
        if (missing == null && !r.files.containsKey("image")) {
            missing = "image";
        }
        if (missing != null) {
            sendJson(ex, fail(missing + " is required"));
            return;
        }
        reviews.add(r);
        sendJson(ex, ok("Thank you " + r.field("name").trim() + ", your review has been received.", null));
    }

    private void chat(HttpExchange ex, Received r) throws IOException {
        String missing = missing(r, "name", "mobile_no", "issue_type", "message");
        if (missing != null) {
            sendJson(ex, fail(missing + " is required"));
            return;
        }
        // Non-digits are stripped before counting, so "(555) 123-4567" passes with 10 digits.
        if (r.field("mobile_no").replaceAll("\\D", "").length() < 10) {
            sendJson(ex, fail("Invalid mobile number"));
            return;
        }
        chatMessages.add(r);
        // The request number is the list size after the add.
        sendJson(ex, ok("Thanks " + r.field("name") + ", your request #" + chatMessages.size() + " about \""
                + r.field("issue_type") + "\" is registered. We will contact you on WhatsApp at " + r.field("mobile_no") + ".", null));
    }

    private void paymentReport(HttpExchange ex, Received r) throws IOException {
        String missing = missing(r, "device_id", "plan_id", "tran_id");
        if (missing != null) {
            sendJson(ex, fail(missing + " is required"));
            return;
        }
        paymentReports.add(r);
        // A UPI report becomes an unpaid order with whatever amount was sent, possibly empty. Only
        // markOrderPaid pays it.
        String id = "UPI" + orderCounter.incrementAndGet();
        orders.put(id, new Order(id, r.field("device_id"), r.field("plan_id"), r.field("amount"), "upi"));
        JsonObject data = new JsonObject();
        data.addProperty("order_id", id);
        sendJson(ex, ok("Payment report received; it will be verified.", data));
    }

    // ---- state ----

    private Order requireOrder(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            throw new IllegalArgumentException("No order " + orderId);
        }
        return order;
    }

    private JsonObject plan(String planId) {
        // No plans, or plans that are not an array, make every plan_id invalid.
        if (settings.plans == null || !settings.plans.isJsonArray()) {
            return null;
        }
        for (JsonElement e : settings.plans.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            // Compared as strings, so a numeric id 3 matches plan_id "3". Elements without an id
            // are skipped.
            if (p.has("id") && p.get("id").getAsString().equals(planId)) {
                return p;
            }
        }
        return null;
    }

    /** The device's plan: its latest paid (or on-hold) order; {} when it has none. */
    private JsonObject currentPlan(String deviceId) {
        // Considers only paid or held orders of this device. Any paid order beats a held one, and
        // among paid orders the latest paidAt wins, with ties going to the later-inserted order.
        // Among held orders only, the first one found stays.
        Order best = null;
        synchronized (orders) {
            for (Order o : orders.values()) {
                if (o.deviceId.equals(deviceId) && (o.paid || o.hold)) {
                    if (best == null || (o.paid && (!best.paid || o.paidAt >= best.paidAt))) {
                        best = o;
                    }
                }
            }
        }
        JsonObject cp = new JsonObject();
        if (best == null) {
            return cp;
        }
        JsonObject plan = plan(best.planId);
        cp.addProperty("id", best.id);
        cp.addProperty("plan_id", best.planId);
        cp.addProperty("payment_status", best.paid ? "1" : "2");
        cp.addProperty("expire_date", best.paid ? expiry(plan, best.paidAt) : "");
        JsonObject names = new JsonObject();
        // A plan that is gone from settings gives empty names.
        names.addProperty("name", plan == null ? "" : plan.get("name").getAsString());
        names.addProperty("product_name", plan == null ? "" : plan.get("product_name").getAsString());
        cp.add("plans", names);
        return cp;
    }

    /** UTC "yyyy-MM-dd HH:mm:ss": plan_time days (type 0) or months (type 1); "" for the lifetime type 2. */
    private static String expiry(JsonObject plan, long paidAt) {
        if (plan == null) {
            return "";
        }
        // A missing type means months and a missing plan_time means 0, so the expiry then equals
        // the payment time. Any type other than 0 or 2 counts as months.
        int type = plan.has("type") ? plan.get("type").getAsInt() : 1;
        int time = plan.has("plan_time") ? plan.get("plan_time").getAsInt() : 0;
        if (type == 2) {
            return "";
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(paidAt);
        // Calendar clamps to the end of the month, so the 31st plus one month lands on the last
        // day of a shorter month.
        c.add(type == 0 ? Calendar.DAY_OF_MONTH : Calendar.MONTH, time);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(c.getTime());
    }

    /** The start API "data": defaults, then the settings' "start", then putStartField(...), then the device's state. */
    private JsonObject startData(String deviceId) {
        // The layers are applied in order and each replaces keys from the one before.
        JsonObject d = new JsonObject();
        d.addProperty("ads_counter", 3);
        d.addProperty("zip_version", settings.zipVersion);
        d.addProperty("is_stop_app", false);
        d.addProperty("is_restrict_string", "");
        d.addProperty("city_mode", false);
        d.addProperty("is_ads", false);
        d.addProperty("version", 1);
        d.addProperty("is_hard_update", false);
        d.addProperty("app_version", 0); // not newer than any installed versionCode: no update
        d.addProperty("upi", "standin@upi");
        d.addProperty("optional_upi", "standin.alt@upi");
        d.addProperty("twoday_upi", "standin.small@upi");
        d.addProperty("is_app_stop", 0);
        d.addProperty("PaymentFailType", 0);
        d.addProperty("PaymentType", 0);
        d.addProperty("is_premium", false);
        d.addProperty("is_chat_support", true);
        d.addProperty("review_mode", false);
        d.addProperty("is_fb_valid", false);
        d.addProperty("hold_message", "Your payment is being verified.");
        d.addProperty("leave_message", "");
        d.addProperty("appMessage", "");
        d.addProperty("term_conditions", "Plans renew only when you pay again. Refunds follow the refund policy.");
        d.addProperty("payment_fails_message", "Payment failed. Please try again.");
        d.addProperty("qr_code_verify_message", "After paying, your plan is activated once the payment is verified.");
        for (Map.Entry<String, JsonElement> e : settings.start.entrySet()) {
            d.add(e.getKey(), e.getValue());
        }
        synchronized (startOverrides) {
            for (Map.Entry<String, JsonElement> e : startOverrides.entrySet()) {
                d.add(e.getKey(), e.getValue());
            }
        }
        // Set after both override layers, so neither settings.start nor putStartField can change
        // subscription, current_plan or the profile fields.
        d.add("subscription", settings.plans == null ? new JsonArray() : settings.plans);
        d.add("current_plan", currentPlan(deviceId));
        // The profile fields appear only once the device has an accepted update-profile request.
        Received profile = profiles.get(deviceId);
        if (profile != null) {
            d.addProperty("name", profile.field("name"));
            d.addProperty("email", profile.field("email"));
            d.addProperty("mobile_no", profile.field("mobile_no"));
        }
        return d;
    }

    // ---- request parsing ----

    private Received read(HttpExchange ex, String path) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            // Header names are lower-cased so lookups ignore case, and repeated headers are joined
            // with commas.
            headers.put(h.getKey().toLowerCase(Locale.ROOT), String.join(",", h.getValue()));
        }
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, Received.Upload> files = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            // Query fields go in first, so a body field with the same name replaces them.
            parseUrlEncoded(query, fields);
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length > 0) {
            String type = headers.getOrDefault("content-type", "");
            // A multipart body is recognised either by its content type or by a body that begins
            // with "--".
            String boundary = boundary(type, body);
            if (boundary != null) {
                parseMultipart(body, boundary, fields, files);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                // Only a JSON object counts as JSON. A body starting with "[" goes to the
                // URL-encoded parser.
                if (text.startsWith("{")) {
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        JsonElement v = e.getValue();
                        // Objects and arrays are kept as their JSON text, and a JSON null becomes
                        // the text "null".
                        fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } else {
                    parseUrlEncoded(text, fields);
                }
            }
        }
        return new Received(path, headers, fields, files);
    }

    /** The multipart boundary from the content type, or from the body's first line when the type says otherwise. */
    private static String boundary(String contentType, byte[] body) {
        int i = contentType.toLowerCase(Locale.ROOT).indexOf("boundary=");
        // For example, "multipart/form-data; boundary=\"xyz\"; charset=utf-8" gives xyz. The
        // search runs on the lower-cased text but the value is cut from the original, which has
        // the same length.
        if (contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") && i >= 0) {
            String b = contentType.substring(i + 9);
            int semi = b.indexOf(';');
            if (semi >= 0) b = b.substring(0, semi);
            return b.trim().replace("\"", "");
        }
        // Fallback: the first line of the body, without its leading "--", is taken as the
        // boundary.
        if (body.length > 2 && body[0] == '-' && body[1] == '-') {
            int end = 2;
            while (end < body.length && body[end] != '\r' && body[end] != '\n') end++;
            return new String(body, 2, end - 2, StandardCharsets.ISO_8859_1).trim();
        }
        return null;
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Received.Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // A delimiter followed by "--" closes the body.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            // A part with no blank line before the next delimiter ends parsing, and later parts
            // are dropped.
            if (headerEnd < 0 || headerEnd > next) break;
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // the CRLF before the delimiter
            // Math.max keeps the range valid when a part is shorter than the CRLF it is assumed to
            // end with.
            byte[] content = Arrays.copyOfRange(body, contentStart, Math.max(contentStart, contentEnd));
            String name = headerParam(partHeaders, "name");
            String fileName = headerParam(partHeaders, "filename");
            String type = null;
            for (String line : partHeaders.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
            }
            // Parts without a name are skipped, and a later part with the same name replaces an
            // earlier one.
            if (name != null) {
                if (fileName != null) {
                    // Any filename parameter, even an empty one, makes the part an upload rather
                    // than a field.
                    files.put(name, new Received.Upload(fileName, type, content));
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        String lower = headers.toLowerCase(Locale.ROOT);
        int i = 0;
        while ((i = lower.indexOf(param + "=", i)) >= 0) {
            // The match must start the text or follow a space or ';', so looking up "name" does
            // not match inside "filename=".
            if (i == 0 || lower.charAt(i - 1) == ' ' || lower.charAt(i - 1) == ';') {
                int s = i + param.length() + 1;
                // A quoted value with no closing quote runs to the end of the headers.
                if (s < headers.length() && headers.charAt(s) == '"') {
                    int e = headers.indexOf('"', s + 1);
                    return headers.substring(s + 1, e < 0 ? headers.length() : e);
                }
                int e = s;
                while (e < headers.length() && headers.charAt(e) != ';' && headers.charAt(e) != '\r') e++;
                return headers.substring(s, e).trim();
            }
            i++;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        // A plain scan that gives -1 when the pattern does not fit in what is left of the data.
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void parseUrlEncoded(String text, Map<String, String> fields) {
        for (String pair : text.split("&")) {
            // Empty pairs from "&&" are skipped. A key with no "=" gets an empty value.
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // '+' decodes to a space. A malformed '%' escape throws, which handle turns into a
            // 500.
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String missing(Received r, String... names) {
        for (String n : names) {
            // Returns the first blank name in the order given.
            if (r.field(n).trim().isEmpty()) return n;
        }
        return null;
    }

    // ---- replies ----

    private static JsonObject ok(String message, JsonObject data) {
        JsonObject o = new JsonObject();
        // The code is the string "1" or "0". Failures from fail() still go out with HTTP 200
        // unless a status is given.
        o.addProperty("code", "1");
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("message", message);
        return o;
    }

    private void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        sendJson(ex, json, 200);
    }

    private void sendJson(HttpExchange ex, JsonObject json, int status) throws IOException {
        sendText(ex, status, "application/json; charset=utf-8", gson.toJson(json));
    }

    private static void sendText(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HttpExchange takes -1 to mean no body. A 0 would switch the response to chunked
        // encoding.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String escape(String s) {
        // Used only inside element text, so quotes are left as they are.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Runs the server until the process ends: args[0] the settings file (default
     * stubs/server-settings.json); "--write-config FILE" also writes the remote config for it.
     */
    public static void main(String[] args) throws Exception {
        // args[0] counts as the settings file only when it is not a "--" option.
        File settingsFile = new File(args.length > 0 && !args[0].startsWith("--") ? args[0] : "stubs/server-settings.json");
        BackendSettings settings = BackendSettings.load(settingsFile);
        BackendServer server = start(settings);
        // The loop stops one short of the end, so a "--write-config" with no file after it is
        // ignored.
        for (int i = 0; i < args.length - 1; i++) {
            if (args[i].equals("--write-config")) server.writeRemoteConfig(new File(args[i + 1]));
        }
        System.out.println("Backend stand-in at " + server.baseUrl());
        // Never returns. The server runs until the process is killed.
        Thread.currentThread().join();
    }
}
