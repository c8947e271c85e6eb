// Stand-in for the app's server (not available): the book statistics and the agents' ranking,
// worked out from the policies each user holds.
package com.galvalin.policy.server;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.galvalin.policy.server.Json.map;

final class StatisticRoutes {
    /** What the statistics need of one policy of a user. */
    static final class Fact {
        String productTypeId = "";
        String companyName = "";
        String insuredId = "";
        String insuredName = "";
        String insuredHeadImg = "";
        /** 1 male, 2 female */
        int gender;
        long birthday;
        double premium;
        long createTime;
    }

    /** The colours of the product types in the ring chart, in type order. */
    private static final String[] COLOURS = {"#FF5B3D", "#3D7BFF", "#FFB23D", "#2BC48A", "#9B5BFF", "#00B8D4", "#FF4FA3"};
    private static final String[] AGES = {"0-17岁", "18-30岁", "31-45岁", "46-60岁", "60岁以上"};
    private static final int[] AGE_TOPS = {17, 30, 45, 60, Integer.MAX_VALUE};

    private StatisticRoutes() {
    }

    /** The user's policies, each with its first product's type and its insured person. */
    static List<Fact> facts(Store store, User user) {
        List<Fact> facts = new ArrayList<>();
        for (Book.Policy p : store.book.policies.values()) {
            if (!p.userId.equals(user.id)) continue;
            Fact f = new Fact();
            f.productTypeId = p.products.isEmpty() ? "" : p.products.get(0).productType;
            f.companyName = p.companyName;
            Book.Customer c = store.book.customers.get(p.insuredId);
            if (c != null) {
                f.insuredId = c.id;
                f.insuredName = c.name;
                f.insuredHeadImg = c.headImg;
                f.gender = c.sex;
                try {
                    f.birthday = new SimpleDateFormat("yyyy-MM-dd").parse(c.birthday).getTime();
                } catch (java.text.ParseException e) {
                    // an unreadable birthday stays 0
                }
            }
            f.premium = p.premium();
            f.createTime = p.updateTime;
            facts.add(f);
        }
        return facts;
    }

