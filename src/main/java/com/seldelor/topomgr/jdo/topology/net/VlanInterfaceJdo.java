/*
 * Maps a VLAN interface model object onto a persistent JDO row. The row holds scalar columns, two
 * single relations (a VlanJdo and an L2InterfaceJdo) and a role list. persistJdo gets guid results
 * from the naming utility, can merge duplicate masters and correlate aliases, then looks for the
 * row. It checks the JDOs already queued in a JdoUpdateMap first, then the database by master
 * guid, and builds a new row when neither has it. updateJdoByObj queues one update per attribute
 * in that shared map, recursing into referenced objects, and updatePersistentStore applies the
 * queued changes afterwards. Other members look rows up by guid or by key attributes, compare
 * attributes for diffs and merges, and route every field access through the JDO state manager.
 */
package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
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
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Networks;
import com.seldelor.platform.model.topology.relation.Virtualizes;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Each column is a public field that the attribute methods read and write only through the
 * matching static jdoGet/jdoSet helper, so an attached StateManager sees every access. Each
 * attribute has a has, get and set method. Null means not set, and get then throws
 * AttributeNotSetException. The model-level setters take VlanInterface API types and cast
 * relations to the concrete JDO classes.
 */
public class VlanInterfaceJdo
        extends BaseJdo
        implements PersistenceCapable, VlanInterface {

    /**
     * Fully qualified name of the model interface this jdo implements.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.VlanInterface";

    /** COLUMN: The version of the row that this object was originally part of */
    public long version_;

    /** COLUMN: primary key. */
    public String pk_;

    /** COLUMN: indicates this object was part of a removal delta */
    public boolean deleted_;

    /** COLUMN: The runId that originally wrote this object */
    public long runId_;

    /** COLUMN: Priority of this delta */
    public int priority_;

    /** COLUMN: Some info about the user who created this object */
    public String createdBy_;

    /** COLUMN: Time this object was last modified */
    public Long lastModifiedTime_;

    /** COLUMN: Some info about the user who last modified this object */
    public String lastModifiedBy_;

    /** COLUMN: Human readable display name. */
    public String displayName_;

    /** COLUMN: Array of attribute priorities */
    public String attrPrios_;

    /** RELATION: vlan, NO cardinality indicates optional. */
    public VlanJdo vlan_;

    /** COLUMN: trunkInterface, NO cardinality indicates optional. */
    public Boolean trunkInterface_;

    /** RELATION: interface, NO cardinality indicates optional.  */
    public L2InterfaceJdo interface_;

    /** COLUMN: modeled as a Vector to help with the ORM */
    public List roles_;

    /** COLUMN: managedSystemName attribute value, NO cardinality indicates optional. */
    public String managedSystemName_;

    /** COLUMN: objectType discriminator. */
    public String objectType_;

    /** COLUMN: extendedAttributes attribute value - NO cardinality indicates optional.  */
    public byte[] extendedAttributes_;

    /** COLUMN: bidiFlag attribute value - NO cardinality indicates optional.  */
    public Integer bidiFlag_;

    /** COLUMN: description attribute value - NO cardinality indicates optional.  */
    public String description_;

    /** COLUMN: cmdbSource attribute value. */
    public String cmdbSource_;

    /** Table Id */
    public String guid_;

    /** COLUMN: attribute value. */
    public String CDMSource_;

    /** COLUMN: adminStateValue attribute value. */
    public Integer adminState_;

    /** COLUMN: sourceToken attribute value. */
    public String sourceToken_;

    /** COLUMN: contextIp attribute value. */
    public String contextIp_;

    /** COLUMN: label attribute value. */
    public String label_;

    /** COLUMN: bidiFormat attribute value. */
    public String bidiFormat_;

    //##################################################################
    //      Constructor Zone!
    //##################################################################

    private static Logger log_ = LogFactory.getLogger( VlanInterfaceJdo.class );

    /**
     * Returns the model interface name rather than this class's own name. updateJdoByObj passes it
     * as the class argument to every BiDi normalization call.
     */
    @Override
    public String getClassName() {
        return "com.seldelor.platform.model.topology.net.VlanInterface";
    }

    /**
     * Instantiates the jdo object. A new guid is generated if the given guid is null.
     */
    public VlanInterfaceJdo( Guid guid,
                             TopologyActionContext ctx ) {

        // Runs before anything else. A new instance has no state manager, so the helper writes
        // attrPrios_ directly and the object starts with no attribute priorities before
        // setAttrPrioCache runs.
        jdoSetattrPrios_( this, null );

        try {
            // A null guid means a brand-new configuration item. The id comes from IdGenerator and
            // is wrapped by constructGuid. Otherwise the caller's guid is kept, for example the
            // master guid that persistJdo passes in.
            if( guid == null ) {
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            } // regenerate a guid, if we were handed a null guid.
            else {
                setGuid( guid ); // set the guid instance variable.
            }

            // The guid must already be set here, because getGuid throws AttributeNotSetException
            // when it is not. constructPk receives both that guid and the context version, so the
            // pk is computed only after setGuid and before setVersion.
            setPk( constructPk( getGuid(), ctx.getVersion() ) ); // calculate and set our pk.
            setVersion( ctx.getVersion() );
            // runId and priority are copied from the request context. persistJdo later compares
            // the stored values of an existing row against the request to decide whether to queue
            // runId and priority updates.
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );

            // Only a session that reports a regular user is recorded by user name. A missing
            // session context or a non-regular session is recorded as "system".
            if( ( ctx.getSessionContext() != null ) && ctx.getSessionContext().isRegularUser() ) {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            } else {
                setCreatedBy( "system" );
            }
            // Copied from createdBy, so a new object starts with the same actor as both creator
            // and last modifier.
            setLastModifiedBy( getCreatedBy() );
            // The creation moment is also the first modification time, in milliseconds.
            setLastModifiedTime( System.currentTimeMillis() );

            setAttrPrioCache();
        } catch( Exception ex ) {
            // Any failure is printed and logged but not rethrown. The constructor therefore
            // returns normally, and every step after the failing one keeps its default value; for
            // example, a failure in constructPk leaves pk, version and createdBy unset.
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /**
     * Used by the static initializer to register a prototype with JDOImplHelper and by
     * jdoNewInstance. It sets no guid, pk, version or timestamps, so those come from the state
     * manager or from later setter calls.
     */
    public VlanInterfaceJdo() {
        jdoSetattrPrios_( this, null );
        setAttrPrioCache();
    }

    /** basic accessor needed by the abstract BaseJdo */
    @Override
    public long getVersion() {
        // Reads through the helper, so a managed instance can have the version column fetched on
        // demand. An unmanaged instance returns the field directly.
        return jdoGetversion_( this );
    }

    /** basic accessor needed by the abstract BaseJdo  */
    public void setVersion( long version ) {
        jdoSetversion_( this, version );
    }

    /** basic accessor needed by the abstract BaseJdo  */
    @Override
    public String getPk() {
        return jdoGetpk_( this );
    }

    /** basic accessor needed by the abstract BaseJdo  */
    public void setPk( String pk ) {
        // persistJdo's morph path calls this to carry the existing row's key over to the
        // replacement JDO.
        jdoSetpk_( this, pk );
    }

    /** basic accessor needed by the abstract BaseJdo  */
    @Override
    public boolean getDeleted() {
        return jdoGetdeleted_( this );
    }

    /** basic accessor needed by the abstract BaseJdo  */
    public void setDeleted( boolean deleted ) {
        jdoSetdeleted_( this, deleted );
    }

    /**
     * mark this object for deletion.
     */
    @Override
    public void delete() {
        // Only flips the deleted_ column. The row stays in the store, and undelete, restoreJdo or
        // a later persistJdo that queues deleted = false can revive it.
        jdoSetdeleted_( this, true );
    }

    /**
     * Mark this object for deletion and add its guid to the removedGuidSet.
     */
    @Override
    public void delete( Set removedGuidSet ) throws AttributeNotSetException {
        // The flag is set before getGuid runs. If the guid is unset, the object stays marked
        // deleted while AttributeNotSetException leaves without adding anything to removedGuidSet.
        jdoSetdeleted_( this, true );
        removedGuidSet.add( getGuid() );
        log_.debug( "added " + getGuid().toString() + "to removedGuidSet." );
    }

    /**
     * Undo the mark this object for deletion.
     */
    @Override
    public void undelete() {
        jdoSetdeleted_( this, false );
    }

    /** basic accessor required by the interface */
    @Override
    public long getRunId() {
        return jdoGetrunId_( this );
    }

    /** basic accessor required by the interface */
    @Override
    public void setRunId( long id ) {
        // persistJdo compares the stored value against the current request's run id and queues a
        // runId update only when the two differ.
        jdoSetrunId_( this, id );
    }

    /** basic accessor required by the interface  */
    @Override
    public int getPriority() {
        return jdoGetpriority_( this );
    }

    /** basic accessor required by the interface */
    @Override
    public void setPriority( int priority ) {
        // persistJdo only ever lowers this value through a queued update, when the request's
        // priority number is smaller than the stored one.
        jdoSetpriority_( this, priority );
    }

    /** basic accessor for the creator of this object */
    public String getCreatedBy() {
        return jdoGetcreatedBy_( this );
    }

    /** basic accessor required by the interface */
    @Override
    public long getLastModifiedTime() {
        // Unboxes the stored Long. When lastModifiedTime_ is null, as on a no-arg instance that
        // was never stamped, the unboxing throws NullPointerException.
        return jdoGetlastModifiedTime_( this );
    }

    /** basic accessor required by the interface */
    @Override
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_( this );
    }

    /** basic mutator for the creator of this object */
    public void setCreatedBy( String createdBy ) {
        jdoSetcreatedBy_( this, createdBy );
    }

    /** basic accessor required by the interface */
    @Override
    public void setLastModifiedTime( long time ) {
        // Boxed because the column is a nullable Long. This lets getAllAttributes and the compare
        // methods tell an unset time apart from zero.
        jdoSetlastModifiedTime_( this, new Long( time ) );
    }

    /** basic accessor required by the interface */
    @Override
    public void setLastModifiedBy( String lastModifiedBy ) {
        jdoSetlastModifiedBy_( this, lastModifiedBy );
    }

    /**
     * display name of the object. If not set, then try to generate it based off of attributes and
     * relations.  If the display name is generated then persist the result.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // A name is generated at most once. After a successful generateDisplayName the field is
        // non-null, so later calls go straight to the return.
        if( !hasDisplayName() ) { // no displayname initialized, so try to set it now.

            try {
                jdoSetdisplayName_( this, generateDisplayName() ); // calculate and set the display name.
                // A persistence manager exists only while a state manager is attached. So the
                // generated name is also written to the store for managed instances, while a
                // transient instance keeps it in memory only.
                if( jdoGetPersistenceManager() != null ) // if we are in a tx, update the displayname of the object in
                // the db too.

                {
                    updatePersistentObjectJdoName( jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_( this ) );
                }
                // else not in a tx, so too bad for now.
            } catch( Exception ex ) {
                log_.error( "Unable to set displayname to the generated displayname:  " + ex );
                ex.printStackTrace();
                // Any failure is logged and converted to a plain AttributeNotSetException. This
                // includes the one generateDisplayName throws when no rule yields a name. If only
                // the store update failed, the field already holds the generated name.
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_( this );
    }

    /** basic accessor required by the interface */
    @Override
    public void setDisplayName( String displayName ) {
        // Setting any non-null name here, even an empty one, stops getDisplayName from generating
        // a name, because only null counts as unset.
        jdoSetdisplayName_( this, displayName );
    }

    /** basic accessor required by the interface */
    @Override
    public boolean hasDisplayName() {
        return jdoGetdisplayName_( this ) != null;
    }

    /**
     * setter for the comma delimited string of priorities, which correspond to the
     * same order of the arrayList, ie index 0 of this string/list is priority for
     * the arrayList's object at index 0.
     */
    @Override
    public void setAttrPrios( String attrPrios ) {
        // The string is built by apc_.buildAttrPrioString in updateJdoByObj and parsed again by
        // apc_.parseDataSourceInfo. This setter stores it as given, without checking it.
        jdoSetattrPrios_( this, attrPrios ); // set the list.
    }

    /**
     * returns a comma delimited string of the attribute priorities.
     * May be null.
     */
    @Override
    public String getAttrPrios() {
        return jdoGetattrPrios_( this );
    }

    /**
     * Whether the attribute priorities are set.
     * @return true if the attribute priorities string is not null.
     */
    @Override
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if( jdoGetattrPrios_( this ) != null ) {
            hasAttrPrios = true;
        }

        return hasAttrPrios;
    } // end hasAttrPrios

