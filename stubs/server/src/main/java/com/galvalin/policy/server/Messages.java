// Stand-in for the app's server (not available): the notices of each user: system notices
// (pages/notice/bean/Message) and the 通保 / 税务 reminders (OtherMessage, type 2 / 1) with their read state.
package com.galvalin.policy.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class Messages {
    /** msgType of udMessageOpt and type of MessageQuery: 1 税务 (申报), 2 通保, 3 系统通知. */
    public static final int TAX = 1;
    public static final int POLICY = 2;
    public static final int SYSTEM = 3;

    /** pages/notice/bean/Message: a system notice; linkType 0 text, 1 URL, 2 product list, 3 policy, 5 VIP, 6 income, 8 family, 9 customer, 10 VIP. */
    public static final class Message {
        public String content = "";
        public long createTime;
        public String iconUrl = "";
        public String id = "";
        public String imgUrl = "";
        public int isHitiHome;
        public int isRead;
        public int linkType;
        public String linkVal = "";
        public String pushTag = "";
        public String templateId = "";
        public String title = "";
        public String userId = "";
    }

    /** pages/notice/bean/OtherMessage (and HNotice): a reminder about a policy (bdInfoId) or a customer (familyId); state 1 = read. */
    public static final class Reminder {
        public String bdInfoId = "";
        public String busTime = "";
        public String content = "";
        public long createTime;
        public String familyId = "";
        public String id = "";
        public String name = "";
        public int state;
        public int type;
        public int carTb;
    }

    private static final String[][] WELCOME = {
            // title, content, linkType, linkVal
            {"欢迎使用保单管家", "您可以通过拍照识别或手动录入的方式添加保单，系统会在续期、生日等时间节点提醒您。", "0", ""},
            {"开通会员享更多权益", "会员可查看家庭保单整理表、保障脑图及报告浏览记录。", "5", ""},
            {"条款库已更新", "新增多款热门重疾险、医疗险产品条款，欢迎查阅。", "2", ""},
    };

    private final Map<String, List<Message>> notices = new HashMap<>();
    private final Map<String, List<Reminder>> reminders = new HashMap<>();
    private int nextId = 1;
    /** A date comes due this many days ahead. */
    private static final int DAYS_AHEAD = 7;
    private final Book book;
    /** What was reminded of (an id and its date), so no reminder is made twice, nor again once deleted. */
    private final Set<String> reminded = new HashSet<>();

    Messages(Book book) {
        this.book = book;
    }

    /** The user's system notices, newest first; a user's first look gets the welcome notices. */
    public List<Message> notices(User user) {
        return notices.computeIfAbsent(user.id, id -> {
            List<Message> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (int i = 0; i < WELCOME.length; i++) {
                Message m = new Message();
                m.id = String.valueOf(nextId++);
                m.userId = id;
                m.title = WELCOME[i][0];
                m.content = WELCOME[i][1];
                m.linkType = Integer.parseInt(WELCOME[i][2]);
                m.linkVal = WELCOME[i][3];
                m.createTime = now - i * 60_000L;
                list.add(m);
            }
            return list;
        });
    }

    /** The user's reminders of one type (TAX or POLICY), newest first. */
    public List<Reminder> reminders(User user, int type) {
        remindDue(user);
        List<Reminder> result = new ArrayList<>();
        for (Reminder r : reminders.getOrDefault(user.id, List.of())) {
            if (r.type == type) result.add(r);
        }
        return result;
    }

    /**
     * Makes the user's reminders of what comes due within DAYS_AHEAD days: the yearly premium (on the day of
     * tbTime) of a policy in force and the end of a car policy's cover (type POLICY), a customer's birthday
     * (type TAX, the customer's id in familyId, which the app opens as a customer).
     */
    private void remindDue(User user) {
        for (Book.Policy p : book.policiesOf(user)) {
            String due = soon(p.tbTime);
            if (p.enabled != 1 || due == null || !reminded.add(p.id + " " + due)) continue;
            String products = p.products.stream().map(x -> x.name).collect(Collectors.joining("、"));
            addReminder(user, POLICY, name(p.tbInsuredId), products + "续期保费将于" + due + "交费", due, p.id, "", 0);
        }
        for (Book.CarPolicy p : book.carPoliciesOf(user)) {
            remindCar(user, p, "交强险", p.jqEndTime);
            remindCar(user, p, "商业险", p.syEndTime);
        }
        for (Book.Customer c : book.customersOf(user)) {
            String day = soon(c.birthday);
            if (day == null || !reminded.add(c.id + " " + day)) continue;
            addReminder(user, TAX, c.name, c.name + "将于" + day + "过生日", day, "", c.id, 0);
        }
    }

    /** The next day with the month and day of date when it comes within DAYS_AHEAD days, else null. */
    private static String soon(String date) {
        long days = PolicyRoutes.daysToNext(date);
        return days > DAYS_AHEAD ? null : LocalDate.now().plusDays(days).toString();
    }

    private void remindCar(User user, Book.CarPolicy p, String kind, String endTime) {
        // yyyy-MM-dd texts compare in date order
        String end = endTime.length() < 10 ? "" : endTime.substring(0, 10);
        if (end.compareTo(LocalDate.now().toString()) < 0 || end.compareTo(LocalDate.now().plusDays(DAYS_AHEAD).toString()) > 0
                || !reminded.add(p.id + " " + kind + " " + end)) return;
        addReminder(user, POLICY, name(p.tbInsuredId), p.plateNumber + "的" + kind + "将于" + end + "到期", end, p.id, "", 1);
    }

    private String name(String customerId) {
        Book.Customer c = book.customers.get(customerId);
        return c == null ? "" : c.name;
    }

    /** Adds a reminder for the user (newest first): type POLICY with bdInfoId (and carTb 1 for a car policy), type TAX with familyId. */
    public Reminder addReminder(User user, int type, String name, String content, String busTime, String bdInfoId, String familyId, int carTb) {
        Reminder r = new Reminder();
        r.id = String.valueOf(nextId++);
        r.type = type;
        r.name = name;
        r.content = content;
        r.busTime = busTime;
        r.bdInfoId = bdInfoId;
        r.familyId = familyId;
        r.carTb = carTb;
        r.createTime = System.currentTimeMillis();
        reminders.computeIfAbsent(user.id, id -> new ArrayList<>()).add(0, r);
        return r;
    }

    public Reminder reminder(User user, String id) {
        for (Reminder r : reminders.getOrDefault(user.id, List.of())) {
            if (r.id.equals(id)) return r;
        }
        return null;
    }

    /** Marks read (optType 1) or deletes (optType 2) the message id of msgType, or all of that type when id is empty. */
    public void apply(User user, int optType, int msgType, String id) {
        if (optType != 1 && optType != 2) throw new ApiError("操作类型错误");
        boolean all = id == null || id.isEmpty();
        if (msgType == SYSTEM) {
            List<Message> list = notices(user);
            if (optType == 2) {
                list.removeIf(m -> all || m.id.equals(id));
            } else {
                for (Message m : list) if (all || m.id.equals(id)) m.isRead = 1;
            }
        } else if (msgType == TAX || msgType == POLICY) {
            List<Reminder> list = reminders.getOrDefault(user.id, new ArrayList<>());
            if (optType == 2) {
                list.removeIf(r -> r.type == msgType && (all || r.id.equals(id)));
            } else {
                for (Reminder r : list) if (r.type == msgType && (all || r.id.equals(id))) r.state = 1;
            }
        } else {
            throw new ApiError("消息类型错误");
        }
    }

    /** The user with its unread count (the home badge) set: notices and reminders not read yet. */
    public User withUnreadCount(User user) {
        user.unreadCount = unreadNotices(user) + unreadReminders(user, TAX) + unreadReminders(user, POLICY);
        return user;
    }

    public int unreadNotices(User user) {
        int n = 0;
        for (Message m : notices(user)) if (m.isRead == 0) n++;
        return n;
    }

    public int unreadReminders(User user, int type) {
        int n = 0;
        for (Reminder r : reminders(user, type)) if (r.state == 0) n++;
        return n;
    }

    /** The newest unread reminder of either kind (the home ticker), or null. */
    public Reminder lastUnread(User user) {
        remindDue(user);
        for (Reminder r : reminders.getOrDefault(user.id, List.of())) {
            if (r.state == 0) return r;
        }
        return null;
    }
}
