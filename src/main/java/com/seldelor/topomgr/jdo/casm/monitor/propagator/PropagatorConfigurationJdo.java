/*
 * Stores a PropagatorConfiguration model object as a JDO-persisted record that adds five nullable
 * attributes to those handled by MonitorConfigurationJdo. The persistJdo overloads drive the main
 * path: they compute GUID results through the naming utility, may merge several stored masters
 * into one durable record, and may correlate GUID aliases. They then find or create the matching
 * record and queue every attribute change as an update object in a shared JdoUpdateMap, which is
 * flushed at the end. Lookup, key matching and display-name generation use familyName and name.
 * The persistence plumbing at the bottom sends each field read and write through the JDO
 * StateManager, using field numbers offset by the superclass's managed-field count.
 */
package com.seldelor.topomgr.jdo.casm.monitor.propagator;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
import com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo;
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
 * This is the Jdo class for com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration.
 */
public class PropagatorConfigurationJdo extends com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo implements javax.jdo.spi.PersistenceCapable,PropagatorConfiguration {

    /**
     * Shared by all instances; many methods here log failures through it and carry on rather than
     * rethrow them.
     */
    private static Logger log_ = LogFactory.getLogger(PropagatorConfigurationJdo.class);
    

    /**
     * The model interface's qualified name, not this class's. getClassName returns it, and BiDi
     * normalization in updateJdoByObj receives it as the class context.
     */
    static final String OBJECT_CLASS_NAME="com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration";
    
    //ATTRIBUTES:
    public java.lang.Boolean dependentPropagation_;
    /**
     * Each attribute field, from dependentPropagation_ above through containerPropagation_ below,
     * is a wrapper type so that null means "not set". The has methods test for null, and the get
     * methods throw AttributeNotSetException on null. Other code reads and writes them through the
     * static jdoGet/jdoSet accessors, so that a StateManager, once attached, sees every access.
     */
    public java.lang.Integer level_;
    /**
     * updateJdoByObj stores this value after purifyString with a 192 limit and, when enabled,
     * after BiDi normalization.
     */
    public  java.lang.String propagatorClassName_;
    public java.lang.Integer category_;
    public java.lang.Boolean containerPropagation_;

    

    
    /**
     * Gets the class name of the object that this Jdo implements
     * @return String the class name of the object that this Jdo implements
     */
    public String getClassName() {
        // Returns the model interface name, so callers that map class names to model types get the
        // interface and not the Jdo subclass.
        return OBJECT_CLASS_NAME;
    }
    
    
    
    
    
    
    /**
     * Constructor.  Will only set attributes for this class (the subclass will deal with inheritance).
     * @param guid guid used to identify jdo
     * @param ctx the TopologyActionContext of the operation
     */
    public PropagatorConfigurationJdo(Guid guid, TopologyActionContext ctx) {
        //generate guid if it's null (it is if the incoming object does not have a guid set)
        try {
            // A null guid means the incoming object carried none, so a fresh one is built from
            // IdGenerator's unique id; otherwise the given guid is kept.
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
           
            // The guid must be set before this line because the primary key is built from
            // getGuid() together with the context version. The same guid in another version
            // therefore gets a different key.
            this.setPk(constructPk(getGuid(),ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // createdBy is the session user name only when a session exists and the user is a
            // regular user; every other case records "system". lastModifiedBy then copies
            // whichever value was chosen.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
                
            } else {
                this.setCreatedBy("system");
            }
            
            
            
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // Both constructors call setAttrPrioCache, so instances built by the JDO runtime
            // through the default constructor get the same cache setup.
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any exception during setup is logged and swallowed, so the constructor still returns
            // an object whose later fields may be unset.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
     
    }




    
    /**
     * Default constructor.
     */
    public PropagatorConfigurationJdo() {
    // Used by the static registration block and by jdoNewInstance. It leaves guid, pk, version and
    // audit fields unset, because the runtime fills persistent fields itself.
    setAttrPrioCache();
    }




    


    
    /**
     * Gets the dependentPropagation attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return value of the dependentPropagation attribute
     * @throws AttributeNotSetException assuming the attribute was not set
     */
    public boolean getDependentPropagation()throws AttributeNotSetException {
        // Reads through the static accessor so a managed instance can load the value from the
        // store. A null stored value becomes AttributeNotSetException instead of a default of
        // false.
        if (PropagatorConfigurationJdo.jdoGetdependentPropagation_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return PropagatorConfigurationJdo.jdoGetdependentPropagation_(this).booleanValue();
        }
    }
   
    
    /**
     * Sets the dependentPropagation attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @param dependentPropagation the new value to set 
     * 
     */
    public void setDependentPropagation(boolean dependentPropagation) {
   	// Always stores a non-null Boolean, so after this call hasDependentPropagation is true. This
   	// setter cannot clear the attribute back to unset.
   	PropagatorConfigurationJdo.jdoSetdependentPropagation_(this, new Boolean(dependentPropagation));
    }
    
    /**
     * Test whether the dependentPropagation attribute has been set.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return true if the dependentPropagation attribute has been set, false otherwise
     */
    public boolean hasDependentPropagation() {
        // True for both stored values true and false; only null counts as unset.
        return (PropagatorConfigurationJdo.jdoGetdependentPropagation_(this) != null); 
    }
   
    
    /**
     * Gets the level attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return value of the level attribute
     * @throws AttributeNotSetException assuming the attribute was not set
     */
    public int getLevel()throws AttributeNotSetException {
        // Same pattern as the boolean getter: a null stored Integer throws, any stored number
        // (zero or negative included) is returned.
        if (PropagatorConfigurationJdo.jdoGetlevel_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return PropagatorConfigurationJdo.jdoGetlevel_(this).intValue();
        }
    }
   
    
    /**
     * Sets the level attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @param level the new value to set 
     * 
     */
    public void setLevel(int level) {
   	// Boxes the int, so the attribute is always set afterwards; clearing it needs the static
   	// jdoSetlevel_ with null.
   	PropagatorConfigurationJdo.jdoSetlevel_(this, new Integer(level));
    }
    
    /**
     * Test whether the level attribute has been set.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return true if the level attribute has been set, false otherwise
     */
    public boolean hasLevel() {
        // A stored level of 0 still counts as set.
        return (PropagatorConfigurationJdo.jdoGetlevel_(this) != null); 
    }
   
    
    /**
     * Gets the propagatorClassName attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return value of the propagatorClassName attribute
     * @throws AttributeNotSetException assuming the attribute was not set
     */
    public String getPropagatorClassName()throws AttributeNotSetException {
        // Returns the stored string as is. An empty string counts as set, because only null
        // throws.
        if (PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this);
        }
    }

    
    /**
     * Sets the propagatorClassName attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @param propagatorClassName the new value to set 
     * 
     */
    public void setPropagatorClassName(String propagatorClassName){
        // Unlike the primitive setters this one accepts null, and passing null makes
        // hasPropagatorClassName false afterwards.
        PropagatorConfigurationJdo.jdoSetpropagatorClassName_(this, propagatorClassName);
    }
    
    /**
     * Test whether the propagatorClassName attribute has been set.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return true if the propagatorClassName attribute has been set, false otherwise
     */
    public boolean hasPropagatorClassName() {
        // Tests only for null; an empty string is reported as present.
        return (PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this) != null); 
    }
    
    
    /**
     * Gets the category attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return value of the category attribute
     * @throws AttributeNotSetException assuming the attribute was not set
     */
    public int getCategory()throws AttributeNotSetException {
        // A null stored Integer throws; any other value is unboxed, including 0.
        if (PropagatorConfigurationJdo.jdoGetcategory_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return PropagatorConfigurationJdo.jdoGetcategory_(this).intValue();
        }
    }
   
    
    /**
     * Sets the category attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @param category the new value to set 
     * 
     */
    public void setCategory(int category) {
   	// Always leaves the attribute set, because the int is boxed into a non-null Integer.
   	PropagatorConfigurationJdo.jdoSetcategory_(this, new Integer(category));
    }
    
