/*
 * Holds integer identifiers for array resources as constant fields, in the same form as the
 * animation identifiers, with no state and no instances.
 */
package com.client.selmelin;

public final class R$array {
    /**
     * Values share the upper half 0x7f03 and count up by one from 0x0000 to 0x000f, one per field
     * across sixteen fields, so every name maps to a distinct number.
     */
    public static final int about_list = 0x7f030000;
    public static final int account_setting_list = 0x7f030001;
    public static final int assume_strong_biometrics_models = 0x7f030002;
    public static final int crypto_fingerprint_fallback_prefixes = 0x7f030003;
    public static final int crypto_fingerprint_fallback_vendors = 0x7f030004;
    public static final int delay_showing_prompt_models = 0x7f030005;
    public static final int diagnosis_list = 0x7f030006;
    public static final int hide_fingerprint_instantly_prefixes = 0x7f030007;
    public static final int month_string_array = 0x7f030008;
    public static final int person_center_list = 0x7f030009;
    public static final int fenvatec_timesettings_ringtone = 0x7f03000a;
    public static final int fenvatec_timesettings_time_zone = 0x7f03000b;
    public static final int selectPermissionsArray = 0x7f03000c;
    public static final int terms_condition = 0x7f03000d;
    public static final int week_string_array = 0x7f03000e;
    public static final int year_view_week_string_array = 0x7f03000f;

    private R$array() {
    }
}
