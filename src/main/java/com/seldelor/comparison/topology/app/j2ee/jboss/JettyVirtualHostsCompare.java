/*
 * Compares two Jetty virtual host model objects by reusing the web virtual host comparison from
 * its parent and adding the deployed-objects attribute. Each instance wraps one virtual host, set
 * through the constructor or setOriginalObject and read back through getOriginalObject.
 * similarObject treats two hosts as the same when both the primary service access point and the
 * server name match. If that fails, it falls back to the managed system name. compareObject
 * returns the parent's results, adding a nested deployedObjects entry when that attribute differs.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebVirtualHostCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *  Compare for JettyVirtualHosts
 */
public class JettyVirtualHostsCompare extends WebVirtualHostCompare
{
    /**
     * Logs swallowed exceptions and writes debug lines naming each differing attribute.
     */
    private static Logger logger = LogFactory.getLogger(JettyVirtualHostsCompare.class);

    /**
     * The original object.
     */
    private JettyVirtualHosts originalObject = null;

        
    /**
     * Instantiates a new JettyVirtualHostsCompare
     *
     */
    public JettyVirtualHostsCompare( JettyVirtualHosts originalObject )
    {
        // This wrapped host is the left side of every comparison this instance makes.
        this.originalObject = originalObject;
    }

    /**
     * Instantiates a new JettyVirtualHostsCompare
     *
     */
    public JettyVirtualHostsCompare()
    {
    }

    /**
     * Sets the original object to the ModelObject.
     *
     * @param mo   ModelObject
     */
    public void setOriginalObject( ModelObject mo )
    {
        // Throws ClassCastException if mo is not a JettyVirtualHosts.
        originalObject = (JettyVirtualHosts) mo;
    }


    
    /**
     * Returns the Original object underlying this MergeData.
     *
     * @return   ModelObject
     */
    public ModelObject getOriginalObject()
    {
        // Returned as ModelObject, so callers here cast it back to JettyVirtualHosts.
        return originalObject;
    }

