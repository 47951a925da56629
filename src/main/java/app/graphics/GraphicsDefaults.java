package app.graphics;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

/**
 * Fields of an interface are public, static and final, so each value here is created once and
 * shared by every user. The PointF, Path and ScaleXY objects stay mutable, so a change made
 * through one user is seen by all.
 */
public interface GraphicsDefaults {
    Integer intOne = 1;
    Integer intTwo = 2;
    Integer intThree = 3;
    Integer intFour = 4;
    Integer intFive = 5;
    PointF pointOne = new PointF();
    PointF pointTwo = new PointF();
    Float floatFifteen = 15.0F;
    Float floatSixteen = 16.0F;
    Float floatSeventeen = 17.0F;
    PointF pointThree = new PointF();
    PointF pointFour = new PointF();
    Float zeroFloat = 0.0F;
    PointF pointFive = new PointF();
    ScaleXY scaleXY = new ScaleXY();
    Float unitFloat = 1.0F;
    Float zeroFloatAlias = zeroFloat;
    Float zeroFloatAliasTwo = zeroFloatAlias;
    Float floatTwo = 2.0F;
    Float floatThree = 3.0F;
    Float floatFour = 4.0F;
    Float floatFive = 5.0F;
    Float floatSix = 6.0F;
    Float floatSeven = 7.0F;
    Float floatEight = 8.0F;
    Float floatNine = 9.0F;
    Float floatTen = 10.0F;
    Float floatEleven = 11.0F;
    Float floatTwelve = 12.0F;
    Float floatTwelvePointOne = 12.1F;
    Float floatThirteen = 13.0F;
    Float floatFourteen = 14.0F;
    Float floatFifteenAlias = floatFifteen;
    Float floatSixteenAlias = floatSixteen;
    Float floatSeventeenAlias = floatSeventeen;
    Float floatEighteen = 18.0F;
    ColorFilter colorFilter = new ColorFilter();


    Integer[] emptyIntegers = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;

    /**
     * Allocated once, when this interface is first initialised, as a 1x1 alpha-only bitmap.
     */
    Bitmap alphaBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    Path path = new Path();
    CharSequence dynamicText = initDynamicText();

    static CharSequence initDynamicText() {
        return "dynamic_text";
    }


}
