package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO persistence class for IMSSubsystem.
 */
public class IMSSubsystemJdo extends AppServerJdo implements PersistenceCapable, IMSSubsystem {
    
    /**
     * sets addressspaces
     */
    public void setAddressspace(AddressSpace[] a) {
        // The stored list is replaced before copying, so a null array leaves an empty list behind
        // when a.length throws. Every element is added, duplicates included, unlike
        // addAddressspace.
        jdoSetaddressspace_( this, new Vector() );
        
        for (int i = 0; i < a.length; i++) {
            jdoGetaddressspace_( this ).add(a[i]);
        }
    }
    
    /**
     * check for not null
     */
    public boolean hasAddressspace() {
        return (jdoGetaddressspace_( this ) != null);
    }
    
    /**
     * add addressspace
     */
    public boolean addAddressspace(AddressSpace obj) {
        // The list is created lazily on first add. contains uses equals, so an equal element
        // already present is not added again and false is returned.
        if (jdoGetaddressspace_( this ) == null) {
            jdoSetaddressspace_( this, new Vector() );
        }
        
        if (!jdoGetaddressspace_( this ).contains(obj)) {
            jdoGetaddressspace_( this ).add(obj);
            return true;
        } else {
            // already contained in set
            return false;
        }
    } //end addAddressspace(AddressSpace obj)
    
    /**
     * remove addressspace
     */
    public boolean removeAddressspace(AddressSpace obj) {
        // An empty list is created even when nothing can be removed, so after this call
        // hasAddressspace returns true and getAllAttributes reports the attribute.
        if (jdoGetaddressspace_( this ) == null) {
            jdoSetaddressspace_( this, new Vector() );
        }
        
        if (jdoGetaddressspace_( this ).contains(obj)) {
            // Vector.remove drops only the first equal element; duplicate copies stored through
            // setAddressspace can remain.
            jdoGetaddressspace_( this ).remove(obj);
            return true;
        } else {
            // not contained in set
            return false;
        }
    } //end removeAddressspace(AddressSpace obj)
    
