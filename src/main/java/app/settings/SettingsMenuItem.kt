package app.settings

import accountmenu.BaseJsonModel

/**
 * One section of the account menu: a header title and the entries listed under it.
 */
class SettingsMenuItem(val titleRes: Int, val items: List<BaseJsonModel>)
