package com.example.payment;

public final class R {
    public static final class styleable {
        public static final int[] CameraFlavor = { R.attr.cytalin_sdktitle };

        public static final int[] CircleImageView = { R.attr.cytalin_civ_border_width,
                R.attr.cytalin_civ_border_color, R.attr.cytalin_civ_border_overlay,
                R.attr.cytalin_civ_fill_color };

        public static final int[] FixedAspectLayout = { R.attr.cytalin_aspectRatio, R.attr.cytalin_fixMode };

        public static final int[] FlyBanner = { R.attr.points_visibility, R.attr.points_position,
                R.attr.points_container_background };

        public static final int[] IconIndicator = { R.attr.cytalin_icons, R.attr.cytalin_modes };

        public static final int[] LakalaPayPwdInputView = { R.attr.horizontalSpace };

        public static final int[] Lakala_BtnWithTopLine = { R.attr.btn_text, R.attr.line_color,
                R.attr.btn_text_color, R.attr.view_bg, R.attr.btn_text_size };

        public static final int[] Picture = { R.attr.cytalin_icons, R.attr.cytalin_singleIcon,
                R.attr.cytalin_largeIcons, R.attr.cytalin_images };

        public static final int[] ShowChoices = { R.attr.cytalin_key, R.attr.cytalin_defaultValue,
                R.attr.cytalin_entryValues, R.attr.cytalin_entries, R.attr.cytalin_labelList };

        public static final int CameraFlavor_cytalin_sdktitle = 0;

        public static final int CircleImageView_cytalin_civ_border_color = 1;

        public static final int CircleImageView_cytalin_civ_border_overlay = 2;

        public static final int CircleImageView_cytalin_civ_border_width = 0;

        public static final int CircleImageView_cytalin_civ_fill_color = 3;

        public static final int FixedAspectLayout_cytalin_aspectRatio = 0;

        public static final int FixedAspectLayout_cytalin_fixMode = 1;

        public static final int FlyBanner_points_container_background = 2;

        public static final int FlyBanner_points_position = 1;

        public static final int FlyBanner_points_visibility = 0;

        public static final int IconIndicator_cytalin_icons = 0;

        public static final int IconIndicator_cytalin_modes = 1;

        public static final int LakalaPayPwdInputView_horizontalSpace = 0;

        public static final int Lakala_BtnWithTopLine_btn_text = 0;

        public static final int Lakala_BtnWithTopLine_btn_text_color = 2;

        public static final int Lakala_BtnWithTopLine_btn_text_size = 4;

        public static final int Lakala_BtnWithTopLine_line_color = 1;

        public static final int Lakala_BtnWithTopLine_view_bg = 3;

        public static final int Picture_cytalin_icons = 0;

        public static final int Picture_cytalin_images = 3;

        public static final int Picture_cytalin_largeIcons = 2;

        public static final int Picture_cytalin_singleIcon = 1;

        public static final int ShowChoices_cytalin_defaultValue = 1;

        public static final int ShowChoices_cytalin_entries = 3;

        public static final int ShowChoices_cytalin_entryValues = 2;

        public static final int ShowChoices_cytalin_key = 0;

        public static final int ShowChoices_cytalin_labelList = 4;
    }

    public static final class xml {
        public static final int cytalin_camera_camera_preferences = 2131099648;
    }

    public static final class style {
        public static final int AnimBottom = 2131296262;

        public static final int AppBaseTheme = 2131296256;

        public static final int AppTheme = 2131296263;

        public static final int CustomCheckboxAddress = 2131296264;

        public static final int CustomCheckboxPass = 2131296265;

        public static final int CustomCheckboxTheme = 2131296266;

        public static final int Dialog = 2131296267;

        public static final int Holo_ActionBar = 2131296257;

        public static final int Mode_checkBox = 2131296268;

        public static final int MyDialogStyle = 2131296269;

        public static final int OnScreenHintTextAppearance = 2131296270;

        public static final int OnScreenHintTextAppearance_Small = 2131296271;

        public static final int PopWindowAnimStyle = 2131296272;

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

        public static final int btn_top_line = 2131296281;

        public static final int calculator_item = 2131296282;

        public static final int dot_style = 2131296283;

        public static final int lakala_accountinfo = 2131296284;

        public static final int lakala_app_bg = 2131296285;

        public static final int lakala_btn_top_line = 2131296286;

        public static final int lakala_btn_top_line_dialog = 2131296287;

        public static final int lakala_combination_item_style = 2131296288;

        public static final int lakala_common_background = 2131296289;

        public static final int lakala_common_btn_style = 2131296290;

        public static final int lakala_customcheckbox = 2131296291;

        public static final int lakala_detail_background = 2131296292;

        public static final int lakala_detail_bg = 2131296293;

        public static final int lakala_detail_left = 2131296294;

        public static final int lakala_detail_right = 2131296295;

        public static final int lakala_dianyingpiao_progress_dialog_with_bg = 2131296296;

        public static final int lakala_edit_text_style_account = 2131296297;

        public static final int lakala_edit_text_style_normal = 2131296298;

        public static final int lakala_layout_bill = 2131296299;

        public static final int lakala_left_bill_tv_title = 2131296300;

        public static final int lakala_mycheckbox = 2131296301;

        public static final int lakala_progress_dialog = 2131296302;

        public static final int lakala_radio_button = 2131296303;

        public static final int lakala_right_bill_tv_value = 2131296304;

        public static final int lakala_sdk_bg = 2131296305;

        public static final int lakala_seperator = 2131296306;

        public static final int lakala_seperator_calculate = 2131296307;

        public static final int lakala_seperator_calculate_white = 2131296308;

        public static final int lakala_shoudan_text_big_black = 2131296309;

        public static final int lakala_shoudan_text_big_white = 2131296310;

        public static final int lakala_shoudan_text_common_yellow = 2131296311;

        public static final int lakala_shoudan_text_medium_black = 2131296312;

        public static final int lakala_shoudan_text_medium_orange = 2131296313;

        public static final int lakala_shoudan_text_normal_white = 2131296314;

        public static final int lakala_shoudan_text_small_black = 2131296315;

        public static final int lakala_shoudan_text_small_blue = 2131296316;

        public static final int lakala_shoudan_text_small_orange = 2131296317;

        public static final int lakala_shoudan_text_white_large_bold = 2131296318;

        public static final int lakala_text_big_black = 2131296319;

        public static final int lakala_text_big_black_main = 2131296320;

        public static final int lakala_text_big_gray = 2131296321;

        public static final int lakala_text_big_white = 2131296322;

        public static final int lakala_text_medium_black = 2131296323;

        public static final int lakala_text_medium_gray = 2131296324;

        public static final int lakala_text_medium_orange = 2131296325;

        public static final int lakala_text_small_black = 2131296326;

        public static final int lakala_text_small_gray = 2131296327;

        public static final int lakala_text_small_green_blue = 2131296328;

        public static final int lakala_text_style_large_bold = 2131296329;

        public static final int lakala_text_style_large_bold_title = 2131296330;

        public static final int lakala_text_style_normal = 2131296331;

        public static final int lakala_text_style_normal_white = 2131296332;

        public static final int lakala_text_style_small_darkgray = 2131296333;

        public static final int cytalin_camera_SwitcherButton = 2131296261;

        public static final int style_arrow_go = 2131296334;
    }

    public static final class string {
        public static final int action_settings = 2131558400;

        public static final int app_name = 2131558401;

        public static final int contact_content = 2131558402;

        public static final int hello_world = 2131558403;

        public static final int hintCamera = 2131558404;

        public static final int hintFrontCamera = 2131558405;

        public static final int hintIDcard = 2131558406;

        public static final int hintIdcardBackCapture = 2131558407;

        public static final int hintIdcardCapture = 2131558408;

        public static final int lakala_about_client_photo = 2131558409;

        public static final int lakala_about_client_title = 2131558410;

        public static final int lakala_about_registration_line1 = 2131558411;

        public static final int lakala_about_registration_line2 = 2131558412;

        public static final int lakala_about_swip = 2131558413;

        public static final int lakala_about_version_code = 2131558414;

        public static final int lakala_account_receive = 2131558415;

        public static final int lakala_app_info = 2131558416;

        public static final int lakala_application_name = 2131558417;

        public static final int lakala_cancel_selection = 2131558418;

        public static final int lakala_confirm_remit_protocal_text2 = 2131558419;

        public static final int lakala_crdit_back = 2131558420;

        public static final int lakala_device_not_identified = 2131558421;

        public static final int lakala_enterprise_account = 2131558422;

        public static final int lakala_get_connect_with_lkl_to_change_account_info = 2131558423;

        public static final int lakala_info_shenhe_update = 2131558424;

        public static final int lakala_lkl_protocol_shoudan_underline = 2131558425;

        public static final int lakala_lkl_protocol_underline = 2131558426;

        public static final int lakala_merchant_collection = 2131558427;

        public static final int lakala_merchant_level_up = 2131558428;

        public static final int lakala_more_contact_weibo = 2131558429;

        public static final int lakala_mrch_name = 2131558430;

        public static final int lakala_mrch_num = 2131558431;

        public static final int lakala_ok = 2131558432;

        public static final int lakala_person_in_charge = 2131558433;

        public static final int lakala_plz_input_pwd = 2131558434;

        public static final int lakala_private_account = 2131558435;

        public static final int lakala_product_adapter = 2131558436;

        public static final int lakala_product_connect = 2131558437;

        public static final int lakala_product_serveice = 2131558438;

        public static final int lakala_prompt_date_input = 2131558439;

        public static final int lakala_prompt_date_input_day = 2131558440;

        public static final int lakala_register_open = 2131558441;

        public static final int lakala_shoudan_email = 2131558442;

        public static final int lakala_shoudan_email_english = 2131558443;

        public static final int lakala_shoudan_id_no = 2131558444;

        public static final int lakala_shoudan_jingyingdizhi = 2131558445;

        public static final int lakala_shoudan_telephone = 2131558446;

        public static final int lakala_trans_safe = 2131558447;

        public static final int lakala_transfer_huikuan = 2131558448;

        public static final int lakala_working = 2131558449;

        public static final int livenessButtonText = 2131558450;

        public static final int misspwd = 2131558451;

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

        public static final int real_title = 2131558553;

        public static final int subtitleText = 2131558554;

        public static final int titleText = 2131558555;

        public static final int title_activity_example_liveness = 2131558556;

        public static final int title_activity_example_result = 2131558557;

        public static final int title_activity_example_start = 2131558558;

        public static final int title_activity_sample_idcard = 2131558559;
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

    public static final class plurals {
        public static final int cytalin_camera_pref_camera_timer_entry = 2131492864;
    }

    public static final class mipmap {
        public static final int back_chevron = 2130903040;

        public static final int balance_eliminate_icon = 2130903041;

        public static final int balance_jianhang_icon = 2130903042;

        public static final int bank_logo = 2130903043;

        public static final int dddache = 2130903044;

        public static final int details_lv1 = 2130903045;

        public static final int details_lv2 = 2130903046;

        public static final int details_lv3 = 2130903047;

        public static final int details_lv4 = 2130903048;

        public static final int details_lv5 = 2130903049;

        public static final int details_lv6 = 2130903050;

        public static final int details_registered = 2130903051;

        public static final int details_unregistered = 2130903052;

        public static final int dial_small = 2130903053;

        public static final int dialog_loading_img = 2130903054;

        public static final int edition = 2130903055;

        public static final int event_comment = 2130903056;

        public static final int event_favour = 2130903057;

        public static final int feed_more = 2130903058;

        public static final int forward = 2130903059;

        public static final int gongneng_1 = 2130903060;

        public static final int gongneng_2 = 2130903061;

        public static final int gongneng_3 = 2130903062;

        public static final int gongneng_4 = 2130903063;

        public static final int gongneng_5 = 2130903064;

        public static final int gongneng_6 = 2130903065;

        public static final int home_sel = 2130903066;

        public static final int home_unsel = 2130903067;

        public static final int homepage_banner_img = 2130903068;

        public static final int homepage_banner_loading_img = 2130903069;

        public static final int homepage_card_img = 2130903070;

        public static final int homepage_contact_us_img = 2130903071;

        public static final int homepage_detailed_img = 2130903072;

        public static final int homepage_function_embellishment_img = 2130903073;

        public static final int homepage_function_pic_img = 2130903074;

        public static final int homepage_information_bulletin_font = 2130903075;

        public static final int homepage_lakalampos_img = 2130903076;

        public static final int homepage_loading_1_img = 2130903077;

        public static final int homepage_loan_img = 2130903078;

        public static final int homepage_more_img = 2130903079;

        public static final int homepage_navigation_bar_img = 2130903080;

        public static final int homepage_pay_course_icon = 2130903081;

        public static final int homepage_pay_message_icon = 2130903082;

        public static final int homepage_pay_mpos_icon = 2130903083;

        public static final int homepage_pay_scan_code_icon = 2130903084;

        public static final int homepage_paylakalampos_img = 2130903085;

        public static final int homepage_pic_2_img = 2130903086;

        public static final int homepage_profit_img = 2130903087;

        public static final int homepage_qr_icon = 2130903088;

        public static final int homepage_real_name_img = 2130903089;

