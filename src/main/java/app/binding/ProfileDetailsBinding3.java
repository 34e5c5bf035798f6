/*
 * Binds one device session onto a details layout and an included header binding. setItem stores
 * the DeviceSessionUi and sets bit 2, z() sets bit 4 for a full refresh and forwards to the
 * header, and changes reported by the header set bit 1. l() reads and clears the flags under the
 * lock, copies session fields into six labels only when bit 2 or 4 is set, and always ends by
 * passing headerPanel to n_2.n. x() counts the header's pending work as well as its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.DeviceSessionUi;

import app.binding.adapters.TextViewUtils;

public class ProfileDetailsBinding3 extends BaseProfileBinding {

    /**
     * Nineteen slots: slot 0 is the root, slot 7 holds the included devices_details_header_row
     * binding, and the id table below fills slots 8 to 18.
     */
    private static final androidx.databinding.n_2.i_2 includedLayouts = new androidx.databinding.n_2.i_2(19);
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a header change, bit 2 a new item and bit 4 a full refresh; every bit is set at
     * the start.
     */
    private long mDirtyFlags = ~0L;

    static {
        includedLayouts.a(0, new String[] { "devices_details_header_row" }, new int[] { 7 }, new int[] { R.layout.devices_details_header_row });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_sub_title, 8);
        sViewsWithIds.put(R.id.age_title, 9);
        sViewsWithIds.put(R.id.community_title, 10);
        sViewsWithIds.put(R.id.education_title, 11);
        sViewsWithIds.put(R.id.ethnicity_sub_title, 12);
        sViewsWithIds.put(R.id.gender_title, 13);
        sViewsWithIds.put(R.id.height_sub_title, 14);
        sViewsWithIds.put(R.id.job_title, 15);
        sViewsWithIds.put(R.id.occupation_sub_title, 16);
        sViewsWithIds.put(R.id.religion_sub_title, 17);
        sViewsWithIds.put(R.id.marital_status_sub_title, 18);
    }

    public ProfileDetailsBinding3(@NonNull e_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.n_2.C(bindingComponent, view, 19, includedLayouts, sViewsWithIds));
    }

    private boolean onHeaderChange(DevicesHeaderBinding devicesHeaderBinding, int fieldId) {
        // Only field id 0 from the header counts as a change; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean D(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChange((DevicesHeaderBinding) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean M(int variableId, Object obj) {
        boolean z = false;
        // Variable id 10 is the item; any other id is rejected with false.
        if (10 == variableId) {
            setItem((DeviceSessionUi) obj);
            z = true;
        }
        return z;
    }

    @Override
    public void setItem(DeviceSessionUi deviceSessionUi) {
        this.item = deviceSessionUi;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.H();
    }

    @Override
    protected void l() {
        long dirtyFlags;
        String operatingSystem;
        String userAgent;
        String locationText;
        String statusText;
        String ip;
        String expiresOn = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeviceSessionUi deviceSessionUi = this.item;
        // Rebind when the item changed or everything was invalidated
        boolean itemChanged = (dirtyFlags & 6) != 0;
        // Mask 6 covers bits 2 and 4, so a header-only change (flags 1) skips the labels, while
        // setItem (flags 2) or z() (flags 4) rebinds them. A dirty pass with a null session still
        // runs the setters below, clearing each label to null and giving the header a null item.
        if (!itemChanged || deviceSessionUi == null) {
            operatingSystem = null;
            userAgent = null;
            locationText = null;
            statusText = null;
            ip = null;
        } else {
            operatingSystem = deviceSessionUi.getOperatingSystem();
            userAgent = deviceSessionUi.getUserAgent();
            locationText = deviceSessionUi.getLocationText();
            Object expires = deviceSessionUi.parseExpiresOn();
            statusText = deviceSessionUi.getStatusText();
            ip = deviceSessionUi.getIp();
            // The expiry text is the toString of whatever parseExpiresOn returns, and stays null
            // when that is null.
            if (expires != null) {
                expiresOn = expires.toString();
            }
        }
        if (itemChanged) {
            TextViewUtils.setTextIfChanged(this.ageLabel, userAgent);
            TextViewUtils.setTextIfChanged(this.jobLabel, expiresOn);
            TextViewUtils.setTextIfChanged(this.religionLabel, ip);
            TextViewUtils.setTextIfChanged(this.educationLabel, locationText);
            TextViewUtils.setTextIfChanged(this.aboutLabel, operatingSystem);
            TextViewUtils.setTextIfChanged(this.statusLabel, statusText);
            this.headerPanel.setItem(deviceSessionUi);
        }
        // Runs on every pass, including header-only changes, because it sits outside the
        // itemChanged check.
        androidx.databinding.n_2.n(this.headerPanel);
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a clean parent with a dirty header
        // still reports true.
        if (headerPanel.x()) {
            return true;
        }
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        headerPanel.z();
        requestRebind();
    }

    private ProfileDetailsBinding3(e_2 bindingComponent, View view, Object[] objects) {
        // Each slot is cast to the type the superclass expects; slot 7 must be the header binding,
        // which setContainedBinding below registers.
        super(bindingComponent, view, 1, (View) objects[9], (View) objects[11], (View) objects[13], (View) objects[15], (View) objects[17], (TextView) objects[10], (TextView) objects[2], (TextView) objects[16], (TextView) objects[5], (TextView) objects[14], (TextView) objects[4], (TextView) objects[12], (TextView) objects[3], (TextView) objects[8], (TextView) objects[1], (TextView) objects[18], (TextView) objects[6], (DevicesHeaderBinding) objects[7]);
        ageLabel.setTag(null);
        jobLabel.setTag(null);
        religionLabel.setTag(null);
        educationLabel.setTag(null);
        aboutLabel.setTag(null);
        statusLabel.setTag(null);
        setContainedBinding(headerPanel);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        z();
    }
}
