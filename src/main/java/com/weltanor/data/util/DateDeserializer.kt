/*
 * Gson deserializer for java.util.Date that accepts timestamps with or without a zone, fraction or
 * time part.
 */
package com.weltanor.data.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a Date from any of DATE_FORMATS, tried in order; a blank string is null.
 */
class DateDeserializer : JsonDeserializer<Date?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        val text = json.asString
        if (text.isBlank()) return null
        for (format in DATE_FORMATS) {
            try {
                // A new SimpleDateFormat per attempt, as the class is not thread-safe; Locale.US
                // keeps parsing independent of the device locale. parse(String) accepts a match at
                // the start and ignores the rest, so longer patterns must come first, or the bare
                // yyyy-MM-dd pattern would match every timestamp and drop its time.
                return SimpleDateFormat(format, Locale.US).parse(text)
            } catch (e: ParseException) {
                // try the next format
            }
        }
        // Reached only after every pattern has failed.
        throw JsonParseException("Unparseable date: \"$text\"")
    }

    companion object {
        /**
         * XXX accepts "Z" or an offset such as "+02:00"; the patterns without a zone are read in
         * the device's default time zone.
         */
        val DATE_FORMATS = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
        )
    }
}