        public static final int homepage_upcash_icon = 2130903090;

        public static final int homepage_wallet_img = 2130903091;

        public static final int ic_launcher = 2130903092;

        public static final int ic_launcher_round = 2130903093;

        public static final int icon = 2130903094;

        public static final int icon_emoji = 2130903095;

        public static final int idai = 2130903096;

        public static final int jtyh = 2130903097;

        public static final int list_bg_img_lv1 = 2130903098;

        public static final int list_bg_img_lv2 = 2130903099;

        public static final int list_bg_img_lv3 = 2130903100;

        public static final int list_bg_img_lv4 = 2130903101;

        public static final int list_bg_img_lv5 = 2130903102;

        public static final int list_bg_img_lv6 = 2130903103;

        public static final int list_drop_down_clickl_icon = 2130903104;

        public static final int list_drop_down_normal_icon = 2130903105;

        public static final int list_extension_icon = 2130903106;

        public static final int list_forward_icon = 2130903107;

        public static final int list_selected_icon = 2130903108;

        public static final int merchant_direct_merchant_icon = 2130903109;

        public static final int merchant_imperfect_data_icon = 2130903110;

        public static final int merchant_income_rule_icon = 2130903111;

        public static final int merchant_indirect_merchant_icon = 2130903112;

        public static final int merchant_perfect_data_icon = 2130903113;

        public static final int merchant_ranking_list_icon = 2130903114;

        public static final int merchant_search_icon = 2130903115;

        public static final int merchant_sel = 2130903116;

        public static final int merchant_unsel = 2130903117;

        public static final int mine_sel = 2130903118;

        public static final int mine_unsel = 2130903119;

        public static final int my_address = 2130903120;

        public static final int my_card = 2130903121;

        public static final int my_contact = 2130903122;

        public static final int my_data = 2130903123;

        public static final int my_equipment = 2130903124;

        public static final int my_equipment_order = 2130903125;

        public static final int my_grade = 2130903126;

        public static final int my_hotline = 2130903127;

        public static final int my_message = 2130903128;

        public static final int payment_circle_add = 2130903129;

        public static final int payment_circle_allbum_icon = 2130903130;

        public static final int payment_circle_camera_btn_icon = 2130903131;

        public static final int payment_circle_camera_icon = 2130903132;

        public static final int payment_circle_del = 2130903133;

        public static final int payment_circle_more_icon = 2130903134;

        public static final int payment_circle_preview1_img = 2130903135;

        public static final int payment_circle_preview2_img = 2130903136;

        public static final int payment_circle_preview3_img = 2130903137;

        public static final int payment_circle_preview4_img = 2130903138;

        public static final int payment_circle_sel = 2130903139;

        public static final int payment_circle_thumbnail_icon = 2130903140;

        public static final int payment_circle_unsel = 2130903141;

        public static final int photos_selected_icon = 2130903142;

        public static final int preview_pic1_img = 2130903143;

        public static final int preview_pic2_img = 2130903144;

        public static final int sale_icon_star = 2130903145;

        public static final int savings_deposit_card_img = 2130903146;

        public static final int schedule_img = 2130903147;

        public static final int select_photos_selected_icon = 2130903148;

        public static final int select_photos_unselected_icon = 2130903149;

        public static final int select_picture1_img = 2130903150;

        public static final int select_picture2_img = 2130903151;

        public static final int select_picture3_img = 2130903152;

        public static final int select_picture4_img = 2130903153;

        public static final int select_picture5_img = 2130903154;

        public static final int selection_condition_del_icon = 2130903155;

        public static final int share_button = 2130903156;

        public static final int sl = 2130903157;

        public static final int using_tutorials = 2130903158;

        public static final int wallet_bg_img = 2130903159;

        public static final int wallet_cash_forward_icon = 2130903160;

        public static final int wallet_detail_icon = 2130903161;

        public static final int wallet_fall_icon = 2130903162;

        public static final int wallet_forward_icon = 2130903163;

        public static final int wallet_income_forward_icon = 2130903164;

        public static final int wallet_lakalampos_icon = 2130903165;

        public static final int wallet_quick_payment_icon = 2130903166;

        public static final int wallet_rise_icon = 2130903167;

        public static final int wallet_scan_code_payment_icon = 2130903168;

        public static final int wallet_store_code_icon = 2130903169;
    }

    public static final class layout {
        public static final int activity_add_address = 2130968576;

        public static final int activity_address = 2130968577;

        public static final int activity_binding_device = 2130968578;

        public static final int activity_cashier = 2130968579;

        public static final int activity_contact = 2130968580;

        public static final int activity_drops = 2130968581;

        public static final int activity_equipment = 2130968582;

        public static final int activity_handlecard = 2130968583;

        public static final int activity_index = 2130968584;

        public static final int activity_limit_bank = 2130968585;

        public static final int activity_login = 2130968586;

        public static final int activity_login_sa = 2130968775;

        public static final int activity_main = 2130968587;

        public static final int activity_me = 2130968588;

        public static final int activity_merchants = 2130968589;

        public static final int activity_mode = 2130968590;

        public static final int activity_modify_address = 2130968591;

        public static final int activity_more_functions = 2130968592;

        public static final int activity_new_index = 2130968593;

        public static final int activity_notice = 2130968594;

        public static final int activity_notice_details = 2130968595;

        public static final int activity_order = 2130968596;

        public static final int activity_order_detail = 2130968597;

        public static final int activity_password = 2130968598;

        public static final int activity_password_detail = 2130968599;

        public static final int activity_pay_order = 2130968600;

        public static final int activity_pay_order_detail = 2130968601;

        public static final int activity_pay_the_amount = 2130968602;

        public static final int activity_payment = 2130968603;

        public static final int activity_payment_code = 2130968604;

        public static final int activity_photo = 2130968605;

        public static final int activity_photo_detail = 2130968606;

        public static final int activity_purchase_detail = 2130968607;

        public static final int activity_purchase_details = 2130968608;

        public static final int activity_purchase_equipment = 2130968609;

        public static final int activity_real = 2130968610;

        public static final int activity_register = 2130968611;

        public static final int activity_registered_account = 2130968612;

        public static final int activity_sample_idcard = 2130968613;

        public static final int activity_sample_image_capture = 2130968614;

        public static final int activity_sample_launch = 2130968615;

        public static final int activity_sample_register = 2130968616;

        public static final int activity_sample_register_result = 2130968617;

        public static final int activity_sample_result = 2130968618;

        public static final int activity_sample_start = 2130968619;

        public static final int activity_select = 2130968620;

        public static final int activity_share = 2130968621;

        public static final int activity_upgrade = 2130968622;

        public static final int activity_welcome = 2130968623;

        public static final int address_item = 2130968624;

        public static final int binding_item = 2130968625;

        public static final int child_item = 2130968626;

        public static final int dialog_loading = 2130968627;

        public static final int equipment_item = 2130968628;

        public static final int group_item = 2130968629;

        public static final int head = 2130968630;

        public static final int index_item = 2130968631;

        public static final int item_more_functions = 2130968632;

        public static final int item_more_listview = 2130968633;

        public static final int lakaka_listview_item_main_menu = 2130968634;

        public static final int lakala_activity_amount_input = 2130968635;

        public static final int lakala_activity_barcode_receipt = 2130968636;

        public static final int lakala_activity_bill_signature = 2130968637;

        public static final int lakala_activity_bindphone = 2130968638;

        public static final int lakala_activity_business_entrance = 2130968639;

        public static final int lakala_activity_bxlc_business_info = 2130968640;

        public static final int lakala_activity_cap = 2130968641;

        public static final int lakala_activity_cashier = 2130968642;

        public static final int lakala_activity_collections_cancel_selection = 2130968643;

        public static final int lakala_activity_confirm_result_activity = 2130968644;

        public static final int lakala_activity_correct_merchant_info = 2130968645;

        public static final int lakala_activity_creditcard_edit_history_card = 2130968646;

        public static final int lakala_activity_creditcard_payment_order_input = 2130968647;

        public static final int lakala_activity_devices_management = 2130968648;

        public static final int lakala_activity_finance_purchase = 2130968649;

        public static final int lakala_activity_launch = 2130968650;

        public static final int lakala_activity_login = 2130968651;

        public static final int lakala_activity_main_entrance = 2130968652;

        public static final int lakala_activity_merchant_recharge_confirm = 2130968653;

        public static final int lakala_activity_merchant_register = 2130968654;

        public static final int lakala_activity_merchant_register_succeed = 2130968655;

        public static final int lakala_activity_mobile_recharge_edit_history_data = 2130968656;

        public static final int lakala_activity_mobile_recharge_select_amount = 2130968657;

        public static final int lakala_activity_pay_pwd_input = 2130968658;

        public static final int lakala_activity_payment_phone = 2130968659;

        public static final int lakala_activity_protocal_list = 2130968660;

        public static final int lakala_activity_protocal_menu = 2130968661;

        public static final int lakala_activity_protocal_menu_item = 2130968662;

        public static final int lakala_activity_query_selection = 2130968663;

        public static final int lakala_activity_query_trade_record = 2130968664;

        public static final int lakala_activity_recharge_confirm = 2130968665;

        public static final int lakala_activity_record_detail = 2130968666;

        public static final int lakala_activity_register_bank_branch = 2130968667;

        public static final int lakala_activity_remittance_card_list = 2130968668;

        public static final int lakala_activity_remittance_edit_history_card = 2130968669;

        public static final int lakala_activity_remittance_history_card_data = 2130968670;

        public static final int lakala_activity_remittance_open = 2130968671;

        public static final int lakala_activity_remittance_open_apply_status = 2130968672;

        public static final int lakala_activity_remittance_open_description = 2130968673;

        public static final int lakala_activity_remittance_order_confirm = 2130968674;

        public static final int lakala_activity_remittance_order_input = 2130968675;

        public static final int lakala_activity_remittance_tips = 2130968676;

        public static final int lakala_activity_scancode_revocation = 2130968677;

        public static final int lakala_activity_serviceprotocol = 2130968678;

        public static final int lakala_activity_shoudan_account_about_lakala = 2130968679;

        public static final int lakala_activity_shoudan_account_info = 2130968680;

        public static final int lakala_activity_shoudan_collections_cancel_psw_input = 2130968681;

        public static final int lakala_activity_shoudan_creditcard_payment_history_card = 2130968682;

        public static final int lakala_activity_shoudan_follow = 2130968683;

        public static final int lakala_activity_shoudan_follow_lakala = 2130968684;

        public static final int lakala_activity_shoudan_follow_weibo = 2130968685;

        public static final int lakala_activity_shoudan_mobile_recharge_history = 2130968686;

        public static final int lakala_activity_shoudan_mobile_recharge_order_input = 2130968687;

        public static final int lakala_activity_shoudan_register_bank_account_info = 2130968688;

        public static final int lakala_activity_shoudan_register_base_info = 2130968689;

        public static final int lakala_activity_shoudan_register_howget_fcode = 2130968690;

        public static final int lakala_activity_shoudan_register_merchant_info = 2130968691;

        public static final int lakala_activity_shoudan_register_step_tips = 2130968692;

        public static final int lakala_activity_shoukuan_detail = 2130968693;

        public static final int lakala_activity_sign_bill = 2130968694;

        public static final int lakala_activity_signatrue_layout = 2130968695;

        public static final int lakala_activity_tuikuan_detail = 2130968696;

        public static final int lakala_activity_validate = 2130968697;

        public static final int lakala_activity_zzhk1_bank_list = 2130968698;

        public static final int lakala_btnwithtopline_comment = 2130968699;

        public static final int lakala_business_list_item = 2130968700;

        public static final int lakala_combination_label_value = 2130968701;

        public static final int lakala_combination_text_edit = 2130968702;

        public static final int lakala_combination_text_edit_text = 2130968703;

        public static final int lakala_combination_text_image_text_image_alignright = 2130968704;

        public static final int lakala_combination_text_switch = 2130968705;

        public static final int lakala_combination_text_text_image_aligleft = 2130968706;

        public static final int lakala_combination_up_down_image = 2130968707;

        public static final int lakala_common_dialog = 2130968708;

        public static final int lakala_common_dialog_listview = 2130968709;

        public static final int lakala_common_dialog_view = 2130968710;

        public static final int lakala_common_guide_button = 2130968711;

        public static final int lakala_common_item_bank_list = 2130968712;

        public static final int lakala_common_phone_edit_image = 2130968713;

        public static final int lakala_common_prompt_dialog_content = 2130968714;

        public static final int lakala_common_select_item_image = 2130968715;

        public static final int lakala_common_tixing_date_dialog = 2130968716;

        public static final int lakala_common_view_line = 2130968717;

        public static final int lakala_custom_order_view = 2130968718;

        public static final int lakala_device_list_item = 2130968719;

        public static final int lakala_fragment_bill = 2130968720;

        public static final int lakala_fragment_fail = 2130968721;

        public static final int lakala_fragment_swiper = 2130968722;

        public static final int lakala_history_mobilenumber_list_item = 2130968723;

        public static final int lakala_hy_update = 2130968724;

        public static final int lakala_include_bill = 2130968725;

        public static final int lakala_include_dialog = 2130968726;

        public static final int lakala_include_titlebar = 2130968727;

