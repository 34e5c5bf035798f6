package account

import com.cyvitec.sm.model.EmailDetails
import N4.m_2

/**
 * The e-mail change requests of the account (me.addEmailChangeRequest,
 * me.resendLatestEmailChangeRequest, me.getEmailDetails).
 */
interface EmailChangeSource {
    suspend fun addEmailChangeRequest(email: String, otp: String, deleteLast: Boolean): String?

    suspend fun resendLatestEmailChangeRequest(): m_2

    suspend fun getEmailDetails(): EmailDetails?
}
