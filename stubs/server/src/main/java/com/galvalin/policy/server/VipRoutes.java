// Stand-in for the app's server (not available): VIP, pay, income, withdrawal and invite.
// Pay orders are created but never paid: VIP status changes only through a paid order.
package com.galvalin.policy.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.galvalin.policy.server.Json.map;

final class VipRoutes {
    private VipRoutes() {
    }

    static void register(Router router, Store store) {
        // Statistics and ranking (area I) come in through this same registration
        StatisticRoutes.register(router, store);
        VipData vip = store.vip;

        // VipRsp list; each plan carries the user's usable coupons for its kind, with the price left to pay
        router.route("GET", "/api/getVipSettingList", call -> {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> list = new ArrayList<>();
            for (VipData.Plan p : vip.plans) {
                List<Map<String, Object>> coupons = new ArrayList<>();
                for (VipData.Coupon c : vip.couponsOf(call.user())) {
                    if (c.vipSettingType != p.settingType || c.couponStatus(now) != 2) continue;
                    Map<String, Object> m = coupon(c, now);
                    m.put("payPrice", VipData.round(Math.max(p.price - c.price, 0)));
                    coupons.add(m);
                }
                list.add(map("dayTime", p.dayTime, "id", p.id, "iosProductId", "", "name", p.name,
                        "originalPrice", p.originalPrice, "price", p.price, "remark", p.remark,
                        "settingType", p.settingType, "subName", p.subName, "totalNum", 0, "vipType", p.vipType,
                        "couponList", coupons, "promotionType", 0));
            }
            return Json.ok(list);
        });

        // PayConfirmBean: the plan must exist; the user's organisation info comes back
        router.route("GET", "/api/payConfirm/{vipSettingId}", call -> {
            if (vip.plan(call.param("vipSettingId")) == null) throw new ApiError("会员套餐不存在");
            return Json.ok(map("orgInfo", call.user().userOrgInfo));
        });

        // An unpaid order and what the app hands to the WeChat (PayBean1) or Alipay (PayBean2) SDK
        router.route("POST", "/api/pay", call -> {
            User user = call.user();
            String payType = call.param("payType");
            if (!payType.equals("WX_APP") && !payType.equals("ALIPAY_APP")) throw new ApiError("请选择支付方式");
            if (!call.param("busType").equals("2")) throw new ApiError("活动不存在或已结束");
            VipData.Plan plan = vip.plan(call.param("busId"));
            if (plan == null) throw new ApiError("会员套餐不存在");
            String couponId = call.param("couponId");
            double price = plan.price;
            // The app sends "null" when no coupon was chosen
            if (!couponId.isEmpty() && !couponId.equals("null")) {
                VipData.Coupon c = vip.coupon(user, couponId);
                if (c == null || c.couponStatus(System.currentTimeMillis()) != 2 || c.vipSettingType != plan.settingType) {
                    throw new ApiError("优惠券不可用");
                }
                price = Math.max(price - c.price, 0);
            } else {
                couponId = "";
            }
            VipData.Order order = new VipData.Order();
            order.id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + vip.nextId();
            order.userId = user.id;
            order.busType = "2";
            order.busId = plan.id;
            order.payType = payType;
            order.couponId = couponId;
            order.price = VipData.round(price);
            vip.orders.add(order);

            String amount = String.format("%.2f", order.price);
            if (payType.equals("WX_APP")) {
                // In WeChat Pay the prepay id comes from the merchant's order call to WeChat, and
                // the app-side sign covers appid, noncestr, package, partnerid, prepayid and
                // timestamp under a merchant secret. This stub makes up the prepay id from the
                // order id and hashes only four of those fields with SHA-256 and no secret, so a
                // real WeChat SDK would not accept the result.
                String nonce = sha256(order.id + order.createTime).substring(0, 32);
                String timeStamp = String.valueOf(order.createTime / 1000);
                String prepayId = "wx" + order.id;
                // the WeChat app id the app registers with, and this server's merchant number
                String appId = "YOUR_WECHAT_APP_ID", partnerId = "10000100";
                String sign = sha256("nonceStr=" + nonce + "&package=Sign=WXPay&prepayid=" + prepayId
                        + "&timestamp=" + timeStamp).toUpperCase();
                return Json.ok(map("orderId", order.id, "payVal", map("appId", appId, "nonceStr", nonce,
                        "packageValue", "Sign=WXPay", "partnerId", partnerId, "prepayId", prepayId, "sign", sign,
                        "timeStamp", timeStamp)));
            }
            // Alipay's app SDK takes an order string signed with the merchant's private key that
            // carries app_id, method and biz_content. This body is an unsigned query instead, and
            // code, msg, success and the empty tradeNo are fixed values that Alipay did not
            // return.
            String body = "out_trade_no=" + order.id + "&total_amount=" + amount + "&subject=" + plan.name;
            return Json.ok(map("orderId", order.id, "payVal", map("body", body, "code", "10000", "errorCode", "",
                    "merchantOrderNo", order.id, "msg", "Success", "outTradeNo", order.id, "params", "",
                    "sellerId", "", "subCode", "", "subMsg", "", "success", true, "totalAmount", amount, "tradeNo", "")));
        });

        // IncomeBean, newest first
        router.route("GET", "/api/getInComeList", call -> {
            List<VipData.Income> mine = new ArrayList<>();
            for (VipData.Income i : vip.incomes) {
                if (i.userId.equals(call.user().id)) mine.add(i);
            }
            mine.sort(Comparator.comparingLong((VipData.Income i) -> i.createTime).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (VipData.Income i : mine) {
                rows.add(map("createTime", i.createTime, "title", i.title + " +" + String.format("%.2f", i.price) + "元"));
            }
            return Json.ok(page(rows, call.param("pageNum"), call.param("pageSize")));
        });

        // Withdraws all the withdrawable income to WeChat; the transfer itself is pending
        router.route("GET", "/api/getWithdraw", call -> {
            User user = vip.refresh(call.user());
            if (user.rebatePrice <= 0) throw new ApiError("暂无可提现金额");
            VipData.Withdrawal w = new VipData.Withdrawal();
            w.id = vip.nextId();
            w.userId = user.id;
            w.price = user.rebatePrice;
            vip.withdrawals.add(w);
            vip.refresh(user);
            return Json.ok();
        });

        // WithdrawalHisBean, newest first (old client: no pageSize)
        router.route("GET", "/api/getWithdrawLogPage", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = vip.withdrawals.size() - 1; i >= 0; i--) {
                VipData.Withdrawal w = vip.withdrawals.get(i);
                if (!w.userId.equals(call.user().id)) continue;
                rows.add(map("id", w.id, "price", w.price, "createTime", w.createTime, "status", w.status));
            }
            return Json.ok(page(rows, call.param("pageNum"), call.param("pageSize")));
        });

