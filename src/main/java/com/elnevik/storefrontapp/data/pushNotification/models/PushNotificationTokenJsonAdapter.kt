/*
 * Reads and writes PushNotificationToken JSON while keeping the model's defaults for absent keys.
 * fromJson records each key it sees by clearing one bit in mask0. If all six keys were seen, it
 * calls the primary constructor directly. Otherwise it calls Kotlin's default-arguments
 * constructor, which is found once by reflection and cached, and passes the mask so that missing
 * properties get their declared defaults. Four properties are non-null strings and reject an
 * explicit JSON null, while userId and countryCode accept it.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

class PushNotificationTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotificationToken>() {
    /**
     * Positions 0 to 5 here match the branch numbers in fromJson and the bits 0x1 to 0x20 in
     * mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "token", "user_id",
        "app_id", "device_id", "country_code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Volatile so that a constructor looked up on one thread is seen by other threads. A race at
     * most repeats the lookup and stores an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<PushNotificationToken>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("PushNotificationToken").append(')')
    }

    override fun fromJson(reader: JsonReader): PushNotificationToken {
        var type: String? = null
        var token: String? = null
        var userId: String? = null
        var appId: String? = null
        var deviceId: String? = null
        var countryCode: String? = null
        // -1 has every bit set. A bit that is still set at the end marks a property whose key
        // never appeared.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property throws here instead of falling back to
                    // the default.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // The bit is cleared before reading because null is a legal value here, so the
                    // key counts as seen even when its value is null.
                    mask0 = mask0 and 0x4.inv()
                    userId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId",
                        "app_id", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "device_id", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    mask0 = mask0 and 0x20.inv()
                    countryCode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the six low bits of -1 gives -64, so this branch runs only when every key was
        // present. For example, if only type and token are present, -1 & ~0x1 & ~0x2 = -4, and the
        // reflective path is taken.
        return if (mask0 == -64) {
            PushNotificationToken(
                type = type as String,
                token = token as String,
                userId = userId,
                appId = appId as String,
                deviceId = deviceId as String,
                countryCode = countryCode,
            )
        } else {
            val localConstructor: Constructor<PushNotificationToken>? = this.constructorRef
                ?: PushNotificationToken::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent properties arrive as null, but their set mask bits tell this constructor to
            // use the defaults instead. The trailing null fills the marker parameter.
            localConstructor!!.newInstance(
                type,
                token,
                userId,
                appId,
                deviceId,
                countryCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PushNotificationToken?) {
        Objects.requireNonNull<PushNotificationToken>(value,
            "value_ was null! Wrap in .nullSafe() to write nullable values.").let {
            writer.beginObject()
            writer.name("type")
            stringAdapter.toJson(writer, it.type)
            writer.name("token")
            stringAdapter.toJson(writer, it.token)
            writer.name("user_id")
            nullableStringAdapter.toJson(writer, it.userId)
            writer.name("app_id")
            stringAdapter.toJson(writer, it.appId)
            writer.name("device_id")
            stringAdapter.toJson(writer, it.deviceId)
            writer.name("country_code")
            nullableStringAdapter.toJson(writer, it.countryCode)
            writer.endObject()
        }
    }
}
