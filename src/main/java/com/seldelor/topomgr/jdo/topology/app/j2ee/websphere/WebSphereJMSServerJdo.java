/*
 * Persists a WebSphere JMS server model object as a JDO record and reads it back. Each attribute
 * sits in a nullable wrapper field: getters throw AttributeNotSetException when the field is null,
 * and the has* methods report whether it is present. persistJdo computes GUIDs and, when enabled,
 * merges duplicate master records. It then finds an existing record by GUID or by one of three
 * natural-key groups, and queues attribute changes from updateJdoByObj into a JdoUpdateMap that
 * goes to updatePersistentStore. Display names come from a chain of fallback rules that ends at
 * managedSystemName, and compareJdo and compareJdoForMerge report field-level differences. The
 * static jdo* accessors, the field tables and the index-based replace, provide and copy methods
 * implement the JDO PersistenceCapable contract, so a state manager can load and track each field
 * by its absolute index.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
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
 * jdo file for WebSphereJMSServer
 */
public class WebSphereJMSServerJdo
  extends WebSphereJ2EEResourceJdo
  implements WebSphereJMSServer, PersistenceCapable
{

  /**
   * Used for the debug traces and error reports throughout the class, including the ones raised
   * while persisting, comparing and copying records.
   */
  private static Logger log_ = LogFactory.getLogger( WebSphereJMSServerJdo.class );

    /**
     * Fully qualified name of the model interface this record represents. getClassName returns it,
     * and updateJdoByObj passes it to the BiDi normalizer as the class context for executableName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer";

    /**
     * Persistent attribute state. Each field is null until a value is set, and null is exactly
     * what the has* methods report as absent. The public getters and setters go through the static
     * jdoGet/jdoSet accessors below, not the fields, so an attached state manager can load values
     * on demand and see every change.
     */
    public Long bytesMaximum_;
    public Boolean messagesPagingEnabled_;
    public Long bytesThresholdLow_;
    /**
     * Link to another persisted record. updateJdoByObj persists the incoming model's bind address
     * through persistOther and queues a link to the resulting BindAddressJdo.
     */
    public BindAddressJdo primarySAP_;
    public Long messagesThresholdLow_;
    public Boolean bytesPagingEnabled_;
    public Long messagesMaximum_;
    public Long bytesThresholdHigh_;
    public Long messagesThresholdHigh_;
    /**
     * Holds destination records. getDestinations casts each element to WebSphereJMSDestination,
     * and setDestinations, addDestinations and removeDestinations install a Vector when they need
     * a list.
     */
    public List destinations_;
    public String executableName_;

	/**
	 * Returns OBJECT_CLASS_NAME, the model interface name, not the name of this JDO class.
	 */
	public String getClassName() {
	  return OBJECT_CLASS_NAME;
	}

        /**
        *  basic constructor
        */
        public WebSphereJMSServerJdo(Guid gKey, TopologyActionContext ctx) {
            // Builds a new record for the current topology action: identity, version, run id,
            // priority, deleted flag, audit fields and the attribute-priority cache. A null gKey
            // gets a freshly generated GUID. Otherwise the given GUID is reused, which is how
            // persistJdo gives a new record the GUID computed for the object and gives a morphed
            // record the GUID of the record it replaces.
            try {
                if (gKey == null) {
                    this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
                } else {
                    this.setGuid(gKey);
                }
                // The primary key is built from the GUID and the context version, so the GUID must
                // be set first. The same GUID under another version gives a different key.
                this.setPk(constructPk(getGuid(),ctx.getVersion()));
                this.setVersion(ctx.getVersion());
                this.setRunId(ctx.getRequestContext().getRunId());
                this.setPriority(ctx.getRequestContext().getPriority());
                this.setDeleted(false);
                // Only a session whose isRegularUser is true is recorded under its user name. A
                // missing session or a non-regular user is recorded as system. The last-modified
                // fields then start equal to the creation values.
                if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {

                     this.setCreatedBy(ctx.getSessionContext().getUserName());
                } else {
                    this.setCreatedBy("system");
                }
                this.setLastModifiedBy(this.getCreatedBy());
                this.setLastModifiedTime(System.currentTimeMillis());
                this.setAttrPrioCache();
            } catch(Exception ex) {
                // A failure at any step is printed and logged but not rethrown. The caller still
                // receives an instance, and the steps after the failing one, such as pk or
                // createdBy, are left unset.
                ex.printStackTrace();
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
           }
        }

        /**
         * No-argument constructor for the JDO runtime. The static block registers an instance made
         * with it, and jdoNewInstance builds instances with it before attaching a state manager.
         * It sets no GUID, key or audit fields, only the attribute-priority cache.
         */
        public WebSphereJMSServerJdo() {
           super();
           this.setAttrPrioCache();
        }

    /**
     *  getBytesMaximum - Returns bytesMaximum
     *
     * @return bytesMaximum
     * @throws AttributeNotSetException
     */
    public long getBytesMaximum()
          throws AttributeNotSetException
    {
    	// Unwraps the stored Long. A null field means the attribute was never set, and that is
    	// reported by exception rather than as 0. Callers wanting a default should test
    	// hasBytesMaximum first, as getAllAttributes does.
    	if ( jdoGetbytesMaximum_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return jdoGetbytesMaximum_(this).longValue();
    }

    /**
     *  setBytesMaximum - Sets bytesMaximum
     *
     * @param bytesMaximum
     */
    public void setBytesMaximum( long bytesMaximum ) {
      // Boxes the primitive and stores it through the mediated setter, so a tracked instance
      // records the change. Any long, including 0 and negatives, is stored as given.
      jdoSetbytesMaximum_(this, new Long( bytesMaximum ));
    }

    /**
     * hasBytesMaximum - Checks if bytesMaximum exists
     *
     * @return boolean true if bytesMaximum exists
     */
    public boolean hasBytesMaximum()
    {
      // Presence is only a non-null test on the stored wrapper. A stored 0 counts as set.
      if ( jdoGetbytesMaximum_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  getMessagesPagingEnabled - Returns messagesPagingEnabled
     *
     * @return messagesPagingEnabled
     * @throws AttributeNotSetException
     */
    public boolean getMessagesPagingEnabled()
          throws AttributeNotSetException
    {
    	// Same contract as getBytesMaximum: a stored false is a real value, and only a null field
    	// throws.
    	if ( jdoGetmessagesPagingEnabled_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return jdoGetmessagesPagingEnabled_(this).booleanValue();
    }

    /**
     *  setMessagesPagingEnabled - Sets messagesPagingEnabled
     *
     * @param messagesPagingEnabled
     */
    public void setMessagesPagingEnabled( boolean messagesPagingEnabled ) {
      // Boxes the flag through the mediated setter. Writing false marks the attribute as set, just
      // as true does.
      jdoSetmessagesPagingEnabled_(this, new Boolean( messagesPagingEnabled ));
    }

    /**
     * hasMessagesPagingEnabled - Checks if messagesPagingEnabled exists
     *
     * @return boolean true if messagesPagingEnabled exists
     */
    public boolean hasMessagesPagingEnabled()
    {
      if ( jdoGetmessagesPagingEnabled_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  getBytesThresholdLow - Returns bytesThresholdLow
     *
     * @return bytesThresholdLow
     * @throws AttributeNotSetException
     */
    public long getBytesThresholdLow()
          throws AttributeNotSetException
    {
    	// Unwraps the low byte threshold. This class keeps no ordering between the low and high
    	// thresholds, so either can be set without the other.
    	if ( jdoGetbytesThresholdLow_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return jdoGetbytesThresholdLow_(this).longValue();
    }

    /**
     *  setBytesThresholdLow - Sets bytesThresholdLow
     *
     * @param bytesThresholdLow
     */
    public void setBytesThresholdLow( long bytesThresholdLow ) {
      jdoSetbytesThresholdLow_(this, new Long( bytesThresholdLow ));
    }

    /**
     * hasBytesThresholdLow - Checks if bytesThresholdLow exists
     *
     * @return boolean true if bytesThresholdLow exists
     */
    public boolean hasBytesThresholdLow()
    {
      // Reports presence of the low byte threshold only. A set value of 0 still returns true.
      if ( jdoGetbytesThresholdLow_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  getPrimarySAP - Returns primarySAP
     *
     * @return primarySAP
     * @throws AttributeNotSetException
     */
    public BindAddress getPrimarySAP()
          throws AttributeNotSetException
    {
    	// Returns the linked record cast to the model interface. It throws when no bind address
    	// has been linked.
    	if ( jdoGetprimarySAP_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return (BindAddress)jdoGetprimarySAP_(this);
    }

    /**
     *  setPrimarySAP - Sets primarySAP
     *
     * @param primarySAP
     */
    public void setPrimarySAP( BindAddress primarySAP ) {
      // The argument must be a BindAddressJdo or null: any other BindAddress implementation fails
      // the cast with ClassCastException. Passing null clears the link, after which hasPrimarySAP
      // returns false.
      jdoSetprimarySAP_(this, (BindAddressJdo)primarySAP);
    }

    /**
     * hasPrimarySAP - Checks if primarySAP exists
     *
     * @return boolean true if primarySAP exists
     */
    public boolean hasPrimarySAP()
    {
      if ( jdoGetprimarySAP_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  getMessagesThresholdLow - Returns messagesThresholdLow
     *
     * @return messagesThresholdLow
     * @throws AttributeNotSetException
     */
    public long getMessagesThresholdLow()
          throws AttributeNotSetException
    {
    	// Unwraps the low message threshold under the same null rule as the other numeric getters.
    	if ( jdoGetmessagesThresholdLow_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return jdoGetmessagesThresholdLow_(this).longValue();
    }

    /**
     *  setMessagesThresholdLow - Sets messagesThresholdLow
     *
     * @param messagesThresholdLow
     */
    public void setMessagesThresholdLow( long messagesThresholdLow ) {
      jdoSetmessagesThresholdLow_(this, new Long( messagesThresholdLow ));
    }

    /**
     * hasMessagesThresholdLow - Checks if messagesThresholdLow exists
     *
     * @return boolean true if messagesThresholdLow exists
     */
    public boolean hasMessagesThresholdLow()
    {
      if ( jdoGetmessagesThresholdLow_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  getBytesPagingEnabled - Returns bytesPagingEnabled
     *
     * @return bytesPagingEnabled
     * @throws AttributeNotSetException
     */
    public boolean getBytesPagingEnabled()
          throws AttributeNotSetException
    {
    	// Returns the byte paging flag. It throws only when the flag was never stored.
    	if ( jdoGetbytesPagingEnabled_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return jdoGetbytesPagingEnabled_(this).booleanValue();
    }

    /**
     *  setBytesPagingEnabled - Sets bytesPagingEnabled
     *
     * @param bytesPagingEnabled
     */
    public void setBytesPagingEnabled( boolean bytesPagingEnabled ) {
      jdoSetbytesPagingEnabled_(this, new Boolean( bytesPagingEnabled ));
    }

    /**
     * hasBytesPagingEnabled - Checks if bytesPagingEnabled exists
     *
     * @return boolean true if bytesPagingEnabled exists
     */
    public boolean hasBytesPagingEnabled()
    {
      if ( jdoGetbytesPagingEnabled_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  getMessagesMaximum - Returns messagesMaximum
     *
     * @return messagesMaximum
     * @throws AttributeNotSetException
     */
    public long getMessagesMaximum()
          throws AttributeNotSetException
    {
    	// Unwraps the message maximum. The value is returned as stored, without range checks
    	// against the thresholds.
    	if ( jdoGetmessagesMaximum_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return jdoGetmessagesMaximum_(this).longValue();
    }

    /**
     *  setMessagesMaximum - Sets messagesMaximum
     *
     * @param messagesMaximum
     */
    public void setMessagesMaximum( long messagesMaximum ) {
      jdoSetmessagesMaximum_(this, new Long( messagesMaximum ));
    }

    /**
     * hasMessagesMaximum - Checks if messagesMaximum exists
     *
     * @return boolean true if messagesMaximum exists
     */
    public boolean hasMessagesMaximum()
    {
      if ( jdoGetmessagesMaximum_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  getBytesThresholdHigh - Returns bytesThresholdHigh
     *
     * @return bytesThresholdHigh
     * @throws AttributeNotSetException
     */
    public long getBytesThresholdHigh()
          throws AttributeNotSetException
    {
    	// Unwraps the high byte threshold. It throws when the field is null.
    	if ( jdoGetbytesThresholdHigh_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return jdoGetbytesThresholdHigh_(this).longValue();
    }

    /**
     *  setBytesThresholdHigh - Sets bytesThresholdHigh
     *
     * @param bytesThresholdHigh
     */
    public void setBytesThresholdHigh( long bytesThresholdHigh ) {
      jdoSetbytesThresholdHigh_(this, new Long( bytesThresholdHigh ));
    }

    /**
     * hasBytesThresholdHigh - Checks if bytesThresholdHigh exists
     *
     * @return boolean true if bytesThresholdHigh exists
     */
    public boolean hasBytesThresholdHigh()
    {
      if ( jdoGetbytesThresholdHigh_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  getMessagesThresholdHigh - Returns messagesThresholdHigh
     *
     * @return messagesThresholdHigh
     * @throws AttributeNotSetException
     */
    public long getMessagesThresholdHigh()
          throws AttributeNotSetException
    {
    	// Unwraps the high message threshold. It throws when the field is null.
    	if ( jdoGetmessagesThresholdHigh_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return jdoGetmessagesThresholdHigh_(this).longValue();
    }

    /**
     *  setMessagesThresholdHigh - Sets messagesThresholdHigh
     *
     * @param messagesThresholdHigh
     */
    public void setMessagesThresholdHigh( long messagesThresholdHigh ) {
      jdoSetmessagesThresholdHigh_(this, new Long( messagesThresholdHigh ));
    }

    /**
     * hasMessagesThresholdHigh - Checks if messagesThresholdHigh exists
     *
     * @return boolean true if messagesThresholdHigh exists
     */
    public boolean hasMessagesThresholdHigh()
    {
      if ( jdoGetmessagesThresholdHigh_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  getDestinations - Returns destinations
     *
     * @return destinations
     * @throws AttributeNotSetException
     */
    public WebSphereJMSDestination[] getDestinations()
          throws AttributeNotSetException
    {
    	// Copies the list into a new array in iteration order. The array is a snapshot, so
    	// changing its slots leaves the stored list unchanged. An empty list gives a zero-length
    	// array, and only a null list throws. An element of another type would fail the cast with
    	// ClassCastException.
    	if ( jdoGetdestinations_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	WebSphereJMSDestination[] result = new WebSphereJMSDestination[jdoGetdestinations_(this).size()];
        Iterator iter = jdoGetdestinations_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (WebSphereJMSDestination)iter.next();
            i++;
        }
    	return result;
    }

    /**
     *  setDestinations - Sets destinations
     *
     * @param destinations
     */
    public void setDestinations( WebSphereJMSDestination[] destinations ) {
        // Installs a fresh empty Vector before adding, so earlier entries are dropped rather than
        // merged. The argument must not be null, because reading its length would throw. Entries
        // are added as given, without the duplicate check of addDestinations, so an array holding
        // A twice stores A twice.
        jdoSetdestinations_(this, new Vector<WebSphereJMSDestinationJdo>());
        for (int i = 0; i < destinations.length; i++) {
	        jdoGetdestinations_(this).add(destinations[i]);
        }
    }

    /**
     * hasDestinations - Checks if destinations exists
     *
     * @return boolean true if destinations exists
     */
    public boolean hasDestinations()
    {
      if ( jdoGetdestinations_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     *  addDestinations - Adds an entry to destinations
     *
     * @param obj WebSphereJMSDestination object to be added
     */
    public boolean addDestinations(WebSphereJMSDestination obj) {
        // Creates the list on first use, then adds obj only when contains finds no equal entry. It
        // returns true when obj was added and false for a duplicate. Example: adding A to [A]
        // leaves [A] and returns false.
        if (jdoGetdestinations_(this) == null) {
            jdoSetdestinations_(this, new Vector<WebSphereJMSDestinationJdo>());
        }
        if (!jdoGetdestinations_(this).contains(obj)) {
            jdoGetdestinations_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     *  removeDestinations - Removes an entry from destinations
     *
     * @param obj WebSphereJMSDestination object to be removed
     */
    public boolean removeDestinations(WebSphereJMSDestination obj) {
        // An unset list is replaced by an empty one before the lookup. Removing from an unset
        // attribute therefore returns false but makes hasDestinations report true afterwards.
        // remove takes out only the first equal entry.
        if (jdoGetdestinations_(this) == null) {
            jdoSetdestinations_(this, new Vector<WebSphereJMSDestinationJdo>());
        }
        if (jdoGetdestinations_(this).contains(obj)) {
            jdoGetdestinations_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     *  getExecutableName - Returns executableName
     *
     * @return executableName
     * @throws AttributeNotSetException
     */
    public String getExecutableName()
          throws AttributeNotSetException
    {
    	// Returns the stored string as it is. An empty string counts as set, and only null throws.
    	if ( jdoGetexecutableName_(this) == null ) {
    		throw new AttributeNotSetException();
    	}
    	return jdoGetexecutableName_(this);
    }

    /**
     *  setExecutableName - Sets executableName
     *
     * @param executableName
     */
    public void setExecutableName( String executableName ) {
      // Stores the string through the mediated setter without purifying it. Passing null clears
      // the attribute.
      jdoSetexecutableName_(this, executableName );
    }

    /**
     * hasExecutableName - Checks if executableName exists
     *
     * @return boolean true if executableName exists
     */
    public boolean hasExecutableName()
    {
      if ( jdoGetexecutableName_(this) == null ) {
        return false;
      }
      return true;
    }

    /**
     * Method for getting all instances from db
     *
     * @return array with all instances of this class
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the inherited query with this class and the context's version.
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        Collection col = getAll( WebSphereJMSServerJdo.class, ctx.getVersion(), excludeSubclass, pm );
        return col;
    }

    /**
     * Method for getting all instances for a specific run from db
     *
     * @return array with all instances of this class
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Same as getAll, further limited to the run id of the current request context.
        PersistenceManager pm = ctx.getPersistenceManager();
        Collection col = getAllWithRunId(WebSphereJMSServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
        return col;
    }

    /**
     * Delegates to the inherited gcJdo for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebSphereJMSServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     *  getAllAttributes() - returns the attributes allowed for this class
     *
     * @return Map map with attributes
     */
	public Map getAllAttributes() {
	    // Starts from the superclass's map and adds one entry for each attribute that is set. The
	    // key is the attribute name without the trailing underscore. Unset attributes are left out
	    // rather than mapped to null. Numbers and flags are boxed again as Long and Boolean, and
	    // destinations is stored as the array returned by getDestinations.
	    Map m = super.getAllAttributes();
        // Each has/get pair sits in its own try, so an exception on one attribute is logged and
        // the remaining attributes are still added.
        try {
	        if (this.hasBytesMaximum() ) {
	          m.put("bytesMaximum", new Long(getBytesMaximum()) );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasMessagesPagingEnabled() ) {
	          m.put("messagesPagingEnabled", new Boolean(getMessagesPagingEnabled()) );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasBytesThresholdLow() ) {
	          m.put("bytesThresholdLow", new Long(getBytesThresholdLow()) );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasPrimarySAP() ) {
	          m.put("primarySAP", getPrimarySAP() );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasMessagesThresholdLow() ) {
	          m.put("messagesThresholdLow", new Long(getMessagesThresholdLow()) );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasBytesPagingEnabled() ) {
	          m.put("bytesPagingEnabled", new Boolean(getBytesPagingEnabled()) );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasMessagesMaximum() ) {
	          m.put("messagesMaximum", new Long(getMessagesMaximum()) );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasBytesThresholdHigh() ) {
	          m.put("bytesThresholdHigh", new Long(getBytesThresholdHigh()) );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasMessagesThresholdHigh() ) {
	          m.put("messagesThresholdHigh", new Long(getMessagesThresholdHigh()) );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasDestinations() ) {
	          m.put("destinations", getDestinations() );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
	        if (this.hasExecutableName() ) {
	          m.put("executableName", getExecutableName() );
	        }
        } catch (AttributeNotSetException ex) {// unexpected error
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	  return m;
	}

    /** Consults the custom naming rules to generate a display name. Some of the
     *  inherited attributes, most importantly "name", will be included in naming rules.
     *
     * @return the generated name
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
          // The display name is the name attribute alone when it is set and non-empty, so name
          // jms1 gives jms1. Otherwise generateDisplayNameWithNamingRule0 starts the chain of
          // fallback rules. An empty result from the chain is reported as
          // AttributeNotSetException.
          log_.debug("generateDisplayName() start");
          String name = "";

          String part = "";
          boolean attrNotSet = false;
          log_.debug("temporary hack");
          boolean disabled = false;
          disabled = false;


          if (this.hasName()) {
                part = ""+this.getName();
          } else {
                attrNotSet = true;
          }

          if (disabled && !disabled) {
                log_.debug("attribute name is disabled and not set");
          } else if ((disabled && disabled) ||  attrNotSet || part == null || part.equals("")) {
                 log_.debug("attribute name not set or null value");
                 // try naming rule0
                 name = generateDisplayNameWithNamingRule0();
                 // Only null or an empty string counts as failure here. Rule4 returns an empty
                 // string when managedSystemName is also missing or empty, and that result lands
                 // in this branch.
                 if (name == null || name.equals("")) {
                         log_.debug("name is null or empty str.  throw AttributeNotSetException");
                         throw new AttributeNotSetException("DisplayName cannot be generated."); //if naming rule failed
                 }
          } else {
                name = name + part;
          }

          // The chosen name goes through purifyString with 192 before it is returned. The name
          // keys in getJdoKeys and sameJdoTest get the same treatment.
          return purifyString(name, 192);
    }

     /**
      * Joins the domain's own display name and name as domain:name, so domain cell1 and name jms1
      * would give cell1:jms1. If either part is missing or empty, it returns rule1's result
      * instead. It is reached only from generateDisplayName after name was found unset or empty,
      * so the name step fails the same way here. Control therefore passes on to rule1 unless the
      * domain lookup throws.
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
          if (this.hasDomain()) {
                // The domain's display name is computed on the related record itself. An
                // AttributeNotSetException from that computation is not caught here, so it leaves
                // this method and generateDisplayName.
                part = ""+((BaseJdo)this.getDomain()).generateDisplayName();
          } else {
            attrNotSet = true;
          }

          if (disabled && !disabledExist) {
                log_.debug("attribute domain is disabled and not set");
          } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute domain not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+name);

                return name;
          } else {
                name = name + part;
          }

          disabled = false;
          if (this.hasName()) {
                part = ""+this.getName();
          } else {
            attrNotSet = true;
          }

          if (disabled && !disabledExist) {
                log_.debug("attribute name is disabled and not set");
          } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+name);

                return name;
          } else {
                name = name + ":" + part;
          }

           return name;
     }

     /**
      * Same shape as rule0, with the server's display name in place of the domain's, giving
      * server:name. On a missing or empty part it falls back to rule2. An AttributeNotSetException
      * from the server's own display name propagates.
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
          if (this.hasServer()) {
                part = ""+((BaseJdo)this.getServer()).generateDisplayName();
          } else {
            attrNotSet = true;
          }

          if (disabled && !disabledExist) {
                log_.debug("attribute server is disabled and not set");
          } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute server not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);

                return name;
          } else {
                name = name + part;
          }

          disabled = false;
          if (this.hasName()) {
                part = ""+this.getName();
          } else {
            attrNotSet = true;
          }

          if (disabled && !disabledExist) {
                log_.debug("attribute name is disabled and not set");
          } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);

                return name;
          } else {
                name = name + ":" + part;
          }

           return name;
     }

     /**
      * Same shape again, using the node's display name, giving node:name, and falling back to
      * rule3. As in the earlier rules, the name step cannot succeed on this path because name
      * already failed in generateDisplayName.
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
          if (this.hasNode()) {
                part = ""+((BaseJdo)this.getNode()).generateDisplayName();
          } else {
            attrNotSet = true;
          }

          if (disabled && !disabledExist) {
                log_.debug("attribute node is disabled and not set");
          } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute node not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2="+name);

                return name;
          } else {
                name = name + part;
          }

          disabled = false;
          if (this.hasName()) {
                part = ""+this.getName();
          } else {
            attrNotSet = true;
          }

          if (disabled && !disabledExist) {
                log_.debug("attribute name is disabled and not set");
          } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2="+name);

                return name;
          } else {
                name = name + ":" + part;
          }

           return name;
     }

     /**
      * First rule in the chain that does not need name: it returns managedSystemName alone, so
      * managedSystemName srv01 gives srv01. When that attribute is unset or empty, it defers to
      * rule4.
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
          if (this.hasManagedSystemName()) {
                part = ""+this.getManagedSystemName();
          } else {
            attrNotSet = true;
          }

          if (disabled && !disabledExist) {
                log_.debug("attribute managedSystemName is disabled and not set");
          } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule4();
                log_.debug("name3="+name);

                return name;
          } else {
                name = name + part;
          }

           return name;
     }

     /**
      * Repeats rule3's test with no further fallback. When managedSystemName is unset or empty, it
      * logs at info level and returns the empty string, which generateDisplayName turns into
      * AttributeNotSetException.
      */
     private String generateDisplayNameWithNamingRule4()
         throws AttributeNotSetException
     {
           log_.debug("generateDisplayNameWithNamingRule4() start");
           String name = "";
           String part = "";
           boolean attrNotSet = false;
           boolean disabled = false;
           boolean disabledExist = false;

          disabled = false;
          if (this.hasManagedSystemName()) {
                part = ""+this.getManagedSystemName();
          } else {
            attrNotSet = true;
          }

          if (disabled && !disabledExist) {
                log_.debug("attribute managedSystemName is disabled and not set");
          } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");

          } else {
                name = name + part;
          }

           return name;
     }

    /**
     * JDO Methods
     *
     * A global JDO method for JDO objects where parts of
     * the JDO is expanded into other JDO objects.
     *
     * @param obj type JDO model used as the source of the JDO
     * @param ctx TopologyActionContext describing the current topo operation
     * @return resulting JDO
     * @throws AccessException
     * @throws MissingKeyException - When a key exists (or maps) for a target obj, however the key map refers to a GUID that is not found in the API
     * @throws GuidExistsException - When a key exists (or maps) for a target obj, and the key map contains a GUID that matches an existing object with a different key
     */

    public static WebSphereJMSServerJdo persistJdo( WebSphereJMSServer obj,
                                           TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {

     // Entry point that starts with a fresh, empty source-token map. Callers that do not need the
     // token-to-GUID mappings afterwards can use it.
     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer, TopologyActionContext)");
     WebSphereJMSServerJdo returnValue = null;
     returnValue = persistJdo(obj, new HashMap(), ctx);
     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer, TopologyActionContext)");

     return returnValue;
    }

    /**
     * Persist JDO.
     *
     * A global JDO method for JDO objects where parts of
     * the JDO is expanded into other JDO objects.
     *
     * @param obj type JDO model used as the source of the JDO
     * @param stknGuidMap Map for correlating sourceTokens to Guids
     * @param ctx TopologyActionContext describing the current topo operation
     * @return resulting JDO
     * @throws AccessException
     * @throws MissingKeyException - When a key exists (or maps) for a target obj, however the key map refers to a GUID that is not found in the API
     * @throws GuidExistsException - When a key exists (or maps) for a target obj, and the key map contains a GUID that matches an existing object with a different key

     */
     public static  WebSphereJMSServerJdo persistJdo( WebSphereJMSServer obj,
                                               Map stknGuidMap,
                                               TopologyActionContext ctx)
         throws AccessException, MissingKeyException, GuidExistsException
     {
      // Runs one full persist in order. It computes GUID results for obj and its subtree, merges
      // duplicate master records and correlates GUIDs when enabled, walks the object graph through
      // the six-argument persistJdo, and hands the collected JdoUpdateMap to
      // updatePersistentStore. Merge updates and attribute updates share that one updateMap, so
      // they reach the store together.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // dependencyMap is passed to computeGuidResults and is not used again in this method.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      GuidResult gResult;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try {
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        // Merging runs only when both reconciliation flags are on and getGuidMasters returns more
        // than one GUID for obj. Example: with masters g1, g2 and g3 and g2 chosen as durable,
        // obj's GUID list is reordered to start with g2, and the records of g1 and g3 are merged
        // into g2's record through updateMap.
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
           List masterGuids = getGuidMasters(obj, guidMap);
           if ( masterGuids != null && masterGuids.size() > 1) {
             ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); i++) {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  // Master records are loaded in the order of masterGuids. An entry that comes
                  // back null stays in the list and is skipped at merge time by the null check
                  // below.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                masterJdos.remove(durableJdo);
                gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // Moves the durable GUID to the front of obj's GUID list, changing guidMap in
                // place. Removing it before adding keeps it from appearing twice.
                guids.remove(durableGuid);
                guids.add(0, durableGuid);

                 for (int i = 0; i < masterJdos.size(); i++) {
                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    if (transientJdo != null) {
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                 }
                }
             }
          }

        // With GUID aliasing on, correlateGuids works on guidMap before anything is persisted, and
        // updateGuids works on the same guidMap after the store update.
        if (props.getTopomgrGuidAliasing()) {
           correlateGuids(guidMap, ctx.getVersion());
        }

        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Any failure in guid computation, merging or correlation is logged and
        // reported as a MissingKeyException, so nothing is persisted from a
        // null or partial guidMap.
        WebSphereJMSServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // The store update runs only after the whole object graph has been walked, so every queued
        // change from this call, merges included, is passed to it at once.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
          // A JDBC connection is taken from the Kodo persistence manager for updateGuids. The
          // finally block closes it whether or not updateGuids succeeds, and a failure while
          // closing is logged, not rethrown.
          Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
             updateGuids(guidMap, conn);
        } finally {
          try {
            conn.close();
          } catch (Exception ex) {
           log_.error("Unexpected error",ex);
          }
        }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer, Map, TopologyActionContext)");

        return jdo;
    }
    /**
    * JDO Methods
    *
    * A global JDO method for JDO objects where parts of
    * the JDO is expanded into other JDO objects.
    *
    * @param obj type JDO model used as the source of the JDO
    * @param guidMap List of GuidResult objects
    * @param ctx TopologyActionContext describing the current topo operation
    * @return resulting JDO
    * @throws AccessException
    * @throws MissingKeyException - When a key exists (or maps) for a target obj, however the key map refers to a GUID that is not found in the API
    * @throws GuidExistsException - When a key exists (or maps) for a target obj, and the key map contains a GUID that matches an existing object with a different key
    */
    public static WebSphereJMSServerJdo persistJdo(WebSphereJMSServer obj,
                                            List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Handles one model object within a persist run. The parent is persisted first; then a new
        // record is created, or the existing one is updated in place, morphed into this class or
        // only reported. Changes from obj are queued in updateMap rather than written to the
        // record directly. attrPriosFromDb stays null for a new record and comes from the stored
        // record otherwise.
        String attrPriosFromDb = null;

        try {
        // The parent is persisted before this object's own lookup. An AttributeNotSetException
        // here is logged and the object is still persisted, while a GuidExistsException aborts the
        // call.
        if (obj.hasParent()) {
          persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();


      // findJdo scans updateMap before the store, so a record created earlier in the same run is
      // reused instead of being created twice.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null) { // not persisted before
            // A new record takes the top GUID computed for obj. Without one there is no identity
            // to persist under, so MissingKeyException is raised.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            WebSphereJMSServerJdo jdo = new WebSphereJMSServerJdo(masterGuid, ctx);
            try {
              // Records which GUID the object ended up with: by source token when obj has one.
              // Otherwise the GUID goes into a Set kept under the empty-string key, which gathers
              // every token-less object handled with this map. Example: two token-less objects
              // with GUIDs g1 and g2 leave that key mapped to {g1, g2}.
              if (obj.hasSourceToken()) {

                 stknGuidMap.put( obj.getSourceToken(), masterGuid );

              }
              else {
                if (stknGuidMap.containsKey("")) {
                     Set s = (Set)stknGuidMap.get("");
                     s.add(masterGuid);
                     stknGuidMap.remove("");
                     stknGuidMap.put("", s);

                }
                 else {
                      Set s = new  HashSet ();
                      s.add(masterGuid);
                      stknGuidMap.put("", s);
                 }
              }
            } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);}// unexpected error

            // JdoNewUpdate is queued before updateJdoByObj runs, so the new record is already in
            // updateMap when its attributes and related objects are persisted and looked up.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
      } else { // already persisted
            // Get priorities from the database if prioritization is enabled.

            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

          // The JdoNoOpUpdate queued just above registers the existing record in updateMap without
          // changing it. Its stored attribute priorities are then read and handed to
          // updateJdoByObj, which weighs each incoming attribute against them.
          if ( existingJdo != null) {
              if ( existingJdo.hasAttrPrios() ) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if ( attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
              }
            }
            try {
              // Same token bookkeeping as for a new record, but with the existing record's GUID.
              if (obj.hasSourceToken()) {

                 stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );

              }
              else {
                if (stknGuidMap.containsKey("")) {
                     Set s = (Set)stknGuidMap.get("");
                     s.add(existingJdo.getGuid());
                     stknGuidMap.remove("");
                     stknGuidMap.put("", s);

                }
                 else {
                      Set s = new  HashSet ();
                      s.add(existingJdo.getGuid());
                      stknGuidMap.put("", s);
                 }
              }
            } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);}// unexpected error
            // A previously deleted record that is seen again is revived by queuing deleted=false,
            // rather than by creating a second record.
            if (existingJdo.getDeleted()) {
              updateMap.add(existingJdo,
                new JdoPrimitiveUpdate(existingJdo,
                                 "deleted",
                                 new Boolean(false)));

            }
            // Priority keeps the smallest number seen. Example: a stored 5 and a request of 3
            // queue an update to 3, while a request of 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                new JdoPrimitiveUpdate(existingJdo,
                                 "priority",
                                 new Integer(ctx.getRequestContext().getPriority()) ));


            }
	    // Three cases by class. A stored record of this class or a subclass is updated in place. A
	    // superclass record is morphed into a new record of this class. A record of an unrelated
	    // class is only logged and not updated.
	    if (WebSphereJMSServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((WebSphereJMSServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is queued only when the stored run differs from the current request's run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                  updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo,
                                     "runId",
                                     new Long(ctx.getRequestContext().getRunId()) ));

                }
	    } else if (existingJdo.getClass().isAssignableFrom(WebSphereJMSServerJdo.class)) {
	        // the existing JDO is of a super class; morph it into this class
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                WebSphereJMSServerJdo jdo;
                try {
	           // The replacement record reuses the old record's GUID, and its fresh primary key is
	           // replaced by the old one, so both identity and key carry over.
	           jdo = new WebSphereJMSServerJdo(existingJdo.getGuid(), ctx);
                   jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);  // unexpected error
                    throw new MissingKeyException();
                }
                // The old record's values are copied into the new one first, then morphJdo is
                // called with both, and only then are obj's values applied. Incoming values
                // therefore override the copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap); // jdo is new object, existingJdo is old object to be deleted
	        try {
	          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	        } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"WebSphereJMSServerJdo",existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);}// unexpected error
	    }
      }
      WebSphereJMSServerJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
          // The returned record comes from a fresh findJdo rather than from the local variables of
          // the branches above. A found record of another class makes the cast fail and is handled
          // below.
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          objToReturn = (WebSphereJMSServerJdo)bjdo;
      } catch (ClassCastException ex) {
            // A found record of another class, such as the unrelated record logged above, is
            // turned into a GuidExistsException that carries existingJdo's GUID and record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);// unexpected error
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
      }
      // A missing result is not thrown. findJdoTest is run for its logged mismatch details, an
      // error is logged, and null is returned to the caller.
      if ((objToReturn == null) || (!(objToReturn instanceof WebSphereJMSServerJdo))) {
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereJMSServerJdo"}));
      }
      return objToReturn;
    }

 /**
  * Same as the three-argument persistJdo with the context and map arguments in the other order.
  * The caller's stknGuidMap receives the source-token mappings.
  */
 public static WebSphereJMSServerJdo persistJdo3( WebSphereJMSServer obj,
                                   TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {

     log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer, TopologyActionContext, Map");
     WebSphereJMSServerJdo returnValue = null;
     returnValue = persistJdo(obj, stknGuidMap, ctx);
     log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer, TopologyActionContext, Map");

     return returnValue;
    }
    /**
     * getJdoByGuid - retrieves a JDO by the guid of a model object.
     * <p>NOTE: this method does not traverse updateMap</p>
     * @param ctx - The context of the currently executing topology transaction.
     * @param obj - The object to get the JDO for
     * @return JDO that is mapped to the guid; null if none is found
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     */
    public static BaseJdo getJdoByGuid(WebSphereJMSServer obj, TopologyActionContext ctx) {
        try {
          // An object without a GUID, or with a null one, gives null without any lookup.
          if ( !obj.hasGuid() || obj.getGuid() == null) return null;
                return getJdoByGuid(obj.getGuid(),ctx);
        } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); return null;}// unexpected error
    }
    /**
     * getJdo - retrieves a JDO from the  data store
     * @param obj - a model object to be translated into a JDO
     * @param ctx - The context of the currently executing topology transaction.
     * @param upateMap - need for performance boost
     * @return The found JDO
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo( WebSphereJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Computes the GUID results afresh and loads the record for the master GUID. Any failure
        // while computing or loading gives null. No master GUID but a top GUID means the object is
        // not mapped yet and gives null. Neither GUID means there is no usable key and raises
        // MissingKeyException.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
            return null; // guid is not mapped
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }
    /**
     * findJdo - finds a JDO from the data store
     * This involves first setting the GUID, then calling getJDO
     * @param obj - a model object to be translated into a JDO
     * @param guidMap contains GuidResult objects that have all getGuid mapping results from obj's subtree
     * @param ctx - The context of the currently executing topology transaction.
     * @return The found JDO
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     * @throws MissingKeyException
     */
	public static BaseJdo findJdo(WebSphereJMSServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
        // Unlike getJdo, this reuses the caller's precomputed guidMap and scans updateMap first,
        // matching on the top GUID. A hit there wins over the store. Only when nothing in
        // updateMap matches is the master GUID used to load from the store, and an unmapped master
        // gives null.
        Guid guid = getTopGuid(guidMap, obj);
        if ( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A queued record whose GUID cannot be read is logged and skipped, so one bad
                // entry does not stop the scan.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);}// unexpected error
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null; // guid is not mapped
        }
        return getJdoByGuidInternal(masterGuid, ctx);
	}
    /**
     * findJdo - finds a JDO from the  data store
     * This involves first setting the GUID, then calling getJDO
     * @param obj - a model object to be translated into a JDO
     * @param ctx - The context of the currently executing topology transaction.
     * @param upateMap - need for performance boost
     * @return The found JDO
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     * @throws MissingKeyException
     */
	public static BaseJdo findJdo(WebSphereJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
	// Tries a match among records of this class first, then the superclass lookup.
	// MissingKeyException escapes only when both lookups raised it. If just one did, the other's
	// result, possibly null, is returned. Example: the specific lookup throws and the superclass
	// finds a record, so that record is returned.
	boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (MissingKeyException mkex) {
		missingKey = true;
        }
	try {
	    return WebSphereJ2EEResourceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
	    if (missingKey)
		throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer");
	    return null;
        }
	}
    /**
     * findSpecificJdo - finds a JDO of this class from the update map or the data store
     * @param obj - a model object to be translated into a JDO
     * @param ctx - The context of the currently executing topology transaction.
     * @param upateMap - need for performance boost
     * @return The found JDO
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     * @throws MissingKeyException
     */

	public static BaseJdo findSpecificJdo(WebSphereJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
	    // Computes obj's natural keys once, then compares them with each WebSphereJMSServerJdo
	    // already in updateMap through sameJdo. The first match is returned, so the iteration
	    // order of updateMap decides between several candidates. Without a match it falls back to
	    // getJdo, which looks up by GUID.
	    BaseJdo jdo = null;
	    Map objKeys = null;

            try {
                Set updatedJdos = updateMap.getJdos();
                objKeys = getJdoKeys(obj, ctx, updateMap);
                Iterator iter = updatedJdos.iterator();
                while (iter.hasNext()) {
                    BaseJdo j = (BaseJdo)iter.next();
                    if ( j instanceof WebSphereJMSServerJdo ) {
                        if (((WebSphereJMSServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                            return j;
                    }
                }

                jdo = getJdo( obj, ctx, updateMap );
		if ( jdo != null )
		    return jdo;

	    return null;
        } finally {
            // The finally block clears the key map whether the method returns or throws. The map
            // holds related records found by getJdoKeys.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
	}
    /**
     * findJdoTest - finds a JDO from the update map or the data store
     * @param obj - a model object to be translated into a JDO
     * @param ctx - The context of the currently executing topology transaction.
     * @param upateMap - need for performance boost
     * @return The found JDO
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     * @throws MissingKeyException
     */
	public static BaseJdo findJdoTest(WebSphereJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
	    // Diagnostic counterpart of findJdo with the same order, this class first and then the
	    // superclass, but matching through sameJdoTest, which logs every mismatching key.
	    // persistJdo calls it when it ends up with no record to return.
	    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
	    if ( jdo != null )
		return jdo;


	    return WebSphereJ2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
	}
    /**
     * findSpecificJdoTest - finds a JDO of this class from the update map or the data store
     * @param obj - a model object to be translated into a JDO
     * @param ctx - The context of the currently executing topology transaction.
     * @param upateMap - need for performance boost
     * @return The found JDO
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     * @throws MissingKeyException
     */

	public static BaseJdo findSpecificJdoTest(WebSphereJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
	    BaseJdo jdo;

	    // Scans updateMap like findSpecificJdo but without precomputed keys. Each candidate
	    // resolves obj's related records itself inside sameJdoTest, and getJdo is the fallback
	    // when nothing matches.
	    Set updatedJdos = updateMap.getJdos();
	    Iterator iter = updatedJdos.iterator();

	    while (iter.hasNext()) {
		BaseJdo j = (BaseJdo)iter.next();
		if ( j instanceof WebSphereJMSServer ) {
		    if (((WebSphereJMSServerJdo)j).sameJdoTest(obj, ctx, updateMap))
			return j;
		}
	    }

	    jdo = getJdo( obj, ctx, updateMap );
	    if ( jdo != null )
		return jdo;

	    return null;
	}
    /**
     * sameJdo - this checks for identity for WebSphereJMSServer objects, including natural
     * key comparison.
     * @param obj - WebSphereJMSServer object
     * @param objKeys contains keys that have been found for this class and its natural keys
     * @param ctx - The context of the currently executing topology transaction.
     * @param upateMap - need for performance boost
     * @return boolean   True if natural keys match
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     */
	public boolean sameJdo(WebSphereJMSServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
        {
	      // Identity by natural keys, tried as three alternative groups: domain and name, then
	      // server and name, then name and node. The first group whose keys all match returns
	      // true, and a key absent from objKeys fails its group. Related records are compared with
	      // jdoCompare and the name with stringCompare, always against findLatestValue, so values
	      // already queued in updateMap for this record are taken into account.
	      boolean notSame = false;

              if (!notSame) {
		BaseJdo objVal = null;
		BaseJdo jdoVal = null;

		// Example: objKeys with server S and name jms1 but no domain fail this first group, then
		// match the second group if this record's latest server is S and its latest name is jms1.
		if (objKeys.get("domain") != null) {
                    objVal = (BaseJdo)objKeys.get("domain");
		    jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
			notSame = true;
		    }
                } else {
                    notSame = true;
                }
              }
              if (!notSame) {

		String objVal = null;
		String jdoVal = null;

		if (objKeys.get("name") != null) {
                    objVal = (String)objKeys.get("name");
		    jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
			notSame = true;
		    }
                } else {
                    notSame = true;
                }
              }
	      if (!notSame)
		return true;

	      // Reset before the next group, so a failure in one group does not count against the
	      // others.
	      notSame = false;

              if (!notSame) {
		BaseJdo objVal = null;
		BaseJdo jdoVal = null;

		if (objKeys.get("server") != null) {
                    objVal = (BaseJdo)objKeys.get("server");
		    jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
			notSame = true;
		    }
                } else {
                    notSame = true;
                }
              }
              if (!notSame) {

		String objVal = null;
		String jdoVal = null;

		if (objKeys.get("name") != null) {
                    objVal = (String)objKeys.get("name");
		    jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
			notSame = true;
		    }
                } else {
                    notSame = true;
                }
              }
	      if (!notSame)
		return true;

	      notSame = false;

              if (!notSame) {

		String objVal = null;
		String jdoVal = null;

		if (objKeys.get("name") != null) {
                    objVal = (String)objKeys.get("name");
		    jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
			notSame = true;
		    }
                } else {
                    notSame = true;
                }
              }
              if (!notSame) {
		BaseJdo objVal = null;
		BaseJdo jdoVal = null;

		if (objKeys.get("node") != null) {
                    objVal = (BaseJdo)objKeys.get("node");
		    jdoVal = (BaseJdo)findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
			notSame = true;
		    }
                } else {
                    notSame = true;
                }
              }
	      if (!notSame)
		return true;

	      if (notSame)  {
		      return false;
	      } else {
		return true;
	      }
        }
    /**
     * sameJdoTest - checks identity against the model object, logging each mismatch
     * @param obj - WebSphereJMSServer object
     * @param ctx - The context of the currently executing topology transaction.
     * @param upateMap - need for performance boost
     * @return boolean   True if natural keys match
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     * @throws MissingKeyException
     */
	public boolean sameJdoTest(WebSphereJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
        {
	      // Checks the same three key groups as sameJdo but reads them from obj directly,
	      // resolving domain, server and node records through their findJdo methods on every call.
	      // An attribute obj does not have is skipped rather than failing its group. Example: obj
	      // with neither domain nor name returns true at the first group. Each mismatch or read
	      // failure is logged with a fresh Exception, so the log carries a stack trace.
	      boolean notSame = false;

              if (!notSame) {
                  try {
                    if (obj.hasDomain()) {
	                // J2EEDomainJdo.findJdo may raise MissingKeyException. Unlike an unset
	                // attribute, that exception is not caught here and leaves the method.
	                BaseJdo objVal = (BaseJdo)J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                        BaseJdo jdoVal =  (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);

                        if (!jdoCompare(objVal, jdoVal)) {
                            notSame = true;

                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer", jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","domain"}), new Exception());
                    notSame = true;
                }
              }
              try {
                if ( (!notSame) && obj.hasName() ) {
                    // The incoming name goes through purifyString with 192 before comparison, the
                    // same form getJdoKeys produces, so both identity checks compare like with
                    // like.
                    String objVal = purifyString(obj.getName(), 192);
                        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer", jdoVal, objVal}), new Exception());
                        }
                    }
              } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","name"}), new Exception());
                  notSame = true;
              }
	      if (!notSame)
		return true;

	      // Reset before the server-and-name group, as in sameJdo.
	      notSame = false;

              if (!notSame) {
                  try {
                    if (obj.hasServer()) {
	                BaseJdo objVal = (BaseJdo)J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                        BaseJdo jdoVal =  (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);

                        if (!jdoCompare(objVal, jdoVal)) {
                            notSame = true;

                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer", jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","server"}), new Exception());
                    notSame = true;
                }
              }
              try {
                if ( (!notSame) && obj.hasName() ) {
                    String objVal = purifyString(obj.getName(), 192);
                        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer", jdoVal, objVal}), new Exception());
                        }
                    }
              } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","name"}), new Exception());
                  notSame = true;
              }
	      if (!notSame)
		return true;

	      // Last group, name and node. The node record comes from WebSphereNodeJdo.findJdo.
	      notSame = false;

              if (!notSame) {
                  try {
                    if (obj.hasName()) {
                        String objVal = purifyString(obj.getName(), 192);
                        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer", jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","name"}), new Exception());
                    notSame = true;
                }
              }
              try {
                if ( (!notSame) && obj.hasNode() ) {
                    BaseJdo objVal = (BaseJdo)WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap);

                        if (!jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer", jdoVal, objVal}), new Exception());
                        }
                    }
              } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","node"}), new Exception());
                  notSame = true;
              }
	      if (!notSame)
		return true;


              if (notSame) return false;
              else return true;
        }
    /**
     * getJdoKeys - returns a map of NK keys for obj.  This map contains all of the primary
     *   and super class key values.
     * @param obj - WebSphereJMSServer object
     * @param ctx - The context of the currently executing topology transaction.
     * @param upateMap - need for performance boost
     * @return Map - containing all primary and super class NK values
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     */

	public static Map getJdoKeys(WebSphereJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
	    // Builds the natural-key map that sameJdo reads. domain, server and node map to the
	    // related records found through their own findJdo, and name maps to the purified name. A
	    // key is left out when obj lacks the attribute or its lookup fails, with the failure
	    // logged. A lookup that returns null stores null, which sameJdo treats the same as an
	    // absent key.
	    Map keys = new HashMap(13);
	    try {
                if (obj.hasDomain())
			keys.put("domain", (BaseJdo)J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","domain"}), new Exception());
                    } catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                    }
            try {
                    if (obj.hasName()) {
                            String objVal = purifyString(obj.getName(), 192);
                            keys.put("name", (String)objVal);
                    }
                } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","name"}), new Exception());
                    }
	    try {
                if (obj.hasServer())
			keys.put("server", (BaseJdo)J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","server"}), new Exception());
                    } catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                    }
            try {
                    if (obj.hasName()) {
                            String objVal = purifyString(obj.getName(), 192);
                            keys.put("name", (String)objVal);
                    }
                } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","name"}), new Exception());
                    }
            try {
                    if (obj.hasName()) {
                            String objVal = purifyString(obj.getName(), 192);
                            keys.put("name", (String)objVal);
                    }
                } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","name"}), new Exception());
                    }
	    try {
                if (obj.hasNode())
			keys.put("node", (BaseJdo)WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer","node"}), new Exception());
                    } catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                    }
	  return keys;
    }
    /**
     * similarJdo - this checks for identity for WebSphereJMSServer objects, not including natural
     * key comparison.
     * @param obj - WebSphereJMSServerJdo object
     * @return boolean   True if the names match
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     */
        public boolean similarJdo(WebSphereJMSServerJdo obj)
        {
	      // Looser than sameJdo: only the two records' stored names are compared, with equals. A
	      // null name on either side counts as not similar, so two unnamed records are never
	      // similar, and a null argument returns false.
	      if (obj == null)
		return false;
              boolean notSimilar = false;

              if (!notSimilar) {

                    if ((SoftwareResourceJdo.jdoGetname_(this) != null) && (SoftwareResourceJdo.jdoGetname_(obj) != null)) {
                      if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) {
                         notSimilar = true;

                      }
                    } else {
                      notSimilar = true;

                    }
              }
              if (notSimilar)
		        return false;
                else
                    return true;

            }
    public void updateJdoByObj(WebSphereJMSServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	throws MissingKeyException,GuidExistsException
        {
        // Queues each attribute obj carries as an update on this record, after the superclass has
        // queued the inherited ones. It adds its model class name to classNames and records each
        // written attribute in attrsThatWereSet. Both structures are obtained from updateMap, so
        // these additions stay visible to whatever else reads that map.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer");
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null. Prioritization is then skipped, every present attribute
        // is written, and -99999 is the source id that attrsThatWereSet records for them.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ present, the incoming data source id is derived from the context's MSS GUID,
        // and the stored priorities string is parsed. Each attribute below is then checked against
        // the sources recorded there.
        if ( apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // The class name added to classNames above stays even when this early return is taken.
        if ( processedObjs.contains(obj) ) return;
        try {
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;

          // Starts from this record's stored BiDi format. The flag handling below fills bidiFormat
          // only while it is still null, so a stored format takes precedence over the object's or
          // the request's.
          if (hasBidiFormat()) {
             bidiFormat = getBidiFormat();
          }
          // bidi flag: 2 takes the object's format, 1 detects it, 3 and 4 turn the transform off
          if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
             if (bidiFlag == 2) {
               endLookup = true;
               if (bidiFormat == null && obj.hasBidiFormat()) {
                  bidiFormat = obj.getBidiFormat();
               }
             }
             else if (bidiFlag == 1) {
                endLookup = true;
                if (bidiFormat == null) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
             }
             else if (bidiFlag == 3 || bidiFlag == 4) {
                endLookup = true;
                bidiTransform = false;
             }
          }
          // Without one of the flags that end the lookup, the request decides. A request with no
          // format turns the transform off, even when a stored format exists. Otherwise the
          // request's format fills a still-empty bidiFormat. Example: no flag, no stored format
          // and a request format set means the request's format is used.
          if (!endLookup) {
             String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
             if ( ctxBidiFormat == null) {
               bidiTransform = false;
             }
             else {
               if ( bidiFormat == null) {
                 bidiFormat = ctxBidiFormat;
               }
             }
          }
          // obj's BiDi format is overwritten with the chosen value, or cleared when none was
          // chosen or verifyBiDiFormatValue rejects it, before obj is passed to the superclass
          // update.
          if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            obj.setBidiFormat(bidiFormat);
          }
          else {
            obj.setBidiFormat(null);
          }


          log_.debug("Prioritization: updateJdoByObj calling super update.");
          // The superclass queues the inherited attributes first, using the same maps and the same
          // attrPriosFromDb.
          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

          try {
            // Pattern used for each attribute: skip it when obj lacks it, ask apc_ whether the
            // incoming source may overwrite it, and only then queue the update and record the
            // lowercased attribute name with the source id. Example: bytesMaximum is recorded as
            // bytesmaximum. A read failure on one attribute is logged, and the rest continue.
            if (obj.hasBytesMaximum()) {
              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bytesMaximum");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bytesMaximum",
                                                         new Long(obj.getBytesMaximum())));
                String tmp = "bytesMaximum";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            // A false flag is a real value here and is written exactly like true.
            if (obj.hasMessagesPagingEnabled()) {
              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messagesPagingEnabled");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "messagesPagingEnabled",
                                                         new Boolean(obj.getMessagesPagingEnabled())));
                String tmp = "messagesPagingEnabled";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            if (obj.hasBytesThresholdLow()) {
              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bytesThresholdLow");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bytesThresholdLow",
                                                         new Long(obj.getBytesThresholdLow())));
                String tmp = "bytesThresholdLow";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            // The bind address is persisted through persistOther before the prioritization check,
            // so it is persisted even when apc_ then refuses to update this record's link. The
            // link is queued as a JdoObjectUpdate to the resulting record.
            if (obj.hasPrimarySAP()) {
              BaseJdo bj = null;
                                try {
                                  bj = (BindAddressJdo)persistOther(obj.getPrimarySAP(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                                } catch (GuidExistsException ex) {
                                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
               }

              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primarySAP");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoObjectUpdate(this, "primarySAP", bj, false, null, false));
                String tmp = "primarySAP";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            if (obj.hasMessagesThresholdLow()) {
              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messagesThresholdLow");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "messagesThresholdLow",
                                                         new Long(obj.getMessagesThresholdLow())));
                String tmp = "messagesThresholdLow";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            if (obj.hasBytesPagingEnabled()) {
              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bytesPagingEnabled");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bytesPagingEnabled",
                                                         new Boolean(obj.getBytesPagingEnabled())));
                String tmp = "bytesPagingEnabled";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            if (obj.hasMessagesMaximum()) {
              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messagesMaximum");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "messagesMaximum",
                                                         new Long(obj.getMessagesMaximum())));
                String tmp = "messagesMaximum";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            if (obj.hasBytesThresholdHigh()) {
              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bytesThresholdHigh");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bytesThresholdHigh",
                                                         new Long(obj.getBytesThresholdHigh())));
                String tmp = "bytesThresholdHigh";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            if (obj.hasMessagesThresholdHigh()) {
              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messagesThresholdHigh");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "messagesThresholdHigh",
                                                         new Long(obj.getMessagesThresholdHigh())));
                String tmp = "messagesThresholdHigh";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            // Each non-null element is persisted through persistOther and collected, and null
            // elements are logged as warnings and left out. Example: [d1, null, d2] queues an
            // update with the records for d1 and d2 only. As with primarySAP, persisting happens
            // before the prioritization check.
            if (obj.hasDestinations()) {
              WebSphereJMSDestination[] array = obj.getDestinations();
              List newSet = new Vector();
              if (array != null) {
                for (int i = 0; i < array.length; i++) {
                  if (array[i] == null) {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination"}));
                  } else {
                                        BaseJdo bj;
                                        try {
					    bj = persistOther(array[i], guidMap,ctx, processedObjs, updateMap, stknGuidMap);
					  newSet.add((WebSphereJMSDestinationJdo)bj);
					} catch (GuidExistsException ex) {
                                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                          throw ex;
					}

                  }
                }
              }

              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "destinations");
              }
              if ( shouldWrite ) {
                // The collected records are queued as one JdoArrayUpdate tagged with the Uses
                // relation class, not as separate per-entry updates.
                updateMap.add(this, new JdoArrayUpdate(this, "destinations",
                           (WebSphereJMSDestination[])newSet.toArray(new WebSphereJMSDestination[0]), false, Uses.class, false));
                String tmp = "destinations";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
          try {
            if (obj.hasExecutableName()) {
                                // The executable name is purified with 192 and then
                                // BiDi-normalized only while bidiTransform is still true, using
                                // the format chosen above.
                                String strVal = purifyString(obj.getExecutableName(), 192);
                                if (bidiTransform) {
                                    log_.debug("BiDi Transf of executableName");
                                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"executableName", getClassName(),bidiFormat);
           			}
              boolean shouldWrite = true;
              if ( apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "executableName");
              }
              if ( shouldWrite ) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "executableName", strVal));
                String tmp = "executableName";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
            }
          } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}

        } // try
        catch (Exception ex) {
            // Any other exception from the body, runtime ones included, is logged and converted to
            // MissingKeyException. MissingKeyException and GuidExistsException pass through
            // unchanged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
              if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }


            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
        }
        return;
        }
    /**
     * copyJdo - this should copy values from this object into the obj
     * passed in as a parameter.
     *
     * @param copyToJdo Jdo object that this method will copy to.
     */
      public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copies this record's own fields into copyToJdo after the superclass has copied the
        // inherited ones. Only non-null fields are written, so a field unset here keeps whatever
        // copyToJdo already holds. The writes go straight through the jdoSet accessors, and
        // updateMap is used only by the superclass call. A target of another class gets the
        // inherited fields but none of these, and the mismatch is logged.
        super.copyJdo( copyToJdo, updateMap);
        if( !(copyToJdo instanceof WebSphereJMSServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereJMSServerJdo jdo = (WebSphereJMSServerJdo)copyToJdo;
        try {
            if( jdoGetbytesMaximum_(this) != null) {

                jdoSetbytesMaximum_(jdo, jdoGetbytesMaximum_(this));
            }
            if( jdoGetmessagesPagingEnabled_(this) != null) {

                jdoSetmessagesPagingEnabled_(jdo, jdoGetmessagesPagingEnabled_(this));
            }
            if( jdoGetbytesThresholdLow_(this) != null) {

                jdoSetbytesThresholdLow_(jdo, jdoGetbytesThresholdLow_(this));
            }
            if( jdoGetprimarySAP_(this) != null) {

                jdoSetprimarySAP_(jdo, jdoGetprimarySAP_(this));
            }
            if( jdoGetmessagesThresholdLow_(this) != null) {

                jdoSetmessagesThresholdLow_(jdo, jdoGetmessagesThresholdLow_(this));
            }
            if( jdoGetbytesPagingEnabled_(this) != null) {

                jdoSetbytesPagingEnabled_(jdo, jdoGetbytesPagingEnabled_(this));
            }
            if( jdoGetmessagesMaximum_(this) != null) {

                jdoSetmessagesMaximum_(jdo, jdoGetmessagesMaximum_(this));
            }
            if( jdoGetbytesThresholdHigh_(this) != null) {

                jdoSetbytesThresholdHigh_(jdo, jdoGetbytesThresholdHigh_(this));
            }
            if( jdoGetmessagesThresholdHigh_(this) != null) {

                jdoSetmessagesThresholdHigh_(jdo, jdoGetmessagesThresholdHigh_(this));
            }
            if( jdoGetdestinations_(this) != null) {

                jdoSetdestinations_(jdo, jdoGetdestinations_(this));
            }
            if( jdoGetexecutableName_(this) != null) {

                jdoSetexecutableName_(jdo, jdoGetexecutableName_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    /**
     * removeJdoRefs - delegates to the super class.
     *
     * @param ctx - The topology action context of the current action
     */
	public void removeJdoRefs(TopologyActionContext ctx)
        {
        super.removeJdoRefs(ctx);
        }
    /**
     * removeJdoRefs - delegates to the super class.
     *
     * @param removedGuidSet - Set of Guids that have been removed from this jdo
     */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
        {
        super.removeJdoRefs(ctx, removedGuidSet);
        }
     /**
     * deleteJdoRefs - delegates to the super class.
     *
     * @param ctx - TopologyActionContext - contains auditLog and persistanceManager
     */
	public void deleteJdoRefs(TopologyActionContext ctx)  {
            super.deleteJdoRefs(ctx);

        }
     /**
     * deleteJdoRefs - delegates to the super class.
     *
     * @param ctx - TopologyActionContext - contains auditLog and persistanceManager
     */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
            super.deleteJdoRefs(ctx, removedGuidSet);
        }
    /**
     * Shallow restore for the JDO object: undeletes this object.
     *
     * @param ctx - The transaction context
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo
     */

	public void restoreJdo(TopologyActionContext ctx) {
	    // Shallow restore: only this record is undeleted, and the linked bind address and
	    // destinations are not touched by this method.
	    undelete();
	}

    /**
     * compares this WebSphereJMSServer object to another object and writes
     * differences to log
     * @param o - object being compared
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts the comparison with a new, empty TwoDimensionalMap as refMap.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this WebSphereJMSServer object to another object and writes
     * differences to log
     * @param o - object being compared
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap gets a new ObjectCompareResults for the pair without
        // any field comparison, so records that reference each other are not compared again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // Inherited fields are compared first by the superclass, and this class's differences are
        // added to the same results object.
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

        WebSphereJMSServerJdo obj;
        try {
            // When o is not a WebSphereJMSServerJdo, only the superclass's results are returned.
            // The failed cast is caught, not thrown.
            obj = (WebSphereJMSServerJdo)o;
        } catch (Exception ex) {
            return results;
        }

        // Each scalar field is reported when exactly one side is null, or when both are set and
        // differ by equals. Example: 100 against null is reported as (100, null), and two nulls
        // report nothing.
        if ( jdoGetbytesMaximum_(this) != null || jdoGetbytesMaximum_(obj) != null) {
            if (jdoGetbytesMaximum_(this) == null) {
                results.addNestedResults("bytesMaximum", new PrimitiveCompareResults(null, jdoGetbytesMaximum_(obj)));
            }
            else if (jdoGetbytesMaximum_(obj) == null) {
                results.addNestedResults("bytesMaximum", new PrimitiveCompareResults(jdoGetbytesMaximum_(this), null));
            }
            else if ( !jdoGetbytesMaximum_(this).equals(jdoGetbytesMaximum_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = bytesMaximum");
                results.addNestedResults("bytesMaximum", new PrimitiveCompareResults(jdoGetbytesMaximum_(this), jdoGetbytesMaximum_(obj)));
            }
        }
        if ( jdoGetmessagesPagingEnabled_(this) != null || jdoGetmessagesPagingEnabled_(obj) != null) {
            if (jdoGetmessagesPagingEnabled_(this) == null) {
                results.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(null, jdoGetmessagesPagingEnabled_(obj)));
            }
            else if (jdoGetmessagesPagingEnabled_(obj) == null) {
                results.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this), null));
            }
            else if ( !jdoGetmessagesPagingEnabled_(this).equals(jdoGetmessagesPagingEnabled_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = messagesPagingEnabled");
                results.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this), jdoGetmessagesPagingEnabled_(obj)));
            }
        }
        if ( jdoGetbytesThresholdLow_(this) != null || jdoGetbytesThresholdLow_(obj) != null) {
            if (jdoGetbytesThresholdLow_(this) == null) {
                results.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(null, jdoGetbytesThresholdLow_(obj)));
            }
            else if (jdoGetbytesThresholdLow_(obj) == null) {
                results.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this), null));
            }
            else if ( !jdoGetbytesThresholdLow_(this).equals(jdoGetbytesThresholdLow_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = bytesThresholdLow");
                results.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this), jdoGetbytesThresholdLow_(obj)));
            }
        }
        // primarySAP is compared by structure. A one-sided null is a difference, and when both are
        // set the bind address records are compared recursively with the same refMap; only
        // non-empty nested results are kept.
        if ( jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(obj) != null ) {

            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(obj)));
        }
        else if ( jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) == null ) {

            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
        }
        else if ( !(jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(obj) == null) ) {
            ObjectCompareResults nested = jdoGetprimarySAP_(this).compareJdo(jdoGetprimarySAP_(obj), includeDynamic, includeDeep, refMap);
            if ( !nested.isEmpty() ) {
                results.addNestedResults("primarySAP", nested);
            }
        }
        if ( jdoGetmessagesThresholdLow_(this) != null || jdoGetmessagesThresholdLow_(obj) != null) {
            if (jdoGetmessagesThresholdLow_(this) == null) {
                results.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(null, jdoGetmessagesThresholdLow_(obj)));
            }
            else if (jdoGetmessagesThresholdLow_(obj) == null) {
                results.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this), null));
            }
            else if ( !jdoGetmessagesThresholdLow_(this).equals(jdoGetmessagesThresholdLow_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = messagesThresholdLow");
                results.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this), jdoGetmessagesThresholdLow_(obj)));
            }
        }
        if ( jdoGetbytesPagingEnabled_(this) != null || jdoGetbytesPagingEnabled_(obj) != null) {
            if (jdoGetbytesPagingEnabled_(this) == null) {
                results.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(null, jdoGetbytesPagingEnabled_(obj)));
            }
            else if (jdoGetbytesPagingEnabled_(obj) == null) {
                results.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this), null));
            }
            else if ( !jdoGetbytesPagingEnabled_(this).equals(jdoGetbytesPagingEnabled_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = bytesPagingEnabled");
                results.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this), jdoGetbytesPagingEnabled_(obj)));
            }
        }
        if ( jdoGetmessagesMaximum_(this) != null || jdoGetmessagesMaximum_(obj) != null) {
            if (jdoGetmessagesMaximum_(this) == null) {
                results.addNestedResults("messagesMaximum", new PrimitiveCompareResults(null, jdoGetmessagesMaximum_(obj)));
            }
            else if (jdoGetmessagesMaximum_(obj) == null) {
                results.addNestedResults("messagesMaximum", new PrimitiveCompareResults(jdoGetmessagesMaximum_(this), null));
            }
            else if ( !jdoGetmessagesMaximum_(this).equals(jdoGetmessagesMaximum_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = messagesMaximum");
                results.addNestedResults("messagesMaximum", new PrimitiveCompareResults(jdoGetmessagesMaximum_(this), jdoGetmessagesMaximum_(obj)));
            }
        }
        if ( jdoGetbytesThresholdHigh_(this) != null || jdoGetbytesThresholdHigh_(obj) != null) {
            if (jdoGetbytesThresholdHigh_(this) == null) {
                results.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(null, jdoGetbytesThresholdHigh_(obj)));
            }
            else if (jdoGetbytesThresholdHigh_(obj) == null) {
                results.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this), null));
            }
            else if ( !jdoGetbytesThresholdHigh_(this).equals(jdoGetbytesThresholdHigh_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = bytesThresholdHigh");
                results.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this), jdoGetbytesThresholdHigh_(obj)));
            }
        }
        if ( jdoGetmessagesThresholdHigh_(this) != null || jdoGetmessagesThresholdHigh_(obj) != null) {
            if (jdoGetmessagesThresholdHigh_(this) == null) {
                results.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(null, jdoGetmessagesThresholdHigh_(obj)));
            }
            else if (jdoGetmessagesThresholdHigh_(obj) == null) {
                results.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this), null));
            }
            else if ( !jdoGetmessagesThresholdHigh_(this).equals(jdoGetmessagesThresholdHigh_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = messagesThresholdHigh");
                results.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this), jdoGetmessagesThresholdHigh_(obj)));
            }
        }
        ArrayCompareResults arrayCmp;
        arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetdestinations_( this );
        Collection right = jdoGetdestinations_( obj );

        // Destinations are matched by similarJdo, not by position. The first pass pairs each left
        // entry with the first similar right entry and records any nested differences, or reports
        // the entry as left-only. The second pass only reports right entries that have no similar
        // left entry. Example: left [A, B] and right [B', C] with B similar to B' give a nested
        // result for B, A as left-only and C as right-only.
        if ( !((left == null || left.size() == 0) &&  
               (right == null || right.size() == 0)) ) { 
            // unless both are empty
            if ( left != null ) {
                WebSphereJMSDestinationJdo jdoLeft;
                WebSphereJMSDestinationJdo jdoRight;
                // Each pass compares every entry on one side with entries on the other, so the
                // cost grows with the product of the two list sizes.
                Iterator leftIter = left.iterator();
                while ( leftIter.hasNext() ) {
                    jdoLeft = (WebSphereJMSDestinationJdo)leftIter.next();
                    boolean matchFound = false;
                    if ( right != null ) {
                        Iterator rightIter = right.iterator();
                        while ( rightIter.hasNext() ) {
                            jdoRight = (WebSphereJMSDestinationJdo)rightIter.next();
                            if ( jdoLeft.similarJdo(jdoRight) ) {
                                // Matched destinations are compared with the shared refMap, so a
                                // pair already in it is not descended into again.
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if ( !nested.isEmpty() ) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( !matchFound ) {

                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = destinations, left missing");
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoLeft, null) );
                    }
                }
            }
            if ( right != null ) {
                WebSphereJMSDestinationJdo jdoLeft;
                WebSphereJMSDestinationJdo jdoRight;
                Iterator rightIter = right.iterator();
                while ( rightIter.hasNext() ) {
                    jdoRight = (WebSphereJMSDestinationJdo)rightIter.next();
                    boolean matchFound = false;
                    if ( left != null ) {
                        Iterator leftIter = left.iterator();
                        while ( leftIter.hasNext() ) {
                            jdoLeft = (WebSphereJMSDestinationJdo)leftIter.next();
                            if ( jdoRight.similarJdo(jdoLeft) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( !matchFound ) {

                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = destinations, right missing");
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoRight) );
                    }
                }
            }
        }
        if ( !arrayCmp.isEmpty() ) {
            results.addNestedResults( "destinations", arrayCmp );
        }

        // executableName follows the same one-sided-null and equals rule as the numeric fields.
        // The comparison is case-sensitive.
        if ( jdoGetexecutableName_(this) != null || jdoGetexecutableName_(obj) != null) {
            if (jdoGetexecutableName_(this) == null) {
                results.addNestedResults("executableName", new PrimitiveCompareResults(null, jdoGetexecutableName_(obj)));
            }
            else if (jdoGetexecutableName_(obj) == null) {
                results.addNestedResults("executableName", new PrimitiveCompareResults(jdoGetexecutableName_(this), null));
            }
            else if ( !jdoGetexecutableName_(this).equals(jdoGetexecutableName_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = executableName");
                results.addNestedResults("executableName", new PrimitiveCompareResults(jdoGetexecutableName_(this), jdoGetexecutableName_(obj)));
            }
        }

        return results;
    }

    /**
     * compares this WebSphereJMSServer object to another object and writes
     * differences to log
     * @param o - object being compared
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts the merge comparison with a new, empty TwoDimensionalMap as refMap.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this WebSphereJMSServer object to another object and writes
     * differences to log
     * @param o - object being compared
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same field-by-field comparison as compareJdo. The difference is that the superclass,
        // primarySAP and matched destinations are compared through compareJdoForMerge, so whatever
        // those classes do differently in their merge comparison applies at every level.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

        WebSphereJMSServerJdo obj;
        try {
            obj = (WebSphereJMSServerJdo)o;
        } catch (Exception ex) {
            return results;
        }

        if ( jdoGetbytesMaximum_(this) != null || jdoGetbytesMaximum_(obj) != null) {
            if (jdoGetbytesMaximum_(this) == null) {
                results.addNestedResults("bytesMaximum", new PrimitiveCompareResults(null, jdoGetbytesMaximum_(obj)));
            }
            else if (jdoGetbytesMaximum_(obj) == null) {
                results.addNestedResults("bytesMaximum", new PrimitiveCompareResults(jdoGetbytesMaximum_(this), null));
            }
            else if ( !jdoGetbytesMaximum_(this).equals(jdoGetbytesMaximum_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = bytesMaximum");
                results.addNestedResults("bytesMaximum", new PrimitiveCompareResults(jdoGetbytesMaximum_(this), jdoGetbytesMaximum_(obj)));
            }
        }
        if ( jdoGetmessagesPagingEnabled_(this) != null || jdoGetmessagesPagingEnabled_(obj) != null) {
            if (jdoGetmessagesPagingEnabled_(this) == null) {
                results.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(null, jdoGetmessagesPagingEnabled_(obj)));
            }
            else if (jdoGetmessagesPagingEnabled_(obj) == null) {
                results.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this), null));
            }
            else if ( !jdoGetmessagesPagingEnabled_(this).equals(jdoGetmessagesPagingEnabled_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = messagesPagingEnabled");
                results.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this), jdoGetmessagesPagingEnabled_(obj)));
            }
        }
        if ( jdoGetbytesThresholdLow_(this) != null || jdoGetbytesThresholdLow_(obj) != null) {
            if (jdoGetbytesThresholdLow_(this) == null) {
                results.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(null, jdoGetbytesThresholdLow_(obj)));
            }
            else if (jdoGetbytesThresholdLow_(obj) == null) {
                results.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this), null));
            }
            else if ( !jdoGetbytesThresholdLow_(this).equals(jdoGetbytesThresholdLow_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = bytesThresholdLow");
                results.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this), jdoGetbytesThresholdLow_(obj)));
            }
        }
        if ( jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(obj) != null ) {

            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(obj)));
        }
        else if ( jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) == null ) {

            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
        }
        else if ( !(jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(obj) == null) ) {
            // Recursion stays in the merge variant for the linked bind address.
            ObjectCompareResults nested = jdoGetprimarySAP_(this).compareJdoForMerge(jdoGetprimarySAP_(obj), includeDynamic, includeDeep, refMap);
            if ( !nested.isEmpty() ) {
                results.addNestedResults("primarySAP", nested);
            }
        }
        if ( jdoGetmessagesThresholdLow_(this) != null || jdoGetmessagesThresholdLow_(obj) != null) {
            if (jdoGetmessagesThresholdLow_(this) == null) {
                results.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(null, jdoGetmessagesThresholdLow_(obj)));
            }
            else if (jdoGetmessagesThresholdLow_(obj) == null) {
                results.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this), null));
            }
            else if ( !jdoGetmessagesThresholdLow_(this).equals(jdoGetmessagesThresholdLow_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = messagesThresholdLow");
                results.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this), jdoGetmessagesThresholdLow_(obj)));
            }
        }
        if ( jdoGetbytesPagingEnabled_(this) != null || jdoGetbytesPagingEnabled_(obj) != null) {
            if (jdoGetbytesPagingEnabled_(this) == null) {
                results.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(null, jdoGetbytesPagingEnabled_(obj)));
            }
            else if (jdoGetbytesPagingEnabled_(obj) == null) {
                results.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this), null));
            }
            else if ( !jdoGetbytesPagingEnabled_(this).equals(jdoGetbytesPagingEnabled_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = bytesPagingEnabled");
                results.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this), jdoGetbytesPagingEnabled_(obj)));
            }
        }
        if ( jdoGetmessagesMaximum_(this) != null || jdoGetmessagesMaximum_(obj) != null) {
            if (jdoGetmessagesMaximum_(this) == null) {
                results.addNestedResults("messagesMaximum", new PrimitiveCompareResults(null, jdoGetmessagesMaximum_(obj)));
            }
            else if (jdoGetmessagesMaximum_(obj) == null) {
                results.addNestedResults("messagesMaximum", new PrimitiveCompareResults(jdoGetmessagesMaximum_(this), null));
            }
            else if ( !jdoGetmessagesMaximum_(this).equals(jdoGetmessagesMaximum_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = messagesMaximum");
                results.addNestedResults("messagesMaximum", new PrimitiveCompareResults(jdoGetmessagesMaximum_(this), jdoGetmessagesMaximum_(obj)));
            }
        }
        if ( jdoGetbytesThresholdHigh_(this) != null || jdoGetbytesThresholdHigh_(obj) != null) {
            if (jdoGetbytesThresholdHigh_(this) == null) {
                results.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(null, jdoGetbytesThresholdHigh_(obj)));
            }
            else if (jdoGetbytesThresholdHigh_(obj) == null) {
                results.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this), null));
            }
            else if ( !jdoGetbytesThresholdHigh_(this).equals(jdoGetbytesThresholdHigh_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = bytesThresholdHigh");
                results.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this), jdoGetbytesThresholdHigh_(obj)));
            }
        }
        if ( jdoGetmessagesThresholdHigh_(this) != null || jdoGetmessagesThresholdHigh_(obj) != null) {
            if (jdoGetmessagesThresholdHigh_(this) == null) {
                results.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(null, jdoGetmessagesThresholdHigh_(obj)));
            }
            else if (jdoGetmessagesThresholdHigh_(obj) == null) {
                results.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this), null));
            }
            else if ( !jdoGetmessagesThresholdHigh_(this).equals(jdoGetmessagesThresholdHigh_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = messagesThresholdHigh");
                results.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this), jdoGetmessagesThresholdHigh_(obj)));
            }
        }
        ArrayCompareResults arrayCmp;
        arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetdestinations_( this );
        Collection right = jdoGetdestinations_( obj );

        // Same two-pass matching of destinations by similarJdo as in compareJdo, with both-empty
        // lists reporting nothing.
        if ( !((left == null || left.size() == 0) &&  
               (right == null || right.size() == 0)) ) { 
            // unless both are empty
            if ( left != null ) {
                WebSphereJMSDestinationJdo jdoLeft;
                WebSphereJMSDestinationJdo jdoRight;
                Iterator leftIter = left.iterator();
                while ( leftIter.hasNext() ) {
                    jdoLeft = (WebSphereJMSDestinationJdo)leftIter.next();
                    boolean matchFound = false;
                    if ( right != null ) {
                        Iterator rightIter = right.iterator();
                        while ( rightIter.hasNext() ) {
                            jdoRight = (WebSphereJMSDestinationJdo)rightIter.next();
                            if ( jdoLeft.similarJdo(jdoRight) ) {
                                // Recursion stays in the merge variant for matched destinations.
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if ( !nested.isEmpty() ) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( !matchFound ) {

                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = destinations, left missing");
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoLeft, null) );
                    }
                }
            }
            if ( right != null ) {
                WebSphereJMSDestinationJdo jdoLeft;
                WebSphereJMSDestinationJdo jdoRight;
                Iterator rightIter = right.iterator();
                while ( rightIter.hasNext() ) {
                    jdoRight = (WebSphereJMSDestinationJdo)rightIter.next();
                    boolean matchFound = false;
                    if ( left != null ) {
                        Iterator leftIter = left.iterator();
                        while ( leftIter.hasNext() ) {
                            jdoLeft = (WebSphereJMSDestinationJdo)leftIter.next();
                            if ( jdoRight.similarJdo(jdoLeft) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( !matchFound ) {

                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = destinations, right missing");
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoRight) );
                    }
                }
            }
        }
        if ( !arrayCmp.isEmpty() ) {
            results.addNestedResults( "destinations", arrayCmp );
        }

        if ( jdoGetexecutableName_(this) != null || jdoGetexecutableName_(obj) != null) {
            if (jdoGetexecutableName_(this) == null) {
                results.addNestedResults("executableName", new PrimitiveCompareResults(null, jdoGetexecutableName_(obj)));
            }
            else if (jdoGetexecutableName_(obj) == null) {
                results.addNestedResults("executableName", new PrimitiveCompareResults(jdoGetexecutableName_(this), null));
            }
            else if ( !jdoGetexecutableName_(this).equals(jdoGetexecutableName_(obj))) {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo - Diff = executableName");
                results.addNestedResults("executableName", new PrimitiveCompareResults(jdoGetexecutableName_(this), jdoGetexecutableName_(obj)));
            }
        }

        return results;
    }



    /**
     * Returns true if an instance of this class with this guid exists
     * for a version other than 0
     *
     * @param ctx the TopologyActionContext
     *
     * @return true if another version exists, false otherwise
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
       // JDOQL filter: same GUID as this record and any version other than 0, with the GUID passed
       // as a single String parameter. Example: a GUID stored under versions 0 and 3 makes this
       // return true, while one stored only under 0 does not.
       String filter = "guid_ == guidParam && version_ != 0";
       String paramDecl = "java.lang.String guidParam";

       List paramList = new Vector();

       paramList.add(SoftwareResourceJdo.jdoGetguid_(this));

    return runQuerySingle(filter, paramDecl, paramList, WebSphereJMSServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }





/**
 * Resolves a class by name for the static field tables. A missing class becomes
 * NoClassDefFoundError, an Error, so class initialization fails instead of going on with a null
 * type.
 */
static Class classForName( String className ) {
    try {
        return Class.forName( className );
    } catch( ClassNotFoundException e ) {
        throw new NoClassDefFoundError( e.getMessage() );
    }
}

	private static final long serialVersionUID = -9087806669674288376L;

	/**
	 * Class caches filled lazily by the ternaries in the initializers below. Each stays null until
	 * first needed and is then reused for later entries of the same type.
	 */
	private static Class classWebSphereJ2EEResourceJdo;

	private static Class classLong;

	private static Class classBoolean;

	private static Class classList;

	private static Class classString;

	private static Class classBindAddressJdo;

	private static Class classWebSphereJMSServerJdo;

    /**
     * Number of fields managed by the superclasses. This class's fields are numbered upward from
     * here, so its field i has absolute index jdoInheritedFieldCount + i. Example: with 30
     * inherited fields, bytesMaximum_ is field 30 and primarySAP_ is field 40.
     */
    private static int jdoInheritedFieldCount = WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount();

	/**
	 * Superclass passed to the JDO registration below. The ternary loads it once and caches it in
	 * classWebSphereJ2EEResourceJdo.
	 */
	private static Class jdoPersistenceCapableSuperclass = classWebSphereJ2EEResourceJdo != null ? classWebSphereJ2EEResourceJdo : (classWebSphereJ2EEResourceJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo"));

    /**
     * Field order for the JDO contract, sorted by name. Each name's position must agree with its
     * jdoFieldTypes and jdoFieldFlags entries, with the case numbers in jdoReplaceField,
     * jdoProvideField and jdoCopyField, and with the offsets used in the static accessors.
     */
    private static String[] jdoFieldNames = {"bytesMaximum_","bytesPagingEnabled_","bytesThresholdHigh_","bytesThresholdLow_","destinations_","executableName_","messagesMaximum_","messagesPagingEnabled_","messagesThresholdHigh_","messagesThresholdLow_","primarySAP_"};

	/**
	 * Declared types in jdoFieldNames order: Long, Boolean, Long, Long, List, String, Long,
	 * Boolean, Long, Long, BindAddressJdo.
	 */
	private static Class[] jdoFieldTypes = {classLong!=null ? classLong : (classLong = classForName("java.lang.Long")),classBoolean!=null ? classBoolean : (classBoolean = classForName("java.lang.Boolean")),classLong!=null ? classLong : (classLong = classForName("java.lang.Long")),classLong!=null ? classLong : (classLong = classForName("java.lang.Long")),classList!=null ? classList : (classList = classForName("java.util.List")),classString!=null ? classString : (classString = classForName("java.lang.String")),classLong!=null ? classLong : (classLong = classForName("java.lang.Long")),classBoolean!=null ? classBoolean : (classBoolean = classForName("java.lang.Boolean")),classLong!=null ? classLong : (classLong = classForName("java.lang.Long")),classLong!=null ? classLong : (classLong = classForName("java.lang.Long")),classBindAddressJdo!=null ? classBindAddressJdo : (classBindAddressJdo = classForName("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"))};

	/**
	 * One flag byte per field, in jdoFieldNames order, handed to the JDO registry. The entries for
	 * destinations_ and primarySAP_ differ from the rest, and those two fields are also the ones
	 * whose accessors do not test jdoFlags.
	 */
	private static byte[] jdoFieldFlags = {21,21,21,21,10,21,21,21,21,21,26};

	static {
		// Registers the class with JDOImplHelper using the tables above and a prototype built by
		// the no-argument constructor. It must stay after the table declarations, because static
		// initializers run in textual order and would otherwise see null tables.
		JDOImplHelper.registerClass(classWebSphereJMSServerJdo != null ? classWebSphereJMSServerJdo : (classWebSphereJMSServerJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSServerJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new WebSphereJMSServerJdo());
	}

	/**
	 * Creates a managed instance: the state manager is attached and jdoFlags set to 1 before the
	 * key fields are copied from the object id. With jdoFlags 1 and a state manager present, the
	 * static getters go to the state manager for any field it does not report as loaded.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		WebSphereJMSServerJdo result = new WebSphereJMSServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as above without an object id, so the key fields stay as the no-argument constructor
	 * left them.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		WebSphereJMSServerJdo result = new WebSphereJMSServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Total managed fields up to this class: the 11 named in jdoFieldNames plus all inherited
	 * ones. jdoInheritedFieldCount takes the superclass's value of this method in the same way.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 11 + WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Called by the state manager with an absolute field index to place a value into the instance.
	 * Indexes below jdoInheritedFieldCount belong to a superclass and are passed up. The rest are
	 * shifted to this class's 0 to 10 and assigned directly, bypassing the mediated setters.
	 * Example: with 30 inherited fields, index 34 sets destinations_. An index past this class's
	 * range raises IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (i) {
			case 0:
				this.bytesMaximum_ = (Long) jdoStateManager.replacingObjectField(this, index);
				break;
			case 1:
				this.bytesPagingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, index);
				break;
			case 2:
				this.bytesThresholdHigh_ = (Long) jdoStateManager.replacingObjectField(this, index);
				break;
			case 3:
				this.bytesThresholdLow_ = (Long) jdoStateManager.replacingObjectField(this, index);
				break;
			case 4:
				this.destinations_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
				break;
			case 5:
				this.executableName_ = (String) jdoStateManager.replacingStringField(this, index);
				break;
			case 6:
				this.messagesMaximum_ = (Long) jdoStateManager.replacingObjectField(this, index);
				break;
			case 7:
				this.messagesPagingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, index);
				break;
			case 8:
				this.messagesThresholdHigh_ = (Long) jdoStateManager.replacingObjectField(this, index);
				break;
			case 9:
				this.messagesThresholdLow_ = (Long) jdoStateManager.replacingObjectField(this, index);
				break;
			case 10:
				this.primarySAP_ = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) jdoStateManager.replacingObjectField(this, index);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Applies jdoReplaceField to each index in order. An invalid index stops the loop with the
	 * exception, leaving the fields before it already replaced.
	 */
	public void jdoReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoReplaceField(indices[i]);
		}
	}

	/**
	 * Reverse of jdoReplaceField: hands the current raw field value to the state manager, with the
	 * same index split and the same exception for an out-of-range index. executableName_ goes
	 * through providedStringField, and every other field here through providedObjectField.
	 */
	public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (i) {
			case 0:
				jdoStateManager.providedObjectField(this, index, this.bytesMaximum_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, index, this.bytesPagingEnabled_);
				break;
			case 2:
				jdoStateManager.providedObjectField(this, index, this.bytesThresholdHigh_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, index, this.bytesThresholdLow_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, index, this.destinations_);
				break;
			case 5:
				jdoStateManager.providedStringField(this, index, this.executableName_);
				break;
			case 6:
				jdoStateManager.providedObjectField(this, index, this.messagesMaximum_);
				break;
			case 7:
				jdoStateManager.providedObjectField(this, index, this.messagesPagingEnabled_);
				break;
			case 8:
				jdoStateManager.providedObjectField(this, index, this.messagesThresholdHigh_);
				break;
			case 9:
				jdoStateManager.providedObjectField(this, index, this.messagesThresholdLow_);
				break;
			case 10:
				jdoStateManager.providedObjectField(this, index, this.primarySAP_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Applies jdoProvideField to each index in order. An invalid index stops the loop partway with
	 * the exception.
	 */
	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoProvideField(indices[i]);
		}
	}

	/**
	 * Copies one field by absolute index from another instance of this class by plain assignment.
	 * Reference fields such as destinations_ and primarySAP_ therefore end up shared between the
	 * two instances.
	 */
	protected void jdoCopyField(WebSphereJMSServerJdo   obj, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(obj, index);
			return;
		}
		switch (i) {
			case 0:
				this.bytesMaximum_ = obj.bytesMaximum_;
				break;
			case 1:
				this.bytesPagingEnabled_ = obj.bytesPagingEnabled_;
				break;
			case 2:
				this.bytesThresholdHigh_ = obj.bytesThresholdHigh_;
				break;
			case 3:
				this.bytesThresholdLow_ = obj.bytesThresholdLow_;
				break;
			case 4:
				this.destinations_ = obj.destinations_;
				break;
			case 5:
				this.executableName_ = obj.executableName_;
				break;
			case 6:
				this.messagesMaximum_ = obj.messagesMaximum_;
				break;
			case 7:
				this.messagesPagingEnabled_ = obj.messagesPagingEnabled_;
				break;
			case 8:
				this.messagesThresholdHigh_ = obj.messagesThresholdHigh_;
				break;
			case 9:
				this.messagesThresholdLow_ = obj.messagesThresholdLow_;
				break;
			case 10:
				this.primarySAP_ = obj.primarySAP_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must be attached to the same, non-null state manager. A mismatch raises
	 * IllegalArgumentException and a missing manager raises IllegalStateException, both before any
	 * field is copied. An argument of another class fails the cast before either check.
	 */
	public void jdoCopyFields(Object obj, int[] indices) {
		WebSphereJMSServerJdo   o = (WebSphereJMSServerJdo  ) obj;
		if (o.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
		if (this.jdoStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++) {
			jdoCopyField(o, indices[i]);
		}
	}

	/**
	 * Reads the field directly when jdoFlags is 0 or less, or when no state manager is attached.
	 * Otherwise a field the state manager reports as loaded is read directly, and any other is
	 * fetched through getObjectField. The index used is jdoInheritedFieldCount + 0, this field's
	 * position in jdoFieldNames.
	 */
	public static final Long jdoGetbytesMaximum_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoFlags <= 0) {
			return destObj.bytesMaximum_;
		}
		if (destObj.jdoStateManager == null) {
			return destObj.bytesMaximum_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 0))
			return destObj.bytesMaximum_;
		return (Long) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 0, destObj.bytesMaximum_);
	}

	/**
	 * Writes directly only when jdoFlags is exactly 0 or no state manager is attached. Otherwise
	 * the old and new values go to the state manager's setObjectField, which is how a managed
	 * instance records the change. Unlike the getter's test (0 or less), a negative jdoFlags still
	 * sends the write through the state manager.
	 */
	public static final void jdoSetbytesMaximum_(WebSphereJMSServerJdo destObj, Long sourceObj) {
		if (destObj.jdoFlags == 0) {
			destObj.bytesMaximum_ = sourceObj;
			return;
		}
		if (destObj.jdoStateManager == null) {
			destObj.bytesMaximum_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 0, destObj.bytesMaximum_, sourceObj);
	}

	/**
	 * Field index + 1, bytesPagingEnabled_, read under the same rules as jdoGetbytesMaximum_.
	 */
	public static final Boolean jdoGetbytesPagingEnabled_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoFlags <= 0) {
			return destObj.bytesPagingEnabled_;
		}
		if (destObj.jdoStateManager == null) {
			return destObj.bytesPagingEnabled_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 1))
			return destObj.bytesPagingEnabled_;
		return (Boolean) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 1, destObj.bytesPagingEnabled_);
	}

	/**
	 * Field index + 1, written under the same rules as jdoSetbytesMaximum_.
	 */
	public static final void jdoSetbytesPagingEnabled_(WebSphereJMSServerJdo destObj, Boolean sourceObj) {
		if (destObj.jdoFlags == 0) {
			destObj.bytesPagingEnabled_ = sourceObj;
			return;
		}
		if (destObj.jdoStateManager == null) {
			destObj.bytesPagingEnabled_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 1, destObj.bytesPagingEnabled_, sourceObj);
	}

	/**
	 * Field index + 2, bytesThresholdHigh_, under the same read rules as the other scalar fields.
	 */
	public static final Long jdoGetbytesThresholdHigh_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoFlags <= 0) {
			return destObj.bytesThresholdHigh_;
		}
		if (destObj.jdoStateManager == null) {
			return destObj.bytesThresholdHigh_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 2))
			return destObj.bytesThresholdHigh_;
		return (Long) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 2, destObj.bytesThresholdHigh_);
	}

	public static final void jdoSetbytesThresholdHigh_(WebSphereJMSServerJdo destObj, Long sourceObj) {
		if (destObj.jdoFlags == 0) {
			destObj.bytesThresholdHigh_ = sourceObj;
			return;
		}
		if (destObj.jdoStateManager == null) {
			destObj.bytesThresholdHigh_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 2, destObj.bytesThresholdHigh_, sourceObj);
	}

	/**
	 * Field index + 3, bytesThresholdLow_, under the same read rules as the other scalar fields.
	 */
	public static final Long jdoGetbytesThresholdLow_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoFlags <= 0) {
			return destObj.bytesThresholdLow_;
		}
		if (destObj.jdoStateManager == null) {
			return destObj.bytesThresholdLow_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 3))
			return destObj.bytesThresholdLow_;
		return (Long) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 3, destObj.bytesThresholdLow_);
	}

	public static final void jdoSetbytesThresholdLow_(WebSphereJMSServerJdo destObj, Long sourceObj) {
		if (destObj.jdoFlags == 0) {
			destObj.bytesThresholdLow_ = sourceObj;
			return;
		}
		if (destObj.jdoStateManager == null) {
			destObj.bytesThresholdLow_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 3, destObj.bytesThresholdLow_, sourceObj);
	}

	/**
	 * Field index + 4. Unlike the scalar accessors, this one ignores jdoFlags: whenever a state
	 * manager is attached, the read is checked against isLoaded and otherwise fetched through the
	 * state manager.
	 */
	public static final List jdoGetdestinations_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoStateManager == null) {
			return destObj.destinations_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 4))
			return destObj.destinations_;
		return  (java.util.List) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 4, destObj.destinations_);
	}

	/**
	 * Also ignores jdoFlags: any attached state manager receives the write, including the fresh
	 * Vector that setDestinations, addDestinations and removeDestinations install.
	 */
	public static final void jdoSetdestinations_(WebSphereJMSServerJdo destObj, List sourceObj) {
		if (destObj.jdoStateManager == null) {
			destObj.destinations_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 4, destObj.destinations_, sourceObj);
	}

	/**
	 * Field index + 5. The String field goes through getStringField rather than getObjectField,
	 * but the read rules match the other scalar fields.
	 */
	public static final String jdoGetexecutableName_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoFlags <= 0) {
			return destObj.executableName_;
		}
		if (destObj.jdoStateManager == null) {
			return destObj.executableName_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 5))
			return destObj.executableName_;
		return (String) destObj.jdoStateManager.getStringField(destObj, jdoInheritedFieldCount + 5, destObj.executableName_);
	}

	/**
	 * Field index + 5, written through setStringField when the write goes to the state manager.
	 */
	public static final void jdoSetexecutableName_(WebSphereJMSServerJdo destObj, String sourceObj) {
		if (destObj.jdoFlags == 0) {
			destObj.executableName_ = sourceObj;
			return;
		}
		if (destObj.jdoStateManager == null) {
			destObj.executableName_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setStringField(destObj, jdoInheritedFieldCount + 5, destObj.executableName_, sourceObj);
	}

	/**
	 * Field index + 6, messagesMaximum_, under the same read rules as the other scalar fields.
	 */
	public static final Long jdoGetmessagesMaximum_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoFlags <= 0) {
			return destObj.messagesMaximum_;
		}
		if (destObj.jdoStateManager == null) {
			return destObj.messagesMaximum_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 6))
			return destObj.messagesMaximum_;
		return (Long) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 6, destObj.messagesMaximum_);
	}

	public static final void jdoSetmessagesMaximum_(WebSphereJMSServerJdo destObj, Long sourceObj) {
		if (destObj.jdoFlags == 0) {
			destObj.messagesMaximum_ = sourceObj;
			return;
		}
		if (destObj.jdoStateManager == null) {
			destObj.messagesMaximum_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 6, destObj.messagesMaximum_, sourceObj);
	}

	/**
	 * Field index + 7, messagesPagingEnabled_, under the same read rules as the other scalar
	 * fields.
	 */
	public static final Boolean jdoGetmessagesPagingEnabled_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoFlags <= 0) {
			return destObj.messagesPagingEnabled_;
		}
		if (destObj.jdoStateManager == null) {
			return destObj.messagesPagingEnabled_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 7))
			return destObj.messagesPagingEnabled_;
		return (Boolean) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 7, destObj.messagesPagingEnabled_);
	}

	public static final void jdoSetmessagesPagingEnabled_(WebSphereJMSServerJdo destObj, Boolean sourceObj) {
		if (destObj.jdoFlags == 0) {
			destObj.messagesPagingEnabled_ = sourceObj;
			return;
		}
		if (destObj.jdoStateManager == null) {
			destObj.messagesPagingEnabled_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 7, destObj.messagesPagingEnabled_, sourceObj);
	}

	/**
	 * Field index + 8, messagesThresholdHigh_, under the same read rules as the other scalar
	 * fields.
	 */
	public static final Long jdoGetmessagesThresholdHigh_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoFlags <= 0) {
			return destObj.messagesThresholdHigh_;
		}
		if (destObj.jdoStateManager == null) {
			return destObj.messagesThresholdHigh_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 8))
			return destObj.messagesThresholdHigh_;
		return (Long) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 8, destObj.messagesThresholdHigh_);
	}

	public static final void jdoSetmessagesThresholdHigh_(WebSphereJMSServerJdo destObj, Long sourceObj) {
		if (destObj.jdoFlags == 0) {
			destObj.messagesThresholdHigh_ = sourceObj;
			return;
		}
		if (destObj.jdoStateManager == null) {
			destObj.messagesThresholdHigh_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 8, destObj.messagesThresholdHigh_, sourceObj);
	}

	/**
	 * Field index + 9, messagesThresholdLow_, under the same read rules as the other scalar
	 * fields.
	 */
	public static final Long jdoGetmessagesThresholdLow_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoFlags <= 0) {
			return destObj.messagesThresholdLow_;
		}
		if (destObj.jdoStateManager == null) {
			return destObj.messagesThresholdLow_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 9))
			return destObj.messagesThresholdLow_;
		return (Long) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 9, destObj.messagesThresholdLow_);
	}

	public static final void jdoSetmessagesThresholdLow_(WebSphereJMSServerJdo destObj, Long sourceObj) {
		if (destObj.jdoFlags == 0) {
			destObj.messagesThresholdLow_ = sourceObj;
			return;
		}
		if (destObj.jdoStateManager == null) {
			destObj.messagesThresholdLow_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 9, destObj.messagesThresholdLow_, sourceObj);
	}

	/**
	 * Field index + 10. Like the destinations_ accessor, it ignores jdoFlags and goes through any
	 * attached state manager for a field not yet reported as loaded.
	 */
	public static final BindAddressJdo jdoGetprimarySAP_(WebSphereJMSServerJdo destObj) {
		if (destObj.jdoStateManager == null) {
			return destObj.primarySAP_;
		}
		if (destObj.jdoStateManager.isLoaded(destObj, jdoInheritedFieldCount + 10))
			return destObj.primarySAP_;
		return (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) destObj.jdoStateManager.getObjectField(destObj, jdoInheritedFieldCount + 10, destObj.primarySAP_);
	}

	/**
	 * Field index + 10, written through any attached state manager regardless of jdoFlags.
	 * setPrimarySAP and copyJdo write the link this way.
	 */
	public static final void jdoSetprimarySAP_(WebSphereJMSServerJdo destObj, BindAddressJdo sourceObj) {
		if (destObj.jdoStateManager == null) {
			destObj.primarySAP_ = sourceObj;
			return;
		}
		destObj.jdoStateManager.setObjectField(destObj, jdoInheritedFieldCount + 10, destObj.primarySAP_, sourceObj);
	}

	  /**
	   * jdoPreSerialize is called before defaultWriteObject, so whatever it does to the instance
	   * is done before the fields are written to the stream.
	   */
	  private void writeObject(ObjectOutputStream stream) throws IOException  {
	    jdoPreSerialize();
	    stream.defaultWriteObject();
	  }

	  /**
	   * Restores the fields with the default mechanism only and does nothing further.
	   */
	  private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException {
	    stream.defaultReadObject();
	  }
}
