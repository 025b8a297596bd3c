package com.lantara.android.template;

/**
 * Integer resource IDs, with type byte 0x0d. The field value is the lookup key, not the integer
 * itself. For example, abc_max_action_buttons (0x7f0d0000) must be resolved before use.
 */
public final class R$integer {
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
