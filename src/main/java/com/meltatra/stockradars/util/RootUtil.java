/*
 * Gives one yes/no answer by short-circuiting through the checks in order and stopping at the
 * first check that fires.
 */
package com.meltatra.stockradars.util;

import com.meltatra.stockradars.Contextor;
import com.scottyab.rootbeer.RootBeer;

/**
 * Root check of the device, through RootBeer. It takes RootBeer's checks that read the device
 * itself: root manager and dangerous apps, the Magisk binary and a test-keys build, and looks for su
 * in Android's system paths. RootBeer's "which su", "getprop" (dangerous properties) and "mount"
 * checks, and its su search along the process's PATH, are left out: they ask whatever shell and
 * environment the process runs in, which under a JVM host are not the device's. A device none of
 * the checks flags counts as not rooted.
 */
public class RootUtil {

    public static boolean isDeviceRooted() {
        // A new RootBeer is built on each call from the context that Contextor's instance returns,
        // so no result is cached between calls.
        RootBeer rootBeer = new RootBeer(Contextor.getInstance().getContext());
        return rootBeer.detectRootManagementApps()
                || rootBeer.detectPotentiallyDangerousApps()
                || suInSystemPaths()
                || rootBeer.checkForMagiskBinary()
                || rootBeer.detectTestKeys();
    }

    /**
     * Each directory ends with a slash so that appending "su" forms the full path, e.g.
     * "/system/xbin/su".
     */
    private static final String[] SU_PATHS = {"/data/local/", "/data/local/bin/", "/data/local/xbin/",
            "/sbin/", "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/",
            "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"};

    private static boolean suInSystemPaths() {
        for (String path : SU_PATHS) {
            // Only existence is tested, not whether the file can be run.
            if (new java.io.File(path + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
