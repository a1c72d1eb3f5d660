/*
 * Looks up venues in one fixed category within a 15 km radius of a coordinate through the
 * Foursquare venue search on a new background thread. It returns two parallel lists, venue names
 * and formatted distances, through CompletionBlock. For each named venue it also stores the
 * location text and the distance text under the venue name in Utilities.Mosques and
 * Utilities.Distance. A non-200 reply, missing venues, or an I/O or JSON failure reports null for
 * both lists.
 */
package com.jaltevik.utils;

import android.content.Context;

import com.jaltevik.athaan.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FourSquareApi {


    /**
     * Used to resolve the metre and kilometre unit strings and passed to Utilities.serverUrl.
     */
    Context mContext;

    /**
     * Index i of resultDis is the distance text for the venue at index i of result; both are null
     * on failure.
     */
    public interface CompletionBlock {
        void onCompletion(List<String> result, List<String> resultDis);
    }

    public FourSquareApi(Context mcontext) {
        mContext = mcontext;
    }

    /**
     * Maps Arabic-Indic digits U+0660 to U+0669 and extended Arabic-Indic digits U+06F0 to U+06F9
     * to ASCII digits and leaves other characters alone; U+0663 becomes 0x0663 - (0x0660 - 0x30) =
     * 0x33, which is '3'.
     */
    private static String arabicToDecimal(String arabicNumber) {
        char[] chars = new char[arabicNumber.length()];
        for (int i = 0; i < arabicNumber.length(); i++) {
            char ch = arabicNumber.charAt(i);
            if (ch >= 0x0660 && ch <= 0x0669) {
                ch -= 0x0660 - '0';
            } else if (ch >= 0x06f0 && ch <= 0x06F9) {
                ch -= 0x06f0 - '0';
            }
            chars[i] = ch;
        }
        return new String(chars);
    }

    //Mosque Category using categoryId=4bf58dd8d48988d138941735

    public void getNearByMosquesFromFourSquare(final double latitude, final double longitude, final CompletionBlock completionBlock) {

        // The request, the parsing and the completionBlock call all run on this new thread, so a
        // caller that updates views must switch back to the main thread itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    String str = "https://api.foursquare.com/v2/venues/search?ll=" + latitude + "," + longitude + "&client_id=YOUR_FOURSQUARE_CLIENT_ID&client_secret=YOUR_FOURSQUARE_CLIENT_SECRET&v=20140730&radius=15000&limit=50&categoryId=4bf58dd8d48988d138941735";
                    String mUrl = arabicToDecimal(str);
                    // keep the client secret out of the log output
                    System.out.println("mUrl =" + mUrl.replaceAll("client_secret=[^&]*", "client_secret=***"));
                    URL url = new URL(Utilities.serverUrl(mContext, mUrl));
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("Accept", "text/json");
                    InputStream in = urlConnection.getInputStream();
                    // The \A delimiter returns the whole body as one token; an empty body gives
                    // "", which JSONObject rejects, so the caller gets a null-null callback.
                    Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");

                    String result = s.hasNext() ? s.next() : "";
                    JSONObject jsonResponse = new JSONObject(result);

                    if (jsonResponse.has("meta") && jsonResponse.getJSONObject("meta").getInt("code") == 200
                            && jsonResponse.has("response") && jsonResponse.getJSONObject("response").has("venues")) {
                        JSONArray array = jsonResponse.getJSONObject("response").getJSONArray("venues");
                        List<String> nameResponse = new ArrayList<String>();
                        List<String> distanceResponse = new ArrayList<String>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jObject = array.getJSONObject(i);
                            // Venues without a name are skipped in both lists, which keeps the two
                            // lists aligned.
                            if (jObject.has("name")) {
                                nameResponse.add(jObject.getString("name"));
                                Utilities.Mosques.put(jObject.getString("name") + "", jObject.getString("location") + "");

                                // The location is read back as text and parsed again to get its
                                // distance; a venue without a location or distance throws
                                // JSONException, which drops every venue gathered so far.
                                String loc = new JSONObject(jObject.getString("location")).get("distance") + "";
                                double obj = Double.valueOf(loc);
                                System.out.println("obj = " + distanceResponse);
                                String distance = "";
                                // 320 gives "320.0" plus the metres string, and 1250 gives "1.25"
                                // plus two spaces and the kilometres string.
                                if (obj < 500) {
                                    distance = obj + "";
                                    distance += " " + mContext.getResources().getString(R.string.meters);
                                } else {
                                    double dis2 = obj / 1000;
                                    distance = dis2 + " ";
                                    distance += " " + mContext.getResources().getString(R.string.kilometers);
                                }
                                distanceResponse.add(distance);
                                Utilities.Distance.put(jObject.getString("name") + "", distance + "");
                            }
                        }
                        completionBlock.onCompletion(nameResponse, distanceResponse);
                    } else {
                        completionBlock.onCompletion(null, null);
                    }

                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    completionBlock.onCompletion(null, null);
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }
}
