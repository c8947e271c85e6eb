/*
 * Declares the backend's HTTP endpoints as a Retrofit interface; Retrofit builds a proxy that
 * turns each method call into a request and wraps the reply in an RxJava 2 Observable. Two styles
 * of endpoint sit side by side. Unprefixed paths hand back the response text as a String for the
 * caller to parse. Paths under api/ decode into BaseRspModel of a bean or into BaseNoFeedRspModel,
 * or leave the body as a raw ResponseBody. Several methods share one Kotlin name and are told
 * apart only by parameter types, and some pairs share a path but decode into different beans. Each
 * Observable is cold, so a request goes out only on subscription, and again on every further
 * subscription.
 */
package com.galvalin.policy.network

import com.google.gson.JsonObject

import com.galvalin.policy.network.newversion.bean.BaseNoFeedRspModel
import com.galvalin.policy.network.newversion.bean.BaseRspModel
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBd
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.GPRsp
import com.galvalin.policy.pages.addvisitrecord.bean.UpdateVisitBean
import com.galvalin.policy.pages.backcard.bean.InsuredBankAdd
import com.galvalin.policy.pages.coupons.bean.CouponRsp
import com.galvalin.policy.pages.cusservice.bean.QuestionsRsp
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.bean.Insured3Query
import com.galvalin.policy.pages.customer.bean.InsuredBank
import com.galvalin.policy.pages.customerinfo.bean.CusInfo
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.BdInfoVos
import com.galvalin.policy.pages.customerlist.bean.FamilyBdQuery
import com.galvalin.policy.pages.customerlist.bean.FamilyInfoVos
import com.galvalin.policy.pages.customerlist.bean.InsuredBdQuery
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.customerlist.bean.InsuredQuery
import com.galvalin.policy.pages.familydetails.bean.FamilyItemVO
import com.galvalin.policy.pages.familydetails.bean.ReportPaperInfo
import com.galvalin.policy.pages.familyip.bean.FamilyShareQuery
import com.galvalin.policy.pages.familylist.bean.FamilyBean
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp
import com.galvalin.policy.pages.familyreport.bean.FamilyEditReportRsp
import com.galvalin.policy.pages.familyreport.bean.FamilyQuestionRsp
import com.galvalin.policy.pages.familyreport.bean.FamilyReportPaperVo
import com.galvalin.policy.pages.familyreport.bean.IDVO
import com.galvalin.policy.pages.familyreport.bean.InComeBean
import com.galvalin.policy.pages.familyreport.bean.ReportDTO
import com.galvalin.policy.pages.familyreport.bean.ReportMemberSaveGapDTOS2
import com.galvalin.policy.pages.familyreport.bean.ReportMemberVO
import com.galvalin.policy.pages.helpplatform.bean.ApplyProductCompanyDto
import com.galvalin.policy.pages.home.bean.AdParam
import com.galvalin.policy.pages.home.bean.AdRsp
import com.galvalin.policy.pages.home.bean.AdVideoWinDto
import com.galvalin.policy.pages.home.bean.AdVideoWinVo
import com.galvalin.policy.pages.home.bean.HNotice
import com.galvalin.policy.pages.home.bean.HomeRsp
import com.galvalin.policy.pages.home.bean.OcrParam
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.home.bean.SpRsp
import com.galvalin.policy.pages.home.bean.SysRsp
import com.galvalin.policy.pages.incomeinfo.bean.IncomeBean
import com.galvalin.policy.pages.launch.bean.CheckVersionBean
import com.galvalin.policy.pages.launch.bean.IconRsp
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.launch.bean.VersionBean
import com.galvalin.policy.pages.notice.bean.MessageCountRsp
import com.galvalin.policy.pages.notice.bean.MessageQuery
import com.galvalin.policy.pages.notice.bean.MessageRsp
import com.galvalin.policy.pages.notice.bean.NoticeQuery
import com.galvalin.policy.pages.notice.bean.OtherMessageRsp
import com.galvalin.policy.pages.pay.bean.PayConfirmBean
import com.galvalin.policy.pages.policydetails.bean.BdShareQuery
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo
import com.galvalin.policy.pages.policydetails.bean.CarBdQuery
import com.galvalin.policy.pages.policydetails.bean.CarBdRsp
import com.galvalin.policy.pages.policylist.bean.PolicyRsp
import com.galvalin.policy.pages.productslist.bean.SmartRsp
import com.galvalin.policy.pages.ranking.bean.RankRsp
import com.galvalin.policy.pages.setrelationship.bean.Insured
import com.galvalin.policy.pages.share.bean.RebateVO
import com.galvalin.policy.pages.statistics.bean.StatistRsp
import com.galvalin.policy.pages.strategy.bean.StrategyRsp
import com.galvalin.policy.pages.strategy.bean.Types
import com.galvalin.policy.pages.videocontent.bean.AdBannerSettingQuery
import com.galvalin.policy.pages.videocontent.bean.VideoContentRsp
import com.galvalin.policy.pages.videocontent.bean.VidoeListRsp
import com.galvalin.policy.pages.vip.bean.VipRsp
import com.galvalin.policy.pages.visitrecord.bean.VisitResultBean
import com.galvalin.policy.pages.xmind.bean.FamilyExcelShareQuery

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Body
import retrofit2.http.Url

import java.util.ArrayList

interface RetrofitService{

    /**
     * Each map entry becomes an application/x-www-form-urlencoded field. Retrofit rejects a null
     * key or value in the map with an IllegalArgumentException while building the request.
     */
    @FormUrlEncoded
    @POST("wxAppOauth")
    fun wxAppOauth(@FieldMap fields: Map<String, String>): Observable<String>

    /**
     * Sends the same form fields as wxAppOauth, but to the api/ path. The body is left undecoded
     * as a ResponseBody, which the subscriber must read and close.
     */
    @FormUrlEncoded
    @POST("api/wxAppOauth")
    fun wxAppOauth2(@FieldMap fields: Map<String, String>): Observable<ResponseBody>

    /**
     * Form-encoded login whose reply is decoded into BaseRspModel wrapping PolicyRsp, unlike
     * assistantLogin below, which returns the raw text.
     */
    @FormUrlEncoded
    @POST("api/assistantLogin")
    fun assistantLogin2(@FieldMap fields: Map<String, String>): Observable<BaseRspModel<PolicyRsp>>


