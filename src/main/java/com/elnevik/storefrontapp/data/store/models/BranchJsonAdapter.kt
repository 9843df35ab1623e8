/*
 * Reads and writes Branch as JSON with Moshi. fromJson matches each key against options and
 * decodes it with the shared adapter for its type. It then builds Branch directly, or through the
 * synthetic defaults constructor driven by a bit mask when is_main_branch was absent. toJson
 * writes the same nine keys back; isChecked is never read or written. The defaults constructor is
 * found by reflection once and kept in constructorRef.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BranchJsonAdapter(moshi: Moshi) : JsonAdapter<Branch>() {
  override fun fromJson(reader: JsonReader): Branch {
    var id: Int? = null
    var host: String? = null
    var name: String? = null
    var selectorVisibility: Int? = null
    var selectorAppearance: Int? = null
    var selectorLabel: String? = null
    var countryCode: String? = null
    var showFlag: Boolean? = null
    var isMainBranch = false
    // Bits of constructor parameters that keep their default value
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key, so these branch
      // numbers depend on options keeping its order.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> host = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null fails here at once, while a missing key is only caught after the
        // loop.
        3 -> selectorVisibility = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("selectorVisibility", "selector_visibility", reader)
        4 -> selectorAppearance = nullableIntAdapter.fromJson(reader)
        5 -> selectorLabel = nullableStringAdapter.fromJson(reader)
        6 -> countryCode = nullableStringAdapter.fromJson(reader)
        7 -> showFlag = nullableBooleanAdapter.fromJson(reader)
        8 -> {
          isMainBranch = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isMainBranch", "is_main_branch", reader)
          // isMainBranch is constructor parameter 9 (counting from 0), so reading it clears bit 9
          // (0x200) to mark it as supplied, turning -1 into 0xfffffdff.
          mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown keys are dropped along with their whole value, nested content included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Bit 8 (isChecked) is never cleared, so once is_main_branch is read the mask is exactly
    // 0xfffffdff; otherwise it is still -1.
    if (mask == 0xfffffdff.toInt()) {
      // Every defaulted parameter except isChecked was read
      return Branch(
        id = id,
        host = host,
        name = name,
        selectorVisibility = selectorVisibility
          ?: throw Util.missingProperty("selectorVisibility", "selector_visibility", reader),
        selectorAppearance = selectorAppearance,
        selectorLabel = selectorLabel,
        countryCode = countryCode,
        showFlag = showFlag,
        isChecked = false,
        isMainBranch = isMainBranch,
      )
    }

    // Fall back to the synthetic defaults constructor so missing values get Branch's defaults
    val localConstructor: Constructor<Branch> = this.constructorRef
      ?: Branch::class.java.getDeclaredConstructor(
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        Boolean::class.javaObjectType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    // With bits 8 and 9 both set, the constructor ignores the passed false and isMainBranch and
    // applies Branch's defaults instead, so JSON without is_main_branch yields isMainBranch =
    // false. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      id,
      host,
      name,
      selectorVisibility
        ?: throw Util.missingProperty("selectorVisibility", "selector_visibility", reader),
      selectorAppearance,
      selectorLabel,
      countryCode,
      showFlag,
      false,
      isMainBranch,
      mask,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value: Branch?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("host")
    nullableStringAdapter.toJson(writer, value.host)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("selector_visibility")
    intAdapter.toJson(writer, value.selectorVisibility)
    writer.name("selector_appearance")
    nullableIntAdapter.toJson(writer, value.selectorAppearance)
    writer.name("selector_label")
    nullableStringAdapter.toJson(writer, value.selectorLabel)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("show_flag")
    nullableBooleanAdapter.toJson(writer, value.showFlag)
    writer.name("is_main_branch")
    booleanAdapter.toJson(writer, value.isMainBranch)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Branch)"

  /**
   * Volatile so that a constructor cached by one thread is seen by others; it is filled on the
   * first fallback construction.
   */
  @Volatile
  private var constructorRef: Constructor<Branch>? = null
  /**
   * The position of each key is the index fromJson's when matches on, so reordering keys would
   * send values to the wrong properties.
   */
  private val options = JsonReader.Options.of(
    "id",
    "host",
    "name",
    "selector_visibility",
    "selector_appearance",
    "selector_label",
    "country_code",
    "show_flag",
    "is_main_branch",
  )
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
  /**
   * One adapter per value type serves every property of that type; this one decodes host, name,
   * selector_label and country_code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "host")
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "selectorVisibility")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showFlag")
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMainBranch")
}
