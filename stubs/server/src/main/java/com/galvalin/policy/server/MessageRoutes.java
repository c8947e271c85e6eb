// Stand-in for the app's server (not available): notices and reminders: the home ticker,
// the three lists, unread counts, mark read / delete, and the reminder poster to share.
package com.galvalin.policy.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import static com.galvalin.policy.server.Json.map;

final class MessageRoutes {
    /** NoticeQuery / MessageQuery */
    static final class Query {
        int pageNum;
        int pageSize;
        int type;
    }

    private MessageRoutes() {
    }

    static void register(Router router, Store store) {
        // HNotice: the newest unread reminder; an empty one (id "") when there is none
        router.route("POST", "/api/message/v4/getLastMsg", call -> {
            Messages.Reminder last = store.messages.lastUnread(call.user());
            return Json.ok(last == null ? new Messages.Reminder() : last);
        });

        // MessageRsp: system notices
        router.route("POST", "/api/message/v4/getList", call -> {
            Query q = call.json(Query.class);
            return Json.ok(Page.of(store.messages.notices(call.user()), q.pageNum, q.pageSize));
        });

        // OtherMessageRsp: reminders of type 2 (通保) or 1 (税务)
        router.route("POST", "/api/message/v4/getMessageList", call -> {
            Query q = call.json(Query.class);
            if (q.type != Messages.TAX && q.type != Messages.POLICY) throw new ApiError("消息类型错误");
            return Json.ok(Page.of(store.messages.reminders(call.user(), q.type), q.pageNum, q.pageSize));
        });

        // MessageCountRsp: unread per tab
        router.route("GET", "/api/message/v4/getCount", call -> Json.ok(map(
                "noticeCount", store.messages.unreadNotices(call.user()),
                "srCount", store.messages.unreadReminders(call.user(), Messages.TAX),
                "tbCount", store.messages.unreadReminders(call.user(), Messages.POLICY))));

        // optType 1 read, 2 delete; msgType 1 税务, 2 通保, 3 系统; no id = every message of msgType
        router.route("GET", "/api/message/udOpt/{optType}", call -> {
            store.messages.apply(call.user(), Page.num(call.param("optType"), 0), Page.num(call.param("msgType"), 0), call.param("id"));
            return Json.ok();
        });

        // A poster exists for the user's own reminders only
        router.route("GET", "/api/message/posterCheck/{msgId}", call -> {
            if (store.messages.reminder(call.user(), call.param("msgId")) == null) throw new ApiError("提醒不存在或已删除");
            return Json.ok();
        });

        // The image is loaded by the image view without the token header, so the reminder is looked up among all users
        router.open("GET", "/api/message/poster/{id}", call -> {
            for (User u : store.users.values()) {
                Messages.Reminder r = store.messages.reminder(u, call.param("id"));
                if (r != null) return new Reply(200, "image/png", poster(u, r));
            }
            return Reply.html(404, "");
        });
    }

    private static byte[] poster(User user, Messages.Reminder r) throws IOException {
        BufferedImage image = new BufferedImage(540, 720, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(0x0B81F0));
        g.fillRect(0, 0, 540, 720);
        g.setColor(Color.WHITE);
        g.fillRoundRect(30, 150, 480, 480, 24, 24);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
        g.drawString(r.type == Messages.TAX ? "申报提醒" : "保单提醒", 40, 100);
        g.setColor(new Color(0x333333));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        g.drawString(r.name, 60, 210);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 24));
        int y = wrap(g, r.content, 60, 260, 420);
        if (!r.busTime.isEmpty()) g.drawString("日期：" + r.busTime, 60, y + 40);
        g.setColor(new Color(0x999999));
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 20));
        g.drawString(user.name + " · " + new SimpleDateFormat("yyyy.MM.dd").format(new Date(r.createTime)), 60, 600);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Draws text broken into lines no wider than width; answers the baseline of the last line. */
    private static int wrap(Graphics2D g, String text, int x, int y, int width) {
        FontMetrics fm = g.getFontMetrics();
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (fm.stringWidth(line.toString() + text.charAt(i)) > width) {
                g.drawString(line.toString(), x, y);
                y += fm.getHeight();
                line.setLength(0);
            }
            line.append(text.charAt(i));
        }
        g.drawString(line.toString(), x, y);
        return y;
    }
}
