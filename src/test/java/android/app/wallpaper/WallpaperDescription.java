/*
 * Empty class in the platform's wallpaper package, kept in test sources.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
