// Stand-in for the app's server (not available): policies and car policies (areas D, E): save and edit, the
// paged and filtered list, details, a customer's / family's policies with premiums by month, delete, shares.
package com.galvalin.policy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.galvalin.policy.server.CustomerRoutes.integer;
import static com.galvalin.policy.server.CustomerRoutes.money;
import static com.galvalin.policy.server.CustomerRoutes.str;
import static com.galvalin.policy.server.Json.map;

final class PolicyRoutes {
    private PolicyRoutes() {
    }

    /** Combined plans of the product library: a product's id and the ids of the products sold with it. */
    private static final Map<String, List<String>> GROUPS = Map.of("1", List.of("2"));

    static void register(Router router, Store store) {
        Book book = store.book;

        // BdInfoDTO: a new policy (no id) or the whole edited one; holder and insured become (or are found as) customers
        router.route("POST", "/api/bd/editBd", call -> {
            JsonObject o = call.json(JsonObject.class);
            Book.Policy p;
            if (str(o, "id").isEmpty()) {
                p = new Book.Policy();
                p.id = book.newId();
                p.userId = call.user().id;
            } else {
                p = book.policy(call.user(), str(o, "id"));
            }
            fill(store, call.user(), p, o);
            p.updateTime = System.currentTimeMillis();
            book.policies.put(p.id, p);
            return Json.ok(vo(store, p, 0));
        });

        // PolicyRsp: one page of the user's policies, filtered and sorted as policylist's BdInfoDTO asks
        router.route("POST", "/api/bd/list", call -> {
            JsonObject q = call.json(JsonObject.class);
            String keyword = str(q, "keyword").trim();
            Set<String> types = strings(q, "productTypes");
            String enabled = str(q, "enabled");
            List<Book.Policy> list = new ArrayList<>();
            for (Book.Policy p : book.policiesOf(call.user())) {
                if (!enabled.isEmpty() && p.enabled != Integer.parseInt(enabled)) continue;
                if (!types.isEmpty() && p.products.stream().noneMatch(x -> types.contains(x.productType))) continue;
                if (!keyword.isEmpty() && !matches(book, p, keyword)) continue;
                list.add(p);
            }
            list.sort(order(str(q, "sort")));
            int pageNum = Math.max(1, integer(q, "pageNum", 1));
            int pageSize = Math.max(1, integer(q, "pageSize", 20));
            int total = list.size();
            int pages = (total + pageSize - 1) / pageSize;
            int from = Math.min(total, (pageNum - 1) * pageSize);
            int to = Math.min(total, from + pageSize);
            List<Object> rows = new ArrayList<>();
            for (int i = from; i < to; i++) rows.add(vo(store, list.get(i), i + 1));
            return Json.ok(map("endRow", to, "hasNextPage", pageNum < pages, "hasPreviousPage", pageNum > 1,
                    "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages, "list", rows, "pageNum", pageNum,
                    "pageSize", pageSize, "pages", pages, "size", rows.size(), "startRow", rows.isEmpty() ? 0 : from + 1,
                    "total", total, "nextPage", pageNum < pages ? pageNum + 1 : 0, "prePage", pageNum > 1 ? pageNum - 1 : 0));
        });

        // GPRsp: the products sold together with this one (a combined plan); none for a product sold alone
        router.route("GET", "/api/bd/getByGroup/{productLibId}", call -> {
            List<Object> rows = new ArrayList<>();
            for (String id : GROUPS.getOrDefault(call.param("productLibId"), List.of())) {
                Products.Product x = store.products.product(id);
                rows.add(map("id", x.id, "name", x.name, "productTypeId", x.productTypeId,
                        "productTypeName", x.productTypeName, "usePlan", x.usePlan, "several", x.several));
            }
            return Json.ok(rows);
        });

        router.route("GET", "/api/bd/details/{id}", call ->
                Json.ok(vo(store, book.policy(call.user(), call.param("id")), 1)));

        router.route("DELETE", "/api/bd/deleteBdInfo/{bdInfoId}", call -> {
            book.policies.remove(book.policy(call.user(), call.param("bdInfoId")).id);
            return Json.ok();
        });

        // BdInfoVos: the customer with its policies (as insured: insuredType 1, as holder: 2) of monthStr, or of bdInfoIds
        router.route("POST", "/api/bd/getInsuredBds", call -> {
            JsonObject q = call.json(JsonObject.class);
            Book.Customer c = book.customer(call.user(), str(q, "insuredId"));
            List<Book.Policy> all = CustomerRoutes.policiesOf(book, call.user(), c.id, integer(q, "insuredType", 0));
            List<Book.Policy> shown = only(Book.inMonth(all, str(q, "monthStr")), strings(q, "bdInfoIds"));
            int isContact = 0;
            if (!str(q, "memberId").isEmpty()) isContact = book.member(call.user(), str(q, "memberId")).isContact;
            return Json.ok(map("address", c.address, "bdInfoVOS", vos(store, shown), "birthday", c.birthday,
                    "headImg", c.headImg, "idCard", c.idCard, "insuredId", c.id, "memberId", str(q, "memberId"),
                    "monthPremium", Book.monthPremium(all), "name", c.name, "phone", c.phone, "pyName", c.name,
                    "sex", c.sex, "totalPremium", Book.totalPremium(all), "isContact", isContact));
        });

        // FamilyInfoVos: the family's policies of monthStr (or of bdInfoIds) and its premiums by month
        router.route("POST", "/api/bd/getFamilyBds", call -> {
            JsonObject q = call.json(JsonObject.class);
            Book.Family f = book.family(call.user(), str(q, "familyId"));
            List<Book.Policy> all = CustomerRoutes.familyPolicies(book, call.user(), f);
            List<Book.Policy> shown = only(Book.inMonth(all, str(q, "monthStr")), strings(q, "bdInfoIds"));
            return Json.ok(map("bdInfoVOS", vos(store, shown), "monthPremium", Book.monthPremium(all)));
        });

        router.route("POST", "/api/getFamilyBdInfoShare", call -> {
            JsonObject q = call.json(JsonObject.class);
            List<Book.Policy> list;
            String title;
            String id;
            if (!str(q, "familyId").isEmpty()) {
                Book.Family f = book.family(call.user(), str(q, "familyId"));
                list = CustomerRoutes.familyPolicies(book, call.user(), f);
                title = familyName(book, call.user(), f) + "家庭的保单";
                id = f.id;
            } else {
                Book.Customer c = book.customer(call.user(), str(q, "insuredId"));
                list = CustomerRoutes.policiesOf(book, call.user(), c.id, integer(q, "insuredType", 0));
                title = c.name + "的保单";
                id = c.id;
            }
            list = only(Book.inMonth(list, str(q, "monthStr")), strings(q, "bdInfoIds"));
            return Json.ok(CustomerRoutes.share(book, call, "bd", id, title, summary(list)));
        });

        router.route("POST", "/api/getFamilyBdShare", call -> {
            Book.Family f = book.family(call.user(), str(call.json(JsonObject.class), "familyId"));
            List<Book.Policy> list = CustomerRoutes.familyPolicies(book, call.user(), f);
            return Json.ok(CustomerRoutes.share(book, call, "family", f.id, familyName(book, call.user(), f) + "家庭的保障", summary(list)));
        });

        router.route("POST", "/api/getCarBdInfoShare", call -> {
            List<Book.CarPolicy> list = cars(book, call.user(), call.param("familyId"), call.param("insuredId"), "", "");
            double total = 0;
            for (Book.CarPolicy p : list) total += p.jqStandard + p.syStandard;
            String id = call.param("insuredId").isEmpty() ? call.param("familyId") : call.param("insuredId");
            return Json.ok(CustomerRoutes.share(book, call, "car", id, "车险保单",
                    "共" + list.size() + "份车险，保费合计¥" + money(total)));
        });

        // ---- car policies ----

        // CarBdInfoDTO: the owner (tbInsuredDTO) becomes, or is found as, a customer
        router.route("POST", "/api/carbd/editBd", call -> {
            JsonObject o = call.json(JsonObject.class);
            Book.CarPolicy p;
            if (str(o, "id").isEmpty()) {
                p = new Book.CarPolicy();
                p.id = book.newId();
                p.userId = call.user().id;
                p.createTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            } else {
                p = book.carPolicy(call.user(), str(o, "id"));
            }
            JsonObject owner = o.has("tbInsuredDTO") && o.get("tbInsuredDTO").isJsonObject() ? o.getAsJsonObject("tbInsuredDTO") : new JsonObject();
            p.tbInsuredId = person(book, call.user(), owner).id;
            p.plateNumber = str(o, "plateNumber");
            p.jqCompanyName = str(o, "jqCompanyName");
            p.jqEndTime = str(o, "jqEndTime");
            p.jqStandard = number(o, "jqStandard");
            p.syCompanyName = str(o, "syCompanyName");
            p.syEndTime = str(o, "syEndTime");
            p.syStandard = number(o, "syStandard");
            p.remark = str(o, "remark");
            p.imgs = new ArrayList<>(strings(o, "imgs"));
            book.carPolicies.put(p.id, p);
            return Json.ok(carVo(book, p));
        });

        router.route("POST", "/api/carbd/details/{id}", call ->
                Json.ok(carVo(book, book.carPolicy(call.user(), call.param("id")))));

        // CarBdRsp: the car policies of a customer (tbInsuredId), a family, or one (id), with premiums by month
        router.route("POST", "/api/carbd/insuredBds", call -> {
            JsonObject q = call.json(JsonObject.class);
            List<Book.CarPolicy> all = cars(book, call.user(), str(q, "familyId"), str(q, "tbInsuredId"), str(q, "id"), "");
            double[] months = new double[12];
            double total = 0;
            for (Book.CarPolicy p : all) {
                int jq = Book.dueMonth(p.jqEndTime);
                int sy = Book.dueMonth(p.syEndTime);
                if (jq > 0) months[jq - 1] += p.jqStandard;
                if (sy > 0) months[sy - 1] += p.syStandard;
                total += p.jqStandard + p.syStandard;
            }
            List<Double> monthList = new ArrayList<>();
            for (double v : months) monthList.add(v);
            List<Object> infos = new ArrayList<>();
            for (Book.CarPolicy p : cars(book, call.user(), str(q, "familyId"), str(q, "tbInsuredId"), str(q, "id"), str(q, "monthStr"))) {
                infos.add(carVo(book, p));
            }
            return Json.ok(map("carBdInfos", infos, "months", monthList, "total", total));
        });

        router.route("DELETE", "/api/carbd/delete/{id}", call -> {
            book.carPolicies.remove(book.carPolicy(call.user(), call.param("id")).id);
            return Json.ok();
        });
    }

