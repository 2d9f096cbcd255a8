/*
 * Keeps fixed int identifiers for animation resources in a final class whose constructor is
 * private, so the class is used only through its static fields. Each field is a static final int
 * set from a literal, which makes it a compile-time constant. Java copies such constants into the
 * code that reads them, so changing a value here has no effect on other classes until they are
 * recompiled.
 */
package com.client.ipc;

public final class R$anim {

    /**
     * Being private, this constructor stops any instance from being made. The class holds only
     * constants, so an instance would serve no purpose.
     */
    private R$anim() {
    }

    /**
     * Values go up by one in declaration order. For example, abc_fade_in is 2130771968,
     * abc_fade_out is 2130771969, and so on through abc_tooltip_exit at 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The sequence skips 2130771980 and resumes here at 2130771981. A field's value therefore
     * cannot be worked out from its position in the list.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
    public static final int design_bottom_sheet_slide_in = 2130771993;
    public static final int design_bottom_sheet_slide_out = 2130771994;
    public static final int design_snackbar_in = 2130771995;
    public static final int design_snackbar_out = 2130771996;
    public static final int fragment_fast_out_extra_slow_in = 2130771997;
    public static final int mtrl_bottom_sheet_slide_in = 2130771998;
    public static final int mtrl_bottom_sheet_slide_out = 2130771999;
    public static final int mtrl_card_lowers_interpolator = 2130772000;
    /**
     * The four nav_default_* names also appear in R$animator, but with different values, so the
     * class a name is read from decides which identifier is used.
     */
    public static final int nav_default_enter_anim = 2130772001;
    public static final int nav_default_exit_anim = 2130772002;
    public static final int nav_default_pop_enter_anim = 2130772003;
    public static final int nav_default_pop_exit_anim = 2130772004;
    public static final int translate_dialog_in = 2130772005;
    public static final int translate_dialog_out = 2130772006;
}
