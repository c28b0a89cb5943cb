/*
 * Maps the model type EmbeddedTomcatWebContainer onto a JDO-persisted record that holds eleven
 * nullable wrapper attributes and a list of HTTP connectors on top of the inherited web container
 * fields. Incoming objects enter through persistJdo, which computes guids, may merge duplicate
 * records, finds or creates the matching record and queues every change in one shared JdoUpdateMap
 * before updatePersistentStore writes the queue out. Records are matched by two key rules: name
 * together with parent, or managedSystemName alone. The compare methods diff two records field by
 * field, and the jdo-prefixed members let a JDO state manager read, write and lazily load each
 * field by its number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Implements both the model interface, so a stored record can be handed back wherever the model
 * type is expected, and PersistenceCapable, so a JDO state manager can manage its fields. Most
 * static methods are entry points called with a TopologyActionContext that supplies the
 * persistence manager, version, run id and priority; the instance methods work on one record
 * inside a single persist action.
 */
public class EmbeddedTomcatWebContainerJdo extends J2EEWebContainerJdo implements PersistenceCapable, EmbeddedTomcatWebContainer {

    /**
     * Shared static logger. Most failure paths log through it and then either carry on, return
     * null or rethrow, so a quiet caller may only learn of a problem from the log.
     */
    private static Logger log_ = LogFactory.getLogger(EmbeddedTomcatWebContainerJdo.class);
    /**
     * Model interface name rather than this class's own name. getClassName returns it,
     * updateJdoByObj appends it to the class hierarchy list used for prioritization, BiDi
     * normalization receives it through getClassName, and findJdo puts it in the
     * MissingKeyException it throws.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer";
    

    /**
     * Every persisted attribute is a nullable wrapper or a List, and null means not set, which is
     * exactly what each hasX method tests. The fields are public, but this class reads and writes
     * them through the static jdoGet and jdoSet accessors so that an attached state manager can
     * load and track them; direct writes skip that tracking.
     */
    public Boolean unpackWars_;
    /**
     * Holds the connector records. setHTTPConnector, addHTTPConnector and removeHTTPConnector
     * install a Vector when they start a list, while updateJdoByObj and both compare methods cast
     * each element to HTTPConnectorJdo.
     */
    public List HTTPConnector_;
    public Boolean deleteWorkDirs_;
    public Boolean lenientEJBLink_;
    public Integer snapshotInterval_;
    public String subjectAttributeName_;
    public String catalinaHome_;
    public Integer backlog_;
    public Boolean java2ClassLoadingCompliance_;
    public String snapshotMode_;
    public Boolean useJBossWebLoader_;
    public Boolean downloadServerClasses_;
    
    

    
    /** {@inheritDoc}  
     * @see com.seldelor.platform.model.IdentifiableObject#getClassName()
     */
    
    public String getClassName() {
        // Reports the model interface name, so a record and the model object it came from report
        // the same type name.
        return OBJECT_CLASS_NAME;
    }
    

    /**
     * This constructor creates a new EmbeddedTomcatWebContainerJdo from guid.
     * @param guid The guid  object that represents a new EmbeddedTomcatWebContainer.
     * @param ctx The context object used for persistence.
     */
    public EmbeddedTomcatWebContainerJdo(Guid guid, TopologyActionContext ctx) {
        
        
        // All setup runs inside one try block. Any exception is printed and logged but not
        // rethrown, so the caller still receives an instance whose guid, key, version and audit
        // fields may be only partly set.
        try {
            
            // A null guid is replaced by a fresh one from IdGenerator. persistJdo passes a
            // non-null guid, taken either from the computed guid results or from an existing
            // record.
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            
            // The primary key is built from both the guid and the context version, so one guid
            // stored under two versions yields two keys. The morph path in persistJdo overwrites
            // this key with the existing record's key right after construction.
            this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            // Run id and priority come from the request context. persistJdo later compares them
            // with the stored values when the same item is seen again, so these are the first
            // values a new record carries.
            this.setPriority(ctx.getRequestContext().getPriority());

            this.setDeleted(false);
            // A regular user in the session becomes the creator; with no session context, or a
            // session that is not a regular user, the creator is the fixed text system.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
               this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
               this.setCreatedBy("system");
            }
            // lastModifiedBy copies the creator and the time is the current wall clock in
            // milliseconds, so a new record starts with identical creator and modifier.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // Called from both constructors, so the no-argument instance built for JDO
            // registration and state-manager instantiation has the same attribute priority cache
            // setup as one built for persisting.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
        
    }
    


    /**
     * EmbeddedTomcatWebContainerJdo
     */
    public EmbeddedTomcatWebContainerJdo() {
        // No-argument constructor required by JDO
        setAttrPrioCache();
    }

    /*
     * Default implement getter/setters
     */


    /**
     * Gets the value of JDO attribute unpackWars.
     * @return boolean Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public boolean getUnpackWars() throws AttributeNotSetException {
        // The null test must come before the return, because the stored Boolean is unboxed on
        // return; an unset attribute therefore raises AttributeNotSetException instead of a
        // NullPointerException.
        if (jdoGetunpackWars_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetunpackWars_(this);
    }

    /**
     * Sets the value of JDO attribute unpackWars.
     * @param unpackWars the new value for attribute unpackWars
     */
    public void setUnpackWars(boolean unpackWars) {
        // Boxes the value and stores it through the static setter so a managed instance reports
        // the change. A boolean parameter cannot carry null, so this method can never return the
        // attribute to the unset state.
        jdoSetunpackWars_(this, new Boolean(unpackWars));
        
    }
    
    /**
     * Has the value of JDO attribute unpackWars been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasUnpackWars() {
        // Set means non-null, so a stored false counts as set just as true does.
        return jdoGetunpackWars_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute HTTPConnector.
     * @return HTTPConnector[] Array of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public HTTPConnector[] getHTTPConnector() throws AttributeNotSetException {
        // Only a null list counts as unset; an empty list is set and yields an empty array.
        if (jdoGetHTTPConnector_(this) == null )
            throw new AttributeNotSetException();
        // The array is sized from the list and then filled by iterating it, so the array order
        // matches the list order, for example a list [c1, c2] gives an array with c1 at index 0
        // and c2 at index 1.
        HTTPConnector[] connectors = new HTTPConnector[jdoGetHTTPConnector_(this).size()];
        Iterator iter =  jdoGetHTTPConnector_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {        
            connectors[i] = (HTTPConnector)iter.next();
            i++;
        }
        return connectors;
    }


    /**
     * Replaces the JDO attribute HTTPConnector with the given objects.
     * @param httpConnectors Array of HTTPConnector objects to set.
     */
    public void setHTTPConnector(HTTPConnector[] httpConnectors) {
        // Starts from a fresh Vector, so any earlier entries are dropped, then appends each array
        // element in order. Unlike addHTTPConnector it skips neither duplicates nor nulls, so an
        // array [a, a] stores two entries. A null array throws at the length read, after the list
        // has already been replaced by an empty one.
        this.jdoSetHTTPConnector_(this, new Vector());
        for (int i = 0; i < httpConnectors.length; ++i) {
            jdoGetHTTPConnector_(this).add(httpConnectors[i]);
        }
        
    }
    
    /**
     * Has the JDO attribute HTTPConnector been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasHTTPConnector() {
        return jdoGetHTTPConnector_(this) != null;
    }
    
    /**
     * Add a new HTTPConnector object to the JDO attribute HTTPConnector.
     * @param obj The new HTTPConnector object to add.
     * @return boolean True if the target object was added.
     */
    public boolean addHTTPConnector(HTTPConnector obj) {
        // An unset attribute is first given an empty Vector, so adding to an unset container works
        // and afterwards hasHTTPConnector returns true.
        if (jdoGetHTTPConnector_(this) == null)
           this.jdoSetHTTPConnector_(this,new java.util.Vector());
          
        // Duplicates are refused through the list's contains, which uses the element's equals. The
        // return value tells the caller whether the list actually changed: true for a new element,
        // false for one already present.
        if (!jdoGetHTTPConnector_(this).contains(obj)) {
            jdoGetHTTPConnector_(this).add(obj);
            return true;
        }
    
        return false;
    }
    
    /**
     * Remove a specific HTTPConnector object from the JDO attribute HTTPConnector.
     * @param obj The HTTPConnector object to remove.
     * @return True if the target object was removed.
     */
    public boolean removeHTTPConnector(HTTPConnector obj) {
        // Like addHTTPConnector, an unset attribute is first given an empty Vector, so calling
        // remove on an unset container leaves it set but empty and returns false.
        if (jdoGetHTTPConnector_(this) == null)
           this.jdoSetHTTPConnector_(this,new java.util.Vector());
    
        if (jdoGetHTTPConnector_(this).contains(obj)) {
            // List.remove(Object) drops only the first equal entry; if setHTTPConnector stored the
            // same connector twice, the second copy stays and contains keeps returning true.
            jdoGetHTTPConnector_(this).remove(obj);
            return true;
        }    
        return false;
    }
    
    

    /**
     * Gets the value of JDO attribute deleteWorkDirs.
     * @return boolean Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public boolean getDeleteWorkDirs() throws AttributeNotSetException {
        // Same pattern as getUnpackWars: the null test guards the unboxing of the stored Boolean,
        // so an unset value surfaces as AttributeNotSetException.
        if (jdoGetdeleteWorkDirs_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetdeleteWorkDirs_(this);
    }

    /**
     * Sets the value of JDO attribute deleteWorkDirs.
     * @param deleteWorkDirs the new value for attribute deleteWorkDirs
     */
    public void setDeleteWorkDirs(boolean deleteWorkDirs) {
        // Stored through the static setter so a managed instance reports the change; there is no
        // way to unset the attribute through this method.
        jdoSetdeleteWorkDirs_(this, new Boolean(deleteWorkDirs));
        
    }
    
    /**
     * Has the value of JDO attribute deleteWorkDirs been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasDeleteWorkDirs() {
        return jdoGetdeleteWorkDirs_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute lenientEJBLink.
     * @return boolean Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public boolean getLenientEJBLink() throws AttributeNotSetException {
        // Guarded unboxing, as for the other Boolean attributes.
        if (jdoGetlenientEJBLink_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetlenientEJBLink_(this);
    }

    /**
     * Sets the value of JDO attribute lenientEJBLink.
     * @param lenientEJBLink the new value for attribute lenientEJBLink
     */
    public void setLenientEJBLink(boolean lenientEJBLink) {
        jdoSetlenientEJBLink_(this, new Boolean(lenientEJBLink));
        
    }
    
    /**
     * Has the value of JDO attribute lenientEJBLink been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasLenientEJBLink() {
        return jdoGetlenientEJBLink_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute snapshotInterval.
     * @return int Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public int getSnapshotInterval() throws AttributeNotSetException {
        // Unboxes the stored Integer after the null check. No range is enforced anywhere in this
        // class, so any int set through setSnapshotInterval, including zero or a negative value,
        // comes back unchanged.
        if (jdoGetsnapshotInterval_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetsnapshotInterval_(this);
    }

    /**
     * Sets the value of JDO attribute snapshotInterval.
     * @param snapshotInterval the new value for attribute snapshotInterval
     */
    public void setSnapshotInterval(int snapshotInterval) {
        // Boxes into a new Integer and routes through the static setter so a state manager, when
        // attached, records the write.
        jdoSetsnapshotInterval_(this, new Integer(snapshotInterval));
        
    }
    
    /**
     * Has the value of JDO attribute snapshotInterval been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasSnapshotInterval() {
        return jdoGetsnapshotInterval_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute subjectAttributeName.
     * @return String Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public String getSubjectAttributeName() throws AttributeNotSetException {
        // Returns the stored String as is; unlike the values written by updateJdoByObj, a value
        // set directly through setSubjectAttributeName is not passed through purifyString or BiDi
        // normalization.
        if (jdoGetsubjectAttributeName_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetsubjectAttributeName_(this);
    }

    /**
     * Sets the value of JDO attribute subjectAttributeName.
     * @param subjectAttributeName the new value for attribute subjectAttributeName
     */
    public void setSubjectAttributeName(String subjectAttributeName) {
        // A String parameter can carry null, and storing null makes the attribute unset again:
        // hasSubjectAttributeName then returns false and the getter throws
        // AttributeNotSetException.
        jdoSetsubjectAttributeName_(this, subjectAttributeName);
        
    }
    
    /**
     * Has the value of JDO attribute subjectAttributeName been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasSubjectAttributeName() {
        return jdoGetsubjectAttributeName_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute catalinaHome.
     * @return String Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public String getCatalinaHome() throws AttributeNotSetException {
        // Returns the stored String; only null counts as unset, so an empty string is returned
        // like any other value.
        if (jdoGetcatalinaHome_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetcatalinaHome_(this);
    }

    /**
     * Sets the value of JDO attribute catalinaHome.
     * @param catalinaHome the new value for attribute catalinaHome
     */
    public void setCatalinaHome(String catalinaHome) {
        // Passing null unsets the attribute, as with the other String setters.
        jdoSetcatalinaHome_(this, catalinaHome);
        
    }
    
    /**
     * Has the value of JDO attribute catalinaHome been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasCatalinaHome() {
        return jdoGetcatalinaHome_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute backlog.
     * @return int Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public int getBacklog() throws AttributeNotSetException {
        // Guarded unboxing of the stored Integer; no range check is applied.
        if (jdoGetbacklog_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetbacklog_(this);
    }

    /**
     * Sets the value of JDO attribute backlog.
     * @param backlog the new value for attribute backlog
     */
    public void setBacklog(int backlog) {
        // Any int is accepted and boxed; there is no validation of the value.
        jdoSetbacklog_(this, new Integer(backlog));
        
    }
    
