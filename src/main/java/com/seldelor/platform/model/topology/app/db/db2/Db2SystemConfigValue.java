package com.seldelor.platform.model.topology.app.db.db2;

/**
 * Db2ConfigValue whose only added member sets a Db2System parent.
 */
public interface Db2SystemConfigValue extends Db2ConfigValue {
    void setParent(Db2System value);
}
