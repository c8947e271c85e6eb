/*
 * Turns an inflated root view plus its R.layout id into the matching data-binding object, and also
 * answers two reverse questions: which layout id a tag string names, and which name a
 * binding-variable id has. getDataBinder(View) converts the R.layout id to a compact local id
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag against the one string accepted for
 * that layout, and constructs the binding. getLayoutId and convertBrIdToString read nested tables
 * built on first use. The LAYOUT_ constants, the static puts, the switch cases and
 * InnerLayoutIdLookup must all name the same layouts and tags, and collectDependencies supplies
 * two further mappers.
 */
package com.galvalin.policy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvalin.policy.databinding.ActivityAddBankCardBindingImpl;
import com.galvalin.policy.databinding.ActivityAddCarPolicyCarInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityAddCarPolicyInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityAddCustomerBindingImpl;
import com.galvalin.policy.databinding.ActivityAddFamilyReport2BindingImpl;
import com.galvalin.policy.databinding.ActivityAddFamilyReportBindingImpl;
import com.galvalin.policy.databinding.ActivityAddPersonInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityAddPolicyBindingImpl;
import com.galvalin.policy.databinding.ActivityAddVisitrecordBindingImpl;
import com.galvalin.policy.databinding.ActivityBankCardBindingImpl;
import com.galvalin.policy.databinding.ActivityBdHelperBindingImpl;
import com.galvalin.policy.databinding.ActivityBindingPhoneBindingImpl;
import com.galvalin.policy.databinding.ActivityChooseCompanySideBindingImpl;
import com.galvalin.policy.databinding.ActivityChooseCompanyWhenScanBindingImpl;
import com.galvalin.policy.databinding.ActivityCouponsBindingImpl;
import com.galvalin.policy.databinding.ActivityCusServiceBindingImpl;
import com.galvalin.policy.databinding.ActivityCustomerDetails2BindingImpl;
import com.galvalin.policy.databinding.ActivityCustomerInfo2BindingImpl;
import com.galvalin.policy.databinding.ActivityCustomerListBindingImpl;
import com.galvalin.policy.databinding.ActivityDiyPage1BindingImpl;
import com.galvalin.policy.databinding.ActivityDiyPage2BindingImpl;
import com.galvalin.policy.databinding.ActivityDiyPage3BindingImpl;
import com.galvalin.policy.databinding.ActivityEditBbInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityEditBbInfoScanBindingImpl;
import com.galvalin.policy.databinding.ActivityEditBdInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityEditBdInfoScanBindingImpl;
import com.galvalin.policy.databinding.ActivityEditCarPolicyCarBindingImpl;
import com.galvalin.policy.databinding.ActivityEditCarPolicyInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityEditPdInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityEditPdInfoScanBindingImpl;
import com.galvalin.policy.databinding.ActivityEditSyInfo2BindingImpl;
import com.galvalin.policy.databinding.ActivityEditSyInfoScanBindingImpl;
import com.galvalin.policy.databinding.ActivityEditTbInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityEditTbInfoScanBindingImpl;
import com.galvalin.policy.databinding.ActivityExcelWebBindingImpl;
import com.galvalin.policy.databinding.ActivityFamilyDetails2BindingImpl;
import com.galvalin.policy.databinding.ActivityFamilyList2BindingImpl;
import com.galvalin.policy.databinding.ActivityFamilyMemberBindingImpl;
import com.galvalin.policy.databinding.ActivityFamilyMemberInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityFamilyReportBindingImpl;
import com.galvalin.policy.databinding.ActivityHbBindingImpl;
import com.galvalin.policy.databinding.ActivityHelpPlatformBindingImpl;
import com.galvalin.policy.databinding.ActivityHome2BindingImpl;
import com.galvalin.policy.databinding.ActivityLandscapeWebBindingImpl;
import com.galvalin.policy.databinding.ActivityLaunch2BindingImpl;
import com.galvalin.policy.databinding.ActivityLetterBindingImpl;
import com.galvalin.policy.databinding.ActivityLogin2BindingImpl;
import com.galvalin.policy.databinding.ActivityLoginForCheckBindingImpl;
import com.galvalin.policy.databinding.ActivityMyTidyBindingImpl;
import com.galvalin.policy.databinding.ActivityNotice2BindingImpl;
import com.galvalin.policy.databinding.ActivityPage4BindingImpl;
import com.galvalin.policy.databinding.ActivityPaperReportBindingImpl;
import com.galvalin.policy.databinding.ActivityPersonalInfoBindingImpl;
import com.galvalin.policy.databinding.ActivityPolicyAndInsuredBindingImpl;
import com.galvalin.policy.databinding.ActivityPolicyDetailsBindingImpl;
import com.galvalin.policy.databinding.ActivityPolicyList2BindingImpl;
import com.galvalin.policy.databinding.ActivityPortraitWebBindingImpl;
import com.galvalin.policy.databinding.ActivityProductListBindingImpl;
import com.galvalin.policy.databinding.ActivityQuestionWebBindingImpl;
import com.galvalin.policy.databinding.ActivityRanking2BindingImpl;
import com.galvalin.policy.databinding.ActivityScanResultsBindingImpl;
import com.galvalin.policy.databinding.ActivitySetRelationshipBindingImpl;
import com.galvalin.policy.databinding.ActivityShareBindingImpl;
import com.galvalin.policy.databinding.ActivityStatisticsBindingImpl;
import com.galvalin.policy.databinding.ActivityStrategyBindingImpl;
import com.galvalin.policy.databinding.ActivityStrategyVideoBindingImpl;
import com.galvalin.policy.databinding.ActivityStrategyWebBindingImpl;
import com.galvalin.policy.databinding.ActivityVideoContentBindingImpl;
import com.galvalin.policy.databinding.ActivityVipBindingImpl;
import com.galvalin.policy.databinding.ActivityVisitRecordBindingImpl;
import com.galvalin.policy.databinding.ActivityXmindBindingImpl;
import com.galvalin.policy.databinding.AdapterAigapItemBindingImpl;
import com.galvalin.policy.databinding.AdapterAiincomeItemBindingImpl;
import com.galvalin.policy.databinding.AdapterAititleItemBindingImpl;
import com.galvalin.policy.databinding.AdapterBankcardItemBindingImpl;
import com.galvalin.policy.databinding.AdapterBbpersonItemBindingImpl;
import com.galvalin.policy.databinding.AdapterCouponItemBindingImpl;
import com.galvalin.policy.databinding.AdapterFamilycusItemBindingImpl;
import com.galvalin.policy.databinding.AdapterFilterItemBindingImpl;
import com.galvalin.policy.databinding.AdapterFra1ItemBindingImpl;
import com.galvalin.policy.databinding.AdapterFra2ItemBindingImpl;
import com.galvalin.policy.databinding.AdapterFra3ItemBindingImpl;
import com.galvalin.policy.databinding.AdapterFra4ItemBindingImpl;
import com.galvalin.policy.databinding.AdapterMessageItemBindingImpl;
import com.galvalin.policy.databinding.AdapterNewpolicyProductItemBindingImpl;
import com.galvalin.policy.databinding.AdapterOthermessageItemBindingImpl;
import com.galvalin.policy.databinding.AdapterPolicyItemBindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem10BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem11BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem12BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem13BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem2BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem3BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem4BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem5BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem6BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem7BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem8BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitem9BindingImpl;
import com.galvalin.policy.databinding.AdapterPolycyPcitemBindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem10BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem11BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem12BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem13BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem2BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem3BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem4BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem5BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem6BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem7BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem8BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitem9BindingImpl;
import com.galvalin.policy.databinding.AdapterPolyscancyPcitemBindingImpl;
import com.galvalin.policy.databinding.AdapterQuestionItemBindingImpl;
import com.galvalin.policy.databinding.AdapterRankItemBindingImpl;
import com.galvalin.policy.databinding.AdapterRecommendedFootBindingImpl;
import com.galvalin.policy.databinding.AdapterRecommendedHead2BindingImpl;
import com.galvalin.policy.databinding.AdapterRecommendedHead3BindingImpl;
import com.galvalin.policy.databinding.AdapterRecommendedHeadBindingImpl;
import com.galvalin.policy.databinding.AdapterRecommendedItemBindingImpl;
import com.galvalin.policy.databinding.AdapterReportadviseItemBindingImpl;
import com.galvalin.policy.databinding.AdapterReportmemberItemBindingImpl;
import com.galvalin.policy.databinding.AdapterReportmemberplanItemBindingImpl;
import com.galvalin.policy.databinding.AdapterScancompanyHbBindingImpl;
import com.galvalin.policy.databinding.AdapterScancompanyHcBindingImpl;
import com.galvalin.policy.databinding.AdapterScancompanyHtBindingImpl;
import com.galvalin.policy.databinding.AdapterStrategyItemBindingImpl;
import com.galvalin.policy.databinding.AdapterStrategytabItenBindingImpl;
import com.galvalin.policy.databinding.AdapterSyfootItemBindingImpl;
import com.galvalin.policy.databinding.AdapterSyheadItemBindingImpl;
import com.galvalin.policy.databinding.AdapterSypersonItemBindingImpl;
import com.galvalin.policy.databinding.AdapterTbpersonItemBindingImpl;
import com.galvalin.policy.databinding.AdapterVcItemBindingImpl;
import com.galvalin.policy.databinding.AdapterViprspItemBindingImpl;
import com.galvalin.policy.databinding.AdapterXmindcusItemBindingImpl;
import com.galvalin.policy.databinding.AdapterYearsItemBindingImpl;
import com.galvalin.policy.databinding.FragmentCustomerListBindingImpl;
import com.galvalin.policy.databinding.FragmentHomeBindingImpl;
import com.galvalin.policy.databinding.FragmentMineBindingImpl;
import com.galvalin.policy.databinding.FragmentPolicyBindingImpl;
import com.galvalin.policy.databinding.FragmentPolicyCarBindingImpl;
import com.galvalin.policy.databinding.FragmentTermsBindingImpl;
import com.galvalin.policy.databinding.ItemFilterLayoutBindingImpl;
import com.galvalin.policy.databinding.LayoutSyItemBindingImpl;
import com.galvalin.policy.databinding.LayoutSyScanItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state lives in static final tables filled by static initializers, so instances carry
 * no fields of their own and any number of them behave identically. After initialization the shown
 * code only reads those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result above 0 as a known layout, so a real layout numbered 0 could
   * not be told apart from an unknown id and would silently return null.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 1;

  /**
   * The values only need to be distinct and positive. The switch matches them by equality and the
   * only other test is > 0, so renumbering works as long as each LAYOUT_ constant, its put in the
   * static block and its case label change together.
   */
  private static final int LAYOUT_ACTIVITYADDCARPOLICYCARINFO = 2;

  private static final int LAYOUT_ACTIVITYADDCARPOLICYINFO = 3;

  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 4;

  /**
   * activity_add_family_report (5) and activity_add_family_report2 (6) are separate layouts with
   * separate tags and binding classes. Neither case accepts the other's root view, because the tag
   * check compares the whole string.
   */
  private static final int LAYOUT_ACTIVITYADDFAMILYREPORT = 5;

  private static final int LAYOUT_ACTIVITYADDFAMILYREPORT2 = 6;

  private static final int LAYOUT_ACTIVITYADDPERSONINFO = 7;

  private static final int LAYOUT_ACTIVITYADDPOLICY = 8;

  private static final int LAYOUT_ACTIVITYADDVISITRECORD = 9;

  private static final int LAYOUT_ACTIVITYBANKCARD = 10;

  private static final int LAYOUT_ACTIVITYBDHELPER = 11;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 12;

  private static final int LAYOUT_ACTIVITYCHOOSECOMPANYSIDE = 13;

  private static final int LAYOUT_ACTIVITYCHOOSECOMPANYWHENSCAN = 14;

  private static final int LAYOUT_ACTIVITYCOUPONS = 15;

  private static final int LAYOUT_ACTIVITYCUSSERVICE = 16;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS2 = 17;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO2 = 18;

  private static final int LAYOUT_ACTIVITYCUSTOMERLIST = 19;

  private static final int LAYOUT_ACTIVITYDIYPAGE1 = 20;

  private static final int LAYOUT_ACTIVITYDIYPAGE2 = 21;

  private static final int LAYOUT_ACTIVITYDIYPAGE3 = 22;

  /**
   * The plain and _scan edit layouts come in pairs with neighbouring ids, 23 and 24 here. They
   * differ in tag and binding class, so the layout id passed to getDataBinder must belong to the
   * variant that was actually inflated.
   */
  private static final int LAYOUT_ACTIVITYEDITBBINFO = 23;

  private static final int LAYOUT_ACTIVITYEDITBBINFOSCAN = 24;

  private static final int LAYOUT_ACTIVITYEDITBDINFO = 25;

  private static final int LAYOUT_ACTIVITYEDITBDINFOSCAN = 26;

  private static final int LAYOUT_ACTIVITYEDITCARPOLICYCAR = 27;

  private static final int LAYOUT_ACTIVITYEDITCARPOLICYINFO = 28;

  private static final int LAYOUT_ACTIVITYEDITPDINFO = 29;

  private static final int LAYOUT_ACTIVITYEDITPDINFOSCAN = 30;

  /**
   * Numbered 31, just before LAYOUT_ACTIVITYEDITSYINFOSCAN at 32. The tag its case accepts is
   * layout/activity_edit_sy_info2_0: the 2 is part of the layout name and _0 is the suffix that
   * each tag in this class ends with.
   */
  private static final int LAYOUT_ACTIVITYEDITSYINFO2 = 31;

  private static final int LAYOUT_ACTIVITYEDITSYINFOSCAN = 32;

  private static final int LAYOUT_ACTIVITYEDITTBINFO = 33;

  private static final int LAYOUT_ACTIVITYEDITTBINFOSCAN = 34;

  private static final int LAYOUT_ACTIVITYEXCELWEB = 35;

  private static final int LAYOUT_ACTIVITYFAMILYDETAILS2 = 36;

  private static final int LAYOUT_ACTIVITYFAMILYLIST2 = 37;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBER = 38;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBERINFO = 39;

  private static final int LAYOUT_ACTIVITYFAMILYREPORT = 40;

  /**
   * Local id 41. Its case builds ActivityHbBindingImpl only for the tag layout/activity_hb_0.
   */
  private static final int LAYOUT_ACTIVITYHB = 41;

  private static final int LAYOUT_ACTIVITYHELPPLATFORM = 42;

  private static final int LAYOUT_ACTIVITYHOME2 = 43;

  private static final int LAYOUT_ACTIVITYLANDSCAPEWEB = 44;

  private static final int LAYOUT_ACTIVITYLAUNCH2 = 45;

  private static final int LAYOUT_ACTIVITYLETTER = 46;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 47;

  private static final int LAYOUT_ACTIVITYLOGINFORCHECK = 48;

  private static final int LAYOUT_ACTIVITYMYTIDY = 49;

  private static final int LAYOUT_ACTIVITYNOTICE2 = 50;

  private static final int LAYOUT_ACTIVITYPAGE4 = 51;

  private static final int LAYOUT_ACTIVITYPAPERREPORT = 52;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 53;

  private static final int LAYOUT_ACTIVITYPOLICYANDINSURED = 54;

  private static final int LAYOUT_ACTIVITYPOLICYDETAILS = 55;

  private static final int LAYOUT_ACTIVITYPOLICYLIST2 = 56;

  private static final int LAYOUT_ACTIVITYPORTRAITWEB = 57;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 58;

  private static final int LAYOUT_ACTIVITYQUESTIONWEB = 59;

  private static final int LAYOUT_ACTIVITYRANKING2 = 60;

  private static final int LAYOUT_ACTIVITYSCANRESULTS = 61;

  private static final int LAYOUT_ACTIVITYSETRELATIONSHIP = 62;

  private static final int LAYOUT_ACTIVITYSHARE = 63;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 64;

  private static final int LAYOUT_ACTIVITYSTRATEGY = 65;

  private static final int LAYOUT_ACTIVITYSTRATEGYVIDEO = 66;

  private static final int LAYOUT_ACTIVITYSTRATEGYWEB = 67;

  private static final int LAYOUT_ACTIVITYVIDEOCONTENT = 68;

  private static final int LAYOUT_ACTIVITYVIP = 69;

  private static final int LAYOUT_ACTIVITYVISITRECORD = 70;

  /**
   * Last of the 71 activity_ layouts. Ids from 72 upward belong to adapter_, fragment_, item_ and
   * layout_ layouts.
   */
  private static final int LAYOUT_ACTIVITYXMIND = 71;

  /**
   * First adapter_ layout, at 72. Ids 72 through 136 cover the 65 adapter_ layouts.
   */
  private static final int LAYOUT_ADAPTERAIGAPITEM = 72;

  private static final int LAYOUT_ADAPTERAIINCOMEITEM = 73;

  private static final int LAYOUT_ADAPTERAITITLEITEM = 74;

  private static final int LAYOUT_ADAPTERBANKCARDITEM = 75;

  private static final int LAYOUT_ADAPTERBBPERSONITEM = 76;

  private static final int LAYOUT_ADAPTERCOUPONITEM = 77;

  private static final int LAYOUT_ADAPTERFAMILYCUSITEM = 78;

  private static final int LAYOUT_ADAPTERFILTERITEM = 79;

  private static final int LAYOUT_ADAPTERFRA1ITEM = 80;

  private static final int LAYOUT_ADAPTERFRA2ITEM = 81;

  private static final int LAYOUT_ADAPTERFRA3ITEM = 82;

  private static final int LAYOUT_ADAPTERFRA4ITEM = 83;

  private static final int LAYOUT_ADAPTERMESSAGEITEM = 84;

  private static final int LAYOUT_ADAPTERNEWPOLICYPRODUCTITEM = 85;

  private static final int LAYOUT_ADAPTEROTHERMESSAGEITEM = 86;

  private static final int LAYOUT_ADAPTERPOLICYITEM = 87;

  /**
   * The unnumbered adapter_polycy_pcitem is 88, and its twelve numbered variants follow from 89 to
   * 100, thirteen layouts in all.
   */
  private static final int LAYOUT_ADAPTERPOLYCYPCITEM = 88;

  /**
   * pcitem10 takes 89, ahead of pcitem2 at 93, because the numbered names are ordered as text. The
   * id for pcitem n therefore cannot be computed by adding n to LAYOUT_ADAPTERPOLYCYPCITEM; each
   * one has to be referenced by its own name.
   */
  private static final int LAYOUT_ADAPTERPOLYCYPCITEM10 = 89;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM11 = 90;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM12 = 91;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM13 = 92;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM2 = 93;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM3 = 94;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM4 = 95;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM5 = 96;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM6 = 97;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM7 = 98;

  private static final int LAYOUT_ADAPTERPOLYCYPCITEM8 = 99;

  /**
   * pcitem9 closes the polycy run at 100. The polyscancy run below repeats the same pattern from
   * 101 to 113.
   */
  private static final int LAYOUT_ADAPTERPOLYCYPCITEM9 = 100;

  /**
   * adapter_polyscancy_pcitem is 101. Its variants 10 through 13 take 102 to 105, and variants 2
   * through 9 take 106 to 113.
   */
  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM = 101;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM10 = 102;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM11 = 103;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM12 = 104;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM13 = 105;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM2 = 106;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM3 = 107;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM4 = 108;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM5 = 109;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM6 = 110;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM7 = 111;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM8 = 112;

  private static final int LAYOUT_ADAPTERPOLYSCANCYPCITEM9 = 113;

  private static final int LAYOUT_ADAPTERQUESTIONITEM = 114;

  private static final int LAYOUT_ADAPTERRANKITEM = 115;

  private static final int LAYOUT_ADAPTERRECOMMENDEDFOOT = 116;

  private static final int LAYOUT_ADAPTERRECOMMENDEDHEAD = 117;

  private static final int LAYOUT_ADAPTERRECOMMENDEDHEAD2 = 118;

  private static final int LAYOUT_ADAPTERRECOMMENDEDHEAD3 = 119;

  private static final int LAYOUT_ADAPTERRECOMMENDEDITEM = 120;

  private static final int LAYOUT_ADAPTERREPORTADVISEITEM = 121;

  private static final int LAYOUT_ADAPTERREPORTMEMBERITEM = 122;

  private static final int LAYOUT_ADAPTERREPORTMEMBERPLANITEM = 123;

  private static final int LAYOUT_ADAPTERSCANCOMPANYHB = 124;

  private static final int LAYOUT_ADAPTERSCANCOMPANYHC = 125;

  private static final int LAYOUT_ADAPTERSCANCOMPANYHT = 126;

  private static final int LAYOUT_ADAPTERSTRATEGYITEM = 127;

  /**
   * The constant keeps the layout's own spelling, strategytab_iten, which also appears in the tag
   * string and the binding class name. Renaming one of the three without the others breaks the
   * match in getDataBinder.
   */
  private static final int LAYOUT_ADAPTERSTRATEGYTABITEN = 128;

  private static final int LAYOUT_ADAPTERSYFOOTITEM = 129;

  private static final int LAYOUT_ADAPTERSYHEADITEM = 130;

  private static final int LAYOUT_ADAPTERSYPERSONITEM = 131;

  private static final int LAYOUT_ADAPTERTBPERSONITEM = 132;

  private static final int LAYOUT_ADAPTERVCITEM = 133;

  private static final int LAYOUT_ADAPTERVIPRSPITEM = 134;

  private static final int LAYOUT_ADAPTERXMINDCUSITEM = 135;

  private static final int LAYOUT_ADAPTERYEARSITEM = 136;

  /**
   * The fragment layouts take 137 to 142, six in all.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 137;

  private static final int LAYOUT_FRAGMENTHOME = 138;

  private static final int LAYOUT_FRAGMENTMINE = 139;

  private static final int LAYOUT_FRAGMENTPOLICY = 140;

  private static final int LAYOUT_FRAGMENTPOLICYCAR = 141;

  private static final int LAYOUT_FRAGMENTTERMS = 142;

  /**
   * 145 is the highest local id and also the count of layouts. Both lookup tables are sized with
   * that number, so a new layout should raise those capacities as well.
   */
  private static final int LAYOUT_LAYOUTSYITEM = 143;

  /**
   * layout_sy_scan_item is 144 and layout_sy_item is 143, yet item_filter_layout below gets 145,
   * so the numbers do not follow name order. That is harmless, because nothing here sorts or
   * ranges over the local ids.
   */
  private static final int LAYOUT_LAYOUTSYSCANITEM = 144;

  /**
   * Highest local id, 145. A new layout would take 146 and needs a matching put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and an entry in InnerLayoutIdLookup;
   * leaving out any one of these makes that layout resolve in one place but not another.
   */
  private static final int LAYOUT_ITEMFILTERLAYOUT = 145;

  /**
   * Capacity 145 equals the number of LAYOUT_ constants, so the puts below fill the array without
   * growing it. SparseIntArray keeps its keys sorted and finds them by binary search, so each
   * lookup costs about log2(145), roughly 8 comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // The keys are the app's R.layout resource ids, which are neither small nor contiguous, and
    // the values are the local ids above. This indirection is what lets getDataBinder switch over
    // compact constants. SparseIntArray.put keeps the keys sorted whatever the call order, so
    // these lines can be reordered freely; putting the same key twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_add_car_policy_car_info, LAYOUT_ACTIVITYADDCARPOLICYCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_add_car_policy_info, LAYOUT_ACTIVITYADDCARPOLICYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_add_customer, LAYOUT_ACTIVITYADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_add_family_report, LAYOUT_ACTIVITYADDFAMILYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_add_family_report2, LAYOUT_ACTIVITYADDFAMILYREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_add_person_info, LAYOUT_ACTIVITYADDPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_add_policy, LAYOUT_ACTIVITYADDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_add_visitrecord, LAYOUT_ACTIVITYADDVISITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_bd_helper, LAYOUT_ACTIVITYBDHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_choose_company_side, LAYOUT_ACTIVITYCHOOSECOMPANYSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_choose_company_when_scan, LAYOUT_ACTIVITYCHOOSECOMPANYWHENSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_coupons, LAYOUT_ACTIVITYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_cus_service, LAYOUT_ACTIVITYCUSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_customer_details2, LAYOUT_ACTIVITYCUSTOMERDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_customer_info2, LAYOUT_ACTIVITYCUSTOMERINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_customer_list, LAYOUT_ACTIVITYCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_diy_page1, LAYOUT_ACTIVITYDIYPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_diy_page2, LAYOUT_ACTIVITYDIYPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_diy_page3, LAYOUT_ACTIVITYDIYPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_bb_info, LAYOUT_ACTIVITYEDITBBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_bb_info_scan, LAYOUT_ACTIVITYEDITBBINFOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_bd_info, LAYOUT_ACTIVITYEDITBDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_bd_info_scan, LAYOUT_ACTIVITYEDITBDINFOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_car_policy_car, LAYOUT_ACTIVITYEDITCARPOLICYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_car_policy_info, LAYOUT_ACTIVITYEDITCARPOLICYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_pd_info, LAYOUT_ACTIVITYEDITPDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_pd_info_scan, LAYOUT_ACTIVITYEDITPDINFOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_sy_info2, LAYOUT_ACTIVITYEDITSYINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_sy_info_scan, LAYOUT_ACTIVITYEDITSYINFOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_tb_info, LAYOUT_ACTIVITYEDITTBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_edit_tb_info_scan, LAYOUT_ACTIVITYEDITTBINFOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_excel_web, LAYOUT_ACTIVITYEXCELWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_family_details2, LAYOUT_ACTIVITYFAMILYDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_family_list2, LAYOUT_ACTIVITYFAMILYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_family_member, LAYOUT_ACTIVITYFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_family_member_info, LAYOUT_ACTIVITYFAMILYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_family_report, LAYOUT_ACTIVITYFAMILYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_hb, LAYOUT_ACTIVITYHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_help_platform, LAYOUT_ACTIVITYHELPPLATFORM);
    // R.layout.activity_home2 maps to 43, which getDataBinder then routes to the
    // LAYOUT_ACTIVITYHOME2 case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_home2, LAYOUT_ACTIVITYHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_landscape_web, LAYOUT_ACTIVITYLANDSCAPEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_launch2, LAYOUT_ACTIVITYLAUNCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_letter, LAYOUT_ACTIVITYLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_login_for_check, LAYOUT_ACTIVITYLOGINFORCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_my_tidy, LAYOUT_ACTIVITYMYTIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_notice2, LAYOUT_ACTIVITYNOTICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_page4, LAYOUT_ACTIVITYPAGE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_paper_report, LAYOUT_ACTIVITYPAPERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_policy_and_insured, LAYOUT_ACTIVITYPOLICYANDINSURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_policy_details, LAYOUT_ACTIVITYPOLICYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_policy_list2, LAYOUT_ACTIVITYPOLICYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_portrait_web, LAYOUT_ACTIVITYPORTRAITWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_question_web, LAYOUT_ACTIVITYQUESTIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_ranking2, LAYOUT_ACTIVITYRANKING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_scan_results, LAYOUT_ACTIVITYSCANRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_set_relationship, LAYOUT_ACTIVITYSETRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_strategy, LAYOUT_ACTIVITYSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_strategy_video, LAYOUT_ACTIVITYSTRATEGYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_strategy_web, LAYOUT_ACTIVITYSTRATEGYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_video_content, LAYOUT_ACTIVITYVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_visit_record, LAYOUT_ACTIVITYVISITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.activity_xmind, LAYOUT_ACTIVITYXMIND);
    // The adapter layouts start here with local id 72. Their bindings come through the same
    // single-view getDataBinder path and the same tag check as the activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_aigap_item, LAYOUT_ADAPTERAIGAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_aiincome_item, LAYOUT_ADAPTERAIINCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_aititle_item, LAYOUT_ADAPTERAITITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_bankcard_item, LAYOUT_ADAPTERBANKCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_bbperson_item, LAYOUT_ADAPTERBBPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_coupon_item, LAYOUT_ADAPTERCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_familycus_item, LAYOUT_ADAPTERFAMILYCUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_filter_item, LAYOUT_ADAPTERFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_fra1_item, LAYOUT_ADAPTERFRA1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_fra2_item, LAYOUT_ADAPTERFRA2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_fra3_item, LAYOUT_ADAPTERFRA3ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_fra4_item, LAYOUT_ADAPTERFRA4ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_message_item, LAYOUT_ADAPTERMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_newpolicy_product_item, LAYOUT_ADAPTERNEWPOLICYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_othermessage_item, LAYOUT_ADAPTEROTHERMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_policy_item, LAYOUT_ADAPTERPOLICYITEM);
    // The plain pcitem layout maps to 88, and its numbered variants map to 89 through 100 in the
    // text order of their names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem, LAYOUT_ADAPTERPOLYCYPCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem10, LAYOUT_ADAPTERPOLYCYPCITEM10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem11, LAYOUT_ADAPTERPOLYCYPCITEM11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem12, LAYOUT_ADAPTERPOLYCYPCITEM12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem13, LAYOUT_ADAPTERPOLYCYPCITEM13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem2, LAYOUT_ADAPTERPOLYCYPCITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem3, LAYOUT_ADAPTERPOLYCYPCITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem4, LAYOUT_ADAPTERPOLYCYPCITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem5, LAYOUT_ADAPTERPOLYCYPCITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem6, LAYOUT_ADAPTERPOLYCYPCITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem7, LAYOUT_ADAPTERPOLYCYPCITEM7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem8, LAYOUT_ADAPTERPOLYCYPCITEM8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polycy_pcitem9, LAYOUT_ADAPTERPOLYCYPCITEM9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem, LAYOUT_ADAPTERPOLYSCANCYPCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem10, LAYOUT_ADAPTERPOLYSCANCYPCITEM10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem11, LAYOUT_ADAPTERPOLYSCANCYPCITEM11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem12, LAYOUT_ADAPTERPOLYSCANCYPCITEM12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem13, LAYOUT_ADAPTERPOLYSCANCYPCITEM13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem2, LAYOUT_ADAPTERPOLYSCANCYPCITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem3, LAYOUT_ADAPTERPOLYSCANCYPCITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem4, LAYOUT_ADAPTERPOLYSCANCYPCITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem5, LAYOUT_ADAPTERPOLYSCANCYPCITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem6, LAYOUT_ADAPTERPOLYSCANCYPCITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem7, LAYOUT_ADAPTERPOLYSCANCYPCITEM7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem8, LAYOUT_ADAPTERPOLYSCANCYPCITEM8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_polyscancy_pcitem9, LAYOUT_ADAPTERPOLYSCANCYPCITEM9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_question_item, LAYOUT_ADAPTERQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_rank_item, LAYOUT_ADAPTERRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_recommended_foot, LAYOUT_ADAPTERRECOMMENDEDFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_recommended_head, LAYOUT_ADAPTERRECOMMENDEDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_recommended_head2, LAYOUT_ADAPTERRECOMMENDEDHEAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_recommended_head3, LAYOUT_ADAPTERRECOMMENDEDHEAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_recommended_item, LAYOUT_ADAPTERRECOMMENDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_reportadvise_item, LAYOUT_ADAPTERREPORTADVISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_reportmember_item, LAYOUT_ADAPTERREPORTMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_reportmemberplan_item, LAYOUT_ADAPTERREPORTMEMBERPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_scancompany_hb, LAYOUT_ADAPTERSCANCOMPANYHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_scancompany_hc, LAYOUT_ADAPTERSCANCOMPANYHC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_scancompany_ht, LAYOUT_ADAPTERSCANCOMPANYHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_strategy_item, LAYOUT_ADAPTERSTRATEGYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_strategytab_iten, LAYOUT_ADAPTERSTRATEGYTABITEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_syfoot_item, LAYOUT_ADAPTERSYFOOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_syhead_item, LAYOUT_ADAPTERSYHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_syperson_item, LAYOUT_ADAPTERSYPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_tbperson_item, LAYOUT_ADAPTERTBPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_vc_item, LAYOUT_ADAPTERVCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_viprsp_item, LAYOUT_ADAPTERVIPRSPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_xmindcus_item, LAYOUT_ADAPTERXMINDCUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.adapter_years_item, LAYOUT_ADAPTERYEARSITEM);
    // The fragment layouts map to 137 through 142. Nothing in this class treats fragment bindings
    // differently from activity or adapter bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.fragment_policy_car, LAYOUT_FRAGMENTPOLICYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    // item_filter_layout is put before layout_sy_item even though its local id, 145, is the
    // larger. SparseIntArray orders entries by the R.layout key, so the order of these puts
    // affects no lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.item_filter_layout, LAYOUT_ITEMFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.layout_sy_item, LAYOUT_LAYOUTSYITEM);
    // Last put. After the static block the array is only read, by the two getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.policy.R.layout.layout_sy_scan_item, LAYOUT_LAYOUTSYSCANITEM);
  }

  /**
   * Returns the other mappers to consult for layouts and variable ids this class does not list.
   * Each call builds a new list holding new mapper objects, so changes a caller makes to one
   * returned list do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper goes first. This class neither calls it nor wraps it; it
    // only hands it out.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency, the mapper from the cn.solreza.mvvmbath package, is also created
    // fresh on each call.
    result.add(new cn.solreza.mvvmbath.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when a known layout's root has no tag,
   * and IllegalArgumentException when the tag is not exactly the one string accepted for that
   * layout. Otherwise it returns a new binding object; each call constructs one, and none is
   * cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get binary-searches by R.layout id and yields 0 on a miss. For example,
    // R.layout.fragment_home yields 138, while any id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local ids 1 to 145 get past this test. A miss skips the tag check entirely, so an
    // untagged view paired with an unknown layout id returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, not from any child, and the binding constructors
      // below receive that same view.
      final Object tag = view.getTag();
      // The null check runs before the switch, so a missing tag produces one generic message for
      // every layout. Without it, each equals below would be false for null and would report
      // "Received: null" under that layout's own name.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so control never falls through into the next case. A
      // local id with no case label would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Each tag literal has the form "layout/" + layout name + "_0". With layoutId
        // R.layout.activity_add_bank_card (local 1) and tag layout/activity_add_bank_card_0, this
        // case returns a new ActivityAddBankCardBindingImpl. Any other tag, including
        // layout/activity_bank_card_0, ends at the throw below.
        case  LAYOUT_ACTIVITYADDBANKCARD: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer
          // stored with setTag, just compares unequal and falls to the throw. It does not fail
          // with a ClassCastException.
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever text a
          // non-String tag produces. That text is the quickest clue to which code replaced the
          // expected tag.
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        // Local id 2. The tag must be layout/activity_add_car_policy_car_info_0. A view tagged
        // layout/activity_add_car_policy_info_0, the tag of local id 3, lands at the throw,
        // because the two strings differ in the car_ segment.
        case  LAYOUT_ACTIVITYADDCARPOLICYCARINFO: {
          if ("layout/activity_add_car_policy_car_info_0".equals(tag)) {
            return new ActivityAddCarPolicyCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car_policy_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCARPOLICYINFO: {
          if ("layout/activity_add_car_policy_info_0".equals(tag)) {
            return new ActivityAddCarPolicyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car_policy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCUSTOMER: {
          if ("layout/activity_add_customer_0".equals(tag)) {
            return new ActivityAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
        }
        // Local id 5. The tag layout/activity_add_family_report2_0 belongs to case 6 and fails
        // here, because equals compares the whole string and not a prefix.
        case  LAYOUT_ACTIVITYADDFAMILYREPORT: {
          if ("layout/activity_add_family_report_0".equals(tag)) {
            return new ActivityAddFamilyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_family_report is invalid. Received: " + tag);
        }
        // Local id 6, the report2 layout, accepted only with its own tag.
        case  LAYOUT_ACTIVITYADDFAMILYREPORT2: {
          if ("layout/activity_add_family_report2_0".equals(tag)) {
            return new ActivityAddFamilyReport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_family_report2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPERSONINFO: {
          if ("layout/activity_add_person_info_0".equals(tag)) {
            return new ActivityAddPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOLICY: {
          if ("layout/activity_add_policy_0".equals(tag)) {
            return new ActivityAddPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVISITRECORD: {
          if ("layout/activity_add_visitrecord_0".equals(tag)) {
            return new ActivityAddVisitrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_visitrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARD: {
          if ("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBDHELPER: {
          if ("layout/activity_bd_helper_0".equals(tag)) {
            return new ActivityBdHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bd_helper is invalid. Received: " + tag);
        }
        // Local id 12. The binding class name contains Binding twice because the layout itself is
        // named activity_binding_phone.
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECOMPANYSIDE: {
          if ("layout/activity_choose_company_side_0".equals(tag)) {
            return new ActivityChooseCompanySideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_company_side is invalid. Received: " + tag);
        }
        // Local id 14. It is separate from activity_choose_company_side at 13, and each has its
        // own tag and binding class.
        case  LAYOUT_ACTIVITYCHOOSECOMPANYWHENSCAN: {
          if ("layout/activity_choose_company_when_scan_0".equals(tag)) {
            return new ActivityChooseCompanyWhenScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_company_when_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONS: {
          if ("layout/activity_coupons_0".equals(tag)) {
            return new ActivityCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSSERVICE: {
          if ("layout/activity_cus_service_0".equals(tag)) {
            return new ActivityCusServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cus_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAILS2: {
          if ("layout/activity_customer_details2_0".equals(tag)) {
            return new ActivityCustomerDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERINFO2: {
          if ("layout/activity_customer_info2_0".equals(tag)) {
            return new ActivityCustomerInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERLIST: {
          if ("layout/activity_customer_list_0".equals(tag)) {
            return new ActivityCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYPAGE1: {
          if ("layout/activity_diy_page1_0".equals(tag)) {
            return new ActivityDiyPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYPAGE2: {
          if ("layout/activity_diy_page2_0".equals(tag)) {
            return new ActivityDiyPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIYPAGE3: {
          if ("layout/activity_diy_page3_0".equals(tag)) {
            return new ActivityDiyPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy_page3 is invalid. Received: " + tag);
        }
        // Local id 23, the plain bb info layout. A view inflated from activity_edit_bb_info_scan
        // carries layout/activity_edit_bb_info_scan_0 and is rejected here, even though the two
        // names share a prefix.
        case  LAYOUT_ACTIVITYEDITBBINFO: {
          if ("layout/activity_edit_bb_info_0".equals(tag)) {
            return new ActivityEditBbInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_bb_info is invalid. Received: " + tag);
        }
        // Local id 24. This case accepts only the _scan tag, so the layout id supplied with such a
        // view must be R.layout.activity_edit_bb_info_scan.
        case  LAYOUT_ACTIVITYEDITBBINFOSCAN: {
          if ("layout/activity_edit_bb_info_scan_0".equals(tag)) {
            return new ActivityEditBbInfoScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_bb_info_scan is invalid. Received: " + tag);
        }
        // Local id 25, the plain bd info layout. Its _scan partner at 26 has a different tag and
        // class.
        case  LAYOUT_ACTIVITYEDITBDINFO: {
          if ("layout/activity_edit_bd_info_0".equals(tag)) {
            return new ActivityEditBdInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_bd_info is invalid. Received: " + tag);
        }
        // Local id 26. A plain bd info view passed with this layout id throws, since its tag lacks
        // _scan.
        case  LAYOUT_ACTIVITYEDITBDINFOSCAN: {
          if ("layout/activity_edit_bd_info_scan_0".equals(tag)) {
            return new ActivityEditBdInfoScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_bd_info_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCARPOLICYCAR: {
          if ("layout/activity_edit_car_policy_car_0".equals(tag)) {
            return new ActivityEditCarPolicyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_car_policy_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCARPOLICYINFO: {
          if ("layout/activity_edit_car_policy_info_0".equals(tag)) {
            return new ActivityEditCarPolicyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_car_policy_info is invalid. Received: " + tag);
        }
        // Local id 29, the plain pd info layout, paired with the _scan layout at 30.
        case  LAYOUT_ACTIVITYEDITPDINFO: {
          if ("layout/activity_edit_pd_info_0".equals(tag)) {
            return new ActivityEditPdInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_pd_info is invalid. Received: " + tag);
        }
        // Local id 30, accepted only with layout/activity_edit_pd_info_scan_0.
        case  LAYOUT_ACTIVITYEDITPDINFOSCAN: {
          if ("layout/activity_edit_pd_info_scan_0".equals(tag)) {
            return new ActivityEditPdInfoScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_pd_info_scan is invalid. Received: " + tag);
        }
        // Local id 31. The accepted tag is layout/activity_edit_sy_info2_0, with the name's
        // trailing 2 placed before the _0 suffix.
        case  LAYOUT_ACTIVITYEDITSYINFO2: {
          if ("layout/activity_edit_sy_info2_0".equals(tag)) {
            return new ActivityEditSyInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sy_info2 is invalid. Received: " + tag);
        }
        // Local id 32, the scan layout of the sy group, accepted with
        // layout/activity_edit_sy_info_scan_0.
        case  LAYOUT_ACTIVITYEDITSYINFOSCAN: {
          if ("layout/activity_edit_sy_info_scan_0".equals(tag)) {
            return new ActivityEditSyInfoScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sy_info_scan is invalid. Received: " + tag);
        }
        // Local id 33, the plain tb info layout, paired with 34 for _scan.
        case  LAYOUT_ACTIVITYEDITTBINFO: {
          if ("layout/activity_edit_tb_info_0".equals(tag)) {
            return new ActivityEditTbInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_tb_info is invalid. Received: " + tag);
        }
        // Local id 34, the last of the edit/_scan pairs in the activity range.
        case  LAYOUT_ACTIVITYEDITTBINFOSCAN: {
          if ("layout/activity_edit_tb_info_scan_0".equals(tag)) {
            return new ActivityEditTbInfoScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_tb_info_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCELWEB: {
          if ("layout/activity_excel_web_0".equals(tag)) {
            return new ActivityExcelWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_excel_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYDETAILS2: {
          if ("layout/activity_family_details2_0".equals(tag)) {
            return new ActivityFamilyDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYLIST2: {
          if ("layout/activity_family_list2_0".equals(tag)) {
            return new ActivityFamilyList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBER: {
          if ("layout/activity_family_member_0".equals(tag)) {
            return new ActivityFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBERINFO: {
          if ("layout/activity_family_member_info_0".equals(tag)) {
            return new ActivityFamilyMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYREPORT: {
          if ("layout/activity_family_report_0".equals(tag)) {
            return new ActivityFamilyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_report is invalid. Received: " + tag);
        }
        // Local id 41. ActivityHbBindingImpl is constructed only for the tag layout/activity_hb_0.
        case  LAYOUT_ACTIVITYHB: {
          if ("layout/activity_hb_0".equals(tag)) {
            return new ActivityHbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPPLATFORM: {
          if ("layout/activity_help_platform_0".equals(tag)) {
            return new ActivityHelpPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_platform is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(c, v, R.layout.activity_home2) with v tagged
        // layout/activity_home2_0 finds local id 43, enters this case and returns a new
        // ActivityHome2BindingImpl. The same call with an untagged v throws RuntimeException
        // before the switch is reached.
        case  LAYOUT_ACTIVITYHOME2: {
          if ("layout/activity_home2_0".equals(tag)) {
            return new ActivityHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home2 is invalid. Received: " + tag);
        }
        // Local id 44. The landscape and portrait web layouts (44 and 57) are distinct, and each
        // accepts only its own tag.
        case  LAYOUT_ACTIVITYLANDSCAPEWEB: {
          if ("layout/activity_landscape_web_0".equals(tag)) {
            return new ActivityLandscapeWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landscape_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH2: {
          if ("layout/activity_launch2_0".equals(tag)) {
            return new ActivityLaunch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETTER: {
          if ("layout/activity_letter_0".equals(tag)) {
            return new ActivityLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_letter is invalid. Received: " + tag);
        }
        // Local id 47, the login2 layout. activity_login_for_check at 48 is a separate case with a
        // separate tag.
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        // Local id 48, accepted only with layout/activity_login_for_check_0.
        case  LAYOUT_ACTIVITYLOGINFORCHECK: {
          if ("layout/activity_login_for_check_0".equals(tag)) {
            return new ActivityLoginForCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_for_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTIDY: {
          if ("layout/activity_my_tidy_0".equals(tag)) {
            return new ActivityMyTidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tidy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE2: {
          if ("layout/activity_notice2_0".equals(tag)) {
            return new ActivityNotice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGE4: {
          if ("layout/activity_page4_0".equals(tag)) {
            return new ActivityPage4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_page4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERREPORT: {
          if ("layout/activity_paper_report_0".equals(tag)) {
            return new ActivityPaperReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYANDINSURED: {
          if ("layout/activity_policy_and_insured_0".equals(tag)) {
            return new ActivityPolicyAndInsuredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_and_insured is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYDETAILS: {
          if ("layout/activity_policy_details_0".equals(tag)) {
            return new ActivityPolicyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYLIST2: {
          if ("layout/activity_policy_list2_0".equals(tag)) {
            return new ActivityPolicyList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_list2 is invalid. Received: " + tag);
        }
        // Local id 57, the portrait web layout. Its landscape counterpart's tag fails here.
        case  LAYOUT_ACTIVITYPORTRAITWEB: {
          if ("layout/activity_portrait_web_0".equals(tag)) {
            return new ActivityPortraitWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_portrait_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONWEB: {
          if ("layout/activity_question_web_0".equals(tag)) {
            return new ActivityQuestionWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING2: {
          if ("layout/activity_ranking2_0".equals(tag)) {
            return new ActivityRanking2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULTS: {
          if ("layout/activity_scan_results_0".equals(tag)) {
            return new ActivityScanResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETRELATIONSHIP: {
          if ("layout/activity_set_relationship_0".equals(tag)) {
            return new ActivitySetRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGY: {
          if ("layout/activity_strategy_0".equals(tag)) {
            return new ActivityStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGYVIDEO: {
          if ("layout/activity_strategy_video_0".equals(tag)) {
            return new ActivityStrategyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGYWEB: {
          if ("layout/activity_strategy_web_0".equals(tag)) {
            return new ActivityStrategyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCONTENT: {
          if ("layout/activity_video_content_0".equals(tag)) {
            return new ActivityVideoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITRECORD: {
          if ("layout/activity_visit_record_0".equals(tag)) {
            return new ActivityVisitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_record is invalid. Received: " + tag);
        }
        // Local id 71, the last activity case. The adapter cases follow from 72.
        case  LAYOUT_ACTIVITYXMIND: {
          if ("layout/activity_xmind_0".equals(tag)) {
            return new ActivityXmindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xmind is invalid. Received: " + tag);
        }
        // First adapter case, local id 72. Item layouts face the same tag check as activities: a
        // root view whose tag was replaced after inflation, for example through View.setTag with
        // another object, fails with IllegalArgumentException.
        case  LAYOUT_ADAPTERAIGAPITEM: {
          if ("layout/adapter_aigap_item_0".equals(tag)) {
            return new AdapterAigapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_aigap_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAIINCOMEITEM: {
          if ("layout/adapter_aiincome_item_0".equals(tag)) {
            return new AdapterAiincomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_aiincome_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAITITLEITEM: {
          if ("layout/adapter_aititle_item_0".equals(tag)) {
            return new AdapterAititleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_aititle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBANKCARDITEM: {
          if ("layout/adapter_bankcard_item_0".equals(tag)) {
            return new AdapterBankcardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bankcard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBBPERSONITEM: {
          if ("layout/adapter_bbperson_item_0".equals(tag)) {
            return new AdapterBbpersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bbperson_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUPONITEM: {
          if ("layout/adapter_coupon_item_0".equals(tag)) {
            return new AdapterCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFAMILYCUSITEM: {
          if ("layout/adapter_familycus_item_0".equals(tag)) {
            return new AdapterFamilycusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_familycus_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTERITEM: {
          if ("layout/adapter_filter_item_0".equals(tag)) {
            return new AdapterFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter_item is invalid. Received: " + tag);
        }
        // Local id 80, the first of four fra item layouts (80 to 83) that differ only by a digit.
        // Each tag must carry the matching digit.
        case  LAYOUT_ADAPTERFRA1ITEM: {
          if ("layout/adapter_fra1_item_0".equals(tag)) {
            return new AdapterFra1ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fra1_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRA2ITEM: {
          if ("layout/adapter_fra2_item_0".equals(tag)) {
            return new AdapterFra2ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fra2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRA3ITEM: {
          if ("layout/adapter_fra3_item_0".equals(tag)) {
            return new AdapterFra3ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fra3_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRA4ITEM: {
          if ("layout/adapter_fra4_item_0".equals(tag)) {
            return new AdapterFra4ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fra4_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMESSAGEITEM: {
          if ("layout/adapter_message_item_0".equals(tag)) {
            return new AdapterMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWPOLICYPRODUCTITEM: {
          if ("layout/adapter_newpolicy_product_item_0".equals(tag)) {
            return new AdapterNewpolicyProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_newpolicy_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROTHERMESSAGEITEM: {
          if ("layout/adapter_othermessage_item_0".equals(tag)) {
            return new AdapterOthermessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_othermessage_item is invalid. Received: " + tag);
        }
        // Local id 87 for adapter_policy_item. The polycy layouts that follow have their own cases
        // and keep their own spelling.
        case  LAYOUT_ADAPTERPOLICYITEM: {
          if ("layout/adapter_policy_item_0".equals(tag)) {
            return new AdapterPolicyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_policy_item is invalid. Received: " + tag);
        }
        // Local id 88, the unnumbered pcitem. Its tag has no digit before _0, so
        // layout/adapter_polycy_pcitem2_0 does not match here.
        case  LAYOUT_ADAPTERPOLYCYPCITEM: {
          if ("layout/adapter_polycy_pcitem_0".equals(tag)) {
            return new AdapterPolycyPcitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem is invalid. Received: " + tag);
        }
        // Local id 89 for pcitem10, whose case sits before pcitem2's in the switch. The order of
        // case labels has no effect on which case runs.
        case  LAYOUT_ADAPTERPOLYCYPCITEM10: {
          if ("layout/adapter_polycy_pcitem10_0".equals(tag)) {
            return new AdapterPolycyPcitem10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem10 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM11: {
          if ("layout/adapter_polycy_pcitem11_0".equals(tag)) {
            return new AdapterPolycyPcitem11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM12: {
          if ("layout/adapter_polycy_pcitem12_0".equals(tag)) {
            return new AdapterPolycyPcitem12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem12 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM13: {
          if ("layout/adapter_polycy_pcitem13_0".equals(tag)) {
            return new AdapterPolycyPcitem13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem13 is invalid. Received: " + tag);
        }
        // Local id 93 for pcitem2, four above pcitem10's 89, because the ids follow the text order
        // of the names.
        case  LAYOUT_ADAPTERPOLYCYPCITEM2: {
          if ("layout/adapter_polycy_pcitem2_0".equals(tag)) {
            return new AdapterPolycyPcitem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM3: {
          if ("layout/adapter_polycy_pcitem3_0".equals(tag)) {
            return new AdapterPolycyPcitem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM4: {
          if ("layout/adapter_polycy_pcitem4_0".equals(tag)) {
            return new AdapterPolycyPcitem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM5: {
          if ("layout/adapter_polycy_pcitem5_0".equals(tag)) {
            return new AdapterPolycyPcitem5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM6: {
          if ("layout/adapter_polycy_pcitem6_0".equals(tag)) {
            return new AdapterPolycyPcitem6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM7: {
          if ("layout/adapter_polycy_pcitem7_0".equals(tag)) {
            return new AdapterPolycyPcitem7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM8: {
          if ("layout/adapter_polycy_pcitem8_0".equals(tag)) {
            return new AdapterPolycyPcitem8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYCYPCITEM9: {
          if ("layout/adapter_polycy_pcitem9_0".equals(tag)) {
            return new AdapterPolycyPcitem9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polycy_pcitem9 is invalid. Received: " + tag);
        }
        // Local id 101, the unnumbered polyscancy item. It mirrors the polycy cases, with scan in
        // each name and a separate binding class for each variant.
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM: {
          if ("layout/adapter_polyscancy_pcitem_0".equals(tag)) {
            return new AdapterPolyscancyPcitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM10: {
          if ("layout/adapter_polyscancy_pcitem10_0".equals(tag)) {
            return new AdapterPolyscancyPcitem10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem10 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM11: {
          if ("layout/adapter_polyscancy_pcitem11_0".equals(tag)) {
            return new AdapterPolyscancyPcitem11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM12: {
          if ("layout/adapter_polyscancy_pcitem12_0".equals(tag)) {
            return new AdapterPolyscancyPcitem12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem12 is invalid. Received: " + tag);
        }
        // Local id 105 for polyscancy pcitem13, the highest-numbered variant.
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM13: {
          if ("layout/adapter_polyscancy_pcitem13_0".equals(tag)) {
            return new AdapterPolyscancyPcitem13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem13 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM2: {
          if ("layout/adapter_polyscancy_pcitem2_0".equals(tag)) {
            return new AdapterPolyscancyPcitem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM3: {
          if ("layout/adapter_polyscancy_pcitem3_0".equals(tag)) {
            return new AdapterPolyscancyPcitem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM4: {
          if ("layout/adapter_polyscancy_pcitem4_0".equals(tag)) {
            return new AdapterPolyscancyPcitem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM5: {
          if ("layout/adapter_polyscancy_pcitem5_0".equals(tag)) {
            return new AdapterPolyscancyPcitem5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM6: {
          if ("layout/adapter_polyscancy_pcitem6_0".equals(tag)) {
            return new AdapterPolyscancyPcitem6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM7: {
          if ("layout/adapter_polyscancy_pcitem7_0".equals(tag)) {
            return new AdapterPolyscancyPcitem7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM8: {
          if ("layout/adapter_polyscancy_pcitem8_0".equals(tag)) {
            return new AdapterPolyscancyPcitem8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem8 is invalid. Received: " + tag);
        }
        // Local id 113, the last of the 13 polyscancy cases.
        case  LAYOUT_ADAPTERPOLYSCANCYPCITEM9: {
          if ("layout/adapter_polyscancy_pcitem9_0".equals(tag)) {
            return new AdapterPolyscancyPcitem9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_polyscancy_pcitem9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERQUESTIONITEM: {
          if ("layout/adapter_question_item_0".equals(tag)) {
            return new AdapterQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRANKITEM: {
          if ("layout/adapter_rank_item_0".equals(tag)) {
            return new AdapterRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rank_item is invalid. Received: " + tag);
        }
        // Local id 116 for the recommended foot layout. The three head layouts follow at 117 to
        // 119.
        case  LAYOUT_ADAPTERRECOMMENDEDFOOT: {
          if ("layout/adapter_recommended_foot_0".equals(tag)) {
            return new AdapterRecommendedFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommended_foot is invalid. Received: " + tag);
        }
        // Local id 117. The head, head2 and head3 layouts each accept only their own tag, so a
        // header view passed with a sibling's layout id throws.
        case  LAYOUT_ADAPTERRECOMMENDEDHEAD: {
          if ("layout/adapter_recommended_head_0".equals(tag)) {
            return new AdapterRecommendedHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommended_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECOMMENDEDHEAD2: {
          if ("layout/adapter_recommended_head2_0".equals(tag)) {
            return new AdapterRecommendedHead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommended_head2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECOMMENDEDHEAD3: {
          if ("layout/adapter_recommended_head3_0".equals(tag)) {
            return new AdapterRecommendedHead3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommended_head3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECOMMENDEDITEM: {
          if ("layout/adapter_recommended_item_0".equals(tag)) {
            return new AdapterRecommendedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommended_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTADVISEITEM: {
          if ("layout/adapter_reportadvise_item_0".equals(tag)) {
            return new AdapterReportadviseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reportadvise_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTMEMBERITEM: {
          if ("layout/adapter_reportmember_item_0".equals(tag)) {
            return new AdapterReportmemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reportmember_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTMEMBERPLANITEM: {
          if ("layout/adapter_reportmemberplan_item_0".equals(tag)) {
            return new AdapterReportmemberplanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reportmemberplan_item is invalid. Received: " + tag);
        }
        // Local id 124. The three scancompany layouts end in hb, hc and ht (124 to 126) and differ
        // only in those two letters, so passing a swapped layout id throws.
        case  LAYOUT_ADAPTERSCANCOMPANYHB: {
          if ("layout/adapter_scancompany_hb_0".equals(tag)) {
            return new AdapterScancompanyHbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_scancompany_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCANCOMPANYHC: {
          if ("layout/adapter_scancompany_hc_0".equals(tag)) {
            return new AdapterScancompanyHcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_scancompany_hc is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCANCOMPANYHT: {
          if ("layout/adapter_scancompany_ht_0".equals(tag)) {
            return new AdapterScancompanyHtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_scancompany_ht is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTRATEGYITEM: {
          if ("layout/adapter_strategy_item_0".equals(tag)) {
            return new AdapterStrategyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_strategy_item is invalid. Received: " + tag);
        }
        // Local id 128. The tag keeps the spelling strategytab_iten exactly; a tag spelled with
        // item instead fails the comparison.
        case  LAYOUT_ADAPTERSTRATEGYTABITEN: {
          if ("layout/adapter_strategytab_iten_0".equals(tag)) {
            return new AdapterStrategytabItenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_strategytab_iten is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYFOOTITEM: {
          if ("layout/adapter_syfoot_item_0".equals(tag)) {
            return new AdapterSyfootItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_syfoot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYHEADITEM: {
          if ("layout/adapter_syhead_item_0".equals(tag)) {
            return new AdapterSyheadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_syhead_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSYPERSONITEM: {
          if ("layout/adapter_syperson_item_0".equals(tag)) {
            return new AdapterSypersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_syperson_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTBPERSONITEM: {
          if ("layout/adapter_tbperson_item_0".equals(tag)) {
            return new AdapterTbpersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tbperson_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVCITEM: {
          if ("layout/adapter_vc_item_0".equals(tag)) {
            return new AdapterVcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIPRSPITEM: {
          if ("layout/adapter_viprsp_item_0".equals(tag)) {
            return new AdapterViprspItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_viprsp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERXMINDCUSITEM: {
          if ("layout/adapter_xmindcus_item_0".equals(tag)) {
            return new AdapterXmindcusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_xmindcus_item is invalid. Received: " + tag);
        }
        // Local id 136, the last adapter case.
        case  LAYOUT_ADAPTERYEARSITEM: {
          if ("layout/adapter_years_item_0".equals(tag)) {
            return new AdapterYearsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_years_item is invalid. Received: " + tag);
        }
        // Local id 137, the first of the six fragment cases.
        case  LAYOUT_FRAGMENTCUSTOMERLIST: {
          if ("layout/fragment_customer_list_0".equals(tag)) {
            return new FragmentCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYCAR: {
          if ("layout/fragment_policy_car_0".equals(tag)) {
            return new FragmentPolicyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_car is invalid. Received: " + tag);
        }
        // Local id 142, the last fragment case.
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        // Local id 145, checked before 143 and 144 in this switch. The order of case labels does
        // not affect matching.
        case  LAYOUT_ITEMFILTERLAYOUT: {
          if ("layout/item_filter_layout_0".equals(tag)) {
            return new ItemFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_layout is invalid. Received: " + tag);
        }
        // Local id 143 for layout_sy_item. The tag layout/layout_sy_scan_item_0 belongs to 144 and
        // throws here.
        case  LAYOUT_LAYOUTSYITEM: {
          if ("layout/layout_sy_item_0".equals(tag)) {
            return new LayoutSyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sy_item is invalid. Received: " + tag);
        }
        // Local id 144, the last case. After the switch only the final return null remains.
        case  LAYOUT_LAYOUTSYSCANITEM: {
          if ("layout/layout_sy_scan_item_0".equals(tag)) {
            return new LayoutSyScanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sy_scan_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, meaning layoutId is not one of this class's layouts. A null
    // result signals that this mapper has no binding for that id.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, returning 0 for null or for any tag not in
   * InnerLayoutIdLookup. For example, layout/fragment_mine_0 returns R.layout.fragment_mine;
   * passing that id to getDataBinder gives local id 139 and a FragmentMineBindingImpl, provided
   * the view carries the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching InnerLayoutIdLookup means a null tag neither starts that
    // class's initialization nor reaches HashMap.get, which would accept a null key and simply
    // miss.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, which fills every entry
    // once; later calls only read the map. Matching is exact and case-sensitive, so
    // layout/fragment_mine_1 and layout/Fragment_mine_0 both give null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only when the lookup hit; unboxing a null Integer directly would throw
    // NullPointerException. Android resource ids are never 0, so 0 can safely stand for "not
    // found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name through InnerBrLookup. Ids 0 through 13 resolve,
   * for example 13 to viewModel and 0 to _all. Any other id gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and builds its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-root overload. It returns null when views is null or empty, and also for any layout id
   * otherwise; when the id is one of this class's layouts, it first requires views[0] to carry a
   * tag. No binding object is constructed on any path through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness test comes before views[0] is indexed, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, and an unknown id likewise skips the tag test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view is tagged and an unknown layout both end here with null.
    return null;
  }

  /**
   * Keeping the variable-name table in a nested class means, under Java's class-initialization
   * rules, that it is built only when convertBrIdToString first reads it, not when the outer
   * mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 covers keys 0 through 13 exactly. The keys are put in ascending order, so each
     * put appends without shifting earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is named _all. The remaining thirteen names follow in ascending id order, which here
      // is also alphabetical, but lookup goes purely by number.
      sKeys.put(0, "_all");
      // Ids 1 to 13 come next. Inserting a new name in the middle would change the ids of the
      // names after it, so each id is tied to its position in this list.
      sKeys.put(1, "bb");
      sKeys.put(2, "bd");
      sKeys.put(3, "bean");
      sKeys.put(4, "carbd");
      sKeys.put(5, "cp");
      sKeys.put(6, "cus");
      sKeys.put(7, "member");
      sKeys.put(8, "ms");
      sKeys.put(9, "om");
      sKeys.put(10, "pc");
      sKeys.put(11, "sy");
      sKeys.put(12, "tb");
      // Key 13 is the highest; convertBrIdToString(14) or any negative id returns null.
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Reverse table from tag strings to R.layout ids, used only by getLayoutId and built on its
   * first call. Its keys must match the tag literals in getDataBinder character for character; a
   * layout present in one table but not the other would resolve by tag yet return null or throw
   * when bound.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, HashMap rounds the requested 145 up to a 256-bucket
     * table with a resize threshold of 192 (256 × 0.75). The 145 entries below therefore fit
     * without rehashing. Adding layouts past 192 entries costs one resize on first use, but
     * lookups still work.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Example: layout/activity_add_bank_card_0 returns R.layout.activity_add_bank_card, whose
      // local id in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_add_bank_card_0", com.galvalin.policy.R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_add_car_policy_car_info_0", com.galvalin.policy.R.layout.activity_add_car_policy_car_info);
      sKeys.put("layout/activity_add_car_policy_info_0", com.galvalin.policy.R.layout.activity_add_car_policy_info);
      sKeys.put("layout/activity_add_customer_0", com.galvalin.policy.R.layout.activity_add_customer);
      sKeys.put("layout/activity_add_family_report_0", com.galvalin.policy.R.layout.activity_add_family_report);
      sKeys.put("layout/activity_add_family_report2_0", com.galvalin.policy.R.layout.activity_add_family_report2);
      sKeys.put("layout/activity_add_person_info_0", com.galvalin.policy.R.layout.activity_add_person_info);
      sKeys.put("layout/activity_add_policy_0", com.galvalin.policy.R.layout.activity_add_policy);
      sKeys.put("layout/activity_add_visitrecord_0", com.galvalin.policy.R.layout.activity_add_visitrecord);
      sKeys.put("layout/activity_bank_card_0", com.galvalin.policy.R.layout.activity_bank_card);
      sKeys.put("layout/activity_bd_helper_0", com.galvalin.policy.R.layout.activity_bd_helper);
      sKeys.put("layout/activity_binding_phone_0", com.galvalin.policy.R.layout.activity_binding_phone);
      sKeys.put("layout/activity_choose_company_side_0", com.galvalin.policy.R.layout.activity_choose_company_side);
      sKeys.put("layout/activity_choose_company_when_scan_0", com.galvalin.policy.R.layout.activity_choose_company_when_scan);
      sKeys.put("layout/activity_coupons_0", com.galvalin.policy.R.layout.activity_coupons);
      sKeys.put("layout/activity_cus_service_0", com.galvalin.policy.R.layout.activity_cus_service);
      sKeys.put("layout/activity_customer_details2_0", com.galvalin.policy.R.layout.activity_customer_details2);
      sKeys.put("layout/activity_customer_info2_0", com.galvalin.policy.R.layout.activity_customer_info2);
      sKeys.put("layout/activity_customer_list_0", com.galvalin.policy.R.layout.activity_customer_list);
      sKeys.put("layout/activity_diy_page1_0", com.galvalin.policy.R.layout.activity_diy_page1);
      sKeys.put("layout/activity_diy_page2_0", com.galvalin.policy.R.layout.activity_diy_page2);
      sKeys.put("layout/activity_diy_page3_0", com.galvalin.policy.R.layout.activity_diy_page3);
      sKeys.put("layout/activity_edit_bb_info_0", com.galvalin.policy.R.layout.activity_edit_bb_info);
      sKeys.put("layout/activity_edit_bb_info_scan_0", com.galvalin.policy.R.layout.activity_edit_bb_info_scan);
      sKeys.put("layout/activity_edit_bd_info_0", com.galvalin.policy.R.layout.activity_edit_bd_info);
      sKeys.put("layout/activity_edit_bd_info_scan_0", com.galvalin.policy.R.layout.activity_edit_bd_info_scan);
      sKeys.put("layout/activity_edit_car_policy_car_0", com.galvalin.policy.R.layout.activity_edit_car_policy_car);
      sKeys.put("layout/activity_edit_car_policy_info_0", com.galvalin.policy.R.layout.activity_edit_car_policy_info);
      sKeys.put("layout/activity_edit_pd_info_0", com.galvalin.policy.R.layout.activity_edit_pd_info);
      sKeys.put("layout/activity_edit_pd_info_scan_0", com.galvalin.policy.R.layout.activity_edit_pd_info_scan);
      // The sy info2 and sy info scan tags are distinct keys, so getLayoutId tells the two
      // variants apart by tag alone.
      sKeys.put("layout/activity_edit_sy_info2_0", com.galvalin.policy.R.layout.activity_edit_sy_info2);
      sKeys.put("layout/activity_edit_sy_info_scan_0", com.galvalin.policy.R.layout.activity_edit_sy_info_scan);
      sKeys.put("layout/activity_edit_tb_info_0", com.galvalin.policy.R.layout.activity_edit_tb_info);
      sKeys.put("layout/activity_edit_tb_info_scan_0", com.galvalin.policy.R.layout.activity_edit_tb_info_scan);
      sKeys.put("layout/activity_excel_web_0", com.galvalin.policy.R.layout.activity_excel_web);
      sKeys.put("layout/activity_family_details2_0", com.galvalin.policy.R.layout.activity_family_details2);
      sKeys.put("layout/activity_family_list2_0", com.galvalin.policy.R.layout.activity_family_list2);
      sKeys.put("layout/activity_family_member_0", com.galvalin.policy.R.layout.activity_family_member);
      sKeys.put("layout/activity_family_member_info_0", com.galvalin.policy.R.layout.activity_family_member_info);
      sKeys.put("layout/activity_family_report_0", com.galvalin.policy.R.layout.activity_family_report);
      sKeys.put("layout/activity_hb_0", com.galvalin.policy.R.layout.activity_hb);
      sKeys.put("layout/activity_help_platform_0", com.galvalin.policy.R.layout.activity_help_platform);
      sKeys.put("layout/activity_home2_0", com.galvalin.policy.R.layout.activity_home2);
      sKeys.put("layout/activity_landscape_web_0", com.galvalin.policy.R.layout.activity_landscape_web);
      sKeys.put("layout/activity_launch2_0", com.galvalin.policy.R.layout.activity_launch2);
      sKeys.put("layout/activity_letter_0", com.galvalin.policy.R.layout.activity_letter);
      sKeys.put("layout/activity_login2_0", com.galvalin.policy.R.layout.activity_login2);
      sKeys.put("layout/activity_login_for_check_0", com.galvalin.policy.R.layout.activity_login_for_check);
      sKeys.put("layout/activity_my_tidy_0", com.galvalin.policy.R.layout.activity_my_tidy);
      sKeys.put("layout/activity_notice2_0", com.galvalin.policy.R.layout.activity_notice2);
      sKeys.put("layout/activity_page4_0", com.galvalin.policy.R.layout.activity_page4);
      sKeys.put("layout/activity_paper_report_0", com.galvalin.policy.R.layout.activity_paper_report);
      sKeys.put("layout/activity_personal_info_0", com.galvalin.policy.R.layout.activity_personal_info);
      sKeys.put("layout/activity_policy_and_insured_0", com.galvalin.policy.R.layout.activity_policy_and_insured);
      sKeys.put("layout/activity_policy_details_0", com.galvalin.policy.R.layout.activity_policy_details);
      sKeys.put("layout/activity_policy_list2_0", com.galvalin.policy.R.layout.activity_policy_list2);
      sKeys.put("layout/activity_portrait_web_0", com.galvalin.policy.R.layout.activity_portrait_web);
      sKeys.put("layout/activity_product_list_0", com.galvalin.policy.R.layout.activity_product_list);
      sKeys.put("layout/activity_question_web_0", com.galvalin.policy.R.layout.activity_question_web);
      sKeys.put("layout/activity_ranking2_0", com.galvalin.policy.R.layout.activity_ranking2);
      sKeys.put("layout/activity_scan_results_0", com.galvalin.policy.R.layout.activity_scan_results);
      sKeys.put("layout/activity_set_relationship_0", com.galvalin.policy.R.layout.activity_set_relationship);
      sKeys.put("layout/activity_share_0", com.galvalin.policy.R.layout.activity_share);
      sKeys.put("layout/activity_statistics_0", com.galvalin.policy.R.layout.activity_statistics);
      sKeys.put("layout/activity_strategy_0", com.galvalin.policy.R.layout.activity_strategy);
      sKeys.put("layout/activity_strategy_video_0", com.galvalin.policy.R.layout.activity_strategy_video);
      sKeys.put("layout/activity_strategy_web_0", com.galvalin.policy.R.layout.activity_strategy_web);
      sKeys.put("layout/activity_video_content_0", com.galvalin.policy.R.layout.activity_video_content);
      sKeys.put("layout/activity_vip_0", com.galvalin.policy.R.layout.activity_vip);
      sKeys.put("layout/activity_visit_record_0", com.galvalin.policy.R.layout.activity_visit_record);
      sKeys.put("layout/activity_xmind_0", com.galvalin.policy.R.layout.activity_xmind);
      sKeys.put("layout/adapter_aigap_item_0", com.galvalin.policy.R.layout.adapter_aigap_item);
      sKeys.put("layout/adapter_aiincome_item_0", com.galvalin.policy.R.layout.adapter_aiincome_item);
      sKeys.put("layout/adapter_aititle_item_0", com.galvalin.policy.R.layout.adapter_aititle_item);
      sKeys.put("layout/adapter_bankcard_item_0", com.galvalin.policy.R.layout.adapter_bankcard_item);
      sKeys.put("layout/adapter_bbperson_item_0", com.galvalin.policy.R.layout.adapter_bbperson_item);
      sKeys.put("layout/adapter_coupon_item_0", com.galvalin.policy.R.layout.adapter_coupon_item);
      sKeys.put("layout/adapter_familycus_item_0", com.galvalin.policy.R.layout.adapter_familycus_item);
      sKeys.put("layout/adapter_filter_item_0", com.galvalin.policy.R.layout.adapter_filter_item);
      sKeys.put("layout/adapter_fra1_item_0", com.galvalin.policy.R.layout.adapter_fra1_item);
      sKeys.put("layout/adapter_fra2_item_0", com.galvalin.policy.R.layout.adapter_fra2_item);
      sKeys.put("layout/adapter_fra3_item_0", com.galvalin.policy.R.layout.adapter_fra3_item);
      sKeys.put("layout/adapter_fra4_item_0", com.galvalin.policy.R.layout.adapter_fra4_item);
      sKeys.put("layout/adapter_message_item_0", com.galvalin.policy.R.layout.adapter_message_item);
      sKeys.put("layout/adapter_newpolicy_product_item_0", com.galvalin.policy.R.layout.adapter_newpolicy_product_item);
      sKeys.put("layout/adapter_othermessage_item_0", com.galvalin.policy.R.layout.adapter_othermessage_item);
      sKeys.put("layout/adapter_policy_item_0", com.galvalin.policy.R.layout.adapter_policy_item);
      // The unnumbered pcitem tag maps to its own resource id; the numbered tags below do not
      // collide with it, because each one embeds its digits before _0.
      sKeys.put("layout/adapter_polycy_pcitem_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem);
      // pcitem10 is listed before pcitem2 here as well, but HashMap lookup ignores insertion
      // order.
      sKeys.put("layout/adapter_polycy_pcitem10_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem10);
      sKeys.put("layout/adapter_polycy_pcitem11_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem11);
      sKeys.put("layout/adapter_polycy_pcitem12_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem12);
      sKeys.put("layout/adapter_polycy_pcitem13_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem13);
      sKeys.put("layout/adapter_polycy_pcitem2_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem2);
      sKeys.put("layout/adapter_polycy_pcitem3_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem3);
      sKeys.put("layout/adapter_polycy_pcitem4_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem4);
      sKeys.put("layout/adapter_polycy_pcitem5_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem5);
      sKeys.put("layout/adapter_polycy_pcitem6_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem6);
      sKeys.put("layout/adapter_polycy_pcitem7_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem7);
      sKeys.put("layout/adapter_polycy_pcitem8_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem8);
      sKeys.put("layout/adapter_polycy_pcitem9_0", com.galvalin.policy.R.layout.adapter_polycy_pcitem9);
      // The polyscancy tags repeat the polycy pattern with scan in the name, giving 13 more
      // distinct keys.
      sKeys.put("layout/adapter_polyscancy_pcitem_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem);
      sKeys.put("layout/adapter_polyscancy_pcitem10_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem10);
      sKeys.put("layout/adapter_polyscancy_pcitem11_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem11);
      sKeys.put("layout/adapter_polyscancy_pcitem12_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem12);
      sKeys.put("layout/adapter_polyscancy_pcitem13_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem13);
      sKeys.put("layout/adapter_polyscancy_pcitem2_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem2);
      sKeys.put("layout/adapter_polyscancy_pcitem3_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem3);
      sKeys.put("layout/adapter_polyscancy_pcitem4_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem4);
      sKeys.put("layout/adapter_polyscancy_pcitem5_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem5);
      sKeys.put("layout/adapter_polyscancy_pcitem6_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem6);
      sKeys.put("layout/adapter_polyscancy_pcitem7_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem7);
      sKeys.put("layout/adapter_polyscancy_pcitem8_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem8);
      sKeys.put("layout/adapter_polyscancy_pcitem9_0", com.galvalin.policy.R.layout.adapter_polyscancy_pcitem9);
      sKeys.put("layout/adapter_question_item_0", com.galvalin.policy.R.layout.adapter_question_item);
      sKeys.put("layout/adapter_rank_item_0", com.galvalin.policy.R.layout.adapter_rank_item);
      sKeys.put("layout/adapter_recommended_foot_0", com.galvalin.policy.R.layout.adapter_recommended_foot);
      sKeys.put("layout/adapter_recommended_head_0", com.galvalin.policy.R.layout.adapter_recommended_head);
      sKeys.put("layout/adapter_recommended_head2_0", com.galvalin.policy.R.layout.adapter_recommended_head2);
      sKeys.put("layout/adapter_recommended_head3_0", com.galvalin.policy.R.layout.adapter_recommended_head3);
      sKeys.put("layout/adapter_recommended_item_0", com.galvalin.policy.R.layout.adapter_recommended_item);
      sKeys.put("layout/adapter_reportadvise_item_0", com.galvalin.policy.R.layout.adapter_reportadvise_item);
      sKeys.put("layout/adapter_reportmember_item_0", com.galvalin.policy.R.layout.adapter_reportmember_item);
      sKeys.put("layout/adapter_reportmemberplan_item_0", com.galvalin.policy.R.layout.adapter_reportmemberplan_item);
      sKeys.put("layout/adapter_scancompany_hb_0", com.galvalin.policy.R.layout.adapter_scancompany_hb);
      sKeys.put("layout/adapter_scancompany_hc_0", com.galvalin.policy.R.layout.adapter_scancompany_hc);
      sKeys.put("layout/adapter_scancompany_ht_0", com.galvalin.policy.R.layout.adapter_scancompany_ht);
      sKeys.put("layout/adapter_strategy_item_0", com.galvalin.policy.R.layout.adapter_strategy_item);
      sKeys.put("layout/adapter_strategytab_iten_0", com.galvalin.policy.R.layout.adapter_strategytab_iten);
      sKeys.put("layout/adapter_syfoot_item_0", com.galvalin.policy.R.layout.adapter_syfoot_item);
      sKeys.put("layout/adapter_syhead_item_0", com.galvalin.policy.R.layout.adapter_syhead_item);
      sKeys.put("layout/adapter_syperson_item_0", com.galvalin.policy.R.layout.adapter_syperson_item);
      sKeys.put("layout/adapter_tbperson_item_0", com.galvalin.policy.R.layout.adapter_tbperson_item);
      sKeys.put("layout/adapter_vc_item_0", com.galvalin.policy.R.layout.adapter_vc_item);
      sKeys.put("layout/adapter_viprsp_item_0", com.galvalin.policy.R.layout.adapter_viprsp_item);
      sKeys.put("layout/adapter_xmindcus_item_0", com.galvalin.policy.R.layout.adapter_xmindcus_item);
      sKeys.put("layout/adapter_years_item_0", com.galvalin.policy.R.layout.adapter_years_item);
      sKeys.put("layout/fragment_customer_list_0", com.galvalin.policy.R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_home_0", com.galvalin.policy.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.galvalin.policy.R.layout.fragment_mine);
      sKeys.put("layout/fragment_policy_0", com.galvalin.policy.R.layout.fragment_policy);
      sKeys.put("layout/fragment_policy_car_0", com.galvalin.policy.R.layout.fragment_policy_car);
      sKeys.put("layout/fragment_terms_0", com.galvalin.policy.R.layout.fragment_terms);
      // item_filter_layout is listed before the two layout_sy entries, as in the other tables.
      // Order does not matter for a HashMap.
      sKeys.put("layout/item_filter_layout_0", com.galvalin.policy.R.layout.item_filter_layout);
      sKeys.put("layout/layout_sy_item_0", com.galvalin.policy.R.layout.layout_sy_item);
      // Last entry. After this block the map is only read, by getLayoutId.
      sKeys.put("layout/layout_sy_scan_item_0", com.galvalin.policy.R.layout.layout_sy_scan_item);
    }
  }
}
