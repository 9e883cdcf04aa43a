package com.selviren.mobile.sdk.util

import kotlin.random.Random

internal object RandomStringGenerator {

    private const val ALPHABET: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    /**
     * The bound is exclusive, so indices 0 to 61 are drawn and every alphabet character can be
     * picked.
     */
    private const val ALPHABET_SIZE: Int = 62

    private const val LENGTH: Int = 8

    /**
     * Builds eight characters, each drawn independently with kotlin.random.Random.
     */
    fun randomString(): String {
        val buffer = StringBuilder()
        for (i in 0 until LENGTH) {
            buffer.append(
                ALPHABET[Random.nextInt(from = 0, until = ALPHABET_SIZE)]
            )
        }
        return buffer.toString()
    }
}
