package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.HostedDependency;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.MQSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Subclass of MQQueueManagerJdo, so findJdo falls back to the superclass lookup, inherited
 * attributes are written by super.updateJdoByObj, and this class's JDO field numbers start right
 * after the superclass's managed fields.
 */
public class MQSubsystemJdo
extends MQQueueManagerJdo
implements MQSubsystem, PersistenceCapable
{
    private static Logger log_  = LogFactory.getLogger( MQSubsystemJdo.class );

    /**
     * Model class name returned by getClassName. It is also appended to the update map's
     * class-name list for priority checks, passed to BiDi normalization, used in log messages and
     * carried by the MissingKeyException thrown when both lookups fail.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem";

    @Override
    public String getClassName() { return OBJECT_CLASS_NAME; }


    /**
     * Creates a jdo with the given guid, or a newly generated one if the guid is null.
     */
    public MQSubsystemJdo( Guid guid, TopologyActionContext ctx ) {
	// The guid must be set before the primary key is built, because getGuid feeds constructPk
	// together with the context version. With a null guid a fresh one is built from
	// IdGenerator.generateUniqueId, so two calls with null get two different guids.
	try {
	    if( guid == null ) {
		setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
	    }
	    else {
		setGuid( guid );
	    }

	    setPk( constructPk( getGuid(), ctx.getVersion() ) );

	    setVersion( ctx.getVersion() );

	    // Run id and priority come from the request context. persistJdo later compares the
	    // priority with that of an existing record and updates the runId when the two differ.
	    setRunId( ctx.getRequestContext().getRunId() );
	    setPriority( ctx.getRequestContext().getPriority() );
	    setDeleted( false );

	    // The creator is the session user only for a regular user; a missing session context or a
	    // non-regular user records "system". lastModifiedBy copies whatever createdBy became, and
	    // the modification time is the current wall-clock milliseconds.
	    if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
        setCreatedBy( ctx.getSessionContext().getUserName() );

	    }else{
        setCreatedBy("system");
	    }
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime( System.currentTimeMillis() );
	    // The attribute-priority cache is set up last, after all identity fields; the no-argument
	    // constructor does the same.
	    setAttrPrioCache();

	}
	catch( Exception ex ) {
	    // Any failure is printed, logged and swallowed, so the constructor still returns an object
	    // whose fields are set only up to the failing step; callers get no exception.
	    ex.printStackTrace();
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
	}
    }


    /**
     * Used by jdoNewInstance and by the class registration in the static block. It assigns no
     * guid, key or version; those come later from the state manager or from the caller.
     */
    public MQSubsystemJdo() {
        setAttrPrioCache();
    }




    // subsystemName

    public String getSubsystemName()
        throws AttributeNotSetException
    {
        // Reads through the JDO accessor, so an unloaded value may be fetched by the state
        // manager. A null value counts as unset and raises AttributeNotSetException, which is why
        // callers such as getAllAttributes test hasSubsystemName first.
        if( jdoGetsubsystemName_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetsubsystemName_(this);
    }

    /**
     * Stores the value as given, including null, which makes hasSubsystemName false again.
     * Incoming model values are purified and BiDi-normalized in updateJdoByObj, not here.
     */
    public void setSubsystemName( String value )
    {
        jdoSetsubsystemName_(this, value);
    }

    /**
     * True for any stored value, even an empty string. generateDisplayName still treats an empty
     * subsystem name as unset, because it also rejects empty parts.
     */
    public boolean hasSubsystemName()
    {
        return jdoGetsubsystemName_(this) != null;
    }





    // zos

    public ZOS getZos()
        throws AttributeNotSetException
    {
        // The returned ZOS is the stored ZOSJdo itself; generateDisplayName casts it to BaseJdo to
        // render the host part of the name.
        if( jdoGetzos_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetzos_(this);
    }

    /**
     * The cast requires a ZOSJdo. Any other ZOS implementation fails with ClassCastException, so
     * callers must pass a persisted jdo rather than a plain model object.
     */
    public void setZos( ZOS value )
    {
        jdoSetzos_(this, (ZOSJdo)value);
    }

    /**
     * Decides whether display-name generation can start from the host. Without zos,
     * generateDisplayName goes straight to the naming-rule cascade.
     */
    public boolean hasZos()
    {
        return jdoGetzos_(this) != null;
    }





    // release

    public int getRelease()
        throws AttributeNotSetException
    {
        // Unboxes the stored Integer. Because only null means unset, a stored 0 is a real release
        // value and is returned normally.
        if( jdoGetrelease_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetrelease_(this).intValue();
    }

    /**
     * Boxes any int with no range check; negative values are stored as they are.
     */
    public void setRelease( int value )
    {
        jdoSetrelease_(this, new Integer( value ));
    }

    /**
     * Follows the same null test as getRelease, so it is true exactly when getRelease would not
     * throw.
     */
    public boolean hasRelease()
    {
        return jdoGetrelease_(this) != null;
    }





    // majorVersion

    public int getMajorVersion()
        throws AttributeNotSetException
    {
        // Same null-means-unset rule as release: a stored 0 is returned, and only a null Integer
        // throws.
        if( jdoGetmajorVersion_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetmajorVersion_(this).intValue();
    }

    /**
     * Every int is accepted and boxed. The value reaches the store only through the state manager
     * or the update map, never through a separate validation step.
     */
    public void setMajorVersion( int value )
    {
        jdoSetmajorVersion_(this, new Integer( value ));
    }

    /**
     * Used by getAllAttributes to skip the entry entirely when the value is unset, rather than
     * storing a null.
     */
    public boolean hasMajorVersion()
    {
        return jdoGetmajorVersion_(this) != null;
    }





    // level

    public int getLevel()
        throws AttributeNotSetException
    {
        // Unboxes the stored level Integer; an unset level raises AttributeNotSetException instead
        // of returning a default value.
        if( jdoGetlevel_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetlevel_(this).intValue();
    }

    /**
     * Boxes the int level without checks. compareJdo later compares the boxed values with equals.
     */
    public void setLevel( int value )
    {
        jdoSetlevel_(this, new Integer( value ));
    }

    /**
     * True whenever a level Integer is stored, whatever its value.
     */
    public boolean hasLevel()
    {
        return jdoGetlevel_(this) != null;
    }





    // buildLevel

    public String getBuildLevel()
        throws AttributeNotSetException
    {
        // Returns the stored build-level string unchanged. Purification to the 192 limit and BiDi
        // normalization have already happened when the value came in through updateJdoByObj.
        if( jdoGetbuildLevel_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetbuildLevel_(this);
    }

    /**
     * Direct setter with no purification; values set here bypass the length handling that
     * updateJdoByObj applies.
     */
    public void setBuildLevel( String value )
    {
        jdoSetbuildLevel_(this, value);
    }

    /**
     * True for any non-null build level, including an empty string.
     */
    public boolean hasBuildLevel()
    {
        return jdoGetbuildLevel_(this) != null;
    }





    // versionString

    public String getVersionString()
        throws AttributeNotSetException
    {
        // Returns the stored version string; a null value raises AttributeNotSetException.
        if( jdoGetversionString_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetversionString_(this);
    }

    /**
     * Stores the string as given. A null clears the attribute, and hasVersionString then returns
     * false.
     */
    public void setVersionString( String value )
    {
        jdoSetversionString_(this, value);
    }

    /**
     * Presence test used by getAllAttributes before it reads the value.
     */
    public boolean hasVersionString()
    {
        return jdoGetversionString_(this) != null;
    }





    // modifier

    public int getModifier()
        throws AttributeNotSetException
    {
        // Unboxes the modifier Integer; only a null value counts as unset.
        if( jdoGetmodifier_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetmodifier_(this).intValue();
    }

    /**
     * Boxes any int modifier with no range check.
     */
    public void setModifier( int value )
    {
        jdoSetmodifier_(this, new Integer( value ));
    }

    /**
     * True whenever a modifier Integer is stored.
     */
    public boolean hasModifier()
    {
        return jdoGetmodifier_(this) != null;
    }





    // addressspace

    public AddressSpace[] getAddressspace()
        throws AttributeNotSetException
    {
        // Copies the stored list into a new array, in iteration order, casting each element to
        // AddressSpace. An empty list yields a zero-length array; only a null list throws. Writing
        // into the returned array does not change the stored list.
        if( jdoGetaddressspace_(this) == null ) {
            throw new AttributeNotSetException();
        }
        AddressSpace[] result = new AddressSpace[jdoGetaddressspace_(this).size()];
        Iterator iter = jdoGetaddressspace_(this).iterator();
        int i = 0;
        while( iter.hasNext() ) {
            result[i] = (AddressSpace)iter.next();
            i ++;
        }
        return result;
    }

    /**
     * Replaces the list with a new Vector filled from value in order, keeping duplicates and null
     * elements. value must not be null, because value.length is read. Each element is added
     * through the accessor so that the new Vector is the one filled.
     */
    public void setAddressspace( AddressSpace[] value )
    {
        jdoSetaddressspace_(this, new Vector() );
        for( int i = 0; i < value.length; i ++ ) {
            jdoGetaddressspace_(this).add( value[i] );
        }
    }

    /**
     * True even for an empty list; to tell an empty list apart from a filled one, check the length
     * of getAddressspace.
     */
    public boolean hasAddressspace()
    {
        return jdoGetaddressspace_(this) != null;
    }

    /**
     * Adds the specified object to the array of AddressSpaces.
     *
     * @param  obj the AddressSpace object to be added
     * @return true if the operation succeeded, false otherwise
     */
    public boolean addAddressspace( AddressSpace obj )
    {
        // Creates the list on first use. The duplicate test uses contains, so equals decides:
        // adding the same object twice returns true and then false, and leaves one element.
        if( jdoGetaddressspace_(this) == null ) {
            jdoSetaddressspace_(this, new Vector() );
        }
        if( ! jdoGetaddressspace_(this).contains( obj ) ) {
            jdoGetaddressspace_(this).add( obj );
            return true;
        }
        return false;
    }

    /**
     * Removes the specified object from the array of AddressSpaces.
     *
     * @param  obj the AddressSpace object to be removed
     * @return true if the operation succeeded, false otherwise
     */
    public boolean removeAddressspace( AddressSpace obj )
    {
        // Also creates an empty list when none exists. After a failed removal on an unset
        // attribute, hasAddressspace therefore becomes true and getAddressspace returns an empty
        // array. Vector.remove(Object) drops only the first equal element.
        if( jdoGetaddressspace_(this) == null ) {
            jdoSetaddressspace_(this, new Vector() );
        }
        if( jdoGetaddressspace_(this).contains( obj ) ) {
            jdoGetaddressspace_(this).remove( obj );
            return true;
        }
        return false;
    }





    // sysplexgroup

    public SysplexGroup getSysplexgroup()
        throws AttributeNotSetException
    {
        // Returns the stored SysplexGroupJdo as the model interface; a null value raises
        // AttributeNotSetException.
        if( jdoGetsysplexgroup_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetsysplexgroup_(this);
    }

    /**
     * The cast requires a SysplexGroupJdo; any other SysplexGroup implementation fails with
     * ClassCastException.
     */
    public void setSysplexgroup( SysplexGroup value )
    {
        jdoSetsysplexgroup_(this, (SysplexGroupJdo)value);
    }

    /**
     * Presence test on the stored reference; no state beyond the null check is consulted.
     */
    public boolean hasSysplexgroup()
    {
        return jdoGetsysplexgroup_(this) != null;
    }





    // commandPrefixName

    public String getCommandPrefixName()
        throws AttributeNotSetException
    {
        // Returns the stored command prefix; a null value raises AttributeNotSetException.
        if( jdoGetcommandPrefixName_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetcommandPrefixName_(this);
    }

    /**
     * Stores the prefix as given, with no purification or BiDi step.
     */
    public void setCommandPrefixName( String value )
    {
        jdoSetcommandPrefixName_(this, value);
    }

    /**
     * True for any non-null prefix, including an empty string.
     */
    public boolean hasCommandPrefixName()
    {
        return jdoGetcommandPrefixName_(this) != null;
    }





    // addressspaces

    public AddressSpace[] getAddressspaces()
        throws AttributeNotSetException
    {
        // A list kept separately from addressspace, with the same rules: the stored elements are
        // copied into a new array, and a null list throws.
        if( jdoGetaddressspaces_(this) == null ) {
            throw new AttributeNotSetException();
        }
        AddressSpace[] result = new AddressSpace[jdoGetaddressspaces_(this).size()];
        Iterator iter = jdoGetaddressspaces_(this).iterator();
        int i = 0;
        while( iter.hasNext() ) {
            result[i] = (AddressSpace)iter.next();
            i ++;
        }
        return result;
    }

    /**
     * Replaces the addressspaces list with a new Vector; value must not be null. The addressspace
     * list is left untouched.
     */
    public void setAddressspaces( AddressSpace[] value )
    {
        jdoSetaddressspaces_(this, new Vector() );
        for( int i = 0; i < value.length; i ++ ) {
            jdoGetaddressspaces_(this).add( value[i] );
        }
    }

    /**
     * True even when the addressspaces list is empty.
     */
    public boolean hasAddressspaces()
    {
        return jdoGetaddressspaces_(this) != null;
    }

    /**
     * Adds the specified object to the array of AddressSpaces.
     *
     * @param  obj the AddressSpace object to be added
     * @return true if the operation succeeded, false otherwise
     */
    public boolean addAddressspaces( AddressSpace obj )
    {
        // Lazily creates the addressspaces list and rejects an element that is already equal to
        // one in it, returning false.
        if( jdoGetaddressspaces_(this) == null ) {
            jdoSetaddressspaces_(this, new Vector() );
        }
        if( ! jdoGetaddressspaces_(this).contains( obj ) ) {
            jdoGetaddressspaces_(this).add( obj );
            return true;
        }
        return false;
    }

    /**
     * Removes the specified object from the array of AddressSpaces.
     *
     * @param  obj the AddressSpace object to be removed
     * @return true if the operation succeeded, false otherwise
     */
    public boolean removeAddressspaces( AddressSpace obj )
    {
        // As with addressspace, a missing list is created empty before the removal test, so a call
        // on an unset attribute leaves an empty list behind.
        if( jdoGetaddressspaces_(this) == null ) {
            jdoSetaddressspaces_(this, new Vector() );
        }
        if( jdoGetaddressspaces_(this).contains( obj ) ) {
            jdoGetaddressspaces_(this).remove( obj );
            return true;
        }
        return false;
    }





    // bindaddress

    public BindAddress getBindaddress()
        throws AttributeNotSetException
    {
        // Returns the stored BindAddressJdo; a null value raises AttributeNotSetException.
        if( jdoGetbindaddress_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetbindaddress_(this);
    }

    /**
     * The cast requires a BindAddressJdo; passing another BindAddress implementation fails with
     * ClassCastException.
     */
    public void setBindaddress( BindAddress value )
    {
        jdoSetbindaddress_(this, (BindAddressJdo)value);
    }

    /**
     * Presence test on the bind-address reference.
     */
    public boolean hasBindaddress()
    {
        return jdoGetbindaddress_(this) != null;
    }





    // controllingAddressSpace

    public String getControllingAddressSpace()
        throws AttributeNotSetException
    {
        // Holds the controlling address space as a plain string, not as a reference to an
        // AddressSpace record.
        if( jdoGetcontrollingAddressSpace_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontrollingAddressSpace_(this);
    }

    /**
     * Stores the string as given; updateJdoByObj is where incoming values get purified and
     * BiDi-normalized.
     */
    public void setControllingAddressSpace( String value )
    {
        jdoSetcontrollingAddressSpace_(this, value);
    }

    /**
     * True for any non-null string, including an empty one.
     */
    public boolean hasControllingAddressSpace()
    {
        return jdoGetcontrollingAddressSpace_(this) != null;
    }






    /**
     * Delegates to the inherited generic getAll with this class and the context version.
     * excludeSubclass is passed through unchanged, together with the context's persistence
     * manager.
     */
    public static Collection getAll( TopologyActionContext ctx,
                                     boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( MQSubsystemJdo.class,
                       ctx.getVersion(),
                       excludeSubclass,
                       pm );
    }


    /**
     * Same as getAll, but the request context's run id is also handed to the inherited query.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx,
                                     boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( MQSubsystemJdo.class,
                       ctx.getVersion(),
				ctx.getRequestContext().getRunId(), 
                       excludeSubclass,
                       pm );
    }

    /**
     * Delegates to the inherited gcJdo with this class and the context version; the work itself
     * happens in the superclass.
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        gcJdo( MQSubsystemJdo.class, ctx.getVersion(), ctx );
    }





    /** Get all attributes of this jdo.
      *
      * @return java.util.Map containing all attributes of this jdo.
      */
    @Override
    public Map getAllAttributes()
    {
        // Starts from the superclass map and adds one entry per set attribute, under its field
        // name; unset attributes are left out rather than mapped to null. Integers are boxed
        // again, and the two lists go in as AddressSpace arrays. Each entry has its own try, so
        // one failure is logged and the later entries are still added. For example, with only
        // subsystemName and release set, exactly two entries are added.
        Map m = super.getAllAttributes();

        try{
            if( hasSubsystemName() )
                m.put( "subsystemName", this.getSubsystemName() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasZos() )
                m.put( "zos", this.getZos() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasRelease() )
                m.put( "release", new Integer( this.getRelease() ) );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasMajorVersion() )
                m.put( "majorVersion", new Integer( this.getMajorVersion() ) );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasLevel() )
                m.put( "level", new Integer( this.getLevel() ) );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasBuildLevel() )
                m.put( "buildLevel", this.getBuildLevel() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasVersionString() )
                m.put( "versionString", this.getVersionString() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasModifier() )
                m.put( "modifier", new Integer( this.getModifier() ) );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasAddressspace() )
                m.put( "addressspace", this.getAddressspace() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasSysplexgroup() )
                m.put( "sysplexgroup", this.getSysplexgroup() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasCommandPrefixName() )
                m.put( "commandPrefixName", this.getCommandPrefixName() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasAddressspaces() )
                m.put( "addressspaces", this.getAddressspaces() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasBindaddress() )
                m.put( "bindaddress", this.getBindaddress() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try{
            if( hasControllingAddressSpace() )
                m.put( "controllingAddressSpace", this.getControllingAddressSpace() );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        return m;
    }





    /**
     * Generates the display name of this jdo.
     *
     * @return  the display name
     * @throws AttributeNotSetException  if the display name could not be generated
     */
    @Override
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // The preferred form is the zos display name, a colon, then subsystemName: a host
        // rendering as host1 with subsystem MQ01 gives host1:MQ01. If zos is unset or renders
        // empty, or subsystemName is unset or empty, the name is rebuilt from naming rule 0 onward
        // and any part already appended is dropped.
        log_.debug( "generateDisplayName() start" );

	String name = "";
	String part = "";
	boolean attrNotSet = false;
	boolean disabled = false;

    log_.debug( "temporary hack" );
    disabled = false;

	// The host part is produced by the zos record's own generateDisplayName, so it may itself come
	// from that record's fallback rules or throw AttributeNotSetException.
	if( hasZos() ) {
	    part = "" + ((BaseJdo)getZos()).generateDisplayName();
	}
	else {
	    attrNotSet = true;
	}
	// The part must be set, non-null and non-empty; an empty rendering counts the same as an unset
	// attribute.
	if( ( ! attrNotSet ) && part != null && ( ! part.equals( "" ) ) ) {
	    name += part;
	    disabled = false;
	    if( hasSubsystemName() ) {
		part = "" + getSubsystemName();
	    }
	    else {
		attrNotSet = true;
	    }
	    if( ( ! attrNotSet ) && part != null && ( ! part.equals( "" ) ) ) {
		name += ":" + part;
	    }
	    else {
        log_.debug( "attribute subsystemName not set" );
        // Rule 0 retries the same zos and subsystemName pair and then cascades to rules 1, 2 and
        // 3. Generation fails only when the whole cascade ends in null or an empty string.
        name = generateDisplayNameWithNamingRule0();
        if( name == null || name.equals("") ) {
            log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
            throw new AttributeNotSetException( "DisplayName cannot be generated." );
        }
	    }
	}
	else {
        log_.debug( "attribute zos not set" );
        name = generateDisplayNameWithNamingRule0();
        if( name == null || name.equals("") ) {
            log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
            throw new AttributeNotSetException( "DisplayName cannot be generated." );
        }
	}

	// Every successful path, whether direct or through a rule, passes through the inherited
	// purifyString with the 192 limit, the same call that updateJdoByObj applies to incoming
	// string attributes.
	return purifyString( name, 192 );
    }

    /**
     * Rule 0 has the same shape as the main form: zos display name, a colon, then subsystemName.
     * On any failure it returns whatever rule 1 produces, without checking that result.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if( hasZos() )
        {
            part = "" + ((BaseJdo)getZos()).generateDisplayName();
        } else
        {
            attrNotSet = true;
        }
        // Control moves to rule 1 when zos is unset or renders null or empty; otherwise the host
        // text starts the name.
        if( disabled && ! disabledExist )
        {
            log_.debug("attribute zos is disabled and not set");
        } else
        if( disabled && disabledExist || attrNotSet || part == null || part.equals("") )
        {
            log_.debug("attribute zos not set or null value");
            // Rule 1's result is returned as it is, even when empty; only generateDisplayName
            // checks for null or empty and throws.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }else{
            name += part;
        }
        disabled = false;
        if( hasSubsystemName() )
        {
            part = "" + getSubsystemName();
        } else
        {
            attrNotSet = true;
        }
        // A failing subsystemName discards the host part already collected, because rule 1 builds
        // a fresh name from different attributes.
        if( disabled && ! disabledExist )
        {
            log_.debug("attribute subsystemName is disabled and not set");
        } else
        if( disabled && disabledExist || attrNotSet || part == null || part.equals("") )
        {
            log_.debug("attribute subsystemName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }else{
            name += ":" + part;
        }
        return name;
    }

    /**
     * Rule 1 joins the inherited installation's display name and the inherited name with a colon,
     * for example inst1:QM1, and falls to rule 2 if either part is unset or empty.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if( hasInstallation() )
        {
            part = "" + ((BaseJdo)getInstallation()).generateDisplayName();
        } else
        {
            attrNotSet = true;
        }
        if( disabled && ! disabledExist )
        {
            log_.debug("attribute installation is disabled and not set");
        } else
        if( disabled && disabledExist || attrNotSet || part == null || part.equals("") )
        {
            log_.debug("attribute installation not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }else{
            name += part;
        }
        disabled = false;
        if( hasName() )
        {
            part = "" + getName();
        } else
        {
            attrNotSet = true;
        }
        if( disabled && ! disabledExist )
        {
            log_.debug("attribute name is disabled and not set");
        } else
        if( disabled && disabledExist || attrNotSet || part == null || part.equals("") )
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }else{
            name += ":" + part;
        }
        return name;
    }

    /**
     * Rule 2 joins the inherited primarySAP's display name and keyName with a colon, and falls to
     * rule 3 if either part is unset or empty.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if( hasPrimarySAP() )
        {
            part = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        } else
        {
            attrNotSet = true;
        }
        if( disabled && ! disabledExist )
        {
            log_.debug("attribute primarySAP is disabled and not set");
        } else
        if( disabled && disabledExist || attrNotSet || part == null || part.equals("") )
        {
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }else{
            name += part;
        }
        disabled = false;
        if( hasKeyName() )
        {
            part = "" + getKeyName();
        } else
        {
            attrNotSet = true;
        }
        if( disabled && ! disabledExist )
        {
            log_.debug("attribute keyName is disabled and not set");
        } else
        if( disabled && disabledExist || attrNotSet || part == null || part.equals("") )
        {
            log_.debug("attribute keyName not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }else{
            name += ":" + part;
        }
        return name;
    }

    /**
     * Rule 3 is the last rule: managedSystemName alone, with no separator. If it is unset or
     * empty, an info message is logged and an empty string is returned, which generateDisplayName
     * turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if( hasManagedSystemName() )
        {
            part = "" + getManagedSystemName();
        } else
        {
            attrNotSet = true;
        }
        if( disabled && ! disabledExist )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else
        if( disabled && disabledExist || attrNotSet || part == null || part.equals("") )
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }else{
            name += part;
        }
        return name;
    }





    /** Persist CI of com.seldelor.platform.model.topology.sys.zOS.MQSubsystem.
     * @param obj The CI to be persisted
     * @param ctx The action context
     */
    public static MQSubsystemJdo persistJdo( MQSubsystem obj,
                                         TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry that gives the full persist a fresh source-token map; that map is
        // dropped afterwards, so callers that need the token-to-GUID results use persistJdo3 or
        // the Map overload.
        log_.debug( "ENTRY: persistJDO("+
                    "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem,"+
                    " TopologyActionContext)" );
        MQSubsystemJdo returnValue = null;
		Map stknGuidMap = new HashMap();
		returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_.debug( "EXIT:  persistJDO("+
                    "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem,"+
                    " TopologyActionContext)" );
        return returnValue;
    }





    /**
     * The top-level persist
     *
     * @param obj The CI to be persisted
     * @param stknGuidMap map from source tokens to GUIDs
     * @param ctx The action context
     */
    public static MQSubsystemJdo persistJdo( MQSubsystem obj,
					     Map stknGuidMap,
                                         TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Top-level persist: reconciles GUIDs and merges masters, then runs the recursive persist
        // into one update map, writes that map, and finally updates GUID aliases. Nothing reaches
        // the store before updatePersistentStore.
        log_.debug( "ENTRY: persistJDO("+
                    "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem,"+
                    " Map, TopologyActionContext)" );
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Filled by computeGuidResults; 13 is only the initial HashMap capacity.
        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;

        // Collects every queued change of this persist, including those for referenced records
        // persisted through persistOther, so the write happens once at the end.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Reconciliation begin
        try {
            // Resolves obj and its key dependencies to GuidResult entries for the context version;
            // both the lookups and the new-record guid below are taken from this list.
            guidMap = namingUtil.computeGuidResults( obj,
                                                     dependencyMap,
                                                     ctx.getVersion() );
             // Merge values
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
		// Merging runs only when both reconciliation flags are on and obj resolves to more than
		// one existing master GUID; with one or no master there is nothing to merge.
		List masterGuids = getGuidMasters(obj,guidMap);
		if (masterGuids != null && masterGuids.size() > 1) {
		    ArrayList masterJdos = new ArrayList();
		    for (int i=0;i<masterGuids.size();i++) {
			Guid aMasterGuid =(Guid)masterGuids.get(i);
			// Loads each master record in GUID order; an entry can be null if no record is found,
			// and null entries are skipped when merging.
			masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
		    }
		    // Sort masters to find the durable master candidate
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    // A null durable candidate skips the merge and leaves the GUID order unchanged.
		    if (durableJdo != null) {
		    // The durable record is taken out so that the loop below merges only the others into
		    // it.
		    masterJdos.remove(durableJdo);
		    // Adjust guidMap to place first the durable master CI's GUID
		    GuidResult gResult = getGuidResult(guidMap,obj);
		    List guids = gResult.getGuidList();
		    Guid durableGuid = durableJdo.getGuid();
		    // Moves the durable GUID to the front of obj's GUID list: with guids [g2, g5, g7] and
		    // g5 durable, the list becomes [g5, g2, g7], so later lookups resolve to the survivor.
		    guids.remove(durableGuid);
		    guids.add(0,durableGuid);
		    // Merge each remaining transient master into the durable master CI
		    for (int i=0;i<masterJdos.size();i++) {
			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
			if (transientJdo != null) {
		    // Each merge only queues updates in updateMap, with 0 as the fourth argument; the
		    // merged records are written together with everything else later.
		    MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
			}
		    }
		    }
		}
	    }         
	   
             // With GUID aliasing on, the GUID results are correlated before any record is looked
             // up.
             if (props.getTopomgrGuidAliasing() ) {
		  correlateGuids( guidMap, ctx.getVersion() );
             }
        }    

        catch( Throwable ex ) {
            // Any Throwable during reconciliation, including runtime errors, is logged and
            // rethrown as MissingKeyException, so callers cannot tell a merge failure from
            // incomplete keys.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.4") );
        }
        // Reconciliation end

        MQSubsystemJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // Update DB
        updatePersistentStore( updateMap, ctx, stknGuidMap );


        // Update GUID aliases
        log_.debug( "Updating GUIDs" );

        if (props.getTopomgrGuidAliasing() ) {
            // The JDBC connection is taken from the Kodo persistence manager only when aliasing is
            // on. The finally block always closes it, and a failure to close is logged, not
            // thrown.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try {
                // Alias updates run only after the update map has been written by
                // updatePersistentStore.
                updateGuids( guidMap, conn );
            }
            finally {
                try{ conn.close(); } catch( Exception ex ) { log_.error( "Unexpected error", ex ); }
            }
        }

        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO("+
                    "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem,"+
                    " Map, TopologyActionContext)" );
        // May be null when the record could not be resolved after the update, as the internal
        // persist logs in that case.
        return jdo;
    }





    /**
     * The internal persist,  called by persists of subclassed CIs
     *
     * @param obj The CI to be persisted
     * @param guidMap The Guid map generated by C3 dependencies
     * @param ctx The action context
     */
    public static MQSubsystemJdo persistJdo( MQSubsystem obj,
                                             List guidMap,
                                             TopologyActionContext ctx,
                                             Set processedObjs,
                                             JdoUpdateMap updateMap,
					     Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new record, so the priority parsing in updateJdoByObj sees no stored
        // data sources and every attribute check starts from an empty map.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // find existing jdo in ctx or db
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );


        // No record was found in the update map or in the store, so a new one is created under the
        // top GUID.
        if( existingJdo == null ) {

            // The top GUID is null when obj's keys are incomplete; a record cannot be created
            // then, and MissingKeyException follows.
            Guid masterGuid = getTopGuid( guidMap, obj );

            if( masterGuid == null ) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
	        }

            // no jdo found, create a new one
            MQSubsystemJdo jdo = new MQSubsystemJdo(  masterGuid, ctx );

            // Place jdo's guid in stknGuidMap
            try {
                // An object with a source token maps that token to its GUID. Objects without one
                // collect their GUIDs in a Set under the empty-string key: two tokenless objects
                // with GUIDs A and B leave "" mapped to {A, B}.
                if (obj.hasSourceToken() ) {
                        stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                else if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                }
            }
            catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }


            // put the jdo to updateMap
            updateMap.add( jdo, new JdoNewUpdate(jdo) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            // recursively persist the sub-list of objects
            try {
                // The new record is already in updateMap before its attributes are processed, so
                // recursive lookups reaching the same GUID find it instead of creating a second
                // one.
                jdo.updateJdoByObj( obj,
                                    guidMap,
                                    ctx,
                                    processedObjs,
                                    updateMap,
                                    stknGuidMap,
                                    attrPriosFromDb );
            }
            catch( com.ibm.cdb.topomgr.GuidExistsException ex ) {
                // A GUID conflict is logged and passed up unchanged to the top-level persist.
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
            }
        }
        else {
            // add existing jdo to update map
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
            // The stored per-attribute data-source priorities are read so that updateJdoByObj can
            // refuse lower-priority overwrites.
            if (existingJdo != null && existingJdo.hasAttrPrios()){
            attrPriosFromDb = existingJdo.getAttrPrios();
               if (attrPriosFromDb != null){
                   log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
               }
            }
            try {
		// Same source-token bookkeeping as for a new record, but with the existing record's GUID.
		if (obj.hasSourceToken() ) {
		    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
		}
		else if (stknGuidMap.containsKey("")) {
		    Set s = (Set)stknGuidMap.get("");
		    s.add(existingJdo.getGuid());
		    stknGuidMap.remove("");
		    stknGuidMap.put("",s);
		} else {
		    Set s = new HashSet();
		    s.add(existingJdo.getGuid());
		    stknGuidMap.put("",s);
		}
            }
            catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }


            // object already exists
            if( existingJdo.getDeleted() ) {
                // if the object is previously in deleted state, setDeleted(false)
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                                                                    "deleted",
                                                                    Boolean.FALSE ));
            }
            // A lower number replaces the stored priority: a request at 3 against a stored 5
            // queues 3, while a request at 7 leaves 5 in place.
            if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                // if the priority is changing, update it
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                                                                    "priority",
                                                                    new Integer(ctx.getRequestContext().getPriority()) ));
            }


            // update the object with given attributes
            if( MQSubsystemJdo.class.isAssignableFrom( existingJdo.getClass() )) {

                // updating exactly the same class as the obj
                try {
                    ((MQSubsystemJdo)existingJdo).updateJdoByObj( obj,
                                                          guidMap,
                                                          ctx,
                                                          processedObjs,
                                                          updateMap,
						    stknGuidMap, attrPriosFromDb );
                }
                catch( com.ibm.cdb.topomgr.GuidExistsException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }

                // The run id is queued only when it differs, so repeated runs with the same id add
                // no runId update.
                if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                    updateMap.add( existingJdo,
                            new JdoPrimitiveUpdate( existingJdo,
                                                    "runId",
                                                    new Long( ctx.getRequestContext().getRunId() )));

            } // Condition for MQSubsystem
            else if( existingJdo.getClass().isAssignableFrom
                                            (MQSubsystemJdo.class )) {

                // the existing object is a superclass of obj to be persisted.
                // need to morph the superclass to this object

                log_.debug( "Need to morph - Object exists with super class "+existingJdo.getClass() );

                // Reached when the stored record's class is a superclass of this one. A new
                // MQSubsystemJdo takes over the existing GUID and primary key, receives the old
                // fields through copyJdo, replaces the old record through morphJdo, and then
                // receives the incoming attributes.
                MQSubsystemJdo jdo = null;
                try{
                    jdo = new MQSubsystemJdo( existingJdo.getGuid(), ctx );
                    // The constructor built a primary key from the GUID and the current version;
                    // it is overwritten here with the existing record's key.
                    jdo.setPk( existingJdo.getPk() );
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                    throw new MissingKeyException();
                }

                // copy existing superclass object to new subclassed jdo
                existingJdo.copyJdo( jdo, updateMap );

                // morph the class of the existing jdo
                morphJdo( existingJdo, jdo, updateMap );

                // update calling object
                try{
                    jdo.updateJdoByObj( obj,
                                        guidMap,
                                        ctx,
                                        processedObjs,
                                        updateMap,
				       stknGuidMap, attrPriosFromDb );
                }
                catch( com.ibm.cdb.topomgr.GuidExistsException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }


            } // Condition for superclass of MQSubsystem
            else {
		// The stored record belongs to an unrelated class: the conflict is only logged, nothing
		// beyond the no-op update is queued, and the cast in the re-lookup below then fails.
		try { log_.error( TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19",
                    new Object[] {existingJdo.getGuid().toString(),
                                  "MQSubsystemJdo",
                                  existingJdo.getClass().getName()} )); }
		catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                }
            } // Condition for unrelated class
        } // Condition for guid exists

	MQSubsystemJdo objToReturn;

	objToReturn = null;

	BaseJdo bjdo = null;
	try {
	    // The record is looked up again. For the new and the existing paths it was added to
	    // updateMap above, so the GUID scan in findJdo finds it there.
	    bjdo = findJdo( obj, guidMap, ctx, updateMap );
	    objToReturn = (MQSubsystemJdo)bjdo;
	   }
	    catch  ( java.lang.ClassCastException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		// A record of another class becomes a GuidExistsException carrying the existing record's
		// GUID. The inner catch logs and rethrows it; only an unset GUID is swallowed, which
		// leaves the return value null.
		try { bjdo.getGuid();
	        throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
            	catch( com.seldelor.platform.model.AttributeNotSetException iex ) {
             	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
        	}
             	catch( com.ibm.cdb.topomgr.GuidExistsException iex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex; 
        	}

	}
            
	 // When nothing is found, the debug lookup is run to log which key differed, and null is
	 // returned to the caller.
	 if( objToReturn == null || (! (objToReturn instanceof MQSubsystemJdo) )) {         
           // the jdo is still not found
           findJdoTest( obj, ctx, updateMap ); 
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "MQSubsystemJdo" }));
       }

        return objToReturn;
    }





    // Map stknGuidMap maps source tokens to the GUIDs of the persisted jdos.
    public static MQSubsystemJdo persistJdo3( MQSubsystem obj,
                            TopologyActionContext ctx, Map stknGuidMap)
                throws AccessException, MissingKeyException,
                    GuidExistsException {

        // Same as the Map overload of persistJdo, with the arguments reordered; the caller's map
        // receives the source-token to GUID entries.
        log_.debug("ENTRY: persistJdo3("+
                    "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem,"+
                    " TopologyActionContext, Map");

        MQSubsystemJdo returnValue = null;

        returnValue = persistJdo( obj, stknGuidMap, ctx );

        log_.debug("EXIT:  persistJdo3("+
                    "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem,"+
                    " TopologyActionContext, Map");
        return returnValue;
    }





    /** Get the object out of database by using guid.
     *
     * @param obj The CI being processed
     * @param ctx The action context
     * @return The corresponding JDO
     */
    public static BaseJdo getJdoByGuid( MQSubsystem obj,
                                               TopologyActionContext ctx )
    {
        // Uses only a GUID already on the object, with no key resolution; an absent, null or
        // unreadable GUID gives null.
        try {
            if( ! obj.hasGuid() ) {
                return null;
            }

            if( obj.getGuid() == null ) {
                return null;
            }

            // get jdo by using an existing guid
            return getJdoByGuid( obj.getGuid(), ctx );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            return null;
        }       
    }





    /**
     * Gets the master jdo for the specified object.
     * This may go to the database to resolve the object's keys.
     *
     * @param  obj the object to be bound
     * @param  ctx the topomgr context
     * @param  updateMap updateMap to find jdo from
     * @return MQSubsystemJdo instance, or <code>null</code> if not found
     */
    public static BaseJdo getJdo( MQSubsystem obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Resolves obj's keys afresh for this lookup; any failure while computing them is logged
        // and turns into a null result.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;

        try{
            guidMap = namingUtil.computeGuidResults( obj,
                                                     dependencyMap,
                                                     ctx.getVersion() );
        }
        catch( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }

        // Get the master jdo, resolve to master if necessary
        Guid masterGuid = getMasterGuid( guidMap, obj );
        // No master GUID means no matching record exists. If the keys are also incomplete (no top
        // GUID), MissingKeyException is thrown; with complete keys the method returns null.
        if( masterGuid == null ) {
            // not found, throw missing key exception if we don't have a complete set of keys
            Guid topGuid = getTopGuid( guidMap, obj );
            if( topGuid == null ) {
                throw new MissingKeyException();
            }

            // we have a complete set of keys but we just didn't find any object with a matching key.
            return null;
        }

        try{
            // Errors while loading the master record are logged and yield null, so a null result
            // cannot tell a database failure from a missing record.
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        catch( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }
    }





    /**
     * find existing jdo
     *
     * @param obj The CI being processed
     * @param guidMap The guid map
     * @param ctx The action context
     * @return existing jdo or null of none found
     */
    public static BaseJdo findJdo( MQSubsystem obj,
                            List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        // Unlike getJdo, this lookup requires a complete key set up front and throws
        // MissingKeyException when the top GUID is missing.
        Guid guid = getTopGuid( guidMap, obj );

        if( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug( "Looking for object "+obj+" with GUID "+guid );

        // Check if identified object was created earlier in the update map
        Set updatedJdos = updateMap.getJdos();
        // Records already queued in this persist win over the database. Any queued record with the
        // same GUID is returned, whatever its class, and records whose GUID is unset are logged
        // and skipped.
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            try{
                if( j.getGuid().equals(guid) ) {
                    log_.debug( "Found jdo "+j+" for object "+obj+" with GUID "+guid );
                    return j;
                }
            }
            catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
        }

        // Check if identified object is already in the database
        Guid masterGuid = getMasterGuid( guidMap, obj );
        // Falls back to the stored master record. A null master GUID means none exists, and null
        // is returned.
        if( masterGuid == null ) {
            return null;
        }
        return getJdoByGuidInternal( masterGuid, ctx );
    }

    /**
     * look for an existing jdo in context, update map, and persistent store,
     * look in the superclass if the specific look fails.
     * @param obj The MQSubsystem object to be created
     * @param ctx The TopologyActionContext
     * @return existing jdo or null of none found
     */
    public static BaseJdo findJdo( MQSubsystem obj,
                            TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        // Tries this class first and the superclass second. MissingKeyException escapes only if
        // both lookups threw it: a specific miss followed by a superclass hit still returns that
        // hit.
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if( jdo != null ) {
                return jdo;
            }
        }
        catch( MissingKeyException mkex ) {
            // The specific lookup's failure is remembered rather than thrown, so the superclass
            // still gets its attempt.
            missingKey = true;
        }

        try {
            return MQQueueManagerJdo.findJdo( obj, ctx, updateMap );
        }
        catch( MissingKeyException mkex ) {
            // A superclass MissingKeyException after a successful specific attempt is swallowed,
            // and null is returned.
            if( missingKey ) {
                throw new MissingKeyException( OBJECT_CLASS_NAME );
            }
        }

        return null;
    }

    /**
     * look for an existing jdo in context, update map, and persistent store.
     *
     * @param obj The MQSubsystem object to be created
     * @param ctx The TopologyActionContext
     * @return existing jdo or null of none found
     */
    public static BaseJdo findSpecificJdo(MQSubsystem obj,
                            TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Looks in updateMap by key values first, then in the store through getJdo, which throws
        // MissingKeyException for incomplete keys.
        Map objKeys = null;

        try{
            // check from update map first
            Set updatedJdos = updateMap.getJdos();
            // The keys are computed once and reused for every queued record; computing them may
            // persist nothing, but it does resolve the zos record.
            objKeys = getJdoKeys( obj, ctx, updateMap );
            Iterator iter = updatedJdos.iterator();
            while( iter.hasNext() ) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only MQSubsystemJdo records are candidates, and the first whose subsystemName
                // and zos match is returned.
                if( ( j instanceof MQSubsystemJdo ) && ((MQSubsystemJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if( jdo != null ) {
                return jdo;
            }
        }
        finally {
            // The key map is cleared whether the lookup returns or throws.
            if( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * This method is only to debug.
     * look for an existing jdo in context, update map, and persistent store,
     * look in the superclass if the specific look fails.
     * @param obj The MQSubsystem object to be created
     * @param ctx The TopologyActionContext
     * @return existing jdo or null of none found
     */
    public static BaseJdo findJdoTest( MQSubsystem obj,
                            TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        // Debug version of findJdo without the MissingKeyException handling: a specific miss goes
        // straight to the superclass's debug lookup.
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );

        if( jdo != null ) {
            return jdo;
        }

        return MQQueueManagerJdo.findJdoTest( obj, ctx, updateMap );
    }

    /**
     * This method is only to debug.
     * look for an existing jdo in context, update map, and persistent store.
     *
     * @param obj The MQSubsystem object to be created
     * @param ctx The TopologyActionContext
     * @return existing jdo or null of none found
     */
    public static BaseJdo findSpecificJdoTest( MQSubsystem obj,
                            TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // check from update map first
        Set updatedJdos = updateMap.getJdos();
        // Like findSpecificJdo, but each candidate is checked with sameJdoTest, which logs every
        // key mismatch with a stack trace.
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            if( ( j instanceof MQSubsystem ) && ((MQSubsystemJdo)j).sameJdoTest( obj, ctx, updateMap ) ) {
                return j;
            }
        }

        // not in update map yet, find the existing jdo in persistent store
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if( jdo != null ) {
            return jdo;
        }

        return null;
    }


    /**
     * check if the jdo is same
     * @param obj com.seldelor.platform.model.topology.sys.zOS.MQSubsystem
     * @param objKeys The Map that contains the key values of obj
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return true if the values match
     */
    public boolean sameJdo( com.seldelor.platform.model.topology.sys.zOS.MQSubsystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Both lookup keys must be present in objKeys and equal the record's values. A missing
        // subsystemName or zos key counts as a mismatch, so an object lacking either key never
        // matches a queued record.
        boolean notSame = false;

        if( ! notSame )
        {
            if( objKeys.get( "subsystemName" ) != null )
            {
                String objVal = (String)objKeys.get( "subsystemName" );
                // The record's side is read through findLatestValue with the update map, not
                // straight from the field.
                String jdoVal = (String)findLatestValue( this, "subsystemName", jdoGetsubsystemName_(this), updateMap );
                if( ! stringCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if( ! notSame )
        {
            if( objKeys.get( "zos" ) != null )
            {
                BaseJdo objVal = (BaseJdo)objKeys.get( "zos" );
                // zos is compared as records with jdoCompare; the object's side is the ZOSJdo that
                // getJdoKeys found.
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "zos", jdoGetzos_(this), updateMap );
                if( ! jdoCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if( ! notSame ) // obj is equal to jdo
        {
            return true;
        }

        return false;
    }


    /**
     * This method is only to debug.
     * check if the jdo is same
     * @param obj com.seldelor.platform.model.topology.sys.zOS.MQSubsystem
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return true if the values match
     */
    public boolean sameJdoTest( com.seldelor.platform.model.topology.sys.zOS.MQSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
        // Differs from sameJdo in how it treats absent values: a key the object lacks is skipped
        // instead of counting as a mismatch. Each mismatch or unreadable key is logged with a
        // fresh Exception so that the stack trace appears.
        boolean notSame = false;

        // getKey values
        // ------- subsystemName
        if( ! notSame )
        {
            try
            {
                if( obj.hasSubsystemName() )
                {
                    // The value is purified with the 192 limit just as getJdoKeys does, so both
                    // checks compare the same form.
                    String objVal = purifyString( obj.getSubsystemName(), 192 );
                    String jdoVal = (String)findLatestValue( this, "subsystemName", jdoGetsubsystemName_(this), updateMap );
                    if( ! stringCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }
                            ), new Exception());
                    }
                }
            }
            catch( com.seldelor.platform.model.AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "subsystemName" } ),
                           new Exception());
                notSame = true;
            }
        }

        // ------- zos
        try
        {
            if( ! notSame )
            {
                if( obj.hasZos() )
                {
                    // The zos record is resolved here; a MissingKeyException from ZOSJdo.findJdo
                    // propagates to the caller, as the method declares.
                    BaseJdo objVal = ZOSJdo.findJdo( obj.getZos(), ctx, updateMap );
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "zos", jdoGetzos_(this), updateMap );
                    if( ! jdoCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }
                            ), new Exception());
                    }
                }
            }
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "zos" } ),
                       new Exception());
            notSame = true;
        }

        if( ! notSame ) // obj is equal to jdo
        {
            return true;
        }

        return false;
    }


    /**
     * Builds the key map for sameJdo from subsystemName, purified with the 192 limit, and the
     * existing zos record. Keys that are absent or fail to resolve are left out, which makes
     * sameJdo report a mismatch.
     */
    public static Map getJdoKeys( MQSubsystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        Map keys = new HashMap( 13 );

        // getKey values
        // ------- subsystemName
        try
        {
            if( obj.hasSubsystemName() )
            {
                keys.put( "subsystemName", purifyString( obj.getSubsystemName(), 192 ) );
            }
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "subsystemName" } ),
                       new Exception());
        }

        // ------- zos
        try
        {
            if( obj.hasZos() )
            {
                // Resolving zos may create no record; a null result is still stored under the key
                // and compared as such.
                keys.put( "zos", ZOSJdo.findJdo( obj.getZos(), ctx, updateMap ) );
            }
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "zos" } ),
                       new Exception());
        }
        catch( com.ibm.cdb.topomgr.MissingKeyException mkex )
        {
            // An unresolvable zos is logged and left out of the map instead of failing the lookup.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
        }

        return keys;
    }


    /**
     * check if this jdo and obj have similar values
     * @param obj MQSubsystem
     * @return true if the values match
     */
    public boolean similarJdo( MQSubsystemJdo obj )
    {
        // Two rules, tried in order. The first needs similar primarySAP records and equal keyName
        // values; if that fails, equal managedSystemName values are enough. A null on either side
        // fails a rule, and a null argument gives false.
        if( obj == null ) return false;

        boolean notSimilar = false;

        if( ! notSimilar)
        {
            // The inherited fields are read through AppServerJdo's static accessors; primarySAP
            // similarity is decided by that record's own similarJdo.
            if( AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null )
            {
                if( ! AppServerJdo.jdoGetprimarySAP_(this).similarJdo( AppServerJdo.jdoGetprimarySAP_(obj) ) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        if( ! notSimilar)
        {
            if( AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null )
            {
                if( ! AppServerJdo.jdoGetkeyName_(this).equals( AppServerJdo.jdoGetkeyName_(obj) ) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        if( ! notSimilar) // obj is similar to this
        {
            return true;
        }

        // The flag is reset so that the second rule is judged on its own.
        notSimilar = false;

        if( ! notSimilar)
        {
            // managedSystemName alone decides here: two records with different keyName values but
            // the same managed system name still count as similar.
            if( AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null )
            {
                if( ! AppServerJdo.jdoGetmanagedSystemName_(this).equals( AppServerJdo.jdoGetmanagedSystemName_(obj) ) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        if( ! notSimilar) // obj is similar to this
        {
            return true;
        }

        return false;
    }





    /** Update the JDO object according to the CI to be persisted.
     *
     * @param obj The CI being persisted
     * @param guidMap The Guid map generated by C3 dependencies
     * @param ctx The action context
     * @param processedObjs the Set that contains the objects already processed
     * @param updateMap the JdoUpdateMap that contains objects that will be persisted in the current transaction
     * @param stknGuidMap the Map with SourceToken String as a key and the GUID of the returned Jdo as a value
     * @param attrPriosFromDb the String that contains DataSource-Attribute Priority information from Db
     */
    public void updateJdoByObj( MQSubsystem obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
				Map stknGuidMap,
                                String attrPriosFromDb )
	throws MissingKeyException, GuidExistsException
    {

        // Both collections belong to updateMap and are shared for the whole persist. Each written
        // attribute records its lowercased name with the incoming data-source id, and this class
        // name is appended for every call.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        
        Guid mssGuid = ctx.getMssGuid();
        // The default id stays in use when apc_ is null; every shouldWrite check then remains true
        // and all present attributes are written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if( apc_ != null ) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parses the stored priority string into per-attribute data sources, which the
            // checkPrioritization calls compare against the incoming source.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
            
        // An object already in processedObjs is skipped entirely, including the superclass update.
        if( ! processedObjs.contains( obj ) ) {

            try{
                // bidiFormat
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;  // For BIDI Attribute Processing

                // A format already stored on the record takes precedence over any format from the
                // object or the request.
                if( hasBidiFormat() ) {
                    //No need to check for attr prioritization because request priority always wins
                    bidiFormat = getBidiFormat();
                }

                if( obj.hasBidiFlag() ) {
                    //No need to check for attr prioritization because request priority always wins
                    int bidiFlag = obj.getBidiFlag();
                    // Flag 2 takes the object's own format if no stored one exists; flag 1 detects
                    // a format automatically; flags 3 and 4 turn BiDi transformation off. Each of
                    // these values ends the lookup.
                    if( bidiFlag == 2 ) {
                        endLookup = true;
                        if( bidiFormat == null && obj.hasBidiFormat() ) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    } else if( bidiFlag == 1 ) {
                        endLookup = true;
                        if( bidiFormat == null ) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                        }
                    } else if( bidiFlag == 3 || bidiFlag == 4 ) {
                        endLookup = true;
                        bidiTransform = false;
                    }
                }

                // With no flag, or any other flag value, the request context decides: a null
                // request format turns transformation off, otherwise it fills a still-missing
                // format.
                if( ! endLookup ) {
                    //No need to check for attr prioritization because request priority always wins
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if( ctxBidiFormat == null ) {
                        bidiTransform = false;
                    } else if( bidiFormat == null ) {
                        bidiFormat = ctxBidiFormat;
                    }
                }

                // The resolved format is written back to the incoming object only if BiDiEngine
                // accepts it; otherwise the object's format is cleared to null.
                if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) {
            		obj.setBidiFormat( bidiFormat );
                } else {
            		obj.setBidiFormat( null );
                }

                // zos


	        try{
		    if( obj.hasZos() ) {
                        BaseJdo bj = null;
                        try {
                            // The referenced zos object is persisted first, so the reference
                            // points at its stored record; a GUID conflict there aborts this
                            // update.
                            bj = (ZOSJdo)persistOther( obj.getZos(), guidMap, ctx, processedObjs, updateMap,
					       stknGuidMap);
                        }
                        catch( com.ibm.cdb.topomgr.GuidExistsException ex ) {
                            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                            throw ex;
                        }


				boolean shouldWrite = true;
				if( apc_ != null ) {
				    // A false result means a higher-priority source owns zos: no update is queued
				    // and the attribute is not recorded as set.
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "zos");
				}
				// Set the attribute from incoming reconciliation data if the attr priority settings
				// in data source configuration demand so
				if( shouldWrite )  // by default it will be set
				{
				  // The only reference here written with HostedDependency.class; sysplexgroup and
				  // bindaddress pass null in that position.
				  updateMap.add( this,
					      new JdoObjectUpdate( this,
				                "zos",
                        bj,
                        false,
						HostedDependency.class,
						false));
					  // The tracking key is lowercased, so zos is recorded under zos, and
					  // subsystemName below under subsystemname.
					  String tmp = "zos";
					  tmp = tmp.toLowerCase();
					  Integer tmpInt = new Integer( incomingDataSourceId );
					  attrsThatWereSet.put(tmp, tmpInt); 
				}
		    }
	        }
	        catch( com.seldelor.platform.model.AttributeNotSetException ex )
	        {
		   log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	        }


                // subsystemName
                try{
                    // The zos and subsystemName key attributes are queued before the superclass
                    // update; every other attribute of this class follows it.
                    if( obj.hasSubsystemName() ) {
                        // Strings are purified with the 192 limit before BiDi normalization, and
                        // the purified and normalized text is what gets stored.
                        String strVal = purifyString( obj.getSubsystemName(), 192 );
                        if( bidiTransform ) {
                            log_.debug( "BiDi Transf of subsystemName" );
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                     strVal, "subsystemName", getClassName(), bidiFormat );
                        }
				boolean shouldWrite = true;
				if( apc_ != null ) {
				    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "subsystemName");
				}
				// Set the attribute from incoming reconciliation data if the attr priority settings
				// in data source configuration demand so
				if( shouldWrite )  // by default it will be set
				{
					updateMap.add( this,
						       new JdoPrimitiveUpdate( this,
						     			"subsystemName", strVal ));
					String tmp = "subsystemName";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer( incomingDataSourceId );
					attrsThatWereSet.put(tmp, tmpInt);
				}
                    }
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }

                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // Inherited queue-manager attributes are written here, between the key attributes
                // and the rest, using the same guid map, processed set, update map and stored
                // priorities.
                super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,
                                          stknGuidMap, attrPriosFromDb );

                // Attributes


                // release
                try{
                    // Integer attributes skip purification and BiDi handling; only presence and
                    // the priority check decide whether they are written.
                    if( obj.hasRelease() )
				    {
					  	  boolean shouldWrite = true;
						  if( apc_ != null ) {
						  	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "release");
						  }
	                                          // Set the attribute from incoming reconciliation data if the attr priority settings
	                                          // in data source configuration demand so
	                                          if( shouldWrite )  // by default it will be set
		                                  { 
					    	updateMap.add( this,
	                						   	    new JdoPrimitiveUpdate( this,
		                						     			"release",
					                						  new Integer( obj.getRelease() )));
							  String tmp = "release";
							  tmp = tmp.toLowerCase();
							  Integer tmpInt = new Integer( incomingDataSourceId );
							  attrsThatWereSet.put(tmp, tmpInt);
                                          }
				    }
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // majorVersion
                try{
                    // Same pattern as release: the value is boxed into a primitive update when the
                    // priority check allows it.
                    if( obj.hasMajorVersion() )
                                    {
                                        boolean shouldWrite = true;
                                        if( apc_ != null ) {
                                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "majorVersion");
                                        }
                                        if( shouldWrite ) // by default it will be set
                                        {
			    	               updateMap.add( this,
	                    						   	    new JdoPrimitiveUpdate( this,
		                        						     			"majorVersion",
			                        						  new Integer( obj.getMajorVersion() )));
							  String tmp = "majorVersion";
							  tmp = tmp.toLowerCase();
							  Integer tmpInt = new Integer( incomingDataSourceId );
							  attrsThatWereSet.put(tmp, tmpInt);
			               }
		            }
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // level
                try{
                    // An unset level on the incoming object leaves the stored value untouched; no
                    // update is queued to clear it.
                    if( obj.hasLevel() )
                                    {
                                        boolean shouldWrite = true;
                                        if( apc_ != null ) {
                                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "level");
                                        }
									// Set the attribute from incoming reconciliation data if the attr priority settings
									// in data source configuration demand so
									if( shouldWrite ) // by default it will be set
									{
			    	               updateMap.add( this,
				   					   new JdoPrimitiveUpdate( this,
											"level",
										    new Integer( obj.getLevel() )));
							  		   String tmp = "level";
							  		   tmp = tmp.toLowerCase();
							  		   Integer tmpInt = new Integer( incomingDataSourceId );
							  		   attrsThatWereSet.put(tmp, tmpInt);
                                        }
                    }
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // buildLevel
                try{
                    // Purified with the 192 limit, then BiDi-normalized when transformation is
                    // enabled, before the priority check.
                    if( obj.hasBuildLevel() ) {
                        String strVal = purifyString( obj.getBuildLevel(), 192 );
                        if( bidiTransform ) {
                        	log_.debug( "BiDi Transf of buildLevel" );
                        	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                        			strVal, "buildLevel", getClassName(), bidiFormat );
                        }
                        boolean shouldWrite = true;
                        if( apc_ != null ) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "buildLevel");
                        }
                        // Set the attribute from incoming reconciliation data if the attr priority settings
                        // in data source configuration demand so
		        if( shouldWrite )  // by default it will be set
		               {
			    	updateMap.add( this,
							    new JdoPrimitiveUpdate( this,
							     			"buildLevel", strVal ));
						  String tmp = "buildLevel";
						  tmp = tmp.toLowerCase();
						  Integer tmpInt = new Integer( incomingDataSourceId );
						  attrsThatWereSet.put(tmp, tmpInt);

                                        }

                    }
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // versionString
                try{
                    // Same purify-then-normalize path as buildLevel.
                    if( obj.hasVersionString() ) {
                        String strVal = purifyString( obj.getVersionString(), 192 );
                        if( bidiTransform ) {
                        	log_.debug( "BiDi Transf of versionString" );
                        	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                        			strVal, "versionString", getClassName(), bidiFormat );
                        }
                        boolean shouldWrite = true;
                        if( apc_ != null ) {
            		    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "versionString");
            		}
                        // Set the attribute from incoming reconciliation data if the attr priority settings
                        // in data source configuration demand so
                        if( shouldWrite )  // by default it will be set
                        {
                    	   updateMap.add( this,
							    new JdoPrimitiveUpdate( this,
										"versionString", strVal ));
						  String tmp = "versionString";
						  tmp = tmp.toLowerCase();
						  Integer tmpInt = new Integer( incomingDataSourceId );
						  attrsThatWereSet.put(tmp, tmpInt);
                        }
                     }
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // modifier
                try{
                    // Boxed and queued like release; there is no string processing.
                    if( obj.hasModifier() ) {
                        boolean shouldWrite = true;
                        if( apc_ != null ) {
                                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modifier");
                                    }
                        // Set the attribute from incoming reconciliation data if the attr priority settings
                        // in data source configuration demand so
                        if( shouldWrite )  // by default it will be set
                                    {	
	    			    updateMap.add( this,
							    new JdoPrimitiveUpdate( this,
		   						     			"modifier",
							   					  new Integer( obj.getModifier() )));
					            String tmp = "modifier";
						    tmp = tmp.toLowerCase();
					            Integer tmpInt = new Integer( incomingDataSourceId );
					            attrsThatWereSet.put(tmp, tmpInt);
		                         }
		      }
		   }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // addressspace


       	        try{
       		    // Each element is persisted through persistOther and the collected records replace
       		    // the whole list. An incoming array of three with one null yields a two-element
       		    // stored list.
       		    if( obj.hasAddressspace() ) {
			        AddressSpace[] array = obj.getAddressspace();
	                            List newSet = new Vector();
	                            if(array != null) {
				for( int i = 0; i < array.length; i ++ )
				{
					  // A null element only produces a warning and is left out; the other elements
					  // are still persisted.
					  if( array[i] == null ) {
                                                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                                                    "Jdo.W.15",
                                                    new Object[] { "com.seldelor.platform.model.topology.sys.zOS.AddressSpace" } ));
                                            }
                                            else {
                            try {
                                BaseJdo bj = persistOther( array[i],
                                    guidMap, ctx, processedObjs,
                                    updateMap, stknGuidMap);
                                // The persisted element must be an AddressSpaceJdo, or the cast
                                // throws ClassCastException, which the outer catch turns into
                                // MissingKeyException.
                                newSet.add( (AddressSpaceJdo)bj);
                            } catch( com.ibm.cdb.topomgr.GuidExistsException ex )
                            {
                                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                                 throw ex;
                            }

			    }
			}
                     }
			boolean shouldWrite = true;
			if( apc_ != null ) {
	                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "addressspace");
			}
	                // Set the attribute from incoming reconciliation data if the attr priority settings
	                // in data source configuration demand so
			if( shouldWrite ) // by default it will be set
        	        {
	    	       // The whole list is replaced. An empty or null incoming array, when the
	    	       // attribute is present, queues an empty list and clears stored entries.
	    	       updateMap.add( this,
                                new JdoArrayUpdate( this,
                                        "addressspace",
                                        (AddressSpace[])newSet.toArray( new AddressSpace[0] ),
                                        false, null, false));
			       String tmp = "addressspace";
			       tmp = tmp.toLowerCase();
			       Integer tmpInt = new Integer( incomingDataSourceId );
		    	       attrsThatWereSet.put(tmp, tmpInt);
		            }
	       }
		}// End of try
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // sysplexgroup
                try{
                    // The sysplex group is persisted first and referenced through a plain object
                    // update.
                    if( obj.hasSysplexgroup() ) {
                        BaseJdo bj = null;
                        try {
                            bj = (SysplexGroupJdo)persistOther( obj.getSysplexgroup(), guidMap, ctx, processedObjs, updateMap
					       , stknGuidMap );
                        }
                        catch( com.ibm.cdb.topomgr.GuidExistsException ex ) {
                            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                            throw ex;
                        }

                        boolean shouldWrite = true;
                        if( apc_ != null ) {
                                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysplexgroup");
                        }
	                // Set the attribute from incoming reconciliation data if the attr priority settings
	                // in data source configuration demand so
	                if( shouldWrite ) // by default it will be set
	                {
							      updateMap.add( this,
                                                    new JdoObjectUpdate( this,
                                                                "sysplexgroup",
		                                                  bj,
                                                                false, null, false ));
 						  String tmp = "sysplexgroup";
						  tmp = tmp.toLowerCase();
						  Integer tmpInt = new Integer( incomingDataSourceId );
						  attrsThatWereSet.put(tmp, tmpInt);
		            }
		 }
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // commandPrefixName
                try{
                    // Purified with the 192 limit and BiDi-normalized when enabled, like the other
                    // string attributes.
                    if( obj.hasCommandPrefixName() ) {
                        String strVal = purifyString( obj.getCommandPrefixName(), 192 );
                        if( bidiTransform ) {
                        	log_.debug( "BiDi Transf of commandPrefixName" );
                        	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                        			strVal, "commandPrefixName", getClassName(), bidiFormat );
                        }
                        boolean shouldWrite = true;
                        if( apc_ != null ) {
                                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "commandPrefixName");
                        }
                        // Set the attribute from incoming reconciliation data if the attr priority
                        // in data source configuration demand so
                        if( shouldWrite ) // by default it will be set
                        {
		                               updateMap.add( this,
		                                               new JdoPrimitiveUpdate( this,
	                                             			"commandPrefixName", strVal ));
                			          String tmp = "commandPrefixName";
                       			          tmp = tmp.toLowerCase();
                      			         Integer tmpInt = new Integer( incomingDataSourceId );
                       			         attrsThatWereSet.put(tmp, tmpInt);
                       		}
                     }
                }
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // addressspaces


       	        try{
       		    // Handled independently of addressspace, with the same null-skipping and
       		    // whole-list replacement.
       		    if( obj.hasAddressspaces() ) {
			        AddressSpace[] array = obj.getAddressspaces();
	                            List newSet = new Vector();
	                            if(array != null) {
				for( int i = 0; i < array.length; i ++ )
				{
					  if( array[i] == null ) {
                                                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                                                    "Jdo.W.15",
                                                    new Object[] { "com.seldelor.platform.model.topology.sys.zOS.AddressSpace" } ));
                                            }
                                            else {
                            try {
                                BaseJdo bj = persistOther( array[i],
                                    guidMap, ctx, processedObjs,
                                    updateMap, stknGuidMap);
                                newSet.add( (AddressSpaceJdo)bj);
                            } catch( com.ibm.cdb.topomgr.GuidExistsException ex )
                            {
                                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                                 throw ex;
                            }

			    }
			}
                     }
			boolean shouldWrite = true;
			if( apc_ != null ) {
	                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "addressspaces");
			}
	                // Set the attribute from incoming reconciliation data if the attr priority settings
	                // in data source configuration demand so
			if( shouldWrite ) // by default it will be set
        	        {
	    	       updateMap.add( this,
                                new JdoArrayUpdate( this,
                                        "addressspaces",
                                        (AddressSpace[])newSet.toArray( new AddressSpace[0] ),
                                        false, null, false));
			       String tmp = "addressspaces";
			       tmp = tmp.toLowerCase();
			       Integer tmpInt = new Integer( incomingDataSourceId );
		    	       attrsThatWereSet.put(tmp, tmpInt);
		            }
	       }
		}// End of try
                catch( com.seldelor.platform.model.AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                }


                // bindaddress
                try{
                    // The bind address is persisted first so that the reference points at its
                    // stored record.
                    if( obj.hasBindaddress() ) {
                        BaseJdo bj = null;
                        try {
                            bj = (BindAddressJdo)persistOther( obj.getBindaddress(), guidMap, ctx, processedObjs, updateMap
					       , stknGuidMap);
                        }
                        catch( com.ibm.cdb.topomgr.GuidExistsException ex ) {
                            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                            throw ex;
                        }

						boolean shouldWrite = true;
	                                        if( apc_ != null ) {
                                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bindaddress");
                                        }
	                                       // Set the attribute from incoming reconciliation data if the attr priority settings
        	                               // in data source configuration demand so
                	                       if( shouldWrite ) // by default it will be set
	                                       {
						        updateMap.add( this,
                                                    new JdoObjectUpdate( this,
                                                                "bindaddress",
		                                                  bj,
                                                                false, null, false ));
						        String tmp = "bindaddress";
						        tmp = tmp.toLowerCase();
						        Integer tmpInt = new Integer( incomingDataSourceId );
						        attrsThatWereSet.put(tmp, tmpInt);
		                       }
                    }
                }
            catch( com.seldelor.platform.model.AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }


            // controllingAddressSpace
            try{
                // Stored as a purified, possibly BiDi-normalized string, not resolved to an
                // AddressSpace record.
                if( obj.hasControllingAddressSpace() ) {
                    String strVal = purifyString( obj.getControllingAddressSpace(), 192 );
                    if( bidiTransform ) {
                        log_.debug( "BiDi Transf of controllingAddressSpace" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                strVal, "controllingAddressSpace", getClassName(), bidiFormat );
                    }
		    boolean shouldWrite = true;
	            if( apc_ != null ) {
        		     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "controllingAddressSpace");
	            }
                    // Set the attribute from incoming reconciliation data if the attr priority
                    // in data source configuration demand so
		    if( shouldWrite ) // by default it will be set 
		    {
                       updateMap.add( this,
                                     new JdoPrimitiveUpdate( this,
                                                    "controllingAddressSpace", strVal ));
		       String tmp = "controllingAddressSpace";
		       tmp = tmp.toLowerCase();
		       Integer tmpInt = new Integer( incomingDataSourceId );
		       attrsThatWereSet.put(tmp, tmpInt);
       		    }
                 }
            }
            catch( com.seldelor.platform.model.AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            }



            }
            catch( Exception ex ) {
                // Failures in the individual attributes are logged in their own catches. Anything
                // else ends up here: MissingKeyException and GuidExistsException are rethrown
                // unchanged, and every other exception becomes MissingKeyException.
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );

                // rethrow existing exception if possible
		if( ex instanceof MissingKeyException ) throw (MissingKeyException)ex;
		if( ex instanceof GuidExistsException ) throw (GuidExistsException)ex;

                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	            }
        }
    }





    /** Copies the attributes of this Jdo to another Jdo.
     *
     * @param copyToJdo The jdo to copy to
     * @param updateMap the updateMap to update in the process of morph
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copies the superclass fields first. A target of another class gets only those, plus a
        // logged error.
        super.copyJdo(copyToJdo, updateMap);

        if( !(copyToJdo instanceof MQSubsystemJdo) )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
            return;
        }

        MQSubsystemJdo jdo = (MQSubsystemJdo)copyToJdo;

        try{

            // zos
            if( (Object)jdoGetzos_(this) != null )
            {
                // zos goes through checkForMorphTarget, so a zos record that is itself being
                // morphed in this update map is replaced by its new form.
                jdoSetzos_( jdo, (ZOSJdo)updateMap.checkForMorphTarget(jdoGetzos_(this)));
            }

            // subsystemName
            if( (Object)jdoGetsubsystemName_(this) != null )
            {
                // Every other field is copied only when set on the source, so a null here never
                // overwrites a value already on the target.
                jdoSetsubsystemName_( jdo, jdoGetsubsystemName_(this));
            }

            // release
            if( (Object)jdoGetrelease_(this) != null )
            {
                jdoSetrelease_( jdo, jdoGetrelease_(this));
            }

            // majorVersion
            if( (Object)jdoGetmajorVersion_(this) != null )
            {
                jdoSetmajorVersion_( jdo, jdoGetmajorVersion_(this));
            }

            // level
            if( (Object)jdoGetlevel_(this) != null )
            {
                jdoSetlevel_( jdo, jdoGetlevel_(this));
            }

            // buildLevel
            if( (Object)jdoGetbuildLevel_(this) != null )
            {
                jdoSetbuildLevel_( jdo, jdoGetbuildLevel_(this));
            }

            // versionString
            if( (Object)jdoGetversionString_(this) != null )
            {
                jdoSetversionString_( jdo, jdoGetversionString_(this));
            }

            // modifier
            if( (Object)jdoGetmodifier_(this) != null )
            {
                jdoSetmodifier_( jdo, jdoGetmodifier_(this));
            }

            // addressspace
            if( (Object)jdoGetaddressspace_(this) != null )
            {
                jdoSetaddressspace_( jdo, jdoGetaddressspace_(this));
            }

            // sysplexgroup
            if( (Object)jdoGetsysplexgroup_(this) != null )
            {
                jdoSetsysplexgroup_( jdo, jdoGetsysplexgroup_(this));
            }

            // commandPrefixName
            if( (Object)jdoGetcommandPrefixName_(this) != null )
            {
                jdoSetcommandPrefixName_( jdo, jdoGetcommandPrefixName_(this));
            }

            // addressspaces
            if( (Object)jdoGetaddressspaces_(this) != null )
            {
                jdoSetaddressspaces_( jdo, jdoGetaddressspaces_(this));
            }

            // bindaddress
            if( (Object)jdoGetbindaddress_(this) != null )
            {
                jdoSetbindaddress_( jdo, jdoGetbindaddress_(this));
            }

            // controllingAddressSpace
            if( (Object)jdoGetcontrollingAddressSpace_(this) != null )
            {
                jdoSetcontrollingAddressSpace_( jdo, jdoGetcontrollingAddressSpace_(this));
            }



        }
        catch( Exception ex ) {
            // Failures are logged and not rethrown, so copying stops at the failing field and the
            // fields before it stay copied.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
        }

    }


    /**Remove jdo references by the context.
     * @param ctx the TopologyActionContext.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Adds no handling for this class's references; everything is done by the superclass.
        super.removeJdoRefs(ctx);
    }

    /**Remove jdo references except for the given IDs.
     * @param removedGuidSet the removed guid set
     * @param ctx the TopologyActionContext
     * @throw AttributeNotSetException if the guid attribute is not set
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
    {
        // Delegates with the same GUID set; the fields declared here receive no extra handling.
        super.removeJdoRefs( ctx, removedGuidSet );
    }


    /**
     * Delete references to this Object.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Pure delegation to the superclass deletion of references.
        super.deleteJdoRefs(ctx);
    }

    /**delete jdo references except for the given IDs
     * @param removedGuidSet the removed guid set
     * @param ctx the topology action context
     * @throw AttributeNotSetException if the guid attribute is not set
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
    {
        // Pure delegation; an unset GUID raises AttributeNotSetException from the superclass.
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    /** Call this method to un-do a delete.
      */
    @Override
    public void restoreJdo( TopologyActionContext ctx )
    {
        // undelete this jdo
        undelete();
    }


    /**
     * Compare this JDO to the given one and returns
     * the differences.
     *
     * @param  o  the jdo to be compared.
     * @param  includeDynamic <code>true</code> if dynamic attributes should be included in the comparison
     * @param  includeDeep <code>true</code> if deep comparison should be performed
     *
     * @return  the differences of the compared attributes
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o,
					   boolean includeDynamic,
					   boolean includeDeep)
    {
	// Starts a fresh pair map, so every top-level comparison can revisit records that an earlier
	// comparison saw.
	return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }




    /** Compare this JDO to the given one and returns
      * the differences.
      *
      * @param  o  the jdo to be compared.
      * @param  includeDynamic <code>true</code> if dynamic attributes should be included in the comparison
      * @param  includeDeep <code>true</code> if deep comparison should be performed
      *
      * @return  the differences of the compared attributes
      */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o,
					   boolean includeDynamic,
					   boolean includeDeep,
					   TwoDimensionalMap refMap )
    {
        // Guards against cycles: a pair already present returns a new result for the two records
        // without comparing any field.
        if ( refMap.get( this, o ) != null )
        {
	    // this pair of objects have already been compared once
	    return new ObjectCompareResults( this, o );
        }

        // Superclass differences come first; the fields declared here are then added as nested
        // results under their names.
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

	MQSubsystemJdo obj;
	try
        {
	    // If o is not an MQSubsystemJdo, the cast fails inside the try and only the superclass
	    // differences are returned.
	    obj = (MQSubsystemJdo)o;
	}
	catch( Exception ex )
        {
	    // types mismatch, CANNOT do a deep compare
	    return results;
	}

	    // subsystemName
	    if ( jdoGetsubsystemName_(this) != null ||
			jdoGetsubsystemName_(obj) != null )
	    {
		// Primitive fields follow one pattern. Set on one side only records that value against
		// null; set on both sides but unequal records both; unset on both sides records nothing.
		if( jdoGetsubsystemName_(this) == null )
		{
		    results.addNestedResults(
                        "subsystemName",
                        new PrimitiveCompareResults( null, jdoGetsubsystemName_(obj) ) );
		} else
		if( jdoGetsubsystemName_(obj) == null )
		{
		    results.addNestedResults(
                        "subsystemName",
                        new PrimitiveCompareResults( jdoGetsubsystemName_(this), null ) );
                } else
                if( ! (jdoGetsubsystemName_(this).equals( jdoGetsubsystemName_(obj)) ) )
                {
                    // Only the both-set mismatch is logged at debug level; the one-sided cases are
                    // recorded silently.
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = subsystemName" );
                    results.addNestedResults(
                        "subsystemName",
                        new PrimitiveCompareResults( jdoGetsubsystemName_(this), jdoGetsubsystemName_(obj) ) );
		}
	    }

	    // release
	    if ( jdoGetrelease_(this) != null ||
			jdoGetrelease_(obj) != null )
	    {
		if( jdoGetrelease_(this) == null )
		{
		    results.addNestedResults(
                        "release",
                        new PrimitiveCompareResults( null, jdoGetrelease_(obj) ) );
		} else
		if( jdoGetrelease_(obj) == null )
		{
		    results.addNestedResults(
                        "release",
                        new PrimitiveCompareResults( jdoGetrelease_(this), null ) );
                } else
                if( ! (jdoGetrelease_(this).equals( jdoGetrelease_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = release" );
                    results.addNestedResults(
                        "release",
                        new PrimitiveCompareResults( jdoGetrelease_(this), jdoGetrelease_(obj) ) );
		}
	    }

	    // majorVersion
	    if ( jdoGetmajorVersion_(this) != null ||
			jdoGetmajorVersion_(obj) != null )
	    {
		if( jdoGetmajorVersion_(this) == null )
		{
		    results.addNestedResults(
                        "majorVersion",
                        new PrimitiveCompareResults( null, jdoGetmajorVersion_(obj) ) );
		} else
		if( jdoGetmajorVersion_(obj) == null )
		{
		    results.addNestedResults(
                        "majorVersion",
                        new PrimitiveCompareResults( jdoGetmajorVersion_(this), null ) );
                } else
                if( ! (jdoGetmajorVersion_(this).equals( jdoGetmajorVersion_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = majorVersion" );
                    results.addNestedResults(
                        "majorVersion",
                        new PrimitiveCompareResults( jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj) ) );
		}
	    }

	    // level
	    if ( jdoGetlevel_(this) != null ||
			jdoGetlevel_(obj) != null )
	    {
		if( jdoGetlevel_(this) == null )
		{
		    results.addNestedResults(
                        "level",
                        new PrimitiveCompareResults( null, jdoGetlevel_(obj) ) );
		} else
		if( jdoGetlevel_(obj) == null )
		{
		    results.addNestedResults(
                        "level",
                        new PrimitiveCompareResults( jdoGetlevel_(this), null ) );
                } else
                if( ! (jdoGetlevel_(this).equals( jdoGetlevel_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = level" );
                    results.addNestedResults(
                        "level",
                        new PrimitiveCompareResults( jdoGetlevel_(this), jdoGetlevel_(obj) ) );
		}
	    }

	    // buildLevel
	    if ( jdoGetbuildLevel_(this) != null ||
			jdoGetbuildLevel_(obj) != null )
	    {
		if( jdoGetbuildLevel_(this) == null )
		{
		    results.addNestedResults(
                        "buildLevel",
                        new PrimitiveCompareResults( null, jdoGetbuildLevel_(obj) ) );
		} else
		if( jdoGetbuildLevel_(obj) == null )
		{
		    results.addNestedResults(
                        "buildLevel",
                        new PrimitiveCompareResults( jdoGetbuildLevel_(this), null ) );
                } else
                if( ! (jdoGetbuildLevel_(this).equals( jdoGetbuildLevel_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = buildLevel" );
                    results.addNestedResults(
                        "buildLevel",
                        new PrimitiveCompareResults( jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj) ) );
		}
	    }

	    // versionString
	    if ( jdoGetversionString_(this) != null ||
			jdoGetversionString_(obj) != null )
	    {
		if( jdoGetversionString_(this) == null )
		{
		    results.addNestedResults(
                        "versionString",
                        new PrimitiveCompareResults( null, jdoGetversionString_(obj) ) );
		} else
		if( jdoGetversionString_(obj) == null )
		{
		    results.addNestedResults(
                        "versionString",
                        new PrimitiveCompareResults( jdoGetversionString_(this), null ) );
                } else
                if( ! (jdoGetversionString_(this).equals( jdoGetversionString_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = versionString" );
                    results.addNestedResults(
                        "versionString",
                        new PrimitiveCompareResults( jdoGetversionString_(this), jdoGetversionString_(obj) ) );
		}
	    }

	    // modifier
	    if ( jdoGetmodifier_(this) != null ||
			jdoGetmodifier_(obj) != null )
	    {
		if( jdoGetmodifier_(this) == null )
		{
		    results.addNestedResults(
                        "modifier",
                        new PrimitiveCompareResults( null, jdoGetmodifier_(obj) ) );
		} else
		if( jdoGetmodifier_(obj) == null )
		{
		    results.addNestedResults(
                        "modifier",
                        new PrimitiveCompareResults( jdoGetmodifier_(this), null ) );
                } else
                if( ! (jdoGetmodifier_(this).equals( jdoGetmodifier_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = modifier" );
                    results.addNestedResults(
                        "modifier",
                        new PrimitiveCompareResults( jdoGetmodifier_(this), jdoGetmodifier_(obj) ) );
		}
	    }

	    // addressspace
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    // zos is not compared in this method; compareJdoForMerge compares it. The address-space
	    // lists are matched element by element with similarJdo rather than by position.
	    Collection left = jdoGetaddressspace_(this);
	    Collection right = jdoGetaddressspace_(obj);
	    // Nothing is compared when both lists are null or empty, so an empty list and a null list
	    // count as equal.
	    if ( ( ( left != null ) && ( left.size() != 0 ) ) ||
		    ( ( right != null ) && ( right.size() != 0 ) ) )
	    {
	    // not both empty
            // traverse thru the entire left list to compare the JDOs
            if (left != null )
            {
                Iterator leftIter = left.iterator();
                while( leftIter.hasNext() )
                {
                    AddressSpaceJdo jdoLeft = (AddressSpaceJdo)leftIter.next();
                    boolean matchFound = false;
                    // traverse thru the entire right list to compare the JDOs with leftJdo
                    if( right != null )
                    {
                        Iterator rightIter = right.iterator();
                        while( rightIter.hasNext() )
                        {
                            AddressSpaceJdo jdoRight = (AddressSpaceJdo)rightIter.next();
                            // The first similar right-hand element is taken as the match: for left
                            // {A, B} and right {B2, C}, with B similar to B2, the B and B2 pair is
                            // deep-compared, A is reported as left-only and C as right-only.
                            if( jdoLeft.similarJdo( jdoRight ) )
                            {
                                // found a match, compare the two object
		        	    ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
				    if( ! r.isEmpty() )
				    {
		        	        arrayCmp.addNestedResultsMatch( r );
                                }
                                // find a matched set, jump out
                                matchFound = true;
                                break;
                            }
                        } // while right
		    } // if right list is not null
                    // A left element with no similar right element is recorded with null as its
                    // partner.
                    if( ! matchFound )
                    {
                        // there's no similar jdo in right
			log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
				    " - Diff = addressspace, left missing" );
		        arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                    }
                } // while left
            } // if left is not null

            // travers thru again to see if there's anything on the right
            // but not on the left
            if( right != null )
            {
                // The second pass only looks for right-hand elements with no similar left element;
                // matched pairs were already compared in the first pass.
                Iterator rightIter = right.iterator();
                while( rightIter.hasNext() )
                {
                    AddressSpaceJdo jdoRight = (AddressSpaceJdo)rightIter.next();
                    boolean matchFound = false;
                    if( left != null )
                    {
                        Iterator leftIter = left.iterator();
                        while( leftIter.hasNext() )
                        {
                            AddressSpaceJdo jdoLeft = (AddressSpaceJdo)leftIter.next();
                            if( jdoRight.similarJdo( jdoLeft ) )
                            {
                                // find a matched set, jump out
                                matchFound = true;
                                break;
                            }
                        } // while leftIter
                    } // if left is not null

                    if( ! matchFound )
                    {
                        // couldn't find a similar jdo in the left list
			log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
				    " - Diff = addressspace, right missing" );
			arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
		    }
		} // while rightIter
            } // if right list is not null
	    }
	    // The list result is attached only when at least one difference was found.
	    if( ! arrayCmp.isEmpty() )
	    {
			results.addNestedResults(
			    "addressspace",
			    arrayCmp );
	    }

	    // One-sided references are recorded as object results; when both are set, the records are
	    // deep-compared with the shared pair map.
	    if ( jdoGetsysplexgroup_(this) == null &&
			jdoGetsysplexgroup_(obj) != null )
	    {
	    	// left side (i.e., 'this') has null value
		log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
			    " - Diff = sysplexgroup" );
		results.addNestedResults(
                    "sysplexgroup",
                    new ObjectCompareResults( null, jdoGetsysplexgroup_(obj) ) );
	    } else
	    if ( jdoGetsysplexgroup_(this) != null &&
			jdoGetsysplexgroup_(obj) == null )
	    {
	    	// right side (i.e., 'obj') has null value
		log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
			    " - Diff = sysplexgroup" );
		results.addNestedResults(
                    "sysplexgroup",
                    new ObjectCompareResults( jdoGetsysplexgroup_(this), null ) );
	    } else
	    if ( jdoGetsysplexgroup_(this) != null ||
			jdoGetsysplexgroup_(obj) != null )
	    {
		// Both sides are non-null here, because the two previous branches handled the one-sided
		// cases and the condition skips the case where both are null.
		ObjectCompareResults r = jdoGetsysplexgroup_(this).compareJdo(
					    jdoGetsysplexgroup_(obj),
				              includeDynamic, includeDeep,
					      refMap );
		      	
	        if( ! r.isEmpty() )
		{
		    results.addNestedResults(
                        "sysplexgroup",
                        r );
                }
	    }

	    // commandPrefixName
	    if ( jdoGetcommandPrefixName_(this) != null ||
			jdoGetcommandPrefixName_(obj) != null )
	    {
		// Same null-aware primitive pattern as subsystemName.
		if( jdoGetcommandPrefixName_(this) == null )
		{
		    results.addNestedResults(
                        "commandPrefixName",
                        new PrimitiveCompareResults( null, jdoGetcommandPrefixName_(obj) ) );
		} else
		if( jdoGetcommandPrefixName_(obj) == null )
		{
		    results.addNestedResults(
                        "commandPrefixName",
                        new PrimitiveCompareResults( jdoGetcommandPrefixName_(this), null ) );
                } else
                if( ! (jdoGetcommandPrefixName_(this).equals( jdoGetcommandPrefixName_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = commandPrefixName" );
                    results.addNestedResults(
                        "commandPrefixName",
                        new PrimitiveCompareResults( jdoGetcommandPrefixName_(this), jdoGetcommandPrefixName_(obj) ) );
		}
	    }

	    // addressspaces
	    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
	    // Second list, matched and reported exactly like addressspace but under its own name.
	    Collection left1 = jdoGetaddressspaces_(this);
	    Collection right1 = jdoGetaddressspaces_(obj);
	    if ( ( ( left1 != null ) && ( left1.size() != 0 ) ) ||
		    ( ( right1 != null ) && ( right1.size() != 0 ) ) )
	    {
	    // not both empty
            // traverse thru the entire left list to compare the JDOs
            if (left1 != null )
            {
                Iterator leftIter = left1.iterator();
                while( leftIter.hasNext() )
                {
                    AddressSpaceJdo jdoLeft = (AddressSpaceJdo)leftIter.next();
                    boolean matchFound = false;
                    // traverse thru the entire right list to compare the JDOs with leftJdo
                    if( right1 != null )
                    {
                        Iterator rightIter = right1.iterator();
                        while( rightIter.hasNext() )
                        {
                            AddressSpaceJdo jdoRight = (AddressSpaceJdo)rightIter.next();
                            if( jdoLeft.similarJdo( jdoRight ) )
                            {
                                // found a match, compare the two object
		        	    ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
				    if( ! r.isEmpty() )
				    {
		        	        arrayCmp1.addNestedResultsMatch( r );
                                }
                                // find a matched set, jump out
                                matchFound = true;
                                break;
                            }
                        } // while right
		    } // if right list is not null
                    if( ! matchFound )
                    {
                        // there's no similar jdo in right
			log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
				    " - Diff = addressspaces, left missing" );
		        arrayCmp1.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                    }
                } // while left
            } // if left is not null

            // travers thru again to see if there's anything on the right
            // but not on the left
            if( right1 != null )
            {
                Iterator rightIter = right1.iterator();
                while( rightIter.hasNext() )
                {
                    AddressSpaceJdo jdoRight = (AddressSpaceJdo)rightIter.next();
                    boolean matchFound = false;
                    if( left1 != null )
                    {
                        Iterator leftIter = left1.iterator();
                        while( leftIter.hasNext() )
                        {
                            AddressSpaceJdo jdoLeft = (AddressSpaceJdo)leftIter.next();
                            if( jdoRight.similarJdo( jdoLeft ) )
                            {
                                // find a matched set, jump out
                                matchFound = true;
                                break;
                            }
                        } // while leftIter
                    } // if left is not null

                    if( ! matchFound )
                    {
                        // couldn't find a similar jdo in the left list
			log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
				    " - Diff = addressspaces, right missing" );
			arrayCmp1.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
		    }
		} // while rightIter
            } // if right list is not null
	    }
	    if( ! arrayCmp1.isEmpty() )
	    {
			results.addNestedResults(
			    "addressspaces",
			    arrayCmp1 );
	    }

	    // The bind address is compared like sysplexgroup: one-sided values are recorded, and
	    // records set on both sides are deep-compared.
	    if ( jdoGetbindaddress_(this) == null &&
			jdoGetbindaddress_(obj) != null )
	    {
	    	// left side (i.e., 'this') has null value
		log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
			    " - Diff = bindaddress" );
		results.addNestedResults(
                    "bindaddress",
                    new ObjectCompareResults( null, jdoGetbindaddress_(obj) ) );
	    } else
	    if ( jdoGetbindaddress_(this) != null &&
			jdoGetbindaddress_(obj) == null )
	    {
	    	// right side (i.e., 'obj') has null value
		log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
			    " - Diff = bindaddress" );
		results.addNestedResults(
                    "bindaddress",
                    new ObjectCompareResults( jdoGetbindaddress_(this), null ) );
	    } else
	    if ( jdoGetbindaddress_(this) != null ||
			jdoGetbindaddress_(obj) != null )
	    {
		ObjectCompareResults r = jdoGetbindaddress_(this).compareJdo(
					    jdoGetbindaddress_(obj),
				              includeDynamic, includeDeep,
					      refMap );
		      	
	        if( ! r.isEmpty() )
		{
		    results.addNestedResults(
                        "bindaddress",
                        r );
                }
	    }

	    // controllingAddressSpace
	    if ( jdoGetcontrollingAddressSpace_(this) != null ||
			jdoGetcontrollingAddressSpace_(obj) != null )
	    {
		// Last primitive field; the accumulated results are returned after it.
		if( jdoGetcontrollingAddressSpace_(this) == null )
		{
		    results.addNestedResults(
                        "controllingAddressSpace",
                        new PrimitiveCompareResults( null, jdoGetcontrollingAddressSpace_(obj) ) );
		} else
		if( jdoGetcontrollingAddressSpace_(obj) == null )
		{
		    results.addNestedResults(
                        "controllingAddressSpace",
                        new PrimitiveCompareResults( jdoGetcontrollingAddressSpace_(this), null ) );
                } else
                if( ! (jdoGetcontrollingAddressSpace_(this).equals( jdoGetcontrollingAddressSpace_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = controllingAddressSpace" );
                    results.addNestedResults(
                        "controllingAddressSpace",
                        new PrimitiveCompareResults( jdoGetcontrollingAddressSpace_(this), jdoGetcontrollingAddressSpace_(obj) ) );
		}
	    }



        return results;
    }

            /**
             * Compare this JDO to the given one and returns the differences,
             * do NOT consider dynamically generated displayName
             *
             * @param  o  the jdo to be compared.
             * @param  includeDynamic <code>true</code> if dynamic attributes should be included in the comparison
             * @param  includeDeep <code>true</code> if deep comparison should be performed
             *
             * @return  the differences of the compared attributes
             */
            @Override
            public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                           boolean includeDynamic,
                           boolean includeDeep)
            {
        // Starts the merge comparison with a fresh pair map.
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
            }

            /**
             * Compare this JDO to the given one and returns
             * the differences, do NOT consider dynamically generated displayName
             *
             * @param  o  the jdo to be compared.
             * @param  includeDynamic <code>true</code> if dynamic attributes should be included in the comparison
             * @param  includeDeep <code>true</code> if deep comparison should be performed
             *
             * @return  the differences of the compared attributes
             */
            @Override
            public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                           boolean includeDynamic,
                           boolean includeDeep,
                           TwoDimensionalMap refMap )
            {
        // Same cycle guard as compareJdo, using the pair map.
        if ( refMap.get( this, o ) != null )
        {
            // this pair of objects have already been compared once
            return new ObjectCompareResults( this, o );
        }

        // Uses the superclass merge comparison as the base.
        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

            MQSubsystemJdo obj;
            try
        {
            obj = (MQSubsystemJdo)o;
        }
        catch( Exception ex )
        {
            // types mismatch, CANNOT do a deep compare
            return results;
        }

            // subsystemName
            if ( jdoGetsubsystemName_(this) != null ||
                    jdoGetsubsystemName_(obj) != null )
            {
                // Primitive handling is identical to compareJdo.
                if( jdoGetsubsystemName_(this) == null )
                {
                    results.addNestedResults(
                        "subsystemName",
                        new PrimitiveCompareResults( null, jdoGetsubsystemName_(obj) ) );
                } else
                if( jdoGetsubsystemName_(obj) == null )
                {
                    results.addNestedResults(
                        "subsystemName",
                        new PrimitiveCompareResults( jdoGetsubsystemName_(this), null ) );
                } else
                if( ! (jdoGetsubsystemName_(this).equals( jdoGetsubsystemName_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = subsystemName" );
                    results.addNestedResults(
                        "subsystemName",
                        new PrimitiveCompareResults( jdoGetsubsystemName_(this), jdoGetsubsystemName_(obj) ) );
                }
            }

                // zos
                if ( jdoGetzos_(this) == null &&
                        jdoGetzos_(obj) != null )
                {
                    // left side (i.e., 'this') has null value
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = zos" );
                    // Unlike compareJdo, the merge comparison includes zos, and deep-compares it
                    // with compareJdoForMerge.
                    results.addNestedResults(
                        "zos",
                        new ObjectCompareResults( null, jdoGetzos_(obj) ) );
                } else
                if ( jdoGetzos_(this) != null &&
                        jdoGetzos_(obj) == null )
                {
                    // right side (i.e., 'obj') has null value
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = zos" );
                    results.addNestedResults(
                        "zos",
                        new ObjectCompareResults( jdoGetzos_(this), null ) );
                } else
                if ( jdoGetzos_(this) != null ||
                        jdoGetzos_(obj) != null )
                {
                    // Reached only when both zos references are set.
                    ObjectCompareResults r = jdoGetzos_(this).compareJdoForMerge(
                                    jdoGetzos_(obj),
                                      includeDynamic, includeDeep,
                                      refMap );

                    if( ! r.isEmpty() )
                    {
                        results.addNestedResults(
                            "zos",
                            r );
                    }
                }

            // release
            if ( jdoGetrelease_(this) != null ||
                    jdoGetrelease_(obj) != null )
            {
                if( jdoGetrelease_(this) == null )
                {
                    results.addNestedResults(
                        "release",
                        new PrimitiveCompareResults( null, jdoGetrelease_(obj) ) );
                } else
                if( jdoGetrelease_(obj) == null )
                {
                    results.addNestedResults(
                        "release",
                        new PrimitiveCompareResults( jdoGetrelease_(this), null ) );
                } else
                if( ! (jdoGetrelease_(this).equals( jdoGetrelease_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = release" );
                    results.addNestedResults(
                        "release",
                        new PrimitiveCompareResults( jdoGetrelease_(this), jdoGetrelease_(obj) ) );
                }
            }

            // majorVersion
            if ( jdoGetmajorVersion_(this) != null ||
                    jdoGetmajorVersion_(obj) != null )
            {
                if( jdoGetmajorVersion_(this) == null )
                {
                    results.addNestedResults(
                        "majorVersion",
                        new PrimitiveCompareResults( null, jdoGetmajorVersion_(obj) ) );
                } else
                if( jdoGetmajorVersion_(obj) == null )
                {
                    results.addNestedResults(
                        "majorVersion",
                        new PrimitiveCompareResults( jdoGetmajorVersion_(this), null ) );
                } else
                if( ! (jdoGetmajorVersion_(this).equals( jdoGetmajorVersion_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = majorVersion" );
                    results.addNestedResults(
                        "majorVersion",
                        new PrimitiveCompareResults( jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj) ) );
                }
            }

            // level
            if ( jdoGetlevel_(this) != null ||
                    jdoGetlevel_(obj) != null )
            {
                if( jdoGetlevel_(this) == null )
                {
                    results.addNestedResults(
                        "level",
                        new PrimitiveCompareResults( null, jdoGetlevel_(obj) ) );
                } else
                if( jdoGetlevel_(obj) == null )
                {
                    results.addNestedResults(
                        "level",
                        new PrimitiveCompareResults( jdoGetlevel_(this), null ) );
                } else
                if( ! (jdoGetlevel_(this).equals( jdoGetlevel_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = level" );
                    results.addNestedResults(
                        "level",
                        new PrimitiveCompareResults( jdoGetlevel_(this), jdoGetlevel_(obj) ) );
                }
            }

            // buildLevel
            if ( jdoGetbuildLevel_(this) != null ||
                    jdoGetbuildLevel_(obj) != null )
            {
                if( jdoGetbuildLevel_(this) == null )
                {
                    results.addNestedResults(
                        "buildLevel",
                        new PrimitiveCompareResults( null, jdoGetbuildLevel_(obj) ) );
                } else
                if( jdoGetbuildLevel_(obj) == null )
                {
                    results.addNestedResults(
                        "buildLevel",
                        new PrimitiveCompareResults( jdoGetbuildLevel_(this), null ) );
                } else
                if( ! (jdoGetbuildLevel_(this).equals( jdoGetbuildLevel_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = buildLevel" );
                    results.addNestedResults(
                        "buildLevel",
                        new PrimitiveCompareResults( jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj) ) );
                }
            }

            // versionString
            if ( jdoGetversionString_(this) != null ||
                    jdoGetversionString_(obj) != null )
            {
                if( jdoGetversionString_(this) == null )
                {
                    results.addNestedResults(
                        "versionString",
                        new PrimitiveCompareResults( null, jdoGetversionString_(obj) ) );
                } else
                if( jdoGetversionString_(obj) == null )
                {
                    results.addNestedResults(
                        "versionString",
                        new PrimitiveCompareResults( jdoGetversionString_(this), null ) );
                } else
                if( ! (jdoGetversionString_(this).equals( jdoGetversionString_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = versionString" );
                    results.addNestedResults(
                        "versionString",
                        new PrimitiveCompareResults( jdoGetversionString_(this), jdoGetversionString_(obj) ) );
                }
            }

            // modifier
            if ( jdoGetmodifier_(this) != null ||
                    jdoGetmodifier_(obj) != null )
            {
                if( jdoGetmodifier_(this) == null )
                {
                    results.addNestedResults(
                        "modifier",
                        new PrimitiveCompareResults( null, jdoGetmodifier_(obj) ) );
                } else
                if( jdoGetmodifier_(obj) == null )
                {
                    results.addNestedResults(
                        "modifier",
                        new PrimitiveCompareResults( jdoGetmodifier_(this), null ) );
                } else
                if( ! (jdoGetmodifier_(this).equals( jdoGetmodifier_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = modifier" );
                    results.addNestedResults(
                        "modifier",
                        new PrimitiveCompareResults( jdoGetmodifier_(this), jdoGetmodifier_(obj) ) );
                }
            }

            // addressspace
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetaddressspace_(this);
            Collection right = jdoGetaddressspace_(obj);
            if ( ( ( left != null ) && ( left.size() != 0 ) ) ||
                    ( ( right != null ) && ( right.size() != 0 ) ) )
            {
            // not both empty
            // traverse thru the entire left list to compare the JDOs
            if (left != null )
            {
                Iterator leftIter = left.iterator();
                while( leftIter.hasNext() )
                {
                    AddressSpaceJdo jdoLeft = (AddressSpaceJdo)leftIter.next();
                    boolean matchFound = false;
                    // traverse thru the entire right list to compare the JDOs with leftJdo
                    if( right != null )
                    {
                        Iterator rightIter = right.iterator();
                        while( rightIter.hasNext() )
                        {
                            AddressSpaceJdo jdoRight = (AddressSpaceJdo)rightIter.next();
                            // Matched address spaces are compared with compareJdoForMerge, so
                            // nested records are also compared in merge mode.
                            if( jdoLeft.similarJdo( jdoRight ) )
                            {
                                // found a match, compare the two object
                                    ObjectCompareResults r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep, refMap );
                                    if( ! r.isEmpty() )
                                    {
                                        arrayCmp.addNestedResultsMatch( r );
                                }
                                // find a matched set, jump out
                                matchFound = true;
                                break;
                            }
                        } // while right
                    } // if right list is not null
                    if( ! matchFound )
                    {
                        // there's no similar jdo in right
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                    " - Diff = addressspace, left missing" );
                            arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                    }
                } // while left
            } // if left is not null

            // travers thru again to see if there's anything on the right
            // but not on the left
            if( right != null )
            {
                Iterator rightIter = right.iterator();
                while( rightIter.hasNext() )
                {
                    AddressSpaceJdo jdoRight = (AddressSpaceJdo)rightIter.next();
                    boolean matchFound = false;
                    if( left != null )
                    {
                        Iterator leftIter = left.iterator();
                        while( leftIter.hasNext() )
                        {
                            AddressSpaceJdo jdoLeft = (AddressSpaceJdo)leftIter.next();
                            if( jdoRight.similarJdo( jdoLeft ) )
                            {
                                // find a matched set, jump out
                                matchFound = true;
                                break;
                            }
                        } // while leftIter
                    } // if left is not null

                    if( ! matchFound )
                    {
                        // couldn't find a similar jdo in the left list
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                    " - Diff = addressspace, right missing" );
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                    }
                } // while rightIter
            } // if right list is not null
            }
            if( ! arrayCmp.isEmpty() )
            {
                        results.addNestedResults(
                            "addressspace",
                            arrayCmp );
            }

            // sysplexgroup as in compareJdo, except that the deep comparison is
            // compareJdoForMerge.
            if ( jdoGetsysplexgroup_(this) == null &&
                    jdoGetsysplexgroup_(obj) != null )
            {
                // left side (i.e., 'this') has null value
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                            " - Diff = sysplexgroup" );
                results.addNestedResults(
                    "sysplexgroup",
                    new ObjectCompareResults( null, jdoGetsysplexgroup_(obj) ) );
            } else
            if ( jdoGetsysplexgroup_(this) != null &&
                    jdoGetsysplexgroup_(obj) == null )
            {
                // right side (i.e., 'obj') has null value
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                            " - Diff = sysplexgroup" );
                results.addNestedResults(
                    "sysplexgroup",
                    new ObjectCompareResults( jdoGetsysplexgroup_(this), null ) );
            } else
            if ( jdoGetsysplexgroup_(this) != null ||
                    jdoGetsysplexgroup_(obj) != null )
            {
                ObjectCompareResults r = jdoGetsysplexgroup_(this).compareJdoForMerge(
                                jdoGetsysplexgroup_(obj),
                                  includeDynamic, includeDeep,
                                  refMap );

                if( ! r.isEmpty() )
                {
                    results.addNestedResults(
                        "sysplexgroup",
                        r );
                }
            }

            // commandPrefixName
            if ( jdoGetcommandPrefixName_(this) != null ||
                    jdoGetcommandPrefixName_(obj) != null )
            {
                if( jdoGetcommandPrefixName_(this) == null )
                {
                    results.addNestedResults(
                        "commandPrefixName",
                        new PrimitiveCompareResults( null, jdoGetcommandPrefixName_(obj) ) );
                } else
                if( jdoGetcommandPrefixName_(obj) == null )
                {
                    results.addNestedResults(
                        "commandPrefixName",
                        new PrimitiveCompareResults( jdoGetcommandPrefixName_(this), null ) );
                } else
                if( ! (jdoGetcommandPrefixName_(this).equals( jdoGetcommandPrefixName_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = commandPrefixName" );
                    results.addNestedResults(
                        "commandPrefixName",
                        new PrimitiveCompareResults( jdoGetcommandPrefixName_(this), jdoGetcommandPrefixName_(obj) ) );
                }
            }

            // addressspaces
            ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
            // The second list uses the same merge-mode matching.
            Collection left1 = jdoGetaddressspaces_(this);
            Collection right1 = jdoGetaddressspaces_(obj);
            if ( ( ( left1 != null ) && ( left1.size() != 0 ) ) ||
                    ( ( right1 != null ) && ( right1.size() != 0 ) ) )
            {
            // not both empty
            // traverse thru the entire left list to compare the JDOs
            if (left1 != null )
            {
                Iterator leftIter = left1.iterator();
                while( leftIter.hasNext() )
                {
                    AddressSpaceJdo jdoLeft = (AddressSpaceJdo)leftIter.next();
                    boolean matchFound = false;
                    // traverse thru the entire right list to compare the JDOs with leftJdo
                    if( right1 != null )
                    {
                        Iterator rightIter = right1.iterator();
                        while( rightIter.hasNext() )
                        {
                            AddressSpaceJdo jdoRight = (AddressSpaceJdo)rightIter.next();
                            if( jdoLeft.similarJdo( jdoRight ) )
                            {
                                // found a match, compare the two object
                                    ObjectCompareResults r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep, refMap );
                                    if( ! r.isEmpty() )
                                    {
                                        arrayCmp1.addNestedResultsMatch( r );
                                }
                                // find a matched set, jump out
                                matchFound = true;
                                break;
                            }
                        } // while right
                    } // if right list is not null
                    if( ! matchFound )
                    {
                        // there's no similar jdo in right
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                    " - Diff = addressspaces, left missing" );
                            arrayCmp1.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                    }
                } // while left
            } // if left is not null

            // travers thru again to see if there's anything on the right
            // but not on the left
            if( right1 != null )
            {
                Iterator rightIter = right1.iterator();
                while( rightIter.hasNext() )
                {
                    AddressSpaceJdo jdoRight = (AddressSpaceJdo)rightIter.next();
                    boolean matchFound = false;
                    if( left1 != null )
                    {
                        Iterator leftIter = left1.iterator();
                        while( leftIter.hasNext() )
                        {
                            AddressSpaceJdo jdoLeft = (AddressSpaceJdo)leftIter.next();
                            if( jdoRight.similarJdo( jdoLeft ) )
                            {
                                // find a matched set, jump out
                                matchFound = true;
                                break;
                            }
                        } // while leftIter
                    } // if left is not null

                    if( ! matchFound )
                    {
                        // couldn't find a similar jdo in the left list
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                    " - Diff = addressspaces, right missing" );
                        arrayCmp1.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                    }
                } // while rightIter
            } // if right list is not null
            }
            if( ! arrayCmp1.isEmpty() )
            {
                        results.addNestedResults(
                            "addressspaces",
                            arrayCmp1 );
            }

            // bindaddress compared in merge mode.
            if ( jdoGetbindaddress_(this) == null &&
                    jdoGetbindaddress_(obj) != null )
            {
                // left side (i.e., 'this') has null value
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                            " - Diff = bindaddress" );
                results.addNestedResults(
                    "bindaddress",
                    new ObjectCompareResults( null, jdoGetbindaddress_(obj) ) );
            } else
            if ( jdoGetbindaddress_(this) != null &&
                    jdoGetbindaddress_(obj) == null )
            {
                // right side (i.e., 'obj') has null value
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                            " - Diff = bindaddress" );
                results.addNestedResults(
                    "bindaddress",
                    new ObjectCompareResults( jdoGetbindaddress_(this), null ) );
            } else
            if ( jdoGetbindaddress_(this) != null ||
                    jdoGetbindaddress_(obj) != null )
            {
                ObjectCompareResults r = jdoGetbindaddress_(this).compareJdoForMerge(
                                jdoGetbindaddress_(obj),
                                  includeDynamic, includeDeep,
                                  refMap );

                if( ! r.isEmpty() )
                {
                    results.addNestedResults(
                        "bindaddress",
                        r );
                }
            }

            // controllingAddressSpace
            if ( jdoGetcontrollingAddressSpace_(this) != null ||
                    jdoGetcontrollingAddressSpace_(obj) != null )
            {
                // Last field; the string comparison is the same as in compareJdo.
                if( jdoGetcontrollingAddressSpace_(this) == null )
                {
                    results.addNestedResults(
                        "controllingAddressSpace",
                        new PrimitiveCompareResults( null, jdoGetcontrollingAddressSpace_(obj) ) );
                } else
                if( jdoGetcontrollingAddressSpace_(obj) == null )
                {
                    results.addNestedResults(
                        "controllingAddressSpace",
                        new PrimitiveCompareResults( jdoGetcontrollingAddressSpace_(this), null ) );
                } else
                if( ! (jdoGetcontrollingAddressSpace_(this).equals( jdoGetcontrollingAddressSpace_(obj)) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo"+
                                " - Diff = controllingAddressSpace" );
                    results.addNestedResults(
                        "controllingAddressSpace",
                        new PrimitiveCompareResults( jdoGetcontrollingAddressSpace_(this), jdoGetcontrollingAddressSpace_(obj) ) );
                }
            }



            return results;
        }


    /**
     * True when any stored MQSubsystemJdo with this GUID has a non-zero version.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter on the guid_ and version_ fields; the GUID string comes from the inherited
        // guid_ field.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(AppServerJdo.jdoGetguid_(this));
        // Uses runQuerySingle with this class and true as the last argument; any non-null result
        // counts as existing.
        return runQuerySingle( filter, paramDecl, paramList, MQSubsystemJdo.class, ctx.getPersistenceManager(), true ) != null;
    }


    /**
     * Persistent fields, read and written through the static jdoGet and jdoSet accessors below so
     * that the state manager sees every access. A null value means unset throughout the class.
     */
    public java.lang.String subsystemName_;
    public com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo zos_;
    public java.lang.Integer release_;
    public java.lang.Integer majorVersion_;
    public java.lang.Integer level_;
    public java.lang.String buildLevel_;
    public java.lang.String versionString_;
    public java.lang.Integer modifier_;
    /**
     * Holds AddressSpace elements, which are stored as Vector instances by the setters and updates
     * in this class.
     */
    public java.util.List addressspace_;
    public com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo sysplexgroup_;
    public java.lang.String commandPrefixName_;
    public java.util.List addressspaces_;
    public com.seldelor.topomgr.jdo.topology.net.BindAddressJdo bindaddress_;
    public java.lang.String controllingAddressSpace_;


    /**
     * Class references consulted by the static initializer; when one is null, class$ resolves the
     * class by name instead.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$MQSubsystemJdo;
    /**
     * Number of fields managed by the superclass. Field numbers for this class start here, so
     * relative index = field number minus this count.
     */
    private static int jdoInheritedFieldCount = 0;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Fixes the order of this class's fields, their types and flag bytes, and registers them with
     * JDOImplHelper. The three arrays, the switch cases and the accessor offsets must stay aligned
     * index for index.
     */
    static
    {
       // Read from the superclass at class-load time, so adding fields to MQQueueManagerJdo shifts
       // every field number of this class.
       jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo.jdoGetManagedFieldCount();
       jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo.class;
       // The names are in alphabetical order, and index i is case i in the switches and offset i
       // in the accessors: addressspace_ is 0 and zos_ is 13.
       jdoFieldNames = new String[14];
       jdoFieldNames[0] = "addressspace_";
       jdoFieldNames[1] = "addressspaces_";
       jdoFieldNames[2] = "bindaddress_";
       jdoFieldNames[3] = "buildLevel_";
       jdoFieldNames[4] = "commandPrefixName_";
       jdoFieldNames[5] = "controllingAddressSpace_";
       jdoFieldNames[6] = "level_";
       jdoFieldNames[7] = "majorVersion_";
       jdoFieldNames[8] = "modifier_";
       jdoFieldNames[9] = "release_";
       jdoFieldNames[10] = "subsystemName_";
       jdoFieldNames[11] = "sysplexgroup_";
       jdoFieldNames[12] = "versionString_";
       jdoFieldNames[13] = "zos_";
       // Each type matches the declared type of the field with the same index in jdoFieldNames.
       jdoFieldTypes = new Class[14];
       jdoFieldTypes[0] = (class$Ljava$util$List != null ? class$Ljava$util$List : class$("java.util.List"));
       jdoFieldTypes[1] = (class$Ljava$util$List != null ? class$Ljava$util$List : class$("java.util.List"));
       jdoFieldTypes[2] = (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo : class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"));
       jdoFieldTypes[3] = (class$Ljava$lang$String != null ? class$Ljava$lang$String : class$("java.lang.String"));
       jdoFieldTypes[4] = (class$Ljava$lang$String != null ? class$Ljava$lang$String : class$("java.lang.String"));
       jdoFieldTypes[5] = (class$Ljava$lang$String != null ? class$Ljava$lang$String : class$("java.lang.String"));
       jdoFieldTypes[6] = (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : class$("java.lang.Integer"));
       jdoFieldTypes[7] = (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : class$("java.lang.Integer"));
       jdoFieldTypes[8] = (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : class$("java.lang.Integer"));
       jdoFieldTypes[9] = (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : class$("java.lang.Integer"));
       jdoFieldTypes[10] = (class$Ljava$lang$String != null ? class$Ljava$lang$String : class$("java.lang.String"));
       jdoFieldTypes[11] = (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo : class$("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo"));
       jdoFieldTypes[12] = (class$Ljava$lang$String != null ? class$Ljava$lang$String : class$("java.lang.String"));
       jdoFieldTypes[13] = (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$ZOSJdo : class$("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo"));
       // One flag byte per field, index-aligned with the names; they are passed to registerClass
       // together with the names and types.
       jdoFieldFlags = new byte[14];
       jdoFieldFlags[0] = 10;
       jdoFieldFlags[1] = 10;
       jdoFieldFlags[2] = 26;
       jdoFieldFlags[3] = 21;
       jdoFieldFlags[4] = 21;
       jdoFieldFlags[5] = 21;
       jdoFieldFlags[6] = 21;
       jdoFieldFlags[7] = 21;
       jdoFieldFlags[8] = 21;
       jdoFieldFlags[9] = 21;
       jdoFieldFlags[10] = 21;
       jdoFieldFlags[11] = 26;
       jdoFieldFlags[12] = 21;
       jdoFieldFlags[13] = 26;
       // Registration hands JDOImplHelper a new instance built with the no-argument constructor.
       JDOImplHelper.registerClass( (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$MQSubsystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$MQSubsystemJdo : class$("com.seldelor.topomgr.jdo.topology.sys.zOS.MQSubsystemJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQSubsystemJdo());
    }

    /**
     * Builds an instance for the state manager and copies the key fields from the given object id.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm, Object o)
    {
        MQSubsystemJdo result = new MQSubsystemJdo();
        result.jdoStateManager = sm;
        // jdoFlags becomes 1, which is above zero, so the String and Integer accessors consult the
        // state manager instead of reading fields directly.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(o);
        return result;
    }

    /**
     * Like the two-argument form, but copies no key fields.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        MQSubsystemJdo result = new MQSubsystemJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * This class adds 14 fields to the superclass count; with 40 inherited fields the total would
     * be 54.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 14 + MQQueueManagerJdo.jdoGetManagedFieldCount();
    }

    /**
     * The state manager pushes a value into one field. If the superclass manages 40 fields, field
     * 53 gives relative index 13 and sets zos_; any field below 40 goes to the superclass.
     */
    @Override
    public void jdoReplaceField(int field)
    {
        int relativeIndex = field - jdoInheritedFieldCount;
        if (relativeIndex < 0)
        {
            super.jdoReplaceField(field);
            return;
        }
        switch (relativeIndex)
        {
        case 0:
            this.addressspace_ = (java.util.List) jdoStateManager.replacingObjectField(this, field);
            return;
        case 1:
            this.addressspaces_ = (java.util.List) jdoStateManager.replacingObjectField(this, field);
            return;
        case 2:
            this.bindaddress_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, field);
            return;
        case 3:
            this.buildLevel_ = jdoStateManager.replacingStringField(this, field);
            return;
        case 4:
            this.commandPrefixName_ = jdoStateManager.replacingStringField(this, field);
            return;
        case 5:
            this.controllingAddressSpace_ = jdoStateManager.replacingStringField(this, field);
            return;
        case 6:
            this.level_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, field);
            return;
        case 7:
            this.majorVersion_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, field);
            return;
        case 8:
            this.modifier_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, field);
            return;
        case 9:
            this.release_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, field);
            return;
        case 10:
            this.subsystemName_ = jdoStateManager.replacingStringField(this, field);
            return;
        case 11:
            this.sysplexgroup_ = (SysplexGroupJdo) jdoStateManager.replacingObjectField(this, field);
            return;
        case 12:
            this.versionString_ = jdoStateManager.replacingStringField(this, field);
            return;
        case 13:
            this.zos_ = (ZOSJdo) jdoStateManager.replacingObjectField(this, field);
            return;
        // Field numbers past this class's 14 are rejected with IllegalArgumentException.
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in order, through the single-field method.
     */
    @Override
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * The reverse of jdoReplaceField: each numbered field's current value is handed to the state
     * manager, with the same numbering and delegation rules.
     */
    @Override
    public void jdoProvideField(int field)
    {
        int relativeIndex = field - jdoInheritedFieldCount;
        if (relativeIndex < 0)
        {
            super.jdoProvideField(field);
            return;
        }
        switch (relativeIndex)
        {
        case 0:
            jdoStateManager.providedObjectField(this, field, this.addressspace_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, field, this.addressspaces_);
            return;
        case 2:
            jdoStateManager.providedObjectField(this, field, this.bindaddress_);
            return;
        case 3:
            jdoStateManager.providedStringField(this, field, this.buildLevel_);
            return;
        case 4:
            jdoStateManager.providedStringField(this, field, this.commandPrefixName_);
            return;
        case 5:
            jdoStateManager.providedStringField(this, field, this.controllingAddressSpace_);
            return;
        case 6:
            jdoStateManager.providedObjectField(this, field, this.level_);
            return;
        case 7:
            jdoStateManager.providedObjectField(this, field, this.majorVersion_);
            return;
        case 8:
            jdoStateManager.providedObjectField(this, field, this.modifier_);
            return;
        case 9:
            jdoStateManager.providedObjectField(this, field, this.release_);
            return;
        case 10:
            jdoStateManager.providedStringField(this, field, this.subsystemName_);
            return;
        case 11:
            jdoStateManager.providedObjectField(this, field, this.sysplexgroup_);
            return;
        case 12:
            jdoStateManager.providedStringField(this, field, this.versionString_);
            return;
        case 13:
            jdoStateManager.providedObjectField(this, field, this.zos_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order, through the single-field method.
     */
    @Override
    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies one numbered field from other by direct assignment, so referenced records and lists
     * are shared rather than cloned.
     */
    protected void jdoCopyField(MQSubsystemJdo other, int field)
    {
        int relativeIndex = field - jdoInheritedFieldCount;
        if (relativeIndex < 0)
        {
            // inherited fields are copied by the superclass
            super.jdoCopyField(other, field);
            return;
        }
        switch (relativeIndex)
        {
        case 0:
            this.addressspace_ = other.addressspace_;
            return;
        case 1:
            this.addressspaces_ = other.addressspaces_;
            return;
        case 2:
            this.bindaddress_ = other.bindaddress_;
            return;
        case 3:
            this.buildLevel_ = other.buildLevel_;
            return;
        case 4:
            this.commandPrefixName_ = other.commandPrefixName_;
            return;
        case 5:
            this.controllingAddressSpace_ = other.controllingAddressSpace_;
            return;
        case 6:
            this.level_ = other.level_;
            return;
        case 7:
            this.majorVersion_ = other.majorVersion_;
            return;
        case 8:
            this.modifier_ = other.modifier_;
            return;
        case 9:
            this.release_ = other.release_;
            return;
        case 10:
            this.subsystemName_ = other.subsystemName_;
            return;
        case 11:
            this.sysplexgroup_ = other.sysplexgroup_;
            return;
        case 12:
            this.versionString_ = other.versionString_;
            return;
        case 13:
            this.zos_ = other.zos_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same, non-null state manager. A mismatch throws
     * IllegalArgumentException, and a missing manager throws IllegalStateException, before any
     * field is copied.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        MQSubsystemJdo other = (MQSubsystemJdo) obj;
        if (other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }

    /**
     * Reference-typed accessors check only for a state manager: without one, or once the field is
     * loaded, the field is read directly; otherwise the state manager supplies the value.
     */
    public static final java.util.List jdoGetaddressspace_(
            MQSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
            return objPC.addressspace_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount
                + 0)))
            return objPC.addressspace_;
        return (java.util.List) objPC.jdoStateManager.getObjectField(objPC,
                (jdoInheritedFieldCount + 0),
                objPC.addressspace_);
    }

    /**
     * Without a state manager the field is assigned directly; otherwise the old and new values are
     * passed to setObjectField.
     */
    public static final void jdoSetaddressspace_(MQSubsystemJdo objPC,
            java.util.List val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.addressspace_ = val;
        } else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
                    + 0, objPC.addressspace_, val);
        }
    }

    public static final java.util.List jdoGetaddressspaces_(
            MQSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
            return objPC.addressspaces_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount
                + 1)))
            return objPC.addressspaces_;
        return (java.util.List) objPC.jdoStateManager.getObjectField(objPC,
                (jdoInheritedFieldCount + 1),
                objPC.addressspaces_);
    }

    public static final void jdoSetaddressspaces_(MQSubsystemJdo objPC,
            java.util.List val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.addressspaces_ = val;
        } else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
                    + 1, objPC.addressspaces_, val);
        }
    }

    public static final com.seldelor.topomgr.jdo.topology.net.BindAddressJdo jdoGetbindaddress_(
            MQSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
            return objPC.bindaddress_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount
                + 2)))
            return objPC.bindaddress_;
        return (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) objPC.jdoStateManager.getObjectField(
                objPC, (jdoInheritedFieldCount + 2),
                objPC.bindaddress_);
    }

    public static final void jdoSetbindaddress_(MQSubsystemJdo objPC,
            com.seldelor.topomgr.jdo.topology.net.BindAddressJdo val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.bindaddress_ = val;
        } else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
                    + 2, objPC.bindaddress_, val);
        }
    }

    public static final java.lang.String jdoGetbuildLevel_(
            MQSubsystemJdo objPC)
    {
        // String and Integer getters also read the field directly when jdoFlags is zero or
        // negative, even if a state manager is attached.
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null))
            return objPC.buildLevel_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount + 3)))
            return objPC.buildLevel_;
        return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,
                (jdoInheritedFieldCount + 3),
                objPC.buildLevel_);
    }

    public static final void jdoSetbuildLevel_(MQSubsystemJdo objPC,
            java.lang.String val)
    {
        // String and Integer setters assign directly only when jdoFlags is exactly zero or no
        // state manager is attached.
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
        {
            objPC.buildLevel_ = val;
        } else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount
                    + 3, objPC.buildLevel_, val);
        }
    }

    public static final java.lang.String jdoGetcommandPrefixName_(
            MQSubsystemJdo objPC)
    {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null))
            return objPC.commandPrefixName_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount + 4)))
            return objPC.commandPrefixName_;
        return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,
                (jdoInheritedFieldCount + 4),
                objPC.commandPrefixName_);
    }

    public static final void jdoSetcommandPrefixName_(MQSubsystemJdo objPC,
            java.lang.String val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
        {
            objPC.commandPrefixName_ = val;
        } else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount
                    + 4, objPC.commandPrefixName_, val);
        }
    }

    public static final java.lang.String jdoGetcontrollingAddressSpace_(
            MQSubsystemJdo objPC)
    {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null))
            return objPC.controllingAddressSpace_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount + 5)))
            return objPC.controllingAddressSpace_;
        return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,
                (jdoInheritedFieldCount + 5),
                objPC.controllingAddressSpace_);
    }

    public static final void jdoSetcontrollingAddressSpace_(
            MQSubsystemJdo objPC, java.lang.String val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
        {
            objPC.controllingAddressSpace_ = val;
        } else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount
                    + 5, objPC.controllingAddressSpace_, val);
        }
    }

    public static final java.lang.Integer jdoGetlevel_(
            MQSubsystemJdo objPC)
    {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null))
            return objPC.level_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount + 6)))
            return objPC.level_;
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC,
                (jdoInheritedFieldCount + 6),
                objPC.level_);
    }

    public static final void jdoSetlevel_(MQSubsystemJdo objPC,
            java.lang.Integer val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
        {
            objPC.level_ = val;
        } else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
                    + 6, objPC.level_, val);
        }
    }

    public static final java.lang.Integer jdoGetmajorVersion_(
            MQSubsystemJdo objPC)
    {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null))
            return objPC.majorVersion_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount + 7)))
            return objPC.majorVersion_;
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC,
                (jdoInheritedFieldCount + 7),
                objPC.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(MQSubsystemJdo objPC,
            java.lang.Integer val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
        {
            objPC.majorVersion_ = val;
        } else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
                    + 7, objPC.majorVersion_, val);
        }
    }

    public static final java.lang.Integer jdoGetmodifier_(
            MQSubsystemJdo objPC)
    {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null))
            return objPC.modifier_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount + 8)))
            return objPC.modifier_;
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC,
                (jdoInheritedFieldCount + 8),
                objPC.modifier_);
    }

    public static final void jdoSetmodifier_(MQSubsystemJdo objPC,
            java.lang.Integer val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
        {
            objPC.modifier_ = val;
        } else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
                    + 8, objPC.modifier_, val);
        }
    }

    public static final java.lang.Integer jdoGetrelease_(
            MQSubsystemJdo objPC)
    {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null))
            return objPC.release_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount + 9)))
            return objPC.release_;
        return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC,
                (jdoInheritedFieldCount + 9),
                objPC.release_);
    }

    public static final void jdoSetrelease_(MQSubsystemJdo objPC,
            java.lang.Integer val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
        {
            objPC.release_ = val;
        } else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
                    + 9, objPC.release_, val);
        }
    }

    public static final java.lang.String jdoGetsubsystemName_(
            MQSubsystemJdo objPC)
    {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null))
            return objPC.subsystemName_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount + 10)))
            return objPC.subsystemName_;
        return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,
                (jdoInheritedFieldCount + 10),
                objPC.subsystemName_);
    }

    public static final void jdoSetsubsystemName_(MQSubsystemJdo objPC,
            java.lang.String val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
        {
            objPC.subsystemName_ = val;
        } else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount
                    + 10, objPC.subsystemName_, val);
        }
    }

    public static final com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo jdoGetsysplexgroup_(
            MQSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
            return objPC.sysplexgroup_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount
                + 11)))
            return objPC.sysplexgroup_;
        return (com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo) objPC.jdoStateManager.getObjectField(
                objPC, (jdoInheritedFieldCount + 11),
                objPC.sysplexgroup_);
    }

    public static final void jdoSetsysplexgroup_(MQSubsystemJdo objPC,
            com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.sysplexgroup_ = val;
        } else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
                    + 11, objPC.sysplexgroup_, val);
        }
    }

    public static final java.lang.String jdoGetversionString_(
            MQSubsystemJdo objPC)
    {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null))
            return objPC.versionString_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount + 12)))
            return objPC.versionString_;
        return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,
                (jdoInheritedFieldCount + 12),
                objPC.versionString_);
    }

    public static final void jdoSetversionString_(MQSubsystemJdo objPC,
            java.lang.String val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null))
        {
            objPC.versionString_ = val;
        } else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount
                    + 12, objPC.versionString_, val);
        }
    }

    /**
     * zos uses offset 13, the last of this class's fields, matching case 13 in the replace,
     * provide and copy switches.
     */
    public static final com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo jdoGetzos_(
            MQSubsystemJdo objPC)
    {
        if (objPC.jdoStateManager == null)
            return objPC.zos_;
        if (objPC.jdoStateManager.isLoaded(objPC, (jdoInheritedFieldCount
                + 13)))
            return objPC.zos_;
        return (com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo) objPC.jdoStateManager.getObjectField(
                objPC, (jdoInheritedFieldCount + 13),
                objPC.zos_);
    }

    public static final void jdoSetzos_(MQSubsystemJdo objPC,
            com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo val)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.zos_ = val;
        } else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
                    + 13, objPC.zos_, val);
        }
    }

    /**
     * Resolves a class by name for the static initializer; a missing class becomes
     * NoClassDefFoundError, so class loading fails instead of continuing.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Calls the inherited jdoPreSerialize before default serialization of the fields.
     */
    private void writeObject(ObjectOutputStream s)
            throws IOException
    {
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    /**
     * Plain default deserialization; no state manager is attached afterwards.
     */
    private void readObject(ObjectInputStream s)
            throws IOException,
            ClassNotFoundException
    {
        s.defaultReadObject();
    }



    /**
     * Fixed serialization id; instances serialized under this value stay readable as long as it is
     * unchanged.
     */
    private static final long serialVersionUID = 5605722656521161758L;

}
