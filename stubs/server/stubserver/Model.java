// Stand-in for the app's backend: the records it keeps in memory (drivers, riders, orders, cards).
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Holder of the record types; fields are read and written by {@link StubServer} only. */
final class Model {
    private Model() {
    }

    static final String[] DOC_TYPES = {"registration_image", "vehicle_front_image", "vehicle_back_image",
            "licence_image", "driver_id_image", "owner_id_image"};

    static final class Driver {
        String id;
        String token;
        String password;
        String fname;
        String lname;
        String email;
        String phone;
        String countryCode;
        String city;
        String carModel;
        String carColor;
        String carPlate;
        String referalCode;
        String referredBy;
        String deviceId = "";
        String profileImage = "";
        String isService = "0";
        String agree = "0";
        String bankName = "";
        String accountNumber = "";
        String insertdate;
        double lat;
        double lng;
        double wallet;
        boolean verified;
        boolean blocked;
        final Map<String, String> docs = new LinkedHashMap<>();
        final List<Card> cards = new ArrayList<>();
        final List<String[]> withdrawals = new ArrayList<>();
    }

    static final class Rider {
        String id;
        String fname;
        String lname;
        String phone;
        String countryCode;
        double wallet;
    }

    static final class Order {
        String id;
        String status;
        String riderId;
        String driverId = "";
        String paymentType;
        String pickupAddress;
        String pickupLat;
        String pickupLng;
        String dropoffAddress;
        String dropoffLat;
        String dropoffLng;
        String tripdatetime;
        String cardPaymentStatus = "";
        String cancelledBy = "";
        String cancelReason = "";
        String comment = "";
        double distance;
        double totTime;
        double waitingMin;
        double totAmount;
        double cardAmount;
        double deduction;
        double ownerEarning;
        double vat;
        double driverEarning;
        double driverWalletCredit;
        long pickedUpAt;
        boolean accepted;
        boolean settled;
        Double riderRating;
        Double driverRating;
        final Set<String> declined = new HashSet<>();
    }

    static final class Card {
        String orderref;
        String tranref;
        String isDefault = "0";
    }

    /** A card check started by DRIVER_CARDS_VERIFY and paid (or not) on the payment page. */
    static final class Payment {
        String ref;
        String driverId;
        String amount;
    }
}
