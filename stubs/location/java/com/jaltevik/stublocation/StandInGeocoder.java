// Stand-in for Android's geocoder (android.location.Geocoder's getFromLocation), which on a device
// asks a geocoding service that this host lacks (Robolectric's geocoder answers no address): a
// Robolectric shadow that answers the address of the nearest city within 100 km among the stand-in
// server's cities (stubs/server/files/configs-alathan/app/cities/*.json, through the countries in
// countries.json): its country's code (cc) and name and the city's name as the locality, in Arabic
// for an Arabic locale, else in English. Farther from every city, it answers no address.
// src/test/resources/robolectric.properties names it in shadows.
package com.jaltevik.stublocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class StandInGeocoder {
    private static final double REACH_KM = 100;

    private Locale locale;

    @Implementation
    protected void __constructor__(Context context, Locale locale) {
        this.locale = locale;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        Path root = Paths.get(System.getProperty("stub.server.root", "stubs/server/files"));
        String name = "ar".equals(locale.getLanguage()) ? "arName" : "enName";
        List<Address> found = new ArrayList<>();
        double nearest = REACH_KM;
        try {
            JSONArray countries = list(root.resolve("configs-alathan/countries.json"), "Countries");
            for (int i = 0; i < countries.length(); i++) {
                JSONObject country = countries.getJSONObject(i);
                JSONArray cities = list(root.resolve(country.getString("link")), "cities");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    JSONObject point = city.getJSONArray("location").getJSONObject(0);
                    double km = kilometres(latitude, longitude, point.getDouble("lat"), point.getDouble("long"));
                    if (km <= nearest) {
                        nearest = km;
                        Address address = new Address(locale);
                        address.setCountryCode(country.getString("cc"));
                        address.setCountryName(country.getString(name));
                        address.setLocality(city.getString(name));
                        found.clear();
                        found.add(address);
                    }
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return found;
    }

    /** The list that a server file holds as JSON text in its one field. */
    private static JSONArray list(Path file, String field) throws IOException, JSONException {
        return new JSONArray(new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getString(field));
    }

    /** The great-circle distance in kilometres (haversine, mean earth radius). */
    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double h = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
