/*
 * Holds one message thread as a value: permission flags, a communication preference, date and
 * last-message texts, the other member's profile, a thread key and two counts, plus a mutable
 * selected flag kept outside value identity. The default-mask constructor and copyDefault fill
 * omitted arguments with fixed defaults or with an existing instance's values, then go through the
 * main constructor or copy. equals, hashCode and toString cover the sixteen constructor fields.
 * writeToParcel and MessageThreadCreator must walk those fields in the same order, with the nested
 * types writing and reading themselves inline.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import g8.DefaultConstructorMarker;
import g8.Intrinsics;

public final class MessageThread implements Parcelable {
   /**
    * The platform uses this to rebuild instances from a Parcel; the read order lives in
    * MessageThreadCreator.
    */
   public static final Parcelable.Creator<MessageThread> CREATOR = new MessageThreadCreator();
   /**
    * This is the only mutable field. It is left out of equals, hashCode, toString, copy and the
    * parcel, so copies and unparcelled instances start unselected.
    */
   private boolean selected;
   private final boolean canDelete;
   private final boolean canMarkAsRead;
   private final boolean canMarkAsUnread;
   private final boolean canReply;
   private final boolean canViewUser;
   private final CommunicationPreference communicationPreference;
   private final String date;
   private final boolean isRestricted;
   private final boolean isUnread;
   private final String lastMessageDatetimeText;
   private final String lastMessageType;
   private final UserProfileMessagingUi them;
   private final String threadKey;
   private final int total;
   private final String unableToReplyMessage;
   private final int unread;

   public MessageThread(
      boolean canDelete,
      boolean canMarkAsRead,
      boolean canMarkAsUnread,
      boolean canReply,
      boolean canViewUser,
      CommunicationPreference communicationPreference,
      String date,
      boolean isRestricted,
      boolean isUnread,
      String lastMessageDatetimeText,
      String lastMessageType,
      UserProfileMessagingUi them,
      String threadKey,
      int total,
      String unableToReplyMessage,
      int unread
   ) {
      Intrinsics.h(communicationPreference, "communicationPreference");
      Intrinsics.h(date, "date");
      Intrinsics.h(lastMessageDatetimeText, "lastMessageDatetimeText");
      Intrinsics.h(lastMessageType, "lastMessageType");
      Intrinsics.h(them, "them");
      Intrinsics.h(threadKey, "threadKey");
      Intrinsics.h(unableToReplyMessage, "unableToReplyMessage");
      this.canDelete = canDelete;
      this.canMarkAsRead = canMarkAsRead;
      this.canMarkAsUnread = canMarkAsUnread;
      this.canReply = canReply;
      this.canViewUser = canViewUser;
      this.communicationPreference = communicationPreference;
      this.date = date;
      this.isRestricted = isRestricted;
      this.isUnread = isUnread;
      this.lastMessageDatetimeText = lastMessageDatetimeText;
      this.lastMessageType = lastMessageType;
      this.them = them;
      this.threadKey = threadKey;
      this.total = total;
      this.unableToReplyMessage = unableToReplyMessage;
      this.unread = unread;
   }

   // Every field at its default.
   public MessageThread() {
      // Mask 0xFFFF sets bits 0 through 15, one per field, so every null or false passed here is
      // replaced by that field's default in the mask constructor; the marker argument is null and
      // never read.
      this(false, false, false, false, false, null, null, false, false, null, null, null, null, 0, null, 0, 0xFFFF, null);
   }

   // Each bit of mask selects the default value for the matching argument.
   public MessageThread(
      boolean canDelete,
      boolean canMarkAsRead,
      boolean canMarkAsUnread,
      boolean canReply,
      boolean canViewUser,
      CommunicationPreference communicationPreference,
      String date,
      boolean isRestricted,
      boolean isUnread,
      String lastMessageDatetimeText,
      String lastMessageType,
      UserProfileMessagingUi them,
      String threadKey,
      int total,
      String unableToReplyMessage,
      int unread,
      int mask,
      DefaultConstructorMarker marker
   ) {
      // Bit positions 0 to 15 follow the parameter order, so 0x1 is canDelete and 0x8000 is
      // unread. Booleans default to false, ints to 0 and strings to empty, and the two nested
      // objects are built through their own default-mask constructors. Example: mask 0x1040 sets
      // bits 0x40 and 0x1000, so date and threadKey become empty while every other argument passes
      // through. The marker is never read.
      this(
         (mask & 1) != 0 ? false : canDelete,
         (mask & 2) != 0 ? false : canMarkAsRead,
         (mask & 4) != 0 ? false : canMarkAsUnread,
         (mask & 8) != 0 ? false : canReply,
         (mask & 0x10) != 0 ? false : canViewUser,
         (mask & 0x20) != 0 ? new CommunicationPreference(false, null, 3, null) : communicationPreference,
         (mask & 0x40) != 0 ? "" : date,
         (mask & 0x80) != 0 ? false : isRestricted,
         (mask & 0x100) != 0 ? false : isUnread,
         (mask & 0x200) != 0 ? "" : lastMessageDatetimeText,
         (mask & 0x400) != 0 ? "" : lastMessageType,
         (mask & 0x800) != 0
            ? new UserProfileMessagingUi(0, null, null, null, null, null, null, null, null, false, false, false, false,
               false, false, false, null, 131071, null)
            : them,
         (mask & 0x1000) != 0 ? "" : threadKey,
         (mask & 0x2000) != 0 ? 0 : total,
         (mask & 0x4000) != 0 ? "" : unableToReplyMessage,
         (mask & 0x8000) != 0 ? 0 : unread
      );
   }

   public final boolean getSelected() {
      return this.selected;
   }

   /**
    * Changing this leaves equals and hashCode untouched, so an instance can be toggled while it
    * sits in a hash-based collection.
    */
   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   public final boolean getCanDelete() {
      return this.canDelete;
   }

   public final boolean getCanMarkAsRead() {
      return this.canMarkAsRead;
   }

   public final boolean getCanMarkAsUnread() {
      return this.canMarkAsUnread;
   }

   public final boolean getCanReply() {
      return this.canReply;
   }

   public final boolean getCanViewUser() {
      return this.canViewUser;
   }

   public final CommunicationPreference getCommunicationPreference() {
      return this.communicationPreference;
   }

   public final String getDate() {
      return this.date;
   }

   public final boolean isRestricted() {
      return this.isRestricted;
   }

   /**
    * isUnread is stored on its own and is not derived from the unread count.
    */
   public final boolean isUnread() {
      return this.isUnread;
   }

   public final String getLastMessageDatetimeText() {
      return this.lastMessageDatetimeText;
   }

   public final String getLastMessageType() {
      return this.lastMessageType;
   }

   public final UserProfileMessagingUi getThem() {
      return this.them;
   }

   public final String getThreadKey() {
      return this.threadKey;
   }

   public final int getTotal() {
      return this.total;
   }

   public final String getUnableToReplyMessage() {
      return this.unableToReplyMessage;
   }

   public final int getUnread() {
      return this.unread;
   }

   /**
    * Here a set mask bit keeps the original's value, the opposite of the mask constructor, where a
    * set bit picks a fixed default; bit positions follow the same field order. Example: mask
    * 0x7FFF keeps the first fifteen fields from original and takes only unread from the arguments.
    * The trailing Object is never read, and selected is not carried over because copy builds a
    * fresh instance.
    */
   public static MessageThread copyDefault(
      MessageThread original,
      boolean canDelete,
      boolean canMarkAsRead,
      boolean canMarkAsUnread,
      boolean canReply,
      boolean canViewUser,
      CommunicationPreference communicationPreference,
      String date,
      boolean isRestricted,
      boolean isUnread,
      String lastMessageDatetimeText,
      String lastMessageType,
      UserProfileMessagingUi them,
      String threadKey,
      int total,
      String unableToReplyMessage,
      int unread,
      int mask,
      Object unused
   ) {
      return original.copy(
         (mask & 1) != 0 ? original.canDelete : canDelete,
         (mask & 2) != 0 ? original.canMarkAsRead : canMarkAsRead,
         (mask & 4) != 0 ? original.canMarkAsUnread : canMarkAsUnread,
         (mask & 8) != 0 ? original.canReply : canReply,
         (mask & 0x10) != 0 ? original.canViewUser : canViewUser,
         (mask & 0x20) != 0 ? original.communicationPreference : communicationPreference,
         (mask & 0x40) != 0 ? original.date : date,
         (mask & 0x80) != 0 ? original.isRestricted : isRestricted,
         (mask & 0x100) != 0 ? original.isUnread : isUnread,
         (mask & 0x200) != 0 ? original.lastMessageDatetimeText : lastMessageDatetimeText,
         (mask & 0x400) != 0 ? original.lastMessageType : lastMessageType,
         (mask & 0x800) != 0 ? original.them : them,
         (mask & 0x1000) != 0 ? original.threadKey : threadKey,
         (mask & 0x2000) != 0 ? original.total : total,
         (mask & 0x4000) != 0 ? original.unableToReplyMessage : unableToReplyMessage,
         (mask & 0x8000) != 0 ? original.unread : unread
      );
   }

   /**
    * No field of this instance is read; every value comes from the arguments, and the result's
    * selected flag starts false.
    */
   public final MessageThread copy(
      boolean canDelete,
      boolean canMarkAsRead,
      boolean canMarkAsUnread,
      boolean canReply,
      boolean canViewUser,
      CommunicationPreference communicationPreference,
      String date,
      boolean isRestricted,
      boolean isUnread,
      String lastMessageDatetimeText,
      String lastMessageType,
      UserProfileMessagingUi them,
      String threadKey,
      int total,
      String unableToReplyMessage,
      int unread
   ) {
      Intrinsics.h(communicationPreference, "communicationPreference");
      Intrinsics.h(date, "date");
      Intrinsics.h(lastMessageDatetimeText, "lastMessageDatetimeText");
      Intrinsics.h(lastMessageType, "lastMessageType");
      Intrinsics.h(them, "them");
      Intrinsics.h(threadKey, "threadKey");
      Intrinsics.h(unableToReplyMessage, "unableToReplyMessage");
      return new MessageThread(
         canDelete,
         canMarkAsRead,
         canMarkAsUnread,
         canReply,
         canViewUser,
         communicationPreference,
         date,
         isRestricted,
         isUnread,
         lastMessageDatetimeText,
         lastMessageType,
         them,
         threadKey,
         total,
         unableToReplyMessage,
         unread
      );
   }

   /**
    * Compares the sixteen constructor fields in declaration order and returns at the first
    * mismatch. selected is ignored, which matches hashCode so that equal threads hash alike.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MessageThread)) {
         return false;
      }
      MessageThread that = (MessageThread) other;
      if (this.canDelete != that.canDelete) {
         return false;
      }
      if (this.canMarkAsRead != that.canMarkAsRead) {
         return false;
      }
      if (this.canMarkAsUnread != that.canMarkAsUnread) {
         return false;
      }
      if (this.canReply != that.canReply) {
         return false;
      }
      if (this.canViewUser != that.canViewUser) {
         return false;
      }
      if (!Intrinsics.areEqual(this.communicationPreference, that.communicationPreference)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.date, that.date)) {
         return false;
      }
      if (this.isRestricted != that.isRestricted) {
         return false;
      }
      if (this.isUnread != that.isUnread) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastMessageDatetimeText, that.lastMessageDatetimeText)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastMessageType, that.lastMessageType)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.them, that.them)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.threadKey, that.threadKey)) {
         return false;
      }
      if (this.total != that.total) {
         return false;
      }
      if (!Intrinsics.areEqual(this.unableToReplyMessage, that.unableToReplyMessage)) {
         return false;
      }
      return this.unread == that.unread;
   }

   /**
    * Folds the same sixteen fields as equals with multiplier 31, counting booleans as 1 or 0 and
    * adding ints directly; int overflow wraps. Example: canDelete true and canMarkAsRead false
    * give 1 after the first step and 31 after the second. A field added to equals must be added
    * here too.
    */
   @Override
   public int hashCode() {
      int result = this.canDelete ? 1 : 0;
      result = result * 31 + (this.canMarkAsRead ? 1 : 0);
      result = result * 31 + (this.canMarkAsUnread ? 1 : 0);
      result = result * 31 + (this.canReply ? 1 : 0);
      result = result * 31 + (this.canViewUser ? 1 : 0);
      result = result * 31 + this.communicationPreference.hashCode();
      result = result * 31 + this.date.hashCode();
      result = result * 31 + (this.isRestricted ? 1 : 0);
      result = result * 31 + (this.isUnread ? 1 : 0);
      result = result * 31 + this.lastMessageDatetimeText.hashCode();
      result = result * 31 + this.lastMessageType.hashCode();
      result = result * 31 + this.them.hashCode();
      result = result * 31 + this.threadKey.hashCode();
      result = result * 31 + this.total;
      result = result * 31 + this.unableToReplyMessage.hashCode();
      return result * 31 + this.unread;
   }

   /**
    * The printed label is MessageThreadUi rather than the class name, and selected is not shown.
    */
   @Override
   public String toString() {
      return "MessageThreadUi(canDelete=" + this.canDelete + ", canMarkAsRead=" + this.canMarkAsRead
         + ", canMarkAsUnread=" + this.canMarkAsUnread + ", canReply=" + this.canReply
         + ", canViewUser=" + this.canViewUser + ", communicationPreference=" + this.communicationPreference
         + ", date=" + this.date + ", isRestricted=" + this.isRestricted + ", isUnread=" + this.isUnread
         + ", lastMessageDatetimeText=" + this.lastMessageDatetimeText + ", lastMessageType=" + this.lastMessageType
         + ", them=" + this.them + ", threadKey=" + this.threadKey + ", total=" + this.total
         + ", unableToReplyMessage=" + this.unableToReplyMessage + ", unread=" + this.unread + ")";
   }

   /**
    * Zero means the flattened form holds no file descriptors or other special objects.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Booleans go out as int 1 or 0, and the two nested objects write their fields inline at their
    * positions, so MessageThreadCreator must read in exactly this order. Adding, removing or
    * reordering a write without the matching read shifts every later value. selected is not
    * written.
    */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.h(out, "out");
      out.writeInt(this.canDelete ? 1 : 0);
      out.writeInt(this.canMarkAsRead ? 1 : 0);
      out.writeInt(this.canMarkAsUnread ? 1 : 0);
      out.writeInt(this.canReply ? 1 : 0);
      out.writeInt(this.canViewUser ? 1 : 0);
      // This contributes an int and a string, which its CREATOR reads back at the same point.
      this.communicationPreference.writeToParcel(out, flags);
      out.writeString(this.date);
      out.writeInt(this.isRestricted ? 1 : 0);
      out.writeInt(this.isUnread ? 1 : 0);
      out.writeString(this.lastMessageDatetimeText);
      out.writeString(this.lastMessageType);
      // The layout of this block belongs to UserProfileMessagingUi and is read back through its
      // CREATOR.
      this.them.writeToParcel(out, flags);
      out.writeString(this.threadKey);
      out.writeInt(this.total);
      out.writeString(this.unableToReplyMessage);
      out.writeInt(this.unread);
   }

   /**
    * A value pair of a display flag and a question text, with the same default-mask, copy,
    * equality and parcel pattern as the outer class.
    */
   public static final class CommunicationPreference implements Parcelable {
      public static final Parcelable.Creator<CommunicationPreference> CREATOR = new CommunicationPreferenceCreator();
      private final boolean display;
      private final String question;

      public CommunicationPreference(boolean display, String question) {
         Intrinsics.h(question, "question");
         this.display = display;
         this.question = question;
      }

      /**
       * Bit 1 keeps the original's display and bit 2 keeps its question; unset bits take the
       * arguments. Example: mask 2 with display true gives a copy whose display is true and whose
       * question is unchanged. The trailing Object is never read.
       */
      public static MessageThread.CommunicationPreference copyDefault(
         MessageThread.CommunicationPreference original,
         boolean display,
         String question,
         int mask,
         Object unused
      ) {
         if ((mask & 1) != 0) {
            display = original.display;
         }

         if ((mask & 2) != 0) {
            question = original.question;
         }

         return original.copy(display, question);
      }

      /**
       * Instances are equal when display and question both match, which mirrors hashCode.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MessageThread.CommunicationPreference)) {
            return false;
         } else {
            MessageThread.CommunicationPreference that = (MessageThread.CommunicationPreference)other;
            if (this.display != that.display) {
               return false;
            } else {
               return Intrinsics.areEqual(this.question, that.question);
            }
         }
      }

      /**
       * Example: display true with question "a" gives 1 * 31 + 97 = 128.
       */
      @Override
      public int hashCode() {
         int displayHash = this.display ? 1 : 0;
         return displayHash * 31 + this.question.hashCode();
      }

      @Override
      public String toString() {
         return "CommunicationPreference(display=" + this.display + ", question=" + this.question + ")";
      }

      // Each bit of mask selects the default value for the matching argument.
      public CommunicationPreference(boolean display, String question, int mask, DefaultConstructorMarker marker) {
         // Bit 1 forces display to false and bit 2 forces question to empty; the outer default
         // passes mask 3 to set both. The marker is never read.
         this((mask & 1) != 0 ? false : display, (mask & 2) != 0 ? "" : question);
      }

      /**
       * No field of this instance is read; the result is built only from the arguments.
       */
      public final MessageThread.CommunicationPreference copy(boolean display, String question) {
         Intrinsics.h(question, "question");
         return new MessageThread.CommunicationPreference(display, question);
      }

      public final boolean getDisplay() {
         return this.display;
      }

      /** Blocking the other member's country is offered when the preference is displayed. */
      public final boolean getCanBlockCountry() {
         return this.display;
      }

      @Override
      public int describeContents() {
         return 0;
      }

      /**
       * Writes display as int 1 or 0 and then question, the order in which
       * CommunicationPreferenceCreator reads them back.
       */
      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.h(out, "out");
         out.writeInt(this.display ? 1 : 0);
         out.writeString(this.question);
      }

      public static final class CommunicationPreferenceCreator implements Parcelable.Creator<CommunicationPreference> {
         /**
          * Any nonzero int reads as true. Java evaluates constructor arguments left to right, so
          * the int is consumed before the string, matching the write order.
          */
         @Override
         public final MessageThread.CommunicationPreference createFromParcel(Parcel parcel) {
            Intrinsics.h(parcel, "parcel");
            return new MessageThread.CommunicationPreference(parcel.readInt() != 0, parcel.readString());
         }

         /**
          * Returns an array of nulls for the platform to fill.
          */
         @Override
         public final MessageThread.CommunicationPreference[] newArray(int size) {
            return new MessageThread.CommunicationPreference[size];
         }
      }
   }

   public static final class MessageThreadCreator implements Parcelable.Creator<MessageThread> {
      /**
       * Reads the fields in the order writeToParcel wrote them. Any nonzero int becomes true, so a
       * flag stored as 2 still yields true.
       */
      @Override
      public MessageThread createFromParcel(Parcel in) {
         Intrinsics.h(in, "parcel");
         // isRestricted starts false and is switched on only when its int is nonzero, which gives
         // the same result as the explicit branches used for the other flags.
         boolean isRestricted = false;
         boolean canDelete;
         if (in.readInt() != 0) {
            canDelete = true;
         } else {
            canDelete = false;
         }

         boolean canMarkAsRead;
         if (in.readInt() != 0) {
            canMarkAsRead = true;
         } else {
            canMarkAsRead = false;
         }

         boolean canMarkAsUnread;
         if (in.readInt() != 0) {
            canMarkAsUnread = true;
         } else {
            canMarkAsUnread = false;
         }

         boolean canReply;
         if (in.readInt() != 0) {
            canReply = true;
         } else {
            canReply = false;
         }

         boolean canViewUser;
         if (in.readInt() != 0) {
            canViewUser = true;
         } else {
            canViewUser = false;
         }

         // The nested creator consumes the next int and string, leaving the stream positioned at
         // date.
         MessageThread.CommunicationPreference communicationPreference = MessageThread.CommunicationPreference.CREATOR.createFromParcel(in);
         String date = in.readString();
         if (in.readInt() != 0) {
            isRestricted = true;
         }

         boolean isUnread;
         if (in.readInt() != 0) {
            isUnread = true;
         } else {
            isUnread = false;
         }

         String lastMessageDatetimeText = in.readString();
         String lastMessageType = in.readString();
         // The profile consumes its own inline layout here; if it reads more or less than it
         // wrote, threadKey and every later field shift.
         UserProfileMessagingUi them = UserProfileMessagingUi.CREATOR.createFromParcel(in);
         String threadKey = in.readString();
         int total = in.readInt();
         // unableToReplyMessage and unread are read inside the argument list. Java's left-to-right
         // evaluation reads the string before the int, matching the write order, so moving them
         // into locals must keep that order.
         return new MessageThread(
            canDelete,
            canMarkAsRead,
            canMarkAsUnread,
            canReply,
            canViewUser,
            communicationPreference,
            date,
            isRestricted,
            isUnread,
            lastMessageDatetimeText,
            lastMessageType,
            them,
            threadKey,
            total,
            in.readString(),
            in.readInt()
         );
      }

      /**
       * Returns an array of nulls for the platform to fill.
       */
      @Override
      public MessageThread[] newArray(int size) {
         return new MessageThread[size];
      }
   }
}
