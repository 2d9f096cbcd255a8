// Stand-in for the vendor's native SDK (libSDKWrapper.so behind com.ralrivia.sdk.JniHandler): a
// Robolectric shadow whose calls go to FakeCloud/FakeCamera and answer through JniHandler's callbacks.
package stubs.sdk;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrivia.sdk.JniHandler;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.*;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A Robolectric shadow of JniHandler whose rs_ calls answer from FakeCloud and FakeCamera state,
 * guarded by the FakeCloud class lock. Replies and pushes wait in outbox until flush posts them to
 * the main looper, so callbacks arrive after the call returns, and a call's own reply goes ahead
 * of pushes it queued. Sessions and streams draw handles from one counter. open gives 0 unless the
 * session has a uid or is -1 (local files). A stream's time is its start position plus wall-clock
 * time since the start or the last seek. Talk handles run a microphone thread feeding FakeCamera
 * until stop or reset interrupts it.
 */
@Implements(JniHandler.class)
public class ShadowJniHandler {
    static { System.setProperty("java.awt.headless", "true"); }

    private static final Map<Long, Object> statusCallbacks = new HashMap<>();
    private static final Map<Long, Long> streams = new HashMap<>(); // handle -> position (ms) at start
    private static final Map<Long, Long> started = new HashMap<>(); // handle -> wall clock at start
    private static final java.util.Set<Long> localFiles = new java.util.HashSet<>(); // handles playing a file: their seek times are GMT, as the albums player writes them
    private static final List<Runnable> outbox = new ArrayList<>();
    private static long nextHandle = 1;
    private static int seq = 0;

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** Queues a server push for the login listener of queue; sent after the current reply. */
    static void pushLater(long queue, String msg, JsonElement body) {
        outbox.add(() -> {
            FakeCloud.Session s = FakeCloud.sessions.get(queue);
            if (s != null && s.listener != null) JniHandler.sess_callback(reply(0, msg, "ok", body), s.listener);
        });
    }

    /** Queues a connection status ({"status": ...}) for the queue's status callback. */
    static void status(long queue, String status) {
        Object cb = statusCallbacks.get(queue);
        if (cb != null) outbox.add(() -> statusCallback("{\"status\":\"" + status + "\"}", cb));
    }

    private static void statusCallback(String json, Object cb) {
        try {
            JniHandler.status_callback(json, cb);
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }

    static void flushPushes() {
        synchronized (FakeCloud.class) {
            flush();
        }
    }

    private static void flush() {
        List<Runnable> l = new ArrayList<>(outbox);
        outbox.clear();
        for (Runnable r : l) post(r);
    }

    static String reply(int seq, String msg, String ret, JsonElement body) {
        JsonObject head = FakeCloud.obj("msg", msg, "act", "resp", "ret", ret);
        head.add("via", new JsonArray());
        String h = head.toString(), b = body == null ? "" : body.toString();
        return FakeCloud.obj("json_head", h, "json_head_length", h.length(), "json_body", b, "json_body_length", b.length(),
                "error_code", ret.equals("ok") ? "" : ret, "seq", seq).toString();
    }

    /** Forgets every session and stream (tests only; FakeCloud.reset() clears the data). */
    public static synchronized void reset() {
        synchronized (FakeCloud.class) {
            statusCallbacks.clear(); streams.clear(); started.clear(); outbox.clear(); talks.clear();
            for (Thread t : mics.values()) t.interrupt();
            mics.clear();
        }
    }

    // ---- session and cloud ----------------------------------------------------------------------

    @Implementation
    protected static int rs_cloud_client_init(String reserve) { return 0; }

    @Implementation
    protected static String rs_sdk_version() { return JniHandler.getSdkBuildVersion(); }

    @Implementation
    protected static int rs_register_msg(String reserve) {
        synchronized (FakeCloud.class) {
            for (JsonElement e : JsonParser.parseString(reserve).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("auth").getAsBoolean()) FakeCloud.authPaths.add(o.get("msg").getAsString());
                else FakeCloud.authPaths.remove(o.get("msg").getAsString());
            }
        }
        return 0;
    }

