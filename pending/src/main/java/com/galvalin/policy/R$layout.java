/*
 * Maps each layout resource name to the fixed int ID that Android lookups such as
 * setContentView(int) or LayoutInflater.inflate(int, ...) take. All 456 constants share the high
 * half 0x7f0d, and their low halves count up from 0x0000 to 0x01c7 in name order with no gaps or
 * repeats. The class holds no state and has no methods: callers read the constants directly, and
 * the private constructor stops anyone from creating an instance.
 */
package com.galvalin.policy;

/**
 * Every field is static final and set from a constant expression, so Java copies its value into
 * each class that reads it at compile time. If a value here changes, any class built against the
 * old one keeps the stale number until it is rebuilt. The constants can also be used as switch
 * case labels.
 */
public final class R$layout {
  /**
   * This is index 0, the lowest ID. Names are ordered by character code, and '_' (0x5F) is below
   * every lowercase letter, so a name that starts with an underscore sorts before any name that
   * starts with a-z.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  public static final int _xpopup_attach_impl_list = 0x7f0d0001;

  public static final int _xpopup_attach_popup_view = 0x7f0d0002;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0003;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0004;

  public static final int _xpopup_center_impl_list = 0x7f0d0005;

  public static final int _xpopup_center_impl_loading = 0x7f0d0006;

  public static final int _xpopup_center_popup_view = 0x7f0d0007;

  public static final int _xpopup_divider = 0x7f0d0008;

  public static final int _xpopup_drawer_popup_view = 0x7f0d0009;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000a;

  /**
   * The _xpopup_ entries take 0x0000 through 0x000b, which is twelve IDs. The next name takes
   * 0x000c, so a layout inserted anywhere in this block would push every later ID up by one, and
   * each value below would have to change with it.
   */
  public static final int _xpopup_part_shadow_popup_view = 0x7f0d000b;

  /**
   * The abc_ block runs from 0x000c to 0x0027, 28 entries. Within it, abc_action_bar_title_item
   * comes before abc_action_bar_up_container because the first differing characters are 't' and
   * 'u', and 't' is lower.
   */
  public static final int abc_action_bar_title_item = 0x7f0d000c;

  public static final int abc_action_bar_up_container = 0x7f0d000d;

  public static final int abc_action_menu_item_layout = 0x7f0d000e;

  public static final int abc_action_menu_layout = 0x7f0d000f;

  public static final int abc_action_mode_bar = 0x7f0d0010;

  public static final int abc_action_mode_close_item_material = 0x7f0d0011;

  public static final int abc_activity_chooser_view = 0x7f0d0012;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0013;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0014;

  public static final int abc_alert_dialog_material = 0x7f0d0015;

  public static final int abc_alert_dialog_title_material = 0x7f0d0016;

  public static final int abc_cascading_menu_item_layout = 0x7f0d0017;

  public static final int abc_dialog_title_material = 0x7f0d0018;

  public static final int abc_expanded_menu_layout = 0x7f0d0019;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001a;

  public static final int abc_list_menu_item_icon = 0x7f0d001b;

  public static final int abc_list_menu_item_layout = 0x7f0d001c;

  public static final int abc_list_menu_item_radio = 0x7f0d001d;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d001e;

  public static final int abc_popup_menu_item_layout = 0x7f0d001f;

  public static final int abc_screen_content_include = 0x7f0d0020;

  public static final int abc_screen_simple = 0x7f0d0021;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0022;

  public static final int abc_screen_toolbar = 0x7f0d0023;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0024;

  public static final int abc_search_view = 0x7f0d0025;

  public static final int abc_select_dialog_material = 0x7f0d0026;

  public static final int abc_tooltip = 0x7f0d0027;

  /**
   * Low half 0x0028 is 40, which is the 12 _xpopup_ entries plus the 28 abc_ entries that sort
   * before it. Each ID's low half equals the number of names ahead of it, so this block starts at
   * index 40.
   */
  public static final int activity_aboutus = 0x7f0d0028;

  public static final int activity_add_bank_card = 0x7f0d0029;

  public static final int activity_add_car_policy_car_info = 0x7f0d002a;

  public static final int activity_add_car_policy_info = 0x7f0d002b;

  public static final int activity_add_customer = 0x7f0d002c;

  public static final int activity_add_family_report = 0x7f0d002d;

  /**
   * This entry follows activity_add_family_report (0x002d) because a name that is a strict prefix
   * of another sorts first. The trailing 2 makes it a separate layout with its own ID, 0x002e.
   */
  public static final int activity_add_family_report2 = 0x7f0d002e;

  public static final int activity_add_person_info = 0x7f0d002f;

