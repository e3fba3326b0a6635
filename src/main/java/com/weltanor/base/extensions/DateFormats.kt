/*
 * Pattern strings for SimpleDateFormat and DateTimeFormatter. Here dd is the day, MM the month
 * number, and MMM and MMMM are month names.
 */
package com.weltanor.base.extensions

object DateFormats {
    const val DD_d_MM_d_YYY = "dd-MM-yyyy"
    const val HH_d_MM = "HH.mm"
    const val YYYY_d_MM_d_DD = "yyyy-MM-dd"
    const val DD_s_MMMM_s_YYYY = "dd MMMM yyyy"
    const val DD_s_MMM_s_YYY = "dd MMM yyyy"
    const val EEEE_cs_DD_s_MMMM_s_YYYY = "EEEE, dd MMMM yyyy"
    const val DD_sl_MM_sl_YYY = "dd/MM/yyyy"
}
