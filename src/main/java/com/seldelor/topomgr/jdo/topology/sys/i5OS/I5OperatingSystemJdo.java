/*
 * Persists a JDO entity for the I5OperatingSystem model type, adding thirty-one managed fields
 * (numbers, strings, flags and two lists of related profiles and software components) to those
 * inherited from OperatingSystemJdo. persistJdo computes guids, may merge several existing master
 * objects, finds or creates the matching instance, and has updateJdoByObj queue updates for the
 * attributes set on the model object into a shared JdoUpdateMap before that map is written out.
 * Lookups search the pending map first and the database second, matching by guid or by the key
 * groups of sameJdo. compareJdo and compareJdoForMerge report field differences, and the static
 * jdo-prefixed accessors route field access through an attached state manager.
 */
package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent;
import java.util.Collection;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class I5OperatingSystemJdo extends OperatingSystemJdo implements I5OperatingSystem, PersistenceCapable {

    /**
     * Class-wide logger; the message texts come from TopomgrLocalizedMessages keys such as
     * Jdo.E.1, so the wording seen in the logs is maintained in that bundle rather than in this
     * class.
     */
    private static Logger log_ = LogFactory.getLogger(I5OperatingSystemJdo.class);    

    /**
     * Holds the same fully qualified model interface name that getClassName returns as a literal,
     * so the two must be kept identical if the interface is renamed or moved.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem";
    
    /**
     * Managed field where null means never set, which is why getSysValQADLACTJ throws
     * AttributeNotSetException on null and hasSysValQADLACTJ tests for non-null. Read and write it
     * through jdoGetsysValQADLACTJ_ and jdoSetsysValQADLACTJ_, because once a state manager is
     * attached the raw field may not be loaded yet and a direct write would not be reported to it.
     */
    public Integer sysValQADLACTJ_;
    /**
     * Holds I5Profile elements; after updateJdoByObj they are I5ProfileJdo objects, which both
     * compare methods cast each element to. This field and i5Components_ are the two registered
     * with flag byte 10, and only their accessors skip the jdoFlags test and go straight to the
     * state manager check.
     */
    public List profiles_;
    public Integer sysValQIPLSTS_;
    public Integer sysValQPWDEXPITV_;
    public String sysValQCONSOLE_;
    public Integer sysValQCCSID_;
    public Integer sysValQPWDLVL_;
    public String sysValQPWDVLDPGM_;
    public Integer sysValQABNORMSW_;
    public Integer sysValQSECURITY_;
    public Integer sysValQBASPOOL_;
    public Integer sysValQIPLTYPE_;
    public String sysValQSTRUPPGM_;
    public Boolean sysValQDYNPTYADJ_;
    public Boolean sysValQDYNPTYSCD_;
    public String sysValQSPCENV_;
    public Integer sysValQMAXACTLVL_;
    public Integer sysValQRMTSIGN_;
    public String sysValQSRLNBR_;
    public Boolean sysValQRMTIPL_;
    public Boolean sysValQPWRRSTIPL_;
    public String sysValQLANGID_;
    public Integer sysValQACTJOB_;
    public Integer sysValQDEVRCYACN_;
    public String sysValQAUDCTL_;
    public String sysValQLOCALE_;
    public Integer sysValQMCHPOOL_;
    public Integer sysValQBASACTLVL_;
    /**
     * Holds I5OSSoftwareComponent elements; updateJdoByObj writes it with a JdoArrayUpdate given
     * the InstalledOn relation class, whereas profiles_ is given ConfiguredUsing, so the two lists
     * are linked to this entity through different relation types.
     */
    public List i5Components_;
    public Integer sysValQMAXJOB_;
    public String sysValQModel_;

    /**
     * Count of fields managed by the superclass chain, read once in the static block. Field
     * numbers coming from the state manager are absolute, so each field method here subtracts this
     * count to reach its own index 0 to 30 and adds it back when it calls the state manager.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Field names in relative-index order; a name's position is its case number in
     * jdoReplaceField, jdoProvideField and jdoCopyField and the offset added in its accessor, so
     * sysValQCCSID_ at position 8 is case 8 and field jdoInheritedFieldCount + 8. A new field must
     * be placed consistently in all of these places.
     */
    private static String[] jdoFieldNames;
    /**
     * Declared type of each field in the same order as jdoFieldNames: List at positions 0 and 1,
     * then Integer, String or Boolean, for example Boolean at position 11 for sysValQDYNPTYADJ_.
     */
    private static Class[] jdoFieldTypes;
    /**
     * One flag byte per field in jdoFieldNames order; the two list fields carry a different value
     * from the twenty-nine sysVal fields, which lines up with their accessors not testing
     * jdoFlags.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Superclass handed to the registration so the JDO implementation numbers this class's fields
     * after those of OperatingSystemJdo.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Class objects cached for the static block; each starts null, is filled through class$ on
     * first use and is reused for every later entry of the same type.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Boolean;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo;
    /**
     * Fixed stream identifier that Java serialization checks when readObject restores an instance
     * written by writeObject; changing it makes streams written before the change unreadable.
     */
    private static final long serialVersionUID = 7931358731316850907L;

    // JDO metadata of the managed fields, registered with the JDO implementation helper
    static {
        // Runs first because the superclass count fixes the absolute number of this class's first
        // field: if the superclass chain manages N fields, i5Components_ becomes field N and
        // sysValQSTRUPPGM_ field N + 30.
        jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
        // Reuses the cached OperatingSystemJdo class or loads it by name through class$; a class
        // that cannot be found ends class initialization with NoClassDefFoundError.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo
            : (class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"));
        // 31 names sorted by character code, which places sysValQModel_ after sysValQMCHPOOL_
        // because uppercase C sorts before lowercase o; the count matches the 31 that
        // jdoGetManagedFieldCount adds to the inherited count.
        jdoFieldNames = new String[] {
            "i5Components_", "profiles_", "sysValQABNORMSW_", "sysValQACTJOB_",
            "sysValQADLACTJ_", "sysValQAUDCTL_", "sysValQBASACTLVL_", "sysValQBASPOOL_", "sysValQCCSID_",
            "sysValQCONSOLE_", "sysValQDEVRCYACN_", "sysValQDYNPTYADJ_", "sysValQDYNPTYSCD_", "sysValQIPLSTS_",
            "sysValQIPLTYPE_", "sysValQLANGID_", "sysValQLOCALE_", "sysValQMAXACTLVL_", "sysValQMAXJOB_",
            "sysValQMCHPOOL_", "sysValQModel_", "sysValQPWDEXPITV_", "sysValQPWDLVL_", "sysValQPWDVLDPGM_",
            "sysValQPWRRSTIPL_", "sysValQRMTIPL_", "sysValQRMTSIGN_", "sysValQSECURITY_", "sysValQSPCENV_",
            "sysValQSRLNBR_", "sysValQSTRUPPGM_"
        };
        // Each entry reuses a cached Class or loads it once, so the 31 entries resolve only four
        // distinct classes: List, Integer, String and Boolean.
        jdoFieldTypes = new Class[] {
            // i5Components_
            class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
            // profiles_
            class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
            // sysValQABNORMSW_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQACTJOB_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQADLACTJ_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQAUDCTL_
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            // sysValQBASACTLVL_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQBASPOOL_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQCCSID_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQCONSOLE_
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            // sysValQDEVRCYACN_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQDYNPTYADJ_
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
            // sysValQDYNPTYSCD_
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
            // sysValQIPLSTS_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQIPLTYPE_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQLANGID_
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            // sysValQLOCALE_
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            // sysValQMAXACTLVL_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQMAXJOB_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQMCHPOOL_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQModel_
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            // sysValQPWDEXPITV_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQPWDLVL_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQPWDVLDPGM_
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            // sysValQPWRRSTIPL_
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
            // sysValQRMTIPL_
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
            // sysValQRMTSIGN_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQSECURITY_
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            // sysValQSPCENV_
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            // sysValQSRLNBR_
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            // sysValQSTRUPPGM_
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))
        };
        // 31 bytes in jdoFieldNames order: 10 for i5Components_ and profiles_, 21 for each of the
        // 29 sysVal fields; the names, types and flags arrays must keep the same length.
        jdoFieldFlags = new byte[] {
            10, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
            21, 21, 21, 21, 21, 21, 21, 21, 21, 21
        };
        // Registers names, types, flags and superclass together with a prototype made by the
        // no-argument constructor, on which the JDO implementation can call jdoNewInstance; making
        // that prototype runs setAttrPrioCache while this class is still initializing.
        JDOImplHelper.registerClass(
            class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new I5OperatingSystemJdo());
    }
    
/**
  * getClassName
  *
  *
  * @return the name of the model interface
  * 
  */     
 
    public String getClassName()
        
    {


    // Returns a literal equal to OBJECT_CLASS_NAME; updateJdoByObj passes this name to the BiDi
    // normalization of each string attribute, so it identifies the class there too.
    return "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem";

}

/**
  * Constructor
  *
  *
  * @param    guid
  * @param    ctx
  * 
  */
  
 public I5OperatingSystemJdo(Guid guid, TopologyActionContext ctx) {
    super();   
    try {
    // A null guid makes a new identity from IdGenerator; persistJdo passes the master guid it has
    // already checked for null, and its morph path passes the existing object's guid so the
    // identity carries over.
    if ( guid == null )
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
    else
        setGuid(guid);
    // The key combines guid and context version, so one guid gets a distinct key per version; the
    // morph path in persistJdo overwrites this key with the old object's key right after
    // construction.
    setPk(constructPk(getGuid(), ctx.getVersion()));
    setVersion(ctx.getVersion());
    // Run id and priority are taken from the request, tying the new row to the current run; for
    // rows that already exist, persistJdo compares both against later requests and queues updates
    // when they differ.
    setRunId(ctx.getRequestContext().getRunId());
    setPriority(ctx.getRequestContext().getPriority());
    setDeleted(false);
    // Only a session marked as a regular user is recorded by name; a missing session or a non-user
    // session records system, and the last modifier then starts out equal to the creator.
    if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
        setCreatedBy(ctx.getSessionContext().getUserName());
    } else {
        setCreatedBy("system");
    }
    setLastModifiedBy(getCreatedBy());
    setLastModifiedTime(System.currentTimeMillis()); 
    // Rebuilds the attribute-priority cache once the base fields are in place; the no-argument
    // constructor does the same so both kinds of instance start with a cache.
    setAttrPrioCache();

    } catch(Exception ex) {
    // Every failure, including a NullPointerException from a context without a request context, is
    // printed and logged but not rethrown, so the caller still receives an object holding only the
    // fields set before the failure.
    ex.printStackTrace();
    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
    }
    
/**
  * Constructor
  *
  * 
  */ 

    public I5OperatingSystemJdo() {
       // Used for the static registration prototype and by jdoNewInstance, which attaches the
       // state manager afterwards; no guid, key or version is set here.
       super();
       setAttrPrioCache();
    }

/**
  * getSysValQADLACTJ
  *
  *
  * @return  int
  * 
  */ 
    
    public int getSysValQADLACTJ()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    // Reads through the accessor twice, once to test for null and once to unbox; an unset value
    // throws instead of returning a default such as 0.
    if(this.jdoGetsysValQADLACTJ_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    return this.jdoGetsysValQADLACTJ_(this).intValue();




    }

/**
  * setSysValQADLACTJ
  *
  *
  * @param value
  * 
  */    

public void setSysValQADLACTJ(int value){ 
        
        // Boxes the primitive, so once this runs hasSysValQADLACTJ returns true; clearing the
        // value again needs jdoSetsysValQADLACTJ_ with null, since this setter cannot pass one.
        this.jdoSetsysValQADLACTJ_(this, new Integer(value));

        }

/**
  * hasSysValQADLACTJ
  *
  *
  * @return  boolean
  * 
  */

    
    public boolean hasSysValQADLACTJ()
    
    {


    boolean flag = false;
    // Goes through the accessor rather than the field, so with a state manager attached the test
    // can cause the field to be loaded before it is checked.
    if(this.jdoGetsysValQADLACTJ_(this) != null){
            flag = true;
    }

    return flag;
   


}

  
/**
  * getProfiles
  *
  *
  * @return  I5Profile[]
  * @throws com.seldelor.platform.model.AttributeNotSetException
  * 
  */
  
    public I5Profile[] getProfiles()
        
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


        com.seldelor.platform.model.topology.sys.i5OS.I5Profile[] result;
        // An unset list throws; a list that was set but is empty yields a zero-length array, so
        // callers can tell the two cases apart.
        if(this.jdoGetprofiles_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();
        // The array is sized from the current list and filled in iteration order; an element that
        // is not an I5Profile fails the cast with ClassCastException.
        result = new com.seldelor.platform.model.topology.sys.i5OS.I5Profile[this.jdoGetprofiles_(this).size()];
        Iterator iter = this.jdoGetprofiles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i++] = (com.seldelor.platform.model.topology.sys.i5OS.I5Profile)iter.next();
        }
        return result;
    }

  
/**
  * setProfiles
  *
  *
  * @param entities
  * 
  */
  
	public void setProfiles(I5Profile[] entities) 
	
	{



    	// Replaces any existing list with a new Vector and copies the array in order, keeping
    	// duplicates as given, unlike addProfiles; a null array throws NullPointerException at
    	// entities.length after the old list has already been replaced.
    	this.jdoSetprofiles_(this, new Vector());
        for (int i=0; i<entities.length; i++){
            // Each add fetches the list again through the accessor, so the element goes into
            // whatever list the accessor hands back.
            this.jdoGetprofiles_(this).add(entities[i]);
            }
	    }
        

/**
  * hasProfiles
  *
  *
  * @return  boolean
  * 
  */

    
    public boolean hasProfiles()
    
    {

    boolean value = false;
    // True for an empty list as well; only a never-set list counts as absent.
    if(this.jdoGetprofiles_(this) != null){
        value = true;
    } 
    return value;
    
  }

/**
  * addProfiles
  *
  *
  * @param obj
  *
  * @return  boolean
  * 
  */  
 
    
    public boolean addProfiles(com.seldelor.platform.model.topology.sys.i5OS.I5Profile obj)
    
    {



    boolean isAdded = false;
    // Creates the list on the first add, so callers need not call setProfiles beforehand.
    if ( this.jdoGetprofiles_(this) == null ) {
        this.jdoSetprofiles_(this, new Vector());
    }
        
    // contains uses equals, so adding an element equal to one already present leaves the list
    // unchanged and returns false; adding the same profile twice keeps one entry.
    if ( this.jdoGetprofiles_(this).contains(obj) == false ) {
        this.jdoGetprofiles_(this).add(obj);
        isAdded = true;

    }

    return isAdded;



}

/**
  * removeProfiles
  *
  *
  * @param obj
  *
  * @return  boolean
  * 
  */

    
    public boolean removeProfiles(com.seldelor.platform.model.topology.sys.i5OS.I5Profile obj)
    
    {

    boolean isRemoved = false;
    // An unset list is first replaced by an empty Vector, so removing from an unset attribute
    // returns false yet leaves hasProfiles returning true afterwards.
    if ( this.jdoGetprofiles_(this) == null ) {
        this.jdoSetprofiles_(this, new Vector());
    }
        
    if ( this.jdoGetprofiles_(this).contains(obj) == true ) {
        // List.remove(Object) drops only the first equal element; addProfiles keeps duplicates
        // out, but setProfiles can bring them in, in which case one copy remains.
        this.jdoGetprofiles_(this).remove(obj);
        isRemoved = true;
    }

    return isRemoved;


}

/**
  * getSysValQIPLSTS
  *
  *
  * @return  int
  * 
  */ 
    
    public int getSysValQIPLSTS()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    // Null means sysValQIPLSTS was never set; an exception is used instead of a sentinel value
    // because every int is a legal stored value.
    if(this.jdoGetsysValQIPLSTS_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    return this.jdoGetsysValQIPLSTS_(this).intValue();
    
}

/**
  * setSysValQIPLSTS
  *
  *
  * @param value
  * 
  */    

public void setSysValQIPLSTS(int value){ 
        
        // The boxed Integer stored here is what getAllAttributes later reports under the key
        // sysValQIPLSTS, the field name without its trailing underscore.
        this.jdoSetsysValQIPLSTS_(this, new Integer(value));

        }

/**
  * hasSysValQIPLSTS
  *
  *
  * @return  boolean
  * 
  */
   
    public boolean hasSysValQIPLSTS()
    
    {


    boolean flag = false;
    if(this.jdoGetsysValQIPLSTS_(this) != null){
            flag = true;
    }

    return flag;

}

/**
  * getSysValQPWDEXPITV
  *
  *
  * @return  int
  * 
  */ 
    
    public int getSysValQPWDEXPITV()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    // intValue returns exactly the int given to setSysValQPWDEXPITV, negative numbers included;
    // neither side checks a range.
    if(this.jdoGetsysValQPWDEXPITV_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    return this.jdoGetsysValQPWDEXPITV_(this).intValue();
    
}

/**
  * setSysValQPWDEXPITV
  *
  *
  * @param   value
  * 
  */    

public void setSysValQPWDEXPITV(int value){ 
        
        // With a state manager attached the write goes through setObjectField so the change is
        // tracked; without one it lands straight in the field.
        this.jdoSetsysValQPWDEXPITV_(this, new Integer(value));

        }

/**
  * hasSysValQPWDEXPITV
  *
  *
  * @return  boolean
  * 
  */
    
    public boolean hasSysValQPWDEXPITV()
    
    {


    boolean flag = false;
    if(this.jdoGetsysValQPWDEXPITV_(this) != null){
            flag = true;
    }

    return flag;

}


/**
  * getSysValQCONSOLE
  *
  *
  * @return  String
  * 
  */ 
    
    public String getSysValQCONSOLE()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    // Returns the text as stored; trimming with the 192 limit and BiDi normalization are applied
    // by updateJdoByObj, not by this getter or its setter.
    if(this.jdoGetsysValQCONSOLE_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    return this.jdoGetsysValQCONSOLE_(this);
    
}

/**
  * setSysValQCONSOLE
  *
  *
  * @param   value
  * 
  */    

public void setSysValQCONSOLE(String value){ 
        
        // Unlike the int setters this accepts null, which clears the attribute so
        // hasSysValQCONSOLE returns false again.
        this.jdoSetsysValQCONSOLE_(this, value);

        }

/**
  * hasSysValQCONSOLE
  *
  *
  * @return  boolean
  * 
  */
        
        public boolean hasSysValQCONSOLE()
        
        {

    
    boolean flag = false;
    if(this.jdoGetsysValQCONSOLE_(this) != null){
            flag = true;
    }

    return flag;

}

/**
  * getSysValQCCSID
  *
  *
  * @return  int
  * 
  */ 
    
    public int getSysValQCCSID()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    if(this.jdoGetsysValQCCSID_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // Unboxing happens only after the null test, so an unset value never reaches intValue and
    // cannot cause a NullPointerException here.
    return this.jdoGetsysValQCCSID_(this).intValue();
    
}

/**
  * setSysValQCCSID
  *
  *
  * @param   value
  * 
  */    

public void setSysValQCCSID(int value){ 
        
        this.jdoSetsysValQCCSID_(this, new Integer(value));

        }

/**
  * hasSysValQCCSID
  *
  *
  * @return  boolean
  * 
  */
   
    public boolean hasSysValQCCSID()
    
    {


    boolean flag = false;
    if(this.jdoGetsysValQCCSID_(this) != null){
            flag = true;
    }

    return flag;

}

/**
  * getSysValQPWDLVL
  *
  *
  * @return  int
  * 
  */ 
    public int getSysValQPWDLVL()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    if(this.jdoGetsysValQPWDLVL_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // Same null-to-exception rule as the other numeric getters; getAllAttributes avoids the
    // exception by calling hasSysValQPWDLVL first.
    return this.jdoGetsysValQPWDLVL_(this).intValue();
    
}



/**
  * setSysValQPWDLVL
  *
  *
  * @param   value
  * 
  */    

public void setSysValQPWDLVL(int value){ 
        
        this.jdoSetsysValQPWDLVL_(this, new Integer(value));

        }

/**
  * hasSysValQPWDLVL
  *
  *
  * @return  boolean
  * 
  */
    
    
    public boolean hasSysValQPWDLVL()
    
    {


    boolean flag = false;
    if(this.jdoGetsysValQPWDLVL_(this) != null){
            flag = true;
    }

    return flag;

}

/**
  * getSysValQPWDVLDPGM
  *
  *
  * @return  String
  * 
  */ 
    
    public String getSysValQPWDVLDPGM()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    if(this.jdoGetsysValQPWDVLDPGM_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // An empty string is a set value, so it is returned rather than reported as missing; only null
    // counts as unset.
    return this.jdoGetsysValQPWDVLDPGM_(this);
    
}

/**
  * setSysValQPWDVLDPGM
  *
  *
  * @param   value
  * 
  */    

public void setSysValQPWDVLDPGM(String value){ 
        
        // Stores the given reference directly; passing null clears the attribute.
        this.jdoSetsysValQPWDVLDPGM_(this, value);

        }

/**
  * hasSysValQPWDVLDPGM
  *
  *
  * @return  boolean
  * 
  */
     
    public boolean hasSysValQPWDVLDPGM()
    
    {


    boolean flag = false;
    if(this.jdoGetsysValQPWDVLDPGM_(this) != null){
            flag = true;
    }

    return flag;


}

/**
  * getSysValQABNORMSW
  *
  *
  * @return  int
  * 
  */ 
    
    public int getSysValQABNORMSW()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    if(this.jdoGetsysValQABNORMSW_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // The value leaves as an int; getAllAttributes boxes it again into a new Integer for its map.
    return this.jdoGetsysValQABNORMSW_(this).intValue();
	
}

/**
  * setSysValQABNORMSW
  *
  *
  * @param   value
  * 
  */    

public void setSysValQABNORMSW(int value){ 
        
        this.jdoSetsysValQABNORMSW_(this, new Integer(value));

        }

/**
  * hasSysValQABNORMSW
  *
  *
  * @return  boolean
  * 
  */
    
    public boolean hasSysValQABNORMSW()
    
    {

    
    boolean flag = false;
    if(this.jdoGetsysValQABNORMSW_(this) != null){
            flag = true;
    }

    return flag;

    
}

/**
  * getSysValQSECURITY
  *
  *
  * @return  int
  * 
  */ 

    public int getSysValQSECURITY()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    if(this.jdoGetsysValQSECURITY_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // Reads the field at relative index 27 through jdoGetsysValQSECURITY_, the same index used by
    // jdoReplaceField and jdoProvideField.
    return this.jdoGetsysValQSECURITY_(this).intValue();
    
}

/**
  * setSysValQSECURITY
  *
  *
  * @param   value
  * 
  */    

public void setSysValQSECURITY(int value){ 
        
        this.jdoSetsysValQSECURITY_(this, new Integer(value));

        }

/**
  * hasSysValQSECURITY
  *
  *
  * @return  boolean
  * 
  */
        
        
    public boolean hasSysValQSECURITY()
    
    {


    boolean flag = false;
    if(this.jdoGetsysValQSECURITY_(this) != null){
            flag = true;
    }

    return flag;

    
}