  public static final int activity_add_policy = 0x7f0d0030;

  public static final int activity_add_visitrecord = 0x7f0d0031;

  public static final int activity_audio_play = 0x7f0d0032;

  public static final int activity_bank_card = 0x7f0d0033;

  public static final int activity_bd_helper = 0x7f0d0034;

  public static final int activity_binding_phone = 0x7f0d0035;

  public static final int activity_choose_city = 0x7f0d0036;

  public static final int activity_choose_company = 0x7f0d0037;

  public static final int activity_choose_company_side = 0x7f0d0038;

  public static final int activity_choose_company_when_scan = 0x7f0d0039;

  public static final int activity_choose_insurance_company = 0x7f0d003a;

  public static final int activity_container = 0x7f0d003b;

  public static final int activity_coupons = 0x7f0d003c;

  public static final int activity_cus_service = 0x7f0d003d;

  /**
   * activity_customer_details2 and activity_customer_info2 exist here only with the 2 suffix. A
   * lookup must use that exact name, and the IDs 0x003e and 0x003f stay consecutive.
   */
  public static final int activity_customer_details2 = 0x7f0d003e;

  public static final int activity_customer_info2 = 0x7f0d003f;

  public static final int activity_customer_list = 0x7f0d0040;

  public static final int activity_dh_play = 0x7f0d0041;

  public static final int activity_diy_page1 = 0x7f0d0042;

  public static final int activity_diy_page2 = 0x7f0d0043;

  public static final int activity_diy_page3 = 0x7f0d0044;

  public static final int activity_edit_bb_info = 0x7f0d0045;

  public static final int activity_edit_bb_info_scan = 0x7f0d0046;

  public static final int activity_edit_bd_info = 0x7f0d0047;

  public static final int activity_edit_bd_info_scan = 0x7f0d0048;

  public static final int activity_edit_car_policy_car = 0x7f0d0049;

  public static final int activity_edit_car_policy_info = 0x7f0d004a;

  public static final int activity_edit_pd_info = 0x7f0d004b;

  public static final int activity_edit_pd_info_scan = 0x7f0d004c;

  /**
   * activity_edit_sy_info2 (0x004d) comes before activity_edit_sy_info_scan (0x004e) because '2'
   * (0x32) is below '_' (0x5F). The other edit pairs, such as bb_info and bb_info_scan, sort the
   * bare name first because it is a prefix of the _scan name.
   */
  public static final int activity_edit_sy_info2 = 0x7f0d004d;

  public static final int activity_edit_sy_info_scan = 0x7f0d004e;

  public static final int activity_edit_tb_info = 0x7f0d004f;

  public static final int activity_edit_tb_info_scan = 0x7f0d0050;

  public static final int activity_excel_web = 0x7f0d0051;

  public static final int activity_family_details2 = 0x7f0d0052;

  public static final int activity_family_list2 = 0x7f0d0053;

  public static final int activity_family_member = 0x7f0d0054;

  public static final int activity_family_member_info = 0x7f0d0055;

  public static final int activity_family_report = 0x7f0d0056;

  public static final int activity_feed_back = 0x7f0d0057;

  public static final int activity_gallery_back_deal = 0x7f0d0058;

  public static final int activity_hb = 0x7f0d0059;

  public static final int activity_help_platform = 0x7f0d005a;

  public static final int activity_home2 = 0x7f0d005b;

  public static final int activity_image_picker = 0x7f0d005c;

  public static final int activity_income = 0x7f0d005d;

  public static final int activity_income_record = 0x7f0d005e;

  public static final int activity_interactive = 0x7f0d005f;

  public static final int activity_landscape_web = 0x7f0d0060;

  /**
   * activity_launch2 at 0x0061 and activity_login2 at 0x0063 sit two apart because activity_letter
   * (0x0062) falls between them: 'a' < 'e' < 'o' at the tenth character.
   */
  public static final int activity_launch2 = 0x7f0d0061;

  public static final int activity_letter = 0x7f0d0062;

  public static final int activity_login2 = 0x7f0d0063;

  public static final int activity_login_for_check = 0x7f0d0064;

  public static final int activity_my_tidy = 0x7f0d0065;

  public static final int activity_notice2 = 0x7f0d0066;

  public static final int activity_notice_details = 0x7f0d0067;

  public static final int activity_page4 = 0x7f0d0068;

  public static final int activity_paper_report = 0x7f0d0069;

  public static final int activity_pay = 0x7f0d006a;

  public static final int activity_perfect_information = 0x7f0d006b;

  public static final int activity_personal_info = 0x7f0d006c;

  public static final int activity_photo_view = 0x7f0d006d;