//#########################################################################
//                      Attribute Acessors and Mutators
//#########################################################################

    /** Accessor for attribute vlan
    @return a value of type com.seldelor.platform.model.topology.net.Vlan*/
    public Vlan getVlan()
            throws AttributeNotSetException {
        // Throws instead of returning null, so callers test hasVlan first, as getAllAttributes and
        // generateDisplayName do.
        if( jdoGetvlan_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetvlan_( this );
    }

    /** Mutator for attribute vlan
    @param vlan a value of type com.seldelor.platform.model.topology.net.Vlan*/
    public void setVlan( com.seldelor.platform.model.topology.net.Vlan vlan ) {
        // The cast accepts only a VlanJdo or null. Any other Vlan implementation fails with
        // ClassCastException, and null clears the relation.
        jdoSetvlan_( this, ( VlanJdo )vlan );
    }

    /** boolean test for attribute vlan
    @return a value of type boolean*/
    public boolean hasVlan() {
        // The guard that generateDisplayName and both naming rules use before they read the vlan's
        // display name.
        return jdoGetvlan_( this ) != null;
    }

    /** Accessor for attribute trunkInterface
    @return a value of type boolean*/
    public boolean getTrunkInterface()
            throws AttributeNotSetException {
        if( jdoGettrunkInterface_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        // Auto-unboxes the stored Boolean; the null case is already excluded by the check above.
        return jdoGettrunkInterface_( this );
    }

    /** Mutator for attribute trunkInterface
    @param trunkInterface a value of type boolean*/
    public void setTrunkInterface( boolean trunkInterface ) {
        jdoSettrunkInterface_( this, new Boolean( trunkInterface ) );
    }

    /** boolean test for attribute trunkInterface
    @return a value of type boolean*/
    public boolean hasTrunkInterface() {
        return jdoGettrunkInterface_( this ) != null;
    }

    /** Accessor for attribute interface
    @return a value of type com.seldelor.platform.model.topology.net.L2Interface*/
    public L2Interface getInterface()
            throws AttributeNotSetException {
        if( jdoGetinterface_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetinterface_( this );
    }

    /** Mutator for attribute interface
    @param l2Interface a value of type com.seldelor.platform.model.topology.net.L2Interface*/
    public void setInterface( L2Interface l2Interface ) {
        // Same cast rule as setVlan: only an L2InterfaceJdo or null is accepted.
        jdoSetinterface_( this, ( L2InterfaceJdo )l2Interface );
    }

    /** boolean test for attribute interface
    @return a value of type boolean*/
    public boolean hasInterface() {
        return jdoGetinterface_( this ) != null;
    }

    /** Accessor for attribute roles
    @return a value of type com.seldelor.platform.model.topology.process.Role[]*/
    public com.seldelor.platform.model.topology.process.Role[] getRoles()
            throws AttributeNotSetException {
        if( jdoGetroles_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        // Copies the list into a new array in list order, so changing the returned array does not
        // touch roles_. An empty list yields a zero-length array rather than an exception.
        com.seldelor.platform.model.topology.process.Role[] r = new com.seldelor.platform.model.topology.process.Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_( this ).iterator();
        int i = 0;
        while( iter.hasNext() ) {
            r[i] = ( com.seldelor.platform.model.topology.process.Role )iter.next();
            i = i + 1;
        }
        return r;
    }

    /** Mutator for attribute roles
    @param roles a value of type com.seldelor.platform.model.topology.process.Role[]*/
    public void setRoles( com.seldelor.platform.model.topology.process.Role[] roles ) {
        // roles_ is replaced by a new empty Vector before copying, so earlier roles are dropped.
        // Duplicates in the array are kept, unlike in addRoles. A null array throws
        // NullPointerException after roles_ has already been emptied.
        jdoSetroles_( this, new Vector() );
        for( int i = 0; i < roles.length; i++ ) {
            jdoGetroles_( this ).add( roles[i] );
        }
    }

    /** boolean test for attribute roles
    @return a value of type boolean*/
    public boolean hasRoles() {
        return jdoGetroles_( this ) != null;
    }

    /** Adder for attribute roles
    @param obj a value of type com.seldelor.platform.model.topology.process.Role*/
    public boolean addRoles( com.seldelor.platform.model.topology.process.Role obj ) {
        // Creates the list on first use. contains relies on Role equality, so an equal role
        // already present is not added again and the method returns false.
        if( jdoGetroles_( this ) == null ) {
            jdoSetroles_( this, new Vector() );
        }
        if( !jdoGetroles_( this ).contains( obj ) ) {
            jdoGetroles_( this ).add( obj );
            return true;
        }
        else {
            return false;
        }
    }

    /** Removal operation for attribute roles
    @param obj a value of type com.seldelor.platform.model.topology.process.Role*/
    public boolean removeRoles( com.seldelor.platform.model.topology.process.Role obj ) {
        // Even a removal from an unset list creates an empty Vector, so hasRoles reports true
        // afterwards. Vector.remove drops only the first equal element.
        if( jdoGetroles_( this ) == null ) {
            jdoSetroles_( this, new Vector() );
        }
        if( jdoGetroles_( this ).contains( obj ) ) {
            jdoGetroles_( this ).remove( obj );
            return true;
        }
        else {
            return false;
        }
    }

    /** Accessor for attribute managedSystemName
    @return a value of type String*/
    public String getManagedSystemName()
            throws AttributeNotSetException {
        if( jdoGetmanagedSystemName_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_( this );
    }

    /** Mutator for attribute managedSystemName
    @param managedSystemName a value of type String*/
    public void setManagedSystemName( String managedSystemName ) {
        jdoSetmanagedSystemName_( this, managedSystemName );
    }

    /** boolean test for attribute managedSystemName
    @return a value of type boolean*/
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_( this ) != null;
    }

    /** Accessor for attribute objectType
    @return a value of type String*/
    @Override
    public String getObjectType()
            throws AttributeNotSetException {
        if( jdoGetobjectType_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_( this );
    }

    /** Mutator for attribute objectType
    @param objectType a value of type String*/
    @Override
    public void setObjectType( String objectType ) {
        jdoSetobjectType_( this, objectType );
    }

    /** boolean test for attribute objectType
    @return a value of type boolean*/
    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_( this ) != null;
    }

    /** Accessor for attribute extendedAttributes
    @return a value of type byte[]*/
    public byte[] getExtendedAttributes()
            throws AttributeNotSetException {
        // Returns the stored array itself when the instance is unmanaged, so a caller that writes
        // into it changes this object's value.
        if( jdoGetextendedAttributes_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_( this );
    }

    /** Mutator for attribute extendedAttributes
    @param extendedAttributes a value of type byte[]*/
    public void setExtendedAttributes( byte[] extendedAttributes ) {
        // Stores the caller's array as given. updateJdoByObj clones the incoming array before
        // queuing, so queued values do not share it.
        jdoSetextendedAttributes_( this, extendedAttributes );
    }

    /** boolean test for attribute extendedAttributes
    @return a value of type boolean*/
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_( this ) != null;
    }

    /** Accessor for attribute bidiFlag
    @return a value of type int*/
    public int getBidiFlag()
            throws AttributeNotSetException {
        if( jdoGetbidiFlag_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_( this );
    }

    /** Mutator for attribute bidiFlag
    @param bidiFlag a value of type int*/
    public void setBidiFlag( int bidiFlag ) {
        jdoSetbidiFlag_( this, new Integer( bidiFlag ) );
    }

    /** boolean test for attribute bidiFlag
    @return a value of type boolean*/
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_( this ) != null;
    }

    /** Accessor for attribute description
    @return a value of type String*/
    public String getDescription()
            throws AttributeNotSetException {
        if( jdoGetdescription_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_( this );
    }

    /** Mutator for attribute description
    @param description a value of type String*/
    public void setDescription( String description ) {
        jdoSetdescription_( this, description );
    }

    /** boolean test for attribute description
    @return a value of type boolean*/
    public boolean hasDescription() {
        return jdoGetdescription_( this ) != null;
    }

    /**
     * Accessor for attribute cmdbSource.
     *
     */
    @Override
    public Guid getCmdbSource()
            throws AttributeNotSetException {
        // cmdbSource is stored as the guid's string form and parsed on every call, so each call
        // returns a new Guid object.
        if( jdoGetcmdbSource_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid( jdoGetcmdbSource_( this ) );
        } catch( GuidFormatException ex ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[]{ jdoGetcmdbSource_( this ) } ) );
            // a malformed guid is logged and then treated the same as not set
            throw new AttributeNotSetException();
        }
    }

    /**
     * Mutator for attribute cmdbSource.
     *
     */
    @Override
    public void setCmdbSource( Guid guid ) {
        // Stores guid.toString(). A null guid throws NullPointerException rather than clearing the
        // attribute.
        jdoSetcmdbSource_( this, guid.toString() );
    }

    /** boolean test for attribute cmdbSource
    @return a value of type boolean*/
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_( this ) != null;
    }

    /**
     * Accessor for attribute guid.
     *
     */
    @Override
    public Guid getGuid()
            throws AttributeNotSetException {
        if( jdoGetguid_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid( jdoGetguid_( this ) ); // create, return a new guid for every call.
        }
        catch( GuidFormatException ex ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[]{ jdoGetguid_( this ) } ) );
            // a malformed guid is logged and then treated the same as not set
            throw new AttributeNotSetException();
        }
    }

    /**
     * Mutator for attribute guid.
     *
     */
    public void setGuid( Guid guid ) {
        // Stores the string form that getGuid parses and that the queries filter on as guid_. The
        // constructor calls this before computing the pk.
        jdoSetguid_( this, guid.toString() );
    }

    /** boolean test for attribute guid
    @return a value of type boolean*/
    public boolean hasGuid() {
        return jdoGetguid_( this ) != null;
    }

    /**
     * Accessor for attribute CDMSource.
     *
     */
    @Override
    public String getCDMSource()
            throws AttributeNotSetException {
        if( jdoGetCDMSource_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_( this );
    }

    /**
     * Mutator for attribute CDMSource.
     *
     */
    @Override
    public void setCDMSource( String cdmSource_ ) {
        jdoSetCDMSource_( this, cdmSource_ );
    }

    /** boolean test for attribute CDMSource
    @return a value of type boolean*/
    public boolean hasCDMSource() {
        return jdoGetCDMSource_( this ) != null;
    }

    /**
     * Accessor for attribute adminState.
     *
     */
    public int getAdminState()
            throws AttributeNotSetException {
        if( jdoGetadminState_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_( this );
    }

    /**
     * Mutator for attribute adminState.
     *
     */
    public void setAdminState( int adminState_ ) {
        jdoSetadminState_( this, new Integer( adminState_ ) );
    }

    /** boolean test for attribute adminState
    @return a value of type boolean*/
    public boolean hasAdminState() {
        return jdoGetadminState_( this ) != null;
    }

    /**
     * Accessor for attribute sourceToken.
     *
     */
    public String getSourceToken()
            throws AttributeNotSetException {
        if( jdoGetsourceToken_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_( this );
    }

    /**
     * Mutator for attribute sourceToken.
     *
     */
    public void setSourceToken( String sourceToken_ ) {
        jdoSetsourceToken_( this, sourceToken_ );
    }

    /** boolean test for attribute sourceToken
    @return a value of type boolean*/
    public boolean hasSourceToken() {
        return jdoGetsourceToken_( this ) != null;
    }

    /**
     * Accessor for attribute contextIp.
     */
    public String getContextIp()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if( jdoGetcontextIp_( this ) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetcontextIp_( this );
    }

    /**
     * Mutator for attribute contextIp.
     */
    public void setContextIp( String contextIp_ ) {
        jdoSetcontextIp_( this, contextIp_ );
    }

    /** boolean test for attribute contextIp
    @return a value of type boolean*/
    public boolean hasContextIp() {
        return jdoGetcontextIp_( this ) != null;
    }

    /**
     * Accessor for attribute label.
     */
    @Override
    public String getLabel()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if( jdoGetlabel_( this ) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlabel_( this );
    }

    /**
     * Mutator for attribute label.
     */
    @Override
    public void setLabel( String label_ ) {
        jdoSetlabel_( this, label_ );
    }

    /** boolean test for attribute label
    @return a value of type boolean*/
    @Override
    public boolean hasLabel() {
        return jdoGetlabel_( this ) != null;
    }

    /**
     * Accessor for attribute bidiFormat.
     */
    public String getBidiFormat()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if( jdoGetbidiFormat_( this ) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetbidiFormat_( this );
    }

    /**
     * Mutator for attribute bidiFormat.
     */
    public void setBidiFormat( String bidiFormat_ ) {
        jdoSetbidiFormat_( this, bidiFormat_ );
    }

    /** boolean test for attribute bidiFormat
    @return a value of type boolean*/
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_( this ) != null;
    }

    /**
     * Delegates to the shared BaseJdo query with this class and the context version;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( VlanInterfaceJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    private static final long serialVersionUID = 4964414445525370L;

    /**
     * Private and never assigned in this class, so it stays 0. The absolute field numbers the
     * state manager uses therefore equal the positions in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Alphabetical persistent field names. A name's position is its field number in the switch
     * statements of jdoReplaceField, jdoProvideField and jdoCopyField; for example, 19 is pk_.
     */
    private static java.lang.String[] jdoFieldNames;

    private static java.lang.Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    /**
     * Left null, so the class registers with no persistent superclass and no inherited fields are
     * counted.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Null while the object is transient. It is also transient for Java serialization, so a
     * deserialized copy starts unmanaged.
     */
    protected transient StateManager jdoStateManager;

    /**
     * jdoNewInstance sets this to 1. Most getters read the field directly when it is 0 or below,
     * and most setters write directly only when it is 0; otherwise both consult the state manager.
     */
    protected transient byte jdoFlags;

    /**
     * These Class caches start null. class$ fills each one the first time the static initializer
     * needs that type, and the same String entry is then reused.
     */
    static Class class$Ljava$lang$String;

    static Class class$Ljava$lang$Integer;

    static Class class$L$B;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;

    static Class class$Ljava$lang$Long;

    static Class class$Ljava$util$List;

    static Class class$Ljava$lang$Boolean;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$VlanJdo;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$VlanInterfaceJdo;

    // JDO enhancement metadata: persistent field names, types and flags, registered with the JDO runtime
    static {
        // The 27 names must stay in the same order as the switch cases and must match
        // jdoGetManagedFieldCount. Reordering them would make the state manager read and write the
        // wrong fields.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "interface_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "objectType_", "pk_", "priority_", "roles_", "runId_", "sourceToken_",
                "trunkInterface_", "version_", "vlan_"};
        // Types run parallel to jdoFieldNames. deleted_, priority_, runId_ and version_ use
        // primitive types; the others use wrapper, String, byte array, List or relation classes.
        jdoFieldTypes = new Class[]{(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$( "java.lang.Integer" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$( "java.lang.Integer" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), Boolean.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$L$B != null ? class$L$B : (class$L$B = class$( "[B" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo : (class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo = class$( "com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$( "java.lang.Long" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), Integer.TYPE, (class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$( "java.util.List" ))), Long.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$( "java.lang.Boolean" ))), Long.TYPE, (class$Lcom$collation$topomgr$jdo$topology$net$VlanJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$VlanJdo : (class$Lcom$collation$topomgr$jdo$topology$net$VlanJdo = class$( "com.seldelor.topomgr.jdo.topology.net.VlanJdo" )))};
        // One byte per field, in the same order as the names, handed to the runtime unchanged.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 24, 21, 10, 21, 21, 21, 21, 26};
        // Hands JDOImplHelper the field tables and a prototype built with the no-arg constructor,
        // so loading this class runs that constructor and its setAttrPrioCache call once.
        JDOImplHelper.registerClass( (class$Lcom$collation$topomgr$jdo$topology$net$VlanInterfaceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$VlanInterfaceJdo : (class$Lcom$collation$topomgr$jdo$topology$net$VlanInterfaceJdo = class$( "com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo" ))),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VlanInterfaceJdo() );
    }

   /**
    * Like getAll, but the shared query also receives the run id of the current request.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(VlanInterfaceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }


   /**
    * Passes this class and the context version to the shared gcJdo routine.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
      gcJdo(VlanInterfaceJdo.class, ctx.getVersion(), ctx);
   }

   /** Get all attribute values that are set */
   @Override
   public Map getAllAttributes()
   {
      // Only attributes that are set appear. The exceptions are deleted, version, lastModifiedBy,
      // createdBy and lastModifiedTime, which are always put; the last three may map to null.
      Map attrs = new HashMap(13);
      attrs.put("deleted", new Boolean(this.getDeleted()));
      attrs.put("version", new Long(this.getVersion()));
      // Each get is guarded by its has check. AttributeNotSetException can therefore come only
      // from getCmdbSource or getGuid, when the stored string is not a valid guid; it is logged
      // and that key is left out.
      try { if(this.hasVlan()) { attrs.put("vlan", this.getVlan()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasTrunkInterface()) { attrs.put("trunkInterface", new Boolean(this.getTrunkInterface())); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasInterface()) { attrs.put("interface", this.getInterface()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasRoles()) { attrs.put("roles", this.getRoles()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasManagedSystemName()) { attrs.put("managedSystemName", this.getManagedSystemName()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasObjectType()) { attrs.put("objectType", this.getObjectType()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      // Because of the hasDisplayName guard, this never triggers the lazy name generation in
      // getDisplayName.
      try { if(this.hasDisplayName()) { attrs.put("displayName", this.getDisplayName()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasExtendedAttributes()) { attrs.put("extendedAttributes", this.getExtendedAttributes()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasBidiFlag()) { attrs.put("bidiFlag", new Integer(this.getBidiFlag())); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      attrs.put("lastModifiedBy", this.getLastModifiedBy());
      try { if(this.hasDescription()) { attrs.put("description", this.getDescription()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasCmdbSource()) { attrs.put("cmdbSource", this.getCmdbSource()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      attrs.put("createdBy", this.getCreatedBy());
      try { if(this.hasGuid()) { attrs.put("guid", this.getGuid()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasCDMSource()) { attrs.put("CDMSource", this.getCDMSource()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasAdminState()) { attrs.put("adminState", new Integer(this.getAdminState())); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasSourceToken()) { attrs.put("sourceToken", this.getSourceToken()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasContextIp()) { attrs.put("contextIp", this.getContextIp()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasLabel()) { attrs.put("label", this.getLabel()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasBidiFormat()) { attrs.put("bidiFormat", this.getBidiFormat()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      // Puts the raw Long from the field rather than the unboxed value, so an unset time maps to
      // null instead of throwing.
      attrs.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
      return attrs;
   }

   @Override
   public String generateDisplayName() throws AttributeNotSetException
   {
      // Builds "vlanName:interfaceName" from the display names of the two related JDOs; for
      // example, "V10" and "eth0" give "V10:eth0". If either part is missing or empty, it falls
      // back to the rule chain, which ends in managedSystemName.
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      if(hasVlan())
      {
        // Prefixing with an empty string turns a null nested name into the text "null", so only an
        // empty nested name reaches the fallback. An AttributeNotSetException from the nested call
        // propagates.
        str = "" + ((BaseJdo)getVlan()).generateDisplayName();
      }
      else attrNotSet = true;

      if(!attrNotSet && str != null && !str.equals(""))
      {
         name += str;

         disabled = false;
         if(hasInterface())
         {
           str = "" + ((BaseJdo)getInterface()).generateDisplayName();
         }
         else attrNotSet = true;

         if(!attrNotSet && str != null && !str.equals(""))
         {
            name += ":" + str;
         }
         else
         {
            log_.debug("attribute interface not set");
            // Reached when the vlan part worked but the interface part did not. Rule 0 recomputes
            // from the start, reaches the same missing interface and hands over to rule 1. A
            // missing interface with managedSystemName "sw1" therefore gives "sw1".
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) 
            {
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               // An empty result means no rule could supply a name, for example when
               // managedSystemName is also unset.
               throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
         }
      }
      else
      {
         log_.debug("attribute vlan not set");
         // Without a usable vlan, rule 0 fails at its first step too, so the name comes from
         // managedSystemName alone.
         name = generateDisplayNameWithNamingRule0();
         if(name == null || name.equals("")) 
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      }

     // Whichever branch produced the name, it goes through purifyString with 192 before it is
     // returned and then stored by getDisplayName.
     return purifyString(name, 192);
   }

   /**
    * Applies the same vlan:interface pattern as generateDisplayName and hands over to rule 1 as
    * soon as either part is missing or empty.
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;
      if(hasVlan())
      {
        // Like the caller, this re-asks the related Vlan JDO for its display name instead of
        // reusing the earlier result.
        str = "" + ((BaseJdo)getVlan()).generateDisplayName();
      }
      else attrNotSet = true;

      if(disabled && !disabledExist)
      {
         log_.debug("attribute vlan is disabled and not set");
      }
      else if((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute vlan not set or null value");
         // Rule 1's result is returned directly, so a half-built "vlanName" prefix is never
         // returned. An empty string means rule 1 failed as well.
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
         return name;
      }
      else name += str;

      disabled = false;
      if(hasInterface())
      {
        str = "" + ((BaseJdo)getInterface()).generateDisplayName();
      }
      else attrNotSet = true;

      if(disabled && !disabledExist)
      {
         log_.debug("attribute interface is disabled and not set");
      }
      else if((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute interface not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
         return name;
      }
      else name += ":" + str;

      return name;
   }

   /**
    * Last rule in the chain. Returns managedSystemName unchanged when it is present and non-empty;
    * otherwise it logs and returns an empty string instead of throwing, leaving the caller to
    * decide.
    */
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;
      // getManagedSystemName cannot throw here because hasManagedSystemName was checked first.
      if(hasManagedSystemName())
      {
        str += getManagedSystemName();
      }
      else attrNotSet = true;

      if(disabled && !disabledExist)
      {
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute managedSystemName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else name += str;

      return name;
   }

public static com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo persistJdo(com
.seldelor.platform.model.topology.net.VlanInterface obj, TopologyActionContext ctx) 
      throws AccessException, MissingKeyException, GuidExistsException
{
   log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.VlanInterface, TopologyActionContext)");
   com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo returnValue = null;
   // A new, empty HashMap is passed as stknGuidMap and discarded afterwards, so source-token
   // mappings from this call are not visible to the caller.
   returnValue = persistJdo(obj, new HashMap(), ctx);
   log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.VlanInterface, TopologyActionContext)");
   return returnValue;
}


public static com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo persistJdo(com
.seldelor.platform.model.topology.net.VlanInterface obj, Map stknGuidMap, 
      TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
{
   log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.VlanInterface, Map, TopologyActionContext)");

   // Obtained once per call; its only use is the computeGuidResults call below.
   NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
   // dependencyMap and guidMap live only for this call. guidMap is then shared by every nested
   // persist of referenced objects through the six-argument persistJdo.
   HashMap dependencyMap = new HashMap(13);
   // guidMap is a list of GuidResult objects, each with its own list of Guids.
   // The first Guid in such a list is the master GUID.
   List guidMap = null;
   // Collects every change queued during this call, merge results included, so that
   // updatePersistentStore can apply them together afterwards.
   JdoUpdateMap updateMap = new JdoUpdateMap();

   // Correlate/reconcile all device top level classes
   try
   {
      // If this throws, the failure is reported as a MissingKeyException below.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      
      // If enhanced reconciliation and reconciliation merging are enabled,
      // CIs are merged during reconciliation.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
          // More than one master Guid means there are duplicate CIs to merge.
          List masterGuids = getGuidMasters(obj, guidMap);
          // Worked case: guid results naming masters G1 and G2 load both JDOs. If
          // determineDurableMasterJdo picks the G2 row, G2 moves to the front of obj's guid list
          // and the G1 row is merged into it.
          if (masterGuids != null && masterGuids.size() > 1)
          {
              ArrayList masterJdos = new ArrayList();
              for (int i = 0; i < masterGuids.size(); i++)
              {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  // A master with no row in this version yields null. The null stays in the list,
                  // is never chosen by index, and is skipped during merging.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }

              // Determine the durable Jdo from all candidates.
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              // Without a durable choice, nothing is reordered or merged, and persisting continues
              // with the guid results as computed.
              if (durableJdo != null) {
              
              // remove durable Jdo from list of master jdos so we can merge the other into the
              // 'durable' jdo.
              masterJdos.remove(durableJdo);
              
              // Put the durable Guid in the first position of the guid list.
             GuidResult gResult = getGuidResult(guidMap, obj);
             // getGuidResult selects obj's entry in guidMap. If that entry is null, the next line
             // throws, and the catch below reports it as MissingKeyException.
             List guids = gResult.getGuidList();
             Guid durableGuid = durableJdo.getGuid();
             // Removing the guid first keeps it from appearing twice once it is inserted at index
             // 0.
             guids.remove(durableGuid);
             guids.add(0, durableGuid);

              // Merge the non-durable Cis into the durable master CI
              for (int i = 0; i < masterJdos.size(); i ++)
              {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if (transientJdo != null)
                  {
                      // Merge changes are queued in the same updateMap as the persist changes, so
                      // one updatePersistentStore call applies both.
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,  ctx);
                  }
              }
              }
          }
      }
      
      // Correlate GUID aliases
      if (props.getTopomgrGuidAliasing())
         correlateGuids(guidMap, ctx.getVersion());
   }
   catch(Throwable ex) // a correlation failure stops persisting the data
   {
      // Any Throwable, including partway through a merge, is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
   }

   // A fresh processedObjs set starts cycle tracking for this object graph. The returned JDO is
   // the one the final lookup in that method resolves after all updates are queued.
   VlanInterfaceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
   // Nothing reaches the store before this point. The alias update below runs only after the
   // queued changes have been applied.
   updatePersistentStore(updateMap, ctx, stknGuidMap);

   // Update GUID aliases
   log_.debug("Updating GUIDs");

   if (props.getTopomgrGuidAliasing())
   {
      // The alias update needs a JDBC connection taken from the Kodo persistence manager. It is
      // closed in the finally block even when updateGuids throws, and a failure to close is only
      // logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try
      {
         updateGuids(guidMap, conn);
      }
      finally
      {
         try

         {
            conn.close();
         }
         catch(Exception ex)
         {
            log_.error("Unexpected error", ex);
         }
      }
   }
   log_.debug("Updating GUIDs - done");
   log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.VlanInterface, Map, TopologyActionContext)");
   // May be null when the final lookup in the six-argument persistJdo could not resolve a
   // VlanInterfaceJdo.
   return jdo;
}



public static com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo persistJdo(com
.seldelor.platform.model.topology.net.VlanInterface obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
{
	// Stays null for a new object. For an existing row, it carries the stored attribute priorities
	// into updateJdoByObj for the prioritization checks.
	String attrPriosFromDb = null;
   ctx.getAuditLog();
   ctx.getPersistenceManager();

   // findJdo checks the JDOs already queued in this call before it queries the database, so an
   // object reached twice in one graph maps to one JDO.
   BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
   if(existingJdo == null) // object does not exist..create new
   {
      Guid masterGuid = getTopGuid(guidMap, obj);
      // A null top guid means the naming utility produced no identity for obj, so obj cannot be
      // stored.
      if(masterGuid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
         // Thrown before anything is queued, so the caller's updateMap holds nothing for this
         // object.
         throw new MissingKeyException();
      }

      // The constructor fills guid, pk, version, runId, priority, creator and timestamps.
      // Attribute values are only queued later, by updateJdoByObj.
      VlanInterfaceJdo jdo = new VlanInterfaceJdo(masterGuid, ctx);
      try
      {
         // stknGuidMap maps each source token to the guid its object received. Objects without a
         // token share one Set under the "" key; for example, token-less objects G1 and G2 leave
         // that key holding {G1, G2}.
         if (obj.hasSourceToken()) 
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
         else
         {
            if(stknGuidMap.containsKey(""))
            {
              // The set is updated in place. The remove and put that follow store the same Set
              // object again, so the net change is only the added guid.
              Set guidSet = (Set)stknGuidMap.get("");
              guidSet.add(masterGuid);
              stknGuidMap.remove("");
              stknGuidMap.put("", guidSet);
            }
            else
            {
              Set guidSet = new HashSet();
              guidSet.add(masterGuid);
              stknGuidMap.put("", guidSet);
            }
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Queued before updateJdoByObj so that findJdo, which scans updateMap.getJdos(), finds this
      // JDO if the recursive update leads back to obj.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try
      {
         // On this path the stored-priorities argument is still null, because a new row has
         // nothing stored yet.
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(GuidExistsException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         // A duplicate guid found while updating is logged and rethrown, so the whole persist
         // stops.
         throw ex;
      }
   }
   else
   {
      // The no-op entry registers the existing JDO in updateMap, so later lookups in this call
      // find it among updateMap.getJdos().
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      if (existingJdo != null && existingJdo.hasAttrPrios())
      {
         // Read from the stored row before any update is queued, so the prioritization checks
         // compare against what was in the database.
         attrPriosFromDb = existingJdo.getAttrPrios();

         if ( attrPriosFromDb != null )
         {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }

      }

      try
      {
         if (obj.hasSourceToken()) 
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
         else
         {
            if(stknGuidMap.containsKey(""))
            {
              Set guidSet = (Set)stknGuidMap.get("");
              guidSet.add(existingJdo.getGuid());
              stknGuidMap.remove("");
              stknGuidMap.put("", guidSet);
            }
            else
            {
              Set guidSet = new HashSet();
              guidSet.add(existingJdo.getGuid());
              stknGuidMap.put("", guidSet);
            }
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Meeting an object again revives a soft-deleted row by queuing deleted = false.
      if(existingJdo.getDeleted())
      {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority only moves to a lower number. A stored 5 with request priority 3 queues 3, while
      // request priority 7 leaves 5.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext()
          .getPriority())));
      }

      // The existing row is this class or a subclass of it, so it is updated in place.
      if(VlanInterfaceJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
          // Object exists, just update
         try
         {
            ((VlanInterfaceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch(GuidExistsException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }

         // Queued after the attribute updates, so the row carries the current request's run id
         // whenever it was seen in this request.
         if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
         {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
         }
      }
      else if(existingJdo.getClass().isAssignableFrom(VlanInterfaceJdo.class))
      {
          // Object exists as an instance of a super class. We want to morph it.
         log_.debug("Need to morph - Object exists with super class "
            + existingJdo.getClass());

         VlanInterfaceJdo jdo;

         // Create new Jdo, then morph, then call update Jdo
         try
         {
            jdo = new VlanInterfaceJdo(existingJdo.getGuid(), ctx);
            // Overwrites the pk the constructor computed, so the morphed JDO keeps the existing
            // row's key.
            jdo.setPk(existingJdo.getPk());
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A guid that cannot be read from the stored row becomes MissingKeyException, since
            // the replacement JDO cannot be built without it.
            throw new MissingKeyException();
         }

         // Calls the existing object's own copyJdo, which copies the fields it knows into the new
         // instance.
         existingJdo.copyJdo(jdo, updateMap);

         morphJdo(existingJdo, jdo, updateMap);

         try
         {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch(GuidExistsException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
      }
      else
      {
          //Error!!!
         try
         {
            // An unrelated class already owns this guid. Only an error is logged and no attributes
            // are queued; the lookup below then fails its cast, and that is reported as
            // GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
               new Object[]{existingJdo.getGuid().toString(), "VlanInterfaceJdo",
               existingJdo.getClass().getName()}));
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }
   }

   VlanInterfaceJdo objToReturn = null;
   
   BaseJdo bjdo = null;
   try
   {
      // The lookup runs again instead of reusing existingJdo or the morph variable, so the result
      // reflects what updateMap now holds for this guid. The cast fails when the guid belongs to
      // an unrelated class.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (VlanInterfaceJdo)bjdo;
   }
   catch(ClassCastException ex)
   {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     try
     {
        // getGuid only confirms that the found object has a readable guid. The exception carries
        // existingJdo's guid, and the catch below logs it and rethrows it.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
     }
     catch ( AttributeNotSetException iex )
     {
         // A guid that cannot be read is only logged. objToReturn stays null, and the check below
         // handles that case.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
     }
     catch ( GuidExistsException iex )
     {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         throw iex;
     }
   }

   // On a null result, findJdoTest repeats the lookup with sameJdoTest, which logs each key
   // mismatch it meets. Its return value is ignored, and null goes back to the caller.
   if (objToReturn == null || !(objToReturn instanceof VlanInterfaceJdo))
   {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
               new Object[]{"VlanInterfaceJdo"}));
   }
   return objToReturn;
}

    /**
     * Creates and/or updates a JDO for a given Vlan interface.
     *
     * @param obj       the Vlan interface to persist
     * @param ctx       the topology action context
     * @param stknGuidMap map of guids
     * @exception AccessException
     * @exception MissingKeyException
     * @exception GuidExistsException
     * @return the persisted Vlan interface JDO
     */
    public static VlanInterfaceJdo persistJdo3(VlanInterface obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(" + VlanInterface.class.getName() + ", " + "TopologyActionContext"
                + ", " + "Map");
        VlanInterfaceJdo returnValue = null;
        // Same as the four-argument persistJdo, with the map argument moved to the end.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(" + VlanInterface.class.getName() + ", " + "TopologyActionContext"
                + ", " + "Map");
        return returnValue;
    }

    /**
     * Finds the JDO object for a given Vlan interface.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @return the found Vlan interface JDO, or null if the object has no GUID
     */
    public static BaseJdo getJdoByGuid(VlanInterface obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;

            // Returns null for an object without a guid instead of computing one; otherwise the
            // guid is resolved through the alias table.
            return getJdoByGuid(obj.getGuid(), ctx);

        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), notSetEx);
        }

        return null;
    }

    /**
     * Finds the JDO object for a given set of GUID aliases.
     *
     * @param obj       the Vlan interface NPO containing the GUIDs
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo getJdo(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike persistJdo, a failure to compute guid results here returns null instead of
        // throwing MissingKeyException.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // the first thing we do is find the GUID for the Vlan interface
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable throwable) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), throwable);
            return null;
        }

        // Three outcomes. A master guid loads the row. No master but a top guid means obj has an
        // identity that is not stored yet, so null is returned. Neither means obj lacks its key
        // attributes, so MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // if we dont find an master GUID, its ok, first time round
        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);

            // this ensures we have a valid key on the Vlan interface
            if (guid == null) {
                throw new MissingKeyException();
            }

            // otherwise return null as we can't find the entry
            return null;
        }

        // otherwise we found the GUID, so retrieve the object
        try {

            // now try and find the object
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable throwable) {
            // Query errors are logged and returned as null, just like a row that does not exist.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), throwable);
        }

        return null;
    }

    /**
     * Finds the JDO object for a given guid.
     *
     * @param guid     the guid to find
     * @param ctx       the topology action context
     * @return the found Vlan interface JDO
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        Connection conn = null;

        try {
            // open a connection
            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            // Maps any alias to its master guid for the context version; only the master is then
            // queried.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            if (master == null) {
                log_.debug(VlanInterfaceJdo.class.getName() + " not found : " + guid);
                return null;
            }

            // Querying by the master guid means that passing an alias still finds the master's
            // row.
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), e);
            return null;
        } finally {
            // close the connection
            try {
                // Runs on every path. If getConnection failed, conn is still null; the exception
                // from close is caught and logged here, and the method still returns null.
                conn.close();
            } catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * Finds the JDO object for a given Vlan interface master GUID in the
     * version of the context.
     *
     * @param guid     the guid
     * @param ctx       the topology action context
     * @return the found Vlan interface JDO
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The guid is passed as a declared String parameter, while the version is written into
            // the filter text. For example, version 7 gives "guid_ == param1 && version_ == 7".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = String.class.getName() + " param1";
            // runQuerySingle runs the filter against VlanInterfaceJdo. A null result is logged at
            // debug level and null is returned.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, VlanInterfaceJdo.class,
                    ctx.getPersistenceManager());

            if (result != null) {
                log_.debug(VlanInterface.class.getName() + " found : " + guid);

                return result;
            }

            log_.debug("Unexpected error - " + VlanInterfaceJdo.class.getName() + " not found - " + filter);
        } catch (Exception e) {
            // Query errors are logged and turned into a null result, so callers cannot tell a
            // failure from a missing row.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
        }
        return null;
    }

    /**
     * Finds the JDO object for a given Vlan interface.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param guidMap the computed GUID results for the Vlan interface
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findJdo(VlanInterface obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // first thing we do is find the GUID for the Vlan
        Guid guid = getTopGuid(guidMap, obj);

        // The top guid is the guid a new JDO receives in persistJdo, so it is also what identifies
        // objects already queued in this call.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // first thing we do is check the JDOs updated in this transaction
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            // Linear scan over every JDO queued in this call, of any class. An entry whose guid
            // cannot be read is logged and skipped.
            BaseJdo j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException notSetEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), notSetEx);
            }
        }

        // otherwise we didnt find the Vlan in the cache, lets look it up via the
        // database
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // if we dont find an master GUID, its ok, first time round
        if (masterGuid == null)
            return null;

        // now try and find the object
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Finds the VlanInterfaceJdo object for a given Vlan interface.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findJdo(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Lookup by key attributes, without guid results. A MissingKeyException from
        // findSpecificJdo is rethrown with the interface name as its message, while a plain miss
        // returns null.
        boolean missingKey = false;

        // try a key lookup first
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        Class cls = VlanInterface.class;
        if (missingKey)
            throw new MissingKeyException(cls.getName());

        return null;
    }

    /**
     * Finds the JDO object for a given Vlan interface, first among the JDOs
     * updated in this transaction and then in the database.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findSpecificJdo(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            // first thing we do is check the JDOs updated in this transaction
            Set updatedJdos = updateMap.getJdos();

            // The key values are resolved once here and reused for every candidate in the loop.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // loop here to find (if we can) a matching object.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                // Only VlanInterfaceJdo candidates are compared. The first one sameJdo accepts
                // wins, so the iteration order of the update map decides between several matches.
                if ((j instanceof VlanInterfaceJdo) && ((VlanInterfaceJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // otherwise perform a search in the database to see if we can find
            // a matching result.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

        } finally {
            // The key map is cleared in finally, including when getJdo throws MissingKeyException.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Finds the JDO object for a given Vlan interface.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findJdoTest(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Returns whatever findSpecificJdoTest returns; the null check does not change the result.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * Finds the JDO object for a given Vlan interface, first among the JDOs
     * updated in this transaction and then in the database.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findSpecificJdoTest(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // first thing we do is check the JDOs updated in this transaction
        Set updatedJdos = updateMap.getJdos();

        // loop here to find (if we can) a matching object.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            // Same search as findSpecificJdo, except that sameJdoTest resolves the referenced JDOs
            // again for each candidate and logs every mismatch. persistJdo relies on that logging
            // when its final lookup fails.
            if ((j instanceof VlanInterface) && ((VlanInterfaceJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        // otherwise perform a search in the database to see if we can find
        // a matching result.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    /** Compares the JDO against cached values and the object
     *<P>
     *The method will return false when:<OL>
     *<LI>key value doesnt match corresponding value in the object
     *</OL>
     *
     * @param obj          the object
     * @param objKeys   a map of object keys which has already been calculated, speeds up matching
     * @return TRUE if the objects are the same, false otherwise
     */
    public boolean sameJdo(VlanInterface obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Two alternative keys: the pair interface and vlan, or else managedSystemName alone. A
        // candidate with a different interface but the same managedSystemName still matches. A key
        // missing from objKeys, including a reference that was not resolved to a JDO, counts as a
        // mismatch for its group.
        boolean notSame = false;

        // key인 interface 비교
        if (!notSame) {
            if (objKeys.get("interface") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("interface");
                // findLatestValue receives this JDO, the attribute name, the current field value
                // and updateMap, and its result, rather than the raw field, is compared.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "interface", jdoGetinterface_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // key인 vlan 비교
        if (!notSame) {
            if (objKeys.get("vlan") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("vlan");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "vlan", jdoGetvlan_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // Both relation keys matched, so the managedSystemName group is not consulted.
        if (!notSame) {
            return true;
        }
        // The flag is reset so that the second key group is judged on its own.
        notSame = false;

        // key인 managedSystemName 비교
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /** Compares the JDO against cached values and the object
     *<P>
     *The method will return false when:<OL>
     *<LI>key value doesnt match corresponding value in the object
     *</OL>
     *
     * @param obj          the object
     * @exception MissingKeyException
     * @return TRUE if the objects are the same, false otherwise
     */
    public boolean sameJdoTest(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike sameJdo, a relation that obj does not set is skipped rather than counted as a
        // mismatch. An obj with neither interface nor vlan therefore matches on the first group.
        // Mismatches are logged with a new Exception so the log shows a stack trace.
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasInterface()) {
                    // L2InterfaceJdo.findJdo may throw MissingKeyException; this method declares
                    // it and does not catch it.
                    BaseJdo objVal = L2InterfaceJdo.findJdo(obj.getInterface(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "interface", jdoGetinterface_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { VlanInterface.class.getName(), jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException notSetEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] { VlanInterface.class.getName(), "interface" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasVlan()) {
                    // VlanJdo.findJdo resolves obj's Vlan afresh for each candidate. A
                    // MissingKeyException from it leaves this method, because only
                    // AttributeNotSetException is caught.
                    BaseJdo objVal = VlanJdo.findJdo(obj.getVlan(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "vlan", jdoGetvlan_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { VlanInterface.class.getName(), jdoVal, objVal }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { VlanInterface.class.getName(), "vlan" }), new Exception());
            notSame = true;
        }

        // 위에서 호출한 method의 호출 결과가 false 일경우 (즉 같지 않을 경우),
        // 아래 부분이 수행
        if (!notSame) {
            return true;
        }
        notSame = false;

        // key인 managedSystemName 비교
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    // Purified the same way as the stored value in updateJdoByObj, so an incoming
                    // name and a stored name compare alike.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { VlanInterface.class.getName(), jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException notSetEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] { VlanInterface.class.getName(), "managedSystemName" }), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /** Calculates the key values for quick querying
     *
     * @return the map of key values
     */
    public static Map getJdoKeys(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // The relation keys hold the JDOs found for the referenced objects, not the model objects,
        // so sameJdo compares JDOs with JDOs. A lookup that fails leaves the key absent, and one
        // that returns null stores null; sameJdo treats both as a mismatch.
        Map keys = new HashMap(13);

        // interface인 L2interface속성 지정
        try {
            if (obj.hasInterface()) {
                keys.put("interface", L2InterfaceJdo.findJdo(obj.getInterface(), ctx, updateMap));
            }
        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { VlanInterface.class.getName(), "interface" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // vlan인 Vlan속성 지정
        try {
            if (obj.hasVlan()) {
                keys.put("vlan", VlanJdo.findJdo(obj.getVlan(), ctx, updateMap));
            }
        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { VlanInterface.class.getName(), "vlan" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // managedSystemName인 ManagedSystemName속성 지정
        try {
            if (obj.hasManagedSystemName()) {
                // Purified with 192 to match the form in which updateJdoByObj stores
                // managedSystemName.
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { VlanInterface.class.getName(), "managedSystemName" }), new Exception());
        }

        return keys;
    }

    /**
     * Compares the JDO against the objects persisted values and returns if they are
     * "similar" not matching values.
     *
     * @param obj          the JDO to compare
     * @return true if similar, false if not.
     */
    public boolean similarJdo(VlanInterfaceJdo obj) {
        // Compares two stored JDOs on the same key groups as sameJdo. The relations are compared
        // through their own similarJdo, or else managedSystemName by equals. A relation or name
        // missing on either side counts as a mismatch for its group.
        if (obj == null)
            return false;

        // check interface key
        boolean notSimilar = false;
        if (!notSimilar) {
            if (jdoGetinterface_(this) != null && jdoGetinterface_(obj) != null) {
                if (!jdoGetinterface_(this).similarJdo(jdoGetinterface_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        // check vlan key
        if (!notSimilar) {
            if (jdoGetvlan_(this) != null && jdoGetvlan_(obj) != null) {
                if (!jdoGetvlan_(this).similarJdo(jdoGetvlan_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // check managedSystemName key
        if (!notSimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

   /**
      Update the Jdo from the local copy of the object
      @param obj JDO's over wire local copy of an object
      @param processedObjs JDO's generated so far to handle cycles
      @param updateMap JDO's which are updated while parsing the object.
      @param guidMap CMDB RecordId's, JDO's in CDB DB
      @param stknGuidMap needed for GINE.
   */
   public void updateJdoByObj(VlanInterface obj, java.util.List guidMap,
                              TopologyActionContext ctx, 
                              java.util.Set processedObjs, 
                              JdoUpdateMap updateMap, java.util.Map stknGuidMap,
                              String attrPriosFromDb) 
      throws com.ibm.cdb.topomgr.MissingKeyException, 
             com.ibm.cdb.topomgr.GuidExistsException
   {      
      // Both collections belong to updateMap, so every updateJdoByObj call in one persist shares
      // them. The class name is appended on each call, before the cycle check.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.net.VlanInterface");

      // determine current and stored reconciliation information (triple)
      Guid mssGuid = ctx.getMssGuid();
      // Keeps -99999 when apc_ is null; that value is then recorded for every attribute written
      // below.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if (apc_ != null) {
        // With apc_ present, the incoming data source id is derived from the context's mss guid.
        // The stored priorities are parsed from attrPriosFromDb into the map that the
        // prioritization checks read.
        incomingDataSourceId= apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
   
      // check for cycles
      if(processedObjs.contains(obj))
         return;
      
      // Scratch variables reused by every attribute block below.
      String tmp;
      Integer tmpInt;

      try
      {
         /* Begin of Bidi pre processing. */
         String bidiFormat  = null;
         // endLookup stops the search for a BiDi format once obj's flag has decided it. doBidi
         // controls whether the string attributes below are normalized.
         boolean endLookup      = false;
         boolean doBidi         = true;

         // A format already stored on this JDO takes precedence over any format that obj or the
         // request supplies.
         if(this.hasBidiFormat())
           bidiFormat = this.getBidiFormat();

         // Check bidiFlag.
         if(obj.hasBidiFlag()){

              // Flag 2 takes obj's own format, flag 1 detects a format from obj's contents, and
              // flags 3 and 4 switch normalization off. Any other value falls through to the
              // request context.
              int bidiFlag = obj.getBidiFlag();

              if(bidiFlag==2){
                endLookup = true;
                // If we don't already have bidiFormat, then derive it from obj.
                if(bidiFormat == null && obj.hasBidiFormat())
                  bidiFormat = obj.getBidiFormat();

              }else if (bidiFlag==1){
                // BiDiEngine.attemptAutomaticDetectionOfBiDiFormat examines obj only when this JDO
                // has no stored format.
                endLookup = true;
                // If we don't already have bidiFormat, then derive it from the obj's contents.
                if(bidiFormat==null)
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);

              }else if (bidiFlag==3 || bidiFlag==4){
                endLookup = true;
                doBidi    = false;
              }
         }

         // Check if still not found. If not, check the request context.
         if(!endLookup){
            // With no format in the request context, normalization is switched off even if this
            // JDO has a stored format. Otherwise the request's format is used only when none has
            // been found yet.
            String odfBidiFormat = ctx.getRequestContext().getBidiFormat();

            // No info is received.
            if(odfBidiFormat == null)
               doBidi = false;
            else if(bidiFormat==null){
               // Else, from the request context, we have the bidiFormat.
               bidiFormat = odfBidiFormat;
            }
         }

         // Now bidiFormat may contain the correct value. Check if ok.
         if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
           obj.setBidiFormat(bidiFormat);
         else
           obj.setBidiFormat(null);

         /* OK, pre processing of the bidi stuff is done. */

      try
      {
         // persistOther handles the referenced Vlan with the same guidMap, processedObjs,
         // updateMap and stknGuidMap and returns a JDO, cast here to VlanJdo. A
         // GuidExistsException from that nested persist aborts this update.
         if(obj.hasVlan())
         {
            BaseJdo bj = null;
            // Recursive call to JDO creator
            try {
	       bj = (VlanJdo) persistOther(obj.getVlan(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
            catch( GuidExistsException ex ) {
              // attach object has a guid which already exists in db
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              throw ex;
            }
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vlan");
            // When the check allows the write, the relation update carries Networks as its
            // relation class. The attribute is recorded in attrsThatWereSet under its lower-cased
            // name, with the incoming data source id.
            if (shouldWrite){
               // Set new value
               updateMap.add(this, new JdoObjectUpdate(this, "vlan", bj, false, Networks.class, false));
               tmp = "vlan";
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }

      try
      {
         if(obj.hasInterface())
         {
            BaseJdo bj = null;
            // Recursive call to JDO creator
            try {
	       // Same pattern as vlan, with L2InterfaceJdo and the Virtualizes relation class.
	       bj = (L2InterfaceJdo) persistOther(obj.getInterface(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
            catch( GuidExistsException ex ) {
              // attach object has a guid which already exists in db
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              throw ex;
            }
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "interface");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, new JdoObjectUpdate(this, "interface", bj, false, Virtualizes.class, false));
               tmp = "interface";
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
    if(obj.hasManagedSystemName())
        {
        // Purified with 192 first, then BiDi-normalized when doBidi is set. getJdoKeys and
        // sameJdoTest apply the same purify step, so lookups compare like with like.
        String strVal = purifyString(obj.getManagedSystemName(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of managedSystemName");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",
                                                                           getClassName(),bidiFormat);

                 }
    // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
        if (shouldWrite){
           // Set new value
            updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
           // The recorded key is lower-cased, so "managedSystemName" is stored as
           // "managedsystemname".
           tmp = "managedSystemName";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
         }
     }
         catch(AttributeNotSetException ex)
         {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
     }
      // obj is marked processed only after the vlan, interface and managedSystemName blocks. From
      // here on, a recursive visit back to obj, for example through one of its roles, returns at
      // the cycle check without queuing anything.
      processedObjs.add(obj);
      try
      {
         // The boolean gets no purification or normalization; it is boxed for the queued update.
         if(obj.hasTrunkInterface())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "trunkInterface");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "trunkInterface", 
                                          new Boolean(obj.getTrunkInterface())));
               tmp = "trunkInterface";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }
         }		
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         if(obj.hasRoles())
         {
            // Each non-null role is persisted recursively and collected. A null element is skipped
            // with a warning, so three roles with one null give a two-element array, and an
            // all-null array still queues an empty one.
            Role[] array = obj.getRoles();
            java.util.List newSet = new java.util.Vector();
            if(array != null) {
               for(int i=0; i < array.length; i++) {
                  if ( array[i] == null ) {
                     log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                              new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                     continue;
                  }
                  
                  // recursive call to JDO creator
                  try {
                     BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     newSet.add( (RoleJdo) bj );
                  } catch ( GuidExistsException ex ) {
                     // attach object has a guid which already exists in db
                     log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                     throw ex;
                  }
               }
            }
            // check reconciliation rules whether the attribute shall be updated or not
             boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
            // The whole role list is queued as one array update, with ControlsAccess as its
            // relation class.
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                         new JdoArrayUpdate(this, "roles", 
                                            (Object[]) newSet.toArray(new Role[0]), 
                                            false, ControlsAccess.class, true) );
               tmp = "roles";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }	
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         // objectType is queued whenever obj has it, with no prioritization check and no entry in
         // attrsThatWereSet.
         if(obj.hasObjectType())
           updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "objectType", 
                                          obj.getObjectType()));
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         if(obj.hasExtendedAttributes())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
            // The queued bytes are a clone, so later changes to obj's array do not alter the
            // pending update.
            byte[] newByte = new byte[1];
            if (shouldWrite){
               // Set new value
                newByte = (byte[])obj.getExtendedAttributes().clone();
                updateMap.add(this, 
                        new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
               tmp = "extendedAttributes";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      }
      catch( AttributeNotSetException ex )
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      // Set on obj before the block below, so hasBidiFlag is true and 3 is the value queued for
      // this JDO whenever the prioritization check allows it.
      obj.setBidiFlag(3); 
      try
      {
         if(obj.hasBidiFlag())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                        new JdoPrimitiveUpdate(this, "bidiFlag", 
                                            new Integer(obj.getBidiFlag())));
               tmp = "bidiFlag";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
     if(obj.hasDescription())
    {
        // purifyBlob is used here instead of purifyString with its 192 argument.
        String strVal = purifyBlob(obj.getDescription());
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of description");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",
                                             getClassName(),bidiFormat);

                 }
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
        if (shouldWrite){
           // Set new value
                updateMap.add(this, 
                           new JdoPrimitiveUpdate(this, "description", strVal));
           tmp = "description";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
     }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         // cmdbSource is queued as a JdoGuidUpdate carrying the guid's string form.
         if(obj.hasCmdbSource())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                        new JdoGuidUpdate(this, "cmdbSource", 
                                          obj.getCmdbSource().toString(),
                                          null, false));
               tmp = "cmdbSource";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
     if(obj.hasCDMSource())
    {
        // Same purify-then-normalize steps as managedSystemName; the recorded key is "cdmsource".
        String strVal = purifyString(obj.getCDMSource(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of CDMSource");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",
                                                                           getClassName(),bidiFormat);

                 }
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
        if (shouldWrite){
           // Set new value
            updateMap.add(this, 
                   new JdoPrimitiveUpdate(this, "CDMSource", strVal));
           tmp = "CDMSource";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
     }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         // Boxed into an Integer for the update, as the column is nullable.
         if(obj.hasAdminState())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                         new JdoPrimitiveUpdate(this, "adminState", 
                                              new Integer(obj.getAdminState())));
               tmp = "adminState";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         // The token is purified and may be BiDi-normalized before it is queued, while persistJdo
         // keyed stknGuidMap on the raw getSourceToken value.
         if(obj.hasSourceToken())
         {         	            
        String strVal = purifyString(obj.getSourceToken(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of sourceToken");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",
                                                                           getClassName(),bidiFormat);
                 }				
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
        if (shouldWrite){
           // Set new value
            updateMap.add(this, 
                     new JdoPrimitiveUpdate(this, "sourceToken", strVal));
           tmp = "sourceToken";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }	
      try
      {
      if(obj.hasContextIp())
      {         	            
        // Same purify-then-normalize steps as the other short strings; the recorded key is
        // "contextip".
        String strVal = purifyString(obj.getContextIp(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of contextIp");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",
                                                                           getClassName(),bidiFormat);
                 }				
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
        if (shouldWrite){
           // Set new value
	    updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "contextIp", strVal));
           tmp = "contextIp";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
        }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
      if(obj.hasLabel())
      {         	            
        // Same steps again; the recorded key is "label".
        String strVal = purifyString(obj.getLabel(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of label");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",getClassName(),
                                                                           bidiFormat);
                 }				
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
        if (shouldWrite){
           // Set new value
           updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "label", strVal));
           tmp = "label";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
        }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
      // When doBidi is set, the bidiFormat value itself goes through normalization with the format
      // resolved above.
      if(obj.hasBidiFormat())
      {         	            
        String strVal = purifyString(obj.getBidiFormat(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of bidiFormat");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",
                                                                           getClassName(),bidiFormat);
                 }				
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
        if (shouldWrite){
           // Set new value
	    updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
           tmp = "bidiFormat";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
        }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      // update the timestamp
      try {
	  // Runs only when the context asks for it. The entry goes into attrsThatWereSet under
	  // "lastModifiedTime", not lower-cased, with the time as a decimal String, unlike the Integer
	  // ids stored for other attributes.
	  boolean updateTimestamp = ctx.getUpdateTimestamp();
	  if (updateTimestamp) {
		  log_.info("Set lastModifiedTime to current time.");
		  long timeMillis = System.currentTimeMillis();
			  // Set new value
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
			  // store information about set attributes for reconciliation purposes
			  Long tmpTime = new Long(timeMillis);
			  tmp = tmpTime.toString();
			  attrsThatWereSet.put("lastModifiedTime", tmp);
	  }
      } catch (Exception ex) {
    	  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      // update attrPrios, the data source priorities
      try {
          // Rebuilt only when both recFeaturesEnabled and recAttrPrioEnabled are set and apc_
          // exists. The string is built from the class names, the stored priorities, the
          // attributes recorded above and the incoming id, and it is queued only when non-null.
          if (recFeaturesEnabled && recAttrPrioEnabled) {
        	  String attrPriosTmp = null;
        	  if (apc_ != null)
        		  attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
        	  if (attrPriosTmp != null)
        		  updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));   
          }
      } catch(Exception ex)
      {
    	 // Failures here are logged with " attrPrios" appended to the message and do not stop the
    	 // update.
    	 String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
    	  errorMsg += " attrPrios";
         log_.error(errorMsg, ex );
      }
      
      }
      // catch exceptions, transform them to specific TPM exceptions as necessary
      catch( Exception ex )
      {
         // MissingKeyException and GuidExistsException pass through unchanged. Any other
         // exception, including a runtime one from a nested persist, becomes MissingKeyException.
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );

         if( ex instanceof com.ibm.cdb.topomgr.MissingKeyException )
         {
            throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
         }
         else if( ex instanceof com.ibm.cdb.topomgr.GuidExistsException )
         {
            throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
         }
         else
         {
            throw new com.ibm.cdb.topomgr.MissingKeyException(
               TopomgrLocalizedMessages.getString("Jdo.E.3") ) ;
         }
      }
   }

	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		// Copies only into another VlanInterfaceJdo; any other target is logged and left
		// untouched.
		if (!(copyToJdo instanceof VlanInterfaceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		VlanInterfaceJdo jdo = (VlanInterfaceJdo) copyToJdo;
		// Only non-null values are copied, so the target keeps its own value wherever this one is
		// unset. pk, version, runId, priority, deleted and attrPrios are not copied.
		try {
			if (jdoGetvlan_(this) != null) {
				// The related JDO passes through updateMap.checkForMorphTarget before it is stored
				// on the copy, so a replacement recorded there can take its place.
				jdoSetvlan_(jdo, (VlanJdo) updateMap.checkForMorphTarget(jdoGetvlan_(this)));
			}
			if (jdoGetinterface_(this) != null) {
				jdoSetinterface_(jdo,
						(L2InterfaceJdo) updateMap.checkForMorphTarget(jdoGetinterface_(this)));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGettrunkInterface_(this) != null) {
				jdoSettrunkInterface_(jdo, jdoGettrunkInterface_(this));
			}
			if (jdoGetroles_(this) != null) {
				// The roles list, and below the extendedAttributes array, are handed over by
				// reference, so both JDOs share the same objects.
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
			if (jdoGetguid_(this) != null) {
				// The guid string is copied as well, so the target ends up with this object's guid
				// even if it was built with a different one.
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
		} catch (Exception ex) {
			// A failure partway through leaves the target with the fields copied so far; it is
			// logged, not thrown.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	@Override
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {

	}

	@Override
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,
			Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {

	}

	@Override
	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {

	}

	@Override
	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,
			Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {

	}

	/**
	 * Restoring only clears the deleted flag; nothing else is reloaded.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a new pair map for one top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// pair already being compared: stop here to avoid endless recursion over cyclic references
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair is registered before any nested comparison, so the check above sees it when a
		// nested call comes back to the same pair.
		refMap.put(this, o, results);

		VlanInterfaceJdo obj = null;
		try {
			// An argument of another class makes the cast throw, and the comparison returns with
			// no differences recorded.
			obj = (VlanInterfaceJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// For relations, a missing side gives a one-sided result. With both sides present, the
		// related JDOs are compared recursively and only a non-empty result is kept. When both are
		// absent, nothing is recorded.
		if (jdoGetvlan_(this) == null && jdoGetvlan_(obj) != null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = vlan");
			results.addNestedResults("vlan", new ObjectCompareResults(null, jdoGetvlan_(obj)));
		} else if (jdoGetvlan_(this) != null && jdoGetvlan_(obj) == null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = vlan");
			results.addNestedResults("vlan", new ObjectCompareResults(jdoGetvlan_(this), null));
		} else if (jdoGetvlan_(this) != null || jdoGetvlan_(obj) != null) {
			ObjectCompareResults r = jdoGetvlan_(this).compareJdo(jdoGetvlan_(obj),
					includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("vlan", r);
			}
		}
		// Scalar fields follow one pattern: nothing when both are null, a one-sided entry when one
		// is null, and a two-sided entry when equals fails. Only the last case is logged.
		if (jdoGettrunkInterface_(this) != null || jdoGettrunkInterface_(obj) != null) {
			if (jdoGettrunkInterface_(this) == null) {
				results.addNestedResults("trunkInterface",
						new PrimitiveCompareResults(null, jdoGettrunkInterface_(obj)));
			} else if (jdoGettrunkInterface_(obj) == null) {
				results.addNestedResults("trunkInterface",
						new PrimitiveCompareResults(jdoGettrunkInterface_(this), null));
			} else if (!jdoGettrunkInterface_(this).equals(jdoGettrunkInterface_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = trunkInterface");
				results.addNestedResults("trunkInterface",
						new PrimitiveCompareResults(jdoGettrunkInterface_(this), jdoGettrunkInterface_(obj)));
			}
		}
		if (jdoGetinterface_(this) == null && jdoGetinterface_(obj) != null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = interface");
			results.addNestedResults("interface", new ObjectCompareResults(null, jdoGetinterface_(obj)));
		} else if (jdoGetinterface_(this) != null && jdoGetinterface_(obj) == null) {
			log_.debug(
					"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = interface");
			results.addNestedResults("interface",
					new ObjectCompareResults(jdoGetinterface_(this), null));
		} else if (jdoGetinterface_(this) != null || jdoGetinterface_(obj) != null) {
			ObjectCompareResults r = jdoGetinterface_(this).compareJdo(
					jdoGetinterface_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("interface", r);
			}
		}
		ArrayCompareResults arrayCmp;
		arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetroles_(this);
		Collection right = jdoGetroles_(obj);
		// Roles are matched by similarJdo rather than equality. For example, left {A, B} and right
		// {A2, C}, with A similar to A2, give a match entry only if A and A2 differ, plus B as
		// left-only and C as right-only. Each left role pairs with the first similar right role.
		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if (left != null) {
				for (Iterator i = left.iterator(); i.hasNext();) {
					RoleJdo jdoLeft = (RoleJdo) i.next();
					boolean matchFound = false;
					if (right != null) {
						for (Iterator j = right.iterator(); j.hasNext();) {
							RoleJdo jdoRight = (RoleJdo) j.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic,
										includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug(
								"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// The reverse pass only looks for right roles that have no similar left role; matched
			// pairs were already compared in the first pass.
			if (right != null) {
				for (Iterator j = right.iterator(); j.hasNext();) {
					RoleJdo jdoRight = (RoleJdo) j.next();
					boolean matchFound = false;
					if (left != null) {
						for (Iterator i = left.iterator(); i.hasNext();) {
							RoleJdo jdoLeft = (RoleJdo) i.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug(
								"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("roles", arrayCmp);
		}
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
			} else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			} else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
			}
		}
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			} else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			} else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			} else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}
		if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			} else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this), null));
			} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			} else if (jdoGetcmdbSource_(obj) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			} else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			} else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}
		if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			} else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			} else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}
		if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			} else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this), null));
			} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			} else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}
		if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			} else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			} else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}
		// Compared with equals on the Long objects, so equal millisecond values match even in
		// separate boxes.
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			} else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			} else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
				log_.debug(
						"com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}
		// This comparison leaves out extendedAttributes, objectType, displayName, CDMSource,
		// contextIp, attrPrios and the pk, version, runId, priority and deleted columns.
		return results;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		
		// Starts a new results map for one top-level merge comparison.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Walks the same attributes as compareJdo, but nested relations and roles use
	 * compareJdoForMerge, and extendedAttributes is also compared.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo object,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap resultsMap) {
		
		if (resultsMap.get(this, object) != null) {
			/*
			 * If this comparison has already been done, then loops in the object graph
			 * would cause infinite recursion
			 */
			return new ObjectCompareResults(this, object);
		}
		// Fresh comparison. 
		ObjectCompareResults results = new ObjectCompareResults(this, object);
		
		/* Put it in the map in case it is part of some looping structure.
		 */
		resultsMap.put(this, object, results);
		
		VlanInterfaceJdo right = null;
		try {
			right = (VlanInterfaceJdo)object;
		} catch (Exception exc) {
			return results;
		}

		if (jdoGetvlan_(this) == null && jdoGetvlan_(right) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = vlan");
			results.addNestedResults("vlan", new ObjectCompareResults(null, jdoGetvlan_(right)));
		}
		else if (jdoGetvlan_(this) != null && jdoGetvlan_(right) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = vlan");
			results.addNestedResults("vlan", new ObjectCompareResults(jdoGetvlan_(this), null));
		}
		else if (jdoGetvlan_(this) != null || jdoGetvlan_(right) != null) {
			// Both sides are non-null in this branch, so the recursion passes the shared
			// resultsMap along to keep the cycle guard working across the graph.
			ObjectCompareResults cmp = jdoGetvlan_(this).compareJdoForMerge(jdoGetvlan_(right), 
					includeDynamic, includeDeep, resultsMap);
			if (!cmp.isEmpty())
				results.addNestedResults("vlan", cmp);
		}
		if (jdoGettrunkInterface_(this) != null || jdoGettrunkInterface_(right) != null) {
			if (jdoGettrunkInterface_(this) == null) 
				results.addNestedResults("trunkInterface", new PrimitiveCompareResults(null, jdoGettrunkInterface_(right)));
			else if (jdoGettrunkInterface_(right) == null) 
				results.addNestedResults("trunkInterface", new PrimitiveCompareResults(jdoGettrunkInterface_(this), null));
			else if (!jdoGettrunkInterface_(this).equals(jdoGettrunkInterface_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = trunkInterface");
				results.addNestedResults("trunkInterface", new PrimitiveCompareResults(jdoGettrunkInterface_(this), jdoGettrunkInterface_(right)));
			}
		}
		if (jdoGetinterface_(this) == null && jdoGetinterface_(right) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = interface");
			results.addNestedResults("interface", new ObjectCompareResults(null, jdoGetinterface_(right)));
		}
		else if (jdoGetinterface_(this) != null && jdoGetinterface_(right) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = interface");
			results.addNestedResults("interface", new ObjectCompareResults(jdoGetinterface_(this), null));
		}
		else if (jdoGetinterface_(this) != null || jdoGetinterface_(right) != null) {
			ObjectCompareResults cmp = jdoGetinterface_(this).compareJdoForMerge(jdoGetinterface_(right), 
					includeDynamic, includeDeep, resultsMap);
			if (!cmp.isEmpty())
				results.addNestedResults("interface", cmp);
		}
		// Same two-pass role matching as compareJdo, with compareJdoForMerge for the matched
		// pairs.
		ArrayCompareResults cseColl = new ArrayCompareResults();
		Collection<RoleJdo> cLeftColl = jdoGetroles_(this);
		Collection<RoleJdo> cRightColl = jdoGetroles_(right);
		/* Comparison short-cut */
		if ((cLeftColl == null || cLeftColl.size() == 0) &&
				(cRightColl == null || cRightColl.size() == 0)) {
			// No results.
		}
		else {
			/* Compare left-to-right taking into account similarity rather than identity.
			 * Similarity is governed by the similarJdo() method on each RoleJdo object.
			 */
			if (cLeftColl != null) {
				Iterator<RoleJdo>it = cLeftColl.iterator();
				while (it.hasNext()) {
					RoleJdo left = (RoleJdo)it.next();
					boolean rightMatchFound = false;
					if (cRightColl != null) {
						Iterator<RoleJdo> it2 = cRightColl.iterator();
						while (it2.hasNext()) {
							RoleJdo right2 = (RoleJdo)it2.next();
							if (left.similarJdo(right2)) {
								// 'right2' matches 'left'. Check for differences.
								rightMatchFound = true;
								ObjectCompareResults cse2 = left.compareJdoForMerge(right2, 
										includeDynamic, includeDeep, resultsMap);
								if (!cse2.isEmpty()) {
									cseColl.addNestedResultsMatch(cse2);
								}
								break;
							}
						}
					}
					if (!rightMatchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = roles, left missing");
						cseColl.addNestedResultsLeft(new ObjectCompareResults(left, null));
					}
				}
			}
			/* Compare right-to-left */
			if (cRightColl != null) {
				Iterator<RoleJdo> it = cRightColl.iterator();
				while (it.hasNext()) {
					RoleJdo rightRole = (RoleJdo)it.next();
					boolean leftMatchFound = false;
					if (cLeftColl != null) {
						Iterator<RoleJdo> it2 = cLeftColl.iterator();
						while (it2.hasNext()) {
							RoleJdo left2 = (RoleJdo)it2.next();
							if (rightRole.similarJdo(left2)) {
								// 'left2' matches 'rightRole'. Note that.
								leftMatchFound = true;
								break;
							}
						}
					}
					if (!leftMatchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = roles, right missing");
						cseColl.addNestedResultsRight(new ObjectCompareResults(null, rightRole));
					}
				}
			}
		}
		if (!cseColl.isEmpty())
			results.addNestedResults("roles", cseColl);
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(right) != null) {
			if (jdoGetmanagedSystemName_(this) == null) 
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
			else if (jdoGetmanagedSystemName_(right) == null) 
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
			}
		}
		// Byte arrays are compared by content with Arrays.equals, so two separate arrays holding
		// the same bytes record no difference.
		if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(right) != null) {
			if (jdoGetextendedAttributes_(this) == null) 
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(right)));
			else if (jdoGetextendedAttributes_(right) == null) 
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
			else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(right)));
			}
		}
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(right) != null) {
			if (jdoGetbidiFlag_(this) == null) 
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
			else if (jdoGetbidiFlag_(right) == null) 
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(right)));
			}
		}
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(right) != null) {
			if (jdoGetlastModifiedBy_(this) == null) 
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
			else if (jdoGetlastModifiedBy_(right) == null) 
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(right)));
			}
		}
		if (jdoGetdescription_(this) != null || jdoGetdescription_(right) != null) {
			if (jdoGetdescription_(this) == null) 
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
			else if (jdoGetdescription_(right) == null) 
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(right)));
			}
		}
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(right) != null) {
			if (jdoGetcmdbSource_(this) == null) 
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
			else if (jdoGetcmdbSource_(right) == null) 
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(right)));
			}
		}
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(right) != null) {
			if (jdoGetcreatedBy_(this) == null) 
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
			else if (jdoGetcreatedBy_(right) == null) 
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(right)));
			}
		}
		if (jdoGetguid_(this) != null || jdoGetguid_(right) != null) {
			if (jdoGetguid_(this) == null) 
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
			else if (jdoGetguid_(right) == null) 
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
			}
		}
		if (jdoGetadminState_(this) != null || jdoGetadminState_(right) != null) {
			if (jdoGetadminState_(this) == null) 
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
			else if (jdoGetadminState_(right) == null) 
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(right)));
			}
		}
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(right) != null) {
			if (jdoGetsourceToken_(this) == null) 
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
			else if (jdoGetsourceToken_(right) == null) 
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(right)));
			}
		}
		if (jdoGetlabel_(this) != null || jdoGetlabel_(right) != null) {
			if (jdoGetlabel_(this) == null) 
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
			else if (jdoGetlabel_(right) == null) 
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
			}
		}
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(right) != null) {
			if (jdoGetbidiFormat_(this) == null) 
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
			else if (jdoGetbidiFormat_(right) == null) 
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(right)));
			}
		}
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(right) != null) {
			if (jdoGetlastModifiedTime_(this) == null) 
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
			else if (jdoGetlastModifiedTime_(right) == null) 
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(right)));
			}
		}
		// Like compareJdo, this leaves out objectType, displayName, CDMSource, contextIp and
		// attrPrios.
		return results;
	}

	/**
	 * Asks the store whether any row with this guid exists at a version other than 0; the sixth
	 * runQuerySingle argument is passed as true.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		
		/* Look for a versioned copy of this object in the store
		 */
		String queryStr = "guid_ == guidParam && version_ != 0";
		
		String paramDecl = "java.lang.String guidParam";
		List<String> params = new Vector<String>();
		// jdoGetguid_ reads the raw string, so no Guid parsing or AttributeNotSetException is
		// involved.
		params.add(jdoGetguid_(this));

		// The List<String> is cast through Object to the List<Object> type the query helper takes.
		Object result = runQuerySingle(queryStr, paramDecl, (List<Object>)((Object)params), VlanInterfaceJdo.class, ctx.getPersistenceManager(), true);
		return (result != null);
	}




	/**
	 * Builds an instance already bound to sm, with jdoFlags set to 1 so that field reads and
	 * writes go through the state manager, and fills pk_ from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    	final VlanInterfaceJdo result = new VlanInterfaceJdo();
    	result.jdoStateManager = sm;
    	result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId( oid);
        return result;
    }
    
	/**
	 * Same as above, without an object id, so pk_ stays unset until the state manager supplies it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
    	final VlanInterfaceJdo result = new VlanInterfaceJdo();
    	result.jdoStateManager = sm;
    	result.jdoFlags = 1;
        return result;
    }

	/**
	 * Must equal the length of jdoFieldNames; the switch statements accept exactly these 27
	 * relative indexes.
	 */
	protected static int jdoGetManagedFieldCount() {
        return 27;
    }
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
	 * initializer can call this without a throws clause.
	 */
	static Class class$(String c) {
    	try {
    		return Class.forName(c);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

   public void jdoReplaceField (final int index)
   {

      // Field numbers are absolute. Subtracting the inherited count gives the position in
      // jdoFieldNames; for example, absolute 19 is pk_. Anything outside 0 to 26 is rejected with
      // IllegalArgumentException.
      final int indexAdjusted = index - jdoInheritedFieldCount;
      if (indexAdjusted < 0)
      {
         throw new IllegalArgumentException ();
      }
      switch (indexAdjusted)
      {
         case 0:
            // Each case takes the value the state manager supplies through the typed replacing
            // method and stores it straight into the field. It bypasses the jdoSet helpers, which
            // would call back into the state manager.
            CDMSource_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 1:
            adminState_ = (Integer)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 2:
            attrPrios_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 3:
            bidiFlag_ = (Integer)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 4:
            bidiFormat_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 5:
            cmdbSource_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 6:
            contextIp_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 7:
            createdBy_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 8:
            deleted_ = (boolean)jdoStateManager.replacingBooleanField (
               this, index);
            return;
         case 9:
            description_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 10:
            displayName_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 11:
            extendedAttributes_ = (byte [])jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 12:
            guid_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 13:
            interface_ = (L2InterfaceJdo)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 14:
            label_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 15:
            lastModifiedBy_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 16:
            lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 17:
            managedSystemName_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 18:
            objectType_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 19:
            pk_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 20:
            priority_ = jdoStateManager.replacingIntField (
               this, index);
            return;
         case 21:
            roles_ = (List)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 22:
            runId_ = jdoStateManager.replacingLongField (
               this, index);
            return;
         case 23:
            sourceToken_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 24:
            trunkInterface_ = (Boolean)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 25:
            version_ = jdoStateManager.replacingLongField (
               this, index);
            return;
         case 26:
            vlan_ = (VlanJdo)jdoStateManager.replacingObjectField (
               this, index);
            return;
         default:
            throw new IllegalArgumentException ();
      }
   }

   public void jdoReplaceFields (final int[] index)
   {

      // Applies jdoReplaceField in array order. An invalid number stops the loop, with the earlier
      // fields already replaced.
      for (int i = 0; i < index.length; i++)
      {
         jdoReplaceField (index[i]);
      }
   }

   public void jdoProvideField (final int index)
   {

      // The reverse of jdoReplaceField: hands the current value of the numbered field to the state
      // manager through the typed provided method.
      final int indexAdjusted = index - jdoInheritedFieldCount;
      if (indexAdjusted < 0)
      {
         throw new IllegalArgumentException ();
      }
      switch (indexAdjusted)
      {
         case 0:
            jdoStateManager.providedStringField (
               this, index, CDMSource_);
            return;
         case 1:
            jdoStateManager.providedObjectField (
               this, index, adminState_);
            return;
         case 2:
            jdoStateManager.providedStringField (
               this, index, attrPrios_);
            return;
         case 3:
            jdoStateManager.providedObjectField (
               this, index, bidiFlag_);
            return;
         case 4:
            jdoStateManager.providedStringField (
               this, index, bidiFormat_);
            return;
         case 5:
            jdoStateManager.providedStringField (
               this, index, cmdbSource_);
            return;
         case 6:
            jdoStateManager.providedStringField (
               this, index, contextIp_);
            return;
         case 7:
            jdoStateManager.providedStringField (
               this, index, createdBy_);
            return;
         case 8:
            jdoStateManager.providedBooleanField (
               this, index, deleted_);
            return;
         case 9:
            jdoStateManager.providedStringField (
               this, index, description_);
            return;
         case 10:
            jdoStateManager.providedStringField (
               this, index, displayName_);
            return;
         case 11:
            jdoStateManager.providedObjectField (
               this, index, extendedAttributes_);
            return;
         case 12:
            jdoStateManager.providedStringField (
               this, index, guid_);
            return;
         case 13:
            jdoStateManager.providedObjectField (
               this, index, interface_);
            return;
         case 14:
            jdoStateManager.providedStringField (
               this, index, label_);
            return;
         case 15:
            jdoStateManager.providedStringField (
               this, index, lastModifiedBy_);
            return;
         case 16:
            jdoStateManager.providedObjectField (
               this, index, lastModifiedTime_);
            return;
         case 17:
            jdoStateManager.providedStringField (
               this, index, managedSystemName_);
            return;
         case 18:
            jdoStateManager.providedStringField (
               this, index, objectType_);
            return;
         case 19:
            jdoStateManager.providedStringField (
               this, index, pk_);
            return;
         case 20:
            jdoStateManager.providedIntField (
               this, index, priority_);
            return;
         case 21:
            jdoStateManager.providedObjectField (
               this, index, roles_);
            return;
         case 22:
            jdoStateManager.providedLongField (
               this, index, runId_);
            return;
         case 23:
            jdoStateManager.providedStringField (
               this, index, sourceToken_);
            return;
         case 24:
            jdoStateManager.providedObjectField (
               this, index, trunkInterface_);
            return;
         case 25:
            jdoStateManager.providedLongField (
               this, index, version_);
            return;
         case 26:
            jdoStateManager.providedObjectField (
               this, index, vlan_);
            return;
         default:
            throw new IllegalArgumentException ();
      }
   }

   public void jdoProvideFields (final int[] index)
   {

      for (int i = 0; i < index.length; i++)
      {
         jdoProvideField (index[i]);
      }
   }

   protected void jdoCopyField (final VlanInterfaceJdo vlanInterfaceJdo, final int index)
   {

      // Copies one field by direct assignment from the other instance. Object values such as
      // roles_ and extendedAttributes_ end up shared, not cloned.
      final int indexAdjusted = index - jdoInheritedFieldCount;
      if (indexAdjusted < 0)
      {
         throw new IllegalArgumentException ();
      }
      switch (indexAdjusted)
      {
         case 0:
            CDMSource_ = vlanInterfaceJdo.CDMSource_;
            return;
         case 1:
            adminState_ = vlanInterfaceJdo.adminState_;
            return;
         case 2:
            attrPrios_ = vlanInterfaceJdo.attrPrios_;
            return;
         case 3:
            bidiFlag_ = vlanInterfaceJdo.bidiFlag_;
            return;
         case 4:
            bidiFormat_ = vlanInterfaceJdo.bidiFormat_;
            return;
         case 5:
            cmdbSource_ = vlanInterfaceJdo.cmdbSource_;
            return;
         case 6:
            contextIp_ = vlanInterfaceJdo.contextIp_;
            return;
         case 7:
            createdBy_ = vlanInterfaceJdo.createdBy_;
            return;
         case 8:
            deleted_ = vlanInterfaceJdo.deleted_;
            return;
         case 9:
            description_ = vlanInterfaceJdo.description_;
            return;
         case 10:
            displayName_ = vlanInterfaceJdo.displayName_;
            return;
         case 11:
            extendedAttributes_ = vlanInterfaceJdo.extendedAttributes_;
            return;
         case 12:
            guid_ = vlanInterfaceJdo.guid_;
            return;
         case 13:
            interface_ = vlanInterfaceJdo.interface_;
            return;
         case 14:
            label_ = vlanInterfaceJdo.label_;
            return;
         case 15:
            lastModifiedBy_ = vlanInterfaceJdo.lastModifiedBy_;
            return;
         case 16:
            lastModifiedTime_ = vlanInterfaceJdo.lastModifiedTime_;
            return;
         case 17:
            managedSystemName_ = vlanInterfaceJdo.managedSystemName_;
            return;
         case 18:
            objectType_ = vlanInterfaceJdo.objectType_;
            return;
         case 19:
            pk_ = vlanInterfaceJdo.pk_;
            return;
         case 20:
            priority_ = vlanInterfaceJdo.priority_;
            return;
         case 21:
            roles_ = vlanInterfaceJdo.roles_;
            return;
         case 22:
            runId_ = vlanInterfaceJdo.runId_;
            return;
         case 23:
            sourceToken_ = vlanInterfaceJdo.sourceToken_;
            return;
         case 24:
            trunkInterface_ = vlanInterfaceJdo.trunkInterface_;
            return;
         case 25:
            version_ = vlanInterfaceJdo.version_;
            return;
         case 26:
            vlan_ = vlanInterfaceJdo.vlan_;
            return;
         default:
            throw new IllegalArgumentException ();
      }
   }

   public void jdoCopyFields (final Object pc, final int[] index)
   {

      // A source of another class fails the cast with ClassCastException. The source must also
      // share this instance's state manager, and that manager must exist; otherwise
      // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
      final VlanInterfaceJdo vlanInterfaceJdo = (VlanInterfaceJdo)pc;
      if (vlanInterfaceJdo.jdoStateManager != jdoStateManager)
      {
         throw new IllegalArgumentException ();
      }
      if (jdoStateManager == null)
      {
         throw new IllegalStateException ();
      }
      for (int i = 0; i < index.length; i++)
      {
         jdoCopyField (vlanInterfaceJdo, index[i]);
      }
   }

   public PersistenceManager jdoGetPersistenceManager ()
   {

      // Without a state manager the instance is transient and has no persistence manager.
      // getDisplayName relies on this null to skip its store update.
      if (jdoStateManager == null)
      {
         return null;
      }
      else
      {
         return jdoStateManager.getPersistenceManager (this);
      }
   }

   /**
    * Object ids and the state queries below all come from the state manager; a transient instance
    * reports null or false.
    */
   public Object jdoGetObjectId ()
   {

      if (jdoStateManager == null)
      {
         return null;
      }
      else
      {
         return jdoStateManager.getObjectId (this);
      }
   }

   public Object jdoGetTransactionalObjectId ()
   {

      if (jdoStateManager == null)
      {
         return null;
      }
      else
      {
         return jdoStateManager.getTransactionalObjectId (this);
      }
   }

   public boolean jdoIsDeleted ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isDeleted (this);
      }
   }

   public boolean jdoIsDirty ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isDirty (this);
      }
   }

   public boolean jdoIsNew ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isNew (this);
      }
   }

   public boolean jdoIsPersistent ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isPersistent (this);
      }
   }

   public boolean jdoIsTransactional ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isTransactional (this);
      }
   }

   /**
    * Called from writeObject so the state manager can prepare the instance before default
    * serialization; a transient instance skips the call.
    */
   public void jdoPreSerialize ()
   {

      if (jdoStateManager == null)
      {
         return;
      }
      jdoStateManager.preSerialize (this);
   }

   public void jdoMakeDirty (final String fieldName)
   {

      if (jdoStateManager == null)
      {
         return;
      }
      jdoStateManager.makeDirty (this, fieldName);
   }

   public void jdoReplaceFlags ()
   {

      if (jdoStateManager == null)
      {
         return;
      }
      // The state manager decides the new flag value, which changes how most jdoGet and jdoSet
      // helpers route access.
      jdoFlags = jdoStateManager.replacingFlags (this);
   }

   /**
    * Synchronized so that two threads cannot swap managers at once. A managed instance lets its
    * current manager decide the replacement. A first assignment checks
    * JDOPermission.SET_STATE_MANAGER when a security manager is installed.
    */
   public synchronized void jdoReplaceStateManager (final StateManager sm)
      throws SecurityException
   {

      if (jdoStateManager != null)
      {
         jdoStateManager = jdoStateManager.replacingStateManager (
                              this, sm);
      }
      else
      {
         final SecurityManager security = System.getSecurityManager ();
         if (security != null)
         {
            security.checkPermission (JDOPermission.SET_STATE_MANAGER);
         }
         jdoStateManager = sm;
      }
   }

   /**
    * Object ids carry only pk_, read from the supplier at field number 19 plus the inherited
    * count.
    */
   public void jdoCopyKeyFieldsToObjectId (final PersistenceCapable.ObjectIdFieldSupplier fm,
                                        final Object oid)
   {

      ((VlanInterfaceJdoKey)oid).pk_ = fm.fetchStringField (
         jdoInheritedFieldCount + 19);
   }

   /**
    * Direct form: copies pk_ into the VlanInterfaceJdoKey without going through the state manager.
    */
   public void jdoCopyKeyFieldsToObjectId (final Object oid)
   {

      ((VlanInterfaceJdoKey)oid).pk_ = pk_;
   }

   public void jdoCopyKeyFieldsFromObjectId (final PersistenceCapable.ObjectIdFieldConsumer fm,
                                          final Object oid)
   {

      // Hands the key's pk_ to the consumer at the same field number that pk_ uses elsewhere.
      final VlanInterfaceJdoKey k = (VlanInterfaceJdoKey)oid;
      fm.storeStringField (
         jdoInheritedFieldCount + 19, k.pk_);
   }

   public void jdoCopyKeyFieldsFromObjectId (final Object oid)
   {

      final VlanInterfaceJdoKey k = (VlanInterfaceJdoKey)oid;
      // jdoNewInstance uses this to give a new instance its primary key from the object id.
      pk_ = k.pk_;
   }

   public Object jdoNewObjectIdInstance (final String str)
   {

      // The string is passed unchanged to VlanInterfaceJdoKey's String constructor.
      return new VlanInterfaceJdoKey (str);
   }

   public Object jdoNewObjectIdInstance ()
   {

      return new VlanInterfaceJdoKey ();
   }

   /**
    * Reads the field directly when jdoFlags is 0 or below, when no state manager is attached, or
    * when the manager reports the field loaded. Otherwise the manager fetches the value and
    * receives the current one as its default. CDMSource_ is field number 0.
    */
   public static final String jdoGetCDMSource_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.CDMSource_;
      }
      if (x.jdoStateManager == null)
      {
         return x.CDMSource_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 0))
      {
         return x.CDMSource_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 0, x.CDMSource_);
   }

   /**
    * Writes directly when jdoFlags is 0 or when the instance is transient. Otherwise the state
    * manager receives both the old and the new value and performs the write.
    */
   public static final void jdoSetCDMSource_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.CDMSource_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.CDMSource_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 0, x.CDMSource_, newValue);
   }

   /**
    * Field number 1. The Integer is returned boxed, and getAdminState unboxes it only after its
    * null check.
    */
   public static final Integer jdoGetadminState_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.adminState_;
      }
      if (x.jdoStateManager == null)
      {
         return x.adminState_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 1))
      {
         return x.adminState_;
      }
      return (Integer)x.jdoStateManager.getObjectField (
         x, jdoInheritedFieldCount + 1, x.adminState_);
   }

   public static final void jdoSetadminState_ (final VlanInterfaceJdo x, final Integer newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.adminState_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.adminState_ = newValue;
         return;
      }
      x.jdoStateManager.setObjectField (
         x, jdoInheritedFieldCount + 1, x.adminState_, newValue);
   }

   /**
    * Field number 2. Both constructors call the matching setter with null, which is a direct write
    * because new instances have jdoFlags 0 and no state manager.
    */
   public static final String jdoGetattrPrios_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.attrPrios_;
      }
      if (x.jdoStateManager == null)
      {
         return x.attrPrios_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 2))
      {
         return x.attrPrios_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 2, x.attrPrios_);
   }

   public static final void jdoSetattrPrios_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.attrPrios_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.attrPrios_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 2, x.attrPrios_, newValue);
   }

   /**
    * Field number 3; getBidiFlag, getAllAttributes and both compare methods read the flag through
    * this helper.
    */
   public static final Integer jdoGetbidiFlag_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.bidiFlag_;
      }
      if (x.jdoStateManager == null)
      {
         return x.bidiFlag_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 3))
      {
         return x.bidiFlag_;
      }
      return (Integer)x.jdoStateManager.getObjectField (
         x, jdoInheritedFieldCount + 3, x.bidiFlag_);
   }

   public static final void jdoSetbidiFlag_ (final VlanInterfaceJdo x, final Integer newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.bidiFlag_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.bidiFlag_ = newValue;
         return;
      }
      x.jdoStateManager.setObjectField (
         x, jdoInheritedFieldCount + 3, x.bidiFlag_, newValue);
   }

   public static final String jdoGetbidiFormat_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.bidiFormat_;
      }
      if (x.jdoStateManager == null)
      {
         return x.bidiFormat_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 4))
      {
         return x.bidiFormat_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 4, x.bidiFormat_);
   }

   public static final void jdoSetbidiFormat_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.bidiFormat_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.bidiFormat_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 4, x.bidiFormat_, newValue);
   }

   /**
    * Field number 5. It holds a guid's string form, which getCmdbSource parses and the compare
    * methods compare as plain strings.
    */
   public static final String jdoGetcmdbSource_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.cmdbSource_;
      }
      if (x.jdoStateManager == null)
      {
         return x.cmdbSource_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 5))
      {
         return x.cmdbSource_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 5, x.cmdbSource_);
   }

   public static final void jdoSetcmdbSource_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.cmdbSource_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.cmdbSource_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 5, x.cmdbSource_, newValue);
   }

   public static final String jdoGetcontextIp_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.contextIp_;
      }
      if (x.jdoStateManager == null)
      {
         return x.contextIp_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 6))
      {
         return x.contextIp_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 6, x.contextIp_);
   }

   public static final void jdoSetcontextIp_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.contextIp_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.contextIp_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 6, x.contextIp_, newValue);
   }

    /**
     * Field number 7. It is routed like the other getters, with the state manager read once into a
     * local.
     */
    public static final String jdoGetcreatedBy_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.createdBy_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.createdBy_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 7))
            return vlaninterfacejdo.createdBy_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 7, vlaninterfacejdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(VlanInterfaceJdo vlaninterfacejdo, String createdBy) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.createdBy_ = createdBy;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.createdBy_ = createdBy;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 7, vlaninterfacejdo.createdBy_, createdBy);
            return;
        }
    }

    /**
     * Field number 8, a primitive boolean fetched with getBooleanField when it is not loaded.
     */
    public static final boolean jdoGetdeleted_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.deleted_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.deleted_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 8))
            return vlaninterfacejdo.deleted_;
        else
            return statemanager.getBooleanField(vlaninterfacejdo, jdoInheritedFieldCount + 8, vlaninterfacejdo.deleted_);
    }

    public static final void jdoSetdeleted_(VlanInterfaceJdo vlaninterfacejdo, boolean deleted) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.deleted_ = deleted;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.deleted_ = deleted;
            return;
        } else {
            statemanager.setBooleanField(vlaninterfacejdo, jdoInheritedFieldCount + 8, vlaninterfacejdo.deleted_, deleted);
            return;
        }
    }

    public static final String jdoGetdescription_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.description_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.description_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 9))
            return vlaninterfacejdo.description_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 9, vlaninterfacejdo.description_);
    }

    public static final void jdoSetdescription_(VlanInterfaceJdo vlaninterfacejdo, String description) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.description_ = description;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.description_ = description;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 9, vlaninterfacejdo.description_, description);
            return;
        }
    }

    /**
     * Field number 10; getDisplayName reads it before generating a name and again to return the
     * result.
     */
    public static final String jdoGetdisplayName_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.displayName_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.displayName_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 10))
            return vlaninterfacejdo.displayName_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 10, vlaninterfacejdo.displayName_);
    }

    public static final void jdoSetdisplayName_(VlanInterfaceJdo vlaninterfacejdo, String displayName) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.displayName_ = displayName;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.displayName_ = displayName;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 10, vlaninterfacejdo.displayName_, displayName);
            return;
        }
    }

    /**
     * Unlike most getters, there is no jdoFlags test. Whenever a state manager is attached, access
     * goes through the loaded check and, if needed, the manager, even when jdoFlags is 0. Field
     * number 11.
     */
    public static final byte[] jdoGetextendedAttributes_(VlanInterfaceJdo vlaninterfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.extendedAttributes_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 11))
            return vlaninterfacejdo.extendedAttributes_;
        else
            return (byte[]) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 11, vlaninterfacejdo.extendedAttributes_);
    }

    /**
     * Also without a jdoFlags test, so any managed instance routes this write through
     * setObjectField.
     */
    public static final void jdoSetextendedAttributes_(VlanInterfaceJdo vlaninterfacejdo, byte[] extendedAttributes) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.extendedAttributes_ = extendedAttributes;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 11, vlaninterfacejdo.extendedAttributes_, extendedAttributes);
            return;
        }
    }

    /**
     * Field number 12, the guid's string form that getGuid parses and that the queries filter on
     * as guid_.
     */
    public static final String jdoGetguid_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.guid_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.guid_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 12))
            return vlaninterfacejdo.guid_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 12, vlaninterfacejdo.guid_);
    }

    public static final void jdoSetguid_(VlanInterfaceJdo vlaninterfacejdo, String guid) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.guid_ = guid;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.guid_ = guid;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 12, vlaninterfacejdo.guid_, guid);
            return;
        }
    }

    /**
     * Relation field number 13, routed like extendedAttributes with no jdoFlags test.
     */
    public static final L2InterfaceJdo jdoGetinterface_(VlanInterfaceJdo vlaninterfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.interface_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 13))
            return vlaninterfacejdo.interface_;
        else
            return (L2InterfaceJdo) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 13, vlaninterfacejdo.interface_);
    }

    public static final void jdoSetinterface_(VlanInterfaceJdo vlaninterfacejdo, L2InterfaceJdo l2interfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.interface_ = l2interfacejdo;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 13, vlaninterfacejdo.interface_, l2interfacejdo);
            return;
        }
    }

    public static final String jdoGetlabel_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.label_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.label_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 14))
            return vlaninterfacejdo.label_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 14, vlaninterfacejdo.label_);
    }

    public static final void jdoSetlabel_(VlanInterfaceJdo vlaninterfacejdo, String label) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.label_ = label;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.label_ = label;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 14, vlaninterfacejdo.label_, label);
            return;
        }
    }

    public static final String jdoGetlastModifiedBy_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.lastModifiedBy_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.lastModifiedBy_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 15))
            return vlaninterfacejdo.lastModifiedBy_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 15, vlaninterfacejdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(VlanInterfaceJdo vlaninterfacejdo, String lastModifiedBy) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.lastModifiedBy_ = lastModifiedBy;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.lastModifiedBy_ = lastModifiedBy;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 15, vlaninterfacejdo.lastModifiedBy_, lastModifiedBy);
            return;
        }
    }

    /**
     * Field number 16; returns the nullable Long that getLastModifiedTime unboxes and
     * getAllAttributes puts as is.
     */
    public static final Long jdoGetlastModifiedTime_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.lastModifiedTime_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.lastModifiedTime_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 16))
            return vlaninterfacejdo.lastModifiedTime_;
        else
            return (Long) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 16, vlaninterfacejdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(VlanInterfaceJdo vlaninterfacejdo, Long lastModifiedTime) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.lastModifiedTime_ = lastModifiedTime;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.lastModifiedTime_ = lastModifiedTime;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 16, vlaninterfacejdo.lastModifiedTime_, lastModifiedTime);
            return;
        }
    }

    public static final String jdoGetmanagedSystemName_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.managedSystemName_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.managedSystemName_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 17))
            return vlaninterfacejdo.managedSystemName_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 17, vlaninterfacejdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(VlanInterfaceJdo vlaninterfacejdo, String managedSystemName) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.managedSystemName_ = managedSystemName;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.managedSystemName_ = managedSystemName;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 17, vlaninterfacejdo.managedSystemName_, managedSystemName);
            return;
        }
    }

    public static final String jdoGetobjectType_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.objectType_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.objectType_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 18))
            return vlaninterfacejdo.objectType_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 18, vlaninterfacejdo.objectType_);
    }

    public static final void jdoSetobjectType_(VlanInterfaceJdo vlaninterfacejdo, String objectType) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.objectType_ = objectType;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.objectType_ = objectType;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 18, vlaninterfacejdo.objectType_, objectType);
            return;
        }
    }

    /**
     * The key field is read straight from the object with no state-manager check, so an unloaded
     * pk_ is not fetched here.
     */
    public static final String jdoGetpk_(VlanInterfaceJdo vlaninterfacejdo) {
        return vlaninterfacejdo.pk_;
    }

    /**
     * Writes directly only when no state manager is attached. A managed instance always passes the
     * change to setStringField, whatever jdoFlags holds.
     */
    public static final void jdoSetpk_(VlanInterfaceJdo vlaninterfacejdo, String pk) {
        if (vlaninterfacejdo.jdoStateManager == null) {
            vlaninterfacejdo.pk_ = pk;
            return;
        } else {
            vlaninterfacejdo.jdoStateManager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 19, vlaninterfacejdo.pk_, pk);
            return;
        }
    }

    public static final int jdoGetpriority_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.priority_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.priority_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 20))
            return vlaninterfacejdo.priority_;
        else
            return statemanager.getIntField(vlaninterfacejdo, jdoInheritedFieldCount + 20, vlaninterfacejdo.priority_);
    }

    public static final void jdoSetpriority_(VlanInterfaceJdo vlaninterfacejdo, int priority) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.priority_ = priority;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.priority_ = priority;
            return;
        } else {
            statemanager.setIntField(vlaninterfacejdo, jdoInheritedFieldCount + 20, vlaninterfacejdo.priority_, priority);
            return;
        }
    }

    /**
     * Roles are field number 21 and, like the other relation and array fields, skip the jdoFlags
     * test.
     */
    public static final List jdoGetroles_(VlanInterfaceJdo vlaninterfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.roles_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 21))
            return vlaninterfacejdo.roles_;
        else
            return (List) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 21, vlaninterfacejdo.roles_);
    }

    public static final void jdoSetroles_(VlanInterfaceJdo vlaninterfacejdo, List roles) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.roles_ = roles;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 21, vlaninterfacejdo.roles_, roles);
            return;
        }
    }

    public static final long jdoGetrunId_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.runId_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.runId_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 22))
            return vlaninterfacejdo.runId_;
        else
            return statemanager.getLongField(vlaninterfacejdo, jdoInheritedFieldCount + 22, vlaninterfacejdo.runId_);
    }

    public static final void jdoSetrunId_(VlanInterfaceJdo vlaninterfacejdo, long runId) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.runId_ = runId;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.runId_ = runId;
            return;
        } else {
            statemanager.setLongField(vlaninterfacejdo, jdoInheritedFieldCount + 22, vlaninterfacejdo.runId_, runId);
            return;
        }
    }

    public static final String jdoGetsourceToken_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.sourceToken_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.sourceToken_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 23))
            return vlaninterfacejdo.sourceToken_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 23, vlaninterfacejdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(VlanInterfaceJdo vlaninterfacejdo, String sourceToken) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.sourceToken_ = sourceToken;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.sourceToken_ = sourceToken;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 23, vlaninterfacejdo.sourceToken_, sourceToken);
            return;
        }
    }

    public static final Boolean jdoGettrunkInterface_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.trunkInterface_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.trunkInterface_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 24))
            return vlaninterfacejdo.trunkInterface_;
        else
            return (Boolean) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 24, vlaninterfacejdo.trunkInterface_);
    }

    public static final void jdoSettrunkInterface_(VlanInterfaceJdo vlaninterfacejdo, Boolean trunkInterface) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.trunkInterface_ = trunkInterface;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.trunkInterface_ = trunkInterface;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 24, vlaninterfacejdo.trunkInterface_, trunkInterface);
            return;
        }
    }

    /**
     * Field number 25. getVersion reads through this helper, and the queries filter on the column
     * as version_.
     */
    public static final long jdoGetversion_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.version_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.version_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 25))
            return vlaninterfacejdo.version_;
        else
            return statemanager.getLongField(vlaninterfacejdo, jdoInheritedFieldCount + 25, vlaninterfacejdo.version_);
    }

    public static final void jdoSetversion_(VlanInterfaceJdo vlaninterfacejdo, long version) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.version_ = version;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.version_ = version;
            return;
        } else {
            statemanager.setLongField(vlaninterfacejdo, jdoInheritedFieldCount + 25, vlaninterfacejdo.version_, version);
            return;
        }
    }

    /**
     * Relation field number 26, the last entry in jdoFieldNames.
     */
    public static final VlanJdo jdoGetvlan_(VlanInterfaceJdo vlaninterfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.vlan_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 26))
            return vlaninterfacejdo.vlan_;
        else
            return (VlanJdo) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 26, vlaninterfacejdo.vlan_);
    }

    public static final void jdoSetvlan_(VlanInterfaceJdo vlaninterfacejdo, VlanJdo vlanjdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.vlan_ = vlanjdo;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 26, vlaninterfacejdo.vlan_, vlanjdo);
            return;
        }
    }

    /**
     * jdoPreSerialize runs first so the state manager can prepare the instance. jdoStateManager
     * and jdoFlags are transient and are not written.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
            throws IOException {
        jdoPreSerialize();
        objectoutputstream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream objectinputstream)
            throws IOException, ClassNotFoundException {
        // After default reading, the transient jdoStateManager is null and jdoFlags is 0. The copy
        // therefore behaves as an unmanaged instance whose helpers use the fields directly.
        objectinputstream.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any non-String id is converted with String.valueOf before it reaches the String form, so
	 * null becomes the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
