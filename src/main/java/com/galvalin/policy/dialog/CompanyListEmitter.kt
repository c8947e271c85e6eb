package com.galvalin.policy.dialog

import com.galvalin.policy.pages.chooseinsurancecompany.bean.CompanySection
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.tencent.mmkv.MMKV

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the history header and its entries only when at least one history entry has scanAbled ==
 * 1. The "全部公司" header and the scanAbled == 1 companies follow, then the stream completes.
 */
class CompanyListEmitter(private val historyRef:ArrayList<CompanySection>, private val listRef: ArrayList<InsuranceCompanyVOS>) :
    ObservableOnSubscribe<CompanySection> {

    override fun subscribe(e: ObservableEmitter<CompanySection>) {

        // A failure while reading history clears the stored history, but the all-company section
        // is still emitted.
        try {
            var isShow = false
            historyRef.forEach {
                if (it.t.scanAbled == 1) {
                    isShow = true
                }
            }
            if (historyRef.size != 0 && isShow) {
                e.onNext(CompanySection(true, "历史记录"))
                historyRef.forEach {
                    if (it.t.scanAbled == 1) {
                        e.onNext(it)
                    }
                }
            }
        } catch (e: Exception) {
            MMKV.defaultMMKV().encode("companyHis", "")
        }

        e.onNext(CompanySection(true, "全部公司"))
        val size = listRef.size
        for (i in 0 until size) {
            if (listRef[i].scanAbled == 1) {
                e.onNext(CompanySection(listRef[i]))
            }
        }
        e.onComplete()
    }
}
