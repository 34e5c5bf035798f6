/*
 * Four picture permission codes, 0 through 3; static only, so Parceler writes no fields.
 */
package com.cyvitec.sm.annotations.defs;

import org.parceler.Parcel;

@Parcel
public class PicturePermissionTypes {
    public static final int PRIMARY = 0;
    public static final int PUBLIC = 1;
    public static final int PRIVATE = 2;
    public static final int NONE = 3;
}
