// Stands in for the user part of the ride-hailing API server that cannot be reached here: accounts,
// sessions, profiles, photos and ratings, kept in memory.
package stubserver;

import static com.lantara.android.sdk.api.BodyHelper.*;
import static stubserver.StubServer.API;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.lantara.android.sdk.api.HeaderHelper;
import com.lantara.android.sdk.model.Rating;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.util.ErrorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Handlers and accessors are synchronized: calls arrive on several server threads and tests. */
public final class UserApi implements Router.Part {

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** Session token to user id. */
    private final Map<String, String> sessions = new HashMap<>();
    /** "userId/rider" holds the ratings riders gave the user (as a driver), "userId/driver" the reverse. */
    private final Map<String, List<Rating>> ratings = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final List<String> passwordResets = new ArrayList<>();

    @Override
    public void register(Router r) {
        r.on("POST", API + "/signup", this::signup);
        r.on("PUT", API + "/login", this::login);
        r.on("PUT", API + "/logout", this::logout);
        r.on("PUT", API + "/user/password/forgot", this::forgotPassword);
        r.on("PUT", API + "/user/password/change", this::changePassword);
        r.on("GET", API + "/user/profile", this::user);
        r.on("PUT", API + "/user/update", this::update);
        r.on("PUT", API + "/user/photo", this::uploadPhoto);
        r.on("GET", "/photos/{name}", this::photo);
        r.on("GET", API + "/user/{id}/ratings/{by}", this::ratings);
    }

    /** The signed-in user of a call; 401 with 4002 when its session token is missing or unknown. */
    public synchronized User user(Call call) {
        String id = sessions.get(String.valueOf(call.header(HeaderHelper.HEADER_SESSION_TOKEN)));
        if (id == null) {
            throw new ApiError(401, ErrorUtils.CODE_SESSION_NOT_FOUND, "Session not found");
        }
        return users.get(id);
    }

    public synchronized boolean hasSession(String token) {
        return sessions.containsKey(token);
    }

    public synchronized User find(String id) {
        return users.get(id);
    }

    /** Creates a user and signs them in; also for tests that need a user without the UI. */
    public synchronized Session signup(String email, String password, String firstName, String lastName) {
        if (byEmail(email) != null) {
            throw ApiError.bad(ErrorUtils.CODE_USEREXISTS, "A user with this email already exists");
        }
        User user = new User();
        StubServer.set(user, "Id", StubServer.newId());
        user.setEmail(email.trim());
        user.setFirstName(firstName);
        user.setLastName(lastName);
        users.put(user.getId(), user);
        passwords.put(user.getId(), password);
        return newSession(user);
    }

    /** Stores a rating of userId given by a "rider" or a "driver". */
    public synchronized void addRating(String userId, String by, Rating rating) {
        ratings.computeIfAbsent(userId + "/" + by, key -> new ArrayList<>()).add(rating);
    }

    /** The emails a password reset was asked for, oldest first. */
    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    private synchronized Object signup(Call call) throws IOException {
        return signup(call.str(KEY_EMAIL), call.str(KEY_PASSWORD), call.str(KEY_FIRSTNAME), call.str(KEY_LASTNAME));
    }

    private synchronized Object login(Call call) throws IOException {
        User user = byEmail(call.str(KEY_EMAIL));
        if (user == null) {
            throw ApiError.bad(ErrorUtils.CODE_NOUSEREXISTS, "No user with this email");
        }
        if (!passwords.get(user.getId()).equals(call.str(KEY_PASSWORD))) {
            throw ApiError.bad(ErrorUtils.CODE_INVALIDPASSWORD, "Wrong password");
        }
        return newSession(user);
    }

    private synchronized Object logout(Call call) {
        user(call);
        sessions.remove(call.header(HeaderHelper.HEADER_SESSION_TOKEN));
        return null;
    }

    private synchronized Object forgotPassword(Call call) throws IOException {
        User user = byEmail(call.str(KEY_EMAIL));
        if (user == null) {
            throw ApiError.bad(ErrorUtils.CODE_NOUSEREXISTS, "No user with this email");
        }
        passwordResets.add(user.getEmail());
        return null;
    }

    private synchronized Object changePassword(Call call) throws IOException {
        User user = user(call);
        if (!passwords.get(user.getId()).equals(call.str(KEY_CURRENT_PASSWORD))) {
            throw ApiError.bad(ErrorUtils.CODE_INVALIDPASSWORD, "Wrong password");
        }
        passwords.put(user.getId(), call.str(KEY_NEW_PASSWORD));
        return user;
    }

    /** Changes the fields the body has; the phone comes in E.164 and is stored with its formats. */
    private synchronized Object update(Call call) throws IOException {
        User user = user(call);
        String email = call.str(KEY_EMAIL);
        if (email != null && !email.equalsIgnoreCase(user.getEmail()) && byEmail(email) != null) {
            throw ApiError.bad(ErrorUtils.CODE_USEREXISTS, "A user with this email already exists");
        }
        String phone = call.str(KEY_PHONE);
        Phonenumber.PhoneNumber number = null;
        if (phone != null) {
            try {
                number = PhoneNumberUtil.getInstance().parse(phone, null);
            } catch (NumberParseException e) {
                throw ApiError.bad(ErrorUtils.CODE_UNKNOWN, "Invalid phone number");
            }
        }
        if (email != null) {
            user.setEmail(email.trim());
        }
        if (call.str(KEY_FIRSTNAME) != null) {
            user.setFirstName(call.str(KEY_FIRSTNAME));
        }
        if (call.str(KEY_LASTNAME) != null) {
            user.setLastName(call.str(KEY_LASTNAME));
        }
        if (number != null) {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            user.setPhone(util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164));
            StubServer.set(user, "phoneFormatted", util.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
            StubServer.set(user, "phoneCountryCode", util.getRegionCodeForNumber(number));
        }
        return user;
    }

    /** Keeps the "picture" part and points the user's photo at where this server serves it. */
    private synchronized Object uploadPhoto(Call call) throws IOException {
        User user = user(call);
        // A new name per upload, so image caches do not show the old photo.
        String name = StubServer.newId() + ".jpg";
        photos.put(name, call.part("picture"));
        StubServer.set(user, "photo", "http://" + call.header("Host") + "/photos/" + name);
        return user;
    }

    private synchronized Object photo(Call call) {
        return new Router.Reply(200, "image/jpeg", photos.get(call.param("name")));
    }

    /** {by} is "rider" or "driver". */
    private synchronized Object ratings(Call call) {
        user(call);
        return ratings.getOrDefault(call.param("id") + "/" + call.param("by"), new ArrayList<>());
    }

    private User byEmail(String email) {
        for (User user : users.values()) {
            if (email.trim().equalsIgnoreCase(user.getEmail())) {
                return user;
            }
        }
        return null;
    }

    private Session newSession(User user) {
        Session session = new Session();
        String token = StubServer.newId();
        StubServer.set(session, "token", token);
        StubServer.set(session, "user", user);
        sessions.put(token, user.getId());
        return session;
    }
}
