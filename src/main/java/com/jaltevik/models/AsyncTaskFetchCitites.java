/*
 * Loads the cities of one country from XML files bundled as app assets, off the UI thread, and
 * feeds them into an AutoCompleteTextView. onPreExecute shows a progress dialog, doInBackground
 * picks an asset by the country's first letter, parses it and collects the matching item elements
 * and their city names, and onPostExecute closes the dialog. On success, onPostExecute installs
 * the names as the view's dropdown and publishes the elements through Utilities.CITIES.
 */
package com.jaltevik.models;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.jaltevik.utilities.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AsyncTaskFetchCitites extends AsyncTask<String, String, Boolean> {

    Context context;
    AutoCompleteTextView textView;
    NodeList list = null;
    /**
     * Filled together with TextReslut, so index i in both lists refers to the same item element.
     */
    ArrayList<Element> SearchReslut = new ArrayList<>();
    ArrayList<String> TextReslut = new ArrayList<>();
    InputStream is = null;
    ProgressDialog progressDialog = null;

    public AsyncTaskFetchCitites(Context context, AutoCompleteTextView textView) {
        this.context = context;
        this.progressDialog = new ProgressDialog(this.context);
        // Not cancelable, so the user cannot dismiss it before onPostExecute does.
        this.progressDialog.setCancelable(false);
        this.textView = textView;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.setMessage("loading ...");
        progressDialog.show();
    }


    @Override
    protected Boolean doInBackground(String... params) {
        Boolean isDone = false;
        // Only the first parameter is read, so the caller must pass at least one.
        String country = params[0];
        // The first character after trimming and lowercasing is compared in order; for example
        // "Spain" gives 's', which is past 'r' but not past 'u', so u.xml is opened.
        try {

            // City data is split across asset files by the first letter of the country name
            if (Character.valueOf(country.trim().toLowerCase().charAt(0)) <= 'c') {
                is = context.getAssets().open("c.xml");
            } else if (Character.valueOf(country.trim().toLowerCase().charAt(0)) <= 'f') {
                is = context.getAssets().open("f.xml");
            } else if (Character.valueOf(country.trim().toLowerCase().charAt(0)) <= 'i') {
                is = context.getAssets().open("i.xml");
            } else if (Character.valueOf(country.trim().toLowerCase().charAt(0)) <= 'l') {
                is = context.getAssets().open("l.xml");
            } else if (Character.valueOf(country.trim().toLowerCase().charAt(0)) <= 'o') {
                is = context.getAssets().open("o.xml");
            } else if (Character.valueOf(country.trim().toLowerCase().charAt(0)) <= 'r') {
                is = context.getAssets().open("r.xml");
            } else if (Character.valueOf(country.trim().toLowerCase().charAt(0)) <= 'u') {
                is = context.getAssets().open("u.xml");
            } else if (Character.valueOf(country.trim().toLowerCase().charAt(0)) <= 'x') {
                is = context.getAssets().open("x.xml");
            } else {
                is = context.getAssets().open("z.xml");
            }

            Document doc = null;
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
            // Collects every element named item anywhere in the document.
            list = doc.getElementsByTagName("item");

            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                // Both sides are trimmed and compared ignoring case, so " chile" matches
                // country="Chile".
                if (country.trim().equalsIgnoreCase(e.getAttribute("country").trim())) {
                    SearchReslut.add(e);
                    TextReslut.add(e.getAttribute("city").trim());
                }
            }

            // Still true when nothing matched, which leaves the dropdown empty.
            isDone = true;
        } catch (IOException | SAXException | ParserConfigurationException e1) {
            // Any read or parse failure returns false, and onPostExecute then leaves the view
            // unchanged.
            isDone = false;
        }
        return isDone;
    }


    @Override
    protected void onPostExecute(Boolean aBoolean) {
        // Closed whatever the outcome.
        progressDialog.cancel();
        if (aBoolean) {

            textView.requestFocus();
            textView.setText("");

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, TextReslut);
            textView.setAdapter(arrayAdapter);
            // Hands over the list itself before the field is cleared below, so the elements stay
            // reachable through Utilities.
            Utilities.CITIES = SearchReslut;

            // TextReslut is not cleared because the adapter still holds it.
            list = null;
            is = null;
            context = null;
            SearchReslut = null;
        }
    }

}
