package com.seldelor.securitymgr.services;

import java.util.Map;

/**
 * The named values going into, or coming out of, one operation of the XMLService.
 */
public class UserSecurityDataRecord {

    private Map value_;

    public UserSecurityDataRecord(Map value) {
        value_ = value;
    }

    public Map getValue() {
        return value_;
    }
}
