package com.galvalin.policy.pages.familyanalysis.old.bean

/**
 * One row of a choice list; subclasses pass the text they show as chooseName.
 */
open class ChooseBean(var chooseName: String = "")
