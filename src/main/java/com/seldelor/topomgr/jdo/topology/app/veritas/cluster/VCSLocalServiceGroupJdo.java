package com.seldelor.topomgr.jdo.topology.app.veritas.cluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem;
import com.seldelor.platform.model.topology.relation.BasedOn;
import com.seldelor.platform.model.topology.relation.Controls;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo;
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
 * Describes a VCSLocalServiceGroup.
 */
	public class VCSLocalServiceGroupJdo extends ServiceGroupJdo implements PersistenceCapable, VCSLocalServiceGroup
	{
		/**
		 * Persistent form of a VCS local service group. It adds the attributes localSystem,
		 * parentGlobalGroup, resourcesConfiguration, state and systemPriority to ServiceGroupJdo,
		 * and carries the JDO field plumbing for those five fields.
		 */
		private static Logger log_ = LogFactory.getLogger(VCSLocalServiceGroupJdo.class);
		static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup";



		public String getClassName(){
	        return OBJECT_CLASS_NAME;
	    }

		/**
		* Normal constructor.
		*/
		public VCSLocalServiceGroupJdo(Guid guid, TopologyActionContext ctx){

		try {


			// A null GUID gets a new unique id. A given GUID is kept, as for a master GUID or a
			// morph replacement.
			if ( guid == null ) {

				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );

			}
			else
			{

				setGuid( guid );

			}


			// The pk is built from the GUID, so the GUID must be set first.
			setPk( constructPk( getGuid(),ctx.getVersion() ) );





			this.setVersion( ctx.getVersion() );

			//set the runId
			this.setRunId( ctx.getRequestContext().getRunId() );

			setPriority( ctx.getRequestContext().getPriority() );

			this.setDeleted( false );



			//set the create and modify user

			if(ctx.getSessionContext()!=null&&ctx.getSessionContext().isRegularUser()) {
				// Only a regular session user is recorded by name. Every other caller is recorded
				// as "system".
				setCreatedBy( ctx.getSessionContext().getUserName() );
			} else {
				setCreatedBy( "system" );
			}

			// At creation the last modifier is the creator.
			setLastModifiedBy( getCreatedBy() );


			//set the last modified time to now
			this.setLastModifiedTime( System.currentTimeMillis() );


			setAttrPrioCache( );
		}
		catch(Exception ex){
		// Failures are logged and not rethrown, so the instance keeps whatever fields were set
		// before the failure.
		ex.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
		}

		}//end of constructor

		/**
		* Empty Constructor used by KODO.
		*/
		public VCSLocalServiceGroupJdo(){
			setAttrPrioCache( );
		}

		/**
		* Gets systemPriority attribute
		*/
		public int getSystemPriority() throws AttributeNotSetException {

			// An unset value throws instead of returning 0, so callers check hasSystemPriority
			// first.
			if(jdoGetsystemPriority_(this)==null) {
				throw new AttributeNotSetException( );
			}

			return(int)((jdoGetsystemPriority_(this)).intValue());

		}//end of getSystemPriority

		/**
		* Sets systemPriority attribute.
		*/
		public void setSystemPriority(int systemPriority){

			jdoSetsystemPriority_(this, new Integer(systemPriority));

		}//end of setSystemPriority

		/**
		* Checks for existence of systemPriority attribute.
		*/
		public boolean hasSystemPriority(){

			return jdoGetsystemPriority_(this)!=null;

		}//end of hasSystemPriority



		/**
		* Gets localSystem attribute
		*/
		public VCSSystem getLocalSystem() throws AttributeNotSetException {

			if(jdoGetlocalSystem_(this)==null) {
				throw new AttributeNotSetException( );
			}

			return jdoGetlocalSystem_(this);

		}//end of getLocalSystem

		/**
		* Sets localSystem attribute.
		*/
		public void setLocalSystem(VCSSystem localSystem){

			// The argument must be a VCSSystemJdo, or the cast throws. Null clears the reference.
			jdoSetlocalSystem_(this, (VCSSystemJdo)localSystem);

		}//end of setLocalSystem

		/**
		* Checks for existence of localSystem attribute.
		*/
		public boolean hasLocalSystem(){

			return jdoGetlocalSystem_(this) != null;

		}//end of hasLocalSystem



		/**
		* Gets state attribute
		*/
		public int getState() throws AttributeNotSetException {

			if(jdoGetstate_(this)==null) {
				throw new AttributeNotSetException( );
			}

			return(int)((jdoGetstate_(this)).intValue());

		}//end of getState

		/**
		* Sets state attribute.
		*/
		public void setState(int state){

			jdoSetstate_(this, new Integer(state));

		}//end of setState

		/**
		* Checks for existence of state attribute.
		*/
		public boolean hasState(){

			return jdoGetstate_(this)!=null;

		}//end of hasState



		/**
		* Gets resourcesConfiguration attribute
		* which is a List
		*/
		public VCSResourceConfiguration[] getResourcesConfiguration() throws AttributeNotSetException {

			if(jdoGetresourcesConfiguration_(this)==null) {
				throw new AttributeNotSetException( );
			}

			// Returns a new array in list order, so changes to the array do not reach the stored
			// list.
			VCSResourceConfiguration r[] = new VCSResourceConfiguration[jdoGetresourcesConfiguration_(this).size()];
			Iterator iter = jdoGetresourcesConfiguration_(this).iterator();

			int i=0;
			while(iter.hasNext()) {
				r[i] = (com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration)iter.next();
				i++;
			}

			return r;

		}//end of getResourcesConfiguration

		/**
		* Sets resourcesConfiguration attribute.
		*/
		public void setResourcesConfiguration(VCSResourceConfiguration[] resourcesConfiguration){

			// Replaces the whole list. Unlike addResourcesConfiguration, duplicates in the array
			// are kept.
			jdoSetresourcesConfiguration_(this, new java.util.Vector<VCSResourceConfiguration>());

			for(int i=0;i<resourcesConfiguration.length;i++) {
				jdoGetresourcesConfiguration_(this).add(resourcesConfiguration[i]);
			}

		}//end of setResourcesConfiguration

		/**
		* Checks for existence of resourcesConfiguration attribute.
		*/
		public boolean hasResourcesConfiguration(){

			return jdoGetresourcesConfiguration_(this)!=null;

		}//end of hasResourcesConfiguration

		/**
		* adds an object into the resourcesConfiguration attribute.
		*/
		public boolean addResourcesConfiguration(VCSResourceConfiguration obj){

			if(jdoGetresourcesConfiguration_(this)==null) {
				jdoSetresourcesConfiguration_(this, new Vector<VCSResourceConfiguration>());
			}

			// An entry equal to one already present is not added again, and false is returned.
			if(!jdoGetresourcesConfiguration_(this).contains(obj)) {
				jdoGetresourcesConfiguration_(this).add(obj);
				return true;
			}

			return false;

		}//end of addResourcesConfiguration

		/**
		* removes an object from the resourcesConfiguration attribute.
		*/
		public boolean removeResourcesConfiguration(VCSResourceConfiguration obj){

			// Creates an empty list even when removing, so hasResourcesConfiguration is true
			// afterwards.
			if(jdoGetresourcesConfiguration_(this)==null) {
				jdoSetresourcesConfiguration_(this, new Vector<VCSResourceConfiguration>());
			}

			if(jdoGetresourcesConfiguration_(this).contains(obj)) {
				jdoGetresourcesConfiguration_(this).remove(obj);
				return true;
			}

			return false;

		}//end of removeResourcesConfiguration



		/**
		* Gets parentGlobalGroup attribute
		*/
		public VCSServiceGroup getParentGlobalGroup() throws AttributeNotSetException {

			if(jdoGetparentGlobalGroup_(this)==null) {
				throw new AttributeNotSetException( );
			}

			return jdoGetparentGlobalGroup_(this);

		}//end of getParentGlobalGroup

		/**
		* Sets parentGlobalGroup attribute.
		*/
		public void setParentGlobalGroup(VCSServiceGroup parentGlobalGroup){

			jdoSetparentGlobalGroup_(this, (VCSServiceGroupJdo)parentGlobalGroup);

		}//end of setParentGlobalGroup

		/**
		* Checks for existence of parentGlobalGroup attribute.
		*/
		public boolean hasParentGlobalGroup(){

			return jdoGetparentGlobalGroup_(this) != null;

		}//end of hasParentGlobalGroup



		//--------------------------------

		//----------------Static JDO methods----------------------

		//--------------------------------

		/**
		* Retrieves all the VCSLocalServiceGroupJdo from the persistent store
		* in the version specified by the  ctx parameter.
		* If the excludeSubclass parameter is set to be false, it will retrieve
		* all of the subclasses of VCSLocalServiceGroupJdo as well.  Otherwise
		* it excludes all of the subclasses.
		* @return Collection of VCSLocalServiceGroupJdo objects.
		*/
		public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
		{

			PersistenceManager pm = ctx.getPersistenceManager();
			return (Collection)getAll(com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);

		}//end of getAll

		/**
		* Retrieves all the VCSLocalServiceGroupJdo from the persistent store
		* in the version specified by the  ctx parameter and with the specific
		* runId value as well.
		* If the excludeSubclass parameter is set to be false, it will retrieve
		* all of the subclasses of VCSLocalServiceGroupJdo as well.  Otherwise
		* it excludes all of the subclasses.
		* @return Collection of VCSLocalServiceGroupJdo objects.
		*/
		public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
		{

			PersistenceManager pm = ctx.getPersistenceManager();
			return (Collection)getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

		}//end of getAllWithRunId

		/**
		* Garbage Collection.
		*/
		public static void gcJdo(TopologyActionContext ctx)
		{
			// Collects the instances of this class in the context's version.
			gcJdo(VCSLocalServiceGroupJdo.class, ctx.getVersion(), ctx);
		}

		//--------------------------------
		//-Data management utility methods-
		//--------------------------------
		public Map getAllAttributes(){

			// Only attributes that are set are added. Keys match the attribute names, and
			// resourcesConfiguration is added as an array.
			Map m = super.getAllAttributes();

			try {
				if(hasSystemPriority()) {
					m.put("systemPriority", new Integer(getSystemPriority()));
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
			}

			try {
				if(hasLocalSystem()) {
					m.put("localSystem", getLocalSystem());
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
			}

			try {
				if(hasState()) {
					m.put("state", new Integer(getState()));
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
			}

			try {
				if(hasResourcesConfiguration()) {
					m.put("resourcesConfiguration", getResourcesConfiguration());
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
			}

			try {
				if(hasParentGlobalGroup()) {
					m.put("parentGlobalGroup", getParentGlobalGroup());
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
			}

			return m;
		}

		/**
		 * Naming rule localSystem:name. For example, a local system displayed as "hostA" and a
		 * name "sg1" give "hostA:sg1". If either part is missing or empty, the fallback chain
		 * runs. An empty fallback result throws. Any result is purified to at most 192 characters.
		 */
		public String generateDisplayName() throws AttributeNotSetException {
			log_.debug("generateDisplayName() start");
			String name = "";
			String str = "";
			boolean attrNotSet = false;
			// TEMPORARY HACK
			log_.debug( "temporary hack" );
			boolean disabled = false;
	                
			// naming rule: localSystem:name

			    disabled = false;
			if( hasLocalSystem() ) {
				str = "" + ((BaseJdo) getLocalSystem()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if( attrNotSet || ( str==null) || ( str.equals("") )  ){

				log_.debug( "attribute localSystem not set" );

				// run to the following rule
				name = generateDisplayNameWithNamingRule0();
				if(name ==null||name.equals("")) {
					log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
					throw new AttributeNotSetException( "DisplayName cannot be generated." );
				}
			} else {
				// attrNotSet is still false here, because the first branch would otherwise have
				// taken the fallback.
				name += str;
				disabled = false;
			if( hasName() ) {
				str = "" + getName();
			} else {
				attrNotSet = true;
			}
			if( attrNotSet || ( str==null) || ( str.equals("") )  ){

				log_.debug( "attribute name not set" );

				// run to the following rule
				name = generateDisplayNameWithNamingRule0();
				if(name ==null||name.equals("")) {
					log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
					throw new AttributeNotSetException( "DisplayName cannot be generated." );
				}
			} else {
				name += ":" + str;
			}
			}

			return purifyString(name, 192);
		} // end of generateDisplayName

	/**
	 * Fallback chain: localSystem:name, then name, then containingSystem:name, then
	 * managedSystemName. Each rule hands over to the next as soon as one of its parts is missing
	 * or empty.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule0() start");
			String name = "";
			String str = "";
			boolean attrNotSet = false;
			boolean disabled = false;
			boolean disabledExist = false;

			// naming rule: localSystem:name
			disabled = false;
			if( hasLocalSystem() ) {
				str = "" + ((BaseJdo) getLocalSystem()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if( disabled && !disabledExist ) {
				log_.debug( "attribute localSystem is disabled and not set" );
			} else if( (disabled && disabledExist) || attrNotSet || ( str==null) || ( str.equals("") ) ){
				log_.debug( "attribute localSystem not set or null value" );
				// run to the following rule
				name = generateDisplayNameWithNamingRule1();
				log_.debug( "name0=" + name );
				return name;
			} else {
				name += str;
			}
			disabled = false;
			if( hasName() ) {
				str = "" + getName();
			} else {
				attrNotSet = true;
			}
			if( disabled && !disabledExist ) {
				log_.debug( "attribute name is disabled and not set" );
			} else if( (disabled && disabledExist) || attrNotSet || ( str==null) || ( str.equals("") ) ){
				log_.debug( "attribute name not set or null value" );
				// run to the following rule
				name = generateDisplayNameWithNamingRule1();
				log_.debug( "name0=" + name );
				return name;
			} else {
				name += ":" + str;
			}
			return name;
		} // end of generateDisplayNameWithNamingRule0

	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule1() start");
			String name = "";
			String str = "";
			boolean attrNotSet = false;
			boolean disabled = false;
			boolean disabledExist = false;

			// naming rule: name
			disabled = false;
			if( hasName() ) {
				str = "" + getName();
			} else {
				attrNotSet = true;
			}
			if( disabled && !disabledExist ) {
				log_.debug( "attribute name is disabled and not set" );
			} else if( (disabled && disabledExist) || attrNotSet || ( str==null) || ( str.equals("") ) ){
				log_.debug( "attribute name not set or null value" );
				// run to the following rule
				name = generateDisplayNameWithNamingRule2();
				log_.debug( "name1=" + name );
				return name;
			} else {
				name += str;
			}
			return name;
		} // end of generateDisplayNameWithNamingRule1

	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule2() start");
			String name = "";
			String str = "";
			boolean attrNotSet = false;
			boolean disabled = false;
			boolean disabledExist = false;

			// naming rule: containingSystem:name
			disabled = false;
			if( hasContainingSystem() ) {
				str = "" + ((BaseJdo) getContainingSystem()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if( disabled && !disabledExist ) {
				log_.debug( "attribute containingSystem is disabled and not set" );
			} else if( (disabled && disabledExist) || attrNotSet || ( str==null) || ( str.equals("") ) ){
				log_.debug( "attribute containingSystem not set or null value" );
				// run to the following rule
				name = generateDisplayNameWithNamingRule3();
				log_.debug( "name2=" + name );
				return name;
			} else {
				name += str;
			}
			disabled = false;
			if( hasName() ) {
				str = "" + getName();
			} else {
				attrNotSet = true;
			}
			if( disabled && !disabledExist ) {
				log_.debug( "attribute name is disabled and not set" );
			} else if( (disabled && disabledExist) || attrNotSet || ( str==null) || ( str.equals("") ) ){
				log_.debug( "attribute name not set or null value" );
				// run to the following rule
				name = generateDisplayNameWithNamingRule3();
				log_.debug( "name2=" + name );
				return name;
			} else {
				name += ":" + str;
			}
			return name;
		} // end of generateDisplayNameWithNamingRule2

	/**
	 * Last rule. It returns "" when managedSystemName is missing, and generateDisplayName then
	 * throws.
	 */
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
			log_.debug("generateDisplayNameWithNamingRule3() start");
			String name = "";
			String str = "";
			boolean attrNotSet = false;
			boolean disabled = false;
			boolean disabledExist = false;

			// naming rule: managedSystemName
			disabled = false;
			if( hasManagedSystemName() ) {
				str = "" + getManagedSystemName();
			} else {
				attrNotSet = true;
			}
			if( disabled && !disabledExist ) {
				log_.debug( "attribute managedSystemName is disabled and not set" );
			} else if( (disabled && disabledExist) || attrNotSet || ( str==null) || ( str.equals("") ) ){
				log_.debug( "attribute managedSystemName not set or null value" );
				// last rule: there is no next rule to fall back to
				log_.info( "unexpected error: cannot generate displayName" );
			} else {
				name += str;
			}
			return name;
		} // end of generateDisplayNameWithNamingRule3

		//--------------------------------
		//-Data persistence utility methods-
		//--------------------------------

		/**
		* Creates and persists a VCSLocalServiceGroupJdo based on the VCSLocalServiceGroup object.
		*/
		public static VCSLocalServiceGroupJdo persistJdo(VCSLocalServiceGroup obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException
		{
			log_.debug( "ENTRY: " + "persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup, TopologyActionContext)" );

			VCSLocalServiceGroupJdo returnValue = null;
			// Source token mappings go into a map that is discarded after the call.
			returnValue = persistJdo(obj, new java.util.HashMap(), ctx);
			log_.debug( "EXIT: " + " persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup, TopologyActionContext)" );

			return returnValue;

		}//end of persistJdo
		/**
		 * Persists obj and records source token to GUID mappings in stknGuidMap. The steps are:
		 * compute GuidResults, optionally merge several master Jdos into one durable Jdo,
		 * optionally alias GUIDs, queue all changes in updateMap, write the updateMap, then
		 * rewrite aliased GUIDs in the store.
		 */
		public static VCSLocalServiceGroupJdo persistJdo(VCSLocalServiceGroup obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException
		{
			log_.debug( "ENTRY: " + "persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup, Map, TopologyActionContext)" );

		// Guid Aliasing Changes
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {

			// Guid Aliasing Changes: generate GUIDs and GUID Masters for this object and for each of its auxiliary objects
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );


			// When MERGE of CIs is enabled
			if( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
				// perform the merge of all backing Jdos known for this object now, before any persistence to the store.

				List masterGuids = getGuidMasters( obj, guidMap );

				// A merge is only needed when the object resolves to more than one master GUID.
				// With zero or one master there is nothing to merge.
				if ( ( masterGuids != null ) && ( masterGuids.size() > 1 ) ) {

					// attempt to merge: obtain all backing objects
					ArrayList masterJdos = new ArrayList();
					for ( int i=0; i<masterGuids.size(); ++i ) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Entries keep the same index as masterGuids. A GUID with no stored Jdo
						// adds null, which the merge loop skips.
						masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) );
					}

					// select durable CI (and durable backing Jdo to retain)
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
					if ( durableJdo != null ) {

					// merge into the durable all non-durable Jdos
					masterJdos.remove( durableJdo );

					// modify GuidResult to reflect durable Guid master for this object
					GuidResult gResult = getGuidResult( guidMap, obj );
					List guids = gResult.getGuidList();
					// GUID list must place the durable Guid in front
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting keeps the durable GUID only once and puts it
					// first. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
					guids.remove( durableGuid );
					guids.add( 0, durableGuid );


					// merge each of the other Jdos into the durable one
					for ( int i=0; i<masterJdos.size(); ++i ) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if ( transientJdo != null ) {
							MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
						}
					}
					}
				}

			}

			// Guid Aliasing Changes
			// If GUID aliasing must be supported, alias all the computed GUIDs that belong to this object and to its auxiliaries.
			if( props.getTopomgrGuidAliasing() ) {
				correlateGuids( guidMap, ctx.getVersion() );
			}
		} catch ( Throwable ex ) {
			log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex );
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}


			// perform the main persistence
		VCSLocalServiceGroupJdo jdo = persistJdo( obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap );

		// Queued updates are written before the GUIDs are rewritten, so updateGuids sees the rows
		// just stored.
		updatePersistentStore( updateMap, ctx, stknGuidMap );

		//GuidAliasing changes
		log_.debug( "Updating GUIDs" );
		if( props.getTopomgrGuidAliasing() ) {
			// The connection comes from the Kodo persistence manager and is closed in the finally
			// block whether or not updateGuids fails. A failure to close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids( guidMap, conn );  //updates the GUIDs in the store
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error",ex);
				}
			}
		}
		log_.debug( "Updating GUIDs - done" );


		log_.debug( "EXIT: " + " persistJDO(com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup, Map, TopologyActionContext)" );

		return jdo;

	}//end of persistJdo

		// perform the persistence with the given GuidResults by Guid master
		public static VCSLocalServiceGroupJdo persistJdo(VCSLocalServiceGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
		{

				//Logic to process the prioritization information.
				String attrPriosFromDb = null;

				ctx.getAuditLog();
				ctx.getPersistenceManager();
				//Find the object in database
				BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

				if( existingJdo == null )
				{
					// object not exists yet, create new one
					// Get top-most Guid from the GuidResults and use it as a persistence Guid for this new Jdo
					Guid masterGuid = getTopGuid( guidMap, obj );
					if ( masterGuid == null ) {
						log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
						throw new MissingKeyException( );
					}

					// perform persistence by master Guid
					VCSLocalServiceGroupJdo jdo = new VCSLocalServiceGroupJdo( masterGuid, ctx );



					// Objects with a source token map that token to one GUID. Objects without a
					// token collect their GUIDs in a Set under the "" key, so values in
					// stknGuidMap are either a Guid or a Set of Guids.
					try {
						if ( obj.hasSourceToken() ) {
							stknGuidMap.put( obj.getSourceToken(), masterGuid );
						} else {
							if ( stknGuidMap.containsKey( "" ) ) {
								Set s = (Set)stknGuidMap.get("");
								s.add( masterGuid );

								stknGuidMap.remove("");
								stknGuidMap.put("", s);
							} else {
								Set s = new HashSet();
								s.add( masterGuid );

								stknGuidMap.put("", s);
							}
						}
					} catch ( AttributeNotSetException ex ) {
						log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex );
					}

					// The new Jdo is queued before its attributes are filled. The final findJdo
					// call below, and any nested lookup during updateJdoByObj, scan updateMap by
					// GUID and must find this instance instead of creating another one.
					updateMap.add(jdo, new JdoNewUpdate(jdo) );

					log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );

					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
						// rethrowing exception
						log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
						throw ex;
					}
				} //end if


				else {


					// The existing Jdo is registered even when nothing changes, so that the
					// findJdo call below finds it in updateMap.
					updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));


					// Prioritization flows begin here
					if(existingJdo!=null && existingJdo.hasAttrPrios()) {
						// Stored attribute priorities apply only to an existing Jdo. For a new Jdo
						// attrPriosFromDb stays null.
						attrPriosFromDb = existingJdo.getAttrPrios();
					}
					if(attrPriosFromDb!=null) {
						log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
					}
					// Prioritization flow ends here



					try {
						if ( obj.hasSourceToken() ) {
							stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
						} else {
							if ( stknGuidMap.containsKey( "" ) ) {
								Set s = (Set)stknGuidMap.get("");
								s.add( existingJdo.getGuid() );

								stknGuidMap.remove("");
								stknGuidMap.put("", s);
							} else {
								Set s = new HashSet();
								s.add( existingJdo.getGuid() );

								stknGuidMap.put("", s);
							}
						}
					} catch ( AttributeNotSetException ex ) {
						log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex );
					}

					// object exists, update the object only if it was deleted previously.
					if(existingJdo.getDeleted())
					{
						// need to undelete
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
					}

					// if this run has a higher priority than the run that
					// last updated this object, then set the priority
					if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
					{
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
					}

					// The stored Jdo is this class or a subclass, so it is updated in place and
					// keeps its concrete class.
					if ( VCSLocalServiceGroupJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {

						try {
							((VCSLocalServiceGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
						} catch (GuidExistsException ex) {
							// rethrowing exception
							log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
							throw ex;
						}


						//if the current runId does not match the existingJdo runId, then register an update
						//for that persistent object in the updateMap

						if( ((BaseJdo)existingJdo).getRunId() != ctx.getRequestContext().getRunId() )
						{
							updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
						}
					}
					else {
						// the entry in the store has a superclass of this class: morph it into this class
						if ( existingJdo.getClass().isAssignableFrom( VCSLocalServiceGroupJdo.class ) ) {
							log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

							VCSLocalServiceGroupJdo jdo;
							try{

								// The constructor gives a new pk from the GUID and version. The
								// stored pk is then put back so that the morphed row keeps its
								// identity.
								jdo = new VCSLocalServiceGroupJdo( existingJdo.getGuid(), ctx );
								jdo.setPk(existingJdo.getPk());

							} catch ( AttributeNotSetException ex ) {
								log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex );
								throw new MissingKeyException( );
							}

							existingJdo.copyJdo( jdo, updateMap );
							morphJdo( existingJdo, jdo, updateMap );
							// now call updateJdoByObj
							try {
								jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
							} catch (GuidExistsException ex) {
								// rethrowing exception
								log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
								throw ex;
							}
						}
						else {
							// object exist, but it is of a class that is not a super or sub of the given object class. ERROR
							// that Jdo cannot be updated with the given object class, so nothing is done

							try {
								log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "VCSLocalServiceGroupJdo", existingJdo.getClass().getName() }));

							} catch ( AttributeNotSetException ex ) {
								log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex );
							}
						}
					} // else morph
				} // else exists


				VCSLocalServiceGroupJdo objToReturn=null;
				BaseJdo bjdo=null;
				try
				{
					// The result is looked up again so the caller gets whichever Jdo is now
					// registered for the object, including a morph target.
					bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
					objToReturn = (VCSLocalServiceGroupJdo) bjdo;



				}
				catch(ClassCastException ex)
				{
					log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex );
			   		try {
						bjdo.getGuid();
						// Reports the GUID clash using the Jdo found at the start, which already
						// holds this GUID under another class.
						throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
					} catch ( AttributeNotSetException iex ) {
						log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex );
					} catch ( GuidExistsException iex ) {
							// Rethrowing exception
						log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex );
						throw iex;
					}
				}



				// When no Jdo can be returned, the test lookup is run only for its logging, and
				// null is returned.
				if( objToReturn == null || (objToReturn instanceof VCSLocalServiceGroupJdo)== false) {
					findJdoTest( obj, ctx, updateMap );
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[]{ "VCSLocalServiceGroupJdo" } ) );
				}
				return objToReturn;

		} //end of persistJdo


		/**
		 * Same as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
		 */
		public static VCSLocalServiceGroupJdo persistJdo3(VCSLocalServiceGroup obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
		{
			log_.debug( "ENTRY: " + "persistJdo3(com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup, TopologyActionContext, Map" );

			VCSLocalServiceGroupJdo returnValue = null;



			returnValue = persistJdo(obj, stknGuidMap, ctx);

			log_.debug( "EXIT: " + " persistJdo3(com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup, TopologyActionContext, Map" );

			return returnValue;

		}//end of persistJdo3

		// Guid Aliasing changes
		// Methods that were added in support of guid aliasing in Topomgr

		/** Returns the Jdo carrying the GUID of the given object,
		 * or null if the object has no GUID.
		 **/
		public static BaseJdo getJdoByGuid( VCSLocalServiceGroup obj, TopologyActionContext ctx)
		{
			try {
				// Returns null both when the object has no GUID and when its GUID cannot be read.
				if ( !obj.hasGuid() || ( obj.getGuid() == null ) ) {
					return null;
				}
				return getJdoByGuid( obj.getGuid(), ctx );
			}catch ( AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex );
			}
			return null;

		}

		/** Returns the Jdo matching the given object by GUID aliasing.
		 * returns the Jdo that is currently associated with the GUID master
		 * computed for this object, or null if there is none.
		 * @return Jdo instance for this object
		 **/
		public static BaseJdo getJdo( VCSLocalServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
			throws MissingKeyException
		{
			NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			HashMap dependencyMap = new HashMap( 13 );
			List guidMap = null;

			// What GUID do we look for in the store?
			try {
				guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
			} catch ( Throwable ex ) {
				 log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex );
				 return null;
			}

			Guid masterGuid = getMasterGuid( guidMap, obj );

			// No GUID at all is a missing key. Having GUIDs but no master GUID means this lookup
			// cannot find the object, so null is returned instead.
			if ( masterGuid == null ) {
				Guid topGuid = getTopGuid( guidMap, obj );
				if ( topGuid == null ) {
					throw new MissingKeyException( );
				} else {
					// Object has GUIDs, but no master GUID: the getJdo method cannot be used
					return null;
				}
			}

			try {
				return getJdoByGuidInternal( masterGuid, ctx );
			} catch ( Throwable ex ) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex );
			}

			return null;

		}


		// Guid Aliasing Changes
		// Methods that were added in support of guid aliasing in Topomgr

		// This method is used by persistJdo and receives the GuidResults
		// from which the reference Guid for this Jdo is taken
		public static BaseJdo findJdo( VCSLocalServiceGroup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
			throws MissingKeyException
		{
			// get top Guid from GuidResults
			Guid guid = getTopGuid( guidMap, obj );

			if ( guid == null ) {
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
				throw new MissingKeyException( );
			}

			log_.debug( "Looking for object " + obj + " with GUID " + guid );
			// foreach Jdo in updateMap,
			// return the Jdo which owns the Guid calculated above
			Set updatedJdos = updateMap.getJdos();
			Iterator iter = updatedJdos.iterator();
			while( iter.hasNext() ) {
				BaseJdo j = (BaseJdo)iter.next();
				try{
					if ( j.getGuid().equals(guid) ) {
						log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
						return j;
					}
				} catch ( AttributeNotSetException ex ) {
					log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex );
				}
			}
			// get Guid master to be used for the store lookup
			Guid masterGuid = getMasterGuid( guidMap, obj );
			if ( masterGuid == null ) {
				return null;
			}

			// perform the lookup in the store
			return getJdoByGuidInternal( masterGuid, ctx );

		}



		/** This method returns a BaseJdo by means of a basic query, or null if it is not found.
		 * It is "look-in" the persistent store for Jdo instances.
		 * @return Jdo instance for this object in store or in the updateMap
		 **/
		public static BaseJdo findJdo( VCSLocalServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
			throws MissingKeyException
		{
			// Check all objects within this object are same.
			boolean missingKey = false;
			// The lookup specific to this class comes first, then the ServiceGroupJdo lookup.
			// MissingKeyException is thrown only when both lack keys. If only this class lacked
			// them and the parent finds nothing, the result is null.
			try {
				BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
				if( jdo!=null ) {
					return jdo;
				}
			} catch(MissingKeyException mkex) {
				missingKey = true;
			}
			// If it reaches here, current object does not exist in jdoupdatemap or persistent store. So check with its parent.
			try {
				BaseJdo j = ServiceGroupJdo.findJdo(obj, ctx, updateMap);
				return j;
			} catch(MissingKeyException mkex) {
				if ( missingKey ) {
					// Current object does not exist in jdo update map and persistent store, its parent does not either
					throw new MissingKeyException( "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup" );
				}
			}
			return null;
		}

		/** This method returns VCSLocalServiceGroupJdo by means of a basic query, or null if it is not found.
		 * It is "look-in" the persistent store for Jdo instances.
		 * @return Jdo instance for this object in store or in the updateMap
		 **/
		public static BaseJdo findSpecificJdo( VCSLocalServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
			throws MissingKeyException
		{

			Map objKeys = null;
			try {
				// First, check the updateMap

				Set updatedJdos = updateMap.getJdos();

				// Keys are computed once and reused for every candidate. The map is emptied
				// afterwards in the finally block.
				objKeys = getJdoKeys( obj, ctx, updateMap );
				Iterator iter = updatedJdos.iterator();
				while( iter.hasNext() ) {
					BaseJdo j = (BaseJdo)iter.next();
					// only do the compare on the right objects
					if ( ( j instanceof VCSLocalServiceGroupJdo ) && ((VCSLocalServiceGroupJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
						return j;
					}
				}

				// if not, then see if I was in the store

				BaseJdo jdo = getJdo( obj, ctx, updateMap );
				if ( jdo != null ) {
					return jdo;
				} else {
					return null;
				}
			} finally {
				if ( objKeys != null ) {
					objKeys.clear();
					objKeys = null;
				}
			}

		}


		/** This method returns a BaseJdo by means of a basic query, or null if it is not found.
		 * It is "look-in" the persistent store for Jdo instances.
		 * @return Jdo instance for this object in store or in the updateMap
		 **/
		public static BaseJdo findJdoTest( VCSLocalServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
			throws MissingKeyException
		{
			// Check all objects within this object are same.
			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if( jdo!=null ) {
				return jdo;
			}
			// If it reaches here, current object does not exist in jdoupdatemap or persistent store. So check with its parent.
			BaseJdo j = ServiceGroupJdo.findJdoTest(obj, ctx, updateMap);
			return j;

		}

		/** This method returns VCSLocalServiceGroupJdo by means of a basic query, or null if it is not found.
		 * It is "look-in" the persistent store for Jdo instances.
		 * @return Jdo instance for this object in store or in the updateMap
		 **/
		public static BaseJdo findSpecificJdoTest( VCSLocalServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
			throws MissingKeyException
		{

			Set updatedJdos = updateMap.getJdos();
			Iterator iter = updatedJdos.iterator();
			while( iter.hasNext() ) {
				BaseJdo j = (BaseJdo)iter.next();
				// only do the compare on the right objects
				if ( ( j instanceof VCSLocalServiceGroup ) && ((VCSLocalServiceGroupJdo)j).sameJdoTest( obj, ctx, updateMap ) ) {
					return j;
				}
			}
			// if not, then see if I was in the store

			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if ( jdo != null ) {
				return jdo;
			} else {
				return null;
			}

		}


		/**
		 * Compares the key attributes of the given object against the attributes of
		 * this jdo instance.  If all of them are the same
		 * then it returns true, else false.
		 */
		public boolean sameJdo(VCSLocalServiceGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
		{
			// Both localSystem and name must be present in objKeys and equal to this Jdo's latest
			// values. A missing or null key means not the same.
			boolean notSame = false;

			// First set of golden attributes

			if( notSame == false ) {
				if(objKeys.get("localSystem")!=null) {
					BaseJdo objVal = (BaseJdo)objKeys.get("localSystem");
					// JDO version of this
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "localSystem", jdoGetlocalSystem_(this), updateMap );
					if ( ! jdoCompare(objVal, jdoVal) ) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}
			if(notSame == false) {
				if(objKeys.get("name")!=null) {
					String objVal = (String)objKeys.get("name");
					// JDO version of this
					String jdoVal = (String) findLatestValue(this, "name", ITSystemJdo.jdoGetname_(this), updateMap );
					if ( ! stringCompare(objVal, jdoVal) ) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}


			// All golden attributes were checked.
			if ( notSame == false ){
				return true;    // Same object
			} else {
				return false;
			}
		}

		/**
		 * Compares attributes of the given object against the attributes of
		 * this jdo instance.  If all key attributes are the same
		 * then it returns true, else false.
		 */
		public boolean sameJdoTest(VCSLocalServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
		{

			// Unlike sameJdo, an attribute that is unset on obj is skipped instead of treated as a
			// mismatch. Only values that are present and differ, or that fail to read, make the
			// objects differ.
			boolean notSame = false;

			try {
				if ( ! notSame ) {
					if ( obj.hasLocalSystem() ) {
						BaseJdo objVal = VCSSystemJdo.findJdo( obj.getLocalSystem(), ctx, updateMap );
						BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "localSystem", jdoGetlocalSystem_(this), updateMap );
						if ( ! jdoCompare( objVal, jdoVal ) ) {
							notSame = true;
							log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup", jdoVal, objVal }), new Exception());
						}
					}
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup", "localSystem" }), new Exception());
				notSame = true;
			}

			try {
				if ( ! notSame ) {
					if ( obj.hasName() ) {
						// The name is purified to 192 characters, as in getJdoKeys and
						// generateDisplayName, so it compares against the stored form.
						String objVal = purifyString(obj.getName(), 192);
						String jdoVal = (String) findLatestValue(this, "name", ITSystemJdo.jdoGetname_(this), updateMap );
						if ( ! stringCompare( objVal, jdoVal ) ) {
							notSame = true;
							log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup", jdoVal, objVal }), new Exception());
						}
					}
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup", "name" }), new Exception());
				notSame = true;
			}




			// All golden attributes were checked.
			if ( notSame == false ){
				return true;    // Same object
			} else {
				return false;
			}

		} //end of sameJdoTest


		/**
		 * Returns a map of keys and values.
		 * These are used by sameJdo()
		 */
		public static Map getJdoKeys(VCSLocalServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		{
			// The map only has entries for attributes that are set on obj. A local system that
			// cannot be resolved is logged and left out, so sameJdo then reports no match.
			Map keys = new HashMap(13);
			try {

				if ( obj.hasLocalSystem() ) {
					keys.put("localSystem", VCSSystemJdo.findJdo( obj.getLocalSystem(), ctx, updateMap ) );
				}

			} catch ( AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup", "localSystem" }), new Exception());
			}  catch (MissingKeyException mkex) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), mkex );
			}

			try {

				if ( obj.hasName() ) {
					keys.put("name", purifyString( obj.getName(), 192 ) );
				}

			} catch ( AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup", "name" }), new Exception());
			}


			return keys;

		}//end of getJdoKeys


		/**
		 * Returns true if any set of identifying attributes of this jdo
		 * matches the one of the given jdo.
		 */
		public boolean similarJdo(VCSLocalServiceGroupJdo obj)
		{
			// Three alternative identity sets are checked: name; containingSystem (by similarJdo)
			// together with name; and managedSystemName. The first set that matches returns true.
			// A null on either side fails that set.
			if(obj==null) {
				return false;
			}

			boolean notSimilar = false;

			// FIRST set of "golden" attributes
			if ( notSimilar == false ) {


				if ((ITSystemJdo.jdoGetname_(this)==null)||(ITSystemJdo.jdoGetname_(obj)==null)) {
						notSimilar = true;
				} else
				// check 'name'
				if ( ! ITSystemJdo.jdoGetname_(this).equals( ITSystemJdo.jdoGetname_(obj) ) ) {
						notSimilar = true;
				}

			}

			if ( notSimilar == false ) {
				return true;    // similar objects
			}


			notSimilar = false;

			// SECOND set of "golden" attributes
			if ( notSimilar == false ) {


				if ((ITSystemJdo.jdoGetcontainingSystem_(this)==null)||(ITSystemJdo.jdoGetcontainingSystem_(obj)==null)) {
						notSimilar = true;
				} else
				// check 'containingSystem'
				if ( ! ITSystemJdo.jdoGetcontainingSystem_(this).similarJdo( ITSystemJdo.jdoGetcontainingSystem_(obj) ) ) {
						notSimilar = true;
				}

			}

			if ( notSimilar == false ) {
				if ((ITSystemJdo.jdoGetname_(this)==null)||(ITSystemJdo.jdoGetname_(obj)==null)) {
						notSimilar = true;
				} else
				// check 'name'
				if ( ! ITSystemJdo.jdoGetname_(this).equals( ITSystemJdo.jdoGetname_(obj) ) ) {
						notSimilar = true;
				}

			}

			if ( notSimilar == false ) {
				return true;    // similar objects
			}


			notSimilar = false;

			// THIRD set of "golden" attributes
			if ( notSimilar == false ) {


				if ((ITSystemJdo.jdoGetmanagedSystemName_(this)==null)||(ITSystemJdo.jdoGetmanagedSystemName_(obj)==null)) {
						notSimilar = true;
				} else
				// check 'managedSystemName'
				if ( ! ITSystemJdo.jdoGetmanagedSystemName_(this).equals( ITSystemJdo.jdoGetmanagedSystemName_(obj) ) ) {
						notSimilar = true;
				}

			}

			if ( notSimilar == false ) {
				return true;    // similar objects
			}

			return false; // not similar
		}//end of similarJdo



		/**
		 * Updates the Jdo instance from the object.
		 */
		public void updateJdoByObj(VCSLocalServiceGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException
		{

			HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
			ArrayList classNames = updateMap.getClassNames();
			classNames.add( "com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup" );

			Guid mssGuid = ctx.getMssGuid();
			// -99999 is the default dataSourceId
			int incomingDataSourceId = -99999;
			HashMap attrsAndDataSourcesInDb = new HashMap();
			if( apc_!=null){
				incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
				attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
			}
			// An object already handled in this persistence pass is skipped. This stops endless
			// recursion through references that point back to it.
			if( processedObjs.contains(obj) ) {
				return; // Prevent loop reference
			}

			try {
		// BiDirectional Support:

			// First Pass: attempt to use passed value if any
			// this allows to override discovered or default settings
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;


			// BiDi format precedence: a format already stored on this Jdo wins. Flag 2 takes the
			// object's own format, flag 1 detects one, flags 3 and 4 disable lookup and
			// transformation, and with no flag the request context's format is used. A null
			// context format disables transformation.
			if ( hasBidiFormat() ) {
				bidiFormat = getBidiFormat();
			}

			if ( obj.hasBidiFlag() ) {
				int bidiFlag = obj.getBidiFlag();
				if ( bidiFlag == 2) {
					// "passed" type of BiDi: perform all transformation from the passed BiDiFormat
					// (if available)
					endLookup = true;

					if ( (bidiFormat == null) && obj.hasBidiFormat() ) {
						// no BiDiFormat has been discovered yet, take the passed one
						// (null is ok)
						bidiFormat = obj.getBidiFormat();
					}

				} else if ( bidiFlag == 1) {
					// "detect" type of BiDi:
					// perform automatic detection of BiDiFormat
					endLookup = true;
					if ( bidiFormat == null ) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
					}
				} else if ( ( bidiFlag == 3) ||
							( bidiFlag == 4 ) ) {
					// "no_detect" and "no_transform" disables any search for BiDiFormat & transformation of any kind
					endLookup = true;
					bidiTransform = false;
				}
			}

			if ( endLookup == false ) {
				// no specific BiDi Flag was passed for this object.
				// The last resort is to take any BiDiFormat passed for the Context in which this is being processed
				// (null is ok = no transformation performed)
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if ( ctxBidiFormat == null ) {
					// request this object NOT to be transformed!
					bidiTransform = false;
				} else {
					if ( bidiFormat == null ) {
						// if no BiDiFormat was already set, then take the ctxBidiFormat
						bidiFormat = ctxBidiFormat;
					}
				}
			}


			// set the verified format on the object
			if ( ( bidiFormat == null ) || ( ! BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) ) {
				// Only a format that passes verification is kept on the incoming object. Anything
				// else is cleared to null.
				obj.setBidiFormat( null );
			} else {
				obj.setBidiFormat( bidiFormat );
			}

	// End of BiDi support


				/**
				* Update the localSystem reference
				*/
				try {
					if (obj.hasLocalSystem()) {
						BaseJdo bj=null;
						try{
							// The referenced system is persisted even when prioritization then
							// declines to link it. Its Jdo must be a VCSSystemJdo, or the cast
							// throws and the call ends in MissingKeyException.
							bj =(VCSSystemJdo)persistOther(obj.getLocalSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
						} catch(GuidExistsException ex) {
							// rethrowing exception
							log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
							throw ex;
						}

						boolean shouldWrite = true;
						if(apc_!=null){
							// Without an attribute priority checker every attribute is written.
							// With one, a lower-priority data source cannot overwrite an attribute
							// set by a higher one.
							shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"localSystem");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoObjectUpdate(this, "localSystem", bj, false, BasedOn.class, false) );

							String tmp = "localSystem";
							// Keys in attrsThatWereSet are lowercase attribute names, for example
							// "localsystem". Each value is the incoming data source id, which is
							// -99999 when there is no checker.
							tmp= tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
				}


			log_.debug( "Prioritization: updateJdoByObj calling super update." );
			// localSystem is handled before the superclass attributes, and the attributes below
			// after them. The superclass update therefore sees the same updateMap that already
			// holds the localSystem link.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


			/**
			* Update the systemPriority attribute
			*/
			try {
				if (obj.hasSystemPriority()) {

					boolean shouldWrite = true;
					if(apc_!=null){
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"systemPriority");
					}
					if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate(this, "systemPriority", new Integer(obj.getSystemPriority()) ) );

							String tmp = "systemPriority";
							tmp= tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
			} catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
			}

			/**
			* Update the state attribute
			*/
			try {
				if (obj.hasState()) {

					boolean shouldWrite = true;
					if(apc_!=null){
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"state");
					}
					if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate(this, "state", new Integer(obj.getState()) ) );

							String tmp = "state";
							tmp= tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt );
						}
					}
			} catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
			}

			/**
			* Update the resourcesConfiguration reference
			*/
			try {
				if (obj.hasResourcesConfiguration()) {
					VCSResourceConfiguration[] array = obj.getResourcesConfiguration();
					// Null array entries are skipped with a warning. For example, [a, null, b]
					// writes two configurations. A null array writes an empty one.
					List newSet = new java.util.Vector();
					if (array != null) {
						for (int i=0;i<array.length;i++) {
							if (array[i]==null) {
								log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration" } ) );
								continue;
							}
							BaseJdo bj=null;
							try{
								bj =(BaseJdo)persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

								newSet.add( (VCSResourceConfigurationJdo) bj );
							} catch(GuidExistsException ex) {
								// rethrowing exception
								log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
								throw ex;
							}


						}
					}
					boolean shouldWrite = true;
					if(apc_!=null){
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"resourcesConfiguration");
					}
					if(shouldWrite) {
						// The whole list is replaced by the persisted entries, linked with the
						// Controls relation. localSystem uses BasedOn and parentGlobalGroup uses
						// Realizes.
						updateMap.add( this, new JdoArrayUpdate(this, "resourcesConfiguration", (VCSResourceConfiguration[])newSet.toArray(new VCSResourceConfiguration[0]), false, Controls.class, false) );

						String tmp = "resourcesConfiguration";
						tmp= tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt );
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
			}

			/**
			* Update the parentGlobalGroup reference
			*/
			try {
				if (obj.hasParentGlobalGroup()) {
					BaseJdo bj=null;
					try{
						bj =(VCSServiceGroupJdo)persistOther(obj.getParentGlobalGroup(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch(GuidExistsException ex) {
						// rethrowing exception
						log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
						throw ex;
					}

					boolean shouldWrite = true;
					if(apc_!=null){
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"parentGlobalGroup");
					}
					if(shouldWrite) {
						updateMap.add( this, new JdoObjectUpdate(this, "parentGlobalGroup", bj, false, Realizes.class, false) );

						String tmp = "parentGlobalGroup";
						tmp= tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt );
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex );
			}

			return;

		} catch (Exception ex) {
			log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex );
			// Is it one of our exceptions?  then rethrow it
			if ( ex instanceof MissingKeyException ) {
				throw (MissingKeyException)ex;
			} else if ( ex instanceof GuidExistsException ) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
			}
		}


	} //end of updateJdoByObj


		/**
		 * Copies the attributes of this Jdo to the given
		 * jdo.
		 */
		public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
		{
			super.copyJdo(copyToJdo, updateMap);

			// For a target of another class, only the superclass attributes are copied.
			if(!(copyToJdo instanceof VCSLocalServiceGroupJdo)) {
				log_.error( TopomgrLocalizedMessages.getString ("Jdo.E.11" ) );
				return;
			}


			VCSLocalServiceGroupJdo jdo;
			jdo = (VCSLocalServiceGroupJdo)copyToJdo;

			try {
				if(jdoGetlocalSystem_(this) != null)
				{
					// The reference goes through checkForMorphTarget so that a local system
					// morphed in the same pass is replaced by its replacement instance.
					jdoSetlocalSystem_(jdo, (com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSSystemJdo)updateMap.checkForMorphTarget(jdoGetlocalSystem_(this)));

				}
				// Null attributes are not copied, so the target keeps its own value for them.
				if(jdoGetsystemPriority_(this) != null){jdoSetsystemPriority_( jdo, jdoGetsystemPriority_(this));}
				if(jdoGetstate_(this) != null){jdoSetstate_( jdo, jdoGetstate_(this));}
				if(jdoGetresourcesConfiguration_(this) != null){jdoSetresourcesConfiguration_( jdo, jdoGetresourcesConfiguration_(this));}
				if(jdoGetparentGlobalGroup_(this) != null)
				{
					jdoSetparentGlobalGroup_( jdo, (com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSServiceGroupJdo)updateMap.checkForMorphTarget(jdoGetparentGlobalGroup_(this)));

				}

			}
			catch (Exception ex){
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12"),ex );
			}


		} //end of copyJdo


		/**
		 * Removes the references of this Jdo.
		 */
		public void removeJdoRefs(TopologyActionContext ctx)
		{
			// This class adds no references of its own to remove, so only the superclass
			// references are handled.
			super.removeJdoRefs(ctx);

		} //end of removeJdoRefs


		/**
		 * Removes the references of this Jdo.
		 */
		public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException
		{
			super.removeJdoRefs(ctx, removedGuidSet);

		} //end of removeJdoRefs

		/**
		 * Delete Jdo references for this Jdo.
		 */
		public void deleteJdoRefs(TopologyActionContext ctx) {
			super.deleteJdoRefs(ctx);
		}

		/**
		 * Delete Jdo references for this Jdo.
		 */
		public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		  throws AttributeNotSetException
		 {
			super.deleteJdoRefs(ctx, removedGuidSet);
		}

		/**
		 * Restore the object that was deleted in the previous run.
		 */
		public void restoreJdo(TopologyActionContext ctx)
		{
			// Restoring only clears the deleted mark; references are left unchanged.
			undelete();

		} //end of restoreJdo



		//--------------------------------
		//----------------compare functionality----------------------
		//--------------------------------

		public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
			return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
		}

		public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

			// check if this object has been already compared
			if ( refMap.get(this, o) != null ) {
				// A pair already recorded in refMap is not compared again. This ends recursion
				// through cyclic references and returns an empty result for the repeated pair.
				return new ObjectCompareResults(this, o);
			}


			ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );


			VCSLocalServiceGroupJdo obj;
			try{
				// If o is not of this class, only the superclass differences are reported.
				obj = (VCSLocalServiceGroupJdo)o;
			} catch (Exception ex) {
				return results;
			}


			// systemPriority

			if ( (jdoGetsystemPriority_(this) != null) || (jdoGetsystemPriority_(obj) != null) ) {
				if ( (jdoGetsystemPriority_(this) == null) ) {
					// added object ..
					results.addNestedResults( "systemPriority",  new PrimitiveCompareResults( null, jdoGetsystemPriority_(obj) ) );
				} else if ( (jdoGetsystemPriority_(obj) == null) ) {
					// removed object ..
					results.addNestedResults( "systemPriority",  new PrimitiveCompareResults( jdoGetsystemPriority_(this), null ) );
				} else if ( ! jdoGetsystemPriority_(this).equals( jdoGetsystemPriority_(obj) ) ) {
					log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = systemPriority" );
					results.addNestedResults( "systemPriority",  new PrimitiveCompareResults( jdoGetsystemPriority_(this), jdoGetsystemPriority_(obj) ) );
				}
			}

			// localSystem

			if ( (jdoGetlocalSystem_(this) == null) && (jdoGetlocalSystem_(obj) != null) ) {
				// added object ..
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = localSystem" );
				results.addNestedResults( "localSystem",  new ObjectCompareResults( null, jdoGetlocalSystem_(obj) ) );
			} else if ( (jdoGetlocalSystem_(this) != null) && (jdoGetlocalSystem_(obj) == null) ) {
				// removed object ..
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = localSystem" );
				results.addNestedResults( "localSystem",  new ObjectCompareResults( jdoGetlocalSystem_(this), null ) );
			} else if ( (jdoGetlocalSystem_(this) != null) || (jdoGetlocalSystem_(obj) != null) ) {
				ObjectCompareResults r = ((BaseJdo)jdoGetlocalSystem_(this)).compareJdo( (BaseJdo)jdoGetlocalSystem_(obj), includeDynamic, includeDeep, refMap );
				if ( ! r.isEmpty() ) {
					results.addNestedResults( "localSystem", r );
				}
			}

			// state

			if ( (jdoGetstate_(this) != null) || (jdoGetstate_(obj) != null) ) {
				if ( (jdoGetstate_(this) == null) ) {
					// added object ..
					results.addNestedResults( "state",  new PrimitiveCompareResults( null, jdoGetstate_(obj) ) );
				} else if ( (jdoGetstate_(obj) == null) ) {
					// removed object ..
					results.addNestedResults( "state",  new PrimitiveCompareResults( jdoGetstate_(this), null ) );
				} else if ( ! jdoGetstate_(this).equals( jdoGetstate_(obj) ) ) {
					log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = state" );
					results.addNestedResults( "state",  new PrimitiveCompareResults( jdoGetstate_(this), jdoGetstate_(obj) ) );
				}
			}

			// resourcesConfiguration

			ArrayCompareResults arrayCmp = new ArrayCompareResults();

			Collection left = jdoGetresourcesConfiguration_(this);
			Collection right = jdoGetresourcesConfiguration_(obj);

			// Configurations are paired by similarJdo, and each takes only its first similar
			// partner. Nested differences are collected in the left pass only, so a pair is not
			// reported twice. Unmatched left entries count as removed and unmatched right entries
			// as added. The cost grows with the product of the two sizes.
			if ( (left != null && left.size() != 0) || (right != null && right.size() != 0) ) {
				if ( left != null ) {
					// These are in 'left', which NOT in 'right' (the new object)
					for ( Iterator i = left.iterator(); i.hasNext(); ) {
						VCSResourceConfigurationJdo jdoLeft = (VCSResourceConfigurationJdo)i.next();

						boolean matchFound = false;
						if ( right != null ) {
							// Let's check one against the right brother object
							for( Iterator j = right.iterator(); j.hasNext(); ) {
								VCSResourceConfigurationJdo jdoRight = (VCSResourceConfigurationJdo)j.next();

								if ( jdoLeft.similarJdo( jdoRight ) ) {
									ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
									if ( ! r.isEmpty() ) {
										arrayCmp.addNestedResultsMatch( r );
									}

									// found a match
									matchFound = true;
									break;
								}
							}
						}
						if ( ! matchFound ) {
							// this object was removed
							log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = resourcesConfiguration, left missing" );
							arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
						}
					}
				}
				if ( right != null ) {
					// These are in 'right', which do NOT exist in left
					for ( Iterator i = right.iterator(); i.hasNext(); ) {
						VCSResourceConfigurationJdo jdoRight = (VCSResourceConfigurationJdo)i.next();

						boolean matchFound = false;
						if ( left != null ) {
							// Let's check one against the left brother object
							for( Iterator j = left.iterator(); j.hasNext(); ) {
								VCSResourceConfigurationJdo jdoLeft = (VCSResourceConfigurationJdo)j.next();

								if ( jdoRight.similarJdo( jdoLeft ) ) {
									// found a match
									matchFound = true;
									break;
								}
							}
						}
						if ( ! matchFound ) {
							// this object was added
							log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = resourcesConfiguration, right missing" );
							arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
						}
					}
				}
			}

			if (!arrayCmp.isEmpty()) {
				results.addNestedResults( "resourcesConfiguration", arrayCmp );
			}

			// parentGlobalGroup

			if ( (jdoGetparentGlobalGroup_(this) == null) && (jdoGetparentGlobalGroup_(obj) != null) ) {
				// added object ..
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = parentGlobalGroup" );
				results.addNestedResults( "parentGlobalGroup",  new ObjectCompareResults( null, jdoGetparentGlobalGroup_(obj) ) );
			} else if ( (jdoGetparentGlobalGroup_(this) != null) && (jdoGetparentGlobalGroup_(obj) == null) ) {
				// removed object ..
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = parentGlobalGroup" );
				results.addNestedResults( "parentGlobalGroup",  new ObjectCompareResults( jdoGetparentGlobalGroup_(this), null ) );
			} else if ( (jdoGetparentGlobalGroup_(this) != null) || (jdoGetparentGlobalGroup_(obj) != null) ) {
				ObjectCompareResults r = ((BaseJdo)jdoGetparentGlobalGroup_(this)).compareJdo( (BaseJdo)jdoGetparentGlobalGroup_(obj), includeDynamic, includeDeep, refMap );
				if ( ! r.isEmpty() ) {
					results.addNestedResults( "parentGlobalGroup", r );
				}
			}


			return results;
		}


		public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
			return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		}

		/**
		 * Same structure as compareJdo but recurses through compareJdoForMerge. Changes to one
		 * method must be mirrored in the other.
		 */
		public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			// check if this object has been already compared
			if ( refMap.get(this, o) != null ) {
				return new ObjectCompareResults(this, o);
			}


			ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

			VCSLocalServiceGroupJdo obj;
			try{
				obj = (VCSLocalServiceGroupJdo)o;
			} catch (Exception ex) {
				return results;
			}


			// systemPriority

			if ( (jdoGetsystemPriority_(this) != null) || (jdoGetsystemPriority_(obj) != null) ) {
				if ( (jdoGetsystemPriority_(this) == null) ) {
					// added object ..
					results.addNestedResults( "systemPriority",  new PrimitiveCompareResults( null, jdoGetsystemPriority_(obj) ) );
				} else if ( (jdoGetsystemPriority_(obj) == null) ) {
					// removed object ..
					results.addNestedResults( "systemPriority",  new PrimitiveCompareResults( jdoGetsystemPriority_(this), null ) );
				} else if ( ! jdoGetsystemPriority_(this).equals( jdoGetsystemPriority_(obj) ) ) {
					log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = systemPriority" );
					results.addNestedResults( "systemPriority",  new PrimitiveCompareResults( jdoGetsystemPriority_(this), jdoGetsystemPriority_(obj) ) );
				}
			}

			// localSystem

			if ( (jdoGetlocalSystem_(this) == null) && (jdoGetlocalSystem_(obj) != null) ) {
				// added object ..
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = localSystem" );
				results.addNestedResults( "localSystem",  new ObjectCompareResults( null, jdoGetlocalSystem_(obj) ) );
			} else if ( (jdoGetlocalSystem_(this) != null) && (jdoGetlocalSystem_(obj) == null) ) {
				// removed object ..
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = localSystem" );
				results.addNestedResults( "localSystem",  new ObjectCompareResults( jdoGetlocalSystem_(this), null ) );
			} else if ( (jdoGetlocalSystem_(this) != null) || (jdoGetlocalSystem_(obj) != null) ) {
				ObjectCompareResults r = ((BaseJdo)jdoGetlocalSystem_(this)).compareJdoForMerge( (BaseJdo)jdoGetlocalSystem_(obj), includeDynamic, includeDeep, refMap );
				if ( ! r.isEmpty() ) {
					results.addNestedResults( "localSystem", r );
				}
			}

			// state

			if ( (jdoGetstate_(this) != null) || (jdoGetstate_(obj) != null) ) {
				if ( (jdoGetstate_(this) == null) ) {
					// added object ..
					results.addNestedResults( "state",  new PrimitiveCompareResults( null, jdoGetstate_(obj) ) );
				} else if ( (jdoGetstate_(obj) == null) ) {
					// removed object ..
					results.addNestedResults( "state",  new PrimitiveCompareResults( jdoGetstate_(this), null ) );
				} else if ( ! jdoGetstate_(this).equals( jdoGetstate_(obj) ) ) {
					log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = state" );
					results.addNestedResults( "state",  new PrimitiveCompareResults( jdoGetstate_(this), jdoGetstate_(obj) ) );
				}
			}

			// resourcesConfiguration

			ArrayCompareResults arrayCmp = new ArrayCompareResults();

			Collection left = jdoGetresourcesConfiguration_(this);
			Collection right = jdoGetresourcesConfiguration_(obj);

			if ( (left != null && left.size() != 0) || (right != null && right.size() != 0) ) {
				if ( left != null ) {
					// These are in 'left', which NOT in 'right' (the new object)
					for ( Iterator i = left.iterator(); i.hasNext(); ) {
						VCSResourceConfigurationJdo jdoLeft = (VCSResourceConfigurationJdo)i.next();

						boolean matchFound = false;
						if ( right != null ) {
							// Let's check one against the right brother object
							for( Iterator j = right.iterator(); j.hasNext(); ) {
								VCSResourceConfigurationJdo jdoRight = (VCSResourceConfigurationJdo)j.next();

								if ( jdoLeft.similarJdo( jdoRight ) ) {
									ObjectCompareResults r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep, refMap );
									if ( ! r.isEmpty() ) {
										arrayCmp.addNestedResultsMatch( r );
									}

									// found a match
									matchFound = true;
									break;
								}
							}
						}
						if ( ! matchFound ) {
							// this object was removed
							log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = resourcesConfiguration, left missing" );
							arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
						}
					}
				}
				if ( right != null ) {
					// These are in 'right', which do NOT exist in left
					for ( Iterator i = right.iterator(); i.hasNext(); ) {
						VCSResourceConfigurationJdo jdoRight = (VCSResourceConfigurationJdo)i.next();

						boolean matchFound = false;
						if ( left != null ) {
							// Let's check one against the left brother object
							for( Iterator j = left.iterator(); j.hasNext(); ) {
								VCSResourceConfigurationJdo jdoLeft = (VCSResourceConfigurationJdo)j.next();

								if ( jdoRight.similarJdo( jdoLeft ) ) {
									// found a match
									matchFound = true;
									break;
								}
							}
						}
						if ( ! matchFound ) {
							// this object was added
							log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = resourcesConfiguration, right missing" );
							arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
						}
					}
				}
			}

			if (!arrayCmp.isEmpty()) {
				results.addNestedResults( "resourcesConfiguration", arrayCmp );
			}

			// parentGlobalGroup

			if ( (jdoGetparentGlobalGroup_(this) == null) && (jdoGetparentGlobalGroup_(obj) != null) ) {
				// added object ..
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = parentGlobalGroup" );
				results.addNestedResults( "parentGlobalGroup",  new ObjectCompareResults( null, jdoGetparentGlobalGroup_(obj) ) );
			} else if ( (jdoGetparentGlobalGroup_(this) != null) && (jdoGetparentGlobalGroup_(obj) == null) ) {
				// removed object ..
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo - Diff = parentGlobalGroup" );
				results.addNestedResults( "parentGlobalGroup",  new ObjectCompareResults( jdoGetparentGlobalGroup_(this), null ) );
			} else if ( (jdoGetparentGlobalGroup_(this) != null) || (jdoGetparentGlobalGroup_(obj) != null) ) {
				ObjectCompareResults r = ((BaseJdo)jdoGetparentGlobalGroup_(this)).compareJdoForMerge( (BaseJdo)jdoGetparentGlobalGroup_(obj), includeDynamic, includeDeep, refMap );
				if ( ! r.isEmpty() ) {
					results.addNestedResults( "parentGlobalGroup", r );
				}
			}


			return results;
		}

		// Guid Aliasing Changes
		public boolean versionedJdoExists(TopologyActionContext ctx) {
			// True when a row with this GUID exists in any version other than 0.
			String filter = "guid_ == guidParam && version_ != 0";
			String paramDecl = "java.lang.String guidParam";
			List paramList = new java.util.Vector();
			paramList.add( ITSystemJdo.jdoGetguid_(this) );
			return ( runQuerySingle( filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo.class, ctx.getPersistenceManager(), true ) != null );
		}

		// Cached class objects used by the JDO metadata
	    static Class serviceGroupJdoClass;
	    static Class vcsSystemJdoClass;
	    static Class vcsServiceGroupJdoClass;
	    static Class listClass;
	    static Class integerClass;
	    static Class vcsLocalServiceGroupJdoClass;

		/** Auxiliary method to simplify Class.forName() notation. */
		static Class classForName( String className ) {
			try {
				return Class.forName( className );
			} catch( ClassNotFoundException e ) {
				// A missing class becomes an Error here. A failure while building the static
				// metadata therefore stops the class from loading.
				throw new java.lang.NoClassDefFoundError( e.getMessage() );
			}
		}

		// JDO persistence framework interface implementation methods
	    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
			// Runtime construction path: uses the empty constructor, attaches the state manager
			// and copies the key fields from oid.
			VCSLocalServiceGroupJdo jdo = new VCSLocalServiceGroupJdo();
			jdo.jdoStateManager = jdoStateManager;
			// Instances made by the runtime start with jdoFlags 1. The Integer accessors therefore
			// go through the state manager until the flag changes.
			jdo.jdoFlags = 1;
			jdo.jdoCopyKeyFieldsFromObjectId( oid );
			return jdo;

	    }

	    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
			VCSLocalServiceGroupJdo jdo = new VCSLocalServiceGroupJdo();
			jdo.jdoStateManager = jdoStateManager;
			jdo.jdoFlags = 1;
			return jdo;

	    }

		private static int jdoInheritedFieldCount;

		static {
	        // Static initializers run in textual order. This count must be set before any
	        // field-number arithmetic runs, and the registration block below must stay after the
	        // arrays and jdoPersistenceCapableSuperclass, or it would register null metadata.
	        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo.jdoGetManagedFieldCount();
	    }

	    /**
	     * The order of these names fixes each field's relative number. It must match the switch
	     * cases in jdoReplaceField, jdoProvideField and jdoCopyField, the matching positions in
	     * jdoFieldTypes and jdoFieldFlags, and the +0 to +4 offsets used by the static accessors
	     * below. Reordering one without the others swaps field values.
	     */
	    private static String[] jdoFieldNames = {"localSystem_", "parentGlobalGroup_", "resourcesConfiguration_", "state_", "systemPriority_"};
	    /**
	     * Each entry gives the type of the name at the same index in jdoFieldNames. state_ and
	     * systemPriority_ are both Integer, so integerClass appears twice. Each entry fills its
	     * cached class slot the first time it is evaluated.
	     */
	    private static Class[] jdoFieldTypes = {vcsSystemJdoClass != null ? vcsSystemJdoClass : (vcsSystemJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSSystemJdo")), vcsServiceGroupJdoClass != null ? vcsServiceGroupJdoClass : (vcsServiceGroupJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSServiceGroupJdo")), listClass != null ? listClass : (listClass = classForName( "java.util.List")), integerClass != null ? integerClass : (integerClass = classForName( "java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName( "java.lang.Integer"))};
	    private static byte[] jdoFieldFlags = {26, 26, 10, 21, 21};

		private static Class jdoPersistenceCapableSuperclass;

		static {
			// Sets the persistence-capable superclass, which must be the class whose managed field
			// count is added in jdoGetManagedFieldCount.
			jdoPersistenceCapableSuperclass = serviceGroupJdoClass != null ? serviceGroupJdoClass : (serviceGroupJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo"));
		}

		// register the JDO metadata of this class
		static {
			// Registers this class's field metadata with the JDO runtime. It also registers a
			// prototype instance built through the empty constructor, so that constructor must not
			// need a context.
			JDOImplHelper.registerClass( vcsLocalServiceGroupJdoClass != null ? vcsLocalServiceGroupJdoClass : (vcsLocalServiceGroupJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSLocalServiceGroupJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VCSLocalServiceGroupJdo() );
		}

	    protected static int jdoGetManagedFieldCount() {
			// The 5 must equal the length of jdoFieldNames. Subclasses rely on this total to
			// number their own fields after these.
			return 5 + com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo.jdoGetManagedFieldCount();
	    }

	    public void jdoReplaceField(int fieldNo) {
			// Field numbers are absolute across the class chain. The superclass fields take 0 to
			// jdoInheritedFieldCount-1, and this class's five fields follow in jdoFieldNames
			// order. For example, if the superclass manages 20 fields, fieldNo 23 gives
			// relativeField 3, which is state_. A negative value belongs to a superclass and is
			// delegated.
			int relativeField = fieldNo - jdoInheritedFieldCount;
			if (relativeField < 0) {
				super.jdoReplaceField(fieldNo);
				return;
			}
	        switch (relativeField) {
				case 0:
				    this.localSystem_ = (com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSSystemJdo)this.jdoStateManager.replacingObjectField(this, fieldNo);
				    break;

				case 1:
				    this.parentGlobalGroup_ = (com.seldelor.topomgr.jdo.topology.app.veritas.cluster.VCSServiceGroupJdo)this.jdoStateManager.replacingObjectField(this, fieldNo);
				    break;

				case 2:
				    this.resourcesConfiguration_ = (java.util.List)this.jdoStateManager.replacingObjectField(this, fieldNo);
				    break;

				case 3:
				    this.state_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNo);
				    break;

				case 4:
				    this.systemPriority_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNo);
				    break;

				default:
				    throw new IllegalArgumentException();
			}
	    }

	    public void jdoReplaceFields(int[] argFieldNumbers) {
			for (int i = 0; i < argFieldNumbers.length; i++) {
			    jdoReplaceField(argFieldNumbers[i]);
			}
	    }

	    public void jdoProvideField(int fieldNo) {
			int relativeField = fieldNo - jdoInheritedFieldCount;
			if (relativeField < 0) {
				super.jdoProvideField(fieldNo);
				return;
			}
	        switch (relativeField) {
				case 0:
				    this.jdoStateManager.providedObjectField(this, fieldNo, this.localSystem_);
				    break;

				case 1:
				    this.jdoStateManager.providedObjectField(this, fieldNo, this.parentGlobalGroup_);
				    break;

				case 2:
				    this.jdoStateManager.providedObjectField(this, fieldNo, this.resourcesConfiguration_);
				    break;

				case 3:
				    this.jdoStateManager.providedObjectField(this, fieldNo, this.state_);
				    break;

				case 4:
				    this.jdoStateManager.providedObjectField(this, fieldNo, this.systemPriority_);
				    break;

				default:
				    throw new IllegalArgumentException();
			}
	    }

	    public void jdoProvideFields(int[] fieldNumbers) {
			for (int i = 0; i < fieldNumbers.length; i++) {
			    jdoProvideField(fieldNumbers[i]);
			}
	    }

		protected void jdoCopyField(VCSLocalServiceGroupJdo o, int fieldNo) {
			int relativeField = fieldNo - jdoInheritedFieldCount;
			if (relativeField < 0) {
				super.jdoCopyField(o, fieldNo);
				return;
			}
	        switch (relativeField) {
				case 0:
				    this.localSystem_ = o.localSystem_;
				    break;

				case 1:
				    this.parentGlobalGroup_ = o.parentGlobalGroup_;
				    break;

				case 2:
				    this.resourcesConfiguration_ = o.resourcesConfiguration_;
				    break;

				case 3:
				    this.state_ = o.state_;
				    break;

				case 4:
				    this.systemPriority_ = o.systemPriority_;
				    break;

				default:
				    throw new IllegalArgumentException();
		    }
		}

	    public void jdoCopyFields(Object argOther, int[] argFieldNumbers) {
			VCSLocalServiceGroupJdo other = (VCSLocalServiceGroupJdo) argOther;
	        // Copying is only allowed between two instances managed by the same state manager, and
	        // that manager must be non-null.
	        if (other.jdoStateManager != this.jdoStateManager) {
				throw new IllegalArgumentException();
			}
	        if (this.jdoStateManager == null)
				throw new IllegalStateException();
			for (int i = 0; i < argFieldNumbers.length; i++) {
				jdoCopyField(other, argFieldNumbers[i]);
			}
	    }

		public VCSSystemJdo localSystem_;

		public VCSServiceGroupJdo parentGlobalGroup_;

		public java.util.List resourcesConfiguration_;

		public Integer state_;

		public Integer systemPriority_;

		/**
		 * Accessor rule: with no state manager (a transient or newly built instance) the field is
		 * read directly. With a state manager, the field is returned if it is already loaded;
		 * otherwise it is fetched through the state manager.
		 */
		public static final VCSSystemJdo jdoGetlocalSystem_(VCSLocalServiceGroupJdo o) {
	        if (o.jdoStateManager == null)
	            return o.localSystem_;
			int i = jdoInheritedFieldCount + 0;
	        if (o.jdoStateManager.isLoaded(o, i))
	            return o.localSystem_;
			return (VCSSystemJdo)o.jdoStateManager.getObjectField(o, i, o.localSystem_);
	    }

		public static final void jdoSetlocalSystem_(VCSLocalServiceGroupJdo o, VCSSystemJdo v) {
	        if (o.jdoStateManager == null) {
	            o.localSystem_ = v;
				return;
			}
			o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0,  o.localSystem_,  v);
	    }

		public static final VCSServiceGroupJdo jdoGetparentGlobalGroup_(VCSLocalServiceGroupJdo o) {
	        if (o.jdoStateManager == null)
	            return o.parentGlobalGroup_;
			int i = jdoInheritedFieldCount + 1;
	        if (o.jdoStateManager.isLoaded(o, i))
	            return o.parentGlobalGroup_;
			return (VCSServiceGroupJdo)o.jdoStateManager.getObjectField(o, i, o.parentGlobalGroup_);
	    }

		public static final void jdoSetparentGlobalGroup_(VCSLocalServiceGroupJdo o, VCSServiceGroupJdo v) {
	        if (o.jdoStateManager == null) {
	            o.parentGlobalGroup_ = v;
				return;
			}
			o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 1,  o.parentGlobalGroup_,  v);
	    }

		public static final java.util.List jdoGetresourcesConfiguration_(VCSLocalServiceGroupJdo o) {
	        if (o.jdoStateManager == null)
	            return o.resourcesConfiguration_;
			int i = jdoInheritedFieldCount + 2;
	        if (o.jdoStateManager.isLoaded(o, i))
	            return o.resourcesConfiguration_;
			return (java.util.List)o.jdoStateManager.getObjectField(o, i, o.resourcesConfiguration_);
	    }

		public static final void jdoSetresourcesConfiguration_(VCSLocalServiceGroupJdo o, java.util.List v) {
	        if (o.jdoStateManager == null) {
	            o.resourcesConfiguration_ = v;
				return;
			}
			o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 2,  o.resourcesConfiguration_,  v);
	    }

		public static final Integer jdoGetstate_(VCSLocalServiceGroupJdo o) {
			// For the two Integer fields, a jdoFlags value of zero or below reads the field
			// directly, even when a state manager is attached.
			if (o.jdoFlags <= 0) {
	            return o.state_;
			}
	        if (o.jdoStateManager == null)
	            return o.state_;
			int i = jdoInheritedFieldCount + 3;
	        if (o.jdoStateManager.isLoaded(o, i))
	            return o.state_;
			return (Integer)o.jdoStateManager.getObjectField(o, i, o.state_);
	    }

		public static final void jdoSetstate_(VCSLocalServiceGroupJdo o, Integer v) {
			// The Integer setters write the field directly when jdoFlags is exactly 0 or when no
			// state manager is attached. Otherwise the state manager records the change.
			if (o.jdoFlags == 0) {
				o.state_ = v;
				return;
			}
	        if (o.jdoStateManager == null) {
	            o.state_ = v;
				return;
			}
			o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 3,  o.state_,  v);
	    }

		public static final Integer jdoGetsystemPriority_(VCSLocalServiceGroupJdo o) {
			if (o.jdoFlags <= 0) {
	            return o.systemPriority_;
			}
	        if (o.jdoStateManager == null)
	            return o.systemPriority_;
			int i = jdoInheritedFieldCount + 4;
	        if (o.jdoStateManager.isLoaded(o, i))
	            return o.systemPriority_;
			return (Integer)o.jdoStateManager.getObjectField(o, i, o.systemPriority_);
	    }

		public static final void jdoSetsystemPriority_(VCSLocalServiceGroupJdo o, Integer v) {
			if (o.jdoFlags == 0) {
				o.systemPriority_ = v;
				return;
			}
	        if (o.jdoStateManager == null) {
	            o.systemPriority_ = v;
				return;
			}
			o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 4,  o.systemPriority_,  v);
	    }

		/**
		 * write out the object to the specified output stream
		 */
		private void writeObject(ObjectOutputStream out) throws IOException {
			// jdoPreSerialize runs before default serialization so that fields not yet fetched are
			// loaded and written out with the rest.
			jdoPreSerialize();
			out.defaultWriteObject();
		}

		/**
		 * read the object from the specified input stream
		 */
		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
			in.defaultReadObject();
		}

		/**
		 * Changing this value makes previously serialized instances unreadable.
		 */
		private static final long serialVersionUID = 4969196073221023140L;

	
} //end of VCSLocalServiceGroupJdo Class
