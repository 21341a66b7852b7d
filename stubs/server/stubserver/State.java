// Stand-in for the app's backend (not the real service), used by the tests and the start command:
// accounts, sessions, devices, codes, orders, chats and agent records, and one method per endpoint.
// Replies are built from this state and from the data file (read at request time).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each endpoint method takes a Req whose acc was set by bind from the token, and either returns
 * the reply data or throws ApiError, whose key picks the reply code and message. user demands a
 * logged-in session, while who falls back to a guest Account per oauth_id, so guests can also hold
 * VIP time, chat and redeem vouchers. Paid time is an epoch-second expiry unless unlimited, and
 * addTime extends from now or from the current expiry, whichever is later. All of it is held in
 * memory only and is lost when the process ends.
 */
final class State {
    /** A refused request; key names the message in {@link Texts}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String key;

        ApiError(String key) {
            super(key);
            this.key = key;
        }
    }

    /** One decoded request: the plain fields, an uploaded file, the logged-in account and the reply message. */
    static final class Req {
        final JSONObject f;
        final int lang;
        byte[] file;
        String fileName;
        Account acc;
        String msg;

        Req(JSONObject fields) {
            f = fields;
            String l = s("language");
            lang = l.equals("2") ? 1 : l.equals("3") ? 2 : 0;
        }

        String s(String key) {
            String v = f.getString(key);
            return v == null ? "" : v.trim();
        }

        String need(String key) {
            String v = s(key);
            if (v.isEmpty()) throw new ApiError("bad_request");
            return v;
        }

        int page(int first) {
            try {
                return Math.max(first, s("page").isEmpty() ? first : Integer.parseInt(s("page")));
            } catch (NumberFormatException e) {
                throw new ApiError("bad_request");
            }
        }
    }

    /** A registered account, or a guest profile of one device (email null). */
    static final class Account {
        int id;
        String email, salt, hash, oauthId;
        long expiry, regEpoch, lastLogin;
        boolean unlimited, subscribe;
        int vipType, emailChecked, lang, pid;
        BigDecimal balance = BigDecimal.ZERO;
        JSONObject agent = new JSONObject();
        final Map<String, JSONObject> devices = new LinkedHashMap<>();
        final List<JSONObject> orders = new ArrayList<>(), kefu = new ArrayList<>(), cards = new ArrayList<>(),
                withdraws = new ArrayList<>();
    }

    private record Session(Account acc, String device) {}

    private record Code(String code, long at) {}

    private static final class Qr {
        final long at = now();
        Account confirmedBy;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JSONObject data;
    private final String base;
    private final int linePort, deadPort;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> guests = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Qr> qrs = new HashMap<>();
    private final Map<String, JSONObject> orders = new HashMap<>();
    private final Map<String, byte[]> pics = new HashMap<>();
    private final Set<String> usedVouchers = new HashSet<>();
    private int nextId = 10001, nextRow = 1;

    State(JSONObject data, String base, int linePort, int deadPort) {
        this.data = data;
        this.base = base;
        this.linePort = linePort;
        this.deadPort = deadPort;
        for (Object o : data.getJSONArray("accounts")) {
            JSONObject s = (JSONObject) o;
            Account a = newAccount();
            a.email = s.getString("email").toLowerCase();
            setPassword(a, s.getString("password"));
            a.unlimited = s.getBooleanValue("unlimited");
            a.expiry = s.getLongValue("left_seconds") > 0 ? now() + s.getLongValue("left_seconds") : 0;
            a.vipType = s.getIntValue("vip_type");
            a.subscribe = s.getBooleanValue("subscribe");
            a.emailChecked = s.getIntValue("email_checked");
            if (s.getJSONObject("agent") != null) a.agent = s.getJSONObject("agent");
            a.balance = new BigDecimal(a.agent.getString("balance") == null ? "0" : a.agent.getString("balance"));
            accounts.put(a.id, a);
        }
    }

