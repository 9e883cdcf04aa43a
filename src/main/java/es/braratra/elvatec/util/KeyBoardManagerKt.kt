/*
 * Height difference above which KeyBoardManager reports the keyboard as shown.
 */
@file:JvmName("KeyBoardManagerKt")

package es.braratra.elvatec.util

const val OFFSET_KEYBOARD_APROX = 100
