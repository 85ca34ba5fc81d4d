/*
 * Static fields shared by the app's screens and listeners: ad unit ids, page addresses, the
 * wallpaper to preview, the screen to reach after the ad screen, and the saved GIF path.
 */
package app.wallpaper.shared.config;

import app.wallpaper.shared.model.Wallpaper;

public class GifPathHolder {

    public static String interstitialUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String bannerUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String adFlag = "ad";
    public static Class nextActivity;
    public static Wallpaper selectedWallpaper = new Wallpaper("file:///android_asset/sweetlove.gif");
    public static String gifPath;
    /**
     * A prefix only; openStorePage appends the package name.
     */
    public static String storeUrl = "market://details?id=";
    public static String moreUrl = "market://search?q=pub:Valdalix";
    public static String privacyPolicyUrl = "https://valdalix.github.io/privacy-policy.html";
}
