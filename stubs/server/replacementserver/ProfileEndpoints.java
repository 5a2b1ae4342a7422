package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The provider's profile update, its gallery and the removal of a gallery picture. */
final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.secured("update_profile", call -> {
            for (String field : new String[]{"name", "email", "mobile", "dob"}) {
                if (call.param(field).isEmpty()) {
                    return ReplacementServer.failure("The " + field + " is missing");
                }
            }
            JsonObject owner = ReplacementServer.find(server.array("providers"), "email", call.param("email"));
            if (owner != null && owner != call.provider) {
                return ReplacementServer.failure("This e-mail is already registered");
            }
            call.provider.addProperty("provider_name", call.param("name"));
            call.provider.addProperty("email", call.param("email"));
            call.provider.addProperty("mobile", call.param("mobile"));
            call.provider.addProperty("dob", call.param("dob"));
            call.provider.addProperty("promo_url", call.param("promo_url"));
            JsonObject reply = ReplacementServer.success();
            reply.add("data", AccountEndpoints.profile(call.provider));
            return reply;
        });
        server.secured("get_gallery", call -> {
            JsonArray pictures = new JsonArray();
            for (JsonElement picture : server.array("gallery")) {
                if (owns(call.provider, picture.getAsJsonObject())) {
                    pictures.add(picture);
                }
            }
            JsonObject reply = ReplacementServer.success();
            reply.add("data", pictures);
            return reply;
        });
        server.secured("delete_gallery_pic", call -> {
            JsonObject picture = ReplacementServer.find(server.array("gallery"), "provider_gallery_id", call.param("provider_gallery_id"));
            if (picture == null || !owns(call.provider, picture)) {
                return ReplacementServer.failure("This picture is not in your gallery");
            }
            server.array("gallery").remove(picture);
            JsonObject reply = ReplacementServer.success();
            reply.add("data", picture);
            return reply;
        });
    }

    private static boolean owns(JsonObject provider, JsonObject picture) {
        return picture.get("provider_id").getAsString().equals(provider.get("id").getAsString());
    }
}
