package com.lannovan.thecheeselibrary;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165267;
        public static final int activity_vertical_margin = 2131165268;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int darkgrayblank = 2131231019;
        public static final int ic_launcher = 2131231276;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_settings = 2131361910;
        public static final int contentContainer = 2131362361;
        public static final int drawerLayout = 2131362515;
        public static final int menuContainer = 2131363194;
        public static final int tvName = 2131364635;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558501;
        public static final int fragment_main = 2131558700;
        public static final int sample_layout = 2131559085;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131689494;

        private menu() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131952465;
        public static final int app_name = 2131952491;
        public static final int hello_world = 2131952886;

        private string() {
        }
    }
}
