package com.cytalin.liveness.sample;

public final class R {
    public static final class anim {
        public static final int cytalin_camera_count_down_exit = 2131034114;
    }
    
    public static final class array {
        public static final int cytalin_camera_camera_flashmode_icons = 2131361793;
        public static final int cytalin_camera_camera_flashmode_largeicons = 2131361794;
        public static final int cytalin_camera_camera_id_entries = 2131361795;
        public static final int cytalin_camera_camera_id_icons = 2131361796;
        public static final int cytalin_camera_camera_id_labels = 2131361797;
        public static final int cytalin_camera_camera_id_largeicons = 2131361798;
        public static final int cytalin_camera_pref_camera_exposure_icons = 2131361799;
        public static final int cytalin_camera_pref_camera_flashmode_entries = 2131361800;
        public static final int cytalin_camera_pref_camera_flashmode_entryvalues = 2131361801;
        public static final int cytalin_camera_pref_camera_flashmode_labels = 2131361802;
        public static final int cytalin_camera_pref_camera_focusmode_default_array = 2131361803;
        public static final int cytalin_camera_pref_camera_focusmode_entries = 2131361804;
        public static final int cytalin_camera_pref_camera_focusmode_entryvalues = 2131361805;
        public static final int cytalin_camera_pref_camera_focusmode_labels = 2131361806;
        public static final int cytalin_camera_pref_camera_hdr_entries = 2131361807;
        public static final int cytalin_camera_pref_camera_hdr_entryvalues = 2131361808;
        public static final int cytalin_camera_pref_camera_hdr_plus_entries = 2131361809;
        public static final int cytalin_camera_pref_camera_hdr_plus_entryvalues = 2131361810;
        public static final int cytalin_camera_pref_camera_picturesize_entries = 2131361811;
        public static final int cytalin_camera_pref_camera_picturesize_entryvalues = 2131361812;
        public static final int cytalin_camera_pref_camera_recordlocation_entries = 2131361813;
        public static final int cytalin_camera_pref_camera_recordlocation_entryvalues = 2131361814;
        public static final int cytalin_camera_pref_camera_timer_sound_entries = 2131361815;
        public static final int cytalin_camera_pref_camera_timer_sound_entryvalues = 2131361816;
        public static final int pref_camera_countdown_labels = 2131361817;
    }
    
    public static final class attr {
        public static final int cytalin_aspectRatio = 2130771973;
        public static final int cytalin_civ_border_color = 2130771970;
        public static final int cytalin_civ_border_overlay = 2130771971;
        public static final int cytalin_civ_border_width = 2130771969;
        public static final int cytalin_civ_fill_color = 2130771972;
        public static final int cytalin_defaultValue = 2130771990;
        public static final int cytalin_entries = 2130771992;
        public static final int cytalin_entryValues = 2130771991;
        public static final int cytalin_fixMode = 2130771974;
        public static final int cytalin_icons = 2130771978;
        public static final int cytalin_images = 2130771988;
        public static final int cytalin_key = 2130771989;
        public static final int cytalin_labelList = 2130771993;
        public static final int cytalin_largeIcons = 2130771987;
        public static final int cytalin_modes = 2130771979;
        public static final int cytalin_sdktitle = 2130771968;
        public static final int cytalin_singleIcon = 2130771986;
    }
    
