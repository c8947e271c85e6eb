// Stand-in for the app's server (not available): the strategy articles and videos (pages/strategy/bean
// StrategyBean, Types) and the home banners (AdBannerSetting / videocontent Video) with who has seen them.
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Strategies {
    /** Types */
    public static final class Type {
        public long createTime;
        public String id;
        public String name;
        public int showOrder;

        Type(String id, String name, int showOrder) {
            this.id = id;
            this.name = name;
            this.showOrder = showOrder;
            this.createTime = System.currentTimeMillis();
        }
    }

    /** StrategyBean; handleType 1 = an article at handleValue (the server's page strategy/{id}), other values a video at handleValue (media/strategy-{id}.mp4). */
    public static final class Article {
        public String createTime;
        public String creatorId = "";
        public String creatorName = "保单管家";
        public int enable = 1;
        public int handleType;
        public String handleValue;
        public int id;
        public String image = "";
        public int priority;
        public int readCount;
        public String remark;
        public int shareCount;
        public String title;
        public String updateTime;
        transient String typeId;
        transient String text;
    }

    /** AdBannerSetting / Video / VideoContentRsp; type 1 = H5 page (h5Url), 2 = video (videoUrl). hasSee is per user. */
    public static final class Banner {
        public String bannerImg = "";
        public String createTime;
        public String h5Url = "";
        public int hasSee;
        public String id;
        public String introduction;
        public String title;
        public int topNum;
        public int type;
        public int videoTime;
        public String videoUrl = "";
        transient final Set<String> seenBy = new HashSet<>();
        transient String text = "";

        /** A copy with hasSee for this user and the server's own page, image and video URLs filled in. */
        Banner forUser(User user, String baseUrl) {
            Banner b = Json.GSON.fromJson(Json.GSON.toJson(this), Banner.class);
            b.hasSee = seenBy.contains(user.id) ? 1 : 0;
            if (type == 1) b.h5Url = baseUrl + "banner/" + id;
            else b.videoUrl = baseUrl + "media/banner-" + id + ".mp4";
            b.bannerImg = baseUrl + "media/banner-" + id + ".png";
            return b;
        }
    }

    public final List<Type> types = new ArrayList<>();
    public final List<Article> articles = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();

    Strategies() {
        types.add(new Type("1", "展业技巧", 1));
        types.add(new Type("2", "产品解读", 2));
        types.add(new Type("3", "保险常识", 3));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        Object[][] seed = {
                // type, handleType, title, remark, text
                {"1", 1, "如何用保单整理打开客户的话题", "从一份保单检视开始，建立专业信任",
                        "先帮客户把家里的保单整理清楚：谁投保、谁被保、保什么、保多久、每年交多少。整理表往往能让客户第一次看清自己的保障缺口，这正是后续沟通的起点。"},
                {"1", 1, "续期提醒的三个沟通时机", "交费前30天、7天和宽限期内",
                        "交费前30天提醒客户准备资金；前7天确认扣款账户余额；进入宽限期后及时电话联系，避免保单失效。"},
                {"2", 1, "重疾险的轻症、中症怎么看", "赔付比例与次数是关键",
                        "轻症通常按保额的30%左右赔付，中症按50%至60%赔付。比较产品时，除了病种数量，还要看赔付次数、是否分组以及赔付后是否豁免保费。"},
                {"2", 1, "百万医疗险的免赔额与续保", "1万元免赔额意味着什么",
                        "百万医疗险一般有1万元年度免赔额，社保报销后剩余的合规费用超过1万元的部分才可报销。关注产品是否保证续保以及保证续保的年限。"},
                {"3", 1, "家庭保障缺口怎么算", "收入、负债与保额的关系",
                        "家庭的寿险保额建议覆盖负债加上5至10年的家庭必要开支；重疾险保额建议覆盖3至5年收入，用于治疗期间的收入损失与康复费用。"},
                {"1", 2, "三分钟学会录入保单", "视频教程：手动添加一张保单", ""},
        };
        int id = 1;
        for (Object[] s : seed) {
            Article a = new Article();
            a.id = id++;
            a.typeId = (String) s[0];
            a.handleType = (Integer) s[1];
            a.title = (String) s[2];
            a.remark = (String) s[3];
            a.text = (String) s[4];
            a.priority = a.id;
            a.createTime = today;
            a.updateTime = today;
            articles.add(a);
        }

        Object[][] bannerSeed = {
                // type, title, introduction, text, videoTime
                {1, "家庭保单整理，一键生成", "拍照识别保单，自动生成家庭保障报告", "拍照识别保单后，系统按家庭成员归集保单，自动计算每月保费与保障缺口，生成可分享的家庭保障报告。", 0},
                {2, "新手入门：添加第一张保单", "跟着视频完成保单录入", "", 95},
                {2, "如何给客户讲解保障缺口", "用报告讲清家庭保障", "", 240},
        };
        int bid = 1;
        for (Object[] s : bannerSeed) {
            Banner b = new Banner();
            b.id = String.valueOf(bid);
            b.type = (Integer) s[0];
            b.title = (String) s[1];
            b.introduction = (String) s[2];
            b.text = (String) s[3];
            b.videoTime = (Integer) s[4];
            b.topNum = bid++;
            b.createTime = today;
            banners.add(b);
        }
    }

    public Article article(int id) {
        for (Article a : articles) if (a.id == id) return a;
        return null;
    }

    public Banner banner(String id) {
        for (Banner b : banners) if (b.id.equals(id)) return b;
        return null;
    }
}
