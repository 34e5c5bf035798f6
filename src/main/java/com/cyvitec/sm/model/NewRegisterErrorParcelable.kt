/*
 * Moves a NewRegisterError through an Android Parcel by wrapping it and writing or reading its
 * three strings in key, title, detail order. writeToParcel passes the wrapped value to write with
 * a fresh IdentityCollection, and CREATOR builds a new wrapper from what read returns. Both sides
 * first exchange an integer identity, so an instance already seen in the same pass is written as
 * that integer alone and read back as the same object. read and write must keep the same field
 * order, because the parcel carries no field names.
 */
package com.cyvitec.sm.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `NewRegisterError$$Parcelable` : Parcelable, ParcelWrapper<NewRegisterError> {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(newRegisterError, parcel, i, IdentityCollection())
    }

    /**
     * The wrapped value, set only by the constructor and handed back by getParcel.
     */
    private var newRegisterError: NewRegisterError? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): NewRegisterError? {
        return newRegisterError
    }

    constructor(`in`: NewRegisterError?) {
        newRegisterError = `in`
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`NewRegisterError$$Parcelable`> = object :
            Parcelable.Creator<`NewRegisterError$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `NewRegisterError$$Parcelable` {
                return `NewRegisterError$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`NewRegisterError$$Parcelable`?> {
                return arrayOfNulls(i)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): NewRegisterError? {
            // This integer matches the one write puts before the fields, either a fresh identity
            // or a back-reference to an instance already read.
            val identity = parcel.readInt()
            // A known identity whose slot is still reserved means that instance is still being
            // built, so reading it again would loop and an exception is thrown instead.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identityMap.get(identity) as NewRegisterError?
            }
            // The slot is reserved before the fields are read, so a nested read that reaches the
            // same identity hits the loop check above.
            val reservation = identityMap.reserve()
            val key = parcel.readString()!!
            val title = parcel.readString()!!
            val detail = parcel.readString()!!
            val instance = NewRegisterError(
                key,
                title,
                detail
            )
            // Storing under both the reservation and the identity lets later back-references in
            // the same parcel resolve to this one instance.
            identityMap.put(reservation, instance)
            identityMap.put(identity, instance)
            return instance
        }

        @JvmStatic
        fun write(newRegisterError: NewRegisterError?, parcel: Parcel, flags: Int, seen: IdentityCollection) {
            // A key other than -1 means the instance is already in this pass, so only its identity
            // is written and read will return the stored object.
            var target = seen.getKey(newRegisterError)
            if (target != -1) {
                parcel.writeInt(target)
                return
            }
            // The key returned by put is written before the fields and is what read later uses to
            // register the instance.
            val hashCode = seen.put(newRegisterError)
            parcel.writeInt(hashCode)
            // Each field is fetched by name through InjectionUtil and written in the same order
            // read expects.
            parcel.writeString(InjectionUtil.getField(String::class.java, NewRegisterError::class.java, newRegisterError, "key") as String?)
            parcel.writeString(InjectionUtil.getField(String::class.java, NewRegisterError::class.java, newRegisterError, "title") as String?)
            parcel.writeString(InjectionUtil.getField(String::class.java, NewRegisterError::class.java, newRegisterError, "detail") as String?)
        }
    }
}
