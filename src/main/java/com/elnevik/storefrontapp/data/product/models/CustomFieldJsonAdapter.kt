/*
 * Converts CustomField to and from JSON objects with Moshi. fromJson walks the object's keys and
 * maps each through options to a branch index. It parses the value with a delegate adapter chosen
 * by type, keeps it in a local, and then passes all locals by position to the CustomField
 * constructor. The ui_elem key is decoded by an enum adapter requested with the CustomFieldEnum
 * qualifier. That qualifier is found by reflection on this adapter's own field when the adapter is
 * built. toJson writes the same nineteen keys in the order of options, so a written object reads
 * back through the same branches.
 */
package com.elnevik.storefrontapp.data.product.models

import com.elnevik.storefrontapp.data.remote.moshi.CustomFieldEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException
import java.lang.reflect.Constructor
import java.util.LinkedHashSet

class CustomFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomField>() {
    /**
     * Branch numbers in fromJson are positions in this list: 0 is charge, 9 is title, 18 is
     * min_selection_num, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charge", "default_option_price",
        "enabled", "flat_price", "hasValue", "id", "options", "price", "required", "title", "type",
        "ui_elem", "value", "valueText_ar", "valueText_en", "valueText", "max_characters",
        "max_selection_num", "min_selection_num")

    /**
     * Shared by every string-valued key, not just charge.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "charge")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Option::class.java), emptySet(), "options")

    // The qualifier annotations are read back from this field via reflection
    @field:CustomFieldEnum
    private val nullableEnumCustomFieldsAtCustomFieldEnumAdapter:
            JsonAdapter<EnumCustomFields?> =
        moshi.adapter(EnumCustomFields::class.java, run {
            // Keeps only the annotations on this field whose own class carries @JsonQualifier, so
            // the moshi lookup is keyed by CustomFieldEnum and not by the bare enum type.
            try {
                val declaredField = CustomFieldJsonAdapter::class.java
                    .getDeclaredField("nullableEnumCustomFieldsAtCustomFieldEnumAdapter")
                // The field is private, so its annotations are read only after making it
                // accessible.
                declaredField.isAccessible = true
                val declaredAnnotations = declaredField.declaredAnnotations
                val qualifiers = LinkedHashSet<Annotation>(declaredAnnotations.size)
                for (annotation in declaredAnnotations) {
                    if (annotation.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java)) {
                        qualifiers.add(annotation)
                    }
                }
                // The qualifier set is wrapped read-only before being handed to moshi.adapter.
                java.util.Collections.unmodifiableSet(qualifiers)
            } catch (e: NoSuchFieldException) {
                // If the field is renamed without updating the string above, construction of this
                // adapter fails here.
                throw IllegalArgumentException("Could not access field " +
                    "nullableEnumCustomFieldsAtCustomFieldEnumAdapter" + " on class " +
                    CustomFieldJsonAdapter::class.java.canonicalName, e)
            }
        }, "enumFieldsType")

    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "value")

    /**
     * Uses the boxed Integer type, so a JSON null yields null for the three count keys instead of
     * an Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxCharacters")

    @Volatile
    private var constructorRef: Constructor<CustomField>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CustomField {
        var charge: String? = null
        var defaultOptionPrice: String? = null
        var enabled: Boolean? = null
        var flatPrice: String? = null
        var hasValue: Boolean? = null
        var id: String? = null
        var options_: List<Option>? = null
        var price: String? = null
        var required: Boolean? = null
        var common: String? = null
        var ui_elem: String? = null
        var enumFieldsType: EnumCustomFields? = null
        var value: MutableList<String>? = null
        var valueText_ar: String? = null
        var valueText_en: String? = null
        var valueText: String? = null
        var maxCharacters: Int? = null
        var maxSelectionNum: Int? = null
        var minSelectionNum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options, and the key and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and keys missing from the JSON stay
                // null.
                0 -> charge = nullableStringAdapter.fromJson(reader)
                1 -> defaultOptionPrice = nullableStringAdapter.fromJson(reader)
                2 -> enabled = nullableBooleanAdapter.fromJson(reader)
                3 -> flatPrice = nullableStringAdapter.fromJson(reader)
                4 -> hasValue = nullableBooleanAdapter.fromJson(reader)
                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> options_ = nullableListOfOptionAdapter.fromJson(reader)
                7 -> price = nullableStringAdapter.fromJson(reader)
                8 -> required = nullableBooleanAdapter.fromJson(reader)
                // The title key is stored in common, and the type key in ui_elem; the ui_elem key
                // itself goes through the qualified enum adapter into enumFieldsType.
                9 -> common = nullableStringAdapter.fromJson(reader)
                10 -> ui_elem = nullableStringAdapter.fromJson(reader)
                11 -> enumFieldsType = nullableEnumCustomFieldsAtCustomFieldEnumAdapter.fromJson(reader)
                12 -> value = nullableMutableListOfStringAdapter.fromJson(reader)
                13 -> valueText_ar = nullableStringAdapter.fromJson(reader)
                14 -> valueText_en = nullableStringAdapter.fromJson(reader)
                15 -> valueText = nullableStringAdapter.fromJson(reader)
                16 -> maxCharacters = nullableIntAdapter.fromJson(reader)
                17 -> maxSelectionNum = nullableIntAdapter.fromJson(reader)
                18 -> minSelectionNum = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the CustomField constructor; any key
        // absent from the JSON reaches it as null.
        return CustomField(charge, defaultOptionPrice, enabled, flatPrice, hasValue, id, options_,
            price, required, common, ui_elem, enumFieldsType, value, valueText_ar,
            valueText_en, valueText, maxCharacters, maxSelectionNum, minSelectionNum)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CustomField?) {
        if (value_ == null) {
            // A null root is rejected; callers that need JSON null must use the adapter wrapped
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charge")
        nullableStringAdapter.toJson(writer, value_.charge)
        writer.name("default_option_price")
        nullableStringAdapter.toJson(writer, value_.defaultOptionPrice)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("flat_price")
        nullableStringAdapter.toJson(writer, value_.flatPrice)
        writer.name("hasValue")
        nullableBooleanAdapter.toJson(writer, value_.hasValue)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value_.required)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("ui_elem")
        // enumFieldsType is written under ui_elem with the same qualified adapter, so fromJson
        // reads it back through branch 11.
        nullableEnumCustomFieldsAtCustomFieldEnumAdapter.toJson(writer, value_.enumFieldsType)
        writer.name("value")
        // toMutableList copies value into a new list that fits the adapter's MutableList type, and
        // a null value stays null.
        nullableMutableListOfStringAdapter.toJson(writer, value_.value?.toMutableList())
        writer.name("valueText_ar")
        // The valueTextAr and valueTextEn properties are written under the underscore keys that
        // fromJson matches at branches 13 and 14.
        nullableStringAdapter.toJson(writer, value_.valueTextAr)
        writer.name("valueText_en")
        nullableStringAdapter.toJson(writer, value_.valueTextEn)
        writer.name("valueText")
        nullableStringAdapter.toJson(writer, value_.valueText)
        writer.name("max_characters")
        nullableIntAdapter.toJson(writer, value_.maxCharacters)
        writer.name("max_selection_num")
        nullableIntAdapter.toJson(writer, value_.maxSelectionNum)
        writer.name("min_selection_num")
        nullableIntAdapter.toJson(writer, value_.minSelectionNum)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomField)"
}
