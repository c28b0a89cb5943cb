package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of OracleServer. Its compareJdo walks the child collections and referenced
 * objects first, then the plain fields. It records each difference under the field's name.
 */
public class OracleServerJdo
    extends BaseJdo
    implements PersistenceCapable, OracleServer {
    
    private static Logger log_;
    
    /**
     * Compares this server with another one, field by field, and records every difference.
     * A pair already present in the map is not compared again.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap alreadyProcessedMap) {
        // A pair already in the map yields a fresh, empty result instead of the stored one. This
        // ends recursion when child objects point back to a pair already being compared. The full
        // differences for that pair are held only by the first call's result.
        if(alreadyProcessedMap.get(this, obj) != null)
            return new ObjectCompareResults(this, obj);
        
        ObjectCompareResults rs = new ObjectCompareResults(this, obj);
        // The result is registered before any child is compared, not after. A nested compareJdo
        // that reaches this same pair again will stop at the check above rather than recurse
        // without end.
        alreadyProcessedMap.put(this, obj, rs);
        OracleServerJdo o;
        // If obj is not an OracleServerJdo, the cast fails and the result comes back with no
        // differences recorded. The pair stays registered in the map, so later visits also return
        // empty.
        try {
            o = (OracleServerJdo)obj;
        } catch(Exception ex) {
            return rs;
        }
        
        ArrayCompareResults tarrs;
        Collection o1;
        Collection o2;
        
        tarrs = new ArrayCompareResults();
        o1 = jdoGetconfigContents_(this);
        o2 = jdoGetconfigContents_(o);
        // Null and empty collections count as equal. When neither side has elements, no
        // "configContents" entry is added at all.
        if ((o1 != null && o1.size() != 0) || (o2 != null && o2.size() != 0)) {
            if (o1 != null) {
                // This first pass matches each left element with the first right element that
                // similarJdo accepts. Only matched pairs are compared in depth. For example, with
                // left {A, B}, right {A2, C} and only A similar to A2: A/A2 is compared, B is
                // recorded as left missing, and C is recorded as right missing in the second pass.
                // Duplicates are not paired off one to one. Two left elements similar to the same
                // right element both match it. The cost is one similarJdo call per left/right pair
                // in the worst case.
                for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                    LogicalContentJdo jdo1 = (LogicalContentJdo)iter1.next();
                    boolean found = false;
                    if (o2 != null) {
                        for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                            LogicalContentJdo jdo2 = (LogicalContentJdo)iter2.next();
                            if (jdo1.similarJdo(jdo2)) {
                                ObjectCompareResults childrs = jdo1.compareJdo(jdo2, includeDynamic, includeDeep, alreadyProcessedMap);
                                // Match results are kept only when the pair actually differs, so
                                // identical children leave no trace in tarrs.
                                if (!childrs.isEmpty())
                                    tarrs.addNestedResultsMatch(childrs);
                                
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, left missing");
                        tarrs.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            
            if (o2 != null) {
                // This second pass only looks for right elements with no similar left element.
                // Matched pairs were already compared above and are not compared or recorded
                // again.
                for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                    LogicalContentJdo jdo2 = (LogicalContentJdo)iter2.next();
                    boolean found = false;
                    if (o1 != null) {
                        for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                            LogicalContentJdo jdo1 = (LogicalContentJdo)iter1.next();
                            // The test here runs in the opposite direction from the first pass.
                            // The two passes agree on which elements matched only if similarJdo
                            // gives the same answer both ways.
                            if (jdo2.similarJdo(jdo1)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, right missing");
                        tarrs.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        // The collection entry is attached only when something differs. An unchanged collection
        // adds no key to rs.
        if (!tarrs.isEmpty()) {
            rs.addNestedResults("configContents", tarrs);
        }
        
        // Single references follow a four-way rule. If one side is null, the whole object on the
        // other side is recorded. If both are null, nothing is recorded. If both are present, the
        // comparison is delegated with the same map, so an object reached through several paths is
        // compared only once.
        if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(o) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
            rs.addNestedResults("configFile", new ObjectCompareResults(null, jdoGetconfigFile_(o)));
        }
        else if (jdoGetconfigFile_(this) != null && jdoGetconfigFile_(o) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
            rs.addNestedResults("configFile", new ObjectCompareResults(jdoGetconfigFile_(this), null));
        }
        else if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(o) == null) {
            ; // nothing
        }
        else {
            // Both configFile values are non-null here. The nested result is attached only if it
            // holds differences.
            ObjectCompareResults tmprs = jdoGetconfigFile_(this).compareJdo(jdoGetconfigFile_(o), includeDynamic, includeDeep, alreadyProcessedMap);
            if (!tmprs.isEmpty())
                rs.addNestedResults("configFile", tmprs);
        }
        
        // tarrs is replaced before each collection, so differences found in one collection never
        // end up under another collection's key. The instances use the same two-pass matching as
        // configContents.
        tarrs = new ArrayCompareResults();
        o1 = jdoGetinstances_(this);
        o2 = jdoGetinstances_(o);
        if ((o1 != null && o1.size() != 0) || (o2 != null && o2.size() != 0)) {
            if (o1 != null) {
                for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                    OracleInstanceJdo jdo1 = (OracleInstanceJdo)iter1.next();
                    boolean found = false;
                    if (o2 != null) {
                        for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                            OracleInstanceJdo jdo2 = (OracleInstanceJdo)iter2.next();
                            if (jdo1.similarJdo(jdo2)) {
                                ObjectCompareResults childrs = jdo1.compareJdo(jdo2, includeDynamic, includeDeep, alreadyProcessedMap);
                                if (!childrs.isEmpty())
                                    tarrs.addNestedResultsMatch(childrs);
                                
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, left missing");
                        tarrs.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            
            if (o2 != null) {
                for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                    OracleInstanceJdo jdo2 = (OracleInstanceJdo)iter2.next();
                    boolean found = false;
                    if (o1 != null) {
                        for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                            OracleInstanceJdo jdo1 = (OracleInstanceJdo)iter1.next();
                            if (jdo2.similarJdo(jdo1)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, right missing");
                        tarrs.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if (!tarrs.isEmpty()) {
            rs.addNestedResults("instances", tarrs);
        }
        
        // host follows the same null and delegation rule as configFile.
        if (jdoGethost_(this) == null && jdoGethost_(o) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
            rs.addNestedResults("host", new ObjectCompareResults(null, jdoGethost_(o)));
        }
        else if (jdoGethost_(this) != null && jdoGethost_(o) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
            rs.addNestedResults("host", new ObjectCompareResults(jdoGethost_(this), null));
        }
        else if (jdoGethost_(this) == null && jdoGethost_(o) == null) {
            ; // nothing
        }
        else {
            ObjectCompareResults tmprs = jdoGethost_(this).compareJdo(jdoGethost_(o), includeDynamic, includeDeep, alreadyProcessedMap);
            if (!tmprs.isEmpty())
                rs.addNestedResults("host", tmprs);
        }
        
        // The listeners use the same two-pass matching as configContents.
        tarrs = new ArrayCompareResults();
        o1 = jdoGetlisteners_(this);
        o2 = jdoGetlisteners_(o);
        if ((o1 != null && o1.size() != 0) || (o2 != null && o2.size() != 0)) {
            if (o1 != null) {
                for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                    OracleListenerJdo jdo1 = (OracleListenerJdo)iter1.next();
                    boolean found = false;
                    if (o2 != null) {
                        for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                            OracleListenerJdo jdo2 = (OracleListenerJdo)iter2.next();
                            if (jdo1.similarJdo(jdo2)) {
                                ObjectCompareResults childrs = jdo1.compareJdo(jdo2, includeDynamic, includeDeep, alreadyProcessedMap);
                                if (!childrs.isEmpty())
                                    tarrs.addNestedResultsMatch(childrs);
                                
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, left missing");
                        tarrs.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            
            if (o2 != null) {
                for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                    OracleListenerJdo jdo2 = (OracleListenerJdo)iter2.next();
                    boolean found = false;
                    if (o1 != null) {
                        for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                            OracleListenerJdo jdo1 = (OracleListenerJdo)iter1.next();
                            if (jdo2.similarJdo(jdo1)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, right missing");
                        tarrs.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if (!tarrs.isEmpty()) {
            rs.addNestedResults("listeners", tarrs);
        }
        
        // The roles use the same two-pass matching as configContents.
        tarrs = new ArrayCompareResults();
        o1 = jdoGetroles_(this);
        o2 = jdoGetroles_(o);
        if ((o1 != null && o1.size() != 0) || (o2 != null && o2.size() != 0)) {
            if (o1 != null) {
                for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                    RoleJdo jdo1 = (RoleJdo)iter1.next();
                    boolean found = false;
                    if (o2 != null) {
                        for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                            RoleJdo jdo2 = (RoleJdo)iter2.next();
                            if (jdo1.similarJdo(jdo2)) {
                                ObjectCompareResults childrs = jdo1.compareJdo(jdo2, includeDynamic, includeDeep, alreadyProcessedMap);
                                if (!childrs.isEmpty())
                                    tarrs.addNestedResultsMatch(childrs);
                                
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = roles, left missing");
                        tarrs.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            
            if (o2 != null) {
                for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                    RoleJdo jdo2 = (RoleJdo)iter2.next();
                    boolean found = false;
                    if (o1 != null) {
                        for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                            RoleJdo jdo1 = (RoleJdo)iter1.next();
                            if (jdo2.similarJdo(jdo1)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = roles, right missing");
                        tarrs.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if (!tarrs.isEmpty()) {
            rs.addNestedResults("roles", tarrs);
        }
        
        // Plain fields follow a three-way rule. If both are null, no entry is made. If exactly one
        // is null, the entry holds null on that side. If both are set, an entry is made only when
        // equals is false. Only that last case is logged, so a null-versus-value difference is
        // recorded without a debug line.
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(o) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                rs.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(o)));
            }
            else {
                if (jdoGetmanagedSystemName_(o) == null) {
                    rs.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                }
                else {
                    // equals is called on this side's value. That value is known to be non-null
                    // here because the branch above handled null.
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = managedSystemName");
                        rs.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(o)));
                    }
                }
            }
        }
        
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(o) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                rs.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(o)));
            }
            else {
                if (jdoGetbidiFlag_(o) == null) {
                    rs.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                }
                else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFlag");
                        rs.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(o) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                rs.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(o)));
            }
            else {
                if (jdoGetlastModifiedBy_(o) == null) {
                    rs.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                }
                else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedBy");
                        rs.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(o)));
                    }
                }
            }
        }
        
        if (jdoGetdescription_(this) != null || jdoGetdescription_(o) != null) {
            if (jdoGetdescription_(this) == null) {
                rs.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(o)));
            }
            else {
                if (jdoGetdescription_(o) == null) {
                    rs.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                }
                else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = description");
                        rs.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(o)));
                    }
                }
            }
        }
        
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(o) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                rs.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(o)));
            }
            else {
                if (jdoGetcmdbSource_(o) == null) {
                    rs.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                }
                else {
                    if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = cmdbSource");
                        rs.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(o)));
                    }
                }
            }
        }
        
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(o) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                rs.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(o)));
            }
            else {
                if (jdoGetcreatedBy_(o) == null) {
                    rs.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                }
                else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = createdBy");
                        rs.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(o)));
                    }
                }
            }
        }
        
        // guid is compared like any other field. Two objects with different guids can still be
        // similar and yield a result listing the guid change.
        if (jdoGetguid_(this) != null || jdoGetguid_(o) != null) {
            if (jdoGetguid_(this) == null) {
                rs.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(o)));
            }
            else {
                if (jdoGetguid_(o) == null) {
                    rs.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                }
                else {
                    if (!jdoGetguid_(this).equals(jdoGetguid_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = guid");
                        rs.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(o)));
                    }
                }
            }
        }
        
        if (jdoGetadminState_(this) != null || jdoGetadminState_(o) != null) {
            if (jdoGetadminState_(this) == null) {
                rs.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(o)));
            }
            else {
                if (jdoGetadminState_(o) == null) {
                    rs.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                }
                else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = adminState");
                        rs.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(o)));
                    }
                }
            }
        }
        
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(o) != null) {
            if (jdoGetsourceToken_(this) == null) {
                rs.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(o)));
            }
            else {
                if (jdoGetsourceToken_(o) == null) {
                    rs.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                }
                else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = sourceToken");
                        rs.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlabel_(this) != null || jdoGetlabel_(o) != null) {
            if (jdoGetlabel_(this) == null) {
                rs.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(o)));
            }
            else {
                if (jdoGetlabel_(o) == null) {
                    rs.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                }
                else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = label");
                        rs.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(o)));
                    }
                }
            }
        }
        
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(o) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                rs.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(o)));
            }
            else {
                if (jdoGetbidiFormat_(o) == null) {
                    rs.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                }
                else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFormat");
                        rs.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(o)));
                    }
                }
            }
        }
        
        // Timestamps are compared with equals like every other field. Two servers that differ only
        // in lastModifiedTime, configLastUpdate, lastAuditTime or lastLifecycleStateTime still
        // produce a non-empty result.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(o) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                rs.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(o)));
            }
            else {
                if (jdoGetlastModifiedTime_(o) == null) {
                    rs.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                }
                else {
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedTime");
                        rs.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(o)));
                    }
                }
            }
        }
        
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(o) != null) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                rs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(o)));
            }
            else {
                if (jdoGetconfigLastUpdate_(o) == null) {
                    rs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
                }
                else {
                    if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configLastUpdate");
                        rs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(o)));
                    }
                }
            }
        }
        
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(o) != null) {
            if (jdoGetassetTag_(this) == null) {
                rs.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(o)));
            }
            else {
                if (jdoGetassetTag_(o) == null) {
                    rs.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
                }
                else {
                    if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetTag");
                        rs.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(o) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                rs.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(o)));
            }
            else {
                if (jdoGetlifecycleState_(o) == null) {
                    rs.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
                }
                else {
                    if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lifecycleState");
                        rs.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(o) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                rs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(o)));
            }
            else {
                if (jdoGetlastAuditTime_(o) == null) {
                    rs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
                }
                else {
                    if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditTime");
                        rs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(o)));
                    }
                }
            }
        }
        
        if (jdoGetassetID_(this) != null || jdoGetassetID_(o) != null) {
            if (jdoGetassetID_(this) == null) {
                rs.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(o)));
            }
            else {
                if (jdoGetassetID_(o) == null) {
                    rs.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
                }
                else {
                    if (!jdoGetassetID_(this).equals(jdoGetassetID_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetID");
                        rs.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(o)));
                    }
                }
            }
        }
        
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(o) != null) {
            if (jdoGetCICategory_(this) == null) {
                rs.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(o)));
            }
            else {
                if (jdoGetCICategory_(o) == null) {
                    rs.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
                }
                else {
                    if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = CICategory");
                        rs.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(o) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                rs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(o)));
            }
            else {
                if (jdoGetlastLifecycleStateTime_(o) == null) {
                    rs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
                }
                else {
                    if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastLifecycleStateTime");
                        rs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(o)));
                    }
                }
            }
        }
        
        // primaryOwner follows the same null and delegation rule as configFile and host.
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(o) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
            rs.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(o)));
        }
        else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(o) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
            rs.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        }
        else if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(o) == null) {
            ; // nothing
        }
        else {
            ObjectCompareResults tmprs = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(o), includeDynamic, includeDeep, alreadyProcessedMap);
            if (!tmprs.isEmpty())
                rs.addNestedResults("primaryOwner", tmprs);
        }
        
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(o) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                rs.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(o)));
            }
            else {
                if (jdoGetlastAuditState_(o) == null) {
                    rs.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
                }
                else {
                    if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditState");
                        rs.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(o)));
                    }
                }
            }
        }
        
        // This is the same object stored in alreadyProcessedMap at the start. Entries added above
        // are therefore also visible through the map.
        return rs;
    }
    
    /**
     * Each top-level call gets its own new TwoDimensionalMap. No visited pairs carry over from one
     * merge comparison to the next.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
}
