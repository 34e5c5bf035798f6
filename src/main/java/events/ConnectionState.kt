/*
 * Refresh is the same value as Connected, so a check for Connected also matches Refresh.
 */
package events

/**
 * app.connection.ConnectionState under the name the view model imports: a requested refresh reaches
 * the screens as Connected, the state they reload on.
 */
object ConnectionState {
    val Refresh = app.connection.ConnectionState.Connected
}
