package com.galvalin.policy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import javax.imageio.ImageIO;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class VipRoutesTest {
    private static final long DAY = 86_400_000L;
    private PolicyServer server;

    @Before
    public void start() throws IOException {
        server = PolicyServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String smsLogin(String phone) throws IOException {
        String id = call("GET", "api/getCheckCode", null).getAsJsonObject("data").get("checkCodeId").getAsString();
        call("GET", "api/loginWithPhoneCode?checkCode=" + server.store().captchaText(id) + "&checkCodeId=" + id + "&phone=" + phone, null);
        JsonObject rsp = call("POST", "api/loginWithPhone?code=" + server.store().smsCode(phone) + "&phone=" + phone, null);
        return rsp.getAsJsonObject("data").get("token").getAsString();
    }

    private User user(String token) {
        return server.store().userByToken(token);
    }

    @Test
    public void payingCreatesAnUnpaidOrderAndLeavesVipAsItWas() throws IOException {
        String token = smsLogin("13900000001");
        String other = smsLogin("13900000002");
        long now = System.currentTimeMillis();
        VipData vip = server.store().vip;
        vip.coupons.add(new VipData.Coupon("c1", user(token).id, "年卡立减50", 50, 2, now - DAY, now + DAY));
        vip.coupons.add(new VipData.Coupon("c2", user(other).id, "年卡立减80", 80, 2, now - DAY, now + DAY));

        JsonArray plans = call("GET", "api/getVipSettingList?payLocalType=3", token).getAsJsonArray("data");
        JsonObject year = plans.get(1).getAsJsonObject();
        assertEquals("年度会员", year.get("name").getAsString());
        JsonArray coupons = year.getAsJsonArray("couponList");
        assertEquals(1, coupons.size());
        assertEquals(248.0, coupons.get(0).getAsJsonObject().get("payPrice").getAsDouble(), 0.001);
        assertEquals(0, plans.get(0).getAsJsonObject().getAsJsonArray("couponList").size());

        assertEquals(200, call("GET", "api/payConfirm/2", token).get("code").getAsInt());
        assertEquals(500, call("POST", "api/pay?payType=WX_APP&busId=2&busType=2&payLocalType=1&couponId=c2", token).get("code").getAsInt());
        JsonObject wx = call("POST", "api/pay?payType=WX_APP&busId=2&busType=2&payLocalType=1&couponId=c1", token);
        assertEquals(200, wx.get("code").getAsInt());
        String orderId = wx.getAsJsonObject("data").get("orderId").getAsString();
        assertFalse(wx.getAsJsonObject("data").getAsJsonObject("payVal").get("prepayId").getAsString().isEmpty());
        JsonObject ali = call("POST", "api/pay?payType=ALIPAY_APP&busId=1&busType=2&payLocalType=1&couponId=null", token);
        assertTrue(ali.getAsJsonObject("data").getAsJsonObject("payVal").get("body").getAsString().contains("38.00"));

        VipData.Order order = vip.orders.get(0);
        assertEquals(orderId, order.id);
        assertFalse(order.paid);
        assertEquals(248.0, order.price, 0.001);
        JsonObject me = call("GET", "api/getUserInfo", token).getAsJsonObject("data");
        assertEquals(0, me.get("vipType").getAsInt());
        assertEquals(0, me.get("vipEndDays").getAsInt());
        assertEquals(1, me.get("validCouponCount").getAsInt());
    }

    @Test
    public void withdrawingTakesTheSettledIncomeOnceAndRecordsIt() throws IOException {
        String token = smsLogin("13900000003");
        JsonObject nothing = call("GET", "api/getWithdraw", token);
        assertEquals(500, nothing.get("code").getAsInt());
        assertFalse(nothing.get("errorMsg").getAsString().isEmpty());

        VipData vip = server.store().vip;
        String id = user(token).id;
        vip.incomes.add(new VipData.Income("i1", id, "观看视频奖励", 1.5, true));
        vip.incomes.add(new VipData.Income("i2", id, "好友开通会员返现", 29.8, false));
        JsonObject me = call("GET", "api/getUserInfo", token).getAsJsonObject("data");
        assertEquals(1.5, me.get("rebatePrice").getAsDouble(), 0.001);
        assertEquals(29.8, me.get("regretRebatePrice").getAsDouble(), 0.001);
        assertEquals(31.3, me.get("totalRebatePrice").getAsDouble(), 0.001);
        JsonObject incomes = call("GET", "api/getInComeList?pageNum=1&pageSize=1", token).getAsJsonObject("data");
        assertEquals(1, incomes.getAsJsonArray("list").size());
        assertFalse(incomes.get("isLastPage").getAsBoolean());

        assertEquals(200, call("GET", "api/getWithdraw", token).get("code").getAsInt());
        JsonObject log = call("GET", "api/getWithdrawLogPage?pageNum=1", token).getAsJsonObject("data");
        assertEquals(1, log.getAsJsonArray("list").size());
        assertEquals(1.5, log.getAsJsonArray("list").get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
        assertTrue(log.get("isLastPage").getAsBoolean());
        me = call("GET", "api/getUserInfo", token).getAsJsonObject("data");
        assertEquals(0.0, me.get("rebatePrice").getAsDouble(), 0.001);
        assertEquals(31.3, me.get("totalRebatePrice").getAsDouble(), 0.001);
        assertEquals(500, call("GET", "api/getWithdraw", token).get("code").getAsInt());
        // another user sees none of it
        assertEquals(0, call("GET", "api/getWithdrawLogPage?pageNum=1", smsLogin("13900000004"))
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void couponsComeBackPagedWithTheirStatus() throws IOException {
        String token = smsLogin("13900000005");
        long now = System.currentTimeMillis();
        VipData vip = server.store().vip;
        vip.coupons.add(new VipData.Coupon("old", user(token).id, "已过期", 10, 1, now - 2 * DAY, now - DAY));
        vip.coupons.add(new VipData.Coupon("new", user(token).id, "月卡立减10", 10, 1, now - DAY, now + DAY));
        JsonObject page = call("GET", "api/coupon/couponPageList?pageNum=1&pageSize=9999", token).getAsJsonObject("data");
        JsonArray list = page.getAsJsonArray("list");
        assertEquals(2, list.size());
        assertEquals("new", list.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(2, list.get(0).getAsJsonObject().get("couponStatus").getAsInt());
        assertEquals(3, list.get(1).getAsJsonObject().get("couponStatus").getAsInt());
    }

    @Test
    public void statisticsAndRankingAreShapedForTheirScreens() throws IOException {
        String token = smsLogin("13900000006");
        JsonObject stat = call("GET", "api/v1/statistic/info", token).getAsJsonObject("data");
        JsonArray types = stat.getAsJsonArray("typeList");
        assertTrue(types.size() >= 5);
        assertTrue(types.get(0).getAsJsonObject().get("headImg").getAsString().matches("#[0-9A-F]{6}"));
        assertEquals(2, stat.getAsJsonArray("genderList").size());
        assertEquals(5, stat.getAsJsonArray("ageList").size());
        assertEquals(0, stat.get("bdCount").getAsInt());

        JsonObject rank = call("GET", "api/v1/statistic/rankList", token).getAsJsonObject("data");
        assertEquals(server.store().users.size(), rank.getAsJsonArray("list").size());
        assertEquals(user(token).id, rank.getAsJsonObject("myData").get("userId").getAsString());
        assertEquals(1, rank.getAsJsonObject("myData").get("index").getAsInt());
    }

    @Test
    public void theInvitePosterIsAPngInBase64() throws IOException {
        String token = smsLogin("13900000007");
        String base64 = call("GET", "api/getPlatVipShare", token).getAsJsonObject("data").get("shareImg").getAsString();
        assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64))));
        JsonObject rebate = call("GET", "api/rebate/comment", token).getAsJsonObject("data");
        assertEquals(0, rebate.get("rechargeCount").getAsInt());
        assertTrue(rebate.get("rewardImgUrl").getAsString().startsWith(server.baseUrl()));
    }
}
