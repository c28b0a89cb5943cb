package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.AccessCollection;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.PersonRole;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ObjectNotExistsException;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Worker that assigns persons in roles to access collections and removes those assignments.
 */
public class AccessWorker extends DataWorker {

	private static final Logger log_ = LogFactory.getLogger(AccessWorker.class);
	
	/**
	 * Method to assign a person, in a role, to a set of AccessCollections. Creates a Supports relationship between the 
	 * person in a role and each of the access collections.
	 * 
	 * @param server the API server instance
	 * @param sessionId the session id for this request
	 * @param person the person whose guid is being assigned to the access collections
	 * @param role the role for the access collection
	 * @param guids the guids of each of the accesscollections to link the person in role to
	 * @throws ApiException API custom exception
	 * @throws RemoteException, RMI thrown exception if problem happens
	 */
	public void assignPersonInRoleToAccessCollection(ApiServer server, String sessionId, Person person, Role role, Guid[] guids) throws ApiException, RemoteException {
		try {
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			
			Guid[] personGuids;
			Guid[] roleGuids;
			Guid[] personRoleGuids;
			PersonRole personRole = null;
			ArrayList verifiedACList = null;
			String strPersonRole = null;
			String strQuery = null;
			
			boolean assign = true;
			String supportsType = "com.seldelor.platform.model.topology.relation.Supports";
			
			// All four arguments are required and at least one access collection guid must be
			// given; otherwise the request is rejected before any lookup or write.
			if ((person == null) || (role == null) || (guids == null) || (guids.length==0 )) {
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1060"));
			}
			
			//-------------------------------------------------------------
			// Get the Person objects guid ( must already exist )
			//-------------------------------------------------------------
			
			log_.debug("In ApiServer:ready to get Person object");
			log_.debug("get Person object");
			
			personGuids = new Guid[1];
			personGuids[0] = getObjectId(person);
			
			// If the person guid does not exist, throw exception as PersonIs Mandatory & expected to be already existing
			if (personGuids[0]==null){
			         log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1061"));
			         throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1062"));
			}
			//-------------------------------------------------------------
			// Get the Role objects guid ( must already exist )
			//-------------------------------------------------------------
			
			log_.debug("In ApiServer:ready to get Role");
			log_.debug("get Role object");
			
			roleGuids = new Guid[1];
			roleGuids[0] = getObjectId(role);
			
			// If the role guid does not exist, throw exception as Role Is Mandatory & expected to be already existing
			if (roleGuids[0]==null){
			         log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1063"));
			         throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1064"));
			}
			
			//-------------------------------------------------------------
			// Verify if there is already a PersonRole object for
			// the person and role being assigned.
			// If one does not exists, create a PersonRole object
			//-------------------------------------------------------------
			ModelObject[] personRoleModes = null;
			log_.debug("In ApiServer:ready to check PersonRole");
			log_.debug("check if PersonRole object exists");
			
			personRoleGuids = new Guid[1];
			strPersonRole = "com.seldelor.platform.model.topology.process.PersonRole";
			
			// A person and role pair is expected to map to at most one PersonRole, so the result
			// count below picks create, reuse or reject.
			strQuery = "select * from "+strPersonRole+" where person.guid=='"+personGuids[0]+"' and role.guid=='"+roleGuids[0]+"'";
			
			try{
				personRoleModes = find(server, sessionId, null, strQuery,
                        2, null, null, null, null);
			} catch (RemoteException re) {
			    re.printStackTrace();
			    throw re;
			} catch (ObjectNotExistsException oe) {
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1065"));
				personRoleModes = null;
			} catch (ApiException ae) {
				ae.printStackTrace();
				throw ae;
			}	
			
			// With no existing PersonRole, one is inserted first. Its new guid is set on the
			// object because manageRelationship builds its Supports query from
			// personRole.getGuid().
			if( (personRoleModes == null ) || (personRoleModes.length == 0) ) {
					personRole = (PersonRole) ModelFactory.newInstance(PersonRole.class);
					personRole.setPerson(person);
					personRole.setRole(role);
					Guid[] guidPersonRole = insertModels(new ModelObject[] { personRole }, sessionId);
					if( guidPersonRole != null && guidPersonRole.length > 0 ) {
						personRole.setGuid(guidPersonRole[0]);
					}
					else
						throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1066"));
			} else if (personRoleModes.length==1) {
								
					//---------------------------------------------------------
					// There should be exactly one PersonRole
					//---------------------------------------------------------
						personRole = (PersonRole) personRoleModes[0];
						try {
							personRoleGuids[0] = personRole.getGuid();
						} catch (AttributeNotSetException e) {
							e.printStackTrace();
							throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1067"));
						}	
			} else {
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1068"));
			
			}
			
			//-------------------------------------------------
			// For each AccessCollection, verify the
			// AccessCollection exists. If not, then do not
			// put it in the list of AccessCollections to
			// assign
			//-------------------------------------------------
			verifiedACList = getVerifiedAccessCollection(server, sessionId, guids);
			
			try {
				//-------------------------------------------------
				// Create the relationships for each AccessCollection
				// belonging to the above verified list
				//-------------------------------------------------
				manageRelationship(server, sessionId, supportsType, personRole, verifiedACList, assign);
			}  catch (RemoteException re) {
				re.printStackTrace();
				throw re;
			} catch (ObjectNotExistsException oe) {
				oe.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1069"));
			} catch (AttributeNotSetException ae) {
				ae.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1070"));
			} catch (ApiException ae) {
				ae.printStackTrace();
				throw ae;
			}
		} finally {
			// Pairs with beginLocale so the session locale is released on every exit path,
			// including the exceptions thrown above.
			LocaleCoordinator.endLocale();
		}
	}
	
