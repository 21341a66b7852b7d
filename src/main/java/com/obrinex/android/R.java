package com.obrinex.android;

public final class R {

  private R() {}

  public static final class anim {
    private anim() {}

    public static final int start_iv_inside = 0x7f01003c;

    public static final int start_iv_outside = 0x7f01003d;
  }

  public static final class attr {
    private attr() {}

    public static final int angle = 0x7f030033;

    public static final int arrowCenter = 0x7f03003c;

    public static final int arrowHeight = 0x7f03003e;

    public static final int arrowLocation = 0x7f03003f;

    public static final int arrowPosition = 0x7f030040;

    public static final int arrowWidth = 0x7f030042;

    public static final int bubbleColor = 0x7f03009c;

    public static final int diffuse_color = 0x7f03017f;

    public static final int diffuse_coreColor = 0x7f030180;

    public static final int diffuse_coreImage = 0x7f030181;

    public static final int diffuse_coreRadius = 0x7f030182;

    public static final int diffuse_maxWidth = 0x7f030183;

    public static final int diffuse_speed = 0x7f030184;

    public static final int diffuse_width = 0x7f030185;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f050028;

    public static final int c1 = 0x7f050035;

    public static final int c2 = 0x7f050036;

    public static final int c_tv_1 = 0x7f050037;

    public static final int c_tv_white = 0x7f050038;

    public static final int color_text_1 = 0x7f050042;

    public static final int color_text_10 = 0x7f050043;

    public static final int color_text_11 = 0x7f050044;

    public static final int color_text_2 = 0x7f050045;

    public static final int color_text_3 = 0x7f050046;

    public static final int color_text_4 = 0x7f050047;

    public static final int color_text_5 = 0x7f050048;

    public static final int color_text_6 = 0x7f050049;

    public static final int color_text_7 = 0x7f05004a;

    public static final int color_text_8 = 0x7f05004b;

    public static final int color_text_9 = 0x7f05004c;

    public static final int color_text_title = 0x7f05004f;

    public static final int color_text_title_white = 0x7f050050;

    public static final int color_theme_1 = 0x7f050051;

    public static final int color_theme_2 = 0x7f050052;

    public static final int color_theme_bg = 0x7f050053;

    public static final int divider = 0x7f050089;

    public static final int divider2 = 0x7f05008a;

    public static final int divider3 = 0x7f05008b;

    public static final int purple_200 = 0x7f0502d0;

    public static final int purple_500 = 0x7f0502d1;

    public static final int purple_700 = 0x7f0502d2;

    public static final int selector_home_protect = 0x7f0502da;

    public static final int selector_login_email = 0x7f0502db;

    public static final int selector_main_bottom_tv = 0x7f0502dc;

    public static final int selector_withdraw_text = 0x7f0502dd;

    public static final int teal_200 = 0x7f0502e4;

    public static final int teal_700 = 0x7f0502e5;

    public static final int white = 0x7f0502e8;

    public static final int white40 = 0x7f0502e9;

    public static final int white60 = 0x7f0502ea;

    public static final int white80 = 0x7f0502eb;

    public static final int white90 = 0x7f0502ec;
  }

  public static final class dimen {
    private dimen() {}

    public static final int banner_height = 0x7f060052;

    public static final int bottom_nav_high = 0x7f060053;

    public static final int common_margin = 0x7f06005a;

    public static final int common_margin_14 = 0x7f06005b;

    public static final int dimen_14dp = 0x7f060095;

    public static final int dimen_16dp = 0x7f060096;

    public static final int dp_10 = 0x7f060099;

    public static final int dp_14 = 0x7f06009a;

    public static final int dp_20 = 0x7f06009b;

    public static final int dp_24 = 0x7f06009c;

    public static final int et_height = 0x7f06009f;

    public static final int home_start_btn = 0x7f0600aa;

    public static final int horizontal_item_space = 0x7f0600ab;

    public static final int indicator_height = 0x7f0600ac;

    public static final int status_bar_height = 0x7f0602d7;

    public static final int title_bar_height = 0x7f0602dc;

    public static final int vertical_item_space = 0x7f0602e5;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_add_time = 0x7f07008f;

    public static final int bg_item_vip_top = 0x7f070090;

    public static final int bg_line_search = 0x7f070091;

    public static final int bg_main_bottom = 0x7f070092;

    public static final int bg_mine_top = 0x7f070093;

    public static final int common_bg = 0x7f0700b8;

    public static final int ic_launcher_background = 0x7f0700fe;

    public static final int ic_launcher_foreground = 0x7f0700ff;

    public static final int selector_btn_short_bg = 0x7f0701e4;

    public static final int selector_home_iv = 0x7f0701e5;

    public static final int selector_main_home = 0x7f0701e6;

    public static final int selector_main_mine = 0x7f0701e7;

    public static final int selector_main_vip = 0x7f0701e8;

    public static final int selector_protect = 0x7f0701e9;

    public static final int selector_rb = 0x7f0701ea;

    public static final int selector_start_switch = 0x7f0701eb;

    public static final int selector_vip_item = 0x7f0701ec;

    public static final int shape_ad_bg = 0x7f0701ee;

    public static final int shape_agent_data = 0x7f0701ef;

    public static final int shape_bg_120_12 = 0x7f0701f0;

    public static final int shape_bg_2 = 0x7f0701f1;

    public static final int shape_bg_234_12 = 0x7f0701f2;

    public static final int shape_bg_30_12 = 0x7f0701f3;

    public static final int shape_bg_btn_green = 0x7f0701f4;

    public static final int shape_bg_half_30_12 = 0x7f0701f5;

