/*
 * Converts an IssueMessage to and from a JSON object with the fields issues and key, passing each
 * value to an adapter taken from the Moshi instance at construction. Names are read by index
 * against options, so the branches in fromJson must follow the order of the names given there.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IssueMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IssueMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("issues", "key")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "issues")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  override fun toString(): String = "GeneratedJsonAdapter(IssueMessage)"

  /**
   * Fields missing from the JSON stay null, and when a name is repeated, the last value read is
   * kept.
   */
  override fun fromJson(reader: JsonReader): IssueMessage {
    var issues: MutableList<String>? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> issues = nullableMutableListOfStringAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IssueMessage(
        issues = issues,
        key = key
    )
  }

  override fun toJson(writer: JsonWriter, value: IssueMessage?) {
    // Throws on a null message instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes issues before key, the same order as in options.
    writer.beginObject()
    writer.name("issues")
    nullableMutableListOfStringAdapter.toJson(writer, value.issues)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.endObject()
  }
}
