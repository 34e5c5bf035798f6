/*
 * Keeps DefaultItemAnimator's add, remove and move animations but turns off change animations in
 * its constructor.
 */
package animators;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the country lists: rows fade in, out and move as the list changes, and a row
 * whose content changes is redrawn in place instead of cross-fading.
 */
public class RecyclerItemAnimator extends DefaultItemAnimator {

    public RecyclerItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
