package com.galvalin.policy.pages.familydetails.excel

import d.a.t.e_2

object LoadFailureConsumer : e_2<Throwable> {
    override fun accept(t: Throwable?) {
    }

}
