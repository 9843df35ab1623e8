/*
 * Converts StoreVisit values to and from JSON with the keys schedule, delivery_rules,
 * display_name, enabled and earliest. Each key is matched to a nested Moshi adapter created once
 * in the constructor. fromJson stores values in locals while it scans and constructs StoreVisit
 * after endObject, which leaves isSelected and payload at their defaults. toJson emits the five
 * keys in one fixed order. Only delivery_rules and display_name must be present and non-null.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreVisitJsonAdapter(moshi: Moshi) : JsonAdapter<StoreVisit>() {
    /**
     * The case numbers in fromJson follow this order; for example, "display_name" maps to 2 and
     * "earliest" to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schedule",
            "delivery_rules", "display_name", "enabled", "earliest")

    /**
     * Produces a MutableList typed to match StoreVisit.schedule; both the list and its entries may
     * be null.
     */
    private val nullableMutableListOfNullableScheduleAdapter:
            JsonAdapter<MutableList<Schedule?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Schedule::class.java), emptySet(), "schedule")

    private val deliveryRulesAdapter: JsonAdapter<DeliveryRules> =
            moshi.adapter(DeliveryRules::class.java, emptySet(), "deliveryRules")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMethodEnabled")

    private val nullableEarliestAdapter: JsonAdapter<Earliest?> =
            moshi.adapter(Earliest::class.java, emptySet(), "earliest")

    @Volatile
    private var constructorRef: Constructor<StoreVisit>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StoreVisit)"

    override fun fromJson(reader: JsonReader): StoreVisit {
        var scheduleVal: MutableList<Schedule?>? = null
        var deliveryRulesVal: DeliveryRules? = null
        var displayNameVal: String? = null
        var enabledVal: Boolean? = null
        var earliestVal: Earliest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1; with duplicate keys the last value wins because each case
            // simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    scheduleVal = nullableMutableListOfNullableScheduleAdapter.fromJson(reader)
                }
                1 -> {
                    // A literal null for a required key throws immediately, naming both the
                    // property and the JSON key.
                    deliveryRulesVal = deliveryRulesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryRules", "delivery_rules", reader)
                }
                2 -> {
                    displayNameVal = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                }
                3 -> {
                    // No null check here, since isMethodEnabled accepts null and an absent key
                    // also leaves null.
                    enabledVal = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    earliestVal = nullableEarliestAdapter.fromJson(reader)
                }
                -1 -> {
                    // The value is skipped along with the name so that nested content of an
                    // unknown key is not read as keys of this object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty here; for input
        // {"delivery_rules":{...}} the failure names display_name.
        return StoreVisit(
            schedule = scheduleVal,
            deliveryRules = deliveryRulesVal
                    ?: throw Util.missingProperty("deliveryRules", "delivery_rules", reader),
            displayName = displayNameVal ?: throw Util.missingProperty("displayName",
                    "display_name", reader),
            isMethodEnabled = enabledVal,
            earliest = earliestVal
        )
    }

    override fun toJson(writer: JsonWriter, nullableStoreVisit: StoreVisit?) {
        // A null StoreVisit is rejected; writing null needs this adapter's nullSafe wrapper.
        val storeVisit = nullableStoreVisit
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("schedule")
        nullableMutableListOfNullableScheduleAdapter.toJson(writer, storeVisit.schedule)
        writer.name("delivery_rules")
        deliveryRulesAdapter.toJson(writer, storeVisit.deliveryRules)
        writer.name("display_name")
        stringAdapter.toJson(writer, storeVisit.displayName)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, storeVisit.isMethodEnabled)
        writer.name("earliest")
        nullableEarliestAdapter.toJson(writer, storeVisit.earliest)
        writer.endObject()
    }
}
