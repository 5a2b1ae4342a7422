package com.dalronor.permissionbitte;

public final class R {

    public static final class attr {
        public static final int font = 2130969207;
        public static final int fontProviderAuthority = 2130969209;
        public static final int fontProviderCerts = 2130969210;
        public static final int fontProviderFetchStrategy = 2130969211;
        public static final int fontProviderFetchTimeout = 2130969212;
        public static final int fontProviderPackage = 2130969213;
        public static final int fontProviderQuery = 2130969214;
        public static final int fontStyle = 2130969216;
        public static final int fontWeight = 2130969218;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100480;
        public static final int notification_icon_bg_color = 2131100481;
        public static final int ripple_material_light = 2131100493;
        public static final int secondary_text_default_material_light = 2131100495;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165452;
        public static final int compat_button_inset_vertical_material = 2131165453;
        public static final int compat_button_padding_horizontal_material = 2131165454;
        public static final int compat_button_padding_vertical_material = 2131165455;
        public static final int compat_control_corner_material = 2131165456;
        public static final int notification_action_icon_size = 2131166157;
        public static final int notification_action_text_size = 2131166158;
        public static final int notification_big_circle_margin = 2131166159;
        public static final int notification_content_margin_start = 2131166160;
        public static final int notification_large_icon_height = 2131166161;
        public static final int notification_large_icon_width = 2131166162;
        public static final int notification_main_column_padding_top = 2131166163;
        public static final int notification_media_narrow_margin = 2131166164;
        public static final int notification_right_icon_size = 2131166165;
        public static final int notification_right_side_padding_top = 2131166166;
        public static final int notification_small_icon_background_padding = 2131166167;
        public static final int notification_small_icon_size_as_large = 2131166168;
        public static final int notification_subtext_size = 2131166169;
        public static final int notification_top_pad = 2131166170;
        public static final int notification_top_pad_large_text = 2131166171;

        private dimen() {
        }
    }

    private R() {
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231363;
        public static final int notification_bg = 2131231364;
        public static final int notification_bg_low = 2131231365;
        public static final int notification_bg_low_normal = 2131231366;
        public static final int notification_bg_low_pressed = 2131231367;
        public static final int notification_bg_normal = 2131231368;
        public static final int notification_bg_normal_pressed = 2131231369;
        public static final int notification_icon_background = 2131231370;
        public static final int notification_template_icon_bg = 2131231371;
        public static final int notification_template_icon_low_bg = 2131231372;
        public static final int notification_tile_bg = 2131231373;
        public static final int notify_panel_notification_icon_bg = 2131231374;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361856;
        public static final int action_divider = 2131361858;
        public static final int action_image = 2131361859;
        public static final int action_text = 2131361869;
        public static final int actions = 2131361874;
        public static final int async = 2131361914;
        public static final int blocking = 2131361929;
        public static final int chronometer = 2131362056;
        public static final int forever = 2131362209;
        public static final int icon = 2131362247;
        public static final int icon_group = 2131362248;
        public static final int info = 2131362270;
        public static final int italic = 2131362296;
        public static final int line1 = 2131362341;
        public static final int line3 = 2131362342;
        public static final int normal = 2131362520;
        public static final int notification_background = 2131362524;
        public static final int notification_main_column = 2131362525;
        public static final int notification_main_column_container = 2131362526;
        public static final int right_icon = 2131362626;
        public static final int right_side = 2131362627;
        public static final int text = 2131362768;
        public static final int text2 = 2131362770;
        public static final int time = 2131362799;
        public static final int title = 2131362800;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427404;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558617;
        public static final int notification_action_tombstone = 2131558618;
        public static final int notification_template_custom_big = 2131558625;
        public static final int notification_template_icon_group = 2131558626;
        public static final int notification_template_part_chronometer = 2131558630;
        public static final int notification_template_part_time = 2131558631;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017194;
        public static final int status_bar_notification_info_overflow = 2132017655;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083176;
        public static final int TextAppearance_Compat_Notification_Info = 2132083177;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083179;
        public static final int TextAppearance_Compat_Notification_Time = 2132083182;
        public static final int TextAppearance_Compat_Notification_Title = 2132083184;
        public static final int Widget_Compat_NotificationActionContainer = 2132083561;
        public static final int Widget_Compat_NotificationActionText = 2132083562;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, 2130969215};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130969217, R.attr.fontWeight, 2130970043};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }
}
