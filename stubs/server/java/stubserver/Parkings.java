/*
 * Stand-in server for the app's servers (parking API, Google Places, xLocate, ad server), used by
 * the tests and the start command. This file: the parking API's parking endpoints (search by box
 * or reference point, grid clusters, corridor search, details, occupancy, favourites, reports,
 * create/edit, reviews, translate, check-ins, categories and filters).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Parkings {

    private static final String PLACES = "/api/v3/parking_places";
    private static final List<String> OCCUPANCY_TYPES = Arrays.asList("free", "crowded", "full", "closed");
    /** Places farther than this from the straight route are not on the corridor. */
    private static final double CORRIDOR_HALF_WIDTH_M = 15_000;
    private static final double ROUTE_POINT_SPACING_M = 5_000;
    private static final int MAX_ROUTE_POINTS = 200;
    /** Cluster grid cell, in screen pixels of the map the app sends. */
    private static final double CLUSTER_CELL_PX = 80;
    /** Filter "Hazardous goods (ADR)": places marking it not available are left out for hazmat loads. */
    private static final int HAZMAT_FILTER_ID = -10;
    private static final int AVAILABLE = 1;
    private static final int NOT_AVAILABLE = 2;

    private Parkings() {
    }

    static void register(StubServer s) {
        s.route("GET", PLACES + "/search", Parkings::search);
        s.route("GET", PLACES + "/clusters", Parkings::clusters);
        s.route("GET", PLACES + "/corridor_search", Parkings::corridor);
        s.route("GET", PLACES + "/occupancies", Parkings::occupancies);
        s.route("GET", PLACES + "/favorites", r -> {
            Store.User u = r.requireUser();
            r.response(Json.arr(u.favorites.stream().map(r.store::findPlace).filter(p -> p != null)
                    .map(p -> place(r.store, u, p, null)).collect(Collectors.toList())));
        });
        s.route("POST", PLACES + "/(\\d+)/favorite", r -> favorite(r, true));
        s.route("DELETE", PLACES + "/(\\d+)/favorite", r -> favorite(r, false));
        s.route("GET", PLACES + "/(\\d+)", r -> r.response(place(r.store, r.user(), r.store.place(r.pathId(1)), null)));
        s.route("POST", PLACES, r -> publish(r, null));
        s.route("PUT", PLACES + "/(\\d+)", r -> publish(r, r.store.place(r.pathId(1))));
        s.route("POST", PLACES + "/(\\d+)/occupancy", Parkings::setOccupancy);
        s.route("POST", PLACES + "/(\\d+)/report", Parkings::report);
        s.route("GET", PLACES + "/(\\d+)/reviews", Parkings::reviews);
        s.route("POST", PLACES + "/(\\d+)/reviews", Parkings::addReview);
        s.route("PUT", PLACES + "/(\\d+)/reviews/(\\d+)", Parkings::editReview);
        s.route("DELETE", PLACES + "/(\\d+)/reviews/(\\d+)", Parkings::deleteReview);
        s.route("POST", PLACES + "/(\\d+)/reviews/(\\d+)/report", Parkings::reportReview);
        s.route("POST", "/api/v3/translate", Parkings::translate);
        s.route("POST", "/api/v3/timecards", Parkings::checkIn);
        s.route("GET", "/api/v3/categories", r -> r.response(Json.arr(r.store.categories)));
        s.route("GET", "/api/v3/filter_categories", r -> r.response(Json.arr(r.store.filterCategories)));
    }

    // region Views

    /** The ParkingPlace wrapper: details, the viewer's friends checked in there, the viewer's review, distances. */
    static JsonObject place(Store s, Store.User viewer, Store.Place p, JsonObject distances) {
        Store.Review own = viewer == null ? null : s.reviews.stream()
                .filter(rv -> rv.parkingPlaceId == p.id && rv.userId == viewer.id).findFirst().orElse(null);
        return Json.obj("parking_place", details(s, p),
                "friend_timecards", friendTimecards(s, viewer, p),
                "review", own == null ? null : review(s, own),
                "distances", distances);
    }

    static List<JsonObject> friendTimecards(Store s, Store.User viewer, Store.Place p) {
        return s.friendTimecards(viewer, p).stream()
                .map(t -> Json.obj("arrival_at", t.arrivalAt, "departure_at", t.departureAt,
                        "friend", Accounts.publicUser(s.findUser(t.userId))))
                .collect(Collectors.toList());
    }

    static JsonObject details(Store s, Store.Place p) {
        List<Store.Review> reviews = s.reviewsOf(p);
        double rating = reviews.stream().mapToInt(rv -> rv.rating).average().orElse(0);
        JsonObject category = s.categories.stream().filter(c -> p.category.equals(Json.str(c, "category")))
                .findFirst().orElse(new JsonObject());
        List<JsonObject> images = new ArrayList<>();
        for (int i = 0; i < p.images.size(); i++) {
            images.add(Json.obj("url", p.images.get(i), "default", i == 0));
        }
        // The detail rows this place has data for; parking spots (small, unmanaged) take no check-ins.
        List<String> cells = new ArrayList<>(Arrays.asList("reportOccupancy", "rating", "address"));
        addIf(cells, p.parkingFee != null, "parkingFee");
        addIf(cells, !p.filters.isEmpty(), "filters");
        addIf(cells, !p.category.equals("spot"), "checkIns");
        addIf(cells, !p.category.equals("spot"), "checkInButton");
        addIf(cells, !p.images.isEmpty(), "photos");
        addIf(cells, !p.openHours.isEmpty(), "workingTime");
        addIf(cells, s.findUser(p.creatorId) != null, "addedBy");
        addIf(cells, p.gas != null, "gasPrice");
        return Json.obj("id", p.id, "name", p.name, "address", p.address, "latitude", p.latitude, "longitude", p.longitude,
                "verified", p.verified, "reviews_rating", Math.round(rating * 10) / 10.0, "reviews_count", reviews.size(),
                "number_of_parking_spots", p.numberOfParkingSpots, "bookable", p.bookable, "parking_fee", p.parkingFee,
                "category", p.category, "icon", Json.str(category, p.verified ? "icon_verified" : "icon"),
                "created_at", p.createdAt, "images", images, "open_hours", p.openHours,
                "filters", p.filters.entrySet().stream()
                        .map(f -> Json.obj("filter_id", f.getKey(), "filter_status_id", f.getValue()))
                        .collect(Collectors.toList()),
                "occupancy", occupancy(p),
                "creator", Accounts.publicUser(s.findUser(p.creatorId)),
                "advertisement", p.advertisement,
                "showable_cells", cells,
                "gas", p.gas == null ? null : Json.obj("retail_price", p.gas.retailPrice, "ex_tax_price", p.gas.exTaxPrice,
                        "updated_at", p.gas.updatedAt),
                "detail_url", p.detailUrl);
    }

    private static void addIf(List<String> cells, boolean condition, String cell) {
        if (condition) {
            cells.add(cell);
        }
    }

    private static JsonObject occupancy(Store.Place p) {
        Store.Occupancy o = p.occupancy;
        return o == null ? null : Json.obj("type", o.type, "updater_type", o.updaterType, "updater_name", o.updaterName,
                "updated_at", o.updatedAt, "parking_place_id", p.id, "updater_id", o.updaterId);
    }

    private static JsonObject review(Store s, Store.Review rv) {
        return Json.obj("id", rv.id, "created_at", rv.createdAt, "comment", rv.comment, "rating", rv.rating,
                "language", rv.language, "user", Accounts.publicUser(s.findUser(rv.userId)));
    }

    // endregion

    // region Searching

    /** Places passing the map filters: every asked-for feature available, one of the categories, spots in range. */
    private static List<Store.Place> matching(Req r) {
        List<Integer> filters = r.qInts("available_filters[]");
        List<Integer> categories = r.qInts("category_id[]");
        Double min = r.qNum("min_parking_spots_number");
        Double max = r.qNum("max_parking_spots_number");
        return r.store.places.stream()
                .filter(p -> filters.stream().allMatch(f -> Integer.valueOf(AVAILABLE).equals(p.filters.get(f))))
                .filter(p -> categories.isEmpty() || categories.contains(r.store.categoryTypeId(p.category)))
                .filter(p -> (min == null || p.numberOfParkingSpots >= min) && (max == null || p.numberOfParkingSpots <= max))
                .collect(Collectors.toList());
    }

    private static List<Store.Place> inBox(Req r, List<Store.Place> places) {
        double south = r.qNumRequired("south_west_latitude");
        double west = r.qNumRequired("south_west_longitude");
        double north = r.qNumRequired("north_east_latitude");
        double east = r.qNumRequired("north_east_longitude");
        return places.stream().filter(p -> p.latitude >= south && p.latitude <= north
                        && (west <= east ? p.longitude >= west && p.longitude <= east : p.longitude >= west || p.longitude <= east))
                .collect(Collectors.toList());
    }

    /** By bounding box when one is given, else the nearest to the reference point (or the map centre), up to limit. */
    private static void search(Req r) throws IOException {
        Store.User viewer = r.user();
        List<Store.Place> places = matching(r);
        if (r.q("south_west_latitude") != null) {
            r.response(Json.arr(inBox(r, places).stream().map(p -> place(r.store, viewer, p, null)).collect(Collectors.toList())));
            return;
        }
        Double lat = r.qNum("reference_latitude");
        Double lon = r.qNum("reference_longitude");
        if (lat == null || lon == null || lat == 0 && lon == 0) {
            lat = r.qNum("map_center_latitude");
            lon = r.qNum("map_center_longitude");
        }
        if (lat == null || lon == null) {
            throw Req.Fail.of(422, "missing_parameter", "A bounding box or a reference point is required");
        }
        Double limit = r.qNum("limit");
        if (limit != null && limit < 1) {
            throw Req.Fail.of(422, "invalid_parameter", "limit must be positive");
        }
        double refLat = lat, refLon = lon;
        r.response(Json.arr(places.stream()
                .sorted(Comparator.comparingDouble(p -> Geo.distance(refLat, refLon, p.latitude, p.longitude)))
                .limit(limit == null ? 20 : limit.longValue())
                .map(p -> place(r.store, viewer, p, Json.obj(
                        "bearing", Geo.compass(Geo.bearing(refLat, refLon, p.latitude, p.longitude)),
                        "driving_distance", Geo.drive(Geo.distance(refLat, refLon, p.latitude, p.longitude)))))
                .collect(Collectors.toList())));
    }

    /** Groups the box's places into a grid of CLUSTER_CELL_PX cells over the app's map size; one cluster per non-empty cell. */
    private static void clusters(Req r) throws IOException {
        List<Store.Place> places = inBox(r, matching(r));
        double south = r.qNumRequired("south_west_latitude");
        double west = r.qNumRequired("south_west_longitude");
        double north = r.qNumRequired("north_east_latitude");
        double east = r.qNumRequired("north_east_longitude");
        double width = r.qNumRequired("map_width");
        double height = r.qNumRequired("map_height");
        int columns = Math.max(1, (int) Math.ceil(width / CLUSTER_CELL_PX));
        int rows = Math.max(1, (int) Math.ceil(height / CLUSTER_CELL_PX));
        double spanLon = east >= west ? east - west : east + 360 - west;
        Map<Integer, List<Store.Place>> cells = new LinkedHashMap<>();
        for (Store.Place p : places) {
            double dLon = p.longitude >= west ? p.longitude - west : p.longitude + 360 - west;
            int column = Math.min(columns - 1, (int) (dLon / Math.max(spanLon, 1e-9) * columns));
            int row = Math.min(rows - 1, (int) ((p.latitude - south) / Math.max(north - south, 1e-9) * rows));
            cells.computeIfAbsent(row * columns + column, k -> new ArrayList<>()).add(p);
        }
        r.response(Json.arr(cells.values().stream()
                .sorted(Comparator.comparingInt((List<Store.Place> c) -> c.size()).reversed())
                .map(c -> Json.obj("count", c.size(),
                        "latitude", c.stream().mapToDouble(p -> p.latitude).average().getAsDouble(),
                        "longitude", c.stream().mapToDouble(p -> p.longitude).average().getAsDouble()))
                .collect(Collectors.toList())));
    }

    /**
     * Places along the great circle from the reference to the finish: within the corridor, ahead of
     * the truck and reachable at truck speed within driving_time (seconds). Driving distance runs
     * along the route to the exit point plus the detour; "suggested" holds those reached in the
     * last hour of the driving time (or the farthest one).
     */
    private static void corridor(Req r) throws IOException {
        double refLat = r.qNumRequired("reference_latitude");
        double refLon = r.qNumRequired("reference_longitude");
        double finLat = r.qNumRequired("finish_latitude");
        double finLon = r.qNumRequired("finish_longitude");
        long drivingTime;
        try {
            drivingTime = Long.parseLong(String.valueOf(r.q("driving_time")).trim());
        } catch (NumberFormatException e) {
            throw Req.Fail.of(422, "invalid_parameter", "driving_time must be a number of seconds");
        }
        if (drivingTime <= 0) {
            throw Req.Fail.of(422, "invalid_parameter", "driving_time must be positive");
        }
        boolean hazmat = Boolean.parseBoolean(r.q("is_hazmat"));
        boolean crossBorder = !"false".equals(r.q("allow_cross_border"));
        String homeCountry = r.store.nearestCity(refLat, refLon).countryCode;
        double length = Geo.distance(refLat, refLon, finLat, finLon);

        List<JsonObject> points = new ArrayList<>();
        int segments = (int) Math.max(1, Math.min(MAX_ROUTE_POINTS, Math.ceil(length / ROUTE_POINT_SPACING_M)));
        for (int i = 0; i <= segments; i++) {
            double[] point = Geo.intermediate(refLat, refLon, finLat, finLon, (double) i / segments);
            points.add(Json.obj("latitude", Math.round(point[0] * 1e6) / 1e6, "longitude", Math.round(point[1] * 1e6) / 1e6,
                    "distance", Math.round(length * i / segments)));
        }

        Store.User viewer = r.user();
        List<Hit> hits = new ArrayList<>();
        for (Store.Place p : r.store.places) {
            double[] track = Geo.track(refLat, refLon, finLat, finLon, p.latitude, p.longitude);
            Hit hit = new Hit(p, track[0], Math.abs(track[1]));
            if (hit.along >= 0 && hit.along <= length && hit.detour <= CORRIDOR_HALF_WIDTH_M && hit.seconds() <= drivingTime
                    && (crossBorder || homeCountry.equals(p.country))
                    && !(hazmat && Integer.valueOf(NOT_AVAILABLE).equals(p.filters.get(HAZMAT_FILTER_ID)))) {
                hits.add(hit);
            }
        }
        hits.sort(Comparator.comparingDouble(h -> h.along));
        List<JsonObject> places = new ArrayList<>();
        List<JsonObject> suggested = new ArrayList<>();
        for (Hit hit : hits) {
            Store.Place p = hit.place;
            JsonObject json = place(r.store, viewer, p, Json.obj(
                    "bearing", Geo.compass(Geo.bearing(refLat, refLon, p.latitude, p.longitude)),
                    "driving_distance", Geo.drive(hit.along + hit.detour),
                    "detour_distance", Geo.drive(hit.detour)));
            places.add(json);
            if (drivingTime - hit.seconds() <= 3600) {
                suggested.add(json);
            }
        }
        if (suggested.isEmpty() && !places.isEmpty()) {
            suggested.add(places.get(places.size() - 1));
        }
        r.response(Json.obj("points", points, "parking_places", places, "suggested", suggested));
    }

    /** A place on the corridor: metres along the route to its exit point and metres off the route. */
    private static final class Hit {
        final Store.Place place;
        final double along;
        final double detour;

        Hit(Store.Place place, double along, double detour) {
            this.place = place;
            this.along = along;
            this.detour = detour;
        }

        double seconds() {
            return (along + detour) / Geo.TRUCK_SPEED_MPS;
        }
    }

    private static void occupancies(Req r) throws IOException {
        r.response(Json.arr(r.qInts("parking_place_ids[]").stream().map(r.store::findPlace)
                .filter(p -> p != null && p.occupancy != null).map(Parkings::occupancy).collect(Collectors.toList())));
    }

    // endregion

    // region Changing places

    private static void favorite(Req r, boolean add) throws IOException {
        Store.User u = r.requireUser();
        Store.Place p = r.store.place(r.pathId(1));
        if (add) {
            u.favorites.add(p.id);
        } else {
            u.favorites.remove(p.id);
        }
        r.response(add ? "Parking place added to your favourites." : "Parking place removed from your favourites.");
    }

    private static void setOccupancy(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.Place p = r.store.place(r.pathId(1));
        String type = Json.str(r.json(), "occupancy_type");
        if (!OCCUPANCY_TYPES.contains(type)) {
            throw Req.Fail.invalid(Accounts.single("occupancy_type", "must be one of " + OCCUPANCY_TYPES));
        }
        Store.Occupancy o = new Store.Occupancy();
        o.type = type;
        o.updaterType = "User";
        o.updaterName = u.nickName;
        o.updaterId = u.id;
        o.updatedAt = Instant.now();
        p.occupancy = o;
        r.ok(r.store.award(u, 5, "Thank you for reporting the occupancy.", null));
    }

    /** Status 1 duplicate, 2 non-existent, 3 not for trucks; one report per user and place. */
    private static void report(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.Place p = r.store.place(r.pathId(1));
        Double status = Json.num(r.json(), "status_id");
        if (status == null || status < 1 || status > 3) {
            throw Req.Fail.invalid(Accounts.single("status_id", "must be 1, 2 or 3"));
        } else if (r.store.parkingReports.stream().anyMatch(x -> x.parkingPlaceId == p.id && x.userId == u.id)) {
            throw Req.Fail.of(422, "already_reported", "You have already reported this parking place.");
        }
        Store.ParkingReport report = new Store.ParkingReport();
        report.parkingPlaceId = p.id;
        report.userId = u.id;
        report.statusId = status.intValue();
        report.createdAt = Instant.now();
        r.store.parkingReports.add(report);
        r.ok(r.store.award(u, 2, "Thank you for your report.", null));
    }

    /** Creates a place (existing == null) or edits one; the answer of a new place carries its id. */
    private static void publish(Req r, Store.Place existing) throws IOException {
        Store.User u = r.requireUser();
        JsonObject b = r.part("parking_place");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String name = Accounts.trimmed(b, "name");
        if (name == null && (existing == null || b.has("name"))) {
            Accounts.add(errors, "name", "can't be blank");
        }
        Double lat = Json.num(b, "latitude");
        Double lon = Json.num(b, "longitude");
        if ((existing == null || b.has("latitude")) && (lat == null || lat < -90 || lat > 90)) {
            Accounts.add(errors, "latitude", "must be between -90 and 90");
        }
        if ((existing == null || b.has("longitude")) && (lon == null || lon < -180 || lon > 180)) {
            Accounts.add(errors, "longitude", "must be between -180 and 180");
        }
        Double spots = Json.num(b, "number_of_parking_spots");
        if (spots != null && spots < 0) {
            Accounts.add(errors, "number_of_parking_spots", "must be 0 or more");
        }
        String category = Json.str(b, "category");
        if (category != null && r.store.categoryTypeId(category) == null) {
            Accounts.add(errors, "category", "is not known");
        }
        Map<Integer, Integer> filters = null;
        if (b.get("filters") != null && b.get("filters").isJsonArray()) {
            Set<Integer> known = new HashSet<>();
            r.store.filterCategories.forEach(c -> c.getAsJsonArray("filters")
                    .forEach(f -> known.add(f.getAsJsonObject().get("id").getAsInt())));
            filters = new LinkedHashMap<>();
            for (JsonElement f : b.getAsJsonArray("filters")) {
                Double id = f.isJsonObject() ? Json.num(f.getAsJsonObject(), "filter_id") : null;
                Double status = f.isJsonObject() ? Json.num(f.getAsJsonObject(), "filter_status_id") : null;
                if (id == null || !known.contains(id.intValue()) || status == null || status < 0 || status > 2) {
                    Accounts.add(errors, "filters", "hold an unknown filter or status");
                    break;
                }
                filters.put(id.intValue(), status.intValue());
            }
        }
        if (!errors.isEmpty()) {
            throw Req.Fail.invalid(errors);
        }

        Store.Place p = existing != null ? existing : new Store.Place();
        if (existing == null) {
            p.id = r.store.newId();
            p.creatorId = u.id;
            p.createdAt = Instant.now();
            r.store.places.add(p);
        }
        if (name != null) {
            p.name = name;
        }
        if (b.has("address")) {
            p.address = Json.str(b, "address");
        }
        if (lat != null && lon != null) {
            p.latitude = lat;
            p.longitude = lon;
            p.country = r.store.nearestCity(lat, lon).countryCode;
        }
        if (spots != null) {
            p.numberOfParkingSpots = spots.intValue();
        }
        if (category != null) {
            p.category = category;
        }
        if (filters != null) {
            p.filters = filters;
        }
        r.ok(existing == null
                ? r.store.award(u, 20, "Your parking place has been published.", String.valueOf(p.id))
                : r.store.award(u, 5, "Your changes have been saved.", null));
    }

    // endregion

    // region Reviews, translation, check-in

    /** Newest first, pages counted from 1. */
    private static void reviews(Req r) throws IOException {
        Store.Place p = r.store.place(r.pathId(1));
        Double page = r.qNum("page");
        Double perPage = r.qNum("per_page");
        int current = page == null ? 1 : page.intValue();
        int size = perPage == null ? 10 : perPage.intValue();
        if (current < 1 || size < 1) {
            throw Req.Fail.of(422, "invalid_parameter", "page and per_page must be positive");
        }
        List<Store.Review> all = r.store.reviewsOf(p);
        int pages = Math.max(1, (all.size() + size - 1) / size);
        r.ok(Json.obj("count", all.size(),
                "pagination", Json.obj("count", all.size(), "current", current, "pages", pages, "per_page", size,
                        "next", current < pages ? current + 1 : null, "previous", current > 1 ? current - 1 : null),
                "response", all.stream().skip((long) (current - 1) * size).limit(size)
                        .map(rv -> review(r.store, rv)).collect(Collectors.toList())));
    }

    private static int rating(JsonObject b) {
        Double rating = Json.num(b, "rating");
        if (rating == null || rating < 1 || rating > 5) {
            throw Req.Fail.invalid(Accounts.single("rating", "must be between 1 and 5"));
        }
        return rating.intValue();
    }

    private static void addReview(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.Place p = r.store.place(r.pathId(1));
        JsonObject b = r.part("review");
        int rating = rating(b);
        if (r.store.reviews.stream().anyMatch(rv -> rv.parkingPlaceId == p.id && rv.userId == u.id)) {
            throw Req.Fail.of(422, "already_reviewed", "You have already reviewed this parking place.");
        }
        Store.Review rv = new Store.Review();
        rv.id = r.store.newId();
        rv.parkingPlaceId = p.id;
        rv.userId = u.id;
        rv.comment = Json.str(b, "comment") == null ? "" : Json.str(b, "comment");
        rv.rating = rating;
        rv.language = u.language;
        rv.createdAt = Instant.now();
        r.store.reviews.add(rv);
        JsonObject points = r.store.award(u, 10, "Thank you for your review.", null);
        r.ok(Json.obj("response", review(r.store, rv), "message", points.get("message")));
    }

    private static Store.Review ownReview(Req r, Store.User u) {
        Store.Place p = r.store.place(r.pathId(1));
        return r.store.reviews.stream().filter(rv -> rv.id == r.pathId(2) && rv.parkingPlaceId == p.id && rv.userId == u.id)
                .findFirst().orElseThrow(() -> Req.Fail.of(404, "not_found", "You have no such review of this parking place."));
    }

    private static void editReview(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.Review rv = ownReview(r, u);
        JsonObject b = r.part("review");
        rv.rating = rating(b);
        if (b.has("comment")) {
            rv.comment = Json.str(b, "comment") == null ? "" : Json.str(b, "comment");
        }
        r.ok(Json.obj("response", String.valueOf(u.score), "message", "Your review has been updated."));
    }

    private static void deleteReview(Req r) throws IOException {
        r.store.reviews.remove(ownReview(r, r.requireUser()));
        r.noContent();
    }

    private static void reportReview(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.Place p = r.store.place(r.pathId(1));
        Store.Review rv = r.store.reviews.stream().filter(x -> x.id == r.pathId(2) && x.parkingPlaceId == p.id)
                .findFirst().orElseThrow(() -> Req.Fail.of(404, "not_found", "No such review of this parking place."));
        if (rv.userId == u.id) {
            throw Req.Fail.of(422, "own_review", "You cannot report your own review.");
        }
        rv.reportedBy.add(u.id);
        r.response("Thank you, the review has been reported.");
    }

    /** No translator here: the text comes back marked with the target language, e.g. "[de_DE] Clean showers". */
    private static void translate(Req r) throws IOException {
        JsonObject b = r.part("translate");
        String to = Accounts.trimmed(b, "to");
        String text = Json.str(b, "text");
        if (to == null || text == null) {
            throw Req.Fail.invalid(Accounts.single(to == null ? "to" : "text", "can't be blank"));
        }
        String from = r.store.reviews.stream().filter(rv -> text.equals(rv.comment)).map(rv -> rv.language)
                .findFirst().orElse("und");
        r.response(Json.obj("text", text, "to", to, "from", from, "translation", "[" + to + "] " + text));
    }

    /** Stores a check-in (replacing the user's overlapping ones) and tells the user's friends. */
    private static void checkIn(Req r) throws IOException {
        Store.User u = r.requireUser();
        JsonObject b = r.part("timecard");
        Double placeId = Json.num(b, "parking_place_id");
        Store.Place p = r.store.place(placeId == null ? -1 : placeId.intValue());
        Instant arrival = Json.parseDate(Json.str(b, "arrival_at"));
        Instant departure = Json.parseDate(Json.str(b, "departure_at"));
        if (arrival == null || departure == null) {
            throw Req.Fail.invalid(Accounts.single(arrival == null ? "arrival_at" : "departure_at", "is not a valid time"));
        } else if (!departure.isAfter(arrival)) {
            throw Req.Fail.invalid(Accounts.single("departure_at", "must be after the arrival"));
        } else if (!u.consents("check_in")) {
            throw Req.Fail.of(422, "check_in_disabled", "Check-in is turned off in your privacy settings.");
        }
        r.store.timecards.removeIf(t -> t.userId == u.id && t.arrivalAt.isBefore(departure) && arrival.isBefore(t.departureAt));
        Store.Timecard t = new Store.Timecard();
        t.userId = u.id;
        t.parkingPlaceId = p.id;
        t.arrivalAt = arrival;
        t.departureAt = departure;
        r.store.timecards.add(t);
        for (Store.User friend : r.store.friends(u)) {
            r.store.notify(friend, "friend_checkin", u, u.nickName + " checked in at " + p.name + ".");
        }
        r.ok(Json.obj("arrival_at", arrival, "departure_at", departure, "parking_place", details(r.store, p)));
    }

    // endregion
}