  public static final int activity_policy_and_insured = 0x7f0d006e;

  public static final int activity_policy_details = 0x7f0d006f;

  public static final int activity_policy_list2 = 0x7f0d0070;

  public static final int activity_portrait_web = 0x7f0d0071;

  public static final int activity_product_list = 0x7f0d0072;

  public static final int activity_question_web = 0x7f0d0073;

  public static final int activity_ranking2 = 0x7f0d0074;

  public static final int activity_realtime_scanning = 0x7f0d0075;

  public static final int activity_scan_results = 0x7f0d0076;

  public static final int activity_set_relationship = 0x7f0d0077;

  public static final int activity_share = 0x7f0d0078;

  public static final int activity_statistics = 0x7f0d0079;

  public static final int activity_strategy = 0x7f0d007a;

  public static final int activity_strategy_video = 0x7f0d007b;

  public static final int activity_strategy_web = 0x7f0d007c;

  public static final int activity_terms_details = 0x7f0d007d;

  public static final int activity_terms_file = 0x7f0d007e;

  public static final int activity_video_content = 0x7f0d007f;

  public static final int activity_vip = 0x7f0d0080;

  public static final int activity_visit_record = 0x7f0d0081;

  public static final int activity_web_page = 0x7f0d0082;

  public static final int activity_web_page2 = 0x7f0d0083;

  /**
   * This is the last activity_ name, at 0x0085 (133). The activity_ block holds 133 - 40 + 1 = 94
   * IDs.
   */
  public static final int activity_withdrawalhistory = 0x7f0d0084;

  public static final int activity_xmind = 0x7f0d0085;

  /**
   * The adapter_ block starts at 0x0086 (134) and ends at adapter_years_item, 0x00fd (253), for
   * 120 entries. It is the largest prefix group in the class.
   */
  public static final int adapter_addreport_foot = 0x7f0d0086;

  public static final int adapter_aigap_item = 0x7f0d0087;

  public static final int adapter_aiincome_item = 0x7f0d0088;

  public static final int adapter_aititle_item = 0x7f0d0089;

  public static final int adapter_ass_item = 0x7f0d008a;

  public static final int adapter_bankcard_item = 0x7f0d008b;

  public static final int adapter_bbperson_item = 0x7f0d008c;

  public static final int adapter_checkfamily_item = 0x7f0d008d;

  public static final int adapter_choose_item = 0x7f0d008e;

  /**
   * The three adapter_compamylist_ entries and the two item variants (0x008f-0x0093) come before
   * the adapter_companylist_ entries (0x0094-0x0095) because 'm' is below 'n'. The two spellings
   * name different layouts with different IDs, so the exact spelling used in a lookup decides
   * which view is inflated.
   */
  public static final int adapter_compamylist_footer = 0x7f0d008f;

  public static final int adapter_compamylist_header = 0x7f0d0090;

  public static final int adapter_compamylist_item = 0x7f0d0091;

  public static final int adapter_compamylist_item2 = 0x7f0d0092;

  public static final int adapter_compamylist_title = 0x7f0d0093;

  public static final int adapter_companylist_head = 0x7f0d0094;

  public static final int adapter_companylist_item = 0x7f0d0095;

  public static final int adapter_coupon_item = 0x7f0d0096;

  public static final int adapter_familycus_foot = 0x7f0d0097;

  public static final int adapter_familycus_head = 0x7f0d0098;

  public static final int adapter_familycus_item = 0x7f0d0099;

  public static final int adapter_filter_item = 0x7f0d009a;

  /**
   * adapter_fra1_item through adapter_fra6_item take 0x009b-0x009f with no fra5 entry. The IDs
   * still run without a gap, because IDs follow the names that exist, not the numbers in them.
   */
  public static final int adapter_fra1_item = 0x7f0d009b;

  public static final int adapter_fra2_item = 0x7f0d009c;

  public static final int adapter_fra3_item = 0x7f0d009d;

  public static final int adapter_fra4_item = 0x7f0d009e;

  public static final int adapter_fra6_item = 0x7f0d009f;

  public static final int adapter_iaperson_item = 0x7f0d00a0;

  public static final int adapter_id_head = 0x7f0d00a1;

  public static final int adapter_id_item = 0x7f0d00a2;

  public static final int adapter_iname_head = 0x7f0d00a3;

  public static final int adapter_iname_item = 0x7f0d00a4;

  public static final int adapter_incomerecord_item = 0x7f0d00a5;

  public static final int adapter_interactice_item = 0x7f0d00a6;

  public static final int adapter_memberplan_foot = 0x7f0d00a7;

  public static final int adapter_memberplan_head = 0x7f0d00a8;

