/*
 * Models a closed set of account and security screen destinations as singleton subclasses of one
 * abstract type, each holding a constant path string. A caller picks a destination through its
 * INSTANCE field and reads the string through getPath. The path is final and set once at
 * construction, so these objects hold no changing state and can be shared. Two paths carry a
 * {sessionId} segment and so act as templates rather than fixed strings.
 */
package app.accountsecurity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each subclass below has a private constructor and one public static INSTANCE created at class
 * load, so there is one object per destination and comparing references is enough to tell them
 * apart.
 */
public abstract class AccountRoute {
    /**
     * Set once at construction and never changed; all sixteen values in this file are distinct.
     */
    private final String path;

    /**
     * Stores the path exactly as given, with no null or format check, so each subclass is
     * responsible for passing a well-formed string.
     */
    private AccountRoute(String str) {
        this.path = str;
    }

    /**
     * Delegates straight to the private constructor and ignores the marker argument; every
     * subclass here passes null for it.
     */
    public /* synthetic */ AccountRoute(String str, DefaultConstructorMarker $constructor_marker) {
        this(str);
    }

    /**
     * Returns the stored path unchanged, including any {sessionId} placeholder, which nothing in
     * this class ever substitutes.
     */
    public final String getPath() {
        return this.path;
    }

    
    /**
     * This subclass and the next three are the registration destinations, all with snake_case
     * paths beginning with register.
     */
    public static final class RegisterRoute extends AccountRoute {
        public static final RegisterRoute INSTANCE = new RegisterRoute();

        private RegisterRoute() {
            super("register", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class RegisterStepRoute extends AccountRoute {
        public static final RegisterStepRoute INSTANCE = new RegisterStepRoute();

        private RegisterStepRoute() {
            super("register_step", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class RegisterStepFormsRoute extends AccountRoute {
        public static final RegisterStepFormsRoute INSTANCE = new RegisterStepFormsRoute();

        private RegisterStepFormsRoute() {
            super("register_step_forms", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class RegisterVerificationRoute extends AccountRoute {
        public static final RegisterVerificationRoute INSTANCE = new RegisterVerificationRoute();

        private RegisterVerificationRoute() {
            super("register_verification", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class ChangeUsernameRoute extends AccountRoute {
        public static final ChangeUsernameRoute INSTANCE = new ChangeUsernameRoute();

        private ChangeUsernameRoute() {
            super("change_username", (DefaultConstructorMarker) null);
        }
    }

    
    /**
     * The phone-number change has two destinations, an entry path and a code path, declared in
     * that order.
     */
    public static final class ChangePhoneNumberEntryRoute extends AccountRoute {
        public static final ChangePhoneNumberEntryRoute INSTANCE = new ChangePhoneNumberEntryRoute();

        private ChangePhoneNumberEntryRoute() {
            super("change_phone_number_entry", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class ChangePhoneNumberCodeRoute extends AccountRoute {
        public static final ChangePhoneNumberCodeRoute INSTANCE = new ChangePhoneNumberCodeRoute();

        private ChangePhoneNumberCodeRoute() {
            super("change_phone_number_code", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class AccountMenuRoute extends AccountRoute {
        public static final AccountMenuRoute INSTANCE = new AccountMenuRoute();

        private AccountMenuRoute() {
            super("account_menu", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class EditPersonalInfoEditRoute extends AccountRoute {
        public static final EditPersonalInfoEditRoute INSTANCE = new EditPersonalInfoEditRoute();

        private EditPersonalInfoEditRoute() {
            super("edit_personal_info_edit", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class DeviceMainRoute extends AccountRoute {
        public static final DeviceMainRoute INSTANCE = new DeviceMainRoute();

        private DeviceMainRoute() {
            super("device_main", (DefaultConstructorMarker) null);
        }
    }

    
    /**
     * The path holds a {sessionId} segment, so the raw string is a template and not a concrete
     * destination until that segment is replaced.
     */
    public static final class DeviceDetailsRoute extends AccountRoute {
        public static final DeviceDetailsRoute INSTANCE = new DeviceDetailsRoute();

        private DeviceDetailsRoute() {
            super("device_details/{sessionId}", (DefaultConstructorMarker) null);
        }
    }

    
    /**
     * Like DeviceDetailsRoute, this path is a template keyed by {sessionId}, whereas
     * DialogLogoutAllRoute below has no session segment.
     */
    public static final class DialogLogoutRoute extends AccountRoute {
        public static final DialogLogoutRoute INSTANCE = new DialogLogoutRoute();

        private DialogLogoutRoute() {
            super("dialog_logout/{sessionId}", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class DialogLogoutAllRoute extends AccountRoute {
        public static final DialogLogoutAllRoute INSTANCE = new DialogLogoutAllRoute();

        private DialogLogoutAllRoute() {
            super("dialog_logout_all", (DefaultConstructorMarker) null);
        }
    }

    
    /**
     * The last three routes share the verify_ prefix and, like every route except the two session
     * templates, contain no placeholder.
     */
    public static final class VerifyEmailChangeRoute extends AccountRoute {
        public static final VerifyEmailChangeRoute INSTANCE = new VerifyEmailChangeRoute();

        private VerifyEmailChangeRoute() {
            super("verify_email_change", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class VerifyAccountStatusRoute extends AccountRoute {
        public static final VerifyAccountStatusRoute INSTANCE = new VerifyAccountStatusRoute();

        private VerifyAccountStatusRoute() {
            super("verify_account_status", (DefaultConstructorMarker) null);
        }
    }

    
    public static final class VerifyEmailStatusRoute extends AccountRoute {
        public static final VerifyEmailStatusRoute INSTANCE = new VerifyEmailStatusRoute();

        private VerifyEmailStatusRoute() {
            super("verify_email_status", (DefaultConstructorMarker) null);
        }
    }
}
