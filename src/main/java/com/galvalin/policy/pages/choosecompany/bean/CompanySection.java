/*
 * A plain holder for one row of a grouped company list, either a section title or a company.
 */
package com.galvalin.policy.pages.choosecompany.bean;

import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS;

/**
 * 分组列表的一项：分组标题（isHeader, header）或一家公司（t）
 */
public class CompanySection {
    public boolean isHeader;
    public String header;
    public InsuranceCompanyVOS t;

    public CompanySection(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    /**
     * Company rows always have isHeader false and header null; the two-argument constructor leaves
     * t null.
     */
    public CompanySection(InsuranceCompanyVOS t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
