/*
 * Immutable product description whose unit fields feed displayMetric.
 */
package com.weltanor.data.entities

data class Product (
        val brand: String,
        val id: String,
        val image: String,
        val metric_name: String,
        val title: String,
        val unit: String,
        val unit_metric: Double
)
