// Stand-in for the app's server (not available): VIP plans, coupons, pay orders, income, withdrawals the
// server holds (area J), and the wallet figures of a user worked out from them.
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.List;

public final class VipData {
    /** pages/vip/bean/VipRsp without the per-user coupon list. */
    public static final class Plan {
        public String id;
        public String name;
        public String subName;
        public String remark;
        public int dayTime;
        public double originalPrice;
        public double price;
        /** The kind of plan a coupon's vipSettingType must match. */
        public int settingType;
        public int vipType;

        Plan(String id, String name, String subName, String remark, int dayTime, double originalPrice, double price,
             int settingType) {
            this.id = id;
            this.name = name;
            this.subName = subName;
            this.remark = remark;
            this.dayTime = dayTime;
            this.originalPrice = originalPrice;
            this.price = price;
            this.settingType = settingType;
            this.vipType = 1;
        }
    }

    /** A coupon of one user (pages/coupons/bean/Coupon, pages/vip/bean/VipCoupon). */
    public static final class Coupon {
        public String id;
        public String couponActivityLogId = "";
        public String couponTypeId = "";
        public String userId;
        public String name;
        public String remark = "";
        public String iconUrl = "";
        public int price;
        public int type;
        public int vipSettingType;
        public long createTime;
        public long startTime;
        public long endTime;
        /** 0 unused, 1 used */
        public int status;
        public String useTime = "";

        public Coupon(String id, String userId, String name, int price, int vipSettingType, long startTime, long endTime) {
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.price = price;
            this.vipSettingType = vipSettingType;
            this.createTime = System.currentTimeMillis();
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /** couponStatus as the app reads it: 2 usable now, 1 used, 3 not yet or no longer valid. */
        public int couponStatus(long now) {
            if (status == 1) return 1;
            return startTime <= now && now < endTime ? 2 : 3;
        }
    }

    /** A pay order (pay2). It stays unpaid: the pay SDKs here are stand-ins that never pay. */
    public static final class Order {
        public String id;
        public String userId;
        public String busType;
        public String busId;
        public String payType;
        public String couponId;
        public double price;
        public boolean paid;
        public long createTime = System.currentTimeMillis();
    }

    /** One income record (pages/incomeinfo/bean/Item7); an unsettled one is not yet withdrawable. */
    public static final class Income {
        public String id;
        public String userId;
        public String title;
        public double price;
        public boolean settled;
        public long createTime = System.currentTimeMillis();

        public Income(String id, String userId, String title, double price, boolean settled) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.price = price;
            this.settled = settled;
        }
    }

    /** One withdrawal (pages/withdrawalrecord/bean/WithdrawalHisBean.ListBean). */
    public static final class Withdrawal {
        public String id;
        public String userId;
        public double price;
        public long createTime = System.currentTimeMillis();
        public String status = "审核中";
    }


    public final List<Plan> plans = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Income> incomes = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    private int nextId = 1;

    VipData() {
        plans.add(new Plan("1", "月度会员", "30天", "开通后可使用家庭报告、保单导图、保单表格等全部会员功能", 30, 68, 38, 1));
        plans.add(new Plan("2", "年度会员", "365天", "开通后可使用家庭报告、保单导图、保单表格等全部会员功能", 365, 698, 298, 2));
    }

    public synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    public Plan plan(String id) {
        for (Plan p : plans) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    /** The user's coupon of this id, or null. */
    public Coupon coupon(User user, String id) {
        for (Coupon c : coupons) {
            if (c.id.equals(id) && c.userId.equals(user.id)) return c;
        }
        return null;
    }

    public List<Coupon> couponsOf(User user) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.userId.equals(user.id)) list.add(c);
        }
        return list;
    }

    /**
     * What the pay provider's notice of a paid order does: the order is paid, its coupon used, and the
     * buyer's VIP runs the plan's days longer. Nothing here calls it (the pay SDKs are stand-ins that
     * never pay); a test does.
     */
    public synchronized void markPaid(Order order, User buyer) {
        order.paid = true;
        if (!order.couponId.isEmpty()) coupon(buyer, order.couponId).status = 1;
        Plan plan = plan(order.busId);
        buyer.vipEndTime = Math.max(buyer.vipEndTime, System.currentTimeMillis()) + plan.dayTime * 86_400_000L;
        buyer.vipType = plan.vipType;
        refresh(buyer);
    }

    /**
     * Sets the user's wallet figures from the records: total income, withdrawable (settled income less
     * withdrawals), not yet settled, usable coupons, and the VIP days left.
     */
    public User refresh(User user) {
        long now = System.currentTimeMillis();
        double total = 0;
        double settled = 0;
        double unsettled = 0;
        for (Income i : incomes) {
            if (!i.userId.equals(user.id)) continue;
            total += i.price;
            if (i.settled) settled += i.price;
            else unsettled += i.price;
        }
        for (Withdrawal w : withdrawals) {
            if (w.userId.equals(user.id)) settled -= w.price;
        }
        user.totalRebatePrice = round(total);
        user.rebatePrice = round(Math.max(settled, 0));
        user.regretRebatePrice = round(unsettled);
        int valid = 0;
        for (Coupon c : couponsOf(user)) {
            if (c.couponStatus(now) == 2) valid++;
        }
        user.validCouponCount = valid;
        long left = user.vipEndTime - now;
        user.vipEndDays = left > 0 ? (int) ((left + 86_400_000L - 1) / 86_400_000L) : 0;
        return user;
    }

    static double round(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }
}
