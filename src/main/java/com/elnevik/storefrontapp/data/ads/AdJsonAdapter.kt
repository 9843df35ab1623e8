package com.elnevik.storefrontapp.data.ads

import sa.c0_2
import sa.f0_2
import sa.i0_2
import sa.r_2
import sa.w_2

class AdJsonAdapter(
        moshi: f0_2
) : r_2<Ad>() {
    private val options: w_2.a_2 =
            w_2.a_2.a("created", "images", "name", "placement", "rotation_duration",
                    "type")

    private val nullableStringAdapter: r_2<String?> =
            moshi.d(String::class.java, emptySet(), "created")

    private val nullableListOfBannerImageAdapter: r_2<List<BannerImage?>?> =
            moshi.d(i0_2.e(List::class.java, BannerImage::class.java),
                    emptySet(), "images")

    private val nullableIntAdapter: r_2<Int?> = moshi.d(Int::class.javaObjectType,
            emptySet(), "placement")

    override fun fromJson(reader: w_2): Ad {
        var created: String? = null
        var images: List<BannerImage?>? = null
        var name: String? = null
        var placement: Int? = null
        var rotation_duration: Int? = null
        var type: Int? = null

        reader.b()
        while (reader.j()) {
            when (reader.G(options)) {
                0 -> created = nullableStringAdapter.fromJson(reader)
                1 -> images = nullableListOfBannerImageAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> placement = nullableIntAdapter.fromJson(reader)
                4 -> rotation_duration = nullableIntAdapter.fromJson(reader)
                5 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.I()
                    reader.J()
                }
            }
        }
        reader.f()
        return Ad(
                created = created,
                images = images,
                name = name,
                placement = placement,
                rotation_duration = rotation_duration,
                type = type
        )
    }

    override fun toJson(writer: c0_2, value_: Ad?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.k("images")
        nullableListOfBannerImageAdapter.toJson(writer, value_.images)
        writer.k("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.k("placement")
        nullableIntAdapter.toJson(writer, value_.placement)
        writer.k("rotation_duration")
        nullableIntAdapter.toJson(writer, value_.rotation_duration)
        writer.k("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.i()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Ad").append(')')
    }
}
