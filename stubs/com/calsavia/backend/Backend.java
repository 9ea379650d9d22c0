// Stand-in for the CRM back end: a small HTTP server on 127.0.0.1 whose state lives in memory, loaded
// from the JSON file named by the first argument (second argument: port, default 8080).
package com.calsavia.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Map<String, String> resetTokens = new HashMap<>();
    static final Map<String, Integer> clickCounts = new TreeMap<>();
    static final JsonArray clicks = new JsonArray(), reports = new JsonArray();
    static JsonObject state;
    static File dataFile;

    public static void main(String[] args) throws IOException {
        dataFile = new File(args[0]).getAbsoluteFile();
        try (Reader r = new InputStreamReader(new FileInputStream(dataFile), UTF_8)) {
            state = JsonParser.parseReader(r).getAsJsonObject();
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        System.out.println("CRM back end on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange ex) throws IOException {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
        try (ex) {
            Map<String, String> p = params(ex);
            JsonObject u = user("phone", p.get("phone"));
            String pwd = p.getOrDefault("password", "");
            switch (ex.getRequestURI().getPath().replaceAll("^/+|/+$", "")) {
                case "auth/logout" -> {
                    JsonObject tokenUser = user("token", ex.getRequestHeaders().getFirst("Authorization"));
                    if (tokenUser == null) reply(ex, 401, "登录状态已过期", null);
                    else { tokenUser.remove("token"); reply(ex, 200, "退出成功", null); }
                }
                case "message/click" -> {
                    String id = p.get("linkId");
                    if (id == null || id.isEmpty()) { reply(ex, 500, "linkId不能为空", null); break; }
                    clicks.add(record("linkId", id, null, null));
                    clickCounts.merge(id, 1, Integer::sum);
                    reply(ex, 200, "操作成功", null);
                }
                case "user/resetToken" -> {
                    if (u == null) { reply(ex, 500, "用户不存在", null); break; }
                    String token = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
                    resetTokens.put(p.get("phone"), token);
                    reply(ex, 200, "操作成功", token);
                }
                case "user/resetPwd" -> {
                    if (u == null) reply(ex, 500, "用户不存在", null);
                    else if (!Objects.equals(resetTokens.get(p.get("phone")), p.get("code"))) reply(ex, 500, "验证码错误", null);
                    else if (pwd.isEmpty()) reply(ex, 500, "密码不能为空", null);
                    else { resetTokens.remove(p.get("phone")); u.addProperty("password", pwd); reply(ex, 200, "密码重置成功", null); }
                }
                case "user/resetPwdByStatus" -> {
                    if (u == null) reply(ex, 500, "用户不存在", null);
                    else if (!u.get("password").getAsString().equals(p.get("oldPassword"))) reply(ex, 500, "原密码错误", null);
                    else if (pwd.isEmpty()) reply(ex, 500, "密码不能为空", null);
                    else { u.addProperty("password", pwd); reply(ex, 200, "密码修改成功", null); }
                }
                case "customer/list" -> {
                    int num = Integer.parseInt(p.getOrDefault("pageNum", "1")), size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
                    String st = p.get("customerStatus");
                    List<JsonElement> match = new ArrayList<>();
                    for (JsonElement c : state.getAsJsonArray("customers"))
                        if (st == null || st.isEmpty() || c.getAsJsonObject().get("customerStatus").getAsString().equals(st)) match.add(c);
                    JsonArray rows = new JsonArray();
                    match.subList(Math.min(match.size(), (num - 1) * size), Math.min(match.size(), num * size)).forEach(rows::add);
                    JsonObject d = new JsonObject();
                    d.addProperty("pageNum", num);
                    d.addProperty("pageSize", size);
                    d.add("rows", rows);
                    d.addProperty("size", rows.size());
                    d.addProperty("total", match.size());
                    reply(ex, 200, "查询成功", d);
                }
                case "customer/detail" -> {
                    JsonElement found = null;
                    for (JsonElement c : state.getAsJsonArray("customers"))
                        if (c.getAsJsonObject().get("customerPoolId").getAsString().equals(p.get("customerPoolId"))) found = c;
                    if (found == null) reply(ex, 500, "客户不存在", null); else reply(ex, 200, "查询成功", found);
                }
                case "report" -> {
                    String name = p.get("name");
                    if (name == null || name.isEmpty()) { reply(ex, 500, "name不能为空", null); break; }
                    reports.add(record("name", name, "value", p.get("value")));
                    reply(ex, 200, "操作成功", null);
                }
                case "app/download" -> {
                    File f = state.has("updateFile") ? new File(dataFile.getParentFile(), state.get("updateFile").getAsString()) : null;
                    if (f == null || !f.isFile()) { reply(ex, 404, "文件不存在", null); break; }
                    ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    ex.sendResponseHeaders(200, f.length() == 0 ? -1 : f.length());
                    try (InputStream in = new FileInputStream(f); OutputStream out = ex.getResponseBody()) {
                        byte[] b = new byte[8192];
                        for (int n; (n = in.read(b)) > 0; ) { out.write(b, 0, n); out.flush(); }
                    }
                }
                case "debug/state" -> {
                    JsonArray users = new JsonArray();
                    for (JsonElement e : state.getAsJsonArray("users")) {
                        JsonObject c = e.getAsJsonObject().deepCopy();
                        c.remove("password");
                        users.add(c);
                    }
                    JsonObject d = new JsonObject();
                    d.add("users", users);
                    d.add("clicks", clicks);
                    d.add("clickCounts", GSON.toJsonTree(clickCounts));
                    d.add("reports", reports);
                    reply(ex, 200, "查询成功", d);
                }
                default -> reply(ex, 404, "接口不存在", null);
            }
        }
    }

    static JsonObject user(String key, String value) {
        if (value == null) return null;
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(key) && u.get(key).getAsString().equals(value)) return u;
        }
        return null;
    }

    static JsonObject record(String k1, String v1, String k2, String v2) {
        JsonObject r = new JsonObject();
        r.addProperty(k1, v1);
        if (k2 != null) r.addProperty(k2, v2);
        r.addProperty("time", LocalDateTime.now().format(TIME));
        return r;
    }

    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8), type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("json")) form(body, p);
        else if (!body.isBlank())
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> {
                if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            });
        return p;
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", GSON.toJsonTree(data));
        r.addProperty("time", LocalDateTime.now().format(TIME));
        byte[] b = GSON.toJson(r).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code == 404 ? 404 : 200, b.length);
        ex.getResponseBody().write(b);
    }
}
