/*
 * Reads and changes members' pictures and gallery access in the test server's Backend for test
 * checks. Every method finds members by username through Backend.member.
 */
package server;

import java.util.ArrayList;
import java.util.List;

/** What the replacement server holds of members' photos and private-photo access, as tests check it. */
public final class PhotoState {
    private final Backend b;

    public PhotoState(SMServer server) {
        b = server.backend();
    }

    /** The member's pictures, each as "type description", in upload order. */
    public synchronized List<String> pictures(String username) {
        List<String> list = new ArrayList<>();
        // member.pictures holds picture keys, and each key is looked up in the backend's picture
        // map.
        for (String key : b.member(username).pictures) {
            Backend.Picture p = b.pictures().get(key);
            // trim drops the space left by an empty part, so type profile with an empty
            // description gives profile.
            list.add((p.type + " " + p.description).trim());
        }
        return list;
    }

    /** The stored bytes of the member's last picture. */
    public synchronized byte[] lastPicture(String username) {
        List<String> keys = b.member(username).pictures;
        // The last key is the newest upload. A member with no pictures makes get(-1) throw.
        return b.pictures().get(keys.get(keys.size() - 1)).bytes;
    }

    public synchronized void add(String username, String type) {
        // solidPng(1) supplies the image bytes, so the picture has content without any file.
        b.newPicture(b.member(username), type, Backend.solidPng(1));
    }

    /** The answer the owner gave the viewer ("pending", "approved", ...), or null. */
    public synchronized String access(String owner, String viewer) {
        // galleryAccess is keyed by the viewer's member key, not by username, and a viewer with no
        // entry gives null.
        return b.member(owner).galleryAccess.get(b.member(viewer).key);
    }
}