/**
  * getSysValQBASPOOL
  *
  *
  * @return  int
  * 
  */ 
    
    public int getSysValQBASPOOL()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    if(this.jdoGetsysValQBASPOOL_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // Reads the field at relative index 7; the accessor may ask the state manager to load it
    // first.
    return this.jdoGetsysValQBASPOOL_(this).intValue();
    
}

/**
  * setSysValQBASPOOL
  *
  *
  * @param   value
  * 
  */    

public void setSysValQBASPOOL(int value){ 
        
        this.jdoSetsysValQBASPOOL_(this, new Integer(value));

        }

/**
  * hasSysValQBASPOOL
  *
  *
  * @return  boolean
  * 
  */
        
    public boolean hasSysValQBASPOOL()
    
    {


    boolean flag = false;
    if(this.jdoGetsysValQBASPOOL_(this) != null){
            flag = true;
    }

    return flag;


}

/**
  * getSysValQIPLTYPE
  *
  *
  * @return  int
  * 
  */ 
    
    public int getSysValQIPLTYPE()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    if(this.jdoGetsysValQIPLTYPE_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // Reads the field at relative index 14; an unset value throws rather than returning 0.
    return this.jdoGetsysValQIPLTYPE_(this).intValue();
    
}

/**
  * setSysValQIPLTYPE
  *
  *
  * @param   value
  * 
  */    

public void setSysValQIPLTYPE(int value){ 
        
        this.jdoSetsysValQIPLTYPE_(this, new Integer(value));

        }

/**
  * hasSysValQIPLTYPE
  *
  *
  * @return  boolean
  * 
  */
        
        public boolean hasSysValQIPLTYPE()
        
        {


    boolean flag = false;
    if(this.jdoGetsysValQIPLTYPE_(this) != null){
            flag = true;
    }

    return flag;


}

/**
  * getSysValQSTRUPPGM
  *
  *
  * @return  String
  * 
  */ 
    
    public String getSysValQSTRUPPGM()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    if(this.jdoGetsysValQSTRUPPGM_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // Reads the last of the 31 fields, relative index 30.
    return this.jdoGetsysValQSTRUPPGM_(this);
    
}

    
/**
  * setSysValQSTRUPPGM
  *
  *
  * @param   value
  * 
  */    

public void setSysValQSTRUPPGM(String value){ 
        
        // Null is accepted and clears the attribute.
        this.jdoSetsysValQSTRUPPGM_(this, value);

        }

/**
  * hasSysValQSTRUPPGM
  *
  *
  * @return  boolean
  * 
  */
    
    public boolean hasSysValQSTRUPPGM()
    
    {

        
    boolean flag = false;
    if(this.jdoGetsysValQSTRUPPGM_(this) != null){
            flag = true;
    }

    return flag;
      
 
}

/**
  * getSysValQDYNPTYADJ
  *
  *
  * @return  boolean
  * 
  */ 
    
public boolean getSysValQDYNPTYADJ()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    // Boolean attributes have three states: unset (null, reported by exception), true and false;
    // false is a set value, so hasSysValQDYNPTYADJ is true after setting false.
    if(this.jdoGetsysValQDYNPTYADJ_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    return this.jdoGetsysValQDYNPTYADJ_(this).booleanValue();
    
}

/**
  * setSysValQDYNPTYADJ
  *
  *
  * @param   value 
  * 
  */    

public void setSysValQDYNPTYADJ(boolean value){
        
        // A new Boolean object is made on each call; the has, compare and copy code use null tests
        // and equals, so object identity never matters.
        this.jdoSetsysValQDYNPTYADJ_(this, new Boolean(value));

        }

/**
  * hasSysValQDYNPTYADJ
  *
  *
  * @return  boolean
  * 
  */
        
    public boolean hasSysValQDYNPTYADJ()
    
    {


    boolean flag = false;
    if(this.jdoGetsysValQDYNPTYADJ_(this) != null){
            flag = true;
    }

    return flag;
      
        
}

