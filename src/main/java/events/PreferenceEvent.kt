/*
 * Gives existing TabBarEvent values other names; each member is exactly the event it holds or
 * returns, so handlers match on the TabBarEvent types, not on these names.
 */
package events

/**
 * The names PreferenceViewModel sends its tab bar events under; each one is the TabBarEvent that
 * TabBarActivity handles.
 */
object PreferenceEvent {
    /** The gallery's filter button. */
    val NavigateBack: TabBarEvent = TabBarEvent.OpenGalleryFilter

    /** A user picked in a list: open the profile, with the hash of the list it came from. */
    fun SaveUserKey(userKey: String, hash: String?): TabBarEvent = TabBarEvent.OpenProfile(userKey, hash)

    /** The first gallery state has arrived: load the control panel's data. */
    val ShowSettings: TabBarEvent = TabBarEvent.LoadControlPanel

    val NavigateHome: TabBarEvent = TabBarEvent.ShowControlPanelTip
}