  public static final int adapter_message_item = 0x7f0d00a9;

  public static final int adapter_newpersoninfo_foot = 0x7f0d00aa;

  public static final int adapter_newpolicy_foot = 0x7f0d00ab;

  public static final int adapter_newpolicy_head = 0x7f0d00ac;

  public static final int adapter_newpolicy_product_item = 0x7f0d00ad;

  public static final int adapter_othermessage_item = 0x7f0d00ae;

  public static final int adapter_policy_item = 0x7f0d00af;

  public static final int adapter_policyimg_item = 0x7f0d00b0;

  /**
   * The thirteen adapter_polycy_pcitem entries (0x00b1-0x00bd) sort by text, not by number:
   * pcitem10 (0x00b2) comes before pcitem2 (0x00b6), and pcitem9 is last. A suffix cannot be
   * turned into an ID by arithmetic on the first one.
   */
  public static final int adapter_polycy_pcitem = 0x7f0d00b1;

  public static final int adapter_polycy_pcitem10 = 0x7f0d00b2;

  public static final int adapter_polycy_pcitem11 = 0x7f0d00b3;

  public static final int adapter_polycy_pcitem12 = 0x7f0d00b4;

  public static final int adapter_polycy_pcitem13 = 0x7f0d00b5;

  public static final int adapter_polycy_pcitem2 = 0x7f0d00b6;

  public static final int adapter_polycy_pcitem3 = 0x7f0d00b7;

  public static final int adapter_polycy_pcitem4 = 0x7f0d00b8;

  public static final int adapter_polycy_pcitem5 = 0x7f0d00b9;

  public static final int adapter_polycy_pcitem6 = 0x7f0d00ba;

  public static final int adapter_polycy_pcitem7 = 0x7f0d00bb;

  public static final int adapter_polycy_pcitem8 = 0x7f0d00bc;

  public static final int adapter_polycy_pcitem9 = 0x7f0d00bd;

  /**
   * The adapter_polyscancy_pcitem set repeats the same thirteen suffixes in the same order. Each
   * one sits exactly 13 above its adapter_polycy_ counterpart, so pcitem2 is 0x00b6 there and
   * 0x00c3 here, a difference of 0x0d.
   */
  public static final int adapter_polyscancy_pcitem = 0x7f0d00be;

  public static final int adapter_polyscancy_pcitem10 = 0x7f0d00bf;

  public static final int adapter_polyscancy_pcitem11 = 0x7f0d00c0;

  public static final int adapter_polyscancy_pcitem12 = 0x7f0d00c1;

  public static final int adapter_polyscancy_pcitem13 = 0x7f0d00c2;

  public static final int adapter_polyscancy_pcitem2 = 0x7f0d00c3;

  public static final int adapter_polyscancy_pcitem3 = 0x7f0d00c4;

  public static final int adapter_polyscancy_pcitem4 = 0x7f0d00c5;

  public static final int adapter_polyscancy_pcitem5 = 0x7f0d00c6;

  public static final int adapter_polyscancy_pcitem6 = 0x7f0d00c7;

  public static final int adapter_polyscancy_pcitem7 = 0x7f0d00c8;

  public static final int adapter_polyscancy_pcitem8 = 0x7f0d00c9;

  public static final int adapter_polyscancy_pcitem9 = 0x7f0d00ca;

  public static final int adapter_position_item2 = 0x7f0d00cb;

  public static final int adapter_prt_item = 0x7f0d00cc;

  public static final int adapter_question_item = 0x7f0d00cd;

  public static final int adapter_rank_head = 0x7f0d00ce;

  public static final int adapter_rank_item = 0x7f0d00cf;

  public static final int adapter_recommended_foot = 0x7f0d00d0;

  public static final int adapter_recommended_head = 0x7f0d00d1;

  public static final int adapter_recommended_head2 = 0x7f0d00d2;

  public static final int adapter_recommended_head3 = 0x7f0d00d3;

  public static final int adapter_recommended_item = 0x7f0d00d4;

  public static final int adapter_reportadvise_foot = 0x7f0d00d5;

  public static final int adapter_reportadvise_item = 0x7f0d00d6;

  public static final int adapter_reportmember_item = 0x7f0d00d7;

  public static final int adapter_reportmemberplan_item = 0x7f0d00d8;

  public static final int adapter_rs_item = 0x7f0d00d9;

  /**
   * adapter_scancompany_foot, hb, hc, his and ht take 0x00da-0x00de. his sorts after hc and before
   * ht because 'i' lies between 'c' and 't'.
   */
  public static final int adapter_scancompany_foot = 0x7f0d00da;

