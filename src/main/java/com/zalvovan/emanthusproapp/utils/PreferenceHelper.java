/*
 * Persists user details, the session, the current request's state and app settings in one private
 * SharedPreferences file so they survive restarts. A process-wide instance is created once by
 * initPreferenceHelper and fetched with getInstance, which returns null until that has run. Each
 * put method opens an editor, writes one key and calls apply, so the in-memory value changes at
 * once while the disk write happens in the background. Each get returns a fixed per-key default
 * when the key is absent. clearRequestData and Logout reset groups of keys by calling the
 * single-key setters in turn.
 */
package com.zalvovan.emanthusproapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

public class PreferenceHelper {


    private static final String IS_SUBSCRIBED_PROVIDER = "isSubscribedProvider";
    private static  final String PRE_LOAD = "preLoad";
    private final String PATIENT_ID = "patient_id";
    private final String EMAIL = "email";
    private final String PASSWORD = "password";
    private final String PICTURE = "picture";

    private final String DEVICE_TOKEN = "device_token";

    private final String SESSION_TOKEN = "session_token";

    private final String LOGIN_BY = "login_by";

    private final String SOCIAL_ID = "social_id";

    private final String REQUEST_ID = "request_id";
    private final String NAME = "name";
    private final String REQ_TIME = "req_time";


    private final String ACCEPT_TIME = "accept_time";
    private final String CURRENT_TIME = "current_time";
    private final String CURRENCY = "currency";

    private final String FIRST_TIME_LOGIN = "first_time_login";
    private final String PROMO_URL = "promo_url";


    private final String APP_LANGUAGE_STRING = "applanguagestr";
    private final String APP_LANGUAGE = "applanguage";

    private final String PUSH_STATUS = "pushStatus";
    private final String EMAIL_STATUS = "emailStatus";
    private final String SMS_STATUS = "smsStatus";

    /**
     * This key and PROPERTY_REG_ID are the only public key names; every other key constant is
     * private to this class.
     */
    public static final String PROPERTY_APP_VERSION = "appVersion";
    private final String SHOW_CASE = "showCase";
    public static final String PROPERTY_REG_ID = "registration_id";

    /**
     * Shared instance set by initPreferenceHelper; stays null until the first call.
     */
    private static PreferenceHelper preferenceHelper = null;
    private final String FIRST_TIME_OPEN = "first_time_open" ;
    private final String CATEGORY_ID = "category_id" ;
    /**
     * All keys live in this one file. getSharedPreferences returns the same object for the same
     * name within a process, so any extra instance made through the public constructor reads and
     * writes the same data.
     */
    private final SharedPreferences shared_prefs;

    private final String USER_ID = "user_id" ;
    /**
     * Builds the instance only on the first call; later calls keep the first instance and ignore
     * their Context.
     */
    public static void initPreferenceHelper(Context context) {
        if (preferenceHelper == null) {
            preferenceHelper = new PreferenceHelper(context);
        }
    }

    public static PreferenceHelper getInstance() {
        return preferenceHelper;
    }

    public PreferenceHelper(Context context) {
        this.shared_prefs = context.getSharedPreferences("Gentask_Provider", Context.MODE_PRIVATE);

    }

