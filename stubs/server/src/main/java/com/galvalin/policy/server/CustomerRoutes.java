// Stand-in for the app's server (not available): customers, their bank cards, families and members (area C),
// with each customer's and family's policies counted and their premiums summed by month and year.
package com.galvalin.policy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.galvalin.policy.server.Json.map;

final class CustomerRoutes {
    private CustomerRoutes() {
    }

    static void register(Router router, Store store) {
        Book book = store.book;

        // A list of {letter: [InsuredBean]} maps, A-Z then "#"; name filters, familyId leaves out that family's members
        router.route("POST", "/api/insured/list", call -> {
            JsonObject q = call.json(JsonObject.class);
            String name = str(q, "name");
            String familyId = str(q, "familyId");
            Set<String> inFamily = new LinkedHashSet<>();
            if (!familyId.isEmpty()) for (Book.Member m : book.membersOf(familyId)) inFamily.add(m.insuredId);
            List<Book.Customer> list = new ArrayList<>();
            for (Book.Customer c : book.customersOf(call.user())) {
                if (!c.name.contains(name) || inFamily.contains(c.id)) continue;
                list.add(c);
            }
            List<Map<String, Object>> beans = new ArrayList<>();
            for (Book.Customer c : list) beans.add(insuredBean(book, c));
            return Json.ok(byLetter(beans));
        });

        router.route("POST", "/api/insured/save", call -> Json.ok(customerRsp(book, saveCustomer(book, call.user(), call.json(JsonObject.class)))));

        router.route("GET", "/api/insured/getDetails/{id}", call ->
                Json.ok(customerRsp(book, book.customer(call.user(), call.param("id")))));

        // An empty id when no customer has this name, birthday and sex
        router.route("POST", "/api/insured/getDetailsBy3", call -> {
            JsonObject q = call.json(JsonObject.class);
            Book.Customer c = book.findBy3(call.user(), str(q, "name"), str(q, "birthday"), integer(q, "sex", 0));
            return Json.ok(c == null ? map("id", "") : customerRsp(book, c));
        });

        router.route("DELETE", "/api/insured/delete/{id}", call -> {
            book.deleteCustomer(book.customer(call.user(), call.param("id")));
            return Json.ok();
        });

        // bdType 1: the customer's policies as insured (insuredType 1) or as holder (2); bdType 2: car policies.
        // A family member's page sends the member's id: its customer's marks are cleared
        router.route("GET", "/api/insured/removeNew/{insuredId}", call -> {
            Book.Member member = book.members.get(call.param("insuredId"));
            Book.Customer c = book.customer(call.user(), member == null ? call.param("insuredId") : member.insuredId);
            if (call.param("bdType").equals("2")) {
                for (Book.CarPolicy p : book.carPoliciesOf(call.user())) if (p.tbInsuredId.equals(c.id)) p.isNew = 0;
            } else {
                boolean asHolder = call.param("insuredType").equals("2");
                for (Book.Policy p : book.policiesOf(call.user())) {
                    if ((asHolder ? p.tbInsuredId : p.insuredId).equals(c.id)) p.isNewAdd = 0;
                }
            }
            return Json.ok();
        });

        router.route("GET", "/api/insured/getBankByInsured/{insuredId}", call ->
                Json.ok(book.banksOf(book.customer(call.user(), call.param("insuredId")).id)));

        // InsuredBank (with id: an update) or InsuredBankAdd (a new card); a default card makes the others not default
        router.route("POST", "/api/insured/saveOrUpdate", call -> {
            JsonObject body = call.json(JsonObject.class);
            Book.Customer c = book.customer(call.user(), str(body, "insuredId"));
            long id = body.has("id") ? body.get("id").getAsLong() : 0;
            Book.Bank bank = id == 0 ? null : book.banks.get(id);
            if (bank == null) {
                bank = new Book.Bank();
                bank.id = book.newBankId();
                book.banks.put(bank.id, bank);
            } else if (!bank.insuredId.equals(c.id)) {
                throw new ApiError("银行卡不存在");
            }
            if (str(body, "account").isEmpty()) throw new ApiError("请输入银行卡号");
            bank.insuredId = c.id;
            bank.bank = str(body, "bank");
            bank.account = str(body, "account");
            bank.defaultBank = integer(body, "defaultBank", 0);
            List<Book.Bank> cards = book.banksOf(c.id);
            if (bank.defaultBank == 1) {
                for (Book.Bank other : cards) if (other != bank) other.defaultBank = 0;
            } else if (cards.size() == 1) {
                bank.defaultBank = 1;
            }
            return Json.ok();
        });

        router.route("DELETE", "/api/insured/deleteBank/{id}", call -> {
            Book.Bank bank;
            try {
                bank = book.banks.get(Long.parseLong(call.param("id")));
            } catch (NumberFormatException e) {
                bank = null;
            }
            if (bank == null) throw new ApiError("银行卡不存在");
            book.customer(call.user(), bank.insuredId);
            book.banks.remove(bank.id);
            return Json.ok();
        });

        router.route("GET", "/api/getInsuredShare/{insuredId}", call -> {
            Book.Customer c = book.customer(call.user(), call.param("insuredId"));
            List<Book.Policy> asInsured = policiesOf(book, call.user(), c.id, 1);
            return Json.ok(share(book, call, "insured", c.id, c.name + "的保单",
                    "共" + asInsured.size() + "份保单，年交保费¥" + money(Book.totalPremium(asInsured))));
        });
        router.open("GET", "/share/{kind}/{id}", call -> {
            Book.Share s = book.shares.get(call.param("kind") + "/" + call.param("id"));
            if (s == null) return Reply.html(404, "");
            return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + s.title
                    + "</title></head><body><h3>" + s.title + "</h3><p>" + s.content + "</p></body></html>");
        });

