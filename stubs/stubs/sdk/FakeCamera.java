// Stand-in for a camera's /API command set (reached through the cloud's /dev/normal): per device,
// a Set is stored and answered by later Gets; Range answers fixed ranges (the settings page adds the functions a camera was given); plus placeholder media.
package stubs.sdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.imageio.ImageIO;

/**
 * Keeps each device's settings as JSON objects in d.values, which get fills on first read from a
 * parsed copy of the GET default (an empty object when none), writing the device's cloudId into
 * DeviceInfo; later Sets merge into that same object, so a Get sees them. call picks its answer
 * from the last path segment and the base: an offline device gets "failed"; Range reads the RANGE
 * table (the settings-page menus are extended from the device's "functions" value); then come
 * Playback, Format, the settings summary, Get (a deep copy) and Set. Set and Format always end
 * with FakeCloud.pushDevState, even when they fail. The image and writeFile helpers make
 * placeholder media.
 */
final class FakeCamera {
    private FakeCamera() {}

    private static final String CH = "{\"CH1\":%s}";
    private static final String B = "{\"type\":\"bool\"}";
    private static final Map<String, String> GET = new HashMap<>(), RANGE = new HashMap<>();

    private static void def(String base, String get, String range) {
        if (get != null) GET.put("/API/" + base, get);
        if (range != null) RANGE.put("/API/" + base, range);
    }

    private static String ch(String items) { return "{\"channel_info\":" + String.format(CH, items) + "}"; }

    private static String chRange(String items) {
        return "{\"max_channel_num\":1,\"channel_info\":{\"type\":\"object\",\"items\":"
                + String.format(CH, "{\"type\":\"object\",\"items\":" + items + "}") + "}}";
    }

    private static String len(int max) { return "{\"type\":\"string\",\"min_len\":1,\"max_len\":" + max + "}"; }

    private static String num(int min, int max) { return "{\"type\":\"int32\",\"min\":" + min + ",\"max\":" + max + ",\"min_unit\":1}"; }

    private static final String WEEK = "[\"Monday\",\"Tuesday\",\"Wednesday\",\"Thursday\",\"Friday\",\"Saturday\",\"Sunday\"]";

    /** The plain title a camera sends for each settings page code. */
    private static final Map<String, String> TITLES = new HashMap<>();
    static {
        String[] t = {"General", "General", "DeviceInfo", "Device info", "SystemTime", "System time", "Storage", "Storage",
                "OTA", "Firmware upgrade", "WDR", "WDR", "WaterMark", "Watermark", "VideoCover", "Privacy zone", "LedStatus", "Status light",
                "FunctionSetting", "Functions", "NightVision", "Night vision", "AudioSettings", "Audio settings", "LanlaNex", "Doorbell sound",
                "ContinuousRecording", "Continuous recording", "PowerManagement", "Power management", "WIFISettings", "Wi-Fi",
                "AlertDetection", "Detection", "MotionDetection", "Motion detection", "LanraRa", "Sound detection",
                "AlarmManagement", "Alarms", "MobileNotification", "Mobile notification", "Deterrence", "Deterrence",
                "ForceAlarm", "Manual alarm", "BellNotice", "Doorbell notice", "DeviceMounted", "Installation guide",
                "BellaZo", "Automatic maintenance", "AutoCalibration", "Auto calibration", "DeviceDebug", "Debug mode"};
        for (int i = 0; i < t.length; i += 2) TITLES.put(t[i], t[i + 1]);
    }

