// Stand-in for the app's server (not available): family reports (area G) and visit records (area H).
package com.galvalin.policy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.galvalin.policy.server.CustomerRoutes.str;
import static com.galvalin.policy.server.Json.map;

/**
 * Registers the family report and visit routes, reading and writing the Store's shared Book and
 * Reports. memberVO reckons each kind's gap as Reports.need for the income less the amounts of
 * that kind insured in the user's policies, floored at 0, and a saved plan's gapPrice and isSelect
 * override that. saveGap replaces a family's saved gaps, and createReport does so too when it
 * carries any, also keeping the DIY report JSON that the edit route and the letter page read back.
 * Pages registered with open find families and members directly by id, and a report opened with
 * wxPubUserId is logged as a Browse.
 */
final class ReportRoutes {
    private ReportRoutes() {
    }

    static void register(Router router, Store store) {
        Book book = store.book;
        Reports reports = store.reports;

        // ---- gaps ----

        // ReportMemberVO per member: the saved income and gaps, or the gaps reckoned for no income
        router.route("GET", "/api/familyReport/getFamilyGaps/{familyId}", call -> {
            Book.Family f = book.family(call.user(), call.param("familyId"));
            Map<String, Reports.Gap> saved = reports.gaps.getOrDefault(f.id, Map.of());
            List<Object> list = new ArrayList<>();
            for (Book.Member m : book.membersOf(f.id)) {
                Reports.Gap g = saved.get(m.id);
                list.add(memberVO(book, call.user(), m, g == null ? 0 : g.incomePrice, g));
            }
            return Json.ok(list);
        });

        // InComeBean per member in: ReportMemberVO per member out, each kind's gap the cover needed for that income less the cover held
        router.route("POST", "/api/familyReport/calculGap/{familyId}", call -> {
            Book.Family f = book.family(call.user(), call.param("familyId"));
            List<Object> list = new ArrayList<>();
            for (JsonElement e : call.<JsonArray>json(JsonArray.class)) {
                JsonObject in = e.getAsJsonObject();
                Book.Member m = book.member(call.user(), str(in, "memberId"));
                if (!m.familyId.equals(f.id)) throw new ApiError("家庭成员不存在");
                list.add(memberVO(book, call.user(), m, in.get("incomePrice").getAsDouble(), null));
            }
            return Json.ok(list);
        });

        router.route("POST", "/api/familyReport/saveGap/{familyId}", call -> {
            Book.Family f = book.family(call.user(), call.param("familyId"));
            Map<String, Reports.Gap> saved = new java.util.LinkedHashMap<>();
            for (Reports.Gap g : call.<List<Reports.Gap>>json(new TypeToken<List<Reports.Gap>>() {}.getType())) {
                book.member(call.user(), g.memberId);
                saved.put(g.memberId, g);
            }
            reports.gaps.put(f.id, saved);
            return Json.ok("");
        });

        // FamilyEditReportRsp: the DIY report as last made, or its defaults, with the members' gaps and an upload token
        router.route("GET", "/api/familyReport/getEditFamilyReport/{familyId}", call -> {
            Book.Family f = book.family(call.user(), call.param("familyId"));
            JsonObject made = reports.diy.getOrDefault(f.id, new JsonObject());
            Map<String, String> sceneImgs = new java.util.HashMap<>();
            Map<String, Integer> chosen = new java.util.HashMap<>();
            if (made.has("reportSceneDTOS")) for (JsonElement e : made.getAsJsonArray("reportSceneDTOS")) sceneImgs.put(str(e.getAsJsonObject(), "settingId"), str(e.getAsJsonObject(), "imgUrl"));
            if (made.has("reportAdviseDTOS")) for (JsonElement e : made.getAsJsonArray("reportAdviseDTOS")) chosen.put(str(e.getAsJsonObject(), "settingId"), e.getAsJsonObject().get("isSelect").getAsInt());
            List<Object> scenes = new ArrayList<>();
            for (int i = 0; i < Reports.SCENES.length; i++) {
                String id = Reports.SCENES[i][0];
                scenes.add(map("settingId", id, "icoUrl", call.baseUrl() + "img/reward.png", "imgUrl", sceneImgs.getOrDefault(id, ""), "showOrder", i + 1));
            }
            List<Object> advice = new ArrayList<>();
            for (String[] a : Reports.ADVICE) advice.add(map("settingId", a[0], "title", a[1], "content", a[2], "isSelect", chosen.getOrDefault(a[0], 0)));
            Map<String, Reports.Gap> saved = reports.gaps.getOrDefault(f.id, Map.of());
            List<Object> members = new ArrayList<>();
            for (Book.Member m : book.membersOf(f.id)) {
                Reports.Gap g = saved.get(m.id);
                Map<String, Object> vo = memberVO(book, call.user(), m, g == null ? 0 : g.incomePrice, g);
                members.add(map("memberId", m.id, "memberName", vo.get("memberName"), "isCheck", true, "checkAllPlan", true, "planDTOS", vo.get("planDTOS")));
            }
            JsonObject agent = made.has("familyReportAgentDTO") ? made.getAsJsonObject("familyReportAgentDTO") : new JsonObject();
            JsonObject word = made.has("reportLeaveWordDTO") ? made.getAsJsonObject("reportLeaveWordDTO") : new JsonObject();
            return Json.ok(map("reportSceneVOS", scenes, "reportMemberVOS", members, "reportAdviseVOS", advice,
                    "reportLeaveWordVO", map("content", str(word, "content"), "voiceUrl", str(word, "voiceUrl"), "voiceTime", str(word, "voiceTime")),
                    "familyReportAgentVO", map("name", agent.has("name") ? str(agent, "name") : call.user().name,
                            "phone", agent.has("phone") ? str(agent, "phone") : call.user().phone,
                            "descHonor", agent.has("descHonor") ? str(agent, "descHonor") : call.user().descHonor,
                            "hbText", str(agent, "hbText"), "hbVideoUrl", str(agent, "hbVideoUrl"),
                            "checkType", str(agent, "hbVideoUrl").isEmpty() ? 1 : 2),
                    "qnToken", HelpRoutes.uploadToken(store, call.baseUrl())));
        });

        // ReportDTO: the DIY report; its members' gaps replace the saved ones
        router.route("POST", "/api/familyReport/createReport", call -> {
            JsonObject dto = call.json(JsonObject.class);
            Book.Family f = book.family(call.user(), str(dto, "familyId"));
            Map<String, Reports.Gap> saved = reports.gaps.getOrDefault(f.id, Map.of());
            Map<String, Reports.Gap> gaps = new java.util.LinkedHashMap<>();
            for (Reports.Gap g : Json.GSON.<List<Reports.Gap>>fromJson(dto.get("reportMemberSaveGapDTOS"), new TypeToken<List<Reports.Gap>>() {}.getType())) {
                book.member(call.user(), g.memberId);
                // The report carries no income: it stays as saved
                if (saved.containsKey(g.memberId)) g.incomePrice = saved.get(g.memberId).incomePrice;
                gaps.put(g.memberId, g);
            }
            if (!gaps.isEmpty()) reports.gaps.put(f.id, gaps);
            reports.diy.put(f.id, dto);
            return Json.ok();
        });

        // IDVO: what each kind of cover is for
        router.route("GET", "/api/familyReport/getInsuredDescribeVO", call -> Json.ok(List.of(
                map("type", "1", "name", "重疾险", "describe", "确诊合同约定的重大疾病即一次性赔付，弥补治疗费用和收入损失"),
                map("type", "2", "name", "医疗险", "describe", "报销住院、手术等医疗费用"),
                map("type", "3", "name", "意外险", "describe", "意外身故、伤残及意外医疗的保障"),
                map("type", "4", "name", "寿险", "describe", "身故或全残时给家人留下一笔钱，承担家庭责任"))));

        // FamilyQuestionRsp per questionnaire a customer sent: the answers, and per member the gap the
        // agent saved (agentPrice) beside the cover the customer wants (customerPrice)
        router.route("GET", "/api/v1/familyQuestion/{familyId}", call -> {
            Book.Family f = book.family(call.user(), call.param("familyId"));
            Map<String, Reports.Gap> saved = reports.gaps.getOrDefault(f.id, Map.of());
            List<Object> list = new ArrayList<>();
            for (Reports.Answers a : reports.answers.getOrDefault(f.id, List.of())) {
                List<Object> qa = new ArrayList<>();
                a.qa.forEach((q, answer) -> qa.add(map("q", q, "a", answer)));
                List<Object> members = new ArrayList<>();
                for (Book.Member m : book.membersOf(f.id)) {
                    List<Object> items = new ArrayList<>();
                    for (String[] kind : Reports.KINDS) {
                        Reports.Plan plan = plan(saved.get(m.id), kind[0]);
                        items.add(map("productTypeId", kind[0], "productTypeName", kind[1],
                                "agentPrice", plan == null ? 0 : plan.gapPrice,
                                "customerPrice", a.wanted.getOrDefault(m.id + "/" + kind[0], 0.0)));
                    }
                    members.add(map("memberId", m.id, "memberName", book.customer(call.user(), m.insuredId).name, "memberGapItemVOS", items));
                }
                list.add(map("familyQaItems", qa, "memberGapVOS", members));
            }
            return Json.ok(list);
        });

        // The needs questionnaire the customer fills in on their phone: the cover wanted per member and kind, in 万
        router.open("GET", "/familyQuestion/{familyId}", call -> {
            Book.Family f = book.families.get(call.param("familyId"));
            if (f == null) return Reply.html(404, Pages.html("页面不存在", "页面不存在。"));
            if (call.param("income").isEmpty()) {
                StringBuilder form = new StringBuilder("<form method=\"get\"><p>家庭年收入（万）：<input name=\"income\"></p><p>最担心的风险：<input name=\"worry\"></p>");
                for (Book.Member m : book.membersOf(f.id)) {
                    for (String[] kind : Reports.KINDS) {
                        form.append("<p>").append(Pages.escape(book.customers.get(m.insuredId).name)).append("希望的").append(kind[1])
                                .append("保额（万）：<input name=\"w_").append(m.id).append("_").append(kind[0]).append("\"></p>");
                    }
                }
                return page("家庭保障需求调查", form + "<button>提交</button></form>");
            }
            Reports.Answers a = new Reports.Answers();
            a.qa.put("家庭年收入：", call.param("income") + "万");
            a.qa.put("最担心的风险：", call.param("worry"));
            for (Book.Member m : book.membersOf(f.id)) {
                for (String[] kind : Reports.KINDS) a.wanted.put(m.id + "/" + kind[0], amount(call.param("w_" + m.id + "_" + kind[0]) + "万"));
            }
            reports.answers.computeIfAbsent(f.id, k -> new ArrayList<>()).add(a);
            return Reply.html(200, Pages.html("提交成功", "感谢您的填写。"));
        });

        // ---- report pages, their shares and who viewed them ----

        // The pages: letter (the gaps), excel (the policy sheet), mindmap (one member's policies). Opened by
        // someone it was shared with (wxPubUserId and nickname, as WeChat names the viewer), it is logged.
        router.open("GET", "/report/{kind}", call -> {
            Book.Family f = book.families.get(call.param("familyId"));
            String kind = call.param("kind");
            if (f == null || !List.of("letter", "excel", "mindmap").contains(kind)) return Reply.html(404, Pages.html("页面不存在", "页面不存在。"));
            User agent = store.users.get(f.userId);
            String title = reportTitle(book, agent, f, kind);
            if (!call.param("wxPubUserId").isEmpty()) {
                Reports.Browse b = new Reports.Browse();
                b.id = reports.newId();
                b.familyId = f.id;
                b.wxPubUserId = call.param("wxPubUserId");
                b.name = call.param("nickname");
                b.title = title;
                b.seconds = Page.num(call.param("stay"), 0);
                b.createTime = System.currentTimeMillis();
                reports.browses.add(b);
            }
            StringBuilder body = new StringBuilder();
            Map<String, Reports.Gap> saved = reports.gaps.getOrDefault(f.id, Map.of());
            for (Book.Member m : book.membersOf(f.id)) {
                if (!call.param("memberId").isEmpty() && !call.param("memberId").equals(m.id)) continue;
                Book.Customer c = book.customers.get(m.insuredId);
                body.append("<h4>").append(Pages.escape(c.name)).append("</h4><ul>");
                if (kind.equals("letter")) {
                    for (String[] k : Reports.KINDS) {
                        Reports.Plan plan = plan(saved.get(m.id), k[0]);
                        if (plan != null && plan.isSelect == 1) body.append("<li>").append(k[1]).append("缺口").append(CustomerRoutes.money(plan.gapPrice / 10000)).append("万</li>");
                    }
                } else {
                    for (Book.Policy p : book.policies.values()) {
                        if (!p.insuredId.equals(c.id)) continue;
                        for (Book.Product pr : p.products) {
                            body.append("<li>").append(Pages.escape(p.companyName + " " + pr.name + " 保额" + pr.insuredAmount + " 年缴" + CustomerRoutes.money(pr.standardPrice))).append("</li>");
                        }
                    }
                }
                body.append("</ul>");
            }
            JsonObject made = reports.diy.get(f.id);
            if (kind.equals("letter") && made != null) {
                // The DIY report: the scenes' photos, the advice chosen, the agent's word and card
                for (JsonElement e : made.getAsJsonArray("reportSceneDTOS")) {
                    String img = str(e.getAsJsonObject(), "imgUrl");
                    if (!img.isEmpty()) body.append("<img src=\"").append(Pages.escape(img)).append("\">");
                }
                body.append("<h4>专属建议</h4><ul>");
                for (JsonElement e : made.getAsJsonArray("reportAdviseDTOS")) {
                    JsonObject a = e.getAsJsonObject();
                    for (String[] advice : Reports.ADVICE) {
                        if (advice[0].equals(str(a, "settingId")) && a.get("isSelect").getAsInt() == 1) body.append("<li>").append(advice[1]).append("</li>");
                    }
                }
                JsonObject card = made.getAsJsonObject("familyReportAgentDTO");
                body.append("</ul><p>").append(Pages.escape(str(made.getAsJsonObject("reportLeaveWordDTO"), "content"))).append("</p><p>")
                        .append(Pages.escape(str(card, "name") + " " + str(card, "phone"))).append("</p>");
            }
            if (kind.equals("letter")) {
                String edit = Json.GSON.toJson(map("url", call.baseUrl() + "report/letter?v=1&familyId=" + f.id, "familyId", f.id));
                body.append("<button onclick='android.edit_family_report(JSON.stringify(").append(edit).append("))'>编辑报告</button>");
                // The app's bridge shares the page behind a password through webShare
                String self = call.baseUrl() + "report/letter?v=1&familyId=" + f.id;
                String fullUrl = call.baseUrl() + "api/webShare?url=" + URLEncoder.encode(self, StandardCharsets.UTF_8)
                        + "&title=" + URLEncoder.encode(title, StandardCharsets.UTF_8);
                body.append("<button onclick='android.native_share(JSON.stringify({isCrypto:1,fullUrl:\"").append(fullUrl).append("\"}))'>加密分享</button>");
            }
            if (kind.equals("mindmap")) {
                // The app calls render(familyId, memberId) when another member is chosen: that member's map opens
                body.append("<script>function render(familyId, memberId) { location.href = '").append(call.baseUrl())
                        .append("report/mindmap?v=1&familyId=' + encodeURIComponent(familyId) + '&memberId=' + encodeURIComponent(memberId); }</script>");
            }
            return page(title, body.toString());
        });

        // ShareBean of the family's policy sheet, or of one member's mind map
        router.route("POST", "/api/getFamilyExcelShare", call -> reportShare(book, call, "excel"));
        router.route("POST", "/api/getFamilyMindMapShare", call -> reportShare(book, call, "mindmap"));

        // The mind map of a member as a PDF file (fetched by the downloader, which sends no token)
        router.open("GET", "/api/family/downMindPdf", call -> {
            Book.Member m = book.members.get(call.param("memberId"));
            if (m == null) return Reply.html(404, Pages.html("文件不存在", "文件不存在。"));
            int policies = 0;
            for (Book.Policy p : book.policies.values()) if (p.insuredId.equals(m.insuredId)) policies++;
            return new Reply(200, "application/pdf", pdf("Policy mind map: member " + m.id + " of family " + m.familyId + ", " + policies + " policies"));
        });

        // InteractiveBean per viewer of the family's shared pages, the latest opening first (the old client's JSON)
        router.route("GET", "/api/family/getReportBrowseLog/{familyId}", call -> {
            Book.Family f = book.family(call.user(), call.param("familyId"));
            Map<String, Map<String, Object>> people = new java.util.LinkedHashMap<>();
            for (int i = reports.browses.size() - 1; i >= 0; i--) {
                Reports.Browse b = reports.browses.get(i);
                if (!b.familyId.equals(f.id)) continue;
                Map<String, Object> person = people.computeIfAbsent(b.wxPubUserId, k -> map("wxPubUserId", b.wxPubUserId,
                        "name", b.name, "headImg", b.headImg, "browseList", new ArrayList<>()));
                @SuppressWarnings("unchecked") List<Object> browseList = (List<Object>) person.get("browseList");
                browseList.add(map("id", b.id, "wxPubUserId", b.wxPubUserId, "name", b.name, "headImg", b.headImg,
                        "createTime", b.createTime, "logList", List.of(map("browseLogId", b.id, "browseTime", b.seconds, "pageNum", 1, "title", b.title))));
            }
            return Json.ok(new ArrayList<>(people.values()));
        });

        // ---- visits ----

        // VisitResultBean: a page of ten, the latest visit first
        router.route("GET", "/api/family/getVisitByFamily/{familyId}", call -> {
            Book.Family f = book.family(call.user(), call.param("familyId"));
            List<Map<String, Object>> beans = new ArrayList<>();
            for (Reports.Visit v : reports.visitsOf(f.id)) beans.add(visitBean(v));
            return Json.ok(Page.of(beans, Page.num(call.param("pageNum"), 1), 10));
        });

        // UpdateVisitBean: a new visit without id, else the change of one; imgs are the photos' URLs, comma separated
        router.route("POST", "/api/family/saveOrUpdateVisit", call -> {
            JsonObject body = call.json(JsonObject.class);
            Reports.Visit v;
            if (str(body, "id").isEmpty()) {
                v = new Reports.Visit();
                v.id = reports.newId();
                v.familyId = book.family(call.user(), str(body, "familyId")).id;
                v.userId = call.user().id;
                v.userName = call.user().name;
                v.createTime = System.currentTimeMillis();
            } else {
                v = visit(reports, call.user(), str(body, "id"));
            }
            if (str(body, "content").trim().isEmpty()) throw new ApiError("交流内容不能为空！");
            v.visitTime = str(body, "visitTime");
            v.content = str(body, "content");
            v.salesContent = str(body, "salesContent");
            v.giftContent = str(body, "giftContent");
            v.giftPrice = str(body, "giftPrice");
            v.address = str(body, "address");
            v.localtion = str(body, "localtion");
            v.imgs = new ArrayList<>();
            for (String url : str(body, "imgs").split(",")) if (!url.isEmpty()) v.imgs.add(url);
            reports.visits.put(v.id, v);
            return Json.ok();
        });

        router.route("DELETE", "/api/family/deleteVisit/{id}", call -> {
            reports.visits.remove(visit(reports, call.user(), call.param("id")).id);
            return Json.ok();
        });
    }

