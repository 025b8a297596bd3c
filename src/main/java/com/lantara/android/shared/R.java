package com.lantara.android.shared;

/**
 * The app's resource ids, one nested class per resource type. The values are pinned in
 * res/values/public.xml, so aapt gives each resource the id written here.
 */
public final class R {

    /**
     * Holds the integer IDs of color resources, not the colors themselves. Each value follows the
     * platform layout 0xPPTTEEEE. PP is the package byte, 0x7f for the app's own resources. TT is the
     * resource type, 0x0e for every field here. EEEE is the entry index. For example, 0x7f0e0030 is
     * package 0x7f, type 0x0e, entry 48.
     */
    public static final class color {
        /**
         * Every field is a static final int with a constant initializer, so Java copies the value into
         * each class that reads it when that class is compiled. Changing an ID here without rebuilding
         * those readers leaves them holding the old number. Each ID must also stay unique within type
         * 0x0e, or two names would resolve to one color.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0e007c;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0e007d;
        public static final int abc_color_highlight_material = 0x7f0e007e;
        /**
         * Entry indices do not follow the alphabetical order of the fields. This one is 0x0002 while
         * its neighbours sit at 0x007c and above, so no index can be inferred from where a name falls
         * in the list.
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
        /**
         * Indices skip numbers; no field in this class uses 0x000c, which lies between 0x000b and
         * 0x000d. Code that walks indices in sequence cannot assume every number maps to a color.
         */
        public static final int black_dark = 0x7f0e000d;
        public static final int blue_500 = 0x7f0e0012;
        public static final int blue_900 = 0x7f0e0013;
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
        /**
         * To draw with this color, resolve the ID through Resources or ContextCompat.getColor. Passing
         * 0x7f0e0030 directly to a setter that expects an ARGB value paints with that raw number as
         * the color.
         */
        public static final int lantara_blue = 0x7f0e0030;
        public static final int lantara_blue_dark = 0x7f0e0031;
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
        public static final int gray_500 = 0x7f0e0045;
        public static final int gray_700 = 0x7f0e0046;
        public static final int gray_900 = 0x7f0e0047;
        public static final int green_500 = 0x7f0e004a;
        public static final int green_800 = 0x7f0e004b;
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
        public static final int material_grey_300 = 0x7f0e0059;
        public static final int material_grey_50 = 0x7f0e005a;
        public static final int material_grey_600 = 0x7f0e005b;
        public static final int material_grey_800 = 0x7f0e005c;
        public static final int material_grey_850 = 0x7f0e005d;
        public static final int material_grey_900 = 0x7f0e005e;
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
         * This field uses entry 0x0000, the lowest index in the class, and 0x7f0e0000 is still a valid
         * ID. Only the whole value 0 means no resource, so a zero entry index must not be treated as
         * unset.
         */
        public static final int ua_iam_primary = 0x7f0e0000;
        public static final int ua_iam_secondary = 0x7f0e0001;
        public static final int urban_airship_blue = 0x7f0e0077;
        public static final int white_dark = 0x7f0e0078;
        public static final int white_light = 0x7f0e0079;
        public static final int white_pure = 0x7f0e007b;
    }

    /**
     * Holds integer IDs of dimension resources, using the same 0xPPTTEEEE layout with type byte 0x0a
     * throughout. For example, 0x7f0a0059 is package 0x7f, type 0x0a, entry 89. The ID says nothing
     * about the size. The size comes from a resource lookup at run time and can differ with screen
     * density or configuration qualifiers.
     */
    public static final class dimen {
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