    @Implementation
    protected static long rs_operate_queue_create(String host, Object callback) {
        synchronized (FakeCloud.class) {
            long q = nextHandle++;
            FakeCloud.sessions.put(q, new FakeCloud.Session());
            statusCallbacks.put(q, callback);
            status(q, "connecting");
            status(q, "success");
            flush();
            return q;
        }
    }

    @Implementation
    protected static int rs_operate_queue_destroy(long queue) {
        synchronized (FakeCloud.class) {
            status(queue, "close");
            flush();
            statusCallbacks.remove(queue);
            return FakeCloud.sessions.remove(queue) == null ? -1 : 0;
        }
    }

    @Implementation
    protected static int rs_operate_cancel(long queue, int timeoutSecond) { return 0; }

    @Implementation
    protected static int rs_operate_call(long queue, String request, Object callback) {
        synchronized (FakeCloud.class) {
            if (!FakeCloud.sessions.containsKey(queue)) return -1;
            JsonObject req = JsonParser.parseString(request).getAsJsonObject();
            String path = FakeCloud.str(req, "req"), did = FakeCloud.str(req, "did");
            JsonElement b = req.get("body");
            if (b != null && b.isJsonPrimitive()) b = b.getAsString().trim().isEmpty() ? null : JsonParser.parseString(b.getAsString());
            JsonObject body = b != null && b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
            int n = ++seq;
            String ret = "ok";
            JsonElement out;
            try {
                out = FakeCloud.handle(queue, path, body, did, callback);
            } catch (FakeCloud.Fail f) {
                ret = f.getMessage();
                out = f.body;
                if (path.equals("/dev/normal")) { // a device-level failure the callers can parse
                    JsonObject rb = FakeCloud.obj("result", "failed", "reason", ret);
                    rb.add("data", new JsonObject());
                    out = FakeCloud.obj("url", FakeCloud.str(body, "url"));
                    ((JsonObject) out).add("body", rb);
                }
            }
            String json = reply(n, path, ret, out);
            outbox.add(0, () -> JniHandler.sess_callback(json, callback));
            flush();
            return n;
        }
    }

    // ---- streams ------------------------------------------------------------------------------

    private static long open(long session, long position) {
        synchronized (FakeCloud.class) {
            FakeCloud.Session s = FakeCloud.sessions.get(session);
            if (session != -1 && (s == null || s.uid == null)) return 0;
            long h = nextHandle++;
            streams.put(h, position);
            started.put(h, System.currentTimeMillis());
            return h;
        }
    }

    private static int close(long handle) {
        synchronized (FakeCloud.class) {
            started.remove(handle);
            localFiles.remove(handle);
            return streams.remove(handle) == null ? -1 : 0;
        }
    }

    /** The states a stream reports: ok when the session's user sees the param's online device. */
    private static String[] deviceState(long session, String param, String... ok) {
        synchronized (FakeCloud.class) {
            String did = "";
            try {
                did = FakeCloud.str(JsonParser.parseString(param).getAsJsonObject(), "did");
            } catch (RuntimeException ignored) {
            }
            FakeCloud.Device d = FakeCloud.devices.get(did);
            FakeCloud.Session s = FakeCloud.sessions.get(session);
            if (d == null || s == null || !d.owner.equals(s.uid) && FakeCloud.share(did, s.uid) == null) return new String[]{"no_permission"};
            return d.online ? ok : new String[]{"connecting"};
        }
    }

    private static void states(Object cb, String... states) {
        if (cb == null) return;
        for (String st : states) post(() -> statusCallback(st, cb));
    }

    @Implementation
    protected static long rs_start_preview(long session, String param, Object errorCallback, Object statusCallback, int dataType, Object callback) {
        long h = open(session, System.currentTimeMillis());
        if (h != 0) states(callback, deviceState(session, param, "connecting", "p2p mode"));
        return h;
    }

    @Implementation
    protected static long rs_start_remote_playback(long session, String param, Object errorCallback, Object statusCallback, int dataType, Object callback) {
        long at = System.currentTimeMillis();
        try {
            JsonObject p = JsonParser.parseString(param).getAsJsonObject();
            for (String k : new String[]{"begin time", "start time", "start_time"})
                if (p.has(k)) at = parse(p.get(k).getAsString(), at, false);
        } catch (RuntimeException ignored) {
        }
        long h = open(session, at);
        if (h != 0) states(callback, deviceState(session, param, "p2p mode"));
        return h;
    }

