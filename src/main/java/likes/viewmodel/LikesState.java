/*
 * Declares an abstract view model base with two immutable value holders. LikesUiState wraps one
 * map, and LikesUi carries a version string, page and found counts, a membership flag, a user
 * list, a label and a list key. Both define equals, hashCode and toString over all of their
 * fields, so two holders built from equal values compare equal. A LikesUi is changed only by
 * building a new instance, either through copy or through copyDefault, which uses a bit mask to
 * choose, field by field, between the current value and an argument.
 */
package likes.viewmodel;

import viewmodel.SafeViewModel;

import g8.p_2;

import java.util.List;
import java.util.Map;

public abstract class LikesState extends SafeViewModel {
    /**
     * Equality and hash depend only on the wrapped map, so two states with equal maps are
     * interchangeable.
     */
    public static final class LikesUiState {
        /**
         * Stored by reference, so later changes to the map that was passed in show through
         * getAllLikes.
         */
        private final Map allLikes;
        public LikesUiState(Map allLikes) {
            p_2.h(allLikes, "allLikes");
            this.allLikes = allLikes;
        }
        public final Map getAllLikes() {
            return this.allLikes;
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LikesUiState)) {
                return false;
            }
            LikesUiState that = (LikesUiState) other;
            if (!p_2.c(this.allLikes, that.allLikes)) {
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            return this.allLikes.hashCode();
        }
        @Override
        public String toString() {
            return "LikesUiState(allLikes=" + this.allLikes + ")";
        }
    }

    public static final class LikesUi {
        private final String version;
        private final int pages;
        private final boolean requireMembership;
        private final List users;
        private final String label;
        private final String listKey;
        private final int found;

        public LikesUi(String version, int pages, boolean requireMembership, List users, String label, String listKey, int found) {
            p_2.h(version, "version");
            p_2.h(users, "users");
            p_2.h(label, "label");
            p_2.h(listKey, "listKey");
            this.version = version;
            this.pages = pages;
            this.requireMembership = requireMembership;
            this.users = users;
            this.label = label;
            this.listKey = listKey;
            this.found = found;
        }


        /**
         * Each set bit in i keeps the field from likesUi, and each clear bit takes the argument: 1
         * version, 2 pages, 4 requireMembership, 8 users, 16 label, 32 listKey, 64 found. For
         * example, i = 126 keeps every field except version, so only the new version is taken.
         */
        public static LikesUi copyDefault(LikesUi likesUi, String version, int pages, boolean requireMembership, List users, String label, String listKey, int found, int i, Object obj) {
            return likesUi.copy((i & 1) != 0 ? likesUi.version : version, 
                (i & 2) != 0 ? likesUi.pages : pages, 
                (i & 4) != 0 ? likesUi.requireMembership : requireMembership, 
                (i & 8) != 0 ? likesUi.users : users, 
                (i & 16) != 0 ? likesUi.label : label, 
                (i & 32) != 0 ? likesUi.listKey : listKey, 
                (i & 64) != 0 ? likesUi.found : found);
        }

        /**
         * Always builds a fresh instance, but the users list and strings are passed on as
         * references, so the copy shares the same list object as its arguments.
         */
        public final LikesUi copy(String version, int pages, boolean requireMembership, List users, String label, String listKey, int found) {
            p_2.h(version, "version");
            p_2.h(users, "users");
            p_2.h(label, "label");
            p_2.h(listKey, "listKey");
            LikesUi copy = new LikesUi(version, pages, requireMembership, users, label, listKey, found);
            return copy;
        }

        public final int getFound() {
            return this.found;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getListKey() {
            return this.listKey;
        }

        /**
         * Compares fields in declaration order and stops at the first difference; reference fields
         * go through p_2.c, while the numbers and the flag are compared with !=.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LikesUi)) {
                return false;
            }
            LikesUi that = (LikesUi) other;
            if (!p_2.c(this.version, that.version)) {
                return false;
            }
            if (this.pages != that.pages) {
                return false;
            }
            if (this.requireMembership != that.requireMembership) {
                return false;
            }
            if (!p_2.c(this.users, that.users)) {
                return false;
            }
            if (!p_2.c(this.label, that.label)) {
                return false;
            }
            if (!p_2.c(this.listKey, that.listKey)) {
                return false;
            }
            if (this.found != that.found) {
                return false;
            }
            return true;
        }

        public final int getPages() {
            return this.pages;
        }

        public final boolean getRequireMembership() {
            return this.requireMembership;
        }

        public final List getUsers() {
            return this.users;
        }

        public int hashCode() {
            int requireMembershipInt = this.requireMembership ? 1 : 0; 
            // Uses a 31-multiplier chain over the same fields that equals checks, with the flag
            // counted as 1 or 0. Since found is added last without being multiplied, two instances
            // that differ only by found 4 versus 5 have hashes one apart in int arithmetic.
            return ((((((this.version.hashCode() * 31 + this.pages) * 31 + requireMembershipInt) * 31 + this.users.hashCode()) * 31 + this.label.hashCode()) * 31 + this.listKey.hashCode()) * 31) + this.found;
        }

        public final String getVersion() {
            return this.version;
        }

        public String toString() {
            // Fields are read into locals before concatenation, and the output lists all seven
            // fields in declaration order, in the same format as LikesUiState.
            String version = this.version;
            int pages = this.pages;
            boolean requireMembership = this.requireMembership;
            List users = this.users;
            String label = this.label;
            String listKey = this.listKey;
            int found = this.found;
            return "LikesUi(version=" + version + ", pages=" + pages + ", requireMembership=" + requireMembership + ", users=" + users + ", label=" + label + ", listKey=" + listKey + ", found=" + found + ")";
        }

    }


}
