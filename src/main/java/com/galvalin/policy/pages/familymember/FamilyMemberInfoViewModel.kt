package com.galvalin.policy.pages.familymember

import android.app.Application
import android.view.View
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import common.log.util.LogUtils2
import common.base.tools.idcard.IdCardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.ChooseListDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customer.bean.InsuredBank
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp
import com.galvalin.policy.pages.home.bean.Jtgx
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.utilcode.util.VeDate
import org.json.JSONObject

/**
 * Backs the family member detail page: the page binds to `member` and these commands. Save first
 * checks the fields, then uploads a locally picked head image to Qiniu if there is one, and then
 * sends the member to `FamilyMemberRepository.updateMember`. Delete and relationship choice go
 * through dialogs handed to `showDialog`.
 */
class FamilyMemberInfoViewModel(application: Application) : PolicyBaseViewModel(application) {


    var memberType = 0 // 为1时移除该成员会同时删除家庭

    /**
     * Must be assigned before any command or helper runs, since each of them reads it, and an
     * unassigned `lateinit` throws on access.
     */
    lateinit var member: FamilyMemberRsp

    val deleteCommand =BindingCommand<Any>(DeleteMemberAction(this))

    val saveCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // The checks run in order (name, birthday, phone, id card), and the first failure
            // shows an "err" dialog and stops the save. Phone and id card may be empty; otherwise
            // only their lengths are checked, so a 10-character phone or a 17-character id card is
            // refused.
            if (member.name.trim().length == 0) {
                showDialog?.invoke(PromptDialog.create("请填写客户姓名！", "确定"), "err")
                return
            }
            if (member.birthday.length == 0) {
                showDialog?.invoke(PromptDialog.create("请选择客户生日！", "确定"), "err")
                return
            }
            if (member.phone.length > 0 && member.phone.length != 11) {
                showDialog?.invoke(PromptDialog.create("请输入正确的11位手机号码！", "确定"), "err")
                return
            }
            if (member.idCard.length > 0 && member.idCard.length != 18) {
                showDialog?.invoke(PromptDialog.create("请输入正确的18位身份证号码！", "确定"), "err")
                return
            }
            // A whitespace-only address is sent as an empty string.
            if (member.address.trim().length == 0) {
                member.address = ""
            }

            // Loading is shown here for both branches, so it stays visible across the token
            // request and the upload.
            loadingVisibility.set(View.VISIBLE)

