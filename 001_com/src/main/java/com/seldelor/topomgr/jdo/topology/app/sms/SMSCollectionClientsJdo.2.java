package com.seldelor.topomgr.jdo.topology.app.sms;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent SMSCollectionClients backed by JDO-managed fields that are read and written only
 * through the jdoGet/jdoSet accessors. A null field means "not set". Every getter throws
 * AttributeNotSetException instead of returning null, and every has method reports whether the
 * field is non-null.
 */
public class SMSCollectionClientsJdo extends BaseJdo implements PersistenceCapable, SMSCollectionClients {
    private static Logger log_;

    /**
     * Get attribute: managedSystemName.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        // The field is read twice. The null check comes first so callers never receive null; they
        // must call hasManagedSystemName first or handle the exception.
        if ( jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * Set attribute: managedSystemName.
     * @param value - the new value.
     */
    public void setManagedSystemName(String value){
        jdoSetmanagedSystemName_(this, value);
    }

    /**
     * Check if attribute managedSystemName is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    @Override
    public String getObjectType() throws AttributeNotSetException{
        if ( jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String value){
        jdoSetobjectType_(this, value);
    }

    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Get attribute: extendedAttributes.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if ( jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    /**
     * Set attribute: extendedAttributes.
     * @param value - the new value.
     */
    public void setExtendedAttributes(byte[] value){
        jdoSetextendedAttributes_(this, value);
    }

    /**
     * Check if attribute extendedAttributes is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * Get attribute: bidiFlag.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if ( jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // bidiFlag is stored boxed so that null can mean unset. A stored 0 is a real value and is
        // returned normally.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * Set attribute: bidiFlag.
     * @param value - the new value.
     */
    public void setBidiFlag(int  value){
        // Boxing here means this setter can never clear the attribute; any int, including 0, marks
        // it as set.
        jdoSetbidiFlag_(this, new Integer(value));
    }

    /**
     * Check if attribute bidiFlag is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    /**
     * Get attribute: description.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getDescription() throws AttributeNotSetException {
        if ( jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * Set attribute: description.
     * @param value - the new value.
     */
    public void setDescription(String value){
        jdoSetdescription_(this, value);
    }

    /**
     * Check if attribute description is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Get attribute: cmdbSource.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    @Override
    public com.seldelor.platform.model.Guid getCmdbSource() throws AttributeNotSetException {
        // cmdbSource is stored as a string, and a new Guid is parsed from it on every call.
        if ( jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // A stored string that does not parse as a Guid is logged and reported as
            // AttributeNotSetException. So hasCmdbSource can return true while this getter still
            // throws.
            return new com.seldelor.platform.model.Guid(jdoGetcmdbSource_(this));
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{ jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Set attribute: cmdbSource.
     * @param value - the new value.
     */
    @Override
    public void setCmdbSource(com.seldelor.platform.model.Guid  value) {
        // The Guid is stored as its toString form. A null argument throws NullPointerException
        // rather than clearing the attribute.
        jdoSetcmdbSource_(this, value.toString());
    }

