/*
 * Immutable event holding one ContactManager.RecentRecord, which the constructor stores in a
 * public final field.
 */
package com.soltevio.vikingapp.event;

import com.soltevio.api.manager.ContactManager;

public class RecentCallClickedEvent {

	public final ContactManager.RecentRecord recentRecord;
	
	public  RecentCallClickedEvent(ContactManager.RecentRecord recentRecord) {
		this.recentRecord = recentRecord;
	}
}
