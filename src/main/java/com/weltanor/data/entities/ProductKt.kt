/*
 * Formats a product's unit metric as readable text.
 */
@file:JvmName("ProductKt")

package com.weltanor.data.entities

/**
 * For example, 0.5, kg and box give "0.5 kg/box".
 */
fun Product.displayMetric(): String =  "$unit_metric $metric_name/$unit"