  public static final int adapter_scancompany_hb = 0x7f0d00db;

  public static final int adapter_scancompany_hc = 0x7f0d00dc;

  public static final int adapter_scancompany_his = 0x7f0d00dd;

  public static final int adapter_scancompany_ht = 0x7f0d00de;

  public static final int adapter_screenlist_head = 0x7f0d00df;

  public static final int adapter_screenlist_item = 0x7f0d00e0;

  public static final int adapter_setrelationship_foot = 0x7f0d00e1;

  public static final int adapter_setrelationship_item = 0x7f0d00e2;

  public static final int adapter_smart_item = 0x7f0d00e3;

  public static final int adapter_strategy_foot = 0x7f0d00e4;

  public static final int adapter_strategy_item = 0x7f0d00e5;

  public static final int adapter_strategytab_foot = 0x7f0d00e6;

  /**
   * Lookups must use the name adapter_strategytab_iten exactly as written. It sorts after
   * adapter_strategytab_foot because 'i' > 'f'.
   */
  public static final int adapter_strategytab_iten = 0x7f0d00e7;

  public static final int adapter_syfoot_item = 0x7f0d00e8;

  public static final int adapter_syhead_item = 0x7f0d00e9;

  public static final int adapter_syperson_item = 0x7f0d00ea;

  public static final int adapter_sypersonfd_item = 0x7f0d00eb;

  public static final int adapter_tbperson_item = 0x7f0d00ec;

  /**
   * Because sorting is textual, adapter_termsdetails_item10 (0x00ef) sits between item1 (0x00ee)
   * and item2 (0x00f0). item9 (0x00f2) comes last, after item3.
   */
  public static final int adapter_termsdetails_item0 = 0x7f0d00ed;

  public static final int adapter_termsdetails_item1 = 0x7f0d00ee;

  public static final int adapter_termsdetails_item10 = 0x7f0d00ef;

  public static final int adapter_termsdetails_item2 = 0x7f0d00f0;

  public static final int adapter_termsdetails_item3 = 0x7f0d00f1;

  public static final int adapter_termsdetails_item9 = 0x7f0d00f2;

  public static final int adapter_vc_item = 0x7f0d00f3;

  public static final int adapter_video_info = 0x7f0d00f4;

  public static final int adapter_vip_foot = 0x7f0d00f5;

  public static final int adapter_vip_head = 0x7f0d00f6;

  public static final int adapter_vip_head2 = 0x7f0d00f7;

  public static final int adapter_viprsp_item = 0x7f0d00f8;

  public static final int adapter_visit_item = 0x7f0d00f9;

  public static final int adapter_vrimg_item = 0x7f0d00fa;

  public static final int adapter_withdrawalhis_item = 0x7f0d00fb;

  public static final int adapter_xmindcus_item = 0x7f0d00fc;

  public static final int adapter_years_item = 0x7f0d00fd;

  /**
   * addproduct (0x00fe = 254) follows every adapter_ name because the third characters are 'a' in
   * adapter and 'd' in addproduct, and 'a' is lower.
   */
  public static final int addproduct = 0x7f0d00fe;

  public static final int agentweb_error_page = 0x7f0d00ff;

  public static final int album = 0x7f0d0100;

  public static final int banner_image = 0x7f0d0101;

  public static final int brvah_quick_view_load_more = 0x7f0d0102;

  public static final int checkscaninfo = 0x7f0d0103;

  public static final int custom_dialog = 0x7f0d0104;

  public static final int customactivityoncrash_default_error_activity = 0x7f0d0105;

  /**
   * The design_ block holds 14 entries, 0x0106-0x0113. The navigation entries are ordered item,
   * item_header, item_separator, item_subheader, then menu and menu_item, following the same
   * prefix-first rule.
   */
  public static final int design_bottom_navigation_item = 0x7f0d0106;

  public static final int design_bottom_sheet_dialog = 0x7f0d0107;

  public static final int design_layout_snackbar = 0x7f0d0108;

  public static final int design_layout_snackbar_include = 0x7f0d0109;

  public static final int design_layout_tab_icon = 0x7f0d010a;

  public static final int design_layout_tab_text = 0x7f0d010b;

  public static final int design_menu_item_action_area = 0x7f0d010c;

  public static final int design_navigation_item = 0x7f0d010d;

  public static final int design_navigation_item_header = 0x7f0d010e;

  public static final int design_navigation_item_separator = 0x7f0d010f;

  public static final int design_navigation_item_subheader = 0x7f0d0110;

  public static final int design_navigation_menu = 0x7f0d0111;

  public static final int design_navigation_menu_item = 0x7f0d0112;

