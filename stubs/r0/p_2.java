// Stand-in for the obfuscated compose semantics property keys (r0.p_2), written from its callers.
package r0;

public class p_2 {
    public static final Companion a_5 = new Companion();

    /**
     * Keys are plain strings here, where Compose's semantics keys are SemanticsPropertyKey
     * objects.
     */
    public static class Companion {
        /** Collection info. */
        public String a() {
            return "CollectionInfo";
        }

        /** Collection item info. */
        public String b() {
            return "CollectionItemInfo";
        }

        /** Scroll-by action (a collection). */
        public String u() {
            return "ScrollBy";
        }

        /** Selected. */
        public String v() {
            return "Selected";
        }
    }
}
