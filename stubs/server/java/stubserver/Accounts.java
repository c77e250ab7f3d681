/*
 * Stand-in server for the app's servers (parking API, Google Places, xLocate, ad server), used by
 * the tests and the start command. This file: the parking API's account endpoints (sessions,
 * registrations, my profile, terms, privacy settings, devices, counts, communities, reservations)
 * and the S3-style avatar upload (presign plus multipart POST).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {

    private static final String API = "/api/v3/";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private static final List<String> PRIVACY_KEYS = Arrays.asList("my_location", "location_in_drive_mode", "check_in",
            "improving_user_experience", "error_reporting", "local_notification", "reservation_confirmation_email",
            "newsletter_subscription");

    private Accounts() {
    }

    static void register(StubServer s) {
        s.route("POST", API + "sessions/email", Accounts::emailLogin);
        s.route("POST", API + "sessions/social", Accounts::socialLogin);
        s.route("POST", API + "registrations/email", r -> signUp(r, false));
        s.route("POST", API + "registrations/social", r -> signUp(r, true));
        s.route("GET", API + "my_profile", r -> {
            Store.User u = r.requireUser();
            r.response(userInfo(r.store, u, u));
        });
        s.route("PUT", API + "my_profile", Accounts::editProfile);
        s.route("DELETE", API + "my_profile", Accounts::deleteAccount);
        s.route("GET", API + "my_profile/retrieve_all_data", Accounts::retrieveAllData);
        s.route("GET", API + "terms_of_service", r -> r.response(Json.obj(
                "terms_of_service", r.requireUser().tosVersion >= r.store.termsVersion)));
        s.route("PUT", API + "terms_of_service", Accounts::acceptTerms);
        s.route("GET", API + "user_settings", r -> r.response(r.requireUser().settings));
        s.route("PUT", API + "user_settings", Accounts::updateSettings);
        s.route("POST", API + "devices/?", r -> device(r, true));
        s.route("DELETE", API + "devices/?", r -> device(r, false));
        s.route("GET", API + "counts", r -> r.response(Json.obj(
                "parking_places_count", r.store.places.size(), "users_count", r.store.users.size())));
        s.route("POST", API + "communities", Accounts::activateCommunity);
        s.route("POST", API + "communities/invitation_request", Accounts::requestInvitation);
        s.route("GET", API + "reservations", Accounts::reservations);
        s.route("GET", "/presign", Accounts::presign);
        s.route("POST", "/uploads", Accounts::upload);
    }

    // region Views

    /** The signed-in user as LoginResponseWrapper reads it, token included. */
    static JsonObject truckUser(Store.User u) {
        return Json.obj("id", u.id, "nick_name", u.nickName, "first_name", u.firstName, "last_name", u.lastName,
                "email", u.email, "uid", u.uid, "provider", u.provider, "avatar_url", u.avatarUrl,
                "auth_token", u.authToken, "newsletter_subscription", u.newsletterSubscription,
                "communities", u.communities);
    }

    /** Another user as shown next to reviews, places and timecards. */
    static JsonObject publicUser(Store.User u) {
        return u == null ? null : Json.obj("id", u.id, "nick_name", u.nickName, "first_name", u.firstName,
                "last_name", u.lastName, "avatar_url", u.avatarUrl);
    }

    /** A profile (UserInfo) as the viewer may see it: contact data and check-ins only for friends. */
    static JsonObject userInfo(Store s, Store.User viewer, Store.User u) {
        boolean self = viewer != null && viewer.id == u.id;
        String status = s.friendshipStatus(viewer, u);
        boolean close = self || "accepted".equals(status);
        JsonArray timecards = new JsonArray();
        if (self || close && u.consents("check_in")) {
            s.timecards.stream().filter(t -> t.userId == u.id)
                    .sorted(Comparator.comparing((Store.Timecard t) -> t.departureAt).reversed())
                    .forEach(t -> timecards.add(Json.obj("arrival_at", t.arrivalAt, "departure_at", t.departureAt,
                            "parking_place", Parkings.details(s, s.findPlace(t.parkingPlaceId)))));
        }
        return Json.obj("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "nick_name", u.nickName,
                "avatar_url", u.avatarUrl, "ranking", s.ranking(u), "score", u.score,
                "parkings_created_count", s.places.stream().filter(p -> p.creatorId != null && p.creatorId == u.id).count(),
                "timecards_count", s.timecards.stream().filter(t -> t.userId == u.id).count(),
                "friends_count", s.friends(u).size(),
                "friendship_status", status,
                "communities", u.communities,
                "email", close ? u.email : null,
                "phone", close ? u.phone : null,
                "language", self ? u.language : null,
                "newsletter_subscriber", self ? u.newsletterSubscription : null,
                "loyalty_points", self ? String.valueOf(u.score) : null,
                "timecards", close ? timecards : null);
    }

    // endregion

    // region Sessions and registrations

    private static void emailLogin(Req r) throws IOException {
        JsonObject b = r.part("user");
        String email = Json.str(b, "email");
        String password = Json.str(b, "password");
        Store.User u = r.store.users.stream().filter(o -> o.email != null && o.email.equalsIgnoreCase(email))
                .findFirst().orElse(null);
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw Req.Fail.of(422, "invalid_credentials", "Invalid email or password.");
        }
        r.response(truckUser(u));
    }

    /** An identity nobody registered is a 404, which the app turns into its sign-up screen. */
    private static void socialLogin(Req r) throws IOException {
        JsonObject identity = r.part("identity");
        Store.User u = byIdentity(r.store, Json.str(identity, "provider"), Json.str(identity, "uid"));
        if (u == null) {
            throw Req.Fail.of(404, "not_found", "No account is registered for this sign-in.");
        }
        r.response(truckUser(u));
    }

    static Store.User byIdentity(Store s, String provider, String uid) {
        return s.users.stream().filter(u -> uid != null && uid.equals(u.uid) && provider != null && provider.equals(u.provider))
                .findFirst().orElse(null);
    }

    private static void signUp(Req r, boolean social) throws IOException {
        JsonObject b = r.part("user");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String email = trimmed(b, "email");
        if (email == null || !email.matches(EMAIL)) {
            add(errors, "email", "is invalid");
        } else if (r.store.users.stream().anyMatch(u -> email.equalsIgnoreCase(u.email))) {
            add(errors, "email", "has already been taken");
        }
        checkNickname(r.store, null, trimmed(b, "nick_name"), errors);
        if (trimmed(b, "first_name") == null) {
            add(errors, "first_name", "can't be blank");
        }
        if (trimmed(b, "last_name") == null) {
            add(errors, "last_name", "can't be blank");
        }
        JsonObject identity = social ? r.part("identity") : null;
        if (social) {
            String uid = trimmed(identity, "uid");
            String provider = trimmed(identity, "provider");
            if (uid == null || provider == null) {
                add(errors, "uid", "can't be blank");
            } else if (byIdentity(r.store, provider, uid) != null) {
                add(errors, "uid", "is already registered");
            }
        } else if (Json.str(b, "password") == null || Json.str(b, "password").length() < 6) {
            add(errors, "password", "is too short (minimum is 6 characters)");
        }
        if (!errors.isEmpty()) {
            throw Req.Fail.invalid(errors);
        }

        Store.User u = new Store.User();
        u.id = r.store.newId();
        u.email = email;
        u.nickName = trimmed(b, "nick_name");
        u.firstName = trimmed(b, "first_name");
        u.lastName = trimmed(b, "last_name");
        u.avatarUrl = trimmed(b, "avatar_url");
        u.newsletterSubscription = Boolean.TRUE.equals(Json.bool(b, "newsletter_subscription"));
        u.password = social ? null : Json.str(b, "password");
        u.uid = social ? trimmed(identity, "uid") : null;
        u.provider = social ? trimmed(identity, "provider") : null;
        String language = r.ex.getRequestHeaders().getFirst("Accept-Language");
        if (language != null && language.matches("[a-z]{2}_[A-Z]{2}")) {
            u.language = language;
        }
        u.authToken = UUID.randomUUID().toString();
        r.store.users.add(u);
        r.send(201, Json.obj("response", truckUser(u)));
    }

    // endregion

    // region My profile

    private static void editProfile(Req r) throws IOException {
        Store.User u = r.requireUser();
        JsonObject b = r.part("user");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (b.has("nick_name")) {
            checkNickname(r.store, u, trimmed(b, "nick_name"), errors);
        }
        String phone = trimmed(b, "phone");
        if (phone != null && !phone.matches("\\+?[0-9 ()/-]{5,20}")) {
            add(errors, "phone", "is invalid");
        }
        String language = trimmed(b, "language");
        if (language != null && !language.matches("[a-z]{2}(_[A-Z]{2})?")) {
            add(errors, "language", "is invalid");
        }
        if (!errors.isEmpty()) {
            throw Req.Fail.invalid(errors);
        }
        if (b.has("nick_name")) {
            u.nickName = trimmed(b, "nick_name");
        }
        if (b.has("phone")) {
            u.phone = phone;
        }
        if (language != null) {
            u.language = language;
        }
        r.response(userInfo(r.store, u, u));
    }

    /** Removes the user and everything tied to them; their token stops working. */
    private static void deleteAccount(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store s = r.store;
        s.users.remove(u);
        s.friendships.removeIf(f -> f.from == u.id || f.to == u.id);
        s.timecards.removeIf(t -> t.userId == u.id);
        s.notifications.removeIf(n -> n.userId == u.id || n.senderId != null && n.senderId == u.id);
        s.reviews.removeIf(rv -> rv.userId == u.id);
        s.reservations.removeIf(rv -> rv.userId == u.id);
        r.response("Your account has been deleted.");
    }

    private static void retrieveAllData(Req r) throws IOException {
        Store.User u = r.requireUser();
        u.dataExportRequestedAt = Instant.now();
        r.response("We will send a copy of your data to " + u.email + ".");
    }

    private static void acceptTerms(Req r) throws IOException {
        r.requireUser().tosVersion = r.store.termsVersion;
        r.noContent();
    }

    /** Sets the consents sent with a value; null ones stay as they were. */
    private static void updateSettings(Req r) throws IOException {
        Store.User u = r.requireUser();
        JsonObject b = r.part("user_settings");
        for (String key : PRIVACY_KEYS) {
            JsonElement v = b.get(key);
            if (v == null || v.isJsonNull()) {
                continue;
            }
            if (Json.bool(b, key) == null) {
                throw Req.Fail.invalid(single(key, "must be true or false"));
            }
            u.settings.addProperty(key, v.getAsBoolean());
            if (key.equals("newsletter_subscription")) {
                u.newsletterSubscription = v.getAsBoolean();
            }
        }
        r.noContent();
    }

    /** Registers a push token with the signed-in user (taking it from any other user), or removes it. */
    private static void device(Req r, boolean add) throws IOException {
        Store.User u = r.requireUser();
        String token = trimmed(r.json(), "token");
        String kind = trimmed(r.json(), "kind");
        if (token == null || !"firebase".equals(kind) && !"amazon".equals(kind)) {
            throw Req.Fail.invalid(single(token == null ? "token" : "kind", token == null ? "can't be blank" : "is not supported"));
        }
        String key = kind + ":" + token;
        if (add) {
            r.store.users.forEach(o -> o.devices.remove(key));
            u.devices.add(key);
        } else {
            u.devices.remove(key);
        }
        r.noContent();
    }

    // endregion

    // region Communities and reservations

    private static void activateCommunity(Req r) throws IOException {
        Store.User u = r.requireUser();
        JsonObject b = r.part("community");
        String type = Json.str(b, "community_type");
        List<String> codes = r.store.activationCodes.get(type);
        if (codes == null) {
            throw Req.Fail.invalid(single("community_type", "is not supported"));
        } else if (u.communities.contains(type)) {
            throw Req.Fail.of(422, "already_member", "You are already a member of this community.");
        } else if (!codes.remove(trimmed(b, "activation_code"))) {
            throw Req.Fail.of(422, "invalid_code", "The activation code is not valid.");
        }
        u.communities.add(type);
        r.noContent();
    }

    private static void requestInvitation(Req r) throws IOException {
        Store.User u = r.requireUser();
        JsonObject b = r.part("invitation_request");
        String email = trimmed(b, "email");
        String type = Json.str(b, "community_type");
        if (email == null || !email.matches(EMAIL)) {
            throw Req.Fail.invalid(single("email", "is invalid"));
        } else if (!r.store.activationCodes.containsKey(type)) {
            throw Req.Fail.invalid(single("community_type", "is not supported"));
        }
        r.store.communityInvitations.add(Json.obj("user_id", u.id, "email", email, "community_type", type,
                "created_at", Instant.now()));
        r.noContent();
    }

    /**
     * The user's reservations, each code sent as a QR code image; scope[]=active keeps open ones not
     * yet over, scope[]=qr_code those with a code, filter[since] (Unix seconds) those changed since then.
     */
    private static void reservations(Req r) throws IOException {
        Store.User u = r.requireUser();
        List<String> scopes = r.qs("scope[]");
        Instant since;
        try {
            since = r.q("filter[since]") == null ? null : Instant.ofEpochSecond(Long.parseLong(r.q("filter[since]").trim()));
        } catch (NumberFormatException e) {
            throw Req.Fail.of(422, "invalid_parameter", "filter[since] must be a Unix time in seconds");
        }
        Instant now = Instant.now();
        r.response(Json.arr(r.store.reservations.stream()
                .filter(v -> v.userId == u.id)
                .filter(v -> !scopes.contains("active") || v.departureAt.isAfter(now)
                        && Arrays.asList("pending", "approved", "pre_authorization").contains(v.status))
                .filter(v -> !scopes.contains("qr_code") || v.qrCode != null)
                .filter(v -> since == null || !v.updatedAt.isBefore(since))
                .sorted(Comparator.comparing(v -> v.arrivalAt))
                .map(v -> Json.obj("id", v.id, "arrival_at", v.arrivalAt, "departure_at", v.departureAt,
                        "status", v.status, "title", v.title, "qr_code", v.qrCode == null ? null : Web.qrCode(v.qrCode)))
                .collect(Collectors.toList())));
    }

    // endregion

    // region Upload

    /** A signed S3-style POST policy for one avatar under a fresh key prefix, valid for an hour. */
    private static void presign(Req r) throws IOException {
        Instant now = Instant.now();
        String prefix = "uploads/" + UUID.randomUUID() + "/";
        String policy = Base64.getEncoder().encodeToString(Json.obj(
                "expiration", now.plus(1, ChronoUnit.HOURS),
                "conditions", Json.arr(Arrays.asList(Arrays.asList("starts-with", "$key", prefix)))
        ).toString().getBytes(StandardCharsets.UTF_8));
        String day = DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneOffset.UTC).format(now);
        r.ok(Json.obj("url", r.origin() + "/uploads", "fields", Json.obj(
                "key", prefix + "${filename}",
                "policy", policy,
                "x-amz-algorithm", "AWS4-HMAC-SHA256",
                "x-amz-credential", "STUBSERVER/" + day + "/eu-central-1/s3/aws4_request",
                "x-amz-date", DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC).format(now),
                "x-amz-signature", sign(r.store, policy))));
    }

    /** Checks the signed policy, stores the file under its key and answers 204 with its Location. */
    private static void upload(Req r) throws IOException {
        Map<String, Part> parts = multipart(r);
        Part file = parts.get("file");
        String policy = parts.containsKey("policy") ? parts.get("policy").text() : null;
        String key = parts.containsKey("key") ? parts.get("key").text() : null;
        // Only key, policy, x-amz-signature and file are required in this stub; S3 also requires
        // the x-amz-algorithm, x-amz-credential and x-amz-date fields and checks them, but this
        // code never reads them.
        if (file == null || policy == null || key == null || !parts.containsKey("x-amz-signature")) {
            throw Req.Fail.of(400, "bad_request", "The upload needs key, policy, x-amz-signature and file");
        }
        if (!sign(r.store, policy).equals(parts.get("x-amz-signature").text())) {
            throw Req.Fail.of(403, "signature_does_not_match", "The policy signature is not valid");
        }
        JsonObject conditions = Json.GSON.fromJson(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8), JsonObject.class);
        // Only the first policy condition is read, and it is taken as the key prefix; S3 checks
        // every condition and rejects form fields that the policy does not cover.
        String prefix = conditions.getAsJsonArray("conditions").get(0).getAsJsonArray().get(2).getAsString();
        if (Instant.parse(Json.str(conditions, "expiration")).isBefore(Instant.now()) || !key.startsWith(prefix)) {
            throw Req.Fail.of(403, "access_denied", "The policy has expired or does not allow this key");
        }
        // In this stub, ${filename} becomes the sent file name with every character other than a
        // letter, digit, dot, underscore or hyphen turned into an underscore, or "file" when no
        // name is sent; S3 inserts the name as given.
        key = key.replace("${filename}", file.filename == null ? "file" : file.filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        Store.Upload upload = new Store.Upload();
        upload.contentType = file.contentType == null ? "application/octet-stream" : file.contentType;
        upload.bytes = file.data;
        r.store.uploads.put(key, upload);
        r.ex.getResponseHeaders().set("Location", r.origin() + "/static/" + key);
        r.noContent();
    }

    private static String sign(Store s, String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The policy is signed with an HMAC-SHA256 keyed directly with the store's
            // uploadSecret; S3 Signature Version 4 instead uses a signing key derived from the
            // secret key, date, region and service.
            mac.init(new SecretKeySpec(s.uploadSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(policy.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Part {
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** Splits a multipart/form-data body into its parts by name. */
    private static Map<String, Part> multipart(Req r) {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw Req.Fail.of(400, "bad_request", "The upload must be multipart/form-data");
        }
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        byte[] body = r.body;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0 && pos + delimiter.length + 2 <= body.length && body[pos + delimiter.length] != '-') {
            int headersStart = pos + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                throw Req.Fail.of(400, "bad_request", "The multipart body is cut short");
            }
            Part part = new Part();
            part.data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = null;
            for (String line : new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    part.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            if (name != null) {
                parts.put(name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(";\\s*" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // endregion

    // region Validation helpers

    private static void checkNickname(Store s, Store.User self, String nickname, Map<String, List<String>> errors) {
        if (nickname == null) {
            add(errors, "nick_name", "can't be blank");
        } else if (s.users.stream().anyMatch(u -> u != self && nickname.equalsIgnoreCase(u.nickName))) {
            add(errors, "nick_name", "has already been taken");
        }
    }

    static String trimmed(JsonObject o, String key) {
        String v = Json.str(o, key);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    static void add(Map<String, List<String>> errors, String field, String message) {
        errors.computeIfAbsent(field, k -> new java.util.ArrayList<>()).add(message);
    }

    static Map<String, List<String>> single(String field, String message) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        add(errors, field, message);
        return errors;
    }

    // endregion
}
