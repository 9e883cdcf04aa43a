/*
 * Declares a URI scheme prefix and an Android package name for BankID.
 */
package com.selviren.mobile.sdk.util

const val BANKID_SCHEME = "bankid://"

const val BANKID_PACKAGE = "com.bankid.bus"
