/*
 * Compares two web container model objects field by field and collects each difference as a named
 * nested entry in an ObjectCompareResults. The similarObject method decides whether two wrappers
 * describe the same container, first by name and then by managed system name. The compareObject
 * method takes the inherited results, then adds this type's own fields, a nested session tuning
 * comparison and a matched comparison of the HTTP transport arrays. Each field is checked in its
 * own try block, so an exception is logged and only that field is left out.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEWebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one WebSphereWebContainer so that it can be compared with another wrapper of the same
 * kind; the wrapped object is read through getOriginalObject and cast back on each access.
 */
public class WebSphereWebContainerCompare extends J2EEWebContainerCompare {
     private static Logger logger = LogFactory.getLogger(WebSphereWebContainerCompare.class);
      /**
       * The container being compared; it stays null after the no-argument constructor until
       * setOriginalObject is called, and every comparison here reads it.
       */
      private WebSphereWebContainer originalObject = null;

    public WebSphereWebContainerCompare(WebSphereWebContainer mo){
          originalObject = mo;
    }

    public WebSphereWebContainerCompare(){

    }

     /**
     *
     * @param mo ModelObject
     */
    public void setOriginalObject(ModelObject mo){
        // The cast throws ClassCastException for any ModelObject that is not a
        // WebSphereWebContainer, so callers must pass that type.
        originalObject = (WebSphereWebContainer)mo;
    }


    /**
     *
     * @return ModelObject
     */
    public ModelObject getOriginalObject(){
        // Returned as a plain ModelObject, so the methods below cast it back to
        // WebSphereWebContainer before reading fields.
        return originalObject;
    }
    

    /**
     *
     * @param obj WebSphereWebContainerCompare
     * @return boolean
     */

    public boolean similarObject(WebSphereWebContainerCompare obj){
        // A null argument can never match, so no field is read.
        if (obj==null) return false;

         // The flag starts false and is set to true at each level that fails to match; a level
         // that leaves it false ends the method with true.
         boolean notSimilar = false;

        //Level 1
          //Name
		if( !notSimilar ) 
		{
			try{ 
				Object left = null;
				Object right = null;
				
				// A name that is not set leaves left null, which makes this level fail even when
				// the other side also has no name.
				if( ((WebSphereWebContainer)this.getOriginalObject()).hasName() )
					left = ((WebSphereWebContainer)this.getOriginalObject()).getName();
					
				if( ((WebSphereWebContainer)obj.getOriginalObject()).hasName() )
					right = ((WebSphereWebContainer)obj.getOriginalObject()).getName();
					
				// The names must both be present and equal. For example, "web1" against "web1"
				// passes here, while "web1" against an unset name does not.
				if( left != null && right != null )
				{
					if( !left.equals(right) )
						notSimilar = true;
				}
				else
				{
					 // One or both names are missing, so name alone cannot decide and the managed
					 // system name is tried next.
					 notSimilar = true;
				} 
			}
			catch(Exception e){ 
			  // An exception here, such as a wrapper whose original object is null, counts as not
			  // similar at this level rather than being thrown to the caller.
			  logger.error(e.toString(),e); 
			  notSimilar = true;
			}	
			
		}
		
        // Matching names are enough on their own, so the managed system name is not checked.
        if (!notSimilar) return true;

        //Level 2
        notSimilar=false;
          //Managed System Name

	     if( !notSimilar ) 
		{
			try{ 
				Object left = null;
				Object right = null; 

				// The second level follows the same null and equality rules as the name level, but
				// for the managed system name.
				if( ((WebSphereWebContainer)this.getOriginalObject()).hasManagedSystemName() )
					left = ((WebSphereWebContainer)this.getOriginalObject()).getManagedSystemName();
					
				if( ((WebSphereWebContainer)obj.getOriginalObject()).hasManagedSystemName() )
					right = ((WebSphereWebContainer)obj.getOriginalObject()).getManagedSystemName();
					
				// Two containers with different names are still similar when both managed system
				// names are set and equal, for example "nodeA" on both sides.
				if( left != null && right != null )
				{
					if( !left.equals(right) )
						notSimilar = true;
				}
				else
				{
					 notSimilar = true;
				}
				
			}
			catch(Exception e){ 
			  logger.error(e.toString(),e); 
			  notSimilar = true;
			}	
			
		}

        // The managed system names matched, so the pair counts as similar even though the names
        // did not.
        if (!notSimilar) return true;

          // Neither the name nor the managed system name matched, so the containers are treated as
          // different objects.
          return false;
    }
    

