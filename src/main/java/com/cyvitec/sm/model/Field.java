/*
 * Pairs method, name and type strings with an SMBaseClass value, carried through a Parcel by
 * Field$$Parcelable.
 */
package com.cyvitec.sm.model;

import org.parceler.Parcel;

@Parcel
public class Field extends SMBaseClass {
    public String method;
    public String name;
    public SMBaseClass storageClass;
    public String type;

    public Field() {
    }

    /**
     * Argument order is name, storageClass, method, type.
     */
    public Field(String str, SMBaseClass sMBaseClass, String str2, String str3) {
        this.name = str;
        this.storageClass = sMBaseClass;
        this.method = str2;
        this.type = str3;
    }
}
