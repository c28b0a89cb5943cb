package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO-backed implementation of ExchangePublicFolder. Fields are read and written through the
 * jdoGet and jdoSet helpers. A stored null means the attribute is unset: getters then throw
 * AttributeNotSetException and the has-methods return false.
 */
public class ExchangePublicFolderJdo
    extends BaseJdo
    implements PersistenceCapable
        , ExchangePublicFolder
{

private static Logger log_;

/**
 * Returns true only when the stored source token is non-null.
 */
public boolean hasSourceToken() {
    if (jdoGetsourceToken_(this) == null) {
        return false;
    } else {
        return true;
    }
}
/**
 * @throws  AttributeNotSetException */
public String getContextIp() throws AttributeNotSetException {
    // A null stored value is reported as unset through AttributeNotSetException and is never
    // returned as null.
    if (jdoGetcontextIp_(this) == null) {
        throw new AttributeNotSetException();
    } else {
        return jdoGetcontextIp_(this);
    }
} // end getContextIp
/**
 * @param  contextIp Type: String */
public void setContextIp(String contextIp) {
    jdoSetcontextIp_(this, contextIp);
} // end setContextIp
public boolean hasContextIp() {
    if (jdoGetcontextIp_(this) == null) {
        return false;
    } else {
        return true;
    }
} // end hasContextIp
// *** end contextIp

// *** label ***
/**
 * @throws  AttributeNotSetException */
@Override
public String getLabel() throws AttributeNotSetException {
    if (jdoGetlabel_(this) == null) {
        throw new AttributeNotSetException();
    } else {
        return jdoGetlabel_(this);
    }
} // end getLabel
/**
 * @param  label Type: String */
@Override
public void setLabel(String label) {
    jdoSetlabel_(this, label);
} // end setLabel
@Override
public boolean hasLabel() {
    if (jdoGetlabel_(this) == null) {
        return false;
    } else {
        return true;
    }
} // end hasLabel
// *** end label

// *** bidiFormat ***
/**
 * @throws  AttributeNotSetException */
public String getBidiFormat() throws AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null) {
        throw new AttributeNotSetException();
    } else {
        return jdoGetbidiFormat_(this);
    }
} // end getBidiFormat
/**
 * @param  bidiFormat Type: String */
public void setBidiFormat(String bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
} // end setBidiFormat
public boolean hasBidiFormat() {
    if (jdoGetbidiFormat_(this) == null) {
        return false;
    } else {
        return true;
    }
} // end hasBidiFormat
// *** end bidiFormat

public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Reads instances of this class at the context's version. excludeSubclass is passed through
    // unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ExchangePublicFolderJdo.class, ctx.getVersion(), excludeSubclass, pm);
} // end getAll

public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll, but also limited to the run id of the current request context.
    return getAllWithRunId(ExchangePublicFolderJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
} // end getAllWithRunId

/**
 * Collects JDO instances of this class at the context's version.
 */
