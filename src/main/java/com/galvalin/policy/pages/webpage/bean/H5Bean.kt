/*
 * Immutable web page entry: id, name, url, vNo and share title, text and image.
 */
package com.galvalin.policy.pages.webpage.bean

class H5Bean (val id:String,
              val name:String,
              val url:String,
              val vNo:String,
              val shareTitle:String,
              val shareContent:String,
              val shareImg:String
)