        public static final int lakala_keyboard = 2130968728;

        public static final int lakala_mobile_no_input_dialog = 2130968729;

        public static final int lakala_phone_activity_validate = 2130968730;

        public static final int lakala_phone_fragment_swiper = 2130968731;

        public static final int lakala_progress_dialog = 2130968732;

        public static final int lakala_radio_button = 2130968733;

        public static final int lakala_recordlist_item = 2130968734;

        public static final int lakala_region_list_item = 2130968735;

        public static final int lakala_revocation_list_item = 2130968736;

        public static final int lakala_select_phone_number_item = 2130968737;

        public static final int lakala_setting_layout = 2130968738;

        public static final int lakala_spinner_dialog = 2130968739;

        public static final int lakala_transfer_info_list_item = 2130968740;

        public static final int mode_item = 2130968741;

        public static final int notice_item = 2130968742;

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

        public static final int order_item = 2130968759;

        public static final int pay_order_item = 2130968760;

        public static final int pop_address = 2130968761;

        public static final int pop_main1 = 2130968762;

        public static final int pop_me = 2130968763;

        public static final int pop_mode = 2130968764;

        public static final int pop_payment = 2130968765;

        public static final int pop_photo = 2130968766;

        public static final int pop_real1 = 2130968767;

        public static final int pop_real2 = 2130968768;

        public static final int prompt_dialog = 2130968769;

        public static final int purchase_address_item = 2130968770;

        public static final int purchase_item = 2130968771;

        public static final int wheel_view = 2130968772;

        public static final int xlistview_footer = 2130968773;

        public static final int xlistview_header = 2130968774;
    }

    public static final class id {
        public static final int CENTER = 2131623938;

        public static final int IDcard = 2131624221;

        public static final int IdcardBackCapture = 2131624224;

        public static final int IdcardFrontCapture = 2131624223;

        public static final int ItemImage = 2131624015;

        public static final int ItemText = 2131624257;

        public static final int LEFT = 2131623939;

        public static final int LinearLayout1 = 2131624447;

        public static final int LinearLayout_account = 2131624414;

        public static final int LinearLayout_pwd = 2131624417;

        public static final int No_address = 2131623962;

        public static final int No_equipment = 2131624007;

        public static final int No_purchase = 2131624189;

        public static final int RIGHT = 2131623940;

        public static final int RelativeLayout1 = 2131624269;

        public static final int Selfie = 2131624222;

        public static final int Yes_address = 2131623959;

        public static final int Yes_equipment = 2131624009;

        public static final int Yes_purchase = 2131624191;

        public static final int accountName = 2131624377;

        public static final int accountNo = 2131624375;

        public static final int accountType = 2131624634;

        public static final int account_info_textview = 2131624438;

        public static final int account_name_tag = 2131624376;

        public static final int account_pay_amount = 2131624552;

        public static final int account_pay_bank = 2131624519;

        public static final int account_pay_code = 2131624520;

        public static final int account_pay_fee = 2131624553;

        public static final int account_pay_name = 2131624523;

        public static final int account_pay_repeat_code = 2131624522;

        public static final int activity_homepage_contact_us = 2131624114;

        public static final int activity_homepage_detailed = 2131624109;

        public static final int activity_homepage_lakalampos = 2131624111;

        public static final int activity_homepage_paylakalampos = 2131624112;

        public static final int activity_homepage_profit = 2131624110;

        public static final int activity_homepage_real_name = 2131624113;

        public static final int activity_more_functions = 2131624115;

        public static final int activity_my_wallet = 2131624108;

        public static final int add_address = 2131623961;

        public static final int add_address1 = 2131623963;

        public static final int add_layout = 2131624512;

        public static final int address = 2131623951;

        public static final int address_check_Box = 2131623952;

        public static final int address_confirm = 2131623943;

        public static final int address_detail = 2131624235;

        public static final int address_dettail = 2131623949;

        public static final int address_layout = 2131623950;

        public static final int address_name = 2131623944;

        public static final int address_telphone = 2131623945;

        public static final int agree = 2131624569;

        public static final int agree_nor = 2131624570;

        public static final int agreement = 2131624637;

        public static final int all_record = 2131624473;

        public static final int amount = 2131624439;

        public static final int arrow = 2131624429;

        public static final int back = 2131623941;

        public static final int back1 = 2131623942;

        public static final int back_index = 2131624011;

        public static final int bankName = 2131624368;

        public static final int bank_account_tag = 2131624374;

        public static final int bank_branch = 2131624509;

        public static final int bank_list = 2131624668;

        public static final int bank_list_item_image = 2131624703;

        public static final int bank_list_item_text = 2131624704;

        public static final int bank_local_city = 2131624508;

        public static final int bank_local_provice = 2131624506;

        public static final int bank_tag = 2131624367;

        public static final int bank_tag_branch = 2131624371;

        public static final int bank_tag_type = 2131624633;

        public static final int banner_2 = 2131624120;

        public static final int bg_left = 2131624293;

        public static final int bg_right = 2131624294;

        public static final int bind_pass1 = 2131624307;

        public static final int bind_pass1_text = 2131624306;

        public static final int bind_pass2 = 2131624310;

        public static final int bind_pass2_text = 2131624309;

        public static final int bind_text = 2131624304;

        public static final int binding_img = 2131624241;

        public static final int binding_list = 2131623964;

        public static final int binding_name = 2131624242;

        public static final int bindphone_next = 2131624311;

        public static final int border = 2131624723;

        public static final int bottom = 2131624701;

        public static final int bottom_bar = 2131624432;

        public static final int bottom_menu = 2131624567;

        public static final int bottom_tips = 2131624783;

        public static final int btn_confirm = 2131623954;

        public static final int btn_confirm1 = 2131624917;

        public static final int btn_confirm2 = 2131624921;

        public static final int btn_customer = 2131624906;

        public static final int btn_customer1 = 2131624907;

        public static final int btn_customer2 = 2131624908;

        public static final int btn_customer3 = 2131624909;

        public static final int btn_exit = 2131624093;

        public static final int btn_login = 2131624041;

        public static final int btn_login_sms = 2131624156;

        public static final int btn_login_sms_detail = 2131624159;

        public static final int btn_mode = 2131624910;

        public static final int btn_mode0 = 2131624914;

        public static final int btn_mode1 = 2131624915;

        public static final int btn_mode2 = 2131624911;

        public static final int btn_mode3 = 2131624912;

        public static final int btn_next = 2131624538;

        public static final int btn_next_bank = 2131624647;

        public static final int btn_next_baseinfo = 2131624651;

        public static final int btn_next_merchant = 2131624655;

        public static final int btn_order = 2131624151;

        public static final int btn_order1 = 2131624152;

        public static final int btn_pre_bank = 2131624646;

        public static final int btn_pre_merchant = 2131624654;

        public static final int btn_recharge1 = 2131624902;

        public static final int btn_scancode_revocation_ok = 2131624566;

        public static final int btn_sure = 2131623955;

        public static final int btn_sure1 = 2131624918;

        public static final int btn_sure2 = 2131624922;

        public static final int btu_equipment2 = 2131624008;

        public static final int businessName = 2131624357;

        public static final int business_name = 2131624670;

        public static final int but_qx1 = 2131624905;

        public static final int button_left = 2131624340;

        public static final int buy_lakala = 2131624457;

        public static final int buy_lakala_swip = 2131624799;

        public static final int call_btn = 2131624578;

        public static final int captureImageImageView = 2131624225;

        public static final int capture_container = 2131624321;

        public static final int capture_crop_view = 2131624324;

        public static final int capture_mask_bottom = 2131624326;

        public static final int capture_mask_left = 2131624327;

        public static final int capture_mask_right = 2131624328;

        public static final int capture_mask_top = 2131624323;

        public static final int capture_preview = 2131624322;

        public static final int capture_scan_line = 2131624325;

        public static final int cardList = 2131624518;

        public static final int card_no = 2131624794;

        public static final int cashier_gradeName = 2131623967;

        public static final int check_agree = 2131624525;

        public static final int check_select_layout = 2131624711;

        public static final int child_name = 2131624245;

        public static final int child_right = 2131624246;

        public static final int chooseImageTypeLayout = 2131624220;

        public static final int city = 2131624806;

        public static final int close = 2131624451;

        public static final int code_img = 2131623973;

        public static final int code_text = 2131623974;

        public static final int collectionAccount = 2131624601;

        public static final int collectionAccount_text = 2131624600;

        public static final int collectionBank = 2131624599;

        public static final int collectionBank_text = 2131624598;

        public static final int collectionName = 2131624603;

        public static final int collectionName_text = 2131624602;

        public static final int collection_state = 2131624791;

        public static final int comfrim = 2131624200;

        public static final int complete = 2131624297;

        public static final int completed = 2131624666;

        public static final int confirm = 2131623993;

        public static final int confirmButton = 2131624227;

        public static final int confirm_info = 2131624778;

        public static final int connect_type_icon = 2131624724;

        public static final int connection_device_name = 2131624399;

        public static final int connection_device_type = 2131624400;

        public static final int connection_title = 2131624397;

        public static final int contact = 2131624088;

        public static final int contact_qq1 = 2131623999;

        public static final int contact_qq2 = 2131624001;

        public static final int contact_qq3 = 2131624003;

        public static final int contact_tel1 = 2131623995;

        public static final int contact_tel2 = 2131623997;

        public static final int contact_text1 = 2131623994;

        public static final int contact_text2 = 2131623996;

        public static final int contact_text_qq1 = 2131623998;

        public static final int contact_text_qq2 = 2131624000;

        public static final int contact_text_qq3 = 2131624002;

        public static final int content = 2131624043;

        public static final int content_notice = 2131624116;

        public static final int conter_layout = 2131624431;

        public static final int context = 2131624295;

        public static final int count = 2131624143;

        public static final int customer = 2131624086;

        public static final int data_list = 2131624625;

        public static final int date_and_time = 2131624796;

        public static final int date_prompt = 2131624390;

        public static final int delete = 2131623992;

        public static final int delete_btn = 2131624900;

        public static final int deliveryAddress = 2131624147;

        public static final int deliveryName = 2131624145;

        public static final int deliveryTel = 2131624146;

        public static final int descript = 2131624904;

        public static final int deviceList = 2131624401;

        public static final int device_management = 2131624800;

        public static final int device_name = 2131624725;

        public static final int dial_small_img = 2131624066;

        public static final int dialog_cancel = 2131624697;

        public static final int dialog_confirm = 2131624698;

        public static final int dialog_layout = 2131624622;

        public static final int dialog_listview = 2131624700;

        public static final int dialog_loading_view = 2131624247;

        public static final int dialog_msg = 2131624696;

        public static final int dialog_title = 2131624695;

        public static final int dismiss = 2131624040;

        public static final int divide_line = 2131624301;

        public static final int divide_line1 = 2131624305;

        public static final int divide_line2 = 2131624308;

        public static final int edit_f_code = 2131624644;

        public static final int edit_phone = 2131624626;

        public static final int edit_phoneagain = 2131624630;

        public static final int edittext = 2131623968;

        public static final int edt_pass1 = 2131624157;

        public static final int edt_pass2 = 2131624158;

        public static final int edt_pass_sms = 2131624154;

        public static final int edt_password = 2131624037;

        public static final int edt_username = 2131624036;

        public static final int eight = 2131623982;

        public static final int email = 2131624352;

        public static final int email_tag = 2131624351;

        public static final int email_text = 2131624595;

        public static final int equipment_confirm1 = 2131624006;

        public static final int equipment_img = 2131624250;

        public static final int equipment_list = 2131624010;

        public static final int equipment_manber = 2131624252;

        public static final int equipment_title = 2131624251;

        public static final int error = 2131624345;

        public static final int error_tips = 2131624344;

        public static final int et_adress = 2131623948;

        public static final int et_scancode = 2131624564;

        public static final int express = 2131624149;

        public static final int express_no = 2131624150;

        public static final int face_check = 2131624649;

        public static final int face_tag = 2131624648;

        public static final int failed_layout = 2131624784;

        public static final int failed_reason = 2131624785;

        public static final int find_login_PW = 2131624422;

        public static final int five = 2131623984;

        public static final int fixHeight = 2131623936;

        public static final int fixWidth = 2131623937;

        public static final int fl = 2131624013;

        public static final int follow_lakala = 2131624620;

        public static final int forward_face = 2131624650;

        public static final int four = 2131623983;

        public static final int go_signature_activity = 2131624300;

        public static final int goback_app = 2131624786;

        public static final int grid_protocal_menu = 2131624459;

        public static final int gridview_logo = 2131624258;

        public static final int gridview_title = 2131624259;

        public static final int group_checkBox = 2131624256;

        public static final int group_img = 2131624253;

        public static final int group_text = 2131624254;

        public static final int home_card_icon_img = 2131624027;

        public static final int home_card_icon_text = 2131624028;

        public static final int home_dd_icon_img = 2131624024;

        public static final int home_dd_icon_text = 2131624025;

        public static final int home_idai_icon_img = 2131624021;

        public static final int home_idai_icon_text = 2131624022;

        public static final int home_loan_icon_img = 2131624030;

        public static final int home_loan_icon_text = 2131624031;

