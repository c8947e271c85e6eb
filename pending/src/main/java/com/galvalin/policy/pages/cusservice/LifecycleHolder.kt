package com.galvalin.policy.pages.cusservice

class LifecycleHolder{
    companion object{
        /**
         * Reading this before any QuestionWebViewModel.onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var lifecycleProvider: c.i.a.b_2<*>
    }
}
