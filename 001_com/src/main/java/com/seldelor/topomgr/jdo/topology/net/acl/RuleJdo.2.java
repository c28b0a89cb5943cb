package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.NetworkService;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an ACL rule. Every attribute goes through the jdoGet/jdoSet accessors, and a
 * null stored value means the attribute is unset: the getter then throws AttributeNotSetException
 * and the has method returns false. The Guid getters turn a GuidFormatException into
 * AttributeNotSetException without passing on the cause, which the PMD PreserveStackTrace rule
 * would otherwise report.
 */
@SuppressWarnings({"PMD.PreserveStackTrace", "PMD.AvoidCatchingGenericException"})

public class RuleJdo extends BaseJdo
            implements PersistenceCapable, Rule {
    // logger
    private static Logger log_;

    /**
     * Removes a dstAddressList
     * @param dstAddressList_ The dstAddressList
     * @return true if removed false if it was not contained
     */
    public boolean removeDstAddressList(IpAddress dstAddressList_) {
        // Creating the empty Vector here has a side effect: removing from an unset list leaves the
        // attribute set to an empty list rather than null.
        if (jdoGetdstAddressList_(this) == null) {
            jdoSetdstAddressList_(this,
                new java.util.Vector());
        }
        // Membership uses equals, so an equal but distinct IpAddress counts as contained. Only the
        // first equal entry is removed.
        if (jdoGetdstAddressList_(this).contains(dstAddressList_)) {
            jdoGetdstAddressList_(this).
                remove(dstAddressList_);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns the intfName attribute value.
     * @return the intfName attribute value.
     * @throws AttributeNotSetException - If the value is not set.
     */
    public String getIntfName()
        throws AttributeNotSetException {
        if (jdoGetintfName_(this) == null) {
          throw new AttributeNotSetException();
        }
        return jdoGetintfName_(this);
    }

    /**
     * Sets the intfName attribute value.
     * @param intfName The new intfName attribute value.
     */
    public void setIntfName(
        String intfName) {
        // Passing null unsets the attribute, and hasIntfName then returns false. The same holds
        // for every String setter here.
        jdoSetintfName_(this, intfName);
    }

    /**
     * Returns true if the intfName attribute is set,
     * otherwise false.
     * @return true if the intfName attribute is set,
     * otherwise false.
     */
    public boolean hasIntfName() {
        return jdoGetintfName_(this) != null;
    }
    /**
     * Returns <code>NetworkService</code>
     * object with <code>serviceList</code> attribute value.
     * @exception AttributeNotSetException If the serviceList attribute value
     * is not set.
     * @return the serviceList attribute value.
     */
    public NetworkService[] getServiceList()
        throws AttributeNotSetException {
        // An unset list throws, while a set but empty list yields a zero-length array.
        if (jdoGetserviceList_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is sized from the stored list and filled in its iteration order, so writing
        // into the returned array does not change the list. Each element is cast, and a stored
        // element that is not a NetworkService throws ClassCastException.
        NetworkService[] r =
            new NetworkService[jdoGetserviceList_(this).size()];
        java.util.Iterator iter = jdoGetserviceList_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (NetworkService)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Sets the serviceList attribute value.
     * @param serviceList The new serviceList attribute value.
     */
    public void setServiceList(
        NetworkService[] serviceList) {
        // The stored list is replaced before the loop, so old entries are always dropped. An empty
        // array leaves the attribute set to an empty list. A null array throws
        // NullPointerException after the old list has already been replaced. Duplicates in the
        // array are kept, unlike with addServiceList.
        jdoSetserviceList_(this, new java.util.Vector());
        for(int i = 0; i < serviceList.length; i++) {
            jdoGetserviceList_(this).add(serviceList[i]);
        }
    }

    /**
     * Returns true if the serviceList attribute is set,
     * otherwise false.
     * @return true if the serviceList attribute is set,
     * otherwise false.
     */
    public boolean hasServiceList() {
        return jdoGetserviceList_(this) != null;
    }

    /**
     * Adds a serviceList
     * @param serviceList_ New serviceList to add to the set
     * @return true if the serviceList was added
     */
    @SuppressWarnings("unchecked")
    public boolean addServiceList(NetworkService serviceList_) {
        // The list is created on the first add, so adding to an unset attribute works and sets it.
        if (jdoGetserviceList_(this) == null) {
            jdoSetserviceList_(this,
                new java.util.Vector());
        }
        // The equals check keeps entries added this way unique. An equal entry returns false and
        // leaves the list unchanged.
        if (!jdoGetserviceList_(this).contains(serviceList_)) {
            jdoGetserviceList_(this).add(serviceList_);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes a serviceList
     * @param serviceList_ The serviceList
     * @return true if removed false if it was not contained
     */
    @SuppressWarnings("unchecked")
    public boolean removeServiceList(NetworkService serviceList_) {
        // Creating the empty Vector means a remove on an unset list leaves the attribute set, so
        // hasServiceList returns true afterwards even though nothing was removed.
        if (jdoGetserviceList_(this) == null) {
            jdoSetserviceList_(this,
                new java.util.Vector());
        }
        // Membership uses equals, and Vector.remove drops only the first equal entry. A duplicate
        // stored through setServiceList can therefore remain after a successful remove.
        if (jdoGetserviceList_(this).contains(serviceList_)) {
            jdoGetserviceList_(this).
                remove(serviceList_);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns the <code>ruleAction</code> attribute value.
     * @exception AttributeNotSetException If the ruleAction attribute value
     * is not set.
     * @return the ruleAction attribute value.
     */
    public String getRuleAction()
        throws AttributeNotSetException {
        if (jdoGetruleAction_(this) == null) {
          throw new AttributeNotSetException();
        }
        return jdoGetruleAction_(this);
    }

    /**
     * Sets the ruleAction attribute value.
     * @param ruleAction The new ruleAction attribute value.
     */
    public void setRuleAction(
        String ruleAction) {
        jdoSetruleAction_(this, ruleAction);
    }

    /**
     * Returns true if the <code>ruleAction</code> attribute is set.
     * @return true if the <code>ruleAction</code> attribute is set.
     */
    public boolean hasRuleAction() {
        return jdoGetruleAction_(this) != null;
    }
    /**
     * Returns the  <code>serviceName</code> attribute value.
     * @return the  <code>serviceName</code> attribute value.
     */
    public String getServiceName()
        throws AttributeNotSetException {
      if (jdoGetserviceName_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetserviceName_(this);
    }

    /**
    * Sets the <code>serviceName</code> attribute.
    * @param serviceName The <code>serviceName</code> attribute value.
    */

    public void setServiceName(String serviceName) {
      jdoSetserviceName_(this, serviceName);
    }

    /**
     * Returns true if the <code>serviceName</code> attribute is set.
     * @return true if the <code>serviceName</code> attribute is set.
     */
    public boolean hasServiceName() {
        return jdoGetserviceName_(this) != null;
    }
    /**
     * Returns the  <code>ipProtocol</code> attribute value.
     * @return the  <code>ipProtocol</code> attribute value.
     */
    public int getIpProtocol()
        throws AttributeNotSetException {
      // The stored value is an Integer. This check is required because unboxing null would throw
      // NullPointerException instead of AttributeNotSetException, and the same holds for every int
      // getter in this class.
      if (jdoGetipProtocol_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetipProtocol_(this);
    }

    /**
    * Sets the <code>ipProtocol</code> attribute.
    * @param ipProtocol The <code>ipProtocol</code> attribute value.
    */

    public void setIpProtocol(int ipProtocol) {
      // Boxing into an Integer keeps 0 a real value, distinct from the null that marks the
      // attribute unset.
      jdoSetipProtocol_(this, new Integer(ipProtocol));
    }

    /**
     * Returns true if the <code>ipProtocol</code> attribute is set.
     * @return true if the <code>ipProtocol</code> attribute is set.
     */
    public boolean hasIpProtocol() {
        return jdoGetipProtocol_(this) != null;
    }

    /**
     * Returns the parent of this object.
     * @return com.seldelor.platform.model.topology.net.acl
     * .Acl object representing the parent
     * @exception AttributeNotSetException Thrown if parent is not set
     */
    public Acl getParent()
      throws AttributeNotSetException {
      // The parent is kept in the parentRule_ field.
      if (jdoGetparentRule_(this)==null) {
        throw new AttributeNotSetException();
      }

      return jdoGetparentRule_(this);
    }

    /**
     * Sets the parent of this object.
     * @param parent The parent Acl
     */
    public void setParent(Acl parent) {
      // Because of the cast, only an AclJdo can be stored, and any other Acl implementation throws
      // ClassCastException. A null parent passes the cast and makes the parent unset.
      jdoSetparentRule_(this, (AclJdo)parent);
    }

    /**
     * Returns true if the parent is set.
     * @return true if the parent is set otherwise false
     */
    public boolean hasParent() {
      return jdoGetparentRule_(this) != null;
    }
    /**
     * Returns the <code>typeOfService</code> attribute value.
     * @return the <code>typeOfService</code> attribute value.
     */
    public int getTypeOfService()
        throws AttributeNotSetException {
        if (jdoGettypeOfService_(this) == null) {
          throw new AttributeNotSetException();
        }
      return jdoGettypeOfService_(this);
    }

    /**
     * Sets the typeOfService attribute value.
     * @param typeOfService The new typeOfService attribute value.
     */
    public void setTypeOfService(
        int typeOfService) {
        jdoSettypeOfService_(this, new Integer(typeOfService));
    }

    /**
     * Returns true if the <code>typeOfService</code> attribute is set.
     * @return true if the <code>typeOfService</code> attribute is set.
     */
    public boolean hasTypeOfService() {
        return jdoGettypeOfService_(this) != null;
    }
    /**
     * Returns the  <code>srcEndingPort</code> attribute value.
     * @return the  <code>srcEndingPort</code> attribute value.
     */
    public int getSrcEndingPort()
        throws AttributeNotSetException {
      if (jdoGetsrcEndingPort_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetsrcEndingPort_(this);
    }

    /**
    * Sets the <code>srcEndingPort</code> attribute.
    * @param srcEndingPort The <code>srcEndingPort</code> attribute value.
    */

    public void setSrcEndingPort(int srcEndingPort) {
      jdoSetsrcEndingPort_(this, new Integer(srcEndingPort));
    }

    /**
     * Returns true if the <code>srcEndingPort</code> attribute is set.
     * @return true if the <code>srcEndingPort</code> attribute is set.
     */
    public boolean hasSrcEndingPort() {
        return jdoGetsrcEndingPort_(this) != null;
    }

    /**
     * Returns the source mask object.
     * @return com.seldelor.platform.model.topology.net
     * .IpAddress of the source mask
     * @exception AttributeNotSetException Thrown if
     * the source mask is not set
     */
    public IpAddress getSrcMask()
      throws AttributeNotSetException {
        if (jdoGetsrcMask_(this)==null) {
        throw new AttributeNotSetException();
      }

        return jdoGetsrcMask_(this);
    }

    /**
     * Sets the source mask.
     * @param srcMask The source mask.
     */
    public void setSrcMask(IpAddress srcMask) {
        // Only an IpAddressJdo can be stored because of the cast, and another IpAddress
        // implementation throws ClassCastException. Null passes the cast and unsets the mask.
        jdoSetsrcMask_(this, (IpAddressJdo)srcMask);
    }

    /**
     * Returns true if the source mask is set.
     * @return true if the source mask is set
     * otherwise false
     */
    public boolean hasSrcMask() {
        return jdoGetsrcMask_(this) != null;
    }
    /**
     * Returns the  <code>direction</code> attribute value.
     * @return the  <code>direction</code> attribute value.
     */
    public String getDirection()
        throws AttributeNotSetException {
      if (jdoGetdirection_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetdirection_(this);
    }

    /**
    * Sets the <code>direction</code> attribute.
    * @param direction The <code>direction</code> attribute value.
    */

    public void setDirection(String direction) {
      jdoSetdirection_(this, direction);
    }

    /**
     * Returns true if the <code>direction</code> attribute is set.
     * @return true if the <code>direction</code> attribute is set.
     */
    public boolean hasDirection() {
        return jdoGetdirection_(this) != null;
    }
    /**
     * Returns the  <code>ruleIndex</code> attribute value.
     * @return the  <code>ruleIndex</code> attribute value.
     */
    public int getRuleIndex()
        throws AttributeNotSetException {
      if (jdoGetruleIndex_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetruleIndex_(this);
    }

    /**
    * Sets the <code>ruleIndex</code> attribute.
    * @param ruleIndex The <code>ruleIndex</code> attribute value.
    */

    public void setRuleIndex(int ruleIndex) {
      jdoSetruleIndex_(this, new Integer(ruleIndex));
    }

    /**
     * Returns true if the <code>ruleIndex</code> attribute is set.
     * @return true if the <code>ruleIndex</code> attribute is set.
     */
    public boolean hasRuleIndex() {
        return jdoGetruleIndex_(this) != null;
    }
    /**
     * Returns the  <code>destEndingPort</code> attribute value.
     * @return the  <code>destEndingPort</code> attribute value.
     */
    public int getDestEndingPort()
        throws AttributeNotSetException {
      if (jdoGetdestEndingPort_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetdestEndingPort_(this);
    }

    /**
    * Sets the <code>destEndingPort</code> attribute.
    * @param destEndingPort The <code>destEndingPort</code> attribute value.
    */

    public void setDestEndingPort(int destEndingPort) {
      jdoSetdestEndingPort_(this, new Integer(destEndingPort));
    }

    /**
     * Returns true if the <code>destEndingPort</code> attribute is set.
     * @return true if the <code>destEndingPort</code> attribute is set.
     */
    public boolean hasDestEndingPort() {
        return jdoGetdestEndingPort_(this) != null;
    }
    /**
     * Returns the <code>Role[]</code>
     * object with <code>Roles</code> attribute value.
     * @exception AttributeNotSetException If the Roles attribute value
     * is not set.
     * @return the Roles attribute value.
     */
    public Role[] getRoles()
        throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        // This is a new array filled in iteration order, so changes to it do not reach the stored
        // list. A stored element that is not a Role throws ClassCastException at the cast.
        Role[] r = new Role[jdoGetroles_(this).size()];
        java.util.Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Role)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Sets the Roles attribute value.
     * @param Roles The new Roles attribute value.
     */
    public void setRoles(Role[] Roles) {
        // The stored list is replaced before the loop, so old roles are always dropped. An empty
        // array leaves the attribute set but empty, a null array throws NullPointerException after
        // the replacement, and duplicates are kept, unlike with addRoles.
        jdoSetroles_(this, new java.util.Vector());
        for(int i = 0; i < Roles.length; i++) {
            jdoGetroles_(this).add(Roles[i]);
        }
    }

    /**
     * Returns true if the <code>Roles</code> attribute is set.
     * @return true if the <code>Roles</code> attribute is set.
     */
    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Adds a Roles
     * @param Roles_ New Roles to add to the set
     * @return true if the role was added
     */
    @SuppressWarnings("unchecked")
    public boolean addRoles(Role Roles_) {
        // The list is created on the first add, so adding to an unset attribute sets it.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this,
                new java.util.Vector());
        }
        // The equals check keeps added roles unique. An equal role returns false and changes
        // nothing.
        if (!jdoGetroles_(this).contains(Roles_)) {
            jdoGetroles_(this).add(Roles_);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Removes a role
     * @param Roles_ The role
     * @return true if the role was removed false if it was not contained
     */
    @SuppressWarnings("unchecked")
    public boolean removeRoles(Role Roles_) {
        // Creating the empty Vector means a remove on an unset list leaves the attribute set, so
        // hasRoles returns true afterwards.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this,
                new java.util.Vector());
        }
        // Only the first equal role is removed, so a duplicate stored through setRoles can remain
        // after this returns true.
        if (jdoGetroles_(this).contains(Roles_)) {
            jdoGetroles_(this).
                remove(Roles_);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns the  <code>managedSystemName</code> attribute value.
     * @return the  <code>managedSystemName</code> attribute value.
     */
    public String getManagedSystemName()
        throws AttributeNotSetException {
      if (jdoGetmanagedSystemName_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetmanagedSystemName_(this);
    }

    /**
    * Sets the <code>managedSystemName</code> attribute.
    * @param managedSystemName The <code>managedSystemName</code> attribute value.
    */

    public void setManagedSystemName(String managedSystemName) {
      jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * Returns true if the <code>managedSystemName</code> attribute is set.
     * @return true if the <code>managedSystemName</code> attribute is set.
     */
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    /**
     * Returns the  <code>objectType</code> attribute value.
     * @return the  <code>objectType</code> attribute value.
     */
    @Override
    public String getObjectType()
        throws AttributeNotSetException {
      if (jdoGetobjectType_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetobjectType_(this);
    }

    /**
    * Sets the <code>objectType</code> attribute.
    * @param objectType The <code>objectType</code> attribute value.
    */
    @Override
    public void setObjectType(String objectType) {
      jdoSetobjectType_(this, objectType);
    }

    /**
     * Returns true if the <code>objectType</code> attribute is set.
     * @return true if the <code>objectType</code> attribute is set.
     */
    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Returns the  <code>extendedAttributes</code> attribute value.
     * @return the  <code>extendedAttributes</code> attribute value.
     */
    public byte[] getExtendedAttributes()
        throws AttributeNotSetException {
      if (jdoGetextendedAttributes_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetextendedAttributes_(this);
    }

    /**
    * Sets the <code>extendedAttributes</code> attribute.
    * @param extendedAttributes The <code>extendedAttributes</code> attribute value.
    */

    public void setExtendedAttributes(byte[] extendedAttributes) {
      jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
     * Returns true if the <code>extendedAttributes</code> attribute is set.
     * @return true if the <code>extendedAttributes</code> attribute is set.
     */
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * Returns the  <code>bidiFlag</code> attribute value.
     * @return the  <code>bidiFlag</code> attribute value.
     * @throws AttributeNotSetException if the attribute is not set
     */
    public int getBidiFlag()
        throws AttributeNotSetException {
      if (jdoGetbidiFlag_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetbidiFlag_(this);
    }

    /**
    * Sets the <code>bidiFlag</code> attribute.
    * @param bidiFlag The <code>bidiFlag</code> attribute value.
    */

    public void setBidiFlag(int bidiFlag) {
      jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
     * Returns true if the <code>bidiFlag</code> attribute is set.
     * @return true if the <code>bidiFlag</code> attribute is set.
     */
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }
    /**
     * Returns the  <code>description</code> attribute value.
     * @return the  <code>description</code> attribute value.
     */
    public String getDescription()
        throws AttributeNotSetException {
      if (jdoGetdescription_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetdescription_(this);
    }

    /**
    * Sets the <code>description</code> attribute.
    * @param description The <code>description</code> attribute value.
    */

    public void setDescription(String description) {
      jdoSetdescription_(this, description);
    }

    /**
     * Returns true if the <code>description</code> attribute is set.
     * @return true if the <code>description</code> attribute is set.
     */
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Returns the  <code>cmdbSource</code> attribute value.
     * @return the  <code>cmdbSource</code> attribute value.
     */
    @Override
    public Guid getCmdbSource()
        throws AttributeNotSetException {
      if (jdoGetcmdbSource_(this) == null) {
        throw new AttributeNotSetException();
      }
      try {
        // The Guid is stored as a String and parsed on every call, so each call returns a new
        // Guid. A stored string that does not parse is logged and then reported as
        // AttributeNotSetException, the same as an unset value, even though hasCmdbSource still
        // returns true for it.
        return new Guid(jdoGetcmdbSource_(this));
      } catch(GuidFormatException ex) {
        log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", // NOI18N
                      new Object[] { jdoGetcmdbSource_(this)}));
        throw new AttributeNotSetException();
      }
    }

    /**
    * Sets the <code>cmdbSource</code> attribute.
    * @param cmdbSource The <code>cmdbSource</code> attribute value.
    */
    @Override
    public void setCmdbSource(Guid cmdbSource) {
      // The Guid is stored in its string form. A null argument throws NullPointerException before
      // anything is stored, so this setter cannot unset cmdbSource.
      jdoSetcmdbSource_(this, cmdbSource.toString());
    }

       /**
        * Returns true if the cmdbSource is set,
        * otherwise false.
        * @return true if the cmdbSource is set, otherwise false.
        */
       public boolean hasCmdbSource() {
           return jdoGetcmdbSource_(this) != null;
       }

    /**
     * Returns the  <code>guid</code> attribute value.
     * @return the  <code>guid</code> attribute value.
     */
    @Override
    public Guid getGuid()
        throws AttributeNotSetException {
      if (jdoGetguid_(this) == null) {
        throw new AttributeNotSetException();
      }
      try {
        // The same parse rule as for cmdbSource applies: a stored string that does not parse is
        // logged and reported as unset, while hasGuid still returns true.
        return new Guid(jdoGetguid_(this));
      } catch(GuidFormatException ex) {
        log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", // NOI18N
                      new Object[] { jdoGetguid_(this)}));
        throw new AttributeNotSetException();
      }
    }

    /**
    * Sets the <code>guid</code> attribute.
    * @param guid The <code>guid</code> attribute value.
    */

    public void setGuid(Guid guid) {
      // A null guid throws NullPointerException before anything is stored, so the guid cannot be
      // unset through this setter.
      jdoSetguid_(this, guid.toString());
    }

    /**
     * Returns true if the <code>guid</code> attribute is set.
     * @return true if the <code>guid</code> attribute is set.
     */
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    /**
     * Returns the  <code>CDMSource</code> attribute value.
     * @return the  <code>CDMSource</code> attribute value.
     */
    @Override
    public String getCDMSource()
        throws AttributeNotSetException {
      if (jdoGetCDMSource_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetCDMSource_(this);
    }

    /**
    * Sets the <code>CDMSource</code> attribute.
    * @param cdmSource The <code>CDMSource</code> attribute value.
    */
    @Override
    public void setCDMSource(String cdmSource) {
      jdoSetCDMSource_(this, cdmSource);
    }

    /**
     * Returns true if the <code>CDMSource</code> attribute is set.
     * @return true if the <code>CDMSource</code> attribute is set.
     */
    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    /**
     * Returns the  <code>adminState</code> attribute value.
     * @return the  <code>adminState</code> attribute value.
     */
    public int getAdminState()
        throws AttributeNotSetException {
      if (jdoGetadminState_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetadminState_(this);
    }

    /**
    * Sets the <code>adminState</code> attribute.
    * @param adminState The <code>adminState</code> attribute value.
    */

    public void setAdminState(int adminState) {
      jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * Returns true if the <code>adminState</code> attribute is set.
     * @return true if the <code>adminState</code> attribute is set.
     */
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    /**
     * Returns the  <code>sourceToken</code> attribute value.
     * @return the  <code>sourceToken</code> attribute value.
     */
    public String getSourceToken()
        throws AttributeNotSetException {
      if (jdoGetsourceToken_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetsourceToken_(this);
    }

    /**
    * Sets the <code>sourceToken</code> attribute.
    * @param sourceToken The <code>sourceToken</code> attribute value.
    */

    public void setSourceToken(String sourceToken) {
      jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * Returns true if the <code>sourceToken</code> attribute is set.
     * @return true if the <code>sourceToken</code> attribute is set.
     */
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    /**
     * Returns the  <code>contextIp</code> attribute value.
     * @return the  <code>contextIp</code> attribute value.
     */
    public String getContextIp()
        throws AttributeNotSetException {
      if (jdoGetcontextIp_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetcontextIp_(this);
    }

    /**
    * Sets the <code>contextIp</code> attribute.
    * @param contextIp The <code>contextIp</code> attribute value.
    */

    public void setContextIp(String contextIp) {
      jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Returns true if the <code>contextIp</code> attribute is set.
     * @return true if the <code>contextIp</code> attribute is set.
     */
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    /**
     * Returns the  <code>label</code> attribute value.
     * @return the  <code>label</code> attribute value.
     */
    @Override
    public String getLabel()
        throws AttributeNotSetException {
      if (jdoGetlabel_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetlabel_(this);
    }

    /**
    * Sets the <code>label</code> attribute.
    * @param label The <code>label</code> attribute value.
    */
    @Override
    public void setLabel(String label) {
      jdoSetlabel_(this, label);
    }

    /**
     * Returns true if the <code>label</code> attribute is set.
     * @return true if the <code>label</code> attribute is set.
     */
    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    /**
     * Returns the  <code>bidiFormat</code> attribute value.
     * @return the  <code>bidiFormat</code> attribute value.
     */
    public String getBidiFormat()
        throws AttributeNotSetException {
      if (jdoGetbidiFormat_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetbidiFormat_(this);
    }

    /**
    * Sets the <code>bidiFormat</code> attribute.
    * @param bidiFormat The <code>bidiFormat</code> attribute value.
    */

    public void setBidiFormat(String bidiFormat) {
      jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * Returns true if the <code>bidiFormat</code> attribute is set.
     * @return true if the <code>bidiFormat</code> attribute is set.
     */
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Returns all objects of this type.
     * @param ctx The ctx
     * @param excludeSubclass the exclude subclass flag.
     * @return A collection of all such objects.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Collection getAll(TopologyActionContext ctx,
         boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // The class literal selects this type, and the context's version limits the result.
        // excludeSubclass is passed through unchanged.
        return getAll(RuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns all objects of this type for a run id.
     * @param ctx The ctx
     * @param excludeSubclass the exclude subclass flag.
     * @return A collection of all such objects.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
         boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but the result is further limited to the run id of the context's request.
        return getAllWithRunId(RuleJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Garbage-collects the objects of this type for the context's version.
     * @param ctx The ctx
     */
    public static void gcJdo(final TopologyActionContext ctx) {
      // Works only on this type and on the context's version.
      gcJdo(RuleJdo.class, ctx.getVersion(), ctx);
    }
}