    // ---- helpers -------------------------------------------------------------------------

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static String time(long epoch) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epoch), ZoneId.systemDefault()).format(TIME);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha256(String salt, String pwd) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest((salt + pwd).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setPassword(Account a, String pwd) {
        a.salt = hex(16);
        a.hash = sha256(a.salt, pwd);
    }

    private static boolean passwordOk(Account a, String pwd) {
        return MessageDigest.isEqual(a.hash.getBytes(StandardCharsets.US_ASCII),
                sha256(a.salt, pwd).getBytes(StandardCharsets.US_ASCII));
    }

    private Account newAccount() {
        Account a = new Account();
        a.id = nextId++;
        a.regEpoch = now();
        return a;
    }

    private Account byEmail(String email) {
        return accounts.values().stream().filter(a -> email.equalsIgnoreCase(a.email)).findFirst().orElse(null);
    }

    private static boolean hasTime(Account a) {
        return a.unlimited || a.expiry > now();
    }

    private static void addTime(Account a, long seconds) {
        if (!a.unlimited) a.expiry = Math.max(now(), a.expiry) + seconds;
    }

    private JSONObject ok(Req r, String key) {
        r.msg = Texts.get(key, r.lang);
        JSONObject o = new JSONObject();
        o.put("message", r.msg);
        return o;
    }

    private static JSONObject list(List<?> items) {
        JSONObject o = new JSONObject();
        o.put("list", items);
        return o;
    }

    private static <T> List<T> slice(List<T> all, int from) {
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + 10));
    }

    private static <T> List<T> newestFirst(List<T> all) {
        List<T> copy = new ArrayList<>(all);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static void requireEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("bad_email");
    }

    private void checkCode(String email, String code) {
        Code c = codes.get(email.toLowerCase());
        if (c == null || !c.code.equals(code) || now() - c.at > 600) throw new ApiError("bad_code");
        codes.remove(email.toLowerCase());
    }

    /** Resolves the token of a request to its account (null when absent or ended). */
    void bind(Req r) {
        Session s = sessions.get(r.s("token"));
        r.acc = s == null ? null : s.acc;
    }

    boolean isVip(Req r) {
        Account a = r.acc != null ? r.acc : guests.get(r.s("oauth_id"));
        return a != null && hasTime(a);
    }

    /** The logged-in account, or the error "please log in". */
    private static Account user(Req r) {
        if (r.acc == null) throw new ApiError("login");
        return r.acc;
    }

    /** The logged-in account, else the guest profile of the calling device. */
    private Account who(Req r) {
        if (r.acc != null) return r.acc;
        String device = r.need("oauth_id");
        return guests.computeIfAbsent(device, d -> {
            Account g = newAccount();
            g.oauthId = d;
            return g;
        });
    }

    private void touchDevice(Account a, Req r) {
        String id = r.need("oauth_id");
        JSONObject d = a.devices.computeIfAbsent(id, k -> {
            JSONObject n = new JSONObject(true);
            n.put("id", String.valueOf(nextRow++));
            n.put("term_id", k);
            n.put("user_id", String.valueOf(a.id));
            n.put("term_uuid", k);
            n.put("term_created_at", time(now()));
            // The location is fixed text, not looked up from the client's address.
            n.put("term_last_login_city", "Loopback");
            n.put("term_last_login_country", "Local");
            return n;
        });
        d.put("term_type", r.s("oauth_type"));
        d.put("term_system", r.s("oauth_type"));
        d.put("term_version_release", r.s("version"));
        d.put("term_status", 1);
        d.put("term_is_online", 2);
        d.put("term_last_login_time", time(now()));
    }

    private JSONObject profile(Account a, String token, int lang) {
        boolean vip = hasTime(a);
        JSONObject u = new JSONObject(true);
        u.put("id", String.valueOf(a.id));
        u.put("token", token);
        u.put("user_email", a.email == null ? "" : a.email);
        u.put("email_checked", a.emailChecked);
        u.put("user_is_vip", a.unlimited ? 3 : vip ? 2 : 1);
        u.put("user_vip_type", vip ? Math.max(2, a.vipType) : 0);
        u.put("user_vip_expiration_time", a.unlimited ? Texts.get("unlimited", lang) : a.expiry > 0 ? time(a.expiry) : "");
        u.put("left_vip_time", a.unlimited ? 0 : Math.max(0, a.expiry - now()));
        u.put("subscribe", a.subscribe);
        String share = base + "share?aff=" + a.id;
        u.put("shareUrl", share);
        u.put("shareContent", String.format(Texts.get("share_content", lang), a.id, share));
        u.put("ad", data.get("user_ad"));
        u.put("oauth_id", a.email == null ? a.oauthId : a.email);
        u.put("user_reg_time", time(a.regEpoch));
        u.put("user_last_login_time", a.lastLogin > 0 ? time(a.lastLogin) : "");
        u.put("user_status", 1);
        u.put("user_is_delete", 1);
        u.put("user_pid", a.pid);
        u.put("user_language", a.lang + 1);
        return u;
    }

    private JSONObject line(JSONObject src, boolean entitled) {
        int type = src.getIntValue("server_type");
        JSONObject l = new JSONObject(true);
        l.put("id", src.getIntValue("id"));
        l.put("server_describe", src.getString("server_describe"));
        l.put("server_country", src.getString("server_country"));
        l.put("server_city", src.getString("server_city"));
        l.put("server_type", type);
        l.put("server_ipv4", type == 2 || entitled ? "127.0.0.1" : "");
        l.put("server_ipv6", "");
        l.put("server_port", String.valueOf(src.getBooleanValue("down") ? deadPort : linePort));
        l.put("server_pass", src.getString("server_pass"));
        l.put("server_encryption_method", src.getString("server_encryption_method"));
        l.put("server_protocol", src.getString("server_protocol"));
        l.put("server_trunk_line", src.getString("server_describe"));
        l.put("server_status", 1);
        l.put("server_max_connections", 100);
        l.put("server_connection", 0);
        l.put("delay", 0);
        l.put("selected", false);
        l.put("server_created_at", "");
        l.put("server_updated_at", "");
        return l;
    }

    private List<JSONObject> lines() {
        return data.getJSONArray("lines").toJavaList(JSONObject.class);
    }

    // ---- public state access (through BackendServer) -------------------------------------

    String lastEmailCode(String email) {
        Code c = codes.get(email.toLowerCase());
        return c == null ? null : c.code;
    }

    String newQrLogin() {
        String text = "stubqr:" + hex(12);
        qrs.put(text, new Qr());
        return text;
    }

    String qrConfirmedBy(String text) {
        Qr q = qrs.get(text);
        return q == null || q.confirmedBy == null ? null : q.confirmedBy.email;
    }

    List<JSONObject> orders(String email) {
        Account a = byEmail(email);
        return a == null ? List.of() : new ArrayList<>(a.orders);
    }

    byte[] pic(String name) {
        return pics.get(name);
    }

    JSONObject order(String id) {
        return orders.get(id);
    }

    // ---- endpoints -----------------------------------------------------------------------

    Object appInit(Req r) {
        JSONObject c = new JSONObject(true);
        c.put("line", List.of(base));
        c.put("line_show", data.get("line_show"));
        c.put("officialSite", data.getString("officialSite"));
        c.put("shareUrl", base + "share");
        c.put("invite_reward_hours", data.getString("invite_reward_hours"));
        c.put("reward_plan", data.get("reward_plan"));
        c.put("agreement", base + "agreement.html");
        c.put("alertAd", data.get("alertAd"));
        c.put("notice", data.get("notice"));
        c.put("own_line", lines().stream().filter(l -> l.getIntValue("server_type") == 2 && !l.getBooleanValue("down"))
                .findFirst().map(l -> line(l, false)).orElse(null));
        c.put("upgrade", data.get("upgrade"));
        return c;
    }

    Object userInfo(Req r) {
        if (r.acc == null) return profile(who(r), "", r.lang);
        touchDevice(r.acc, r);
        return profile(r.acc, r.s("token"), r.lang);
    }

    Object login(Req r) {
        Account a = byEmail(r.need("email"));
        if (a == null || !passwordOk(a, r.need("passwd"))) throw new ApiError("bad_login");
        String device = r.need("oauth_id");
        sessions.values().removeIf(s -> s.acc == a && s.device.equals(device));
        String token = hex(32);
        sessions.put(token, new Session(a, device));
        a.lastLogin = now();
        touchDevice(a, r);
        r.msg = Texts.get("logged_in", r.lang);
        return profile(a, token, r.lang);
    }

    Object sendEmailCode(Req r) {
        String email = r.need("email").toLowerCase();
        requireEmail(email);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(email, new Code(code, now()));
        // The code is printed to standard output, not mailed, and tests read it back through
        // lastEmailCode.
        System.out.println("mail to " + email + ": code " + code);
        return ok(r, "code_sent");
    }

    Object checkEmailCode(Req r) {
        Account a = user(r);
        String email = r.need("email");
        if (!email.equalsIgnoreCase(a.email)) throw new ApiError("email_mismatch");
        checkCode(email, r.need("email_code"));
        a.emailChecked = 1;
        return ok(r, "email_verified");
    }

    Object register(Req r) {
        String email = r.need("email").toLowerCase(), pwd = r.s("passwd"), code = r.s("email_code"), aff = r.s("aff");
        requireEmail(email);
        if (pwd.length() < 6) throw new ApiError("short_pwd");
        if (byEmail(email) != null) throw new ApiError("email_taken");
        Account inviter = null;
        if (!aff.isEmpty()) {
            inviter = aff.matches("\\d{1,9}") ? accounts.get(Integer.parseInt(aff)) : null;
            if (inviter == null) throw new ApiError("bad_aff");
        }
        if (!code.isEmpty()) checkCode(email, code);
        Account a = newAccount();
        a.email = email;
        setPassword(a, pwd);
        a.emailChecked = code.isEmpty() ? 0 : 1;
        a.lang = r.lang;
        if (inviter != null) {
            a.pid = inviter.id;
            addTime(inviter, data.getLongValue("invite_reward_hours") * 3600);
        }
        accounts.put(a.id, a);
        return ok(r, "registered");
    }

    Object resetPasswd(Req r) {
        String email = r.need("email"), pwd = r.s("passwd");
        Account a = byEmail(email);
        if (a == null) throw new ApiError("no_account");
        if (pwd.length() < 6) throw new ApiError("short_pwd");
        if (!pwd.equals(r.s("confirm_passwd"))) throw new ApiError("pwd_mismatch");
        checkCode(email, r.need("email_code"));
        setPassword(a, pwd);
        return ok(r, "pwd_reset");
    }

    Object deleteAccount(Req r) {
        Account a = user(r);
        if (!passwordOk(a, r.s("pwd"))) throw new ApiError("bad_pwd");
        accounts.remove(a.id);
        sessions.values().removeIf(s -> s.acc == a);
        return ok(r, "deleted");
    }

    Object logout(Req r) {
        Session s = sessions.remove(r.s("token"));
        if (s != null && s.acc.devices.containsKey(s.device)) {
            s.acc.devices.get(s.device).put("term_status", 2);
            s.acc.devices.get(s.device).put("term_is_online", 1);
        }
        return ok(r, "logged_out");
    }

    Object setLang(Req r) {
        who(r).lang = r.lang;
        return ok(r, "lang_set");
    }

    Object scanQrcode(Req r) {
        user(r);
        Qr q = qrs.get(r.s("oid"));
        if (q == null || q.confirmedBy != null || now() - q.at > 300) throw new ApiError("bad_qr");
        return ok(r, "scanned");
    }

    Object confirmScanQrcode(Req r) {
        Account a = user(r);
        Qr q = qrs.get(r.s("oid"));
        if (q == null || q.confirmedBy != null || now() - q.at > 300) throw new ApiError("bad_qr");
        q.confirmedBy = a;
        return ok(r, "authorized");
    }

    Object deviceList(Req r) {
        return user(r).devices.values().stream().filter(d -> d.getIntValue("term_status") == 1).toList();
    }

    Object logoutDevice(Req r) {
        Account a = user(r);
        String oid = r.need("oid"), me = r.need("oauth_id");
        if (!r.s("uid").equals(String.valueOf(a.id))) throw new ApiError("bad_request");
        List<String> targets = a.devices.entrySet().stream()
                .filter(e -> e.getValue().getIntValue("term_status") == 1)
                .map(Map.Entry::getKey)
                .filter(k -> oid.equals("other") ? !k.equals(me) : k.equals(oid)).toList();
        if (targets.isEmpty() && !oid.equals("other")) throw new ApiError("bad_device");
        for (String k : targets) {
            a.devices.get(k).put("term_status", 2);
            a.devices.get(k).put("term_is_online", 1);
            sessions.values().removeIf(s -> s.acc == a && s.device.equals(k));
        }
        return ok(r, "device_out");
    }

    Object messageCenter(Req r) {
        Account a = who(r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : data.getJSONArray("messages").toJavaList(JSONObject.class)) {
            String to = m.getString("to");
            if ("all".equals(to) || (a.email != null && a.email.equalsIgnoreCase(to))) {
                JSONObject c = new JSONObject(true);
                c.putAll(m);
                c.remove("to");
                c.put("user_id", a.id);
                out.add(c);
            }
        }
        return out;
    }

    /** Page 1 is the newest ten messages, page 2 the ten before them...; each page newest first. */
    Object kefuList(Req r) {
        return list(slice(newestFirst(who(r).kefu), (r.page(1) - 1) * 10));
    }

    private void chat(Account a, int isAdmin, String content) {
        JSONObject m = new JSONObject(true);
        m.put("id", nextRow++);
        m.put("user_id", a.id);
        m.put("is_admin", isAdmin);
        m.put("content", content);
        m.put("created_at", time(now()));
        m.put("updated_at", time(now()));
        a.kefu.add(m);
    }

    Object kefuSend(Req r) {
        Account a = who(r);
        String content = r.s("content"), kind = r.s("is_admin");
        if (content.isEmpty()) throw new ApiError("bad_content");
        if (!kind.equals("1") && !kind.equals("2")) throw new ApiError("bad_request");
        chat(a, Integer.parseInt(kind), content);
        if (kind.equals("2")) {
            chat(a, 4, content);
        } else {
            // Support answers are canned texts from kefu_replies in the request's language: after
            // the user's message is added the chat size is odd, so the first exchange picks index
            // 1/2 = 0 and the second 3/2 = 1, cycling modulo the list size.
            JSONArray replies = data.getJSONObject("kefu_replies").getJSONArray(new String[]{"en", "zh-CN", "zh-TW"}[r.lang]);
            chat(a, 3, replies.getString((a.kefu.size() / 2) % replies.size()));
        }
        return ok(r, "sent");
    }

    Object kefuUploadPic(Req r) {
        who(r);
        if (r.file == null || r.file.length == 0) throw new ApiError("bad_file");
        String lower = r.fileName == null ? "" : r.fileName.toLowerCase();
        String ext = lower.matches(".*\\.(png|jpe?g|gif|webp)") ? lower.substring(lower.lastIndexOf('.')) : ".bin";
        String name = hex(8) + ext;
        pics.put(name, r.file);
        r.msg = Texts.get("uploaded", r.lang);
        JSONObject o = new JSONObject();
        o.put("pic", base + "pics/" + name);
        return o;
    }

    Object memberPackage(Req r) {
        JSONArray plans = data.getJSONObject("plans").getJSONArray(r.need("vip_type"));
        if (plans == null) throw new ApiError("bad_request");
        return plans;
    }

    Object orderCreate(Req r) {
        Account a = user(r);
        String packageId = r.s("package_id"), payType = r.s("pay_type");
        JSONObject plan = data.getJSONObject("plans").values().stream()
                .flatMap(v -> ((JSONArray) v).toJavaList(JSONObject.class).stream())
                .filter(p -> packageId.equals(p.getString("id"))).findFirst().orElse(null);
        if (plan == null || plan.getJSONArray("pay_type").toJavaList(JSONObject.class).stream()
                .noneMatch(t -> payType.equals(t.getString("type")))) throw new ApiError("bad_package");
        JSONObject o = new JSONObject(true);
        o.put("order_id", "O" + (100000 + nextRow++));
        o.put("desc", plan.getString("pack_name"));
        o.put("order_amount", plan.getString("pack_price"));
        o.put("order_created_at", time(now()));
        o.put("reward", plan.getString("reward"));
        o.put("order_expired_at", "");
        o.put("status", "unpaid");
        o.put("package_id", packageId);
        o.put("pay_type", payType);
        a.orders.add(o);
        orders.put(o.getString("order_id"), o);
        r.msg = Texts.get("order_created", r.lang);
        JSONObject pay = new JSONObject();
        pay.put("order_third_pay_url", base + "pay?order=" + o.getString("order_id"));
        return pay;
    }

    Object orderCancel(Req r) {
        Account a = user(r);
        if (!a.subscribe) throw new ApiError("no_sub");
        a.subscribe = false;
        return ok(r, "sub_cancelled").getString("message");
    }

    Object rechargeRecord(Req r) {
        return list(slice(newestFirst(user(r).orders), (r.page(1) - 1) * 10));
    }

    Object exchange(Req r) {
        Account a = who(r);
        String code = r.need("code");
        Long seconds = data.getJSONObject("vouchers").getLong(code);
        if (seconds == null) throw new ApiError("bad_voucher");
        if (!usedVouchers.add(code)) throw new ApiError("used_voucher");
        addTime(a, seconds);
        return ok(r, "redeemed");
    }

    Object adReward(Req r) {
        Account a = who(r);
        String duration = r.need("duration");
        boolean offered = data.getJSONObject("reward_plan").getJSONObject("ad").getJSONArray("list")
                .toJavaList(JSONObject.class).stream().anyMatch(ad -> duration.equals(ad.getString("duration")));
        if (!offered) throw new ApiError("bad_duration");
        addTime(a, Long.parseLong(duration));
        return ok(r, "rewarded").getString("message");
    }

    Object serverList(Req r) {
        String type = r.need("server_type"), kw = r.s("search_keyword").toLowerCase();
        boolean entitled = hasTime(who(r));
        List<JSONObject> hits = lines().stream()
                .filter(l -> type.equals(l.getString("server_type")))
                .filter(l -> kw.isEmpty() || (l.getString("server_describe") + "\n" + l.getString("server_country") + "\n"
                        + l.getString("server_city")).toLowerCase().contains(kw))
                .map(l -> line(l, entitled)).toList();
        return slice(hits, (r.page(1) - 1) * 10);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    Object agentIndex(Req r) {
        Account a = user(r);
        JSONObject o = new JSONObject(true);
        o.put("ad", data.get("agent_ad"));
        o.put("agent_balance", money(a.balance));
        o.put("agent_level", a.agent.getIntValue("level"));
        o.put("agent_level_str", a.agent.getString("level_str"));
        o.put("withdraw_rule_description", data.getString("withdraw_rule"));
        return o;
    }

    Object agentData(Req r) {
        Account a = user(r);
        ZoneId zone = ZoneId.systemDefault();
        LocalDateTime today = LocalDateTime.now(zone);
        long month = 0, day = 0;
        for (Account invited : accounts.values()) {
            if (invited.pid != a.id) continue;
            LocalDateTime reg = LocalDateTime.ofInstant(Instant.ofEpochSecond(invited.regEpoch), zone);
            if (reg.getYear() == today.getYear() && reg.getMonth() == today.getMonth()) month++;
            if (reg.toLocalDate().equals(today.toLocalDate())) day++;
        }
        JSONObject g = a.agent, o = new JSONObject(true);
        o.put("user_id", String.valueOf(a.id));
        o.put("agent_level", String.valueOf(g.getIntValue("level")));
        o.put("agent_level_str", g.getString("level_str"));
        o.put("agent_balance", money(a.balance));
        o.put("agent_available_balance", money(a.balance));
        o.put("agent_month_income", g.getString("month_income"));
        o.put("agent_month_achievement", g.getString("month_achievement"));
        o.put("agent_month_promoter", String.valueOf(g.getLongValue("month_promoter") + month));
        o.put("agent_today_income", g.getString("today_income"));
        o.put("agent_today_achievement", g.getString("today_achievement"));
        o.put("agent_today_promoter", String.valueOf(g.getLongValue("today_promoter") + day));
        o.put("agent_directpush", g.getString("directpush"));
        o.put("agent_directpush_pay", g.getString("directpush_pay"));
        o.put("agent_directpush_sub", g.getString("directpush_sub"));
        return o;
    }

    Object incomeDetail(Req r) {
        JSONArray income = user(r).agent.getJSONArray("income");
        return income == null ? List.of() : income;
    }

    Object bankList(Req r) {
        return slice(user(r).cards, (r.page(1) - 1) * 10);
    }

    Object addBankCard(Req r) {
        Account a = user(r);
        JSONObject c = new JSONObject(true);
        c.put("id", String.valueOf(nextRow++));
        for (String k : List.of("bank_name", "bank_card_no", "bank_surname")) {
            if (r.s(k).isEmpty()) throw new ApiError("card_fields");
            c.put(k, r.s(k));
        }
        a.cards.add(c);
        return ok(r, "card_added");
    }

    private static JSONObject card(Account a, String id) {
        return a.cards.stream().filter(c -> c.getString("id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiError("bad_card"));
    }

    Object delBankCard(Req r) {
        Account a = user(r);
        a.cards.remove(card(a, r.s("bank_id")));
        return ok(r, "card_deleted");
    }

    Object withdraw(Req r) {
        Account a = user(r);
        JSONObject card = card(a, r.s("bank_id"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.s("amount"));
        } catch (NumberFormatException e) {
            throw new ApiError("bad_amount");
        }
        if (amount.signum() <= 0) throw new ApiError("bad_amount");
        if (amount.compareTo(a.balance) > 0) throw new ApiError("low_balance");
        a.balance = a.balance.subtract(amount);
        JSONObject w = new JSONObject(true);
        w.put("id", String.valueOf(nextRow++));
        w.put("status", 1);
        w.put("amount", money(amount));
        w.put("created_at", time(now()));
        w.put("bank_id", card.getString("id"));
        w.put("bank_card_no", card.getString("bank_card_no"));
        a.withdraws.add(w);
        return ok(r, "withdraw_ok");
    }

    Object withdrawRecord(Req r) {
        return slice(newestFirst(user(r).withdraws), r.page(0) * 10);
    }
}
