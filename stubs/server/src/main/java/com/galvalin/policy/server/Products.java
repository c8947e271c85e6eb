// Stand-in for the app's server (not available): the product library of the 条款 tab (pages/productslist/bean
// InsuranceNameBean, SmartRsp) and each product's interests (pages/terms/bean/TermsDataBean).
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an in-memory product catalogue from a fixed seed table when constructed, each row giving
 * company id, name, type index, code number and interest rows. Product ids count from 1 in seed
 * order, and showOrder equals the id. Interest ids run on across all products, while each
 * product's interest order restarts at 1. Company names and type ids come from the given
 * SysParams. product(id) scans the list and gives null for an unknown id.
 */
public final class Products {
    /** InsuranceNameBean; several 1 = bought by shares, usePlan 1 = sold in a group plan. */
    public static final class Product {
        public String id;
        public String name;
        public String productTypeId;
        public String productTypeName;
        public int usePlan;
        public int several;
        public String companyId;
        public String companyName;
        public int showOrder;
        public String codeNum;
        transient final List<Interest> interests = new ArrayList<>();
    }

    /** TermsDataBean: one interest (liability) of a product. */
    public static final class Interest {
        public String id;
        public long createTime;
        public String productDictionaryId;
        public String title;
        public String sketch;
        public String detailed;
        public int showOrder;
    }

    public final List<Product> products = new ArrayList<>();

    Products(SysParams sys) {
        String[] typeNames = {"", "重疾险", "医疗险", "意外险", "寿险", "年金险", "教育金", "财产险", "其他"};
        Object[][] seed = {
                // companyId, name, typeId, codeNum, interests {title, sketch, detailed}...
                {"1", "国寿福终身重大疾病保险", 1, "2019-101", new String[][]{
                        {"重大疾病保险金", "确诊合同约定的重大疾病，按基本保险金额给付", "被保险人于等待期后初次确诊本合同约定的重大疾病，按基本保险金额给付重大疾病保险金，本项责任终止。"},
                        {"轻度疾病保险金", "确诊轻度疾病按基本保险金额的20%给付", "被保险人于等待期后初次确诊本合同约定的轻度疾病，按基本保险金额的20%给付轻度疾病保险金，最多给付三次。"}}},
                {"1", "国寿鑫享宝年金保险", 5, "2020-205", new String[][]{
                        {"年金", "合同生效满五年起每年给付", "自合同第五个保单周年日起，被保险人生存的，每年按基本保险金额的20%给付年金。"},
                        {"身故保险金", "按已交保费与现金价值较大者给付", "被保险人身故，按已交保险费与身故当时现金价值两者的较大者给付身故保险金。"}}},
                {"2", "平安福终身寿险", 4, "2018-033", new String[][]{
                        {"身故或全残保险金", "按基本保险金额给付", "被保险人于等待期后身故或全残，按基本保险金额给付身故或全残保险金，本合同终止。"}}},
                {"2", "平安e生保百万医疗保险", 2, "2021-088", new String[][]{
                        {"一般医疗保险金", "年度限额200万元，免赔额1万元", "被保险人因意外伤害或等待期后因疾病住院治疗，对合理且必要的医疗费用，扣除年度免赔额1万元后按100%比例给付。"},
                        {"重大疾病医疗保险金", "年度限额400万元，无免赔额", "被保险人确诊合同约定的重大疾病，其合理且必要的医疗费用按100%比例给付，不扣除免赔额。"}}},
                {"3", "太平洋金佑人生终身寿险", 4, "2017-019", new String[][]{
                        {"身故保险金", "按基本保险金额给付", "被保险人身故，按基本保险金额给付身故保险金。"}}},
                {"3", "太平洋安行宝两全保险", 3, "2019-066", new String[][]{
                        {"意外身故保险金", "按基本保险金额的10倍给付", "被保险人因乘坐公共交通工具遭受意外伤害身故，按基本保险金额的10倍给付。"},
                        {"满期生存保险金", "按已交保险费的110%给付", "被保险人生存至保险期间届满，按已交保险费的110%给付满期生存保险金。"}}},
                {"4", "新华健康无忧重大疾病保险", 1, "2020-047", new String[][]{
                        {"重大疾病保险金", "按基本保险金额给付", "被保险人初次确诊重大疾病，按基本保险金额给付重大疾病保险金。"}}},
                {"5", "泰康健康尊享医疗保险", 2, "2021-120", new String[][]{
                        {"住院医疗保险金", "年度限额300万元", "被保险人住院治疗，合理且必要的医疗费用扣除免赔额后按约定比例给付。"}}},
                {"6", "人保小学生意外伤害保险", 3, "2022-006", new String[][]{
                        {"意外伤害医疗保险金", "扣除100元免赔额后按90%给付", "被保险人遭受意外伤害就医，合理且必要的医疗费用扣除100元免赔额后按90%给付。"}}},
                {"6", "人保家财险", 7, "2022-015", new String[][]{}},
                {"6", "人保个人账户资金安全保险", 8, "2022-031", new String[][]{
                        {"资金损失保险金", "账户被盗刷的损失按实际损失给付", "被保险人的银行账户被他人盗刷，按实际损失在保险金额内给付。"}}},
        };
        int id = 1;
        int interestId = 1;
        for (Object[] s : seed) {
            Product p = new Product();
            p.id = String.valueOf(id);
            p.companyId = (String) s[0];
            p.companyName = sys.insurer(p.companyId).name;
            p.name = (String) s[1];
            p.productTypeId = SysParams.TYPE_IDS[(Integer) s[2]];
            p.productTypeName = typeNames[(Integer) s[2]];
            p.codeNum = (String) s[3];
            p.showOrder = id++;
            int order = 1;
            for (String[] i : (String[][]) s[4]) {
                Interest in = new Interest();
                in.id = String.valueOf(interestId++);
                in.productDictionaryId = p.id;
                in.title = i[0];
                in.sketch = i[1];
                in.detailed = i[2];
                in.showOrder = order++;
                in.createTime = sys.lastUpdateTime;
                p.interests.add(in);
            }
            products.add(p);
        }
    }

    public Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    public List<Interest> interests(Product p) {
        return p.interests;
    }
}
