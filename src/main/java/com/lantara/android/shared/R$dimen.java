package com.lantara.android.shared;

/**
 * Holds integer IDs of dimension resources, using the same 0xPPTTEEEE layout with type byte 0x0a
 * throughout. For example, 0x7f0a0059 is package 0x7f, type 0x0a, entry 89. The ID says nothing
 * about the size. The size comes from a resource lookup at run time and can differ with screen
 * density or configuration qualifiers.
 */
public final class R$dimen {
    /**
     * These values are compile-time constants copied into every reader, so an edit here only
     * reaches classes recompiled against it. Each ID must stay unique within type 0x0a, or two
     * names would resolve to the same dimension.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0a000c;
    public static final int abc_action_bar_default_height_material = 0x7f0a0001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f0a000d;
    public static final int abc_action_bar_default_padding_start_material = 0x7f0a000e;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a001f;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0020;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0021;
    public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;
    public static final int abc_action_bar_stacked_max_height = 0x7f0a0022;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0023;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0024;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0025;
    public static final int abc_action_button_min_height_material = 0x7f0a0026;
    public static final int abc_action_button_min_width_material = 0x7f0a0027;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0a0028;
    /**
     * This field takes entry 0x0000, the lowest index here, although it sits in the middle of the
     * list alphabetically. The order of the fields carries no meaning for the IDs.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;
    public static final int abc_button_inset_horizontal_material = 0x7f0a0029;
    public static final int abc_button_inset_vertical_material = 0x7f0a002a;
    public static final int abc_button_padding_horizontal_material = 0x7f0a002b;
    public static final int abc_button_padding_vertical_material = 0x7f0a002c;
    public static final int abc_config_prefDialogWidth = 0x7f0a0005;
    public static final int abc_control_corner_material = 0x7f0a002d;
    public static final int abc_control_inset_material = 0x7f0a002e;
    public static final int abc_control_padding_material = 0x7f0a002f;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f0a0030;
    public static final int abc_dialog_min_width_major = 0x7f0a0031;
    public static final int abc_dialog_min_width_minor = 0x7f0a0032;
    public static final int abc_dialog_padding_material = 0x7f0a0033;
    public static final int abc_dialog_padding_top_material = 0x7f0a0034;
    public static final int abc_disabled_alpha_material_dark = 0x7f0a0035;
    public static final int abc_disabled_alpha_material_light = 0x7f0a0036;
    public static final int abc_dropdownitem_icon_width = 0x7f0a0037;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0a0038;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0a0039;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0a003a;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0a003b;
    public static final int abc_edit_text_inset_top_material = 0x7f0a003c;
    public static final int abc_floating_window_z = 0x7f0a003d;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0a003e;
    public static final int abc_panel_menu_list_width = 0x7f0a003f;
    public static final int abc_search_view_preferred_width = 0x7f0a0040;
    public static final int abc_search_view_text_min_width = 0x7f0a0006;
    public static final int abc_switch_padding = 0x7f0a001c;
    public static final int abc_text_size_body_1_material = 0x7f0a0041;
    public static final int abc_text_size_body_2_material = 0x7f0a0042;
    public static final int abc_text_size_button_material = 0x7f0a0043;
    public static final int abc_text_size_caption_material = 0x7f0a0044;
    public static final int abc_text_size_display_1_material = 0x7f0a0045;
    public static final int abc_text_size_display_2_material = 0x7f0a0046;
    public static final int abc_text_size_display_3_material = 0x7f0a0047;
    public static final int abc_text_size_display_4_material = 0x7f0a0048;
    public static final int abc_text_size_headline_material = 0x7f0a0049;
    public static final int abc_text_size_large_material = 0x7f0a004a;
    public static final int abc_text_size_medium_material = 0x7f0a004b;
    public static final int abc_text_size_menu_material = 0x7f0a004c;
    public static final int abc_text_size_small_material = 0x7f0a004d;
    public static final int abc_text_size_subhead_material = 0x7f0a004e;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;
    public static final int abc_text_size_title_material = 0x7f0a004f;
    public static final int abc_text_size_title_material_toolbar = 0x7f0a0004;
    public static final int cardview_compat_inset_shadow = 0x7f0a0051;
    public static final int cardview_default_elevation = 0x7f0a0052;
    public static final int cardview_default_radius = 0x7f0a0053;
    public static final int design_appbar_elevation = 0x7f0a0054;
    public static final int design_fab_border_width = 0x7f0a0055;
    public static final int design_fab_content_size = 0x7f0a0056;
    public static final int design_fab_elevation = 0x7f0a0057;
    public static final int design_fab_size_mini = 0x7f0a0058;
    /**
     * Convert the ID with getDimensionPixelSize, getDimensionPixelOffset or getDimension,
     * depending on whether a rounded size, a truncated offset or a float is needed. Using
     * 0x7f0a0059 itself as a pixel count would give a size of over two billion.
     */
    public static final int design_fab_size_normal = 0x7f0a0059;
    public static final int design_fab_translation_z_pressed = 0x7f0a005a;
    public static final int design_navigation_elevation = 0x7f0a005b;
    public static final int design_navigation_icon_padding = 0x7f0a005c;
    public static final int design_navigation_icon_size = 0x7f0a005d;
    public static final int design_navigation_max_width = 0x7f0a005e;
    public static final int design_navigation_padding_bottom = 0x7f0a005f;
    public static final int design_navigation_padding_top_default = 0x7f0a001d;
    public static final int design_navigation_separator_vertical_padding = 0x7f0a0060;
    public static final int design_snackbar_action_inline_max_width = 0x7f0a000f;
    public static final int design_snackbar_background_corner_radius = 0x7f0a0010;
    public static final int design_snackbar_elevation = 0x7f0a0061;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0a0011;
    public static final int design_snackbar_max_width = 0x7f0a0012;
    public static final int design_snackbar_min_width = 0x7f0a0013;
    public static final int design_snackbar_padding_horizontal = 0x7f0a0062;
    public static final int design_snackbar_padding_vertical = 0x7f0a0063;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0a0014;
    public static final int design_snackbar_text_size = 0x7f0a0064;
    public static final int design_tab_max_width = 0x7f0a0065;
    public static final int design_tab_min_width = 0x7f0a0015;
    public static final int dialog_fixed_height_major = 0x7f0a0007;
    public static final int dialog_fixed_height_minor = 0x7f0a0008;
    public static final int dialog_fixed_width_major = 0x7f0a0009;
    public static final int dialog_fixed_width_minor = 0x7f0a000a;
    public static final int disabled_alpha_material_dark = 0x7f0a0066;
    public static final int disabled_alpha_material_light = 0x7f0a0067;
    /**
     * These entries share the same 0x7f package byte as the abc_ and design_ entries above. The
     * package byte alone therefore does not tell one group of names from another.
     */
    public static final int dynamic_margin = 0x7f0a0016;
    public static final int dynamic_margin_large = 0x7f0a0017;
    public static final int dynamic_margin_list = 0x7f0a000b;
    public static final int dynamic_padding = 0x7f0a0018;
    public static final int highlight_alpha_material_colored = 0x7f0a0069;
    public static final int highlight_alpha_material_dark = 0x7f0a006a;
    public static final int highlight_alpha_material_light = 0x7f0a006b;
    /**
     * Entry indices skip numbers; for example, no field in this class uses 0x0050 or 0x0068.
     * Nothing may assume the indices form a dense range.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a006c;
    public static final int notification_large_icon_height = 0x7f0a006d;
    public static final int notification_large_icon_width = 0x7f0a006e;
    public static final int notification_subtext_size = 0x7f0a006f;
    public static final int static_margin = 0x7f0a0070;
    public static final int static_margin_gap = 0x7f0a0071;
    public static final int static_margin_large = 0x7f0a0072;
    public static final int static_padding = 0x7f0a0073;
    public static final int static_padding_extra_small = 0x7f0a0074;
    public static final int static_padding_small = 0x7f0a0075;
    public static final int ua_iam_banner_corner_radius = 0x7f0a0019;
    public static final int ua_iam_banner_elevation = 0x7f0a001a;
    public static final int ua_iam_banner_width = 0x7f0a001b;
}
