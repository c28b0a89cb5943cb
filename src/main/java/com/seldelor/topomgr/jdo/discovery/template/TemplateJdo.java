/*
 * Persists a discovery template as a JDO-managed object and turns incoming Template model objects
 * into changes queued on a JdoUpdateMap. persistJdo(obj, ctx) leads to persistJdo(obj,
 * stknGuidMap, ctx), which computes GUIDs and may merge several stored masters before calling the
 * six-argument persistJdo. That method finds the stored JDO (update map first, then a versioned
 * query) or creates one, and updateJdoByObj queues field updates, recursing into file captures and
 * the filter set through persistOther. updatePersistentStore then applies everything queued. All
 * field access goes through static jdoGet/jdoSet methods that consult the StateManager, and
 * compareJdo/compareJdoForMerge diff two instances field by field.
 */
package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;

/**
 * Concrete implementation of Template.
 * 
 */
public class TemplateJdo extends BaseJdo implements Template, PersistenceCapable
{
   /**
    * Shared by every static and instance method here. Most AttributeNotSetException paths only log
    * through it and carry on, so a missing attribute usually shows up as a log entry rather than
    * as a failure.
    */
   private static Logger            log_                 = LogFactory.getLogger(TemplateJdo.class);
   /** Unique identifier for Object */
   public String                    guid_;
   /** Primary key used for persistence */
   public String                    pk_;
   /** Version number for the object */
   public long                      version_;
   /** CMDB source GUID */
   public String                    cmdbSource_;
   /** Displayname of the object */
   public String                    displayName_;
   /** Attribute priority of the topology object */
   public String                    attrPrios_;

   /**
    * Free-text description. Unlike the other string attributes, updateJdoByObj passes it through
    * purifyBlob instead of purifyString with the 192 limit.
    */
   public String                    description_;
   /** Whether the template is internal */
   public Boolean                   internal_;
   /** Template action */
   public Integer                   action_;
   /** Icon name */
   public String                    iconName_;
   /** Name of the template */
   public String                    name_;
   /** Order of the template */
   public Integer                   order_;
   /** Source */
   public Integer                   source_;
   /** Filter set data */
   public FilterSetJdo              filterSet_;
   /** Class of the seed object */
   public String                    seedClass_;
   /** Type descriptor */
   public String                    type_;
   /** Index of the template */
   public Integer                   index_;
   /** Template internal action class */
   public String                    templateActionClass_;
   /** Whether the template is enabled */
   public Boolean                   enabled_;
   /** JDO type for filtering purposes */
   public String                    objectType_;
   /** Serialized extended attributes */
   public byte[]                    extendedAttributes_;
   /** Bidi flag */
   public Integer                   bidiFlag_;
   /** List of file captures */
   public List                      fileCaptureList_;
   /** Whether or not the object is deleted */
   public boolean                   deleted_;
   /** Unique identifier for the run that generated the object */
   public long                      runId_;
   /** Run priority */
   public int                       priority_;
   /** Source token */
   public String                    sourceToken_;
   /** Context IP */
   public String                    contextIp_;
   /** Username of the creator */
   public String                    createdBy_;
    /**Time when the object was last modified  */
   public Long                      lastModifiedTime_;
    /**User who last modified the object  */
   public String                    lastModifiedBy_;
   
   /** Source CDM */
   public String                    CDMSource_;
   
   /** Label */
   public String                    label_;
   
   /**
    * Stored BiDi format. When updateJdoByObj resolves the format to apply, a value already stored
    * here is preferred over both the incoming object's format and the request context's format.
    */
   public String                    bidiFormat_;
    /** Administrative state */
   public Integer                   adminState_;




   /**
    * Model interface name. getClassName returns it, and updateJdoByObj passes it as the class
    * argument of every BiDi normalization call.
    */
   static final String              OBJECT_CLASS_NAME    = "com.seldelor.platform.model.discovery.template.Template";

