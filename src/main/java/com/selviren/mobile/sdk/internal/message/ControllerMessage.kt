package com.selviren.mobile.sdk.internal.message

/**
 * A message of a controller: an action with its payload.
 */
internal typealias ControllerMessage = com.selviren.mobile.sdk.message.Message