  public static final int design_text_input_password_icon = 0x7f0d0113;

  /**
   * The dialog_ block runs from 0x0114 (276) to 0x014b (331), 56 entries. dialog_empty2 sorts
   * after dialog_editnotice because 'm' > 'd' at the eighth character.
   */
  public static final int dialog_addinsired = 0x7f0d0114;

  public static final int dialog_addpolicy = 0x7f0d0115;

  public static final int dialog_addpolicyok = 0x7f0d0116;

  public static final int dialog_addreport = 0x7f0d0117;

  public static final int dialog_announcement = 0x7f0d0118;

  public static final int dialog_assinput = 0x7f0d0119;

  public static final int dialog_bbtype = 0x7f0d011a;

  public static final int dialog_bbtype2 = 0x7f0d011b;

  public static final int dialog_bdexample = 0x7f0d011c;

  public static final int dialog_bdstatus = 0x7f0d011d;

  public static final int dialog_betype = 0x7f0d011e;

  public static final int dialog_cc = 0x7f0d011f;

  public static final int dialog_chooselist3 = 0x7f0d0120;

  public static final int dialog_choosepolicytime = 0x7f0d0121;

  public static final int dialog_editnotice = 0x7f0d0122;

  public static final int dialog_empty2 = 0x7f0d0123;

  public static final int dialog_fbcm = 0x7f0d0124;

  public static final int dialog_fsf = 0x7f0d0125;

  public static final int dialog_guide = 0x7f0d0126;

  public static final int dialog_help = 0x7f0d0127;

  public static final int dialog_idvo = 0x7f0d0128;

  public static final int dialog_input = 0x7f0d0129;

  public static final int dialog_input2 = 0x7f0d012a;

  public static final int dialog_input3 = 0x7f0d012b;

  public static final int dialog_loading = 0x7f0d012c;

  public static final int dialog_loading2 = 0x7f0d012d;

  public static final int dialog_menu = 0x7f0d012e;

  public static final int dialog_mergeinfo = 0x7f0d012f;

  public static final int dialog_message = 0x7f0d0130;

  public static final int dialog_newshare = 0x7f0d0131;

  public static final int dialog_notice = 0x7f0d0132;

  public static final int dialog_notsatisfied = 0x7f0d0133;

  public static final int dialog_paperreporttype = 0x7f0d0134;

  public static final int dialog_papersharetype = 0x7f0d0135;

  public static final int dialog_passwordshare = 0x7f0d0136;

  public static final int dialog_paste = 0x7f0d0137;

  public static final int dialog_paysuccess = 0x7f0d0138;

  public static final int dialog_permissions = 0x7f0d0139;

  /**
   * dialog_prompt, dialog_prompt2 and dialog_prompt3 take consecutive IDs 0x013a-0x013c because
   * the bare name is a prefix of the other two. dialog_spep (0x0143-0x0145) follows the same
   * pattern.
   */
  public static final int dialog_prompt = 0x7f0d013a;

  public static final int dialog_prompt2 = 0x7f0d013b;

  public static final int dialog_prompt3 = 0x7f0d013c;

  public static final int dialog_registcode = 0x7f0d013d;

  public static final int dialog_reportgrouppicker = 0x7f0d013e;

  public static final int dialog_screenpolicy = 0x7f0d013f;

  public static final int dialog_share = 0x7f0d0140;

  public static final int dialog_sharepic = 0x7f0d0141;

  public static final int dialog_sharexmind = 0x7f0d0142;

  public static final int dialog_spep = 0x7f0d0143;

  public static final int dialog_spep2 = 0x7f0d0144;

  public static final int dialog_spep3 = 0x7f0d0145;

  public static final int dialog_syoder = 0x7f0d0146;

  public static final int dialog_timepicker = 0x7f0d0147;

  /**
   * dialog_timepicker_all (0x0148) follows dialog_timepicker (0x0147) because the shorter name is
   * a prefix of the longer one.
   */
  public static final int dialog_timepicker_all = 0x7f0d0148;

  public static final int dialog_topupoption = 0x7f0d0149;

  public static final int dialog_update = 0x7f0d014a;

  public static final int dialog_vipinfo = 0x7f0d014b;

  /**
   * The exo_ block holds 11 entries, 0x014c-0x0156. exo_list_divider sorts before
   * exo_player_control_view because 'l' < 'p'.
   */
  public static final int exo_list_divider = 0x7f0d014c;

  public static final int exo_player_control_view = 0x7f0d014d;

  public static final int exo_player_view = 0x7f0d014e;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d014f;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d0150;

  public static final int exo_styled_player_control_view = 0x7f0d0151;

