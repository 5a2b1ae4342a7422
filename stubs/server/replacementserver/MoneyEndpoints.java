package replacementserver;

import static replacementserver.ServiceEndpoints.objects;
import static replacementserver.ServiceEndpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Credits, credit packs, subscriptions and saved cards. Every charge goes to the provider's
 * default card and answers unpaid unless test code has set ReplacementServer.paid.
 */
final class MoneyEndpoints {
    private static final int PAGE_SIZE = 10;
    private static final long DAY = 24L * 60 * 60 * 1000;

    private MoneyEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.secured("fetch_credits", call -> {
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("remaining_credits", String.valueOf(balance(server, id(call)).get("remaining_credits").getAsInt()));
            return reply;
        });
        server.secured("add_credits", call -> {
            if (!call.param("credits").trim().matches("[1-9]\\d{0,5}")) {
                return ReplacementServer.failure("Please enter a whole number of credits");
            }
            int credits = Integer.parseInt(call.param("credits").trim());
            BigDecimal perCredit = new BigDecimal(server.state.get("per_credit_amount").getAsString());
            JsonObject purchase = new JsonObject();
            purchase.addProperty("credit_package_id", "");
            purchase.addProperty("title", credits + " credits");
            purchase.addProperty("description", "Credits bought at " + perCredit.toPlainString() + " each");
            purchase.addProperty("picture", "");
            purchase.addProperty("per_credit_amount", perCredit.toPlainString());
            purchase.addProperty("currency", "M");
            purchase.addProperty("amount", perCredit.multiply(BigDecimal.valueOf(credits)).stripTrailingZeros().toPlainString());
            purchase.addProperty("credits", String.valueOf(credits));
            JsonObject refused = charge(server, id(call), purchase, "credit_purchases");
            if (refused != null) {
                return refused;
            }
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Credits added");
            reply.addProperty("credits", String.valueOf(addCredits(server, id(call), credits)));
            return reply;
        });
        server.secured("get_credit_plans", call -> {
            List<JsonObject> packs = new ArrayList<>();
            for (JsonObject pack : objects(server.array("credit_packages"))) {
                JsonObject item = pack.deepCopy();
                item.addProperty("payment_id", "");
                item.addProperty("status", "");
                item.addProperty("is_cancelled", 0);
                item.addProperty("cancelled_reason", "");
                packs.add(item);
            }
            return page(packs, call.param("skip"));
        });
        server.secured("credit_purchase_history", call -> {
            List<JsonObject> purchases = new ArrayList<>();
            for (JsonObject purchase : mine(server, "credit_purchases", id(call))) {
                JsonObject item = purchase.deepCopy();
                item.remove("provider_id");
                item.addProperty("is_cancelled", 0);
                item.addProperty("cancelled_reason", "");
                purchases.add(item);
            }
            Collections.reverse(purchases);
            return page(purchases, call.param("skip"));
        });
        server.secured("do_credits_payment", call -> {
            JsonObject pack = ReplacementServer.find(server.array("credit_packages"), "credit_package_id", call.param("credit_package_id"));
            if (pack == null) {
                return ReplacementServer.failure("No such credit pack");
            }
            JsonObject refused = charge(server, id(call), pack.deepCopy(), "credit_purchases");
            if (refused != null) {
                return refused;
            }
            addCredits(server, id(call), pack.get("credits").getAsInt());
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Payment successful: " + text(pack, "credits") + " credits added");
            return reply;
        });
        server.secured("get_subscriptions", call -> {
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject plan : objects(server.array("subscription_plans"))) {
                if (call.param("category_id").isEmpty() || text(plan, "category_id").equals(call.param("category_id"))) {
                    JsonObject item = plan.deepCopy();
                    item.addProperty("payment_id", "");
                    item.addProperty("status", "");
                    plans.add(item);
                }
            }
            return page(plans, call.param("skip"));
        });
        server.secured("get_my_subscriptions", call -> {
            List<JsonObject> payments = new ArrayList<>();
            for (JsonObject payment : mine(server, "subscription_payments", id(call))) {
                JsonObject item = ReplacementServer.find(server.array("subscription_plans"), "provider_subscription_id", text(payment, "provider_subscription_id")).deepCopy();
                item.addProperty("payment_id", text(payment, "payment_id"));
                item.addProperty("amount", text(payment, "amount"));
                item.addProperty("status", text(payment, "status"));
                payments.add(item);
            }
            Collections.reverse(payments);
            return page(payments, call.param("skip"));
        });
        server.secured("do_subscription_payment", call -> {
            JsonObject plan = ReplacementServer.find(server.array("subscription_plans"), "provider_subscription_id", call.param("provider_subscription_id"));
            if (plan == null) {
                return ReplacementServer.failure("No such subscription plan");
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("provider_subscription_id", text(plan, "provider_subscription_id"));
            payment.addProperty("amount", text(plan, "amount"));
            payment.addProperty("currency", text(plan, "currency"));
            long days = plan.get("plan").getAsLong() * (text(plan, "plan_type").equals("months") ? 30 : 1);
            payment.addProperty("valid_until", System.currentTimeMillis() + days * DAY);
            JsonObject refused = charge(server, id(call), payment, "subscription_payments");
            if (refused != null) {
                return refused;
            }
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Subscribed to " + text(plan, "title"));
            return reply;
        });
        server.secured("get_added_cards", call -> {
            JsonArray cards = new JsonArray();
            for (JsonObject card : mine(server, "cards", id(call))) {
                JsonObject item = card.deepCopy();
                item.remove("provider_id");
                cards.add(item);
            }
            JsonObject reply = ReplacementServer.success();
            reply.add("card", cards);
            return reply;
        });
        server.secured("create_add_card", call -> {
            // a card token names the card's last four digits: tok_<last four>_<random>
            if (!call.param("card_token").matches("tok_\\d{4}_\\w+")) {
                return ReplacementServer.failure("The card could not be verified");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", server.newId());
            card.addProperty("provider_id", id(call));
            card.addProperty("last_four", call.param("card_token").substring(4, 8));
            card.addProperty("card_type", "Card");
            card.addProperty("is_default", mine(server, "cards", id(call)).isEmpty() ? "1" : "0");
            card.addProperty("customer_id", "cus_" + id(call));
            server.array("cards").add(card);
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Card added");
            return reply;
        });
        server.secured("card_delete", call -> {
            JsonObject card = ReplacementServer.find(server.array("cards"), "id", call.param("card_id"));
            if (card == null || !text(card, "provider_id").equals(id(call))) {
                return ReplacementServer.failure("No such card");
            }
            if (text(card, "is_default").equals("1")) {
                return ReplacementServer.failure("The default card cannot be deleted");
            }
            server.array("cards").remove(card);
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Card deleted");
            return reply;
        });
    }

    /** Whether the provider holds a paid subscription, still running, for the category. */
    static boolean subscribed(ReplacementServer server, String providerId, String categoryId) {
        for (JsonObject payment : mine(server, "subscription_payments", providerId)) {
            JsonObject plan = ReplacementServer.find(server.array("subscription_plans"), "provider_subscription_id", text(payment, "provider_subscription_id"));
            if (text(payment, "status").equals("1") && text(plan, "category_id").equals(categoryId)
                    && payment.get("valid_until").getAsLong() > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Charges the payment's amount to the provider's default card and records it in the list,
     * paid or not. Answers null when paid, else the failure reply.
     */
    private static JsonObject charge(ReplacementServer server, String providerId, JsonObject payment, String records) {
        JsonObject card = null;
        for (JsonObject saved : mine(server, "cards", providerId)) {
            if (text(saved, "is_default").equals("1")) {
                card = saved;
            }
        }
        if (card == null) {
            JsonObject reply = ReplacementServer.failure("Please add a card to pay with");
            reply.addProperty("error_code", 143);
            return reply;
        }
        payment.addProperty("provider_id", providerId);
        payment.addProperty("payment_id", "pay_" + server.newId());
        payment.addProperty("status", ReplacementServer.paid ? "1" : "0");
        server.array(records).add(payment);
        return ReplacementServer.paid ? null : ReplacementServer.failure("The charge to your card ending " + text(card, "last_four") + " was not paid");
    }

    private static JsonObject balance(ReplacementServer server, String providerId) {
        JsonObject balance = ReplacementServer.find(server.array("credit_balances"), "provider_id", providerId);
        if (balance == null) {
            balance = new JsonObject();
            balance.addProperty("provider_id", providerId);
            balance.addProperty("remaining_credits", 0);
            server.array("credit_balances").add(balance);
        }
        return balance;
    }

    private static int addCredits(ReplacementServer server, String providerId, int credits) {
        JsonObject balance = balance(server, providerId);
        balance.addProperty("remaining_credits", balance.get("remaining_credits").getAsInt() + credits);
        return balance.get("remaining_credits").getAsInt();
    }

    /** The provider's entries of a list, oldest first. */
    private static List<JsonObject> mine(ReplacementServer server, String list, String providerId) {
        return ReplacementServer.filter(server.array(list), "provider_id", providerId);
    }

    /** The items after the first skip, at most a page of them. */
    private static JsonObject page(List<JsonObject> items, String skip) {
        int from = skip.matches("\\d{1,9}") ? Math.min(Integer.parseInt(skip), items.size()) : 0;
        JsonArray data = new JsonArray();
        items.subList(from, Math.min(from + PAGE_SIZE, items.size())).forEach(data::add);
        JsonObject reply = ReplacementServer.success();
        reply.add("data", data);
        return reply;
    }

    private static String id(ReplacementServer.Call call) {
        return call.provider.get("id").getAsString();
    }
}
