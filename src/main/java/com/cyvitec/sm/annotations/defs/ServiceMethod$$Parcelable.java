/*
 * Wraps a ServiceMethod so it can pass through an Android Parcel. Writing stores only one integer
 * key from a ParcelIdentityMap, and reading turns that key back into an instance, reusing one
 * already rebuilt under the same key. No field data moves because ServiceMethod declares only
 * static constants.
 */
package com.cyvitec.sm.annotations.defs;

import parceler.ParcelIdentityMap;
import parceler.ParcelWrapper;
import parceler.ParcelLoopException;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceMethod$$Parcelable
  implements Parcelable, ParcelWrapper
{
  public static final Parcelable.Creator<ServiceMethod$$Parcelable> CREATOR = new Parcelable.Creator()
  {
    @Override
    public ServiceMethod$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each top-level read starts a fresh identity map, so shared references are recognised only
      // within one parcel.
      return new ServiceMethod$$Parcelable(ServiceMethod$$Parcelable.read(parcel, new ParcelIdentityMap()));
    }
    
    @Override
    public ServiceMethod$$Parcelable[] newArray(int size)
    {
      return new ServiceMethod$$Parcelable[size];
    }
  };
  private ServiceMethod serviceMethod$$0;
  
  public ServiceMethod$$Parcelable(ServiceMethod serviceMethod)
  {
    this.serviceMethod$$0 = serviceMethod;
  }
  
  public static ServiceMethod read(Parcel parcel, ParcelIdentityMap identityMap)
  {
    int i = parcel.readInt();
    // A known key means this object was already read from this parcel; a reserved slot means it is
    // still being built, which signals a reference cycle.
    if (identityMap.containsKey(i))
    {
      if (identityMap.isReserved(i)) {
        throw new ParcelLoopException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ServiceMethod)identityMap.get(i);
    }
    int j = identityMap.reserve();
    ServiceMethod serviceMethod = new ServiceMethod();
    identityMap.put(j, serviceMethod);
    identityMap.put(i, serviceMethod);
    return serviceMethod;
  }
  
  public static void write(ServiceMethod serviceMethod, Parcel parcel, int flags, ParcelIdentityMap identityMap)
  {
    // getKey gives -1 for an unmapped object; put then assigns the key that is written instead.
    int i = identityMap.getKey(serviceMethod);
    if (i != -1) {
      parcel.writeInt(i);
    } else {
      parcel.writeInt(identityMap.put(serviceMethod));
    }
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public ServiceMethod getParcel()
  {
    return this.serviceMethod$$0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.serviceMethod$$0, parcel, flags, new ParcelIdentityMap());
  }
}
