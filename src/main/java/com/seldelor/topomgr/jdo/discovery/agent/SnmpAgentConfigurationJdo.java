/*
 * Maps an incoming SnmpAgentConfiguration model object onto a persistent record that adds five
 * fields (locale, character encoding, SNMP timeout, SNMP port and scanL2Interfaces) to what
 * AgentConfigurationJdo already stores. The persistJdo entry points first compute GUID results
 * with the naming utility and, when enabled, merge several stored masters into one durable record.
 * The inner persistJdo then finds a matching record, looking in the pending JdoUpdateMap before
 * the store, or creates one, and updateJdoByObj queues per-field updates that
 * updatePersistentStore applies afterwards. Matching by key uses familyName and name. The lower
 * part implements the PersistenceCapable contract: static registration, field numbers offset by
 * the superclass's managed field count, and static accessors that route through the StateManager
 * when one is attached.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Every write made during persistence is queued in a JdoUpdateMap rather than applied directly, so
 * the lookups in this class search that map before the database to see records created or changed
 * earlier in the same run.
 */
public class SnmpAgentConfigurationJdo extends AgentConfigurationJdo implements PersistenceCapable, SnmpAgentConfiguration {
 private static Logger log_ = LogFactory.getLogger(SnmpAgentConfigurationJdo.class);

 /**
  * This name is returned by getClassName, appended to the update map's class names on each
  * updateJdoByObj call, passed to BiDi normalization, and used as the message when findJdo
  * rethrows MissingKeyException.
  */
 static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration";
 public String getClassName() { return OBJECT_CLASS_NAME; }
 private static final long serialVersionUID = -6993702452026253516L;
 /**
  * These five public fields are the managed fields; code in this class reads and writes them
  * through the static jdoGet and jdoSet helpers so an attached StateManager sees each access, and
  * a null value means the attribute is unset.
  */
 public String locale_;
 public String characterEncoding_;
 /**
  * Boxed Integer rather than int so that null can mean unset, which hasSnmpTimeout and
  * getSnmpTimeout depend on.
  */
 public Integer snmpTimeout_;
 public Integer snmpPort_;
 public String scanL2Interfaces_;



 /**
  * Builds a new record for the context's version; a null guid gets a freshly generated one,
  * otherwise the given guid is reused, as the morph path in persistJdo does.
  */
 public SnmpAgentConfigurationJdo(Guid guid,TopologyActionContext ctx)  {
     try{
  if(guid == null) {
   this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
  } else {
   this.setGuid(guid);
  }
  // The primary key is built from the guid and the version, so the guid must be set first, and the
  // same guid in another version yields a different key.
  this.setPk(constructPk(this.getGuid(),ctx.getVersion()));
  this.setVersion(ctx.getVersion());
  this.setRunId(ctx.getRequestContext().getRunId());
  this.setPriority(ctx.getRequestContext().getPriority());
  this.setDeleted(false);

  // The creator is the session user name only for a regular user; any other or missing session
  // records "system".
  if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
   this.setCreatedBy(ctx.getSessionContext().getUserName());
  else
   this.setCreatedBy("system");

  // A new record starts with lastModifiedBy equal to createdBy and the current wall-clock time in
  // milliseconds.
  this.setLastModifiedBy(this.getCreatedBy());
  this.setLastModifiedTime(System.currentTimeMillis());
  this.setAttrPrioCache();
     }
     catch(Exception ex){
  // Any exception here is printed and logged but not rethrown, so the caller still receives an
  // instance holding whatever fields were set before the failure.
  ex.printStackTrace();
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
     }

 }
 /**
  * Only the attribute priority cache is set; guid, key and version stay empty, which is what
  * jdoNewInstance and the static registration below need from a blank instance.
  */
 public SnmpAgentConfigurationJdo() {
  this.setAttrPrioCache();
 }