    private static String reportTitle(Book book, User agent, Book.Family f, String kind) {
        String name = "";
        for (Book.Member m : book.membersOf(f.id)) if (m.isContact == 1 || name.isEmpty()) name = book.customers.get(m.insuredId).name;
        String what = kind.equals("letter") ? "家庭保障分析报告" : kind.equals("excel") ? "家庭保单表格" : "保单导图";
        return name + what + (agent == null ? "" : "（" + agent.name + "）");
    }

    private static Reply reportShare(Book book, Call call, String kind) {
        JsonObject q = call.json(JsonObject.class);
        Book.Family f = book.family(call.user(), str(q, "familyId"));
        String memberId = str(q, "memberId");
        if (kind.equals("mindmap")) book.member(call.user(), memberId);
        String title = reportTitle(book, call.user(), f, kind);
        return Json.ok(map("shareTitle", title, "shareContent", call.user().name + "为您整理的" + title,
                "shareUrl", call.baseUrl() + "report/" + kind + "?familyId=" + f.id + (memberId.isEmpty() ? "" : "&memberId=" + memberId),
                "shareImg", call.user().headImg));
    }

    /** A one-page PDF showing the text (printable ASCII; other characters print as "?"). */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 14 Tf 40 780 Td (" + safe + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A page of this server with its own markup in the body. */
    private static Reply page(String title, String body) {
        return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + Pages.escape(title)
                + "</title></head><body><h3>" + Pages.escape(title) + "</h3>" + body + "</body></html>");
    }

