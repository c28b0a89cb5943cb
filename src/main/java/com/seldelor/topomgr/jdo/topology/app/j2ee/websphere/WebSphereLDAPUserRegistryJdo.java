package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * This is the persistent form of the LDAP user registry CI. On top of the superclass fields it
 * adds eight optional attributes, each stored as a nullable wrapper where null means "not set".
 */
public class WebSphereLDAPUserRegistryJdo extends WebSphereUserRegistryJdo implements PersistenceCapable , WebSphereLDAPUserRegistry {

    // logger
    private static Logger log_ = LogFactory.getLogger(WebSphereLDAPUserRegistryJdo.class);

    /**
     * This name is also passed to BiDi normalization and appended to updateMap's class-name list
     * for prioritization, so it must stay the CI interface name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry";

    /**
     * {@inheritDoc}
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * Attribute sslConfig_.
     */
    public String sslConfig_;

    /**
     * Attribute type_.
     */
    public String type_;

    /**
     * Attribute monitorInterval_.
     */
    public Long monitorInterval_;

    /**
     * Attribute baseDN_.
     */
    public String baseDN_;

    /**
     * Attribute bindDN_.
     */
    public String bindDN_;

    /**
     * Attribute sslEnabled_.
     */
    public Boolean sslEnabled_;

    /**
     * Attribute searchTimeout_.
     */
    public Long searchTimeout_;

    /**
     * Attribute reuseConnection_.
     */
    public Boolean reuseConnection_;

