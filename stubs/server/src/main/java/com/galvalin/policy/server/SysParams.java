// Stand-in for the app's server (not available): the system parameters the server holds and getSysParam
// answers (pages/home/bean/SysRsp): insurers and their groups, OCR insurers, banks, H5 pages, options,
// product types, the service switch.
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.galvalin.policy.server.Json.map;

public final class SysParams {
    /** pages/home/bean/InsuranceCompanyVOS */
    public static final class Insurer {
        public String companyNo;
        public String id;
        public String name;
        public String ocrDegree;
        public String phone;
        public int scanAbled;
        public String showOrder;
        public String updateTime;
        public String pyName;
        public int sameCount;
        public int ocrDegreeValue;
        public int viewType = 2;

        Insurer(String id, String companyNo, String name, String pyName, String phone, int ocrDegreeValue, long time) {
            this.id = id;
            this.companyNo = companyNo;
            this.name = name;
            this.pyName = pyName;
            this.phone = phone;
            this.ocrDegreeValue = ocrDegreeValue;
            this.scanAbled = ocrDegreeValue > 0 ? 1 : 0;
            this.ocrDegree = ocrDegreeValue >= 80 ? "高" : ocrDegreeValue >= 60 ? "中" : ocrDegreeValue > 0 ? "低" : "";
            this.showOrder = id;
            this.updateTime = String.valueOf(time);
        }
    }

    /** An H5 page the server serves itself at h5/{vNo} (pages/home/bean/H5Url). */
    public static final class H5Page {
        public final String vNo;
        public final String name;
        public final String text;

        H5Page(String vNo, String name, String text) {
            this.vNo = vNo;
            this.name = name;
            this.text = text;
        }
    }

    public final long lastUpdateTime = System.currentTimeMillis();
    public final List<Insurer> insurers = new ArrayList<>();
    public final List<String> banks = new ArrayList<>();
    public final Map<String, H5Page> h5Pages = new LinkedHashMap<>();
    public final Map<String, Object> selectMap = new LinkedHashMap<>();
    public final List<Map<String, Object>> productTypes = new ArrayList<>();
    /** Ids of the product types by their number here; the app's policy filter names 重疾, 医疗, 身价 (寿险), 年金 and 其他 by these. */
    static final String[] TYPE_IDS = {"", "1163681290227552256", "1163681290173026304", "3", "1163681290198192128",
            "1163681290256912384", "6", "7", "1163681290214969344"};
    /** The customer-service hotline (客服) the app dials. */
    public String kfPhone = "4008001234";
    public int openOcr = 1;
    /** closeSerever: 1 stops the app at start with the announcement below. */
    public int close = 0;
    public String closeTitle = "系统维护公告";
    public String closeRemark = "系统维护中，请稍后再试。";

    SysParams() {
        long t = lastUpdateTime;
        insurers.add(new Insurer("1", "CLIC", "中国人寿", "zhongguorenshou", "95519", 92, t));
        insurers.add(new Insurer("2", "PAIC", "中国平安", "zhongguopingan", "95511", 88, t));
        insurers.add(new Insurer("3", "CPIC", "太平洋保险", "taipingyangbaoxian", "95500", 75, t));
        insurers.add(new Insurer("4", "NCI", "新华保险", "xinhuabaoxian", "95567", 66, t));
        insurers.add(new Insurer("5", "TKL", "泰康人寿", "taikangrenshou", "95522", 45, t));
        insurers.add(new Insurer("6", "PICC", "中国人保", "zhongguorenbao", "95518", 30, t));
        insurers.add(new Insurer("7", "AIA", "友邦保险", "youbangbaoxian", "95535", 0, t));
        insurers.add(new Insurer("8", "TPL", "太平人寿", "taipingrenshou", "95589", 0, t));

        banks.add("中国工商银行");
        banks.add("中国农业银行");
        banks.add("中国银行");
        banks.add("中国建设银行");
        banks.add("交通银行");
        banks.add("招商银行");
        banks.add("中国邮政储蓄银行");
        banks.add("兴业银行");

        page("xieyi", "法律说明和隐私政策", "本应用仅在提供保单管理服务所必需的范围内收集和使用您的信息，未经您的同意不会向第三方提供。");
        page("zsyd", "知识引导", "保单录入、家庭保障分析与报告的使用说明。");
        page("app_yd_1", "保单识别指引", "请将保单平放在光线充足处，对准取景框，保持手机稳定，逐页拍摄。");
        page("create_bd_help_h5", "保单录入帮助", "选择保险公司和产品，填写保额、保费、保障期限和交费年限，再填写投保人、被保人和受益人。");
        page("print_help_h5", "报告打印帮助", "生成PDF或Word报告后，可发送到电脑上打印。");

        selectMap.put("bd_list_order", options("bd_list_order",
                "按生效时间", "1", "按录入时间", "2", "按保费", "3"));
        selectMap.put("bd_product_insured_years", options("bd_product_insured_years",
                "1年", "1", "10年", "10", "20年", "20", "30年", "30", "至60岁", "60", "至70岁", "70", "至80岁", "80", "终身", "999"));
        selectMap.put("bd_product_payment_years", options("bd_product_payment_years",
                "趸交", "1", "5年", "5", "10年", "10", "15年", "15", "20年", "20", "30年", "30"));
        selectMap.put("bd_status", options("bd_status",
                "有效", "1", "失效", "2", "终止", "3", "退保", "4"));
        List<Map<String, Object>> jtgx = new ArrayList<>();
        String[] relations = {"本人", "配偶", "子女", "父亲", "母亲", "其他"};
        for (int i = 0; i < relations.length; i++) {
            jtgx.add(map("code", "jtgx", "name", relations[i], "value", String.valueOf(i), "isCheck", false));
        }
        selectMap.put("jtgx", jtgx);
        selectMap.put("famil_list_price", options("famil_list_price",
                "全部", "0", "1万以下", "1", "1万-5万", "2", "5万以上", "3"));
        selectMap.put("family_list_order", options("family_list_order",
                "按创建时间", "1", "按保费", "2", "按保单数", "3"));

        String[] types = {"重疾险", "医疗险", "意外险", "寿险", "年金险", "教育金", "财产险", "其他"};
        for (int i = 0; i < types.length; i++) {
            productTypes.add(map("createTime", t, "id", TYPE_IDS[i + 1], "liveNum", 0,
                    "name", types[i], "parentId", "0", "showNum", i + 1));
        }
    }