    /**
     * Throws instead of returning null; callers check hasSysplexgroup first, as getAllAttributes
     * does.
     */
    public SysplexGroup getSysplexgroup()throws AttributeNotSetException {
        if (jdoGetsysplexgroup_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetsysplexgroup_( this );
    }
    
    public void setSysplexgroup(SysplexGroup a) {
        // The cast requires a SysplexGroupJdo; another SysplexGroup implementation throws
        // ClassCastException. Null passes the cast and clears the field, making hasSysplexgroup
        // false.
        jdoSetsysplexgroup_( this, (SysplexGroupJdo)a );
    }
    
    /**
     * check for not null
     */
    public boolean hasSysplexgroup() {
        return (jdoGetsysplexgroup_( this ) != null);
    }
    
    public String getCommandPrefixName()throws AttributeNotSetException {
        if (jdoGetcommandPrefixName_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetcommandPrefixName_( this );
    }
    
    public void setCommandPrefixName(String a) {
        jdoSetcommandPrefixName_( this, a );
    }
    
    /**
     * check for not null
     */
    public boolean hasCommandPrefixName() {
        return (jdoGetcommandPrefixName_( this ) != null);
    }
    
    /**
     * returns array of addressspaces
     */
    public AddressSpace[] getAddressspaces()throws AttributeNotSetException {
        if (jdoGetaddressspaces_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        // The array is sized from the list before iterating and filled in iteration order. It is a
        // new array, so changing it leaves the stored list alone, though the elements are the same
        // objects.
        AddressSpace[] r = new AddressSpace[jdoGetaddressspaces_( this ).size()];
        Iterator iter = jdoGetaddressspaces_( this ).iterator();
        int i = 0;
        
        while (iter.hasNext()) {
            r[i] = (AddressSpace)iter.next();
            i++;
        }
        
        return r;
    }
    
    /**
     * addressspaces is a separate field from addressspace. The same replace-then-copy rules apply,
     * including the duplicates and null-array behaviour.
     */
    public void setAddressspaces(AddressSpace[] a) {
        jdoSetaddressspaces_( this, new Vector() );
        
        for (int i = 0; i < a.length; i++) {
            jdoGetaddressspaces_( this ).add(a[i]);
        }
    }
    
    /**
     * check for not null
     */
    public boolean hasAddressspaces() {
        return (jdoGetaddressspaces_( this ) != null);
    }
    
    /**
     * add addressspaces
     */
    public boolean addAddressspaces(AddressSpace obj) {
        if (jdoGetaddressspaces_( this ) == null) {
            jdoSetaddressspaces_( this, new Vector() );
        }
        
        if (!jdoGetaddressspaces_( this ).contains(obj)) {
            jdoGetaddressspaces_( this ).add(obj);
            return true;
        } else {
            // already contained in set
            return false;
        }
    } //end addAddressspaces(AddressSpace obj)
    
    /**
     * remove addressspaces
     */
    public boolean removeAddressspaces(AddressSpace obj) {
        // As in removeAddressspace, an empty list is created even on a miss, so hasAddressspaces
        // becomes true.
        if (jdoGetaddressspaces_( this ) == null) {
            jdoSetaddressspaces_( this, new Vector() );
        }
        
        if (jdoGetaddressspaces_( this ).contains(obj)) {
            jdoGetaddressspaces_( this ).remove(obj);
            return true;
        } else {
            // not contained in set
            return false;
        }
    } //end removeAddressspaces(AddressSpace obj)
    
    public BindAddress getBindaddress()throws AttributeNotSetException {
        if (jdoGetbindaddress_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetbindaddress_( this );
    }
    
    public void setBindaddress(BindAddress a) {
        // Same cast rule as setSysplexgroup: only a BindAddressJdo or null is accepted.
        jdoSetbindaddress_( this, (BindAddressJdo)a );
    }
    
    /**
     * check for not null
     */
    public boolean hasBindaddress() {
        return (jdoGetbindaddress_( this ) != null);
    }
    
    public String getControllingAddressSpace()throws AttributeNotSetException {
        if (jdoGetcontrollingAddressSpace_( this ) == null) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetcontrollingAddressSpace_( this );
    }
    
    public void setControllingAddressSpace(String a) {
        jdoSetcontrollingAddressSpace_( this, a );
    }
    
    /**
     * check for not null
     */
    public boolean hasControllingAddressSpace() {
        return (jdoGetcontrollingAddressSpace_( this ) != null);
    }
    
    /**
     * Gets all objects of this type.
     */
    public static Collection getAll(
    TopologyActionContext ctx,
    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Delegates with this class literal; with excludeSubclass false, subclass instances are
        // also included.
        return getAll(
                IMSSubsystemJdo.class,
                ctx.getVersion(),
                excludeSubclass,
                pm);
    }
    
    /**
     * Gets all objects of this type for the run id of the current request.
     */
    public static Collection getAllWithRunId(
    TopologyActionContext ctx,
    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(
                IMSSubsystemJdo.class,
                ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm);
    }
    
    /**
     * Runs garbage collection for objects of this type.
     */
    public static void gcJdo(
    TopologyActionContext ctx) {
        gcJdo(
                IMSSubsystemJdo.class,
                ctx.getVersion(),
                ctx);
    }
    
    private static Logger log_;
    
    
    /**
     * Gets a map of all attributes and values.
     *
     * A map that contains all attributes and their values as key/value pairs
     * that do not have null values. This includes attributes inherited from
     * super classes.
     */
    public Map getAllAttributes() {
        // Entries put here replace any superclass entry under the same key. Each attribute has its
        // own try, so a failing getter drops only that entry and is logged at error level.
        Map m = super.getAllAttributes();
        
        try {
            if ( hasImstransactions() ) {
                m.put("imstransactions",getImstransactions());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasCQSGroupName() ) {
                m.put("CQSGroupName",getCQSGroupName());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasSubsystemname() ) {
                m.put("subsystemname",getSubsystemname());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasDatabasesChecksum() ) {
                m.put("databasesChecksum",getDatabasesChecksum());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasProgramsChecksum() ) {
                m.put("programsChecksum",getProgramsChecksum());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasIRLMGroupName() ) {
                m.put("IRLMGroupName",getIRLMGroupName());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasTransactionsChecksum() ) {
                m.put("transactionsChecksum",getTransactionsChecksum());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasImsprogram() ) {
                m.put("imsprogram",getImsprogram());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasImsdatabase() ) {
                m.put("imsdatabase",getImsdatabase());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasIMSSubsysType() ) {
                // Primitive int attributes are boxed into Integer, since map values must be
                // objects.
                m.put("IMSSubsysType",new Integer(getIMSSubsysType()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasIMSPlexGroupName() ) {
                m.put("IMSPlexGroupName",getIMSPlexGroupName());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasZos() ) {
                m.put("zos",getZos());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasRelease() ) {
                m.put("release",new Integer(getRelease()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasMajorVersion() ) {
                m.put("majorVersion",new Integer(getMajorVersion()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasLevel() ) {
                m.put("level",new Integer(getLevel()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasBuildLevel() ) {
                m.put("buildLevel",getBuildLevel());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasVersionString() ) {
                m.put("versionString",getVersionString());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasModifier() ) {
                m.put("modifier",new Integer(getModifier()));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasAddressspace() ) {
                m.put("addressspace",getAddressspace());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasSysplexgroup() ) {
                m.put("sysplexgroup",getSysplexgroup());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasCommandPrefixName() ) {
                m.put("commandPrefixName",getCommandPrefixName());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasAddressspaces() ) {
                // The map receives the fresh array built by getAddressspaces, not the stored list.
                m.put("addressspaces",getAddressspaces());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasBindaddress() ) {
                m.put("bindaddress",getBindaddress());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if ( hasControllingAddressSpace() ) {
                m.put("controllingAddressSpace",getControllingAddressSpace());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            // no big deal, they just didn't set this attribute on the topology object
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        return m;
    } // end getAllAttributes
    
    /**
     * Builds "<zos display name>:<subsystemname>", e.g. "SYSA" and "IMS1" give "SYSA:IMS1". If
     * either part is unset or empty, the naming rule chain is tried instead: rule 0 repeats this
     * pattern, rule 1 uses "<primarySAP display name>:<keyName>", and rule 2 uses
     * managedSystemName alone. An empty result from the chain raises AttributeNotSetException.
     */
    public String generateDisplayName()throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        
        String name = "";
        String str  = "";
        boolean attrNotSet = false;
        
        /*
         * :zos:subsystemname
         */
        
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasZos()) {
            // getZos must return a BaseJdo for this cast. An AttributeNotSetException from the
            // nested generateDisplayName propagates out of this method.
            str = "" + ((BaseJdo)getZos()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
            disabled = false;
            if (hasSubsystemname()) {
                str = "" + getSubsystemname();
            }
            else {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals("")) {
                name += ":"+str;
            }
            else {
                log_.debug("attribute subsystemname not set");
                
                // The zos part already in name is discarded; the fallback result replaces it
                // entirely.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else {
            log_.debug("attribute zos not set");
            
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
        
        // Both the directly built name and a fallback name reach this line and pass through
        // purifyString with 192 before being returned.
        return purifyString(name,192);
    } //end generateDisplayName
    
    
    /**
     * Same zos:subsystemname pattern as generateDisplayName. On any unset or empty part it returns
     * rule 1's result in full, dropping what was built so far.
     */
    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        
        String name     = "";
        String str      = "";
        boolean attrNotSet  = false;
        boolean disabled    = false;
        boolean disabledExist = false;
        
        
        
        /*
         * :zos:subsystemname
         */
        
        disabled = false;
        if (hasZos()) {
            str = "" + ((BaseJdo)getZos()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute zos is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute zos not set or null value");
            
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += str;
        }
        
        disabled = false;
        if (hasSubsystemname()) {
            str = "" + getSubsystemname();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute subsystemname is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute subsystemname not set or null value");
            
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }
        
        
        return name;
    } //end generateDisplayNameWithNamingRule0
    
    
    
    /**
     * Builds "<primarySAP display name>:<keyName>". If either part is unset or empty, the whole
     * result comes from rule 2, e.g. primarySAP set but keyName unset gives just
     * managedSystemName.
     */
    private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException {
        log_.debug( "generateDisplayNameWithNamingRule1() start" );
        
        String name     = "";
        String str      = "";
        boolean attrNotSet  = false;
        boolean disabled    = false;
        boolean disabledExist = false;
        
        
        
        /*
         * :primarySAP:keyName
         */
        
        disabled = false;
        if (hasPrimarySAP()) {
            str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute primarySAP is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute primarySAP not set or null value");
            
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else {
            name += str;
        }
        
        disabled = false;
        if (hasKeyName()) {
            str = "" + getKeyName();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute keyName is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute keyName not set or null value");
            
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }
        
        
        return name;
    } //end generateDisplayNameWithNamingRule1
    
    
    
    /**
     * Last rule: managedSystemName alone. When it is unset or empty this returns "" rather than
     * throwing, and generateDisplayName turns that empty name into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException {
        log_.debug( "generateDisplayNameWithNamingRule2() start" );
        
        String name     = "";
        String str      = "";
        boolean attrNotSet  = false;
        boolean disabled    = false;
        boolean disabledExist = false;
        
        
        
        /*
         * :managedSystemName
         */
        
        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if  (disabled && !disabledExist) {
            // its ok to ignore the name of a disabled object
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if  (  (disabled && disabledExist) || attrNotSet 
        || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            
            return name;
        }
        else {
            name += str;
        }
        
        
        return name;
    } //end generateDisplayNameWithNamingRule2
    
    
    /**
     * Add topology object to the current context. Creates complete model
     * of object's parents and children. If the object already exists, update it.
     */
    public static IMSSubsystemJdo persistJdo(
    IMSSubsystem obj,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, TopologyActionContext)");

        // Each call through this overload gets its own empty stknGuidMap, so nothing is shared
        // between separate top-level persist calls.
        IMSSubsystemJdo returnValue = persistJdo(
                obj,
                new HashMap(),
                ctx
                );

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, TopologyActionContext)");
        return returnValue;

    }
    
    /**
     * Add topology object to the current context. Creates complete model
     * of object's parents and children. If the object already exists, update it.
     */
    public static IMSSubsystemJdo persistJdo(
    IMSSubsystem obj,
    Map stknGuidMap,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, Map, TopologyActionContext)");
        
        // setup
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Correlation, master merging and the first aliasing phase share one try that catches
        // every Throwable, so a failure is only logged and the instance is still persisted below.
        // If computeGuidResults fails, guidMap stays null. If a later step fails, guidMap keeps
        // its computed results, and whatever was added to updateMap before the failure is still
        // written by updatePersistentStore.
        try {
            // correlation
            guidMap = namingUtil.computeGuidResults(
                    obj,
                    dependencyMap,
                    ctx.getVersion()
                    );
			
			
            // deferred reconciliation stage 2 - if two or more master guids
            // exist for this CI, the duplicates are merged into a durable master.
            if (props.getReconciliationEnhancementsEnabled() &&
            props.getReconciliationMergeEnabled()) {
                // Merging runs only when both reconciliation flags are on and more than one master
                // guid comes back. With none or one, the guid list is left as correlation produced
                // it.
                List masterGuids = getGuidMasters(obj,guidMap);
                
                // only items that return two or more guids
                if(masterGuids != null && masterGuids.size() > 1) {
                    //construct jdos for each master
                    ArrayList masterJdos = new ArrayList();
                    
                    for( int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid =
                        (Guid)masterGuids.get(i);
                        
                        // get jdo for real guid and store it in the list
                        masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) );
                    }
                    
                    BaseJdo durableJdo =
                    MergeUtility.determineDurableMasterJdo( masterJdos );
                    
                    // The durable master is taken out so it is never merged into itself.
                    // remove(Object) drops only its first equal occurrence.
                    masterJdos.remove( durableJdo ); // we remove our durable master from the list
                    GuidResult gResult = getGuidResult( guidMap,obj );
                    List guids = gResult.getGuidList();
                    
                    // move the durable guid to the head of the list
                    Guid durableGuid = durableJdo.getGuid();
                    // Moving the durable guid to index 0 puts it at the head of this object's guid
                    // list. For example, [G2, G1, G3] with durable G1 becomes [G1, G2, G3]. If the
                    // guid was not in the list, the list grows by one; if it appeared twice, one
                    // later copy stays.
                    guids.remove( durableGuid); //will only remove one instance
                    guids.add(0,durableGuid);
                    
                    
                    // merge each transient master into the durable CI
                    for(int i = 0; i < masterJdos.size(); i++) {
                        // we walk the list of transient masters
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get( i );
                        
                        if( transientJdo != null ) {
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }// end deferred reconciliation 2
            
            // 1st phase of guid aliasing - correlation
            if( props.getTopomgrGuidAliasing()) {
                // Phase one runs inside the try, so its failure is only logged. Phase two below is
                // outside any catch, so its exceptions leave this method.
                correlateGuids(guidMap,ctx.getVersion());
            }
        } catch (Throwable ex) {
            // no big deal, just write to log
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        
        
        // persist the instance
        IMSSubsystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // update persistent store with merged CI instances
         updatePersistentStore(updateMap, ctx, stknGuidMap);
                
        
        // The guid table update runs only after the instance and the merged instances in updateMap
        // have been persisted, both with the same stknGuidMap.
        log_.debug("Updating GUIDs");
        
        // 2nd phase of guid aliasing - update step
        if( props.getTopomgrGuidAliasing()) {
            // Requires the context's PersistenceManager to be a KodoPersistenceManager; any other
            // implementation fails this cast with ClassCastException.
            Connection conn = (Connection)
            ((KodoPersistenceManager)ctx.getPersistenceManager())
            .getConnection();
            
            
            // The finally closes the connection even when updateGuids throws.
            try {
                // update the guid table
                updateGuids(guidMap,conn);
            } finally {
                try {
                    // A close failure is logged and swallowed, so it never replaces an exception
                    // already thrown by updateGuids.
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem, Map, TopologyActionContext)");
        return jdo;
        
    } //end persistJdo
}
