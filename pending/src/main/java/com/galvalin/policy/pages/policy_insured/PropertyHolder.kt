package com.galvalin.policy.pages.policy_insured

import c.i.a.b_2

class PropertyHolder {
    companion object {

        /**
         * Read before assignment throws UninitializedPropertyAccessException; shared process-wide.
         */
        lateinit var state: b_2<*>
    }
}
