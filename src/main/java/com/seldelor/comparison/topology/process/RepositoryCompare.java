/*
 * Computes the differences between two Repository model objects, field by field, for the
 * comparison framework. similarObject decides whether two comparers refer to the same repository
 * using the URI alone. compareObject builds an ObjectCompareResults whose nested entries are keyed
 * by the name of each differing attribute. The documents attribute is handed to DocumentCompare
 * with the same refMap, so object pairs already visited anywhere in the walk are not compared
 * again. Set the wrapped object through the constructor or setOriginalObject before comparing,
 * because every field read casts it to Repository.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Repository;
import com.seldelor.platform.util.TwoDimensionalMap;

public class RepositoryCompare extends com.seldelor.comparison.ICompare{
	private static Logger logger = LogFactory.getLogger(RepositoryCompare.class);
	/**
	 * The Repository being compared. While it is null, the casts and has-checks below throw; each
	 * field block catches that and logs it, and similarObject then returns false.
	 */
	private Repository originalObject = null;

	public RepositoryCompare(Repository originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the wrapped repository null, so setOriginalObject must be called before any
	 * comparison.
	 */
	public RepositoryCompare(){
		// Empty constructor
	}
	
	/**
	 * Casts to Repository, so passing any other ModelObject type throws ClassCastException here.
	 */
	public void setOriginalObject(ModelObject mo){
		this.originalObject = (Repository) mo;
	}
	
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	
	/**
	 * Returns true only when both repositories have a URI and the two are equal. A null argument,
	 * a URI missing on either side, or any exception while reading gives false. Example: URIs "a"
	 * and "a" give true, while "a" against an unset URI gives false.
	 */
	public boolean similarObject(RepositoryCompare obj) {
		if (obj == null)
			return false;
		boolean notSimilar = false;
		// Similarity is decided by the URI alone
		// Object uRI
		if (!notSimilar) try{
			Object left = null;
			Object right = null;
			if(((Repository) this.getOriginalObject()).hasURI())
				left = ((Repository) this.getOriginalObject()).getURI();
			if(((Repository) obj.getOriginalObject()).hasURI())
				right = ((Repository) obj.getOriginalObject()).getURI();
			if(left!=null && right!=null) {
				if (!left.equals(right))
					notSimilar = true;
			} else 
				notSimilar = true;
		} 
		catch (Exception e){
			// A failure while reading is logged and counted as a mismatch rather than propagated
			// to the caller.
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		if (!notSimilar)
			return true;
		else
			return false;
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty visited-pair map, so this overload is the entry point for a
		// top-level comparison; nested calls pass their caller's map instead.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already recorded in refMap returns a new empty result instead of being walked
		// again. This stops endless recursion when the documents lead back to a pair whose
		// comparison is already in progress.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any field is compared, so nested DocumentCompare calls
		// that share this map see it as visited.
		refMap.put(this, o, results);
		RepositoryCompare obj = null;
		try {
			// An argument of another comparer type fails this cast and the empty results are
			// returned, with the pair still left recorded in refMap.
			obj = (RepositoryCompare) o;
		} catch (Exception ex){
			return results;
		}
		
		// Each attribute is compared in its own try block, so an exception on one field is only
		// logged and the remaining fields are still compared.
		try {
			// Object uRI
			Object left = null;
			Object right = null;
			if(((Repository) this.getOriginalObject()).hasURI())
				left = ((Repository) this.getOriginalObject()).getURI();
			if(((Repository) obj.getOriginalObject()).hasURI())
				right = ((Repository) obj.getOriginalObject()).getURI();
			// If neither side is set, nothing is added. If only one side is set, an entry with
			// null for the missing side is added. If both are set, an entry is added only when
			// equals fails. Example: left "x" and right unset give the entry URI = (x, null).
			if (( left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("URI", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
						results.addNestedResults("URI", new PrimitiveCompareResults(left, null));
					else {
						if(!left.equals(right)){
							// Only the both-set-but-different case writes a debug line; entries
							// for a value present on one side only are added silently.
							logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = URI");
							results.addNestedResults("URI", new PrimitiveCompareResults(left, right));
						}
					}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object documents
			Object left = null;
			Object right = null;
			if(((Repository) this.getOriginalObject()).hasDocuments())
				left = ((Repository) this.getOriginalObject()).getDocuments();
			if(((Repository) obj.getOriginalObject()).hasDocuments())
				right = ((Repository) obj.getOriginalObject()).getDocuments();
			// Documents present on one side only are recorded as an ObjectCompareResults with a
			// null side, without descending into them.
			if (left == null && right != null){
				{
					logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = documents");
					results.addNestedResults("documents", new ObjectCompareResults(null, right));
				}
			}
			else {
				if (left != null && right == null){
					{
						logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = documents");
						results.addNestedResults("documents", new ObjectCompareResults(left, null));
					}
				}
				else {
					// This branch is reached only when both sides have documents, so both casts to
					// Document get real objects. The nested result is kept only if it found
					// differences.
					if (left != null || right != null) {
						// Passing refMap on keeps the visited-pair tracking shared across the
						// whole comparison tree.
						ObjectCompareResults r = (new com.seldelor.comparison.topology.process.DocumentCompare((Document)left)).compareObject(new com.seldelor.comparison.topology.process.DocumentCompare((Document)right), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty())
							results.addNestedResults("documents", r);
					}
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object managedSystemName
			Object left = null;
			Object right = null;
			if(((Repository) this.getOriginalObject()).hasManagedSystemName())
				left = ((Repository) this.getOriginalObject()).getManagedSystemName();
			if(((Repository) obj.getOriginalObject()).hasManagedSystemName())
				right = ((Repository) obj.getOriginalObject()).getManagedSystemName();
			if (( left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
					else {
						if(!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = managedSystemName");
							results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
						}
					}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object createdBy
			Object left = null;
			Object right = null;
			// createdBy has no has-check: the getter value is used directly, and null counts as
			// unset.
			left = ((Repository) this.getOriginalObject()).getCreatedBy();
			right = ((Repository) obj.getOriginalObject()).getCreatedBy();
			if (( left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					else {
						if(!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = createdBy");
							results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
						}
					}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object bidiFormat
			Object left = null;
			Object right = null;
			if(((Repository) this.getOriginalObject()).hasBidiFormat())
				left = ((Repository) this.getOriginalObject()).getBidiFormat();
			if(((Repository) obj.getOriginalObject()).hasBidiFormat())
				right = ((Repository) obj.getOriginalObject()).getBidiFormat();
			if (( left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					else {
						if(!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
						}
					}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object label
			Object left = null;
			Object right = null;
			if(((Repository) this.getOriginalObject()).hasLabel())
				left = ((Repository) this.getOriginalObject()).getLabel();
			if(((Repository) obj.getOriginalObject()).hasLabel())
				right = ((Repository) obj.getOriginalObject()).getLabel();
			if (( left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					else {
						if(!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = label");
							results.addNestedResults("label", new PrimitiveCompareResults(left, right));
						}
					}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object bidiFlag
			boolean left = ((Repository) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((Repository) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Repository) obj.getOriginalObject()).getBidiFlag()));
				else if (left && !right)
						 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Repository) this.getOriginalObject()).getBidiFlag(), null));
					 else if (((Repository)this.getOriginalObject()).getBidiFlag() != ((Repository)obj.getOriginalObject()).getBidiFlag()){
						 logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = bidiFlag");
						 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Repository)this.getOriginalObject()).getBidiFlag(), ((Repository)obj.getOriginalObject()).getBidiFlag()));
					 }
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object description
			Object left = null;
			Object right = null;
			if(((Repository) this.getOriginalObject()).hasDescription())
				left = ((Repository) this.getOriginalObject()).getDescription();
			if(((Repository) obj.getOriginalObject()).hasDescription())
				right = ((Repository) obj.getOriginalObject()).getDescription();
			if (( left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					else {
						if(!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = description");
							results.addNestedResults("description", new PrimitiveCompareResults(left, right));
						}
					}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object adminState
			boolean left = ((Repository) this.getOriginalObject()).hasAdminState();
			boolean right = ((Repository) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Repository) obj.getOriginalObject()).getAdminState()));
				else if (left && !right)
						 results.addNestedResults("adminState", new PrimitiveCompareResults(((Repository) this.getOriginalObject()).getAdminState(), null));
					 else if (((Repository)this.getOriginalObject()).getAdminState() != ((Repository)obj.getOriginalObject()).getAdminState()){
						 logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = adminState");
						 results.addNestedResults("adminState", new PrimitiveCompareResults(((Repository)this.getOriginalObject()).getAdminState(), ((Repository)obj.getOriginalObject()).getAdminState()));
					 }
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object sourceToken
			Object left = null;
			Object right = null;
			if(((Repository) this.getOriginalObject()).hasSourceToken())
				left = ((Repository) this.getOriginalObject()).getSourceToken();
			if(((Repository) obj.getOriginalObject()).hasSourceToken())
				right = ((Repository) obj.getOriginalObject()).getSourceToken();
			if (( left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					else {
						if(!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
						}
					}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		try {
			// Object lastModifiedBy
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy is read without a has-check, and null counts as
			// unset.
			left = ((Repository) this.getOriginalObject()).getLastModifiedBy();
			right = ((Repository) obj.getOriginalObject()).getLastModifiedBy();
			if (( left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else
					if (right == null)
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					else {
						if(!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.process.RepositoryCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
						}
					}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		// The result holds only the attributes found to differ; two repositories with identical
		// fields give a result with no nested entries.
		return results;
	}
}
