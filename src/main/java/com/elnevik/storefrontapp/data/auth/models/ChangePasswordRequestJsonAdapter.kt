/*
 * Moshi adapter that reads and writes ChangePasswordRequest as a JSON object with current_password
 * and new_password keys. fromJson collects each field into a nullable local while scanning names,
 * then builds the request, failing if a field is null or absent. toJson writes both keys in a
 * fixed order through one shared String adapter.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChangePasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordRequest>() {
    /**
     * selectName returns the index into this list, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_password",
        "new_password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "currentPassword")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var currentPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key is caught only after
                // endObject; a repeated key keeps its last value.
                0 -> currentPassword = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currentPassword", "current_password", reader)
                1 -> newPassword = stringAdapter.fromJson(reader) ?: throw unexpectedNull("newPassword", "new_password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"current_password":"a"} the loop ends with newPassword still null, so construction
        // throws missingProperty for new_password.
        return ChangePasswordRequest(
            currentPassword = currentPassword ?: throw missingProperty("currentPassword", "current_password", reader),
            newPassword = newPassword ?: throw missingProperty("newPassword", "new_password",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_password")
        stringAdapter.toJson(writer, value_.currentPassword)
        writer.name("new_password")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }
}
