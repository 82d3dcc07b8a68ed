// Stand-in for the Google native-ads templates library, which is not served here: a plain style holder.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    private final ColorDrawable mainBackgroundColor;

    private NativeTemplateStyle(ColorDrawable mainBackgroundColor) {
        this.mainBackgroundColor = mainBackgroundColor;
    }

    public ColorDrawable getMainBackgroundColor() { return mainBackgroundColor; }

    public static class Builder {
        private ColorDrawable mainBackgroundColor;

        /**
         * Only the main background is kept; the library's builder has many more settings.
         */
        public Builder withMainBackgroundColor(ColorDrawable color) {
            mainBackgroundColor = color;
            return this;
        }

        public NativeTemplateStyle build() { return new NativeTemplateStyle(mainBackgroundColor); }
    }
}
