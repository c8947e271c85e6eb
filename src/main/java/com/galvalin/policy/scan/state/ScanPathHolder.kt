/*
 * Keeps one mutable string in a companion field that every caller shares.
 */
package com.galvalin.policy.scan.state

/**
 * 扫描数据传递缓存工具类
 */
class ScanPathHolder {
    companion object {
        var cachedValue: String = ""
    }
}
