/*
 * Stand-in server for the app's servers (parking API, Google Places, xLocate, ad server), used by
 * the tests and the start command. This file: the parking API's social endpoints (friends,
 * requests, honks, notifications, friends' positions in driving mode).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Social {

    private static final String FRIENDS = "/api/v3/friends";
    /** Positions older than this are not shown in driving mode. */
    private static final Duration LOCATION_MAX_AGE = Duration.ofHours(2);

    private Social() {
    }

    static void register(StubServer s) {
        s.route("GET", FRIENDS, r -> {
            Store.User u = r.requireUser();
            r.response(Json.arr(r.store.friends(u).stream().map(f -> Accounts.userInfo(r.store, u, f)).collect(Collectors.toList())));
        });
        s.route("GET", FRIENDS + "/search/?", Social::search);
        s.route("POST", FRIENDS + "/find", Social::find);
        s.route("GET", FRIENDS + "/notifications", Social::notifications);
        s.route("GET", FRIENDS + "/(\\d+)", r -> {
            Store.User u = r.requireUser();
            r.response(Accounts.userInfo(r.store, u, r.store.user(r.pathId(1))));
        });
        s.route("POST", FRIENDS + "/(\\d+)/make_request", Social::makeRequest);
        s.route("PUT", FRIENDS + "/(\\d+)/accept", r -> answer(r, true));
        s.route("PUT", FRIENDS + "/(\\d+)/decline", r -> answer(r, false));
        s.route("DELETE", FRIENDS + "/(\\d+)", Social::unfriend);
        s.route("POST", FRIENDS + "/(\\d+)/honk", Social::honk);
        s.route("GET", "/api/v3/locations", Social::locations);
        s.route("POST", "/api/v3/locations", Social::reportLocation);
    }

    /** Users whose nickname, name or full name contains the query, without the searcher. */
    private static void search(Req r) throws IOException {
        Store.User u = r.requireUser();
        String query = r.q("query") == null ? "" : r.q("query").trim().toLowerCase();
        r.response(Json.arr(query.isEmpty() ? new ArrayList<>() : r.store.users.stream()
                .filter(o -> o.id != u.id)
                .filter(o -> (o.nickName + " " + o.firstName + " " + o.lastName).toLowerCase().contains(query))
                .sorted(Comparator.comparing(o -> o.nickName.toLowerCase()))
                .limit(50)
                .map(o -> Accounts.userInfo(r.store, u, o))
                .collect(Collectors.toList())));
    }

    /** Users registered with the given provider under any of the given uids. */
    private static void find(Req r) throws IOException {
        Store.User u = r.requireUser();
        String provider = Json.str(r.json(), "provider");
        Set<String> uids = new HashSet<>();
        if (r.json().has("uids") && r.json().get("uids").isJsonArray()) {
            r.json().getAsJsonArray("uids").forEach(e -> uids.add(e.getAsString()));
        }
        r.response(Json.arr(r.store.users.stream()
                .filter(o -> o.id != u.id && provider != null && provider.equals(o.provider) && uids.contains(o.uid))
                .map(o -> Accounts.userInfo(r.store, u, o)).collect(Collectors.toList())));
    }

    private static void notifications(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store s = r.store;
        List<JsonObject> requests = s.friendships.stream()
                .filter(f -> f.to == u.id && "requested".equals(f.status))
                .map(f -> s.findUser(f.from)).filter(o -> o != null)
                .map(o -> Json.obj("id", o.id, "first_name", o.firstName, "last_name", o.lastName,
                        "avatar_url", o.avatarUrl, "nick_name", o.nickName, "friendship_status", "pending"))
                .collect(Collectors.toList());
        List<JsonObject> notifications = s.notifications.stream()
                .filter(n -> n.userId == u.id)
                .sorted(Comparator.comparing((Store.Notification n) -> n.createdAt).reversed())
                .map(n -> Json.obj("notification_type", n.type, "created_at", n.createdAt, "content", n.content,
                        "sender", Accounts.publicUser(s.findUser(n.senderId))))
                .collect(Collectors.toList());
        r.response(Json.obj("requests", requests, "notifications", notifications));
    }

    /** Sends a friend request; answering a request the other user already sent accepts it. */
    private static void makeRequest(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.User other = r.store.user(r.pathId(1));
        String status = r.store.friendshipStatus(u, other);
        if (other.id == u.id) {
            throw Req.Fail.of(422, "invalid_request", "You cannot befriend yourself.");
        } else if ("accepted".equals(status) || "requested".equals(status)) {
            throw Req.Fail.of(422, "invalid_request", "accepted".equals(status)
                    ? "You are already friends." : "You have already sent a request.");
        } else if ("pending".equals(status)) {
            accept(r.store, r.store.relation(u, other), u, other);
        } else {
            r.store.friendships.remove(r.store.relation(u, other));
            Store.Friendship f = new Store.Friendship();
            f.from = u.id;
            f.to = other.id;
            f.status = "requested";
            r.store.friendships.add(f);
        }
        r.noContent();
    }

    private static void accept(Store s, Store.Friendship f, Store.User u, Store.User requester) {
        f.status = "accepted";
        s.notify(requester, "friend_accept", u, u.nickName + " accepted your friend request.");
    }

    /** Accepts or declines the request the user in the path sent. */
    private static void answer(Req r, boolean accept) throws IOException {
        Store.User u = r.requireUser();
        Store.User requester = r.store.user(r.pathId(1));
        if (!"pending".equals(r.store.friendshipStatus(u, requester))) {
            throw Req.Fail.of(422, "invalid_request", "There is no friend request from this user.");
        }
        Store.Friendship f = r.store.relation(u, requester);
        if (accept) {
            accept(r.store, f, u, requester);
        } else {
            f.status = "decline";
        }
        r.noContent();
    }

    private static void unfriend(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.Friendship f = r.store.relation(u, r.store.user(r.pathId(1)));
        if (f == null) {
            throw Req.Fail.of(404, "not_found", "You are not connected with this user.");
        }
        r.store.friendships.remove(f);
        r.noContent();
    }

    /** Leaves a honk in the friend's notifications. */
    private static void honk(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.User friend = r.store.user(r.pathId(1));
        if (!"accepted".equals(r.store.friendshipStatus(u, friend))) {
            throw Req.Fail.of(422, "not_friends", "You can only honk at friends.");
        }
        r.store.notify(friend, "honk", u, u.nickName + " honked at you.");
        r.noContent();
    }

    /**
     * For each asked-for place: the friends (sharing their position in driving mode) whose latest
     * recent position is nearer to it than to the other asked-for places, and the friends checked
     * in there.
     */
    private static void locations(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store s = r.store;
        List<Store.Place> places = r.qInts("parking_place_ids[]").stream().map(s::findPlace).filter(p -> p != null)
                .collect(Collectors.toList());
        Map<Integer, List<JsonObject>> byPlace = new LinkedHashMap<>();
        places.forEach(p -> byPlace.put(p.id, new ArrayList<>()));
        Instant oldest = Instant.now().minus(LOCATION_MAX_AGE);
        for (Store.User friend : s.friends(u)) {
            if (friend.locatedAt == null || friend.locatedAt.isBefore(oldest) || !friend.consents("location_in_drive_mode")
                    || places.isEmpty()) {
                continue;
            }
            Store.Place nearest = places.stream().min(Comparator.comparingDouble(
                    p -> Geo.distance(friend.latitude, friend.longitude, p.latitude, p.longitude))).get();
            byPlace.get(nearest.id).add(Json.obj("id", friend.id, "first_name", friend.firstName, "last_name", friend.lastName,
                    "nick_name", friend.nickName, "avatar_url", friend.avatarUrl, "parking_place_id", nearest.id,
                    "bearing", friend.bearing == null ? null : Geo.compass(friend.bearing)));
        }
        r.response(Json.arr(places.stream().map(p -> Json.obj(
                "parking_place_id", p.id,
                "locations", byPlace.get(p.id),
                "friend_timecards", Parkings.friendTimecards(s, u, p)))
                .collect(Collectors.toList())));
    }

    private static void reportLocation(Req r) throws IOException {
        Store.User u = r.requireUser();
        JsonObject b = r.part("location");
        Double lat = Json.num(b, "latitude");
        Double lon = Json.num(b, "longitude");
        if (lat == null || lon == null || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            throw Req.Fail.invalid(Accounts.single("location", "needs a latitude and a longitude"));
        }
        u.latitude = lat;
        u.longitude = lon;
        u.bearing = Json.num(b, "bearing");
        u.locatedAt = Instant.now();
        r.response("Location saved.");
    }
}