    static {
        def("General/DeviceInfo", "{\"product_type\":\"IPC01\",\"serial_num\":\"SN0001\",\"cloud_id\":\"\",\"software_version\":\"V1.0.0\","
                + "\"ip_address\":\"10.0.0.20\",\"device_mac\":\"02:00:00:00:00:01\",\"check_for_updates\":{\"check_for_updates\":true}}",
                "{\"device_type\":" + len(32) + ",\"p2p_id\":" + len(32) + ",\"software_version\":" + len(32) + ",\"ip_address\":" + len(15)
                + ",\"device_mac\":" + len(17) + ",\"check_for_updates\":true}");
        def("General/SystemTime", "{\"time_format\":24,\"city_name\":\"London\",\"time_zone_name\":\"Europe/London\",\"dst_enable\":false}",
                "{\"time_format\":{\"type\":\"enum\",\"items\":[12,24]},\"city_name\":" + len(64) + ",\"time_zone_name\":" + len(64) + ",\"dst_enable\":" + B + "}");
        def("General/Storage", "{\"disk_info\":[{\"disk_id\":1,\"free_size\":29000,\"status\":\"Normal\",\"total_size\":30000,\"used_size\":1000,\"support_format\":true}]}", null);
        def("General/OTA", "{\"status\":1,\"has_new_version\":false,\"new_version\":\"\"}",
                "{\"estimated_upgrade_time\":" + len(8) + ",\"has_new_version\":" + B + ",\"new_version\":" + len(32) + "}");
        def("General/WDR", ch("{\"wdr_type\":\"auto\",\"wdr_enable\":false}"), null);
        def("General/WaterMark", ch("{\"water_mark_option\":[\"time\",\"logo\"]}"), null);
        def("General/LedStatus", "{\"led_status_enable\":true}", null);
        def("General/VideoCover", ch("{\"zone_info\":[]}"), chRange("{\"zone_info\":{\"type\":\"array\",\"max_size\":4,\"min_size\":0,"
                + "\"items\":[{\"rect\":{\"type\":\"object\",\"items\":{\"x\":" + num(0, 100) + ",\"y\":" + num(0, 100) + ",\"w\":" + num(1, 100)
                + ",\"h\":" + num(1, 100) + "}}}]}}"));
        def("Preview/Mirror", ch("{\"horizontal_mirror_enable\":false,\"vertical_mirror_enable\":false}"),
                chRange("{\"horizontal_mirror_enable\":" + B + ",\"vertical_mirror_enable\":" + B + "}"));
        def("Preview/PrivacyMode", ch("{\"privacy_mode_enable\":false}"), chRange("{\"privacy_mode_enable\":" + B + "}"));
        def("Preview/BabyMode", ch("{\"baby_mode_enable\":false}"), chRange("{\"baby_mode_enable\":" + B + "}"));
        def("Preview/Spotlight", ch("{\"spotlight_enable\":false,\"duration_time\":60}"),
                chRange("{\"spotlight_enable\":" + B + ",\"duration_time\":" + num(10, 300) + "}"));
        def("Preview/RedBlueLight", ch("{\"light_enable\":false}"), chRange("{\"light_enable\":" + B + "}"));
        def("Preview/AlarmSiren", ch("{\"alarm_siren_enable\":false,\"duration_time\":30}"),
                chRange("{\"alarm_siren_enable\":" + B + ",\"duration_time\":" + num(10, 300) + "}"));
        def("Preview/Lullaby", ch("{\"support_custom_lullaby\":true,\"lullaby_list\":[{\"index\":1,\"type\":0,\"name\":\"Lullaby 1\"},"
                + "{\"index\":2,\"type\":0,\"name\":\"Lullaby 2\"}]}"),
                chRange("{\"support_custom_lullaby\":{\"type\":true},\"lullaby_list\":{\"type\":\"array\",\"min_size\":0,\"max_size\":10,\"items\":"
                + "[{\"index\":{\"type\":\"int32\",\"min\":1,\"max\":10},\"type\":{\"type\":\"enum\",\"items\":[0,1]},\"name\":{\"index\":\"string\",\"min_len\":1,\"max_len\":32}}]},"
                + "\"operation_type\":{\"type\":\"enum\",\"items\":[\"play_check\",\"play_start\",\"play_stop\",\"add\",\"edit\",\"delete\"]},"
                + "\"audio_size\":{\"type\":\"int32\",\"min\":0,\"max\":1048576},\"total_part_num\":{\"type\":\"int32\",\"min\":1,\"max\":64},"
                + "\"audio_part\":{\"type\":\"int32\",\"min\":1,\"max\":64},\"audio_data\":{\"index\":\"string\",\"min_len\":0,\"max_len\":65536}}"));
        def("Preview/PtzControl", null, chRange("{\"control_command\":{\"type\":\"enum\",\"items\":[\"Up\",\"Down\",\"Left\",\"Right\",\"Stop\"]},"
                + "\"horizontal_step\":" + num(1, 10) + ",\"vertical_step\":" + num(1, 10) + "}"));
        def("FunctionSetting/NightVision", ch("{\"infrared_led\":\"Invisible\",\"night_vision_mode\":\"Auto\"}"),
                chRange("{\"infrared_led\":{\"type\":\"enum\",\"items\":[\"Visible\",\"Invisible\"]},"
                + "\"night_vision_mode\":{\"type\":\"enum\",\"items\":[\"Auto\",\"Color\",\"Smart\"]}}"));
        def("FunctionSetting/AudioSettings", ch("{\"microphone_enable\":true,\"record_audio_enable\":true,\"speaker_enable\":true,\"speaker_volume\":80}"),
                chRange("{\"microphone_enable\":" + B + ",\"record_audio_enable\":" + B + ",\"speaker_enable\":" + B + ",\"speaker_volume\":" + num(0, 100) + "}"));
        def("FunctionSetting/LanlaNex", "{\"bell_volume\":60,\"bell_ring_type\":\"Chime\",\"base_volume\":40,\"base_ring_type\":\"Melody\","
                + "\"audio_recording_enable\":true}", null);
        def("FunctionSetting/BellaZo", "{\"period\":7,\"time\":3}",
                "{\"period\":{\"type\":\"enum\",\"items\":[1,3,7,30],\"unit_name\":\"day\"},\"time\":{\"type\":\"int32\",\"min\":0,\"max\":11}}");
        def("FunctionSetting/ContinuousRecording", "{\"record_enable\":true,\"record_schedule\":" + schedule() + "}",
                "{\"record_enable\":{\"type\":\"bool\"},\"record_schedule\":{\"type\":\"array\",\"min_size\":0,\"max_size\":7,\"items\":[{\"type\":\"object\","
                + "\"min\":0,\"max\":1,\"weekday\":{\"type\":\"enum\",\"items\":" + WEEK + "},\"day_value\":{\"type\":\"array\",\"size\":24,"
                + "\"items\":[{\"type\":\"enum\",\"items\":[0,1]}]}}]}}");
        def("FunctionSetting/PowerManagement", ch("{\"power_record_time\":30,\"power_record_time_step\":10,\"retrigger_interval_time\":60,"
                + "\"retrigger_interval_time_step\":10}"), null);
        def("FunctionSetting/WIFISettings", "{\"ssid\":\"HomeNet\",\"scan_result\":[{\"ssid\":\"HomeNet\",\"encryption_type\":\"WPA2\",\"signal\":80},"
                + "{\"ssid\":\"Garden\",\"encryption_type\":\"WPA2\",\"signal\":40}]}",
                "{\"password\":{\"type\":\"string\",\"min_len\":8,\"max_len\":64},\"ssid\":{\"type\":\"string\",\"min_len\":1,\"max_len\":32},"
                + "\"scan_result\":{\"type\":\"array\",\"min_size\":0,\"max_size\":32,\"items\":[{\"type\":\"object\",\"min\":0,\"max\":100,"
                + "\"ssid\":{\"type\":\"string\",\"min_len\":1,\"max_len\":32},\"encryption_type\":{\"type\":\"string\",\"min_len\":0,\"max_len\":16}}]}}");
        String types = "{\"normal_type\":{\"type\":\"array\",\"size\":1,\"items\":[{\"type\":\"enum\",\"items\":[\"%s\"]}]},"
                + "\"ai_type\":{\"type\":\"array\",\"size\":2,\"min_size\":0,\"max_size\":2,\"items\":[{\"type\":\"enum\",\"items\":[\"Pedestrian\",\"%s\"]}]}}";
        def("AlertDetection/MotionDetection", ch("{\"motion_enable\":true,\"sensitivity\":50,\"human_tracking_enable\":false,"
                + "\"detection_type\":{\"normal_type\":[\"All_Motion\"]},\"motion_record_enable\":true,"
                + "\"motion_deterrence_enable\":false,\"motion_rect\":[0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]}"),
                chRange("{\"motion_enable\":" + B + ",\"sensitivity\":" + num(1, 100) + ",\"human_tracking_enable\":" + B
                + ",\"detection_type\":{\"type\":\"object\",\"items\":" + String.format(types, "All_Motion", "Vehicle") + "},\"motion_record_enable\":" + B
                + ",\"motion_deterrence_enable\":" + B + ",\"mbcol\":22,\"mbrow\":18,\"motion_rect\":{\"type\":\"array\",\"max_size\":18,\"min_size\":0,"
                + "\"items\":[{\"type\":\"int32\",\"items\":[0]}]}}"));
        def("AlertDetection/LanraRa", ch("{\"sound_detection_enable\":false,\"sound_detection_sensitivity\":50,"
                + "\"sound_detection_type\":{\"normal_type\":[\"All_Sound\"],\"ai_type\":[]},\"sound_deterrence_enable\":false,\"sound_record_enable\":false}"),
                chRange("{\"sound_detection_enable\":" + B + ",\"sound_detection_sensitivity\":" + num(1, 100) + ",\"sound_detection_type\":"
                + "{\"type\":\"object\",\"items\":{\"normal_type\":{\"type\":\"array\",\"size\":1,\"items\":[{\"type\":\"enum\",\"items\":[\"All_Sound\"]}]},"
                + "\"ai_type\":{\"type\":\"array\",\"size\":1,\"items\":[{\"type\":\"enum\",\"items\":[\"Crying\"]}]}}},\"sound_deterrence_enable\":" + B
                + ",\"sound_record_enable\":" + B + "}"));
        def("AlarmManagement/MobileNotification", "{\"notification_enable\":true,\"notification_type\":[\"Motion_Detection\",\"Sound_Detection\"],"
                + "\"notification_interval\":60,\"notification_interval_step\":10,\"notification_schedule\":" + schedule() + "}",
                "{\"notification_enable\":" + B + ",\"notification_type\":{\"type\":\"array\",\"min_size\":0,\"max_size\":2,\"items\":"
                + "[{\"type\":\"enum\",\"items\":[\"Motion_Detection\",\"Sound_Detection\"]}]},\"notification_interval\":" + num(0, 600)
                + ",\"notification_schedule\":{\"type\":\"array\",\"size\":7,\"items\":[{\"weekday\":{\"type\":\"enum\",\"items\":" + WEEK + "},"
                + "\"day_value\":{\"type\":\"array\",\"size\":24,\"items\":[{\"type\":\"enum\",\"items\":[0,1]}]}}]}}");
        def("AlarmManagement/Deterrence", ch("{\"white_light_enable\":false,\"white_light_mode\":0,\"white_light_value\":50,\"white_light_time\":30,"
                + "\"siren_enable\":false,\"siren_value\":50,\"siren_time\":30,\"interval_time\":60,\"deterrence_schedule\":[{\"schedule_type\":\"white_light\",\"schedule_data\":" + schedule()
                + "},{\"schedule_type\":\"siren\",\"schedule_data\":" + schedule() + "}]}"),
                "{\"max_channel_num\":1,\"channel_info\":{\"type\":\"object\",\"items\":{\"CH1\":{\"type\":\"object\",\"items\":{\"white_light_enable\":" + B
                + ",\"white_light_mode\":" + num(0, 1) + ",\"white_light_value\":" + num(1, 100) + ",\"white_light_time\":" + num(5, 300)
                + ",\"siren_enable\":" + B + ",\"siren_value\":" + num(1, 100) + ",\"siren_time\":" + num(5, 300) + ",\"interval_time\":" + num(0, 600)
                + ",\"deterrence_schedule\":{\"type\":\"array\",\"min_size\":0,\"max_size\":7,\"items\":[{\"type\":\"object\",\"min\":0,\"max\":1,"
                + "\"schedule_type\":{\"type\":\"enum\",\"items\":[\"white_light\",\"siren\"]},\"schedule_data\":{\"type\":\"array\",\"size\":7,\"items\":"
                + "[{\"weekday\":{\"type\":\"enum\",\"items\":" + WEEK + "},\"day_value\":{\"type\":\"array\",\"size\":24}}]}}]}}}}}}");
        def("DeviceDebug", "{\"debug_enable\":false,\"ssh_port\":22}", "{\"debug_enable\":{\"type\":\"bool\"},\"ssh_port\":{\"type\":\"int32\",\"min\":1,\"max\":65535}}");
        def("Settings/SettingsPage", "{}", "{\"first_class\":[" + menu("General", "DeviceInfo", "SystemTime", "Storage", "OTA", "WDR", "WaterMark", "VideoCover", "LedStatus")
                + "," + menu("FunctionSetting", "NightVision", "AudioSettings", "LanlaNex", "ContinuousRecording", "PowerManagement", "WIFISettings")
                + "," + menu("AlertDetection", "MotionDetection", "LanraRa") + "," + menu("AlarmManagement", "MobileNotification", "Deterrence", "ForceAlarm", "BellNotice") + "]}");
    }

