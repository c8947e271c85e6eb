/*
 * Builds sectioned lists of insurance companies and banks from JSON cached in the default MMKV
 * store. Each load reads a cached string, moves the work to the io scheduler, parses it with
 * GsonUtil or JSONArray, and refills one shared list per kind. Both company loads share
 * companySections, and banks use bankSections. Each list is rebuilt under a lock on itself and
 * handed to the callback on the io thread while that lock is still held. Callers receive the
 * shared list itself, so a later load clears and refills the same object they hold.
 */
package com.galvalin.policy.insurance.companies

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.galvalin.policy.pages.chooseinsurancecompany.bean.BankSection
import com.galvalin.policy.pages.chooseinsurancecompany.bean.CompanySection
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tencent.mmkv.MMKV

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.json.JSONException

class CompanyRepository(context: Context) : CompanySource {
    override fun loadCompanies(returnCompanies: CompanyRepository.CompanyCallback) {
        // Observable.just takes a ready value, so the MMKV read runs on the calling thread; only
        // parsing and the callback run on the io scheduler. A missing key yields an empty JSON
        // array.
        Observable.just(MMKV.defaultMMKV().decodeString("insuranceCompanyVOS", "[]"))
                .subscribeOn(Schedulers.io())
                .subscribe(CompanyCompanyLoader(returnCompanies))
    }

    inner class CompanyCompanyLoader(private val callback: CompanyCallback) : Consumer<String> {
        override fun accept(s: String) {
            val companies = GsonUtil.jsonToArrayList(s, InsuranceCompanyVOS::class.java)
            val companySources = MMKV.defaultMMKV().decodeString("companyHis", "")
            // the history is parsed here but not shown in this list
            var companySections = ArrayList<CompanySection>()
            if (companySources.isNotEmpty()) {
                companySections = GsonUtil.jsonToArrayList(companySources, CompanySection::class.java)
            }
            synchronized(this@CompanyRepository.companySections) {
                this@CompanyRepository.companySections.clear()
                // Observable.create subscribes synchronously here, so every section is added and
                // the callback runs before the lock is released; a concurrent load waits instead
                // of interleaving its clear.
                Observable.create(AvailableCompanySource(companies))
                        .subscribe(CompanyCollector(), ErrorIgnorer, CompletionCallback(callback))
            }
        }
    }


    /**
     * Emits a header section first, then the companies that pass the scanAbled check, then
     * completes. For example, three companies with scanAbled 0, 1, 0 yield the header plus two
     * entries, three sections in all.
     */
    class AvailableCompanySource(private val list: ArrayList<InsuranceCompanyVOS>) : ObservableOnSubscribe<CompanySection> {
        override fun subscribe(e: ObservableEmitter<CompanySection>) {
            e.onNext(CompanySection(true, "全部公司"))
            for (i in list.indices) {
                val companySection = CompanySection(list[i])
                val vos = companySection.t
                // only entries whose scanAbled flag is 0 are listed
                if (vos.scanAbled == 0) {
                    e.onNext(companySection)
                }
            }
            e.onComplete()
        }
    }

    /**
     * Appends to the shared list, which the loader has just cleared inside the lock.
     */
    inner class CompanyCollector : Consumer<CompanySection> {
        override fun accept(t: CompanySection) {
            companySections.add(t)
        }

    }

