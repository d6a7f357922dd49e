/*
 * Maps integer push type codes to enum constants; fromValue scans every constant and returns null
 * when no code matches.
 */
package com.soltevio.vikingapp.push

enum class PushType(val value: Int) {
    WebView(1), Message(2);

    companion object {
        fun fromValue(value: Int): PushType? {
            for (it in values()) {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}
