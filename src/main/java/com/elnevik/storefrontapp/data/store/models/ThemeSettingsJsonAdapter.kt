/*
 * Converts ThemeSettings to and from a JSON object with four keys, passing each value to a
 * nullable Moshi adapter obtained once at construction. While reading, it records in a bitmask
 * which keys appeared. When all four keys were seen it calls the plain constructor; otherwise it
 * calls, by reflection, the constructor that also takes that mask and applies the declared
 * defaults for fields whose bit is still set. Writing emits all four keys in the same order as the
 * reader's options.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThemeSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeSettings>() {
    /**
     * Caches the reflected defaults constructor so that fromJson repeats the lookup only until one
     * call has stored it; volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ThemeSettings>? = null

    /**
     * selectName returns the position of a matched key in this list, so the when branches 0 to 3
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typography",
            "appearance_mode", 
            "products_images", 
            "featured_collections")

    private val nullableEnumTypographyAdapter: JsonAdapter<EnumTypography?> =
            moshi.adapter(EnumTypography::class.java, emptySet(), "typography")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appearanceMode")

    /**
     * Shared by products_images and featured_collections, which both decode to
     * ProductImageAppearance.
     */
    private val nullableProductImageAppearanceAdapter:
            JsonAdapter<ProductImageAppearance?> = moshi.adapter(ProductImageAppearance::class.java,
            emptySet(), "productsImages")

    override fun toString(): String = "GeneratedJsonAdapter(ThemeSettings)"

    override fun fromJson(reader: JsonReader): ThemeSettings {
        var typography: EnumTypography? = null
        var appearanceMode: String? = null
        var productsImages: ProductImageAppearance? = null
        var featuredCollections: ProductImageAppearance? = null
        // Each cleared bit marks a field read from the JSON; set bits fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null also clears the bit, so an explicit null replaces a default instead
                // of falling back to it.
                0 -> {
                    typography = nullableEnumTypographyAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    appearanceMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    productsImages = nullableProductImageAppearanceAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    featuredCollections = nullableProductImageAppearanceAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // -16 is -1 with its four low bits cleared, meaning every key was present; if only
        // typography was present the mask is -2 and the else branch runs.
        if (mask0 == -16) {
            return ThemeSettings(typography, appearanceMode, productsImages, featuredCollections)
        } else {
            val localConstructor: Constructor<ThemeSettings> = this.constructorRef
                    ?: ThemeSettings::class.java.getDeclaredConstructor(EnumTypography::class.java,
                            String::class.java, ProductImageAppearance::class.java,
                            ProductImageAppearance::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with their defaults.
            return localConstructor.newInstance(typography, appearanceMode, productsImages,
                    featuredCollections, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ThemeSettings?) {
        // Throws IllegalArgumentException for a null value instead of writing JSON null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("typography")
        nullableEnumTypographyAdapter.toJson(writer, value.typography)
        writer.name("appearance_mode")
        nullableStringAdapter.toJson(writer, value.appearanceMode)
        writer.name("products_images")
        nullableProductImageAppearanceAdapter.toJson(writer, value.productsImages)
        writer.name("featured_collections")
        nullableProductImageAppearanceAdapter.toJson(writer, value.featuredCollections)
        writer.endObject()
    }
}
