package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Service categories, the provider's services with their hourly prices, and questionnaires. */
final class ServiceEndpoints {
    private ServiceEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.secured("get_category", call -> {
            String providerId = call.provider.get("id").getAsString();
            JsonArray data = new JsonArray();
            for (JsonObject category : objects(server.array("categories"))) {
                String categoryId = text(category, "category_id");
                JsonObject item = categoryFields(server, category, providerId);
                item.addProperty("is_service_updated", offered(server, providerId, categoryId).isEmpty() ? "0" : "1");
                item.addProperty("total_services_count", String.valueOf(subCategories(server, categoryId).size()));
                data.add(item);
            }
            JsonObject reply = ReplacementServer.success();
            reply.add("data", data);
            return reply;
        });
        server.secured("get_subcategory", call -> {
            String providerId = call.provider.get("id").getAsString();
            JsonObject category = ReplacementServer.find(server.array("categories"), "category_id", call.param("category_id"));
            if (category == null) {
                return ReplacementServer.failure("No such category");
            }
            String categoryId = text(category, "category_id");
            JsonObject data = categoryFields(server, category, providerId);
            data.addProperty("selection_status", offered(server, providerId, categoryId).isEmpty() ? "0" : "1");
            JsonArray subs = new JsonArray();
            for (JsonObject sub : subCategories(server, categoryId)) {
                JsonObject service = providerService(server, providerId, text(sub, "sub_category_id"));
                JsonObject item = sub.deepCopy();
                item.remove("category_id");
                item.addProperty("provider_service_id", service == null ? "" : text(service, "provider_service_id"));
                item.addProperty("status", service == null ? "0" : "1");
                item.addProperty("price_per_hour", service == null ? "0" : text(service, "price_per_hour"));
                subs.add(item);
            }
            data.add("sub_categories", subs);
            JsonObject reply = ReplacementServer.success();
            reply.add("data", data);
            return reply;
        });
        server.secured("save_services", call -> {
            String providerId = call.provider.get("id").getAsString();
            Map<String, String> prices = new LinkedHashMap<>(call.params);
            prices.remove("id");
            prices.remove("token");
            if (prices.isEmpty()) {
                return ReplacementServer.failure("Choose a service and its price");
            }
            for (Map.Entry<String, String> entry : prices.entrySet()) {
                JsonObject sub = ReplacementServer.find(server.array("sub_categories"), "sub_category_id", entry.getKey());
                if (sub == null) {
                    return ReplacementServer.failure("No such service: " + entry.getKey());
                }
                JsonObject category = ReplacementServer.find(server.array("categories"), "category_id", text(sub, "category_id"));
                if (locked(server, category, providerId)) {
                    return ReplacementServer.failure("Subscribe to " + text(category, "category_name") + " to offer its services");
                }
                if (!entry.getValue().trim().matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(entry.getValue().trim()) <= 0) {
                    return ReplacementServer.failure("The price must be a number above 0");
                }
            }
            for (Map.Entry<String, String> entry : prices.entrySet()) {
                JsonObject service = providerService(server, providerId, entry.getKey());
                if (service == null) {
                    service = new JsonObject();
                    service.addProperty("provider_service_id", server.newId());
                    service.addProperty("provider_id", providerId);
                    service.addProperty("sub_category_id", entry.getKey());
                    service.addProperty("answered", "0");
                    server.array("provider_services").add(service);
                }
                service.addProperty("price_per_hour", entry.getValue().trim());
            }
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Service saved");
            return reply;
        });
        server.secured("fetch_question_answer", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject question : questions(server, call.param("sub_category_id"))) {
                data.add(question);
            }
            JsonObject reply = ReplacementServer.success();
            reply.add("data", data);
            return reply;
        });
        server.secured("save_question_answer", call -> {
            String providerId = call.provider.get("id").getAsString();
            String subCategoryId = call.param("sub_category_id");
            JsonObject service = providerService(server, providerId, subCategoryId);
            if (service == null) {
                return ReplacementServer.failure("Price this service before answering its questions");
            }
            JsonArray answers = new JsonArray();
            for (JsonObject question : questions(server, subCategoryId)) {
                String answer = call.param(text(question, "question_id")).trim();
                if (answer.isEmpty()) {
                    return ReplacementServer.failure("Please answer every question");
                }
                String type = text(question, "question_type");
                if (type.equals("checkbox") || type.equals("radio") || type.equals("select")) {
                    String[] chosen = answer.split(",");
                    for (String option : chosen) {
                        if (ReplacementServer.find(question.getAsJsonArray("answers"), "answer_id", option) == null || (chosen.length > 1 && !type.equals("checkbox"))) {
                            return ReplacementServer.failure("An answer is not one of its question's options");
                        }
                    }
                }
                JsonObject saved = new JsonObject();
                saved.addProperty("provider_id", providerId);
                saved.addProperty("sub_category_id", subCategoryId);
                saved.addProperty("question_id", text(question, "question_id"));
                saved.addProperty("answer", answer);
                answers.add(saved);
            }
            removeAnswers(server, providerId, subCategoryId);
            server.array("provider_answers").addAll(answers);
            service.addProperty("answered", "1");
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Answers saved");
            return reply;
        });
        server.secured("get_services", call -> {
            String providerId = call.provider.get("id").getAsString();
            JsonArray data = new JsonArray();
            for (JsonObject category : objects(server.array("categories"))) {
                JsonObject item = new JsonObject();
                item.addProperty("category_id", text(category, "category_id"));
                item.addProperty("category_name", text(category, "category_name"));
                item.addProperty("subcription_based", category.get("is_subscription_based_category").getAsInt() == 1);
                item.addProperty("already_paid", MoneyEndpoints.subscribed(server, providerId, text(category, "category_id")));
                item.add("sub_category", serviceRows(server, providerId, subCategories(server, text(category, "category_id"))));
                data.add(item);
            }
            JsonObject reply = ReplacementServer.success();
            reply.add("data", data);
            return reply;
        });
        server.secured("selected_services", call -> {
            String providerId = call.provider.get("id").getAsString();
            JsonArray data = new JsonArray();
            for (JsonObject category : objects(server.array("categories"))) {
                List<JsonObject> offered = offered(server, providerId, text(category, "category_id"));
                if (!offered.isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("category_id", text(category, "category_id"));
                    item.addProperty("category_name", text(category, "category_name"));
                    item.add("sub_category", serviceRows(server, providerId, offered));
                    data.add(item);
                }
            }
            JsonObject reply = ReplacementServer.success();
            reply.add("data", data);
            return reply;
        });
        server.secured("delete_services", call -> {
            String providerId = call.provider.get("id").getAsString();
            JsonObject service = providerService(server, providerId, call.param("sub_category_id"));
            if (service == null) {
                return ReplacementServer.failure("You do not offer this service");
            }
            server.array("provider_services").remove(service);
            removeAnswers(server, providerId, call.param("sub_category_id"));
            JsonObject reply = ReplacementServer.success();
            reply.addProperty("message", "Service deleted");
            return reply;
        });
    }

    /** A subscription-based category the provider has no paid subscription for. */
    private static boolean locked(ReplacementServer server, JsonObject category, String providerId) {
        return category.get("is_subscription_based_category").getAsInt() == 1
                && !MoneyEndpoints.subscribed(server, providerId, text(category, "category_id"));
    }

    private static JsonObject categoryFields(ReplacementServer server, JsonObject category, String providerId) {
        JsonObject item = category.deepCopy();
        item.addProperty("is_provider_paid_for_subscription", MoneyEndpoints.subscribed(server, providerId, text(category, "category_id")) ? 1 : 0);
        return item;
    }

    private static JsonArray serviceRows(ReplacementServer server, String providerId, List<JsonObject> subs) {
        JsonArray rows = new JsonArray();
        for (JsonObject sub : subs) {
            JsonObject service = providerService(server, providerId, text(sub, "sub_category_id"));
            JsonObject row = new JsonObject();
            row.addProperty("sub_category_id", text(sub, "sub_category_id"));
            row.addProperty("sub_category_name", text(sub, "sub_category_name"));
            row.addProperty("sub_category_picture", text(sub, "sub_category_picture"));
            row.addProperty("price_per_hour", service == null ? "0" : text(service, "price_per_hour"));
            rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> subCategories(ReplacementServer server, String categoryId) {
        return ReplacementServer.filter(server.array("sub_categories"), "category_id", categoryId);
    }

    /** The category's sub-categories that the provider offers. */
    private static List<JsonObject> offered(ReplacementServer server, String providerId, String categoryId) {
        List<JsonObject> subs = subCategories(server, categoryId);
        subs.removeIf(sub -> providerService(server, providerId, text(sub, "sub_category_id")) == null);
        return subs;
    }

    private static JsonObject providerService(ReplacementServer server, String providerId, String subCategoryId) {
        for (JsonObject service : objects(server.array("provider_services"))) {
            if (text(service, "provider_id").equals(providerId) && text(service, "sub_category_id").equals(subCategoryId)) {
                return service;
            }
        }
        return null;
    }

    private static List<JsonObject> questions(ReplacementServer server, String subCategoryId) {
        return ReplacementServer.filter(server.array("questions"), "sub_category_id", subCategoryId);
    }

    private static void removeAnswers(ReplacementServer server, String providerId, String subCategoryId) {
        JsonArray answers = server.array("provider_answers");
        for (int i = answers.size() - 1; i >= 0; i--) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            if (text(answer, "provider_id").equals(providerId) && text(answer, "sub_category_id").equals(subCategoryId)) {
                answers.remove(i);
            }
        }
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array) {
            objects.add(element.getAsJsonObject());
        }
        return objects;
    }

    static String text(JsonObject object, String key) {
        return object.get(key).getAsString();
    }
}
