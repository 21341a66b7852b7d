// Stand-in for the app's backend (not the real service), used by the tests and the start command:
// HTTP on 127.0.0.1, the request/reply envelope, routing, a few plain pages, and a loopback TCP
// listener that the VPN lines point at.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Requests flow from handle, which serves the agreement, share, pay and picture pages itself, to
 * api for every other path. api merges the query with form, JSON or multipart body fields,
 * decrypts the data field into a State.Req, checks sign and timestamp, then runs the State
 * endpoint picked by route while holding this server's lock. Every API reply is HTTP 200 with
 * code, message, data, isVip and isEncrypt, and a failure changes only code, message and data. The
 * test accessors below lock on the same object, so they never see an endpoint half done.
 */
public final class BackendServer {
    private static final byte[] KEY = "ENCRYPT_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private final JSONObject data;
    private final HttpServer http;
    private final ServerSocket lineListener;
    private final List<Socket> held = new CopyOnWriteArrayList<>();
    private final String baseUrl;
    private final State state;

    /** Starts on 127.0.0.1 (port from system property stub.port, default 0 = any free port). */
    public static BackendServer start() {
        try {
            Path file = Path.of(System.getProperty("stub.data", "stubs/server/data.json"));
            return new BackendServer(JSON.parseObject(Files.readString(file), Feature.OrderedField));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Start command: runs until the process is killed. */
    public static void main(String[] args) {
        BackendServer s = start();
        System.out.println("stub backend at " + s.baseUrl() + " (line port " + s.linePort() + ")");
    }

    private BackendServer(JSONObject data) throws IOException {
        this.data = data;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        // Lines point at this listener, whose accepted sockets are only held open and closed on
        // stop, never read or written, so a client reaches a connection that carries no traffic.
        lineListener = new ServerSocket(0, 50, loopback);
        int deadPort;
        // This port is bound and then released at once, so lines marked down in the data file
        // point at a loopback port with nothing listening.
        try (ServerSocket closed = new ServerSocket(0, 1, loopback)) {
            deadPort = closed.getLocalPort();
        }
        Thread accept = new Thread(() -> {
            try {
                while (true) held.add(lineListener.accept());
            } catch (IOException closedListener) {
                // stop() closed the listener
            }
        }, "stub-line-listener");
        accept.setDaemon(true);
        accept.start();
        http = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger("stub.port", 0)), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = new State(data, baseUrl, lineListener.getLocalPort(), deadPort);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        try {
            lineListener.close();
            for (Socket s : held) s.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    /** The loaded data file; replies read it at request time, so tests may change it. */
    public JSONObject data() {
        return data;
    }

    /** The port of the loopback listener that usable lines point at. */
    public int linePort() {
        return lineListener.getLocalPort();
    }

    public synchronized String lastEmailCode(String email) {
        return state.lastEmailCode(email);
    }

    /** Creates a QR login request; returns the text its QR code carries (user/scanQrcode oid). */
    public synchronized String newQrLogin() {
        return state.newQrLogin();
    }

    /** E-mail of the account that confirmed this QR login, or null. */
    public synchronized String qrConfirmedBy(String qrText) {
        return state.qrConfirmedBy(qrText);
    }

    /** The account's orders (RechargeListBean fields plus status, package_id, pay_type), oldest first. */
    public synchronized List<JSONObject> orders(String email) {
        return state.orders(email);
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.equals("agreement.html")) {
                page(ex, 200, "Terms of Service", "These are the terms of the test backend. No real service is provided.");
            } else if (path.equals("share")) {
                page(ex, 200, "Invitation", "Invite code: " + esc(query.getOrDefault("aff", "")));
            } else if (path.equals("pay")) {
                JSONObject order;
                synchronized (this) {
                    order = state.order(query.getOrDefault("order", ""));
                }
                // No payment is taken here: the page only describes the order, and no code shown
                // marks an order paid, so its status stays unpaid.
                if (order == null) page(ex, 404, "Payment", "Unknown order.");
                else page(ex, 200, "Payment", "Order " + esc(order.getString("order_id")) + " (" + esc(order.getString("desc"))
                        + ", $" + esc(order.getString("order_amount")) + "): the payment was not made. This test backend has no billing.");
            } else if (path.startsWith("pics/")) {
                byte[] pic;
                synchronized (this) {
                    pic = state.pic(path.substring(5));
                }
                if (pic == null) page(ex, 404, "Not found", "No such picture.");
                else send(ex, 200, picType(path), pic);
            } else {
                api(ex, path, query);
            }
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        State.Req r = null;
        JSONObject reply = new JSONObject(true);
        try {
            Upload upload = null;
            if (type.toLowerCase().startsWith("multipart/form-data")) {
                upload = multipart(body, type, params);
            } else if (type.toLowerCase().contains("json") && body.length > 0) {
                JSON.parseObject(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> params.put(k, String.valueOf(v)));
            } else {
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            r = new State.Req(decrypt(params.get("data")));
            verify(params.get("timestamp"), params.get("data"), params.get("sign"));
            if (upload != null) {
                r.file = upload.file;
                r.fileName = upload.name;
            }
            Object result;
            synchronized (this) {
                state.bind(r);
                result = route(path, r);
            }
            reply.put("code", 0);
            reply.put("message", r.msg != null ? r.msg : Texts.get("ok", r.lang));
            reply.put("data", result);
        } catch (State.ApiError e) {
            reply.put("code", Texts.code(e.key));
            reply.put("message", Texts.get(e.key, r == null ? 0 : r.lang));
            reply.put("data", null);
        } catch (RuntimeException e) {
            reply.put("code", Texts.code("bad_request"));
            reply.put("message", Texts.get("bad_request", r == null ? 0 : r.lang));
            reply.put("data", null);
        }
        synchronized (this) {
            if (r != null) state.bind(r);
            reply.put("isVip", r != null && state.isVip(r));
        }
        reply.put("isEncrypt", false);
        byte[] out = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json; charset=utf-8", out);
    }

    private Object route(String path, State.Req r) {
        return switch (path) {
            case "app/init" -> state.appInit(r);
            case "user/info" -> state.userInfo(r);
            case "user/login" -> state.login(r);
            case "user/sendEmailCode" -> state.sendEmailCode(r);
            case "guanwang/checkEmailCode" -> state.checkEmailCode(r);
            case "user/register" -> state.register(r);
            case "user/resetPasswd" -> state.resetPasswd(r);
            case "user/info_del" -> state.deleteAccount(r);
            case "user/logout" -> state.logout(r);
            case "user/scanQrcode" -> state.scanQrcode(r);
            case "user/confirmScanQrcode" -> state.confirmScanQrcode(r);
            case "user/setLang" -> state.setLang(r);
            case "user/messageCenter" -> state.messageCenter(r);
            case "user/deviceList" -> state.deviceList(r);
            case "user/logoutDevice" -> state.logoutDevice(r);
            case "kefu/list" -> state.kefuList(r);
            case "kefu/send" -> state.kefuSend(r);
            case "kefu/uploadPic" -> state.kefuUploadPic(r);
            case "member/package" -> state.memberPackage(r);
            case "order/create" -> state.orderCreate(r);
            case "order/cancel" -> state.orderCancel(r);
            case "member/exchange" -> state.exchange(r);
            case "order/rechargeRecord" -> state.rechargeRecord(r);
            case "order/adReward" -> state.adReward(r);
            case "server/list" -> state.serverList(r);
            case "agent/index" -> state.agentIndex(r);
            case "agent/data" -> state.agentData(r);
            case "agent/incomeDetail" -> state.incomeDetail(r);
            case "agent/bankList" -> state.bankList(r);
            case "agent/addBankCard" -> state.addBankCard(r);
            case "agent/delBankCard" -> state.delBankCard(r);
            case "agent/withdraw" -> state.withdraw(r);
            case "agent/withdrawRecord" -> state.withdrawRecord(r);
            default -> throw new State.ApiError("not_found");
        };
    }

    // ---- envelope ------------------------------------------------------------------------

    /** The plain fields: AES/ECB/PKCS5Padding with the first 16 bytes of SHA-256(key), Base64. */
    private static JSONObject decrypt(String data) {
        if (data == null) throw new State.ApiError("bad_request");
        try {
            byte[] aesKey = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(KEY), 16);
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            JSONObject fields = JSON.parseObject(new String(aes.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8));
            if (fields == null) throw new State.ApiError("bad_request");
            return fields;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new State.ApiError("bad_request");
        }
    }

    /** sign = lowercase hex HMAC-SHA256(key, timestamp + data); timestamp within 300 s of now. */
    private static void verify(String ts, String data, String sign) {
        if (ts == null || sign == null) throw new State.ApiError("bad_request");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            String expected = HexFormat.of().formatHex(mac.doFinal((ts + data).getBytes(StandardCharsets.UTF_8)));
            if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII),
                    sign.toLowerCase().getBytes(StandardCharsets.US_ASCII))) throw new State.ApiError("bad_sign");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        if (Math.abs(State.now() - Long.parseLong(ts)) > 300) throw new State.ApiError("stale");
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private record Upload(byte[] file, String name) {}

    /** Reads a multipart body: the part named "file" becomes the upload, text parts join the params. */
    private static Upload multipart(byte[] body, String type, Map<String, String> params) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) throw new State.ApiError("bad_request");
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Upload upload = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = NAME.matcher(head), file = FILENAME.matcher(head);
            if (name.find()) {
                if (name.group(1).equals("file")) {
                    upload = new Upload(content, file.find() ? file.group(1) : "");
                } else {
                    params.putIfAbsent(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
        return upload;
    }

    private static int indexOf(byte[] a, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (a[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void page(HttpExchange ex, int status, String title, String text) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        send(ex, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static String picType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }
}
