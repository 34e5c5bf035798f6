package accountmenu

/**
 * One entry of the account menu. The destination is the route of the nested graph it opens; an
 * entry without one is shown but leads nowhere.
 */
open class BaseJsonModel(val destination: String?, val iconRes: Int, val titleRes: Int)
