/*
 * Exposes a native SDK to Java: loading the SDKWrapper library in the static initializer binds the
 * native methods declared here, and two static methods hand strings back to Java callback objects.
 * Native methods take and return plain values, and their long results act as handles that later
 * calls take back, as the parameter names show. For example, a preview started with
 * rs_start_preview is later passed to rs_stop_preview, rs_capture_picture or rs_start_record.
 * Callbacks travel as untyped Object and are matched by type only when a result is delivered.
 */
package com.ralrivia.sdk;

import android.util.Log;

import common.callback.JsonStringConsumer;
import common.callback.StringCallback;

import org.json.JSONException;

public class JniHandler {

    private static final String TAG = "JniHandler";

    static {
        // Runs once, when the class is first initialized; a load failure is only logged, so any
        // native method called later throws UnsatisfiedLinkError instead of the class failing to
        // initialize.
        try {
            System.loadLibrary("SDKWrapper");
        } catch (UnsatisfiedLinkError e) {
            Log.i(TAG, "can't load SDKWrapper library");
        }
    }

    /**
     * Delivers res to cb only when cb is a StringCallback; a null cb or an object of any other
     * type is logged and then ignored.
     */
    public static void sess_callback(String res, Object cb) {
        Log.i("======", "sess_callback:" + res);
        if (cb == null) {
            return;
        }
        if (cb instanceof StringCallback) {
            ((StringCallback) cb).onCallback(res);
        }
    }

    /**
     * Follows the same pattern as sess_callback but for JsonStringConsumer; the method declares
     * JSONException, so one raised while handling the message reaches the caller.
     */
    public static void status_callback(String res, Object cb) throws JSONException {
        Log.i("======", "status_callback:" + res);
        if (cb == null) {
            return;
        }
        if (cb instanceof JsonStringConsumer) {
            ((JsonStringConsumer) cb).onMessage(res);
        }
    }

    /**
     * Returns a fixed literal rather than a value read from the native library, whereas
     * rs_sdk_version asks the library.
     */
    public static String getSdkBuildVersion() {
        return "3.0.24";
    }

    public static String getSdkBuildTime() {
        return "2023-01-05";
    }

    /**
     * Each native method below resolves against SDKWrapper on its first call and needs the library
     * load above to have succeeded.
     */
    public native static String rs_sdk_version();

    public native static long rs_get_current_time_millisecond(long session);

    public native static String rs_get_current_time(long session);

    public native static String rs_get_file_time(String file_path);

    /**
     * Returns an operate queue handle; rs_operate_call and rs_operate_cancel act on it, and
     * rs_operate_queue_destroy ends it.
     */
    public native static long rs_operate_queue_create(String host, Object callback);

    public native static int rs_operate_queue_destroy(long operate_queue);

    public native static int rs_operate_call(long operate_queue, String request, Object callback);

    public native static int rs_operate_cancel(long operate_queue, int timeout_second);

    /**
     * Preview and playback starters take separate error, status and data callbacks plus a
     * data_type, and return a handle used by the stop, capture, record, sound and stream calls.
     */
    public native static long rs_start_preview(long session, String param, Object error_callback, Object status_callback, int data_type, Object callback);

    public native static long rs_start_remote_playback(long session, String param, Object error_callback, Object status_callback, int data_type, Object callback);

    public native static long rs_start_local_playback(String file_path, Object error_callback, Object status_callback, int data_type, Object callback);

    public native static long rs_start_sync_playback(String file_path);

    public native static int rs_stop_preview(long preview_handle);

    public native static int rs_stop_playback(long playback_handle);

    public native static int rs_capture_picture(long preview_handle, String param);

    public native static int rs_capture_picture_v1(long playback_handle, String param);

    public native static int rs_start_record(long preview_handle, String file_path);

    public native static int rs_stop_record(long preview_handle);

    public native static long rs_start_download_by_time(long session, String param, Object callback);

    public native static long rs_start_download_by_file(long session, String param, Object callback);

    public native static int rs_stop_download(long session);

    public native static long rs_start_talk_to_channel(long session, String config, Object talk_callback);

    public native static long rs_start_talk_to_device(long session, String config, Object talk_callback);

    public native static int rs_stop_talk(long talk_handle);

    public native static int rs_open_sound(long preview_handle);

    public native static int rs_close_sound(long preview_handle);

    public native static int rs_switch_stream_type(long preview_handle, String param);

    public native static int rs_adjust_window_split_percent(long handle, int fullScreen);

    public native static boolean rs_window_in_zoom_status(long handle);

    public native static boolean rs_window_in_zoom_status_v1(long handle, int playIndex);

    public native static int rs_after_return_foreground(String reserve);

    public native static int rs_before_enter_background(String reserve);

    public native static int rs_seek_by_time(long playback, String time);

    public native static int rs_set_play_mode(long playback, String mode);

    /**
     * Forwards a surface size change for a render handle together with the Android Surface object.
     */
    public native static int rs_android_surface_changed(long render_hwnd, int surfaceWidth, int surfaceHeight, Object surface, int share_hwnd);

    public native static int rs_android_mouse_event(long render_hwnd, float x, float y, float z, int type, int delta);

    public native static String rs_get_net_stream_info(long handle, int streamInfoType);

    public native static int rs_fisheye_ptz_control(long render_hwnd, String config);

    public native static int rs_set_video_proportion(long preview_handle, String param);

    public native static int rs_set_log_level(String level);

    public native static int rs_set_fishsye_mode(long preview_handle, int mode);

    public native static int rs_network_status_changed(String param);

    public native static int rs_open_talk_record(long talk_handle);

    public native static int rs_close_talk_record(long talk_handle);

    public native static int rs_start_send_talk_data(long talk_handle, String path);

    public native static int rs_stop_send_talk_data(long talk_handle);

    public native static int rs_talk_voice_change(long talk_handle, String server);

    public native static int rs_cloud_client_init(String reserve);

    public native static int rs_cloud_client_uninit(String reserve);

    public native static int rs_register_msg(String reserve);
}