    /**
     * Holds the integer handle for every view id and id-typed attribute value visible to this package,
     * for use with findViewById and layout rules. Values follow the Android resource scheme 0xPPTTEEEE
     * (package byte, type byte, entry index), so every constant here shares one package and type
     * prefix and differs only in the low entry bits.
     */
    public static final class id
    {
      /**
       * These are compile-time constants, so they are inlined into any class that reads them. Changing
       * a resource and rebuilding only this class leaves stale numbers in callers, which must be
       * rebuilt too.
       */
      public static final int action0 = 2131755388;
      public static final int action_bar = 2131755105;
      public static final int action_bar_activity_content = 2131755008;
      public static final int action_bar_container = 2131755104;
      public static final int action_bar_root = 2131755100;
      public static final int action_bar_spinner = 2131755009;
      public static final int action_bar_subtitle = 2131755077;
      public static final int action_bar_title = 2131755076;
      public static final int action_button = 2131755426;
      public static final int action_buttons = 2131755429;
      public static final int action_context_bar = 2131755106;
      public static final int action_divider = 2131755392;
      public static final int action_menu_divider = 2131755010;
      public static final int action_menu_presenter = 2131755011;
      public static final int action_mode_bar = 2131755102;
      public static final int action_mode_bar_stub = 2131755101;
      public static final int action_mode_close_button = 2131755078;
      public static final int activity_chooser_view_content = 2131755079;
      public static final int adjust_height = 2131755060;
      public static final int adjust_width = 2131755061;
      /**
       * Several names here, such as alert, close, in_app_message and the mixpanel entries, come from
       * bundled libraries. They are merged into this one table, so two libraries that declare the same
       * id name share one number.
       */
      public static final int alert = 2131755428;
      public static final int alertTitle = 2131755089;
      /**
       * Entries like always, never, ifRoom and withText are declared as ids because the support
       * libraries define those enum or flag attribute values through the id resource type. They are
       * not necessarily views.
       */
      public static final int always = 2131755065;
      public static final int always_allow = 2131755073;
      public static final int b_add_payment_method_save = 2131755130;
      public static final int b_change_password_save = 2131755131;
      public static final int b_edit_profile_save = 2131755146;
      public static final int b_feedback_send = 2131755148;
      public static final int b_login_submit = 2131755151;
      public static final int b_profile_edit = 2131755228;
      public static final int b_signup_submit = 2131755194;
      public static final int beginning = 2131755058;
      public static final int bottom = 2131755038;
      public static final int buttonPanel = 2131755095;
      public static final int cancel_action = 2131755389;
      public static final int center = 2131755039;
      public static final int center_horizontal = 2131755040;
      public static final int center_vertical = 2131755041;
      public static final int checkbox = 2131755097;
      public static final int chronometer = 2131755395;
      public static final int clip_horizontal = 2131755053;
      public static final int clip_vertical = 2131755054;
      public static final int close = 2131755427;
      public static final int close_button = 2131755424;
      public static final int collapseActionView = 2131755066;
      public static final int com_mixpanel_android_activity_survey_id = 2131755208;
      public static final int com_mixpanel_android_button_exit = 2131755213;
      public static final int com_mixpanel_android_button_exit_wrapper = 2131755202;
      public static final int com_mixpanel_android_button_next = 2131755211;
      public static final int com_mixpanel_android_button_previous = 2131755209;
      public static final int com_mixpanel_android_multiple_choice_answer_text = 2131755214;
      public static final int com_mixpanel_android_notification_bottom_wrapper = 2131755203;
      public static final int com_mixpanel_android_notification_button = 2131755206;
      public static final int com_mixpanel_android_notification_gradient = 2131755201;
      public static final int com_mixpanel_android_notification_image = 2131755207;
      public static final int com_mixpanel_android_notification_subtext = 2131755205;
      public static final int com_mixpanel_android_notification_title = 2131755204;
      public static final int com_mixpanel_android_progress_text = 2131755210;
      public static final int com_mixpanel_android_question_card_holder = 2131755212;
      public static final int compatibility_mode = 2131755074;
      public static final int contentPanel = 2131755090;
      public static final int custom = 2131755094;
      public static final int customPanel = 2131755093;
      public static final int decor_content_parent = 2131755103;
      public static final int default_activity_button = 2131755082;
      public static final int disableHome = 2131755025;
      /**
       * The dr_ prefix groups the phone number and country picker views.
       * dr_edit_profile_phone_number_view and dr_signup_phone_number_view each refer to one instance
       * of that composite view inside its screen's layout.
       */
      public static final int dr_edit_profile_phone_number_view = 2131755145;
      public static final int dr_imageview_country_button = 2131755265;
      public static final int dr_listitem_country_code_textview = 2131755269;
      public static final int dr_listitem_country_imageview = 2131755267;
      public static final int dr_listitem_country_name_textview = 2131755268;
      public static final int dr_phone_number_view_country_button = 2131755270;
      public static final int dr_phone_number_view_edittext = 2131755271;
      public static final int dr_signup_phone_number_view = 2131755193;
      public static final int dr_textview_country_button = 2131755266;
      public static final int edit_query = 2131755107;
      public static final int end = 2131755042;
      public static final int end_padder = 2131755400;
      public static final int enterAlways = 2131755032;
      public static final int enterAlwaysCollapsed = 2131755033;
      /**
       * The card setup fields keep expiry month and year as separate inputs:
       * et_card_setup_expire_mm_value and et_card_setup_expire_yy_value, with
       * tv_card_setup_expire_slash shown between them.
       */
      public static final int et_card_setup_cvv_value = 2131755127;
      public static final int et_card_setup_expire_mm_value = 2131755124;
      public static final int et_card_setup_expire_yy_value = 2131755125;
      public static final int et_card_setup_number_value = 2131755123;
      public static final int et_card_setup_postal_code = 2131755128;
      public static final int et_change_password_confirm = 2131755134;
      public static final int et_change_password_current = 2131755132;
      public static final int et_change_password_new = 2131755133;
      public static final int et_chat = 2131755138;
      public static final int et_edit_profile_email_value = 2131755144;
      public static final int et_edit_profile_first_name_value = 2131755142;
      public static final int et_edit_profile_last_name_value = 2131755143;
      public static final int et_feedback_input = 2131755147;
      public static final int et_login_email = 2131755149;
      public static final int et_login_password = 2131755150;
      public static final int et_reset_email_value = 2131755251;
      public static final int et_signup_email = 2131755188;
      public static final int et_signup_first_name = 2131755191;
      public static final int et_signup_last_name = 2131755192;
      public static final int et_signup_password = 2131755189;
      public static final int et_signup_password_confirm = 2131755190;
      public static final int exitUntilCollapsed = 2131755034;
      public static final int expand_activities_button = 2131755080;
      public static final int expanded_menu = 2131755096;
      public static final int fab_payment_methods = 2131755157;
      public static final int fill = 2131755055;
      public static final int fill_horizontal = 2131755056;
      public static final int fill_vertical = 2131755043;
      public static final int fixed = 2131755070;
      public static final int fl_attachment_send = 2131755137;
      public static final int fl_cardio_container = 2131755129;
      public static final int fl_chat_send = 2131755139;
      public static final int fl_edit_profile_photo_container = 2131755140;
      public static final int home = 2131755015;
      public static final int homeAsUp = 2131755026;
      public static final int hybrid = 2131755062;
      public static final int icon = 2131755084;
      public static final int ifRoom = 2131755067;
      public static final int image = 2131755081;
      public static final int in_app_message = 2131755425;
      public static final int info = 2131755399;
      /**
       * Used as a view tag key rather than a view id, so it must stay unique among ids to avoid
       * clashing with another tag.
       */
      public static final int item_touch_helper_previous_elevation = 2131755016;
      public static final int iv_add_payment_method = 2131755122;
      public static final int iv_chat_receive_photo = 2131755348;
      public static final int iv_chat_send_failed = 2131755351;
      public static final int iv_edit_profile_photo = 2131755141;
      public static final int iv_profile_pic = 2131755223;
      public static final int left = 2131755044;
      public static final int line1 = 2131755393;
      public static final int line3 = 2131755397;
      public static final int listMode = 2131755022;
      public static final int list_item = 2131755083;
      public static final int ll_add_payment_method_number = 2131755121;
      public static final int ll_chat = 2131755136;
      public static final int lv_chat = 2131755135;
      public static final int media_actions = 2131755391;
      public static final int message = 2131755156;
      public static final int middle = 2131755059;
      public static final int mini = 2131755057;
      public static final int multiply = 2131755048;
      public static final int name = 2131755221;
      public static final int never = 2131755068;
      public static final int never_allow = 2131755075;
      public static final int none = 2131755027;
      public static final int normal = 2131755023;
      public static final int parallax = 2131755036;
      public static final int parentPanel = 2131755086;
      public static final int pb_chat_send = 2131755352;
      public static final int pin = 2131755037;
      public static final int price = 2131755222;
      public static final int progress_circular = 2131755017;
      public static final int progress_horizontal = 2131755018;
      public static final int radio = 2131755099;
      public static final int rb_profile = 2131755225;
      public static final int recycler_view = 2131755215;
      public static final int right = 2131755045;
      public static final int root_container = 2131755164;
      public static final int rv_payment_methods = 2131755155;
      public static final int satellite = 2131755063;
      public static final int screen = 2131755049;
      public static final int scroll = 2131755035;
      public static final int scrollView = 2131755091;
      public static final int scrollable = 2131755071;
      public static final int search_badge = 2131755109;
      public static final int search_bar = 2131755108;
      public static final int search_button = 2131755110;
      public static final int search_close_btn = 2131755115;
      public static final int search_edit_frame = 2131755111;
      public static final int search_go_btn = 2131755117;
      public static final int search_mag_icon = 2131755112;
      public static final int search_plate = 2131755113;
      public static final int search_src_text = 2131755114;
      public static final int search_voice_btn = 2131755118;
      public static final int select_dialog_listview = 2131755119;
      public static final int shortcut = 2131755098;
      public static final int showCustom = 2131755028;
      public static final int showHome = 2131755029;
      public static final int showTitle = 2131755030;
      public static final int snackbar_action = 2131755217;
      public static final int snackbar_text = 2131755216;
      public static final int split_action_bar = 2131755019;
      public static final int src_atop = 2131755050;
      public static final int src_in = 2131755051;
      public static final int src_over = 2131755052;
      public static final int start = 2131755046;
      public static final int status_bar_latest_event_content = 2131755390;
      public static final int submit_area = 2131755116;
      public static final int swipe_refresh_layout = 2131755154;
      public static final int tabMode = 2131755024;
      public static final int tb_lantara = 2131755347;
      public static final int terrain = 2131755064;
      public static final int text = 2131755398;
      public static final int text2 = 2131755396;
      public static final int textSpacerNoButtons = 2131755092;
      public static final int time = 2131755394;
      public static final int title = 2131755085;
      public static final int title_template = 2131755088;
      public static final int top = 2131755047;
      public static final int topPanel = 2131755087;
      public static final int tv_add_payment_method_notice = 2131755120;
      public static final int tv_card_setup_expire_slash = 2131755126;
      public static final int tv_chat_message = 2131755349;
      public static final int tv_chat_time = 2131755350;
      public static final int tv_login_forgot_password = 2131755152;
      public static final int tv_payment_methods_notice = 2131755153;
      public static final int tv_profile_email = 2131755226;
      public static final int tv_profile_name_value = 2131755224;
      public static final int tv_profile_phone = 2131755227;
      public static final int tv_signup_email_notice = 2131755187;
      public static final int tv_signup_terms_conditions = 2131755195;
      public static final int up = 2131755020;
      public static final int useLogo = 2131755031;
      /**
       * Used as a tag key for storing a helper object on a view, not for looking up a view.
       */
      public static final int view_offset_helper = 2131755021;
      public static final int withText = 2131755069;
      public static final int wrap_content = 2131755072;
    }

