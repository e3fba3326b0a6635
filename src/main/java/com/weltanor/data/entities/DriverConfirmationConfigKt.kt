/*
 * Defines the default arrival time string, exposed to Java on class DriverConfirmationConfigKt.
 */
@file:JvmName("DriverConfirmationConfigKt")

package com.weltanor.data.entities

const val DEFAULT_ARRIVAL_TIME = "19:00"
