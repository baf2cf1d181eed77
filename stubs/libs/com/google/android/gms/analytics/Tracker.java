// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics-impl, not
// served by any registry here; play-services-analytics itself is on the build): the code only
// declares fields of this type, and nothing is sent.
package com.google.android.gms.analytics;

public class Tracker {
}