    /** FamilyItemVO's report fields: reports open to VIP users, gaps saved or not, and the report pages. */
    static Map<String, Object> withReports(Store store, Call call, Map<String, Object> item) {
        String id = (String) item.get("id");
        String page = call.baseUrl() + "report/";
        item.put("openReport", call.user().vipEndTime > System.currentTimeMillis() ? 1 : 0);
        item.put("needSaveGap", store.reports.gaps.containsKey(id) ? 0 : 1);
        // The app appends "&familyId=" (and "&memberId=" to the mind map) to these
        item.put("familyReportUrl", page + "letter?v=1");
        item.put("familyExceUrl", page + "excel?v=1");
        item.put("familyMinMapUrl", page + "mindmap?v=1");
        item.put("familyMinMapDownloadPdfUrl", call.baseUrl() + "api/family/downMindPdf");
        item.put("familyMinMapDownloadPdfBody", Json.GSON.toJson(map("familyId", id)));
        return item;
    }

    /** ReportMemberVO: a member's gaps for the income, each kind's as saved or else as reckoned. */
    private static Map<String, Object> memberVO(Book book, User user, Book.Member m, double income, Reports.Gap saved) {
        Book.Customer c = book.customer(user, m.insuredId);
        List<Object> plans = new ArrayList<>();
        List<String> bdIds = new ArrayList<>();
        for (Book.Policy p : book.policiesOf(user)) if (p.insuredId.equals(c.id)) bdIds.add(p.id);
        for (String[] kind : Reports.KINDS) {
            double held = 0;
            List<Object> products = new ArrayList<>();
            for (Book.Policy p : book.policiesOf(user)) {
                if (!p.insuredId.equals(c.id)) continue;
                for (Book.Product pr : p.products) {
                    if (!pr.productType.equals(kind[0])) continue;
                    held += amount(pr.insuredAmount);
                    products.add(map("bdProductId", pr.id, "name", pr.name, "insuredPrice", pr.insuredAmount,
                            "price", amount(pr.insuredAmount), "insuredAmountTexts", List.of()));
                }
            }
            double gap = Math.max(0, Reports.need(kind, income) - held);
            Reports.Plan plan = plan(saved, kind[0]);
            plans.add(map("productTypeId", kind[0], "productTypeName", kind[1], "income", income,
                    "sysCalculGapPrice", gap, "gapPrice", plan == null ? gap : plan.gapPrice,
                    "isSelect", plan == null ? 1 : plan.isSelect, "gapUpdate", plan == null ? 0 : 1,
                    "imgs", plan == null ? List.of() : plan.imgs, "bdProductIds", List.of(),
                    "insuredAmountCalculVO", map("insuredAmountPrice", held, "insuredAmountTexts", List.of()),
                    "insuredAmountProductVOS", products));
        }
        return map("memberId", m.id, "memberName", c.name, "age", CustomerRoutes.age(c.birthday), "income", income,
                "position", m.relationship, "bdInfoIds", bdIds, "planDTOS", plans, "isCheckAll", 0);
    }

