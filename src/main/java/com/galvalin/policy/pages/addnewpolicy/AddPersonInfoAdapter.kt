/*
 * Binds a multi-type RecyclerView list of editable person rows, picking one of five typed view
 * holders for item types 1 to 5. Rows are inflated through data binding, and the binding is kept
 * in a view tag that the holders read back. This lets convert push the entity into the layout and
 * then wire click, focus and text listeners that report to the host through lambda fields. Type 1
 * and 2 rows search persons by name on each keystroke, rank the hits into the shared matches list
 * and show them through one shared searchAdapter. The flags are read only while binding, so a
 * change needs a rebind.
 */
package com.galvalin.policy.pages.addnewpolicy

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lihang.ShadowLayout
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.addnewpolicy.bean.BdInsuredDTO
import com.galvalin.policy.pages.addnewpolicy.bean.SyHead
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import org.jetbrains.anko.hintTextColor
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onFocusChange
import org.jetbrains.anko.textColor

class AddPersonInfoAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    //记录每个 Type 对应的 layoutId
    private val layoutIds = SparseIntArray()
    /**
     * Read only in convert, where it picks the hint colour of the name, birth and other entry
     * fields in type 1, 2 and 4 rows. Toggling it changes nothing on screen until the rows are
     * bound again, for example after notifyDataSetChanged.
     */
    var highlighted = false
    /**
     * When false, every bind of a type 1 or 2 row hides its ShadowLayout, and the name watchers
     * skip the search entirely.
     */
    var showShadow = false
    /**
     * Called with the row's current layoutPosition whenever an entry field gains focus or is
     * clicked. As a lateinit it must be assigned before any row is touched, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smooth: (Int) -> Unit
    /**
     * The third argument is the row kind (1 to 5) rather than the view. The host must tell the
     * tapped control apart by the view it receives, for example by its id.
     */
    lateinit var onViewClick: (view: View, position: Int, what: Int) -> Unit
    /**
     * Invoked with no arguments when icF is tapped in a type 1 row. The icon does not change by
     * itself; it follows isSamePerson on the next bind.
     */
    lateinit var setSame: () -> Unit
    /**
     * The pool the name search runs over. The adapter never adds to it, but it does overwrite each
     * entry's sameCount during a search.
     */
    val persons = arrayListOf<InsuredBean>()
    /**
     * One result list shared by every type 1 and 2 row. It is cleared at the start of each search
     * and handed to searchAdapter afterwards.
     */
    val matches = arrayListOf<InsuredBean>()
    /**
     * Receives the tapped suggestion together with 1 for a type 1 row or 2 for a type 2 row.
     */
    lateinit var onPersonClick: (InsuredBean, Int) -> Unit
    /**
     * A single instance shared by all rows. Each search attaches it to the persons RecyclerView of
     * the row being edited.
     */
    val searchAdapter = PersonSearchAdapter()

    /**
     * Type 41 is registered here but has no case in onCreateViewHolder or convert. It therefore
     * gets the base view holder, and its layout is only inflated.
     */
    init {
        addItemType(1, R.layout.adapter_tbperson_item)
        addItemType(2, R.layout.adapter_bbperson_item)
        addItemType(3, R.layout.adapter_syhead_item)
        addItemType(4, R.layout.adapter_syperson_item)
        addItemType(41, R.layout.item_addpolicy_person_cover)
        addItemType(5, R.layout.adapter_syfoot_item)
    }

    /**
     * Returns -404 for a type that was never registered. It is only called for types 1 to 5, all
     * of which init registers.
     */
    private fun getLayoutId(viewType: Int): Int {
        return layoutIds.get(viewType, -404)
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder chose from the view type, so a null
     * holder is skipped. The entity must have the class the branch casts to, or the cast throws
     * ClassCastException.
     */
    override fun convert(helper: BaseViewHolder?, entity: MultiItemEntity?) {
        helper?.run {
            when (this) {
                is TbViewHolder -> {
                    // The old watcher comes off before binding, so any text set while binding does
                    // not start a search. It also stops listeners from piling up on a reused view.
                    nameWatcher?.let { getView<EditText>(R.id.etName).removeTextChangedListener(it) }
                    //绑定数据
                    getBinding().setVariable(BR.tb, entity)
                    // Applies the binding now rather than on the next frame, so the manual view
                    // changes below are not overwritten afterwards.
                    getBinding().executePendingBindings()

                    val btd = entity as TbPerson

                    // Sets the icon from isSamePerson. Tapping it only calls setSame, so the icon
                    // updates only when the row is bound again.
                    if (btd.isSamePerson) {
                        getView<ImageView>(R.id.icF).imageResource = R.mipmap.ic_yes_b

                    } else {
                        getView<ImageView>(R.id.icF).imageResource = R.mipmap.ic_no_b

                    }
                    getView<ImageView>(R.id.icF).clickWithTrigger {
                        setSame()
                    }
                    // Only sex == 1 selects icNan; any other value, including 0, selects icNv.
                    if (btd.sex == 1) {
                        getView<ImageView>(R.id.icNan).imageResource = R.mipmap.ic_yes_b
                        getView<ImageView>(R.id.icNv).imageResource = R.mipmap.ic_no_b
                    } else {
                        getView<ImageView>(R.id.icNv).imageResource = R.mipmap.ic_yes_b
                        getView<ImageView>(R.id.icNan).imageResource = R.mipmap.ic_no_b
                    }
                    // These six controls all report what = 1 together with layoutPosition, which
                    // is read at click time. The position is therefore still correct after rows
                    // move.
                    getView<ImageView>(R.id.icNan).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            1
                        )
                    }
                    getView<TextView>(R.id.tvNan).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            1
                        )
                    }
                    getView<ImageView>(R.id.icNv).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            1
                        )
                    }
                    getView<TextView>(R.id.tvNv).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            1
                        )
                    }

                    getView<TextView>(R.id.btBirth).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            1
                        )
                    }

                    getView<TextView>(R.id.tv_zj_type).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            1
                        )
                    }
                    // Focus is dropped before the listener is replaced, so a reused view does not
                    // keep focus from the row it showed before.
                    getView<EditText>(R.id.etName).clearFocus()
                    getView<EditText>(R.id.etName).onFocusChange { v, hasFocus ->
                        if (hasFocus) {
                            smooth(layoutPosition)
                        }
                    }
                    // The popup is hidden here but never shown here: it only becomes visible from
                    // the watcher below when there are matches.
                    if (!showShadow) {
                        getView<ShadowLayout>(R.id.sl).visibility = View.GONE
                    }
                    getView<EditText>(R.id.etName).addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int,
                            count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?, start: Int,
                            before: Int, count: Int
                        ) {
                            // Runs on every text change while showShadow is true. It takes the
                            // whole field text as the keyword and stores it in
                            // searchAdapter.searchKeyword.
                            if (showShadow) {
                                if (getView<EditText>(R.id.etName).text.toString().isNotEmpty()) {
                                    searchAdapter.searchKeyword =
                                        getView<EditText>(R.id.etName).text.toString()
                                    matches.clear()
                                    // sameCount counts how many keyword characters, repeats
                                    // included, occur anywhere in the name, and the check is
                                    // case-sensitive. For example, keyword "abb" against name
                                    // "bob" gives 0 + 1 + 1 = 2, so that person is added.
                                    persons.forEach {
                                        it.sameCount = 0
                                        var matche = false
                                        searchAdapter.searchKeyword.toCharArray().forEach { k ->
                                            if (it.name.contains(k)) {
                                                matche = true
                                                it.sameCount++
                                            }
                                        }

                                        if (matche) {
                                            matches.add(it)
                                        }

                                    }

                                    // Puts the highest sameCount first, so the person with the
                                    // most shared characters leads the list.
                                    if (matches.size > 1) {
                                        matches.sortWith(TbSameCountComparator())
                                    }

                                    // The click listener is set again on each keystroke, which
                                    // replaces the previous one. It reads the adapter's data at
                                    // the tapped position.
                                    searchAdapter.setNewData(matches)
                                    getView<RecyclerView>(R.id.persons).run {
                                        adapter = searchAdapter
                                    }

                                    searchAdapter.setOnItemClickListener { adapter, view, position ->
                                        onPersonClick(searchAdapter.data[position], 1)
                                    }

                                    // Shows the popup only when something matched. If there are no
                                    // matches it stays or becomes hidden.
                                    if (matches.size == 0) {
                                        getView<ShadowLayout>(R.id.sl).visibility = View.GONE
                                    } else {
                                        if (getView<ShadowLayout>(R.id.sl).visibility == View.GONE) {
                                            getView<ShadowLayout>(R.id.sl).visibility =
                                                View.VISIBLE
                                        }
                                    }
                                } else {
                                    // Clearing the field hides the popup, but it leaves matches
                                    // and the search keyword as they were.
                                    getView<ShadowLayout>(R.id.sl).visibility = View.GONE
                                }
                            }

                        }

                    }.also { nameWatcher = it })
                    // A tap on a field that already has focus gives no focus change, so clicks
                    // also call smooth.
                    getView<EditText>(R.id.etName).clickWithTrigger {
                        smooth(this.layoutPosition)
                    }

                    if (highlighted) {
                        getView<EditText>(R.id.etName).hintTextColor = Color.parseColor("#FF1D3B")
                        getView<TextView>(R.id.btBirth).hintTextColor = Color.parseColor("#FF1D3B")
                    } else {
                        getView<EditText>(R.id.etName).hintTextColor = Color.parseColor("#7B8DAB")
                        getView<TextView>(R.id.btBirth).hintTextColor = Color.parseColor("#7B8DAB")
                    }
                }
                is BbViewHolder -> {
                    // Same watcher handling as in type 1 rows.
                    nameWatcher?.let { getView<EditText>(R.id.etName).removeTextChangedListener(it) }
                    //绑定数据
                    getBinding().setVariable(BR.bb, entity)
                    getBinding().executePendingBindings()

                    val btd = entity as BdInsuredDTO
                    // Forces visibility, the label and text colours to a fixed state on every
                    // bind, so a reused view does not keep the state it had before.
                    getView<ImageView>(R.id.icNan).run {
                        visibility = View.VISIBLE
                    }
                    getView<TextView>(R.id.tvNan).run {
                        visibility = View.VISIBLE
                    }
                    getView<ImageView>(R.id.icNv).run {
                        visibility = View.VISIBLE
                    }
                    getView<TextView>(R.id.tvNv).run {
                        text = "女"
                    }
                    getView<EditText>(R.id.etName).textColor = Color.parseColor("#000000")
                    getView<TextView>(R.id.btBirth).textColor = Color.parseColor("#000000")
                    getView<TextView>(R.id.tvNv).textColor = Color.parseColor("#1D4668")

                    // Only sex == 1 selects icNan; any other value selects icNv.
                    if (btd.sex == 1) {
                        getView<ImageView>(R.id.icNan).imageResource = R.mipmap.ic_yes_b
                        getView<ImageView>(R.id.icNv).imageResource = R.mipmap.ic_no_b
                    } else {
                        getView<ImageView>(R.id.icNv).imageResource = R.mipmap.ic_yes_b
                        getView<ImageView>(R.id.icNan).imageResource = R.mipmap.ic_no_b
                    }

                    // Type 2 controls report what = 2, and tv_zj_type is included with the sex and
                    // birth controls.
                    getView<TextView>(R.id.tv_zj_type).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            2
                        )
                    }
                    getView<ImageView>(R.id.icNan).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            2
                        )
                    }
                    getView<TextView>(R.id.tvNan).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            2
                        )
                    }
                    getView<ImageView>(R.id.icNv).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            2
                        )
                    }
                    getView<TextView>(R.id.tvNv).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            2
                        )
                    }
                    getView<TextView>(R.id.btBirth).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            2
                        )
                    }

                    // The focus, scroll and popup handling below mirrors the type 1 branch.
                    getView<EditText>(R.id.etName).clearFocus()
                    getView<EditText>(R.id.etName).onFocusChange { v, hasFocus ->
                        if (hasFocus) {
                            smooth(layoutPosition)
                        }
                    }
                    if (!showShadow) {
                        getView<ShadowLayout>(R.id.sl).visibility = View.GONE
                    }
                    // The same search as in type 1 rows, except that it sorts with
                    // BbSameCountComparator and reports suggestion taps with 2.
                    getView<EditText>(R.id.etName).addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            if (showShadow) {

                                if (getView<EditText>(R.id.etName).text.toString().isNotEmpty()) {
                                    searchAdapter.searchKeyword =
                                        getView<EditText>(R.id.etName).text.toString()

                                    matches.clear()

                                    persons.forEach {
                                        it.sameCount = 0
                                        var matche = false
                                        searchAdapter.searchKeyword.toCharArray().forEach { k ->
                                            if (it.name.contains(k)) {
                                                matche = true
                                                it.sameCount++
                                            }
                                        }

                                        if (matche) {
                                            matches.add(it)
                                        }

                                    }

                                    if (matches.size > 1) {
                                        matches.sortWith(BbSameCountComparator())
                                    }

                                    searchAdapter.setNewData(matches)
                                    getView<RecyclerView>(R.id.persons).run {
                                        adapter = searchAdapter
                                    }

                                    searchAdapter.setOnItemClickListener { adapter, view, position ->
                                        onPersonClick(searchAdapter.data[position], 2)
                                    }

                                    if (matches.size == 0) {
                                        getView<ShadowLayout>(R.id.sl).visibility = View.GONE
                                    } else {
                                        if (getView<ShadowLayout>(R.id.sl).visibility == View.GONE) {
                                            getView<ShadowLayout>(R.id.sl).visibility =
                                                View.VISIBLE
                                        }
                                    }
                                } else {
                                    getView<ShadowLayout>(R.id.sl).visibility = View.GONE
                                }

                            }

                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    }.also { nameWatcher = it })
                    getView<EditText>(R.id.etName).clickWithTrigger {
                        smooth(this.layoutPosition)
                    }

                    if (highlighted) {
                        getView<EditText>(R.id.etName).hintTextColor = Color.parseColor("#FF1D3B")
                        getView<TextView>(R.id.btBirth).hintTextColor = Color.parseColor("#FF1D3B")
                    } else {
                        getView<EditText>(R.id.etName).hintTextColor = Color.parseColor("#7B8DAB")
                        getView<TextView>(R.id.btBirth).hintTextColor = Color.parseColor("#7B8DAB")

                    }
                }
                is SyHeadViewHolder -> {
                    //绑定数据
                    getBinding().setVariable(BR.sy, entity)
                    getBinding().executePendingBindings()

                    // All four controls report what = 3, so the host tells icFd and tvFd apart
                    // from icZd and tvZd by the view it receives.
                    val shtd = entity as SyHead
                    getView<ImageView>(R.id.icFd).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            3
                        )
                    }
                    getView<TextView>(R.id.tvFd).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            3
                        )
                    }
                    getView<ImageView>(R.id.icZd).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            3
                        )
                    }
                    getView<TextView>(R.id.tvZd).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            3
                        )
                    }

                    // When fd is true, icFd shows as selected and nr, nri, nrb and xx are visible.
                    // When it is false, icZd shows as selected and all four are hidden (GONE).
                    if (shtd.fd) {
                        getView<ImageView>(R.id.icFd).imageResource = R.mipmap.ic_yes_b
                        getView<ImageView>(R.id.icZd).imageResource = R.mipmap.ic_no_b
                        getView<TextView>(R.id.nr).visibility = View.VISIBLE
                        getView<ImageView>(R.id.nri).visibility = View.VISIBLE
                        getView<View>(R.id.nrb).visibility = View.VISIBLE
                        getView<ImageView>(R.id.xx).visibility = View.VISIBLE
                    } else {
                        getView<ImageView>(R.id.icFd).imageResource = R.mipmap.ic_no_b
                        getView<ImageView>(R.id.icZd).imageResource = R.mipmap.ic_yes_b
                        getView<TextView>(R.id.nr).visibility = View.GONE
                        getView<ImageView>(R.id.nri).visibility = View.GONE
                        getView<View>(R.id.nrb).visibility = View.GONE
                        getView<ImageView>(R.id.xx).visibility = View.GONE
                    }
                }
                is SyPersonViewHolder -> {
                    //绑定数据
                    getBinding().setVariable(BR.sy, entity)
                    getBinding().executePendingBindings()

                    // tv_zj_type, tvSyOder and delete all report what = 4.
                    getView<TextView>(R.id.tv_zj_type).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            4
                        )
                    }
                    getView<TextView>(R.id.tvSyOder).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            4
                        )
                    }
                    // Both entry fields scroll the row through smooth when they gain focus or are
                    // clicked.
                    getView<EditText>(R.id.etName).onFocusChange { v, hasFocus ->
                        if (hasFocus) {
                            smooth(layoutPosition)
                        }
                    }

                    getView<EditText>(R.id.etP).onFocusChange { v, hasFocus ->
                        if (hasFocus) {
                            smooth(layoutPosition)
                        }
                    }

                    getView<EditText>(R.id.etName).clickWithTrigger {
                        smooth(this.layoutPosition)
                    }
                    getView<EditText>(R.id.etP).clickWithTrigger {
                        smooth(this.layoutPosition)
                    }

                    getView<ImageView>(R.id.delete).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            4
                        )
                    }

                    //输入值超过 100 时改回 100
                    pWatcher?.let { getView<EditText>(R.id.etP).removeTextChangedListener(it) }
                    // The watcher is replaced instead of added again, so a reused view keeps
                    // exactly one cap on etP.
                    getView<EditText>(R.id.etP).addTextChangedListener(
                        MaxValueTextWatcher(
                            this
                        ).also { pWatcher = it }
                    )

                    // Hint colours for the three entry fields follow highlighted in the same way
                    // as in type 1 and 2 rows.
                    if (highlighted) {
                        getView<EditText>(R.id.etName).hintTextColor = Color.parseColor("#FF1D3B")
                        getView<EditText>(R.id.etP).hintTextColor = Color.parseColor("#FF1D3B")
                        getView<TextView>(R.id.tvSyOder).hintTextColor = Color.parseColor("#FF1D3B")
                    } else {
                        getView<EditText>(R.id.etName).hintTextColor = Color.parseColor("#7B8DAB")
                        getView<EditText>(R.id.etP).hintTextColor = Color.parseColor("#7B8DAB")
                        getView<TextView>(R.id.tvSyOder).hintTextColor = Color.parseColor("#7B8DAB")
                    }
                }
                is SyFootViewHolder -> {
                    //绑定数据
                    getBinding().setVariable(BR.sy, entity)
                    getBinding().executePendingBindings()

                    // The addsy tap reports what = 5. Whatever that tap adds to the list is left
                    // to the host.
                    getView<ImageView>(R.id.addsy).clickWithTrigger {
                        onViewClick(
                            it,
                            this.layoutPosition,
                            5
                        )
                    }
                }
            }

        }
    }

    /**
     * Keeps a copy of each type-to-layout pair, because onCreateViewHolder needs the layout id for
     * a type.
     */
    override fun addItemType(type: Int, layoutResId: Int) {
        super.addItemType(type, layoutResId)
        layoutIds.put(type, layoutResId)
    }

    /**
     * The binding is inflated without attaching it to the parent, as RecyclerView requires. parent
     * must not be null, because of the !!.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent!!.context), layoutResId, parent, false)
            ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        // Stores the binding in the view tag so that each holder's getBinding can get it back from
        // itemView.
        view.setTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    /**
     * Types 1 to 5 get typed holders so that convert can tell the rows apart by holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                TbViewHolder(getItemView(getLayoutId(viewType), parent))
            }
            2 -> {
                BbViewHolder(getItemView(getLayoutId(viewType), parent))
            }
            3 -> {
                SyHeadViewHolder(getItemView(getLayoutId(viewType), parent))
            }
            4 -> {
                SyPersonViewHolder(getItemView(getLayoutId(viewType), parent))
            }
            5 -> {
                SyFootViewHolder(getItemView(getLayoutId(viewType), parent))
            }
            else -> {
                // Any other type, including 41, gets the base adapter's holder, which no convert
                // branch handles.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }


    /**
     * nameWatcher keeps the watcher that convert added last, so the next bind can remove it before
     * adding a new one.
     */
    inner class TbViewHolder(view: View) : BaseViewHolder(view) {
        var nameWatcher: TextWatcher? = null
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }

    inner class BbViewHolder(view: View) : BaseViewHolder(view) {
        var nameWatcher: TextWatcher? = null
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }

    inner class SyHeadViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }

    /**
     * pWatcher keeps the MaxValueTextWatcher currently attached to etP, so it can be removed on
     * the next bind.
     */
    inner class SyPersonViewHolder(view: View) : BaseViewHolder(view) {
        var pWatcher: TextWatcher? = null
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }

    inner class SyFootViewHolder(view: View) : BaseViewHolder(view) {
        fun getBinding(): ViewDataBinding {
            return itemView.getTag(cn.solreza.mvvmbath.R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }
}
