/*
 * Stores one model object per guid and version as a JDO row, and keeps that row in step with data
 * arriving from several sources. A persist call computes guid results for the incoming object and,
 * when enabled, merges duplicate master rows into one durable row. findJdo then locates a pending
 * or stored JDO, or the context constructor creates one, and updateJdoByObj queues per-attribute
 * updates in a shared JdoUpdateMap that is applied to the store in one step afterwards. Each
 * attribute write passes a data-source prioritization check, optional bidi normalization, and is
 * recorded so that the attrPrios string can be rebuilt. The lower half implements the
 * PersistenceCapable contract, whose field tables, numbered switches and static accessors must
 * stay in step.
 */
package com.seldelor.topomgr.jdo.attributeprio;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.ArrayList;
import java.util.Arrays;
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
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Public getters and setters delegate to the static jdoGet and jdoSet methods at the end of the
 * class, which decide whether a value comes from the field or from the state manager. Methods
 * called without a receiver that are not defined here, such as runQuerySingle, findLatestValue,
 * purifyString, getTopGuid, getMasterGuid and updatePersistentStore, are inherited. So are the
 * fields props, apc_, recFeaturesEnabled and recAttrPrioEnabled read in the persist and update
 * paths.
 */
public class AttributePrioDataSourceIdsJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds {
    private static Logger log_ = LogFactory.getLogger(AttributePrioDataSourceIdsJdo.class);

    /**
     * Model interface name, not the JDO class name. getClassName returns it, and updateJdoByObj
     * passes it to bidi normalization.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds";
    public String getClassName() { return OBJECT_CLASS_NAME; }


    /**
     * Persistent fields. Whenever a state manager may be present, use the jdoGet and jdoSet
     * accessors rather than the fields. The accessors load missing values and record changes;
     * direct access does neither. The persistence layer identifies fields by their position in
     * jdoFieldNames, not by this declaration order.
     */
    public long version_;
    /**
     * Key field and the only content of the object id. Its accessors skip the jdoFlags test:
     * jdoGetpk_ always reads the field, and jdoSetpk_ goes to the state manager whenever one is
     * attached. The context constructor fills it from guid and version, and the morph path in
     * persistJdo overwrites it with the stored row's pk.
     */
    public String pk_;
    /**
     * Soft-delete flag. Both delete overloads set it, undelete and restoreJdo clear it, and
     * persistJdo queues false for it when a deleted row is matched again. No method in this class
     * removes a row from the store.
     */
    public boolean deleted_;
    /**
     * Run marker compared with the request's run id. persistJdo queues the current run id for an
     * existing row whose value differs, and getAllWithRunId filters on this value.
     */
    public long runId_;
    /**
     * Stored priority of the row, where a lower number takes precedence. persistJdo can lower it
     * for an existing row and never raises it.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that an unset time is null. getAllAttributes puts this object into its map
     * directly, so an unset value appears there as null rather than throwing as
     * getLastModifiedTime would.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Filled lazily by getDisplayName from privateName whenever it is still null at the time of a
     * read.
     */
    public String displayName_;
    /**
     * Serialized record of which data source last wrote each attribute. persistJdo reads it from
     * an existing row as attrPriosFromDb, and updateJdoByObj queues a rebuilt value after its
     * attribute writes. Its getter returns null when unset rather than throwing.
     */
    public String attrPrios_;
    /**
     * The only matching key of this class: getJdoKeys, sameJdo, sameJdoTest and similarJdo all
     * compare this field and nothing else.
     */
    public String privateName_;
    /**
     * Boxed so that unset is null; getId unboxes only after its own null check.
     */
    public Integer id_;
    public String objectType_;
    /**
     * The one field whose accessors ignore jdoFlags; see jdoGetextendedAttributes_. copyJdo and
     * jdoCopyField share the array by reference, while updateJdoByObj clones it before queuing.
     */
    public byte[] extendedAttributes_;
    /**
     * updateJdoByObj overwrites the incoming object's flag before queuing, so the value written
     * here comes from that method rather than from the caller.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * Guid kept in its string form. setGuid stores toString, getGuid parses it back on each read,
     * and the store query in getJdoByGuidInternal binds this same string form.
     */
    public String guid_;
    /**
     * Its name starts with a capital letter, which orders before every lowercase name, so it is
     * field 0 in jdoFieldNames even though it is declared near the end of this list.
     */
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    /**
     * A stored value wins over every other source in the bidi format choice made by
     * updateJdoByObj, and it is written back from there.
     */
    public String bidiFormat_;