    public static final int shape_bg_half_green_12 = 0x7f0701f6;

    public static final int shape_bg_half_white_12 = 0x7f0701f7;

    public static final int shape_black_btn = 0x7f0701f8;

    public static final int shape_btn = 0x7f0701f9;

    public static final int shape_btn_l_red = 0x7f0701fa;

    public static final int shape_btn_yellow = 0x7f0701fb;

    public static final int shape_chat_et = 0x7f0701fd;

    public static final int shape_circle = 0x7f0701fe;

    public static final int shape_circle_big = 0x7f0701ff;

    public static final int shape_et = 0x7f070200;

    public static final int shape_et_cursor = 0x7f070201;

    public static final int shape_line_bg = 0x7f070202;

    public static final int shape_mem_buy = 0x7f070204;

    public static final int shape_mem_buy_btn = 0x7f070205;

    public static final int shape_msg_item_bg = 0x7f070206;

    public static final int shape_pop_bg = 0x7f070207;

    public static final int shape_qr_bg = 0x7f070208;

    public static final int shape_vip_hint = 0x7f07020a;

    public static final int shape_vip_privilege = 0x7f07020b;

    public static final int shape_voucher = 0x7f07020c;

    public static final int shape_white_bg = 0x7f07020d;

    public static final int shape_white_border = 0x7f07020e;

    public static final int simple_splitter = 0x7f070210;

    public static final int switch_ios_over_selector = 0x7f070219;

    public static final int switch_ios_thumb = 0x7f07021a;

    public static final int switch_ios_thumb_checked = 0x7f07021b;

    public static final int switch_ios_track_off = 0x7f07021c;

    public static final int switch_ios_track_on = 0x7f07021d;

    public static final int switch_ios_track_selector = 0x7f07021e;

    public static final int toast_error_bg = 0x7f07022b;

    public static final int toast_success_bg = 0x7f07022c;
  }

  public static final class id {
    private id() {}

    public static final int action_more = 0x7f08004e;

    public static final int banner = 0x7f080067;

    public static final int bivPic = 0x7f080070;

    public static final int bottom = 0x7f080072;

    public static final int btn_ok = 0x7f080083;

    public static final int btn_zone = 0x7f080084;

    public static final int cb_status = 0x7f08008d;

    public static final int chronometer = 0x7f08009a;

    public static final int coin_count_text = 0x7f0800a1;

    public static final int edit_text = 0x7f0800d9;

    public static final int et_aff = 0x7f0800e1;

    public static final int et_bank = 0x7f0800e2;

    public static final int et_card_cvc = 0x7f0800e3;

    public static final int et_card_expired = 0x7f0800e4;

    public static final int et_card_num = 0x7f0800e5;

    public static final int et_code = 0x7f0800e6;

    public static final int et_email = 0x7f0800e7;

    public static final int et_family_name = 0x7f0800e8;

    public static final int et_first_name = 0x7f0800e9;

    public static final int et_money = 0x7f0800eb;

    public static final int et_name = 0x7f0800ec;

    public static final int et_pd = 0x7f0800ed;

    public static final int et_pd_again = 0x7f0800ee;

    public static final int et_search = 0x7f0800ef;

    public static final int et_user = 0x7f0800f0;

    public static final int fake_status_bar = 0x7f0800f5;

    public static final int fl_main = 0x7f080101;

    public static final int game_title = 0x7f08010b;

    public static final int h5_content = 0x7f080115;

    public static final int image_choice = 0x7f080124;

    public static final int image_empty = 0x7f080125;

    public static final int image_thumb = 0x7f080126;

    public static final int include_title = 0x7f08012b;

    public static final int iv_back = 0x7f08013a;

    public static final int iv_check = 0x7f08013b;

    public static final int iv_close = 0x7f08013c;

    public static final int iv_country = 0x7f08013d;

    public static final int iv_country2 = 0x7f08013e;

    public static final int iv_del = 0x7f08013f;

    public static final int iv_flag = 0x7f080140;

    public static final int iv_img = 0x7f080142;

    public static final int iv_lock = 0x7f080143;

    public static final int iv_qrcode = 0x7f080147;

    public static final int iv_qrcode_root = 0x7f080148;

    public static final int iv_scan = 0x7f080149;

    public static final int iv_sel = 0x7f08014a;

    public static final int iv_setting = 0x7f08014b;

    public static final int iv_status = 0x7f08014c;

    public static final int iv_top = 0x7f08014d;

    public static final int iv_type = 0x7f08014e;

    public static final int iv_vip = 0x7f08014f;

    public static final int layout_title = 0x7f080154;

    public static final int left = 0x7f080155;

    public static final int linear_empty_root = 0x7f08015c;

    public static final int ll_1 = 0x7f080160;

    public static final int ll_2 = 0x7f080161;

    public static final int ll_3 = 0x7f080162;

    public static final int ll_bottom = 0x7f080163;

    public static final int ll_btn = 0x7f080164;

    public static final int ll_free_line = 0x7f080165;

    public static final int ll_info = 0x7f080166;

    public static final int ll_item = 0x7f080167;

    public static final int ll_line = 0x7f080168;

    public static final int ll_money = 0x7f080169;

    public static final int ll_top = 0x7f08016b;

    public static final int magic_indicator = 0x7f080176;

    public static final int privacy_settings = 0x7f0801e7;

    public static final int rb_en = 0x7f0801fd;

    public static final int rb_zh = 0x7f0801fe;

    public static final int rb_zh_tw = 0x7f0801ff;

    public static final int refresh = 0x7f080203;

    public static final int retry_button = 0x7f080204;

    public static final int rg = 0x7f080206;