        // ---- families ----

        // saveFamily: the selected customers' ids (the first is the contact) ...
        router.route("POST", "/api/family/save", call -> {
            JsonArray ids = call.json(JsonArray.class);
            List<Book.Member> members = new ArrayList<>();
            for (JsonElement e : ids) {
                Book.Member m = new Book.Member();
                m.insuredId = e.getAsString();
                m.isContact = members.isEmpty() ? 1 : 0;
                members.add(m);
            }
            return Json.ok(familyItem(book, call.user(), newFamily(book, call.user(), members)));
        });
        // ... or the members with their relationship to the contact (SetRelationshipActivity)
        router.route("POST", "/api/family/v4/save", call -> {
            JsonArray rows = call.json(JsonArray.class);
            List<Book.Member> members = new ArrayList<>();
            for (JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject();
                Book.Member m = new Book.Member();
                m.insuredId = str(o, "insuredId").isEmpty() ? str(o, "id") : str(o, "insuredId");
                m.isContact = integer(o, "isContact", 0);
                m.relationship = str(o, "relationship");
                members.add(m);
            }
            return Json.ok(familyItem(book, call.user(), newFamily(book, call.user(), members)));
        });

        // A list of {letter: [FamilyBean]} maps, by the contact's name
        router.route("GET", "/api/family/list", call -> {
            List<Map<String, Object>> beans = new ArrayList<>();
            for (Book.Family f : book.familiesOf(call.user())) {
                List<Object> members = new ArrayList<>();
                String name = "";
                double total = 0;
                for (Book.Member m : book.membersOf(f.id)) {
                    Map<String, Object> mm = memberItem(book, call.user(), m);
                    mm.put("totalPremium", (int) Math.round((Double) mm.get("totalPremium")));
                    members.add(mm);
                    if (m.isContact == 1 || name.isEmpty()) name = (String) mm.get("name");
                }
                total = Book.totalPremium(familyPolicies(book, call.user(), f));
                beans.add(map("id", f.id, "isNewAdd", f.isNewAdd, "members", members, "name", name,
                        "openReport", openReport(call.user()), "pyName", pyName(name), "totalPremium", total, "isExample", 0));
            }
            return Json.ok(byLetter(beans));
        });

        router.route("GET", "/api/family/details/{id}", call ->
                Json.ok(ReportRoutes.withReports(store, call, familyItem(book, call.user(), book.family(call.user(), call.param("id"))))));

        router.route("DELETE", "/api/family/deleteFamily/{familyId}", call -> {
            Book.Family f = book.family(call.user(), call.param("familyId"));
            book.families.remove(f.id);
            book.members.values().removeIf(m -> m.familyId.equals(f.id));
            return Json.ok();
        });