	/**
	 * For each verified access collection, looks up the Supports links from personRole to it. When
	 * assign is true, a link is created only if none exists, so repeating an assignment adds no
	 * duplicate. When assign is false, every matching link is deleted.
	 */
	private void manageRelationship(ApiServer server, String sessionId, String supportsType, PersonRole personRole, ArrayList verifiedACList, boolean assign)
	throws ApiException, RemoteException, ObjectNotExistsException, AttributeNotSetException {
		
	//-------------------------------------------------------------
	// Build the basis of the Supports objects to find
	//-------------------------------------------------------------
	LogContext.create("service", "ApiServer");
	// The query is narrowed by source guid and relationship type here. The target guid is appended
	// per collection inside the loop.
	String strBaseQuery = "Select * from Supports where source=='" + personRole.getGuid() + "'" + " and type=='"+supportsType+"'";
	log_.debug("In manageRelationship: before loop");
	// The list is built only by getVerifiedAccessCollection, which adds AccessCollection objects
	// alone.
	for (AccessCollection accessCollection : (ArrayList<AccessCollection>)verifiedACList) {
		//---------------------------------------------
		// Prepare the find query
		//---------------------------------------------
		String strQuery = strBaseQuery + " and target=='" + accessCollection.getGuid() + "'";
		
		//---------------------------------------------
		// Find existing relationships
		//---------------------------------------------
		
		log_.debug("Looking for Supports relationships, using query: " + strQuery + " ");
		
		ModelObject[] supportsModes = find(server, sessionId, null, strQuery,
				0, null, null, null, null);
		//---------------------------------------------------------
		// If relationship found, get them. Each existing relationship
		// represents an assignment for a person in role 
		//---------------------------------------------------------
		Guid[] sypportsIds = new Guid[1];
		sypportsIds[0]= accessCollection.getGuid();
		
		// Several links may match one collection; removal deletes each of them by its own guid.
		if( supportsModes != null && supportsModes.length != 0) {	
			if (!assign) {
				//remove Assignment...
				log_.debug("In manageRelationship: about to delete Supportsrelationships # " + supportsModes.length);
				for (int i = 0; i < supportsModes.length; i++) {
					log_.debug("In manageRelationship: before delete Supports relationship by Id where guid ="
							         + supportsModes[i].getGuid());
					deleteById(server, sessionId, supportsModes[i].getGuid(), null);
					log_.debug("In manageRelationship: after deletedbyId Supports relationship where guid ="
							+ supportsModes[i].getGuid());

				}
			}
		}else {

				//create Assignment...
				if (assign) {
					log_.debug("In manageRelationship: about to call create/remove assignment for AC:"+ sypportsIds);		
					createAssignmentRelationship(sessionId, personRole, accessCollection, supportsType);
				}
			}
		}
	}
		
		private Guid[] createAssignmentRelationship(String sessionId,PersonRole personRole,AccessCollection accessCollection,String supportsType) throws RemoteException {
		LogContext.create("service", "ApiServer");
		log_.debug("In createAssignmentRelationship");
		Guid[] guid_Id;
		log_.debug("In createAssignmentRelationship: about to create assignment");
		Supports linkSupport;
		linkSupport = (Supports) ModelFactory.newInstance(Supports.class);
		linkSupport.setType(supportsType);
		linkSupport.setSource(personRole);
		linkSupport.setTarget(accessCollection);
		guid_Id = new Guid[1];
		log_.debug("In createAssignmentRelationship: ready to insert Support rel");
		// insertModels returns the guids of the inserted objects. This result is returned as is,
		// and manageRelationship does not use it.
		Guid[] guidSupport = insertModels(new ModelObject[] { linkSupport }, sessionId);
		log_.debug("In createAssignmentRelationship: inserted Support rel");
		guid_Id= guidSupport;
		return guid_Id;
	}
		