    public static final int right = 0x7f080207;

    public static final int rl_circle = 0x7f08020b;

    public static final int rl_code = 0x7f08020c;

    public static final int rl_code_root = 0x7f08020d;

    public static final int rl_start = 0x7f08020e;

    public static final int rl_top = 0x7f080210;

    public static final int root = 0x7f080211;

    public static final int root_view = 0x7f080214;

    public static final int rv_list = 0x7f080218;

    public static final int rv_list_btn = 0x7f080219;

    public static final int rv_list_free = 0x7f08021a;

    public static final int rv_more_list = 0x7f08021b;

    public static final int rv_privilege_list = 0x7f08021c;

    public static final int scan_zxing = 0x7f080221;

    public static final int show_video_button = 0x7f08024b;

    public static final int srl_more_content = 0x7f080265;

    public static final int status_bar = 0x7f08026e;

    public static final int switch_net = 0x7f080276;

    public static final int text_error = 0x7f08028e;

    public static final int text_left_text = 0x7f080292;

    public static final int text_reset = 0x7f080294;

    public static final int text_time_me = 0x7f080295;

    public static final int text_title = 0x7f080296;

    public static final int timer = 0x7f08029e;

    public static final int title_more = 0x7f0802a4;

    public static final int title_more_image = 0x7f0802a5;

    public static final int toolbar_back = 0x7f0802a8;

    public static final int toolbar_title = 0x7f0802a9;

    public static final int top = 0x7f0802aa;

    public static final int tv_1 = 0x7f0802ba;

    public static final int tv_10 = 0x7f0802bb;

    public static final int tv_2 = 0x7f0802bc;

    public static final int tv_3 = 0x7f0802bd;

    public static final int tv_4 = 0x7f0802be;

    public static final int tv_5 = 0x7f0802bf;

    public static final int tv_6 = 0x7f0802c0;

    public static final int tv_7 = 0x7f0802c1;

    public static final int tv_8 = 0x7f0802c2;

    public static final int tv_9 = 0x7f0802c3;

    public static final int tv_account = 0x7f0802c4;

    public static final int tv_account_id = 0x7f0802c5;

    public static final int tv_aff = 0x7f0802c6;

    public static final int tv_agent = 0x7f0802c7;

    public static final int tv_amount = 0x7f0802c8;

    public static final int tv_balance = 0x7f0802ca;

    public static final int tv_btn = 0x7f0802cb;

    public static final int tv_btn2 = 0x7f0802cc;

    public static final int tv_buy = 0x7f0802cd;

    public static final int tv_cancel = 0x7f0802ce;

    public static final int tv_code = 0x7f0802cf;

    public static final int tv_content = 0x7f0802d1;

    public static final int tv_copy = 0x7f0802d2;

    public static final int tv_country = 0x7f0802d3;

    public static final int tv_desc = 0x7f0802d7;

    public static final int tv_detail = 0x7f0802d8;

    public static final int tv_device = 0x7f0802d9;

    public static final int tv_done = 0x7f0802da;

    public static final int tv_email = 0x7f0802dc;

    public static final int tv_email_add = 0x7f0802dd;

    public static final int tv_exdate = 0x7f0802de;

    public static final int tv_expired = 0x7f0802df;

    public static final int tv_forget = 0x7f0802e1;

    public static final int tv_google = 0x7f0802e2;

    public static final int tv_hint = 0x7f0802e3;

    public static final int tv_income = 0x7f0802e5;

    public static final int tv_income_month = 0x7f0802e6;

    public static final int tv_income_today = 0x7f0802e7;

    public static final int tv_info = 0x7f0802e8;

    public static final int tv_language = 0x7f0802e9;

    public static final int tv_line = 0x7f0802ea;

    public static final int tv_location = 0x7f0802eb;

    public static final int tv_lock = 0x7f0802ec;

    public static final int tv_login = 0x7f0802ed;

    public static final int tv_logout = 0x7f0802ee;

    public static final int tv_main_home = 0x7f0802ef;

    public static final int tv_main_mine = 0x7f0802f0;

    public static final int tv_main_vip = 0x7f0802f1;

    public static final int tv_money = 0x7f0802f3;

    public static final int tv_money_month = 0x7f0802f4;

    public static final int tv_money_today = 0x7f0802f5;

    public static final int tv_month = 0x7f0802f6;

    public static final int tv_msg = 0x7f0802f7;

    public static final int tv_msg_type = 0x7f0802f8;

    public static final int tv_name = 0x7f0802f9;

    public static final int tv_order = 0x7f0802fa;

    public static final int tv_price = 0x7f0802fc;

    public static final int tv_privilege = 0x7f0802fd;

    public static final int tv_project = 0x7f0802fe;

    public static final int tv_reg = 0x7f080300;

    public static final int tv_reward = 0x7f080301;

    public static final int tv_rule = 0x7f080302;

    public static final int tv_save = 0x7f080303;

    public static final int tv_share_month = 0x7f080305;

    public static final int tv_share_today = 0x7f080306;

    public static final int tv_start = 0x7f080307;

    public static final int tv_status = 0x7f080308;

    public static final int tv_subscribe = 0x7f080309;

    public static final int tv_tag1 = 0x7f08030a;

    public static final int tv_terminate = 0x7f08030b;

    public static final int tv_text = 0x7f08030c;

    public static final int tv_time = 0x7f08030d;

    public static final int tv_time_1 = 0x7f08030e;

    public static final int tv_title = 0x7f08030f;

    public static final int tv_type = 0x7f080311;

    public static final int tv_user_agent_num = 0x7f080313;

    public static final int tv_user_num = 0x7f080314;

