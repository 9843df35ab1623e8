package com.elnevik.storefrontapp.data.ads

import sa.c0_2
import sa.f0_2
import sa.i0_2
import sa.r_2
import sa.w_2

class AdBannerJsonAdapter(
        moshi: f0_2
) : r_2<AdBanner>() {
    private val options: w_2.a_2 = w_2.a_2.a("data", "marker")

    private val nullableListOfAdAdapter: r_2<List<Ad>?> =
            moshi.d(i0_2.e(List::class.java, Ad::class.java),
                    emptySet(), "data")

    private val nullableIntAdapter: r_2<Int?> = moshi.d(Int::class.javaObjectType,
            emptySet(), "marker")

    override fun fromJson(reader: w_2): AdBanner {
        var `data`: List<Ad>? = null
        var marker: Int? = null

        reader.b()
        while (reader.j()) {
            when (reader.G(options)) {
                0 -> `data` = nullableListOfAdAdapter.fromJson(reader)
                1 -> marker = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.I()
                    reader.J()
                }
            }
        }
        reader.f()
        return AdBanner(
                `data` = `data`,
                marker = marker
        )
    }

    override fun toJson(writer: c0_2, value_: AdBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("data")
        nullableListOfAdAdapter.toJson(writer, value_.`data`)
        writer.k("marker")
        nullableIntAdapter.toJson(writer, value_.marker)
        writer.i()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AdBanner").append(')')
    }
}
