/*
 * Holds a single mutable show flag, false unless given.
 */
package com.galvalin.policy.pages.choosecompany.bean

class CFooter(var show: Boolean = false)
