package com.seldelor.topomgr.jdo.domain;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the persistent form of a SyncSchedule. Every field is read through its static jdoGet
 * accessor, with the instance passed as the argument.
 */
public class SyncScheduleJdo extends BaseJdo implements PersistenceCapable, SyncSchedule {

    private static Logger log_;

    /**
     * Builds a tree of differences between this schedule and o, keyed by field name. Left values
     * come from this object and right values from o. includeDynamic and includeDeep are not read
     * for the scalar fields. They are only passed on to the role comparisons.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // already compared (or being compared) in this pass: avoid cycles
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults result = new ObjectCompareResults(this, o);
        // The pair is registered before any field is compared, so a role comparison that leads
        // back to this same pair finds it here and stops rather than recursing without end.
        refMap.put(this, o, result);
        SyncScheduleJdo otherO = null;
        try {
            otherO = (SyncScheduleJdo) o;
        } catch (Exception ex) {
            // When o is not a SyncScheduleJdo the cast fails and an empty result comes back, so a
            // mismatched type reports no differences. The pair stays registered in refMap.
            return result;

        }
        // The same rule holds for every scalar field. When both values are null, no entry is made.
        // When one side is null, an entry with null on that side is made without a debug line.
        // Otherwise equals decides, and only a real inequality is logged.
        if (jdoGettypeOfSchedule_(this) != null || jdoGettypeOfSchedule_(otherO) != null) {
            if (jdoGettypeOfSchedule_(this) == null) {
                result.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(null, jdoGettypeOfSchedule_(otherO)));
            }
            else if (jdoGettypeOfSchedule_(otherO) == null) {
                result.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(jdoGettypeOfSchedule_(this), null));
            }
            else if (jdoGettypeOfSchedule_(this).equals(jdoGettypeOfSchedule_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = typeOfSchedule");
                result.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(jdoGettypeOfSchedule_(this), jdoGettypeOfSchedule_(otherO)));
            }
        }
        if (jdoGetperiod_(this) != null || jdoGetperiod_(otherO) != null) {
            if (jdoGetperiod_(this) == null) {
                result.addNestedResults("period", new PrimitiveCompareResults(null, jdoGetperiod_(otherO)));
            }
            else if (jdoGetperiod_(otherO) == null) {
                result.addNestedResults("period", new PrimitiveCompareResults(jdoGetperiod_(this), null));
            }
            else if (jdoGetperiod_(this).equals(jdoGetperiod_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = period");
                result.addNestedResults("period", new PrimitiveCompareResults(jdoGetperiod_(this), jdoGetperiod_(otherO)));
            }
        }
        if (jdoGetsyncStatus_(this) != null || jdoGetsyncStatus_(otherO) != null) {
            if (jdoGetsyncStatus_(this) == null) {
                result.addNestedResults("syncStatus", new PrimitiveCompareResults(null, jdoGetsyncStatus_(otherO)));
            }
            else if (jdoGetsyncStatus_(otherO) == null) {
                result.addNestedResults("syncStatus", new PrimitiveCompareResults(jdoGetsyncStatus_(this), null));
            }
            else if (jdoGetsyncStatus_(this).equals(jdoGetsyncStatus_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = syncStatus");
                result.addNestedResults("syncStatus", new PrimitiveCompareResults(jdoGetsyncStatus_(this), jdoGetsyncStatus_(otherO)));
            }
        }
        if (jdoGetname_(this) != null || jdoGetname_(otherO) != null) {
            if (jdoGetname_(this) == null) {
                result.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherO)));
            }
            else if (jdoGetname_(otherO) == null) {
                result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            }
            else if (jdoGetname_(this).equals(jdoGetname_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = name");
                result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherO)));
            }
        }
        if (jdoGetsyncLog_(this) != null || jdoGetsyncLog_(otherO) != null) {
            if (jdoGetsyncLog_(this) == null) {
                result.addNestedResults("syncLog", new PrimitiveCompareResults(null, jdoGetsyncLog_(otherO)));
            }
            else if (jdoGetsyncLog_(otherO) == null) {
                result.addNestedResults("syncLog", new PrimitiveCompareResults(jdoGetsyncLog_(this), null));
            }
            else if (jdoGetsyncLog_(this).equals(jdoGetsyncLog_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = syncLog");
                result.addNestedResults("syncLog", new PrimitiveCompareResults(jdoGetsyncLog_(this), jdoGetsyncLog_(otherO)));
            }
        }
        if (jdoGetinterval_(this) != null || jdoGetinterval_(otherO) != null) {
            if (jdoGetinterval_(this) == null) {
                result.addNestedResults("interval", new PrimitiveCompareResults(null, jdoGetinterval_(otherO)));
            }
            else if (jdoGetinterval_(otherO) == null) {
                result.addNestedResults("interval", new PrimitiveCompareResults(jdoGetinterval_(this), null));
            }
            else if (jdoGetinterval_(this).equals(jdoGetinterval_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = interval");
                result.addNestedResults("interval", new PrimitiveCompareResults(jdoGetinterval_(this), jdoGetinterval_(otherO)));
            }
        }
        if (jdoGetstartTime_(this) != null || jdoGetstartTime_(otherO) != null) {
            if (jdoGetstartTime_(this) == null) {
                result.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(otherO)));
            }
            else if (jdoGetstartTime_(otherO) == null) {
                result.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
            }
            else if (jdoGetstartTime_(this).equals(jdoGetstartTime_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = startTime");
                result.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(otherO)));
            }
        }
        ArrayCompareResults acr = null;
        acr = new ArrayCompareResults();
        Collection thisCol = jdoGetroles_(this);
        Collection otherCol = jdoGetroles_(otherO);
        // A null collection and an empty one are treated alike. If both sides have no roles,
        // nothing is compared and no roles entry is added.
        if ((thisCol != null && thisCol.size() != 0) || (otherCol != null && otherCol.size() != 0)) {
            if (thisCol != null) {
                for (Iterator iter = thisCol.iterator(); iter.hasNext(); ) {
                    RoleJdo jdo = (RoleJdo) iter.next();
                    // A role can match only the first similar role on the other side. Duplicates
                    // are not counted, so two similar roles here can both match one role there and
                    // neither is reported as missing.
                    boolean found = false;
                    if (otherCol != null) {
                        for (Iterator other2 = otherCol.iterator(); other2.hasNext(); ) {
                            RoleJdo otherO2 = (RoleJdo) other2.next();
                            // In the second pass similarJdo is called with the right-hand role as
                            // the receiver, so both directions depend on how it is defined for
                            // RoleJdo.
                            if (jdo.similarJdo(otherO2)) {
                                // Passing the same refMap lets a role that points back to this
                                // schedule end on the cycle check instead of comparing it again.
                                ObjectCompareResults cr = jdo.compareJdoForMerge(otherO2, includeDynamic, includeDeep, refMap);
                                // A matched pair with no differences is dropped, so acr holds only
                                // real changes, left-only roles and right-only roles.
                                if (cr.isEmpty() == false)
                                    acr.addNestedResultsMatch(cr);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found == false) {
                        log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = roles, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
                    }
                }
            }
            // The second pass only checks that each role on the right has a similar role on the
            // left. Matched pairs are compared once, in the first pass, so they are not reported
            // twice.
            if (otherCol != null) {
                for (Iterator other2 = otherCol.iterator(); other2.hasNext(); ) {
                    RoleJdo otherO2 = (RoleJdo) other2.next();
                    boolean found = false;
                    if (thisCol != null) {
                        for (Iterator iter = thisCol.iterator(); iter.hasNext(); ) {
                            RoleJdo jdo = (RoleJdo) iter.next();
                            if (otherO2.similarJdo(jdo)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found == false) {
                        log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = roles, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, otherO2));
                    }
                }
            }
        }
        // The roles entry is added only when some role differs, is missing on one side, or is only
        // on the other side.
        if (acr.isEmpty() == false)
            result.addNestedResults("roles", acr);
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherO) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherO)));
            }
            else if (jdoGetmanagedSystemName_(otherO) == null) {
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = managedSystemName");
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherO)));
            }
        }
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(otherO) != null) {
            if (jdoGetextendedAttributes_(this) == null) {
                result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(otherO)));
            }
            else if (jdoGetextendedAttributes_(otherO) == null) {
                result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            }
            else if (Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = extendedAttributes");
                result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherO)));
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherO) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherO)));
            }
            else if (jdoGetbidiFlag_(otherO) == null) {
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = bidiFlag");
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherO)));
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherO) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherO)));
            }
            else if (jdoGetlastModifiedBy_(otherO) == null) {
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = lastModifiedBy");
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherO)));
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(otherO) != null) {
            if (jdoGetdescription_(this) == null) {
                result.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherO)));
            }
            else if (jdoGetdescription_(otherO) == null) {
                result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (jdoGetdescription_(this).equals(jdoGetdescription_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = description");
                result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherO)));
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherO) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherO)));
            }
            else if (jdoGetcmdbSource_(otherO) == null) {
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = cmdbSource");
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherO)));
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherO) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                result.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherO)));
            }
            else if (jdoGetcreatedBy_(otherO) == null) {
                result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = createdBy");
                result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherO)));
            }
        }
        if (jdoGetguid_(this) != null || jdoGetguid_(otherO) != null) {
            if (jdoGetguid_(this) == null) {
                result.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherO)));
            }
            else if (jdoGetguid_(otherO) == null) {
                result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (jdoGetguid_(this).equals(jdoGetguid_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = guid");
                result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherO)));
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(otherO) != null) {
            if (jdoGetadminState_(this) == null) {
                result.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherO)));
            }
            else if (jdoGetadminState_(otherO) == null) {
                result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (jdoGetadminState_(this).equals(jdoGetadminState_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = adminState");
                result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherO)));
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherO) != null) {
            if (jdoGetsourceToken_(this) == null) {
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherO)));
            }
            else if (jdoGetsourceToken_(otherO) == null) {
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = sourceToken");
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherO)));
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(otherO) != null) {
            if (jdoGetlabel_(this) == null) {
                result.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherO)));
            }
            else if (jdoGetlabel_(otherO) == null) {
                result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (jdoGetlabel_(this).equals(jdoGetlabel_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = label");
                result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherO)));
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherO) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherO)));
            }
            else if (jdoGetbidiFormat_(otherO) == null) {
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = bidiFormat");
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherO)));
            }
        }
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherO) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherO)));
            }
            else if (jdoGetlastModifiedTime_(otherO) == null) {
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = lastModifiedTime");
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherO)));
            }
        }
        return result;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext tacontext) {
        // The filter matches rows with the same guid whose version_ is not 0. A row stored with
        // version 0 is therefore never counted as existing.
        String queryObjectString = "guid_ == guidParam && version_ != 0";
        // The one declared parameter matches the single value in the list below, so the parameter
        // declarations and the list must be kept in the same order.
        String querySignature = "java.lang.String guidParam";
        List values = new Vector();
        values.add(jdoGetguid_(this));
        // Returns true only when the query finds a row.
        return runQuerySingle(queryObjectString, querySignature, values, SyncScheduleJdo.class, tacontext.getPersistenceManager(), true) != null;
    }

}
