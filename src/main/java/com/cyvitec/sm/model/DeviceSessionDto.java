/*
 * Holds one device session as a tree of mutable JSON-backed value objects. The outer
 * DeviceSessionDto carries scalar strings plus nested Agent (itself holding Capabilities, Device,
 * Os and Ua), Ip and Session children. Each class can be built three ways: directly with non-null
 * arguments; with a bit mask that substitutes empty strings, false or freshly defaulted children;
 * or filled in place by updateFromJson, which reads fields through helpers inherited from
 * BaseJsonModel and descends into child objects by key. Every class defines equals, hashCode and
 * toString over the same fields in declaration order, so structural comparison reaches down
 * through the whole tree.
 */
package com.cyvitec.sm.model;

import N4.j_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are reassigned by updateFromJson after construction, so instances are mutable and their
 * equality and hash can change once they are filled from JSON.
 */
public final class DeviceSessionDto extends BaseJsonModel {
   /**
    * Replaced as a whole by updateFromJson when the input carries an "agent" object, and left as
    * it was otherwise; it is never edited field by field from this class.
    */
   private DeviceSessionDto.Agent agent;
   private String created;
   private String expiry;
   /**
    * Read from, checked under and printed with the key "id", not "deviceId".
    */
   private String deviceId;
   private DeviceSessionDto.Ip ip;
   private String lastSeen;
   /**
    * Read from, checked under and printed with the key "name", not "deviceName".
    */
   private String deviceName;
   private DeviceSessionDto.Session session;

