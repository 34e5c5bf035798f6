/*
 * Reads and sets likes, blocks, thread keys, messages and reports in the test server's Backend by
 * username. Relations are kept as collections of member keys, so each method first turns usernames
 * into keys through Backend.member.
 */
package server;

import java.util.ArrayList;
import java.util.List;

/** What the replacement server holds of likes, blocks, reports and messages, as tests check it. */
public final class SocialState {
    private final Backend b;

    public SocialState(SMServer server) {
        b = server.backend();
    }

    public String key(String username) {
        return b.member(username).key;
    }

    public synchronized boolean likes(String from, String to) {
        return b.member(from).likes.contains(b.member(to).key);
    }

    public void like(String from, String to) {
        // Writes the like straight into the backend without a request to the server, so a test can
        // set up a like before driving the app.
        b.member(from).likes.add(b.member(to).key);
    }

    public boolean blocks(String from, String to) {
        return b.member(from).blocks.contains(b.member(to).key);
    }

    public String threadKey(String a, String c) {
        return Backend.threadKey(b.member(a), b.member(c));
    }

    /** The texts of the messages between the two users, oldest first. */
    public List<String> messages(String a, String c) {
        String ka = b.member(a).key, kc = b.member(c).key;
        List<String> texts = new ArrayList<>();
        // Messages are scanned in the backend's order and matched in both directions, so the whole
        // conversation is gathered whoever sent each message.
        for (Backend.Message m : b.messages()) {
            if ((m.from.equals(ka) && m.to.equals(kc)) || (m.from.equals(kc) && m.to.equals(ka))) texts.add(m.text);
        }
        return texts;
    }

    /** The reports the user sent, each as "username: [subject] message". */
    public synchronized List<String> reports(String from) {
        // Returns a copy, so changing the returned list leaves the stored reports alone.
        return new ArrayList<>(b.member(from).reports);
    }
}