		/**
		 * Resolves each guid to its AccessCollection and keeps input order. Remote, missing-object
		 * and API failures are logged per guid and skipped, so one bad guid does not stop the
		 * rest. A guid listed twice yields two entries; in assign mode the second pass finds the
		 * link made by the first and creates nothing.
		 */
		private ArrayList getVerifiedAccessCollection(ApiServer server,
				String sessionId, Guid[] guids) {
			LogContext.create("service", "ApiServer");
			ArrayList verifiedAccessCollection = new ArrayList();
			log_.debug("In getVerifiedAccessCollection: number of AC=" + guids.length);
			for (int i = 0; i < guids.length; i++) {
				try {
					Guid[] guidAC=new Guid[]{guids[i]};
					log_.debug("In getVerifiedAccessCollection: ready for find on AC# ="+ i);
					ModelObject[] foundTest = find(server, sessionId, guidAC,
							null, 1, null, null, null, null);
					log_.debug("In getVerifiedAccessCollection: ready for find on AC# ="+ i);
					
					// Only a non-empty result with a non-null first element is kept.
					if ( foundTest != null && foundTest.length > 0) {
						AccessCollection found = (AccessCollection)foundTest[0];
						if ( found != null)
							verifiedAccessCollection.add(found);
					}
					} catch (RemoteException re) {
						log_.error(re);
					} catch (ObjectNotExistsException oe) {
						oe.printStackTrace();
					} catch (ApiException ae) {
						ae.printStackTrace();
					}
					
			}
			log_.debug("In getVerifiedAccessCollection:done");
			return verifiedAccessCollection;
		}
			
		/**
		 * Method to remove the person in role assignment, for a set of AccessCollections. Removes the Supports relationship between the 
		 * person in a role and each of the access collections.
		 * 
		 * @param server the API server instance
		 * @param sessionId the session id for this request
		 * @param person the person being unassigned from the access collections
		 * @param role the role for the access collection
		 * @param guids the guids of each of the accesscollections to remove link the person in role to
		 * @throws ApiException API custom exception
		 * @throws RemoteException, RMI thrown exception if problem happens
		 */
		
		public void removePersonInRoleToAccessCollection(ApiServer server, String sessionId, Person person, Role role, Guid[] guids) throws ApiException, RemoteException {
			try {
				LocaleCoordinator.beginLocale(getSessionLocale(sessionId));	
				Guid[] personRoleGuids;
				ArrayList verifiedACList = null;
				String strPersonRole = null;
				String strQuery = null;
				// Unlike the assign path, the guids are read directly from the passed objects, so
				// person and role must already carry guids. An unset guid is reported as E.1072.
				LogContext.create("service", "ApiServer");
				log_.debug("In ApiServer:removePersonInRoleToAccessCollection");		
				boolean assign = false;		
				String supportsType = "com.seldelor.platform.model.topology.relation.Supports";	
				if ((person == null) || (role == null) || (guids == null) || (guids.length==0 )) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1071"));
				}
				
				//-------------------------------------------------------------
				// Verify if there is a PersonRole object for
				// the person and role being removed.
				//-------------------------------------------------------------
				ModelObject[] personRoleModes = null;
				log_.debug("In ApiServer:ready to get PersonRole");
				log_.debug("check if PersonRole object exists");		
				personRoleGuids = new Guid[1];
				strPersonRole = "com.seldelor.platform.model.topology.process.PersonRole";	
				try{
					strQuery = "select * from "+strPersonRole+" where person.guid=='"+ person.getGuid() +"' and role.guid=='"+ role.getGuid() +"'";
				}catch(AttributeNotSetException attribute){
					attribute.printStackTrace();
					throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1072"));
				}
				
				log_.debug("In ApiServer:ready to execute find with"+strQuery);
						    			
				try{					
					personRoleModes = find(server, sessionId, null, strQuery,
	                        2, null, null, null, null);				
				} catch (RemoteException re) {
				    re.printStackTrace();
				    throw re;
				} catch (ObjectNotExistsException oe) {
					// A missing PersonRole is handled like an empty result. Nothing is removed,
					// and the call returns without error.
					log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1073"));
					personRoleModes = null;
				} catch (ApiException ae) {
					ae.printStackTrace();
					throw ae;
				}				
				
				// With no PersonRole there can be no Supports link to remove, so the method ends
				// here.
				if((personRoleModes == null ) || (personRoleModes.length == 0 )){					
				} else {						
					PersonRole personRole = null;
					if ( personRoleModes.length == 1) {
						//---------------------------------------------------------
						// There should be exactly one PersonRole
						//---------------------------------------------------------
						personRole = (PersonRole) personRoleModes[0];
						try {
							personRoleGuids[0] = personRole.getGuid();
						} catch (AttributeNotSetException e) {
							e.printStackTrace();
							throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1074"));
						}
					} else {
						throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1068"));
					}
					
					//-------------------------------------------------
					// For each AccessCollection, verify the
					// AccessCollection exists. If not, then do not
					// put it in the list of AccessCollections to link
					// the AC to
					//-------------------------------------------------
					verifiedACList = getVerifiedAccessCollection(server, sessionId, guids);
					
					try {
						//-------------------------------------------------
						// Remove Relationship for each AccessCollection
						// belonging to the above verified list
						//-------------------------------------------------
						manageRelationship(server, sessionId, supportsType, personRole, verifiedACList, assign);
					}  catch (RemoteException re) {
						re.printStackTrace();
						throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1075"));
					} catch (ObjectNotExistsException oe) {
						oe.printStackTrace();
						throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1076"));
					} catch (AttributeNotSetException ae) {
						ae.printStackTrace();
						throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1077"));
					} catch (ApiException ae) {
						ae.printStackTrace();
						throw ae;
					}
				}
			} finally {
				LocaleCoordinator.endLocale();
			}
		}
}
