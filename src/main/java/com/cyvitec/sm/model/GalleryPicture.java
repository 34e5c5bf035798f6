/*
 * Plain holder of a gallery picture's type, image link and thumbnail link.
 */
package com.cyvitec.sm.model;

import org.parceler.Parcel;

/**
 * One picture of a member's gallery as Gallery.setPictures builds it: its type (0 primary,
 * 1 public, 2 private), the image link and the thumbnail link.
 */
@Parcel
public class GalleryPicture {
    /**
     * Package-private with no setters, so only the constructors and code in this package, such as
     * the parcel wrapper's read, set them.
     */
    int type;
    String uri;
    String thumbUri;

    public GalleryPicture() {}

    public GalleryPicture(int type, String uri, String thumbUri) {
        this.type = type;
        this.uri = uri;
        this.thumbUri = thumbUri;
    }

    public int getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public String getThumbUri() {
        return thumbUri;
    }
}
