/*
 * Pairs an image's file path, stored as cover, with its display name.
 */
package com.galvalin.policy.lib.pic.bean

data class MediaBean(var cover:String,var name:String)
