package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an MQBufferPool. compareJdo reports each difference against another instance
 * under the name of the field that differs.
 */
public class MQBufferPoolJdo extends BaseJdo implements PersistenceCapable, MQBufferPool {
    
    private static Logger log_;

    /**
     * Compares this buffer pool with another one field by field and records each difference.
     * A pair already present in refMap yields an empty result, so cyclic references end.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults cmp = new ObjectCompareResults(this, o);
        // The pair is registered before any field is compared, so a nested compareJdo that reaches
        // this same pair again returns at once instead of recursing without end.
        refMap.put(this, o, cmp);
        MQBufferPoolJdo obj;
        try {
            // If o is not an MQBufferPoolJdo, the cast fails and the result is returned with no
            // entries. The pair is already in refMap, so comparing it again also yields an empty
            // result.
            obj = (MQBufferPoolJdo) o;
        } catch(Exception ex) {
            return cmp;
        }
        // When only one side has a queue manager, the present one is recorded against null without
        // a deep comparison.
        if(jdoGetqueueManager_(this) == null && jdoGetqueueManager_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = queueManager");
            cmp.addNestedResults("queueManager", new ObjectCompareResults(null, jdoGetqueueManager_(obj)));
        } else if(jdoGetqueueManager_(this) != null && jdoGetqueueManager_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = queueManager");
            cmp.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
        } else if(jdoGetqueueManager_(this) != null || jdoGetqueueManager_(obj) != null) {
            // The same refMap is passed down, so cycles that pass through the queue manager are
            // cut as well. includeDynamic and includeDeep are not read in this method; they are
            // only handed to nested comparisons.
            ObjectCompareResults tCmp = jdoGetqueueManager_(this).compareJdo(jdoGetqueueManager_(obj), includeDynamic, includeDeep, refMap);
            if(!tCmp.isEmpty()) {
                cmp.addNestedResults("queueManager", tCmp);
            }
        }
        // Each scalar field follows one rule. Both null records nothing. One null records the pair
        // with null on the missing side. Otherwise equals decides. Only the unequal-values case
        // writes a debug line.
        if(jdoGetnumber_(this) != null || jdoGetnumber_(obj) != null)
        {
            if(jdoGetnumber_(this) == null)
                cmp.addNestedResults("number", new PrimitiveCompareResults(null, jdoGetnumber_(obj)));
            else if(jdoGetnumber_(obj) == null)
                cmp.addNestedResults("number", new PrimitiveCompareResults(jdoGetnumber_(this), null));
            else if(!jdoGetnumber_(this).equals(jdoGetnumber_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = number");
                cmp.addNestedResults("number", new PrimitiveCompareResults(jdoGetnumber_(this), jdoGetnumber_(obj)));
            }
        }
        if(jdoGetID_(this) != null || jdoGetID_(obj) != null)
        {
            if(jdoGetID_(this) == null)
                cmp.addNestedResults("ID", new PrimitiveCompareResults(null, jdoGetID_(obj)));
            else if(jdoGetID_(obj) == null)
                cmp.addNestedResults("ID", new PrimitiveCompareResults(jdoGetID_(this), null));
            else if(!jdoGetID_(this).equals(jdoGetID_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = ID");
                cmp.addNestedResults("ID", new PrimitiveCompareResults(jdoGetID_(this), jdoGetID_(obj)));
            }
        }
        ArrayCompareResults arrCmp = new ArrayCompareResults();
        Collection A1 = jdoGetroles_(this);
        Collection A2 = jdoGetroles_(obj);
        // A null roles collection counts the same as an empty one, so null against empty gives no
        // "roles" entry.
        if((A1 != null && A1.size() != 0) || (A2 != null && A2.size() != 0)) {
           if(A1 != null)
                for(Iterator i1 = A1.iterator(); i1.hasNext();) {
             // Every element of roles must be a RoleJdo, or this cast throws.
             RoleJdo x1 = (RoleJdo) i1.next();
                    boolean found = false;
                    if(A2 != null)
             for(Iterator i2 = A2.iterator(); i2.hasNext();) {
                            RoleJdo x2 = (RoleJdo) i2.next();
               // Roles are paired by similarJdo rather than equals, and the first similar role on
               // the other side wins. Two similar roles on this side can therefore both match one
               // role on the other side.
               if(x1.similarJdo(x2)) {
                  // Matched roles are compared in depth only in this pass, so each matched pair is
                  // reported once. A match with no differences adds nothing.
                  ObjectCompareResults tCmp = x1.compareJdo(x2, includeDynamic, includeDeep, refMap);
                  if(!tCmp.isEmpty()) arrCmp.addNestedResultsMatch(tCmp);
                  found = true;
                  break;
               }
            }
                    if(!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = roles, left missing");
                        arrCmp.addNestedResultsLeft(new ObjectCompareResults(x1, null));
                    }
            }
           // This pass only checks presence, so a role from obj is reported only when no role on
           // this side is similar to it. The two passes together cost about size(A1) times
           // size(A2) similarJdo calls each: 20 roles per side means up to 400 calls in the first
           // pass.
           if(A2 != null)
                for(Iterator i2 = A2.iterator(); i2.hasNext();) {
             RoleJdo x2 = (RoleJdo) i2.next();
                    boolean found = false;
                    if(A1 != null)
             for(Iterator i1 = A1.iterator(); i1.hasNext();) {
                            RoleJdo x1 = (RoleJdo) i1.next();
               if(x2.similarJdo(x1)) {
                  found = true;
                  break;
               }
            }
                    if(!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = roles, right missing");
                        arrCmp.addNestedResultsRight(new ObjectCompareResults(null, x2));
                    }
            }
        }
        // The roles entry is added only when some role differs or exists on one side alone.
        if(!arrCmp.isEmpty()) 
           cmp.addNestedResults("roles", arrCmp);
        if(jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)
        {
            if(jdoGetmanagedSystemName_(this) == null)
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            else if(jdoGetmanagedSystemName_(obj) == null)
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = managedSystemName");
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)
        {
            if(jdoGetbidiFlag_(this) == null)
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            else if(jdoGetbidiFlag_(obj) == null)
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = bidiFlag");
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        // Audit fields such as lastModifiedBy, createdBy and lastModifiedTime are compared like
        // data fields. Two copies of the same pool that were written by different users or at
        // different times still show differences here.
        if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)
        {
            if(jdoGetlastModifiedBy_(this) == null)
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            else if(jdoGetlastModifiedBy_(obj) == null)
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = lastModifiedBy");
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if(jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)
        {
            if(jdoGetdescription_(this) == null)
                cmp.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            else if(jdoGetdescription_(obj) == null)
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = description");
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)
        {
            if(jdoGetcmdbSource_(this) == null)
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            else if(jdoGetcmdbSource_(obj) == null)
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = cmdbSource");
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)
        {
            if(jdoGetcreatedBy_(this) == null)
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            else if(jdoGetcreatedBy_(obj) == null)
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = createdBy");
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        // guid and ID are compared as ordinary fields. A mismatch is recorded, but the remaining
        // fields are still compared.
        if(jdoGetguid_(this) != null || jdoGetguid_(obj) != null)
        {
            if(jdoGetguid_(this) == null)
                cmp.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            else if(jdoGetguid_(obj) == null)
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if(!jdoGetguid_(this).equals(jdoGetguid_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = guid");
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if(jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)
        {
            if(jdoGetadminState_(this) == null)
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            else if(jdoGetadminState_(obj) == null)
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = adminState");
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)
        {
            if(jdoGetsourceToken_(this) == null)
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            else if(jdoGetsourceToken_(obj) == null)
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = sourceToken");
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if(jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)
        {
            if(jdoGetlabel_(this) == null)
                cmp.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            else if(jdoGetlabel_(obj) == null)
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = label");
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)
        {
            if(jdoGetbidiFormat_(this) == null)
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            else if(jdoGetbidiFormat_(obj) == null)
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = bidiFormat");
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)
        {
            if(jdoGetlastModifiedTime_(this) == null)
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            else if(jdoGetlastModifiedTime_(obj) == null)
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = lastModifiedTime");
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        if(jdoGetdefault_(this) != null || jdoGetdefault_(obj) != null)
        {
            if(jdoGetdefault_(this) == null)
                cmp.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(obj)));
            else if(jdoGetdefault_(obj) == null)
                cmp.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
            else if(!jdoGetdefault_(this).equals(jdoGetdefault_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = default");
                cmp.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(obj)));
            }
        }
        if(jdoGetsystem_(this) != null || jdoGetsystem_(obj) != null)
        {
            if(jdoGetsystem_(this) == null)
                cmp.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(obj)));
            else if(jdoGetsystem_(obj) == null)
                cmp.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
            else if(!jdoGetsystem_(this).equals(jdoGetsystem_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = system");
                cmp.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(obj)));
            }
        }
        if(jdoGetisValid_(this) != null || jdoGetisValid_(obj) != null)
        {
            if(jdoGetisValid_(this) == null)
                cmp.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(obj)));
            else if(jdoGetisValid_(obj) == null)
                cmp.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
            else if(!jdoGetisValid_(this).equals(jdoGetisValid_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo - Diff = isValid");
                cmp.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(obj)));
            }
        }
        // The result has no entries when no field differs. Callers can test it with isEmpty, as
        // this method does for nested results.
        return cmp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Delegates with a new TwoDimensionalMap, so cycle tracking starts empty for each
        // top-level call and no pairs carry over between calls.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
