package com.soltevio.api.rest.response;

/**
 * The API's answer to a device registration; the app reads nothing from it.
 */
public class DeviceResponse {
}
