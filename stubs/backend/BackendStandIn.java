/*
 * Stand-in for the app's own backend (the REST API behind app.remote.RemoteApi and
 * AuthorizationRxApi), which can't be had. It runs on localhost on the JDK's HTTP server, keeps
 * its state in memory and computes each answer from the request: accounts with a password and
 * OAuth tokens (two-factor for accounts that need it), subscriptions with their balances, price
 * plans and packages, orders that are paid from the wallet balance (any other payment method stays
 * unpaid), coupons, crew, inbox messages, invoices with a PDF, devices, porting and data sharing.
 * Paths are served under any "/api/<version>/" prefix, the form CustomEnvironment gives.
 * Start: java -cp <app classes and gson> backend.BackendStandIn [port]  (default 8089).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** A handler answers one path; groups of its pattern are the path's placeholders. */
    interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** An answer with a status other than 200, or raw bytes. */
    static final class Reply {
        final int status;
        final Object body;
        final String contentType;

        Reply(int status, Object body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    static final class Call {
        String method;
        Matcher path;
        Map<String, String> query = new LinkedHashMap<>();
        byte[] body;
        Account account;

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        String field(String name) {
            JsonObject o = json();
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
        }

        Map<String, String> form() {
            Map<String, String> map = new LinkedHashMap<>();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return map;
        }
    }

    static final class Subscription {
        final String uuid = UUID.randomUUID().toString();
        final String msisdn;
        boolean primary;
        String tariff = "viking";
        String pricePlan = "plan-30";
        BigDecimal wallet;
        int dataMb;
        String taltazo = "inactive";
        String elmelin = "inactive";
        // p17a: when the paid recurring plan next runs (its order item's next execution date)
        String elmelinNext;
        // subscription: whether the number has a recurring offer (a recurring subscription) at all
        boolean recurring = true;
        String porting = "none";
        String operator = "op-1";
        // mnp: the contract type (offer type) the number is ported from
        String contractType = "prepaid";
        final List<String> coupons = new ArrayList<>();
        final List<Map<String, Object>> sharingHistory = new ArrayList<>();
        // dashboard kinds: the design of the mobile dashboard the app shows as its own card (MobileDashboards), if any
        String design;
        final java.time.Instant since = java.time.Instant.now();
        final List<String> identityChecks = new ArrayList<>();

        Subscription(String msisdn, boolean primary, String wallet, int dataMb) {
            this.msisdn = msisdn;
            this.primary = primary;
            this.wallet = new BigDecimal(wallet);
            this.dataMb = dataMb;
        }
    }

    static final class Account {
        final long id;
        final String username;
        final String password;
        final String firstName;
        final String lastName;
        final boolean twoFactor;
        String paymentCard;
        final List<Subscription> subscriptions = new ArrayList<>();
        final List<Map<String, String>> invoices = new ArrayList<>();
        final List<Map<String, Object>> crew = new ArrayList<>();
        final List<Map<String, Object>> inbox = new ArrayList<>();

        Account(long id, String username, String password, String firstName, String lastName, boolean twoFactor) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.twoFactor = twoFactor;
        }

        Subscription subscription(String uuid) {
            for (Subscription s : subscriptions) {
                if (s.uuid.equals(uuid)) return s;
            }
            return null;
        }

        Subscription primary() {
            for (Subscription s : subscriptions) {
                if (s.primary) return s;
            }
            return subscriptions.get(0);
        }
    }

    static final Map<String, String> PRICE_PLANS = Map.of("plan-30", "30.00", "plan-50", "50.00");
    static final Map<String, String> PACKAGES = Map.of("data-5gb", "15.00", "data-10gb", "25.00");
    static final Map<String, String> VALID_COUPONS = Map.of("WELCOME10", "10 GB for a month", "FRIEND5", "5 GB");

    final Gson gson = new Gson();
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, Account> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    public final Map<String, Account> otpTokens = new ConcurrentHashMap<>();
    public final Map<String, String> otpPins = new ConcurrentHashMap<>();
    final Map<String, Account> oneTimeLogins = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    final Map<String, Account> orderOwners = new ConcurrentHashMap<>();
    final Map<String, Boolean> devices = new ConcurrentHashMap<>();
    final Map<Pattern, Map<String, Handler>> routes = new LinkedHashMap<>();
    HttpServer server;

    public BackendStandIn() {
        Account anna = new Account(1, "anna@example.com", "secret1", "Anna", "Nowak", false);
        anna.subscriptions.add(new Subscription("48500100200", true, "42.50", 8192));
        // picker: a data-only number (a load tariff), which the number picker shows with its own icon
        Subscription dataOnly = new Subscription("48500100201", false, "5.00", 1024);
        dataOnly.tariff = "load_tariff";
        anna.subscriptions.add(dataOnly);
        anna.invoices.add(invoice("inv-1", "FV/2026/11/001", "30.00"));
        anna.invoices.add(invoice("inv-2", "FV/2026/12/001", "45.00"));
        anna.crew.add(new LinkedHashMap<>(Map.of("status", "active", "value", "Piotr", "description", "joined")));
        // crew: a member who joined but has not topped up yet
        anna.crew.add(new LinkedHashMap<>(Map.of("status", "inactive", "value", "Marta", "description", "joined")));
        anna.inbox.add(message("Welcome", "Your account is ready.", "news"));
        anna.inbox.add(message("Invoice", "A new invoice is waiting.", "billing"));
        accounts.put(anna.username, anna);
        Account jan = new Account(2, "jan@example.com", "secret2", "Jan", "Kowalski", true);
        jan.subscriptions.add(new Subscription("48500100300", true, "10.00", 2048));
        accounts.put(jan.username, jan);
        // subscription: a user whose number has no recurring offer, so the app shows its non-recurring card;
        // paymethods: with a card saved earlier, which the payment-methods screen can remove
        Account ewa = new Account(3, "ewa@example.com", "secret3", "Ewa", "Lis", false);
        Subscription prepaid = new Subscription("48500100400", true, "17.25", 3072);
        prepaid.recurring = false;
        ewa.subscriptions.add(prepaid);
        ewa.paymentCard = "**** 4242";
        accounts.put(ewa.username, ewa);
        // dashboard kinds: a user with a number of each design of the mobile dashboard (a porting's info, its
        // countdown, the identity providers; the last with a bank check under way)
        Account ola = new Account(4, "ola@example.com", "secret4", "Ola", "Wrona", false);
        for (String design : List.of("info", "countdown", "identity_providers")) {
            Subscription s = new Subscription("4850010050" + ola.subscriptions.size(), ola.subscriptions.isEmpty(), "8.00", 1024);
            s.design = design;
            ola.subscriptions.add(s);
        }
        ola.subscriptions.get(2).identityChecks.add("bank");
        accounts.put(ola.username, ola);
        // p17c: a user whose recurring offer is off and whose balance can pay for it (the summary's Activate)
        Account ela = new Account(5, "ela@example.com", "secret5", "Ela", "Sowa", false);
        ela.subscriptions.add(new Subscription("48500100600", true, "50.00", 2048));
        accounts.put(ela.username, ela);
        registerRoutes();
    }

    static Map<String, String> invoice(String id, String number, String total) {
        return new LinkedHashMap<>(Map.of("id", id, "name", "Invoice " + number, "invoice_number", number, "total", total));
    }

    static Map<String, Object> message(String title, String body, String category) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uuid", UUID.randomUUID().toString());
        m.put("title", title);
        m.put("body", body);
        m.put("published_at", "2026-12-01T10:00:00Z");
        m.put("category", category);
        m.put("actions", List.of());
        m.put("is_read", false);
        return m;
    }

    void route(String method, String regex, Handler handler) {
        routes.computeIfAbsent(Pattern.compile(regex), k -> new LinkedHashMap<>()).put(method, handler);
    }

    void registerRoutes() {
        String sub = "([^/]+)";
        route("POST", "oauth2/access_token/", this::accessToken);
        route("POST", "account/one_time_login/", this::oneTimeLogin);
        route("POST", "tfa/setup-otp/", this::setupOtp);
        route("POST", "tfa/request-otp/", this::requestOtp);
        route("POST", "tfa/verify-otp/", this::verifyOtp);
        route("GET", "me/", c -> user(c.account));
        route("GET", "me/profile/", this::profile);
        route("GET", "me/invoices/", c -> c.account.invoices);
        route("GET", "me/invoices/" + sub + "/download/", this::invoicePdf);
        route("GET", "me/subscriptions/", this::mySubscriptions);
        route("GET", "me/subscriptions/primary/", c -> subscription(c.account.primary()));
        route("POST", "me/subscriptions/primary/", this::changePrimary);
        route("GET", "me/subscriptions/primary/mgm/", this::mgm);
        route("PUT", "me/subscriptions/" + sub + "/taltazo/", this::changeTaltaZo);
        route("GET", "me/subscriptions/" + sub + "/regular_topup/", this::products);
        route("GET", "me/subscriptions/" + sub + "/coupons/", this::coupons);
        route("POST", "me/subscriptions/" + sub + "/coupons/", this::postCoupon);
        route("DELETE", "me/subscriptions/" + sub + "/coupons/" + sub + "/", this::deleteCoupon);
        route("GET", "me/subscriptions/" + sub + "/widget/", this::widget);
        route("GET", "me/subscriptions/" + sub + "/offer/", this::offer);
        route("POST", "me/orders/", this::createOrder);
        route("GET", "me/orders/" + sub + "/", c -> orderResponse(order(c, c.path.group(1))));
        route("PUT", "me/orders/" + sub + "/", this::updateOrder);
        route("POST", "me/orders/" + sub + "/status/", c -> Map.of("status", order(c, c.path.group(1)).get("status")));
        route("POST", "me/orders/" + sub + "/checkout/", this::checkout);
        route("GET", "me/easypay/", this::paymentMethod);
        route("DELETE", "me/easypay/", this::deletePaymentMethod);
        route("POST", sub + "/elmelin/setup/", this::elmelinSetup);
        route("POST", sub + "/elmelin/restore-subscription-price-plan/", this::restorePricePlan);
        route("PUT", sub + "/elmelin/", this::disableElmelin);
        route("GET", "me/porting/" + sub + "/amend/", this::currentOperator);
        route("POST", "me/porting/" + sub + "/amend/", this::amendPorting);
        route("POST", "me/porting/" + sub + "/(cancel|restart|assign-new|confirm)/", this::portingAction);
        route("GET", "nosps/", c -> List.of(Map.of("id", "op-1", "name", "Operator One"), Map.of("id", "op-2", "name", "Operator Two")));
        route("GET", "inbox-messages/", this::inboxMessages);
        route("GET", "inbox-messages/" + sub + "/", c -> inboxMessage(inboxMessage(c.account, c.path.group(1))));
        route("POST", "inbox-messages/" + sub + "/read/", this::markRead);
        route("GET", "inbox-messages-count/", this::inboxCounts);
        route("GET", "torrilin/share/" + sub + "/", this::sharingConfiguration);
        route("POST", "torrilin/share/" + sub + "/", this::shareGb);
        route("GET", "torrilin/history/" + sub + "/", c -> subscription(c, c.path.group(1)).sharingHistory);
        route("GET", "marketing/agreements/", c -> List.of(Map.of("slug", "common_agreement", "text", "I accept the terms of service.", "links", List.of())));
        route("GET", "mgm/invite/", c -> Map.of("buttons", List.of(
                Map.of("slug", "share", "action_type", "native_share_url", "label", "Invite", "link", "https://invite.localhost/" + c.account.id),
                Map.of("slug", "sim_for_friend", "action_type", "authorized_url", "label", "Get a SIM for a friend", "link", "https://shop.localhost/sim-for-friend?referrer=" + c.account.id, "fullscreen", true))));
        route("GET", "mgm/crew/", c -> c.account.crew);
        route("GET", "devices/" + sub + "/", this::device);
        route("POST", "devices/", this::registerDevice);
        route("DELETE", "devices/" + sub + "/", c -> devices.remove(c.path.group(1)) == null ? error(404, "not_found", "Unknown device") : new Reply(204, null, null));
        route("POST", "chat/", c -> Map.of("token", "chat-" + c.account.id + "-" + UUID.randomUUID()));
        // identity: a session's code is valid for ten minutes from its start
        route("POST", "mobywatel/start-session/", c -> Map.of("qr_code", "mobywatel:" + UUID.randomUUID(), "expires_at", java.time.Instant.now().plusSeconds(600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(), "mobile_steps", List.of(Map.of("message", "Open the app and scan the code", "type", "plain"))));
    }

    static Reply error(int status, String type, String message) {
        return new Reply(status, Map.of("status_code", status, "error", type,
                "details", Map.of("error_type", type, "context", Map.of("title", "Error", "message", message))), null);
    }

    // --- sign-in ---------------------------------------------------------------------------

    Map<String, Object> issueTokens(Account account) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", access);
        m.put("token_type", "Bearer");
        m.put("refresh_token", refresh);
        m.put("user_id", account.id);
        m.put("expires_in", 36000);
        m.put("scope", "read write");
        return m;
    }

    Object accessToken(Call c) {
        Map<String, String> form = c.form();
        String grant = form.getOrDefault("grant_type", "");
        Account account = null;
        if (grant.equals("password")) {
            Account candidate = accounts.get(form.getOrDefault("username", ""));
            if (candidate != null && candidate.password.equals(form.get("password"))) account = candidate;
        } else if (grant.equals("refresh_token")) {
            account = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
        } else if (grant.equals("convert_token") && "one-time-login".equals(form.get("provider"))) {
            account = oneTimeLogins.remove(form.getOrDefault("token", ""));
        }
        if (account == null) return error(400, "invalid_grant", "Invalid credentials given.");
        if (account.twoFactor && grant.equals("password")) {
            String otp = UUID.randomUUID().toString();
            otpTokens.put(otp, account);
            return Map.of("token_type", "otp_request_token", "otp_token", otp);
        }
        return issueTokens(account);
    }

    /** The accounts that a one-time sign-in link went to, one entry for each link not used yet. */
    public List<String> oneTimeLoginUsernames() {
        return oneTimeLogins.values().stream().map(account -> account.username).toList();
    }

    Object oneTimeLogin(Call c) {
        Account account = accounts.get(String.valueOf(c.field("username")));
        if (account != null) {
            String token = UUID.randomUUID().toString();
            oneTimeLogins.put(token, account);
            System.out.println("one-time login link for " + account.username + ": " + token);
        }
        return Map.of("message", "If the account exists, a sign-in link was sent.");
    }

    Object setupOtp(Call c) {
        if (!otpTokens.containsKey(String.valueOf(c.field("otp_token")))) return error(400, "otp_reset_required", "Sign in again.");
        return List.of(Map.of("method", "sms", "title", "SMS", "description", "A code by text message", "enabled", true, "recipient_info_required", false));
    }

    Object requestOtp(Call c) {
        String otp = String.valueOf(c.field("otp_token"));
        Account account = otpTokens.get(otp);
        if (account == null) return error(400, "otp_reset_required", "Sign in again.");
        String pin = String.format("%06d", Math.abs(UUID.randomUUID().hashCode()) % 1000000);
        String publicKey = UUID.randomUUID().toString();
        otpPins.put(otp + "/" + publicKey, pin);
        System.out.println("two-factor code for " + account.username + ": " + pin);
        return Map.of("message", "A code was sent.", "recipient_info", account.primary().msisdn, "public_key", publicKey, "expiration_message", "The code expires in 5 minutes.");
    }

    Object verifyOtp(Call c) {
        String otp = String.valueOf(c.field("otp_token"));
        String pin = otpPins.get(otp + "/" + c.field("public_key"));
        if (pin == null || !pin.equals(c.field("pin_code"))) return error(400, "validation_error", "The code is wrong.");
        otpPins.remove(otp + "/" + c.field("public_key"));
        return issueTokens(otpTokens.remove(otp));
    }

    // --- profile and subscriptions ------------------------------------------------------------

    Map<String, Object> user(Account a) {
        return Map.of("id", a.id, "first_name", a.firstName, "last_name", a.lastName, "email", a.username, "has_blik_alias", false);
    }

    Object profile(Call c) {
        Account a = c.account;
        return Map.of("subscription", Map.of("uuid", a.primary().uuid),
                "menu", List.of(Map.of("label", "Account", "items", List.of(Map.of("action_type", "native_invoices", "label", "Invoices"),
                        // paymethods: the saved payment methods (me/easypay/)
                        Map.of("action_type", "native_easypay", "label", "Payment methods"),
                        Map.of("action_type", "native_coupon_center", "label", "Coupons"),
                        Map.of("action_type", "native_change_theme", "label", "Theme"),
                        Map.of("action_type", "native_notifications", "label", "Notifications"), // notify: the notification settings
                        Map.of("action_type", "native_container", "label", "Help", "items", List.of(
                                Map.of("action_type", "url", "label", "FAQ", "link", "https://help.localhost/faq"),
                                Map.of("action_type", "native_chat", "label", "Chat"), // chat: the help desk's chat (chat/)
                                Map.of("action_type", "native_logout", "label", "Log out")))))),
                "user", user(a),
                "helpdesk", Map.of("phone", Map.of("raw", "+48500000000", "availability", "8-20", "label", "Call us"),
                        "email", "help@example.com", "chat", Map.of("availability", "24/7")));
    }

    Subscription subscription(Call c, String uuid) throws IOException {
        Subscription s = c.account.subscription(uuid);
        if (s == null) throw new NotFound();
        return s;
    }

    static final class NotFound extends IOException {
    }

    Map<String, Object> pricePlan(String slug) {
        return Map.of("price", PRICE_PLANS.get(slug), "price_unit", "PLN", "name", "Plan " + slug.substring(5), "slug", slug, "valid_for", 30, "UI", recurringPlanUi(slug));
    }

    // recurring: what a recurring price plan shows (its data in Poland and in EU roaming, its
    // feature lines), from the plan's price: a gigabyte for every 3 PLN, half of it in roaming.
    Map<String, Object> recurringPlanUi(String slug) {
        int gigabytes = new BigDecimal(PRICE_PLANS.get(slug)).intValue() / 3;
        return Map.of("feature_lines", List.of("Unlimited calls and texts", gigabytes + " GB of data"),
                "rlah", Map.of("pl", gigabytes + " GB", "eu", gigabytes / 2 + " GB"));
    }

    Map<String, Object> subscription(Subscription s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uuid", s.uuid);
        m.put("is_primary", s.primary);
        m.put("tariff", s.tariff);
        m.put("state", "active");
        m.put("msisdn", Map.of("name", s.msisdn));
        m.put("current_price_plan", Map.of("slug", s.pricePlan, "name", pricePlan(s.pricePlan).get("name"), "is_expired", false));
        m.put("taltazo", Map.of("state", s.taltazo, "disabled", false, "topup_amount", "30.00", "balance_threshold", "5.00", "monthly_limit", "100.00"));
        // subscription: the recurring offer's state makes the subscription a recurring one, whose dashboard card the app shows
        Map<String, Object> elmelin = new LinkedHashMap<>(Map.of("state", s.elmelin, "disabled", false));
        if (s.recurring) elmelin.put("subscription_offer_state", Map.of("subscription_state", s.elmelin, "can_update", true));
        if (s.elmelinNext != null) elmelin.put("next_execution_date", s.elmelinNext);
        m.put("elmelin", elmelin);
        m.put("balance", List.of(
                Map.of("slug", "core_pln", "type", "core", "name", "Balance", "value", s.wallet.toPlainString(), "value_suffix", "PLN", "is_expired", false),
                Map.of("slug", "data_main", "type", "data", "name", "Data", "value", String.valueOf(s.dataMb * MB), "value_max", String.valueOf(Math.max(s.dataMb, DATA_PLAN_MB) * MB), "value_suffix", "B", "is_expired", false)));
        m.put("offer_topup", Map.of("disabled", false));
        m.put("buy_package", Map.of("disabled", false));
        m.put("custom_topup", Map.of("disabled", false));
        if (s.design != null) m.put("mobile_dashboard", MobileDashboards.of(s));
        return m;
    }

    // picker: the primary number carries the crew's discount (active while the crew has members); the offer of a
    // new number loads a tariff, at the crew's discount while it is active
    Object mySubscriptions(Call c) {
        List<Object> items = new ArrayList<>();
        boolean crewActive = !c.account.crew.isEmpty();
        for (Subscription s : c.account.subscriptions) {
            Map<String, Object> item = new LinkedHashMap<>(Map.of("uuid", s.uuid, "is_primary", s.primary, "tariff", s.tariff, "msisdn", Map.of("name", s.msisdn),
                    "current_price_plan", Map.of("slug", s.pricePlan)));
            if (s == c.account.primary()) item.put("mgm", Map.of("state", crewActive ? "active" : "inactive",
                    "discount_value", crewDiscount(c.account).toPlainString(), "discount_currency", "PLN", "discount_copy", "Crew discount"));
            items.add(item);
        }
        return Map.of("objects", items, "purchase_new_number", Map.of("label", "Need another number?", "action", Map.of(
                "action_type", crewActive ? "load_discounted_tariff" : "load_tariff", "label", "Order a new number",
                "link", "https://shop.localhost/new-number?account=" + c.account.id)));
    }

    static BigDecimal crewDiscount(Account account) {
        return new BigDecimal(toppedUp(account) * 5);
    }

    // crew: the members who topped up (active); an inactive member counts as a member only
    static long toppedUp(Account account) {
        return account.crew.stream().filter(m -> "active".equals(m.get("status"))).count();
    }

    Object changePrimary(Call c) throws IOException {
        Subscription chosen = subscription(c, c.field("subscription_uuid"));
        for (Subscription s : c.account.subscriptions) s.primary = s == chosen;
        return new Reply(204, null, null);
    }

    Object mgm(Call c) {
        Subscription s = c.account.primary();
        BigDecimal price = new BigDecimal(PRICE_PLANS.get(s.pricePlan));
        BigDecimal discount = crewDiscount(c.account);
        return Map.of("subscription_uuid", s.uuid, "mgm3_max_contributing_tu", 6,
                "current_priceplan_price", Map.of("no_discounts", price.toPlainString(), "with_applied_discounts", price.subtract(discount).max(BigDecimal.ZERO).toPlainString(),
                        "with_potential_discounts", price.subtract(new BigDecimal(30)).max(BigDecimal.ZERO).toPlainString(), "currency_code", "PLN"),
                "copy", Map.of("header", "Your crew", "chart_1", "Current discount", "chart_2", "Potential discount"),
                "padawans", Map.of("total_number", c.account.crew.size(), "with_topups", toppedUp(c.account)),
                // crew: the next payment is the primary number's next recurring run, else the end of its plan's 30 days
                "next_topup", s.elmelinNext != null ? s.elmelinNext : java.time.LocalDate.ofInstant(s.since, java.time.ZoneOffset.UTC).plusDays(30) + "T00:00:00",
                "total_savings", discount.toPlainString(),
                "status", Map.of("value", c.account.crew.isEmpty() ? "pending" : "reward", "messages", List.of()),
                "progress_slots", Map.of("cta", Map.of("action", Map.of("slug", "invite", "label", "Invite"))));
    }

    Object changeTaltaZo(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        s.taltazo = c.field("state");
        return subscription(s).get("taltazo");
    }

    Object products(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        List<Object> plans = new ArrayList<>();
        PRICE_PLANS.keySet().stream().sorted().forEach(slug -> plans.add(pricePlan(slug)));
        List<Object> packages = new ArrayList<>();
        PACKAGES.keySet().stream().sorted().forEach(slug -> packages.add(Map.of("price", PACKAGES.get(slug), "price_unit", "PLN", "valid_for", 30, "name", slug, "slug", slug)));
        return Map.of("initial_tariff_key", "price_plan", "initial_tariff_value", s.pricePlan, "subscription", subscription(s),
                "tariff_config", Map.of("price_plans", plans, "custom", Map.of("initial", "20", "steps", List.of("10", "20", "50", "100")),
                        "packages", List.of(Map.of("label", "Data", "items", packages)), "tariff", s.tariff),
                "content", Map.of("label1", "Balance", "value1", s.wallet.toPlainString()));
    }

    Object widget(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        return Map.of("is_primary", s.primary, "tariff", s.tariff, "state", "active", "msisdn", Map.of("name", s.msisdn), "uuid", s.uuid,
                "details", Map.of("price_plan", s.pricePlan, "properties", List.of(
                        Map.of("icon", "wallet", "label", "Balance", "value", s.wallet.toPlainString(), "value_suffix", "PLN"),
                        Map.of("icon", "data", "label", "Data", "value", String.valueOf(s.dataMb), "value_suffix", "MB"))));
    }

    Object offer(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        return Map.of("msisdn", Map.of("name", s.msisdn), "price_plan", s.pricePlan, "is_price_plan_expired", false, "state", "active",
                "subscription_offer_state", s.elmelin.equals("active") ? "active" : "inactive");
    }

    // --- coupons ------------------------------------------------------------------------------

    Object coupons(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        boolean occupied = !s.coupons.isEmpty();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", occupied ? "Your coupon" : "Add a coupon");
        m.put("message", occupied ? VALID_COUPONS.get(s.coupons.get(0)) : "Enter a coupon code");
        m.put("state", occupied ? "occupied" : "available");
        m.put("icon", "coupon");
        if (occupied) m.put("coupon", Map.of("code", s.coupons.get(0), "label", VALID_COUPONS.get(s.coupons.get(0))));
        // The coupon screen finds its buttons by these action types; removal asks first.
        m.put("actions", List.of(occupied
                ? Map.of("action_type", "confirmable_action", "label", "Remove", "confirmation", Map.of(
                        "action", Map.of("action_type", "delete", "label", "Remove"),
                        "title", "Remove the coupon?", "message", "Its benefit ends now."))
                : Map.of("action_type", "add_coupon", "label", "Add")));
        m.put("msisdn_details", Map.of("uuid", s.uuid, "name", s.msisdn));
        return m;
    }

    Object postCoupon(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        String code = String.valueOf(c.field("code")).toUpperCase();
        if (!VALID_COUPONS.containsKey(code)) return error(400, "validation_error", "This coupon code is not valid.");
        if (!s.coupons.isEmpty()) return error(400, "validation_error", "A coupon is already active.");
        s.coupons.add(code);
        return Map.of("title", "Coupon added", "message", VALID_COUPONS.get(code));
    }

    Object deleteCoupon(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        return s.coupons.remove(c.path.group(2).toUpperCase()) ? new Reply(204, null, null) : error(404, "not_found", "No such coupon.");
    }

    // --- orders and payment -------------------------------------------------------------------

    Object createOrder(Call c) throws IOException {
        List<Map<String, Object>> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (var element : c.json().getAsJsonArray("order_items")) {
            JsonObject o = element.getAsJsonObject();
            String type = o.get("item_type").getAsString();
            String target = o.has("subscription") && !o.get("subscription").isJsonNull() ? o.get("subscription").getAsString() : c.account.primary().uuid;
            subscription(c, target);
            String price;
            Map<String, Object> item = new LinkedHashMap<>();
            if (type.equals("package")) {
                price = PACKAGES.get(o.get("package").getAsString());
                item.put("package", o.get("package").getAsString());
            } else if (type.equals("topup") || type.equals("elmelin")) {
                price = PRICE_PLANS.get(o.get("price_plan").getAsString());
                item.put("price_plan", o.get("price_plan").getAsString());
                // a recurring item runs from its next execution date, today unless the basket names one.
                if (type.equals("elmelin")) item.put("next_execution_date", o.has("next_execution_date") && !o.get("next_execution_date").isJsonNull() ? o.get("next_execution_date").getAsString() : java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString());
            } else if (type.equals("add_payment_card")) {
                // adding a card: the order pays nothing; its checkout hands the card to the payment service.
                price = "0.00";
            } else {
                price = o.has("amount") && !o.get("amount").isJsonNull() ? o.get("amount").getAsString() : null;
                item.put("amount", price);
            }
            if (price == null) return error(400, "validation_error", "Unknown item.");
            item.put("item_type", type);
            item.put("price", price);
            item.put("subscription", target);
            items.add(item);
            total = total.add(new BigDecimal(price));
        }
        String uuid = UUID.randomUUID().toString();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("uuid", uuid);
        order.put("payment_method", "core");
        order.put("order_items", items);
        order.put("to_pay", total.toPlainString());
        order.put("status", "created");
        orders.put(uuid, order);
        orderOwners.put(uuid, c.account);
        return orderResponse(order);
    }

    Map<String, Object> order(Call c, String uuid) throws IOException {
        Map<String, Object> order = orders.get(uuid);
        if (order == null || orderOwners.get(uuid) != c.account) throw new NotFound();
        return order;
    }

    Map<String, Object> paymentMethod(String slug, boolean active, String name) {
        return Map.of("is_active", active, "name", name, "slug", slug);
    }

    Map<String, Object> orderResponse(Map<String, Object> order) {
        String total = (String) order.get("to_pay");
        return Map.of("uuid", order.get("uuid"), "payment_method", order.get("payment_method"), "order_items", order.get("order_items"),
                "prices", Map.of("vp", "0.00", "order_items", total, "to_pay", total),
                "available_payment_methods", List.of(paymentMethod("core", true, "Balance"), paymentMethod("welrilin", true, "Bank transfer"), paymentMethod("welrilin_card", true, "Card"), paymentMethod("blik_one_click", true, "BLIK")),
                "content", Map.of("label1", "To pay", "label2", "Items", "value1", total, "value2", String.valueOf(((List<?>) order.get("order_items")).size())));
    }

    @SuppressWarnings("unchecked")
    Object updateOrder(Call c) throws IOException {
        Map<String, Object> order = order(c, c.path.group(1));
        order.put("payment_method", c.field("payment_method"));
        // summary: an update that carries order items (the recurring plan change's basket) sets the
        // chosen price plan on the order's recurring item, and its price on the order.
        JsonObject body = c.json();
        if (body.has("order_items") && body.get("order_items").isJsonArray()) {
            for (var element : body.getAsJsonArray("order_items")) {
                JsonObject o = element.getAsJsonObject();
                String plan = o.has("price_plan") && !o.get("price_plan").isJsonNull() ? o.get("price_plan").getAsString() : null;
                if (plan == null || PRICE_PLANS.get(plan) == null) continue;
                for (Map<String, Object> item : (List<Map<String, Object>>) order.get("order_items")) {
                    if (item.get("item_type").equals("elmelin")) { item.put("price_plan", plan); item.put("price", PRICE_PLANS.get(plan)); order.put("to_pay", PRICE_PLANS.get(plan)); }
                    if (item.get("item_type").equals("elmelin") && o.has("next_execution_date") && !o.get("next_execution_date").isJsonNull()) item.put("next_execution_date", o.get("next_execution_date").getAsString());
                }
            }
        }
        return orderResponse(order);
    }

    @SuppressWarnings("unchecked")
    Object checkout(Call c) throws IOException {
        Map<String, Object> order = order(c, c.path.group(1));
        String method = c.field("payment_method");
        BigDecimal toPay = new BigDecimal((String) order.get("to_pay"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("uuid", order.get("uuid"));
        result.put("payment_method_details", paymentMethod(method, true, method));
        if ("blik_one_click".equals(method)) return blikCheckout(c, order, result);
        if ("core".equals(method)) {
            Subscription payer = c.account.primary();
            if (payer.wallet.compareTo(toPay) < 0) return error(400, "payment_failed", "Not enough balance.");
            payer.wallet = payer.wallet.subtract(toPay);
            for (Map<String, Object> item : (List<Map<String, Object>>) order.get("order_items")) {
                Subscription target = c.account.subscription((String) item.get("subscription"));
                if (item.containsKey("package")) target.dataMb += item.get("package").equals("data-5gb") ? 5120 : 10240;
                if (item.get("item_type").equals("topup")) target.pricePlan = (String) item.get("price_plan");
                if (item.get("item_type").equals("elmelin")) { target.elmelin = "active"; target.pricePlan = (String) item.get("price_plan"); target.elmelinNext = item.get("next_execution_date") + "T00:00:00"; }
                // p17a: a wallet top-up credits its amount to the number's balance.
                if (item.get("item_type").equals("custom_topup")) target.wallet = target.wallet.add(new BigDecimal((String) item.get("amount")));
            }
            order.put("status", "succeeded");
            result.put("title", "Paid");
            result.put("message", "Paid from your balance.");
        } else {
            // External payment methods are a payment service's job: the order stays unpaid.
            order.put("status", "pending");
            result.put("title", "Payment accepted"); result.put("message", "Your payment is accepted. Its result will follow once it is confirmed.");
            // checkout part: a transfer's payment_setup is the payment service's token, as base64 JSON.
            result.put("payment_setup", method.startsWith("welrilin") ? java.util.Base64.getEncoder().encodeToString(("{\"token\":\"" + order.get("uuid") + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8)) : "https://payment.localhost/" + order.get("uuid"));
        }
        order.put("payment_method", method);
        return result;
    }

    // --- blik: the BLIK payment service's stand-in. A checkout by BLIK takes a 6-digit code (another code is
    // refused) and hands it to the payment service, which no one can reach here: like the other external
    // methods, the order stays unpaid. payment_setup hands the code back as the order status request's payload.
    Object blikCheckout(Call c, Map<String, Object> order, Map<String, Object> result) throws IOException {
        String code = c.field("blik_code");
        if (code == null || !code.matches("[0-9]{6}")) return error(400, "payment_failed", "Wrong BLIK code.");
        order.put("status", "pending");
        order.put("payment_method", "blik_one_click");
        result.put("title", "Payment accepted"); result.put("message", "Your payment is accepted. Its result will follow once it is confirmed.");
        result.put("payment_setup", code);
        return result;
    }

    Object paymentMethod(Call c) {
        Account a = c.account;
        return a.paymentCard == null ? error(404, "not_found", "No saved card.") : Map.of("state", "active", "name", a.paymentCard, "icon", "card");
    }

    Object deletePaymentMethod(Call c) {
        boolean had = c.account.paymentCard != null;
        c.account.paymentCard = null;
        return had ? new Reply(204, null, null) : error(404, "not_found", "No saved card.");
    }

    Object elmelinSetup(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        List<Object> plans = new ArrayList<>();
        PRICE_PLANS.keySet().stream().sorted().forEach(slug -> plans.add(pricePlan(slug)));
        Map<String, Object> created = (Map<String, Object>) createOrderFor(c, s);
        return Map.of("order_uuid", created.get("uuid"), "initial_price_plan", s.pricePlan, "price_plans", plans, "initial_execution_date", "activate_now",
                "execution_date", elmelinExecutionDates(),
                "subscription", subscription(s), "content", Map.of("value1", PRICE_PLANS.get(s.pricePlan), "label1", "Price", "label2", "Plan", "value2", pricePlan(s.pricePlan).get("name")),
                "payment_method", paymentMethod("core", true, "Balance"),
                "subscription_offer_state", Map.of("subscription_state", s.elmelin, "can_update", true));
    }

    // --- elmelin: the execution dates the recurring offer's summary lets the user choose from:
    // now, the end of the current month's offer, or a custom day within the next two months.
    List<Object> elmelinExecutionDates() {
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        java.time.LocalDate offerEnd = today.withDayOfMonth(today.lengthOfMonth());
        return List.of(Map.of("slug", "activate_now", "label", "Now", "value", today.toString()),
                Map.of("slug", "offer_end", "label", "When the current offer ends", "value", offerEnd.toString()),
                Map.of("slug", "custom", "label", "Another day", "value", today.plusDays(1).toString(),
                        "range", Map.of("min", today.plusDays(1).toString(), "max", today.plusMonths(2).toString())));
    }

    Object createOrderFor(Call c, Subscription s) throws IOException {
        c.body = gson.toJson(Map.of("order_items", List.of(Map.of("item_type", "elmelin", "price_plan", s.pricePlan, "subscription", s.uuid)))).getBytes(StandardCharsets.UTF_8);
        return createOrder(c);
    }

    Object restorePricePlan(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        s.elmelin = "active";
        return Map.of("title", "Change cancelled", "message", "Your plan stays " + s.pricePlan);
    }

    Object disableElmelin(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        s.elmelin = "true".equals(c.query.get("enable")) ? "active" : "suspended";
        return new Reply(204, null, null);
    }

    // --- porting ------------------------------------------------------------------------------

    Object currentOperator(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        return Map.of("contract_type", s.contractType, "nosp", Map.of("id", s.operator, "name", s.operator.equals("op-2") ? "Operator Two" : "Operator One"));
    }

    Object amendPorting(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        s.operator = c.field("nosp");
        // mnp: the update names the contract type beside the operator
        if (c.field("contract_type") != null) s.contractType = c.field("contract_type");
        return new Reply(204, null, null);
    }

    Object portingAction(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        s.porting = c.path.group(2);
        return new Reply(204, null, null);
    }

    // --- inbox --------------------------------------------------------------------------------

    Map<String, Object> inboxMessage(Account a, String uuid) throws IOException {
        for (Map<String, Object> m : a.inbox) {
            if (m.get("uuid").equals(uuid)) return m;
        }
        throw new NotFound();
    }

    Map<String, Object> inboxMessage(Map<String, Object> m) {
        Map<String, Object> copy = new LinkedHashMap<>(m);
        copy.put("category", Map.of("slug", m.get("category"), "name", m.get("category"), "is_featured", false));
        return copy;
    }

    Object inboxMessages(Call c) {
        List<Object> results = new ArrayList<>();
        String category = c.query.get("category");
        for (Map<String, Object> m : c.account.inbox) {
            if (category == null || category.equals("all") || category.equals(m.get("category"))) results.add(inboxMessage(m));
        }
        return Map.of("results", results);
    }

    Object markRead(Call c) throws IOException {
        inboxMessage(c.account, c.path.group(1)).put("is_read", true);
        return new Reply(204, null, null);
    }

    Object inboxCounts(Call c) {
        Map<String, Integer> unread = new LinkedHashMap<>();
        unread.put("all", 0);
        for (Map<String, Object> m : c.account.inbox) {
            int count = Boolean.TRUE.equals(m.get("is_read")) ? 0 : 1;
            unread.merge("all", count, Integer::sum);
            unread.merge((String) m.get("category"), count, Integer::sum);
        }
        List<Object> counts = new ArrayList<>();
        unread.forEach((slug, count) -> counts.add(Map.of("slug", slug, "name", slug, "unread_count", count, "is_featured", false)));
        return counts;
    }

    // --- data sharing -------------------------------------------------------------------------

    static final long MB = 1024L * 1024L;
    // subscription: the data a price plan gives each month, the base balance's maximum
    static final int DATA_PLAN_MB = 10240;

    Object sharingConfiguration(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        long shareable = Math.max(0, s.dataMb - 1024) * MB;
        List<Object> amounts = new ArrayList<>();
        for (int mb : new int[]{1024, 2048, 5120}) {
            amounts.add(Map.of("state", mb * MB <= shareable ? "available" : "balance_too_low", "amount", String.valueOf(mb * MB), "name", mb / 1024 + " GB"));
        }
        return Map.of("data_available_to_share", String.valueOf(shareable), "monthly_limit", String.valueOf(10240 * MB), "data_balance_to_share", String.valueOf(s.dataMb * MB),
                "min_data_balance_to_be_left", String.valueOf(1024 * MB), "amounts", amounts);
    }

    /** Data amounts travel as bytes; the subscription keeps megabytes. */
    Object shareGb(Call c) throws IOException {
        Subscription s = subscription(c, c.path.group(1));
        int amountMb = (int) (Long.parseLong(c.field("amount")) / MB);
        String msisdn = c.field("msisdn");
        if (msisdn.equals(s.msisdn)) return error(400, "donor_is_receiver", "You can't share data with yourself.");
        if (s.dataMb - amountMb < 1024) return error(400, "validation_error", "Not enough data to share.");
        s.dataMb -= amountMb;
        s.sharingHistory.add(Map.of("amount", String.valueOf(amountMb * MB), "state", "finished", "direction", "sent", "msisdn", msisdn, "event_dt", java.time.Instant.now().toString()));
        return Map.of("title", "Shared", "message", amountMb + " MB sent to " + msisdn);
    }

    // --- devices, invoices --------------------------------------------------------------------

    Object device(Call c) {
        Boolean active = devices.get(c.path.group(1));
        return active == null ? error(404, "not_found", "Unknown device") : Map.of("uuid", c.path.group(1), "is_active", active);
    }

    Object registerDevice(Call c) {
        String id = c.field("onesignal_subscription_id");
        // devices: a device is registered under its push subscription, which it must name
        if (id == null || id.isBlank()) return error(400, "validation_error", "The push subscription is missing.");
        devices.put(id, true);
        return Map.of("uuid", id, "is_active", true);
    }

    Object invoicePdf(Call c) throws IOException {
        for (Map<String, String> invoice : c.account.invoices) {
            if (invoice.get("id").equals(c.path.group(1))) {
                return new Reply(200, pdf(invoice.get("invoice_number") + "  total " + invoice.get("total") + " PLN  " + c.account.firstName + " " + c.account.lastName), "application/pdf");
            }
        }
        throw new NotFound();
    }

    /** A one-page PDF that shows the given line. */
    static byte[] pdf(String line) {
        String text = "BT /F1 14 Tf 50 780 Td (" + line.replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // --- server -------------------------------------------------------------------------------

    static final Pattern PREFIX = Pattern.compile("^/api/[^/]+/(.*)$");

    void serve(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            answer = dispatch(exchange);
        } catch (NotFound e) {
            answer = error(404, "not_found", "Not found.");
        } catch (RuntimeException e) {
            answer = error(400, "bad_request", String.valueOf(e.getMessage()));
        }
        Reply reply = answer instanceof Reply ? (Reply) answer : new Reply(200, answer, null);
        byte[] bytes = reply.body == null ? new byte[0] : reply.body instanceof byte[] ? (byte[]) reply.body
                : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType != null ? reply.contentType : "application/json");
        exchange.sendResponseHeaders(reply.status, reply.status == 204 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    Object dispatch(HttpExchange exchange) throws IOException {
        Matcher prefix = PREFIX.matcher(exchange.getRequestURI().getRawPath());
        if (!prefix.matches()) return error(404, "not_found", "Not found.");
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                call.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        call.body = body.toByteArray();
        for (Map.Entry<Pattern, Map<String, Handler>> route : routes.entrySet()) {
            Matcher m = route.getKey().matcher(prefix.group(1));
            if (!m.matches() || !route.getValue().containsKey(call.method)) continue;
            call.path = m;
            String path = prefix.group(1);
            boolean open = path.startsWith("oauth2/") || path.startsWith("account/") || path.startsWith("tfa/") || path.equals("nosps/");
            if (!open) {
                String header = exchange.getRequestHeaders().getFirst("Authorization");
                call.account = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7)) : null;
                if (call.account == null) return error(401, "unauthorized", "Sign in again.");
            }
            return route.getValue().get(call.method).handle(call);
        }
        return error(404, "not_found", "Not found.");
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/api/v1/");
    }
}
