/*
 * Stand-in for the app's API server (the real one cannot be had). A JDK HTTP server on the loopback
 * address that keeps accounts, wallets, daily counters, referrals, installs, withdrawals and help
 * queries in memory and answers the 17 endpoints native-lib lists (<base>/api/<name>) in the JSON
 * shapes the app's listeners read. Its address is the environment variable DCWALLET_API (default
 * http://127.0.0.1:8765), the same setting native-lib reads. Form values arrive URL-encoded and
 * Base64-encoded (UTF-8); the form key names are the ones native-lib hands out (see native-lib.c).
 * Catalogues (plans, offered apps, task texts, ad ids, coin amounts, v2code) come from
 * catalogue.json beside this file.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {

    public static final String DEFAULT_API = "http://127.0.0.1:8765";

    /** The data file's content; tests may change fields of {@link #catalogue()}. */
    public static class Catalogue {
        public int v2code, dailyCheckinCoins, spinsPerDay, funRewardCoins, taskCoins, verifyBonus, clickCount;
        public String taskType;
        public Ads ads;
        public Map<String, String> tasks;
        public List<Plan> plans;
        public List<App> apps;
    }

    public static class Ads {
        public int addid;
        public String bannerid, interstilid, videoid, nativeid;
    }

    public static class Plan {
        public int planid, plancoin, rupess;
    }

    public static class App {
        public int aid, coin;
        @SerializedName("package")
        public String pkg;
        public String aname, url;
    }

    /** One user account with its wallet and today's counters. */
    public static class Account {
        public int userid, wallet, spinsLeft, clickCount;
        public String name, email, gid, mobile, imei, imei2, refalcode, refrralcode = "";
        public boolean verified, checkedIn, taskDone, funDone;
        public LocalDate day;
        public final List<String> installed = new ArrayList<>();
        public final List<Map<String, Object>> withdrawals = new ArrayList<>(), queries = new ArrayList<>();
    }

    private static ApiServer running;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Account> accounts = new ArrayList<>();
    private Catalogue catalogue;
    private int nextQueryId, nextWithdrawId;
    private LocalDate today;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        reset();
    }

    /** Starts the server on the port of DCWALLET_API (default 8765), or returns the running one. */
    public static synchronized ApiServer start() throws IOException {
        String api = System.getenv("DCWALLET_API");
        URI uri = URI.create(api == null || api.isEmpty() ? DEFAULT_API : api);
        return start(uri.getPort() < 0 ? 80 : uri.getPort());
    }

    /** Starts the server on the given loopback port, or returns the one already running. */
    public static synchronized ApiServer start(int port) throws IOException {
        if (running == null) {
            running = new ApiServer(port);
            running.http.start();
        }
        return running;
    }

    public void stop() {
        synchronized (ApiServer.class) {
            http.stop(0);
            if (running == this)
                running = null;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Forgets every account and reloads the catalogue. */
    public synchronized void reset() {
        accounts.clear();
        nextQueryId = 1;
        nextWithdrawId = 1;
        today = null;
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("/apiserver/catalogue.json"),
                StandardCharsets.UTF_8)) {
            catalogue = gson.fromJson(in, Catalogue.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized Catalogue catalogue() {
        return catalogue;
    }

    public synchronized void setV2code(int v2code) {
        catalogue.v2code = v2code;
    }

    public synchronized void setTaskType(String taskType) {
        catalogue.taskType = taskType;
    }

    /** Sets the server's date (null: the real date); a new date starts a new day's counters. */
    public synchronized void setToday(LocalDate date) {
        today = date;
    }

    public synchronized Account account(String email) {
        for (Account a : accounts)
            if (a.email.equalsIgnoreCase(email))
                return a;
        return null;
    }

    public synchronized Integer walletOf(String email) {
        Account a = account(email);
        return a == null ? null : a.wallet;
    }

    /** Registers an account as URL 6 does; null when the email is taken. */
    public synchronized Account createAccount(String name, String email, String gid, String mobile, String referral) {
        if (account(email) != null)
            return null;
        Account a = new Account();
        a.userid = accounts.size() + 1;
        a.name = name;
        a.email = email;
        a.gid = gid == null ? "" : gid;
        a.mobile = mobile == null ? "" : mobile;
        a.imei = a.imei2 = "";
        a.refalcode = String.format("DCW%04d", a.userid);
        if (referral != null && find("refalcode", referral, "") != null)
            a.refrralcode = referral;
        accounts.add(a);
        return a;
    }

    private void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        int status = 200;
        Object reply;
        try {
            Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                reply = answer(name, p);
            }
            if (reply == null) {
                status = 404;
                reply = error(404, "No such endpoint: " + name);
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = error(400, e.toString());
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Decodes an x-www-form-urlencoded body whose values are Base64 text. */
    private static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0)
                continue;
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8));
        }
        return p;
    }

    private Object answer(String name, Map<String, String> p) {
        switch (name) {
            case "plans":
                return map("result", catalogue.plans);
            case "network": {
                List<Object> users = new ArrayList<>();
                String code = p.getOrDefault("code", "");
                for (Account a : accounts)
                    if (!code.isEmpty() && a.refrralcode.equalsIgnoreCase(code))
                        users.add(map("emailid", a.email));
                return map("result", users);
            }
            case "register": {
                Account a = createAccount(p.getOrDefault("name", ""), p.getOrDefault("email", ""),
                        p.getOrDefault("gid", ""), p.getOrDefault("mobile", ""), p.get("referral"));
                if (a == null)
                    return error(1, "Email already registered");
                a.imei = p.getOrDefault("imei", "");
                a.imei2 = p.getOrDefault("imei2", "");
                return ok(a, "Registered", profile(a));
            }
            case "serverdata": case "verify": case "install":
                return byUserId(name, find("userid", p.get("userid"), p.get("gid")), p);
            default:
                if (!Arrays.asList("userinfo", "checkin", "funreward", "queryhistory", "query", "signin", "taskdone",
                        "spin", "withdrawhistory", "adclick", "withdraw").contains(name))
                    return null;
                Account a = find("email", p.get("email"), p.get("gid"));
                return a == null ? error(1, "Account not found") : byEmail(name, a, p);
        }
    }

    private Object byEmail(String name, Account a, Map<String, String> p) {
        switch (name) {
            case "signin":
                return ok(a, "Signed in", profile(a));
            case "userinfo":
                return ok(a, "User info", map("userTableEntity", entity(a), "remeningspin", a.spinsLeft,
                        "dailycheckincoin", a.checkedIn ? 0 : catalogue.dailyCheckinCoins,
                        "funreward", a.funDone ? 0 : catalogue.funRewardCoins, "taskTyep", catalogue.taskType,
                        "clickCount", a.clickCount, "taskstatus", a.taskDone));
            case "checkin":
                if (a.checkedIn)
                    return error(1, "You have already checked in today. Try Again Tomorrow");
                a.checkedIn = true;
                a.wallet += catalogue.dailyCheckinCoins;
                return ok(a, "Checked in", map("userTableEntity", entity(a), "dailycheckincoin", 0));
            case "funreward":
                if (a.funDone)
                    return error(1, "Fun reward already collected today. Try Again Tomorrow");
                a.funDone = true;
                a.wallet += catalogue.funRewardCoins;
                return ok(a, "Fun reward credited", map("userTableEntity", entity(a)));
            case "taskdone":
                if (a.taskDone)
                    return error(1, "Today's task is already completed");
                a.taskDone = true;
                a.wallet += catalogue.taskCoins;
                return ok(a, "Task completed", map("userTableEntity", entity(a)));
            case "spin":
                if (a.spinsLeft <= 0)
                    return error(1, "No spins left today. Try Again Tomorrow");
                a.wallet += Integer.parseInt(p.get("coins"));
                a.spinsLeft--;
                return ok(a, "Spin credited", map("userTableEntity", entity(a), "remeningspin", a.spinsLeft));
            case "adclick":
                a.clickCount = Math.max(0, a.clickCount - 1);
                return ok(a, "Click recorded", map("userTableEntity", entity(a), "clickCount", a.clickCount));
            case "query": {
                Map<String, Object> q = map("queryId", nextQueryId++, "status", "Pending", "msg",
                        p.getOrDefault("text", ""), "requestdate", date());
                a.queries.add(q);
                return ok(a, "Query submitted", q);
            }
            case "queryhistory":
                return ok(a, "Queries", a.queries.toArray());
            case "withdrawhistory":
                return ok(a, "Withdrawals", a.withdrawals.toArray());
            default: { // withdraw
                Plan plan = null;
                for (Plan each : catalogue.plans)
                    if (String.valueOf(each.planid).equals(p.get("planid")))
                        plan = each;
                if (plan == null)
                    return error(1, "Unknown plan");
                if (plan.plancoin > a.wallet)
                    return error(1, "Insufficient Coins");
                a.wallet -= plan.plancoin;
                Map<String, Object> w = map("withdrawid", nextWithdrawId++, "mobilenumber", p.getOrDefault("mobile", ""),
                        "withdrawDate", date(), "planTableEntity", plan, "withdrawstatus", "Pending",
                        "withdrawmessage", "Your withdrawal request is being processed");
                a.withdrawals.add(w);
                return ok(a, "Withdrawal requested", w);
            }
        }
    }

    private Object byUserId(String name, Account a, Map<String, String> p) {
        if (a == null)
            return error(1, "Account not found");
        if (name.equals("serverdata")) {
            Map<String, Object> r = map("v2code", catalogue.v2code, "downloads", String.valueOf(catalogue.apps.size()),
                    "addid", catalogue.ads.addid, "bannerid", catalogue.ads.bannerid,
                    "interstilid", catalogue.ads.interstilid, "videoid", catalogue.ads.videoid,
                    "nativeid", catalogue.ads.nativeid);
            r.putAll(catalogue.tasks);
            List<App> userApps = new ArrayList<>();
            for (App app : catalogue.apps)
                if (a.installed.contains(app.pkg))
                    userApps.add(app);
            Map<String, Object> reply = ok(a, "Server data", r);
            reply.put("apps", catalogue.apps);
            reply.put("userapps", userApps);
            return reply;
        }
        String code = p.getOrDefault("code", "");
        if (name.equals("verify")) {
            if (code.equalsIgnoreCase(a.refalcode))
                return error(1, "You can not use your own code");
            if (code.isEmpty() || find("refalcode", code, "") == null)
                return error(1, "Invalid Code");
            if (a.verified)
                return error(1, "You are already verified");
            a.verified = true;
            a.refrralcode = code;
            a.wallet += catalogue.verifyBonus;
            return ok(a, "Verified", map("userTableEntity", entity(a), "refrralcode", code));
        }
        for (App app : catalogue.apps) // install
            if (app.pkg.equals(p.get("package"))) {
                if (a.installed.contains(app.pkg))
                    return error(1, "Coins for this app were already credited");
                a.installed.add(app.pkg);
                a.wallet += app.coin;
                return ok(a, "Install credited", app);
            }
        return error(1, "This app is not offered");
    }

    /**
     * The account whose field (email, userid or refalcode) equals value, ignoring case, and whose
     * Google id matches gid when both are known; its day's counters are brought up to date.
     */
    private Account find(String field, String value, String gid) {
        if (value == null)
            return null;
        for (Account a : accounts) {
            String own = field.equals("email") ? a.email : field.equals("userid") ? String.valueOf(a.userid) : a.refalcode;
            if (own.equalsIgnoreCase(value) && (gid == null || gid.isEmpty() || a.gid.isEmpty() || a.gid.equals(gid))) {
                LocalDate now = today == null ? LocalDate.now() : today;
                if (!now.equals(a.day)) {
                    a.day = now;
                    a.checkedIn = a.taskDone = a.funDone = false;
                    a.spinsLeft = catalogue.spinsPerDay;
                    a.clickCount = catalogue.clickCount;
                }
                return a;
            }
        }
        return null;
    }

    private String date() {
        return (today == null ? LocalDate.now() : today).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2)
            m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Account a, String message, Object... result) {
        return map("errorResult", List.of(map("errorcode", 0, "errormsg", message)), "result", Arrays.asList(result),
                "walletEntity", List.of(map("walletamount", a.wallet)));
    }

    private static Map<String, Object> error(int code, String message) {
        return map("errorResult", List.of(map("errorcode", code, "errormsg", message)),
                "result", Collections.emptyList(), "walletEntity", Collections.emptyList());
    }

    private static Map<String, Object> entity(Account a) {
        return map("userid", a.userid, "username", a.name, "emailid", a.email, "mobilenumber", a.mobile,
                "refalcode", a.refalcode, "refrralcode", a.refrralcode, "walletamount", a.wallet);
    }

    private static Map<String, Object> profile(Account a) {
        Map<String, Object> m = entity(a);
        m.remove("walletamount");
        m.put("imei", a.imei);
        m.put("imei2", a.imei2);
        return m;
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start();
        System.out.println("API server stand-in listening on " + server.url());
        Thread.currentThread().join();
    }
}
