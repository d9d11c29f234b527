package com.landezo.fragment;

/**
 * The bank details step of registration: EditBankDetailsFragment opened with opening = true.
 */
public class BankInfoFragment extends EditBankDetailsFragment {

    public BankInfoFragment() {
        super(true);
    }
}
