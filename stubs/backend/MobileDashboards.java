/*
 * Part of the backend stand-in (BackendStandIn): the mobile dashboard of a subscription whose
 * dashboard has one of the designs that the app shows as its own card, computed from the
 * subscription's state: "info" (the porting's state and the porting actions still open),
 * "countdown" (the time left to the date the porting completes) and "identity_providers" (the
 * ways to confirm one's identity, pending once one was started).
 */
package backend;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MobileDashboards {
    /** The porting completes this long after the subscription was set up. */
    static final Duration PORTING_TIME = Duration.ofDays(2).plusHours(5);

    private MobileDashboards() {
    }

    static Map<String, Object> of(BackendStandIn.Subscription s) {
        Map<String, Object> context = new LinkedHashMap<>();
        switch (s.design) {
            case "info":
                // Confirmed, a new number taken or cancelled, the porting has no more actions; restarted, it has them again.
                String done = Map.of("confirm", "Porting confirmed", "assign-new", "A new number is on its way", "cancel", "Porting cancelled").get(s.porting);
                boolean open = done == null;
                context.put("title", open ? "Your number is being ported" : done);
                context.put("message", (open ? "Confirm once your new SIM card has arrived: " : "Nothing more to do for ") + s.msisdn + ".");
                context.put("icon", "http://localhost/porting.png");
                if (open) {
                    context.put("action", action("mnp_confirm", "My SIM card arrived", null));
                    context.put("additional_actions", List.of(action("mnp_restart", "Start the porting again", null), action("mnp_assign_new", "Take a new number instead", null)));
                }
                break;
            case "countdown":
                context.put("date", s.since.plus(PORTING_TIME).truncatedTo(ChronoUnit.SECONDS).atOffset(ZoneOffset.UTC).toString());
                context.put("message", "Your number " + s.msisdn + " moves over when the time is up.");
                context.put("additional_actions", List.of(action("chat", "Ask us about the porting", null)));
                break;
            default:
                context.put("title", "Confirm your identity");
                context.put("message", "Choose how to confirm who you are.");
                List<Object> providers = new ArrayList<>();
                for (String slug : List.of("mobywatel", "bank")) {
                    Map<String, Object> provider = new LinkedHashMap<>();
                    provider.put("slug", slug);
                    provider.put("title", slug.equals("bank") ? "Bank transfer" : "mObywatel");
                    provider.put("description", slug.equals("bank") ? "A 1 PLN transfer from your account" : "The identity app on your phone");
                    provider.put("is_pending", s.identityChecks.contains(slug));
                    provider.put("action", action("authorized_url", "Confirm", "http://localhost:8089/identity/" + slug + "/?msisdn=" + s.msisdn));
                    providers.add(provider);
                }
                context.put("identity_providers", providers);
        }
        return Map.of("design", s.design, "messages", List.of(), "context", context);
    }

    static Map<String, Object> action(String type, String label, String link) {
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("action_type", type);
        action.put("label", label);
        if (link != null) action.put("link", link);
        return action;
    }
}
