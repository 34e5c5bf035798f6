/*
 * Suspending calls for changing the email address: submit a new address with its code, resend the
 * latest request, and read the current email details.
 */
package account

import N4.m_2
import com.cyvitec.sm.model.EmailDetails

/**
 * Changing and verifying the member's email address.
 */
interface EmailChangeSource {
    suspend fun addEmailChangeRequest(email: String, otp: String, deleteLast: Boolean): String?

    suspend fun resendLatestEmailChangeRequest(): m_2

    suspend fun getEmailDetails(): EmailDetails?
}
