/*
 * Describes one dialling code entry, made of a code, a region, a display name and a selected flag.
 * It can be built directly, through a defaults constructor driven by a bit mask, from JSON with
 * applyJson, or from a Parcel. The flag drawable is found at runtime by a resource name made from
 * the region. Parcel reads and writes use the same four-field order.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import gson.JsonObject;
import com.cyvitec.sm.SMApplication;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialCode extends BaseJsonModel implements Parcelable {
    private String code;
    private String region;
    private String name;

    private boolean selected;

    public DialCode(String code, String region, String name, boolean selected) {
        this.code = code;
        this.region = region;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Each mask bit swaps in a default: 1 for code "", 2 for region "", 4 for name "" and 8 for
     * selected false. For example, mask 5 (1+4) blanks the code and name but keeps the region and
     * selected as passed. The marker is not used.
     */
    public DialCode(String code, String region, String name, boolean selected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : region, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? false : selected);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Builds a resource name from the lowercased region, so "US" becomes "flag_us", and looks it
     * up among the app package's drawables. getIdentifier gives 0 when no such drawable exists,
     * and any exception, such as from a null region, also yields 0.
     */
    public int getFlagResId() {
        try {
            return SMApplication.Companion.
                    getInstance().
                    getResources().
                    getIdentifier(
                            "flag_" + region.toLowerCase(Locale.getDefault()),
                            "drawable",
                            SMApplication.Companion.getInstance().getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    // Parcelable methods follow below here

    protected DialCode(Parcel in) {
        // Reads in the order writeToParcel writes; selected travels as an int, and any non-zero
        // value reads as true.
        code = in.readString();
        region = in.readString();
        name = in.readString();

        selected = in.readInt() != 0;
    }

    /**
     * Overwrites all four fields from the keys "code", "region", "name" and "selected" through the
     * BaseJsonModel readers.
     */
    public void applyJson(JsonObject obj) {
        code = readString(obj, "code");
        region = readString(obj, "region");
        name = readString(obj, "name");
        selected = readBoolean(obj, "selected");
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Includes selected, so the same code is unequal to itself once one copy is selected.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DialCode)) return false;
        DialCode that = (DialCode) obj;
        if (!Objects.equals(code, that.code)) return false;
        if (!Objects.equals(region, that.region)) return false;
        if (!Objects.equals(name, that.name)) return false;
        return selected == that.selected;
    }

    /**
     * A null code, region or name hashes as 0, matching equals, which accepts nulls.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(code);
        result = 31 * result + Objects.hashCode(region);
        result = 31 * result + Objects.hashCode(name);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DialCode(code=" + code + ", region=" + region + ", name=" + name + ", selected=" + selected + ")";
    }

    /**
     * Writes code, region and name, then selected as 1 or 0, matching the Parcel constructor's
     * read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(region);
        dest.writeString(name);

        dest.writeInt(selected ? 1 : 0);
    }


    /**
     * Android uses this to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<DialCode> CREATOR = new Creator<DialCode>() {
        @Override
        public DialCode createFromParcel(Parcel in) {
            return new DialCode(in);
        }

        @Override
        public DialCode[] newArray(int size) {
            return new DialCode[size];
        }
    };
}