        // CouponRsp (a page of the user's coupons, newest first)
        router.route("GET", "/api/coupon/couponPageList", call -> {
            long now = System.currentTimeMillis();
            List<VipData.Coupon> mine = vip.couponsOf(call.user());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) rows.add(coupon(mine.get(i), now));
            return Json.ok(page(rows, call.param("pageNum"), call.param("pageSize")));
        });

        // The invite poster as base64 PNG
        router.route("GET", "/api/getPlatVipShare", call -> {
            User user = call.user();
            byte[] png = poster(new String[]{"邀请你一起用保单管家", user.name, "邀请码：" + user.id},
                    new Color(0xFF5B3D));
            return Json.ok(map("shareImg", Base64.getEncoder().encodeToString(png)));
        });

        // RebateVO: the users this user invited who paid for VIP, and their paid orders per plan kind
        router.route("GET", "/api/rebate/comment", call -> {
            User me = call.user();
            List<Map<String, Object>> users = new ArrayList<>();
            int count = 0;
            for (User u : store.users.values()) {
                if (!u.shareUserId.equals(me.id)) continue;
                Map<Integer, Integer> times = new LinkedHashMap<>();
                for (VipData.Order o : vip.orders) {
                    if (!o.paid || !o.userId.equals(u.id)) continue;
                    VipData.Plan p = vip.plan(o.busId);
                    if (p != null) times.merge(p.settingType, 1, Integer::sum);
                }
                if (times.isEmpty()) continue;
                List<Map<String, Object>> chargeTimes = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : times.entrySet()) {
                    String name = "";
                    for (VipData.Plan p : vip.plans) if (p.settingType == e.getKey()) name = p.name;
                    chargeTimes.add(map("count", e.getValue(), "name", name, "settingType", e.getKey()));
                    count += e.getValue();
                }
                users.add(map("chargeTimes", chargeTimes, "headImg", u.headImg, "id", u.id, "name", u.name,
                        "position", "", "vipType", u.vipType));
            }
            List<Map<String, Object>> rewards = new ArrayList<>();
            for (VipData.Plan p : vip.plans) {
                rewards.add(map("content", "好友开通" + p.name, "level", String.valueOf(p.settingType),
                        "value", String.format("%.2f", VipData.round(p.price * 0.1))));
            }
            return Json.ok(map("downloadReward", "", "rechargeRewards", rewards, "rechargeUsers", users,
                    "rewardImgUrl", call.baseUrl() + "img/reward.png", "rechargeCount", count));
        });
        router.open("GET", "/img/reward.png", call -> new Reply(200, "image/png",
                poster(new String[]{"推荐有礼", "好友开通会员", "你得现金返现"}, new Color(0xFF8A3D))));
    }

    private static Map<String, Object> coupon(VipData.Coupon c, long now) {
        return map("couponActivityLogId", c.couponActivityLogId, "couponTypeId", c.couponTypeId,
                "createTime", c.createTime, "endTime", c.endTime, "iconUrl", c.iconUrl, "id", c.id, "name", c.name,
                "price", c.price, "remark", c.remark, "startTime", c.startTime, "status", c.status, "type", c.type,
                "useTime", c.useTime, "userId", c.userId, "vipSettingType", c.vipSettingType,
                "couponStatus", c.couponStatus(now));
    }

    /** One page (pageNum from 1, pageSize 20 when absent) in the PageHelper shape the beans read. */
    static Map<String, Object> page(List<?> all, String pageNumText, String pageSizeText) {
        int pageNum = pageNumText.isEmpty() ? 1 : Math.max(1, Integer.parseInt(pageNumText));
        int pageSize = pageSizeText.isEmpty() ? 20 : Math.max(1, Integer.parseInt(pageSizeText));
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min((pageNum - 1) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        return map("list", new ArrayList<>(all.subList(from, to)), "pageNum", pageNum, "pageSize", pageSize,
                "size", to - from, "total", total, "pages", pages,
                "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages,
                "hasPreviousPage", pageNum > 1, "hasNextPage", pageNum < pages,
                "prePage", pageNum > 1 ? pageNum - 1 : 0, "nextPage", pageNum < pages ? pageNum + 1 : 0);
    }

    /** A small poster: the lines of text centred on a coloured card. */
    static byte[] poster(String[] lines, Color color) throws IOException {
        BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.WHITE);
        g.fillRoundRect(20, 60, 260, 280, 24, 24);
        g.setColor(color.darker());
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
        for (int i = 0; i < lines.length; i++) {
            int w = g.getFontMetrics().stringWidth(lines[i]);
            g.drawString(lines[i], (image.getWidth() - w) / 2, 130 + i * 60);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String sha256(String text) {
        try {
            return PaperRoutes.hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
