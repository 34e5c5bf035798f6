/*
 * Holds one form field's settings, its options and its current selection, and builds lists of such
 * fields from a data object whose "fields" entry maps field keys to field bodies. Each builder
 * passes a body to new f_2().g with FormFieldData.class and then rebuilds the "values" entry by
 * hand into plain options (value) and named sub-groups (subValues). It then seeds selected from
 * the "default" entry. createFormFieldsNoThread and createFormFields also attach FormGroups and
 * fold the fields of one group under the first field met for it, then pass the list to a
 * FormFieldsCallback. The instance methods read selected, value and subValues to produce display
 * text, positions and labels.
 */
package com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model;

import android.content.Context;

import c.d.b.f_2;
import c.d.b.i;
import c.d.b.l;
import c.d.b.o;
import c.d.b.r;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.DialCode;
import com.cyvitec.sm.model.FormGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FormFieldData {

  /**
   * Starts as an empty list so the builders can add the default choice directly; the getters still
   * test for null because the field is public.
   */
  public List<FormFieldSelect> selected = new ArrayList<>();
  public String defaultValue;
  public String dialCode;
  public List<FormFieldSelect> value;
  public String name;
  public String type;
  public boolean required;
  public String key;
  public String description;
  public boolean isSelected;
  public String label;
  public List<FormFieldSubSelect> subValues;
  public String dialNumber;
  public List<DialCode> dialCodes;
  public String formName;
  private String groupName;
  public static final String ORDER = "order";
  private static final String FIELDS = "fields";
  /**
   * Links to other FormFieldData objects, set through the setters below and carried across parcels
   * by FormFieldData$$Parcelable.
   */
  private FormFieldData areaFormField;
  private FormFieldData countyFormField;
  private FormFieldData maxAgeFormField;
  private FormFieldData maxFormField;
  private boolean isGroupedFormField;
  private FormGroup formGroup;
  /**
   * Set by the builders on the first field met for a group name. The list holds that field itself,
   * followed by the later fields with the same group name.
   */
  private List<FormFieldData> groupedFormFields;
  private boolean isSearchHidden;
  private boolean isSearchDefault;
  private int locationIndex = 0;
  private boolean isSearchDisplay;
  private String formValue;

  /**
   * Builds a FormCategory from the "name", "title" and "description" entries plus one
   * FormFieldData per "fields" entry, and returns null when data is not an o. Unlike the other
   * builders, it sets no formName or group and adds no extra option. It also searches sub-groups
   * for the default only when the default is non-empty.
   */
  public static FormCategory createForm(Object data) {
    if (!(data instanceof o)) {
      return null;
    }
    o jsonObject = (o) data;
    final String category = jsonObject.A("name").k().m();
    final String title = jsonObject.A("title").k().m();
    final String desc = jsonObject.A("description").k().m();
    FormCategory formCategory = new FormCategory(category, title, desc);

    final o fieldsObj = jsonObject.C("fields");
    Set<Map.Entry<String, l>> fields = fieldsObj.z();
    for (Map.Entry<String, l> field : fields) {
      FormFieldData data1 = new f_2().g(field.getValue(), FormFieldData.class);
      data1.key = field.getKey();
      o obj = field.getValue().j().C("values");
      if (obj != null) {
        Set<Map.Entry<String, l>> fieldsObjValues = obj.z();
        List<FormFieldSelect> values = new ArrayList<>();
        List<FormFieldSelect> values2 = new ArrayList<>();
        List<FormFieldSubSelect> subValues = new ArrayList<>();
        for (Map.Entry<String, l> subValue : fieldsObjValues) {
          // Entries where p() is true become a named sub-group of options; all other entries
          // become plain options.
          if (subValue.getValue().p()) {
            for (Map.Entry<String, l> value : subValue.getValue().j().z()) {
              values2.add(new FormFieldSelect(value.getKey(), value.getValue().m()));
            }
            // A copy of values2 is stored because values2 is cleared right after and reused for
            // the next sub-group. Storing values2 itself would leave every sub-group sharing one
            // list that ends empty.
            subValues.add(new FormFieldSubSelect(subValue.getKey(), new ArrayList<>(values2)));
            values2.clear();
          } else {
            values.add(new FormFieldSelect(subValue.getKey(), subValue.getValue().m()));
          }
        }
        // An empty option list is stored as null, so later code tests value and subValues for null
        // rather than for emptiness.
        data1.value = values.isEmpty() ? null : values;
        data1.subValues = subValues.isEmpty() ? null : subValues;
      }
      // defaultValue stays "" unless a non-null "default" entry replaces it.
      data1.defaultValue = "";
      if (field.getValue().j().F("default")) {
        String defaultValue = field.getValue().j().A("default").m();

        if (defaultValue != null) {
          data1.defaultValue = defaultValue;
          boolean found = false;

          // The default is matched against option ids, plain options first and then sub-groups,
          // and at most one match is added. For example, default "3" with plain options [1, 2] and
          // a sub-group [3, 4] selects option 3 from the sub-group.
          if (!defaultValue.isEmpty() && data1.value != null) {
            for (FormFieldSelect select : data1.value) {
              if (select.id.equals(defaultValue)) {
                data1.selected.add(select);
                found = true;
                break;
              }
            }
          }
          // Check subselect too
          if (!found && !defaultValue.isEmpty() && data1.subValues != null) {
            for (FormFieldSubSelect select : data1.subValues) {
              if (found) {
                break;
              }
              for (FormFieldSelect select2 : select.values) {
                if (select2.id.equals(defaultValue)) {
                  data1.selected.add(select2);
                  found = true;
                  break;
                }
              }
            }
          }
        }
      }

      formCategory.formFields.add(data1);
    }
    return formCategory;
  }

  /**
   * Turns one field body into a FormFieldData under the given key. Here defaultValue is null when
   * there is no "default" entry, and selected is left empty because no default lookup is done.
   */
  public static FormFieldData createFormFieldFromJson(final String key, final o field) {

    FormFieldData formField = new f_2().g(field, FormFieldData.class);
    formField.defaultValue =
        field.F("default") ? field.A("default").m() : null;
    formField.key = key;

    o obj = field.C("values");
    if (obj != null) {
      Set<Map.Entry<String, l>> fieldsObjValues = obj.z();
      List<FormFieldSelect> values = new ArrayList<>();
      List<FormFieldSubSelect> subValues = new ArrayList<>();
      for (Map.Entry<String, l> subValue : fieldsObjValues) {
        if (subValue.getValue().p()) {
          List<FormFieldSelect> children = new ArrayList<>();
          for (Map.Entry<String, l> value : subValue.getValue().j().z()) {
            // Sub-group children get their own list, apart from plain options. For example,
            // {a, b:{x}} gives value [a] and a sub-group b holding [x].
            children.add(new FormFieldSelect(value.getKey(), value.getValue().m()));
          }
          subValues.add(new FormFieldSubSelect(subValue.getKey(), children));
        } else {
          values.add(new FormFieldSelect(subValue.getKey(), subValue.getValue().m()));
        }
      }
      formField.value = values.isEmpty() ? null : values;
      formField.subValues = subValues.isEmpty() ? null : subValues;
    }

    return formField;
  }

  /**
   * Runs the same steps as createFormFields but on the calling thread, so onFormFieldsLoaded has
   * already run when this method returns. Data that is not an o throws ClassCastException rather
   * than returning null.
   */
  public static void createFormFieldsNoThread(final Object data, final FormFieldsCallback callback) {
    if (!(data instanceof o)) {
      throw new ClassCastException();
    }

    o dataObject = (o) data;
    final o fieldsObj = dataObject.C(FIELDS);
    final String[] formName = new String[1];

    // Obtain form name
    if (dataObject.F("name")) {
      // The name is taken only when the "name" entry is an r and k().E() is true; otherwise
      // formName[0] stays null for every field.
      if (dataObject.A("name") instanceof r && dataObject.A("name").k().E()) {
        formName[0] = dataObject.A("name").m();
      }
    }
    // Obtain groups and map them to formField
    final List<FormGroup> groups = new ArrayList<>();
    if (dataObject.F("groups")) {
      l maybeGroups = dataObject.A("groups");
      if (maybeGroups instanceof i) {
        final i groupsArray = (i) maybeGroups;
        Iterator<l> iterator = groupsArray.iterator();
        while (iterator.hasNext()) {
          l jsonElement = iterator.next();
          // Array entries that are not o are skipped; each o entry is parsed into a FormGroup, in
          // array order.
          if (jsonElement instanceof o) {
            FormGroup group = new FormGroup();
            group.parse(jsonElement.j());
            groups.add(group);
          }
        }
      }
    }
    // Separate formField objects from the outer array
    final List<FormFieldData> fieldsData = new ArrayList<>();
    Set<Map.Entry<String, l>> fields = fieldsObj.z();
    for (Map.Entry<String, l> field : fields) {
      FormFieldData data1 = new f_2().g(field.getValue(), FormFieldData.class);
      data1.key = field.getKey();
      data1.formName = formName[0];

      //  Link fields with their groups
      for (FormGroup group : groups) {
        // No loop breaks here, so a key listed by several groups ends up with the name and
        // FormGroup of the last matching group.
        for (String fieldId : group.getFieldKeys()) {
          if (fieldId.equals(data1.key)) {
            data1.groupName = group.getName();
            data1.formGroup = group;
          }
        }
      }
      o obj = field.getValue().j().C("values");
      if (obj != null) {
        Set<Map.Entry<String, l>> fieldsObjValues = obj.z();
        List<FormFieldSelect> values2 = new ArrayList<>();
        List<FormFieldSubSelect> subValues = new ArrayList<>();
        for (Map.Entry<String, l> subValue : fieldsObjValues) {
          if (subValue.getValue().p()) {
            List<FormFieldSelect> children = new ArrayList<>();
            for (Map.Entry<String, l> value : subValue.getValue().j().z()) {
              children.add(new FormFieldSelect(value.getKey(), value.getValue().m()));
            }
            subValues.add(new FormFieldSubSelect(subValue.getKey(), children));
          } else {
            values2.add(new FormFieldSelect(subValue.getKey(), subValue.getValue().m()));
          }
        }
        // Fields named Accept or EmailAccept get an extra option with id "2" and text "No" after
        // their listed options, but only when the body has a "values" entry.
        if (data1.name.equals("Accept") || data1.name.equals("EmailAccept")) {
          values2.add(new FormFieldSelect("2", "No"));
        }
        data1.value = values2.isEmpty() ? null : values2;
        data1.subValues = subValues.isEmpty() ? null : subValues;
      }
      data1.defaultValue = "";
      if (field.getValue().j().F("default")) {
        String defaultValue = field.getValue().j().A("default").m();

        if (defaultValue != null) {
          data1.defaultValue = defaultValue;
          boolean found = false;

          if (!defaultValue.isEmpty() && data1.value != null) {
            for (FormFieldSelect select : data1.value) {
              if (select.id.equals(defaultValue)) {
                data1.selected.add(select);
                found = true;
                break;
              }
            }
          }
          // Check subselect too
          if (!found && data1.subValues != null) {
            for (FormFieldSubSelect select : data1.subValues) {
              if (found) {
                break;
              }
              for (FormFieldSelect select2 : select.values) {
                if (select2.id.equals(defaultValue)) {
                  data1.selected.add(select2);
                  found = true;
                  break;
                }
              }
            }
          }
        }
      }

      // Group fields by group by name
      if (data1.groupName != null) {
        // For example, fields A, B, C with group names g, none, g give the top-level list [A, B],
        // with A.groupedFormFields equal to [A, C].
        boolean dataAdded = false;
        // Search group name in already existing grouped form fields.
        for (FormFieldData field2 : fieldsData) {
          if (field2.groupName != null) {
            if (field2.groupName.equals(data1.groupName)) {
              // Every grouped field that reaches fieldsData started its own group and holds a
              // list, so a match always adds to that leading field.
              if (field2.groupedFormFields != null) {
                field2.groupedFormFields.add(data1);
                dataAdded = true;
                break;
              }
            }
          }
        }
        // If we did not find the new field group name in the existing, group name
        // group by creating a new group.
        if (!dataAdded) {
          data1.groupedFormFields = new ArrayList<>();
          data1.groupedFormFields.add(data1);

        } else {
          // continue skips the add below, so a group member appears only inside its leader's list
          // and never at the top level.
          continue;
        }
      }

      fieldsData.add(data1);
    }

    callback.onFormFieldsLoaded(fieldsData);
  }

  /**
   * Reads the name and groups on the calling thread, then builds the field list on a new Thread
   * and calls onFormFieldsLoaded from that thread. The method returns before the list exists, and
   * a callback that must run elsewhere has to switch threads itself.
   */
  public static void createFormFields(final Object data, final FormFieldsCallback callback) {
    if (!(data instanceof o)) {
      throw new ClassCastException();
    }

    o dataObject = (o) data;
    final o fieldsObj = dataObject.C(FIELDS);
    // A one-element array lets the anonymous Thread below read the name, because captured locals
    // must be effectively final.
    final String[] formName = new String[1];

    // Obtain form name
    if (dataObject.F("name")) {
      if (dataObject.A("name") instanceof r && dataObject.A("name").k().E()) {
        formName[0] = dataObject.A("name").m();
      }
    }
    // Obtain groups and map them to formField
    final List<FormGroup> groups = new ArrayList<>();
    if (dataObject.F("groups")) {
      l maybeGroups = dataObject.A("groups");
      if (maybeGroups instanceof i) {
        final i groupsArray = (i) maybeGroups;
        Iterator<l> iterator = groupsArray.iterator();
        while (iterator.hasNext()) {
          l jsonElement = iterator.next();
          if (jsonElement instanceof o) {
            FormGroup group = new FormGroup();
            group.parse(jsonElement.j());
            groups.add(group);
          }
        }
      }
    }
    // Separate formField objects from the outer array
    new Thread() {
      @Override
      public void run() {
        // Everything from here runs on the new thread, using fieldsObj, formName and groups as
        // they were prepared before start.
        final List<FormFieldData> fieldsData = new ArrayList<>();
        Set<Map.Entry<String, l>> fields = fieldsObj.z();
        for (Map.Entry<String, l> field : fields) {
          FormFieldData data1 = new f_2().g(field.getValue(), FormFieldData.class);
          data1.key = field.getKey();
          data1.formName = formName[0];

          //  Link fields with their groups
          for (FormGroup group : groups) {
            for (String fieldId : group.getFieldKeys()) {
              if (fieldId.equals(data1.key)) {
                data1.groupName = group.getName();
                data1.formGroup = group;
              }
            }
          }
          o obj = field.getValue().j().C("values");
          if (obj != null) {
            Set<Map.Entry<String, l>> fieldsObjValues = obj.z();
            List<FormFieldSelect> values = new ArrayList<>();
            List<FormFieldSubSelect> subValues = new ArrayList<>();
            for (Map.Entry<String, l> subValue : fieldsObjValues) {
              if (subValue.getValue().p()) {
                List<FormFieldSelect> children = new ArrayList<>();
                for (Map.Entry<String, l> value : subValue.getValue().j().z()) {
                  children.add(new FormFieldSelect(value.getKey(), value.getValue().m()));
                }
                subValues.add(new FormFieldSubSelect(subValue.getKey(), children));
              } else {
                values.add(new FormFieldSelect(subValue.getKey(), subValue.getValue().m()));
              }
            }
            // The same Accept and EmailAccept rule as in createFormFieldsNoThread.
            if (data1.name.equals("Accept") || data1.name.equals("EmailAccept")) {
              values.add(new FormFieldSelect("2", "No"));
            }
            data1.value = values.isEmpty() ? null : values;
            data1.subValues = subValues.isEmpty() ? null : subValues;
          }

          data1.defaultValue = "";
          if (field.getValue().j().F("default")) {
            String defaultValue = field.getValue().j().A("default").m();

            if (defaultValue != null) {
              data1.defaultValue = defaultValue;
              boolean found = false;

              if (!defaultValue.isEmpty() && data1.value != null) {
                for (FormFieldSelect select : data1.value) {
                  if (select.id.equals(defaultValue)) {
                    data1.selected.add(select);
                    found = true;
                    break;
                  }
                }
              }
              // Check subselect too
              if (!found && data1.subValues != null) {
                for (FormFieldSubSelect select : data1.subValues) {
                  if (found) {
                    break;
                  }
                  for (FormFieldSelect select2 : select.values) {
                    if (select2.id.equals(defaultValue)) {
                      data1.selected.add(select2);
                      found = true;
                      break;
                    }
                  }
                }
              }
            }
          }

          // Group fields by group by name
          if (data1.groupName != null) {
            boolean dataAdded = false;
            // Search group name in already existing grouped form fields.
            for (FormFieldData field2 : fieldsData) {
              if (field2.groupName != null) {
                if (field2.groupName.equals(data1.groupName)) {
                  if (field2.groupedFormFields != null) {
                    field2.groupedFormFields.add(data1);
                    dataAdded = true;
                    break;
                  }
                }
              }
            }
            // If we did not find the new field group name in the existing, group name
            // group by creating a new group.
            if (!dataAdded) {
              data1.groupedFormFields = new ArrayList<>();
              data1.groupedFormFields.add(data1);

            } else {
              continue;
            }
          }

          fieldsData.add(data1);
        }

        callback.onFormFieldsLoaded(fieldsData);

      }
    }.start();

  }

  /**
   * Hands this to f_2.t with groupedFormFields set to null, so a group leader's list, which
   * contains the leader itself, is never passed along. The resulting string goes to f_2.k. The
   * list is then rebuilt on the copy: the self entry points to the copy and other members are
   * deep-copied recursively, so leader A with [A, C] yields A' with [A', C'].
   */
  public FormFieldData deepCopy() {
    List<FormFieldData> grouped = groupedFormFields;
    groupedFormFields = null;
    String s;
    try {
      s = new f_2().t(this);
    } finally {
      groupedFormFields = grouped;
    }
    FormFieldData formFieldData = new f_2().k(s, FormFieldData.class);
    if (grouped != null) {
      formFieldData.groupedFormFields = new ArrayList<>();
      for (FormFieldData member : grouped) {
        formFieldData.groupedFormFields.add(member == this ? formFieldData : member.deepCopy());
      }
    }
    return formFieldData;
  }

  public FormGroup getFormGroup() {
    return formGroup;
  }

  public FormFieldData getAreaFormField() {
    return areaFormField;
  }

  public void setAreaFormField(FormFieldData areaFormField) {
    this.areaFormField = areaFormField;
  }

  public FormFieldData getCountyFormField() {
    return countyFormField;
  }

  public void setCountyFormField(FormFieldData countyFormField) {
    this.countyFormField = countyFormField;
  }

  public void setMaxAgeFormField(FormFieldData maxAgeFormField) {
    this.maxAgeFormField = maxAgeFormField;
  }

  public FormFieldData getMaxAgeFormField() {
    return maxAgeFormField;
  }

  public void setMaxFormField(FormFieldData maxFormField) {
    this.maxFormField = maxFormField;
  }

  public FormFieldData getMaxFormField() {
    return maxFormField;
  }

  /**
   * Reports leadership from groupedFormFields, not from the private isGroupedFormField field that
   * the parcel carries.
   */
  public boolean isGroupedFormField() {
    return getGroupedFormFields() != null;
  }

  public List<FormFieldData> getGroupedFormFields() {
    return groupedFormFields;
  }

  /**
   * Joins the text of every selected option with ", ", for example "Red, Blue", and returns null
   * rather than "" when nothing is selected.
   */
  public String getSelectedValues() {
    String values = null;
    if (selected != null && !selected.isEmpty()) {
      StringBuilder list = new StringBuilder();
      boolean firstDone = false;

      for (FormFieldSelect select : selected) {
        if (firstDone) {
          list.append(", ");
        }
        list.append(select.value);
        firstDone = true;
      }
      return list.toString();
    }
    return values;
  }

  public String getSelectedValue() {
    String value = null;
    if (selected != null && !selected.isEmpty()) {
      value = selected.get(0).value;
    }
    return value;
  }

  /**
   * Returns null when selected is null or empty.
   */
  public String getSelectedValueForSearch() {
    String value = null;
    if (selected == null || selected.isEmpty()) {
      return value;
    }
    return selected.get(0).value;
  }

  /**
   * Like getSelectedValue, but it also returns null when the first selected option has an empty
   * id; later options are not checked.
   */
  public String getSelectedNotEmptyValue() {
    if (selected != null && !selected.isEmpty()) {
      if (!selected.get(0).id.isEmpty()) {
        return selected.get(0).value;
      }
    }
    return null;
  }

  /**
   * Compares the argument with option ids, not display text.
   */
  public boolean isValueSelected(String value) {
    if (selected != null && !selected.isEmpty()) {
      for (FormFieldSelect select : selected) {
        if (select.id.equals(value)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The three location keys share one label resource, as do the two age keys and the two height
   * keys, and any other key uses the label field. key must be non-null, because a switch on a null
   * String throws NullPointerException.
   */
  public String getLabel(final Context context) {
    String label = null;

    switch (key) {
      case "Country":
      case "Area":
      case "County":
        label = context.getString(R.string.form_label_location);
        break;
      case "MinAge":
      case "MaxAge":
        label = context.getString(R.string.form_label_age);
        break;
      case "MaxHeight":
      case "MinHeight":
        label = context.getString(R.string.form_label_height);
        break;
      default:
        label = this.label;
        break;
    }

    return label;
  }

  public void setLocationIndex(int locationIndex) {
    this.locationIndex = locationIndex;
  }

  public int getLocationIndex() {
    return locationIndex;
  }

  public String getGroupName() {
    return groupName;
  }

  /**
   * Searches plain options by id but never sub-groups; both the argument and this.value must be
   * non-null.
   */
  public FormFieldSelect getValueByID(final String value) {
    for (FormFieldSelect select : this.value) {
      if (value.equals(select.id)) {
        return select;
      }
    }
    return null;
  }

  /**
   * Counts positions in the same order as subSelectToStringArray, where each sub-group name takes
   * one position before its options. For sub-groups A:{x, y} and B:{z}, positions 0 to 4 return x,
   * x, y, z, z, so a name position returns that group's first option. Positions past the end
   * return null.
   */
  public FormFieldSelect subSelectPosition(final int position) {
    if (subValues == null) {
      return null;
    }
    int currentSubSelect = 0;
    for (FormFieldSubSelect subSelect : subValues) {
      if (position == currentSubSelect) {
        return subSelect.values.get(0);
      } else {
        currentSubSelect++;
        for (FormFieldSelect select : subSelect.values) {
          if (position == currentSubSelect) {
            return select;
          }
          currentSubSelect++;
        }
      }
    }
    return null;
  }

  /**
   * Flattens sub-groups into a single list of names and option texts, for example [A, x, y, B, z],
   * whose indexes are the positions subSelectPosition accepts.
   */
  public List<String> subSelectToStringArray() {
    if (subValues == null) {
      return null;
    }
    List<String> values = new ArrayList<>();
    for (FormFieldSubSelect subSelect : subValues) {
      values.add(subSelect.name);
      for (int z = 0; z < subSelect.values.size(); z++) {
        values.add(subSelect.values.get(z).value);
      }
    }
    return values;
  }

  public boolean isLocation() {
    return key.equals("Country") || key.equals("Area") ||
           key.equals("County");
  }

  /**
   * A null type counts as single select.
   */
  public boolean isMultiSelectType() {
    return type != null && (type.equals("checkbox") || type.equals("multiselect"));

  }

  /**
   * Only key is compared, so a copy read back from a parcel, where key travels as a string, equals
   * its source.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }

    if (!(obj instanceof FormFieldData)) {
      return false;
    }
    FormFieldData field = (FormFieldData) obj;
    return field.key.equals(this.key);
  }

  @Override
  public int hashCode() {
    // Constant hash; equality is decided by key alone
    return 540;
  }

  public boolean isSearchHidden() {
    return isSearchHidden;
  }

  public void setSearchHidden(boolean searchHidden) {
    isSearchHidden = searchHidden;
  }

  public boolean isSearchDefault() {
    return isSearchDefault;
  }

  public void setSearchDefault(boolean searchDefault) {
    isSearchDefault = searchDefault;
  }

  public boolean isSearchDisplay() {
    return isSearchDisplay;
  }

  public void setSearchDisplay(boolean searchDisplay) {
    isSearchDisplay = searchDisplay;
  }

  /**
   * Receives the finished top-level field list; when it comes from createFormFields, it is called
   * on the worker thread.
   */
  public interface FormFieldsCallback {
    void onFormFieldsLoaded(List<FormFieldData> formFields);
  }

  public void setFormValue(String formValue) {
    this.formValue = formValue;
  }

  public String getFormValue() {
    return formValue;
  }
}
