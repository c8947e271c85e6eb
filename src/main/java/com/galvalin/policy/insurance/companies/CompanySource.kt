/*
 * Declares three asynchronous loads, each reporting its sectioned result through a callback.
 */
package com.galvalin.policy.insurance.companies

interface CompanySource {
    fun loadCompanies(returnCompanies: CompanyRepository.CompanyCallback)
    fun loadCompaniesWithHistory(returnCompanies: CompanyRepository.CompanyCallback)
    fun loadBanks(banksCompanies: CompanyRepository.BankCallback)
}
