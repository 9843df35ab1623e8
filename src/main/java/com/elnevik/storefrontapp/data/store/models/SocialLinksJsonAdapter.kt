/*
 * Converts SocialLinks to and from JSON objects with five string keys. fromJson clears one mask
 * bit for each key it reads, and a JSON null for any present key throws. When all five keys were
 * read, it calls the primary constructor directly. Otherwise it calls the defaults-aware
 * constructor through reflection, cached after the first lookup, so that the missing links become
 * empty strings. toJson always writes all five keys.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialLinksJsonAdapter(moshi: Moshi) : JsonAdapter<SocialLinks>() {

    /**
     * The position in this list sets the selectName result: facebook 0, twitter 1, instagram 2,
     * youtube 3 and snapchat 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facebook", "twitter",
            "instagram", "youtube", "snapchat")

    /**
     * A non-null String adapter still returns null for a JSON null. Each read below turns that
     * null into an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "facebook")

    @Volatile
    private var constructorRef: Constructor<SocialLinks>? = null

    override fun fromJson(reader: JsonReader): SocialLinks {
        // These locals stay null when their key is absent. That case is told apart only by the
        // mask bits.
        var facebook: String? = null
        var twitter: String? = null
        var instagram: String? = null
        var youtube: String? = null
        var snapchat: String? = null

        // Bits 0 to 4 track the five keys in options order. A bit still set means the constructor
        // uses that property's empty-string default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null fails here through Util.unexpectedNull
                    // instead of falling back to the empty default. Only a missing key gets the
                    // default.
                    facebook = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("facebook",
                                    "facebook", reader)

                    mask = mask and 1.inv()
                }
                1 -> {
                    twitter = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("twitter",
                                    "twitter", reader)

                    mask = mask and 2.inv()
                }
                2 -> {
                    instagram = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("instagram",
                                    "instagram", reader)

                    mask = mask and 4.inv()
                }
                3 -> {
                    youtube = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("youtube", "youtube",
                                    reader)

                    mask = mask and 8.inv()
                }
                4 -> {
                    snapchat = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("snapchat",
                                    "snapchat", reader)

                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with its five low bits cleared, so every key was read and each local holds a
        // non-null string. Example: {"facebook":"f"} leaves the mask at -2 and takes the
        // reflective path.
        if (mask == -32) {
            return SocialLinks(
                    facebook = facebook as String,
                    twitter = twitter as String,
                    instagram = instagram as String,
                    youtube = youtube as String,
                    snapchat = snapchat as String
            )
        }

        // The constructor is looked up by reflection once and then reused. A race between threads
        // only repeats the lookup.
        val localConstructor: Constructor<SocialLinks>? = this.constructorRef
        if (localConstructor == null) {
            this.constructorRef = SocialLinks::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        }
        // Absent links are passed as null, and the constructor replaces them with "" because their
        // mask bits are set.
        return constructorRef!!.newInstance(facebook, twitter, instagram, youtube, snapchat, mask, null)
    }


    override fun toJson(writer: JsonWriter, value_: SocialLinks?) {
        // A null value is rejected, so the adapter needs nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject(
        )
        // Every key is written, empty strings included, so the output always has five fields.
        writer.name("facebook")
        this.stringAdapter.toJson(writer, value_.facebook)
        writer.name("twitter")
        this.stringAdapter.toJson(writer, value_.twitter)
        writer.name("instagram")
        this.stringAdapter.toJson(writer, value_.instagram)
        writer.name("youtube")
        this.stringAdapter.toJson(writer, value_.youtube)
        writer.name("snapchat")
        this.stringAdapter.toJson(writer, value_.snapchat)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "SocialLinks" + ")"
}
