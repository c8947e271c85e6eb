/*
 * Carries one video's fields and turns its numeric length and its creation time text into display
 * strings.
 */
package com.galvalin.policy.pages.videocontent.bean

/*
* 视频信息
* */
data class Video(
        var bannerImg: String = "",
        var createTime: String = "",
        var hasSee: Int = 0,
        var id: String = "",
        var introduction: String = "",
        var title: String = "",
        var topNum: Int = 0,
        var type: Int = 0,
        var videoTime: Long = 0,
        var videoUrl: String = ""
) {
    /**
     * Splits videoTime into quotient and remainder by 60 and pads each part below 10 with a zero,
     * so 125 gives "02:05". Quotients above 99 keep every digit, so 6000 gives "100:00".
     */
    fun timeStr(): String {
        return "${if (videoTime / 60 < 10) ("0" + videoTime / 60) else (videoTime / 60)}:${if (videoTime % 60 < 10) ("0" + videoTime % 60) else (videoTime % 60)}"
    }

    /**
     * Keeps the first 11 characters of createTime and appends "发布". createTime needs at least 11
     * characters or substring throws, so the default empty value fails here.
     */
    fun timeStr2(): String {
        return "${createTime.substring(0, 11)}发布"
    }
}
