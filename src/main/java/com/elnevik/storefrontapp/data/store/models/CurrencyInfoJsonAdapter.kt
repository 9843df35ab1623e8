/*
 * Converts CurrencyInfo to and from a JSON object whose seven member names match its properties.
 * One string, one boolean and one double adapter are shared by fields of the same type. fromJson
 * stores each recognised member, clears bit i of mask0 for option index i, and skips unknown
 * members. If all seven arrived it calls the constructor with named arguments. Otherwise it calls
 * a cached reflective defaults constructor so that missing members receive the class's declared
 * defaults. toJson writes every property in declaration order.
 */
package com.elnevik.storefrontapp.data.store.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyInfo>() {
  /**
   * This order fixes the selectName indices 0–6 used in fromJson and the bit each index clears, so
   * reordering it without updating the cases would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryName", "countryCode",
      "currencyCode", "isBaseCurrency", "exchangeRate", "flagUnicode", "isSelected")

  /**
   * Shared by countryName, countryCode, currencyCode and flagUnicode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "countryName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isBaseCurrency")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(),
      "exchangeRate")

  /**
   * Caches the defaults constructor once it has been looked up. Concurrent first calls may each
   * perform the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CurrencyInfo>? = null

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("CurrencyInfo").append(')') }

  override fun fromJson(reader: JsonReader): CurrencyInfo {
    // These locals start as null, so only mask0 tells an absent member apart from one sent as JSON
    // null.
    var countryName: String? = null
    var countryCode: String? = null
    var currencyCode: String? = null
    var isBaseCurrency: Boolean? = null
    var exchangeRate: Double? = null
    var flagUnicode: String? = null
    var isSelected: Boolean? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          countryName = nullableStringAdapter.fromJson(reader)
          // Clears bit 0. The cases below clear bits 1–6 in turn: 0xfffffffd clears bit 1,
          // 0xfffffffb clears bit 2, and so on.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isBaseCurrency = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          exchangeRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          flagUnicode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isSelected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0x7f.inv() has bits 0–6 cleared, meaning all seven members appeared. Example: if only
    // currencyCode and exchangeRate are present, bits 2 and 4 are cleared, giving -21, so the
    // reflective branch runs.
    return if (mask0 == 0x7f.inv()) {
      CurrencyInfo(
        countryName = countryName,
        countryCode = countryCode,
        currencyCode = currencyCode,
        isBaseCurrency = isBaseCurrency,
        exchangeRate = exchangeRate,
        flagUnicode = flagUnicode,
        isSelected = isSelected
      )
    } else {
      // Bits still set for absent members make this constructor use the declared defaults, for
      // example exchangeRate 1.0 and countryName "". A member sent as JSON null has its bit
      // cleared and stays null.
      val localConstructor: Constructor<CurrencyInfo> = this.constructorRef ?:
          CurrencyInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the parameter types given to getDeclaredConstructor, and the
      // final null fills the marker parameter.
      localConstructor.newInstance(
          countryName,
          countryCode,
          currencyCode,
          isBaseCurrency,
          exchangeRate,
          flagUnicode,
          isSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: CurrencyInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The members are written in the same order as the options list, though fromJson matches by
    // name and does not depend on that order.
    writer.beginObject()
    writer.name("countryName")
    nullableStringAdapter.toJson(writer, value.countryName)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.name("isBaseCurrency")
    nullableBooleanAdapter.toJson(writer, value.isBaseCurrency)
    writer.name("exchangeRate")
    nullableDoubleAdapter.toJson(writer, value.exchangeRate)
    writer.name("flagUnicode")
    nullableStringAdapter.toJson(writer, value.flagUnicode)
    writer.name("isSelected")
    nullableBooleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }
}
