package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable ITSystem. compareJdo builds a diff against another instance, with one nested
 * entry per differing field keyed by field name. Fields that match leave no entry, so an empty
 * result means no differences were found.
 */
public class ITSystemJdo extends BaseJdo implements PersistenceCapable,ITSystem
{
	/**
	 * Generic compare routine for the Jdo object.
	 * 
	 * This routine returns the differences between this Jdo object and the
	 * Jdo object passed in.
	 * 
	 * @param jdo  		Jdo object to compare to.
	 * @param includeDynamic	flag for dynamic fields to be included in comparison.
	 * @param includeDeep	flag for deep compare, follow references
	 * @param refMap	pairs already compared, to stop on cyclic references
	 * @return ObjectCompareResults structure
	 */
	public ObjectCompareResults compareJdo( final BaseJdo jdo, final boolean includeDynamic,
	                                        final boolean includeDeep, final TwoDimensionalMap refMap)
	{
		// A pair already in refMap is being compared further up the call chain, so this returns a
		// fresh result with no differences instead of descending again. Without this check, a
		// cycle such as a system that is its own containing system would recurse until the stack
		// overflows.
		if(refMap.get(this, jdo) != null){
			return new ObjectCompareResults(this, jdo);
		}
		
		ObjectCompareResults results = new ObjectCompareResults(this, jdo);
		// The pair is registered before any nested compareJdo call so those calls can see it. The
		// map holds this same results object, so entries added below are visible through it.
		refMap.put(this, jdo, results);
		
		ITSystemJdo compareJdo = null;
		try{
			// A jdo that is not an ITSystemJdo fails the cast, and the method returns the
			// registered results with no nested entries. A type mismatch therefore reads as no
			// difference.
			compareJdo = (ITSystemJdo)jdo;
		}
		catch(Exception e){
			return results;
		}
		
		// Rule for every plain field below: both null is no difference. Exactly one null records
		// the pair with the null side kept. When both are set they are compared with equals, and
		// only that case writes a debug line.
		if(jdoGetname_(this) != null || jdoGetname_(compareJdo) != null){
			if(jdoGetname_(this) == null){
				results.addNestedResults("name",
										new PrimitiveCompareResults(null, jdoGetname_(compareJdo)));
			}
			else if(jdoGetname_(compareJdo) == null){
				results.addNestedResults("name",
										new PrimitiveCompareResults(jdoGetname_(this), null));
			}
			else if(!jdoGetname_(this).equals(jdoGetname_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = name");
				results.addNestedResults("name",
										new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(compareJdo)));
			}
		}
		if(jdoGetcontact_(this) != null || jdoGetcontact_(compareJdo) != null){
			if(jdoGetcontact_(this) == null){
				results.addNestedResults("contact",
										new PrimitiveCompareResults(null, jdoGetcontact_(compareJdo)));
			}
			else if(jdoGetcontact_(compareJdo) == null){
				results.addNestedResults("contact",
										new PrimitiveCompareResults(jdoGetcontact_(this), null));
			}
			else if(!jdoGetcontact_(this).equals(jdoGetcontact_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = contact");
				results.addNestedResults("contact",
										new PrimitiveCompareResults(jdoGetcontact_(this), jdoGetcontact_(compareJdo)));
			}
		}
		if(jdoGetURL_(this) != null || jdoGetURL_(compareJdo) != null){
			if(jdoGetURL_(this) == null){
				results.addNestedResults("URL",
										new PrimitiveCompareResults(null, jdoGetURL_(compareJdo)));
			}
			else if(jdoGetURL_(compareJdo) == null){
				results.addNestedResults("URL",
										new PrimitiveCompareResults(jdoGetURL_(this), null));
			}
			else if(!jdoGetURL_(this).equals(jdoGetURL_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = URL");
				results.addNestedResults("URL",
										new PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(compareJdo)));
			}
		}
		// Rule for reference fields, also used for primaryOwner: when exactly one side is null, an
		// ObjectCompareResults is recorded without descending into the other side.
		if(jdoGetcontainingSystem_(this) == null && jdoGetcontainingSystem_(compareJdo) != null){
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem");
			results.addNestedResults("containingSystem", new ObjectCompareResults(null, jdoGetcontainingSystem_(compareJdo)));
		}
		else if(jdoGetcontainingSystem_(this) != null && jdoGetcontainingSystem_(compareJdo) == null){
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem");
			results.addNestedResults("containingSystem", new ObjectCompareResults(jdoGetcontainingSystem_(this), null));
		}
		else if(jdoGetcontainingSystem_(this) != null || jdoGetcontainingSystem_(compareJdo) != null){
			// includeDynamic and includeDeep are not read anywhere in this method. They are only
			// handed on to nested compares.
			ObjectCompareResults nestedResults =jdoGetcontainingSystem_(this).compareJdo(jdoGetcontainingSystem_(compareJdo), includeDynamic, includeDeep, refMap);
			if(!nestedResults.isEmpty()){
				results.addNestedResults("containingSystem", nestedResults);
			}
		}
		// Components are strings matched by equals and checked in both directions. Each element
		// costs one full scan of the other side, so the work is size times size. Example: this
		// {"a","b"} against {"b","c"} gives "a" as left-only and "c" as right-only, and "b" gives
		// nothing.
		ArrayCompareResults arrayResults = null;
		arrayResults = new ArrayCompareResults();
		Collection<String> thisCollection = jdoGetcomponents_(this);
		Collection<String> compareCollection = jdoGetcomponents_(compareJdo);
		// A null collection and an empty one are treated alike. When both sides are null or empty,
		// the block is skipped and no components entry is added.
		if((thisCollection != null && thisCollection.size() != 0) || (compareCollection != null && compareCollection.size() != 0)){			
			if(thisCollection != null){				
				Iterator<String> iterator = thisCollection.iterator();
				while(iterator.hasNext()){
					String thisComponentJdo = (String)iterator.next();
					boolean found = false;
					if(compareCollection != null){						
						Iterator<String> iterator1 = compareCollection.iterator();
						while(iterator1.hasNext()){
							String compareComponentJdo = (String)iterator1.next();
							// Only membership is tested, so duplicates are not counted. For
							// example, {"a","a"} against {"a"} reports no difference.
							if(thisComponentJdo.equals(compareComponentJdo)){
								found = true;
								break;
							}
						}
					}
					if(!found){
						log_.debug("Guid" + " - Diff = components, left missing");						
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(thisComponentJdo, null));
					}
				}				
			}
			if(compareCollection != null){
				Iterator<String> iterator1 = compareCollection.iterator();
				while(iterator1.hasNext()){
					String compareComponentJdo = (String)iterator1.next();
					boolean found = false;
					if(thisCollection != null){						
						Iterator<String> iterator = thisCollection.iterator();
						while(iterator.hasNext()){
							String thisComponentJdo = (String)iterator.next();
							if(compareComponentJdo.equals(thisComponentJdo)){
								found = true;
								break;
							}
						}
					}
					if(!found){
						log_.debug("Guid" + " - Diff = components, right missing");						
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, compareComponentJdo));
					}
				}				
			}
		}
		// The components entry is added only when at least one element appears on one side alone.
		if(!arrayResults.isEmpty()){
			results.addNestedResults("components", arrayResults);
		}
		// Roles are paired by similarJdo rather than equals, and a similar pair is then compared
		// field by field.
		ArrayCompareResults arrayResults1 = null;
		arrayResults1 = new ArrayCompareResults();
		Collection<RoleJdo> thisCollection1 = jdoGetroles_(this);
		Collection<RoleJdo> compareCollection1 = jdoGetroles_(compareJdo);
		if((thisCollection1 != null && thisCollection1.size() != 0) || (compareCollection1 != null && compareCollection1.size() != 0)){			
			if(thisCollection1 != null){				
				Iterator<RoleJdo> iterator = thisCollection1.iterator();
				while(iterator.hasNext()){
					RoleJdo thisComponentJdo = (RoleJdo)iterator.next();
					boolean found = false;
					if(compareCollection1 != null){						
						Iterator<RoleJdo> iterator1 = compareCollection1.iterator();
						while(iterator1.hasNext()){
							RoleJdo compareComponentJdo = (RoleJdo)iterator1.next();
							// The first similar role on the other side is taken and the scan
							// stops. At most one partner is compared for each role on this side.
							if(thisComponentJdo.similarJdo(compareComponentJdo)){
								// Matched pairs are compared deeply only in this pass; the reverse
								// pass below looks only for roles with no similar partner. Each
								// matched pair is therefore compared once, and its result is kept
								// only when it holds differences.
								ObjectCompareResults compareResults = thisComponentJdo.compareJdo(compareComponentJdo, includeDynamic, includeDeep, refMap);
								if(!compareResults.isEmpty()){
									arrayResults1.addNestedResultsMatch(compareResults);
								}
								found = true;
								break;
							}
						}
					}
					if(!found){
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = roles, left missing");						
						arrayResults1.addNestedResultsLeft(new ObjectCompareResults(thisComponentJdo, null));
					}
				}				
			}
			if(compareCollection1 != null){
				Iterator<RoleJdo> iterator1 = compareCollection1.iterator();
				while(iterator1.hasNext()){
					RoleJdo compareComponentJdo = (RoleJdo)iterator1.next();
					boolean found = false;
					if(thisCollection1 != null){						
						Iterator<RoleJdo> iterator = thisCollection1.iterator();
						while(iterator.hasNext()){
							RoleJdo thisComponentJdo = (RoleJdo)iterator.next();
							// This pass calls similarJdo on the right-hand role. A role counts as
							// matched here only if similarJdo gives the same answer in that
							// direction as in the pass above.
							if(compareComponentJdo.similarJdo(thisComponentJdo)){
								found = true;
								break;
							}
						}
					}
					if(!found){
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = roles, right missing");						
						arrayResults1.addNestedResultsRight(new ObjectCompareResults(null, compareComponentJdo));
					}
				}				
			}
		}
		// The roles entry is added only when some role is one-sided or a matched pair showed
		// differences.
		if(!arrayResults1.isEmpty()){
			results.addNestedResults("roles", arrayResults1);
		}
		if(jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(compareJdo) != null){
			if(jdoGetmanagedSystemName_(this) == null){
				results.addNestedResults("managedSystemName",
										new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(compareJdo)));
			}
			else if(jdoGetmanagedSystemName_(compareJdo) == null){
				results.addNestedResults("managedSystemName",
										new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			}
			else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
										new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(compareJdo)));
			}
		}
		if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(compareJdo) != null){
			if(jdoGetbidiFlag_(this) == null){
				results.addNestedResults("bidiFlag",
										new PrimitiveCompareResults(null, jdoGetbidiFlag_(compareJdo)));
			}
			else if(jdoGetbidiFlag_(compareJdo) == null){
				results.addNestedResults("bidiFlag",
										new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			}
			else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
										new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(compareJdo)));
			}
		}
		if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(compareJdo) != null){
			if(jdoGetlastModifiedBy_(this) == null){
				results.addNestedResults("lastModifiedBy",
										new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(compareJdo)));
			}
			else if(jdoGetlastModifiedBy_(compareJdo) == null){
				results.addNestedResults("lastModifiedBy",
										new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			}
			else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
										new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(compareJdo)));
			}
		}
		if(jdoGetdescription_(this) != null || jdoGetdescription_(compareJdo) != null){
			if(jdoGetdescription_(this) == null){
				results.addNestedResults("description",
										new PrimitiveCompareResults(null, jdoGetdescription_(compareJdo)));
			}
			else if(jdoGetdescription_(compareJdo) == null){
				results.addNestedResults("description",
										new PrimitiveCompareResults(jdoGetdescription_(this), null));
			}
			else if(!jdoGetdescription_(this).equals(jdoGetdescription_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = description");
				results.addNestedResults("description",
										new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(compareJdo)));
			}
		}
		if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(compareJdo) != null){
			if(jdoGetcmdbSource_(this) == null){
				results.addNestedResults("cmdbSource",
										new PrimitiveCompareResults(null, jdoGetcmdbSource_(compareJdo)));
			}
			else if(jdoGetcmdbSource_(compareJdo) == null){
				results.addNestedResults("cmdbSource",
										new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			}
			else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
										new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(compareJdo)));
			}
		}
		if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(compareJdo) != null){
			if(jdoGetcreatedBy_(this) == null){
				results.addNestedResults("createdBy",
										new PrimitiveCompareResults(null, jdoGetcreatedBy_(compareJdo)));
			}
			else if(jdoGetcreatedBy_(compareJdo) == null){
				results.addNestedResults("createdBy",
										new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			}
			else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
										new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(compareJdo)));
			}
		}
		if(jdoGetguid_(this) != null || jdoGetguid_(compareJdo) != null){
			if(jdoGetguid_(this) == null){
				results.addNestedResults("guid",
										new PrimitiveCompareResults(null, jdoGetguid_(compareJdo)));
			}
			else if(jdoGetguid_(compareJdo) == null){
				results.addNestedResults("guid",
										new PrimitiveCompareResults(jdoGetguid_(this), null));
			}
			else if(!jdoGetguid_(this).equals(jdoGetguid_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = guid");
				results.addNestedResults("guid",
										new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(compareJdo)));
			}
		}
		if(jdoGetadminState_(this) != null || jdoGetadminState_(compareJdo) != null){
			if(jdoGetadminState_(this) == null){
				results.addNestedResults("adminState",
										new PrimitiveCompareResults(null, jdoGetadminState_(compareJdo)));
			}
			else if(jdoGetadminState_(compareJdo) == null){
				results.addNestedResults("adminState",
										new PrimitiveCompareResults(jdoGetadminState_(this), null));
			}
			else if(!jdoGetadminState_(this).equals(jdoGetadminState_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = adminState");
				results.addNestedResults("adminState",
										new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(compareJdo)));
			}
		}
		if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(compareJdo) != null){
			if(jdoGetsourceToken_(this) == null){
				results.addNestedResults("sourceToken",
										new PrimitiveCompareResults(null, jdoGetsourceToken_(compareJdo)));
			}
			else if(jdoGetsourceToken_(compareJdo) == null){
				results.addNestedResults("sourceToken",
										new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			}
			else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
										new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(compareJdo)));
			}
		}
		if(jdoGetlabel_(this) != null || jdoGetlabel_(compareJdo) != null){
			if(jdoGetlabel_(this) == null){
				results.addNestedResults("label",
										new PrimitiveCompareResults(null, jdoGetlabel_(compareJdo)));
			}
			else if(jdoGetlabel_(compareJdo) == null){
				results.addNestedResults("label",
										new PrimitiveCompareResults(jdoGetlabel_(this), null));
			}
			else if(!jdoGetlabel_(this).equals(jdoGetlabel_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = label");
				results.addNestedResults("label",
										new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(compareJdo)));
			}
		}
		if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(compareJdo) != null){
			if(jdoGetbidiFormat_(this) == null){
				results.addNestedResults("bidiFormat",
										new PrimitiveCompareResults(null, jdoGetbidiFormat_(compareJdo)));
			}
			else if(jdoGetbidiFormat_(compareJdo) == null){
				results.addNestedResults("bidiFormat",
										new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			}
			else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
										new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(compareJdo)));
			}
		}
		if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(compareJdo) != null){
			if(jdoGetlastModifiedTime_(this) == null){
				results.addNestedResults("lastModifiedTime",
										new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(compareJdo)));
			}
			else if(jdoGetlastModifiedTime_(compareJdo) == null){
				results.addNestedResults("lastModifiedTime",
										new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			}
			else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
										new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(compareJdo)));
			}
		}
		if(jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(compareJdo) != null){
			if(jdoGetconfigLastUpdate_(this) == null){
				results.addNestedResults("configLastUpdate",
										new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(compareJdo)));
			}
			else if(jdoGetconfigLastUpdate_(compareJdo) == null){
				results.addNestedResults("configLastUpdate",
										new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
			}
			else if(!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate",
										new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(compareJdo)));
			}
		}
		if(jdoGetassetTag_(this) != null || jdoGetassetTag_(compareJdo) != null){
			if(jdoGetassetTag_(this) == null){
				results.addNestedResults("assetTag",
										new PrimitiveCompareResults(null, jdoGetassetTag_(compareJdo)));
			}
			else if(jdoGetassetTag_(compareJdo) == null){
				results.addNestedResults("assetTag",
										new PrimitiveCompareResults(jdoGetassetTag_(this), null));
			}
			else if(!jdoGetassetTag_(this).equals(jdoGetassetTag_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetTag");
				results.addNestedResults("assetTag",
										new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(compareJdo)));
			}
		}
		if(jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(compareJdo) != null){
			if(jdoGetlifecycleState_(this) == null){
				results.addNestedResults("lifecycleState",
										new PrimitiveCompareResults(null, jdoGetlifecycleState_(compareJdo)));
			}
			else if(jdoGetlifecycleState_(compareJdo) == null){
				results.addNestedResults("lifecycleState",
										new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
			}
			else if(!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState",
										new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(compareJdo)));
			}
		}
		if(jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(compareJdo) != null){
			if(jdoGetlastAuditTime_(this) == null){
				results.addNestedResults("lastAuditTime",
										new PrimitiveCompareResults(null, jdoGetlastAuditTime_(compareJdo)));
			}
			else if(jdoGetlastAuditTime_(compareJdo) == null){
				results.addNestedResults("lastAuditTime",
										new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
			}
			else if(!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime",
										new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(compareJdo)));
			}
		}
		if(jdoGetassetID_(this) != null || jdoGetassetID_(compareJdo) != null){
			if(jdoGetassetID_(this) == null){
				results.addNestedResults("assetID",
										new PrimitiveCompareResults(null, jdoGetassetID_(compareJdo)));
			}
			else if(jdoGetassetID_(compareJdo) == null){
				results.addNestedResults("assetID",
										new PrimitiveCompareResults(jdoGetassetID_(this), null));
			}
			else if(!jdoGetassetID_(this).equals(jdoGetassetID_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetID");
				results.addNestedResults("assetID",
										new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(compareJdo)));
			}
		}
		if(jdoGetCICategory_(this) != null || jdoGetCICategory_(compareJdo) != null){
			if(jdoGetCICategory_(this) == null){
				results.addNestedResults("CICategory",
										new PrimitiveCompareResults(null, jdoGetCICategory_(compareJdo)));
			}
			else if(jdoGetCICategory_(compareJdo) == null){
				results.addNestedResults("CICategory",
										new PrimitiveCompareResults(jdoGetCICategory_(this), null));
			}
			else if(!jdoGetCICategory_(this).equals(jdoGetCICategory_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = CICategory");
				results.addNestedResults("CICategory",
										new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(compareJdo)));
			}
		}
		if(jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(compareJdo) != null){
			if(jdoGetlastLifecycleStateTime_(this) == null){
				results.addNestedResults("lastLifecycleStateTime",
										new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(compareJdo)));
			}
			else if(jdoGetlastLifecycleStateTime_(compareJdo) == null){
				results.addNestedResults("lastLifecycleStateTime",
										new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
			}
			else if(!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime",
										new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(compareJdo)));
			}
		}
		// Same rule as containingSystem: one-sided null is recorded directly, and two set values
		// are compared through their own compareJdo with the shared refMap.
		if(jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(compareJdo) != null){
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(compareJdo)));
		}
		else if(jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(compareJdo) == null){
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
		}
		else if(jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(compareJdo) != null){
			ObjectCompareResults nestedResults =jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(compareJdo), includeDynamic, includeDeep, refMap);
			if(!nestedResults.isEmpty()){
				results.addNestedResults("primaryOwner", nestedResults);
			}
		}
		if(jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(compareJdo) != null){
			if(jdoGetlastAuditState_(this) == null){
				results.addNestedResults("lastAuditState",
										new PrimitiveCompareResults(null, jdoGetlastAuditState_(compareJdo)));
			}
			else if(jdoGetlastAuditState_(compareJdo) == null){
				results.addNestedResults("lastAuditState",
										new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
			}
			else if(!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(compareJdo))){
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState",
										new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(compareJdo)));
			}
		}
		
		// The returned object is the same one stored in refMap for this pair.
		return(results);
	}
	/**
	 * Generic compare for merge routine for the Jdo object.
	 * 
	 * This routine returns the differences between this Jdo object and the
	 * Jdo object passed in.
	 * 
	 * @param jdo  		Jdo object to compare to.
	 * @param includeDynamic	flag for dynamic fields to be included in comparison.
	 * @param includeDeep	flag for deep compare, follow references
	 * @return ObjectCompareResults structure
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge( final BaseJdo jdo, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level call starts from an empty TwoDimensionalMap, so pairs visited in an
		// earlier comparison do not suppress results here. This calls the four-argument
		// compareJdoForMerge, not compareJdo.
		return(compareJdoForMerge(jdo, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}	
	/**  Logger */
    private static Logger log_ = null;
}
