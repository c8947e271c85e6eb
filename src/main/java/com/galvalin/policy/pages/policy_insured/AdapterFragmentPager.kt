/*
 * Supplies ViewPager2 pages from a SparseArray of prebuilt fragments, treating its keys as page
 * positions.
 */
package com.galvalin.policy.pages.policy_insured

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AdapterFragmentPager(fragmentActivity: FragmentActivity,private val fragments:SparseArray<Fragment>)
    : FragmentStateAdapter(fragmentActivity){
    override fun createFragment(position: Int): Fragment {
        // Position is the SparseArray key, so keys must run from 0 to size minus one for every
        // page to resolve.
        return fragments.get(position)
    }

    override fun getItemCount(): Int {
       return fragments.size()
    }
}
