// Stand-in for Siren (com.eggheadgames.siren, not served by any registry here):
// how often the version is checked.
package com.eggheadgames.siren;

public enum SirenVersionCheckType {
    /**
     * This stub has only IMMEDIATELY; the library also has DAILY and WEEKLY.
     */
    IMMEDIATELY
}
