// Stand-in for the app's server (not available): the start-up handshake: review version,
// launcher icon, system parameters, newest version, and the H5 pages the parameters point at.
package com.galvalin.policy.server;

import static com.galvalin.policy.server.Json.map;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(Router router, Store store) {
        // CheckVersionBean: the app switches to checkApiUrl only when its version equals this one
        router.open("GET", "/commons/getCheckVersion", call ->
                Json.ok(map("checkApiUrl", store.checkApiUrl == null ? call.baseUrl() : store.checkApiUrl, "version", store.reviewVersion)));

        // IconRsp: the icon whose time window holds now, else the default one
        router.open("GET", "/commons/getAppIcon", call -> {
            long now = System.currentTimeMillis();
            Store.Icon chosen = null;
            for (Store.Icon icon : store.icons) {
                boolean inWindow = icon.startTime <= now && now < icon.endTime;
                if (inWindow || (chosen == null && icon.type == 0)) chosen = icon;
                if (inWindow) break;
            }
            return Json.ok(chosen);
        });

        // SysRsp; updateTime is the lastUpdateTime the app cached ("systime")
        router.open("GET", "/api/getSysParam", call ->
                Json.ok(store.sys.answer(call.baseUrl(), call.param("updateTime"))));

        // VersionBean, measured against the installed version the app sends in its "version" header
        router.open("GET", "/commons/getLastVersion", call -> {
            String installed = call.header("version");
            boolean known = installed != null && !installed.isEmpty();
            boolean newer = known && Store.compareVersions(store.latestVersion, installed) > 0;
            boolean tooOld = known && Store.compareVersions(installed, store.minVersion) < 0;
            return Json.ok(map(
                    "hasNewVersion", newer,
                    "downloadUrl", call.baseUrl() + "apk/policy-" + store.latestVersion + ".apk",
                    "mustUpdate", newer && tooOld ? 1 : 0,
                    "remark", store.latestRemark,
                    "version", store.latestVersion));
        });

        // The newest version's package at the downloadUrl above (the stand-in's bytes name the version)
        router.open("GET", "/apk/{name}", call -> {
            if (!call.param("name").equals("policy-" + store.latestVersion + ".apk")) return Reply.html(404, "");
            return new Reply(200, "application/vnd.android.package-archive",
                    ("policy " + store.latestVersion).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        router.open("GET", "/h5/{vNo}", call -> {
            SysParams.H5Page page = store.sys.h5Pages.get(call.param("vNo"));
            if (page == null) return Reply.html(404, html("页面不存在", "页面不存在。"));
            return Reply.html(200, html(page.name, page.text));
        });
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }
}
