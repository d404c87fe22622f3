/*
 * Collects int constants for text style, orientation, size, shape, color, mode and similar
 * options, int arrays of attribute ids, and aliases of R.styleable entries, all as static fields.
 * The static block runs before the R-based initializers at the end, because Java runs static
 * initializers in source order.
 */
package app.resources2;

import com.jalmetix.zachranka.R;

public abstract class AttrIds {
    public static int textStyleNone;
    public static int textStyleBold;
    public static int textStyleItalic;
    public static int layoutDirectionLtr;
    public static int alignmentCenter;
    public static int orientationHorizontal;
    public static int orientationVertical;
    public static int orientationGrid;
    public static int visibilityVisible;
    public static int sizeSmall;
    public static int sizeMedium;
    public static int sizeLarge;
    public static int sizeXLarge;
    public static int sizeXXLarge;
    public static int sizeXXXLarge;
    public static int sizeHuge;
    public static int sizeGiant;
    public static int shapeNone;
    public static int shapeRound;
    public static int shapeSquare;
    public static int shapeOval;
    public static int scaleNone;
    public static int scaleFit;
    public static int colorNone;
    public static int colorPrimary;
    public static int colorAccent;
    public static int colorSecondary;
    public static int colorTint;
    public static int borderNone;
    public static int borderThin;
    public static int modeSingle;
    public static int modeMulti;
    public static int modeRandom;
    public static int modeFixed;
    public static int modePinned;
    public static int modeLoop;
    public static int paddingNone;
    public static int weightLight;
    public static int weightRegular;
    public static int marginNone;
    public static int cornerNone;
    public static int cornerSmall;
    public static int cornerLarge;
    public static int elevationNone;
    public static int elevationLow;
    public static int[] iconAttrs;
    public static int[] toolbarAttrs;
    public static int[] buttonAttrs;
    public static int[] themeAttrs;
    public static int[] listAttrs;
    public static int[] textAppearanceAttrs;
    public static int[] cardAttrs;
    public static int[] chipAttrs;
    public static int[] tabAttrs;
    public static int[] sliderAttrs;
    public static int[] searchAttrs;
    public static int[] switchAttrs;
    public static int[] progressAttrs;
    public static int[] dividerAttrs;
    public static int[] badgeAttrs;
    public static int[] menuAttrs;
    public static int[] spinnerAttrs;

    /**
     * The class is abstract and has only static members, so this public constructor cannot create
     * an instance directly.
     */
    public AttrIds() {
    }

    static {
        // Assigns each constant and array once on class load. The fields are not final, so an
        // assignment elsewhere would change them for every reader.
        AttrIds.textStyleNone = 0;
        AttrIds.textStyleBold = 1;
        AttrIds.textStyleItalic = 2;
        AttrIds.layoutDirectionLtr = 0;
        AttrIds.alignmentCenter = 0;
        // Orientation values run 1 to 3, so 0 matches none of them.
        AttrIds.orientationHorizontal = 1;
        AttrIds.orientationVertical = 2;
        AttrIds.orientationGrid = 3;
        AttrIds.visibilityVisible = 0;
        // Sizes rise by one, from sizeSmall at 1 to sizeGiant at 8, so a larger value means a
        // later name in this list.
        AttrIds.sizeSmall = 1;
        AttrIds.sizeMedium = 2;
        AttrIds.sizeLarge = 3;
        AttrIds.sizeXLarge = 4;
        AttrIds.sizeXXLarge = 5;
        AttrIds.sizeXXXLarge = 6;
        AttrIds.sizeHuge = 7;
        AttrIds.sizeGiant = 8;
        // Shape values take 0 to 3, one each.
        AttrIds.shapeNone = 0;
        AttrIds.shapeRound = 1;
        AttrIds.shapeSquare = 2;
        AttrIds.shapeOval = 3;
        AttrIds.scaleNone = 0;
        AttrIds.scaleFit = 0;
        AttrIds.colorNone = 0;
        AttrIds.colorPrimary = 1;
        AttrIds.colorAccent = 1;
        AttrIds.colorSecondary = 2;
        AttrIds.colorTint = 0;
        AttrIds.borderNone = 0;
        AttrIds.borderThin = 0;
        // Mode values cover 0 to 5, each used once.
        AttrIds.modeSingle = 1;
        AttrIds.modeMulti = 2;
        AttrIds.modeRandom = 0;
        AttrIds.modeFixed = 3;
        AttrIds.modePinned = 4;
        AttrIds.modeLoop = 5;
        AttrIds.paddingNone = 0;
        AttrIds.weightLight = 1;
        AttrIds.weightRegular = 2;
        AttrIds.marginNone = 0;
        AttrIds.cornerNone = 1;
        AttrIds.cornerSmall = 2;
        AttrIds.cornerLarge = 3;
        AttrIds.elevationNone = 0;
        AttrIds.elevationLow = 1;
        // Each array is a separate object and lists its ids in ascending order; editing one does
        // not affect another even where contents match.
        AttrIds.iconAttrs = new int[]{2130968990};
        // toolbarAttrs begins with the single id held in iconAttrs.
        AttrIds.toolbarAttrs = new int[]{2130968990, 2130969692, 2130969693};
        AttrIds.buttonAttrs = new int[]{2130968631, 2130968653, 2130968698, 2130968758, 2130969320, 2130969323};
        AttrIds.themeAttrs = new int[]{2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968858, 2130968859, 2130968860, 2130968862, 2130968876, 2130968877, 2130968878, 2130968890, 2130968891, 2130968896, 2130969958};
        AttrIds.listAttrs = new int[]{2130968654, 2130968685, 2130969961};
        // textAppearanceAttrs and searchAttrs hold the same four ids in the same order but are
        // distinct arrays.
        AttrIds.textAppearanceAttrs = new int[]{16843296, 2130968794, 2130969024, 2130969725};
        // cardAttrs equals the last two entries of listAttrs.
        AttrIds.cardAttrs = new int[]{2130968685, 2130969961};
        AttrIds.chipAttrs = new int[]{2130969857, 2130969888, 2130969940};
        // tabAttrs and badgeAttrs each hold the single id that is also the second entry of
        // chipAttrs.
        AttrIds.tabAttrs = new int[]{2130969888};
        AttrIds.sliderAttrs = new int[]{2130969096, 2130969656, 2130969745, 2130969746, 2130969913};
        AttrIds.searchAttrs = new int[]{16843296, 2130968794, 2130969024, 2130969725};
        // The last three entries equal chipAttrs.
        AttrIds.switchAttrs = new int[]{2130969174, 2130969175, 2130969407, 2130969448, 2130969719, 2130969844, 2130969857, 2130969888, 2130969940};
        AttrIds.progressAttrs = new int[]{2130969091, 2130969092, 2130969743, 2130969844};
        AttrIds.dividerAttrs = new int[]{2130968652, 2130969528};
        AttrIds.badgeAttrs = new int[]{2130969888};
        AttrIds.menuAttrs = new int[]{2130968947};
        AttrIds.spinnerAttrs = new int[]{2130968956};
    }

