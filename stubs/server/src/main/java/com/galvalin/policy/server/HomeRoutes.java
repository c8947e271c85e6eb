// Stand-in for the app's server (not available): the home shell: home counts and banners,
// the popup ad, the ad videos and their rewards, and the OCR device parameters.
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.List;

import static com.galvalin.policy.server.Json.map;

final class HomeRoutes {
    /** AdVideoWinDto */
    static final class WinDto {
        int advertVideoSettingId;
        int logType;
    }

    private HomeRoutes() {
    }

    static void register(Router router, Store store) {
        // HomeRsp
        router.route("GET", "/api/getHome", call -> {
            List<Strategies.Banner> banners = new ArrayList<>();
            for (Strategies.Banner b : store.strategies.banners) banners.add(b.forUser(call.user(), call.baseUrl()));
            return Json.ok(map(
                    "familyCount", familyCount(store, call.user()),
                    "insuredCount", insuredCount(store, call.user()),
                    "adBannerSettings", banners));
        });

        // AdRsp list: the enabled popup ads
        router.route("POST", "/api/v1/advert/list", call -> {
            List<Adverts.Ad> list = new ArrayList<>();
            for (Adverts.Ad ad : store.adverts.ads) {
                if (ad.enable != 1) continue;
                Adverts.Ad copy = Json.GSON.fromJson(Json.GSON.toJson(ad), Adverts.Ad.class);
                copy.imgUrl = call.baseUrl() + "media/ad-" + ad.id + ".png";
                list.add(copy);
            }
            return Json.ok(list);
        });

        // SpRsp list: the videos running now
        router.route("POST", "/api/v1/advertVideo/list", call -> {
            long now = System.currentTimeMillis();
            List<Adverts.Video> list = new ArrayList<>();
            for (Adverts.Video v : store.adverts.videos) {
                if (v.enable == 1 && v.startTime <= now && now < v.endTime) {
                    Adverts.Video copy = Json.GSON.fromJson(Json.GSON.toJson(v), Adverts.Video.class);
                    copy.shareUrl = call.baseUrl() + "advert/video/" + v.id;
                    copy.coverImgUrl = call.baseUrl() + "media/advert-" + v.id + ".png";
                    copy.videoUrl = call.baseUrl() + "media/advert-" + v.id + ".mp4";
                    list.add(copy);
                }
            }
            return Json.ok(list);
        });

        // AdVideoWinVo: logType 1 watched to the end, 2 shared
        router.route("POST", "/api/v1/advertVideo/win", call -> {
            WinDto dto = call.json(WinDto.class);
            Adverts.Video v = store.adverts.video(dto.advertVideoSettingId);
            if (v == null) throw new ApiError("活动不存在");
            if (dto.logType != 1 && dto.logType != 2) throw new ApiError("参数错误");
            return Json.ok(win(store, call.user(), v, dto.logType));
        });

        // OcrParam list for the device, else the defaults
        router.route("GET", "/api/getOcrParam", call -> {
            String device = call.param("deviceName");
            List<Adverts.OcrParam> list = new ArrayList<>();
            for (Adverts.OcrParam p : store.adverts.ocrParams) if (p.deviceName.equals(device)) list.add(p);
            if (list.isEmpty()) {
                for (Adverts.OcrParam p : store.adverts.ocrParams) if (p.deviceName.equals("default")) list.add(p);
            }
            return Json.ok(list);
        });
    }

    private static int familyCount(Store store, User user) {
        int n = 0;
        for (Book.Family f : store.book.families.values()) if (f.userId.equals(user.id)) n++;
        return n;
    }

    private static int insuredCount(Store store, User user) {
        int n = 0;
        for (Book.Customer c : store.book.customers.values()) if (c.userId.equals(user.id)) n++;
        return n;
    }

    /**
     * One reward try. Cash (bus type 1) goes to the user's earnings; a VIP reward (bus type 2) is a coupon
     * counted on the user and never opens VIP by itself (winStatus 3 with winBusType 2 sends the user to buy).
     */
    private static Object win(Store store, User user, Adverts.Video v, int logType) {
        boolean video = logType == 1;
        long now = System.currentTimeMillis();
        int busType = video ? v.videoBusType : v.shareBusType;
        int perUser = video ? v.videoBusWinPerUser : v.shareBusWinPerUser;
        int remain = video ? v.videoBusRemainCount : v.shareBusRemainCount;
        int status = video ? v.videoBusStatus : v.shareBusStatus;
        double price = video ? v.videoBusPerMoney : v.shareBusPerMoney;

        int winStatus;
        if (status != 1 || busType == 0 || now < v.startTime || now >= v.endTime) winStatus = 0;
        else if (store.adverts.wins(user, v.id, logType) >= perUser) winStatus = 1;
        else if (remain <= 0) winStatus = 4;
        else if (store.adverts.random.nextInt(100) >= (video ? v.videoBusWinPert : v.shareBusWinPert)) winStatus = 2;
        else winStatus = 3;

        Adverts.Win w = new Adverts.Win();
        w.userId = user.id;
        w.advertVideoSettingId = v.id;
        w.logType = logType;
        w.winBusType = busType;
        w.winStatus = winStatus;
        w.createTime = now;
        if (winStatus == 3) {
            w.winPrice = busType == 1 ? price : 0;
            if (video) {
                v.videoBusRemainCount--;
                v.videoBusWinCount++;
            } else {
                v.shareBusRemainCount--;
                v.shareBusWinCount++;
            }
            if (busType == 1) {
                user.rebatePrice += price;
                user.totalRebatePrice += price;
            } else {
                user.validCouponCount++;
            }
        }
        store.adverts.wins.add(w);
        return map(
                "advertVideoSettingId", v.id,
                "logType", logType,
                "shareBusMsg", v.shareBusMsg,
                "shareBusRemainCount", v.shareBusRemainCount,
                "shareBusStatus", v.shareBusStatus,
                "shareBusType", v.shareBusType,
                "winBusType", busType,
                "winPrice", w.winPrice,
                "winPriceText", winStatus != 3 ? "" : busType == 1 ? String.format("%.2f元", price) : "会员优惠券",
                "winStatus", winStatus);
    }
}
