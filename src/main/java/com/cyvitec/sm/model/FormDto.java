/*
 * Models a form read from JSON: its name, title, description, and lists of fields, errors, groups
 * and extras, with nested types for per-field errors, phone-number extras, validation limits,
 * options and option values. Parsing runs top-down. Each fill method reads its own scalar keys,
 * then builds a fresh child per array element through that child's mask constructor and passes the
 * element's JSON object to the child's fillFromJson or applyJson. Every type is changed in place.
 * A list or nested object is replaced only when its lookup returns non-null, so values from an
 * earlier state can survive a later fill. Each type's equals, hashCode and toString cover all of
 * its constructor properties, so filling an instance changes its hash.
 */
package com.cyvitec.sm.model;

import app.config.UtilityMethods;
import app.navigation.JsonExtensionsKt;
import gson.JsonElement;
import gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every property is non-null after construction. fillFromJson can replace name, title,
 * description, fields, errors and groups; no method here writes extras after the constructor.
 */
public final class FormDto {
  /**
   * Must be read before the field loop in fillFromJson runs, because each parsed field copies this
   * value as its form name.
   */
  private String name;

  private String title;

  private String description;

  /**
   * After a parse this is a mutable list built by toMutableList. The no-argument default is a new
   * ArrayList, unlike the read-only empty lists used for the other three lists.
   */
  private List fields;

  private List errors;

  private List groups;

  /**
   * Set only through a constructor; fillFromJson leaves it as it was.
   */
  private List extras;

