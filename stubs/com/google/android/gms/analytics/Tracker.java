// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics, in play-services-analytics-impl,
// which no registry here serves): the older app's DI graph only hands a tracker on, and no analytics
// service can be reached from here.
package com.google.android.gms.analytics;

public class Tracker {
}
