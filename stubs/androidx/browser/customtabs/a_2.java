// Stand-in: minified name of androidx.browser.customtabs.CustomTabColorSchemeParams (androidx.browser, not served); a_3 is its Builder.
package androidx.browser.customtabs;

public final class a_2 {
    public final Integer toolbarColor;

    a_2(Integer toolbarColor) { this.toolbarColor = toolbarColor; }

    public static final class a_3 {
        private Integer toolbarColor;

        /** setToolbarColor. */
        public a_3 b(int color) { toolbarColor = color | 0xff000000; return this; }

        /** build. */
        public a_2 a() { return new a_2(toolbarColor); }
    }
}
