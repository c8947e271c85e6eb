// Stand-in for the app's server (not available): help platform and customer service, the
// upload token, the uploads the Qiniu stand-in sends and the files they keep, and sharing: the share counter and password-protected links.
package com.galvalin.policy.server;

import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.galvalin.policy.server.Json.map;

final class HelpRoutes {
    private static final Pattern MAGIC_VARIABLE = Pattern.compile("\\$\\(([\\w:]+)\\)");

    /** ApplyProductCompanyDto */
    static final class ApplyDto {
        List<String> attList;
        String phone;
        String productName;
        int type;
        String companyName;
    }

    private HelpRoutes() {
    }

    static void register(Router router, Store store) {
        // QuestionsRsp: the enabled questions by priority, each with its answer page here
        router.route("GET", "/api/v1/customerQuestion/pageList", call -> {
            List<HelpDesk.Question> list = new java.util.ArrayList<>();
            for (HelpDesk.Question q : store.helpDesk.questions) {
                HelpDesk.Question copy = Json.GSON.fromJson(Json.GSON.toJson(q), HelpDesk.Question.class);
                copy.url = call.baseUrl() + "question/" + q.id;
                list.add(copy);
            }
            return Json.ok(Page.of(list, Page.num(call.param("pageNum"), 1), Page.num(call.param("pageSize"), 20)));
        });
        router.open("GET", "/question/{id}", call -> {
            for (HelpDesk.Question q : store.helpDesk.questions) {
                if (String.valueOf(q.id).equals(call.param("id"))) return Reply.html(200, Pages.html(q.name, q.content));
            }
            return Reply.html(404, Pages.html("页面不存在", "页面不存在。"));
        });

        router.route("POST", "/api/v1/applyProduct", call -> {
            ApplyDto dto = call.json(ApplyDto.class);
            if (dto.companyName == null || dto.companyName.trim().isEmpty()) throw new ApiError("请选择保险公司");
            if (dto.attList == null || dto.attList.isEmpty()) throw new ApiError("请上传保单照片");
            HelpDesk.Apply a = new HelpDesk.Apply();
            a.userId = call.user().id;
            a.attList.addAll(dto.attList);
            a.phone = dto.phone == null ? "" : dto.phone;
            a.productName = dto.productName == null ? "" : dto.productName;
            a.type = dto.type;
            a.companyName = dto.companyName;
            a.createTime = System.currentTimeMillis();
            store.helpDesk.applies.add(a);
            return Json.ok();
        });

        // QnRsp (getQntoken2, and getQntoken of the old client on the same path)
        router.route("GET", "/api/getQntoken", call -> Json.ok(map("qnToken", uploadToken(store, call.baseUrl()))));

        // Qiniu's form upload (token, key, file): a token this server signed, before its deadline, keeps the file under
        // the key (the file's SHA-1 when none is given) and answers the policy's returnBody
        router.open("POST", "/upload", call -> {
            Call.Part file = call.parts.get("file");
            JsonObject policy = uploadPolicy(store, call.param("token"));
            if (policy == null || file == null) return Reply.json(401, "{\"error\":\"bad token\"}");
            // In this stub the etag, and the default key when none is sent, is the hex SHA-1 of
            // the whole file. Qiniu instead returns as its hash the URL-safe Base64 of a prefix
            // byte followed by a SHA-1, and for files over 4 MB that SHA-1 is taken over the
            // per-block SHA-1s. So the hash and default key differ in form from Qiniu's.
            String etag = PaperRoutes.hex(MessageDigest.getInstance("SHA-1").digest(file.content));
            String key = call.param("key").isEmpty() ? etag : call.param("key");
            String type = file.contentType == null ? "application/octet-stream" : file.contentType;
            store.shares.files.put(key, new Reply(200, type, file.content));
            Map<String, String> values = new HashMap<>();
            values.put("key", key);
            values.put("etag", etag);
            values.put("fname", file.fileName == null ? "" : file.fileName);
            values.put("fsize", String.valueOf(file.content.length));
            values.put("mimeType", type);
            values.put("bucket", policy.get("scope").getAsString().split(":")[0]);
            Matcher matcher = MAGIC_VARIABLE.matcher(policy.has("returnBody")
                    ? policy.get("returnBody").getAsString() : "{\"hash\":\"$(etag)\",\"key\":\"$(key)\"}");
            StringBuffer body = new StringBuffer();
            while (matcher.find()) {
                String value = values.get(matcher.group(1));
                matcher.appendReplacement(body, Matcher.quoteReplacement(value == null ? "" : value));
            }
            matcher.appendTail(body);
            return Reply.json(200, body.toString());
        });
        router.open("GET", "/files/{key}", call -> {
            Reply file = store.shares.files.get(call.param("key"));
            return file == null ? Reply.html(404, "") : file;
        });

        // Share counter: GET api/updateShare (busType, shareType) and the old client's POST with busId
        Router.Handler share = call -> {
            Shares.Share s = new Shares.Share();
            s.userId = call.user().id;
            s.busType = Page.num(call.param("busType"), 0);
            s.shareType = Page.num(call.param("shareType"), 0);
            s.busId = call.param("busId");
            s.createTime = System.currentTimeMillis();
            store.shares.shares.add(s);
            return Json.ok();
        };
        router.route("GET", "/api/updateShare", share);
        router.route("POST", "/api/updateShare", share);

        // ShareBean for a page of this server behind the password the user set (none when empty); the page names itself with url (and title)
        router.route("POST", "/api/webShare", call -> {
            String url = call.param("url");
            if (!url.startsWith(call.baseUrl())) throw new ApiError("无法分享该页面");
            String pwd = call.param("pwd").trim();
            Shares.Link link = new Shares.Link();
            link.id = String.valueOf(store.shares.links.size() + 1);
            link.userId = call.user().id;
            link.url = url;
            link.pwd = pwd;
            store.shares.links.add(link);
            String title = call.param("title");
            return Json.ok(map("shareContent", pwd.isEmpty() ? "" : "查看需输入密码", "shareTitle", title.isEmpty() ? call.user().name + "分享给您的内容" : title,
                    "shareUrl", call.baseUrl() + "s/" + link.id, "shareImg", ""));
        });
        router.open("GET", "/s/{id}", call -> {
            Shares.Link link = store.shares.link(call.param("id"));
            if (link == null) return Reply.html(404, Pages.html("页面不存在", "页面不存在。"));
            if (!link.pwd.equals(call.param("pwd"))) {
                return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>请输入密码</title></head><body>"
                        + (call.param("pwd").isEmpty() ? "" : "<p>密码错误</p>")
                        + "<form method=\"get\"><input name=\"pwd\" placeholder=\"请输入查看密码\"><button>查看</button></form></body></html>");
            }
            return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0;url="
                    + Pages.escape(link.url) + "\"></head><body></body></html>");
        });
    }

    /** accessKey:base64url(HMAC-SHA1(policy)):base64url(policy), the policy's returnBody giving the file's URL here. */
    static String uploadToken(Store store, String baseUrl) throws Exception {
        String policy = Json.GSON.toJson(map(
                "scope", "policy",
                "deadline", System.currentTimeMillis() / 1000 + 3600,
                "returnBody", "{\"state\":\"SUCCESS\",\"url\":\"" + baseUrl + "files/$(key)\"}"));
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String encodedPolicy = b64.encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        return store.shares.uploadAccessKey + ":" + b64.encodeToString(sign(store, encodedPolicy)) + ":" + encodedPolicy;
    }

    /** The put policy of a token signed here whose deadline hasn't passed; null for any other token. */
    private static JsonObject uploadPolicy(Store store, String token) throws Exception {
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(store.shares.uploadAccessKey)) return null;
        if (!MessageDigest.isEqual(sign(store, parts[2]), Base64.getUrlDecoder().decode(parts[1]))) return null;
        JsonObject policy = Json.GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8),
                JsonObject.class);
        return policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000 ? null : policy;
    }

    /** HMAC-SHA1 of the encoded put policy with the server's upload secret. */
    private static byte[] sign(Store store, String encodedPolicy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(store.shares.uploadSecret, "HmacSHA1"));
        return mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8));
    }
}
