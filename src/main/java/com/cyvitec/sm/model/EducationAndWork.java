/*
 * Holds five string fields filled from a Gson JsonObject and carried through Parcels by
 * EducationAndWork$$Parcelable. Both JSON constructors funnel into load, which copies each member
 * that is present under its resource-defined name and leaves the rest null. The one-argument form
 * takes its Context from the SMApplication instance, while the other uses the caller's.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import org.parceler.Parcel;

@Parcel
public class EducationAndWork extends SMBaseClass {
    String educationLevel;
    String employment;
    String income;
    String jobTitle;
    String subjectStudied;

    /**
     * Leaves every field null; this is the form used when rebuilding from a parcel.
     */
    public EducationAndWork() {
    }

    /**
     * Every member is optional and read as a primitive string, so a member present with an object
     * or array value throws from getAsJsonPrimitive.
     */
    private void load(Context context, JsonObject jsonObject) {
        if (jsonObject.has(context.getString(R.string.key_employment)))
            setEmployment(jsonObject.get(context.getString(R.string.key_employment)).getAsJsonPrimitive().getAsString());
        if (jsonObject.has(context.getString(R.string.key_job_title)))
            setJobTitle(jsonObject.get(context.getString(R.string.key_job_title)).getAsJsonPrimitive().getAsString());
        if (jsonObject.has(context.getString(R.string.key_income)))
            setIncome(jsonObject.get(context.getString(R.string.key_income)).getAsJsonPrimitive().getAsString());
        if (jsonObject.has(context.getString(R.string.key_form_education_level)))
            setEducationLevel(jsonObject.get(context.getString(R.string.key_form_education_level)).getAsJsonPrimitive().getAsString());
        if (jsonObject.has(context.getString(R.string.key_form_subject_studied)))
            setSubjectStudied(jsonObject.get(context.getString(R.string.key_form_subject_studied)).getAsJsonPrimitive().getAsString());
    }

    /**
     * Depends on SMApplication's instance already providing a Context, since every key lookup in
     * load goes through it.
     */
    public EducationAndWork(JsonObject jsonObject) {
        load(SMApplication.Companion.getInstance().getContext(), jsonObject);
    }

    public EducationAndWork(Context context, JsonObject jsonObject) {
        load(context, jsonObject);
    }

    public String getEducationLevel() {
        return this.educationLevel;
    }

    public String getEmployment() {
        return this.employment;
    }

    public String getIncome() {
        return this.income;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public String getSubjectStudied() {
        return this.subjectStudied;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public void setEmployment(String employment) {
        this.employment = employment;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setSubjectStudied(String subjectStudied) {
        this.subjectStudied = subjectStudied;
    }
}