   /**
    * Every argument goes through Intrinsics.checkNotNullParameter, which throws before any field
    * is assigned, so a constructed instance starts with no null field; the error labels use the
    * parameter names such as "id" and "name", not the field names.
    */
   public DeviceSessionDto(DeviceSessionDto.Agent agent, String created, String expiry, String id, DeviceSessionDto.Ip ip, String lastSeen, String name, DeviceSessionDto.Session session) {
      super();
      Intrinsics.checkNotNullParameter(agent, "agent");
      Intrinsics.checkNotNullParameter(created, "created");
      Intrinsics.checkNotNullParameter(expiry, "expiry");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(ip, "ip");
      Intrinsics.checkNotNullParameter(lastSeen, "lastSeen");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(session, "session");
      this.agent = agent;
      this.created = created;
      this.expiry = expiry;
      this.deviceId = id;
      this.ip = ip;
      this.lastSeen = lastSeen;
      this.deviceName = name;
      this.session = session;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public DeviceSessionDto(DeviceSessionDto.Agent agent, String created, String expiry, String id, DeviceSessionDto.Ip ip, String lastSeen, String name, DeviceSessionDto.Session session, int mask, DefaultConstructorMarker marker) {
      // Bits map to arguments in order: 1 agent, 2 created, 4 expiry, 8 id, 16 ip, 32 lastSeen, 64
      // name, 128 session. For example mask 129 (1 + 128) keeps the five strings passed in but
      // swaps in a default Agent and Session. Default children are built with their own all-ones
      // masks (15, 31, 7), so every nested string is empty and every flag false. The marker
      // argument is never read.
      this((mask & 1) != 0 ? new DeviceSessionDto.Agent(null, null, null, null, 15, null) : agent,
              (mask & 2) != 0 ? "" : created,
              (mask & 4) != 0 ? "" : expiry,
              (mask & 8) != 0 ? "" : id,
              (mask & 16) != 0 ? new DeviceSessionDto.Ip(null, null, null, null, null, 31, null) : ip,
              (mask & 32) != 0 ? "" : lastSeen,
              (mask & 64) != 0 ? "" : name,
              (mask & 128) != 0 ? new DeviceSessionDto.Session(false, false, null, 7, null) : session);
   }

   /**
    * Returns the live Agent, not a copy; a later updateFromJson may store a different Agent
    * instance, so a reference taken here keeps showing the values from before that update.
    */
   public final DeviceSessionDto.Agent getAgent() {
      return this.agent;
   }

   public final String getExpiry() {
      return this.expiry;
   }

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final DeviceSessionDto.Ip getIp() {
      return this.ip;
   }

   public final String getLastSeen() {
      return this.lastSeen;
   }

   public final String getDeviceName() {
      return this.deviceName;
   }

   public final DeviceSessionDto.Session getSession() {
      return this.session;
   }

   /**
    * Overwrites the five strings on every call with whatever readString yields for their keys,
    * then for each of "agent", "ip" and "session" builds a fresh default child, fills it from the
    * nested object and only then stores it. When findObject returns null the existing child is
    * kept, so an input lacking a child updates the scalars but leaves that child untouched.
    */
   public final void updateFromJson(j_2 jsonObject) {
      Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
      // The keys match the constructor parameter names rather than the field names: "id" feeds
      // deviceId and "name" feeds deviceName.
      this.created = this.readString(jsonObject, "created");
      this.expiry = this.readString(jsonObject, "expiry");
      this.deviceId = this.readString(jsonObject, "id");
      this.lastSeen = this.readString(jsonObject, "lastSeen");
      this.deviceName = this.readString(jsonObject, "name");
      // child is reused for all three lookups; each branch tests the value returned by its own
      // findObject call just before.
      j_2 child = this.findObject(jsonObject, "agent");
      if (child != null) {
         // The new Agent is filled before assignment, so if parsing the child throws, this.agent
         // keeps its previous value, and code still holding the old Agent does not see it change.
         DeviceSessionDto.Agent parsedAgent = new DeviceSessionDto.Agent(null, null, null, null, 15, null);
         parsedAgent.updateFromJson(child);
         this.agent = parsedAgent;
      }

      // Same replace-only-when-present rule as for the agent, using an Ip built with mask 31 so
      // all five strings start empty.
      child = this.findObject(jsonObject, "ip");
      if (child != null) {
         DeviceSessionDto.Ip parsedIp = new DeviceSessionDto.Ip(null, null, null, null, null, 31, null);
         parsedIp.updateFromJson(child);
         this.ip = parsedIp;
      }

      // Session is built with mask 7, so it starts with both flags false and an empty type before
      // being filled.
      child = this.findObject(jsonObject, "session");
      if (child != null) {
         DeviceSessionDto.Session parsedSession = new DeviceSessionDto.Session(false, false, null, 7, null);
         parsedSession.updateFromJson(child);
         this.session = parsedSession;
      }

   }

   /**
    * Compares fields in declaration order and stops at the first mismatch. Intrinsics.areEqual
    * treats two nulls as equal and otherwise calls equals, so children are compared with their own
    * structural equals. The class is final, so the instanceof test keeps equality symmetric.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceSessionDto)) {
         return false;
      } else {
         DeviceSessionDto that = (DeviceSessionDto)other;
         if (!Intrinsics.areEqual(this.agent, that.agent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.created, that.created)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiry, that.expiry)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ip, that.ip)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastSeen, that.lastSeen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.session, that.session);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the eight field hashes with the multiplier 31 in the same order as equals, so equal
      // instances hash alike. It calls hashCode directly on each field, so it relies on none being
      // null. Since updateFromJson reassigns fields, the result changes after an update; an
      // instance should not be updated while it is held in a hash-based set or used as a map key.
      return ((((((this.agent.hashCode() * 31 + this.created.hashCode()) * 31 + this.expiry.hashCode()) * 31 + this.deviceId.hashCode()) * 31 + this.ip.hashCode()) * 31 + this.lastSeen.hashCode()) * 31 + this.deviceName.hashCode()) * 31 + this.session.hashCode();
   }

   @Override
   public String toString() {
      // Prints deviceId as "id" and deviceName as "name", matching the JSON keys rather than the
      // field names; children appear through their own toString.
      return "DeviceSessionDto(agent=" + this.agent + ", created=" + this.created + ", expiry=" + this.expiry + ", id=" + this.deviceId + ", ip=" + this.ip + ", lastSeen=" + this.lastSeen + ", name=" + this.deviceName + ", session=" + this.session + ")";
   }

   /**
    * Groups four parsed parts of an agent description; like the outer class, each part is replaced
    * with a new instance on update rather than edited.
    */
   public static final class Agent extends BaseJsonModel {
      private DeviceSessionDto.Agent.Capabilities capabilities;
      private DeviceSessionDto.Agent.Device device;
      private DeviceSessionDto.Agent.Os os;
      private DeviceSessionDto.Agent.Ua ua;

      /**
       * All four children must be non-null; a null argument throws before any field is set.
       */
      public Agent(DeviceSessionDto.Agent.Capabilities capabilities, DeviceSessionDto.Agent.Device device, DeviceSessionDto.Agent.Os os, DeviceSessionDto.Agent.Ua ua) {
         super();
         Intrinsics.checkNotNullParameter(capabilities, "capabilities");
         Intrinsics.checkNotNullParameter(device, "device");
         Intrinsics.checkNotNullParameter(os, "os");
         Intrinsics.checkNotNullParameter(ua, "ua");
         this.capabilities = capabilities;
         this.device = device;
         this.os = os;
         this.ua = ua;
      }

      // Each bit set in mask replaces the matching argument with its default value.
      public Agent(DeviceSessionDto.Agent.Capabilities capabilities, DeviceSessionDto.Agent.Device device, DeviceSessionDto.Agent.Os os, DeviceSessionDto.Agent.Ua ua, int mask, DefaultConstructorMarker marker) {
         // Bits 1, 2, 4 and 8 select capabilities, device, os and ua in that order. Mask 15 sets
         // all four, which is how the outer class and its updateFromJson obtain an all-empty
         // Agent. Each default child again uses its own full mask: 63 for Capabilities and Ua (six
         // fields), 15 for Device (four), 127 for Os (seven).
         this((mask & 1) != 0 ? new DeviceSessionDto.Agent.Capabilities(false, false, false, false, false, null, 63, null) : capabilities,
                 (mask & 2) != 0 ? new DeviceSessionDto.Agent.Device(null, null, null, null, 15, null) : device,
                 (mask & 4) != 0 ? new DeviceSessionDto.Agent.Os(null, null, null, null, null, null, null, 127, null) : os,
                 (mask & 8) != 0 ? new DeviceSessionDto.Agent.Ua(null, null, null, null, null, null, 63, null) : ua);
      }

      public final DeviceSessionDto.Agent.Capabilities getCapabilities() {
         return this.capabilities;
      }

      public final DeviceSessionDto.Agent.Device getDevice() {
         return this.device;
      }

      public final DeviceSessionDto.Agent.Os getOs() {
         return this.os;
      }

      public final DeviceSessionDto.Agent.Ua getUa() {
         return this.ua;
      }

      /**
       * Reads no scalars of its own: each of the four keys is looked up as a nested object, and a
       * missing one leaves the current child in place. Each child's own updateFromJson assigns
       * every one of its fields, so the defaulted instance created here matters only so that the
       * previous child object is not altered.
       */
      public final void updateFromJson(j_2 jsonObject) {
         Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
         j_2 child = this.findObject(jsonObject, "capabilities");
         if (child != null) {
            DeviceSessionDto.Agent.Capabilities parsedCapabilities = new DeviceSessionDto.Agent.Capabilities(false, false, false, false, false, null, 63, null);
            parsedCapabilities.updateFromJson(child);
            this.capabilities = parsedCapabilities;
         }

         child = this.findObject(jsonObject, "device");
         if (child != null) {
            DeviceSessionDto.Agent.Device parsedDevice = new DeviceSessionDto.Agent.Device(null, null, null, null, 15, null);
            parsedDevice.updateFromJson(child);
            this.device = parsedDevice;
         }

         child = this.findObject(jsonObject, "os");
         if (child != null) {
            DeviceSessionDto.Agent.Os parsedOs = new DeviceSessionDto.Agent.Os(null, null, null, null, null, null, null, 127, null);
            parsedOs.updateFromJson(child);
            this.os = parsedOs;
         }

         child = this.findObject(jsonObject, "ua");
         if (child != null) {
            DeviceSessionDto.Agent.Ua parsedUa = new DeviceSessionDto.Agent.Ua(null, null, null, null, null, null, 63, null);
            parsedUa.updateFromJson(child);
            this.ua = parsedUa;
         }

      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DeviceSessionDto.Agent)) {
            return false;
         } else {
            DeviceSessionDto.Agent that = (DeviceSessionDto.Agent)other;
            // Fields are compared in the order capabilities, device, os, ua, and the first
            // mismatch ends the check.
            if (!Intrinsics.areEqual(this.capabilities, that.capabilities)) {
               return false;
            } else if (!Intrinsics.areEqual(this.device, that.device)) {
               return false;
            } else if (!Intrinsics.areEqual(this.os, that.os)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.ua, that.ua);
            }
         }
      }

      @Override
      public int hashCode() {
         // The regrouped parentheses still compute ((c*31 + d)*31 + o)*31 + u over the four child
         // hashes; for example child hashes 1, 2, 3, 4 give (1*31+2)*31 = 1023, then (1023+3)*31+4
         // = 31810.
         int result = this.capabilities.hashCode();
         result = (result * 31 + this.device.hashCode()) * 31;
         return (result + this.os.hashCode()) * 31 + this.ua.hashCode();
      }

      @Override
      public String toString() {
         return "Agent(capabilities=" + this.capabilities + ", device=" + this.device + ", os=" + this.os + ", ua=" + this.ua + ")";
      }

      /**
       * Five boolean flags plus a summary string, all replaced on each updateFromJson call.
       */
      public static final class Capabilities extends BaseJsonModel {
         private boolean isDesktop;
         private boolean isMobile;
         private boolean isPhone;
         private boolean isRobot;
         private boolean isTablet;
         /**
          * The null check, the JSON key and the toString label for this field all use the name
          * "toString".
          */
         private String summary;

         public Capabilities(boolean isDesktop, boolean isMobile, boolean isPhone, boolean isRobot, boolean isTablet, String summary) {
            super();
            Intrinsics.checkNotNullParameter(summary, "toString");
            this.isDesktop = isDesktop;
            this.isMobile = isMobile;
            this.isPhone = isPhone;
            this.isRobot = isRobot;
            this.isTablet = isTablet;
            this.summary = summary;
         }

         // Each bit set in mask replaces the matching argument with its default value.
         public Capabilities(boolean isDesktop, boolean isMobile, boolean isPhone, boolean isRobot, boolean isTablet, String summary, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4, 8 and 16 pick isDesktop, isMobile, isPhone, isRobot and isTablet, and
            // bit 32 the summary; mask 63 sets all six bits and yields all flags false with an
            // empty summary.
            this((mask & 1) != 0 ? false : isDesktop,
                    (mask & 2) != 0 ? false : isMobile,
                    (mask & 4) != 0 ? false : isPhone,
                    (mask & 8) != 0 ? false : isRobot,
                    (mask & 16) != 0 ? false : isTablet,
                    (mask & 32) != 0 ? "" : summary);
         }

         public final String getSummary() {
            return this.summary;
         }

         /**
          * Every field is overwritten on each call, whatever the input holds; what readBoolean and
          * readString produce for an absent key is decided in BaseJsonModel.
          */
         public final void updateFromJson(j_2 jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            this.isDesktop = this.readBoolean(jsonObject, "isDesktop");
            this.isMobile = this.readBoolean(jsonObject, "isMobile");
            this.isPhone = this.readBoolean(jsonObject, "isPhone");
            this.isRobot = this.readBoolean(jsonObject, "isRobot");
            this.isTablet = this.readBoolean(jsonObject, "isTablet");
            // The summary is read from the key "toString", not "summary".
            this.summary = this.readString(jsonObject, "toString");
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof DeviceSessionDto.Agent.Capabilities)) {
               return false;
            } else {
               DeviceSessionDto.Agent.Capabilities that = (DeviceSessionDto.Agent.Capabilities)other;
               // The flags are compared directly with !=; only the summary string needs
               // Intrinsics.areEqual.
               if (this.isDesktop != that.isDesktop) {
                  return false;
               } else if (this.isMobile != that.isMobile) {
                  return false;
               } else if (this.isPhone != that.isPhone) {
                  return false;
               } else if (this.isRobot != that.isRobot) {
                  return false;
               } else if (this.isTablet != that.isTablet) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.summary, that.summary);
               }
            }
         }

         @Override
         public int hashCode() {
            // Each flag adds 1 or 0 before the next multiply by 31. With only isDesktop true the
            // running value goes 1, 31, 961, 29791, 923521, and the last step returns 28629151
            // plus the summary hash.
            int result = this.isDesktop ? 1 : 0;
            result = result * 31 + (this.isMobile ? 1 : 0);
            result = result * 31 + (this.isPhone ? 1 : 0);
            result = result * 31 + (this.isRobot ? 1 : 0);
            result = result * 31 + (this.isTablet ? 1 : 0);
            return result * 31 + this.summary.hashCode();
         }

         @Override
         public String toString() {
            // Labels the summary as toString=, mirroring its JSON key.
            return "Capabilities(isDesktop=" + this.isDesktop + ", isMobile=" + this.isMobile + ", isPhone=" + this.isPhone + ", isRobot=" + this.isRobot + ", isTablet=" + this.isTablet + ", toString=" + this.summary + ")";
         }
      }

      /**
       * Four strings; label is read from and printed under "toString", the other three under their
       * own names.
       */
      public static final class Device extends BaseJsonModel {
         private String brand;
         private String family;
         private String model;
         private String label;

         /**
          * A null argument throws; the label's error names it "toString".
          */
         public Device(String brand, String family, String model, String label) {
            super();
            Intrinsics.checkNotNullParameter(brand, "brand");
            Intrinsics.checkNotNullParameter(family, "family");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(label, "toString");
            this.brand = brand;
            this.family = family;
            this.model = model;
            this.label = label;
         }

         // Each bit set in mask replaces the matching argument with its default value.
         public Device(String brand, String family, String model, String label, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4 and 8 blank brand, family, model and label in that order; mask 15
            // blanks all four.
            this((mask & 1) != 0 ? "" : brand,
                    (mask & 2) != 0 ? "" : family,
                    (mask & 4) != 0 ? "" : model,
                    (mask & 8) != 0 ? "" : label);
         }

         public final String getLabel() {
            return this.label;
         }

         /**
          * Overwrites all four fields on each call, so the instance Agent creates ends up fully
          * populated from this object.
          */
         public final void updateFromJson(j_2 jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            this.brand = this.readString(jsonObject, "brand");
            this.family = this.readString(jsonObject, "family");
            this.model = this.readString(jsonObject, "model");
            this.label = this.readString(jsonObject, "toString");
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof DeviceSessionDto.Agent.Device)) {
               return false;
            } else {
               DeviceSessionDto.Agent.Device that = (DeviceSessionDto.Agent.Device)other;
               if (!Intrinsics.areEqual(this.brand, that.brand)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.family, that.family)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.model, that.model)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.label, that.label);
               }
            }
         }

         @Override
         public int hashCode() {
            // The same 31-based fold in field order as equals, so two Device objects that compare
            // equal also hash alike.
            return ((this.brand.hashCode() * 31 + this.family.hashCode()) * 31 + this.model.hashCode()) * 31 + this.label.hashCode();
         }

         @Override
         public String toString() {
            return "DeviceKot(brand=" + this.brand + ", family=" + this.family + ", model=" + this.model + ", toString=" + this.label + ")";
         }
      }

      /**
       * Seven strings describing an operating system version; label maps to the key "toString" and
       * fullVersion to "toVersion".
       */
      public static final class Os extends BaseJsonModel {
         private String family;
         private String major;
         private String minor;
         private String patch;
         private String patchMinor;
         private String label;
         private String fullVersion;

         /**
          * Every argument must be non-null; the error labels for label and fullVersion are
          * "toString" and "toVersion".
          */
         public Os(String family, String major, String minor, String patch, String patchMinor, String label, String fullVersion) {
            super();
            Intrinsics.checkNotNullParameter(family, "family");
            Intrinsics.checkNotNullParameter(major, "major");
            Intrinsics.checkNotNullParameter(minor, "minor");
            Intrinsics.checkNotNullParameter(patch, "patch");
            Intrinsics.checkNotNullParameter(patchMinor, "patchMinor");
            Intrinsics.checkNotNullParameter(label, "toString");
            Intrinsics.checkNotNullParameter(fullVersion, "toVersion");
            this.family = family;
            this.major = major;
            this.minor = minor;
            this.patch = patch;
            this.patchMinor = patchMinor;
            this.label = label;
            this.fullVersion = fullVersion;
         }

         // Each bit set in mask replaces the matching argument with its default value.
         public Os(String family, String major, String minor, String patch, String patchMinor, String label, String fullVersion, int mask, DefaultConstructorMarker marker) {
            // Bit 1 selects family and each higher bit the next argument up to bit 64 for
            // fullVersion; mask 127 sets all seven bits and yields seven empty strings, the value
            // Agent uses as its default.
            this((mask & 1) != 0 ? "" : family,
                    (mask & 2) != 0 ? "" : major,
                    (mask & 4) != 0 ? "" : minor,
                    (mask & 8) != 0 ? "" : patch,
                    (mask & 16) != 0 ? "" : patchMinor,
                    (mask & 32) != 0 ? "" : label,
                    (mask & 64) != 0 ? "" : fullVersion);
         }

         public final String getLabel() {
            return this.label;
         }

         /**
          * The keys follow the field names except label ("toString") and fullVersion
          * ("toVersion"); every field is replaced on each call.
          */
         public final void updateFromJson(j_2 jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            this.family = this.readString(jsonObject, "family");
            this.major = this.readString(jsonObject, "major");
            this.minor = this.readString(jsonObject, "minor");
            this.patch = this.readString(jsonObject, "patch");
            this.patchMinor = this.readString(jsonObject, "patchMinor");
            this.label = this.readString(jsonObject, "toString");
            this.fullVersion = this.readString(jsonObject, "toVersion");
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof DeviceSessionDto.Agent.Os)) {
               return false;
            } else {
               DeviceSessionDto.Agent.Os that = (DeviceSessionDto.Agent.Os)other;
               // Checks the seven strings in field order, stopping at the first one that differs.
               if (!Intrinsics.areEqual(this.family, that.family)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.major, that.major)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.minor, that.minor)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.patch, that.patch)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.patchMinor, that.patchMinor)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.label, that.label)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.fullVersion, that.fullVersion);
               }
            }
         }

         @Override
         public int hashCode() {
            // Although split over three assignments, this equals the plain fold h = h*31 + next
            // over family, major, minor, patch, patchMinor, label and fullVersion; the trailing *
            // 31 on each partial line is the multiply for the field added on the following line.
            int result = this.family.hashCode();
            result = (result * 31 + this.major.hashCode()) * 31;
            result = ((((result + this.minor.hashCode()) * 31 + this.patch.hashCode()) * 31 + this.patchMinor.hashCode()) * 31 + this.label.hashCode()) * 31;
            return result + this.fullVersion.hashCode();
         }

         @Override
         public String toString() {
            return "Os(family=" + this.family + ", major=" + this.major + ", minor=" + this.minor + ", patch=" + this.patch + ", patchMinor=" + this.patchMinor + ", toString=" + this.label + ", toVersion=" + this.fullVersion + ")";
         }
      }

      /**
       * Six strings with the same layout as Os minus patchMinor, read with the same "toString" and
       * "toVersion" keys.
       */
      public static final class Ua extends BaseJsonModel {
         private String family;
         private String major;
         private String minor;
         private String patch;
         private String label;
         private String fullVersion;

         public Ua(String family, String major, String minor, String patch, String label, String fullVersion) {
            super();
            Intrinsics.checkNotNullParameter(family, "family");
            Intrinsics.checkNotNullParameter(major, "major");
            Intrinsics.checkNotNullParameter(minor, "minor");
            Intrinsics.checkNotNullParameter(patch, "patch");
            Intrinsics.checkNotNullParameter(label, "toString");
            Intrinsics.checkNotNullParameter(fullVersion, "toVersion");
            this.family = family;
            this.major = major;
            this.minor = minor;
            this.patch = patch;
            this.label = label;
            this.fullVersion = fullVersion;
         }

         // Each bit set in mask replaces the matching argument with its default value.
         public Ua(String family, String major, String minor, String patch, String label, String fullVersion, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4, 8, 16 and 32 cover family, major, minor, patch, label and fullVersion;
            // mask 63 blanks all six.
            this((mask & 1) != 0 ? "" : family,
                    (mask & 2) != 0 ? "" : major,
                    (mask & 4) != 0 ? "" : minor,
                    (mask & 8) != 0 ? "" : patch,
                    (mask & 16) != 0 ? "" : label,
                    (mask & 32) != 0 ? "" : fullVersion);
         }

         public final String getLabel() {
            return this.label;
         }

         /**
          * Replaces all six fields on each call; label and fullVersion come from "toString" and
          * "toVersion".
          */
         public final void updateFromJson(j_2 jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            this.family = this.readString(jsonObject, "family");
            this.major = this.readString(jsonObject, "major");
            this.minor = this.readString(jsonObject, "minor");
            this.patch = this.readString(jsonObject, "patch");
            this.label = this.readString(jsonObject, "toString");
            this.fullVersion = this.readString(jsonObject, "toVersion");
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof DeviceSessionDto.Agent.Ua)) {
               return false;
            } else {
               DeviceSessionDto.Agent.Ua that = (DeviceSessionDto.Agent.Ua)other;
               if (!Intrinsics.areEqual(this.family, that.family)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.major, that.major)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.minor, that.minor)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.patch, that.patch)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.label, that.label)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.fullVersion, that.fullVersion);
               }
            }
         }

         @Override
         public int hashCode() {
            // Regrouped like the Os fold, this still equals h = h*31 + next over the six fields in
            // declaration order, matching the order equals uses.
            int result = this.family.hashCode();
            result = (result * 31 + this.major.hashCode()) * 31;
            result = (result + this.minor.hashCode()) * 31 + this.patch.hashCode();
            return (result * 31 + this.label.hashCode()) * 31 + this.fullVersion.hashCode();
         }

         @Override
         public String toString() {
            return "Ua(family=" + this.family + ", major=" + this.major + ", minor=" + this.minor + ", patch=" + this.patch + ", toString=" + this.label + ", toVersion=" + this.fullVersion + ")";
         }
      }
   }

   /**
    * Five strings, each read from the JSON key of the same name and replaced on every
    * updateFromJson call.
    */
   public static final class Ip extends BaseJsonModel {
      private String asn;
      private String city;
      private String code;
      private String ip;
      private String name;

      /**
       * Each argument must be non-null; a null one throws before any field is assigned.
       */
      public Ip(String asn, String city, String code, String ip, String name) {
         super();
         Intrinsics.checkNotNullParameter(asn, "asn");
         Intrinsics.checkNotNullParameter(city, "city");
         Intrinsics.checkNotNullParameter(code, "code");
         Intrinsics.checkNotNullParameter(ip, "ip");
         Intrinsics.checkNotNullParameter(name, "name");
         this.asn = asn;
         this.city = city;
         this.code = code;
         this.ip = ip;
         this.name = name;
      }

      // Each bit set in mask replaces the matching argument with its default value.
      public Ip(String asn, String city, String code, String ip, String name, int mask, DefaultConstructorMarker marker) {
         // Bits 1, 2, 4, 8 and 16 blank asn, city, code, ip and name in order; mask 31 blanks all
         // five.
         this((mask & 1) != 0 ? "" : asn,
                 (mask & 2) != 0 ? "" : city,
                 (mask & 4) != 0 ? "" : code,
                 (mask & 8) != 0 ? "" : ip,
                 (mask & 16) != 0 ? "" : name);
      }

      public final String getCity() {
         return this.city;
      }

      public final String getIp() {
         return this.ip;
      }

      public final String getName() {
         return this.name;
      }

      /**
       * Has no child objects, so unlike the outer class every field here is overwritten on each
       * call.
       */
      public final void updateFromJson(j_2 jsonObject) {
         Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
         this.asn = this.readString(jsonObject, "asn");
         this.city = this.readString(jsonObject, "city");
         this.code = this.readString(jsonObject, "code");
         this.ip = this.readString(jsonObject, "ip");
         this.name = this.readString(jsonObject, "name");
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DeviceSessionDto.Ip)) {
            return false;
         } else {
            DeviceSessionDto.Ip that = (DeviceSessionDto.Ip)other;
            // Fields are compared in declaration order, asn first and name last, through
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.asn, that.asn)) {
               return false;
            } else if (!Intrinsics.areEqual(this.city, that.city)) {
               return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
               return false;
            } else if (!Intrinsics.areEqual(this.ip, that.ip)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.name, that.name);
            }
         }
      }

      @Override
      public int hashCode() {
         // The 31-based fold runs over asn, city, code, ip and name in the same order as equals.
         return (((this.asn.hashCode() * 31 + this.city.hashCode()) * 31 + this.code.hashCode()) * 31 + this.ip.hashCode()) * 31 + this.name.hashCode();
      }

      @Override
      public String toString() {
         return "Ip(asn=" + this.asn + ", city=" + this.city + ", code=" + this.code + ", ip=" + this.ip + ", name=" + this.name + ")";
      }
   }

   /**
    * Two flags and a type string; the outer class reaches it through getSession.
    */
   public static final class Session extends BaseJsonModel {
      private boolean current;
      private boolean online;
      private String type;

      public Session(boolean current, boolean online, String type) {
         super();
         Intrinsics.checkNotNullParameter(type, "type");
         this.current = current;
         this.online = online;
         this.type = type;
      }

      // Each bit set in mask replaces the matching argument with its default value.
      public Session(boolean current, boolean online, String type, int mask, DefaultConstructorMarker marker) {
         // Bits 1 and 2 reset current and online to false, bit 4 blanks type; mask 7 sets all
         // three.
         this((mask & 1) != 0 ? false : current,
                 (mask & 2) != 0 ? false : online,
                 (mask & 4) != 0 ? "" : type);
      }

      public final boolean isCurrent() {
         return this.current;
      }

      public final boolean isOnline() {
         return this.online;
      }

      public final String getType() {
         return this.type;
      }

      /**
       * All three fields are replaced on every call: the flags through readBoolean, the type
       * through readString.
       */
      public final void updateFromJson(j_2 jsonObject) {
         Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
         this.current = this.readBoolean(jsonObject, "current");
         this.online = this.readBoolean(jsonObject, "online");
         this.type = this.readString(jsonObject, "type");
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DeviceSessionDto.Session)) {
            return false;
         } else {
            DeviceSessionDto.Session that = (DeviceSessionDto.Session)other;
            // The flags are compared directly; only the type needs Intrinsics.areEqual.
            if (this.current != that.current) {
               return false;
            } else if (this.online != that.online) {
               return false;
            } else {
               return Intrinsics.areEqual(this.type, that.type);
            }
         }
      }

      @Override
      public int hashCode() {
         // For example current true, online false and type "a": 1, then 1*31 + 0 = 31, then 31*31
         // + 97 = 1058, since "a".hashCode() is 97.
         int result = this.current ? 1 : 0;
         result = result * 31 + (this.online ? 1 : 0);
         return result * 31 + this.type.hashCode();
      }

      @Override
      public String toString() {
         return "Session(current=" + this.current + ", online=" + this.online + ", type=" + this.type + ")";
      }
   }
}
