package com.galvalin.policy.pages.scan.bean

import com.galvalin.policy.pages.scanresults.bean.BdBaseInfoParam
import com.galvalin.policy.pages.scanresults.bean.BdProductParam
import com.galvalin.policy.pages.scanresults.bean.BdSyParam

/**
 * Body of scanAnalysis: the id parserImg gave the uploaded picture, the insurer the user chose
 * (if any) and, on a rescan from the results screen, the result so far.
 */
data class OrcBean(
    var ocrId: String = "",
    var bdInfoParam: BdInfoParamBean? = null,
    var scanCompanyId: String = ""
) {
    /**
     * The ScanRsp saved under "cache1" by ScanResultsActivity.
     */
    data class BdInfoParamBean(
        var analysisCount: Int = 0,
        var bdBaseInfoParam: BdBaseInfoParam = BdBaseInfoParam(),
        var bdProductParams: ArrayList<BdProductParam> = arrayListOf(),
        var bdSyParams: ArrayList<BdSyParam> = arrayListOf(),
        var calculUpdateProperty: String = "",
        var entryDeviceType: Int = 0,
        var entryType: Int = 0
    )
}
