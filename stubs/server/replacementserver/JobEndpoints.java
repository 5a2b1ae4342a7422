package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

/**
 * Customers' job requests as the provider sees them: the lists, one request, bids, confirming a
 * final price, starting a confirmed job, the customer's profile and questionnaire answers.
 * A request's status runs open, final (direct request with a final price), confirmed, started.
 */
final class JobEndpoints {
    private static final String[] LIST_KEYS = {"request_id", "name", "description", "sub_category_name", "user_price",
            "price_per_hour", "service_picture", "currency", "request_date"};

    private JobEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.secured("available_jobs", call -> list(server, r -> is(r, "type", "open") && is(r, "status", "open")));
        server.secured("direct_jobs", call -> list(server, r -> is(r, "type", "direct") && assigned(r, call)
                && (is(r, "status", "open") || is(r, "status", "final"))));
        server.secured("confirmed_jobs", call -> list(server, r -> assigned(r, call) && is(r, "status", "confirmed")));
        server.secured("single_request", call -> {
            JsonObject request = visible(server, call);
            if (request == null) {
                return ReplacementServer.failure("This request is not available");
            }
            JsonObject customer = customer(server, request);
            JsonObject bid = bid(server, request, call);
            JsonObject data = request.deepCopy();
            data.addProperty("user_name", customer.get("name").getAsString());
            data.addProperty("user_picture", customer.get("picture").getAsString());
            data.addProperty("user_mobile", customer.get("mobile").getAsString());
            data.addProperty("user_rating", customer.get("rating").getAsString());
            data.addProperty("bid_status", assigned(request, call) && !is(request, "status", "open") ? "3" : bid != null ? "2" : "1");
            data.addProperty("bid_amount", bid == null ? "" : bid.get("bid_amount").getAsString());
            data.addProperty("chat_status", assigned(request, call) ? "1" : "0");
            return reply(data);
        });
        server.secured("send_bidding", call -> {
            JsonObject request = visible(server, call);
            if (request == null || !is(request, "status", "open")) {
                return ReplacementServer.failure("This request is not open for bids");
            }
            if (!call.param("bid_amount").matches("\\d+(\\.\\d{1,2})?")) {
                return ReplacementServer.failure("The amount is not a valid price");
            }
            JsonObject bid = bid(server, request, call);
            if (bid == null) {
                bid = new JsonObject();
                bid.addProperty("request_id", call.param("request_id"));
                bid.addProperty("provider_id", call.param("id"));
                server.array("bids").add(bid);
            }
            bid.addProperty("bid_amount", call.param("bid_amount"));
            return ReplacementServer.success();
        });
        server.secured("confirm_bid_request", call -> move(server, call, "final", "confirmed", "This request has no final price to confirm"));
        server.secured("provider_started", call -> move(server, call, "confirmed", "started", "Only a confirmed request can be started"));
        server.secured("fetch_user_profile", call -> {
            JsonObject customer = ReplacementServer.find(server.array("customers"), "user_id", call.param("user_id"));
            return customer == null ? ReplacementServer.failure("No such user") : reply(customer.deepCopy());
        });
        server.secured("request_question_answers", call -> {
            JsonObject request = visible(server, call);
            if (request == null) {
                return ReplacementServer.failure("This request is not available");
            }
            JsonObject customer = customer(server, request);
            JsonObject data = new JsonObject();
            data.addProperty("user_name", customer.get("name").getAsString());
            data.addProperty("user_picture", customer.get("picture").getAsString());
            data.addProperty("s_address", request.get("s_address").getAsString());
            data.addProperty("request_map_image", request.get("request_map_image").getAsString());
            data.add("answers", of(server.array("request_answers"), "request_id", call.param("request_id")));
            return reply(data);
        });
    }

    /** The request named by request_id when the provider may see it: open for bids, or his own. */
    static JsonObject visible(ReplacementServer server, ReplacementServer.Call call) {
        JsonObject request = ReplacementServer.find(server.array("requests"), "request_id", call.param("request_id"));
        return request != null && (assigned(request, call) || is(request, "type", "open") && is(request, "status", "open")) ? request : null;
    }

    /** Whether the request was sent to, or given to, the calling provider. */
    static boolean assigned(JsonObject request, ReplacementServer.Call call) {
        return is(request, "provider_id", call.param("id"));
    }

    /** The items of the array whose key has the value. */
    static JsonArray of(JsonArray items, String key, String value) {
        JsonArray found = new JsonArray();
        ReplacementServer.filter(items, key, value).forEach(item -> found.add(item.deepCopy()));
        return found;
    }

    static JsonObject reply(JsonElement data) {
        JsonObject reply = ReplacementServer.success();
        reply.add("data", data);
        return reply;
    }

    private static boolean is(JsonObject item, String key, String value) {
        return item.get(key).getAsString().equals(value);
    }

    private static JsonObject customer(ReplacementServer server, JsonObject request) {
        return ReplacementServer.find(server.array("customers"), "user_id", request.get("user_id").getAsString());
    }

    private static JsonObject bid(ReplacementServer server, JsonObject request, ReplacementServer.Call call) {
        for (JsonElement item : server.array("bids")) {
            JsonObject bid = item.getAsJsonObject();
            if (is(bid, "request_id", request.get("request_id").getAsString()) && is(bid, "provider_id", call.param("id"))) {
                return bid;
            }
        }
        return null;
    }

    private static JsonObject list(ReplacementServer server, Predicate<JsonObject> shown) {
        JsonArray data = new JsonArray();
        for (JsonElement item : server.array("requests")) {
            if (shown.test(item.getAsJsonObject())) {
                JsonObject row = new JsonObject();
                for (String key : LIST_KEYS) {
                    row.add(key, item.getAsJsonObject().get(key));
                }
                data.add(row);
            }
        }
        return reply(data);
    }

    /** Moves the provider's own request from one status to the next. */
    private static JsonObject move(ReplacementServer server, ReplacementServer.Call call, String from, String to, String error) {
        JsonObject request = ReplacementServer.find(server.array("requests"), "request_id", call.param("request_id"));
        if (request == null || !assigned(request, call) || !is(request, "status", from)) {
            return ReplacementServer.failure(error);
        }
        request.addProperty("status", to);
        return ReplacementServer.success();
    }
}
