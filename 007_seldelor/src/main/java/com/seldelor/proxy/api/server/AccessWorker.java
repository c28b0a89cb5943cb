/*
 * Links a person acting in a role to access collections, and unlinks them, by creating or deleting
 * Supports relations in the topology model. Both public entry points follow the same steps. They
 * set the session locale and check the arguments. They look up the PersonRole for the person and
 * role pair by query, and turn the requested guids into AccessCollection objects. Then they call
 * manageRelationship, which checks each collection for an existing Supports relation and creates
 * or deletes it according to the assign flag. Assignment creates a missing PersonRole, while
 * removal does nothing when none exists.
 */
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
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.topomgr.ObjectNotExistsException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Declares no instance fields beyond the static logger, and every call passes the server and
 * session in explicitly. find, insertModels, deleteById, getObjectId and getSessionLocale are
 * inherited from DataWorker.
 */
public class AccessWorker extends DataWorker{
	
	private static final Logger log_ = LogFactory.getLogger(AccessWorker.class);
	
	/**
	 * Ensures the person holds the role and that this PersonRole supports every given access
	 * collection. For example, with guids {A, B} where only A is already linked, one Supports
	 * relation is created for B and A is left as it is. Repeating the call then creates nothing
	 * new.
	 */
	public void assignPersonInRoleToAccessCollection(ApiServer server, String sessionId, Person user, Role role, Guid[] guids)throws ApiException, RemoteException {
		
		try{
			/* Set the locale to the appropriate user's locale. */
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));

			/*
			 * Parameter check
			 */
			if (user == null || role == null || guids == null) {
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1060"));  //$NON-NLS-1$
			}
			
			// An empty array is rejected with the same message as a null argument, so at least one
			// access collection guid is required.
			if (guids.length == 0) {
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1060")); //$NON-NLS-1$
			}

			boolean assign = true;
			// Fully qualified name of the Supports class, used both to filter existing relations
			// and as the type set on new ones.
			String relType = "com.seldelor.platform.model.topology.relation.Supports";

			/*
			 * Verify Person object and retrieve Guid
			 */
			log_.debug("In ApiServer:ready to get Person object"); //$NON-NLS-1$
			log_.debug("get Person object"); //$NON-NLS-1$
			Guid[] guidPerson = new Guid[1];
			guidPerson[0] = getObjectId(user);
			// A null id stops the call before any query is built or any object is written.
			if (guidPerson[0] == null) {
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1061")); //$NON-NLS-1$
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1062")); //$NON-NLS-1$
			}
			/*
			 * Verify Role object and retrieve Guid
			 */
			log_.debug("In ApiServer:ready to get Role"); //$NON-NLS-1$
			log_.debug("get Role object"); //$NON-NLS-1$
			Guid[] guidRole = new Guid[1];
			guidRole[0] = getObjectId(role);
			if (guidRole[0] == null) {
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1063")); //$NON-NLS-1$
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1064")); //$NON-NLS-1$
			}

			log_.debug("In ApiServer:ready to check PersonRole"); //$NON-NLS-1$
			log_.debug("check if PersonRole object exists"); //$NON-NLS-1$
			Guid[] guidPersonRole = new Guid[1];

			// Matches PersonRole objects by both guids, which are placed into the query text as
			// quoted literals.
			String prQuery = "select * from " + PersonRole.class.getName()+ " where person.guid=='" + guidPerson[0] + "' and role.guid=='"+ guidRole[0] + "'";
			
			//See if the PersonRole already exists.

			ModelObject[] prColl = null;
			try {
				prColl = find(server, sessionId, null, prQuery, 2, null, null, null, null);
			} catch (RemoteException e) {
				e.printStackTrace();
				throw e;
			} catch (ObjectNotExistsException e) {
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1065")); //$NON-NLS-1$
				prColl = null;
			} catch (ApiException e) {
				e.printStackTrace();
				throw e;
			}
			
