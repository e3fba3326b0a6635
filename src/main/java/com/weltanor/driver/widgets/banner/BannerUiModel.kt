/*
 * Banner content; the default onClick constant marks, by identity, a banner without a button
 * action.
 */
package com.weltanor.driver.widgets.banner

import com.weltanor.base.util.Constants

data class BannerUiModel(
    val type: BannerType,
    val message: String,
    val actionText: String = "",
    val onClick: () -> Unit = Constants.EMPTY_CLICK_ACTION,
    val caption: String? = null
)
