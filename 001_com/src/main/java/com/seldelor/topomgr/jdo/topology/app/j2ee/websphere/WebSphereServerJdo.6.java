package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent WebSphere server object. compareJdo extends the inherited comparison with the
 * WebSphere scalar fields, the cluster and process definition references, and five collections.
 */
public class WebSphereServerJdo extends J2EEServerJdo 
									implements WebSphereServer, PersistenceCapable
{
	private static Logger log_;
	
	/**
	 * compareJdo
	 * 
	 * Compare this object with another object
	 * 
	 * @param newJdo - input Jdo instance to compare to
	 * @param includeDynamic - flag indicating if dynmic attributes should be included
	 * @param includeDeep - flag indicating if deep comparison or shallow comparison
	 * @param refMap - a reference map of two previous object comparisons
	 * @return ObjectCompareResults - compare results object
	 */
	@Override
	@SuppressWarnings("unchecked")
	 public ObjectCompareResults compareJdo(BaseJdo newJdo, boolean includeDynamic, 
	 						boolean includeDeep, TwoDimensionalMap refMap)
	 {
		 // Check first to see if comparison has already been done
		 //	 	 
		 if (refMap.get(this, newJdo) != null) {
			 // A pair already present in refMap gets an empty result with no nested entries, so a
			 // reference cycle or a shared sub-object is not compared twice. This method never
			 // adds the pair to refMap itself; it only reads it.
			 return new ObjectCompareResults(this, newJdo);
		 }
		 
		 // Compare inherited
		 ObjectCompareResults results = super.compareJdo(newJdo, includeDynamic, 
				 												includeDeep, refMap);
		 
		 // Convert the input object
		 //
		 WebSphereServerJdo obj = null;
		 // A newJdo of another type makes the cast throw. Only the inherited results are then
		 // returned, and no attribute of this class is compared.
		 try {
			 obj = (WebSphereServerJdo)newJdo;
		 } catch (Exception ex) {
			 // Not a server: only the inherited results apply
			 return results;
		 }

		 // Check each attribute.
    	 if ((jdoGetclusterWeight_(this) != null) ||
    	 		(jdoGetclusterWeight_(obj) != null)) {
    		 // When exactly one side is null, the difference is recorded without a debug line.
    		 // Only a mismatch between two non-null values is logged. Equality uses equals on this
    		 // object's value.
    		 if (jdoGetclusterWeight_(this) == null) {
    			 results.addNestedResults("clusterWeight", new PrimitiveCompareResults(null, jdoGetclusterWeight_(obj)));   			 
    		 } else if (jdoGetclusterWeight_(obj) == null) {
    			 results.addNestedResults("clusterWeight", new PrimitiveCompareResults(jdoGetclusterWeight_(this), null));   			     			 
    		 } else if (!jdoGetclusterWeight_(this).equals(jdoGetclusterWeight_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = clusterWeight");
    			 results.addNestedResults("clusterWeight", 
    					new PrimitiveCompareResults(jdoGetclusterWeight_(this), 
    							jdoGetclusterWeight_(obj))); 
    		 }
    	 }
    	 // Both clusters null means no entry. When exactly one is null, the whole cluster is
    	 // recorded as added or removed and is not compared field by field.
    	 if ((jdoGetcluster_(this) == null) && (jdoGetcluster_(obj) != null)) {
    		 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
 					"WebSphereServerJdo - Diff = cluster");
    		 results.addNestedResults("cluster", new ObjectCompareResults(null, jdoGetcluster_(obj)));
    	 }
    	 else if ((jdoGetcluster_(this) != null) && (jdoGetcluster_(obj) == null)) {
    		 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
					"WebSphereServerJdo - Diff = cluster");
    		 results.addNestedResults("cluster", new ObjectCompareResults(jdoGetcluster_(this), null));  
    	 }    	 	 	   	 
    	 else if ((jdoGetcluster_(this) != null) ||
    	 	  (jdoGetcluster_(obj) != null)) {
    		 // This branch is reached only when both clusters are non-null, because the two
    		 // branches above take every case where exactly one is null. Passing the same refMap
    		 // lets the nested call see pairs already marked. An empty nested result is dropped,
    		 // so an unchanged cluster leaves no "cluster" entry.
    		 ObjectCompareResults r = jdoGetcluster_(this).compareJdo(jdoGetcluster_(obj), 
    	 	  			 							includeDynamic, includeDeep, refMap);
    	 	  if (!r.isEmpty()) {
    		  results.addNestedResults("cluster", r);
    	  } 
    	 }	  

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp = null;
		 arrayCmp = new ArrayCompareResults();
		 Collection leftList = null;
		 Collection rightList = null;
		 leftList = jdoGetnamedEndpoints_(this);
		 rightList = jdoGetnamedEndpoints_(obj);
		 // Since && binds tighter than ||, this reads as "left non-empty or right non-empty". When
		 // both sides are null or empty, arrayCmp stays empty and no "namedEndpoints" entry is
		 // added.
		 if ((leftList != null) && (leftList.size() != 0) || 
				 (rightList != null) && (rightList.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList != null) {
				 // Each left element is paired with the first similar right element, and the scan
				 // stops there. Duplicates are not paired one to one: with left {A, A2} and right
				 // {A}, all mutually similar, both left elements match the single A and nothing is
				 // reported missing. Each pass costs left size times right size similarJdo calls.
				 Iterator leftIter = leftList.iterator();
				 while (leftIter.hasNext()) {
					 // Every element must be a WebSphereNamedEndpointJdo. Any other element throws
					 // ClassCastException, which is not caught here and leaves compareJdo.
					 WebSphereNamedEndpointJdo jdoLeft = 
						 (WebSphereNamedEndpointJdo)leftIter.next();
					 boolean matchFound = false;
					 if (rightList != null) {
						 Iterator rightIter = rightList.iterator();
						 while (rightIter.hasNext()) {
							 WebSphereNamedEndpointJdo jdoRight = 
								 (WebSphereNamedEndpointJdo)rightIter.next();
							 if (jdoLeft.similarJdo(jdoRight)) {
								 matchFound = true;
								 // Only the first similar pair is compared in depth. An empty
								 // result means the matched elements are equal and adds nothing.
								 ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = namedEndpoints, left missing");
						 // Elements with no similar counterpart on the right are recorded on the
						 // left side of arrayCmp, holding the left element and null.
						 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList != null) {
				 // The right pass only finds right elements that have no similar left element. It
				 // does not compare matched pairs again, because the left pass already did. It
				 // calls similarJdo with the arguments reversed, so if similarJdo is not
				 // symmetric, a pair matched in one pass can still be reported as unmatched in the
				 // other.
				 Iterator rightIter = rightList.iterator();
				 while (rightIter.hasNext()) {
					 WebSphereNamedEndpointJdo jdoRight = 
						 (WebSphereNamedEndpointJdo)rightIter.next();
					 boolean matchFound = false;
					 if (leftList != null) {
						 Iterator leftIter = leftList.iterator();
						 while (leftIter.hasNext()) {
							 WebSphereNamedEndpointJdo jdoLeft = 
								 (WebSphereNamedEndpointJdo)leftIter.next();
							 if (jdoRight.similarJdo(jdoLeft)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = namedEndpoints, right missing");
						 // Elements with no similar counterpart on the left are recorded on the
						 // right side of arrayCmp, holding null and the right element.
						 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
					 }				  
				 }
			 }
		 }
		 // A collection entry is added only when at least one match difference or one unmatched
		 // element was recorded.
		 if (!arrayCmp.isEmpty()) {
			 results.addNestedResults("namedEndpoints", arrayCmp);
		 }
    	 // Same null and equals rule as clusterWeight. A one-sided null is recorded but not
    	 // logged.
    	 if ((jdoGetappClassloadingMode_(this) != null) ||
    	 		(jdoGetappClassloadingMode_(obj) != null)) {
    		 if (jdoGetappClassloadingMode_(this) == null) {
    			 results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(null, jdoGetappClassloadingMode_(obj)));   			 
    		 } else if (jdoGetappClassloadingMode_(obj) == null) {
    			 results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(jdoGetappClassloadingMode_(this), null));   			     			 
    		 } else if (!jdoGetappClassloadingMode_(this).equals(jdoGetappClassloadingMode_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = appClassloadingMode");
    			 results.addNestedResults("appClassloadingMode", 
    					new PrimitiveCompareResults(jdoGetappClassloadingMode_(this), 
    							jdoGetappClassloadingMode_(obj))); 
    		 }
    	 }

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp1 = null;
		 arrayCmp1 = new ArrayCompareResults();
		 Collection leftList1 = null;
		 Collection rightList1 = null;
		 leftList1 = jdoGetEFixes_(this);
		 rightList1 = jdoGetEFixes_(obj);
		 // EFixes follow the same two-pass matching as namedEndpoints. Elements must be
		 // WebSphereEFixInfoJdo.
		 if ((leftList1 != null) && (leftList1.size() != 0) || 
				 (rightList1 != null) && (rightList1.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList1 != null) {
				 Iterator leftIter1 = leftList1.iterator();
				 while (leftIter1.hasNext()) {
					 WebSphereEFixInfoJdo jdoLeft1 = 
						 (WebSphereEFixInfoJdo)leftIter1.next();
					 boolean matchFound = false;
					 if (rightList1 != null) {
						 Iterator rightIter1 = rightList1.iterator();
						 while (rightIter1.hasNext()) {
							 WebSphereEFixInfoJdo jdoRight1 = 
								 (WebSphereEFixInfoJdo)rightIter1.next();
							 if (jdoLeft1.similarJdo(jdoRight1)) {
								 matchFound = true;
								 ObjectCompareResults r = jdoLeft1.compareJdo(jdoRight1, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp1.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = EFixes, left missing");
						 arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft1,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList1 != null) {
				 Iterator rightIter1 = rightList1.iterator();
				 while (rightIter1.hasNext()) {
					 WebSphereEFixInfoJdo jdoRight1 = 
						 (WebSphereEFixInfoJdo)rightIter1.next();
					 boolean matchFound = false;
					 if (leftList1 != null) {
						 Iterator leftIter1 = leftList1.iterator();
						 while (leftIter1.hasNext()) {
							 WebSphereEFixInfoJdo jdoLeft1 = 
								 (WebSphereEFixInfoJdo)leftIter1.next();
							 if (jdoRight1.similarJdo(jdoLeft1)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = EFixes, right missing");
						 arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,jdoRight1));
					 }				  
				 }
			 }
		 }
		 if (!arrayCmp1.isEmpty()) {
			 results.addNestedResults("EFixes", arrayCmp1);
		 }
    	 // Same null and equals rule as clusterWeight.
    	 if ((jdoGetappClassloaderPolicy_(this) != null) ||
    	 		(jdoGetappClassloaderPolicy_(obj) != null)) {
    		 if (jdoGetappClassloaderPolicy_(this) == null) {
    			 results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(null, jdoGetappClassloaderPolicy_(obj)));   			 
    		 } else if (jdoGetappClassloaderPolicy_(obj) == null) {
    			 results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(jdoGetappClassloaderPolicy_(this), null));   			     			 
    		 } else if (!jdoGetappClassloaderPolicy_(this).equals(jdoGetappClassloaderPolicy_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = appClassloaderPolicy");
    			 results.addNestedResults("appClassloaderPolicy", 
    					new PrimitiveCompareResults(jdoGetappClassloaderPolicy_(this), 
    							jdoGetappClassloaderPolicy_(obj))); 
    		 }
    	 }
    	 // When exactly one process definition is null, it is recorded whole as added or removed.
    	 if ((jdoGetprocessDefinition_(this) == null) && (jdoGetprocessDefinition_(obj) != null)) {
    		 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
 					"WebSphereServerJdo - Diff = processDefinition");
    		 results.addNestedResults("processDefinition", new ObjectCompareResults(null, jdoGetprocessDefinition_(obj)));
    	 }
    	 else if ((jdoGetprocessDefinition_(this) != null) && (jdoGetprocessDefinition_(obj) == null)) {
    		 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
					"WebSphereServerJdo - Diff = processDefinition");
    		 results.addNestedResults("processDefinition", new ObjectCompareResults(jdoGetprocessDefinition_(this), null));  
    	 }    	 	 	   	 
    	 else if ((jdoGetprocessDefinition_(this) != null) ||
    	 	  (jdoGetprocessDefinition_(obj) != null)) {
    		 // Reached only when both process definitions are non-null, for the same reason as for
    		 // cluster. The nested comparison shares refMap, and an empty result adds no entry.
    		 ObjectCompareResults r = jdoGetprocessDefinition_(this).compareJdo(jdoGetprocessDefinition_(obj), 
    	 	  			 							includeDynamic, includeDeep, refMap);
    	 	  if (!r.isEmpty()) {
    		  results.addNestedResults("processDefinition", r);
    	  } 
    	 }	  

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp2 = null;
		 arrayCmp2 = new ArrayCompareResults();
		 Collection leftList2 = null;
		 Collection rightList2 = null;
		 leftList2 = jdoGetvariables_(this);
		 rightList2 = jdoGetvariables_(obj);
		 // Variables follow the same two-pass matching. Elements must be WebSphereVariableJdo.
		 if ((leftList2 != null) && (leftList2.size() != 0) || 
				 (rightList2 != null) && (rightList2.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList2 != null) {
				 Iterator leftIter2 = leftList2.iterator();
				 while (leftIter2.hasNext()) {
					 WebSphereVariableJdo jdoLeft2 = 
						 (WebSphereVariableJdo)leftIter2.next();
					 boolean matchFound = false;
					 if (rightList2 != null) {
						 Iterator rightIter2 = rightList2.iterator();
						 while (rightIter2.hasNext()) {
							 WebSphereVariableJdo jdoRight2 = 
								 (WebSphereVariableJdo)rightIter2.next();
							 if (jdoLeft2.similarJdo(jdoRight2)) {
								 matchFound = true;
								 ObjectCompareResults r = jdoLeft2.compareJdo(jdoRight2, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp2.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = variables, left missing");
						 arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft2,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList2 != null) {
				 Iterator rightIter2 = rightList2.iterator();
				 while (rightIter2.hasNext()) {
					 WebSphereVariableJdo jdoRight2 = 
						 (WebSphereVariableJdo)rightIter2.next();
					 boolean matchFound = false;
					 if (leftList2 != null) {
						 Iterator leftIter2 = leftList2.iterator();
						 while (leftIter2.hasNext()) {
							 WebSphereVariableJdo jdoLeft2 = 
								 (WebSphereVariableJdo)leftIter2.next();
							 if (jdoRight2.similarJdo(jdoLeft2)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = variables, right missing");
						 arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null,jdoRight2));
					 }				  
				 }
			 }
		 }
		 if (!arrayCmp2.isEmpty()) {
			 results.addNestedResults("variables", arrayCmp2);
		 }
    	 // Same null and equals rule as clusterWeight.
    	 if ((jdoGetclusterUniqueId_(this) != null) ||
    	 		(jdoGetclusterUniqueId_(obj) != null)) {
    		 if (jdoGetclusterUniqueId_(this) == null) {
    			 results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(null, jdoGetclusterUniqueId_(obj)));   			 
    		 } else if (jdoGetclusterUniqueId_(obj) == null) {
    			 results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(jdoGetclusterUniqueId_(this), null));   			     			 
    		 } else if (!jdoGetclusterUniqueId_(this).equals(jdoGetclusterUniqueId_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = clusterUniqueId");
    			 results.addNestedResults("clusterUniqueId", 
    					new PrimitiveCompareResults(jdoGetclusterUniqueId_(this), 
    							jdoGetclusterUniqueId_(obj))); 
    		 }
    	 }
    	 // Same null and equals rule as clusterWeight.
    	 if ((jdoGetaddressSpace_(this) != null) ||
    	 		(jdoGetaddressSpace_(obj) != null)) {
    		 if (jdoGetaddressSpace_(this) == null) {
    			 results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, jdoGetaddressSpace_(obj)));   			 
    		 } else if (jdoGetaddressSpace_(obj) == null) {
    			 results.addNestedResults("addressSpace", new PrimitiveCompareResults(jdoGetaddressSpace_(this), null));   			     			 
    		 } else if (!jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = addressSpace");
    			 results.addNestedResults("addressSpace", 
    					new PrimitiveCompareResults(jdoGetaddressSpace_(this), 
    							jdoGetaddressSpace_(obj))); 
    		 }
    	 }
    	 // Same null and equals rule as clusterWeight.
    	 if ((jdoGettype_(this) != null) ||
    	 		(jdoGettype_(obj) != null)) {
    		 if (jdoGettype_(this) == null) {
    			 results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));   			 
    		 } else if (jdoGettype_(obj) == null) {
    			 results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));   			     			 
    		 } else if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = type");
    			 results.addNestedResults("type", 
    					new PrimitiveCompareResults(jdoGettype_(this), 
    							jdoGettype_(obj))); 
    		 }
    	 }
    	 // Same null and equals rule as clusterWeight.
    	 if ((jdoGetjvmLogFileName_(this) != null) ||
    	 		(jdoGetjvmLogFileName_(obj) != null)) {
    		 if (jdoGetjvmLogFileName_(this) == null) {
    			 results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(null, jdoGetjvmLogFileName_(obj)));   			 
    		 } else if (jdoGetjvmLogFileName_(obj) == null) {
    			 results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(jdoGetjvmLogFileName_(this), null));   			     			 
    		 } else if (!jdoGetjvmLogFileName_(this).equals(jdoGetjvmLogFileName_(obj))) {
    			 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
   					"WebSphereServerJdo - Diff = jvmLogFileName");
    			 results.addNestedResults("jvmLogFileName", 
    					new PrimitiveCompareResults(jdoGetjvmLogFileName_(this), 
    							jdoGetjvmLogFileName_(obj))); 
    		 }
    	 }

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp3 = null;
		 arrayCmp3 = new ArrayCompareResults();
		 Collection leftList3 = null;
		 Collection rightList3 = null;
		 leftList3 = jdoGetcustomProperties_(this);
		 rightList3 = jdoGetcustomProperties_(obj);
		 // Custom properties follow the same two-pass matching. Elements must be
		 // WebSpherePropertyJdo.
		 if ((leftList3 != null) && (leftList3.size() != 0) || 
				 (rightList3 != null) && (rightList3.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList3 != null) {
				 Iterator leftIter3 = leftList3.iterator();
				 while (leftIter3.hasNext()) {
					 WebSpherePropertyJdo jdoLeft3 = 
						 (WebSpherePropertyJdo)leftIter3.next();
					 boolean matchFound = false;
					 if (rightList3 != null) {
						 Iterator rightIter3 = rightList3.iterator();
						 while (rightIter3.hasNext()) {
							 WebSpherePropertyJdo jdoRight3 = 
								 (WebSpherePropertyJdo)rightIter3.next();
							 if (jdoLeft3.similarJdo(jdoRight3)) {
								 matchFound = true;
								 ObjectCompareResults r = jdoLeft3.compareJdo(jdoRight3, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp3.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = customProperties, left missing");
						 arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft3,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList3 != null) {
				 Iterator rightIter3 = rightList3.iterator();
				 while (rightIter3.hasNext()) {
					 WebSpherePropertyJdo jdoRight3 = 
						 (WebSpherePropertyJdo)rightIter3.next();
					 boolean matchFound = false;
					 if (leftList3 != null) {
						 Iterator leftIter3 = leftList3.iterator();
						 while (leftIter3.hasNext()) {
							 WebSpherePropertyJdo jdoLeft3 = 
								 (WebSpherePropertyJdo)leftIter3.next();
							 if (jdoRight3.similarJdo(jdoLeft3)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = customProperties, right missing");
						 arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null,jdoRight3));
					 }				  
				 }
			 }
		 }
		 if (!arrayCmp3.isEmpty()) {
			 results.addNestedResults("customProperties", arrayCmp3);
		 }

		 // Collection - comparison
		 //
		 ArrayCompareResults arrayCmp4 = null;
		 arrayCmp4 = new ArrayCompareResults();
		 Collection leftList4 = null;
		 Collection rightList4 = null;
		 leftList4 = jdoGetlibraries_(this);
		 rightList4 = jdoGetlibraries_(obj);
		 // Libraries follow the same two-pass matching. Elements must be
		 // WebSphereSharedLibraryJdo.
		 if ((leftList4 != null) && (leftList4.size() != 0) || 
				 (rightList4 != null) && (rightList4.size() != 0)) {
			 // Loop through elements of the left side
			 //
			 if (leftList4 != null) {
				 Iterator leftIter4 = leftList4.iterator();
				 while (leftIter4.hasNext()) {
					 WebSphereSharedLibraryJdo jdoLeft4 = 
						 (WebSphereSharedLibraryJdo)leftIter4.next();
					 boolean matchFound = false;
					 if (rightList4 != null) {
						 Iterator rightIter4 = rightList4.iterator();
						 while (rightIter4.hasNext()) {
							 WebSphereSharedLibraryJdo jdoRight4 = 
								 (WebSphereSharedLibraryJdo)rightIter4.next();
							 if (jdoLeft4.similarJdo(jdoRight4)) {
								 matchFound = true;
								 ObjectCompareResults r = jdoLeft4.compareJdo(jdoRight4, 
										 	includeDynamic, includeDeep, refMap);				
								 if (!r.isEmpty()) {
									 arrayCmp4.addNestedResultsMatch(r);
								 }
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = libraries, left missing");
						 arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft4,null));
					 }				  
				 }
			 }
			 // Loop through elements of the right side
			 //
			 if (rightList4 != null) {
				 Iterator rightIter4 = rightList4.iterator();
				 while (rightIter4.hasNext()) {
					 WebSphereSharedLibraryJdo jdoRight4 = 
						 (WebSphereSharedLibraryJdo)rightIter4.next();
					 boolean matchFound = false;
					 if (leftList4 != null) {
						 Iterator leftIter4 = leftList4.iterator();
						 while (leftIter4.hasNext()) {
							 WebSphereSharedLibraryJdo jdoLeft4 = 
								 (WebSphereSharedLibraryJdo)leftIter4.next();
							 if (jdoRight4.similarJdo(jdoLeft4)) {
								 matchFound = true;
								 break;
							 }
						 }
					 }
					 if (!matchFound) {
						 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere." +
							"WebSphereServerJdo - Diff = libraries, right missing");
						 arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null,jdoRight4));
					 }				  
				 }
			 }
		 }
		 if (!arrayCmp4.isEmpty()) {
			 results.addNestedResults("libraries", arrayCmp4);
		 }		 		 		 
		 
		 // return results		 
		 return results;
	 }
	 
	/**
	 * compareJdoForMerge
	 * 
	 * Overloaded method compareJdoForMerge, starting with an empty reference map
	 * 
	 * @param newJdo - the input object to compare to.
	 * @param includeDynamic - flag indicating if dynamic attributes should be included
	 * @param includeDeep - flag indicating if deep comparison or shallow comparison
	 * 
	 * @return ObjectCompareResults - a compare result instance
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo newJdo, boolean includeDynamic, 
			boolean includeDeep) {
		// Each call starts with an empty TwoDimensionalMap, so pairs compared in earlier, separate
		// calls never short-circuit this comparison.
		return compareJdoForMerge(newJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
	}



}
