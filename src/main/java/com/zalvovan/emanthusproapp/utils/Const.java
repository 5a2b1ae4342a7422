/*
 * Builds every server endpoint as the base URL followed by a path name, grouped by account,
 * services, jobs and money. All values are static finals computed once when the class loads, so
 * the base URL is fixed from then on, and this list is the single place where request paths are
 * spelled.
 */
package com.zalvovan.emanthusproapp.utils;

/**
 * Server addresses. The base URL is the system property {@code emanthus.base_url}, which defaults
 * to the replacement server on this machine.
 */
public class Const {
    /**
     * Read at class load, so the emanthus.base_url property must be set before anything touches
     * Const; a later System.setProperty has no effect. The value must end with a slash, because
     * the paths below are appended without one, e.g. a base of host/api/ gives host/api/login.
     */
    public static final String BASE_URL = System.getProperty("emanthus.base_url", "http://127.0.0.1:8765/");

    /**
     * Each constant here is a full URL, not a bare path. AccountTest checks the server's call list
     * for login, the same segment that LOGIN ends with.
     */
    public static class ServiceType {
        // account
        public static final String LOGIN = BASE_URL + "login";
        public static final String REGISTER = BASE_URL + "register";
        public static final String FORGOT_PASSWORD = BASE_URL + "forgot_password";
        public static final String GET_PROFILE = BASE_URL + "get_profile";
        public static final String UPDATE_PROFILE = BASE_URL + "update_profile";
        public static final String GET_GALLERY = BASE_URL + "get_gallery";
        public static final String DELETE_GALLERY_PIC = BASE_URL + "delete_gallery_pic";
        public static final String CHANGE_PASSWORD = BASE_URL + "change_password";
        public static final String TOGGLE_SWITCH_STATUS = BASE_URL + "toggle_switch_status";
        public static final String UPDATE_LOCATION_URL = BASE_URL + "update_location";
        /**
         * The reply of this endpoint is what ParseContent.parseRequestArrayStatus reads for the
         * provider's current request.
         */
        public static final String STATUS_CHECK = BASE_URL + "status_check";
        public static final String HELP_PAGE = BASE_URL + "help";
        // services
        public static final String GET_CATEGORY = BASE_URL + "get_category";
        public static final String GET_SUBCATEGORY = BASE_URL + "get_subcategory";
        public static final String GET_SERVICES = BASE_URL + "get_services";
        public static final String SAVE_SERVICES = BASE_URL + "save_services";
        public static final String POST_SELECTED_SERVICES_URL = BASE_URL + "selected_services";
        public static final String DELETE_SERVICES = BASE_URL + "delete_services";
        public static final String FETCH_QUESTION_ANSWER_URL = BASE_URL + "fetch_question_answer";
        public static final String SAVE_QUESTION_ANSWER_URL = BASE_URL + "save_question_answer";
        // jobs
        public static final String AVAILABLE_JOBS = BASE_URL + "available_jobs";
        public static final String DIRECT_JOBS = BASE_URL + "direct_jobs";
        public static final String CONFIRMED_JOBS = BASE_URL + "confirmed_jobs";
        /**
         * Its reply is read by ParseContent.parsingSingleInfoDetails, which needs success true and
         * a data object.
         */
        public static final String SINGLE_REQUEST = BASE_URL + "single_request";
        public static final String SEND_BIDDING = BASE_URL + "send_bidding";
        public static final String CONFIRM_BID_REQUEST = BASE_URL + "confirm_bid_request";
        public static final String CANCEl_BID_REQUEST = BASE_URL + "cancel_bid_request";
        public static final String PROVIDER_STARTED_URL = BASE_URL + "provider_started";
        /**
         * Its reply is read by ParseContent.parseProviderProfile, which also requires a ratings
         * array inside data.
         */
        public static final String POST_FETCH_PROVIDER_PROFILE_URL = BASE_URL + "fetch_user_profile";
        public static final String REQUEST_QUESTION_ANSWERS = BASE_URL + "request_question_answers";
        public static final String GET_MESSAGES = BASE_URL + "get_messages";
        public static final String SEND_MESSAGE = BASE_URL + "send_message";
        public static final String GET_HISTORY = BASE_URL + "get_history";
        // money
        public static final String GET_ADDED_CARDS_URL = BASE_URL + "get_added_cards";
        public static final String CREATE_ADD_CARD_URL = BASE_URL + "create_add_card";
        public static final String POST_CARD_DELETE_URL = BASE_URL + "card_delete";
        public static final String GET_BRAIN_TREE_TOKEN_URL = BASE_URL + "brain_tree_token";
        public static final String FETCH_CREDITS_URL = BASE_URL + "fetch_credits";
        public static final String POST_ADD_CREDITS_URL = BASE_URL + "add_credits";
        public static final String GET_CREDIT_PLANS = BASE_URL + "get_credit_plans";
        public static final String GET_CREDIT_PURCHASE_HISTORY = BASE_URL + "credit_purchase_history";
        public static final String DO_CREDITS_PAYMENT = BASE_URL + "do_credits_payment";
        public static final String GET_SUBSCRIPTIONS = BASE_URL + "get_subscriptions";
        public static final String GET_MY_SUBSCRIPTIONS = BASE_URL + "get_my_subscriptions";
        public static final String DO_SUBSCRIPTION_PAYMENT = BASE_URL + "do_subscription_payment";
        public static final String GET_REDEEMS = BASE_URL + "get_redeems";
        public static final String REQUEST_REDEEM = BASE_URL + "request_redeem";
        public static final String CANCEL_REDEEM = BASE_URL + "cancel_redeem";
    }
}
