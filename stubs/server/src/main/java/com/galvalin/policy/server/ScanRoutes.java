// Stand-in for the app's server (not available): recognising photographed paper policies
// and the feedback about it. What a picture reads is worked out from the picture itself (Scans.read).
package com.galvalin.policy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.galvalin.policy.server.Json.map;

final class ScanRoutes {
    private ScanRoutes() {
    }

    static void register(Router router, Store store) {
        Scans scans = store.scans;

        // The picture in part "img"; its id (String) names it to scanAnalysis
        router.route("POST", "/api/bd/v4/parserImg/{companyId}", call -> {
            Call.Part img = call.parts.get("img");
            if (img == null || img.content.length == 0) throw new ApiError("请上传保单图片");
            return Json.ok(scans.add(call.user().id, img.content).id);
        });

        // OrcBean in, ScanRsp out: the fields the picture reads, over the result so far (bdInfoParam) on a
        // rescan. 113 when the insurer to read it with is unknown or not one that can be scanned.
        router.route("POST", "/api/bd/scanAnalysis/{companyId}", call -> {
            JsonObject body = call.json(JsonObject.class);
            Scans.Picture picture = scans.pictures.get(CustomerRoutes.str(body, "ocrId"));
            if (picture == null || !picture.userId.equals(call.user().id)) throw new ApiError("图片不存在，请重新扫描");
            String companyId = CustomerRoutes.str(body, "scanCompanyId");
            if (companyId.isEmpty()) companyId = call.param("companyId");
            SysParams.Insurer insurer = insurer(store, companyId);
            if (insurer == null || insurer.scanAbled != 1) {
                List<Map<String, Object>> choices = new ArrayList<>();
                for (SysParams.Insurer i : store.sys.insurers) {
                    if (i.scanAbled == 1) choices.add(map("companyId", i.id, "companyName", i.name));
                }
                return Reply.json(200, Json.GSON.toJson(map("code", 113, "errorMsg", "请选择保单所属的保险公司", "data", choices)));
            }

            JsonObject result = body.has("bdInfoParam") && body.get("bdInfoParam").isJsonObject()
                    ? body.getAsJsonObject("bdInfoParam") : new JsonObject();
            JsonObject base = result.has("bdBaseInfoParam") ? result.getAsJsonObject("bdBaseInfoParam") : new JsonObject();
            JsonArray products = result.has("bdProductParams") ? result.getAsJsonArray("bdProductParams") : new JsonArray();
            JsonArray beneficiaries = result.has("bdSyParams") ? result.getAsJsonArray("bdSyParams") : new JsonArray();
            int count = 0;
            for (String[] line : Scans.read(picture.content)) {
                String field = (String) FIELDS.get(line[0]);
                String[] parts = line[1].split("[,，]");
                if (field != null) {
                    base.addProperty(field, field.endsWith("Gender") ? line[1].equals("女") ? "2" : "1" : line[1]);
                } else if (line[0].equals("险种")) { // name, amount, premium, type, payment years, insured years
                    JsonObject p = new JsonObject();
                    p.addProperty("name", parts[0].trim());
                    p.addProperty("insuredAmount", parts.length > 1 ? parts[1].trim() : "");
                    p.addProperty("standardPrice", parts.length > 2 ? parts[2].trim() : "");
                    p.addProperty("productTypeName", parts.length > 3 ? parts[3].trim() : "");
                    p.addProperty("paymentYearsName", parts.length > 4 ? parts[4].trim() : "");
                    p.addProperty("insuredYears", parts.length > 5 ? parts[5].trim() : "");
                    products.add(p);
                } else if (line[0].equals("受益人")) {
                    JsonObject b = new JsonObject();
                    b.addProperty("syName", parts[0].trim());
                    b.addProperty("syOrder", "1");
                    b.addProperty("syShare", parts.length > 1 ? parts[1].trim() : "100");
                    beneficiaries.add(b);
                } else {
                    continue;
                }
                count++;
            }
            if (count == 0) {
                return Reply.json(200, Json.GSON.toJson(map("code", 200, "errorMsg", "未识别出保单内容",
                        "data", map("analysisCount", 0))));
            }
            base.addProperty("companyId", insurer.id);
            base.addProperty("companyName", insurer.name);
            base.addProperty("companyPhone", insurer.phone);
            double total = 0;
            for (int i = 0; i < products.size(); i++) {
                try {
                    total += Double.parseDouble(CustomerRoutes.str(products.get(i).getAsJsonObject(), "standardPrice"));
                } catch (NumberFormatException e) {
                    // a premium that does not read as a number adds nothing
                }
            }
            base.addProperty("totalPremium", String.format("%.2f", total));
            result.add("bdBaseInfoParam", base);
            result.add("bdProductParams", products);
            result.add("bdSyParams", beneficiaries);
            result.addProperty("analysisCount", count);
            result.addProperty("entryDeviceType", 2);
            result.addProperty("entryType", 1);
            return Json.ok(result);
        });

        // FeedbackBean (old client: the body is the JSON text)
        router.route("POST", "/api/feedback/save", call -> {
            JsonObject o = call.json(JsonObject.class);
            if (CustomerRoutes.str(o, "remark").trim().isEmpty()) throw new ApiError("请输入你的意见和建议");
            synchronized (scans) {
                scans.feedbacks.add(map("userId", call.user().id, "phone", CustomerRoutes.str(o, "phone"),
                        "remark", CustomerRoutes.str(o, "remark"), "imgs", CustomerRoutes.str(o, "imgs"),
                        "type", CustomerRoutes.integer(o, "type", 1), "createTime", System.currentTimeMillis()));
            }
            return Json.ok();
        });
    }

    /** Labels of a paper policy and the BdBaseInfoParam fields they fill. */
    private static final Map<String, Object> FIELDS = map("保单号", "bdNo", "投保日期", "tbTime",
            "投保人", "tbName", "投保人出生日期", "tbBirthDate", "投保人电话", "tbPhone",
            "投保人性别", "tbGender", "被保险人", "bbName", "被保险人出生日期", "bbBirthDate", "被保险人性别", "bbGender",
            "缴费银行", "jfBank", "缴费账号", "jfAccount");

    private static SysParams.Insurer insurer(Store store, String id) {
        for (SysParams.Insurer i : store.sys.insurers) {
            if (i.id.equals(id)) return i;
        }
        return null;
    }
}
