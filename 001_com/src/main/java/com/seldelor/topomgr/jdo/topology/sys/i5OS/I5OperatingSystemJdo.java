package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent i5/OS operating system entity. Each scalar system value is stored as a boxed field
 * where null means "not set", and each value has a get/set/has accessor trio.
 */
public class I5OperatingSystemJdo extends OperatingSystemJdo implements I5OperatingSystem, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(I5OperatingSystemJdo.class);    

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem";
    
    /**
     * Field declaration order does not matter to persistence. The order that counts is the one in
     * jdoFieldNames.
     */
    public Integer sysValQADLACTJ_;
    /**
     * Holds I5Profile elements. It stays null until setProfiles, addProfiles or removeProfiles
     * assigns a Vector.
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
    public List i5Components_;
    public Integer sysValQMAXJOB_;
    public String sysValQModel_;

    /**
     * Number of managed fields declared by OperatingSystemJdo. This class's fields are counted
     * after those.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Boolean;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo;
    private static final long serialVersionUID = 7931358731316850907L;

    // JDO metadata of the managed fields, registered with the JDO implementation helper
    static {
        // Must run before the arrays below are built, so this class's field numbers start after
        // the superclass's fields.
        jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
        // The class lookup is cached in a static field, so Class.forName-style resolution happens
        // at most once per name.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo
            : (class$Lcom$collation$topomgr$jdo$topology$sys$OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"));
        // Kept in ascending String order, which is case-sensitive, so sysValQModel_ sorts between
        // sysValQMCHPOOL_ and sysValQPWDEXPITV_. A field's position here is its relative field
        // number. Adding or renaming a field means inserting it at the sorted position and at the
        // same index in jdoFieldTypes and jdoFieldFlags.
        jdoFieldNames = new String[] {
            "i5Components_", "profiles_", "sysValQABNORMSW_", "sysValQACTJOB_",
            "sysValQADLACTJ_", "sysValQAUDCTL_", "sysValQBASACTLVL_", "sysValQBASPOOL_", "sysValQCCSID_",
            "sysValQCONSOLE_", "sysValQDEVRCYACN_", "sysValQDYNPTYADJ_", "sysValQDYNPTYSCD_", "sysValQIPLSTS_",
            "sysValQIPLTYPE_", "sysValQLANGID_", "sysValQLOCALE_", "sysValQMAXACTLVL_", "sysValQMAXJOB_",
            "sysValQMCHPOOL_", "sysValQModel_", "sysValQPWDEXPITV_", "sysValQPWDLVL_", "sysValQPWDVLDPGM_",
            "sysValQPWRRSTIPL_", "sysValQRMTIPL_", "sysValQRMTSIGN_", "sysValQSECURITY_", "sysValQSPCENV_",
            "sysValQSRLNBR_", "sysValQSTRUPPGM_"
        };
        // Parallel to jdoFieldNames: entry i is the declared type of name i. A mismatch would
        // register the wrong type for a field.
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
        // One flag per name, in the same order: 31 entries. Only the two List fields use a
        // different flag value from the scalar fields.
        jdoFieldFlags = new byte[] {
            10, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
            21, 21, 21, 21, 21, 21, 21, 21, 21, 21
        };
        // Registers the metadata with JDOImplHelper, together with an instance built through the
        // no-arg constructor. That constructor therefore already runs during class initialization,
        // before any caller uses the class.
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


    // Returns the model interface name, which is the same string as OBJECT_CLASS_NAME.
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
    // Any exception in this block is logged and swallowed, including the one a null ctx causes.
    // The object is then left with only the fields set before the failure.
    try {
    // A null guid means a new object, so it gets a freshly generated id. Otherwise the given
    // identity is kept.
    if ( guid == null )
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
    else
        setGuid(guid);
    // Must follow setGuid, because the key is built from getGuid() plus the context version.
    setPk(constructPk(getGuid(), ctx.getVersion()));
    setVersion(ctx.getVersion());
    setRunId(ctx.getRequestContext().getRunId());
    setPriority(ctx.getRequestContext().getPriority());
    setDeleted(false);
    // Only a regular user's name is recorded. Every other session, and a missing session, records
    // "system".
    if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
        setCreatedBy(ctx.getSessionContext().getUserName());
    } else {
        setCreatedBy("system");
    }
    // On creation the modifier equals the creator.
    setLastModifiedBy(getCreatedBy());
    setLastModifiedTime(System.currentTimeMillis()); 
    setAttrPrioCache();

    } catch(Exception ex) {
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
       super();
       // Runs in both constructors, so the registered prototype also has the attribute priority
       // cache set.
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


    // A primitive return cannot express "unset", so a null field is reported by
    // AttributeNotSetException. Callers are expected to check hasSysValQADLACTJ first. The other
    // int, String and boolean getters follow the same rule.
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
        
        // An int setter always stores a non-null value. Once set, the value cannot be cleared back
        // to "not set" through this setter.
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
    // True whenever the field is non-null, even when the stored value is 0.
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
        // Null means the list was never assigned. An empty list is different: it yields an empty
        // array.
        if(this.jdoGetprofiles_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();
        // The array is sized from the list. For example, a 3-element list gives result[0..2]
        // filled in iteration order.
        result = new com.seldelor.platform.model.topology.sys.i5OS.I5Profile[this.jdoGetprofiles_(this).size()];
        Iterator iter = this.jdoGetprofiles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            // An element that is not an I5Profile makes this cast throw ClassCastException.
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



    	// The old list is replaced, not cleared. If entities is null, the field is already an
    	// empty Vector when the NullPointerException from entities.length is thrown.
    	this.jdoSetprofiles_(this, new Vector());
        // Duplicates in the array are kept, unlike addProfiles, which skips them.
        for (int i=0; i<entities.length; i++){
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
    // Creates the list on first use, so hasProfiles becomes true after the first add.
    if ( this.jdoGetprofiles_(this) == null ) {
        this.jdoSetprofiles_(this, new Vector());
    }
        
    // Duplicates are detected by equals. For example, adding the same profile twice returns true,
    // then false, and the list keeps one copy. A null obj is added once, like any other value.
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
    // Even when the list is unset, this assigns an empty Vector. A remove on an unset list
    // therefore returns false but makes hasProfiles true.
    if ( this.jdoGetprofiles_(this) == null ) {
        this.jdoSetprofiles_(this, new Vector());
    }
        
    if ( this.jdoGetprofiles_(this).contains(obj) == true ) {
        // Vector.remove(Object) drops only the first equal element. Duplicates put in by
        // setProfiles survive a single call.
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


    if(this.jdoGetsysValQCONSOLE_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // A String setter can store null, which makes hasSysValQCONSOLE false and this getter throw
    // again.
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


    if(this.jdoGetsysValQDYNPTYADJ_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();

    // Unboxes the stored Boolean. For example, an unset value throws rather than returning false,
    // so false here always means an explicitly stored false.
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
        
        // Like the int setters, this always stores a non-null value, so the field cannot be
        // cleared through this setter.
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

}