    private static String schedule() {
        StringBuilder b = new StringBuilder("[");
        for (String d : WEEK.replaceAll("[\\[\\]\"]", "").split(",")) {
            if (b.length() > 1) b.append(',');
            b.append("{\"weekday\":\"").append(d).append("\",\"day_value\":[1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1]}");
        }
        return b.append(']').toString();
    }

    private static String title(String code) {
        return TITLES.getOrDefault(code, code);
    }

    private static String menu(String code, String... subs) {
        StringBuilder b = new StringBuilder("{\"title_name\":\"" + title(code) + "\",\"page_code\":\"" + code + "\",\"second_class\":[");
        for (int i = 0; i < subs.length; i++)
            b.append(i > 0 ? "," : "").append("{\"title_name\":\"").append(title(subs[i])).append("\",\"page_code\":\"").append(subs[i]).append("\"}");
        return b.append("]}").toString();
    }

    /** The device's current value for a base path (default when never set). */
    static JsonObject get(FakeCloud.Device d, String base) {
        JsonObject v = d.values.get(base);
        if (v == null) {
            String def = GET.get(base);
            v = def == null ? new JsonObject() : JsonParser.parseString(def).getAsJsonObject();
            if (base.equals("/API/General/DeviceInfo")) v.addProperty("cloud_id", d.cloudId);
            d.values.put(base, v);
        }
        return v;
    }

