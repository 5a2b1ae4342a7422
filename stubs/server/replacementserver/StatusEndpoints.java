package replacementserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The provider's position and his current request (a confirmed or started job of his). */
final class StatusEndpoints {
    private StatusEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.secured("update_location", call -> {
            if (!valid(call.param("latitude"), 90) || !valid(call.param("longitude"), 180)) {
                return ReplacementServer.failure("The position is not valid");
            }
            call.provider.addProperty("latitude", call.param("latitude"));
            call.provider.addProperty("longitude", call.param("longitude"));
            return ReplacementServer.success();
        });
        server.secured("status_check", call -> {
            JsonObject current = null;
            for (JsonElement item : server.array("requests")) {
                JsonObject request = item.getAsJsonObject();
                String status = request.get("status").getAsString();
                if (JobEndpoints.assigned(request, call) && (status.equals("started")
                        || status.equals("confirmed") && current == null)) {
                    current = request;
                }
            }
            if (current == null) {
                return ReplacementServer.success();
            }
            JsonObject customer = ReplacementServer.find(server.array("customers"), "user_id", current.get("user_id").getAsString());
            JsonObject data = current.deepCopy();
            data.addProperty("user_name", customer.get("name").getAsString());
            data.addProperty("user_picture", customer.get("picture").getAsString());
            data.addProperty("user_mobile", customer.get("mobile").getAsString());
            data.addProperty("user_rating", customer.get("rating").getAsString());
            return JobEndpoints.reply(data);
        });
    }

    private static boolean valid(String degrees, double limit) {
        try {
            return Math.abs(Double.parseDouble(degrees)) <= limit;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
