/*
 * Fetches the app's market configuration from one fixed HTTPS JSON file and holds it in a
 * process-wide singleton. initConfigData starts a background task: readConfigFile downloads the
 * body, parseJsonForConFig fills the server-wide strings and rebuilds the country list, and
 * onPostExecute passes the boolean outcome to mCallbacks on the UI thread. The per-market getters
 * index countries with selected_market, so they need a finished, successful load first.
 */
package com.meltatra.stockradars.Model;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFile {
    /**
     * Single listener slot. It is read only when the task finishes, so set it before
     * initConfigData; assigning a new one replaces the old.
     */
    public ConfigFileCallBack mCallbacks;

    public static ConfigFile getInstance() {
        return ourInstance;
    }

    /**
     * Created when the class loads. With the private constructor below, this is the only instance.
     */
    private static ConfigFile ourInstance = new ConfigFile();

    private ArrayList<CountryDetail> countries;
    /**
     * Index into countries used by every per-market getter. It starts at 0 and nothing in this
     * class changes it, so those getters read the first country in the file.
     */
    private int selected_market = 0;

    private final String CONFIGFILE_URL = "https://files.market-config.example/config/prod.json";
    private String user_module;
    private String about;
    private String fb_page;


    /**
     * Each call starts a new task. The fields are written from the background thread, and
     * whichever task parses last leaves its values in place.
     */
    public void initConfigData() {
        new AsyncClass().execute();
    }



    private ConfigFile() {

    }

    public String getCONFIGFILE_URL() {
        return CONFIGFILE_URL;
    }

    /**
     * Throws NullPointerException while countries is still null, and IndexOutOfBoundsException if
     * the COUNTRY array was empty. The same applies to the other per-market getters.
     */
    public String getRadar_host() {
        return countries.get(selected_market).getRadar_service();
    }

    public String getFileServer() {
        return countries.get(selected_market).getFiles_server();
    }

    public String getDisclaimer() {
        return countries.get(selected_market).getDisclaimer();
    }

    public String getUser_module() {
        return user_module;
    }

    public String getSocial_module() {
        return countries.get(selected_market).getSocial_service();
    }

    public String getAbout() {
        return about;
    }

    public String getFb_page() {
        return fb_page;
    }

    public ArrayList<CountryDetail> getCountries() {
        return countries;
    }


    private class AsyncClass extends AsyncTask<Void, Void, Boolean> {
        /**
         * readLine strips line endings, so "\n" is added back to keep the text intact. A malformed
         * URL or an I/O error is printed and turned into false.
         */
        public boolean readConfigFile() {
            try {
                URL url = new URL(CONFIGFILE_URL);
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(url.openStream(), "UTF-8"));
                StringBuilder builder = new StringBuilder();
                String inputLine;
                while ((inputLine = in.readLine()) != null)
                    builder.append(inputLine).append("\n");
                in.close();

                return parseJsonForConFig(builder.toString());

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Needs a SERVER object with USER, ABOUT and FB_PAGE, and a COUNTRY array whose entries
         * each have all ten keys. Any missing key, or a non-numeric DECIMAL, returns false.
         */
        public boolean parseJsonForConFig(String readJSON) {
            try {

                JSONObject jObject = new JSONObject(readJSON);
                JSONObject server = jObject.getJSONObject("SERVER");

                user_module = server.getString("USER");
                about = server.getString("ABOUT");
                fb_page = server.getString("FB_PAGE");

                JSONArray mJsonArray = jObject.getJSONArray("COUNTRY");


                // The list is replaced before the loop. If an entry fails, countries keeps only
                // the entries read before it, and the SERVER strings have already been
                // overwritten.
                countries = new ArrayList<>();
                for (int i = 0; i < mJsonArray.length(); i++) {

                    JSONObject country = mJsonArray.getJSONObject(i);
                    CountryDetail countryDetail = new CountryDetail();
                    countryDetail.setMarket(country.getString("MARKET"));
                    countryDetail.setRadar_service(country.getString("RADARSSERVICE"));
                    countryDetail.setSocial_service(country.getString("SOCIALSERVICE"));
                    countryDetail.setDisclaimer(country.getString("DISCLAIMER"));
                    countryDetail.setDefault_symbol(country.getString("DEFAULT_SYMBOL"));
                    countryDetail.setFlag(country.getString("FLAG"));
                    // DECIMAL arrives as a string, and a non-numeric value throws
                    // NumberFormatException. The catch below handles that as a failed parse.
                    countryDetail.setDecimal(Integer.parseInt(country.getString("DECIMAL")));
                    countryDetail.setFiles_server(country.getString("FILES_SERVER"));
                    countryDetail.setCurrentcy(country.getString("CURRENCY"));

                    countries.add(countryDetail);
                }

                return true;
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

            return false;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            boolean result = readConfigFile();

            return result;
        }

        /**
         * onPostExecute runs on the UI thread, so the listener can update views. Without a
         * listener the result is dropped.
         */
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            if (mCallbacks != null)
                mCallbacks.onConfigFileLoadFinish(aBoolean);

        }
    }


    public interface ConfigFileCallBack {
        void onConfigFileLoadFinish(boolean data);
    }
}
