/*
 * Orders InsuredBean items by sameCount from highest to lowest by comparing o2's count with o1's.
 */
package com.galvalin.policy.pages.addnewpolicy

import com.galvalin.policy.pages.customerlist.bean.InsuredBean

import java.util.Comparator

class TbSameCountComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as InsuredBean).sameCount,(o1 as InsuredBean).sameCount)
    }
}
