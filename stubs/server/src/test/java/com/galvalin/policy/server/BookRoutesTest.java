/*
 * Each test starts a fresh server on a free port and stops it afterwards, so no data carries over
 * between tests. login gets a token the way the app does: a captcha id, then the phone code step,
 * then the SMS login. The captcha text and SMS code are read straight from the server's store
 * rather than delivered to a phone. call sends an optional JSON body with the token header and
 * parses the JSON reply, and the helpers build customers and policies through the same routes the
 * app uses. file reads replies as ISO-8859-1 so the bytes of a PDF or Word file map one-to-one to
 * characters and can be searched with contains. The VIP report test makes every stored user a VIP
 * for a minute by setting vipEndTime in the store directly.
 */
package com.galvalin.policy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import static org.junit.Assert.assertTrue;

public class BookRoutesTest {
    private PolicyServer server;
    private String token;

    @Before
    public void start() throws IOException {
        server = PolicyServer.start(0);
        token = login("13922223333");
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String file(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    private JsonObject call(String method, String path, String json) throws IOException {
        return call(method, path, json, token);
    }

    private JsonObject call(String method, String path, String json, String token) throws IOException {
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
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String login(String phone) throws IOException {
        String id = call("GET", "api/getCheckCode", null, null).getAsJsonObject("data").get("checkCodeId").getAsString();
        call("GET", "api/loginWithPhoneCode?checkCode=" + server.store().captchaText(id) + "&checkCodeId=" + id + "&phone=" + phone, null, null);
        return call("POST", "api/loginWithPhone?code=" + server.store().smsCode(phone) + "&phone=" + phone, null, null)
                .getAsJsonObject("data").get("token").getAsString();
    }

    private String addCustomer(String name, String birthday) throws IOException {
        return call("POST", "api/insured/save", "{\"name\":\"" + name + "\",\"sex\":1,\"birthday\":\"" + birthday + "\"}")
                .getAsJsonObject("data").get("id").getAsString();
    }

    private JsonObject addPolicy(String holder, String insured, String tbTime, double... premiums) throws IOException {
        StringBuilder products = new StringBuilder();
        for (double p : premiums) {
            if (products.length() > 0) products.append(',');
            products.append("{\"name\":\"险种\",\"productType\":\"1163681290227552256\",\"standardPrice\":").append(p).append(",\"optType\":1}");
        }
        return call("POST", "api/bd/editBd", "{\"tbInsuredDTO\":{\"name\":\"" + holder + "\",\"birthday\":\"1980-01-01\",\"sex\":1},"
                + "\"bdInsuredDTO\":{\"name\":\"" + insured + "\",\"birthday\":\"2010-06-01\",\"sex\":2},"
                + "\"bdNo\":\"P" + tbTime + "\",\"companyName\":\"中国平安\",\"tbTime\":\"" + tbTime + "\",\"bdProductDTOS\":[" + products + "]}")
                .getAsJsonObject("data");
    }

    private static int names(JsonArray letterMaps, String name) {
        int n = 0;
        for (JsonElement map : letterMaps) {
            for (String key : map.getAsJsonObject().keySet()) {
                for (JsonElement bean : map.getAsJsonObject().getAsJsonArray(key)) {
                    if (bean.getAsJsonObject().get("name").getAsString().equals(name)) n++;
                }
            }
        }
        return n;
    }

    @Test
    public void customersAreListedByLetterUntilDeletedAndOnlyForTheirUser() throws IOException {
        String id = addCustomer("张三", "1990-05-03");
        addCustomer("Lucy", "1992-01-01");
        JsonArray list = call("POST", "api/insured/list", "{\"familyId\":\"\",\"name\":\"\"}").getAsJsonArray("data");
        assertEquals(1, names(list, "张三"));
        assertEquals("Z", list.get(list.size() - 1).getAsJsonObject().keySet().iterator().next());
        assertEquals(0, names(call("POST", "api/insured/list", "{\"name\":\"Lu\"}").getAsJsonArray("data"), "张三"));

        String other = login("13944445555");
        assertEquals(0, names(call("POST", "api/insured/list", "{}", other).getAsJsonArray("data"), "张三"));
        assertEquals(500, call("GET", "api/insured/getDetails/" + id, null, other).get("code").getAsInt());

        assertEquals(200, call("DELETE", "api/insured/delete/" + id, null).get("code").getAsInt());
        assertEquals(0, names(call("POST", "api/insured/list", "{}").getAsJsonArray("data"), "张三"));
    }

    @Test
    public void savedPoliciesLinkTheirPeopleAndSumPremiumsByMonth() throws IOException {
        JsonObject bd = addPolicy("王父", "王女", "2020-03-15", 1000, 200.5);
        addPolicy("王父", "王女", "2021-07-01", 300);
        String childId = bd.get("insuredId").getAsString();
        String fatherId = bd.get("tbInsuredId").getAsString();
        assertEquals(1200.5, bd.get("effectiveStandardPrice").getAsDouble(), 0.001);

        JsonObject child = call("GET", "api/insured/getDetails/" + childId, null).getAsJsonObject("data");
        JsonObject bb = child.getAsJsonObject("bbReport");
        assertEquals(2, bb.get("bdCount").getAsInt());
        assertEquals(1500.5, bb.get("totalPremium").getAsDouble(), 0.001);
        assertEquals(1200.5, bb.getAsJsonArray("monthPremium").get(2).getAsDouble(), 0.001);
        assertEquals(300, bb.getAsJsonArray("monthPremium").get(6).getAsDouble(), 0.001);
        assertEquals(0, child.getAsJsonObject("tbReport").get("bdCount").getAsInt());
        JsonObject father = call("GET", "api/insured/getDetails/" + fatherId, null).getAsJsonObject("data");
        assertEquals(2, father.getAsJsonObject("tbReport").get("bdCount").getAsInt());

        JsonObject march = call("POST", "api/bd/getInsuredBds", "{\"insuredId\":\"" + childId + "\",\"monthStr\":\"03\",\"insuredType\":1}").getAsJsonObject("data");
        assertEquals(1, march.getAsJsonArray("bdInfoVOS").size());
        assertEquals(1500.5, march.get("totalPremium").getAsDouble(), 0.001);

        // an edit that drops a product (optType 3) changes the premium; a delete drops the policy
        String bdId = bd.get("id").getAsString();
        call("POST", "api/bd/editBd", "{\"id\":\"" + bdId + "\",\"tbInsuredDTO\":{\"name\":\"王父\",\"birthday\":\"1980-01-01\",\"sex\":1},"
                + "\"insuredId\":\"" + childId + "\",\"tbTime\":\"2020-03-15\",\"enabled\":2,\"bdProductDTOS\":[{\"name\":\"a\",\"standardPrice\":1000},{\"name\":\"b\",\"standardPrice\":200.5,\"optType\":3}]}");
        JsonObject details = call("GET", "api/bd/details/" + bdId, null).getAsJsonObject("data");
        assertEquals(1000, details.get("effectiveStandardPrice").getAsDouble(), 0.001);
        assertEquals(2, details.get("enabled").getAsInt());
        call("DELETE", "api/bd/deleteBdInfo/" + bdId, null);
        bb = call("GET", "api/insured/getDetails/" + childId, null).getAsJsonObject("data").getAsJsonObject("bbReport");
        assertEquals(1, bb.get("bdCount").getAsInt());
    }

    @Test
    public void policyListFiltersSortsAndPages() throws IOException {
        addPolicy("甲", "甲", "2020-01-01", 100);
        addPolicy("乙", "乙", "2020-02-01", 300);
        addPolicy("丙", "丙", "2020-03-01", 200);
        JsonObject page = call("POST", "api/bd/list", "{\"pageNum\":1,\"pageSize\":2,\"sort\":\"3\",\"keyword\":\"\"}").getAsJsonObject("data");
        assertEquals(3, page.get("total").getAsInt());
        assertEquals(2, page.getAsJsonArray("list").size());
        assertEquals(300, page.getAsJsonArray("list").get(0).getAsJsonObject().get("effectiveStandardPrice").getAsDouble(), 0.001);
        JsonObject second = call("POST", "api/bd/list", "{\"pageNum\":2,\"pageSize\":2,\"sort\":\"3\"}").getAsJsonObject("data");
        assertEquals(100, second.getAsJsonArray("list").get(0).getAsJsonObject().get("effectiveStandardPrice").getAsDouble(), 0.001);
        assertEquals(1, call("POST", "api/bd/list", "{\"keyword\":\"乙\"}").getAsJsonObject("data").get("total").getAsInt());
        assertEquals(0, call("POST", "api/bd/list", "{\"enabled\":2}").getAsJsonObject("data").get("total").getAsInt());
        assertEquals(0, call("POST", "api/bd/list", "{\"productTypes\":[\"9\"]}").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void familiesSumTheirMembersPoliciesAndForgetDeletedMembers() throws IOException {
        JsonObject bd = addPolicy("李父", "李子", "2020-05-01", 500);
        addPolicy("李母", "李母", "2020-05-20", 250);
        String father = bd.get("tbInsuredId").getAsString();
        String son = bd.get("insuredId").getAsString();
        JsonObject family = call("POST", "api/family/v4/save", "[{\"insuredId\":\"" + father + "\",\"isContact\":1},"
                + "{\"insuredId\":\"" + son + "\",\"relationship\":\"儿子\"}]").getAsJsonObject("data");
        String familyId = family.get("id").getAsString();
        assertEquals(1, family.get("bdInfoCount").getAsInt());
        assertEquals(500, family.getAsJsonArray("monthPremium").get(4).getAsDouble(), 0.001);
        assertEquals(1, names(call("GET", "api/family/list", null).getAsJsonArray("data"), "李父"));

        String mother = "";
        JsonArray members = call("POST", "api/insured/list", "{\"familyId\":\"" + familyId + "\",\"name\":\"李\"}").getAsJsonArray("data");
        assertEquals(0, names(members, "李父"));
        for (JsonElement map : members) mother = map.getAsJsonObject().getAsJsonArray("L").get(0).getAsJsonObject().get("id").getAsString();
        call("POST", "api/family/updateMember", "[{\"id\":\"\",\"familyId\":\"" + familyId + "\",\"insuredId\":\"" + mother + "\",\"relationship\":\"妻子\"}]");
        JsonObject details = call("GET", "api/family/details/" + familyId, null).getAsJsonObject("data");
        assertEquals(3, details.getAsJsonArray("members").size());
        assertEquals(750, details.get("totalPremium").getAsDouble(), 0.001);

        String motherMember = details.getAsJsonArray("members").get(2).getAsJsonObject().get("id").getAsString();
        call("DELETE", "api/family/deleteMember/" + motherMember, null);
        details = call("GET", "api/family/details/" + familyId, null).getAsJsonObject("data");
        assertEquals(2, details.getAsJsonArray("members").size());
        assertEquals(500, details.get("totalPremium").getAsDouble(), 0.001);

        call("DELETE", "api/family/deleteFamily/" + familyId, null);
        assertEquals(0, names(call("GET", "api/family/list", null).getAsJsonArray("data"), "李父"));
    }

    @Test
    public void carPoliciesSumBothCoversByTheirEndMonths() throws IOException {
        JsonObject car = call("POST", "api/carbd/editBd", "{\"plateNumber\":\"京A12345\",\"tbInsuredDTO\":{\"name\":\"车主\",\"birthday\":\"1985-01-01\",\"sex\":1},"
                + "\"jqEndTime\":\"2030-09-05\",\"jqStandard\":950,\"syEndTime\":\"2030-10-01\",\"syStandard\":3000}").getAsJsonObject("data");
        String owner = car.get("tbInsuredId").getAsString();
        JsonObject rsp = call("POST", "api/carbd/insuredBds", "{\"tbInsuredId\":\"" + owner + "\",\"monthStr\":\"\"}").getAsJsonObject("data");
        assertEquals(3950, rsp.get("total").getAsDouble(), 0.001);
        assertEquals(950, rsp.getAsJsonArray("months").get(8).getAsDouble(), 0.001);
        assertEquals(3000, rsp.getAsJsonArray("months").get(9).getAsDouble(), 0.001);
        assertEquals(1, call("GET", "api/insured/getDetails/" + owner, null).getAsJsonObject("data").get("carBdCount").getAsInt());

        call("DELETE", "api/carbd/delete/" + car.get("id").getAsString(), null);
        rsp = call("POST", "api/carbd/insuredBds", "{\"tbInsuredId\":\"" + owner + "\"}").getAsJsonObject("data");
        assertEquals(0, rsp.getAsJsonArray("carBdInfos").size());
    }

    @Test
    public void aFamilysPaperReportIsOpenWhileTheUserIsAVip() throws IOException {
        addPolicy("赵父", "赵父", "2020-04-01", 600);
        String id = call("POST", "api/insured/list", "{}").getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("Z").get(0).getAsJsonObject().get("id").getAsString();
        String familyId = call("POST", "api/family/save", "[\"" + id + "\"]").getAsJsonObject("data").get("id").getAsString();
        assertEquals(500, call("GET", "api/family/getPaperSetting/" + familyId, null).get("code").getAsInt());

        for (User u : server.store().users.values()) u.vipEndTime = System.currentTimeMillis() + 60_000;
        assertEquals(1, call("GET", "api/family/details/" + familyId, null).getAsJsonObject("data").get("openReport").getAsInt());
        JsonObject paper = call("GET", "api/family/getPaperSetting/" + familyId, null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("家庭保单整理报告", paper.get("name").getAsString());
        assertEquals("共1份保单，年交保费¥600.00", server.store().book.shares.get("paper/" + familyId).content);
        String text = "Family paper report, 1 members: 1 policies, yearly premium 600.00";
        assertTrue(file(paper.get("pdfUrl").getAsString()).contains(text));
        String locked = file(paper.get("encryPdfUrl").getAsString() + "&pwd=2580");
        assertTrue(locked.contains("/Encrypt << /Filter /Standard") && !locked.contains("policies"));
        java.util.zip.ZipInputStream word = new java.util.zip.ZipInputStream(new URL(paper.get("wordUrl").getAsString()).openStream());
        while (!word.getNextEntry().getName().equals("word/document.xml")) word.closeEntry();
        assertTrue(new String(word.readAllBytes(), StandardCharsets.UTF_8).contains(text));
    }

    @Test
    public void aProductOfACombinedPlanBringsTheProductsSoldWithIt() throws IOException {
        JsonArray plan = call("GET", "api/bd/getByGroup/1", null).getAsJsonArray("data");
        assertEquals(1, plan.size());
        assertEquals("国寿鑫享宝年金保险", plan.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(0, call("GET", "api/bd/getByGroup/3", null).getAsJsonArray("data").size());
    }
}
