/*
 * Plain int constants, one per binding variable name; the values only need to agree with the ids
 * the binding classes check.
 */
package com.cyvitec.sm;

/**
 * Field ids of the app's data-binding variables. The numbers are the ones the binding classes in
 * app/binding compare in setVariable: tabDetail is the card detail of match_item, userProfile its
 * profile, tabContentDetails the row of details_base, pref and countryBlockType the row of a
 * blocked-countries list, currentUser the signed-in user of the user list.
 */
public class BR {
    /**
     * Zero, _all, is the id data binding uses for a change to every variable at once.
     */
    public static final int _all = 0;
    public static final int countryBlockType = 9;
    public static final int currentUser = 23;
    public static final int pref = 34;
    public static final int tabContentDetails = 18;
    public static final int tabDetail = 21;
    public static final int userProfile = 50;
}