        public static final int homepage_information_bulletin_font_img = 2131624117;

        public static final int id = 2131624505;

        public static final int idCardId = 2131624348;

        public static final int idCardNo = 2131624592;

        public static final int idCard_text = 2131624591;

        public static final int id_about_us = 2131624804;

        public static final int id_about_us_version_name = 2131624573;

        public static final int id_business_content = 2131624320;

        public static final int id_business_title = 2131624667;

        public static final int id_card_list = 2131624513;

        public static final int id_check_check_btn = 2131624714;

        public static final int id_check_image = 2131624712;

        public static final int id_check_text = 2131624713;

        public static final int id_city = 2131623957;

        public static final int id_combinatiion_text_edit_text = 2131624674;

        public static final int id_combinatiion_text_edit_text_01 = 2131624676;

        public static final int id_combinatiion_text_edit_text_02 = 2131624677;

        public static final int id_combination_label_radioButton = 2131624671;

        public static final int id_combination_label_value_label = 2131624672;

        public static final int id_combination_label_value_value = 2131624673;

        public static final int id_combination_left_text = 2131624740;

        public static final int id_combination_middle_text = 2131624741;

        public static final int id_combination_right_image = 2131624742;

        public static final int id_combination_right_layout = 2131624679;

        public static final int id_combination_text_edit_edit = 2131624675;

        public static final int id_combination_text_edit_image = 2131624686;

        public static final int id_combination_text_edit_image_edit = 2131624688;

        public static final int id_combination_text_edit_image_image = 2131624689;

        public static final int id_combination_text_edit_image_text = 2131624687;

        public static final int id_combination_text_image_text_image_LeftText = 2131624678;

        public static final int id_combination_text_image_text_image_leftImage = 2131624682;

        public static final int id_combination_text_image_text_image_rightImage = 2131624680;

        public static final int id_combination_text_image_text_image_rightText = 2131624681;

        public static final int id_combination_text_middle_text = 2131624684;

        public static final int id_combination_text_switch_switch = 2131624685;

        public static final int id_combination_text_switch_text = 2131624683;

        public static final int id_combination_up_down_image_down = 2131624692;

        public static final int id_combination_up_down_image_image = 2131624694;

        public static final int id_combination_up_down_image_up = 2131624693;

        public static final int id_combination_up_down_layout = 2131624691;

        public static final int id_common_guide_button = 2131624514;

        public static final int id_common_guide_button_layout = 2131624669;

        public static final int id_common_order_items = 2131624721;

        public static final int id_common_order_remarks = 2131624722;

        public static final int id_common_order_remarks_title = 2131624720;

        public static final int id_common_phone_edit_image = 2131624705;

        public static final int id_common_phone_edit_image_edit = 2131624707;

        public static final int id_common_phone_edit_image_image = 2131624708;

        public static final int id_common_phone_edit_image_phone = 2131624706;

        public static final int id_common_prompt_dialog_text = 2131624710;

        public static final int id_common_prompt_dialog_vertical = 2131624709;

        public static final int id_common_view_line = 2131624718;

        public static final int id_custom_order_view_container = 2131624719;

        public static final int id_district = 2131623958;

        public static final int id_edit_history_include1 = 2131624445;

        public static final int id_edit_history_include2 = 2131624446;

        public static final int id_help = 2131624801;

        public static final int id_include1_xykhk1 = 2131624386;

        public static final int id_include_phone_item = 2131624396;

        public static final int id_info_title = 2131624541;

        public static final int id_input_scroll = 2131624346;

        public static final int id_keypad_0 = 2131624767;

        public static final int id_keypad_00 = 2131624771;

        public static final int id_keypad_1 = 2131624760;

        public static final int id_keypad_2 = 2131624764;

        public static final int id_keypad_3 = 2131624768;

        public static final int id_keypad_4 = 2131624761;

        public static final int id_keypad_5 = 2131624765;

        public static final int id_keypad_6 = 2131624769;

        public static final int id_keypad_7 = 2131624762;

        public static final int id_keypad_8 = 2131624766;

        public static final int id_keypad_9 = 2131624770;

        public static final int id_keypad_c = 2131624773;

        public static final int id_keypad_comma = 2131624763;

        public static final int id_keypad_del = 2131624772;

        public static final int id_keypad_hide = 2131624774;

        public static final int id_keypad_root_layout = 2131624759;

        public static final int id_list_view_include = 2131624515;

        public static final int id_null_prompt_layout = 2131624511;

        public static final int id_passwor_edit = 2131624419;

        public static final int id_passwor_text = 2131624418;

        public static final int id_phone_edit = 2131624416;

        public static final int id_phone_text = 2131624415;

        public static final int id_province = 2131623956;

        public static final int id_register_input_pay_pwd = 2131624452;

        public static final int id_repeat_layout = 2131624521;

        public static final int id_scroll_container = 2131624499;

        public static final int id_select_titile_left = 2131624231;

        public static final int id_sjcz1_amount_radio_group = 2131624449;

        public static final int id_sjcz1_amount_radio_group1 = 2131624450;

        public static final int id_sjcz1_phone_line_container = 2131624448;

        public static final int id_tag = 2131624347;

        public static final int id_tixing_day = 2131624717;

        public static final int id_tixing_time_content = 2131624716;

        public static final int id_tixing_title = 2131624715;

        public static final int id_update = 2131624803;

        public static final int id_webview = 2131624458;

        public static final int id_weibo = 2131624802;

        public static final int id_xykhk1_edit_history_include1 = 2131624380;

        public static final int id_xykhk1_edit_history_include2 = 2131624382;

        public static final int id_xykhk1_edit_history_include4 = 2131624383;

        public static final int id_xykhk1_history_list = 2131624608;

        public static final int id_xykhk1_history_list_container = 2131624607;

        public static final int id_xykhk1_input_scroll = 2131624384;

        public static final int id_xykhk1_pay_include = 2131624389;

        public static final int id_xykhk1_phone_item_line = 2131624395;

        public static final int id_xykhk1_repeat_card_include = 2131624388;

        public static final int id_xykhk1_repeat_layout = 2131624387;

        public static final int if_selected = 2131624793;

        public static final int image = 2131624809;

        public static final int imageCaptureMainLayout = 2131624215;

        public static final int imageView = 2131624230;

        public static final int imageView2 = 2131624576;

        public static final int image_layout = 2131624779;

        public static final int img_area_more = 2131624369;

        public static final int img_area_more_branch = 2131624373;

        public static final int img_area_more_type = 2131624635;

        public static final int img_auditing = 2131624532;

        public static final int img_btn_u = 2131624627;

        public static final int img_cancel = 2131624652;

        public static final int img_fuwuzhongxin = 2131624612;

        public static final int img_one = 2131624122;

        public static final int img_organization = 2131624440;

        public static final int img_sendcard = 2131624533;

        public static final int img_submit = 2131624531;

        public static final int img_three = 2131624130;

        public static final int img_two = 2131624126;

        public static final int img_weibo = 2131624616;

        public static final int img_yihang = 2131624690;

        public static final int include = 2131624609;

        public static final int include1 = 2131624270;

        public static final int include2 = 2131624381;

        public static final int include3 = 2131624539;

        public static final int is_default = 2131624726;

        public static final int item_right = 2131624792;

        public static final int ivLogo = 2131624743;

        public static final int iv_pcq = 2131623947;

        public static final int iv_tx = 2131624243;

        public static final int keep_phone = 2131624421;

        public static final int key_0 = 2131624282;

        public static final int key_00 = 2131624287;

        public static final int key_1 = 2131624275;

        public static final int key_2 = 2131624279;

        public static final int key_3 = 2131624283;

        public static final int key_4 = 2131624276;

        public static final int key_5 = 2131624280;

        public static final int key_6 = 2131624284;

        public static final int key_7 = 2131624277;

        public static final int key_8 = 2131624281;

        public static final int key_9 = 2131624285;

        public static final int key_confirm = 2131624274;

        public static final int key_del = 2131624273;

        public static final int key_div = 2131624288;

        public static final int key_dot = 2131624278;

        public static final int key_equals = 2131624286;

        public static final int key_min = 2131624290;

        public static final int key_mul = 2131624289;

        public static final int key_plus = 2131624291;

        public static final int l_real_bank = 2131624207;

        public static final int l_real_bank_address = 2131624209;

        public static final int l_real_bankbranchname = 2131624211;

        public static final int lakala_cashier_id_amount = 2131624753;

        public static final int lakala_cashier_id_back = 2131624735;

        public static final int lakala_cashier_id_bill = 2131624330;

        public static final int lakala_cashier_id_bill_account = 2131624731;

        public static final int lakala_cashier_id_bill_bank = 2131624729;

        public static final int lakala_cashier_id_bill_money = 2131624728;

        public static final int lakala_cashier_id_bill_notice = 2131624733;

        public static final int lakala_cashier_id_businessName = 2131624746;

        public static final int lakala_cashier_id_container_bill = 2131624727;

        public static final int lakala_cashier_id_container_swiper = 2131624736;

        public static final int lakala_cashier_id_exception = 2131624734;

        public static final int lakala_cashier_id_fail = 2131624332;

        public static final int lakala_cashier_id_funNo = 2131624750;

        public static final int lakala_cashier_id_funNo_container = 2131624749;

        public static final int lakala_cashier_id_logo = 2131624329;

        public static final int lakala_cashier_id_pan = 2131624747;

        public static final int lakala_cashier_id_paystate = 2131624752;

        public static final int lakala_cashier_id_paystate_container = 2131624751;

        public static final int lakala_cashier_id_phone = 2131624754;

        public static final int lakala_cashier_id_print_bill = 2131624663;

        public static final int lakala_cashier_id_print_bill_notice = 2131624662;

        public static final int lakala_cashier_id_print_bill_notice_icon = 2131624661;

        public static final int lakala_cashier_id_progress_message = 2131624737;

        public static final int lakala_cashier_id_swiper = 2131624331;

        public static final int lakala_cashier_id_swiper_pic = 2131624739;

        public static final int lakala_cashier_id_swiper_progress = 2131624738;

        public static final int lakala_cashier_id_sytm = 2131624748;

        public static final int lakala_cashier_id_titlebar = 2131624755;

        public static final int lakala_cashier_id_titlebar_action = 2131624758;

        public static final int lakala_cashier_id_titlebar_back = 2131624756;

        public static final int lakala_cashier_id_titlebar_title = 2131624757;

        public static final int lakala_layout_edit = 2131624504;

        public static final int lakala_layout_title = 2131624292;

        public static final int lakala_logo = 2131624430;

        public static final int lakala_phone_cashier_id_swiper = 2131624455;

        public static final int layou = 2131624133;

        public static final int layout = 2131624896;

        public static final int layout1 = 2131624897;

        public static final int layout2 = 2131624619;

        public static final int layout_1 = 2131624456;

        public static final int layout_account = 2131624730;

        public static final int layout_again = 2131624628;

        public static final int layout_all = 2131624475;

        public static final int layout_apply_status = 2131624527;

        public static final int layout_bank_account_info = 2131624444;

        public static final int layout_bank_info_new = 2131624631;

        public static final int layout_base_info = 2131624442;

        public static final int layout_btn = 2131624645;

        public static final int layout_code = 2131624103;

        public static final int layout_confirm = 2131624101;

        public static final int layout_contribution = 2131624483;

        public static final int layout_credit_payment = 2131624495;

        public static final int layout_current_device = 2131624398;

        public static final int layout_edit_f_code = 2131624642;

        public static final int layout_f_code = 2131624640;

        public static final int layout_f_code_new = 2131624639;

        public static final int layout_fuwuzhongxin = 2131624611;

        public static final int layout_img_tips = 2131624529;

        public static final int layout_left = 2131624789;

        public static final int layout_merchant_info = 2131624443;

        public static final int layout_mobile_recharge = 2131624491;

        public static final int layout_mpos = 2131624105;

        public static final int layout_notice = 2131624102;

        public static final int layout_one = 2131624121;

        public static final int layout_phone = 2131624546;

        public static final int layout_quick = 2131624104;

        public static final int layout_receivable = 2131624479;

        public static final int layout_result = 2131624469;

        public static final int layout_storeCode = 2131624107;

        public static final int layout_three = 2131624129;

        public static final int layout_tips = 2131624501;

        public static final int layout_trans = 2131624487;

        public static final int layout_tv_area = 2131624358;

        public static final int layout_two = 2131624125;

        public static final int layout_webView = 2131624510;

        public static final int layout_weibo = 2131624615;

        public static final int li_real = 2131624214;

        public static final int li_real1 = 2131624916;

        public static final int li_real2 = 2131624920;

        public static final int limit_bank_img = 2131624033;

        public static final int line = 2131624699;

        public static final int line1 = 2131624610;

        public static final int linearLayout0 = 2131624540;

        public static final int linearLayout1 = 2131624379;

        public static final int linearLayout11 = 2131624560;

        public static final int linearLayout12 = 2131624524;

        public static final int linearLayout2 = 2131624393;

        public static final int linearLayout3 = 2131624391;

        public static final int linearLayout5 = 2131624420;

        public static final int linearLayout8 = 2131624551;

        public static final int linearLayout_account_pwd = 2131624413;

