/*
 * Moves a User between Parcels by writing its identity key and then each field in a fixed order.
 * Profile, each Field and Sections are handed to their own Parcelable helpers with the same
 * R8.a_2. read must take values in exactly the order write produced them, or every later field is
 * misread. When identityMap.c gives a key other than -1, only that key is written, and read
 * returns the stored instance for that key.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class User$$Parcelable implements Parcelable, R8.e_2 {
    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {

        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            return new User$$Parcelable(read(parcel, new R8.a_2()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }

    };
    private User user$$0;

    public User$$Parcelable(User user$$2) {
        user$$0 = user$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(user$$0, parcel, flags, new R8.a_2());
    }

    public static User read(Parcel parcel, R8.a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User) identityMap.b(identity);
        } else {
            int key = identityMap.g();
            User user$$1 = new User();
            // The new User is stored under the reserved key before any field is read, so the
            // nested helpers called below with the same identityMap run after the entry exists.
            identityMap.f(key, user$$1);
            user$$1.profileBackgroundImage = parcel.readString();
            user$$1.profile = Profile$$Parcelable.read(parcel, identityMap);
            user$$1.galleryRequestType = parcel.readString();
            user$$1.expiryInText = parcel.readString();
            user$$1.profileImage = parcel.readString();
            Field[] field = null;
            // A count of -1 means a null array; otherwise a count of, say, 3 reads three Field
            // records in sequence.
            int size = parcel.readInt();
            if (size >= 0) {
                field = new Field[size];
                for (int i = 0; i < size; ++i) {
                    field[i] = Field$$Parcelable.read(parcel, identityMap);
                }
            }
            user$$1.fields = field;
            user$$1.headline = parcel.readString();
            user$$1.sections = Sections$$Parcelable.read(parcel, identityMap);
            user$$1.username = parcel.readString();
            identityMap.f(identity, user$$1);
            return user$$1;
        }
    }

    public static void write(User user, Parcel parcel, int i, R8.a_2 identityMap) {
        int key = identityMap.c(user);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identityMap.e(user);
            parcel.writeInt(key);
            // The order here must mirror read: background image, profile, gallery request type,
            // expiry text, profile image, fields, headline, sections, username.
            parcel.writeString(user.profileBackgroundImage);
            Profile$$Parcelable.write(user.profile, parcel, i, identityMap);
            parcel.writeString(user.galleryRequestType);
            parcel.writeString(user.expiryInText);
            parcel.writeString(user.profileImage);
            // -1 marks a null array and keeps it distinct from an empty one, which writes 0.
            if (user.fields == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.fields.length);

                for (Field field : user.fields) {
                    Field$$Parcelable.write(field, parcel, i, identityMap);
                }
            }
            parcel.writeString(user.headline);
            Sections$$Parcelable.write(user.sections, parcel, i, identityMap);
            parcel.writeString(user.username);
        }
    }

    @Override
    public User getParcel() {
        return user$$0;
    }
}
