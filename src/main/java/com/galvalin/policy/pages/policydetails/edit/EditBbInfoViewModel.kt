/*
 * Backs a screen that edits the insured person on a policy: the view binds its fields to pcItem,
 * and the commands here set sex, open a birthday picker, search existing insured people by name,
 * or fill birth date and sex from an ID number. onCreate snapshots the original name, birthday and
 * sex, then loads the pool of existing insured people that the name search filters. On submit,
 * confirm asks for approval only if one of those three values changed; pcItem is then copied into
 * bdInfo, validated and sent through EditTbRepository.editBd3. pcItem, bdInfo and the ViewActions
 * callbacks are lateinit, so the host must set them before they are used.
 */
package com.galvalin.policy.pages.policydetails.edit

import android.view.View
import android.app.Application

import androidx.databinding.ObservableInt

import common.log.util.LogUtils2
import common.base.tools.idcard.IdCardUtils

import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException

import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewpolicy.PersonSearchAdapter
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.policydetails.bean.PCItem5
import com.galvalin.policy.utilcode.util.VeDate

import java.util.ArrayList

class EditBbInfoViewModel(application: Application) : PolicyBaseViewModel(application) {
    //接收传入参数
    lateinit var pcItem: PCItem5
    /**
     * Payload sent on submit; its bdInsuredDTO is overwritten from pcItem, and its tbInsuredDTO
     * may be replaced by a copy of it.
     */
    lateinit var bdInfo: BdInfoDTO
    /**
     * Flattened result of loadInsuredList, cleared on each load; the pool the name search filters.
     */
    val insuredList = arrayListOf<InsuredBean>()

    /**
     * Matches for the current keyword, rebuilt on each text change and handed to searchAdapter.
     */
    val searchList = arrayListOf<InsuredBean>()
    val searchAdapter = PersonSearchAdapter()
    /**
     * Starts at 8, the value of View.GONE, so the result list stays hidden until a search finds
     * matches.
     */
    val searchVisibility = ObservableInt(8)
    //启用是否搜索被保人，防止每次加载时搜索
    var isSearchEnabled = false
    //为判断修改做准备
    private var oldName = ""//原始被保人姓名
    private var oldBirthday = ""//原始被保人出生日期
    /**
     * Placeholder until onCreate copies pcItem.sex; compared in confirm.
     */
    private var oldSex = 1//原始被保人性别

