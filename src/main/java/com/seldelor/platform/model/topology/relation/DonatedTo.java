/*
 * Relationship carrying a donated scheme string and fixed, minimum and maximum amounts as longs,
 * each with set, get and has methods.
 */
package com.seldelor.platform.model.topology.relation;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Relationship;

public interface DonatedTo extends Relationship {
    /**
     * The amounts are longs with no unit declared here, and their getters declare
     * AttributeNotSetException, so check the has-method first.
     */
    long getFixedAmount() throws AttributeNotSetException;
    void setFixedAmount(long fixedAmount_);
    boolean hasFixedAmount();
    long getMinAmount() throws AttributeNotSetException;
    void setMinAmount(long minAmount_);
    boolean hasMinAmount();
    long getMaxAmount() throws AttributeNotSetException;
    void setMaxAmount(long maxAmount_);
    boolean hasMaxAmount();
    String getDonatedScheme() throws AttributeNotSetException;
    void setDonatedScheme(String donatedScheme_);
    boolean hasDonatedScheme();
}