    @Implementation
    protected static long rs_start_local_playback(String filePath, Object errorCallback, Object statusCallback, int dataType, Object callback) {
        String path = filePath;
        try {
            JsonObject p = JsonParser.parseString(filePath).getAsJsonObject();
            path = p.has("file name") ? p.get("file name").getAsString() : FakeCloud.str(p, "file_path");
        } catch (RuntimeException ignored) {
        }
        File f = new File(path);
        long h = f.exists() ? open(-1, f.lastModified()) : 0;
        if (h != 0) synchronized (FakeCloud.class) { localFiles.add(h); }
        return h;
    }

    @Implementation
    protected static int rs_stop_preview(long handle) { return close(handle); }

    @Implementation
    protected static int rs_stop_playback(long handle) { return close(handle); }

    @Implementation
    protected static int rs_seek_by_time(long handle, String time) {
        synchronized (FakeCloud.class) {
            if (!streams.containsKey(handle)) return -1;
            streams.put(handle, parse(time, streams.get(handle), localFiles.contains(handle)));
            started.put(handle, System.currentTimeMillis());
            return 0;
        }
    }

    @Implementation
    protected static int rs_set_play_mode(long handle, String mode) { return streams.containsKey(handle) ? 0 : -1; }

    @Implementation
    protected static long rs_get_current_time_millisecond(long handle) {
        synchronized (FakeCloud.class) {
            Long at = streams.get(handle);
            return at == null ? 0 : at + System.currentTimeMillis() - started.get(handle);
        }
    }

