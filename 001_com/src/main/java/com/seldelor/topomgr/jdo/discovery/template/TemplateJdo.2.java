package com.seldelor.topomgr.jdo.discovery.template;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.template.Template;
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

public class TemplateJdo extends BaseJdo implements Template, PersistenceCapable 
{
    // not persistable fields
    private static Logger log_;
    
    /**
     * A stored string that cannot be parsed as a Guid is logged and reported as not set. Callers
     * get the same exception for a missing guid and a malformed one.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        } 
        try {
            return new Guid (jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * guid_ must not be null, since its string form is what gets stored.
     */
    public void setGuid(Guid guid_)
    {
        jdoSetguid_(this, guid_.toString());
    }

    public boolean hasGuid()
    {
        return (jdoGetguid_(this) != null);
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String CDMSource_)
    {
        jdoSetCDMSource_(this, CDMSource_);
    }

    public boolean hasCDMSource()
    {
        return (jdoGetCDMSource_(this) != null);
    }

    /**
     * The value is stored boxed. A null box means unset, which is why 0 is still a valid set
     * value.
     */
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState_)
    {
        jdoSetadminState_(this, new Integer(adminState_));
    }

    public boolean hasAdminState()
    {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * Get sourceToken
     *
     * @return sourceToken
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetsourceToken_(this);
    }

    /**
     * Set the sourceToken 
     *
     * @param sourceToken_
     */
    public void setSourceToken(String sourceToken_)
    {
        jdoSetsourceToken_(this, sourceToken_);
    }

    /**
     * Returns whether sourceToken has been set
     *
     * @return true if setSourceToken has been called or false otherwise
     */
    public boolean hasSourceToken()
    {
        return (jdoGetsourceToken_(this) != null);
    }
    
    /**
     * Get contextIp
     *
     * @return contextIp
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetcontextIp_(this);
    }

    /**
     * Set the contextIp 
     *
     * @param contextIp_
     */
    public void setContextIp(String contextIp_)
    {
        jdoSetcontextIp_(this, contextIp_);
    }

    /**
     * Returns whether contextIp has been set
     *
     * @return true if setContextIp has been called or false otherwise
     */
    public boolean hasContextIp()
    {
        return (jdoGetcontextIp_(this) != null);
    }
    
    @Override
    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String label_)
    {
        jdoSetlabel_(this, label_);
    }

    @Override
    public boolean hasLabel()
    {
        return (jdoGetlabel_(this) != null);
    }
   
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat_)
    {
        jdoSetbidiFormat_(this, bidiFormat_);
    }

    public boolean hasBidiFormat()
    {
        return (jdoGetbidiFormat_(this) != null);
    }
    
    /**
     * Returns every TemplateJdo at the context's version. excludeSubclass is passed straight
     * through to BaseJdo.
     */
    public static Collection getAll(
        TopologyActionContext ctx, 
        boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(
            TemplateJdo.class,
            ctx.getVersion(), 
            excludeSubclass, 
            pm );
    }
    
    /**
     * Same as getAll, but narrowed to the run id of the current request context.
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(
            TemplateJdo.class,
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm );        
    }
    
    /**
     * Garbage-collects TemplateJdo instances for the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        BaseJdo.gcJdo(TemplateJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Collects only the attributes that are set. A getter that still throws is logged and its key
     * is left out, while the rest are still gathered.
     */
    @Override
    public Map getAllAttributes()
    {
        Map m = new HashMap(13);
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put with no
        // has-check. They are always present as keys.
        m.put("deleted", 
            Boolean.valueOf(getDeleted()));
        
        m.put("version", 
            new Long(getVersion()));
        
        try {
            // The has-check runs first, so the catch only handles a getter that throws despite
            // reporting the attribute as set.
            if (hasInternal())
                m.put("internal", 
                    Boolean.valueOf(getInternal()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* internal is not set.  Continue. */
        }
        
        try {
            if (hasFileCaptureList())
                m.put("fileCaptureList", 
                    getFileCaptureList());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* fileCaptureList is not set.  Continue. */
        }
        
        try {
            if (hasAction())
                m.put("action", 
                    new Integer(getAction()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* action is not set.  Continue. */
        }
        
        try {
            if (hasIconName())
                m.put("iconName", 
                    getIconName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* iconName is not set.  Continue. */
        }
        
        try {
            if (hasName())
                m.put("name", 
                    getName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* name is not set.  Continue. */
        }
        
        try {
            if (hasOrder())
                m.put("order", 
                    new Integer(getOrder()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* order is not set.  Continue. */
        }
        
        try {
            if (hasSource())
                m.put("source", 
                    new Integer(getSource()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* source is not set.  Continue. */
        }
        
        try {
            if (hasFilterSet())
                m.put("filterSet", 
                    getFilterSet());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* filterSet is not set.  Continue. */
        }
        
        try {
            if (hasSeedClass())
                m.put("seedClass", 
                    getSeedClass());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* seedClass is not set.  Continue. */
        }
        
        try {
            if (hasType())
                m.put("type", 
                    getType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* type is not set.  Continue. */
        }
        
        try {
            if (hasIndex())
                m.put("index", 
                    new Integer(getIndex()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* index is not set.  Continue. */
        }
        
        try {
            if (hasTemplateActionClass())
                m.put("templateActionClass", 
                    getTemplateActionClass());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* templateActionClass is not set.  Continue. */
        }
        
        try {
            if (hasEnabled())
                m.put("enabled", 
                    Boolean.valueOf(getEnabled()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* enabled is not set.  Continue. */
        }
        
        try {
            if (hasObjectType())
                m.put("objectType", 
                    getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* objectType is not set.  Continue. */
        }
        
        try {
            if (hasDisplayName())
                m.put("displayName", 
                    getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* displayName is not set.  Continue. */
        }
        
        try {
            if (hasExtendedAttributes())
                m.put("extendedAttributes", 
                    getExtendedAttributes());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* extendedAttributes is not set.  Continue. */
        }
        
        try {
            if (hasBidiFlag())
                m.put("bidiFlag", 
                    new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* bidiFlag is not set.  Continue. */
        }
        
        m.put("lastModifiedBy",
            getLastModifiedBy());
        
        try {
            if (hasDescription())
                m.put("description", 
                    getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* description is not set.  Continue. */
        }
        
        try {
            if (hasCmdbSource())
                m.put("cmdbSource", 
                    getCmdbSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* cmdbSource is not set.  Continue. */
        }
        
        m.put("createdBy",
            getCreatedBy());
        
        try {
            if (hasGuid())
                m.put("guid", 
                    getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* guid is not set.  Continue. */
        }
        
        try {
            if (hasCDMSource())
                m.put("CDMSource", 
                    getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* CDMSource is not set.  Continue. */
        }
        
        try {
            if (hasAdminState())
                m.put("adminState", 
                    new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* adminState is not set.  Continue. */
        }
        
        try {
            if (hasSourceToken())
                m.put("sourceToken", 
                    getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* sourceToken is not set.  Continue. */
        }
        
        try {
            if (hasContextIp())
                m.put("contextIp", 
                    getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* contextIp is not set.  Continue. */
        }
        
        try {
            if (hasLabel())
                m.put("label", 
                    getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* label is not set.  Continue. */
        }
        
        try {
            if (hasBidiFormat())
                m.put("bidiFormat", 
                    getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* bidiFormat is not set.  Continue. */
        }
        
        m.put("lastModifiedTime",
            new Long(getLastModifiedTime()));
        
        return m;
    }

    /**
     * Uses the name attribute when it is set and non-empty. Otherwise it falls back to the
     * naming-rule form and throws if that is also empty. Callers therefore always get either a
     * non-empty result or an AttributeNotSetException.
     */
    @Override
    public String generateDisplayName ()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled=false;

        disabled=false;
        if (this.hasName())
        {
            str += this.getName();
        } else
        {
            attrNotSet=true;
        }
        if (attrNotSet || str==null || str.equals("") )
        {
            log_.debug("attribute name not set");
            name=generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("") ) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else
        {
            name+=str;
        }
        
        // Both paths end in purifyString with a limit of 192, so the fallback name goes through
        // the same limit.
        return purifyString(name,192);
    }
    
   
    /**
     * Joins name and type with ':', and leaves out any part judged unset or empty. An empty result
     * makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule0 ()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled=false;
        boolean disabledExist=false;

        disabled=false;
        if (this.hasName())
        {
            str += this.getName();
        } else
        {
            attrNotSet=true;
        }
        // disabled and disabledExist are always false here, so only the else-if and else branches
        // can run.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        } 
        else if (disabled && disabledExist ||
                 attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
        {
            name+=str;
        }

        disabled=false;
        if (this.hasType())
        {
            str = ""+this.getType();
        } else
        {
            attrNotSet=true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else if (disabled && disabledExist ||
            attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
        {
            // For example, a name set to "" and a type of "T" produce ":T".
            name+=":"+str;
        }

        return name;
    }

    /**
     * Convenience overload that starts with an empty source-token-to-guid map.
     */
    public static TemplateJdo persistJdo (Template obj, TopologyActionContext ctx)
        throws AccessException,MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.Template, TopologyActionContext)");
        TemplateJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.Template, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Persists a template in four steps: compute its guids, optionally merge duplicate CIs, create
     * the JDO, then flush the collected updates and, with aliasing on, the guid aliases. Every
     * entry in stknGuidMap is passed on to both the nested persistJdo and updatePersistentStore.
     */
    public static TemplateJdo persistJdo(Template obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException,MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.Template, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Generate the guids
        try {
            // Any Throwable from here through correlateGuids is logged and swallowed, so the JDO
            // below is still created. If computeGuidResults itself throws, guidMap stays null when
            // it is passed on.
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
            
            // Determine if CIs are to be merged
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge happens only when the object resolves to more than one master guid. A
                // null list or a single master leaves the CIs as they are.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // We have a merge candidate
                    ArrayList masterJdos = new ArrayList();
                    // build list of JDO to merge
                    for (int i  = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Inserting at index i keeps masterJdos in the same order as masterGuids.
                        // A lookup that finds nothing adds a null entry, which the merge loop
                        // skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    } // end for (int i = 0; i < masterGuids.size(); i++)
                    // find the JDO to retain
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // remove merge master JDO
                    masterJdos.remove(durableJdo);
                    // fix up guid hierarchy
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable master's guid has to lead the object's guid list, so the JDO
                    // created below takes the retained identity.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // Removing the guid first keeps it from appearing twice. For example, [g2, g1,
                    // g3] with g1 durable becomes [g2, g3] and then [g1, g2, g3].
                    guids.add(0, durableGuid);
                    // merge transient JDO into master
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // durableJdo was already taken out of masterJdos, so it is never merged
                        // into itself. Each remaining master adds its changes to updateMap rather
                        // than writing them directly.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    } // end for (int i = 0; i < masterJdos.size(); i++)
                } // end if (masterGuids != null && masterGuids.size() > 1)
            } // end if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            
            // The same aliasing flag gates the updateGuids step after persistence. Turning it off
            // skips both correlation and the guid table update.
            if(props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
            
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         }

        // Create the TemplateJdo
        TemplateJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
            updateMap, stknGuidMap);

        // This must run after the JDO is created. updateMap holds changes from both the merge
        // above and the nested persistJdo, and all of them are applied here in one pass.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        
        // Update guids
        if(props.getTopomgrGuidAliasing()) {
            
            // The raw connection comes from the Kodo persistence manager and is always closed in
            // the finally block, even when updateGuids throws.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    // A failed close is only logged. This way it cannot replace an exception
                    // already thrown by updateGuids.
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.Template, Map, TopologyActionContext)");
        return jdo;
    }

}