    public static final int tv_user_paid_num = 0x7f080315;

    public static final int tv_version = 0x7f080316;

    public static final int tv_vip_time = 0x7f080317;

    public static final int view_1 = 0x7f080322;

    public static final int viewpager = 0x7f080329;

    public static final int wave_view = 0x7f08032d;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_account_setting = 0x7f0b002d;

    public static final int activity_agent = 0x7f0b002e;

    public static final int activity_agent_data = 0x7f0b002f;

    public static final int activity_authorize = 0x7f0b0030;

    public static final int activity_bank_card = 0x7f0b0031;

    public static final int activity_feedback = 0x7f0b0032;

    public static final int activity_home = 0x7f0b0033;

    public static final int activity_language = 0x7f0b0034;

    public static final int activity_launch = 0x7f0b0035;

    public static final int activity_ledger = 0x7f0b0036;

    public static final int activity_login = 0x7f0b0037;

    public static final int activity_main = 0x7f0b0038;

    public static final int activity_main_2 = 0x7f0b0039;

    public static final int activity_mem_hint = 0x7f0b003a;

    public static final int activity_mem_recharge_list = 0x7f0b003b;

    public static final int activity_msg_center = 0x7f0b003c;

    public static final int activity_my_device = 0x7f0b003d;

    public static final int activity_recharge_list = 0x7f0b003e;

    public static final int activity_register = 0x7f0b003f;

    public static final int activity_rest_pd = 0x7f0b0040;

    public static final int activity_scan = 0x7f0b0041;

    public static final int activity_setting = 0x7f0b0042;

    public static final int activity_share = 0x7f0b0043;

    public static final int activity_visa = 0x7f0b0044;

    public static final int activity_voucher = 0x7f0b0045;

    public static final int activity_webview = 0x7f0b0046;

    public static final int activity_withdraw = 0x7f0b0047;

    public static final int activity_withdraw_list = 0x7f0b0048;

    public static final int fragment_home = 0x7f0b005f;

    public static final int fragment_line = 0x7f0b0060;

    public static final int fragment_mem_vip = 0x7f0b0061;

    public static final int fragment_member = 0x7f0b0062;

    public static final int fragment_member_v2 = 0x7f0b0063;

    public static final int fragment_mine = 0x7f0b0064;

    public static final int fragment_vip_timeout = 0x7f0b0065;

    public static final int fragment_voucher = 0x7f0b0066;

    public static final int item_bank_card = 0x7f0b0067;

    public static final int item_ledger = 0x7f0b0068;

    public static final int item_line = 0x7f0b0069;

    public static final int item_member = 0x7f0b006a;

    public static final int item_member_privilege = 0x7f0b006b;

    public static final int item_msg_list = 0x7f0b006c;

    public static final int item_my_device = 0x7f0b006d;

    public static final int item_payway = 0x7f0b006e;

    public static final int item_recharge = 0x7f0b006f;

    public static final int item_recharge_record = 0x7f0b0070;

    public static final int item_recive_img_msg = 0x7f0b0071;

    public static final int item_recive_text_msg = 0x7f0b0072;

    public static final int item_send_img_msg = 0x7f0b0073;

    public static final int item_send_text_msg = 0x7f0b0074;

    public static final int item_vip_timeout_1 = 0x7f0b0075;

    public static final int item_vip_timeout_2 = 0x7f0b0076;

    public static final int item_voucher_list = 0x7f0b0077;

    public static final int item_withdraw_list = 0x7f0b0078;

    public static final int layout_h5_error = 0x7f0b007a;

    public static final int layout_title = 0x7f0b007b;

    public static final int layout_title_white = 0x7f0b007c;

    public static final int pop_active = 0x7f0b00c2;

    public static final int pop_add_bank_card = 0x7f0b00c3;

    public static final int pop_delete_acc = 0x7f0b00c4;

    public static final int pop_delete_confirm = 0x7f0b00c5;

    public static final int pop_et = 0x7f0b00c6;

    public static final int pop_input_voucher = 0x7f0b00c7;

    public static final int pop_line = 0x7f0b00c8;

    public static final int pop_line2 = 0x7f0b00c9;

    public static final int pop_mem_hint = 0x7f0b00ca;

    public static final int pop_mem_sub = 0x7f0b00cb;

    public static final int pop_notice = 0x7f0b00cc;

    public static final int pop_payway = 0x7f0b00cd;

    public static final int pop_tips = 0x7f0b00ce;

    public static final int pop_vip_timeout = 0x7f0b00cf;

    public static final int toast_error = 0x7f0b00ec;

    public static final int toast_success = 0x7f0b00ed;
  }

  public static final class menu {
    private menu() {}

    public static final int action_menu = 0x7f0d0000;

    public static final int popup_menu = 0x7f0d0001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int agent_rule_1 = 0x7f0e0000;

    public static final int agent_rule_2 = 0x7f0e0001;

    public static final int bg_agent_withdraw_top = 0x7f0e0002;

    public static final int bg_btn_l = 0x7f0e0003;

    public static final int bg_btn_l_2 = 0x7f0e0004;

    public static final int bg_btn_l_red = 0x7f0e0005;

    public static final int bg_btn_share = 0x7f0e0006;

    public static final int bg_btn_short_1 = 0x7f0e0007;

    public static final int bg_btn_short_2 = 0x7f0e0008;

    public static final int bg_btn_short_3 = 0x7f0e0009;

    public static final int bg_btn_short_4 = 0x7f0e000a;

    public static final int bg_home_btn = 0x7f0e000b;

    public static final int bg_item_vip_top1 = 0x7f0e000c;