    /**
     * Integer resource handles. The constant is the resource id, not the configured value. The actual
     * number has to be read through Resources.getInteger. For example, abc_max_action_buttons can
     * resolve to different counts per screen configuration.
     */
    public static final class integer
    {
      public static final int abc_config_activityDefaultDur = 2131558403;
      public static final int abc_config_activityShortDur = 2131558404;
      public static final int abc_max_action_buttons = 2131558400;
      public static final int cancel_button_image_alpha = 2131558405;
      public static final int design_snackbar_text_max_lines = 2131558401;
      /**
       * Points to the integer resource holding the Play services version, which the manifest metadata
       * refers to. Reading the constant directly yields only the handle.
       */
      public static final int google_play_services_version = 2131558406;
      public static final int status_bar_notification_info_maxnum = 2131558407;
      public static final int ua_iam_animation_duration = 2131558402;
    }

    /**
     * Layout resource handles passed to setContentView or LayoutInflater.inflate. The type byte here
     * differs from the id table, so a layout constant cannot be used where a view id is expected, or
     * the other way round.
     */
    public static final class layout
    {
      public static final int abc_action_bar_title_item = 2130968576;
      public static final int abc_action_bar_up_container = 2130968577;
      public static final int abc_action_bar_view_list_nav_layout = 2130968578;
      public static final int abc_action_menu_item_layout = 2130968579;
      public static final int abc_action_menu_layout = 2130968580;
      public static final int abc_action_mode_bar = 2130968581;
      public static final int abc_action_mode_close_item_material = 2130968582;
      public static final int abc_activity_chooser_view = 2130968583;
      public static final int abc_activity_chooser_view_list_item = 2130968584;
      public static final int abc_alert_dialog_material = 2130968585;
      public static final int abc_dialog_title_material = 2130968586;
      public static final int abc_expanded_menu_layout = 2130968587;
      public static final int abc_list_menu_item_checkbox = 2130968588;
      public static final int abc_list_menu_item_icon = 2130968589;
      public static final int abc_list_menu_item_layout = 2130968590;
      public static final int abc_list_menu_item_radio = 2130968591;
      public static final int abc_popup_menu_item_layout = 2130968592;
      public static final int abc_screen_content_include = 2130968593;
      public static final int abc_screen_simple = 2130968594;
      public static final int abc_screen_simple_overlay_action_mode = 2130968595;
      public static final int abc_screen_toolbar = 2130968596;
      public static final int abc_search_dropdown_item_icons_2line = 2130968597;
      public static final int abc_search_view = 2130968598;
      public static final int abc_select_dialog_material = 2130968599;
      public static final int activity_add_payment_method = 2130968600;
      public static final int activity_change_password = 2130968601;
      public static final int activity_chat = 2130968602;
      public static final int activity_edit_profile = 2130968603;
      public static final int activity_feedback = 2130968604;
      public static final int activity_login = 2130968605;
      public static final int activity_payment_methods = 2130968606;
      /**
       * Entry numbers skip, for example from activity_payment_methods to activity_signup. Layouts
       * declared elsewhere in the app take the missing indices, so the shown numbers are not
       * contiguous and must not be computed by offset.
       */
      public static final int activity_signup = 2130968613;
      public static final int activity_singlefragment_empty = 2130968614;
      public static final int com_mixpanel_android_activity_notification_full = 2130968617;
      public static final int com_mixpanel_android_activity_notification_mini = 2130968618;
      public static final int com_mixpanel_android_activity_survey = 2130968619;
      public static final int com_mixpanel_android_first_choice_answer = 2130968620;
      public static final int com_mixpanel_android_last_choice_answer = 2130968621;
      public static final int com_mixpanel_android_middle_choice_answer = 2130968622;
      public static final int com_mixpanel_android_question_card = 2130968623;
      /**
       * Layouts with library prefixes, such as abc_, design_, com_mixpanel_android_ and ua_, are
       * merged from dependencies. Overriding one requires a layout of the same name, and its view ids
       * must match what the library looks up.
       */
      public static final int lantara_swipe_list = 2130968624;
      public static final int design_layout_snackbar = 2130968625;
      public static final int design_layout_snackbar_include = 2130968626;
      public static final int design_layout_tab_icon = 2130968627;
      public static final int design_layout_tab_text = 2130968628;
      public static final int design_navigation_item = 2130968629;
      public static final int design_navigation_item_header = 2130968630;
      public static final int design_navigation_item_separator = 2130968631;
      public static final int design_navigation_item_subheader = 2130968632;
      public static final int design_navigation_menu = 2130968633;
      public static final int dialog_price = 2130968635;
      public static final int dialog_profile = 2130968636;
      public static final int dialog_reset_password = 2130968639;
      public static final int dr_country_button = 2130968642;
      public static final int dr_listitem_country = 2130968643;
      public static final int dr_view_phone_number = 2130968645;
      public static final int layout_toolbar = 2130968659;
      public static final int layout_toolbar_headerbar = 2130968660;
      /**
       * Separate layouts exist for received and sent chat rows. A list adapter using both has to
       * report two view types so that recycled rows are not inflated from the wrong layout.
       */
      public static final int list_item_chat_receive = 2130968661;
      public static final int list_item_chat_send = 2130968662;
      public static final int notification_media_action = 2130968673;
      public static final int notification_media_cancel_action = 2130968674;
      public static final int notification_template_big_media = 2130968675;
      public static final int notification_template_big_media_narrow = 2130968676;
      public static final int notification_template_lines = 2130968677;
      public static final int notification_template_media = 2130968678;
      public static final int notification_template_part_chronometer = 2130968679;
      public static final int notification_template_part_time = 2130968680;
      public static final int select_dialog_item_material = 2130968681;
      public static final int select_dialog_multichoice_material = 2130968682;
      public static final int select_dialog_singlechoice_material = 2130968683;
      public static final int support_simple_spinner_dropdown_item = 2130968684;
      public static final int ua_activity_landing_page = 2130968692;
      public static final int ua_fragment_iam = 2130968693;
      public static final int ua_fragment_iam_card = 2130968694;
      public static final int ua_iam_button = 2130968695;
      public static final int ua_iam_content = 2130968696;
    }

