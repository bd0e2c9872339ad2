/*
 * Holds compile-time string constants for the app credentials, the title and description, and the
 * ad position ids. The position ids are numeric strings kept as String because ad calls receive
 * them in that form. CYVALINPlug passes NativeIconID1 and NativeADID1 from here.
 */
package utils;

/**
 * Holds ad position ids as strings.
 */
public final class Constants {
    public static final String appsecret = "YOUR_APP_SECRET";
    public static final String appkey = "YOUR_APP_KEY";
    public static final String UMAPPKEY = "YOUR_UMENG_APP_KEY";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_TITLE = "水人冲冲冲";
    public static final String APP_DESC = "";
    public static final String SPLASH_POS_ID = "464252";
    public static final String INTERSTITIAL_POS_ID = "464247";
    public static final String MainBannerId = "464244";
    public static final String NativeIconID1 = "464258";
    public static final String NativeIconID2 = "464591";
    public static final String NativeMix1 = "464259";
    public static final String NativeMix2 = "464260";
    public static final String NativeADID1 = "464256";
    public static final String NativeADID2 = "464590";
    public static final  String EndVideoID = "464253";
    public static final  String INTER_VIDEOID = "464250";

}
