// Stand-in for the app's back end logic: the JSON-RPC methods beyond the start path and login.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.Backend.Member;
import server.Backend.Session;
import server.SMServer.RpcError;

/** The methods of code-map §3 beyond start and login, each doing its work on the Backend's state. */
final class Methods {
    private Methods() {
    }

    static JsonElement call(Backend b, String method, JsonObject p, Session s) {
        switch (method) {
            default:
                throw new RpcError(-32601, "Method not found: " + method);
        }
    }

    static JsonObject quickLists(Backend b, Member m) {
        JsonObject o = new JsonObject();
        String[][] lists = {{"latest", "Latest members", "latest"}, {"online", "Online now", "online"}};
        for (String[] list : lists) {
            JsonObject filters = new JsonObject();
            filters.addProperty("order", list[2]);
            if (list[0].equals("online")) {
                filters.addProperty("online", "1");
            }
            String hash = b.saveSearch(filters);
            JsonObject q = new JsonObject();
            q.addProperty("name", list[0]);
            q.addProperty("label", list[1]);
            q.addProperty("hash", hash);
            q.addProperty("found", b.filter(m, filters).size());
            o.add(list[0], q);
        }
        return o;
    }

    /** The membership as the profile models read it (Membership and Membership2 keys). */
    static JsonObject membership(Member m) {
        JsonObject o = new JsonObject();
        boolean active = m.member && m.membershipEnd > System.currentTimeMillis();
        String status = active ? (m.membershipCancelled ? "Cancelled" : "Active") : "None";
        o.addProperty("packageCode", m.membershipProduct == null ? "" : m.membershipProduct);
        o.addProperty("membership_code", m.membershipProduct == null ? "" : m.membershipProduct);
        o.addProperty("hashCode", m.membershipProduct == null ? "" : "ms" + m.key);
        o.addProperty("membership_hash_code", m.membershipProduct == null ? "" : "ms" + m.key);
        o.addProperty("status", status);
        o.addProperty("membership_status", status);
        o.addProperty("isActive", active);
        o.addProperty("membership_active", active);
        o.addProperty("isFree", !active);
        o.addProperty("membership_free", !active);
        o.addProperty("isCancelled", m.membershipCancelled);
        o.addProperty("membership_cancelled", m.membershipCancelled);
        o.addProperty("isRecurring", active && !m.membershipCancelled);
        o.addProperty("membership_recurring", active && !m.membershipCancelled);
        o.addProperty("isRevoked", false);
        o.addProperty("membership_revoked", false);
        o.addProperty("membership_suspended", false);
        o.addProperty("description", active ? "Premium membership" : "Free membership");
        o.addProperty("membership_description", active ? "Premium membership" : "Free membership");
        o.addProperty("startDate", m.membershipStart == 0 ? "" : Backend.date(m.membershipStart));
        o.addProperty("membership_start_date", m.membershipStart == 0 ? "" : Backend.date(m.membershipStart));
        o.addProperty("endDate", m.membershipEnd == 0 ? "" : Backend.date(m.membershipEnd));
        o.addProperty("membership_end_date", m.membershipEnd == 0 ? "" : Backend.date(m.membershipEnd));
        o.addProperty("cancelledDate", "");
        o.addProperty("membership_cancelled_date", "");
        o.addProperty("paymentModule", active ? "googlePlay" : "");
        o.addProperty("membership_payment_module", active ? "googlePlay" : "");
        o.addProperty("subscriptionID", active ? "sub" + m.key : "");
        o.addProperty("membership_subscription_id", active ? "sub" + m.key : "");
        o.addProperty("intervalUnit", "month");
        o.addProperty("membership_interval_unit", "month");
        o.addProperty("amountText", active ? "Paid through Google Play" : "");
        o.addProperty("membership_amount_text", active ? "Paid through Google Play" : "");
        o.addProperty("normalAmountText", "");
        o.addProperty("membership_normal_amount_text", "");
        o.addProperty("autoDescription", active && !m.membershipCancelled ? "Renews automatically" : "");
        o.addProperty("membership_auto_description", active && !m.membershipCancelled ? "Renews automatically" : "");
        o.add("nextPaymentDates", new JsonArray());
        o.add("membership_payment_dates", new JsonArray());
        o.addProperty("allowUpgrades", !active);
        o.addProperty("canCancel", active && !m.membershipCancelled);
        o.addProperty("membership_can_cancel", active && !m.membershipCancelled);
        o.addProperty("canRemoteCancel", false);
        o.addProperty("alertText", "");
        JsonObject remote = new JsonObject();
        remote.addProperty("url", "https://play.google.com/store/account/subscriptions");
        remote.addProperty("instructions", "Cancel the subscription in the Play Store under Subscriptions.");
        o.add("remoteCancel", remote);
        return o;
    }
}
