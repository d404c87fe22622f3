/*
 * Holds attribute-id arrays beside index fields. Each index value is a valid position in the array
 * with the matching name prefix. For example, fourAppAttrsIndex3 = 3 is the last slot of the
 * four-entry fourAppAttrs, and fiveAppAttrsIndex4 = 4 is the last of fiveAppAttrs.
 */
package app.hardware;

/**
 * Styleable attribute arrays and the indices into them.
 */
public abstract class Styleables
{

   /**
    * With no initializer, this field and the other Index0 fields hold 0, the first slot of their
    * array.
    */
   public static int fourAppAttrsIndex0;

   public static int fourAppAttrsIndex1 = 1;

   public static int fourAppAttrsIndex2 = 2;

   public static int fourAppAttrsIndex3 = 3;

   public static int fiveAppAttrsIndex0;

   public static int fiveAppAttrsIndex1 = 1;

   public static int fiveAppAttrsIndex2 = 2;

   public static int fiveAppAttrsIndex3 = 3;

   public static int fiveAppAttrsIndex4 = 4;

   public static int singleAppAttrIndex0;

   public static int[] appAttrPair = {2130969590, 2130969679};

   public static int[] colorStateItem = {16843173, 16843551, 16844359, 2130968626, 2130969239};

   public static int[] sevenAppAttrs = {2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139,
         2130969140};

   public static int[] fontAttributes = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969131, 2130969141,
         2130969142, 2130969143, 2130969939};

   /**
    * nameTag holds the first and third ids of nameIdTag.
    */
   public static int[] nameIdTag = {16842755, 16842960, 16842961};

   public static int[] nameTag = {16842755, 16842961};

   public static int[] gradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
         16843275, 16844048, 16844049, 16844050, 16844051};

   public static int[] gradientColorItem = {16843173, 16844052};

   public static int[] fourAppAttrs = {2130969984, 2130969985, 2130969987, 2130969990};

   public static int[] fiveAppAttrs = {2130969986, 2130969988, 2130969991, 2130969992, 2130969993};

   public static int[] singleAppAttr = {2130969989};
}
