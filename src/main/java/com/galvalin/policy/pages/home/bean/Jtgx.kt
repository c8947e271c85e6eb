/*
 * Holds a selectable option's code, name, value and flag; name also goes to ChooseBean.
 */
package com.galvalin.policy.pages.home.bean

import com.galvalin.policy.pages.familyanalysis.old.bean.ChooseBean

data class Jtgx(
    var code: String = "",
    var name: String = "",
    var value: String = "",
    var isCheck: Boolean = false
): ChooseBean(name) {


}
