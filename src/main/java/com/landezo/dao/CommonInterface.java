/*
 * Declares the request operations an implementation must supply; every one returns void and takes
 * an OnTaskComplete callback as its last parameter. Three of them, getCities, doRatingList and
 * doGetDriverTermsConditionsContent, take only the auth token and the callback. All the others
 * take a HashMap<String,String> of named fields first, with the token right after it. Seven also
 * take one or two path strings: doSignUp, doUploadDocuments, doEditDocuments, doBankDetails,
 * doEditBankDetails, doEditProfile and doDropOff. Since nothing is returned, a step that needs an
 * earlier call's outcome can only be started from that call's callback.
 */
package com.landezo.dao;

import com.landezo.interfaces.OnTaskComplete;

import java.util.HashMap;

/**
 * Endpoint calls used across the app. Each method takes the auth token and a callback. Every
 * method returns void, so a result can reach the caller only through mOnTaskComplete.
 */
public interface CommonInterface {

    /**
     * Takes no data map, so the request carries nothing but the auth token.
     */
    void getCities(String auth_token, OnTaskComplete mOnTaskComplete);

    /**
     * The data map is HashMap<String,String>, so every field, numbers included, has to be put in
     * as text; the same holds for every map-taking method below.
     */
    void getPaymentCategories(HashMap<String,String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void setWalletBalance(HashMap<String,String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doRatingList(String auth_token, OnTaskComplete mOnTaskComplete);

    /**
     * imagePath sits between the token and the callback; doEditProfile and doDropOff use the same
     * parameter order.
     */
    void doSignUp(HashMap<String, String> data, String auth_token, String imagePath, OnTaskComplete mOnTaskComplete);

    void doLogin(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doSendOtp(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doResendOtp(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doOtp(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    /**
     * The two image paths are separate Strings in a fixed order, imagePath1 then imagePath2;
     * doEditDocuments has an identical signature, so calling one in place of the other still
     * compiles.
     */
    void doUploadDocuments(HashMap<String, String> data, String auth_token, String imagePath1, String imagePath2, OnTaskComplete mOnTaskComplete);

    void doEditDocuments(HashMap<String, String> data, String auth_token, String imagePath1, String imagePath2, OnTaskComplete mOnTaskComplete);

    void doGetDriverDocuments(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doDeleteAccount(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doDriverCardVerify(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doPostRechargeCard(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doGetDriverTermsConditions(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);


    void doPostTermsConditions(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    /**
     * Unlike doGetDriverTermsConditions above, this takes no data map, only the token and the
     * callback.
     */
    void doGetDriverTermsConditionsContent(String auth_token, OnTaskComplete mOnTaskComplete);

    /**
     * The card image path comes after the token and before the callback; doEditBankDetails has the
     * same shape.
     */
    void doBankDetails(HashMap<String, String> data, String auth_token, String cardImage, OnTaskComplete mOnTaskComplete);

    void doEditBankDetails(HashMap<String, String> data, String auth_token, String cardImage, OnTaskComplete mOnTaskComplete);

    void doContactUs(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);


    void doGetDriverDetails(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doEditProfile(HashMap<String, String> data, String auth_token, String imagePath, OnTaskComplete mOnTaskComplete);

    void doChangePassword(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doForgotPassword(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doUpdateDriverLatLng(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doRateAndReview(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doLogOut(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doServiceONOFF(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doGetOrderData(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doDirections(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doAcceptOrder(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doArrivedAtPickup(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doPickUp(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doDropOff(HashMap<String, String> data, String auth_token, String imagePath, OnTaskComplete mOnTaskComplete);

    void doCancelOrder(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);


    void doFutureOrder(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doDeclineRequest(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doPastOrder(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doAddSaryMoney(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    void doStateManagement(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);

    /**
     * Uses the same data, auth_token and callback shape as every other call here.
     */
    void checkVersion(HashMap<String, String> data, String auth_token, OnTaskComplete mOnTaskComplete);
}