    /** One /dev/normal request {url, msg_id, body:{version, data}}; answers {url, body:{result, data, reason}}. */
    static JsonObject call(FakeCloud.Device d, JsonObject req) {
        String url = FakeCloud.str(req, "url");
        JsonObject body = req.has("body") && req.get("body").isJsonObject() ? req.getAsJsonObject("body") : new JsonObject();
        JsonObject in = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        String base = FakeCloud.base(url), op = url.substring(url.lastIndexOf('/') + 1);
        String result = "success";
        JsonElement out = new JsonObject();
        if (!d.online) result = "failed";
        else if (op.equals("Range")) {
            String r = RANGE.get(base);
            if (r == null) result = "not_support";
            else out = base.equals("/API/Settings/SettingsPage") ? settingsMenus(d, r) : JsonParser.parseString(r);
        } else if (base.startsWith("/API/Playback/")) out = playback(d, base, in);
        else if (op.equals("Format")) {
            // "start" begins at 0 %; each "process" query moves the format on by half and answers
            // "Formatting" with its rate, then "Finish" once the disk is empty.
            JsonObject job = d.values.computeIfAbsent(base + "/Format", k -> FakeCloud.obj("process_rate", 100));
            int rate = "start".equals(FakeCloud.str(in, "command")) ? 0 : Math.min(100, job.get("process_rate").getAsInt() + 50);
            job.addProperty("process_rate", rate);
            if (rate == 100) for (JsonElement e : get(d, "/API/General/Storage").getAsJsonArray("disk_info")) {
                JsonObject disk = e.getAsJsonObject();
                disk.addProperty("free_size", disk.get("total_size").getAsInt());
                disk.addProperty("used_size", 0);
                disk.addProperty("status", "Normal");
            }
            out = FakeCloud.obj("format_result", rate == 100 ? "Finish" : "Formatting", "process_rate", rate);
        } else if (base.equals("/API/Settings/SettingsPage") && op.equals("Get")) out = settingsPage(d);
        else if (op.equals("Set") && base.equals("/API/FunctionSetting/AutoCalibration") && calibrating(d)) result = "function_busy";
        else if (op.equals("Get")) out = get(d, base).deepCopy();
        else if (op.equals("Set")) {
            out = set(d, base, in);
            if (out == null) {
                result = "failed";
                out = new JsonObject();
            }
        }
        else result = "not_support";
        JsonObject rb = FakeCloud.obj("result", result, "reason", result.equals("success") ? "" : result);
        rb.add("data", out);
        JsonObject r = FakeCloud.obj("url", url);
        r.add("body", rb);
        if (op.equals("Set") || op.equals("Format")) FakeCloud.pushDevState(d);
        return r;
    }