/**
  * getSysValQDYNPTYSCD
  *
  *
  * @return  boolean
  * 
  */ 
    
    public boolean getSysValQDYNPTYSCD()
    
    throws com.seldelor.platform.model.AttributeNotSetException
    
    {


    if(this.jdoGetsysValQDYNPTYSCD_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    return this.jdoGetsysValQDYNPTYSCD_(this).booleanValue();
    
}

    /**
     * Same behaviour as the longer setters above: boxes the value and writes it through the
     * accessor.
     */
    public void setSysValQDYNPTYSCD(boolean sysValQDYNPTYSCD) {
        jdoSetsysValQDYNPTYSCD_(this, new Boolean(sysValQDYNPTYSCD));
    }
    public boolean hasSysValQDYNPTYSCD() {
        // Returns the null test directly, equivalent to the flag-variable form used by the earlier
        // has methods.
        return jdoGetsysValQDYNPTYSCD_(this) != null;
    }

    public String getSysValQSPCENV() throws AttributeNotSetException {
        // String attribute at relative index 28; null means unset and throws, an empty string is
        // returned as is.
        if (jdoGetsysValQSPCENV_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQSPCENV_(this);
    }
    public void setSysValQSPCENV(String sysValQSPCENV) {
        jdoSetsysValQSPCENV_(this, sysValQSPCENV);
    }
    public boolean hasSysValQSPCENV() {
        return jdoGetsysValQSPCENV_(this) != null;
    }

    public int getSysValQMAXACTLVL() throws AttributeNotSetException {
        // Integer attribute at relative index 17, unboxed only after the null test.
        if (jdoGetsysValQMAXACTLVL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQMAXACTLVL_(this).intValue();
    }
    public void setSysValQMAXACTLVL(int sysValQMAXACTLVL) {
        jdoSetsysValQMAXACTLVL_(this, new Integer(sysValQMAXACTLVL));
    }
    public boolean hasSysValQMAXACTLVL() {
        return jdoGetsysValQMAXACTLVL_(this) != null;
    }

    public int getSysValQRMTSIGN() throws AttributeNotSetException {
        // Integer attribute at relative index 26.
        if (jdoGetsysValQRMTSIGN_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQRMTSIGN_(this).intValue();
    }
    public void setSysValQRMTSIGN(int sysValQRMTSIGN) {
        jdoSetsysValQRMTSIGN_(this, new Integer(sysValQRMTSIGN));
    }
    public boolean hasSysValQRMTSIGN() {
        return jdoGetsysValQRMTSIGN_(this) != null;
    }

    public String getSysValQSRLNBR() throws AttributeNotSetException {
        // String attribute at relative index 29; in updateJdoByObj its incoming value is purified
        // and may be BiDi-normalized before being stored.
        if (jdoGetsysValQSRLNBR_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQSRLNBR_(this);
    }
    public void setSysValQSRLNBR(String sysValQSRLNBR) {
        jdoSetsysValQSRLNBR_(this, sysValQSRLNBR);
    }
    public boolean hasSysValQSRLNBR() {
        return jdoGetsysValQSRLNBR_(this) != null;
    }

    public boolean getSysValQRMTIPL() throws AttributeNotSetException {
        // Boolean attribute at relative index 25; false is a set value.
        if (jdoGetsysValQRMTIPL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQRMTIPL_(this).booleanValue();
    }
    public void setSysValQRMTIPL(boolean sysValQRMTIPL) {
        jdoSetsysValQRMTIPL_(this, new Boolean(sysValQRMTIPL));
    }
    public boolean hasSysValQRMTIPL() {
        return jdoGetsysValQRMTIPL_(this) != null;
    }

    public boolean getSysValQPWRRSTIPL() throws AttributeNotSetException {
        // Boolean attribute at relative index 24.
        if (jdoGetsysValQPWRRSTIPL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQPWRRSTIPL_(this).booleanValue();
    }
    public void setSysValQPWRRSTIPL(boolean sysValQPWRRSTIPL) {
        jdoSetsysValQPWRRSTIPL_(this, new Boolean(sysValQPWRRSTIPL));
    }
    public boolean hasSysValQPWRRSTIPL() {
        return jdoGetsysValQPWRRSTIPL_(this) != null;
    }

    public String getSysValQLANGID() throws AttributeNotSetException {
        // String attribute at relative index 15.
        if (jdoGetsysValQLANGID_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQLANGID_(this);
    }
    public void setSysValQLANGID(String sysValQLANGID) {
        jdoSetsysValQLANGID_(this, sysValQLANGID);
    }
    public boolean hasSysValQLANGID() {
        return jdoGetsysValQLANGID_(this) != null;
    }

    public int getSysValQACTJOB() throws AttributeNotSetException {
        // Integer attribute at relative index 3.
        if (jdoGetsysValQACTJOB_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQACTJOB_(this).intValue();
    }
    public void setSysValQACTJOB(int sysValQACTJOB) {
        jdoSetsysValQACTJOB_(this, new Integer(sysValQACTJOB));
    }
    public boolean hasSysValQACTJOB() {
        return jdoGetsysValQACTJOB_(this) != null;
    }

    public int getSysValQDEVRCYACN() throws AttributeNotSetException {
        // Integer attribute at relative index 10.
        if (jdoGetsysValQDEVRCYACN_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQDEVRCYACN_(this).intValue();
    }
    public void setSysValQDEVRCYACN(int sysValQDEVRCYACN) {
        jdoSetsysValQDEVRCYACN_(this, new Integer(sysValQDEVRCYACN));
    }
    public boolean hasSysValQDEVRCYACN() {
        return jdoGetsysValQDEVRCYACN_(this) != null;
    }

    public String getSysValQAUDCTL() throws AttributeNotSetException {
        // String attribute at relative index 5, read through getStringField when the state manager
        // must supply it.
        if (jdoGetsysValQAUDCTL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQAUDCTL_(this);
    }
    public void setSysValQAUDCTL(String sysValQAUDCTL) {
        jdoSetsysValQAUDCTL_(this, sysValQAUDCTL);
    }
    public boolean hasSysValQAUDCTL() {
        return jdoGetsysValQAUDCTL_(this) != null;
    }

    public String getSysValQLOCALE() throws AttributeNotSetException {
        // String attribute at relative index 16.
        if (jdoGetsysValQLOCALE_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQLOCALE_(this);
    }
    public void setSysValQLOCALE(String sysValQLOCALE) {
        jdoSetsysValQLOCALE_(this, sysValQLOCALE);
    }
    public boolean hasSysValQLOCALE() {
        return jdoGetsysValQLOCALE_(this) != null;
    }

    public int getSysValQMCHPOOL() throws AttributeNotSetException {
        // Integer attribute at relative index 19.
        if (jdoGetsysValQMCHPOOL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQMCHPOOL_(this).intValue();
    }
    public void setSysValQMCHPOOL(int sysValQMCHPOOL) {
        jdoSetsysValQMCHPOOL_(this, new Integer(sysValQMCHPOOL));
    }
    public boolean hasSysValQMCHPOOL() {
        return jdoGetsysValQMCHPOOL_(this) != null;
    }

    public int getSysValQBASACTLVL() throws AttributeNotSetException {
        // Integer attribute at relative index 6.
        if (jdoGetsysValQBASACTLVL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQBASACTLVL_(this).intValue();
    }
    public void setSysValQBASACTLVL(int sysValQBASACTLVL) {
        jdoSetsysValQBASACTLVL_(this, new Integer(sysValQBASACTLVL));
    }
    public boolean hasSysValQBASACTLVL() {
        return jdoGetsysValQBASACTLVL_(this) != null;
    }

    public I5OSSoftwareComponent[] getI5Components() throws AttributeNotSetException {
        // An unset list throws; an empty one yields a zero-length array, filled in iteration order
        // with each element cast to I5OSSoftwareComponent.
        if (jdoGeti5Components_(this) == null) throw new AttributeNotSetException();
        I5OSSoftwareComponent[] elements = new I5OSSoftwareComponent[jdoGeti5Components_(this).size()];
        Iterator iter = jdoGeti5Components_(this).iterator();
        int i = 0;
        while(iter.hasNext()) {
            elements[i] = (I5OSSoftwareComponent)iter.next();
            i++;
        }
        return elements;
    }
    public void setI5Components(I5OSSoftwareComponent [] i5Components) {
        // Replaces the list with a new Vector before copying, so a null array throws
        // NullPointerException after the old list is gone; duplicates in the array are kept.
        jdoSeti5Components_(this, new Vector());
        for (int i = 0; i < i5Components.length; i++) {
            jdoGeti5Components_(this).add(i5Components[i]);
        }
    }
    public boolean hasI5Components() {
        // True for an empty list; only a never-set list counts as absent.
        return jdoGeti5Components_(this) != null;
    }
    public boolean addI5Components(I5OSSoftwareComponent i5Components) {
        // Creates the list on first use; an element equal to one already present is not added and
        // false is returned.
        if (jdoGeti5Components_(this) == null) {
            jdoSeti5Components_(this, new Vector());
        }
        if (!jdoGeti5Components_(this).contains(i5Components)) {
            jdoGeti5Components_(this).add(i5Components);
            return true;
        } else {
            return false;
        }
    }
    public boolean removeI5Components(I5OSSoftwareComponent i5Components) {
        // An unset list becomes an empty one before the lookup, so hasI5Components is true
        // afterwards even though nothing was removed.
        if (jdoGeti5Components_(this) == null) {
            jdoSeti5Components_(this, new Vector());
        }
        if (jdoGeti5Components_(this).contains(i5Components)) {
            jdoGeti5Components_(this).remove(i5Components);
            return true;
        } else {
            return false;
        }
    }

    public int getSysValQMAXJOB() throws AttributeNotSetException {
        // Integer attribute at relative index 18.
        if (jdoGetsysValQMAXJOB_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQMAXJOB_(this).intValue();
    }
    public void setSysValQMAXJOB(int sysValQMAXJOB) {
        jdoSetsysValQMAXJOB_(this, new Integer(sysValQMAXJOB));
    }
    public boolean hasSysValQMAXJOB() {
        return jdoGetsysValQMAXJOB_(this) != null;
    }

    public String getSysValQModel() throws AttributeNotSetException {
        // String attribute at relative index 20.
        if (jdoGetsysValQModel_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQModel_(this);
    }
    public void setSysValQModel(String sysValQModel) {
        jdoSetsysValQModel_(this, sysValQModel);
    }
    public boolean hasSysValQModel() {
        return jdoGetsysValQModel_(this) != null;
    }

    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        // Scopes the query to this class and the context's version; excludeSubclass is passed
        // unchanged to the inherited helper.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(I5OperatingSystemJdo.class, ctx.getVersion(),
                      excludeSubclass,
                      pm);
    }
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Same as getAll but also filtered by the run id of the current request.
        return getAllWithRunId(I5OperatingSystemJdo.class, ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass,
                           pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Hands this class and the context version to the inherited gcJdo.
        gcJdo(I5OperatingSystemJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Starts from the superclass map, then adds each set attribute of this class under its
        // name without the trailing underscore, for example sysValQCCSID_ as sysValQCCSID; unset
        // attributes are left out rather than stored as null.
        Map map = super.getAllAttributes();
        try {
            // Each attribute has its own try block, so an AttributeNotSetException is logged and
            // the remaining attributes are still added.
            if (hasSysValQADLACTJ())      map.put("sysValQADLACTJ", new Integer(getSysValQADLACTJ()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // List attributes are put in as arrays built from the list, so replacing an array
            // element in the map does not change the entity's list.
            if (hasProfiles())      map.put("profiles", getProfiles());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQIPLSTS())      map.put("sysValQIPLSTS", new Integer(getSysValQIPLSTS()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQPWDEXPITV())      map.put("sysValQPWDEXPITV", new Integer(getSysValQPWDEXPITV()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQCONSOLE())      map.put("sysValQCONSOLE", getSysValQCONSOLE());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQCCSID())      map.put("sysValQCCSID", new Integer(getSysValQCCSID()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQPWDLVL())      map.put("sysValQPWDLVL", new Integer(getSysValQPWDLVL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQPWDVLDPGM())      map.put("sysValQPWDVLDPGM", getSysValQPWDVLDPGM());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQABNORMSW())      map.put("sysValQABNORMSW", new Integer(getSysValQABNORMSW()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQSECURITY())      map.put("sysValQSECURITY", new Integer(getSysValQSECURITY()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQBASPOOL())      map.put("sysValQBASPOOL", new Integer(getSysValQBASPOOL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQIPLTYPE())      map.put("sysValQIPLTYPE", new Integer(getSysValQIPLTYPE()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQSTRUPPGM())      map.put("sysValQSTRUPPGM", getSysValQSTRUPPGM());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQDYNPTYADJ())      map.put("sysValQDYNPTYADJ", new Boolean(getSysValQDYNPTYADJ()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQDYNPTYSCD())      map.put("sysValQDYNPTYSCD", new Boolean(getSysValQDYNPTYSCD()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQSPCENV())      map.put("sysValQSPCENV", getSysValQSPCENV());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQMAXACTLVL())      map.put("sysValQMAXACTLVL", new Integer(getSysValQMAXACTLVL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQRMTSIGN())      map.put("sysValQRMTSIGN", new Integer(getSysValQRMTSIGN()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQSRLNBR())      map.put("sysValQSRLNBR", getSysValQSRLNBR());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQRMTIPL())      map.put("sysValQRMTIPL", new Boolean(getSysValQRMTIPL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQPWRRSTIPL())      map.put("sysValQPWRRSTIPL", new Boolean(getSysValQPWRRSTIPL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQLANGID())      map.put("sysValQLANGID", getSysValQLANGID());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQACTJOB())      map.put("sysValQACTJOB", new Integer(getSysValQACTJOB()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQDEVRCYACN())      map.put("sysValQDEVRCYACN", new Integer(getSysValQDEVRCYACN()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQAUDCTL())      map.put("sysValQAUDCTL", getSysValQAUDCTL());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQLOCALE())      map.put("sysValQLOCALE", getSysValQLOCALE());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQMCHPOOL())      map.put("sysValQMCHPOOL", new Integer(getSysValQMCHPOOL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQBASACTLVL())      map.put("sysValQBASACTLVL", new Integer(getSysValQBASACTLVL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasI5Components())      map.put("i5Components", getI5Components());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQMAXJOB())      map.put("sysValQMAXJOB", new Integer(getSysValQMAXJOB()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQModel())      map.put("sysValQModel", getSysValQModel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Returns the map the superclass built, now also holding this class's attributes.
        return map;
    }

    /**
     * When the object has a parent whose own display name is non-empty, that name alone becomes
     * this object's display name; otherwise the naming-rule chain runs, and an empty result from
     * it throws AttributeNotSetException. Example: no parent, systemGuid unset and
     * managedSystemName sysA gives sysA, since rules 0, 1 and 3 need the parent and rule 2 needs
     * systemGuid.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
    	log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        

        // preprocessing
        // -------------
    	log_.debug("temporary hack");
        boolean disabled = false;
            	disabled = false;
    	// Calls the parent's generateDisplayName, so an exception there propagates out of this
    	// method; concatenating with an empty string turns a null result into the text null, which
    	// counts as non-empty.
    	if (this.hasParent()) {
    		value = "" + ((BaseJdo)this.getParent()).generateDisplayName();
    	}
    	else {
    		attrNotSet = true;
    	}

    	// attrNotSet is true only when there is no parent, so a parent whose display name is empty
    	// also sends control into the rule chain.
    	if (!attrNotSet && value != null && !value.equals("")) {
           name += value;
        } else {
            log_.debug("attribute parent not set");
            // Rule 0 starts a chain of rules 0 to 5, each handing over to the next when an
            // attribute it needs is unset or empty.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        

        // postprocessing
        // --------------
        name = purifyString(name, 192);
        // The name has just been passed through purifyString with the 192 limit, the same limit
        // used for the string keys in getJdoKeys.
        return name;
    }



    
    
    /**
     * Rule 0 builds the parent's display name, a colon and name, for example hostA and os1 giving
     * hostA:os1; if either part is unset or empty it drops its partial result and returns rule
     * 1's. generateDisplayName calls it only when the parent name is unset or empty, so in
     * practice it hands over at once.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		// disabled and disabledExist stay false throughout, so the disabled branches never run and
		// each step comes down to testing for an unset or empty value.
		disabled = false;
if (this.hasParent()) {
    value = ""+ ((BaseJdo)this.getParent()).generateDisplayName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute parent is disabled and not set");
	}
	else {
// Falling back returns rule 1's whole result; nothing collected so far in this rule is kept.
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute parent not set or null value");
	name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
}
else {
    // The first part gets no separator; the second part is prefixed with a colon.
    name += value;
}
}



		disabled = false;
// If name is unset, value still holds the parent's name, but attrNotSet forces the fallback
// anyway.
if (this.hasName()) {
    value = ""+ this.getName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute name is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute name not set or null value");
	name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
	return name;
}
else {
    name += ":" + value;
}
}

    
            
        // Reached only when both the parent name and name gave non-empty values.
        return name;
    }



    
    
    /**
     * Rule 1 builds the parent's display name, a colon and osId, for example hostA and 3 giving
     * hostA:3; an unset or empty part hands control to rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
// Same parent test as rule 0, so when rule 0 failed on the parent this rule fails the same way
// before osId is read.
if (this.hasParent()) {
    value = ""+ ((BaseJdo)this.getParent()).generateDisplayName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute parent is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute parent not set or null value");
	name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
	return name;
}
else {
    name += value;
}
}



		disabled = false;
if (this.hasOsId()) {
    // Concatenation turns the numeric osId into its decimal text.
    value = ""+ this.getOsId();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute osId is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute osId not set or null value");
	name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
	return name;
}
else {
    // The colon separates the parent part from osId, as in rule 0.
    name += ":" + value;
}
}

    
            
        return name;
    }



    
    
    /**
     * Rule 2 uses systemGuid alone, with no parent part; when it is set and non-empty it is the
     * display name, otherwise rule 3 runs.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
// This is the first rule in the chain that does not need a parent, so from generateDisplayName it
// is usually the first one that can succeed.
if (this.hasSystemGuid()) {
    value = ""+ this.getSystemGuid();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute systemGuid is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute systemGuid not set or null value");
	name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
	return name;
}
else {
    name += value;
}
}

    
            
        return name;
    }



    
    
    /**
     * Rule 3 builds the parent's display name, a colon and OSName; when reached through the chain
     * the parent already failed rules 0 and 1, so this hands over to rule 4 the same way.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
if (this.hasParent()) {
    value = ""+ ((BaseJdo)this.getParent()).generateDisplayName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute parent is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute parent not set or null value");
	name = generateDisplayNameWithNamingRule4();
        log_.debug("name3=" + name);
	return name;
}
else {
    name += value;
}
}



		disabled = false;
// Only reached when the parent part was non-empty.
if (this.hasOSName()) {
    value = ""+ this.getOSName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute OSName is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute OSName not set or null value");
	name = generateDisplayNameWithNamingRule4();
        log_.debug("name3=" + name);
	return name;
}
else {
    name += ":" + value;
}
}

    
            
        return name;
    }



    
    
    /**
     * Rule 4 uses managedSystemName alone and hands over to rule 5 when it is unset or empty.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
if (this.hasManagedSystemName()) {
    value = ""+ this.getManagedSystemName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute managedSystemName is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute managedSystemName not set or null value");
	name = generateDisplayNameWithNamingRule5();
        log_.debug("name4=" + name);
	return name;
}
else {
    name += value;
}
}

    
            
        return name;
    }



    
    
    /**
     * Rule 5, the last, uses FQDN alone; with FQDN unset or empty it logs and returns an empty
     * name, which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
if (this.hasFQDN()) {
    value = ""+ this.getFQDN();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute FQDN is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute FQDN not set or null value");
    // No further rule exists, so the empty name is what this rule returns.
    log_.info("unexpected error: cannot generate displayName");
}
else {
    name += value;
}
}

    
            
        // Holds FQDN when it was set and non-empty, otherwise the empty string.
        return name;
    }

    
    
    
    
    
    
        
        
        /**
         * Entry point with a fresh source-token map, whose contents are discarded; callers that
         * need the token-to-guid results use the overload that takes the map.
         */
        public static I5OperatingSystemJdo persistJdo(I5OperatingSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, TopologyActionContext)");

        I5OperatingSystemJdo returnValue = null;

        // Persist the object
        returnValue = persistJdo(obj, new HashMap(), ctx);

    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, TopologyActionContext)");
        return returnValue;
    }
    
    
    
   /**
    * Full persist for one model object: compute guids, optionally merge several existing masters
    * into one, persist through the six-argument overload with a fresh processed-object set, write
    * the queued updates, then store guid aliases when aliasing is enabled.
    */
   public static I5OperatingSystemJdo persistJdo(I5OperatingSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, Map, TopologyActionContext)");

        // dependencyMap is handed to the naming utility while it computes guids and is not read
        // again here; it starts with capacity 13.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects every change for this object and the objects persisted with it;
        // nothing reaches the store until updatePersistentStore runs below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Reconciliation Enhancements

            // If prioritization is configured then we want to attempt to merge whenever
            // multiple Guids exist.
            if (props.getReconciliationEnhancementsEnabled() &&  props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);

                // Merging happens only when the guid results point at two or more master guids;
                // with zero or one there is nothing to combine.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Merge the objects
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master guid is loaded at the same position it has in masterGuids; a
                        // null entry, if the lookup returns one, is skipped by the merge loop
                        // below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // MergeUtility chooses the surviving object; when it returns null no merge
                    // happens and the guid list stays as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);

                    List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();

                    // The survivor's guid is removed and reinserted at index 0, so it heads this
                    // object's guid list; a list that did not contain it simply gains it at the
                    // front.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            // Every other master is merged into the survivor, with 0 passed as the
                            // fourth argument, and the resulting changes are queued in the same
                            // update map as the incoming data.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                // With aliasing on, the computed guids are correlated for the context version
                // before any lookup uses them.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Whatever failed, the caller sees MissingKeyException, and nothing from this call
            // reaches the store because the local update map is dropped.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Persist the object
        I5OperatingSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Writes every update queued by the merge and by the persist call in one step, before the
        // guid aliases are stored.
        updatePersistentStore(updateMap, ctx, stknGuidMap);


        log_.debug("Updating GUIDs");
        // persist the guids to the DB
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the Kodo persistence manager for the guid update
            // and closed in the finally block whether or not updateGuids throws; an exception from
            // updateGuids itself still propagates.
            KodoPersistenceManager pm = (KodoPersistenceManager) ctx.getPersistenceManager();
            Connection conn = (Connection) pm.getConnection();

            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    // A failure to close is only logged, so it cannot replace an exception already
                    // thrown by updateGuids.
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, Map, TopologyActionContext)");
        return jdo;
    }

    
    








    
    
    
    /**
     * Persists one object inside a larger operation: parent first, then either a new entity or
     * updates to the existing one, all queued in updateMap; processedObjs and stknGuidMap are
     * shared with the calls made for related objects. Returns the entity found for obj afterwards,
     * which can be null.
     */
    public static I5OperatingSystemJdo persistJdo(I5OperatingSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        // attrPriosFromDb 
        String attrPriosFromDb = null;

        // Persist or associate the parent
        try {
            // The parent is persisted before this object so key lookups that use the parent can
            // find it; an unset parent is only logged, while GuidExistsException is rethrown.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            // okay, since parent is optional
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            throw ex;
        }



        
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // insert/update the object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // No entity with this object's guids is pending or stored, so a new one is created under
        // the top guid.
        if (existingJdo == null)
        { 
            // Without a top guid the object lacks the attributes needed for an identity, so
            // MissingKeyException is thrown before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // The constructor also sets key, version, run id, priority and creator from ctx.
            I5OperatingSystemJdo jdo = new I5OperatingSystemJdo(masterGuid, ctx);

            try {
                // A source token maps directly to this guid; objects without one are gathered as a
                // Set of guids under the empty-string key, so values in stknGuidMap are a Guid or
                // a Set depending on the key.
                if (obj.hasSourceToken()) //
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } //
                else {
                    // if there is no source token then make up a constant (empty String) ( if the map is available)
                    if (stknGuidMap.containsKey("")) {
                        // The existing set gains the guid in place and is put back under the same
                        // key.
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } //
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // block catch: okay, since sourceToken is optional
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // JdoNewUpdate is queued before updateJdoByObj, so the attribute updates that follow
            // apply to an object the map already holds as new.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


            try {
                // attrPriosFromDb is still null here, since a new entity has no stored priorities
                // for updateJdoByObj to parse.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                throw ex;
            }
         }
        
       
    
           else { //
            // A no-op update registers the existing entity in the map, so later findJdo calls in
            // this operation find it among the pending entries without another query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // prioritize check 4 psAttrPrios from DB ( for the obj that is found)
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                  // Stored attribute priorities are read only for an existing entity;
                  // updateJdoByObj parses them to decide which incoming values may overwrite
                  // stored ones.
                  attrPriosFromDb = existingJdo.getAttrPrios();	
             if (attrPriosFromDb != null) 
            	  log_.debug("Prioritization: attrPriosFromDb is: " +attrPriosFromDb);
             } 

            try {
                if (obj.hasSourceToken()) //
                {
                    // Same token bookkeeping as for a new object, but with the existing entity's
                    // guid.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } //
                else {
                    // if there is no source token then make up a constant (empty String) (if the map is available)
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } //
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // block catch: okay, since sourceToken is optional
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            
            /*
             * This handles the tracking of non-existant state for an object
             * meaning that if the object was previously found to be deleted,
             * but is subsequently reported, then the deleted state is updated
             * to not deleted.
             */
            if (existingJdo.getDeleted()) {
                // Queued as an update like the other changes, so the deleted flag is cleared when
                // the map is written.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A smaller number wins: an entity at priority 5 reported by a request at priority 3
            // is updated to 3, while a request at 7 leaves it at 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Case 1: the stored entity is this class or a subclass of it, so it is updated in
            // place.
            if (I5OperatingSystemJdo.class.isAssignableFrom(existingJdo.getClass())) { //
                try {
                    ((I5OperatingSystemJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }


                // The run id is updated to the current run only when it differs, so a row already
                // tagged with this run gets no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(I5OperatingSystemJdo.class)) {
                // Case 2: the stored entity is a superclass instance such as OperatingSystemJdo,
                // so a new instance of this class takes over its guid and key, receives its values
                // through copyJdo, replaces it through morphJdo and is then updated from obj.
                I5OperatingSystemJdo jdo = null;

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                try {
                    jdo = new I5OperatingSystemJdo(existingJdo.getGuid(), ctx);
                    // Reusing the old key keeps the row identity; the key the constructor built
                    // from guid and version is discarded.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

        

                // copy all of the attributes from exisingJDO to Jdo
                existingJdo.copyJdo(jdo, updateMap);

                
            // morph the existing object
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }
            } else {
                // Case 3: the stored entity belongs to an unrelated class; only an error naming
                // both classes is logged, and the lookup below decides what is returned.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "I5OperatingSystemJdo", existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex) {
                    // block catch: oh well, this error log is is not so important anyway
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        I5OperatingSystemJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The second lookup sees the entries queued above, so a new or morphed entity is found
            // among the pending objects before the database is consulted.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (I5OperatingSystemJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                // For an entity of another class, the ClassCastException becomes a
                // GuidExistsException carrying the entity found at the start; if reading the guid
                // fails, only a log entry is written and null is returned.
                bjdo.getGuid();

                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException innerEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), innerEx);
            }
            catch (GuidExistsException innerEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), innerEx);

                throw innerEx;
            }
    }
        
        // findJdoTest is called here only for its logging of mismatching keys; the method still
        // returns null.
        if ((objToReturn == null) || !(objToReturn instanceof I5OperatingSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "I5OperatingSystemJdo" }));
    }
        
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
     */
    public static I5OperatingSystemJdo persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, Map stknGuidMap)
                                           throws AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, TopologyActionContext, Map");

        I5OperatingSystemJdo returnValue        = null;

        returnValue = (I5OperatingSystemJdo)persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, TopologyActionContext, Map");
        return returnValue;

    }


    /**
     * Lookup by the model object's own guid; a model object without a guid, or with a null one,
     * yields null rather than an exception.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx)
    {
        try
        {
            //
            //  If there is no guid then there is no jdo.
            //
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }





    /**
     * Looks the entity up through freshly computed guids: null for a computation failure or a
     * missing row, MissingKeyException only when no top guid can be formed at all.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                          throws MissingKeyException
    {
        NamingUtility   namingUtil  = NamingUtilityHelper.getNamingUtility();
        Map             dependencyMap;
        List            guidMap;
        Guid            masterGuid  = null;

        dependencyMap = new HashMap(13);
        guidMap = null;

        try
        {
            // Guid results are recomputed on every call; findSpecificJdo and findSpecificJdoTest
            // reach this only after their scan of the update map found nothing.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        //
        //  Get the master GUID
        //
        masterGuid = getMasterGuid(guidMap, obj);

        // A null master guid with a non-null top guid means the object has an identity but no
        // stored row yet.
        if (masterGuid == null)
        {
            //
            //  Determine if it is not due to a missing GUID or it is just not in the DB yet.
            //  If there is no top GUID then the caller has not provided
            //  all the needed information to form a GUID, so they should
            //  get a MissingKeyException.
            //
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }

            return null;
        }

        try
        {
            // Any failure in the database lookup is logged and treated as not found.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }


    //
    //  This method searches the updated objects for one with the top GUID,
    //  and otherwise looks the object up by its master GUID.
    //
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
                           throws MissingKeyException
    {
        //
        //  See if the object already exists...
        //
        Guid guid = getTopGuid(guidMap, obj);
        // A top guid is needed for the search at all; without one the object cannot be identified
        // and MissingKeyException is raised.
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        //
        //  First search through all the objects in the update map
        //
        Set updatedJdos = updateMap.getJdos();
        // Pending entities come first, so an object created earlier in the same operation is found
        // though not stored yet; the scan is linear in the number of pending entities.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            try
            {
                // Pending entities are matched on the top guid, while the database branch below
                // uses the master guid.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //
        //  Get the master GUID
        //
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master guid means no stored row, and null tells the caller to create one.
        if (masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Tries the specific I5OperatingSystem match first and then the OperatingSystemJdo match;
     * MissingKeyException is thrown only when both searches raised it, otherwise a failed search
     * just leads to the next one or to null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                        throws MissingKeyException
    {
        boolean missingKey = false;
        BaseJdo jdo = null;

        //
        //  First, try to find the specific type of OS.
        //
        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }


        //
        //  Try to find the base type of OS, which this object
        //  could also be viewed as.
        //
        try
        {
            // The base search can return an entity stored under the base class rather than this
            // one.
            return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                // The message carries the model type name, so the log shows which kind of object
                // lacked keys.
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem");
            }
        }

        return null;
    }

    /**
     * Finds the entity by attribute keys rather than by guid: builds the key map once, tests it
     * against every pending I5OperatingSystemJdo, then falls back to the guid lookup in getJdo.
     */
    public static  BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {
        Map objKeys = null;
        try
        {

            //
            //  Search through all the objects in the update map
            //
            Set updatedJdos = updateMap.getJdos();

            // Key computation can resolve the parent through a lookup, so it is done once before
            // the loop instead of once per pending object.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // The first pending entity whose keys match is returned, in the iteration order of
                // the update map.
                if ((j instanceof I5OperatingSystemJdo) &&
                    ((I5OperatingSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // getJdo can throw MissingKeyException, which leaves this method after the finally
            // block has cleared the key map.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                // The key map is cleared whether the search found something, found nothing or
                // threw.
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic form of findJdo: it uses sameJdoTest, which logs every mismatching key, and lets
     * MissingKeyException from either search propagate.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                               throws MissingKeyException
    {
        //
        //  First, try to find the specific type of OS.
        //
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }


        //
        //  Try to find the base type of OS, which this object
        //  could also be viewed as.
        //
        return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static  BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                        throws MissingKeyException
    {
        //
        //  Search through all the objects in the update map
        //
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            // Pending objects are selected by the model interface and then cast to this class;
            // sameJdoTest logs each differing key it meets.
            if ((j instanceof com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem) &&
                ((I5OperatingSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }


    /**
     * Decides identity group by group: (parent, name), (parent, osId), (systemGuid), (parent,
     * OSName), (managedSystemName), (FQDN). A group matches only when every key it uses is in
     * objKeys and equals this entity's latest value, and the first matching group returns true.
     * Example: objKeys holding only an FQDN equal to the stored one fails groups one to five for
     * missing keys and matches the sixth.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame)
        {
        // The parent key holds the entity that ComputerSystemJdo.findJdo resolved, so it is
        // compared as an entity with jdoCompare, not by name.
        if (objKeys.get("parentOperatingSystem") != null)
        {
            BaseJdo      objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
            // findLatestValue receives the stored parent together with the update map, and the
            // comparison uses whatever value it resolves from the two.
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
                notSame = true;
            }
        }
        else
        {
            notSame = true;
        }
        }

        if (!notSame)
        {
        if (objKeys.get("name") != null)
        {
            String      objVal = (String)objKeys.get("name");
            String jdoVal = (String)findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
                notSame = true;
            }
        }
        else
        {
            notSame = true;
        }
        }

        // Every key of the first group matched, so the entity is the same object.
        if (!notSame)
        {
            return true;
        }
        // The flag is reset before each group, so a failure in one group does not carry into the
        // next.
        notSame = false;

        if (!notSame)
        {
        if (objKeys.get("parentOperatingSystem") != null)
        {
            BaseJdo      objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
                notSame = true;
            }
        }
        else
        {
            notSame = true;
        }
        }

        if (!notSame)
        {
        if (objKeys.get("osId") != null)
        {
            Integer      objVal = (Integer)objKeys.get("osId");
            Integer jdoVal = (Integer)findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
            // osId is compared as an Integer; a null resolved value never matches.
            if (jdoVal == null || !jdoVal.equals(objVal))
            {
                notSame = true;
            }
        }
        else
        {
            notSame = true;
        }
        }

        if (!notSame)
        {
            return true;
        }
        notSame = false;

        if (!notSame)
        {
        // systemGuid alone is enough to identify the object.
        if (objKeys.get("systemGuid") != null)
        {
            String      objVal = (String)objKeys.get("systemGuid");
            String jdoVal = (String)findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
                notSame = true;
            }
        }
        else
        {
            notSame = true;
        }
        }

        if (!notSame)
        {
            return true;
        }
        notSame = false;

        if (!notSame)
        {
        if (objKeys.get("parentOperatingSystem") != null)
        {
            BaseJdo      objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
                notSame = true;
            }
        }
        else
        {
            notSame = true;
        }
        }

        if (!notSame)
        {
        if (objKeys.get("OSName") != null)
        {
            String      objVal = (String)objKeys.get("OSName");
            String jdoVal = (String)findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
                notSame = true;
            }
        }
        else
        {
            notSame = true;
        }
        }

        if (!notSame)
        {
            return true;
        }
        notSame = false;

        if (!notSame)
        {
        if (objKeys.get("managedSystemName") != null)
        {
            String      objVal = (String)objKeys.get("managedSystemName");
            String jdoVal = (String)findLatestValue(this, "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
                notSame = true;
            }
        }
        else
        {
            notSame = true;
        }
        }

        if (!notSame)
        {
            return true;
        }
        notSame = false;

        if (!notSame)
        {
        if (objKeys.get("FQDN") != null)
        {
            String      objVal = (String)objKeys.get("FQDN");
            String jdoVal = (String)findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
                notSame = true;
            }
        }
        else
        {
            notSame = true;
        }
        }

        if (!notSame)
        {
            return true;
        }

        // No group had all of its keys present and equal.
        return false;
    }

  // Each group of key attributes is checked in turn; the first group whose
  // set attributes all match the stored values makes the objects the same.
  public boolean sameJdoTest(I5OperatingSystem obj, TopologyActionContext ctx,
                             JdoUpdateMap updateMap) throws
      MissingKeyException {
    // Same six groups as sameJdo but read from obj directly: an attribute obj does not have is
    // skipped instead of failing its group, so a group in which obj sets nothing counts as a
    // match. Each mismatch is logged with a new Exception to record a stack trace.
    boolean test = false;

    // parent
    if (!test) {
      try {
        if (obj.hasParent()) {
          // The parent is resolved through ComputerSystemJdo.findJdo each time a group uses it,
          // and its MissingKeyException is not caught here.
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx,
                                                     updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
              jdoGetparentOperatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            test = true;
            // Logs the class, then the stored value, then the incoming value.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "parent"}),
            new Exception());
        // An attribute that reports set but cannot be read fails the group.
        test = true;
      }
    }

    // name
    try {
      if (!test && obj.hasName()) {
        // The incoming name is purified with the 192 limit before comparison, the same treatment
        // getJdoKeys applies, so a long name can still match its stored form.
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String) findLatestValue(this, "name",
                                                 jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          test = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
              jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "name"}),
          new Exception());
      test = true;
    }

    // Both checks of the first group passed or were skipped.
    if (!test) {
      return true;
    }

    test = false;
    // parent
    if (!test) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx,
                                                     updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
              jdoGetparentOperatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "parent"}),
            new Exception());
        test = true;
      }
    }

    // osId
    try {
      if (!test && obj.hasOsId()) {
        int objVal = obj.getOsId();
        Integer jdoVal = (Integer) findLatestValue(this, "osId",
                                                   jdoGetosId_(this), updateMap);
        // Compared as ints; a null resolved osId is a mismatch.
        if (jdoVal == null || jdoVal.intValue() != objVal) {
          test = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
              jdoVal, Integer.valueOf(objVal)}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "osId"}),
          new Exception());
      test = true;
    }

    if (!test) {
      return true;
    }

    test = false;
    // systemGuid
    if (!test) {
      try {
        if (obj.hasSystemGuid()) {
          String objVal = purifyString(obj.getSystemGuid(), 192);
          String jdoVal = (String) findLatestValue(this, "systemGuid",
              jdoGetsystemGuid_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "systemGuid"}),
            new Exception());
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // parent
    if (!test) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx,
                                                     updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
              jdoGetparentOperatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "parent"}),
            new Exception());
        test = true;
      }
    }

    // OSName
    try {
      if (!test && obj.hasOSName()) {
        String objVal = purifyString(obj.getOSName(), 192);
        String jdoVal = (String) findLatestValue(this, "OSName",
                                                 jdoGetOSName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          test = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
              jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "OSName"}),
          new Exception());
      test = true;
    }

    if (!test) {
      return true;
    }

    test = false;
    // managedSystemName
    if (!test) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) findLatestValue(this, "managedSystemName",
              jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "managedSystemName"}),
            new Exception());
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // FQDN
    if (!test) {
      try {
        if (obj.hasFQDN()) {
          String objVal = purifyString(obj.getFQDN(), 192);
          String jdoVal = (String) findLatestValue(this, "FQDN",
              jdoGetFQDN_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            test = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {
                "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
            "FQDN"}),
            new Exception());
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    // No group passed.
    return false;
  }

  /**
   * Collects obj's identifying values for sameJdo: the parent as a resolved entity under
   * parentOperatingSystem, strings purified with the 192 limit, and osId boxed. An attribute that
   * is unset or fails to resolve is left out, which makes every group using it fail in sameJdo.
   */
  public static Map getJdoKeys(I5OperatingSystem obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);

    try {
      // The parent lookup appears once per group that uses it; each writes the same key, so the
      // last successful lookup is the one kept.
      if (obj.hasParent()) {
        keys.put("parentOperatingSystem",
                 ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "parent"}),
          new Exception());
    }
    catch (MissingKeyException mkex) {
      // A parent that cannot be resolved is logged and leaves no key.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasName()) {
        keys.put("name",
                 purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "name"}),
          new Exception());
    }

    try {
      if (obj.hasParent()) {
        keys.put("parentOperatingSystem",
                 ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "parent"}),
          new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasOsId()) {
        // Boxed so sameJdo can compare it with Integer.equals.
        keys.put("osId", new Integer(obj.getOsId()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "osId"}),
          new Exception());
    }

    try {
      if (obj.hasSystemGuid()) {
        keys.put("systemGuid",
                 purifyString(obj.getSystemGuid(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "systemGuid"}),
          new Exception());
    }

    try {
      if (obj.hasParent()) {
        keys.put("parentOperatingSystem",
                 ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "parent"}),
          new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasOSName()) {
        keys.put("OSName",
                 purifyString(obj.getOSName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "OSName"}),
          new Exception());
    }

    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName",
                 purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "managedSystemName"}),
          new Exception());
    }

    try {
      if (obj.hasFQDN()) {
        keys.put("FQDN",
                 purifyString(obj.getFQDN(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem",
          "FQDN"}),
          new Exception());
    }

    // Only keys for attributes set on obj are present; findSpecificJdo clears the map after use.
    return keys;
  }

  // Similar when any single key attribute is set on both and equal.
  public boolean similarJdo(I5OperatingSystemJdo obj) {
    // A null argument is never similar. Otherwise the single attributes name, osId, systemGuid,
    // OSName, managedSystemName and FQDN are tried in turn, and the first one non-null on both
    // sides and equal makes the two similar; a null on either side skips that attribute.
    if (obj == null) {
      return false;
    }
    boolean test = false;

    // name
    if (!test) {
      // Compares raw stored values through the accessors, without purification or pending updates.
      if ( (jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
        if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // osId
    if (!test) {
      if ( (jdoGetosId_(this) != null) && (jdoGetosId_(obj) != null)) {
        if (!jdoGetosId_(this).equals(jdoGetosId_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // systemGuid
    if (!test) {
      if ( (jdoGetsystemGuid_(this) != null) && (jdoGetsystemGuid_(obj) != null)) {
        if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // OSName
    if (!test) {
      if ( (jdoGetOSName_(this) != null) && (jdoGetOSName_(obj) != null)) {
        if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // managedSystemName
    if (!test) {
      if ( (jdoGetmanagedSystemName_(this) != null) &&
          (jdoGetmanagedSystemName_(obj) != null)) {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    test = false;
    // FQDN
    if (!test) {
      if ( (jdoGetFQDN_(this) != null) && (jdoGetFQDN_(obj) != null)) {
        if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj))) {
          test = true;
        }
      }
      else {
        test = true;
      }
    }

    if (!test) {
      return true;
    }

    // No single attribute was set on both and equal.
    return false;
  }

	/**
	 * Update this Jdo instance using the corresponding object.
	 *
	 * @param obj the j2ee object to be persisted.
	 * @param guidMap the guidmap for this transaction.
	 * @param processedObjs a collection of all the objects that have been persisted for this mss.
	 */
	public void updateJdoByObj(I5OperatingSystem obj,
							   List guidMap,
							   TopologyActionContext ctx,
							   Set processedObjs,
							   JdoUpdateMap updateMap,
							   Map stknGuidMap,
							   String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
    	// attrsThatWereSet and classNames belong to the update map, so entries added here are seen
    	// by whatever processes the map after this call.
    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    	ArrayList classNames= updateMap.getClassNames();
    	// The model type name is added to the list passed to every checkPrioritization call below.
    	classNames.add("com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem");

    	Guid mssGuid = ctx.getMssGuid();
    	// -99999 is the data source id recorded when no prioritization helper is present; in that
    	// case attrsThatWereSet maps, for example, sysvalqccsid to -99999.
    	int incomingDataSourceId=-99999;
    	HashMap attrsAndDataSourcesInDb=new HashMap();

    	// With apc_ present, the mss guid is turned into a data source id and the stored
    	// priorities are parsed; a new entity passes null for attrPriosFromDb.
    	if(apc_!=null){
	    	// convert the guid to a data source id
	    	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    	// parse the previous save prios from the stored representation
	    	attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
    	}

		// An object already handled in this operation is not processed again; the class name was
		// already added above.
		if (processedObjs.contains(obj)) {
			return;
		}

    try{
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true; //BiDIflag needs to be converted?
      // The BiDi format is resolved in three steps: this entity's own format first, then the flag
      // on obj, then the request context.
      if (hasBidiFormat()) { //priority 1 - Class attribute of this Jdo Object
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag()) { //priority 2 - attribute of the incoming object
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 takes obj's explicit format when the entity has none; flag 1 runs automatic
        // detection when the entity has none; flags 3 and 4 switch transformation off. Any other
        // flag value leaves the decision to the context.
        if (bidiFlag == 2) { //explicit flag -> explicit format!
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
        } else if (bidiFlag == 1) { //auto flag -> automatic detection
          endLookup = true;
          if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false; //no transformation needed in these cases!
        }
      }
      // Reached for an unset or unrecognised flag: a context without a format switches
      // transformation off, otherwise its format is used unless the entity already had one.
      if (!endLookup) { //priority 3 - format of the request context
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) { //no BiDi Format -> no transformation needed!
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // A valid chosen format is written onto obj and an invalid or missing one clears obj's
      // format, so obj is changed as a side effect.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else {  //No usable Bidi Format value
        obj.setBidiFormat(null);
      }
      
	log_.debug("Prioritization: updateJdoByObj calling super update.");
	// The superclass handles the inherited attributes before this class adds its own updates to
	// the same map.
	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        try { // sysValQADLACTJ

                // Only attributes set on obj are written; an unset one leaves the stored value
                // alone instead of clearing it.
                if(obj.hasSysValQADLACTJ()){

                        boolean shouldWrite=true;
			// The prioritization check decides whether this data source may overwrite the value;
			// without apc_ every set attribute is written.
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQADLACTJ");
			}
                        if (shouldWrite) {

                                // Queued rather than applied, so the value reaches the store when
                                // the update map is written.
                                JdoPrimitiveUpdate qADLACTJ = new JdoPrimitiveUpdate(this,"sysValQADLACTJ",new Integer(obj.getSysValQADLACTJ()));
                                updateMap.add(this,qADLACTJ);

                                String tmp = "sysValQADLACTJ";
								// Recorded lower-cased, sysValQADLACTJ as sysvalqadlactj, with the
								// id of the data source that supplied it.
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // i5OSProfile (0:N Plural to Array)

                if(obj.hasProfiles()){
                        // Each profile is persisted first, in array order, so the array update
                        // below refers to stored entities; null elements are warned about and
                        // skipped, shortening the result, and a GuidExistsException stops the
                        // whole update.
                        I5Profile[] array = obj.getProfiles();

                        List newSet = new Vector();
                        BaseJdo bj;
                        if(array != null){
                                for(int i=0; i<array.length; i++){
                                       if(array[i]==null) {
									        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
								 		       new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5Profile"}));
                                        }
                                        else {
                                        try {
                                               // persistOther runs before the prioritization check,
                                               // so the child profiles are persisted even when the
                                               // profile array itself is not written.
                                               bj = persistOther(array[i],guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                               // The cast requires persistOther to return an
                                               // I5ProfileJdo for each profile.
                                               newSet.add((I5ProfileJdo) bj);
                                        } catch (GuidExistsException ex) {
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                               throw ex;
                                        }//catch
                                        } //Else
                                }//for
                        }//if
                        boolean shouldWrite=true;
			if(apc_!=null){
                		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                					"profiles");
            		}
                        if (shouldWrite) {
                        	// The persisted profiles are queued as one array update with the
                        	// ConfiguredUsing relation class; a null incoming array gives an empty
                        	// array here.
                        	JdoArrayUpdate array_update = new JdoArrayUpdate(this, "profiles", newSet.toArray(new I5Profile[0]), false, ConfiguredUsing.class, false);
                        	updateMap.add(this,array_update);

                        	String tmp = "profiles";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmp, tmpInt);
                        }
                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQIPLSTS

                if(obj.hasSysValQIPLSTS()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQIPLSTS");
			}
                        if (shouldWrite) {

                                // Same prioritized write as sysValQADLACTJ, under the
                                // prioritization name sysValQIPLSTS.
                                JdoPrimitiveUpdate qIPLSTS = new JdoPrimitiveUpdate(this,"sysValQIPLSTS",new Integer(obj.getSysValQIPLSTS()));
                                updateMap.add(this,qIPLSTS);

                                String tmp = "sysValQIPLSTS";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQPWDEXPITV

                if(obj.hasSysValQPWDEXPITV()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQPWDEXPITV");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qPWDEXPITV = new JdoPrimitiveUpdate(this,"sysValQPWDEXPITV",new Integer(obj.getSysValQPWDEXPITV()));
                                updateMap.add(this,qPWDEXPITV);

                                String tmp = "sysValQPWDEXPITV";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQCONSOLE

                if(obj.hasSysValQCONSOLE()){

                        // Strings are purified with the 192 limit, then BiDi-normalized under the
                        // attribute name and the class name when transformation is on.
                        String strVal = purifyString(obj.getSysValQCONSOLE(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQCONSOLE");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQCONSOLE",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQCONSOLE");
			}
                        if (shouldWrite) {

                                // The value queued is the purified and possibly normalized text,
                                // not the raw text from obj.
                                JdoPrimitiveUpdate qCONSOLE = new JdoPrimitiveUpdate(this,"sysValQCONSOLE",strVal);
                                updateMap.add(this,qCONSOLE);

                                String tmp = "sysValQCONSOLE";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQCCSID

                if(obj.hasSysValQCCSID()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQCCSID");
			}
                        if (shouldWrite) {

                                // The incoming int is boxed anew; the data source id recorded next
                                // is the one resolved at the top of the method.
                                JdoPrimitiveUpdate qCCSID = new JdoPrimitiveUpdate(this,"sysValQCCSID",new Integer(obj.getSysValQCCSID()));
                                updateMap.add(this,qCCSID);

                                String tmp = "sysValQCCSID";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQPWDLVL

                if(obj.hasSysValQPWDLVL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQPWDLVL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qPWDLVL = new JdoPrimitiveUpdate(this,"sysValQPWDLVL",new Integer(obj.getSysValQPWDLVL()));
                                updateMap.add(this,qPWDLVL);

                                String tmp = "sysValQPWDLVL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQPWDVLDPGM

                if(obj.hasSysValQPWDVLDPGM()){

                        // Purified and normalized the same way as sysValQCONSOLE, before the
                        // prioritization check.
                        String strVal = purifyString(obj.getSysValQPWDVLDPGM(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQPWDVLDPGM");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQPWDVLDPGM",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQPWDVLDPGM");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qPWDVLDPGM = new JdoPrimitiveUpdate(this,"sysValQPWDVLDPGM",strVal);
                                updateMap.add(this,qPWDVLDPGM);

                                String tmp = "sysValQPWDVLDPGM";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQABNORMSW

                if(obj.hasSysValQABNORMSW()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQABNORMSW");
			}
                        if (shouldWrite) {

                                // Written only if the check for sysValQABNORMSW allows this data
                                // source.
                                JdoPrimitiveUpdate qABNORMSW = new JdoPrimitiveUpdate(this,"sysValQABNORMSW",new Integer(obj.getSysValQABNORMSW()));
                                updateMap.add(this,qABNORMSW);

                                String tmp = "sysValQABNORMSW";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQSECURITY

                if(obj.hasSysValQSECURITY()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQSECURITY");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qSECURITY = new JdoPrimitiveUpdate(this,"sysValQSECURITY",new Integer(obj.getSysValQSECURITY()));
                                updateMap.add(this,qSECURITY);

                                String tmp = "sysValQSECURITY";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQBASPOOL

                if(obj.hasSysValQBASPOOL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQBASPOOL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qBASPOOL = new JdoPrimitiveUpdate(this,"sysValQBASPOOL",new Integer(obj.getSysValQBASPOOL()));
                                updateMap.add(this,qBASPOOL);

                                String tmp = "sysValQBASPOOL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQIPLTYPE

                if(obj.hasSysValQIPLTYPE()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQIPLTYPE");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qIPLTYPE = new JdoPrimitiveUpdate(this,"sysValQIPLTYPE",new Integer(obj.getSysValQIPLTYPE()));
                                updateMap.add(this,qIPLTYPE);

                                String tmp = "sysValQIPLTYPE";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQSTRUPPGM

                if(obj.hasSysValQSTRUPPGM()){

                        // A string value from obj is stored only after purification, so the stored
                        // text can differ from what obj holds.
                        String strVal = purifyString(obj.getSysValQSTRUPPGM(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQSTRUPPGM");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQSTRUPPGM",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQSTRUPPGM");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qSTRUPPGM = new JdoPrimitiveUpdate(this,"sysValQSTRUPPGM",strVal);
                                updateMap.add(this,qSTRUPPGM);

                                String tmp = "sysValQSTRUPPGM";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQDYNPTYADJ

                if(obj.hasSysValQDYNPTYADJ()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQDYNPTYADJ");
			}
                        if (shouldWrite) {

                                // Booleans are rewrapped from obj's primitive value; false is
                                // written like any other set value.
                                JdoPrimitiveUpdate qDYNPTYADJ = new JdoPrimitiveUpdate(this,"sysValQDYNPTYADJ",new Boolean(obj.getSysValQDYNPTYADJ()));
                                updateMap.add(this,qDYNPTYADJ);

                                String tmp = "sysValQDYNPTYADJ";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQDYNPTYSCD

                if(obj.hasSysValQDYNPTYSCD()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQDYNPTYSCD");
			}
                        if (shouldWrite) {

                                // Same Boolean handling as sysValQDYNPTYADJ.
                                JdoPrimitiveUpdate qDYNPTYSCD = new JdoPrimitiveUpdate(this,"sysValQDYNPTYSCD",new Boolean(obj.getSysValQDYNPTYSCD()));
                                updateMap.add(this,qDYNPTYSCD);

                                String tmp = "sysValQDYNPTYSCD";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQSPCENV

                if(obj.hasSysValQSPCENV()){

                        String strVal = purifyString(obj.getSysValQSPCENV(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQSPCENV");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQSPCENV",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQSPCENV");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qSPCENV = new JdoPrimitiveUpdate(this,"sysValQSPCENV",strVal);
                                updateMap.add(this,qSPCENV);

                                String tmp = "sysValQSPCENV";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQMAXACTLVL

                if(obj.hasSysValQMAXACTLVL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQMAXACTLVL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qMAXACTLVL = new JdoPrimitiveUpdate(this,"sysValQMAXACTLVL",new Integer(obj.getSysValQMAXACTLVL()));
                                updateMap.add(this,qMAXACTLVL);

                                String tmp = "sysValQMAXACTLVL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQRMTSIGN

                if(obj.hasSysValQRMTSIGN()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQRMTSIGN");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qRMTSIGN = new JdoPrimitiveUpdate(this,"sysValQRMTSIGN",new Integer(obj.getSysValQRMTSIGN()));
                                updateMap.add(this,qRMTSIGN);

                                String tmp = "sysValQRMTSIGN";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQSRLNBR

                if(obj.hasSysValQSRLNBR()){

                        // Purified and, when transformation is on, normalized before the
                        // prioritization check.
                        String strVal = purifyString(obj.getSysValQSRLNBR(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQSRLNBR");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQSRLNBR",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQSRLNBR");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qSRLNBR = new JdoPrimitiveUpdate(this,"sysValQSRLNBR",strVal);
                                updateMap.add(this,qSRLNBR);

                                String tmp = "sysValQSRLNBR";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQRMTIPL

                if(obj.hasSysValQRMTIPL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQRMTIPL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qRMTIPL = new JdoPrimitiveUpdate(this,"sysValQRMTIPL",new Boolean(obj.getSysValQRMTIPL()));
                                updateMap.add(this,qRMTIPL);

                                String tmp = "sysValQRMTIPL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQPWRRSTIPL

                if(obj.hasSysValQPWRRSTIPL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQPWRRSTIPL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qPWRRSTIPL = new JdoPrimitiveUpdate(this,"sysValQPWRRSTIPL",new Boolean(obj.getSysValQPWRRSTIPL()));
                                updateMap.add(this,qPWRRSTIPL);

                                String tmp = "sysValQPWRRSTIPL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQLANGID

                if(obj.hasSysValQLANGID()){

                        // Purified and normalized like the other string attributes.
                        String strVal = purifyString(obj.getSysValQLANGID(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQLANGID");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQLANGID",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQLANGID");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qLANGID = new JdoPrimitiveUpdate(this,"sysValQLANGID",strVal);
                                updateMap.add(this,qLANGID);

                                String tmp = "sysValQLANGID";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQACTJOB

                if(obj.hasSysValQACTJOB()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQACTJOB");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qACTJOB = new JdoPrimitiveUpdate(this,"sysValQACTJOB",new Integer(obj.getSysValQACTJOB()));
                                updateMap.add(this,qACTJOB);

                                String tmp = "sysValQACTJOB";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQDEVRCYACN

                if(obj.hasSysValQDEVRCYACN()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQDEVRCYACN");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qDEVRCYACN = new JdoPrimitiveUpdate(this,"sysValQDEVRCYACN",new Integer(obj.getSysValQDEVRCYACN()));
                                updateMap.add(this,qDEVRCYACN);

                                String tmp = "sysValQDEVRCYACN";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQAUDCTL

                if(obj.hasSysValQAUDCTL()){

                        // Purified and normalized like the other string attributes.
                        String strVal = purifyString(obj.getSysValQAUDCTL(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQAUDCTL");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQAUDCTL",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQAUDCTL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qAUDCTL = new JdoPrimitiveUpdate(this,"sysValQAUDCTL",strVal);
                                updateMap.add(this,qAUDCTL);

                                String tmp = "sysValQAUDCTL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQLOCALE

                if(obj.hasSysValQLOCALE()){

                        // Purified and normalized like the other string attributes.
                        String strVal = purifyString(obj.getSysValQLOCALE(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQLOCALE");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQLOCALE",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQLOCALE");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qLOCALE = new JdoPrimitiveUpdate(this,"sysValQLOCALE",strVal);
                                updateMap.add(this,qLOCALE);

                                String tmp = "sysValQLOCALE";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQMCHPOOL

                if(obj.hasSysValQMCHPOOL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQMCHPOOL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qMCHPOOL = new JdoPrimitiveUpdate(this,"sysValQMCHPOOL",new Integer(obj.getSysValQMCHPOOL()));
                                updateMap.add(this,qMCHPOOL);

                                String tmp = "sysValQMCHPOOL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQBASACTLVL

                if(obj.hasSysValQBASACTLVL()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQBASACTLVL");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qBASACTLVL = new JdoPrimitiveUpdate(this,"sysValQBASACTLVL",new Integer(obj.getSysValQBASACTLVL()));
                                updateMap.add(this,qBASACTLVL);

                                String tmp = "sysValQBASACTLVL";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // i5OSComponent (0:N Plural to Array)

                if(obj.hasI5Components()){
                        // Components are persisted one by one, in array order, before the array
                        // update; null entries are warned about and skipped.
                        I5OSSoftwareComponent[] array = obj.getI5Components();

                        List newSet = new Vector();
                        BaseJdo bj;
                        if(array != null){
                                for(int i=0; i<array.length; i++){
                                       if(array[i]==null) {
									        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
								 		       new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent"}));
                                        }
                                        else {
                                        try {
                                               // As with profiles, children are persisted before
                                               // the prioritization check and cast to
                                               // I5OSSoftwareComponentJdo.
                                               bj = persistOther(array[i],guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                               newSet.add((I5OSSoftwareComponentJdo) bj);
                                        } catch (GuidExistsException ex) {
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                               throw ex;
                                        }//catch
                                        } //Else
                                }//for
                        }//if
                        boolean shouldWrite=true;
                        if(apc_!=null){
                    		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                    					"i5Components");
                		}
                        if (shouldWrite) {
                        	// Queued with the InstalledOn relation class and true as the last
                        	// argument, where profiles use ConfiguredUsing and false.
                        	JdoArrayUpdate array_update = new JdoArrayUpdate(this, "i5Components", newSet.toArray(new I5OSSoftwareComponent[0]), false, InstalledOn.class, true);
                        	updateMap.add(this,array_update);

                        	String tmp = "i5Components";
                        	tmp = tmp.toLowerCase();
                        	Integer tmpInt = new Integer(incomingDataSourceId);
                        	attrsThatWereSet.put(tmp, tmpInt);
                        }
                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQMAXJOB

                if(obj.hasSysValQMAXJOB()){

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQMAXJOB");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qMAXJOB = new JdoPrimitiveUpdate(this,"sysValQMAXJOB",new Integer(obj.getSysValQMAXJOB()));
                                updateMap.add(this,qMAXJOB);

                                String tmp = "sysValQMAXJOB";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try { // sysValQModel

                if(obj.hasSysValQModel()){

                        // Purified and normalized like the other string attributes; this is the
                        // last attribute handled.
                        String strVal = purifyString(obj.getSysValQModel(),192);
                        if (bidiTransform) {
                          log_.debug("BiDi Transf of sysValQModel");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sysValQModel",getClassName(),bidiFormat);
                        }

                        boolean shouldWrite=true;
			if(apc_!=null){
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                 					"sysValQModel");
			}
                        if (shouldWrite) {

                                JdoPrimitiveUpdate qModel = new JdoPrimitiveUpdate(this,"sysValQModel",strVal);
                                updateMap.add(this,qModel);

                                String tmp = "sysValQModel";
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                        }

                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

    } catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         // MissingKeyException and GuidExistsException keep their type; any other exception, such
         // as a runtime error from the BiDi handler, is wrapped in MissingKeyException, so callers
         // only deal with those two.
         if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
         if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
		return;
	}

	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(BaseJdo, JdoUpdateMap)
	 */
	public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
	{
		// Base fields are copied first, so a target of the wrong type still receives them before
		// the error is logged.
		super.copyJdo(copyToJdo,updateMap);
		
		if ( !(copyToJdo instanceof I5OperatingSystemJdo) ) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		I5OperatingSystemJdo jdo = (I5OperatingSystemJdo) copyToJdo;
		
		try 
		{

			// Only non-null values are copied, so a target field keeps its own value when this
			// entity's field is unset.
			if (jdoGetsysValQADLACTJ_(this) != null) 
			{
				jdoSetsysValQADLACTJ_(jdo,jdoGetsysValQADLACTJ_(this));
			}

			if (jdoGetprofiles_(this) != null) 
			{
				// Passes this entity's list object itself rather than building a new list.
				jdoSetprofiles_(jdo,jdoGetprofiles_(this));
			}

			if (jdoGetsysValQIPLSTS_(this) != null) 
			{
				jdoSetsysValQIPLSTS_(jdo,jdoGetsysValQIPLSTS_(this));
			}

			if (jdoGetsysValQPWDEXPITV_(this) != null) 
			{
				jdoSetsysValQPWDEXPITV_(jdo,jdoGetsysValQPWDEXPITV_(this));
			}

			if (jdoGetsysValQCONSOLE_(this) != null) 
			{
				jdoSetsysValQCONSOLE_(jdo,jdoGetsysValQCONSOLE_(this));
			}

			if (jdoGetsysValQCCSID_(this) != null) 
			{
				jdoSetsysValQCCSID_(jdo,jdoGetsysValQCCSID_(this));
			}

			if (jdoGetsysValQPWDLVL_(this) != null) 
			{
				jdoSetsysValQPWDLVL_(jdo,jdoGetsysValQPWDLVL_(this));
			}

			if (jdoGetsysValQPWDVLDPGM_(this) != null) 
			{
				jdoSetsysValQPWDVLDPGM_(jdo,jdoGetsysValQPWDVLDPGM_(this));
			}

			if (jdoGetsysValQABNORMSW_(this) != null) 
			{
				jdoSetsysValQABNORMSW_(jdo,jdoGetsysValQABNORMSW_(this));
			}

			if (jdoGetsysValQSECURITY_(this) != null) 
			{
				jdoSetsysValQSECURITY_(jdo,jdoGetsysValQSECURITY_(this));
			}

			if (jdoGetsysValQBASPOOL_(this) != null) 
			{
				jdoSetsysValQBASPOOL_(jdo,jdoGetsysValQBASPOOL_(this));
			}

			if (jdoGetsysValQIPLTYPE_(this) != null) 
			{
				jdoSetsysValQIPLTYPE_(jdo,jdoGetsysValQIPLTYPE_(this));
			}

			if (jdoGetsysValQSTRUPPGM_(this) != null) 
			{
				jdoSetsysValQSTRUPPGM_(jdo,jdoGetsysValQSTRUPPGM_(this));
			}

			if (jdoGetsysValQDYNPTYADJ_(this) != null) 
			{
				jdoSetsysValQDYNPTYADJ_(jdo,jdoGetsysValQDYNPTYADJ_(this));
			}

			if (jdoGetsysValQDYNPTYSCD_(this) != null) 
			{
				jdoSetsysValQDYNPTYSCD_(jdo,jdoGetsysValQDYNPTYSCD_(this));
			}

			if (jdoGetsysValQSPCENV_(this) != null) 
			{
				jdoSetsysValQSPCENV_(jdo,jdoGetsysValQSPCENV_(this));
			}

			if (jdoGetsysValQMAXACTLVL_(this) != null) 
			{
				jdoSetsysValQMAXACTLVL_(jdo,jdoGetsysValQMAXACTLVL_(this));
			}

			if (jdoGetsysValQRMTSIGN_(this) != null) 
			{
				jdoSetsysValQRMTSIGN_(jdo,jdoGetsysValQRMTSIGN_(this));
			}

			if (jdoGetsysValQSRLNBR_(this) != null) 
			{
				jdoSetsysValQSRLNBR_(jdo,jdoGetsysValQSRLNBR_(this));
			}

			if (jdoGetsysValQRMTIPL_(this) != null) 
			{
				jdoSetsysValQRMTIPL_(jdo,jdoGetsysValQRMTIPL_(this));
			}

			if (jdoGetsysValQPWRRSTIPL_(this) != null) 
			{
				jdoSetsysValQPWRRSTIPL_(jdo,jdoGetsysValQPWRRSTIPL_(this));
			}

			if (jdoGetsysValQLANGID_(this) != null) 
			{
				jdoSetsysValQLANGID_(jdo,jdoGetsysValQLANGID_(this));
			}

			if (jdoGetsysValQACTJOB_(this) != null) 
			{
				jdoSetsysValQACTJOB_(jdo,jdoGetsysValQACTJOB_(this));
			}

			if (jdoGetsysValQDEVRCYACN_(this) != null) 
			{
				jdoSetsysValQDEVRCYACN_(jdo,jdoGetsysValQDEVRCYACN_(this));
			}

			if (jdoGetsysValQAUDCTL_(this) != null) 
			{
				jdoSetsysValQAUDCTL_(jdo,jdoGetsysValQAUDCTL_(this));
			}

			if (jdoGetsysValQLOCALE_(this) != null) 
			{
				jdoSetsysValQLOCALE_(jdo,jdoGetsysValQLOCALE_(this));
			}

			if (jdoGetsysValQMCHPOOL_(this) != null) 
			{
				jdoSetsysValQMCHPOOL_(jdo,jdoGetsysValQMCHPOOL_(this));
			}

			if (jdoGetsysValQBASACTLVL_(this) != null) 
			{
				jdoSetsysValQBASACTLVL_(jdo,jdoGetsysValQBASACTLVL_(this));
			}

			if (jdoGeti5Components_(this) != null) 
			{
				jdoSeti5Components_(jdo,jdoGeti5Components_(this));
			}

			if (jdoGetsysValQMAXJOB_(this) != null) 
			{
				jdoSetsysValQMAXJOB_(jdo,jdoGetsysValQMAXJOB_(this));
			}

			if (jdoGetsysValQModel_(this) != null) 
			{
				jdoSetsysValQModel_(jdo,jdoGetsysValQModel_(this));
			}

		}
		catch ( java.lang.Exception ex ) {
			// Any failure is logged and ends the copy, leaving the fields after the failing one
			// uncopied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex );
		}

	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		// Only the superclass's reference handling applies; this class adds nothing.
		super.removeJdoRefs(ctx);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		// Delegates entirely to the superclass.
		super.removeJdoRefs(ctx, removedGuidSet);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		// Delegates entirely to the superclass.
		super.deleteJdoRefs(ctx);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		// Delegates entirely to the superclass.
		super.deleteJdoRefs(ctx, removedGuidSet);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#restoreJdo(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring clears the deleted state through undelete; no other fields are changed.
		undelete();		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
	{
		// Starts a comparison with an empty pair map.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

  /**
   * Returns the differences between this object and the given parameter.
   *
   * @param o The object to compare
   * @param dynamic a boolean to indicate whether dynamic attributes are compared
   * @param deep a boolean to indicate deep versus shallow compare
   * @param refMap pairs of objects already being compared
   * @return an <code>ObjectCompareResults</code> holding the differences if any exist.
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean dynamic,
                                         boolean deep,
                                         TwoDimensionalMap refMap) {
    // A pair already present in refMap gets a fresh result for the pair instead of being compared
    // again, so a pair reached again through references is not compared a second time.
    if(refMap.get(this,o) != null) {
      return new ObjectCompareResults(this,o);
    }
    // The superclass compares the inherited fields and supplies the result object this method
    // extends.
    ObjectCompareResults result = super.compareJdo(o,dynamic,deep,refMap);

    I5OperatingSystemJdo other = null;
    try {
      // A failed cast means o is not of this class, so only the base comparison is returned.
      other = (I5OperatingSystemJdo)o;
    } catch(Exception e) {
      //not an I5OperatingSystemJdo, so only the base class comparison applies
      return result;
    }

    // Three outcomes per field: set only on the other side, set only here, or set on both with
    // different values; two nulls or equal values add nothing. Example: sysValQADLACTJ 5 here and
    // null there records (5, null).
    if(jdoGetsysValQADLACTJ_(this) != null ||
       jdoGetsysValQADLACTJ_(other) != null) {
      if(jdoGetsysValQADLACTJ_(this) == null) {
        result.addNestedResults("sysValQADLACTJ",
            new PrimitiveCompareResults(null,
            jdoGetsysValQADLACTJ_(other)));
      }
      else if(jdoGetsysValQADLACTJ_(other) == null) {
        result.addNestedResults("sysValQADLACTJ",
            new PrimitiveCompareResults(jdoGetsysValQADLACTJ_(this),
            null));
      } else if(!jdoGetsysValQADLACTJ_(this).equals(jdoGetsysValQADLACTJ_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQADLACTJ");
        result.addNestedResults("sysValQADLACTJ",
            new PrimitiveCompareResults(jdoGetsysValQADLACTJ_(this),
            jdoGetsysValQADLACTJ_(other)));
      }
    }

    //Compare a many direction
    ArrayCompareResults array = new ArrayCompareResults();
    // Both lists count as absent when null or empty; only otherwise are they compared.
    Collection lobjects = jdoGetprofiles_(this);
    Collection robjects = jdoGetprofiles_(other);
    if ((lobjects != null && lobjects.size() != 0) || (robjects != null
        && robjects.size() != 0)) {
      boolean matchFound;
      //Compare every object against the rest
      if (lobjects != null) {
        for (Iterator iter = lobjects.iterator(); iter.hasNext(); ) {
          I5ProfileJdo lobj = (I5ProfileJdo) iter.next();
          matchFound = false;
          if (robjects != null) {
            for (Iterator iter2 = robjects.iterator(); iter2.hasNext(); ) {
              I5ProfileJdo robj = (I5ProfileJdo) iter2.next();
              // Each left profile is paired with the first similar right profile, and only that
              // pair is deep-compared; later right profiles similar to the same left one are not
              // examined for it.
              if (lobj.similarJdo(robj)) {
                matchFound = true;
                ObjectCompareResults intResult = null;
                // Nested differences are kept only when non-empty, so an identical pair adds
                // nothing.
                intResult = lobj.compareJdo(robj, dynamic,deep,refMap);

                if (!intResult.isEmpty()) {
                  array.addNestedResultsMatch(intResult);
                }
                //only the first similar object is compared
                break;
              }
            }
          }
          // A left profile without a similar right one is recorded through addNestedResultsLeft.
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
                 + "- Diff = profiles, left missing");
            array.addNestedResultsLeft(new ObjectCompareResults(
                                       lobj, null));
          }
        }
      }

      //now check if the right has any objects that were not
      //represented in the left list
      if (robjects != null) {
        // The second pass only looks for right profiles with no similar left one; matched pairs
        // were already compared. Example: left {A, B}, right {A2, C} with A similar to A2 records
        // the A/A2 comparison, B on the left and C on the right.
        for (Iterator iter = robjects.iterator(); iter.hasNext(); ) {
          I5ProfileJdo robj = (I5ProfileJdo) iter.next();
          matchFound = false;
          if (lobjects != null) {
            for (Iterator iter2 = lobjects.iterator(); iter2.hasNext(); ) {
              I5ProfileJdo lobj = (I5ProfileJdo) iter2.next();
              if (robj.similarJdo(lobj)) {
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
                 + "- Diff = profiles, right missing");
            array.addNestedResultsRight(new ObjectCompareResults(
                                        null, robj));
          }
        }
      }
    } //=profiles
    // The profiles entry is added only when some difference was found.
    if (!array.isEmpty()) {
      result.addNestedResults("profiles",array);
    }
    if(jdoGetsysValQIPLSTS_(this) != null ||
       jdoGetsysValQIPLSTS_(other) != null) {
      if(jdoGetsysValQIPLSTS_(this) == null) {
        result.addNestedResults("sysValQIPLSTS",
            new PrimitiveCompareResults(null,
            jdoGetsysValQIPLSTS_(other)));
      }
      else if(jdoGetsysValQIPLSTS_(other) == null) {
        result.addNestedResults("sysValQIPLSTS",
            new PrimitiveCompareResults(jdoGetsysValQIPLSTS_(this),
            null));
      } else if(!jdoGetsysValQIPLSTS_(this).equals(jdoGetsysValQIPLSTS_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQIPLSTS");
        result.addNestedResults("sysValQIPLSTS",
            new PrimitiveCompareResults(jdoGetsysValQIPLSTS_(this),
            jdoGetsysValQIPLSTS_(other)));
      }
    }
    if(jdoGetsysValQPWDEXPITV_(this) != null ||
       jdoGetsysValQPWDEXPITV_(other) != null) {
      if(jdoGetsysValQPWDEXPITV_(this) == null) {
        result.addNestedResults("sysValQPWDEXPITV",
            new PrimitiveCompareResults(null,
            jdoGetsysValQPWDEXPITV_(other)));
      }
      else if(jdoGetsysValQPWDEXPITV_(other) == null) {
        result.addNestedResults("sysValQPWDEXPITV",
            new PrimitiveCompareResults(jdoGetsysValQPWDEXPITV_(this),
            null));
      } else if(!jdoGetsysValQPWDEXPITV_(this).equals(jdoGetsysValQPWDEXPITV_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQPWDEXPITV");
        result.addNestedResults("sysValQPWDEXPITV",
            new PrimitiveCompareResults(jdoGetsysValQPWDEXPITV_(this),
            jdoGetsysValQPWDEXPITV_(other)));
      }
    }
    // Strings are compared with equals, so any difference in case or spacing counts as a
    // difference.
    if(jdoGetsysValQCONSOLE_(this) != null ||
       jdoGetsysValQCONSOLE_(other) != null) {
      if(jdoGetsysValQCONSOLE_(this) == null) {
        result.addNestedResults("sysValQCONSOLE",
            new PrimitiveCompareResults(null,
            jdoGetsysValQCONSOLE_(other)));
      }
      else if(jdoGetsysValQCONSOLE_(other) == null) {
        result.addNestedResults("sysValQCONSOLE",
            new PrimitiveCompareResults(jdoGetsysValQCONSOLE_(this),
            null));
      } else if(!jdoGetsysValQCONSOLE_(this).equals(jdoGetsysValQCONSOLE_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQCONSOLE");
        result.addNestedResults("sysValQCONSOLE",
            new PrimitiveCompareResults(jdoGetsysValQCONSOLE_(this),
            jdoGetsysValQCONSOLE_(other)));
      }
    }
    if(jdoGetsysValQCCSID_(this) != null ||
       jdoGetsysValQCCSID_(other) != null) {
      if(jdoGetsysValQCCSID_(this) == null) {
        result.addNestedResults("sysValQCCSID",
            new PrimitiveCompareResults(null,
            jdoGetsysValQCCSID_(other)));
      }
      else if(jdoGetsysValQCCSID_(other) == null) {
        result.addNestedResults("sysValQCCSID",
            new PrimitiveCompareResults(jdoGetsysValQCCSID_(this),
            null));
      } else if(!jdoGetsysValQCCSID_(this).equals(jdoGetsysValQCCSID_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQCCSID");
        result.addNestedResults("sysValQCCSID",
            new PrimitiveCompareResults(jdoGetsysValQCCSID_(this),
            jdoGetsysValQCCSID_(other)));
      }
    }
    if(jdoGetsysValQPWDLVL_(this) != null ||
       jdoGetsysValQPWDLVL_(other) != null) {
      if(jdoGetsysValQPWDLVL_(this) == null) {
        result.addNestedResults("sysValQPWDLVL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQPWDLVL_(other)));
      }
      else if(jdoGetsysValQPWDLVL_(other) == null) {
        result.addNestedResults("sysValQPWDLVL",
            new PrimitiveCompareResults(jdoGetsysValQPWDLVL_(this),
            null));
      } else if(!jdoGetsysValQPWDLVL_(this).equals(jdoGetsysValQPWDLVL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQPWDLVL");
        result.addNestedResults("sysValQPWDLVL",
            new PrimitiveCompareResults(jdoGetsysValQPWDLVL_(this),
            jdoGetsysValQPWDLVL_(other)));
      }
    }
    if(jdoGetsysValQPWDVLDPGM_(this) != null ||
       jdoGetsysValQPWDVLDPGM_(other) != null) {
      if(jdoGetsysValQPWDVLDPGM_(this) == null) {
        result.addNestedResults("sysValQPWDVLDPGM",
            new PrimitiveCompareResults(null,
            jdoGetsysValQPWDVLDPGM_(other)));
      }
      else if(jdoGetsysValQPWDVLDPGM_(other) == null) {
        result.addNestedResults("sysValQPWDVLDPGM",
            new PrimitiveCompareResults(jdoGetsysValQPWDVLDPGM_(this),
            null));
      } else if(!jdoGetsysValQPWDVLDPGM_(this).equals(jdoGetsysValQPWDVLDPGM_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQPWDVLDPGM");
        result.addNestedResults("sysValQPWDVLDPGM",
            new PrimitiveCompareResults(jdoGetsysValQPWDVLDPGM_(this),
            jdoGetsysValQPWDVLDPGM_(other)));
      }
    }
    if(jdoGetsysValQABNORMSW_(this) != null ||
       jdoGetsysValQABNORMSW_(other) != null) {
      if(jdoGetsysValQABNORMSW_(this) == null) {
        result.addNestedResults("sysValQABNORMSW",
            new PrimitiveCompareResults(null,
            jdoGetsysValQABNORMSW_(other)));
      }
      else if(jdoGetsysValQABNORMSW_(other) == null) {
        result.addNestedResults("sysValQABNORMSW",
            new PrimitiveCompareResults(jdoGetsysValQABNORMSW_(this),
            null));
      } else if(!jdoGetsysValQABNORMSW_(this).equals(jdoGetsysValQABNORMSW_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQABNORMSW");
        result.addNestedResults("sysValQABNORMSW",
            new PrimitiveCompareResults(jdoGetsysValQABNORMSW_(this),
            jdoGetsysValQABNORMSW_(other)));
      }
    }
    if(jdoGetsysValQSECURITY_(this) != null ||
       jdoGetsysValQSECURITY_(other) != null) {
      if(jdoGetsysValQSECURITY_(this) == null) {
        result.addNestedResults("sysValQSECURITY",
            new PrimitiveCompareResults(null,
            jdoGetsysValQSECURITY_(other)));
      }
      else if(jdoGetsysValQSECURITY_(other) == null) {
        result.addNestedResults("sysValQSECURITY",
            new PrimitiveCompareResults(jdoGetsysValQSECURITY_(this),
            null));
      } else if(!jdoGetsysValQSECURITY_(this).equals(jdoGetsysValQSECURITY_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQSECURITY");
        result.addNestedResults("sysValQSECURITY",
            new PrimitiveCompareResults(jdoGetsysValQSECURITY_(this),
            jdoGetsysValQSECURITY_(other)));
      }
    }
    if(jdoGetsysValQBASPOOL_(this) != null ||
       jdoGetsysValQBASPOOL_(other) != null) {
      if(jdoGetsysValQBASPOOL_(this) == null) {
        result.addNestedResults("sysValQBASPOOL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQBASPOOL_(other)));
      }
      else if(jdoGetsysValQBASPOOL_(other) == null) {
        result.addNestedResults("sysValQBASPOOL",
            new PrimitiveCompareResults(jdoGetsysValQBASPOOL_(this),
            null));
      } else if(!jdoGetsysValQBASPOOL_(this).equals(jdoGetsysValQBASPOOL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQBASPOOL");
        result.addNestedResults("sysValQBASPOOL",
            new PrimitiveCompareResults(jdoGetsysValQBASPOOL_(this),
            jdoGetsysValQBASPOOL_(other)));
      }
    }
    if(jdoGetsysValQIPLTYPE_(this) != null ||
       jdoGetsysValQIPLTYPE_(other) != null) {
      if(jdoGetsysValQIPLTYPE_(this) == null) {
        result.addNestedResults("sysValQIPLTYPE",
            new PrimitiveCompareResults(null,
            jdoGetsysValQIPLTYPE_(other)));
      }
      else if(jdoGetsysValQIPLTYPE_(other) == null) {
        result.addNestedResults("sysValQIPLTYPE",
            new PrimitiveCompareResults(jdoGetsysValQIPLTYPE_(this),
            null));
      } else if(!jdoGetsysValQIPLTYPE_(this).equals(jdoGetsysValQIPLTYPE_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQIPLTYPE");
        result.addNestedResults("sysValQIPLTYPE",
            new PrimitiveCompareResults(jdoGetsysValQIPLTYPE_(this),
            jdoGetsysValQIPLTYPE_(other)));
      }
    }
    if(jdoGetsysValQSTRUPPGM_(this) != null ||
       jdoGetsysValQSTRUPPGM_(other) != null) {
      if(jdoGetsysValQSTRUPPGM_(this) == null) {
        result.addNestedResults("sysValQSTRUPPGM",
            new PrimitiveCompareResults(null,
            jdoGetsysValQSTRUPPGM_(other)));
      }
      else if(jdoGetsysValQSTRUPPGM_(other) == null) {
        result.addNestedResults("sysValQSTRUPPGM",
            new PrimitiveCompareResults(jdoGetsysValQSTRUPPGM_(this),
            null));
      } else if(!jdoGetsysValQSTRUPPGM_(this).equals(jdoGetsysValQSTRUPPGM_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQSTRUPPGM");
        result.addNestedResults("sysValQSTRUPPGM",
            new PrimitiveCompareResults(jdoGetsysValQSTRUPPGM_(this),
            jdoGetsysValQSTRUPPGM_(other)));
      }
    }
    // Boolean fields compare with equals, so true against false is a difference while two nulls
    // are not.
    if(jdoGetsysValQDYNPTYADJ_(this) != null ||
       jdoGetsysValQDYNPTYADJ_(other) != null) {
      if(jdoGetsysValQDYNPTYADJ_(this) == null) {
        result.addNestedResults("sysValQDYNPTYADJ",
            new PrimitiveCompareResults(null,
            jdoGetsysValQDYNPTYADJ_(other)));
      }
      else if(jdoGetsysValQDYNPTYADJ_(other) == null) {
        result.addNestedResults("sysValQDYNPTYADJ",
            new PrimitiveCompareResults(jdoGetsysValQDYNPTYADJ_(this),
            null));
      } else if(!jdoGetsysValQDYNPTYADJ_(this).equals(jdoGetsysValQDYNPTYADJ_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQDYNPTYADJ");
        result.addNestedResults("sysValQDYNPTYADJ",
            new PrimitiveCompareResults(jdoGetsysValQDYNPTYADJ_(this),
            jdoGetsysValQDYNPTYADJ_(other)));
      }
    }
    if(jdoGetsysValQDYNPTYSCD_(this) != null ||
       jdoGetsysValQDYNPTYSCD_(other) != null) {
      if(jdoGetsysValQDYNPTYSCD_(this) == null) {
        result.addNestedResults("sysValQDYNPTYSCD",
            new PrimitiveCompareResults(null,
            jdoGetsysValQDYNPTYSCD_(other)));
      }
      else if(jdoGetsysValQDYNPTYSCD_(other) == null) {
        result.addNestedResults("sysValQDYNPTYSCD",
            new PrimitiveCompareResults(jdoGetsysValQDYNPTYSCD_(this),
            null));
      } else if(!jdoGetsysValQDYNPTYSCD_(this).equals(jdoGetsysValQDYNPTYSCD_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQDYNPTYSCD");
        result.addNestedResults("sysValQDYNPTYSCD",
            new PrimitiveCompareResults(jdoGetsysValQDYNPTYSCD_(this),
            jdoGetsysValQDYNPTYSCD_(other)));
      }
    }
    if(jdoGetsysValQSPCENV_(this) != null ||
       jdoGetsysValQSPCENV_(other) != null) {
      if(jdoGetsysValQSPCENV_(this) == null) {
        result.addNestedResults("sysValQSPCENV",
            new PrimitiveCompareResults(null,
            jdoGetsysValQSPCENV_(other)));
      }
      else if(jdoGetsysValQSPCENV_(other) == null) {
        result.addNestedResults("sysValQSPCENV",
            new PrimitiveCompareResults(jdoGetsysValQSPCENV_(this),
            null));
      } else if(!jdoGetsysValQSPCENV_(this).equals(jdoGetsysValQSPCENV_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQSPCENV");
        result.addNestedResults("sysValQSPCENV",
            new PrimitiveCompareResults(jdoGetsysValQSPCENV_(this),
            jdoGetsysValQSPCENV_(other)));
      }
    }
    if(jdoGetsysValQMAXACTLVL_(this) != null ||
       jdoGetsysValQMAXACTLVL_(other) != null) {
      if(jdoGetsysValQMAXACTLVL_(this) == null) {
        result.addNestedResults("sysValQMAXACTLVL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQMAXACTLVL_(other)));
      }
      else if(jdoGetsysValQMAXACTLVL_(other) == null) {
        result.addNestedResults("sysValQMAXACTLVL",
            new PrimitiveCompareResults(jdoGetsysValQMAXACTLVL_(this),
            null));
      } else if(!jdoGetsysValQMAXACTLVL_(this).equals(jdoGetsysValQMAXACTLVL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQMAXACTLVL");
        result.addNestedResults("sysValQMAXACTLVL",
            new PrimitiveCompareResults(jdoGetsysValQMAXACTLVL_(this),
            jdoGetsysValQMAXACTLVL_(other)));
      }
    }
    if(jdoGetsysValQRMTSIGN_(this) != null ||
       jdoGetsysValQRMTSIGN_(other) != null) {
      if(jdoGetsysValQRMTSIGN_(this) == null) {
        result.addNestedResults("sysValQRMTSIGN",
            new PrimitiveCompareResults(null,
            jdoGetsysValQRMTSIGN_(other)));
      }
      else if(jdoGetsysValQRMTSIGN_(other) == null) {
        result.addNestedResults("sysValQRMTSIGN",
            new PrimitiveCompareResults(jdoGetsysValQRMTSIGN_(this),
            null));
      } else if(!jdoGetsysValQRMTSIGN_(this).equals(jdoGetsysValQRMTSIGN_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQRMTSIGN");
        result.addNestedResults("sysValQRMTSIGN",
            new PrimitiveCompareResults(jdoGetsysValQRMTSIGN_(this),
            jdoGetsysValQRMTSIGN_(other)));
      }
    }
    if(jdoGetsysValQSRLNBR_(this) != null ||
       jdoGetsysValQSRLNBR_(other) != null) {
      if(jdoGetsysValQSRLNBR_(this) == null) {
        result.addNestedResults("sysValQSRLNBR",
            new PrimitiveCompareResults(null,
            jdoGetsysValQSRLNBR_(other)));
      }
      else if(jdoGetsysValQSRLNBR_(other) == null) {
        result.addNestedResults("sysValQSRLNBR",
            new PrimitiveCompareResults(jdoGetsysValQSRLNBR_(this),
            null));
      } else if(!jdoGetsysValQSRLNBR_(this).equals(jdoGetsysValQSRLNBR_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQSRLNBR");
        result.addNestedResults("sysValQSRLNBR",
            new PrimitiveCompareResults(jdoGetsysValQSRLNBR_(this),
            jdoGetsysValQSRLNBR_(other)));
      }
    }
    if(jdoGetsysValQRMTIPL_(this) != null ||
       jdoGetsysValQRMTIPL_(other) != null) {
      if(jdoGetsysValQRMTIPL_(this) == null) {
        result.addNestedResults("sysValQRMTIPL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQRMTIPL_(other)));
      }
      else if(jdoGetsysValQRMTIPL_(other) == null) {
        result.addNestedResults("sysValQRMTIPL",
            new PrimitiveCompareResults(jdoGetsysValQRMTIPL_(this),
            null));
      } else if(!jdoGetsysValQRMTIPL_(this).equals(jdoGetsysValQRMTIPL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQRMTIPL");
        result.addNestedResults("sysValQRMTIPL",
            new PrimitiveCompareResults(jdoGetsysValQRMTIPL_(this),
            jdoGetsysValQRMTIPL_(other)));
      }
    }
    if(jdoGetsysValQPWRRSTIPL_(this) != null ||
       jdoGetsysValQPWRRSTIPL_(other) != null) {
      if(jdoGetsysValQPWRRSTIPL_(this) == null) {
        result.addNestedResults("sysValQPWRRSTIPL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQPWRRSTIPL_(other)));
      }
      else if(jdoGetsysValQPWRRSTIPL_(other) == null) {
        result.addNestedResults("sysValQPWRRSTIPL",
            new PrimitiveCompareResults(jdoGetsysValQPWRRSTIPL_(this),
            null));
      } else if(!jdoGetsysValQPWRRSTIPL_(this).equals(jdoGetsysValQPWRRSTIPL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQPWRRSTIPL");
        result.addNestedResults("sysValQPWRRSTIPL",
            new PrimitiveCompareResults(jdoGetsysValQPWRRSTIPL_(this),
            jdoGetsysValQPWRRSTIPL_(other)));
      }
    }
    if(jdoGetsysValQLANGID_(this) != null ||
       jdoGetsysValQLANGID_(other) != null) {
      if(jdoGetsysValQLANGID_(this) == null) {
        result.addNestedResults("sysValQLANGID",
            new PrimitiveCompareResults(null,
            jdoGetsysValQLANGID_(other)));
      }
      else if(jdoGetsysValQLANGID_(other) == null) {
        result.addNestedResults("sysValQLANGID",
            new PrimitiveCompareResults(jdoGetsysValQLANGID_(this),
            null));
      } else if(!jdoGetsysValQLANGID_(this).equals(jdoGetsysValQLANGID_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQLANGID");
        result.addNestedResults("sysValQLANGID",
            new PrimitiveCompareResults(jdoGetsysValQLANGID_(this),
            jdoGetsysValQLANGID_(other)));
      }
    }
    if(jdoGetsysValQACTJOB_(this) != null ||
       jdoGetsysValQACTJOB_(other) != null) {
      if(jdoGetsysValQACTJOB_(this) == null) {
        result.addNestedResults("sysValQACTJOB",
            new PrimitiveCompareResults(null,
            jdoGetsysValQACTJOB_(other)));
      }
      else if(jdoGetsysValQACTJOB_(other) == null) {
        result.addNestedResults("sysValQACTJOB",
            new PrimitiveCompareResults(jdoGetsysValQACTJOB_(this),
            null));
      } else if(!jdoGetsysValQACTJOB_(this).equals(jdoGetsysValQACTJOB_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQACTJOB");
        result.addNestedResults("sysValQACTJOB",
            new PrimitiveCompareResults(jdoGetsysValQACTJOB_(this),
            jdoGetsysValQACTJOB_(other)));
      }
    }
    if(jdoGetsysValQDEVRCYACN_(this) != null ||
       jdoGetsysValQDEVRCYACN_(other) != null) {
      if(jdoGetsysValQDEVRCYACN_(this) == null) {
        result.addNestedResults("sysValQDEVRCYACN",
            new PrimitiveCompareResults(null,
            jdoGetsysValQDEVRCYACN_(other)));
      }
      else if(jdoGetsysValQDEVRCYACN_(other) == null) {
        result.addNestedResults("sysValQDEVRCYACN",
            new PrimitiveCompareResults(jdoGetsysValQDEVRCYACN_(this),
            null));
      } else if(!jdoGetsysValQDEVRCYACN_(this).equals(jdoGetsysValQDEVRCYACN_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQDEVRCYACN");
        result.addNestedResults("sysValQDEVRCYACN",
            new PrimitiveCompareResults(jdoGetsysValQDEVRCYACN_(this),
            jdoGetsysValQDEVRCYACN_(other)));
      }
    }
    if(jdoGetsysValQAUDCTL_(this) != null ||
       jdoGetsysValQAUDCTL_(other) != null) {
      if(jdoGetsysValQAUDCTL_(this) == null) {
        result.addNestedResults("sysValQAUDCTL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQAUDCTL_(other)));
      }
      else if(jdoGetsysValQAUDCTL_(other) == null) {
        result.addNestedResults("sysValQAUDCTL",
            new PrimitiveCompareResults(jdoGetsysValQAUDCTL_(this),
            null));
      } else if(!jdoGetsysValQAUDCTL_(this).equals(jdoGetsysValQAUDCTL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQAUDCTL");
        result.addNestedResults("sysValQAUDCTL",
            new PrimitiveCompareResults(jdoGetsysValQAUDCTL_(this),
            jdoGetsysValQAUDCTL_(other)));
      }
    }
    if(jdoGetsysValQLOCALE_(this) != null ||
       jdoGetsysValQLOCALE_(other) != null) {
      if(jdoGetsysValQLOCALE_(this) == null) {
        result.addNestedResults("sysValQLOCALE",
            new PrimitiveCompareResults(null,
            jdoGetsysValQLOCALE_(other)));
      }
      else if(jdoGetsysValQLOCALE_(other) == null) {
        result.addNestedResults("sysValQLOCALE",
            new PrimitiveCompareResults(jdoGetsysValQLOCALE_(this),
            null));
      } else if(!jdoGetsysValQLOCALE_(this).equals(jdoGetsysValQLOCALE_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQLOCALE");
        result.addNestedResults("sysValQLOCALE",
            new PrimitiveCompareResults(jdoGetsysValQLOCALE_(this),
            jdoGetsysValQLOCALE_(other)));
      }
    }
    if(jdoGetsysValQMCHPOOL_(this) != null ||
       jdoGetsysValQMCHPOOL_(other) != null) {
      if(jdoGetsysValQMCHPOOL_(this) == null) {
        result.addNestedResults("sysValQMCHPOOL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQMCHPOOL_(other)));
      }
      else if(jdoGetsysValQMCHPOOL_(other) == null) {
        result.addNestedResults("sysValQMCHPOOL",
            new PrimitiveCompareResults(jdoGetsysValQMCHPOOL_(this),
            null));
      } else if(!jdoGetsysValQMCHPOOL_(this).equals(jdoGetsysValQMCHPOOL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQMCHPOOL");
        result.addNestedResults("sysValQMCHPOOL",
            new PrimitiveCompareResults(jdoGetsysValQMCHPOOL_(this),
            jdoGetsysValQMCHPOOL_(other)));
      }
    }
    if(jdoGetsysValQBASACTLVL_(this) != null ||
       jdoGetsysValQBASACTLVL_(other) != null) {
      if(jdoGetsysValQBASACTLVL_(this) == null) {
        result.addNestedResults("sysValQBASACTLVL",
            new PrimitiveCompareResults(null,
            jdoGetsysValQBASACTLVL_(other)));
      }
      else if(jdoGetsysValQBASACTLVL_(other) == null) {
        result.addNestedResults("sysValQBASACTLVL",
            new PrimitiveCompareResults(jdoGetsysValQBASACTLVL_(this),
            null));
      } else if(!jdoGetsysValQBASACTLVL_(this).equals(jdoGetsysValQBASACTLVL_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQBASACTLVL");
        result.addNestedResults("sysValQBASACTLVL",
            new PrimitiveCompareResults(jdoGetsysValQBASACTLVL_(this),
            jdoGetsysValQBASACTLVL_(other)));
      }
    }
    //Compare a many direction
    ArrayCompareResults arrayi5Components = new ArrayCompareResults();
    Collection lobjectsi5Components = jdoGeti5Components_(this);
    Collection robjectsi5Components = jdoGeti5Components_(other);
    // Software components go through the same two-pass pairing as profiles, using
    // I5OSSoftwareComponentJdo.similarJdo.
    if ((lobjectsi5Components != null && lobjectsi5Components.size() != 0) || (robjectsi5Components != null
        && robjectsi5Components.size() != 0)) {
      boolean matchFound;
      //Compare every object against the rest
      if (lobjectsi5Components != null) {
        for (Iterator iter = lobjectsi5Components.iterator(); iter.hasNext(); ) {
          I5OSSoftwareComponentJdo lobj = (I5OSSoftwareComponentJdo) iter.next();
          matchFound = false;
          if (robjectsi5Components != null) {
            for (Iterator iter2 = robjectsi5Components.iterator(); iter2.hasNext(); ) {
              I5OSSoftwareComponentJdo robj = (I5OSSoftwareComponentJdo) iter2.next();
              if (lobj.similarJdo(robj)) {
                matchFound = true;
                ObjectCompareResults intResult = null;
                intResult = lobj.compareJdo(robj, dynamic,deep,refMap);

                if (!intResult.isEmpty()) {
                  arrayi5Components.addNestedResultsMatch(intResult);
                }
                //only the first similar object is compared
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
                 + "- Diff = i5Components, left missing");
            arrayi5Components.addNestedResultsLeft(new ObjectCompareResults(
                                       lobj, null));
          }
        }
      }

      //now check if the right has any objects that were not
      //represented in the left list
      if (robjectsi5Components != null) {
        for (Iterator iter = robjectsi5Components.iterator(); iter.hasNext(); ) {
          I5OSSoftwareComponentJdo robj = (I5OSSoftwareComponentJdo) iter.next();
          matchFound = false;
          if (lobjectsi5Components != null) {
            for (Iterator iter2 = lobjectsi5Components.iterator(); iter2.hasNext(); ) {
              I5OSSoftwareComponentJdo lobj = (I5OSSoftwareComponentJdo) iter2.next();
              if (robj.similarJdo(lobj)) {
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
                 + "- Diff = i5Components, right missing");
            arrayi5Components.addNestedResultsRight(new ObjectCompareResults(
                                        null, robj));
          }
        }
      }
    } //=i5Components
    if (!arrayi5Components.isEmpty()) {
      result.addNestedResults("i5Components",arrayi5Components);
    }
    if(jdoGetsysValQMAXJOB_(this) != null ||
       jdoGetsysValQMAXJOB_(other) != null) {
      if(jdoGetsysValQMAXJOB_(this) == null) {
        result.addNestedResults("sysValQMAXJOB",
            new PrimitiveCompareResults(null,
            jdoGetsysValQMAXJOB_(other)));
      }
      else if(jdoGetsysValQMAXJOB_(other) == null) {
        result.addNestedResults("sysValQMAXJOB",
            new PrimitiveCompareResults(jdoGetsysValQMAXJOB_(this),
            null));
      } else if(!jdoGetsysValQMAXJOB_(this).equals(jdoGetsysValQMAXJOB_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQMAXJOB");
        result.addNestedResults("sysValQMAXJOB",
            new PrimitiveCompareResults(jdoGetsysValQMAXJOB_(this),
            jdoGetsysValQMAXJOB_(other)));
      }
    }
    if(jdoGetsysValQModel_(this) != null ||
       jdoGetsysValQModel_(other) != null) {
      if(jdoGetsysValQModel_(this) == null) {
        result.addNestedResults("sysValQModel",
            new PrimitiveCompareResults(null,
            jdoGetsysValQModel_(other)));
      }
      else if(jdoGetsysValQModel_(other) == null) {
        result.addNestedResults("sysValQModel",
            new PrimitiveCompareResults(jdoGetsysValQModel_(this),
            null));
      } else if(!jdoGetsysValQModel_(this).equals(jdoGetsysValQModel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo "
             + "- Diff = sysValQModel");
        result.addNestedResults("sysValQModel",
            new PrimitiveCompareResults(jdoGetsysValQModel_(this),
            jdoGetsysValQModel_(other)));
      }
    }
    // Holds the base differences plus any found in this class's fields.
    return result;
  }

  /**
   * Returns the differences between this object and the given parameter for a merge.
   *
   * @param o The object to compare
   * @param dynamic a boolean to indicate whether dynamic attributes are compared
   * @param deep a boolean to indicate deep versus shallow compare
   * @return an <code>ObjectCompareResults</code> holding the differences if any exist.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                         boolean dynamic,
                                         boolean deep) {
    // Merge comparison starting with an empty pair map.
    return compareJdoForMerge(o,dynamic,deep, new TwoDimensionalMap());
  }

	/**
	 * Same field-by-field structure as compareJdo, but nested entities are compared with
	 * compareJdoForMerge so their own merge comparison applies.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
			boolean includeDeep,TwoDimensionalMap refMap) {

		// A pair already recorded in refMap returns a fresh result without comparing again.
		if(refMap.get(this,o) != null){
			//already compared
			ObjectCompareResults results = new ObjectCompareResults(this,o);
			return results;
		}
		ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,
				includeDeep,refMap);
		I5OperatingSystemJdo  i5OSJdo;
		try{
			// If o is not of this class, only the superclass differences are returned.
			i5OSJdo	= (I5OperatingSystemJdo) o;
		}catch(Exception e){
			return results;
		}
		if (((this.jdoGetsysValQADLACTJ_(this) != null) || (this.jdoGetsysValQADLACTJ_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQADLACTJ_(this) == null) {
				results.addNestedResults("sysValQADLACTJ",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQADLACTJ_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQADLACTJ_(i5OSJdo) == null) {
				results.addNestedResults("sysValQADLACTJ",(
							new PrimitiveCompareResults(this.jdoGetsysValQADLACTJ_(this), null)));
			} else if (!(this.jdoGetsysValQADLACTJ_(this).equals(this.jdoGetsysValQADLACTJ_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQADLACTJ");
				results.addNestedResults("sysValQADLACTJ",(
							new PrimitiveCompareResults(this.jdoGetsysValQADLACTJ_(this), this.jdoGetsysValQADLACTJ_(
									i5OSJdo))));
			}
		}
		ArrayCompareResults nestedArrayObjectCompareResult = null;
		nestedArrayObjectCompareResult = new ArrayCompareResults();
		Collection left = this.jdoGetprofiles_(this);
		Collection right = this.jdoGetprofiles_(i5OSJdo);
		// The list comparison runs unless both sides are null or empty.
		if(!(((left == null || left.size()==0) && (right==null || right.size()==0)))) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					I5ProfileJdo jdo = (I5ProfileJdo) leftIter.next();
					boolean match = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							I5ProfileJdo jdo1 = (I5ProfileJdo) rightIter.next();
							if (jdo.similarJdo(jdo1)) {
								// The first similar right profile is merge-compared and the search
								// stops there.
								ObjectCompareResults result = jdo.compareJdoForMerge(jdo1,
										includeDynamic,
										includeDeep,refMap);
								if (!result.isEmpty())
									nestedArrayObjectCompareResult.addNestedResultsMatch(
                                        result);
								match = true;
								break;
							}
						}
					}
					if (!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = profiles, left missing");
						nestedArrayObjectCompareResult.addNestedResultsLeft(
								new ObjectCompareResults(jdo, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					I5ProfileJdo jdo = (I5ProfileJdo) rightIter.next();
					boolean match = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							I5ProfileJdo jdo1 = (I5ProfileJdo) leftIter.next();
							if (jdo.similarJdo(jdo1)) {
								match = true;
								break;
							}
						}
					}
					if (!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = profiles, right missing");
						nestedArrayObjectCompareResult.addNestedResultsRight(
								new ObjectCompareResults(null, jdo));
					}
				}
			}
		}
		// The profiles entry is added only when some difference was found.
		if(!nestedArrayObjectCompareResult.isEmpty())
			results.addNestedResults("profiles", nestedArrayObjectCompareResult);
		if (((this.jdoGetsysValQIPLSTS_(this) != null) || (this.jdoGetsysValQIPLSTS_(i5OSJdo
						)!= null))) {
			if (this.jdoGetsysValQIPLSTS_(this) == null) {
				results.addNestedResults("sysValQIPLSTS",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQIPLSTS_(i5OSJdo
									))));
			} else if (this.jdoGetsysValQIPLSTS_(i5OSJdo) == null) {
				results.addNestedResults("sysValQIPLSTS",(
							new PrimitiveCompareResults(this.jdoGetsysValQIPLSTS_(this), null)));
			} else if (!(this.jdoGetsysValQIPLSTS_(this).equals(this.jdoGetsysValQIPLSTS_(i5OSJdo
							)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQIPLSTS");
				results.addNestedResults("sysValQIPLSTS",(
							new PrimitiveCompareResults(this.jdoGetsysValQIPLSTS_(this), this.jdoGetsysValQIPLSTS_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQPWDEXPITV_(this) != null) || (this.jdoGetsysValQPWDEXPITV_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQPWDEXPITV_(this) == null) {
				results.addNestedResults("sysValQPWDEXPITV",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQPWDEXPITV_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQPWDEXPITV_(i5OSJdo) == null) {
				results.addNestedResults("sysValQPWDEXPITV",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDEXPITV_(this), null)));
			} else if (!(this.jdoGetsysValQPWDEXPITV_(this).equals(this.jdoGetsysValQPWDEXPITV_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQPWDEXPITV");
				results.addNestedResults("sysValQPWDEXPITV",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDEXPITV_(this), this.jdoGetsysValQPWDEXPITV_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQCONSOLE_(this) != null) || (this.jdoGetsysValQCONSOLE_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQCONSOLE_(this) == null) {
				results.addNestedResults("sysValQCONSOLE",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQCONSOLE_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQCONSOLE_(i5OSJdo) == null) {
				results.addNestedResults("sysValQCONSOLE",(
							new PrimitiveCompareResults(this.jdoGetsysValQCONSOLE_(this), null)));
			} else if (!(this.jdoGetsysValQCONSOLE_(this).equals(this.jdoGetsysValQCONSOLE_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQCONSOLE");
				results.addNestedResults("sysValQCONSOLE",(
							new PrimitiveCompareResults(this.jdoGetsysValQCONSOLE_(this), this.jdoGetsysValQCONSOLE_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQCCSID_(this) != null) || (this.jdoGetsysValQCCSID_(i5OSJdo
						)!= null))) {
			if (this.jdoGetsysValQCCSID_(this) == null) {
				results.addNestedResults("sysValQCCSID",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQCCSID_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQCCSID_(i5OSJdo) == null) {
				results.addNestedResults("sysValQCCSID",(
							new PrimitiveCompareResults(this.jdoGetsysValQCCSID_(this), null)));
			} else if (!(this.jdoGetsysValQCCSID_(this).equals(this.jdoGetsysValQCCSID_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQCCSID");
				results.addNestedResults("sysValQCCSID",(
							new PrimitiveCompareResults(this.jdoGetsysValQCCSID_(this), this.jdoGetsysValQCCSID_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQPWDLVL_(this) != null) || (this.jdoGetsysValQPWDLVL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQPWDLVL_(this) == null) {
				results.addNestedResults("sysValQPWDLVL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQPWDLVL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQPWDLVL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQPWDLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDLVL_(this), null)));
			} else if (!(this.jdoGetsysValQPWDLVL_(this).equals(this.jdoGetsysValQPWDLVL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQPWDLVL");
				results.addNestedResults("sysValQPWDLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDLVL_(this), this.jdoGetsysValQPWDLVL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQPWDVLDPGM_(this) != null) || (this.jdoGetsysValQPWDVLDPGM_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQPWDVLDPGM_(this) == null) {
				results.addNestedResults("sysValQPWDVLDPGM",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQPWDVLDPGM_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQPWDVLDPGM_(i5OSJdo) == null) {
				results.addNestedResults("sysValQPWDVLDPGM",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDVLDPGM_(this), null)));
			} else if (!(this.jdoGetsysValQPWDVLDPGM_(this).equals(this.jdoGetsysValQPWDVLDPGM_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQPWDVLDPGM");
				results.addNestedResults("sysValQPWDVLDPGM",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDVLDPGM_(this), this.jdoGetsysValQPWDVLDPGM_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQABNORMSW_(this) != null) || (this.jdoGetsysValQABNORMSW_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQABNORMSW_(this) == null) {
				results.addNestedResults("sysValQABNORMSW",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQABNORMSW_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQABNORMSW_(i5OSJdo) == null) {
				results.addNestedResults("sysValQABNORMSW",(
							new PrimitiveCompareResults(this.jdoGetsysValQABNORMSW_(this), null)));
			} else if (!(this.jdoGetsysValQABNORMSW_(this).equals(this.jdoGetsysValQABNORMSW_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQABNORMSW");
				results.addNestedResults("sysValQABNORMSW",(
							new PrimitiveCompareResults(this.jdoGetsysValQABNORMSW_(this), this.jdoGetsysValQABNORMSW_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQSECURITY_(this) != null) || (this.jdoGetsysValQSECURITY_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQSECURITY_(this) == null) {
				results.addNestedResults("sysValQSECURITY",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQSECURITY_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQSECURITY_(i5OSJdo) == null) {
				results.addNestedResults("sysValQSECURITY",(
							new PrimitiveCompareResults(this.jdoGetsysValQSECURITY_(this), null)));
			} else if (!(this.jdoGetsysValQSECURITY_(this).equals(this.jdoGetsysValQSECURITY_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQSECURITY");
				results.addNestedResults("sysValQSECURITY",(
							new PrimitiveCompareResults(this.jdoGetsysValQSECURITY_(this), this.jdoGetsysValQSECURITY_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQBASPOOL_(this) != null) || (this.jdoGetsysValQBASPOOL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQBASPOOL_(this) == null) {
				results.addNestedResults("sysValQBASPOOL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQBASPOOL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQBASPOOL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQBASPOOL",(
							new PrimitiveCompareResults(this.jdoGetsysValQBASPOOL_(this), null)));
			} else if (!(this.jdoGetsysValQBASPOOL_(this).equals(this.jdoGetsysValQBASPOOL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQBASPOOL");
				results.addNestedResults("sysValQBASPOOL",(
							new PrimitiveCompareResults(this.jdoGetsysValQBASPOOL_(this), this.jdoGetsysValQBASPOOL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQIPLTYPE_(this) != null) || (this.jdoGetsysValQIPLTYPE_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQIPLTYPE_(this) == null) {
				results.addNestedResults("sysValQIPLTYPE",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQIPLTYPE_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQIPLTYPE_(i5OSJdo) == null) {
				results.addNestedResults("sysValQIPLTYPE",(
							new PrimitiveCompareResults(this.jdoGetsysValQIPLTYPE_(this), null)));
			} else if (!(this.jdoGetsysValQIPLTYPE_(this).equals(this.jdoGetsysValQIPLTYPE_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQIPLTYPE");
				results.addNestedResults("sysValQIPLTYPE",(
							new PrimitiveCompareResults(this.jdoGetsysValQIPLTYPE_(this), this.jdoGetsysValQIPLTYPE_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQSTRUPPGM_(this) != null) || (this.jdoGetsysValQSTRUPPGM_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQSTRUPPGM_(this) == null) {
				results.addNestedResults("sysValQSTRUPPGM",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQSTRUPPGM_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQSTRUPPGM_(i5OSJdo) == null) {
				results.addNestedResults("sysValQSTRUPPGM",(
							new PrimitiveCompareResults(this.jdoGetsysValQSTRUPPGM_(this), null)));
			} else if (!(this.jdoGetsysValQSTRUPPGM_(this).equals(this.jdoGetsysValQSTRUPPGM_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQSTRUPPGM");
				results.addNestedResults("sysValQSTRUPPGM",(
							new PrimitiveCompareResults(this.jdoGetsysValQSTRUPPGM_(this), this.jdoGetsysValQSTRUPPGM_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQDYNPTYADJ_(this) != null) || (this.jdoGetsysValQDYNPTYADJ_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQDYNPTYADJ_(this) == null) {
				results.addNestedResults("sysValQDYNPTYADJ",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQDYNPTYADJ_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQDYNPTYADJ_(i5OSJdo) == null) {
				results.addNestedResults("sysValQDYNPTYADJ",(
							new PrimitiveCompareResults(this.jdoGetsysValQDYNPTYADJ_(this), null)));
			} else if (!(this.jdoGetsysValQDYNPTYADJ_(this).equals(this.jdoGetsysValQDYNPTYADJ_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQDYNPTYADJ");
				results.addNestedResults("sysValQDYNPTYADJ",(
							new PrimitiveCompareResults(this.jdoGetsysValQDYNPTYADJ_(this), this.jdoGetsysValQDYNPTYADJ_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQDYNPTYSCD_(this) != null) || (this.jdoGetsysValQDYNPTYSCD_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQDYNPTYSCD_(this) == null) {
				results.addNestedResults("sysValQDYNPTYSCD",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQDYNPTYSCD_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQDYNPTYSCD_(i5OSJdo) == null) {
				results.addNestedResults("sysValQDYNPTYSCD",(
							new PrimitiveCompareResults(this.jdoGetsysValQDYNPTYSCD_(this), null)));
			} else if (!(this.jdoGetsysValQDYNPTYSCD_(this).equals(this.jdoGetsysValQDYNPTYSCD_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQDYNPTYSCD");
				results.addNestedResults("sysValQDYNPTYSCD",(
							new PrimitiveCompareResults(this.jdoGetsysValQDYNPTYSCD_(this), this.jdoGetsysValQDYNPTYSCD_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQSPCENV_(this) != null) || (this.jdoGetsysValQSPCENV_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQSPCENV_(this) == null) {
				results.addNestedResults("sysValQSPCENV",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQSPCENV_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQSPCENV_(i5OSJdo) == null) {
				results.addNestedResults("sysValQSPCENV",(
							new PrimitiveCompareResults(this.jdoGetsysValQSPCENV_(this), null)));
			} else if (!(this.jdoGetsysValQSPCENV_(this).equals(this.jdoGetsysValQSPCENV_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQSPCENV");
				results.addNestedResults("sysValQSPCENV",(
							new PrimitiveCompareResults(this.jdoGetsysValQSPCENV_(this), this.jdoGetsysValQSPCENV_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQMAXACTLVL_(this) != null) || (this.jdoGetsysValQMAXACTLVL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQMAXACTLVL_(this) == null) {
				results.addNestedResults("sysValQMAXACTLVL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQMAXACTLVL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQMAXACTLVL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQMAXACTLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQMAXACTLVL_(this), null)));
			} else if (!(this.jdoGetsysValQMAXACTLVL_(this).equals(this.jdoGetsysValQMAXACTLVL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQMAXACTLVL");
				results.addNestedResults("sysValQMAXACTLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQMAXACTLVL_(this), this.jdoGetsysValQMAXACTLVL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQRMTSIGN_(this) != null) || (this.jdoGetsysValQRMTSIGN_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQRMTSIGN_(this) == null) {
				results.addNestedResults("sysValQRMTSIGN",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQRMTSIGN_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQRMTSIGN_(i5OSJdo) == null) {
				results.addNestedResults("sysValQRMTSIGN",(
							new PrimitiveCompareResults(this.jdoGetsysValQRMTSIGN_(this), null)));
			} else if (!(this.jdoGetsysValQRMTSIGN_(this).equals(this.jdoGetsysValQRMTSIGN_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQRMTSIGN");
				results.addNestedResults("sysValQRMTSIGN",(
							new PrimitiveCompareResults(this.jdoGetsysValQRMTSIGN_(this), this.jdoGetsysValQRMTSIGN_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQSRLNBR_(this) != null) || (this.jdoGetsysValQSRLNBR_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQSRLNBR_(this) == null) {
				results.addNestedResults("sysValQSRLNBR",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQSRLNBR_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQSRLNBR_(i5OSJdo) == null) {
				results.addNestedResults("sysValQSRLNBR",(
							new PrimitiveCompareResults(this.jdoGetsysValQSRLNBR_(this), null)));
			} else if (!(this.jdoGetsysValQSRLNBR_(this).equals(this.jdoGetsysValQSRLNBR_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQSRLNBR");
				results.addNestedResults("sysValQSRLNBR",(
							new PrimitiveCompareResults(this.jdoGetsysValQSRLNBR_(this), this.jdoGetsysValQSRLNBR_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQRMTIPL_(this) != null) || (this.jdoGetsysValQRMTIPL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQRMTIPL_(this) == null) {
				results.addNestedResults("sysValQRMTIPL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQRMTIPL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQRMTIPL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQRMTIPL",(
							new PrimitiveCompareResults(this.jdoGetsysValQRMTIPL_(this), null)));
			} else if (!(this.jdoGetsysValQRMTIPL_(this).equals(this.jdoGetsysValQRMTIPL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQRMTIPL");
				results.addNestedResults("sysValQRMTIPL",(
							new PrimitiveCompareResults(this.jdoGetsysValQRMTIPL_(this), this.jdoGetsysValQRMTIPL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQPWRRSTIPL_(this) != null) || (this.jdoGetsysValQPWRRSTIPL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQPWRRSTIPL_(this) == null) {
				results.addNestedResults("sysValQPWRRSTIPL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQPWRRSTIPL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQPWRRSTIPL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQPWRRSTIPL",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWRRSTIPL_(this), null)));
			} else if (!(this.jdoGetsysValQPWRRSTIPL_(this).equals(this.jdoGetsysValQPWRRSTIPL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQPWRRSTIPL");
				results.addNestedResults("sysValQPWRRSTIPL",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWRRSTIPL_(this), this.jdoGetsysValQPWRRSTIPL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQLANGID_(this) != null) || (this.jdoGetsysValQLANGID_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQLANGID_(this) == null) {
				results.addNestedResults("sysValQLANGID",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQLANGID_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQLANGID_(i5OSJdo) == null) {
				results.addNestedResults("sysValQLANGID",(
							new PrimitiveCompareResults(this.jdoGetsysValQLANGID_(this), null)));
			} else if (!(this.jdoGetsysValQLANGID_(this).equals(this.jdoGetsysValQLANGID_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQLANGID");
				results.addNestedResults("sysValQLANGID",(
							new PrimitiveCompareResults(this.jdoGetsysValQLANGID_(this), this.jdoGetsysValQLANGID_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQACTJOB_(this) != null) || (this.jdoGetsysValQACTJOB_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQACTJOB_(this) == null) {
				results.addNestedResults("sysValQACTJOB",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQACTJOB_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQACTJOB_(i5OSJdo) == null) {
				results.addNestedResults("sysValQACTJOB",(
							new PrimitiveCompareResults(this.jdoGetsysValQACTJOB_(this), null)));
			} else if (!(this.jdoGetsysValQACTJOB_(this).equals(this.jdoGetsysValQACTJOB_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQACTJOB");
				results.addNestedResults("sysValQACTJOB",(
							new PrimitiveCompareResults(this.jdoGetsysValQACTJOB_(this), this.jdoGetsysValQACTJOB_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQDEVRCYACN_(this) != null) || (this.jdoGetsysValQDEVRCYACN_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQDEVRCYACN_(this) == null) {
				results.addNestedResults("sysValQDEVRCYACN",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQDEVRCYACN_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQDEVRCYACN_(i5OSJdo) == null) {
				results.addNestedResults("sysValQDEVRCYACN",(
							new PrimitiveCompareResults(this.jdoGetsysValQDEVRCYACN_(this), null)));
			} else if (!(this.jdoGetsysValQDEVRCYACN_(this).equals(this.jdoGetsysValQDEVRCYACN_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQDEVRCYACN");
				results.addNestedResults("sysValQDEVRCYACN",(
							new PrimitiveCompareResults(this.jdoGetsysValQDEVRCYACN_(this), this.jdoGetsysValQDEVRCYACN_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQAUDCTL_(this) != null) || (this.jdoGetsysValQAUDCTL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQAUDCTL_(this) == null) {
				results.addNestedResults("sysValQAUDCTL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQAUDCTL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQAUDCTL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQAUDCTL",(
							new PrimitiveCompareResults(this.jdoGetsysValQAUDCTL_(this), null)));
			} else if (!(this.jdoGetsysValQAUDCTL_(this).equals(this.jdoGetsysValQAUDCTL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQAUDCTL");
				results.addNestedResults("sysValQAUDCTL",(
							new PrimitiveCompareResults(this.jdoGetsysValQAUDCTL_(this), this.jdoGetsysValQAUDCTL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQLOCALE_(this) != null) || (this.jdoGetsysValQLOCALE_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQLOCALE_(this) == null) {
				results.addNestedResults("sysValQLOCALE",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQLOCALE_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQLOCALE_(i5OSJdo) == null) {
				results.addNestedResults("sysValQLOCALE",(
							new PrimitiveCompareResults(this.jdoGetsysValQLOCALE_(this), null)));
			} else if (!(this.jdoGetsysValQLOCALE_(this).equals(this.jdoGetsysValQLOCALE_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQLOCALE");
				results.addNestedResults("sysValQLOCALE",(
							new PrimitiveCompareResults(this.jdoGetsysValQLOCALE_(this), this.jdoGetsysValQLOCALE_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQMCHPOOL_(this) != null) || (this.jdoGetsysValQMCHPOOL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQMCHPOOL_(this) == null) {
				results.addNestedResults("sysValQMCHPOOL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQMCHPOOL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQMCHPOOL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQMCHPOOL",(
							new PrimitiveCompareResults(this.jdoGetsysValQMCHPOOL_(this), null)));
			} else if (!(this.jdoGetsysValQMCHPOOL_(this).equals(this.jdoGetsysValQMCHPOOL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQMCHPOOL");
				results.addNestedResults("sysValQMCHPOOL",(
							new PrimitiveCompareResults(this.jdoGetsysValQMCHPOOL_(this), this.jdoGetsysValQMCHPOOL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQBASACTLVL_(this) != null) || (this.jdoGetsysValQBASACTLVL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQBASACTLVL_(this) == null) {
				results.addNestedResults("sysValQBASACTLVL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQBASACTLVL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQBASACTLVL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQBASACTLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQBASACTLVL_(this), null)));
			} else if (!(this.jdoGetsysValQBASACTLVL_(this).equals(this.jdoGetsysValQBASACTLVL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQBASACTLVL");
				results.addNestedResults("sysValQBASACTLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQBASACTLVL_(this), this.jdoGetsysValQBASACTLVL_(
									i5OSJdo))));
			}
		}
		ArrayCompareResults nestedArrayObjectCompareResult1 = null;
		nestedArrayObjectCompareResult1 = new ArrayCompareResults();
		Collection left1 = this.jdoGeti5Components_(this);
		Collection right1 = this.jdoGeti5Components_(i5OSJdo);
		// Software components use the same two-pass pairing, merge-comparing each matched pair.
		if(!(((left1 == null || left1.size()==0) && (right1==null || right1.size()==0)))) {
			if (left1 != null) {
				Iterator leftIter = left1.iterator();
				while (leftIter.hasNext()) {
					I5OSSoftwareComponentJdo jdo = (I5OSSoftwareComponentJdo) leftIter.next();
					boolean match = false;
					if (right1 != null) {
						Iterator rightIter = right1.iterator();
						while (rightIter.hasNext()) {
							I5OSSoftwareComponentJdo jdo1 = (
									I5OSSoftwareComponentJdo) rightIter.next();
							if (jdo.similarJdo(jdo1)) {
								ObjectCompareResults result = jdo.compareJdoForMerge(jdo1,
										includeDynamic,
										includeDeep,refMap);
								if (!result.isEmpty())
									nestedArrayObjectCompareResult1.addNestedResultsMatch(
                                        result);
								match = true;
								break;
							}
						}
					}
					if (!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = i5Components, left missing");
						nestedArrayObjectCompareResult1.addNestedResultsLeft(
								new ObjectCompareResults(jdo, null));
					}
				}
			}
			if (right1 != null) {
				Iterator rightIter = right1.iterator();
				while (rightIter.hasNext()) {
					I5OSSoftwareComponentJdo jdo = (I5OSSoftwareComponentJdo) rightIter.next();
					boolean match = false;
					if (left1 != null) {
						Iterator leftIter = left1.iterator();
						while (leftIter.hasNext()) {
							I5OSSoftwareComponentJdo jdo1 = (
									I5OSSoftwareComponentJdo) leftIter.next();
							if (jdo.similarJdo(jdo1)) {
								match = true;
								break;
							}
						}
					}
					if (!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = i5Components, right missing");
						nestedArrayObjectCompareResult1.addNestedResultsRight(
								new ObjectCompareResults(null, jdo));
					}
				}
			}
		}
		if(!nestedArrayObjectCompareResult1.isEmpty())
			results.addNestedResults("i5Components",
				 nestedArrayObjectCompareResult1);
		if (((this.jdoGetsysValQMAXJOB_(this) != null) || (this.jdoGetsysValQMAXJOB_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQMAXJOB_(this) == null) {
				results.addNestedResults("sysValQMAXJOB",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQMAXJOB_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQMAXJOB_(i5OSJdo) == null) {
				results.addNestedResults("sysValQMAXJOB",(
							new PrimitiveCompareResults(this.jdoGetsysValQMAXJOB_(this), null)));
			} else if (!(this.jdoGetsysValQMAXJOB_(this).equals(this.jdoGetsysValQMAXJOB_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQMAXJOB");
				results.addNestedResults("sysValQMAXJOB",(
							new PrimitiveCompareResults(this.jdoGetsysValQMAXJOB_(this), this.jdoGetsysValQMAXJOB_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQModel_(this) != null) || (this.jdoGetsysValQModel_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQModel_(this) == null) {
				results.addNestedResults("sysValQModel",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQModel_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQModel_(i5OSJdo) == null) {
				results.addNestedResults("sysValQModel",(
							new PrimitiveCompareResults(this.jdoGetsysValQModel_(this), null)));
			} else if (!(this.jdoGetsysValQModel_(this).equals(this.jdoGetsysValQModel_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQModel");
				results.addNestedResults("sysValQModel",(
							new PrimitiveCompareResults(this.jdoGetsysValQModel_(this), this.jdoGetsysValQModel_(
									i5OSJdo))));
			}
		}
		// Holds the base differences plus any found in this class's fields.
		return results;
	}

    /**
     * True when the store holds a row of this class with this entity's guid and a version other
     * than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext parentContext) {
        // JDOQL filter on the guid_ and version_ fields with one String parameter; the guid is
        // read through the superclass accessor.
        String filter = "guid_ == guidParam && version_ != 0";
        String params = "java.lang.String guidParam";
        List objects = new Vector();
        objects.add(OperatingSystemJdo.jdoGetguid_(this));
        // The query is limited to this class; the final argument true is passed on to the
        // inherited runQuerySingle.
        Object db = runQuerySingle(filter, params,  objects, I5OperatingSystemJdo.class, parentContext.getPersistenceManager(), true);
        return (db!=null);
    }

    /**
     * Loads a class by name for the static caches and turns ClassNotFoundException into
     * NoClassDefFoundError.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance for the state manager: flag 1 sends field reads and writes
     * through the state manager, and the key fields are filled from objectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
    {
        I5OperatingSystemJdo jdo = new I5OperatingSystemJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same without an object id, so the key fields stay as the constructor left them.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager)
    {
        I5OperatingSystemJdo jdo = new I5OperatingSystemJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * 31 fields of this class on top of the superclass count; it must equal the length of
     * jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 31 + OperatingSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * Takes a new value for one absolute field from the state manager; numbers below this class's
     * range go to the superclass. Example: with 40 inherited fields, field 48 is case 8 and
     * replaces sysValQCCSID_.
     */
    public void jdoReplaceField(int i)
    {
        i -= jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoReplaceField(i + jdoInheritedFieldCount);
            return;
        }
        switch(i)
        {
            case 0:
                // List fields use replacingObjectField and are cast to List.
                i5Components_ = (List)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 1:
                profiles_ = (List)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 2:
                sysValQABNORMSW_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 3:
                sysValQACTJOB_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 4:
                sysValQADLACTJ_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 5:
                // String fields use replacingStringField, which needs no cast.
                sysValQAUDCTL_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 6:
                sysValQBASACTLVL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 7:
                sysValQBASPOOL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 8:
                sysValQCCSID_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 9:
                sysValQCONSOLE_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 10:
                sysValQDEVRCYACN_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 11:
                sysValQDYNPTYADJ_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 12:
                sysValQDYNPTYSCD_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 13:
                sysValQIPLSTS_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 14:
                sysValQIPLTYPE_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 15:
                sysValQLANGID_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 16:
                sysValQLOCALE_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 17:
                sysValQMAXACTLVL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 18:
                sysValQMAXJOB_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 19:
                sysValQMCHPOOL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 20:
                sysValQModel_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 21:
                sysValQPWDEXPITV_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 22:
                sysValQPWDLVL_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 23:
                sysValQPWDVLDPGM_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 24:
                sysValQPWRRSTIPL_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 25:
                sysValQRMTIPL_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 26:
                sysValQRMTSIGN_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 27:
                sysValQSECURITY_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
                return;

            case 28:
                sysValQSPCENV_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 29:
                sysValQSRLNBR_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            case 30:
                sysValQSTRUPPGM_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
                return;

            default:
                // A number beyond the 31 fields of this class is rejected.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces the listed fields one by one in array order.
     */
    public void jdoReplaceFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }

    /**
     * Reverse of jdoReplaceField: hands the current value of one absolute field to the state
     * manager, with the same index mapping.
     */
    public void jdoProvideField(int i)
    {
        i -= jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoProvideField(i + jdoInheritedFieldCount);
            return;
        }
        switch(i)
        {
            case 0:
                // Integer, Boolean and List fields are provided through providedObjectField.
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, i5Components_);
                return;

            case 1:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, profiles_);
                return;

            case 2:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQABNORMSW_);
                return;

            case 3:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQACTJOB_);
                return;

            case 4:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQADLACTJ_);
                return;

            case 5:
                // String fields are provided through providedStringField.
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQAUDCTL_);
                return;

            case 6:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQBASACTLVL_);
                return;

            case 7:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQBASPOOL_);
                return;

            case 8:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQCCSID_);
                return;

            case 9:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQCONSOLE_);
                return;

            case 10:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQDEVRCYACN_);
                return;

            case 11:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQDYNPTYADJ_);
                return;

            case 12:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQDYNPTYSCD_);
                return;

            case 13:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQIPLSTS_);
                return;

            case 14:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQIPLTYPE_);
                return;

            case 15:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQLANGID_);
                return;

            case 16:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQLOCALE_);
                return;

            case 17:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQMAXACTLVL_);
                return;

            case 18:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQMAXJOB_);
                return;

            case 19:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQMCHPOOL_);
                return;

            case 20:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQModel_);
                return;

            case 21:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQPWDEXPITV_);
                return;

            case 22:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQPWDLVL_);
                return;

            case 23:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQPWDVLDPGM_);
                return;

            case 24:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQPWRRSTIPL_);
                return;

            case 25:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQRMTIPL_);
                return;

            case 26:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQRMTSIGN_);
                return;

            case 27:
                jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, sysValQSECURITY_);
                return;

            case 28:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQSPCENV_);
                return;

            case 29:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQSRLNBR_);
                return;

            case 30:
                jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sysValQSTRUPPGM_);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provides the listed fields one by one in array order.
     */
    public void jdoProvideFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);

    }

    /**
     * Copies one field from another instance of this class by direct assignment, bypassing the
     * accessors; list fields end up sharing the same list object.
     */
    protected void jdoCopyField(I5OperatingSystemJdo jdo, int i)
    {
        i -= jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoCopyField(jdo, i + jdoInheritedFieldCount);
            return;
        }
        switch(i)
        {
            case 0:
                i5Components_ = jdo.i5Components_;
                return;

            case 1:
                profiles_ = jdo.profiles_;
                return;

            case 2:
                sysValQABNORMSW_ = jdo.sysValQABNORMSW_;
                return;

            case 3:
                sysValQACTJOB_ = jdo.sysValQACTJOB_;
                return;

            case 4:
                sysValQADLACTJ_ = jdo.sysValQADLACTJ_;
                return;

            case 5:
                sysValQAUDCTL_ = jdo.sysValQAUDCTL_;
                return;

            case 6:
                sysValQBASACTLVL_ = jdo.sysValQBASACTLVL_;
                return;

            case 7:
                sysValQBASPOOL_ = jdo.sysValQBASPOOL_;
                return;

            case 8:
                sysValQCCSID_ = jdo.sysValQCCSID_;
                return;

            case 9:
                sysValQCONSOLE_ = jdo.sysValQCONSOLE_;
                return;

            case 10:
                sysValQDEVRCYACN_ = jdo.sysValQDEVRCYACN_;
                return;

            case 11:
                sysValQDYNPTYADJ_ = jdo.sysValQDYNPTYADJ_;
                return;

            case 12:
                sysValQDYNPTYSCD_ = jdo.sysValQDYNPTYSCD_;
                return;

            case 13:
                sysValQIPLSTS_ = jdo.sysValQIPLSTS_;
                return;

            case 14:
                sysValQIPLTYPE_ = jdo.sysValQIPLTYPE_;
                return;

            case 15:
                sysValQLANGID_ = jdo.sysValQLANGID_;
                return;

            case 16:
                sysValQLOCALE_ = jdo.sysValQLOCALE_;
                return;

            case 17:
                sysValQMAXACTLVL_ = jdo.sysValQMAXACTLVL_;
                return;

            case 18:
                sysValQMAXJOB_ = jdo.sysValQMAXJOB_;
                return;

            case 19:
                sysValQMCHPOOL_ = jdo.sysValQMCHPOOL_;
                return;

            case 20:
                sysValQModel_ = jdo.sysValQModel_;
                return;

            case 21:
                sysValQPWDEXPITV_ = jdo.sysValQPWDEXPITV_;
                return;

            case 22:
                sysValQPWDLVL_ = jdo.sysValQPWDLVL_;
                return;

            case 23:
                sysValQPWDVLDPGM_ = jdo.sysValQPWDVLDPGM_;
                return;

            case 24:
                sysValQPWRRSTIPL_ = jdo.sysValQPWRRSTIPL_;
                return;

            case 25:
                sysValQRMTIPL_ = jdo.sysValQRMTIPL_;
                return;

            case 26:
                sysValQRMTSIGN_ = jdo.sysValQRMTSIGN_;
                return;

            case 27:
                sysValQSECURITY_ = jdo.sysValQSECURITY_;
                return;

            case 28:
                sysValQSPCENV_ = jdo.sysValQSPCENV_;
                return;

            case 29:
                sysValQSRLNBR_ = jdo.sysValQSRLNBR_;
                return;

            case 30:
                sysValQSTRUPPGM_ = jdo.sysValQSTRUPPGM_;
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must be managed by the same non-null state manager; a different or missing
     * one throws before any field is copied.
     */
    public void jdoCopyFields(Object other, int fieldNumbers[])
    {
        I5OperatingSystemJdo jdo = (I5OperatingSystemJdo)other;
        if(jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);

    }

    /**
     * List accessors skip the jdoFlags test the sysVal accessors make: with no state manager they
     * return the field, otherwise a loaded field is returned as is and an unloaded one is fetched
     * through getObjectField at relative index 0.
     */
    public static final List jdoGeti5Components_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoStateManager == null)
            return jdo.i5Components_;
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
        {
            return jdo.i5Components_;
        } else
        {
            return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 0, jdo.i5Components_);
        }
    }

    /**
     * Without a state manager the list is assigned directly; with one, setObjectField receives the
     * old and the new list so the change is tracked.
     */
    public static final void jdoSeti5Components_(I5OperatingSystemJdo jdo, List i5Components)
    {
        if(jdo.jdoStateManager == null)
        {
            jdo.i5Components_ = i5Components;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, 0 + jdoInheritedFieldCount, jdo.i5Components_, i5Components);
            return;
        }
    }

    /**
     * Same pattern as i5Components_ at relative index 1.
     */
    public static final List jdoGetprofiles_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoStateManager == null)
            return jdo.profiles_;
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
        {
            return jdo.profiles_;
        } else
        {
            return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.profiles_);
        }
    }

    /**
     * Same pattern as the i5Components_ setter at relative index 1.
     */
    public static final void jdoSetprofiles_(I5OperatingSystemJdo jdo, List profiles)
    {
        if(jdo.jdoStateManager == null)
        {
            jdo.profiles_ = profiles;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, 1 + jdoInheritedFieldCount, jdo.profiles_, profiles);
            return;
        }
    }

    /**
     * Reads relative index 2. A jdoFlags value of zero or below returns the field directly, as
     * does a missing state manager; otherwise an unloaded field is fetched through the state
     * manager.
     */
    public static final Integer jdoGetsysValQABNORMSW_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.sysValQABNORMSW_;
        if(jdo.jdoStateManager == null)
            return jdo.sysValQABNORMSW_;
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2))
        {
            return jdo.sysValQABNORMSW_;
        } else
        {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.sysValQABNORMSW_);
        }
    }

    /**
     * Writes go direct only when jdoFlags is exactly 0 or no state manager is attached; instances
     * made by jdoNewInstance carry flag 1, so their writes reach setObjectField.
     */
    public static final void jdoSetsysValQABNORMSW_(I5OperatingSystemJdo jdo, Integer value)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.sysValQABNORMSW_ = value;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.sysValQABNORMSW_ = value;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, 2 + jdoInheritedFieldCount, jdo.sysValQABNORMSW_, value);
            return;
        }
    }

    /**
     * Relative index 3, same checks as the accessor for index 2.
     */
    public static final Integer jdoGetsysValQACTJOB_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.sysValQACTJOB_;
        if(jdo.jdoStateManager == null)
            return jdo.sysValQACTJOB_;
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3))
        {
            return jdo.sysValQACTJOB_;
        } else
        {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 3, jdo.sysValQACTJOB_);
        }
    }

    /**
     * Relative index 3; tracked through setObjectField when managed.
     */
    public static final void jdoSetsysValQACTJOB_(I5OperatingSystemJdo jdo, Integer value)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.sysValQACTJOB_ = value;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.sysValQACTJOB_ = value;
            return;
        } else
        {
            jdo.jdoStateManager.setObjectField(jdo, 3 + jdoInheritedFieldCount, jdo.sysValQACTJOB_, value);
            return;
        }
    }

    /**
     * Relative index 4.
     */
    public static final Integer jdoGetsysValQADLACTJ_(I5OperatingSystemJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.sysValQADLACTJ_;
        if(jdo.jdoStateManager == null)
            return jdo.sysValQADLACTJ_;
        if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
        {
            return jdo.sysValQADLACTJ_;
        } else
        {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 4, jdo.sysValQADLACTJ_);
        }
    }

	/**
	 * Relative index 4; the state manager receives both the old and the new value.
	 */
	public static final void jdoSetsysValQADLACTJ_(I5OperatingSystemJdo jdo, Integer sysValQADLACTJ_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQADLACTJ_ = sysValQADLACTJ_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQADLACTJ_ = sysValQADLACTJ_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.sysValQADLACTJ_, sysValQADLACTJ_);
	}

	/**
	 * Relative index 5; String fields are fetched through getStringField.
	 */
	public static final String jdoGetsysValQAUDCTL_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQAUDCTL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQAUDCTL_;
		}
		int i = jdoInheritedFieldCount + 5;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQAUDCTL_;
		}
		return jdo.jdoStateManager.getStringField(jdo, i, jdo.sysValQAUDCTL_);
	}

	/**
	 * Relative index 5; tracked through setStringField when managed.
	 */
	public static final void jdoSetsysValQAUDCTL_(I5OperatingSystemJdo jdo, String sysValQAUDCTL_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQAUDCTL_ = sysValQAUDCTL_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQAUDCTL_ = sysValQAUDCTL_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.sysValQAUDCTL_, sysValQAUDCTL_);
	}

	/**
	 * Relative index 6.
	 */
	public static final Integer jdoGetsysValQBASACTLVL_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQBASACTLVL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQBASACTLVL_;
		}
		int i = jdoInheritedFieldCount + 6;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQBASACTLVL_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQBASACTLVL_);
	}

	/**
	 * Relative index 6.
	 */
	public static final void jdoSetsysValQBASACTLVL_(I5OperatingSystemJdo jdo, Integer sysValQBASACTLVL_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQBASACTLVL_ = sysValQBASACTLVL_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQBASACTLVL_ = sysValQBASACTLVL_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.sysValQBASACTLVL_, sysValQBASACTLVL_);
	}

	/**
	 * Relative index 7.
	 */
	public static final Integer jdoGetsysValQBASPOOL_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQBASPOOL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQBASPOOL_;
		}
		int i = jdoInheritedFieldCount + 7;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQBASPOOL_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQBASPOOL_);
	}

	/**
	 * Relative index 7.
	 */
	public static final void jdoSetsysValQBASPOOL_(I5OperatingSystemJdo jdo, Integer sysValQBASPOOL_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQBASPOOL_ = sysValQBASPOOL_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQBASPOOL_ = sysValQBASPOOL_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.sysValQBASPOOL_, sysValQBASPOOL_);
	}

	/**
	 * Relative index 8.
	 */
	public static final Integer jdoGetsysValQCCSID_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQCCSID_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQCCSID_;
		}
		int i = jdoInheritedFieldCount + 8;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQCCSID_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQCCSID_);
	}

	/**
	 * Relative index 8.
	 */
	public static final void jdoSetsysValQCCSID_(I5OperatingSystemJdo jdo, Integer sysValQCCSID_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQCCSID_ = sysValQCCSID_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQCCSID_ = sysValQCCSID_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.sysValQCCSID_, sysValQCCSID_);
	}

	/**
	 * Relative index 9, a String field.
	 */
	public static final String jdoGetsysValQCONSOLE_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQCONSOLE_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQCONSOLE_;
		}
		int i = jdoInheritedFieldCount + 9;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQCONSOLE_;
		}
		return jdo.jdoStateManager.getStringField(jdo, i, jdo.sysValQCONSOLE_);
	}

	/**
	 * Relative index 9, written through setStringField when managed.
	 */
	public static final void jdoSetsysValQCONSOLE_(I5OperatingSystemJdo jdo, String sysValQCONSOLE_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQCONSOLE_ = sysValQCONSOLE_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQCONSOLE_ = sysValQCONSOLE_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.sysValQCONSOLE_, sysValQCONSOLE_);
	}

	/**
	 * Relative index 10.
	 */
	public static final Integer jdoGetsysValQDEVRCYACN_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQDEVRCYACN_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQDEVRCYACN_;
		}
		int i = jdoInheritedFieldCount + 10;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQDEVRCYACN_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQDEVRCYACN_);
	}

	/**
	 * Relative index 10.
	 */
	public static final void jdoSetsysValQDEVRCYACN_(I5OperatingSystemJdo jdo, Integer sysValQDEVRCYACN_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQDEVRCYACN_ = sysValQDEVRCYACN_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQDEVRCYACN_ = sysValQDEVRCYACN_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 10, jdo.sysValQDEVRCYACN_, sysValQDEVRCYACN_);
	}

	/**
	 * Relative index 11, a Boolean field fetched through getObjectField.
	 */
	public static final Boolean jdoGetsysValQDYNPTYADJ_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQDYNPTYADJ_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQDYNPTYADJ_;
		}
		int i = jdoInheritedFieldCount + 11;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQDYNPTYADJ_;
		}
		return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQDYNPTYADJ_);
	}

	/**
	 * Relative index 11.
	 */
	public static final void jdoSetsysValQDYNPTYADJ_(I5OperatingSystemJdo jdo, Boolean sysValQDYNPTYADJ_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQDYNPTYADJ_ = sysValQDYNPTYADJ_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQDYNPTYADJ_ = sysValQDYNPTYADJ_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.sysValQDYNPTYADJ_, sysValQDYNPTYADJ_);
	}

	/**
	 * Relative index 12, a Boolean field.
	 */
	public static final Boolean jdoGetsysValQDYNPTYSCD_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQDYNPTYSCD_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQDYNPTYSCD_;
		}
		int i = jdoInheritedFieldCount + 12;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQDYNPTYSCD_;
		}
		return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQDYNPTYSCD_);
	}

	/**
	 * Relative index 12.
	 */
	public static final void jdoSetsysValQDYNPTYSCD_(I5OperatingSystemJdo jdo, Boolean sysValQDYNPTYSCD_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQDYNPTYSCD_ = sysValQDYNPTYSCD_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQDYNPTYSCD_ = sysValQDYNPTYSCD_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.sysValQDYNPTYSCD_, sysValQDYNPTYSCD_);
	}

	/**
	 * Relative index 13.
	 */
	public static final Integer jdoGetsysValQIPLSTS_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQIPLSTS_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQIPLSTS_;
		}
		int i = jdoInheritedFieldCount + 13;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQIPLSTS_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQIPLSTS_);
	}

	/**
	 * Relative index 13.
	 */
	public static final void jdoSetsysValQIPLSTS_(I5OperatingSystemJdo jdo, Integer sysValQIPLSTS_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQIPLSTS_ = sysValQIPLSTS_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQIPLSTS_ = sysValQIPLSTS_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.sysValQIPLSTS_, sysValQIPLSTS_);
	}

	/**
	 * Relative index 14.
	 */
	public static final Integer jdoGetsysValQIPLTYPE_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQIPLTYPE_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQIPLTYPE_;
		}
		int i = jdoInheritedFieldCount + 14;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQIPLTYPE_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQIPLTYPE_);
	}

	/**
	 * Relative index 14.
	 */
	public static final void jdoSetsysValQIPLTYPE_(I5OperatingSystemJdo jdo, Integer sysValQIPLTYPE_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQIPLTYPE_ = sysValQIPLTYPE_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQIPLTYPE_ = sysValQIPLTYPE_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.sysValQIPLTYPE_, sysValQIPLTYPE_);
	}

	/**
	 * Relative index 15, a String field.
	 */
	public static final String jdoGetsysValQLANGID_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQLANGID_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQLANGID_;
		}
		int i = jdoInheritedFieldCount + 15;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQLANGID_;
		}
		return jdo.jdoStateManager.getStringField(jdo, i, jdo.sysValQLANGID_);
	}

	/**
	 * Relative index 15.
	 */
	public static final void jdoSetsysValQLANGID_(I5OperatingSystemJdo jdo, String sysValQLANGID_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQLANGID_ = sysValQLANGID_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQLANGID_ = sysValQLANGID_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.sysValQLANGID_, sysValQLANGID_);
	}

	/**
	 * Relative index 16, a String field.
	 */
	public static final String jdoGetsysValQLOCALE_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQLOCALE_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQLOCALE_;
		}
		int i = jdoInheritedFieldCount + 16;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQLOCALE_;
		}
		return jdo.jdoStateManager.getStringField(jdo, i, jdo.sysValQLOCALE_);
	}

	/**
	 * Relative index 16.
	 */
	public static final void jdoSetsysValQLOCALE_(I5OperatingSystemJdo jdo, String sysValQLOCALE_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQLOCALE_ = sysValQLOCALE_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQLOCALE_ = sysValQLOCALE_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.sysValQLOCALE_, sysValQLOCALE_);
	}

	/**
	 * Relative index 17.
	 */
	public static final Integer jdoGetsysValQMAXACTLVL_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQMAXACTLVL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQMAXACTLVL_;
		}
		int i = jdoInheritedFieldCount + 17;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQMAXACTLVL_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQMAXACTLVL_);
	}

	/**
	 * Relative index 17.
	 */
	public static final void jdoSetsysValQMAXACTLVL_(I5OperatingSystemJdo jdo, Integer sysValQMAXACTLVL_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQMAXACTLVL_ = sysValQMAXACTLVL_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQMAXACTLVL_ = sysValQMAXACTLVL_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.sysValQMAXACTLVL_, sysValQMAXACTLVL_);
	}

	/**
	 * Relative index 18.
	 */
	public static final Integer jdoGetsysValQMAXJOB_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQMAXJOB_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQMAXJOB_;
		}
		int i = jdoInheritedFieldCount + 18;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQMAXJOB_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQMAXJOB_);
	}

	/**
	 * Relative index 18.
	 */
	public static final void jdoSetsysValQMAXJOB_(I5OperatingSystemJdo jdo, Integer sysValQMAXJOB_) {
		if (jdo.jdoFlags == 0) {
			jdo.sysValQMAXJOB_ = sysValQMAXJOB_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sysValQMAXJOB_ = sysValQMAXJOB_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.sysValQMAXJOB_, sysValQMAXJOB_);
	}

	/**
	 * Relative index 19; its setter follows the serialization methods below.
	 */
	public static final Integer jdoGetsysValQMCHPOOL_(I5OperatingSystemJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sysValQMCHPOOL_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sysValQMCHPOOL_;
		}
		int i = jdoInheritedFieldCount + 19;
		if (jdo.jdoStateManager.isLoaded(jdo, i)) {
			return jdo.sysValQMCHPOOL_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.sysValQMCHPOOL_);
	}

   private void writeObject(ObjectOutputStream s) throws IOException {
      // jdoPreSerialize runs before default serialization so an attached state manager can load
      // unloaded fields first.
      jdoPreSerialize();
      s.defaultWriteObject();
   }

   private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
      // Restores the fields with default deserialization and nothing else.
      s.defaultReadObject();
   }

   // Field accessors below go through the state manager; each field's absolute
   // index is jdoInheritedFieldCount plus its offset within this class.

   // - FIELD: sysValQMCHPOOL_ ------------------------------------------

   public static final void jdoSetsysValQMCHPOOL_(I5OperatingSystemJdo objPC, Integer val) {
      // Relative index 19; the three branches match the two-test form used by the setters above.
      if (objPC.jdoFlags == 0) {
         objPC.sysValQMCHPOOL_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQMCHPOOL_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.sysValQMCHPOOL_, val);
      }
   }

   // - FIELD: sysValQModel_ -----------------------------------------------

   public static final String jdoGetsysValQModel_(I5OperatingSystemJdo objPC) {
      // Relative index 20, the four tests of the longer getters folded into one condition.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20)) {
         return objPC.sysValQModel_;
      }
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.sysValQModel_);
   }

   public static final void jdoSetsysValQModel_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQModel_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQModel_ = val;
      } else {
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.sysValQModel_, val);
      }
   }

   // - FIELD: sysValQPWDEXPITV_ ------------------------------------------

   public static final Integer jdoGetsysValQPWDEXPITV_(I5OperatingSystemJdo objPC) {
      // Relative index 21.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21)) {
         return objPC.sysValQPWDEXPITV_;
      }
      return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.sysValQPWDEXPITV_);
   }

   public static final void jdoSetsysValQPWDEXPITV_(I5OperatingSystemJdo objPC, Integer val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQPWDEXPITV_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQPWDEXPITV_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.sysValQPWDEXPITV_, val);
      }
   }

   // - FIELD: sysValQPWDLVL_ ------------------------------------------

   public static final Integer jdoGetsysValQPWDLVL_(I5OperatingSystemJdo objPC) {
      // Relative index 22.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22)) {
         return objPC.sysValQPWDLVL_;
      }
      return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.sysValQPWDLVL_);
   }

   public static final void jdoSetsysValQPWDLVL_(I5OperatingSystemJdo objPC, Integer val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQPWDLVL_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQPWDLVL_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.sysValQPWDLVL_, val);
      }
   }

   // - FIELD: sysValQPWDVLDPGM_ ------------------------------------------

   public static final String jdoGetsysValQPWDVLDPGM_(I5OperatingSystemJdo objPC) {
      // Relative index 23, a String field.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23)) {
         return objPC.sysValQPWDVLDPGM_;
      }
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.sysValQPWDVLDPGM_);
   }

   public static final void jdoSetsysValQPWDVLDPGM_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQPWDVLDPGM_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQPWDVLDPGM_ = val;
      } else {
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.sysValQPWDVLDPGM_, val);
      }
   }

   // - FIELD: sysValQPWRRSTIPL_ ------------------------------------------

   public static final Boolean jdoGetsysValQPWRRSTIPL_(I5OperatingSystemJdo objPC) {
      // Relative index 24, a Boolean field.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24)) {
         return objPC.sysValQPWRRSTIPL_;
      }
      return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.sysValQPWRRSTIPL_);
   }

   public static final void jdoSetsysValQPWRRSTIPL_(I5OperatingSystemJdo objPC, Boolean val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQPWRRSTIPL_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQPWRRSTIPL_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.sysValQPWRRSTIPL_, val);
      }
   }

   // - FIELD: sysValQRMTIPL_ ------------------------------------------

   public static final Boolean jdoGetsysValQRMTIPL_(I5OperatingSystemJdo objPC) {
      // Relative index 25, a Boolean field.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25)) {
         return objPC.sysValQRMTIPL_;
      }
      return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.sysValQRMTIPL_);
   }

   public static final void jdoSetsysValQRMTIPL_(I5OperatingSystemJdo objPC, Boolean val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQRMTIPL_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQRMTIPL_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.sysValQRMTIPL_, val);
      }
   }

   // - FIELD: sysValQRMTSIGN_ ------------------------------------------

   public static final Integer jdoGetsysValQRMTSIGN_(I5OperatingSystemJdo objPC) {
      // Relative index 26.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26)) {
         return objPC.sysValQRMTSIGN_;
      }
      return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.sysValQRMTSIGN_);
   }

   public static final void jdoSetsysValQRMTSIGN_(I5OperatingSystemJdo objPC, Integer val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQRMTSIGN_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQRMTSIGN_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.sysValQRMTSIGN_, val);
      }
   }

   // - FIELD: sysValQSECURITY_ ------------------------------------------

   public static final Integer jdoGetsysValQSECURITY_(I5OperatingSystemJdo objPC) {
      // Relative index 27.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27)) {
         return objPC.sysValQSECURITY_;
      }
      return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.sysValQSECURITY_);
   }

   public static final void jdoSetsysValQSECURITY_(I5OperatingSystemJdo objPC, Integer val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQSECURITY_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQSECURITY_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.sysValQSECURITY_, val);
      }
   }

   // - FIELD: sysValQSPCENV_ ------------------------------------------

   public static final String jdoGetsysValQSPCENV_(I5OperatingSystemJdo objPC) {
      // Relative index 28, a String field.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28)) {
         return objPC.sysValQSPCENV_;
      }
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.sysValQSPCENV_);
   }

   public static final void jdoSetsysValQSPCENV_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQSPCENV_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQSPCENV_ = val;
      } else {
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.sysValQSPCENV_, val);
      }
   }

   // - FIELD: sysValQSRLNBR_ ------------------------------------------

   public static final String jdoGetsysValQSRLNBR_(I5OperatingSystemJdo objPC) {
      // Relative index 29, a String field.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 29)) {
         return objPC.sysValQSRLNBR_;
      }
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sysValQSRLNBR_);
   }

   public static final void jdoSetsysValQSRLNBR_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQSRLNBR_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQSRLNBR_ = val;
      } else {
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.sysValQSRLNBR_, val);
      }
   }

   // - FIELD: sysValQSTRUPPGM_ ------------------------------------------

   public static final String jdoGetsysValQSTRUPPGM_(I5OperatingSystemJdo objPC) {
      // Relative index 30, the last field of this class.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 30)) {
         return objPC.sysValQSTRUPPGM_;
      }
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.sysValQSTRUPPGM_);
   }

   public static final void jdoSetsysValQSTRUPPGM_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQSTRUPPGM_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQSTRUPPGM_ = val;
      } else {
         // The highest absolute field number this class uses, jdoInheritedFieldCount + 30.
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.sysValQSTRUPPGM_, val);
      }
   }
}