        // ReportPaperInfo: the family's printable report, a page of this server (VIP only, as the app shows)
        router.route("GET", "/api/family/getPaperSetting/{familyId}", call -> {
            Book.Family f = book.family(call.user(), call.param("familyId"));
            if (openReport(call.user()) == 0) throw new ApiError("该功能仅针对VIP客户使用！");
            List<Book.Policy> policies = familyPolicies(book, call.user(), f);
            Map<String, Object> page = share(book, call, "paper", f.id, "家庭保单整理报告",
                    "共" + policies.size() + "份保单，年交保费¥" + money(Book.totalPremium(policies)));
            Object url = page.get("shareUrl");
            String file = call.baseUrl() + "api/family/paperReport?familyId=" + f.id + "&type=";
            // the app appends "&pwd=" to the locked file's URL; this server locks PDFs only
            return Json.ok(List.of(map("name", page.get("shareTitle"), "pdfUrl", file + "pdf", "previewUrl", url, "wordUrl", file + "docx",
                    "shareTitle", page.get("shareTitle"), "encryWordUrl", "", "encryPdfUrl", file + "pdf&encry=1")));
        });

        router.route("GET", "/api/family/deleteIsNewAdd/{id}", call -> {
            book.family(call.user(), call.param("id")).isNewAdd = 0;
            return Json.ok();
        });

        router.route("GET", "/api/family/memberDetails/{id}", call ->
                Json.ok(memberRsp(book, call.user(), book.member(call.user(), call.param("id")))));

        // CusInfo / FamilyMemberRsp rows: without id a customer (insuredId, or a new one from the row) joins
        // familyId; with id the member's relationship and customer details change
        router.route("POST", "/api/family/updateMember", call -> {
            JsonArray rows = call.json(JsonArray.class);
            List<Object> result = new ArrayList<>();
            for (JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject();
                Book.Member m;
                if (str(o, "id").isEmpty()) {
                    Book.Family f = book.family(call.user(), str(o, "familyId"));
                    m = new Book.Member();
                    m.id = book.newId();
                    m.familyId = f.id;
                    JsonObject customer = o.deepCopy();
                    customer.addProperty("id", str(o, "insuredId"));
                    m.insuredId = saveCustomer(book, call.user(), customer).id;
                    for (Book.Member other : book.membersOf(f.id)) {
                        if (other.insuredId.equals(m.insuredId)) throw new ApiError("该客户已在家庭中");
                    }
                    book.members.put(m.id, m);
                } else {
                    m = book.member(call.user(), str(o, "id"));
                    JsonObject customer = o.deepCopy();
                    customer.addProperty("id", m.insuredId);
                    saveCustomer(book, call.user(), customer);
                }
                m.relationship = str(o, "relationship");
                m.isContact = integer(o, "isContact", m.isContact);
                if (m.isContact == 1) {
                    for (Book.Member other : book.membersOf(m.familyId)) if (other != m) other.isContact = 0;
                }
                result.add(memberRsp(book, call.user(), m));
            }
            return Json.ok(result);
        });