        public static final int linearLayout_btn = 2131624423;

        public static final int linearlayout07 = 2131624579;

        public static final int linearlayout08 = 2131624580;

        public static final int list_bg = 2131624624;

        public static final int list_bg_layout = 2131624556;

        public static final int list_layout = 2131624517;

        public static final int list_mode = 2131624099;

        public static final int list_notice = 2131623960;

        public static final int list_order = 2131624138;

        public static final int livenessButton = 2131624219;

        public static final int lkl_cooperation_agreement = 2131624638;

        public static final int ll = 2131623953;

        public static final int ll_main = 2131624042;

        public static final int ll_scancode = 2131624565;

        public static final int loading_dialog = 2131624623;

        public static final int login = 2131624424;

        public static final int login_sa_password = 2131624938;

        public static final int login_sa_password1 = 2131624939;

        public static final int logo = 2131624035;

        public static final int lv_how_to_get_fcode = 2131624653;

        public static final int main_wv = 2131624919;

        public static final int main_wv1 = 2131624923;

        public static final int me_Ptel = 2131624067;

        public static final int me_confirm = 2131624084;

        public static final int me_equipment = 2131624072;

        public static final int me_gradeName = 2131624062;

        public static final int me_name = 2131624061;

        public static final int me_news = 2131624078;

        public static final int me_order = 2131624082;

        public static final int me_pName = 2131624064;

        public static final int me_payment = 2131624074;

        public static final int me_status = 2131624071;

        public static final int me_status_img = 2131624079;

        public static final int me_tel = 2131624063;

        public static final int me_version = 2131624090;

        public static final int mer_addr_tag = 2131624360;

        public static final int mer_name_tag = 2131624356;

        public static final int merchantAddress = 2131624588;

        public static final int merchantAddress_text = 2131624587;

        public static final int merchantInfoList = 2131624597;

        public static final int merchantName = 2131624586;

        public static final int merchant_account = 2131624428;

        public static final int merchant_info = 2131624426;

        public static final int merchant_info_error = 2131624581;

        public static final int merchant_name = 2131624402;

        public static final int merchant_name_text = 2131624585;

        public static final int merchant_no = 2131624584;

        public static final int merchant_no_text = 2131624583;

        public static final int merchant_state = 2131624427;

        public static final int mobile_bank = 2131624436;

        public static final int mobile_no = 2131624775;

        public static final int mobile_shoukuan = 2131624435;

        public static final int mode_arrow = 2131624813;

        public static final int mode_bank = 2131624255;

        public static final int mode_confirm = 2131624094;

        public static final int mode_pic = 2131624811;

        public static final int mode_rade = 2131624812;

        public static final int mode_title = 2131624555;

        public static final int modify = 2131624239;

        public static final int money = 2131624199;

        public static final int more_description = 2131624261;

        public static final int more_gridview = 2131624262;

        public static final int more_listview = 2131624100;

        public static final int more_title = 2131624260;

        public static final int mpos_img = 2131623979;

        public static final int mpos_text = 2131623980;

        public static final int mrch_name = 2131624795;

        public static final int my_address = 2131624083;

        public static final int my_card = 2131624075;

        public static final int my_contact = 2131624089;

        public static final int my_data = 2131624069;

        public static final int my_equipment = 2131624073;

        public static final int my_hotline = 2131624087;

        public static final int my_message = 2131624077;

        public static final int myview = 2131624702;

        public static final int name = 2131624808;

        public static final int name_tag = 2131624349;

        public static final int navigation = 2131624776;

        public static final int new_index_view = 2131624118;

        public static final int new_version = 2131624903;

        public static final int next = 2131624409;

        public static final int nine = 2131623988;

        public static final int no_record_icon = 2131624468;

        public static final int notice = 2131624076;

        public static final int notice_content = 2131624816;

        public static final int notice_details_content = 2131624136;

        public static final int notice_details_time = 2131624137;

        public static final int notice_details_title = 2131624135;

        public static final int notice_time = 2131624815;

        public static final int notice_title = 2131624814;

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

        public static final int cytalin_face_idcardSkeletonImageView = 2131624835;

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

        public static final int one = 2131623985;

        public static final int order = 2131624080;

        public static final int orderMoney = 2131624139;

        public static final int orderNo = 2131624141;

        public static final int orderNo1 = 2131624160;

        public static final int orderNo2 = 2131624161;

        public static final int orderNo3 = 2131624162;

        public static final int orderNo4 = 2131624163;

        public static final int orderNo5 = 2131624164;

        public static final int order_context = 2131624899;

        public static final int order_img = 2131624081;

        public static final int order_money = 2131624408;

        public static final int order_no = 2131624405;

        public static final int order_time = 2131624407;

        public static final int order_title = 2131624898;

        public static final int pass_img = 2131624038;

        public static final int pass_submit = 2131624155;

        public static final int payType = 2131624144;

        public static final int paymeng = 2131624166;

        public static final int payment_code_img = 2131624178;

        public static final int payment_confirm = 2131624174;

        public static final int payment_selected_img = 2131624196;

        public static final int payment_selected_img1 = 2131624190;

        public static final int payment_selected_img2 = 2131624192;

        public static final int pbDownload = 2131624744;

        public static final int personInCharge = 2131624590;

        public static final int personInCharge_text = 2131624589;

        public static final int phone_item_line = 2131624562;

        public static final int phone_layout = 2131624577;

        public static final int photo1 = 2131624355;

        public static final int photo_detail_img = 2131624187;

        public static final int photo_imageview1 = 2131624181;

        public static final int photo_imageview2 = 2131624183;

        public static final int photo_imageview3 = 2131624185;

        public static final int photo_img1 = 2131624180;

        public static final int photo_img2 = 2131624182;

        public static final int photo_img3 = 2131624184;

        public static final int pop_me = 2131624059;

        public static final int pop_payment_id = 2131624913;

        public static final int pop_title = 2131624188;

        public static final int posName = 2131624142;

        public static final int pos_img = 2131623976;

        public static final int pos_text = 2131623977;

        public static final int product_desc = 2131624404;

        public static final int progressBar = 2131624234;

        public static final int progressBar1 = 2131624248;

        public static final int progress_bar = 2131624781;

        public static final int prompt = 2131624780;

        public static final int prompt_input_field = 2131624925;

        public static final int prompt_message_text = 2131624924;

        public static final int province = 2131624805;

        public static final int purchase_address = 2131624195;

        public static final int purchase_comfrim = 2131624173;

        public static final int purchase_context = 2131624927;

        public static final int purchase_img = 2131624926;

        public static final int purchase_list = 2131624901;

        public static final int purchase_listview = 2131624201;

        public static final int purchase_money = 2131624198;

        public static final int purchase_name = 2131624193;

        public static final int purchase_payment = 2131624168;

        public static final int purchase_tel = 2131624194;

        public static final int purchase_title = 2131624197;

        public static final int pwd_confirm = 2131624454;

        public static final int query_next = 2131624467;

        public static final int quick_img = 2131623970;

        public static final int quick_text = 2131623971;

        public static final int r_01 = 2131624014;

        public static final int r_02 = 2131624016;

        public static final int r_03 = 2131624017;

        public static final int r_04 = 2131624018;

        public static final int r_05 = 2131624019;

        public static final int r_06 = 2131624020;

        public static final int r_07 = 2131624023;

        public static final int r_08 = 2131624026;

        public static final int r_09 = 2131624029;

        public static final int r_address = 2131624236;

        public static final int r_cashier = 2131623965;

        public static final int r_code = 2131623972;

        public static final int r_delete = 2131624237;

        public static final int r_layout = 2131623966;

        public static final int r_main = 2131624032;

        public static final int r_modify = 2131624238;

        public static final int r_mpos = 2131623978;

        public static final int r_notice = 2131624240;

        public static final int r_pos = 2131623975;

        public static final int r_pwd = 2131624039;

        public static final int r_quick = 2131623969;

        public static final int r_real = 2131624165;

        public static final int r_tel = 2131624065;

        public static final int radio_enterprise_account = 2131624365;

        public static final int radio_group_account_type = 2131624363;

        public static final int radio_private_account = 2131624364;

        public static final int rb_bank_account_info = 2131624660;

        public static final int rb_base_info = 2131624658;

        public static final int rb_merchant_info = 2131624659;

        public static final int re_collection = 2131624503;

        public static final int re_sign = 2131624303;

        public static final int re_swip = 2131624787;

        public static final int real = 2131624068;

        public static final int realName = 2131624350;

        public static final int real_bank = 2131624208;

        public static final int real_bank1 = 2131624205;

        public static final int real_bank2 = 2131624206;

        public static final int real_bank_address = 2131624210;

        public static final int real_bankbranchname = 2131624212;

        public static final int real_confirm = 2131624213;

        public static final int real_confirm1 = 2131624186;

        public static final int real_id = 2131624204;

        public static final int real_name = 2131624203;

        public static final int real_username = 2131624202;

        public static final int receive_time = 2131624554;

        public static final int record_detail_list = 2131624472;

        public static final int region = 2131624807;

        public static final int relativeLayout1 = 2131624571;

        public static final int remit_mode_list = 2131624557;

        public static final int remit_used_for = 2131624561;

        public static final int reset_pwd = 2131624604;

        public static final int result_buttons = 2131624339;

        public static final int result_icon = 2131624341;

        public static final int result_list = 2131624296;

        public static final int result_title = 2131624342;

        public static final int retakeButton = 2131624226;

        public static final int revocation_list = 2131624337;

        public static final int rg_step = 2131624657;

        public static final int right_img = 2131624070;

        public static final int right_text = 2131624092;

        public static final int rl_2 = 2131623946;

        public static final int root = 2131624319;

        public static final int root_layout = 2131624034;

        public static final int scan_agreement = 2131624526;

        public static final int sec_title = 2131624777;

        public static final int selection_start_date = 2131624461;

        public static final int selection_type = 2131624465;

        public static final int selections_tips = 2131624333;

        public static final int separator = 2131624453;

        public static final int service_information = 2131624574;

        public static final int service_shoudan_information = 2131624575;

        public static final int set_manage = 2131624437;

        public static final int settings = 2131624433;

        public static final int seven = 2131623981;

        public static final int shiming_img = 2131624091;

        public static final int shoudan_account_receive = 2131624362;

        public static final int shoudan_calculator_rslt = 2131624272;

        public static final int shoudan_cancel_pwd = 2131624606;

        public static final int shoudan_cancel_pwd_next = 2131624338;

        public static final int shoudan_id_photo_back = 2131624354;

        public static final int shoudan_id_photo_front = 2131624353;

        public static final int shoudan_main_menu_listview_item_conter = 2131624266;

        public static final int shoudan_main_menu_listview_item_icon = 2131624264;

        public static final int shoudan_main_menu_listview_item_left = 2131624263;

        public static final int shoudan_main_menu_listview_item_right_icon = 2131624265;

        public static final int shoudan_main_menu_listview_item_trade_type = 2131624267;

        public static final int shoudan_main_menu_listview_item_trade_type_detail = 2131624268;

        public static final int shoudan_main_new_listview = 2131624434;

        public static final int shoudan_openbank = 2131624366;

        public static final int shoudan_openbank_branch = 2131624370;

        public static final int shoudan_openbank_local_provie = 2131624507;

        public static final int shoudan_openbank_type = 2131624632;

        public static final int shoudan_register_comfirm = 2131624378;

        public static final int sign_layout_bottom = 2131624665;

        public static final int signature = 2131624664;

        public static final int signature_layout = 2131624302;

        public static final int signature_layout_parent = 2131624298;

        public static final int six = 2131623989;

        public static final int spot = 2131623991;

        public static final int startButton = 2131624218;

        public static final int statebarheight = 2131624060;

        public static final int status = 2131624148;

        public static final int status_title = 2131624140;

        public static final int student = 2131624134;

        public static final int subBankCode = 2131624372;

        public static final int subbank_seperater = 2131624636;

        public static final int subtitleTextView = 2131624217;

        public static final int tab_index = 2131624044;

        public static final int tab_index_img = 2131624045;

        public static final int tab_index_text = 2131624046;

        public static final int tab_me = 2131624053;

        public static final int tab_me_img = 2131624054;

        public static final int tab_me_text = 2131624055;

        public static final int tab_merchants = 2131624047;

        public static final int tab_merchants_img = 2131624048;

        public static final int tab_merchants_text = 2131624049;

        public static final int tab_share = 2131624056;

        public static final int tab_share_img = 2131624057;

        public static final int tab_share_text = 2131624058;

        public static final int tab_upgrade = 2131624050;

        public static final int tab_upgrade_img = 2131624051;

        public static final int tab_upgrade_text = 2131624052;

        public static final int telephone = 2131624594;

        public static final int telephone_text = 2131624593;

        public static final int text = 2131624167;

        public static final int textView1 = 2131624385;

        public static final int textView2 = 2131624106;

        public static final int text_mode = 2131624095;

        public static final int text_mode1 = 2131624096;

        public static final int text_money = 2131624097;

        public static final int text_money1 = 2131624098;

        public static final int text_notice = 2131624119;

        public static final int text_one = 2131624123;

        public static final int text_one_detail = 2131624124;

        public static final int text_payment = 2131624153;

