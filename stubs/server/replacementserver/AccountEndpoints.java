package replacementserver;

import com.google.gson.JsonObject;

/** Sign-up, log-in, password reset and the provider's profile. */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.open("login", call -> {
            JsonObject provider = ReplacementServer.find(server.array("providers"), "email", call.param("email"));
            if (provider == null || !provider.get("password").getAsString().equals(call.param("password"))) {
                return ReplacementServer.failure("The e-mail or password is not right");
            }
            provider.addProperty("token", ReplacementServer.newToken());
            return session(provider);
        });
        server.open("register", call -> {
            for (String field : new String[]{"name", "email", "password", "mobile", "dob"}) {
                if (call.param(field).isEmpty()) {
                    return ReplacementServer.failure("The " + field + " is missing");
                }
            }
            if (ReplacementServer.find(server.array("providers"), "email", call.param("email")) != null) {
                return ReplacementServer.failure("This e-mail is already registered");
            }
            JsonObject provider = new JsonObject();
            provider.addProperty("id", server.newId());
            provider.addProperty("token", ReplacementServer.newToken());
            provider.addProperty("provider_name", call.param("name"));
            provider.addProperty("email", call.param("email"));
            provider.addProperty("password", call.param("password"));
            provider.addProperty("mobile", call.param("mobile"));
            provider.addProperty("dob", call.param("dob"));
            provider.addProperty("provider_picture", "");
            provider.addProperty("login_by", "manual");
            server.array("providers").add(provider);
            return session(provider);
        });
        server.open("forgot_password", call -> {
            if (ReplacementServer.find(server.array("providers"), "email", call.param("email")) == null) {
                return ReplacementServer.failure("No account has this e-mail");
            }
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "A link to reset your password was sent to " + call.param("email"));
            return reply;
        });
        server.secured("get_profile", call -> {
            JsonObject reply = ReplacementServer.success();
            reply.add("data", profile(call.provider));
            return reply;
        });
    }

    /** The provider as others may see it: no password, no token. */
    static JsonObject profile(JsonObject provider) {
        JsonObject data = provider.deepCopy();
        data.remove("password");
        data.remove("token");
        return data;
    }

    private static JsonObject session(JsonObject provider) {
        JsonObject data = profile(provider);
        data.addProperty("token", provider.get("token").getAsString());
        JsonObject reply = ReplacementServer.success();
        reply.add("data", data);
        return reply;
    }
}
