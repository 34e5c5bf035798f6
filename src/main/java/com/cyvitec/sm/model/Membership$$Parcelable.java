/*
 * Wraps a Membership so it can cross an Android Parcel, writing and reading its fields one by one
 * in a fixed sequence. The CREATOR and writeToParcel each start a fresh ParcelIdentityMap and hand
 * off to the static write and read. The nested Field serializer shares that same map. Each object
 * is sent with an integer id first: an object already seen in the pass is written as its id alone,
 * and reading a known id yields the instance built earlier. write and read must list the fields in
 * exactly the same order and encoding, because the parcel carries no field names.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.ParcelIdentityMap;
import runtime.ParcelLoopException;
import runtime.ParcelWrapper;

@SuppressWarnings({
        "unchecked",
})
public class Membership$$Parcelable
        implements Parcelable, ParcelWrapper<com.cyvitec.sm.model.Membership>
{

    // Android looks this field up to rebuild wrappers; createFromParcel reads one Membership graph
    // starting at the parcel's current position.
    public static final Parcelable.Creator<com.cyvitec.sm.model.Membership$$Parcelable> CREATOR = new Parcelable.Creator<com.cyvitec.sm.model.Membership$$Parcelable>() {

        @Override
        public com.cyvitec.sm.model.Membership$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map for each top-level read keeps ids from one parcel from being
            // matched against objects from another.
            return new com.cyvitec.sm.model.Membership$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public com.cyvitec.sm.model.Membership$$Parcelable[] newArray(int size) {
            return new com.cyvitec.sm.model.Membership$$Parcelable[size];
        }

    };


    private com.cyvitec.sm.model.Membership membership;

    public Membership$$Parcelable(com.cyvitec.sm.model.Membership membership) {
        this.membership = membership;
    }

    @Override
    public com.cyvitec.sm.model.Membership getParcel() {
        return membership;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write starts its own identity map, so ids begin fresh and line up with the fresh
        // map that createFromParcel uses on the reading side.
        write(membership, parcel, flags, new ParcelIdentityMap());
    }


    public static void write(com.cyvitec.sm.model.Membership instance, Parcel parcel, int flags, ParcelIdentityMap identityMap) {
        // A result other than -1 means this instance was already written in the current pass, so
        // only its id goes out and read returns the earlier object rather than a copy.
        int existingId = identityMap.getId(instance);
        if (existingId != -1) {
            parcel.writeInt(existingId);
        } else {
            // reserveId registers the instance before its fields are written, so a nested write
            // that reaches it again emits just the id.
            parcel.writeInt(identityMap.reserveId(instance));
            parcel.writeString(instance.endDate);
            parcel.writeInt(instance.intervalUnit);
            parcel.writeString(instance.endDateFormatted);
            parcel.writeString(instance.autoDescription);
            parcel.writeString(instance.description);
            // Collections go out as a length prefix followed by the elements. A length of -1 marks
            // null, so read can tell a null list from an empty one, which is written as 0.
            if (instance.nextPaymentDates == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(instance.nextPaymentDates.size());
                for (java.lang.String paymentDate : instance.nextPaymentDates) {
                    parcel.writeString(paymentDate);
                }
            }
            // Booleans travel as ints: false writes 0 and true writes 1.
            parcel.writeInt((instance.isActive == false) ? 0 : 1);
            parcel.writeString(instance.startAndEndDate);
            parcel.writeInt((instance.isRevoked == false) ? 0 : 1);
            parcel.writeInt((instance.isFree == false) ? 0 : 1);
            parcel.writeString(instance.remoteCancelUrl);
            parcel.writeString(instance.hashCode);
            parcel.writeString(instance.paymentModule);
            parcel.writeString(instance.cancelledDate);
            parcel.writeString(instance.normalAmountText);
            parcel.writeInt((instance.isCancelled == false) ? 0 : 1);
            parcel.writeInt((instance.isSuspended == false) ? 0 : 1);
            parcel.writeInt((instance.isRecurring == false) ? 0 : 1);
            parcel.writeInt((instance.canRemoteCancel == false) ? 0 : 1);
            parcel.writeInt((instance.allowUpgrades == false) ? 0 : 1);
            parcel.writeString(instance.startDateFormatted);
            parcel.writeString(instance.packageCode);
            parcel.writeString(instance.amountText);
            parcel.writeString(instance.remoteCancelInstructions);
            parcel.writeString(instance.subscriptionId);
            parcel.writeString(instance.alertText);
            if (instance.fields == null) {
                parcel.writeInt(-1);
            } else {
                // Each Field goes through Field$$Parcelable.write with the same flags and identity
                // map, so nested ids share this pass's numbering.
                parcel.writeInt(instance.fields.length);
                for (com.cyvitec.sm.model.Field field : instance.fields) {
                    com.cyvitec.sm.model.Field$$Parcelable.write(field, parcel, flags, identityMap);
                }
            }
            parcel.writeString(instance.startDate);
            parcel.writeString(instance.status);
            parcel.writeInt((instance.canCancel == false) ? 0 : 1);
        }
    }

    public static com.cyvitec.sm.model.Membership read(Parcel parcel, ParcelIdentityMap identityMap) {
        // The first int is always an object id, matching what write put first.
        int id = parcel.readInt();
        // A known id is a back-reference: isLoop picks the case that aborts with
        // ParcelLoopException; otherwise the object stored under that id is returned as is.
        if (identityMap.hasId(id)) {
            if (identityMap.isLoop(id))
                throw new ParcelLoopException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.cyvitec.sm.model.Membership) identityMap.getById(id);
        } else {
            // A new object gets the next id from the map and is stored under it before any field
            // is read, so nested reads that refer back to it can find it.
            int reservedId = identityMap.nextId();
            com.cyvitec.sm.model.Membership instance;
            // The no-argument constructor runs init, which fills fields and nextPaymentDates; the
            // reads below overwrite both.
            instance = new com.cyvitec.sm.model.Membership();
            identityMap.putById(reservedId, instance);
            instance.endDate = parcel.readString();
            instance.intervalUnit = parcel.readInt();
            instance.endDateFormatted = parcel.readString();
            instance.autoDescription = parcel.readString();
            instance.description = parcel.readString();
            // A negative count restores null and 0 gives an empty list; for example, a count of 2
            // reads exactly two strings in order.
            int datesSize = parcel.readInt();
            java.util.ArrayList<java.lang.String> paymentDates;
            if (datesSize < 0) {
                paymentDates = null;
            } else {
                paymentDates = new java.util.ArrayList<>(datesSize);
                for (int i = 0; i < datesSize; i++) {
                    java.lang.String paymentDate;
                    paymentDate = parcel.readString();
                    paymentDates.add(paymentDate);
                }
            }
            instance.nextPaymentDates = paymentDates;
            // Only 1 reads as true; any other int becomes false.
            instance.isActive = parcel.readInt() == 1 /* boolean */;
            instance.startAndEndDate = parcel.readString();
            instance.isRevoked = parcel.readInt() == 1 /* boolean */;
            instance.isFree = parcel.readInt() == 1 /* boolean */;
            instance.remoteCancelUrl = parcel.readString();
            instance.hashCode = parcel.readString();
            instance.paymentModule = parcel.readString();
            instance.cancelledDate = parcel.readString();
            instance.normalAmountText = parcel.readString();
            instance.isCancelled = parcel.readInt() == 1 /* boolean */;
            instance.isSuspended = parcel.readInt() == 1 /* boolean */;
            instance.isRecurring = parcel.readInt() == 1 /* boolean */;
            instance.canRemoteCancel = parcel.readInt() == 1 /* boolean */;
            instance.allowUpgrades = parcel.readInt() == 1 /* boolean */;
            instance.startDateFormatted = parcel.readString();
            instance.packageCode = parcel.readString();
            instance.amountText = parcel.readString();
            instance.remoteCancelInstructions = parcel.readString();
            instance.subscriptionId = parcel.readString();
            instance.alertText = parcel.readString();
            // Uses the same count rule as the dates: a count below zero gives a null array,
            // otherwise that many Field objects are read through the shared identity map.
            int fieldsSize = parcel.readInt();
            com.cyvitec.sm.model.Field[] fieldArray;
            if (fieldsSize < 0) {
                fieldArray = null;
            } else {
                fieldArray = new com.cyvitec.sm.model.Field[fieldsSize];
                for (int i = 0; i < fieldsSize; i++) {
                    fieldArray[i] = com.cyvitec.sm.model.Field$$Parcelable.read(parcel, identityMap);
                }
            }
            instance.fields = fieldArray;
            instance.startDate = parcel.readString();
            instance.status = parcel.readString();
            instance.canCancel = parcel.readInt() == 1 /* boolean */;
            // The finished instance is also stored under the id read from the parcel, so later
            // back-references to that id return it.
            identityMap.putById(id, instance);
            return instance;
        }
    }

}