    // Named ids the code uses; their values come from R.
    public static int[] AnimatedCheckbox = R.styleable.AnimatedCheckbox;
    /**
     * Following R.styleable's convention, each Name_attr int is the index of that attribute in the
     * Name array, for reading from a TypedArray obtained with that array.
     */
    public static int AnimatedCheckbox_animationDuration = R.styleable.AnimatedCheckbox_animationDuration;
    public static int AnimatedCheckbox_borderColor = R.styleable.AnimatedCheckbox_borderColor;
    public static int AnimatedCheckbox_checkColor = R.styleable.AnimatedCheckbox_checkColor;
    public static int AnimatedCheckbox_fillColor = R.styleable.AnimatedCheckbox_fillColor;
    public static int AnimatedCheckbox_inset = R.styleable.AnimatedCheckbox_inset;
    public static int AnimatedCheckbox_strokeWidth = R.styleable.AnimatedCheckbox_strokeWidth;
    /**
     * The int[] aliases refer to R's own arrays, not copies, so writing into one changes
     * R.styleable as well.
     */
    public static int[] AutoBackgroundButton = R.styleable.AutoBackgroundButton;
    public static int AutoBackgroundButton_backgroundDrawable = R.styleable.AutoBackgroundButton_backgroundDrawable;
    public static int AutoBackgroundButton_tintColor = R.styleable.AutoBackgroundButton_tintColor;
    public static int AutoBackgroundButton_visuallyDisabled = R.styleable.AutoBackgroundButton_visuallyDisabled;
    public static int[] AutoCompleteTextLayout = R.styleable.AutoCompleteTextLayout;
    public static int AutoCompleteTextLayout_clearButtonMode = R.styleable.AutoCompleteTextLayout_clearButtonMode;
    public static int AutoCompleteTextLayout_hint = R.styleable.AutoCompleteTextLayout_hint;
    public static int AutoCompleteTextLayout_inputType = R.styleable.AutoCompleteTextLayout_inputType;
    public static int AutoCompleteTextLayout_startIcon = R.styleable.AutoCompleteTextLayout_startIcon;
    public static int[] AutoImageView = R.styleable.AutoImageView;
    public static int AutoImageView_tintColor = R.styleable.AutoImageView_tintColor;
    public static int AutoImageView_visuallyDisabled = R.styleable.AutoImageView_visuallyDisabled;
    /**
     * BadgeView indices follow the same pattern; a new alias belongs next to the array alias it
     * indexes.
     */
    public static int[] BadgeView = R.styleable.BadgeView;
    public static int BadgeView_textSize = R.styleable.BadgeView_textSize;
    public static int BadgeView_title = R.styleable.BadgeView_title;
    public static int BadgeView_typeface = R.styleable.BadgeView_typeface;
}
