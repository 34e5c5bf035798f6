/*
 * Builds one crossfade for each neighbouring pair of image views, plus a wrap-around pair that
 * closes the cycle. For views A, B and C, the pairs are A to B, B to C and C to A.
 */
package app.login;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class CrossfadeAnimatorChain {

    private final List<ImageView> imageViews;
    private final List<CrossfadeAnimator> pairs;

    public CrossfadeAnimatorChain(List<ImageView> imageViews) {
        this.imageViews = imageViews;
        this.pairs = new ArrayList<>();
        this.createPairs();
    }

    private void createPairs() {
        // Runs size minus one times. With an empty list, the wrap-around step calls get(-1), which
        // throws. A single view yields one pair that fades into itself.
        for (int i = 0; i < imageViews.size() - 1; i++) {

            ImageView currentImage = imageViews.get(i);
            ImageView nextImage = imageViews.get(i + 1);

            CrossfadeAnimator pair = new CrossfadeAnimator(currentImage, nextImage);
            this.pairs.add(pair);
        }

        // One more pair to start the whole animation from start

        CrossfadeAnimator newPair =
                new CrossfadeAnimator(imageViews.get(imageViews.size() - 1), imageViews.get(0));
        this.pairs.add(newPair);
    }

    public List<CrossfadeAnimator> getPairs() {
        return pairs;
    }
}
