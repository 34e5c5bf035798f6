// Stand-in for the Play services availability check under the name playservices.PlayServicesAvailability (app/login/LoginClient.java), the same thing as common.PlayServicesChecker, which it extends.
package playservices;

public final class PlayServicesAvailability extends common.PlayServicesChecker {

    private PlayServicesAvailability() {
    }
}
