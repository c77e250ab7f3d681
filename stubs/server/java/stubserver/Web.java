/*
 * Stand-in server for the app's servers (parking API, Google Places, xLocate, ad server), used by
 * the tests and the start command. This file: the plain HTML pages the app opens in its web views
 * (scoreboard, reservation lists, booking form) and the images: uploads, solid PNGs for the
 * seeded image paths and QR codes of reservations.
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.IntBinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Web {

    /** Ad banners "ads/<ad id>-<aspect key>.png"; keys 1, 2, 3 are 16:9, 21:9, 32:9. */
    private static final Pattern AD_IMAGE = Pattern.compile("ads/\\d+-([123])\\.png");
    private static final int[] AD_WIDTHS = {160, 210, 320};
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm 'UTC'").withZone(ZoneOffset.UTC);

    private Web() {
    }

    static void register(StubServer s) {
        s.route("GET", "/static/(.+)", Web::staticFile);
        s.route("GET", "/api/v3/ranks/(\\d+)", Web::ranks);
        s.route("GET", "/reservations", Web::reservations);
        s.route("POST", "/reservations", Web::book);
        s.route("GET", "/reservations/new", Web::bookingForm);
    }

    // region Pages

    private static String esc(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void page(Req r, String title, String body) throws IOException {
        r.bytes(200, "text/html; charset=utf-8", ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>\n" + body + "\n</body></html>\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Every user by points, best first; the user in the path is in bold. */
    private static void ranks(Req r) throws IOException {
        r.requireUser();
        Store.User me = r.store.user(r.pathId(1));
        String rows = r.store.users.stream()
                .sorted(Comparator.comparingInt((Store.User u) -> -u.score).thenComparing(u -> u.nickName.toLowerCase()))
                .map(u -> String.format(u.id == me.id ? "<tr><td><b>%d</b></td><td><b>%s</b></td><td><b>%d</b></td></tr>"
                        : "<tr><td>%d</td><td>%s</td><td>%d</td></tr>", r.store.ranking(u), esc(u.nickName), u.score))
                .collect(Collectors.joining("\n"));
        page(r, "Scoreboard", "<table>\n<tr><th>Rank</th><th>Driver</th><th>Points</th></tr>\n" + rows + "\n</table>");
    }

    /** The signed-in user's reservations with the asked-for status, by arrival. */
    private static void reservations(Req r) throws IOException {
        Store.User u = r.requireUser();
        String status = r.q("status");
        List<String> items = r.store.reservations.stream()
                .filter(v -> v.userId == u.id && v.status.equals(status))
                .sorted(Comparator.comparing(v -> v.arrivalAt))
                .map(v -> "<li><b>" + esc(v.title) + "</b><br>" + SHOWN.format(v.arrivalAt) + " to " + SHOWN.format(v.departureAt) + "</li>")
                .collect(Collectors.toList());
        page(r, "Reservations: " + (status == null ? "none" : status.replace('_', ' ')),
                items.isEmpty() ? "<p>No reservations.</p>" : "<ul>\n" + String.join("\n", items) + "\n</ul>");
    }

    private static Store.Place bookable(Req r) {
        Store.Place p = r.store.place(String.valueOf(r.q("parking_place_id")));
        if (!p.bookable) {
            throw Req.Fail.of(422, "not_bookable", p.name + " cannot be reserved.");
        }
        return p;
    }

    private static String hidden(String name, Object value) {
        return value == null ? "" : "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(value) + "\">";
    }

    /** A form for arrival and departure (UTC), posting to /reservations; it starts at the next full hour for a night. */
    private static void bookingForm(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.Place p = bookable(r);
        LocalDateTime arrival = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS).atOffset(ZoneOffset.UTC).toLocalDateTime();
        page(r, "Reserve " + p.name, "<p>" + esc(p.address) + (p.parkingFee == null ? "" : "<br>" + esc(p.parkingFee)) + "</p>\n"
                + "<form method=\"post\" action=\"/reservations\">" + hidden("parking_place_id", p.id)
                + hidden("auth_token", u.authToken) + hidden("language", r.q("language")) + "\n"
                + "<p><label>Arrival (UTC) <input type=\"datetime-local\" name=\"arrival_at\" value=\"" + arrival + "\" required></label></p>\n"
                + "<p><label>Departure (UTC) <input type=\"datetime-local\" name=\"departure_at\" value=\"" + arrival.plusHours(12) + "\" required></label></p>\n"
                + "<p><button type=\"submit\">Reserve</button></p>\n</form>");
    }

    /** A datetime-local value ("2024-05-01T12:00"), read as UTC. */
    private static Instant formTime(Req r, String name) {
        try {
            return LocalDateTime.parse(String.valueOf(r.q(name))).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            throw Req.Fail.invalid(Accounts.single(name, "is not a valid time"));
        }
    }

    /** Books the place as a pending reservation and shows the pending list. */
    private static void book(Req r) throws IOException {
        Store.User u = r.requireUser();
        Store.Place p = bookable(r);
        Instant arrival = formTime(r, "arrival_at");
        Instant departure = formTime(r, "departure_at");
        if (!departure.isAfter(arrival)) {
            throw Req.Fail.invalid(Accounts.single("departure_at", "must be after the arrival"));
        }
        Store.Reservation v = new Store.Reservation();
        v.id = r.store.newId();
        v.userId = u.id;
        v.parkingPlaceId = p.id;
        v.title = p.name;
        v.status = "pending";
        v.arrivalAt = arrival;
        v.departureAt = departure;
        v.updatedAt = Instant.now();
        r.store.reservations.add(v);
        r.ex.getResponseHeaders().set("Location", "/reservations?auth_token=" + URLEncoder.encode(u.authToken, "UTF-8")
                + "&language=" + URLEncoder.encode(String.valueOf(r.q("language")), "UTF-8") + "&status=pending");
        r.ex.sendResponseHeaders(303, -1);
    }

    // endregion

    // region Images

    /**
     * Uploaded files under their key; any other .png path is a solid image whose colour follows
     * the state word ending its name ("filter-wc-on.png"), ad banners in their aspect.
     */
    private static void staticFile(Req r) throws IOException {
        String name = r.path(1);
        Store.Upload upload = r.store.uploads.get(name);
        if (upload != null) {
            r.bytes(200, upload.contentType, upload.bytes);
            return;
        } else if (!name.endsWith(".png")) {
            throw Req.Fail.of(404, "not_found", "No file " + name);
        }
        Matcher ad = AD_IMAGE.matcher(name);
        int colour = colour(name.substring(name.lastIndexOf('-') + 1, name.length() - 4));
        r.bytes(200, "image/png", png(ad.matches() ? AD_WIDTHS[Integer.parseInt(ad.group(1)) - 1] : 64,
                ad.matches() ? 90 : 64, (x, y) -> colour));
    }

    private static int colour(String state) {
        switch (state) {
            case "on": return 0x1E88E5;
            case "off": return 0x757575;
            case "verified": return 0x1B5E20;
            case "available": return 0x43A047;
            case "unavailable": return 0xE53935;
            case "unknown": return 0xFDD835;
            default: return 0xB0BEC5;
        }
    }

    /** A QR code of the text as a PNG data URI, the form the app's ImageUtils.getQRBitmap reads. */
    static String qrCode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(
                    png(m.getWidth(), m.getHeight(), (x, y) -> m.get(x, y) ? 0 : 0xFFFFFF));
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG of w x h pixels, each 0xRRGGBB from rgb(x, y). */
    static byte[] png(int w, int h, IntBinaryOperator rgb) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, rgb.applyAsInt(x, y));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // endregion
}