    /**
     * Has the value of JDO attribute backlog been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasBacklog() {
        return jdoGetbacklog_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute java2ClassLoadingCompliance.
     * @return boolean Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public boolean getJava2ClassLoadingCompliance() throws AttributeNotSetException {
        if (jdoGetjava2ClassLoadingCompliance_(this) == null )
            throw new AttributeNotSetException();
        // Guarded unboxing, as for the other Boolean attributes.
        return jdoGetjava2ClassLoadingCompliance_(this);
    }

    /**
     * Sets the value of JDO attribute java2ClassLoadingCompliance.
     * @param java2ClassLoadingCompliance the new value for attribute java2ClassLoadingCompliance
     */
    public void setJava2ClassLoadingCompliance(boolean java2ClassLoadingCompliance) {
        jdoSetjava2ClassLoadingCompliance_(this, new Boolean(java2ClassLoadingCompliance));
        
    }
    
    /**
     * Has the value of JDO attribute java2ClassLoadingCompliance been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasJava2ClassLoadingCompliance() {
        return jdoGetjava2ClassLoadingCompliance_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute snapshotMode.
     * @return String Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public String getSnapshotMode() throws AttributeNotSetException {
        if (jdoGetsnapshotMode_(this) == null )
            throw new AttributeNotSetException();
        // Returns the stored String without further processing.
        return jdoGetsnapshotMode_(this);
    }

    /**
     * Sets the value of JDO attribute snapshotMode.
     * @param snapshotMode the new value for attribute snapshotMode
     */
    public void setSnapshotMode(String snapshotMode) {
        // Passing null unsets the attribute, after which hasSnapshotMode returns false.
        jdoSetsnapshotMode_(this, snapshotMode);
        
    }
    
    /**
     * Has the value of JDO attribute snapshotMode been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasSnapshotMode() {
        return jdoGetsnapshotMode_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute useJBossWebLoader.
     * @return boolean Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public boolean getUseJBossWebLoader() throws AttributeNotSetException {
        if (jdoGetuseJBossWebLoader_(this) == null )
            throw new AttributeNotSetException();
        // Guarded unboxing, as for the other Boolean attributes.
        return jdoGetuseJBossWebLoader_(this);
    }

    /**
     * Sets the value of JDO attribute useJBossWebLoader.
     * @param useJBossWebLoader the new value for attribute useJBossWebLoader
     */
    public void setUseJBossWebLoader(boolean useJBossWebLoader) {
        jdoSetuseJBossWebLoader_(this, new Boolean(useJBossWebLoader));
        
    }
    
    /**
     * Has the value of JDO attribute useJBossWebLoader been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasUseJBossWebLoader() {
        return jdoGetuseJBossWebLoader_(this) != null;
    }
    
    

    /**
     * Gets the value of JDO attribute downloadServerClasses.
     * @return boolean Value of the object attribute.
     * @throws AttributeNotSetException if the attribute has not been set.
     */
    public boolean getDownloadServerClasses() throws AttributeNotSetException {
        if (jdoGetdownloadServerClasses_(this) == null )
            throw new AttributeNotSetException();
        // Guarded unboxing, as for the other Boolean attributes; this is the last of the simple
        // per-attribute accessors.
        return jdoGetdownloadServerClasses_(this);
    }

    /**
     * Sets the value of JDO attribute downloadServerClasses.
     * @param downloadServerClasses the new value for attribute downloadServerClasses
     */
    public void setDownloadServerClasses(boolean downloadServerClasses) {
        jdoSetdownloadServerClasses_(this, new Boolean(downloadServerClasses));
        
    }
    
    /**
     * Has the value of JDO attribute downloadServerClasses been set?
     * @return boolean True if the attribute has been set.
     */
    public boolean hasDownloadServerClasses() {
        return jdoGetdownloadServerClasses_(this) != null;
    }
    
    

    
/********************************************************************
*     Start code for basic JDO management
********************************************************************/

    /**
     * Get a collection of all EmbeddedTomcatWebContainerJdo objects for the context version.
     * @param ctx The action context used for persistence.
     * @param excludeSubclass Whether subclass instances are excluded.
     * @return Collection The collection of EmbeddedTomcatWebContainerJdo objects.
     */
    public static Collection getAll(TopologyActionContext ctx, 
                                    boolean excludeSubclass) {
        // Uses the context's persistence manager and version and passes excludeSubclass to the
        // inherited query helper, so records of subclasses are included unless the caller asks
        // otherwise.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(EmbeddedTomcatWebContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get a collection of all EmbeddedTomcatWebContainerJdo objects for the context version and run id.
     * @param ctx The action context used for persistence.
     * @param excludeSubClass Whether subclass instances are excluded.
     * @return Collection The collection of EmbeddedTomcatWebContainerJdo objects.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubClass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but additionally restricted to the run id of the current request context,
        // so it returns only records stamped during that run.
        return getAllWithRunId(EmbeddedTomcatWebContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubClass, pm);
    }

