// Stand-in for the app's server (not available): the FAQ of customer service (pages/cusservice/bean/Question)
// and the users' requests to add an insurer or product (pages/helpplatform/bean/ApplyProductCompanyDto).
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.List;

public final class HelpDesk {
    /** Question */
    public static final class Question {
        public String content;
        public String createTime;
        public String creatorId = "";
        public int enable = 1;
        public int helpCount;
        public int id;
        public String name;
        public int noHelpCount;
        public int priority;
        public int selStatus;
        public String servicePhone = "";
        public String updateTime;
        public String url = "";
    }

    /** ApplyProductCompanyDto, kept with the user and time; type 1 = a product, 2 = an insurer. */
    public static final class Apply {
        public String userId;
        public List<String> attList = new ArrayList<>();
        public String phone = "";
        public String productName = "";
        public int type;
        public String companyName = "";
        public long createTime;
    }

    public final List<Question> questions = new ArrayList<>();
    public final List<Apply> applies = new ArrayList<>();

    HelpDesk() {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        String[][] seed = {
                {"如何添加保单", "首页点击中间的“+”按钮，可选择一键识别（拍照识别纸质保单）或手动添加保单。"},
                {"识别结果不准确怎么办", "在识别结果页可逐项修改；若保险公司暂不支持识别，可在“帮助平台”上传保单照片，我们会尽快支持。"},
                {"个人信息设置修改", "修改昵称、绑定手机号、账号安全设置均在我的-设置选项中。"},
                {"如何生成家庭保障报告", "进入家庭详情，点击“家庭报告”，按提示填写成员收入与保障需求即可生成报告。"},
                {"会员有哪些权益", "会员可使用家庭保单整理表、保障脑图、报告浏览记录等功能。"},
        };
        for (int i = 0; i < seed.length; i++) {
            Question q = new Question();
            q.id = i + 1;
            q.name = seed[i][0];
            q.content = seed[i][1];
            q.priority = i + 1;
            q.createTime = today;
            q.updateTime = today;
            questions.add(q);
        }
    }
}