  public static final int exo_styled_player_view = 0x7f0d0152;

  public static final int exo_styled_settings_list = 0x7f0d0153;

  public static final int exo_styled_settings_list_item = 0x7f0d0154;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d0155;

  public static final int exo_track_selection_dialog = 0x7f0d0156;

  /**
   * The fragment_ block holds six IDs, 0x0157-0x015c, placed between the exo_ and
   * instruction_dialog names.
   */
  public static final int fragment_customer_list = 0x7f0d0157;

  public static final int fragment_home = 0x7f0d0158;

  public static final int fragment_mine = 0x7f0d0159;

  public static final int fragment_policy = 0x7f0d015a;

  public static final int fragment_policy_car = 0x7f0d015b;

  public static final int fragment_terms = 0x7f0d015c;

  public static final int instruction_dialog = 0x7f0d015d;

  public static final int interactive_item = 0x7f0d015e;

  public static final int isb_indicator = 0x7f0d015f;

  public static final int item_city = 0x7f0d0160;

  public static final int item_customer = 0x7f0d0161;

  public static final int item_family2 = 0x7f0d0162;

  public static final int item_index_city = 0x7f0d0163;

  public static final int item_index_customer = 0x7f0d0164;

  public static final int item_photo_view = 0x7f0d0165;

  /**
   * The jpush_ block takes three IDs, 0x0166-0x0168, and the jz_ block that follows takes six,
   * 0x0169-0x016e. jp sorts before jz because 'p' < 'z'.
   */
  public static final int jpush_inapp_banner = 0x7f0d0166;

  public static final int jpush_popwin_layout = 0x7f0d0167;

  public static final int jpush_webview_layout = 0x7f0d0168;

  public static final int jz_dialog_brightness = 0x7f0d0169;

  public static final int jz_dialog_progress = 0x7f0d016a;

  public static final int jz_dialog_volume = 0x7f0d016b;

  public static final int jz_layout_clarity = 0x7f0d016c;

  public static final int jz_layout_clarity_item = 0x7f0d016d;

  public static final int jz_layout_std = 0x7f0d016e;

  public static final int king_keyboard_container = 0x7f0d016f;

  /**
   * layout_empty2 sorts before layout_empty_wh because '2' (0x32) is below '_' (0x5F). It gets
   * 0x0170 and layout_empty_wh gets 0x0171.
   */
  public static final int layout_empty2 = 0x7f0d0170;

  public static final int layout_empty_wh = 0x7f0d0171;

  public static final int layout_icon_round_corner_progress_bar = 0x7f0d0172;

  public static final int layout_identifying_code = 0x7f0d0173;

  public static final int layout_round_corner_progress_bar = 0x7f0d0174;

  public static final int layout_sy_foot = 0x7f0d0175;

  public static final int layout_sy_item = 0x7f0d0176;

  public static final int layout_sy_scan_item = 0x7f0d0177;

  public static final int layout_text_round_corner_progress_bar = 0x7f0d0178;

  public static final int mtrl_layout_snackbar = 0x7f0d0179;

  public static final int mtrl_layout_snackbar_include = 0x7f0d017a;

  /**
   * The notification_ block holds 15 entries, 0x017b-0x0189. The notification_template_big_media
   * variants are ordered bare, _custom, _narrow, then _narrow_custom.
   */
  public static final int notification_action = 0x7f0d017b;

  public static final int notification_action_tombstone = 0x7f0d017c;

  public static final int notification_media_action = 0x7f0d017d;

  public static final int notification_media_cancel_action = 0x7f0d017e;

  public static final int notification_template_big_media = 0x7f0d017f;

  public static final int notification_template_big_media_custom = 0x7f0d0180;

  public static final int notification_template_big_media_narrow = 0x7f0d0181;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d0182;

  public static final int notification_template_custom_big = 0x7f0d0183;

  public static final int notification_template_icon_group = 0x7f0d0184;

  public static final int notification_template_lines_media = 0x7f0d0185;

  public static final int notification_template_media = 0x7f0d0186;

  public static final int notification_template_media_custom = 0x7f0d0187;

  public static final int notification_template_part_chronometer = 0x7f0d0188;

  public static final int notification_template_part_time = 0x7f0d0189;

  public static final int personsearch = 0x7f0d018a;

  /**
   * The picture_ block holds 24 entries, 0x018b-0x01a2. picture_wechat_preview_gallery sorts
   * before picture_wechat_style_preview because 'p' < 's'.
   */
  public static final int picture_activity_external_preview = 0x7f0d018b;

  public static final int picture_activity_video_play = 0x7f0d018c;

  public static final int picture_album_folder_item = 0x7f0d018d;