    /**
     *
     * @param o ICompare
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

       // A new map is created for each top-level call and then passed down through all nested
       // comparisons, so pairs recorded during one comparison are not seen by the next.
       return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
    }

    /**
     *
     * @param o ICompare
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// When refMap already holds an entry for this pair, an empty result for the two objects is
		// returned and nothing is compared again.
		if (refMap.get(this, o)!=null) return
			new ObjectCompareResults(this.getOriginalObject(), ((WebSphereWebContainerCompare)o).getOriginalObject());

        // The inherited fields are compared first, and this type's differences are added to the
        // same results object.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep, refMap);

		WebSphereWebContainerCompare obj;

		try{
			// The argument must wrap a WebSphereWebContainer for the field blocks below; if it is
			// not this compare type, only the inherited results are returned.
			obj=(WebSphereWebContainerCompare)o;
        }
        catch(Exception ex){
            return results;
        }


		// Level 1

		//threadPoolIsGrowable

		try{
					// This field and each field that follows is compared in its own try block. The
					// flags passed in are not used to skip fields here; they are only passed on to
					// the nested comparisons.
					boolean left=((WebSphereWebContainer)this.getOriginalObject()).hasThreadPoolIsGrowable();
					boolean right=((WebSphereWebContainer)obj.getOriginalObject()).hasThreadPoolIsGrowable();
					
					// A field that neither side sets is skipped. If only one side sets it, the
					// entry holds that side's value. The values are compared only when
					// both sides set the field.
					if( left || right )
					{
						if( !left && right )
						{
							results.addNestedResults("threadPoolIsGrowable",new PrimitiveCompareResults(null,((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolIsGrowable())); 
						}
						else if( left && !right )
						{
							results.addNestedResults("threadPoolIsGrowable",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolIsGrowable(),null)); 
						}
						else
						{
								if( ((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolIsGrowable() != ((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolIsGrowable() )
								{ 
									// An entry is added only when both values are set and differ
									// under !=; equal values add nothing.
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = threadPoolIsGrowable");
									results.addNestedResults("threadPoolIsGrowable",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolIsGrowable(), ((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolIsGrowable())); 
								}
						}
					}
				}
				catch(Exception e){ 
             	   logger.error(e.toString(),e); 
             	}

		//threadPoolMaximumSize

		try{
					// The maximum pool size follows the same rule as the field above: skipped when
					// unset on both sides, one-sided when set on one side, and compared with !=
					// when set on both.
					boolean left=((WebSphereWebContainer)this.getOriginalObject()).hasThreadPoolMaximumSize();
					boolean right=((WebSphereWebContainer)obj.getOriginalObject()).hasThreadPoolMaximumSize();
					
					if( left || right )
					{
						if( !left && right )
						{
							results.addNestedResults("threadPoolMaximumSize",new PrimitiveCompareResults(null,((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolMaximumSize())); 
						}
						else if( left && !right )
						{
							results.addNestedResults("threadPoolMaximumSize",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolMaximumSize(),null)); 
						}
						else
						{
								if( ((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolMaximumSize() != ((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolMaximumSize() )
								{ 
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = threadPoolMaximumSize");
									results.addNestedResults("threadPoolMaximumSize",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolMaximumSize(), ((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolMaximumSize())); 
								}
						}
					}
				}
				catch(Exception e){ 
             	   logger.error(e.toString(),e); 
             	}

		//threadPoolMinimumSize

		try{
					// The minimum pool size is checked separately from the maximum, so a change to
					// either one gives its own entry.
					boolean left=((WebSphereWebContainer)this.getOriginalObject()).hasThreadPoolMinimumSize();
					boolean right=((WebSphereWebContainer)obj.getOriginalObject()).hasThreadPoolMinimumSize();
					
					if( left || right )
					{
						if( !left && right )
						{
							results.addNestedResults("threadPoolMinimumSize",new PrimitiveCompareResults(null,((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolMinimumSize())); 
						}
						else if( left && !right )
						{
							results.addNestedResults("threadPoolMinimumSize",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolMinimumSize(),null)); 
						}
						else
						{
								if( ((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolMinimumSize() != ((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolMinimumSize() )
								{ 
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = threadPoolMinimumSize");
									results.addNestedResults("threadPoolMinimumSize",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolMinimumSize(), ((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolMinimumSize())); 
								}
						}
					}
				}
				catch(Exception e){ 
             	   logger.error(e.toString(),e); 
             	}

		//sessionAffinityTimeout

		try{
					// For example, if only the other container sets the timeout, the entry holds
					// null on the left and that container's value on the right.
					boolean left=((WebSphereWebContainer)this.getOriginalObject()).hasSessionAffinityTimeout();
					boolean right=((WebSphereWebContainer)obj.getOriginalObject()).hasSessionAffinityTimeout();
					
					if( left || right )
					{
						if( !left && right )
						{
							results.addNestedResults("sessionAffinityTimeout",new PrimitiveCompareResults(null,((WebSphereWebContainer)obj.getOriginalObject()).getSessionAffinityTimeout())); 
						}
						else if( left && !right )
						{
							results.addNestedResults("sessionAffinityTimeout",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getSessionAffinityTimeout(),null)); 
						}
						else
						{
								if( ((WebSphereWebContainer)this.getOriginalObject()).getSessionAffinityTimeout() != ((WebSphereWebContainer)obj.getOriginalObject()).getSessionAffinityTimeout() )
								{ 
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = sessionAffinityTimeout");
									results.addNestedResults("sessionAffinityTimeout",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getSessionAffinityTimeout(), ((WebSphereWebContainer)obj.getOriginalObject()).getSessionAffinityTimeout())); 
								}
						}
					}
				}
				catch(Exception e){ 
             	   logger.error(e.toString(),e); 
             	}

		//sessionAffinityFailoverServer

		try{ 
			// For object-valued fields, left and right stay null when the field is not set or the
			// getter returns null, and both cases are handled the same way below.
			Object left = null;
			Object right = null;
			
			if( ((WebSphereWebContainer)this.getOriginalObject()).hasSessionAffinityFailoverServer() )
				left = ((WebSphereWebContainer)this.getOriginalObject()).getSessionAffinityFailoverServer();
				
			if( ((WebSphereWebContainer)obj.getOriginalObject()).hasSessionAffinityFailoverServer() )
				right = ((WebSphereWebContainer)obj.getOriginalObject()).getSessionAffinityFailoverServer();
				
			// When neither side has a value, no entry is added.
			if( left != null || right != null )
			{
				if( left == null )
				{
					 results.addNestedResults("sessionAffinityFailoverServer",new PrimitiveCompareResults(null, right));
				}
				else if( right == null )
				{
					 results.addNestedResults("sessionAffinityFailoverServer",new PrimitiveCompareResults(left, null)); 
				}
				else
				{
					// Values present on both sides are compared with equals, not ==, so equal but
					// distinct objects add no entry.
					if(!left.equals(right))
					{ 
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = sessionAffinityFailoverServer");
						 results.addNestedResults("sessionAffinityFailoverServer",new PrimitiveCompareResults(left, right)); 
					}
				}	
			}
			
		}
		catch(Exception e){ 
		  logger.error(e.toString(),e); 
		}

		//defaultVirtualHostName

		try{ 
			// The default virtual host name uses the same null and equals handling as the failover
			// server above.
			Object left = null;
			Object right = null;
			
			if( ((WebSphereWebContainer)this.getOriginalObject()).hasDefaultVirtualHostName() )
				left = ((WebSphereWebContainer)this.getOriginalObject()).getDefaultVirtualHostName();
				
			if( ((WebSphereWebContainer)obj.getOriginalObject()).hasDefaultVirtualHostName() )
				right = ((WebSphereWebContainer)obj.getOriginalObject()).getDefaultVirtualHostName();
				
			if( left != null || right != null )
			{
				if( left == null )
				{
					 results.addNestedResults("defaultVirtualHostName",new PrimitiveCompareResults(null, right));
				}
				else if( right == null )
				{
					 results.addNestedResults("defaultVirtualHostName",new PrimitiveCompareResults(left, null)); 
				}
				else
				{
					if(!left.equals(right))
					{ 
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = defaultVirtualHostName");
						 results.addNestedResults("defaultVirtualHostName",new PrimitiveCompareResults(left, right)); 
					}
				}	
			}
			
		}
		catch(Exception e){ 
		  logger.error(e.toString(),e); 
		}

		//sessionTuningParams

		try{ 
			// Session tuning parameters are a nested object, so a one-sided value is recorded as
			// an ObjectCompareResults, not a PrimitiveCompareResults.
			Object left = null;
			Object right = null;
			
			if( ((WebSphereWebContainer)this.getOriginalObject()).hasSessionTuningParams() )
				left = ((WebSphereWebContainer)this.getOriginalObject()).getSessionTuningParams();
				
			if( ((WebSphereWebContainer)obj.getOriginalObject()).hasSessionTuningParams() )
				right = ((WebSphereWebContainer)obj.getOriginalObject()).getSessionTuningParams();
				
			// A one-sided value is reported as the whole object against null, and its inner fields
			// are not compared.
			if( left==null && right!=null ){ 
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = sessionTuningParams");
					results.addNestedResults("sessionTuningParams",new ObjectCompareResults( null, right )); 
			}
			else if( left!=null && right==null ){ 
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = sessionTuningParams");
					results.addNestedResults("sessionTuningParams",new ObjectCompareResults( left, null )); 
			}
			else if( left!=null || right!=null )
			{
				// When both sides are present, the nested comparison gets the same refMap and
				// flags, so pairs recorded there count for the whole comparison tree.
				ObjectCompareResults r =
					new WebSphereSessionTuningParamsCompare((WebSphereSessionTuningParams)left).
						compareObject( new WebSphereSessionTuningParamsCompare((WebSphereSessionTuningParams)right), includeDynamic, includeDeep, refMap);

				// A nested comparison with no differences adds no entry here.
				if (!r.isEmpty()) results.addNestedResults("sessionTuningParams",r);
			}	
			
		}
		catch(Exception e){ 
		  logger.error(e.toString(),e); 
		}

		//HTTPTransports

		{
			// To match the nested arrays, the nested object that implements ICompare must implement a
			// similarObject method which will be called to check if 2 objects are similar.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();

			// When an exception occurs while reading the transports, it is logged and the array
			// that was not yet read stays null. Matching still runs on whatever was read.
			Object[] leftArray=null;
			Object[] rightArray=null;

			try{ 
			if( ((WebSphereWebContainer)this.getOriginalObject()).hasHTTPTransports() )
				leftArray = ((WebSphereWebContainer)this.getOriginalObject()).getHTTPTransports();

			if( ((WebSphereWebContainer)obj.getOriginalObject()).hasHTTPTransports() )
				rightArray = ((WebSphereWebContainer)obj.getOriginalObject()).getHTTPTransports(); 
			}
			catch(Exception e){ logger.error(e.toString(),e); }

			// If both arrays are null or empty, nothing is matched and, because arrayCmp stays
			// empty, no HTTPTransports entry is added.
			if((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0))
			{
				
				// Walk though left array
				if(leftArray!=null)
				{
					// For each left transport, the scan stops at the first similar right
					// transport. Only that pair is compared in full, and a result is recorded only
					// if it has differences.
					for(int li=0;li<leftArray.length;li++)
					{
						WebSphereHTTPTransportCompare
						  compareLeft=new WebSphereHTTPTransportCompare((WebSphereHTTPTransport)leftArray[li]);
						boolean matchFound=false;

						if(rightArray!=null)
						{
							for(int ri=0;ri<rightArray.length;ri++)
							{
								// A new wrapper is built for every right element on every pass, so
								// matching takes left length times right length similarObject
								// calls.
								WebSphereHTTPTransportCompare compareRight = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport)rightArray[ri]);

								if (compareLeft.similarObject(compareRight))
								{
									// Compare the Left and Right.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

									if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
									matchFound=true;
									// Stopping at the first match means a left transport is never
									// paired with more than one right transport. Two left
									// transports that are both similar to the same right one are
									// each compared against it.
									break;
								}
							}
						}
						if(!matchFound)
						{
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = HTTPTransports, left missing");
							// A left transport with no similar right transport is recorded whole
							// against null.
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null));
						}
					}
				}

				// Walk through right array for unmatched items
				if(rightArray!=null)
				{
					// The second pass only looks for right transports that have no similar left
					// transport. Matched pairs were already compared in the first pass, so they
					// are not compared again here.
					for(int ri=0;ri<rightArray.length;ri++)
					{
						WebSphereHTTPTransportCompare
						  compareRight=new WebSphereHTTPTransportCompare((WebSphereHTTPTransport)rightArray[ri]);
						boolean matchFound=false;

						if(leftArray!=null)
						{
							for(int li=0;li<leftArray.length;li++)
							{

								WebSphereHTTPTransportCompare compareLeft = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport)leftArray[li]);

								// Similarity is tested from the right wrapper's side in this pass.
								// For example, left [A, B] and right [B2, C] with B similar to B2
								// gives a compared B/B2 pair, A recorded as left only and C
								// recorded as right only.
								if (compareRight.similarObject(compareLeft))
								{
									matchFound=true;
									break;
								}

							}
						}

						if(!matchFound)
						{
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = HTTPTransports, right missing");
							// An unmatched right transport is recorded whole, with null as the
							// left value.
							arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject()));
						}
					}
				}

			}

			// The array entry is added only when a matched pair had differences or some transport
			// had no partner.
			if (!arrayCmp.isEmpty()) results.addNestedResults("HTTPTransports",arrayCmp);
		}

		//threadPoolInactivityTimeoutMsecs

		try{
					// This field, like the others, is compared only when at least one side sets
					// it, and the two values are compared with != when both sides set it.
					boolean left=((WebSphereWebContainer)this.getOriginalObject()).hasThreadPoolInactivityTimeoutMsecs();
					boolean right=((WebSphereWebContainer)obj.getOriginalObject()).hasThreadPoolInactivityTimeoutMsecs();
					
					if( left || right )
					{
						if( !left && right )
						{
							results.addNestedResults("threadPoolInactivityTimeoutMsecs",new PrimitiveCompareResults(null,((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs())); 
						}
						else if( left && !right )
						{
							results.addNestedResults("threadPoolInactivityTimeoutMsecs",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs(),null)); 
						}
						else
						{
								if( ((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs() != ((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs() )
								{ 
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = threadPoolInactivityTimeoutMsecs");
									results.addNestedResults("threadPoolInactivityTimeoutMsecs",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs(), ((WebSphereWebContainer)obj.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs())); 
								}
						}
					}
				}
				catch(Exception e){ 
             	   logger.error(e.toString(),e); 
             	}

		//enableServletCaching

		try{
					// This is the last field compared, so any entry it adds is the final one added
					// before the results are returned.
					boolean left=((WebSphereWebContainer)this.getOriginalObject()).hasEnableServletCaching();
					boolean right=((WebSphereWebContainer)obj.getOriginalObject()).hasEnableServletCaching();
					
					if( left || right )
					{
						if( !left && right )
						{
							results.addNestedResults("enableServletCaching",new PrimitiveCompareResults(null,((WebSphereWebContainer)obj.getOriginalObject()).getEnableServletCaching())); 
						}
						else if( left && !right )
						{
							results.addNestedResults("enableServletCaching",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getEnableServletCaching(),null)); 
						}
						else
						{
								if( ((WebSphereWebContainer)this.getOriginalObject()).getEnableServletCaching() != ((WebSphereWebContainer)obj.getOriginalObject()).getEnableServletCaching() )
								{ 
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare - Diff = enableServletCaching");
									results.addNestedResults("enableServletCaching",new PrimitiveCompareResults(((WebSphereWebContainer)this.getOriginalObject()).getEnableServletCaching(), ((WebSphereWebContainer)obj.getOriginalObject()).getEnableServletCaching())); 
								}
						}
					}
				}
				catch(Exception e){ 
             	   logger.error(e.toString(),e); 
             	}

        // The caller receives the inherited results together with every difference this method
        // found. An empty result means no difference was detected or any field that threw was left
        // out.
        return results;

    }

}