    /**
     * constructor with guid and actioncontext..
     * @param guid   Guid for object ( null ones auto generate the Guid )
     * @param ctx ActionContext
     */
    public WebSphereLDAPUserRegistryJdo(Guid guid, TopologyActionContext ctx) {


        //initialize fields
        try {
            // A null guid gets a newly generated unique id. Otherwise the caller's guid is kept.
            if(guid == null)
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
            setGuid(guid);

            // The pk is derived from the guid and the context version, so the guid must be set
            // first.
            setPk(constructPk(getGuid() , ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

            // Only a regular session user is recorded as creator. Every other caller is recorded
            // as "system", and the last modifier starts out equal to the creator.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            else
                this.setCreatedBy("system");

            this.setLastModifiedBy(getCreatedBy());

            // set last modified time
            this.setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    
    /**
     * constructor.
     */
    public WebSphereLDAPUserRegistryJdo() {
    	// This is used for registration and by jdoNewInstance. It sets up only the attribute
    	// priority cache.
    	setAttrPrioCache();
    }

    /**
     * getter method for sslConfig.
     * @return sslConfig_ value.
     * @exception AttributeNotSetException
     */
    public String getSslConfig() throws AttributeNotSetException {
        // Unset is stored as null. The getter throws instead of returning null, so callers test
        // hasSslConfig first.
        if(jdoGetsslConfig_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsslConfig_(this);
    }

    /**
     * setter method for sslConfig.
     * @param sslConfig
     */
    public void setSslConfig(String sslConfig) {
        jdoSetsslConfig_(this,sslConfig);
    }

    /**
     * predicate method for sslConfig.
     * @return true if the field is set.
     */
    public boolean hasSslConfig() {
        return jdoGetsslConfig_(this) != null;

    }
    
    /**
     * getter method for type.
     * @return type_ value.
     * @exception AttributeNotSetException
     */
    public String getType() throws AttributeNotSetException {
        if(jdoGettype_(this) == null)
            throw new AttributeNotSetException();
        return jdoGettype_(this);
    }

    /**
     * setter method for type.
     * @param type
     */
    public void setType(String type) {
        jdoSettype_(this,type);
    }

    /**
     * predicate method for type.
     * @return true if the field is set.
     */
    public boolean hasType() {
        return jdoGettype_(this) != null;

    }
    
    /**
     * getter method for monitorInterval.
     * @return monitorInterval_ value.
     * @exception AttributeNotSetException
     */
    public long getMonitorInterval() throws AttributeNotSetException {
        if(jdoGetmonitorInterval_(this) == null)
            throw new AttributeNotSetException();
        // An unset value cannot be returned as 0. It is only reported through the exception.
        return jdoGetmonitorInterval_(this).longValue();
    }

    /**
     * setter method for monitorInterval.
     * @param monitorInterval
     */
    public void setMonitorInterval(long monitorInterval) {
        // The primitive parameter means this setter can never clear the attribute back to "not
        // set".
        jdoSetmonitorInterval_(this,new Long(monitorInterval));
    }

    /**
     * predicate method for monitorInterval.
     * @return true if the field is set.
     */
    public boolean hasMonitorInterval() {
        return jdoGetmonitorInterval_(this) != null;

    }
    
    /**
     * getter method for baseDN.
     * @return baseDN_ value.
     * @exception AttributeNotSetException
     */
    public String getBaseDN() throws AttributeNotSetException {
        if(jdoGetbaseDN_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbaseDN_(this);
    }

    /**
     * setter method for baseDN.
     * @param baseDN
     */
    public void setBaseDN(String baseDN) {
        jdoSetbaseDN_(this,baseDN);
    }

    /**
     * predicate method for baseDN.
     * @return true if the field is set.
     */
    public boolean hasBaseDN() {
        return jdoGetbaseDN_(this) != null;

    }
    
    /**
     * getter method for bindDN.
     * @return bindDN_ value.
     * @exception AttributeNotSetException
     */
    public String getBindDN() throws AttributeNotSetException {
        if(jdoGetbindDN_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbindDN_(this);
    }

    /**
     * setter method for bindDN.
     * @param bindDN
     */
    public void setBindDN(String bindDN) {
        jdoSetbindDN_(this,bindDN);
    }

    /**
     * predicate method for bindDN.
     * @return true if the field is set.
     */
    public boolean hasBindDN() {
        return jdoGetbindDN_(this) != null;

    }
    
    /**
     * getter method for sslEnabled.
     * @return sslEnabled_ value.
     * @exception AttributeNotSetException
     */
    public boolean getSslEnabled() throws AttributeNotSetException {
        if(jdoGetsslEnabled_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsslEnabled_(this).booleanValue();
    }

    /**
     * setter method for sslEnabled.
     * @param sslEnabled
     */
    public void setSslEnabled(boolean sslEnabled) {
        jdoSetsslEnabled_(this,new Boolean(sslEnabled));
    }

    /**
     * predicate method for sslEnabled.
     * @return true if the field is set.
     */
    public boolean hasSslEnabled() {
        return jdoGetsslEnabled_(this) != null;

    }
    
    /**
     * getter method for searchTimeout.
     * @return searchTimeout_ value.
     * @exception AttributeNotSetException
     */
    public long getSearchTimeout() throws AttributeNotSetException {
        if(jdoGetsearchTimeout_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsearchTimeout_(this).longValue();
    }

    /**
     * setter method for searchTimeout.
     * @param searchTimeout
     */
    public void setSearchTimeout(long searchTimeout) {
        jdoSetsearchTimeout_(this,new Long(searchTimeout));
    }

    /**
     * predicate method for searchTimeout.
     * @return true if the field is set.
     */
    public boolean hasSearchTimeout() {
        return jdoGetsearchTimeout_(this) != null;

    }
    
    /**
     * getter method for reuseConnection.
     * @return reuseConnection_ value.
     * @exception AttributeNotSetException
     */
    public boolean getReuseConnection() throws AttributeNotSetException {
        if(jdoGetreuseConnection_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetreuseConnection_(this).booleanValue();
    }

    /**
     * setter method for reuseConnection.
     * @param reuseConnection
     */
    public void setReuseConnection(boolean reuseConnection) {
        jdoSetreuseConnection_(this,new Boolean(reuseConnection));
    }

    /**
     * predicate method for reuseConnection.
     * @return true if the field is set.
     */
    public boolean hasReuseConnection() {
        return jdoGetreuseConnection_(this) != null;

    }
    
    /**
     * gets all of the  objects.
     * @param ctx The action context.
     * @param excludeSubclass  The subclass flag.
     * @return Collection of matched WebSphereLDAPUserRegistryJdo objects.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The context version selects which version's rows are returned.
        return getAll(WebSphereLDAPUserRegistryJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    
    /**
     * gets all of the  objects for the given run.
     * @param ctx The action context.
     * @param excludeSubclass  The subclass flag.
     * @return Collection of matched WebSphereLDAPUserRegistryJdo objects.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebSphereLDAPUserRegistryJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    
    /**
     * Delete all the garbage collabable  objects.
     * @param ctx The action context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is scoped to this class and the context version.
        gcJdo(WebSphereLDAPUserRegistryJdo.class,ctx.getVersion(),ctx);
    }
    
    /**
     * Gets all of the attributes in name/value pairs.
     * @return  Map containing the attribute name, value pairs.
     */
    public Map getAllAttributes() {
        // The superclass map is extended with only the attributes that are set. Keys are the
        // attribute names without the trailing underscore, and numbers and booleans are boxed.
        Map attributes = super.getAllAttributes();
    	try {
            if(hasSslConfig()) 
                attributes.put("sslConfig",getSslConfig());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
    	try {
            if(hasType()) 
                attributes.put("type",getType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
    	try {
            if(hasMonitorInterval()) 
                attributes.put("monitorInterval",new Long(getMonitorInterval()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
    	try {
            if(hasBaseDN()) 
                attributes.put("baseDN",getBaseDN());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
    	try {
            if(hasBindDN()) 
                attributes.put("bindDN",getBindDN());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
    	try {
            if(hasSslEnabled()) 
                attributes.put("sslEnabled",new Boolean(getSslEnabled()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
    	try {
            if(hasSearchTimeout()) 
                attributes.put("searchTimeout",new Long(getSearchTimeout()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
    	try {
            if(hasReuseConnection()) 
                attributes.put("reuseConnection",new Boolean(getReuseConnection()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return attributes;
    }
    
    /**
     * Generate a human-readable name for this class of mode.
     * @return The generated display name.
     * @exception AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        
        log_.debug("temporary hack");
        boolean disabled = false;
    
        disabled = false;
        // A non-empty registryType alone forms the name. Otherwise the name falls back to the
        // parent's display name, and an empty fallback throws.
        if(hasRegistryType() ) {
            str += getRegistryType();
        } else {
            attrNotSet = true;
        }
        
        if(attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute registryType not set");
            name = generateDisplayNameWithNamingRule0();
        
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }
        

        // clip the name to fit in the display name attribute
        return purifyString(name,192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
    
        boolean disabledExist = false;
    
        disabled = false;
        if(hasParent() ) {
            // The parent's generateDisplayName can throw AttributeNotSetException, which leaves
            // this method unhandled.
            str += ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        
                if((disabled ) 

            && !(disabledExist) ) {
            log_.debug("attribute parent is disabled and not set");
        } else if((disabled ) 

            && (disabledExist) 
            || attrNotSet || str==null || str.equals("") ) {
            log_.debug("attribute parent not set or null value");
            // else the attribute is not set or has null string value
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // For example, parent name "cellA" and registryType "LDAP" give "cellA:LDAP". With
            // registryType unset, the result is just "cellA".
            name += str;
        }

    
        disabled = false;
        attrNotSet = false;
        if(hasRegistryType() ) {
            str = "" + getRegistryType();
        } else {
            attrNotSet = true;
        }
        
                if((disabled ) 

            && !(disabledExist) ) {
            log_.debug("attribute registryType is disabled and not set");
        } else if((disabled ) 

            && (disabledExist) 
            || attrNotSet || str==null || str.equals("") ) {
            log_.debug("attribute registryType not set or null value");
            // else the attribute is not set or has null string value
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Use the attributes set in this CI object to determine
     * if the corresponding Jdo already exists in the database and get the JDO
     * if it exists.  If it does not exist, then create a Jdo object out of
     * this CI object and commit it to the database.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param ctx the action context.
     * @return the Jdo object corresponding to the obj passed in.
     * @exception AccessException identity does not have access to modify object.
     * @exception MissingKeyException required Key is not set in CI object.
     * @exception GuidExistsException
     */
    public static WebSphereLDAPUserRegistryJdo persistJdo(WebSphereLDAPUserRegistry obj, TopologyActionContext ctx)
            throws AccessException,MissingKeyException,GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry, TopologyActionContext)");
        WebSphereLDAPUserRegistryJdo returnValue = null;

        // The overload is given a fresh map, so source-token entries collected during this persist
        // are not visible to the caller.
        returnValue = WebSphereLDAPUserRegistryJdo.persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry, TopologyActionContext)");

        return returnValue;
    }
    
    /**
     * Use the attributes set in this CI object to determine
     * if the corresponding Jdo already exists in the database and get the JDO
     * if it exists.  If it does not exist, then create a Jdo object out of
     * this CI object and commit it to the database.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param ctx the action context.
     * @param stknGuidMap the source token guid Map.
     * @return the Jdo object corresponding to the obj passed in.
     * @exception AccessException identity does not have access to modify object.
     * @exception MissingKeyException required Key is not set in CI object.
     * @exception GuidExistsException
     */
    public static WebSphereLDAPUserRegistryJdo persistJdo(WebSphereLDAPUserRegistry obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException,MissingKeyException,GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap is computed once here and shared by the merge step, guid aliasing, the
            // persist and updateGuids.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation switches are on, and only when more than
            // one stored master matches this CI.
            if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
            {
                //Look for the guids that map to 2 or more Jdo Objects in the database (multiple masters)
                List masterGuids = getGuidMasters(obj, guidMap);

                //If there is more than 1 master found we have to do the merge
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {

                    ArrayList masterJdos = new ArrayList();

                    for(int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // masterJdos keeps the same order as masterGuids. An entry can be null
                        // when a lookup finds nothing, and the merge loop below skips those.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
                    }

                    // We determined that there is more than one master jdo.  Determine which should
                    // be the durable master and merge all the others into that one.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // remove the durable jdo from the list of masters (it will be the one that remains when i am done)
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);//make sure it isnt in more than once
                    guids.add(0, durableGuid); //and put it at the front of the list

                    for (int i=0; i<masterJdos.size(); i++)
                    {
                        // Merged properties are only queued in updateMap. Nothing reaches the
                        // store until updatePersistentStore below.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            //call the merge method on the masserJdo to absorb the properties of the transientJdo passed in
                            //note that mergeCIs are not committed to the data store util later
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // Call the method that correlates guids.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap,ctx.getVersion());
            }

        }
        catch(Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The persist adds its updates to the same updateMap that already holds any merge updates,
        // so one store update applies both.
        WebSphereLDAPUserRegistryJdo jdo = persistJdo(obj,guidMap,ctx, new HashSet(), updateMap, stknGuidMap );

        // The store is updated before the guid tuples, so updateGuids runs after the Jdo rows are
        // written.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // now update guid tuples
        if (props.getTopomgrGuidAliasing()) {

            // The JDBC connection comes from the persistence manager and is closed in finally even
            // if updateGuids throws. A failure while closing is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Use the attributes set in this CI object to determine
     * if the corresponding Jdo already exists in the database and get the JDO
     * if it exists.  If it does not exist, then create a Jdo object out of
     * this CI object and commit it to the database.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param guidMap The guidmap to speed up the search.
     * @param ctx the action context.
     * @param processedObjs Set of CI objects whose Jdo have already been processed.
     * @param updateMap JdoUpdateMap specified by the root Jdo java object.
     * @param stknGuidMap the source token guid Map.
     * @return the Jdo object corresponding to the obj passed in.
     * @exception AccessException identity does not have access to modify object.
     * @exception MissingKeyException required Key is not set in CI object.
     * @exception GuidExistsException
     */
    public static WebSphereLDAPUserRegistryJdo persistJdo(WebSphereLDAPUserRegistry obj, List guidMap, TopologyActionContext ctx,
              Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException {

        // attrPriosFromDb stays null for a new object, and is filled from the stored Jdo only when
        // one already exists.
        String attrPriosFromDb = null;
        try {
            // The parent is persisted first with the same guidMap, processedObjs and updateMap. A
            // parent without the attribute is only logged; a guid clash aborts the whole persist.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex; 
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();
        // The lookup checks pending Jdos in updateMap first, then the database through the master
        // guid.
        BaseJdo existingJdo = WebSphereLDAPUserRegistryJdo.findJdo(obj,guidMap,ctx,updateMap);
        if (existingJdo == null) {
            // A new Jdo takes the top guid from guidMap. When there is none, the CI carries no
            // usable key and MissingKeyException is thrown.
            Guid guid = getTopGuid(guidMap,obj);

            if ( guid == null ) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            WebSphereLDAPUserRegistryJdo jdo = new WebSphereLDAPUserRegistryJdo(guid,ctx);

            // lets add the source tokens
            try {
                // A CI with a source token maps that token to its guid, and a later CI with the
                // same token overwrites the entry. CIs without a token are collected in one Set
                // under the key "", so values in stknGuidMap are either a Guid or, for "", a Set
                // of Guids.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), guid);
                } else {

                    if (stknGuidMap.containsKey("")) {
                        // if it is already in the map (e.g., multiple cis with no tokens such as id ids) then just add to set
                        Set guidSet = (Set)stknGuidMap.get("");
                        // The set is mutated in place and then stored again under "".
                        guidSet.add(guid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        // put it in map if this is the first
                        Set guidSet = new HashSet();
                        guidSet.add(guid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The new Jdo is registered before updateJdoByObj runs. This way lookups that scan
            // updateMap, including the findJdo call at the end of this method, find it by guid
            // even though it is not stored yet.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+guid);
            try {
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // Registering a no-op update puts the existing Jdo in updateMap, so later updateMap
            // scans resolve to this instance.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

            // The stored attribute priorities are captured before any update is queued, and are
            // then passed to updateJdoByObj for the prioritization checks.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }

            // lets add the source tokens
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        // if it is already in the map (e.g., multiple cis with no tokens such as id ids) then just add to set
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet );
                    } else {
                        // put it in map if this is the first
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet );
                    }

                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A CI reported again revives a deleted object by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // update priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // When the stored Jdo is this class or a subclass, it is updated in place. runId is
            // refreshed after the attribute updates, and only if it differs.
            if(WebSphereLDAPUserRegistryJdo.class.isAssignableFrom(existingJdo.getClass())) {

                // This one is the same class, just update
                try {
                    ((WebSphereLDAPUserRegistryJdo)existingJdo).
                    updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else
            if(existingJdo.getClass().isAssignableFrom(WebSphereLDAPUserRegistryJdo.class)) {

                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                // The object exists with a super class.  Morph it into this one.

                WebSphereLDAPUserRegistryJdo jdo;
                try {
                    jdo = new WebSphereLDAPUserRegistryJdo(existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo,jdo,updateMap);

                try {
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                // the classes are different, log the error
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{
                        existingJdo.getGuid().toString(),
                        "WebSphereLDAPUserRegistryJdo",
                        existingJdo.getClass().getName()
                    }));
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        WebSphereLDAPUserRegistryJdo objToReturn = null;
        BaseJdo bjdo = null;
        // The Jdo is resolved again instead of using a local variable, so the new, in-place and
        // morphed branches all return what findJdo now finds for this CI.
        try {
            bjdo = findJdo(obj,guidMap,ctx,updateMap);
            objToReturn = (WebSphereLDAPUserRegistryJdo) bjdo;
        } catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch(GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }

        }

        // A null or mismatched result is not thrown. findJdoTest runs only for its diagnostic
        // logging, and the caller receives null.
        if(objToReturn == null || !(objToReturn instanceof WebSphereLDAPUserRegistryJdo)) {
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"WebSphereLDAPUserRegistryJdo"}));
        }

        return objToReturn;
    }


    /**
     * Use the attributes set in this CI object to determine
     * if the corresponding Jdo already exists in the database and get the JDO
     * if it exists.  If it does not exist, then create a Jdo object out of
     * this CI object and commit it to the database.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param ctx the action context.
     * @param stknGuidMap sourceToken Guid Map
     * @return the Jdo object corresponding to the obj passed in.
     * @exception AccessException identity does not have access to modify object.
     * @exception MissingKeyException required Key is not set in CI object.
     * @exception GuidExistsException
     */
    public static WebSphereLDAPUserRegistryJdo persistJdo3(WebSphereLDAPUserRegistry obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException,MissingKeyException,GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry, TopologyActionContext, Map");
        WebSphereLDAPUserRegistryJdo returnValue = null;

        returnValue = WebSphereLDAPUserRegistryJdo.persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Use the attributes set in this CI object to determine
     * if the corresponding Jdo already exists in the database and get the JDO.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param ctx the action context.
     * @return the Jdo object corresponding to the obj passed in.
     */
    public static BaseJdo getJdoByGuid(WebSphereLDAPUserRegistry obj,TopologyActionContext ctx) {
        try {

            // A CI without a guid yields null rather than an exception.
            if(!obj.hasGuid() || obj.getGuid() == null)
                return null;

            return getJdoByGuid(obj.getGuid(),ctx);
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }

        return null;
    }

    /**
     * Use the attributes set in this CI object to determine
     * if the corresponding Jdo already exists in the database and get the JDO
     * if it exists.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param ctx the action context.
     * @param updateMap JdoUpdateMap specified by the root Jdo java object.
     * @return the Jdo object corresponding to the obj passed in.
     * @exception MissingKeyException required Key is not set in CI object.
     */
    public static BaseJdo getJdo(WebSphereLDAPUserRegistry obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Unlike findJdo, this does not look in updateMap. It only resolves the master guid and
        // reads the stored Jdo.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
        }
        catch(Throwable e)
        {
            // A failure computing guids is logged and reported as "not found".
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap,obj);

        //Unresolved means we have the logical data
        if(masterGuid == null)
        {
            //No match found even though we have logical data.
            if(getTopGuid(guidMap, obj) == null )
                throw new MissingKeyException();
            else
                return null;
        }
        
	    try
	    {
		return getJdoByGuidInternal(masterGuid, ctx);
	    }
	    catch(Throwable e)
	    {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
	    	return null;
	    }

    }

    /**
     * Use the attributes set in this CI object to determine
     * if the corresponding Jdo already exists in the database and get the JDO
     * if it exists.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param guidMap The guidmap to speed up the search.
     * @param ctx the action context.
     * @param updateMap JdoUpdateMap specified by the root Jdo java object.
     * @return the Jdo object corresponding to the obj passed in.
     * @exception MissingKeyException required Key is not set in CI object.
     */
    public static BaseJdo findJdo(WebSphereLDAPUserRegistry obj,List guidMap,TopologyActionContext ctx,JdoUpdateMap updateMap)
            throws MissingKeyException {

        // The top guid is required even before pending Jdos are searched, so a CI with no key
        // fails here.
        Guid guid = getTopGuid(guidMap,obj);

        if ( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        // Pending Jdos in updateMap are matched on the top guid. The database lookup below uses
        // the master guid instead.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap,obj);

        //Unresolved means we have the logical data
        if(masterGuid == null)
        {
            return null;
        }
        else { // continue find logic 
            return getJdoByGuidInternal(masterGuid, ctx); 
        }
    }
    
    /**
     * Use the attributes set in this CI object to determine
     * if the corresponding Jdo already exists in the database and get the JDO
     * if it exists.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param ctx the action context.
     * @param updateMap JdoUpdateMap specified by the root Jdo java object.
     * @return the Jdo object corresponding to the obj passed in.
     * @exception MissingKeyException required Key is not set in CI object.
     */
    public static BaseJdo findJdo(WebSphereLDAPUserRegistry obj,TopologyActionContext ctx,JdoUpdateMap updateMap)
            throws MissingKeyException {
        // The key-based lookup for this class is tried first, then the superclass lookup.
        // MissingKeyException is thrown only when both lack keys. If only one of them does, "not
        // found" returns null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if ( jdo != null ) {
                return jdo;
            }
        }
        catch(MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return WebSphereUserRegistryJdo.findJdo(obj,ctx,updateMap);
        }
    	catch(MissingKeyException mkex) {
            if ( missingKey == true ) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry");
            }
        }

        return null;
    }
    
    /**
     * Use the attributes set in this CI object to determine
     * if the corresponding Jdo already exists in the database and get the JDO
     * if it exists.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param ctx the action context.
     * @param updateMap JdoUpdateMap specified by the root Jdo java object.
     * @return the Jdo object corresponding to the obj passed in.
     * @exception MissingKeyException required Key is not set in CI object.
     */
    public static BaseJdo findSpecificJdo(WebSphereLDAPUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Map objKeys = null;
        try {
            // Keys are computed once and reused for every pending Jdo. Only pending Jdos of this
            // class are compared before falling back to the guid lookup in getJdo.
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj,ctx,updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if ( j instanceof WebSphereLDAPUserRegistryJdo &&
                    ((WebSphereLDAPUserRegistryJdo)j).sameJdo(obj,objKeys,ctx,updateMap) )
                    return j;
            }

            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if ( jdo != null )
                return jdo;
        }
        finally {

            // The key map holds Jdo references, such as the parent, and is emptied on every exit
            // path, including exceptions.
            if ( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        }
	return null;
    }

    /**
     * debug only
     */
    public static BaseJdo findJdoTest(WebSphereLDAPUserRegistry obj,TopologyActionContext ctx,JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if ( jdo != null ) {
            return jdo;
        }
        return WebSphereUserRegistryJdo.findJdoTest(obj,ctx,updateMap);
    }

    /**
     * debug only
     */
    public static BaseJdo findSpecificJdoTest(WebSphereLDAPUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if ( j instanceof WebSphereLDAPUserRegistry &&
                ((WebSphereLDAPUserRegistryJdo)j).sameJdoTest(obj,ctx,updateMap) )
                return j;
        }

        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if ( jdo != null )
            return jdo;

        return null;
    }
    
    /**
     * Given a Map of key/value pairs, determine if this Jdo object is the same as the
     * specified CI object based on the passed in Map.
     * @param obj   CI object to compare with for same Jdo.
     * @param objKeys  Key/value mapping of values.
     * @param ctx the action context.
     * @param updateMap JdoUpdateMap specified by the root Jdo java object.
     * @return true if this Jdo object is same as the specified CI object; false otherwise.
     */
    public boolean sameJdo(WebSphereLDAPUserRegistry obj,Map objKeys,TopologyActionContext ctx,JdoUpdateMap updateMap) {

        // Both registryType and the parent key must be present and equal. A missing key counts as
        // "not the same", so a CI without either key never matches a pending Jdo.
        boolean notSame=false;

        if(!notSame) {
            if(objKeys.get("registryType") != null ) {
                String objVal = (String)objKeys.get("registryType");
                // The stored side is read through findLatestValue with updateMap rather than from
                // the raw field alone.
                String jdoVal = (String)findLatestValue(this,"registryType",jdoGetregistryType_(this),updateMap);

                if(!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else
                notSame = true;
        }
        if(!notSame) {
            // The key name must match the one written by getJdoKeys, while "parent" is the field
            // name given to findLatestValue.
            if(objKeys.get("parentWebSphereUserRegistry") != null ) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereUserRegistry");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentWebSphereUserRegistry_(this),updateMap);

                if(!jdoCompare(objVal,jdoVal))
                    notSame = true;
            } else
                notSame = true;
        }

        if(!notSame)
            return true;

		return false;
    }

    /**
     * Debug only
     */
    public boolean sameJdoTest(WebSphereLDAPUserRegistry obj,TopologyActionContext ctx,JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Unlike sameJdo, a registryType or parent that the CI does not set is not counted as a
        // mismatch. Each mismatch is logged with a new exception to capture the calling stack.
        boolean notSame=false;

        if(!notSame) {
            try {
                if(obj.hasRegistryType()) {
                    String objVal = purifyString(obj.getRegistryType(), 192);
                    String jdoVal = (String)findLatestValue(this,"registryType",jdoGetregistryType_(this),updateMap);

                    if(!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry",jdoVal,objVal}),new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry","registryType"}),new Exception());

                notSame = true;
            }

        }
        try {
            if(!notSame && obj.hasParent()) {
                BaseJdo objVal = WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(),ctx,updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentWebSphereUserRegistry_(this),updateMap);

                if(!jdoCompare(objVal,jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry",jdoVal,objVal}),new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry","parent"}),new Exception());

            notSame = true;
        }

        if(!notSame)
            return true;

		return false;
    }
    
    /**
     * Populates a Map of key/value pairs based on Primary key fields explicitely set in the
     * specified CI object.
     * @param obj   CI object to compare with for same Jdo.
     * @param ctx The action context.
     * @param updateMap JdoUpdateMap specified by the root Jdo java object.
     * @return The map of key values set in the CI object.
     */
    public static Map getJdoKeys(WebSphereLDAPUserRegistry obj,TopologyActionContext ctx,JdoUpdateMap updateMap) {
        // registryType is clipped to 192 characters, as it is when stored, so the key compares
        // equal to the persisted value.
        Map keys = new HashMap(13);
        try {
            if(obj.hasRegistryType())
                keys.put("registryType", purifyString(obj.getRegistryType(), 192));
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry","registryType"}),new Exception());

        }
        try {
            // The parent key is the parent's resolved Jdo. If the parent is not found, null is
            // stored, and sameJdo treats that null as a missing key.
            if(obj.hasParent())
                keys.put("parentWebSphereUserRegistry", WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(),ctx,updateMap));
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry","parent"}),new Exception());

        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        
        return keys;
    }


    /**
     * method to check if two objects are similar (not merging identical values)
     */
    public boolean similarJdo(WebSphereLDAPUserRegistryJdo obj) {
    
        // Only registryType decides similarity. A null on either side makes the objects not
        // similar, even when both are null.
        if ( obj == null )
            return false;

        boolean notSimilar=false;
        if(!notSimilar) {
            if(jdoGetregistryType_(this) != null && jdoGetregistryType_(obj) != null)
            {
                if(!jdoGetregistryType_(this).equals(jdoGetregistryType_(obj)))
                    notSimilar = true;
            }
            else
            {
                notSimilar = true;
            }
        }

        if(!notSimilar)
            return true;
        
        return false;
    }
    
    /**
     * Updates a Jdo object based on the specified CI object.
     * @param obj CI object from which to initialize and use for determining
     *        if Jdo already exists in database.
     * @param guidMap The guidmap to speed up the search.
     * @param ctx the action context.
     * @param processedObjs Set of CI objects whose Jdo have already been processed.
     * @param updateMap JdoUpdateMap specified by the root Jdo java object.
     * @param stknGuidMap SourceToken Guid Map
     * @param attrPriosFromDb
    * @exception MissingKeyException required Key is not set in CI object.
     * @exception GuidExistsException
     */
    public void updateJdoByObj(WebSphereLDAPUserRegistry obj,List guidMap, TopologyActionContext ctx,
             Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException,GuidExistsException {

        // attrsThatWereSet and classNames belong to updateMap and are shared with the superclass
        // update. This class's name is appended on every call.
        HashMap attrsThatWereSet= updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid() ;
        // incomingDataSourceId stays -99999 when apc_ is null, and that value is what gets
        // recorded in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        //
        // Lets collect the information we will need for prioritization before we do actual processing.
        //
        if (apc_ != null) {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // A CI already processed in this run is skipped. The prioritization lookups above still
        // run for it.
        if(processedObjs.contains(obj))
            return;

        try { 
            //
            // Set BiDi relevant variables
            //
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // BiDi format precedence: a format already stored on this Jdo comes first. Flag 2 then
            // takes the CI's format, flag 1 detects one, and flags 3 and 4 disable transformation.
            // With no flag, or any other value, the request context's format is used, and when the
            // context has none, no transformation happens.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2) {
                    // BiDi transformation needed, format taken from the object if not set yet
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // BiDi transformation needed, format detected automatically if not set yet
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) 
                        || (bidiFlag == 4)) {
                    // no BiDi transformation needed
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The CI itself is modified: an unverified or missing format is cleared on it before
            // the superclass sees it.
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // Superclass attributes are queued before this class's attributes, within the same
            // updateMap.
            super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);


            //sslConfig
            try {
                if(obj.hasSslConfig() ) {
                    // The value is clipped to 192 characters before BiDi normalization, and the
                    // normalized result is what is queued.
                    String strVal = purifyString(obj.getSslConfig(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sslConfig");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sslConfig", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        // When prioritization says no, nothing is queued and the stored value is
                        // kept. The attribute is also not recorded in attrsThatWereSet.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sslConfig");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"sslConfig",strVal));
                        String tmp = "sslConfig";
                        // attrsThatWereSet is keyed by the lowercased attribute name, so
                        // "sslConfig" is stored as "sslconfig", with the incoming data source id
                        // as the value.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch(AttributeNotSetException ex) {
                // A failure on one attribute is only logged, so the remaining attributes are still
                // processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //type
            try {
                if(obj.hasType() ) {
                    String strVal = purifyString(obj.getType(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of type");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"type",strVal));
                        String tmp = "type";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //monitorInterval
            try {
                // Numeric and boolean attributes skip clipping and BiDi normalization and are
                // queued boxed.
                if(obj.hasMonitorInterval() ) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "monitorInterval");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"monitorInterval",new Long(obj.getMonitorInterval())));
                        String tmp = "monitorInterval";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //baseDN
            try {
                if(obj.hasBaseDN() ) {
                    String strVal = purifyString(obj.getBaseDN(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of baseDN");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "baseDN", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "baseDN");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"baseDN",strVal));
                        String tmp = "baseDN";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //bindDN
            try {
                if(obj.hasBindDN() ) {
                    String strVal = purifyString(obj.getBindDN(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bindDN");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bindDN", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bindDN");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"bindDN",strVal));
                        String tmp = "bindDN";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //sslEnabled
            try {
                if(obj.hasSslEnabled() ) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sslEnabled");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"sslEnabled",new Boolean(obj.getSslEnabled())));
                        String tmp = "sslEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //searchTimeout
            try {
                if(obj.hasSearchTimeout() ) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "searchTimeout");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"searchTimeout",new Long(obj.getSearchTimeout())));
                        String tmp = "searchTimeout";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //reuseConnection
            try {
                if(obj.hasReuseConnection() ) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "reuseConnection");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"reuseConnection",new Boolean(obj.getReuseConnection())));
                        String tmp = "reuseConnection";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if ( ex instanceof MissingKeyException )
                throw (MissingKeyException)ex;
            else if ( ex instanceof GuidExistsException )
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    /**
     * Copy contents of this object to specified object.
     * @param copyToJdo  The Jdo object that should have the copy of this object.
     * @param updateMap JdoUpdateMap specified by the root Jdo java object.
     */
    public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap)
    {
        // Inherited fields are copied by the superclass first. A target that is not this class
        // gets only those.
        super.copyJdo(copyToJdo,updateMap);

        if(!(copyToJdo instanceof WebSphereLDAPUserRegistryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebSphereLDAPUserRegistryJdo jdo = (WebSphereLDAPUserRegistryJdo)copyToJdo;
        // Only non-null values are copied, so an unset source attribute leaves the target's value
        // as it was. The writes go through the target's setters and are therefore tracked.
        try {
            if(jdoGetsslConfig_(this) != null)
                jdoSetsslConfig_(jdo, jdoGetsslConfig_(this));
            if(jdoGettype_(this) != null)
                jdoSettype_(jdo, jdoGettype_(this));
            if(jdoGetmonitorInterval_(this) != null)
                jdoSetmonitorInterval_(jdo, jdoGetmonitorInterval_(this));
            if(jdoGetbaseDN_(this) != null)
                jdoSetbaseDN_(jdo, jdoGetbaseDN_(this));
            if(jdoGetbindDN_(this) != null)
                jdoSetbindDN_(jdo, jdoGetbindDN_(this));
            if(jdoGetsslEnabled_(this) != null)
                jdoSetsslEnabled_(jdo, jdoGetsslEnabled_(this));
            if(jdoGetsearchTimeout_(this) != null)
                jdoSetsearchTimeout_(jdo, jdoGetsearchTimeout_(this));
            if(jdoGetreuseConnection_(this) != null)
                jdoSetreuseConnection_(jdo, jdoGetreuseConnection_(this));
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }

    }

    /**
     * Nullify local object references to the parents and descendants.
     *
     * @param ctx    The action context
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);

    }

    /**
     * Nullify local object references to the parents and descendants.
     *
     * @param ctx    The action context
     * @param removedGuidSet The removed guid Set
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx,removedGuidSet);

    }

    /**
     * Delete local object references to the parents and descendants.
     *
     * @param ctx    The action context
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);

    }

    /**
     * Delete local object references to the parents and descendants.
     *
     * @param ctx    The action context
     * @param removedGuidSet The removed guid Set
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx,removedGuidSet);

    }

    
    /**
     * Restore this object.
     *
     * @param ctx    The action context
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
		// This only undeletes and does not call the superclass.
		undelete();

    }

    /**
     * Compares the current object for differences with a given object.
     * @param o  The specified object to compare against.
     * @param includeDynamic  The option to include dynamic attributes.
     * @param includeDeep     The option to do a deep compare to child/parent.
     * @return  The results of the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the current object for differences with a given object.
     * @param o  The specified object to compare against.
     * @param includeDynamic  The option to include dynamic attributes.
     * @param includeDeep     The option to do a deep compare to child/parent.
     * @param refMap  The refMap passed down to children.
     * @return  The results of the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already visited in refMap yields empty results, which stops cyclic reference
        // chains from recursing.
        if (refMap.get(this, o) != null)
        { // we have detected the cyclic reference
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        WebSphereLDAPUserRegistryJdo obj;

        try
        {
            // When the other object is not this class, only the superclass differences are
            // returned.
            obj = (WebSphereLDAPUserRegistryJdo) o;
        } catch (Exception ex)
        {
            return results;
        }

        
        // An attribute is reported when exactly one side is null or both differ. Both null is not
        // a difference. Results are ordered as (this, other).
        if ((jdoGetsslConfig_(this) != null) || (jdoGetsslConfig_(obj) != null))
        { 
            if (jdoGetsslConfig_(this) == null)
            {
                results.addNestedResults("sslConfig", new PrimitiveCompareResults(null, jdoGetsslConfig_(obj)));
            } else if (jdoGetsslConfig_(obj) == null)
            {
                results.addNestedResults("sslConfig", new PrimitiveCompareResults(jdoGetsslConfig_(this), null));
            } else if (!jdoGetsslConfig_(this).equals(jdoGetsslConfig_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = sslConfig");
                results.addNestedResults("sslConfig", new PrimitiveCompareResults(jdoGetsslConfig_(this), jdoGetsslConfig_(obj))); 
            }
        }
        
        if ((jdoGettype_(this) != null) || (jdoGettype_(obj) != null))
        { 
            if (jdoGettype_(this) == null)
            {
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));
            } else if (jdoGettype_(obj) == null)
            {
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else if (!jdoGettype_(this).equals(jdoGettype_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj))); 
            }
        }
        
        if ((jdoGetmonitorInterval_(this) != null) || (jdoGetmonitorInterval_(obj) != null))
        { 
            if (jdoGetmonitorInterval_(this) == null)
            {
                results.addNestedResults("monitorInterval", new PrimitiveCompareResults(null, jdoGetmonitorInterval_(obj)));
            } else if (jdoGetmonitorInterval_(obj) == null)
            {
                results.addNestedResults("monitorInterval", new PrimitiveCompareResults(jdoGetmonitorInterval_(this), null));
            } else if (!jdoGetmonitorInterval_(this).equals(jdoGetmonitorInterval_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = monitorInterval");
                results.addNestedResults("monitorInterval", new PrimitiveCompareResults(jdoGetmonitorInterval_(this), jdoGetmonitorInterval_(obj))); 
            }
        }
        
        if ((jdoGetbaseDN_(this) != null) || (jdoGetbaseDN_(obj) != null))
        { 
            if (jdoGetbaseDN_(this) == null)
            {
                results.addNestedResults("baseDN", new PrimitiveCompareResults(null, jdoGetbaseDN_(obj)));
            } else if (jdoGetbaseDN_(obj) == null)
            {
                results.addNestedResults("baseDN", new PrimitiveCompareResults(jdoGetbaseDN_(this), null));
            } else if (!jdoGetbaseDN_(this).equals(jdoGetbaseDN_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = baseDN");
                results.addNestedResults("baseDN", new PrimitiveCompareResults(jdoGetbaseDN_(this), jdoGetbaseDN_(obj))); 
            }
        }
        
        if ((jdoGetbindDN_(this) != null) || (jdoGetbindDN_(obj) != null))
        { 
            if (jdoGetbindDN_(this) == null)
            {
                results.addNestedResults("bindDN", new PrimitiveCompareResults(null, jdoGetbindDN_(obj)));
            } else if (jdoGetbindDN_(obj) == null)
            {
                results.addNestedResults("bindDN", new PrimitiveCompareResults(jdoGetbindDN_(this), null));
            } else if (!jdoGetbindDN_(this).equals(jdoGetbindDN_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = bindDN");
                results.addNestedResults("bindDN", new PrimitiveCompareResults(jdoGetbindDN_(this), jdoGetbindDN_(obj))); 
            }
        }
        
        if ((jdoGetsslEnabled_(this) != null) || (jdoGetsslEnabled_(obj) != null))
        { 
            if (jdoGetsslEnabled_(this) == null)
            {
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null, jdoGetsslEnabled_(obj)));
            } else if (jdoGetsslEnabled_(obj) == null)
            {
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(jdoGetsslEnabled_(this), null));
            } else if (!jdoGetsslEnabled_(this).equals(jdoGetsslEnabled_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = sslEnabled");
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj))); 
            }
        }
        
        if ((jdoGetsearchTimeout_(this) != null) || (jdoGetsearchTimeout_(obj) != null))
        { 
            if (jdoGetsearchTimeout_(this) == null)
            {
                results.addNestedResults("searchTimeout", new PrimitiveCompareResults(null, jdoGetsearchTimeout_(obj)));
            } else if (jdoGetsearchTimeout_(obj) == null)
            {
                results.addNestedResults("searchTimeout", new PrimitiveCompareResults(jdoGetsearchTimeout_(this), null));
            } else if (!jdoGetsearchTimeout_(this).equals(jdoGetsearchTimeout_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = searchTimeout");
                results.addNestedResults("searchTimeout", new PrimitiveCompareResults(jdoGetsearchTimeout_(this), jdoGetsearchTimeout_(obj))); 
            }
        }
        
        if ((jdoGetreuseConnection_(this) != null) || (jdoGetreuseConnection_(obj) != null))
        { 
            if (jdoGetreuseConnection_(this) == null)
            {
                results.addNestedResults("reuseConnection", new PrimitiveCompareResults(null, jdoGetreuseConnection_(obj)));
            } else if (jdoGetreuseConnection_(obj) == null)
            {
                results.addNestedResults("reuseConnection", new PrimitiveCompareResults(jdoGetreuseConnection_(this), null));
            } else if (!jdoGetreuseConnection_(this).equals(jdoGetreuseConnection_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = reuseConnection");
                results.addNestedResults("reuseConnection", new PrimitiveCompareResults(jdoGetreuseConnection_(this), jdoGetreuseConnection_(obj))); 
            }
        }
        

        return results;
    }

    
    /**
     * Compares the current object for differences with a given object.
     * @param o  The specified object to compare against.
     * @param includeDynamic  The option to include dynamic attributes.
     * @param includeDeep     The option to do a deep compare to child/parent.
     * @return  The results of the comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the current object for differences with a given object.
     * @param o  The specified object to compare against.
     * @param includeDynamic  The option to include dynamic attributes.
     * @param includeDeep     The option to do a deep compare to child/parent.
     * @param refMap  The refMap passed down to children.
     * @return  The results of the comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        { // we have detected the cyclic reference
            return new ObjectCompareResults(this, o);
        }

        // This is the same per-attribute comparison as compareJdo, but it starts from the
        // superclass merge comparison.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        WebSphereLDAPUserRegistryJdo obj;

        try
        {
            obj = (WebSphereLDAPUserRegistryJdo) o;
        } catch (Exception ex)
        {
            return results;
        }

        
        if ((jdoGetsslConfig_(this) != null) || (jdoGetsslConfig_(obj) != null))
        { 
            if (jdoGetsslConfig_(this) == null)
            {
                results.addNestedResults("sslConfig", new PrimitiveCompareResults(null, jdoGetsslConfig_(obj)));
            } else if (jdoGetsslConfig_(obj) == null)
            {
                results.addNestedResults("sslConfig", new PrimitiveCompareResults(jdoGetsslConfig_(this), null));
            } else if (!jdoGetsslConfig_(this).equals(jdoGetsslConfig_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = sslConfig");
                results.addNestedResults("sslConfig", new PrimitiveCompareResults(jdoGetsslConfig_(this), jdoGetsslConfig_(obj))); 
            }
        }
        
        if ((jdoGettype_(this) != null) || (jdoGettype_(obj) != null))
        { 
            if (jdoGettype_(this) == null)
            {
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));
            } else if (jdoGettype_(obj) == null)
            {
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else if (!jdoGettype_(this).equals(jdoGettype_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj))); 
            }
        }
        
        if ((jdoGetmonitorInterval_(this) != null) || (jdoGetmonitorInterval_(obj) != null))
        { 
            if (jdoGetmonitorInterval_(this) == null)
            {
                results.addNestedResults("monitorInterval", new PrimitiveCompareResults(null, jdoGetmonitorInterval_(obj)));
            } else if (jdoGetmonitorInterval_(obj) == null)
            {
                results.addNestedResults("monitorInterval", new PrimitiveCompareResults(jdoGetmonitorInterval_(this), null));
            } else if (!jdoGetmonitorInterval_(this).equals(jdoGetmonitorInterval_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = monitorInterval");
                results.addNestedResults("monitorInterval", new PrimitiveCompareResults(jdoGetmonitorInterval_(this), jdoGetmonitorInterval_(obj))); 
            }
        }
        
        if ((jdoGetbaseDN_(this) != null) || (jdoGetbaseDN_(obj) != null))
        { 
            if (jdoGetbaseDN_(this) == null)
            {
                results.addNestedResults("baseDN", new PrimitiveCompareResults(null, jdoGetbaseDN_(obj)));
            } else if (jdoGetbaseDN_(obj) == null)
            {
                results.addNestedResults("baseDN", new PrimitiveCompareResults(jdoGetbaseDN_(this), null));
            } else if (!jdoGetbaseDN_(this).equals(jdoGetbaseDN_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = baseDN");
                results.addNestedResults("baseDN", new PrimitiveCompareResults(jdoGetbaseDN_(this), jdoGetbaseDN_(obj))); 
            }
        }
        
        if ((jdoGetbindDN_(this) != null) || (jdoGetbindDN_(obj) != null))
        { 
            if (jdoGetbindDN_(this) == null)
            {
                results.addNestedResults("bindDN", new PrimitiveCompareResults(null, jdoGetbindDN_(obj)));
            } else if (jdoGetbindDN_(obj) == null)
            {
                results.addNestedResults("bindDN", new PrimitiveCompareResults(jdoGetbindDN_(this), null));
            } else if (!jdoGetbindDN_(this).equals(jdoGetbindDN_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = bindDN");
                results.addNestedResults("bindDN", new PrimitiveCompareResults(jdoGetbindDN_(this), jdoGetbindDN_(obj))); 
            }
        }
        
        if ((jdoGetsslEnabled_(this) != null) || (jdoGetsslEnabled_(obj) != null))
        { 
            if (jdoGetsslEnabled_(this) == null)
            {
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null, jdoGetsslEnabled_(obj)));
            } else if (jdoGetsslEnabled_(obj) == null)
            {
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(jdoGetsslEnabled_(this), null));
            } else if (!jdoGetsslEnabled_(this).equals(jdoGetsslEnabled_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = sslEnabled");
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj))); 
            }
        }
        
        if ((jdoGetsearchTimeout_(this) != null) || (jdoGetsearchTimeout_(obj) != null))
        { 
            if (jdoGetsearchTimeout_(this) == null)
            {
                results.addNestedResults("searchTimeout", new PrimitiveCompareResults(null, jdoGetsearchTimeout_(obj)));
            } else if (jdoGetsearchTimeout_(obj) == null)
            {
                results.addNestedResults("searchTimeout", new PrimitiveCompareResults(jdoGetsearchTimeout_(this), null));
            } else if (!jdoGetsearchTimeout_(this).equals(jdoGetsearchTimeout_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = searchTimeout");
                results.addNestedResults("searchTimeout", new PrimitiveCompareResults(jdoGetsearchTimeout_(this), jdoGetsearchTimeout_(obj))); 
            }
        }
        
        if ((jdoGetreuseConnection_(this) != null) || (jdoGetreuseConnection_(obj) != null))
        { 
            if (jdoGetreuseConnection_(this) == null)
            {
                results.addNestedResults("reuseConnection", new PrimitiveCompareResults(null, jdoGetreuseConnection_(obj)));
            } else if (jdoGetreuseConnection_(obj) == null)
            {
                results.addNestedResults("reuseConnection", new PrimitiveCompareResults(jdoGetreuseConnection_(this), null));
            } else if (!jdoGetreuseConnection_(this).equals(jdoGetreuseConnection_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo - Diff = reuseConnection");
                results.addNestedResults("reuseConnection", new PrimitiveCompareResults(jdoGetreuseConnection_(this), jdoGetreuseConnection_(obj))); 
            }
        }
        

        return results;
    }

    /**
     * Tests if this object or descendant version object exists in versioned database.
     * @return  true or false
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
           // This matches any row with this guid whose version is not 0.
           String filter = "guid_ == guidParam && version_ != 0";
           String paramDecl = "java.lang.String guidParam";
           List paramList = new Vector();

           paramList.add(jdoGetguid_(this));
           return (runQuerySingle(filter, paramDecl, paramList, WebSphereLDAPUserRegistryJdo.class, ctx.getPersistenceManager(), true) != null) ;
    }


    /**
     * A missing class is rethrown as NoClassDefFoundError. Because that is an Error, it leaves the
     * static initializer as it is rather than being wrapped in ExceptionInInitializerError.
     */
    static Class classForName(String className) {     
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * This must be set before the static block and before any accessor runs, because every field
     * index is computed from it. It is declared above the static block so that textual
     * initialization order holds.
     */
    private static int jdoInheritedFieldCount = WebSphereUserRegistryJdo.jdoGetManagedFieldCount();
    private static String[] jdoFieldNames = null;
    private static Class[] jdoFieldTypes = null;
    private static byte[] jdoFieldFlags = null;
    private static Class jdoPersistenceCapableSuperclass = null;
	/**
	 * This is assigned in its declaration, before the static block runs. classForName either
	 * returns a class or throws, so the ternary at the superclass registration always uses this
	 * cached value.
	 */
	static Class webSphereUserRegistryJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo");
    static Class stringClass;
    static Class longClass;
    static Class booleanClass;
    static Class webSphereLDAPUserRegistryJdoClass;

    static {
        // The slot order here is alphabetical, and it is the field numbering used everywhere else.
        // Every switch in jdoReplaceField, jdoProvideField and jdoCopyField, and every
        // "jdoInheritedFieldCount + n" in the accessors, must agree with this array. Adding or
        // reordering a field means changing all of them, plus the 8 in jdoGetManagedFieldCount.
        jdoFieldNames = new String[8];
        jdoFieldNames[0] = "baseDN_";
        jdoFieldNames[1] = "bindDN_";
        jdoFieldNames[2] = "monitorInterval_";
        jdoFieldNames[3] = "reuseConnection_";
        jdoFieldNames[4] = "searchTimeout_";
        jdoFieldNames[5] = "sslConfig_";
        jdoFieldNames[6] = "sslEnabled_";
        jdoFieldNames[7] = "type_";
        
        // This array runs parallel to jdoFieldNames: slot 2 and slot 4 are Long, slots 3 and 6 are
        // Boolean, and the rest are String. A type put in the wrong slot would not match the cast
        // in the matching switch case.
        jdoFieldTypes = new Class[8];
    
        // Each Class object is looked up once and cached in a static field, and later slots of the
        // same type reuse it.
        jdoFieldTypes[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
        jdoFieldTypes[1] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
        jdoFieldTypes[2] = longClass != null ? longClass : (longClass = classForName("java.lang.Long"));
        jdoFieldTypes[3] = booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"));
        jdoFieldTypes[4] = longClass != null ? longClass : (longClass = classForName("java.lang.Long"));
        jdoFieldTypes[5] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
        jdoFieldTypes[6] = booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"));
        jdoFieldTypes[7] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));

        jdoFieldFlags = new byte[8];
        jdoFieldFlags[0] = (byte) 21;
        jdoFieldFlags[1] = (byte) 21;
        jdoFieldFlags[2] = (byte) 21;
        jdoFieldFlags[3] = (byte) 21;
        jdoFieldFlags[4] = (byte) 21;
        jdoFieldFlags[5] = (byte) 21;
        jdoFieldFlags[6] = (byte) 21;
        jdoFieldFlags[7] = (byte) 21;

        jdoPersistenceCapableSuperclass = webSphereUserRegistryJdoClass != null ? webSphereUserRegistryJdoClass : (webSphereUserRegistryJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo"));
 
		// Registration passes a prototype built by the no-argument constructor. That constructor
		// therefore runs during class initialization, and so does its setAttrPrioCache call.
		JDOImplHelper.registerClass(webSphereLDAPUserRegistryJdoClass != null ? webSphereLDAPUserRegistryJdoClass: (webSphereLDAPUserRegistryJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereLDAPUserRegistryJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        		new WebSphereLDAPUserRegistryJdo());
    }


    /**
     * A nonzero jdoFlags makes the accessors consult the state manager instead of the raw fields.
     * Key fields are then filled from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereLDAPUserRegistryJdo o = new WebSphereLDAPUserRegistryJdo();
        o.jdoFlags = 1;
        o.jdoStateManager = sm;
        o.jdoCopyKeyFieldsFromObjectId(oid);
        return o;
    }

    /**
     * Same as the other overload except that no key fields are copied. The caller supplies them.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereLDAPUserRegistryJdo o = new WebSphereLDAPUserRegistryJdo();
        o.jdoFlags = 1;
        o.jdoStateManager = sm;
        return o;
    }

    /**
     * The count is cumulative, so a subclass of this class starts numbering its own fields after
     * these eight.
     */
    protected static int jdoGetManagedFieldCount() { return 8 + WebSphereUserRegistryJdo.jdoGetManagedFieldCount(); }


    public void jdoReplaceField(int index) {
        // The state manager passes absolute field numbers that count the superclass fields first.
        // Subtracting jdoInheritedFieldCount gives this class's local slot, and a negative result
        // belongs to the superclass. For example, if the superclass manages 20 fields, index 20 is
        // baseDN_ and index 27 is type_.
        int i = index - jdoInheritedFieldCount;
        if (i<0) super.jdoReplaceField(index); else { 
        switch (i) {
            case 0: this.baseDN_ = (String) jdoStateManager.replacingStringField(this, index); return;
            case 1: this.bindDN_ = (String) jdoStateManager.replacingStringField(this, index); return;
            case 2: this.monitorInterval_ = (Long) jdoStateManager.replacingObjectField(this, index); return;
            case 3: this.reuseConnection_ = (Boolean) jdoStateManager.replacingObjectField(this, index); return;
            case 4: this.searchTimeout_ = (Long) jdoStateManager.replacingObjectField(this, index); return;
            case 5: this.sslConfig_ = (String) jdoStateManager.replacingStringField(this, index); return;
            case 6: this.sslEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, index); return;
            case 7: this.type_ = (String) jdoStateManager.replacingStringField(this, index); return;
            default: throw new IllegalArgumentException();
        }}
    }



    /**
     * Each index is handled independently. An index beyond this class's eight local slots ends in
     * IllegalArgumentException partway through, leaving the earlier indexes already replaced.
     */
    public void jdoReplaceFields(int[] indexes) {
        for (int count = 0; count < indexes.length; count++) {
            jdoReplaceField(indexes[count]);
        }
    }

    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i<0) super.jdoProvideField(index); else { 
        switch (i) {
            case 0: jdoStateManager.providedStringField(this, index, this.baseDN_); return;
            case 1: jdoStateManager.providedStringField(this, index, this.bindDN_); return;
            case 2: jdoStateManager.providedObjectField(this, index, this.monitorInterval_); return;
            case 3: jdoStateManager.providedObjectField(this, index, this.reuseConnection_); return;
            case 4: jdoStateManager.providedObjectField(this, index, this.searchTimeout_); return;
            case 5: jdoStateManager.providedStringField(this, index, this.sslConfig_); return;
            case 6: jdoStateManager.providedObjectField(this, index, this.sslEnabled_); return;
            case 7: jdoStateManager.providedStringField(this, index, this.type_); return;
            default: throw new IllegalArgumentException();
        }}
    }

    public void jdoProvideFields(int[] indexes) {
        for (int count = 0; count < indexes.length; count++) {
            jdoProvideField(indexes[count]);
        }
    }

    /**
     * This copies raw field references without going through the state manager. Only jdoCopyFields
     * calls it, after checking that both objects share a state manager.
     */
    protected void jdoCopyField(WebSphereLDAPUserRegistryJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i<0) super.jdoCopyField(obj, index); else { 
        switch (i) {
            case 0: this.baseDN_ = obj.baseDN_; return;
            case 1: this.bindDN_ = obj.bindDN_; return;
            case 2: this.monitorInterval_ = obj.monitorInterval_; return;
            case 3: this.reuseConnection_ = obj.reuseConnection_; return;
            case 4: this.searchTimeout_ = obj.searchTimeout_; return;
            case 5: this.sslConfig_ = obj.sslConfig_; return;
            case 6: this.sslEnabled_ = obj.sslEnabled_; return;
            case 7: this.type_ = obj.type_; return;
            default: throw new IllegalArgumentException();
        }}
    }




    /**
     * Both objects must share the same non-null state manager. An object of another class fails
     * the cast with ClassCastException before either check.
     */
    public void jdoCopyFields(Object obj, int[] indexes) {
        WebSphereLDAPUserRegistryJdo other = (WebSphereLDAPUserRegistryJdo) obj;
        if (other.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int count = 0; count < indexes.length; count++) {
            jdoCopyField(other, indexes[count]);
        }
    }


    /**
     * The field is read directly when jdoFlags is zero or negative, when there is no state
     * manager, or when the state manager reports it loaded. Otherwise the state manager supplies
     * the value, and it is given the current field value.
     */
    public static final String jdoGetbaseDN_(WebSphereLDAPUserRegistryJdo obj) {
        if (obj.jdoFlags <= 0) return obj.baseDN_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.baseDN_;
        int index = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(obj, index)) return obj.baseDN_;
        return (String) sm.getStringField(obj, index, obj.baseDN_);
    }
    /**
     * Only jdoFlags equal to zero, or a missing state manager, writes the field directly. Any
     * other flag value sends the change through the state manager with the old and new values, so
     * the change is tracked. The getters test "<= 0", which is a different check.
     */
    public static final void jdoSetbaseDN_(WebSphereLDAPUserRegistryJdo obj, String objPC) {
        if (obj.jdoFlags == 0) {
            obj.baseDN_ = objPC;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.baseDN_ = objPC;
            return;
        }
        int index = jdoInheritedFieldCount + 0;
        sm.setStringField(obj, index, obj.baseDN_, objPC);
    }

    public static final String jdoGetbindDN_(WebSphereLDAPUserRegistryJdo obj) {
        if (obj.jdoFlags <= 0) return obj.bindDN_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.bindDN_;
        int index = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(obj, index)) return obj.bindDN_;
        return (String) sm.getStringField(obj, index, obj.bindDN_);
    }
    public static final void jdoSetbindDN_(WebSphereLDAPUserRegistryJdo obj, String objPC) {
        if (obj.jdoFlags == 0) {
            obj.bindDN_ = objPC;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.bindDN_ = objPC;
            return;
        }
        int index = jdoInheritedFieldCount + 1;
        sm.setStringField(obj, index, obj.bindDN_, objPC);
    }

    public static final Long jdoGetmonitorInterval_(WebSphereLDAPUserRegistryJdo obj) {
        if (obj.jdoFlags <= 0) return obj.monitorInterval_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.monitorInterval_;
        int index = jdoInheritedFieldCount + 2;
        if (sm.isLoaded(obj, index)) return obj.monitorInterval_;
        return (Long) sm.getObjectField(obj, index, obj.monitorInterval_);
    }
    public static final void jdoSetmonitorInterval_(WebSphereLDAPUserRegistryJdo obj, Long objPC) {
        if (obj.jdoFlags == 0) {
            obj.monitorInterval_ = objPC;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.monitorInterval_ = objPC;
            return;
        }
        int index = jdoInheritedFieldCount + 2;
        sm.setObjectField(obj, index, obj.monitorInterval_, objPC);
    }

    public static final Boolean jdoGetreuseConnection_(WebSphereLDAPUserRegistryJdo obj) {
        if (obj.jdoFlags <= 0) return obj.reuseConnection_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.reuseConnection_;
        int index = jdoInheritedFieldCount + 3;
        if (sm.isLoaded(obj, index)) return obj.reuseConnection_;
        return (Boolean) sm.getObjectField(obj, index, obj.reuseConnection_);
    }
    public static final void jdoSetreuseConnection_(WebSphereLDAPUserRegistryJdo obj, Boolean objPC) {
        if (obj.jdoFlags == 0) {
            obj.reuseConnection_ = objPC;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.reuseConnection_ = objPC;
            return;
        }
        int index = jdoInheritedFieldCount + 3;
        sm.setObjectField(obj, index, obj.reuseConnection_, objPC);
    }

    public static final Long jdoGetsearchTimeout_(WebSphereLDAPUserRegistryJdo obj) {
        if (obj.jdoFlags <= 0) return obj.searchTimeout_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.searchTimeout_;
        int index = jdoInheritedFieldCount + 4;
        if (sm.isLoaded(obj, index)) return obj.searchTimeout_;
        return (Long) sm.getObjectField(obj, index, obj.searchTimeout_);
    }
    public static final void jdoSetsearchTimeout_(WebSphereLDAPUserRegistryJdo obj, Long objPC) {
        if (obj.jdoFlags == 0) {
            obj.searchTimeout_ = objPC;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.searchTimeout_ = objPC;
            return;
        }
        int index = jdoInheritedFieldCount + 4;
        sm.setObjectField(obj, index, obj.searchTimeout_, objPC);
    }

    public static final String jdoGetsslConfig_(WebSphereLDAPUserRegistryJdo obj) {
        if (obj.jdoFlags <= 0) return obj.sslConfig_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.sslConfig_;
        int index = jdoInheritedFieldCount + 5;
        if (sm.isLoaded(obj, index)) return obj.sslConfig_;
        return (String) sm.getStringField(obj, index, obj.sslConfig_);
    }
    public static final void jdoSetsslConfig_(WebSphereLDAPUserRegistryJdo obj, String objPC) {
        if (obj.jdoFlags == 0) {
            obj.sslConfig_ = objPC;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.sslConfig_ = objPC;
            return;
        }
        int index = jdoInheritedFieldCount + 5;
        sm.setStringField(obj, index, obj.sslConfig_, objPC);
    }

    public static final Boolean jdoGetsslEnabled_(WebSphereLDAPUserRegistryJdo obj) {
        if (obj.jdoFlags <= 0) return obj.sslEnabled_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.sslEnabled_;
        int index = jdoInheritedFieldCount + 6;
        if (sm.isLoaded(obj, index)) return obj.sslEnabled_;
        return (Boolean) sm.getObjectField(obj, index, obj.sslEnabled_);
    }
    public static final void jdoSetsslEnabled_(WebSphereLDAPUserRegistryJdo obj, Boolean objPC) {
        if (obj.jdoFlags == 0) {
            obj.sslEnabled_ = objPC;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.sslEnabled_ = objPC;
            return;
        }
        int index = jdoInheritedFieldCount + 6;
        sm.setObjectField(obj, index, obj.sslEnabled_, objPC);
    }

    public static final String jdoGettype_(WebSphereLDAPUserRegistryJdo obj) {
        if (obj.jdoFlags <= 0) return obj.type_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.type_;
        int index = jdoInheritedFieldCount + 7;
        if (sm.isLoaded(obj, index)) return obj.type_;
        return (String) sm.getStringField(obj, index, obj.type_);
    }
    public static final void jdoSettype_(WebSphereLDAPUserRegistryJdo obj, String objPC) {
        if (obj.jdoFlags == 0) {
            obj.type_ = objPC;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.type_ = objPC;
            return;
        }
        int index = jdoInheritedFieldCount + 7;
        sm.setStringField(obj, index, obj.type_, objPC);
    }

    /**
     * jdoPreSerialize runs before defaultWriteObject, so whatever it does to the fields is
     * reflected in what gets written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Nothing beyond default deserialization is done. A restored object starts with whatever
     * jdoFlags and fields were written.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -6186721268608984659L;
       
}
