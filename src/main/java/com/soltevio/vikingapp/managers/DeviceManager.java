/*
 * Single-method contract whose implementations register the current device.
 */
package com.soltevio.vikingapp.managers;

public interface DeviceManager {

    void registerDevice();

}
