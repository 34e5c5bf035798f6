// Stand-in for the view-binding child lookup under the name viewbinding.ViewFinder (the same thing as views.ViewFinder, which it extends), written from its callers.
package viewbinding;

public final class ViewFinder extends views.ViewFinder {

    private ViewFinder() {
    }
}
