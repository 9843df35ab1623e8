/*
 * Converts PushNotificationListResponse to and from JSON using per-type adapters built once from
 * the given Moshi instance. Reading walks the object once. It sends each recognised key to its
 * adapter, discards all other keys, and then builds the response from whatever it found. Writing
 * emits the four keys in a fixed order with the same adapters.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.Objects

class PushNotificationListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotificationListResponse>() {
    /**
     * Order matters here: selectName returns 0 for "count" through 3 for "results", and the
     * branches in fromJson depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
        "results")

    /**
     * Uses the boxed Integer type so that a JSON null can be held as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    private val nullableMutableListOfNotificationItemAdapter:
            JsonAdapter<MutableList<NotificationItem>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, NotificationItem::class.java),
            emptySet(), "notificationList")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter").append('(').append("PushNotificationListResponse").append(')')
    }

    /**
     * Every field starts as null, so a missing key and an explicit JSON null both leave that
     * property null. No key is required, and an empty object gives a response with all four
     * properties null.
     */
    override fun fromJson(reader: JsonReader): PushNotificationListResponse {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var notificationList: MutableList<NotificationItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> notificationList = nullableMutableListOfNotificationItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PushNotificationListResponse(
            count = count,
            next = next,
            previous = previous,
            notificationList = notificationList
        )
    }

    override fun toJson(writer: JsonWriter, value: PushNotificationListResponse?) {
        // A null response throws NullPointerException here. Null fields inside the response are
        // still passed on, and the writer's serializeNulls setting decides whether they appear.
        Objects.requireNonNull<PushNotificationListResponse>(value,
            "value_ was null! Wrap in .nullSafe() to write nullable values.").let {
            writer.beginObject()
            writer.name("count")
            nullableIntAdapter.toJson(writer, it.count)
            writer.name("next")
            nullableStringAdapter.toJson(writer, it.next)
            writer.name("previous")
            nullableStringAdapter.toJson(writer, it.previous)
            writer.name("results")
            nullableMutableListOfNotificationItemAdapter.toJson(writer, it.notificationList)
            writer.endObject()
        }
    }
}
