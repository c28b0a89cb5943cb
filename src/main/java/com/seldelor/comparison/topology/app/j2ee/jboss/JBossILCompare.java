/*
 * Compares two IL models, each held by a wrapper of this class, and adds differences in
 * XAConnectionFactoryJNDIRef, stateString and pingPeriod to the results the parent comparer
 * builds. A wrapper gets its model from the constructor or from setOriginalObject, and both sides
 * are read back through getOriginalObject with a cast to JBossIL. similarObject matches wrappers
 * on connectionFactoryJNDIRef together with name, or on managedSystemName alone. compareObject
 * records per-field differences, with each field in its own try block so a failing read is logged
 * and skipped.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JBossILCompare extends JBossInvocationLayerCompare
{
	
	/**
	 * Static logger for debug lines naming differing fields and error lines with caught
	 * exceptions.
	 */
	private static Logger logger = LogFactory.getLogger(JBossILCompare.class);
	
	//-------
	// Private Data
	//-------
	private JBossIL originalObject = null;
	
	
	//-------
	// Constructors
	//-------
	public JBossILCompare(JBossIL originalObject)
	{
		super();
		// The model passed here becomes the left side of every later comparison.
		this.originalObject = originalObject;
	}
	
	
	/**
	 * originalObject stays null until setOriginalObject is called. Comparing before then sends
	 * each field read into its catch block.
	 */
	public JBossILCompare()
	{
		super();
	}
	
	
	//-----
	// Methods
	//-----

    public void setOriginalObject(ModelObject mo)
    {
    	// For a ModelObject of any other type the cast throws ClassCastException, and the field
    	// keeps its previous value.
    	this.originalObject = (JBossIL) mo;
    }
	
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}
	
	
	/**
	 * Returns true when connectionFactoryJNDIRef and name both match, or when managedSystemName
	 * matches. Fields missing on either side, or whose read throws, count as mismatches, so two
	 * models with different names and no managedSystemName give false.
	 */
	public boolean similarObject(JBossILCompare obj)
	{
		// A null argument is never similar, which keeps the reads of obj below from throwing.
		if(obj == null)
		{
			return false;
		}
		
	    boolean notSimilar = false;
	   	// connectionFactoryJNDIRef

		if(!notSimilar)
		{
			try
			{
			    Object left = null;
			    Object right = null;
			    	if(((JBossIL) this.getOriginalObject()).hasConnectionFactoryJNDIRef())
		    		{
		    			left = ((JBossIL) this.getOriginalObject()).getConnectionFactoryJNDIRef();
		    		}
				    	if(((JBossIL) obj.getOriginalObject()).hasConnectionFactoryJNDIRef())
				    	{
				    		right = ((JBossIL) obj.getOriginalObject()).getConnectionFactoryJNDIRef();
				    	}
					if((left != null) && (right != null))
					{
						if(left.equals(right))
						{
							notSimilar = false;
						}
						else
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}
				}
			catch(Exception e)
			{
			   	logger.error(e.toString(), e);
			   	notSimilar = true;
			}
		}
		
		// Runs only after the JNDI refs matched, so both fields must agree for the early true
		// below.
		if(!notSimilar)
		{
			try
			{
			    Object left = null;
			    Object right = null;
			    	if(((JBossIL) this.getOriginalObject()).hasName())
		    		{
		    			left = ((JBossIL) this.getOriginalObject()).getName();
		    		}
				    	if(((JBossIL) obj.getOriginalObject()).hasName())
				    	{
				    		right = ((JBossIL) obj.getOriginalObject()).getName();
				    	}
					if((left != null) && (right != null))
					{
						if(left.equals(right))
						{
							notSimilar = false;
						}
						else
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}
				}
			catch(Exception e)
			{
			   	logger.error(e.toString(), e);
			   	notSimilar = true;
			}
		}
		
	    	if(!notSimilar)
	    	{
	    		return true;
	    	}
	    	// Reset so that managedSystemName is tried as an alternative match after the first
	    	// pair failed.
	    	notSimilar = false;
	   	// managedSystemName

		if(!notSimilar)
		{
			try
			{
			    Object left = null;
			    Object right = null;
			    	if(((JBossIL) this.getOriginalObject()).hasManagedSystemName())
		    		{
		    			left = ((JBossIL) this.getOriginalObject()).getManagedSystemName();
		    		}
				    	if(((JBossIL) obj.getOriginalObject()).hasManagedSystemName())
				    	{
				    		right = ((JBossIL) obj.getOriginalObject()).getManagedSystemName();
				    	}
					if((left != null) && (right != null))
					{
						if(left.equals(right))
						{
							notSimilar = false;
						}
						else
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}
				}
			catch(Exception e)
			{
			   	logger.error(e.toString(), e);
			   	notSimilar = true;
			}
		}
		
	    	if(!notSimilar)
	    	{
	    		return true;
	    	}
		return false;

	}

	

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Starts from the parent's results and adds one entry per differing field. A field set on only
	 * one side is recorded as its value against null, and a field set on neither side adds
	 * nothing.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	
		// If refMap already holds this pair, the method returns a result holding only the two
		// models and compares no fields. refMap is read here and passed on to the parent call.
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(this.getOriginalObject(), ((JBossILCompare)o).getOriginalObject());
		
		
		// create our results object
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		JBossILCompare obj = null;
		// first things first, we need to cast the object as the variable type.
		try
		{
		 // If o is another ICompare type, the failed cast is caught and only the parent's results
		 // are returned.
		 obj = (JBossILCompare)o;
		}
		catch(Exception ex)
		{
		 return results;
		}
		
		try
		{
		    Object left = null;
		    Object right = null;
		    	// The XA ref is read only when its has-flag is set, so an unset ref stays null and
		    	// counts as absent.
		    	if(((JBossIL) this.getOriginalObject()).hasXAConnectionFactoryJNDIRef())
	    		{
	    			left = ((JBossIL) this.getOriginalObject()).getXAConnectionFactoryJNDIRef();
	    		}
			    	if(((JBossIL) obj.getOriginalObject()).hasXAConnectionFactoryJNDIRef())
			    	{
			    		right = ((JBossIL) obj.getOriginalObject()).getXAConnectionFactoryJNDIRef();
			    	}
				// only compare when at least one side has a value.
				if((left != null) || (right != null))
				{
					if(left == null)
					{
						results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(null, right));
					}
					else if(right == null)
					{
						results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(left, null));
					}
					else if(!left.equals(right))
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossILCompare - Diff = XAConnectionFactoryJNDIRef");
						results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(left, right));
					}
				
				}
			}
		catch(Exception e)
		{
		   	logger.error(e.toString(), e);
		}
		
		try
		{
		    Object left = null;
		    Object right = null;
		    	// stateString follows the same pattern; values set on both sides are compared with
		    	// equals, so equal values add no entry.
		    	if(((JBossIL) this.getOriginalObject()).hasStateString())
	    		{
	    			left = ((JBossIL) this.getOriginalObject()).getStateString();
	    		}
			    	if(((JBossIL) obj.getOriginalObject()).hasStateString())
			    	{
			    		right = ((JBossIL) obj.getOriginalObject()).getStateString();
			    	}
				// only compare when at least one side has a value.
				if((left != null) || (right != null))
				{
					if(left == null)
					{
						results.addNestedResults("stateString", new PrimitiveCompareResults(null, right));
					}
					else if(right == null)
					{
						results.addNestedResults("stateString", new PrimitiveCompareResults(left, null));
					}
					else if(!left.equals(right))
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossILCompare - Diff = stateString");
						results.addNestedResults("stateString", new PrimitiveCompareResults(left, right));
					}
				
				}
			}
		catch(Exception e)
		{
		   	logger.error(e.toString(), e);
		}
		
			// pingPeriod present on only one side is recorded as its value against null. When
			// both sides have it, the values are compared with !=.
			try
			{
				boolean left = ((JBossIL) this.getOriginalObject()).hasPingPeriod();
				boolean right = ((JBossIL) obj.getOriginalObject()).hasPingPeriod();
				if(left || right)
				{
					if(!left && right)
						results.addNestedResults("pingPeriod", new PrimitiveCompareResults(null, ((JBossIL) obj.getOriginalObject()).getPingPeriod()));
					else if(left && !right)
						results.addNestedResults("pingPeriod", new PrimitiveCompareResults(((JBossIL) this.getOriginalObject()).getPingPeriod(), null));
					else if(((JBossIL) this.getOriginalObject()).getPingPeriod() != ((JBossIL) obj.getOriginalObject()).getPingPeriod())
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossILCompare - Diff = pingPeriod");
						results.addNestedResults("pingPeriod", new PrimitiveCompareResults(((JBossIL) this.getOriginalObject()).getPingPeriod(), ((JBossIL) obj.getOriginalObject()).getPingPeriod()));
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}

		// Returned even when every field check threw; in that case it holds only the parent's
		// entries.
		return results;
	}

}
