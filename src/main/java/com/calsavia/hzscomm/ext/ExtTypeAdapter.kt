/*
 * Lets Gson read a whole-number field whether the JSON gives a number, a numeric string or null.
 * Writing casts the value to Number and writes it as a number.
 */
package com.calsavia.hzscomm.ext

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads an Int field given as a number, a numeric string or an empty string (0). */
class ExtTypeAdapter<T> : TypeAdapter<T>() {
    override fun write(out: JsonWriter, value: T?) {
        out.value(value as Number?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun read(reader: JsonReader): T? = when (reader.peek()) {
        // nextNull consumes the token so the reader can move on; the field becomes null.
        JsonToken.NULL -> reader.nextNull().let { null }
        // Whitespace is trimmed first, so "  " also reads as 0, while a non-numeric string makes
        // toInt throw.
        JsonToken.STRING -> reader.nextString().trim().let { if (it.isEmpty()) 0 else it.toInt() } as T
        else -> reader.nextInt() as T
    }
}
