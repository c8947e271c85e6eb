/*
 * Connects a ChooseInsuranceView to a CompanyRepository. Each load method gives the repository an
 * anonymous callback that passes the returned section list to the view unchanged. loadCompanies
 * and loadCompaniesFromCache differ only in calling loadCompaniesWithHistory or loadCompanies.
 */
package com.galvalin.policy.chooseinsurancecompany.presenter

import android.content.Context

import com.galvalin.policy.insurance.companies.CompanyRepository
import com.galvalin.policy.insurance.companies.CompanySource
import com.galvalin.policy.pages.chooseinsurancecompany.bean.BankSection
import com.galvalin.policy.pages.chooseinsurancecompany.bean.CompanySection
import com.galvalin.policy.pages.chooseinsurancecompany.ui.ChooseInsuranceView

import java.util.ArrayList

class ChooseInsurancePresenter(val view: ChooseInsuranceView) {
    /**
     * Read once when the presenter is built, and the repository below is created from it, so the
     * view must already have a context at that point.
     */
    private val context: Context = view.context
    private val model: CompanySource = CompanyRepository(context)

    fun loadCompanies() {
        model.loadCompaniesWithHistory(object : CompanyRepository.CompanyCallback {
            override fun onCompaniesLoaded(companySections: ArrayList<CompanySection>) {
                view.setCompanies(companySections)
            }
        })
    }

    fun loadBanks() {
        model.loadBanks(object : CompanyRepository.BankCallback {
            override fun onBanksLoaded(bankSections: ArrayList<BankSection>) {
                view.setBanks(bankSections)
            }
        })
    }

    fun loadCompaniesFromCache() {
        model.loadCompanies(object : CompanyRepository.CompanyCallback {
            override fun onCompaniesLoaded(companySections: ArrayList<CompanySection>) {
                view.setCompanies(companySections)
            }
        })
    }
}
