package com.galvalin.policy.pages.familydetails.excel

import d.a.t.e_2

object ShareSuccessConsumer : e_2<String> {
    override fun accept(t: String?) {

    }
}
