package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

public class Db2DatabaseJdo extends BaseJdo implements PersistenceCapable, Db2Database{
    private static Logger log_;

/**
 * Every getter below follows one rule: a null stored value means unset and throws
 * AttributeNotSetException. The matching has* method tests the same null, so calling has* first
 * avoids the exception.
 */
public String getManagedSystemName() throws AttributeNotSetException { 
   if (jdoGetmanagedSystemName_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetmanagedSystemName_(this);
}
public void setManagedSystemName(String v) { jdoSetmanagedSystemName_(this, v); }
public boolean hasManagedSystemName() { return jdoGetmanagedSystemName_(this) != null; }


public String getContextIp() throws AttributeNotSetException { 
   if (jdoGetcontextIp_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetcontextIp_(this);
}
public void setContextIp(String v) { jdoSetcontextIp_(this, v); }
public boolean hasContextIp() { return jdoGetcontextIp_(this) != null; }


public String getObjectType() throws AttributeNotSetException { 
   if (jdoGetobjectType_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetobjectType_(this);
}
public void setObjectType(String v) { jdoSetobjectType_(this, v); }
public boolean hasObjectType() { return jdoGetobjectType_(this) != null; }


public String getBidiFormat() throws AttributeNotSetException { 
   if (jdoGetbidiFormat_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetbidiFormat_(this);
}
public void setBidiFormat(String v) { jdoSetbidiFormat_(this, v); }
public boolean hasBidiFormat() { return jdoGetbidiFormat_(this) != null; }


public String getCDMSource() throws AttributeNotSetException { 
   if (jdoGetCDMSource_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetCDMSource_(this);
}
public void setCDMSource(String v) { jdoSetCDMSource_(this, v); }
public boolean hasCDMSource() { return jdoGetCDMSource_(this) != null; }


public String getLabel() throws AttributeNotSetException { 
   if (jdoGetlabel_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlabel_(this);
}
public void setLabel(String v) { jdoSetlabel_(this, v); }
public boolean hasLabel() { return jdoGetlabel_(this) != null; }


/**
 * Numeric attributes are stored boxed so that null can mean unset. A set value of 0 is distinct
 * from unset.
 */
public int getBidiFlag() throws AttributeNotSetException {
   if (jdoGetbidiFlag_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetbidiFlag_(this).intValue();
}
/**
 * setBidiFlag can never clear the attribute, because an int always boxes to a non-null Integer.
 */
public void setBidiFlag(int v) { jdoSetbidiFlag_(this, new Integer(v)); }
public boolean hasBidiFlag() { return jdoGetbidiFlag_(this) != null; }


public String getDescription() throws AttributeNotSetException { 
   if (jdoGetdescription_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetdescription_(this);
}
public void setDescription(String v) { jdoSetdescription_(this, v); }
public boolean hasDescription() { return jdoGetdescription_(this) != null; }


/**
 * The GUID is stored as a string and parsed on each read. A stored value that Guid rejects is
 * logged and reported as AttributeNotSetException, so callers cannot tell it apart from an unset
 * GUID.
 */
public Guid getGuid() throws AttributeNotSetException { 
   if (jdoGetguid_(this) == null) throw new AttributeNotSetException(); 
   try {
      return new Guid(jdoGetguid_(this));
   }
   catch(GuidFormatException gfe) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
      throw new AttributeNotSetException();
   }
}
/**
 * v must not be null, because its toString() form is what gets stored. To clear the GUID, the null
 * must go through jdoSetguid_ directly.
 */
public void setGuid(Guid v) {jdoSetguid_(this, v.toString()); }
public boolean hasGuid() { return jdoGetguid_(this) != null; }


public int getAdminState() throws AttributeNotSetException {
   if (jdoGetadminState_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetadminState_(this).intValue();
}
public void setAdminState(int v) { jdoSetadminState_(this, new Integer(v)); }
public boolean hasAdminState() { return jdoGetadminState_(this) != null; }


public String getSourceToken() throws AttributeNotSetException { 
   if (jdoGetsourceToken_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetsourceToken_(this);
}
public void setSourceToken(String v) { jdoSetsourceToken_(this, v); }
public boolean hasSourceToken() { return jdoGetsourceToken_(this) != null; }


/**
 * Stored as a Long. The getter unboxes it and throws only when no value has been set.
 */
public long getLastLifecycleStateTime() throws AttributeNotSetException {
   if (jdoGetlastLifecycleStateTime_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlastLifecycleStateTime_(this).longValue();
}
public void setLastLifecycleStateTime(long v) { jdoSetlastLifecycleStateTime_(this, new Long(v)); }
public boolean hasLastLifecycleStateTime() { return jdoGetlastLifecycleStateTime_(this) != null; }


public long getLastAuditTime() throws AttributeNotSetException {
   if (jdoGetlastAuditTime_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlastAuditTime_(this).longValue();
}
public void setLastAuditTime(long v) { jdoSetlastAuditTime_(this, new Long(v)); }
public boolean hasLastAuditTime() { return jdoGetlastAuditTime_(this) != null; }


public int getLifecycleState() throws AttributeNotSetException {
   if (jdoGetlifecycleState_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlifecycleState_(this).intValue();
}
public void setLifecycleState(int v) { jdoSetlifecycleState_(this, new Integer(v)); }
public boolean hasLifecycleState() { return jdoGetlifecycleState_(this) != null; }


public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException { 
   if (jdoGetprimaryOwner_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetprimaryOwner_(this);
}
/**
 * The cast requires v to be an OrganizationalEntityJdo or null. Any other OrganizationalEntity
 * implementation throws ClassCastException.
 */
public void setPrimaryOwner(OrganizationalEntity v) { jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) v); }
public boolean hasPrimaryOwner() { return jdoGetprimaryOwner_(this) != null; }


public String getAssetID() throws AttributeNotSetException { 
   if (jdoGetassetID_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetassetID_(this);
}
public void setAssetID(String v) { jdoSetassetID_(this, v); }
public boolean hasAssetID() { return jdoGetassetID_(this) != null; }


public String getAssetTag() throws AttributeNotSetException { 
   if (jdoGetassetTag_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetassetTag_(this);
}
public void setAssetTag(String v) { jdoSetassetTag_(this, v); }
public boolean hasAssetTag() { return jdoGetassetTag_(this) != null; }


public String getCICategory() throws AttributeNotSetException { 
   if (jdoGetCICategory_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetCICategory_(this);
}
public void setCICategory(String v) { jdoSetCICategory_(this, v); }
public boolean hasCICategory() { return jdoGetCICategory_(this) != null; }


public int getLastAuditState() throws AttributeNotSetException {
   if (jdoGetlastAuditState_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlastAuditState_(this).intValue();
}
public void setLastAuditState(int v) { jdoSetlastAuditState_(this, new Integer(v)); }
public boolean hasLastAuditState() { return jdoGetlastAuditState_(this) != null; }



    /**
     * Delegates to the inherited query with this class and the context's version. ignoreSubclass
     * is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean ignoreSubclass) {

        PersistenceManager orb = ctx.getPersistenceManager();
    	return getAll(Db2DatabaseJdo.class,
                      ctx.getVersion(),
                      ignoreSubclass,
                      orb);
    }


    /**
     * Same as getAll, plus the run id from the context's request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean ignoreSubclass) {

        PersistenceManager orb = ctx.getPersistenceManager();
        return getAllWithRunId(Db2DatabaseJdo.class,
                               ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               ignoreSubclass,
                               orb);
    }

    /**
     * Delegates to the inherited gcJdo for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(Db2DatabaseJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Builds a name-to-value map of this object's attributes. An optional attribute appears only
     * when its has* check is true, so an unset attribute has no key at all rather than a null
     * value. A failure on one attribute is logged and the rest are still collected. The initial
     * capacity of 13 is only a sizing hint; the map grows past it.
     */
    public Map getAllAttributes() {
        HashMap hm = new HashMap(13);

        // deleted, version, createdBy, lastModifiedTime and lastModifiedBy are added without a
        // has* check, so these keys are always present.
        hm.put("deleted", new Boolean(getDeleted()));
        hm.put("version", new Long(getVersion()));
        // A GuidFormatException here is logged and cmdbSource is left out of the map.
        try {
            hm.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), e);
        }

        try {
            if (hasSchemas()) {
                hm.put("schemas", getSchemas());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasBufferPools()) {
                hm.put("bufferPools", getBufferPools());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasPath()) {
                hm.put("path", getPath());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasConfigValues()) {
                hm.put("configValues", getConfigValues());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasSchemasRawData()) {
                hm.put("schemasRawData", getSchemasRawData());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasParent()) {
                hm.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasTableSpaces()) {
                hm.put("tableSpaces", getTableSpaces());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasAlias()) {
                hm.put("alias", getAlias());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasName()) {
                hm.put("name", getName());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasManagedSystemName()) {
                hm.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasContextIp()) {
                hm.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        hm.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType()) {
                hm.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasBidiFormat()) {
                hm.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasCDMSource()) {
                hm.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasLabel()) {
                hm.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasBidiFlag()) {
                // Primitive attributes are boxed for the map, so a stored 0 shows up as Integer 0,
                // while an unset value shows up as no key.
                hm.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasDescription()) {
                hm.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasGuid()) {
                // getGuid can still throw after hasGuid returns true if the stored string fails to
                // parse. The catch below logs it and leaves guid out.
                hm.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasAdminState()) {
                hm.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        hm.put("lastModifiedTime", new Long(getLastModifiedTime()));

        try {
            if (hasSourceToken()) {
                hm.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasDisplayName()) {
                hm.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        hm.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasLastLifecycleStateTime()) {
                hm.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasLastAuditTime()) {
                hm.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasLifecycleState()) {
                hm.put("lifecycleState", new Integer(getLifecycleState()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasPrimaryOwner()) {
                hm.put("primaryOwner", getPrimaryOwner());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasAssetID()) {
                hm.put("assetID", getAssetID());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasAssetTag()) {
                hm.put("assetTag", getAssetTag());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasCICategory()) {
                hm.put("CICategory", getCICategory());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasLastAuditState()) {
                hm.put("lastAuditState", new Integer(getLastAuditState()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        return hm;

    }


    /**
     * Throws AttributeNotSetException when name is unset instead of returning an empty display
     * name. The result is the name passed through purifyString with a limit of 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String newName = "";
        String temp ="";
        temp += getName();

        newName += temp;
        newName = purifyString(newName, 192);
        return newName;
    }


    /**
     * Starts with an empty stknGuidMap, so no source-token-to-GUID mapping is supplied for this
     * call.
     */
    public static Db2DatabaseJdo persistJdo(Db2Database obj,
                                            TopologyActionContext ctx)
                                     throws AccessException, MissingKeyException {

        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Persists obj and its dependencies in three ordered steps: compute (and optionally alias)
     * GUIDs, build every JDO while collecting changes in one JdoUpdateMap, then write that map.
     * GUID aliases are updated only after the store is written.
     */
    public static Db2DatabaseJdo persistJdo(Db2Database obj,
                                            Map stknGuidMap,
                                            TopologyActionContext ctx)
                                     throws AccessException, MissingKeyException {

        NamingUtility namingUtility = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            // If this call throws, guidMap stays null and persistence still goes ahead with a null
            // list. If only correlateGuids throws, guidMap keeps the computed results.
            guidMap = namingUtility.computeGuidResults(obj, dependencyMap);
            // The aliasing flag is read here and again after the store update, so correlation and
            // the later updateGuids call follow the same setting.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        }
        catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh HashSet goes to every top-level call, so state in that set never carries over
        // from an earlier persist.
        Db2DatabaseJdo rootJdo = persistJdo(obj,
                                            guidMap,
                                            ctx,
                                            new HashSet(),
                                            updateMap,
                                            stknGuidMap);

        // Runs once, after the whole object graph has been walked. The updates collected for obj
        // and its dependencies are written together.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        // Comes after updatePersistentStore, so GUID updates apply only once the persisted JDOs
        // exist.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return rootJdo;
    }


}
