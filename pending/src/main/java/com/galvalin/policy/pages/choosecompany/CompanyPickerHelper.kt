package com.galvalin.policy.pages.choosecompany

class CompanyPickerHelper {
    companion object{

        fun consume(lifecycleProvider: c.i.a.b_2<*>){
        }
    }
}
