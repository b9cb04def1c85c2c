package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the quest's game server (not part of this project): JSON over HTTP on this machine,
 * computed from the requests and from game.json (a game, its teams and their route of stations).
 * Team n begins at station n of the route and goes round it. Each station is the team's for the
 * station's time from its assignment (waittime): its QR code starts it (starttime), a right answer
 * finishes it (endtime), and when the time is over the next station is assigned. Before the game
 * starts and after the last station the team's profile is {}.
 */
public final class GameServer {
    public int minVersion;
    public boolean maintenance;
    /** The game's start (epoch milliseconds): before it every team's profile is {}. */
    public long startsAt;
    /** When set, every station's time in milliseconds instead of game.json's. */
    public Long stationTime;
    private final HttpServer http;
    private final Map<String, Team> teams = new HashMap<>();
    private final Map<String, Team> tokens = new HashMap<>();

    private static final class Team {
        final int game;
        final int id;
        final String name;
        final JSONArray route;
        String token;
        /** Stations done; the team starts at its own station of the route and goes round it. */
        int index;
        long assigned;
        long start;
        long end;

        Team(int game, JSONObject team, JSONArray route) throws JSONException {
            this.game = game;
            this.id = team.getInt("id");
            this.name = team.getString("name");
            this.route = route;
        }
    }

    /** Starts the server at the port of the app's server URL, with fresh state from game.json. */
    public static GameServer start(String serverUrl) throws IOException {
        return new GameServer(URI.create(serverUrl).getPort());
    }

    private GameServer(int port) throws IOException {
        try (InputStream in = GameServer.class.getResourceAsStream("game.json")) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            minVersion = data.getInt("minVersion");
            maintenance = data.getBoolean("maintenance");
            startsAt = data.getLong("startsAt");
            JSONArray games = data.getJSONArray("games");
            for (int g = 0; g < games.length(); g++) {
                JSONObject game = games.getJSONObject(g);
                JSONArray list = game.getJSONArray("teams");
                for (int t = 0; t < list.length(); t++) {
                    Team team = new Team(game.getInt("id"), list.getJSONObject(t), game.getJSONArray("route"));
                    teams.put(team.game + "_" + team.id, team);
                }
            }
        } catch (JSONException e) {
            throw new IOException("game.json", e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        String body = "{}";
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/maps/")) {
                serveMap(exchange, path.substring(6));
                return;
            }
            String version = exchange.getRequestHeaders().getFirst("X-App-Version");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Team team = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
            JSONObject request = exchange.getRequestMethod().equals("POST")
                    ? new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : new JSONObject();
            if (maintenance) {
                code = 503;
            } else if (version == null || Long.parseLong(version) < minVersion) {
                code = 426;
            } else if (path.equals("/version")) {
                code = 200;
            } else if (path.equals("/auth")) {
                team = teams.get(request.optString("gameId") + "_" + request.optString("teamId"));
                code = team == null ? 404 : team.token != null ? 409 : 200;
                if (code == 200) {
                    team.token = UUID.randomUUID().toString();
                    tokens.put(team.token, team);
                    body = new JSONObject().put("token", team.token).toString();
                }
            } else if (team == null || !sameTeam(team, exchange.getRequestURI().getQuery())) {
                code = 401;
            } else {
                code = 200;
                JSONObject station = advance(team);
                long now = System.currentTimeMillis();
                switch (path) {
                    case "/settings":
                        body = new JSONObject().put("name", team.name).toString();
                        break;
                    case "/profile":
                        body = profile(team, station, exchange).toString();
                        break;
                    case "/start":
                        code = station != null && team.start == 0 && station.getString("qr").equals(request.optString("qr")) ? 200 : 409;
                        team.start = code == 200 ? now : team.start;
                        break;
                    case "/answer":
                        code = station != null && team.start != 0 && team.end == 0
                                && station.getString("answer").equalsIgnoreCase(request.optString("answer").trim()) ? 200 : 409;
                        team.end = code == 200 ? now : team.end;
                        break;
                    default:
                        code = 404;
                }
            }
        } catch (JSONException | NumberFormatException e) {
            code = 400;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The profile request names the team and game; they must be the token's. */
    private static boolean sameTeam(Team team, String query) {
        if (query == null || !query.contains("teamId=")) {
            return true;
        }
        return query.contains("teamId=" + team.id + "&") && query.endsWith("gameId=" + team.game);
    }

    /**
     * The team's current station once the time of the one before has run out; null before the
     * game starts and after the last station. A station's time runs from its assignment.
     */
    private JSONObject advance(Team team) throws JSONException {
        long now = System.currentTimeMillis();
        if (now < startsAt) {
            return null;
        }
        if (team.assigned == 0) {
            team.assigned = now;
        }
        while (team.index < team.route.length() && now >= team.assigned + time(team.route.getJSONObject(position(team) - 1))) {
            team.assigned += time(team.route.getJSONObject(position(team) - 1));
            team.index++;
            team.start = 0;
            team.end = 0;
        }
        return team.index < team.route.length() ? team.route.getJSONObject(position(team) - 1) : null;
    }

    /** The number of the team's current station in the route. */
    private static int position(Team team) {
        return (team.id - 1 + team.index) % team.route.length() + 1;
    }

    private long time(JSONObject station) throws JSONException {
        return stationTime != null ? stationTime : station.getLong("time");
    }

    private JSONObject profile(Team team, JSONObject station, HttpExchange exchange) throws JSONException {
        if (station == null) {
            return new JSONObject();
        }
        JSONObject kafs = new JSONObject()
                .put("place", station.getString("place"))
                .put("floor", station.getInt("floor"))
                .put("map_url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/maps/" + station.getString("map"))
                .put("type", station.getString("type"))
                .put("time", time(station));
        return new JSONObject()
                .put("position", position(team))
                .put("starttime", team.start)
                .put("endtime", team.end)
                .put("waittime", team.assigned)
                .put("kafs", kafs);
    }

    private static void serveMap(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.contains("/") ? null : GameServer.class.getResourceAsStream(name);
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = in.readAllBytes();
        in.close();
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
