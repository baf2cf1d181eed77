package com.meltatra.stockradars;

/**
 * Holds the permission string that GCM message delivery is guarded by.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission required to use GCM.
         */
        public static final String C2D_MESSAGE = "com.meltatra.stockradars.permission.C2D_MESSAGE";
    }
}
