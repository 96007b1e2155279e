package com.lanritra.quickchannel;

public final class R {

    public static final class drawable {
        public static final int qk_game_load01 = 2131099779;
        public static final int qk_game_load02 = 2131099780;
        public static final int qk_game_load03 = 2131099781;
        public static final int qk_game_load04 = 2131099782;
        public static final int qk_game_load05 = 2131099783;
        public static final int qk_game_load06 = 2131099784;
        public static final int qk_game_load07 = 2131099785;
        public static final int qk_game_load08 = 2131099786;
        public static final int qk_game_loadbg = 2131099787;
        public static final int qk_game_loading = 2131099778;
    }

    public static final class id {
        public static final int qk_img_loading = 2131165374;
    }

    public static final class layout {
        public static final int qk_game_view_loading = 2131296306;
    }

    public static final class style {
        public static final int qk_game_style_loading = 2131427687;
    }

    public static final class xml {
        public static final int filepaths = 2131558401;
    }
}
