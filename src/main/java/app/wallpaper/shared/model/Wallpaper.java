/*
 * Holds the image address of one wallpaper, such as an asset URI.
 */
package app.wallpaper.shared.model;

public class Wallpaper {

    public String imageUrl;

    public Wallpaper(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
