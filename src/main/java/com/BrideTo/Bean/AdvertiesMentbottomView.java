package com.BrideTo.Bean;

/**
 * One footer advertisement: its image, the url a tap opens, and its id.
 */
public class AdvertiesMentbottomView {
    /**
     * All fields are public, and the constructor stores them unchecked.
     */
    public String image, url, id;

    public AdvertiesMentbottomView(String image, String url, String id) {
        this.image = image;
        this.url = url;
        this.id = id;
    }
}
