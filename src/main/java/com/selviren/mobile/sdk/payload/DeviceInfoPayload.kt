package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.util.DeviceInfo

/**
 *  To describe device information in a payload in the form of key value pairs.
 *
 *  @property system The system name of the device.
 *  @property model The device model.
 *  @property osVersion The version of the OS.
 */
data class DeviceInfoPayload private constructor(
    val system: String?,
    val model: String?,
    val osVersion: String?
) : Payload {

    companion object {
        internal fun create(): DeviceInfoPayload {
            // Read at the moment create is called; with BaseMessage this happens once for each
            // message.
            val model = DeviceInfo.getModel()
            val osVersion = DeviceInfo.getOsVersion()
            // Fixed string, independent of the device.
            val system = "android"
            return DeviceInfoPayload(system = system, model = model, osVersion = osVersion)
        }
    }

    private val payloadName: String = "device"

    override val type: String
        get() = payloadName

    override fun toMap(): MutableMap<String, String?> {
        return mutableMapOf(
            "system" to system,
            "model" to model,
            "osVersion" to osVersion
        )
    }
}
