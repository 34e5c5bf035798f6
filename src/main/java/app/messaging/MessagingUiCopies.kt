/*
 * Each extension forwards to the model's own copy call, passing its named parameters through and
 * the receiver's current values or fixed arguments for everything else. For example,
 * thread.copy(canReply = false) gives a thread whose other fifteen fields are the receiver's,
 * passed in the constructor's order.
 */
package app.messaging

/*
 * The named-argument copies that the Kotlin view models call on the messaging UI models; a field
 * that is not named keeps the receiver's value.
 */

fun MessageThread.copy(
    canReply: Boolean = getCanReply(),
    communicationPreference: MessageThread.CommunicationPreference = getCommunicationPreference(),
    them: UserProfileMessagingUi = getThem(),
    unableToReplyMessage: String = getUnableToReplyMessage()
): MessageThread = copy(
    canDelete, canMarkAsRead, canMarkAsUnread, canReply, canViewUser, communicationPreference, date,
    isRestricted, isUnread, lastMessageDatetimeText, lastMessageType, them, threadKey, total,
    unableToReplyMessage, unread
)

/**
 * Only isBlocked and canBlock come from the parameters; every other argument here is a fixed
 * value.
 */
fun UserProfileMessagingUi.copy(
    isBlocked: Boolean = isBlocked(),
    canBlock: Boolean = canBlock()
): UserProfileMessagingUi = UserProfileMessagingUi.`copy$default`(
    this, 0, null, null, null, null, null, null, null, null, false, false, false, false, false,
    isBlocked, canBlock, null, 0x1FFFF and 0x4000.inv() and 0x8000.inv(), null
)

/**
 * display is the only field a caller can change here.
 */
fun MessageThread.CommunicationPreference.copy(display: Boolean = getDisplay()): MessageThread.CommunicationPreference =
    MessageThread.CommunicationPreference.copyDefault(this, display, null, 2, null)

/**
 * Takes no parameters, so it only yields a copy with every field kept.
 */
fun MessageUi.copy(): MessageUi = MessageUi.`copy$default`(
    this, false, false, false, false, false, false, false, false, false, false, false,
    null, null, null, null, null, false, false, 0x3FFFF, null
)