    public void putUserId(String user_id) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(USER_ID, user_id);
        edit.apply();
    }
    public String getUserId() {
        return shared_prefs.getString(USER_ID, null);
    }

    public void putCategoryId(String category_id) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(CATEGORY_ID, category_id);
        edit.apply();
    }
    public String getCategoryId() {
        return shared_prefs.getString(CATEGORY_ID, null);
    }

    /**
     * Takes a boxed Boolean, so a null argument throws a NullPointerException when it is unboxed
     * for putBoolean; the matching getter reads false until a value is stored.
     */
    public void putShowCase(Boolean isFirstShowCase) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putBoolean(SHOW_CASE, isFirstShowCase);
        edit.apply();}
    public boolean getIsShowCaseFirstTime() {
    return shared_prefs.getBoolean(SHOW_CASE, false);
}
    /**
     * Same unboxing rule as putShowCase; getIsFirstTimeOpen reads false before the first write.
     */
    public void putFirstTimeOpen(Boolean isFirstOpen) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putBoolean(FIRST_TIME_OPEN, isFirstOpen);
        edit.apply();}
    public boolean getIsFirstTimeOpen() {
        return shared_prefs.getBoolean(FIRST_TIME_OPEN, false);
    }


    public void putSessionToken(String session_token) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(SESSION_TOKEN, session_token);
        edit.apply();
    }

    public String getSessionToken() {
        return shared_prefs.getString(SESSION_TOKEN, null);
    }




    /**
     * Logout writes "manual" back here, the same value getLoginType returns when nothing is
     * stored, so a fresh install and a logged-out user read alike.
     */
    public void putLoginType(String login_by) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(LOGIN_BY, login_by);
        edit.apply();
    }
    public String getLoginType() {
        return shared_prefs.getString(LOGIN_BY, "manual");
    }

    public void putFirstTimeLogin(boolean firstTime) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putBoolean(FIRST_TIME_LOGIN, firstTime);
        edit.apply();
    }

    public boolean getFirstTimeLogin() {
        return shared_prefs.getBoolean(FIRST_TIME_LOGIN, false);
    }

    public String getUser_name() {
        return shared_prefs.getString(NAME, "");
    }
    public void putEmail(String email) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(EMAIL, email);
        edit.apply();
    }

    public String getEmail() {
        return shared_prefs.getString(EMAIL, null);
    }


    public void putPicture(String picture) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(PICTURE, picture);
        edit.apply();
    }

    /**
     * Stored as an int; -1 is the no-request value, used both as getRequestId's default and by
     * clearRequestData.
     */
    public void putRequestId(int reqId) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putInt(REQUEST_ID, reqId);
        edit.apply();
    }
    public int getRequestId() {
        return shared_prefs.getInt(REQUEST_ID, -1);
    }

    public String getPicture() {
        return shared_prefs.getString(PICTURE, null);
    }


    public void putPassword(String password) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(PASSWORD, password);
        edit.apply();
    }

    public String getPassword() {
        return shared_prefs.getString(PASSWORD, null);
    }

    public void putSocialId(String id) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(SOCIAL_ID, id);
        edit.apply();
    }



    public String getSocialId() {
        return shared_prefs.getString(SOCIAL_ID, null);
    }


    public void putUser_name(String name) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(NAME, name);
        edit.apply();
    }

    public void putDeviceToken(String device_token) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(DEVICE_TOKEN, device_token);
        edit.apply();
    }

    public String getDeviceToken() {
        return shared_prefs.getString(DEVICE_TOKEN, null);
    }

    public void putReq_time(long req_time) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putLong(REQ_TIME, req_time);
        edit.apply();
    }


    /**
     * With no stored time this returns the current SystemClock.uptimeMillis(), so uptime minus
     * this value comes out near 0. Stored values are also on the uptime clock, which restarts at
     * boot, so a value saved before a reboot can be larger than the current uptime.
     */
    public long getReq_time() {
        return shared_prefs.getLong(REQ_TIME, SystemClock.uptimeMillis());
    }

    public void putPatient_id(String patient_id) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(PATIENT_ID, patient_id);
        edit.apply();
    }

    public String getPatient_id() {
        return shared_prefs.getString(PATIENT_ID, "");
    }


    public void putAccept_time(long accept_time) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putLong(ACCEPT_TIME, accept_time);
        edit.apply();
    }


    public long getAccept_time() {
        return shared_prefs.getLong(ACCEPT_TIME, 0);
    }


    public void putRegisterationID(String RegID) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(PROPERTY_REG_ID, RegID);
        edit.apply();

    }

    public String getRegistrationID() {

        // A missing registration id reads as an empty string, not null, so an emptiness check
        // covers the unset case.
        return shared_prefs.getString(PROPERTY_REG_ID, "");

    }

    public void putAppVersion(int version) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putInt(PROPERTY_APP_VERSION, version);
        edit.apply();
    }

    /**
     * Integer.MIN_VALUE marks a version that was never stored; comparing it with any non-negative
     * version number finds them unequal.
     */
    public int getAppVersion() {
        return shared_prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
    }



    /**
     * Returns each request key to the value its getter gives when the key is absent: request id
     * -1, accept time 0 and patient id "". The request time becomes the uptime at the moment of
     * clearing, which is also what getReq_time would return for a missing key at that instant.
     */
    public void clearRequestData() {
        putRequestId(-1);
        putReq_time(SystemClock.uptimeMillis());
        putAccept_time(0);
        putPatient_id("");

    }

    /**
     * Clears request data, removes the user id, session token, social id and password, and resets
     * the login type. Email, name, picture, device token, registration id, category id and the
     * settings keys are left in place.
     */
    public void Logout(){
        clearRequestData();
        // Under the SharedPreferences Editor contract, putString with null removes the key, so
        // these getters fall back to their null defaults.
        putUserId(null);
        putSessionToken(null);
        putSocialId(null);
        putPassword(null);
        putLoginType("manual");
    }

    public void setPromoVideo(String promo_url) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(PROMO_URL, promo_url);
        edit.apply();
    }

    public String getPromo_video() {
        return shared_prefs.getString(PROMO_URL, "");
    }

    /**
     * The language and the language code are kept under separate keys: this reads applanguage,
     * while getCurrentLanguageCode reads applanguagestr. Both default to an empty string.
     */
    public String getCurrentLanguage(){
        return shared_prefs.getString(APP_LANGUAGE, "");
    }

    public void setCurrentLanguage(String curLang) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(APP_LANGUAGE, curLang);
        edit.apply();
    }



    public String getCurrentLanguageCode(){
        return shared_prefs.getString(APP_LANGUAGE_STRING, "");
    }

    public void setCurrentLanguageCode(String curLangCode) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putString(APP_LANGUAGE_STRING, curLangCode);
        edit.apply();
    }

    /**
     * The push, email and SMS toggles all read true until they are first set, so they start
     * switched on.
     */
    public boolean getPushStatus(){
        return shared_prefs.getBoolean(PUSH_STATUS, true);
    }
    public void setPushStatus(boolean isOn) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putBoolean(PUSH_STATUS, isOn);
        edit.apply();
    }
    public boolean getEmailStatus(){

        return shared_prefs.getBoolean(EMAIL_STATUS, true);
    }

    public void setEmailStatus(boolean isOn) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putBoolean(EMAIL_STATUS, isOn);
        edit.apply();
    }
    public boolean getSmsStatus(){

        return shared_prefs.getBoolean(SMS_STATUS, true);
    }

    public void setSmsStatus(boolean isOn) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putBoolean(SMS_STATUS, isOn);
        edit.apply();
    }

    public void setIsSubscribedProvider(boolean isSubscribedProvider) {
        SharedPreferences.Editor edit = shared_prefs.edit();
        edit.putBoolean(IS_SUBSCRIBED_PROVIDER, isSubscribedProvider);
        edit.apply();
    }

    public boolean isSubscribedProvider() {
        // Reads false until setIsSubscribedProvider stores a value; Logout leaves this key
        // untouched.
        return shared_prefs.getBoolean(IS_SUBSCRIBED_PROVIDER, false);
    }

}
