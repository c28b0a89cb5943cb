package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Account;

/**
 * Account linked to one CitrixAccountAuthority, with an int account type and the CitrixApplication
 * entries it holds. The authority also lists users through getUser, so the two directions are
 * stored as separate attributes. The int account type mirrors the one on CitrixGroup.
 */
public interface CitrixUser extends Account {
    CitrixAccountAuthority getAccountAuthority() throws AttributeNotSetException;
    void setAccountAuthority(CitrixAccountAuthority accountAuthority);
    boolean hasAccountAuthority();
    CitrixApplication[] getApplications() throws AttributeNotSetException;
    void setApplications(CitrixApplication[] applications);
    boolean hasApplications();
    boolean addApplications(CitrixApplication obj);
    boolean removeApplications(CitrixApplication obj);
    int getAccountType() throws AttributeNotSetException;
    void setAccountType(int accountType);
    boolean hasAccountType();
}
