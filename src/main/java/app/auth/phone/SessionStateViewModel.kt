package app.auth.phone

import account.SessionStateRepository
import auth.BridgeViewModel

/**
 * BridgeViewModel under the name the view model factory builds.
 */
class SessionStateViewModel(sessionStateRepository: SessionStateRepository) : BridgeViewModel(sessionStateRepository)
