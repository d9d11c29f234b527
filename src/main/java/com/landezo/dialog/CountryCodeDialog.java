/*
 * Shows a searchable list of countries read from the bundled country.json asset and reports the
 * chosen code to a caller-supplied callback. onCreateView inflates the layout and sets up the
 * window. onActivityCreated then finds the list and search field, loads the asset into a new
 * adapter through setData, and adds a watcher that filters that adapter as the user types. The
 * adapter calls onSelectCountryCode, which forwards the value and closes the dialog, so
 * setCallback must be called before a country can be picked.
 */
package com.landezo.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.landezo.R;
import com.landezo.adapter.CountryCodeAdapter;
import com.landezo.interfaces.ISelectCountry;
import com.landezo.pojo.CountryList;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeDialog extends BaseDialog implements CountryCodeAdapter.GetCountryCode {

    /**
     * Set through setCallback before show; onSelectCountryCode calls it without a null check.
     */
    private ISelectCountry callback;
    private CountryCodeAdapter adapter;
    private CountryList countryList;
    EditText edEnterCountryCode;
    AutoCompleteTextView edAutocompleteTextView;
    private ListView lstcountry;


    public void setCallback(ISelectCountry callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.dialog_country, container, false);
        // FILL_HORIZONTAL stretches the dialog window across the full screen width.
        getDialog().getWindow().getAttributes().gravity = Gravity.FILL_HORIZONTAL;
        // Android requires requestWindowFeature before the window content is set, and
        // DialogFragment sets the content only after onCreateView returns, so this call has to
        // happen here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(true);
        return inflatedView;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up here, after onCreateView has returned the inflated tree that getView
        // now gives back.
        lstcountry = getView().findViewById(R.id.lstcountry);
        edAutocompleteTextView = getView().findViewById(R.id.edAutocompleteTextView);
        // setData must run before the watcher below is built, because MyTextWatcher copies the
        // adapter reference when it is constructed.
        setData();

        lstcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
            }
        });


        lstcountry.setTextFilterEnabled(true);
        edAutocompleteTextView.addTextChangedListener(new MyTextWatcher(adapter));
    }


    private void setData() {
        try {

            String jsonObject = loadJSONFromAsset();
            // Parsing into a JSONObject checks that the asset text is a JSON object before its
            // string form goes to ParsingHelper. Malformed text throws JSONException, which is
            // caught below, so the list is left without an adapter.
            JSONObject obj = new JSONObject(jsonObject);
            countryList = ParsingHelper.getInstance().countryCodeParsing(obj.toString());
            adapter = new CountryCodeAdapter(getActivity(), countryList.getCountries(),
                    this);
            lstcountry.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes each new search text to the adapter's filter in lower case, so typing "IND" filters
     * with "ind".
     */
    public class MyTextWatcher implements TextWatcher {

        /**
         * Holds the adapter given at construction, so replacing the outer adapter field later
         * would not change what this watcher filters.
         */
        private CountryCodeAdapter lAdapter;

        public MyTextWatcher(CountryCodeAdapter adapter) {
            this.lAdapter = adapter;
        }

        public void afterTextChanged(Editable s) {

            lAdapter.getFilter().filter(s.toString().toLowerCase());

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }


    /**
     * Sizes a buffer from available(), reads the asset into it with one read call, and decodes it
     * as UTF-8. Any IOException is printed and null is returned.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * The string is whatever the adapter passes and is forwarded unchanged; dismiss follows, so
     * one pick closes the dialog.
     */
    @Override
    public void onSelectCountryCode(String position) {
        callback.selectCountry(position);
        dismiss();
    }
}
