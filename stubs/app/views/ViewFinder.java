// Stand-in for the view-binding child lookup under the name app.views.ViewFinder (the same thing as views.ViewFinder, which it extends), written from its callers.
package app.views;

public final class ViewFinder extends views.ViewFinder {

    private ViewFinder() {
    }
}