        public static final int text_three = 2131624131;

        public static final int text_three_detail = 2131624132;

        public static final int text_two = 2131624127;

        public static final int text_two_detail = 2131624128;

        public static final int textview01 = 2131624572;

        public static final int three = 2131623990;

        public static final int time = 2131624790;

        public static final int timer_tips = 2131624411;

        public static final int tipTextView = 2131624249;

        public static final int tips = 2131624410;

        public static final int tips_image = 2131624782;

        public static final int tips_text = 2131624516;

        public static final int title = 2131624004;

        public static final int titleTextView = 2131624216;

        public static final int title_context = 2131624177;

        public static final int title_img1 = 2131624175;

        public static final int title_img2 = 2131624176;

        public static final int title_textView = 2131624232;

        public static final int title_textView_right = 2131624233;

        public static final int to_balance_query = 2131624317;

        public static final int to_collection = 2131624312;

        public static final int to_credit_card_payment = 2131624314;

        public static final int to_phone_recharge = 2131624316;

        public static final int to_record_query = 2131624318;

        public static final int to_remittance = 2131624315;

        public static final int to_revocation = 2131624313;

        public static final int top_bar = 2131624425;

        public static final int trans_amount = 2131624797;

        public static final int trans_card_no = 2131624406;

        public static final int trans_status = 2131624798;

        public static final int transaction_results_button_backhome = 2131624502;

        public static final int tst = 2131624656;

        public static final int tv = 2131624299;

        public static final int tv1 = 2131624582;

        public static final int tv2 = 2131624596;

        public static final int tvProcess = 2131624745;

        public static final int tv_all = 2131624476;

        public static final int tv_all_n = 2131624477;

        public static final int tv_all_num = 2131624478;

        public static final int tv_auditing_status = 2131624535;

        public static final int tv_bank_name = 2131624334;

        public static final int tv_bankcardnu = 2131624543;

        public static final int tv_bankname = 2131624542;

        public static final int tv_btn_to_write_f = 2131624643;

        public static final int tv_card_num = 2131624336;

        public static final int tv_card_type = 2131624335;

        public static final int tv_collectin_phone = 2131624547;

        public static final int tv_collection_date = 2131624545;

        public static final int tv_collectionname = 2131624544;

        public static final int tv_contribution = 2131624484;

        public static final int tv_contribution_n = 2131624485;

        public static final int tv_contribution_num = 2131624486;

        public static final int tv_credit_payment = 2131624496;

        public static final int tv_credit_payment_n = 2131624497;

        public static final int tv_credit_payment_num = 2131624498;

        public static final int tv_description_f_code = 2131624641;

        public static final int tv_dialog_tips = 2131624788;

        public static final int tv_fuwuzhongxin = 2131624613;

        public static final int tv_mobile_recharge = 2131624492;

        public static final int tv_mobile_recharge_n = 2131624493;

        public static final int tv_mobile_recharge_num = 2131624494;

        public static final int tv_organization_value = 2131624441;

        public static final int tv_phone = 2131624605;

        public static final int tv_phoneagain = 2131624629;

        public static final int tv_protocal_type = 2131624460;

        public static final int tv_receivable = 2131624480;

        public static final int tv_receivable_n = 2131624481;

        public static final int tv_receivable_num = 2131624482;

        public static final int tv_register = 2131624412;

        public static final int tv_selection_end_date = 2131624464;

        public static final int tv_selection_start_date = 2131624462;

        public static final int tv_selection_type = 2131624466;

        public static final int tv_sendcard_or_auditting = 2131624528;

        public static final int tv_sendcard_status = 2131624536;

        public static final int tv_server_phone = 2131624537;

        public static final int tv_start_end_date = 2131624474;

        public static final int tv_submit_status = 2131624534;

        public static final int tv_swiper_money = 2131624550;

        public static final int tv_tips = 2131624271;

        public static final int tv_to = 2131624463;

        public static final int tv_total_amount = 2131624471;

        public static final int tv_total_count = 2131624470;

        public static final int tv_trans = 2131624488;

        public static final int tv_trans_fee = 2131624549;

        public static final int tv_trans_money = 2131624548;

        public static final int tv_trans_n = 2131624489;

        public static final int tv_trans_num = 2131624490;

        public static final int tv_weibo = 2131624617;

        public static final int two = 2131623986;

        public static final int type = 2131624244;

        public static final int userAddress_homeAddr = 2131624361;

        public static final int userAddress_province = 2131624359;

        public static final int user_name = 2131624403;

        public static final int using_tutorials = 2131624085;

        public static final int value = 2131624810;

        public static final int vertical_result_list = 2131624343;

        public static final int verticallistview_recorddetail = 2131624500;

        public static final int vertyPager1 = 2131624012;

        public static final int view_last_line = 2131624732;

        public static final int view_layout = 2131624558;

        public static final int view_layout1 = 2131624559;

        public static final int view_line = 2131624614;

        public static final int view_progress = 2131624530;

        public static final int view_real = 2131624179;

        public static final int w_agress = 2131624005;

        public static final int web_view_upgrade = 2131624618;

        public static final int webview_serviceprotocol = 2131624568;

        public static final int webview_tips = 2131624563;

        public static final int webview_weibo = 2131624621;

        public static final int weixin = 2131624171;

        public static final int weixin_img = 2131624172;

        public static final int wheel_view_wv = 2131624928;

        public static final int xlistview_footer_content = 2131624929;

        public static final int xlistview_footer_hint_textview = 2131624931;

        public static final int xlistview_footer_progressbar = 2131624930;

        public static final int xlistview_header_arrow = 2131624936;

        public static final int xlistview_header_content = 2131624932;

        public static final int xlistview_header_hint_textview = 2131624934;

        public static final int xlistview_header_progressbar = 2131624937;

        public static final int xlistview_header_text = 2131624933;

        public static final int xlistview_header_time = 2131624935;

        public static final int xykhk1_combination_text_switch = 2131624394;

        public static final int xykhk1_combination_tixing_switch = 2131624392;

        public static final int zero = 2131623987;

        public static final int zhifubao = 2131624169;

        public static final int zhifubao_img = 2131624170;
    }

    public static final class drawable {
        public static final int add_icon_non_point = 2130837504;

        public static final int add_icon_point = 2130837505;

        public static final int ali_wechat = 2130837506;

        public static final int app_splash = 2130837507;

        public static final int b1 = 2130837508;

        public static final int b2 = 2130837509;

        public static final int b3 = 2130837510;

        public static final int b4 = 2130837511;

        public static final int b5 = 2130837512;

        public static final int b6 = 2130837513;

        public static final int b7 = 2130837514;

        public static final int b8 = 2130837515;

        public static final int b9 = 2130837516;

        public static final int back_chevron = 2130837517;

        public static final int back_nor = 2130837518;

        public static final int back_sel = 2130837519;

        public static final int bg_address = 2130837520;

        public static final int bg_address_check = 2130837521;

        public static final int bg_cashier = 2130837522;

        public static final int bg_confirm = 2130837523;

        public static final int bg_delete = 2130837524;

        public static final int bg_index_notice = 2130837525;

        public static final int bg_login = 2130837526;

        public static final int bg_login1 = 2130837527;

        public static final int bg_mode = 2130837528;

        public static final int bg_number = 2130837529;

        public static final int bg_order = 2130837530;

        public static final int bg_pass = 2130837531;

        public static final int bg_password = 2130837532;

        public static final int bg_password1 = 2130837533;

        public static final int bg_phone = 2130837534;

        public static final int bg_photo = 2130837535;

        public static final int bg_qq = 2130837536;

        public static final int bg_title = 2130837537;

        public static final int bg_zero = 2130837538;

        public static final int bluetooth_pos_normal = 2130837539;

        public static final int bluetooth_pos_sel = 2130837540;

        public static final int btn_arrow_go_gray = 2130837541;

        public static final int btn_back = 2130837542;

        public static final int btn_main_close = 2130837543;

        public static final int btn_topline_disable = 2130837544;

        public static final int btn_topline_normal = 2130837545;

        public static final int btn_topline_pressed = 2130837546;

        public static final int btn_topline_selector = 2130837547;

        public static final int cashier = 2130837548;

        public static final int cashier_dialog_left_arrow = 2130837549;

        public static final int cashier_icon_del = 2130837550;

        public static final int check_nor = 2130837551;

        public static final int check_sel = 2130837552;

        public static final int check_selector = 2130837553;

        public static final int code_normal = 2130837554;

        public static final int code_sel = 2130837555;

        public static final int consumption_ailpay_icon = 2130837556;

        public static final int consumption_wechat_icon = 2130837557;

        public static final int credit_img = 2130837558;

        public static final int customer = 2130837559;

        public static final int data_photograph_icon = 2130837560;

        public static final int delivery_del = 2130837561;

        public static final int delivery_edit = 2130837562;

        public static final int delivery_tick_selected = 2130837563;

        public static final int delivery_tick_unsel = 2130837564;

        public static final int details_of_withdrawals1_img = 2130837565;

        public static final int details_of_withdrawals_img = 2130837566;

        public static final int dial_small = 2130837567;

        public static final int dialog_loading = 2130837568;

        public static final int dialog_loading_img = 2130837569;

        public static final int dot_focused = 2130837570;

        public static final int dot_normal = 2130837571;

        public static final int edition = 2130837572;

        public static final int equipment_bluetooth_big = 2130837573;

        public static final int equipment_bluetooth_small = 2130837574;

        public static final int forward = 2130837575;

        public static final int hollow_ture = 2130837576;

        public static final int home_balance_icon = 2130837577;

        public static final int home_card_icon = 2130837578;

        public static final int home_dd_icon = 2130837579;

        public static final int home_idai_icon = 2130837580;

        public static final int home_loan_icon = 2130837581;

        public static final int home_profit_icon = 2130837582;

        public static final int home_qr_icon = 2130837583;

        public static final int home_receivables_icon = 2130837584;

        public static final int home_sel = 2130837585;

        public static final int home_unsel = 2130837586;

        public static final int home_vip_icon = 2130837587;

        public static final int ic_launcher = 2130837588;

        public static final int icon = 2130837589;

        public static final int keyboard_del_click = 2130837590;

        public static final int keyboard_del_normal = 2130837591;

        public static final int keyboard_number_click = 2130837592;

        public static final int keyboard_number_normal = 2130837593;

        public static final int keyboard_number_payment_click = 2130837594;

        public static final int keyboard_number_payment_normal = 2130837595;

        public static final int keyboard_number_payment_unclick = 2130837596;

        public static final int keyboard_zero_click = 2130837597;

        public static final int keyboard_zero_normal = 2130837598;

        public static final int la1 = 2130837599;

        public static final int la2 = 2130837600;

        public static final int la3 = 2130837601;

        public static final int la4 = 2130837602;

        public static final int lakala_about_call_btn = 2130837603;

        public static final int lakala_about_call_btn_down = 2130837604;

        public static final int lakala_about_call_button_selector = 2130837605;

        public static final int lakala_about_line = 2130837606;

        public static final int lakala_arrow = 2130837607;

        public static final int lakala_back_nor = 2130837608;

        public static final int lakala_back_sel = 2130837609;

        public static final int lakala_bank_icon_empty = 2130837610;

        public static final int lakala_bg_box_black = 2130837611;

        public static final int lakala_bg_box_nomarl_black = 2130837612;

        public static final int lakala_bg_box_normal = 2130837613;

        public static final int lakala_bg_button_blue = 2130837614;

        public static final int lakala_bg_button_blue_sel = 2130837615;

        public static final int lakala_bg_conrners_gray = 2130837616;

        public static final int lakala_bg_corner_blue_shape = 2130837617;

        public static final int lakala_bg_corner_deepgray_shape = 2130837618;

        public static final int lakala_bg_cornner_white = 2130837619;

        public static final int lakala_bg_deepgray_blue_selector = 2130837620;

        public static final int lakala_bg_dialog_frame = 2130837621;

        public static final int lakala_bg_input = 2130837622;

        public static final int lakala_bg_layout = 2130837623;

        public static final int lakala_bg_processbar = 2130837624;

        public static final int lakala_bg_qgd = 2130837625;

        public static final int lakala_bg_radio_selector = 2130837626;

        public static final int lakala_bg_setting_gray_white_selector = 2130837627;

        public static final int lakala_bg_white2gray = 2130837628;

        public static final int lakala_bill_border = 2130837629;

        public static final int lakala_blue_bg = 2130838000;

        public static final int lakala_blue_button_nor = 2130838001;

        public static final int lakala_btn_backspace_default = 2130837630;

        public static final int lakala_btn_backspace_down = 2130837631;

        public static final int lakala_btn_backspace_selector = 2130837632;

        public static final int lakala_btn_bottom_corners_blue_bg_shape = 2130837633;

        public static final int lakala_btn_bottom_corners_blue_gray_selector = 2130837634;

        public static final int lakala_btn_bottom_corners_gray_bg_shape = 2130837635;

        public static final int lakala_btn_caculate_blue_gray_selector = 2130837636;

        public static final int lakala_btn_caculate_blue_shape = 2130837637;

        public static final int lakala_btn_caculate_gray_blue_selector = 2130837638;

