/*
 * Re-exports SMGender's codes as compile-time constants under lower-case names; unset and none
 * hold the same value, so they compare equal and cannot be told apart.
 */
package app.config

import com.cyvitec.sm.annotations.defs.SMGender

/**
 * Gender codes by name; the values are SMGender's.
 */
object GenderType {
    const val male = SMGender.GENDER_MALE
    const val female = SMGender.GENDER_FEMALE
    const val administrator = SMGender.GENDER_ADMINISTRATOR
    const val none = SMGender.GENDER_NONE

    /**
     * A gender the app does not know counts as none, as in ColorUtils.getGenderCode.
     */
    const val unset = SMGender.GENDER_NONE
}