    private static Reports.Plan plan(Reports.Gap gap, String productTypeId) {
        if (gap != null) for (Reports.Plan p : gap.planDTOS) if (p.productTypeId.equals(productTypeId)) return p;
        return null;
    }

    /** An insured amount as typed: "500000", "50万"; 0 when it is no number. */
    static double amount(String text) {
        try {
            String t = text.replace(",", "").trim();
            return t.endsWith("万") ? Double.parseDouble(t.substring(0, t.length() - 1)) * 10000 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Reports.Visit visit(Reports reports, User user, String id) {
        Reports.Visit v = reports.visits.get(id);
        if (v == null || !v.userId.equals(user.id)) throw new ApiError("拜访记录不存在");
        return v;
    }

    private static Map<String, Object> visitBean(Reports.Visit v) {
        List<Object> imgList = new ArrayList<>();
        for (int i = 0; i < v.imgs.size(); i++) {
            imgList.add(map("id", v.id + "-" + i, "imgUrl", v.imgs.get(i), "visitRecordId", v.id, "showOrder", i));
        }
        return map("id", v.id, "familyId", v.familyId, "userId", v.userId, "userName", v.userName,
                "visitTime", v.visitTime, "createTime", v.createTime, "content", v.content,
                "salesContent", v.salesContent, "giftContent", v.giftContent, "giftPrice", v.giftPrice,
                "address", v.address, "localtion", v.localtion, "imgList", imgList);
    }
}
