package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable form of Service. Its compareJdo walks the fields one by one and nests a
 * per-field result under the field's name.
 */
public class ServiceJdo extends BaseJdo implements PersistenceCapable, Service {

	/**
	 * Used here only for debug lines that name a differing field.
	 */
	private static Logger log_;

	/**
	 * Compares this object's persistent fields with obj's and returns the differences, keyed by
	 * field name. The result is empty when no field differs, when obj is not a ServiceJdo, or when
	 * refMap already holds this pair. An empty result alone therefore does not prove the two
	 * objects are equal. includeDynamic and includeDeep are not read here; they are only passed on
	 * to the nested compareJdo calls.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Check whether the comparison between the 2 objects has already been done.
		// If so, return an empty ObjectCompareResults.
		if (refMap.get(this, obj) != null) 
			return  new ObjectCompareResults(this, obj);
		
		// Put the objects in map to record comparison between these 2 objects
		ObjectCompareResults results = new ObjectCompareResults(this, obj);
		// The pair is recorded before any field is read. This lets the recursive compareJdo calls
		// for primarySAP and primaryOwner, which share this refMap, stop if they reach the same
		// pair again instead of looping through a cycle. On that second visit the guard above
		// returns a new empty result, not the one stored here, so each difference is reported
		// once. The pair is recorded even if the cast below fails.
		refMap.put(this, obj, results);
		
		// Check the object type.
		ServiceJdo target; 
		
		// A ClassCastException from an obj that is not a ServiceJdo is caught and becomes an empty
		// result, with no field entries and no log line. A null obj casts without error, so it
		// goes on to the field reads below.
		try{
			target = (ServiceJdo)obj;
		}catch(Exception e){
			// If object types are different, then return an empty ObjectCompareResults.
			return results;
		}
		
		
		
		// Compare 'vendorName' field
		if (ServiceJdo.jdoGetvendorName_(this) != null || ServiceJdo.jdoGetvendorName_(target) != null) {
			// Every value-style field follows the same rule. Both null gives no entry. One side
			// null gives an entry with null on that side and no debug line. Both set but not equal
			// by the value's own equals() gives a debug line and an entry. The left value in each
			// PrimitiveCompareResults always comes from this object and the right from target.
			if (ServiceJdo.jdoGetvendorName_(this) == null)
				results.addNestedResults("vendorName", new PrimitiveCompareResults(null, ServiceJdo.jdoGetvendorName_(target)));
			else {
				if (ServiceJdo.jdoGetvendorName_(target) == null)
					results.addNestedResults("vendorName", new PrimitiveCompareResults(ServiceJdo.jdoGetvendorName_(this), null));
				else if (!ServiceJdo.jdoGetvendorName_(this).equals(ServiceJdo.jdoGetvendorName_(target))) {
					// Only this branch logs. A field that differs because one side is null is
					// recorded in the results without a debug line.
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = vendorName");
					results.addNestedResults("vendorName", new PrimitiveCompareResults(ServiceJdo.jdoGetvendorName_(this), ServiceJdo.jdoGetvendorName_(target)));
				}
			}
		}

		// Compare 'primarySAP' field
		if (ServiceJdo.jdoGetprimarySAP_(this) == null && ServiceJdo.jdoGetprimarySAP_(target) != null) {
			// Object-valued fields differ from the value fields above in two ways. A one-sided
			// null is logged, and it is wrapped in ObjectCompareResults instead of
			// PrimitiveCompareResults.
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primarySAP");
			results.addNestedResults("primarySAP", new ObjectCompareResults(null, ServiceJdo.jdoGetprimarySAP_(target)));
		} else if (ServiceJdo.jdoGetprimarySAP_(this) != null && ServiceJdo.jdoGetprimarySAP_(target) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primarySAP");
			results.addNestedResults("primarySAP", new ObjectCompareResults(ServiceJdo.jdoGetprimarySAP_(this), null));
		} else if (ServiceJdo.jdoGetprimarySAP_(this) != null || ServiceJdo.jdoGetprimarySAP_(target) != null) {
			// Only reached when both primarySAP values are non-null. The two branches above handle
			// every case where just one side is null, and when both are null none of the three
			// conditions holds. The nested call shares refMap, so a pair already being compared
			// higher up comes back empty.
			ObjectCompareResults r = ServiceJdo.jdoGetprimarySAP_(this).compareJdo(ServiceJdo.jdoGetprimarySAP_(target), includeDynamic, includeDeep, refMap);
			// An empty nested result is dropped, so equal referenced objects leave no "primarySAP"
			// key in the results.
			if (!r.isEmpty())
				results.addNestedResults("primarySAP", r);
		}
		// Compare 'productVersion' field
		if (ServiceJdo.jdoGetproductVersion_(this) != null || ServiceJdo.jdoGetproductVersion_(target) != null) {
			if (ServiceJdo.jdoGetproductVersion_(this) == null)
				results.addNestedResults("productVersion", new PrimitiveCompareResults(null, ServiceJdo.jdoGetproductVersion_(target)));
			else {
				if (ServiceJdo.jdoGetproductVersion_(target) == null)
					results.addNestedResults("productVersion", new PrimitiveCompareResults(ServiceJdo.jdoGetproductVersion_(this), null));
				else if (!ServiceJdo.jdoGetproductVersion_(this).equals(ServiceJdo.jdoGetproductVersion_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = productVersion");
					results.addNestedResults("productVersion", new PrimitiveCompareResults(ServiceJdo.jdoGetproductVersion_(this), ServiceJdo.jdoGetproductVersion_(target)));
				}
			}
		}

		// Compare 'productName' field
		if (ServiceJdo.jdoGetproductName_(this) != null || ServiceJdo.jdoGetproductName_(target) != null) {
			if (ServiceJdo.jdoGetproductName_(this) == null)
				results.addNestedResults("productName", new PrimitiveCompareResults(null, ServiceJdo.jdoGetproductName_(target)));
			else {
				if (ServiceJdo.jdoGetproductName_(target) == null)
					results.addNestedResults("productName", new PrimitiveCompareResults(ServiceJdo.jdoGetproductName_(this), null));
				else if (!ServiceJdo.jdoGetproductName_(this).equals(ServiceJdo.jdoGetproductName_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = productName");
					results.addNestedResults("productName", new PrimitiveCompareResults(ServiceJdo.jdoGetproductName_(this), ServiceJdo.jdoGetproductName_(target)));
				}
			}
		}
		// Compare 'name' field
		if (ServiceJdo.jdoGetname_(this) != null || ServiceJdo.jdoGetname_(target) != null) {
			if (ServiceJdo.jdoGetname_(this) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(null, ServiceJdo.jdoGetname_(target)));
			else {
				if (ServiceJdo.jdoGetname_(target) == null)
					results.addNestedResults("name", new PrimitiveCompareResults(ServiceJdo.jdoGetname_(this), null));
				else if (!ServiceJdo.jdoGetname_(this).equals(ServiceJdo.jdoGetname_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(ServiceJdo.jdoGetname_(this), ServiceJdo.jdoGetname_(target)));
				}
			}
		}

		// Compare 'managedSystemName' field
		if (ServiceJdo.jdoGetmanagedSystemName_(this) != null || ServiceJdo.jdoGetmanagedSystemName_(target) != null) {
			if (ServiceJdo.jdoGetmanagedSystemName_(this) == null)
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, ServiceJdo.jdoGetmanagedSystemName_(target)));
			else {
				if (ServiceJdo.jdoGetmanagedSystemName_(target) == null)
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(ServiceJdo.jdoGetmanagedSystemName_(this), null));
				else if (!ServiceJdo.jdoGetmanagedSystemName_(this).equals(ServiceJdo.jdoGetmanagedSystemName_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(ServiceJdo.jdoGetmanagedSystemName_(this), ServiceJdo.jdoGetmanagedSystemName_(target)));
				}
			}
		}

		// Compare 'createdBy' field
		if (ServiceJdo.jdoGetcreatedBy_(this) != null || ServiceJdo.jdoGetcreatedBy_(target) != null) {
			if (ServiceJdo.jdoGetcreatedBy_(this) == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, ServiceJdo.jdoGetcreatedBy_(target)));
			else {
				if (ServiceJdo.jdoGetcreatedBy_(target) == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(ServiceJdo.jdoGetcreatedBy_(this), null));
				else if (!ServiceJdo.jdoGetcreatedBy_(this).equals(ServiceJdo.jdoGetcreatedBy_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(ServiceJdo.jdoGetcreatedBy_(this), ServiceJdo.jdoGetcreatedBy_(target)));
				}
			}
		}

		// Compare 'bidiFormat' field
		if (ServiceJdo.jdoGetbidiFormat_(this) != null || ServiceJdo.jdoGetbidiFormat_(target) != null) {
			if (ServiceJdo.jdoGetbidiFormat_(this) == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, ServiceJdo.jdoGetbidiFormat_(target)));
			else {
				if (ServiceJdo.jdoGetbidiFormat_(target) == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(ServiceJdo.jdoGetbidiFormat_(this), null));
				else if (!ServiceJdo.jdoGetbidiFormat_(this).equals(ServiceJdo.jdoGetbidiFormat_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(ServiceJdo.jdoGetbidiFormat_(this), ServiceJdo.jdoGetbidiFormat_(target)));
				}
			}
		}

		// Compare 'label' field
		if (ServiceJdo.jdoGetlabel_(this) != null || ServiceJdo.jdoGetlabel_(target) != null) {
			if (ServiceJdo.jdoGetlabel_(this) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlabel_(target)));
			else {
				if (ServiceJdo.jdoGetlabel_(target) == null)
					results.addNestedResults("label", new PrimitiveCompareResults(ServiceJdo.jdoGetlabel_(this), null));
				else if (!ServiceJdo.jdoGetlabel_(this).equals(ServiceJdo.jdoGetlabel_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(ServiceJdo.jdoGetlabel_(this), ServiceJdo.jdoGetlabel_(target)));
				}
			}
		}

		// Compare 'bidiFlag' field
		if (ServiceJdo.jdoGetbidiFlag_(this) != null || ServiceJdo.jdoGetbidiFlag_(target) != null) {
			if (ServiceJdo.jdoGetbidiFlag_(this) == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ServiceJdo.jdoGetbidiFlag_(target)));
			else {
				if (ServiceJdo.jdoGetbidiFlag_(target) == null)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(ServiceJdo.jdoGetbidiFlag_(this), null));
				else if (!ServiceJdo.jdoGetbidiFlag_(this).equals(ServiceJdo.jdoGetbidiFlag_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(ServiceJdo.jdoGetbidiFlag_(this), ServiceJdo.jdoGetbidiFlag_(target)));
				}
			}
		}

		// Compare 'description' field
		if (ServiceJdo.jdoGetdescription_(this) != null || ServiceJdo.jdoGetdescription_(target) != null) {
			if (ServiceJdo.jdoGetdescription_(this) == null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, ServiceJdo.jdoGetdescription_(target)));
			else {
				if (ServiceJdo.jdoGetdescription_(target) == null)
					results.addNestedResults("description", new PrimitiveCompareResults(ServiceJdo.jdoGetdescription_(this), null));
				else if (!ServiceJdo.jdoGetdescription_(this).equals(ServiceJdo.jdoGetdescription_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(ServiceJdo.jdoGetdescription_(this), ServiceJdo.jdoGetdescription_(target)));
				}
			}
		}

		// Compare 'guid' field
		if (ServiceJdo.jdoGetguid_(this) != null || ServiceJdo.jdoGetguid_(target) != null) {
			// guid is compared like any other field. Two objects with different guids still get a
			// full field-by-field comparison, with guid reported as one more difference.
			if (ServiceJdo.jdoGetguid_(this) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null, ServiceJdo.jdoGetguid_(target)));
			else {
				if (ServiceJdo.jdoGetguid_(target) == null)
					results.addNestedResults("guid", new PrimitiveCompareResults(ServiceJdo.jdoGetguid_(this), null));
				else if (!ServiceJdo.jdoGetguid_(this).equals(ServiceJdo.jdoGetguid_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(ServiceJdo.jdoGetguid_(this), ServiceJdo.jdoGetguid_(target)));
				}
			}
		}

		// Compare 'adminState' field
		if (ServiceJdo.jdoGetadminState_(this) != null || ServiceJdo.jdoGetadminState_(target) != null) {
			if (ServiceJdo.jdoGetadminState_(this) == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ServiceJdo.jdoGetadminState_(target)));
			else {
				if (ServiceJdo.jdoGetadminState_(target) == null)
					results.addNestedResults("adminState", new PrimitiveCompareResults(ServiceJdo.jdoGetadminState_(this), null));
				else if (!ServiceJdo.jdoGetadminState_(this).equals(ServiceJdo.jdoGetadminState_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(ServiceJdo.jdoGetadminState_(this), ServiceJdo.jdoGetadminState_(target)));
				}
			}
		}

		// Compare 'lastModifiedTime' field
		if (ServiceJdo.jdoGetlastModifiedTime_(this) != null || ServiceJdo.jdoGetlastModifiedTime_(target) != null) {
			// The bookkeeping fields (lastModifiedTime, lastModifiedBy, lastLifecycleStateTime,
			// lastAuditTime, sourceToken) are compared as well. Two objects that differ only in
			// these still produce a non-empty result.
			if (ServiceJdo.jdoGetlastModifiedTime_(this) == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastModifiedTime_(target)));
			else {
				if (ServiceJdo.jdoGetlastModifiedTime_(target) == null)
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastModifiedTime_(this), null));
				else if (!ServiceJdo.jdoGetlastModifiedTime_(this).equals(ServiceJdo.jdoGetlastModifiedTime_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastModifiedTime_(this), ServiceJdo.jdoGetlastModifiedTime_(target)));
				}
			}
		}

		// Compare 'sourceToken' field
		if (ServiceJdo.jdoGetsourceToken_(this) != null || ServiceJdo.jdoGetsourceToken_(target) != null) {
			if (ServiceJdo.jdoGetsourceToken_(this) == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, ServiceJdo.jdoGetsourceToken_(target)));
			else {
				if (ServiceJdo.jdoGetsourceToken_(target) == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(ServiceJdo.jdoGetsourceToken_(this), null));
				else if (!ServiceJdo.jdoGetsourceToken_(this).equals(ServiceJdo.jdoGetsourceToken_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(ServiceJdo.jdoGetsourceToken_(this), ServiceJdo.jdoGetsourceToken_(target)));
				}
			}
		}

		// Compare 'lastModifiedBy' field
		if (ServiceJdo.jdoGetlastModifiedBy_(this) != null || ServiceJdo.jdoGetlastModifiedBy_(target) != null) {
			if (ServiceJdo.jdoGetlastModifiedBy_(this) == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastModifiedBy_(target)));
			else {
				if (ServiceJdo.jdoGetlastModifiedBy_(target) == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(ServiceJdo.jdoGetlastModifiedBy_(this), null));
				else if (!ServiceJdo.jdoGetlastModifiedBy_(this).equals(ServiceJdo.jdoGetlastModifiedBy_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(ServiceJdo.jdoGetlastModifiedBy_(this), ServiceJdo.jdoGetlastModifiedBy_(target)));
				}
			}
		}

		// Compare 'lastLifecycleStateTime' field
		if (ServiceJdo.jdoGetlastLifecycleStateTime_(this) != null || ServiceJdo.jdoGetlastLifecycleStateTime_(target) != null) {
			if (ServiceJdo.jdoGetlastLifecycleStateTime_(this) == null)
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastLifecycleStateTime_(target)));
			else {
				if (ServiceJdo.jdoGetlastLifecycleStateTime_(target) == null)
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastLifecycleStateTime_(this), null));
				else if (!ServiceJdo.jdoGetlastLifecycleStateTime_(this).equals(ServiceJdo.jdoGetlastLifecycleStateTime_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastLifecycleStateTime_(this), ServiceJdo.jdoGetlastLifecycleStateTime_(target)));
				}
			}
		}

		// Compare 'lastAuditTime' field
		if (ServiceJdo.jdoGetlastAuditTime_(this) != null || ServiceJdo.jdoGetlastAuditTime_(target) != null) {
			if (ServiceJdo.jdoGetlastAuditTime_(this) == null)
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastAuditTime_(target)));
			else {
				if (ServiceJdo.jdoGetlastAuditTime_(target) == null)
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastAuditTime_(this), null));
				else if (!ServiceJdo.jdoGetlastAuditTime_(this).equals(ServiceJdo.jdoGetlastAuditTime_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(ServiceJdo.jdoGetlastAuditTime_(this), ServiceJdo.jdoGetlastAuditTime_(target)));
				}
			}
		}

		// Compare 'lifecycleState' field
		if (ServiceJdo.jdoGetlifecycleState_(this) != null || ServiceJdo.jdoGetlifecycleState_(target) != null) {
			if (ServiceJdo.jdoGetlifecycleState_(this) == null)
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlifecycleState_(target)));
			else {
				if (ServiceJdo.jdoGetlifecycleState_(target) == null)
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(ServiceJdo.jdoGetlifecycleState_(this), null));
				else if (!ServiceJdo.jdoGetlifecycleState_(this).equals(ServiceJdo.jdoGetlifecycleState_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(ServiceJdo.jdoGetlifecycleState_(this), ServiceJdo.jdoGetlifecycleState_(target)));
				}
			}
		}

		// Compare 'primaryOwner' field
		if (ServiceJdo.jdoGetprimaryOwner_(this) == null && ServiceJdo.jdoGetprimaryOwner_(target) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, ServiceJdo.jdoGetprimaryOwner_(target)));
		} else if (ServiceJdo.jdoGetprimaryOwner_(this) != null && ServiceJdo.jdoGetprimaryOwner_(target) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(ServiceJdo.jdoGetprimaryOwner_(this), null));
		} else if (ServiceJdo.jdoGetprimaryOwner_(this) != null || ServiceJdo.jdoGetprimaryOwner_(target) != null) {
			// As with primarySAP, this is reached only when both sides are non-null, and an empty
			// nested result adds no "primaryOwner" key.
			ObjectCompareResults r = ServiceJdo.jdoGetprimaryOwner_(this).compareJdo(ServiceJdo.jdoGetprimaryOwner_(target), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty())
				results.addNestedResults("primaryOwner", r);
		}
		// Compare 'assetID' field
		if (ServiceJdo.jdoGetassetID_(this) != null || ServiceJdo.jdoGetassetID_(target) != null) {
			if (ServiceJdo.jdoGetassetID_(this) == null)
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, ServiceJdo.jdoGetassetID_(target)));
			else {
				if (ServiceJdo.jdoGetassetID_(target) == null)
					results.addNestedResults("assetID", new PrimitiveCompareResults(ServiceJdo.jdoGetassetID_(this), null));
				else if (!ServiceJdo.jdoGetassetID_(this).equals(ServiceJdo.jdoGetassetID_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(ServiceJdo.jdoGetassetID_(this), ServiceJdo.jdoGetassetID_(target)));
				}
			}
		}

		// Compare 'assetTag' field
		if (ServiceJdo.jdoGetassetTag_(this) != null || ServiceJdo.jdoGetassetTag_(target) != null) {
			if (ServiceJdo.jdoGetassetTag_(this) == null)
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, ServiceJdo.jdoGetassetTag_(target)));
			else {
				if (ServiceJdo.jdoGetassetTag_(target) == null)
					results.addNestedResults("assetTag", new PrimitiveCompareResults(ServiceJdo.jdoGetassetTag_(this), null));
				else if (!ServiceJdo.jdoGetassetTag_(this).equals(ServiceJdo.jdoGetassetTag_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(ServiceJdo.jdoGetassetTag_(this), ServiceJdo.jdoGetassetTag_(target)));
				}
			}
		}

		// Compare 'CICategory' field
		if (ServiceJdo.jdoGetCICategory_(this) != null || ServiceJdo.jdoGetCICategory_(target) != null) {
			if (ServiceJdo.jdoGetCICategory_(this) == null)
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, ServiceJdo.jdoGetCICategory_(target)));
			else {
				if (ServiceJdo.jdoGetCICategory_(target) == null)
					results.addNestedResults("CICategory", new PrimitiveCompareResults(ServiceJdo.jdoGetCICategory_(this), null));
				else if (!ServiceJdo.jdoGetCICategory_(this).equals(ServiceJdo.jdoGetCICategory_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(ServiceJdo.jdoGetCICategory_(this), ServiceJdo.jdoGetCICategory_(target)));
				}
			}
		}

		// Compare 'lastAuditState' field
		if (ServiceJdo.jdoGetlastAuditState_(this) != null || ServiceJdo.jdoGetlastAuditState_(target) != null) {
			if (ServiceJdo.jdoGetlastAuditState_(this) == null)
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ServiceJdo.jdoGetlastAuditState_(target)));
			else {
				if (ServiceJdo.jdoGetlastAuditState_(target) == null)
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(ServiceJdo.jdoGetlastAuditState_(this), null));
				else if (!ServiceJdo.jdoGetlastAuditState_(this).equals(ServiceJdo.jdoGetlastAuditState_(target))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(ServiceJdo.jdoGetlastAuditState_(this), ServiceJdo.jdoGetlastAuditState_(target)));
				}
			}
		}

		// Nested entries appear in the order the fields are checked above. An object compared with
		// itself produces no entries, because every equals() holds and the nested pairs are
		// compared to themselves.
		return results;
	}

}
