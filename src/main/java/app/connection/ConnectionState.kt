/*
 * Has a single value, so a stream of it carries only the fact that an event happened.
 */
package app.connection

/**
 * What the refresh stream of the member's view model tells the tab screens; Connected makes them
 * load again.
 */
enum class ConnectionState {
    Connected
}
