package com.soltevio.vikingapp.managers;

import com.soltevio.api.rest.model.CallType;

/**
 * Can be used by module fragments in order to store objects for next usage
 * Certain api responses may be handled here
 *
 *
 */
@Deprecated
public interface CacheManager {

	/**
	 * Clear the cache for the given filename
	 *
	 * @param msisdn
	 * @param filename
	 */
	void clear(String msisdn, String filename);

	/**
	 * Clear the cache for the given filename(for current msisdn)
	 *
	 * @param filename
	 */
	void clear(String filename);

	/**
	 * Save the response for the given object and filename
	 *
	 * @param msisdn
	 * @param filename
	 * @param object
	 */
	void saveResponse(String msisdn, String filename, Object object);

	/**
	 * Save the response for the given object and filename for current user
	 *
	 * @param filename
	 * @param object
	 */
	void saveResponse(String filename, Object object);

	/**
	 * Load an api response from file
	 */
	void loadResponse(String currentMSISDN, CallType type);

	/**
	 * Load an api response from file for current user
	 */
	void loadResponse(CallType type);

	/**
	 * Retrieve the object for the given filename
	 *
	 * @param filename
	 * @return
	 */
	Object retrieveObject(String filename);

	/**
	 * Store the object under the given filename
	 *
	 * @param object
	 * @param filename
	 */
	void storeObject(Object object, String filename);
}