    public static final class color {
        public static final int colorAccent = 2131427331;
        public static final int colorPrimary = 2131427332;
        public static final int colorPrimaryDark = 2131427333;
        public static final int cytalin_camera_bright_foreground_disabled_holo_dark = 2131427421;
        public static final int cytalin_camera_bright_foreground_holo_dark = 2131427422;
        public static final int cytalin_camera_face_detect_fail = 2131427423;
        public static final int cytalin_camera_face_detect_start = 2131427424;
        public static final int cytalin_camera_face_detect_success = 2131427425;
        public static final int cytalin_camera_gray = 2131427426;
        public static final int cytalin_camera_popup_background = 2131427427;
        public static final int cytalin_camera_popup_title_color = 2131427428;
        public static final int cytalin_camera_primary_text = 2131427444;
    }
    
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230732;
        public static final int activity_vertical_margin = 2131230734;
        public static final int cytalin_activity_horizontal_margin = 2131230733;
        public static final int cytalin_activity_vertical_margin = 2131230747;
        public static final int cytalin_camera_big_setting_popup_window_width = 2131230748;
        public static final int cytalin_camera_camera_controls_size = 2131230749;
        public static final int cytalin_camera_capture_border = 2131230750;
        public static final int cytalin_camera_capture_margin_right = 2131230751;
        public static final int cytalin_camera_capture_margin_top = 2131230752;
        public static final int cytalin_camera_capture_size = 2131230753;
        public static final int cytalin_camera_effect_setting_clear_text_min_height = 2131230754;
        public static final int cytalin_camera_effect_setting_clear_text_size = 2131230755;
        public static final int cytalin_camera_effect_setting_item_icon_width = 2131230756;
        public static final int cytalin_camera_effect_setting_item_text_size = 2131230757;
        public static final int cytalin_camera_effect_setting_type_text_left_padding = 2131230758;
        public static final int cytalin_camera_effect_setting_type_text_min_height = 2131230759;
        public static final int cytalin_camera_effect_setting_type_text_size = 2131230760;
        public static final int cytalin_camera_face_circle_stroke = 2131230761;
        public static final int cytalin_camera_focus_inner_offset = 2131230762;
        public static final int cytalin_camera_focus_inner_stroke = 2131230763;
        public static final int cytalin_camera_focus_outer_stroke = 2131230764;
        public static final int cytalin_camera_focus_radius_offset = 2131230765;
        public static final int cytalin_camera_indicator_bar_width = 2131230766;
        public static final int cytalin_camera_onscreen_exposure_indicator_text_size = 2131230767;
        public static final int cytalin_camera_onscreen_indicators_height = 2131230768;
        public static final int cytalin_camera_pie_progress_radius = 2131230769;
        public static final int cytalin_camera_pie_progress_width = 2131230770;
        public static final int cytalin_camera_pie_radius_increment = 2131230771;
        public static final int cytalin_camera_pie_radius_start = 2131230772;
        public static final int cytalin_camera_pie_touch_offset = 2131230773;
        public static final int cytalin_camera_pie_touch_slop = 2131230774;
        public static final int cytalin_camera_popup_title_frame_min_height = 2131230775;
        public static final int cytalin_camera_popup_title_text_size = 2131230776;
        public static final int cytalin_camera_setting_item_icon_width = 2131230777;
        public static final int cytalin_camera_setting_item_list_margin = 2131230778;
        public static final int cytalin_camera_setting_item_text_size = 2131230779;
        public static final int cytalin_camera_setting_item_text_width = 2131230780;
        public static final int cytalin_camera_setting_popup_right_margin = 2131230781;
        public static final int cytalin_camera_setting_popup_window_width = 2131230782;
        public static final int cytalin_camera_setting_row_height = 2131230783;
        public static final int cytalin_camera_shutter_offset = 2131230784;
        public static final int cytalin_camera_switcher_size = 2131230785;
        public static final int cytalin_camera_zoom_font_size = 2131230786;
        public static final int cytalin_camera_zoom_ring_min = 2131230787;
    }
    
    public static final class drawable {
        public static final int b1 = 2130837508;
        public static final int b2 = 2130837509;
        public static final int b3 = 2130837510;
        public static final int b4 = 2130837511;
        public static final int b5 = 2130837512;
        public static final int b6 = 2130837513;
        public static final int b7 = 2130837514;
        public static final int b8 = 2130837515;
        public static final int b9 = 2130837516;
        public static final int cashier_dialog_left_arrow = 2130837549;
        public static final int liveness_success = 2130837864;
        public static final int cytalin_action_hint_good = 2130837899;
        public static final int cytalin_action_hint_normal = 2130837900;
        public static final int cytalin_bottom_yitulogo = 2130837901;
        public static final int cytalin_button_backgroud = 2130837902;
        public static final int cytalin_camera_actionbar_translucent = 2130837903;
        public static final int cytalin_camera_alt_white_48dp = 2130837904;
        public static final int cytalin_camera_bg_pressed = 2130837905;
        public static final int cytalin_camera_bg_pressed_exit_fading = 2130837906;
        public static final int cytalin_camera_btn_new_shutter = 2130837907;
        public static final int cytalin_camera_btn_shutter_default = 2130837908;
        public static final int cytalin_camera_btn_shutter_pressed = 2130837909;
        public static final int cytalin_camera_camera_bg = 2130837910;
        public static final int cytalin_camera_front_black_48dp = 2130837911;
        public static final int cytalin_camera_guide_face_line = 2130837912;
        public static final int cytalin_camera_list_pressed_holo_light = 2130837913;
        public static final int cytalin_camera_setting_picker = 2130837914;
        public static final int cytalin_circular_progress_bar = 2130837915;
        public static final int cytalin_circular_progress_bar_bg_transparent = 2130837916;
        public static final int cytalin_circular_progress_bar_inner = 2130837917;
        public static final int cytalin_correct_symbol = 2130837918;
        public static final int cytalin_face_black_shadow = 2130837919;
        public static final int cytalin_face_black_shadow2 = 2130837920;
        public static final int cytalin_face_correct_symbol = 2130837921;
        public static final int cytalin_face_idcard_shade_skeleton_minimum1 = 2130837922;
        public static final int cytalin_face_idcard_shade_skeleton_minimum2 = 2130837923;
        public static final int cytalin_face_idcard_shade_skeleton_minimum3 = 2130837924;
        public static final int cytalin_face_login_button_backgroud = 2130837925;
        public static final int cytalin_face_skeleton = 2130837926;
        public static final int cytalin_face_skeleton_minimum2 = 2130837927;
        public static final int cytalin_face_warning_symbol = 2130837928;
        public static final int cytalin_face_white_36dp = 2130837929;
        public static final int cytalin_face_without_skeleton = 2130837930;
        public static final int cytalin_hint_text_wrapper = 2130837931;
        public static final int cytalin_image_grey600_48dp = 2130837932;
        public static final int cytalin_normative_gestures = 2130837933;
        public static final int cytalin_scan_line = 2130837934;
        public static final int cytalin_startcamera_button_bg = 2130837935;
        public static final int cytalin_step_hint_eyeclose = 2130837936;
        public static final int cytalin_step_hint_headdown = 2130837937;
        public static final int cytalin_step_hint_headleft = 2130837938;
        public static final int cytalin_step_hint_headright = 2130837939;
        public static final int cytalin_step_hint_headup = 2130837940;
        public static final int cytalin_step_hint_mouthopen = 2130837941;
        public static final int cytalin_step_hint_normal = 2130837942;
        public static final int cytalin_warning_symbol = 2130837943;
    }
    
    public static final class id {
        public static final int IDcard;
        public static final int IdcardBackCapture;
        public static final int IdcardFrontCapture;
        public static final int Selfie;
        public static final int captureImageImageView;
        public static final int chooseImageTypeLayout = 2131624220;
        public static final int confirmButton;
        public static final int fixHeight = 2131623936;
        public static final int fixWidth = 2131623937;
        public static final int id_select_titile_left = 2131624231;
        public static final int image = 2131624809;
        public static final int imageCaptureMainLayout;
        public static final int imageView = 2131624230;
        public static final int line1 = 2131624610;
        public static final int livenessButton;
        public static final int cytalinLivenessImageView = 2131624843;
        public static final int cytalinResultTextView = 2131624228;
        public static final int cytalinStartLivenessButton = 2131624229;
        public static final int cytalin_active_state = 2131624884;
        public static final int cytalin_activity_imageview = 2131624821;
        public static final int cytalin_cameraPreviewLayout = 2131624819;
        public static final int cytalin_cameraPreviewView = 2131624820;
        public static final int cytalin_camera_album_thumb = 2131624848;
        public static final int cytalin_camera_beep_title = 2131624862;
        public static final int cytalin_camera_btn_cancel = 2131624880;
        public static final int cytalin_camera_btn_done = 2131624878;
        public static final int cytalin_camera_btn_retake = 2131624879;
        public static final int cytalin_camera_camera_app_root = 2131624868;
        public static final int cytalin_camera_camera_controls = 2131624844;
        public static final int cytalin_camera_close_btn = 2131624850;
        public static final int cytalin_camera_content = 2131624883;
        public static final int cytalin_camera_count_down_title = 2131624856;
        public static final int cytalin_camera_count_down_to_capture = 2131624854;
        public static final int cytalin_camera_duration = 2131624860;
        public static final int cytalin_camera_face_guide_stub = 2131624877;
        public static final int cytalin_camera_face_guide_view = 2131624865;
        public static final int cytalin_camera_face_view = 2131624875;
        public static final int cytalin_camera_face_view_stub = 2131624874;
        public static final int cytalin_camera_flash_btn = 2131624851;
        public static final int cytalin_camera_flash_overlay = 2131624873;
        public static final int cytalin_camera_image = 2131624882;
        public static final int cytalin_camera_menuBtn = 2131624847;
        public static final int cytalin_camera_preview_container = 2131624845;
        public static final int cytalin_camera_preview_cover = 2131624871;
        public static final int cytalin_camera_preview_frame = 2131624869;
        public static final int cytalin_camera_preview_texture_view = 2131624870;
        public static final int cytalin_camera_preview_thumb = 2131624849;
        public static final int cytalin_camera_remaining_seconds = 2131624855;
        public static final int cytalin_camera_render_overlay = 2131624876;
        public static final int cytalin_camera_review_container = 2131624853;
        public static final int cytalin_camera_review_image = 2131624872;
        public static final int cytalin_camera_set_time_interval_title = 2131624859;
        public static final int cytalin_camera_settingList = 2131624867;
        public static final int cytalin_camera_shutter_button = 2131624846;
        public static final int cytalin_camera_sound_check_box = 2131624863;
        public static final int cytalin_camera_switch_btn = 2131624852;
        public static final int cytalin_camera_time_duration_picker = 2131624858;
        public static final int cytalin_camera_timer_set_button = 2131624864;
        public static final int cytalin_camera_timer_sound = 2131624861;
        public static final int cytalin_camera_title = 2131624866;
        public static final int cytalin_countdownTextView = 2131624887;
        public static final int cytalin_face_cameraPreviewView = 2131624833;
        public static final int cytalin_face_captureIDCardHintLayout = 2131624834;
        public static final int cytalin_face_captureLayout = 2131624831;
        public static final int cytalin_face_captureSemiIDCardHintLayout = 2131624890;
        public static final int cytalin_face_faceShadeBottomImageView = 2131624893;
        public static final int cytalin_face_faceShadeLeftImageView = 2131624894;
        public static final int cytalin_face_faceShadeRightImageView = 2131624895;
        public static final int cytalin_face_faceShadeTopImageView = 2131624892;
        public static final int cytalin_face_faceSkeletonImageLayout = 2131624891;
        public static final int cytalin_face_faceSkeletonImageView = 2131624830;
        public static final int cytalin_face_hintTextView = 2131624841;
        public static final int cytalin_face_idcardSkeletonImageView;
        public static final int cytalin_face_previewCapturedImageView = 2131624889;
        public static final int cytalin_face_previewLayout = 2131624832;
        public static final int cytalin_face_scan_line = 2131624836;
        public static final int cytalin_face_shadowBottomImageView = 2131624840;
        public static final int cytalin_face_shadowLeftImageView = 2131624837;
        public static final int cytalin_face_shadowRightImageView = 2131624838;
        public static final int cytalin_face_shadowTopImageView = 2131624839;
        public static final int cytalin_face_takePictureButton = 2131624842;
        public static final int cytalin_face_takePictureButtonLayout = 2131624888;
        public static final int cytalin_frame_rate_text = 2131624829;
        public static final int cytalin_hint_panel_layout = 2131624818;
        public static final int cytalin_innerBackgroundImageView = 2131624885;
        public static final int cytalin_preview_hint_layout = 2131624817;
        public static final int cytalin_result_icon = 2131624827;
        public static final int cytalin_result_layout = 2131624826;
        public static final int cytalin_result_text = 2131624828;
        public static final int cytalin_step_countdown_progressbar = 2131624825;
        public static final int cytalin_step_hint_image = 2131624823;
        public static final int cytalin_step_hint_layout = 2131624822;
        public static final int cytalin_step_hint_text = 2131624824;
        public static final int cytalin_text = 2131624881;
        public static final int cytalin_timeoutProgressbar = 2131624886;
        public static final int cytalin_title = 2131624857;
        public static final int progressBar = 2131624234;
        public static final int retakeButton;
        public static final int startButton;
        public static final int subtitleTextView = 2131624217;
        public static final int text = 2131624167;
        public static final int time = 2131624790;
        public static final int title = 2131624004;
        public static final int titleTextView = 2131624216;
        public static final int title_textView = 2131624232;
        public static final int title_textView_right = 2131624233;
        static {
        	IdcardBackCapture = 2131624224;
        	IdcardFrontCapture = 2131624223;
            confirmButton = 2131624227;
            retakeButton = 2131624226;
            imageCaptureMainLayout = 2131624215;
            captureImageImageView = 2131624225;
            IDcard = 2131624221;
            Selfie = 2131624222;
            livenessButton = 2131624219;        
            startButton = 2131624218;
            cytalin_face_idcardSkeletonImageView = 2131624835;
        }
    }
    
    public static final class layout {
        public static final int activity_sample_launch;
		public static final int activity_sample_image_capture;
		public static final int activity_sample_register_result;
		public static final int activity_sample_register;
        public static final int activity_sample_idcard = 2130968613;
        public static final int activity_sample_result = 2130968618;
        public static final int activity_sample_start = 2130968619;
        public static final int activity_select;
        public static final int cytalin_activity_liveness_detection_main = 2130968743;
        public static final int cytalin_activity_sample_idcard_captor = 2130968744;
        public static final int cytalin_activity_sample_idcard_result = 2130968745;
        public static final int cytalin_camera_controls = 2130968746;
        public static final int cytalin_camera_count_down_to_capture = 2130968747;
        public static final int cytalin_camera_countdown_setting_popup = 2130968748;
        public static final int cytalin_camera_face_guide = 2130968749;
        public static final int cytalin_camera_face_view = 2130968750;
        public static final int cytalin_camera_list_pref_setting_popup = 2130968751;
        public static final int cytalin_camera_photo_module = 2130968752;
        public static final int cytalin_camera_review_module_control = 2130968753;
        public static final int cytalin_camera_setting_item = 2130968754;
        public static final int cytalin_camera_switcher_popup = 2130968755;
        public static final int cytalin_circular_count_down_progress_bar = 2130968756;
        public static final int cytalin_database_image_fanpai = 2130968757;
        public static final int cytalin_database_image_leiizhengjianzhao = 2130968758;
        static {
        	activity_sample_launch = 2130968615;
        	activity_sample_image_capture = 2130968614;
        	activity_sample_register = 2130968616;
        	activity_sample_register_result = 2130968617;
            activity_select = 2130968620;
        }
    }
    
    public static final class mipmap {
        public static final int ic_launcher = 2130903092;
    }
    
    public static final class plurals {
        public static final int cytalin_camera_pref_camera_timer_entry = 2131492864;
    }
    
    public static final class raw {
        public static final int cytalin_face_model = 2131165184;
        public static final int cytalin_step_hint_eyeclose = 2131165185;
        public static final int cytalin_step_hint_getready = 2131165186;
        public static final int cytalin_step_hint_headdown = 2131165187;
        public static final int cytalin_step_hint_headleft = 2131165188;
        public static final int cytalin_step_hint_headright = 2131165189;
        public static final int cytalin_step_hint_headshake = 2131165190;
        public static final int cytalin_step_hint_headup = 2131165191;
        public static final int cytalin_step_hint_mouthopen = 2131165192;
        public static final int cytalin_step_hint_nextaction = 2131165193;
        public static final int cytalin_step_hint_notuser = 2131165194;
        public static final int cytalin_step_hint_timeout = 2131165195;
        public static final int cytalin_step_hint_verificationfail = 2131165196;
        public static final int cytalin_step_hint_verificationpass = 2131165197;
        public static final int cytalin_step_hint_wait = 2131165198;
    }
    
    public static final class string {
        public static final int app_name = 2131558401;
        public static final int hintCamera;
        public static final int hintFrontCamera;
        public static final int hintIDcard;
        public static final int hintIdcardBackCapture;
        public static final int hintIdcardCapture;
        public static final int livenessButtonText;
        public static final int cytalin_app_name = 2131558452;
        public static final int cytalin_camera_app_name = 2131558453;
        public static final int cytalin_camera_camera_disabled = 2131558454;
        public static final int cytalin_camera_camera_error_title = 2131558455;
        public static final int cytalin_camera_camera_menu_more_label = 2131558456;
        public static final int cytalin_camera_cannot_connect_camera = 2131558457;
        public static final int cytalin_camera_count_down_title_text = 2131558458;
        public static final int cytalin_camera_dialog_ok = 2131558459;
        public static final int cytalin_camera_effect_none = 2131558460;
        public static final int cytalin_camera_find_faces = 2131558461;
        public static final int cytalin_camera_find_no_faces = 2131558462;
        public static final int cytalin_camera_flash_off = 2131558463;
        public static final int cytalin_camera_flash_on = 2131558464;
        public static final int cytalin_camera_image_file_name_format = 2131558465;
        public static final int cytalin_camera_out_of_memory_warning = 2131558466;
        public static final int cytalin_camera_pref_camera_countdown_label_fifteen = 2131558467;
        public static final int cytalin_camera_pref_camera_countdown_label_off = 2131558468;
        public static final int cytalin_camera_pref_camera_countdown_label_one = 2131558469;
        public static final int cytalin_camera_pref_camera_countdown_label_ten = 2131558470;
        public static final int cytalin_camera_pref_camera_countdown_label_three = 2131558471;
        public static final int cytalin_camera_pref_camera_flashmode_default = 2131558472;
        public static final int cytalin_camera_pref_camera_flashmode_entry_auto = 2131558473;
        public static final int cytalin_camera_pref_camera_flashmode_entry_off = 2131558474;
        public static final int cytalin_camera_pref_camera_flashmode_entry_on = 2131558475;
        public static final int cytalin_camera_pref_camera_flashmode_label = 2131558476;
        public static final int cytalin_camera_pref_camera_flashmode_label_auto = 2131558477;
        public static final int cytalin_camera_pref_camera_flashmode_label_off = 2131558478;
        public static final int cytalin_camera_pref_camera_flashmode_label_on = 2131558479;
        public static final int cytalin_camera_pref_camera_flashmode_no_flash = 2131558480;
        public static final int cytalin_camera_pref_camera_flashmode_title = 2131558481;
        public static final int cytalin_camera_pref_camera_focusmode_entry_auto = 2131558482;
        public static final int cytalin_camera_pref_camera_focusmode_entry_infinity = 2131558483;
        public static final int cytalin_camera_pref_camera_focusmode_entry_macro = 2131558484;
        public static final int cytalin_camera_pref_camera_focusmode_label_auto = 2131558485;
        public static final int cytalin_camera_pref_camera_focusmode_label_infinity = 2131558486;
        public static final int cytalin_camera_pref_camera_focusmode_label_macro = 2131558487;
        public static final int cytalin_camera_pref_camera_focusmode_title = 2131558488;
        public static final int cytalin_camera_pref_camera_hdr_default = 2131558489;
        public static final int cytalin_camera_pref_camera_hdr_label = 2131558490;
        public static final int cytalin_camera_pref_camera_hdr_plus_default = 2131558491;
        public static final int cytalin_camera_pref_camera_id_default = 2131558492;
        public static final int cytalin_camera_pref_camera_id_entry_back = 2131558493;
        public static final int cytalin_camera_pref_camera_id_entry_front = 2131558494;
        public static final int cytalin_camera_pref_camera_id_label_back = 2131558495;
        public static final int cytalin_camera_pref_camera_id_label_front = 2131558496;
        public static final int cytalin_camera_pref_camera_id_title = 2131558497;
        public static final int cytalin_camera_pref_camera_picturesize_entry_13mp = 2131558498;
        public static final int cytalin_camera_pref_camera_picturesize_entry_1_3mp = 2131558499;
        public static final int cytalin_camera_pref_camera_picturesize_entry_1_5mp = 2131558500;
        public static final int cytalin_camera_pref_camera_picturesize_entry_1mp = 2131558501;
        public static final int cytalin_camera_pref_camera_picturesize_entry_2mp = 2131558502;
        public static final int cytalin_camera_pref_camera_picturesize_entry_2mp_wide = 2131558503;
        public static final int cytalin_camera_pref_camera_picturesize_entry_3mp = 2131558504;
        public static final int cytalin_camera_pref_camera_picturesize_entry_4mp = 2131558505;
        public static final int cytalin_camera_pref_camera_picturesize_entry_5mp = 2131558506;
        public static final int cytalin_camera_pref_camera_picturesize_entry_8mp = 2131558507;
        public static final int cytalin_camera_pref_camera_picturesize_entry_qvga = 2131558508;
        public static final int cytalin_camera_pref_camera_picturesize_entry_vga = 2131558509;
        public static final int cytalin_camera_pref_camera_picturesize_title = 2131558510;
        public static final int cytalin_camera_pref_camera_scenemode_title = 2131558511;
        public static final int cytalin_camera_pref_camera_settings_category = 2131558512;
        public static final int cytalin_camera_pref_camera_timer_default = 2131558513;
        public static final int cytalin_camera_pref_camera_timer_sound_default = 2131558514;
        public static final int cytalin_camera_pref_camera_timer_sound_title = 2131558515;
        public static final int cytalin_camera_pref_camera_timer_title = 2131558516;
        public static final int cytalin_camera_pref_camera_video_flashmode_default = 2131558517;
        public static final int cytalin_camera_pref_camera_whitebalance_default = 2131558518;
        public static final int cytalin_camera_pref_exposure_default = 2131558519;
        public static final int cytalin_camera_pref_exposure_label = 2131558520;
        public static final int cytalin_camera_pref_exposure_title = 2131558521;
        public static final int cytalin_camera_sd_cannot_used = 2131558522;
        public static final int cytalin_camera_set_duration = 2131558523;
        public static final int cytalin_camera_setting_off = 2131558524;
        public static final int cytalin_camera_setting_off_value = 2131558525;
        public static final int cytalin_camera_setting_on = 2131558526;
        public static final int cytalin_camera_setting_on_value = 2131558527;
        public static final int cytalin_camera_tap_to_focus = 2131558528;
        public static final int cytalin_camera_time_lapse_hours = 2131558529;
        public static final int cytalin_camera_time_lapse_interval_set = 2131558530;
        public static final int cytalin_camera_time_lapse_minutes = 2131558531;
        public static final int cytalin_camera_time_lapse_seconds = 2131558532;
        public static final int cytalin_face_database_image_hint_back = 2131558533;
        public static final int cytalin_face_database_image_hint_front = 2131558534;
        public static final int cytalin_face_hint_focus_here = 2131558535;
        public static final int cytalin_liveness_detection_cancel_hint = 2131558536;
        public static final int cytalin_liveness_detection_fail_hint = 2131558537;
        public static final int cytalin_liveness_detection_pass_hint = 2131558538;
        public static final int cytalin_ready_hint_start = 2131558539;
        public static final int cytalin_result_hint_text_fail = 2131558540;
        public static final int cytalin_result_hint_text_pass = 2131558541;
        public static final int cytalin_step_hint_eyeclose = 2131558542;
        public static final int cytalin_step_hint_focus = 2131558543;
        public static final int cytalin_step_hint_headleft = 2131558544;
        public static final int cytalin_step_hint_headright = 2131558545;
        public static final int cytalin_step_hint_headshake = 2131558546;
        public static final int cytalin_step_hint_headup = 2131558547;
        public static final int cytalin_step_hint_mouthopen = 2131558548;
        public static final int cytalin_step_hint_normal = 2131558549;
        public static final int cytalin_step_prestart_hint_focus = 2131558550;
        public static final int cytalin_string_count_down = 2131558551;
        public static final int cytalin_string_second = 2131558552;
        public static final int subtitleText;
        public static final int titleText;
        public static final int title_activity_example_liveness;
        public static final int title_activity_example_result;
        public static final int title_activity_example_start;
        public static final int title_activity_sample_idcard;
        static  {
        	hintIDcard= 2131558406;
        	hintIdcardCapture = 2131558408;
        	hintIdcardBackCapture = 2131558407;
        	hintCamera = 2131558404;
        	hintFrontCamera = 2131558405;
        	livenessButtonText = 2131558450;
        	subtitleText = 2131558554;
        	titleText = 2131558555;
        	title_activity_example_liveness = 2131558556;
        	title_activity_example_start = 2131558558;
        	title_activity_sample_idcard = 2131558559;
        	title_activity_example_result = 2131558557;
        }
    }
    
    public static final class style {
        public static final int Holo_ActionBar = 2131296257;
        public static final int OnScreenHintTextAppearance = 2131296270;
        public static final int OnScreenHintTextAppearance_Small = 2131296271;
        public static final int PopupTitleSeparator = 2131296273;
        public static final int PopupTitleText = 2131296274;
        public static final int ReviewControlIcon = 2131296275;
        public static final int SampleAppTheme = 2131296276;
        public static final int SettingItemList = 2131296277;
        public static final int SettingItemTitle = 2131296278;
        public static final int SettingPopupWindow = 2131296279;
        public static final int SettingRow = 2131296280;
        public static final int SwitcherButton = 2131296258;
        public static final int Theme_Camera = 2131296259;
        public static final int Theme_ProxyLauncher = 2131296260;
        public static final int cytalin_camera_SwitcherButton = 2131296261;
    }
    
    public static final class styleable {
        public static final int CameraFlavor_cytalin_sdktitle = 0;
        public static final int[] CameraFlavor = { 2130771968 };
        public static final int CircleImageView_cytalin_civ_border_color = 1;
        public static final int CircleImageView_cytalin_civ_border_overlay = 2;
        public static final int CircleImageView_cytalin_civ_border_width = 0;
        public static final int CircleImageView_cytalin_civ_fill_color = 3;
        public static final int[] CircleImageView = { 2130771969, 2130771970, 2130771971, 2130771972 };
        public static final int FixedAspectLayout_cytalin_aspectRatio = 0;
        public static final int FixedAspectLayout_cytalin_fixMode = 1;
        public static final int[] FixedAspectLayout = { 2130771973, 2130771974 };
        public static final int IconIndicator_cytalin_icons = 0;
        public static final int IconIndicator_cytalin_modes = 1;
        public static final int[] IconIndicator = { 2130771978, 2130771979 };
        public static final int Picture_cytalin_icons = 0;
        public static final int Picture_cytalin_images = 3;
        public static final int Picture_cytalin_largeIcons = 2;
        public static final int Picture_cytalin_singleIcon = 1;
        public static final int[] Picture = { 2130771978, 2130771986, 2130771987, 2130771988 };
        public static final int ShowChoices_cytalin_defaultValue = 1;
        public static final int ShowChoices_cytalin_entries = 3;
        public static final int ShowChoices_cytalin_entryValues = 2;
        public static final int ShowChoices_cytalin_key = 0;
        public static final int ShowChoices_cytalin_labelList = 4;
        public static final int[] ShowChoices = { 2130771989, 2130771990, 2130771991, 2130771992, 2130771993 };
    }
    
    public static final class xml {
        public static final int cytalin_camera_camera_preferences = 2131099648;
    }
}
