/*
 * Flattens a FormFieldData into an Android Parcel and rebuilds it from one, including the
 * FormFieldData objects it links to and its option lists. writeToParcel and
 * CREATOR.createFromParcel each create a new a and pass it to the static write or read. That same
 * a is then passed down every recursive call for nested FormFieldData values. read consumes values
 * in exactly the order write emits them, so the two methods must always be edited together. Each
 * list is sent as a length followed by its elements, with -1 standing for a null list.
 */
package com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvitec.sm.model.DialCode;
import com.cyvitec.sm.model.FormGroup;

import h.b.a;
import h.b.b_2;
import h.b.e_2;
import h.b.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one FormFieldData so it can travel as a Parcelable; getParcel hands the same wrapped
 * instance back after createFromParcel.
 */
public class FormFieldData$$Parcelable implements Parcelable, e_2<FormFieldData> {
    private FormFieldData formFieldData;

    public FormFieldData$$Parcelable(FormFieldData formFieldData) {
        this.formFieldData = formFieldData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own new a, and every nested write below it shares that one
        // instance.
        write(this.formFieldData, parcel, flags, new a());
    }

    public static void write(FormFieldData formFieldData, Parcel parcel, int flags,
                             a identitySet) {
        int identityHash = identitySet.c(formFieldData);
        // When c returns anything other than -1, that single int is the whole record for this
        // object and no fields follow; read branches on the same leading int.
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        // Otherwise the int from e leads the record and every field follows in a fixed order that
        // read mirrors step for step; inserting or moving a line here without the matching change
        // in read shifts every later value.
        parcel.writeInt(identitySet.e(formFieldData));
        parcel.writeString(formFieldData.defaultValue);
        parcel.writeString(formFieldData.dialCode);
        parcel.writeString(formFieldData.description);
        // Booleans go out as 1 or 0. The string arguments are the exact names of private
        // FormFieldData fields, while public fields are read directly on neighbouring lines, so
        // renaming one of those private fields means updating the string here and in read.
        parcel.writeInt(((b_2.a(Boolean.TYPE, FormFieldData.class, formFieldData, "isGroupedFormField").booleanValue() ? 1 : 0)));
        parcel.writeString(formFieldData.type);
        parcel.writeInt(((formFieldData.required ? 1 : 0)));
        parcel.writeParcelable(b_2.a(FormGroup.class, FormFieldData.class, formFieldData, "formGroup"), flags);
        // Linked FormFieldData values recurse into write with the same identitySet, so their whole
        // record is nested inline at this point in the stream, before dialCodes.
        write(b_2.a(FormFieldData.class, FormFieldData.class, formFieldData, "countyFormField"), parcel, flags, identitySet);
        // A null list writes -1 and an empty list writes 0, which lets read return null and empty
        // lists as they were; for example two dial codes write 2 followed by two parcelables.
        if (formFieldData.dialCodes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(formFieldData.dialCodes.size());
            for (DialCode dialCode : formFieldData.dialCodes) {
                parcel.writeParcelable(dialCode, flags);
            }
        }
        if (formFieldData.subValues == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(formFieldData.subValues.size());
            for (FormFieldSubSelect subSelect : formFieldData.subValues) {
                FormFieldSubSelect$$Parcelable.write(subSelect, parcel, flags, identitySet.identities());
            }
        }
        parcel.writeString(formFieldData.formName);
        parcel.writeInt(((formFieldData.isSelected ? 1 : 0)));
        parcel.writeInt(((b_2.a(Boolean.TYPE, FormFieldData.class, formFieldData, "isSearchHidden").booleanValue() ? 1 : 0)));
        parcel.writeString((b_2.a(String.class, FormFieldData.class, formFieldData, "formValue")));
        if (formFieldData.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(formFieldData.value.size());
            for (FormFieldSelect valueSelect : formFieldData.value) {
                FormFieldSelect$$Parcelable.write(valueSelect, parcel, flags, identitySet.identities());
            }
        }
        parcel.writeString(formFieldData.key);
        if (formFieldData.selected == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(formFieldData.selected.size());
            for (FormFieldSelect selectedSelect : formFieldData.selected) {
                FormFieldSelect$$Parcelable.write(selectedSelect, parcel, flags, identitySet.identities());
            }
        }
        // groupedFormFields is fetched three times: once for the null test, once for the size and
        // once for the loop. Each member goes through the full write, including the c check at its
        // top.
        if (b_2.b(new b_2.c_2<List<FormFieldData>>(), FormFieldData.class, formFieldData, "groupedFormFields") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(b_2.b(new b_2.c_2<List<FormFieldData>>(), FormFieldData.class, formFieldData, "groupedFormFields").size());
            for (FormFieldData groupedField : b_2.b(new b_2.c_2<List<FormFieldData>>(), FormFieldData.class, formFieldData, "groupedFormFields")) {
                write(groupedField, parcel, flags, identitySet);
            }
        }
        parcel.writeInt(((b_2.a(Boolean.TYPE, FormFieldData.class, formFieldData, "isSearchDefault").booleanValue() ? 1 : 0)));
        parcel.writeString(formFieldData.label);
        parcel.writeString(formFieldData.dialNumber);
        // locationIndex is the only int field and is written as its plain value, not as 1 or 0.
        parcel.writeInt(b_2.a(Integer.TYPE, FormFieldData.class, formFieldData, "locationIndex").intValue());
        parcel.writeInt(((b_2.a(Boolean.TYPE, FormFieldData.class, formFieldData, "isSearchDisplay").booleanValue() ? 1 : 0)));
        write(b_2.a(FormFieldData.class, FormFieldData.class, formFieldData, "maxFormField"), parcel, flags, identitySet);
        parcel.writeString((b_2.a(String.class, FormFieldData.class, formFieldData, "groupName")));
        write(b_2.a(FormFieldData.class, FormFieldData.class, formFieldData, "areaFormField"), parcel, flags, identitySet);
        parcel.writeString(formFieldData.name);
        // maxAgeFormField is the last value in the record, so a new field belongs after this line
        // and after the matching last line of read.
        write(b_2.a(FormFieldData.class, FormFieldData.class, formFieldData, "maxAgeFormField"), parcel, flags, identitySet);
    }