    @Implementation
    protected static String rs_get_current_time(long handle) {
        long t = rs_get_current_time_millisecond(handle);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(t == 0 ? System.currentTimeMillis() : t));
    }

    @Implementation
    protected static String rs_get_file_time(String filePath) {
        File f = new File(filePath);
        if (!f.exists()) return null;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        long begin = f.lastModified(), end = begin + 10_000;
        return "{\"begin time\":\"" + fmt.format(new Date(begin)) + "\",\"begin time millisecond\":" + begin
            + ",\"end time\":\"" + fmt.format(new Date(end)) + "\",\"end time millisecond\":" + end + "}";
    }

    private static long parse(String time, long fallback, boolean gmt) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"})
            try {
                SimpleDateFormat format = new SimpleDateFormat(f, Locale.ROOT);
                if (gmt) format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
                return format.parse(time).getTime();
            } catch (Exception ignored) {
            }
        return fallback;
    }

    /** A param that is either a plain path or JSON holding the path under key. */
    private static String path(String param, String key) {
        if (param == null || !param.trim().startsWith("{")) return param;
        JsonObject o = JsonParser.parseString(param).getAsJsonObject();
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    @Implementation
    protected static int rs_capture_picture(long handle, String param) {
        if (!streams.containsKey(handle)) return -1;
        String p = path(param, "file name");
        FakeCamera.writeFile(p != null ? p : path(param, "picture name"), "picture");
        return 0;
    }

    @Implementation
    protected static int rs_start_record(long handle, String param) {
        if (!streams.containsKey(handle)) return -1;
        FakeCamera.writeFile(path(param, "file name"), "video");
        FakeCamera.writeFile(path(param, "picture name"), "picture");
        return 0;
    }

    @Implementation
    protected static int rs_stop_record(long handle) { return streams.containsKey(handle) ? 0 : -1; }

    @Implementation
    protected static int rs_open_sound(long handle) { return streams.containsKey(handle) ? 0 : -1; }

    @Implementation
    protected static int rs_close_sound(long handle) { return streams.containsKey(handle) ? 0 : -1; }

    @Implementation
    protected static int rs_switch_stream_type(long handle, String param) { return streams.containsKey(handle) ? 0 : -1; }

    @Implementation
    protected static int rs_android_surface_changed(long hwnd, int width, int height, Object surface, int shareHwnd) { return 0; }

    @Implementation
    protected static int rs_android_mouse_event(long hwnd, float x, float y, float z, int type, int delta) { return 0; }

    // ---- download and talk ----------------------------------------------------------------------

    @Implementation
    protected static long rs_start_download_by_file(long session, String param, Object callback) {
        long h = open(session, 0);
        if (h == 0) return 0;
        String file = path(param, "file name"), pic = path(param, "picture name");
        post(() -> statusCallback("{\"status\":\"download percent\",\"percent\":50}", callback));
        post(() -> {
            if (!streams.containsKey(h)) return;
            FakeCamera.writeFile(file, "video");
            FakeCamera.writeFile(pic, "picture");
            statusCallback("{\"status\":\"download percent\",\"percent\":100}", callback);
            statusCallback("{\"status\":\"download ok\"}", callback);
        });
        return h;
    }

    @Implementation
    protected static int rs_stop_download(long session) { return close(session); }

    private static final Map<Long, FakeCloud.Device> talks = new HashMap<>(); // talk handle -> camera
    private static final Map<Long, Thread> mics = new HashMap<>(); // talk handle -> microphone reader

    /** Opens a talk to the config's camera (it answers success, then its first frames); full duplex sends the
     *  microphone at once, half duplex on send. */
    @Implementation
    protected static long rs_start_talk_to_device(long session, String config, Object callback) {
        String[] st = deviceState(session, config, "success");
        if (!st[0].equals("success")) {
            states(callback, "{\"status\":\"close\"}");
            return 0;
        }
        long h = open(session, 0);
        if (h == 0) return 0;
        synchronized (FakeCloud.class) {
            JsonObject c = JsonParser.parseString(config).getAsJsonObject();
            FakeCloud.Device d = FakeCloud.devices.get(FakeCloud.str(c, "did"));
            talks.put(h, d);
            FakeCamera.talkOpen(d, FakeCloud.str(c, "talk mode"));
            if (!"half duplex".equals(d.talk)) rs_start_send_talk_data(h, "");
        }
        // The camera answers after a network round trip (longer than the app's 200 ms start-up).
        new Thread(() -> {
            try { Thread.sleep(300); } catch (InterruptedException ignored) { }
            states(callback, "{\"status\":\"success\"}", "{\"status\":\"network frame arrieved\"}");
        }).start();
        return h;
    }

    @Implementation
    protected static long rs_start_talk_to_channel(long session, String config, Object callback) {
        return rs_start_talk_to_device(session, config, callback);
    }

    @Implementation
    protected static int rs_stop_talk(long handle) {
        rs_stop_send_talk_data(handle);
        synchronized (FakeCloud.class) {
            FakeCloud.Device d = talks.remove(handle);
            if (d != null) FakeCamera.talkClose(d);
        }
        return close(handle);
    }

    /** Reads the phone's microphone (the host's AudioRecord, 8 kHz 16-bit mono) and sends it to the camera. */
    @Implementation
    protected static int rs_start_send_talk_data(long handle, String path) {
        synchronized (FakeCloud.class) {
            FakeCloud.Device d = talks.get(handle);
            if (d == null) return -1;
            if (mics.containsKey(handle)) return 0;
            Thread t = new Thread(() -> {
                AudioRecord mic = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 8000,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 3200);
                mic.startRecording();
                byte[] frame = new byte[320];
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        int n = mic.read(frame, 0, frame.length);
                        synchronized (FakeCloud.class) { if (n > 0) FakeCamera.talkAudio(d, n); }
                        Thread.sleep(20);
                    }
                } catch (InterruptedException ignored) {
                } finally {
                    mic.stop();
                    mic.release();
                }
            }, "talk-mic");
            mics.put(handle, t);
            t.start();
            return 0;
        }
    }

    @Implementation
    protected static int rs_stop_send_talk_data(long handle) {
        Thread t;
        synchronized (FakeCloud.class) {
            if (!talks.containsKey(handle)) return -1;
            t = mics.remove(handle);
        }
        if (t != null) {
            t.interrupt();
            try { t.join(1000); } catch (InterruptedException ignored) { }
        }
        return 0;
    }
}
