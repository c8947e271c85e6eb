package com.galvalin.policy.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PolicyServerTest {
    private PolicyServer server;

    @Before
    public void start() throws IOException {
        server = PolicyServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String version, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (version != null) c.setRequestProperty("version", version);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static int code(JsonObject rsp) {
        return rsp.get("code").getAsInt();
    }

    private String smsLogin(String phone) throws IOException {
        String id = call("GET", "api/getCheckCode", null, null, null).getAsJsonObject("data").get("checkCodeId").getAsString();
        call("GET", "api/loginWithPhoneCode?checkCode=" + server.store().captchaText(id) + "&checkCodeId=" + id + "&phone=" + phone, null, null, null);
        JsonObject rsp = call("POST", "api/loginWithPhone?code=" + server.store().smsCode(phone) + "&phone=" + phone, null, null, null);
        return rsp.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void callsWithoutAValidTokenAreRefused() throws IOException {
        assertEquals(401, code(call("GET", "api/getUserInfo", null, null, null)));
        assertEquals(401, code(call("GET", "api/getUserInfo", "not-issued", null, null)));

        String token = smsLogin("13911112222");
        JsonObject user = call("GET", "api/getUserInfo", token, null, null);
        assertEquals(200, code(user));
        assertEquals("13911112222", user.getAsJsonObject("data").get("phone").getAsString());

        // a new login replaces the token
        smsLogin("13911112222");
        assertEquals(401, code(call("GET", "api/getUserInfo", token, null, null)));
    }

    @Test
    public void smsLoginNeedsTheCaptchaAndTheCodeSentToThatPhone() throws IOException {
        String phone = "13933334444";
        String id = call("GET", "api/getCheckCode", null, null, null).getAsJsonObject("data").get("checkCodeId").getAsString();
        assertEquals(500, code(call("GET", "api/loginWithPhoneCode?checkCode=wrong&checkCodeId=" + id + "&phone=" + phone, null, null, null)));

        id = call("GET", "api/getCheckCode", null, null, null).getAsJsonObject("data").get("checkCodeId").getAsString();
        String captcha = server.store().captchaText(id);
        assertEquals(200, code(call("GET", "api/loginWithPhoneCode?checkCode=" + captcha + "&checkCodeId=" + id + "&phone=" + phone, null, null, null)));

        String sms = server.store().smsCode(phone);
        String wrong = sms.equals("000000") ? "111111" : "000000";
        assertEquals(500, code(call("POST", "api/loginWithPhone?code=" + wrong + "&phone=" + phone, null, null, null)));
        assertEquals(500, code(call("POST", "api/loginWithPhone?code=" + sms + "&phone=13955556666", null, null, null)));

        JsonObject ok = call("POST", "api/loginWithPhone?code=" + sms + "&phone=" + phone, null, null, null);
        assertEquals(200, code(ok));
        assertFalse(ok.getAsJsonObject("data").get("token").getAsString().isEmpty());
        // the code is used up
        assertEquals(500, code(call("POST", "api/loginWithPhone?code=" + sms + "&phone=" + phone, null, null, null)));
    }

    @Test
    public void versionsCompareNumberByNumber() throws IOException {
        server.store().latestVersion = "2.10.0";
        server.store().minVersion = "2.0.0";
        JsonObject v = call("GET", "commons/getLastVersion", null, "2.9.5", null).getAsJsonObject("data");
        assertTrue(v.get("hasNewVersion").getAsBoolean());
        assertEquals(0, v.get("mustUpdate").getAsInt());
        v = call("GET", "commons/getLastVersion", null, "1.9", null).getAsJsonObject("data");
        assertEquals(1, v.get("mustUpdate").getAsInt());
        v = call("GET", "commons/getLastVersion", null, "2.10", null).getAsJsonObject("data");
        assertFalse(v.get("hasNewVersion").getAsBoolean());

        server.store().reviewVersion = "2.11.0";
        JsonObject check = call("GET", "commons/getCheckVersion", null, null, null).getAsJsonObject("data");
        assertEquals("2.11.0", check.get("version").getAsString());
        assertEquals(server.baseUrl(), check.get("checkApiUrl").getAsString());
    }

    @Test
    public void weChatLoginTakesOnlyIssuedCodesAndAsksNewUsersForCompanyAndCity() throws IOException {
        assertEquals(500, code(call("POST", "api/wxAppOauth", null, null, "code=made-up")));

        String wxCode = server.store().issueWxCode("union-1");
        assertEquals(101, code(call("POST", "api/wxAppOauth", null, null, "code=" + wxCode)));
        JsonObject registered = call("POST", "api/wxAppOauth", null, null, "code=" + wxCode + "&companyId=2&cityId=110100");
        assertEquals(200, code(registered));
        assertEquals("中国平安", registered.getAsJsonObject("data").get("companyName").getAsString());

        JsonObject again = call("POST", "api/wxAppOauth", null, null, "code=" + server.store().issueWxCode("union-1"));
        assertEquals(registered.getAsJsonObject("data").get("id"), again.getAsJsonObject("data").get("id"));
    }

    @Test
    public void aProfileNeedsANameAndAKnownInsurerAndLeavesThePhoneAlone() throws IOException {
        String token = smsLogin("13955556666");
        assertEquals(500, code(call("POST", "api/updateUser?name=%20&companyId=2&cityId=330100", token, null, null)));
        assertEquals(500, code(call("POST", "api/updateUser?name=Li&companyId=999&cityId=330100", token, null, null)));

        JsonObject user = call("POST", "api/updateUser?name=Li&companyId=2&cityId=330100&phone=13000000000", token, null, null)
                .getAsJsonObject("data");
        assertEquals("中国平安 杭州 13955556666", user.get("companyName").getAsString() + " " + user.get("cityName").getAsString()
                + " " + user.get("phone").getAsString());
    }
}
