package com.soltevio.utils.networkmanager;

/**
 * The roaming test is against the configured region, not the home SIM.
 */
public interface NetworkManager2 {
    /**
     *
     * @return true if the network country is different than the configured phone format region
     */
    boolean isRoaming();

    /**
     *
     * @return true if there is a network operator
     */
    boolean hasNetwork();
}
