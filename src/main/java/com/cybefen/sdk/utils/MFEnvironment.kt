/*
 * Chooses between the test and the live entries of the country config (see ConfigManager).
 */
package com.cybefen.sdk.utils

enum class MFEnvironment {
    TEST, LIVE
}
