/*
 * The two values that keyboardAsState writes; Closed is the starting value.
 */
package app.compose.utilities;

public enum KeyboardVisibility {
    Opened,
    Closed
}
