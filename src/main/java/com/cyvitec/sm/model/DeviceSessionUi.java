/*
 * Holds one login session's device details and turns them into display text and an icon, and lets
 * them pass between Android components as a Parcelable. The public constructor and the Parcel
 * constructor fill the same fourteen fields, and writeToParcel writes them in the order the Parcel
 * constructor reads them, so both must change together. The display getters reach resources
 * through SMApplication's shared instance, so that instance must be set up before they are called.
 * The icon choice rests only on the exact capabilities string.
 */
package com.cyvitec.sm.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.config.UtilityMethods;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import java.text.ParseException;
import java.util.Locale;
import java.util.Objects;

/**
 * Represents a device a member used to log in to the application
 *
 **/
public final class DeviceSessionUi implements Parcelable {
    /**
     * The only non-final field, though nothing in this class assigns it after construction.
     */
    private String name;
    private final String deviceId;
    private final String device;
    private final boolean current;
    private final String lastSeen;
    private final String operatingSystem;
    private final String userAgent;
    private final String ip;
    private final String expiresOn;
    private final boolean online;
    private final String capabilities;
    private final String type;
    private final String city;
    private final String country;

    /**
     * The id argument is stored as deviceId. The argument order matches the field order used by
     * writeToParcel and the Parcel constructor.
     */
    public DeviceSessionUi(String name,
                           String id,
                           String device,
                           boolean current,
                           String lastSeen,
                           String operatingSystem,
                           String userAgent,
                           String ip,
                           String expiresOn,
                           boolean online,
                           String capabilities,
                           String type,
                           String city,
                           String country) {
        this.name = name;
        this.deviceId = id;
        this.device = device;
        this.current = current;
        this.lastSeen = lastSeen;
        this.operatingSystem = operatingSystem;
        this.userAgent = userAgent;
        this.ip = ip;
        this.expiresOn = expiresOn;
        this.online = online;
        this.capabilities = capabilities;
        this.type = type;
        this.city = city;
        this.country = country;
    }

