/*
 * Pairs the chosen environment with the chosen country; both are fixed at construction.
 */
package com.cybefen.sdk.entity.config

import com.cybefen.sdk.utils.MFCountry
import com.cybefen.sdk.utils.MFEnvironment

class UserConfig(val environment: MFEnvironment, val country: MFCountry)