    public static final int bg_item_vip_top2 = 0x7f0e000d;

    public static final int bg_mine_vip_bar = 0x7f0e000e;

    public static final int bg_reg_top = 0x7f0e000f;

    public static final int bg_share_code = 0x7f0e0010;

    public static final int bg_share_top = 0x7f0e0011;

    public static final int bg_vip_bar = 0x7f0e0013;

    public static final int bg_vip_btn = 0x7f0e0014;

    public static final int bg_vip_item = 0x7f0e0015;

    public static final int bg_vip_item_1 = 0x7f0e0016;

    public static final int ic_launcher = 0x7f0e0017;

    public static final int icon_agent_1 = 0x7f0e0018;

    public static final int icon_agent_2 = 0x7f0e0019;

    public static final int icon_agent_3 = 0x7f0e001a;

    public static final int icon_agent_btn_1 = 0x7f0e001b;

    public static final int icon_agent_btn_2 = 0x7f0e001c;

    public static final int icon_agent_withdraw_ok = 0x7f0e001d;

    public static final int icon_arrow_down = 0x7f0e001e;

    public static final int icon_arrow_right = 0x7f0e001f;

    public static final int icon_back = 0x7f0e0020;

    public static final int icon_back_white = 0x7f0e0021;

    public static final int icon_delete = 0x7f0e0022;

    public static final int icon_device_android = 0x7f0e0023;

    public static final int icon_device_ios = 0x7f0e0024;

    public static final int icon_device_mac = 0x7f0e0025;

    public static final int icon_device_tv = 0x7f0e0026;

    public static final int icon_device_win = 0x7f0e0027;

    public static final int icon_google = 0x7f0e0028;

    public static final int icon_home_pause = 0x7f0e0029;

    public static final int icon_home_start = 0x7f0e002a;

    public static final int icon_home_top = 0x7f0e002b;

    public static final int icon_home_vip = 0x7f0e002c;

    public static final int icon_line_lock = 0x7f0e002d;

    public static final int icon_line_search = 0x7f0e002e;

    public static final int icon_line_sign_1 = 0x7f0e002f;

    public static final int icon_line_sign_2 = 0x7f0e0030;

    public static final int icon_line_sign_3 = 0x7f0e0031;

    public static final int icon_line_sign_4 = 0x7f0e0032;

    public static final int icon_live_active_close = 0x7f0e0033;

    public static final int icon_login_auth = 0x7f0e0034;

    public static final int icon_main_home = 0x7f0e0035;

    public static final int icon_main_home_1 = 0x7f0e0036;

    public static final int icon_main_mine = 0x7f0e0037;

    public static final int icon_main_mine_1 = 0x7f0e0038;

    public static final int icon_main_vip = 0x7f0e0039;

    public static final int icon_main_vip_1 = 0x7f0e003a;

    public static final int icon_mem_hint = 0x7f0e003b;

    public static final int icon_mine_agreement = 0x7f0e003c;

    public static final int icon_mine_code = 0x7f0e003d;

    public static final int icon_mine_cs = 0x7f0e003e;

    public static final int icon_mine_device = 0x7f0e003f;

    public static final int icon_mine_email = 0x7f0e0040;

    public static final int icon_mine_language = 0x7f0e0041;

    public static final int icon_mine_msg = 0x7f0e0042;

    public static final int icon_mine_scan = 0x7f0e0043;

    public static final int icon_mine_setting = 0x7f0e0044;

    public static final int icon_mine_share = 0x7f0e0045;

    public static final int icon_mine_version = 0x7f0e0046;

    public static final int icon_mine_vip_sub = 0x7f0e0047;

    public static final int icon_msg_pic = 0x7f0e0048;

    public static final int icon_msg_send = 0x7f0e0049;

    public static final int icon_my_agent = 0x7f0e004a;

    public static final int icon_protect = 0x7f0e004b;

    public static final int icon_protect_ = 0x7f0e004c;

    public static final int icon_qr_scanline = 0x7f0e004d;

    public static final int icon_rb = 0x7f0e004e;

    public static final int icon_rb_1 = 0x7f0e004f;

    public static final int icon_record = 0x7f0e0050;

    public static final int icon_share_name = 0x7f0e0051;

    public static final int icon_start_anim = 0x7f0e0052;

    public static final int icon_start_anim_2 = 0x7f0e0053;

    public static final int icon_start_btn = 0x7f0e0054;

    public static final int icon_start_switch_1 = 0x7f0e0055;

    public static final int icon_start_switch_2 = 0x7f0e0056;

    public static final int icon_t_error = 0x7f0e0057;

    public static final int icon_t_success = 0x7f0e0058;

    public static final int icon_tag = 0x7f0e0059;

    public static final int icon_version = 0x7f0e005a;

    public static final int icon_vip_0 = 0x7f0e005b;

    public static final int icon_vip_1 = 0x7f0e005c;

    public static final int icon_vip_2 = 0x7f0e005d;

    public static final int icon_vip_3 = 0x7f0e005e;

    public static final int icon_vip_subscribe = 0x7f0e005f;

    public static final int icon_vip_warn = 0x7f0e0060;

    public static final int lanuch_image = 0x7f0e0061;
  }

  public static final class raw {
    private raw() {}

    public static final int config = 0x7f100000;

    public static final int ipmask = 0x7f100001;
  }

  public static final class string {
    private string() {}

    public static final int acc_cur_email = 0x7f11001b;

    public static final int acc_del = 0x7f11001c;

    public static final int acc_del_hint = 0x7f11001d;

    public static final int acc_del_hint2 = 0x7f11001e;

    public static final int again_exit = 0x7f11001f;