        public static final int lakala_btn_caculate_gray_shape = 2130837639;

        public static final int lakala_btn_confirm_default = 2130837640;

        public static final int lakala_btn_confirm_down = 2130837641;

        public static final int lakala_btn_confirm_selector = 2130837642;

        public static final int lakala_btn_contact = 2130837643;

        public static final int lakala_btn_img_acctount_info_arrow_selector = 2130837644;

        public static final int lakala_btn_scancode = 2130837645;

        public static final int lakala_btn_topline_selector = 2130837646;

        public static final int lakala_btn_upload_idcard_back_default = 2130837647;

        public static final int lakala_btn_upload_idcard_back_down = 2130837648;

        public static final int lakala_btn_upload_idcard_back_selector = 2130837649;

        public static final int lakala_btn_upload_idcard_face_default = 2130837650;

        public static final int lakala_btn_upload_idcard_face_down = 2130837651;

        public static final int lakala_btn_upload_idcard_face_selector = 2130837652;

        public static final int lakala_btn_white_gray_text_selector = 2130837653;

        public static final int lakala_btn_with_topline_text_selector = 2130837654;

        public static final int lakala_cashier_common_item_selector = 2130837655;

        public static final int lakala_check = 2130837656;

        public static final int lakala_check_button_selector = 2130837657;

        public static final int lakala_check_fee = 2130837658;

        public static final int lakala_check_fee_down = 2130837659;

        public static final int lakala_check_nor = 2130837660;

        public static final int lakala_check_sel = 2130837661;

        public static final int lakala_check_selector = 2130837662;

        public static final int lakala_close = 2130837663;

        public static final int lakala_collect_nor = 2130837664;

        public static final int lakala_collect_sel = 2130837665;

        public static final int lakala_common_button_selector = 2130837666;

        public static final int lakala_connect = 2130837667;

        public static final int lakala_corner_item_gray = 2130837668;

        public static final int lakala_cre_nor = 2130837669;

        public static final int lakala_cre_sel = 2130837670;

        public static final int lakala_deepgray_bg = 2130838002;

        public static final int lakala_disable_btn_bg = 2130837671;

        public static final int lakala_divide_line = 2130837672;

        public static final int lakala_divider_white = 2130837673;

        public static final int lakala_dividing_lines = 2130837674;

        public static final int lakala_edit_delete_selector = 2130837675;

        public static final int lakala_fail = 2130837676;

        public static final int lakala_fee_selector = 2130837677;

        public static final int lakala_gray_bg = 2130838003;

        public static final int lakala_gray_setting = 2130838004;

        public static final int lakala_icon = 2130837678;

        public static final int lakala_icon_0 = 2130837679;

        public static final int lakala_icon_1 = 2130837680;

        public static final int lakala_icon_2 = 2130837681;

        public static final int lakala_icon_3 = 2130837682;

        public static final int lakala_icon_4 = 2130837683;

        public static final int lakala_icon_5 = 2130837684;

        public static final int lakala_icon_6 = 2130837685;

        public static final int lakala_icon_7 = 2130837686;

        public static final int lakala_icon_8 = 2130837687;

        public static final int lakala_icon_9 = 2130837688;

        public static final int lakala_icon_backpace = 2130837689;

        public static final int lakala_icon_decimal_point = 2130837690;

        public static final int lakala_icon_dialog_close = 2130837691;

        public static final int lakala_icon_division = 2130837692;

        public static final int lakala_icon_equal_sign = 2130837693;

        public static final int lakala_icon_fail = 2130837694;

        public static final int lakala_icon_inputpw = 2130837695;

        public static final int lakala_icon_lkllogo = 2130837696;

        public static final int lakala_icon_minus = 2130837697;

        public static final int lakala_icon_multiply = 2130837698;

        public static final int lakala_icon_plus = 2130837699;

        public static final int lakala_icon_query = 2130837700;

        public static final int lakala_icon_setting_arrow_default = 2130837701;

        public static final int lakala_icon_setting_arrow_down = 2130837702;

        public static final int lakala_icon_success = 2130837703;

        public static final int lakala_icon_username = 2130837704;

        public static final int lakala_icon_wechat = 2130837705;

        public static final int lakala_icon_weibo = 2130837706;

        public static final int lakala_icon_x = 2130837707;

        public static final int lakala_input_pin = 2130837708;

        public static final int lakala_inquiry_nor = 2130837709;

        public static final int lakala_inquiry_sel = 2130837710;

        public static final int lakala_item_selected_bg = 2130837711;

        public static final int lakala_key_0 = 2130837712;

        public static final int lakala_key_00 = 2130837713;

        public static final int lakala_key_00_disable = 2130837714;

        public static final int lakala_key_00_down = 2130837715;

        public static final int lakala_key_00_selector = 2130837716;

        public static final int lakala_key_0_down = 2130837717;

        public static final int lakala_key_0_selector = 2130837718;

        public static final int lakala_key_1 = 2130837719;

        public static final int lakala_key_1_down = 2130837720;

        public static final int lakala_key_1_selector = 2130837721;

        public static final int lakala_key_2 = 2130837722;

        public static final int lakala_key_2_down = 2130837723;

        public static final int lakala_key_2_selector = 2130837724;

        public static final int lakala_key_3 = 2130837725;

        public static final int lakala_key_3_down = 2130837726;

        public static final int lakala_key_3_selector = 2130837727;

        public static final int lakala_key_4 = 2130837728;

        public static final int lakala_key_4_down = 2130837729;

        public static final int lakala_key_4_selector = 2130837730;

        public static final int lakala_key_5 = 2130837731;

        public static final int lakala_key_5_down = 2130837732;

        public static final int lakala_key_5_selector = 2130837733;

        public static final int lakala_key_6 = 2130837734;

        public static final int lakala_key_6_down = 2130837735;

        public static final int lakala_key_6_selector = 2130837736;

        public static final int lakala_key_7 = 2130837737;

        public static final int lakala_key_7_down = 2130837738;

        public static final int lakala_key_7_selector = 2130837739;

        public static final int lakala_key_8 = 2130837740;

        public static final int lakala_key_8_down = 2130837741;

        public static final int lakala_key_8_selector = 2130837742;

        public static final int lakala_key_9 = 2130837743;

        public static final int lakala_key_9_down = 2130837744;

        public static final int lakala_key_9_selector = 2130837745;

        public static final int lakala_key_clear = 2130837746;

        public static final int lakala_key_clear_down = 2130837747;

        public static final int lakala_key_clear_selector = 2130837748;

        public static final int lakala_key_comma = 2130837749;

        public static final int lakala_key_comma_disable = 2130837750;

        public static final int lakala_key_comma_down = 2130837751;

        public static final int lakala_key_comma_selector = 2130837752;

        public static final int lakala_key_del = 2130837753;

        public static final int lakala_key_del_down = 2130837754;

        public static final int lakala_key_del_selector = 2130837755;

        public static final int lakala_key_done = 2130837756;

        public static final int lakala_key_done_down = 2130837757;

        public static final int lakala_key_done_selector = 2130837758;

        public static final int lakala_key_h = 2130837759;

        public static final int lakala_key_h_down = 2130837760;

        public static final int lakala_key_h_selector = 2130837761;

        public static final int lakala_key_hide = 2130837762;

        public static final int lakala_key_hide_down = 2130837763;

        public static final int lakala_key_hide_selector = 2130837764;

        public static final int lakala_keyboard_comfirm_normal = 2130837765;

        public static final int lakala_keyboard_comfirm_selected = 2130837766;

        public static final int lakala_l_right_arrow = 2130837767;

        public static final int lakala_list_corner_round_bottom_normal = 2130837768;

        public static final int lakala_list_corner_round_bottom_pressed = 2130837769;

        public static final int lakala_list_corner_round_bottom_selector = 2130837770;

        public static final int lakala_list_corner_round_center_normal = 2130837771;

        public static final int lakala_list_corner_round_center_pressed = 2130837772;

        public static final int lakala_list_corner_round_center_selector = 2130837773;

        public static final int lakala_list_corner_round_normal = 2130837774;

        public static final int lakala_list_corner_round_pressed = 2130837775;

        public static final int lakala_list_corner_round_selector = 2130837776;

        public static final int lakala_list_corner_round_top_normal = 2130837777;

        public static final int lakala_list_corner_round_top_pressed = 2130837778;

        public static final int lakala_list_corner_round_top_selector = 2130837779;

        public static final int lakala_list_item_no_normal_bg_selector = 2130837780;

        public static final int lakala_list_selector = 2130837781;

        public static final int lakala_logo = 2130837782;

        public static final int lakala_mall_nor = 2130837783;

        public static final int lakala_mall_sel = 2130837784;

        public static final int lakala_map_switch_icon = 2130837785;

        public static final int lakala_mob_nor = 2130837786;

        public static final int lakala_mob_sel = 2130837787;

        public static final int lakala_mobbank_nor = 2130837788;

        public static final int lakala_mobbank_sel = 2130837789;

        public static final int lakala_mobcoll_nor = 2130837790;

        public static final int lakala_mobcoll_sel = 2130837791;

        public static final int lakala_nav_bar = 2130837792;

        public static final int lakala_no_record = 2130837793;

        public static final int lakala_ok = 2130837794;

        public static final int lakala_pic_arrow_progress = 2130837795;

        public static final int lakala_pic_baidu = 2130837796;

        public static final int lakala_pic_processnot = 2130837797;

        public static final int lakala_pic_processok = 2130837798;

        public static final int lakala_pic_scanframe = 2130837799;

        public static final int lakala_pic_scanline = 2130837800;

        public static final int lakala_pic_weixin = 2130837801;

        public static final int lakala_pic_yinlian = 2130837802;

        public static final int lakala_pic_zhifubao = 2130837803;

        public static final int lakala_progress_bar = 2130837804;

        public static final int lakala_progress_bar_bg = 2130837805;

        public static final int lakala_progress_bar_download = 2130837806;

        public static final int lakala_pull_down_arrow = 2130837807;

        public static final int lakala_radio_button_selected = 2130837808;

        public static final int lakala_radio_button_selector = 2130837809;

        public static final int lakala_radio_button_unselect = 2130837810;

        public static final int lakala_recharge_bg = 2130837811;

        public static final int lakala_recharge_bg_down = 2130837812;

        public static final int lakala_recharge_left_bg = 2130837813;

        public static final int lakala_recharge_left_bg_down = 2130837814;

        public static final int lakala_recharge_middle_bg = 2130837815;

        public static final int lakala_recharge_middle_bg_down = 2130837816;

        public static final int lakala_recharge_normal = 2130837817;

        public static final int lakala_recharge_right_bg = 2130837818;

        public static final int lakala_recharge_right_bg_down = 2130837819;

        public static final int lakala_revoke_nor = 2130837820;

        public static final int lakala_revoke_sel = 2130837821;

        public static final int lakala_right_arrow = 2130837822;

        public static final int lakala_right_arrow_skb = 2130837823;

        public static final int lakala_selector_checkbox_cancel = 2130837824;

        public static final int lakala_selector_main_balance_query = 2130837825;

        public static final int lakala_selector_main_credit = 2130837826;

        public static final int lakala_selector_main_mall = 2130837827;

        public static final int lakala_selector_main_mobile = 2130837828;

        public static final int lakala_selector_main_mobile_bank = 2130837829;

        public static final int lakala_selector_main_mobile_shoukuan = 2130837830;

        public static final int lakala_selector_main_radio = 2130837831;

        public static final int lakala_selector_main_revoke = 2130837832;

        public static final int lakala_selector_main_set_manage = 2130837833;

        public static final int lakala_selector_main_setting = 2130837834;

        public static final int lakala_selector_main_shoukuan = 2130837835;

        public static final int lakala_selector_main_trade_query = 2130837836;

        public static final int lakala_selector_main_trans = 2130837837;

        public static final int lakala_set_manage_nor = 2130837838;

        public static final int lakala_set_manage_sel = 2130837839;

        public static final int lakala_setting_nor = 2130837840;

        public static final int lakala_setting_sel = 2130837841;

        public static final int lakala_shoudan_xiugai_selector = 2130837842;

        public static final int lakala_skb_logo = 2130837843;

        public static final int lakala_success = 2130837844;

        public static final int lakala_swipe_both = 2130837845;

        public static final int lakala_swipe_msc = 2130837846;

        public static final int lakala_tab_2way_left_normal = 2130837847;

        public static final int lakala_tab_2way_left_selected = 2130837848;

        public static final int lakala_tab_2way_right_normal = 2130837849;

        public static final int lakala_tab_2way_right_selected = 2130837850;

        public static final int lakala_text_bg = 2130837851;

        public static final int lakala_text_green_blue_selector = 2130837852;

        public static final int lakala_top_back_normal_selector = 2130837853;

        public static final int lakala_top_xiugai_normal = 2130837854;

        public static final int lakala_top_xiugai_selected = 2130837855;

        public static final int lakala_trading_nor = 2130837856;

        public static final int lakala_trading_sel = 2130837857;

        public static final int lakala_trans_nor = 2130837858;

        public static final int lakala_trans_sel = 2130837859;

        public static final int lakala_u11_line = 2130837860;

        public static final int lakala_ui_input_box = 2130837861;

