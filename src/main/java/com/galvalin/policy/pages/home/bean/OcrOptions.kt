package com.galvalin.policy.pages.home.bean

/**
 * OCR 识别请求的可选参数
 */
data class OcrOptions(
    var detect_direction: String = "true",
    var vertexes_location: String = "true",
    var recognize_granularity: String = "small",
    var language_type: String = "CHN_ENG"
)