    public static final int agent = 0x7f110020;

    public static final int agent_account = 0x7f110021;

    public static final int agent_account_add = 0x7f110022;

    public static final int agent_account_card = 0x7f110023;

    public static final int agent_account_type = 0x7f110024;

    public static final int agent_amount = 0x7f110025;

    public static final int agent_balance = 0x7f110026;

    public static final int agent_can_withdraw = 0x7f110027;

    public static final int agent_data = 0x7f110028;

    public static final int agent_desc = 0x7f110029;

    public static final int agent_income = 0x7f11002a;

    public static final int agent_income_1 = 0x7f11002b;

    public static final int agent_income_10 = 0x7f11002c;

    public static final int agent_income_2 = 0x7f11002d;

    public static final int agent_income_3 = 0x7f11002e;

    public static final int agent_income_4 = 0x7f11002f;

    public static final int agent_income_5 = 0x7f110030;

    public static final int agent_income_6 = 0x7f110031;

    public static final int agent_income_7 = 0x7f110032;

    public static final int agent_income_8 = 0x7f110033;

    public static final int agent_income_9 = 0x7f110034;

    public static final int agent_info = 0x7f110035;

    public static final int agent_level = 0x7f110036;

    public static final int agent_level_hint = 0x7f110037;

    public static final int agent_money = 0x7f110038;

    public static final int agent_op = 0x7f110039;

    public static final int agent_op_desc = 0x7f11003a;

    public static final int agent_rule = 0x7f11003b;

    public static final int agent_share = 0x7f11003c;

    public static final int agent_status = 0x7f11003d;

    public static final int agent_time = 0x7f11003e;

    public static final int agent_total = 0x7f11003f;

    public static final int agent_total1 = 0x7f110040;

    public static final int agent_unit = 0x7f110041;

    public static final int agent_withdraw = 0x7f110042;

    public static final int agent_withdraw_amount = 0x7f110043;

    public static final int agent_withdraw_confirm = 0x7f110044;

    public static final int agreement_cancel = 0x7f110060;

    public static final int agreement_confirm = 0x7f110061;

    public static final int app_name = 0x7f110063;

    public static final int bank_add_card = 0x7f110065;

    public static final int bank_card = 0x7f110066;

    public static final int bank_card_list = 0x7f110067;

    public static final int bank_name = 0x7f110068;

    public static final int bank_user = 0x7f110069;

    public static final int btn_cancel = 0x7f110075;

    public static final int check_version = 0x7f110079;

    public static final int cur_line = 0x7f11008e;

    public static final int data_1 = 0x7f11008f;

    public static final int data_10 = 0x7f110090;

    public static final int data_2 = 0x7f110091;

    public static final int data_3 = 0x7f110092;

    public static final int data_4 = 0x7f110093;

    public static final int data_5 = 0x7f110094;

    public static final int data_6 = 0x7f110095;

    public static final int data_7 = 0x7f110096;

    public static final int data_8 = 0x7f110097;

    public static final int data_9 = 0x7f110098;

    public static final int del_confirm = 0x7f110099;

    public static final int del_confirm_hint1 = 0x7f11009a;

    public static final int dis_connect_again = 0x7f11009b;

    public static final int done = 0x7f11009c;

    public static final int email_status_1 = 0x7f11009d;

    public static final int email_status_2 = 0x7f11009e;

    public static final int emnail_get_code = 0x7f11009f;

    public static final int err_invalid_url = 0x7f1100a1;

    public static final int ex_time_out = 0x7f1100a7;

    public static final int ex_time_out_1 = 0x7f1100a8;

    public static final int ex_time_way = 0x7f1100a9;

    public static final int get_it = 0x7f1100b0;

    public static final int hello_blank_fragment = 0x7f1100b1;

    public static final int home = 0x7f1100b3;

    public static final int home_choose = 0x7f1100b4;

    public static final int home_click_start = 0x7f1100b5;

    public static final int home_pause = 0x7f1100b6;

    public static final int home_start = 0x7f1100b7;

    public static final int home_status_connected = 0x7f1100b8;

    public static final int home_status_connecting = 0x7f1100b9;

    public static final int home_status_unconnect = 0x7f1100ba;

    public static final int home_toast_err = 0x7f1100bb;

    public static final int home_toast_err_1 = 0x7f1100bc;

    public static final int home_toast_success = 0x7f1100bd;

    public static final int line = 0x7f1100c4;

    public static final int line_test = 0x7f1100c5;

    public static final int login = 0x7f1100c6;

    public static final int login_auth = 0x7f1100c7;

    public static final int login_cancel = 0x7f1100c8;

    public static final int login_forget = 0x7f1100c9;

    public static final int login_gmail = 0x7f1100ca;

    public static final int login_hint_1 = 0x7f1100cb;

    public static final int login_hint_2 = 0x7f1100cc;

    public static final int login_no_account = 0x7f1100cd;

    public static final int login_other_way = 0x7f1100ce;

    public static final int login_sign_up = 0x7f1100cf;

    public static final int login_signout = 0x7f1100d0;

    public static final int mem_acc = 0x7f1100f2;

    public static final int mem_buy = 0x7f1100f3;

    public static final int mem_buy2 = 0x7f1100f4;

    public static final int mem_buy3 = 0x7f1100f5;

    public static final int mem_card_confirm = 0x7f1100f6;

    public static final int mem_card_cvc = 0x7f1100f7;

    public static final int mem_card_expired = 0x7f1100f8;

    public static final int mem_card_num = 0x7f1100f9;

    public static final int mem_email = 0x7f1100fa;

    public static final int mem_family_name = 0x7f1100fb;

