package com.weltanor.base.util

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Using Haversine method
 */
fun distanceBetween(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    // Equals π/180.
    val radiansPerDegree = 0.017453292519943295
    // Mean Earth radius in metres, so the result is in metres.
    val r = 6_371_000
    // Half the angular difference, since haversine uses sin² of half each delta.
    val dLat = (lat2 - lat1) * radiansPerDegree / 2
    val dLon = (lon2 - lon1) * radiansPerDegree / 2
    val a = sin(dLat) * sin(dLat) + cos(lat1 * radiansPerDegree) * cos(lat2 * radiansPerDegree) * (sin(dLon) * sin(dLon))
    // e.g. a latitude change of 0.001° alone gives about 111 m.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    return r * c
}

/**
 * @param lat1 The first location's latitude
 * @param lon1 The first location's longitude
 * @param lat2 The second location's latitude
 * @param lon2 The second location's longitude
 * @param radiusMeters Distance to determine whether location is considered within range (Inclusive)
 */
fun isWithinRadius(lat1: Double, lon1: Double, lat2: Double, lon2: Double, radiusMeters: Int = 200): Boolean {
    return try {
        distanceBetween(
            lat1 = lat1,
            lon1 = lon1,
            lat2 = lat2,
            lon2 = lon2
        ) <= radiusMeters
    } catch (exception: Exception) {
        // Any failure is reported as out of range instead of being thrown.
        exception.printStackTrace()
        false
    }
}
