/*
 * Specializes SysplexGroup with catalog and configuration data. It holds five long max-altered
 * timestamps, for database, indexes, table, table space and columns. It also holds arrays of
 * ZReportFile, Db2BufferPool and Db2Database, a group attach name and a config last-update string.
 * Array attributes have get, set, has, add and remove; scalar attributes have get, set and has.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;

public interface DB2DataSharingGroup extends SysplexGroup {
    /**
     * The max-altered values are longs with no unit or epoch stated here, while configLastUpdate
     * is a String, so the two kinds of time-like value cannot be compared directly.
     */
    long getSysDatabaseMaxAlteredTs() throws AttributeNotSetException;
    void setSysDatabaseMaxAlteredTs(long a);
    boolean hasSysDatabaseMaxAlteredTs();
    long getSysIndexesMaxAlteredTs() throws AttributeNotSetException;
    void setSysIndexesMaxAlteredTs(long a);
    boolean hasSysIndexesMaxAlteredTs();
    ZReportFile[] getZReportfiles() throws AttributeNotSetException;
    void setZReportfiles(ZReportFile[] a);
    boolean hasZReportfiles();
    boolean addZReportfiles(ZReportFile obj);
    boolean removeZReportfiles(ZReportFile obj);
    long getSysTableMaxAlteredTs() throws AttributeNotSetException;
    void setSysTableMaxAlteredTs(long a);
    boolean hasSysTableMaxAlteredTs();
    long getSysTableSpaceMaxAlteredTs() throws AttributeNotSetException;
    void setSysTableSpaceMaxAlteredTs(long a);
    boolean hasSysTableSpaceMaxAlteredTs();
    /**
     * Buffer pools and databases are independent arrays; this interface does not relate a buffer
     * pool to the databases that use it.
     */
    Db2BufferPool[] getDb2bufferpool() throws AttributeNotSetException;
    void setDb2bufferpool(Db2BufferPool[] a);
    boolean hasDb2bufferpool();
    boolean addDb2bufferpool(Db2BufferPool obj);
    boolean removeDb2bufferpool(Db2BufferPool obj);
    String getGroupAttachName() throws AttributeNotSetException;
    void setGroupAttachName(String a);
    boolean hasGroupAttachName();
    long getSysColumnsMaxAlteredTs() throws AttributeNotSetException;
    void setSysColumnsMaxAlteredTs(long a);
    boolean hasSysColumnsMaxAlteredTs();
    Db2Database[] getDb2database() throws AttributeNotSetException;
    void setDb2database(Db2Database[] a);
    boolean hasDb2database();
    boolean addDb2database(Db2Database obj);
    boolean removeDb2database(Db2Database obj);
    String getConfigLastUpdate() throws AttributeNotSetException;
    void setConfigLastUpdate(String a);
    boolean hasConfigLastUpdate();
}
