// Stand-in for the app's server (not available): everything the server holds, in memory: users, tokens,
// the codes it issued (captcha, SMS, WeChat auth, one-tap), versions, the launcher icon and the system
// parameters. Later areas add their own collections here.
package com.galvalin.policy.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    /** pages/launch/bean/IconRsp: the launcher icon for a time window (type 0 is the default icon). */
    public static final class Icon {
        public String id;
        public String name;
        public int type;
        public long startTime;
        public long endTime;
        public long createTime;
        public long updateTime;

        public Icon(String id, String name, int type, long startTime, long endTime) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.startTime = startTime;
            this.endTime = endTime;
            this.createTime = System.currentTimeMillis();
            this.updateTime = createTime;
        }
    }

    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private final SecureRandom random = new SecureRandom();
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();        // token -> user id
    private final Map<String, String> captchas = new HashMap<>();      // checkCodeId -> text
    private final Map<String, String> smsCodes = new HashMap<>();      // phone -> code
    private final Map<String, String> wxCodes = new HashMap<>();       // WeChat auth code -> unionid
    private final Map<String, String> oneTapTokens = new HashMap<>();  // one-tap auth token -> phone
    private final Map<String, String[]> accounts = new HashMap<>();    // user name -> {password, user id}
    private int nextUserId = 10001;

    public final SysParams sys = new SysParams();
    public final List<Icon> icons = new ArrayList<>();
    /** The newest version (getLastVersion) and the oldest one still allowed without a forced update. */
    public String latestVersion = "1.0.0";
    public String minVersion = "1.0.0";
    public String latestRemark = "1. 优化使用体验\n2. 修复已知问题";
    /** The version under store review (getCheckVersion): an installed app of exactly this version runs in review mode. */
    public String reviewVersion = "0.0.1";
    /** The server a build under review is sent to (getCheckVersion's checkApiUrl); null: this one. */
    public String checkApiUrl;

    private final String reviewerName = "shenhe";
    private final String reviewerPassword = digits(6);
    public final VipData vip = new VipData();
    public final Adverts adverts = new Adverts();
    public final Strategies strategies = new Strategies();
    public final Products products = new Products(sys);
    public final HelpDesk helpDesk = new HelpDesk();
    public final Shares shares = new Shares();
    public final Scans scans = new Scans();
    /** Customers, families, policies and car policies (areas C-E). */
    public final Book book = new Book();
    public final Messages messages = new Messages(book);
    public final Reports reports = new Reports();

    Store() {
        icons.add(new Icon("1", "默认图标", 0, 0, 0));
        User reviewer = newUser("审核员");
        reviewer.phone = "13800000000";
        reviewer.isBindPhone = 1;
        reviewer.userType = 1;
        accounts.put(reviewerName, new String[]{reviewerPassword, reviewer.id});
    }

    public synchronized String reviewerName() {
        return reviewerName;
    }

    public synchronized String reviewerPassword() {
        return reviewerPassword;
    }

    // ---- users and tokens ----

    synchronized User newUser(String name) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.name = name;
        u.userCreateTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    synchronized User userByUnionId(String unionId) {
        for (User u : users.values()) {
            if (u.wxUnionidId.equals(unionId)) return u;
        }
        return null;
    }

    /** A new token for the user; the one of its previous login stops working. */
    synchronized User login(User u) {
        tokens.remove(u.token);
        u.token = hex(16);
        u.userLastLoginTime = System.currentTimeMillis();
        tokens.put(u.token, u.id);
        return u;
    }

    public synchronized User userByToken(String token) {
        if (token == null) return null;
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized User checkAccount(String userName, String password) {
        String[] account = accounts.get(userName);
        if (account == null || !account[0].equals(password)) return null;
        return users.get(account[1]);
    }

    // ---- captcha (getCheckCode) ----

    synchronized String issueCaptcha() {
        String id = hex(8);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        captchas.put(id, text.toString());
        System.out.println("[图形验证码] " + id + ": " + text);
        return id;
    }

    /** What the captcha image of this id shows (null when unknown), for the image and for tests. */
    public synchronized String captchaText(String checkCodeId) {
        return captchas.get(checkCodeId);
    }

    /** A captcha answers once, right or wrong; case does not count. */
    synchronized boolean checkCaptcha(String checkCodeId, String answer) {
        String text = captchas.remove(checkCodeId);
        return text != null && text.equalsIgnoreCase(answer.trim());
    }

    // ---- SMS codes ----

    /** Makes the code for the phone and prints it where an SMS would carry it. */
    synchronized void sendSmsCode(String phone) {
        String code = digits(6);
        smsCodes.put(phone, code);
        System.out.println("[短信] " + phone + "：您的验证码是" + code + "。");
    }

    /** The last code sent to the phone (null when none), as a test reads the SMS. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Refuses unless the code is the one sent to this phone; a matching code is used up. */
    synchronized void useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null) throw new ApiError("请先获取验证码");
        if (!sent.equals(code.trim())) throw new ApiError("验证码错误");
        smsCodes.remove(phone);
    }

    // ---- sign-in stand-ins ----

    /** A WeChat auth code for this WeChat user (unionid), as the WeChat app would hand it to the app. */
    public synchronized String issueWxCode(String unionId) {
        String code = hex(12);
        wxCodes.put(code, unionId);
        return code;
    }

    synchronized String unionIdOfWxCode(String code) {
        return wxCodes.get(code);
    }

    synchronized void useWxCode(String code) {
        wxCodes.remove(code);
    }

    /** A one-tap (JVerification) auth token for this phone, as the carrier would grant it. */
    public synchronized String issueOneTapToken(String phone) {
        String token = hex(16);
        oneTapTokens.put(token, phone);
        return token;
    }

    synchronized String useOneTapToken(String token) {
        return oneTapTokens.remove(token);
    }

    // ---- helpers ----

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return PaperRoutes.hex(b);
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    /** Compares dotted versions number by number ("2.10.0" > "2.9.1"); a missing part counts as 0. */
    public static int compareVersions(String a, String b) {
        String[] x = a.trim().split("[^0-9]+");
        String[] y = b.trim().split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }
}
