// Stand-in for the app's server (not available): the product library: paging by insurer and
// keyword, search with the matches marked, a product's interests, and its clause page.
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.galvalin.policy.server.Json.map;

final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(Router router, Store store) {
        // ProductsPageBean, ordered by insurer so that the app's insurer headers group them
        router.route("GET", "/api/getProductsPage", call -> {
            List<Products.Product> list = matching(store, call.param("companyId"), call.param("keyword"));
            list.sort(Comparator.comparing((Products.Product p) -> Page.num(p.companyId, 0)).thenComparingInt(p -> p.showOrder));
            return Json.ok(Page.of(list, Page.num(call.param("pageNum"), 1), Page.num(call.param("pageSize"), 10)));
        });

        // SmartRsp list; the keyword is marked in name and company name
        router.route("GET", "/api/searchProduct", call -> {
            String keyword = call.param("keyword").trim();
            List<Object> result = new ArrayList<>();
            if (keyword.isEmpty()) return Json.ok(result);
            for (Products.Product p : matching(store, call.param("companyId"), keyword)) {
                result.add(map("codeNum", p.codeNum, "companyId", p.companyId, "companyName", p.companyName,
                        "highlightCompanyName", highlight(p.companyName, keyword), "highlightName", highlight(p.name, keyword),
                        "id", p.id, "name", p.name, "productTypeId", p.productTypeId, "productTypeName", p.productTypeName,
                        "several", p.several, "showOrder", p.showOrder, "usePlan", p.usePlan));
            }
            return Json.ok(result);
        });

        // TermsDataBean list, as plain JSON text for the old client
        router.route("GET", "/api/getProductInterest/{id}", call ->
                Json.ok(store.products.interests(product(store, call.param("id")))));

        // The clause as a PDF file, downloaded by the app's PDF page (no token there)
        router.open("GET", "/api/getProductClausePdf/{id}", call -> {
            Products.Product p = store.products.product(call.param("id"));
            if (p == null) return Reply.html(404, Pages.html("条款不存在", "条款不存在。"));
            return new Reply(200, "application/pdf", pdf("Clause " + p.codeNum));
        });

        // The clause page opened in the web view (no token there)
        router.open("GET", "/api/getProductClauseUrl/{id}", call -> {
            Products.Product p = store.products.product(call.param("id"));
            if (p == null) return Reply.html(404, Pages.html("条款不存在", "条款不存在。"));
            StringBuilder body = new StringBuilder();
            body.append("<p>").append(Pages.escape(p.companyName)).append(" · ").append(Pages.escape(p.productTypeName))
                    .append(" · 备案号 ").append(Pages.escape(p.codeNum)).append("</p>");
            // the page hands its PDF to the app through the app's JavaScript interface
            body.append("<p><a href=\"javascript:android.view_pdf(JSON.stringify({url:'").append(call.baseUrl())
                    .append("api/getProductClausePdf/").append(p.id).append("'}))\">条款PDF</a></p>");
            if (p.interests.isEmpty()) body.append("<p>暂无条款内容。</p>");
            for (Products.Interest in : p.interests) {
                body.append("<h4>").append(Pages.escape(in.title)).append("</h4><p>").append(Pages.escape(in.detailed)).append("</p>");
            }
            return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + Pages.escape(p.name)
                    + "</title></head><body><h3>" + Pages.escape(p.name) + "</h3>" + body + "</body></html>");
        });
    }

    /** A one-page PDF naming the clause's filing number (text in the PDF's own Latin font). */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 770 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static Products.Product product(Store store, String id) {
        Products.Product p = store.products.product(id);
        if (p == null) throw new ApiError("产品不存在");
        return p;
    }

    /** Products of the insurer (any when empty) whose name or insurer name holds the keyword (any when empty). */
    private static List<Products.Product> matching(Store store, String companyId, String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<Products.Product> list = new ArrayList<>();
        for (Products.Product p : store.products.products) {
            if (!companyId.isEmpty() && !companyId.equals(p.companyId)) continue;
            if (!k.isEmpty() && !p.name.toLowerCase(Locale.ROOT).contains(k) && !p.companyName.toLowerCase(Locale.ROOT).contains(k)) continue;
            list.add(p);
        }
        return list;
    }

    private static String highlight(String text, String keyword) {
        Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(text);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (m.find()) {
            out.append(Pages.escape(text.substring(last, m.start())))
                    .append("<font color=\"#0B81F0\">").append(Pages.escape(m.group())).append("</font>");
            last = m.end();
        }
        return out.append(Pages.escape(text.substring(last))).toString();
    }
}
