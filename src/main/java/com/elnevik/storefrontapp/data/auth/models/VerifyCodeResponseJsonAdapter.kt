/*
 * Converts VerifyCodeResponse to and from a JSON object with required access and refresh strings
 * and a required user object. The nested object is handed to a UserProfile adapter looked up from
 * the same Moshi instance, so that adapter's parsing and skipping rules apply inside user. The
 * outer loop only fills three locals and checks them once the object ends. toJson mirrors this,
 * writing profile back out under user.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access",
	 	"refresh", "user")
	
    private val stringAdapter: JsonAdapter<String> =
	 	moshi.adapter(String::class.java, emptySet(), "access")
	
    /**
     * The Kotlin property is profile but its JSON key is user, which is why the error calls below
     * pass both names.
     */
    private val userProfileAdapter: JsonAdapter<UserProfile> =
	 	moshi.adapter(UserProfile::class.java, emptySet(), "profile")
	
    /**
     * 40 is the 21-character prefix plus 18 for the type name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VerifyCodeResponse").append(')')
    }

    override fun fromJson(particleReader: JsonReader): VerifyCodeResponse {
        var particle_access: String? = null
        var particle_refresh: String? = null
        var particle_profile: UserProfile? = null
		
        particleReader.beginObject()
        while (particleReader.hasNext()) {
            when (particleReader.selectName(this.options)) {
                0 -> particle_access = this.stringAdapter.fromJson(particleReader) ?: throw Util.unexpectedNull("access",
				 	"access", particleReader)
                1 -> particle_refresh = this.stringAdapter.fromJson(particleReader) ?: throw Util.unexpectedNull("refresh",
				 	"refresh", particleReader)
                // A user key holding JSON null throws immediately instead of leaving profile
                // unset.
                2 -> particle_profile = this.userProfileAdapter.fromJson(particleReader) ?: throw Util.unexpectedNull("profile",
				 	"user", particleReader)
                -1 -> {
                    particleReader.skipName()
                    particleReader.skipValue()
                }
            }
        }
        particleReader.endObject()
        // Missing access, refresh or user keys are reported here, after the whole object has been
        // consumed.
        return VerifyCodeResponse(
            particle_access ?: throw Util.missingProperty("access",
			 	"access", particleReader),
            particle_refresh ?: throw Util.missingProperty("refresh",
			 	"refresh", particleReader),
            particle_profile ?: throw Util.missingProperty("profile",
			 	"user", particleReader))
    }

    override fun toJson(particleWriter: JsonWriter, particleTarget: VerifyCodeResponse?) {
        if (particleTarget == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        particleWriter.beginObject()
        particleWriter.name("access")
        this.stringAdapter.toJson(particleWriter, particleTarget.access)
        particleWriter.name("refresh")
        this.stringAdapter.toJson(particleWriter, particleTarget.refresh)
        particleWriter.name("user")
        this.userProfileAdapter.toJson(particleWriter, particleTarget.profile)
        particleWriter.endObject()
    }
}