    /**
     * Test whether the category attribute has been set.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return true if the category attribute has been set, false otherwise
     */
    public boolean hasCategory() {
        // Only null is treated as unset.
        return (PropagatorConfigurationJdo.jdoGetcategory_(this) != null); 
    }
   
    
    /**
     * Gets the containerPropagation attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return value of the containerPropagation attribute
     * @throws AttributeNotSetException assuming the attribute was not set
     */
    public boolean getContainerPropagation()throws AttributeNotSetException {
        // A null stored Boolean throws rather than defaulting to false.
        if (PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this).booleanValue();
        }
    }
   
    
    /**
     * Sets the containerPropagation attribute.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @param containerPropagation the new value to set 
     * 
     */
    public void setContainerPropagation(boolean containerPropagation) {
   	// Always stores a non-null Boolean, so hasContainerPropagation is true after any call.
   	PropagatorConfigurationJdo.jdoSetcontainerPropagation_(this, new Boolean(containerPropagation));
    }
    
    /**
     * Test whether the containerPropagation attribute has been set.
     *
     * Besides the defined checked and unchecked exceptions, an unexpected exception can occur
     *
     * @return true if the containerPropagation attribute has been set, false otherwise
     */
    public boolean hasContainerPropagation() {
        // Returns true for both true and false; only null is unset.
        return (PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this) != null); 
    }
    /**
     * Fetches every stored record of this class for the context's version through the inherited
     * generic query; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(PropagatorConfigurationJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }


    /**
     * Same as getAll but also restricted to the run id of the current request context, which the
     * constructor and persistJdo stamp on records.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();            
        return getAllWithRunId(PropagatorConfigurationJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    
    /**
     * Delegates to the inherited collector with this class and the context version, so only
     * records of this type in that version are considered.
     */
    public static void gcJdo(TopologyActionContext ctx){
        gcJdo(PropagatorConfigurationJdo.class,ctx.getVersion(),ctx);
    }  
    
    
    
    /**
     * Starts from the superclass's attribute map and adds each of the five attributes only when it
     * is set, keyed by its model name and boxed. For example, with level 3 and the others null,
     * only "level" -> 3 is added. The catch blocks can only run if a has check and its getter
     * disagree.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();
        try {
            if (this.hasDependentPropagation()) {
                attributes.put("dependentPropagation", new Boolean(this.getDependentPropagation()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (this.hasLevel()) {
                attributes.put("level", new Integer(this.getLevel()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (this.hasPropagatorClassName()) {
                attributes.put("propagatorClassName", this.getPropagatorClassName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (this.hasCategory()) {
                attributes.put("category", new Integer(this.getCategory()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (this.hasContainerPropagation()) {
                attributes.put("containerPropagation", new Boolean(this.getContainerPropagation()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        return attributes;
    }
    
    
     /**
     * Generate a manufactured Id / display name, using the following formula
     * <br/>
     * DisplayName is generated using this pattern:
     * ( (<b>name</b>) <i>OR (<b>familyName</b> : <b>name</b>)</i> )<br/>
     *
     * @return the generated id for this object
     */
    public String generateDisplayName() throws AttributeNotSetException{
        // Prefers the name attribute. When name is unset or empty it falls back to
        // generateDisplayNameWithNamingRule0, and it throws if that result is also null or empty.
        // For example, name "p1" gives "p1"; name unset with familyName "F" gives "F"; both unset
        // throws AttributeNotSetException.
        log_.debug("generateDisplayName() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false; 
        disabled = false;

	if (this.hasName()) {
	  text = ""+this.getName();
	} else {
          attrNotSet = true;
        }

        // attrNotSet covers the unset case and the empty-string test covers a name that is set but
        // blank; either one sends the call to the familyName-based rule.
        if ((attrNotSet == true) || (text == null) || text.equals("")) {
          log_.debug("attribute name not set");
          name = generateDisplayNameWithNamingRule0();
          if ((name == null) || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
          }
        } else {
          name += text;
        }

        // The final value goes through purifyString with the same 192 limit that getJdoKeys and
        // sameJdoTest apply to key values.
        return purifyString(name,192);
    }

    /**
     * Generate a manufactured Id / display name, using the following formula
     * <br/>
     * DisplayName is generated using this pattern:
     * ( ( <b>familyName</b> : <b>name</b> ) )</i> <br/>
     * More generally, the logic is as follow
     * or attributename that is marked with 'disabled attribute' as true
     * and set scalar value.<br/>
     *   if ((disabled==false)
     *     ||  ((disabled==true) && (disabledVal==true)) {
     *       if (attrNotSet==true || value == null || value==.equals("")) {
     *         // unexpected error: cannot generate displayName
     *       } else {
     *         name += value;
     *       }
     *   }
     *
     * @return the generated id for this object
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        // Builds familyName, then ":" plus name. Because disabled is forced to false before each
        // part, only the last two branches of each block can run: a part is appended when it is
        // set and non-empty, and otherwise an info message is logged. attrNotSet is not cleared
        // between the parts, so a missing familyName also skips the name part. The result is
        // therefore "", the familyName alone, or "familyName:name", for example "F:N".
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false; 
        boolean disabledExist = false;

        disabled = false;
        // The "" prefix turns the value into a String before the empty check below.
        if (this.hasFamilyName()) {
            text =  ""+this.getFamilyName();
            disabledExist = false;
        } else {
            disabledExist = false;
            attrNotSet = true;
        }
        if (disabled && !disabledExist){
            // apparently we do nothing when disabled == true and its value
            // not set.
            log_.debug("attribute familyName is disabled and not set");
        } else if (disabled && disabledExist) {
            if (attrNotSet==true || text == null || text.equals("")) {
                log_.debug("attribute familyName not set or null value");
                //unexpected error: cannot generate displayName
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += text;
            }
        } else if (attrNotSet==true || text == null || text.equals("")){
            log_.debug("attribute familyName not set or null value");
            // unexpected error: cannot generate displayName
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += text;
        }

        // disabled and text are reset before the second attribute so the familyName value does not
        // carry over into the name check.
        disabled = false;
        text = "";
        // attrNotSet keeps whatever the familyName block left it as; it is only ever set to true
        // here, never back to false.
        if (this.hasName()) {
            text = ""+this.getName();
            disabledExist = false;
        } else {
            disabledExist = false;
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist) {
            if (attrNotSet==true || text == null || text.equals("")) {
                //unexpected error: cannot generate displayName
                log_.debug("attribute name not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                // The separator is added only together with a non-empty name, so a familyName
                // alone produces no trailing colon.
                name+=":";
                name+=text;
            }
        } else if (attrNotSet==true || text == null || text.equals("")) {
            // unexpected error: cannot generate displayName
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name +=":";
            name +=text;
        }

        return(name);
    }



   
    /**
     * Convenience entry that starts with a fresh, empty source-token map. The token-to-GUID
     * entries recorded during the call are therefore not visible to the caller; use persistJdo3 to
     * supply a map.
     */
    public static PropagatorConfigurationJdo persistJdo(PropagatorConfiguration obj, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException  {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration, TopologyActionContext)");
        PropagatorConfigurationJdo returnValue = null;
        
        returnValue = PropagatorConfigurationJdo.persistJdo(obj,new HashMap(),ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration, TopologyActionContext)");
        return returnValue;
    }

   
   
    
    /**
     * Full persist sequence: compute GUID results, optionally merge duplicate masters into one
     * durable record, optionally correlate aliases, then run the find/create/update overload
     * against a fresh processed-object set. After that it flushes every queued update with
     * updatePersistentStore and, with aliasing on, writes the GUID changes through a JDBC
     * connection. All work shares the one JdoUpdateMap created here.
     */
    public static PropagatorConfigurationJdo persistJdo(PropagatorConfiguration obj,Map stknGuidMap, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException  {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration, Map, TopologyActionContext)");
        
        //determine if the object exists in the db
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Handed to computeGuidResults together with the object and version; the resulting guidMap
        // is the list that the getTopGuid, getMasterGuid and getGuidResult helpers read.
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
            
            // Merging runs only when both reconciliation switches in props are on; either one off
            // skips straight to alias correlation.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                java.util.List masterGuids = getGuidMasters(obj,guidMap);
                // More than one master GUID means the incoming object resolves to several stored
                // records. One master, or none, has nothing to merge.
                if (masterGuids != null && masterGuids.size() > 1) { // do not attempt to merge same node
                    
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master is loaded in list order. A lookup that finds nothing leaves
                        // a null entry, which the merge loop below skips.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                    }
                    
                    // determineDurableMasterJdo chooses the record that survives. When it returns
                    // null, no merge or GUID reordering happens.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // After removal the list holds only the records to fold into the durable one.
                    masterJdos.remove(durableJdo);
                    
                    
                    
                    // reset guidlist based on durableJdo to prevent master change
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    java.util.List guids = gResult.getGuidList();
                                        
                    //set new id
                    Guid durableGuid = durableJdo.getGuid();
                    //add durable id to guid list
                    guids.remove(durableGuid);
                    // The durable GUID is moved to the head of the object's GUID list, with the
                    // earlier remove keeping it from appearing twice. For example, [g2, g1] with
                    // durable g1 becomes [g1, g2], so later top-GUID lookups land on the durable
                    // record.
                    guids.add(0,durableGuid);
                                        
                    
                    
                    
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Each remaining master is merged into the durable record, and the
                        // resulting changes are queued in updateMap rather than applied directly.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }
        
            // With aliasing on, GUID correlation runs before the lookup and updateGuids runs after
            // the store, both on the same guidMap.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap,ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Failures in guid computation, merging or correlation are logged and thrown, so
            // nothing queued so far is written.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Runs the lookup and update with an empty processed set. This queues creations, no-ops
        // and attribute updates for the object (and whatever the superclass update reaches) in
        // updateMap.
        PropagatorConfigurationJdo jdo = PropagatorConfigurationJdo.persistJdo(obj,guidMap,ctx,new HashSet(),updateMap, stknGuidMap);
        // The single point where the queued updates, including any merge results from above, are
        // handed on together with the source-token map.
        updatePersistentStore(updateMap,ctx,stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // A JDBC connection is taken from the persistence manager's vendor class for
            // updateGuids and closed in the finally block. A failure to close is only logged, so
            // the method still returns the jdo.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap,conn);
            } finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Core find/create/update step. It looks for an existing record (queued first, then stored).
     * If none is found it builds a new one under the top GUID. Otherwise it revives,
     * reprioritizes, updates or morphs the existing one. Each path records the GUID in
     * stknGuidMap, and each path queues its changes in updateMap. At the end it looks the record
     * up again to return it.
     */
    public static PropagatorConfigurationJdo persistJdo(PropagatorConfiguration obj,java.util.List guidMap, TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException  {
        String attrPriosFromDb = null;
        
        
        ctx.getAuditLog();              
        ctx.getPersistenceManager();  
        
        // findJdo checks records already queued in updateMap by top GUID before asking the store
        // by master GUID, so a second object with the same GUID in one call reuses the first one's
        // jdo.
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
        if (existingJdo == null) {
            // A new record is keyed by the top GUID. Without one the object cannot be identified,
            // and the call fails with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap,obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            PropagatorConfigurationJdo jdo = new PropagatorConfigurationJdo(masterGuid,ctx);
            
            // record the guid under its source token (or under "" if there is none)
            try {
                // stknGuidMap holds two kinds of value. A source token maps to a single Guid,
                // which the latest object replaces. The "" key maps to a Set of Guids that grows.
                // For example, two objects without a token leave "" -> {g1, g2}, while two with
                // token "t" leave "t" -> the second GUID.
                if (obj.hasSourceToken()) {
                    //initialize instead of add!
                    stknGuidMap.put (obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey (""))
                    {
                        //must add the guid to the set!
                        Set sourceGuids = (Set)stknGuidMap.get ("");
                        sourceGuids.add (masterGuid);
                        // The set is changed in place, so removing and re-putting it leaves the
                        // same mapping, now with the added GUID.
                        stknGuidMap.remove ("");
                        stknGuidMap.put ("", sourceGuids);
                    }
                    else
                    {
                        //initialize it!
                        Set sourceGuids = new HashSet();
                        sourceGuids.add (masterGuid);
                        stknGuidMap.put ("", sourceGuids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
             
             
            
            // The new jdo is registered with JdoNewUpdate before its attributes are queued, so it
            // is already among updateMap's jdos when updateJdoByObj and the re-lookup at the end
            // scan for it.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // JdoNoOpUpdate enters the existing record into updateMap without changing a field, so
            // later scans of the map, including the final re-lookup, find this same instance.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
            
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored per-attribute priority info is passed to updateJdoByObj, where it is
                // parsed into the data-source map used by the prioritization checks.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            
            // record the guid under its source token (or under "" if there is none)
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put (obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey ("")) {
                        Set sourceGuids = (Set)stknGuidMap.get ("");
                        sourceGuids.add (existingJdo.getGuid());
                        stknGuidMap.remove ("");
                        stknGuidMap.put ("", sourceGuids);
                    } else {
                        Set sourceGuids = new HashSet();
                        sourceGuids.add (existingJdo.getGuid());
                        stknGuidMap.put ("", sourceGuids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
             
             
            
            // A record marked deleted is brought back by queueing deleted=false rather than by
            // creating a new row.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }
            
            //resetting the priority...
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases: the stored record is this class or a subclass, so it is updated in
            // place; the stored record is a superclass, so it is morphed into this class; or it is
            // unrelated, so only an error is logged and no attributes are applied.
            if (PropagatorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass()) /*match the type this jdo represents (ie object is consistent with db)*/) {
                try {
                    ((PropagatorConfigurationJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                //assume this is a higher priority -- potentially could have a case of inserting 2 objects with the same run id and different guids... then modifing one.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    //resetting the run id...
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(PropagatorConfigurationJdo.class) /*is the db version a superclass?*/){
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                PropagatorConfigurationJdo jdo;
                try {
                    //its ok to do this... it'll be overwriten
                    jdo = new PropagatorConfigurationJdo(existingJdo.getGuid(),ctx);
                    
                    //going to keep pk the same so as not to create a different row - potentially
                    //could have a Guid, versionId PK with the guid generated PK...
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // The existing record's fields are copied into the new instance first, then
                // morphJdo is given both along with updateMap, and only then are the incoming
                // attributes applied to the new instance.
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo,jdo,updateMap);
                
                try {
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                //class mismatch: log it and skip the update.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                         new Object[] {existingJdo.getGuid().toString(),
                                                                                      "PropagatorConfigurationJdo",
                                                                                      existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        BaseJdo bjdo = null;
        PropagatorConfigurationJdo objToReturn = null;
        try {
            // The re-lookup returns whichever queued jdo carries the top GUID. When that record is
            // of an unrelated class the cast fails. The catch then throws GuidExistsException for
            // the existing record, and the inner catch logs it and rethrows it to the caller.
            bjdo = findJdo(obj,guidMap,ctx,updateMap);
            objToReturn = (PropagatorConfigurationJdo)bjdo;
        } catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
                
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                //I know this should not be called. okay to swallows
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                
                throw iex;
                
            }
        }
        // A null here means no record of this class was found after the update. findJdoTest
        // repeats the key matching with per-attribute error logging before the general error is
        // logged, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof PropagatorConfigurationJdo)) {
            //do sanity checks for bug debugging
            bjdo = findJdoTest(obj,ctx,updateMap);
            //tell somebody
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"PropagatorConfigurationJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Same as the two-argument persistJdo, except that the caller supplies the source-token map
     * and can read the GUIDs recorded in it. Note the parameter order differs from the Map
     * overload it calls.
     */
    public static PropagatorConfigurationJdo persistJdo3(PropagatorConfiguration obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException  {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration, TopologyActionContext, Map");

        PropagatorConfigurationJdo returnValue = null;
        
        returnValue = PropagatorConfigurationJdo.persistJdo(obj,stknGuidMap,ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration, TopologyActionContext, Map");
        return returnValue;
    }
 
    /**
     * Returns null when the object has no GUID or its GUID is null, and also when reading it
     * throws; only a present GUID reaches the store lookup.
     */
    public static BaseJdo getJdoByGuid(PropagatorConfiguration obj,TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(),ctx);
            } else return null;        
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    /**
     * Computes GUID results afresh and returns null if that fails. A null master GUID throws
     * MissingKeyException only when the top GUID is also null; an object with a top GUID but no
     * stored master simply yields null. A store lookup failure is logged and also yields null.
     */
    public static BaseJdo getJdo(PropagatorConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {          
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap,obj) == null) {
                throw new MissingKeyException();
            } else return null;
        }
        try {
           return getJdoByGuidInternal(masterGuid,ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
    }

    /**
     * A missing top GUID is an error. Queued jdos are compared by equality with the top GUID, and
     * a jdo whose GUID cannot be read is logged and skipped. Only when none match is the store
     * asked by master GUID, and a null master gives null.
     */
    public static BaseJdo findJdo(PropagatorConfiguration obj,java.util.List guidMap,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        
        Guid guid = getTopGuid(guidMap,obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid,ctx);
        
    }
  
    
    
   
    /**
     * Tries the key-based match for this class first, then the superclass lookup.
     * MissingKeyException escapes only when both sides report a missing key. For example, if the
     * specific lookup throws and the superclass returns null, the result is null.
     */
    public static BaseJdo findJdo(PropagatorConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null) return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return MonitorConfigurationJdo.findJdo(obj,ctx,updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration");
            return null;
        }
    }
    
    /**
     * Computes the key map once, returns the first queued PropagatorConfigurationJdo whose
     * familyName and name match it, and otherwise falls back to getJdo's GUID lookup. The finally
     * block clears the key map on every exit.
     */
    public static BaseJdo findSpecificJdo(PropagatorConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();       
        
        Map objKeys = null;
        try {
            objKeys = getJdoKeys(obj,ctx,updateMap);
            Iterator iter = updatedJdos.iterator();
                while (iter.hasNext()) {
                    BaseJdo j = (BaseJdo)iter.next();
                    if (j instanceof PropagatorConfigurationJdo) {
                        if (((PropagatorConfigurationJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                            return j;
                        }
                    }
                }
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            if (objKeys != null) {
                
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
     * Diagnostic twin of findJdo that goes through sameJdoTest, which logs each key mismatch.
     * persistJdo calls it only after its own lookup has failed.
     */
    public static BaseJdo findJdoTest(PropagatorConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null)
            return jdo;
        return MonitorConfigurationJdo.findJdoTest(obj,ctx,updateMap);
    }
    
    /**
     * Unlike findSpecificJdo, this matches queued jdos against the object's own attributes on each
     * pass instead of a precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(PropagatorConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{
        Set updatedJdos = updateMap.getJdos();  
            
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            
            if (j instanceof PropagatorConfiguration) {
                
                
                if (((PropagatorConfigurationJdo)j).sameJdoTest(obj,ctx,updateMap)) {
                    
                    
                    return j;
                }
            }
            
        }
        
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo != null) {
        
            return jdo;
        } else {
            
            return null; 
        }
    }
    
    /**
     * Both familyName and name must be present in objKeys and equal to this jdo's latest value,
     * read through findLatestValue with updateMap. A missing key counts as a mismatch, so keys
     * with only familyName "F" always give false.
     */
    public boolean sameJdo(PropagatorConfiguration obj,Map objKeys,TopologyActionContext ctx,JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        if (!notSame) {
           if (objKeys.get("familyName") != null) {
                String objVal = (String)objKeys.get("familyName");
                // The stored value is passed through findLatestValue together with updateMap, so a
                // value queued earlier in the same call can take part in the comparison.
                String jdoVal = (String)findLatestValue(this,"familyName",ConfigurationJdo.jdoGetfamilyName_(this),updateMap);
                
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                }
            } else
                notSame = true;
        }
            
        
        if (!notSame) {
           if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this,"name",ConfigurationJdo.jdoGetname_(this),updateMap);
                
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                }
            } else
                notSame = true;
        }
             
        
        if (!notSame) {
            return true;
        } else {
            return false;
        }
        
    }
    
    /**
     * Compares the object's familyName and name, each purified to 192 characters, with this jdo's
     * latest values. An attribute absent on the object is skipped rather than counted as a
     * mismatch, while a getter that throws counts as one. Each mismatch is logged with a new
     * Exception so the log carries a stack trace.
     */
    public boolean sameJdoTest(PropagatorConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
    
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasFamilyName()) {
                    String objVal = purifyString(obj.getFamilyName(),192);
                    String jdoVal = (String)findLatestValue(this,"familyName",ConfigurationJdo.jdoGetfamilyName_(this),updateMap);
                
                    if (!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                        
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration",jdoVal,objVal}),new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration","familyName"}),new Exception());
                notSame = true;
            }
        }
            
        try {
            // The !notSame guard stops the name check once familyName has already failed, so at
            // most one mismatch is logged per call.
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(),192);
                String jdoVal = (String)findLatestValue(this,"name",ConfigurationJdo.jdoGetname_(this),updateMap);
                
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                    
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration",jdoVal,objVal}),new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration","name"}),new Exception());
            notSame = true;
        }
             
        
        if (!notSame) {
        
            return true;
        } else {
        
            return false;
        }
    }
    
    /**
     * Builds the lookup keys used by sameJdo: only set attributes are added, each purified to 192
     * characters. An object with neither attribute gives an empty map, which sameJdo never
     * matches.
     */
    public static Map getJdoKeys(PropagatorConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) {
   
        Map keys = new HashMap(13);
       
        try {
            if (obj.hasFamilyName()) {
                keys.put("familyName",purifyString(obj.getFamilyName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration","familyName"}),new Exception());
        }
        
        try {
            if (obj.hasName()) {
                keys.put("name",purifyString(obj.getName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration","name"}),new Exception());
        }
        
        return keys;
     
    } 
    
    /**
     * Compares the raw stored familyName and name of two records with equals, without purification
     * or queued values. A null on either side of either attribute, or a null argument, gives
     * false.
     */
    public boolean similarJdo(PropagatorConfigurationJdo obj) {
        
        if (obj == null) {
            return false; 
        }
        
        //fast fails
        boolean notSimilar = false;
        
                      
        if (!notSimilar)         
            if (ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {  
                if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj))) {
                    notSimilar = true;
                }
            } else
                notSimilar = true;
                      
        if (!notSimilar)         
            if (ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null) {  
                if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else
                notSimilar = true;
                      
         
        if (!notSimilar)
            return true;
        else
            return false;
        
    }
    
    /**
     * Applies the incoming object's five attributes to this record. It resolves the BiDi format,
     * lets the superclass queue the inherited attributes, and then, for each attribute set on the
     * object, checks prioritization, queues a JdoPrimitiveUpdate and records which data source set
     * it. Attributes not set on the object queue nothing, so stored values stay.
     */
    public void updateJdoByObj(PropagatorConfiguration obj,java.util.List guidMap,TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        
        // logic for setting attrsThatWereSet, classNames, incomingDataSourceId, and attrsAndDataSourcesInDb
        // is required to be done at the top of every updateJdoByObj
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended to the list shared through updateMap before the processed
        // check, and the prioritization calls below receive that list.
        classNames.add("com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999; // 0 is a valid dataSourceId
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ null the data-source id stays -99999, the stored-priority map stays empty, and
        // every set attribute is written without a check.
        if ( apc_ !=null ) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs returns without queuing anything, which keeps shared
        // objects from being applied twice in one persist.
        if (processedObjs.contains(obj)) {
            // Exit if the obj has been processed.
            return;
        } else {
            
            try {
                String bidiFormat = null; // BiDi info for this object
                boolean endLookup = false;
                boolean bidiTransform = true;
                
                /*
                 * find out if this object has any client specified BiDi format or flag
                 */
                if (hasBidiFormat()) {
                    bidiFormat = getBidiFormat();
                }
                
                if (obj.hasBidiFlag()) {
                    int bidiFlag = obj.getBidiFlag();
                    
                    /* take BiDi format and flag if present */
                    if (bidiFlag == 2) {
                        endLookup = true;
                        if (bidiFormat == null && obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    /* detect the bidiFormat automatically */
                    } else if (bidiFlag == 1) {
                        endLookup = true;
                        if (bidiFormat == null) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    /* no BiDi transformation */
                    } else if (bidiFlag == 3 || bidiFlag == 4) {
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                
                /*
                 * check in the Context if needed
                 */
                if (endLookup == false) {
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat(); 
                    if (ctxBidiFormat == null) {
                        /* client specifies no BiDi format */
                        bidiTransform = false;
                    } else if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
                /*
                 * We have the user-specified bidiformat for sure. Could be null
                 */
                if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
                    // A verified format is written to the object even when transformation is off,
                    // and an unverified or absent one clears it, so later readers of the object
                    // see only a checked value.
                    obj.setBidiFormat(bidiFormat); // present it even if we do not do transforms on string values
                } else {
                    obj.setBidiFormat(null);
                }
                /**
                 * end of BiDi support Logic
                 */
                
                // Update all attributes of the JDO object
                // with the obj values. Also update the updateMap if needed.
                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // The superclass runs first, so inherited attributes are queued before these five.
                // Its exceptions reach the outer catch below.
                super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
                
                // Note: the attrsThatWereSet hashmap is implemented with lower case
                // keys so that we needn't worry about case in the attribute names.

            
            //dependentPropagation - Boolean
            try {
                // Pattern for each attribute: skip it if unset on the object, ask apc_ whether
                // this data source may write it, and then queue the update and map the lowercased
                // name to the data-source id. For example, level 4 with apc_ null queues level=4
                // and records "level" -> -99999.
                if (obj.hasDependentPropagation()) {
                    // boolean shouldWrite will get set by the prioritization check
                    // wrapped in try/catch
                    boolean shouldWrite = true; 

                    if ( apc_!=null ) {
                        // check prioritization
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "dependentPropagation");
                    } // if ( apc_!=null )

                    // okay to update
                    if (shouldWrite) {
                        // The value is re-read from the object here; a failure is caught per
                        // attribute, so one bad attribute does not stop the others.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"dependentPropagation",new Boolean(obj.getDependentPropagation())));
                        // update hashmap of attrsthatwereset
                        String tmp = "dependentPropagation";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );                            
                        attrsThatWereSet.put( tmp, tmpInt );                 
                    }
                } // if obj has

            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            //level - Integer
            try {
                if (obj.hasLevel()) {
                    // boolean shouldWrite will get set by the prioritization check
                    // wrapped in try/catch
                    boolean shouldWrite = true; 

                    if ( apc_!=null ) {
                        // check prioritization
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "level");
                    } // if ( apc_!=null )

                    // okay to update
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"level",new Integer(obj.getLevel())));
                        // update hashmap of attrsthatwereset
                        String tmp = "level";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );                            
                        attrsThatWereSet.put( tmp, tmpInt );                 
                    }
                } // if obj has

            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            //propagatorClassName - String
            try {
                if (obj.hasPropagatorClassName()) {
                    // The string is purified to 192 characters and, when transformation is on,
                    // normalized with the resolved format before prioritization, so the queued
                    // value is the final one.
                    String strVal = purifyString(obj.getPropagatorClassName(),192);
                    if (bidiTransform) {
                        // Bidi transformation (if required)
                        log_.debug("BiDi Transf of propagatorClassName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"propagatorClassName",this.getClassName(),bidiFormat);
                    }
                    
                    // boolean shouldWrite will get set by the prioritization check
                    // wrapped in try/catch
                    boolean shouldWrite = true; 

                    if ( apc_!=null ) {
                        // check prioritization
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "propagatorClassName");
                    } // if ( apc_!=null )

                    // okay to update
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"propagatorClassName",strVal));
                        // update hashmap of attrsthatwereset
                        String tmp = "propagatorClassName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );                            
                        attrsThatWereSet.put( tmp, tmpInt );                 
                    }
                } // if obj has

            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            //category - Integer
            try {
                if (obj.hasCategory()) {
                    // boolean shouldWrite will get set by the prioritization check
                    // wrapped in try/catch
                    boolean shouldWrite = true; 

                    if ( apc_!=null ) {
                        // check prioritization
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "category");
                    } // if ( apc_!=null )

                    // okay to update
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"category",new Integer(obj.getCategory())));
                        // update hashmap of attrsthatwereset
                        String tmp = "category";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );                            
                        attrsThatWereSet.put( tmp, tmpInt );                 
                    }
                } // if obj has

            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            //containerPropagation - Boolean
            try {
                if (obj.hasContainerPropagation()) {
                    // boolean shouldWrite will get set by the prioritization check
                    // wrapped in try/catch
                    boolean shouldWrite = true; 

                    if ( apc_!=null ) {
                        // check prioritization
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "containerPropagation");
                    } // if ( apc_!=null )

                    // okay to update
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"containerPropagation",new Boolean(obj.getContainerPropagation())));
                        // update hashmap of attrsthatwereset
                        String tmp = "containerPropagation";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );                            
                        attrsThatWereSet.put( tmp, tmpInt );                 
                    }
                } // if obj has

            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
            } catch (Exception ex) {
                // MissingKeyException and GuidExistsException pass through as they are; any other
                // exception, including one from the BiDi or superclass steps, is turned into
                // MissingKeyException.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
                if (ex instanceof MissingKeyException)
                    throw (MissingKeyException)ex;
                if (ex instanceof GuidExistsException)
                    throw (GuidExistsException)ex;
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
        
    
    /**
     * The superclass copy always runs, and a target of another class stops after it. Only non-null
     * attributes are copied, so a null here never erases a target value. Values are written
     * directly through the static setters, not queued in updateMap.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        
        super.copyJdo(copyToJdo,updateMap);
                
        if (!(copyToJdo instanceof PropagatorConfigurationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        PropagatorConfigurationJdo jdo = (PropagatorConfigurationJdo)copyToJdo;
        try {
            if (jdoGetdependentPropagation_(this) != null) {
                jdoSetdependentPropagation_(jdo,jdoGetdependentPropagation_(this));                
            }

            if (jdoGetlevel_(this) != null) {
                jdoSetlevel_(jdo,jdoGetlevel_(this));                
            }

            if (jdoGetpropagatorClassName_(this) != null) {
                jdoSetpropagatorClassName_(jdo,jdoGetpropagatorClassName_(this));                
            }

            if (jdoGetcategory_(this) != null) {
                jdoSetcategory_(jdo,jdoGetcategory_(this));                
            }

            if (jdoGetcontainerPropagation_(this) != null) {
                jdoSetcontainerPropagation_(jdo,jdoGetcontainerPropagation_(this));                
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
        
    }
    
    /**
     * Used to remove all references to a JDO without deleting the actual JDO.
     * The caller will be responsible for deleting the jdo itself.
     * This class has no references of its own; the superclass does the work.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    
    
    /**
     * Used to remove all references to a JDO without deleting the actual JDO.
     * The caller will be responsible for deleting the jdo itself.
     * This class has no references of its own; the superclass does the work.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx,removedGuidSet);
    }
    
    
    /**
     * Used to recursively delete and remove all references to a JDO.
     * The caller will be responsible for deleting the jdo itself.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
        
    }
    
    
    /**
     * Used to recursively delete and remove all references to a JDO.
     * The caller will be responsible for deleting the jdo itself.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.deleteJdoRefs(ctx,removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state through undelete; it does not touch references.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
   
    /**
     * Starts a comparison with a fresh reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // A pair already present in refMap returns an empty result, so cyclic references between
        // records do not recurse forever.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }

	ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
        
        PropagatorConfigurationJdo obj;
        try {
            // If the other record is not this class, only the superclass differences are returned.
            obj = (PropagatorConfigurationJdo)o;
        } catch (Exception ex) {
            //class cast exceptions ... not throwing the obj
            return results;
        }
        
        // For each attribute: a value on one side only, or two unequal values, adds a nested
        // result named after the attribute; equal values or two nulls add nothing. For example,
        // this level 2 against null gives "level" -> (2, null).
        if (PropagatorConfigurationJdo.jdoGetdependentPropagation_(this) != null || PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetdependentPropagation_(this) == null) {
                results.addNestedResults("dependentPropagation",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj) == null)
                results.addNestedResults("dependentPropagation",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetdependentPropagation_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetdependentPropagation_(this).equals(PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "dependentPropagation");
                results.addNestedResults("dependentPropagation",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetdependentPropagation_(this),PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj)));
            }
        }
        
        if (PropagatorConfigurationJdo.jdoGetlevel_(this) != null || PropagatorConfigurationJdo.jdoGetlevel_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetlevel_(this) == null) {
                results.addNestedResults("level",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetlevel_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetlevel_(obj) == null)
                results.addNestedResults("level",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetlevel_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetlevel_(this).equals(PropagatorConfigurationJdo.jdoGetlevel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "level");
                results.addNestedResults("level",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetlevel_(this),PropagatorConfigurationJdo.jdoGetlevel_(obj)));
            }
        }
        
        if (PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this) != null || PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this) == null) {
                results.addNestedResults("propagatorClassName",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj) == null)
                results.addNestedResults("propagatorClassName",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this).equals(PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "propagatorClassName");
                results.addNestedResults("propagatorClassName",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this),PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj)));
            }
        }
        
        if (PropagatorConfigurationJdo.jdoGetcategory_(this) != null || PropagatorConfigurationJdo.jdoGetcategory_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetcategory_(this) == null) {
                results.addNestedResults("category",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetcategory_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetcategory_(obj) == null)
                results.addNestedResults("category",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetcategory_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetcategory_(this).equals(PropagatorConfigurationJdo.jdoGetcategory_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "category");
                results.addNestedResults("category",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetcategory_(this),PropagatorConfigurationJdo.jdoGetcategory_(obj)));
            }
        }
        
        if (PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this) != null || PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this) == null) {
                results.addNestedResults("containerPropagation",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj) == null)
                results.addNestedResults("containerPropagation",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this).equals(PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "containerPropagation");
                results.addNestedResults("containerPropagation",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this),PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj)));
            }
        }
        
        
        return results;
    }
    
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    
    /**
     * Performs the same five attribute checks as compareJdo; only the superclass call and its
     * merge-specific rules differ.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }

	ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
        
        PropagatorConfigurationJdo obj;
        try {
            obj = (PropagatorConfigurationJdo)o;
        } catch (Exception ex) {
            //class cast exceptions ... not throwing the obj
            return results;
        }
        
        if (PropagatorConfigurationJdo.jdoGetdependentPropagation_(this) != null || PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetdependentPropagation_(this) == null) {
                results.addNestedResults("dependentPropagation",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj) == null)
                results.addNestedResults("dependentPropagation",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetdependentPropagation_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetdependentPropagation_(this).equals(PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "dependentPropagation");
                results.addNestedResults("dependentPropagation",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetdependentPropagation_(this),PropagatorConfigurationJdo.jdoGetdependentPropagation_(obj)));
            }
        }
        
        if (PropagatorConfigurationJdo.jdoGetlevel_(this) != null || PropagatorConfigurationJdo.jdoGetlevel_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetlevel_(this) == null) {
                results.addNestedResults("level",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetlevel_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetlevel_(obj) == null)
                results.addNestedResults("level",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetlevel_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetlevel_(this).equals(PropagatorConfigurationJdo.jdoGetlevel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "level");
                results.addNestedResults("level",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetlevel_(this),PropagatorConfigurationJdo.jdoGetlevel_(obj)));
            }
        }
        
        if (PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this) != null || PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this) == null) {
                results.addNestedResults("propagatorClassName",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj) == null)
                results.addNestedResults("propagatorClassName",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this).equals(PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "propagatorClassName");
                results.addNestedResults("propagatorClassName",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetpropagatorClassName_(this),PropagatorConfigurationJdo.jdoGetpropagatorClassName_(obj)));
            }
        }
        
        if (PropagatorConfigurationJdo.jdoGetcategory_(this) != null || PropagatorConfigurationJdo.jdoGetcategory_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetcategory_(this) == null) {
                results.addNestedResults("category",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetcategory_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetcategory_(obj) == null)
                results.addNestedResults("category",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetcategory_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetcategory_(this).equals(PropagatorConfigurationJdo.jdoGetcategory_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "category");
                results.addNestedResults("category",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetcategory_(this),PropagatorConfigurationJdo.jdoGetcategory_(obj)));
            }
        }
        
        if (PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this) != null || PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj) != null) {
            if (PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this) == null) {
                results.addNestedResults("containerPropagation",new PrimitiveCompareResults(null,PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj)));
            } else if (PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj) == null)
                results.addNestedResults("containerPropagation",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this),null));
            else if (!PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this).equals(PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo - Diff = " + "containerPropagation");
                results.addNestedResults("containerPropagation",new PrimitiveCompareResults(PropagatorConfigurationJdo.jdoGetcontainerPropagation_(this),PropagatorConfigurationJdo.jdoGetcontainerPropagation_(obj)));
            }
        }
        
        
        return results;
    }
    
    
    /**
     * Queries this class for any record with the same raw GUID string and a version other than 0,
     * and reports true when the single-result query finds one.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(ConfigurationJdo.jdoGetguid_(this));
        return runQuerySingle(filter,paramDecl,paramList,PropagatorConfigurationJdo.class,ctx.getPersistenceManager(),true) != null;
    }
    
    /**
     * Cached Class objects, filled on first use by the static block through classForName.
     */
    static Class monitorConfigurationJdoClass;
    static Class integerClass;
    static Class booleanClass;
    static Class stringClass;
    /**
     * Count of persistent fields managed by the superclass chain. This class's fields are numbered
     * from it, so every field-number switch subtracts it first.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class propagatorConfigurationJdoClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
     * the static setup with an error.
     */
    static Class classForName(String className)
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

    static
    {
        // Read first because the registration and every field-number offset depend on the
        // superclass's count.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = monitorConfigurationJdoClass != null ? monitorConfigurationJdoClass : (monitorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo"));
        // Names are in alphabetical order, not declaration order. Position i here is case i in the
        // replace, provide and copy switches and offset +i in the static accessors; for example
        // level_ is position 3. The types array must match position by position.
        jdoFieldNames = (new String[] {"category_", "containerPropagation_", "dependentPropagation_", "level_", "propagatorClassName_"});
        jdoFieldTypes = (new Class[] {integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
        jdoFieldFlags = (new byte[] {21, 21, 21, 21, 21});
        // Registers this class's field metadata and superclass with the JDO helper, together with
        // a prototype built by the default constructor, which the runtime can use to create new
        // instances.
        JDOImplHelper.registerClass(propagatorConfigurationJdoClass != null ? propagatorConfigurationJdoClass : (propagatorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PropagatorConfigurationJdo());
    }

    /**
     * Creates a new instance bound to the given state manager, sets jdoFlags to 1 and copies the
     * key fields from the object id, so it is ready to be filled by jdoReplaceField.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
        PropagatorConfigurationJdo jdo = new PropagatorConfigurationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Same as the overload above but without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        PropagatorConfigurationJdo jdo = new PropagatorConfigurationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Five own fields on top of the superclass chain; the count has to change whenever a
     * persistent field is added here.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 5 + com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo.jdoGetManagedFieldCount();
    }

    /**
     * Subtracts the inherited count: a negative result belongs to a superclass and is delegated.
     * Positions 0 to 4 are fetched from the state manager, and any other position throws. For
     * example, with 20 inherited fields, field 23 gives position 3 and replaces level_.
     */
    public void jdoReplaceField(int fieldNumber)
    {
        int managedIndex = fieldNumber - jdoInheritedFieldCount;
        if(managedIndex < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch(managedIndex)
        {
        case 0: // '\0'
            category_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;

        case 1: // '\001'
            containerPropagation_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;

        case 2: // '\002'
            dependentPropagation_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;

        case 3: // '\003'
            level_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;

        case 4: // '\004'
            propagatorClassName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }

    /**
     * Reverse of jdoReplaceField: hands the current field value to the state manager under the
     * same numbering.
     */
    public void jdoProvideField(int fieldNumber)
    {
        int managedIndex = fieldNumber - jdoInheritedFieldCount;
        if(managedIndex < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch(managedIndex)
        {
        case 0: // '\0'
            jdoStateManager.providedObjectField(this, fieldNumber, category_);
            return;

        case 1: // '\001'
            jdoStateManager.providedObjectField(this, fieldNumber, containerPropagation_);
            return;

        case 2: // '\002'
            jdoStateManager.providedObjectField(this, fieldNumber, dependentPropagation_);
            return;

        case 3: // '\003'
            jdoStateManager.providedObjectField(this, fieldNumber, level_);
            return;

        case 4: // '\004'
            jdoStateManager.providedStringField(this, fieldNumber, propagatorClassName_);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);

    }

    /**
     * Copies straight from the other instance's field, bypassing any state manager; the numbering
     * matches jdoReplaceField.
     */
    protected void jdoCopyField(PropagatorConfigurationJdo jdo, int fieldNumber)
    {
        int managedIndex = fieldNumber - jdoInheritedFieldCount;
        if(managedIndex < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch(managedIndex)
        {
        case 0: // '\0'
            category_ = jdo.category_;
            return;

        case 1: // '\001'
            containerPropagation_ = jdo.containerPropagation_;
            return;

        case 2: // '\002'
            dependentPropagation_ = jdo.dependentPropagation_;
            return;

        case 3: // '\003'
            level_ = jdo.level_;
            return;

        case 4: // '\004'
            propagatorClassName_ = jdo.propagatorClassName_;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share one state manager: different managers throw
     * IllegalArgumentException, and a shared null throws IllegalStateException.
     */
    public void jdoCopyFields(Object other, int fieldNumbers[])
    {
        PropagatorConfigurationJdo jdo = (PropagatorConfigurationJdo)other;
        if(jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);

    }
    
    /**
     * The field is read directly when jdoFlags is zero or less, when no state manager is attached,
     * or when the manager reports it loaded. Otherwise the manager supplies the value, given the
     * current one.
     */
    public static final Integer jdoGetcategory_(PropagatorConfigurationJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.category_;
        if(jdo.jdoStateManager == null)
            return jdo.category_;
        int fieldNo = jdoInheritedFieldCount + 0;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldNo))
            return jdo.category_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.category_);
    }
    
    /**
     * Writes directly only when jdoFlags is exactly zero or no state manager is attached. In every
     * other case the manager receives the field number, old value and new value, so it can track
     * the change.
     */
    public static final void jdoSetcategory_(PropagatorConfigurationJdo jdo, Integer category_)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.category_ = category_;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.category_ = category_;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.category_, category_);
            return;
        }
    }
    
    /**
     * Same decision order as jdoGetcategory_, at position 1.
     */
    public static final Boolean jdoGetcontainerPropagation_(PropagatorConfigurationJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.containerPropagation_;
        if(jdo.jdoStateManager == null)
            return jdo.containerPropagation_;
        int fieldNo = jdoInheritedFieldCount + 1;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldNo))
            return jdo.containerPropagation_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.containerPropagation_);
    }
    
    /**
     * Same rules as jdoSetcategory_, at position 1.
     */
    public static final void jdoSetcontainerPropagation_(PropagatorConfigurationJdo jdo, Boolean containerPropagation_)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.containerPropagation_ = containerPropagation_;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.containerPropagation_ = containerPropagation_;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.containerPropagation_, containerPropagation_);
            return;
        }
    }
    
    /**
     * Same decision order as jdoGetcategory_, at position 2.
     */
    public static final Boolean jdoGetdependentPropagation_(PropagatorConfigurationJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.dependentPropagation_;
        if(jdo.jdoStateManager == null)
            return jdo.dependentPropagation_;
        int fieldNo = jdoInheritedFieldCount + 2;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldNo))
            return jdo.dependentPropagation_;
        return (Boolean)jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.dependentPropagation_);
    }
    
    /**
     * Same rules as jdoSetcategory_, at position 2.
     */
    public static final void jdoSetdependentPropagation_(PropagatorConfigurationJdo jdo, Boolean dependentPropagation_)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.dependentPropagation_ = dependentPropagation_;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.dependentPropagation_ = dependentPropagation_;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.dependentPropagation_, dependentPropagation_);
            return;
        }
    }
    
    /**
     * Same decision order as jdoGetcategory_, at position 3.
     */
    public static final Integer jdoGetlevel_(PropagatorConfigurationJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.level_;
        if(jdo.jdoStateManager == null)
            return jdo.level_;
        int fieldNo = jdoInheritedFieldCount + 3;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldNo))
            return jdo.level_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.level_);
    }
    
    /**
     * Same rules as jdoSetcategory_, at position 3.
     */
    public static final void jdoSetlevel_(PropagatorConfigurationJdo jdo, Integer level_)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.level_ = level_;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.level_ = level_;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.level_, level_);
            return;
        }
    }
    
    /**
     * String fields use the state manager's string-specific getter, at position 4.
     */
    public static final String jdoGetpropagatorClassName_(PropagatorConfigurationJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.propagatorClassName_;
        if(jdo.jdoStateManager == null)
            return jdo.propagatorClassName_;
        int fieldNo = jdoInheritedFieldCount + 4;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldNo))
            return jdo.propagatorClassName_;
        return (String)jdo.jdoStateManager.getStringField(jdo, fieldNo, jdo.propagatorClassName_);
    }

    /**
     * String fields use the state manager's string-specific setter, at position 4.
     */
    public static final void jdoSetpropagatorClassName_(PropagatorConfigurationJdo jdo, String propagatorClassName_)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.propagatorClassName_ = propagatorClassName_;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.propagatorClassName_ = propagatorClassName_;
            return;
        } else
        {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.propagatorClassName_, propagatorClassName_);
            return;
        }
    }

    /**
     * jdoPreSerialize runs first so the state manager can load persistent fields before
     * defaultWriteObject writes them.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Restores fields with default deserialization and does nothing else.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }

    /**
     * Streams written with a different value fail to deserialize, so changing it breaks reading
     * existing serialized instances.
     */
    private static final long serialVersionUID = -8970973667293524202L;
    
}
