// Stand-in for Siren (com.eggheadgames.siren, not served by any registry here):
// the app-update check. No version feed is fetched: every check answers that the installed version
// is the latest, so no update alert is shown. The alert types given are kept.
package com.eggheadgames.siren;

import android.app.Activity;
import android.content.Context;

public class Siren {

    private static Siren instance;

    /**
     * These are stored but never read, since checkVersion is empty; in the library they pick the
     * alert for each kind of newer version found.
     */
    private SirenAlertType majorUpdateAlertType = SirenAlertType.OPTION;
    private SirenAlertType minorUpdateAlertType = SirenAlertType.OPTION;
    private SirenAlertType patchUpdateAlertType = SirenAlertType.OPTION;
    private SirenAlertType revisionUpdateAlertType = SirenAlertType.OPTION;

    private Siren() {
    }

    public static synchronized Siren getInstance(Context context) {
        if (instance == null) instance = new Siren();
        return instance;
    }

    public void setMajorUpdateAlertType(SirenAlertType type) {
        majorUpdateAlertType = type;
    }

    public void setMinorUpdateAlertType(SirenAlertType type) {
        minorUpdateAlertType = type;
    }

    public void setPatchUpdateAlertType(SirenAlertType type) {
        patchUpdateAlertType = type;
    }

    public void setRevisionUpdateAlertType(SirenAlertType type) {
        revisionUpdateAlertType = type;
    }

    /** Answers "no update": nothing is shown. */
    public void checkVersion(Activity activity, SirenVersionCheckType checkType, String appDescriptionUrl) {
    }
}