        router.route("DELETE", "/api/family/deleteMember/{memberId}", call -> {
            Book.Member m = book.member(call.user(), call.param("memberId"));
            book.members.remove(m.id);
            // the family goes with its last member
            if (book.membersOf(m.familyId).isEmpty()) book.families.remove(m.familyId);
            return Json.ok();
        });
    }

    // ---- customers ----

    /** Adds (no id) or changes a customer from a CusInfo / CustomerRsp body; fields the body lacks stay. */
    static Book.Customer saveCustomer(Book book, User user, JsonObject o) {
        String id = str(o, "id");
        Book.Customer c;
        if (id.isEmpty()) {
            if (str(o, "name").trim().isEmpty()) throw new ApiError("请输入客户姓名");
            c = new Book.Customer();
            c.id = book.newId();
            c.userId = user.id;
            c.createTime = System.currentTimeMillis();
            book.customers.put(c.id, c);
        } else {
            c = book.customer(user, id);
        }
        if (o.has("name") && !str(o, "name").trim().isEmpty()) c.name = str(o, "name").trim();
        if (o.has("sex")) c.sex = integer(o, "sex", c.sex);
        if (o.has("birthday")) c.birthday = str(o, "birthday");
        if (o.has("idCard")) c.idCard = str(o, "idCard");
        if (o.has("phone")) c.phone = str(o, "phone");
        if (o.has("address")) c.address = str(o, "address");
        if (o.has("headImg")) c.headImg = str(o, "headImg");
        if (o.has("remark")) c.remark = str(o, "remark");
        if (o.has("imgUrlList") && o.get("imgUrlList").isJsonArray()) {
            c.imgUrlList = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("imgUrlList")) c.imgUrlList.add(e.getAsString());
        }
        return c;
    }

    static Map<String, Object> insuredBean(Book book, Book.Customer c) {
        int same = 0;
        for (Book.Customer other : book.customers.values()) {
            if (other.userId.equals(c.userId) && other.name.equals(c.name)) same++;
        }
        List<Book.Policy> asInsured = new ArrayList<>();
        for (Book.Policy p : book.policies.values()) if (p.insuredId.equals(c.id)) asInsured.add(p);
        return map("address", c.address, "birthday", c.birthday, "headImg", c.headImg, "id", c.id, "idCard", c.idCard,
                "name", c.name, "phone", c.phone, "pyName", pyName(c.name), "sex", c.sex, "age", age(c.birthday),
                "totalPremium", Book.totalPremium(asInsured), "isExample", 0, "canEdit", 1, "sameCount", same);
    }

    /** CustomerRsp: bbReport counts the policies the customer is insured by, tbReport those it holds. */
    static Map<String, Object> customerRsp(Book book, Book.Customer c) {
        User owner = new User();
        owner.id = c.userId;
        List<Book.Policy> bb = policiesOf(book, owner, c.id, 1);
        List<Book.Policy> tb = policiesOf(book, owner, c.id, 2);
        int carCount = 0;
        int carNew = 0;
        for (Book.CarPolicy p : book.carPoliciesOf(owner)) {
            if (!p.tbInsuredId.equals(c.id)) continue;
            carCount++;
            if (p.isNew == 1) carNew = 1;
        }
        return map("address", c.address, "age", age(c.birthday), "bbReport", report(bb), "birthday", c.birthday,
                "headImg", c.headImg, "id", c.id, "idCard", c.idCard, "isExample", 0, "name", c.name, "phone", c.phone,
                "remark", c.remark, "imgUrlList", c.imgUrlList, "pyName", c.name, "sex", c.sex, "tbReport", report(tb),
                "totalPremium", Book.totalPremium(bb), "insuredBanks", book.banksOf(c.id),
                "carBdCount", carCount, "carBdHasNew", carNew);
    }

    /** BbReport / TbReport. */
    static Map<String, Object> report(List<Book.Policy> list) {
        int hasNew = 0;
        for (Book.Policy p : list) if (p.isNewAdd == 1) hasNew = 1;
        return map("bdCount", list.size(), "hasNew", hasNew, "monthPremium", Book.monthPremium(list),
                "totalPremium", Book.totalPremium(list));
    }

    /** The user's policies the customer is insured by (insuredType 1), holds (2), or either (anything else). */
    static List<Book.Policy> policiesOf(Book book, User user, String insuredId, int insuredType) {
        List<Book.Policy> list = new ArrayList<>();
        for (Book.Policy p : book.policiesOf(user)) {
            boolean bb = p.insuredId.equals(insuredId);
            boolean tb = p.tbInsuredId.equals(insuredId);
            if (insuredType == 1 ? bb : insuredType == 2 ? tb : bb || tb) list.add(p);
        }
        return list;
    }

    // ---- families ----

    private static Book.Family newFamily(Book book, User user, List<Book.Member> members) {
        if (members.isEmpty()) throw new ApiError("请选择家庭成员");
        Set<String> seen = new LinkedHashSet<>();
        for (Book.Member m : members) {
            book.customer(user, m.insuredId);
            if (!seen.add(m.insuredId)) throw new ApiError("家庭成员重复");
        }
        Book.Family f = new Book.Family();
        f.id = book.newId();
        f.userId = user.id;
        f.createTime = System.currentTimeMillis();
        book.families.put(f.id, f);
        for (Book.Member m : members) {
            m.id = book.newId();
            m.familyId = f.id;
            book.members.put(m.id, m);
        }
        return f;
    }

    /** The policies any member of the family is insured by or holds. */
    static List<Book.Policy> familyPolicies(Book book, User user, Book.Family f) {
        Set<String> ids = new LinkedHashSet<>();
        for (Book.Member m : book.membersOf(f.id)) ids.add(m.insuredId);
        List<Book.Policy> list = new ArrayList<>();
        for (Book.Policy p : book.policiesOf(user)) {
            if (ids.contains(p.insuredId) || ids.contains(p.tbInsuredId)) list.add(p);
        }
        return list;
    }

    /** familydetails/bean/Member: the member's policies are those it is insured by. */
    static Map<String, Object> memberItem(Book book, User user, Book.Member m) {
        Book.Customer c = book.customer(user, m.insuredId);
        List<Book.Policy> bb = policiesOf(book, user, c.id, 1);
        List<String> ids = new ArrayList<>();
        int payFull = 0;
        for (Book.Policy p : bb) {
            ids.add(p.id);
            if (p.enabled == 5) payFull++;
        }
        return map("age", age(c.birthday), "bdInfoCount", bb.size(), "bdInfoIds", ids, "birthday", c.birthday,
                "familyId", m.familyId, "headImg", c.headImg, "id", m.id, "insuredId", c.id, "isContact", m.isContact,
                "name", c.name, "payFullBdInfoCount", payFull, "pyName", c.name, "relationship", m.relationship,
                "totalPremium", Book.totalPremium(bb));
    }

    static Map<String, Object> familyItem(Book book, User user, Book.Family f) {
        List<Object> members = new ArrayList<>();
        Set<String> ids = new LinkedHashSet<>();
        for (Book.Member m : book.membersOf(f.id)) {
            members.add(memberItem(book, user, m));
            ids.add(m.insuredId);
        }
        List<Book.Policy> policies = familyPolicies(book, user, f);
        int cars = 0;
        for (Book.CarPolicy p : book.carPoliciesOf(user)) if (ids.contains(p.tbInsuredId)) cars++;
        double total = Book.totalPremium(policies);
        return map("id", f.id, "members", members, "openReport", openReport(user), "bdInfoCount", policies.size(), "carBdCount", cars,
                "monthPremium", Book.monthPremium(policies), "totalPremium", total, "totalPremiumStr", money(total),
                "needSaveGap", 1, "familyReportUrl", "", "familyExceUrl", "", "familyMinMapUrl", "",
                "familyMinMapDownloadPdfUrl", "", "familyMinMapDownloadPdfBody", "");
    }

    /** FamilyMemberRsp: the customer's details with the member's place in the family. */
    static Map<String, Object> memberRsp(Book book, User user, Book.Member m) {
        Map<String, Object> rsp = customerRsp(book, book.customer(user, m.insuredId));
        rsp.put("id", m.id);
        rsp.put("familyId", m.familyId);
        rsp.put("insuredId", m.insuredId);
        rsp.put("isContact", m.isContact);
        rsp.put("relationship", m.relationship);
        return rsp;
    }

    // ---- helpers ----

    /** Groups beans by the index letter of their "name": a list of one-key maps, A-Z then "#". */
    static List<Map<String, Object>> byLetter(List<Map<String, Object>> beans) {
        TreeMap<String, List<Object>> groups = new TreeMap<>((a, b) -> a.equals(b) ? 0 : a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
        for (Map<String, Object> bean : beans) {
            groups.computeIfAbsent(Book.indexLetter((String) bean.get("name")), k -> new ArrayList<>()).add(bean);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) result.add(map(e.getKey(), e.getValue()));
        return result;
    }

    /** ShareBean for a page this server shows at share/{kind}/{id}. */
    static Map<String, Object> share(Book book, Call call, String kind, String id, String title, String content) {
        Book.Share s = new Book.Share();
        s.title = title;
        s.content = content;
        book.shares.put(kind + "/" + id, s);
        return map("shareContent", content, "shareTitle", title, "shareUrl", call.baseUrl() + "share/" + kind + "/" + id,
                "shareImg", call.user().headImg);
    }

    /** A family's reports (openReport) are open while the user is a VIP. */
    static int openReport(User user) {
        return user.vipEndTime > System.currentTimeMillis() ? 1 : 0;
    }

    /** Stands for the name's pinyin, which the app's index bar groups by: a Chinese name gets its index letter first. */
    static String pyName(String name) {
        return name.isEmpty() || name.charAt(0) < 128 ? name : Book.indexLetter(name) + name;
    }

    static int age(String birthday) {
        try {
            LocalDate b = LocalDate.parse(birthday.substring(0, 10));
            return Math.max(0, java.time.Period.between(b, LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject o, String key, int otherwise) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return otherwise;
        return e.getAsInt();
    }
}
