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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent JDO form of VlanInterface. Every read and write goes through the jdoGet/jdoSet
 * helpers rather than the public fields, so that the JDO state manager sees it; keep to that in
 * new code. An optional attribute counts as not set while its field is null. Its getter then
 * throws AttributeNotSetException, so callers test with the matching has method first.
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

    @Override
    public String getClassName() {
        // Must stay equal to OBJECT_CLASS_NAME, which holds the same string.
        return "com.seldelor.platform.model.topology.net.VlanInterface";
    }

    /**
     * Instantiates the jdo object. A new guid is generated if the given guid is null.
     */
    public VlanInterfaceJdo( Guid guid,
                             TopologyActionContext ctx ) {

        // attrPrios is cleared before setAttrPrioCache runs, so the cache starts from an empty
        // priority string.
        jdoSetattrPrios_( this, null );

        try {
            if( guid == null ) {
                // A null guid never reaches setGuid, which would fail on guid.toString(); a fresh
                // unique id is built in its place.
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            } // regenerate a guid, if we were handed a null guid.
            else {
                setGuid( guid ); // set the guid instance variable.
            }

            setPk( constructPk( getGuid(), ctx.getVersion() ) ); // calculate and set our pk.
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );

            // A missing session context, or a user who is not a regular user, is recorded as
            // "system".
            if( ( ctx.getSessionContext() != null ) && ctx.getSessionContext().isRegularUser() ) {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            } else {
                setCreatedBy( "system" );
            }
            // On creation, the last modifier is the same as the creator.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );

            setAttrPrioCache();
        } catch( Exception ex ) {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /**
     * This constructor sets no guid, pk, version or timestamps. The JDO registration below uses it
     * to build the prototype instance, and the runtime uses it when loading rows.
     */
    public VlanInterfaceJdo() {
        jdoSetattrPrios_( this, null );
        setAttrPrioCache();
    }

    /** basic accessor needed by the abstract BaseJdo */
    @Override
    public long getVersion() {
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
        jdoSetdeleted_( this, true );
    }

    /**
     * Mark this object for deletion and add its guid to the removedGuidSet.
     */
    @Override
    public void delete( Set removedGuidSet ) throws AttributeNotSetException {
        // The deleted flag is set before the guid is read. If getGuid() throws because the guid is
        // unset or malformed, the object stays marked deleted, but removedGuidSet is not changed.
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
        jdoSetpriority_( this, priority );
    }

    /** basic accessor for the creator of this object */
    public String getCreatedBy() {
        return jdoGetcreatedBy_( this );
    }

    /** basic accessor required by the interface */
    @Override
    public long getLastModifiedTime() {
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
        // The display name is generated lazily on first read and kept in the field, so later calls
        // return the stored value.
        if( !hasDisplayName() ) { // no displayname initialized, so try to set it now.

            try {
                jdoSetdisplayName_( this, generateDisplayName() ); // calculate and set the display name.
                // A persistence manager is present only while the object is attached. A detached
                // object keeps the generated name in memory only.
                if( jdoGetPersistenceManager() != null ) // if we are in a tx, update the displayname of the object in
                // the db too.

                {
                    updatePersistentObjectJdoName( jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_( this ) );
                }
                // else not in a tx, so too bad for now.
            } catch( Exception ex ) {
                // Any failure while generating or storing the name surfaces as
                // AttributeNotSetException. The name may already have been set in memory by that
                // point.
                log_.error( "Unable to set displayname to the generated displayname:  " + ex );
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_( this );
    }

    /** basic accessor required by the interface */
    @Override
    public void setDisplayName( String displayName ) {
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
        if( jdoGetvlan_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetvlan_( this );
    }

    /** Mutator for attribute vlan
    @param vlan a value of type com.seldelor.platform.model.topology.net.Vlan*/
    public void setVlan( com.seldelor.platform.model.topology.net.Vlan vlan ) {
        // Only a VlanJdo or null is accepted. Any other Vlan implementation fails the cast with
        // ClassCastException. Passing null clears the relation, and hasVlan then returns false.
        jdoSetvlan_( this, ( VlanJdo )vlan );
    }

    /** boolean test for attribute vlan
    @return a value of type boolean*/
    public boolean hasVlan() {
        return jdoGetvlan_( this ) != null;
    }

    /** Accessor for attribute trunkInterface
    @return a value of type boolean*/
    public boolean getTrunkInterface()
            throws AttributeNotSetException {
        if( jdoGettrunkInterface_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Boolean; the null check above guarantees it is set.
        return jdoGettrunkInterface_( this );
    }

    /** Mutator for attribute trunkInterface
    @param trunkInterface a value of type boolean*/
    public void setTrunkInterface( boolean trunkInterface ) {
        // Stored as a Boolean wrapper so that null can keep meaning not set.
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
        // Only an L2InterfaceJdo or null is accepted. Any other L2Interface implementation fails
        // the cast. Passing null clears the relation.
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
        // A new array is built on every call from the stored list, in list order. Changing the
        // array does not change the stored roles, but its elements are the stored Role objects
        // themselves.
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
        // Replaces the whole list with a new Vector. Duplicates in the given array are kept,
        // unlike addRoles, which skips them.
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
        if( jdoGetroles_( this ) == null ) {
            jdoSetroles_( this, new Vector() );
        }
        // Duplicates are detected with the list's contains, which goes by Role equality. A second
        // add of an equal role returns false and leaves the list unchanged.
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
        // Calling this on an unset list creates an empty list. After that, hasRoles returns true
        // even though no role was removed.
        if( jdoGetroles_( this ) == null ) {
            jdoSetroles_( this, new Vector() );
        }
        if( jdoGetroles_( this ).contains( obj ) ) {
            // Removes only the first equal element; contains above has already confirmed that one
            // exists.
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
        if( jdoGetextendedAttributes_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_( this );
    }

    /** Mutator for attribute extendedAttributes
    @param extendedAttributes a value of type byte[]*/
    public void setExtendedAttributes( byte[] extendedAttributes ) {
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
        // Unboxes the stored Integer; the null check above guarantees it is set.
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
        if( jdoGetcmdbSource_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        try {
            // The cmdbSource is stored as the guid's string form. A new Guid is parsed from it on
            // every call.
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
        // Stored through guid.toString(); getCmdbSource parses that string back into a Guid.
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
        // Stored as a string. getGuid rebuilds a Guid from it, and a string that does not parse
        // reads as not set.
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
        // Unboxes the stored Integer; the null check above guarantees it is set.
        return jdoGetadminState_( this );
    }

    /**
     * Mutator for attribute adminState.
     *
     */
    public void setAdminState( int adminState_ ) {
        // Stored as an Integer wrapper so that null can keep meaning not set.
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
     * Reads through the context's persistence manager at the context's version. excludeSubclass is
     * passed through unchanged to the BaseJdo lookup.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( VlanInterfaceJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * Changing this value makes earlier serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 4964414445525370L;

    private static int jdoInheritedFieldCount;

    private static java.lang.String[] jdoFieldNames;

    private static java.lang.Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Transient, so it is not serialized with the object; the JDO runtime attaches it.
     */
    protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;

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
        // The name at each position pairs with the entry at the same position in jdoFieldTypes and
        // jdoFieldFlags. For example, index 8 is deleted_ with Boolean.TYPE, and index 21 is
        // roles_ with java.util.List. The names are in sorted order with uppercase first, which is
        // why CDMSource_ leads. A field added or removed here must be added or removed at the same
        // index in all three arrays, or types and flags will pair with the wrong field.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "interface_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "objectType_", "pk_", "priority_", "roles_", "runId_", "sourceToken_",
                "trunkInterface_", "version_", "vlan_"};
        // Each Class is looked up once and cached in its static class$ field, so repeated types
        // such as String cost one lookup. The four columns that are never null (deleted_,
        // priority_, runId_, version_) use the primitive TYPE constants. The optional columns use
        // wrapper or reference types, so null can stand for not set.
        jdoFieldTypes = new Class[]{(class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$( "java.lang.Integer" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$( "java.lang.Integer" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), Boolean.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$L$B != null ? class$L$B : (class$L$B = class$( "[B" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo : (class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo = class$( "com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$( "java.lang.Long" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), Integer.TYPE, (class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$( "java.util.List" ))), Long.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$( "java.lang.String" ))), (class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$( "java.lang.Boolean" ))), Long.TYPE, (class$Lcom$collation$topomgr$jdo$topology$net$VlanJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$VlanJdo : (class$Lcom$collation$topomgr$jdo$topology$net$VlanJdo = class$( "com.seldelor.topomgr.jdo.topology.net.VlanJdo" )))};
        // Holds one flag per field in the same order as jdoFieldNames, 27 entries in all. The
        // count must stay equal to the name and type arrays.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 24, 21, 10, 21, 21, 21, 21, 26};
        // Registers this class with the JDO runtime when the class is loaded. The prototype passed
        // in is built with the no-argument constructor, so that constructor must not need a
        // context or a guid.
        JDOImplHelper.registerClass( (class$Lcom$collation$topomgr$jdo$topology$net$VlanInterfaceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$VlanInterfaceJdo : (class$Lcom$collation$topomgr$jdo$topology$net$VlanInterfaceJdo = class$( "com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo" ))),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VlanInterfaceJdo() );
    }
}
