package com.elnevik.storefrontapp.data.remote

import sa.JsonClass

@JsonClass(generateAdapter = true)
class Empty
