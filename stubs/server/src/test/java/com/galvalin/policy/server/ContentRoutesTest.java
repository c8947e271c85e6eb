package com.galvalin.policy.server;

import com.google.gson.JsonArray;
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
import java.time.LocalDate;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ContentRoutesTest {
    private PolicyServer server;
    private String token;

    @Before
    public void start() throws IOException {
        server = PolicyServer.start(0);
        String phone = "13912345678";
        String id = get("api/getCheckCode", null).getAsJsonObject("data").get("checkCodeId").getAsString();
        get("api/loginWithPhoneCode?checkCode=" + server.store().captchaText(id) + "&checkCodeId=" + id + "&phone=" + phone, null);
        token = post("api/loginWithPhone?code=" + server.store().smsCode(phone) + "&phone=" + phone, null, null)
                .getAsJsonObject("data").get("token").getAsString();
    }

    @After
    public void stop() {
        server.stop();
    }

    private String raw(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private JsonObject get(String path, String token) throws IOException {
        return JsonParser.parseString(raw("GET", path, token, null)).getAsJsonObject();
    }

    private JsonObject post(String path, String token, String json) throws IOException {
        return JsonParser.parseString(raw("POST", path, token, json)).getAsJsonObject();
    }

    private User user() {
        return server.store().userByToken(token);
    }

    @Test
    public void readAndDeleteChangeTheNextListsAndCounts() throws IOException {
        assertEquals(401, get("api/message/v4/getCount", null).get("code").getAsInt());
        JsonArray notices = post("api/message/v4/getList", token, "{\"pageNum\":1,\"pageSize\":20}").getAsJsonObject("data").getAsJsonArray("list");
        int n = notices.size();
        assertEquals(n, get("api/message/v4/getCount", token).getAsJsonObject("data").get("noticeCount").getAsInt());

        String first = notices.get(0).getAsJsonObject().get("id").getAsString();
        get("api/message/udOpt/1?msgType=3&id=" + first, token);
        assertEquals(n - 1, get("api/message/v4/getCount", token).getAsJsonObject("data").get("noticeCount").getAsInt());
        get("api/message/udOpt/2?msgType=3", token);
        assertEquals(0, post("api/message/v4/getList", token, "{\"pageNum\":1,\"pageSize\":20}").getAsJsonObject("data").get("total").getAsInt());

        // two policies whose premiums fall due tomorrow; their holders have no birthday to remind of
        for (String holder : new String[]{"张三", "李四"}) {
            post("api/bd/editBd", token, "{\"tbInsuredDTO\":{\"name\":\"" + holder + "\"},\"tbTime\":\"" + LocalDate.now().plusDays(1).minusYears(1) + "\"}");
        }
        JsonObject last = post("api/message/v4/getLastMsg", token, "").getAsJsonObject("data");
        assertEquals("李四", last.get("name").getAsString());
        String gone = last.get("id").getAsString();
        assertEquals(200, get("api/message/posterCheck/" + gone, token).get("code").getAsInt());
        get("api/message/udOpt/2?msgType=2&id=" + gone, token);
        JsonObject page = post("api/message/v4/getMessageList", token, "{\"pageNum\":1,\"pageSize\":20,\"type\":2}").getAsJsonObject("data");
        assertEquals(1, page.get("total").getAsInt());
        assertEquals("张三", page.getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(0, post("api/message/v4/getMessageList", token, "{\"pageNum\":1,\"pageSize\":20,\"type\":1}").getAsJsonObject("data").get("total").getAsInt());
        assertEquals(500, get("api/message/posterCheck/" + gone, token).get("code").getAsInt());
        assertEquals(1, get("api/message/v4/getCount", token).getAsJsonObject("data").get("tbCount").getAsInt());
    }

    @Test
    public void adVideoRewardsAreLimitedPerUserAndAVipRewardGrantsNoPaidStatus() throws IOException {
        int id = post("api/v1/advertVideo/list", token, "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject watched = post("api/v1/advertVideo/win", token, "{\"advertVideoSettingId\":" + id + ",\"logType\":1}").getAsJsonObject("data");
        assertEquals(3, watched.get("winStatus").getAsInt());
        assertEquals(0.88, user().rebatePrice, 1e-9);
        assertEquals(1, post("api/v1/advertVideo/win", token, "{\"advertVideoSettingId\":" + id + ",\"logType\":1}").getAsJsonObject("data").get("winStatus").getAsInt());

        JsonObject shared = post("api/v1/advertVideo/win", token, "{\"advertVideoSettingId\":" + id + ",\"logType\":2}").getAsJsonObject("data");
        assertEquals(2, shared.get("winBusType").getAsInt());
        assertEquals(3, shared.get("winStatus").getAsInt());
        assertEquals(0, user().vipType);
        assertEquals(0L, user().vipEndTime);
        assertEquals(1, user().validCouponCount);
    }

    @Test
    public void strategyStatusAndBannerSeenShowInTheNextRead() throws IOException {
        JsonObject page = get("api/v1/strategy/pageList?pageNum=1&typeId=1&pageSize=20", token).getAsJsonObject("data");
        assertTrue(page.get("isLastPage").getAsBoolean());
        int id = page.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        post("api/v1/strategy/saveStatus/" + id + "/100", token, null);
        post("api/v1/strategy/saveStatus/" + id + "/101", token, null);
        JsonObject item = get("api/v1/strategy/pageList?pageNum=1&typeId=1&pageSize=20", token).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, item.get("readCount").getAsInt());
        assertEquals(1, item.get("shareCount").getAsInt());
        assertTrue(raw("GET", item.get("handleValue").getAsString().substring(server.baseUrl().length()), null, null).contains(item.get("title").getAsString()));
        assertEquals(1, get("api/v1/strategy/pageList?pageNum=1&typeId=1&pageSize=1", token).getAsJsonObject("data").get("pageNum").getAsInt());
        assertTrue(!get("api/v1/strategy/pageList?pageNum=1&typeId=1&pageSize=1", token).getAsJsonObject("data").get("isLastPage").getAsBoolean());

        JsonObject banner = get("api/getHome", token).getAsJsonObject("data").getAsJsonArray("adBannerSettings").get(1).getAsJsonObject();
        assertEquals(0, banner.get("hasSee").getAsInt());
        get("api/ad/banner/setStatus/" + banner.get("id").getAsString(), token);
        assertEquals(1, get("api/getHome", token).getAsJsonObject("data").getAsJsonArray("adBannerSettings").get(1).getAsJsonObject().get("hasSee").getAsInt());
        JsonArray others = post("api/ad/banner/list", token, "{\"ingoreId\":\"" + banner.get("id").getAsString() + "\",\"pageNum\":1,\"pageSize\":20}")
                .getAsJsonObject("data").getAsJsonArray("list");
        for (int i = 0; i < others.size(); i++) {
            assertTrue(!others.get(i).getAsJsonObject().get("id").equals(banner.get("id")));
        }
    }

    @Test
    public void productsPageByInsurerAndSearchMarksTheKeyword() throws IOException {
        JsonObject page = get("api/getProductsPage?pageNum=1&companyId=2&pageSize=10", token).getAsJsonObject("data");
        JsonArray list = page.getAsJsonArray("list");
        assertEquals(2, list.size());
        for (int i = 0; i < list.size(); i++) assertEquals("中国平安", list.get(i).getAsJsonObject().get("companyName").getAsString());

        JsonObject hit = get("api/searchProduct?companyId=&keyword=" + java.net.URLEncoder.encode("医疗", "UTF-8"), token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(hit.get("highlightName").getAsString().contains("<font color=\"#0B81F0\">医疗</font>"));

        String id = hit.get("id").getAsString();
        JsonArray interests = get("api/getProductInterest/" + id, token).getAsJsonArray("data");
        String title = interests.get(0).getAsJsonObject().get("title").getAsString();
        assertTrue(raw("GET", "api/getProductClauseUrl/" + id, null, null).contains(title));
    }

    @Test
    public void applyIsStoredAndTheUploadTokenCarriesTheReturnBody() throws IOException {
        assertEquals(500, post("api/v1/applyProduct", token, "{\"attList\":[],\"companyName\":\"友邦保险\",\"type\":2}").get("code").getAsInt());
        post("api/v1/applyProduct", token, "{\"attList\":[\"http://x/files/k1\"],\"companyName\":\"友邦保险\",\"productName\":\"友邦全佑惠享\",\"phone\":\"13912345678\",\"type\":1}");
        assertEquals(1, server.store().helpDesk.applies.size());
        assertEquals(user().id, server.store().helpDesk.applies.get(0).userId);

        String qn = get("api/getQntoken", token).getAsJsonObject("data").get("qnToken").getAsString();
        String[] parts = qn.split(":");
        assertEquals(3, parts.length);
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("{\"state\":\"SUCCESS\",\"url\":\"" + server.baseUrl() + "files/$(key)\"}", policy.get("returnBody").getAsString());

        get("api/updateShare?busType=11&shareType=1", token);
        assertEquals(1, server.store().shares.count(user(), 11));
    }

    @Test
    public void aLinkSharedWithoutPasswordOpensAtOnceAndOneWithAPasswordOnlyWithIt() throws IOException {
        String page = java.net.URLEncoder.encode(server.baseUrl() + "strategy/2", StandardCharsets.UTF_8);
        String open = post("api/webShare?url=" + page + "&pwd=", token, null).getAsJsonObject("data").get("shareUrl").getAsString();
        String locked = post("api/webShare?url=" + page + "&pwd=2580", token, null).getAsJsonObject("data").get("shareUrl").getAsString();
        String redirect = "url=" + server.baseUrl() + "strategy/2";
        assertTrue(raw("GET", open.substring(server.baseUrl().length()), null, null).contains(redirect));
        assertTrue(raw("GET", locked.substring(server.baseUrl().length()), null, null).contains("请输入查看密码"));
        assertTrue(raw("GET", locked.substring(server.baseUrl().length()) + "?pwd=2580", null, null).contains(redirect));
    }
}
