package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent JDO form of a SQL Server process. Its merge compare walks each persistent field and
 * the role collection, and it reports differences as nested compare results keyed by field name.
 */
public class SqlServerProcessJdo extends BaseJdo implements PersistenceCapable, SqlServerProcess {
    /*
     * Compares this process with another one field by field, records each difference
     * in the results and recurses into the roles.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo inO, boolean inIgnoreDynamicAttrs, boolean inDeepCompare, TwoDimensionalMap inRefMap) {
        // Make sure we don't loop forever
        if (inRefMap.get(this, inO) != null)
            return new ObjectCompareResults(this, inO);

        ObjectCompareResults ret = new ObjectCompareResults(this, inO);
        // The result is registered before any field is compared, so a nested role compare that
        // leads back to this same pair finds the entry and returns at once instead of recursing
        // forever. Because the pair is already recorded, a second visit returns a new empty
        // result, and a cycle adds no differences of its own.
        inRefMap.put(this, inO, ret);

        // Cast the JDO off
        SqlServerProcessJdo ths, o;
        try {
            ths = this;
            // If the other object is not a SqlServerProcessJdo, the cast throws, and the
            // registered result is returned with no field differences.
            o = (SqlServerProcessJdo) inO;
        } catch (Exception e) {
            return ret;
        }

        // loginName
        if (jdoGetloginName_(ths) != null || jdoGetloginName_(o) != null)
        {
            // This side is null while the other is set, so the recorded pair has null on the left.
            if (jdoGetloginName_(ths) == null)
            {
                ret.addNestedResults("loginName", 
                    new PrimitiveCompareResults(null, jdoGetloginName_(o)));
            }
            else
            if (jdoGetloginName_(o) == null)
            {
                ret.addNestedResults("loginName", 
                    new PrimitiveCompareResults(jdoGetloginName_(ths), null));
            }
            else
            if (!jdoGetloginName_(ths).equals(jdoGetloginName_(o)))
            {
            
                // Only a difference between two present values is logged. One-sided nulls are
                // recorded silently.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = loginName");
                ret.addNestedResults("loginName", 
                    new PrimitiveCompareResults(jdoGetloginName_(ths), jdoGetloginName_(o)));
            }
        }
        // memUsage
        if (jdoGetmemUsage_(ths) != null || jdoGetmemUsage_(o) != null)
        {
            if (jdoGetmemUsage_(ths) == null)
            {
                ret.addNestedResults("memUsage", 
                    new PrimitiveCompareResults(null, jdoGetmemUsage_(o)));
            }
            else
            if (jdoGetmemUsage_(o) == null)
            {
                ret.addNestedResults("memUsage", 
                    new PrimitiveCompareResults(jdoGetmemUsage_(ths), null));
            }
            else
            if (!jdoGetmemUsage_(ths).equals(jdoGetmemUsage_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = memUsage");
                ret.addNestedResults("memUsage", 
                    new PrimitiveCompareResults(jdoGetmemUsage_(ths), jdoGetmemUsage_(o)));
            }
        }
        // kpid
        if (jdoGetkpid_(ths) != null || jdoGetkpid_(o) != null)
        {
            if (jdoGetkpid_(ths) == null)
            {
                ret.addNestedResults("kpid", 
                    new PrimitiveCompareResults(null, jdoGetkpid_(o)));
            }
            else
            if (jdoGetkpid_(o) == null)
            {
                ret.addNestedResults("kpid", 
                    new PrimitiveCompareResults(jdoGetkpid_(ths), null));
            }
            else
            if (!jdoGetkpid_(ths).equals(jdoGetkpid_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = kpid");
                ret.addNestedResults("kpid", 
                    new PrimitiveCompareResults(jdoGetkpid_(ths), jdoGetkpid_(o)));
            }
        }
        // cpu
        if (jdoGetcpu_(ths) != null || jdoGetcpu_(o) != null)
        {
            if (jdoGetcpu_(ths) == null)
            {
                ret.addNestedResults("cpu", 
                    new PrimitiveCompareResults(null, jdoGetcpu_(o)));
            }
            else
            if (jdoGetcpu_(o) == null)
            {
                ret.addNestedResults("cpu", 
                    new PrimitiveCompareResults(jdoGetcpu_(ths), null));
            }
            else
            if (!jdoGetcpu_(ths).equals(jdoGetcpu_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cpu");
                ret.addNestedResults("cpu", 
                    new PrimitiveCompareResults(jdoGetcpu_(ths), jdoGetcpu_(o)));
            }
        }
        // status
        if (jdoGetstatus_(ths) != null || jdoGetstatus_(o) != null)
        {
            if (jdoGetstatus_(ths) == null)
            {
                ret.addNestedResults("status", 
                    new PrimitiveCompareResults(null, jdoGetstatus_(o)));
            }
            else
            if (jdoGetstatus_(o) == null)
            {
                ret.addNestedResults("status", 
                    new PrimitiveCompareResults(jdoGetstatus_(ths), null));
            }
            else
            if (!jdoGetstatus_(ths).equals(jdoGetstatus_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = status");
                ret.addNestedResults("status", 
                    new PrimitiveCompareResults(jdoGetstatus_(ths), jdoGetstatus_(o)));
            }
        }
        // spid
        if (jdoGetspid_(ths) != null || jdoGetspid_(o) != null)
        {
            if (jdoGetspid_(ths) == null)
            {
                ret.addNestedResults("spid", 
                    new PrimitiveCompareResults(null, jdoGetspid_(o)));
            }
            else
            if (jdoGetspid_(o) == null)
            {
                ret.addNestedResults("spid", 
                    new PrimitiveCompareResults(jdoGetspid_(ths), null));
            }
            else
            if (!jdoGetspid_(ths).equals(jdoGetspid_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = spid");
                ret.addNestedResults("spid", 
                    new PrimitiveCompareResults(jdoGetspid_(ths), jdoGetspid_(o)));
            }
        }
        // waitTime
        if (jdoGetwaitTime_(ths) != null || jdoGetwaitTime_(o) != null)
        {
            if (jdoGetwaitTime_(ths) == null)
            {
                ret.addNestedResults("waitTime", 
                    new PrimitiveCompareResults(null, jdoGetwaitTime_(o)));
            }
            else
            if (jdoGetwaitTime_(o) == null)
            {
                ret.addNestedResults("waitTime", 
                    new PrimitiveCompareResults(jdoGetwaitTime_(ths), null));
            }
            else
            if (!jdoGetwaitTime_(ths).equals(jdoGetwaitTime_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = waitTime");
                ret.addNestedResults("waitTime", 
                    new PrimitiveCompareResults(jdoGetwaitTime_(ths), jdoGetwaitTime_(o)));
            }
        }
        // lastWaitType
        if (jdoGetlastWaitType_(ths) != null || jdoGetlastWaitType_(o) != null)
        {
            if (jdoGetlastWaitType_(ths) == null)
            {
                ret.addNestedResults("lastWaitType", 
                    new PrimitiveCompareResults(null, jdoGetlastWaitType_(o)));
            }
            else
            if (jdoGetlastWaitType_(o) == null)
            {
                ret.addNestedResults("lastWaitType", 
                    new PrimitiveCompareResults(jdoGetlastWaitType_(ths), null));
            }
            else
            if (!jdoGetlastWaitType_(ths).equals(jdoGetlastWaitType_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastWaitType");
                ret.addNestedResults("lastWaitType", 
                    new PrimitiveCompareResults(jdoGetlastWaitType_(ths), jdoGetlastWaitType_(o)));
            }
        }
        // cmd
        if (jdoGetcmd_(ths) != null || jdoGetcmd_(o) != null)
        {
            if (jdoGetcmd_(ths) == null)
            {
                ret.addNestedResults("cmd", 
                    new PrimitiveCompareResults(null, jdoGetcmd_(o)));
            }
            else
            if (jdoGetcmd_(o) == null)
            {
                ret.addNestedResults("cmd", 
                    new PrimitiveCompareResults(jdoGetcmd_(ths), null));
            }
            else
            if (!jdoGetcmd_(ths).equals(jdoGetcmd_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cmd");
                ret.addNestedResults("cmd", 
                    new PrimitiveCompareResults(jdoGetcmd_(ths), jdoGetcmd_(o)));
            }
        }
        // physicalIo
        if (jdoGetphysicalIo_(ths) != null || jdoGetphysicalIo_(o) != null)
        {
            if (jdoGetphysicalIo_(ths) == null)
            {
                ret.addNestedResults("physicalIo", 
                    new PrimitiveCompareResults(null, jdoGetphysicalIo_(o)));
            }
            else
            if (jdoGetphysicalIo_(o) == null)
            {
                ret.addNestedResults("physicalIo", 
                    new PrimitiveCompareResults(jdoGetphysicalIo_(ths), null));
            }
            else
            if (!jdoGetphysicalIo_(ths).equals(jdoGetphysicalIo_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = physicalIo");
                ret.addNestedResults("physicalIo", 
                    new PrimitiveCompareResults(jdoGetphysicalIo_(ths), jdoGetphysicalIo_(o)));
            }
        }
        // roles
        ArrayCompareResults cmpr = new ArrayCompareResults();

        Collection ca1 = jdoGetroles_(ths);
        Collection ca2 = jdoGetroles_(o);
        // A null role collection and an empty one count the same. If both sides have no roles, no
        // roles entry is produced.
        if ((ca1 != null && ca1.size() != 0) || (ca2 != null && ca2.size() != 0))
        {
            if (ca1 != null)
            {
                for (Iterator ai = ca1.iterator(); ai.hasNext(); ) {
                    RoleJdo fds = (RoleJdo) ai.next();
                boolean match = false;

                    if (ca2 != null)
                    {
                        // Each left role is paired with the first right role it is similar to, and
                        // the scan stops there. Right roles are not removed once matched, so two
                        // left roles similar to the same right role are both compared against it.
                        // Example: left {A, B}, right {A2, C}, with A similar to A2. A is compared
                        // with A2, B is recorded as left-only and C as right-only.
                        for (Iterator ai2 = ca2.iterator(); ai2.hasNext(); ) {
                            RoleJdo fds2 = (RoleJdo) ai2.next();
                            if (fds.similarJdo(fds2))
                            {
                                match = true;
                                // The same reference map is passed down, so a role that leads back
                                // to this process stops at the check at the top of the method.
                                ObjectCompareResults r = fds.compareJdoForMerge(fds2, inIgnoreDynamicAttrs, inDeepCompare, inRefMap);
                                // A matched pair whose compare finds nothing is not recorded, so
                                // matching roles leave no trace in the array result.
                                if (!r.isEmpty())
                                    cmpr.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        
                // The log text says "left missing", but this branch records a role that exists
                // only on the left side.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = roles, left missing");
                        cmpr.addNestedResultsLeft(new ObjectCompareResults(fds, null));
                    }
                }
            }
            if (ca2 != null)
            {
                // The second pass only looks for right roles that have no similar left role.
                // Matched pairs were already compared in the first pass, so they are not compared
                // again. The similarity test here is called on the right role.
                for (Iterator ai2 = ca2.iterator(); ai2.hasNext(); ) {
                    RoleJdo fds2 = (RoleJdo) ai2.next();
                    boolean match = false;
                    if (ca1 != null)
                    {
                        for (Iterator ai = ca1.iterator(); ai.hasNext(); ) {
                            RoleJdo fds = (RoleJdo) ai.next();
                            if (fds2.similarJdo(fds))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        
                // The log text says "right missing", but this branch records a role that exists
                // only on the right side.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = roles, right missing");
                        cmpr.addNestedResultsRight(new ObjectCompareResults(null, fds2));
                    }
                }
            }
        }
        // Roles are added to the result only when at least one role differs or exists on one side
        // alone.
        if (!cmpr.isEmpty())
            ret.addNestedResults("roles", cmpr);
        // managedSystemName
        if (jdoGetmanagedSystemName_(ths) != null || jdoGetmanagedSystemName_(o) != null)
        {
            if (jdoGetmanagedSystemName_(ths) == null)
            {
                ret.addNestedResults("managedSystemName", 
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(o)));
            }
            else
            if (jdoGetmanagedSystemName_(o) == null)
            {
                ret.addNestedResults("managedSystemName", 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(ths), null));
            }
            else
            if (!jdoGetmanagedSystemName_(ths).equals(jdoGetmanagedSystemName_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = managedSystemName");
                ret.addNestedResults("managedSystemName", 
                    new PrimitiveCompareResults(jdoGetmanagedSystemName_(ths), jdoGetmanagedSystemName_(o)));
            }
        }
        // extendedAttributes
        if (jdoGetextendedAttributes_(ths) != null || jdoGetextendedAttributes_(o) != null)
        {
            // Extended attributes are compared as a single value with equals and recorded as one
            // primitive difference, not entry by entry.
            if (jdoGetextendedAttributes_(ths) == null)
            {
                ret.addNestedResults("extendedAttributes", 
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(o)));
            }
            else
            if (jdoGetextendedAttributes_(o) == null)
            {
                ret.addNestedResults("extendedAttributes", 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(ths), null));
            }
            else
            if (!jdoGetextendedAttributes_(ths).equals(jdoGetextendedAttributes_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = extendedAttributes");
                ret.addNestedResults("extendedAttributes", 
                    new PrimitiveCompareResults(jdoGetextendedAttributes_(ths), jdoGetextendedAttributes_(o)));
            }
        }
        // bidiFlag
        if (jdoGetbidiFlag_(ths) != null || jdoGetbidiFlag_(o) != null)
        {
            if (jdoGetbidiFlag_(ths) == null)
            {
                ret.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(o)));
            }
            else
            if (jdoGetbidiFlag_(o) == null)
            {
                ret.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(ths), null));
            }
            else
            if (!jdoGetbidiFlag_(ths).equals(jdoGetbidiFlag_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFlag");
                ret.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(ths), jdoGetbidiFlag_(o)));
            }
        }
        // lastModifiedBy
        if (jdoGetlastModifiedBy_(ths) != null || jdoGetlastModifiedBy_(o) != null)
        {
            if (jdoGetlastModifiedBy_(ths) == null)
            {
                ret.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(o)));
            }
            else
            if (jdoGetlastModifiedBy_(o) == null)
            {
                ret.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(ths), null));
            }
            else
            if (!jdoGetlastModifiedBy_(ths).equals(jdoGetlastModifiedBy_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedBy");
                ret.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(ths), jdoGetlastModifiedBy_(o)));
            }
        }
        // description
        if (jdoGetdescription_(ths) != null || jdoGetdescription_(o) != null)
        {
            if (jdoGetdescription_(ths) == null)
            {
                ret.addNestedResults("description", 
                    new PrimitiveCompareResults(null, jdoGetdescription_(o)));
            }
            else
            if (jdoGetdescription_(o) == null)
            {
                ret.addNestedResults("description", 
                    new PrimitiveCompareResults(jdoGetdescription_(ths), null));
            }
            else
            if (!jdoGetdescription_(ths).equals(jdoGetdescription_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = description");
                ret.addNestedResults("description", 
                    new PrimitiveCompareResults(jdoGetdescription_(ths), jdoGetdescription_(o)));
            }
        }
        // cmdbSource
        if (jdoGetcmdbSource_(ths) != null || jdoGetcmdbSource_(o) != null)
        {
            if (jdoGetcmdbSource_(ths) == null)
            {
                ret.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(o)));
            }
            else
            if (jdoGetcmdbSource_(o) == null)
            {
                ret.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(ths), null));
            }
            else
            if (!jdoGetcmdbSource_(ths).equals(jdoGetcmdbSource_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cmdbSource");
                ret.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(ths), jdoGetcmdbSource_(o)));
            }
        }
        // createdBy
        if (jdoGetcreatedBy_(ths) != null || jdoGetcreatedBy_(o) != null)
        {
            if (jdoGetcreatedBy_(ths) == null)
            {
                ret.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(o)));
            }
            else
            if (jdoGetcreatedBy_(o) == null)
            {
                ret.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(ths), null));
            }
            else
            if (!jdoGetcreatedBy_(ths).equals(jdoGetcreatedBy_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = createdBy");
                ret.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(ths), jdoGetcreatedBy_(o)));
            }
        }
        // guid
        if (jdoGetguid_(ths) != null || jdoGetguid_(o) != null)
        {
            // guid takes part in the compare like any other field, so two records with different
            // guids always produce a difference here.
            if (jdoGetguid_(ths) == null)
            {
                ret.addNestedResults("guid", 
                    new PrimitiveCompareResults(null, jdoGetguid_(o)));
            }
            else
            if (jdoGetguid_(o) == null)
            {
                ret.addNestedResults("guid", 
                    new PrimitiveCompareResults(jdoGetguid_(ths), null));
            }
            else
            if (!jdoGetguid_(ths).equals(jdoGetguid_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = guid");
                ret.addNestedResults("guid", 
                    new PrimitiveCompareResults(jdoGetguid_(ths), jdoGetguid_(o)));
            }
        }
        // adminState
        if (jdoGetadminState_(ths) != null || jdoGetadminState_(o) != null)
        {
            if (jdoGetadminState_(ths) == null)
            {
                ret.addNestedResults("adminState", 
                    new PrimitiveCompareResults(null, jdoGetadminState_(o)));
            }
            else
            if (jdoGetadminState_(o) == null)
            {
                ret.addNestedResults("adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(ths), null));
            }
            else
            if (!jdoGetadminState_(ths).equals(jdoGetadminState_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = adminState");
                ret.addNestedResults("adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(ths), jdoGetadminState_(o)));
            }
        }
        // sourceToken
        if (jdoGetsourceToken_(ths) != null || jdoGetsourceToken_(o) != null)
        {
            if (jdoGetsourceToken_(ths) == null)
            {
                ret.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(o)));
            }
            else
            if (jdoGetsourceToken_(o) == null)
            {
                ret.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(ths), null));
            }
            else
            if (!jdoGetsourceToken_(ths).equals(jdoGetsourceToken_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = sourceToken");
                ret.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(ths), jdoGetsourceToken_(o)));
            }
        }
        // label
        if (jdoGetlabel_(ths) != null || jdoGetlabel_(o) != null)
        {
            if (jdoGetlabel_(ths) == null)
            {
                ret.addNestedResults("label", 
                    new PrimitiveCompareResults(null, jdoGetlabel_(o)));
            }
            else
            if (jdoGetlabel_(o) == null)
            {
                ret.addNestedResults("label", 
                    new PrimitiveCompareResults(jdoGetlabel_(ths), null));
            }
            else
            if (!jdoGetlabel_(ths).equals(jdoGetlabel_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = label");
                ret.addNestedResults("label", 
                    new PrimitiveCompareResults(jdoGetlabel_(ths), jdoGetlabel_(o)));
            }
        }
        // bidiFormat
        if (jdoGetbidiFormat_(ths) != null || jdoGetbidiFormat_(o) != null)
        {
            if (jdoGetbidiFormat_(ths) == null)
            {
                ret.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(o)));
            }
            else
            if (jdoGetbidiFormat_(o) == null)
            {
                ret.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(ths), null));
            }
            else
            if (!jdoGetbidiFormat_(ths).equals(jdoGetbidiFormat_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFormat");
                ret.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(ths), jdoGetbidiFormat_(o)));
            }
        }
        // lastModifiedTime
        if (jdoGetlastModifiedTime_(ths) != null || jdoGetlastModifiedTime_(o) != null)
        {
            // The modification time is compared too, so records that differ only in this timestamp
            // still give a non-empty result.
            if (jdoGetlastModifiedTime_(ths) == null)
            {
                ret.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(o)));
            }
            else
            if (jdoGetlastModifiedTime_(o) == null)
            {
                ret.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(ths), null));
            }
            else
            if (!jdoGetlastModifiedTime_(ths).equals(jdoGetlastModifiedTime_(o)))
            {
            
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedTime");
                ret.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(ths), jdoGetlastModifiedTime_(o)));
            }
        }

        // An empty result means no differences were found in any scalar field or in the roles.
        return ret;
    }

    private static Logger log_;
}
