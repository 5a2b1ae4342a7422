/*
 * Static helpers used across the app: debug logging and warning toasts, network and email checks,
 * one shared progress dialog, keyboard hiding, reverse geocoding, list joining, a job-details
 * dialog, file reading and YouTube video-id extraction. The only state kept here is the static
 * progress dialog, which showSimpleProgressDialog replaces and hideProgressDialog dismisses.
 * Video-id extraction takes two steps: a private helper strips the scheme and host, then the rest
 * is tried against the id patterns in order.
 */
package com.zalvovan.emanthusproapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.model.InfoDetails;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AndyUtils {
    public static Dialog mDialog;
    /**
     * Holds only the most recently shown progress dialog and is shared by every caller, so showing
     * and hiding from different screens act on this same reference.
     */
    public static ProgressDialog mProgressDialog;
    static final String youTubeUrlRegEx = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/";
    /**
     * Tried in order and the first match wins: a v or vi query parameter, a v parameter after
     * watch?, an embed, v or vi path segment, and lastly a bare run of letters, digits,
     * underscores and dashes at the start. Group 1 of each is the id, so for "watch?v=abc&t=1" the
     * first pattern finds "?v=abc" and yields "abc".
     */
    static final String[] videoIdRegex = { "\\?vi?=([^&]*)","watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9_\\-]*)"};

    public static void appLog(String tag,String msg)
    {
        // Logs at debug level only; any exception from logging is printed and swallowed.
        try
        {
            Log.d(tag, msg);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public static void showLongToast(String msg, Context context) {
        // Unlike showShortToast, an IllegalStateException here is not caught.
        Toasty.warning(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(String msg,Context context) {
        try{
            // An IllegalStateException from showing the toast is logged instead of being thrown to
            // the caller.
            Toasty.warning(context, msg, Toast.LENGTH_SHORT).show();
        }catch (IllegalStateException e){
            Log.e("toastException", String.valueOf(e));
        }

    }

    // Build a static map thumbnail URL for the given latitude and longitude

    public static String getGoogleMapThumbnail(double lati, double longi){
        // The coordinates go in by plain string concatenation with default double formatting, and
        // the marker sits at the map centre with a fixed zoom and size.
        return "http://maps.google.com/maps/api/staticmap?center=" + lati + "," + longi + "&" +
                "markers=" + lati + "," + longi + "&zoom=8&size=350x150&&sensor=false";
    }

    // Check the network is available or not

    public static boolean isNetworkAvailable(Context ctx)
    {
        try
        {
            // Returns true only when an active network exists and reports connected; a missing
            // service, no active network or any exception gives false.
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null)
            {
                return false;
            } else
            {

                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

                if(activeNetwork!=null && activeNetwork.isConnected())
                {
                    return true;
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    // To check the email format is correct or not (returns true when it is not)

    public static boolean isEmailInvalid(String emailstring) {
        // Null or empty input counts as invalid.
        if (null == emailstring || emailstring.length() == 0) {
            return true;
        }
        Pattern emailPattern = Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher emailMatcher = emailPattern.matcher(emailstring);
        return !emailMatcher.matches();
    }

    public static void generateKeyHash(Context con){
        try{
            // Logs, for each signing certificate of this package, the Base64 of its SHA digest
            // under the KeyHash tag; nothing is returned and lookup failures are only printed.
            PackageInfo packageInfo = con.getPackageManager()
                    .getPackageInfo(con.getPackageName(),PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures){
                // A new digest per signature keeps the hashes of different certificates from
                // mixing.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(),Base64.DEFAULT));
            }
        }catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e){
            e.printStackTrace();
        }
    }

    // To show the progress dialog
    public static void showSimpleProgressDialog(Context context, String msg,boolean isCancelable)
    {
        // Each call builds a new dialog and overwrites the static reference, so the one shown
        // before is closed first: hideProgressDialog can dismiss only the most recent one.
        hideProgressDialog();
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setCancelable(isCancelable);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        if(!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    // To hide the progress dialog
    public static void hideProgressDialog(){
        if(mProgressDialog!=null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    // To hide the Keyboard

    public static void hideKeyBoard(Context con)
    {
        // The context must be an Activity, since the cast needs one for its window token; any
        // other context throws ClassCastException.
        InputMethodManager imm = (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) con).getWindow().getDecorView().getWindowToken(), 0);
    }

    // Get the address from latitude and longitude

    public static String getCompleteAddressString(double LATITUDE, double LONGITUDE, Context activity){
        // Stays empty when geocoding fails or returns null.
        String strAdd = "";
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try{
            // Up to five results are requested but only the first is used; an empty list makes
            // get(0) throw, and the catch below turns that into an empty result.
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 5);
            if(addresses != null){
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder();
                // The bound is inclusive because getMaxAddressLineIndex is the last index, and -1
                // gives no lines; each line is followed by a newline, so a non-empty result ends
                // with one.
                for (int i=0; i<=returnedAddress.getMaxAddressLineIndex(); i++)
                {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
                Log.w("CurrentLocationAddress", ""+strReturnedAddress);
            }else {
                Log.w("CurrentLocationAddress", "No Address returned!");
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.w("CurrentLocationAddress", "Canont get Address!");
        }
        return strAdd;
    }

    // Join the strings with commas
    public static String  getStringLine(ArrayList<String> stringList){
        // Commas with no spaces and none trailing: [a, b, c] gives "a,b,c", and an empty list
        // gives an empty string.
        StringBuilder result = new StringBuilder();
        for (int i=0;i<stringList.size();i++){
            result.append(stringList.get(i));
            if (i!=stringList.size()-1){
                result.append(",");
            }
        }
        return result.toString();
    }
    // Show the details of the job in a dialog

    public static void showInfoDialog (InfoDetails jobDetails,String image,Context context){
        // A new dialog is built on each call and not kept in any field, so it stays up until the
        // back button cancels it or it is dismissed some other way.
        Dialog info = new Dialog(context,R.style.NormalDialogThemeforview);
        info.requestWindowFeature(Window.FEATURE_NO_TITLE);
        info.setContentView(R.layout.dialog_job_info_layout);
        ImageView jobImage = info.findViewById(R.id.jobImage);
        ImageView backBtn = info.findViewById(R.id.backBtn);
        TextView tv_infoJobTitle = info.findViewById(R.id.tv_infoJobTitle);
        TextView tv_categoryinfo = info.findViewById(R.id.tv_categoryinfo);
        TextView tv_infoRequestDate = info.findViewById(R.id.tv_infoRequestDate);
        TextView tv_infoJobDesc = info.findViewById(R.id.tv_infoJobDesc);
        TextView tv_infoJobType = info.findViewById(R.id.tv_infoJobType);
        TextView tv_infoJobStart = info.findViewById(R.id.tv_infoJobStart);
        TextView tv_infoJobEnd = info.findViewById(R.id.tv_infoJobEnd);
        TextView tv_infoNotes = info.findViewById(R.id.tv_infoNotes);
        TextView tv_infoUserPrice = info.findViewById(R.id.tv_infoUserPrice);
        TextView tv_infoPricePerHour = info.findViewById(R.id.tv_infoPricePerHour);
        TextView tv_infoPayVia = info.findViewById(R.id.tv_infoPayVia);
        TextView tv_categoryName = info.findViewById(R.id.tv_categoryName);
        TextView tv_subCategory = info.findViewById(R.id.tv_subCategory);
        LinearLayout pricePerHr = info.findViewById(R.id.price_per_hr);
        LinearLayout userPriceLO = info.findViewById(R.id.user_price);
        TextView tv_address = info.findViewById(R.id.tv_address);
        LinearLayout layoutRequestDate = info.findViewById(R.id.ll_infoRequestDate);
        LinearLayout layoutNotes = info.findViewById(R.id.ll_specialNotes);

        // Glide loads the category image asynchronously into the header view.
        Glide.with(context)
                .load(jobDetails.getCatImage())
                .into(jobImage);

        tv_infoJobTitle.setText(jobDetails.getJobTitle());
        tv_categoryinfo.setText(jobDetails.getCategory() +" : "+jobDetails.getSubCategory());
        tv_infoJobType.setText(jobDetails.getJobTitle());
        tv_address.setText(jobDetails.getS_address());
        tv_categoryName.setText(jobDetails.getCategory());
        tv_subCategory.setText(jobDetails.getSubCategory());

        // With both start and end present, the start and end rows are shown and the request-date
        // row is hidden; the request-date check below then sets that row again on its own, so its
        // result decides the row in every case.
        if(jobDetails.getStart() != null && !jobDetails.getStart().equals("") && jobDetails.getEnd()!=null && !jobDetails.getEnd().equals("")) {
            info.findViewById(R.id.ll_infoJobStart).setVisibility(View.VISIBLE);
            info.findViewById( R.id.ll_infoJobEnd).setVisibility(View.VISIBLE);
            tv_infoJobStart.setText(jobDetails.getStart());
            layoutRequestDate.setVisibility(View.GONE);
            tv_infoJobEnd.setText(jobDetails.getEnd());
        }
        else
            layoutRequestDate.setVisibility(View.VISIBLE);

        if(jobDetails.getRequestDate()!= null && !jobDetails.getRequestDate().equals("")){
            layoutRequestDate.setVisibility(View.VISIBLE);
            tv_infoRequestDate.setText(jobDetails.getRequestDate());
        }

        else
           layoutRequestDate.setVisibility(View.GONE);


        // The notes row is shown only for a non-empty note.
        if (jobDetails.getSpecialNotes()!= null && !jobDetails.getSpecialNotes().equals("")){
            layoutNotes.setVisibility(View.VISIBLE);
            tv_infoNotes.setText(jobDetails.getSpecialNotes());
        }


        else
            layoutNotes.setVisibility(View.GONE);

        backBtn.setOnClickListener(v -> info.cancel());

        String user_price = jobDetails.getUserPrice();
        String price_per_hr =jobDetails.getPricePerHour();

        tv_infoJobDesc.setText(jobDetails.getJobDesc());
        // Prices arrive as strings and must not be null; exactly "0" hides the row, anything else
        // shows currency then amount, so currency "$" and price "25" display "$25".
        if (user_price.equalsIgnoreCase("0")){
            tv_infoUserPrice.setVisibility(View.GONE);
            userPriceLO.setVisibility(View.GONE);
        }
        else {
            tv_infoUserPrice.setText(jobDetails.getCurrency()+jobDetails.getUserPrice());
            tv_infoUserPrice.setVisibility(View.VISIBLE);
            userPriceLO.setVisibility(View.VISIBLE);
        }


        if (price_per_hr.equalsIgnoreCase("0")){
            tv_infoPricePerHour.setVisibility(View.GONE);
            pricePerHr.setVisibility(View.GONE);
        }
        else{
            tv_infoPricePerHour.setVisibility(View.VISIBLE);
            tv_infoPricePerHour.setText(jobDetails.getCurrency()+jobDetails.getPricePerHour());
            pricePerHr.setVisibility(View.VISIBLE);
        }

        tv_infoPayVia.setText(jobDetails.getPayVia());
        // Clears the window background so only the layout's own content is drawn.
        info.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        info.show();
    }

    // To get the byte[] form the file
    public static byte[] giveByteFromFile(String filePath){
        // Try-with-resources closes the stream on every path; the whole file comes back as bytes,
        // or null on any IOException, including a missing file.
        try (InputStream inputStream = new FileInputStream(filePath))
        {
            ByteArrayOutputStream byteOutBuff = new ByteArrayOutputStream();
            byte[] byteBuff = new byte[1024];
            int len = 0;
            // Reads 1 KB at a time until read returns -1, writing only len bytes so a short last
            // chunk adds no stale data; a 2500-byte file is read as 1024, 1024 and 452.
            while(-1 != (len = inputStream.read(byteBuff)))
            {
                byteOutBuff.write(byteBuff, 0, len);
            }

            return byteOutBuff.toByteArray();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return null;
    }


    public static String extractVideoIdFromUrl(String url)
    {
        String id = null;

        // Null when the URL is not on a recognised YouTube host. For "youtu.be/abc123" the rest is
        // "abc123"; the first three patterns fail and the last gives "abc123".
        String processedUrL = youTubeLinkWithoutProtocolAndDomain(url);

        if (processedUrL != null)
        {
            // The last pattern can match an empty run at the start, so once the host is recognised
            // some pattern always matches and the id is never null, though it may be empty.
            for (String regex : videoIdRegex)
            {
                // Each pattern is compiled on every call, and find is used instead of matches so a
                // pattern may hit anywhere in the rest of the URL.
                Pattern compiledPattern = Pattern.compile(regex);
                Matcher matcher = compiledPattern.matcher(processedUrL);

                if (matcher.find())
                {
                    id = matcher.group(1);
                    break;
                }
            }
        }

        return id;
    }


    private static String youTubeLinkWithoutProtocolAndDomain(String url)
    {
        Pattern compiledPattern = Pattern.compile(youTubeUrlRegEx);
        Matcher matcher = compiledPattern.matcher(url);

        if (matcher.find())
        {
            return url.replace(matcher.group(), "");
        }

        return null;
    }
}
