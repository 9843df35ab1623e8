/*
 * Converts VerifyCodeRequest to and from a JSON object whose username, password and source keys
 * are all required non-null strings. fromJson fails in two distinct ways: an explicit JSON null
 * throws as soon as its key is read, while a key that never appears is caught only after
 * endObject, when the constructor arguments are checked. toJson writes the three keys in a fixed
 * order.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username",
	 	"password",
	 	"source")
	
    /**
     * One non-null string adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
	 	moshi.adapter(String::class.java, emptySet(), "username")
	
    /**
     * Capacity 39 equals the 21-character prefix plus 17 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VerifyCodeRequest").append(')')
    }

    override fun fromJson(particleReader: JsonReader): VerifyCodeRequest {
        var particle_username: String? = null
        var particle_password: String? = null
        var particle_source: String? = null
		
        particleReader.beginObject()
        while (particleReader.hasNext()) {
            when (particleReader.selectName(this.options)) {
                // A value of JSON null throws here with the property and key names, rather than
                // reaching the constructor.
                0 -> particle_username = this.stringAdapter.fromJson(particleReader) ?: throw Util.unexpectedNull("username",
				 	"username", particleReader)
                1 -> particle_password = this.stringAdapter.fromJson(particleReader) ?: throw Util.unexpectedNull("password",
				 	"password", particleReader)
                2 -> particle_source = this.stringAdapter.fromJson(particleReader) ?: throw Util.unexpectedNull("source",
				 	"source", particleReader)
                -1 -> {
                    particleReader.skipName()
                    particleReader.skipValue()
                }
            }
        }
        particleReader.endObject()
        // Any of the three locals still null means that key was missing from the object, so
        // missingProperty reports it.
        return VerifyCodeRequest(
            particle_username ?: throw Util.missingProperty("username",
			 	"username", particleReader),
            particle_password ?: throw Util.missingProperty("password",
			 	"password", particleReader),
            particle_source ?: throw Util.missingProperty("source",
			 	"source", particleReader))
    }

    override fun toJson(particleWriter: JsonWriter, particleTarget: VerifyCodeRequest?) {
        if (particleTarget == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        particleWriter.beginObject()
        particleWriter.name("username")
        this.stringAdapter.toJson(particleWriter, particleTarget.username)
        particleWriter.name("password")
        this.stringAdapter.toJson(particleWriter, particleTarget.password)
        particleWriter.name("source")
        this.stringAdapter.toJson(particleWriter, particleTarget.source)
        particleWriter.endObject()
    }
}
