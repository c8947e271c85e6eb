// Stand-in for the app's server (not available): sign-in and the account's phone:
// captcha, SMS code, phone login, WeChat login and registration, reviewer login, phone binding, user info
// and the profile.
package com.galvalin.policy.server;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Random;

import static com.galvalin.policy.server.Json.map;

final class LoginRoutes {
    /** The cities of the app's city picker (assets/city.json), by id. */
    private static final Map<String, String> CITIES = Map.of("110100", "北京", "510100", "成都", "440100", "广州",
            "330100", "杭州", "320100", "南京", "330200", "宁波", "310100", "上海", "440300", "深圳");

    private LoginRoutes() {
    }

    static void register(Router router, Store store) {
        // CheckBean: the captcha that must come back with the phone before an SMS is sent
        router.open("GET", "/api/getCheckCode", call -> {
            String id = store.issueCaptcha();
            return Json.ok(map("checkCodeId", id, "checkCodeImg", call.baseUrl() + "captcha/" + id, "code", ""));
        });
        router.open("GET", "/captcha/{id}", call -> {
            String text = store.captchaText(call.param("id"));
            if (text == null) return Reply.html(404, "");
            return new Reply(200, "image/png", captchaImage(text));
        });

        // SMS code for logging in (BindingPhoneActivity type 3), and for binding a phone to the logged-in user
        router.open("GET", "/api/loginWithPhoneCode", call -> {
            String phone = checkedPhone(call);
            checkCaptcha(store, call);
            store.sendSmsCode(phone);
            return Json.ok();
        });
        router.route("GET", "/api/updatePhoneCode", call -> {
            String phone = checkedPhone(call);
            checkCaptcha(store, call);
            checkPhoneFree(store, phone, call.user());
            store.sendSmsCode(phone);
            return Json.ok();
        });

        // The phone's SMS code logs in; a phone the server doesn't know yet becomes a new user
        router.open("POST", "/api/loginWithPhone", call -> {
            String phone = checkedPhone(call);
            store.useSmsCode(phone, call.param("code"));
            User user = store.userByPhone(phone);
            if (user == null) {
                user = store.newUser("用户" + phone.substring(7));
                user.phone = phone;
                user.isBindPhone = 1;
            }
            return Json.ok(store.login(user));
        });
        router.route("POST", "/api/updatePhone", call -> {
            String phone = checkedPhone(call);
            checkPhoneFree(store, phone, call.user());
            store.useSmsCode(phone, call.param("code"));
            return Json.ok(bindPhone(call.user(), phone));
        });

        // One-tap binding: only an auth token this server issued for a phone counts
        router.route("POST", "/api/updatePhoneByJPushAuthAuto", call -> {
            String phone = store.useOneTapToken(call.param("authToken"));
            if (phone == null) throw new ApiError("一键绑定失败，请使用验证码绑定");
            checkPhoneFree(store, phone, call.user());
            return Json.ok(bindPhone(call.user(), phone));
        });

        // WeChat login (code), and registration with company and city after code 101 (code, companyId, cityId)
        router.open("POST", "/api/wxAppOauth", call -> {
            String code = call.param("code");
            String unionId = store.unionIdOfWxCode(code);
            if (unionId == null) throw new ApiError("微信授权登录失败,请重试。");
            User user = store.userByUnionId(unionId);
            if (user == null) {
                String companyId = call.param("companyId");
                String cityId = call.param("cityId");
                if (companyId.isEmpty() || cityId.isEmpty()) {
                    throw new ApiError(ApiError.NEEDS_PROFILE, "请完善个人信息");
                }
                SysParams.Insurer company = store.sys.insurer(companyId);
                if (company == null) throw new ApiError("请选择公司");
                user = store.newUser("微信用户");
                user.wxUnionidId = unionId;
                user.companyId = company.id;
                user.companyName = company.name;
                user.userOrgInfo.companyId = company.id;
                user.cityId = cityId;
                user.cityName = CITIES.getOrDefault(cityId, "");
            }
            store.useWxCode(code);
            return Json.ok(store.login(user));
        });

        // The reviewer's account and password (printed at start)
        router.open("POST", "/api/assistantLogin", call -> {
            User user = store.checkAccount(call.param("userName"), call.param("password"));
            if (user == null) throw new ApiError("账号或密码错误");
            return Json.ok(store.login(user));
        });

        router.route("GET", "/api/getUserInfo", call -> Json.ok(store.vip.refresh(store.messages.withUnreadCount(call.user()))));

        // PersonalInfoActivity's profile (the phone changes only through a code above)
        router.route("POST", "/api/updateUser", call -> {
            User user = call.user();
            if (call.param("name").trim().isEmpty()) throw new ApiError("请输入姓名");
            SysParams.Insurer company = store.sys.insurer(call.param("companyId"));
            if (company == null && !call.param("companyId").isEmpty()) throw new ApiError("请选择公司");
            user.name = call.param("name").trim();
            if (company != null) {
                user.companyId = company.id;
                user.companyName = company.name;
                user.userOrgInfo.companyId = company.id;
            }
            user.cityId = call.param("cityId");
            user.cityName = CITIES.getOrDefault(user.cityId, "");
            user.honor = call.param("honor");
            user.descHonor = call.param("descHonor");
            user.headImg = call.param("headImg");
            user.descImgUrl = call.param("descImgUrl");
            user.position = call.param("position");
            user.jobNumber = call.param("jobNumber");
            return Json.ok(store.vip.refresh(user));
        });
    }

    private static String checkedPhone(Call call) {
        String phone = call.param("phone").trim();
        if (!phone.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
        return phone;
    }

    private static void checkCaptcha(Store store, Call call) {
        if (!store.checkCaptcha(call.param("checkCodeId"), call.param("checkCode"))) {
            throw new ApiError("图形验证码错误，请重新输入");
        }
    }

    private static void checkPhoneFree(Store store, String phone, User user) {
        User owner = store.userByPhone(phone);
        if (owner != null && owner != user) throw new ApiError("该手机号已绑定其他账号");
    }

    private static User bindPhone(User user, String phone) {
        user.phone = phone;
        user.isBindPhone = 1;
        return user;
    }

    private static byte[] captchaImage(String text) throws IOException {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        Random random = new Random(text.hashCode());
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        for (int i = 0; i < text.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            g.drawString(String.valueOf(text.charAt(i)), 12 + i * 26, 32 + random.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
