/*
 * Groups fixed integer resource identifiers as constants: view ids in ViewIds, and in StyleableIds
 * two attribute arrays together with the index constants that pick entries out of them.
 */
package unnamed;

public final class ResourceIds {
    /**
     * Independent constants; no value here is computed from another, so changing one affects only
     * the code that reads that constant.
     */
    public static final class ViewIds {

        public static final int action_container = 2131821104;
        public static final int action_divider = 2131821111;
        public static final int action_image = 2131821105;
        public static final int action_text = 2131821106;
        public static final int actions = 2131821119;
        public static final int async = 2131820670;
        public static final int blocking = 2131820671;
        public static final int chronometer = 2131821115;
        public static final int forever = 2131820672;
        public static final int icon = 2131820769;
        public static final int icon_group = 2131821120;
        public static final int info = 2131821116;
        public static final int italic = 2131820673;
        public static final int line1 = 2131820566;
        public static final int line3 = 2131820567;
        public static final int normal = 2131820631;
        public static final int notification_background = 2131821117;
        public static final int notification_main_column = 2131821113;
        public static final int notification_main_column_container = 2131821112;
        public static final int right_icon = 2131821118;
        public static final int right_side = 2131821114;
        public static final int tag_transition_group = 2131820597;
        public static final int text = 2131820598;
        public static final int text2 = 2131820599;
        public static final int time = 2131821000;
        public static final int title = 2131820602;

    }

    public static final class StyleableIds {
        /**
         * Six entries; the FontFamily_* constants below are positions in this array, and each of 0
         * to 5 is used exactly once.
         */
        public static final int[] FontFamily = {
                2130772330,
                2130772331,
                2130772332,
                2130772333,
                2130772334,
                2130772335
        };
        /**
         * Also six entries, indexed by the FontFamilyFont_* constants; each of 0 to 5 is used
         * exactly once, so adding or reordering an entry means updating those indices too.
         */
        public static final int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                2130772336,
                2130772337,
                2130772338
        };
        /**
         * Indices do not follow declaration order: FontFamilyFont_android_fontWeight is 1, so it
         * selects FontFamilyFont[1], while FontFamilyFont_android_fontStyle is 2.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        /**
         * Likewise, FontFamily_fontProviderPackage is 1 and selects FontFamily[1], the second
         * entry.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
    }
}
