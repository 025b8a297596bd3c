package com.lantara.android.template;

/**
 * Layout resource IDs, with type byte 0x04, used when inflating views. Entries here happen to run
 * contiguously from 0x0000 to 0x0078. Because the values are inlined constants, renaming or
 * removing a layout changes or breaks callers only after they are recompiled.
 */
public final class R$layout {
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
