/*
 * Shows a searchable, indexed list of cities read from the bundled city.json and returns the
 * tapped city to the caller. The grouped cities are flattened once into allList, which backs the
 * adapter. Each text change either restores that full list or fills list with the matches and
 * swaps it in. A tap sends the chosen Value back under "city" with result code 400 and closes the
 * page. MsTDO gets a page name and id on each resume and uploads on each pause.
 */
package com.galvalin.policy.pages.perfectinformation.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding2.widget.RxTextView
import com.orhanobut.logger.Logger

import com.gyf.immersionbar.ImmersionBar
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.dialog.CityAdapter
import com.galvalin.policy.pages.personalinfo.bean.CityData
import com.galvalin.policy.pages.personalinfo.bean.Value
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.KeyboardUtils
import com.galvalin.policy.utilcode.util.LocalJsonResolutionUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_choose_city.*

import me.yokeyword.indexablerv.IndexableAdapter

import org.jetbrains.anko.sdk27.coroutines.onClick

class ChooseCityActivity : AppCompatActivity() {
    /**
     * Every city from every group, in file order, kept so that an empty query can restore the full
     * list.
     */
    var allList = ArrayList<Value>()
    /**
     * Reused for every search and cleared first, so matches from the previous query never carry
     * over.
     */
    var list = ArrayList<Value>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_city)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2F)
            fitsSystemWindows(true)
        }.init()

        finish.onClick {
            finish()
            KeyboardUtils.hideSoftInput(this@ChooseCityActivity)
        }
        val json = LocalJsonResolutionUtils.getJson(this, "city.json")

        // If the file is missing or empty, nothing below runs: the list stays empty and search is
        // never wired up.
        if (!json.isNullOrEmpty()) {


            val cityData =
                GsonUtil.parseJsonWithGson(json!!, CityData::class.java)


            // cityList holds groups, and each group's value list is appended in turn, so allList
            // is their concatenation.
            for (i in cityData.cityList) {
                allList.addAll(i.value)
            }
            indexableLayout.setLayoutManager(LinearLayoutManager(this))
            var adapter = CityAdapter(this)
            indexableLayout.adapter = adapter
            adapter.setDatas(allList)



            adapter.setOnItemContentClickListener(object : IndexableAdapter.OnItemContentClickListener<Value> {
                override fun onItemClick(view: View, originalPosition: Int, currentPosition: Int, value: Value?) {
                    KeyboardUtils.hideSoftInput(this@ChooseCityActivity)
                    Logger.d(GsonUtil.toJson(value))
                    val intent = Intent()
                    intent.putExtra("city", value)
                    // PerfectInformationActivity accepts the city only when both its request code
                    // and this result code are 400.
                    setResult(400, intent)
                    finish()
                }
            })

            // Filter cities by display or English name; an empty query shows the full list
            RxTextView.textChanges(searchEt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    Log.v("AAA","$t///")
                    // A query of only whitespace trims to empty and takes the show-all branch.
                    if (t.toString().trim() != "") {
                        list.clear()
                        for (i in cityData.cityList) {
                            for (j in i.value) {
                                // This is a case-insensitive substring match on either name, so
                                // the query "an" keeps a city if its displayName or englishName
                                // contains "an" or "AN".
                                if (j.displayName.contains(t.toString().trim(), true) || j.englishName.contains(t.toString().trim(), true)) {
                                    list.add(j)
                                }
                            }
                        }

                        adapter.setDatas(list)

                        // kong is the empty-result view, shown only when the filtered list has no
                        // items.
                        if (adapter.items.size == 0){
                            kong.visibility = View.VISIBLE
                        }else{
                            kong.visibility = View.GONE
                        }
                    } else {
                        adapter.setDatas(allList)
                        kong.visibility = View.GONE
                    }

                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking is reset and labelled on every resume, so returning from another page starts a
        // fresh record.
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "选择城市"
        MsTDO.instance.pageId = "bb413f6d-7186-4f2d-97a7-9b29bbdc6beb"
    }

    override fun onPause() {
        // Data collected since the last resume is sent before the page leaves the foreground.
        MsTDO.instance.upload()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
