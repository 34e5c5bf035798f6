/*
 * Summarizes a plan together with a profile when it is built: the allowance total, the number of
 * waiting users, the first primary picture, whether that picture has passed, and the plan's public
 * and private picture lists.
 */
package com.cyvitec.sm.model;

import java.util.List;

public class SubscriptionInfo extends SMBaseClass {


    private ListPictures plan;
    private ListAccess profile;
    private String label;
    private int total;
    private int count;
    private ListPictures.Pictures.Picture firstItem;
    private boolean complete;
    private List entries;
    private List extras;

    public List getExtras() {
        return extras;
    }

    public List getEntries() {
        return entries;
    }

    public ListAccess getProfile() {
        return profile;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public String getLabel() {
        return label;
    }

    public ListPictures.Pictures.Picture getFirstItem() {
        return firstItem;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * plan and profile must be non-null; all derived fields are computed once here, so later
     * changes to either object are not reflected except through the list references kept below.
     */
    public SubscriptionInfo(ListPictures plan, ListAccess profile) {
        this.plan = plan;
        this.profile = profile;

        total = plan.getAllowed();

        // count is the number of waiting users in the profile, independent of total; nothing here
        // compares or limits one against the other.
        count = profile.getWaiting().getUsers().size();

        if (plan.getPictures().getPrimary().size() > 0){
            firstItem = (ListPictures.Pictures.Picture) plan.getPictures().getPrimary().get(0);
        }
        // complete is true when there are no primary pictures or the first one's getPassed() is
        // true; otherwise it stays false and firstItem holds that picture.
        if (plan.getPictures().getPrimary().size() == 0 || ((ListPictures.Pictures.Picture) plan.getPictures().getPrimary().get(0)).getPassed()){
            complete = true;
        }

        entries = plan.getPictures().getPublic();

        extras = plan.getPictures().getPrivate();
    }

}
