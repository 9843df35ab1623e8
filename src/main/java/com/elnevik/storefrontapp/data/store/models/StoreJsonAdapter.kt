/*
 * Converts a Store to and from a JSON object whose snake_case keys are listed in options, handing
 * each value to a Moshi adapter fetched once in the constructor. fromJson reads the object key by
 * key and clears one bit of a mask for each key it finds. If every key was present it calls
 * Store's constructor directly; otherwise it uses a cached reflective defaults constructor so that
 * absent properties take Store's own defaults. toJson writes all nineteen keys in the same fixed
 * order.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class StoreJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Store>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson and the mask bit numbers; adding or moving a key means updating all of them plus
   * the constant compared against the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo", "store_name", "about_us",
      "phone", "branches", "current_branch", "static_pages", "partner_logos", "social_links",
      "store_mode", "country", "store_location", "currency", "shopper_experience", "languages",
      "theme_settings", "opening_times", "display_currencies", "order_note_enabled")

  /**
   * Shared by logo, storeName, aboutUs, phone and currency; the last argument only labels the
   * adapter in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")

  private val nullableMutableListOfBranchAdapter: JsonAdapter<MutableList<Branch>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Branch::class.java),
      emptySet(), "branches")

  private val nullableBranchAdapter: JsonAdapter<Branch?> = moshi.adapter(Branch::class.java,
      emptySet(), "currentBranch")

  private val nullableMutableListOfStaticPageAdapter: JsonAdapter<MutableList<StaticPage>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, StaticPage::class.java),
      emptySet(), "staticPages")

  /**
   * Reused for partnerLogos, languages and displayCurrencies.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "partnerLogos")

  private val nullableSocialLinksAdapter: JsonAdapter<SocialLinks?> =
      moshi.adapter(SocialLinks::class.java, emptySet(), "socialLinks")

  private val nullableEnumStoreModeAdapter: JsonAdapter<EnumStoreMode?> =
      moshi.adapter(EnumStoreMode::class.java, emptySet(), "storeMode")

  /**
   * Built from the same String class as nullableStringAdapter; country's non-null handling comes
   * from fromJson rejecting a null result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  private val nullableStoreLocationAdapter: JsonAdapter<StoreLocation?> =
      moshi.adapter(StoreLocation::class.java, emptySet(), "storeLocation")

  private val nullableStoreShopperExperienceAdapter: JsonAdapter<StoreShopperExperience?> =
      moshi.adapter(StoreShopperExperience::class.java, emptySet(), "shopperExperience")

  private val nullableThemeSettingsAdapter: JsonAdapter<ThemeSettings?> =
      moshi.adapter(ThemeSettings::class.java, emptySet(), "themeSettings")

  private val nullableMutableListOfOpenTimeAdapter: JsonAdapter<MutableList<OpenTime>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, OpenTime::class.java),
      emptySet(), "opening_times")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "orderNoteEnabled")

  @Volatile
  private var constructorRef: Constructor<Store>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Store").append(')') }

  @Suppress("NULLABLE_PROPERTY_TYPE")
  public override fun fromJson(reader: JsonReader): Store {
    // false only initializes the local; when the key is absent, bit 18 stays set and Store's own
    // default is used instead.
    var orderNoteEnabled: Boolean = false
    // Each bit still set marks a property that was absent and takes its default value.
    var mask0 = -1
    var logo: String? = null
    var storeName: String? = null
    var aboutUs: String? = null
    var phone: String? = null
    var branches: MutableList<Branch>? = null
    var currentBranch: Branch? = null
    var staticPages: MutableList<StaticPage>? = null
    var partnerLogos: MutableList<String>? = null
    var socialLinks: SocialLinks? = null
    var storeMode: EnumStoreMode? = null
    var country: String? = null
    var storeLocation: StoreLocation? = null
    var currency: String? = null
    var shopperExperience: StoreShopperExperience? = null
    var languages: MutableList<String>? = null
    var themeSettings: ThemeSettings? = null
    var openingTimes: MutableList<OpenTime>? = null
    var displayCurrencies: MutableList<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Known keys give their index and others give -1; a key that occurs twice overwrites the
      // earlier value and clears its bit again.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and still clears bit 0, so an explicit "logo": null yields
          // null even if Store declares another default; the other nullable properties behave the
          // same way.
          logo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          aboutUs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          branches = nullableMutableListOfBranchAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          currentBranch = nullableBranchAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          staticPages = nullableMutableListOfStaticPageAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          partnerLogos = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          socialLinks = nullableSocialLinksAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          storeMode = nullableEnumStoreModeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          // An explicit null for country is rejected with the error from Util.unexpectedNull
          // naming property and key, whereas an absent country only leaves bit 10 set.
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          storeLocation = nullableStoreLocationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          shopperExperience = nullableStoreShopperExperienceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          languages = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          themeSettings = nullableThemeSettingsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          openingTimes = nullableMutableListOfOpenTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          displayCurrencies = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          // An explicit null is rejected here as it is for country.
          orderNoteEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "orderNoteEnabled", "order_note_enabled", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName comes before skipValue so that both the unknown key and its whole value,
          // however nested, are consumed before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff80000 has bits 19 to 31 set and bits 0 to 18 clear, which happens only when all
    // nineteen keys were seen; if only "phone" is missing, bit 3 stays set, the mask is
    // 0xfff80008, and the else branch runs.
    if (mask0 == 0xfff80000.toInt()) {
      // All properties were present.
      return Store(
          logo = logo,
          storeName = storeName,
          aboutUs = aboutUs,
          phone = phone,
          branches = branches,
          currentBranch = currentBranch,
          staticPages = staticPages,
          partnerLogos = partnerLogos,
          socialLinks = socialLinks,
          storeMode = storeMode,
          country = country as String,
          storeLocation = storeLocation,
          currency = currency,
          shopperExperience = shopperExperience,
          languages = languages,
          themeSettings = themeSettings,
          opening_times = openingTimes,
          multiCurrencies = displayCurrencies,
          orderNoteEnabled = orderNoteEnabled
      )
    } else {
      // Some properties were absent; use the synthetic defaults constructor.
      val localConstructor: Constructor<Store> = this.constructorRef
          ?: Store::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, MutableList::class.java, Branch::class.java,
              MutableList::class.java, MutableList::class.java, SocialLinks::class.java,
              EnumStoreMode::class.java, String::class.java, StoreLocation::class.java,
              String::class.java, StoreShopperExperience::class.java, MutableList::class.java,
              ThemeSettings::class.java, MutableList::class.java, MutableList::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's default-argument constructor takes the nineteen values, then mask0, whose set
      // bits make Store replace the matching argument with its default, then null for the marker.
      // In the phone example, the null passed for phone is replaced by its default. The types in
      // the lookup above must match Store's primary constructor in order, or
      // getDeclaredConstructor throws NoSuchMethodException.
      return localConstructor.newInstance(
          logo,
          storeName,
          aboutUs,
          phone,
          branches,
          currentBranch,
          staticPages,
          partnerLogos,
          socialLinks,
          storeMode,
          country,
          storeLocation,
          currency,
          shopperExperience,
          languages,
          themeSettings,
          openingTimes,
          displayCurrencies,
          orderNoteEnabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key, null or not; whether null entries appear in the output depends on the
   * writer's serializeNulls setting. A null Store is refused, so callers that may pass null need
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Store?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("store_name")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("about_us")
    nullableStringAdapter.toJson(writer, value_.aboutUs)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("branches")
    // toMutableList passes a new list to the MutableList adapter; every list-valued property is
    // written this way.
    nullableMutableListOfBranchAdapter.toJson(writer, value_.branches?.toMutableList())
    writer.name("current_branch")
    nullableBranchAdapter.toJson(writer, value_.currentBranch)
    writer.name("static_pages")
    nullableMutableListOfStaticPageAdapter.toJson(writer, value_.staticPages?.toMutableList())
    writer.name("partner_logos")
    nullableMutableListOfStringAdapter.toJson(writer, value_.partnerLogos?.toMutableList())
    writer.name("social_links")
    nullableSocialLinksAdapter.toJson(writer, value_.socialLinks)
    writer.name("store_mode")
    nullableEnumStoreModeAdapter.toJson(writer, value_.storeMode)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("store_location")
    nullableStoreLocationAdapter.toJson(writer, value_.storeLocation)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("shopper_experience")
    nullableStoreShopperExperienceAdapter.toJson(writer, value_.shopperExperience)
    writer.name("languages")
    nullableMutableListOfStringAdapter.toJson(writer, value_.languages?.toMutableList())
    writer.name("theme_settings")
    nullableThemeSettingsAdapter.toJson(writer, value_.themeSettings)
    writer.name("opening_times")
    // The JSON key matches the property name here, while display_currencies below maps to
    // multiCurrencies.
    nullableMutableListOfOpenTimeAdapter.toJson(writer, value_.opening_times?.toMutableList())
    writer.name("display_currencies")
    nullableMutableListOfStringAdapter.toJson(writer, value_.multiCurrencies?.toMutableList())
    writer.name("order_note_enabled")
    booleanAdapter.toJson(writer, value_.orderNoteEnabled)
    writer.endObject()
  }
}