    @Override
    public FormFieldData getParcel() {
        return this.formFieldData;
    }

    public static final Parcelable.Creator<FormFieldData$$Parcelable> CREATOR = new Parcelable.Creator<FormFieldData$$Parcelable>() {
        @Override
        public FormFieldData$$Parcelable createFromParcel(Parcel parcel) {
            // Reading starts with a new a, just as writeToParcel starts with a new one.
            return new FormFieldData$$Parcelable(read(parcel, new a()));
        }

        @Override
        public FormFieldData$$Parcelable[] newArray(int size) {
            return new FormFieldData$$Parcelable[size];
        }
    };

    public static FormFieldData read(Parcel parcel, a identitySet) {
        int identity = parcel.readInt();
        // The leading int is tested before anything else. If a(identity) holds, no fields are read
        // and the object from b(identity) is returned. If d(identity) also holds, reading stops
        // with the f_2 exception instead.
        if (identitySet.a(identity)) {
            if (identitySet.d(identity)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FormFieldData) identitySet.b(identity);
        }
        int identity2 = identitySet.g();
        FormFieldData formFieldData;
        formFieldData = new FormFieldData();
        // The new instance is handed to f under the number from g before any field is read, so it
        // is already there during the nested read calls below. At the end it is handed to f again
        // under the number taken from the stream.
        identitySet.f(identity2, formFieldData);
        formFieldData.defaultValue = parcel.readString();
        formFieldData.dialCode = parcel.readString();
        formFieldData.description = parcel.readString();
        // Each 1/0 int becomes true only when it equals 1, so any other value reads as false.
        boolean isGroupedFormField = parcel.readInt() == 1;
        b_2.c(FormFieldData.class, formFieldData, "isGroupedFormField", isGroupedFormField);
        formFieldData.type = parcel.readString();
        formFieldData.required = parcel.readInt() == 1;
        // formGroup and each DialCode come back through readParcelable with this class's class
        // loader, as the counterpart of writeParcelable in write.
        b_2.c(FormFieldData.class, formFieldData, "formGroup", (FormGroup) parcel.readParcelable(FormFieldData$$Parcelable.class.getClassLoader()));
        b_2.c(FormFieldData.class, formFieldData, "countyFormField", read(parcel, identitySet));
        int dialCodesSize = parcel.readInt();
        List<DialCode> dialCodes;
        // A negative size restores null and zero gives an empty ArrayList, so null and empty stay
        // distinct after a round trip; the same rule holds for the four lists below.
        if (dialCodesSize < 0) {
            dialCodes = null;
        } else {
            dialCodes = new ArrayList<>(dialCodesSize);
            for (int i = 0; i < dialCodesSize; i++) {
                dialCodes.add((DialCode) parcel.readParcelable(FormFieldData$$Parcelable.class.getClassLoader()));
            }
        }
        formFieldData.dialCodes = dialCodes;
        int subValuesSize = parcel.readInt();
        List<FormFieldSubSelect> subValues;
        if (subValuesSize < 0) {
            subValues = null;
        } else {
            subValues = new ArrayList<>(subValuesSize);
            for (int i = 0; i < subValuesSize; i++) {
                subValues.add(FormFieldSubSelect$$Parcelable.read(parcel, identitySet.identities()));
            }
        }
        formFieldData.subValues = subValues;
        formFieldData.formName = parcel.readString();
        formFieldData.isSelected = parcel.readInt() == 1;
        boolean isSearchHidden = parcel.readInt() == 1;
        b_2.c(FormFieldData.class, formFieldData, "isSearchHidden", isSearchHidden);
        b_2.c(FormFieldData.class, formFieldData, "formValue", parcel.readString());
        int valuesSize = parcel.readInt();
        List<FormFieldSelect> values;
        if (valuesSize < 0) {
            values = null;
        } else {
            values = new ArrayList<>(valuesSize);
            for (int i = 0; i < valuesSize; i++) {
                values.add(FormFieldSelect$$Parcelable.read(parcel, identitySet.identities()));
            }
        }
        formFieldData.value = values;
        formFieldData.key = parcel.readString();
        int selectedSize = parcel.readInt();
        List<FormFieldSelect> selected;
        if (selectedSize < 0) {
            selected = null;
        } else {
            selected = new ArrayList<>(selectedSize);
            for (int i = 0; i < selectedSize; i++) {
                selected.add(FormFieldSelect$$Parcelable.read(parcel, identitySet.identities()));
            }
        }
        formFieldData.selected = selected;
        int groupedSize = parcel.readInt();
        List<FormFieldData> groupedFormFields;
        if (groupedSize < 0) {
            groupedFormFields = null;
        } else {
            groupedFormFields = new ArrayList<>(groupedSize);
            for (int i = 0; i < groupedSize; i++) {
                // Grouped members are read with the same identitySet, matching the recursive write
                // calls.
                groupedFormFields.add(read(parcel, identitySet));
            }
        }
        b_2.c(FormFieldData.class, formFieldData, "groupedFormFields", groupedFormFields);
        boolean isSearchDefault = parcel.readInt() == 1;
        b_2.c(FormFieldData.class, formFieldData, "isSearchDefault", isSearchDefault);
        formFieldData.label = parcel.readString();
        formFieldData.dialNumber = parcel.readString();
        b_2.c(FormFieldData.class, formFieldData, "locationIndex", parcel.readInt());
        boolean isSearchDisplay = parcel.readInt() == 1;
        b_2.c(FormFieldData.class, formFieldData, "isSearchDisplay", isSearchDisplay);
        b_2.c(FormFieldData.class, formFieldData, "maxFormField", read(parcel, identitySet));
        b_2.c(FormFieldData.class, formFieldData, "groupName", parcel.readString());
        b_2.c(FormFieldData.class, formFieldData, "areaFormField", read(parcel, identitySet));
        formFieldData.name = parcel.readString();
        b_2.c(FormFieldData.class, formFieldData, "maxAgeFormField", read(parcel, identitySet));
        identitySet.f(identity, formFieldData);
        return formFieldData;
    }
}
