// Stand-in for the readable breadcrumb receiver (breadcrumbs.BreadcrumbSink), written from its caller (analytics/bridge/FirebaseBreadcrumbListener.java).
package breadcrumbs;

/** Keeps one breadcrumb text. */
public interface BreadcrumbSink {

    void record(String breadcrumb);
}
