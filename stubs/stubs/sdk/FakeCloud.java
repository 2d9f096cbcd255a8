// Stand-in for the vendor's cloud service and cameras behind the native SDK (see ShadowJniHandler):
// accounts, terminals, devices, shares, messages and per-device /API values, all in memory.
package stubs.sdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.*;

public final class FakeCloud {
    /** Thrown by a command to answer with an error ret (and an optional body). */
    static final class Fail extends RuntimeException {
        final JsonObject body;
        Fail(String ret) { this(ret, null); }
        Fail(String ret, JsonObject body) { super(ret); this.body = body; }
    }

    static final class User {
        String uid, email, pwd, name;
        boolean mfa, notdisturb;
        int pwdErrors;
        String lastInfo = "";
        JsonObject pushParam;
        final Map<String, JsonObject> terminals = new LinkedHashMap<>(); // terminal_uuid -> Terminal json
        final List<String> order = new ArrayList<>();
        final Map<String, String> friendNames = new HashMap<>(); // friend uid -> nickname
        final List<JsonObject> alarms = new ArrayList<>(), system = new ArrayList<>();
    }

    static final class Device {
        String did, cloudId, owner, name;
        boolean online = true;
        boolean pre; // pre-registered at /usr/add_dev: listed from the time it first comes online
        boolean timezone = true; // the camera's time zone has been set
        String speakMode = "Full"; // two-way talk the camera offers: Full or Half duplex
        boolean panorama; // the camera offers panorama
        String productCode = "IPC01"; // its first letter names the camera's type
        String talk; // mode of the open talk from the app, null when none
        long talkBytes; // audio bytes received over talk
        String lastState = "";
        final Map<String, JsonObject> values = new HashMap<>(); // "/API/x/y" -> data
        final List<JsonObject> records = new ArrayList<>(); // seeded recordings
    }

    static final class Share {
        String did, from, to, name;
        int right;
        boolean accepted;
    }

    static final class Session {
        String uid, terminal, token;
        Object listener; // callback of the login command: pushes go there
    }

    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, Device> devices = new LinkedHashMap<>();
    static final List<Share> shares = new ArrayList<>();
    static final Map<String, String> tokens = new HashMap<>(); // token -> uid|terminal
    static final Map<String, String> codes = new HashMap<>(); // email -> last code
    static final Map<Long, Session> sessions = new HashMap<>();
    static final Set<String> authPaths = new HashSet<>();
    static final Set<String> failing = new HashSet<>(); // commands the cloud answers with an error
    /** Commands that need no signed-in user. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("/usr/send_email", "/usr/reg", "/usr/auth_pwd", "/usr/auth",
            "/usr/auth_code", "/usr/auth_token", "/usr/forgot_pwd", "/usr/forget_pwd"));
    static final Map<String, byte[]> uploads = new LinkedHashMap<>();
    static String lastEmail, lastCode;
    static int counter = 1000;

    private FakeCloud() {}

    /** Forgets everything (tests only). */
    public static synchronized void reset() {
        users.clear(); devices.clear(); shares.clear(); tokens.clear(); codes.clear();
        sessions.clear(); uploads.clear(); failing.clear(); lastEmail = null; lastCode = null;
    }

    /** The code in the last e-mail the cloud "sent" (tests only). */
    public static synchronized String lastEmailCode() { return lastCode; }

    /** Creates an account directly (tests only); returns its uid. */
    public static synchronized String seedUser(String email, String pwd) {
        User u = newUser(email, pwd);
        return u.uid;
    }

    /** Adds a camera with the given cloud id to an account (tests only); returns its did. */
    public static synchronized String seedDevice(String email, String cloudId, String name) {
        User u = byEmail(email);
        if (u == null) throw new IllegalArgumentException(email);
        return addDevice(u, cloudId, name).did;
    }

    /** The did of the camera with this cloud id (tests only). */
    public static synchronized String didOf(String cloudId) {
        for (Device d : devices.values()) if (d.cloudId.equals(cloudId)) return d.did;
        return null;
    }

    /** Takes a camera on or off line (a pre-registered one joins its owner's list); its viewers get /usr/sub_dev_state, and a camera that comes online gets its owner's
     *  sessions the device list again, as the cloud binds it (tests only). */
    public static synchronized void setOnline(String did, boolean online) {
        Device d = devices.get(did);
        d.online = online;
        if (online) d.pre = false;
        pushDevState(d);
        if (online) {
            users.get(d.owner).lastInfo = "";
            pushUser(d.owner);
        }
        ShadowJniHandler.flushPushes();
    }

