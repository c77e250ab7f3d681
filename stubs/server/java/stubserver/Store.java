/*
 * Stand-in server for the app's servers (parking API, Google Places, xLocate, ad server), used by
 * the tests and the start command. This file: the in-memory store, filled from seed.json on the
 * class path. Gson maps the seed's snake_case keys onto the camelCase fields; seed times are ISO
 * instants or offsets from load time ("-20m", "+24h", "-3d").
 */
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

final class Store {

    static final class User {
        int id;
        String email;
        String password;
        String nickName;
        String firstName;
        String lastName;
        String phone;
        String avatarUrl;
        String language = "en_GB";
        boolean newsletterSubscription;
        String authToken;
        String provider;
        String uid;
        List<String> communities = new ArrayList<>();
        int score;
        int tosVersion;
        /** Privacy consents (my_location, check_in, ...); a key is absent until the user sets it. */
        JsonObject settings = new JsonObject();
        Set<String> devices = new LinkedHashSet<>();
        Set<Integer> favorites = new LinkedHashSet<>();
        Instant dataExportRequestedAt;
        /** Last position sent in driving mode. */
        Double latitude;
        Double longitude;
        Double bearing;
        Instant locatedAt;

        boolean consents(String key) {
            return !Boolean.FALSE.equals(Json.bool(settings, key));
        }
    }

    static final class Place {
        int id;
        String name;
        String address;
        double latitude;
        double longitude;
        /** xLocate-style country code ("D", "A", "NL", ...), used for cross-border checks. */
        String country;
        boolean verified;
        int numberOfParkingSpots;
        boolean bookable;
        String parkingFee;
        String category = "normal";
        Instant createdAt;
        List<String> images = new ArrayList<>();
        List<Map<String, String>> openHours = new ArrayList<>();
        /** Filter id to status (0 unknown, 1 available, 2 not available). */
        Map<Integer, Integer> filters = new LinkedHashMap<>();
        Occupancy occupancy;
        Integer creatorId;
        Gas gas;
        String detailUrl;
        JsonObject advertisement;
    }

    static final class Occupancy {
        String type;
        String updaterType;
        String updaterName;
        int updaterId;
        Instant updatedAt;
    }

    static final class Gas {
        String retailPrice;
        String exTaxPrice;
        Instant updatedAt;
    }

    static final class Review {
        int id;
        int parkingPlaceId;
        int userId;
        String comment;
        int rating;
        String language;
        Instant createdAt;
        Set<Integer> reportedBy = new LinkedHashSet<>();
    }

    static final class Timecard {
        int userId;
        int parkingPlaceId;
        Instant arrivalAt;
        Instant departureAt;
    }

    /** A friend request from one user to another: "requested", "accepted" or "decline". */
    static final class Friendship {
        int from;
        int to;
        String status;
    }

    static final class Notification {
        int id;
        int userId;
        String type;
        Integer senderId;
        String content;
        Instant createdAt;
    }

    static final class Reservation {
        int id;
        int userId;
        int parkingPlaceId;
        String title;
        String status;
        Instant arrivalAt;
        Instant departureAt;
        String qrCode;
        Instant updatedAt;
    }

    static final class City {
        String name;
        String country;
        /** ISO 3166 code, as Google gives it ("DE"). */
        String countryIso;
        /** xLocate's code ("D"). */
        String countryCode;
        String state;
        String postCode;
        double latitude;
        double longitude;

        String placeId() {
            return "city-" + name.toLowerCase().replaceAll("[^a-z0-9]+", "-");
        }

        String description() {
            return name + ", " + country;
        }
    }

    static final class ParkingReport {
        int parkingPlaceId;
        int userId;
        int statusId;
        Instant createdAt;
    }

    static final class Upload {
        String contentType;
        byte[] bytes;
    }

    // Seeded data
    int termsVersion;
    List<User> users = new ArrayList<>();
    List<Place> places = new ArrayList<>();
    List<JsonObject> categories = new ArrayList<>();
    List<JsonObject> filterCategories = new ArrayList<>();
    List<Review> reviews = new ArrayList<>();
    List<Timecard> timecards = new ArrayList<>();
    List<Friendship> friendships = new ArrayList<>();
    List<Notification> notifications = new ArrayList<>();
    List<Reservation> reservations = new ArrayList<>();
    List<City> cities = new ArrayList<>();
    Map<String, List<String>> activationCodes = new HashMap<>();
    JsonObject ad;

    // Filled while serving
    transient List<ParkingReport> parkingReports = new ArrayList<>();
    transient List<JsonObject> communityInvitations = new ArrayList<>();
    transient List<JsonObject> adActions = new ArrayList<>();
    transient Map<String, Upload> uploads = new HashMap<>();
    transient int lastId = 1000;
    transient String uploadSecret = UUID.randomUUID().toString();

