/*
 * Suspending form submissions that take field maps. Each answer is typed Any? because it can be
 * either a flag or the returned form.
 */
package app.account

/**
 * The account changes that go through a form: each answer is either a flag or the form again with
 * the errors of the fields the server refused.
 */
interface AccountApi {
    suspend fun changePassword(params: Map<String, Any?>): Any?

    suspend fun updateProfile(params: Map<String, Any?>, userId: String): Any?

    suspend fun addPersonalInformationChange(params: Map<String, Any?>): Any?
}
