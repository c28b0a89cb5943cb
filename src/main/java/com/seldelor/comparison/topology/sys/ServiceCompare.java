package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
    Implements the virtual methods of com.seldelor.comparison.ICompare for a Service and
    provides a similarity check (inexact match) and a deep comparison (exact match)
    of two Services.
*/
public class ServiceCompare extends ICompare 
{
    private static Logger logger = LogFactory.getLogger(ServiceCompare.class);
    //this is the original object that is getting compared to.
    private Service originalObject = null;

    /**
     * The given Service becomes the left side of every comparison made through this object.
     */
    public ServiceCompare(Service orig)
    {
        super();
        originalObject = orig;
    }
    
    /**
     * With this constructor originalObject stays null until setOriginalObject is called. Comparing
     * before that makes the casts and getters below fail.
     */
    public ServiceCompare()
    {
        super();
    }

    @Override
    public void setOriginalObject(ModelObject orig)
    {
        // The argument is cast to Service, so passing any other ModelObject throws
        // ClassCastException. A null argument is stored as null.
        this.originalObject = (Service) orig;
    }
    
    @Override
    public ModelObject getOriginalObject()
    {
        // This returns the Service itself. The compare methods cast it back to Service to reach
        // its attributes.
        return this.originalObject;
    }
    
