/*
 * Turns JSON text into the app's response and data objects, and turns card and driver objects back
 * into JSON, all through Gson. Callers reach every method through the single instance from
 * getInstance. The instance holds no state and each call builds its own Gson, so calls don't
 * depend on one another or on their order. Every conversion method puts one Gson call inside a try
 * block, logs a syntax error through DebugLog and drops any other exception, so a caller gets null
 * instead of an exception and must check for it.
 */
package com.landezo.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landezo.pojo.CountryList;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.DriverDataHeader;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.cardsdetails.CardData;
import com.landezo.pojo.cardsdetails.CardDetailsResponse;
import com.landezo.pojo.cardverify.CardVerifyResponse;
import com.landezo.pojo.cities_response.GetCitiesResponse;
import com.landezo.pojo.directionspojo.DirectionsData;
import com.landezo.pojo.driver_terms_conditions.DriverTermsConditionsResponse;
import com.landezo.pojo.driverdocumentpojo.DriverDocumentHeader;
import com.landezo.pojo.driverdocumentpojo.DriverDouments;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.pojo.payment_categories.PaymentCategoriesResponse;
import com.landezo.pojo.ratingpojo.RatingHeader;
import com.landezo.pojo.ridehistorypojo.RideDataListHeader;
import com.landezo.pojo.terms_conditions_content.TermsConditionsContentResponse;

public class ParsingHelper {
    /**
     * Created when the class loads, so getInstance needs no locking and returns this same object
     * on every call.
     */
    private static ParsingHelper ourInstance = new ParsingHelper();

    public static ParsingHelper getInstance() {
        return ourInstance;
    }

    /**
     * Private so that ourInstance stays the only instance.
     */
    private ParsingHelper() {
    }


    /**
     * Gson maps JSON keys onto GenericResponse fields by name, leaves fields absent from the JSON
     * at their defaults and ignores keys the class lacks. Gson returns null for a null or empty
     * string without throwing, so null here means either no input or a failed parse.
     */
    public GenericResponse genericResponseParsing(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, GenericResponse.class);

        } catch (JsonSyntaxException e) {
            // Malformed JSON, or a value whose type doesn't fit its field, lands here; only the
            // exception text is logged, not the input.
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        // Reached after either catch; failures other than syntax errors leave no log entry because
        // the second catch is empty.
        return null;
    }

    /**
     * Same pattern as genericResponseParsing, with CountryList as the target type.
     */
    public CountryList countryCodeParsing(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, CountryList.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }


    /**
     * Parses into DriverData exactly as driverDataTempPArsing and driverDataPArsing do, so all
     * three give equal results for the same input.
     */
    public DriverData userDataParsing(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, DriverData.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Reads JSON in the shape that convertCardDataToString writes, so the two round-trip a
     * CardData.
     */
    public CardData parseCardData(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, CardData.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Gson writes a null cardData as the text "null" rather than returning null, so a null result
     * here means serialization threw.
     */
    public String convertCardDataToString(CardData cardData) {
        try {
            Gson gson = new Gson();
            return gson.toJson(cardData);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Same pattern, with CardVerifyResponse as the target type.
     */
    public CardVerifyResponse parseCardVerifyResponse(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, CardVerifyResponse.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Same pattern, with CardDetailsResponse as the target type.
     */
    public CardDetailsResponse parseCardDetailsResponse(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, CardDetailsResponse.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Same pattern, with PaymentCategoriesResponse as the target type.
     */
    public PaymentCategoriesResponse parsePaymentCategoriesResponse(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, PaymentCategoriesResponse.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Same body as userDataParsing, producing DriverData.
     */
    public DriverData driverDataTempPArsing(String apiResponse) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, DriverData.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;


    }

    /**
     * Same body as userDataParsing, producing DriverData.
     */
    public DriverData driverDataPArsing(String apiResponse) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, DriverData.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;


    }


    /**
     * Same pattern, with DriverDocumentHeader as the target type.
     */
    public DriverDocumentHeader driverDocumentHeaderParsing(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, DriverDocumentHeader.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }


    /**
     * Same pattern, with DriverDouments as the target type.
     */
    public DriverDouments driverDocumentParsing(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, DriverDouments.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Parses into DriverDataHeader the same way driverDataHeaderTempParsig does.
     */
    public DriverDataHeader driverDataHeaderParsig(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, DriverDataHeader.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Same pattern, with DriverTermsConditionsResponse as the target type.
     */
    public DriverTermsConditionsResponse driverTermsConditionsParsig(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, DriverTermsConditionsResponse.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }
    /**
     * Same pattern, with TermsConditionsContentResponse as the target type.
     */
    public TermsConditionsContentResponse termsConditionsContentParsig(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, TermsConditionsContentResponse.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }


    /**
     * Same pattern, with GetCitiesResponse as the target type.
     */
    public GetCitiesResponse citiesResponseParsing(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, GetCitiesResponse.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }


    /**
     * Same body as driverDataHeaderParsig, producing DriverDataHeader.
     */
    public DriverDataHeader driverDataHeaderTempParsig(String apiResponse) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, DriverDataHeader.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Writes a DriverData as JSON that userDataParsing can read back.
     */
    public String convertUserDataPojoToString(DriverData driverData) {
        // Stays null unless toJson returns, so the final return gives null after any caught
        // exception.
        String data=null;

        try {
            Gson gson = new Gson();
            data = gson.toJson(driverData);
            return data;

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return data;
    }


    /**
     * Same body as convertUserDataPojoToString.
     */
    public String convertUserDataTempPojoToString(DriverData userDataTemp) {
        String data=null;

        try {
            Gson gson = new Gson();
            data = gson.toJson(userDataTemp);
            return data;

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return data;
    }

    /**
     * Same pattern, with RideDataListHeader as the target type.
     */
    public RideDataListHeader rideDataListHeaderParsing(String apiResponse){
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, RideDataListHeader.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Same pattern, with DirectionsData as the target type.
     */
    public DirectionsData directionsDataParsing(String apiResponse){
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, DirectionsData.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }

        return null;
    }

    /**
     * Same pattern, with RatingHeader as the target type.
     */
    public RatingHeader ratingHeaderParsing(String apiResponse){
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, RatingHeader.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }
    /**
     * Same pattern, with OrderDataHeader as the target type, despite the method name.
     */
    public OrderDataHeader orderDataParsing(String apiResponse){
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiResponse, OrderDataHeader.class);

        } catch (JsonSyntaxException e) {
            DebugLog.e("JsonSyntaxException :" + e);
        } catch (Exception ex) {

        }
        return null;
    }


}
