/*
 * Maps server thread models to the UI MessageThread, turning every nullable text into an empty
 * string and a missing member or preference into defaults, so screens never handle null. Both
 * thread sources pass the same sixteen fields in the constructor's order.
 */
package app.messaging2

import app.conversation.ConversationHeader
import app.messaging.MessageThread
import app.messaging.UserProfileMessagingUi
import com.cyvitec.sm.model.UserProfile

/*
 * The inbox and conversation replies (messages.MessageThread, a conversation's thread info) as
 * the UI thread model the lists and screens show.
 */

fun messages.MessageThread.toMessageThread(): MessageThread = MessageThread(
    canDelete, canMarkAsRead, canMarkAsUnread, canReply, canViewUser, communicationPreference.toUi(),
    date.orEmpty(), isRestricted, isUnread, lastMessageDatetimeText.orEmpty(), lastMessageType.orEmpty(),
    them.toMessagingUi(), threadKey.orEmpty(), total, unableToReplyMessage.orEmpty(), unread
)

fun List<messages.MessageThread>.toMessageThreads(): List<MessageThread> = map { it.toMessageThread() }

/**
 * Field for field the same as the inbox mapping; the two must change together.
 */
fun ConversationHeader.Thread.ThreadInfo.toMessageThread(): MessageThread = MessageThread(
    canDelete, canMarkAsRead, canMarkAsUnread, canReply, canViewUser, communicationPreference.toUi(),
    date.orEmpty(), isRestricted, isUnread, lastMessageDatetimeText.orEmpty(), lastMessageType.orEmpty(),
    them.toMessagingUi(), threadKey.orEmpty(), total, unableToReplyMessage.orEmpty(), unread
)

/**
 * A null preference maps to display false and an empty question.
 */
fun communication.CommunicationPreference?.toUi(): MessageThread.CommunicationPreference =
    MessageThread.CommunicationPreference(this?.display ?: false, this?.question.orEmpty())

fun UserProfile.Member?.toMessagingUi(): UserProfileMessagingUi {
    val member = this ?: UserProfile.Member()
    // age is parsed leniently: "34" gives 34, while null or "abc" gives 0. canBlock is always the
    // opposite of isBlocked.
    return UserProfileMessagingUi(
        member.age?.toIntOrNull() ?: 0, member.country.orEmpty(), member.countryCode.orEmpty(),
        member.county.orEmpty(), member.gender.orEmpty(), member.headline.orEmpty(),
        member.lastSeen.orEmpty(), member.avatarUrl.orEmpty(), member.username.orEmpty(), false,
        member.isDisabled, member.isHidden, member.isOnline, false, member.isBlocked, !member.isBlocked,
        member.userKey.orEmpty()
    )
}
