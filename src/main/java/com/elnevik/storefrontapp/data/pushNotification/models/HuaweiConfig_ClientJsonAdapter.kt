/*
 * Converts HuaweiConfig.Client to and from a JSON object whose snake_case keys map to eight
 * nullable string properties. Reading walks the object once, matches each key against a fixed
 * option table, stores the decoded value in a local, and then builds the Client from those locals.
 * Writing emits the eight keys in a fixed order, and one shared string adapter serves every
 * property.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HuaweiConfig_ClientJsonAdapter(moshi: Moshi) :
    JsonAdapter<HuaweiConfig.Client>() {
    /**
     * The position of each name in this table is the index selectName returns, so the order must
     * match the when branches below; for example, "cp_id" is index 4 and lands in cpId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "api_key", "app_id", "client_id",
        "client_secret", "cp_id", "package_name", "product_id",
        "project_id"
    )
    /**
     * The field name only labels the lookup in error messages. This one adapter is reused for all
     * eight properties, and a JSON null decodes to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "apiKey")

    override fun fromJson(reader: JsonReader): HuaweiConfig.Client {
        reader.beginObject()
        // A key missing from the input leaves its local at null. A repeated key overwrites the
        // earlier value, so the last occurrence wins.
        var apiKey: String? = null
        var appId: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        var cpId: String? = null
        var packageName: String? = null
        var productId: String? = null
        var projectId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiKey = nullableStringAdapter.fromJson(reader)
                1 -> appId = nullableStringAdapter.fromJson(reader)
                2 -> clientId = nullableStringAdapter.fromJson(reader)
                3 -> clientSecret = nullableStringAdapter.fromJson(reader)
                4 -> cpId = nullableStringAdapter.fromJson(reader)
                5 -> packageName = nullableStringAdapter.fromJson(reader)
                6 -> productId = nullableStringAdapter.fromJson(reader)
                7 -> projectId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HuaweiConfig.Client(
            apiKey, appId, clientId, clientSecret, cpId,
            packageName, productId, projectId
        )
    }

    override fun toJson(writer: JsonWriter, value_: HuaweiConfig.Client?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_key")
        nullableStringAdapter.toJson(writer, value_.apiKey)
        writer.name("app_id")
        nullableStringAdapter.toJson(writer, value_.appId)
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("client_secret")
        nullableStringAdapter.toJson(writer, value_.clientSecret)
        writer.name("cp_id")
        nullableStringAdapter.toJson(writer, value_.cpId)
        writer.name("package_name")
        nullableStringAdapter.toJson(writer, value_.packageName)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("project_id")
        nullableStringAdapter.toJson(writer, value_.projectId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HuaweiConfig.Client)"
}
