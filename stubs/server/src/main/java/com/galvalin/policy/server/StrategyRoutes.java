// Stand-in for the app's server (not available): strategy articles, home banners and their
// video pages, and the H5 pages of articles and banners the server serves itself.
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.List;

import static com.galvalin.policy.server.Json.map;

final class StrategyRoutes {
    /** AdBannerSettingQuery */
    static final class BannerQuery {
        String ingoreId = "";
        int pageNum = 1;
        int pageSize = 20;
    }

    private StrategyRoutes() {
    }

    static void register(Router router, Store store) {
        router.route("GET", "/api/v1/strategy/getTypes", call -> Json.ok(store.strategies.types));

        // StrategyRsp: the type's enabled items by priority; an empty typeId lists all
        router.route("GET", "/api/v1/strategy/pageList", call -> {
            String typeId = call.param("typeId");
            List<Strategies.Article> list = new ArrayList<>();
            for (Strategies.Article a : store.strategies.articles) {
                if (a.enable == 1 && (typeId.isEmpty() || typeId.equals(a.typeId))) {
                    Strategies.Article copy = Json.GSON.fromJson(Json.GSON.toJson(a), Strategies.Article.class);
                    copy.handleValue = call.baseUrl() + (a.handleType == 1 ? "strategy/" + a.id : "media/strategy-" + a.id + ".mp4");
                    copy.image = call.baseUrl() + "media/strategy-" + a.id + ".png";
                    list.add(copy);
                }
            }
            return Json.ok(Page.of(list, Page.num(call.param("pageNum"), 1), Page.num(call.param("pageSize"), 20)));
        });

        // status 100 = read, 101 = shared
        router.route("POST", "/api/v1/strategy/saveStatus/{id}/{status}", call -> {
            Strategies.Article a = store.strategies.article(Page.num(call.param("id"), 0));
            if (a == null) throw new ApiError("攻略不存在");
            switch (call.param("status")) {
                case "100": a.readCount++; break;
                case "101": a.shareCount++; break;
                default: throw new ApiError("状态错误");
            }
            return Json.ok();
        });

        // VideoContentRsp
        router.route("POST", "/api/ad/banner/details/{id}", call ->
                Json.ok(banner(store, call.param("id")).forUser(call.user(), call.baseUrl())));

        // VidoeListRsp: the other banners (ingoreId is the one playing)
        router.route("POST", "/api/ad/banner/list", call -> {
            BannerQuery q = call.json(BannerQuery.class);
            List<Strategies.Banner> list = new ArrayList<>();
            for (Strategies.Banner b : store.strategies.banners) {
                if (!b.id.equals(q.ingoreId)) list.add(b.forUser(call.user(), call.baseUrl()));
            }
            return Json.ok(Page.of(list, q.pageNum, q.pageSize));
        });

        // ShareBean of a banner
        router.route("GET", "/api/getBannerShare/{id}", call -> {
            Strategies.Banner b = banner(store, call.param("id"));
            return Json.ok(map("shareContent", b.introduction, "shareTitle", b.title,
                    "shareUrl", call.baseUrl() + "banner/" + b.id, "shareImg", b.forUser(call.user(), call.baseUrl()).bannerImg));
        });

        // The user has seen the banner (hasSee 1 from now on)
        router.route("GET", "/api/ad/banner/setStatus/{id}", call -> {
            banner(store, call.param("id")).seenBy.add(call.user().id);
            return Json.ok();
        });

        router.open("GET", "/strategy/{id}", call -> {
            Strategies.Article a = store.strategies.article(Page.num(call.param("id"), 0));
            if (a == null) return Reply.html(404, Pages.html("页面不存在", "页面不存在。"));
            return Reply.html(200, Pages.html(a.title, a.text));
        });
        router.open("GET", "/banner/{id}", call -> {
            Strategies.Banner b = store.strategies.banner(call.param("id"));
            if (b == null) return Reply.html(404, Pages.html("页面不存在", "页面不存在。"));
            return Reply.html(200, Pages.html(b.title, b.text.isEmpty() ? b.introduction : b.text));
        });
        router.open("GET", "/advert/video/{id}", call -> {
            Adverts.Video v = store.adverts.video(Page.num(call.param("id"), 0));
            if (v == null) return Reply.html(404, Pages.html("页面不存在", "页面不存在。"));
            return Reply.html(200, Pages.html(v.shareTitle.isEmpty() ? v.name : v.shareTitle, v.shareContent));
        });
    }

    private static Strategies.Banner banner(Store store, String id) {
        Strategies.Banner b = store.strategies.banner(id);
        if (b == null) throw new ApiError("内容不存在");
        return b;
    }
}
