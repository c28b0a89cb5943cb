package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.model.AttributeNotSetException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.Map;

/**
 * Persistent form of an Exchange server. Each attribute is held as a nullable object, and null
 * means not set. The get methods throw AttributeNotSetException for null, and the has methods only
 * test for null.
 */
public class ExchangeServerJdo extends com.seldelor.topomgr.jdo.topology.app.AppServerJdo implements com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, javax.jdo.spi.PersistenceCapable {
    private static com.seldelor.platform.logger.Logger log_;

    /**
     * get protocolVirtualServers
     *
     * @return protocolVirtualServer collection
     * @exception AttributeNotSetException attribute exception
     */
    public com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer[] getProtocolVirtualServers() throws AttributeNotSetException {
        if(jdoGetprotocolVirtualServers_(this) == null)
            throw new AttributeNotSetException();
        // The array is sized from the stored collection and filled by iterating it, so it is a new
        // array on every call. Changing the array does not change the stored collection, though
        // the elements themselves are shared. An element that is not an
        // ExchangeProtocolVirtualServer fails the cast with ClassCastException.
        com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer[] result = new com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer[jdoGetprotocolVirtualServers_(this).size()];
        java.util.Iterator iter = jdoGetprotocolVirtualServers_(this).iterator();
        for(int i=0; iter.hasNext(); ++i) {
            result[i] = (com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer)iter.next();
        }
        return result;
    }

    /**
     * set a collection of protocolVirtualServer
     *
     * @param servers the virtualServer array
     */
    public void setProtocolVirtualServers(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer[] servers) {
        // Any earlier contents are dropped and replaced by a new Vector holding exactly the given
        // elements in array order. Unlike addProtocolVirtualServers, duplicates are not filtered
        // here. The servers array must not be null: a null array throws NullPointerException only
        // after the field has already been reset to an empty Vector.
        jdoSetprotocolVirtualServers_(this, new java.util.Vector());
        for(int i=0; i<servers.length; i++)
            jdoGetprotocolVirtualServers_(this).add(servers[i]);
    }

    /**
     * has protocolVirtualServers
     *
     * @return boolean to indicate protocolVirtualServers exist or not
     */
    public boolean hasProtocolVirtualServers() {
        // True whenever the collection exists, even when it is empty. Only a never-set field
        // reports false.
        return (jdoGetprotocolVirtualServers_(this) == null) ? false : true;
    }