    /** A calibration runs for a minute; another one asked for meanwhile is refused. */
    private static boolean calibrating(FakeCloud.Device d) {
        JsonObject c = d.values.computeIfAbsent("calibration", k -> new JsonObject());
        long now = System.currentTimeMillis();
        if (c.has("until") && c.get("until").getAsLong() > now) return true;
        c.addProperty("until", now + 60_000);
        return false;
    }

    /** The settings page's summary, read off the other values. */
    private static JsonObject settingsPage(FakeCloud.Device d) {
        JsonObject time = get(d, "/API/General/SystemTime"), bell = get(d, "/API/AlarmManagement/BellNotice");
        JsonObject r = FakeCloud.obj("device_name", d.name, "time_zone_name", FakeCloud.str(time, "time_zone_name"),
                "city_name", FakeCloud.str(time, "city_name"), "led_status_enable", get(d, "/API/General/LedStatus").get("led_status_enable"),
                "force_alarm_enable", get(d, "/API/AlarmManagement/ForceAlarm").has("force_alarm_enable")
                        && get(d, "/API/AlarmManagement/ForceAlarm").get("force_alarm_enable").getAsBoolean(),
                "bell_notice_enable", bell.has("bell_ notice_enable") ? bell.get("bell_ notice_enable").getAsBoolean()
                        : bell.has("bell_notice_enable") && bell.get("bell_notice_enable").getAsBoolean(),
                "ssid", FakeCloud.str(get(d, "/API/FunctionSetting/WIFISettings"), "ssid"), "night_vision_mode", FakeCloud.str(get(d, "/API/FunctionSetting/NightVision")
                        .getAsJsonObject("channel_info").getAsJsonObject("CH1"), "night_vision_mode"));
        r.add("water_mark_option", get(d, "/API/General/WaterMark").getAsJsonObject("channel_info").getAsJsonObject("CH1").get("water_mark_option"));
        return r;
    }