    /**
     * Builds a new, not yet persisted JDO for the current request; a null inGuid gets a freshly
     * generated guid. Any exception in this body is logged and swallowed. A caller can therefore
     * receive an instance whose guid, pk or audit fields are unset.
     */
    public AttributePrioDataSourceIdsJdo(Guid inGuid, TopologyActionContext ctx) {
        // attrPrios starts null on every new instance, so hasAttrPrios reports false until a
        // prioritization string is written.
        jdoSetattrPrios_((AttributePrioDataSourceIdsJdo)this, null);
        // Every step after the attrPrios reset runs in this one try, so the first failure skips
        // all later steps. Example: if ctx.getRequestContext() throws, guid, pk and version are
        // already set, while runId, priority, deleted and the audit fields keep their Java
        // defaults or nulls.
        try {
          if (inGuid == null) {
            // constructGuid turns a fresh unique id into a Guid. That stored value is what getGuid
            // reads back two steps later when the pk is built.
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
          }
          else {
            setGuid(inGuid);
          }
          // pk is derived from the stored guid, so setGuid must run first. getGuid reads the guid
          // back and throws when it is unset; this also covers the generated guid in the null
          // case.
          setPk(constructPk(getGuid(), ctx.getVersion()));
          // The version comes straight from the context, the same value constructPk received, so
          // pk and version agree on a new instance.
          setVersion(ctx.getVersion());
          // Run id and priority come from the request, so a new row starts tagged as seen in the
          // current run and with the request's priority.
          setRunId(ctx.getRequestContext().getRunId());
          setPriority(ctx.getRequestContext().getPriority());
          // Written explicitly although a new boolean field already holds false, so this write
          // goes through the accessor like the other fields set here.
          setDeleted(false);

          //compute createdBy
          if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            setCreatedBy(ctx.getSessionContext().getUserName());
          else
            setCreatedBy("system");

          // lastModifiedBy starts equal to createdBy. When there is no regular user session, both
          // are "system".
          setLastModifiedBy(getCreatedBy());

        // compute lastmodifiedtime
          setLastModifiedTime(System.currentTimeMillis());
          // Both constructors end with this inherited call, so instances built either way pass
          // through it after their fields are set.
          setAttrPrioCache();

          
        }catch (Exception ex) {
            // The stack trace goes to standard error and the same exception is logged below, so
            // each failure appears twice. The partly built instance is still returned to the
            // caller, since nothing is rethrown.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }

	/**
	 * Used by jdoNewInstance and by class registration, which builds a prototype during static
	 * initialization. It sets no guid, pk, version or timestamps; for a loaded object the state
	 * manager supplies them.
	 */
	public AttributePrioDataSourceIdsJdo() {
                // On a fresh instance jdoFlags is 0 and no state manager exists yet, so this
                // accessor call is a plain field write. jdoNewInstance assigns the state manager
                // only after this constructor has returned.
                jdoSetattrPrios_((AttributePrioDataSourceIdsJdo)this, null);
                // Same inherited call as in the context constructor. It also runs once during
                // static registration, which builds a prototype with this constructor.
                setAttrPrioCache();

	}

	////////////////////////////
	// simple JDO specific code
	////////////////////////////
	public long getVersion() {
        // Reads through the accessor, so on a managed instance whose version is not yet loaded the
        // state manager supplies the value.
        return jdoGetversion_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setVersion(long version) {
        // On a managed instance with nonzero jdoFlags, the change goes to the state manager along
        // with the old value, so it is tracked as a field change.
        jdoSetversion_((AttributePrioDataSourceIdsJdo)this, version);
	}
	public String getPk() {
        // Reads pk_ straight from the field even on a managed instance; see jdoGetpk_ for why it
        // must already be filled.
        return jdoGetpk_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setPk(String pk) {
        // On a managed instance this always goes to the state manager, whatever jdoFlags holds,
        // because the pk setter skips the flags test.
        jdoSetpk_((AttributePrioDataSourceIdsJdo)this, pk);
	}
	public boolean getDeleted() {
        // A primitive, so an unset flag reads as false rather than throwing.
        return jdoGetdeleted_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setDeleted(boolean deleted) {
        jdoSetdeleted_((AttributePrioDataSourceIdsJdo)this, deleted);
	}

	//////////////////////////
	// simple delete handling
	//////////////////////////
	public void delete() {
        // Only the flag changes. Recording the guid is left to the overload that takes a set.
        jdoSetdeleted_((AttributePrioDataSourceIdsJdo)this, true);
	}

	/**
	 * The deleted flag is set before the guid is read. An instance without a guid is therefore
	 * marked deleted, but the AttributeNotSetException keeps it out of removedGuidSet.
	 */
	public void delete(Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        jdoSetdeleted_((AttributePrioDataSourceIdsJdo)this, true);
        removedGuidSet.add(getGuid());
        // getGuid parses the string a second time for this message. An unparsable guid would
        // already have thrown at the add above, so this line is reached only with a readable guid.
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	public void undelete() {
        // Clears the same flag both delete overloads set. A guid already put into a removedGuidSet
        // is not taken back out by this method.
        jdoSetdeleted_((AttributePrioDataSourceIdsJdo)this, false);
	}


	/////////////////////////////////////////////////////
	// mark this version for simple garbage collection
	/////////////////////////////////////////////////////
	public long getRunId() {
        // A primitive long, so a row that was never given a run id reads as 0.
        return jdoGetrunId_((AttributePrioDataSourceIdsJdo)this);
	}

	public void setRunId(long runId) {
        jdoSetrunId_((AttributePrioDataSourceIdsJdo)this, runId);
	}

	public int getPriority() {
        // persistJdo compares this with the request priority and queues the request value only
        // when it is lower.
        return jdoGetpriority_((AttributePrioDataSourceIdsJdo)this);
	}

	public void setPriority(int priority) {
        jdoSetpriority_((AttributePrioDataSourceIdsJdo)this, priority);
	}
	
	public String getCreatedBy() {
        // Returns null when unset instead of throwing, unlike the optional attribute getters
        // further down.
        return jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this);
	}

    /**
     * Unboxes the stored Long, so lastModifiedTime must have been set before this is read. The
     * no-arg constructor leaves it unset.
     */
    public long  getLastModifiedTime() {
        // Unboxing a null Long throws NullPointerException, and that exception is how an unset
        // time surfaces from this getter.
        return jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this);
    }

    public String  getLastModifiedBy() {
        // Returns null when unset, with no exception.
        return jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this);
    }



	public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_((AttributePrioDataSourceIdsJdo)this, createdBy);
	}

    public void setLastModifiedTime(long lastModifiedTime)  {
        // Boxes the value because the stored field is a Long that may be null.
        jdoSetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this, lastModifiedBy);
    }


	/////////////////////////////////////////////////////////////////
	// Handling for each attribute - Bean property generation block
	/////////////////////////////////////////////////////////////////

	public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
		// Generates the display name lazily on first read. When the instance is attached to a
		// persistence manager, the generated name is also stored through
		// updatePersistentObjectJdoName. Any failure, including a missing privateName, surfaces as
		// AttributeNotSetException. If the failure happens after generation, the generated value
		// stays in displayName_.
		if (!hasDisplayName()) {
		    // Everything inside this try counts as a generation failure, including getGuid
		    // throwing when guid_ is unset on an attached instance.
		    try {
                                // set display name to generated display name
                                jdoSetdisplayName_((AttributePrioDataSourceIdsJdo)this, generateDisplayName());

                                // Only an attached instance gets the extra store write. On a
                                // detached one the generated name lives only in the field.
                                if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
                                    // Receives the guid and the value just written, read back
                                    // through the accessor, so a managed instance passes on
                                    // whatever its state manager now holds.
                                    updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),
                                                          getGuid(),
                                                          jdoGetdisplayName_((AttributePrioDataSourceIdsJdo)this));
                                }
		    }
		    catch (Exception ex) {
	        	log_.error("Unable to set displayname to the generated displayname:  " + ex);
                        ex.printStackTrace();

       			// The original exception is not chained into this one; only its text and stack
       			// trace were logged above.
       			throw new com.seldelor.platform.model.AttributeNotSetException();
		    } // end catch
		} // end if
		// When a name is already present, this return is the only step taken, so an existing name
		// is never replaced by a regenerated one. Example: displayName "x" with privateName "y"
		// returns "x".
		return jdoGetdisplayName_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setDisplayName(String displayName) {
        // Setting null clears the name, so the next getDisplayName call generates a new one from
        // privateName.
        jdoSetdisplayName_((AttributePrioDataSourceIdsJdo)this, displayName);
	}
	public boolean hasDisplayName() {
		// Reads the field through the accessor without generating anything, so callers can test
		// for a name without side effects.
		return (jdoGetdisplayName_((AttributePrioDataSourceIdsJdo)this) != null);
	}
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_((AttributePrioDataSourceIdsJdo)this, attrPrios);
    }
    public String getAttrPrios() {
        // Returns null when unset instead of throwing, unlike most getters here.
        return jdoGetattrPrios_((AttributePrioDataSourceIdsJdo)this);
    }

    public boolean hasAttrPrios() {
        // The flag is equivalent to a null test on the accessor result.
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_((AttributePrioDataSourceIdsJdo)this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

	public String getPrivateName() throws com.seldelor.platform.model.AttributeNotSetException {
		// Getters of optional attributes throw AttributeNotSetException when the value is null.
		// Callers check the matching has method first, as getAllAttributes does.
		if (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		// A second accessor call. On a managed instance the first call has already loaded the
		// value, so this one reads the field.
		return jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setPrivateName(String privateName) {
        jdoSetprivateName_((AttributePrioDataSourceIdsJdo)this, privateName);
	}
	public boolean hasPrivateName() {
		return (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public int getId() throws com.seldelor.platform.model.AttributeNotSetException {
		// The null check comes first because intValue on a null Integer would throw
		// NullPointerException.
		if (jdoGetid_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return jdoGetid_((AttributePrioDataSourceIdsJdo)this).intValue();
	}
	public void setId(int id) {
        // Boxes the int, so once any value is set, 0 included, hasId reports true.
        jdoSetid_((AttributePrioDataSourceIdsJdo)this, new Integer(id));
	}
	public boolean hasId() {
		return (jdoGetid_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetobjectType_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return jdoGetobjectType_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setObjectType(String objectType) {
        jdoSetobjectType_((AttributePrioDataSourceIdsJdo)this, objectType);
	}
	public boolean hasObjectType() {
		return (jdoGetobjectType_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public byte[] getExtendedAttributes() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		// With no state manager attached, the stored array itself is returned, so a caller that
		// changes its bytes changes this JDO's field without any setter.
		return jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setExtendedAttributes(byte[] extendedAttributes) {
        // Keeps the caller's array reference. Of the paths in this class, only updateJdoByObj
        // clones before queuing.
        jdoSetextendedAttributes_((AttributePrioDataSourceIdsJdo)this, extendedAttributes);
	}
	public boolean hasExtendedAttributes() {
		return (jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		// Unboxed only after the null test above, so no NullPointerException can come from here.
		return jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this).intValue();
	}
	public void setBidiFlag(int bidiFlag) {
        // Boxes the int; any value, including 0, makes hasBidiFlag true.
        jdoSetbidiFlag_((AttributePrioDataSourceIdsJdo)this, new Integer(bidiFlag));
	}
	public boolean hasBidiFlag() {
		return (jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetdescription_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return jdoGetdescription_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setDescription(String description) {
        jdoSetdescription_((AttributePrioDataSourceIdsJdo)this, description);
	}
	public boolean hasDescription() {
		return (jdoGetdescription_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	/**
	 * The guid is stored as a string and parsed again on every read. A stored string that Guid
	 * rejects is logged and reported as AttributeNotSetException, the same as an unset value.
	 */
	public Guid getCmdbSource() throws com.seldelor.platform.model.AttributeNotSetException{
		if (jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}

		try {
			// Each call constructs a new Guid from the stored string, so callers receive a
			// distinct object on every read.
			return new Guid(jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this));
		}
		catch (GuidFormatException ex) {
        	// The stored string that failed to parse is placed into the formatted log message.
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this)}));
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
	}
	public void setCmdbSource(Guid guid) {
		// Stores the string form only, so the getter hands out a new Guid on each call. A null
		// guid throws NullPointerException here.
		jdoSetcmdbSource_((AttributePrioDataSourceIdsJdo)this, guid.toString());
	}
	public boolean hasCmdbSource() {
		return (jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
		// Same parse-on-read rule as getCmdbSource: an unparsable stored guid is reported as
		// unset.
		if (jdoGetguid_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}

		try {
			// Parsed on every call. findJdo, delete, getDisplayName and persistJdo all reach this
			// instance's identity through this parse, so an unparsable stored guid makes each of
			// them take its not-set path.
			return new Guid(jdoGetguid_((AttributePrioDataSourceIdsJdo)this));
		}
		catch (GuidFormatException ex) {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_((AttributePrioDataSourceIdsJdo)this)}));
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
	}
	public void setGuid(Guid guid) {
		// A null guid throws NullPointerException at toString. The constructor calls this before
		// setPk, since the pk is built from the guid read back.
		jdoSetguid_((AttributePrioDataSourceIdsJdo)this, guid.toString());
	}
	public boolean hasGuid() {
		// True for any non-null stored string, including one getGuid would reject.
		// getAllAttributes then logs the parse failure and leaves guid out of its map.
		return (jdoGetguid_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
		// The map key in getAllAttributes keeps the capital, "CDMSource", while updateJdoByObj
		// records this attribute as "cdmsource".
		if (jdoGetCDMSource_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return jdoGetCDMSource_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setCDMSource(String cdmSource) {
        jdoSetCDMSource_((AttributePrioDataSourceIdsJdo)this, cdmSource);
	}
	public boolean hasCDMSource() {
		return (jdoGetCDMSource_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetadminState_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return jdoGetadminState_((AttributePrioDataSourceIdsJdo)this).intValue();
	}
	public void setAdminState(int adminState) {
        jdoSetadminState_((AttributePrioDataSourceIdsJdo)this, new Integer(adminState));
	}
	public boolean hasAdminState() {
		return (jdoGetadminState_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		// Returns the stored token. persistJdo keys stknGuidMap by the incoming object's token,
		// not by this stored field.
		return jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_((AttributePrioDataSourceIdsJdo)this, sourceToken);
	}
	public boolean hasSourceToken() {
		return (jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetcontextIp_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return jdoGetcontextIp_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setContextIp(String contextIp) {
        jdoSetcontextIp_((AttributePrioDataSourceIdsJdo)this, contextIp);
	}
	public boolean hasContextIp() {
		return (jdoGetcontextIp_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetlabel_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return jdoGetlabel_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setLabel(String label) {
        jdoSetlabel_((AttributePrioDataSourceIdsJdo)this, label);
	}
	public boolean hasLabel() {
		return (jdoGetlabel_((AttributePrioDataSourceIdsJdo)this) != null);
	}
	public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
		// Read first by updateJdoByObj, where a stored format takes precedence over the flag and
		// context sources.
		if (jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this);
	}
	public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_((AttributePrioDataSourceIdsJdo)this, bidiFormat);
	}
	public boolean hasBidiFormat() {
		return (jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this) != null);
	}

	/////////////////////////////////////
	// Simple helper methods for the JDO
	/////////////////////////////////////

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Returns every instance of this class at the context version. excludeSubclass is passed
		// through to BaseJdo unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();

		// The class literal scopes the inherited query to this JDO class; only rows at
		// ctx.getVersion() are asked for.
		Collection c = getAll(AttributePrioDataSourceIdsJdo.class, ctx.getVersion(), excludeSubclass, pm);



		return c;
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		// Like getAll, but also restricted to the run id of the current request.
		Collection c = getAllWithRunId(AttributePrioDataSourceIdsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);



		return c;
	}

	public static void gcJdo(TopologyActionContext ctx) {
		// Delegates cleanup of this class at the context version to BaseJdo.
		gcJdo(AttributePrioDataSourceIdsJdo.class, ctx.getVersion(), ctx);
	}


	/////////////////////////////////////////
	// utility methods used for all CIs
	/////////////////////////////////////////

    public Map getAllAttributes() {

        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always included;
        // other attributes only when set. Keys are the attribute names without the trailing
        // underscore. pk, runId, priority and attrPrios are never included.
        Map attributes = new HashMap(13);

        // Wrapper objects are built because the map holds only objects.
        attributes.put("deleted",new Boolean(getDeleted()));
        attributes.put("version",new Long(getVersion()));

        try {
            // The has test prevents the usual not-set exception, so these catch blocks run only
            // when a getter throws despite a non-null value, such as a guid string that fails to
            // parse.
            if (hasPrivateName()) {
                attributes.put("privateName",getPrivateName());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasId()) {
                // Boxed back into an Integer after getId unboxed it.
                attributes.put("id",new Integer(getId()));
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasObjectType()) {
                attributes.put("objectType",getObjectType());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            // The has check keeps this map from triggering display-name generation and its write
            // to the store.
            if (hasDisplayName()) {
                attributes.put("displayName",getDisplayName());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasExtendedAttributes()) {
                // The array returned by the getter goes into the map; this method makes no copy of
                // it.
                attributes.put("extendedAttributes",getExtendedAttributes());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag",new Integer(getBidiFlag()));
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Put even when null, so the key is present with a null value; HashMap accepts null
        // values.
        attributes.put("lastModifiedBy",getLastModifiedBy());

        try {
            if (hasDescription()) {
                attributes.put("description",getDescription());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCmdbSource()) {
                // getCmdbSource returns a parsed Guid, so the map holds a Guid object under this
                // key, not the stored string.
                attributes.put("cmdbSource",getCmdbSource());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Like lastModifiedBy, added without a test and possibly null.
        attributes.put("createdBy",getCreatedBy());

        try {
            if (hasGuid()) {
                // Same as cmdbSource: a stored guid that fails to parse is logged and left out,
                // even though hasGuid returned true.
                attributes.put("guid",getGuid());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource",getCDMSource());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState()) {
                attributes.put("adminState",new Integer(getAdminState()));
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken",getSourceToken());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp()) {
                attributes.put("contextIp",getContextIp());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel()) {
                attributes.put("label",getLabel());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat",getBidiFormat());
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Taken straight from the accessor rather than from getLastModifiedTime, so an unset time
        // is stored as null instead of throwing.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		// Example: a row with only privateName "p" set yields deleted, version, privateName,
		// lastModifiedBy, createdBy and lastModifiedTime. displayName is added only if one was
		// already stored.
		return attributes;
	}

    public String generateDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException {

        // The display name is the privateName when it is set and non-empty. Otherwise naming rule
        // 0 is tried. That rule also reads only privateName, so in this case it yields an empty
        // string and AttributeNotSetException is thrown. The result goes through purifyString with
        // the same 192 limit used for privateName keys.
        log_.debug("generateDisplayName() start");

          // name starts empty and is only appended to, so the value returned is exactly
          // privateName or the rule-0 result before purification.
          String name = "";
          String privateNameValue = "";
          boolean attrNotSet = false;

	 log_.debug("temporary hack");
         boolean disabled = false;
         disabled = false;
         // The has test keeps getPrivateName from throwing, and attrNotSet records the absence for
         // the branch below.
         if (hasPrivateName()) {
             // The has check above guarantees getPrivateName does not throw here.
             privateNameValue = "" + getPrivateName();
         }
         else {
             attrNotSet = true;
         }

         // privateNameValue can never be null here, because string concatenation never yields
         // null, so the empty-string test decides the branch. Example: privateName "" goes to rule
         // 0.
         if (!attrNotSet && privateNameValue != null && !privateNameValue.equals("")) {
             name = name + privateNameValue;
         }
         else {
            log_.debug("attribute privateName not set");

            // use the naming rule 0 for this object
            name = generateDisplayNameWithNamingRule0();

            // Example: privateName unset, so rule 0 returns "", this test is true and the
            // exception below goes to getDisplayName.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // getDisplayName catches this and throws its own AttributeNotSetException, so this
                // message text does not reach that caller.
                throw new com.seldelor.platform.model.AttributeNotSetException(
                                                 "DisplayName cannot be generated.");
            }
         }

         // purifyString is inherited. The direct privateName path and the rule-0 path both pass
         // through it with 192.
         return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0()
        throws com.seldelor.platform.model.AttributeNotSetException {

          // Returns privateName, or an empty string when it is unset or empty. It never throws for
          // a missing value and leaves that decision to generateDisplayName.
          log_.debug("generateDisplayNameWithNamingRule0() start");

          // Starts empty, so an unset or empty privateName returns "".
          String name = "";
          String privateNameValue = "";
          boolean attrNotSet = false;
          boolean disabled = false;

         //check to see if attribute is disabled

         boolean disabledExist = false;
         disabled = false;
         // Same has-then-get pattern as generateDisplayName, so getPrivateName cannot throw here.
         if (hasPrivateName()) {
             privateNameValue = "" + getPrivateName();
         }
         else {
             attrNotSet = true;
         }
         if (disabled && !disabledExist) {
             log_.debug("attribute privateName is disabled and not set");
         }  //displayname is disabled
         else if ((disabled && disabledExist) || attrNotSet ||
                 privateNameValue == null ||
                 privateNameValue.equals("")) {
             log_.debug("attribute privateName not set or null value");
             // Logged at info level, so a failed rule is visible without debug logging enabled.
             log_.info("unexpected error: cannot generate displayName");
         }
         else {
             name = name + privateNameValue;
         }
        // Never null: every path leaves name as "" or as privateName.
        return name;
    }




	/////////////////////////////////////
	// Generic Persistence code
	/////////////////////////////////////
	public static AttributePrioDataSourceIdsJdo persistJdo(AttributePrioDataSourceIds obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        // Starts with a fresh source-token map. Use the form that takes a map when the
        // token-to-guid mappings are needed afterwards.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds, TopologyActionContext)");

        AttributePrioDataSourceIdsJdo returnValue = null;
        // The map created here is dropped when this call returns, so its token-to-guid entries are
        // not visible to the caller. persistJdo3 passes the caller's own map instead.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds, TopologyActionContext)");
            
        return returnValue;
        
    }

	public static AttributePrioDataSourceIdsJdo persistJdo(AttributePrioDataSourceIds obj, Map stknGuidMap, TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException {

        // Full persist of one model object. It computes the guid results, merges duplicate masters
        // when enabled, queues and applies the updates, then records guid aliases. stknGuidMap is
        // filled as a side effect.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds, Map, TopologyActionContext)");

        // Obtained once per call; each persist computes guid results afresh instead of reusing
        // earlier ones.
        NamingUtility nu = NamingUtilityHelper.getNamingUtility();

        // Passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects both the merge changes and this object's attribute updates, so a
        // single updatePersistentStore call applies both.
        JdoUpdateMap updateMap = new JdoUpdateMap();



        /*
         * If merge is enabled, determine the durable master JDO with
         * determineDurableMasterJdo() and merge the other matching JDOs
         * into it with mergeCIs().
         */
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = nu.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation switches are on and the object resolves
            // to more than one master guid.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Master guids are derived from the guid results just computed for this object.
                List masterGuids = getGuidMasters(obj, guidMap);

                // A single master, or none, needs no merging.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();



                    //fill up masterJdos with jdo corresponding to each of the matching masterGuids
                    for (int i = 0; i < masterGuids.size() ; i++) {
                        // Entries are inserted at index i, so masterJdos keeps the same order as
                        // masterGuids.
                        com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid) masterGuids.get(i);
                        // An entry is null when a master guid has no stored JDO at this version;
                        // the merge loop below skips such entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    } //end for, looping through all corresponding masterGuids

                    //determine the durable master jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // With no durable JDO chosen, the merge is skipped and persisting continues
                    // with guidMap as computed.
                    if (durableJdo != null) {
                    // The durable JDO is removed so it is not merged into itself. Every other
                    // master is merged into it.
                    masterJdos.remove(durableJdo);


                    // The guid result for this object within guidMap; its guid list is reordered
                    // below.
                    GuidResult gResult = getGuidResult(guidMap, obj);


                    List guids = gResult.getGuidList();

                    // A durable JDO whose guid cannot be read throws AttributeNotSetException,
                    // which the Throwable handler below turns into MissingKeyException.
                    com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
                    // Removing first prevents a duplicate when the durable guid is already listed.
                    // Inserting at index 0 puts it at the head of this object's guid list.
                    // Example: [B, A] with durable A becomes [A, B].
                    guids.remove(durableGuid);


                    guids.add(0,durableGuid); 

                    BaseJdo transientJdo = null;
                    // Walks the remaining masters. The durable one was removed above, so it is
                    // never merged into itself.
                    for (int i = 0; i < masterJdos.size() ; i++) {
                        transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // updateMap is passed into each merge, the same map that
                            // updatePersistentStore applies later.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                     } //end for, loop used to merge the JDOs together


                    }
                 } //end if, durable master JDO needs to be used to merge changes
            } //end if, merge flag is true


            if (props.getTopomgrGuidAliasing()) {
                // Runs after any merge, so correlation sees the reordered guid list.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original throwable is logged above but not chained into the new exception.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	AttributePrioDataSourceIdsJdo jdo = null;
                
        // This call only collects updates; nothing reaches the store until updatePersistentStore
        // runs.
        jdo = persistJdo(obj, guidMap, ctx, (Set)new HashSet(), updateMap, stknGuidMap);

	// Runs once the inner persist returns, even when that call returned null.
	updatePersistentStore(updateMap, ctx, stknGuidMap);


        //////////////////////////
        // process guid mappings
        //////////////////////////
        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
	    // Aliasing uses its own JDBC connection from the persistence manager. The connection is
	    // closed in finally even when updateGuids throws, and a failure to close is only logged.
	    java.sql.Connection conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try {
                // Guid mappings are written only after the store update above has run.
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }

        log_.debug("Updating GUIDs - done");
        

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds, Map, TopologyActionContext)");

        // May be null when the final lookup in the inner persist failed; the store update has run
        // regardless.
        return jdo;
    }

    /**
     * Finds or creates the JDO for obj and queues its changes in updateMap. processedObjs stops
     * the same object from being applied twice. Throws MissingKeyException when no top guid can be
     * found. Throws GuidExistsException when the guid belongs to a JDO of another class.
     */
    public static AttributePrioDataSourceIdsJdo persistJdo(AttributePrioDataSourceIds obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a newly created JDO, so prioritization for a new object starts with no
        // stored data sources.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Pending updates are searched before the store. An object created earlier in the same
        // request is therefore reused rather than duplicated.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Null means neither the pending updates nor the store hold this object, so a new JDO is
        // built.
        if (existingJdo == null) {
            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new java.lang.Object[] {obj}));
                // Thrown without a message; the log line above carries the object.
                throw new MissingKeyException();
            }
            
            // A new object is created at the top guid, because no stored master exists for it yet.
            AttributePrioDataSourceIdsJdo jdo = new AttributePrioDataSourceIdsJdo(masterGuid, ctx);
            try {
                // An object with a source token maps that token to its guid; a repeated token
                // keeps only the last guid. Objects without a token share a single entry under the
                // key "", whose value is a Set of guids. Values in stknGuidMap are therefore
                // either a Guid or a Set.
                if (obj.hasSourceToken()) {
                    // Example: token "t1" seen first with guid A and later with guid B ends as
                    // "t1" mapped to B.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                    if (stknGuidMap.containsKey("")) {
                        // The cast holds because only Sets are stored under the empty key.
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        // Removing and putting again stores the same Set; the add above had
                        // already changed it in place.
                        stknGuidMap.put("", s);
                    }
                else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                }
                
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // A failure reading the token is logged, and persisting goes on without the
                // mapping.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
          
            // Registered before updateJdoByObj runs. Lookups during the update, and the findJdo at
            // the end, then see this new JDO in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			
            try {
                // attrPriosFromDb is still null on this branch, so no stored sources are compared.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // Rethrown unchanged after logging, so the caller sees the original conflict.
                throw ex;
            }
            

            
        }
        else {
            // Registers the existing JDO with a no-op entry so that the findJdo at the end returns
            // it from updateMap.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                // The stored prioritization string is captured before any update is queued.
                // updateJdoByObj compares incoming data sources against it.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try {
                if (obj.hasSourceToken()) {
                    // getGuid can throw for an unreadable guid; the catch below then logs it and
                    // skips the mapping.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
		}
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
                
            // A rediscovered object is brought back rather than left deleted.
            if (existingJdo.getDeleted()) {
                // Queued, not applied: the in-memory flag stays true until the update map is
                // applied. Example: a row deleted in an earlier run and seen again gets
                // deleted=false queued here.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // Lower numbers win, so the stored priority is only ever lowered. Example: stored 5
            // with request 3 becomes 3; stored 5 with request 7 stays 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
                
            // True when the stored JDO is of this class or a subclass of it, so it can be updated
            // in place.
            if (AttributePrioDataSourceIdsJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((AttributePrioDataSourceIdsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The object is tagged with the current run id so that run-based queries count it
                // as seen in this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Example: stored runId 41 with request runId 42 queues 42; equal values queue
                    // nothing. The morph branch below gets the current run id from the constructor
                    // instead.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else
                if (existingJdo.getClass().isAssignableFrom(AttributePrioDataSourceIdsJdo.class)) {
                    // Reached when the stored JDO's class is a superclass of this one, so the row
                    // is turned into an instance of this class.
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());


                    AttributePrioDataSourceIdsJdo jdo;

                    try {
                        // The constructor stamps the current version, run id, priority and creator
                        // onto the replacement; only the guid comes from the stored row.
                        jdo = new AttributePrioDataSourceIdsJdo(existingJdo.getGuid(), ctx);
                        // Reusing the stored pk keeps the row identity. The constructor derived a
                        // pk from guid and version, and that value is replaced here.
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        // A stored JDO without a readable guid cannot be morphed, so this persist
                        // ends with MissingKeyException.
                        throw new MissingKeyException();
            }

            // copyJdo is dispatched on the stored JDO's own class and copies its values into the
            // replacement before morphJdo receives both.
            existingJdo.copyJdo(jdo, updateMap);

            // Inherited; it receives the old and new instances and the same update map.
            morphJdo(existingJdo, jdo, updateMap);

            try {
                // attrPriosFromDb here is the value captured from the stored superclass JDO, if it
                // had one.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

            
        }
                else {
                    // A JDO of an unrelated class at this guid is only logged here. The findJdo
                    // below then takes the ClassCastException path.
                    try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                               new Object[] {existingJdo.getGuid().toString(), "AttributePrioDataSourceIdsJdo", existingJdo.getClass().getName()}));
        }
                    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    } 
            }
        }
            
        // find the jdo represented by obj and return it
         
 

        AttributePrioDataSourceIdsJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {

            // Looked up again, so the caller gets whichever instance updateMap now holds for this
            // guid.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // A pending or stored JDO of another class under this guid makes this cast throw.
            objToReturn = (AttributePrioDataSourceIdsJdo) bjdo;
        } catch (ClassCastException ex) {
            
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
               
                // A JDO of another class under this guid becomes GuidExistsException. If that JDO
                // has no readable guid, the error is only logged and null is returned.
                bjdo.getGuid();
                // The exception carries existingJdo, the object found at the start of this method,
                // together with its guid.
                throw new GuidExistsException(
                    existingJdo.getGuid(),
                    existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                // Rethrown so the caller sees the conflict; the not-set case above instead falls
                // through and returns null.
                throw iex;
            }
        }

        // A non-null result has already passed the cast, so this branch is taken only when
        // objToReturn is null.
        if (objToReturn == null || !(objToReturn instanceof AttributePrioDataSourceIdsJdo)) {
                                  
            // The result is discarded. This call runs the sameJdoTest path, which logs which key
            // differs and so explains the failed lookup.
            findJdoTest(obj, ctx, updateMap);

        
    	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new java.lang.Object[] { "AttributePrioDataSourceIdsJdo" }));

            
            
        }

        return objToReturn;
    }




    	/**
    	 * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
    	 */
    	public static AttributePrioDataSourceIdsJdo persistJdo3(AttributePrioDataSourceIds obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds, TopologyActionContext, Map");

        AttributePrioDataSourceIdsJdo returnValue = null;
        // Passes the caller's map through, so the token mappings remain available after the call.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds, TopologyActionContext, Map");

        return returnValue;
        
    }




	public static BaseJdo getJdoByGuid(AttributePrioDataSourceIds obj, TopologyActionContext ctx) {
		try {
			// Returns null both when the object carries no guid and when its guid cannot be read.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				// Checked before getGuid so that an object without a guid returns null without
				// logging.
				return null;
			}
			// Resolves through the alias table by way of the Guid overload.
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}


    public static BaseJdo getJdo(AttributePrioDataSourceIds obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException{

        // Looks up by master guid. MissingKeyException is thrown only when no top guid can be
        // computed. Null is returned when a top guid exists but no master does yet, and on any
        // lookup failure.
        NamingUtility nu = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // Fresh guid results for the object; unlike persistJdo, nothing is merged or
            // correlated here.
            guidMap = nu.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	// Returns null on a guid computation failure, whereas persistJdo turns the same
        	// failure into MissingKeyException.
        	return null;
        }
        // The master guid selects the stored row; the top guid is consulted only to tell the two
        // null cases apart.
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            else {
                return null;
            }
        }
         
    	try {
            return getJdoByGuidInternal(masterGuid, ctx);
	}
	catch (Throwable ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  
    		return null;
	}
	
    }




	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {

		// Declared outside the try so that the finally block can reach it.
		java.sql.Connection conn = null;

		try {

            // The guid is first resolved through the alias table, so a non-master guid still finds
            // its master JDO. Any failure is logged and returns null; the connection is closed in
            // finally.
            conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // Alias lookup at the context version; a null master means the guid is not known
            // there.
            com.seldelor.platform.model.Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			if (master == null) {
                        
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo not found : " + guid);

				return null;
			}
			else {
				// The master guid, not the argument, is used for the version query.
				return getJdoByGuidInternal(master, ctx);
			}
		} catch (Exception ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);

			return null;
		} finally {
			try {
				conn.close();
			}
			catch (Exception ex) {

				log_.error("Unexpected error", ex);

			}
		}
	}

	protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
			try {
				// The version is joined into the filter as a literal, while the guid is bound as a
				// parameter. Only rows at the context version match.
				String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
				// A Vector serves as the parameter list that runQuerySingle receives along with
				// the declaration below.
				List paramList = new Vector();
				// Bound as a string because guid_ is stored in its string form.
				paramList.add(guid.toString());
				String paramDecl = "java.lang.String param1";
				// Inherited single-result query; a null result is treated as not found below.
				BaseJdo result = runQuerySingle(filter, paramDecl, paramList, AttributePrioDataSourceIdsJdo.class, ctx.getPersistenceManager());
    
				if (result != null) {
                            log_.debug("com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds found : " + guid);
					return result;
				}
				else {
                            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo not found - " + filter);
					return null;
				}
			} catch (Exception ex) {
                    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);  
    				return null;
			}
	}

	public static BaseJdo findJdo(AttributePrioDataSourceIds obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		// Pending JDOs in updateMap are matched by top guid before the store is queried by master
		// guid. Null means neither holds the object.
		com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
		// Without a top guid there is nothing to match pending JDOs on.
		if (guid == null) {
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new java.lang.Object[] {obj}));
	    	    throw new MissingKeyException();
		}

        log_.debug("Looking for object " + obj + " with GUID " + guid);

		// The JDOs registered with updateMap so far in this request are searched before the store.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			// A pending JDO without a readable guid is logged and skipped, and the search goes on.
			try {
				// Both sides are parsed Guid values; the first match in iteration order is
				// returned.
				if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  
			}
		}
        
        // The store is searched by master guid, while the pending search above uses the top guid.
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	public static BaseJdo findJdo(AttributePrioDataSourceIds obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

        	BaseJdo jdo = null;
        
		boolean missingKey = false;

		try {
			// A MissingKeyException from the key-based search is rethrown with the model class
			// name as its message.
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch (MissingKeyException mkex) {
			// The caught exception is discarded; only the fact that it happened is kept.
			missingKey = true;
		}

		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds");
		}

		return null;
	}

public static BaseJdo findSpecificJdo(AttributePrioDataSourceIds obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

    	BaseJdo jdo = null, j;

		Map objKeys = null;
		try {

			// Key-based search. Pending JDOs of this class are matched on privateName through
			// sameJdo; after that, the store is searched by master guid through getJdo.
			Set updatedJdos = updateMap.getJdos();

			// Keys are built once per call and shared by every sameJdo test below.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				j = (BaseJdo) iter.next();
			
					// Only pending JDOs of this class are tested; others are skipped without a
					// cast.
					if (j instanceof AttributePrioDataSourceIdsJdo && ((AttributePrioDataSourceIdsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			
		} 
		finally {
			// The key map is cleared even when the search throws.
			if (objKeys != null) {
				// The key map is local, so clearing it only drops references and does not affect
				// the search result.
				objKeys.clear();
				objKeys = null;
			}
		}

		// Runs only when no pending JDO matched. getJdo recomputes guid results, and its
		// MissingKeyException reaches findJdo.
		jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}


    public static BaseJdo findJdoTest(AttributePrioDataSourceIds obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

        	BaseJdo jdo = null;

		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
    }

public static BaseJdo findSpecificJdoTest(AttributePrioDataSourceIds obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

    	BaseJdo jdo = null, j;


			// Same search as findSpecificJdo, but each pending candidate is tested with
			// sameJdoTest, which logs mismatches, and no key map is built.
			Set updatedJdos = updateMap.getJdos();

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				j = (BaseJdo) iter.next();
			
					if (j instanceof AttributePrioDataSourceIds && ((AttributePrioDataSourceIdsJdo)j).sameJdoTest(obj, ctx, updateMap)) {
						return j;
					}
				}
			
		

		jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}



	public boolean sameJdo(AttributePrioDataSourceIds obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Set only by the privateName test below; false at the end means a match.
		boolean notSame = false;
		{ // block
			if (!notSame) {
				// An object without a privateName key never matches. The stored side comes from
				// findLatestValue, so a privateName already queued in updateMap takes precedence
				// over the field. Values are compared with stringCompare.
				if (objKeys.get("privateName") != null) {
					String objVal = (String) objKeys.get("privateName");
					String jdoVal = (String) findLatestValue(this, "privateName", jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this), updateMap);
					// stringCompare is inherited and decides whether the purified key equals the
					// latest stored value.
					if (!stringCompare(objVal, jdoVal)) {
							notSame = true;
					}
				}
				else {
					notSame = true;
				}
			}
		}



		if (!notSame) {
			// must be the same
			return true;
		}
		else {
			return false;
		}
	}

	public boolean sameJdoTest(AttributePrioDataSourceIds obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		boolean notSame = false;
		{ // block
			if (!notSame) {
				// Unlike sameJdo, an object with no privateName counts as the same. A mismatch or
				// an unreadable value is logged with a new exception so the call stack is
				// recorded.
				try { 
					if (obj.hasPrivateName()) {
                		                // Purified with the same limit as getJdoKeys, so both
                		                // search paths compare the same form.
                		                String objVal = purifyString(obj.getPrivateName(), 192);
						{
							String jdoVal = (String) findLatestValue(this, "privateName", jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this), updateMap);
							if (!stringCompare(objVal, jdoVal)) {
								notSame = true;
								log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new java.lang.Object[] {"com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds", jdoVal, objVal}), new Exception());
							}
						}
					} 
				}
				catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new java.lang.Object[] {"com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds", "privateName" }), new Exception());
					notSame = true;
			}
			}
		}



		if (!notSame) {
			// must be the same
			return true;
		}
		else {
			return false;
		}
	}

	public static Map getJdoKeys(AttributePrioDataSourceIds obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		
		Map keys = new HashMap(13);


		{ // block
			try {	
				if (obj.hasPrivateName()) {
		                // The key is purified with the same 192 limit used when privateName is
		                // written, so it compares equal to stored values.
		                String objVal = purifyString(obj.getPrivateName(), 192);
					{
						// The only key this class contributes.
						keys.put("privateName", objVal);
				}
			}
		} 
		catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new java.lang.Object[] {"com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds", "privateName" }), new Exception());
			}
		}

		// An object without privateName yields an empty map, which sameJdo treats as never
		// matching.
		return keys;
	}

	public boolean similarJdo(AttributePrioDataSourceIdsJdo obj) {
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;
		{
        	if (!notSimilar) {
				// Two JDOs are similar only when both privateNames are set and equal; a null on
				// either side means not similar.
				if (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this) != null && jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj) != null) {
					// Compared with equals on the raw stored values, without purifyString, unlike
					// the keys built by getJdoKeys.
					if (!jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj))) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
		} // end similar block



		if (!notSimilar) {
			// must be similar
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Queues one update per attribute set on obj, in this order. Each write is made only if the
	 * prioritization check allows it. Each written attribute is recorded in attrsThatWereSet with
	 * the incoming data source id. Attributes missing from obj are left untouched. A failure
	 * reading one attribute is logged and the others still run.
	 */
	public void updateJdoByObj(AttributePrioDataSourceIds obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {
        
        // Shared through updateMap, so entries from earlier objects in the same request stay in
        // it; a later write of the same lowercase name overwrites the recorded data source id.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appended on every call, so the shared list in updateMap gains this name once per
        // processed object, including repeats.
        classNames.add("com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds");
        // Stays -99999 when apc_ is null. In that case every check is skipped, every set attribute
        // is written, and -99999 is recorded as its source.
        int incomingDataSourceId = -99999;
        // Stays empty when apc_ is null; buildAttrPrioString, its only other reader, runs only
        // when apc_ is set.
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // The context's mss guid is the only input used to find the incoming data source id.
        Guid mssGuid = ctx.getMssGuid();

        if (apc_ != null) {
            // mssGuid is mapped to a data source id, and the stored string is parsed into the
            // attribute-to-source entries that the checks below compare against.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // A null attrPriosFromDb, as for a new object, is passed on unchanged.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // A repeat call for the same object returns before queuing anything, but after the class
        // name was appended above.
        if (processedObjs.contains(obj)) {
            // A repeat call leaves updateMap with no new updates for this object.
            return;
        }


		try {

                // Bidi format choice: a format already stored on this JDO always wins. Flag 2
                // falls back to obj's own format, and flag 1 to automatic detection. Flags 3 and 4
                // turn transformation off. With no flag, or any other value, the request context's
                // format is used; if the context has none, transformation is turned off.
                String bidiFormat = null;
                // Set once a flag value has settled the format, so the context format below is not
                // consulted.
                boolean endLookup = false;
                boolean bidiTransform = true;

                
                //get the bidi information
                if (hasBidiFormat()) {
                    // Cannot throw here, because hasBidiFormat was checked just above.
                    bidiFormat = getBidiFormat();
                }

                if (obj.hasBidiFlag()) {
        	        int bidiFlag = obj.getBidiFlag();

                    if (bidiFlag == 2)
                    {
                        endLookup = true;
                        // Example: nothing stored, flag 2, obj format F: the chosen format is F
                        // and transformation stays on.
                        if ( (bidiFormat == null) && (obj.hasBidiFormat()) )  {
                            bidiFormat = obj.getBidiFormat();
                        }
                    } else {
                        if (bidiFlag == 1)
                        {
                            endLookup = true;
                            if (bidiFormat == null) {
                                // Automatic detection runs only when nothing was stored. If it
                                // yields null, obj's format is cleared below.
                                bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                            }
                        } else {
                            if ( (bidiFlag == 3)
                                || (bidiFlag == 4)
                                ) 
                            {
                               endLookup = true;
                               // Transformation is off, but a stored format is still carried
                               // forward and written back below.
                               bidiTransform = false;
                            }

                        }
                    }
                }
                // Example: flag 5, nothing stored, context format C: the format becomes C and
                // transformation stays on.
                if (!endLookup) {
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                        // A stored format, if any, is kept for writing back even though
                        // transformation is now off.
                        bidiTransform = false;
                    }
                    else if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }

                // obj is changed in place. Its bidiFormat becomes the chosen format when that
                // format verifies, otherwise null. This value is what the bidiFormat block below
                // writes.
                if ( (bidiFormat != null) &&
                    (com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
                {
                    // Only formats that BiDiEngine accepts are kept; an unaccepted stored format
                    // is replaced by null on obj.
                    obj.setBidiFormat(bidiFormat);
                }
                else {
                    obj.setBidiFormat(null);
                }

		{ // block
                    try {
                        	if (obj.hasPrivateName()) { 
                                // Purified with the 192 limit before transformation, matching the
                                // keys built by getJdoKeys.
                                String strVal =  purifyString(obj.getPrivateName(), 192);


                                   
				// When transformation is off, the purified value is queued as it is.
				if (bidiTransform) {
                                    log_.debug("BiDi Transf of privateName"); 

                                    // Normalization receives the attribute name, the model class
                                    // name and the chosen format, so each attribute can be handled
                                    // by name.
                                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "privateName", getClassName(), bidiFormat);
				}

                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    // Decided per attribute name, against the stored sources and
                                    // every class name collected so far in updateMap.
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "privateName");
                                }
                                if (shouldWrite) {
                                    // Queued against this JDO; nothing is written until the update
                                    // map is applied.
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "privateName", strVal));

                                    String tmp = "privateName";

                                    // Keys are lowercased. For example, "CDMSource" is recorded as
                                    // "cdmsource" and "extendedAttributes" as
                                    // "extendedattributes".
                                    tmp = tmp.toLowerCase();
                                    // The recorded value is the incoming data source id, which is
                                    // -99999 when apc_ is null.
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
                    }
                    catch (com.seldelor.platform.model.AttributeNotSetException ex) { 
                        
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    }
                } // end block


		// obj is marked processed only after privateName has been queued.
		processedObjs.add(obj);

		{ // block
				try {
                        	// Numeric attributes get no purify or bidi step; the value is queued
                        	// as read.
                        	if (obj.hasId()) { 
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "id");
                                }
                                if (shouldWrite) {
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "id", new Integer(obj.getId())));

                                    String tmp = "id";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
			}
            }
				catch (com.seldelor.platform.model.AttributeNotSetException ex) { 

                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block

                {
				// block
                    try {
                        	if (obj.hasObjectType()) { 
					// objectType is written without a prioritization check and is not recorded in
					// attrsThatWereSet.
					updateMap.add((AttributePrioDataSourceIdsJdo)this, 
					              new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this,
					                                     "objectType", obj.getObjectType()));
				}
		}
    						catch (com.seldelor.platform.model.AttributeNotSetException ex) { 
                            
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block

		{ // block
				try {
                        	if (obj.hasExtendedAttributes()) {
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                                }
                                byte[] newByte = new byte[1];
                                if (shouldWrite) {
                                    // Cloned so that later changes to the caller's array do not
                                    // alter the queued update.
                                    newByte = (byte[])((byte[])(obj.getExtendedAttributes())).clone();
                                    // The queued update holds the clone, so the array stays fixed
                                    // from here on, whatever the caller later does to its own.
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "extendedAttributes", newByte));

                                    String tmp = "extendedAttributes";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
				}
                            catch (com.seldelor.platform.model.AttributeNotSetException ex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block

		// Overwrites obj's flag after the bidi choice above has been made. The bidiFlag queued
		// below is therefore always 3, the value the choice above treats as no transformation.
		obj.setBidiFlag(3);

		{ // block
				try {
                        	// Tests the flag written just above, so the queued value is the one
                        	// this method set rather than the caller's.
                        	if (obj.hasBidiFlag()) { 
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                                }
                                if (shouldWrite) {
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "bidiFlag", new Integer(obj.getBidiFlag())));

                                    String tmp = "bidiFlag";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
				}
			catch (com.seldelor.platform.model.AttributeNotSetException ex) { 

                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block


		{ // block
				try {
                        	if (obj.hasDescription()) { 
                                // description goes through purifyBlob with no length limit, unlike
                                // the other string attributes.
                                String strVal =  purifyBlob(obj.getDescription());


                                    
				if (bidiTransform) {
                                    log_.debug("BiDi Transf of description"); 

                                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
				}

						
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                                }
                                if (shouldWrite) {
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "description", strVal));

                                    String tmp = "description";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
					}
                        catch (com.seldelor.platform.model.AttributeNotSetException ex) { 

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block


		{ // block
				try {
                        	if (obj.hasCmdbSource()) { 
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                                }
                                if (shouldWrite) {
                                    // cmdbSource is queued as a guid update carrying the guid's
                                    // string form, not as a primitive update.
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate((AttributePrioDataSourceIdsJdo)this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

                                    String tmp = "cmdbSource";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
					}
                        catch (com.seldelor.platform.model.AttributeNotSetException ex) { 

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block


		{ // block
				try {
                        	if (obj.hasCDMSource()) { 
                                String strVal =  purifyString(obj.getCDMSource(), 192);

                                   
				if (bidiTransform) {
                                    log_.debug("BiDi Transf of CDMSource"); 

                                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
				}

                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    // Prioritization is asked with the name in its original case,
                                    // "CDMSource", while the entry recorded below is "cdmsource".
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                                }
                                if (shouldWrite) {
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "CDMSource", strVal));

                                    String tmp = "CDMSource";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
				}
                            catch (com.seldelor.platform.model.AttributeNotSetException ex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block

		{ // block
				try {
                        	if (obj.hasAdminState()) { 
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                                }
                                if (shouldWrite) {
                                    // Queued as a boxed Integer, like id and bidiFlag.
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "adminState", new Integer(obj.getAdminState())));

                                    String tmp = "adminState";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
				}
                            catch (com.seldelor.platform.model.AttributeNotSetException ex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block


		{ // block
				try {
                        	if (obj.hasSourceToken()) { 
                                // The token is purified and may be normalized before being queued,
                                // while persistJdo used the raw token as the stknGuidMap key.
                                String strVal =  purifyString(obj.getSourceToken(), 192);

                                   
				if (bidiTransform) {
                                    log_.debug("BiDi Transf of sourceToken"); 

                                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
				}

						
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                                }
                                if (shouldWrite) {
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "sourceToken", strVal));

                                    String tmp = "sourceToken";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
					}
                            catch (com.seldelor.platform.model.AttributeNotSetException ex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block

		{ // block
				try {
                        	if (obj.hasContextIp()) { 
                                String strVal =  purifyString(obj.getContextIp(), 192);

                                   
				if (bidiTransform) {
                                    log_.debug("BiDi Transf of contextIp"); 

                                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
				}

						
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                                }
                                if (shouldWrite) {
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "contextIp", strVal));

                                    String tmp = "contextIp";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
					}
                            catch (com.seldelor.platform.model.AttributeNotSetException ex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block

		{ // block
				try {
                        	if (obj.hasLabel()) { 
                                String strVal =  purifyString(obj.getLabel(), 192);

                                   
				if (bidiTransform) {
                                    log_.debug("BiDi Transf of label"); 

                                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
				}

                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                                }
                                if (shouldWrite) {
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "label", strVal));

                                    String tmp = "label";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
				}
                            catch (com.seldelor.platform.model.AttributeNotSetException ex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block

		{ // block
				try {
                        	if (obj.hasBidiFormat()) { 
                                // obj's bidiFormat here is the value the format choice above set
                                // on it, so this block writes the chosen format rather than what
                                // the caller sent. Example: caller sent F2 while F1 is stored, so
                                // F1 is queued.
                                String strVal =  purifyString(obj.getBidiFormat(), 192);

                                   
				if (bidiTransform) {
                                    log_.debug("BiDi Transf of bidiFormat"); 

                                    // With transformation on, the format string itself is
                                    // normalized with that same format.
                                    strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
				}

                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                                }
                                if (shouldWrite) {
                                    updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "bidiFormat", strVal));

                                    String tmp = "bidiFormat";

                                    tmp = tmp.toLowerCase();
                                    Integer tmpInt = new Integer(incomingDataSourceId);

                                    attrsThatWereSet.put(tmp, tmpInt);

                                }
                            }
				}
                            catch (com.seldelor.platform.model.AttributeNotSetException ex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} // end block

			{
		    	// last modified time is updated if necessary
		    	try {

                    // Applies only when the context asks for it. The queued time is the current
                    // clock, not a value taken from obj.
                    boolean updateTimestamp = ctx.getUpdateTimestamp();

		        	// Only the context switch decides whether the time changes; obj carries no
		        	// time of its own here.
		        	if (updateTimestamp == true) {
		            	log_.info("Set lastModifiedTime to current time.");
		            	// get current time
		            	long timeMillis = System.currentTimeMillis();

		            	updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "lastModifiedTime", timeMillis));
		            	
                        Long tmpTime = new Long(timeMillis);
                        // The string form of the time is what gets recorded, not the Long.
                        String tmp = tmpTime.toString();


		            	// Unlike the attribute entries, this key keeps its case and its value is
		            	// the time as a String. Example: 1234 is recorded as "1234".
		            	attrsThatWereSet.put("lastModifiedTime", tmp);
		            }
		        } catch (Exception ex) {
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        }
			} // end LMT block

            {
                String errorMsg = null;
                try {
                    // The prioritization string is rebuilt from the stored sources and the
                    // attributes just written. It is queued only when both reconciliation switches
                    // are on, apc_ exists and a string results.
                    if ((recFeaturesEnabled) && (recAttrPrioEnabled)) {
                        // Both switches are inherited fields, read on each call.
                        String attrPriosTmp = null;
                        if (apc_ != null) {
                            // Receives the class names, the stored sources, the attributes written
                            // in this call and the incoming source id. A null result queues
                            // nothing.
                            attrPriosTmp = apc_.buildAttrPrioString(classNames, (HashMap)attrsAndDataSourcesInDb, (HashMap)attrsThatWereSet, incomingDataSourceId);
                        }
                        if (attrPriosTmp != null) {
                            // Queued after every attribute block, so it reflects all writes made
                            // in this call.
                            updateMap.add((AttributePrioDataSourceIdsJdo)this, new JdoPrimitiveUpdate((AttributePrioDataSourceIdsJdo)this, "attrPrios", attrPriosTmp));
                        }
                    }
                } catch (Exception ex) {
                    errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                    errorMsg = errorMsg + " attrPrios";
                    log_.error(errorMsg, ex);
                }
            }
                
		   	
            return;
		} 
		catch (Exception ex) {
            		// Logged before translation, so the original cause appears in the log even
            		// when a MissingKeyException replaces it.
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			// Any other exception is reported as MissingKeyException, so callers see only the two
			// declared types.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}
			else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			}
			else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}

	/**
	 * Copies non-null attribute values directly into copyToJdo, bypassing updateMap. version, pk,
	 * deleted, runId, priority and attrPrios are never copied, so the target keeps the values its
	 * constructor set. extendedAttributes is shared, not cloned. A target of another class is
	 * logged and left unchanged.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        
        // Reached by dispatch from the morph path in persistJdo, with the replacement instance as
        // target.
        if (!(copyToJdo instanceof AttributePrioDataSourceIdsJdo)) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

			return;
		}

        AttributePrioDataSourceIdsJdo jdo = (AttributePrioDataSourceIdsJdo)copyToJdo;



		// Writes go through the target's jdoSet accessors, so a target with a state manager passes
		// each change to it. Null source values leave the target's value untouched.
		try {
			{ if (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetprivateName_((AttributePrioDataSourceIdsJdo)jdo, jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetid_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetid_((AttributePrioDataSourceIdsJdo)jdo, jdoGetid_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetobjectType_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetobjectType_((AttributePrioDataSourceIdsJdo)jdo, jdoGetobjectType_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetdisplayName_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetdisplayName_((AttributePrioDataSourceIdsJdo)jdo, jdoGetdisplayName_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetextendedAttributes_((AttributePrioDataSourceIdsJdo)jdo, jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetbidiFlag_((AttributePrioDataSourceIdsJdo)jdo, jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this)); } }
            { if (jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetlastModifiedBy_((AttributePrioDataSourceIdsJdo)jdo, jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetdescription_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetdescription_((AttributePrioDataSourceIdsJdo)jdo, jdoGetdescription_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetcmdbSource_((AttributePrioDataSourceIdsJdo)jdo, jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetcreatedBy_((AttributePrioDataSourceIdsJdo)jdo, jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetguid_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetguid_((AttributePrioDataSourceIdsJdo)jdo, jdoGetguid_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetCDMSource_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetCDMSource_((AttributePrioDataSourceIdsJdo)jdo, jdoGetCDMSource_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetadminState_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetadminState_((AttributePrioDataSourceIdsJdo)jdo, jdoGetadminState_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetsourceToken_((AttributePrioDataSourceIdsJdo)jdo, jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetcontextIp_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetcontextIp_((AttributePrioDataSourceIdsJdo)jdo, jdoGetcontextIp_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetlabel_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetlabel_((AttributePrioDataSourceIdsJdo)jdo, jdoGetlabel_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetbidiFormat_((AttributePrioDataSourceIdsJdo)jdo, jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this)); } }
			{ if (jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this) != null) { jdoSetlastModifiedTime_((AttributePrioDataSourceIdsJdo)jdo, jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this)); } }
		}
		catch (Exception ex) {
                // A failure partway leaves earlier fields copied and later ones not, in the order
                // of the lines above.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * Empty, as are the other three reference overloads below, so nothing reachable from this JDO
	 * is unlinked or added to removedGuidSet here.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Clears only the deleted flag; every other field is kept.
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo another, boolean includeDynamicAttributes, boolean includeAssociateAttributes) {
		// A fresh map per top-level call, so visits are tracked only within one comparison.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdo(another, includeDynamicAttributes, includeAssociateAttributes, refMap);
	}

	public ObjectCompareResults compareJdo(BaseJdo another, boolean includeDynamicAttributes, boolean includeAssociateAttributes, TwoDimensionalMap refMap) {
		AttributePrioDataSourceIdsJdo obj;
		// The pair is recorded in refMap before comparing, so a revisit returns an empty result
		// instead of recursing. When another is not this class, the cast fails and the empty
		// result is returned. The compared fields are privateName, id, bidiFlag, lastModifiedBy,
		// description, cmdbSource, createdBy, guid, adminState, sourceToken, label, bidiFormat and
		// lastModifiedTime. A field differs when exactly one side is null or equals fails.
		if (refMap.get((BaseJdo)this, another) != null) {
                // already visited - break recursion
                ObjectCompareResults results = new ObjectCompareResults((AttributePrioDataSourceIdsJdo)this, another);
                return results;
        }
        
        // Results hold only differences; a result with no nested entries means no compared field
        // differs.
        ObjectCompareResults results = new ObjectCompareResults((AttributePrioDataSourceIdsJdo)this, another);



        // mark this compare as visited
        refMap.put((AttributePrioDataSourceIdsJdo)this, another, results);

		try {
            // A ClassCastException from this cast is caught as Exception.
            obj = (AttributePrioDataSourceIdsJdo)another;
		}
		catch (Exception ex) {
			// not Jdo of the same type - no value to continuing
			return results;
		}
		// Example: this privateName "a" with the other null records ("a", null); both null records
		// nothing; "a" against "b" records both values.
		if (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("privateName", primitiveCr);
			}
			else if (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("privateName", primitiveCr);
			}
			else if (!jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = privateName");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this), jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("privateName", primitiveCr);
			}
		}
		// Integer.equals compares values, so two separately boxed 5s count as equal.
		if (jdoGetid_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetid_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetid_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetid_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("id", primitiveCr);
			}
			else if (jdoGetid_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetid_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("id", primitiveCr);
			}
			else if (!jdoGetid_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetid_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = id");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetid_((AttributePrioDataSourceIdsJdo)this), jdoGetid_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("id", primitiveCr);
			}
		}
		if (jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("bidiFlag", primitiveCr);
			}
			else if (jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("bidiFlag", primitiveCr);
			}
			else if (!jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = bidiFlag");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this), jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("bidiFlag", primitiveCr);
			}
		}
        // The audit fields lastModifiedBy and createdBy are compared like attributes, so two
        // copies differing only in who changed them still differ.
        if (jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("lastModifiedBy", primitiveCr);
			}
			else if (jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("lastModifiedBy", primitiveCr);
			}
			else if (!jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = lastModifiedBy");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this), jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("lastModifiedBy", primitiveCr);
			}
		}
		if (jdoGetdescription_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetdescription_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("description", primitiveCr);
			}
			else if (jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetdescription_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("description", primitiveCr);
			}
			else if (!jdoGetdescription_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = description");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetdescription_((AttributePrioDataSourceIdsJdo)this), jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("description", primitiveCr);
			}
		}
		// Compared as stored strings, not as parsed Guids.
		if (jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("cmdbSource", primitiveCr);
			}
			else if (jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("cmdbSource", primitiveCr);
			}
			else if (!jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = cmdbSource");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this), jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("cmdbSource", primitiveCr);
			}
		}
		if (jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("createdBy", primitiveCr);
			}
			else if (jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("createdBy", primitiveCr);
			}
			else if (!jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = createdBy");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this), jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("createdBy", primitiveCr);
			}
		}
		// guid is compared as a string as well; pk and version are not compared at all.
		if (jdoGetguid_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetguid_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetguid_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetguid_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("guid", primitiveCr);
			}
			else if (jdoGetguid_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetguid_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("guid", primitiveCr);
			}
			else if (!jdoGetguid_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetguid_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = guid");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetguid_((AttributePrioDataSourceIdsJdo)this), jdoGetguid_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("guid", primitiveCr);
			}
		}
		if (jdoGetadminState_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetadminState_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("adminState", primitiveCr);
			}
			else if (jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetadminState_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("adminState", primitiveCr);
			}
			else if (!jdoGetadminState_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = adminState");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetadminState_((AttributePrioDataSourceIdsJdo)this), jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("adminState", primitiveCr);
			}
		}
		if (jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("sourceToken", primitiveCr);
			}
			else if (jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("sourceToken", primitiveCr);
			}
			else if (!jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = sourceToken");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this), jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("sourceToken", primitiveCr);
			}
		}
		if (jdoGetlabel_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetlabel_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("label", primitiveCr);
			}
			else if (jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlabel_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("label", primitiveCr);
			}
			else if (!jdoGetlabel_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = label");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlabel_((AttributePrioDataSourceIdsJdo)this), jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("label", primitiveCr);
			}
		}
		if (jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("bidiFormat", primitiveCr);
			}
			else if (jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("bidiFormat", primitiveCr);
			}
			else if (!jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = bidiFormat");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this), jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("bidiFormat", primitiveCr);
			}
		}
		// Long.equals compares values, so the same time held in two boxes counts as equal.
		if (jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("lastModifiedTime", primitiveCr);
			}
			else if (jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("lastModifiedTime", primitiveCr);
			}
			else if (!jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = lastModifiedTime");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this), jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("lastModifiedTime", primitiveCr);
			}
		}

		// objectType, displayName, extendedAttributes, CDMSource and contextIp are never compared
		// in this method.
		return results;
	}



	public ObjectCompareResults compareJdoForMerge(BaseJdo another, boolean includeDynamicAttributes, boolean includeAssociateAttributes) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdoForMerge(another, includeDynamicAttributes, includeAssociateAttributes, refMap);
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo another, boolean includeDynamicAttributes, boolean includeAssociateAttributes, TwoDimensionalMap refMap) {
		AttributePrioDataSourceIdsJdo obj;
		// Same as compareJdo, but extendedAttributes is also compared, by content through
		// Arrays.equals. Two distinct arrays holding the same bytes therefore count as equal.
		if (refMap.get((BaseJdo)this, another) != null) {
                // already visited - break recursion
                ObjectCompareResults results = new ObjectCompareResults((AttributePrioDataSourceIdsJdo)this, another);
                return results;
        }
        
        ObjectCompareResults results = new ObjectCompareResults((AttributePrioDataSourceIdsJdo)this, another);



        // mark this compare as visited
        refMap.put((AttributePrioDataSourceIdsJdo)this, another, results);

		try {
            obj = (AttributePrioDataSourceIdsJdo)another;
		}
		catch (Exception ex) {
			// not Jdo of the same type - no value to continuing
			return results;
		}
		if (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("privateName", primitiveCr);
			}
			else if (jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("privateName", primitiveCr);
			}
			else if (!jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = privateName");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetprivateName_((AttributePrioDataSourceIdsJdo)this), jdoGetprivateName_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("privateName", primitiveCr);
			}
		}
		if (jdoGetid_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetid_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetid_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetid_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("id", primitiveCr);
			}
			else if (jdoGetid_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetid_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("id", primitiveCr);
			}
			else if (!jdoGetid_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetid_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = id");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetid_((AttributePrioDataSourceIdsJdo)this), jdoGetid_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("id", primitiveCr);
			}
		}
		// Example: {1,2} against {1,2} in separate arrays records nothing; {1,2} against {1,3}
		// records both arrays.
		if (jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("extendedAttributes", primitiveCr);
			}
			else if (jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("extendedAttributes", primitiveCr);
			}
			else if (!Arrays.equals(jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this), jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = extendedAttributes");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)this), jdoGetextendedAttributes_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("extendedAttributes", primitiveCr);
			}
		}
		if (jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("bidiFlag", primitiveCr);
			}
			else if (jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("bidiFlag", primitiveCr);
			}
			else if (!jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = bidiFlag");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)this), jdoGetbidiFlag_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("bidiFlag", primitiveCr);
			}
		}
        if (jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("lastModifiedBy", primitiveCr);
			}
			else if (jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("lastModifiedBy", primitiveCr);
			}
			else if (!jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = lastModifiedBy");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)this), jdoGetlastModifiedBy_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("lastModifiedBy", primitiveCr);
			}
		}
		if (jdoGetdescription_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetdescription_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("description", primitiveCr);
			}
			else if (jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetdescription_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("description", primitiveCr);
			}
			else if (!jdoGetdescription_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = description");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetdescription_((AttributePrioDataSourceIdsJdo)this), jdoGetdescription_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("description", primitiveCr);
			}
		}
		if (jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("cmdbSource", primitiveCr);
			}
			else if (jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("cmdbSource", primitiveCr);
			}
			else if (!jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = cmdbSource");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)this), jdoGetcmdbSource_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("cmdbSource", primitiveCr);
			}
		}
		if (jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("createdBy", primitiveCr);
			}
			else if (jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("createdBy", primitiveCr);
			}
			else if (!jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = createdBy");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)this), jdoGetcreatedBy_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("createdBy", primitiveCr);
			}
		}
		if (jdoGetguid_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetguid_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetguid_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetguid_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("guid", primitiveCr);
			}
			else if (jdoGetguid_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetguid_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("guid", primitiveCr);
			}
			else if (!jdoGetguid_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetguid_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = guid");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetguid_((AttributePrioDataSourceIdsJdo)this), jdoGetguid_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("guid", primitiveCr);
			}
		}
		if (jdoGetadminState_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetadminState_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("adminState", primitiveCr);
			}
			else if (jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetadminState_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("adminState", primitiveCr);
			}
			else if (!jdoGetadminState_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = adminState");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetadminState_((AttributePrioDataSourceIdsJdo)this), jdoGetadminState_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("adminState", primitiveCr);
			}
		}
		if (jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("sourceToken", primitiveCr);
			}
			else if (jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("sourceToken", primitiveCr);
			}
			else if (!jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = sourceToken");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)this), jdoGetsourceToken_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("sourceToken", primitiveCr);
			}
		}
		if (jdoGetlabel_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetlabel_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("label", primitiveCr);
			}
			else if (jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlabel_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("label", primitiveCr);
			}
			else if (!jdoGetlabel_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = label");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlabel_((AttributePrioDataSourceIdsJdo)this), jdoGetlabel_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("label", primitiveCr);
			}
		}
		if (jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("bidiFormat", primitiveCr);
			}
			else if (jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("bidiFormat", primitiveCr);
			}
			else if (!jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = bidiFormat");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)this), jdoGetbidiFormat_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("bidiFormat", primitiveCr);
			}
		}
		if (jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this) != null || jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj) != null) {
			if (jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(null, jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("lastModifiedTime", primitiveCr);
			}
			else if (jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj) == null) {
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this), null);
				((ObjectCompareResults)results).addNestedResults("lastModifiedTime", primitiveCr);
			}
			else if (!jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this).equals(jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj))) {
                
                        log_.debug("com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo - Diff = lastModifiedTime");
				PrimitiveCompareResults primitiveCr = new PrimitiveCompareResults(jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)this), jdoGetlastModifiedTime_((AttributePrioDataSourceIdsJdo)obj));
				((ObjectCompareResults)results).addNestedResults("lastModifiedTime", primitiveCr);
			}
		}

		// This method adds extendedAttributes; objectType, displayName, CDMSource and contextIp
		// are still left out.
		return results;
	}






	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches a copy of this guid at any version other than 0, whatever the context version
		// is.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The stored guid string is bound as it is, without parsing.
		paramList.add(jdoGetguid_((AttributePrioDataSourceIdsJdo)this));

		// Example: copies at versions 0 and 7 give true through the version-7 row; a version-0
		// copy alone gives false.
		return (runQuerySingle(filter,
		paramDecl,
		paramList,
		AttributePrioDataSourceIdsJdo.class,
		ctx.getPersistenceManager(),
		true) != null);
	}


    /**
     * Class caches filled lazily by the type table and the registration block.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    /**
     * "[B" is the JVM name of the byte[] class, which Class.forName accepts.
     */
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$attributeprio$AttributePrioDataSourceIdsJdo;

/**
 * Managed field names, kept in ascending name order. A name's position here is its absolute field
 * number, because jdoInheritedFieldCount is 0. jdoFieldTypes and jdoFieldFlags must hold their
 * entries at the same positions. The case labels in jdoReplaceField, jdoProvideField and
 * jdoCopyField use this number, and so does every jdoGet/jdoSet accessor when it calls the state
 * manager. Example: guid_ sits at position 12 counting from zero, so its accessors pass
 * jdoInheritedFieldCount + 12. Inserting a field shifts every later number in all of those places
 * and changes the count returned by jdoGetManagedFieldCount.
 */
private static String[] jdoFieldNames = {
    "CDMSource_",
    "adminState_",
    "attrPrios_",
    "bidiFlag_",
    "bidiFormat_",
    "cmdbSource_",
    "contextIp_",
    "createdBy_",
    "deleted_",
    "description_",
    "displayName_",
    "extendedAttributes_",
    "guid_",
    "id_",
    "label_",
    "lastModifiedBy_",
    "lastModifiedTime_",
    "objectType_",
    "pk_",
    "priority_",
    "privateName_",
    "runId_",
    "sourceToken_",
    "version_"
    };
/**
 * Declared types, aligned by position with jdoFieldNames. Wrapper classes, String and byte[] mark
 * values that may be null. The four primitive entries use the TYPE constants: deleted_, priority_,
 * runId_ and version_, which therefore always hold a value. Each lookup stores its Class in the
 * matching class$ field on first use, so later lookups skip Class.forName.
 */
private static Class [] jdoFieldTypes = {
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : ( class$Ljava$lang$Integer = class$( "java.lang.Integer" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : ( class$Ljava$lang$Integer = class$( "java.lang.Integer" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    Boolean.TYPE,
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$L$B != null ? class$L$B : ( class$L$B = class$( "[B" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : ( class$Ljava$lang$Integer = class$( "java.lang.Integer" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$Long != null ? class$Ljava$lang$Long : ( class$Ljava$lang$Long = class$( "java.lang.Long" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    Integer.TYPE,
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    Long.TYPE,
    ( class$Ljava$lang$String != null ? class$Ljava$lang$String : ( class$Ljava$lang$String = class$( "java.lang.String" ) )),
    Long.TYPE
    };
    /**
     * Resolves a class by name for the type table and for registration. A missing class is
     * rethrown as NoClassDefFoundError during static initialization, after which this class cannot
     * be used.
     */
    static Class class$( String s ) {
        try {
            // The one-argument forName uses the defining class loader of this class.
            return Class.forName( s );
        } catch( ClassNotFoundException _x ) {
            throw new NoClassDefFoundError( _x.getMessage() );
        }
    } // AttributePrioDataSourceIdsJdo.class$
    
    /**
     * Instance the state manager creates for an existing object id. jdoFlags 1 makes every
     * flag-checking getter and setter defer to the state manager until it replaces the flags. The
     * key is then copied from the oid, so pk_ is set before any field is loaded.
     */
    public PersistenceCapable jdoNewInstance( StateManager sm, Object oid ) {
        // The no-arg constructor runs first, while jdoFlags is 0 and no manager is set, so its
        // writes are plain field assignments.
        AttributePrioDataSourceIdsJdo result = new AttributePrioDataSourceIdsJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Copies pk_ from the key object; a key of another class throws ClassCastException.
        result.jdoCopyKeyFieldsFromObjectId( oid );
        return result;
    }
    
    /**
     * Same as above but without an oid; pk_ stays null until the state manager supplies a key.
     */
    public PersistenceCapable jdoNewInstance( StateManager sm ) {
        AttributePrioDataSourceIdsJdo result = new AttributePrioDataSourceIdsJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * Per-field flags, at the same positions as jdoFieldNames. Every field has the same value
     * except position 11 (extendedAttributes_) and position 18 (pk_). Those are exactly the two
     * fields whose accessors behave differently below. extendedAttributes_ ignores jdoFlags and
     * always asks a present state manager. pk_ is read straight from the field. Changing a value
     * here without also changing the matching accessors makes this class and the persistence layer
     * disagree about how the field is handled.
     */
    private static byte[] jdoFieldFlags = {
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        26,
        21,
        21,
        21,
        21,
        21,
        21,
        24,
        21,
        21,
        21,
        21,
        21
        };
    /**
     * BaseJdo contributes no managed fields, so relative and absolute field numbers are the same.
     * These statics and the tables above must stay textually before the registration block that
     * follows. Static initializers run in source order and registration reads them, so moving that
     * block higher would register null tables.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Null tells registration that no persistent superclass contributes fields.
     */
    private static Class jdoPersistenceCapableSuperclass = null;
    /**
     * Both fields are transient. A deserialized copy therefore arrives with no state manager and
     * with jdoFlags 0, and from then on every accessor reads and writes its field directly.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    /**
     * Starts at 0 on a new or deserialized instance; jdoNewInstance sets 1, and jdoReplaceFlags
     * sets whatever the manager returns.
     */
    protected transient byte jdoFlags;
    static { JDOImplHelper.registerClass(
        class$Lcom$collation$topomgr$jdo$attributeprio$AttributePrioDataSourceIdsJdo != null ? 
        class$Lcom$collation$topomgr$jdo$attributeprio$AttributePrioDataSourceIdsJdo : 
        ( class$Lcom$collation$topomgr$jdo$attributeprio$AttributePrioDataSourceIdsJdo = 
        class$( "com.seldelor.topomgr.jdo.attributeprio.AttributePrioDataSourceIdsJdo" ) ), jdoFieldNames,
        jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AttributePrioDataSourceIdsJdo() ); }
        
    /**
     * Must equal the length of jdoFieldNames (24), which is also the highest case label in the
     * switch methods below plus one.
     */
    protected static int jdoGetManagedFieldCount() {
        // A fixed literal rather than the array length, so it must be edited by hand whenever
        // fields change.
        return 24;
    }
    
    /**
     * Called by the state manager to store a value it loaded. The case order must match
     * jdoFieldNames, and any number outside 0..23 throws IllegalArgumentException.
     */
    public void jdoReplaceField( int index ) {
        // The switch uses relative numbers, and each call to the manager adds the inherited count
        // back.
        index -= jdoInheritedFieldCount;
        switch( index ) {
            case 0:
                // Field 0. The returned value is cast to the declared type and assigned without
                // any change tracking.
                CDMSource_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 1:
                adminState_ = ( Integer ) jdoStateManager.replacingObjectField( this,
                index + jdoInheritedFieldCount );
                return;
            case 2:
                attrPrios_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 3:
                bidiFlag_ = ( Integer ) jdoStateManager.replacingObjectField( this,
                index + jdoInheritedFieldCount );
                return;
            case 4:
                bidiFormat_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 5:
                cmdbSource_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 6:
                contextIp_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 7:
                createdBy_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 8:
                // Primitive fields use the typed replacing calls and need no cast.
                deleted_ = jdoStateManager.replacingBooleanField( this,
                index + jdoInheritedFieldCount );
                return;
            case 9:
                description_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 10:
                displayName_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 11:
                // byte[] comes back as an Object and is cast; the reference is stored as returned.
                extendedAttributes_ = ( byte[] ) jdoStateManager.replacingObjectField( this,
                index + jdoInheritedFieldCount );
                return;
            case 12:
                guid_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 13:
                id_ = ( Integer ) jdoStateManager.replacingObjectField( this,
                index + jdoInheritedFieldCount );
                return;
            case 14:
                label_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 15:
                lastModifiedBy_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 16:
                lastModifiedTime_ = ( Long ) jdoStateManager.replacingObjectField( this,
                index + jdoInheritedFieldCount );
                return;
            case 17:
                objectType_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 18:
                // The key field is replaced like any other here, even though its accessors treat
                // it specially.
                pk_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 19:
                priority_ = jdoStateManager.replacingIntField( this,
                index + jdoInheritedFieldCount );
                return;
            case 20:
                privateName_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 21:
                runId_ = jdoStateManager.replacingLongField( this,
                index + jdoInheritedFieldCount );
                return;
            case 22:
                sourceToken_ = ( String ) jdoStateManager.replacingStringField( this,
                index + jdoInheritedFieldCount );
                return;
            case 23:
                version_ = jdoStateManager.replacingLongField( this,
                index + jdoInheritedFieldCount );
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields( int[] indices ) {
        // Indices are processed in array order; the first invalid one throws and leaves the
        // earlier fields already replaced.
        for( int i = 0; i < indices.length; ++i )
            jdoReplaceField( indices[i] );
    }
    
    /**
     * Hands the current field value to the state manager. Uses the same numbering as
     * jdoReplaceField, and an unknown number also throws.
     */
    public void jdoProvideField( int index ) {
        index -= jdoInheritedFieldCount;
        switch( index ) {
            case 0:
                // Field 0 is handed over as a String; the manager receives the raw field, not an
                // accessor result.
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, CDMSource_ );
                return;
            case 1:
                jdoStateManager.providedObjectField( this,
                index + jdoInheritedFieldCount, adminState_ );
                return;
            case 2:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, attrPrios_ );
                return;
            case 3:
                jdoStateManager.providedObjectField( this,
                index + jdoInheritedFieldCount, bidiFlag_ );
                return;
            case 4:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, bidiFormat_ );
                return;
            case 5:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, cmdbSource_ );
                return;
            case 6:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, contextIp_ );
                return;
            case 7:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, createdBy_ );
                return;
            case 8:
                // Primitive fields use the typed provided calls.
                jdoStateManager.providedBooleanField( this,
                index + jdoInheritedFieldCount, deleted_ );
                return;
            case 9:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, description_ );
                return;
            case 10:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, displayName_ );
                return;
            case 11:
                // The array reference itself is handed over, not a copy.
                jdoStateManager.providedObjectField( this,
                index + jdoInheritedFieldCount, extendedAttributes_ );
                return;
            case 12:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, guid_ );
                return;
            case 13:
                jdoStateManager.providedObjectField( this,
                index + jdoInheritedFieldCount, id_ );
                return;
            case 14:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, label_ );
                return;
            case 15:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, lastModifiedBy_ );
                return;
            case 16:
                jdoStateManager.providedObjectField( this,
                index + jdoInheritedFieldCount, lastModifiedTime_ );
                return;
            case 17:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, objectType_ );
                return;
            case 18:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, pk_ );
                return;
            case 19:
                jdoStateManager.providedIntField( this,
                index + jdoInheritedFieldCount, priority_ );
                return;
            case 20:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, privateName_ );
                return;
            case 21:
                jdoStateManager.providedLongField( this,
                index + jdoInheritedFieldCount, runId_ );
                return;
            case 22:
                jdoStateManager.providedStringField( this,
                index + jdoInheritedFieldCount, sourceToken_ );
                return;
            case 23:
                jdoStateManager.providedLongField( this,
                index + jdoInheritedFieldCount, version_ );
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields( int[] indices ) {
        // Same order and failure rule as jdoReplaceFields.
        for( int i = 0; i < indices.length; ++i )
            jdoProvideField( indices[i] );
    }
    
    /**
     * Copies raw field values without going through the accessors, so no change is recorded. The
     * extendedAttributes_ array ends up shared by both instances rather than copied.
     */
    protected void jdoCopyField( AttributePrioDataSourceIdsJdo obj, int index ) {
        index -= jdoInheritedFieldCount;
        switch( index ) {
            case 0:
                // Field 0 copied by plain assignment. Java strings are immutable, so sharing one
                // has no effect on either instance.
                CDMSource_ = obj.CDMSource_;
                return;
            case 1:
                adminState_ = obj.adminState_;
                return;
            case 2:
                attrPrios_ = obj.attrPrios_;
                return;
            case 3:
                bidiFlag_ = obj.bidiFlag_;
                return;
            case 4:
                bidiFormat_ = obj.bidiFormat_;
                return;
            case 5:
                cmdbSource_ = obj.cmdbSource_;
                return;
            case 6:
                contextIp_ = obj.contextIp_;
                return;
            case 7:
                createdBy_ = obj.createdBy_;
                return;
            case 8:
                deleted_ = obj.deleted_;
                return;
            case 9:
                description_ = obj.description_;
                return;
            case 10:
                displayName_ = obj.displayName_;
                return;
            case 11:
                extendedAttributes_ = obj.extendedAttributes_;
                return;
            case 12:
                guid_ = obj.guid_;
                return;
            case 13:
                id_ = obj.id_;
                return;
            case 14:
                label_ = obj.label_;
                return;
            case 15:
                lastModifiedBy_ = obj.lastModifiedBy_;
                return;
            case 16:
                lastModifiedTime_ = obj.lastModifiedTime_;
                return;
            case 17:
                objectType_ = obj.objectType_;
                return;
            case 18:
                // The key is copied too, so after copying index 18 both instances carry the same
                // pk.
                pk_ = obj.pk_;
                return;
            case 19:
                priority_ = obj.priority_;
                return;
            case 20:
                privateName_ = obj.privateName_;
                return;
            case 21:
                runId_ = obj.runId_;
                return;
            case 22:
                sourceToken_ = obj.sourceToken_;
                return;
            case 23:
                version_ = obj.version_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Both instances must share the same non-null state manager. A different manager throws
     * IllegalArgumentException; a missing one throws IllegalStateException. An index outside 0..23
     * throws from jdoCopyField.
     */
    public void jdoCopyFields( Object obj, int[] indices ) {
        // The cast happens before the manager checks, so an object of another class throws
        // ClassCastException first.
        AttributePrioDataSourceIdsJdo other = ( AttributePrioDataSourceIdsJdo ) obj;
        if( other.jdoStateManager != jdoStateManager )
            throw new IllegalArgumentException();
        if( jdoStateManager == null )
            throw new IllegalStateException();
        // Each listed index is copied from other into this instance.
        for( int i = 0; i < indices.length; ++i ) {
            jdoCopyField( other, indices[i] );
        }
    }
    
    /**
     * Returns null when there is no state manager. getDisplayName relies on this to skip storing a
     * generated name on an unattached instance.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        return ( jdoStateManager == null ? null : jdoStateManager.getPersistenceManager( this ) );
    }
    
    /**
     * With no state manager, every id query returns null and every status query returns false.
     */
    public Object jdoGetObjectId() {
        return jdoStateManager == null ? null : jdoStateManager.getObjectId( this );
    }
    
    public Object jdoGetTransactionalObjectId() {
        return jdoStateManager == null ? null : jdoStateManager.getTransactionalObjectId( this );
    }
    
    public boolean jdoIsDeleted() {
        return ( jdoStateManager == null ? false : jdoStateManager.isDeleted( this ) );
    }
    
    public boolean jdoIsDirty() {
        return ( jdoStateManager == null ? false : jdoStateManager.isDirty( this ) );
    }
    
    public boolean jdoIsNew() {
        return ( jdoStateManager == null ? false : jdoStateManager.isNew( this ) );
    }
    
    public boolean jdoIsPersistent() {
        return ( jdoStateManager == null ? false : jdoStateManager.isPersistent( this ) );
    }
    
    public boolean jdoIsTransactional() {
        return ( jdoStateManager == null ? false : jdoStateManager.isTransactional( this ) );
    }
    
    /**
     * These forward to the state manager and do nothing when there is none.
     */
    public void jdoPreSerialize() {
        if ( jdoStateManager == null ) return;
        jdoStateManager.preSerialize( this );
    }
    
    public void jdoMakeDirty( String str ) {
        if ( jdoStateManager == null ) return;
        // The field name string is passed to the manager unchanged.
        jdoStateManager.makeDirty( this, str );
    }
    
    public void jdoReplaceFlags() {
        if ( jdoStateManager == null ) return;
        // The flags value comes from the manager, and every flag-checking accessor above reads it
        // on its next call.
        jdoFlags = jdoStateManager.replacingFlags( this );
    }
    
    /**
     * Synchronized so that two threads cannot both install a manager. Once a manager is present,
     * the current one decides what replaces it. The permission check applies only to the first
     * assignment, and only when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager( StateManager sm )
    throws SecurityException {
        if ( jdoStateManager != null ) {
            // Whatever the current manager returns is stored, including null, and no permission
            // check runs on this path.
            jdoStateManager = jdoStateManager.replacingStateManager( this, sm );
            return;
        }
        SecurityManager security = System.getSecurityManager();
        if ( security != null ) {
            security.checkPermission( JDOPermission.SET_STATE_MANAGER );
        }
        jdoStateManager = sm;
    }
    
    /**
     * The object id carries only pk_, at field number 18. The object passed in must be an
     * AttributePrioDataSourceIdsJdoKey, or the cast fails.
     */
    public void jdoCopyKeyFieldsToObjectId( ObjectIdFieldSupplier supplier, Object obj ) {
        ( ( AttributePrioDataSourceIdsJdoKey ) obj ).pk_ = supplier.fetchStringField( 18 + jdoInheritedFieldCount );
    }
    
    /**
     * Reads pk_ directly, as jdoGetpk_ does.
     */
    public void jdoCopyKeyFieldsToObjectId( Object obj ) {
        ( ( AttributePrioDataSourceIdsJdoKey ) obj ).pk_ = pk_;
    }
    
    public void jdoCopyKeyFieldsFromObjectId( ObjectIdFieldConsumer consumer, Object obj ) {
        AttributePrioDataSourceIdsJdoKey key = ( AttributePrioDataSourceIdsJdoKey ) obj;
        // Field 18 is pk_'s position in jdoFieldNames.
        consumer.storeStringField( 18 + jdoInheritedFieldCount, key.pk_ );
    }
    
    public void jdoCopyKeyFieldsFromObjectId( Object obj ) {
        // Direct assignment with no manager involved; jdoNewInstance relies on this to fill the
        // key before any field is loaded.
        pk_ = ( ( AttributePrioDataSourceIdsJdoKey ) obj ).pk_;
    }
    
    /**
     * Builds an object id from its string form; AttributePrioDataSourceIdsJdoKey handles the
     * parsing.
     */
    public Object jdoNewObjectIdInstance( String str ) {
        return new AttributePrioDataSourceIdsJdoKey( str );
    }
    
    public Object jdoNewObjectIdInstance() {
        // An empty key whose pk_ is filled later by the copy methods.
        return new AttributePrioDataSourceIdsJdoKey();
    }
    
    /**
     * Read path shared by all getters that check jdoFlags. The field is returned as it stands when
     * jdoFlags is zero or below, when there is no state manager, or when the field is already
     * loaded. Only in the remaining case does the state manager supply the value, fetching it if
     * needed.
     */
    public static final String jdoGetCDMSource_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.CDMSource_;
        if( inst.jdoStateManager == null ) return inst.CDMSource_;
        // Example: jdoFlags 1, manager attached, field 0 not loaded: getStringField receives 0 and
        // the current CDMSource_, and its result is returned.
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 0 ) ) return inst.CDMSource_;
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 0, inst.CDMSource_ );
    }
    
    /**
     * Write path shared by all setters that check jdoFlags. The field is assigned directly only
     * when jdoFlags is exactly 0 or there is no state manager. Any other value routes the change
     * through the state manager so that it is tracked. A negative jdoFlags allows direct reads in
     * the getters but does not allow direct writes here.
     */
    public static final void jdoSetCDMSource_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.CDMSource_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.CDMSource_ = val;
            return;
        }
        // The manager receives both the old and the new value for field 0.
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 0, inst.CDMSource_, val );
    }
    
    public static final Integer jdoGetadminState_( AttributePrioDataSourceIdsJdo inst ) {
        // Field 1, an Integer: the object-typed calls are used, so the result is cast back to
        // Integer.
        if( inst.jdoFlags <= 0 ) return inst.adminState_;
        if( inst.jdoStateManager == null ) return inst.adminState_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 1 ) ) return inst.adminState_;
        return ( Integer ) inst.jdoStateManager.getObjectField( inst, jdoInheritedFieldCount + 1, inst.adminState_ );
    }
    
    public static final void jdoSetadminState_( AttributePrioDataSourceIdsJdo inst, Integer val ) {
        if( inst.jdoFlags == 0 ) {
            inst.adminState_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.adminState_ = val;
            return;
        }
        inst.jdoStateManager.setObjectField( inst, jdoInheritedFieldCount + 1, inst.adminState_, val );
    }
    
    public static final String jdoGetattrPrios_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.attrPrios_;
        if( inst.jdoStateManager == null ) return inst.attrPrios_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 2 ) ) return inst.attrPrios_;
        // Field 2. getAttrPrios and hasAttrPrios both reach the value through here.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 2, inst.attrPrios_ );
    }
    
    public static final void jdoSetattrPrios_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.attrPrios_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.attrPrios_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 2, inst.attrPrios_, val );
    }
    
    public static final Integer jdoGetbidiFlag_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.bidiFlag_;
        if( inst.jdoStateManager == null ) return inst.bidiFlag_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 3 ) ) return inst.bidiFlag_;
        // Field 3.
        return ( Integer ) inst.jdoStateManager.getObjectField( inst, jdoInheritedFieldCount + 3, inst.bidiFlag_ );
    }
    
    public static final void jdoSetbidiFlag_( AttributePrioDataSourceIdsJdo inst, Integer val ) {
        if( inst.jdoFlags == 0 ) {
            inst.bidiFlag_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.bidiFlag_ = val;
            return;
        }
        inst.jdoStateManager.setObjectField( inst, jdoInheritedFieldCount + 3, inst.bidiFlag_, val );
    }
    
    public static final String jdoGetbidiFormat_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.bidiFormat_;
        if( inst.jdoStateManager == null ) return inst.bidiFormat_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 4 ) ) return inst.bidiFormat_;
        // Field 4.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 4, inst.bidiFormat_ );
    }
    
    public static final void jdoSetbidiFormat_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.bidiFormat_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.bidiFormat_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 4, inst.bidiFormat_, val );
    }
    
    public static final String jdoGetcmdbSource_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.cmdbSource_;
        if( inst.jdoStateManager == null ) return inst.cmdbSource_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 5 ) ) return inst.cmdbSource_;
        // Field 5; getCmdbSource parses whatever string this returns.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 5, inst.cmdbSource_ );
    }
    
    public static final void jdoSetcmdbSource_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.cmdbSource_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.cmdbSource_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 5, inst.cmdbSource_, val );
    }
    
    public static final String jdoGetcontextIp_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.contextIp_;
        if( inst.jdoStateManager == null ) return inst.contextIp_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 6 ) ) return inst.contextIp_;
        // Field 6.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 6, inst.contextIp_ );
    }
    
    public static final void jdoSetcontextIp_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.contextIp_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.contextIp_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 6, inst.contextIp_, val );
    }
    
    public static final String jdoGetcreatedBy_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.createdBy_;
        if( inst.jdoStateManager == null ) return inst.createdBy_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 7 ) ) return inst.createdBy_;
        // Field 7.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 7, inst.createdBy_ );
    }
    
    public static final void jdoSetcreatedBy_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.createdBy_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.createdBy_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 7, inst.createdBy_, val );
    }
    
    public static final boolean jdoGetdeleted_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.deleted_;
        if( inst.jdoStateManager == null ) return inst.deleted_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 8 ) ) return inst.deleted_;
        // Field 8, a primitive: the typed boolean call is used and nothing needs unboxing.
        return ( boolean ) inst.jdoStateManager.getBooleanField( inst, jdoInheritedFieldCount + 8, inst.deleted_ );
    }
    
    public static final void jdoSetdeleted_( AttributePrioDataSourceIdsJdo inst, boolean val ) {
        if( inst.jdoFlags == 0 ) {
            inst.deleted_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.deleted_ = val;
            return;
        }
        inst.jdoStateManager.setBooleanField( inst, jdoInheritedFieldCount + 8, inst.deleted_, val );
    }
    
    public static final String jdoGetdescription_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.description_;
        if( inst.jdoStateManager == null ) return inst.description_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 9 ) ) return inst.description_;
        // Field 9.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 9, inst.description_ );
    }
    
    public static final void jdoSetdescription_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.description_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.description_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 9, inst.description_, val );
    }
    
    public static final String jdoGetdisplayName_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.displayName_;
        if( inst.jdoStateManager == null ) return inst.displayName_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 10 ) ) return inst.displayName_;
        // Field 10. hasDisplayName reads through here, so checking for a name can load it.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 10, inst.displayName_ );
    }
    
    public static final void jdoSetdisplayName_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.displayName_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.displayName_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 10, inst.displayName_, val );
    }
    
    /**
     * Unlike the other getters, this one never looks at jdoFlags. Whenever a state manager is
     * present, the loaded check runs and the value may be fetched through the state manager. The
     * matching setter likewise always goes through a present state manager.
     */
    public static final byte[] jdoGetextendedAttributes_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoStateManager == null ) return inst.extendedAttributes_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 11 ) ) return inst.extendedAttributes_;
        // Field 11, fetched through the object-typed call and cast back to byte[].
        return ( byte[] ) inst.jdoStateManager.getObjectField( inst, jdoInheritedFieldCount + 11, inst.extendedAttributes_ );
    }
    
    public static final void jdoSetextendedAttributes_( AttributePrioDataSourceIdsJdo inst, byte[] val ) {
        if( inst.jdoStateManager == null ) {
            inst.extendedAttributes_ = val;
            return;
        }
        // Always tracked while a manager is attached, even when jdoFlags is 0.
        inst.jdoStateManager.setObjectField( inst, jdoInheritedFieldCount + 11, inst.extendedAttributes_, val );
    }
    
    public static final String jdoGetguid_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.guid_;
        if( inst.jdoStateManager == null ) return inst.guid_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 12 ) ) return inst.guid_;
        // Field 12, the guid string that getGuid parses.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 12, inst.guid_ );
    }
    
    public static final void jdoSetguid_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.guid_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.guid_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 12, inst.guid_, val );
    }
    
    public static final Integer jdoGetid_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.id_;
        if( inst.jdoStateManager == null ) return inst.id_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 13 ) ) return inst.id_;
        // Field 13.
        return ( Integer ) inst.jdoStateManager.getObjectField( inst, jdoInheritedFieldCount + 13, inst.id_ );
    }
    
    public static final void jdoSetid_( AttributePrioDataSourceIdsJdo inst, Integer val ) {
        if( inst.jdoFlags == 0 ) {
            inst.id_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.id_ = val;
            return;
        }
        inst.jdoStateManager.setObjectField( inst, jdoInheritedFieldCount + 13, inst.id_, val );
    }
    
    public static final String jdoGetlabel_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.label_;
        if( inst.jdoStateManager == null ) return inst.label_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 14 ) ) return inst.label_;
        // Field 14.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 14, inst.label_ );
    }
    
    public static final void jdoSetlabel_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.label_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.label_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 14, inst.label_, val );
    }
    
    public static final String jdoGetlastModifiedBy_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.lastModifiedBy_;
        if( inst.jdoStateManager == null ) return inst.lastModifiedBy_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 15 ) ) return inst.lastModifiedBy_;
        // Field 15.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 15, inst.lastModifiedBy_ );
    }
    
    public static final void jdoSetlastModifiedBy_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.lastModifiedBy_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.lastModifiedBy_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 15, inst.lastModifiedBy_, val );
    }
    
    public static final Long jdoGetlastModifiedTime_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.lastModifiedTime_;
        if( inst.jdoStateManager == null ) return inst.lastModifiedTime_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 16 ) ) return inst.lastModifiedTime_;
        // Field 16. A null result here makes getLastModifiedTime throw when it unboxes.
        return ( Long ) inst.jdoStateManager.getObjectField( inst, jdoInheritedFieldCount + 16, inst.lastModifiedTime_ );
    }
    
    public static final void jdoSetlastModifiedTime_( AttributePrioDataSourceIdsJdo inst, Long val ) {
        if( inst.jdoFlags == 0 ) {
            inst.lastModifiedTime_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.lastModifiedTime_ = val;
            return;
        }
        inst.jdoStateManager.setObjectField( inst, jdoInheritedFieldCount + 16, inst.lastModifiedTime_, val );
    }
    
    public static final String jdoGetobjectType_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.objectType_;
        if( inst.jdoStateManager == null ) return inst.objectType_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 17 ) ) return inst.objectType_;
        // Field 17.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 17, inst.objectType_ );
    }
    
    public static final void jdoSetobjectType_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.objectType_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.objectType_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 17, inst.objectType_, val );
    }
    
    /**
     * The key field is returned without consulting the state manager. pk_ must therefore already
     * be filled, either set before persisting or copied from the object id by jdoNewInstance.
     */
    public static final String jdoGetpk_( AttributePrioDataSourceIdsJdo inst ) {
        return inst.pk_;
    }
    
    /**
     * On a managed instance, a key change goes to the state manager at field number 18. Only an
     * instance without a state manager takes the direct assignment.
     */
    public static final void jdoSetpk_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoStateManager == null ) {
            inst.pk_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 18, inst.pk_, val );
    }
    
    public static final int jdoGetpriority_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.priority_;
        if( inst.jdoStateManager == null ) return inst.priority_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 19 ) ) return inst.priority_;
        // Field 19, a primitive int, read through the typed int call.
        return inst.jdoStateManager.getIntField( inst, jdoInheritedFieldCount + 19, inst.priority_ );
    }
    
    public static final void jdoSetpriority_( AttributePrioDataSourceIdsJdo inst, int val ) {
        if( inst.jdoFlags == 0 ) {
            inst.priority_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.priority_ = val;
            return;
        }
        inst.jdoStateManager.setIntField( inst, jdoInheritedFieldCount + 19, inst.priority_, val );
    }
    
    public static final String jdoGetprivateName_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.privateName_;
        if( inst.jdoStateManager == null ) return inst.privateName_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 20 ) ) return inst.privateName_;
        // Field 20, the matching key read by sameJdo, sameJdoTest and similarJdo.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 20, inst.privateName_ );
    }
    
    public static final void jdoSetprivateName_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.privateName_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.privateName_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 20, inst.privateName_, val );
    }
    
    public static final long jdoGetrunId_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.runId_;
        if( inst.jdoStateManager == null ) return inst.runId_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 21 ) ) return inst.runId_;
        // Field 21.
        return inst.jdoStateManager.getLongField( inst, jdoInheritedFieldCount + 21, inst.runId_ );
    }
    
    public static final void jdoSetrunId_( AttributePrioDataSourceIdsJdo inst, long val ) {
        if( inst.jdoFlags == 0 ) {
            inst.runId_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.runId_ = val;
            return;
        }
        inst.jdoStateManager.setLongField( inst, jdoInheritedFieldCount + 21, inst.runId_, val );
    }
    
    public static final String jdoGetsourceToken_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.sourceToken_;
        if( inst.jdoStateManager == null ) return inst.sourceToken_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 22 ) ) return inst.sourceToken_;
        // Field 22.
        return ( String ) inst.jdoStateManager.getStringField( inst, jdoInheritedFieldCount + 22, inst.sourceToken_ );
    }
    
    public static final void jdoSetsourceToken_( AttributePrioDataSourceIdsJdo inst, String val ) {
        if( inst.jdoFlags == 0 ) {
            inst.sourceToken_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.sourceToken_ = val;
            return;
        }
        inst.jdoStateManager.setStringField( inst, jdoInheritedFieldCount + 22, inst.sourceToken_, val );
    }
    
    public static final long jdoGetversion_( AttributePrioDataSourceIdsJdo inst ) {
        if( inst.jdoFlags <= 0 ) return inst.version_;
        if( inst.jdoStateManager == null ) return inst.version_;
        if( inst.jdoStateManager.isLoaded( inst, jdoInheritedFieldCount + 23 ) ) return inst.version_;
        // Field 23, the last position; jdoGetManagedFieldCount returns one more than this.
        return inst.jdoStateManager.getLongField( inst, jdoInheritedFieldCount + 23, inst.version_ );
    }
    
    public static final void jdoSetversion_( AttributePrioDataSourceIdsJdo inst, long val ) {
        if( inst.jdoFlags == 0 ) {
            inst.version_ = val;
            return;
        }
        if( inst.jdoStateManager == null ) {
            inst.version_ = val;
            return;
        }
        inst.jdoStateManager.setLongField( inst, jdoInheritedFieldCount + 23, inst.version_, val );
    }
    
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -3503315020113935314L;
    
    /**
     * Lets the state manager prepare the instance before default serialization. jdoStateManager
     * and jdoFlags are transient, so they are not written.
     */
    private void writeObject( java.io.ObjectOutputStream out )
    throws java.io.IOException {
        jdoPreSerialize();
        // Writes this class's non-transient fields, which include every persistent field listed in
        // jdoFieldNames.
        out.defaultWriteObject();
    }
    
    private void readObject( java.io.ObjectInputStream in )
    throws java.io.IOException, java.lang.ClassNotFoundException {
        // Only the default state is read back. The instance is therefore detached, with jdoFlags
        // 0.
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports false for every instance, including a deserialized one with no state manager.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-String arguments go through String.valueOf and then the string parser. Example: a Long 5
	 * becomes "5", and null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
