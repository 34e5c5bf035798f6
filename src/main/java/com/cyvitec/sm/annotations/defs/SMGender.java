/*
 * Five gender codes, 0 through 4, as static ints; Parceler has no instance fields to write.
 */
package com.cyvitec.sm.annotations.defs;

import org.parceler.Parcel;

@Parcel
public class SMGender {
    public static final int GENDER_MALE = 0;
    public static final int GENDER_FEMALE = 1;
    public static final int GENDER_ADMINISTRATOR = 2;
    public static final int GENDER_NONE = 3;
    public static final int GENDER_ANY = 4;
}
