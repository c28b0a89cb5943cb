package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.IncompatibleWith;
import com.seldelor.platform.model.topology.relation.Obsoletes;
import com.seldelor.platform.model.topology.relation.Requires;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a SoftwarePatch. Changes from an incoming model object are recorded as
 * updates in a JdoUpdateMap, not applied directly here.
 */
public class SoftwarePatchJdo extends BaseJdo implements PersistenceCapable, SoftwarePatch
{


  private static Logger log_;

  /**
   * Copies every attribute that is set on obj into updateMap, subject to per-attribute data-source
   * prioritization when apc_ is present. Related patches, components and roles are persisted
   * through persistOther. Returns at once if obj is already in processedObjs. attrsThatWereSet
   * collects what was written, and attrPrios is built from it at the end.
   */
  public void updateJdoByObj( SoftwarePatch obj,
                              java.util.List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap,
                              String attrPriosFromDb )
    throws MissingKeyException, GuidExistsException
  {
    String               strVal;
    String               bidiFormat;
    boolean              bidiTransform;
    String               ctxBidiFormat;
    boolean              endReached;

    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The list comes from updateMap, so the name added here is shared with every call using the
    // same map and is passed to each prioritization check below.
    classNames.add(new String("com.seldelor.platform.model.topology.sys.SoftwarePatch"));

    Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 when apc_ is null. That value is then what attrsThatWereSet records for every
    // attribute written.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if(apc_ != null)
    {
	  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}

    // classNames and the data-source lookup above have already run, so the class name is added to
    // the shared list even when obj was handled earlier in this run.
    if ( processedObjs.contains( obj ) )
      return;

    try
    {
      endReached = false;
      bidiTransform = true;
      // The format already stored on this object takes precedence. The incoming object's format,
      // automatic detection, or the request context's format are used only when it has none.
      if(hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }
      else
      {
        bidiFormat = null;
      }
      // bidiFlag 2: take the object's format, 1: detect the format, 3 or 4: no transformation
      if(obj.hasBidiFlag())
      {
        // For flags 1 and 2 bidiTransform stays true even when no format could be found.
        if(obj.getBidiFlag() == 2)
        {
          endReached = true;
          if(bidiFormat == null)
          {
            if(obj.hasBidiFormat())
            {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (obj.getBidiFlag() == 1)
        {
          endReached = true;
          if(bidiFormat == null)
          {
            // Detection is tried only when no stored format exists.
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (obj.getBidiFlag() == 3)
        {
          endReached = true;
          bidiTransform = false;
        }
        else if(obj.getBidiFlag() == 4)
        {
          endReached = true;
          bidiTransform = false;
        }
      }
      // Reached when the flag is unset or is not 1 to 4. Then the request context decides: with no
      // context format nothing is transformed, otherwise its format fills a still-empty
      // bidiFormat.
      if(!endReached)
      {
        ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else
        {
          if(bidiFormat == null)
          {
            bidiFormat = ctxBidiFormat;
          }
        }
      }
      // The resolved format is set back on obj, and cleared to null when it fails verification.
      // The bidiFormat block near the end then reads this value and not the one the caller sent.
      if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }

      try
      {
        if ( obj.hasName() )
        {
          strVal = purifyString(obj.getName(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of name");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null)
          {
            // With apc_ null every set attribute is written. Otherwise the stored data sources per
            // attribute decide whether this source may overwrite it.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
          }
          if(shouldWrite) 
		  {
            updateMap.add( this,
				new JdoPrimitiveUpdate( this, "name", strVal ) );
            
            // Keys in attrsThatWereSet are lower-cased, so "managedSystemName" is stored as
            // "managedsystemname" and "CDMSource" as "cdmsource".
            String tmp = "name";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasManagedSystemName() )
        {
          strVal = purifyString(obj.getManagedSystemName(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
				new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
            
            String tmp = "managedSystemName";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      // Marks obj as processed only now, after its own plain attributes and before the
      // relationship loops. If persistOther leads back to this method for the same obj through a
      // cycle of patches, the check at the top returns at once instead of recursing again.
      processedObjs.add( obj );

      try
      {
        if ( obj.hasObsoletes() )
        {
          SoftwarePatch[] array =
            obj.getObsoletes();
          List newSet = new Vector();

          // A null array still produces an empty update when shouldWrite holds. Null elements are
          // logged and left out, so the written array holds only persisted, non-null entries.
          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.sys.SoftwarePatch" } ) );
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  // persistOther must return a SoftwarePatchJdo here. Any other type throws
                  // ClassCastException, which the outer handler turns into a MissingKeyException.
                  newSet.add( (SoftwarePatchJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  // A duplicate GUID aborts the whole update, and every attribute after this one
                  // is skipped. An AttributeNotSetException only skips the attribute it came from.
                  throw gee;
                }
              }
            }
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "obsoletes");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "obsoletes",
                (Object[]) newSet.toArray(new SoftwarePatch[0]),
                false,
                Obsoletes.class,
                false ) );
            
            String tmp = "obsoletes";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasRequires() )
        {
          SoftwarePatch[] array =
            obj.getRequires();
          List newSet = new Vector();

          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.sys.SoftwarePatch" } ) );
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  newSet.add( (SoftwarePatchJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                }
              }
            }
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "requires");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "requires",
                (Object[]) newSet.toArray(new SoftwarePatch[0]),
                false,
                Requires.class,
                false ) );
            
            String tmp = "requires";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasIncompatibles() )
        {
          SoftwarePatch[] array =
            obj.getIncompatibles();
          List newSet = new Vector();

          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.sys.SoftwarePatch" } ) );
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  newSet.add( (SoftwarePatchJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                }
              }
            }
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "incompatibles");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "incompatibles",
                (Object[]) newSet.toArray(new SoftwarePatch[0]),
                false,
                IncompatibleWith.class,
                false ) );
            
            String tmp = "incompatibles";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasSoftwareComponents() )
        {
          SoftwareComponent[] array =
            obj.getSoftwareComponents();
          List newSet = new Vector();

          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.sys.SoftwareComponent" } ) );
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  newSet.add( (SoftwareComponentJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                }
              }
            }
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "softwareComponents");
          }
		  if(shouldWrite) 
		  {
            // Components are linked through Federates, unlike the patch relations above.
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "softwareComponents",
                (Object[]) newSet.toArray(new SoftwareComponent[0]),
                false,
                Federates.class,
                false ) );
            
            String tmp = "softwareComponents";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }
      try
      {
        if ( obj.hasRoles() )
        {
          Role[] array =
            obj.getRoles();
          List newSet = new Vector();

          if (array != null)
          {
            for ( int i = 0; i < array.length; i++ )
            {
              if ( array[ i ] == null )
              {
                log_.warning( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15",
                              new Object[] { "com.seldelor.platform.model.topology.process.Role" } ) );
              }
              else
              {
                try
                {
                  BaseJdo bj = persistOther( array[ i ],
                                             guidMap,
                                             ctx,
                                             processedObjs,
                                             updateMap,
                                             stknGuidMap );
                  newSet.add( (RoleJdo) bj );
                }
                catch (GuidExistsException gee)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
                }
              }
            }
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoArrayUpdate(
                this,
                "roles",
                (Object[]) newSet.toArray(new Role[0]),
                false,
                ControlsAccess.class,
                true ) );
            
            String tmp = "roles";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		  }
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        // objectType bypasses the prioritization check and is not recorded in attrsThatWereSet.
        if ( obj.hasObjectType() )
        {
          updateMap.add( this,
            new JdoPrimitiveUpdate(
              this,
              "objectType",
              obj.getObjectType() ) );
        }
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasExtendedAttributes() )
        {
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
		  byte[] newByte = new byte[1];
		  if(shouldWrite) 
		  {
            // The clone gives the queued update its own byte array, so later changes to the
            // caller's array do not reach it.
            newByte = (byte[]) obj.getExtendedAttributes().clone();
            
			updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "extendedAttributes",
                newByte ) );

            String tmp = "extendedAttributes";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }			
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }


      // Overwrites the incoming flag after bidiFormat and bidiTransform were already derived from
      // it. The value written below is therefore 3, which by the rule above means no
      // transformation, whatever flag arrived.
      obj.setBidiFlag(3);
      try
      {
        if ( obj.hasBidiFlag() )
        {
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "bidiFlag",
                new Integer(obj.getBidiFlag()) ) );

            String tmp = "bidiFlag";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }
      try
      {
        if ( obj.hasDescription() )
        {
          // description goes through purifyBlob rather than the 192 bound applied to the other
          // strings.
          strVal = purifyBlob(obj.getDescription());
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "description",
                strVal ) );

            String tmp = "description";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasCmdbSource() )
        {
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
		  if(shouldWrite) 
		  {
            // The GUID is passed in its string form.
            updateMap.add( this,
              new JdoGuidUpdate(
                this,
                "cmdbSource",
                obj.getCmdbSource().toString(),
                null,
                false ) );

            String tmp = "cmdbSource";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasCDMSource() )
        {
          strVal = purifyString(obj.getCDMSource(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "CDMSource",
                strVal ) );

            String tmp = "CDMSource";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasAdminState() )
        {
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "adminState",
                new Integer( obj.getAdminState() ) ) );

            String tmp = "adminState";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasSourceToken() )
        {
          strVal = purifyString(obj.getSourceToken(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "sourceToken",
                strVal ) );

            String tmp = "sourceToken";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }


      try
      {
        if ( obj.hasContextIp() )
        {
          strVal = purifyString(obj.getContextIp(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "contextIp",
                strVal ) );

            String tmp = "contextIp";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasLabel() )
        {
          strVal = purifyString(obj.getLabel(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "label",
                strVal ) );

            String tmp = "label";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }

      try
      {
        if ( obj.hasBidiFormat() )
        {
          // This is the format resolved at the top, or null if it failed verification.
          strVal = purifyString(obj.getBidiFormat(), 192);
          if(bidiTransform)
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }
		  boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
		  if(shouldWrite) 
		  {
            updateMap.add( this,
              new JdoPrimitiveUpdate(
                this,
                "bidiFormat",
                strVal ) );

            String tmp = "bidiFormat";
			tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
          }
		}
      }
      catch ( AttributeNotSetException anse )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse);
      }
      try
      {
        // A failure here is only logged, because this catch takes any Exception. It does not abort
        // the update.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if ( updateTimestamp )
        {
		  log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add( this,
                         new JdoPrimitiveUpdate(
                           this,
                           "lastModifiedTime",
                           timeMillis ) );

			Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
			// Unlike the other entries, this key keeps its mixed case, and its value is the
			// timestamp as a String rather than the data-source id.
			attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      }
      catch ( Exception e )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), e);
      }

      try
      {
	    // Must stay the last step, because it reads attrsThatWereSet, which every block above
	    // fills. attrPrios is written only when both flags are on, apc_ is present and the builder
	    // returns a non-null string.
	    if(recFeaturesEnabled && recAttrPrioEnabled)
		{
		  String attrPriosTmp = null; 
          if(apc_ != null)
          {
	        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId); 
		  }
		  if(attrPriosTmp != null) {
		    updateMap.add( this,
                     new JdoPrimitiveUpdate(
                       this,
                       "attrPrios",
                       attrPriosTmp ) );
		  }
	    }
      }
      catch ( Exception e )
      {
        String errorMsg = TopomgrLocalizedMessages.getString( "Jdo.E.1" );
        errorMsg =  errorMsg + " attrPrios";
		log_.error( errorMsg, e);
      }

    }
    catch ( Exception e )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), e );
      if ( e instanceof MissingKeyException )
      {
        throw (MissingKeyException) e;
      }
      else if ( e instanceof GuidExistsException )
      {
        throw (GuidExistsException) e;
      }
      else
      {
        throw new MissingKeyException( TopomgrLocalizedMessages.getString(
                                         "Jdo.E.3" ) );
      }
    }
  }

}
