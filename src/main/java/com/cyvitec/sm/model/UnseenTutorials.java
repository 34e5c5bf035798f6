/*
 * Keeps the names of tutorials not yet marked seen, filled from an N4.f_2 with one entry per index
 * and reduced by setSeen.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UnseenTutorials extends SMBaseClass {

    List<String> unseenTutorials = new ArrayList<>();

    private void load(Context context, N4.f_2 unseenTutorialAPIResponse){
        unseenTutorials.clear();
        for(int j = 0; j < unseenTutorialAPIResponse.size(); j++){
            unseenTutorials.add(unseenTutorialAPIResponse.A(j).m());
        }
    }

    public UnseenTutorials(Context mContext, N4.f_2 unseenTutorialsList) {
        load(mContext, unseenTutorialsList);
    }

    public UnseenTutorials() {
    }

    /**
     * Returns the list itself, so changes made by the caller affect isUnseen.
     */
    public List<String> getUnseenTutorials() {
        return unseenTutorials;
    }

    public boolean isUnseen(String tutorialName) {
        return this.unseenTutorials.contains(tutorialName);
    }

    /**
     * List.remove drops only the first match, so a name loaded twice is still unseen after one
     * call; a name that is not present is ignored.
     */
    public void setSeen(String tutorialName) {
        unseenTutorials.remove(tutorialName);
    }
}