    /**
     * Garbage collect EmbeddedTomcatWebContainerJdo objects for the context version.
     * @param ctx The action context used for persistence.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited garbage collection for this class and the context version;
        // the selection rule itself lives in the superclass.
        gcJdo(EmbeddedTomcatWebContainerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get all attributes.
     * @return Map Map with all attributes name,value pairs.
     */
    public Map getAllAttributes() {
        // Starts from the superclass map and adds only attributes that are set, keyed by attribute
        // name without the trailing underscore. Primitive values are boxed again, and connectors
        // are added as the array from getHTTPConnector. Each attribute has its own try block, so a
        // failure on one is logged and the rest are still added.
        Map m = super.getAllAttributes();
        try {
            
            if (this.hasUnpackWars()) { 
                m.put("unpackWars", new Boolean(this.getUnpackWars()));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasHTTPConnector()) { 
                // The connector entry is an array, not the stored List, so a caller changing the
                // array does not alter the stored list.
                m.put("HTTPConnector", this.getHTTPConnector());
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasDeleteWorkDirs()) { 
                m.put("deleteWorkDirs", new Boolean(this.getDeleteWorkDirs()));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasLenientEJBLink()) { 
                m.put("lenientEJBLink", new Boolean(this.getLenientEJBLink()));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasSnapshotInterval()) { 
                m.put("snapshotInterval", new Integer(this.getSnapshotInterval()));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasSubjectAttributeName()) { 
                m.put("subjectAttributeName", this.getSubjectAttributeName());
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasCatalinaHome()) { 
                m.put("catalinaHome", this.getCatalinaHome());
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasBacklog()) { 
                m.put("backlog", new Integer(this.getBacklog()));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasJava2ClassLoadingCompliance()) { 
                m.put("java2ClassLoadingCompliance", new Boolean(this.getJava2ClassLoadingCompliance()));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasSnapshotMode()) { 
                m.put("snapshotMode", this.getSnapshotMode());
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasUseJBossWebLoader()) { 
                m.put("useJBossWebLoader", new Boolean(this.getUseJBossWebLoader()));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            
            if (this.hasDownloadServerClasses()) { 
                m.put("downloadServerClasses", new Boolean(this.getDownloadServerClasses()));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        return m;
    }

      
      /**
       * This method is used to generate the displayName for an object instance
       * by applying naming rules as required.
       * @return DisplayName
       * @exception AttributeNotSetException
       * @see com.seldelor.platform.model.IdentifiableObject#generateDisplayName()
       */
      public String generateDisplayName() throws AttributeNotSetException
      {
         // Chooses the display name: the plain name when it is set and non-empty; otherwise
         // generateDisplayNameWithNamingRule0, which itself can fall through to
         // generateDisplayNameWithNamingRule1.
         log_.debug("generateDisplayName() start");

         // name collects the result and str the attribute value under test; attrNotSet records
         // whether the attribute was absent, so an absent name and an empty name both lead to the
         // fallback rules.
         String name = "";
         String str = "";
         boolean attrNotSet = false;

         log_.debug("temporary hack");
         boolean processDisabled=false;//special handling for activateOps

         // attribute: name
         if (hasName())
         {
            str = str + (String) this.getName();
         }
         else attrNotSet = true;

         // For example, an object named web returns web at once, while an object with no name, or
         // an empty one, goes through the naming rules.
         if ( attrNotSet
            || ( str == null )
            || ( str.equals("") )
          )
         {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            // The fallback chain can end in an empty string from rule 1; that case is turned into
            // AttributeNotSetException, so callers never receive an empty display name.
            if (name == null || name.equals("")) {
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
         }
         else
         {
            name = name + str;
         }

         // The result is passed through purifyString with 192, the same argument this class uses
         // for every string key and string attribute it stores or compares.
         return this.purifyString(name, 192);

      }
      
      /**
       * Builds the parent's display name, a colon, then this object's name. The parent's own
       * generateDisplayName runs recursively up the chain, and any exception it throws propagates.
       * When either part is unset or empty, the whole result is replaced by the rule 1 result
       * rather than a partial string. Example: a parent displayed as srv1 and the name web give
       * srv1:web.
       */
      private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
      {
         log_.debug("generateDisplayNameWithNamingRule0() start");

         String name = "";
         String str = "";
         boolean attrNotSet = false;

         // With processDisabled and self both false, the first branch of each attribute test is
         // skipped and only hasParent or hasName decides.
         boolean processDisabled=false;//special handling for activateOps
         boolean self = false;

         // attribute: parent
         if (processDisabled && !self)
         {
            log_.debug("attribute parent is disabled and not set");
         }
         else if ((processDisabled && self) || hasParent())
         {
            // The parent is cast to BaseJdo so that its own naming rules produce the prefix; a
            // parent object that is not a persistence record would fail the cast.
            str = str + ((BaseJdo) this.getParent()).generateDisplayName();
         }
         else attrNotSet = true;

         if (( attrNotSet
            || ( str == null )
            || ( str.equals("") ) )
          )
         {
            log_.debug("attribute parent not set or null value");
            // Returns immediately, so a missing parent never produces a name made only of the
            // colon and this object's name.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
         }
         else
         {
            name = name + str;
         }

         // attribute: name
         if (processDisabled && !self)
         {
            log_.debug("attribute name is disabled and not set");
         }
         else if (processDisabled && self || hasName())
         {
            // str is reset rather than appended to, so the parent text already held in name is not
            // repeated.
            str = "" + (String) this.getName();
         }
         else attrNotSet = true;

         if (( attrNotSet
            || ( str == null )
            || ( str.equals("") ) )
          )
         {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
         }
         else
         {
            // The colon joins the parent prefix and the name; with parent srv1 and name web the
            // result is srv1:web.
            name = name + ":" + str;
         }

         return name;

      }
      /**
       * Last fallback: the managedSystemName alone. When it is unset or empty, the method logs at
       * info level and returns an empty string, which generateDisplayName turns into
       * AttributeNotSetException.
       */
      private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
      {
         log_.debug("generateDisplayNameWithNamingRule1() start");

         String name = "";
         String str = "";
         boolean attrNotSet = false;

         boolean processDisabled=false;//special handling for activateOps
         boolean self = false;

         // attribute: managedSystemName
         if (processDisabled && !self)
         {
            log_.debug("attribute managedSystemName is disabled and not set");
         }
         else if (processDisabled && self || hasManagedSystemName())
         {
            str = str + (String) this.getManagedSystemName();
         }
         else attrNotSet = true;

         if (( attrNotSet
            || ( str == null )
            || ( str.equals("") ) )
          )
         {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
         }
         else
         {
            name = name + str;
         }

         return name;
      }

    /**
     * Entry point for one object. It starts with a new, empty source-token map, so the guids
     * recorded for source tokens during this call are not visible to the caller; the Map overload
     * or persistJdo3 returns them through the caller's map.
     */
    public static EmbeddedTomcatWebContainerJdo persistJdo(EmbeddedTomcatWebContainer obj, 
                                     TopologyActionContext ctx) 
                              throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer, TopologyActionContext)");
        
        EmbeddedTomcatWebContainerJdo returnValue = null;
        // All the work happens in the Map overload, which computes guids, queues every change and
        // flushes them before returning.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Main persist flow for one object: compute guid results, optionally merge duplicate records
     * and correlate guids, find or create and update the record, flush the queued changes, then
     * optionally rewrite guid aliases. Entries in stknGuidMap are added along the way, keyed by
     * source token.
     */
    public static EmbeddedTomcatWebContainerJdo persistJdo(EmbeddedTomcatWebContainer obj, Map stknGuidMap,
                                     TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer, Map, TopologyActionContext)");
        
        // obtain the naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // create Map for the naming utility
        HashMap dependencyMap = new HashMap(13);

        // obtain the guid list for both written and read objects
        List guidMap = null;
               
        // One update map collects every queued change for this object, its parent, its connectors
        // and any merged records; nothing reaches the store until updatePersistentStore runs
        // further down.
        JdoUpdateMap updateMap = new JdoUpdateMap();
         
        try {
         
            // dependencyMap is passed in empty. Any failure in guid computation, merging or
            // correlation is logged and reported as a MissingKeyException, so nothing is
            // persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         
            // Obtain MasterGuid (durable guid) of the highest guid group.  If master guid different, must clean up 
            // and merge.
         
            // Don't do this unless the feature is enabled...
            if ( (props.getReconciliationEnhancementsEnabled()) &&
                 (props.getReconciliationMergeEnabled()) ) {
         
                // Merging only proceeds when more than one master guid comes back; each one is
                // loaded below and MergeUtility picks the durable record among them.
                List masterGuids = getGuidMasters(obj, guidMap);
         
                if (masterGuids != null && masterGuids.size() > 1) {
         
                    // Following will be list of jdos that need merging.
                    ArrayList masterJdos = new ArrayList();
                
                    // For each "master" guid in the list, obtain the jdo.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // masterJdos keeps the same index order as masterGuids. Entries may be
                        // null, and the merge loop below skips null entries.
                        masterJdos.add(i,(BaseJdo) getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                
                    // Determine the "durable" jdo of the group
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable record is chosen, nothing is merged and the guid list keeps
                    // the order in which it was computed.
                    if (durableJdo != null) {
                
                    // Then merge all the other jdos into the durable jdo.
                    masterJdos.remove(durableJdo);
                
                    // Need to guarantee that the durable guid is at the top of the 
                    // guid group.  We do that here.
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    // The guid list belonging to this object's GuidResult is the one whose first
                    // element the later lookups read as the top guid, so reordering it here
                    // decides which record is found or created.
                    List guids = gResult.getGuidList();
                    
                    Guid durableGuid = durableJdo.getGuid();
                    
                    // Removing and then inserting at index 0 puts the durable guid first exactly
                    // once, whether or not it was already in the list: for guids [g2, g1, g3] with
                    // durable g1 the list becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    
                    // CIs to be merged are now in a list - loop through them and do
                    // the merge.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining record is merged into the durable one. The merge
                            // receives the same updateMap, so its changes are queued and flushed
                            // together with this object's own changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }                
            }
         
            if (props.getTopomgrGuidAliasing()) {
                // Guid correlation runs only when aliasing is enabled and, like the merge, inside
                // the try block whose failures become MissingKeyException.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
           // Any failure in guid computation, merging or correlation is logged and reported as a
           // MissingKeyException, so nothing is persisted from a null or partial guidMap.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           // The original exception is only logged; the caller receives a MissingKeyException
           // carrying just the localized message, not the cause.
           throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Calls the recursive overload with a new processed set, which finds or creates the record
        // and queues attribute, parent and connector updates in updateMap without writing anything
        // yet.
        EmbeddedTomcatWebContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Flushes everything queued so far in one step. It runs after the recursive persist has
        // queued all changes, so a failure earlier leaves nothing half written by this method.
        updatePersistentStore(updateMap,ctx,stknGuidMap);

        
        // Check if guid aliasing feature enabled. if enabled update the alias guids
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
           // Guid aliases are written over a JDBC connection taken from the persistence manager,
           // which is cast to KodoPersistenceManager; this step runs only after
           // updatePersistentStore.
           Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
           try
           {
              updateGuids(guidMap, conn);
           }
           finally
           {
              try
              {
                 // The connection is closed in finally, and a failure while closing is logged
                 // rather than thrown, so it cannot hide an exception raised by updateGuids.
                 conn.close();
              }
              catch (Exception ex) {
                 log_.error("Unexpected error", ex);
              }
           }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer, Map, TopologyActionContext)");
        return jdo;
        
    }
    
    /**
     * Finds or creates the record for obj and queues its changes in updateMap, then returns the
     * record found again afterwards. guidMap must already be computed, because both creation and
     * lookup take guids from it; processedObjs and stknGuidMap are shared across the recursive
     * calls for parent and connectors.
     */
    public static  EmbeddedTomcatWebContainerJdo persistJdo (EmbeddedTomcatWebContainer obj,
                                       List guidMap,
                                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap,
                                       Map stknGuidMap)
                                throws AccessException, MissingKeyException, GuidExistsException {
    
        String attrPriosFromDb = null;
    
        // Check if parent is set and if so persist parent
        try {
            // The parent is persisted first, so anything it queues in updateMap is already there
            // when this object is matched, keyed and updated.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            // An AttributeNotSetException on the parent is only logged and persisting continues
            // without it, while GuidExistsException is rethrown to stop the whole persist.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
    
        // find jdo by obj & guidmap
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
    
        
   
        // No match in updateMap or the store, so a new record is created. It takes the top guid of
        // guidMap; with no top guid nothing can be created, and MissingKeyException is thrown.
        if (existingJdo == null) {
            
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
               
                throw new MissingKeyException();
            }
            // create new Jdo
    
            EmbeddedTomcatWebContainerJdo jdo = new EmbeddedTomcatWebContainerJdo(masterGuid, ctx);
            
    
             try {
                 if (obj.hasSourceToken()) {
                      // A source token maps to exactly one guid, so a later object with the same
                      // token overwrites the entry. Objects without a token are collected into one
                      // set stored under the empty-string key.
                      stknGuidMap.put(obj.getSourceToken(), masterGuid);
                  }
                  else {
                       // Adds to the existing set when one is present, otherwise starts a new set:
                       // two tokenless objects with guids g1 and g2 leave one entry holding {g1,
                       // g2}.
                       if (stknGuidMap.containsKey("")) {
                          Set s = (Set) stknGuidMap.get("");
                          s.add(masterGuid);
                          stknGuidMap.remove("");
                          stknGuidMap.put("",s);
                       }
                       else {
                          Set s = new HashSet();
                          s.add(masterGuid);
                          stknGuidMap.put("",s);
                       }
                  }
             }
             catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }
           
            // Registering the JdoNewUpdate before updateJdoByObj puts the new record in
            // updateMap.getJdos() while its attributes and connectors are persisted, so a findJdo
            // for this guid during that work finds the queued record instead of creating a second
            // one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
    
            try {
                // attrPriosFromDb is still null for a new record, so prioritization sees no stored
                // attribute sources.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
    
    
        } else {
         
            // The NoOp update registers the existing record in updateMap even when no field
            // changes, so later scans of updateMap, including the lookup at the end of this
            // method, find it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         
            /* Before changing the object here set the attrPrios cache
               so that updateJdoByObj can use it to change attributes if prioritization rules allow. */
            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                // Stored attribute priorities are read before any change is queued, so
                // updateJdoByObj weighs incoming values against the sources recorded in the store.
                attrPriosFromDb = existingJdo.getAttrPrios();
                        
                if(attrPriosFromDb != null) { 
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            } 
            
            try {
                    
                if (obj.hasSourceToken()){
                    // The token is mapped to the existing record's guid, following the same rules
                    // as in the creation branch.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
    
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         
    
            // If the object has been marked as deleted, clear the deleted flag
            if (existingJdo.getDeleted()) {
                // A record marked deleted that is seen again is revived by queuing deleted=false
                // on the same record rather than creating a new one with the same guid.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo,
                        "deleted",
                        new Boolean( false)
                    )
                );
                        
            }
            
            // Writes the priority for the context.  Priority is only updated if ctx.priority is less than the db.priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // A lower number replaces a higher one: context priority 2 against stored 5 queues
                // 2, while context 5 against stored 2 leaves 2 in place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                "priority",
                                                new Integer(ctx.getRequestContext().getPriority())
                                            )
                             );
            }
    
            // Three cases by runtime class: the same class or a subclass is updated in place; a
            // superclass record is morphed into this class; any unrelated class is only logged,
            // and the lookup below then fails its cast.
            if (EmbeddedTomcatWebContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
    
                try {
                    ((EmbeddedTomcatWebContainerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only in this branch; for example, stored run 7 and
                // current run 9 queue a runId update to 9, while equal run ids queue nothing.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                            "runId",
                            new Long( ctx.getRequestContext().getRunId())
                        )
                    );
    
                }
    
            } else if (existingJdo.getClass().isAssignableFrom(EmbeddedTomcatWebContainerJdo.class)) {
                // Reached when the stored record is an ancestor type, such as a plain
                // J2EEWebContainerJdo, and it must become this subclass.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            
                EmbeddedTomcatWebContainerJdo jdo;
                
                try {
                    // The replacement keeps both the existing guid and the existing primary key,
                    // so the morphed record has the same identity as the one it replaces.
                    jdo = new EmbeddedTomcatWebContainerJdo(existingJdo.getGuid(), ctx);
                    // Keep the PK of the existing object.
                    jdo.setPk(existingJdo.getPk());                    
            	} catch (AttributeNotSetException ex) {
           			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               		// A missing guid or key on the existing record makes the morph impossible, and
               		// it is reported as MissingKeyException.
               		throw new MissingKeyException();
            	}
                
                // The existing record's fields are copied into the replacement before the incoming
                // values are applied, so attributes absent from obj keep their stored values.
                existingJdo.copyJdo(jdo, updateMap);
    
                // Both records and the same updateMap go to morphJdo, which is given the swap
                // before the incoming values are applied by updateJdoByObj.
                morphJdo(existingJdo, jdo, updateMap);
    
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
    
            } else {
                try {
                    // The unrelated-class case only logs the guid and both class names; no update
                    // is queued for obj and no exception is thrown here.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "EmbeddedTomcatWebContainerJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
               		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
    
            }
    
        }
    
    
        EmbeddedTomcatWebContainerJdo objToReturn = null;
    
        BaseJdo bjdo = null;
    
        try {
            // Looks up again after all queuing, so the result is the record found for the top guid
            // in updateMap, or failing that in the store.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // A found record of another class fails this cast, and the handler below turns that
            // failure into GuidExistsException.
            objToReturn = (EmbeddedTomcatWebContainerJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // Wraps the guid of the record found before queuing in GuidExistsException, which
                // the inner handler then logs and rethrows to the caller.
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException iex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
               throw iex;
    
            }
        }    
    
        // A null result triggers diagnostics only: findJdoTest logs which key attribute differs,
        // an error is logged, and null is returned to the caller.
        if (objToReturn != null && objToReturn instanceof EmbeddedTomcatWebContainerJdo) {
    
    
    
        } else {
            findJdoTest(obj, ctx, updateMap);
    
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"EmbeddedTomcatWebContainerJdo"}));
    
        }
    
        return objToReturn;
    }
    
    /**
     * Same as the Map overload of persistJdo with the arguments in a different order; the caller's
     * stknGuidMap receives the source-token entries.
     */
    public static EmbeddedTomcatWebContainerJdo persistJdo3(EmbeddedTomcatWebContainer obj, 
                                                            TopologyActionContext ctx,
                                                            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer, TopologyActionContext, Map");
        
        EmbeddedTomcatWebContainerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer, TopologyActionContext, Map");
        return returnValue;
    }
    
    /**
     * Looks up by the guid already set on the model object rather than by computed guids; an
     * object with no guid, or a null one, gives null.
     */
    public static BaseJdo getJdoByGuid(EmbeddedTomcatWebContainer obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid()) {
                if (obj.getGuid() != null)
                    return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    
        return null;
    }
    
    
    
    /**
     * Store-only lookup through computed guids, ignoring anything queued in updateMap. It returns
     * null when guid computation or loading fails, or when there is a top guid but no master guid;
     * only a completely missing top guid throws.
     */
    public static BaseJdo getJdo(EmbeddedTomcatWebContainer obj,
                                           TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
    
        // obtain the naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
        // create Map for the naming utility
        HashMap dependencyMap = new HashMap(13);
    
        // obtain the guid list for both written and read objects
        List guidMap = null;
    
    
        // call the naming utility
    
        try {
    
            // Failures in guid computation return null instead of throwing, so callers treat them
            // as not found.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    
    
        // A master guid leads straight to a store lookup; without one, the top guid decides
        // between not found and a missing key.
        Guid masterGuid = getMasterGuid(guidMap, obj);
    
        if (masterGuid == null) {
    
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                // Having a top guid but no master guid counts as not found, and null is returned
                // without an error log.
                return null;
            }
    
    
        } else {
            try {
                // Loading failures are logged and turned into null, the same as not found.
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    
    }
    
    
    /**
     * Lookup for an already computed guidMap, checking the records queued in this action before
     * the store. A missing top guid throws MissingKeyException, and a missing master guid gives
     * null.
     */
    public static BaseJdo findJdo(EmbeddedTomcatWebContainer obj,
                                           List guidMap,
                                           TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
    
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
    
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
    
        // Queued records are matched on the top guid: if a record with guid g1 is already in
        // updateMap, asking for g1 returns it without a store query.
        Set updatedJdos = updateMap.getJdos();
    
        Iterator iter = updatedJdos.iterator();
    
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
    
            try {
                // A queued record whose guid cannot be read is logged and skipped, and the scan
                // continues with the next one.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
    
        if (masterGuid == null)
            return null;
        
        // Only reached when no queued record matched; the store is searched with the master guid,
        // not the top guid.
        return getJdoByGuidInternal(masterGuid, ctx);
    
    }
    
    
    /**
     * Tries this class's own key rules first, then the superclass rules. MissingKeyException
     * escapes only when both lookups threw: if the specific lookup throws but the superclass one
     * returns a record, that record is returned; if only the superclass one throws, null is
     * returned.
     */
    public static BaseJdo findJdo(EmbeddedTomcatWebContainer obj,
                                               TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            // Falling back to the web-container lookup lets a record stored as the parent type be
            // found, which is what leads persistJdo into its morph branch.
            return J2EEWebContainerJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                // The rethrown exception carries the model class name rather than either original
                // exception.
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }
        return null;
    }
    
    /**
     * Key-based lookup: builds the key map once, tests every queued record of this class against
     * it with sameJdo, then tries the store through getJdo.
     */
    public static BaseJdo findSpecificJdo(EmbeddedTomcatWebContainer obj,
                                               TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            
            // Keys are computed once and reused for every queued record, which avoids repeating
            // the parent lookup inside the loop.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only queued records of this class are tested; queued records of the base type
                // are left to the superclass fallback in findJdo.
                if (j instanceof EmbeddedTomcatWebContainerJdo) {
                    if (((EmbeddedTomcatWebContainerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }
            
            // With no queued match, the store lookup through computed guids decides, and its
            // MissingKeyException propagates to findJdo.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            
        } finally {
            // The key map is cleared in finally, so it is released on every exit path, including
            // an exception from getJdo.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }
    
    /**
     * Diagnostic counterpart of findJdo: sameJdoTest logs each differing key attribute, which is
     * why persistJdo calls it only after a lookup has come back empty.
     */
    public static BaseJdo findJdoTest(EmbeddedTomcatWebContainer obj,
                                               TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        // Falls back to the superclass diagnostics when no record of this class matches.
        return J2EEWebContainerJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * Tests queued records with sameJdoTest, then tries getJdo, returning null when neither
     * matches.
     */
    public static BaseJdo findSpecificJdoTest(EmbeddedTomcatWebContainer obj,
                                               TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        
        Set updatedJdos = updateMap.getJdos();
    
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Only queued records of this type are tested, and each test logs its mismatches.
            if (j instanceof EmbeddedTomcatWebContainer) {
                if (((EmbeddedTomcatWebContainerJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
    
    
    /**
     * Matches when either key rule holds in full: rule one needs name and parent both present in
     * objKeys and equal to the record's values, rule two needs managedSystemName. For keys {name:
     * web, parent: P} against a record named web under P the result is true; a different name with
     * an equal managedSystemName is also true.
     */
    public boolean sameJdo(EmbeddedTomcatWebContainer obj, Map objKeys, 
                           TopologyActionContext ctx, JdoUpdateMap updateMap) {
        
        boolean notSame = false;
        
    
        if (!notSame) {
            // A key missing from objKeys fails the rule, so an object without a name can only
            // match through managedSystemName.
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                // The record's side comes from findLatestValue, given the field name, the current
                // field value and updateMap.
                String jdoVal =  (String) findLatestValue(this, 
                                           "name", 
                                           jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        
        if (!notSame) {
            if (objKeys.get("parentSoftwareContainer") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareContainer");
                // The key is stored as parentSoftwareContainer, while the record field is looked
                // up under the attribute name parent.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
                                           "parent", 
                                           jdoGetparentSoftwareContainer_(this), updateMap);

                // Both sides are records, compared with jdoCompare; a null parent key was already
                // treated as a mismatch above.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
    
        if (!notSame)
            return true;
    
        // The flag is reset so the second rule is judged on its own, independent of how the first
        // one failed.
        notSame = false;
        
    
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal =  (String) findLatestValue(this, 
                                           "managedSystemName", 
                                           jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
    
        if (!notSame)
            return true;
    
    
        // Neither rule held in full, so the record is not this object.
        return false;
    }
    
    
    /**
     * Diagnostic variant of sameJdo that reads values straight from obj. Unlike sameJdo, an
     * attribute the object does not have counts as a match, so an object with neither name nor
     * parent passes rule one; every mismatch is logged with a stack trace.
     */
    public boolean sameJdoTest(EmbeddedTomcatWebContainer obj,  
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    
        boolean notSame = false;
        
    
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    // The object's name is purified exactly as getJdoKeys does, so both key paths
                    // compare the same form of the value.
                    String objVal = (String)purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, 
                                          "name", 
                                          jdoGetname_(this), updateMap);
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A new Exception is attached only to put the current stack trace into the
                        // log entry; nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
    
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
                // An unreadable attribute counts as a mismatch for rule one.
                notSame = true;
            }
        }
        
        try {
            if (!notSame && obj.hasParent()) {
                
                // The parent record is looked up here on every call, and a MissingKeyException
                // from that lookup propagates to the caller.
                BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
                                            "parent", 
                                            jdoGetparentSoftwareContainer_(this), updateMap);
    
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
    
                } 
                
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
            notSame = true;
        }
    
        if (!notSame)
            return true;
    
        // Reset before the second rule, mirroring sameJdo.
        notSame = false;
        
    
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    // Purified the same way as the name before being compared with the record's
                    // value.
                    String objVal = (String) purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, 
                                          "managedSystemName", 
                                          jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
    
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        
        if (!notSame)
            return true;
    
    
        return false;
    }
    
    
    /**
     * Builds the key map used by sameJdo: name and managedSystemName as purified strings, and the
     * parent as its located record. Attributes that are absent or unreadable are left out, and
     * sameJdo treats a missing key as a failed rule.
     */
    public static Map getJdoKeys(EmbeddedTomcatWebContainer obj,  TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        
        Map keys = new HashMap(13);
    
        try { 
            if (obj.hasName()) {
                // Purified with 192 so keys are compared in the same form sameJdoTest and
                // updateJdoByObj use.
                keys.put("name",purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
    
        }
    
        try {
            if (obj.hasParent()) {
                
                // The parent is resolved to its record; if the lookup returns null, a null value
                // is stored and sameJdo treats it as a mismatch.
                BaseJdo jdoVal = 
                   AppServerJdo.findJdo(obj.getParent(), ctx, updateMap); 
    
                keys.put("parentSoftwareContainer", jdoVal);
    
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent that cannot be keyed is logged and left out of the map instead of failing
            // the whole key build.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
    
        try { 
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName",purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
    
        }
    
    
        return keys;
    }
    
    
    /**
     * Record-to-record similarity used when matching array elements in the compare methods: two
     * records are similar when both names are set and equal, or when both managedSystemNames are
     * set and equal. Records named web and web are similar; names web and api with equal managed
     * system names are similar too.
     */
    public boolean similarJdo(EmbeddedTomcatWebContainerJdo obj) {
        if (obj == null)
            return false;
    
        boolean notSimilar = false;
    
        
    
        if (!notSimilar){
            // A name missing on either side fails the first rule; it does not count as equal.
            if (null != jdoGetname_(this) && null != jdoGetname_(obj)) {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
    
            } else {
                notSimilar = true;
            }
        }
    
        if (!notSimilar)
            return true;
    
        notSimilar = false;
    
        
    
        if (!notSimilar){
            if (null != jdoGetmanagedSystemName_(this) && null != jdoGetmanagedSystemName_(obj)) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
    
            } else {
                notSimilar = true;
            }
        }
    
        if (!notSimilar)
            return true;
    
    
        return false;
    }
    
    
     /**
      * Queues the incoming object's values onto this record: prepares prioritization data, settles
      * the BiDi format, lets the superclass queue inherited attributes, then queues each attribute
      * of this class. Nothing is written directly; every change becomes an entry in updateMap.
      */
     public void updateJdoByObj (EmbeddedTomcatWebContainer obj, 
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb)
                        throws MissingKeyException, GuidExistsException {
    
        // Need the dataSourceId to call the prioritization manager.
    
        // this will hold each attr being written during this action and its dsid.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        
        // this will hold a descending list of class in the hierarchy of the object being written.
        ArrayList classNames = updateMap.getClassNames();
    
        // Appended before the processedObjs check, so the name is added even on a call that
        // returns early.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // This initial value remains when apc_ is null, and it is then the value recorded for each
        // written attribute in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        
        // Will hold all of the existing attributes in the database and their datasource information.
        HashMap attrsAndDataSourcesInDb = new HashMap();
    
        // If prioritization is enabled 
        if(apc_ != null) {
            // With prioritization active, the incoming data source is resolved from the context's
            // guid, and the stored priorities string is parsed into a map of attributes and their
            // sources.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            
            // Use the attrPriosFromDb to create a Map of existing attributes.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // An object already handled in this persist action is skipped, so a structure that reaches
        // the same object twice does not queue its updates twice.
        if (processedObjs.contains(obj))
          return;
    
    
    
    
        try {
            
            // Transform attribute data for BiDi if necessary
            
            // Find the BiDi-relevant values and put them in the bidiFormat variable
            
            
            String bidiFormat=null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            
            
            // A format already stored on the record is read first, and in the branches below it is
            // kept over any format supplied by the object or the context.
            if (this.hasBidiFormat()) {
                
                // Got the existing BiDi format - also could be null
                bidiFormat = this.getBidiFormat();
                
            }
            
            if (obj.hasBidiFlag()) {
                
                int bidiFlag = obj.getBidiFlag();
                
                // Flag 2 uses the stored format, else the object's own format; flag 1 uses the
                // stored format, else automatic detection; flags 3 and 4 switch normalization off.
                // Any other flag, or no flag, falls through to the request context below.
                if (bidiFlag == 2) {
                    endLookup = true;
                    
                    // Set bidiFormat
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                    
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    
                    // Do auto-detection if necessary
                    if (bidiFormat==null) {
                        // Detection runs only when no format is stored on the record, so a stored
                        // format is never replaced by a detected one.
                        bidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);   
                    }
                    
                }  else if (bidiFlag == 3 ||
                        bidiFlag == 4) {
                    endLookup = true;
                    // Normalization is switched off, but bidiFormat may still hold the stored
                    // value and is written back to obj below.
                    bidiTransform = false;
                }  
                
            }
            
            if (!endLookup) {
                
                // The context's format is used only when the object did not decide; with no
                // context format there is no normalization at all.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                
                if (ctxBidiFormat==null) {
                    bidiTransform=false;
                } else if (bidiFormat==null) {
                    bidiFormat=ctxBidiFormat;
                                        
                }
                
            }
            
            // The incoming object itself is changed: it receives the settled format, or null when
            // none was found or it fails BiDiEngine verification, before the superclass update
            // reads it.
            if (bidiFormat==null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);

            }
            
            
            // Update the parent attributes
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued first through the superclass, using the same
            // prioritization data and updateMap.
            super.updateJdoByObj(obj, 
                                guidMap,
                                ctx,
                                processedObjs,
                                updateMap,
                                stknGuidMap,
                                attrPriosFromDb);
    
    
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE unpackWars
            
                   try {
                    // test if object has attribute set
                    if (obj.hasUnpackWars()) {
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            // When prioritization is active, checkPrioritization decides whether
                            // the incoming source may overwrite this attribute; with no
                            // prioritization every set attribute is written.
                            if (apc_ != null) {
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "unpackWars");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "unpackWars",
                                            new Boolean(obj.getUnpackWars())
                                            )
                                    );
                                // The attribute name is recorded in lower case with the source id,
                                // for example unpackwars, which is the form attrsThatWereSet holds
                                // for every attribute of this class.
                                String tmp = "unpackWars";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR unpackWars ---------
            
            
            // UPDATE CONTAINMENT ARRAY ATTRIBUTE HTTPConnector 
            
                   try {
                    
                    // test if object has attribute set
                    if (obj.hasHTTPConnector()) {
                        
                        // Every non-null connector is persisted recursively, with the same
                        // processed set and updateMap, before the list update is queued.
                        HTTPConnector[] array = obj.getHTTPConnector();
                        
                        List newSet = new Vector();
                        
                        int i;
                                    
                        if ( array != null ) {
                            for ( i = 0; i < array.length; i++ ) {
                                
                                if ( array[i] == null ) {
                                    // A null array element is skipped with a warning instead of
                                    // failing the whole update.
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector"}));
                                    
                                } else {
                                    
                                    try {
                                        // persistOther finds or creates the connector's record;
                                        // the result is cast to HTTPConnectorJdo so the new list
                                        // holds records, not model objects.
                                        BaseJdo bj = persistOther(array[i], guidMap, ctx, 
                                                processedObjs, updateMap, stknGuidMap);
                                        newSet.add((HTTPConnectorJdo) bj);
                                        
                                    } catch (GuidExistsException ex) {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
                                }
                            }
                        }
                        
                        boolean shouldWrite = true;
                        
                        if (apc_ != null) {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "HTTPConnector");
                        }
                        
                        if (shouldWrite)
                        {
                           // The whole connector list is replaced by the persisted records, with
                           // Uses as the relation class. An empty array, or one holding only
                           // nulls, queues an empty list and so clears the stored connectors.
                           updateMap.add(this, new JdoArrayUpdate(this, "HTTPConnector", 
                                newSet.toArray(new HTTPConnector[0]),
                                   false, Uses.class, false));
                           // Recorded in lower case as httpconnector, like the primitive
                           // attributes.
                           String tmp = "HTTPConnector";
                           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                        }
                            
                    }
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }
                    
            // end CONTAINMENT ARRAY UPDATE FOR HTTPConnector ----
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE deleteWorkDirs
            
                   try {
                    // test if object has attribute set
                    if (obj.hasDeleteWorkDirs()) {
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            if (apc_ != null) {
                                // Prioritization check for deleteWorkDirs, the same test as for
                                // every other attribute of this class.
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "deleteWorkDirs");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "deleteWorkDirs",
                                            new Boolean(obj.getDeleteWorkDirs())
                                            )
                                    );
                                String tmp = "deleteWorkDirs";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR deleteWorkDirs ---------
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE lenientEJBLink
            
                   try {
                    // test if object has attribute set
                    if (obj.hasLenientEJBLink()) {
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            if (apc_ != null) {
                                // Prioritization check for lenientEJBLink.
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "lenientEJBLink");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "lenientEJBLink",
                                            new Boolean(obj.getLenientEJBLink())
                                            )
                                    );
                                String tmp = "lenientEJBLink";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR lenientEJBLink ---------
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE snapshotInterval
            
                   try {
                    // test if object has attribute set
                    if (obj.hasSnapshotInterval()) {
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            if (apc_ != null) {
                                // Prioritization check for snapshotInterval; the int is boxed when
                                // the update is queued.
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "snapshotInterval");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "snapshotInterval",
                                            new Integer(obj.getSnapshotInterval())
                                            )
                                    );
                                String tmp = "snapshotInterval";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR snapshotInterval ---------
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE subjectAttributeName
            
                   try {
                    // test if object has attribute set
                    if (obj.hasSubjectAttributeName()) {
                            
                            // do transformation of strval if bidi
                            String strVal = (String)purifyString(obj.getSubjectAttributeName(), 192);
                            
                            // Only string attributes are normalized, and only when the BiDi
                            // decision above left bidiTransform true; the value has already been
                            // purified with 192.
                            if (bidiTransform) {
                                
                                log_.debug("BiDi Transf of subjectAttributeName");
                                    
                                // Normalization receives the attribute name, the class name and
                                // the settled format, so the stored value is the normalized text
                                // rather than the raw input.
                                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "subjectAttributeName", this.getClassName(), bidiFormat);
                                    
                            }
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            if (apc_ != null) {
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "subjectAttributeName");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "subjectAttributeName",
                                            strVal
                                            )
                                    );
                                String tmp = "subjectAttributeName";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR subjectAttributeName ---------
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE catalinaHome
            
                   try {
                    // test if object has attribute set
                    if (obj.hasCatalinaHome()) {
                            
                            // do transformation of strval if bidi
                            String strVal = (String)purifyString(obj.getCatalinaHome(), 192);
                            
                            // catalinaHome follows the same purify, optional normalize, check and
                            // queue sequence as subjectAttributeName.
                            if (bidiTransform) {
                                
                                log_.debug("BiDi Transf of catalinaHome");
                                    
                                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "catalinaHome", this.getClassName(), bidiFormat);
                                    
                            }
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            if (apc_ != null) {
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "catalinaHome");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "catalinaHome",
                                            strVal
                                            )
                                    );
                                String tmp = "catalinaHome";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR catalinaHome ---------
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE backlog
            
                   try {
                    // test if object has attribute set
                    if (obj.hasBacklog()) {
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            // Prioritization check for backlog; the value is stored without any
                            // range check.
                            if (apc_ != null) {
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "backlog");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "backlog",
                                            new Integer(obj.getBacklog())
                                            )
                                    );
                                String tmp = "backlog";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR backlog ---------
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE java2ClassLoadingCompliance
            
                   try {
                    // test if object has attribute set
                    if (obj.hasJava2ClassLoadingCompliance()) {
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            // Prioritization check for java2ClassLoadingCompliance.
                            if (apc_ != null) {
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "java2ClassLoadingCompliance");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "java2ClassLoadingCompliance",
                                            new Boolean(obj.getJava2ClassLoadingCompliance())
                                            )
                                    );
                                String tmp = "java2ClassLoadingCompliance";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR java2ClassLoadingCompliance ---------
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE snapshotMode
            
                   try {
                    // test if object has attribute set
                    if (obj.hasSnapshotMode()) {
                            
                            // do transformation of strval if bidi
                            String strVal = (String)purifyString(obj.getSnapshotMode(), 192);
                            
                            // snapshotMode is normalized under the same bidiTransform decision as
                            // the other string attributes.
                            if (bidiTransform) {
                                
                                log_.debug("BiDi Transf of snapshotMode");
                                    
                                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "snapshotMode", this.getClassName(), bidiFormat);
                                    
                            }
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            if (apc_ != null) {
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "snapshotMode");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "snapshotMode",
                                            strVal
                                            )
                                    );
                                String tmp = "snapshotMode";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR snapshotMode ---------
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE useJBossWebLoader
            
                   try {
                    // test if object has attribute set
                    if (obj.hasUseJBossWebLoader()) {
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            if (apc_ != null) {
                                // Prioritization check for useJBossWebLoader.
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "useJBossWebLoader");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "useJBossWebLoader",
                                            new Boolean(obj.getUseJBossWebLoader())
                                            )
                                    );
                                String tmp = "useJBossWebLoader";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR useJBossWebLoader ---------
            
            
            // UPDATE PRIMITIVE DATA TYPE ATTRIBUTE downloadServerClasses
            
                   try {
                    // test if object has attribute set
                    if (obj.hasDownloadServerClasses()) {
                            
                            // CHECK FOR PRIO TO SEE IF ATTRIBUTE SHOULD BE WRITTEN.
                        
                            boolean shouldWrite = true;
                        
                            if (apc_ != null) {
                                // Prioritization check for downloadServerClasses, the last
                                // attribute handled here.
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "downloadServerClasses");
                            }
                        
                            if (shouldWrite) {
                                // UPDATE VALUE
                            
                                    updateMap.add(this,
                                            new JdoPrimitiveUpdate(this,
                                            "downloadServerClasses",
                                            new Boolean(obj.getDownloadServerClasses())
                                            )
                                    );
                                String tmp = "downloadServerClasses";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            } 
                    }
                    
                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    }
                    
            // end PRIMITIVE DATA TYPE UPDATE FOR downloadServerClasses ---------
    
    
        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException are rethrown unchanged; any other
            // exception becomes MissingKeyException with a localized message, so callers see only
            // the two declared types. Updates queued before the failure stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    
    
    
        
    
    }
    
    
    
    /**
     * Copies this record's fields into another record, used by the morph path in persistJdo. The
     * superclass fields are copied first; this class's fields follow only when the target is also
     * of this class.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
     {
         super.copyJdo(copyToJdo, updateMap);
    
         // For a target of another type, only the superclass fields have been copied when this
         // returns.
         if (!(copyToJdo instanceof EmbeddedTomcatWebContainerJdo)) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
         }
         EmbeddedTomcatWebContainerJdo jdo = (EmbeddedTomcatWebContainerJdo) copyToJdo;
    
         try {
            
            // Only non-null fields are copied, so a null source value leaves the target's value in
            // place: source backlog null and target backlog 5 keeps 5.
            if (this.jdoGetunpackWars_(this) != null) {
           
               jdoSetunpackWars_(jdo,this.jdoGetunpackWars_(this));
           
            }
            
            if (this.jdoGetHTTPConnector_(this) != null) {
           
               // The List object read from this record is passed as is to the target's setter.
               jdoSetHTTPConnector_(jdo,this.jdoGetHTTPConnector_(this));
           
            }
            
            if (this.jdoGetdeleteWorkDirs_(this) != null) {
           
               jdoSetdeleteWorkDirs_(jdo,this.jdoGetdeleteWorkDirs_(this));
           
            }
            
            if (this.jdoGetlenientEJBLink_(this) != null) {
           
               jdoSetlenientEJBLink_(jdo,this.jdoGetlenientEJBLink_(this));
           
            }
            
            if (this.jdoGetsnapshotInterval_(this) != null) {
           
               jdoSetsnapshotInterval_(jdo,this.jdoGetsnapshotInterval_(this));
           
            }
            
            if (this.jdoGetsubjectAttributeName_(this) != null) {
           
               jdoSetsubjectAttributeName_(jdo,this.jdoGetsubjectAttributeName_(this));
           
            }
            
            if (this.jdoGetcatalinaHome_(this) != null) {
           
               jdoSetcatalinaHome_(jdo,this.jdoGetcatalinaHome_(this));
           
            }
            
            if (this.jdoGetbacklog_(this) != null) {
           
               jdoSetbacklog_(jdo,this.jdoGetbacklog_(this));
           
            }
            
            if (this.jdoGetjava2ClassLoadingCompliance_(this) != null) {
           
               jdoSetjava2ClassLoadingCompliance_(jdo,this.jdoGetjava2ClassLoadingCompliance_(this));
           
            }
            
            if (this.jdoGetsnapshotMode_(this) != null) {
           
               jdoSetsnapshotMode_(jdo,this.jdoGetsnapshotMode_(this));
           
            }
            
            if (this.jdoGetuseJBossWebLoader_(this) != null) {
           
               jdoSetuseJBossWebLoader_(jdo,this.jdoGetuseJBossWebLoader_(this));
           
            }
            
            if (this.jdoGetdownloadServerClasses_(this) != null) {
           
               jdoSetdownloadServerClasses_(jdo,this.jdoGetdownloadServerClasses_(this));
           
            }
            
         } catch (Exception ex) {
            // A failure part way through is logged and not rethrown, so the fields already copied
            // stay in the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
         }
    }   
    
    public void removeJdoRefs(TopologyActionContext ctx)
    {
          // Pure delegation; this class adds no reference handling of its own.
          super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet) throws AttributeNotSetException
    {
          // Pure delegation to the superclass, which receives the set of removed guids unchanged.
          super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
          // Pure delegation; this class adds no reference handling of its own.
          super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet) throws AttributeNotSetException
    {
          // Pure delegation to the superclass, which receives the set of removed guids unchanged.
          super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /* (non-Javadoc)
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#restoreJdo(com.seldelor.topomgr.context.TopologyActionContext)
    */
    public void restoreJdo(TopologyActionContext ctx)
    {
       // Restoring only clears the deleted state through undelete; no superclass restore is called
       // and no other field changes.
       undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty pair map for comparisons that begin at this record.
        return compareJdo(o, includeDynamic, includeDeep,
                          new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // If refMap already holds an entry for this pair, a bare result is returned without
        // comparing, so records that refer back to each other are not compared again.
        if (refMap.get(this, o) != null) { 
        	return new ObjectCompareResults(this, o);
        }
                   
        // The superclass results are the base to which this class's differences are added.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    
        EmbeddedTomcatWebContainerJdo obj;
        
        try
        {
              // A record of another class cannot be cast, so only the superclass differences are
              // returned.
              obj = (EmbeddedTomcatWebContainerJdo) o;
        }
        catch (Exception ex)
        {
              return results;
        }
    
        /* compare unpackWars */
        if ( (this.jdoGetunpackWars_(this) != null) ||
             (this.jdoGetunpackWars_(obj) != null) )
        {
              // Each attribute yields at most one entry: nothing when both sides are null or
              // equal, a one-sided result when only one side is set, and a result with both values
              // when they differ.
              if (this.jdoGetunpackWars_(this) == null)
              {
                    results.addNestedResults("unpackWars",
                                            new PrimitiveCompareResults(null, jdoGetunpackWars_(obj)));
              }
              else
              if (this.jdoGetunpackWars_(obj) == null)
              {
                    results.addNestedResults("unpackWars",
                                            new PrimitiveCompareResults( jdoGetunpackWars_(this), null));
              }
              else
              if (!jdoGetunpackWars_(this).equals(jdoGetunpackWars_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = unpackWars");
                    results.addNestedResults("unpackWars",
                                            new PrimitiveCompareResults( jdoGetunpackWars_(this), jdoGetunpackWars_(obj)));
              }
        }
    
        /* compare nested HTTPConnector */
    
    
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        // Connectors are matched by similarJdo rather than by position, so list order does not
        // matter.
        Collection left = this.jdoGetHTTPConnector_(this);
        Collection right = this.jdoGetHTTPConnector_(obj);
        
        // Nothing is compared when both lists are null or empty.
        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0))
        {
            if (left != null)
            {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext())
                {
                    HTTPConnectorJdo jdoLeft = 
                        (HTTPConnectorJdo) leftIter.next();
    
                        boolean matchFound = false;
    
                        if (right != null) {
    
                                Iterator rightIter = right.iterator();
                                
                                while (rightIter.hasNext()) {
                                    HTTPConnectorJdo jdoRight = 
                                        (HTTPConnectorJdo) rightIter.next();
                                    
                                    // The first similar right element is taken and compared in
                                    // depth. For left {A, B} and right {A2, C} with A similar to
                                    // A2, A and A2 are compared, B is recorded as left only, and C
                                    // as right only.
                                    if (jdoLeft.similarJdo(jdoRight)) {
                                        ObjectCompareResults r = 
                                             jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
    
                                       if (!r.isEmpty())
                                             arrayCmp.addNestedResultsMatch(r);
                                          
                                        matchFound = true;
                                        break;
                                    }
                                }
                        }
                       
                        if (!matchFound)
                        {   
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = HTTPConnector, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                }
            }
                // The right-side pass only looks for unmatched elements; matched pairs were
                // already compared in the left pass, so each pair is compared once.
                if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            HTTPConnectorJdo jdoRight = 
                                (HTTPConnectorJdo) rightIter.next();
    
                            boolean matchFound = false;
    
                            if (left != null) {
    
                                Iterator leftIter = left.iterator();
                                
                                while (leftIter.hasNext()) {
                                    HTTPConnectorJdo jdoLeft = 
                                        (HTTPConnectorJdo) leftIter.next();
                                    
                                    if (jdoRight.similarJdo(jdoLeft)) {
                                        matchFound = true;        
                                        break;
                                    }
                                }
                            }
                            
                           if (!matchFound)
                           {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = HTTPConnector, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                           }
    
                        }
                }
        }
    
        // The connector entry is added only when at least one difference was found.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("HTTPConnector", arrayCmp);
    
        /* compare deleteWorkDirs */
        if ( (this.jdoGetdeleteWorkDirs_(this) != null) ||
             (this.jdoGetdeleteWorkDirs_(obj) != null) )
        {
              if (this.jdoGetdeleteWorkDirs_(this) == null)
              {
                    results.addNestedResults("deleteWorkDirs",
                                            new PrimitiveCompareResults(null, jdoGetdeleteWorkDirs_(obj)));
              }
              else
              if (this.jdoGetdeleteWorkDirs_(obj) == null)
              {
                    results.addNestedResults("deleteWorkDirs",
                                            new PrimitiveCompareResults( jdoGetdeleteWorkDirs_(this), null));
              }
              else
              if (!jdoGetdeleteWorkDirs_(this).equals(jdoGetdeleteWorkDirs_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = deleteWorkDirs");
                    results.addNestedResults("deleteWorkDirs",
                                            new PrimitiveCompareResults( jdoGetdeleteWorkDirs_(this), jdoGetdeleteWorkDirs_(obj)));
              }
        }
    
        /* compare lenientEJBLink */
        if ( (this.jdoGetlenientEJBLink_(this) != null) ||
             (this.jdoGetlenientEJBLink_(obj) != null) )
        {
              if (this.jdoGetlenientEJBLink_(this) == null)
              {
                    results.addNestedResults("lenientEJBLink",
                                            new PrimitiveCompareResults(null, jdoGetlenientEJBLink_(obj)));
              }
              else
              if (this.jdoGetlenientEJBLink_(obj) == null)
              {
                    results.addNestedResults("lenientEJBLink",
                                            new PrimitiveCompareResults( jdoGetlenientEJBLink_(this), null));
              }
              else
              if (!jdoGetlenientEJBLink_(this).equals(jdoGetlenientEJBLink_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = lenientEJBLink");
                    results.addNestedResults("lenientEJBLink",
                                            new PrimitiveCompareResults( jdoGetlenientEJBLink_(this), jdoGetlenientEJBLink_(obj)));
              }
        }
    
        /* compare snapshotInterval */
        if ( (this.jdoGetsnapshotInterval_(this) != null) ||
             (this.jdoGetsnapshotInterval_(obj) != null) )
        {
              if (this.jdoGetsnapshotInterval_(this) == null)
              {
                    results.addNestedResults("snapshotInterval",
                                            new PrimitiveCompareResults(null, jdoGetsnapshotInterval_(obj)));
              }
              else
              if (this.jdoGetsnapshotInterval_(obj) == null)
              {
                    results.addNestedResults("snapshotInterval",
                                            new PrimitiveCompareResults( jdoGetsnapshotInterval_(this), null));
              }
              else
              if (!jdoGetsnapshotInterval_(this).equals(jdoGetsnapshotInterval_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = snapshotInterval");
                    results.addNestedResults("snapshotInterval",
                                            new PrimitiveCompareResults( jdoGetsnapshotInterval_(this), jdoGetsnapshotInterval_(obj)));
              }
        }
    
        /* compare subjectAttributeName */
        if ( (this.jdoGetsubjectAttributeName_(this) != null) ||
             (this.jdoGetsubjectAttributeName_(obj) != null) )
        {
              if (this.jdoGetsubjectAttributeName_(this) == null)
              {
                    results.addNestedResults("subjectAttributeName",
                                            new PrimitiveCompareResults(null, jdoGetsubjectAttributeName_(obj)));
              }
              else
              if (this.jdoGetsubjectAttributeName_(obj) == null)
              {
                    results.addNestedResults("subjectAttributeName",
                                            new PrimitiveCompareResults( jdoGetsubjectAttributeName_(this), null));
              }
              else
              if (!jdoGetsubjectAttributeName_(this).equals(jdoGetsubjectAttributeName_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = subjectAttributeName");
                    results.addNestedResults("subjectAttributeName",
                                            new PrimitiveCompareResults( jdoGetsubjectAttributeName_(this), jdoGetsubjectAttributeName_(obj)));
              }
        }
    
        /* compare catalinaHome */
        if ( (this.jdoGetcatalinaHome_(this) != null) ||
             (this.jdoGetcatalinaHome_(obj) != null) )
        {
              if (this.jdoGetcatalinaHome_(this) == null)
              {
                    results.addNestedResults("catalinaHome",
                                            new PrimitiveCompareResults(null, jdoGetcatalinaHome_(obj)));
              }
              else
              if (this.jdoGetcatalinaHome_(obj) == null)
              {
                    results.addNestedResults("catalinaHome",
                                            new PrimitiveCompareResults( jdoGetcatalinaHome_(this), null));
              }
              else
              if (!jdoGetcatalinaHome_(this).equals(jdoGetcatalinaHome_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = catalinaHome");
                    results.addNestedResults("catalinaHome",
                                            new PrimitiveCompareResults( jdoGetcatalinaHome_(this), jdoGetcatalinaHome_(obj)));
              }
        }
    
        /* compare backlog */
        if ( (this.jdoGetbacklog_(this) != null) ||
             (this.jdoGetbacklog_(obj) != null) )
        {
              if (this.jdoGetbacklog_(this) == null)
              {
                    results.addNestedResults("backlog",
                                            new PrimitiveCompareResults(null, jdoGetbacklog_(obj)));
              }
              else
              if (this.jdoGetbacklog_(obj) == null)
              {
                    results.addNestedResults("backlog",
                                            new PrimitiveCompareResults( jdoGetbacklog_(this), null));
              }
              else
              if (!jdoGetbacklog_(this).equals(jdoGetbacklog_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = backlog");
                    results.addNestedResults("backlog",
                                            new PrimitiveCompareResults( jdoGetbacklog_(this), jdoGetbacklog_(obj)));
              }
        }
    
        /* compare java2ClassLoadingCompliance */
        if ( (this.jdoGetjava2ClassLoadingCompliance_(this) != null) ||
             (this.jdoGetjava2ClassLoadingCompliance_(obj) != null) )
        {
              if (this.jdoGetjava2ClassLoadingCompliance_(this) == null)
              {
                    results.addNestedResults("java2ClassLoadingCompliance",
                                            new PrimitiveCompareResults(null, jdoGetjava2ClassLoadingCompliance_(obj)));
              }
              else
              if (this.jdoGetjava2ClassLoadingCompliance_(obj) == null)
              {
                    results.addNestedResults("java2ClassLoadingCompliance",
                                            new PrimitiveCompareResults( jdoGetjava2ClassLoadingCompliance_(this), null));
              }
              else
              if (!jdoGetjava2ClassLoadingCompliance_(this).equals(jdoGetjava2ClassLoadingCompliance_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = java2ClassLoadingCompliance");
                    results.addNestedResults("java2ClassLoadingCompliance",
                                            new PrimitiveCompareResults( jdoGetjava2ClassLoadingCompliance_(this), jdoGetjava2ClassLoadingCompliance_(obj)));
              }
        }
    
        /* compare snapshotMode */
        if ( (this.jdoGetsnapshotMode_(this) != null) ||
             (this.jdoGetsnapshotMode_(obj) != null) )
        {
              if (this.jdoGetsnapshotMode_(this) == null)
              {
                    results.addNestedResults("snapshotMode",
                                            new PrimitiveCompareResults(null, jdoGetsnapshotMode_(obj)));
              }
              else
              if (this.jdoGetsnapshotMode_(obj) == null)
              {
                    results.addNestedResults("snapshotMode",
                                            new PrimitiveCompareResults( jdoGetsnapshotMode_(this), null));
              }
              else
              if (!jdoGetsnapshotMode_(this).equals(jdoGetsnapshotMode_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = snapshotMode");
                    results.addNestedResults("snapshotMode",
                                            new PrimitiveCompareResults( jdoGetsnapshotMode_(this), jdoGetsnapshotMode_(obj)));
              }
        }
    
        /* compare useJBossWebLoader */
        if ( (this.jdoGetuseJBossWebLoader_(this) != null) ||
             (this.jdoGetuseJBossWebLoader_(obj) != null) )
        {
              if (this.jdoGetuseJBossWebLoader_(this) == null)
              {
                    results.addNestedResults("useJBossWebLoader",
                                            new PrimitiveCompareResults(null, jdoGetuseJBossWebLoader_(obj)));
              }
              else
              if (this.jdoGetuseJBossWebLoader_(obj) == null)
              {
                    results.addNestedResults("useJBossWebLoader",
                                            new PrimitiveCompareResults( jdoGetuseJBossWebLoader_(this), null));
              }
              else
              if (!jdoGetuseJBossWebLoader_(this).equals(jdoGetuseJBossWebLoader_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = useJBossWebLoader");
                    results.addNestedResults("useJBossWebLoader",
                                            new PrimitiveCompareResults( jdoGetuseJBossWebLoader_(this), jdoGetuseJBossWebLoader_(obj)));
              }
        }
    
        /* compare downloadServerClasses */
        if ( (this.jdoGetdownloadServerClasses_(this) != null) ||
             (this.jdoGetdownloadServerClasses_(obj) != null) )
        {
              if (this.jdoGetdownloadServerClasses_(this) == null)
              {
                    results.addNestedResults("downloadServerClasses",
                                            new PrimitiveCompareResults(null, jdoGetdownloadServerClasses_(obj)));
              }
              else
              if (this.jdoGetdownloadServerClasses_(obj) == null)
              {
                    results.addNestedResults("downloadServerClasses",
                                            new PrimitiveCompareResults( jdoGetdownloadServerClasses_(this), null));
              }
              else
              if (!jdoGetdownloadServerClasses_(this).equals(jdoGetdownloadServerClasses_(obj)))
              {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = downloadServerClasses");
                    results.addNestedResults("downloadServerClasses",
                                            new PrimitiveCompareResults( jdoGetdownloadServerClasses_(this), jdoGetdownloadServerClasses_(obj)));
              }
        }
    
        return results;
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
          // Starts with an empty pair map for merge comparisons that begin at this record.
          return compareJdoForMerge(o, includeDynamic, includeDeep,
                                         new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                                   TwoDimensionalMap refMap) {
          // Same guard as compareJdo: a pair already present in refMap returns a bare result
          // without comparing.
          if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
          }
    
    
          // Uses the superclass merge comparison as the base, so inherited fields follow the merge
          // rules.
          ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    
          EmbeddedTomcatWebContainerJdo obj;
    
          try
          {
                obj = (EmbeddedTomcatWebContainerJdo) o;
          }
          catch (Exception ex)
          {
                return results;
          }
    
          /* compare unpackWars for merge */
          if ( (this.jdoGetunpackWars_(this) != null) ||
               (this.jdoGetunpackWars_(obj) != null) )
          {
                if (this.jdoGetunpackWars_(this) == null)
                {
                      results.addNestedResults("unpackWars",
                                              new PrimitiveCompareResults(null, jdoGetunpackWars_(obj)));
                }
                else
                if (this.jdoGetunpackWars_(obj) == null)
                {
                      results.addNestedResults("unpackWars",
                                              new PrimitiveCompareResults( jdoGetunpackWars_(this), null));
                }
                else
                if (!jdoGetunpackWars_(this).equals(jdoGetunpackWars_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = unpackWars");
                      results.addNestedResults("unpackWars",
                                              new PrimitiveCompareResults( jdoGetunpackWars_(this), jdoGetunpackWars_(obj)));
                }
          }
    
          /* compare HTTPConnector for merge */
          ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
          Collection left = this.jdoGetHTTPConnector_(this);
          Collection right = this.jdoGetHTTPConnector_(obj);
          
          if ((left != null && left.size() != 0) ||
              (right != null && right.size() != 0))
          {
              if (left != null)
              {
                  Iterator leftIter = left.iterator();
                  while (leftIter.hasNext())
                  {
                      HTTPConnectorJdo jdoLeft = 
                          (HTTPConnectorJdo) leftIter.next();
    
                          boolean matchFound = false;
    
                          if (right != null) {
    
                                  Iterator rightIter = right.iterator();
                                  
                                  while (rightIter.hasNext()) {
                                      HTTPConnectorJdo jdoRight = 
                                          (HTTPConnectorJdo) rightIter.next();
                                      
                                      if (jdoLeft.similarJdo(jdoRight)) {
                                          // Unlike compareJdo, matched connectors are compared
                                          // with compareJdoForMerge, so the merge rules apply all
                                          // the way down.
                                          ObjectCompareResults r = 
                                                jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, 
                                                                          includeDeep, refMap);
                                          
                                          if (!r.isEmpty())
                                                arrayCmp.addNestedResultsMatch(r);
                                          
                                          matchFound = true;
                                          break;
                                      }
                                  }
                          }
                         
                          if (!matchFound)
                          {   
                              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = HTTPConnector, left missing");
                              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                          }
                  }
              }
                  if (right != null) {
                          Iterator rightIter = right.iterator();
                          while (rightIter.hasNext()) {
                              HTTPConnectorJdo jdoRight = 
                                  (HTTPConnectorJdo) rightIter.next();
    
                              boolean matchFound = false;
    
                              if (left != null) {
    
                                  Iterator leftIter = left.iterator();
                                  
                                  while (leftIter.hasNext()) {
                                      HTTPConnectorJdo jdoLeft = 
                                          (HTTPConnectorJdo) leftIter.next();
                                      
                                      if (jdoRight.similarJdo(jdoLeft)) {
                                          matchFound = true;        
                                          break;
                                      }
                                  }
                              }
                              
                             if (!matchFound)
                             {
                                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = HTTPConnector, right missing");
                                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                             }
    
                          }
                  }
          }
    
          // Only a non-empty connector result is added, as in compareJdo.
          if (!arrayCmp.isEmpty())
              results.addNestedResults("HTTPConnector", arrayCmp);
    
          /* compare deleteWorkDirs for merge */
          if ( (this.jdoGetdeleteWorkDirs_(this) != null) ||
               (this.jdoGetdeleteWorkDirs_(obj) != null) )
          {
                if (this.jdoGetdeleteWorkDirs_(this) == null)
                {
                      results.addNestedResults("deleteWorkDirs",
                                              new PrimitiveCompareResults(null, jdoGetdeleteWorkDirs_(obj)));
                }
                else
                if (this.jdoGetdeleteWorkDirs_(obj) == null)
                {
                      results.addNestedResults("deleteWorkDirs",
                                              new PrimitiveCompareResults( jdoGetdeleteWorkDirs_(this), null));
                }
                else
                if (!jdoGetdeleteWorkDirs_(this).equals(jdoGetdeleteWorkDirs_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = deleteWorkDirs");
                      results.addNestedResults("deleteWorkDirs",
                                              new PrimitiveCompareResults( jdoGetdeleteWorkDirs_(this), jdoGetdeleteWorkDirs_(obj)));
                }
          }
    
          /* compare lenientEJBLink for merge */
          if ( (this.jdoGetlenientEJBLink_(this) != null) ||
               (this.jdoGetlenientEJBLink_(obj) != null) )
          {
                if (this.jdoGetlenientEJBLink_(this) == null)
                {
                      results.addNestedResults("lenientEJBLink",
                                              new PrimitiveCompareResults(null, jdoGetlenientEJBLink_(obj)));
                }
                else
                if (this.jdoGetlenientEJBLink_(obj) == null)
                {
                      results.addNestedResults("lenientEJBLink",
                                              new PrimitiveCompareResults( jdoGetlenientEJBLink_(this), null));
                }
                else
                if (!jdoGetlenientEJBLink_(this).equals(jdoGetlenientEJBLink_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = lenientEJBLink");
                      results.addNestedResults("lenientEJBLink",
                                              new PrimitiveCompareResults( jdoGetlenientEJBLink_(this), jdoGetlenientEJBLink_(obj)));
                }
          }
    
          /* compare snapshotInterval for merge */
          if ( (this.jdoGetsnapshotInterval_(this) != null) ||
               (this.jdoGetsnapshotInterval_(obj) != null) )
          {
                if (this.jdoGetsnapshotInterval_(this) == null)
                {
                      results.addNestedResults("snapshotInterval",
                                              new PrimitiveCompareResults(null, jdoGetsnapshotInterval_(obj)));
                }
                else
                if (this.jdoGetsnapshotInterval_(obj) == null)
                {
                      results.addNestedResults("snapshotInterval",
                                              new PrimitiveCompareResults( jdoGetsnapshotInterval_(this), null));
                }
                else
                if (!jdoGetsnapshotInterval_(this).equals(jdoGetsnapshotInterval_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = snapshotInterval");
                      results.addNestedResults("snapshotInterval",
                                              new PrimitiveCompareResults( jdoGetsnapshotInterval_(this), jdoGetsnapshotInterval_(obj)));
                }
          }
    
          /* compare subjectAttributeName for merge */
          if ( (this.jdoGetsubjectAttributeName_(this) != null) ||
               (this.jdoGetsubjectAttributeName_(obj) != null) )
          {
                if (this.jdoGetsubjectAttributeName_(this) == null)
                {
                      results.addNestedResults("subjectAttributeName",
                                              new PrimitiveCompareResults(null, jdoGetsubjectAttributeName_(obj)));
                }
                else
                if (this.jdoGetsubjectAttributeName_(obj) == null)
                {
                      results.addNestedResults("subjectAttributeName",
                                              new PrimitiveCompareResults( jdoGetsubjectAttributeName_(this), null));
                }
                else
                if (!jdoGetsubjectAttributeName_(this).equals(jdoGetsubjectAttributeName_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = subjectAttributeName");
                      results.addNestedResults("subjectAttributeName",
                                              new PrimitiveCompareResults( jdoGetsubjectAttributeName_(this), jdoGetsubjectAttributeName_(obj)));
                }
          }
    
          /* compare catalinaHome for merge */
          if ( (this.jdoGetcatalinaHome_(this) != null) ||
               (this.jdoGetcatalinaHome_(obj) != null) )
          {
                if (this.jdoGetcatalinaHome_(this) == null)
                {
                      results.addNestedResults("catalinaHome",
                                              new PrimitiveCompareResults(null, jdoGetcatalinaHome_(obj)));
                }
                else
                if (this.jdoGetcatalinaHome_(obj) == null)
                {
                      results.addNestedResults("catalinaHome",
                                              new PrimitiveCompareResults( jdoGetcatalinaHome_(this), null));
                }
                else
                if (!jdoGetcatalinaHome_(this).equals(jdoGetcatalinaHome_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = catalinaHome");
                      results.addNestedResults("catalinaHome",
                                              new PrimitiveCompareResults( jdoGetcatalinaHome_(this), jdoGetcatalinaHome_(obj)));
                }
          }
    
          /* compare backlog for merge */
          if ( (this.jdoGetbacklog_(this) != null) ||
               (this.jdoGetbacklog_(obj) != null) )
          {
                if (this.jdoGetbacklog_(this) == null)
                {
                      results.addNestedResults("backlog",
                                              new PrimitiveCompareResults(null, jdoGetbacklog_(obj)));
                }
                else
                if (this.jdoGetbacklog_(obj) == null)
                {
                      results.addNestedResults("backlog",
                                              new PrimitiveCompareResults( jdoGetbacklog_(this), null));
                }
                else
                if (!jdoGetbacklog_(this).equals(jdoGetbacklog_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = backlog");
                      results.addNestedResults("backlog",
                                              new PrimitiveCompareResults( jdoGetbacklog_(this), jdoGetbacklog_(obj)));
                }
          }
    
          /* compare java2ClassLoadingCompliance for merge */
          if ( (this.jdoGetjava2ClassLoadingCompliance_(this) != null) ||
               (this.jdoGetjava2ClassLoadingCompliance_(obj) != null) )
          {
                if (this.jdoGetjava2ClassLoadingCompliance_(this) == null)
                {
                      results.addNestedResults("java2ClassLoadingCompliance",
                                              new PrimitiveCompareResults(null, jdoGetjava2ClassLoadingCompliance_(obj)));
                }
                else
                if (this.jdoGetjava2ClassLoadingCompliance_(obj) == null)
                {
                      results.addNestedResults("java2ClassLoadingCompliance",
                                              new PrimitiveCompareResults( jdoGetjava2ClassLoadingCompliance_(this), null));
                }
                else
                if (!jdoGetjava2ClassLoadingCompliance_(this).equals(jdoGetjava2ClassLoadingCompliance_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = java2ClassLoadingCompliance");
                      results.addNestedResults("java2ClassLoadingCompliance",
                                              new PrimitiveCompareResults( jdoGetjava2ClassLoadingCompliance_(this), jdoGetjava2ClassLoadingCompliance_(obj)));
                }
          }
    
          /* compare snapshotMode for merge */
          if ( (this.jdoGetsnapshotMode_(this) != null) ||
               (this.jdoGetsnapshotMode_(obj) != null) )
          {
                if (this.jdoGetsnapshotMode_(this) == null)
                {
                      results.addNestedResults("snapshotMode",
                                              new PrimitiveCompareResults(null, jdoGetsnapshotMode_(obj)));
                }
                else
                if (this.jdoGetsnapshotMode_(obj) == null)
                {
                      results.addNestedResults("snapshotMode",
                                              new PrimitiveCompareResults( jdoGetsnapshotMode_(this), null));
                }
                else
                if (!jdoGetsnapshotMode_(this).equals(jdoGetsnapshotMode_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = snapshotMode");
                      results.addNestedResults("snapshotMode",
                                              new PrimitiveCompareResults( jdoGetsnapshotMode_(this), jdoGetsnapshotMode_(obj)));
                }
          }
    
          /* compare useJBossWebLoader for merge */
          if ( (this.jdoGetuseJBossWebLoader_(this) != null) ||
               (this.jdoGetuseJBossWebLoader_(obj) != null) )
          {
                if (this.jdoGetuseJBossWebLoader_(this) == null)
                {
                      results.addNestedResults("useJBossWebLoader",
                                              new PrimitiveCompareResults(null, jdoGetuseJBossWebLoader_(obj)));
                }
                else
                if (this.jdoGetuseJBossWebLoader_(obj) == null)
                {
                      results.addNestedResults("useJBossWebLoader",
                                              new PrimitiveCompareResults( jdoGetuseJBossWebLoader_(this), null));
                }
                else
                if (!jdoGetuseJBossWebLoader_(this).equals(jdoGetuseJBossWebLoader_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = useJBossWebLoader");
                      results.addNestedResults("useJBossWebLoader",
                                              new PrimitiveCompareResults( jdoGetuseJBossWebLoader_(this), jdoGetuseJBossWebLoader_(obj)));
                }
          }
    
          /* compare downloadServerClasses for merge */
          if ( (this.jdoGetdownloadServerClasses_(this) != null) ||
               (this.jdoGetdownloadServerClasses_(obj) != null) )
          {
                if (this.jdoGetdownloadServerClasses_(this) == null)
                {
                      results.addNestedResults("downloadServerClasses",
                                              new PrimitiveCompareResults(null, jdoGetdownloadServerClasses_(obj)));
                }
                else
                if (this.jdoGetdownloadServerClasses_(obj) == null)
                {
                      results.addNestedResults("downloadServerClasses",
                                              new PrimitiveCompareResults( jdoGetdownloadServerClasses_(this), null));
                }
                else
                if (!jdoGetdownloadServerClasses_(this).equals(jdoGetdownloadServerClasses_(obj)))
                {
                      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo - Diff = downloadServerClasses");
                      results.addNestedResults("downloadServerClasses",
                                              new PrimitiveCompareResults( jdoGetdownloadServerClasses_(this), jdoGetdownloadServerClasses_(obj)));
                }
          }
    
          return results;
    }
    
    /**
     * Reports whether any record of this class shares this guid with a version other than 0. The
     * query takes the guid read through jdoGetguid_ as its one parameter and runs through
     * runQuerySingle with the context's persistence manager.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
          // The filter is JDOQL over the stored field names guid_ and version_, so renaming those
          // fields would break the query.
          String filter = "guid_ == guidParam && version_ != 0";
          String paramDecl = "java.lang.String guidParam";
          List paramList = new Vector();
          paramList.add(jdoGetguid_(this));
    
          return runQuerySingle(filter, paramDecl, paramList, EmbeddedTomcatWebContainerJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    
    
    /** added by JDO enhancer - used to resolve metadata references */
    static Class j2EEWebContainerJdoClass;
    
    /** added by JDO enhancer - used to resolve metadata references */
    static Class listClass;
    
    /** added by JDO enhancer - used to resolve metadata references */
    static Class integerClass;
    
    /** added by JDO enhancer - used to resolve metadata references */
    static Class stringClass;
    
    /** added by JDO enhancer - used to resolve metadata references */
    static Class booleanClass;
    
    /** added by JDO enhancer - metadata references for this class */
    static Class embeddedTomcatWebContainerJdoClass;
    
    /**
     * Fixed so that serialized records stay readable across builds; changing it makes existing
     * serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -8753440781471668425L;
    
    // Number of managed fields inherited from the persistence-capable superclass.
    private static int jdoInheritedFieldCount;
    
    /**
     * The field names, types and flags below are parallel arrays; index i in each describes the
     * field with relative number i.
     */
    private static String[]  jdoFieldNames;
    private static Class[]   jdoFieldTypes;
    private static byte[]    jdoFieldFlags;
    /**
     * Set in the static block to the parent record class and registered with JDOImplHelper
     * alongside the field arrays.
     */
    private static Class     jdoPersistenceCapableSuperclass;
    
    static
    {
        // Read before registration, because every absolute field number of this class is the
        // superclass count plus a relative index.
        jdoInheritedFieldCount = J2EEWebContainerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (j2EEWebContainerJdoClass == null
            ? (j2EEWebContainerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEWebContainerJdo"))
            : j2EEWebContainerJdoClass);
        
        // The names are in sorted order, with HTTPConnector_ first because upper case sorts before
        // lower case; the position in this array is the relative field number that every switch
        // and accessor below uses.
        jdoFieldNames = new String[]
            {
               "HTTPConnector_",
               "backlog_",
               "catalinaHome_",
               "deleteWorkDirs_",
               "downloadServerClasses_",
               "java2ClassLoadingCompliance_",
               "lenientEJBLink_",
               "snapshotInterval_",
               "snapshotMode_",
               "subjectAttributeName_",
               "unpackWars_",
               "useJBossWebLoader_",
            };
        
        // One type per name at the same index: List for the connectors, Integer for backlog and
        // snapshotInterval, String for the three string attributes and Boolean for the rest.
        jdoFieldTypes = new Class[]
            {
               (listClass == null ? (listClass = classForName("java.util.List"))
                   : listClass),
               (integerClass == null ? (integerClass = classForName("java.lang.Integer"))
                   : integerClass),
               (stringClass == null ? (stringClass = classForName("java.lang.String"))
                   : stringClass),
               (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
                   : booleanClass),
               (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
                   : booleanClass),
               (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
                   : booleanClass),
               (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
                   : booleanClass),
               (integerClass == null ? (integerClass = classForName("java.lang.Integer"))
                   : integerClass),
               (stringClass == null ? (stringClass = classForName("java.lang.String"))
                   : stringClass),
               (stringClass == null ? (stringClass = classForName("java.lang.String"))
                   : stringClass),
               (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
                   : booleanClass),
               (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
                   : booleanClass),
            };
        
        // One flag per field in the same order, handed unchanged to JDOImplHelper.
        jdoFieldFlags = new byte[]
            {
               10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
            };
        
        
        // Registers the class with the JDO runtime together with a prototype instance from the
        // no-argument constructor; the runtime can then create instances through jdoNewInstance.
        JDOImplHelper.registerClass((embeddedTomcatWebContainerJdoClass == null
            ? (embeddedTomcatWebContainerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerJdo"))
            : embeddedTomcatWebContainerJdoClass), jdoFieldNames, jdoFieldTypes,
            jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new EmbeddedTomcatWebContainerJdo());
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, so a failure inside the static block stops
     * class initialization instead of leaving null metadata.
     */
    private static Class classForName(String className)
    {
        try 
        { 
            return Class.forName(className); 
        }
        catch (ClassNotFoundException e)
        { 
            throw new NoClassDefFoundError(e.getMessage()); 
        }
    }
    
    /**
     * Creates an instance bound to the given state manager and copies the key fields from the
     * object id, so the new instance already carries its identity.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm,
        Object oid)
    {
        EmbeddedTomcatWebContainerJdo rv = new EmbeddedTomcatWebContainerJdo();
        
        rv.jdoStateManager = sm;
        // A jdoFlags value above 0 makes the typed accessors route reads through the state
        // manager; a value of 0 lets the setters write fields directly.
        rv.jdoFlags = 1;
        rv.jdoCopyKeyFieldsFromObjectId(oid);
        
        return rv;
    }
    
    /**
     * Same as the object id variant but without copying key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        EmbeddedTomcatWebContainerJdo rv = new EmbeddedTomcatWebContainerJdo();
        
        rv.jdoStateManager = sm;
        rv.jdoFlags = 1;
        
        return rv;
    }
    
    protected static int jdoGetManagedFieldCount()
    {
        // Twelve is the length of jdoFieldNames; adding or removing a field requires changing this
        // count, the arrays above and every switch below together.
        return 12 + J2EEWebContainerJdo.jdoGetManagedFieldCount();
    }
    
    public void jdoReplaceField(int fieldNumber)
    {
        // Absolute field numbers are converted to this class's relative numbers. For example, if
        // the superclass reports 40 managed fields, field 42 becomes relative 2, which is
        // catalinaHome_.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        
        if (relativeFieldNumber < 0) 
        { 
            // Negative relative numbers belong to the superclass and are passed up unchanged.
            super.jdoReplaceField(fieldNumber);
            return; 
        }
        
        switch (relativeFieldNumber)
        {
        
        case 0: HTTPConnector_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
        
        case 1: backlog_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
        
        case 2: catalinaHome_ = (String) this.jdoStateManager.replacingStringField(this, fieldNumber);
        return;
        
        case 3: deleteWorkDirs_ = (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
        
        case 4: downloadServerClasses_ = (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
        
        case 5: java2ClassLoadingCompliance_ = (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
        
        case 6: lenientEJBLink_ = (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
        
        case 7: snapshotInterval_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
        
        case 8: snapshotMode_ = (String) this.jdoStateManager.replacingStringField(this, fieldNumber);
        return;
        
        case 9: subjectAttributeName_ = (String) this.jdoStateManager.replacingStringField(this, fieldNumber);
        return;
        
        case 10: unpackWars_ = (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
        
        case 11: useJBossWebLoader_ = (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
        
        // A number beyond this class's twelve fields is rejected with IllegalArgumentException.
        default: throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            // Each number is handled independently, so a bad number part way through throws after
            // the earlier fields are already replaced.
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    
    public void jdoProvideField(int fieldNumber)
    {
        // Same numbering as jdoReplaceField: the state manager receives the current value of the
        // field with the given absolute number.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        
        if (relativeFieldNumber < 0) 
        { 
            super.jdoProvideField(fieldNumber);
            return; 
        }
        
        switch (relativeFieldNumber)
        {
        
        case 0: this.jdoStateManager.providedObjectField(this, fieldNumber, HTTPConnector_);
        return;
        
        case 1: this.jdoStateManager.providedObjectField(this, fieldNumber, backlog_);
        return;
        
        case 2: this.jdoStateManager.providedStringField(this, fieldNumber, catalinaHome_);
        return;
        
        case 3: this.jdoStateManager.providedObjectField(this, fieldNumber, deleteWorkDirs_);
        return;
        
        case 4: this.jdoStateManager.providedObjectField(this, fieldNumber, downloadServerClasses_);
        return;
        
        case 5: this.jdoStateManager.providedObjectField(this, fieldNumber, java2ClassLoadingCompliance_);
        return;
        
        case 6: this.jdoStateManager.providedObjectField(this, fieldNumber, lenientEJBLink_);
        return;
        
        case 7: this.jdoStateManager.providedObjectField(this, fieldNumber, snapshotInterval_);
        return;
        
        case 8: this.jdoStateManager.providedStringField(this, fieldNumber, snapshotMode_);
        return;
        
        case 9: this.jdoStateManager.providedStringField(this, fieldNumber, subjectAttributeName_);
        return;
        
        case 10: this.jdoStateManager.providedObjectField(this, fieldNumber, unpackWars_);
        return;
        
        case 11: this.jdoStateManager.providedObjectField(this, fieldNumber, useJBossWebLoader_);
        return;
        
        // Numbers beyond this class's twelve fields are rejected.
        default: throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            // Provides each requested field in turn, in the order given.
            jdoProvideField(fieldNumbers[i]);
        }
    }
    
    /**
     * Copies one field from another instance of this class by relative number, passing lower
     * numbers to the superclass.
     */
    protected void jdoCopyField(EmbeddedTomcatWebContainerJdo that, int fieldNumber)
    {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        
        if (relativeFieldNumber < 0) 
        { 
            super.jdoCopyField(that, fieldNumber);
            return; 
        }
        
        switch (relativeFieldNumber)
        {
        
        case 0: this.HTTPConnector_ = that.HTTPConnector_;
        return;
        
        case 1: this.backlog_ = that.backlog_;
        return;
        
        case 2: this.catalinaHome_ = that.catalinaHome_;
        return;
        
        case 3: this.deleteWorkDirs_ = that.deleteWorkDirs_;
        return;
        
        case 4: this.downloadServerClasses_ = that.downloadServerClasses_;
        return;
        
        case 5: this.java2ClassLoadingCompliance_ = that.java2ClassLoadingCompliance_;
        return;
        
        case 6: this.lenientEJBLink_ = that.lenientEJBLink_;
        return;
        
        case 7: this.snapshotInterval_ = that.snapshotInterval_;
        return;
        
        case 8: this.snapshotMode_ = that.snapshotMode_;
        return;
        
        case 9: this.subjectAttributeName_ = that.subjectAttributeName_;
        return;
        
        case 10: this.unpackWars_ = that.unpackWars_;
        return;
        
        case 11: this.useJBossWebLoader_ = that.useJBossWebLoader_;
        return;
        
        default: throw new IllegalArgumentException();
        }
    }
    
    public void jdoCopyFields(Object otherObject, int[] fieldNumbers)
    {
        // The other object must be of this class, otherwise the cast throws ClassCastException.
        EmbeddedTomcatWebContainerJdo that = (EmbeddedTomcatWebContainerJdo) otherObject;
        
        // Both instances must share the same state manager, and it must not be null, before any
        // field is copied.
        if (that.jdoStateManager != this.jdoStateManager) 
        	throw new IllegalArgumentException();
            
        if (jdoStateManager == null) 
        	throw new IllegalStateException();
        
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
           jdoCopyField(that, fieldNumbers[i]);
        }
    }
    
    /**
     * Unlike the other field accessors, this getter does not look at jdoFlags: with a state
     * manager attached and the field not loaded, it always asks the state manager for the list.
     */
    public static final List jdoGetHTTPConnector_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoStateManager == null) 
            return pc.HTTPConnector_;
        
        int managedFieldNumber = jdoInheritedFieldCount + 0;
        
        if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber)) 
            return pc.HTTPConnector_;
        
        return (List) pc.jdoStateManager.getObjectField(pc, managedFieldNumber, pc.HTTPConnector_);
    }
    
    public static final void jdoSetHTTPConnector_(EmbeddedTomcatWebContainerJdo pc, List val)
    {
        if (pc.jdoStateManager == null)
        {
            pc.HTTPConnector_ = val;
            return;
        }
        
        // With a state manager attached, the write goes through it together with the old value, so
        // the change can be recorded.
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 0, pc.HTTPConnector_, val);
    }
    
    /**
     * A jdoFlags value of 0, or no state manager, returns the field directly; otherwise a field
     * that is not loaded is fetched through the state manager. The accessors below follow the same
     * pattern with their own relative numbers.
     */
    public static final Integer jdoGetbacklog_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.backlog_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 1;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.backlog_;
            
            return (Integer) pc.jdoStateManager.getObjectField(pc, managedFieldNumber, pc.backlog_);
        }
        
        return pc.backlog_;
    }
    
    /**
     * A jdoFlags value of 0, or no state manager, writes the field directly; otherwise the write
     * goes through the state manager with the old and new values. The other setters follow the
     * same pattern.
     */
    public static final void jdoSetbacklog_(EmbeddedTomcatWebContainerJdo pc, Integer val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.backlog_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.backlog_ = val;
            return;
        }
        
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 1, pc.backlog_, val);
    }
    
    public static final String jdoGetcatalinaHome_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.catalinaHome_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 2;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.catalinaHome_;
            
            return (String) pc.jdoStateManager.getStringField(pc, managedFieldNumber, pc.catalinaHome_);
        }
        
        return pc.catalinaHome_;
    }
    
    public static final void jdoSetcatalinaHome_(EmbeddedTomcatWebContainerJdo pc, String val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.catalinaHome_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.catalinaHome_ = val;
            return;
        }
        
        // String fields use the string-specific setter of the state manager; the relative number 2
        // matches the position of catalinaHome_ in jdoFieldNames.
        pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 2, pc.catalinaHome_, val);
    }
    
    public static final Boolean jdoGetdeleteWorkDirs_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.deleteWorkDirs_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 3;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.deleteWorkDirs_;
            
            return (Boolean) pc.jdoStateManager.getObjectField(pc, managedFieldNumber, pc.deleteWorkDirs_);
        }
        
        return pc.deleteWorkDirs_;
    }
    
    public static final void jdoSetdeleteWorkDirs_(EmbeddedTomcatWebContainerJdo pc, Boolean val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.deleteWorkDirs_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.deleteWorkDirs_ = val;
            return;
        }
        
        // Relative number 3 corresponds to deleteWorkDirs_ in the sorted names.
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 3, pc.deleteWorkDirs_, val);
    }
    
    public static final Boolean jdoGetdownloadServerClasses_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.downloadServerClasses_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 4;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.downloadServerClasses_;
            
            return (Boolean) pc.jdoStateManager.getObjectField(pc, managedFieldNumber, pc.downloadServerClasses_);
        }
        
        return pc.downloadServerClasses_;
    }
    
    public static final void jdoSetdownloadServerClasses_(EmbeddedTomcatWebContainerJdo pc, Boolean val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.downloadServerClasses_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.downloadServerClasses_ = val;
            return;
        }
        
        // Relative number 4 corresponds to downloadServerClasses_.
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 4, pc.downloadServerClasses_, val);
    }
    
    public static final Boolean jdoGetjava2ClassLoadingCompliance_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.java2ClassLoadingCompliance_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 5;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.java2ClassLoadingCompliance_;
            
            return (Boolean) pc.jdoStateManager.getObjectField(pc, managedFieldNumber, pc.java2ClassLoadingCompliance_);
        }
        
        return pc.java2ClassLoadingCompliance_;
    }
    
    public static final void jdoSetjava2ClassLoadingCompliance_(EmbeddedTomcatWebContainerJdo pc, Boolean val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.java2ClassLoadingCompliance_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.java2ClassLoadingCompliance_ = val;
            return;
        }
        
        // Relative number 5 corresponds to java2ClassLoadingCompliance_.
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 5, pc.java2ClassLoadingCompliance_, val);
    }
    
    public static final Boolean jdoGetlenientEJBLink_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.lenientEJBLink_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 6;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.lenientEJBLink_;
            
            return (Boolean) pc.jdoStateManager.getObjectField(pc, managedFieldNumber, pc.lenientEJBLink_);
        }
        
        return pc.lenientEJBLink_;
    }
    
    public static final void jdoSetlenientEJBLink_(EmbeddedTomcatWebContainerJdo pc, Boolean val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.lenientEJBLink_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.lenientEJBLink_ = val;
            return;
        }
        
        // Relative number 6 corresponds to lenientEJBLink_.
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 6, pc.lenientEJBLink_, val);
    }
    
    public static final Integer jdoGetsnapshotInterval_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.snapshotInterval_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 7;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.snapshotInterval_;
            
            return (Integer) pc.jdoStateManager.getObjectField(pc, managedFieldNumber, pc.snapshotInterval_);
        }
        
