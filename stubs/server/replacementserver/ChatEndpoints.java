package replacementserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The messages between the provider and the customer about a request given or sent to him. */
final class ChatEndpoints {
    private ChatEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.secured("get_messages", call -> {
            JsonObject request = ReplacementServer.find(server.array("requests"), "request_id", call.param("request_id"));
            if (request == null || !JobEndpoints.assigned(request, call)) {
                return ReplacementServer.failure("You cannot chat about this request");
            }
            return JobEndpoints.reply(JobEndpoints.of(server.array("messages"), "request_id", call.param("request_id")));
        });
        server.secured("send_message", call -> {
            JsonObject request = ReplacementServer.find(server.array("requests"), "request_id", call.param("request_id"));
            if (request == null || !JobEndpoints.assigned(request, call)
                    || !request.get("user_id").getAsString().equals(call.param("receiver_id"))) {
                return ReplacementServer.failure("You cannot chat about this request");
            }
            if (call.param("message").trim().isEmpty()) {
                return ReplacementServer.failure("The message is empty");
            }
            JsonObject message = new JsonObject();
            message.addProperty("message_id", server.newId());
            message.addProperty("request_id", call.param("request_id"));
            message.addProperty("sender_type", "provider");
            message.addProperty("message", call.param("message"));
            message.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            server.array("messages").add(message);
            return JobEndpoints.reply(message.deepCopy());
        });
    }
}
