package com.galvalin.policy.pages.customer

import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.addnewpolicy.bean.BdProductDTOS
import com.galvalin.policy.pages.addnewpolicy.bean.TbPerson
import com.galvalin.policy.pages.customer.bean.CustomerRsp

/** Saves a customer as the logged-in agent, the way the app's own forms do. */
fun saveCustomer(name: String, sex: Int = 1, birthday: String = "1980-05-01", phone: String = ""): CustomerRsp =
    PolicyApiClient.apiService.saveInsured2(CustomerRsp(name = name, sex = sex, birthday = birthday, phone = phone)).blockingFirst().data!!

/**
 * Saves a policy [holder] took out with 中国平安 for [insured], due in the month of [tbTime]: one [product] (its clauses
 * those of [productId]) of this yearly [premium], insured for 500000.
 */
fun savePolicy(holder: CustomerRsp, insured: CustomerRsp, premium: Double, tbTime: String, product: String = "安心医疗", productId: String = "") {
    PolicyApiClient.apiService.editBd(BdInfoDTO(
        tbInsuredDTO = TbPerson(name = holder.name, birthday = holder.birthday, sex = holder.sex),
        insuredId = insured.id, tbTime = tbTime, companyId = "2", companyName = "中国平安",
        bdProductDTOS = arrayListOf(BdProductDTOS(name = product, productDictionaryId = productId, insuredAmount = "500000", standardPrice = premium)))).blockingFirst()
}

/** Makes a family of these customers, the first the contact; returns its id. */
fun saveFamily(vararg members: CustomerRsp): String =
    PolicyApiClient.apiService.saveFamily(members.map { it.id }.toTypedArray()).blockingFirst().data!!.id