    object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // errors are ignored
        }

    }

    /**
     * Runs after onComplete and passes the shared field itself, not a copy, to the callback.
     */
    inner class CompletionCallback(private val callback: CompanyCallback) : Action {
        override fun run() {
            callback.onCompaniesLoaded(companySections)
        }

    }

    /**
     * Reads the same cached JSON as loadCompanies, but the result is prefixed with saved history
     * and companies are not filtered by scanAbled.
     */
    override fun loadCompaniesWithHistory(returnCompanies: CompanyRepository.CompanyCallback) {
        Observable
                .just(MMKV.defaultMMKV().decodeString("insuranceCompanyVOS", "[]"))
                .subscribeOn(Schedulers.io())
                .subscribe(CompanyLoader(returnCompanies))
    }

    inner class HistoryCompanyCollector : Consumer<CompanySection> {
        override fun accept(t: CompanySection) {
            companySections.add(t)
        }
    }

    object HistoryErrorIgnorer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // errors are ignored
        }
    }

    inner class HistoryCompletionCallback(private val callback: CompanyCallback) : Action {
        override fun run() {
            callback.onCompaniesLoaded(companySections)
        }
    }

    inner class CompanyLoader(private val callback: CompanyCallback) : Consumer<String> {
        override fun accept(s: String) {
            val companies = GsonUtil
                    .jsonToArrayList(s, InsuranceCompanyVOS::class.java)
            val companySources = MMKV.defaultMMKV().decodeString("companyHis", "")
            var companySections = ArrayList<CompanySection>()
            // An empty history string skips parsing and leaves an empty list, so no history block
            // is emitted.
            if (companySources.isNotEmpty()) {
                companySections = GsonUtil
                        .jsonToArrayList(companySources, CompanySection::class.java)
            }
            synchronized(this@CompanyRepository.companySections) {
                this@CompanyRepository.companySections.clear()
                Observable.create(HistoryCompanyListSource(companySections, companies))
                        .subscribe(HistoryCompanyCollector(), HistoryErrorIgnorer, HistoryCompletionCallback(callback))
            }
        }
    }

    /**
     * Emits the history header and saved entries only when history is non-empty, then the
     * all-companies header and every company. For example, two saved entries and three companies
     * give 1+2+1+3 = 7 sections; with no history, 4.
     */
    class HistoryCompanyListSource(private val companySections: ArrayList<CompanySection>,
                                   private val companies: ArrayList<InsuranceCompanyVOS>) : ObservableOnSubscribe<CompanySection> {
        override fun subscribe(e: ObservableEmitter<CompanySection>) {

            if (companySections.size != 0) {
                val historyTitle = CompanySection(true, "历史记录")
                e.onNext(historyTitle)
                for (history in companySections) {
                    e.onNext(history)
                }
            }
            val title = CompanySection(true, "全部公司")
            e.onNext(title)
            for (i in companies.indices) {
                val newCompanySection = CompanySection(companies[i])
                e.onNext(newCompanySection)
            }
            e.onComplete()
        }
    }

    /**
     * Shared by both company loads; each load clears and refills it.
     */
    val companySections = ArrayList<CompanySection>()
    /**
     * Cleared and refilled by every loadBanks call.
     */
    val bankSections = ArrayList<BankSection>()

    /**
     * Unlike the company loads, the bank list is parsed with org.json and filled directly inside
     * the lock, without an inner Observable.
     */
    override fun loadBanks(banksCompanies: BankCallback) {
        Observable.just(MMKV.defaultMMKV().decodeString("bankList", "[]"))
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<String> {
                    @Throws(JSONException::class)
                    override fun accept(t: String) {
                        LogUtils.v(t)
                        val banks=ArrayList<String>()
                        // Each array element is turned into text with toString, so non-string
                        // entries become their JSON text; malformed input throws JSONException out
                        // of accept.
                        val jsonArray= JSONArray(t)
                        for (i in 0 until jsonArray.length()){
                            val bank=jsonArray.get(i).toString()
                            banks.add(bank)
                        }
                        val bankS = MMKV.defaultMMKV().decodeString("bankHis", "")
                        var banksHis = ArrayList<BankSection>()
                        if (bankS.isNotEmpty()) {
                            banksHis = GsonUtil
                                    .jsonToArrayList(bankS, BankSection::class.java)
                        }
                        synchronized(bankSections) {
                        bankSections.clear()
// The history block is added only when saved bank history exists. For example, one saved bank and
// four banks give 1+1+1+4 = 7 sections.
if (banksHis.size!=0){
    val historyTitle = BankSection(true, "历史记录")
    bankSections.add(historyTitle)
    for (history in banksHis) {
        bankSections.add(history)
    }
}
                        val title = BankSection(true, "全部银行")
                        bankSections.add(title)
                        for (i in banks.indices) {
                            val newCompanySection = BankSection(banks[i])
                            bankSections.add(newCompanySection)
                        }
                        // Called on the io thread while the bankSections lock is held, and
                        // receives the shared list itself.
                        banksCompanies.onBanksLoaded(bankSections)
                        }
                    }

                })
    }

    interface BankCallback {
        fun onBanksLoaded(banks: ArrayList<BankSection>)
    }

    /**
     * Receives the rebuilt company sections once a company load completes.
     */
    interface CompanyCallback {
        fun onCompaniesLoaded(companies: ArrayList<CompanySection>)
    }
}
