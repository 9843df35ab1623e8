/*
 * Converts SignUpRequest values to and from a JSON object with first_name, last_name, password and
 * email, all nullable strings. Reading matches keys against a prebuilt options table, fills one
 * local per field, skips unknown keys and builds the request after the object closes. Writing
 * emits the four keys in a fixed order through one shared string adapter.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpRequest>() {
    /**
     * Indexes 0 to 3 must match the when branches in fromJson, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name",
	 	"last_name",
	 	"password",
	 	"email")
	
    private val nullableStringAdapter: JsonAdapter<String?> =
	 	moshi.adapter(String::class.java, emptySet(), "first_name")
	
    /**
     * 35 is exact: 21 characters of prefix, 13 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SignUpRequest").append(')')
    }

    override fun fromJson(particleReader: JsonReader): SignUpRequest {
        var particle_first_name: String? = null
        var particle_last_name: String? = null
        var particle_password: String? = null
        var particle_email: String? = null
		
        particleReader.beginObject()
        // A key absent from the input leaves its local null, and a repeated key keeps the value
        // read last.
        while (particleReader.hasNext()) {
            when (particleReader.selectName(this.options)) {
                0 -> particle_first_name = this.nullableStringAdapter.fromJson(particleReader)
                1 -> particle_last_name = this.nullableStringAdapter.fromJson(particleReader)
                2 -> particle_password = this.nullableStringAdapter.fromJson(particleReader)
                3 -> particle_email = this.nullableStringAdapter.fromJson(particleReader)
                -1 -> {
                    // selectName gave -1 for an unknown key, so both its name and its value are
                    // skipped to keep the reader on the next entry.
                    particleReader.skipName()
                    particleReader.skipValue()
                }
            }
        }
        particleReader.endObject()
        return SignUpRequest(particle_first_name, particle_last_name, particle_password,
			particle_email)
    }

    override fun toJson(particleWriter: JsonWriter, particleTarget: SignUpRequest?) {
        if (particleTarget == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        particleWriter.beginObject()
        particleWriter.name("first_name")
        this.nullableStringAdapter.toJson(particleWriter, particleTarget.first_name)
        particleWriter.name("last_name")
        this.nullableStringAdapter.toJson(particleWriter, particleTarget.last_name)
        particleWriter.name("password")
        this.nullableStringAdapter.toJson(particleWriter, particleTarget.password)
        particleWriter.name("email")
        this.nullableStringAdapter.toJson(particleWriter, particleTarget.email)
        particleWriter.endObject()
    }
}