        return pc.snapshotInterval_;
    }
    
    public static final void jdoSetsnapshotInterval_(EmbeddedTomcatWebContainerJdo pc, Integer val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.snapshotInterval_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.snapshotInterval_ = val;
            return;
        }
        
        // Relative number 7 corresponds to snapshotInterval_.
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 7, pc.snapshotInterval_, val);
    }
    
    public static final String jdoGetsnapshotMode_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.snapshotMode_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 8;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.snapshotMode_;
            
            return (String) pc.jdoStateManager.getStringField(pc, managedFieldNumber, pc.snapshotMode_);
        }
        
        return pc.snapshotMode_;
    }
    
    public static final void jdoSetsnapshotMode_(EmbeddedTomcatWebContainerJdo pc, String val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.snapshotMode_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.snapshotMode_ = val;
            return;
        }
        
        // Relative number 8 corresponds to snapshotMode_, written through the string setter.
        pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 8, pc.snapshotMode_, val);
    }
    
    public static final String jdoGetsubjectAttributeName_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.subjectAttributeName_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 9;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.subjectAttributeName_;
            
            return (String) pc.jdoStateManager.getStringField(pc, managedFieldNumber, pc.subjectAttributeName_);
        }
        
        return pc.subjectAttributeName_;
    }
    
    public static final void jdoSetsubjectAttributeName_(EmbeddedTomcatWebContainerJdo pc, String val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.subjectAttributeName_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.subjectAttributeName_ = val;
            return;
        }
        
        // Relative number 9 corresponds to subjectAttributeName_.
        pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 9, pc.subjectAttributeName_, val);
    }
    
    public static final Boolean jdoGetunpackWars_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.unpackWars_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 10;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.unpackWars_;
            
            return (Boolean) pc.jdoStateManager.getObjectField(pc, managedFieldNumber, pc.unpackWars_);
        }
        
        return pc.unpackWars_;
    }
    
    public static final void jdoSetunpackWars_(EmbeddedTomcatWebContainerJdo pc, Boolean val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.unpackWars_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.unpackWars_ = val;
            return;
        }
        
        // Relative number 10 corresponds to unpackWars_.
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 10, pc.unpackWars_, val);
    }
    
    public static final Boolean jdoGetuseJBossWebLoader_(EmbeddedTomcatWebContainerJdo pc)
    {
        if (pc.jdoFlags > 0) 
        {
            if (pc.jdoStateManager == null)
                return pc.useJBossWebLoader_;
            
            int managedFieldNumber = jdoInheritedFieldCount + 11;
            
            if (pc.jdoStateManager.isLoaded(pc, managedFieldNumber))
                return pc.useJBossWebLoader_;
            
            return (Boolean) pc.jdoStateManager.getObjectField(pc, managedFieldNumber, pc.useJBossWebLoader_);
        }
        
        return pc.useJBossWebLoader_;
    }
    
    public static final void jdoSetuseJBossWebLoader_(EmbeddedTomcatWebContainerJdo pc, Boolean val)
    {
        if (pc.jdoFlags == 0)
        {
            pc.useJBossWebLoader_ = val;
            return;
        }
        
        if (pc.jdoStateManager == null)
        {
            pc.useJBossWebLoader_ = val;
            return;
        }
        
        // Relative number 11 corresponds to useJBossWebLoader_, the last of this class's twelve
        // fields.
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 11, pc.useJBossWebLoader_, val);
    }
    
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // jdoPreSerialize runs before the default write, which lets an attached state manager
        // prepare the instance's fields before they are serialized.
        this.jdoPreSerialize();
        stream.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // Only the default read is done; no JDO state is restored here beyond what default
        // deserialization provides.
        stream.defaultReadObject();
    }
}
