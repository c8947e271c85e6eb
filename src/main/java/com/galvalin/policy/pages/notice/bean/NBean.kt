/*
 * Holds no fields or methods of its own; it can only be extended.
 */
package com.galvalin.policy.pages.notice.bean

open class NBean
