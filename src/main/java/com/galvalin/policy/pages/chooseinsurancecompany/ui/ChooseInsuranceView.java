/*
 * Callbacks that a view implements to supply a Context and to receive ready-built company and bank
 * section lists.
 */
package com.galvalin.policy.pages.chooseinsurancecompany.ui;

import android.content.Context;

import com.galvalin.policy.pages.chooseinsurancecompany.bean.BankSection;
import com.galvalin.policy.pages.chooseinsurancecompany.bean.CompanySection;

import java.util.ArrayList;

public interface ChooseInsuranceView {
    Context getContext();

    void setCompanies(ArrayList<CompanySection> sections);

    void setBanks(ArrayList<BankSection> sections);
}
