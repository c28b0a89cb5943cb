package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Concrete implementation of Template.
 * 
 */
public class TemplateJdo extends BaseJdo implements Template, PersistenceCapable
{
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
   
   public String                    bidiFormat_;
    /** Administrative state */
   public Integer                   adminState_;




   /**
    * Names the Template interface, not this class. getClassName reports this value.
    */
   static final String              OBJECT_CLASS_NAME    = "com.seldelor.platform.model.discovery.template.Template";

   /**
    * Builds a new template stamped with the context's version, run, priority and user. A null guid
    * gets a freshly generated one.
    */
   public TemplateJdo(Guid guid, TopologyActionContext ctx)
   {
      super();
      // attrPrios_ is cleared before the priority cache is built.
      jdoSetattrPrios_(this, null);
      try
      {
         if (guid == null)
         {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }
         else
         {
            setGuid(guid);
         }
         // The primary key is derived from the guid, so the guid must be set first.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
			// Only a regular session user is recorded as creator. Any other case, including no
			// session, records "system".
			if (ctx.getSessionContext() != null &&
					 ctx.getSessionContext().isRegularUser()){
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// Must follow setCreatedBy, since a new object starts out last modified by its
			// creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }
   
   /**
    * Leaves guid, pk, version and audit fields unset.
    */
   public TemplateJdo()
   {
      super();
      jdoSetattrPrios_(this, null);
      setAttrPrioCache();
   }
   public String getClassName()
   {
      return OBJECT_CLASS_NAME;
   }
   public long getVersion()
   {
      return jdoGetversion_(this);
   }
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
   public boolean getDeleted()
   {
      return jdoGetdeleted_(this);
   }
   public void setDeleted(boolean deleted)
   {
      jdoSetdeleted_(this, deleted);
   }
   public void delete()
   {
      jdoSetdeleted_(this, true);
   }
   /**
    * Marks the object deleted before recording its guid. If the set is null, or the guid is unset,
    * the deleted flag stays true even though the exception escapes.
    */
   public void delete(Set removedGuidSet) throws AttributeNotSetException
   {
      jdoSetdeleted_(this, true); 
      removedGuidSet.add(this.getGuid());
      log_.debug("added "+ this.getGuid().toString()+"to removedGuidSet.");
   }
   public void undelete()
   {
      jdoSetdeleted_(this, false);
   }
   public long getRunId()
   {
      return jdoGetrunId_(this);
   }
   public void setRunId(long id)
   {
      jdoSetrunId_(this, id);
   }
   public int getPriority()
   {
      return jdoGetpriority_(this);
   }
   public void setPriority(int priority)
   {
      jdoSetpriority_(this, priority);
   }
   
   public String getCreatedBy(){
      return jdoGetcreatedBy_(this);
   }
   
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
	   jdoSetlastModifiedTime_(this, new Long(time));
   }
   
   public void setLastModifiedBy(String lastModifiedBy) {
	      jdoSetlastModifiedBy_(this, lastModifiedBy);
   }
   
   /**
    * Generates and stores a display name on first read. When the object is attached to a
    * persistence manager, the stored name record is updated too.
    */
   public String getDisplayName() throws AttributeNotSetException
   {
      if (!hasDisplayName())
      {
         try
         {
            jdoSetdisplayName_(this, generateDisplayName());
            if (this.jdoGetPersistenceManager() != null){
               updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(),
                  jdoGetdisplayName_(this));
            }
         }
         catch (Exception ex)
         {
            log_.error("Unable to set displayname to the generated displayname:  " + ex);
            ex.printStackTrace();
            throw new AttributeNotSetException();
         }
      }
      return jdoGetdisplayName_(this);
   }

   public void setDisplayName(String displayName)
   {
      jdoSetdisplayName_(this, displayName);
   }

   public boolean hasDisplayName()
   {
      return (jdoGetdisplayName_(this) != null);
   }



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
    * Like the other primitive getters here, this throws AttributeNotSetException while the field
    * is unset, so callers check hasInternal first.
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
    * Returns a new array holding the list's elements in order. Later changes to the array do not
    * touch the stored list. An empty list gives an empty array.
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
               // Every element must be a FileCapture, or this cast throws ClassCastException.
               captures[i] = (FileCapture) iter.next();
               i++;
            }                 
            return captures;
       }
      
   }
   /**
    * Replaces the whole list. Unlike addFileCaptureList, duplicates in the array are kept. A null
    * array throws after the list has already been reset to empty.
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
    * Adds only when no equal element is already present. Returns false for a duplicate.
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
    * When no list exists, an empty one is created first, so hasFileCaptureList returns true
    * afterwards even though nothing was removed.
    */
   public boolean removeFileCaptureList(FileCapture obj)
   {
      if (jdoGetfileCaptureList_(this) == null)
         jdoSetfileCaptureList_(this, new Vector());
      if (jdoGetfileCaptureList_(this).contains(obj))
         {
         // Only the first equal element is removed.
         jdoGetfileCaptureList_(this).remove(obj);
         return true;
      }
      return false;
   }

      
   public int getAction() throws AttributeNotSetException
   {
      if (jdoGetaction_(this) == null)
         throw new AttributeNotSetException();
      return jdoGetaction_(this).intValue();
   }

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

   public void setIconName(String iconName)
   {
      jdoSeticonName_(this, iconName);
   }

   public boolean hasIconName()
   {
      return (jdoGeticonName_(this) != null);
   }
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
   public FilterSet getFilterSet() throws AttributeNotSetException
   {
       if (jdoGetfilterSet_(this) == null)
         throw new AttributeNotSetException();
       return jdoGetfilterSet_(this);  
   }

   /**
    * Only FilterSetJdo instances can be stored. Any other FilterSet implementation throws
    * ClassCastException. A null argument clears the field.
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
    * The source is stored as a string and parsed on every read. A malformed stored value is logged
    * and reported as not set.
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

   public void setCmdbSource(Guid guid)
   {
      // Stored in string form. A null guid throws NullPointerException.
      jdoSetcmdbSource_(this, guid.toString());
   }

   public boolean hasCmdbSource()
   {
      return (jdoGetcmdbSource_(this) != null);
   }           


   /**
    * With zero inherited fields, numbering starts at this class's first listed name.
    */
   private static int jdoInheritedFieldCount = 0;
   private static String[] jdoFieldNames;
   private static Class[] jdoFieldTypes;
   private static byte[] jdoFieldFlags;
   private static Class jdoPersistenceCapableSuperclass;

    /**
     * Per-instance persistence state is transient, so it is never written by Java serialization.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Class objects used in the field-type table. Each is looked up by name once, then reused.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$L$B;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$discovery$template$FilterSetJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo;

   /**
    * Keep this value unchanged so that previously serialized instances still deserialize.
    */
   private static final long serialVersionUID = 8284402084775506475L;

   // Registers the persistent field metadata of this class with the JDO implementation
   static
   {
      // Field names are in sorted String order, so "CDMSource_" comes first and "sourceToken_"
      // comes before "source_". Each name's index, plus jdoInheritedFieldCount, is its field
      // number. Adding a field means inserting it at its sorted position in all three arrays.
      jdoFieldNames = new String[] { "CDMSource_", "action_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
            "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "enabled_",
            "extendedAttributes_", "fileCaptureList_", "filterSet_", "guid_", "iconName_", "index_", "internal_",
            "label_", "lastModifiedBy_", "lastModifiedTime_", "name_", "objectType_", "order_", "pk_", "priority_",
            "runId_", "seedClass_", "sourceToken_", "source_", "templateActionClass_", "type_", "version_" };
      // Types are listed in the same order as jdoFieldNames. Primitive fields (deleted_,
      // priority_, runId_, version_) use the primitive class and wrappers use the wrapper class,
      // matching each field's declared type.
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
      jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 26, 21, 21, 21, 21, 21,
            21, 21, 21, 21, 21, 24, 21, 21, 21, 21, 21, 21, 21, 21 };
      // The no-arg constructor supplies the prototype instance here, so it must run without a
      // TopologyActionContext.
      JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo != null
            ? class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo
            : (class$Lcom$collation$topomgr$jdo$discovery$template$TemplateJdo = class$("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TemplateJdo());
   }

}