    /** The settings page's menus: the common ones, plus the functions this camera was given (menu code -> page codes). */
    private static JsonObject settingsMenus(FakeCloud.Device d, String common) {
        JsonObject r = JsonParser.parseString(common).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : get(d, "functions").entrySet()) {
            JsonObject menu = null;
            for (JsonElement m : r.getAsJsonArray("first_class"))
                if (FakeCloud.str(m.getAsJsonObject(), "page_code").equals(e.getKey())) menu = m.getAsJsonObject();
            if (menu == null) r.getAsJsonArray("first_class").add(menu = JsonParser.parseString(menu(e.getKey())).getAsJsonObject());
            for (JsonElement code : e.getValue().getAsJsonArray())
                menu.getAsJsonArray("second_class").add(FakeCloud.obj("title_name", title(code.getAsString()), "page_code", code.getAsString()));
        }
        return r;
    }

    private static JsonElement set(FakeCloud.Device d, String base, JsonObject in) {
        switch (base) {
            case "/API/Preview/PtzControl":
                merge(get(d, base), in); // the camera keeps the last command it turned by
                return ptzTurn(d, in);
            case "/API/Preview/Panorama": return panorama(d, in);
            case "/API/Preview/Lullaby": return lullaby(d, in);
            case "/API/Device/RebootDevice": {
                JsonObject boots = get(d, base);
                boots.addProperty("reboot_count", num(boots, "reboot_count") + 1);
                return new JsonObject();
            }
            case "/API/FunctionSetting/AutoCalibration":
                return new JsonObject();
            case "/API/General/OTA": {
                JsonObject ota = get(d, base);
                if (ota.get("has_new_version").getAsBoolean()) {
                    get(d, "/API/General/DeviceInfo").addProperty("software_version", FakeCloud.str(ota, "new_version"));
                    ota.addProperty("has_new_version", false);
                }
                return FakeCloud.obj("estimated_upgrade_time", 60);
            }
            default:
                merge(get(d, base), in);
                return new JsonObject();
        }
    }

    /** The lens position per channel (percent, 0-100, from the middle): a step of 128 turns a tenth of the range, a
     *  continued turn a tenth in its direction (left and up lower the percent), stop none. */
    private static JsonObject ptzTurn(FakeCloud.Device d, JsonObject in) {
        JsonObject pos = d.values.computeIfAbsent("ptz position", k -> new JsonObject()), out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.getAsJsonObject("channel_info").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            String cmd = FakeCloud.str(c, "control_command");
            int h = num(c, "horizontal_step") * 10 / 128, v = num(c, "vertical_step") * 10 / 128;
            if (cmd.startsWith("continued_turn_")) {
                String dir = cmd.substring(15);
                h = dir.equals("left") ? -10 : dir.equals("right") ? 10 : 0;
                v = dir.equals("up") ? -10 : dir.equals("down") ? 10 : 0;
            }
            JsonObject p = pos.has(e.getKey()) ? pos.getAsJsonObject(e.getKey()) : FakeCloud.obj("horizontal_percent", 50, "vertical_percent", 50);
            p.addProperty("horizontal_percent", Math.max(0, Math.min(100, num(p, "horizontal_percent") + h)));
            p.addProperty("vertical_percent", Math.max(0, Math.min(100, num(p, "vertical_percent") + v)));
            pos.add(e.getKey(), p);
            out.add(e.getKey(), p.deepCopy());
        }
        JsonObject r = new JsonObject();
        r.add("channel_info", out);
        return r;
    }

    static final int PANORAMA_SNAPS = 4;

    /** The scene around the camera: each pan position (0-100) shows its own colour. */
    static Color sceneColour(int position) {
        return Color.getHSBColor(position / 125f, 0.7f, 0.8f);
    }

    /**
     * Panorama per channel: "start" gives the number of pictures to take, "process" turns the camera to
     * request_position and returns the picture seen there (fails outside a session), "turn" aims the camera
     * there, "end" ends the session. The state (session, position) is the device's /API/Preview/Panorama value.
     */
    private static JsonObject panorama(FakeCloud.Device d, JsonObject in) {
        JsonObject state = get(d, "/API/Preview/Panorama");
        JsonObject ci = in.has("channel_info") ? in.getAsJsonObject("channel_info") : new JsonObject();
        JsonObject res = new JsonObject();
        for (Map.Entry<String, JsonElement> e : ci.entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            String command = FakeCloud.str(c, "command");
            JsonObject ch = state.has(e.getKey()) ? state.getAsJsonObject(e.getKey()) : new JsonObject();
            state.add(e.getKey(), ch);
            JsonObject out = new JsonObject();
            if (command.equals("start")) {
                ch.addProperty("session", true);
                out.addProperty("snap_num", PANORAMA_SNAPS);
            } else if (command.equals("process") || command.equals("turn")) {
                int pos = Math.max(0, Math.min(100, num(c, "request_position")));
                ch.addProperty("position", pos);
                if (command.equals("process")) {
                    if (!ch.has("session") || !ch.get("session").getAsBoolean()) return null;
                    out = FakeCloud.obj("image_time", System.currentTimeMillis() / 1000, "image_encode_type", "base64", "image_format", "jpeg",
                            "image_resolution", "64x36", "image_data", Base64.getEncoder().encodeToString(image("jpg", 64, 36, sceneColour(pos))));
                }
            } else if (command.equals("end")) ch.addProperty("session", false);
            res.add(e.getKey(), out);
        }
        return FakeCloud.obj("channel_info", res);
    }

    private static JsonObject lullaby(FakeCloud.Device d, JsonObject in) {
        JsonObject list = get(d, "/API/Preview/Lullaby").getAsJsonObject("channel_info");
        JsonObject res = new JsonObject();
        JsonObject ci = in.has("channel_info") ? in.getAsJsonObject("channel_info") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : ci.entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            String op = FakeCloud.str(c, "operation_type");
            int index = num(c, "index"), total = num(c, "total_part_num");
            JsonArray songs = list.getAsJsonObject(e.getKey()).getAsJsonArray("lullaby_list");
            JsonObject song = null;
            for (JsonElement s : songs) if (s.getAsJsonObject().get("index").getAsInt() == index) song = s.getAsJsonObject();
            boolean last = total == 0 || num(c, "audio_part") >= total;
            if (op.equals("add") && num(c, "audio_part") > 0) keepAudio(d, index, c);
            if (op.equals("add") && song == null && last) {
                index = songs.size() + 1;
                songs.add(FakeCloud.obj("index", index, "type", 1, "name", FakeCloud.str(c, "name")));
            } else if (op.equals("edit") && song != null) song.addProperty("name", FakeCloud.str(c, "name"));
            else if (op.equals("delete") && song != null) songs.remove(song);
            JsonObject state = d.values.computeIfAbsent("lullaby-play", k -> new JsonObject());
            if (op.equals("play_start")) state.addProperty(e.getKey(), index);
            if (op.equals("play_stop") || op.equals("delete") && state.has(e.getKey()) && state.get(e.getKey()).getAsInt() == index)
                state.remove(e.getKey());
            boolean playing = state.has(e.getKey());
            res.add(e.getKey(), FakeCloud.obj("play_state", playing, "index", playing ? state.get(e.getKey()).getAsInt() : index));
        }
        return FakeCloud.obj("channel_info", res);
    }

    /** Keeps an uploaded song's parts: per index, the joined Base64 text and the size of each part. */
    private static void keepAudio(FakeCloud.Device d, int index, JsonObject c) {
        JsonObject all = d.values.computeIfAbsent("lullaby-audio", k -> new JsonObject());
        int part = num(c, "audio_part");
        JsonObject song = part == 1 || !all.has(String.valueOf(index)) ? new JsonObject() : all.getAsJsonObject(String.valueOf(index));
        if (part == 1) {
            song.addProperty("data", "");
            song.add("sizes", new JsonArray());
        }
        String chunk = FakeCloud.str(c, "audio_data");
        song.addProperty("data", song.get("data").getAsString() + chunk);
        song.getAsJsonArray("sizes").add(chunk.length());
        song.addProperty("total", num(c, "total_part_num"));
        all.add(String.valueOf(index), song);
    }

    private static int num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    /** Every day before today holds one record per hour (00:00-00:10 ...); thumbnails are small JPEGs. */
    private static JsonElement playback(FakeCloud.Device d, String base, JsonObject in) {
        if (base.endsWith("SearchRecordByMonth") && !d.records.isEmpty()) {
            String month = FakeCloud.str(in, "start_date"); // M/yyyy
            JsonArray a = new JsonArray();
            for (int i = 1; i <= 31; i++) {
                boolean has = false;
                for (JsonObject r : d.records) {
                    String[] p = FakeCloud.str(r, "start_date").split("/"); // M/d/yyyy
                    has |= p.length == 3 && (p[0] + "/" + p[2]).equals(month) && Integer.parseInt(p[1]) == i;
                }
                a.add(has ? 1 : 0);
            }
            return FakeCloud.obj("has_record", a);
        }
        if (base.endsWith("SearchRecordByMonth")) { // the asked month (M/yyyy): every day up to today
            String[] m = FakeCloud.str(in, "start_date").split("/");
            Calendar now = Calendar.getInstance(), c = Calendar.getInstance();
            c.clear();
            c.set(Integer.parseInt(m[1]), Integer.parseInt(m[0]) - 1, 1);
            JsonArray a = new JsonArray();
            for (int i = 1, days = c.getActualMaximum(Calendar.DAY_OF_MONTH); i <= days; i++) {
                c.set(Calendar.DAY_OF_MONTH, i);
                a.add(c.before(now) ? 1 : 0);
            }
            return FakeCloud.obj("has_record", a);
        }
        if (base.endsWith("SearchThumbnail")) {
            JsonArray list = new JsonArray();
            String key = in.has("request_list") ? "request_list" : "items";
            JsonArray items = in.has(key) && in.get(key).isJsonArray() ? in.getAsJsonArray(key) : new JsonArray();
            String img = Base64.getEncoder().encodeToString(image("jpg", 32, 18));
            for (JsonElement e : items) {
                JsonObject o = e.getAsJsonObject();
                list.add(FakeCloud.obj("record_id", o.has("record_id") ? o.get("record_id").getAsInt() : 0,
                        "disk_event_id", o.has("disk_event_id") ? o.get("disk_event_id").getAsInt() : 0, "image_data", img));
            }
            return FakeCloud.obj("image_list", list);
        }
        String date = FakeCloud.str(in, "start_date");
        if (!d.records.isEmpty()) {
            Set<String> types = new HashSet<>();
            if (in.has("record_type")) for (JsonElement t : in.getAsJsonArray("record_type")) types.add(t.getAsString());
            JsonArray seeded = new JsonArray();
            for (JsonObject r : d.records) {
                if (!FakeCloud.str(r, "start_date").equals(date) || !(types.isEmpty() || types.contains("All") || types.contains(FakeCloud.str(r, "record_type")))) continue;
                JsonObject c = r.deepCopy();
                c.addProperty("stream_type", FakeCloud.str(in, "stream_type"));
                seeded.add(c);
            }
            return FakeCloud.obj("search_result", seeded);
        }
        if (date.isEmpty()) date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        JsonArray list = new JsonArray();
        for (int h = 0; h < 24; h++) {
            String t = String.format(Locale.ROOT, "%02d:00:00", h), e = String.format(Locale.ROOT, "%02d:10:00", h);
            list.add(FakeCloud.obj("channel", "CH1", "stream_type", FakeCloud.str(in, "stream_type").isEmpty() ? "MainStream" : FakeCloud.str(in, "stream_type"),
                    "record_type", h % 3 == 0 ? "Alarm" : "Normal", "record_id", h + 1, "disk_event_id", 1, "file_size", 1048576,
                    "start_date", date, "start_time", t, "end_date", date, "end_time", e));
        }
        return FakeCloud.obj("search_result", list);
    }

    /** Deep merge: objects key by key, anything else replaced; a detection type ("..._type") is a whole choice, replaced as one. */
    /** Talk from the app: open in a mode ("half duplex" waits for send), audio counted, closed. */
    static void talkOpen(FakeCloud.Device d, String mode) { d.talk = mode; d.talkBytes = 0; }

    static void talkAudio(FakeCloud.Device d, int bytes) { if (d.talk != null) d.talkBytes += bytes; }

    static void talkClose(FakeCloud.Device d) { d.talk = null; }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject() && !e.getKey().endsWith("_type")) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** A small solid-colour image ("jpg" or "png"). */
    static byte[] image(String format, int w, int h) {
        return image(format, w, h, new Color(0x3C6E8F));
    }

    static byte[] image(String format, int w, int h, Color colour) {
        try {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(colour);
            g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /** Writes a placeholder file where a snapshot, recording or download was asked for. */
    static void writeFile(String path, String kind) {
        if (path == null || path.isEmpty()) return;
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        String lower = path.toLowerCase(Locale.ROOT);
        byte[] data = lower.endsWith(".png") ? image("png", 64, 36) : lower.endsWith(".jpg") || lower.endsWith(".jpeg") || kind.equals("picture")
                ? image("jpg", 64, 36) : ("placeholder " + kind + "\n").getBytes();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        } catch (Exception ignored) {
        }
    }
}
