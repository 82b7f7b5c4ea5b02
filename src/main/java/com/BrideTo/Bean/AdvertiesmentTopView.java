package com.BrideTo.Bean;

/**
 * One header advertisement: its image, the url a tap opens, and its id.
 */
public class AdvertiesmentTopView {
    /**
     * Same shape as the footer ad; values are stored unchecked.
     */
    public String image, url, id;

    public AdvertiesmentTopView(String image, String url, String id) {
        this.image = image;
        this.url = url;
        this.id = id;
    }
}
