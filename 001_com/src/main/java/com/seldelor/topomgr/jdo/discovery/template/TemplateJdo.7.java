package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent discovery template. Fields are read through static jdoGetxxx_(instance) accessors, so
 * this and the other object are read the same way.
 */
public class TemplateJdo extends BaseJdo implements Template, PersistenceCapable {
	
	private static Logger log_;
	
	// Compares this template with another one field by field and records the differences
	// as nested results.
	 public ObjectCompareResults compareJdoForMerge(BaseJdo other, 
	        boolean compareDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	 {
	     ObjectCompareResults ret;	
	     // Cycle guard. If this pair was already visited in this compare run, a fresh empty result
	     // is returned instead of the stored one. The repeated pair therefore reports no
	     // differences, and recursion through fileCaptureList or filterSet stops here.
	     if (refMap.get(this, other) != null)  // avoid cycles
	        return new ObjectCompareResults(this, other);
	     
	     ret = new ObjectCompareResults(this, other);
	     // The result is registered before any field is compared. Nested compares that lead back
	     // to this same pair hit the guard above instead of recursing forever.
	     refMap.put(this, other, ret);
	     
         TemplateJdo rhs;
         // If other is not a TemplateJdo, the result comes back with no nested entries. The pair
         // stays recorded in refMap, so later visits also see no differences.
         try {
             rhs = (TemplateJdo)other;
         } catch (Exception cce) {
             return ret;
         }
					
			// Rule for each scalar field below: both null means no entry. One side null records
			// (left, null) or (null, right) without a debug message. Both non-null but not equal
			// records both values and logs the field name. This object is always the left side and
			// other the right side.
			if ( (jdoGetinternal_(this) != null) ||
				 (jdoGetinternal_(rhs) != null) ) {
		        if ( (jdoGetinternal_(this) == null) ) 
		           ret.addNestedResults("internal", new PrimitiveCompareResults(null, jdoGetinternal_(rhs)));
		        else if ( (jdoGetinternal_(rhs) == null) )
			           ret.addNestedResults("internal", new PrimitiveCompareResults(jdoGetinternal_(this), null));
		        else if ( !jdoGetinternal_(this).equals(jdoGetinternal_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = internal");
					ret.addNestedResults("internal", 
					                     new PrimitiveCompareResults(jdoGetinternal_(this), jdoGetinternal_(rhs)));
		        }
			}
			// Compare Collection
			Collection left;
			Collection right;

			// Collects per-element results for fileCaptureList. It is attached to ret only if it
			// ends up non-empty.
			ArrayCompareResults arrayRet = new ArrayCompareResults();
				
			left = jdoGetfileCaptureList_(this);
			right = jdoGetfileCaptureList_(rhs);
			
			// Null and empty collections are treated alike. If neither side has elements, nothing
			// is compared and no fileCaptureList entry is added.
			if ( ((left != null) && (left.size() != 0)) ||
				 ((right != null) && (right.size() != 0)) ) {
	            
				if (left != null) {				
	                Iterator _tIt = left.iterator();
				  
	                while (_tIt.hasNext()) {
				      // Every element is expected to be a FileCaptureJdo. A ClassCastException
				      // here is not caught by this method.
				      FileCaptureJdo jdoLeft = (FileCaptureJdo)_tIt.next();
				      
				      boolean matchFound = false;
					    	
				      if (right != null) {
					        Iterator _tIt2 = right.iterator();
	                                
					        while (_tIt2.hasNext()) {
					          FileCaptureJdo jdoRight = (FileCaptureJdo)_tIt2.next();
					          
					          // The first similar entry in right's iteration order is taken, and
					          // the inner loop stops. Right entries are not marked as used. Two
					          // left entries similar to the same right entry are both compared
					          // against that one entry.
					          if (jdoLeft.similarJdo(jdoRight)) {
					            matchFound = true;
					            // OK, left and right match, do a normal compare
					            ObjectCompareResults nestedRet = 
					            jdoLeft.compareJdoForMerge(jdoRight, compareDynamic, compareDeep, refMap);            
					            // A matched pair with no differences adds nothing, so identical
					            // lists leave arrayRet empty.
					            if (!nestedRet.isEmpty())
						          arrayRet.addNestedResultsMatch(nestedRet);
					            break;
					          }
					    }
				      }
	                                
				      // No similar entry exists on the right. The left entry is recorded on the
				      // left side with a null partner.
				      if (!matchFound) {
				        log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = fileCaptureList, left missing");
				        arrayRet.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
				      }
	                }
	            }
	                        
	            // The second pass only looks for right entries that have no similar left entry.
	            // Matched pairs were already compared in the first pass and are not compared
	            // again.
	            if (right != null) {
	                Iterator _tIt = right.iterator();
					  
	                while (_tIt.hasNext()) {
				      FileCaptureJdo jdoRight = (FileCaptureJdo)_tIt.next();
				      
				      boolean matchFound = false;
					    	
				      if (left != null) {
					        Iterator _tIt2 = left.iterator();
	                                
					        while (_tIt2.hasNext()) {
					          FileCaptureJdo jdoLeft = (FileCaptureJdo)_tIt2.next();
					          
					          // The match test is called from the right element here, the reverse
					          // of the first pass. A right entry is judged only by this call, not
					          // by whether the first pass paired it.
					          if (jdoRight.similarJdo(jdoLeft)) {
					            matchFound = true;
					            break;
					          }
					    }
				      }
	                                
				      if (!matchFound) {
				        log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = fileCaptureList, right missing");
				        arrayRet.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
				      }
	                }
	            }
			}		
			// Example: left {A, B}, right {A2, C}, with A similar to A2 only. A is compared with
			// A2 and added as a match if they differ. B is added as left-only and C as right-only.
			if (!arrayRet.isEmpty())
				ret.addNestedResults("fileCaptureList", arrayRet);
					
			if ( (jdoGetaction_(this) != null) ||
				 (jdoGetaction_(rhs) != null) ) {
		        if ( (jdoGetaction_(this) == null) ) 
		           ret.addNestedResults("action", new PrimitiveCompareResults(null, jdoGetaction_(rhs)));
		        else if ( (jdoGetaction_(rhs) == null) )
			           ret.addNestedResults("action", new PrimitiveCompareResults(jdoGetaction_(this), null));
		        else if ( !jdoGetaction_(this).equals(jdoGetaction_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = action");
					ret.addNestedResults("action", 
					                     new PrimitiveCompareResults(jdoGetaction_(this), jdoGetaction_(rhs)));
		        }
			}
					
			if ( (jdoGeticonName_(this) != null) ||
				 (jdoGeticonName_(rhs) != null) ) {
		        if ( (jdoGeticonName_(this) == null) ) 
		           ret.addNestedResults("iconName", new PrimitiveCompareResults(null, jdoGeticonName_(rhs)));
		        else if ( (jdoGeticonName_(rhs) == null) )
			           ret.addNestedResults("iconName", new PrimitiveCompareResults(jdoGeticonName_(this), null));
		        else if ( !jdoGeticonName_(this).equals(jdoGeticonName_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = iconName");
					ret.addNestedResults("iconName", 
					                     new PrimitiveCompareResults(jdoGeticonName_(this), jdoGeticonName_(rhs)));
		        }
			}
					
			if ( (jdoGetname_(this) != null) ||
				 (jdoGetname_(rhs) != null) ) {
		        if ( (jdoGetname_(this) == null) ) 
		           ret.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(rhs)));
		        else if ( (jdoGetname_(rhs) == null) )
			           ret.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
		        else if ( !jdoGetname_(this).equals(jdoGetname_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = name");
					ret.addNestedResults("name", 
					                     new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(rhs)));
		        }
			}
					
			if ( (jdoGetorder_(this) != null) ||
				 (jdoGetorder_(rhs) != null) ) {
		        if ( (jdoGetorder_(this) == null) ) 
		           ret.addNestedResults("order", new PrimitiveCompareResults(null, jdoGetorder_(rhs)));
		        else if ( (jdoGetorder_(rhs) == null) )
			           ret.addNestedResults("order", new PrimitiveCompareResults(jdoGetorder_(this), null));
		        else if ( !jdoGetorder_(this).equals(jdoGetorder_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = order");
					ret.addNestedResults("order", 
					                     new PrimitiveCompareResults(jdoGetorder_(this), jdoGetorder_(rhs)));
		        }
			}
					
			if ( (jdoGetsource_(this) != null) ||
				 (jdoGetsource_(rhs) != null) ) {
		        if ( (jdoGetsource_(this) == null) ) 
		           ret.addNestedResults("source", new PrimitiveCompareResults(null, jdoGetsource_(rhs)));
		        else if ( (jdoGetsource_(rhs) == null) )
			           ret.addNestedResults("source", new PrimitiveCompareResults(jdoGetsource_(this), null));
		        else if ( !jdoGetsource_(this).equals(jdoGetsource_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = source");
					ret.addNestedResults("source", 
					                     new PrimitiveCompareResults(jdoGetsource_(this), jdoGetsource_(rhs)));
		        }
			}
					
			// filterSet is an object reference, not a primitive. A one-sided null is recorded as
			// an ObjectCompareResults, and this case is logged, unlike the scalar fields.
			if ( (jdoGetfilterSet_(this) == null) ) {
				if ( (jdoGetfilterSet_(rhs) != null) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = filterSet");
					ret.addNestedResults("filterSet", 
				                 new ObjectCompareResults(null, jdoGetfilterSet_(rhs)));					
				}
			}
			else if ( (jdoGetfilterSet_(rhs) == null) ) {
				if ( (jdoGetfilterSet_(this) != null) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = filterSet");
					ret.addNestedResults("filterSet", 
				                 new ObjectCompareResults(jdoGetfilterSet_(this), null));					
				}
			}
			else if ( (jdoGetfilterSet_(this) != null) ||
				      (jdoGetfilterSet_(rhs) != null) ) {
		        
		         // Both filter sets are non-null here. They are compared recursively with the same
		         // refMap and flags, so cycles through the filter set are cut by the guard at the
		         // top.
		         ObjectCompareResults temp = jdoGetfilterSet_(this).compareJdoForMerge(jdoGetfilterSet_(rhs), 
		                 compareDynamic, compareDeep, refMap);
		         // An equal filter set leaves no filterSet entry.
		         if (!temp.isEmpty())
		             ret.addNestedResults("filterSet", temp);
			}
					
			if ( (jdoGetseedClass_(this) != null) ||
				 (jdoGetseedClass_(rhs) != null) ) {
		        if ( (jdoGetseedClass_(this) == null) ) 
		           ret.addNestedResults("seedClass", new PrimitiveCompareResults(null, jdoGetseedClass_(rhs)));
		        else if ( (jdoGetseedClass_(rhs) == null) )
			           ret.addNestedResults("seedClass", new PrimitiveCompareResults(jdoGetseedClass_(this), null));
		        else if ( !jdoGetseedClass_(this).equals(jdoGetseedClass_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = seedClass");
					ret.addNestedResults("seedClass", 
					                     new PrimitiveCompareResults(jdoGetseedClass_(this), jdoGetseedClass_(rhs)));
		        }
			}
					
			if ( (jdoGettype_(this) != null) ||
				 (jdoGettype_(rhs) != null) ) {
		        if ( (jdoGettype_(this) == null) ) 
		           ret.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(rhs)));
		        else if ( (jdoGettype_(rhs) == null) )
			           ret.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
		        else if ( !jdoGettype_(this).equals(jdoGettype_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = type");
					ret.addNestedResults("type", 
					                     new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(rhs)));
		        }
			}
					
			if ( (jdoGetindex_(this) != null) ||
				 (jdoGetindex_(rhs) != null) ) {
		        if ( (jdoGetindex_(this) == null) ) 
		           ret.addNestedResults("index", new PrimitiveCompareResults(null, jdoGetindex_(rhs)));
		        else if ( (jdoGetindex_(rhs) == null) )
			           ret.addNestedResults("index", new PrimitiveCompareResults(jdoGetindex_(this), null));
		        else if ( !jdoGetindex_(this).equals(jdoGetindex_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = index");
					ret.addNestedResults("index", 
					                     new PrimitiveCompareResults(jdoGetindex_(this), jdoGetindex_(rhs)));
		        }
			}
					
			if ( (jdoGettemplateActionClass_(this) != null) ||
				 (jdoGettemplateActionClass_(rhs) != null) ) {
		        if ( (jdoGettemplateActionClass_(this) == null) ) 
		           ret.addNestedResults("templateActionClass", new PrimitiveCompareResults(null, jdoGettemplateActionClass_(rhs)));
		        else if ( (jdoGettemplateActionClass_(rhs) == null) )
			           ret.addNestedResults("templateActionClass", new PrimitiveCompareResults(jdoGettemplateActionClass_(this), null));
		        else if ( !jdoGettemplateActionClass_(this).equals(jdoGettemplateActionClass_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = templateActionClass");
					ret.addNestedResults("templateActionClass", 
					                     new PrimitiveCompareResults(jdoGettemplateActionClass_(this), jdoGettemplateActionClass_(rhs)));
		        }
			}
					
			if ( (jdoGetenabled_(this) != null) ||
				 (jdoGetenabled_(rhs) != null) ) {
		        if ( (jdoGetenabled_(this) == null) ) 
		           ret.addNestedResults("enabled", new PrimitiveCompareResults(null, jdoGetenabled_(rhs)));
		        else if ( (jdoGetenabled_(rhs) == null) )
			           ret.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), null));
		        else if ( !jdoGetenabled_(this).equals(jdoGetenabled_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = enabled");
					ret.addNestedResults("enabled", 
					                     new PrimitiveCompareResults(jdoGetenabled_(this), jdoGetenabled_(rhs)));
		        }
			}
					
			// extendedAttributes is an array, so its contents are compared element by element with
			// Arrays.equals. Plain equals on arrays would compare only references and report a
			// difference for equal contents held in separate arrays.
			if ( (jdoGetextendedAttributes_(this) != null) ||
				 (jdoGetextendedAttributes_(rhs) != null) ) {
		        if ( (jdoGetextendedAttributes_(this) == null) ) 
		           ret.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(rhs)));
		        else if ( (jdoGetextendedAttributes_(rhs) == null) )
			           ret.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
		        else if ( !Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = extendedAttributes");
					ret.addNestedResults("extendedAttributes", 
					                     new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(rhs)));
		        }
			}
					
			if ( (jdoGetbidiFlag_(this) != null) ||
				 (jdoGetbidiFlag_(rhs) != null) ) {
		        if ( (jdoGetbidiFlag_(this) == null) ) 
		           ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(rhs)));
		        else if ( (jdoGetbidiFlag_(rhs) == null) )
			           ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
		        else if ( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = bidiFlag");
					ret.addNestedResults("bidiFlag", 
					                     new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(rhs)));
		        }
			}
					
			if ( (jdoGetlastModifiedBy_(this) != null) ||
				 (jdoGetlastModifiedBy_(rhs) != null) ) {
		        if ( (jdoGetlastModifiedBy_(this) == null) ) 
		           ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(rhs)));
		        else if ( (jdoGetlastModifiedBy_(rhs) == null) )
			           ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
		        else if ( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = lastModifiedBy");
					ret.addNestedResults("lastModifiedBy", 
					                     new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(rhs)));
		        }
			}
					
			if ( (jdoGetdescription_(this) != null) ||
				 (jdoGetdescription_(rhs) != null) ) {
		        if ( (jdoGetdescription_(this) == null) ) 
		           ret.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(rhs)));
		        else if ( (jdoGetdescription_(rhs) == null) )
			           ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
		        else if ( !jdoGetdescription_(this).equals(jdoGetdescription_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = description");
					ret.addNestedResults("description", 
					                     new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(rhs)));
		        }
			}
					
			if ( (jdoGetcmdbSource_(this) != null) ||
				 (jdoGetcmdbSource_(rhs) != null) ) {
		        if ( (jdoGetcmdbSource_(this) == null) ) 
		           ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(rhs)));
		        else if ( (jdoGetcmdbSource_(rhs) == null) )
			           ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
		        else if ( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = cmdbSource");
					ret.addNestedResults("cmdbSource", 
					                     new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(rhs)));
		        }
			}
					
			if ( (jdoGetcreatedBy_(this) != null) ||
				 (jdoGetcreatedBy_(rhs) != null) ) {
		        if ( (jdoGetcreatedBy_(this) == null) ) 
		           ret.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(rhs)));
		        else if ( (jdoGetcreatedBy_(rhs) == null) )
			           ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
		        else if ( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = createdBy");
					ret.addNestedResults("createdBy", 
					                     new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(rhs)));
		        }
			}
					
			if ( (jdoGetguid_(this) != null) ||
				 (jdoGetguid_(rhs) != null) ) {
		        if ( (jdoGetguid_(this) == null) ) 
		           ret.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(rhs)));
		        else if ( (jdoGetguid_(rhs) == null) )
			           ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
		        else if ( !jdoGetguid_(this).equals(jdoGetguid_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = guid");
					ret.addNestedResults("guid", 
					                     new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(rhs)));
		        }
			}
					
			if ( (jdoGetadminState_(this) != null) ||
				 (jdoGetadminState_(rhs) != null) ) {
		        if ( (jdoGetadminState_(this) == null) ) 
		           ret.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(rhs)));
		        else if ( (jdoGetadminState_(rhs) == null) )
			           ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
		        else if ( !jdoGetadminState_(this).equals(jdoGetadminState_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = adminState");
					ret.addNestedResults("adminState", 
					                     new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(rhs)));
		        }
			}
					
			if ( (jdoGetsourceToken_(this) != null) ||
				 (jdoGetsourceToken_(rhs) != null) ) {
		        if ( (jdoGetsourceToken_(this) == null) ) 
		           ret.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(rhs)));
		        else if ( (jdoGetsourceToken_(rhs) == null) )
			           ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
		        else if ( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = sourceToken");
					ret.addNestedResults("sourceToken", 
					                     new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(rhs)));
		        }
			}
					
			if ( (jdoGetlabel_(this) != null) ||
				 (jdoGetlabel_(rhs) != null) ) {
		        if ( (jdoGetlabel_(this) == null) ) 
		           ret.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(rhs)));
		        else if ( (jdoGetlabel_(rhs) == null) )
			           ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
		        else if ( !jdoGetlabel_(this).equals(jdoGetlabel_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = label");
					ret.addNestedResults("label", 
					                     new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(rhs)));
		        }
			}
					
			if ( (jdoGetbidiFormat_(this) != null) ||
				 (jdoGetbidiFormat_(rhs) != null) ) {
		        if ( (jdoGetbidiFormat_(this) == null) ) 
		           ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(rhs)));
		        else if ( (jdoGetbidiFormat_(rhs) == null) )
			           ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
		        else if ( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = bidiFormat");
					ret.addNestedResults("bidiFormat", 
					                     new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(rhs)));
		        }
			}
					
			if ( (jdoGetlastModifiedTime_(this) != null) ||
				 (jdoGetlastModifiedTime_(rhs) != null) ) {
		        if ( (jdoGetlastModifiedTime_(this) == null) ) 
		           ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(rhs)));
		        else if ( (jdoGetlastModifiedTime_(rhs) == null) )
			           ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
		        else if ( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(rhs)) ) {
					log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = lastModifiedTime");
					ret.addNestedResults("lastModifiedTime", 
					                     new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(rhs)));
		        }
			}
					
         // ret is the object stored in refMap for this pair. It is empty when no field differed,
         // and callers check isEmpty before attaching it. compareDynamic and compareDeep are only
         // passed on to nested compares and do not affect this class's own fields.
         return ret;
	}	
}
