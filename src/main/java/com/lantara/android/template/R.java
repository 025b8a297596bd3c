package com.lantara.android.template;

/**
 * The app's resource ids, one nested class per resource type. The values are pinned in
 * res/values/public.xml, so aapt gives each resource the id written here.
 */
public final class R {

    /**
     * Android resource IDs for colors. Each value packs three fields: the top byte is the package
     * (0x7f), the next byte is the resource type (0x0e for every color here), and the low 16 bits are
     * the entry index. For example, client_primary = 0x7f0e0022 gives package 0x7f, type 0x0e and
     * entry 0x22, which is 34. These are static final int constants, so Java copies them into every
     * class that reads them. Any class compiled against an older value keeps using that old number
     * until it is recompiled. Two fields in one class must never share a value, or a lookup would
     * return the wrong resource.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0e007c;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0e007d;
        public static final int abc_color_highlight_material = 0x7f0e007e;
        /**
         * Entry indices do not follow name order. This one sits at 0x0002, while its neighbours are
         * above 0x007c. Code must never iterate over a range of IDs or assume that adjacent names have
         * adjacent numbers.
         */
        public static final int abc_input_method_navigation_guard = 0x7f0e0002;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f0e007f;
        public static final int abc_primary_text_disable_only_material_light = 0x7f0e0080;
        public static final int abc_primary_text_material_dark = 0x7f0e0081;
        public static final int abc_primary_text_material_light = 0x7f0e0082;
        public static final int abc_search_url_text = 0x7f0e0083;
        public static final int abc_search_url_text_normal = 0x7f0e0003;
        public static final int abc_search_url_text_pressed = 0x7f0e0004;
        public static final int abc_search_url_text_selected = 0x7f0e0005;
        public static final int abc_secondary_text_material_dark = 0x7f0e0084;
        public static final int abc_secondary_text_material_light = 0x7f0e0085;
        public static final int accent_material_dark = 0x7f0e0006;
        public static final int accent_material_light = 0x7f0e0007;
        public static final int background_floating_material_dark = 0x7f0e0008;
        public static final int background_floating_material_light = 0x7f0e0009;
        public static final int background_material_dark = 0x7f0e000a;
        public static final int background_material_light = 0x7f0e000b;
        public static final int bg_corporate = 0x7f0e000c;
        public static final int black_dark = 0x7f0e000d;
        public static final int black_dark_alpha = 0x7f0e000e;
        public static final int black_dark_alpha_large = 0x7f0e000f;
        public static final int black_light = 0x7f0e0010;
        public static final int black_pure = 0x7f0e0011;
        public static final int blue_500 = 0x7f0e0012;
        public static final int blue_900 = 0x7f0e0013;
        public static final int blue_dark = 0x7f0e0014;
        public static final int blue_light = 0x7f0e0015;
        public static final int bright_foreground_disabled_material_dark = 0x7f0e0016;
        public static final int bright_foreground_disabled_material_light = 0x7f0e0017;
        public static final int bright_foreground_inverse_material_dark = 0x7f0e0018;
        public static final int bright_foreground_inverse_material_light = 0x7f0e0019;
        public static final int bright_foreground_material_dark = 0x7f0e001a;
        public static final int bright_foreground_material_light = 0x7f0e001b;
        public static final int button_material_dark = 0x7f0e001c;
        public static final int button_material_light = 0x7f0e001d;
        public static final int cardview_dark_background = 0x7f0e001e;
        public static final int cardview_light_background = 0x7f0e001f;
        public static final int cardview_shadow_end_color = 0x7f0e0020;
        public static final int cardview_shadow_start_color = 0x7f0e0021;
        /**
         * The client_* colors are resolved through this ID at run time, so the actual color can change
         * in the resource files while the number stays the same.
         */
        public static final int client_primary = 0x7f0e0022;
        public static final int client_primary_darker = 0x7f0e0023;
        public static final int client_secondary = 0x7f0e0024;
        public static final int com_mixpanel_android_selected = 0x7f0e0025;
        public static final int common_action_bar_splitter = 0x7f0e0026;
        public static final int common_signin_btn_dark_text_default = 0x7f0e0027;
        public static final int common_signin_btn_dark_text_disabled = 0x7f0e0028;
        public static final int common_signin_btn_dark_text_focused = 0x7f0e0029;
        public static final int common_signin_btn_dark_text_pressed = 0x7f0e002a;
        public static final int common_signin_btn_default_background = 0x7f0e002b;
        public static final int common_signin_btn_light_text_default = 0x7f0e002c;
        public static final int common_signin_btn_light_text_disabled = 0x7f0e002d;
        public static final int common_signin_btn_light_text_focused = 0x7f0e002e;
        public static final int common_signin_btn_light_text_pressed = 0x7f0e002f;
        public static final int common_signin_btn_text_dark = 0x7f0e0086;
        public static final int common_signin_btn_text_light = 0x7f0e0087;
        public static final int lantara_blue = 0x7f0e0030;
        public static final int lantara_blue_dark = 0x7f0e0031;
        public static final int lantara_green = 0x7f0e0032;
        public static final int lantara_orange = 0x7f0e0033;
        public static final int design_fab_shadow_end_color = 0x7f0e0034;
        public static final int design_fab_shadow_mid_color = 0x7f0e0035;
        public static final int design_fab_shadow_start_color = 0x7f0e0036;
        public static final int design_fab_stroke_end_inner_color = 0x7f0e0037;
        public static final int design_fab_stroke_end_outer_color = 0x7f0e0038;
        public static final int design_fab_stroke_top_inner_color = 0x7f0e0039;
        public static final int design_fab_stroke_top_outer_color = 0x7f0e003a;
        public static final int design_snackbar_background_color = 0x7f0e003b;
        public static final int design_textinput_error_color = 0x7f0e003c;
        public static final int dim_foreground_disabled_material_dark = 0x7f0e003d;
        public static final int dim_foreground_disabled_material_light = 0x7f0e003e;
        public static final int dim_foreground_material_dark = 0x7f0e003f;
        public static final int dim_foreground_material_light = 0x7f0e0040;
        public static final int foreground_material_dark = 0x7f0e0041;
        public static final int foreground_material_light = 0x7f0e0042;
        public static final int gray_300 = 0x7f0e0043;
        public static final int gray_300_alpha = 0x7f0e0044;
        public static final int gray_500 = 0x7f0e0045;
        public static final int gray_700 = 0x7f0e0046;
        public static final int gray_900 = 0x7f0e0047;
        public static final int gray_dark = 0x7f0e0048;
        public static final int gray_light = 0x7f0e0049;
        public static final int green_500 = 0x7f0e004a;
        public static final int green_800 = 0x7f0e004b;
        public static final int green_dark = 0x7f0e004c;
        public static final int green_light = 0x7f0e004d;
        public static final int highlighted_text_material_dark = 0x7f0e004e;
        public static final int highlighted_text_material_light = 0x7f0e004f;
        public static final int hint_foreground_material_dark = 0x7f0e0050;
        public static final int hint_foreground_material_light = 0x7f0e0051;
        public static final int material_blue_grey_800 = 0x7f0e0052;
        public static final int material_blue_grey_900 = 0x7f0e0053;
        public static final int material_blue_grey_950 = 0x7f0e0054;
        public static final int material_deep_teal_200 = 0x7f0e0055;
        public static final int material_deep_teal_500 = 0x7f0e0056;
        public static final int material_grey_100 = 0x7f0e0057;
        public static final int material_grey_200 = 0x7f0e0058;
        public static final int material_grey_300 = 0x7f0e0059;
        public static final int material_grey_50 = 0x7f0e005a;
        public static final int material_grey_600 = 0x7f0e005b;
        public static final int material_grey_800 = 0x7f0e005c;
        public static final int material_grey_850 = 0x7f0e005d;
        public static final int material_grey_900 = 0x7f0e005e;
        public static final int orange_dark = 0x7f0e005f;
        public static final int orange_light = 0x7f0e0060;
        public static final int primary_dark_material_dark = 0x7f0e0061;
        public static final int primary_dark_material_light = 0x7f0e0062;
        public static final int primary_material_dark = 0x7f0e0063;
        public static final int primary_material_light = 0x7f0e0064;
        public static final int primary_text_default_material_dark = 0x7f0e0065;
        public static final int primary_text_default_material_light = 0x7f0e0066;
        public static final int primary_text_disabled_material_dark = 0x7f0e0067;
        public static final int primary_text_disabled_material_light = 0x7f0e0068;
        public static final int red_500 = 0x7f0e0069;
        public static final int red_800 = 0x7f0e006a;
        public static final int red_dark = 0x7f0e006b;
        public static final int red_light = 0x7f0e006c;
        public static final int ripple_material_dark = 0x7f0e006d;
        public static final int ripple_material_light = 0x7f0e006e;
        public static final int secondary_text_default_material_dark = 0x7f0e006f;
        public static final int secondary_text_default_material_light = 0x7f0e0070;
        public static final int secondary_text_disabled_material_dark = 0x7f0e0071;
        public static final int secondary_text_disabled_material_light = 0x7f0e0072;
        public static final int switch_thumb_disabled_material_dark = 0x7f0e0073;
        public static final int switch_thumb_disabled_material_light = 0x7f0e0074;
        public static final int switch_thumb_material_dark = 0x7f0e0088;
        public static final int switch_thumb_material_light = 0x7f0e0089;
        public static final int switch_thumb_normal_material_dark = 0x7f0e0075;
        public static final int switch_thumb_normal_material_light = 0x7f0e0076;
        /**
         * These two entries hold indices 0x0000 and 0x0001, the lowest in the type. A valid ID in this
         * table is never zero, because the 0x7f package byte is always set.
         */
        public static final int ua_iam_primary = 0x7f0e0000;
        public static final int ua_iam_secondary = 0x7f0e0001;
        public static final int urban_airship_blue = 0x7f0e0077;
        public static final int white_dark = 0x7f0e0078;
        public static final int white_light = 0x7f0e0079;
        public static final int white_light_alpha = 0x7f0e007a;
        public static final int white_pure = 0x7f0e007b;
    }

    /**
     * Dimension resource IDs. Type byte 0x0a is shared by every field here. As an example, 0x7f0a001e
     * splits into package 0x7f, type 0x0a and entry 30. The int is only a key; the pixel or dp size
     * comes from resolving it through the app's Resources, and the result may differ by device
     * configuration.
     */
    public static final class dimen {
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
         * The lowest entry index for this type is 0x0000. Indices are not in name order, so ranges of
         * IDs must not be used to infer anything.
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
        /**
         * Despite the dimen type, the names of this entry and its light twin suggest an alpha value.
         * The ID only selects the resource; the stored value's form is decided elsewhere.
         */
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
        public static final int activity_horizontal_margin = 0x7f0a001e;
        public static final int activity_vertical_margin = 0x7f0a0050;
        public static final int cardview_compat_inset_shadow = 0x7f0a0051;
        public static final int cardview_default_elevation = 0x7f0a0052;
        public static final int cardview_default_radius = 0x7f0a0053;
        public static final int design_appbar_elevation = 0x7f0a0054;
        public static final int design_fab_border_width = 0x7f0a0055;
        public static final int design_fab_content_size = 0x7f0a0056;
        public static final int design_fab_elevation = 0x7f0a0057;
        public static final int design_fab_size_mini = 0x7f0a0058;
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
         * The dynamic_* entries sit at lower indices than the static_* entries below. Callers that use
         * the two families interchangeably still need both IDs to be present.
         */
        public static final int dynamic_margin = 0x7f0a0016;
        public static final int dynamic_margin_large = 0x7f0a0017;
        public static final int dynamic_margin_list = 0x7f0a000b;
        public static final int dynamic_padding = 0x7f0a0018;
        public static final int headerbar_elevation = 0x7f0a0068;
        public static final int highlight_alpha_material_colored = 0x7f0a0069;
        public static final int highlight_alpha_material_dark = 0x7f0a006a;
        public static final int highlight_alpha_material_light = 0x7f0a006b;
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

    /**
     * Integer resource IDs, with type byte 0x0d. The field value is the lookup key, not the integer
     * itself. For example, abc_max_action_buttons (0x7f0d0000) must be resolved before use.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x7f0d0003;
        public static final int abc_config_activityShortDur = 0x7f0d0004;
        public static final int abc_max_action_buttons = 0x7f0d0000;
        public static final int cancel_button_image_alpha = 0x7f0d0005;
        public static final int design_snackbar_text_max_lines = 0x7f0d0001;
        /**
         * This field must be resolved through Resources to get the version number. The constant
         * 0x7f0d0006 is only its ID.
         */
        public static final int google_play_services_version = 0x7f0d0006;
        public static final int status_bar_notification_info_maxnum = 0x7f0d0007;
        public static final int ua_iam_animation_duration = 0x7f0d0002;
    }

    /**
     * Layout resource IDs, with type byte 0x04, used when inflating views. Entries here happen to run
     * contiguously from 0x0000 to 0x0078. Because the values are inlined constants, renaming or
     * removing a layout changes or breaks callers only after they are recompiled.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 0x7f040000;
        public static final int abc_action_bar_up_container = 0x7f040001;
        public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
        public static final int abc_action_menu_item_layout = 0x7f040003;
        public static final int abc_action_menu_layout = 0x7f040004;
        public static final int abc_action_mode_bar = 0x7f040005;
        public static final int abc_action_mode_close_item_material = 0x7f040006;
        public static final int abc_activity_chooser_view = 0x7f040007;
        public static final int abc_activity_chooser_view_list_item = 0x7f040008;
        public static final int abc_alert_dialog_material = 0x7f040009;
        public static final int abc_dialog_title_material = 0x7f04000a;
        public static final int abc_expanded_menu_layout = 0x7f04000b;
        public static final int abc_list_menu_item_checkbox = 0x7f04000c;
        public static final int abc_list_menu_item_icon = 0x7f04000d;
        public static final int abc_list_menu_item_layout = 0x7f04000e;
        public static final int abc_list_menu_item_radio = 0x7f04000f;
        public static final int abc_popup_menu_item_layout = 0x7f040010;
        public static final int abc_screen_content_include = 0x7f040011;
        public static final int abc_screen_simple = 0x7f040012;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f040013;
        public static final int abc_screen_toolbar = 0x7f040014;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f040015;
        public static final int abc_search_view = 0x7f040016;
        public static final int abc_select_dialog_material = 0x7f040017;
        public static final int activity_add_payment_method = 0x7f040018;
        public static final int activity_change_password = 0x7f040019;
        public static final int activity_chat = 0x7f04001a;
        public static final int activity_edit_profile = 0x7f04001b;
        public static final int activity_feedback = 0x7f04001c;
        public static final int activity_login = 0x7f04001d;
        public static final int activity_payment_methods = 0x7f04001e;
        public static final int activity_places = 0x7f04001f;
        /**
         * activity_places_new and activity_places are separate layouts with distinct IDs (0x20 and
         * 0x1f). Switching a caller from one to the other means changing which constant it references.
         */
        public static final int activity_places_new = 0x7f040020;
        public static final int activity_ride_receipt = 0x7f040021;
        public static final int activity_root = 0x7f040022;
        public static final int activity_settings = 0x7f040023;
        public static final int activity_settings_new = 0x7f040024;
        public static final int activity_signup = 0x7f040025;
        public static final int activity_singlefragment_empty = 0x7f040026;
        public static final int activity_splash = 0x7f040027;
        public static final int button_new_ride = 0x7f040028;
        public static final int com_mixpanel_android_activity_notification_full = 0x7f040029;
        public static final int com_mixpanel_android_activity_notification_mini = 0x7f04002a;
        public static final int com_mixpanel_android_activity_survey = 0x7f04002b;
        public static final int com_mixpanel_android_first_choice_answer = 0x7f04002c;
        public static final int com_mixpanel_android_last_choice_answer = 0x7f04002d;
        public static final int com_mixpanel_android_middle_choice_answer = 0x7f04002e;
        public static final int com_mixpanel_android_question_card = 0x7f04002f;
        public static final int lantara_swipe_list = 0x7f040030;
        public static final int design_layout_snackbar = 0x7f040031;
        public static final int design_layout_snackbar_include = 0x7f040032;
        public static final int design_layout_tab_icon = 0x7f040033;
        public static final int design_layout_tab_text = 0x7f040034;
        public static final int design_navigation_item = 0x7f040035;
        public static final int design_navigation_item_header = 0x7f040036;
        public static final int design_navigation_item_separator = 0x7f040037;
        public static final int design_navigation_item_subheader = 0x7f040038;
        public static final int design_navigation_menu = 0x7f040039;
        public static final int dialog_login = 0x7f04003a;
        public static final int dialog_price = 0x7f04003b;
        public static final int dialog_profile = 0x7f04003c;
        public static final int dialog_quote = 0x7f04003d;
        public static final int dialog_rate_driver = 0x7f04003e;
        public static final int dialog_reset_password = 0x7f04003f;
        public static final int dialog_signup = 0x7f040040;
        public static final int dialog_tip = 0x7f040041;
        public static final int dr_country_button = 0x7f040042;
        public static final int dr_listitem_country = 0x7f040043;
        public static final int dr_pref_lantara_layout = 0x7f040044;
        public static final int dr_view_phone_number = 0x7f040045;
        public static final int drawer_main = 0x7f040046;
        public static final int drawer_main_new = 0x7f040047;
        public static final int fragment_ride_confirmed = 0x7f040048;
        public static final int fragment_ride_confirmed_active = 0x7f040049;
        public static final int fragment_ride_confirmed_complete = 0x7f04004a;
        public static final int fragment_ride_history = 0x7f04004b;
        public static final int fragment_ride_setup = 0x7f04004c;
        public static final int fragment_ride_waiting = 0x7f04004d;
        public static final int layout_ride_defaults = 0x7f04004e;
        public static final int layout_ride_extras = 0x7f04004f;
        public static final int layout_ride_service = 0x7f040050;
        public static final int layout_ride_service_footer = 0x7f040051;
        public static final int layout_ride_service_list = 0x7f040052;
        public static final int layout_toolbar = 0x7f040053;
        public static final int layout_toolbar_headerbar = 0x7f040054;
        public static final int list_item_chat_receive = 0x7f040055;
        public static final int list_item_chat_send = 0x7f040056;
        public static final int list_item_payment_methods = 0x7f040057;
        public static final int list_item_places = 0x7f040058;
        public static final int list_item_ride = 0x7f040059;
        public static final int list_item_ride_history = 0x7f04005a;
        public static final int list_item_service = 0x7f04005b;
        public static final int list_item_service_title = 0x7f04005c;
        public static final int navigation_header = 0x7f04005d;
        public static final int navigation_header_item = 0x7f04005e;
        public static final int navigation_header_two = 0x7f04005f;
        public static final int navigation_my_rides_header = 0x7f040060;
        public static final int notification_media_action = 0x7f040061;
        public static final int notification_media_cancel_action = 0x7f040062;
        public static final int notification_template_big_media = 0x7f040063;
        public static final int notification_template_big_media_narrow = 0x7f040064;
        public static final int notification_template_lines = 0x7f040065;
        public static final int notification_template_media = 0x7f040066;
        public static final int notification_template_part_chronometer = 0x7f040067;
        public static final int notification_template_part_time = 0x7f040068;
        public static final int select_dialog_item_material = 0x7f040069;
        public static final int select_dialog_multichoice_material = 0x7f04006a;
        public static final int select_dialog_singlechoice_material = 0x7f04006b;
        public static final int support_simple_spinner_dropdown_item = 0x7f04006c;
        /**
         * The template_* layouts have consecutive entries, 0x6d through 0x73. Nothing may depend on
         * that adjacency.
         */
        public static final int template_airportcheckboxfield = 0x7f04006d;
        public static final int template_checkboxfield = 0x7f04006e;
        public static final int template_couponfield = 0x7f04006f;
        public static final int template_list = 0x7f040070;
        public static final int template_pickerfield = 0x7f040071;
        public static final int template_stepperfield = 0x7f040072;
        public static final int template_textfield = 0x7f040073;
        public static final int ua_activity_landing_page = 0x7f040074;
        public static final int ua_fragment_iam = 0x7f040075;
        public static final int ua_fragment_iam_card = 0x7f040076;
        public static final int ua_iam_button = 0x7f040077;
        public static final int ua_iam_content = 0x7f040078;
    }

    /**
     * Menu resource IDs, with type byte 0x12. Each ID is passed to a menu inflater and is never used
     * as a number on its own.
     */
    public static final class menu {
        public static final int menu_main = 0x7f120000;
        public static final int menu_ride_confirmed = 0x7f120001;
        public static final int menu_ride_waiting = 0x7f120002;
        public static final int navigation_footer = 0x7f120003;
        public static final int navigation_main = 0x7f120004;
        public static final int ride_receipt = 0x7f120005;
    }

    /**
     * Mipmap resource ID, with type byte 0x03. It holds a single entry at index 0.
     */
    public static final class mipmap {
        public static final int ic_launcher = 0x7f030000;
    }

    /**
     * Integer handles for the app's string resources, one per name. Code passes these to
     * Resources.getString or Context.getString to get the localized text, so the numbers themselves
     * never hold the text. Every field is a compile-time constant, and javac copies such values into
     * each class that reads them. If a value here changes, every class that uses it must be recompiled
     * as well, or it keeps the old number and gets a different string or a
     * Resources.NotFoundException.
     */
    public static final class string
    {
      /**
       * Each value packs three parts in the standard Android layout: package byte, type byte, then a
       * 16-bit entry index. For example, 2131296256 is 0x7F090000: package 0x7F, type 0x09, entry 0.
       * Every string here shares the 0x7F09 prefix, so only the low 16 bits tell them apart.
       */
      public static final int abc_action_bar_home_description = 2131296256;
      public static final int abc_action_bar_home_description_format = 2131296257;
      public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
      public static final int abc_action_bar_up_description = 2131296259;
      public static final int abc_action_menu_overflow_description = 2131296260;
      public static final int abc_action_mode_done = 2131296261;
      public static final int abc_activity_chooser_view_see_all = 2131296262;
      public static final int abc_activitychooserview_choose_application = 2131296263;
      public static final int abc_search_hint = 2131296264;
      public static final int abc_searchview_description_clear = 2131296265;
      public static final int abc_searchview_description_query = 2131296266;
      public static final int abc_searchview_description_search = 2131296267;
      public static final int abc_searchview_description_submit = 2131296268;
      public static final int abc_searchview_description_voice = 2131296269;
      public static final int abc_shareactionprovider_share_with = 2131296270;
      public static final int abc_shareactionprovider_share_with_application = 2131296271;
      public static final int abc_toolbar_collapse_description = 2131296272;
      /**
       * This group is listed here but its values start at entry 68 (2131296324 minus 2131296256). That
       * places it after the ua_ group, while the common_ group below it starts at entry 17. Field
       * order in this file does not follow numeric order, so a value cannot be found from its position
       * in the list.
       */
      public static final int com_mixpanel_android_close = 2131296324;
      public static final int com_mixpanel_android_done = 2131296325;
      public static final int com_mixpanel_android_exit = 2131296326;
      public static final int com_mixpanel_android_logo = 2131296327;
      public static final int com_mixpanel_android_next = 2131296328;
      public static final int com_mixpanel_android_no_thanks = 2131296329;
      public static final int com_mixpanel_android_notification_image = 2131296330;
      public static final int com_mixpanel_android_previous = 2131296331;
      public static final int com_mixpanel_android_sure = 2131296332;
      public static final int com_mixpanel_android_survey_prompt_dialog_message = 2131296333;
      public static final int com_mixpanel_android_survey_prompt_dialog_title = 2131296334;
      /**
       * These values resume at entry 17 (2131296273), right after the last abc_ entry at 16. They
       * continue up to entry 49 for status_bar_notification_info_overflow.
       */
      public static final int common_android_wear_notification_needs_update_text = 2131296273;
      public static final int common_android_wear_update_text = 2131296274;
      public static final int common_android_wear_update_title = 2131296275;
      public static final int common_google_play_services_api_unavailable_text = 2131296276;
      public static final int common_google_play_services_enable_button = 2131296277;
      public static final int common_google_play_services_enable_text = 2131296278;
      public static final int common_google_play_services_enable_title = 2131296279;
      public static final int common_google_play_services_error_notification_requested_by_msg = 2131296280;
      public static final int common_google_play_services_install_button = 2131296281;
      public static final int common_google_play_services_install_text_phone = 2131296282;
      public static final int common_google_play_services_install_text_tablet = 2131296283;
      public static final int common_google_play_services_install_title = 2131296284;
      public static final int common_google_play_services_invalid_account_text = 2131296285;
      public static final int common_google_play_services_invalid_account_title = 2131296286;
      public static final int common_google_play_services_needs_enabling_title = 2131296287;
      public static final int common_google_play_services_network_error_text = 2131296288;
      public static final int common_google_play_services_network_error_title = 2131296289;
      public static final int common_google_play_services_notification_needs_update_title = 2131296290;
      public static final int common_google_play_services_notification_ticker = 2131296291;
      public static final int common_google_play_services_sign_in_failed_text = 2131296292;
      public static final int common_google_play_services_sign_in_failed_title = 2131296293;
      public static final int common_google_play_services_unknown_issue = 2131296294;
      public static final int common_google_play_services_unsupported_text = 2131296295;
      public static final int common_google_play_services_unsupported_title = 2131296296;
      public static final int common_google_play_services_update_button = 2131296297;
      public static final int common_google_play_services_update_text = 2131296298;
      public static final int common_google_play_services_update_title = 2131296299;
      public static final int common_google_play_services_updating_text = 2131296300;
      public static final int common_google_play_services_updating_title = 2131296301;
      public static final int common_open_on_phone = 2131296302;
      public static final int common_signin_button_text = 2131296303;
      public static final int common_signin_button_text_long = 2131296304;
      public static final int status_bar_notification_info_overflow = 2131296305;
      /**
       * The ua_notification_button_ entries here run from entry 50 through 66. ua_share_dialog_title
       * takes entry 67, just before the com_mixpanel_android_ block at 68.
       */
      public static final int ua_notification_button_accept = 2131296306;
      public static final int ua_notification_button_buy_now = 2131296307;
      public static final int ua_notification_button_decline = 2131296308;
      public static final int ua_notification_button_dislike = 2131296309;
      public static final int ua_notification_button_download = 2131296310;
      public static final int ua_notification_button_follow = 2131296311;
      public static final int ua_notification_button_less_like = 2131296312;
      public static final int ua_notification_button_like = 2131296313;
      public static final int ua_notification_button_more_like = 2131296314;
      public static final int ua_notification_button_no = 2131296315;
      public static final int ua_notification_button_opt_in = 2131296316;
      public static final int ua_notification_button_opt_out = 2131296317;
      public static final int ua_notification_button_remind = 2131296318;
      public static final int ua_notification_button_share = 2131296319;
      public static final int ua_notification_button_shop_now = 2131296320;
      public static final int ua_notification_button_unfollow = 2131296321;
      public static final int ua_notification_button_yes = 2131296322;
      public static final int ua_share_dialog_title = 2131296323;
      /**
       * From here on, values rise in the same order as the names, starting at entry 79 (2131296335).
       * That is one past the last com_mixpanel_android_ entry at 78.
       */
      public static final int about_client = 2131296335;
      public static final int account_details_title = 2131296336;
      public static final int add_a_message_optional = 2131296337;
      public static final int add_card_title = 2131296338;
      public static final int add_new_card = 2131296339;
      public static final int add_payment_method = 2131296340;
      public static final int add_tip = 2131296341;
      public static final int adding_credit_card = 2131296342;
      public static final int adding_tip = 2131296343;
      public static final int airline = 2131296344;
      public static final int airline_not_set = 2131296345;
      public static final int airline_not_set_text = 2131296346;
      public static final int airport = 2131296347;
      public static final int american_express_title = 2131296348;
      public static final int amex = 2131296349;
      /**
       * Only the resource id is held here, not the string itself. Whatever text the key resolves to
       * comes from the resource table at runtime.
       */
      public static final int api_key = 2131296350;
      public static final int api_places = 2131296351;
      public static final int app_name = 2131296352;
      public static final int app_package = 2131296353;
      public static final int appbar_scrolling_view_behavior = 2131296354;
      public static final int apply = 2131296355;
      public static final int auth_google_play_services_client_facebook_display_name = 2131296356;
      public static final int auth_google_play_services_client_google_display_name = 2131296357;
      public static final int autocomplete_hint = 2131296358;
      public static final int away = 2131296359;
      public static final int base_fare = 2131296360;
      public static final int call_driver = 2131296361;
      public static final int camera_requested = 2131296362;
      public static final int cancel = 2131296363;
      public static final int cancel_active_ride_message = 2131296364;
      public static final int cancel_inactive_ride_message = 2131296365;
      public static final int cancel_ride = 2131296366;
      public static final int cancelling_ride = 2131296367;
      public static final int cannot_delete_card_message = 2131296368;
      public static final int cannot_delete_card_title = 2131296369;
      public static final int card = 2131296370;
      public static final int card_added = 2131296371;
      public static final int card_declined_caps = 2131296372;
      public static final int card_declined_message = 2131296373;
      public static final int card_deleted = 2131296374;
      public static final int card_expired_caps = 2131296375;
      public static final int card_expired_message = 2131296376;
      public static final int card_on_file = 2131296377;
      public static final int change_password = 2131296378;
      public static final int change_password_title = 2131296379;
      public static final int changing_password = 2131296380;
      public static final int charge_overview_title = 2131296381;
      public static final int chat = 2131296382;
      public static final int chat_with = 2131296383;
      public static final int choose_a_service = 2131296384;
      public static final int clear_text = 2131296385;
      public static final int color = 2131296386;
      public static final int confirm = 2131296387;
      public static final int confirm_new_password = 2131296388;
      public static final int contacting_drivers = 2131296389;
      public static final int corporate = 2131296390;
      public static final int credit_card_options = 2131296391;
      public static final int current_password = 2131296392;
      public static final int custom = 2131296393;
      public static final int cvv = 2131296394;
      public static final int date = 2131296395;
      public static final int date_not_set = 2131296396;
      public static final int date_not_set_text = 2131296397;
      public static final int delete_credit_card_message = 2131296398;
      public static final int delete_credit_card_title = 2131296399;
      public static final int deleting_credit_card = 2131296400;
      public static final int description = 2131296401;
      public static final int destination_not_set = 2131296402;
      public static final int destination_not_set_message = 2131296403;
      public static final int destination_unspecified = 2131296404;
      public static final int discount = 2131296405;
      public static final int discount_applied = 2131296406;
      public static final int discover = 2131296407;
      public static final int dr_permission_camera_denied = 2131296408;
      public static final int dr_permission_camera_rational = 2131296409;
      /**
       * The dr_permission_ entries sit between discover (entry 151) and dr_pref_ (entry 157) because
       * of their sort order. They hold entries 152 to 156.
       */
      public static final int dr_permission_location_denied = 2131296410;
      public static final int dr_permission_location_message = 2131296411;
      public static final int dr_permission_location_title = 2131296412;
      /**
       * The dr_pref_*_key entries are ids of strings, not the strings themselves. Code that matches
       * preference keys has to compare against getString of these ids, never against the int values.
       */
      public static final int dr_pref_about_client = 2131296413;
      public static final int dr_pref_about_key = 2131296414;
      public static final int dr_pref_about_title = 2131296415;
      public static final int dr_pref_account_title = 2131296416;
      public static final int dr_pref_build_version_key = 2131296417;
      public static final int dr_pref_build_version_title = 2131296418;
      public static final int dr_pref_change_password_key = 2131296419;
      public static final int dr_pref_change_password_label = 2131296420;
      public static final int dr_pref_lantara_key = 2131296421;
      public static final int dr_pref_link_one_data = 2131296422;
      public static final int dr_pref_link_one_key = 2131296423;
      public static final int dr_pref_link_one_title = 2131296424;
      public static final int dr_pref_link_two_key = 2131296425;
      public static final int dr_pref_link_two_title = 2131296426;
      public static final int drawer_close = 2131296427;
      public static final int drawer_open = 2131296428;
      public static final int driver = 2131296429;
      public static final int driver_arriving_soon = 2131296430;
      public static final int driver_confirmed_for = 2131296431;
      public static final int driver_has_arrived = 2131296432;
      public static final int driver_location = 2131296433;
      public static final int driver_rated = 2131296434;
      public static final int dropoff_location = 2131296435;
      public static final int edit_card = 2131296436;
      public static final int edit_profile = 2131296437;
      public static final int edit_profile_title = 2131296438;
      public static final int email = 2131296439;
      public static final int email_receipt = 2131296440;
      public static final int email_receipt_message = 2131296441;
      public static final int email_receipt_title = 2131296442;
      public static final int enable = 2131296443;
      public static final int end = 2131296444;
      public static final int ending_in = 2131296445;
      public static final int enter = 2131296446;
      public static final int enter_card_number = 2131296447;
      public static final int enter_dropoff_location = 2131296448;
      public static final int enter_message = 2131296449;
      public static final int enter_pickup_location = 2131296450;
      public static final int enter_promo_code = 2131296451;
      public static final int error = 2131296452;
      public static final int error_accessing_storage = 2131296453;
      public static final int error_accessing_storage_message = 2131296454;
      public static final int error_add_card_message = 2131296455;
      public static final int error_adding_tip = 2131296456;
      public static final int error_calculate_balance_message = 2131296457;
      public static final int error_cancel_ride_message = 2131296458;
      public static final int error_card_already_primary = 2131296459;
      public static final int error_card_primary_message = 2131296460;
      public static final int error_card_unknown_message = 2131296461;
      public static final int error_connecting = 2131296462;
      public static final int error_getting_ride_history = 2131296463;
      public static final int error_logging_in = 2131296464;
      public static final int error_logging_in_message = 2131296465;
      public static final int error_logging_out = 2131296466;
      public static final int error_logging_out_of = 2131296467;
      public static final int error_refreshing_chats = 2131296468;
      public static final int error_resetting_password_message = 2131296469;
      public static final int error_retrieving_user_object = 2131296470;
      public static final int error_saving_profile_info = 2131296471;
      public static final int error_scheduling_ride = 2131296472;
      public static final int error_scheduling_ride_message = 2131296473;
      public static final int error_signing_up = 2131296474;
      public static final int error_signing_up_message = 2131296475;
      public static final int error_submitting_rating = 2131296476;
      public static final int error_telephone_message = 2131296477;
      public static final int error_timeout_message = 2131296478;
      public static final int estimated_pickup_time_title = 2131296479;
      public static final int estimated_price = 2131296480;
      public static final int estimated_total = 2131296481;
      public static final int estimated_total_colon = 2131296482;
      public static final int expires = 2131296483;
      public static final int extra_details = 2131296484;
      public static final int facebook_error = 2131296485;
      public static final int facebook_error_message = 2131296486;
      public static final int fare_estimate = 2131296487;
      public static final int feedback_optional = 2131296488;
      public static final int finish = 2131296489;
      public static final int first_name = 2131296490;
      public static final int first_name_title = 2131296491;
      public static final int flat = 2131296492;
      public static final int flight_number = 2131296493;
      public static final int flight_number_not_set = 2131296494;
      public static final int flight_number_not_set_text = 2131296495;
      public static final int forgot_password = 2131296496;
      public static final int forgot_password_html = 2131296497;
      public static final int from = 2131296498;
      public static final int full_name = 2131296499;
      public static final int generic_error_text = 2131296500;
      public static final int generic_error_title = 2131296501;
      public static final int handle_error_text = 2131296502;
      public static final int hello_world = 2131296503;
      public static final int hint_airline = 2131296504;
      public static final int hint_email = 2131296505;
      public static final int hint_extra_details = 2131296506;
      public static final int hint_flight_number = 2131296507;
      public static final int hint_phone = 2131296508;
      public static final int hour = 2131296509;
      public static final int hourly = 2131296510;
      public static final int hours = 2131296511;
      public static final int incorrect_password = 2131296512;
      public static final int incorrect_password_text = 2131296513;
      public static final int input_choose_title = 2131296514;
      public static final int invalid_card_number = 2131296515;
      public static final int invalid_cvv_code = 2131296516;
      public static final int invalid_discount = 2131296517;
      public static final int invalid_discount_message = 2131296518;
      public static final int invalid_email = 2131296519;
      public static final int invalid_email_text = 2131296520;
      public static final int invalid_first_name = 2131296521;
      public static final int invalid_input = 2131296522;
      public static final int invalid_input_text = 2131296523;
      public static final int invalid_last_name = 2131296524;
      public static final int invalid_location = 2131296525;
      public static final int invalid_location_text = 2131296526;
      public static final int invalid_month = 2131296527;
      public static final int invalid_month_year = 2131296528;
      public static final int invalid_name = 2131296529;
      public static final int invalid_name_text = 2131296530;
      public static final int invalid_password = 2131296531;
      public static final int invalid_password_text = 2131296532;
      public static final int invalid_phone_number = 2131296533;
      public static final int invalid_phone_number_text = 2131296534;
      public static final int invalid_pickup_interval_end = 2131296535;
      public static final int invalid_pickup_interval_start = 2131296536;
      public static final int invalid_pickup_time_title = 2131296537;
      public static final int invalid_rating_text = 2131296538;
      public static final int invalid_rating_title = 2131296539;
      public static final int invalid_required_field = 2131296540;
      public static final int invalid_reset_code = 2131296541;
      public static final int invalid_reset_code_text = 2131296542;
      public static final int invalid_tip = 2131296543;
      public static final int invalid_tip_text = 2131296544;
      public static final int invalid_year = 2131296545;
      public static final int invalid_zip_code = 2131296546;
      public static final int kilometer = 2131296547;
      public static final int last_name = 2131296548;
      public static final int last_name_title = 2131296549;
      public static final int license = 2131296550;
      public static final int license_plate = 2131296551;
      public static final int loading = 2131296552;
      public static final int location_services_disabled = 2131296553;
      public static final int location_services_disabled_text = 2131296554;
      public static final int location_unavailable = 2131296555;
      public static final int location_unavailable_text = 2131296556;
      public static final int log_in_title = 2131296557;
      public static final int log_out = 2131296558;
      public static final int log_out_message = 2131296559;
      public static final int log_out_text = 2131296560;
      public static final int log_out_title = 2131296561;
      public static final int logging_out = 2131296562;
      public static final int login_prompt = 2131296563;
      public static final int login_terms = 2131296564;
      public static final int luggage = 2131296565;
      public static final int mastercard = 2131296566;
      public static final int message_not_sent = 2131296567;
      public static final int mile = 2131296568;
      /**
       * As with api_key, this is only the id of the string. The text is read through Resources when it
       * is needed.
       */
      public static final int mixpanel_token = 2131296569;
      public static final int mm = 2131296570;
      public static final int my_rides = 2131296571;
      public static final int na = 2131296572;
      /**
       * The trailing underscore is part of the field name. Code that refers to it must spell it new_.
       */
      public static final int new_ = 2131296573;
      public static final int new_password = 2131296574;
      public static final int night = 2131296575;
      public static final int night_theme = 2131296576;
      public static final int no = 2131296577;
      public static final int no_cards_added = 2131296578;
      public static final int no_changes_made = 2131296579;
      public static final int no_credit_card = 2131296580;
      public static final int no_credit_card_explaination = 2131296581;
      public static final int no_credit_card_message = 2131296582;
      public static final int no_network_connection = 2131296583;
      public static final int no_ride_service = 2131296584;
      public static final int no_rides_received_title = 2131296585;
      public static final int now = 2131296586;
      public static final int ok = 2131296587;
      public static final int one_two_three = 2131296588;
      public static final int oops = 2131296589;
      public static final int optional = 2131296590;
      public static final int overdue_payments_end = 2131296591;
      public static final int overdue_payments_start = 2131296592;
      public static final int passenger = 2131296593;
      public static final int passengers = 2131296594;
      public static final int password = 2131296595;
      public static final int password_changed = 2131296596;
      public static final int password_repeat = 2131296597;
      public static final int password_reset = 2131296598;
      public static final int password_reset_email_message = 2131296599;
      public static final int payment = 2131296600;
      public static final int payment_methods = 2131296601;
      public static final int payment_methods_title = 2131296602;
      public static final int per_hour = 2131296603;
      public static final int per_hour_condensed = 2131296604;
      public static final int per_mile = 2131296605;
      public static final int per_mile_condensed = 2131296606;
      public static final int per_passenger = 2131296607;
      public static final int per_person = 2131296608;
      public static final int per_person_condensed = 2131296609;
      public static final int phone = 2131296610;
      public static final int photo_added = 2131296611;
      public static final int pickup_location = 2131296612;
      public static final int pickup_not_set = 2131296613;
      public static final int pickup_not_set_text = 2131296614;
      public static final int place_details = 2131296615;
      public static final int please_provide_feedback_message = 2131296616;
      public static final int point_to_point = 2131296617;
      public static final int position_unavailable = 2131296618;
      public static final int powered_by = 2131296619;
      public static final int price_per_hour = 2131296620;
      public static final int price_per_mile = 2131296621;
      public static final int price_per_passenger = 2131296622;
      public static final int pricing = 2131296623;
      public static final int primary = 2131296624;
      public static final int primary_card_set = 2131296625;
      public static final int profile = 2131296626;
      public static final int profile_details_title = 2131296627;
      public static final int profile_saved = 2131296628;
      public static final int promo_code = 2131296629;
      public static final int purple_dark = 2131296630;
      public static final int purple_light = 2131296631;
      public static final int question_cancel_ride = 2131296632;
      public static final int quote = 2131296633;
      public static final int rate = 2131296634;
      public static final int rate_per_unit = 2131296635;
      public static final int rate_your_driver = 2131296636;
      public static final int rate_your_experience = 2131296637;
      public static final int rate_your_experience_with = 2131296638;
      public static final int rated = 2131296639;
      public static final int rating = 2131296640;
      public static final int rating_driver = 2131296641;
      public static final int rating_submitted = 2131296642;
      public static final int ratings = 2131296643;
      public static final int receipt = 2131296644;
      public static final int receipt_sent = 2131296645;
      public static final int recent_places = 2131296646;
      public static final int reconciling_rides = 2131296647;
      public static final int refresh = 2131296648;
      public static final int refreshing = 2131296649;
      public static final int remove_card = 2131296650;
      public static final int remove_card_text = 2131296651;
      public static final int resend_message = 2131296652;
      public static final int reset_code_from_email = 2131296653;
      public static final int reset_code_sent = 2131296654;
      public static final int reset_code_text = 2131296655;
      public static final int reset_password = 2131296656;
      public static final int reset_password_text = 2131296657;
      public static final int resetting_password = 2131296658;
      public static final int retail = 2131296659;
      public static final int ride_cancelled_text = 2131296660;
      public static final int ride_complete_title = 2131296661;
      public static final int ride_history = 2131296662;
      public static final int ride_history_title = 2131296663;
      public static final int ride_in_progress = 2131296664;
      public static final int ride_not_available = 2131296665;
      public static final int ride_not_rated_message = 2131296666;
      public static final int ride_not_rated_title = 2131296667;
      public static final int ride_not_tipped_message = 2131296668;
      public static final int ride_not_tipped_title = 2131296669;
      public static final int ride_receipt_title = 2131296670;
      public static final int ride_reported_text = 2131296671;
      public static final int ride_scheduled_for = 2131296672;
      public static final int ride_setup = 2131296673;
      public static final int ride_thank_you_title = 2131296674;
      public static final int ride_waiting_text_end = 2131296675;
      public static final int ride_waiting_text_start = 2131296676;
      public static final int save = 2131296677;
      public static final int saving_profile = 2131296678;
      public static final int scan_card_with_camera = 2131296679;
      public static final int schedule_new_ride = 2131296680;
      public static final int schedule_ride = 2131296681;
      public static final int search = 2131296682;
      public static final int select_country_title = 2131296683;
      public static final int select_photo_method = 2131296684;
      public static final int select_rating_title = 2131296685;
      public static final int select_ride_type = 2131296686;
      public static final int selected_place = 2131296687;
      public static final int send = 2131296688;
      public static final int send_feedback_title = 2131296689;
      public static final int send_mail = 2131296690;
      public static final int sending_feedback = 2131296691;
      public static final int sending_report = 2131296692;
      public static final int service_not_set = 2131296693;
      public static final int service_not_set_text = 2131296694;
      public static final int services_not_found = 2131296695;
      public static final int services_not_found_text = 2131296696;
      public static final int set_pickup_location_title = 2131296697;
      public static final int set_time = 2131296698;
      public static final int settings = 2131296699;
      public static final int settings_link_one = 2131296700;
      public static final int settings_link_two = 2131296701;
      public static final int sign_up = 2131296702;
      public static final int signup_email_notice = 2131296703;
      public static final int start = 2131296704;
      /**
       * Each of stripe_dev and stripe_prod is a separate resource with its own id (entries 449 and
       * 450). Choosing between them means choosing which id to read.
       */
      public static final int stripe_dev = 2131296705;
      public static final int stripe_prod = 2131296706;
      public static final int submit = 2131296707;
      public static final int subtotal = 2131296708;
      public static final int swipe_down_to_refresh = 2131296709;
      public static final int symbol_colon = 2131296710;
      public static final int symbol_ellipse = 2131296711;
      public static final int symbol_minus = 2131296712;
      public static final int symbol_plus = 2131296713;
      public static final int symbol_question = 2131296714;
      public static final int symbol_slash = 2131296715;
      public static final int tax_fees_surcharges = 2131296716;
      public static final int thank_you = 2131296717;
      public static final int thank_you_title = 2131296718;
      public static final int the_closest_driver_is = 2131296719;
      public static final int theme = 2131296720;
      public static final int thirty_percent = 2131296721;
      public static final int time = 2131296722;
      public static final int time_not_set = 2131296723;
      public static final int time_not_set_text = 2131296724;
      public static final int to_colon = 2131296725;
      public static final int to_from_airport = 2131296726;
      public static final int trip_distance = 2131296727;
      public static final int trip_duration = 2131296728;
      public static final int twenty_five_percent = 2131296729;
      public static final int twenty_percent = 2131296730;
      /**
       * These ua_ names come after the alphabetical main block (entries 475 to 477) rather than with
       * the ua_notification_button_ group at entries 50 to 66. That group therefore does not use one
       * unbroken range of ids.
       */
      public static final int ua_channel_notification_ticker = 2131296731;
      public static final int ua_notification_button_copy = 2131296732;
      public static final int ua_notification_button_save = 2131296733;
      public static final int updating_profile = 2131296734;
      public static final int uploading_photo = 2131296735;
      public static final int url_lantara = 2131296736;
      public static final int url_link_one = 2131296737;
      public static final int url_link_two = 2131296738;
      public static final int url_market = 2131296739;
      public static final int url_play_store = 2131296740;
      public static final int url_redirect = 2131296741;
      public static final int url_terms = 2131296742;
      public static final int verify = 2131296743;
      public static final int version_name = 2131296744;
      public static final int version_outdated = 2131296745;
      public static final int version_outdated_text = 2131296746;
      public static final int visa = 2131296747;
      public static final int waiting_for_ride = 2131296748;
      public static final int when = 2131296749;
      public static final int yes = 2131296750;
      public static final int your_card_has_expired = 2131296751;
      public static final int your_card_is_invalid = 2131296752;
      public static final int your_ride = 2131296753;
      public static final int yy = 2131296754;
      /**
       * This is the last entry, index 499 (2131296755 minus 2131296256). The next free index in this
       * type would be 500, which is 2131296756.
       */
      public static final int zip_code_title = 2131296755;
      public static final int card_expiry_hint = 0x7f090400;
      public static final int total_fare = 0x7f090800;
    }

    /**
     * View and menu item ids read by this package. Ids shared with the shared package keep its
     * values; the others take values above the shared package's.
     */
    public static final class id {
        public static final int action_log_out = 0x7f100200;
        public static final int action_ride_confirmed_call = 0x7f100201;
        public static final int action_ride_confirmed_cancel = 0x7f100202;
        public static final int action_ride_confirmed_chat = 0x7f100203;
        public static final int b_coupon = 0x7f100204;
        public static final int b_edit_profile_save = 0x7f10008a;
        public static final int b_login_submit = 0x7f10008f;
        public static final int b_ride_confirmed_complete = 0x7f100205;
        public static final int b_ride_setup_pickup_set = 0x7f100206;
        public static final int b_ride_setup_schedule = 0x7f100207;
        public static final int b_signup_submit = 0x7f1000ba;
        public static final int cb_airportcheckboxfield_value = 0x7f100208;
        public static final int cb_checkboxfield_value = 0x7f100209;
        public static final int cmv_ride_setup = 0x7f10020a;
        public static final int cv_ride_confirmed_complete_tip = 0x7f10020b;
        public static final int cv_ride_setup_pickup_container = 0x7f10020c;
        public static final int discount = 0x7f10020d;
        public static final int discount_container = 0x7f10020e;
        public static final int dr_edit_profile_phone_number_view = 0x7f100089;
        public static final int dr_navigation_menuitem_payment = 0x7f10020f;
        public static final int dr_navigation_menuitem_ride_history = 0x7f100210;
        public static final int dr_navigation_menuitem_setttings = 0x7f100211;
        public static final int drawer_layout = 0x7f100212;
        public static final int et_airportcheckboxfield_airline_value = 0x7f100213;
        public static final int et_airportcheckboxfield_flight_number_value = 0x7f100214;
        public static final int et_coupon = 0x7f100215;
        public static final int et_edit_profile_email_value = 0x7f100088;
        public static final int et_edit_profile_first_name_value = 0x7f100086;
        public static final int et_edit_profile_last_name_value = 0x7f100087;
        public static final int et_login_email = 0x7f10008d;
        public static final int et_login_password = 0x7f10008e;
        public static final int et_signup_email = 0x7f1000b4;
        public static final int et_signup_first_name = 0x7f1000b7;
        public static final int et_signup_last_name = 0x7f1000b8;
        public static final int et_signup_password = 0x7f1000b5;
        public static final int et_signup_password_confirm = 0x7f1000b6;
        public static final int et_textfield_value = 0x7f100216;
        public static final int f_ride_confirmed_active_map = 0x7f100217;
        public static final int fl_edit_profile_photo_container = 0x7f100084;
        public static final int iv_edit_profile_photo = 0x7f100085;
        public static final int iv_navigation_header_photo = 0x7f100218;
        public static final int iv_ride_confirmed_profile = 0x7f100219;
        public static final int iv_ride_services_icon = 0x7f10021a;
        public static final int iv_service_corporate = 0x7f10021b;
        public static final int iv_service_expand_collapse = 0x7f10021c;
        public static final int layout_ride_extras = 0x7f10021d;
        public static final int ll_airportcheckboxfield_values_container = 0x7f10021e;
        public static final int ll_service_description = 0x7f10021f;
        public static final int lv_drawer_service_list = 0x7f100220;
        public static final int nv_main = 0x7f100221;
        public static final int rb_ride_confirmed_complete = 0x7f100222;
        public static final int right_drawer = 0x7f100223;
        public static final int rl_ride_service_container = 0x7f100224;
        public static final int rl_ride_services_container = 0x7f100225;
        public static final int rl_service_list_container = 0x7f100226;
        public static final int subtotal = 0x7f100227;
        public static final int sv_drawer_ride_details = 0x7f100228;
        public static final int tax_fees_surcharges = 0x7f100229;
        public static final int tb_lantara = 0x7f100153;
        public static final int total = 0x7f10022a;
        public static final int tv_login_forgot_password = 0x7f100090;
        public static final int tv_login_signup = 0x7f10022b;
        public static final int tv_navigation_header_name = 0x7f10022c;
        public static final int tv_pickerfield_title = 0x7f10022d;
        public static final int tv_pickerfield_value = 0x7f10022e;
        public static final int tv_ride_confirmed_active_status = 0x7f10022f;
        public static final int tv_ride_confirmed_complete_rate = 0x7f100230;
        public static final int tv_ride_confirmed_complete_tip = 0x7f100231;
        public static final int tv_ride_confirmed_first_name = 0x7f100232;
        public static final int tv_ride_confirmed_last_name = 0x7f100233;
        public static final int tv_ride_confirmed_license = 0x7f100234;
        public static final int tv_ride_confirmed_ymm = 0x7f100235;
        public static final int tv_ride_service_none = 0x7f100236;
        public static final int tv_ride_services_description = 0x7f100237;
        public static final int tv_ride_services_title = 0x7f100238;
        public static final int tv_ride_setup_date_time = 0x7f100239;
        public static final int tv_ride_setup_defaults_dropoff = 0x7f10023a;
        public static final int tv_ride_setup_defaults_pickup = 0x7f10023b;
        public static final int tv_ride_setup_driver_duration = 0x7f10023c;
        public static final int tv_ride_setup_quote = 0x7f10023d;
        public static final int tv_ride_setup_values_pickup_value = 0x7f10023e;
        public static final int tv_service_name = 0x7f10023f;
        public static final int tv_service_title_header = 0x7f100240;
        public static final int tv_stepperfield_minus = 0x7f100241;
        public static final int tv_stepperfield_plus = 0x7f100242;
        public static final int tv_stepperfield_title = 0x7f100243;
        public static final int tv_stepperfield_value = 0x7f100244;
        public static final int tv_textfield_title = 0x7f100245;
        public static final int b_add_payment_method_save = 0x7f10007a;
        public static final int et_card_setup_cvv_value = 0x7f100077;
        public static final int et_card_setup_number_value = 0x7f100073;
        public static final int fab_payment_methods = 0x7f100095;
        public static final int fl_cardio_container = 0x7f100079;
        public static final int iv_add_payment_method = 0x7f100072;
        public static final int rv_payment_methods = 0x7f100093;
        public static final int tv_add_payment_method_notice = 0x7f100070;
        public static final int tv_payment_methods_notice = 0x7f100091;
        public static final int et_card_setup_expiry_value = 0x7f100400;
        public static final int tv_payment_methods_empty = 0x7f100401;
        public static final int iv_payment_method_brand = 0x7f100402;
        public static final int tv_payment_method_name = 0x7f100403;
        public static final int tv_payment_method_expiry = 0x7f100404;
        public static final int tv_payment_method_primary = 0x7f100405;
        public static final int b_change_password_save = 0x7f10007b;
        public static final int et_change_password_confirm = 0x7f10007e;
        public static final int et_change_password_current = 0x7f10007c;
        public static final int et_change_password_new = 0x7f10007d;
        public static final int root_container = 0x7f10009c;
        public static final int swipe_refresh_layout = 0x7f100092;
        public static final int recycler_view = 0x7f1000cf;
        public static final int wv_ride_receipt = 0x7f100300;
        public static final int action_ride_receipt_email = 0x7f100301;
        public static final int tv_ride_history_date = 0x7f100302;
        public static final int tv_ride_history_from = 0x7f100303;
        public static final int tv_ride_history_to = 0x7f100304;
        public static final int tv_ride_history_total = 0x7f100305;
        public static final int actv_places_search = 0x7f100600;
        public static final int lv_places_recent = 0x7f100601;
        public static final int tv_ride_waiting = 0x7f100801;
        public static final int action_ride_waiting_cancel = 0x7f100802;
        public static final int ll_ride_confirmed_details = 0x7f100803;
        public static final int fl_ride_confirmed_map = 0x7f100804;
        public static final int tv_my_rides = 0x7f100805;
        public static final int rv_my_rides = 0x7f100806;
        public static final int rb_rate_driver = 0x7f100807;
        public static final int et_rate_driver_comment = 0x7f100808;
        public static final int et_tip = 0x7f100809;
    }

    // Drawables the screens show; names shared with shared.R keep the same values there.
    public static final class drawable {
        public static final int bg_client_rounded = 0x7f020000;
        public static final int ic_action_chat_unread = 0x7f020001;
        public static final int ic_chat_bubble_white_24dp = 0x7f020002;
        public static final int ic_creditcard_unknown = 0x7f020006;
        public static final int ic_expand_less_white_24dp = 0x7f020008;
        public static final int ic_expand_more_white_24dp = 0x7f020009;
        public static final int ic_marker_driver = 0x7f02000a;
        public static final int ic_pickup = 0x7f02000b;
        public static final int ic_profile_big = 0x7f02000c;
        public static final int ic_service_car = 0x7f02000d;
        public static final int ic_service_corporate = 0x7f02000e;
        public static final int ic_creditcard_amex = 0x7f020003;
        public static final int ic_creditcard_discover = 0x7f020004;
        public static final int ic_creditcard_mastercard = 0x7f020005;
        public static final int ic_creditcard_visa = 0x7f020007;
    }

    // String arrays (res/values/arrays.xml).
    public static final class array {
        public static final int photo_options = 0x7f0f0000;
    }

    // Plurals, with the values shared.R gives the same names.
    public static final class plurals {
        public static final int hours_abbrv = 2131820544;
        public static final int minutes_abbrv = 2131820545;
        public static final int numMinutes = 2131820547;
    }

    // Preference screens (res/xml).
    public static final class xml {
        public static final int preferences_settings = 0x7f130500;
    }
}