    public static final int mem_first_name = 0x7f1100fc;

    public static final int mem_hint_1 = 0x7f1100fd;

    public static final int mem_hint_2 = 0x7f1100fe;

    public static final int mem_hint_3 = 0x7f1100ff;

    public static final int mem_hint_4 = 0x7f110100;

    public static final int mem_hint_5 = 0x7f110101;

    public static final int mem_hint_6 = 0x7f110102;

    public static final int mem_hint_7 = 0x7f110103;

    public static final int mem_info = 0x7f110104;

    public static final int mem_open = 0x7f110105;

    public static final int mem_pay = 0x7f110106;

    public static final int mem_pay_status1 = 0x7f110107;

    public static final int mem_pay_status2 = 0x7f110108;

    public static final int mem_pay_status3 = 0x7f110109;

    public static final int mem_pay_status99 = 0x7f11010a;

    public static final int mem_pay_type = 0x7f11010b;

    public static final int mem_privilege = 0x7f11010c;

    public static final int mem_recharge = 0x7f11010d;

    public static final int mem_recharge_hint = 0x7f11010e;

    public static final int mem_recharge_submit = 0x7f11010f;

    public static final int mem_sub = 0x7f110110;

    public static final int mem_sub_desc = 0x7f110111;

    public static final int mem_subscribe = 0x7f110112;

    public static final int mem_title = 0x7f110113;

    public static final int mem_vip_privilege = 0x7f110114;

    public static final int mem_vip_privilege2 = 0x7f110115;

    public static final int mem_vip_status = 0x7f110116;

    public static final int mine = 0x7f110117;

    public static final int mine_title = 0x7f110118;

    public static final int msg_type_noti = 0x7f110119;

    public static final int msg_type_sys = 0x7f11011a;

    public static final int my_code = 0x7f110159;

    public static final int my_code_desc = 0x7f11015a;

    public static final int my_cs = 0x7f11015b;

    public static final int my_cs_desc = 0x7f11015c;

    public static final int my_device = 0x7f11015d;

    public static final int my_device_active = 0x7f11015e;

    public static final int my_device_logout = 0x7f11015f;

    public static final int my_device_status = 0x7f110160;

    public static final int my_device_terminate = 0x7f110161;

    public static final int my_device_terminate_all = 0x7f110162;

    public static final int my_device_type = 0x7f110163;

    public static final int my_email = 0x7f110164;

    public static final int my_function = 0x7f110165;

    public static final int my_language = 0x7f110166;

    public static final int my_msg = 0x7f110167;

    public static final int my_msg_desc = 0x7f110168;

    public static final int my_set = 0x7f110169;

    public static final int my_share = 0x7f11016a;

    public static final int my_share_desc = 0x7f11016b;

    public static final int my_this_device = 0x7f11016c;

    public static final int my_user_agreement = 0x7f11016d;

    public static final int my_version = 0x7f11016e;

    public static final int net_err_reason = 0x7f110172;

    public static final int orgi_price = 0x7f11017d;

    public static final int package_name = 0x7f11017e;

    public static final int protect_stats_1 = 0x7f110184;

    public static final int protect_stats_2 = 0x7f110185;

    public static final int qrcode_scan_hint = 0x7f1101d2;

    public static final int recharge_1 = 0x7f1101d3;

    public static final int recharge_2 = 0x7f1101d4;

    public static final int recharge_3 = 0x7f1101d5;

    public static final int recharge_4 = 0x7f1101d6;

    public static final int recharge_5 = 0x7f1101d7;

    public static final int recharge_6 = 0x7f1101d8;

    public static final int reg = 0x7f1101d9;

    public static final int reg_aff = 0x7f1101da;

    public static final int reg_email = 0x7f1101db;

    public static final int reg_email_code = 0x7f1101dc;

    public static final int reg_email_code_null = 0x7f1101dd;

    public static final int reg_email_null = 0x7f1101de;

    public static final int reg_get_code = 0x7f1101df;

    public static final int reg_hint = 0x7f1101e0;

    public static final int reg_login = 0x7f1101e1;

    public static final int reg_pd = 0x7f1101e2;

    public static final int reg_pd_agin = 0x7f1101e3;

    public static final int reg_pd_null = 0x7f1101e4;

    public static final int reg_rule = 0x7f1101e5;

    public static final int reg_rule_hint = 0x7f1101e6;

    public static final int reg_sign = 0x7f1101e7;

    public static final int reset_confirm = 0x7f1101e8;

    public static final int reset_new_pd = 0x7f1101e9;

    public static final int reset_new_pd_again = 0x7f1101ea;

    public static final int reset_password = 0x7f1101eb;

    public static final int say_sth = 0x7f1101f3;

    public static final int scan_failed = 0x7f1101f4;

    public static final int search_line = 0x7f1101f5;

    public static final int send = 0x7f1101fa;

    public static final int settings = 0x7f1101fb;

    public static final int share = 0x7f1101fc;

    public static final int share_code = 0x7f1101fd;

    public static final int share_copy_code = 0x7f1101fe;

    public static final int share_copy_success = 0x7f1101ff;

    public static final int share_failed = 0x7f110200;

    public static final int share_hint = 0x7f110201;

    public static final int share_save_code = 0x7f110202;

    public static final int share_success = 0x7f110203;

    public static final int special_line = 0x7f110206;

    public static final int sys_notice = 0x7f110219;

    public static final int terminate_all_devices = 0x7f11021a;

    public static final int terminate_devices = 0x7f11021b;

    public static final int tips = 0x7f11021c;

    public static final int user_date_not_exist = 0x7f11021d;

    public static final int v = 0x7f11021e;

