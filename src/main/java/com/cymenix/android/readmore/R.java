package com.cymenix.android.readmore;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int readLessFontFamily = 2130969729;
        public static final int readLessText = 2130969730;
        public static final int readLessTextAppearance = 2130969731;
        public static final int readLessTextColor = 2130969732;
        public static final int readLessTextSize = 2130969733;
        public static final int readLessTextStyle = 2130969734;
        public static final int readLessTextUnderline = 2130969735;
        public static final int readLessTextViewStyle = 2130969736;
        public static final int readLessTypeface = 2130969737;
        public static final int readMoreFontFamily = 2130969738;
        public static final int readMoreMaxLines = 2130969739;
        public static final int readMoreOverflow = 2130969740;
        public static final int readMoreText = 2130969741;
        public static final int readMoreTextAppearance = 2130969742;
        public static final int readMoreTextColor = 2130969743;
        public static final int readMoreTextSize = 2130969744;
        public static final int readMoreTextStyle = 2130969745;
        public static final int readMoreTextUnderline = 2130969746;
        public static final int readMoreTextViewStyle = 2130969747;
        public static final int readMoreToggleArea = 2130969748;
        public static final int readMoreTypeface = 2130969749;

        private attr() {
        }
    }

    public static final class id {
        public static final int monospace = 2131363215;
        public static final int normal = 2131363323;
        public static final int sans = 2131363951;
        public static final int serif = 2131364083;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] ReadMoreTextView = new int[]{
                2130969729, 2130969730, 2130969731, 2130969732, 2130969733,
                2130969734, 2130969735, 2130969737, 2130969738, 2130969739,
                2130969740, 2130969741, 2130969742, 2130969743, 2130969744,
                2130969745, 2130969746, 2130969748, 2130969749
        };
        public static final int ReadMoreTextView_readLessFontFamily = 0;
        public static final int ReadMoreTextView_readLessText = 1;
        public static final int ReadMoreTextView_readLessTextAppearance = 2;
        public static final int ReadMoreTextView_readLessTextColor = 3;
        public static final int ReadMoreTextView_readLessTextSize = 4;
        public static final int ReadMoreTextView_readLessTextStyle = 5;
        public static final int ReadMoreTextView_readLessTextUnderline = 6;
        public static final int ReadMoreTextView_readLessTypeface = 7;
        public static final int ReadMoreTextView_readMoreFontFamily = 8;
        public static final int ReadMoreTextView_readMoreMaxLines = 9;
        public static final int ReadMoreTextView_readMoreOverflow = 10;
        public static final int ReadMoreTextView_readMoreText = 11;
        public static final int ReadMoreTextView_readMoreTextAppearance = 12;
        public static final int ReadMoreTextView_readMoreTextColor = 13;
        public static final int ReadMoreTextView_readMoreTextSize = 14;
        public static final int ReadMoreTextView_readMoreTextStyle = 15;
        public static final int ReadMoreTextView_readMoreTextUnderline = 16;
        public static final int ReadMoreTextView_readMoreToggleArea = 17;
        public static final int ReadMoreTextView_readMoreTypeface = 18;

        private styleable() {
        }
    }
}
