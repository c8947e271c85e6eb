package com.galvalin.policy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.dialog.RegistCodeDialog
import com.galvalin.policy.pages.bindphone.BindingPhoneActivity
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.perfectinformation.ui.ChooseCityActivity
import com.tuo.customview.VerificationCodeView
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.launch.LaunchActivity
import com.galvalin.policy.pages.login.LoginActivity
import com.galvalin.policy.pages.loginforcheck.LoginForCheckActivity
import com.galvalin.policy.server.PolicyServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import com.galvalin.policy.pages.scan.mvp.ui.GalleryBackDealActivity
import com.galvalin.policy.pages.scan.mvp.ui.RealtimeScanningActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.jalvinor.ocrdemo.OcrDetectHelper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.qiniu.android.common.FixedZone
import io.reactivex.schedulers.Schedulers

/** Runs the app under Robolectric against the stand-in server, going through its screens as a user does. */
abstract class AppTest {
    protected lateinit var server: PolicyServer

    @Before
    fun startServer() {
        server = PolicyServer.start(0)
        PolicyApplication.initClients(server.baseUrl())
        FixedZone.zone0.upload = server.baseUrl() + "upload"
    }

    @After
    fun stopServer() {
        server.stop()
        // the work the screens left waiting (timers, requests) ends with the test, as it ends with the app's process
        Schedulers.shutdown()
        Schedulers.start()
    }