    public static final int v_code_null = 0x7f11021f;

    public static final int v_date = 0x7f110220;

    public static final int v_exchange = 0x7f110221;

    public static final int v_input = 0x7f110222;

    public static final int v_time = 0x7f110223;

    public static final int vip = 0x7f110229;

    public static final int vip_add_time = 0x7f11022a;

    public static final int vip_ex_time = 0x7f11022b;

    public static final int vip_line = 0x7f11022c;

    public static final int vip_rights = 0x7f11022d;

    public static final int vip_rights1 = 0x7f11022e;

    public static final int vip_rights2 = 0x7f11022f;

    public static final int vip_rights3 = 0x7f110230;

    public static final int vip_section = 0x7f110231;

    public static final int vip_time_1 = 0x7f110232;

    public static final int vip_time_10 = 0x7f110233;

    public static final int vip_time_2 = 0x7f110234;

    public static final int vip_time_3 = 0x7f110235;

    public static final int vip_time_4 = 0x7f110236;

    public static final int vip_time_5 = 0x7f110237;

    public static final int vip_time_6 = 0x7f110238;

    public static final int vip_time_7 = 0x7f110239;

    public static final int vip_time_8 = 0x7f11023a;

    public static final int vip_time_9 = 0x7f11023b;

    public static final int vip_unlock = 0x7f11023c;

    public static final int vpn_connected_status = 0x7f11023d;

    public static final int vpn_disconnected_status = 0x7f11023e;

    public static final int vpn_info_protect = 0x7f11023f;

    public static final int vpn_location = 0x7f110240;

    public static final int vpn_pause = 0x7f110241;

    public static final int withdraw = 0x7f110243;

    public static final int withdraw_hint = 0x7f110244;

    public static final int withdraw_record = 0x7f110245;

    public static final int withdraw_status_1 = 0x7f110246;

    public static final int withdraw_status_2 = 0x7f110247;

    public static final int withdraw_status_3 = 0x7f110248;

    public static final int withdraw_success = 0x7f110249;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f120009;

    public static final int Theme_Maxima = 0x7f120273;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BubbleView = { 0x7f030033, 0x7f03003c, 0x7f03003e, 0x7f03003f, 0x7f030040,
        0x7f030042, 0x7f03009c };

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#angle}
     * attribute's value can be found in the {@link #BubbleView} array.
     *
     * @attr name com.obrinex.android:angle
     */
    public static final int BubbleView_angle = 0;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#arrowCenter}
     * attribute's value can be found in the {@link #BubbleView} array.
     *
     * @attr name com.obrinex.android:arrowCenter
     */
    public static final int BubbleView_arrowCenter = 1;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#arrowHeight}
     * attribute's value can be found in the {@link #BubbleView} array.
     *
     * @attr name com.obrinex.android:arrowHeight
     */
    public static final int BubbleView_arrowHeight = 2;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#arrowLocation}
     * attribute's value can be found in the {@link #BubbleView} array.
     *
     * @attr name com.obrinex.android:arrowLocation
     */
    public static final int BubbleView_arrowLocation = 3;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#arrowPosition}
     * attribute's value can be found in the {@link #BubbleView} array.
     *
     * @attr name com.obrinex.android:arrowPosition
     */
    public static final int BubbleView_arrowPosition = 4;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#arrowWidth}
     * attribute's value can be found in the {@link #BubbleView} array.
     *
     * @attr name com.obrinex.android:arrowWidth
     */
    public static final int BubbleView_arrowWidth = 5;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#bubbleColor}
     * attribute's value can be found in the {@link #BubbleView} array.
     *
     * @attr name com.obrinex.android:bubbleColor
     */
    public static final int BubbleView_bubbleColor = 6;

    public static final int[] DiffuseView = { 0x7f03017f, 0x7f030180, 0x7f030181, 0x7f030182, 0x7f030183,
        0x7f030184, 0x7f030185 };

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#diffuse_color}
     * attribute's value can be found in the {@link #DiffuseView} array.
     *
     * @attr name com.obrinex.android:diffuse_color
     */
    public static final int DiffuseView_diffuse_color = 0;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#diffuse_coreColor}
     * attribute's value can be found in the {@link #DiffuseView} array.
     *
     * @attr name com.obrinex.android:diffuse_coreColor
     */
    public static final int DiffuseView_diffuse_coreColor = 1;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#diffuse_coreImage}
     * attribute's value can be found in the {@link #DiffuseView} array.
     *
     * @attr name com.obrinex.android:diffuse_coreImage
     */
    public static final int DiffuseView_diffuse_coreImage = 2;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#diffuse_coreRadius}
     * attribute's value can be found in the {@link #DiffuseView} array.
     *
     * @attr name com.obrinex.android:diffuse_coreRadius
     */
    public static final int DiffuseView_diffuse_coreRadius = 3;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#diffuse_maxWidth}
     * attribute's value can be found in the {@link #DiffuseView} array.
     *
     * @attr name com.obrinex.android:diffuse_maxWidth
     */
    public static final int DiffuseView_diffuse_maxWidth = 4;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#diffuse_speed}
     * attribute's value can be found in the {@link #DiffuseView} array.
     *
     * @attr name com.obrinex.android:diffuse_speed
     */
    public static final int DiffuseView_diffuse_speed = 5;

    /**
     * <p>This symbol is the offset where the {@link com.obrinex.android.R.attr#diffuse_width}
     * attribute's value can be found in the {@link #DiffuseView} array.
     *
     * @attr name com.obrinex.android:diffuse_width
     */
    public static final int DiffuseView_diffuse_width = 6;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int network_security_config = 0x7f140004;
  }
}
