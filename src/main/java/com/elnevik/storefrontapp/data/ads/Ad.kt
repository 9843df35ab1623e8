package com.elnevik.storefrontapp.data.ads

import sa.q_2
import sa.s_2

@s_2(generateAdapter = true)
data class Ad(
        @q_2(name = "created")
        val created: String?,
        @q_2(name = "images")
        val images: List<BannerImage?>?,
        @q_2(name = "name")
        val name: String?,
        @q_2(name = "placement")
        val placement: Int?,
        @q_2(name = "rotation_duration")
        val rotation_duration: Int?,
        @q_2(name = "type")
        val type: Int?
)
