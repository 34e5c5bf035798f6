/*
 * Holds one registration error as a key, a title and detail text.
 */
package com.cyvitec.sm.model

data class NewRegisterError(
    val key: String,
    val title: String,
    val detail: String
)