            // A value starting with "http" is taken as an already uploaded URL, and an empty one
            // as no image, so both skip the upload. Anything else is the local compressed path
            // stored by `onHeadImgPicked`, and that file is uploaded first.
            if (member.headImg.startsWith("http") || member.headImg.isEmpty()) {
                updateMember()
            } else {
                FamilyMemberRepository.getQnToken(object : DesCallBack<QnRsp>{
                    override fun success(any: QnRsp) {
                        LogUtils.v(any)
                        // The upload uses fixed zone0 and a null key, with the token returned by
                        // `getQnToken`.
                        val config = Configuration.Builder().zone(FixedZone.zone0).build();
                        val uploadManager = UploadManager(config)
                        uploadManager.put(member.headImg, null, any.qnToken, object : UpCompletionHandler{
                            override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                                // A null response ends the save: loading is hidden and an error
                                // message is shown.
                                if (response == null) {
                                    loadingVisibility.set(View.GONE)
                                    showDialog?.invoke(PromptDialog.create(info?.error ?: "头像上传失败", "确定"), "err")
                                     return
                                }
                                // Only a "SUCCESS" state replaces the local path with the returned
                                // "url" and continues to `updateMember`. Any other state hides
                                // loading and reports the failure.
                                if (response.optString("state") == "SUCCESS") {
                                    member.headImg = response.getString("url")
                                    updateMember()
                                } else {
                                    loadingVisibility.set(View.GONE)
                                    showDialog?.invoke(PromptDialog.create("头像上传失败", "确定"), "err")
                                }
                            }

                        }, null)
                    }

                    override fun failed(e: Throwable) {
                        loadingVisibility.set(View.GONE)
                        LogUtils.v(e.localizedMessage)
                        // Only an `ApiException` shows a dialog; any other error just hides
                        // loading and is logged.
                        if(e is ApiException)
                            showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                    }

                })

            }


        }
    })

    val relationCommand = BindingCommand<Any>(ChooseRelationAction(this))

    val birthdayCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            // Opens the date picker through the page, passing the current birthday. The picker's
            // result should come back through `onBirthdayPicked`.
            callbacks.birthPick(member.birthday)
        }
    })

    val pictureCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            callbacks.picturePick()
        }
    })

    val bankCommand = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            callbacks.bank()
        }
    })

    val maleCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // The sex codes are 1 for the male command and 2 for the female one. `notifyChange`
            // refreshes the bound views.
            member.sex = 1
            member.notifyChange()
        }
    })

    val femaleCommand  = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            member.sex = 2
            member.notifyChange()
        }
    })

    /**
     * Declared after the commands; this works because the commands read `callbacks` only when they
     * are invoked.
     */
    val callbacks = Callbacks()

    fun addInsuredBank(card:InsuredBank) {
        // The new card goes in at index 0, so it is listed first.
        member.insuredBanks.add(0, card)
        member.notifyChange()
    }

    fun onBirthdayPicked(date: String) {
        member.birthday = date
        member.notifyChange()
    }

    fun onHeadImgPicked(localMedia: LocalMedia) {
        member.headImg = localMedia.compressPath
        member.notifyChange()
    }

    fun clearInsuredBanks() {
        member.insuredBanks.clear()
        member.notifyChange()
    }

    /**
     * Holds the page hooks. Each `lateinit` lambda must be set by the page before its path runs,
     * or accessing it throws `UninitializedPropertyAccessException`.
     */
    inner class Callbacks {
        lateinit var birthPick: (String)->Unit
        lateinit var picturePick: ()->Unit
        lateinit var saveSuccess: ()->Unit
        lateinit var bank: ()->Unit
        lateinit var deleteSuccess: ()->Unit
    }

    override fun onCreate() {
        super.onCreate()
        // The shared repository takes the lifecycle provider of the page most recently
        // created.
        FamilyMemberRepository.lifecycleProvider = lifecycleProvider
    }

    /**
     * Sends the member as a one-element array. On success it hides loading, runs `saveSuccess`,
     * shows a toast and closes the page, in that order. On failure it only hides loading and
     * reports the error.
     */
    private fun updateMember() {
        loadingVisibility.set(View.VISIBLE)
        LogUtils2.log(GsonUtils.toJson(member))
        FamilyMemberRepository.updateMember(arrayOf(member), object : DesCallBack<ArrayList<FamilyMemberRsp>>{
            override fun success(any: ArrayList<FamilyMemberRsp>) {
                loadingVisibility.set(View.GONE)
                LogUtils2.log(GsonUtils.toJson(any))
                callbacks.saveSuccess()
                ToastUtils.showShort("修改成功")
                finish()
            }

            override fun failed(e: Throwable) {
                LogUtils2.log(e.localizedMessage)
                loadingVisibility.set(View.GONE)
                if(e is ApiException)
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared `MsTDO` instance carries this page's name and id
        // while the page is in front.
        MsTDO.instance.pageName = "家庭成员资料"
        MsTDO.instance.pageId="01b656e0-e47c-4611-89a8-73dcc93b4750"
    }

    // 根据身份证号填充生日和性别
    fun fillFromIdCard() {
        // Does nothing unless the id card passes `IdCardUtils.isValid`. For a valid card, the
        // birthday is turned from yyyyMMdd into yyyy-MM-dd, for example 19900101 becomes
        // 1990-01-01.
        if(IdCardUtils.isValid(member.idCard)) {
            try {
                member.birthday = VeDate.getStringDate(VeDate.getDateByString(IdCardUtils.getBirthday(member.idCard), "yyyyMMdd"), "yyyy-MM-dd")
                member.notifyChange()
            } catch (e: Exception) {}
            // Each field has its own try, so a failure in the birthday step still lets the sex be
            // set. Any exception is dropped and leaves that field unchanged.
            try {
                // A gender of 1 maps to 1; any other value maps to 2.
                member.sex = if (IdCardUtils.getGender(member.idCard) == 1) 1 else 2
                member.notifyChange()
            } catch (e: Exception) { }
        }
    }

    /**
     * Asks for confirmation before deleting. The message warns that the family is also deleted
     * when `memberType` is 1. Nothing happens if `showDialog` is null.
     */
    private class DeleteMemberAction(private val viewModel: FamilyMemberInfoViewModel) : BindingAction {
        override fun call() {
            viewModel.showDialog?.let { it ->
                val dialog = PromptDialog3.create(if (viewModel.memberType == 1) "是否将此成员从该家庭中移除？移除此成员后该家庭也会被删除。" else "是否将此成员从该家庭中移除？", "确认", "取消")
                // The delete request is sent only from the confirm action. On success the page
                // runs `deleteSuccess` and closes; on failure loading is hidden and an
                // `ApiException` message is shown.
                dialog.setFirstAction {
                    viewModel.loadingVisibility.set(View.VISIBLE)
                    FamilyMemberRepository.deleteMember(viewModel.member.id, object : DesCallBack<String>{
                        override fun success(any: String) {
                            viewModel.loadingVisibility.set(View.GONE)
                            ToastUtils.showShort("移除成功")
                            viewModel.callbacks.deleteSuccess()
                            viewModel.finish()
                        }
                        override fun failed(e: Throwable) {
                            viewModel.loadingVisibility.set(View.GONE)
                            if(e is ApiException)
                                viewModel.showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                        }}) 
                }
                // The dialog is shown under the tag "delete".
                it(dialog, "delete")
            }
        }
    }

    /**
     * Opens a list dialog titled for choosing a relationship, with 1 as its second argument. The
     * picked entry's name is stored in `member.relationship`.
     */
    private class ChooseRelationAction(private val viewModel: FamilyMemberInfoViewModel) : BindingAction {
        override fun call() {
            viewModel.showDialog?.let { call ->
                ChooseListDialog.newInstance("选择关系", 1).let {
                    it.setListener {
                        // The listener expects each picked item to be a `Jtgx`; any other type
                        // fails this cast.
                        it as Jtgx
                        viewModel.member.relationship = it.name.toString()
                        viewModel.member.notifyChange()
                    }
                    // The dialog is shown under the tag "xzgx".
                    call(it, "xzgx")
                }
            }
        }
    }
}
