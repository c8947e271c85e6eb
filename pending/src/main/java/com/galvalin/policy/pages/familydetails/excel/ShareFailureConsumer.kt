package com.galvalin.policy.pages.familydetails.excel

import d.a.t.e_2

object ShareFailureConsumer : e_2<Throwable> {
    override fun accept(t: Throwable?) {
    }

}
