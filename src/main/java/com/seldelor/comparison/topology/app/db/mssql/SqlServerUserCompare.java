/*
 * Compares two SqlServerUser model objects field by field and collects the differences in an
 * ObjectCompareResults, with one nested PrimitiveCompareResults for each field that differs or is
 * set on only one side. Each compare wrapper holds its left-hand user, supplied through the
 * constructor or setOriginalObject; the right-hand user comes from the ICompare passed in.
 * similarObject decides whether two wrappers describe the same user by matching names.
 * compareObject checks a fixed sequence of fields and threads a TwoDimensionalMap of visited pairs
 * so that a pair already seen returns at once. Each field check runs in its own try block, so one
 * failure is logged and the remaining fields are still compared.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a single SqlServerUser so that the generic ICompare machinery can match it with, and diff
 * it against, another wrapper of the same kind.
 */
public class SqlServerUserCompare  extends ICompare {

	/**
	 * One logger shared by all instances; errors from any field check and per-field difference
	 * messages go through it.
	 */
	static private Logger logger = LogFactory.getLogger(SqlServerUserCompare.class);
	/**
	 * The left-hand side of every comparison; it stays null until set, and every method below
	 * casts it, so any comparison made while it is null fails inside the try blocks.
	 */
	private SqlServerUser originalObject = null;
	