    static void register(Router router, Store store) {
        // StatistRsp
        router.route("GET", "/api/v1/statistic/info", call -> {
            User user = call.user();
            List<Fact> facts = facts(store, user);
            int total = facts.size();

            List<Map<String, Object>> typeList = new ArrayList<>();
            for (int i = 0; i < store.sys.productTypes.size(); i++) {
                Map<String, Object> type = store.sys.productTypes.get(i);
                int count = 0;
                for (Fact f : facts) if (f.productTypeId.equals(type.get("id"))) count++;
                typeList.add(entry(String.valueOf(type.get("id")), String.valueOf(type.get("name")), count, total,
                        COLOURS[i % COLOURS.length]));
            }

            // Ages and genders count insured persons, once each
            Map<String, Fact> insured = new LinkedHashMap<>();
            for (Fact f : facts) insured.putIfAbsent(f.insuredId, f);
            int people = insured.size();
            int[] ages = new int[AGES.length];
            int men = 0;
            int women = 0;
            for (Fact f : insured.values()) {
                int age = age(f.birthday);
                for (int i = 0; i < AGE_TOPS.length; i++) {
                    if (age <= AGE_TOPS[i]) {
                        ages[i]++;
                        break;
                    }
                }
                if (f.gender == 1) men++;
                if (f.gender == 2) women++;
            }
            List<Map<String, Object>> ageList = new ArrayList<>();
            for (int i = 0; i < AGES.length; i++) ageList.add(entry(String.valueOf(i + 1), AGES[i], ages[i], people, ""));
            List<Map<String, Object>> genderList = new ArrayList<>();
            genderList.add(entry("1", "男", men, people, ""));
            genderList.add(entry("2", "女", women, people, ""));

            // The five insurers with the most policies
            Map<String, Integer> byCompany = new LinkedHashMap<>();
            for (Fact f : facts) byCompany.merge(f.companyName, 1, Integer::sum);
            List<Map.Entry<String, Integer>> companies = new ArrayList<>(byCompany.entrySet());
            companies.sort((a, b) -> b.getValue() - a.getValue());
            List<Map<String, Object>> cmpList = new ArrayList<>();
            for (Map.Entry<String, Integer> e : companies.subList(0, Math.min(5, companies.size()))) {
                SysParams.Insurer insurer = null;
                for (SysParams.Insurer x : store.sys.insurers) if (x.name.equals(e.getKey())) insurer = x;
                cmpList.add(entry(insurer == null ? "" : insurer.id, e.getKey(), e.getValue(), total, ""));
            }

            // The insured persons with the most policies and with the highest premiums, three each
            Map<String, Integer> policiesOf = new HashMap<>();
            Map<String, Double> premiumOf = new HashMap<>();
            for (Fact f : facts) {
                policiesOf.merge(f.insuredId, 1, Integer::sum);
                premiumOf.merge(f.insuredId, f.premium, Double::sum);
            }
            List<Fact> byCount = new ArrayList<>(insured.values());
            byCount.sort((a, b) -> policiesOf.get(b.insuredId) - policiesOf.get(a.insuredId));
            List<Map<String, Object>> bbrBdList = new ArrayList<>();
            for (Fact f : byCount.subList(0, Math.min(3, byCount.size()))) {
                int n = policiesOf.get(f.insuredId);
                Map<String, Object> m = entry(f.insuredId, f.insuredName, n, total, f.insuredHeadImg);
                m.put("value", n);
                bbrBdList.add(m);
            }
            List<Fact> byPremium = new ArrayList<>(insured.values());
            byPremium.sort((a, b) -> Double.compare(premiumOf.get(b.insuredId), premiumOf.get(a.insuredId)));
            List<Map<String, Object>> bbrBfList = new ArrayList<>();
            for (Fact f : byPremium.subList(0, Math.min(3, byPremium.size()))) {
                Map<String, Object> m = entry(f.insuredId, f.insuredName, policiesOf.get(f.insuredId), total,
                        f.insuredHeadImg);
                m.put("value", VipData.round(premiumOf.get(f.insuredId)));
                bbrBfList.add(m);
            }

            return Json.ok(map("ageList", ageList, "bbrBdList", bbrBdList, "bbrBfList", bbrBfList, "bdCount", total,
                    "cmpList", cmpList, "genderList", genderList, "index", rank(store, user).get("index"),
                    "typeList", typeList));
        });

        // RankRsp: every user by number of policies, the most first; the top 100 and the user's own place
        router.route("GET", "/api/v1/statistic/rankList", call -> {
            List<Map<String, Object>> all = ranking(store);
            List<Map<String, Object>> top = new ArrayList<>(all.subList(0, Math.min(100, all.size())));
            return Json.ok(map("list", top, "myData", rank(store, call.user())));
        });

        // The URL of the user's statistics poster, drawn by the server
        router.route("GET", "/api/v1/statistic/userPosterImgUrl", call ->
                Json.ok(call.baseUrl() + "statistic/poster/" + call.user().id + ".png"));
        router.open("GET", "/statistic/poster/{file}", call -> {
            User user = store.users.get(call.param("file").replace(".png", ""));
            if (user == null) return Reply.html(404, "");
            Map<String, Object> mine = rank(store, user);
            return new Reply(200, "image/png", VipRoutes.poster(new String[]{user.name + "的保单整理",
                    "已整理保单 " + mine.get("count") + " 份", "排名第 " + mine.get("index") + " 名"}, new Color(0x3D7BFF)));
        });
    }

    private static Map<String, Object> entry(String id, String name, int count, int total, String headImg) {
        return map("count", count, "headImg", headImg, "id", id, "name", name, "other", false,
                "percent", total == 0 ? 0.0 : count / (double) total, "value", count);
    }

    /** RankPerson rows of all users, ranked; equal counts share the earlier place. */
    private static List<Map<String, Object>> ranking(Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : store.users.values()) {
            List<Fact> facts = facts(store, u);
            long last = 0;
            for (Fact f : facts) last = Math.max(last, f.createTime);
            rows.add(map("count", facts.size(), "index", 0,
                    "lastTime", last == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(last)),
                    "userHeadImg", u.headImg, "userId", u.id, "userName", u.name));
        }
        rows.sort((a, b) -> (int) b.get("count") - (int) a.get("count"));
        for (int i = 0; i < rows.size(); i++) {
            boolean tie = i > 0 && rows.get(i).get("count").equals(rows.get(i - 1).get("count"));
            rows.get(i).put("index", tie ? rows.get(i - 1).get("index") : i + 1);
        }
        return rows;
    }

    /** MyData of the user. */
    private static Map<String, Object> rank(Store store, User user) {
        for (Map<String, Object> row : ranking(store)) {
            if (row.get("userId").equals(user.id)) return row;
        }
        throw new ApiError("用户不存在");
    }

    private static int age(long birthday) {
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) age--;
        return Math.max(age, 0);
    }
}