    private void page(String vNo, String name, String text) {
        h5Pages.put(vNo, new H5Page(vNo, name, text));
    }

    private static List<Map<String, Object>> options(String code, String... namesAndValues) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            list.add(map("code", code, "id", code + "_" + namesAndValues[i + 1], "name", namesAndValues[i],
                    "parentId", "0", "remark", "", "showOrder", i / 2 + 1, "value", namesAndValues[i + 1]));
        }
        return list;
    }

    public Insurer insurer(String id) {
        for (Insurer insurer : insurers) {
            if (insurer.id.equals(id)) return insurer;
        }
        return null;
    }

    /**
     * The answer of getSysParam. useCache is 1 when the client already holds this version
     * (its updateTime equals lastUpdateTime): the app then keeps its cached copies.
     */
    Map<String, Object> answer(String baseUrl, String clientUpdateTime) {
        List<Map<String, Object>> h5Urls = new ArrayList<>();
        for (H5Page p : h5Pages.values()) {
            h5Urls.add(map("id", p.vNo, "name", p.name, "shareContent", p.text, "shareImg", baseUrl + "media/h5-" + p.vNo + ".png",
                    "shareTitle", p.name, "url", baseUrl + "h5/" + p.vNo, "vNo", p.vNo));
        }
        List<Insurer> ocr = new ArrayList<>();
        for (Insurer insurer : insurers) {
            if (insurer.scanAbled == 1) ocr.add(insurer);
        }
        return map(
                "bankList", banks,
                "h5Urls", h5Urls,
                "insuranceCompanyVOS", insurers,
                "insuranceCompanyGroups", byInitial(insurers),
                "ocrCompanyVOS", byInitial(ocr),
                "kfPhone", kfPhone,
                "lastUpdateTime", String.valueOf(lastUpdateTime),
                "ocrOptions", map("detect_direction", "true", "vertexes_location", "true",
                        "recognize_granularity", "small", "language_type", "CHN_ENG"),
                "selectMap", selectMap,
                "useCache", String.valueOf(lastUpdateTime).equals(clientUpdateTime) ? 1 : 0,
                "bdReportTypes", productTypes,
                "openOcr", openOcr,
                "closeSerever", map("close", close, "closeRemark", closeRemark, "title", closeTitle));
    }

    /** [{"T":[...]}, {"X":[...]}, {"Y":[...]}, {"Z":[...]}]: one map per initial of pyName, in letter order. */
    private static List<Map<String, List<Insurer>>> byInitial(List<Insurer> list) {
        Map<String, List<Insurer>> groups = new java.util.TreeMap<>();
        for (Insurer insurer : list) {
            groups.computeIfAbsent(insurer.pyName.substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(insurer);
        }
        List<Map<String, List<Insurer>>> result = new ArrayList<>();
        for (Map.Entry<String, List<Insurer>> e : groups.entrySet()) {
            Map<String, List<Insurer>> one = new LinkedHashMap<>();
            one.put(e.getKey(), e.getValue());
            result.add(one);
        }
        return result;
    }
}
