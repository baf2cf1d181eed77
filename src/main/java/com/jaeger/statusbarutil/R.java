package com.jaeger.statusbarutil;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int statusbarutil_fake_status_bar_view = 2131364200;
        public static final int statusbarutil_translucent_view = 2131364201;

        private id() {
        }
    }
}
