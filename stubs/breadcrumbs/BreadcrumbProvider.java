// Stand-in for the readable breadcrumb source (breadcrumbs.BreadcrumbProvider), written from its caller (analytics/bridge/FirebaseBreadcrumbListener.java).
package breadcrumbs;

/** A source of breadcrumbs that hands them to the one sink registered. */
public interface BreadcrumbProvider {

    void registerSink(BreadcrumbSink sink);
}
