package com.lantara.android.shared;

/**
 * Holds the integer IDs of color resources, not the colors themselves. Each value follows the
 * platform layout 0xPPTTEEEE. PP is the package byte, 0x7f for the app's own resources. TT is the
 * resource type, 0x0e for every field here. EEEE is the entry index. For example, 0x7f0e0030 is
 * package 0x7f, type 0x0e, entry 48.
 */
public final class R$color {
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
