/*
 * Item type that also exposes a text label through getLabel.
 */
package app.compose.callbacks;

public interface LabeledItem extends ItemBase {
  String getLabel();
}
