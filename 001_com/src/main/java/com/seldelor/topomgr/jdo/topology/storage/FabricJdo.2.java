package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.storage.Fabric;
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
import java.util.Map;

import kodo.runtime.KodoPersistenceManager;

public class FabricJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, Fabric {

    private static Logger log_;

    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();

        // Try to create a guid object, this may fail in which case return as if not set
        try {
            // A stored guid string that does not parse is logged and reported as not set. As a
            // result, hasGuid can be true while getGuid still throws.
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                                                                   new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid) {
        // The guid is stored in its string form, and a null guid fails here on toString.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    public void setCDMSource(String CDMSource) {
        jdoSetCDMSource_(this, CDMSource);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetCDMSource_(this);
    }

    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState) {
        // A null adminState field means not set. Because the setter always boxes the int, any
        // value it stores, including 0, counts as set.
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetsourceToken_(this);
    }

    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetcontextIp_(this);
    }

    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetlabel_(this);
    }

    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetbidiFormat_(this);
    }

  /**
   * Get all objects of this type from the persistent store
   *
   * @param ctx The TopologyActionContext object that is being used to
   *            retreive the objects
   * @param ignoreSubclasses Set this to true to ignore subclasses in
   *                         the search
   * @return All of the objects found
   */

    public static java.util.Collection getAll(TopologyActionContext ctx, boolean ignoreSubclasses) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects for the context's version are returned.
        return getAll(FabricJdo.class, ctx.getVersion(), ignoreSubclasses, pm);
    }

    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean ignoreSubclasses) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // This is restricted to the run id of the current request context as well as the context's
        // version.
        return getAllWithRunId(FabricJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), ignoreSubclasses, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is scoped to this class and the context's version.
        gcJdo(FabricJdo.class, ctx.getVersion(), ctx);
    }


    /**
   * Get a list of all attributes currently set in the JDO object
   *
   * @return a map containing all of the attributes and their values that are
   *    currently set in the JDO object.
   */

    public Map getAllAttributes() {

        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put in the
        // map. Every other key appears only when its has* check is true.
        Map attributes = new java.util.HashMap(13);

        attributes.put("deleted", new Boolean(getDeleted()));

        attributes.put("version", new Long(getVersion()));

        try {
            if (hasZones()) {
                attributes.put("zones", getZones());
            }

        }
        catch (AttributeNotSetException e) {
            // A getter that throws even after its has* check passed is logged, and that key is
            // left out of the map. The remaining attributes are still collected.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasFcswitch()) {
                attributes.put("fcswitch", getFcswitch());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasName()) {
                attributes.put("name", getName());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasWorldWideName()) {
                attributes.put("worldWideName", getWorldWideName());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasHostingFabric()) {
                attributes.put("hostingFabric", getHostingFabric());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasVirtual()) {
                attributes.put("virtual", new Boolean(getVirtual()));
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasZoneSets()) {
                attributes.put("zoneSets", getZoneSets());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasRoles()) {
                attributes.put("roles", getRoles());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        attributes.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        attributes.put("createdBy", getCreatedBy());

        try {
            if (hasGuid()) {
                // Where the stored guid is malformed, hasGuid is true but getGuid throws. The guid
                // is then logged and omitted from the map.
                attributes.put("guid", getGuid());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

        return attributes;
    }

    /**
    * Generate the appropriate displayName using naming rules given the attribute
    * values of this instance
    * @exception AttributeNotSetException, occurs when some of the essential attributes
    * are not set yet.
    */
    public String generateDisplayName()
        throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = ""; //final displayName
        String value = ""; //attribute value temp storage
        boolean attrNotSet = false; //error when attr not set
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        //try using attr_1
        if( (hasName()) ) {
            // Concatenating with "" turns the value into a String, so the null check that follows
            // never sees null.
            value = "" + (getName());
        } else {
            attrNotSet = true; //may not be error if not mandatory
        }
        // With both name and worldWideName set and non-empty, the result is the two joined by a
        // colon. For example, name A and worldWideName B give "A:B".
        if( (!attrNotSet) && (value!=null) && (!value.equals("")) ) {
            //attr set
            name = name + value;
            //now checks if attr_2 can be used
            disabled = false;

            if( (hasWorldWideName()) ) {
                value = "" + (getWorldWideName());
            } else {
                attrNotSet = true; //may not be error if not mandatory
            }
            if( (!attrNotSet) && (value!=null) && (!value.equals("")) ) {
                //attr set
                name = name + ":" + value;
            } else {
                //attr not set, so try the naming rules or throw exception
                log_.debug("attribute worldWideName not set");
                // Here name is set but worldWideName is not. Rule 0 then returns the name alone,
                // so the colon form is used only when both are present.
                name = generateDisplayNameWithNamingRule0();
                if(name==null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    // The fallback chain ends with an empty string when name, worldWideName and
                    // managedSystemName are all unset or empty. That empty result is turned into
                    // this exception.
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            //attr not set, so try the naming rules or throw exception
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if(name==null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Every result that is returned passes through purifyString with 192, whichever rule
        // produced it.
        return purifyString(name, 192);
    } //end of generateDisplayName()

    /**
    * Generate the displayName from the name attribute, falling back to the
    * next naming rule when it is not set
    * @exception AttributeNotSetException, occurs when some of the essential attributes
    * are not set yet.
    */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = ""; //final displayName
        String value = ""; //attribute value temp storage
        boolean attrNotSet = false; //error when attr not set
        boolean disabled = false;
        boolean disabledExist = false;

        //try using attr_1
        //    only use attr_1 if enabled
        disabled = false;

        if( (hasName()) ) {
            value = "" + (getName());
        } else {
            attrNotSet = true; //error if mandatory
        }
        // disabled is always false in this method, so this branch never runs. The name is used
        // when it is set and non-empty, and otherwise rule 1 is tried.
        if( disabled && (!disabledExist) ) {
            //disabled and not set
            log_.debug("attribute name is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value==null || value.equals("") ) {
            //enabled but not set, or disabled but set, or
            //enabled with set but null or empty value
            //can't generate name here.  try next naming rule
            log_.debug("attribute name not set or null value");
        // The result of the next rule is returned as is, including an empty string, so only
        // generateDisplayName decides whether it is an error.
        name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + value;
        }
        return name;
    } //end of generateDisplayNameWithNamingRule0()

    /**
    * Generate the displayName from the worldWideName attribute, falling back to the
    * next naming rule when it is not set
    * @exception AttributeNotSetException, occurs when some of the essential attributes
    * are not set yet.
    */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = ""; //final displayName
        String value = ""; //attribute value temp storage
        boolean attrNotSet = false; //error when attr not set
        boolean disabled = false;
        boolean disabledExist = false;

        //try using attr_2
        //    only use attr_2 if enabled
        disabled = false;

        if( (hasWorldWideName()) ) {
            value = "" + (getWorldWideName());
        } else {
            attrNotSet = true; //error if mandatory
        }
        // disabled is always false here, so this rule either returns worldWideName alone or defers
        // to rule 2.
        if( disabled && (!disabledExist) ) {
            //disabled and not set
            log_.debug("attribute worldWideName is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value==null || value.equals("") ) {
            //enabled but not set, or disabled but set, or
            //enabled with set but null or empty value
            //can't generate name here.  try next naming rule
            log_.debug("attribute worldWideName not set or null value");
        name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name = name + value;
        }
        return name;
    } //end of generateDisplayNameWithNamingRule1()

    /**
    * Generate the displayName from the managedSystemName attribute, the last
    * naming rule
    * @exception AttributeNotSetException, occurs when some of the essential attributes
    * are not set yet.
    */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name = ""; //final displayName
        String value = ""; //attribute value temp storage
        boolean attrNotSet = false; //error when attr not set
        boolean disabled = false;
        boolean disabledExist = false;

        //try using attr_3
        //    only use attr_3 if enabled
        disabled = false;

        if( (hasManagedSystemName()) ) {
            value = "" + (getManagedSystemName());
        } else {
            attrNotSet = true; //error if mandatory
        }
        // disabled is always false here too. This is the last rule, so a missing or empty
        // managedSystemName leaves name as "".
        if( disabled && (!disabledExist) ) {
            //disabled and not set
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value==null || value.equals("") ) {
            //enabled but not set, or disabled but set, or
            //enabled with set but null or empty value
            log_.debug("attribute managedSystemName not set or null value");
            // No exception is thrown here. The empty result is returned, and the caller raises
            // AttributeNotSetException.
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + value;
        }
        return name;
    } //end of generateDisplayNameWithNamingRule2()

   /**
   * Persists the given object graph, using an empty map of stitching tokens.
   *
   * @param obj The Fabric object that is to be placed in the
   *            persistent store.
   * @param ctx TopologyActionContext object is used to obtain the persistence
   *            manager.
   * @return the persistent FabricJdo for the object
   */

    public static FabricJdo persistJdo(Fabric obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.Fabric, TopologyActionContext)");

        FabricJdo returnValue = null;
        // This entry point always starts from a new, empty stitching-token map, so no tokens from
        // an earlier call are carried over.
        returnValue = persistJdo(obj, new java.util.HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.Fabric, TopologyActionContext)");

        return returnValue;

    }

 /**
  * Persist an entire JDO graph
  *
  * @param obj        Root object.
  * @param stknGuidMap A map of stitching tokens associated with this
  *                    managed system.
  *
  * @return Persistent Topology object.
  */

    public static FabricJdo persistJdo(Fabric obj, java.util.Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
         log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.Fabric, Map, TopologyActionContext)");
         java.util.List guidMap = null;
         NamingUtility namingUtil;

         namingUtil =  NamingUtilityHelper.getNamingUtility();

        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Compute the guids for the object graph
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // merge CIs that share more than one master guid
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled())
            {

                // Merging only runs when both reconciliation switches are on and the object
                // resolves to more than one master guid. With zero or one master there is nothing
                // to merge.
                java.util.List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1)
                {
                    //
                    // Load all master objects
                    //
                    java.util.ArrayList masterJdos = new java.util.ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Masters are loaded at the same index as their guid in masterGuids. An
                        // entry can be null, which is why the merge loop below checks each one.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo =
                        MergeUtility.
                        determineDurableMasterJdo(masterJdos);

                    // The durable master is taken out of the list, so the loop below merges only
                    // the other masters into it and never merges it into itself.
                    masterJdos.remove(durableJdo);

                    // find GuidResult for object
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is removed before it is inserted at the front, so it
                    // appears once. For example, a guid list [g1, g2, g3] with durable g2 becomes
                    // [g2, g1, g3].
                    guids.remove(durableGuid);

                    // put in first slot so new instances are persisted using the
                    // guid that is in the persistent store
                    guids.add(0, durableGuid);

                    // merge the remaining masters into the durable one
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Merges only record their changes in updateMap. Those changes are
                            // written by updatePersistentStore after the graph itself is
                            // persisted.
                            MergeUtility.
                                mergeCIs(durableJdo, transientJdo, updateMap,
                                         0, ctx);
                        }
                    }
                }
            }
            //
            // We should now have all of the guids for this object.
            // So we should persist using the guids specified
            //
            if (props.getTopomgrGuidAliasing())
            {
                // Correlation runs before the graph is persisted, and updateGuids runs after it.
                // Both happen only when guid aliasing is on, so the two steps must stay under the
                // same switch.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        }


        // Any failure above in guid computation, merging or correlation is only logged, and
        // persistence still goes ahead here with guidMap as it stands. If computeGuidResults
        // itself threw, guidMap is still null at this point.
        FabricJdo jdo = persistJdo(obj, guidMap, ctx,
                                        new java.util.HashSet(), updateMap, stknGuidMap);

        // This must follow the graph persist, because it applies the updates collected in
        // updateMap by the merges and the graph walk, together with the stitching-token map.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // Use JDBC to update the guids
            java.sql.Connection conn =
                (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    // The connection is closed even when updateGuids throws. An error on close is
                    // logged and not rethrown, so it cannot hide an exception from updateGuids.
                    conn.close();
                }
                catch (Exception e)
                {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.Fabric, Map, TopologyActionContext)");
        return jdo;
    }
}
