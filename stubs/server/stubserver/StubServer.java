// Stand-in for the app's backend: an in-memory HTTP server answering the driver app's calls, plus the rider's side.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubserver.Model.Card;
import stubserver.Model.Driver;
import stubserver.Model.Order;
import stubserver.Model.Payment;
import stubserver.Model.Rider;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.OptionalDouble;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Stream;

/**
 * Endpoints are the lower-case resource names under the root ("/login", "/order_status", ...);
 * every JSON answer carries "status" (boolean) and "message". Authenticated routes map the
 * "token" header to a driver and answer 401 when it is unknown. Extra routes: "/uploads/NAME"
 * serves uploaded images, "/pay/REF" is the card payment page, "/crashcall.php" takes crash
 * reports, and "/rider/request", "/rider/cancel", "/rider/rate" act for a rider.
 * Tariff, cities, coupons and the other fixed lists come from stubs/server/data.json (or the file
 * named by the system property "stubserver.data").
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8765;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String RESULT_URL = "https://backend.example/admin/home/";
    private static final int PAGE_SIZE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    private interface Route {
        Out handle(Req r, Driver me) throws Exception;
    }

    private static final class Out {
        final int code;
        final String type;
        final byte[] body;

        Out(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** Ends a handler early with an error answer. */
    private static final class Fail extends RuntimeException {
        final transient Out out;

        Fail(int code, String message) {
            super(message);
            out = json(code, false, message);
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private volatile Gateway gateway = Gateway.UNPAID;

    private JsonObject data;
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, Rider> riders = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> usedCoupons = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    private final Map<String, List<String>> sms = new HashMap<>();
    private final List<Map<String, String>> contactMessages = new ArrayList<>();
    private final List<Map<String, String>> crashReports = new ArrayList<>();
    private int lastDriver;
    private int lastOrder;
    private int lastUpload;

    private StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        registerRoutes();
        http.start();
    }

    // ---------------------------------------------------------------- lifecycle (Java API)

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets every driver, order, upload and message and reloads data.json; the gateway stays. */
    public synchronized void reset() throws IOException {
        String file = System.getProperty("stubserver.data", "stubs/server/data.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        drivers.clear();
        orders.clear();
        payments.clear();
        otps.clear();
        usedCoupons.clear();
        uploads.clear();
        pushes.clear();
        sms.clear();
        contactMessages.clear();
        crashReports.clear();
        lastDriver = 0;
        lastOrder = 0;
        lastUpload = 0;
        riders.clear();
        for (JsonElement e : data.getAsJsonArray("riders")) {
            JsonObject o = e.getAsJsonObject();
            Rider r = new Rider();
            r.id = o.get("id").getAsString();
            r.fname = o.get("fname").getAsString();
            r.lname = o.get("lname").getAsString();
            r.phone = o.get("phone").getAsString();
            r.countryCode = o.get("country_code").getAsString();
            r.wallet = num(o.get("wallet").getAsString());
            riders.put(r.id, r);
        }
    }

    /** Replaces the card billing service (default {@link Gateway#UNPAID}). */
    public void setGateway(Gateway gateway) {
        this.gateway = gateway;
    }

    /** An operator blocks or unblocks a driver; a blocked driver's LOGIN answers 405. */
    public synchronized void setBlocked(String driverId, boolean blocked) {
        drivers.get(driverId).blocked = blocked;
    }

    // ---------------------------------------------------------------- rider side (Java API)

    /**
     * A rider asks for a ride: the order is offered (status Waiting) to the nearest online driver
     * without an active order, who gets a "find_drivers" push. Drop-off values may be "" (no
     * destination); paymentType is "cash", "wallet" or "card". Returns the order id, or null when
     * no driver is online.
     */
    public synchronized String requestRide(String riderId, String pickupLat, String pickupLng, String pickupAddress,
                                           String dropoffLat, String dropoffLng, String dropoffAddress, String paymentType) {
        Rider rider = riders.get(riderId == null || riderId.isEmpty() ? "1" : riderId);
        if (rider == null) {
            throw new IllegalArgumentException("Unknown rider " + riderId);
        }
        Order o = new Order();
        o.id = String.valueOf(lastOrder + 1);
        o.riderId = rider.id;
        o.pickupLat = String.valueOf(Double.parseDouble(pickupLat));
        o.pickupLng = String.valueOf(Double.parseDouble(pickupLng));
        o.pickupAddress = s(pickupAddress);
        boolean hasDrop = dropoffLat != null && !dropoffLat.trim().isEmpty() && dropoffLng != null && !dropoffLng.trim().isEmpty();
        o.dropoffLat = hasDrop ? String.valueOf(Double.parseDouble(dropoffLat)) : "";
        o.dropoffLng = hasDrop ? String.valueOf(Double.parseDouble(dropoffLng)) : "";
        o.dropoffAddress = hasDrop ? s(dropoffAddress) : "";
        o.paymentType = paymentType == null || paymentType.isEmpty() ? "cash" : paymentType;
        o.tripdatetime = now();
        if (hasDrop) {
            o.distance = round2(km(num(o.pickupLat), num(o.pickupLng), num(o.dropoffLat), num(o.dropoffLng)));
            o.totTime = Math.ceil(o.distance / tariff("average_speed_kmh") * 60);
        }
        fare(o);
        if (!offer(o)) {
            return null;
        }
        lastOrder++;
        orders.put(o.id, o);
        return o.id;
    }

    /** The rider cancels: any order not yet Completed becomes Cancelled; the driver gets a "cancel_order" push. */
    public synchronized boolean cancelRide(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.status.equals("Completed") || o.status.equals("Cancelled")) {
            return false;
        }
        if (o.status.equals("Arrived")) {
            cancelFee(o);
        }
        o.status = "Cancelled";
        o.cancelledBy = "rider";
        Driver d = drivers.get(o.driverId);
        if (d != null) {
            push(d, "cancel_order", "The client has canceled the trip", o.id);
        }
        return true;
    }

    /** The rider rates the driver of a completed order (1..5); the driver's "rate" is the average. */
    public synchronized boolean rateDriver(String orderId, double stars) {
        Order o = orders.get(orderId);
        if (o == null || !o.status.equals("Completed") || stars < 1 || stars > 5) {
            return false;
        }
        o.driverRating = stars;
        return true;
    }

    /**
     * The FCM data map the app's messaging service reads: key "message" holds the JSON text
     * {"flag":..,"message":..,"order_id":..}.
     */
    public static Map<String, String> fcmData(String flag, String message, String orderId) {
        Map<String, String> payload = new LinkedHashMap<>();
        payload.put("flag", flag);
        payload.put("message", message);
        payload.put("order_id", orderId);
        Map<String, String> fcm = new HashMap<>();
        fcm.put("message", GSON.toJson(payload));
        return fcm;
    }

    /** The push data maps sent to a driver so far, oldest first. */
    public synchronized List<Map<String, String>> pushes(String driverId) {
        return new ArrayList<>(pushes.getOrDefault(driverId, new ArrayList<>()));
    }

    /** The text messages sent to a phone number (OTP codes, new passwords), oldest first. */
    public synchronized List<String> sms(String phone) {
        return new ArrayList<>(sms.getOrDefault(phone, new ArrayList<>()));
    }

    public synchronized List<Map<String, String>> contactMessages() {
        return new ArrayList<>(contactMessages);
    }

    public synchronized List<Map<String, String>> crashReports() {
        return new ArrayList<>(crashReports);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req r = new Req(ex);
            Route route = routes.get(r.route);
            if (route == null) {
                out = json(404, false, "Unknown endpoint " + r.route);
            } else {
                synchronized (this) {
                    Driver me = r.token == null ? null : byToken(r.token);
                    out = me == null && !open.contains(r.route) ? json(401, false, "Unauthorized") : route.handle(r, me);
                }
            }
        } catch (Fail f) {
            out = f.out;
        } catch (IllegalArgumentException e) {
            out = json(400, false, e.getMessage());
        } catch (Exception e) {
            out = json(500, false, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        ex.getResponseBody().write(out.body);
        ex.close();
    }

    private void on(String name, boolean authenticated, Route route) {
        routes.put(name, route);
        if (!authenticated) {
            open.add(name);
        }
    }

    private static Out json(int code, boolean status, String message, Object... more) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        for (int i = 0; i + 1 < more.length; i += 2) {
            body.put((String) more[i], more[i + 1]);
        }
        return new Out(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Out ok(String message, Object... more) {
        return json(200, true, message, more);
    }

    /** A small page that shows text and then moves the browser on to url. */
    private static Out goTo(String url, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + text + "</title></head><body>"
                + "<p>" + text + "</p><p><a href=\"" + url + "\">Continue</a></p>"
                + "<script>setTimeout(function(){location.href='" + url + "';},1000);</script></body></html>";
        return new Out(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        on("login", false, this::login);
        on("signup", false, this::signup);
        on("cities", false, (r, me) -> ok("Cities", "data", data.get("cities")));
        on("send_otp", false, (r, me) -> {
            otps.put(r.get("phone"), r.get("otp"));
            text(r.get("phone"), "Your verification code is " + r.get("otp"));
            return ok("A verification code was sent to +" + r.get("country_code") + " " + r.get("phone"));
        });
        on("verify_otp", false, (r, me) -> {
            if (r.get("otp").isEmpty() || !r.get("otp").equals(otps.get(r.get("phone")))) {
                return json(400, false, "Invalid verification code");
            }
            Driver d = byPhone(r.get("phone"));
            if (d != null) {
                d.verified = true;
            }
            return ok("Phone number verified");
        });
        on("resend_otp", false, (r, me) -> {
            String code = otps.get(r.get("phone"));
            if (code == null) {
                return json(400, false, "No verification code was requested for this phone number");
            }
            text(r.get("phone"), "Your verification code is " + code);
            return ok("The verification code was sent again");
        });
        on("forgot_password", false, (r, me) -> {
            Driver d = byPhone(r.get("phone"));
            if (d == null) {
                return json(404, false, "No account is registered with this phone number");
            }
            d.password = String.valueOf(100000 + RANDOM.nextInt(900000));
            text(d.phone, "Your new password is " + d.password);
            return ok("A new password was sent to your phone");
        });
        on("upload_document", false, this::document);
        on("edit_document", true, this::document);
        on("get_deriver_documents", true, (r, me) -> {
            Map<String, Object> docs = new LinkedHashMap<>();
            docs.put("id", me.id);
            docs.put("driver_id", me.id);
            for (String type : Model.DOC_TYPES) {
                docs.put(type, me.docs.getOrDefault(type, ""));
            }
            docs.put("bank_name", me.bankName);
            docs.put("account_number", me.accountNumber);
            docs.put("is_active", me.blocked ? "0" : "1");
            docs.put("insertdate", me.insertdate);
            return ok("Documents", "data", docs);
        });
        Route bank = (r, me) -> {
            me.bankName = r.get("bank_name");
            me.accountNumber = r.get("account_number");
            return json(201, true, "Bank details saved");
        };
        on("edit_bank_details", true, bank);
        on("save_bank_detail", true, bank);
        on("get_driver_details", true, (r, me) -> ok("Driver details", "data", driverJson(me)));
        on("edit_profile", true, (r, me) -> {
            me.fname = r.params.containsKey("fname") ? r.get("fname") : me.fname;
            me.lname = r.params.containsKey("lname") ? r.get("lname") : me.lname;
            me.city = r.params.containsKey("city") ? r.get("city") : me.city;
            me.email = r.params.containsKey("email") ? r.get("email") : me.email;
            if (r.files.containsKey("profile_image")) {
                me.profileImage = store(r.files.get("profile_image"), "profile_" + me.id);
            }
            return ok("Profile updated", "data", driverJson(me));
        });
        on("change_password", true, (r, me) -> {
            if (!me.password.equals(r.params.get("old_password"))) {
                return json(400, false, "The old password is not correct");
            }
            me.password = r.params.get("new_password");
            return ok("Password changed");
        });
        on("delete_driver", true, (r, me) -> {
            drivers.remove(me.id);
            return ok("Your account was deleted");
        });
        on("logout", true, (r, me) -> {
            me.token = null;
            me.isService = "0";
            return ok("Logged out");
        });
        on("service_on_off", true, (r, me) -> {
            me.isService = "1".equals(r.get("status")) ? "1" : "0";
            return ok(me.isService.equals("1") ? "You are online" : "You are offline", "data", driverJson(me));
        });
        on("update_latlng", true, (r, me) -> {
            position(me, r);
            return ok("Location updated");
        });
        registerTripRoutes();
        registerWalletRoutes();
        on("contact_us_api", true, (r, me) -> {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("driver_id", me.id);
            m.put("email", r.get("email"));
            m.put("subject", r.get("subject"));
            m.put("message", r.get("message"));
            m.put("date", now());
            contactMessages.add(m);
            return ok("Your message was sent. We will contact you soon");
        });
        on("crashcall.php", false, (r, me) -> {
            crashReports.add(new LinkedHashMap<>(r.params));
            return ok("Report received");
        });
        on("uploads", false, (r, me) -> {
            byte[] bytes = r.arg == null ? null : uploads.get(r.arg);
            if (bytes == null) {
                return json(404, false, "File not found");
            }
            String ext = r.arg.substring(r.arg.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            String type = Arrays.asList("png", "gif", "webp").contains(ext) ? "image/" + ext
                    : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : "application/octet-stream";
            return new Out(200, type, bytes);
        });
        on("rider/request", false, (r, me) -> {
            if (r.get("pickup_latitude").isEmpty() || r.get("pickup_longitude").isEmpty()) {
                return json(400, false, "The pickup position is required");
            }
            String id = requestRide(r.get("rider_id"), r.get("pickup_latitude"), r.get("pickup_longitude"), r.get("pickup_address"),
                    r.get("dropoff_latitude"), r.get("dropoff_longitude"), r.get("dropoff_address"), r.get("payment_type"));
            return id == null ? json(400, false, "No driver is available") : ok("Ride requested", "data", orderJson(orders.get(id)));
        });
        on("rider/cancel", false, (r, me) -> cancelRide(r.get("order_id"))
                ? ok("Ride cancelled") : json(400, false, "This ride cannot be cancelled"));
        on("rider/rate", false, (r, me) -> rateDriver(r.get("order_id"), num(r.get("rate")))
                ? ok("Thank you for your rating") : json(400, false, "This ride cannot be rated"));
    }

    private Out login(Req r, Driver me) {
        Driver d = byPhone(r.get("phone"));
        if (d == null) {
            return json(404, false, "No account is registered with this phone number");
        }
        if (!d.password.equals(r.params.get("password"))) {
            return json(400, false, "The password is not correct");
        }
        d.token = newRef();
        d.deviceId = r.get("device_id");
        position(d, r);
        if (!d.verified) {
            return json(412, false, "Please verify your phone number", "data", driverJson(d));
        }
        if (d.blocked) {
            return json(405, false, "Your account is blocked. Please contact support", "data", driverJson(d));
        }
        if (d.docs.size() < Model.DOC_TYPES.length) {
            return json(417, false, "Please upload all your documents", "data", driverJson(d));
        }
        return ok("Logged in", "data", driverJson(d));
    }

    private Out signup(Req r, Driver me) {
        String phone = r.get("phone");
        if (phone.isEmpty() || r.get("password").isEmpty()) {
            return json(400, false, "Phone number and password are required");
        }
        Driver d = byPhone(phone);
        if (d != null && d.verified) {
            return json(400, false, "This phone number is already registered");
        }
        if (d == null) {
            d = new Driver();
            d.id = String.valueOf(++lastDriver);
            d.referalCode = "DRV" + d.id;
            d.insertdate = now();
            drivers.put(d.id, d);
        }
        d.phone = phone;
        d.countryCode = r.get("country_code");
        d.password = r.params.get("password");
        d.fname = r.get("fname");
        d.lname = r.get("lname");
        d.email = r.get("email");
        d.city = r.get("city");
        d.carModel = r.get("car_model");
        d.carColor = r.get("car_color");
        d.carPlate = r.get("car_platenumber");
        d.referredBy = r.get("referal_code");
        d.deviceId = r.get("device_id");
        d.verified = !r.get("otp").isEmpty() && r.get("otp").equals(otps.get(phone));
        if (r.files.containsKey("profile_image")) {
            d.profileImage = store(r.files.get("profile_image"), "profile_" + d.id);
        }
        position(d, r);
        d.token = newRef();
        return json(201, true, "Your account was created", "data", driverJson(d));
    }

    /** EDIT_DOCUMENT (token) and UPLOAD_DOCUMENT (driver_id only): one image for one doc_type. */
    private Out document(Req r, Driver me) {
        Driver d = me != null ? me : drivers.get(r.get("driver_id"));
        if (d == null) {
            return json(404, false, "Driver not found");
        }
        String type = r.get("doc_type");
        if (!Arrays.asList(Model.DOC_TYPES).contains(type)) {
            return json(400, false, "Unknown document type");
        }
        if (r.files.isEmpty()) {
            return json(400, false, "Please choose an image");
        }
        Req.Upload file = r.files.containsKey(type) ? r.files.get(type) : r.files.values().iterator().next();
        d.docs.put(type, store(file, d.id + "_" + type));
        return json(201, true, "Document uploaded");
    }

    private void registerTripRoutes() {
        on("order_status", true, (r, me) -> {
            Order o = activeOrder(me);
            return o == null ? json(400, false, "No active order", "is_service", me.isService)
                    : ok("Order", "data", orderJson(o));
        });
        on("get_order_data", true, (r, me) -> ok("Order", "data", orderJson(order(r.get("id")))));
        on("accept_order", true, (r, me) -> {
            Order o = offered(r, me);
            o.status = "Assigned";
            o.accepted = true;
            return ok("Order accepted", "data", orderJson(o));
        });
        on("decline_request", true, (r, me) -> {
            Order o = offered(r, me);
            o.declined.add(me.id);
            if (!offer(o)) {
                o.status = "Cancelled";
                o.cancelledBy = "system";
                o.cancelReason = "No driver accepted the request";
            }
            return ok("Request declined");
        });
        on("trip_arrived_at_pickup", true, (r, me) -> {
            Order o = mine(r, me, "Assigned");
            o.status = "Arrived";
            return ok("Arrival saved", "data", orderJson(o));
        });
        on("pickup", true, (r, me) -> {
            Order o = mine(r, me, "Arrived");
            o.status = "Processing";
            o.pickedUpAt = System.currentTimeMillis();
            return ok("Trip started", "data", orderJson(o));
        });
        on("drop", true, (r, me) -> {
            Order o = mine(r, me, "Processing");
            o.distance = round2(num(r.get("distance")));
            o.waitingMin = num(r.get("waiting_time_min"));
            o.totTime = Math.ceil((System.currentTimeMillis() - o.pickedUpAt) / 60000.0);
            if (!r.get("dropoff_latitude").isEmpty() && !r.get("dropoff_longitude").isEmpty()) {
                o.dropoffLat = r.get("dropoff_latitude");
                o.dropoffLng = r.get("dropoff_longitude");
            }
            if (r.params.containsKey("dropoff_address")) {
                o.dropoffAddress = r.get("dropoff_address");
            }
            fare(o);
            Rider rider = riders.get(o.riderId);
            if (o.paymentType.equals("wallet")) {
                o.deduction = round2(Math.min(Math.max(rider.wallet, 0), o.totAmount));
            } else if (o.paymentType.equals("card")) {
                boolean paid = gateway.charge("order-" + o.id, money(o.totAmount));
                o.cardPaymentStatus = paid ? "success" : "failed";
                o.cardAmount = paid ? o.totAmount : 0;
            }
            o.status = "Completed";
            return ok("Trip completed", "data", orderJson(o));
        });
        on("cancel_order", true, (r, me) -> {
            Order o = order(r.get("order_id"));
            if (!o.driverId.equals(me.id) || !o.accepted) {
                return json(404, false, "Order not found");
            }
            if (!o.status.equals("Assigned") && !o.status.equals("Arrived")) {
                return json(400, false, "This trip can no longer be cancelled");
            }
            if (o.status.equals("Arrived")) {
                cancelFee(o);
            }
            o.status = "Cancelled";
            o.cancelledBy = "driver";
            o.cancelReason = r.get("reason");
            return ok("The trip was cancelled");
        });
        on("update_wallet", true, (r, me) -> {
            Order o = mine(r, me, "Completed");
            if (o.settled) {
                return json(400, false, "This trip is already settled");
            }
            // The driver keeps his earning; cash above what was due goes to the rider's wallet,
            // cash below it is owed by the rider.
            Rider rider = riders.get(o.riderId);
            double received = num(r.get("received_amount"));
            double due = o.totAmount - o.cardAmount - o.deduction;
            rider.wallet = round2(rider.wallet - o.deduction + received - due);
            me.wallet = round2(me.wallet + o.driverEarning - received);
            o.settled = true;
            return ok("The payment was settled", "wallet", money(me.wallet));
        });
        on("get_rating_list", true, (r, me) -> {
            List<Object> groups = new ArrayList<>();
            for (JsonElement group : data.getAsJsonArray("rating_reasons")) {
                List<Object> reasons = new ArrayList<>();
                for (JsonElement reason : group.getAsJsonArray()) {
                    reasons.add(Map.of("reason", reason.getAsString()));
                }
                groups.add(Map.of("reasons", reasons));
            }
            return ok("Rating reasons", "data", groups);
        });
        on("rate_and_review", true, (r, me) -> {
            Order last = null;
            for (Order o : orders.values()) {
                if (o.driverId.equals(me.id) && o.riderId.equals(r.get("id")) && o.status.equals("Completed")) {
                    last = o;
                }
            }
            if (last == null) {
                return json(404, false, "No completed trip with this rider");
            }
            last.riderRating = num(r.get("rate"));
            last.comment = r.get("comment");
            return ok("Thank you for your feedback");
        });
        on("past_order", true, (r, me) -> {
            List<Object> trips = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.driverId.equals(me.id) && o.accepted && (o.status.equals("Completed") || o.status.equals("Cancelled"))) {
                    trips.add(0, orderJson(o));
                }
            }
            int page = Math.max(1, (int) num(r.get("page")));
            int from = (page - 1) * PAGE_SIZE;
            if (from >= trips.size()) {
                return json(400, false, "No trips found");
            }
            return ok("Trips", "data", trips.subList(from, Math.min(trips.size(), from + PAGE_SIZE)));
        });
    }

    private void registerWalletRoutes() {
        on("get_driver_terms_conditions", true, (r, me) ->
                ok("Terms", "driver_data", Map.of("id", me.id, "driver_id", me.id, "agree", me.agree)));
        on("get_driver_terms_conditions_content", true, (r, me) -> ok("Terms", "content", data.get("terms").getAsString()));
        on("post_driver_terms_conditions", true, (r, me) -> {
            me.agree = "1".equals(r.get("agree")) ? "1" : "0";
            return ok(me.agree.equals("1") ? "You accepted the terms and conditions" : "Saved");
        });
        on("add_sary_money", true, (r, me) -> {
            String code = r.get("coupon_card").toUpperCase(Locale.ROOT);
            JsonElement value = data.getAsJsonObject("coupons").get(code);
            if (value == null || usedCoupons.containsKey(code)) {
                return json(400, false, "Invalid coupon");
            }
            usedCoupons.put(code, me.id);
            me.wallet = round2(me.wallet + num(value.getAsString()));
            return ok("Coupon added", "data", driverJson(me));
        });
        on("withdraw_money", true, (r, me) -> {
            double amount = num(r.get("amount"));
            if (amount <= 0 || amount > me.wallet) {
                return json(400, false, "Your balance is not enough for this withdrawal");
            }
            me.wallet = round2(me.wallet - amount);
            me.withdrawals.add(new String[]{money(amount), r.get("phone"), now()});
            return ok("Your withdrawal request was received");
        });
        on("driver_payment_ctgry", true, (r, me) -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement amount : data.getAsJsonArray("payment_amounts")) {
                list.add(Map.of("id", String.valueOf(list.size() + 1), "amount", amount.getAsString()));
            }
            return ok("Amounts", "data", list);
        });
        on("driver_cards", true, (r, me) -> {
            List<Object> list = new ArrayList<>();
            for (Card c : me.cards) {
                Map<String, String> m = new LinkedHashMap<>();
                for (String key : new String[]{"card_last4", "card_country", "card_first6", "card_expiry", "card_type"}) {
                    m.put(key, "");
                }
                m.put("card_default", c.isDefault);
                m.put("orderref", c.orderref);
                m.put("tranref", c.tranref);
                list.add(m);
            }
            return ok("Cards", "data", list);
        });
        on("driver_cards_verify", true, (r, me) -> {
            Payment p = new Payment();
            p.ref = newRef();
            p.driverId = me.id;
            p.amount = r.get("amount").isEmpty() ? "1" : r.get("amount");
            payments.put(p.ref, p);
            Map<String, Object> verify = new LinkedHashMap<>();
            verify.put("method", "card");
            verify.put("order", Map.of("url", baseUrl() + "pay/" + p.ref, "ref", p.ref));
            verify.put("trace", r.get("order_id"));
            return ok("Card check started", "data", verify);
        });
        on("pay", false, (r, me) -> {
            Payment p = r.arg == null ? null : payments.get(r.arg);
            if (p == null) {
                return goTo(RESULT_URL + "cancel", "Unknown payment");
            }
            return gateway.isPaid(p.ref) ? goTo(RESULT_URL + "success", "Payment complete")
                    : goTo(RESULT_URL + "decline", "Payment declined");
        });
        on("card_tranref", true, (r, me) -> {
            Payment p = payments.get(r.get("orderref"));
            if (p == null || !p.driverId.equals(me.id)) {
                return json(404, false, "Unknown payment");
            }
            if (!gateway.isPaid(p.ref)) {
                return json(200, false, "The card payment was not completed");
            }
            if (card(me, p.ref) == null) {
                Card c = new Card();
                c.orderref = p.ref;
                c.tranref = newRef();
                c.isDefault = me.cards.isEmpty() ? "1" : "0";
                me.cards.add(c);
            }
            return ok("Card saved");
        });
        on("set_card_default", true, (r, me) -> {
            Card c = existingCard(me, r.get("orderref"));
            me.cards.forEach(other -> other.isDefault = "0");
            c.isDefault = "1";
            return ok("Default card changed");
        });
        on("delete_this_card", true, (r, me) -> {
            Card c = existingCard(me, r.get("orderref"));
            me.cards.remove(c);
            if (c.isDefault.equals("1") && !me.cards.isEmpty()) {
                me.cards.get(0).isDefault = "1";
            }
            return ok("Card deleted");
        });
        on("post_driver_recharge_card", true, (r, me) -> {
            Card c = existingCard(me, r.get("orderref"));
            double amount = num(r.get("amount"));
            if (amount <= 0) {
                return json(400, false, "Invalid amount");
            }
            if (!gateway.charge(c.tranref, money(amount))) {
                return json(400, false, "The card payment was not completed");
            }
            me.wallet = round2(me.wallet + amount);
            return ok("Wallet recharged", "data", driverJson(me));
        });
    }

    // ---------------------------------------------------------------- domain helpers

    private Driver byToken(String token) {
        for (Driver d : drivers.values()) {
            if (token.equals(d.token)) {
                return d;
            }
        }
        return null;
    }

    private Driver byPhone(String phone) {
        for (Driver d : drivers.values()) {
            if (d.phone.equals(phone)) {
                return d;
            }
        }
        return null;
    }

    private Order order(String id) {
        Order o = orders.get(id);
        if (o == null) {
            throw new Fail(404, "Order not found");
        }
        return o;
    }

    /** The Waiting order of r's order_id that is offered to me (ACCEPT_ORDER, DECLINE_REQUEST). */
    private Order offered(Req r, Driver me) {
        Order o = order(r.get("order_id"));
        if (o.status.equals("Cancelled")) {
            throw new Fail(400, "Order already cancelled");
        }
        if (!o.status.equals("Waiting") || !o.driverId.equals(me.id)) {
            throw new Fail(400, "This order is not assigned to you");
        }
        return o;
    }

    /** r's order_id, accepted by me and in the given status. */
    private Order mine(Req r, Driver me, String status) {
        Order o = order(r.get("order_id"));
        if (!o.driverId.equals(me.id) || !o.accepted) {
            throw new Fail(400, "This order is not assigned to you");
        }
        if (o.status.equals("Cancelled")) {
            throw new Fail(400, "Order already cancelled");
        }
        if (!o.status.equals(status)) {
            throw new Fail(400, "The order is " + o.status);
        }
        return o;
    }

    private Order activeOrder(Driver d) {
        for (Order o : orders.values()) {
            if (o.driverId.equals(d.id) && (Arrays.asList("Waiting", "Assigned", "Arrived", "Processing").contains(o.status)
                    || o.status.equals("Completed") && !o.settled)) {
                return o;
            }
        }
        return null;
    }

    /** Offers o to the nearest free online driver who has not declined it. */
    private boolean offer(Order o) {
        Driver best = null;
        double bestKm = 0;
        for (Driver d : drivers.values()) {
            if (!d.isService.equals("1") || d.token == null || d.blocked || o.declined.contains(d.id) || activeOrder(d) != null) {
                continue;
            }
            double dist = km(d.lat, d.lng, num(o.pickupLat), num(o.pickupLng));
            if (best == null || dist < bestKm) {
                best = d;
                bestKm = dist;
            }
        }
        if (best == null) {
            return false;
        }
        o.driverId = best.id;
        o.status = "Waiting";
        push(best, "find_drivers", "You have new ride request", o.id);
        return true;
    }

    /** Fare by the tariff: base + per km + per waiting minute, plus VAT; the commission comes out of the fare before VAT. */
    private void fare(Order o) {
        double net = tariff("base_fare") + tariff("per_km") * o.distance + tariff("per_waiting_minute") * o.waitingMin;
        o.vat = round2(net * tariff("vat_rate"));
        o.totAmount = round2(net + o.vat);
        o.ownerEarning = round2(net * tariff("commission_rate"));
        o.driverEarning = round2(net - o.ownerEarning);
    }

    /** Cancelling after the driver reached the pickup moves the cancel fee from the rider to the driver. */
    private void cancelFee(Order o) {
        double fee = tariff("cancel_fee");
        Driver d = drivers.get(o.driverId);
        if (d != null) {
            d.wallet = round2(d.wallet + fee);
        }
        Rider rider = riders.get(o.riderId);
        rider.wallet = round2(rider.wallet - fee);
        o.driverWalletCredit = fee;
    }

    private Card card(Driver d, String ref) {
        for (Card c : d.cards) {
            if (c.orderref.equals(ref) || c.tranref.equals(ref)) {
                return c;
            }
        }
        return null;
    }

    private Card existingCard(Driver d, String ref) {
        Card c = card(d, ref);
        if (c == null) {
            throw new Fail(400, "Card not found");
        }
        return c;
    }

    private double tariff(String key) {
        return data.getAsJsonObject("tariff").get(key).getAsDouble();
    }

    private void push(Driver d, String flag, String message, String orderId) {
        pushes.computeIfAbsent(d.id, k -> new ArrayList<>()).add(fcmData(flag, message, orderId));
    }

    private void text(String phone, String message) {
        sms.computeIfAbsent(phone, k -> new ArrayList<>()).add(message);
    }

    private String store(Req.Upload file, String stem) {
        int dot = file.filename.lastIndexOf('.');
        String name = stem + "_" + (++lastUpload) + (dot < 0 ? "" : file.filename.substring(dot).replaceAll("[^.A-Za-z0-9]", ""));
        uploads.put(name, file.bytes);
        return baseUrl() + "uploads/" + name;
    }

    private static void position(Driver d, Req r) {
        double lat = num(r.get("latitude"));
        double lng = num(r.get("longitude"));
        if (lat != 0 || lng != 0) {
            d.lat = lat;
            d.lng = lng;
        }
    }

    // ---------------------------------------------------------------- JSON shapes

    private Map<String, Object> driverJson(Driver d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("token", s(d.token));
        m.put("fname", s(d.fname));
        m.put("lname", s(d.lname));
        m.put("email", s(d.email));
        m.put("phone", s(d.phone));
        m.put("country_code", s(d.countryCode));
        m.put("profile_image", d.profileImage);
        m.put("wallet", money(d.wallet));
        m.put("rate", driverRate(d.id));
        m.put("is_service", d.isService);
        m.put("referal_code", d.referalCode);
        return m;
    }

    private String driverRate(String driverId) {
        return average(orders.values().stream().filter(o -> o.driverId.equals(driverId)).map(o -> o.driverRating), "0.0");
    }

    /** An order as ORDER_STATUS/GET_ORDER_DATA/DROP return it; PAST_ORDER lists the same shape. */
    private Map<String, Object> orderJson(Order o) {
        Rider rider = riders.get(o.riderId);
        Driver d = drivers.get(o.driverId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("status", o.status);
        m.put("user_id", o.riderId);
        m.put("driver_id", o.driverId);
        m.put("pickup_address", o.pickupAddress);
        m.put("pickup_latitude", o.pickupLat);
        m.put("pickup_longitude", o.pickupLng);
        m.put("dropoff_address", o.dropoffAddress);
        m.put("dropoff_latitude", o.dropoffLat);
        m.put("dropoff_longitude", o.dropoffLng);
        m.put("tripdatetime", o.tripdatetime);
        m.put("distance", money(o.distance));
        m.put("tot_time", String.format(Locale.ROOT, "%.0f", o.totTime));
        m.put("waiting_time", String.format(Locale.ROOT, "%.0f", o.waitingMin));
        m.put("tot_amount", money(o.totAmount));
        m.put("payment_type", o.paymentType);
        m.put("card_payment_status", o.cardPaymentStatus);
        m.put("discount", money(0));
        m.put("card_amount", money(o.cardAmount));
        m.put("deduction_user_wallet", money(o.deduction));
        m.put("rider_wallet", money(rider.wallet));
        m.put("owner_earning", money(o.ownerEarning));
        m.put("vat_amount", money(o.vat));
        m.put("driver_earning", money(o.driverEarning));
        m.put("driver_wallet_credit", money(o.status.equals("Completed") ? o.driverEarning : o.driverWalletCredit));
        m.put("total_driver_tip", money(0));
        m.put("driver_end_trip", o.settled ? "1" : "0");
        m.put("cancel_reason", o.cancelReason);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", rider.id);
        user.put("fname", rider.fname);
        user.put("lname", rider.lname);
        user.put("phone", rider.phone);
        user.put("country_code", rider.countryCode);
        user.put("profile_image", "");
        user.put("user_rating", riderRate(rider.id));
        m.put("user_data", user);
        Map<String, Object> driver = new LinkedHashMap<>();
        driver.put("id", o.driverId);
        driver.put("fname", d == null ? "" : s(d.fname));
        driver.put("lname", d == null ? "" : s(d.lname));
        driver.put("rate", driverRate(o.driverId));
        driver.put("wallet", money(d == null ? 0 : d.wallet));
        m.put("driver_data", driver);
        m.put("car_data", Map.of("car_type", d == null ? "" : s(d.carModel)));
        return m;
    }

    private String riderRate(String riderId) {
        return average(orders.values().stream().filter(o -> o.riderId.equals(riderId)).map(o -> o.riderRating), "");
    }

    /** The mean of the ratings given, to one decimal, or none when there are none. */
    private static String average(Stream<Double> ratings, String none) {
        OptionalDouble mean = ratings.filter(Objects::nonNull).mapToDouble(Double::doubleValue).average();
        return mean.isPresent() ? String.format(Locale.ROOT, "%.1f", mean.getAsDouble()) : none;
    }

    // ---------------------------------------------------------------- small utilities

    private static String s(String v) {
        return v == null ? "" : v;
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String newRef() {
        byte[] b = new byte[12];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
