/*
 * Shows and edits one family member passed in the launching intent, binding it into the layout and
 * wiring the view model's callbacks to a bank-card screen, a date picker and an image picker.
 * initData sets vm.member from the intent, and initView and every callback read it. Results from
 * the bank screen and the picker come back through onActivityResult and are handed to the view
 * model. Saves, deletes and bank changes set RESULT_OK with an isDelete flag for the caller. The
 * ID card check waits until the keyboard closes: focusing the field sets needCheck, and closing
 * the keyboard runs fillFromIdCard once.
 */
package com.galvalin.policy.pages.familymember

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.solreza.ltextview.LFlexibleTextView
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.kyleduo.switchbutton.SwitchButton
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityFamilyMemberInfoBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.pages.backcard.BankCardActivity
import com.galvalin.policy.pages.customer.bean.InsuredBank
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp
import com.galvalin.policy.utilcode.GlideEngine
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivityForResult

class FamilyMemberInfoActivity : BaseActivity<ActivityFamilyMemberInfoBinding, FamilyMemberInfoViewModel>() {

    override fun initData() {
        super.initData()
        val vm = viewModel!!

        // The "member" extra is required; the non-null assertion throws if the caller did not pass
        // a FamilyMemberRsp.
        vm.member = intent.getParcelableExtra<FamilyMemberRsp>("member")!!

        // Falls back to 0 when the "mct" extra is absent.
        vm.memberType = intent.getIntExtra("mct", 0)

        binding?.setVariable(7, vm.member)
        // Applies the bound member to the views now rather than at the next frame.
        binding?.executePendingBindings()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup) {
                    // The next button is hidden while the keyboard is up and shown again when it
                    // closes.
                    findViewById<LFlexibleTextView>(R.id.next).visibility = View.GONE
                } else {
                    findViewById<LFlexibleTextView>(R.id.next).visibility = View.VISIBLE
                    // Clearing focus here takes it off etIdCard, so focusing that field again sets
                    // needCheck anew.
                    findViewById<ConstraintLayout>(R.id.pancel).clearFocus()

                    // The ID card field was edited while the keyboard was open
                    if (needCheck) {
                        val vm = viewModel!!
                        vm.fillFromIdCard()

                        needCheck = false
                    }
                }
            }
            .init()
    }

    /**
     * Set by etIdCard gaining focus and reset after the fill runs, so each focus and
     * keyboard-close cycle fills at most once.
     */
    var needCheck = false

    override fun initView() {
        super.initView()
        // Only isContact == 1 shows as checked. Toggling writes back 1 or 0, so any other stored
        // value becomes 0 after a toggle.
        findViewById<SwitchButton>(R.id.sb).isChecked = viewModel!!.member.isContact == 1
        findViewById<SwitchButton>(R.id.sb).setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel!!.member.isContact = if (isChecked) 1 else 0
        }

        findViewById<EditText>(R.id.etIdCard).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                needCheck = true
            }
        }
    }

    override fun initViewObservable() {
        val vm = viewModel!!
        // These callbacks only set the result and leave the activity open. The caller reads
        // isDelete to tell a removal from an update.
        vm.callbacks.saveSuccess = {
            setResult(Activity.RESULT_OK, Intent().putExtra("isDelete", false))
        }

        vm.callbacks.deleteSuccess = {
            setResult(Activity.RESULT_OK, Intent().putExtra("isDelete", true))
        }

        // Request code 100 is matched in onActivityResult. The insured id and type 1 are passed to
        // the bank screen.
        vm.callbacks.bank = {
            startActivityForResult<BankCardActivity>(
                100,
                "id" to vm.member.insuredId,
                "type" to 1
            )
        }

        vm.callbacks.birthPick = {
            vm.showDialog?.invoke(TimePickerDialog.newInstance(it).apply {
                onDateSelected { date: String ->
                    vm.onBirthdayPicked(date)
                }
            }, "tp")
        }

        // RxPermissions emits a single value for the three permissions, and that value is true
        // only if all of them are granted.
        vm.callbacks.picturePick = {
            val permission =
                RxPermissions(this).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            permission.subscribeBy(onNext = { granted ->
                if (granted) {
                    // Allows one image, cropped to a 1:1 frame and compressed. The camera can be
                    // used inside the gallery, and the result returns under CHOOSE_REQUEST.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .imageSpanCount(3)
                        .selectionMode(1)
                        .isPreviewImage(false)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .hideBottomControls(false)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .isCompress(true)
                        .isGif(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                } else {
                    // On denial, a prompt asks the user to enable the permissions in the system
                    // settings.
                    PromptDialog
                        .create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开", "确定")
                        .show(supportFragmentManager, "pd")
                }
            })

        }
    }

    override fun initViewModel(): FamilyMemberInfoViewModel? {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(FamilyMemberInfoViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_family_member_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // The caller is told the member changed before the new card is added to the
                    // view model.
                    setResult(Activity.RESULT_OK, Intent().putExtra("isDelete", false))
                    val bank = data!!.getParcelableExtra<InsuredBank>("card")!!
                    viewModel!!.addInsuredBank(bank)
                }
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first entry is used; with selectionMode(1), at most one image is
                    // selected.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    LogUtils.v(GsonUtils.toJson(selectList[0]))

                    viewModel!!.onHeadImgPicked(selectList[0])
                }
            }
        }

        // Result code 101 from the bank screen also reports a change, and it clears the member's
        // banks instead of adding one.
        if (requestCode == 100 && resultCode == 101) {
            setResult(Activity.RESULT_OK, Intent().putExtra("isDelete", false))
            viewModel!!.clearInsuredBanks()
        }
    }
}
