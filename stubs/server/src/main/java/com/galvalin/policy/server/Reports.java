// Stand-in for the app's server (not available): a user's family reports and visit records (areas G-H):
// each family's saved protection gaps and DIY report, and the visits to it.
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Reports {
    /** A visit to a family (VisitBean); imgs are the photos' URLs in order. */
    public static final class Visit {
        public String id = "";
        public String familyId = "";
        public String userId = "";
        public String userName = "";
        public String visitTime = "";
        public String content = "";
        public String salesContent = "";
        public String giftContent = "";
        public String giftPrice = "";
        public String address = "";
        public String localtion = "";
        public List<String> imgs = new ArrayList<>();
        public long createTime;
    }

    /** A member's saved gap for one kind of cover (PlanDTOS2). */
    public static final class Plan {
        public String productTypeId = "";
        public double gapPrice;
        public double sysCalculGapPrice;
        public int isSelect;
        public List<String> imgs = new ArrayList<>();
    }

    /** A member's saved income and gaps (ReportMemberSaveGapDTOS2). */
    public static final class Gap {
        public String memberId = "";
        public double incomePrice;
        public List<Plan> planDTOS = new ArrayList<>();
    }

    /** A customer's answers to the family's needs questionnaire: questions and answers, and the cover wanted per member and kind. */
    public static final class Answers {
        public Map<String, String> qa = new LinkedHashMap<>();
        public Map<String, Double> wanted = new LinkedHashMap<>();   // memberId/productTypeId -> amount
    }

    /** One opening of a report page by someone it was shared with (InteractiveBean / Browse / Log). */
    public static final class Browse {
        public String id = "";
        public String familyId = "";
        public String wxPubUserId = "";
        public String name = "";
        public String headImg = "";
        public String title = "";
        public int seconds;
        public long createTime;
    }

    /** The DIY report's scenes (settingId, name) and the advice the agent may choose three of (settingId, title, content). */
    static final String[][] SCENES = {{"1", "家庭合影"}, {"2", "旅行"}, {"3", "居家"}, {"4", "运动"}, {"5", "节日"}, {"6", "工作"}};
    static final String[][] ADVICE = {
            {"1", "先保大人，再保小孩", "家庭经济支柱的保障优先，孩子的保障依靠父母"},
            {"2", "先保障，后理财", "先配齐重疾、医疗、意外、寿险，再考虑年金和教育金"},
            {"3", "保额要充足", "重疾保额建议为年收入的5倍左右"},
            {"4", "定期检视保单", "家庭情况变化时及时调整保障"},
            {"5", "善用医疗险", "百万医疗险以较低保费覆盖大额医疗费用"}};

    /** The kinds of cover a gap is reckoned for: id (of bdReportTypes), name, and the cover needed: times the income, or a fixed sum. */
    static final String[][] KINDS = {{SysParams.TYPE_IDS[1], "重疾险", "5", "0"}, {SysParams.TYPE_IDS[2], "医疗险", "0", "2000000"},
            {SysParams.TYPE_IDS[3], "意外险", "10", "0"}, {SysParams.TYPE_IDS[4], "寿险", "10", "0"}};

    public final Map<String, Visit> visits = new LinkedHashMap<>();
    public final List<Browse> browses = new ArrayList<>();
    /** familyId -> the DIY report the agent made (ReportDTO as sent) */
    public final Map<String, com.google.gson.JsonObject> diy = new LinkedHashMap<>();
    /** familyId -> memberId -> saved gap */
    public final Map<String, Map<String, Gap>> gaps = new LinkedHashMap<>();
    /** familyId -> questionnaires the customers sent */
    public final Map<String, List<Answers>> answers = new LinkedHashMap<>();
    private long nextId = 1;

    public String newId() {
        return String.valueOf(nextId++);
    }

    /** The cover a member of this income needs of a kind (a row of KINDS). */
    static double need(String[] kind, double income) {
        return Double.parseDouble(kind[2]) * income + Double.parseDouble(kind[3]);
    }

    /** The family's visits, the latest visit time first. */
    public List<Visit> visitsOf(String familyId) {
        List<Visit> list = new ArrayList<>();
        for (Visit v : visits.values()) if (v.familyId.equals(familyId)) list.add(v);
        list.sort((a, b) -> b.visitTime.compareTo(a.visitTime));
        return list;
    }
}