public static void gcJdo(TopologyActionContext ctx)
{
        gcJdo(ExchangePublicFolderJdo.class, ctx.getVersion(), ctx);
}
@Override
public Map getAllAttributes() {
    // Builds a map from attribute name to value that holds only attributes that are set. deleted,
    // version, lastModifiedBy, createdBy and lastModifiedTime are always put. Each optional
    // attribute has its own try, so an unset value is logged and the remaining attributes are
    // still collected. Primitive values are boxed, and 13 is only the initial capacity.
    Map m = new HashMap(13);
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try {
        if (hasPerUserReadDisabled()) {                m.put("perUserReadDisabled", new Boolean(getPerUserReadDisabled()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicationSchedules()) {                m.put("replicationSchedules", getReplicationSchedules());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasMailEnabled()) {                m.put("mailEnabled", new Boolean(getMailEnabled()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasUsePublicStoreAgeLimits()) {                m.put("usePublicStoreAgeLimits", new Boolean(getUsePublicStoreAgeLimits()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasAdministrativeNote()) {                m.put("administrativeNote", getAdministrativeNote());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasDeletedItemLifetime()) {                m.put("deletedItemLifetime", new Integer(getDeletedItemLifetime()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicationMessagePriority()) {                m.put("replicationMessagePriority", new Integer(getReplicationMessagePriority()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicaAgeLimit()) {                m.put("replicaAgeLimit", new Integer(getReplicaAgeLimit()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasTargetAddress()) {                m.put("targetAddress", getTargetAddress());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasSearchFolder()) {                m.put("searchFolder", new Boolean(getSearchFolder()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasParent()) {                m.put("parent", getParent());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasPublishInAddressBook()) {                m.put("publishInAddressBook", new Boolean(getPublishInAddressBook()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasUsePublicStoreDeletedLifetime()) {                m.put("usePublicStoreDeletedLifetime", new Boolean(getUsePublicStoreDeletedLifetime()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasNormalFolder()) {                m.put("normalFolder", new Boolean(getNormalFolder()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasPublicFolderName()) {                m.put("publicFolderName", getPublicFolderName());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicationStyle()) {                m.put("replicationStyle", new Integer(getReplicationStyle()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasURL()) {                m.put("URL", getURL());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasADProxyPath()) {                m.put("ADProxyPath", getADProxyPath());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasCreationTime()) {                m.put("creationTime", new Long(getCreationTime()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasFolderTree()) {                m.put("folderTree", getFolderTree());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasPath()) {                m.put("path", getPath());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasReplicaList()) {                m.put("replicaList", getReplicaList());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasProhibitPostLimit()) {                m.put("prohibitPostLimit", new Long(getProhibitPostLimit()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasWarningLimit()) {                m.put("warningLimit", new Long(getWarningLimit()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasSecureInSite()) {                m.put("secureInSite", new Boolean(getSecureInSite()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasMaximumItemSize()) {                m.put("maximumItemSize", new Long(getMaximumItemSize()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasFolderComment()) {                m.put("folderComment", getFolderComment());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasStorageLimitStyle()) {                m.put("storageLimitStyle", new Integer(getStorageLimitStyle()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasHasLocalReplica()) {                m.put("hasLocalReplica", new Boolean(getHasLocalReplica()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasChildren()) {                m.put("children", getChildren());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasFriendlyURL()) {                m.put("friendlyURL", getFriendlyURL());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasAddressBookName()) {                m.put("addressBookName", getAddressBookName());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasRoles()) {                m.put("roles", getRoles());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasManagedSystemName()) {                m.put("managedSystemName", getManagedSystemName());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasObjectType()) {                m.put("objectType", getObjectType());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasDisplayName()) {                m.put("displayName", getDisplayName());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasExtendedAttributes()) {                m.put("extendedAttributes", getExtendedAttributes());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasBidiFlag()) {                m.put("bidiFlag", new Integer(getBidiFlag()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // lastModifiedBy and createdBy are put without a has-check, so their entries exist even when
    // the getter returns null.
    m.put("lastModifiedBy", getLastModifiedBy());
    try {
        if (hasDescription()) {                m.put("description", getDescription());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasCmdbSource()) {                m.put("cmdbSource", getCmdbSource());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    m.put("createdBy", getCreatedBy());
    try {
        if (hasGuid()) {                m.put("guid", getGuid());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasCDMSource()) {                m.put("CDMSource", getCDMSource());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasAdminState()) {                m.put("adminState", new Integer(getAdminState()));
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasSourceToken()) {                m.put("sourceToken", getSourceToken());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasContextIp()) {                m.put("contextIp", getContextIp());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasLabel()) {                m.put("label", getLabel());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasBidiFormat()) {                m.put("bidiFormat", getBidiFormat());
        }
    } catch (AttributeNotSetException ex) {
        ExchangePublicFolderJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    m.put("lastModifiedTime", new Long(getLastModifiedTime()));
    return m;
} // end getAllAttributes
/**
 * Display name from publicFolderName, falling back to the URL rule.
 */
@Override
public String generateDisplayName() throws AttributeNotSetException {
    // The display name comes from publicFolderName. If that is unset or empty, the URL rule is
    // used instead. If both give an empty name, AttributeNotSetException is thrown instead of
    // returning an empty string. The result is passed through purifyString with 192.
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean salcNotActive = false;

    log_.debug("temporary hack");
    salcNotActive = false;

    // generate display name using the rule
    if (hasPublicFolderName()) {
        // Concatenating with "" means str is never null after this line.
        str = "" + getPublicFolderName();
    } else {
        attrNotSet = true;
    }
    // An empty publicFolderName is treated the same as an unset one and falls through to the URL
    // rule.
    if (!attrNotSet && (str != null) && !str.equals("")) {
        name += str;
    } else {
        log_.debug("attribute publicFolderName not set");
        // try another rule
        name = generateDisplayNameWithNamingRule0();
        // The URL rule returns "" when URL is unset or empty, so this check catches the case where
        // neither rule produced a name.
        if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException(
                "DisplayName cannot be generated.");
        }
    }
    return purifyString(name, 192);
} // end generateDisplayName

/**
 * Returns the URL as the name, or "" when URL is unset or empty. It never returns null and never
 * throws on a missing URL.
 */
private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disableEffective = false;
    boolean salcNotActive = false;
    disableEffective = false;

    // generate display name using the rule
    if (hasURL()) {
        str = "" + getURL();
    } else {
        attrNotSet = true;
    }
    if (disableEffective && !salcNotActive) {
        // disabled naming rule
        log_.debug("attribute URL is disabled and not set");
    } else if (disableEffective && salcNotActive || attrNotSet || str == null ||
               str.equals("")) {
        // A missing URL is logged at info level here, and the caller decides whether to throw.
        log_.debug("attribute URL not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    } else {
        name += str;
    }
    return name;
}


/**
  * Persists the Java object to the database
  *
  */
public static ExchangePublicFolderJdo persistJdo(ExchangePublicFolder obj,
                                                 TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, TopologyActionContext)");

    ExchangePublicFolderJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, TopologyActionContext)");

    return returnValue;
}

/**
  * Reconciles the GUIDs, persists the object and its dependent objects
  * and returns the object persisted.
  */

public static ExchangePublicFolderJdo persistJdo(ExchangePublicFolder obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, Map, TopologyActionContext)");

    // Guid reconciliaton
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // dependencyMap is only handed to computeGuidResults and is not read again in this method.
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;

    JdoUpdateMap updateMap;
    updateMap = new JdoUpdateMap();

    try
    {
        // If anything in this block throws, including an Error, it is only logged and persistence
        // below still runs. guidMap then keeps its last value, which is null if this call failed,
        // and updateMap keeps whatever merges were collected before the failure.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        boolean useReconciliationMerge = false;

        // Reconciliation merge runs only when both the enhancements flag and the merge flag are
        // on.
        useReconciliationMerge = props.getReconciliationEnhancementsEnabled() &&
            props.getReconciliationMergeEnabled();

        if (useReconciliationMerge)
        {
            List masterGuids = null;
            masterGuids = getGuidMasters(obj, guidMap);
            // Merging only happens when more than one master GUID was found. With zero or one
            // master there is nothing to consolidate.
            if ( (masterGuids != null) && (masterGuids.size() > 1))
            {
                ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); i++)
                {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    // masterJdos is filled in the same order as masterGuids. A lookup can yield
                    // null, and such entries are skipped in the merge loop below.
                    masterJdos.add(i,
                        getJdoByGuidInternal(aMasterGuid, ctx));
                }
                // Determine the durable master
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                // Remove the durable master Jdo from the list of instances to consolidate and
                // merge into it.
                masterJdos.remove(durableJdo); // Removes the reference, does not remove or destroy object.
                // The durable GUID should be the first GUID in the list
                GuidResult gResult = getGuidResult(guidMap, obj);
                // The durable GUID is removed and then put back at index 0, so it leads the list
                // and never appears twice. Example: with guids [A, B, D] and durable D, the list
                // becomes [D, A, B].
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                guids.remove(durableGuid);
                guids.add(0, durableGuid);
                // Now merge ci info in the durable Jdo for each collected duplicate Jdo
                for (int i = 0; i < masterJdos.size(); i++)
                {
                    // Each non-durable instance is merged into the durable one. mergeCIs only
                    // records changes in updateMap, and they reach the store later through
                    // updatePersistentStore.
                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    if (transientJdo != null)
                    {
                        // Implement the merge strategy and collect all info
                        // for consolidation to apply to db
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,
                            ctx);
                    }
                }
            } // ( (masterGuids != null) && (masterGuids.size() > 1) )
        } // if (useReconciliationMerge)

        // GUID correlation and the later updateGuids step are both controlled by the same aliasing
        // property, so they run together or not at all.
        if (props.getTopomgrGuidAliasing())
        {
            correlateGuids(guidMap, ctx.getVersion());
        } // if (props.getTopomgrGuidAliasing())

    } // end try

    catch (Throwable ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    ExchangePublicFolderJdo jdo = null;
    // The object is persisted before the merge changes in updateMap are applied and before the
    // GUIDs are updated, so those later steps act on what this call has just written. Each call
    // gets a new empty HashSet.
    jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Consolidate the update map changes to the db
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
        // The JDBC connection is taken from the Kodo persistence manager. The cast fails with
        // ClassCastException if the context holds any other PersistenceManager.
        Connection conn = (Connection)
            ( (KodoPersistenceManager) ctx.getPersistenceManager()).
            getConnection();
        try
        {
            updateGuids(guidMap, conn);
        } // end try
        finally
        {
            // The connection is closed in finally, so it is released even when updateGuids throws.
            // A failure to close is only logged and does not reach the caller.
            try { conn.close(); }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        } // finally
    } // if (props.getTopomgrGuidAliasing())
    log_.debug("Updating GUIDs - done");

    log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, Map, TopologyActionContext)");

    return jdo;

}


       }
