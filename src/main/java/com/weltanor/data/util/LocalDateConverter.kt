/*
 * Gson adapter for ThreeTen backport LocalDate in both directions, so a date it writes reads back
 * as the same date.
 */
package com.weltanor.data.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads and writes a LocalDate as an ISO date (yyyy-MM-dd); a blank string is null.
 */
class LocalDateConverter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate?> {
    override fun serialize(src: LocalDate, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.format(DateTimeFormatter.ISO_LOCAL_DATE))

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDate? {
        val text = json.asString
        // take(10) keeps only the date part, so a full timestamp starting with yyyy-MM-dd also
        // parses with its time dropped; shorter or malformed text makes parse throw
        // DateTimeParseException.
        return if (text.isBlank()) null else LocalDate.parse(text.take(10), DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