  public static final int picture_alert_dialog = 0x7f0d018e;

  public static final int picture_audio_dialog = 0x7f0d018f;

  public static final int picture_bottom_bar = 0x7f0d0190;

  public static final int picture_camera_view = 0x7f0d0191;

  public static final int picture_dialog_camera_selected = 0x7f0d0192;

  public static final int picture_empty = 0x7f0d0193;

  public static final int picture_image_grid_item = 0x7f0d0194;

  public static final int picture_image_preview = 0x7f0d0195;

  public static final int picture_item_camera = 0x7f0d0196;

  public static final int picture_new_bottom_bar = 0x7f0d0197;

  public static final int picture_new_title_bar = 0x7f0d0198;

  public static final int picture_play_audio = 0x7f0d0199;

  public static final int picture_preview = 0x7f0d019a;

  public static final int picture_prompt_dialog = 0x7f0d019b;

  public static final int picture_selector = 0x7f0d019c;

  public static final int picture_title_bar = 0x7f0d019d;

  public static final int picture_wechat_preview_gallery = 0x7f0d019e;

  public static final int picture_wechat_style_preview = 0x7f0d019f;

  public static final int picture_wechat_style_selector = 0x7f0d01a0;

  public static final int picture_wind_base_dialog = 0x7f0d01a1;

  public static final int picture_window_folder = 0x7f0d01a2;

  public static final int pop_gift = 0x7f0d01a3;

  public static final int pop_gift2 = 0x7f0d01a4;

  public static final int pop_gift3 = 0x7f0d01a5;

  /**
   * pop_giftxx (0x01a6) comes after pop_gift2 and pop_gift3 because the digits '2' and '3' are
   * below the letter 'x'.
   */
  public static final int pop_giftxx = 0x7f0d01a6;

  public static final int push_notification = 0x7f0d01a7;

  public static final int push_notification_large = 0x7f0d01a8;

  public static final int push_notification_middle = 0x7f0d01a9;

  /**
   * The sak_ block holds four IDs, 0x01aa-0x01ad. They fall between push_notification_middle and
   * select_dialog_item_material in name order.
   */
  public static final int sak_container_layout = 0x7f0d01aa;

  public static final int sak_layer_item = 0x7f0d01ab;

  public static final int sak_operator_layout = 0x7f0d01ac;

  public static final int sak_unit_radiobutton = 0x7f0d01ad;

  public static final int select_dialog_item_material = 0x7f0d01ae;

  public static final int select_dialog_multichoice_material = 0x7f0d01af;

  public static final int select_dialog_singlechoice_material = 0x7f0d01b0;

  public static final int srl_classics_footer = 0x7f0d01b1;

  public static final int srl_classics_header = 0x7f0d01b2;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d01b3;

  /**
   * The ucrop_ block holds seven entries, 0x01b4-0x01ba, and ends just before utils_toast_view.
   */
  public static final int ucrop_activity_photobox = 0x7f0d01b4;

  public static final int ucrop_aspect_ratio = 0x7f0d01b5;

  public static final int ucrop_controls = 0x7f0d01b6;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d01b7;

  public static final int ucrop_layout_scale_wheel = 0x7f0d01b8;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d01b9;

  public static final int ucrop_view = 0x7f0d01ba;

  public static final int utils_toast_view = 0x7f0d01bb;

  /**
   * The video_ block holds ten IDs, 0x01bc-0x01c5. video_layout_sk and video_layout_sk2 are
   * consecutive because the first name is a prefix of the second.
   */
  public static final int video_brightness = 0x7f0d01bc;

  public static final int video_layout_ad = 0x7f0d01bd;

  public static final int video_layout_custom = 0x7f0d01be;

  public static final int video_layout_normal = 0x7f0d01bf;

  public static final int video_layout_sample_ad = 0x7f0d01c0;

  public static final int video_layout_sk = 0x7f0d01c1;

  public static final int video_layout_sk2 = 0x7f0d01c2;

  public static final int video_layout_standard = 0x7f0d01c3;

  public static final int video_progress_dialog = 0x7f0d01c4;

  public static final int video_volume_dialog = 0x7f0d01c5;

  public static final int view_recording_layout = 0x7f0d01c6;

  /**
   * This is the highest ID, 0x01c7 = 455. Counting from index 0, that makes 456 layout constants,
   * each with a distinct value, so a lookup by ID always resolves to a single name.
   */
  public static final int view_sidebar_layout = 0x7f0d01c7;

  /**
   * The class has only this private constructor, so code outside it cannot compile `new
   * R$layout()`. The constants are reached only through the class name.
   */
  private R$layout() {}
}
