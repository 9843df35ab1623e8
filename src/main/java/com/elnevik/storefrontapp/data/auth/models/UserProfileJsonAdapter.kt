/*
 * Reads and writes UserProfile as a JSON object with email, first_name, last_name and phone, each
 * a nullable string. fromJson collects the four keys into locals, skipping unknown ones, and calls
 * the four-argument constructor, so phoneWithoutCountry keeps its null default. toJson writes the
 * same four keys and never emits phoneWithoutCountry.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
    /**
     * Indexes 0 to 3 here map to the when branches in fromJson, so the order of names matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email",
	 	"first_name",
	 	"last_name",
	 	"phone")
	
    private val nullableStringAdapter: JsonAdapter<String?> =
	 	moshi.adapter(String::class.java, emptySet(), "email")
	
    /**
     * 35 is only the starting capacity; the 33-character result fits without growing.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserProfile").append(')')
    }

    override fun fromJson(particleReader: JsonReader): UserProfile {
        var particle_email: String? = null
        var particle_first_name: String? = null
        var particle_last_name: String? = null
        var particle_phone: String? = null
		
        particleReader.beginObject()
        while (particleReader.hasNext()) {
            when (particleReader.selectName(this.options)) {
                0 -> particle_email = this.nullableStringAdapter.fromJson(particleReader)
                1 -> particle_first_name = this.nullableStringAdapter.fromJson(particleReader)
                2 -> particle_last_name = this.nullableStringAdapter.fromJson(particleReader)
                3 -> particle_phone = this.nullableStringAdapter.fromJson(particleReader)
                -1 -> {
                    // Unknown key: skip the name, then the value, so the loop resumes at the next
                    // property.
                    particleReader.skipName()
                    particleReader.skipValue()
                }
            }
        }
        particleReader.endObject()
        return UserProfile(particle_email, particle_first_name, particle_last_name, particle_phone)
    }

    override fun toJson(particleWriter: JsonWriter, particleTarget: UserProfile?) {
        // Null is rejected outright; wrapping this adapter with nullSafe() is the way to write a
        // null profile.
        if (particleTarget == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        particleWriter.beginObject()
        particleWriter.name("email")
        this.nullableStringAdapter.toJson(particleWriter, particleTarget.email)
        particleWriter.name("first_name")
        this.nullableStringAdapter.toJson(particleWriter, particleTarget.firstName)
        particleWriter.name("last_name")
        this.nullableStringAdapter.toJson(particleWriter, particleTarget.lastName)
        particleWriter.name("phone")
        this.nullableStringAdapter.toJson(particleWriter, particleTarget.phone)
        particleWriter.endObject()
    }
}
