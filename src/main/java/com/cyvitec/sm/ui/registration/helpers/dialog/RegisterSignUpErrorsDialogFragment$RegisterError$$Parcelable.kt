/*
 * Wraps a RegisterSignUpErrorsDialogFragment.RegisterError so it can be passed as a Parcelable,
 * using the Parceler identity scheme. writeToParcel hands the wrapped value to write, which writes
 * an integer id followed by the title and detail strings. CREATOR.createFromParcel reads them back
 * through read and wraps the result. Both paths share an IdentityCollection that maps ids to
 * instances, so a value seen twice is stored once and later read as a back-reference.
 */
package com.cyvitec.sm.ui.registration.helpers.dialog

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable for Register errors.
 */
class `RegisterSignUpErrorsDialogFragment$RegisterError$$Parcelable`(private val registerError: RegisterSignUpErrorsDialogFragment.RegisterError) : Parcelable, ParcelWrapper<RegisterSignUpErrorsDialogFragment.RegisterError> {

    companion object CREATOR : Parcelable.Creator<`RegisterSignUpErrorsDialogFragment$RegisterError$$Parcelable`> {

        override fun createFromParcel(parcel: Parcel): `RegisterSignUpErrorsDialogFragment$RegisterError$$Parcelable` {
            return `RegisterSignUpErrorsDialogFragment$RegisterError$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`RegisterSignUpErrorsDialogFragment$RegisterError$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads either a back-reference or a full record. A known id returns the cached instance,
         * but a known id that is still only reserved means the instance is being built, so reading
         * stops with an exception. For a new id, a slot is reserved first, then both strings are
         * read in the order write wrote them. The instance is stored under the reserved token and
         * under the id.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): RegisterSignUpErrorsDialogFragment.RegisterError {
            val id = parcel.readInt()
            val existing = identityMap.containsKey(id)
            if (existing) {
                val reserved = identityMap.isReserved(id)
                if (reserved) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as RegisterSignUpErrorsDialogFragment.RegisterError
            }
            val visitationToken = identityMap.reserve()
            val title = parcel.readString()!!
            val detail = parcel.readString()!!
            val v = RegisterSignUpErrorsDialogFragment.RegisterError(title, detail)
            identityMap.put(visitationToken, v)
            identityMap.put(id, v)
            return v
        }

        /**
         * getKey returning -1 means the value is not yet in the map. In that case put assigns an
         * id, which is written before the two strings. A value already in the map is written as
         * its id alone, which read then resolves from its own map.
         */
        @JvmStatic
        fun write(v: RegisterSignUpErrorsDialogFragment.RegisterError, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(v)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identityMap.put(v))
            parcel.writeString(v.title)
            parcel.writeString(v.detail)
        }
    }

    /**
     * Returns Register Error
     */
    override fun getParcel(): RegisterSignUpErrorsDialogFragment.RegisterError {
        return registerError
    }

    /**
     * Serialize this instance into the given [parcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each call starts a fresh IdentityCollection, so a single write from here always takes
        // the full-record branch.
        write(registerError, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }
}
