package com.elnevik.storefrontapp.data.ads

import com.elnevik.storefrontapp.data.AdBannerListable
import sa.q_2
import sa.s_2

@s_2(generateAdapter = true)
data class AdBanner(
    @q_2(name = "data")
    val `data`: List<Ad>?,
    @q_2(name = "marker")
    val marker: Int?
) : AdBannerListable