    /**
     * Unprefixed variant of assistantLogin2: the same form fields, with the reply delivered as a
     * plain String.
     */
    @FormUrlEncoded
    @POST("assistantLogin")
    fun assistantLogin(@FieldMap fields: Map<String, String>): Observable<String>

    /**
     * Typed counterpart of getLastVersion; it takes no address because the path is fixed in the
     * annotation.
     */
    @GET("commons/getLastVersion")
    fun getLastVersion2(): Observable<BaseRspModel<VersionBean>>

    /**
     * Parameterless GET decoded into BaseRspModel of IconRsp.
     */
    @GET("commons/getAppIcon")
    fun getAppIcon(): Observable<BaseRspModel<IconRsp>>

    /**
     * Typed counterpart of getCheckVersion, decoded into CheckVersionBean.
     */
    @GET("commons/getCheckVersion")
    fun getCheckVersion2(): Observable<BaseRspModel<CheckVersionBean>>

    @GET
    fun getLastVersion(@Url onlyStr: String): Observable<String>

    @GET
    fun getCheckVersion(@Url onlyStr: String): Observable<String>

    /**
     * Parameterless legacy GET; the String result is the unparsed response text.
     */
    @GET("getDescription")
    fun getDescription(): Observable<String>

    /**
     * Legacy form that sends no query; getSysParam2 targets api/getSysParam, adds an updateTime
     * query and decodes into SysRsp.
     */
    @GET("getSysParam")
    fun getSysParam(): Observable<String>

    /**
     * Legacy path that returns text; getUserInfo2 requests api/getUserInfo and decodes into
     * UserBean.
     */
    @GET("getUserInfo")
    fun getUserInfo(): Observable<String>

    /**
     * Fixed-path GET with no parameters, returning text.
     */
    @GET("getCheckCode")
    fun getCheckCode(): Observable<String>

    /**
     * Fixed-path GET with no parameters, returning text.
     */
    @GET("checkScan")
    fun checkScan(): Observable<String>

    /**
     * Fixed-path GET with no parameters, returning text.
     */
    @GET("getOcrScanParam")
    fun getOcrScanParam(): Observable<String>

    /**
     * getHome2 is the api/ counterpart, decoded into HomeRsp.
     */
    @GET("getHome")
    fun getHome(): Observable<String>

    /**
     * The body arrives as an already-built String. How it is written onto the wire depends on the
     * converter the Retrofit instance uses.
     */
    @POST("scanSaveBdInfo")
    fun scanSaveBdInfo(@Body body: String): Observable<String>

    /**
     * Returns text; getPlatVipShare2 fetches the api/ path as a raw ResponseBody.
     */
    @GET("getPlatVipShare")
    fun getPlatVipShare(): Observable<String>

    /**
     * Like scanSaveBdInfo, it takes its body as a prepared String.
     */
    @POST("saveOcrState")
    fun saveOcrState(@Body body: String): Observable<String>

    @POST("pay")
    fun pay(@QueryMap fields: Map<String, String>): Observable<String>

    @GET
    fun loginByWx(@Url onlyUrl: String): Observable<String>

    /**
     * Form-encoded overload of loginByWx; the map entries become form fields of
     * wxAppOauthSuccessLogin.
     */
    @FormUrlEncoded
    @POST("wxAppOauthSuccessLogin")
    fun loginByWx(@FieldMap fields: Map<String, String>): Observable<String>


    /****************** 资产信息 ******************/
    @GET("getWithdraw")
    fun getWithdraw(): Observable<String>

    /**
     * api/ variant of getWithdraw; the raw ResponseBody must be consumed and closed by the
     * subscriber.
     */
    @GET("api/getWithdraw")
    fun getWithdraw2(): Observable<ResponseBody>

    /****************** 奖励信息 ******************/
    @GET("getRebateDetails")
    fun getRebateDetails(): Observable<String>

    /**
     * Paged list. getInComeList(1, 20) requests getInComeList?pageNum=1&pageSize=20, with the
     * queries appended in parameter order.
     */
    @GET("getInComeList")
    fun getInComeList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<String>

