package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Arrays;

/** Notification switches, job history, password change, the help page and payouts (redeems). */
final class SettingsEndpoints {
    private SettingsEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.secured("toggle_switch_status", call -> {
            String type = call.param("notification_type");
            if (!Arrays.asList("push", "email", "sms").contains(type) || !Arrays.asList("0", "1").contains(call.param("status"))) {
                return ReplacementServer.failure("Unknown notification setting");
            }
            call.provider.addProperty(type + "_status", call.param("status"));
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", (type.equals("sms") ? "SMS" : type.equals("push") ? "Push" : "E-mail")
                    + " notifications turned " + (call.param("status").equals("1") ? "on" : "off"));
            return reply;
        });
        server.secured("get_history", call -> {
            JsonObject reply = ReplacementServer.success();
            reply.add("data", mine(server.array("history"), call));
            return reply;
        });
        server.secured("change_password", call -> {
            if (!call.provider.get("password").getAsString().equals(call.param("old_password"))) {
                return ReplacementServer.failure("The old password is not right");
            }
            if (call.param("password").isEmpty()) {
                return ReplacementServer.failure("The new password is missing");
            }
            call.provider.addProperty("password", call.param("password"));
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Your password was changed");
            return reply;
        });
        server.page("help", "<html><head><title>Help</title></head><body><h1>Help</h1>"
                + "<h2>Finding jobs</h2><p>Pick the services you offer and their prices, answer each service's questions, then bid on the jobs customers post near you.</p>"
                + "<h2>Credits and subscriptions</h2><p>Bidding spends credits. Buy credits or a category's subscription with the default card saved under Payments.</p>"
                + "<h2>Getting paid</h2><p>Your earnings from finished jobs, less the admin amount, can be redeemed under Settings: request a payout and cancel it while it is pending.</p>"
                + "</body></html>");
        server.secured("get_redeems", call -> redeems(server, call));
        server.secured("request_redeem", call -> {
            BigDecimal remaining = new BigDecimal(redeems(server, call).get("remaining").getAsString());
            if (remaining.signum() <= 0) {
                return ReplacementServer.failure("There is nothing left to redeem");
            }
            JsonObject redeem = new JsonObject();
            redeem.addProperty("redeem_id", server.newId());
            redeem.addProperty("provider_id", call.provider.get("id").getAsString());
            redeem.addProperty("amount", money(remaining));
            redeem.addProperty("date", LocalDate.now().toString());
            redeem.addProperty("status", "pending");
            server.array("redeems").add(redeem);
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Your payout request was sent");
            return reply;
        });
        server.secured("cancel_redeem", call -> {
            JsonObject redeem = ReplacementServer.find(mine(server.array("redeems"), call), "redeem_id", call.param("redeem_id"));
            if (redeem == null || !redeem.get("status").getAsString().equals("pending")) {
                return ReplacementServer.failure("Only a pending payout request can be cancelled");
            }
            redeem.addProperty("status", "cancelled");
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Your payout request was cancelled");
            return reply;
        });
    }

    /** The provider's earnings (finished jobs less the admin amount), what was paid out and what is left, with its payout requests. */
    private static JsonObject redeems(ReplacementServer server, ReplacementServer.Call call) {
        JsonArray redeems = mine(server.array("redeems"), call);
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement job : mine(server.array("history"), call)) {
            total = total.add(amount(job, "total")).subtract(amount(job, "admin_amount"));
        }
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal pending = BigDecimal.ZERO;
        for (JsonElement redeem : redeems) {
            String status = redeem.getAsJsonObject().get("status").getAsString();
            paid = status.equals("paid") ? paid.add(amount(redeem, "amount")) : paid;
            pending = status.equals("pending") ? pending.add(amount(redeem, "amount")) : pending;
        }
        JsonObject reply = ReplacementServer.success();
        reply.addProperty("total", money(total));
        reply.addProperty("paid", money(paid));
        reply.addProperty("remaining", money(total.subtract(paid).subtract(pending)));
        reply.add("data", redeems);
        return reply;
    }

    /** The items of the signed-in provider (the same objects, so changes stay in the state). */
    private static JsonArray mine(JsonArray items, ReplacementServer.Call call) {
        JsonArray mine = new JsonArray();
        ReplacementServer.filter(items, "provider_id", call.provider.get("id").getAsString()).forEach(mine::add);
        return mine;
    }

    private static BigDecimal amount(JsonElement item, String key) {
        return new BigDecimal(item.getAsJsonObject().get(key).getAsString());
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
