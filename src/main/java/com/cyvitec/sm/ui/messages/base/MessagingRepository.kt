package com.cyvitec.sm.ui.messages.base

import messaging.MessagingClient

/**
 * The messaging view models' name for MessagingClient, the client of the "messaging" domain.
 */
typealias MessagingRepository = MessagingClient