    /**
     * Sends the same paging queries under api/ and decodes into BaseRspModel of IncomeBean.
     */
    @GET("api/getInComeList")
    fun getInComeList2(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseRspModel<IncomeBean>>


    /****************** 支付 ******************/
    @POST("payByCard")
    fun payByCard(@Query("cardNo") id: String, @Query("checkCodeId") price: String, @Query("checkCode") name: String): Observable<String>

    /**
     * The id replaces the path placeholder and is percent-encoded, so a value containing a slash
     * stays a single segment. payConfirm2 is the typed api/ counterpart.
     */
    @GET("payConfirm/{vipSettingId}")
    fun payConfirm(@Path("vipSettingId") vipSettingId: String): Observable<String>

    /****************** 会员 ******************/
    @GET("getVIPH5/{vipType}")
    fun getVIPH5(@Path("vipType") vipType: String): Observable<String>

    /**
     * 获取产品列表
     * @return
     */
    @GET("getProducts")
    fun getProducts(@Query("updateTime") updateTime: String?): Observable<String>

    /**
     * 分页获取产品列表
     * @return
     */
    @GET("getProductsPage")
    fun getProductsPage(@Query("pageNum") pageNum: String,@Query("keyword") keyword: String?,@Query("pageSize") pageSize:Int = 10): Observable<String>

    /**
     * 分页获取产品列表
     * @return
     */
    @GET("getProductsPage")
    fun getProductsPage(@Query("pageNum") pageNum: String,@Query("keyword") keyword: String?,@Query("companyId") companyId: String?,@Query("pageSize") pageSize:Int = 10): Observable<String>

    /**
     * 分页获取产品列表
     * @return
     */
    @GET("api/getProductsPage")
    fun getProductsPage2(@Query("pageNum") pageNum: String,@Query("keyword") keyword: String?,@Query("companyId") companyId: String?,@Query("pageSize") pageSize:Int = 10): Observable<ResponseBody>

    /**
     * 批量新增或者修改
     */
    @POST("saveOrUpdateProduct")
    fun saveOrUpdateProduct(@Body body: String): Observable<String>

    /**
     * 保险保单分析
     */
    @POST("bd/scanAnalysis/{companyId}")
    fun scanAnalysis(@Path("companyId") bdCompanyId: String,@Body body: String): Observable<String>


    /*********************************************** 搜索操作 ***************************************************/

    /**
     * 基础信息搜索
     */
    @GET("getBdInfoSearch")
    fun getBdInfoSearch(@QueryMap fields: Map<String, String>): Observable<String>

    /*********************************************** 保险管理 ***************************************************/

    @GET("getBdInfoCompany")
    fun getBdInfoCompany(): Observable<String>

    /**
     * 修改保险
     */
    @POST("saveOrUpdateBdInfo")
    fun saveOrUpdateBdInfo(@Body body: String): Observable<String>

    /**
     * 删除保单
     */
    @DELETE("deleteBdInfo/{bdInfoId}")
    fun deleteBdInfo(@Path("bdInfoId") uid: String): Observable<String>

    /**
     * 根据公司ID获取企业信息
     */
    @GET("getOrgByOrgCode/{orgCode}")
    fun getOrgByOrgCode(@Path("orgCode") orgCode: String): Observable<String>

    /*********************************************** 账户操作 ***************************************************/

    /**
     * 更新用户信息
     */
    @POST("updateUser")
    fun updateUser(@QueryMap options:Map<String, String>): Observable<String>

    /**
     * The caller supplies the full target in url, which overrides the base URL. The options become
     * query parameters even though the verb is POST, and the reply is decoded into ShareBean.
     */
    @POST
    fun webShare(@Url url:String?,@QueryMap options:Map<String, String>): Observable<BaseRspModel<ShareBean>>

    /**
     * api/ counterpart of updateUser: the options go into the query string, and the reply is
     * decoded into UserBean.
     */
    @POST("api/updateUser")
    fun updateUser2(@QueryMap options:Map<String, String>): Observable<BaseRspModel<UserBean>>

    /**
     * 获取我的奖励列表
     */
    @GET("getWithdrawLogPage")
    fun getWithdrawLogPage(@QueryMap options:Map<String, String>): Observable<String>

    /**
     * Parameterless GET under luck/, returning text.
     */
    @GET("luck/getMyLuckList")
    fun getMyLuckList(): Observable<String>

    /**
     * Parameterless GET returning text.
     */
    @GET("getFamilyListGroupChar")
    fun getFamilyListGroupChar(): Observable<String>

    /**
     * The info String is the whole POST body for htmlparser/extract; extractByJson posts to a
     * sibling path.
     */
    @POST("htmlparser/extract")
    fun extract(@Body info: String): Observable<String>

    /**
     * Posts a prepared String body and returns text.
     */
    @POST("updateBdBaseInfo")
    fun updateBdBaseInfo(@Body bdBaseInfo:String): Observable<String>

    /*********************************************** 家庭信息 ***************************************************/

    @GET("getFamily/{familyId}")
    fun getFamily(@Path("familyId") familyId: String, @Query("tbTime") tbTime: String): Observable<String>

    /**
     * 更新头像
     */
    @POST("updateFamilyHeadImg/{familyId}")
    fun updateFamilyHeadImg(@Path("familyId") familyId: String,@Query("headImg") headImg: String): Observable<String>

    /**
     * 更新家庭成员
     */
    @POST("updateFamilyMember")
    fun updateFamilyMember(@Body member: String): Observable<String>

    /**
     * Map overload of getFamilyList: the entries become query parameters on the legacy path.
     * Calling getFamilyList() with no arguments selects api/family/list and a typed result
     * instead.
     */
    @GET("getFamilyList")
    fun getFamilyList(@QueryMap options: Map<String, String>): Observable<String>

    /**
     * 获取家成员信息分享
     */
    @GET("getFamilyMemberShare/{familyId}")
    fun getFamilyMemberShare(@Path("familyId") familyId: String): Observable<String>

    /**
     * memberId fills the path segment; the result is text.
     */
    @GET("getMemberBdCount/{memberId}")
    fun getMemberBdCount(@Path("memberId") memberId: String): Observable<String>

    /**
     * 根据保单号获取信息
     * 家庭 - 详情
     */
    @GET("getBdDetailsByNo/{bdNo}")
    fun getBdDetailsByNo(@Path("bdNo") uid: String): Observable<String>

    /**
     * 根据保单id获取信息
     * 家庭 - 详情
     */
    @GET("getBdDetailsById/{id}")
    fun getBdDetailsById(@Path("id") uid: String): Observable<String>

    /**
     * 获取家人保险信息分享
     */
    @GET("getFamilyBdInfoShare/{familyId}")
    fun getFamilyBdInfoShare(@Path("familyId") familyId: String,@Query("memberId") memberId: String): Observable<String>

    /**
     * 删除家庭成员
     */
    @DELETE("deleteFamilyMember/{memberId}")
    fun deleteFamilyMember(@Path("memberId") uid: String): Observable<String>

    /**
     * 删除家庭
     */
    @DELETE("deleteFamilyInfo/{familyId}")
    fun deleteFamilyInfo(@Path("familyId") uid: String): Observable<String>

    /**
     * 获取回访信息列表
     */
    @GET("family/getVisitByFamily/{familyId}")
    fun getVisitByFamily(@Path("familyId") uid: String, @QueryMap options:Map<String, String>): Observable<String>

    /**
     * 保存访问信息
     */
    @POST("family/saveOrUpdateVisit")
    fun saveOrUpdateVisit(@Body visit: String): Observable<String>

    /**
     * 删除回访记录
     */
    @DELETE("family/deleteVisit/{id}")
    fun deleteVisit(@Path("id") uid: String): Observable<String>

    /**
     * 合并家庭
     */
    @POST("mergeFamily/{mainFamilyId}")
    fun mergeFamily(@Path("mainFamilyId") uid: String, @QueryMap options:Map<String, String>): Observable<String>

    /**
     * 获取家庭基本信息
     */
    @GET("getFamilyDetails/{familyId}")
    fun getFamilyDetails(@Path("familyId") familyId: String, @QueryMap options: Map<String, String>): Observable<String>


    /**************** 家庭报告 ****************/

    @GET("dataReport/getReportList/{reportSettingId}")
    fun getReportList(@Path("reportSettingId") id: String): Observable<String>

    /**
     * 获取临时switch设置
     */
    @GET("getShareConfig/{familyId}")
    fun getShareConfig(@Path("familyId") familyId: String, @Query("memberId") memberId: String, @Query("userId") userId: String): Observable<String>

    /**
     * 获取动画配置信息
     */
    @GET("getAnimationsShareConfig/{familyId}")
    fun getAnimationsShareConfig(@Path("familyId") familyId: String, @Query("userId") userId: String): Observable<String>


    /**
     * 获取表格配置信息
     */
    @GET("getFamilyExcelShareConfig/{familyId}")
    fun getFamilyExcelShareConfig(@Path("familyId") familyId: String): Observable<String>

    /**
     * 获取分享-成员-配置信息
     */
    @GET("getMemberExcelShareConfig/{familyId}")
    fun getMemberExcelShareConfig(@Path("familyId") familyId: String, @Query("memberId") memberId: String): Observable<String>

    /**
     * 获取浏览日志
     */
    @GET("family/getReportBrowseLog/{familyId}")
    fun getReportBrowseLog(@Path("familyId") id: String): Observable<String>


    /**************** 用户反馈 ****************/

    /**
     * 保存反馈
     */
    @POST("feedback/save")
    fun saveFeedback(@Body body: String): Observable<String>

    /**************** 系统消息 ****************/

    @GET("message/getList")
    fun getMessageList(): Observable<String>


    /**************** General Opearte ****************/
    /**
     * 设置系统消息一些操作
     */
    @GET("enabled/{id}/{enabled}")
    fun setEnabled(@Path("id") id: String, @Path("enabled") enabled: Int): Observable<String>

    /**
     * 更新信息已读
     */
    @GET("message/updateRead/{messageId}")
    fun updateRead(@Path("messageId") id: String): Observable<String>

    /**
     * 全部已读
     */
    @GET("message/updateReadAll")
    fun updateReadAll(): Observable<String>

    /**
     * 删除消息通知
     */
    @GET("notice/delete/{id}")
    fun deleteNotice(@Path("id") id: String): Observable<String>

    /**
     * 消息设置已读
     */
    @GET("notice/isRead/{id}")
    fun readNotice(@Path("id") id: String): Observable<String>

    /**
     * Takes a prepared String body; batchSaveOrUpdateSy below takes the same kind of body under a
     * parameter with the same name.
     */
    @POST("calculProductInterest")
    fun calculProductInterest(@Body calculProduct: String): Observable<String>

    /**
     * Posts the String body as given and returns text.
     */
    @POST("batchSaveOrUpdateSy")
    fun batchSaveOrUpdateSy(@Body calculProduct: String): Observable<String>

    /**
     * 获取保险产品
     */
    @GET("getProductInterest/{id}")
    fun getProductInterest(@Path("id") id: String): Observable<String>

    /**
     * 通过规则解析 保险条款
     */
    @POST("htmlparser/extractByJson")
    fun extractByJson(@Body body: String): Observable<String>

    /**
     * Checks one bdNo given as a path segment; checkBdNos sends several in a single String body.
     */
    @GET("htmlparser/checkBdNo/{bdNo}")
    fun checkBdNo(@Path("bdNo") id: String): Observable<String>

    /**
     * Posts the prepared bdNos body and returns text.
     */
    @POST("htmlparser/checkBdNos")
    fun checkBdNos(@Body bdNos: String): Observable<String>

    /**
     * 新添加一个家庭
     */
    @POST("addFamily")
    fun addFamily(@Body calculProduct: String): Observable<String>

    /**
     * updateTime is non-null here, so the query is always sent. getProducts, by contrast, drops
     * its nullable updateTime from the URL when it is null.
     */
    @GET("getCompanyList")
    fun getCompanyList(@Query("updateTime") updateTime: String): Observable<String>

    /**
     * companyId fills the path, while the options become query parameters of the POST.
     */
    @POST("applyProductConpany/{companyId}")
    fun applyProductConpany(@Path("companyId") companyId: String, @QueryMap options: Map<String, String>): Observable<String>

    /**
     * Same shape as applyProductConpany, but it targets applyScanConpany.
     */
    @POST("applyScanConpany/{companyId}")
    fun applyScanConpany(@Path("companyId") companyId: String, @QueryMap options: Map<String, String>): Observable<String>

    @GET("userBdTask/createRecord\n")
    fun createRecord(): Observable<String>


    @Multipart
    @POST("api/bd/v4/parserImg/{companyId}")
    fun parserImg(@Path("companyId")time:String, @Part file: MultipartBody.Part): Observable<BaseRspModel<String>>

    /**
     * Uploads one multipart file, while name travels in the query string rather than as a form
     * part. The raw ResponseBody is returned undecoded.
     */
    @Multipart
    @POST("api/familyReport/mergeMindMap")
    fun updateFile(@Part file: MultipartBody.Part, @Query("name") name: String): Observable<ResponseBody>

    /**
     * GET that takes only the id in its path and returns a raw ResponseBody.
     */
    @GET("api/ad/banner/setStatus/{id}")
    fun setBannerStatus(@Path("id") id: String): Observable<ResponseBody>

    /**
     * The caller supplies the full URL, and the response is kept as a raw ResponseBody rather than
     * decoded. The JsonObject argument is written as the request body.
     */
    @POST
    fun downloadFileUrl(@Url url:String, @Body json: JsonObject): Observable<ResponseBody>

    /**************** -> 关于客户
     *    ****************/
    @DELETE("api/insured/delete/{id}")
    fun deleteInsured(@Path("id") insuredId: String): Observable<BaseNoFeedRspModel>

    /**
     * The InsuredQuery is serialised as the POST body. The reply is a list of maps, each keyed by
     * a String and holding a list of InsuredBean.
     */
    @POST("api/insured/list")
    fun getInsuredList(@Body bdInfoDTO: InsuredQuery): Observable<BaseRspModel<ArrayList<Map<String,ArrayList<InsuredBean>>>>>


    /**
     * Uses the fully qualified BdInfoDTO from policylist, because the BdInfoDTO imported from
     * addnewpolicy belongs to editBd; the two types must not be swapped.
     */
    @POST("api/bd/list")
    fun getBdList(@Body bdInfoDTO: com.galvalin.policy.pages.policylist.bean.BdInfoDTO): Observable<BaseRspModel<PolicyRsp>>


    /**************** 未读消息 ****************/

    /**
     * 获取未读条数
     */
    @GET("api/message/v4/getCount")
    fun getMessageCount(): Observable<BaseRspModel<MessageCountRsp>>

    /**
     * Posts a MessageQuery body and decodes into OtherMessageRsp. getMessageList with a
     * NoticeQuery posts to the neighbouring api/message/v4/getList.
     */
    @POST("api/message/v4/getMessageList")
    fun getOtherMessageList(@Body messageQuery: MessageQuery): Observable<BaseRspModel<OtherMessageRsp>>

    /**************** 消息 ****************/

    @POST("api/message/v4/getList")
    fun getMessageList(@Body messageQuery: NoticeQuery): Observable<BaseRspModel<MessageRsp>>


    /**
     * Uses the DELETE verb, whereas deleteNotice and deleteNotice2 remove notices through GET
     * paths under notice/.
     */
    @DELETE("api/message/delete/{messageId}")
    fun deleteNotice3(@Path("messageId") id: String): Observable<ResponseBody>

    /**
     * No-argument api/ message list returning a raw ResponseBody; it differs from
     * getMessageList(), which requests the unprefixed message/getList.
     */
    @GET("api/message/getList")
    fun getMessageList2(): Observable<ResponseBody>


    /**
     * api/ counterpart of updateRead, with an undecoded result.
     */
    @GET("api/message/updateRead/{messageId}")
    fun updateRead2(@Path("messageId") id: String): Observable<ResponseBody>

    /**
     * api/ counterpart of updateReadAll, with an undecoded result.
     */
    @GET("api/message/updateReadAll")
    fun updateReadAll2(): Observable<ResponseBody>

    /**
     * optType fills the path, and msgType and id go into the query. A null id is left out of the
     * URL, so udMessageOpt(2, 1, null) requests api/message/udOpt/2?msgType=1.
     */
    @GET("api/message/udOpt/{optType}")
    fun udMessageOpt(@Path("optType") optType: Int, @Query("msgType") msgType: Int, @Query("id") id: String?): Observable<ResponseBody>


    /** ********************** 其他 ********************** */
    @GET("api/notice/isRead/{id}")
    fun readNotice2(@Path("id") id: String): Observable<ResponseBody>

    /**
     * Removes a notice with a GET, not a DELETE.
     */
    @GET("api/notice/delete/{id}")
    fun deleteNotice2(@Path("id") id: String): Observable<ResponseBody>


    /**
     * Raw-body counterpart of getPlatVipShare.
     */
    @GET("api/getPlatVipShare")
    fun getPlatVipShare2(): Observable<ResponseBody>


    /**
     * Int overload of updateShare. Int arguments send a GET to api/updateShare; the three-String
     * overload instead POSTs to the unprefixed updateShare and also sends busId.
     */
    @GET("api/updateShare")
    fun updateShare(@Query("busType") busType: Int, @Query("shareType") shareType: Int): Observable<BaseNoFeedRspModel>

    /** ********************** 用户操作 ********************** */
    // 用户登录
    @GET("api/loginWithPhoneCode")
    fun loginWithPhoneCode(@Query("checkCode") code: String, @Query("checkCodeId") id: String, @Query("phone") phone: String): Observable<BaseNoFeedRspModel>

    // 手机授权登录
    @POST("api/updatePhoneByJPushAuthAuto")
    fun updatePhoneByJPushAuthAuto2(@Query("authToken") authToken: String): Observable<ResponseBody>

    // 手机授权登录 && 重新绑定
    @POST("updatePhoneByJPushAuthAuto")
    fun updatePhoneByJPushAuthAuto(@Query("authToken") authToken: String): Observable<String>

    // 手机验证码登录
    @POST("api/loginWithPhone")
    fun loginWithPhone(@Query("code") code: String, @Query("phone") phone: String): Observable<BaseRspModel<UserBean>>

    // 修改手机
    @POST("api/updatePhone")
    fun updatePhone(@Query("code") code: String, @Query("phone") phone: String): Observable<BaseRspModel<UserBean>>

    /**
     * Uses the same three query keys as loginWithPhoneCode, with checkCodeId taken from the id
     * argument; the reply has no typed payload.
     */
    @GET("api/updatePhoneCode")
    fun updatePhoneCode(@Query("checkCode") code: String, @Query("checkCodeId") id: String, @Query("phone") phone: String): Observable<BaseNoFeedRspModel>


    /** ********************** 家庭成员操作 ********************** */

    @POST("api/family/updateMember")
    fun updateMember(@Body insured: Array<CusInfo>): Observable<BaseNoFeedRspModel>

    // 家庭成员更新
    @POST("api/family/updateMember")
    fun updateMember2(@Body insured: Array<FamilyMemberRsp>): Observable<BaseRspModel<ArrayList<FamilyMemberRsp>>>

    /**
     * familyId goes into the path, and the list of ReportMemberSaveGapDTOS2 becomes the body.
     */
    @POST("api/familyReport/saveGap/{familyId}")
    fun saveGap(@Path("familyId") id: String, @Body gap: ArrayList<ReportMemberSaveGapDTOS2>): Observable<BaseRspModel<String>>

    /**
     * api/ counterpart of getVisitByFamily: the same path segment and query options, with the
     * reply decoded into VisitResultBean.
     */
    @GET("api/family/getVisitByFamily/{familyId}")
    fun getVisitByFamily2(@Path("familyId") uid: String, @QueryMap options:Map<String, String>): Observable<BaseRspModel<VisitResultBean>>


    // 成员删除
    @DELETE("api/family/deleteMember/{memberId}")
    fun deleteFamilyMember2(@Path("memberId") uid: String): Observable<BaseNoFeedRspModel>

    // 回访记录删除
    @DELETE("api/family/deleteVisit/{id}")
    fun deleteVisit2(@Path("id") uid: String): Observable<BaseNoFeedRspModel>



    /** ********************** 家庭 ********************** */

    @GET("api/family/list")
    fun getFamilyList(): Observable<BaseRspModel<ArrayList<Map<String, ArrayList<FamilyBean>>>>>

    /**
     * Single-argument overload of getFamilyDetails. The legacy overload also takes a query-options
     * map and returns text.
     */
    @GET("api/family/details/{id}")
    fun getFamilyDetails(@Path("id") familyId: String): Observable<BaseRspModel<FamilyItemVO>>

    /**
     * DELETE on api/family/deleteFamily; the reply model has no typed payload.
     */
    @DELETE("api/family/deleteFamily/{familyId}")
    fun deleteFamily(@Path("familyId") familyId: String): Observable<BaseNoFeedRspModel>

    /**
     * Returns a list of ReportMemberVO, the same element type calculGap produces after posting
     * income data.
     */
    @GET("api/familyReport/getFamilyGaps/{familyId}")
    fun getFamilyGaps(@Path("familyId") familyId: String): Observable<BaseRspModel<ArrayList<ReportMemberVO>>>


    /**
     * Decoded into BdInfoVOSX; getDetailsByBdNo returns the same type, looked up by bdNo instead
     * of id.
     */
    @GET("api/bd/details/{id}")
    fun getBdDetails(@Path("id") id: String): Observable<BaseRspModel<BdInfoVOSX>>

    /**
     * api/ counterpart of deleteBdInfo, which also uses DELETE.
     */
    @DELETE("api/bd/deleteBdInfo/{bdInfoId}")
    fun deleteBdInfo2(@Path("bdInfoId") id: String): Observable<BaseNoFeedRspModel>

    /**
     * Posts the addnewpolicy BdInfoDTO and decodes the reply into BdInfoVOSX.
     */
    @POST("api/bd/editBd")
    fun editBd(@Body bdInfoDTO: BdInfoDTO): Observable<BaseRspModel<BdInfoVOSX>>

    /** ********************** 设置相关 ********************** */

    @POST("updateShare")
    fun updateShare(@Query("busType") busType: String, @Query("shareType") shareType: String, @Query("busId") busId: String): Observable<String>


    /**
     * Parameterless GET returning a list of IDVO.
     */
    @GET("api/familyReport/getInsuredDescribeVO")
    fun getInsuredDescribeVO(): Observable<BaseRspModel<ArrayList<IDVO>>>

    /**
     * Posts a ReportDTO body; the reply has no typed payload.
     */
    @POST("api/familyReport/createReport")
    fun createReport(@Body reportDTO: ReportDTO): Observable<BaseNoFeedRspModel>

    /**
     * Posts the InComeBean list for the family named in the path; the reply decodes into a
     * ReportMemberVO list, like getFamilyGaps.
     */
    @POST("api/familyReport/calculGap/{familyId}")
    fun calculGap(@Path("familyId") familyId: String, @Body gaps: ArrayList<InComeBean>): Observable<BaseRspModel<ArrayList<ReportMemberVO>>>

    /**
     * GET under api/v1 with the family id in the path.
     */
    @GET("api/v1/familyQuestion/{familyId}")
    fun familyQuestion(@Path("familyId") familyId: String): Observable<BaseRspModel<ArrayList<FamilyQuestionRsp>>>

    /**
     * Array<String> overload of saveFamily, posting to api/family/save. Passing Array<Insured>
     * selects the other overload, which targets api/family/v4/save.
     */
    @POST("api/family/save")
    fun saveFamily(@Body empty: Array<String>): Observable<BaseRspModel<FamilyItemVO>>

    /**************** 回访 ****************/

    @POST("api/family/saveOrUpdateVisit")
    fun saveOrUpdateVisit2(@Body updateVisitBean: UpdateVisitBean): Observable<BaseNoFeedRspModel>

    /**
     * Returns the InsuredBank list for one insuredId given in the path.
     */
    @GET("api/insured/getBankByInsured/{insuredId}")
    fun getBankByInsured(@Path("insuredId") insuredId: String): Observable<BaseRspModel<ArrayList<InsuredBank>>>

    /**
     * saveOrUpdateBank and saveOrUpdateBank2 hit the same path; Kotlin picks between them by body
     * type, InsuredBank or InsuredBankAdd.
     */
    @POST("api/insured/saveOrUpdate")
    fun saveOrUpdateBank(@Body insuredBank: InsuredBank): Observable<BaseNoFeedRspModel>


    /**
     * Same endpoint as saveOrUpdateBank, but with an InsuredBankAdd body.
     */
    @POST("api/insured/saveOrUpdate")
    fun saveOrUpdateBank2(@Body insuredBank: InsuredBankAdd): Observable<BaseNoFeedRspModel>

    /**
     * Posts a CusInfo body and decodes into InsuredBean; saveInsured2 posts a CustomerRsp to the
     * same path and decodes CustomerRsp.
     */
    @POST("api/insured/save")
    fun saveInsured(@Body insuredBank: CusInfo): Observable<BaseRspModel<InsuredBean>>

    /**
     * Same path as saveInsured; both the body and the decoded reply are CustomerRsp.
     */
    @POST("api/insured/save")
    fun saveInsured2(@Body insuredBank: CustomerRsp): Observable<BaseRspModel<CustomerRsp>>


    /**
     * DELETE with the bank id as the path segment.
     */
    @DELETE("api/insured/deleteBank/{id}")
    fun deleteBank(@Path("id") id: String): Observable<BaseNoFeedRspModel>

    /**
     * The Insured3Query is serialised as the POST body, and the reply is decoded into CustomerRsp.
     */
    @POST("api/insured/getDetailsBy3")
    fun getDetailsBy3(@Body body: Insured3Query): Observable<BaseRspModel<CustomerRsp>>

    /**
     * memberDetails and memberDetails2 request the same path. They differ only in the model the
     * reply is decoded into: CusInfo here, FamilyMemberRsp there.
     */
    @GET("api/family/memberDetails/{id}")
    fun memberDetails(@Path("id") id: String): Observable<BaseRspModel<CusInfo>>


    /**
     * Decodes the same member details into FamilyMemberRsp.
     */
    @GET("api/family/memberDetails/{id}")
    fun memberDetails2(@Path("id") id: String): Observable<BaseRspModel<FamilyMemberRsp>>


    /**
     * Same pairing as memberDetails: this one decodes into CusInfo, and getInsuredDetails2 into
     * CustomerRsp.
     */
    @GET("api/insured/getDetails/{id}")
    fun getInsuredDetails(@Path("id") id: String): Observable<BaseRspModel<CusInfo>>


    /**
     * Decodes the same insured details into CustomerRsp.
     */
    @GET("api/insured/getDetails/{id}")
    fun getInsuredDetails2(@Path("id") id: String): Observable<BaseRspModel<CustomerRsp>>


    /**
     * Typed api/ counterpart of getHome.
     */
    @GET("api/getHome")
    fun getHome2(): Observable<BaseRspModel<HomeRsp>>




    /**
     * Typed counterpart of getQntoken, decoded into QnRsp.
     */
    @GET("api/getQntoken")
    fun getQntoken2(): Observable<BaseRspModel<QnRsp>>


    /**
     * Share data for one insured, decoded into ShareBean like the other share endpoints below.
     */
    @GET("api/getInsuredShare/{insuredId}")
    fun getInsuredShare(@Path("insuredId") id: String): Observable<BaseRspModel<ShareBean>>


    /**
     * Body overload of getFamilyBdInfoShare: a BdShareQuery selects this POST. The String overload
     * instead GETs the legacy path, with familyId in the path and memberId in the query.
     */
    @POST("api/getFamilyBdInfoShare")
    fun getFamilyBdInfoShare(@Body body: BdShareQuery): Observable<BaseRspModel<ShareBean>>

    /**
     * Posts a FamilyShareQuery body; the reply decodes into ShareBean.
     */
    @POST("api/getFamilyBdShare")
    fun getFamilyBdShare(@Body body: FamilyShareQuery): Observable<BaseRspModel<ShareBean>>

    /**
     * POST whose two ids travel as query parameters rather than in a body.
     */
    @POST("api/getCarBdInfoShare")
    fun getCarBdInfoShare(@Query("familyId") familyId: String, @Query("insuredId") insuredId: String): Observable<BaseRspModel<ShareBean>>

    /**
     * familyId goes into the path, and no body is sent despite the POST verb.
     */
    @POST("api/getFamilyReportShare/{familyId}")
    fun getFamilyReportShare(@Path("familyId") familyId: String): Observable<BaseRspModel<ShareBean>>

    /**
     * getFamilyMindMapShare and getFamilyExcelShare take the same FamilyExcelShareQuery body and
     * differ only by path.
     */
    @POST("api/getFamilyMindMapShare")
    fun getFamilyMindMapShare(@Body body: FamilyExcelShareQuery): Observable<BaseRspModel<ShareBean>>

    /**
     * Same body type as getFamilyMindMapShare, posted to api/getFamilyExcelShare.
     */
    @POST("api/getFamilyExcelShare")
    fun getFamilyExcelShare(@Body body: FamilyExcelShareQuery): Observable<BaseRspModel<ShareBean>>

        /**
         * POST with only a path id and no body; decoded into VideoContentRsp.
         */
        @POST("api/ad/banner/details/{id}")
    fun bannerDetails(@Path("id") id: String): Observable<BaseRspModel<VideoContentRsp>>

    /**
     * 智能搜索新
     */
    @GET("api/searchProduct")
    fun searchProduct(@Query("companyId") companyId: String,@Query("keyword") keyword: String): Observable<BaseRspModel<ArrayList<SmartRsp>>>

    /**
     * updateTime is a required query value here; the legacy getSysParam sends none.
     */
    @GET("api/getSysParam")
    fun getSysParam2(@Query("updateTime") updateTime:String): Observable<BaseRspModel<SysRsp>>

    /**
     * Legacy text form of getQntoken2.
     */
    @GET("getQntoken")
    fun getQntoken(): Observable<String>

    /**
     * Posts an InsuredBdQuery body; the reply decodes into BdInfoVos.
     */
    @POST("api/bd/getInsuredBds")
    fun getInsuredBds(@Body insuredBdQuery: InsuredBdQuery): Observable<BaseRspModel<BdInfoVos>>

    /**
     * Posts a FamilyBdQuery body; the reply decodes into FamilyInfoVos.
     */
    @POST("api/bd/getFamilyBds")
    fun getFamilyBds(@Body bdInfo: FamilyBdQuery): Observable<BaseRspModel<FamilyInfoVos>>

    /**************** 车险车险 ****************/

    @GET("api/bd/getByGroup/{productLibId}")
    fun getByGroup(@Path("productLibId") productLibId: String?): Observable<BaseRspModel<ArrayList<GPRsp>>>

    /**
     * Posts a CarBdQuery body; the reply decodes into CarBdRsp.
     */
    @POST("api/carbd/insuredBds")
    fun carInsuredBds(@Body carBdQuery: CarBdQuery): Observable<BaseRspModel<CarBdRsp>>

    /**
     * Fetches details with a POST that carries only the path id.
     */
    @POST("api/carbd/details/{id}")
    fun carbd(@Path("id") id: String):  Observable<BaseRspModel<CarBdInfo>>

    /**
     * DELETE keyed by path id; the reply has no typed payload.
     */
    @DELETE("api/carbd/delete/{id}")
    fun deleteCarbd(@Path("id") id: String): Observable<BaseNoFeedRspModel>


    /**
     * Posts a CarBdInfoDTO body; the reply decodes into CarBd.
     */
    @POST("api/carbd/editBd")
    fun editCarBd(@Body bdInfoDTO: CarBdInfoDTO): Observable<BaseRspModel<CarBd>>


    /**
     * v4 save that posts an Insured array; the Array<String> overload of saveFamily targets the
     * older path.
     */
    @POST("api/family/v4/save")
    fun saveFamily(@Body insured: Array<Insured>): Observable<BaseRspModel<FamilyItemVO>>


    /**
     * Returns the list of ReportPaperInfo for the familyId given in the path.
     */
    @GET("api/family/getPaperSetting/{familyId}")
    fun getPaperSetting(@Path("familyId") familyId: String): Observable<BaseRspModel<ArrayList<ReportPaperInfo>>>

    /**
     * 编辑报告单
     */
    @GET("api/familyReport/getEditFamilyReport/{familyId}")
    fun getEditFamilyReport(@Path("familyId") familyId: String): Observable<BaseRspModel<FamilyEditReportRsp>>

    /**
     * Parameterless GET whose payload is an Integer.
     */
    @GET("api/bd/toComment")
    fun toComment(): Observable<BaseRspModel<Integer>>



    /**
     * advertlist and advertVideoList post the same AdParam type to different paths, decoding into
     * AdRsp and SpRsp lists respectively.
     */
    @POST("api/v1/advert/list")
    fun advertlist(@Body body: AdParam): Observable<BaseRspModel<ArrayList<AdRsp>>>



    /**
     * Same AdParam body as advertlist, decoded into a list of SpRsp.
     */
    @POST("api/v1/advertVideo/list")
    fun advertVideoList(@Body body: AdParam): Observable<BaseRspModel<ArrayList<SpRsp>>>

    /**
     * Posts an AdVideoWinDto body; the reply decodes into AdVideoWinVo.
     */
    @POST("api/v1/advertVideo/win")
    fun advertVideoWin(@Body body: AdVideoWinDto): Observable<BaseRspModel<AdVideoWinVo>>


    /**
     * GET keyed by msgId; the reply has no typed payload.
     */
    @GET("api/message/posterCheck/{msgId}")
    fun posterCheck(@Path("msgId") id: String): Observable<BaseNoFeedRspModel>


    /**
     * Decoded into FamilyReportPaperVo, whereas getPaperSetting returns a ReportPaperInfo list for
     * the same familyId path form.
     */
    @GET("api/family/getReportPaper/{familyId}")
    fun getReportPaper(@Path("familyId") familyId: String): Observable<BaseRspModel<FamilyReportPaperVo>>

    /**
     * Share data for one banner id, decoded into ShareBean.
     */
    @GET("api/getBannerShare/{id}")
    fun getBannerShare(@Path("id") id: String): Observable<BaseRspModel<ShareBean>>


    /**
     * Paged like getInComeList: getQuestions(2, 10) requests
     * api/v1/customerQuestion/pageList?pageNum=2&pageSize=10.
     */
    @GET("api/v1/customerQuestion/pageList")
    fun getQuestions(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseRspModel<QuestionsRsp>>


    /**
     * Typed counterpart of getUserInfo.
     */
    @GET("api/getUserInfo")
    fun getUserInfo2(): Observable<BaseRspModel<UserBean>>

    /**
     * Takes payLocalType as an Int; the legacy getVipSettingList sends the same query key as a
     * String.
     */
    @GET("api/getVipSettingList")
    fun getVipSettingList2(@Query("payLocalType") payLocalType:Int): Observable<BaseRspModel<ArrayList<VipRsp>>>


    /**
     * Typed counterpart of payConfirm.
     */
    @GET("api/payConfirm/{vipSettingId}")
    fun payConfirm2(@Path("vipSettingId") vipSettingId:String) : Observable<BaseRspModel<PayConfirmBean>>

    /**
     * Like pay, it puts its parameters in the query string; the result is a raw ResponseBody.
     */
    @POST("api/pay")
    fun pay2(@QueryMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * Sends payLocalType as a String query and returns text.
     */
    @GET("getVipSettingList")
    fun getVipSettingList(@Query("payLocalType") payLocalType:String) : Observable<String>

    /**
     * Parameterless GET decoded into StatistRsp.
     */
    @GET("api/v1/statistic/info")
    fun getStatisticInfo () : Observable<BaseRspModel<StatistRsp>>

    /**
     * Parameterless GET decoded into RankRsp.
     */
    @GET("api/v1/statistic/rankList")
    fun getRankList () : Observable<BaseRspModel<RankRsp>>

    /**
     * Parameterless GET decoded into RebateVO.
     */
    @GET("api/rebate/comment")
    fun rebateComment () : Observable<BaseRspModel<RebateVO>>


    /**
     * The insuredId placeholder is bound to the argument named no, while bdType and insuredType go
     * into the query; the result is a raw ResponseBody.
     */
    @GET("api/insured/removeNew/{insuredId}")
    fun removeNew(@Path("insuredId") no: String,@Query("bdType") bdType:Int,@Query("insuredType") insuredType:Int): Observable<ResponseBody>

    /**
     * The id placeholder is filled from the argument named insuredId.
     */
    @GET("api/bd/deleteIsNewAdd/{id}")
    fun deleteIsNewAdd(@Path("id") insuredId: String): Observable<BaseNoFeedRspModel>


    /**
     * GET keyed by the family-side id in the path; the reply has no typed payload.
     */
    @GET("api/family/deleteIsNewAdd/{id}")
    fun deleteFamilyIsNewAdd(@Path("id") id: String): Observable<BaseNoFeedRspModel>


    /**
     * Both ids are query parameters, and the payload is a list of Double.
     */
    @GET("api/bd/getMonthPrice")
    fun getMonthPrice(@Query("familyId") familyId: String,@Query("insuredId") insuredId:String): Observable<BaseRspModel<ArrayList<Double>>>

    /**
     * Sends deviceName as a query value; the reply decodes into a list of OcrParam.
     */
    @GET("api/getOcrParam")
    fun getOcrParam(@Query("deviceName") deviceName:String): Observable<BaseRspModel<ArrayList<OcrParam>>>

    /**
     * Looks a record up by bdNo in the path and returns the same BdInfoVOSX type as getBdDetails.
     */
    @GET("api/bd/detailsByBdNo/{bdNo}")
    fun getDetailsByBdNo(@Path("bdNo") id: String): Observable<BaseRspModel<BdInfoVOSX>>

    /**
     * POST with neither a body nor parameters; decoded into HNotice.
     */
    @POST("api/message/v4/getLastMsg")
    fun getLastMsg(): Observable<BaseRspModel<HNotice>>


    /**
     * getStrategy(1, "3", 20) requests api/v1/strategy/pageList?pageNum=1&typeId=3&pageSize=20.
     * typeId sits between the paging values because queries follow parameter order.
     */
    @GET("api/v1/strategy/pageList")
    fun getStrategy(@Query("pageNum") pageNum:Int,@Query("typeId") typeId:String,@Query("pageSize") pageSize:Int): Observable<BaseRspModel<StrategyRsp>>

    /**
     * Both values are path segments, so saveStrategyStatus(5, 1) posts to
     * api/v1/strategy/saveStatus/5/1 with no body.
     */
    @POST("api/v1/strategy/saveStatus/{id}/{status}")
    fun saveStrategyStatus(@Path("id") id: Int, @Path("status") status: Int): Observable<BaseNoFeedRspModel>


    /**
     * Parameterless GET returning a list of Types.
     */
    @GET("api/v1/strategy/getTypes")
    fun getStrategyTypes(): Observable<BaseRspModel<ArrayList<Types>>>

    /**
     * Paged coupon list: the pageNum and pageSize queries are appended in that order.
     */
    @GET("api/coupon/couponPageList")
    fun getCouponList(@Query("pageNum") pageNum:Int,@Query("pageSize") pageSize:Int): Observable<BaseRspModel<CouponRsp>>


    /**
     * The payload is a plain String inside BaseRspModel.
     */
    @GET("api/v1/statistic/userPosterImgUrl")
    fun getUserPosterImgUrl(): Observable<BaseRspModel<String>>

    /**
     * Posts an ApplyProductCompanyDto body; the reply has no typed payload.
     */
    @POST("api/v1/applyProduct")
    fun applyProduct(@Body body: ApplyProductCompanyDto): Observable<BaseNoFeedRspModel>


    /**
     * Posts an AdBannerSettingQuery body; the reply decodes into VidoeListRsp.
     */
    @POST("api/ad/banner/list")
    fun bannerList(@Body body: AdBannerSettingQuery): Observable<BaseRspModel<VidoeListRsp>>
}