    /*
       Method implements an inexact comparison or similarity of this ServiceCompare object to another
       to determine whether they are the same or different in general. The services are similar when their
       primary SAPs are similar, or when their hosts are similar and their names are equal, or when their
       managed system names are equal.
    
       NOTE: similar in this method does not mean that the object are identical. The identical comparison occurs in the compareObject method (exact match).
    */
    public boolean similarObject(ServiceCompare o)
    {
        // A null argument is never similar to anything.
        if(o == null)
            return false;

        // Within this method the flag is set when a test fails, not when it passes. So "similar"
        // being false after a block means that block matched, and the method then returns true.
        boolean similar = false;

        if(!similar)
        {
            try
            {
               Object thisPrimarySAP = null;
               Object thatPrimarySAP = null;

               // The hasX check is read before the getter, so an attribute that was never set
               // counts as absent (null) rather than as its default value. The same pattern is
               // used for every optional attribute below.
               if(((Service)this.getOriginalObject()).hasPrimarySAP())
                   thisPrimarySAP = (Object)((Service)this.getOriginalObject()).getPrimarySAP();  
               if(((Service)o.getOriginalObject()).hasPrimarySAP())
                   thatPrimarySAP = (Object)((Service)o.getOriginalObject()).getPrimarySAP();  
               if((thisPrimarySAP != null) && (thatPrimarySAP != null))
               {
                   //process as a singular object or model object
                   ServiceAccessPointCompare thisPrimarySAPCompare = new ServiceAccessPointCompare(((Service)this.getOriginalObject()).getPrimarySAP());
                   // Primary SAP similarity is delegated to ServiceAccessPointCompare, so its
                   // definition of a similar SAP decides this rule.
                   ServiceAccessPointCompare thatPrimarySAPCompare = new ServiceAccessPointCompare(((Service)o.getOriginalObject()).getPrimarySAP());
                   //now do a deconstruction and delta check of the object.
                   if(!thisPrimarySAPCompare.similarObject(thatPrimarySAPCompare))
                       similar = true;
               }
               else
                   similar = true;
            }
            catch(Exception e)
            {   
                logger.error(e.toString(), e);
                similar = true;
            }
        }
        // This returns true only when both services have a primary SAP and
        // ServiceAccessPointCompare.similarObject reports them similar. A missing SAP on either
        // side does not decide the result; it falls through to the host and name test.
        if(!similar)
            return true;
        // The flag is reset so the host test starts from "no failure yet". Without it, a failed
        // SAP test would skip both the host and name blocks, which only run while the flag is
        // false.
        similar = false;
        if(!similar)
        {
            try
            {
                Object thisHost = null;
                Object thatHost = null;

                if(((Service)this.getOriginalObject()).hasHost())
                    thisHost = (Object)((Service)this.getOriginalObject()).getHost();
                if(((Service)o.getOriginalObject()).hasHost())
                    thatHost = (Object)((Service)o.getOriginalObject()).getHost();
                if((thisHost != null) && (thatHost != null))
                {
                    //process as a singular object or model object
                    ComputerSystemCompare thisHostCompare = new ComputerSystemCompare(((Service)this.getOriginalObject()).getHost());
                    // Host similarity is delegated to ComputerSystemCompare.similarObject; this
                    // rule does not compare hosts itself.
                    ComputerSystemCompare thatHostCompare = new ComputerSystemCompare(((Service)o.getOriginalObject()).getHost());
                    //now do a deconstruction and delta check of the object.
                    if(!thisHostCompare.similarObject(thatHostCompare))
                        similar = true;
                }
                else
                    similar = true;
            }
            catch(Exception e)
            {   
                logger.error(e.toString(), e);
                similar = true;
            }
        }
        // The name test runs only when the host test matched. A match therefore needs both:
        // similar hosts and equal names. Example: no primary SAP on one side, similar hosts and
        // equal names return true here, even when the managed system names differ.
        if(!similar)
        {
            try
            {
                Object thisName = null;
                Object thatName = null;

                if(((Service)this.getOriginalObject()).hasName())
                    thisName = (Object)((Service)this.getOriginalObject()).getName();
                if(((Service)o.getOriginalObject()).hasName())
                    thatName = (Object)((Service)o.getOriginalObject()).getName();
                if((thisName != null) && (thatName != null))
                {
                    // Names are compared with equals, so this part of the rule is an exact match,
                    // not a similarity test.
                    if(!thisName.equals(thatName))
                        similar = true;
                }
                else
                    similar = true;
            }
            catch(Exception e)
            {   
                logger.error(e.toString(), e);
                similar = true;
            }
        }
        // This is reached with the flag still false only if both hosts are present and similar and
        // both names are present and equal.
        if(!similar)
            return true;
        // The flag is reset again so the managed system name test runs regardless of how the host
        // and name tests ended.
        similar=false;
        if(!similar)
        {
            try
            {
                Object thisManagedSystemName = null;
                Object thatManagedSystemName= null;

                if(((Service)this.getOriginalObject()).hasManagedSystemName())
                    thisManagedSystemName = (Object)((Service)this.getOriginalObject()).getManagedSystemName();
                if(((Service)o.getOriginalObject()).hasManagedSystemName())
                    thatManagedSystemName = (Object)((Service)o.getOriginalObject()).getManagedSystemName();
                // Managed system names also need equals to hold, and both must be present.
                if((thisManagedSystemName != null) && (thatManagedSystemName != null))
                {
                        //process as a singular object
                        //now do a deconstruction and delta check of the object.
                        if(!thisManagedSystemName.equals(thatManagedSystemName))
                            similar = true;
                }
                else
                    similar = true;
            }
            catch(Exception e)
            {   
                logger.error(e.toString(), e);
                similar = true;
            }
        }
        // This is the last rule. Equal managed system names alone are enough for a match, whatever
        // the SAPs, hosts and names were.
        if(!similar)
            return true;
        // No rule matched. A service missing the attribute a rule needs, on either side, never
        // matches by that rule.
        return false;
    }

