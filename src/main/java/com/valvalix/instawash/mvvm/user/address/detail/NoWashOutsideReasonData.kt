/*
 * Holds the title and message shown when outside washing is refused.
 */
package com.valvalix.instawash.mvvm.user.address.detail

data class NoWashOutsideReasonData(var title: String, val msg: String)