   /**
    * Builds a new, not yet persisted template tied to the context's version. A null guid is
    * replaced by a freshly generated one. The primary key is produced by constructPk from the guid
    * and the context version, so the same guid gives a different pk in each version.
    */
   public TemplateJdo(Guid guid, TopologyActionContext ctx)
   {
      super();
      // attrPrios starts out null in both constructors. After that it is only filled by the
      // attrPrios update that updateJdoByObj queues at the end of its run.
      jdoSetattrPrios_(this, null);
      // Any exception below is logged and swallowed, for example a context whose request context
      // is missing. Construction then still returns, but the object holds only the fields set
      // before the failure.
      try
      {
         if (guid == null)
         {
            // Generated ids go through constructGuid, so the stored value is always the string
            // form of a Guid object.
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }
         else
         {
            setGuid(guid);
         }
         // Order matters here. getGuid reads the guid set just above and throws
         // AttributeNotSetException if it is missing, so pk must be built after the guid.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         // Version, run id and priority are taken from the context only at creation. Later,
         // persistJdo changes priority only to a lower number and refreshes the run id only when
         // it differs.
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
			// Only a session flagged as a regular user supplies the creator name. With no session,
			// or with a non-regular user, the creator is recorded as "system".
			if (ctx.getSessionContext() != null &&
					 ctx.getSessionContext().isRegularUser()){
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// lastModifiedBy and lastModifiedTime start out equal to the creator and the
			// construction time. Afterwards updateJdoByObj moves the time forward, and only when
			// the context asks for it.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
         // Runs after all fields above are set, so the cache setup sees the final guid, pk and
         // version.
         setAttrPrioCache();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }
   
   /**
    * Bare instance with no guid, pk or version. The static block registers one of these as the JDO
    * prototype, and jdoNewInstance creates managed instances with this constructor before the
    * state manager fills their fields.
    */
   public TemplateJdo()
   {
      super();
      jdoSetattrPrios_(this, null);
      setAttrPrioCache();
   }
   /**
    * Returns the model interface name, not the JDO class name. Code that needs the model type
    * relies on that difference.
    */
   public String getClassName()
   {
      return OBJECT_CLASS_NAME;
   }
   /**
    * The version partitions stored objects: getJdoByGuidInternal and getAll both filter on the
    * context's version.
    */
   public long getVersion()
   {
      return jdoGetversion_(this);
   }
   /**
    * pk was derived from the version at construction, and setting a new version here does not
    * recompute it.
    */
   public void setVersion(long version)
   {
      jdoSetversion_(this, version);
   }
   public String getPk()
   {
      return jdoGetpk_(this);
   }
   public void setPk(String pk)
   {
      jdoSetpk_(this, pk);
   }
   /**
    * Reports the soft-delete flag. A deleted template keeps its row and references until something
    * removes them.
    */
   public boolean getDeleted()
   {
      return jdoGetdeleted_(this);
   }
   public void setDeleted(boolean deleted)
   {
      jdoSetdeleted_(this, deleted);
   }
   /**
    * Soft delete: only the deleted_ flag changes. undelete and restoreJdo reverse it, and
    * persistJdo also reverses it when the same object is seen again.
    */
   public void delete()
   {
      jdoSetdeleted_(this, true);
   }
   /**
    * Soft delete that also records the guid, so callers can collect every guid removed in one
    * cascade.
    */
   public void delete(Set removedGuidSet) throws AttributeNotSetException
   {
      // The flag is set before getGuid is called. An object without a guid is therefore left
      // marked deleted even though the exception from getGuid propagates.
      jdoSetdeleted_(this, true); 
      removedGuidSet.add(this.getGuid());
      log_.debug("added "+ this.getGuid().toString()+"to removedGuidSet.");
   }
   public void undelete()
   {
      jdoSetdeleted_(this, false);
   }
   /**
    * Run id of the request that created this object, or of the last request that persisted it with
    * a different run id. getAllWithRunId filters on this value.
    */
   public long getRunId()
   {
      return jdoGetrunId_(this);
   }
   public void setRunId(long id)
   {
      jdoSetrunId_(this, id);
   }
   /**
    * Lower numbers take precedence. persistJdo replaces the stored value only with a smaller
    * request priority.
    */
   public int getPriority()
   {
      return jdoGetpriority_(this);
   }
   public void setPriority(int priority)
   {
      jdoSetpriority_(this, priority);
   }
   
   /**
    * Read through the mediated getter without a has-check, so it returns null rather than throwing
    * when no creator is set.
    */
   public String getCreatedBy(){
      return jdoGetcreatedBy_(this);
   }
   
   /**
    * Returned as a primitive. Unlike the optional attributes there is no has/throw pair, and the
    * value is unboxed from the stored Long.
    */
   public long getLastModifiedTime() {
	      return jdoGetlastModifiedTime_(this);
	   }
   
   public String getLastModifiedBy() {
	      return jdoGetlastModifiedBy_(this);
	   }
   
   public void setCreatedBy(String createdBy) {
       jdoSetcreatedBy_(this, createdBy);;
   }

   public void setLastModifiedTime(long time) {
	   // Boxed to Long because the persistent field is registered as java.lang.Long in
	   // jdoFieldTypes.
	   jdoSetlastModifiedTime_(this, new Long(time));
   }
   
   public void setLastModifiedBy(String lastModifiedBy) {
	      jdoSetlastModifiedBy_(this, lastModifiedBy);
   }
   
   /**
    * Generates and caches a display name on first use when none is stored. If a persistence
    * manager already manages this object, the generated name is also pushed to the persistent copy
    * through updatePersistentObjectJdoName with this object's guid.
    */
   public String getDisplayName() throws AttributeNotSetException
   {
      if (!hasDisplayName())
      {
         try
         {
            // The generated value is written through the JDO setter, so a managed instance reports
            // the change to its state manager.
            jdoSetdisplayName_(this, generateDisplayName());
            if (this.jdoGetPersistenceManager() != null){
               updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(),
                  jdoGetdisplayName_(this));
            }
         }
         catch (Exception ex)
         {
            // Any failure during generation, including a template with neither name nor type,
            // reaches callers only as AttributeNotSetException, after it is logged.
            log_.error("Unable to set displayname to the generated displayname:  " + ex);
            ex.printStackTrace();
            throw new AttributeNotSetException();
         }
      }
      return jdoGetdisplayName_(this);
   }

   /**
    * Once a name is stored, getDisplayName returns it instead of generating one.
    */
   public void setDisplayName(String displayName)
   {
      jdoSetdisplayName_(this, displayName);
   }

   /**
    * Checks only the stored value. Unlike getDisplayName it never triggers generation.
    */
   public boolean hasDisplayName()
   {
      return (jdoGetdisplayName_(this) != null);
   }



   /**
    * Holds the attribute-priority string that updateJdoByObj builds and that the six-argument
    * persistJdo reads back as attrPriosFromDb on later runs.
    */
   public void setAttrPrios(String attrPrios)
   {
      jdoSetattrPrios_(this, attrPrios);
   }
   public String getAttrPrios()
   {
      return jdoGetattrPrios_(this);
   }

   public boolean hasAttrPrios()
   {
      boolean hasAttrPrios = false;
      if (jdoGetattrPrios_(this) != null)
      {
         hasAttrPrios = true;
      }
      return hasAttrPrios;
   }
   /**
    * Pattern shared by every optional boxed attribute: a null field means the value was never set,
    * so the getter throws AttributeNotSetException. The matching has* method is the check that
    * does not throw.
    */
   public boolean getInternal() throws AttributeNotSetException
   {
      if (jdoGetinternal_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetinternal_(this).booleanValue();
   }

   public void setInternal(boolean internal)
   {
      jdoSetinternal_(this, new Boolean(internal));
   }

   public boolean hasInternal()
   {
      return (jdoGetinternal_(this) != null);
   }
   /**
    * Copies the stored list into a new array in list order. The array is new, but its elements are
    * the same objects held in the list. An empty list yields a zero-length array.
    */
   public FileCapture[] getFileCaptureList() throws AttributeNotSetException
   {
      if (jdoGetfileCaptureList_(this) == null)
      {
         throw new AttributeNotSetException();
      }
      else
       {
         FileCapture[] captures = new FileCapture[jdoGetfileCaptureList_(this).size()];
            Iterator iter =  jdoGetfileCaptureList_(this).iterator();
            int i = 0;
            while (iter.hasNext()) 
            {
               captures[i] = (FileCapture) iter.next();
               i++;
            }                 
            return captures;
       }
      
   }
   /**
    * Replaces the list rather than merging: a new Vector is installed first and then filled, so
    * earlier entries are dropped. Duplicates in the array are kept, unlike in addFileCaptureList.
    */
   public void setFileCaptureList(FileCapture[] fileCaptures)
   {
         jdoSetfileCaptureList_(this, new Vector());
            for(int i = 0; i < fileCaptures.length; i++)
               jdoGetfileCaptureList_(this).add(fileCaptures[i]);

   }
   public boolean hasFileCaptureList()
   {
      return (jdoGetfileCaptureList_(this) != null);
   }
   /**
    * Set-like add. A missing list is created on demand, and an element already present (by equals)
    * is not added again. The boolean result reports which of the two happened.
    */
   public boolean addFileCaptureList(FileCapture obj)
   {
      if (jdoGetfileCaptureList_(this) == null)
         jdoSetfileCaptureList_(this, new Vector());
      if (!jdoGetfileCaptureList_(this).contains(obj))
      {
         jdoGetfileCaptureList_(this).add(obj);
       return true;
      }
      return false;
   }

   /**
    * Removes one occurrence and reports whether it was there. A missing list is replaced by an
    * empty one first, so calling this on an unset list makes hasFileCaptureList return true
    * afterwards.
    */
   public boolean removeFileCaptureList(FileCapture obj)
   {
      if (jdoGetfileCaptureList_(this) == null)
         jdoSetfileCaptureList_(this, new Vector());
      if (jdoGetfileCaptureList_(this).contains(obj))
         {
         jdoGetfileCaptureList_(this).remove(obj);
         return true;
      }
      return false;
   }

      
   /**
    * Same unset/throw pattern as getInternal. The Integer is unboxed only after the null check, so
    * no NullPointerException can come from here.
    */
   public int getAction() throws AttributeNotSetException
   {
      if (jdoGetaction_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetaction_(this).intValue();
   }

   /**
    * The primitive setters always box their argument, so after any call the matching has* method
    * returns true. None of them can reset an attribute to unset.
    */
   public void setAction(int action)
   {
      jdoSetaction_(this, new Integer(action));
   }

   public boolean hasAction()
   {
      return (jdoGetaction_(this) != null);
   }


   public String getIconName() throws AttributeNotSetException
   {
      if (jdoGeticonName_(this) == null)
         throw new AttributeNotSetException();
      return jdoGeticonName_(this);
   }

   /**
    * String setters accept null, which makes the matching has* return false again. The int and
    * boolean setters have no such option.
    */
   public void setIconName(String iconName)
   {
      jdoSeticonName_(this, iconName);
   }

   public boolean hasIconName()
   {
      return (jdoGeticonName_(this) != null);
   }
   /**
    * The name is also the first choice for the generated display name, and together with type it
    * is one of the two identity keys used by getJdoKeys, sameJdo and similarJdo.
    */
   public String getName() throws AttributeNotSetException
   {
      if (jdoGetname_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetname_(this);
   }

   public void setName(String name)
   {
      jdoSetname_(this, name);
   }

   public boolean hasName()
   {
      return (jdoGetname_(this) != null);
   }
   public int getOrder() throws AttributeNotSetException
   {
      if (jdoGetorder_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetorder_(this).intValue();
   }

   public void setOrder(int order)
   {
      jdoSetorder_(this, new Integer(order));
   }

   public boolean hasOrder()
   {
      return (jdoGetorder_(this) != null);
   }

   public int getSource() throws AttributeNotSetException
   {
      if (jdoGetsource_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetsource_(this).intValue();
   }

   public void setSource(int source)
   {
      jdoSetsource_(this, new Integer(source));
   }

   public boolean hasSource()
   {
      return (jdoGetsource_(this) != null);
   }
   /**
    * Returns the stored FilterSetJdo itself, not a copy, so changes made through the result affect
    * this template's child.
    */
   public FilterSet getFilterSet() throws AttributeNotSetException
   {
       if (jdoGetfilterSet_(this) == null)
         throw new AttributeNotSetException();
       return jdoGetfilterSet_(this);  
   }

   /**
    * Casts to FilterSetJdo, so only the JDO implementation of FilterSet can be stored. Any other
    * implementation throws ClassCastException, and a null argument is stored as null.
    */
   public void setFilterSet(FilterSet filterSet)
   {
      jdoSetfilterSet_(this, (FilterSetJdo)filterSet);
   }

   public boolean hasFilterSet()
   {
      return (jdoGetfilterSet_(this) != null);
   }
   
   public String getSeedClass() throws AttributeNotSetException
   {
      if (jdoGetseedClass_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetseedClass_(this);
   }

   public void setSeedClass(String seedClass)
   {
      jdoSetseedClass_(this, seedClass);
   }

   public boolean hasSeedClass()
   {
      return (jdoGetseedClass_(this) != null);
   }
   /**
    * type is the second identity key next to name, and the second part of the "name:type" display
    * name built by generateDisplayNameWithNamingRule0.
    */
   public String getType() throws AttributeNotSetException
   {
      if (jdoGettype_(this) == null)
         throw new AttributeNotSetException();
      return jdoGettype_(this);
   }

   public void setType(String type)
   {
      jdoSettype_(this, type);
   }

   public boolean hasType()
   {
      return (jdoGettype_(this) != null);
   }
   public int getIndex() throws AttributeNotSetException
   {
      if (jdoGetindex_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetindex_(this).intValue();
   }

   public void setIndex(int index)
   {
      jdoSetindex_(this, new Integer(index));
   }

   public boolean hasIndex()
   {
      return (jdoGetindex_(this) != null);
   } 
   public String getTemplateActionClass() throws AttributeNotSetException
   {
      if (jdoGettemplateActionClass_(this) == null)
         throw new AttributeNotSetException();
      return jdoGettemplateActionClass_(this);
   }

   public void setTemplateActionClass(String templateActionClass)
   {
      jdoSettemplateActionClass_(this, templateActionClass);
   }

   public boolean hasTemplateActionClass()
   {
      return (jdoGettemplateActionClass_(this) != null);
   }
 
   public boolean getEnabled() throws AttributeNotSetException
   {
      if (jdoGetenabled_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetenabled_(this).booleanValue();
   }

   public void setEnabled(boolean enabled)
   {
      jdoSetenabled_(this, new Boolean(enabled));
   }

   public boolean hasEnabled()
   {
      return (jdoGetenabled_(this) != null);
   }

   /**
    * objectType is the only attribute updateJdoByObj writes without purification, BiDi
    * normalization or a priority check.
    */
   public String getObjectType() throws AttributeNotSetException
   {
      if (jdoGetobjectType_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetobjectType_(this);
   }

   public void setObjectType(String objectType)
   {
      jdoSetobjectType_(this, objectType);
   }

   public boolean hasObjectType()
   {
      return (jdoGetobjectType_(this) != null);
   }
   
   /**
    * Returns the stored array itself. updateJdoByObj clones incoming arrays before queuing them,
    * but callers of this getter share the stored bytes.
    */
   public byte[] getExtendedAttributes() throws AttributeNotSetException
   {
      if (jdoGetextendedAttributes_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetextendedAttributes_(this);
   }

   public void setExtendedAttributes(byte[] extendedAttributes)
   {
      jdoSetextendedAttributes_(this, extendedAttributes);
   }

   public boolean hasExtendedAttributes()
   {
      return (jdoGetextendedAttributes_(this) != null);
   }        

   /**
    * updateJdoByObj reads this flag from the incoming object to choose BiDi handling. Values 1, 2,
    * 3 and 4 each change the choice, and any other value falls back to the request context's
    * format.
    */
   public int getBidiFlag() throws AttributeNotSetException
   {
      if (jdoGetbidiFlag_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetbidiFlag_(this).intValue();
   }
   public void setBidiFlag(int bidiFlag)
   {
      jdoSetbidiFlag_(this, new Integer(bidiFlag));
   }
  public boolean hasBidiFlag()
   {
      return (jdoGetbidiFlag_(this) != null);
   } 
  
  /**
   * Description text. updateJdoByObj purifies it with purifyBlob, unlike the 192-limited string
   * attributes.
   */
  public String getDescription() throws AttributeNotSetException{
	  if (jdoGetdescription_(this)==null)
		  throw new AttributeNotSetException();
	  return jdoGetdescription_(this);
  }

  public void setDescription(String description){
	  jdoSetdescription_(this, description);
  }
  public boolean hasDescription(){
	  return (jdoGetdescription_(this)!=null);
  }
   /**
    * Stored as a string and parsed on every call. A stored string that is not a valid Guid is
    * logged and reported as unset rather than as a format error.
    */
   public Guid getCmdbSource() throws AttributeNotSetException
   {
      if (jdoGetcmdbSource_(this) == null)
         throw new AttributeNotSetException();
      try
      {
         return new Guid(jdoGetcmdbSource_(this));
      }
      catch (GuidFormatException ex)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
         throw new AttributeNotSetException();
      }
   }

   /**
    * Stores the Guid's string form. The compare methods later compare these raw strings, not
    * parsed Guids.
    */
   public void setCmdbSource(Guid guid)
   {
      jdoSetcmdbSource_(this, guid.toString());
   }

   public boolean hasCmdbSource()
   {
      return (jdoGetcmdbSource_(this) != null);
   }           


   /**
    * Zero inherited persistent fields. Every state-manager call adds this to a local index, so
    * absolute indices equal positions in jdoFieldNames.
    */
   private static int jdoInheritedFieldCount = 0;
   /**
    * Filled in the static block. The position of each name is the field index used throughout the
    * JDO methods of this class.
    */
   private static String[] jdoFieldNames;
   private static Class[] jdoFieldTypes;
   private static byte[] jdoFieldFlags;
   /**
    * Never assigned, so it is null when registered, which tells JDOImplHelper this class has no
    * persistent superclass.
    */
   private static Class jdoPersistenceCapableSuperclass;

    /**
     * Transient, so the state manager is not serialized. When it is null the instance is
     * unmanaged, and every accessor reads and writes the raw field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * jdoNewInstance sets this to 1. Getters bypass the state manager when it is zero or less;
     * setters bypass it only when it is exactly zero.
     */
    protected transient byte jdoFlags;

    /**
     * Lazily cached Class objects. The static block fills each one through class$ the first time
     * it needs that type.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    /**
     * Filled with the class named by the JVM descriptor "[B", which is byte[], for the
     * extendedAttributes_ entry.
     */
    static Class class$L$B;
    static Class class$Ljava$util$List;
    /**
     * Filled with FilterSetJdo from this package when the static block first needs it.
     */
    static Class class$Lcom$collation$topomgr$jdo$discovery$template$FilterSetJdo;
    static Class class$Ljava$lang$Long;
    /**
     * Filled with this class itself and passed to JDOImplHelper.registerClass.
     */
    static Class class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo;

   /**
    * Fixed identifier so serialized instances can be read back while the class shape stays
    * compatible. writeObject and readObject use default serialization.
    */
   private static final long serialVersionUID = 8284402084775506475L;

   // Registers the persistent field metadata of this class with the JDO implementation
   static
   {
      // Names are sorted alphabetically, and each position becomes the field index (for example 16
      // is guid_ and 26 is pk_). jdoReplaceField, jdoProvideField, jdoCopyField and the static
      // accessors hard-code these positions, so reordering or inserting a name breaks all of them
      // unless they change together.
      jdoFieldNames = new String[] { "CDMSource_", "action_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
            "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "enabled_",
            "extendedAttributes_", "fileCaptureList_", "filterSet_", "guid_", "iconName_", "index_", "internal_",
            "label_", "lastModifiedBy_", "lastModifiedTime_", "name_", "objectType_", "order_", "pk_", "priority_",
            "runId_", "seedClass_", "sourceToken_", "source_", "templateActionClass_", "type_", "version_" };
      // Types line up with jdoFieldNames entry for entry: index 9 (deleted_) is boolean, 27
      // (priority_) is int, and 28 (runId_) and 34 (version_) are long. The rest are wrapper,
      // String, byte[], List or FilterSetJdo types.
      jdoFieldTypes = new Class[] {
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                  : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                  : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                  : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            boolean.class,
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                  : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
            class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
            class$Ljava$util$List != null ? class$Ljava$util$List
                  : (class$Ljava$util$List = class$("java.util.List")),
            class$Lcom$collation$topomgr$jdo$discovery$template$FilterSetJdo != null
                  ? class$Lcom$collation$topomgr$jdo$discovery$template$FilterSetJdo
                  : (class$Lcom$collation$topomgr$jdo$discovery$template$FilterSetJdo = class$("com.seldelor.topomgr.jdo.discovery.template.FilterSetJdo")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                  : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                  : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                  : (class$Ljava$lang$Long = class$("java.lang.Long")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                  : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            int.class,
            long.class,
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                  : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String
                  : (class$Ljava$lang$String = class$("java.lang.String")),
            long.class };
      // One flag per field, aligned with jdoFieldNames. Adding or removing a persistent field
      // needs a matching entry here, in jdoFieldTypes and in every switch below.
      jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 26, 21, 21, 21, 21, 21,
            21, 21, 21, 21, 21, 24, 21, 21, 21, 21, 21, 21, 21, 21 };
      // Registers the metadata together with a prototype built by the no-arg constructor. The JDO
      // implementation creates managed instances through that prototype's jdoNewInstance.
      JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo != null
            ? class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo
            : (class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo = class$("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TemplateJdo());
   }

    /**
     * Like getCmdbSource, the guid is kept as a string and parsed on every call. The constructor
     * and the persist path rely on this throwing when no guid is stored.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        } 
        try {
            return new Guid (jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * The parameter shadows the public field. The value goes through the JDO setter, and a null
     * Guid throws NullPointerException from toString.
     */
    public void setGuid(Guid guid_)
    {
        jdoSetguid_(this, guid_.toString());
    }

    public boolean hasGuid()
    {
        return (jdoGetguid_(this) != null);
    }

    /**
     * Same unset/throw pattern as the other string attributes, applied to the CDM source text.
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String CDMSource_)
    {
        jdoSetCDMSource_(this, CDMSource_);
    }

    public boolean hasCDMSource()
    {
        return (jdoGetCDMSource_(this) != null);
    }

    /**
     * Administrative state, unboxed only after the null check like the other Integer attributes.
     */
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState_)
    {
        jdoSetadminState_(this, new Integer(adminState_));
    }

    public boolean hasAdminState()
    {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * Get sourceToken
     *
     * @return sourceToken
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetsourceToken_(this);
    }

    /**
     * Set the sourceToken 
     *
     * @param sourceToken_
     */
    public void setSourceToken(String sourceToken_)
    {
        jdoSetsourceToken_(this, sourceToken_);
    }

    /**
     * Returns whether sourceToken has been set
     *
     * @return true if setSourceToken has been called or false otherwise
     */
    public boolean hasSourceToken()
    {
        return (jdoGetsourceToken_(this) != null);
    }
    
    /**
     * Get contextIp
     *
     * @return contextIp
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetcontextIp_(this);
    }

    /**
     * Set the contextIp 
     *
     * @param contextIp_
     */
    public void setContextIp(String contextIp_)
    {
        jdoSetcontextIp_(this, contextIp_);
    }

    /**
     * Returns whether contextIp has been set
     *
     * @return true if setContextIp has been called or false otherwise
     */
    public boolean hasContextIp()
    {
        return (jdoGetcontextIp_(this) != null);
    }
    
    /**
     * Label text. updateJdoByObj purifies it to 192 and may BiDi-normalize it before queuing.
     */
    @Override
    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String label_)
    {
        jdoSetlabel_(this, label_);
    }

    @Override
    public boolean hasLabel()
    {
        return (jdoGetlabel_(this) != null);
    }
   
    /**
     * Returns the stored format. During updateJdoByObj this value takes precedence over the
     * incoming object's format.
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        } 
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat_)
    {
        jdoSetbidiFormat_(this, bidiFormat_);
    }

    public boolean hasBidiFormat()
    {
        return (jdoGetbidiFormat_(this) != null);
    }
    
    /**
     * Static query helpers pass TemplateJdo.class and the context's version to BaseJdo.
     * excludeSubclass is forwarded unchanged.
     */
    public static Collection getAll(
        TopologyActionContext ctx, 
        boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(
            TemplateJdo.class,
            ctx.getVersion(), 
            excludeSubclass, 
            pm );
    }
    
    /**
     * Same as getAll, but also filtered by the run id taken from the request context.
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(
            TemplateJdo.class,
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm );        
    }
    
    /**
     * Delegates garbage collection of this class's objects in the context's version to
     * BaseJdo.gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        BaseJdo.gcJdo(TemplateJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Builds a name-to-value map of the set attributes, leaving unset ones out rather than mapping
     * them to null. deleted and version are always present. lastModifiedBy, createdBy and
     * lastModifiedTime are always put and may hold null. pk, runId, priority and attrPrios are
     * never included.
     */
    @Override
    public Map getAllAttributes()
    {
        // 13 is only the starting capacity. Up to 31 keys are added, so the map grows.
        Map m = new HashMap(13);
        m.put("deleted", 
            Boolean.valueOf(getDeleted()));
        
        m.put("version", 
            new Long(getVersion()));
        
        // Each value is read only after its has* check. The catches therefore fire only if a value
        // changes between the two calls or, for guid and cmdbSource, if the stored string is not a
        // valid Guid.
        try {
            if (hasInternal())
                m.put("internal", 
                    Boolean.valueOf(getInternal()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* internal is not set.  Continue. */
        }
        
        try {
            // Stores the array form from getFileCaptureList, a fresh copy, not the live list.
            if (hasFileCaptureList())
                m.put("fileCaptureList", 
                    getFileCaptureList());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* fileCaptureList is not set.  Continue. */
        }
        
        try {
            if (hasAction())
                m.put("action", 
                    new Integer(getAction()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* action is not set.  Continue. */
        }
        
        try {
            if (hasIconName())
                m.put("iconName", 
                    getIconName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* iconName is not set.  Continue. */
        }
        
        try {
            if (hasName())
                m.put("name", 
                    getName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* name is not set.  Continue. */
        }
        
        try {
            if (hasOrder())
                m.put("order", 
                    new Integer(getOrder()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* order is not set.  Continue. */
        }
        
        try {
            if (hasSource())
                m.put("source", 
                    new Integer(getSource()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* source is not set.  Continue. */
        }
        
        try {
            if (hasFilterSet())
                m.put("filterSet", 
                    getFilterSet());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* filterSet is not set.  Continue. */
        }
        
        try {
            if (hasSeedClass())
                m.put("seedClass", 
                    getSeedClass());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* seedClass is not set.  Continue. */
        }
        
        try {
            if (hasType())
                m.put("type", 
                    getType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* type is not set.  Continue. */
        }
        
        try {
            if (hasIndex())
                m.put("index", 
                    new Integer(getIndex()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* index is not set.  Continue. */
        }
        
        try {
            if (hasTemplateActionClass())
                m.put("templateActionClass", 
                    getTemplateActionClass());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* templateActionClass is not set.  Continue. */
        }
        
        try {
            if (hasEnabled())
                m.put("enabled", 
                    Boolean.valueOf(getEnabled()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* enabled is not set.  Continue. */
        }
        
        try {
            if (hasObjectType())
                m.put("objectType", 
                    getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* objectType is not set.  Continue. */
        }
        
        try {
            // hasDisplayName is checked first, so building this map never triggers name
            // generation. An unnamed template simply has no displayName key.
            if (hasDisplayName())
                m.put("displayName", 
                    getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* displayName is not set.  Continue. */
        }
        
        try {
            // The stored byte array goes in as it is, so consumers of the map share it with this
            // object.
            if (hasExtendedAttributes())
                m.put("extendedAttributes", 
                    getExtendedAttributes());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* extendedAttributes is not set.  Continue. */
        }
        
        try {
            if (hasBidiFlag())
                m.put("bidiFlag", 
                    new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* bidiFlag is not set.  Continue. */
        }
        
        m.put("lastModifiedBy",
            getLastModifiedBy());
        
        try {
            if (hasDescription())
                m.put("description", 
                    getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* description is not set.  Continue. */
        }
        
        try {
            // Put as a parsed Guid, although the compare methods work on the raw string form.
            if (hasCmdbSource())
                m.put("cmdbSource", 
                    getCmdbSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* cmdbSource is not set.  Continue. */
        }
        
        m.put("createdBy",
            getCreatedBy());
        
        try {
            if (hasGuid())
                m.put("guid", 
                    getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* guid is not set.  Continue. */
        }
        
        try {
            if (hasCDMSource())
                m.put("CDMSource", 
                    getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* CDMSource is not set.  Continue. */
        }
        
        try {
            if (hasAdminState())
                m.put("adminState", 
                    new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* adminState is not set.  Continue. */
        }
        
        try {
            if (hasSourceToken())
                m.put("sourceToken", 
                    getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* sourceToken is not set.  Continue. */
        }
        
        try {
            if (hasContextIp())
                m.put("contextIp", 
                    getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* contextIp is not set.  Continue. */
        }
        
        try {
            if (hasLabel())
                m.put("label", 
                    getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* label is not set.  Continue. */
        }
        
        try {
            if (hasBidiFormat())
                m.put("bidiFormat", 
                    getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            /* bidiFormat is not set.  Continue. */
        }
        
        // Read through the raw accessor, so a missing time is mapped to null instead of being
        // unboxed.
        m.put("lastModifiedTime",
            jdoGetlastModifiedTime_(this));
        
        return m;
    }

    /**
     * Uses the name attribute alone when it is set and non-empty; otherwise it falls back to the
     * "name:type" rule. The result goes through purifyString with a 192 limit. Traces: name
     * "scan-A" gives "scan-A"; no name and type "T" gives ":T"; neither gives
     * AttributeNotSetException.
     */
    @Override
    public String generateDisplayName ()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled=false;

        disabled=false;
        // getName cannot throw here because hasName was checked first, and str starts empty, so
        // the concatenation just copies the name.
        if (this.hasName())
        {
            str += this.getName();
        } else
        {
            attrNotSet=true;
        }
        if (attrNotSet || str==null || str.equals("") )
        {
            log_.debug("attribute name not set");
            name=generateDisplayNameWithNamingRule0();
            // An empty result means both name and type were missing or empty. That is the only
            // case that throws.
            if (name == null || name.equals("") ) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else
        {
            name+=str;
        }
        
        return purifyString(name,192);
    }
    
   
    /**
     * Joins name and type as "name:type", skipping whichever part is unset or empty. Traces: name
     * "A" and type "B" give "A:B"; no name and type "B" give ":B"; name "A" and no type give "A";
     * neither gives "", which the caller turns into an exception.
     */
    private String generateDisplayNameWithNamingRule0 ()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled=false;
        boolean disabledExist=false;

        disabled=false;
        if (this.hasName())
        {
            str += this.getName();
        } else
        {
            attrNotSet=true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        } 
        else if (disabled && disabledExist ||
                 attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
        {
            name+=str;
        }

        // The flags are reset before the second attribute so that a missing name does not make
        // type look missing as well.
        disabled=false;
        attrNotSet=false;
        if (this.hasType())
        {
            str = ""+this.getType();
        } else
        {
            attrNotSet=true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else if (disabled && disabledExist ||
            attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
        {
            // The colon is added even when the name part was skipped, which is why a template
            // without a name yields ":type".
            name+=":"+str;
        }

        return name;
    }

    /**
     * Convenience entry point with a fresh source-token map. Use the Map overload when several
     * objects persisted in one request must share token-to-guid entries.
     */
    public static TemplateJdo persistJdo (Template obj, TopologyActionContext ctx)
        throws AccessException,MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.Template, TopologyActionContext)");
        TemplateJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.Template, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Full persist of one template tree: compute its GUID candidates, optionally merge stored CIs
     * that resolve to several masters, optionally correlate alias GUIDs, build the JDO while
     * queuing its and its children's updates, apply them all through updatePersistentStore, and
     * finally record GUID aliases.
     */
    public static TemplateJdo persistJdo(Template obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException,MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.Template, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        // One update map per call collects every change to this template, its children and any
        // merged CIs, so updatePersistentStore applies them in one pass.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Generate the guids
        try {
            // Any Throwable from here through correlateGuids is logged and reported as a
            // MissingKeyException, so no JDO is created from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
            
            // Determine if CIs are to be merged
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Merging runs only when both reconciliation flags are on. More than one master
                // guid for this object means it matches several stored CIs.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // We have a merge candidate
                    ArrayList masterJdos = new ArrayList();
                    // build list of JDO to merge
                    for (int i  = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master is loaded straight by guid, without alias lookup. A master
                        // that is not found is stored as null in the list and skipped by the merge
                        // loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    } // end for (int i = 0; i < masterGuids.size(); i++)
                    // find the JDO to retain
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable JDO is taken out of the candidate list, its guid is moved to the
                    // front of this object's guid list, and every remaining candidate is merged
                    // into it.
                    if (durableJdo != null) {
                    // remove merge master JDO
                    masterJdos.remove(durableJdo);
                    // fix up guid hierarchy
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // remove followed by add(0) reorders the list. For example [g2, g1, g3] with
                    // durable g1 becomes [g1, g2, g3], and a durable guid that was absent is
                    // simply put first.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // merge transient JDO into master
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // Each other master is folded into the durable one through updateMap, so
                        // the merge is applied together with the rest of this call's updates.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    } // end for (int i = 0; i < masterJdos.size(); i++)
                    }
                } // end if (masterGuids != null && masterGuids.size() > 1)
            } // end if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            
            // Alias correlation is inside the same try, so its failures are also reported as
            // MissingKeyException and no JDO is built.
            if(props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
            
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
         }

        // Create the TemplateJdo
        TemplateJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
            updateMap, stknGuidMap);

        // Applies every queued update, including those from children and merges. stknGuidMap is
        // passed along holding the token-to-guid entries gathered in this call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        
        // Update guids
        if(props.getTopomgrGuidAliasing()) {
            
            // A JDBC connection is taken from the persistence manager for the alias writes and
            // closed in finally, even when updateGuids throws.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.Template, Map, TopologyActionContext)");
        return jdo;
    }

	////////////////////
	// Static Methods //
	////////////////////
   
	public static TemplateJdo persistJdo(Template obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

		// Core of persisting one template. It finds the JDO (update map first, then the database),
		// then creates a new one, updates a stored TemplateJdo in place, or morphs a stored
		// superclass instance into a TemplateJdo. Every successful path records the guid in
		// stknGuidMap, and the method ends by looking the JDO up again so the returned object is
		// the one registered in updateMap.
		BaseJdo existingJdo;
        String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Check if the object exists already as JDO. In that case we just update the
		// JDO fields.
		existingJdo = TemplateJdo.findJdo(obj, guidMap, ctx, updateMap);
		// findJdo throws MissingKeyException when there is no top guid, so reaching this branch
		// means the object has a guid but nothing stored or queued under it.
		if (existingJdo == null) {   // we didn't find it - we need to create the obj

			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			// The new JDO takes the top guid as its own and gets version, run id, priority and
			// creator from ctx through the constructor.
			TemplateJdo jdo = new TemplateJdo(masterGuid, ctx);

			// Create an entry in the Source Token / GUID map for this object
			try {
				// Objects with a source token map that token to the guid directly. Objects without
				// one are gathered into a Set stored under the empty-string key, so that entry's
				// value is a Set while all other values are Guids.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					Set s;
					// The add changes the Set in place; the remove and put then store that same
					// Set under the same key again.
					if (stknGuidMap.containsKey("")) {
						s = (Set)stknGuidMap.get("");
				        s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Persist jdo with GUID
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			// The JdoNewUpdate is registered before updateJdoByObj runs, which puts the new JDO
			// into updateMap.getJdos(). That way children persisted recursively and the final
			// findJdo call find it by guid.
			log_.debug("Adding object " + jdo
					+ " to updateMap with GUID "
					+ masterGuid);

			try {
				// attrPriosFromDb is still null on this path, since a new object has no stored
				// priorities.
				jdo.updateJdoByObj(obj, guidMap, ctx,
						processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

		} else {   // it's already in the database and we are about to update it
            // The no-op update registers the stored JDO in the update map, so later lookups in
            // this call find it there instead of querying again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    // Stored attribute priorities are read before any update, so updateJdoByObj
                    // can compare the incoming data source with what was recorded earlier.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }
							
			// Create an entry in the Source Token / GUID map for this object
			try {
				// Same token bookkeeping as for a new object, but using the stored JDO's guid.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
            		Set s;
					if (stknGuidMap.containsKey("")) {
						s = (Set)stknGuidMap.get("");
				        s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Seeing the object again revives a soft-deleted row by queuing deleted = false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}

			// Priority only moves toward lower numbers. For example stored 5 and request 3 queues
			// 3, while stored 3 and request 5 leaves 3.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Update the object:
			if (TemplateJdo.class.isAssignableFrom(existingJdo.getClass())) {
			    // The stored object is a TemplateJdo or a subclass of it, so it is updated in
			    // place, keeping its own class.
			    try {
					((TemplateJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// The run id is refreshed only on this in-place path, after the field updates. New
				// and morphed JDOs got it from the constructor.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
							"runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(TemplateJdo.class)) {    // Need to morph to type obj!
				// The stored object is an instance of a superclass of TemplateJdo. A new
				// TemplateJdo with the same guid is built, the old values are copied into it, and
				// both are handed to morphJdo together with the update map.
				log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());
				TemplateJdo jdo;

				try {
					jdo = new TemplateJdo(existingJdo.getGuid(), ctx);
					// Copying pk keeps the new instance on the stored row's key instead of the one
					// the constructor derived from the guid and the current version.
					jdo.setPk(existingJdo.getPk());  // copy the key into the new one
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// copyJdo runs on the existing object, so the copy uses the method of that
				// object's class and copies whatever fields that class knows.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else
			{
				// Any other class stored under this guid is only logged. No update is queued, and
				// the lookup below decides what is returned.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
							new Object[] { existingJdo.getGuid().toString(),
										   "TemplateJdo",
										   existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			} // end of if (existingJdo.getClass().isAssignableFrom(TemplateJdo.class))
		} // end of if existingJdo == null

        TemplateJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try
        {
            // Looked up again after all updates so that the result is the JDO registered in
            // updateMap (new, updated or morphed) rather than a local variable. A JDO of another
            // class under this guid raises ClassCastException here.
            bjdo = TemplateJdo.findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (TemplateJdo)bjdo;
        }
        catch(ClassCastException cce)
        {
            // A JDO of another class under this guid is reported to the caller as
            // GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo)existingJdo);
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            catch(GuidExistsException gex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
                throw gex;
            }
        }
        
        // A null result triggers findJdoTest, which repeats the lookup through sameJdoTest and
        // logs each key that fails to match. Its result is discarded, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof TemplateJdo))
        {
            TemplateJdo.findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "TemplateJdo" }));
        }

		return (objToReturn);
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered, plus entry and exit
	 * logging.
	 */
	public static TemplateJdo persistJdo3(Template obj,
			TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.template.Template, TopologyActionContext, Map");

		TemplateJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

	    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.template.Template, TopologyActionContext, Map");
	
		return returnValue;
	}

	
    /**
     * Resolves through the alias table using the object's own guid. An object without a readable
     * guid yields null rather than an exception.
     */
    public static BaseJdo getJdoByGuid(Template obj, TopologyActionContext ctx) {  
    	try {
    		if (!obj.hasGuid() || obj.getGuid() == null)
    			return null;
    		else
    			return getJdoByGuid(obj.getGuid(), ctx);
    	} catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    		return null;
    	}
    }   
	
    /**
     * Database-only lookup by computed GUIDs that does not look in the update map. A failure to
     * compute GUIDs returns null. No master but a top guid means the object is not stored yet
     * (null). No guid at all throws MissingKeyException.
     */
    public static BaseJdo getJdo(Template obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		List guidMap = null;
		HashMap dependencyMap = new HashMap(13);

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
			{
				throw new MissingKeyException();
			}
			else
			{
				return null;
			}
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}   
	
	
	/**
	 * Maps any guid, master or alias, to its master through GuidAliasing on a JDBC connection
	 * taken from the persistence manager, then loads that master. Any failure is logged and
	 * returns null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		

		Connection conn = null;
		Guid master;

		try {

			// Get the database connection
			conn = (Connection)(((KodoPersistenceManager)(ctx.getPersistenceManager())).getConnection());
			// A null master means the guid is not in the alias table for this version, so nothing
			// is stored for it.
			master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			
			if (master == null) {  // not in alias table - we don't have this guid
				log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo not found : " + guid);
				return null;
			}
			
			// if we get here we have a master and we use the master to go to the right object
			return getJdoByGuidInternal(master, ctx);

		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;

		} finally {
			try {
				// Runs in finally, so the connection is released on every path, including the
				// early return for an unknown guid.
				conn.close();
			} catch(Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}

	}   
		

	/**
	 * Queries by exact guid and the context's version. The guid is passed as a declared String
	 * parameter and the version is written into the filter text. Returns null when no row matches
	 * or the query fails.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid,
			TopologyActionContext ctx) {
		
		try {
			// For version 7 the filter reads "guid_ == param1 && version_ == 7".
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());

			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, TemplateJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.discovery.template.Template found : " + guid);
				return result;
			}

			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.discovery.template.TemplateJdo not found - " + filter);
			return null;

		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}

	}   
	

	/**
	 * Lookup order: JDOs already registered in updateMap with exactly the top guid, then the
	 * database through the master guid. A null master means nothing is stored yet. A missing top
	 * guid throws MissingKeyException.
	 */
	public static BaseJdo findJdo(Template obj,
			List guidMap,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		Guid guid = getTopGuid(guidMap, obj);
		
		if (guid == null){
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// The set holds every JDO registered in this update map so far, new or loaded, including
		// children of other objects.
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// Compared with the top guid, not the master, so a JDO queued earlier in this
				// request under that same guid is found before any query.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j
							+ " for object " + obj
							+ " with GUID " + guid);

					return j;
				}
			} catch (AttributeNotSetException ex) {
				// A registered JDO whose guid can't be read is logged and skipped, not treated as
				// fatal.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		Guid masterGuid = null;
		
		masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			return null;
		}
		else
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * Key-based lookup through findSpecificJdo. A MissingKeyException from it is rethrown with the
	 * model class name as its message, and null means not found.
	 */
	public static BaseJdo findJdo(Template obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws MissingKeyException
    {
         BaseJdo jdo;

         boolean missingKey = false;
         try {
             jdo = findSpecificJdo(obj, ctx, updateMap);

             if (jdo != null) {
                 return jdo;
             }
         } catch (MissingKeyException mkex) {
             missingKey = true;
         }

         if (missingKey) {
             throw new MissingKeyException("com.seldelor.platform.model.discovery.template.Template");
         }

         return null;
    }

	/**
	 * Matches JDOs already in updateMap by the type and name keys through sameJdo. If none
	 * matches, it falls back to getJdo, which computes GUIDs and queries the database.
	 */
	public static BaseJdo findSpecificJdo(Template obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();

			// The keys are computed once and reused for every candidate in the loop.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof TemplateJdo &&
				  ((TemplateJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}
			
			// Object does not exist in update Map - go the DB
			BaseJdo jdo = TemplateJdo.getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
  
			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	///////////////TEST///////////////
	public static BaseJdo findJdoTest(Template obj, 
	        TopologyActionContext ctx, 
	        JdoUpdateMap updateMap)
	        throws MissingKeyException {
	    // Diagnostic form of findJdo that persistJdo calls when it ends without a result. It goes
	    // through sameJdoTest, which logs every mismatching key.
	    BaseJdo jdo;

		jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) {
		    return jdo;
		}

	    return null;
	}

	public static BaseJdo findSpecificJdoTest(Template obj, 
	        TopologyActionContext ctx, 
	        JdoUpdateMap updateMap) throws MissingKeyException {
	    Set updatedJdos = updateMap.getJdos();
	    
	    Iterator iter = updatedJdos.iterator();
	    while(iter.hasNext()) {
	        BaseJdo j = (BaseJdo)iter.next();
	        if (j instanceof Template &&
	                ((TemplateJdo)j).sameJdoTest(obj, ctx, updateMap))
	            return j;
	    }
	    
	    // Object does not exist in update Map - go the DB
	    BaseJdo jdo = TemplateJdo.getJdo(obj, ctx, updateMap);
	    if (jdo != null)
	        return jdo;
	    
	    return null;
	}
	   
	
	/**
	 * Both the type and the name key must be present in objKeys and must equal this JDO's latest
	 * values. A key missing from objKeys makes the result false, so an object lacking type or name
	 * never matches a JDO from the update map.
	 */
	public boolean sameJdo(Template obj,
	        Map objKeys,
	        TopologyActionContext ctx,
	        JdoUpdateMap updateMap) {
		boolean notSame = false;

		// Check on the field "type"
		if (!notSame && objKeys.get("type") != null) {
			String objVal = (String)objKeys.get("type");
			// The stored field and the update map are both passed to findLatestValue, so a change
			// already queued for this JDO can take part in the match.
			String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
				notSame = true;
		} else
			notSame = true;

		// Check on the field "name"
		if (!notSame && objKeys.get("name") != null) {
			String objVal = (String)objKeys.get("name");
			String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
				notSame = true;
		} else
			notSame = true;

		if (!notSame) {
			return true;
		} else
			return false;
	}
	   
	/**
	 * Unlike sameJdo, an attribute the incoming object lacks is skipped instead of failing the
	 * match. Each mismatch is logged with both values and a fresh stack trace. Incoming values are
	 * purified with 192 first, just as getJdoKeys does.
	 */
	public boolean sameJdoTest(Template obj, 
	        TopologyActionContext ctx,
	        JdoUpdateMap updateMap) throws MissingKeyException {
	    boolean notSame = false;
	    
	    if (!notSame) {
	        try {
	            if (obj.hasType()) {
	                String objVal = purifyString(obj.getType(), 192);
	                String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
	                
	                if (!stringCompare(objVal, jdoVal))
	                {
	                    notSame = true;
	                    log_.error(TopomgrLocalizedMessages.getFormattedString
	                            ("Jdo.E.8",
	                                    new Object[] { "com.seldelor.platform.model.discovery.template.Template",
	                                    jdoVal, objVal }), new Exception());
	                }
	            }
	        } catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	                        new Object[] { "com.seldelor.platform.model.discovery.template.Template", "type" }),
	                        new Exception());
	            notSame = true;
	        }
	    }
	    try {
	        if (!notSame && obj.hasName()) {
	            String objVal = purifyString(obj.getName(), 192);
	            String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
	            
	            if (!stringCompare(objVal, jdoVal))
	            {
	                notSame = true;
	                log_.error(TopomgrLocalizedMessages.getFormattedString
	                        ("Jdo.E.8",
	                                new Object[] { "com.seldelor.platform.model.discovery.template.Template",
	                                jdoVal, objVal }), new Exception());
	            }
	        }
	    } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	                    new Object[] { "com.seldelor.platform.model.discovery.template.Template", "name" }), new Exception());
	        notSame = true;
	    }
	    
	    if (!notSame) {
	        return true;
	    } else
	        return false;
	}
	   

	/**
	 * Builds the type and name keys used by sameJdo, purified with the same 192 limit that
	 * updateJdoByObj applies before storing these fields. Unset or unreadable attributes are left
	 * out of the map.
	 */
	public static Map getJdoKeys(Template obj, 
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

        try {
			if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.discovery.template.Template", "type" }),
						new Exception());
		}

		try {
				if (obj.hasName()) {
					keys.put("name", purifyString(obj.getName(), 192));
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.discovery.template.Template", "name" }),
						new Exception());
		}

		return keys;
	}

	/**
	* Returns true if both JDOs have the same non-null type and name.
	*/
	public boolean similarJdo(TemplateJdo obj) {
		// check for null, if so return false;
		if (obj == null)
			return false;
	
		// Pairs templates in collection comparisons: both sides need non-null, equal type and
		// name, and a null on either side means not similar. Stored values are read directly,
		// ignoring the update map. A null argument returns false.
		boolean notSimilar = false;
	
		// Check on the field "type"
		if (!notSimilar) {
			if ((jdoGettype_(this) == null) || (jdoGettype_(obj) == null))
				notSimilar = true;
			else {
				if (!(jdoGettype_(this).equals(jdoGettype_(obj))))
					notSimilar = true;
			}
		}

		// Check on the field "name"
		if (!notSimilar) {
			if ((jdoGetname_(this) == null) || (jdoGetname_(obj) == null))
				notSimilar = true;
			else {
				if (!(jdoGetname_(this).equals(jdoGetname_(obj))))
					notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
	
		return false;
	}

	/**
	 * Turns each set attribute of obj into an update on this JDO, in a fixed order: BiDi setup,
	 * name and type, then the rest, recursing into file captures and the filter set. Each write is
	 * gated by apc_.checkPrioritization when apc_ exists, and each written attribute is recorded
	 * with the incoming data-source id so the attrPrios string can be built at the end.
	 */
	public void updateJdoByObj(Template obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		// recursion aware
		// recurse all sub-object trees
		//
		// collect the attributes that were set and the data sources known for them,
		// used to build the attrPrios value
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// Template's model name is appended to the map's shared class-name list on every call,
		// even when the processed-object check below returns early.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.discovery.template.Template");
		// The context's mss guid is converted by apc_ into the numeric id recorded for each
		// written attribute.
		Guid mssGuid = ctx.getMssGuid();

		// This value is recorded for every written attribute when apc_ is null.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_, every present attribute is written and the stored priorities are not
		// parsed.
		if(apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// On a new object attrPriosFromDb is null, and the parsed result is whatever apc_
			// returns for that.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Uses the collection's contains, so it relies on the model object's equals. obj is added
		// after name and type but before any child recursion, so a child that points back to this
		// template returns here.
		if ( processedObjs.contains( obj ) ) {
			return;
		}
  	// Any exception not handled per attribute reaches the outer catch, which rethrows
  	// MissingKeyException and GuidExistsException unchanged and wraps anything else as
  	// MissingKeyException.
  	try {
	// BiDi
	    String bidiFormat = null;
	    boolean endLookup = false;
	    boolean bidiTransform = true;
	    // BiDi resolution, traced: a stored format F wins when present. Flag 2 uses obj's format
	    // if there is no F, and flag 1 auto-detects if there is no F. Flags 3 and 4 turn
	    // transformation off. With no flag, the request's format is used if there is no F, and a
	    // request without a format turns transformation off.
	    if (hasBidiFormat()) {
	      bidiFormat = getBidiFormat();
	    }
	    if (obj.hasBidiFlag()) {
	      int bidiFlag =  obj.getBidiFlag();
	      // declared flag has precedence
	      if (bidiFlag == 2) {
	        endLookup = true;
	        if (bidiFormat == null && obj.hasBidiFormat()) {
	          bidiFormat = obj.getBidiFormat();
	        }
	      }
	      else if (bidiFlag == 1) {
	        endLookup = true;
	        if (bidiFormat == null) {
	          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	        }
	      }
	      else if (bidiFlag == 3 || bidiFlag == 4) {
	        endLookup = true;
	        bidiTransform = false;
	      }
	    }
	    if (!endLookup) {
	      // fall back to the BiDi format of the request context
	      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	      if (ctxBidiFormat == null) {
	        bidiTransform = false;
	      }
	      else if (bidiFormat == null) {
	        bidiFormat = ctxBidiFormat;
	      }
	    }
	    // keep bidiFormat only if it holds a valid value
	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
	      // This changes the caller's model object as well as the values queued for the JDO.
	      obj.setBidiFormat(bidiFormat);
	    }
	    else {
	      obj.setBidiFormat(null);
	    }
	// BiDi end
				try
				{
					if ( obj.hasName() )
					{
						// purifyString with 192 runs before BiDi normalization, so the length
						// limit applies to the text before transformation. The same order holds
						// for each purified string below.
						String strVal = purifyString( obj.getName(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of name");
		          // Normalization is keyed by attribute name, class name and format. The same call
		          // pattern repeats for every string attribute below.
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"name",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							// checkPrioritization receives the incoming id, the parsed stored
							// sources, the class list and the attribute name. false leaves the
							// stored value untouched and nothing is recorded for this attribute.
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
						}
						if(shouldWrite) {
							// The change is only queued; the field changes when
							// updatePersistentStore applies the map.
							updateMap.add( this, new JdoPrimitiveUpdate( this, "name", strVal ) );
							String tmp="name";
							// Keys are lower-cased before they are recorded, so
							// "templateActionClass" is recorded as "templateactionclass".
							// buildAttrPrioString later sees only the lower-case names.
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							// Maps each written attribute to the incoming data-source id. This map
							// feeds buildAttrPrioString at the end of the method.
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasType() )
					{
						// Same purify, normalize, check and queue sequence as for name, applied to
						// type, the other identity key.
						String strVal = purifyString( obj.getType(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of type");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"type",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "type", strVal ) );
							String tmp="type";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				processedObjs.add( obj );	// must add so we don't infinitely loop

				try
				{
					// Boolean and integer attributes skip purification and BiDi; only the priority
					// check gates them.
					if ( obj.hasInternal() )
					{
					  boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "internal");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "internal", new Boolean( obj.getInternal() ) ) );
							String tmp="internal";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasFileCaptureList() )
					{
						// Each non-null capture is given obj as parent if it has none, persisted
						// recursively through persistOther, and its JDO collected in array order.
						// Null entries are logged as warnings and dropped.
						FileCapture[] array = obj.getFileCaptureList();
						List newSet = new Vector();
						if ( array != null )
						{
							for ( int i = 0; i < array.length; ++i )
							{
								if ( array[i] == null )
								{
									log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.discovery.template.FileCapture"}) );
								} else
								{
									try
									{
										// An existing parent is kept; only a missing or unreadable
										// parent is replaced with obj.
										if ( !array[i].hasParent() || array[i].getParent() == null )
										{
											array[i].setParent( obj );
										}
									} catch ( AttributeNotSetException ex )
									{
										log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
										array[i].setParent( obj );
									}
									BaseJdo bj;
									try
									{
										// persistOther returns the child's JDO, which must be a
										// FileCaptureJdo for the cast. The recursion shares
										// processedObjs, updateMap and stknGuidMap with this call.
										bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
										newSet.add( (FileCaptureJdo)bj );
									} catch ( GuidExistsException ex )
									{
										log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
										// A guid conflict in any child aborts this template's
										// update, and the outer catch rethrows it unchanged.
										throw ex;
									}
								}
							}
						}

						// The children are persisted before this check, so a capture list that
						// loses prioritization still has its children queued.
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileCaptureList");
						}
						if(shouldWrite) {
							// The JDOs collected above are queued as an array. An incoming empty
							// array still queues an update, with a zero-length array.
							updateMap.add( this, new JdoArrayUpdate( this, "fileCaptureList", (FileCapture[])newSet.toArray( new FileCapture[0] ), true, null, false ) );
							String tmp="fileCaptureList";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					// The integer is unboxed from obj only inside the queue call, after the
					// priority check.
					if ( obj.hasAction() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "action");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "action", new Integer( obj.getAction() ) ) );
							String tmp="action";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					// Icon names follow the same purify, normalize, check and queue sequence as
					// name.
					if ( obj.hasIconName() )
					{
						String strVal = purifyString( obj.getIconName(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of iconName");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"iconName",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "iconName");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "iconName", strVal ) );
							String tmp="iconName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					// Plain integer attribute: no purification or BiDi, only the priority gate.
					if ( obj.hasOrder() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "order");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "order", new Integer( obj.getOrder() ) ) );
							String tmp="order";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					// Plain integer attribute handled like order.
					if ( obj.hasSource() )
					{
					  boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "source");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "source", new Integer( obj.getSource() ) ) );
							String tmp="source";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasFilterSet() )
					{
						// The parent is fixed only for a non-null filter set, but persistOther is
						// called either way, and its result is queued whatever it is.
						if ( obj.getFilterSet() != null )
						{
							try
							{
								if ( !obj.getFilterSet().hasParent() || obj.getFilterSet().getParent() == null )
								{
									obj.getFilterSet().setParent( obj );
								}
							} catch ( AttributeNotSetException ex )
							{
								log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
								obj.getFilterSet().setParent( obj );
							}
						}
						BaseJdo bj = null;
						try
						{
							// The cast requires persistOther to return a FilterSetJdo for this
							// field. Anything else throws ClassCastException into the outer catch.
							bj = (FilterSetJdo)persistOther( obj.getFilterSet(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
						} catch ( GuidExistsException ex )
						{
							log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
							throw ex;
						}

						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "filterSet");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoObjectUpdate( this, "filterSet", bj, true, null, false ) );
							String tmp="filterSet";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasSeedClass() )
					{
					  boolean shouldWrite = true;
						// Here the string is purified and normalized before the priority check,
						// the reverse of name. The outcome is the same because the check does not
						// look at the value.
						String strVal = purifyString( obj.getSeedClass(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of seedClass");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"seedClass",getClassName(),bidiFormat);
		        }
		        // BiDi end
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "seedClass");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "seedClass", strVal ) );
							String tmp="seedClass";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					// Plain integer attribute handled like order and source.
					if ( obj.hasIndex() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "index");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "index", new Integer( obj.getIndex() ) ) );
							String tmp="index";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					// Same purify, normalize, check and queue sequence as name.
					if ( obj.hasTemplateActionClass() )
					{
						String strVal = purifyString( obj.getTemplateActionClass(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of templateActionClass");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"templateActionClass",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "templateActionClass");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "templateActionClass", strVal ) );
							String tmp="templateActionClass";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					// Plain Boolean attribute: no purification, only the priority gate.
					if ( obj.hasEnabled() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enabled");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "enabled", new Boolean( obj.getEnabled() ) ) );
							String tmp="enabled";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					// objectType is also not recorded in attrsThatWereSet, so it never contributes
					// to the attrPrios string.
					if ( obj.hasObjectType() )
					{
					  // objectType is not subject to prioritization
						updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
					
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				try
				{
					if ( obj.hasExtendedAttributes() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
						}
						byte[] newByte = new byte[1];
						if(shouldWrite) {
							// pass a copy of the array
							newByte = (byte[]) obj.getExtendedAttributes().clone();
							// The clone means later changes to the caller's array do not alter
							// what is persisted.
							updateMap.add( this, new JdoPrimitiveUpdate( this, "extendedAttributes", newByte ) );
							String tmp="extendedAttributes";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
        // obj's bidiFlag is overwritten with 3 before the block below, so hasBidiFlag is true and
        // 3 is queued whenever prioritization allows, whatever flag obj arrived with. The BiDi
        // choice above was already made from the original flag, and the caller's object keeps 3
        // afterwards.
        obj.setBidiFlag(3);
				try
				{
					if ( obj.hasBidiFlag() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
							String tmp="bidiFlag";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

        try
        {
          if ( obj.hasDescription() )
          {
            boolean shouldWrite = true;
            // Descriptions use purifyBlob, which takes no 192 length argument, then follow the
            // usual normalize, check and queue sequence.
            String strVal = purifyBlob( obj.getDescription() );
            // BiDi
            if (bidiTransform) {
              log_.debug("BiDi Transf of description");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
            }
            // BiDi end
            if(apc_ != null) {
            	shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          	}
          	if(shouldWrite) {
	            updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal) );
	            String tmp="description";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
          }
        } catch ( AttributeNotSetException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        		try
				{
					if ( obj.hasCmdbSource() )
						{
								boolean shouldWrite = true;
					    		if(apc_ != null) {
					    			shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					    		}
					    		if(shouldWrite) {
									// cmdbSource is queued as a JdoGuidUpdate carrying the guid's
									// string form, unlike the plain primitive updates.
									updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource", obj.getCmdbSource().toString(),
															 null, false ) );
									String tmp="cmdbSource";
									tmp = tmp.toLowerCase();
									Integer tmpInt = new Integer(incomingDataSourceId);
									attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}

				// CDMSource
				try
				{
					// CDMSource text follows the purify, normalize, check and queue sequence.
					if ( obj.hasCDMSource() )
					{
						String strVal = purifyString( obj.getCDMSource(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of CDMSource");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
							String tmp="CDMSource";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
		// end CDMSource

				// Admin State
				try
				{
					// Plain integer attribute: only the priority gate applies.
					if ( obj.hasAdminState() )
					{
						boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
							String tmp="adminState";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
		// end Admin State

				// Source Token
				try
				{
					// The token stored here is purified and possibly normalized, while persistJdo
					// keyed stknGuidMap with the raw token from obj.
					if ( obj.hasSourceToken() )
					{
						String strVal = purifyString( obj.getSourceToken(), 192 );
						// BiDi
		        if (bidiTransform) {
		          log_.debug("BiDi Transf of sourceToken");
		          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
		        }
		        // BiDi end

		        boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
							String tmp="sourceToken";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
		// end Source Token

				// Context Ip
				try
				{
					// Context address text follows the same string sequence as the other purified
					// attributes.
					if ( obj.hasContextIp() )
					{
						String strVal = purifyString( obj.getContextIp(), 192 );
						// BiDi
		        		if (bidiTransform) {
		          			log_.debug("BiDi Transf of contextIp");
		          			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
		        		}
		        		// BiDi end

		        		boolean shouldWrite = true;
						if(apc_ != null) {
							shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
						}
						if(shouldWrite) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
							String tmp="contextIp";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				}
				// end Context Ip

        try
        {
          // Label text follows the same string sequence as the other purified attributes.
          if ( obj.hasLabel() )
          {
             String strVal = purifyString( obj.getLabel(), 192 );
             // BiDi
             if (bidiTransform) {
                     log_.debug("BiDi Transf of label");
             	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
             }
             // BiDi end

             boolean shouldWrite = true;
             if(apc_ != null) {
           		shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
           	}
           	if(shouldWrite) {
	             updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
	             	String tmp="label";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
			 }
          }
        } catch ( AttributeNotSetException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        // bidiFormat
        try
        {
	    // obj's bidiFormat at this point is the value resolved at the start of this method, or
	    // absent if it was cleared there.
	    if ( obj.hasBidiFormat() )
	    {
		String strVal = purifyString( obj.getBidiFormat(), 192 );
		// BiDi
                if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
                }
                // BiDi end

                boolean shouldWrite = true;
                if(apc_ != null) {
              		shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
              	}
              	if(shouldWrite) {
	                updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
	                	String tmp="bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
				}
	     }
        } catch ( AttributeNotSetException ex )
 	    {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        // bidiFormat end
        
        // This attribute determines if this object's timestamp will be updated
        try {
	        // set lastModifiedTime if the context asks for it
	        boolean updateTimestamp = ctx.getUpdateTimestamp();
	        // lastModifiedTime is queued only when the context asks for it. Its record in
	        // attrsThatWereSet uses the unlowered key "lastModifiedTime" and the time as a String
	        // instead of a data-source id.
	        if (updateTimestamp == true){
	        	log_.info("Set lastModifiedTime to current time.");
	        	long timeMillis=System.currentTimeMillis();
		        updateMap.add( this, new JdoPrimitiveUpdate( this, "lastModifiedTime", timeMillis));
		        Long tmpTime = new Long(timeMillis);
		        String tmp = tmpTime.toString();
		        attrsThatWereSet.put("lastModifiedTime",tmp);
	        }
        }catch(Exception ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );	
        }

				try {
					// attrPrios is rebuilt only when both reconciliation flags are on and apc_
					// exists, and a null result leaves the stored string alone. It runs last so
					// that attrsThatWereSet already holds every attribute written above.
					if(recFeaturesEnabled && recAttrPrioEnabled) {
						String attrPriosTmp = null;
						if(apc_ != null) {
							attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
						}
						if(attrPriosTmp != null) {
							updateMap.add( this, new JdoPrimitiveUpdate( this, "attrPrios", attrPriosTmp ) );
						}
					}
				}catch(Exception ex) {
					String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg += " " + "attrPrios";
					log_.error(errorMsg, ex);
				}
			} catch ( Exception ex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
				if ( ex instanceof MissingKeyException )
				{
					throw (MissingKeyException)ex;
				} else if ( ex instanceof GuidExistsException )
				{
					throw (GuidExistsException)ex;
				} else
				{
					throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
				}
			}
		}

    /**
     * This method copies the attributes that are set on this jdo object to copyToJdo.
     * @param copyToJdo
     *            the object copyToJdo
     * @param updateMap
     *            the update map.
     */

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copies each non-null field straight through the JDO setters, then queues parent updates
        // so children point at the copy. Null fields are skipped, so the target keeps its own
        // value. pk, version, runId, priority, deleted and attrPrios are never copied.
        if (!(copyToJdo instanceof TemplateJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$

            return;
        }
        TemplateJdo jdo = (TemplateJdo) copyToJdo;

        try {
            if (jdoGetname_(this) != null) {
                jdoSetname_(jdo, jdoGetname_(this));
            }
            if (jdoGettype_(this) != null) {
                jdoSettype_(jdo, jdoGettype_(this));
            }
            ;
            if (jdoGetinternal_(this) != null) {
                jdoSetinternal_(jdo, jdoGetinternal_(this));
            }
            ;
            if (jdoGetfileCaptureList_(this) != null) {
                // The same List object is passed, so both JDOs refer to one list until one of them
                // replaces it.
                jdoSetfileCaptureList_(jdo, jdoGetfileCaptureList_(this));
                if (jdoGetfileCaptureList_(jdo) != null) {
                    Iterator iter = jdoGetfileCaptureList_(jdo).iterator();
                    while (iter.hasNext()) {
                        FileCaptureJdo child = (FileCaptureJdo) iter.next();
                        // Each child gets a JdoParentUpdate pointing at the copy. The update is
                        // queued, not applied here.
                        updateMap.add(child, new JdoParentUpdate(child,
                            "parent", jdo, null, false)); //$NON-NLS-1$
                    }
                }
            }
            if (jdoGetaction_(this) != null) {
                jdoSetaction_(jdo, jdoGetaction_(this));
            }
            ;
            if (jdoGeticonName_(this) != null) {
                jdoSeticonName_(jdo, jdoGeticonName_(this));
            }
            ;
            if (jdoGetorder_(this) != null) {
                jdoSetorder_(jdo, jdoGetorder_(this));
            }
            ;
            if (jdoGetsource_(this) != null) {
                jdoSetsource_(jdo, jdoGetsource_(this));
            }
            ;
            if (jdoGetfilterSet_(this) != null) {
                // The filter set is passed on the same way, and the copy is made its parent
                // through the update map.
                jdoSetfilterSet_(jdo, jdoGetfilterSet_(this));
                if (jdoGetfilterSet_(this) != null) {
                    updateMap.add(jdoGetfilterSet_(jdo), new JdoParentUpdate(
                        jdoGetfilterSet_(jdo), "parent", jdo, null, false)); //$NON-NLS-1$
                }
            }
            if (jdoGetseedClass_(this) != null) {
                jdoSetseedClass_(jdo, jdoGetseedClass_(this));
            }
            ;
            if (jdoGetindex_(this) != null) {
                jdoSetindex_(jdo, jdoGetindex_(this));
            }
            ;
            if (jdoGettemplateActionClass_(this) != null) {
                jdoSettemplateActionClass_(jdo, jdoGettemplateActionClass_(this));
            }
            ;
            if (jdoGetenabled_(this) != null) {
                jdoSetenabled_(jdo, jdoGetenabled_(this));
            }
            ;
            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            }
            ;
            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            }
            ;
            if (jdoGetextendedAttributes_(this) != null) {
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            }
            ;
            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            }
            ;
            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            }
            ;
            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            }
            ;
            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            }
            ;
            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            }
            ;
            // The copy keeps this JDO's guid, so lookups by guid resolve to it once it replaces
            // the original.
            if (jdoGetguid_(this) != null) {
                jdoSetguid_(jdo, jdoGetguid_(this));
            }
            ;
            if (jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            }
            ;
            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            }
            ;
            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            }
            ;
            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            }
            ;
            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            }
            ;
            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            }
            ;
            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            }
            ;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$

        }
    }


    /**
     * This method invokes the removeOther and removeOthers.
     * @param ctx
     *            the context
     */

    public void removeJdoRefs(TopologyActionContext ctx) {
        // Cascades to the filter set and every file capture through BaseJdo's removeOther and
        // removeOthers, passing a null filter set or list through as it is.
        removeOther(jdoGetfilterSet_(this), ctx);
        removeOthers(jdoGetfileCaptureList_(this), ctx);

    }


    /**
     * This method invokes the removeOther and removeOthers.
     * @param ctx
     *            the context
     */
    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
                              throws AttributeNotSetException {
        // The guid-set form lets callers gather every removed guid across the whole cascade.
        removeOther(jdoGetfilterSet_(this), ctx, removedGuidSet);
        removeOthers(jdoGetfileCaptureList_(this), ctx, removedGuidSet);

    }


    /**
     * This method invokes the deleteOther and deleteOthers.
     * @param ctx
     *            the context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Delete counterpart of removeJdoRefs, cascading to the same two children.
        deleteOther(jdoGetfilterSet_(this), ctx);
        deleteOthers(jdoGetfileCaptureList_(this), ctx);

    }


    /**
     * This method invokes the deleteOther and deleteOthers.
     * @param ctx
     *            the context
     */
    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
                              throws AttributeNotSetException {
        // Delete cascade that also records the guids of the affected children in removedGuidSet.
        deleteOther(jdoGetfilterSet_(this), ctx, removedGuidSet);
        deleteOthers(jdoGetfileCaptureList_(this), ctx, removedGuidSet);

    }


    /**
     * Restore this removed object to add it back. This mehtod is used for restoring the
     * class which are already deleted or removed to original.
     * @param ctx
     *            the context
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only clears this object's deleted flag. Children deleted through deleteJdoRefs are not
        // restored here.
        undelete();
    }


    /**
     * Performs a deep comparison when the deep property is true.
     * @return a comparator results containing a list of differences in attributes.
     * @param includeDynamic boolean variable to check whether dynamic attributes to considered while comparing
     * @param includeDeep boolean variable to check whether join attributes to considered while comparing
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh map of visited pairs for a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    // Compares this template with another one field by field; refMap records pairs already visited
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // refMap records each (this, other) pair already under comparison. Meeting the pair again
        // returns an empty result, which stops cycles through parent and child links.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this,o);
        }
        // Fields not examined: extendedAttributes, objectType, displayName, contextIp, CDMSource,
        // attrPrios, pk, version, runId, priority and deleted. includeDynamic and includeDeep are
        // only passed on to child comparisons.
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        refMap.put(this, o, results);
        TemplateJdo obj;
        // An argument of another class fails the cast and returns the empty result, so comparing
        // with a different class reports no differences.
        try {
            obj = (TemplateJdo) o;
        } catch (Exception ex) {
            return results;
        }
        
        // Pattern for each scalar field: both null adds no entry; one null adds an entry with null
        // on that side; both set but unequal adds an entry with both values; equal values add
        // nothing.
        if (jdoGetinternal_(this) != null || jdoGetinternal_(obj) != null) {
            if (jdoGetinternal_(this) == null) {
                results.addNestedResults("internal",new PrimitiveCompareResults(null,jdoGetinternal_(obj)));
            } else if (jdoGetinternal_(obj) == null) {
                results.addNestedResults("internal",new PrimitiveCompareResults(jdoGetinternal_(this),null));
            } else {
                if (!jdoGetinternal_(this).equals(jdoGetinternal_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = internal");
                    results.addNestedResults("internal",new PrimitiveCompareResults(jdoGetinternal_(this),jdoGetinternal_(obj)));
                }
            }
        }
        
        // File captures are paired by similarJdo, not by position. Each left item is compared with
        // the first similar right item. Two null or empty lists add nothing. Example: with left
        // [A] and right [A1, A2] both similar to A, A is compared only with A1, and A2 is not
        // reported because the second pass finds A similar to it.
        ArrayCompareResults fileCaptureListCmp = new ArrayCompareResults();
        Collection left = jdoGetfileCaptureList_(this);
        Collection right = jdoGetfileCaptureList_(obj);
        if (!((left == null || (left.size() == 0))
                && (right == null || (right.size() == 0)))) {
            if (left != null) {
                Iterator iter1 = left.iterator();
                while (iter1.hasNext()) {
                    FileCaptureJdo obj1 = (FileCaptureJdo) iter1.next();
                    boolean match1 = false;
                    if (right != null) {
                        Iterator iter2 = right.iterator();
                        while (iter2.hasNext()) {
                            FileCaptureJdo obj2 = (FileCaptureJdo) iter2.next();
                            if (obj1.similarJdo(obj2)) {
                                ObjectCompareResults r = obj1.compareJdo(
                                        obj2, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    fileCaptureListCmp.addNestedResultsMatch(r);
                                }
                                match1 = true;
                                break;
                            }
                        }
                    }
                    if (!match1) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = fileCaptureList, left missing");
                        fileCaptureListCmp.addNestedResultsLeft(
                                new ObjectCompareResults(obj1, null));
                    }
                }
            }
            // The second pass only looks for right items that have no similar left item. Matched
            // pairs were already compared in the first pass, so nothing is compared twice.
            if (right != null) {
                Iterator iter = right.iterator();
                while (iter.hasNext()) {
                    FileCaptureJdo obj1 = (FileCaptureJdo) iter.next();
                    boolean match1 = false;
                    if (left != null) {
                        Iterator iter2 = left.iterator();
                        while (iter2.hasNext()) {
                            FileCaptureJdo obj2 = (FileCaptureJdo) iter2.next();
                            if (obj1.similarJdo(obj2)) {
                                match1 = true;
                                break;
                            }
                        }
                    }
                    if (!match1) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = fileCaptureList, right missing");
                        fileCaptureListCmp.addNestedResultsRight(
                                new ObjectCompareResults(null, obj1));
                    }
                }
            }
        }
        // The list entry is added only when at least one pairing produced a difference or an
        // unmatched item.
        if (!fileCaptureListCmp.isEmpty()) {
            results.addNestedResults("fileCaptureList",fileCaptureListCmp);
        }
        
        if (jdoGetaction_(this) != null || jdoGetaction_(obj) != null) {
            if (jdoGetaction_(this) == null) {
                results.addNestedResults("action",new PrimitiveCompareResults(null,jdoGetaction_(obj)));
            } else if (jdoGetaction_(obj) == null) {
                results.addNestedResults("action",new PrimitiveCompareResults(jdoGetaction_(this),null));
            } else {
                if (!jdoGetaction_(this).equals(jdoGetaction_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = action");
                    results.addNestedResults("action",new PrimitiveCompareResults(jdoGetaction_(this),jdoGetaction_(obj)));
                }
            }
        }
        
        if (jdoGeticonName_(this) != null || jdoGeticonName_(obj) != null) {
            if (jdoGeticonName_(this) == null) {
                results.addNestedResults("iconName",new PrimitiveCompareResults(null,jdoGeticonName_(obj)));
            } else if (jdoGeticonName_(obj) == null) {
                results.addNestedResults("iconName",new PrimitiveCompareResults(jdoGeticonName_(this),null));
            } else {
                if (!jdoGeticonName_(this).equals(jdoGeticonName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = iconName");
                    results.addNestedResults("iconName",new PrimitiveCompareResults(jdoGeticonName_(this),jdoGeticonName_(obj)));
                }
            }
        }
        
        if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(null,jdoGetname_(obj)));
            } else if (jdoGetname_(obj) == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),null));
            } else {
                if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = name");
                    results.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(obj)));
                }
            }
        }
        
        if (jdoGetorder_(this) != null || jdoGetorder_(obj) != null) {
            if (jdoGetorder_(this) == null) {
                results.addNestedResults("order",new PrimitiveCompareResults(null,jdoGetorder_(obj)));
            } else if (jdoGetorder_(obj) == null) {
                results.addNestedResults("order",new PrimitiveCompareResults(jdoGetorder_(this),null));
            } else {
                if (!jdoGetorder_(this).equals(jdoGetorder_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = order");
                    results.addNestedResults("order",new PrimitiveCompareResults(jdoGetorder_(this),jdoGetorder_(obj)));
                }
            }
        }
        
        if (jdoGetsource_(this) != null || jdoGetsource_(obj) != null) {
            if (jdoGetsource_(this) == null) {
                results.addNestedResults("source",new PrimitiveCompareResults(null,jdoGetsource_(obj)));
            } else if (jdoGetsource_(obj) == null) {
                results.addNestedResults("source",new PrimitiveCompareResults(jdoGetsource_(this),null));
            } else {
                if (!jdoGetsource_(this).equals(jdoGetsource_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = source");
                    results.addNestedResults("source",new PrimitiveCompareResults(jdoGetsource_(this),jdoGetsource_(obj)));
                }
            }
        }
        
        // The filter set is compared as a single child. One side null gives a whole-object entry,
        // both present recurse with the same refMap, and both null add nothing.
        if ((jdoGetfilterSet_(this) == null) && (jdoGetfilterSet_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = filterSet");
            results.addNestedResults("filterSet",new ObjectCompareResults(null,jdoGetfilterSet_(obj)));
        } else if ((jdoGetfilterSet_(this) != null) && (jdoGetfilterSet_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = filterSet");
            results.addNestedResults("filterSet",new ObjectCompareResults(jdoGetfilterSet_(this),null));
        } else if ((jdoGetfilterSet_(this) != null) || (jdoGetfilterSet_(obj) != null)) {
            ObjectCompareResults r = jdoGetfilterSet_(this).compareJdo(
                    jdoGetfilterSet_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("filterSet",r);
            }
        }
        
        if (jdoGetseedClass_(this) != null || jdoGetseedClass_(obj) != null) {
            if (jdoGetseedClass_(this) == null) {
                results.addNestedResults("seedClass",new PrimitiveCompareResults(null,jdoGetseedClass_(obj)));
            } else if (jdoGetseedClass_(obj) == null) {
                results.addNestedResults("seedClass",new PrimitiveCompareResults(jdoGetseedClass_(this),null));
            } else {
                if (!jdoGetseedClass_(this).equals(jdoGetseedClass_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = seedClass");
                    results.addNestedResults("seedClass",new PrimitiveCompareResults(jdoGetseedClass_(this),jdoGetseedClass_(obj)));
                }
            }
        }
        
        if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
            if (jdoGettype_(this) == null) {
                results.addNestedResults("type",new PrimitiveCompareResults(null,jdoGettype_(obj)));
            } else if (jdoGettype_(obj) == null) {
                results.addNestedResults("type",new PrimitiveCompareResults(jdoGettype_(this),null));
            } else {
                if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = type");
                    results.addNestedResults("type",new PrimitiveCompareResults(jdoGettype_(this),jdoGettype_(obj)));
                }
            }
        }
        
        if (jdoGetindex_(this) != null || jdoGetindex_(obj) != null) {
            if (jdoGetindex_(this) == null) {
                results.addNestedResults("index",new PrimitiveCompareResults(null,jdoGetindex_(obj)));
            } else if (jdoGetindex_(obj) == null) {
                results.addNestedResults("index",new PrimitiveCompareResults(jdoGetindex_(this),null));
            } else {
                if (!jdoGetindex_(this).equals(jdoGetindex_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = index");
                    results.addNestedResults("index",new PrimitiveCompareResults(jdoGetindex_(this),jdoGetindex_(obj)));
                }
            }
        }
        
        if (jdoGettemplateActionClass_(this) != null || jdoGettemplateActionClass_(obj) != null) {
            if (jdoGettemplateActionClass_(this) == null) {
                results.addNestedResults("templateActionClass",new PrimitiveCompareResults(null,jdoGettemplateActionClass_(obj)));
            } else if (jdoGettemplateActionClass_(obj) == null) {
                results.addNestedResults("templateActionClass",new PrimitiveCompareResults(jdoGettemplateActionClass_(this),null));
            } else {
                if (!jdoGettemplateActionClass_(this).equals(jdoGettemplateActionClass_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = templateActionClass");
                    results.addNestedResults("templateActionClass",new PrimitiveCompareResults(jdoGettemplateActionClass_(this),jdoGettemplateActionClass_(obj)));
                }
            }
        }
        
        if (jdoGetenabled_(this) != null || jdoGetenabled_(obj) != null) {
            if (jdoGetenabled_(this) == null) {
                results.addNestedResults("enabled",new PrimitiveCompareResults(null,jdoGetenabled_(obj)));
            } else if (jdoGetenabled_(obj) == null) {
                results.addNestedResults("enabled",new PrimitiveCompareResults(jdoGetenabled_(this),null));
            } else {
                if (!jdoGetenabled_(this).equals(jdoGetenabled_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = enabled");
                    results.addNestedResults("enabled",new PrimitiveCompareResults(jdoGetenabled_(this),jdoGetenabled_(obj)));
                }
            }
        }
        
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            } else {
                if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
                }
            }
        }
        
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            } else {
                if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
                }
            }
        }
        
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
            } else {
                if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = description");
                    results.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
                }
            }
        }
        
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            } else {
                if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
                }
            }
        }
        
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            } else {
                if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = createdBy");
                    results.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
                }
            }
        }
        
        // guid is compared as its raw stored string, not as a parsed Guid.
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
            } else {
                if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = guid");
                    results.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
                }
            }
        }
        
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
            } else {
                if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = adminState");
                    results.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
                }
            }
        }
        
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            } else {
                if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
                }
            }
        }
        
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
            } else {
                if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = label");
                    results.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
                }
            }
        }
        
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            } else {
                if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
                }
            }
        }
        
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            } else {
                if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
                }
            }
        }
        
        return results;
    }
    
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh visited-pair map, as compareJdo does.
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());     
    }

	// Compares this template with another one field by field and records the differences
	// as nested results.
	 public ObjectCompareResults compareJdoForMerge(BaseJdo other, 
	        boolean compareDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	 {
	     // Same walk as compareJdo, with one extra field: extendedAttributes. Children are
	     // compared with compareJdoForMerge as well, sharing refMap.
	     ObjectCompareResults ret;	
	     if (refMap.get(this, other) != null)  // avoid cycles
	        return new ObjectCompareResults(this, other);
	     
	     ret = new ObjectCompareResults(this, other);
	     refMap.put(this, other, ret);
	     
         TemplateJdo rhs;
         try {
             rhs = (TemplateJdo)other;
         } catch (Exception cce) {
             return ret;
         }
					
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

			ArrayCompareResults arrayRet = new ArrayCompareResults();
				
			left = jdoGetfileCaptureList_(this);
			right = jdoGetfileCaptureList_(rhs);
			
			// Same pairing as compareJdo: a left-to-right pass through similarJdo that compares
			// matched pairs, then a second pass that only looks for unmatched right items.
			if ( ((left != null) && (left.size() != 0)) ||
				 ((right != null) && (right.size() != 0)) ) {
	            
				if (left != null) {				
	                Iterator _tIt = left.iterator();
				  
	                while (_tIt.hasNext()) {
				      FileCaptureJdo jdoLeft = (FileCaptureJdo)_tIt.next();
				      
				      boolean matchFound = false;
					    	
				      if (right != null) {
					        Iterator _tIt2 = right.iterator();
	                                
					        while (_tIt2.hasNext()) {
					          FileCaptureJdo jdoRight = (FileCaptureJdo)_tIt2.next();
					          
					          if (jdoLeft.similarJdo(jdoRight)) {
					            matchFound = true;
					            // OK, left and right match, do a normal compare
					            ObjectCompareResults nestedRet = 
					            jdoLeft.compareJdoForMerge(jdoRight, compareDynamic, compareDeep, refMap);            
					            if (!nestedRet.isEmpty())
						          arrayRet.addNestedResultsMatch(nestedRet);
					            break;
					          }
					    }
				      }
	                                
				      if (!matchFound) {
				        log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo" + " - Diff = fileCaptureList, left missing");
				        arrayRet.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
				      }
	                }
	            }
	                        
	            if (right != null) {
	                Iterator _tIt = right.iterator();
					  
	                while (_tIt.hasNext()) {
				      FileCaptureJdo jdoRight = (FileCaptureJdo)_tIt.next();
				      
				      boolean matchFound = false;
					    	
				      if (left != null) {
					        Iterator _tIt2 = left.iterator();
	                                
					        while (_tIt2.hasNext()) {
					          FileCaptureJdo jdoLeft = (FileCaptureJdo)_tIt2.next();
					          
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
					
			// The nested conditions give the same three filter-set cases as in compareJdo.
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
		        
		         ObjectCompareResults temp = jdoGetfilterSet_(this).compareJdoForMerge(jdoGetfilterSet_(rhs), 
		                 compareDynamic, compareDeep, refMap);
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
					
			// Byte arrays are compared with Arrays.equals, so two distinct arrays holding the same
			// bytes count as equal. equals on arrays would compare identity.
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
					
         return ret;
	}	

    /**
     * True when a row with this guid exists in any version other than 0. The filter does not
     * exclude this object's own row, so a stored instance with a non-zero version finds itself.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String query = "guid_ == guidParam && version_ != 0";
        String parameter = String.class.getName() + " guidParam";
        List parameters = new java.util.Vector();
        parameters.add(jdoGetguid_(this));
        Object jdo = runQuerySingle(query, parameter, parameters, TemplateJdo.class, ctx.getPersistenceManager(), true);
        return (jdo != null);
    }

    /**
     * Loads a class by name for the static caches. A missing class becomes NoClassDefFoundError
     * because the static initializer cannot throw checked exceptions.
     */
    static Class class$(String className){try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }}
    /**
     * 35 matches the length of jdoFieldNames, jdoFieldTypes and jdoFieldFlags, and the cases 0 to
     * 34 in the switch methods below.
     */
    protected static int jdoGetManagedFieldCount() {
	return 35;
    }
    /**
     * Creates a managed instance for the state manager. jdoFlags 1 sends getters of checked fields
     * to isLoaded and the state manager, and the key field is copied from the object id.
     */
    public PersistenceCapable jdoNewInstance( StateManager sm, Object oid ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdo result = new com.seldelor.topomgr.jdo.discovery.template.TemplateJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	result.jdoCopyKeyFieldsFromObjectId( oid );
	return result;
    }
    /**
     * Same as above without an object id, so pk_ stays unset until the state manager supplies it.
     */
    public PersistenceCapable jdoNewInstance( StateManager sm ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdo result = new com.seldelor.topomgr.jdo.discovery.template.TemplateJdo();
	result.jdoFlags = 1;
	result.jdoStateManager = sm;
	return result;
    }
    /**
     * Pulls a value from the state manager into one field by absolute index. The case chosen is
     * the index minus jdoInheritedFieldCount, which must match the position in jdoFieldNames.
     */
    public void jdoReplaceField( int fieldIndex ) {
	fieldIndex -= jdoInheritedFieldCount;
	// A negative local index would be a superclass field, which this class does not have.
	if ( fieldIndex < 0 ) {
      	    throw new IllegalArgumentException();
	}
	switch ( fieldIndex ) {
	case 0:
	    this.CDMSource_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 1:
	    this.action_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 2:
	    this.adminState_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 3:
	    this.attrPrios_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 4:
	    this.bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 5:
	    this.bidiFormat_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 6:
	    this.cmdbSource_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 7:
	    this.contextIp_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 8:
	    this.createdBy_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 9:
	    // Primitive fields use the typed replacing methods; boxed, array and collection fields
	    // come back as Object and are cast.
	    this.deleted_ = jdoStateManager.replacingBooleanField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 10:
	    this.description_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
					break;
				case 11:
	    this.displayName_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 12:
	    this.enabled_ = (Boolean)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 13:
	    this.extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 14:
	    this.fileCaptureList_ = (java.util.List)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 15:
	    this.filterSet_ = (FilterSetJdo)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 16:
	    this.guid_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 17:
	    this.iconName_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 18:
	    this.index_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 19:
	    this.internal_ = (Boolean)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 20:
	    this.label_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 21:
	    this.lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 22:
	    this.lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 23:
	    this.name_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 24:
	    this.objectType_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 25:
	    this.order_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 26:
	    this.pk_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 27:
	    this.priority_ = jdoStateManager.replacingIntField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 28:
	    this.runId_ = jdoStateManager.replacingLongField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 29:
	    this.seedClass_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 30:
	    this.sourceToken_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 31:
	    this.source_ = (Integer)jdoStateManager.replacingObjectField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 32:
	    this.templateActionClass_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 33:
	    this.type_ = (String)jdoStateManager.replacingStringField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	case 34:
	    this.version_ = jdoStateManager.replacingLongField(this,fieldIndex + jdoInheritedFieldCount );
	    break;
	// Any index past 34 is not a field of this class.
	default:
	    throw new IllegalArgumentException();
	}
    }
    /**
     * Applies jdoReplaceField to each index in the order given. An invalid index throws after the
     * earlier ones were already replaced.
     */
    public void jdoReplaceFields( int[] fields ) {
	for ( int i = 0; i < fields.length; ++i ) {
	    jdoReplaceField( fields[i] );
	}
    }
    /**
     * The reverse of jdoReplaceField: hands the raw current field value to the state manager,
     * using the same index layout.
     */
    public void jdoProvideField( int fieldIndex ) {
	fieldIndex -= jdoInheritedFieldCount;
	if ( fieldIndex < 0 ) {
	    throw new IllegalArgumentException();
	}
	switch ( fieldIndex ) {
	case 0:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, CDMSource_);
	    break;
	case 1:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, action_);
	    break;
	case 2:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, adminState_);
	    break;
	case 3:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, attrPrios_);
	    break;
	case 4:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, bidiFlag_);
	    break;
	case 5:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, bidiFormat_);
	    break;
	case 6:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, cmdbSource_);
	    break;
	case 7:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, contextIp_);
	    break;
	case 8:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, createdBy_);
	    break;
	case 9:
	    jdoStateManager.providedBooleanField(this, fieldIndex + jdoInheritedFieldCount, deleted_);
	    break;
	case 10:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, description_);
	    break;
	case 11:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, displayName_);
	    break;
	case 12:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, enabled_);
	    break;
	case 13:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, extendedAttributes_);
	    break;
	case 14:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, fileCaptureList_);
	    break;
	case 15:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, filterSet_);
	    break;
	case 16:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, guid_);
	    break;
	case 17:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, iconName_);
	    break;
	case 18:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, index_);
	    break;
	case 19:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, internal_);
	    break;
	case 20:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, label_);
	    break;
	case 21:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, lastModifiedBy_);
	    break;
	case 22:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, lastModifiedTime_);
	    break;
	case 23:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, name_);
	    break;
	case 24:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, objectType_);
					break;
				case 25:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, order_);
	    break;
	case 26:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, pk_);
	    break;
	case 27:
	    jdoStateManager.providedIntField(this, fieldIndex + jdoInheritedFieldCount, priority_);
	    break;
	case 28:
	    jdoStateManager.providedLongField(this, fieldIndex + jdoInheritedFieldCount, runId_);
	    break;
	case 29:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, seedClass_);
	    break;
	case 30:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, sourceToken_);
	    break;
	case 31:
	    jdoStateManager.providedObjectField(this, fieldIndex + jdoInheritedFieldCount, source_);
	    break;
	case 32:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, templateActionClass_);
	    break;
	case 33:
	    jdoStateManager.providedStringField(this, fieldIndex + jdoInheritedFieldCount, type_);
	    break;
	case 34:
	    jdoStateManager.providedLongField(this, fieldIndex + jdoInheritedFieldCount, version_);
	    break;
	default:
	    throw new IllegalArgumentException();
	}
	}
    public void jdoProvideFields( int[] fields ) {
	for ( int i = 0; i < fields.length; ++i ) {
	    jdoProvideField( fields[i] );
	}
    }
    /**
     * Copies one raw field from another instance, bypassing the accessors. Reference fields such
     * as the list, the filter set and the byte array end up shared, not cloned.
     */
    protected void jdoCopyField( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo other, int fieldIndex ) {
	fieldIndex -= jdoInheritedFieldCount;
	if ( fieldIndex < 0 ) {
	    throw new IllegalArgumentException();
	}
	switch ( fieldIndex ) {
	case 0:
	    CDMSource_ = other.CDMSource_;
	    break;
	case 1:
	    action_ = other.action_;
	    break;
	case 2:
	    adminState_ = other.adminState_;
	    break;
	case 3:
	    attrPrios_ = other.attrPrios_;
	    break;
	case 4:
	    bidiFlag_ = other.bidiFlag_;
	    break;
	case 5:
	    bidiFormat_ = other.bidiFormat_;
	    break;
	case 6:
	    cmdbSource_ = other.cmdbSource_;
	    break;
	case 7:
	    contextIp_ = other.contextIp_;
	    break;
	case 8:
	    createdBy_ = other.createdBy_;
	    break;
	case 9:
	    deleted_ = other.deleted_;
	    break;
	case 10:
	    description_ = other.description_;
					break;
				case 11:
	    displayName_ = other.displayName_;
	    break;
	case 12:
	    enabled_ = other.enabled_;
	    break;
	case 13:
	    extendedAttributes_ = other.extendedAttributes_;
	    break;
	case 14:
	    fileCaptureList_ = other.fileCaptureList_;
	    break;
	case 15:
	    filterSet_ = other.filterSet_;
	    break;
	case 16:
	    guid_ = other.guid_;
	    break;
	case 17:
	    iconName_ = other.iconName_;
	    break;
	case 18:
	    index_ = other.index_;
	    break;
	case 19:
	    internal_ = other.internal_;
	    break;
	case 20:
	    label_ = other.label_;
	    break;
	case 21:
	    lastModifiedBy_ = other.lastModifiedBy_;
	    break;
	case 22:
	    lastModifiedTime_ = other.lastModifiedTime_;
	    break;
	case 23:
	    name_ = other.name_;
	    break;
	case 24:
	    objectType_ = other.objectType_;
					break;
				case 25:
	    order_ = other.order_;
	    break;
	case 26:
	    pk_ = other.pk_;
	    break;
	case 27:
	    priority_ = other.priority_;
	    break;
	case 28:
	    runId_ = other.runId_;
	    break;
	case 29:
	    seedClass_ = other.seedClass_;
	    break;
	case 30:
	    sourceToken_ = other.sourceToken_;
	    break;
	case 31:
	    source_ = other.source_;
	    break;
	case 32:
	    templateActionClass_ = other.templateActionClass_;
	    break;
	case 33:
	    type_ = other.type_;
	    break;
	case 34:
	    version_ = other.version_;
	    break;
	default:
	    throw new IllegalArgumentException();
	    }
	}
    /**
     * Both instances must be managed by the same non-null state manager. Otherwise
     * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
     */
    public void jdoCopyFields( Object other, int[] fields ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdo o = (com.seldelor.topomgr.jdo.discovery.template.TemplateJdo)other;
	if ( o.jdoStateManager != jdoStateManager ) {
	    throw new IllegalArgumentException();
	}
	if ( jdoStateManager == null ) {
	    throw new IllegalStateException();
	}
	for ( int i = 0; i < fields.length; ++i ) {
	    jdoCopyField(o,fields[i]);
	}
    }
    /**
     * Each jdo* status method here reports the unmanaged answer (null or false) when no state
     * manager is attached, and otherwise asks the state manager.
     */
    public PersistenceManager jdoGetPersistenceManager() {
	if ( jdoStateManager == null ) {
	    return null;
	} else {
	    return jdoStateManager.getPersistenceManager(this);
	}
    }
    public Object jdoGetObjectId() {
	if ( jdoStateManager == null ) {
	    return null;
	} else {
	    return jdoStateManager.getObjectId(this);
	}
    }
    public Object jdoGetTransactionalObjectId() {
	if ( jdoStateManager == null ) {
	    return null;
	} else {
	    return jdoStateManager.getTransactionalObjectId(this);
	}
    }
    public boolean jdoIsDeleted() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isDeleted(this);
	}
    }
    public boolean jdoIsDirty() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isDirty(this);
	}
    }
    public boolean jdoIsNew() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isNew(this);
	}
    }
    public boolean jdoIsPersistent() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isPersistent(this);
	}
    }
    public boolean jdoIsTransactional() {
	if ( jdoStateManager == null ) {
	    return false;
	} else {
	    return jdoStateManager.isTransactional(this);
	}
    }
    public void jdoPreSerialize() {
	if ( jdoStateManager == null ) {
	    return;
	} else {
	    jdoStateManager.preSerialize(this);
	}
    }
    public void jdoMakeDirty( String fieldName ) {
	if ( jdoStateManager == null ) {
	    return;
	} else {
	    jdoStateManager.makeDirty(this, fieldName);
	}
    }
    public void jdoReplaceFlags() {
	if ( jdoStateManager == null ) {
	    return;
	} else {
	    jdoFlags = jdoStateManager.replacingFlags(this);
	}
    }
    /**
     * Attaching a first state manager needs the SET_STATE_MANAGER permission when a
     * SecurityManager is installed. An instance that is already managed asks its current state
     * manager to approve the replacement.
     */
    public synchronized void jdoReplaceStateManager( StateManager sm ) 
      throws SecurityException  {
	if ( jdoStateManager != null ) {
	    jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
	} else {
	    SecurityManager sec = System.getSecurityManager();
	    if ( sec != null ) {
		sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
	    }
	    jdoStateManager = sm;
	}
    }
	/**
	 * pk_ at index 26 is the only key field. These four methods move it between the instance and a
	 * TemplateJdoKey object id in both directions.
	 */
	public void jdoCopyKeyFieldsToObjectId( ObjectIdFieldSupplier fm, Object oid ) {
		((com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey)oid).pk_ = fm.fetchStringField( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 26);
    }
    public void jdoCopyKeyFieldsToObjectId( Object oid ) {
	((com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey)oid).pk_ = pk_;
	}
    public void jdoCopyKeyFieldsFromObjectId( ObjectIdFieldConsumer fm, Object oid ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey temp = (com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey)oid;
		fm.storeStringField( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 26, temp.pk_ );
    }
    public void jdoCopyKeyFieldsFromObjectId( Object oid ) {
	com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey temp = (com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey)oid;
	pk_ = temp.pk_;
	}
    /**
     * Builds an object id from the string form of a key.
     */
    public Object jdoNewObjectIdInstance( String id ) {
	return new com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey( id );
    }
    public Object jdoNewObjectIdInstance() {
	return new com.seldelor.topomgr.jdo.discovery.template.TemplateJdoKey();
    }
    /**
     * Mediated getter for checked fields: when the flags are zero or less, no state manager is
     * attached or the field is already loaded, the raw field is returned. Otherwise the state
     * manager supplies the value.
     */
    public static final String jdoGetCDMSource_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC ) {
	if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 0 ) ) {
	    return objPC.CDMSource_;
	} 
	return objPC.jdoStateManager.getStringField( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_ );
    }
    /**
     * Mediated setter: writes the field directly only when the flags are 0 or no state manager is
     * attached. Otherwise the state manager receives the old and new values so it can track the
     * change.
     */
    public static final void jdoSetCDMSource_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, String val ) {
	if ( objPC.jdoFlags == 0 || objPC.jdoStateManager == null ) {
	    objPC.CDMSource_ = val;
	} else {
	objPC.jdoStateManager.setStringField(objPC, (com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 0), objPC.CDMSource_, val);
	}
    }
    public static final Integer jdoGetaction_(com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC) {
		if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, jdoInheritedFieldCount + 1) )
		{ 
			return objPC.action_; 
		}
		return (Integer) objPC.jdoStateManager.getObjectField( objPC, jdoInheritedFieldCount + 1, objPC.action_ );
    }
    public static final void jdoSetaction_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, Integer val ) {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null )
		{ 
	    	objPC.action_ = val; 
		} 
		else {
	    	objPC.jdoStateManager.setObjectField( objPC, jdoInheritedFieldCount + 1, objPC.action_, val );
		}
    }
    public static final Integer jdoGetadminState_(com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC) {
		if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, jdoInheritedFieldCount + 2) )
			{ 
			return objPC.adminState_; 
		}
		return (Integer) objPC.jdoStateManager.getObjectField( objPC, jdoInheritedFieldCount + 2, objPC.adminState_ );
    }
    public static final void jdoSetadminState_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, Integer val ) {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null )
			{ 
			objPC.adminState_ = val; 
		} 
		else {
			objPC.jdoStateManager.setObjectField( objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val );
		}
    }
    public static final String jdoGetattrPrios_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC ) {
	if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 3 ) ) {
	    return objPC.attrPrios_;
	} 
	return objPC.jdoStateManager.getStringField( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 3, objPC.attrPrios_ );
    }
    public static final void jdoSetattrPrios_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, String val ) {
	if ( objPC.jdoFlags == 0 || objPC.jdoStateManager == null ) {
	    objPC.attrPrios_ = val;
	} else {
	objPC.jdoStateManager.setStringField(objPC, (com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 3), objPC.attrPrios_, val);
	}
    }
    public static final Integer jdoGetbidiFlag_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC ) {
	if ( objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 4 ) ) {
	    return objPC.bidiFlag_;
	} 
		return (Integer) objPC.jdoStateManager.getObjectField( objPC, com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }
    public static final void jdoSetbidiFlag_( com.seldelor.topomgr.jdo.discovery.template.TemplateJdo objPC, Integer val ) {
		if ( objPC.jdoFlags == 0 || objPC.jdoStateManager == null ) {
	    objPC.bidiFlag_ = val;
	} else {
	objPC.jdoStateManager.setObjectField(objPC, (com.seldelor.topomgr.jdo.discovery.template.TemplateJdo.jdoInheritedFieldCount + 4), objPC.bidiFlag_, val);
	}
	}

	/**
	 * Gets bidiFormat_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetbidiFormat_(TemplateJdo instance)
	{
		// Same decision as the getters above, split into separate steps with a local copy of the
		// state manager reference.
		if (instance.jdoFlags <= 0)
			return instance.bidiFormat_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.bidiFormat_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 5))
			return instance.bidiFormat_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 5,
				instance.bidiFormat_);
	}

	/**
	 * Sets the bidiFormat_
	 * 
	 * @param bidiFormat_
	 */
	public static final void jdoSetbidiFormat_(TemplateJdo instance,
			String bidiFormat_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.bidiFormat_ = bidiFormat_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.bidiFormat_ = bidiFormat_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 5,
				instance.bidiFormat_, bidiFormat_);
	}

	/**
	 * Gets cmdbSource_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetcmdbSource_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.cmdbSource_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.cmdbSource_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 6))
			return instance.cmdbSource_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 6,
				instance.cmdbSource_);
	}

	/**
	 * Sets the cmdbSource_
	 * 
	 * @param cmdbSource_
	 */
	public static final void jdoSetcmdbSource_(TemplateJdo instance,
			String cmdbSource_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.cmdbSource_ = cmdbSource_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.cmdbSource_ = cmdbSource_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 6,
				instance.cmdbSource_, cmdbSource_);
	}

	/**
	 * Gets contextIp_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetcontextIp_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.contextIp_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.contextIp_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 7))
			return instance.contextIp_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 7,
				instance.contextIp_);
	}

	/**
	 * Sets the contextIp_
	 * 
	 * @param contextIp_
	 */
	public static final void jdoSetcontextIp_(TemplateJdo instance,
			String contextIp_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.contextIp_ = contextIp_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.contextIp_ = contextIp_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 7,
				instance.contextIp_, contextIp_);
	}

	/**
	 * Gets createdBy_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetcreatedBy_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.createdBy_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.createdBy_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 8))
			return instance.createdBy_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 8,
				instance.createdBy_);
	}

	/**
	 * Sets the createdBy_
	 * 
	 * @param createdBy_
	 */
	public static final void jdoSetcreatedBy_(TemplateJdo instance,
			String createdBy_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.createdBy_ = createdBy_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.createdBy_ = createdBy_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 8,
				instance.createdBy_, createdBy_);
	}

	/**
	 * Gets deleted_
	 * 
	 * @return boolean
	 */
	public static final boolean jdoGetdeleted_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.deleted_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.deleted_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 9))
			return instance.deleted_;
		return localSM.getBooleanField(instance, jdoInheritedFieldCount + 9,
				instance.deleted_);
	}

	/**
	 * Sets the deleted_
	 * 
	 * @param deleted_
	 */
	public static final void jdoSetdeleted_(TemplateJdo instance,
			boolean deleted_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.deleted_ = deleted_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.deleted_ = deleted_;
			return;
		}
		localSM.setBooleanField(instance, jdoInheritedFieldCount + 9,
				instance.deleted_, deleted_);
	}

	/**
	 * Gets description_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetdescription_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.description_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.description_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 10))
			return instance.description_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 10,
				instance.description_);
	}

	/**
	 * Sets the description_
	 * 
	 * @param description_
	 */
	public static final void jdoSetdescription_(TemplateJdo instance,
			String description_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.description_ = description_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.description_ = description_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 10,
				instance.description_, description_);
	}

	/**
	 * Gets displayName_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetdisplayName_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.displayName_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.displayName_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 11))
			return instance.displayName_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 11,
				instance.displayName_);
	}

	/**
	 * Sets the displayName_
	 * 
	 * @param displayName_
	 */
	public static final void jdoSetdisplayName_(TemplateJdo instance,
			String displayName_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.displayName_ = displayName_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.displayName_ = displayName_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 11,
				instance.displayName_, displayName_);
	}

	/**
	 * Gets enabled_
	 * 
	 * @return {@link Boolean}
	 */
	public static final Boolean jdoGetenabled_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.enabled_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.enabled_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 12))
			return instance.enabled_;
		return (Boolean) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 12, instance.enabled_);
	}

	/**
	 * Sets the enabled_
	 * 
	 * @param enabled_
	 */
	public static final void jdoSetenabled_(TemplateJdo instance,
			Boolean enabled_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.enabled_ = enabled_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.enabled_ = enabled_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 12,
				instance.enabled_, enabled_);
	}

	/**
	 * Gets extendedAttributes_
	 * 
	 * @return byte[]
	 */
	public static final byte[] jdoGetextendedAttributes_(TemplateJdo instance)
	{
		// No jdoFlags check here, nor for fileCaptureList and filterSet. With a state manager
		// attached, these fields always go through isLoaded and the state manager, whatever the
		// flags.
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.extendedAttributes_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 13))
			return instance.extendedAttributes_;
		return (byte[]) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 13, instance.extendedAttributes_);
	}

	/**
	 * Sets the extendedAttributes_
	 * 
	 * @param extendedAttributes_
	 */
	public static final void jdoSetextendedAttributes_(TemplateJdo instance,
			byte[] extendedAttributes_)
	{
		// Likewise, this setter routes through the state manager whenever one is attached,
		// regardless of the flags.
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.extendedAttributes_ = extendedAttributes_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 13,
				instance.extendedAttributes_, extendedAttributes_);
	}

	/**
	 * Gets fileCaptureList_
	 * 
	 * @return {@link List}
	 */
	public static final List jdoGetfileCaptureList_(TemplateJdo instance)
	{
		// Mediated regardless of the flags, like extendedAttributes.
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.fileCaptureList_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 14))
			return instance.fileCaptureList_;
		return (List) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 14, instance.fileCaptureList_);
	}

	/**
	 * Sets the fileCaptureList_
	 * 
	 * @param fileCaptureList_
	 */
	public static final void jdoSetfileCaptureList_(TemplateJdo instance,
			List fileCaptureList_)
	{
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.fileCaptureList_ = fileCaptureList_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 14,
				instance.fileCaptureList_, fileCaptureList_);
	}

	/**
	 * Gets filterSet_
	 * 
	 * @return {@link FilterSetJdo}
	 */
	public static final FilterSetJdo jdoGetfilterSet_(TemplateJdo instance)
	{
		// Mediated regardless of the flags, like extendedAttributes.
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.filterSet_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 15))
			return instance.filterSet_;
		return (FilterSetJdo) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 15, instance.filterSet_);
	}

	/**
	 * Sets the filterSet_
	 * 
	 * @param filterSet_
	 */
	public static final void jdoSetfilterSet_(TemplateJdo instance,
			FilterSetJdo filterSet_)
	{
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.filterSet_ = filterSet_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 15,
				instance.filterSet_, filterSet_);
	}

	/**
	 * Gets guid_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetguid_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.guid_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.guid_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 16))
			return instance.guid_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 16,
				instance.guid_);
	}

	/**
	 * Sets the guid_
	 * 
	 * @param guid_
	 */
	public static final void jdoSetguid_(TemplateJdo instance, String guid_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.guid_ = guid_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.guid_ = guid_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 16,
				instance.guid_, guid_);
	}

	/**
	 * Gets iconName_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGeticonName_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.iconName_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.iconName_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 17))
			return instance.iconName_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 17,
				instance.iconName_);
	}

	/**
	 * Sets the iconName_
	 * 
	 * @param iconName_
	 */
	public static final void jdoSeticonName_(TemplateJdo instance,
			String iconName_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.iconName_ = iconName_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.iconName_ = iconName_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 17,
				instance.iconName_, iconName_);
	}

	/**
	 * Gets index_
	 * 
	 * @return {@link Integer}
	 */
	public static final Integer jdoGetindex_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.index_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.index_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 18))
			return instance.index_;
		return (Integer) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 18, instance.index_);
	}

	/**
	 * Sets the index_
	 * 
	 * @param index_
	 */
	public static final void jdoSetindex_(TemplateJdo instance, Integer index_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.index_ = index_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.index_ = index_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 18,
				instance.index_, index_);
	}

	/**
	 * Gets internal_
	 * 
	 * @return {@link Boolean}
	 */
	public static final Boolean jdoGetinternal_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.internal_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.internal_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 19))
			return instance.internal_;
		return (Boolean) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 19, instance.internal_);
	}

	/**
	 * Sets the internal_
	 * 
	 * @param internal_
	 */
	public static final void jdoSetinternal_(TemplateJdo instance,
			Boolean internal_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.internal_ = internal_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.internal_ = internal_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 19,
				instance.internal_, internal_);
	}

	/**
	 * Gets label_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetlabel_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.label_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.label_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 20))
			return instance.label_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 20,
				instance.label_);
	}

	/**
	 * Sets the label_
	 * 
	 * @param label_
	 */
	public static final void jdoSetlabel_(TemplateJdo instance, String label_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.label_ = label_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.label_ = label_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 20,
				instance.label_, label_);
	}

	/**
	 * Gets lastModifiedBy_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetlastModifiedBy_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.lastModifiedBy_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.lastModifiedBy_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 21))
			return instance.lastModifiedBy_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 21,
				instance.lastModifiedBy_);
	}

	/**
	 * Sets the lastModifiedBy_
	 * 
	 * @param lastModifiedBy_
	 */
	public static final void jdoSetlastModifiedBy_(TemplateJdo instance,
			String lastModifiedBy_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 21,
				instance.lastModifiedBy_, lastModifiedBy_);
	}

	/**
	 * Gets lastModifiedTime_
	 * 
	 * @return {@link Long}
	 */
	public static final Long jdoGetlastModifiedTime_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.lastModifiedTime_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.lastModifiedTime_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 22))
			return instance.lastModifiedTime_;
		return (Long) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 22, instance.lastModifiedTime_);
	}

	/**
	 * Sets the lastModifiedTime_
	 * 
	 * @param lastModifiedTime_
	 */
	public static final void jdoSetlastModifiedTime_(TemplateJdo instance,
			Long lastModifiedTime_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 22,
				instance.lastModifiedTime_, lastModifiedTime_);
	}

	/**
	 * Gets name_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetname_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.name_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.name_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 23))
			return instance.name_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 23,
				instance.name_);
	}

	/**
	 * Sets the name_
	 * 
	 * @param name_
	 */
	public static final void jdoSetname_(TemplateJdo instance, String name_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.name_ = name_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.name_ = name_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 23,
				instance.name_, name_);
	}

	/**
	 * Gets objectType_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetobjectType_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.objectType_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.objectType_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 24))
			return instance.objectType_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 24,
				instance.objectType_);
	}

	/**
	 * Sets the objectType_
	 * 
	 * @param objectType_
	 */
	public static final void jdoSetobjectType_(TemplateJdo instance,
			String objectType_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.objectType_ = objectType_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.objectType_ = objectType_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 24,
				instance.objectType_, objectType_);
	}

	/**
	 * Gets order_
	 * 
	 * @return {@link Integer}
	 */
	public static final Integer jdoGetorder_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.order_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.order_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 25))
			return instance.order_;
		return (Integer) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 25, instance.order_);
	}

	/**
	 * Sets the order_
	 * 
	 * @param order_
	 */
	public static final void jdoSetorder_(TemplateJdo instance, Integer order_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.order_ = order_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.order_ = order_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 25,
				instance.order_, order_);
	}

	/**
	 * Gets pk_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetpk_(TemplateJdo instance)
	{
		// pk_ is read directly and never through the state manager, so the key is available even
		// before other fields load.
		return instance.pk_;
	}

	/**
	 * Sets the pk_
	 * 
	 * @param pk_
	 */
	public static final void jdoSetpk_(TemplateJdo instance, String pk_)
	{
		// Writes still go through the state manager whenever one is attached, regardless of the
		// flags.
		if (instance.jdoStateManager == null)
		{
			instance.pk_ = pk_;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 26, instance.pk_, pk_);
	}

	/**
	 * Gets priority_
	 * 
	 * @return int
	 */
	public static final int jdoGetpriority_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.priority_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.priority_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 27))
			return instance.priority_;
		return localSM.getIntField(instance, jdoInheritedFieldCount + 27,
				instance.priority_);
	}

	public static final void jdoSetpriority_(TemplateJdo obj, int priority_) {
        if (obj.jdoFlags == 0) {
            obj.priority_ = priority_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.priority_ = priority_;
            return;
        }    
        sm.setIntField(obj, TemplateJdo.jdoInheritedFieldCount + 27, obj.priority_, priority_);		
	}
	
	public static final long jdoGetrunId_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.runId_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.runId_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 28)) return obj.runId_;
        return sm.getLongField(obj, TemplateJdo.jdoInheritedFieldCount + 28, obj.runId_);		
	}
	
	public static final void jdoSetrunId_(TemplateJdo obj, long runId_) {
        if (obj.jdoFlags == 0) {
            obj.runId_ = runId_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.runId_ = runId_;
            return;
        }    
        sm.setLongField(obj, TemplateJdo.jdoInheritedFieldCount + 28, obj.runId_, runId_);		
	}
	
	public static final String jdoGetseedClass_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.seedClass_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.seedClass_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 29)) return obj.seedClass_;
        return (String) sm.getStringField(obj, TemplateJdo.jdoInheritedFieldCount + 29, obj.seedClass_);		
	}
	
	public static final void jdoSetseedClass_(TemplateJdo obj, String seedClass_) {
        if (obj.jdoFlags == 0) {
            obj.seedClass_ = seedClass_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.seedClass_ = seedClass_;
            return;
        }    
        sm.setStringField(obj, TemplateJdo.jdoInheritedFieldCount + 29, obj.seedClass_, seedClass_);		
	}
	
	public static final String jdoGetsourceToken_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.sourceToken_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.sourceToken_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 30)) return obj.sourceToken_;
        return (String) sm.getStringField(obj, TemplateJdo.jdoInheritedFieldCount + 30, obj.sourceToken_);		
	}
	
	public static final void jdoSetsourceToken_(TemplateJdo obj, String sourceToken_) {
        if (obj.jdoFlags == 0) {
            obj.sourceToken_ = sourceToken_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.sourceToken_ = sourceToken_;
            return;
        }    
        sm.setStringField(obj, TemplateJdo.jdoInheritedFieldCount + 30, obj.sourceToken_, sourceToken_);		
	}
	
	public static final Integer jdoGetsource_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.source_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.source_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 31)) return obj.source_;
        return (Integer) sm.getObjectField(obj, TemplateJdo.jdoInheritedFieldCount + 31, obj.source_);	
	}
	
	public static final void jdoSetsource_(TemplateJdo obj, Integer source_) {
        if (obj.jdoFlags == 0) {
            obj.source_ = source_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.source_ = source_;
            return;
        }    
        sm.setObjectField(obj, TemplateJdo.jdoInheritedFieldCount + 31, obj.source_, source_);	
	}
	
	public static final String jdoGettemplateActionClass_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.templateActionClass_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.templateActionClass_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 32)) return obj.templateActionClass_;
        return (String) sm.getStringField(obj, TemplateJdo.jdoInheritedFieldCount + 32, obj.templateActionClass_);		
	}
	
	public static final void jdoSettemplateActionClass_(TemplateJdo obj, String templateActionClass_) {
        if (obj.jdoFlags == 0) {
            obj.templateActionClass_ = templateActionClass_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.templateActionClass_ = templateActionClass_;
            return;
        }    
        sm.setStringField(obj, TemplateJdo.jdoInheritedFieldCount + 32, obj.templateActionClass_, templateActionClass_);		
	}
	
	public static final String jdoGettype_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.type_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.type_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 33)) return obj.type_;
        return (String) sm.getStringField(obj, TemplateJdo.jdoInheritedFieldCount + 33, obj.type_);		
	}
	
	public static final void jdoSettype_(TemplateJdo obj, String type_) {
        if (obj.jdoFlags == 0) {
            obj.type_ = type_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.type_ = type_;
            return;
        }    
        sm.setStringField(obj, TemplateJdo.jdoInheritedFieldCount + 33, obj.type_, type_);		
	}
	
	public static final long jdoGetversion_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.version_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.version_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 34)) return obj.version_;
        return sm.getLongField(obj, TemplateJdo.jdoInheritedFieldCount + 34, obj.version_);		
	}
	
	public static final void jdoSetversion_(TemplateJdo obj, long version_) {
        if (obj.jdoFlags == 0) {
            obj.version_ = version_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.version_ = version_;
            return;
        }    
        sm.setLongField(obj, TemplateJdo.jdoInheritedFieldCount + 34, obj.version_, version_);		
	}    
    
	
    /**
     * ObjectOutputStream callback - called before the object is serialized
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // Lets the state manager prepare the fields before default serialization writes them. The
        // transient jdoStateManager and jdoFlags are not written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * ObjectInputStream callback.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, ClassNotFoundException {
        // Default deserialization leaves jdoStateManager null and jdoFlags 0, so a deserialized
        // copy reads and writes its fields directly.
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is turned into its string form and handed to the String overload, so a null
	 * argument becomes the string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
