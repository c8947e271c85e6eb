/*
 * Click handler that returns the edited ScanRsp to the calling activity under "bd". Mode 1 empties
 * the parameter list and finishes at once. Any other mode first copies the adapter's rows into bd,
 * then sets the result and finishes only when saveIfValid invokes its block.
 */
package com.galvalin.policy.pages.scanresults.edit

import android.app.Activity
import android.content.Intent

import cn.solreza.ltextview.LFlexibleTextView

import com.galvalin.policy.pages.scanresults.bean.BdSyParam

class SaveButtonHandler(private val activity: EditSyInfoScanActivity) : ((LFlexibleTextView) -> Unit) {

    override fun invoke(it: LFlexibleTextView) {
        // Mode 1 (tab 1) returns bd with an empty bdSyParams list, discarding any rows entered on
        // tab 2.
        if (activity.viewModel!!.mode==1) {
            activity.viewModel!!.bd.bdSyParams.clear()
            val resultIntent = Intent()
            activity.setResult(Activity.RESULT_OK,
                resultIntent.putExtra(
                    "bd",
                    activity.viewModel!!.bd
                )
            )
            activity.finish()
        } else {
            // The rows in mAdapter.data become bd's parameter list before validation, so
            // saveIfValid sees the edited rows.
            activity
                .viewModel!!.bd.bdSyParams =
                activity.viewModel!!.mAdapter.data as ArrayList<BdSyParam>
            activity.viewModel!!.saveIfValid {
                val resultIntent = Intent()
                activity.setResult(Activity.RESULT_OK, resultIntent.putExtra("bd", activity.viewModel!!.bd))
                activity.finish()
            }

        }
    }

}