    static Store load() {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Instant.class, new SeedTime(Instant.now()))
                .create();
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/seed.json is not on the class path");
            }
            return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int newId() {
        return ++lastId;
    }

    User userByToken(String token) {
        return users.stream().filter(u -> token.equals(u.authToken)).findFirst().orElse(null);
    }

    User findUser(Integer id) {
        return id == null ? null : users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    User user(int id) {
        User u = findUser(id);
        if (u == null) {
            throw Req.Fail.of(404, "not_found", "No user with id " + id);
        }
        return u;
    }

    Place findPlace(int id) {
        return places.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    Place place(int id) {
        Place p = findPlace(id);
        if (p == null) {
            throw Req.Fail.of(404, "not_found", "No parking place with id " + id);
        }
        return p;
    }

    Place place(String id) {
        try {
            return place(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            throw Req.Fail.of(404, "not_found", "No parking place with id " + id);
        }
    }

    Friendship relation(User a, User b) {
        return friendships.stream()
                .filter(f -> f.from == a.id && f.to == b.id || f.from == b.id && f.to == a.id)
                .findFirst().orElse(null);
    }

    /** The app's friendship status of other as seen by viewer; null without any relation. */
    String friendshipStatus(User viewer, User other) {
        Friendship f = viewer == null ? null : relation(viewer, other);
        if (f == null || viewer.id == other.id) {
            return null;
        } else if ("requested".equals(f.status)) {
            return f.from == viewer.id ? "requested" : "pending";
        }
        return f.status;
    }

    List<User> friends(User u) {
        return users.stream().filter(o -> "accepted".equals(friendshipStatus(u, o)))
                .sorted(Comparator.comparing(o -> o.nickName.toLowerCase()))
                .collect(Collectors.toList());
    }

    /** 1-based position by score, ties sharing the better place. */
    int ranking(User u) {
        return 1 + (int) users.stream().filter(o -> o.score > u.score).count();
    }

    /** Adds points and returns the answer the app's UserPointsResponse reads. */
    JsonObject award(User u, int points, String what, String response) {
        u.score += points;
        return Json.obj("response", response != null ? response : String.valueOf(u.score),
                "message", what + " You earned " + points + " points.");
    }

    void notify(User to, String type, User sender, String content) {
        Notification n = new Notification();
        n.id = newId();
        n.userId = to.id;
        n.type = type;
        n.senderId = sender == null ? null : sender.id;
        n.content = content;
        n.createdAt = Instant.now();
        notifications.add(n);
    }

    List<Review> reviewsOf(Place p) {
        return reviews.stream().filter(r -> r.parkingPlaceId == p.id)
                .sorted(Comparator.comparing((Review r) -> r.createdAt).reversed())
                .collect(Collectors.toList());
    }

    /** Timecards of the viewer's friends at the place that have not ended yet. */
    List<Timecard> friendTimecards(User viewer, Place p) {
        if (viewer == null) {
            return new ArrayList<>();
        }
        Set<Integer> friendIds = friends(viewer).stream().filter(f -> f.consents("check_in"))
                .map(f -> f.id).collect(Collectors.toSet());
        Instant now = Instant.now();
        return timecards.stream()
                .filter(t -> t.parkingPlaceId == p.id && friendIds.contains(t.userId) && t.departureAt.isAfter(now))
                .collect(Collectors.toList());
    }

    Integer categoryTypeId(String categoryKey) {
        return categories.stream().filter(c -> categoryKey.equals(Json.str(c, "category")))
                .map(c -> c.get("category_type_id").getAsInt()).findFirst().orElse(null);
    }

    City nearestCity(double lat, double lon) {
        return cities.stream().min(Comparator.comparingDouble(c -> Geo.distance(lat, lon, c.latitude, c.longitude)))
                .orElseThrow(() -> new IllegalStateException("The seed has no cities"));
    }

    /** Seed times: ISO-8601 instants, or "now" / "-20m" / "+24h" / "-3d" relative to load time. */
    private static final class SeedTime extends TypeAdapter<Instant> {
        private final Instant now;

        SeedTime(Instant now) {
            this.now = now;
        }

        @Override
        public void write(JsonWriter out, Instant value) throws IOException {
            out.value(Json.date(value));
        }

        @Override
        public Instant read(JsonReader in) throws IOException {
            String s = in.nextString();
            if (s.equals("now")) {
                return now;
            } else if (s.matches("[+-]\\d+[mhd]")) {
                long n = Long.parseLong(s.substring(0, s.length() - 1));
                char unit = s.charAt(s.length() - 1);
                return now.plus(unit == 'm' ? Duration.ofMinutes(n) : unit == 'h' ? Duration.ofHours(n) : Duration.ofDays(n));
            }
            return Instant.parse(s);
        }
    }
}
