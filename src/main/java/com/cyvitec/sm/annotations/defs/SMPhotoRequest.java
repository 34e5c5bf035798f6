/*
 * Defines three integer codes for kinds of photo request; instances hold no state.
 */
package com.cyvitec.sm.annotations.defs;

public class SMPhotoRequest {
    public static final int PHOTO_REQUEST_NONE = 0;
    public static final int PHOTO_REQUEST_ACCESS = 1;
    public static final int PHOTO_REQUEST_SWAP = 2;

    public SMPhotoRequest() {
    }
}
