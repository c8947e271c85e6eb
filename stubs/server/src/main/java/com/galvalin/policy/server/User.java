// Stand-in for the app's server (not available): a user as the app reads it (pages/launch/bean/UserBean).
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.List;

/** Field names are the JSON names of UserBean; Gson writes them as they are. */
public final class User {
    public static final class OrgInfo {
        public String companyId = "";
        public List<Object> structureList = new ArrayList<>();
        public String orgCode = "";
        public double subPrice = 0.0;
    }

    public int luckStatus;
    public int taskOpen;
    public int vipEndType;
    public int bdCount;
    public String honor = "";
    public String companyName = "";
    public String wxUnionidId = "";
    public int unreadCount;
    public String cityId = "";
    public OrgInfo userOrgInfo = new OrgInfo();
    public int isGiftVip;
    public String appOpenId = "";
    public String shareQrCodeImg = "";
    public String cityName = "";
    public double totalRebatePrice;
    public String id = "";
    public String headImg = "";
    public int vipEndDays;
    public int vipType;
    public String pcOpenId = "";
    public String shareUserId = "";
    /** The token of the user's current login ("" until logged in). */
    public String token = "";
    public long vipEndTime;
    public String companyId = "";
    public String phone = "";
    public String name = "";
    public int familyCount;
    public int userType;
    public String jobNumber = "";
    public String orgCode = "";
    public String orgStructureId = "";
    public int canLuck;
    public int isBindPhone;
    public double rebatePrice;
    public double regretRebatePrice;
    public String position = "";
    public String descImgUrl = "";
    public String descHonor = "";
    public long userLastLoginTime;
    public long userCreateTime;
    public int validCouponCount;
}