    /**
     * The first test needs both a primary SAP that BindAddressCompare finds similar and equal
     * server names. If either part fails, equal managed system names alone still give true. For
     * example, matching SAPs with server names "a" and "b" fail the first test, and the result
     * then rests only on the managed system names.
     */
    public boolean similarObject( JettyVirtualHostsCompare obj )
    {
    	// A null candidate is never similar.
    	if (obj == null) return false;
    	boolean notSimilar = false;	//assume similar
    	
        if ( !notSimilar )
        {
            try
            {
            	Object left = null;
            	Object right = null;
            	
                // left and right stay null where the SAP is unset, so an absent SAP on either side
                // fails the test.
                if ( ((JettyVirtualHosts)getOriginalObject()).hasPrimarySAP() )       
                    left = (Object) ((JettyVirtualHosts)getOriginalObject()).getPrimarySAP();
                if ( ((JettyVirtualHosts)obj.getOriginalObject()).hasPrimarySAP() )  
                    right = (Object) ((JettyVirtualHosts)obj.getOriginalObject()).getPrimarySAP();
                
                if ( !(left == null || right == null) )
                {
	                // SAP similarity is judged by BindAddressCompare, not by equals.
	                if(! new BindAddressCompare(((JettyVirtualHosts)getOriginalObject()).getPrimarySAP()).similarObject( new BindAddressCompare(((JettyVirtualHosts)obj.getOriginalObject()).getPrimarySAP())) )
	                {
	                    notSimilar = true;
	                }
                }  
                else
                    notSimilar = true;
            }
            catch (Exception e)
            {
                // An exception counts as a failed match, so the managed system name test still
                // runs.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        
        // the server name must match as well as the primary SAP
        if ( !notSimilar )
        {
            // Skipped when the SAP test already failed, so a server name match alone never passes
            // the first test.
            try
            {
            	Object left = null;
            	Object right = null;
            	
                if ( ((JettyVirtualHosts)getOriginalObject()).hasServerName() )       
                    left = (Object) ((JettyVirtualHosts)getOriginalObject()).getServerName();
                if ( ((JettyVirtualHosts)obj.getOriginalObject()).hasServerName() )  
                    right = (Object) ((JettyVirtualHosts)obj.getOriginalObject()).getServerName();
                
                // A server name missing on either side fails the first test.
                if ( !(left == null || right == null) )
                {
	                if(! left.equals(right) )
	                {
	                    notSimilar = true;
	                }
                }  
                else
                    notSimilar = true;
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        
        // Both the SAP and the server name matched.
        if ( !notSimilar ) return true;
        
        //check other attrs now
        notSimilar = false;	//assume similar
        // Always entered, because notSimilar was just reset to false.
        if ( !notSimilar )
        {
            try
            {
            	Object left = null;
            	Object right = null;
            	
                if ( ((JettyVirtualHosts)getOriginalObject()).hasManagedSystemName() )       
                    left = (Object) ((JettyVirtualHosts)getOriginalObject()).getManagedSystemName();
                if ( ((JettyVirtualHosts)obj.getOriginalObject()).hasManagedSystemName() )  
                    right = (Object) ((JettyVirtualHosts)obj.getOriginalObject()).getManagedSystemName();
                
                // Both names must be present and equal under equals.
                if ( !(left == null || right == null) )
                {
	                if(! left.equals(right) )
	                {
	                    notSimilar = true;
	                }
                }  
                else
                    notSimilar = true;
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        
        // Reached only after the first test failed, so the result reflects the name test alone.
        if ( !notSimilar ) return true;
        return false;
    }

    
    //Deep Methods

    /**
     *  Compare this MergeData with another for equality with depth compare.
     *
     * @param  o              with which to compare
     * @param  includeDynamic include dynamic comparisons (true|false)
     * @param  includeDeep    include deep children comparisons (true|false)
     * @return                ObjectCompareResults which were not equal, or attributeResultsArray.length =0
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
    {
        // Starts with an empty map of compared pairs, so a top-level call always compares
        // attributes.
        return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    
    /**
     *  Compare this MergeData with another for differences with depth compare.
     *
     * @param  o              with which to compare
     * @param  includeDynamic include dynamic comparisons (true|false)
     * @param  includeDeep    include deep children comparisons (true|false)
     * @param  refMap         pairs of objects already compared
     * @return                ObjectCompareResults which contain only the attributes containing differences. May have length = 0.
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        ObjectCompareResults results = null;
        
        
        // A pair already recorded in refMap returns a new result for the two originals without
        // comparing any attributes.
        if(refMap.get(this, o) != null)
            //compared already
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        else
            results = super.compareObject( o, includeDynamic, includeDeep, refMap );
        
        // Get competitor
        JettyVirtualHostsCompare obj = null;

        try
        {
        	obj = (JettyVirtualHostsCompare) o;
        }
        catch (Exception ex)
        {
            // If o is not a JettyVirtualHostsCompare, only the parent's results are returned.
            return results;
        }

        
                
        try
        {
        	
        	Object left = null;
        	Object right = null;
        	
            // deployedObjects is compared as one object with equals; a side where it is unset
            // stays null.
            if ( ((JettyVirtualHosts)getOriginalObject()).hasDeployedObjects() )
                left = (Object) ((JettyVirtualHosts)getOriginalObject()).getDeployedObjects();
            if ( ((JettyVirtualHosts)obj.getOriginalObject()).hasDeployedObjects() )
                right = (Object) ((JettyVirtualHosts)obj.getOriginalObject()).getDeployedObjects();
            
            // Nothing is recorded when neither side has deployed objects. If only one side has
            // them, the entry holds null for the other side.
            if ( !(left == null && right == null ) )
            {
				if ( left == null )
				{
					results.addNestedResults( "deployedObjects", new PrimitiveCompareResults((Object)null, right)  );
				}
				else
				if ( right == null )
				{
					results.addNestedResults( "deployedObjects", new PrimitiveCompareResults(left, (Object) null)  );
				}
				else
		        if (  !left.equals( right ) ) //attribute
		        {
		            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyVirtualHostsCompare - Diff = deployedObjects");
		            results.addNestedResults( "deployedObjects", new PrimitiveCompareResults( left, right ) );
		        }
            }
        }
        catch (Exception e)
        {
           // The exception is logged and the results gathered so far are still returned.
           logger.error(e.toString(), e);
        }

        // Holds the parent's differences plus any deployedObjects entry; it may be empty.
        return results;
    }

   
}