    /**
     * Plural resource handles. Read them with Resources.getQuantityString, passing the count both as
     * the quantity selector and as the format argument. For example, a count of 1 picks the singular
     * form of numMiles.
     */
    public static final class plurals
    {
      public static final int hours_abbrv = 2131820544;
      public static final int minutes_abbrv = 2131820545;
      public static final int numMiles = 2131820546;
      public static final int numMinutes = 2131820547;
    }

    /**
     * Raw resource handles, opened as a stream through Resources.openRawResource. The file is returned
     * as stored, without XML compilation.
     */
    public static final class raw
    {
      public static final int dr_locale_index = 2131230720;
    }

    /**
     * Each constant is an Android string resource ID in the 0xPPTTEEEE form: package byte, type byte,
     * then entry index. Every value here starts with 0x7F09, so all entries share one package and one
     * resource type. Code passes these IDs to getString() or setText(); it never uses them as numbers.
     */
    public static final class string {
        /**
         * Worked number: 2131296256 equals 0x7F090000, which is entry index 0. Subtracting 2131296256
         * from any value below gives its entry index.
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
         * The run jumps from 2131296272 to 2131296336, so entry indices are not contiguous. Code must
         * not step through this table by adding to an ID.
         */
        public static final int account_details_title = 2131296336;
        public static final int add_a_message_optional = 2131296337;
        public static final int add_card_title = 2131296338;
        public static final int add_new_card = 2131296339;
        public static final int add_payment_method = 2131296340;
        public static final int add_tip = 2131296341;
        public static final int adding_credit_card = 2131296342;
        public static final int adding_tip = 2131296343;
        public static final int american_express_title = 2131296348;
        public static final int amex = 2131296349;
        public static final int app_name = 2131296352;
        public static final int appbar_scrolling_view_behavior = 2131296354;
        public static final int auth_google_play_services_client_facebook_display_name = 2131296356;
        public static final int auth_google_play_services_client_google_display_name = 2131296357;
        public static final int away = 2131296359;
        public static final int base_fare = 2131296360;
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
        public static final int color = 2131296386;
        /**
         * Fields are listed by name, not by ID. These entries have lower values than the lines above
         * them. Sorting or searching this list by value would give the wrong order.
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
         * The common_ and abc_ blocks fill the low entry indices 0 through 48. The ua_ and mixpanel
         * entries interleave just after them. A name's position in this file says nothing about its
         * ID.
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
        public static final int destination_unspecified = 2131296404;
        public static final int discount = 2131296405;
        public static final int discount_applied = 2131296406;
        public static final int discover = 2131296407;
        public static final int dr_permission_camera_denied = 2131296408;
        public static final int dr_permission_camera_rational = 2131296409;
        public static final int dr_permission_location_denied = 2131296410;
        public static final int dr_permission_location_message = 2131296411;
        public static final int dr_permission_location_title = 2131296412;
        public static final int drawer_close = 2131296427;
        public static final int drawer_open = 2131296428;
        public static final int driver = 2131296429;
        public static final int dropoff_location = 2131296435;
        public static final int edit_card = 2131296436;
        public static final int edit_profile = 2131296437;
        public static final int edit_profile_title = 2131296438;
        public static final int email = 2131296439;
        public static final int enable = 2131296443;
        public static final int end = 2131296444;
        public static final int ending_in = 2131296445;
        public static final int enter = 2131296446;
        public static final int enter_card_number = 2131296447;
        public static final int enter_message = 2131296449;
        public static final int enter_promo_code = 2131296451;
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
        public static final int forgot_password = 2131296496;
        public static final int forgot_password_html = 2131296497;
        public static final int full_name = 2131296499;
        public static final int generic_error_text = 2131296500;
        public static final int generic_error_title = 2131296501;
        public static final int handle_error_text = 2131296502;
        public static final int hello_world = 2131296503;
        public static final int hint_airline = 2131296504;
        public static final int hint_email = 2131296505;
        public static final int hint_extra_details = 2131296506;
        public static final int hint_phone = 2131296508;
        public static final int hour = 2131296509;
        public static final int hourly = 2131296510;
        public static final int hours = 2131296511;
        public static final int incorrect_password = 2131296512;
        public static final int incorrect_password_text = 2131296513;
        public static final int invalid_card_number = 2131296515;
        public static final int invalid_cvv_code = 2131296516;
        public static final int invalid_discount = 2131296517;
        public static final int invalid_discount_message = 2131296518;
        public static final int invalid_email = 2131296519;
        public static final int invalid_email_text = 2131296520;
        public static final int invalid_first_name = 2131296521;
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
        public static final int invalid_pickup_time_title = 2131296537;
        public static final int invalid_rating_text = 2131296538;
        public static final int invalid_rating_title = 2131296539;
        public static final int invalid_reset_code = 2131296541;
        public static final int invalid_reset_code_text = 2131296542;
        public static final int invalid_tip = 2131296543;
        public static final int invalid_tip_text = 2131296544;
        public static final int invalid_year = 2131296545;
        public static final int invalid_zip_code = 2131296546;
        public static final int kilometer = 2131296547;
        public static final int last_name = 2131296548;
        public static final int last_name_title = 2131296549;
        public static final int license_plate = 2131296551;
        public static final int location_services_disabled = 2131296553;
        public static final int location_services_disabled_text = 2131296554;
        public static final int location_unavailable = 2131296555;
        public static final int location_unavailable_text = 2131296556;
        public static final int log_in_title = 2131296557;
        public static final int log_out = 2131296558;
        public static final int log_out_text = 2131296560;
        public static final int log_out_title = 2131296561;
        public static final int logging_out = 2131296562;
        public static final int login_prompt = 2131296563;
        public static final int login_terms = 2131296564;
        public static final int luggage = 2131296565;
        public static final int mastercard = 2131296566;
        public static final int message_not_sent = 2131296567;
        public static final int mile = 2131296568;
        public static final int mm = 2131296570;
        public static final int na = 2131296572;
        /**
         * The name carries a trailing underscore because new is a reserved word in Java. A resource
         * named new could not be a field name without it.
         */
        public static final int new_ = 2131296573;
        public static final int new_password = 2131296574;
        public static final int night = 2131296575;
        public static final int night_theme = 2131296576;
        public static final int no_cards_added = 2131296578;
        public static final int no_changes_made = 2131296579;
        public static final int no_credit_card = 2131296580;
        public static final int no_credit_card_explaination = 2131296581;
        public static final int no_credit_card_message = 2131296582;
        public static final int no_network_connection = 2131296583;
        public static final int now = 2131296586;
        /**
         * Names such as one_two_three, thirty_percent and symbol_colon are only identifiers. The text
         * they map to is stored in the resource table, not here.
         */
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
        public static final int question_cancel_ride = 2131296632;
        public static final int rate = 2131296634;
        public static final int rate_per_unit = 2131296635;
        public static final int rated = 2131296639;
        public static final int rating = 2131296640;
        public static final int rating_driver = 2131296641;
        public static final int rating_submitted = 2131296642;
        public static final int ratings = 2131296643;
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
        public static final int ride_complete_title = 2131296661;
        public static final int ride_history_title = 2131296663;
        public static final int ride_in_progress = 2131296664;
        public static final int ride_not_available = 2131296665;
        public static final int ride_receipt_title = 2131296670;
        public static final int save = 2131296677;
        public static final int saving_profile = 2131296678;
        public static final int scan_card_with_camera = 2131296679;
        public static final int schedule_ride = 2131296681;
        public static final int search = 2131296682;
        public static final int select_photo_method = 2131296684;
        public static final int select_rating_title = 2131296685;
        public static final int select_ride_type = 2131296686;
        public static final int send = 2131296688;
        public static final int send_feedback_title = 2131296689;
        public static final int send_mail = 2131296690;
        public static final int sending_feedback = 2131296691;
        public static final int sending_report = 2131296692;
        public static final int set_time = 2131296698;
        public static final int settings = 2131296699;
        public static final int settings_link_one = 2131296700;
        public static final int settings_link_two = 2131296701;
        public static final int sign_up = 2131296702;
        public static final int signup_email_notice = 2131296703;
        public static final int start = 2131296704;
        /**
         * This entry sits far from its alphabetical neighbours by value: 2131296305 is entry 49. The
         * entries on either side of it are near 2131296704.
         */
        public static final int status_bar_notification_info_overflow = 2131296305;
        /**
         * stripe_dev and stripe_prod are two separate IDs. Whichever one a caller passes decides which
         * string it reads, because nothing in this class chooses between them.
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
        public static final int thank_you = 2131296717;
        public static final int thank_you_title = 2131296718;
        public static final int the_closest_driver_is = 2131296719;
        public static final int theme = 2131296720;
        public static final int thirty_percent = 2131296721;
        public static final int time = 2131296722;
        public static final int time_not_set = 2131296723;
        public static final int to_colon = 2131296725;
        public static final int to_from_airport = 2131296726;
        public static final int trip_distance = 2131296727;
        public static final int trip_duration = 2131296728;
        public static final int twenty_five_percent = 2131296729;
        public static final int twenty_percent = 2131296730;
        public static final int ua_channel_notification_ticker = 2131296731;
        /**
         * Entries in the ua_ group mostly sit in the low range, but two of them do not.
         * ua_notification_button_copy at 370 and ua_notification_button_save at 382 have high values.
         * Code must not treat a group prefix as a contiguous ID block.
         */
        public static final int ua_notification_button_accept = 2131296306;
        public static final int ua_notification_button_buy_now = 2131296307;
        public static final int ua_notification_button_copy = 2131296732;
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
        public static final int ua_notification_button_save = 2131296733;
        public static final int ua_notification_button_share = 2131296319;
        public static final int ua_notification_button_shop_now = 2131296320;
        public static final int ua_notification_button_unfollow = 2131296321;
        public static final int ua_notification_button_yes = 2131296322;
        public static final int ua_share_dialog_title = 2131296323;
        public static final int updating_profile = 2131296734;
        public static final int uploading_photo = 2131296735;
        /**
         * The url_ entries are ordinary string IDs like the rest. The actual address text is looked up
         * through Resources at run time and is not held in this class.
         */
        public static final int url_lantara = 2131296736;
        public static final int url_market = 2131296739;
        public static final int url_play_store = 2131296740;
        public static final int url_redirect = 2131296741;
        public static final int verify = 2131296743;
        public static final int version_name = 2131296744;
        public static final int version_outdated = 2131296745;
        public static final int version_outdated_text = 2131296746;
        public static final int visa = 2131296747;
        public static final int waiting_for_ride = 2131296748;
        public static final int when = 2131296749;
        public static final int your_card_has_expired = 2131296751;
        public static final int your_card_is_invalid = 2131296752;
        public static final int your_ride = 2131296753;
        public static final int yy = 2131296754;
        public static final int zip_code_title = 2131296755;
        /**
         * These last seven fields break the alphabetical order of the rest of the file. Their values
         * still fall inside the same 0x7F09 range, for example 2131296350 is entry 94.
         */
        public static final int api_key = 2131296350;
        public static final int ok = 2131296587;
        public static final int no = 2131296577;
        public static final int yes = 2131296750;
        public static final int loading = 2131296552;
        /**
         * Both error and generic_error_title hold distinct IDs. Reading one will never return the text
         * of the other.
         */
        public static final int error = 2131296452;
        /**
         * All fields are static final int constants with literal values. Java copies such constants
         * into every class that reads them at build time. Changing a value here without rebuilding
         * those classes leaves them pointing at the old ID. That old ID may then resolve to a
         * different string or to none.
         */
        public static final int select_country_title = 2131296683;
    }

    // The custom attribute TypefacedTextView reads (res/values/attrs.xml).
    public static final class attr {
        public static final int typeface = 0x7f010000;
    }

    // Attribute sets for obtainStyledAttributes; each _name field indexes its array.
    public static final class styleable {
        public static final int[] TypefacedTextView = { 0x7f010000 };
        public static final int TypefacedTextView_typeface = 0;
    }

    // Drawables the shared code shows (placeholder art in res/drawable-mdpi).
    public static final class drawable {
        public static final int ic_creditcard_amex = 0x7f020003;
        public static final int ic_creditcard_discover = 0x7f020004;
        public static final int ic_creditcard_mastercard = 0x7f020005;
        public static final int ic_creditcard_unknown = 0x7f020006;
        public static final int ic_creditcard_visa = 0x7f020007;
        public static final int ic_profile_big = 0x7f02000c;
    }
}