    /**
     * add a protocolVirtualServer
     *
     * @param obj protocol virtualServer to be added to the collection of
     *        the ExchangeServer
     * @return boolean to indicate if the collection changed or not
     */
    public boolean addProtocolVirtualServers(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer obj) {
        // The collection is created on demand, so adding works on an unset attribute. The contains
        // test uses equals, so an element equal to one already stored is not added twice and false
        // is returned.
        if(jdoGetprotocolVirtualServers_(this) == null)
            jdoSetprotocolVirtualServers_(this, new java.util.Vector());
        if (!jdoGetprotocolVirtualServers_(this).contains(obj)) {
            jdoGetprotocolVirtualServers_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * remove a protocolVirtualServer
     *
     * @param obj protocol virtualServer to be removed from the collection
     * @return boolean to indicate if the collection changed or not
     */
    public boolean removeProtocolVirtualServers(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer obj) {
        // Removing from an unset collection first creates an empty Vector. This returns false, but
        // hasProtocolVirtualServers becomes true afterwards.
        if(jdoGetprotocolVirtualServers_(this) == null)
            jdoSetprotocolVirtualServers_(this, new java.util.Vector());
        if (jdoGetprotocolVirtualServers_(this).contains(obj)) {
            jdoGetprotocolVirtualServers_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get messageTrackingEnabled
     *
     * @return boolean for messageTrackingEnabled
     * @exception AttributeNotSetException
     */
    public boolean getMessageTrackingEnabled() throws AttributeNotSetException {
        // An unset flag throws rather than reading as false. Callers must check
        // hasMessageTrackingEnabled first or handle the exception.
        if(jdoGetmessageTrackingEnabled_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmessageTrackingEnabled_(this).booleanValue();
    }

    /**
     * Set messageTrackingEnabled
     *
     * @param messageTrackingEnabled boolean for messageTrackingEnabled
     */
    public void setMessageTrackingEnabled(boolean messageTrackingEnabled) {
        // The setter always stores a non-null Boolean, so the attribute counts as set afterwards,
        // even when false.
        jdoSetmessageTrackingEnabled_(this, new Boolean(messageTrackingEnabled));
    }

    /**
     * has messageTrackingEnabled
     *
     * @return boolean to indicate messageTrackingEnabled exist or not
     */
    public boolean hasMessageTrackingEnabled() {
        return (jdoGetmessageTrackingEnabled_(this) == null) ? false : true;
    }

    /**
     * Get messageTrackingLogFilePath
     *
     * @return String for messageTrackingLogFilePath
     * @exception AttributeNotSetException
     */
    public String getMessageTrackingLogFilePath() throws AttributeNotSetException {
        if(jdoGetmessageTrackingLogFilePath_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmessageTrackingLogFilePath_(this);
    }

    /**
     * Set messageTrackingLogFilePath
     *
     * @param messageTrackingLogFilePath String for messageTrackingLogFilePath
     */
    public void setMessageTrackingLogFilePath(String messageTrackingLogFilePath) {
        // Passing null clears the attribute. hasMessageTrackingLogFilePath then returns false and
        // the getter throws.
        jdoSetmessageTrackingLogFilePath_(this, messageTrackingLogFilePath);
    }

    /**
     * has messageTrackingLogFilePath
     *
     * @return boolean to indicate messageTrackingLogFilePath exist or not
     */
    public boolean hasMessageTrackingLogFilePath() {
        return (jdoGetmessageTrackingLogFilePath_(this) == null) ? false : true;
    }

    /**
     * Release, majorVersion, level and modifier follow the same pattern. A stored null Integer
     * means not set, and any int value, including zero, counts as set.
     */
    public int getRelease() throws AttributeNotSetException {
        if(jdoGetrelease_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetrelease_(this).intValue();
    }

    public void setRelease(int value) {
        jdoSetrelease_(this, new Integer(value));
    }

    public boolean hasRelease() {
        return (jdoGetrelease_(this) == null) ? false : true;
    }

    public int getMajorVersion() throws AttributeNotSetException {
        if(jdoGetmajorVersion_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmajorVersion_(this).intValue();
    }

    public void setMajorVersion(int value) {
        jdoSetmajorVersion_(this, new Integer(value));
    }

    public boolean hasMajorVersion() {
        return (jdoGetmajorVersion_(this) == null) ? false : true;
    }

    public int getLevel() throws AttributeNotSetException {
        if(jdoGetlevel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlevel_(this).intValue();
    }

    public void setLevel(int value) {
        jdoSetlevel_(this, new Integer(value));
    }

    public boolean hasLevel() {
        return (jdoGetlevel_(this) == null) ? false : true;
    }

    /**
     * BuildLevel and versionString are stored as given; null clears them. An empty string still
     * counts as set.
     */
    public String getBuildLevel() throws AttributeNotSetException {
        if(jdoGetbuildLevel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbuildLevel_(this);
    }

    public void setBuildLevel(String value) {
        jdoSetbuildLevel_(this, value);
    }

    public boolean hasBuildLevel() {
        return (jdoGetbuildLevel_(this) == null) ? false : true;
    }

    public String getVersionString() throws AttributeNotSetException {
        if(jdoGetversionString_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetversionString_(this);
    }

    public void setVersionString(String value) {
        jdoSetversionString_(this, value);
    }

    public boolean hasVersionString() {
        return (jdoGetversionString_(this) == null) ? false : true;
    }

    public int getModifier() throws AttributeNotSetException {
        if(jdoGetmodifier_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmodifier_(this).intValue();
    }

    public void setModifier(int value) {
        jdoSetmodifier_(this, new Integer(value));
    }

    public boolean hasModifier() {
        return (jdoGetmodifier_(this) == null) ? false : true;
    }

    /**
     * getAll gets all objects of this class having the version specified. An
     * empty collection is returned if
     * there are no objects.
     *
     * @param ctx the action context on which the method is called.
     * @param excludeSubclass if set to <code>true</code> then subclasses of
     *            this class are not returned.
     * @return a collection of all objects of this class.
     */
    public static java.util.Collection getAll(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        // The version used for the lookup comes from the context, not from a parameter. An empty
        // collection means no objects matched.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static java.util.Collection getAllWithRunId(com.ibm.cdb.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Narrows the lookup to the run id of the context's request as well as its version.
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {
        // Applies gcJdo to this class at the context's version.
        gcJdo(com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Starts from the superclass map and adds this class's attributes. Unset attributes are
        // left out entirely rather than stored with a null value. Primitive values are boxed
        // before being put.
        Map m = super.getAllAttributes();
        try {
            // Each attribute has its own try block, so an exception on one attribute is logged and
            // the remaining ones are still added.
            if(hasRoutingGroup())
                m.put("routingGroup", getRoutingGroup());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasDistinguishedName())
                m.put("distinguishedName", getDistinguishedName());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasDSAccessDCs())
                m.put("DSAccessDCs", getDSAccessDCs());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasActiveDirectoryDomainName())
                m.put("activeDirectoryDomainName", getActiveDirectoryDomainName());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasCreationTime())
                m.put("creationTime", new Long(getCreationTime()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasStorageGroups())
                m.put("storageGroups", getStorageGroups());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasAdministrativeGroup())
                m.put("administrativeGroup", getAdministrativeGroup());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMonitoringEnabled())
                m.put("monitoringEnabled", new Boolean(getMonitoringEnabled()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasActiveDirectoryGUID())
                m.put("activeDirectoryGUID", getActiveDirectoryGUID());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasActiveDirectory())
                m.put("activeDirectory", getActiveDirectory());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMTADataPath())
                m.put("MTADataPath", getMTADataPath());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasAdministrativeNote())
                m.put("administrativeNote", getAdministrativeNote());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasFrontEndServer())
                m.put("frontEndServer", new Boolean(getFrontEndServer()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasSubjectLoggingEnabled())
                m.put("subjectLoggingEnabled", new Boolean(getSubjectLoggingEnabled()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasServerType())
                m.put("serverType", new Integer(getServerType()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMessageTrackingLogFileLifetime())
                m.put("messageTrackingLogFileLifetime", new Integer(getMessageTrackingLogFileLifetime()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The map receives the new array from getProtocolVirtualServers, not the stored
            // collection.
            if(hasProtocolVirtualServers())
                m.put("protocolVirtualServers", getProtocolVirtualServers());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMessageTrackingEnabled())
                m.put("messageTrackingEnabled", new Boolean(getMessageTrackingEnabled()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMessageTrackingLogFilePath())
                m.put("messageTrackingLogFilePath", getMessageTrackingLogFilePath());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasRelease())
                m.put("release", new Integer(getRelease()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasMajorVersion())
                m.put("majorVersion", new Integer(getMajorVersion()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasLevel())
                m.put("level", new Integer(getLevel()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasBuildLevel())
                m.put("buildLevel", getBuildLevel());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasVersionString())
                m.put("versionString", getVersionString());
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if(hasModifier())
                m.put("modifier", new Integer(getModifier()));
        } catch(AttributeNotSetException ex) {
            // should not happen
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Generates the display name from activeDirectoryDomainName, falling back
     * to the naming rules when it is not set.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // The first non-empty result wins, starting with activeDirectoryDomainName.
        log_.debug("generateDisplayName() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if(!hasActiveDirectoryDomainName())
            attrNotSet = true;
        else
            text = ""+getActiveDirectoryDomainName();

        if(!attrNotSet && text != null && !(text.equals(""))) {
            name = name + text;
        } else {
            log_.debug("attribute activeDirectoryDomainName not set");
            // The fallback runs activeDirectoryDomainName, then primarySAP plus keyName, then
            // managedSystemName. Rule 0 tests the same attribute again, which is already unset or
            // empty here, so it passes straight on to rule 1.
            name = generateDisplayNameWithNamingRule0();
            // Rule 2 returns an empty string when managedSystemName is also unset or empty. In
            // that case no naming rule produced a name and the caller gets
            // AttributeNotSetException.
            if(name == null || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The chosen name always goes through purifyString with 192 as the limit before being
        // returned.
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(!hasActiveDirectoryDomainName())
            attrNotSet = true;
        else
            text = ""+getActiveDirectoryDomainName();

        if((disabled && !disabledExist))
            log_.debug("attribute activeDirectoryDomainName is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
        {
            log_.debug("attribute activeDirectoryDomainName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else
            name = name + text;

        return name;
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(!hasPrimarySAP())
            attrNotSet = true;
        else
            text = ""+((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();

        if((disabled && !disabledExist))
            log_.debug("attribute primarySAP is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
        {
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else
            name = name + text;

        // Reached only when primarySAP produced text, so name holds that text and attrNotSet is
        // still false. With primarySAP giving "host1" and keyName "exch", the result is
        // "host1:exch".
        disabled = false;
        if(!hasKeyName())
            attrNotSet = true;
        else
            text = ""+getKeyName();

        if((disabled && !disabledExist))
            log_.debug("attribute keyName is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
        {
            log_.debug("attribute keyName not set or null value");
            // A missing keyName discards the primarySAP text already collected, and the whole name
            // comes from rule 2 instead.
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else
            name = name + ":" + text;

        return name;
    }

    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(!hasManagedSystemName())
            attrNotSet = true;
        else
            text = ""+getManagedSystemName();

        // Last rule in the chain. When managedSystemName is unset or empty, the message is logged
        // and an empty name is returned instead of throwing.
        if((disabled && !disabledExist))
            log_.debug("attribute managedSystemName is disabled and not set");
        else if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
            name = name + text;

        return name;
    }

    /**
     * Method persistJdo.
     * @param obj ExchangeServer
     * @param ctx TopologyActionContext
     * @return ExchangeServerJdo
     * @throws java.rmi.AccessException
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     * @throws com.ibm.cdb.topomgr.GuidExistsException
     */
    public static ExchangeServerJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        /****************************************************/
        /* useful logging statement                         */
        /* (for enormously detailed trace info)             */
        /****************************************************/
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, TopologyActionContext)");

        ExchangeServerJdo returnValue = null;
        // Each top-level call starts the map overload with its own new empty HashMap, so nothing
        // in the map is shared between calls.
        returnValue = persistJdo( obj, new java.util.HashMap(), ctx);

        /****************************************************/
        /* useful logging statement.                        */
        /* (for enormously detailed trace info)             */
        /****************************************************/
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer, TopologyActionContext)");
        return returnValue;
    }
}
