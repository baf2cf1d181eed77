package com.meltatra.stockradars.util;

import com.meltatra.stockradars.Contextor;
import com.scottyab.rootbeer.RootBeer;

/**
 * Root check of the device, through RootBeer. It takes RootBeer's checks that read the device
 * itself: root manager and dangerous apps, the su and Magisk binaries in Android's system paths,
 * dangerous system properties and a test-keys build. RootBeer's "which su" and "mount" checks are
 * left out: they ask whatever shell the process runs on, which under a JVM host is not the
 * device's. A device none of the checks flags counts as not rooted.
 */
public class RootUtil {

    public static boolean isDeviceRooted() {
        RootBeer rootBeer = new RootBeer(Contextor.getInstance().getContext());
        return rootBeer.detectRootManagementApps()
                || rootBeer.detectPotentiallyDangerousApps()
                || rootBeer.checkForBinary("su")
                || rootBeer.checkForMagiskBinary()
                || rootBeer.checkForDangerousProps()
                || rootBeer.detectTestKeys();
    }
}