    /** Makes the cloud answer a command (e.g. "/usr/msg_center/get_alarm_msg") with an error, as when its service is down, or answer it again (tests only). */
    public static synchronized void setFailing(String req, boolean fail) {
        if (fail) failing.add(req); else failing.remove(req);
    }

    /** Gives a camera functions beyond the common ones: its settings page offers these page codes under the menu (tests only). */
    public static synchronized void addFunctions(String did, String menu, String... pageCodes) {
        JsonObject functions = FakeCamera.get(devices.get(did), "functions");
        if (!functions.has(menu)) functions.add(menu, new JsonArray());
        for (String code : pageCodes) functions.getAsJsonArray(menu).add(code);
    }

    /** Marks a camera's time zone as never set, as a new camera reports it (tests only). */
    public static synchronized void clearTimezone(String did) {
        devices.get(did).timezone = false;
    }

    /** Sets a device's value for an /API path, as the camera itself changes it (e.g. a new firmware on offer; tests only). */
    public static synchronized void seedValue(String did, String api, String json) {
        devices.get(did).values.put(base(api), JsonParser.parseString(json).getAsJsonObject());
    }

    /** Adds an alarm message for a device (tests only); the camera writes the message's own time as local date and time. */
    public static synchronized void seedAlarm(String did, String type) {
        Device d = devices.get(did);
        for (String uid : viewers(d)) {
            long now = System.currentTimeMillis() / 1000;
            JsonObject m = obj("id", ++counter, "time", now, "type", type, "is_read", false, "url", "", "url_id", "");
            m.add("msg", obj("did", did, "cloud_id", d.cloudId, "name", d.name, "channel", 0, "time",
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now * 1000)), "type", type));
            users.get(uid).alarms.add(0, m);
        }
    }

    /** Adds a recording to a device's memory card (tests only); a device with none seeded answers a fixed day of 24 clips. */
    public static synchronized void seedRecord(String did, String date, String start, String end, String type) {
        devices.get(did).records.add(obj("channel", "CH1", "record_type", type, "record_id", devices.get(did).records.size() + 1,
                "disk_event_id", 1, "file_size", 1048576, "start_date", date, "start_time", start, "end_date", date, "end_time", end));
    }

    /** Sets the two-way talk the camera with this cloud id offers, "Full" or "Half" (tests only). */
    public static synchronized void setSpeakMode(String cloudId, String mode) {
        for (Device d : devices.values()) if (d.cloudId.equals(cloudId)) d.speakMode = mode;
    }

    /** Gives the camera with this cloud id the panorama ability, or takes it away (tests only). */
    public static synchronized void setPanorama(String cloudId, boolean on) {
        for (Device d : devices.values()) if (d.cloudId.equals(cloudId)) d.panorama = on;
    }

    /** Sets the product code of the camera with this cloud id (tests only). */
    public static synchronized void setProductCode(String cloudId, String code) {
        for (Device d : devices.values()) if (d.cloudId.equals(cloudId)) d.productCode = code;
    }

    /** The mode of the talk open on a camera ("half duplex", "old mode"), null when none (tests only). */
    public static synchronized String talkMode(String did) { return devices.get(did).talk; }

    /** Audio bytes a camera has received over talk (tests only). */
    public static synchronized long talkBytes(String did) { return devices.get(did).talkBytes; }

    /** The value a device holds for an /API path, null when never set (tests only). */
    public static synchronized String deviceValue(String did, String api) {
        JsonObject v = devices.get(did).values.get(base(api));
        return v == null ? null : v.toString();
    }

    // ---------------------------------------------------------------------------------------------

    /** One command of rs_operate_call; fills the reply body or throws Fail. */
    static synchronized JsonElement handle(long queue, String req, JsonObject body, String did, Object cb) {
        Session s = sessions.computeIfAbsent(queue, k -> new Session());
        if (authPaths.contains(req) && (s.uid == null || !users.containsKey(s.uid))) throw new Fail("e_unauth");
        User me = s.uid == null ? null : users.get(s.uid);
        if (me != null && !tokens.containsKey(s.token) && !OPEN.contains(req)) { // its terminal was removed
            s.uid = null;
            throw new Fail("e_auth_token");
        }
        if (me == null && !OPEN.contains(req)) throw new Fail("e_unauth");
        if (failing.contains(req)) throw new Fail("e_server");
        switch (req) {
            case "/usr/send_email": {
                String email = str(body, "email"), usage = str(body, "usage");
                if (email.isEmpty() || !email.contains("@")) throw new Fail("e_parm_email");
                User u = byEmail(email);
                if ("/usr/reg".equals(usage) && u != null) throw new Fail("e_usr_existed");
                if (!"/usr/reg".equals(usage) && u == null) throw new Fail("e_usr_not_exist");
                lastEmail = email;
                lastCode = String.format(Locale.ROOT, "%06d", new Random().nextInt(1000000));
                codes.put(email.toLowerCase(Locale.ROOT), lastCode);
                return obj("retry_after_secs", 60);
            }
            case "/usr/reg": {
                String email = str(body, "email");
                if (byEmail(email) != null) throw new Fail("e_usr_existed");
                if (str(body, "pwd").length() < 6) throw new Fail("e_parm_pwd");
                checkCode(email, str(body, "code"));
                User u = newUser(email, str(body, "pwd"));
                String t = terminal(u, null, str(body, "terminal_name"), str(body, "terminal_info"), true);
                return obj("terminal_uuid", t, "uid", u.uid);
            }
            case "/usr/auth_pwd": {
                User u = byEmail(str(body, "email"));
                if (u == null) throw new Fail("e_usr_not_exist");
                if (u.pwdErrors >= 5) throw new Fail("e_pwd_locked");
                if (!u.pwd.equals(str(body, "pwd"))) {
                    u.pwdErrors++;
                    throw new Fail("e_pwd", obj("e_pwd_count", u.pwdErrors, "try_pwd_count", 5));
                }
                u.pwdErrors = 0;
                String t = terminal(u, str(body, "terminal_uuid"), str(body, "terminal_name"), str(body, "terminal_info"), false);
                if (u.mfa && !u.terminals.get(t).get("trusted").getAsBoolean()) throw new Fail("e_mfa");
                return login(queue, s, u, t, cb, null);
            }
            case "/usr/auth":
            case "/usr/auth_code": {
                User u = byEmail(str(body, "email"));
                if (u == null) throw new Fail("e_usr_not_exist");
                checkCode(u.email, str(body, "code"));
                boolean trust = body.has("trust") && body.get("trust").getAsBoolean();
                String t = terminal(u, str(body, "terminal_uuid"), str(body, "terminal_name"), str(body, "terminal_info"), trust);
                if (trust) u.terminals.get(t).addProperty("trusted", true);
                JsonObject r = login(queue, s, u, t, cb, null);
                r.addProperty("need_trust", !u.terminals.get(t).get("trusted").getAsBoolean());
                return r;
            }
            case "/usr/auth_token": {
                String v = tokens.get(str(body, "auth_token"));
                if (v == null || !v.equals(str(body, "uid") + "|" + str(body, "terminal_uuid"))) throw new Fail("e_auth_token");
                User u = users.get(str(body, "uid"));
                if (u == null) throw new Fail("e_usr_not_exist");
                return login(queue, s, u, str(body, "terminal_uuid"), cb, str(body, "auth_token"));
            }
            case "/usr/forgot_pwd":
            case "/usr/forget_pwd": {
                User u = byEmail(str(body, "email"));
                if (u == null) throw new Fail("e_usr_not_exist");
                checkCode(u.email, str(body, "code"));
                u.pwd = str(body, "pwd");
                u.pwdErrors = 0;
                return new JsonObject();
            }
            case "/usr/change_pwd":
                if (!me.pwd.equals(str(body, "pwd"))) throw new Fail("e_pwd");
                me.pwd = str(body, "new_pwd");
                return new JsonObject();
            case "/usr/set_name":
                me.name = str(body, "name");
                pushUser(me.uid);
                return new JsonObject();
            case "/usr/get_terminals": {
                JsonArray a = new JsonArray();
                for (JsonObject t : me.terminals.values()) {
                    JsonObject c = t.deepCopy();
                    c.addProperty("local_device", t.get("terminal_no").getAsString().equals(s.terminal));
                    a.add(c);
                }
                return a;
            }
            case "/usr/two-factor":
            case "/usr/set_mfa":
                checkCode(me.email, str(body, "code"));
                me.mfa = body.get("mfa").getAsBoolean();
                pushUser(me.uid);
                return new JsonObject();
            case "/usr/trust_terminal":
            case "/usr/set_terminal_trust":
            case "/usr/set_terminal_name":
            case "/usr/del_terminal": {
                String no = body.has("terminal_no") ? str(body, "terminal_no") : s.terminal;
                JsonObject t = me.terminals.get(no);
                if (t == null) throw new Fail("e_parm_usage");
                if (req.equals("/usr/del_terminal")) {
                    me.terminals.remove(no);
                    tokens.values().removeIf(v -> v.equals(me.uid + "|" + no));
                } else if (req.equals("/usr/set_terminal_name")) t.addProperty("terminal_name", str(body, "name"));
                else t.addProperty("trusted", body.get("trust").getAsBoolean());
                return new JsonObject();
            }
            case "/usr/unsubscribe": {
                checkCode(me.email, str(body, "code"));
                for (Device d : new ArrayList<>(devices.values())) if (d.owner.equals(me.uid)) deleteDevice(d);
                shares.removeIf(sh -> sh.to.equals(me.uid));
                users.remove(me.uid);
                tokens.values().removeIf(v -> v.startsWith(me.uid + "|"));
                s.uid = null;
                return new JsonObject();
            }
            case "/usr/logout":
                tokens.values().removeIf(v -> v.equals(me.uid + "|" + s.terminal));
                s.uid = null;
                s.listener = null;
                return new JsonObject();
            case "/usr/add_dev": {
                String cloudId = str(body, "cloud_id");
                if (cloudId.isEmpty()) throw new Fail("e_parm_did");
                for (Device d : devices.values())
                    if (d.cloudId.equalsIgnoreCase(cloudId))
                        throw new Fail(d.owner.equals(me.uid) ? "e_cloud_id_existed" : "e_account_existed_dev");
                Device d = addDevice(me, cloudId, null);
                d.pre = true;
                return obj("did", d.did);
            }
            case "/usr/del_dev": {
                Device d = visible(me, str(body, "did"));
                if (d.owner.equals(me.uid)) deleteDevice(d);
                else shares.removeIf(sh -> sh.did.equals(d.did) && sh.to.equals(me.uid));
                me.order.remove(d.did);
                pushUser(me.uid);
                return new JsonObject();
            }
            case "/usr/set_dev_name": {
                Device d = visible(me, str(body, "did"));
                if (d.owner.equals(me.uid)) d.name = str(body, "name");
                else share(d.did, me.uid).name = str(body, "name");
                pushUser(me.uid);
                return new JsonObject();
            }
            case "/usr/dev_sort": {
                List<String> dids = strings(body.getAsJsonArray("dids"));
                me.order.removeAll(dids);
                me.order.addAll(0, dids);
                pushUser(me.uid);
                return new JsonObject();
            }
            case "/usr/share_dev": {
                User f = byEmail(str(body, "email"));
                if (f == null) throw new Fail("e_email_no_exist");
                if (f == me) throw new Fail("e_unable_share");
                int right = body.getAsJsonObject("right").get("UserRight").getAsInt();
                for (String id : strings(body.getAsJsonArray("dids"))) {
                    Device d = devices.get(id);
                    if (d == null) throw new Fail("e_did_no_exist");
                    if (!d.owner.equals(me.uid)) throw new Fail("e_dev_not_belong_to_you");
                    Share sh = share(id, f.uid);
                    if (sh == null) {
                        sh = new Share();
                        sh.did = id; sh.from = me.uid; sh.to = f.uid; sh.name = d.name;
                        shares.add(sh);
                    }
                    sh.right = right;
                }
                pushUser(f.uid);
                return new JsonObject();
            }
            case "/usr/get_share_devices": {
                Map<String, JsonObject> byFriend = new LinkedHashMap<>();
                for (Share sh : shares) {
                    if (!sh.from.equals(me.uid)) continue;
                    User f = users.get(sh.to);
                    JsonObject e = byFriend.get(sh.to);
                    if (e == null) {
                        e = obj("email", f.email, "nick_name", me.friendNames.getOrDefault(f.uid, f.name), "friend_uid", f.uid);
                        e.add("devs", new JsonArray());
                        byFriend.put(sh.to, e);
                    }
                    JsonObject dev = obj("did", sh.did, "accepted", sh.accepted);
                    dev.add("right", obj("UserRight", sh.right));
                    e.getAsJsonArray("devs").add(dev);
                }
                JsonArray a = new JsonArray();
                byFriend.values().forEach(a::add);
                return a;
            }
            case "/usr/set_usr_right": {
                Share sh = share(str(body, "did"), str(body, "friend_uid"));
                if (sh == null || !sh.from.equals(me.uid)) throw new Fail("e_friend_uid_no_exist");
                sh.right = body.getAsJsonObject("right").get("UserRight").getAsInt();
                pushUser(sh.to);
                return new JsonObject();
            }
            case "/usr/cancel_sharing_dev": {
                for (JsonElement e : body.getAsJsonArray("friends")) {
                    String f = str(e.getAsJsonObject(), "friend_uid");
                    List<String> dids = strings(e.getAsJsonObject().getAsJsonArray("dids"));
                    shares.removeIf(sh -> sh.from.equals(me.uid) && sh.to.equals(f) && dids.contains(sh.did));
                    if (users.containsKey(f)) pushUser(f);
                }
                return new JsonObject();
            }
            case "/usr/set_friend_nickname": {
                User f = byEmail(str(body, "email"));
                if (f == null) throw new Fail("e_email_no_exist");
                me.friendNames.put(f.uid, str(body, "name"));
                return new JsonObject();
            }
            case "/usr/accept_share_dev": {
                Share sh = share(str(body, "did"), me.uid);
                if (sh == null) throw new Fail("e_did_no_exist");
                if (sh.accepted) throw new Fail("e_alread_accepted");
                if (body.get("accept").getAsBoolean()) {
                    sh.accepted = true;
                    if (!str(body, "name").isEmpty()) sh.name = str(body, "name");
                    me.order.add(sh.did);
                } else shares.remove(sh);
                pushUser(me.uid);
                pushUser(sh.from);
                if (sh.accepted) pushDevState(devices.get(sh.did));
                return new JsonObject();
            }
            case "/usr/feedback": {
                JsonObject r = new JsonObject();
                for (String k : new String[]{"desc_files", "log_files"}) {
                    JsonArray a = new JsonArray();
                    if (body.has(k))
                        for (String n : strings(body.getAsJsonArray(k)))
                            a.add(LocalWebServer.baseUrl() + "upload/" + me.uid + "/" + (++counter) + "/" + n);
                    r.add(k, a);
                }
                return r;
            }
            case "/usr/set_push_param":
                me.pushParam = body.getAsJsonObject("push_param");
                return new JsonObject();
            case "/usr/msg_center/set_push_notdisturb":
                me.notdisturb = body.get("notdisturb").getAsBoolean();
                pushUser(me.uid);
                return new JsonObject();
            case "/usr/msg_center/get_alarm_msg":
                return obj("msgs", page(me.alarms, body, true));
            case "/usr/msg_center/get_system_msg":
                return obj("msgs", page(me.system, body, false));
            case "/usr/msg_center/get_unread_num":
                return obj("alarm_msg_num", unread(me.alarms), "system_msg_num", unread(me.system),
                        "alarm_num", unread(me.alarms), "system_num", unread(me.system));
            case "/usr/msg_center/set_alarm_msg":
                mark(me.alarms, body);
                return new JsonObject();
            case "/usr/msg_center/set_system_msg":
                mark(me.system, body);
                return new JsonObject();
            case "/usr/sub_usr_info":
                s.listener = cb;
                return userInfo(me);
            case "/usr/sub_dev_state":
                s.listener = cb;
                return devStates(me);
            case "/dev/normal":
                return FakeCamera.call(visible(me, did), body);
            default:
                throw new Fail("e_parm_usage");
        }
    }

    // ---------------------------------------------------------------------------------------------

    static JsonObject login(long queue, Session s, User u, String terminal, Object cb, String token) {
        if (!u.terminals.containsKey(terminal)) throw new Fail("e_auth_token");
        s.uid = u.uid;
        s.terminal = terminal;
        s.listener = cb;
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.uid + "|" + terminal);
        s.token = token;
        u.terminals.get(terminal).addProperty("auth_time", String.valueOf(System.currentTimeMillis() / 1000));
        ShadowJniHandler.status(queue, "logined");
        u.lastInfo = userInfo(u).toString();
        ShadowJniHandler.pushLater(queue, "/usr/sub_usr_info", userInfo(u));
        ShadowJniHandler.pushLater(queue, "/usr/sub_dev_state", devStates(u));
        ShadowJniHandler.status(queue, "subscribed");
        return obj("uid", u.uid, "terminal_uuid", terminal, "auth_token", token);
    }

    static User newUser(String email, String pwd) {
        User u = new User();
        u.uid = "u" + (++counter);
        u.email = email;
        u.pwd = pwd;
        u.name = email.substring(0, Math.max(0, email.indexOf('@')));
        users.put(u.uid, u);
        JsonObject m = obj("id", ++counter, "time", System.currentTimeMillis() / 1000, "type", "system", "is_read", false,
                "url", "", "url_id", "", "title", "Welcome", "content", "Your account is ready.");
        u.system.add(m);
        return u;
    }

    static String terminal(User u, String uuid, String name, String info, boolean trusted) {
        if (uuid == null || uuid.isEmpty() || !u.terminals.containsKey(uuid)) {
            if (uuid == null || uuid.isEmpty()) uuid = UUID.randomUUID().toString();
            u.terminals.put(uuid, obj("terminal_no", uuid, "auth_time", String.valueOf(System.currentTimeMillis() / 1000),
                    "trusted", trusted || u.terminals.isEmpty(), "terminal_name", name, "terminal_info", info));
        }
        return uuid;
    }

    static void checkCode(String email, String code) {
        String c = codes.get(email.toLowerCase(Locale.ROOT));
        if (c == null || !c.equals(code)) throw new Fail("e_code");
        codes.remove(email.toLowerCase(Locale.ROOT));
    }

    static Device addDevice(User u, String cloudId, String name) {
        Device d = new Device();
        d.did = "d" + (++counter);
        d.cloudId = cloudId;
        d.owner = u.uid;
        d.name = name != null ? name : "Camera " + cloudId.substring(Math.max(0, cloudId.length() - 4));
        devices.put(d.did, d);
        u.order.add(d.did);
        return d;
    }

    static void deleteDevice(Device d) {
        List<String> affected = viewers(d);
        devices.remove(d.did);
        shares.removeIf(sh -> sh.did.equals(d.did));
        for (String uid : affected) {
            users.get(uid).order.remove(d.did);
            pushUser(uid);
        }
    }

    /** The device if this user owns it or holds an accepted share of it. */
    static Device visible(User me, String did) {
        Device d = devices.get(did);
        if (d == null) throw new Fail("e_did_no_exist");
        if (!d.owner.equals(me.uid) && share(did, me.uid) == null) throw new Fail("e_dev_not_belong_to_you");
        return d;
    }

    static Share share(String did, String to) {
        for (Share sh : shares) if (sh.did.equals(did) && sh.to.equals(to)) return sh;
        return null;
    }

    static List<String> viewers(Device d) {
        List<String> r = new ArrayList<>();
        r.add(d.owner);
        for (Share sh : shares) if (sh.did.equals(d.did) && sh.accepted) r.add(sh.to);
        return r;
    }

    static User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    static JsonObject userInfo(User u) {
        JsonObject r = obj("email", u.email, "name", u.name, "mfa", u.mfa, "pwd_locked", u.pwdErrors >= 5, "notdisturb", u.notdisturb);
        JsonArray devs = new JsonArray(), pending = new JsonArray();
        for (String did : u.order) {
            Device d = devices.get(did);
            if (d == null || d.pre) continue;
            Share sh = share(did, u.uid);
            if (d.owner.equals(u.uid)) devs.add(dev(d, d.name, null));
            else if (sh != null && sh.accepted) devs.add(dev(d, sh.name, sh));
        }
        for (Share sh : shares) if (sh.to.equals(u.uid) && !sh.accepted) pending.add(dev(devices.get(sh.did), sh.name, sh));
        r.add("devs", devs);
        r.add("unaccepted_devs", pending);
        return r;
    }

    static JsonObject dev(Device d, String name, Share sh) {
        User from = users.get(d.owner);
        JsonObject o = obj("did", d.did, "name", name, "from_name", from == null ? "" : from.name, "cloud_id", d.cloudId,
                "shared", sh != null, "from_uid", sh != null ? d.owner : "", "KI", "ki-" + d.did);
        if (sh != null) o.add("right", obj("UserRight", sh.right));
        o.add("dev_info", JsonParser.parseString("{\"device_info\":{\"stream_encryption\":[\"none\"],"
                + "\"support\":[\"Talk\",\"Playback\",\"Snapshot\",\"Record\",\"Ptz\",\"Lullaby\",\"Spotlight\",\"Siren\",\"PrivacyMode\",\"BabyMode\"],"
                + "\"product_code\":\"" + d.productCode + "\",\"speed_playback\":[[\"1\",\"2\",\"4\"]],\"playback_stream\":[\"MainStream\",\"SubStream\"],"
                + "\"playback_rec_type\":[\"Normal\",\"Alarm\"]},\"channel_info\":[{\"channel\":\"CH1\",\"preview_stream\":[\"Main\",\"Sub\"],"
                + "\"speak_mode\":\"" + d.speakMode + "\",\"mirror_mode\":[\"Horizontal\",\"Vertical\"],\"ptz_mode\":[\"ptz\"],"
                + "\"support\":[\"spotlight\",\"redblue_light\",\"siren\",\"lullaby\",\"privacy\",\"baby_mode\"" + (d.panorama ? ",\"panorama\"" : "") + "],"
                + "\"stream_encryption\":[\"none\"],\"panorama_angle\":360}]}"));
        return o;
    }

    static JsonArray devStates(User u) {
        JsonArray a = new JsonArray();
        for (String did : u.order) {
            Device d = devices.get(did);
            Share sh = share(did, u.uid);
            if (d != null && !d.pre && (d.owner.equals(u.uid) || sh != null && sh.accepted)) a.add(devState(d));
        }
        return a;
    }

    static JsonObject devState(Device d) {
        JsonObject st = new JsonObject();
        st.add("privacy", on(d, "/API/Preview/PrivacyMode", "privacy_mode_enable"));
        st.add("baby_mode", on(d, "/API/Preview/BabyMode", "baby_mode_enable"));
        st.add("spotlight", on(d, "/API/Preview/Spotlight", "spotlight_enable"));
        st.add("redblue_light", on(d, "/API/Preview/RedBlueLight", "light_enable"));
        JsonArray siren = new JsonArray();
        for (JsonElement ch : on(d, "/API/Preview/AlarmSiren", "alarm_siren_enable")) {
            JsonObject o = obj("channel", ch.getAsInt());
            o.add("type", JsonParser.parseString("[\"manual\"]"));
            siren.add(o);
        }
        st.add("siren", siren);
        JsonArray lullaby = new JsonArray();
        JsonObject playing = d.values.get("lullaby-play");
        if (playing != null)
            for (Map.Entry<String, JsonElement> e : playing.entrySet())
                lullaby.add(obj("channel", Integer.parseInt(e.getKey().replaceAll("\\D", "")) - 1, "index", e.getValue().getAsInt()));
        st.add("lullaby", lullaby);
        JsonArray disk = new JsonArray();
        for (JsonElement e : FakeCamera.get(d, "/API/General/Storage").getAsJsonArray("disk_info"))
            disk.add(obj("id", e.getAsJsonObject().get("disk_id").getAsInt(), "status", str(e.getAsJsonObject(), "status")));
        st.add("disk", disk);
        st.addProperty("timezone", d.timezone);
        st.addProperty("upgrade_grade", 0);
        st.addProperty("upgrade_progress", 0);
        JsonObject o = obj("did", d.did, "online", d.online, "online_time", System.currentTimeMillis() / 1000);
        o.add("status", st);
        return o;
    }

    /** Channel numbers (CH1 = 0) whose flag is on in the device's value for base. */
    static JsonArray on(Device d, String base, String flag) {
        JsonArray r = new JsonArray();
        JsonObject ci = FakeCamera.get(d, base).getAsJsonObject("channel_info");
        if (ci != null)
            for (Map.Entry<String, JsonElement> e : ci.entrySet()) {
                JsonElement v = e.getValue().getAsJsonObject().get(flag);
                if (v != null && v.getAsBoolean()) r.add(Integer.parseInt(e.getKey().replaceAll("\\D", "")) - 1);
            }
        return r;
    }

    /** Pushes the user's info to the user's sessions when it changed since the last push. */
    static void pushUser(String uid) {
        User u = users.get(uid);
        if (u == null || u.lastInfo.equals(u.lastInfo = userInfo(u).toString())) return;
        for (Map.Entry<Long, Session> e : sessions.entrySet())
            if (uid.equals(e.getValue().uid)) ShadowJniHandler.pushLater(e.getKey(), "/usr/sub_usr_info", userInfo(u));
    }

    /** Pushes the device's state to its viewers' sessions when it changed since the last push. */
    static void pushDevState(Device d) {
        if (d == null || d.pre) return;
        JsonObject now = devState(d);
        now.remove("online_time");
        if (d.lastState.equals(d.lastState = now.toString())) return;
        List<String> who = viewers(d);
        JsonArray a = new JsonArray();
        a.add(devState(d));
        for (Map.Entry<Long, Session> e : sessions.entrySet())
            if (who.contains(e.getValue().uid)) ShadowJniHandler.pushLater(e.getKey(), "/usr/sub_dev_state", a);
    }

    static JsonArray page(List<JsonObject> all, JsonObject q, boolean alarms) {
        long begin = q.has("begin_time") ? q.get("begin_time").getAsLong() : 0;
        long end = q.has("end_time") && q.get("end_time").getAsLong() > 0 ? q.get("end_time").getAsLong() : Long.MAX_VALUE;
        int n = q.has("number") && q.get("number").getAsInt() > 0 ? q.get("number").getAsInt() : 50;
        List<String> clouds = q.has("cloud_id") && q.get("cloud_id").isJsonArray() ? strings(q.getAsJsonArray("cloud_id")) : null;
        List<String> types = q.has("type") && q.get("type").isJsonArray() ? strings(q.getAsJsonArray("type")) : null;
        JsonObject older = q.has("older_than") && q.get("older_than").isJsonObject() ? q.getAsJsonObject("older_than") : null;
        JsonObject newer = q.has("newer_than") && q.get("newer_than").isJsonObject() ? q.getAsJsonObject("newer_than") : null;
        JsonArray r = new JsonArray();
        for (JsonObject m : all) {
            long t = m.get("time").getAsLong(), id = m.get("id").getAsLong();
            if (t < begin || t > end || r.size() >= n) continue;
            if (older != null && id >= older.get("id").getAsLong()) continue;
            if (newer != null && id <= newer.get("id").getAsLong()) continue;
            if (types != null && !types.isEmpty() && !types.contains(str(m, "type"))) continue;
            if (alarms && clouds != null && !clouds.isEmpty() && !clouds.contains(str(m.getAsJsonObject("msg"), "cloud_id"))) continue;
            r.add(m);
        }
        return r;
    }

    static int unread(List<JsonObject> all) {
        int n = 0;
        for (JsonObject m : all) if (!m.get("is_read").getAsBoolean()) n++;
        return n;
    }

    /** Marks messages read ({ids, is_read}), or deletes them ({ids, delete:true} or op "delete"). */
    static void mark(List<JsonObject> all, JsonObject body) {
        Set<Long> ids = new HashSet<>();
        for (String k : new String[]{"ids", "id", "msgs", "msg_ids"})
            if (body.has(k) && body.get(k).isJsonArray())
                for (JsonElement e : body.getAsJsonArray(k))
                    ids.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsLong() : e.getAsLong());
        boolean all0 = ids.isEmpty();
        boolean delete = body.has("delete") && body.get("delete").getAsBoolean() || "delete".equals(str(body, "op")) || "delete".equals(str(body, "action"));
        if (delete) all.removeIf(m -> all0 || ids.contains(m.get("id").getAsLong()));
        else for (JsonObject m : all) if (all0 || ids.contains(m.get("id").getAsLong()))
            m.addProperty("is_read", !body.has("is_read") || body.get("is_read").getAsBoolean());
    }

    // ---------------------------------------------------------------------------------------------

    static String base(String api) {
        int i = api.lastIndexOf('/');
        String last = api.substring(i + 1);
        return last.equals("Get") || last.equals("Set") || last.equals("Range") || last.equals("Format") ? api.substring(0, i) : api;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<String> strings(JsonArray a) {
        List<String> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) r.add(e.getAsString());
        return r;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }
}
