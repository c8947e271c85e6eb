// Stand-in for the app's server (not available): the home popup ads (pages/home/bean/AdRsp), the ad videos
// with their reward rules (SpRsp), each user's reward records (AdVideoWinVo), and the OCR device parameters (OcrParam).
package com.galvalin.policy.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class Adverts {
    /** AdRsp; adTypeId 8 opens linkVal as a web page, 9 opens the VIP page. */
    public static final class Ad {
        public int adLocationId = 1;
        public String adLocationName = "首页弹窗";
        public int adTypeId;
        public String adTypeName = "";
        public int enable = 1;
        public int id;
        public String imgUrl = "";
        public String linkVal = "";
        public String name = "";
        public String remark = "";
        public int repeatDisplay;
    }

    /**
     * SpRsp. videoBus* is the reward for watching to the end (logType 1), shareBus* for sharing (logType 2);
     * *BusType 1 = cash to the earnings wallet, 2 = a VIP coupon; *WinPert the chance in percent,
     * *WinPerUser the wins one user may have, *Count the prizes in all.
     */
    public static final class Video {
        public String coverImgUrl = "";
        public long createTime;
        public String creatorId = "";
        public int enable = 1;
        public long endTime;
        public int id;
        public String name = "";
        public String remark = "";
        public int repeatDisplay;
        public int shareBusCount;
        public String shareBusCouponTypeId = "";
        public String shareBusMsg = "";
        public double shareBusPerMoney;
        public int shareBusRemainCount;
        public int shareBusStatus = 1;
        public int shareBusType;
        public int shareBusWinCount;
        public int shareBusWinPerUser;
        public int shareBusWinPert;
        public String shareUrl = "";
        public int showOrder;
        public long startTime;
        public double totalMoney;
        public long updateTime;
        public int videoBusCount;
        public String videoBusCouponTypeId = "";
        public String videoBusMsg = "";
        public double videoBusPerMoney;
        public int videoBusRemainCount;
        public int videoBusStatus = 1;
        public int videoBusType;
        public int videoBusWinCount;
        public int videoBusWinPerUser;
        public int videoBusWinPert;
        public int videoDuration;
        public String videoUrl = "";
        public String shareTitle = "";
        public String shareContent = "";
    }

    /** One reward try of a user (AdVideoWinVo plus the user); winStatus 0 ended, 1 tries used up, 2 no win, 3 won, 4 prizes gone. */
    public static final class Win {
        public String userId;
        public int advertVideoSettingId;
        public int logType;
        public int winBusType;
        public double winPrice;
        public int winStatus;
        public long createTime;
    }

    /** OcrParam */
    public static final class OcrParam {
        public String deviceName;
        public int deviceType;
        public String id;
        public String paramName;
        public String paramVal;

        OcrParam(String id, String deviceName, int deviceType, String paramName, String paramVal) {
            this.id = id;
            this.deviceName = deviceName;
            this.deviceType = deviceType;
            this.paramName = paramName;
            this.paramVal = paramVal;
        }
    }

    public final List<Ad> ads = new ArrayList<>();
    public final List<Video> videos = new ArrayList<>();
    public final List<Win> wins = new ArrayList<>();
    public final List<OcrParam> ocrParams = new ArrayList<>();
    SecureRandom random = new SecureRandom();

    Adverts() {
        long now = System.currentTimeMillis();
        Ad vip = new Ad();
        vip.id = 1;
        vip.name = "会员限时优惠";
        vip.adTypeId = 9;
        vip.adTypeName = "会员";
        vip.remark = "开通会员，解锁家庭保单整理表与保障脑图";
        ads.add(vip);

        Video v = new Video();
        v.id = 1;
        v.name = "三分钟读懂家庭保单整理";
        v.remark = "看完视频领取奖励";
        v.createTime = now;
        v.updateTime = now;
        v.startTime = now - 86_400_000L;
        v.endTime = now + 30 * 86_400_000L;
        v.videoDuration = 180;
        v.videoBusType = 1;
        v.videoBusPerMoney = 0.88;
        v.videoBusCount = 1000;
        v.videoBusRemainCount = 1000;
        v.videoBusWinPerUser = 1;
        v.videoBusWinPert = 100;
        v.videoBusMsg = "看完视频可领0.88元现金奖励，每人限领1次";
        v.shareBusType = 2;
        v.shareBusCount = 500;
        v.shareBusRemainCount = 500;
        v.shareBusWinPerUser = 1;
        v.shareBusWinPert = 100;
        v.shareBusMsg = "分享给好友可领会员优惠券一张";
        v.shareTitle = "三分钟读懂家庭保单整理";
        v.shareContent = "保单整理、缺口分析一看就懂";
        v.totalMoney = v.videoBusPerMoney * v.videoBusCount;
        videos.add(v);

        // the two settings the scanner applies: OcrDetectHelper's minimum definition and no-content definition
        ocrParams.add(new OcrParam("1", "default", 0, "minDefinit", "0.5"));
        ocrParams.add(new OcrParam("2", "default", 0, "noCtnDefin", "0.2"));
    }

    public Video video(int id) {
        for (Video v : videos) if (v.id == id) return v;
        return null;
    }

    public int wins(User user, int videoId, int logType) {
        int n = 0;
        for (Win w : wins) {
            if (w.userId.equals(user.id) && w.advertVideoSettingId == videoId && w.logType == logType && w.winStatus == 3) n++;
        }
        return n;
    }
}
