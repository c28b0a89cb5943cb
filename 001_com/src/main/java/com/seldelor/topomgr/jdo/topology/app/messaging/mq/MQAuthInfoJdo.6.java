package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO persistent implementation of MQAuthInfo. Its comparison reports differences against another
 * MQAuthInfoJdo field by field and recurses into the queue manager and the roles.
 */
public class MQAuthInfoJdo extends BaseJdo implements PersistenceCapable, MQAuthInfo
{
    private static Logger log_;


    /**
     * Compares this auth info field by field with obj and returns the differences as nested
     * results keyed by field name; an empty result means no difference was found. refMap holds
     * every pair already compared in one comparison run, and the same map must be passed through
     * all nested calls. includeDynamic and includeDeep are handed on to the nested queueManager
     * and role comparisons, and every field of this class is compared whatever their values.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, 
                                           boolean includeDynamic, 
                                           boolean includeDeep, 
                                           TwoDimensionalMap refMap)
    {
        // Check to see if we have already compared this entry in which case
        // we will delay raising any differences - the other entry will handle
        // any messaging for differences we encounter
        if (refMap.get(this, obj) != null) return new ObjectCompareResults(this, obj);
        
        // Record this comparison so that cyclic references are not compared again
        ObjectCompareResults results = new ObjectCompareResults(this, obj);
        // The pair is stored before any field is compared. If a nested comparison through
        // queueManager or roles reaches this same pair again, it returns at once with an empty
        // result instead of recursing.
        refMap.put(this, obj, results);

        // Cast the object to the correct type
        MQAuthInfoJdo jdoObj;
        // An argument of another type returns here with no differences recorded, and the pair
        // stays in refMap.
        try { jdoObj = (MQAuthInfoJdo) obj; }
        catch(Exception ex) { return results; }

        // Every simple field below follows this pattern. If both sides are null, or they are equal
        // by equals, nothing is recorded. If one side is null, a difference is recorded with null
        // on that side. The debug message is written only when both sides are non-null and
        // unequal.
        if (jdoGetname_(this) != null || jdoGetname_(jdoObj) != null)
            if (jdoGetname_(this) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdoObj)));
            else if (jdoGetname_(jdoObj) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdoObj)));
            }

        if (jdoGetqueueManager_(this) == null && jdoGetqueueManager_(jdoObj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = queueManager");
            results.addNestedResults("queueManager", new ObjectCompareResults(null, jdoGetqueueManager_(jdoObj)));
        }
        else if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(jdoObj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = queueManager");
            results.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
        }
        else if (jdoGetqueueManager_(this) != null || jdoGetqueueManager_(jdoObj) != null)
        {
            // The shared refMap lets a queue manager that refers back to this object stop at this
            // pair rather than recursing without end. Only a non-empty nested result is attached.
            ObjectCompareResults compareObj = jdoGetqueueManager_(this).compareJdo(jdoGetqueueManager_(jdoObj), includeDynamic, includeDeep, refMap);
            if (!compareObj.isEmpty()) results.addNestedResults("queueManager", compareObj);
        }

        if (jdoGettype_(this) != null || jdoGettype_(jdoObj) != null)
            if (jdoGettype_(this) == null)
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(jdoObj)));
            else if (jdoGettype_(jdoObj) == null)
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            else if (!jdoGettype_(this).equals(jdoGettype_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(jdoObj)));
            }

        if (jdoGetuserName_(this) != null || jdoGetuserName_(jdoObj) != null)
            if (jdoGetuserName_(this) == null)
                results.addNestedResults("userName", new PrimitiveCompareResults(null, jdoGetuserName_(jdoObj)));
            else if (jdoGetuserName_(jdoObj) == null)
                results.addNestedResults("userName", new PrimitiveCompareResults(jdoGetuserName_(this), null));
            else if (!jdoGetuserName_(this).equals(jdoGetuserName_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = userName");
                results.addNestedResults("userName", new PrimitiveCompareResults(jdoGetuserName_(this), jdoGetuserName_(jdoObj)));
            }

        if (jdoGetLDAPServerName_(this) != null || jdoGetLDAPServerName_(jdoObj) != null)
            if (jdoGetLDAPServerName_(this) == null)
                results.addNestedResults("LDAPServerName", new PrimitiveCompareResults(null, jdoGetLDAPServerName_(jdoObj)));
            else if (jdoGetLDAPServerName_(jdoObj) == null)
                results.addNestedResults("LDAPServerName", new PrimitiveCompareResults(jdoGetLDAPServerName_(this), null));
            else if (!jdoGetLDAPServerName_(this).equals(jdoGetLDAPServerName_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = LDAPServerName");
                results.addNestedResults("LDAPServerName", new PrimitiveCompareResults(jdoGetLDAPServerName_(this), jdoGetLDAPServerName_(jdoObj)));
            }

        // Roles are matched by similarJdo, not by position or equals. Each left role is paired
        // with the first right role it is similar to and is compared in depth. A left role with no
        // similar right role is reported as left-only. The match is not one-to-one: if left roles
        // A and A2 are both similar to right role B, both are compared against B and neither is
        // reported as left-only.
        ArrayCompareResults arrayCompare = new ArrayCompareResults();
        Collection leftColl = jdoGetroles_(this);
        Collection rightColl = jdoGetroles_(jdoObj);
        // Null and empty role collections count as the same. If neither side has any role, no
        // roles entry is added.
        if ((leftColl != null && leftColl.size() != 0 ) || (rightColl != null && rightColl.size() != 0))
        {
            if (leftColl != null)
            {
                Iterator itLeft = leftColl.iterator();
                while (itLeft.hasNext())
                {
                    // Both role collections must hold only RoleJdo elements. Any other element
                    // throws ClassCastException, which is not caught in this method.
                    RoleJdo leftElem = (RoleJdo) itLeft.next();
                    boolean foundSimilar = false;
                    if (rightColl != null)
                    {
                        Iterator itRight = rightColl.iterator();
                        while (itRight.hasNext())
                        {
                            RoleJdo rightElem = (RoleJdo) itRight.next();
                            if (leftElem.similarJdo(rightElem))
                            {
                                foundSimilar = true;
                                ObjectCompareResults compareObj = leftElem.compareJdo(rightElem, includeDynamic, includeDeep, refMap);
                                if (!compareObj.isEmpty()) arrayCompare.addNestedResultsMatch(compareObj);
                                break;
                            }
                        }
                    }

                    if (!foundSimilar)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = roles, left missing");
                        arrayCompare.addNestedResultsLeft(new ObjectCompareResults(leftElem, null));
                    }
                }
            }

            if (rightColl != null)
            {
                Iterator itRight = rightColl.iterator();
                while (itRight.hasNext())
                {
                    RoleJdo rightElem = (RoleJdo) itRight.next();
                    boolean foundSimilar = false;
                    // This pass only looks for right roles with no similar left role. Matched
                    // pairs were already compared in depth in the first pass, so each pair's
                    // differences appear once.
                    if (leftColl != null)
                    {
                        Iterator itLeft = leftColl.iterator();
                        while (itLeft.hasNext())
                        {
                            RoleJdo leftElem = (RoleJdo) itLeft.next();
                            if (rightElem.similarJdo(leftElem))
                            {
                                foundSimilar = true;
                                break;
                            }
                        }
                    }

                    if (!foundSimilar)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = roles, right missing");
                        arrayCompare.addNestedResultsRight(new ObjectCompareResults(null, rightElem));
                    }
                }
            }
        }

        // The roles entry is attached only when matching found a changed role, a left-only role or
        // a right-only role.
        if (!arrayCompare.isEmpty()) results.addNestedResults("roles", arrayCompare);

        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdoObj) != null)
            if (jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdoObj)));
            else if (jdoGetmanagedSystemName_(jdoObj) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoObj)));
            }

        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdoObj) != null)
            if (jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoObj)));
            else if (jdoGetbidiFlag_(jdoObj) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoObj)));
            }

        // Audit fields such as lastModifiedBy, createdBy and lastModifiedTime are compared like
        // any other field. Two records that differ only in who changed them or when still give a
        // non-empty result.
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdoObj) != null)
            if (jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoObj)));
            else if (jdoGetlastModifiedBy_(jdoObj) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdoObj)));
            }

        if (jdoGetdescription_(this) != null || jdoGetdescription_(jdoObj) != null)
            if (jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoObj)));
            else if (jdoGetdescription_(jdoObj) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdoObj)));
            }

        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdoObj) != null)
            if (jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoObj)));
            else if (jdoGetcmdbSource_(jdoObj) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoObj)));
            }

        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdoObj) != null)
            if (jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoObj)));
            else if (jdoGetcreatedBy_(jdoObj) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoObj)));
            }

        if (jdoGetguid_(this) != null || jdoGetguid_(jdoObj) != null)
            if (jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoObj)));
            else if (jdoGetguid_(jdoObj) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoObj)));
            }

        if (jdoGetadminState_(this) != null || jdoGetadminState_(jdoObj) != null)
            if (jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoObj)));
            else if (jdoGetadminState_(jdoObj) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoObj)));
            }

        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdoObj) != null)
            if (jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoObj)));
            else if (jdoGetsourceToken_(jdoObj) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdoObj)));
            }

        if (jdoGetlabel_(this) != null || jdoGetlabel_(jdoObj) != null)
            if (jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoObj)));
            else if (jdoGetlabel_(jdoObj) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoObj)));
            }

        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdoObj) != null)
            if (jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoObj)));
            else if (jdoGetbidiFormat_(jdoObj) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoObj)));
            }

        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdoObj) != null)
            if (jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoObj)));
            else if (jdoGetlastModifiedTime_(jdoObj) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdoObj)));
            }

        if (jdoGetdefault_(this) != null || jdoGetdefault_(jdoObj) != null)
            if (jdoGetdefault_(this) == null)
                results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(jdoObj)));
            else if (jdoGetdefault_(jdoObj) == null)
                results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
            else if (!jdoGetdefault_(this).equals(jdoGetdefault_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = default");
                results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(jdoObj)));
            }

        if (jdoGetsystem_(this) != null || jdoGetsystem_(jdoObj) != null)
            if (jdoGetsystem_(this) == null)
                results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(jdoObj)));
            else if (jdoGetsystem_(jdoObj) == null)
                results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
            else if (!jdoGetsystem_(this).equals(jdoGetsystem_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = system");
                results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(jdoObj)));
            }

        if (jdoGetisValid_(this) != null || jdoGetisValid_(jdoObj) != null)
            if (jdoGetisValid_(this) == null)
                results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(jdoObj)));
            else if (jdoGetisValid_(jdoObj) == null)
                results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
            else if (!jdoGetisValid_(this).equals(jdoGetisValid_(jdoObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo - Diff = isValid");
                results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(jdoObj)));
            }

        // Empty results here mean the two objects agree on every compared field, or obj was not an
        // MQAuthInfoJdo.
        return results;
    }


    /**
     * Each call starts with a new, empty TwoDimensionalMap, so pairs compared in earlier calls do
     * not suppress any comparison in this one.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, 
                                                   boolean includeDynamic, 
                                                   boolean includeDeep)
    {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
