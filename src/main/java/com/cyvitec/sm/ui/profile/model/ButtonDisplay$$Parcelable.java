/*
 * Wraps a ButtonDisplay so it can travel through an Android Parcel, writing its fields one after
 * another and reading them back in exactly the same order. An IdentityCollection tracks instances:
 * the first time one is seen its id and fields are written, and a repeat writes only the id.
 * Reading rebuilds the object through the no-arg constructor and direct field access. Any change
 * to the field order in write must be mirrored in read, or the values land in the wrong fields.
 */
package com.cyvitec.sm.ui.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ButtonDisplay$$Parcelable
    implements Parcelable, ParcelWrapper<com.cyvitec.sm.ui.profile.model.ButtonDisplay>
{

  private ButtonDisplay buttonDisplay;

  public ButtonDisplay$$Parcelable(ButtonDisplay buttonDisplay$$2) {
    this.buttonDisplay = buttonDisplay$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    IdentityCollection _parcelContext = new IdentityCollection();
    write(this.buttonDisplay, parcel, flags, _parcelContext);
  }

  public static void write(com.cyvitec.sm.ui.profile.model.ButtonDisplay buttonDisplay$$2, android.os.Parcel parcel, int flags, IdentityCollection _parcelContext) {
    // getKey returns -1 for an instance not yet written in this parcel context.
    int _id = _parcelContext.getKey(buttonDisplay$$2);
    if (_id != -1) {
      // An instance already written is encoded by its id alone, and read returns the cached object
      // for it.
      parcel.writeInt(_id);
    } else {
      _id = _parcelContext.put(buttonDisplay$$2);
      parcel.writeInt(_id);
      // Booleans are stored as ints, 1 for true and 0 for false.
      parcel.writeInt(((buttonDisplay$$2.isMessageButtonEnabled)? 1 : 0));
      parcel.writeInt(buttonDisplay$$2.blockedButtonColour);
      parcel.writeInt(buttonDisplay$$2.likeButtonColour);
      parcel.writeInt(buttonDisplay$$2.messageButtonColour);
      parcel.writeString(buttonDisplay$$2.contactDisabledMessage);
      parcel.writeInt(buttonDisplay$$2.contactButtonColour);
      parcel.writeInt(buttonDisplay$$2.reportButtonColour);
      parcel.writeString(buttonDisplay$$2.blockDisabledMessage);
      parcel.writeInt(((buttonDisplay$$2.isLikeButtonEnabled)? 1 : 0));
      parcel.writeString(buttonDisplay$$2.messageDisabledMessage);
      parcel.writeString(buttonDisplay$$2.likeDisabledMessage);
      parcel.writeString(buttonDisplay$$2.reportDisabledMessage);
      parcel.writeInt(((buttonDisplay$$2.isReportButtonEnabled)? 1 : 0));
      parcel.writeInt(((buttonDisplay$$2.isContactButtonEnabled)? 1 : 0));
      parcel.writeInt(((buttonDisplay$$2.isBlockButtonEnabled)? 1 : 0));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ButtonDisplay getParcel() {
    return buttonDisplay;
  }

  public static final Creator<ButtonDisplay$$Parcelable> CREATOR = new Creator<ButtonDisplay$$Parcelable>() {
    @Override
    public ButtonDisplay$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh identity context, matching the fresh one writeToParcel
      // creates.
      return new ButtonDisplay$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ButtonDisplay$$Parcelable[] newArray(int size) {
      return new ButtonDisplay$$Parcelable[size];
    }
  };

  public static ButtonDisplay read(android.os.Parcel parcel, IdentityCollection _parcelContext) {
    ButtonDisplay buttonDisplay$$1;
    int _id = parcel.readInt();
    // An id already in the context is either finished, and is returned as the same instance, or
    // only reserved, meaning it is still being built, which is reported as a loop.
    if (_parcelContext.containsKey(_id)) {
      if (_parcelContext.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ButtonDisplay) _parcelContext.get(_id);
    }
    // The slot is reserved before the fields are read, so a nested read that meets the same id
    // while this object is unfinished is detected as a loop.
    int reservation = _parcelContext.reserve();
    buttonDisplay$$1 = new ButtonDisplay();
    _parcelContext.put(reservation, buttonDisplay$$1);
    // Any stored int other than 1 reads back as false.
    buttonDisplay$$1.isMessageButtonEnabled = parcel.readInt()==1;
    buttonDisplay$$1.blockedButtonColour = parcel.readInt();
    buttonDisplay$$1.likeButtonColour = parcel.readInt();
    buttonDisplay$$1.messageButtonColour = parcel.readInt();
    // Read order must match write exactly: the flag, the blocked, like and message colours, then
    // the contact message, in the same interleaving as write.
    buttonDisplay$$1.contactDisabledMessage = parcel.readString();
    buttonDisplay$$1.contactButtonColour = parcel.readInt();
    buttonDisplay$$1.reportButtonColour = parcel.readInt();
    buttonDisplay$$1.blockDisabledMessage = parcel.readString();
    buttonDisplay$$1.isLikeButtonEnabled = parcel.readInt()==1;
    buttonDisplay$$1.messageDisabledMessage = parcel.readString();
    buttonDisplay$$1.likeDisabledMessage = parcel.readString();
    buttonDisplay$$1.reportDisabledMessage = parcel.readString();
    buttonDisplay$$1.isReportButtonEnabled = parcel.readInt()==1;
    buttonDisplay$$1.isContactButtonEnabled = parcel.readInt()==1;
    buttonDisplay$$1.isBlockButtonEnabled = parcel.readInt()==1;
    // Replaces the reservation with the finished instance under the id that was written, so later
    // references to that id resolve to it.
    _parcelContext.put(_id, buttonDisplay$$1);
    return buttonDisplay$$1;
  }

}
