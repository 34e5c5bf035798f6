package accountitems

import account.menu.AccountMenuConfig
import accountmenu.BaseJsonModel
import app.settings.SettingsMenuItem

/**
 * The account menu sections, built from the fixed menu groups: each group's entries keep their
 * hash as the destination route.
 */
fun accountScreenItems(): Array<SettingsMenuItem> =
    AccountMenuConfig.getMenuGroups().map { group ->
        SettingsMenuItem(
            group.titleId,
            group.subItems.orEmpty().map { BaseJsonModel(it.hash, it.iconId, it.titleId) }
        )
    }.toTypedArray()
