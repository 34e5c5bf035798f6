package com.cyvitec.sm.ui.controlpanel.repository

import callbacks.ResultCallback

/**
 * What the control panel (tab 4) reads and changes on the server. Each call answers once, through
 * onSuccess or onError.
 */
interface ControlPanelRepository {

    /** The control panel data; its "successStory" object holds the featured story. */
    fun getStory(showQuickLists: Boolean, callback: ResultCallback)

    /** The own pictures of the given type (0 primary, 1 public, 2 private) as a ListPictures. */
    fun getProfile(callback: ResultCallback, type: Int)

    /** Hides or shows the own profile; onSuccess gets the server's Boolean answer. */
    fun setHidden(isHidden: Boolean, callback: ResultCallback)
}
