package com.solnelio.valuebar;

public final class R {

    private R() {
    }
}
