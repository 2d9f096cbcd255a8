/*
 * Holds integer identifiers for animation resources as public static final constants, so callers
 * can name an animation by field instead of by a raw number. The class keeps no state and cannot
 * be instantiated.
 */
package com.client.selmelin;

public final class R$anim {
    /**
     * Every value here shares the upper half 0x7f01, and the lower half rises by one in
     * declaration order, from 0x0000 for this first field to 0x0026 for the last. That gives 39
     * distinct values, and a new entry that reused one would make two names indistinguishable.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. A changed number here takes effect elsewhere only after those classes are recompiled.
     */
    public static final int anim_enter = 0x7f01000c;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;
    public static final int design_bottom_sheet_slide_in = 0x7f010019;
    public static final int design_bottom_sheet_slide_out = 0x7f01001a;
    public static final int design_snackbar_in = 0x7f01001b;
    public static final int design_snackbar_out = 0x7f01001c;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01001d;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01001e;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01001f;
    public static final int mtrl_card_lowers_interpolator = 0x7f010020;
    public static final int nav_default_enter_anim = 0x7f010021;
    public static final int nav_default_exit_anim = 0x7f010022;
    public static final int nav_default_pop_enter_anim = 0x7f010023;
    public static final int nav_default_pop_exit_anim = 0x7f010024;
    public static final int translate_dialog_in = 0x7f010025;
    public static final int translate_dialog_out = 0x7f010026;

    /**
     * The private constructor leaves the static fields as the only way to use the class, since no
     * instance can be created from outside it.
     */
    private R$anim() {
    }
}
