package com.landezo.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.landezo.R;
import com.landezo.databinding.ActivityAddressSearchLayoutBinding;
import com.landezo.databinding.AdapterGooglePlacesAutocompleteBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds places by name with the platform Geocoder. A tapped place is returned under "result" as
 * latitude,,,longitude,,,locality,,,admin area,,,country,,,country code,,,postal code,,,address.
 */
public class LocationSearchActivity extends BaseActivity {
    private ActivityAddressSearchLayoutBinding binding;
    private final List<Address> addressList = new ArrayList<>();
    private ArrayAdapter<Address> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressSearchLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new ArrayAdapter<Address>(this, 0, addressList) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                AdapterGooglePlacesAutocompleteBinding row = convertView == null
                        ? AdapterGooglePlacesAutocompleteBinding.inflate(getLayoutInflater(), parent, false)
                        : AdapterGooglePlacesAutocompleteBinding.bind(convertView);
                Address address = getItem(position);
                row.txtAddress.setText(address.getAddressLine(0));
                row.txtarea.setText(address.getLocality());
                return row.getRoot();
            }
        };
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener((parent, view, position, id) -> returnAddress(addressList.get(position)));

        binding.edEnterLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        binding.imgClose.setOnClickListener(v -> binding.edEnterLocation.setText(""));
        binding.imageViewBack.setOnClickListener(v -> finish());
    }

    /**
     * Looks the name up off the main thread and shows up to ten matches. Empty text clears the
     * list.
     */
    private void search(String name) {
        if (name.isEmpty()) {
            addressList.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        binding.linearLayoutProgressbar.setVisibility(View.VISIBLE);
        Geocoder geocoder = new Geocoder(this);
        new Thread(() -> {
            List<Address> found = new ArrayList<>();
            boolean failed = false;
            try {
                found = geocoder.getFromLocationName(name, 10);
            } catch (IOException e) {
                e.printStackTrace();
                failed = true;
            }
            List<Address> result = found;
            boolean lookupFailed = failed;
            runOnUiThread(() -> {
                binding.linearLayoutProgressbar.setVisibility(View.GONE);
                // Only the answer for the text still in the field is shown.
                if (!name.equals(binding.edEnterLocation.getText().toString().trim()))
                    return;
                if (lookupFailed)
                    Toast.makeText(LocationSearchActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                addressList.clear();
                if (result != null)
                    addressList.addAll(result);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private void returnAddress(Address address) {
        String result = address.getLatitude() + ",,," + address.getLongitude() + ",,," + address.getLocality()
                + ",,," + address.getAdminArea() + ",,," + address.getCountryName() + ",,," + address.getCountryCode()
                + ",,," + address.getPostalCode() + ",,," + address.getAddressLine(0);
        setResult(RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }
}
