/*
 * Flattens a Gallery into an Android Parcel and rebuilds it, through the CREATOR and writeToParcel
 * plus the static read and write pair. Both directions begin with an int id handled against an
 * R8.a_2 map. That same map is passed on to the nested GalleryPicture$$Parcelable and
 * Field$$Parcelable calls. After the id, the Gallery fields move in one fixed order, so read and
 * write must always be changed together. Lists, maps and the Field array are prefixed by their
 * size, with -1 standing for null, and booleans travel as the ints 1 and 0.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Gallery$$Parcelable
    implements Parcelable, R8.e_2
{

    private Gallery gallery;
    /**
     * Each top-level unparcel starts from a fresh R8.a_2 map, so ids from one parcel are never
     * resolved against another.
     */
    public static final android.os.Parcelable.Creator<Gallery$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {

        public Gallery$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Gallery$$Parcelable(read(parcel, new R8.a_2()));
        }

        public Gallery$$Parcelable[] newArray(int i)
        {
            return new Gallery$$Parcelable[i];
        }

    };

    public Gallery$$Parcelable(Gallery gallery1)
    {
        gallery = gallery1;
    }

    /**
     * Returns 0 because the written data carries no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Gives the wrapped Gallery, either the one passed in or the one rebuilt by createFromParcel.
     */
    public Gallery getParcel()
    {
        return gallery;
    }

    /**
     * Uses a fresh map for each top-level write. Nested objects are written into the same parcel
     * stream with the flags i passed through unchanged.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        write(gallery, parcel, i, new R8.a_2());
    }

    /**
     * Reads the fields in exactly the order write emits them: id, mPrimary, canRequest,
     * allowedRequestTypes, mAll, confirmRequestText, currentAuth, message, mPrivate,
     * mSecondPicture, mGallerySize, mCanView, fields, currentRequest, mPublic.
     */
    public static Gallery read(Parcel parcel, R8.a_2 parcelidentitymap)
    {
        int id = parcel.readInt();
        // If the map reports the id through a, no fields follow in the parcel. The call throws
        // when d also holds; otherwise it returns the object kept under that id.
        if (parcelidentitymap.a(id))
        {
            if (parcelidentitymap.d(id))
            {
                throw new R8.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Gallery)parcelidentitymap.b(id);
            }
        }
        // The new Gallery is handed to the map under a freshly assigned id before any nested read,
        // then again under the parcel's id at the end.
        int assignedId = parcelidentitymap.g();
        // The no-argument constructor runs init(), which needs the application context; the Field
        // array it builds is replaced further down by the parcelled one.
        Gallery gallery = new Gallery();
        parcelidentitymap.f(assignedId, gallery);
        ArrayList insance = null;
        ArrayList list = null;
        ArrayList list1 = null;
        ArrayList list2 = null;
        Field afield[] = null;
        ArrayList obj = null;
        // Any negative size yields null, matching the -1 that write sends for a null list. A size
        // of 0 gives an empty list.
        int i = parcel.readInt();
        if (i < 0)
        {
            insance = null;
        } else
        {
            ArrayList arraylist = new ArrayList(i);
            for(int l = 0; l < i; l++)
                arraylist.add(GalleryPicture$$Parcelable.read(parcel, parcelidentitymap));

            insance = arraylist;
        }
        gallery.mPrimary = insance;
        boolean flag;
        // Only 1 reads as true. Write emits just 1 or 0.
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        gallery.canRequest = flag;
        int j = parcel.readInt();
        ArrayList arraylist1;
        if (j < 0)
        {
            arraylist1 = list;
        } else
        {
            arraylist1 = new ArrayList(j);
            for(int i1 = 0; i1 < j; i1++)
                arraylist1.add(parcel.readString());

        }
        gallery.allowedRequestTypes = arraylist1;
        int k = parcel.readInt();
        ArrayList arraylist2;
        if (k < 0)
        {
            arraylist2 = list1;
        } else
        {
            arraylist2 = new ArrayList(k);
            for(int k1 = 0; k1 < k; k1++)
                arraylist2.add(GalleryPicture$$Parcelable.read(parcel, parcelidentitymap));

        }
        gallery.mAll = arraylist2;
        int l1 = parcel.readInt();
        HashMap<String, String> hashmap;
        if (l1 < 0)
        {
            hashmap = null;
        } else
        {
            // l1 key/value pairs follow, each as a key string then a value string. The initial
            // capacity comes from R8.b_2.a.
            hashmap = new HashMap<String, String>(R8.b_2.a(l1));
            for(int i2 = 0; i2 < l1; i2++)
                hashmap.put(parcel.readString(), parcel.readString());

        }
        gallery.confirmRequestText = hashmap;
        int j2 = parcel.readInt();
        HashMap<String, String> hashmap1;
        if (j2 < 0)
        {
            hashmap1 = null;
        } else
        {
            hashmap1 = new HashMap<String, String>(R8.b_2.a(j2));
            for(int k2 = 0; k2 < j2; k2++)
                hashmap1.put(parcel.readString(), parcel.readString());

        }
        gallery.currentAuth = hashmap1;
        // Parcel strings may be null, so a null message survives the round trip.
        gallery.message = parcel.readString();
        int l2 = parcel.readInt();
        ArrayList arraylist3;
        if (l2 < 0)
        {
            arraylist3 = list2;
        } else
        {
            arraylist3 = new ArrayList(l2);
            for(int i3 = 0; i3 < l2; i3++)
                arraylist3.add(GalleryPicture$$Parcelable.read(parcel, parcelidentitymap));

        }
        gallery.mPrivate = arraylist3;
        gallery.mSecondPicture = parcel.readString();
        gallery.mGallerySize = parcel.readInt();
        boolean flag1;
        if (parcel.readInt() == 1)
            flag1 = true;
        else
            flag1 = false;
        gallery.mCanView = flag1;
        // Fills a Field array of j3 slots, with each element rebuilt by Field$$Parcelable.read
        // using the shared map.
        int j3 = parcel.readInt();
        Field afield1[];
        if (j3 < 0)
        {
            afield1 = afield;
        } else
        {
            afield1 = new Field[j3];
            for(int k3 = 0; k3 < j3; k3++)
                afield1[k3] = Field$$Parcelable.read(parcel, parcelidentitymap);

        }
        gallery.fields = afield1;
        boolean flag2;
        if (parcel.readInt() == 1)
            flag2 = true;
        else
            flag2 = false;
        gallery.currentRequest = flag2;
        int l3 = parcel.readInt();
        ArrayList arraylist4;
        if (l3 < 0)
        {
            arraylist4 = obj;
        } else
        {
            arraylist4 = new ArrayList(l3);
            for(int i4 = 0; i4 < l3; i4++)
                arraylist4.add(GalleryPicture$$Parcelable.read(parcel, parcelidentitymap));

        }
        gallery.mPublic = arraylist4;
        parcelidentitymap.f(id, gallery);
        return gallery;
    }

    /**
     * Must stay in step with read. Inserting, removing or reordering a field here shifts every
     * later value on the reading side.
     */
    public static void write(Gallery gallery1, Parcel parcel, int i, R8.a_2 parcelidentitymap)
    {
        int id = parcelidentitymap.c(gallery1);
        // When c yields an id other than -1, only that int is written and all fields are skipped;
        // read takes the matching short path.
        if (id != -1)
        {
            parcel.writeInt(id);
        } else
        {
            // The int written here is the one read compares against the map and later passes to f
            // when registering.
            parcel.writeInt(parcelidentitymap.e(gallery1));
            if (gallery1.mPrimary == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(gallery1.mPrimary.size());
                GalleryPicture galleryPicture;
                // The for-update clause writes each picture after the body fetches it, so pictures
                // go out in list order.
                for(Iterator iterator = gallery1.mPrimary.iterator(); iterator.hasNext(); GalleryPicture$$Parcelable.write(galleryPicture, parcel, i, parcelidentitymap))
                    galleryPicture = (GalleryPicture)iterator.next();

            }
            int j;
            if (gallery1.canRequest)
                j = 1;
            else
                j = 0;
            parcel.writeInt(j);
            if (gallery1.allowedRequestTypes == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(gallery1.allowedRequestTypes.size());
                String s1;
                for(Iterator iterator1 = gallery1.allowedRequestTypes.iterator(); iterator1.hasNext(); parcel.writeString(s1))
                    s1 = (String)iterator1.next();

            }
            if (gallery1.mAll == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(gallery1.mAll.size());
                GalleryPicture galleryPicture1;
                for(Iterator iterator2 = gallery1.mAll.iterator(); iterator2.hasNext(); GalleryPicture$$Parcelable.write(galleryPicture1, parcel, i, parcelidentitymap))
                    galleryPicture1 = (GalleryPicture)iterator2.next();

            }
            if (gallery1.confirmRequestText == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(gallery1.confirmRequestText.size());
                String s3;
                String s4;
                // For each entry, the body writes the key and the loop update writes the value.
                // For example, a two-entry map becomes 2, k1, v1, k2, v2.
                for(Iterator iterator3 = gallery1.confirmRequestText.entrySet().iterator(); iterator3.hasNext(); parcel.writeString(s4))
                {
                    java.util.Map.Entry entry1 = (java.util.Map.Entry)iterator3.next();
                    s3 = (String)entry1.getKey();
                    parcel.writeString(s3);
                    s4 = (String)entry1.getValue();
                }

            }
            if (gallery1.currentAuth == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(gallery1.currentAuth.size());
                String s7;
                String s8;
                for(Iterator iterator4 = gallery1.currentAuth.entrySet().iterator(); iterator4.hasNext(); parcel.writeString(s8))
                {
                    java.util.Map.Entry entry2 = (java.util.Map.Entry)iterator4.next();
                    s7 = (String)entry2.getKey();
                    parcel.writeString(s7);
                    s8 = (String)entry2.getValue();
                }

            }
            parcel.writeString(gallery1.message);
            if (gallery1.mPrivate == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(gallery1.mPrivate.size());
                GalleryPicture galleryPicture2;
                for(Iterator iterator5 = gallery1.mPrivate.iterator(); iterator5.hasNext(); GalleryPicture$$Parcelable.write(galleryPicture2, parcel, i, parcelidentitymap))
                    galleryPicture2 = (GalleryPicture)iterator5.next();

            }
            parcel.writeString(gallery1.mSecondPicture);
            parcel.writeInt(gallery1.mGallerySize);
            int k;
            if (gallery1.mCanView)
                k = 1;
            else
                k = 0;
            parcel.writeInt(k);
            if (gallery1.fields == null)
            {
                parcel.writeInt(-1);
            } else
            {
                // Elements go out by index through Field$$Parcelable.write, so read refills the
                // array in the same positions.
                parcel.writeInt(gallery1.fields.length);
                Field afield[] = gallery1.fields;
                int j2 = afield.length;
                for(int k2 = 0; k2 < j2; k2++)
                {
                    Field field = afield[k2];
                    Field$$Parcelable.write(field, parcel, i, parcelidentitymap);
                }

            }
            int l;
            if (gallery1.currentRequest)
                l = 1;
            else
                l = 0;
            parcel.writeInt(l);
            if (gallery1.mPublic == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(gallery1.mPublic.size());
                GalleryPicture galleryPicture3;
                for(Iterator iterator6 = gallery1.mPublic.iterator(); iterator6.hasNext(); GalleryPicture$$Parcelable.write(galleryPicture3, parcel, i, parcelidentitymap))
                    galleryPicture3 = (GalleryPicture)iterator6.next();

            }
        }
    }
}