    /*
     This deep compare implements comparing a Service to another Service to get the delta,
     starting with an empty map of processed nodes.
    */
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Every top-level comparison starts with its own empty map. Nodes visited in one
        // comparison therefore never suppress nodes in another.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /*
     This deep compare implements comparing a Service to another Service to get the delta
     
    
     PASSED PARAMETERS:
       o                the object to get a difference comparison for
       includeDynamic   whether the dynamic attributes will be processed or not
       includeDeep      whether the objects will be traversed or only compared at the level of direct attributes
       processedNodes   the pairs of nodes already compared, used to stop at cycles in the model graph
   */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap processedNodes)
    {
        /*
            Check in the processedNodes two dimensional matrix to see if this node has been processed already
        */
        if(processedNodes.get(this,o)!=null)
            /*
                This nodes has been processed return a blank results instead of processing again
            */
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

        //results on deltas and populate results object
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        /*
          This nodes has not been processed yet now set it processed
        */
        processedNodes.put(this,o,results);
       
        //convert to ServiceCompare object before going forward
        ServiceCompare compareObject;
        // At this point the pair (this, o) is already in processedNodes, before any nested compare
        // runs. If the object graph leads back to this same pair, that call finds it and returns
        // blank results instead of recursing without end. The registered results object is the
        // same one filled in below.
        try
        {
            compareObject = (ServiceCompare)o;
        }
        catch(Exception e)
        {
             return results;
        }

        //process the attributes and follow the relationships
        try
        {
            // Each attribute sits in its own try block. An exception while reading or comparing
            // one attribute is logged, and the remaining attributes are still compared. The
            // entries already added stay in the results.
            Object thisVendorName = null;
            Object thatVendorName = null;

            if(((Service)this.getOriginalObject()).hasVendorName())
                thisVendorName = (Object)((Service)this.getOriginalObject()).getVendorName();
            if(((Service)compareObject.getOriginalObject()).hasVendorName())
                thatVendorName = (Object)((Service)compareObject.getOriginalObject()).getVendorName();
            // This is the rule for value attributes. If both are absent, nothing is recorded. If
            // one is absent, an entry is recorded with null on the missing side. If both are
            // present, an entry is recorded only when equals is false. Identical values therefore
            // leave no key in the results.
            if((thisVendorName != null) || (thatVendorName != null))
            {
                //process as a singular object
                if(thisVendorName == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("vendorName", new PrimitiveCompareResults(null,thatVendorName));
                }
                else if(thatVendorName == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("vendorName", new PrimitiveCompareResults(thisVendorName,null));
                }                   
                else if (!thisVendorName.equals(thatVendorName))
                {
                    // Only a change between two present values is logged here. An addition or
                    // removal is recorded without a debug line.
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "vendorName");
                    results.addNestedResults("vendorName", new PrimitiveCompareResults(thisVendorName, thatVendorName));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
           Object thisPrimarySAP = null;
           Object thatPrimarySAP = null;

           if(((Service)this.getOriginalObject()).hasPrimarySAP())
               thisPrimarySAP = (Object)((Service)this.getOriginalObject()).getPrimarySAP();  
           if(((Service)compareObject.getOriginalObject()).hasPrimarySAP())
               thatPrimarySAP = (Object)((Service)compareObject.getOriginalObject()).getPrimarySAP();  

           // Model-valued attributes use ObjectCompareResults for the one-sided cases, unlike the
           // PrimitiveCompareResults used for value attributes. In that case the whole missing or
           // extra object is recorded, not a field-level delta.
           if((thisPrimarySAP == null) && (thatPrimarySAP != null))
           {
               logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "primarySAP");
               results.addNestedResults("primarySAP", new ObjectCompareResults(null, thatPrimarySAP));
            }
           else if((thisPrimarySAP != null) && (thatPrimarySAP == null))
           {
               logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "primarySAP");
               results.addNestedResults("primarySAP", new ObjectCompareResults(thisPrimarySAP, null));
            }
           else if((thisPrimarySAP != null) || (thatPrimarySAP != null))
           {
               // This is reached only when both SAPs are present, because the two branches above
               // already handled one side being absent. Both absent records nothing.
               ObjectCompareResults comparePrimarySAP = null;
               //process as a singular object or model object
               //now do a delta check of the object.
               ServiceAccessPointCompare thisPrimarySAPCompare = new 
                       ServiceAccessPointCompare((ServiceAccessPoint)thisPrimarySAP);
               // The same processedNodes map is passed down, so cycle detection covers the whole
               // graph reached from the top-level pair. includeDynamic and includeDeep are only
               // passed on to the nested compare; this class reads neither.
               comparePrimarySAP = thisPrimarySAPCompare.compareObject
                       ( new ServiceAccessPointCompare((ServiceAccessPoint)thatPrimarySAP), includeDynamic, includeDeep, processedNodes);
               // An empty nested result is dropped, so an unchanged primary SAP leaves no
               // "primarySAP" key.
               if(!comparePrimarySAP.isEmpty())
                   results.addNestedResults("primarySAP", comparePrimarySAP);
           } 
        }
        catch(Exception e)
        {   
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisProductVersion = null;
            Object thatProductVersion = null;

            if(((Service)this.getOriginalObject()).hasProductVersion())
                thisProductVersion = (Object)((Service)this.getOriginalObject()).getProductVersion();
            if(((Service)compareObject.getOriginalObject()).hasProductVersion())
                thatProductVersion = (Object)((Service)compareObject.getOriginalObject()).getProductVersion();
            if((thisProductVersion != null) || (thatProductVersion != null))
            {
                //process as a singular object
                if(thisProductVersion == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("productVersion", new PrimitiveCompareResults(null,thatProductVersion));
                }
                else if(thatProductVersion == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("productVersion", new PrimitiveCompareResults(thisProductVersion,null));
                }                   
                else if (!thisProductVersion.equals(thatProductVersion))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "productVersion");
                    results.addNestedResults("productVersion", new PrimitiveCompareResults(thisProductVersion, thatProductVersion));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisProductName = null;
            Object thatProductName = null;

            if(((Service)this.getOriginalObject()).hasProductName())
                thisProductName = (Object)((Service)this.getOriginalObject()).getProductName();
            if(((Service)compareObject.getOriginalObject()).hasProductName())
                thatProductName = (Object)((Service)compareObject.getOriginalObject()).getProductName();
            if((thisProductName != null) || (thatProductName != null))
            {
                //process as a singular object
                if(thisProductName == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("productName", new PrimitiveCompareResults(null,thatProductName));
                }
                else if(thatProductName == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("productName", new PrimitiveCompareResults(thisProductName,null));
                }                   
                else if (!thisProductName.equals(thatProductName))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "productName");
                    results.addNestedResults("productName", new PrimitiveCompareResults(thisProductName, thatProductName));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisName = null;
            Object thatName = null;

            if(((Service)this.getOriginalObject()).hasName())
                thisName = (Object)((Service)this.getOriginalObject()).getName();
            if(((Service)compareObject.getOriginalObject()).hasName())
                thatName = (Object)((Service)compareObject.getOriginalObject()).getName();
            if((thisName != null) || (thatName != null))
            {
                //process as a singular object
                if(thisName == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("name", new PrimitiveCompareResults(null,thatName));
                }
                else if(thatName == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("name", new PrimitiveCompareResults(thisName,null));
                }                   
                else if (!thisName.equals(thatName))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "name");
                    results.addNestedResults("name", new PrimitiveCompareResults(thisName, thatName));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisManagedSystemName = null;
            Object thatManagedSystemName = null;

            if(((Service)this.getOriginalObject()).hasManagedSystemName())
                thisManagedSystemName = (Object)((Service)this.getOriginalObject()).getManagedSystemName();
            if(((Service)compareObject.getOriginalObject()).hasManagedSystemName())
                thatManagedSystemName = (Object)((Service)compareObject.getOriginalObject()).getManagedSystemName();
            if((thisManagedSystemName != null) || (thatManagedSystemName != null))
            {
                //process as a singular object
                if(thisManagedSystemName == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,thatManagedSystemName));
                }
                else if(thatManagedSystemName == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(thisManagedSystemName,null));
                }                   
                else if (!thisManagedSystemName.equals(thatManagedSystemName))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(thisManagedSystemName, thatManagedSystemName));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisCreatedBy = null;
            Object thatCreatedBy = null;

                // createdBy has no hasX check and is read straight from the getter. Only a null
                // return counts as absent, so a value the object holds by default is compared like
                // a set one.
                thisCreatedBy = (Object)((Service)this.getOriginalObject()).getCreatedBy();
                thatCreatedBy = (Object)((Service)compareObject.getOriginalObject()).getCreatedBy();
            if((thisCreatedBy != null) || (thatCreatedBy != null))
            {
                //process as a singular object
                if(thisCreatedBy == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null,thatCreatedBy));
                }
                else if(thatCreatedBy == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(thisCreatedBy,null));
                }                   
                else if (!thisCreatedBy.equals(thatCreatedBy))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(thisCreatedBy, thatCreatedBy));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisBidiFormat = null;
            Object thatBidiFormat = null;

            if(((Service)this.getOriginalObject()).hasBidiFormat())
                thisBidiFormat = (Object)((Service)this.getOriginalObject()).getBidiFormat();
            if(((Service)compareObject.getOriginalObject()).hasBidiFormat())
                thatBidiFormat = (Object)((Service)compareObject.getOriginalObject()).getBidiFormat();
            if((thisBidiFormat != null) || (thatBidiFormat != null))
            {
                //process as a singular object
                if(thisBidiFormat == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,thatBidiFormat));
                }
                else if(thatBidiFormat == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisBidiFormat,null));
                }                   
                else if (!thisBidiFormat.equals(thatBidiFormat))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisBidiFormat, thatBidiFormat));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisLabel = null;
            Object thatLabel = null;

            if(((Service)this.getOriginalObject()).hasLabel())
                thisLabel = (Object)((Service)this.getOriginalObject()).getLabel();
            if(((Service)compareObject.getOriginalObject()).hasLabel())
                thatLabel = (Object)((Service)compareObject.getOriginalObject()).getLabel();
            if((thisLabel != null) || (thatLabel != null))
            {
                //process as a singular object
                if(thisLabel == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("label", new PrimitiveCompareResults(null,thatLabel));
                }
                else if(thatLabel == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("label", new PrimitiveCompareResults(thisLabel,null));
                }                   
                else if (!thisLabel.equals(thatLabel))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "label");
                    results.addNestedResults("label", new PrimitiveCompareResults(thisLabel, thatLabel));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
                // Only the hasX flags are read here, not the values. When neither side set
                // bidiFlag, the attribute is skipped even if the getters return different
                // defaults.
                boolean thisBidiFlag = ((Service)this.getOriginalObject()).hasBidiFlag();
                boolean thatBidiFlag = ((Service)compareObject.getOriginalObject()).hasBidiFlag();
            if(!thisBidiFlag && !thatBidiFlag)
            {
                //this value was not a property of the object but was a default value so skip over this.
            }
            else
            {
                //process as a singular object
                if(!thisBidiFlag && thatBidiFlag)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((Service)compareObject.getOriginalObject()).getBidiFlag()));
                }
                else if(thisBidiFlag && !thatBidiFlag)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getBidiFlag(),null));
                }                   
                else if(((Service)this.getOriginalObject()).getBidiFlag() != ((Service)compareObject.getOriginalObject()).getBidiFlag())
                {
                    //process as a scalar
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "bidiFlag");
                    // This is reached only when both sides set bidiFlag and the two getter results
                    // differ under !=. The entry then holds both getter values.
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getBidiFlag(), ((Service)compareObject.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisDescription = null;
            Object thatDescription = null;

            if(((Service)this.getOriginalObject()).hasDescription())
                thisDescription = (Object)((Service)this.getOriginalObject()).getDescription();
            if(((Service)compareObject.getOriginalObject()).hasDescription())
                thatDescription = (Object)((Service)compareObject.getOriginalObject()).getDescription();
            if((thisDescription != null) || (thatDescription != null))
            {
                //process as a singular object
                if(thisDescription == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("description", new PrimitiveCompareResults(null,thatDescription));
                }
                else if(thatDescription == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("description", new PrimitiveCompareResults(thisDescription,null));
                }                   
                else if (!thisDescription.equals(thatDescription))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "description");
                    results.addNestedResults("description", new PrimitiveCompareResults(thisDescription, thatDescription));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
                // adminState follows the same has-flag rule as bidiFlag. It is skipped when
                // neither side set it and compared with != only when both did.
                boolean thisAdminState = ((Service)this.getOriginalObject()).hasAdminState();
                boolean thatAdminState = ((Service)compareObject.getOriginalObject()).hasAdminState();
            if(!thisAdminState && !thatAdminState)
            {
                //this value was not a property of the object but was a default value so skip over this.
            }
            else
            {
                //process as a singular object
                if(!thisAdminState && thatAdminState)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null,((Service)compareObject.getOriginalObject()).getAdminState()));
                }
                else if(thisAdminState && !thatAdminState)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getAdminState(),null));
                }                   
                else if(((Service)this.getOriginalObject()).getAdminState() != ((Service)compareObject.getOriginalObject()).getAdminState())
                {
                    //process as a scalar
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "adminState");
                    // This entry holds both adminState getter values and is reached only when both
                    // sides set the attribute.
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getAdminState(), ((Service)compareObject.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisSourceToken = null;
            Object thatSourceToken = null;

            if(((Service)this.getOriginalObject()).hasSourceToken())
                thisSourceToken = (Object)((Service)this.getOriginalObject()).getSourceToken();
            if(((Service)compareObject.getOriginalObject()).hasSourceToken())
                thatSourceToken = (Object)((Service)compareObject.getOriginalObject()).getSourceToken();
            if((thisSourceToken != null) || (thatSourceToken != null))
            {
                //process as a singular object
                if(thisSourceToken == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,thatSourceToken));
                }
                else if(thatSourceToken == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(thisSourceToken,null));
                }                   
                else if (!thisSourceToken.equals(thatSourceToken))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(thisSourceToken, thatSourceToken));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisLastModifiedBy = null;
            Object thatLastModifiedBy = null;

                // Like createdBy, lastModifiedBy is read without a hasX check. Absence means a
                // null getter result here.
                thisLastModifiedBy = (Object)((Service)this.getOriginalObject()).getLastModifiedBy();
                thatLastModifiedBy = (Object)((Service)compareObject.getOriginalObject()).getLastModifiedBy();
            if((thisLastModifiedBy != null) || (thatLastModifiedBy != null))
            {
                //process as a singular object
                if(thisLastModifiedBy == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,thatLastModifiedBy));
                }
                else if(thatLastModifiedBy == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisLastModifiedBy,null));
                }                   
                else if (!thisLastModifiedBy.equals(thatLastModifiedBy))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisLastModifiedBy, thatLastModifiedBy));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
                // lastLifecycleStateTime uses the has-flag rule. If both sides leave it unset, no
                // entry is recorded, whatever the getters return.
                boolean thisLastLifecycleStateTime = ((Service)this.getOriginalObject()).hasLastLifecycleStateTime();
                boolean thatLastLifecycleStateTime = ((Service)compareObject.getOriginalObject()).hasLastLifecycleStateTime();
            if(!thisLastLifecycleStateTime && !thatLastLifecycleStateTime)
            {
                //this value was not a property of the object but was a default value so skip over this.
            }
            else
            {
                //process as a singular object
                if(!thisLastLifecycleStateTime && thatLastLifecycleStateTime)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,((Service)compareObject.getOriginalObject()).getLastLifecycleStateTime()));
                }
                else if(thisLastLifecycleStateTime && !thatLastLifecycleStateTime)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastLifecycleStateTime(),null));
                }                   
                else if(((Service)this.getOriginalObject()).getLastLifecycleStateTime() != ((Service)compareObject.getOriginalObject()).getLastLifecycleStateTime())
                {
                    //process as a scalar
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "lastLifecycleStateTime");
                    // This is reached only when both sides set lastLifecycleStateTime and the
                    // getters differ under !=.
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastLifecycleStateTime(), ((Service)compareObject.getOriginalObject()).getLastLifecycleStateTime()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
                // lastAuditTime uses the same has-flag rule as the other times and states above.
                boolean thisLastAuditTime = ((Service)this.getOriginalObject()).hasLastAuditTime();
                boolean thatLastAuditTime = ((Service)compareObject.getOriginalObject()).hasLastAuditTime();
            if(!thisLastAuditTime && !thatLastAuditTime)
            {
                //this value was not a property of the object but was a default value so skip over this.
            }
            else
            {
                //process as a singular object
                if(!thisLastAuditTime && thatLastAuditTime)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,((Service)compareObject.getOriginalObject()).getLastAuditTime()));
                }
                else if(thisLastAuditTime && !thatLastAuditTime)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastAuditTime(),null));
                }                   
                else if(((Service)this.getOriginalObject()).getLastAuditTime() != ((Service)compareObject.getOriginalObject()).getLastAuditTime())
                {
                    //process as a scalar
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "lastAuditTime");
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastAuditTime(), ((Service)compareObject.getOriginalObject()).getLastAuditTime()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
                // lifecycleState is skipped when neither side set it. Otherwise it is recorded on
                // a one-sided presence, or on a != difference when both are set.
                boolean thisLifecycleState = ((Service)this.getOriginalObject()).hasLifecycleState();
                boolean thatLifecycleState = ((Service)compareObject.getOriginalObject()).hasLifecycleState();
            if(!thisLifecycleState && !thatLifecycleState)
            {
                //this value was not a property of the object but was a default value so skip over this.
            }
            else
            {
                //process as a singular object
                if(!thisLifecycleState && thatLifecycleState)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,((Service)compareObject.getOriginalObject()).getLifecycleState()));
                }
                else if(thisLifecycleState && !thatLifecycleState)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLifecycleState(),null));
                }                   
                else if(((Service)this.getOriginalObject()).getLifecycleState() != ((Service)compareObject.getOriginalObject()).getLifecycleState())
                {
                    //process as a scalar
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "lifecycleState");
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLifecycleState(), ((Service)compareObject.getOriginalObject()).getLifecycleState()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisPrimaryOwner = null;
            Object thatPrimaryOwner = null;

            if(((Service)this.getOriginalObject()).hasPrimaryOwner())
                thisPrimaryOwner = (Object)((Service)this.getOriginalObject()).getPrimaryOwner();  
            if(((Service)compareObject.getOriginalObject()).hasPrimaryOwner())
                thatPrimaryOwner = (Object)((Service)compareObject.getOriginalObject()).getPrimaryOwner();  

            // primaryOwner is handled like primarySAP. A one-sided owner is recorded whole as an
            // ObjectCompareResults with null on the missing side.
            if((thisPrimaryOwner == null) && (thatPrimaryOwner != null))
            {
                logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, thatPrimaryOwner));
             }
            else if((thisPrimaryOwner != null) && (thatPrimaryOwner == null))
            {
                logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(thisPrimaryOwner, null));
             }
            else if((thisPrimaryOwner != null) || (thatPrimaryOwner != null))
            {
                // This is reached only when both owners are present; the branches above covered
                // the one-sided cases.
                ObjectCompareResults comparePrimaryOwner = null;
                //process as a singular object or model object
                //now do a delta check of the object.
                OrganizationalEntityCompare thisPrimaryOwnerCompare = new 
                        OrganizationalEntityCompare((OrganizationalEntity)thisPrimaryOwner);
                // The owner is compared through OrganizationalEntityCompare with the shared
                // processedNodes, so an owner pair already visited elsewhere in this comparison
                // returns blank results.
                comparePrimaryOwner = thisPrimaryOwnerCompare.compareObject
                        ( new OrganizationalEntityCompare((OrganizationalEntity)thatPrimaryOwner), includeDynamic, includeDeep, processedNodes);
                // An unchanged owner leaves no "primaryOwner" key, because empty nested results
                // are dropped.
                if(!comparePrimaryOwner.isEmpty())
                    results.addNestedResults("primaryOwner", comparePrimaryOwner);
            } 
        }
        catch(Exception e)
        {   
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisAssetID = null;
            Object thatAssetID = null;

            if(((Service)this.getOriginalObject()).hasAssetID())
                thisAssetID = (Object)((Service)this.getOriginalObject()).getAssetID();
            if(((Service)compareObject.getOriginalObject()).hasAssetID())
                thatAssetID = (Object)((Service)compareObject.getOriginalObject()).getAssetID();
            if((thisAssetID != null) || (thatAssetID != null))
            {
                //process as a singular object
                if(thisAssetID == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("assetID", new PrimitiveCompareResults(null,thatAssetID));
                }
                else if(thatAssetID == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("assetID", new PrimitiveCompareResults(thisAssetID,null));
                }                   
                else if (!thisAssetID.equals(thatAssetID))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "assetID");
                    results.addNestedResults("assetID", new PrimitiveCompareResults(thisAssetID, thatAssetID));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisAssetTag = null;
            Object thatAssetTag = null;

            if(((Service)this.getOriginalObject()).hasAssetTag())
                thisAssetTag = (Object)((Service)this.getOriginalObject()).getAssetTag();
            if(((Service)compareObject.getOriginalObject()).hasAssetTag())
                thatAssetTag = (Object)((Service)compareObject.getOriginalObject()).getAssetTag();
            if((thisAssetTag != null) || (thatAssetTag != null))
            {
                //process as a singular object
                if(thisAssetTag == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(null,thatAssetTag));
                }
                else if(thatAssetTag == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(thisAssetTag,null));
                }                   
                else if (!thisAssetTag.equals(thatAssetTag))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "assetTag");
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(thisAssetTag, thatAssetTag));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
            Object thisCICategory = null;
            Object thatCICategory = null;

            // The key is "CICategory", spelled with capitals as the attribute is, unlike the
            // lower-camel keys of the other attributes.
            if(((Service)this.getOriginalObject()).hasCICategory())
                thisCICategory = (Object)((Service)this.getOriginalObject()).getCICategory();
            if(((Service)compareObject.getOriginalObject()).hasCICategory())
                thatCICategory = (Object)((Service)compareObject.getOriginalObject()).getCICategory();
            if((thisCICategory != null) || (thatCICategory != null))
            {
                //process as a singular object
                if(thisCICategory == null)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(null,thatCICategory));
                }
                else if(thatCICategory == null)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(thisCICategory,null));
                }                   
                else if (!thisCICategory.equals(thatCICategory))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "CICategory");
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(thisCICategory, thatCICategory));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        try
        {
                // lastAuditState uses the has-flag rule. Both unset means no "lastAuditState"
                // entry.
                boolean thisLastAuditState = ((Service)this.getOriginalObject()).hasLastAuditState();
                boolean thatLastAuditState = ((Service)compareObject.getOriginalObject()).hasLastAuditState();
            if(!thisLastAuditState && !thatLastAuditState)
            {
                //this value was not a property of the object but was a default value so skip over this.
            }
            else
            {
                //process as a singular object
                if(!thisLastAuditState && thatLastAuditState)
                {
                    //this value is not a property of this object so generate this property in the delta.
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null,((Service)compareObject.getOriginalObject()).getLastAuditState()));
                }
                else if(thisLastAuditState && !thatLastAuditState)
                {
                    //that value is not a property of that object so generate this property in the delta.
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastAuditState(),null));
                }                   
                else if(((Service)this.getOriginalObject()).getLastAuditState() != ((Service)compareObject.getOriginalObject()).getLastAuditState())
                {
                    //process as a scalar
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = " + "lastAuditState");
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastAuditState(), ((Service)compareObject.getOriginalObject()).getLastAuditState()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // The results are returned even when no entry was added. Callers such as the nested
        // compares above test isEmpty to tell "no difference".
        return results;
     }
                                
 }
