package com.elnevik.storefrontapp.data.ads

import sa.q_2
import sa.s_2

@s_2(generateAdapter = true)
data class BannerImage(
    @q_2(name = "index")
    val index: Int?,
    @q_2(name = "link")
    val link: String?,
    @q_2(name = "url")
    val url: String?
)
