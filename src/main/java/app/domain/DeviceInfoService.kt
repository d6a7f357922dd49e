package app.domain

import app.api.DeviceInfo

/**
 * The mObywatel session settings as the use cases read them; the device info repository hands them
 * on to the device.
 */
interface DeviceInfoService : DeviceInfo