	public SqlServerUserCompare(SqlServerUser originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before similarObject or
	 * compareObject can compare anything.
	 */
	public SqlServerUserCompare() {
		
	}
	
	/**
	 * The cast throws ClassCastException when mo is some other ModelObject; a null mo passes the
	 * cast and simply clears the field.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (SqlServerUser)mo;
	}
	
	/**
	 * Returned as ModelObject to satisfy the shared API, which is why every caller in this class
	 * casts the result back to SqlServerUser.
	 */
	public ModelObject getOriginalObject() {
		return(originalObject);
	}
	
	/**
	 * Two wrappers count as similar only when both users have a name set and the names are equal;
	 * for example "app" and "app" give true, while "app" and an unset name, or two unset names,
	 * give false.
	 */
	public boolean similarObject(SqlServerUserCompare obj) {
		if(obj==null)
			return false;
		
		boolean notSimilar=false;
		
		// The flag starts out false, so this block always runs; the result is decided only by the
		// name check inside it.
		if (!notSimilar) {
	       	try {
	       		Object leftValue=null;
	       		Object rightValue=null;
	       		// getName is read only when hasName reports it set, so a null leftValue stands for
	       		// either an unset name or a set but null one.
	       		if(((SqlServerUser)this.getOriginalObject()).hasName()) {
	       			leftValue=((SqlServerUser)this.getOriginalObject()).getName();
	       			
	       		}
	       		
	       		if(((SqlServerUser)obj.getOriginalObject()).hasName()) {
	       			rightValue=((SqlServerUser)obj.getOriginalObject()).getName();
	       			
	       		}
	       		
	       		// When either side is missing a name the users are treated as different; an absent
	       		// name is never a match, even against another absent name.
	       		if(leftValue!=null && rightValue!=null) {
	       			if(!leftValue.equals(rightValue)) {
	       				notSimilar=true;
	       			}
	       		} else {
	       			notSimilar=true;
	       		}
	       	} catch (Exception ex) {
	       		logger.error(ex.toString(),ex);;
	       		notSimilar=true;
	       	}
	      
		}
	 
		if (!notSimilar) {
	      	return(true);
		}
		return(false);
	}
	
	/**
	 * Starts a top-level comparison with an empty visited-pair map, so no pair is yet regarded as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep) {
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
	
	/**
	 * Builds one results object for the pair and adds a nested entry under each field name whose
	 * values differ; fields equal on both sides, or unset on both, add nothing.
	 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		// A pair already present in refMap returns a new results object holding only the two
		// objects and no nested entries; this is what ends recursion when the same pair is reached
		// again.
		if(refMap.get(this, o)!=null) {
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}
		
		ObjectCompareResults results=new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		// The pair is recorded before any field is compared, so a re-entrant call for the same
		// pair during this comparison hits the check above instead of looping.
		refMap.put(this, o, results);
		
		SqlServerUserCompare obj=null;
		// If o is another ICompare subclass, the ClassCastException is caught and the empty
		// results are returned, and the pair stays recorded in refMap.
		try {
			obj=(SqlServerUserCompare)o;
		} catch (Exception ex) {
			return(results);
		}
		
		
		// Fields with a has-flag follow four cases: unset on both sides adds nothing, set only on
		// the target adds (null, target), set only here adds (this, null), and set on both adds
		// (this, target) only when the values differ; for example uid set to 5 here and unset
		// there gives a "uid" entry of (5, null).
		try {
			boolean thisHasOne=(((SqlServerUser)this.getOriginalObject()).hasUid());
			boolean targetHasOne=(((SqlServerUser)obj.getOriginalObject()).hasUid());
			if(thisHasOne || targetHasOne) {
				if (!thisHasOne && targetHasOne) {
					results.addNestedResults("uid",new PrimitiveCompareResults(null,((SqlServerUser)obj.getOriginalObject()).getUid()));
				} else {
					if(thisHasOne && !targetHasOne) {
						results.addNestedResults("uid",new PrimitiveCompareResults(((SqlServerUser)this.getOriginalObject()).getUid(),null));
					} else {
						boolean differenceFound=false;
						 
						// Reached only when both users have a uid; the values are compared with !=
						// rather than equals.
						if(((SqlServerUser)this.getOriginalObject()).getUid() != ((SqlServerUser)obj.getOriginalObject()).getUid())
							differenceFound=true;
								  
						if(differenceFound) {
							// The debug line names the differing field, so the log shows which
							// checks produced entries.
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = uid");
							results.addNestedResults("uid",new PrimitiveCompareResults(((SqlServerUser)this.getOriginalObject()).getUid(),((SqlServerUser)obj.getOriginalObject()).getUid()));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
		
		// gid follows the same four-case pattern as uid and is compared with !=.
		try {
			boolean thisHasOne=(((SqlServerUser)this.getOriginalObject()).hasGid());
			boolean targetHasOne=(((SqlServerUser)obj.getOriginalObject()).hasGid());
			if(thisHasOne || targetHasOne) {
				if (!thisHasOne && targetHasOne) {
					results.addNestedResults("gid",new PrimitiveCompareResults(null,((SqlServerUser)obj.getOriginalObject()).getGid()));
				} else {
					if(thisHasOne && !targetHasOne) {
						results.addNestedResults("gid",new PrimitiveCompareResults(((SqlServerUser)this.getOriginalObject()).getGid(),null));
					} else {
						boolean differenceFound=false;
						 
						if(((SqlServerUser)this.getOriginalObject()).getGid() != ((SqlServerUser)obj.getOriginalObject()).getGid())
							differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = gid");
							results.addNestedResults("gid",new PrimitiveCompareResults(((SqlServerUser)this.getOriginalObject()).getGid(),((SqlServerUser)obj.getOriginalObject()).getGid()));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
		
		// Object-valued fields are read only when their has-flag is set and are compared with
		// equals, so a value unset on one side is handled by the null branches before equals is
		// ever called.
		try {
			Object thisValue=null;
			Object targetValue=null;
			if(((SqlServerUser)this.getOriginalObject()).hasName()) {
				thisValue=((SqlServerUser)this.getOriginalObject()).getName();
			}
			
			if(((SqlServerUser)obj.getOriginalObject()).hasName()) {
				targetValue=((SqlServerUser)obj.getOriginalObject()).getName();	
			}
			
			// Traced example: name "sa" here and unset on the target gives thisValue "sa" and
			// targetValue null, so the entry added is ("sa", null); both set to "sa" adds nothing.
			if(thisValue!=null || targetValue != null) {
				if(thisValue==null) {
					results.addNestedResults("name",new PrimitiveCompareResults(null,targetValue));
				} else {
					if(targetValue==null) {
						results.addNestedResults("name",new PrimitiveCompareResults(thisValue,null));
					} else {
						boolean differenceFound=false;
						if(!thisValue.equals(targetValue))
					    	differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = name");
							results.addNestedResults("name",new PrimitiveCompareResults(thisValue,targetValue));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
		
		// managedSystemName uses the same has-flag, null-branch and equals pattern as name.
		try {
			Object thisValue=null;
			Object targetValue=null;
			if(((SqlServerUser)this.getOriginalObject()).hasManagedSystemName()) {
				thisValue=((SqlServerUser)this.getOriginalObject()).getManagedSystemName();
			}
			
			if(((SqlServerUser)obj.getOriginalObject()).hasManagedSystemName()) {
				targetValue=((SqlServerUser)obj.getOriginalObject()).getManagedSystemName();	
			}
			
			if(thisValue!=null || targetValue != null) {
				if(thisValue==null) {
					results.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,targetValue));
				} else {
					if(targetValue==null) {
						results.addNestedResults("managedSystemName",new PrimitiveCompareResults(thisValue,null));
					} else {
						boolean differenceFound=false;
						if(!thisValue.equals(targetValue))
					    	differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = managedSystemName");
							results.addNestedResults("managedSystemName",new PrimitiveCompareResults(thisValue,targetValue));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
	
		// createdBy has no has-flag check; the getters are read directly, and a null return is
		// treated as unset in the branches below.
		try {
			Object thisValue=null;
			Object targetValue=null;
			thisValue=((SqlServerUser)this.getOriginalObject()).getCreatedBy();
			targetValue=((SqlServerUser)obj.getOriginalObject()).getCreatedBy();	
			
			if(thisValue!=null || targetValue != null) {
				if(thisValue==null) {
					results.addNestedResults("createdBy",new PrimitiveCompareResults(null,targetValue));
				} else {
					if(targetValue==null) {
						results.addNestedResults("createdBy",new PrimitiveCompareResults(thisValue,null));
					} else {
						boolean differenceFound=false;
						if(!thisValue.equals(targetValue))
					    	differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = createdBy");
							results.addNestedResults("createdBy",new PrimitiveCompareResults(thisValue,targetValue));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
	
		// bidiFormat follows the name pattern: it is read only when set and compared with equals.
		try {
			Object thisValue=null;
			Object targetValue=null;
			if(((SqlServerUser)this.getOriginalObject()).hasBidiFormat()) {
				thisValue=((SqlServerUser)this.getOriginalObject()).getBidiFormat();
			}
			
			if(((SqlServerUser)obj.getOriginalObject()).hasBidiFormat()) {
				targetValue=((SqlServerUser)obj.getOriginalObject()).getBidiFormat();	
			}
			
			if(thisValue!=null || targetValue != null) {
				if(thisValue==null) {
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,targetValue));
				} else {
					if(targetValue==null) {
						results.addNestedResults("bidiFormat",new PrimitiveCompareResults(thisValue,null));
					} else {
						boolean differenceFound=false;
						if(!thisValue.equals(targetValue))
					    	differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat",new PrimitiveCompareResults(thisValue,targetValue));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
		
		// label is compared the same way as name, with the null cases recorded before equals is
		// tried.
		try {
			Object thisValue=null;
			Object targetValue=null;
			if(((SqlServerUser)this.getOriginalObject()).hasLabel()) {
				thisValue=((SqlServerUser)this.getOriginalObject()).getLabel();
			}
			
			if(((SqlServerUser)obj.getOriginalObject()).hasLabel()) {
				targetValue=((SqlServerUser)obj.getOriginalObject()).getLabel();	
			}
			
			if(thisValue!=null || targetValue != null) {
				if(thisValue==null) {
					results.addNestedResults("label",new PrimitiveCompareResults(null,targetValue));
				} else {
					if(targetValue==null) {
						results.addNestedResults("label",new PrimitiveCompareResults(thisValue,null));
					} else {
						boolean differenceFound=false;
						if(!thisValue.equals(targetValue))
					    	differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = label");
							results.addNestedResults("label",new PrimitiveCompareResults(thisValue,targetValue));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
		
		// bidiFlag uses the has-flag pattern of uid and is compared with != when both sides are
		// set.
		try {
			boolean thisHasOne=(((SqlServerUser)this.getOriginalObject()).hasBidiFlag());
			boolean targetHasOne=(((SqlServerUser)obj.getOriginalObject()).hasBidiFlag());
			if(thisHasOne || targetHasOne) {
				if (!thisHasOne && targetHasOne) {
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,((SqlServerUser)obj.getOriginalObject()).getBidiFlag()));
				} else {
					if(thisHasOne && !targetHasOne) {
						results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((SqlServerUser)this.getOriginalObject()).getBidiFlag(),null));
					} else {
						boolean differenceFound=false;
						 
						if(((SqlServerUser)this.getOriginalObject()).getBidiFlag() != ((SqlServerUser)obj.getOriginalObject()).getBidiFlag())
							differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((SqlServerUser)this.getOriginalObject()).getBidiFlag(),((SqlServerUser)obj.getOriginalObject()).getBidiFlag()));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
		
		// description follows the name pattern; a description set only on the target is recorded
		// as (null, target).
		try {
			Object thisValue=null;
			Object targetValue=null;
			if(((SqlServerUser)this.getOriginalObject()).hasDescription()) {
				thisValue=((SqlServerUser)this.getOriginalObject()).getDescription();
			}
			
			if(((SqlServerUser)obj.getOriginalObject()).hasDescription()) {
				targetValue=((SqlServerUser)obj.getOriginalObject()).getDescription();	
			}
			
			if(thisValue!=null || targetValue != null) {
				if(thisValue==null) {
					results.addNestedResults("description",new PrimitiveCompareResults(null,targetValue));
				} else {
					if(targetValue==null) {
						results.addNestedResults("description",new PrimitiveCompareResults(thisValue,null));
					} else {
						boolean differenceFound=false;
						if(!thisValue.equals(targetValue))
					    	differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = description");
							results.addNestedResults("description",new PrimitiveCompareResults(thisValue,targetValue));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
		
		// adminState is checked like uid, so two set states add an entry only when != finds them
		// different.
		try {
			boolean thisHasOne=(((SqlServerUser)this.getOriginalObject()).hasAdminState());
			boolean targetHasOne=(((SqlServerUser)obj.getOriginalObject()).hasAdminState());
			if(thisHasOne || targetHasOne) {
				if (!thisHasOne && targetHasOne) {
					results.addNestedResults("adminState",new PrimitiveCompareResults(null,((SqlServerUser)obj.getOriginalObject()).getAdminState()));
				} else {
					if(thisHasOne && !targetHasOne) {
						results.addNestedResults("adminState",new PrimitiveCompareResults(((SqlServerUser)this.getOriginalObject()).getAdminState(),null));
					} else {
						boolean differenceFound=false;
						 
						if(((SqlServerUser)this.getOriginalObject()).getAdminState() != ((SqlServerUser)obj.getOriginalObject()).getAdminState())
							differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = adminState");
							results.addNestedResults("adminState",new PrimitiveCompareResults(((SqlServerUser)this.getOriginalObject()).getAdminState(),((SqlServerUser)obj.getOriginalObject()).getAdminState()));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
		
		// sourceToken uses the has-flag and equals pattern of name.
		try {
			Object thisValue=null;
			Object targetValue=null;
			if(((SqlServerUser)this.getOriginalObject()).hasSourceToken()) {
				thisValue=((SqlServerUser)this.getOriginalObject()).getSourceToken();
			}
			
			if(((SqlServerUser)obj.getOriginalObject()).hasSourceToken()) {
				targetValue=((SqlServerUser)obj.getOriginalObject()).getSourceToken();	
			}
			
			if(thisValue!=null || targetValue != null) {
				if(thisValue==null) {
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,targetValue));
				} else {
					if(targetValue==null) {
						results.addNestedResults("sourceToken",new PrimitiveCompareResults(thisValue,null));
					} else {
						boolean differenceFound=false;
						if(!thisValue.equals(targetValue))
					    	differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken",new PrimitiveCompareResults(thisValue,targetValue));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
	
		// lastModifiedBy, like createdBy, is read without a has-flag, so only a null getter result
		// counts as missing.
		try {
			Object thisValue=null;
			Object targetValue=null;
			thisValue=((SqlServerUser)this.getOriginalObject()).getLastModifiedBy();
			targetValue=((SqlServerUser)obj.getOriginalObject()).getLastModifiedBy();	
			
			if(thisValue!=null || targetValue != null) {
				if(thisValue==null) {
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,targetValue));
				} else {
					if(targetValue==null) {
						results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(thisValue,null));
					} else {
						boolean differenceFound=false;
						if(!thisValue.equals(targetValue))
					    	differenceFound=true;
								  
						if(differenceFound) {
							logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(thisValue,targetValue));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);;
		}
		
		
		
		// Nested entries appear in the order of the blocks above; results with no entries mean no
		// difference was found, the cast failed, or the pair was already in refMap.
		return(results);
	}
}
