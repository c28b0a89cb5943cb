package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent L2Interface whose attributes live in nullable fields, where null means "not set".
 * Each getter throws AttributeNotSetException for an unset attribute instead of returning a
 * default, and each has-method reports presence without throwing.
 */
public class L2InterfaceJdo extends BaseJdo implements PersistenceCapable, L2Interface
{
    private static Logger log_;

    public void setParent(ComputerSystem parent) {
        // The cast requires a ComputerSystemJdo. Any other ComputerSystem implementation fails
        // with ClassCastException. A null parent passes the cast and clears the reference.
        jdoSetparentL2Interface_(this,(ComputerSystemJdo)parent);
    }

    public boolean hasParent( ) {
        return (jdoGetparentL2Interface_(this) != null);
    }

    /**
     * Accessor for broadcast.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public boolean getBroadcast()
        throws AttributeNotSetException {
        // Null is the only "unset" marker. A stored false is a valid value, and the getter returns
        // it.
        if (jdoGetbroadcast_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbroadcast_(this);
    }

    /**
     * Mutator for broadcast.
     *
     * @param          broadcast
     */
    public void setBroadcast(boolean broadcast) {
        // A primitive cannot be null, so once any setter of this kind is called, the matching
        // has-method stays true. This setter offers no way to unset the attribute.
        jdoSetbroadcast_(this,new Boolean(broadcast));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute broadcast is set.
     */
    public boolean hasBroadcast( ) {
        return (jdoGetbroadcast_(this) != null);
    }

    /**
     * Accessor for segment.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public Segment getSegment()
        throws AttributeNotSetException {
        if (jdoGetsegment_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetsegment_(this);
    }

    /**
     * Mutator for segment.
     *
     * @param          segment
     */
    public void setSegment(Segment segment) {
        // Only a SegmentJdo is accepted; other Segment implementations fail with
        // ClassCastException. Null passes the cast and clears the segment.
        jdoSetsegment_(this,(SegmentJdo)segment);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute segment is set.
     */
    public boolean hasSegment( ) {
        return (jdoGetsegment_(this) != null);
    }

    /**
     * Accessor for speed.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public long getSpeed()
        throws AttributeNotSetException {
        // The value is stored boxed. The null check must come before the return, because unboxing
        // a null Long would throw NullPointerException instead of AttributeNotSetException.
        if (jdoGetspeed_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetspeed_(this);
    }

    /**
     * Mutator for speed.
     *
     * @param          speed
     */
    public void setSpeed(long speed) {
        jdoSetspeed_(this,new Long(speed));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute speed is set.
     */
    public boolean hasSpeed( ) {
        return (jdoGetspeed_(this) != null);
    }

    /**
     * Accessor for index.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public int getIndex()
        throws AttributeNotSetException {
        // As with speed, the null test guards the unboxing. A stored index of 0 is a real value,
        // not "unset".
        if (jdoGetindex_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetindex_(this);
    }

    /**
     * Mutator for index.
     *
     * @param          index
     */
    public void setIndex(int index) {
        jdoSetindex_(this,new Integer(index));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute index is set.
     */
    public boolean hasIndex( ) {
        return (jdoGetindex_(this) != null);
    }

    /**
     * Accessor for mtu.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public int getMtu()
        throws AttributeNotSetException {
        // Zero or negative MTU values are returned as stored; this accessor applies no range
        // check.
        if (jdoGetmtu_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetmtu_(this);
    }

    /**
     * Mutator for mtu.
     *
     * @param          mtu
     */
    public void setMtu(int mtu) {
        jdoSetmtu_(this,new Integer(mtu));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute mtu is set.
     */
    public boolean hasMtu( ) {
        return (jdoGetmtu_(this) != null);
    }

    /**
     * Accessor for the roles attribute.
     *
     * @return          Role[] the current value 
     *                  of roles (never returns null)
     * @exception       AttributeNotSetException if attribute not set
     */
    public Role[] getRoles()
        throws AttributeNotSetException {
        if (jdoGetroles_(this) == null){
            throw new AttributeNotSetException();
        } else {
            // The array is sized from the stored list and filled in its iteration order. Writing
            // into the returned array does not change the stored roles.
            Role[] roles = new Role[jdoGetroles_(this).size()];
            Iterator iter = jdoGetroles_(this).iterator();
            for (int i = 0; iter.hasNext(); i ++){
                roles[i] = (Role) iter.next();
            }
            return roles;
        }
    }

    /**
     * Mutator for roles.
     *
     * @param roles the new value 
     *                           of roles (must not be null)
     */
    public void setRoles(Role[] roles) {
        // The stored list is replaced before the loop. If roles is null, the NullPointerException
        // from roles.length leaves an empty role list behind, not the previous one.
        jdoSetroles_(this,new Vector());
        // Unlike addRoles, no duplicate check is made here. Repeated elements in the array are all
        // stored in order.
        for (int i = 0; i < roles.length; i++){
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
     * tells if attribute has a value.
     *
     * @return             true if attribute roles is set
     */
    public boolean hasRoles( ) {
        return (jdoGetroles_(this) != null);
    }

    /**
     * add element in the roles sets of element.
     *
     * @param             role
     * @return            true if the element was added
     */
    public boolean addRoles(Role role) {
        // Creates the list on the first add, so addRoles can be used without calling setRoles
        // first.
        if (jdoGetroles_(this) == null){
            jdoSetroles_(this, new Vector());
        }
        // Membership uses Role.equals. An equal role already present is not added again and the
        // call returns false.
        if (!jdoGetroles_(this).contains(role)){
            jdoGetroles_(this).add(role);
            return true;
        }
        return false;
    }

    /**
     * remove element in the roles set of element.
     *
     * @param             role
     * @return            true if the element was removed
     */
    public boolean removeRoles(Role role) {
        // When roles were never set, this creates an empty list before checking. After a
        // removeRoles call, hasRoles() is therefore true even if nothing was removed.
        if (jdoGetroles_(this) == null){
            jdoSetroles_(this,new Vector());
        }
        if (jdoGetroles_(this).contains(role)){
            // Vector.remove(Object) drops only the first equal element. A duplicate added through
            // setRoles survives one removal.
            jdoGetroles_(this).remove(role);
            return true;
        }
        return false;
    }

    /**
     * Accessor for managedSystemName.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getManagedSystemName()
        throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * Mutator for managedSystemName.
     *
     * @param          managedSystemName
     */
    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this,managedSystemName);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute managedSystemName is set.
     */
    public boolean hasManagedSystemName( ) {
        return (jdoGetmanagedSystemName_(this) != null);
    }

    /**
     * Accessor for objectType.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public String getObjectType()
        throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    /**
     * Mutator for objectType.
     *
     * @param          objectType
     */
    @Override
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this,objectType);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute objectType is set.
     */
    @Override
    public boolean hasObjectType( ) {
        return (jdoGetobjectType_(this) != null);
    }

    /**
     * Accessor for extendedAttributes.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public byte[] getExtendedAttributes()
        throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    /**
     * Mutator for extendedAttributes.
     *
     * @param          extendedAttributes
     */
    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this,extendedAttributes);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute extendedAttributes is set.
     */
    public boolean hasExtendedAttributes( ) {
        return (jdoGetextendedAttributes_(this) != null);
    }

    /**
     * Accessor for bidiFlag.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public int getBidiFlag()
        throws AttributeNotSetException {
        // Unboxing is guarded by the null test, like the other numeric attributes.
        if (jdoGetbidiFlag_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this);
    }

    /**
     * Mutator for bidiFlag.
     *
     * @param          bidiFlag
     */
    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this,new Integer(bidiFlag));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute bidiFlag is set.
     */
    public boolean hasBidiFlag( ) {
        return (jdoGetbidiFlag_(this) != null);
    }

    /**
     * Accessor for description.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getDescription()
        throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * Mutator for description.
     *
     * @param          description
     */
    public void setDescription(String description) {
        jdoSetdescription_(this,description);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute description is set.
     */
    public boolean hasDescription( ) {
        return (jdoGetdescription_(this) != null);
    }

    /**
     * Accessor for cmdbSource.
     * Remember that jdo store does not know the Guid type. Thus not be surprised if <br>
     * <code>
     * Guid a = new Guid();<br>
     * setCmdbSource(a);<br>
     * Guid b = getCmdbSource();<br>
     * </code><br>
     * <code>a != b</code><br>
     * <code>a.equals(b) == true</code>
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public Guid getCmdbSource()
        throws AttributeNotSetException {
        // The guid is stored as a String because the store has no Guid type. Every call parses it
        // into a new Guid, so two calls return equal but distinct objects.
        if (jdoGetcmdbSource_(this) == null){
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Mutator for cmdbSource.
     *
     * @param          guid
     */
    @Override
    public void setCmdbSource(Guid guid) {
        // Stores only the text form of the Guid. A null guid throws NullPointerException here, so
        // this setter cannot clear the attribute.
        jdoSetcmdbSource_(this,guid.toString());
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute cmdbSource is set.
     */
    public boolean hasCmdbSource( ) {
        return (jdoGetcmdbSource_(this) != null);
    }

    /**
     * Accessor for guid.
     * Remember that jdo store does not know the Guid type. Thus not be surprised if <br>
     * <code>
     * Guid a = new Guid();<br>
     * setGuid(a);<br>
     * Guid b = getGuid();<br>
     * </code><br>
     * <code>a != b</code><br>
     * <code>a.equals(b) == true</code>
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public Guid getGuid()
        throws AttributeNotSetException {
        // Same string-backed storage as cmdbSource. Each call builds a new Guid from the stored
        // text.
        if (jdoGetguid_(this) == null){
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Mutator for guid.
     *
     * @param          guid
     */
    public void setGuid(Guid guid) {
        // Text form only, as in setCmdbSource. Passing null throws NullPointerException rather
        // than unsetting the guid.
        jdoSetguid_(this,guid.toString());
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute guid is set.
     */
    public boolean hasGuid( ) {
        return (jdoGetguid_(this) != null);
    }

    /**
     * Accessor for CDMSource.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public String getCDMSource()
        throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    /**
     * Mutator for CDMSource.
     *
     * @param          cDMSource
     */
    @Override
    public void setCDMSource(String cDMSource) {
        jdoSetCDMSource_(this,cDMSource);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute CDMSource is set.
     */
    public boolean hasCDMSource( ) {
        return (jdoGetCDMSource_(this) != null);
    }

    /**
     * Accessor for adminState.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public int getAdminState()
        throws AttributeNotSetException {
        // Returns whatever integer was stored. No range of valid states is enforced here.
        if (jdoGetadminState_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }

    /**
     * Mutator for adminState.
     *
     * @param          adminState
     */
    public void setAdminState(int adminState) {
        jdoSetadminState_(this,new Integer(adminState));
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute adminState is set.
     */
    public boolean hasAdminState( ) {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * Accessor for sourceToken.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getSourceToken()
        throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    /**
     * Mutator for sourceToken.
     *
     * @param          sourceToken
     */
    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this,sourceToken);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute sourceToken is set.
     */
    public boolean hasSourceToken( ) {
        return (jdoGetsourceToken_(this) != null);
    }

    /**
     * Accessor for contextIp.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getContextIp()
        throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    /**
     * Mutator for contextIp.
     *
     * @param          contextIp
     */
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this,contextIp);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute contextIp is set.
     */
    public boolean hasContextIp( ) {
        return (jdoGetcontextIp_(this) != null);
    }

    /**
     * Accessor for label.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    @Override
    public String getLabel()
        throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    /**
     * Mutator for label.
     *
     * @param          label
     */
    @Override
    public void setLabel(String label) {
        jdoSetlabel_(this,label);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute label is set.
     */
    @Override
    public boolean hasLabel( ) {
        return (jdoGetlabel_(this) != null);
    }

    /**
     * Accessor for bidiFormat.
     *
     * @return         in get mode, a save value set the value if one is set
     *                 , throws otherwise
     * @exception      if attribute not set
     */
    public String getBidiFormat()
        throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    /**
     * Mutator for bidiFormat.
     *
     * @param          bidiFormat
     */
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this,bidiFormat);
    }

    /**
     * Acknowledges presence of value.
     *
     * @return          true if the attribute bidiFormat is set.
     */
    public boolean hasBidiFormat( ) {
        return (jdoGetbidiFormat_(this) != null);
    }


    /**
     * Get all instances.
     *
     * @param  ctx   version context of the cache.
     *
     * @return       Collection of instances (they are the jdo's)
     */
    public static Collection getAll(
        TopologyActionContext ctx, boolean excludeSubclass) {
        // Reads in the version held by the context, using its persistence manager. When
        // excludeSubclass is true, only exact L2InterfaceJdo instances are returned.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(
            L2InterfaceJdo.class,
            ctx.getVersion(),
            excludeSubclass,
            pm);
    }

    /**
     * Get all instances with the run id of the request.
     *
     * @param  ctx     version context of the request.
     * @param  excludeSubclass when true, subclasses of this class will not
     *         be returned from this method.
     *
     * @return         <code>Collection</code> of instances (they are the
     *                 <code>Jdo</code> instances).
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx, boolean excludeSubclass) {
        // The filter uses the run id of the request inside the context, so the result depends on
        // which request's context is passed in.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(L2InterfaceJdo.class,
            ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Runs the jdo garbage collection for this class in the version of
     * the given context.
     * @param ctx context in which the gc is done
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // The collection is limited to L2InterfaceJdo and to the context's version.
        BaseJdo.gcJdo(
            L2InterfaceJdo.class,
            ctx.getVersion(),
            ctx);
    }

    /**
     * Collects the attributes of this instance.
     *
     * @return      map containing the attributes that are set.
     */
    @Override
    public Map getAllAttributes() {
        // Only attributes that are set get an entry, so an unset attribute is absent from the map
        // rather than mapped to null. Keys match the attribute names used by the accessors.
        Map attributes = new HashMap(13);
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put without a
        // presence check, so they are always in the map.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // Each attribute is guarded by its has-method, so the getter normally cannot throw. If
            // it does, the error is logged with Jdo.E.1 and the remaining attributes are still
            // collected.
            if (hasEncapsulation())
                attributes.put("encapsulation", (String) getEncapsulation());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasDuplex())
                attributes.put("duplex", new Integer((int) getDuplex()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasPromiscuous())
                attributes.put("promiscuous", new Boolean((boolean) getPromiscuous()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasName())
                attributes.put("name", (String) getName());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasAutoNegotiation())
                attributes.put("autoNegotiation", new Boolean((boolean) getAutoNegotiation()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasLoopback())
                attributes.put("loopback", new Boolean((boolean) getLoopback()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasHwAddress())
                attributes.put("hwAddress", (String) getHwAddress());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasCdpRef())
                attributes.put("cdpRef", (String) getCdpRef());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasPrivate())
                attributes.put("private", new Boolean((boolean) getPrivate()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasInterfaceStackLowerLayer())
                attributes.put("interfaceStackLowerLayer", (com.seldelor.platform.model.topology.net.L2Interface[]) getInterfaceStackLowerLayer());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasParent())
                attributes.put("parent", (com.seldelor.platform.model.topology.sys.ComputerSystem) getParent());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasBroadcast())
                attributes.put("broadcast", new Boolean((boolean) getBroadcast()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasSegment())
                attributes.put("segment", (com.seldelor.platform.model.topology.net.Segment) getSegment());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasSpeed())
                attributes.put("speed", new Long((long) getSpeed()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasIndex())
                attributes.put("index", new Integer((int) getIndex()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasMtu())
                attributes.put("mtu", new Integer((int) getMtu()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            // The value is the array built by getRoles, so changing it does not affect the stored
            // roles.
            if (hasRoles())
                attributes.put("roles", (com.seldelor.platform.model.topology.process.Role[]) getRoles());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", (String) getManagedSystemName());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasObjectType())
                attributes.put("objectType", (String) getObjectType());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasDisplayName())
                attributes.put("displayName", (String) getDisplayName());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasExtendedAttributes())
                attributes.put("extendedAttributes", (byte[]) getExtendedAttributes());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer((int) getBidiFlag()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        attributes.put("lastModifiedBy", (String) getLastModifiedBy());
        try {
            if (hasDescription())
                attributes.put("description", (String) getDescription());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            // A cmdbSource whose stored text does not parse makes getCmdbSource throw. It is
            // logged and left out of the map.
            if (hasCmdbSource())
                attributes.put("cmdbSource", (com.seldelor.platform.model.Guid) getCmdbSource());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        attributes.put("createdBy", (String) getCreatedBy());
        try {
            // A malformed stored guid is logged and the guid key is omitted, so the map may lack a
            // guid even when hasGuid() is true.
            if (hasGuid())
                attributes.put("guid", (com.seldelor.platform.model.Guid) getGuid());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", (String) getCDMSource());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer((int) getAdminState()));
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", (String) getSourceToken());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", (String) getContextIp());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasLabel())
                attributes.put("label", (String) getLabel());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", (String) getBidiFormat());
        } catch ( AttributeNotSetException _ex ) {
            log_.error( TopomgrLocalizedMessages.getString(
                "Jdo.E.1" ), _ex );
        }
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return attributes;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug( "temporary hack" );
        boolean disabled = false ;
        disabled = false;
        

        //
        //   parent:name
        //
                
        // part #1: display name of the parent
        if ( hasParent() ) {
            value = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else
            attrNotSet = true;

        // The fallback triggers when the parent is missing or its display name comes back empty.
        // It then replaces any partial result with generateDisplayNameWithNamingRule0(). If that
        // also yields null or an empty string, the method throws instead of returning an empty
        // name.
        if ( attrNotSet || value == null || value.equals("") ) {
            log_.debug( "attribute parent not set" );
            name = generateDisplayNameWithNamingRule0();
            if ( (name == null) || (name.equals("")) ) { 
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += value;
            disabled = false;

            // part #2: name
            if ( hasName() ) {
                value = "" + getName();
            }
            else
                attrNotSet = true;

            if ( attrNotSet || value == null || value.equals("") ) {
                log_.debug( "attribute name not set" );
                // The fallback overwrites name, so the parent prefix appended above is dropped.
                // The result is never "parent:" with a missing name part; it is either the full
                // composition or the naming rule 0 result alone.
                name = generateDisplayNameWithNamingRule0();
                if ( (name == null) || (name.equals("")) ) { 
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                // Example: with a parent display name "hostA" and name "eth0", the composed value
                // is "hostA:eth0" before purification.
                name += ":"+value;	
            }
        }

        // Both the composed name and the fallback name pass through purifyString with 192 before
        // being returned. Callers never get the unprocessed string.
        name = purifyString(name, 192);

        return name;
    }


}