        public static final int lakala_ui_input_middle = 2130837862;

        public static final int lakala_ui_pw_is_set = 2130837863;

        public static final int lakala_white = 2130838005;

        public static final int liveness_success = 2130837864;

        public static final int loading_bg = 2130837865;

        public static final int loan = 2130837866;

        public static final int logo = 2130837867;

        public static final int main_btn = 2130837868;

        public static final int main_text = 2130837869;

        public static final int mainpop2 = 2130837870;

        public static final int mark_fail = 2130837871;

        public static final int mark_success = 2130837872;

        public static final int member_365_icon = 2130837873;

        public static final int member_bg_img = 2130837874;

        public static final int member_security_icon = 2130837875;

        public static final int member_unionpay_certification_icon = 2130837876;

        public static final int merchant_sel = 2130837877;

        public static final int merchant_unsel = 2130837878;

        public static final int mine_sel = 2130837879;

        public static final int mine_unsel = 2130837880;

        public static final int mpos_sel = 2130837881;

        public static final int mposs_normal = 2130837882;

        public static final int my_address = 2130837883;

        public static final int my_analysis_order = 2130837884;

        public static final int my_card = 2130837885;

        public static final int my_contact = 2130837886;

        public static final int my_data = 2130837887;

        public static final int my_equipment = 2130837888;

        public static final int my_equipment_order = 2130837889;

        public static final int my_grade = 2130837890;

        public static final int my_hotline = 2130837891;

        public static final int my_message = 2130837892;

        public static final int my_pay_order = 2130837893;

        public static final int next_day_not_open = 2130837894;

        public static final int next_day_open = 2130837895;

        public static final int not_open_icon = 2130837896;

        public static final int notice_detail = 2130837897;

        public static final int off_password = 2130837898;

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

        public static final int on_password = 2130837944;

        public static final int open_icon = 2130837945;

        public static final int order_address = 2130837946;

        public static final int page_back = 2130837947;

        public static final int payment_ali_icon = 2130837948;

        public static final int payment_jd_icon = 2130837949;

        public static final int payment_not_selected__icon = 2130837950;

        public static final int payment_selected_icon = 2130837951;

        public static final int payment_unpay_icon = 2130837952;

        public static final int payment_wechat_icon = 2130837953;

        public static final int phone = 2130837954;

        public static final int photo_img_1 = 2130837955;

        public static final int photo_img_2 = 2130837956;

        public static final int photo_img_3 = 2130837957;

        public static final int pic_arrow_down = 2130837958;

        public static final int pic_arrow_left = 2130837959;

        public static final int pic_connect_skb = 2130837960;

        public static final int pic_ins_card = 2130837961;

        public static final int pic_logo_lkl = 2130837962;

        public static final int pos_icon = 2130837963;

        public static final int pos_img = 2130837964;

        public static final int qq = 2130837965;

        public static final int qq1 = 2130837966;

        public static final int qr_wechat = 2130837967;

        public static final int qrcode_background = 2130837968;

        public static final int r_cashier = 2130837969;

        public static final int red_dot_img = 2130837970;

        public static final int reduce_icon_non_point = 2130837971;

        public static final int reduce_icon_point = 2130837972;

        public static final int see_icon_sign = 2130837973;

        public static final int selector_bgabanner_point = 2130837974;

        public static final int share_button = 2130837975;

        public static final int sk_icon01 = 2130837976;

        public static final int sk_icon02 = 2130837977;

        public static final int sl = 2130837978;

        public static final int solid_false = 2130837979;

        public static final int solid_ture = 2130837980;

        public static final int start_page750x1334 = 2130837981;

        public static final int start_up_logo = 2130837982;

        public static final int ticket = 2130837983;

        public static final int today_not_open = 2130837984;

        public static final int today_open = 2130837985;

        public static final int unpay_normal = 2130837986;

        public static final int unpay_sel = 2130837987;

        public static final int unsee_icon_sign = 2130837988;

        public static final int upay_icon = 2130837989;

        public static final int upgrade_sel = 2130837990;

        public static final int upgrade_unsel = 2130837991;

        public static final int upgrade_unwallet = 2130837992;

        public static final int upgrade_wallet = 2130837993;

        public static final int using_tutorials = 2130837994;

        public static final int vip_icon = 2130837995;

        public static final int welcome = 2130837996;

        public static final int wheel_bg = 2130837997;

        public static final int wheel_val = 2130837998;

        public static final int xlistview_arrow = 2130837999;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230732;

        public static final int activity_vertical_margin = 2131230734;

        public static final int lakala_big_text_size = 2131230720;

        public static final int lakala_btn_text_size = 2131230721;

        public static final int lakala_cell_heigh = 2131230722;

        public static final int lakala_cell_margin_left = 2131230723;

        public static final int lakala_cell_margin_top = 2131230724;

        public static final int lakala_cell_text_size = 2131230725;

        public static final int lakala_cell_width = 2131230726;

        public static final int lakala_eightdip = 2131230735;

        public static final int lakala_fivedip = 2131230736;

        public static final int lakala_hundp = 2131230737;

        public static final int lakala_list_item_text_size = 2131230738;

        public static final int lakala_list_padding = 2131230739;

        public static final int lakala_medium_text_size = 2131230727;

        public static final int lakala_merchant_edit_hint_size = 2131230728;

        public static final int lakala_seventydip = 2131230740;

        public static final int lakala_shadow_width = 2131230741;

        public static final int lakala_sixtyfivedip = 2131230742;

        public static final int lakala_slidingmenu_offset = 2131230743;

        public static final int lakala_small_text_size = 2131230729;

        public static final int lakala_tendip = 2131230744;

        public static final int lakala_thirtydip = 2131230745;

        public static final int lakala_twentydp = 2131230746;

        public static final int lakala_week_left_margin = 2131230730;

        public static final int lakala_week_top_margin = 2131230731;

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

        public static final int sixteen = 2131230788;
    }

    public static final class color {
        public static final int blue = 2131427328;

        public static final int btn_with_topline_text_selector = 2131427435;

        public static final int cl_color_cancel_item = 2131427329;

        public static final int cl_color_item = 2131427330;

        public static final int colorAccent = 2131427331;

        public static final int colorPrimary = 2131427332;

        public static final int colorPrimaryDark = 2131427333;

        public static final int color_r_cashier = 2131427334;

        public static final int color_text_normal = 2131427335;

        public static final int color_text_selected = 2131427336;

        public static final int gray = 2131427337;

        public static final int lakala_about_us_blue = 2131427338;

        public static final int lakala_autocolor = 2131427339;

        public static final int lakala_background_color = 2131427340;

        public static final int lakala_black = 2131427341;

        public static final int lakala_blth_back_ground = 2131427342;

        public static final int lakala_blth_gray = 2131427343;

        public static final int lakala_blth_green = 2131427344;

        public static final int lakala_blue = 2131427345;

        public static final int lakala_blue2 = 2131427346;

        public static final int lakala_blue4 = 2131427347;

        public static final int lakala_blue_btn = 2131427348;

        public static final int lakala_blue_button_nor = 2131427349;

        public static final int lakala_blue_main_color = 2131427350;

        public static final int lakala_box = 2131427351;

        public static final int lakala_btn_white_gray_text_selector = 2131427436;

        public static final int lakala_btn_with_topline_text_selector = 2131427437;

        public static final int lakala_cal_drak = 2131427352;

        public static final int lakala_cal_gray = 2131427353;

        public static final int lakala_cal_seperator = 2131427354;

        public static final int lakala_checkedbianlitehuiitem = 2131427355;

        public static final int lakala_chenckeditem = 2131427356;

        public static final int lakala_chenckedstyle = 2131427357;

        public static final int lakala_common_BEC3CF = 2131427358;

        public static final int lakala_common_btn_2A80B9 = 2131427359;

        public static final int lakala_common_btn_34495E = 2131427360;

        public static final int lakala_common_btn_3598DC = 2131427361;

        public static final int lakala_common_font_808B8D = 2131427362;

        public static final int lakala_common_font_97A7A7 = 2131427363;

        public static final int lakala_common_font_ECFOF1 = 2131427364;

        public static final int lakala_common_notify_background = 2131427365;

        public static final int lakala_common_root_background = 2131427366;

        public static final int lakala_common_subitem_background = 2131427367;

        public static final int lakala_dark_green = 2131427368;

        public static final int lakala_deep_green = 2131427369;

        public static final int lakala_deepgray = 2131427370;

        public static final int lakala_dimGray = 2131427371;

        public static final int lakala_dimdimgray = 2131427372;

        public static final int lakala_font_gray = 2131427373;

        public static final int lakala_gray = 2131427374;

        public static final int lakala_gray_main1 = 2131427375;

        public static final int lakala_gray_main_darker = 2131427376;

        public static final int lakala_green_blue = 2131427377;

        public static final int lakala_guangFa_bank_Prompt_infor = 2131427378;

        public static final int lakala_hint_blue = 2131427379;

        public static final int lakala_huandai = 2131427380;

        public static final int lakala_huandai_history_title_color = 2131427381;

        public static final int lakala_keyboard_background = 2131427382;

        public static final int lakala_l_box = 2131427383;

        public static final int lakala_l_gray = 2131427384;

        public static final int lakala_light = 2131427385;

        public static final int lakala_light_blue = 2131427386;

        public static final int lakala_light_yellow = 2131427387;

        public static final int lakala_main_color = 2131427388;

        public static final int lakala_navigation_bar_main_color = 2131427389;

        public static final int lakala_orange = 2131427390;

        public static final int lakala_orange_tv_medium = 2131427391;

        public static final int lakala_possible_result_points = 2131427392;

        public static final int lakala_priceRed = 2131427393;

        public static final int lakala_red = 2131427394;

        public static final int lakala_reditem = 2131427395;

        public static final int lakala_result_image_border = 2131427396;

        public static final int lakala_result_points = 2131427397;

        public static final int lakala_result_view = 2131427398;

        public static final int lakala_shoudan_blue = 2131427399;

        public static final int lakala_shoudan_dark_blue = 2131427400;

        public static final int lakala_shoudan_gray = 2131427401;

        public static final int lakala_text_black_white_selector = 2131427438;

        public static final int lakala_text_blue_back_selector = 2131427439;

        public static final int lakala_text_blue_gray_selector = 2131427440;

        public static final int lakala_text_blue_white_rg_selector = 2131427441;

        public static final int lakala_text_blue_white_selector = 2131427442;

        public static final int lakala_text_white_blue_selector = 2131427443;

        public static final int lakala_transparence = 2131427402;

        public static final int lakala_transparent_background = 2131427403;

        public static final int lakala_transparent_bg_dialog = 2131427404;

        public static final int lakala_trueblack = 2131427405;

        public static final int lakala_unchenckedstyle = 2131427406;

        public static final int lakala_viewfinder_frame = 2131427407;

        public static final int lakala_viewfinder_laser = 2131427408;

        public static final int lakala_viewfinder_mask = 2131427409;

        public static final int lakala_w_wallet_cash = 2131427410;

        public static final int lakala_w_wallet_payBanRecord_green = 2131427411;

        public static final int lakala_white = 2131427412;

        public static final int lakala_yellow = 2131427413;

        public static final int lakala_yellow2 = 2131427414;

        public static final int lakala_yingpiao_webview_bg = 2131427415;

        public static final int light_gray = 2131427416;

        public static final int normal_color_cancel_item = 2131427417;

        public static final int normal_color_item = 2131427418;

        public static final int notice_state = 2131427419;

        public static final int notice_state2 = 2131427420;

        public static final int cytalin_camera_bright_foreground_disabled_holo_dark = 2131427421;

        public static final int cytalin_camera_bright_foreground_holo_dark = 2131427422;

        public static final int cytalin_camera_face_detect_fail = 2131427423;

        public static final int cytalin_camera_face_detect_start = 2131427424;

        public static final int cytalin_camera_face_detect_success = 2131427425;

        public static final int cytalin_camera_gray = 2131427426;

        public static final int cytalin_camera_popup_background = 2131427427;

        public static final int cytalin_camera_popup_title_color = 2131427428;

        public static final int cytalin_camera_primary_text = 2131427444;

        public static final int orange = 2131427429;

        public static final int province_line_border = 2131427430;

        public static final int real = 2131427431;

        public static final int red = 2131427432;

        public static final int title_color = 2131427433;

        public static final int white = 2131427434;
    }

    public static final class attr {
        public static final int btn_text = 2130771981;

        public static final int btn_text_color = 2130771983;

        public static final int btn_text_size = 2130771985;

        public static final int horizontalSpace = 2130771980;

        public static final int line_color = 2130771982;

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

        public static final int points_container_background = 2130771977;

        public static final int points_position = 2130771976;

        public static final int points_visibility = 2130771975;

        public static final int view_bg = 2130771984;
    }

    public static final class array {
        public static final int lakala_protocal_menu = 2131361792;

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

    public static final class anim {
        public static final int dialog_enter = 2131034112;

        public static final int dialog_exit = 2131034113;

        public static final int cytalin_camera_count_down_exit = 2131034114;

        public static final int push_bottom_in = 2131034115;

        public static final int push_bottom_in2 = 2131034116;

        public static final int push_bottom_out = 2131034117;
    }
}