  /**
   * Each argument is checked before any assignment, so a null argument throws and no property is
   * set. The lists are stored as given.
   */
  public FormDto(String name, String title, String description, List fields, List errors, List groups, List extras) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(fields, "fields");
    Intrinsics.checkNotNullParameter(errors, "errors");
    Intrinsics.checkNotNullParameter(groups, "groups");
    Intrinsics.checkNotNullParameter(extras, "extras");
    this.name = name;
    this.title = title;
    this.description = description;
    this.fields = fields;
    this.errors = errors;
    this.groups = groups;
    this.extras = extras;
  }

  public final String getDescription() {
    return description;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this form's equals and
   * hashCode results.
   */
  public final List getErrors() {
    return errors;
  }

  /**
   * Same live list as the fields property. After fillFromJson it is mutable, so adding to it
   * changes this form's hash.
   */
  public final List getFields() {
    return fields;
  }

  public final List getGroups() {
    return groups;
  }

  public final String getName() {
    return name;
  }

  public final String getTitle() {
    return title;
  }

  /**
   * Reads three strings, then rebuilds the fields, errors and groups lists in that order. When an
   * array lookup returns null, the old list stays in place. For example, JSON without "errors"
   * keeps the previous errors list while name and title are still overwritten.
   */
  public final void fillFromJson(JsonObject jsonObject) {
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    // Assigned before the fields loop below, which copies name into each new FormFieldUi; moving
    // this after the loop would tag fields with the previous name.
    name = JsonExtensionsKt.getJsonPrimitiveString(jsonObject.gson(), "name");
    title = JsonExtensionsKt.getJsonPrimitiveString(jsonObject.gson(), "title");
    description = JsonExtensionsKt.getJsonPrimitiveString(jsonObject.gson(), "description");
    Iterable fieldArray = jsonObject.H("fields");
    if (fieldArray != null) {
      // collectionSizeOrDefault uses the array's size as initial capacity when it is a Collection,
      // otherwise 10. This only affects capacity, never contents.
      Collection parsedFields = new ArrayList(CollectionsKt.collectionSizeOrDefault(fieldArray, 10));
      // The mask 8388606 is 0x7FFFFE: bits 1 through 22 are set and bit 0 is clear. So only
      // formName comes from the argument, and the other 22 parameters take their defaults before
      // the element's JSON fills them in.
      for (JsonElement element : (Iterable<JsonElement>) fieldArray) {
        // each field is tagged with the name of the form it belongs to
        FormFieldUi field = new FormFieldUi(name, null, null, false, null, null, null, false, false, null, null, null, null, null,
            null, null, null, null, null, 0, false, false, false, 8388606, null);
        JsonObject fieldObject = element.getAsJsonObject();
        // Throws if the element yields null. A throw aborts the whole parse, leaving name, title,
        // description and any already-assigned lists overwritten while later lists keep their old
        // values.
        Intrinsics.checkNotNullExpressionValue(fieldObject, "it.asJsonObject");
        field.fillFromJson(fieldObject);
        parsedFields.add(field);
      }
      // toMutableList copies the built collection into a mutable list, so callers may edit fields
      // after a parse.
      fields = CollectionsKt.toMutableList(parsedFields);
    }
    Iterable errorArray = jsonObject.H("errors");
    if (errorArray != null) {
      ArrayList parsedErrors = new ArrayList(CollectionsKt.collectionSizeOrDefault(errorArray, 10));
      for (JsonElement element : (Iterable<JsonElement>) errorArray) {
        // Mask 3 sets both bits, so each error starts with field "" and an empty message list
        // until its fillFromJson runs.
        FormError error = new FormError(null, null, 3, null);
        JsonObject errorObject = element.getAsJsonObject();
        Intrinsics.checkNotNullExpressionValue(errorObject, "it.asJsonObject");
        error.fillFromJson(errorObject);
        parsedErrors.add(error);
      }
      // Assigned only after every element has parsed; if an element throws, the previous errors
      // list is still in place.
      errors = parsedErrors;
    }
    Iterable groupArray = jsonObject.H("groups");
    if (groupArray != null) {
      ArrayList parsedGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupArray, 10));
      for (JsonElement element : (Iterable<JsonElement>) groupArray) {
        FormGroup group = new FormGroup(null, null, null, 7, null);
        JsonObject groupObject = element.getAsJsonObject();
        Intrinsics.checkNotNullExpressionValue(groupObject, "it.asJsonObject");
        // Groups are populated through applyJson rather than fillFromJson.
        group.applyJson(groupObject);
        parsedGroups.add(group);
      }
      // As with errors, the old groups list survives if any group element fails to parse.
      groups = parsedGroups;
    }
  }

  // Each set bit in defaultMask replaces the matching argument with its default value.
  /** The no-argument constructor Kotlin generates when every parameter has a default. */
  public FormDto() {
    // Mask 127 is binary 1111111, covering all seven parameters. The result has three empty
    // strings, a new ArrayList for fields, and read-only empty lists for errors, groups and
    // extras.
    this(null, null, null, null, null, null, null, 127, null);
  }

  /**
   * Bit values map to parameters in order: 1 name, 2 title, 4 description, 8 fields, 16 errors, 32
   * groups, 64 extras. For example, mask 5 sets bits 1 and 4, replacing name and description with
   * "" while keeping the passed title and lists.
   */
  public FormDto(String name, String title, String description, List fields, List errors, List groups, List extras, int defaultMask, DefaultConstructorMarker marker) {
    this((defaultMask & 1) != 0 ? "" : name,
        (defaultMask & 2) != 0 ? "" : title,
        (defaultMask & 4) != 0 ? "" : description,
        (defaultMask & 8) != 0 ? new ArrayList() : fields,
        (defaultMask & 16) != 0 ? CollectionsKt.emptyList() : errors,
        (defaultMask & 32) != 0 ? CollectionsKt.emptyList() : groups,
        (defaultMask & 64) != 0 ? CollectionsKt.emptyList() : extras);
  }

  @Override
  public String toString() {
    // Nested lists print through their elements' own toString, so a field's error appears as
    // Error(...) and options as Option(...).
    return "FormDto(name=" + this.name + ", title=" + this.title + ", description=" + this.description + ", fields=" + this.fields + ", errors=" + this.errors + ", groups=" + this.groups + ", extras=" + this.extras + ")";
  }

  @Override
  public int hashCode() {
    // A 31-multiplier chain over all seven properties, in declaration order. Int overflow wraps
    // silently. The hash depends on mutable properties, so it changes after fillFromJson; an
    // instance should not be refilled while it sits in a hash-based set or map key.
    return (((((this.name.hashCode() * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.fields.hashCode()) * 31 + this.errors.hashCode()) * 31 + this.groups.hashCode()) * 31 + this.extras.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FormDto)) {
      return false;
    } else {
      FormDto that = (FormDto) other;
      // Intrinsics.areEqual compares with equals and treats two nulls as equal. Lists compare
      // element by element, in order, through List.equals.
      if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.description, that.description)) {
        return false;
      } else if (!Intrinsics.areEqual(this.fields, that.fields)) {
        return false;
      } else if (!Intrinsics.areEqual(this.errors, that.errors)) {
        return false;
      } else if (!Intrinsics.areEqual(this.groups, that.groups)) {
        return false;
      } else if (!Intrinsics.areEqual(this.extras, that.extras)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Holds one field's name together with its list of message strings, read from "field" and
   * "errors".
   */
  public static final class FormError extends JsonFieldReader {
    private String field;

    /**
     * After a parse this holds the raw strings in the JSON array's order.
     */
    private List errors;

    public FormError(String field, List errors) {
      super();
      Intrinsics.checkNotNullParameter(field, "field");
      Intrinsics.checkNotNullParameter(errors, "errors");
      this.field = field;
      this.errors = errors;
    }

    public final List getErrors() {
      return errors;
    }

    public final String getField() {
      return field;
    }

    public final void fillFromJson(JsonObject jsonObject) {
      Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
      field = readString(jsonObject, "field");
      // If the lookup returns null, the previous message list is kept, while field has already
      // been overwritten above.
      Iterable errorArray = findArray(jsonObject, "errors");
      if (errorArray != null) {
        ArrayList messages = new ArrayList(CollectionsKt.collectionSizeOrDefault(errorArray, 10));
        for (JsonElement element : (Iterable<JsonElement>) errorArray) {
          // Each element is converted with getAsString, so the list holds plain strings rather
          // than JSON elements.
          messages.add(element.getAsString());
        }
        errors = messages;
      }
    }

    /**
     * Mask 1 defaults field to "" and mask 2 defaults errors to an empty list; FormDto passes 3 to
     * default both.
     */
    public FormError(String field, List errors, int defaultMask, DefaultConstructorMarker marker) {
      this((defaultMask & 1) != 0 ? "" : field,
          (defaultMask & 2) != 0 ? CollectionsKt.emptyList() : errors);
    }

    @Override
    public String toString() {
      // Prints under the label Error, not FormError, which matters when searching logs.
      return "Error(field=" + this.field + ", errors=" + this.errors + ")";
    }

    @Override
    public int hashCode() {
      // Example: field "a" has hash 97 and an empty list hashes to 1, giving 97 * 31 + 1 = 3008.
      return this.field.hashCode() * 31 + this.errors.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof FormError)) {
        return false;
      } else {
        FormError that = (FormError) other;
        if (!Intrinsics.areEqual(this.field, that.field)) {
          return false;
        } else if (!Intrinsics.areEqual(this.errors, that.errors)) {
          return false;
        } else {
          return true;
        }
      }
    }
  }

  /**
   * Holds a list of dial-code choices plus the chosen code, region and number. FormFieldUi fills
   * it from the field's "extras" object.
   */
  public static final class ExtrasPhoneNumber extends JsonFieldReader {
    private List dialCodes;

    private String dialCode;

    private String dialRegion;

    private String dialNumber;

    /**
     * All four arguments must be non-null; a null throws before any assignment.
     */
    public ExtrasPhoneNumber(List dialCodes, String dialCode, String dialRegion, String dialNumber) {
      super();
      Intrinsics.checkNotNullParameter(dialCodes, "dialCodes");
      Intrinsics.checkNotNullParameter(dialCode, "dialCode");
      Intrinsics.checkNotNullParameter(dialRegion, "dialRegion");
      Intrinsics.checkNotNullParameter(dialNumber, "dialNumber");
      this.dialCodes = dialCodes;
      this.dialCode = dialCode;
      this.dialRegion = dialRegion;
      this.dialNumber = dialNumber;
    }

    public final String getDialCode() {
      return dialCode;
    }

    public final List getDialCodes() {
      return dialCodes;
    }

    public final String getDialNumber() {
      return dialNumber;
    }

    public final String getDialRegion() {
      return dialRegion;
    }

    public final void fillFromJson(JsonObject jsonObject) {
      Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
      // The dialCodes list is replaced only when its array lookup returns non-null. The three
      // strings below are re-read on every call, whether or not the array was found.
      Iterable dialCodeArray = findArray(jsonObject, "dialCodes");
      if (dialCodeArray != null) {
        ArrayList parsedDialCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(dialCodeArray, 10));
        for (JsonElement element : (Iterable<JsonElement>) dialCodeArray) {
          DialCode parsedDialCode = new DialCode(null, null, null, false, 15, null);
          JsonObject dialCodeObject = element.getAsJsonObject();
          Intrinsics.checkNotNullExpressionValue(dialCodeObject, "it.asJsonObject");
          // Each entry starts from defaults and is filled through applyJson, the same pattern
          // FormDto uses for groups.
          parsedDialCode.applyJson(dialCodeObject);
          parsedDialCodes.add(parsedDialCode);
        }
        dialCodes = parsedDialCodes;
      }

      dialCode = readString(jsonObject, "dialCode");
      dialRegion = readString(jsonObject, "dialRegion");
      dialNumber = readString(jsonObject, "dialNumber");
    }

    public ExtrasPhoneNumber(List dialCodes, String dialCode, String dialRegion, String dialNumber, int defaultMask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4 and 8 map to dialCodes, dialCode, dialRegion and dialNumber. Mask 15 defaults
      // all four to an empty list and three empty strings.
      this((defaultMask & 1) != 0 ? CollectionsKt.emptyList() : dialCodes,
          (defaultMask & 2) != 0 ? "" : dialCode,
          (defaultMask & 4) != 0 ? "" : dialRegion,
          (defaultMask & 8) != 0 ? "" : dialNumber);
    }

    @Override
    public String toString() {
      return "ExtrasPhoneNumber(dialCodes=" + this.dialCodes + ", dialCode=" + this.dialCode + ", dialRegion=" + this.dialRegion + ", dialNumber=" + this.dialNumber + ")";
    }

    @Override
    public int hashCode() {
      // Combines the list's hash with the three strings' hashes using the 31-multiplier chain;
      // wraparound on overflow is expected.
      return ((this.dialCodes.hashCode() * 31 + this.dialCode.hashCode()) * 31 + this.dialRegion.hashCode()) * 31 + this.dialNumber.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ExtrasPhoneNumber)) {
        return false;
      } else {
        ExtrasPhoneNumber that = (ExtrasPhoneNumber) other;
        if (!Intrinsics.areEqual(this.dialCodes, that.dialCodes)) {
          return false;
        } else if (!Intrinsics.areEqual(this.dialCode, that.dialCode)) {
          return false;
        } else if (!Intrinsics.areEqual(this.dialRegion, that.dialRegion)) {
          return false;
        } else if (!Intrinsics.areEqual(this.dialNumber, that.dialNumber)) {
          return false;
        } else {
          return true;
        }
      }
    }
  }

  /**
   * Holds a callback string and two count limits. They are read from a "validation" object nested
   * inside whatever object is passed to fillFromJson.
   */
  public static final class ExtrasValidation extends JsonFieldReader {
    private String apiCallback;

    /**
     * Defaults to 0 when built with mask bit 2; fillFromJson leaves it unchanged when no
     * "validation" object is found.
     */
    private int maxCharCount;

    private int maxWordCount;

    public ExtrasValidation(String apiCallback, int maxCharCount, int maxWordCount) {
      super();
      Intrinsics.checkNotNullParameter(apiCallback, "apiCallback");
      this.apiCallback = apiCallback;
      this.maxCharCount = maxCharCount;
      this.maxWordCount = maxWordCount;
    }

    public final String getApiCallback() {
      return apiCallback;
    }

    public final int getMaxCharCount() {
      return maxCharCount;
    }

    public final int getMaxWordCount() {
      return maxWordCount;
    }

    public final void fillFromJson(JsonObject jsonObject) {
      Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
      // When the nested object is missing, all three properties keep their prior values. A freshly
      // defaulted instance therefore stays at "", 0 and 0.
      JsonObject validation = findObject(jsonObject, "validation");
      if (validation != null) {
        apiCallback = readString(validation, "apiCallback");
        maxCharCount = readInt(validation, "maxCharCount");
        maxWordCount = readInt(validation, "maxWordCount");
      }
    }

    public ExtrasValidation(String apiCallback, int maxCharCount, int maxWordCount, int defaultMask, DefaultConstructorMarker marker) {
      // Mask 7 sets all three bits, giving apiCallback "", maxCharCount 0 and maxWordCount 0.
      this((defaultMask & 1) != 0 ? "" : apiCallback,
          (defaultMask & 2) != 0 ? 0 : maxCharCount,
          (defaultMask & 4) != 0 ? 0 : maxWordCount);
    }

    @Override
    public String toString() {
      return "ExtrasValidation(apiCallback=" + this.apiCallback + ", maxCharCount=" + this.maxCharCount + ", maxWordCount=" + this.maxWordCount + ")";
    }

    @Override
    public int hashCode() {
      // The two ints are added directly. Example: apiCallback "" has hash 0; with maxCharCount 10
      // and maxWordCount 3 the result is (0 * 31 + 10) * 31 + 3 = 313.
      return (this.apiCallback.hashCode() * 31 + this.maxCharCount) * 31 + this.maxWordCount;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ExtrasValidation)) {
        return false;
      } else {
        ExtrasValidation that = (ExtrasValidation) other;
        if (!Intrinsics.areEqual(this.apiCallback, that.apiCallback)) {
          return false;
        } else if (this.maxCharCount != that.maxCharCount) {
          return false;
        } else {
          // Both int limits must match exactly; the callback string is compared first.
          return this.maxWordCount == that.maxWordCount;
        }
      }
    }
  }

  /**
   * Describes one field of a form. fillFromJson sets the name, type, flags, label, description,
   * options, placeholder, value and both extras. formName, error, the three FormUi.FormFieldUi
   * references, areaOptions, countyOptions, locationIndex and the three search flags keep whatever
   * the constructor received.
   */
  public static final class FormFieldUi extends JsonFieldReader {
    /**
     * Set only through a constructor; FormDto.fillFromJson supplies the form's own name here.
     */
    private String formName;

    private String name;

    private String type;

    private boolean required;

    private String label;

    private String description;

    /**
     * Final and assigned once in the constructor, so no fill method changes it.
     */
    private final String error;

    private boolean selectable;

    private boolean selectableGroup;

    private List options;

    private Object placeHolderValue;

    private List value;

    private ExtrasPhoneNumber extrasPhoneNumber;

    private ExtrasValidation extrasValidation;

    /**
     * These three references, and only these, skip the constructor's null checks; each may be null
     * and hashes as 0 when it is.
     */
    private FormUi.FormFieldUi maxFormField;

    private FormUi.FormFieldUi areaFormField;

    private FormUi.FormFieldUi countyFormField;

    private List areaOptions;

    private List countyOptions;

    /**
     * An int that defaults to 0; no method here reads it from JSON.
     */
    private int locationIndex;

    private boolean searchMainDisplay;

    private boolean searchFilterDisplay;

    private boolean searchQuickClearable;

    /**
     * Checks every reference argument except maxFormField, areaFormField and countyFormField. A
     * null in any checked argument throws before any property is assigned.
     */
    public FormFieldUi(String formName, String name, String type, boolean required, String label, String description, String error, boolean selectable, boolean selectableGroup, List options, Object placeHolderValue, List value, ExtrasPhoneNumber extrasPhoneNumber, ExtrasValidation extrasValidation, FormUi.FormFieldUi maxFormField, FormUi.FormFieldUi areaFormField, FormUi.FormFieldUi countyFormField, List areaOptions, List countyOptions, int locationIndex, boolean searchMainDisplay, boolean searchFilterDisplay, boolean searchQuickClearable) {
      super();
      Intrinsics.checkNotNullParameter(formName, "formName");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(placeHolderValue, "placeHolderValue");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(extrasPhoneNumber, "extrasPhoneNumber");
      Intrinsics.checkNotNullParameter(extrasValidation, "extrasValidation");
      Intrinsics.checkNotNullParameter(areaOptions, "areaOptions");
      Intrinsics.checkNotNullParameter(countyOptions, "countyOptions");
      this.formName = formName;
      this.name = name;
      this.type = type;
      this.required = required;
      this.label = label;
      this.description = description;
      this.error = error;
      this.selectable = selectable;
      this.selectableGroup = selectableGroup;
      this.options = options;
      this.placeHolderValue = placeHolderValue;
      this.value = value;
      this.extrasPhoneNumber = extrasPhoneNumber;
      this.extrasValidation = extrasValidation;
      this.maxFormField = maxFormField;
      this.areaFormField = areaFormField;
      this.countyFormField = countyFormField;
      this.areaOptions = areaOptions;
      this.countyOptions = countyOptions;
      this.locationIndex = locationIndex;
      this.searchMainDisplay = searchMainDisplay;
      this.searchFilterDisplay = searchFilterDisplay;
      this.searchQuickClearable = searchQuickClearable;
    }

    public final String getType() {
      return type;
    }

    /**
     * Returns the stored list, which after fillFromJson is whatever readStringList produced for
     * the "value" key.
     */
    public final List getValue() {
      return value;
    }

    public final boolean isSelectable() {
      return selectable;
    }

    public final boolean isSelectableGroup() {
      return selectableGroup;
    }

    public final void fillFromJson(JsonObject jsonObject) {
      Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
      // The scalar reads below run on every call, with no presence check in this method, so each
      // overwrites its property whatever the JSON holds.
      name = readString(jsonObject, "name");
      type = readString(jsonObject, "type");
      required = readBoolean(jsonObject, "required");
      label = readString(jsonObject, "label");
      description = readString(jsonObject, "description");
      // The JSON keys carry an "is" prefix ("isSelectable", "isSelectableGroup") that the
      // properties lack.
      selectable = readBoolean(jsonObject, "isSelectable");
      selectableGroup = readBoolean(jsonObject, "isSelectableGroup");
      // Options are the only list here guarded by a null check; when the array lookup returns null
      // the old options stay.
      Iterable optionArray = findArray(jsonObject, "options");
      if (optionArray != null) {
        ArrayList parsedOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionArray, 10));
        for (JsonElement element : (Iterable<JsonElement>) optionArray) {
          // Mask 31 is binary 11111, defaulting all five FieldOption parameters: four empty
          // strings and an empty values list.
          FieldOption option = new FieldOption(null, null, null, null, null, 31, null);
          JsonObject optionObject = element.getAsJsonObject();
          Intrinsics.checkNotNullExpressionValue(optionObject, "it.asJsonObject");
          option.fillFromJson(optionObject);
          parsedOptions.add(option);
        }
        options = parsedOptions;
      }

      placeHolderValue = readStringOrNumber(jsonObject, "placeHolderValue");
      value = readStringList(jsonObject, "value");
      // The same extras object feeds both parsers. Phone data is read from its top level, while
      // validation limits come from its nested "validation" object. When extras is missing, both
      // previous objects are kept.
      JsonObject extras = findObject(jsonObject, "extras");
      if (extras != null) {
        // A new instance replaces the old one rather than filling it in place, so an object a
        // caller got earlier from getExtrasPhoneNumber is not changed by this call.
        ExtrasPhoneNumber phoneNumber = new ExtrasPhoneNumber(null, null, null, null, 15, null);
        phoneNumber.fillFromJson(extras);
        extrasPhoneNumber = phoneNumber;
        // Mask 7 defaults apiCallback to "" and both limits to 0 before the nested "validation"
        // object is read.
        ExtrasValidation validation = new ExtrasValidation(null, 0, 0, 7, null);
        validation.fillFromJson(extras);
        extrasValidation = validation;
      }
    }

    public final String getDescription() {
      return description;
    }

    public final String getError() {
      return error;
    }

    public final ExtrasPhoneNumber getExtrasPhoneNumber() {
      return extrasPhoneNumber;
    }

    public final ExtrasValidation getExtrasValidation() {
      return extrasValidation;
    }

    public final String getFormName() {
      return formName;
    }

    public final String getLabel() {
      return label;
    }

    public final String getName() {
      return name;
    }

    public final List getOptions() {
      return options;
    }

    public final Object getPlaceHolderValue() {
      return placeHolderValue;
    }

    public final boolean isRequired() {
      return required;
    }

    /**
     * Bit k of defaultMask selects the default for the k-th parameter, counting from 0. For
     * example, 1 selects formName, 1024 selects placeHolderValue, and 4194304 selects
     * searchQuickClearable. Each default phone or validation extra is a new instance.
     */
    public FormFieldUi(
        String formName,
        String name,
        String type,
        boolean required,
        String label,
        String description,
        String error,
        boolean selectable,
        boolean selectableGroup,
        List options,
        Object placeHolderValue,
        List value,
        ExtrasPhoneNumber extrasPhoneNumber,
        ExtrasValidation extrasValidation,
        FormUi.FormFieldUi maxFormField,
        FormUi.FormFieldUi areaFormField,
        FormUi.FormFieldUi countyFormField,
        List areaOptions,
        List countyOptions,
        int locationIndex,
        boolean searchMainDisplay,
        boolean searchFilterDisplay,
        boolean searchQuickClearable,
        int defaultMask,
        DefaultConstructorMarker marker
    ) {
        this(
            (defaultMask & 1) != 0 ? "" : formName,
            (defaultMask & 2) != 0 ? "" : name,
            (defaultMask & 4) != 0 ? "" : type,
            (defaultMask & 8) != 0 ? false : required,
            (defaultMask & 16) != 0 ? "" : label,
            (defaultMask & 32) != 0 ? "" : description,
            (defaultMask & 64) != 0 ? "" : error,
            (defaultMask & 128) != 0 ? false : selectable,
            (defaultMask & 256) != 0 ? false : selectableGroup,
            (defaultMask & 512) != 0 ? CollectionsKt.emptyList() : options,
            (defaultMask & 1024) != 0 ? new Object() : placeHolderValue,
            (defaultMask & 2048) != 0 ? CollectionsKt.emptyList() : value,
            (defaultMask & 4096) != 0 ? new ExtrasPhoneNumber(null, null, null, null, 15, null) : extrasPhoneNumber,
            (defaultMask & 8192) != 0 ? new ExtrasValidation(null, 0, 0, 7, null) : extrasValidation,
            (defaultMask & 16384) != 0 ? null : maxFormField,
            (defaultMask & 32768) != 0 ? null : areaFormField,
            (defaultMask & 65536) != 0 ? null : countyFormField,
            (defaultMask & 131072) != 0 ? CollectionsKt.emptyList() : areaOptions,
            (defaultMask & 262144) != 0 ? CollectionsKt.emptyList() : countyOptions,
            (defaultMask & 524288) != 0 ? 0 : locationIndex,
            (defaultMask & 1048576) != 0 ? false : searchMainDisplay,
            (defaultMask & 2097152) != 0 ? false : searchFilterDisplay,
            (defaultMask & 4194304) != 0 ? false : searchQuickClearable
        );
    }

    @Override
    public String toString() {
      // Boolean properties print with an "is" prefix, such as isSelectable and
      // isSearchMainDisplay, matching the JSON keys rather than the property names.
      return "FormFieldUi(formName=" + this.formName + ", name=" + this.name + ", type=" + this.type + ", required=" + this.required + ", label=" + this.label + ", description=" + this.description + ", error=" + this.error + ", isSelectable=" + this.selectable + ", isSelectableGroup=" + this.selectableGroup + ", options=" + this.options + ", placeHolderValue=" + this.placeHolderValue + ", value=" + this.value + ", extrasPhoneNumber=" + this.extrasPhoneNumber + ", extrasValidation=" + this.extrasValidation + ", maxFormField=" + this.maxFormField + ", areaFormField=" + this.areaFormField + ", countyFormField=" + this.countyFormField + ", areaOptions=" + this.areaOptions + ", countyOptions=" + this.countyOptions + ", locationIndex=" + this.locationIndex + ", isSearchMainDisplay=" + this.searchMainDisplay + ", isSearchFilterDisplay=" + this.searchFilterDisplay + ", isSearchQuickClearable=" + this.searchQuickClearable + ")";
    }

    @Override
    public int hashCode() {
      // The hash is built in stages over all 23 properties in declaration order. Booleans add 1 or
      // 0, and the int locationIndex is added as-is.
      int result = ((this.formName.hashCode() * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31;
      result = (((result + (this.required ? 1 : 0)) * 31 + this.label.hashCode()) * 31 + this.description.hashCode()) * 31 + this.error.hashCode();
      result = (result * 31 + (this.selectable ? 1 : 0)) * 31 + (this.selectableGroup ? 1 : 0);
      result = ((((result * 31 + this.options.hashCode()) * 31 + this.placeHolderValue.hashCode()) * 31 + this.value.hashCode()) * 31
          + this.extrasPhoneNumber.hashCode()) * 31 + this.extrasValidation.hashCode();
      // Null references contribute 0, so a field with all three references null hashes the same as
      // one whose references hash to 0.
      result = result * 31 + (this.maxFormField == null ? 0 : this.maxFormField.hashCode());
      result = result * 31 + (this.areaFormField == null ? 0 : this.areaFormField.hashCode());
      result = result * 31 + (this.countyFormField == null ? 0 : this.countyFormField.hashCode());
      result = ((result * 31 + this.areaOptions.hashCode()) * 31 + this.countyOptions.hashCode()) * 31 + this.locationIndex;
      result = result * 31 + (this.searchMainDisplay ? 1 : 0);
      result = result * 31 + (this.searchFilterDisplay ? 1 : 0);
      return result * 31 + (this.searchQuickClearable ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
      // Properties are compared in declaration order and the first mismatch returns false. Nested
      // FormUi.FormFieldUi references compare through areEqual, which treats two nulls as equal.
      if (this == other) {
        return true;
      } else if (!(other instanceof FormFieldUi)) {
        return false;
      } else {
        FormFieldUi that = (FormFieldUi) other;
        if (!Intrinsics.areEqual(this.formName, that.formName)) {
          return false;
        } else if (!Intrinsics.areEqual(this.name, that.name)) {
          return false;
        } else if (!Intrinsics.areEqual(this.type, that.type)) {
          return false;
        } else if (this.required != that.required) {
          return false;
        } else if (!Intrinsics.areEqual(this.label, that.label)) {
          return false;
        } else if (!Intrinsics.areEqual(this.description, that.description)) {
          return false;
        } else if (!Intrinsics.areEqual(this.error, that.error)) {
          return false;
        } else if (this.selectable != that.selectable) {
          return false;
        } else if (this.selectableGroup != that.selectableGroup) {
          return false;
        } else if (!Intrinsics.areEqual(this.options, that.options)) {
          return false;
        } else if (!Intrinsics.areEqual(this.placeHolderValue, that.placeHolderValue)) {
          return false;
        } else if (!Intrinsics.areEqual(this.value, that.value)) {
          return false;
        } else if (!Intrinsics.areEqual(this.extrasPhoneNumber, that.extrasPhoneNumber)) {
          return false;
        } else if (!Intrinsics.areEqual(this.extrasValidation, that.extrasValidation)) {
          return false;
        } else if (!Intrinsics.areEqual(this.maxFormField, that.maxFormField)) {
          return false;
        } else if (!Intrinsics.areEqual(this.areaFormField, that.areaFormField)) {
          return false;
        } else if (!Intrinsics.areEqual(this.countyFormField, that.countyFormField)) {
          return false;
        } else if (!Intrinsics.areEqual(this.areaOptions, that.areaOptions)) {
          return false;
        } else if (!Intrinsics.areEqual(this.countyOptions, that.countyOptions)) {
          return false;
        } else if (this.locationIndex != that.locationIndex) {
          return false;
        } else if (this.searchMainDisplay != that.searchMainDisplay) {
          return false;
        } else if (this.searchFilterDisplay != that.searchFilterDisplay) {
          return false;
        } else {
          return this.searchQuickClearable == that.searchQuickClearable;
        }
      }
    }

    /**
     * One selectable option of a field: four strings plus a list of FormValue entries read from
     * "values".
     */
    public static final class FieldOption extends JsonFieldReader {
      private String id;

      private String key;

      private String type;

      private String value;

      private List values;

      public FieldOption(String id, String key, String type, String value, List values) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(values, "values");
        this.id = id;
        this.key = key;
        this.type = type;
        this.value = value;
        this.values = values;
      }

      public final String getId() {
        return id;
      }

      public final String getKey() {
        return key;
      }

      public final String getType() {
        return type;
      }

      public final String getValue() {
        return value;
      }

      public final List getValues() {
        return values;
      }

      public final void fillFromJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        id = readString(jsonObject, "id");
        key = readString(jsonObject, "key");
        type = readString(jsonObject, "type");
        value = readString(jsonObject, "value");
        // The values list is replaced only when the array lookup returns non-null; the four
        // strings above are always re-read.
        Iterable valueArray = findArray(jsonObject, "values");
        if (valueArray != null) {
          ArrayList parsedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(valueArray, 10));
          for (JsonElement element : (Iterable<JsonElement>) valueArray) {
            // Mask 15 defaults id, type and value to "" and data to a new FormValueData.
            FormValue parsedValue = new FormValue(null, null, null, null, 15, null);
            JsonObject valueObject = element.getAsJsonObject();
            Intrinsics.checkNotNullExpressionValue(valueObject, "it.asJsonObject");
            parsedValue.fillFromJson(valueObject);
            parsedValues.add(parsedValue);
          }
          values = parsedValues;
        }
      }

      public FieldOption(String id, String key, String type, String value, List values, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? "" : id,
            (defaultMask & 2) != 0 ? "" : key,
            (defaultMask & 4) != 0 ? "" : type,
            (defaultMask & 8) != 0 ? "" : value,
            (defaultMask & 16) != 0 ? CollectionsKt.emptyList() : values);
      }

      @Override
      public String toString() {
        // Prints under the label Option, not FieldOption.
        return "Option(id=" + this.id + ", key=" + this.key + ", type=" + this.type + ", value=" + this.value + ", values=" + this.values + ")";
      }

      @Override
      public int hashCode() {
        // Uses the 31-multiplier chain over id, key, type, value and then the values list, whose
        // hash depends on each FormValue's hash.
        return (((this.id.hashCode() * 31 + this.key.hashCode()) * 31 + this.type.hashCode()) * 31 + this.value.hashCode()) * 31 + this.values.hashCode();
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof FieldOption)) {
          return false;
        } else {
          FieldOption that = (FieldOption) other;
          if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
          } else if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
          } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
          } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
          } else {
            return Intrinsics.areEqual(this.values, that.values);
          }
        }
      }
    }
  }

  /**
   * A single option value made of an id, type and value string, plus a FormValueData child read
   * from the "data" object.
   */
  public static final class FormValue extends JsonFieldReader {
    private String id;

    private String type;

    private String value;

    private FormValueData data;

    public FormValue(String id, String type, String value, FormValueData data) {
      super();
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(data, "data");
      this.id = id;
      this.type = type;
      this.value = value;
      this.data = data;
    }

    public final FormValueData getData() {
      return data;
    }

    public final String getId() {
      return id;
    }

    public final String getType() {
      return type;
    }

    public final String getValue() {
      return value;
    }

    public final void fillFromJson(JsonObject jsonObject) {
      Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
      id = readString(jsonObject, "id");
      type = readString(jsonObject, "type");
      value = readString(jsonObject, "value");
      // A new FormValueData replaces the old one only when the "data" lookup returns non-null;
      // otherwise the previous data object stays.
      JsonObject dataObject = findObject(jsonObject, "data");
      if (dataObject != null) {
        // Mask 1 defaults the code to "" before the nested JSON fills it.
        FormValueData parsedData = new FormValueData(null, 1, null);
        parsedData.fillFromJson(dataObject);
        data = parsedData;
      }
    }

    public FormValue(String id, String type, String value, FormValueData data, int defaultMask, DefaultConstructorMarker marker) {
      // The default builds a fresh FormValueData per FormValue, so defaulted values never share
      // one mutable data object.
      this((defaultMask & 1) != 0 ? "" : id,
          (defaultMask & 2) != 0 ? "" : type,
          (defaultMask & 4) != 0 ? "" : value,
          (defaultMask & 8) != 0 ? new FormValueData(null, 1, null) : data);
    }

    @Override
    public String toString() {
      return "Value(id=" + this.id + ", type=" + this.type + ", value=" + this.value + ", data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
      // The data property's hash is the hash of its code string, so two values differing only in
      // codeAsInt state still hash alike.
      return ((this.id.hashCode() * 31 + this.type.hashCode()) * 31 + this.value.hashCode()) * 31 + this.data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof FormValue)) {
        return false;
      } else {
        FormValue that = (FormValue) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
          return false;
        } else if (!Intrinsics.areEqual(this.type, that.type)) {
          return false;
        } else if (!Intrinsics.areEqual(this.value, that.value)) {
          return false;
        } else {
          // Data objects are compared through FormValueData.equals, which looks only at the code.
          return Intrinsics.areEqual(this.data, that.data);
        }
      }
    }

    /**
     * Wraps a single code string together with a lazily computed int derived from it.
     */
    public static final class FormValueData extends JsonFieldReader {
      private String code;

      /**
       * Built through Kotlin's lazy, whose default synchronized mode runs the initializer at most
       * once, even across threads.
       */
      private final Lazy<Integer> codeAsInt;

      /**
       * Rejects a null code before the lazy value is set up, so getCode never returns null to the
       * lazy initializer.
       */
      public FormValueData(String code) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        // resolved from the current code on first access
        this.codeAsInt = LazyKt.lazy(() -> UtilityMethods.INSTANCE.flagIconId(getCode()));
      }

      public final String getCode() {
        return code;
      }

      /**
       * Replaces only the code. If codeAsInt was already computed from the previous code, it keeps
       * that older result.
       */
      public final void fillFromJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        code = readString(jsonObject, "code");
      }

      public FormValueData(String code, int defaultMask, DefaultConstructorMarker marker) {
        // Mask 1 replaces the code with "".
        this((defaultMask & 1) != 0 ? "" : code);
      }

      @Override
      public String toString() {
        return "Data(code=" + this.code + ")";
      }

      @Override
      public int hashCode() {
        // Depends only on code, so equals and hashCode both ignore codeAsInt.
        return this.code.hashCode();
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof FormValueData)) {
          return false;
        } else {
          FormValueData that = (FormValueData) other;
          return Intrinsics.areEqual(this.code, that.code);
        }
      }
    }
  }
}
