/*
 * Converts Hyperpay to and from JSON by matching each of the five JSON names to a field. fromJson
 * collects values into locals as keys arrive in any order, then builds the object once the JSON
 * object closes. toJson writes every field, nulls included, in a fixed order. Both directions
 * share the nullable String and Boolean adapters taken from the Moshi instance.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [Hyperpay].
 */
class HyperpayJsonAdapter(moshi: Moshi) : JsonAdapter<Hyperpay>() {
  /**
   * The order of names here fixes the indices that selectName returns, so the when branches below
   * must keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "enabled",
      "entityId", "limit_countries", "testing")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<Hyperpay>? = null

  override fun fromJson(reader: JsonReader): Hyperpay {
    var accessToken: String? = null
    var enabled: Boolean? = null
    var entityId: String? = null
    var limitCountries: String? = null
    var testing: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the JSON leaves its local null, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        1 -> enabled = nullableBooleanAdapter.fromJson(reader)
        2 -> entityId = nullableStringAdapter.fromJson(reader)
        3 -> limitCountries = nullableStringAdapter.fromJson(reader)
        4 -> testing = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only JSON fields are passed, so isSelected and hasDetails start false and isOnline starts
    // true.
    return Hyperpay(
        accessToken = accessToken,
        enabled = enabled,
        entityId = entityId,
        limitCountries = limitCountries,
        testing = testing
    )
  }

  override fun toJson(writer: JsonWriter, value: Hyperpay?) {
    // A null value is rejected here, so writing a null Hyperpay needs the nullSafe wrapper.
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("entityId")
    nullableStringAdapter.toJson(writer, value.entityId)
    writer.name("limit_countries")
    nullableStringAdapter.toJson(writer, value.limitCountries)
    writer.name("testing")
    nullableBooleanAdapter.toJson(writer, value.testing)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Hyperpay").append(')') }
}