    /**
     * Check if attribute cmdbSource is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Get attribute: guid.
     * The guid of the object.
     * @return the value
     * @throws AttributeNotSetException
     */
    @Override
    public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException {
        if ( jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // Same parsing rule as cmdbSource: a malformed stored guid string is logged and
            // surfaces as AttributeNotSetException, even though hasGuid is true.
            return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{ jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Set attribute: guid.
     * @param value - the new value.
     */
    public void setGuid(com.seldelor.platform.model.Guid value){
        // A null Guid throws NullPointerException here; the stored guid cannot be cleared through
        // this setter.
        jdoSetguid_(this, value.toString());
    }

    /**
     * Check if attribute guid is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    /**
     * getCDMSource - Get the source of this CI
     * @return The source of input CI
     * @throws AttributeNotSetException
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if ((jdoGetCDMSource_(this) == null)) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    /**
     * setCDMSource - Set the source of this CI
     * @param newSrc The source of input CI to take on
     */
    @Override
    public void setCDMSource(String newSrc) {
        jdoSetCDMSource_(this, newSrc);
    }

    /**
     * hasCDMSource - Does this CI have a source attribute
     * @return True if the source attribute is set for this CI
     */
    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    /**
     * Get attribute: adminState.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public int getAdminState() throws AttributeNotSetException {
        if ( jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }

    /**
     * Set attribute: adminState.
     * @param value - the new value.
     */
    public void setAdminState(int  value){
        jdoSetadminState_(this, new Integer(value));
    }

    /**
     * Check if attribute adminState is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    /**
     * Get attribute: sourceToken.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getSourceToken() throws AttributeNotSetException {
        if ( jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    /**
     * Set attribute: sourceToken.
     * @param value - the new value.
     */
    public void setSourceToken(String value){
        jdoSetsourceToken_(this, value);
    }

    /**
     * Check if attribute sourceToken is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    /**
     * Get attribute: contextIp.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getContextIp() throws AttributeNotSetException {
        if ( jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    /**
     * Set attribute: contextIp.
     * @param value - the new value.
     */
    public void setContextIp(String value){
        jdoSetcontextIp_(this, value);
    }

    /**
     * Check if attribute contextIp is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    /**
     * Get attribute: label.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    @Override
    public String getLabel() throws AttributeNotSetException {
        if ( jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    /**
     * Set attribute: label.
     * @param value - the new value.
     */
    @Override
    public void setLabel(String value){
        jdoSetlabel_(this, value);
    }

    /**
     * Check if attribute label is set or not.
     * @return true - attribute is set; otherwise false.
     */
    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    /**
     * Get attribute: bidiFormat.
     * @return attribute value.
     * @throws AttributeNotSetException
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if ( jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    /**
     * Set attribute: bidiFormat.
     * @param value - the new value.
     */
    public void setBidiFormat(String value){
        jdoSetbidiFormat_(this, value);
    }

    /**
     * Check if attribute bidiFormat is set or not.
     * @return true - attribute is set; otherwise false.
     */
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Returns every stored instance of this class for the context's version. excludeSubclass is
     * passed through to control whether subclass instances are included.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(SMSCollectionClientsJdo.class,
                ctx.getVersion(),
                excludeSubclass,
                pm);
    }

    /**
     * Same as getAll, but also narrowed to the run id held in the request context.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(SMSCollectionClientsJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm);
    }

    /**
     * Delegates garbage collection for this class at the context's version to BaseJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(SMSCollectionClientsJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get all attribute values back as a HashMap.
     * @return the map contains all the attribute values.
     */
    @Override
    public Map getAllAttributes() {
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put. Every
        // other key appears only when its has method is true. The initial capacity of 13 is only a
        // sizing hint; the map grows past it.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try{
            // Each attribute gets its own try block, so one failing getter drops only that key and
            // the rest of the map is still built. Because of the has guard, the catch is reached
            // only when a getter throws despite the field being set, as with an unparsable guid or
            // cmdbSource.
            if (hasIsClient()) {
                m.put("isClient", new Boolean(getIsClient()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasResourceType()) {
                m.put("resourceType", new Integer(getResourceType()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSiteCode()) {
                m.put("siteCode", getSiteCode());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSMSCollection()) {
                m.put("SMSCollection", getSMSCollection());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasDomain()) {
                m.put("domain", getDomain());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSMSResource()) {
                m.put("SMSResource", getSMSResource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSMSID()) {
                m.put("SMSID", getSMSID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasName()) {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasResourceID()) {
                m.put("resourceID", getResourceID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasIsDirect()) {
                m.put("isDirect", new Boolean(getIsDirect()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasWindowsComputerSystem()) {
                m.put("windowsComputerSystem", getWindowsComputerSystem());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasIsAssigned()) {
                m.put("isAssigned", new Boolean(getIsAssigned()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasRoles()) {
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasExtendedAttributes()) {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try{
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasCmdbSource()) {
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try{
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return m;
    }

    @Override
    public String generateDisplayName()
    throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        // The display name is the name attribute when it is present and non-empty. Otherwise it
        // falls back to naming rule 0, and if that also yields nothing, this method throws. The
        // result always passes through purifyString with a limit of 192.
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        //Naming Rule#0 Rank=1
        //Name,
        log_.debug("temporary hack");
        {
            boolean disabled = false;
            disabled = false;
            if (hasName()) {
                // String concatenation means str is never null at this point, so only an unset or
                // empty name leads to the fallback.
                str = ""+getName();
            } else {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals("")) {
                name = name + str;
            } else {
                // fall back to the collection and resource ID
                log_.debug("attribute name not set");
                // An AttributeNotSetException thrown while building the fallback, for example by
                // the collection's own generateDisplayName, propagates to the caller unchanged.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }

        return purifyString(name,192);
    }

    /**
     * Builds "<collection display name>:<resourceID>". For example, a collection named "Clients"
     * with resourceID "42" gives "Clients:42". The disabled flags are always false, so only the
     * "not set" and "append" branches can run.
     */
    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        {
            boolean disabled = false;
            boolean disabledExist = false;
            disabled = false;
            if (hasSMSCollection()) {
                // The related SMSCollection must be a BaseJdo, or this cast throws
                // ClassCastException. Its display name is generated recursively.
                str = "" + ((BaseJdo) getSMSCollection()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
            if (disabled &&
                    !disabledExist) {
                log_.debug("attribute SMSCollection is disabled and not set");
            } else if (disabled &&
                    disabledExist ||
                    (attrNotSet ||
                            str == null ||
                            str.equals(""))) {
                log_.debug("attribute SMSCollection not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name = name + str;
            }
        }

        {
            boolean disabled = false;
            boolean disabledExist = false;
            disabled = false;
            // attrNotSet is shared with the block above and is never reset. If SMSCollection was
            // unset, resourceID is skipped too, name stays empty, and generateDisplayName throws.
            // If only resourceID is missing, the result is the collection name alone. If the
            // collection name is empty but resourceID is set, the result starts with ":".
            if (hasResourceID()) {
                str = "" + getResourceID();
            } else {
                attrNotSet = true;
            }
            if (disabled &&
                    !disabledExist) {
                log_.debug("attribute resourceID is disabled and not set");
            } else if (disabled &&
                    disabledExist ||
                    (attrNotSet ||
                            str == null ||
                            str.equals(""))) {
                log_.debug("attribute resourceID not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name = name + ":" + str;
            }
        }

        return name;
    }

    /**
     * Convenience overload that starts with an empty source-token-to-guid map.
     */
    public static com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo persistJdo(SMSCollectionClients obj,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, TopologyActionContext)");
        SMSCollectionClientsJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Order matters here: compute guids, optionally merge duplicate masters, optionally correlate
     * aliases, persist the object, apply the collected updates, and finally rewrite guids. Merge
     * updates collected in updateMap are written only at updatePersistentStore, after the object
     * itself is persisted.
     */
    public static com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo persistJdo(SMSCollectionClients obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // dependencyMap starts empty and is handed to the naming utility together with the
            // context version.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Check to see if reconciliation is enabled
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Build up a list of the masters
                List masterGuids = getGuidMasters(obj, guidMap);
                // more than one master - see if we can merge
                if (masterGuids != null && masterGuids.size() > 1) {
                    //elect a durable master
                    ArrayList masterJdos = new ArrayList();
                    //Create a MasterList of Jdos
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // masterJdos keeps the same index order as masterGuids.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos) ;
                    // The durable master is taken out of the list so that it is never merged into
                    // itself. Only its first occurrence is removed.
                    masterJdos.remove(durableJdo); // remove it from the transient list

                    // Get the list of aliases and put the durable master at the front.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove, then insert at 0, so the durable guid appears exactly once and first
                    // in the alias list, even if it was absent before. For example, [A, B, D] with
                    // D durable becomes [D, A, B].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Each remaining master is merged into the durable one. Null entries are
                        // skipped. The resulting changes are recorded in updateMap rather than
                        // written immediately.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo,transientJdo, updateMap, 0, ctx);
                    }
                }
            }
            // This is the same flag that controls updateGuids below, so correlation and the final
            // guid rewrite are either both performed or both skipped.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any Throwable from guid computation, merging or correlation is logged, and
            // persistence goes ahead anyway with whatever guidMap holds, which is null if
            // computeGuidResults itself failed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // todo: this eats exceptions!!!
        }

        // A fresh visited set is passed for this top-level call, and stknGuidMap is shared with
        // updatePersistentStore.
        SMSCollectionClientsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // This flushes the updates from the merge step as well as those gathered during persistJdo
        // above.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The raw JDBC connection comes from the Kodo persistence manager, so the context's
            // manager must be a KodoPersistenceManager whenever aliasing is enabled.
            KodoPersistenceManager kpm =
                    (KodoPersistenceManager) ctx.getPersistenceManager();
            Connection conn =
                    (Connection) kpm.getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // The connection is closed even if updateGuids throws. A failure during close is
                // only logged and does not hide the original exception.
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, Map, TopologyActionContext)");
        return jdo;
    }

}