    /**
     * A null field counts as unset, so this throws AttributeNotSetException instead of returning
     * null; callers check hasLocale first, as getAllAttributes does.
     */
    public String getLocale() throws AttributeNotSetException{
        if (jdoGetlocale_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetlocale_(this);
    }
    public void setLocale(String s){
        jdoSetlocale_(this, s);
    }
    public boolean hasLocale(){
        if (jdoGetlocale_(this)!=null){
            return true;
        }
        return false;
    }
    public String getCharacterEncoding() throws AttributeNotSetException{
        if (jdoGetcharacterEncoding_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetcharacterEncoding_(this);
    }
    public void setCharacterEncoding(String s){
        jdoSetcharacterEncoding_(this, s);
    }
    public boolean hasCharacterEncoding(){
        if (jdoGetcharacterEncoding_(this)!=null){
            return true;
        }
        return false;
    }
    /**
     * The null check has to come before the return because unboxing a null Integer would throw
     * NullPointerException instead of AttributeNotSetException.
     */
    public int getSnmpTimeout() throws AttributeNotSetException{
        if (jdoGetsnmpTimeout_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetsnmpTimeout_(this);
    }
    /**
     * The int is always boxed to a non-null Integer, so after any call hasSnmpTimeout is true;
     * this setter cannot clear the value.
     */
    public void setSnmpTimeout(int val){
        jdoSetsnmpTimeout_(this, new Integer(val));
    }
    public boolean hasSnmpTimeout(){
        if (jdoGetsnmpTimeout_(this)!=null){
            return true;
        }
        return false;
    }
    public int getSnmpPort() throws AttributeNotSetException{
        if (jdoGetsnmpPort_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetsnmpPort_(this);
    }
    public void setSnmpPort(int val){
        jdoSetsnmpPort_(this, new Integer(val));
    }
    public boolean hasSnmpPort(){
        if (jdoGetsnmpPort_(this)!=null){
            return true;
        }
        return false;
    }
    public String getScanL2Interfaces() throws AttributeNotSetException{
        if (jdoGetscanL2Interfaces_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetscanL2Interfaces_(this);
    }
    public void setScanL2Interfaces(String s){
        jdoSetscanL2Interfaces_(this, s);
    }
    public boolean hasScanL2Interfaces(){
        if (jdoGetscanL2Interfaces_(this)!=null){
            return true;
        }
        return false;
    }



 /**
  * Delegates to the inherited generic query with this class and the context's version; the deleted
  * flag is passed through unchanged.
  */
 public static Collection getAll(TopologyActionContext ctx,boolean deleted) {
  PersistenceManager pm = ctx.getPersistenceManager();
  return getAll(SnmpAgentConfigurationJdo.class,
      ctx.getVersion(),deleted,pm);
 }


 /**
  * Same as getAll but also narrowed to the run id of the current request.
  */
 public static Collection getAllWithRunId(TopologyActionContext ctx,boolean deleted) {
  PersistenceManager pm = ctx.getPersistenceManager();
  return getAllWithRunId(SnmpAgentConfigurationJdo.class,
      ctx.getVersion(),
      ctx.getRequestContext().getRunId(),
      deleted,
      pm);
 }

 /**
  * Delegates garbage collection for this class and the context's version to the inherited helper.
  */
 public static void gcJdo(TopologyActionContext ctx) {
  gcJdo(SnmpAgentConfigurationJdo.class,
      ctx.getVersion(),ctx);
 }
 /**
  * Starts from the superclass's attribute map and adds each of this class's fields under its bare
  * name only when set, so unset fields are absent rather than mapped to null.
  */
 public Map getAllAttributes(){
  Map attMap=super.getAllAttributes();
  // Each field sits in its own try block, so a failure reading one attribute is logged and the
  // remaining fields are still added.
  try{

            if (this.hasLocale()){
  attMap.put("locale", this.getLocale());
  }

  }
  catch(AttributeNotSetException e){
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
  }

  try{

            if (this.hasCharacterEncoding()){
  attMap.put("characterEncoding", this.getCharacterEncoding());
  }

  }
  catch(AttributeNotSetException e){
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
  }

  try{

            if (this.hasSnmpTimeout()){
  // Integer attributes are stored in the map boxed, not as strings.
  attMap.put("snmpTimeout", new Integer(this.getSnmpTimeout()));
  }

  }
  catch(AttributeNotSetException e){
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
  }

  try{

            if (this.hasSnmpPort()){
  attMap.put("snmpPort", new Integer(this.getSnmpPort()));
  }

  }
  catch(AttributeNotSetException e){
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
  }

  try{

            if (this.hasScanL2Interfaces()){
  attMap.put("scanL2Interfaces", this.getScanL2Interfaces());
  }

  }
  catch(AttributeNotSetException e){
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
  }

  return attMap;
 }


 /**
  * Uses name when it is set and non-empty, otherwise falls back to naming rule 0 and throws when
  * that also gives an empty string; for example name "a1" gives "a1", and name unset with
  * familyName "snmp" gives "snmp".
  */
 public String generateDisplayName() throws AttributeNotSetException {
  log_.debug("generateDisplayName() start");
  String displayNameVal = "";
  String attrVal = "";
  boolean attrNotSetException = false;
  log_.debug("temporary hack");
  boolean disabled = false;
  disabled = false;
 if(this.hasName())
  attrVal = attrVal + (String)this.getName();
 else
  attrNotSetException = true;
  // An empty name is treated like an unset one, so name "" also takes the fallback path.
  if(!attrNotSetException && attrVal != null && !attrVal.equals(""))
   displayNameVal = displayNameVal + attrVal;
  else
  {
   log_.debug("attribute name not set");
   displayNameVal = generateDisplayNameWithNamingRule0();
   if (displayNameVal == null || displayNameVal.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
   }
  }
  // The result is passed through purifyString with the same 192 limit that the string attributes
  // and key values get elsewhere in this class.
  displayNameVal = purifyString(displayNameVal,192);
  return displayNameVal;
 }

 /**
  * This joins familyName and name as familyName:name, each only when set and non-empty, so "snmp"
  * and "a1" give "snmp:a1".
  */
 private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
  // When reached from generateDisplayName, name is unset or empty, so the name part adds nothing
  // and the result is just the familyName, or "" when that is missing too.
  log_.debug("generateDisplayNameWithNamingRule0() start");
  String displayNameVal="";
  String attrVal = "";
  boolean attrNotSetException = false;
   boolean disabled = false;
   boolean disabledExist = false;
  disabled = false;
 if(this.hasFamilyName())
  attrVal = "" + (String)this.getFamilyName();
 else
  attrNotSetException = true;
  if(disabled && !disabledExist)
  {
   log_.debug("attribute familyName is disabled and not set");
  }
  else
  if((disabled && disabledExist) || attrNotSetException || (attrVal == null || attrVal.equals("")) )
  {
   log_.debug("attribute familyName not set or null value");
  log_.info("unexpected error: cannot generate displayName");
  }
  else
   displayNameVal = displayNameVal + attrVal;
  // The flag is reset before the name is checked, so a missing familyName does not also suppress
  // the name part.
  disabled = false;
 attrNotSetException = false;
 if(this.hasName())
  attrVal = "" + (String)this.getName();
 else
  attrNotSetException = true;
  if(disabled && !disabledExist)
  {
   log_.debug("attribute name is disabled and not set");
  }
  else
  if((disabled && disabledExist) || attrNotSetException || (attrVal == null || attrVal.equals("")) )
  {
   log_.debug("attribute name not set or null value");
  log_.info("unexpected error: cannot generate displayName");
  }
  else
   displayNameVal = displayNameVal + ":" + attrVal;
  return displayNameVal;
 }


 /**
  * Convenience entry that supplies a fresh source-token map; the map is filled during persistence
  * but discarded by this overload.
  */
 public static SnmpAgentConfigurationJdo persistJdo(SnmpAgentConfiguration obj,TopologyActionContext ctx)
  throws AccessException,MissingKeyException,GuidExistsException{

  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration, TopologyActionContext)");
  SnmpAgentConfigurationJdo returnValue = null;
  // Keys are source tokens; the inner persistJdo stores a single Guid for objects that have a
  // token and a Set of Guids under the key "" for objects that have none.
  Map stknGuidMap = new HashMap<String, Set<Guid>>();
  returnValue = persistJdo(obj, stknGuidMap, ctx);
  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration, TopologyActionContext)");
  return returnValue;
 }


 /**
  * The order here is: compute GUID results, optionally merge duplicate masters, optionally
  * correlate aliases, queue all changes through the inner persistJdo, apply them with
  * updatePersistentStore, then write GUID aliases over JDBC.
  */
 public static SnmpAgentConfigurationJdo persistJdo(SnmpAgentConfiguration obj,Map stknGuidMap,TopologyActionContext ctx)
  throws AccessException,MissingKeyException,GuidExistsException{

  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration, Map, TopologyActionContext)");
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  HashMap dependencyMap = new HashMap(13);
  List guidMap = null;
  JdoUpdateMap updateMap = new JdoUpdateMap();
  try{
   // The list of GuidResult entries computed here is what every later lookup in this call reads,
   // including findJdo, getTopGuid and getMasterGuid.
   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

   // Merging runs only when both reconciliation flags in the inherited props are on.
   if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {



    List masterGuids = getGuidMasters(obj,guidMap);
    // A merge is needed only when the incoming object resolves to more than one stored master;
    // with zero or one master the list is left as it is.
    if(masterGuids != null && masterGuids.size() > 1) {
     /* here we check if we have multiple database objects to merge */


     ArrayList  masterJdos = new ArrayList();
     for(int i=0; i < masterGuids.size(); i++) {
      Guid aMasterGuid = (Guid) masterGuids.get(i);
      // Each master is loaded by guid, keeping masterJdos in the same order as masterGuids.
      masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
     }

     // When no durable master can be determined, nothing is merged and persistence continues with
     // the GUID list unchanged.
     BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
     if(durableJdo != null) {
     // The durable record is removed from the list so it is not merged into itself below.
     masterJdos.remove(durableJdo);

     /* ---- now make sure that the guidList for the incoming object
      * actually has durable master instance in the list
      */
     GuidResult gResult = getGuidResult(guidMap,obj);
     // The list is changed in place, so the reordering below is seen by every later reader of
     // guidMap.
     List guids = gResult.getGuidList();
     Guid durableGuid = durableJdo.getGuid();
     // Removing before inserting at index 0 moves the durable guid to the front without leaving a
     // second copy; for example [g2, g1] with durable g1 becomes [g1, g2].
     guids.remove(durableGuid);
     guids.add(0,durableGuid);

      /* ---- now do the merge of the remaining CIs into durableJdo
      */
     for(int i=0; i < masterJdos.size(); i++) {
      BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
      // Masters that loaded as null are skipped rather than merged.
      if(transientJdo != null) {
       // The merge is queued into updateMap and is only written later by updatePersistentStore.
       MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
      }
     }
     }
    }
   }





   // With GUID aliasing on, the computed GUIDs are correlated for the context's version before the
   // record is looked up.
   if(props.getTopomgrGuidAliasing()) {
    correlateGuids(guidMap,ctx.getVersion());
   }
  }
  catch(Throwable ex){
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
   throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
  }

  // The inner call only queues changes into updateMap; it starts with an empty set of processed
  // objects.
  SnmpAgentConfigurationJdo jdo = SnmpAgentConfigurationJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

  // The queued changes are applied only here, so anything that reads stored rows must come after
  // this call.
  updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");

		// The aliasing write runs after the store update, over the JDBC connection taken from the
		// context's persistence manager.
		if (props.getTopomgrGuidAliasing()) {
			Connection conn = (Connection) ((KodoPersistenceManager) ctx
					.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				// The connection is always closed, and a failure while closing is logged without
				// replacing any exception thrown by updateGuids.
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}

		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration, Map, TopologyActionContext)");
  return jdo;
 }


 /**
  * Finds the record for obj, in the pending map or in the store, or creates it; queues every
  * change in updateMap, records the resulting guid in stknGuidMap, and returns the record found by
  * a second lookup.
  */
 public static SnmpAgentConfigurationJdo persistJdo(SnmpAgentConfiguration obj,List guidMap,TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap)  throws AccessException,MissingKeyException,GuidExistsException{
  BaseJdo bjdo=null;

  // Stays null for a new record; only an existing record that holds attribute priorities supplies
  // a value.
  String attrPriosFromDb = null;
  ctx.getAuditLog();
  ctx.getPersistenceManager();

  // A MissingKeyException from this lookup, raised when obj has no top guid, propagates to the
  // caller.
  bjdo = findJdo(obj,guidMap,ctx,updateMap);

  // No record exists yet, so a new one is created under the top guid of obj's GUID results.
  if(bjdo == null) {
   Guid masterGuid = getTopGuid(guidMap,obj);
   if(masterGuid == null) {
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
    throw new MissingKeyException();
   }

   // Because the new record takes masterGuid as its guid, the findJdo call at the end of this
   // method finds it in updateMap by that guid.
   SnmpAgentConfigurationJdo jdo = new SnmpAgentConfigurationJdo(masterGuid,ctx);

   try {
    // With a source token the token maps to one guid; without one, the guid is added to the shared
    // Set kept under the key "".
    if (obj.hasSourceToken()) {
     stknGuidMap.put(obj.getSourceToken(), masterGuid);
    }
    else {
     if (stknGuidMap.containsKey("")) {
      Set s = (Set)stknGuidMap.get("");
      s.add(masterGuid);
      stknGuidMap.remove("");
      stknGuidMap.put("", s);
     }
     else {
      Set s = new HashSet();
      s.add(masterGuid);
      stknGuidMap.put("", s);
     }
    }
   } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

   }
   // The new record is registered in updateMap before its attributes are queued, so later lookups
   // in this run, including the one at the end of this method, resolve to it instead of querying
   // the store.
   updateMap.add(jdo, new JdoNewUpdate(jdo));
   log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

   try {
    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
   } catch(GuidExistsException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    throw ex;
   }
  } else {
   // A no-op entry registers the existing record in updateMap so later lookups in this run find it
   // there.
   updateMap.add(bjdo, new JdoNoOpUpdate(bjdo));
   /*Get attribute priorities from db if they exist.*/
   if((bjdo != null) && bjdo.hasAttrPrios()) {
	   // Stored attribute priorities are handed to updateJdoByObj for the existing record.
	   attrPriosFromDb = bjdo.getAttrPrios();
	   if(attrPriosFromDb != null)
	   log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
   }
   try {
    // Same source-token bookkeeping as for a new record, using the existing record's guid.
    if (obj.hasSourceToken()) {
     stknGuidMap.put(obj.getSourceToken(), bjdo.getGuid());
    }
    else {
     if (stknGuidMap.containsKey("")) {
      Set s = (Set)stknGuidMap.get("");
      s.add(bjdo.getGuid());
      stknGuidMap.remove("");
      stknGuidMap.put("", s);
     }
     else {
      Set s = new HashSet();
      s.add(bjdo.getGuid());
      stknGuidMap.put("", s);
     }
    }
   } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
   }

   // A record marked deleted is revived by a queued update setting deleted back to false.
   if(bjdo.getDeleted()) {
    updateMap.add(bjdo, new JdoPrimitiveUpdate(bjdo,"deleted",new Boolean(false)));
   }

   // A smaller number replaces the stored priority; for example stored 5 and request 3 queue 3,
   // while request 7 leaves 5.
   if ( ctx.getRequestContext().getPriority() < bjdo.getPriority() )
    updateMap.add(bjdo, new JdoPrimitiveUpdate(bjdo,"priority",new Integer(ctx.getRequestContext().getPriority())));

   // The existing record is this class or a subclass, so it is updated in place and then stamped
   // with the current run id.
   if(SnmpAgentConfigurationJdo.class.isAssignableFrom(bjdo.getClass())) {



    try{
    	((SnmpAgentConfigurationJdo)bjdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
    } catch(GuidExistsException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     throw ex;
    }

    // The run id is queued only when it differs, after the attribute updates have been queued.
    if(bjdo.getRunId() != ctx.getRequestContext().getRunId()) {
     updateMap.add(bjdo, new JdoPrimitiveUpdate(bjdo,"runId",new Long(ctx.getRequestContext().getRunId())));
    }
   } else if(bjdo.getClass().isAssignableFrom(SnmpAgentConfigurationJdo.class)) {
    log_.debug("Need to morph - Object exists with super class " + bjdo.getClass());
    SnmpAgentConfigurationJdo jdo;
    try {
     // getGuid or getPk throwing AttributeNotSetException means the existing record cannot be
     // carried over, which is reported as MissingKeyException.
     jdo = new SnmpAgentConfigurationJdo(bjdo.getGuid(),ctx);
     jdo.setPk(bjdo.getPk());
    }
    catch(AttributeNotSetException ex){
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     throw new MissingKeyException();
    }
    // The superclass fields are copied into the new record before morphJdo is given both records
    // and updateMap, and only then are obj's attributes queued on top.
    bjdo.copyJdo(jdo,updateMap);
    morphJdo(bjdo,jdo,updateMap);

    try{
     jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
    }
    catch(GuidExistsException ex){
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     throw ex;
    }
   } else {
    // The existing record is of an unrelated class; nothing is queued beyond the no-op and
    // priority entries, and only an error is logged.
    try {
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{bjdo.getGuid().toString(), "SnmpAgentConfigurationJdo", bjdo.getClass().getName()}));
    } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
   }

  }
  // The second lookup below returns whichever record is registered in updateMap after the branches
  // above, which for the morph path can differ from the record found first.
  SnmpAgentConfigurationJdo objToReturn = null;
  // The first record found is kept so it can be reported if the second lookup returns a record of
  // another class.
  BaseJdo existingJdo = bjdo;
  bjdo=null;
  try {
   // findJdo searches updateMap first, so this normally returns the new, updated or morphed record
   // without a store query.
   bjdo = findJdo(obj, guidMap, ctx, updateMap);
   objToReturn = (SnmpAgentConfigurationJdo)bjdo;
  }
  catch (ClassCastException ex) {
   // A record of another class under the same guid is reported by throwing GuidExistsException
   // that carries the first record found.
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
   try {
    bjdo.getGuid();
    throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
   }
   catch (AttributeNotSetException iex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
   }
   catch (GuidExistsException iex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
    throw iex;
   }
  }
  // On a null result findJdoTest is run only for its logged diagnostics, its return value is
  // ignored, and null is returned to the caller.
  if(objToReturn==null || !(objToReturn instanceof SnmpAgentConfigurationJdo)){
   findJdoTest(obj,ctx,updateMap);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SnmpAgentConfigurationJdo"}));
  }
  return objToReturn;
 }


 /**
  * Same as the two-argument persistJdo except that the caller supplies the source-token map and
  * can read it afterwards.
  */
 public static SnmpAgentConfigurationJdo persistJdo3(SnmpAgentConfiguration obj,TopologyActionContext ctx,Map stknGuidMap)
  throws AccessException,MissingKeyException,GuidExistsException{

  log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration, TopologyActionContext, Map");
  SnmpAgentConfigurationJdo returnValue = null;
  returnValue = persistJdo(obj, stknGuidMap, ctx);
  log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration, TopologyActionContext, Map");
  return returnValue;
 }

 /**
  * Returns null when obj has no guid, when the guid is null, or when reading it fails.
  */
 public static BaseJdo getJdoByGuid(SnmpAgentConfiguration obj,TopologyActionContext ctx) {
  try {
   if(!obj.hasGuid() || obj.getGuid() == null) {
    return null;
   }
   return getJdoByGuid(obj.getGuid(), ctx);
  } catch(AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
  }
  return null;
 }

 /**
  * Recomputes GUID results for obj and loads the stored master record; it does not search
  * updateMap.
  */
 public static BaseJdo getJdo(SnmpAgentConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  HashMap dependencyMap = new HashMap(13);
  Guid masterGuid;
  List guidMap;
  try {
   // A failure computing GUID results gives null rather than an exception.
   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
  } catch(Throwable ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
   return null;
  }
  // A missing master with a missing top guid means obj cannot be identified and throws; a missing
  // master with a top guid present means nothing is stored yet and gives null.
  masterGuid = getMasterGuid(guidMap,obj);
  if(masterGuid == null) {
   if(getTopGuid(guidMap,obj) == null) {
    throw new MissingKeyException();
   } else {
    return null;
   }
  } else {
   try {
    // A failure loading the master is logged and gives null.
    return getJdoByGuidInternal(masterGuid,ctx);
   } catch(Throwable ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
   }
  }
  return null;
 }


 /**
  * Finds a record by guid: the top guid is required, pending records in updateMap are matched
  * first, and only then is the stored master loaded.
  */
 public static BaseJdo findJdo(SnmpAgentConfiguration obj,List guidMap,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
  BaseJdo jdo;
  Guid guid = getTopGuid(guidMap,obj);
  if(guid == null) {
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
   throw new MissingKeyException();
  }

  log_.debug("Looking for object " + obj + " with GUID " + guid);
  // Scanning pending records first lets a record created earlier in this run be found before it
  // has been written.
  Set updatedJdos = updateMap.getJdos();

  Iterator iter = updatedJdos.iterator();
  while(iter.hasNext())
  {
   BaseJdo j = (BaseJdo)iter.next();
   try{
    // A pending record whose guid cannot be read is logged and skipped, and the scan continues.
    if(j.getGuid().equals(guid)) {
     log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
     return j;
    }
   }
   catch (AttributeNotSetException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
   }
  }

  // Without a master guid the method returns null, meaning no stored record exists for obj.
  Guid masterGuid = getMasterGuid(guidMap,obj);
  if(masterGuid == null) {

   return null;
  } else {

   jdo = getJdoByGuidInternal(masterGuid,ctx);

  }

  return jdo;
 }


 /**
  * Tries a match by this class's key attributes first, then the superclass lookup; a non-null
  * match from the first step is returned at once.
  */
 public static BaseJdo findJdo(SnmpAgentConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
  BaseJdo jdo=null;
  boolean possibleException = false;

  try {

   jdo = findSpecificJdo(obj, ctx, updateMap);
   if (jdo != null) {
    return jdo;
   }
  }
  catch(MissingKeyException mkex) {
   // A missing key for this class is remembered rather than thrown, since the superclass lookup
   // may still succeed.
   possibleException = true;

  }

  try {

   // Whatever the superclass lookup returns, including null, is returned directly.
   jdo = AgentConfigurationJdo.findJdo(obj, ctx, updateMap);
   return jdo;
  }
  catch(MissingKeyException mkex) {
   // The exception is rethrown, with this class name as its message, only when both lookups failed
   // on a missing key; a superclass failure alone gives null.
   if (possibleException) {
    throw new MissingKeyException(OBJECT_CLASS_NAME);
   }
  }
  return null;
 }


 /**
  * Matches pending records of this class against obj's familyName and name keys, then falls back
  * to the GUID-based getJdo.
  */
 public static BaseJdo findSpecificJdo(SnmpAgentConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
  BaseJdo jdo;
  Map objKeys = null;
  try {
   Set updatedJdos = updateMap.getJdos();
   // Keys are computed once and reused for every pending record compared below.
   objKeys = getJdoKeys(obj, ctx, updateMap);

  Iterator iter = updatedJdos.iterator();
  while(iter.hasNext()) {
   BaseJdo j = (BaseJdo)iter.next();
   // Only pending records of this class are compared; sameJdo requires both keys to match.
   if(j instanceof SnmpAgentConfigurationJdo && (
         ((SnmpAgentConfigurationJdo)j).sameJdo(obj,objKeys,ctx,updateMap)
         ))
   {
    return j;
   }
  }

  // With no pending match, the stored master is loaded by GUID; getJdo may throw
  // MissingKeyException.
  jdo = getJdo(obj,ctx,updateMap);
  if(jdo != null) {
   return jdo;
  }
  return jdo;
 }
 finally {
  // The key map is cleared in finally so it is emptied whether the method returns or throws.
  if(objKeys != null)
   objKeys.clear();
  objKeys=null;
 }
 }


 /**
  * Same search order as findJdo but built on sameJdoTest, which logs each mismatch; it is used
  * after a failed persist to log why no record matched.
  */
 public static BaseJdo findJdoTest(SnmpAgentConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
  BaseJdo jdo;

  jdo = findSpecificJdoTest(obj, ctx, updateMap);
  if (jdo != null) {
   return jdo;
  }

  // Unlike findJdo, an exception from either step propagates directly.
  jdo = AgentConfigurationJdo.findJdoTest(obj, ctx, updateMap);
  if (jdo != null) {
   return jdo;
  }
  return null;
 }


 /**
  * Scans pending records with sameJdoTest and then falls back to getJdo, returning null if both
  * find nothing.
  */
 public static BaseJdo findSpecificJdoTest(SnmpAgentConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
  BaseJdo jdo;
  Set updatedJdos = updateMap.getJdos();
  Iterator iter = updatedJdos.iterator();

  while(iter.hasNext()) {
   BaseJdo j = (BaseJdo)iter.next();
   if(j instanceof SnmpAgentConfiguration && ((SnmpAgentConfigurationJdo)j).sameJdoTest(obj,ctx,updateMap)) {
    return j;
   }
  }

  jdo = getJdo(obj,ctx,updateMap);
  if(jdo != null) {
   return jdo;
  }
  return null;
 }


 /**
  * True only when both familyName and name are present in objKeys and each equals the record's
  * latest value, where a value pending in updateMap takes precedence over the stored one.
  */
 public boolean sameJdo(SnmpAgentConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
  boolean notSame = false;
  String objVal;
  String jdoVal;

  if (!notSame) {
   // A missing key counts as a mismatch, so an object with only familyName never matches any
   // record.
   if (objKeys.get("familyName") != null) {
    objVal = (String) objKeys.get("familyName");
    jdoVal = (String)findLatestValue(this,"familyName",ConfigurationJdo.jdoGetfamilyName_(this),updateMap);
    if(!stringCompare(objVal,jdoVal)) {

     notSame = true;
    }
   } else {
    notSame = true;
   }
  }

  if (!notSame) {
   if (objKeys.get("name") != null) {
    objVal = (String) objKeys.get("name");
    // stringCompare decides equality of the incoming key and the record's latest name.
    jdoVal = (String)findLatestValue(this,"name",ConfigurationJdo.jdoGetname_(this),updateMap);
    if(!stringCompare(objVal,jdoVal)) {

     notSame = true;
    }
   } else {
    notSame = true;
   }
  }

  if(!notSame) {
   return true;
  } else {
   return false;
  }
 }


 /**
  * Unlike sameJdo, an attribute absent from obj is skipped rather than counted as a mismatch, and
  * every mismatch or read failure is logged with a new Exception so the stack trace is captured.
  */
 public boolean sameJdoTest(SnmpAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
  boolean notSame = false;
  String objVal;
  String jdoVal;


  if (!notSame) {
  try {
   // The check runs only when obj has familyName; without it the familyName comparison passes.
   if (obj.hasFamilyName()) {
    objVal = purifyString(obj.getFamilyName(),192);
    jdoVal = (String)findLatestValue(this,"familyName",ConfigurationJdo.jdoGetfamilyName_(this),updateMap);
    if(!stringCompare(objVal,jdoVal)) {
     notSame = true;
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
    }
   }
  } catch (AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "familyName"}), new Exception());
   notSame = true;
  }
  }

  try {
  // name is checked only if familyName has not already failed and obj has a name.
  if(!notSame && obj.hasName()) {
    objVal = purifyString(obj.getName(),192);
    jdoVal = (String)findLatestValue(this,"name",ConfigurationJdo.jdoGetname_(this),updateMap);
    if(!stringCompare(objVal,jdoVal)) {
     notSame = true;
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
    }
  }
  } catch (AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
   notSame = true;
  }
  if(!notSame) {
   return true;
  } else {
   return false;
  }
 }





 /**
  * Builds the key map used by findSpecificJdo from obj's familyName and name, each purified with
  * the 192 limit; unset attributes are left out, and a read failure is logged and the key omitted.
  */
 public static Map getJdoKeys(SnmpAgentConfiguration obj,TopologyActionContext ctx,JdoUpdateMap updateMap) {
  Map keys = new HashMap(13);

  try {
   if(obj.hasFamilyName()) {
    keys.put("familyName", purifyString(obj.getFamilyName(),192));
   }
  } catch(AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "familyName"}), new Exception());
  }

  try {
   if(obj.hasName()) {
    keys.put("name", purifyString(obj.getName(),192));
   }
  } catch(AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
  }

  return keys;
 }


 /**
  * Compares stored familyName and name of two records directly, ignoring pending updates; a null
  * value on either side makes them dissimilar, so two records with no name are not similar.
  */
 public boolean similarJdo(SnmpAgentConfigurationJdo obj) {
  if(obj == null) {
   return false;
  }
  boolean notSimilar = false;

  if (!notSimilar) {
   // Both sides must be non-null before equals is called, since a null on either side already
   // decides the result.
   if ((ConfigurationJdo.jdoGetfamilyName_(this) != null) && (ConfigurationJdo.jdoGetfamilyName_(obj) != null)) {

    if(!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj))) {

     notSimilar = true;
    }
   } else {
    notSimilar = true;
   }
  }

  if (!notSimilar) {
   if ((ConfigurationJdo.jdoGetname_(this) != null) && (ConfigurationJdo.jdoGetname_(obj) != null)) {

    if(!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj))) {

     notSimilar = true;
    }
   } else {
    notSimilar = true;
   }
  }

  if(!notSimilar) {
   return true;
  } else {
   return false;
  }
 }

 /**
  * Decides the BiDi text format, lets the superclass queue its attributes, then queues this
  * class's five fields as primitive updates on this record.
  */
 public void updateJdoByObj(SnmpAgentConfiguration obj,List guidMap,TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,GuidExistsException {
  updateMap.getAttrsThatWereSet();
  // OBJECT_CLASS_NAME is appended on every call; nothing here checks for duplicates.
  ArrayList classNames = updateMap.getClassNames();
  classNames.add(OBJECT_CLASS_NAME);
  ctx.getMssGuid();
  int incomingDataSourceId = -99999;
  Map objectInstanceMap = new HashMap();
  // An object already in processedObjs is skipped at once; this method does not add to that set
  // itself.
  if(processedObjs.contains(obj))
   return;

   try {

          // The record's stored format is the starting candidate, and the incoming object can only
          // supply one where none is stored.
          String existingBidiFormat = null;
          int bidiFlag = 0;

          boolean endLookup = false;
          boolean performTransform = true;

          if (this.hasBidiFormat()){
              existingBidiFormat = this.getBidiFormat();
          }
          // A BiDi flag of 1 or 2 fixes the format from the record or the incoming object, 3 or 4
          // turn transformation off, and any other value or no flag leaves the choice to the
          // request context below.
          if (obj.hasBidiFlag()){
              bidiFlag = obj.getBidiFlag();

              if (bidiFlag == 2) {
                  // take the incoming object's format if none is stored yet
                  endLookup = true;

                  if ((existingBidiFormat==null)&&obj.hasBidiFormat()){
                      existingBidiFormat = obj.getBidiFormat();
                  }
              }else if (bidiFlag == 1) {
                  // detect the format from the incoming object
                  endLookup = true;

                  // Automatic detection runs only when the record has no stored format.
                  if (existingBidiFormat==null){
                      existingBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                  }
              } else if ((bidiFlag == 3)||(bidiFlag == 4)) {
                  // no transformation at all
                  endLookup = true;

                  // Flags 3 and 4 skip the request context and leave every string untransformed.
                  performTransform = false;
              }
          }

          // Without a decision from the flag, a null request format turns transformation off;
          // otherwise the request format is used only if the record has none stored.
          if (!endLookup){

              String bidiFmt = ctx.getRequestContext().getBidiFormat() ;

              if (bidiFmt == null){

                  performTransform = false;
              } else if (existingBidiFormat == null) {

                  existingBidiFormat = bidiFmt;
              }
          }

          // The chosen format is written into obj before the superclass update so that inherited
          // handling sees it; a null or invalid format clears obj's format instead.
          if ((existingBidiFormat == null)||(!BiDiEngine.verifyBiDiFormatValue(existingBidiFormat))){

              obj.setBidiFormat(null);
          } else {

              obj.setBidiFormat(existingBidiFormat);
          }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
   // Inherited attributes are queued first, and this class's five fields follow.
   super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
  String strVal;

  try {
   if (obj.hasLocale()) {
    // String values are purified with the 192 limit first and BiDi-normalized only when
    // transformation is on, always using the format chosen above.
    strVal = purifyString(obj.getLocale(),192);

    if (performTransform){

        log_.debug("BiDi Transf of locale");
        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "locale", this.getClassName(), existingBidiFormat);
    }
    updateMap.add(this, new JdoPrimitiveUpdate(this,"locale",strVal));
   }
  } catch (AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }

  try {
   if (obj.hasCharacterEncoding()) {
    strVal = purifyString(obj.getCharacterEncoding(),192);

    if (performTransform){

        log_.debug("BiDi Transf of characterEncoding");
        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "characterEncoding", this.getClassName(), existingBidiFormat);
    }
    updateMap.add(this, new JdoPrimitiveUpdate(this,"characterEncoding",strVal));
   }
  } catch (AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }

  try {
   if (obj.hasSnmpTimeout()) {
    // Integer fields are queued as they are, without purification or BiDi handling.
    updateMap.add(this, new JdoPrimitiveUpdate(this,"snmpTimeout",new Integer(obj.getSnmpTimeout())));
   }
  } catch (AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }

  try {
   if (obj.hasSnmpPort()) {
    updateMap.add(this, new JdoPrimitiveUpdate(this,"snmpPort",new Integer(obj.getSnmpPort())));
   }
  } catch (AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }

  try {
   if (obj.hasScanL2Interfaces()) {
    strVal = purifyString(obj.getScanL2Interfaces(),192);

    if (performTransform){

        log_.debug("BiDi Transf of scanL2Interfaces");
        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "scanL2Interfaces", this.getClassName(), existingBidiFormat);
    }
    updateMap.add(this, new JdoPrimitiveUpdate(this,"scanL2Interfaces",strVal));
   }
  } catch (AttributeNotSetException ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }



   } catch(Exception ex) {
   // MissingKeyException and GuidExistsException are rethrown unchanged; any other exception is
   // logged and reported as MissingKeyException.
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
   if(ex instanceof MissingKeyException) {
    throw (MissingKeyException)ex;
   } else if(ex instanceof GuidExistsException) {
    throw (GuidExistsException)ex;
   } else {
    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
   }
  }
 }


 /**
  * Copies field values into another record directly through the jdoSet helpers, not through
  * updateMap.
  */
 public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {
  // Inherited fields are copied first, even when the target turns out not to be of this class.
  super.copyJdo(copyToJdo,updateMap);
  // A target of another class gets only the inherited fields, and an error is logged.
  if(!(copyToJdo instanceof SnmpAgentConfigurationJdo)) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
   return;
  }
  SnmpAgentConfigurationJdo jdo = (SnmpAgentConfigurationJdo)copyToJdo;
  try {
   // Only non-null fields are copied, so the target keeps its own values for attributes unset
   // here.
   if (jdoGetlocale_(this)!=null) {
     jdoSetlocale_(jdo, jdoGetlocale_(this));
   }

   if (jdoGetcharacterEncoding_(this)!=null) {
     jdoSetcharacterEncoding_(jdo, jdoGetcharacterEncoding_(this));
   }

   if (jdoGetsnmpTimeout_(this)!=null) {
     jdoSetsnmpTimeout_(jdo, jdoGetsnmpTimeout_(this));
   }

   if (jdoGetsnmpPort_(this)!=null) {
     jdoSetsnmpPort_(jdo, jdoGetsnmpPort_(this));
   }

   if (jdoGetscanL2Interfaces_(this)!=null) {
     jdoSetscanL2Interfaces_(jdo, jdoGetscanL2Interfaces_(this));
   }
  }
  catch (Exception ex) {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
  }
 }

 /**
  * This class's fields are all String or Integer, so these reference methods only delegate to the
  * superclass.
  */
 public void removeJdoRefs(TopologyActionContext ctx) {
  super.removeJdoRefs(ctx);
 }

 public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException {
  super.removeJdoRefs(ctx,removedGuidSet);
 }

 public void deleteJdoRefs (TopologyActionContext ctx) {
  super.deleteJdoRefs(ctx);
 }

 public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  super.deleteJdoRefs(ctx,removedGuidSet);
 }

 /**
  * Restoring only clears the deleted state through undelete; no attributes change.
  */
 public void restoreJdo(TopologyActionContext ctx) {
  undelete();
 }



 /**
  * Starts a comparison with a fresh TwoDimensionalMap that records the pairs already compared.
  */
 public ObjectCompareResults compareJdo(BaseJdo o, boolean includeReferences, boolean includeDeleted){
     return compareJdo(o, includeReferences, includeDeleted,new TwoDimensionalMap());
 }

 public ObjectCompareResults compareJdo(BaseJdo o, boolean includeReferences, boolean includeDeleted, TwoDimensionalMap compSet){

  SnmpAgentConfigurationJdo obj;


  // A pair already present in compSet gets a new result with nothing added here, which stops
  // repeated descent into the same pair.
  if(compSet.get(this, o)!=null)
   return new ObjectCompareResults(this, o);

  // Inherited differences are collected first, and this class's field differences are added to the
  // same result.
  ObjectCompareResults results = super.compareJdo(o, includeReferences, includeDeleted, compSet);
  try{
   // If the other record is not of this class, only the inherited differences are returned.
   obj = (SnmpAgentConfigurationJdo)o;

  }
  catch(Exception ex){
   return results;
  }



  // Each field is skipped when both sides are null; otherwise a one-sided null or unequal values
  // add a nested result, for example port 161 here and null there gives
  // PrimitiveCompareResults(161, null).
  if(!(jdoGetlocale_(this) == null) || !(jdoGetlocale_(obj)==null)){
   if(jdoGetlocale_(this) ==null){
    results.addNestedResults("locale", new PrimitiveCompareResults(null, jdoGetlocale_(obj)));
   }
   else if(jdoGetlocale_(obj) == null){
    results.addNestedResults("locale", new PrimitiveCompareResults( jdoGetlocale_(this), null));
   }

   else if(!jdoGetlocale_(this).equals(jdoGetlocale_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = locale");
    results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this), jdoGetlocale_(obj)));
   }

  }



  if(!(jdoGetcharacterEncoding_(this) == null) || !(jdoGetcharacterEncoding_(obj)==null)){
   if(jdoGetcharacterEncoding_(this) ==null){
    results.addNestedResults("characterEncoding", new PrimitiveCompareResults(null, jdoGetcharacterEncoding_(obj)));
   }
   else if(jdoGetcharacterEncoding_(obj) == null){
    results.addNestedResults("characterEncoding", new PrimitiveCompareResults( jdoGetcharacterEncoding_(this), null));
   }

   else if(!jdoGetcharacterEncoding_(this).equals(jdoGetcharacterEncoding_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = characterEncoding");
    results.addNestedResults("characterEncoding", new PrimitiveCompareResults(jdoGetcharacterEncoding_(this), jdoGetcharacterEncoding_(obj)));
   }

  }



  // Integer fields use equals, so 161 and 161 boxed separately still compare equal.
  if(!(jdoGetsnmpTimeout_(this) == null) || !(jdoGetsnmpTimeout_(obj)==null)){
   if(jdoGetsnmpTimeout_(this) ==null){
    results.addNestedResults("snmpTimeout", new PrimitiveCompareResults(null, jdoGetsnmpTimeout_(obj)));
   }
   else if(jdoGetsnmpTimeout_(obj) == null){
    results.addNestedResults("snmpTimeout", new PrimitiveCompareResults( jdoGetsnmpTimeout_(this), null));
   }

   else if(!jdoGetsnmpTimeout_(this).equals(jdoGetsnmpTimeout_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = snmpTimeout");
    results.addNestedResults("snmpTimeout", new PrimitiveCompareResults(jdoGetsnmpTimeout_(this), jdoGetsnmpTimeout_(obj)));
   }

  }



  if(!(jdoGetsnmpPort_(this) == null) || !(jdoGetsnmpPort_(obj)==null)){
   if(jdoGetsnmpPort_(this) ==null){
    results.addNestedResults("snmpPort", new PrimitiveCompareResults(null, jdoGetsnmpPort_(obj)));
   }
   else if(jdoGetsnmpPort_(obj) == null){
    results.addNestedResults("snmpPort", new PrimitiveCompareResults( jdoGetsnmpPort_(this), null));
   }

   else if(!jdoGetsnmpPort_(this).equals(jdoGetsnmpPort_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = snmpPort");
    results.addNestedResults("snmpPort", new PrimitiveCompareResults(jdoGetsnmpPort_(this), jdoGetsnmpPort_(obj)));
   }

  }



  if(!(jdoGetscanL2Interfaces_(this) == null) || !(jdoGetscanL2Interfaces_(obj)==null)){
   if(jdoGetscanL2Interfaces_(this) ==null){
    results.addNestedResults("scanL2Interfaces", new PrimitiveCompareResults(null, jdoGetscanL2Interfaces_(obj)));
   }
   else if(jdoGetscanL2Interfaces_(obj) == null){
    results.addNestedResults("scanL2Interfaces", new PrimitiveCompareResults( jdoGetscanL2Interfaces_(this), null));
   }

   else if(!jdoGetscanL2Interfaces_(this).equals(jdoGetscanL2Interfaces_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = scanL2Interfaces");
    results.addNestedResults("scanL2Interfaces", new PrimitiveCompareResults(jdoGetscanL2Interfaces_(this), jdoGetscanL2Interfaces_(obj)));
   }

  }




  return results;
 }

 /**
  * Same field rules as compareJdo; the only difference is that the superclass part comes from
  * compareJdoForMerge.
  */
 public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeReferences, boolean includeDeleted) {
  return compareJdoForMerge(o, includeReferences, includeDeleted, new TwoDimensionalMap());
 }
 public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeReferences, boolean includeDeleted, TwoDimensionalMap compSet){

  SnmpAgentConfigurationJdo obj;



  if (compSet.get(this, o)!=null)
   return new ObjectCompareResults(this, o);

  // Inherited merge differences come first; this class's fields are added to the same result.
  ObjectCompareResults results = super.compareJdoForMerge(o, includeReferences, includeDeleted, compSet);
  try{
   obj = (SnmpAgentConfigurationJdo)o;

  }
  catch(Exception ex){
   return results;
  }



  if(!(jdoGetlocale_(this) == null) || !(jdoGetlocale_(obj)==null)){
   if(jdoGetlocale_(this) ==null){
    results.addNestedResults("locale", new PrimitiveCompareResults(null, jdoGetlocale_(obj)));
   }
   else if(jdoGetlocale_(obj) == null){
    results.addNestedResults("locale", new PrimitiveCompareResults( jdoGetlocale_(this), null));
   }

   else if(!jdoGetlocale_(this).equals(jdoGetlocale_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = locale");
    results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this), jdoGetlocale_(obj)));
   }

  }



  if(!(jdoGetcharacterEncoding_(this) == null) || !(jdoGetcharacterEncoding_(obj)==null)){
   if(jdoGetcharacterEncoding_(this) ==null){
    results.addNestedResults("characterEncoding", new PrimitiveCompareResults(null, jdoGetcharacterEncoding_(obj)));
   }
   else if(jdoGetcharacterEncoding_(obj) == null){
    results.addNestedResults("characterEncoding", new PrimitiveCompareResults( jdoGetcharacterEncoding_(this), null));
   }

   else if(!jdoGetcharacterEncoding_(this).equals(jdoGetcharacterEncoding_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = characterEncoding");
    results.addNestedResults("characterEncoding", new PrimitiveCompareResults(jdoGetcharacterEncoding_(this), jdoGetcharacterEncoding_(obj)));
   }

  }



  if(!(jdoGetsnmpTimeout_(this) == null) || !(jdoGetsnmpTimeout_(obj)==null)){
   if(jdoGetsnmpTimeout_(this) ==null){
    results.addNestedResults("snmpTimeout", new PrimitiveCompareResults(null, jdoGetsnmpTimeout_(obj)));
   }
   else if(jdoGetsnmpTimeout_(obj) == null){
    results.addNestedResults("snmpTimeout", new PrimitiveCompareResults( jdoGetsnmpTimeout_(this), null));
   }

   else if(!jdoGetsnmpTimeout_(this).equals(jdoGetsnmpTimeout_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = snmpTimeout");
    results.addNestedResults("snmpTimeout", new PrimitiveCompareResults(jdoGetsnmpTimeout_(this), jdoGetsnmpTimeout_(obj)));
   }

  }



  if(!(jdoGetsnmpPort_(this) == null) || !(jdoGetsnmpPort_(obj)==null)){
   if(jdoGetsnmpPort_(this) ==null){
    results.addNestedResults("snmpPort", new PrimitiveCompareResults(null, jdoGetsnmpPort_(obj)));
   }
   else if(jdoGetsnmpPort_(obj) == null){
    results.addNestedResults("snmpPort", new PrimitiveCompareResults( jdoGetsnmpPort_(this), null));
   }

   else if(!jdoGetsnmpPort_(this).equals(jdoGetsnmpPort_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = snmpPort");
    results.addNestedResults("snmpPort", new PrimitiveCompareResults(jdoGetsnmpPort_(this), jdoGetsnmpPort_(obj)));
   }

  }



  if(!(jdoGetscanL2Interfaces_(this) == null) || !(jdoGetscanL2Interfaces_(obj)==null)){
   if(jdoGetscanL2Interfaces_(this) ==null){
    results.addNestedResults("scanL2Interfaces", new PrimitiveCompareResults(null, jdoGetscanL2Interfaces_(obj)));
   }
   else if(jdoGetscanL2Interfaces_(obj) == null){
    results.addNestedResults("scanL2Interfaces", new PrimitiveCompareResults( jdoGetscanL2Interfaces_(this), null));
   }

   else if(!jdoGetscanL2Interfaces_(this).equals(jdoGetscanL2Interfaces_(obj))){
    log_.debug("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo - Diff = scanL2Interfaces");
    results.addNestedResults("scanL2Interfaces", new PrimitiveCompareResults(jdoGetscanL2Interfaces_(this), jdoGetscanL2Interfaces_(obj)));
   }

  }




  return results;
 }


 /**
  * True when a record of this class with the same guid exists in a version other than 0.
  */
 public boolean versionedJdoExists(TopologyActionContext ctx) {
  // JDOQL filter over the stored guid and version fields, bound to one String parameter declared
  // on the next line.
  String  filter = "guid_ == guidParam && version_ != 0";
  String  paramDecl = "java.lang.String guidParam";
  List  paramList = new Vector();

  paramList.add(ConfigurationJdo.jdoGetguid_(this));

  // runQuerySingle returning null means no such record.
  return (runQuerySingle(filter, paramDecl, paramList, SnmpAgentConfigurationJdo.class, ctx.getPersistenceManager(),true) != null);
 }

 /**
  * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError.
  */
 static Class class$(String className) {
  try {
      return Class.forName(className);
  } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
  }
 }

 /**
  * Offset added to this class's field indexes 0 to 4 to form the absolute field numbers the
  * StateManager uses.
  */
 private static int jdoInheritedFieldCount = 0;
 private static String[] jdoFieldNames;
 private static Class[] jdoFieldTypes;
 private static byte[] jdoFieldFlags;
 private static Class jdoPersistenceCapableSuperclass;
 /**
  * Cached Class objects, each filled on first use by class$ in the static block.
  */
 static Class class$Lcom$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo;
 static Class class$Ljava$lang$String;
 static Class class$Ljava$lang$Integer;
 static Class class$Lcom$collation$topomgr$jdo$discovery$agent$SnmpAgentConfigurationJdo;
 static {
  // The superclass count has to be read before any field number is computed, because every
  // accessor and switch below subtracts or adds it.
  jdoInheritedFieldCount = AgentConfigurationJdo.jdoGetManagedFieldCount();
  jdoPersistenceCapableSuperclass =
   (class$Lcom$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo == null ?
    class$Lcom$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo =
     class$("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo")
      :class$Lcom$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo);
  // This order fixes the relative numbers: characterEncoding_ 0, locale_ 1, scanL2Interfaces_ 2,
  // snmpPort_ 3, snmpTimeout_ 4; the types array, the switch cases and the accessor offsets must
  // all follow it.
  jdoFieldNames = new String[] {"characterEncoding_", "locale_", "scanL2Interfaces_", "snmpPort_", "snmpTimeout_"};
  jdoFieldTypes = new Class[] {
     (class$Ljava$lang$String != null ?
      class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
     (class$Ljava$lang$String != null ?
     class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
     (class$Ljava$lang$String != null ?
      class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
     (class$Ljava$lang$Integer != null ?
      class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))),
     (class$Ljava$lang$Integer != null ?
      class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")))};
  // One flag byte per field, in the same order as jdoFieldNames.
  jdoFieldFlags = new byte[] {21, 21, 21, 21, 21};
  // Registers the field metadata, the superclass and a blank prototype built by the no-argument
  // constructor with JDOImplHelper.
  JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$discovery$agent$SnmpAgentConfigurationJdo == null ?
         class$Lcom$collation$topomgr$jdo$discovery$agent$SnmpAgentConfigurationJdo =
          class$("com.seldelor.topomgr.jdo.discovery.agent.SnmpAgentConfigurationJdo") :
           class$Lcom$collation$topomgr$jdo$discovery$agent$SnmpAgentConfigurationJdo,
           jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
           new SnmpAgentConfigurationJdo());
 }

 /**
  * Creates a blank instance bound to the given StateManager with jdoFlags set to 1.
  */
 public PersistenceCapable jdoNewInstance(StateManager sm) {
  SnmpAgentConfigurationJdo result = new SnmpAgentConfigurationJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  return result;
 }

    /**
     * Same as the previous method, but also copies the key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SnmpAgentConfigurationJdo result = new SnmpAgentConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * This class manages five fields after the superclass's; for example, if the superclass
     * reports 20, this class's fields are numbered 20 to 24.
     */
    protected static int jdoGetManagedFieldCount() {
        return 5 + AgentConfigurationJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers below the inherited count go to the superclass; this class's fields take a new
     * value from the StateManager, and a number beyond them throws IllegalArgumentException.
     */
    public void jdoReplaceField(int i) {
        int relative = i - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoReplaceField(i);
            return;
        }
        switch (relative) {
            case 0 :
                        characterEncoding_ = (String)jdoStateManager.replacingStringField(this, i);
                        break;
            case 1 :
                        locale_ = (String)jdoStateManager.replacingStringField(this, i);
                        break;
            case 2 :
                        scanL2Interfaces_ = (String)jdoStateManager.replacingStringField(this, i);
                        break;
            case 3 :
                        snmpPort_ = (Integer)jdoStateManager.replacingObjectField(this, i);
                        break;
            case 4 :
                        snmpTimeout_ = (Integer)jdoStateManager.replacingObjectField(this, i);
                        break;
            // Reached only for absolute numbers of 5 or more past the inherited count.
            default : throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }

    /**
     * Same numbering as jdoReplaceField, but hands the current value to the StateManager instead
     * of taking one.
     */
    public void jdoProvideField(int i) {
        int relative = i - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoProvideField(i);
            return;
        }
        switch (relative) {
            case 0 :
                        jdoStateManager.providedStringField(this, i, characterEncoding_);
                        break;
            case 1 :
                        jdoStateManager.providedStringField(this, i, locale_);
                        break;
            case 2 :
                        jdoStateManager.providedStringField(this, i, scanL2Interfaces_);
                        break;
            case 3 :
                        jdoStateManager.providedObjectField(this, i, snmpPort_);
                        break;
            case 4 :
                        jdoStateManager.providedObjectField(this, i, snmpTimeout_);
                        break;
            default : throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }

    /**
     * Copies one field by number from another instance, with the same numbering and delegation as
     * jdoReplaceField.
     */
    protected void jdoCopyField(SnmpAgentConfigurationJdo o, int i) {
        int relative = i - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoCopyField(o, i);
            return;
        }
        switch (relative) {
            case 0 :
                        characterEncoding_ = o.characterEncoding_;
                        break;
            case 1 :
                        locale_ = o.locale_;
                        break;
            case 2 :
                        scanL2Interfaces_ = o.scanL2Interfaces_;
                        break;
            case 3 :
                        snmpPort_ = o.snmpPort_;
                        break;
            case 4 :
                        snmpTimeout_ = o.snmpTimeout_;
                        break;
            default : throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one StateManager and it must be non-null before any field is
     * copied.
     */
    public void jdoCopyFields(Object other, int[] fields) {
        SnmpAgentConfigurationJdo o = (SnmpAgentConfigurationJdo)other;
        if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            jdoCopyField(o, fields[i]);
    }

    /**
     * Reads the field directly when jdoFlags is 0 or less, when no StateManager is attached, or
     * when the field is already loaded; otherwise the StateManager supplies the value.
     */
    public static final String jdoGetcharacterEncoding_(SnmpAgentConfigurationJdo o) {
        if (o.jdoFlags <= 0 || o.jdoStateManager == null || o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 0))
            return o.characterEncoding_;
        return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 0, o.characterEncoding_);
    }

    /**
     * Writes directly only when jdoFlags is 0 or no StateManager is attached; otherwise the
     * StateManager receives both old and new values, so a negative jdoFlags reads directly but
     * still writes through it.
     */
    public static final void jdoSetcharacterEncoding_(SnmpAgentConfigurationJdo o, String v) {
        if (o.jdoFlags == 0 || o.jdoStateManager == null)
            o.characterEncoding_ = v;
        else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 0, o.characterEncoding_, v);
    }

    public static final String jdoGetlocale_(SnmpAgentConfigurationJdo o) {
        if (o.jdoFlags <= 0 || o.jdoStateManager == null || o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 1))
            return o.locale_;
        return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 1, o.locale_);
    }

    public static final void jdoSetlocale_(SnmpAgentConfigurationJdo o, String v) {
        if (o.jdoFlags == 0 || o.jdoStateManager == null)
            o.locale_ = v;
        else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 1, o.locale_, v);
    }

    public static final String jdoGetscanL2Interfaces_(SnmpAgentConfigurationJdo o) {
        if (o.jdoFlags <= 0 || o.jdoStateManager == null || o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 2))
            return o.scanL2Interfaces_;
        return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 2, o.scanL2Interfaces_);
    }

    public static final void jdoSetscanL2Interfaces_(SnmpAgentConfigurationJdo o, String v) {
        if (o.jdoFlags == 0 || o.jdoStateManager == null)
            o.scanL2Interfaces_ = v;
        else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 2, o.scanL2Interfaces_, v);
    }

    /**
     * Integer fields go through the StateManager's object-field calls rather than its string-field
     * calls; otherwise the rule matches the string accessors.
     */
    public static final Integer jdoGetsnmpPort_(SnmpAgentConfigurationJdo o) {
        if (o.jdoFlags <= 0 || o.jdoStateManager == null || o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 3))
            return o.snmpPort_;
        return (Integer)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 3, o.snmpPort_);
    }

    public static final void jdoSetsnmpPort_(SnmpAgentConfigurationJdo o, Integer v) {
        if (o.jdoFlags == 0 || o.jdoStateManager == null)
            o.snmpPort_ = v;
        else
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 3, o.snmpPort_, v);
    }

    public static final Integer jdoGetsnmpTimeout_(SnmpAgentConfigurationJdo o) {
        if (o.jdoFlags <= 0 || o.jdoStateManager == null || o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 4))
            return o.snmpTimeout_;
        return (Integer)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 4, o.snmpTimeout_);
    }

    public static final void jdoSetsnmpTimeout_(SnmpAgentConfigurationJdo o, Integer v) {
        if (o.jdoFlags == 0 || o.jdoStateManager == null)
            o.snmpTimeout_ = v;
        else
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 4, o.snmpTimeout_, v);
    }

    /**
     * Custom serialization hook run before default field serialization.
     */
    private void writeObject(ObjectOutputStream out)
    		throws IOException {
    	// jdoPreSerialize runs before the default write.
    	jdoPreSerialize();
    	out.defaultWriteObject();
    }

    /**
     * Reading back uses default deserialization only; no StateManager is attached afterwards by
     * this method.
     */
    private void readObject(ObjectInputStream in)
    	     throws IOException, ClassNotFoundException {
    	  in.defaultReadObject();
    	}
}
