/*
 * Stand-in server for the app's servers (parking API, Google Places, xLocate, ad server), used by
 * the tests and the start command. This file: Google Places (autocomplete, find place, details)
 * and xLocate reverse geocoding over the seed's cities, and the ad server as a plain stand-in
 * serving one placeholder ad and recording the actions reported on it.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Services {

    private static final String PLACES = "/maps/api/place/";
    /** xLocate answers nothing for points farther than this from every seeded city. */
    private static final double XLOCATE_MAX_DISTANCE_M = 200_000;

    private Services() {
    }

    static void register(StubServer s) {
        s.route("GET", PLACES + "autocomplete/json", Services::autocomplete);
        s.route("GET", PLACES + "findplacefromtext/json", Services::findPlace);
        s.route("GET", PLACES + "details/json", Services::details);
        s.route("POST", "/xlocate/rs/XLocate/findLocation", Services::findLocation);
        s.route("GET", "/api/ads/next", Services::nextAd);
        s.route("POST", "/api/ads/action", Services::adAction);
    }

    // region Google Places

    /** Lower case without accents, so "munc" finds "München" as well as "Munich". */
    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    private static List<Store.City> citiesStartingWith(Store s, String input) {
        String text = plain(input);
        return s.cities.stream()
                .filter(c -> plain(c.name).startsWith(text) || plain(c.description()).startsWith(text))
                .sorted(Comparator.comparing(c -> c.name))
                .collect(Collectors.toList());
    }

    private static void autocomplete(Req r) throws IOException {
        // No API key is read here, so any request is served, whereas the public Places service
        // answers REQUEST_DENIED when the key is missing or invalid.
        String input = r.q("input");
        if (input == null || input.trim().isEmpty()) {
            r.ok(Json.obj("predictions", new ArrayList<>(), "status", "INVALID_REQUEST"));
            return;
        }
        List<JsonObject> predictions = citiesStartingWith(r.store, input).stream()
                .map(c -> Json.obj("description", c.description(), "id", c.placeId(), "place_id", c.placeId(),
                        "reference", c.placeId(),
                        "structured_formatting", Json.obj("main_text", c.name, "secondary_text", c.country),
                        "matched_substrings", Arrays.asList(Json.obj("offset", 0, "length", Math.min(input.trim().length(), c.name.length()))),
                        "types", Arrays.asList("locality", "political", "geocode")))
                .collect(Collectors.toList());
        r.ok(Json.obj("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    /** Candidates carry only the fields asked for ("formatted_address,name,geometry", ...). */
    private static void findPlace(Req r) throws IOException {
        String input = r.q("input");
        if (input == null || input.trim().isEmpty() || !Arrays.asList("textquery", "phonenumber").contains(r.q("inputtype"))) {
            r.ok(Json.obj("candidates", new ArrayList<>(), "status", "INVALID_REQUEST"));
            return;
        }
        // Without a fields parameter this stub fills in address, geometry, name and place ID,
        // whereas the public Find Place service returns only place_id when fields is omitted.
        List<String> fields = r.q("fields") == null ? Arrays.asList("formatted_address", "geometry", "name", "place_id")
                : Arrays.asList(r.q("fields").split(","));
        String text = plain(input);
        List<JsonObject> candidates = r.store.cities.stream()
                .filter(c -> plain(c.description()).equals(text) || plain(c.name).equals(text.split(",")[0].trim()))
                .map(c -> candidate(c, fields))
                .collect(Collectors.toList());
        if (candidates.isEmpty() && "textquery".equals(r.q("inputtype"))) {
            candidates = citiesStartingWith(r.store, input).stream().limit(1).map(c -> candidate(c, fields))
                    .collect(Collectors.toList());
        }
        r.ok(Json.obj("candidates", candidates, "status", candidates.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    private static JsonObject candidate(Store.City c, List<String> fields) {
        return Json.obj("formatted_address", fields.contains("formatted_address") ? c.description() : null,
                "geometry", fields.contains("geometry") ? geometry(c) : null,
                "name", fields.contains("name") ? c.name : null,
                "place_id", fields.contains("place_id") ? c.placeId() : null);
    }

    private static JsonObject geometry(Store.City c) {
        return Json.obj("location", Json.obj("lat", c.latitude, "lng", c.longitude));
    }

    /** Looked up by "reference" (what the app sends) or "place_id". */
    private static void details(Req r) throws IOException {
        String id = r.q("reference") != null ? r.q("reference") : r.q("place_id");
        Store.City c = r.store.cities.stream().filter(city -> city.placeId().equals(id)).findFirst().orElse(null);
        if (c == null) {
            r.ok(Json.obj("status", id == null ? "INVALID_REQUEST" : "NOT_FOUND"));
            return;
        }
        r.ok(Json.obj("status", "OK", "result", Json.obj(
                "place_id", c.placeId(), "name", c.name, "formatted_address", c.description(), "geometry", geometry(c),
                "address_components", Arrays.asList(
                        Json.obj("long_name", c.name, "short_name", c.name, "types", Arrays.asList("locality", "political")),
                        Json.obj("long_name", c.state, "short_name", c.state,
                                "types", Arrays.asList("administrative_area_level_1", "political")),
                        Json.obj("long_name", c.country, "short_name", c.countryIso, "types", Arrays.asList("country", "political")),
                        Json.obj("long_name", c.postCode, "short_name", c.postCode, "types", Arrays.asList("postal_code"))))));
    }

    // endregion

    // region xLocate

    /**
     * Reverse geocoding of {"location": {"coordinate": {"point": {"x": lon, "y": lat}}}} to the
     * nearest seeded city, in xLocate's result-address form. Needs xServer Basic auth ("xtok:<token>").
     */
    private static void findLocation(Req r) throws IOException {
        boolean authorized = false;
        for (String header : r.ex.getRequestHeaders().getOrDefault("Authorization", new ArrayList<>())) {
            if (header.startsWith("Basic ")) {
                String credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
                authorized |= credentials.startsWith("xtok:") && credentials.length() > 5;
            }
        }
        if (!authorized) {
            throw Req.Fail.of(401, "unauthorized", "xLocate needs Basic authentication with user xtok and a token");
        }
        JsonObject location = Json.child(r.json(), "location");
        JsonObject point = Json.child(Json.child(location, "coordinate"), "point");
        point = point != null ? point : Json.child(location, "point");
        Double x = Json.num(point, "x");
        Double y = Json.num(point, "y");
        if (x == null || y == null) {
            throw Req.Fail.of(400, "invalid_request", "location.coordinate.point needs x (longitude) and y (latitude)");
        }
        Store.City c = r.store.nearestCity(y, x);
        double distance = Geo.distance(y, x, c.latitude, c.longitude);
        List<JsonObject> results = new ArrayList<>();
        if (distance <= XLOCATE_MAX_DISTANCE_M) {
            results.add(Json.obj("country", c.countryCode, "state", c.state, "postCode", c.postCode, "city", c.name,
                    "coordinates", Json.obj("point", Json.obj("x", c.longitude, "y", c.latitude)),
                    "totalScore", (int) Math.round(100 * (1 - distance / XLOCATE_MAX_DISTANCE_M)),
                    "classificationDescription", "TOWN", "detailLevelDescription", "CITY"));
        }
        r.ok(Json.obj("resultList", results));
    }

    // endregion

    // region Ad server

    /** The seeded ad with one banner in the asked-for aspect (1 = 16:9, 2 = 21:9, 3 = 32:9). */
    private static void nextAd(Req r) throws IOException {
        Double aspect = r.qNum("aspect");
        int key = aspect == null ? 1 : aspect.intValue();
        if (key < 1 || key > 3) {
            throw Req.Fail.of(400, "invalid_request", "aspect must be 1, 2 or 3");
        }
        JsonObject ad = r.store.ad;
        int id = ad.get("id").getAsInt();
        r.ok(Json.obj("Id", id, "Title", Json.str(ad, "title"), "Text", Json.str(ad, "text"),
                "Images", Arrays.asList(Json.obj("Aspect", key, "Uri", "/static/ads/" + id + "-" + key + ".png")),
                "Link", Json.str(ad, "link")));
    }

    /** Records an "ad shown" (1) or "ad clicked" (2) report. */
    private static void adAction(Req r) throws IOException {
        JsonObject b = r.json();
        Double id = Json.num(b, "adId");
        Double type = Json.num(b, "actionType");
        if (id == null || id.intValue() != r.store.ad.get("id").getAsInt()) {
            throw Req.Fail.of(404, "not_found", "No ad with id " + Json.str(b, "adId"));
        } else if (type == null || type < 1 || type > 2) {
            throw Req.Fail.of(400, "invalid_request", "actionType must be 1 (shown) or 2 (clicked)");
        }
        JsonObject action = b.deepCopy();
        action.addProperty("receivedAt", Json.date(Instant.now()));
        r.store.adActions.add(action);
        r.noContent();
    }

    // endregion
}