    /** Runs the main looper until [done] holds; fails after 20 s. */
    protected fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits until the app starts a screen of [type], skipping other starts, and returns its intent. */
    protected fun <T : Activity> started(type: Class<T>): Intent {
        var intent: Intent? = null
        waitFor("${type.simpleName} to open") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == type.name
        }
        return intent!!
    }

    /** Waits until the app starts a screen of [type] and sets that screen up. */
    protected fun <T : Activity> opened(type: Class<T>): T =
        Robolectric.buildActivity(type, started(type)).setup().get()

    protected fun click(activity: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    protected fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The texts a user sees under [view], in layout order. */
    protected fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * From the launcher to home: the server names this build as the one under store review, so the
     * login page offers the reviewer's account, which the server printed at its start. [beforeHome]
     * runs once the agent is logged in, before the home screen loads.
     */
    protected fun logInFromStart(beforeHome: () -> Unit = {}): HomeActivity {
        MMKV.defaultMMKV().encode("showDh", false)
        MMKV.defaultMMKV().encode("showGd", false)
        server.store().reviewVersion = AppUtils.getAppVersionName()
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val login = opened(LoginActivity::class.java)
        click(login, R.id.shLogin)
        val check = opened(LoginForCheckActivity::class.java)
        type(check, R.id.etPhone, server.store().reviewerName())
        type(check, R.id.etPass, server.store().reviewerPassword())
        click(check, R.id.dealLine)
        click(check, R.id.btLogin)
        val home = started(HomeActivity::class.java)
        beforeHome()
        return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
    }

    /** The texts under [view] once a frame has passed, so that lists have laid out the rows they were handed. */
    protected fun shownTexts(view: View): List<String> {
        idleFor(100)
        return visibleTexts(view)
    }

    /**
     * The device has WeChat: a "com.tencent.mm" package signed with the certificate the WeChat SDK checks for,
     * naming in its metadata the screen that takes pay requests, where the SDK looks for it.
     */
    protected fun weChatInstalled() {
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(android.content.pm.Signature(cert))
            applicationInfo = android.content.pm.ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = android.os.Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
            }
        })
    }

    /** The rows of [list] whose texts hold [text], each scrolled to in turn (a row may fill the screen), ending at the first. */
    protected fun rowsWith(list: androidx.recyclerview.widget.RecyclerView, text: String): List<View> {
        val row = { i: Int ->
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(i)?.itemView
        }
        val found = (0 until (list.adapter?.itemCount ?: 0)).filter { i -> row(i)?.let { r -> visibleTexts(r).any { text in it } } ?: false }
        // a row gone on the second pass means the list changed meanwhile: read it again
        return found.reversed().map { row(it) ?: return rowsWith(list, text) }.reversed()
    }

    /** Logs in and opens the home tab behind the button [tab]; waits for a row of its list holding [shown]. */
    protected fun openTab(tab: Int, shown: String): HomeActivity {
        val home = logInFromStart()
        click(home, tab)
        waitFor("$shown in the tab") { rowsWith(home.findViewById(R.id.list), shown).size == 1 }
        return home
    }

    /** The dialog [activity] (or one of its fragments) shows under [tag], once its view is there. */
    protected fun shownDialog(activity: FragmentActivity, tag: String): DialogFragment {
        val find = {
            (listOf(activity.supportFragmentManager) + activity.supportFragmentManager.fragments.map { it.childFragmentManager })
                .firstNotNullOfOrNull { it.findFragmentByTag(tag) as? DialogFragment }
        }
        waitFor("dialog $tag") { find()?.view != null }
        return find()!!
    }

    /** Lets the main looper's clock run [millis] on, for delayed posts, animations and layout. */
    protected fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /** Once a policy is saved: '查看客户保单' in the choice the screen offers, and the customer page it starts. */
    protected fun viewSavedCustomer(): Intent {
        waitFor("the choice after saving") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt0).performClick()
        return started(CustomerDetailsActivity::class.java)
    }

    /** On the customer page [customer] starts, the policy panel just before the 'new' badge [badge]; the policies it opens. */
    protected fun openPoliciesOfCustomer(customer: Intent, badge: Int, loaded: (CustomerRsp) -> Boolean): PolicyDetailsActivity {
        val page = Robolectric.buildActivity(CustomerDetailsActivity::class.java, customer).setup().get()
        waitFor("the customer's counts") { runCatching { loaded(page.viewModel!!.cus) }.getOrDefault(false) }
        val mark = page.findViewById<View>(badge)
        (mark.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(mark) - 2) }.performClick()
        return opened(PolicyDetailsActivity::class.java)
    }

    /** Shares through the policies page's share button to a WeChat friend; waits for WeChat and the server's count. */
    protected fun shareToWeChat(details: PolicyDetailsActivity) {
        weChatInstalled()
        click(details, R.id.share)
        shownDialog(details, "share").requireView().findViewById<View>(R.id.b1).performClick()
        sharedToWeChat(13)
    }

    /** On the phone page: the phone, the agreement where asked, the captcha the server drew, then the SMS code it sent. */
    protected fun enterPhoneAndCodes(bind: BindingPhoneActivity, phone: String) {
        type(bind, R.id.tvPhone, phone)
        if (bind.findViewById<View>(R.id.dealLine).visibility == View.VISIBLE) click(bind, R.id.agreedDealText)
        // the button under the phone field
        bind.binding.tvPhone.run { (parent as ViewGroup).getChildAt((parent as ViewGroup).indexOfChild(this) + 1) }.performClick()
        val dialog = shownDialog(bind, "code") as RegistCodeDialog
        waitFor("the captcha") { dialog.checkBean.checkCodeId.isNotEmpty() }
        dialog.requireView().findViewById<EditText>(R.id.etCode).setText(server.store().captchaText(dialog.checkBean.checkCodeId))
        dialog.requireView().findViewById<View>(R.id.popOk).performClick()
        waitFor("the SMS") { server.store().smsCode(phone) != null }
        val codes = bind.findViewById<VerificationCodeView>(R.id.icv)
        (0 until codes.childCount).map { codes.getChildAt(it) }.filterIsInstance<EditText>().first().setText(server.store().smsCode(phone))
    }

    /** Taps [button] on [activity]; in the picker of [type] it starts, taps the last row of [list] showing [text] and hands the choice back. */
    protected fun <T : Activity> pickInList(activity: Activity, button: Int, type: Class<T>, text: String, list: (T) -> RecyclerView) {
        click(activity, button)
        val request = started(type)
        val picker = Robolectric.buildActivity(type, request).setup().get()
        waitFor("$text in the list") { rowsWith(list(picker), text).isNotEmpty() }
        rowsWith(list(picker), text).last().performClick()
        shadowOf(activity).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** On [activity], the insurer the user picks, and the city they find by name in the city picker. */
    protected fun pickCompanyAndCity(activity: Activity, companyButton: Int, cityButton: Int, company: InsuranceCompanyVOS, city: String) {
        click(activity, companyButton)
        shadowOf(activity).receiveResult(started(ChooseCompanySideActivity::class.java), 300, Intent().putExtra("company", company))
        click(activity, cityButton)
        val request = started(ChooseCityActivity::class.java)
        val picker = Robolectric.buildActivity(ChooseCityActivity::class.java, request).setup().get()
        type(picker, R.id.searchEt, city)
        waitFor("$city in the list") { picker.list.singleOrNull()?.displayName == city }
        // the row the user taps (Robolectric lays out no rows of the list)
        shadowOf(activity).receiveResult(request, 400, Intent().putExtra("city", picker.list.single()))
    }


    /** Connects FileDownloader's download service when the app binds it, as Android does on a device. */
    protected fun bindDownloadService() {
        val app = RuntimeEnvironment.getApplication()
        val type = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService::class.java
        val intent = Intent(app, type)
        val binder = Robolectric.buildService(type, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, android.content.ComponentName(app, type), binder)
        // On a device the service runs in a process of its own; here its handler has just taken over this process's
        // message flow, which the downloader hands to the app's side only once per process: give it back
        com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().setReceiver(com.liulishuo.filedownloader.MessageSnapshotGate())
        // Its batching of messages waits on a delayed post that ends with the test, while it stays marked as
        // waiting in the downloader's statics: hand each message over at once
        com.liulishuo.filedownloader.FileDownloader.disableAvoidDropFrame()
    }

    /** Like [waitFor], with the main looper's clock running meanwhile, for what the app posts with a delay (as downloads report). */
    protected fun waitWhileTimePasses(what: String, done: () -> Boolean) =
        waitFor(what) { idleFor(50); done() }


    /** From [home]'s add button through 一键识别 to the scanner. */
    protected fun openScanner(home: HomeActivity): RealtimeScanningActivity {
        shadowOf(home.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        click(home, R.id.btAddI)
        shownDialog(home, "add").requireView().findViewById<View>(R.id.btScan).performClick()
        return opened(RealtimeScanningActivity::class.java)
    }

    /** From the scanner's gallery button to [photo] picked from the gallery. */
    protected fun pickPolicyPhoto(photo: android.graphics.Bitmap): GalleryBackDealActivity {
        val scanner = openScanner(logInFromStart())
        click(scanner, R.id.gallery)
        val gallery = opened(GalleryBackDealActivity::class.java)
        val file = java.io.File(gallery.cacheDir, "policy.png")
        file.outputStream().use { photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        pickFromGallery(gallery, listOf(file))
        return gallery
    }

    /** Hands [activity] the gallery's answer to its pick request, with [photos] picked. */
    protected fun pickFromGallery(activity: Activity, photos: List<java.io.File>) =
        shadowOf(activity).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
            PictureSelector.putIntentResult(photos.map { LocalMedia().apply { path = it.path } }))

    /** Taps [button] on [activity] and picks this date in the date picker it shows (tag "tp"). */
    protected fun pickDate(activity: FragmentActivity, button: Int, year: Int, month: Int, day: Int) =
        pickDate(activity, activity.findViewById<View>(button), year, month, day)

    /** Taps [button] (on [activity], or in a row of one of its lists) and picks this date in the date picker it shows. */
    protected fun pickDate(activity: FragmentActivity, button: View, year: Int, month: Int, day: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        button.performClick()
        val picker = shownDialog(activity, "tp").requireView()
        picker.findViewById<NumberPickerView>(R.id.yearPicker).value = year
        picker.findViewById<NumberPickerView>(R.id.monthPicker).value = month
        picker.findViewById<NumberPickerView>(R.id.dayPicker).value = day
        picker.findViewById<View>(R.id.popOk).performClick()
        idleFor(100)
    }

    /** WeChat hands [resp] back to the app's entry screen [entry], as it does once the user is done there. */
    protected fun weChatAnswers(resp: com.tencent.mm.opensdk.modelbase.BaseResp, entry: Class<out Activity>) {
        val app = RuntimeEnvironment.getApplication()
        com.tencent.mm.opensdk.channel.MMessageActV2.send(app, com.tencent.mm.opensdk.channel.MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = android.os.Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        Robolectric.buildActivity(entry, started(entry)).setup()
    }

    /** Waits for WeChat to be handed the share and, for a [busType], for the server to count the share. */
    protected fun sharedToWeChat(busType: Int = 0) {
        waitWhileTimePasses("WeChat to be handed the share") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.packageName == "com.tencent.mm"
        }
        if (busType != 0) waitFor("the share to be counted") { server.store().shares.shares.count { it.busType == busType } == 1 }
    }
}

/** Stands in for the scanner's native OCR library (not served), in every test: keeps the frame checks it is set. */
@Implements(OcrDetectHelper::class, isInAndroidSdk = false)
class OcrLibrary {
    companion object {
        val settings = mutableMapOf<String, Double>()

        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }
    }

    @Implementation
    fun setMinDefinition(value: Double) {
        settings["minDefinit"] = value
    }

    @Implementation
    fun setNoCtnDefinition(value: Double) {
        settings["noCtnDefin"] = value
    }
}