			PersonRole pr = null;
			if (prColl == null || prColl.length == 0) {
				pr = (PersonRole)ModelObjectFactory.newInstance(PersonRole.class);
				pr.setPerson(user);
				pr.setRole(role);
				// The new PersonRole is persisted before any relation is made, because
				// manageRelationship builds its query from pr.getGuid() and uses pr as the
				// relation source.
				guidPersonRole = insertModels(new ModelObject[]{pr}, sessionId);
				if (guidPersonRole == null || guidPersonRole.length <= 0) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1066")); //$NON-NLS-1$
				}
				// Stores the assigned guid on the local object, since manageRelationship reads the
				// guid from pr and not from guidPersonRole.
				pr.setGuid(guidPersonRole[0]);
				
			} else {	
				// More than one PersonRole for the same person and role is treated as an error
				// rather than picking one of them.
				if (prColl.length != 1) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1068")); //$NON-NLS-1$
				}
				pr = (PersonRole)prColl[0];
				try {
					guidPersonRole[0] = pr.getGuid();
				} catch (AttributeNotSetException e) {
					//should not happen
					e.printStackTrace();
					throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1067")); //$NON-NLS-1$
				}
			}
			
			/*
			 * Pre-populate and Validate AC in Guid array
			 */
			ArrayList acVerified = getVerifiedAccessCollection(server, sessionId, guids);

			try {
				manageRelationship(server, sessionId, relType,  pr, acVerified, assign);
			} catch (RemoteException e) {
				e.printStackTrace();
				throw e;
			} catch (ObjectNotExistsException e) {
				e.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1069")); //$NON-NLS-1$
			} catch (AttributeNotSetException e) {
				e.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1070")); //$NON-NLS-1$
			} catch (ApiException e) {
				e.printStackTrace();
				throw e;
			}
		}
		finally {
			// Runs on every exit, including the parameter-check exceptions, so the locale begun at
			// the start is always ended.
			LocaleCoordinator.endLocale();
		}
		
	}
		
	/**
	 * For each verified access collection, queries the Supports relations of the given type from
	 * pr to that collection. With assign true, a missing relation is created and an existing one
	 * is kept. With assign false, every matching relation is deleted and a missing one is ignored.
	 * Any failure propagates and stops the loop at the current collection.
	 */
	private void manageRelationship(ApiServer server, String sessionId, String relType, PersonRole pr, ArrayList acVerified, boolean assign)throws ApiException, RemoteException, ObjectNotExistsException, AttributeNotSetException {
		LogContext.create("service", "ApiServer");
			
		// Source and type stay fixed for the whole loop; only the target clause is appended for
		// each collection.
		String relQueryStart = "Select * from Supports where source=='"+pr.getGuid()+"' and type=='"+relType+"'";
		AccessCollection existingAC;
		log_.debug("In manageRelationship: before loop"); //$NON-NLS-1$
		for (Iterator iter = acVerified.iterator(); iter.hasNext();) {
			existingAC = (AccessCollection) iter.next();
			//See if the Supports relationship already exists.
			String relQuery = relQueryStart + " and target=='" + existingAC.getGuid() + "'";
			log_.debug("Looking for Supports relationships, using query: " + relQuery + " "); //$NON-NLS-1$
			ModelObject[] relColl = find(server, sessionId, null, relQuery, 0, null, null, null, null);
			Guid[] guidAC = new Guid[1];
			guidAC[0] = existingAC.getGuid();
			
			if (relColl == null || relColl.length == 0) {
				/*
				 * Relationship does not exist so on assignment we must create it.
				 */
				if (assign) {						
					log_.debug("In manageRelationship: about to call create/remove assignment for AC:"+guidAC); //$NON-NLS-1$
					createAssignmentRelationship(sessionId,pr, existingAC, relType);
				}

			} else {
				//The relationship exists so we must remove assignment
				if (assign) {
					//nothing to do
				} else {
					//remove assignment relationship
					log_.debug("In manageRelationship: about to delete Supports"
							+ "relationships # " + relColl.length); //$NON-NLS-1$
					// Deletes every match, so duplicate relations to the same collection are all
					// removed together.
					for (int i=0;i<relColl.length;i++){
						log_.debug("In manageRelationship: before delete Supports relationship by Id where guid ="+ relColl[i].getGuid()); //$NON-NLS-1$
						deleteById(server, sessionId, relColl[i].getGuid(), null);
						log_.debug("In manageRelationship: after deletedbyId Supports relationship where guid ="+ relColl[i].getGuid()); //$NON-NLS-1$
					}
				}
			}
		}	
	
	}
	/**
	 * Builds a Supports relation with the given type, pr as source and ac as target, inserts it,
	 * and returns whatever guids insertModels reports.
	 */
	private Guid[] createAssignmentRelationship(String sessionId, PersonRole pr, AccessCollection ac, String RelationshipType)throws RemoteException {

		LogContext.create("service", "ApiServer");

		log_.debug("In createAssignmentRelationship"); //$NON-NLS-1$

		log_.debug("In createAssignmentRelationship: about to create assignment"); //$NON-NLS-1$

		Guid[] guidNewRel = null;

		Supports rel = (Supports)ModelObjectFactory.newInstance(Supports.class);
		rel.setType(RelationshipType);
		rel.setSource(pr);
		rel.setTarget(ac);
		guidNewRel = new Guid[1];		

		log_.debug("In createAssignmentRelationship: ready to insert Support rel"); //$NON-NLS-1$
		guidNewRel = insertModels(new ModelObject[] {rel}, sessionId);
		log_.debug("In createAssignmentRelationship: inserted Support rel"); //$NON-NLS-1$
		return guidNewRel;
	}
	
	/**
	 * Resolves each guid with its own find and keeps only results that come back as non-null
	 * AccessCollection objects, in input order. Remote, missing-object and API failures for one
	 * guid are logged or printed and skipped, so one bad guid does not stop the rest.
	 */
	private ArrayList getVerifiedAccessCollection(ApiServer server, String sessionId, Guid[] guids) {
	
		LogContext.create("service", "ApiServer");
		ArrayList acVerified = new ArrayList();
		
		log_.debug("In getVerifiedAccessCollection: number of AC="+guids.length); //$NON-NLS-1$
		
		for (int i=0;i<guids.length;i++){
			try{
				Guid[] acGuid = new Guid[1];
				acGuid[0] = guids[i];
				log_.debug("In getVerifiedAccessCollection: ready for find on AC# ="+i); //$NON-NLS-1$
				ModelObject[] mo = find(server, sessionId, acGuid, null, 1,null, null, null, null);
				log_.debug("In getVerifiedAccessCollection: ready for find on AC# ="+i); //$NON-NLS-1$

				if (mo != null && mo.length > 0){
					AccessCollection ac = (AccessCollection)mo[0];
					if (ac!=null)
						acVerified.add(ac);
				}
			}
			catch(RemoteException re){
				log_.error(re);
			}
			catch(ObjectNotExistsException oe){
				oe.printStackTrace();
			}
			catch(ApiException ae){
				ae.printStackTrace();
			}
		}
		log_.debug("In getVerifiedAccessCollection:done"); //$NON-NLS-1$
		return acVerified;
	
	}
	
	/**
	 * Removes the Supports relations between the person's PersonRole and the given access
	 * collections. The PersonRole itself is not deleted.
	 */
	public void removePersonInRoleToAccessCollection(ApiServer server, String sessionId, Person user, Role role, Guid[] guids)throws ApiException, RemoteException {
		try{
			/* Set the locale to the appropriate user's locale. */
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));

			LogContext.create("service", "ApiServer");
			log_.debug("In ApiServer:removePersonInRoleToAccessCollection"); //$NON-NLS-1$
			/*
			 * Parameter check
			 */
			if (user == null || role == null || guids == null) {
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1071")); //$NON-NLS-1$
			}
			
			if (guids.length == 0) {
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1071")); //$NON-NLS-1$
			}

			boolean assignNot = false;
			String relType = "com.seldelor.platform.model.topology.relation.Supports";
			
			log_.debug("In ApiServer:ready to get PersonRole"); //$NON-NLS-1$
			log_.debug("check if PersonRole object exists"); //$NON-NLS-1$
			Guid[] guidPersonRole = new Guid[1];

			String prQuery;
			try {
				// Unlike the assign path, the guids are read directly from user and role, and an
				// unset guid becomes an ApiException.
				prQuery = "select * from " + PersonRole.class.getName()+ " where person.guid=='" + user.getGuid() + "' and role.guid=='"+ role.getGuid() + "'";
			} catch (AttributeNotSetException e1) {
				// Should not happen
				e1.printStackTrace();
				
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1072")); //$NON-NLS-1$
			}

			log_.debug("In ApiServer:ready to execute find with"+prQuery); //$NON-NLS-1$
			
			//See if the PersonRole relationship already exist.
			ModelObject[] prColl = null;
			try {
				prColl = find(server, sessionId, null, prQuery, 2, null, null, null, null);
			} catch (RemoteException e) {
				e.printStackTrace();
				throw e;
			} catch (ObjectNotExistsException e) {
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1073")); //$NON-NLS-1$
				prColl = null;
			} catch (ApiException e) {
				e.printStackTrace();
				throw e;
			}
			PersonRole pr = null;
			// Everything after this check, including collection lookup and removal, sits inside
			// this branch. So when no PersonRole exists, the method returns without error and
			// changes nothing.
			if (prColl != null && prColl.length > 0) {
				if (prColl.length != 1) {
					throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1068")); //$NON-NLS-1$
				}
				if (prColl.length == 1) {
				pr = (PersonRole)prColl[0];
				try {
					guidPersonRole[0] = pr.getGuid();
				} catch (AttributeNotSetException e) {
					//should not happen
					e.printStackTrace();
					throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1074")); //$NON-NLS-1$
				}
			}
					
			/*
			 * Verify AC and create array
			 */
			ArrayList acVerified = getVerifiedAccessCollection(server, sessionId, guids);
			try {
				manageRelationship(server, sessionId, relType,  pr, acVerified, assignNot);
			} catch (RemoteException re) {
				re.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1075")); //$NON-NLS-1$
			} catch (ObjectNotExistsException oe) {
				oe.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1076")); //$NON-NLS-1$
			} catch (AttributeNotSetException e) {
				e.printStackTrace();
				throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1077")); //$NON-NLS-1$
			} catch (ApiException ae) {
				ae.printStackTrace();
				throw ae;
			}
			}
		}
		finally {
			LocaleCoordinator.endLocale();
		}
	}
}