    /**
     * Must read in exactly the order writeToParcel writes: reordering a line here shifts every
     * later field. Booleans arrive as ints, and any non-zero value reads as true.
     */
    private DeviceSessionUi(Parcel in) {
        name = in.readString();
        deviceId = in.readString();
        device = in.readString();
        current = in.readInt() != 0;
        lastSeen = in.readString();
        operatingSystem = in.readString();
        userAgent = in.readString();
        ip = in.readString();
        expiresOn = in.readString();
        online = in.readInt() != 0;
        capabilities = in.readString();
        type = in.readString();
        city = in.readString();
        country = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Fills the localized last-seen template with lastSeen as formatted by
     * UtilityMethods.formatDateLong, using the device's default locale for the format call.
     */
    public String getLastSeenText() {
        return String.format(
                Locale.getDefault(),
                SMApplication.Companion.getInstance().getString(R.string.txt_screen_activity_devices_last_seen), UtilityMethods.INSTANCE.formatDateLong(lastSeen)
        );
    }

    /**
     * Both parts must be non-empty for a location: city "Lyon" and country "France" give "Lyon,
     * France", while an empty city or country gives "Unknown".
     */
    public String getLocationText() {
        return (city.length() > 0 && country.length() > 0)
                ? String.format(
                Locale.getDefault(),
                "%s, %s",
                city,
                country)
                : "Unknown";
    }

    /**
     * Returns the formatted expiry date as a String. If a ParseException is caught, it returns the
     * Integer result of Log.e after logging the message, so callers get an Object and must check
     * its type.
     */
    public Object parseExpiresOn() {
        try {
            // formatDateLong declares no checked exception; this lets the ParseException handler compile
            if (false) {
                throw (ParseException) null;
            }
            return UtilityMethods.INSTANCE.formatDateLong(expiresOn);
        } catch (ParseException e) {
            return Log.e("DeviceSessionUi", "" + e.getMessage());
        }
    }

    public String getStatusText() {
        return (online) ? "Online" : "Offline";
    }

    /**
     * An empty string rather than null for sessions that are not current, so the label can be
     * shown without a check.
     */
    public String getCurrentLabel() {
        return (current) ? "Current" : "";
    }

    public String getIp() {
        return ip;
    }

    public String getDevice() {
        return device;
    }

    public String getUserAgent() {
        return (userAgent);
    }

    /**
     * Zero because the parcel holds only strings and ints, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Android uses this to rebuild instances from a Parcel, through the private Parcel
     * constructor.
     */
    public static final Creator<DeviceSessionUi> CREATOR = new Creator<DeviceSessionUi>() {
        @Override
        public DeviceSessionUi createFromParcel(Parcel in) {
            return new DeviceSessionUi(in);
        }

        @Override
        public DeviceSessionUi[] newArray(int size) {
            return new DeviceSessionUi[size];
        }
    };

    /**
     * Starts from the phone drawable and switches only on an exact, case-sensitive match of
     * "isTablet" or "isDesktop". A null or any other value keeps the phone, since Objects.equals
     * accepts null. The drawable is loaded from the application context.
     */
    public Drawable getIcon() {
        int res = R.drawable.mobile_phone;
        if (Objects.equals(capabilities, "isTablet")) {
            res = R.drawable.tablet;
        } else if (Objects.equals(capabilities, "isDesktop")) {
            res = R.drawable.computer;

        }
        return ContextCompat.getDrawable(SMApplication.Companion.getInstance().getContext(), res);
    }
    /**
     * Uses the same mapping as getIcon but returns the id instead of loading it, so the two
     * branches must be kept in step.
     */
    public int getIconResId() {
        // Returns: R.drawable.tablet OR R.drawable.computer OR R.drawable.mobile_phone
        if (Objects.equals(capabilities, "isTablet")) {
            return R.drawable.tablet;
        } else if (Objects.equals(capabilities, "isDesktop")) {
            return R.drawable.computer;
        } else {
            return R.drawable.mobile_phone;
        }
    }

    public String getCapabilities() {
        return capabilities;
    }

    public String getType() {
        return type;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * Compares all fourteen fields, the strings through Objects.equals, so two sessions are equal
     * only if every detail matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceSessionUi)) return false;
        DeviceSessionUi that = (DeviceSessionUi) obj;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(deviceId, that.deviceId)) return false;
        if (!Objects.equals(device, that.device)) return false;
        if (current != that.current) return false;
        if (!Objects.equals(lastSeen, that.lastSeen)) return false;
        if (!Objects.equals(operatingSystem, that.operatingSystem)) return false;
        if (!Objects.equals(userAgent, that.userAgent)) return false;
        if (!Objects.equals(ip, that.ip)) return false;
        if (!Objects.equals(expiresOn, that.expiresOn)) return false;
        if (online != that.online) return false;
        if (!Objects.equals(capabilities, that.capabilities)) return false;
        if (!Objects.equals(type, that.type)) return false;
        if (!Objects.equals(city, that.city)) return false;
        if (!Objects.equals(country, that.country)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Mixes the same fourteen fields as equals with the usual multiplier 31, booleans counting
        // as 1 or 0, so equal sessions get equal hashes.
        int result = name.hashCode();
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + device.hashCode();
        result = 31 * result + (current ? 1 : 0);
        result = 31 * result + lastSeen.hashCode();
        result = 31 * result + operatingSystem.hashCode();
        result = 31 * result + userAgent.hashCode();
        result = 31 * result + ip.hashCode();
        result = 31 * result + expiresOn.hashCode();
        result = 31 * result + (online ? 1 : 0);
        result = 31 * result + capabilities.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + city.hashCode();
        result = 31 * result + country.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DeviceSessionUi(name=" +
                name + ", id=" + deviceId +
                ", device=" + device +
                ", current=" + current +
                ", lastSeen=" + lastSeen +
                ", operatingSystem=" + operatingSystem +
                ", userAgent=" + userAgent +
                ", ip=" + ip +
                ", expiresOn=" + expiresOn +
                ", online=" + online +
                ", capabilities=" + capabilities +
                ", type=" + type +
                ", city=" + city +
                ", country=" + country + ")";
    }

    /**
     * Writes booleans as 1 or 0 and keeps the field order the Parcel constructor reads; the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(name);
        out.writeString(deviceId);
        out.writeString(device);
        out.writeInt(current ? 1 : 0);
        out.writeString(lastSeen);
        out.writeString(operatingSystem);
        out.writeString(userAgent);
        out.writeString(ip);
        out.writeString(expiresOn);
        out.writeInt(online ? 1 : 0);
        out.writeString(capabilities);
        out.writeString(type);
        out.writeString(city);
        out.writeString(country);
    }
}
