/*
 * Manages user-defined extended attributes of topology model objects. A UserDataMeta lists
 * attribute names for a class, either globally (globalName under a fixed global category) or per
 * account (name plus a category holding the account guid text), and each UserData keeps one
 * object's values in userAttrN slots reached by reflection. defineExtendedAttributeMeta validates
 * a meta, assigns slots and creates or re-points UserData records. getExtendedAttributeMeta and
 * setExtendedAttributes walk a class and its base classes through getMetaData, while
 * addArrayElements and removeArrayElements extend access-collection membership changes to matching
 * UserData records. Global records are handled through an internal login session.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.UserDataAttributeMeta;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Uses the find, update, deleteById, login, getMetaData and getSessionLocale calls available to it
 * and holds no instance fields, so calls share only the static logger; every public method except
 * defineExtendedAttributeMeta opens a locale scope and closes it in a finally block.
 */
public class ExtendedAttributeWorker extends DataWorker {
	
	private static final Logger log_ = LogFactory
			.getLogger(ExtendedAttributeWorker.class);
	
	/**
	 * Stores a new or extended UserDataMeta in three phases. Validation and name-clash checks
	 * throw ApiException E.1095 carrying one message. Slots are then assigned against any meta
	 * already stored under the same key. Finally the meta is stored and UserData is created or
	 * re-pointed for each matching object. All queries and writes use the internal login session,
	 * not a caller session. The passed udm is modified: each attribute gets its mapped slot name
	 * and a global meta gets the global category.
	 */
	public void defineExtendedAttributeMeta(ApiServer server,  long version, UserDataMeta udm) throws ApiException {
		LogContext.create("service", "ApiServer");
		TopologyManager tm = null;
		int depth = 2;
		String message = new String("");
		String category = null;
		String name = null;
		String globalName = null;
		UserDataAttributeMeta[] eudam = null;
		UserDataAttributeMeta[] udam = null;
		boolean validInput = true;
		// Lower-cased names of attributes already defined for this class and its base classes,
		// plus each new name once it passes the duplicate check, so the comparison ignores case.
		ArrayList attributeNames = new ArrayList();
		String sessionId = null;
		try
		{
			// Any login failure is logged and rethrown as a fixed message without the cause.
			sessionId = login("_topomgr",Props.getInternalPassword(),"internal",version);
			log_.debug("defineExtendedAttributeMeta, sessionId: " + sessionId);
		}
		catch(Exception ex)
		{
			log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1083"));
			throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1084"));
		}
		
		log_.debug("defineExtendedAttributeMeta: BEGIN");
		// Get the values
		try
		{
			// Each getter is guarded by its has-check, so unset fields stay null; an
			// AttributeNotSetException raised anyway becomes an ApiException with the cause
			// attached.
			if(udm.hasCategory())
				category = udm.getCategory();
			if(udm.hasName())
				name = udm.getName();
			if(udm.hasGlobalName())
				globalName = udm.getGlobalName();
			if(udm.hasAttrMeta())
				udam = udm.getAttrMeta();
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1085",
					new Object[]{ex}),ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1085",
					new Object[]{ex}),ex);
		}
		
		if(udam != null)
			log_.debug("UserDataAttributeMeta length = " + udam.length);
		
		// Input validation
		if(name == null && category != null && !category.equals("taddm_global"))
		{
			// Input shaped as name plus category with no globalName, or as globalName with no name
			// (category null or the global category), passes these four checks; each later check
			// runs only while validInput is still true, so the first failure's message is the one
			// reported.
			validInput = false;
			message = ProxyApiLocalizedMessages.getString("ApiServer.E.1086");
		}
		if(validInput && name != null && category == null)
		{
			validInput = false;
			message = ProxyApiLocalizedMessages.getString("ApiServer.E.1087");
		}
		if(validInput && name == null && category == null && globalName == null)
		{
			validInput = false;
			message = ProxyApiLocalizedMessages.getString("ApiServer.E.1088");
		}
		if(validInput && name != null && category != null && globalName != null)
		{
			validInput = false;
			message = ProxyApiLocalizedMessages.getString("ApiServer.E.1089");
		}
		if(validInput && udam == null)
		{
			// A meta with no attribute list is rejected here, before the length check below reads
			// udam.length.
			validInput = false;
			message = ProxyApiLocalizedMessages.getString("ApiServer.E.1090");
		}
		// Category text is placed inside quoted literals of the query strings built below, so
		// double quote, single quote and backslash characters are refused.
		if(validInput && category != null && (category.indexOf('"') >= 0 || category.indexOf('\'') >= 0 || category.indexOf('\\') >= 0))
		{
			validInput = false;
			message = ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1175", new Object[] {category});
		}
		if(validInput && globalName != null)
		{
			// A global meta cannot target the meta model classes or UserData itself.
			if(globalName.startsWith("com.seldelor.platform.model.topology.meta") || globalName.equals("com.seldelor.platform.model.topology.extattrib.UserData"))
			{
				message = ProxyApiLocalizedMessages.getString("ApiServer.E.1091");
				validInput = false;
			}
		}
		if(validInput && name != null)
		{
			// The same restriction applies to the class name of a per-account meta.
			if(name.startsWith("com.seldelor.platform.model.topology.meta") || name.equals("com.seldelor.platform.model.topology.extattrib.UserData"))
			{
				message = ProxyApiLocalizedMessages.getString("ApiServer.E.1092");
				validInput = false;
			}
		}
		if(validInput)
		{
			// At most 100 attributes per request, matching the slot range userAttr1 to userAttr100
			// searched during slot assignment below.
			if(udam.length > 100)
			{
				log_.debug("defineExtendedAttributeMeta: More than 100 attributes");
				message = ProxyApiLocalizedMessages.getString("ApiServer.E.1093");
				validInput = false;
			}
		}		
		if(validInput)
		{
			// Check for model name clashes	
			try
			{
				// The class whose model interface is checked for clashes: globalName when present,
				// else name.
				String objCls;
				if(globalName != null)
					objCls = globalName;
				else
					objCls = name;
				// An unknown class name makes Class.forName throw, which the catch below reports
				// as E.1095 with the cause.
				Class moClass = Class.forName(objCls);
				Method[] moMethods = moClass.getMethods();
				for(int ii = 0; ii < udam.length; ii++)
				{
					// Example: attribute 'Owner' is lower-cased to 'owner', capitalised to 'Owner'
					// and rejected if the class has a public method 'hasOwner'. The break leaves
					// only the inner loop, so with several clashes the message names the last one.
					String attrName = udam[ii].getAttrName().toLowerCase();
					String tempAttrName = attrName.substring(0,1).toUpperCase() + attrName.substring(1);
					for(int i =0; i < moMethods.length; i++)
					{
						if(moMethods[i].getName().equals("has" + tempAttrName))
						{
							validInput = false;
							message = ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1171",new Object []{attrName});
							break;
						}
					}
				}
				// Disallow duplicates
				if(validInput)
				{
					ModelObject[] tudm = null;
					UserDataAttributeMeta[] tudam = null;
					String query;
					// A global meta must not reuse names from any per-account meta of the same
					// class (UserDataMeta.name equal to the class), so every match is scanned; a
					// per-account meta must not reuse names from the class's global meta, of which
					// only the first match is read.
					if(globalName != null)
					{
						query = "select * from UserDataMeta where name==\"" + objCls + "\"";
						tudm = find (server, sessionId, null,query, depth, null, null,
								null,null);
						// The per-account metas found here may belong to any category.
						if(tudm != null && tudm.length != 0)
						{
							for(int ii = 0; ii < tudm.length; ii++)
							{
								if(((UserDataMeta)tudm[ii]).hasAttrMeta())
								{
									tudam = ((UserDataMeta)tudm[ii]).getAttrMeta();
									for(int iii = 0; iii < tudam.length; iii++)
									{
										if(tudam[iii].hasAttrName())
										{
											String attrName = tudam[iii].getAttrName();
											attributeNames.add(attrName.toLowerCase());
										}
									}
								}
							}
						}
					}
					else
					{
						query = "select * from UserDataMeta where globalName==\"" + objCls + "\"";
						tudm = find (server, sessionId, null,query, depth, null, null,
								null,null);
						if(tudm != null && tudm.length != 0)
						{
							if(((UserDataMeta)tudm[0]).hasAttrMeta())
							{
								tudam = ((UserDataMeta)tudm[0]).getAttrMeta();
								for(int ii = 0; ii < tudam.length; ii++)
								{
									if(tudam[ii].hasAttrName())
									{
										String attrName = tudam[ii].getAttrName();
										attributeNames.add(attrName.toLowerCase());
									}
								}
							}
						}
					}
	
					// Walks up the hierarchy starting from the direct base class; for each
					// ancestor it adds the names of its global meta and, when a category is given,
					// of its meta in that category.
					ObjectClass objectClass = getMetaData(objCls,false);
					if (objectClass.hasBaseClass())
						objCls = objectClass.getBaseClass();
					else
						objCls = "";			

					while (objCls !=null && !objCls.equals(""))
					{
						query = "select * from UserDataMeta where globalName==\"" + objCls + "\"";
						tudm = find (server, sessionId, null,query, depth, null, null,
								null,null);
						if(tudm != null && tudm.length != 0)
						{	
							if(((UserDataMeta)tudm[0]).hasAttrMeta())
							{	
								tudam = ((UserDataMeta)tudm[0]).getAttrMeta();
								for(int ii = 0; ii < tudam.length; ii++)
								{
									if(tudam[ii].hasAttrName())
									{
										String attrName = tudam[ii].getAttrName();
										attributeNames.add(attrName.toLowerCase());
									}
								}
							}
						}
						// For a global meta the category is null or the global category, so this
						// lookup is skipped or reads the ancestor's global-category meta by name.
						if(category != null)
						{
							query = "select * from UserDataMeta where name==\"" + objCls + "\" AND category==\"" + category + "\"";
							tudm = find (server, sessionId, null,query, depth, null, null,
									null,null);
							if(tudm != null && tudm.length != 0)
							{
								if(((UserDataMeta)tudm[0]).hasAttrMeta())
								{
									tudam = ((UserDataMeta)tudm[0]).getAttrMeta();
									for(int ii = 0; ii < tudam.length; ii++)
									{
										if(tudam[ii].hasAttrName())
										{
											String attrName = tudam[ii].getAttrName();
											attributeNames.add(attrName.toLowerCase());
										}
									}
								}
							}
						}
						// Advance to the next base class; an ancestor with no base class leaves an
						// empty name and ends the walk.
						objectClass = getMetaData(objCls,false);
						if (objectClass.hasBaseClass())
							objCls = objectClass.getBaseClass();
						else
							objCls = "";			
					}
					
					// New names are checked against the collected set and then added, so a repeat
					// within the request is also caught: 'Owner' followed by 'owner' fails on the
					// second with E.1094.
					for(int ii = 0; ii < udam.length; ii++)
					{
						String attrName = udam[ii].getAttrName();
						if(attributeNames.contains(attrName.toLowerCase()))
						{
							validInput = false; 
							message = ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1094",
									new Object []{attrName});
							break;
						}
						else
							attributeNames.add(attrName.toLowerCase());
					}
				}
			}
			catch(Exception ex)
			{
				// Any exception in the clash checks, including a failed class load or query, is
				// logged and rethrown with its cause.
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1095",
						new Object[]{ex}),ex);
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1095",
						new Object[]{ex}),ex);
			}
		}		
		
		if(!validInput)
		{
			// Every validation failure ends here with the single message set by the check that
			// failed.
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1095",
					new Object[]{message}));
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1095",
					new Object[]{message}));
		}
		
		// Check if the values already exist in the db
		try
		{
			// Looks up the meta already stored under the same key: name and category for a
			// per-account meta, globalName for a global one.
			ModelObject[] eudm = null;
			// Maps each stored attribute name, compared with exact case, to its slot name.
			HashMap attribMap = new HashMap();
			// Sorted slot numbers already taken, so last() yields the highest.
			TreeSet udSet = new TreeSet();
			Guid eudmGuid = null;
			log_.debug("defineExtendedAttributeMeta: input is valid");
			if(name !=  null)
				log_.debug("defineExtendedAttributeMeta: " + name);
			else
				log_.debug("defineExtendedAttributeMeta: " + globalName);

			if(category != null && name != null)
			{	
				String query = "select * from UserDataMeta where name==\"" + name + "\" AND category==\"" + category + "\"";
				eudm = find (server, sessionId, null,query, depth, null, null,
						null, null);
			}
			else if(globalName != null)
			{
				String query = "select * from UserDataMeta where globalName==\"" + globalName + "\"";
				eudm = find (server, sessionId, null,query, depth, null, null,
						null, null);
			}	
			// Only the first meta found is used; its guid identifies the UserData records that
			// refer to it.
			if(eudm != null && eudm.length != 0)
			{
				if(eudm[0].hasGuid())
					eudmGuid = eudm[0].getGuid();
				// A stored meta without attributes cannot be extended; the ApiException thrown
				// here is caught by the outer catch and rewrapped as E.1103.
				if(!(((UserDataMeta)eudm[0]).hasAttrMeta()))
				{
					message = ProxyApiLocalizedMessages.getString("ApiServer.E.1096");
					log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1095",
							new Object[]{message}));
					throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1095",new Object[]{message}));
				}
				eudam = ((UserDataMeta)eudm[0]).getAttrMeta();
				// Create a map of existing values
				for(int ii = 0; ii < eudam.length; ii++)
				{
					if(eudam[ii].hasAttrName() && eudam[ii].hasMappedAttrName())
					{
						String attrName = eudam[ii].getAttrName();
						String mappedAttrName = eudam[ii].getMappedAttrName();
						log_.debug("defineExtendedAttributeMeta: Existing attrName=" + attrName);
						log_.debug("defineExtendedAttributeMeta: Existing mappedAttrName=" + mappedAttrName);
						// Only entries carrying both names count; the next statement strips the
						// eight-character prefix userAttr, so 'userAttr12' puts 12 into udSet.
						attribMap.put(attrName,mappedAttrName);
						// Sorted set of the used userAttr indexes
						udSet.add(new Integer(mappedAttrName.substring(8)));
					}
				}
			}
			else
			{
				// With no stored meta, attribMap stays empty, so every new attribute is mapped by
				// its array position.
				log_.debug("defineExtendedAttributeMeta: No UserDataMeta objects found in the database");
			}
	
			String nattrName = null;
			String nmappedAttrName = null;
			String emappedAttrName = null;
			String tmappedAttrName = null;		
			// Slot rules for each new attribute: a name already stored keeps its slot; with no
			// stored mappings the slot follows array position, so the third attribute gets
			// userAttr3; otherwise the attribute takes a fresh slot.
			for(int ii = 0; ii < udam.length; ii++)
			{
				if(udam[ii].hasAttrName())
				{
					nattrName = udam[ii].getAttrName();
					log_.debug("defineExtendedAttributeMeta: New attrName=" + nattrName);
					emappedAttrName = (String)attribMap.get(nattrName);
					if(emappedAttrName != null)
					{
						nmappedAttrName = emappedAttrName;
					}
					else if(attribMap.isEmpty())
					{
						// no existing mappings: map by position
						int mapnumber = ii +1;
						nmappedAttrName = "userAttr" + mapnumber;
					}
					else
					{
						// attribMap and udSet are filled together, so reaching this branch means
						// udSet is not empty and last() cannot throw.
						Class udClass = UserData.class;
		                Class methodParm[] =
		                {
		                    String.class
		                };
						// Example: used slots {1, 2, 5} give newIndex 6. When the highest used
						// slot is already 100, the loop below instead takes the lowest free
						// number, so slots 1 to 100 in use except 3 give userAttr3.
						int newIndex = ((Integer)udSet.last()).intValue() + 1;
						if(newIndex > 100)
						{	
							// loop thru all values and assign the first unused one
							for(int jj=1; jj <= 100; jj++)
							{
								tmappedAttrName = "userAttr" + jj;
								if(!udSet.contains(new Integer(jj)))
								{
									nmappedAttrName = tmappedAttrName;
									udSet.add(new Integer(jj));
									// Assign an empty value for this new attribute to all existing UserData objects
									String query = "select * from UserData where metaRef.guid==\"" + eudmGuid + "\"";
									// Records of the stored meta get an empty string in the newly
									// claimed slot through the matching setUserAttrN(String)
									// setter, and are written back only when any were found.
									ModelObject[] udt = find(server, sessionId,null,query,depth,null,null,null,null);
									log_.debug("defineExtendedAttributeMeta: Number of UserData objects found = " + udt.length);
									log_.debug("defineExtendedAttributeMeta: Running set"+nmappedAttrName.substring(0,1).toUpperCase()+nmappedAttrName.substring(1));
					                // tmappedAttrName equals nmappedAttrName at this point, so the
					                // setter resolved is the one for the claimed slot.
					                Method udMethod = udClass.getMethod("set"+tmappedAttrName.substring(0,1).toUpperCase()+tmappedAttrName.substring(1),methodParm);
					                for(int kk = 0; kk <udt.length; kk++)
					                	udMethod.invoke(udt[kk],"");
					                if(udt.length > 0)
					                	update(sessionId,udt,null);
					                break;
								}
							}
						}
						else
						{	
							// Claims the slot one past the highest and back-fills the stored
							// meta's records the same way as above.
							nmappedAttrName = "userAttr" + newIndex;
							udSet.add(new Integer(newIndex));	
							// Assign an empty value for this new attribute to all existing UserData objects
							String query = "select * from UserData where metaRef.guid==\"" + eudmGuid + "\"";
							ModelObject[] udt = find(server, sessionId,null,query,depth,null,null,null,null);
							log_.debug("defineExtendedAttributeMeta: Number of UserData objects found = " + udt.length);
							log_.debug("defineExtendedAttributeMeta: Running set"+nmappedAttrName.substring(0,1).toUpperCase()+nmappedAttrName.substring(1));
			                Method udMethod = udClass.getMethod("set"+nmappedAttrName.substring(0,1).toUpperCase()+nmappedAttrName.substring(1),methodParm);
			                for(int kk = 0; kk <udt.length; kk++)
			                	udMethod.invoke((UserData)udt[kk],"");
			                if(udt.length > 0)
			                	update(sessionId,udt,null);
						}
					}
					log_.debug("defineExtendedAttributeMeta: New mappedAttrName=" + nmappedAttrName);
					// Writes the chosen slot into the caller's attribute meta, which is stored
					// with udm below.
					udam[ii].setMappedAttrName(nmappedAttrName);
				}
				nattrName = null;
				nmappedAttrName = null;
				emappedAttrName = null;
			}
			// Global metas are always stored under the global category, which the value readers
			// and writers use to tell global records from per-account ones.
			if(globalName != null)
				udm.setCategory("taddm_global");
			// Store the meta object
			Guid[] udmGuid = update(sessionId,new ModelObject [] {udm},null);
			if(udmGuid == null || udmGuid.length == 0)
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1099"));
			else
				log_.debug("defineExtendedAttributeMeta: UDM GUID = " + udmGuid[0].toString());

			// Per-account meta: category holds an account guid text, as the Uses.source comparison
			// below shows. A record is ensured for every instance of class name that is a member
			// of an access collection this account uses.
			if(category != null && !category.equals("") && globalName == null)
			{	
				depth=3;
				// Guids of every access collection used by any Account, kept to tell account
				// collections from others when new records are propagated below.
				String query = "SELECT * FROM AccessCollection, Uses , Account WHERE AccessCollection.guid == Uses.target AND Uses.source == Account.guid";
				ModelObject[] acs = find(server,sessionId,null,query,depth,null,null,null,null);
				log_.debug("defineExtendedAttributeMeta: Number of Account Access Collections :" +acs.length);
				ArrayList AccList = new ArrayList();
				for(int ii = 0; ii < acs.length; ii++)
				{
					if(acs[ii].hasGuid())
					{	
						Guid tGuid = acs[ii].getGuid();
						AccList.add(tGuid);
					}	
				}		
				
				query = "SELECT * FROM AccessCollection, Uses WHERE AccessCollection.guid == Uses.target AND Uses.source == '" + category + "'";				
				ModelObject[] accountacs = find(server,sessionId,null,query,depth,null,null,null,null);
				log_.debug("defineExtendedAttributeMeta: Number of AccessCollections for the " + category.toString() +" account :" +accountacs.length);
				for(int ii = 0; ii < accountacs.length; ii++)
				{	
					if(accountacs[ii].hasGuid())
					{
						Guid tGuid = accountacs[ii].getGuid();
						// Members of class name inside this access collection.
						query = "select * from "+name+" , AccessCollection where exists (AccessCollection.members.guid == "+name + ".guid) and AccessCollection.guid == '"+tGuid+"'";
						ModelObject[] moi = find(server,sessionId,null,query,depth,null,null,null,null);
						log_.debug("defineExtendedAttributeMeta: Number of "+name+" CIs for the "+ category+" account :" + moi.length+ " in AC "+tGuid.toString());
						for(int xx = 0; xx <moi.length; xx++)
						{
							if(moi[xx].hasGuid())
							{
								Guid aGuid = moi[xx].getGuid();
								if(aGuid !=null)
								{
									// An instance that already has a record in this category keeps
									// it and is re-pointed to the new meta; otherwise a record is
									// created.
									query = "select * from UserData where category=='"+category+"' AND objRef=='"+aGuid+"'";
									ModelObject[] ud = find(server, sessionId,null,query,depth,null,null,null,null); 
									if(ud == null || ud.length ==0)
									{
										// The new record links the stored meta, the account
										// category and the instance.
										UserData udn = (UserData) ModelFactory.newInstance(
												UserData.class);
										udn.setMetaRef(udm);
										udn.setCategory(category);
										udn.setObjRef(aGuid);
										Guid[] udnGuid = update(sessionId,new ModelObject [] {udn},null);
										if(udnGuid == null || udnGuid.length ==0)
											log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1102"));
										else
										{
											log_.debug("defineExtendedAttributeMeta: UD GUID = " + udnGuid[0].toString());
											// Adds the record to this account collection; since
											// the element is a UserData, addArrayElements adds it
											// without further expansion.
											addArrayElements(server,sessionId,tGuid,"members",udnGuid,null);
											// Find if this UD exists in any other AC
											query = "select * from AccessCollection where exists (AccessCollection.members.guid == '"+aGuid+"')";
											// Every other collection holding the instance and not
											// used by an account also receives the record, so it
											// follows the instance into those collections.
											ModelObject[] allacs = find(server,sessionId,null,query,depth,null,null,null,null);
											log_.debug("defineExtendedAttributeMeta: Number of AccessCollections in which " + aGuid +" exists = " +allacs.length);
											for(int jj = 0; jj < allacs.length; jj++)
											{
												if(allacs[jj].hasGuid())
												{	
													Guid acGuid = allacs[jj].getGuid();
													if(!AccList.contains(acGuid))
													{
														log_.debug("defineExtendedAttributeMeta: Person AC = " + acGuid);
														addArrayElements(server,sessionId,acGuid,"members",udnGuid,null);
													}	
												}	
											}	
										}	
									}	
									else
									{	
										// Existing records are re-pointed to the stored meta and
										// written in one update.
										for(int aa = 0; aa < ud.length; aa++)
											((UserData)ud[aa]).setMetaRef(udm);
										Guid [] udGuid = update(sessionId, ud, null);
										if(udGuid ==null || udGuid.length ==0)
											log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1101"));
										else	
											log_.debug("defineExtendedAttributeMeta: UD GUID = " + udGuid[0].toString());
									}
								}
							}
						}
					}	
				}
			}
			else
			{
				// Get all model obejcts of this class
				String query = "Select * from " + globalName;
				// Global meta: every instance of the globalName class gets a global record.
				// Existing records are looked up only when a meta was already stored, by its guid
				// and the instance.
				ModelObject[] mo = find(server, sessionId, null, query, depth, null, null, null, null);
				log_.debug("Number of " + globalName + " objects in the db = " + mo.length);
				for(int ii =0; ii < mo.length; ii++)
				{
					// For every model object, create a UserData object
					if(mo[ii].hasGuid())
					{
						Guid aGuid = mo[ii].getGuid();
						log_.debug("defineExtendedAttributeMeta: Updating / Creating UserData object for " + aGuid.toString());
						if(aGuid != null)
						{
							ModelObject[] ud=null;
							if(eudmGuid !=null)
							{	
								query = "select * from UserData where metaRef.guid==\"" + eudmGuid + "\" AND objRef==\""+aGuid+"\"";
								ud = find(server,sessionId,null,query,depth,null,null,null,null);
							}	
	
							Guid[] udGuid;
							// Only the first record found is re-pointed to the new meta; all found
							// records are passed to update.
							if(ud != null && ud.length >0)
							{
								log_.debug("defineExtendedAttributeMeta: UserData object exists");
								log_.debug("defineExtendedAttributeMeta: No of userData objects found=" + ud.length);
								((UserData)ud[0]).setMetaRef(udm);
								udGuid = update(sessionId,ud, null);
							}
							else
							{	
								//Create a new one
								log_.debug("defineExtendedAttributeMeta: UserData object does not exist");
								// New global records carry the global category, which
								// getExtendedAttributes queries through the internal session.
								UserData udn = (UserData) ModelFactory.newInstance(UserData.class);
								udn.setMetaRef(udm);
								udn.setObjRef(aGuid);
								udn.setCategory("taddm_global");
								udGuid = update(sessionId,new ModelObject [] {udn},null);
							}
							 
							// A missing guid from update is only logged; the loop continues with
							// the next instance.
							if(udGuid == null || udGuid.length == 0)
								log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1100"));
							else
								log_.debug("defineExtendedAttributeMeta: UD GUID = " + udGuid[0].toString());
						}
					}
				}
			}
		}
		catch(Exception ex)
		{
			// Failures after validation, including the E.1096 abort, end as E.1103 with the cause
			// attached.
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1103",
					new Object[]{ex}),ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1103",
					new Object[]{ex}),ex);
		}
		log_.debug("defineExtendedAttributeMeta: END");
	}

	/**
	 * Returns every UserDataMeta whose name or globalName equals the class or one of its base
	 * classes, so both global and per-account metas appear, ordered from the class upward. A null
	 * classname skips the loop and yields an empty array.
	 */
	public UserDataMeta[] getExtendedAttributeMeta(ApiServer server, long version, String classname)throws ApiException {
		LogContext.create("service", "ApiServer");
		log_.debug("getExtendedAttributeMeta: Looking up meta for class "+ classname);
		ArrayList udmList = new ArrayList();
		UserDataMeta[] udm = null;
		String objCls = classname;
		try 
		{
			// isClassName limits the name to identifier characters and dots because it is placed
			// inside a quoted query literal; a failing name is rejected with E.1104 before any
			// login or query.
			if(classname != null && !isClassName(classname))
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1104",new Object[]{classname}));
			// The lookups run through the internal session rather than a caller session.
			String sessionId = login("_topomgr",Props.getInternalPassword(),"internal",version);
			log_.debug("getExtendedAttributeMeta, sessionId: " + sessionId);
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			while (objCls != null && !objCls.equals(""))
			{
				String query = "Select * from UserDataMeta where name==\"" + objCls + "\" OR globalName==\"" +objCls +"\"";
				int depth =2;
				ModelObject[] mo = find(server,sessionId,null,query,depth,null,null,null,null);
				if(mo != null && mo.length != 0)
				{
					for(int ii = 0; ii < mo.length; ii++)
						udmList.add((UserDataMeta)mo[ii]);
				}
				// Moves to the base class reported by getMetaData; an empty name ends the loop.
				ObjectClass objectClass = getMetaData(objCls,false);
				if (objectClass.hasBaseClass())
					objCls = objectClass.getBaseClass();
				else
					objCls = "";
			}
			udm = (UserDataMeta[])udmList.toArray(new UserDataMeta[0]);
			if(udm.length == 0)
			 log_.debug("getExtendedAttributeMeta: No extended attributes have been defined for class " + classname);
		}
		catch(Exception ex)
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1104",new Object[]{ex}),ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1104",new Object[]{ex}),ex);
		}
		finally
		{
			 LocaleCoordinator.endLocale();
		}
		return udm;
	}
	
	/**
	 * Writes values for one object. Inputs are grouped by category, metas are collected for the
	 * object's class and base classes, and one UserData is filled per meta. Records are stored in
	 * two batches: per-account ones through the caller's session and global ones through the
	 * internal session. Every attribute must be defined for its category, and a per-account
	 * category also needs an existing record for the object; otherwise the call fails with
	 * ApiException E.1108.
	 */
	public void setExtendedAttributes(ApiServer server, String sessionId, long version, Guid objGuid,
            AttrNameValue[] attrNameVal)throws ApiException {
		LogContext.create("service", "ApiServer");
		log_.debug("setExtendedAttributes, sessionId: " + sessionId);
		try 
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			// Internal session used to store the taddm_global UserData objects
			String internalSessionId = login("_topomgr",Props.getInternalPassword(),"internal",version);
			log_.debug("setExtendedAttributes, internalSessionId: " + internalSessionId);
			String query = "";
			String message = "";
			int depth =2;
			// Test to see if this ModelObject exists			
			query = "";
			// An empty query with a guid array looks the object up by guid; finding nothing aborts
			// before any write.
			ModelObject[] mo = find (server, sessionId, new Guid[] {objGuid},query, depth, null, null,
                    null, null);
			if(mo ==null || mo.length == 0)
			{
				message = ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1105",new Object[]{objGuid.toString()});
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1168",
						new Object[]{message}));
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1168",
						new Object[]{message}));
			}
			// Create a set of maps of input values
			HashMap inputMap = new HashMap();
			// inputMap maps category to a name-to-value map, nameUDMMap maps category to attribute
			// name to defining meta, and mappedNameMap maps category to attribute name to slot
			// name.
			HashMap nameUDMMap = new HashMap();
			HashMap mappedNameMap = new HashMap();

			//Get the class name
			String objCls = InterfaceIntrospector.getModelObjectInterface(mo[0]).getName();

			// A null or empty category means the global category; a name repeated within one
			// category keeps the last value given.
			for(int ii = 0; ii < attrNameVal.length; ii++)
			{
				String category = attrNameVal[ii].category;
				if(category == null || category.equals(""))
				{
					log_.debug("setExtendedAttributes : setting category to taddm_global");
					category = "taddm_global";
				}
				// Get the name value pairs
				String name = attrNameVal[ii].name;
				String value = attrNameVal[ii].value;
				log_.debug("setExtendedAttributes : name="+name+" value="+value+" category='"+category+"'");
				HashMap nameValMap = (HashMap)inputMap.get(category);
				if(nameValMap == null)
					nameValMap = new HashMap();
				nameValMap.put(name,value);
				inputMap.put(category,nameValMap);	
			}

			// Build the category condition for the meta lookup
			Set categoryNames = inputMap.keySet();
			Iterator catIterator = categoryNames.iterator();
			// Builds the category clause; for example, categories A and B give ( category =='A' OR
			// category=='B' ).
			StringBuffer cats = new StringBuffer();
			if(catIterator.hasNext())
			{
				cats.append(" ( category ==\'");
				cats.append(catIterator.next());
				cats.append("\'");
			}
			while (catIterator.hasNext())
			{
				cats.append(" OR category==\'");
				cats.append(catIterator.next());
				cats.append("\'");
			}
			cats.append(" )");
			
			// Get the meta model objects
			UserDataAttributeMeta[] udam = null;
			while (objCls != null && !objCls.equals(""))
			{
				// Collect the meta of this class and its base classes for the requested categories
				log_.debug("setExtendedAttributes : Looking up meta for "+ objCls);
				// Matches global and per-account metas of this class restricted to the requested
				// categories, queried through the caller's session.
				query = "Select * from UserDataMeta where ( globalName==\'" + objCls + "\' OR name==\'" +objCls +"\' ) AND " + cats;
				ModelObject[] udm = find(server,sessionId,null,query,depth,null,null,null,null);
				if(udm != null && udm.length > 0)
				{
					log_.debug("setExtendedAttributes : Number of UserDataMeta objects found "+ udm.length);
					for(int ii =0; ii < udm.length; ii++)
					{	
						String category ="";
						if(((UserDataMeta)udm[ii]).hasCategory())
						{
							category = ((UserDataMeta)udm[ii]).getCategory();	
						}
						if(((UserDataMeta)udm[ii]).hasAttrMeta())
							udam = ((UserDataMeta)udm[ii]).getAttrMeta();
						// Metas without a category or an attribute list contribute nothing.
						if(category == null || udam == null || udam.length <= 0)
						{
							continue;
						}
						// Create map of udam category names
						HashMap map1 = (HashMap) nameUDMMap.get(category);
						HashMap map2 = (HashMap) mappedNameMap.get(category);
						if(map1 == null)
							map1 = new HashMap();
						if(map2 == null)
							map2 = new HashMap();
						for(int jj = 0; jj < udam.length; jj++)
						{
							String attrName = udam[jj].getAttrName();
							String mappedAttrName = udam[jj].getMappedAttrName();
							log_.debug("setExtendedAttributes : Meta : attrName ="+attrName+" mappedAttrName ="+mappedAttrName);	
							// An entry for the same category and attribute name is replaced by a
							// later meta, which comes from a class further up the hierarchy.
							map1.put(attrName,udm[ii]);
							map2.put(attrName,mappedAttrName);
						}
						nameUDMMap.put(category,map1);
						mappedNameMap.put(category,map2);
					}
				}
				ObjectClass objectClass = getMetaData(objCls,false);
				if (objectClass.hasBaseClass())
					objCls = objectClass.getBaseClass();
				else
					objCls = "";			
			}

			// Now for each category, find the attribute and values
			catIterator = categoryNames.iterator();
			HashMap outputmap = new HashMap();
			HashMap outputmapI = new HashMap();
			// For each category name find the set of values for every attribute And assign it
			while (catIterator.hasNext())
			{
				String category = "";
				category = (String)catIterator.next();
				HashMap values = (HashMap)inputMap.get(category);
				HashMap udmmap = (HashMap)nameUDMMap.get(category);
				HashMap udmap = (HashMap)mappedNameMap.get(category);
				// A requested category with no meta on this class chain fails the whole call
				// before anything is stored.
				if(udmmap == null || udmap == null)
				{
					message = ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1107",
				                    new Object[]{category});
					log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1108",
				                    new Object[]{message}));
					throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1108",
					                    new Object[]{message}));
				}
				// Find a UserDataMeta object for every attribute name
				Set names = values.keySet();
				Iterator nameIterator = names.iterator();
				Class udClass = UserData.class;
				Class methodParm[] =
			                {
			                    String.class
			                };
				while(nameIterator.hasNext())
				{
					String attrName = (String)nameIterator.next();
					log_.debug("setExtendedAttributes : Processing attribute "+ attrName);
					UserDataMeta udmo = (UserDataMeta)udmmap.get(attrName);
					// Each name must be defined in its category somewhere on this class chain.
					if(udmo == null)
					{
						message = ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1167",
			                    new Object[]{ attrName, objGuid});
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1168",
			                    new Object[]{message}));
						throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1168",
			                    new Object[]{message}));
					}
					String mappedAttrNameo = (String)udmap.get(attrName);
					log_.debug("setExtendedAttributes : mappedAttName attribute "+mappedAttrNameo);

					// One UserData per meta is filled across attributes; global and per-account
					// records are kept apart because they are stored through different sessions.
					UserData udo;
					if(category.equals("taddm_global"))
						udo = (UserData)outputmapI.get(udmo);
					else
						udo = (UserData)outputmap.get(udmo);
					if(udo ==null)
					{
						// Look up an existing UserData for this object, category and meta
						if(!category.equals("taddm_global"))
						{
							// A per-account value is written only when a record for this object,
							// category and meta already exists; a fresh UserData carrying the same
							// references is then filled rather than the found one.
							query = "Select * from UserData where objRef=='" + objGuid + "' AND category=='"+
							category+"' AND metaRef.guid == \'"+udmo.getGuid()+"\'" ;
							ModelObject[] eud = find (server, sessionId, null,query, 1, null, null,
									null,null);
							if(eud != null && eud.length != 0)
							{ 
								udo = (UserData)ModelFactory.newInstance(UserData.class);
								udo.setObjRef(objGuid);
								udo.setMetaRef(udmo);
								udo.setCategory(category);
							}
						}
						else
						{	
							// Global records are built fresh without any lookup.
							udo = (UserData)ModelFactory.newInstance(UserData.class);
							udo.setObjRef(objGuid);
							udo.setMetaRef(udmo);
							udo.setCategory(category);
						}
					}
					// With no existing per-account record the call fails with E.1170, wrapped as
					// E.1108 by the outer catch.
					if(udo == null)
					{
						message = ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1170",
			                    new Object[]{objGuid,category});
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1168",
			                    new Object[]{message}));
						throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1168",
			                    new Object[]{message}));
					}
					log_.debug("setExtendedAttributes : Finding method set"+mappedAttrNameo.substring(0,1).toUpperCase()+mappedAttrNameo.substring(1));
		            // Slot 'userAttr3' resolves to setUserAttr3(String) on UserData; a slot
		            // without such a setter makes getMethod throw.
		            Method udMethod = udClass.getMethod("set"+mappedAttrNameo.substring(0,1).toUpperCase()+mappedAttrNameo.substring(1),methodParm);
		            String val = (String) values.get(attrName);
		            // A null value leaves the slot unset, and if no other value for that meta is
		            // set, no record is queued for it.
		            if(val !=null)
		            {
		            	log_.debug("setExtendedAttributes : Calling method set"+mappedAttrNameo.substring(0,1).toUpperCase()+mappedAttrNameo.substring(1) + " with value="+val);
		            	udMethod.invoke(udo,val);
		            	if(category.equals("taddm_global"))
		            		outputmapI.put(udmo,udo);
		            	else
		            		outputmap.put(udmo,udo);
		            }	
				}
			}
			Collection udcoll = outputmap.values();
			UserData[] moUD = (UserData [])udcoll.toArray(new UserData[0]);
			if(moUD.length > 0)
			{
				Guid[] aGuid = update(sessionId,moUD,null);
				log_.debug("setExtendedAttributes: Stored "+ aGuid.length + " objects");
			}
			udcoll = outputmapI.values();
			moUD = (UserData [])udcoll.toArray(new UserData[0]);
			if(moUD.length > 0)
			{
				// Global records are written through the internal session.
				Guid[] aGuid = update(internalSessionId,moUD,null);
				log_.debug("setExtendedAttributes: Stored "+ aGuid.length + " objects");
			}
		}
		catch (Exception e) 
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1108",
                    new Object[]{ e }), e);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1108",
                    new Object[]{ e }), e);
		}
		finally
		{
			 LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Reads all slot values for one object. Per-account records come from the caller's session and
	 * global ones from the internal session. The result holds one entry per attribute of each
	 * record's meta, per-account entries first. Returns null when no attributes are found.
	 */
	public AttrNameValue[] getExtendedAttributes(ApiServer server, String sessionId, long version, Guid objGuid)throws ApiException
	{
	LogContext.create("service", "ApiServer");
	    log_.debug("getExtendedAttributes, sessionId: " + sessionId);
	    AttrNameValue returnObj[] = null;
		int depth = 3;
		int length = 0;
		try {
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			String internalSessionId = login("_topomgr",Props.getInternalPassword(),"internal",version);
			log_.debug("getExtendedAttributes, internalSessionId: " + internalSessionId);
			// Get UserData objects with a ModelObject Ref = objGuid and category != taddm_global
			String query = "Select * from UserData where objRef=='" + objGuid + "' and category!='taddm_global'";
			ModelObject[] mo1 = find(server,sessionId,null,query,depth,null,null,null,null);
			// Get UserData objects with a ModelObject Ref = objGuid and category == taddm_global
			query = "Select * from UserData where objRef=='" + objGuid + "' and category=='taddm_global'";
			ModelObject[] mo2 = find(server,internalSessionId,null,query,depth,null,null,null,null);
			UserDataMeta[] udm1 = null;
			UserDataMeta[] udm2 = null;
			int templength = 0;
			UserDataAttributeMeta[] udam = null;
			// The first pass only counts attributes to size the result; for example, a per-account
			// meta of three attributes and a global one of two give length 5.
			if(mo1 != null && mo1.length >0)
			{
				udm1 = new UserDataMeta[mo1.length];
				templength += mo1.length;
				for(int ii =0; ii<mo1.length; ii++)
				{
					if(((UserData)mo1[ii]).hasMetaRef())
					{
						udm1[ii] = ((UserData)mo1[ii]).getMetaRef();
						if(udm1[ii].hasAttrMeta())
						{
							udam = udm1[ii].getAttrMeta();
							length += udam.length;
						}
					}
				}
			}
			if(mo2 != null && mo2.length >0)
			{
				udm2 = new UserDataMeta[mo2.length];
				templength += mo2.length;
				for(int ii =0; ii<mo2.length; ii++)
				{
					if(((UserData)mo2[ii]).hasMetaRef())
					{
						udm2[ii] = ((UserData)mo2[ii]).getMetaRef();
						if(udm2[ii].hasAttrMeta())
						{
							udam = udm2[ii].getAttrMeta();
							length += udam.length;
						}
					}
				}
			}
			log_.debug("getExtendedAttributes : Number of UserDataMeta objects found = " + templength);
			log_.debug("getExtendedAttributes : Number of attributes found = " + length);
			// For every UD object
			if(length > 0)
			{	
				returnObj = new AttrNameValue[length];
				int index =0;
				Class udClass = UserData.class;
                Boolean getAttr = new Boolean(false);
				if(udm1 != null && udm1.length > 0)
				{
					for(int ii = 0; ii <udm1.length; ii++)
					{	
						if(udm1[ii].hasAttrMeta())
						{
							udam = udm1[ii].getAttrMeta();
							log_.debug("getExtendedAttributes : Number of attributes being processed = " + udam.length);
							for(int jj = 0; jj < udam.length; jj++)
							{
								// The name is always filled; value and category are set only when
								// the record's has-check for the slot is true, so an unset slot
								// yields an entry with null value and category.
								returnObj[index] = new AttrNameValue();
								returnObj[index].name = udam[jj].getAttrName();
								String mappedAttrName = udam[jj].getMappedAttrName();
				                // For slot 'userAttr2' this resolves hasUserAttr2() and then
				                // getUserAttr2() on UserData.
				                Method udMethod = udClass.getMethod("has"+mappedAttrName.substring(0,1).toUpperCase()+mappedAttrName.substring(1));
								getAttr = (Boolean)udMethod.invoke(mo1[ii]);
								if(getAttr)
								{	
									udMethod = udClass.getMethod("get"+mappedAttrName.substring(0,1).toUpperCase()+mappedAttrName.substring(1));
									returnObj[index].value = (String)udMethod.invoke(mo1[ii]);
									returnObj[index].category = udm1[ii].getCategory();	
								}
								// index runs across both loops, so global entries follow the
								// per-account ones.
								index ++;
							}
						}
					}
				}
				// Fills global entries the same way, from the records read through the internal
				// session.
				if(udm2 != null && udm2.length > 0)
				{
					for(int ii = 0; ii <udm2.length; ii++)
					{	
						if(udm2[ii].hasAttrMeta())
						{
							udam = udm2[ii].getAttrMeta();
							log_.debug("getExtendedAttributes : Number of attributes being processed = " + udam.length);
							for(int jj = 0; jj < udam.length; jj++)
							{
								returnObj[index] = new AttrNameValue();
								returnObj[index].name = udam[jj].getAttrName();
								String mappedAttrName = udam[jj].getMappedAttrName();
				                Method udMethod = udClass.getMethod("has"+mappedAttrName.substring(0,1).toUpperCase()+mappedAttrName.substring(1));
								getAttr = (Boolean)udMethod.invoke(mo2[ii]);
								if(getAttr)
								{	
									udMethod = udClass.getMethod("get"+mappedAttrName.substring(0,1).toUpperCase()+mappedAttrName.substring(1));
									returnObj[index].value = (String)udMethod.invoke(mo2[ii]);
									returnObj[index].category = udm2[ii].getCategory();	
								}
								index ++;
							}
						}
					}
				}
			}
		}
		catch(Exception ex)
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1108",
                    new Object[]{ ex }), ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1108",
                    new Object[]{ ex }), ex);
		}
		finally
		{
			 LocaleCoordinator.endLocale();
		}
		return returnObj;
	}	

	/**
	 * Deletes a meta and every UserData that refers to it. With acct set it removes the
	 * per-account meta whose name is classname and whose category is acct's text, deleting through
	 * the caller's session. Without acct it removes the global meta and switches sessionId to the
	 * internal session for all deletes.
	 */
	public void removeExtendedAttributeMeta(ApiServer server, String sessionId, long version, String classname, Guid acct)throws ApiException
	{
		LogContext.create("service", "ApiServer");
	    log_.debug("removeExtendedAttributeMeta, sessionId: " + sessionId);
		int depth = 2;
		try
		{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			// Invalid class names fail with E.1113 before any query.
			if(classname != null && !isClassName(classname))
				throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1113",
	                    new Object[]{ classname }));
			String internalSessionId = login("_topomgr",Props.getInternalPassword(),"internal",version);
			log_.debug("getExtendedAttributes, internalSessionId: " + internalSessionId);
			// Get the UDM Object/s
			int deleted =0;
			ModelObject[] udme;
			String query;
			if(acct != null)
			{
				String query1 = "select * from UserDataMeta where name=='"+classname+"' AND category=='"+acct.toString()+"'";
				udme = find(server,internalSessionId,null,query1,depth,null,null,null,null);
			}
			else
			{
				query = "select * from UserDataMeta where globalName=='"+classname+"'";
				udme = find(server,internalSessionId,null,query,depth,null,null,null,null);
				sessionId = internalSessionId;
			}	
			if(udme != null && udme.length > 0)
			{
				log_.debug("removeExtendedAttributeMeta: No of meta objects found = " + udme.length);
				for(int ii = 0; ii < udme.length; ii++)
				{
					// Delete the UserData objects that refer to this meta
					log_.debug("removeExtendedAttributeMeta: UserDataMeta Guid="+udme[ii].getGuid());
					// The meta's records are found and deleted first, then the meta itself.
					query ="Select * from UserData where metaRef.guid==\'"+udme[ii].getGuid()+"\'";
					ModelObject[] udata = find(server,sessionId,null,query,depth,null,null,null,null);
					if(udata != null && udata.length > 0)
					{
						log_.debug("removeExtendedAttributeMeta: No of UserData objects found "+ udata.length);
						for(int jj = 0; jj <udata.length; jj++)
						{	
							// A return of 0 from deleteById is only logged; the loop goes on with
							// the next record.
							deleted = deleteById(server, sessionId,udata[jj].getGuid(), null);
							if(deleted ==0)
								log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1111",
					                    new Object[]{ udata[jj].getGuid().toString()}));
							else
								log_.debug("removeExtendedAttributeMeta: Deleted UserData object "+udata[jj].getGuid().toString());
							deleted = 0;
						}
					}
					// Finally delete UDM object
					deleted = deleteById(server, sessionId,udme[ii].getGuid(), null);
					if(deleted ==0)
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1112",
			                    new Object[]{ udme[ii].getGuid().toString() }));
					else
						log_.debug("removeExtendedAttributeMeta: Deleted UserDataMeta object "+udme[ii].getGuid().toString());
					deleted = 0; 
				}
			}
			else
			{
				log_.debug("removeExtendedAttributeMeta: NO meta objects found");
			}
		}
		catch(Exception ex)
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1113",
                    new Object[]{ex }), ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1113",
                    new Object[]{ex }), ex);
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Returns true when every character is a Java identifier part or a dot, so a dotted class name
	 * passes and a name containing a quote or space fails; an empty string passes.
	 */
	private static boolean isClassName(String name)
	{
		for(int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if(c != '.' && !Character.isJavaIdentifierPart(c))
				return false;
		}
		return true;
	}

	/**
	 * Adds elements to an array attribute of objectId. Unless the first element is a UserData, it
	 * first checks whether objectId is an account or a person access collection and gathers
	 * related UserData guids, which are added ahead of the elements. elements must be non-empty
	 * because elements[0] is read. Failures become a RemoteException whose message depends on the
	 * exception type.
	 */
	public void addArrayElements(ApiServer server, String sessionId, Guid objectId, String attrName, Guid[] elements,Guid mss)throws RemoteException {
		LogContext.create("service", "ApiServer");
        TopologyManager tm = null;
        try
        {
	        LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
	        try
	        {
	            // The session's topology manager performs the object lookups and the final array
	            // change.
	            ApiLogin login = ApiLogin.checkSessionId(sessionId);
	            tm = login.getTopoMgr();
	        }
	        catch (Exception ex)
	        {
	            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.414",
	                    new Object[]{ ex }));
	            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.414",
	                    new Object[]{ ex },LocaleCoordinator.getCurrentLocale()), ex);
	        }
	        log_.debug("Adding array element  " + objectId);
	        try
	        {
	            // A missing target object aborts before any query.
	            ModelObject obj = tm.getObjectByGuid(objectId);
				ArrayList newGuids = new ArrayList();
	            if (obj == null)
	            {
	                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1056",
	                        new Object[]{ objectId }));
	                throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1057",
	                        new Object[]{ objectId },LocaleCoordinator.getCurrentLocale()));
	            }
	            // get the model object from the first id
	            ModelObject mo = tm.getObjectByGuid(elements[0]);
	
	            // The first element's interface decides: UserData elements, such as those added by
	            // defineExtendedAttributeMeta, skip the expansion.
	            String objCls = InterfaceIntrospector.getModelObjectInterface(mo).getName();
	            // UserData elements are added as they are

	            if (!objCls.equals("com.seldelor.platform.model.topology.extattrib.UserData"))
	            {
					int depth = 1;
	            	// Check if the objectId passed in is an Account Access Collection or a Person Access Collection
					String query = "Select * from Account, Relationship where Relationship.source == Account.guid AND Relationship.target == \""+objectId+"\"";
					// A relationship from an Account to objectId marks it as an account access
					// collection.
					ModelObject[] aac = find(server,sessionId,null,query,depth,null,null,null,null);
					Guid aacGuid = null;
					if(aac != null && aac.length > 0)
					{
						log_.debug("This array element is an Account AccessCollection");
						for(int xx = 0; xx<aac.length; xx++)
						{
							if(aac[xx].hasGuid())
							{
								aacGuid = aac[xx].getGuid();
								// Find if these accounts have attributes defined 
								depth = 1;
								// The account guid text is the category of that account's
								// per-account metas; accounts without any add nothing.
								query = "Select * from UserDataMeta where category=='" + aacGuid + "'";
								ModelObject[] tudm = find (server, sessionId, null,query, depth, null,null,
								                        null, null);
								if(tudm == null || tudm.length == 0)
								{
									continue;
								}
								else
								{
									log_.debug("Account has ExtendedAttributes defined");
									// Create UserData for each of the Elements
									for(int yy = 0; yy < elements.length; yy++)
									{
										// Find model object
										mo = tm.getObjectByGuid(elements[yy]);
						            	// For each element, each class from its own up the
						            	// hierarchy that has a meta in this account's category
						            	// yields a new record for the element, stored at once.
						            	objCls = InterfaceIntrospector.getModelObjectInterface(mo).getName();
										// Traverse the class hierarchy for this object
										// Get the UserDataMeta objects created by the user if any for the class and category aacGuid
										while (objCls !=null && !objCls.equals(""))
										{
											// Find UserDataMeta Object for this category / class
											query = "Select * from UserDataMeta where name==\"" + objCls + "\" and category==\"" + aacGuid.toString()+"\"";
											// Only the first meta found per class is used.
											ModelObject[] moud = find (server, sessionId, null,query, depth, null,null,
										                        null, null);
											if(moud != null && moud.length != 0)
											{
												// Create a UserData object with category = account access collection guid and object Ref = element
												UserData udn = (UserData) ModelFactory.newInstance(
							                                        UserData.class);
							                    udn.setMetaRef((UserDataMeta)moud[0]);
							                    udn.setObjRef(elements[yy]);
							                    udn.setCategory(aacGuid.toString());
							                    Guid[] udGuid = update(sessionId,new ModelObject[] {udn},null);
												newGuids.add(udGuid[0]);
											}
											// do inheritance
											ObjectClass objectClass = getMetaData(objCls,false);
								            if (objectClass.hasBaseClass())
								                objCls = objectClass.getBaseClass();
								            else
								                objCls = "";
										}
									}
								}
							}	
						}
					}
					else
					{
						// Person Access collection ?
						query = "Select * from Relationship where type =='com.seldelor.platform.model.topology.relation.Supports' and Relationship.source ==PersonRole.guid and Relationship.target == '"+objectId+"' ";
						// Otherwise a Supports relationship from a PersonRole marks a person
						// access collection, and each element's existing records with a category
						// join the elements.
						ModelObject[] pac = find(server,sessionId,null,query,depth,null,null,null,null);
						if(pac != null && pac.length > 0)
						{
							log_.debug("This array element is a Person AccessCollection");
							for(int xx = 0; xx <elements.length; xx++)
							{
								// Find the UserData objects with a non null category for this element
								query = "select * from UserData where objRef=='"+elements[xx]+"' and category is-not-null";
								ModelObject[] tud = find(server,sessionId,null,query,depth,null,null,null,null);
								if(tud != null && tud.length != 0)
								{	
									//add the Guids for the UserData objects to the original set
									for(int yy = 0; yy < tud.length; yy++)
									{	
										if(tud[yy].hasGuid())
											newGuids.add(tud[yy].getGuid());
									}	
								}	
							}	
						}
					}
	            }
				// make the final addArrayElements call
				if(newGuids.isEmpty())
				{
					log_.debug("No UserData objects were created");
	                // With no related records the elements are added unchanged.
	                tm.addModelObjectArrayElements(objectId, attrName, elements);
				}
				else
				{	
					log_.debug(newGuids.size() + " UserData objects were created");
					// Related guids come first, followed by the original elements, in one call.
					List tempel = Arrays.asList(elements);
					newGuids.addAll(tempel);
					Guid [] newelements = (Guid[])newGuids.toArray(new Guid[0]);
	                tm.addModelObjectArrayElements(objectId, attrName, newelements);
				}
	        }
	        catch (ObjectNotExistsException e)
	        {
	            // Each failure kind maps to its own message; the cause is logged but not attached
	            // to the RemoteException.
	            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.419"), e);
	            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.418",
	                    new Object[]{ e },LocaleCoordinator.getCurrentLocale()));
	        }
	        catch (AuthorizationException e)
	        {
	            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.419"), e);
	            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.422",
	                    new Object[]{ e },LocaleCoordinator.getCurrentLocale()));
	        }
	        catch (TopologyException e)
	        {
	            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.419"), e);
	            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.424",
	                    new Object[]{ e },LocaleCoordinator.getCurrentLocale()));
	        }
	        catch (Exception e)
	        {
	            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.419"), e);
	            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.414",
	                    new Object[]{ e },LocaleCoordinator.getCurrentLocale()));
	        }
	     } 
	     finally
	     {
	         LocaleCoordinator.endLocale();
	     }
	}	

	/**
	 * Removes elements from an array attribute of objectId, mirroring addArrayElements. For an
	 * account access collection, each element's records in that collection and account category
	 * are deleted and removed with it. For a person access collection, each element's records with
	 * a category are removed from the array but not deleted.
	 */
	public void removeArrayElements(ApiServer server, String sessionId, Guid objectId, String attrName, Guid[] elements,Guid mss)throws RemoteException
	{
		 try
	     {
		          LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			LogContext.create("service", "ApiServer");
		        TopologyManager tm = null;
		        try
		        {
		            ApiLogin login = ApiLogin.checkSessionId(sessionId);
		            tm = login.getTopoMgr();
		        }
		        catch (Exception ex)
		        {
		            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.429",
		                    new Object[]{ ex }));
		            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.429",
		                    new Object[]{ ex },LocaleCoordinator.getCurrentLocale()), ex);
		        }
		        log_.debug("Removing array element  " + objectId);
		        try
		        {
		            // A missing target object aborts before any query.
		            ModelObject obj = tm.getObjectByGuid(objectId);
					ArrayList removeGuids = new ArrayList();
		            if (obj == null)
		            {
		                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1058",
		                        new Object[]{ objectId }));
		                throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1059",
		                        new Object[]{ objectId },LocaleCoordinator.getCurrentLocale()));
		            }
					// Check if this is an account access collection
					int depth = 1;
					// Same account test as in addArrayElements; here it runs for any element type.
					String query = "Select * from Account, Relationship where Relationship.source == Account.guid AND Relationship.target == \""+objectId+"\"";
					ModelObject[] aac = find(server,sessionId,null,query,depth,null,null,null,null);
					Guid aacGuid = null;
					if(aac != null && aac.length > 0)
					{
						for(int xx = 0; xx<aac.length; xx++)
						{
							if(aac[xx].hasGuid())
							{
								aacGuid = aac[xx].getGuid();
								// Find if these accounts have attributes defined 
								depth = 1;
								query = "Select * from UserDataMeta where category=='" + aacGuid.toString() + "'";
								ModelObject[] tudm = find (server, sessionId, null,query, depth, null,null,
								                        null, null);
								if(tudm == null || tudm.length == 0)
								{
									continue;
								}
								else
								{
									// Find the UserData objects of this element in this collection
									for(int yy = 0; yy < elements.length; yy++)
									{
										// Finds the element's records that are members of this
										// collection and belong to the account's category.
										query = "select * from UserData , AccessCollection where exists (AccessCollection.members.guid == UserData.guid) and AccessCollection.guid == '"+objectId+"' and UserData.objRef=='"+ elements[yy] +"' and UserData.category=='"+aacGuid.toString()+"'";
										ModelObject[] moud = find(server,sessionId,null,query,depth,null,null,null,null);
										if(moud != null && moud.length != 0)
										{
											// Delete these UserData objects and remove them from the collection too
											for(int zz = 0; zz < moud.length; zz++)
											{
												Guid aGuid = moud[zz].getGuid();
												removeGuids.add(aGuid);
												// Deleted before the array update below, which still
												// lists the guid.
												deleteById(server, sessionId, aGuid, null);
											}
										}
									}
								}
							}	
						}
					}	
					else
					{
						// Person Access collection ?
						query = "Select * from Relationship where type =='com.seldelor.platform.model.topology.relation.Supports' and Relationship.source ==PersonRole.guid and Relationship.target == '"+objectId+"' ";
						ModelObject[] pac = find(server,sessionId,null,query,depth,null,null,null,null);
						if(pac != null && pac.length > 0)
						{
							for(int xx = 0; xx <elements.length; xx++)
							{
								// Find the UserData objects with a non null category for this element
								query = "select * from UserData where objRef=='"+elements[xx]+"' and category is-not-null";
								// These records are only taken out of the person collection;
								// nothing is deleted on this path.
								ModelObject[] tud = find(server,sessionId,null,query,depth,null,null,null,null);
								if(tud != null && tud.length != 0)
								{	
									//add the Guids for the UserData objects to the original set
									for(int yy = 0; yy < tud.length; yy++)
									{	
										if(tud[yy].hasGuid())
											removeGuids.add(tud[yy].getGuid());
									}	
								}	
							}	
						}	
					}	
					// Do the actual remove
					if(removeGuids.isEmpty())
					{
		                // With no related records only the elements are removed.
		                tm.removeModelObjectArrayElements(objectId, attrName, elements);
					}
					else
					{	
						// Related guids first, then the original elements, in one removal call.
						List tempel = Arrays.asList(elements);
						removeGuids.addAll(tempel);
						Guid [] newelements = (Guid[])removeGuids.toArray(new Guid[0]);
		                tm.removeModelObjectArrayElements(objectId, attrName, newelements);
					}
		        }
		        catch (ObjectNotExistsException e)
		        {
		            // Each failure kind maps to its own message; the cause is logged but not
		            // attached to the RemoteException.
		            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.434"), e);
		            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.433",
		                    new Object[]{ e },LocaleCoordinator.getCurrentLocale()));
		        }
		        catch (AuthorizationException e)
		        {
		            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.434"), e);
		            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.437",
		                    new Object[]{ e },LocaleCoordinator.getCurrentLocale()));
		        }
		        catch (TopologyException e)
		        {
		            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.434"), e);
		            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.439",
		                    new Object[]{ e },LocaleCoordinator.getCurrentLocale()));
		        }
		        catch (Exception e)
		        {
		            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.434"), e);
		            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.434",
		                    new Object[]{ e },LocaleCoordinator.getCurrentLocale()));
		        }
		     } 
		     finally
		     {
		         LocaleCoordinator.endLocale();
		     }
	}	

}
