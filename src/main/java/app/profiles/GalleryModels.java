/*
 * Defines an immutable state snapshot for a paged gallery screen: current page, loaded users, a
 * search hash, a version string, a found count and a page count. GalleryUiState behaves as a value
 * type, with equals, hashCode and toString covering all six fields. A change is made by building a
 * new instance through copy or copyWithDefaults.
 */
package app.profiles;

import runtime.Intrinsics;
import viewmodel.SafeViewModel;

import java.util.List;

/**
 * UI model definitions for the gallery screen.
 */
public abstract class GalleryModels extends SafeViewModel {

    /**
     * Fields never change after construction; users, searchHash and version pass through
     * checkNotNullParameter both here and in copy.
     */
    public static final class GalleryUiState {
        private final int currentPage;
        private final List users;
        private final String searchHash;
        private final String version;
        private final int found;
        private final int pages;

        public GalleryUiState(int currentPage, List users, String searchHash, String version, int found, int pages) {
            Intrinsics.checkNotNullParameter(users, "users");
            Intrinsics.checkNotNullParameter(searchHash, "searchHash");
            Intrinsics.checkNotNullParameter(version, "version");
            this.currentPage = currentPage;
            this.users = users;
            this.searchHash = searchHash;
            this.version = version;
            this.found = found;
            this.pages = pages;
        }

        /**
         * Each set bit of i4 keeps the old value of one field, in argument order: 1 currentPage, 2
         * users, 4 searchHash, 8 version, 16 found, 32 pages. With i4 = 34 (2 + 32), users and
         * pages come from galleryUiState and the other four come from the arguments; obj is not
         * read.
         */
        public static GalleryUiState copyWithDefaults(GalleryUiState galleryUiState, int i, List list, String str, String str2, int i2, int i3, int i4, Object obj) {
            if ((i4 & 1) != 0) {
                i = galleryUiState.currentPage;
            }
            if ((i4 & 2) != 0) {
                list = galleryUiState.users;
            }
            if ((i4 & 4) != 0) {
                str = galleryUiState.searchHash;
            }
            if ((i4 & 8) != 0) {
                str2 = galleryUiState.version;
            }
            if ((i4 & 16) != 0) {
                i2 = galleryUiState.found;
            }
            if ((i4 & 32) != 0) {
                i3 = galleryUiState.pages;
            }
            return galleryUiState.copy(i, list, str, str2, i2, i3);
        }

        public final GalleryUiState copy(int i, List users, String searchHash, String version, int found, int pages) {
            Intrinsics.checkNotNullParameter(users, "users");
            Intrinsics.checkNotNullParameter(searchHash, "searchHash");
            Intrinsics.checkNotNullParameter(version, "version");
            return new GalleryUiState(i, users, searchHash, version, found, pages);
        }

        public final int getPages() {
            return this.pages;
        }

        public final String getSearchHash() {
            return this.searchHash;
        }

        public final List getUsers() {
            return this.users;
        }

        /**
         * Equal only when all six fields match; users are compared by the list's own equals, so
         * two lists holding equal elements in the same order count as equal.
         */
        public boolean equals(Object other) {
            return (this == other) || (other instanceof GalleryUiState) && currentPage == ((GalleryUiState) other).currentPage && Intrinsics.areEqual(users, ((GalleryUiState) other).users) && Intrinsics.areEqual(searchHash, ((GalleryUiState) other).searchHash) && Intrinsics.areEqual(version, ((GalleryUiState) other).version) && found == ((GalleryUiState) other).found && pages == ((GalleryUiState) other).pages;
        }

        public final String getVersion() {
            return this.version;
        }

        /**
         * Folds the six fields with multiplier 31, in the same order that equals checks them, so
         * equal states hash alike.
         */
        public int hashCode() {
            return ((((((((currentPage * 31) + users.hashCode()) * 31) + searchHash.hashCode()) * 31) + version.hashCode()) * 31) + found) * 31 + pages;
        }

        public String toString() {
            int i = currentPage;
            List list = users;
            String str = searchHash;
            String str2 = version;
            return "GalleryUiState(currentPage=" + i + ", users=" + list + ", searchHash=" + str + ", version=" + str2 + ", found=" + found + ", pages=" + pages + ")";
        }
    }
}