    // ---- policies ----

    private static void fill(Store store, User user, Book.Policy p, JsonObject o) {
        Book book = store.book;
        JsonObject holder = object(o, "tbInsuredDTO");
        JsonObject insured = object(o, "bdInsuredDTO");
        if (str(holder, "name").trim().isEmpty()) throw new ApiError("请填写投保人信息");
        p.tbInsuredId = person(book, user, holder).id;
        String insuredId = str(o, "insuredId");
        if (!insuredId.isEmpty() && book.customers.containsKey(insuredId)) {
            p.insuredId = book.customer(user, insuredId).id;
        } else if (!str(insured, "name").trim().isEmpty()) {
            p.insuredId = person(book, user, insured).id;
        } else {
            p.insuredId = p.tbInsuredId;
        }
        p.bdNo = str(o, "bdNo");
        p.companyId = str(o, "companyId");
        p.companyName = str(o, "companyName");
        p.companyPhone = str(o, "companyPhone");
        SysParams.Insurer insurer = store.sys.insurer(p.companyId);
        if (p.companyPhone.isEmpty() && insurer != null) p.companyPhone = insurer.phone;
        p.enabled = integer(o, "enabled", 1);
        p.entryDeviceType = integer(o, "entryDeviceType", 2);
        p.entryType = integer(o, "entryType", 0);
        p.jfAccount = str(o, "jfAccount");
        p.jfBank = str(o, "jfBank");
        p.tbTime = str(o, "tbTime");
        p.products = new ArrayList<>();
        if (o.has("bdProductDTOS") && o.get("bdProductDTOS").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("bdProductDTOS")) {
                JsonObject x = e.getAsJsonObject();
                if (integer(x, "optType", 1) == 3) continue;
                Book.Product pr = new Book.Product();
                pr.id = str(x, "id").isEmpty() ? book.newId() : str(x, "id");
                pr.name = str(x, "name");
                pr.productDictionaryId = str(x, "productDictionaryId");
                pr.productType = str(x, "productType");
                pr.productTypeName = str(x, "productTypeName");
                pr.insuredAmount = str(x, "insuredAmount");
                pr.insuredYears = str(x, "insuredYears");
                pr.paymentType = str(x, "paymentType");
                pr.paymentYears = str(x, "paymentYears");
                pr.standardPrice = number(x, "standardPrice");
                p.products.add(pr);
            }
        }
        p.beneficiaries = new ArrayList<>();
        if (o.has("bdSyDTOS") && o.get("bdSyDTOS").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("bdSyDTOS")) {
                JsonObject x = e.getAsJsonObject();
                if (integer(x, "optType", 0) == 3) continue;
                Book.Beneficiary b = new Book.Beneficiary();
                b.id = str(x, "id").isEmpty() ? book.newId() : str(x, "id");
                b.syName = str(x, "syName");
                b.syOrder = str(x, "syOrder");
                b.syShare = str(x, "syShare");
                p.beneficiaries.add(b);
            }
        }
        p.totalPremium = money(p.premium());
    }

    /** The customer with this person's name, birthday and sex, or a new one; empty fields are filled in. */
    private static Book.Customer person(Book book, User user, JsonObject o) {
        String name = str(o, "name").trim();
        if (name.isEmpty()) throw new ApiError("请填写姓名");
        Book.Customer c = book.findBy3(user, name, str(o, "birthday"), integer(o, "sex", 1));
        JsonObject fields = new JsonObject();
        if (c != null) {
            fields.addProperty("id", c.id);
            for (String k : new String[]{"idCard", "phone", "address"}) {
                if (!str(o, k).isEmpty()) fields.addProperty(k, str(o, k));
            }
        } else {
            for (String k : new String[]{"name", "birthday", "idCard", "phone", "address"}) fields.addProperty(k, str(o, k));
            fields.addProperty("sex", integer(o, "sex", 1));
        }
        return CustomerRoutes.saveCustomer(book, user, fields);
    }

    /** BdInfoVOSX (and policylist's Bd); position numbers the policy in a list. */
    static Map<String, Object> vo(Store store, Book.Policy p, int position) {
        Book book = store.book;
        List<Object> products = new ArrayList<>();
        for (Book.Product x : p.products) {
            // the clauses of a product from the library
            List<Object> interests = new ArrayList<>();
            Products.Product lib = store.products.product(x.productDictionaryId);
            if (lib != null) {
                for (Products.Interest i : store.products.interests(lib)) {
                    interests.add(map("bdProductLibId", lib.id, "detailed", i.detailed, "id", i.id,
                            "showOrder", i.showOrder, "sketch", i.sketch, "title", i.title));
                }
            }
            products.add(map("bdInfoId", p.id, "effectiveStandardPrice", x.standardPrice, "id", x.id,
                    "insuredAmount", x.insuredAmount, "insuredYears", x.insuredYears, "name", x.name,
                    "paymentType", x.paymentType, "paymentYears", x.paymentYears,
                    "productDictionaryId", x.productDictionaryId, "productInterestVOS", interests,
                    "productType", x.productType, "productTypeName", x.productTypeName, "standardPrice", x.standardPrice));
        }
        List<Object> sys = new ArrayList<>();
        for (Book.Beneficiary b : p.beneficiaries) {
            sys.add(map("bdInfoId", p.id, "id", b.id, "syName", b.syName, "syShare", b.syShare, "syOrder", b.syOrder));
        }
        return map("bdInsuredVO", personVo(book, p.insuredId), "tbInsuredVO", personVo(book, p.tbInsuredId),
                "bdNo", p.bdNo, "bdProductVOS", products, "bdSyVOS", sys, "companyId", p.companyId,
                "companyName", p.companyName, "companyPhone", p.companyPhone, "effectiveStandardPrice", p.premium(),
                "enabled", p.enabled, "entryDeviceType", p.entryDeviceType, "entryType", p.entryType, "id", p.id,
                "insuredId", p.insuredId, "tbInsuredId", p.tbInsuredId, "isNewAdd", p.isNewAdd, "jfAccount", p.jfAccount,
                "jfBank", p.jfBank, "tbTime", p.tbTime, "position", position, "totalPremium", p.totalPremium, "isExample", 0);
    }

    private static List<Object> vos(Store store, List<Book.Policy> list) {
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) result.add(vo(store, list.get(i), i + 1));
        return result;
    }

    private static Map<String, Object> personVo(Book book, String id) {
        Book.Customer c = book.customers.get(id);
        if (c == null) return map("address", "", "birthday", "", "id", "", "idCard", "", "name", "", "phone", "", "sex", 0);
        return map("address", c.address, "birthday", c.birthday, "id", c.id, "idCard", c.idCard, "name", c.name,
                "phone", c.phone, "sex", c.sex);
    }

    private static boolean matches(Book book, Book.Policy p, String keyword) {
        if (p.bdNo.contains(keyword) || p.companyName.contains(keyword)) return true;
        for (String id : new String[]{p.insuredId, p.tbInsuredId}) {
            Book.Customer c = book.customers.get(id);
            if (c != null && c.name.contains(keyword)) return true;
        }
        for (Book.Product x : p.products) if (x.name.contains(keyword)) return true;
        return false;
    }

    /** sort 1: last updated first; 2: next payment date first; 3: highest premium; 4: lowest premium. */
    private static Comparator<Book.Policy> order(String sort) {
        switch (sort) {
            case "2":
                return Comparator.comparingLong((Book.Policy p) -> daysToNext(p.tbTime));
            case "3":
                return Comparator.comparingDouble(Book.Policy::premium).reversed();
            case "4":
                return Comparator.comparingDouble(Book.Policy::premium);
            default:
                return Comparator.comparingLong((Book.Policy p) -> p.updateTime).reversed();
        }
    }

    /** Days from today to the next day with the month and day of date (a yearly premium's due day, a birthday). */
    static long daysToNext(String date) {
        try {
            LocalDate today = LocalDate.now();
            MonthDay due = MonthDay.from(LocalDate.parse(date.substring(0, 10)));
            LocalDate next = due.atYear(today.getYear());
            if (next.isBefore(today)) next = due.atYear(today.getYear() + 1);
            return next.toEpochDay() - today.toEpochDay();
        } catch (RuntimeException e) {
            return Long.MAX_VALUE;
        }
    }

    private static List<Book.Policy> only(List<Book.Policy> list, Set<String> ids) {
        if (ids.isEmpty()) return list;
        List<Book.Policy> result = new ArrayList<>();
        for (Book.Policy p : list) if (ids.contains(p.id)) result.add(p);
        return result;
    }

    private static String summary(List<Book.Policy> list) {
        return "共" + list.size() + "份保单，年交保费¥" + money(Book.totalPremium(list));
    }

    private static String familyName(Book book, User user, Book.Family f) {
        String name = "";
        for (Book.Member m : book.membersOf(f.id)) {
            if (m.isContact == 1 || name.isEmpty()) name = book.customer(user, m.insuredId).name;
        }
        return name;
    }

    // ---- car policies ----

    /** The user's car policies of one (id), else of a customer (insuredId), else of a family's members; monthStr filters by either end date. */
    private static List<Book.CarPolicy> cars(Book book, User user, String familyId, String insuredId, String id, String monthStr) {
        Set<String> owners = new LinkedHashSet<>();
        if (!insuredId.isEmpty()) {
            owners.add(book.customer(user, insuredId).id);
        } else if (!familyId.isEmpty()) {
            for (Book.Member m : book.membersOf(book.family(user, familyId).id)) owners.add(m.insuredId);
        }
        List<Book.CarPolicy> list = new ArrayList<>();
        for (Book.CarPolicy p : book.carPoliciesOf(user)) {
            if (!id.isEmpty() ? !p.id.equals(id) : !owners.contains(p.tbInsuredId)) continue;
            if (!monthStr.isEmpty()) {
                int m = Integer.parseInt(monthStr);
                if (Book.dueMonth(p.jqEndTime) != m && Book.dueMonth(p.syEndTime) != m) continue;
            }
            list.add(p);
        }
        return list;
    }

    /** CarBdInfo (and CarBd, which has the same fields but the price texts and remark). */
    private static Map<String, Object> carVo(Book book, Book.CarPolicy p) {
        return map("createTime", p.createTime, "id", p.id, "imgs", p.imgs, "jqCompanyName", p.jqCompanyName,
                "jqEndTime", p.jqEndTime, "jqStandard", p.jqStandard, "jqStatus", status(p.jqEndTime),
                "plateNumber", p.plateNumber, "syCompanyName", p.syCompanyName, "syEndTime", p.syEndTime,
                "syStandard", p.syStandard, "syPriceStr", money(p.syStandard), "jqPriceStr", money(p.jqStandard),
                "syStatus", status(p.syEndTime), "tbInsuredId", p.tbInsuredId, "tbInsuredVO", personVo(book, p.tbInsuredId),
                "totalStandard", p.jqStandard + p.syStandard, "userId", p.userId, "remark", p.remark);
    }

    /** 1 once the cover has ended, else 0. */
    private static int status(String endTime) {
        try {
            return LocalDate.parse(endTime.substring(0, 10)).isBefore(LocalDate.now()) ? 1 : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- helpers ----

    private static JsonObject object(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static Set<String> strings(JsonObject o, String key) {
        Set<String> result = new LinkedHashSet<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : (JsonArray) o.get(key)) result.add(e.getAsString());
        }
        return result;
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return e.getAsDouble();
    }
}
