// Stand-in for the app's server (not available): a user's book of business (areas C-E): customers and their
// bank cards, families and their members, policies with their products and beneficiaries, and car policies.
package com.galvalin.policy.server;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Book {
    /** A customer (InsuredBean / CustomerRsp). */
    public static final class Customer {
        public String id = "";
        public String userId = "";
        public String name = "";
        public int sex = 1;
        public String birthday = "";
        public String idCard = "";
        public String phone = "";
        public String address = "";
        public String headImg = "";
        public String remark = "";
        public List<String> imgUrlList = new ArrayList<>();
        public long createTime;
    }

    /** InsuredBank. */
    public static final class Bank {
        public long id;
        public String insuredId = "";
        public String bank = "";
        public String account = "";
        public int defaultBank;
    }

    public static final class Family {
        public String id = "";
        public String userId = "";
        public int isNewAdd = 1;
        public long createTime;
    }

    /** A customer's place in a family. */
    public static final class Member {
        public String id = "";
        public String familyId = "";
        public String insuredId = "";
        public int isContact;
        public String relationship = "";
    }

    /** BdProductVOS. */
    public static final class Product {
        public String id = "";
        public String name = "";
        public String productDictionaryId = "";
        public String productType = "";
        public String productTypeName = "";
        public String insuredAmount = "";
        public String insuredYears = "";
        public String paymentType = "";
        public String paymentYears = "";
        public double standardPrice;
    }

    /** BdSyVOS: a beneficiary. */
    public static final class Beneficiary {
        public String id = "";
        public String syName = "";
        public String syOrder = "";
        public String syShare = "";
    }

    /** A policy (BdInfoDTO in, BdInfoVOSX out). */
    public static final class Policy {
        public String id = "";
        public String userId = "";
        public String bdNo = "";
        public String companyId = "";
        public String companyName = "";
        public String companyPhone = "";
        public int enabled = 1;
        public int entryDeviceType;
        public int entryType;
        public String insuredId = "";
        public String tbInsuredId = "";
        public String jfAccount = "";
        public String jfBank = "";
        public String tbTime = "";
        public String totalPremium = "";
        public int isNewAdd = 1;
        public List<Product> products = new ArrayList<>();
        public List<Beneficiary> beneficiaries = new ArrayList<>();
        public long updateTime;

        /** The yearly premium: the sum of its products' standard premiums. */
        public double premium() {
            double sum = 0;
            for (Product p : products) sum += p.standardPrice;
            return sum;
        }
    }

    /** A car policy (CarBdInfoDTO in, CarBd / CarBdInfo out). */
    public static final class CarPolicy {
        public String id = "";
        public String userId = "";
        public String tbInsuredId = "";
        public String plateNumber = "";
        public String jqCompanyName = "";
        public String jqEndTime = "";
        public double jqStandard;
        public String syCompanyName = "";
        public String syEndTime = "";
        public double syStandard;
        public String remark = "";
        public List<String> imgs = new ArrayList<>();
        public int isNew = 1;
        public String createTime = "";
    }

    /** What a shared page (share/{kind}/{id}) shows. */
    public static final class Share {
        public String title = "";
        public String content = "";
    }

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<Long, Bank> banks = new LinkedHashMap<>();
    public final Map<String, Family> families = new LinkedHashMap<>();
    public final Map<String, Member> members = new LinkedHashMap<>();
    public final Map<String, Policy> policies = new LinkedHashMap<>();
    public final Map<String, CarPolicy> carPolicies = new LinkedHashMap<>();
    public final Map<String, Share> shares = new LinkedHashMap<>();
    private long nextId = System.currentTimeMillis() * 10;

    public String newId() {
        return String.valueOf(nextId++);
    }

    public long newBankId() {
        return nextId++;
    }

    /** The user's customer of this id; refuses others'. */
    public Customer customer(User user, String id) {
        Customer c = customers.get(id);
        if (c == null || !c.userId.equals(user.id)) throw new ApiError("客户不存在");
        return c;
    }

    public Family family(User user, String id) {
        Family f = families.get(id);
        if (f == null || !f.userId.equals(user.id)) throw new ApiError("家庭不存在");
        return f;
    }

    public Member member(User user, String id) {
        Member m = members.get(id);
        if (m == null) throw new ApiError("家庭成员不存在");
        family(user, m.familyId);
        return m;
    }

    public Policy policy(User user, String id) {
        Policy p = policies.get(id);
        if (p == null || !p.userId.equals(user.id)) throw new ApiError("保单不存在");
        return p;
    }

    public CarPolicy carPolicy(User user, String id) {
        CarPolicy p = carPolicies.get(id);
        if (p == null || !p.userId.equals(user.id)) throw new ApiError("车险保单不存在");
        return p;
    }

    public List<Customer> customersOf(User user) {
        List<Customer> list = new ArrayList<>();
        for (Customer c : customers.values()) if (c.userId.equals(user.id)) list.add(c);
        return list;
    }

    public List<Family> familiesOf(User user) {
        List<Family> list = new ArrayList<>();
        for (Family f : families.values()) if (f.userId.equals(user.id)) list.add(f);
        return list;
    }

    public List<Member> membersOf(String familyId) {
        List<Member> list = new ArrayList<>();
        for (Member m : members.values()) if (m.familyId.equals(familyId)) list.add(m);
        return list;
    }

    public List<Policy> policiesOf(User user) {
        List<Policy> list = new ArrayList<>();
        for (Policy p : policies.values()) if (p.userId.equals(user.id)) list.add(p);
        return list;
    }

    public List<CarPolicy> carPoliciesOf(User user) {
        List<CarPolicy> list = new ArrayList<>();
        for (CarPolicy p : carPolicies.values()) if (p.userId.equals(user.id)) list.add(p);
        return list;
    }

    public List<Bank> banksOf(String insuredId) {
        List<Bank> list = new ArrayList<>();
        for (Bank b : banks.values()) if (b.insuredId.equals(insuredId)) list.add(b);
        return list;
    }

    /** The user's customer with this name, birthday and sex (getDetailsBy3), or null. */
    public Customer findBy3(User user, String name, String birthday, int sex) {
        for (Customer c : customersOf(user)) {
            if (c.name.equals(name) && c.birthday.equals(birthday) && c.sex == sex) return c;
        }
        return null;
    }

    /** Drops a customer with its cards, its family places and the policies it holds or is insured by. */
    public void deleteCustomer(Customer c) {
        customers.remove(c.id);
        banks.values().removeIf(b -> b.insuredId.equals(c.id));
        members.values().removeIf(m -> m.insuredId.equals(c.id));
        policies.values().removeIf(p -> p.insuredId.equals(c.id) || p.tbInsuredId.equals(c.id));
        carPolicies.values().removeIf(p -> p.tbInsuredId.equals(c.id));
    }

    /** The month (1-12) a policy's premium falls due: the month of its tbTime; 0 when unknown. */
    public static int dueMonth(String date) {
        if (date == null || date.length() < 7) return 0;
        try {
            return Integer.parseInt(date.substring(5, 7));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Twelve sums, January first, of the policies' premiums by the month they fall due. */
    public static List<Double> monthPremium(List<Policy> list) {
        double[] months = new double[12];
        for (Policy p : list) {
            int m = dueMonth(p.tbTime);
            if (m >= 1 && m <= 12) months[m - 1] += p.premium();
        }
        List<Double> result = new ArrayList<>();
        for (double v : months) result.add(v);
        return result;
    }

    public static double totalPremium(List<Policy> list) {
        double sum = 0;
        for (Policy p : list) sum += p.premium();
        return sum;
    }

    /** The policies of a monthStr ("01".."12"; "" for all). */
    public static List<Policy> inMonth(List<Policy> list, String monthStr) {
        if (monthStr == null || monthStr.isEmpty()) return list;
        int month = Integer.parseInt(monthStr);
        List<Policy> result = new ArrayList<>();
        for (Policy p : list) if (dueMonth(p.tbTime) == month) result.add(p);
        return result;
    }

    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    // GB2312 orders its first-level characters by pinyin: the code where each letter above begins, and the end
    private static final int[] GB_BOUNDARIES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};

    /** The index letter of a name: its first letter, or the pinyin initial of its first common Chinese character; "#" otherwise. */
    public static String indexLetter(String name) {
        if (name == null || name.isEmpty()) return "#";
        char first = name.charAt(0);
        if (first < 128) {
            char up = Character.toUpperCase(first);
            return up >= 'A' && up <= 'Z' ? String.valueOf(up) : "#";
        }
        byte[] gb = String.valueOf(first).getBytes(Charset.forName("GB2312"));
        if (gb.length != 2) return "#";
        int code = (gb[0] & 0xFF) << 8 | (gb[1] & 0xFF);
        for (int i = 0; i < LETTERS.length(); i++) {
            if (code >= GB_BOUNDARIES[i] && code < GB_BOUNDARIES[i + 1]) return String.valueOf(LETTERS.charAt(i));
        }
        return "#";
    }
}
