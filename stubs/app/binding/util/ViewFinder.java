// Stand-in for the view-binding child lookup under the name app.binding.util.ViewFinder (the same thing as views.ViewFinder, which it extends), written from its callers.
package app.binding.util;

public final class ViewFinder extends views.ViewFinder {

    private ViewFinder() {
    }
}
