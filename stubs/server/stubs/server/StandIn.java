/*
 * Joins the app to the event server stand-in on this machine for runs and tests: starts the
 * server once on a free port, points MyUrls at it (system property brideto.base_url), writes the
 * signed-in session of a data file's user into SessionManager's preferences as the sign-in would
 * (the sign-in is not part of this code), and runs the main looper until replies have arrived.
 */
package stubs.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.BrideTo.Util.SessionManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Shadows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

public final class StandIn {
    public static final Path DATA = Path.of(System.getProperty("brideto.data", "stubs/event.json"));
    public static EventServer server;

    public static synchronized EventServer server() throws Exception {
        if (server == null) {
            server = new EventServer(DATA, Integer.getInteger("brideto.port", 0), Files.createTempDirectory("stand-in"));
            System.setProperty("brideto.base_url", server.url());
        }
        return server;
    }

    /**
     * Writes the session of the data file's user as the sign-in would.
     */
    public static void signIn(Context context, String userId) throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(DATA)).getAsJsonObject();
        SharedPreferences.Editor editor = context.getSharedPreferences(SessionManager.PREF_NAME, Context.MODE_PRIVATE).edit();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("id").getAsString().equals(userId)) {
                editor.putBoolean(SessionManager.KEY_IS_LOGIN, true)
                        .putString(SessionManager.KEY_USER_ID, userId)
                        .putString(SessionManager.KEY_TOKEN, user.get("token").getAsString())
                        .putString(SessionManager.KEY_EMAIL, user.get("email").getAsString())
                        .putString(SessionManager.KEY_ROLE_ID, user.get("role_id").getAsString())
                        .putString(SessionManager.KEY_ROLE_TYPE, user.get("role_type").getAsString());
            }
        }
        JsonObject event = data.getAsJsonObject("event");
        editor.putString(SessionManager.KEY_EVENT_ID, event.get("id").getAsString())
                .putString(SessionManager.KEY_EVENT_NAME, event.get("name").getAsString())
                .putString(SessionManager.KEY_MENU_ID, "1")
                .putString(SessionManager.KEY_SHOW_EMAIL_MY_AGENDA, "1")
                .commit();
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on other threads), at most
     * ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting for the event server stand-in");
    }
}
