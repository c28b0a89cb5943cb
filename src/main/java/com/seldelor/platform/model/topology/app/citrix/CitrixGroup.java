package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;

/**
 * Collection linked to one CitrixAccountAuthority, with an int account type and a list of
 * CitrixApplication entries. The application list has whole-array replacement plus single add and
 * remove returning a boolean, and hasAccountType is what tells an unset int type from zero.
 */
public interface CitrixGroup extends Collection {
    CitrixAccountAuthority getAccountAuthority() throws AttributeNotSetException;
    void setAccountAuthority(CitrixAccountAuthority a);
    boolean hasAccountAuthority();
    int getAccountType() throws AttributeNotSetException;
    void setAccountType(int a);
    boolean hasAccountType();
    CitrixApplication[] getCitrixApplications() throws AttributeNotSetException;
    void setCitrixApplications(CitrixApplication[] a);
    boolean hasCitrixApplications();
    boolean addCitrixApplications(CitrixApplication obj);
    boolean removeCitrixApplications(CitrixApplication obj);
}
