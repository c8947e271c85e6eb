package com.galvalin.policy.pages.newweb

import c.i.a.b_2

class PortraitWebHelper {
    companion object{
        fun attach(provider: b_2<*>){
            attachLifecycle(provider)
        }


        //目前不对 provider 做任何处理
        private fun attachLifecycle(provider: b_2<*>){
        }

    }
}