    val submitCommand = BindingCommand<Any>(BindingAction //创建
    {
        // The submit body runs only when confirm passes true; cancelling the dialog passes false
        // and nothing is sent.
        confirm {

            if (it) {
                // Copies the on-screen values first so that validation, the tb/bd comparison and
                // the request all see the edited data.
                bdInfo.bdInsuredDTO.address = pcItem.address
                bdInfo.bdInsuredDTO.birthday = pcItem.birthday
                bdInfo.bdInsuredDTO.idCard = pcItem.idCard
                bdInfo.bdInsuredDTO.name = pcItem.name
                bdInfo.bdInsuredDTO.phone = pcItem.phone
                bdInfo.bdInsuredDTO.sex = pcItem.sex

                //必填项验证
                if (bdInfo.bdInsuredDTO.name.trim() == "") {
                    showDialog?.invoke(PromptDialog.create("请输入被保人姓名！", "确定"), "err")
                    return@confirm//跳出
                } else if (bdInfo.bdInsuredDTO.birthday.trim() == "") {
                    showDialog?.invoke(PromptDialog.create("请选择被保人出生日期！", "确定"), "err")
                    return@confirm//跳出
                } else if (bdInfo.bdInsuredDTO.phone.length > 0) {//如果输入了手机号，手机号必须为11位
                    if (bdInfo.bdInsuredDTO.phone.length != 11) {
                        showDialog?.invoke(PromptDialog.create("请输入正确的11位手机号码！", "确定"), "err")
                        return@confirm//跳出
                    }
                }
                // ID card is optional too; only its length is checked here, not its validity.
                if (bdInfo.bdInsuredDTO.idCard.length > 0) {//如果输入了身份证号长度为18
                    if (bdInfo.bdInsuredDTO.idCard.length != 18) {
                        showDialog?.invoke(PromptDialog.create("请输入正确的18位身份证号码！", "确定"), "err")
                        return@confirm//跳出
                    }
                }
                //被保人姓名、出生日期、性别与投保人一致时，用被保人信息覆盖投保人信息
                if (bdInfo.bdInsuredDTO.name == bdInfo.tbInsuredDTO.name && bdInfo.bdInsuredDTO.birthday == bdInfo.tbInsuredDTO.birthday && bdInfo.bdInsuredDTO.sex == bdInfo.tbInsuredDTO.sex) {
                    //json复制当前被保人再存储
                    bdInfo.tbInsuredDTO = GsonUtils.fromJson(GsonUtils.toJson(bdInfo.bdInsuredDTO), TbPerson::class.java)
                }

//                状态页显示
                loadingVisibility.set(View.VISIBLE)
                LogUtils2.json(GsonUtils.toJson(bdInfo))
                // On success the loading state is hidden and actions.save runs; on failure only an
                // ApiException shows its message, while other errors just hide the loading state
                // after the base handler.
                EditTbRepository.editBd3(bdInfo, object : DesCallBack<BdInfoVOSX> {
                    override fun success(any: BdInfoVOSX) {
                        //隐藏状态页面
                        loadingVisibility.set(View.GONE)
                        LogUtils2.json(GsonUtils.toJson(any))
                        actions.save.invoke()
                    }

                    override fun failed(e: Throwable) {
                        super.failed(e)
                        //隐藏状态页面
                        loadingVisibility.set(View.GONE)
                        if (e is ApiException) {
                            showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                        }
                    }
                })
            }
        }

    })
    //性别命令
    val sexMaleCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Sex code 1 is set here and 2 by sexFemaleCommand; autoFillFromIdCard uses the same
            // codes. notifyChange refreshes every bound field.
            pcItem.sex = 1
            pcItem.notifyChange()
        }
    })
    val sexFemaleCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            pcItem.sex = 2
            pcItem.notifyChange()
        }
    })
    //出生日期选择命令
    val birthdayCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Passes the current birthday so the picker can start from it.
            actions.birthPick.invoke(pcItem.birthday)
        }
    })
    /**
     * Writes a picked date back into pcItem and refreshes the view.
     */
    fun updateBirthday(date: String) {
        pcItem.birthday = date
        pcItem.notifyChange()
    }

    //选中人员信息填充
    fun fillFromInsured(ins: InsuredBean) {
        // Copies every field, including id, from a chosen search result.
        pcItem.address = ins.address
        pcItem.birthday = ins.birthday
        pcItem.id = ins.id
        pcItem.idCard = ins.idCard
        pcItem.name = ins.name
        pcItem.phone = ins.phone
        pcItem.sex = ins.sex
        pcItem.notifyChange()
    }
    //监听集合
    val actions = ViewActions()
    /**
     * Callbacks the host view assigns; invoking one before assignment throws
     * UninitializedPropertyAccessException.
     */
    inner class ViewActions {
        //需要实现的后续操作
        lateinit var save: () -> Unit
        //生日选择滚轮键，传递现有值
        lateinit var birthPick: (String) -> Unit
        //关闭键盘
        lateinit var hideKeybord: () -> Unit
    }

    /**
     * Scores each insured person by how many keyword characters appear in their name. Example:
     * keyword 王明 gives 王小明 a count of 2 and 李明 a count of 1; 张三 scores 0 and is left out, so the
     * list reads 王小明, 李明.
     */
    private val searchTextChange = object : BindingConsumer<String> {
        override fun call(text: String) {
            // Ignores the text changes that fire while the form is first populated.
            if (isSearchEnabled) {//防止onCreate时加载数据
                if (text.trim().length > 0) {
                    //关键词
                    searchAdapter.searchKeyword = text
                    //先将数据清空
                    searchList.clear()
                    //筛选包含输入字符的数据，实现模糊查询
                    for (item in insuredList) {
                        item.sameCount = 0//相同次数初始化为0，否则不断相加，导致筛选排序错误
                        var isSearch = false
                        // Checks each keyword character separately, so a repeated character counts
                        // twice and character order is ignored.
                        for (cc in searchAdapter.searchKeyword.toCharArray()) {
                            if (item.name.contains(cc)) {
                                item.sameCount += 1
                                isSearch = true
                            }
                        }
                        if (isSearch) {
                            searchList.add(item)
                        }
                    }
                    //按相同字符个数排序
                    if (searchList.size > 1) {
                        // sortWith is stable, so names with equal counts keep their order from
                        // insuredList.
                        searchList.sortWith(Comparator<InsuredBean> { p1, p2 ->
                            //p2 p1 从大到小
                            compareValues(p2.sameCount, p1.sameCount)

                        })
                    }
                    //更新数据
                    searchAdapter.setNewData(searchList)
                    //添加item点击监听
                    searchAdapter.setOnItemClickListener { adapter, view, position ->
                        fillFromInsured(searchAdapter.data[position] as InsuredBean)
                        // Hides the keyboard after the form is filled from the tapped row.
                        actions.hideKeybord.invoke()
                    }
                    //没有匹配项时隐藏搜索栏
                    if (searchList.size == 0) {
                        searchVisibility.set(View.GONE)
                    } else {
                        // Switches to visible only when the list is currently gone.
                        if (searchVisibility.get() == 8) {
                            searchVisibility.set(View.VISIBLE)
                        }
                    }
                } else {
                    // Blank text hides the list but leaves searchList and the adapter data as they
                    // were.
                    searchVisibility.set(View.GONE)
                }
            }
        }
    }
    //姓名输入框文本监听，用于搜索已有被保人
    val searchCommand = BindingCommand<String>(searchTextChange)
    override fun onCreate() {
        super.onCreate()
        // The repository needs this screen's lifecycle provider before loadInsuredList makes its
        // request.
        EditTbRepository.lifecycleProvider = lifecycleProvider
        //初始化原来被保人信息
        oldName = pcItem.name
        oldBirthday = pcItem.birthday
        oldSex = pcItem.sex
        loadInsuredList()
    }

    override fun onResume() {
        super.onResume()
        // Sets the page name and id on the shared MsTDO instance each time the screen resumes.
        MsTDO.instance.pageName = "修改保单被保人信息"
        MsTDO.instance.pageId = "64deb219-5c4e-46c9-81df-737fc38df0c9"
    }

    //获取已有被保人列表已有投保人
    private fun loadInsuredList() {
        // Flattens the response: for each map, every entry's list is appended and keys are
        // ignored, so [{a:[p1,p2]},{b:[p3]}] becomes [p1,p2,p3].
        EditTbRepository.fetchInsuredList(object : DesCallBack<ArrayList<Map<String, ArrayList<InsuredBean>>>> {
            override fun success(maps: ArrayList<Map<String, ArrayList<InsuredBean>>>) {
                //隐藏状态页面
                loadingVisibility.set(View.GONE)
                LogUtils2.json(GsonUtils.toJson(maps))
                insuredList.clear()
                for (map in maps) {
                    for (list in map) {
                        insuredList.addAll(list.value)
                    }
                }
            }

            override fun failed(e: Throwable) {
                //隐藏状态页面
                loadingVisibility.set(View.GONE)
                // Every failure is logged as JSON; only an ApiException also shows a dialog.
                LogUtils2.json(GsonUtils.toJson(e))
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            }
        })
    }
    //自动填写出生日期和性别
    fun autoFillFromIdCard() {
        // Invalid numbers change nothing.
        if (IdCardUtils.isValid(pcItem.idCard)) {
            //输入正确的身份证后自动填充出生日期
            //生日需要格式化
            try {
                // 20000510 is parsed as yyyyMMdd and written as 2000-05-10.
                val birthDate = IdCardUtils.getBirthday(pcItem.idCard)//20000510
                //生日要加上-
                pcItem.birthday = VeDate.getStringDate(VeDate.getDateByString(birthDate, "yyyyMMdd"), "yyyy-MM-dd")
            } catch (e: Exception) {
            }
            // A separate try block lets the sex still be filled if parsing the birthday throws; a
            // failure in either block keeps that field's old value.
            try {
                //自动填写性别
                pcItem.sex = if (IdCardUtils.getGender(pcItem.idCard) == 1) 1 else 2
            } catch (e: Exception) {
            }
            // A single refresh after both fields are set.
            pcItem.notifyChange()
        }
    }

    //被保人姓名、出生日期、性别未变化时直接继续，否则弹框确认
    fun confirm(choose:(choose:Boolean)->Unit){
        // Only name, birthday and sex count as a change; address, phone or ID card edits alone
        // submit without a prompt.
        if (oldName == pcItem.name && oldBirthday == pcItem.birthday && oldSex == pcItem.sex) {
            choose.invoke(true)
        } else {
            // The first button continues the submit with true; the second passes false.
            showDialog?.invoke(PromptDialog3.create("确认修改后，该份保单将在新的被保险人名下，是否修改？", "确定", "取消").apply {
                //确定
                setFirstAction {choose.invoke(true)}
                //取消
                setSecondAction {choose.invoke(false)}
            }, "err")
        }
    }
}
