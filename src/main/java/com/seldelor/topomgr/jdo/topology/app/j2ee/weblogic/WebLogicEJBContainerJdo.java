/*
 * Persists, finds and compares a container record that adds seven optional attributes to those
 * inherited from EJBContainerJdo: five strings (tmpPath, both compiler class paths,
 * extraRmicOptions, javaCompiler) and two Booleans (verboseEJBDeploymentEnabled, keepGenerated).
 * It also implements the JDO PersistenceCapable contract for those attributes. Incoming model
 * objects enter through the persistJdo overloads. These compute guids, optionally merge several
 * matching records and alias guids, then look for an existing record first in the pending
 * JdoUpdateMap and then in the store. They create, update in place or morph a record, queuing
 * every change in the update map until updatePersistentStore applies it. The find, same and
 * similar methods decide matches either by name plus parent or by managed system name. A null
 * field value means an attribute is unset.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

public class WebLogicEJBContainerJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer
{
   /**
    * Shared by every instance and by all static persist and find methods. It is initialized before
    * the static registration block near the end of the class runs, so the instance that block
    * creates can already log.
    */
   private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger( com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class );
   /**
    * Holds the same text that getClassName returns. It is package-private, so only code in this
    * package can read it as a field.
    */
   static final java.lang.String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer";
   private static final long serialVersionUID = 2579192909502726456L;

   /**
    * Returns the model interface name rather than this class's own name. updateJdoByObj passes the
    * result to BiDi normalization for every string attribute, and the same literal is what it
    * appends to the update map's class-name list.
    */
   public java.lang.String getClassName()
   {
      return "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer";
   }
   /**
   Constructor
   @param guid Guid
   @param ctx Topology Action Context
   **/
   public WebLogicEJBContainerJdo(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      // Every step runs inside this one try. Any exception, including a NullPointerException from
      // a null ctx or a missing request context, is printed and logged here and is not thrown. The
      // caller then holds an object with only the fields set before the failure.
      try
      {
         // A null guid gets a fresh identifier from IdGenerator, wrapped by constructGuid. A given
         // guid is kept as it is, which lets the morph path in persistJdo give the replacement
         // object the guid of the record it replaces.
         if(guid == null)
         {
            setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
         }
         else
         {
            setGuid(guid);
         }
         // The primary key is built from the guid just stored and the request's version, so
         // setGuid must come first. The morph path in persistJdo overwrites this key with the old
         // record's key right after construction.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());

         // Run id and priority come from the request context. persistJdo later compares these
         // stored values with those of subsequent requests and queues runId and priority updates
         // when they differ.
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);

         // Only a session whose user is a regular user is credited by name. A missing session, or
         // a session that is not a regular user, records the literal "system". The last-modified
         // user then starts equal to the creator.
         if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
         {
            setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else
         {
            setCreatedBy("system");
         }
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         // setAttrPrioCache runs last here and is the whole body of the default constructor, so
         // both construction paths end with it.
         setAttrPrioCache();
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex);
      }
   }
   /**
   Default constructor
   **/
   public WebLogicEJBContainerJdo()
   {
      // Used by jdoNewInstance and by the static registration block. No guid, key, version or
      // audit field is set here, so such an instance gets its identity from its state manager or
      // from jdoCopyKeyFieldsFromObjectId.
      setAttrPrioCache();
   }
   //Attribute definitions
   /**
   Field tmpPath_
   **/
   public java.lang.String tmpPath_;
   /**
   Field javaCompilerPostClassPath_
   **/
   public java.lang.String javaCompilerPostClassPath_;
   /**
   Field javaCompilerPreClassPath_
   **/
   public java.lang.String javaCompilerPreClassPath_;
   /**
   Field verboseEJBDeploymentEnabled_
   **/
   public java.lang.Boolean verboseEJBDeploymentEnabled_;
   /**
   Field keepGenerated_
   **/
   public java.lang.Boolean keepGenerated_;
   /**
   Field extraRmicOptions_
   **/
   public java.lang.String extraRmicOptions_;
   /**
   Field javaCompiler_
   **/
   public java.lang.String javaCompiler_;
   /**
   Get method for tmpPath_
   @return java.lang.String - tmpPath_
   @throw com.seldelor.platform.model.AttributeNotSetException - tmpPath_ is not set
   **/
      public java.lang.String getTmpPath() throws com.seldelor.platform.model.AttributeNotSetException
      {
         // A null field value is what unset means, so callers either check hasTmpPath first or
         // handle AttributeNotSetException. The value is read twice through jdoGettmpPath_, and
         // each read asks an attached state manager whether the field is loaded.
         if(jdoGettmpPath_(this) == null)
         {
            throw new com.seldelor.platform.model.AttributeNotSetException();
         }
         return(jdoGettmpPath_(this));
      }
   /**
   Set method for tmpPath_
   @param  param  tmpPath_
   **/
      public void setTmpPath(java.lang.String param )
      {
         // Passing null clears the attribute, after which hasTmpPath is false and getTmpPath
         // throws. The write goes through jdoSettmpPath_, so an attached state manager receives
         // both the old and the new value.
         jdoSettmpPath_(this, param );
      }
   /**
   Has method for tmpPath_
   @return boolean - if tmpPath_ is set
   **/
      public boolean hasTmpPath()
      {
         // Uses the same null test as getTmpPath. A true result here means the getter will not
         // throw on an immediate call, which is how getAllAttributes uses the pair.
         return( jdoGettmpPath_(this) != null );
      }
   /**
   Get method for javaCompilerPostClassPath_
   @return java.lang.String - javaCompilerPostClassPath_
   @throw com.seldelor.platform.model.AttributeNotSetException - javaCompilerPostClassPath_ is not set
   **/
      public java.lang.String getJavaCompilerPostClassPath() throws com.seldelor.platform.model.AttributeNotSetException
      {
         // Same unset rule as getTmpPath: a null field raises AttributeNotSetException, and any
         // non-null string is returned unchanged.
         if(jdoGetjavaCompilerPostClassPath_(this) == null)
         {
            throw new com.seldelor.platform.model.AttributeNotSetException();
         }
         return(jdoGetjavaCompilerPostClassPath_(this));
      }
   /**
   Set method for javaCompilerPostClassPath_
   @param  param  javaCompilerPostClassPath_
   **/
      public void setJavaCompilerPostClassPath(java.lang.String param )
      {
         // A null argument clears the attribute. Every write is routed through the static accessor
         // so a state manager can track it.
         jdoSetjavaCompilerPostClassPath_(this, param );
      }
   /**
   Has method for javaCompilerPostClassPath_
   @return boolean - if javaCompilerPostClassPath_ is set
   **/
      public boolean hasJavaCompilerPostClassPath()
      {
         return( jdoGetjavaCompilerPostClassPath_(this) != null );
      }
   /**
   Get method for javaCompilerPreClassPath_
   @return java.lang.String - javaCompilerPreClassPath_
   @throw com.seldelor.platform.model.AttributeNotSetException - javaCompilerPreClassPath_ is not set
   **/
      public java.lang.String getJavaCompilerPreClassPath() throws com.seldelor.platform.model.AttributeNotSetException
      {
         // Follows the same pattern: the null check and the return each read the field through
         // jdoGetjavaCompilerPreClassPath_.
         if(jdoGetjavaCompilerPreClassPath_(this) == null)
         {
            throw new com.seldelor.platform.model.AttributeNotSetException();
         }
         return(jdoGetjavaCompilerPreClassPath_(this));
      }
   /**
   Set method for javaCompilerPreClassPath_
   @param  param  javaCompilerPreClassPath_
   **/
      public void setJavaCompilerPreClassPath(java.lang.String param )
      {
         jdoSetjavaCompilerPreClassPath_(this, param );
      }
   /**
   Has method for javaCompilerPreClassPath_
   @return boolean - if javaCompilerPreClassPath_ is set
   **/
      public boolean hasJavaCompilerPreClassPath()
      {
         return( jdoGetjavaCompilerPreClassPath_(this) != null );
      }
   /**
   Get method for verboseEJBDeploymentEnabled_
   @return boolean - verboseEJBDeploymentEnabled_
   @throw com.seldelor.platform.model.AttributeNotSetException - verboseEJBDeploymentEnabled_ is not set
   **/
      public boolean getVerboseEJBDeploymentEnabled() throws com.seldelor.platform.model.AttributeNotSetException
      {
         // The Boolean wrapper lets null stand for unset. Once set, the value is unboxed here, so
         // callers of this getter only ever see true or false.
         if(jdoGetverboseEJBDeploymentEnabled_(this) == null)
         {
            throw new com.seldelor.platform.model.AttributeNotSetException();
         }
         return(jdoGetverboseEJBDeploymentEnabled_(this).booleanValue());
      }
   /**
   Set method for verboseEJBDeploymentEnabled_
   @param  param  verboseEJBDeploymentEnabled_
   **/
      public void setVerboseEJBDeploymentEnabled(boolean param )
      {
         // The primitive parameter is always boxed, so unlike the String setters this method
         // cannot return the attribute to unset.
         jdoSetverboseEJBDeploymentEnabled_(this, new java.lang.Boolean( param ));
      }
   /**
   Has method for verboseEJBDeploymentEnabled_
   @return boolean - if verboseEJBDeploymentEnabled_ is set
   **/
      public boolean hasVerboseEJBDeploymentEnabled()
      {
         return( jdoGetverboseEJBDeploymentEnabled_(this) != null );
      }
   /**
   Get method for keepGenerated_
   @return boolean - keepGenerated_
   @throw com.seldelor.platform.model.AttributeNotSetException - keepGenerated_ is not set
   **/
      public boolean getKeepGenerated() throws com.seldelor.platform.model.AttributeNotSetException
      {
         // Unboxes the stored Boolean after the null check. For example, a stored Boolean of false
         // returns false, while a null field throws AttributeNotSetException.
         if(jdoGetkeepGenerated_(this) == null)
         {
            throw new com.seldelor.platform.model.AttributeNotSetException();
         }
         return(jdoGetkeepGenerated_(this).booleanValue());
      }
   /**
   Set method for keepGenerated_
   @param  param  keepGenerated_
   **/
      public void setKeepGenerated(boolean param )
      {
         // Boxes the argument, so hasKeepGenerated is true after any call, whatever value was
         // passed.
         jdoSetkeepGenerated_(this, new java.lang.Boolean( param ));
      }
   /**
   Has method for keepGenerated_
   @return boolean - if keepGenerated_ is set
   **/
      public boolean hasKeepGenerated()
      {
         return( jdoGetkeepGenerated_(this) != null );
      }
   /**
   Get method for extraRmicOptions_
   @return java.lang.String - extraRmicOptions_
   @throw com.seldelor.platform.model.AttributeNotSetException - extraRmicOptions_ is not set
   **/
      public java.lang.String getExtraRmicOptions() throws com.seldelor.platform.model.AttributeNotSetException
      {
         // Same unset rule as the other string getters. extraRmicOptions is held as a single
         // string.
         if(jdoGetextraRmicOptions_(this) == null)
         {
            throw new com.seldelor.platform.model.AttributeNotSetException();
         }
         return(jdoGetextraRmicOptions_(this));
      }
   /**
   Set method for extraRmicOptions_
   @param  param  extraRmicOptions_
   **/
      public void setExtraRmicOptions(java.lang.String param )
      {
         jdoSetextraRmicOptions_(this, param );
      }
   /**
   Has method for extraRmicOptions_
   @return boolean - if extraRmicOptions_ is set
   **/
      public boolean hasExtraRmicOptions()
      {
         return( jdoGetextraRmicOptions_(this) != null );
      }
   /**
   Get method for javaCompiler_
   @return java.lang.String - javaCompiler_
   @throw com.seldelor.platform.model.AttributeNotSetException - javaCompiler_ is not set
   **/
      public java.lang.String getJavaCompiler() throws com.seldelor.platform.model.AttributeNotSetException
      {
         // Reads javaCompiler_ through its accessor twice: once for the null check and once for
         // the returned value.
         if(jdoGetjavaCompiler_(this) == null)
         {
            throw new com.seldelor.platform.model.AttributeNotSetException();
         }
         return(jdoGetjavaCompiler_(this));
      }
   /**
   Set method for javaCompiler_
   @param  param  javaCompiler_
   **/
      public void setJavaCompiler(java.lang.String param )
      {
         jdoSetjavaCompiler_(this, param );
      }
   /**
   Has method for javaCompiler_
   @return boolean - if javaCompiler_ is set
   **/
      public boolean hasJavaCompiler()
      {
         return( jdoGetjavaCompiler_(this) != null );
      }
   /**
   Public methods required by object capable of being persisted by Map and JDO
   **/
   public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
   {
      // Returns every record of this class for the context's version, looked up through the
      // context's persistence manager. excludeSubclass is passed unchanged to the inherited getAll
      // overload.
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }
   public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
   {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      // Narrows the same lookup to records whose run id equals the current request's run id, which
      // is taken from the request context.
      return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }
   public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      // Delegates to the inherited gcJdo with this class and the context's version. Which records
      // are removed is decided there.
      gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class, ctx.getVersion(), ctx);
   }
   public java.util.Map getAllAttributes()
   {
      // Starts from the superclass's map, so inherited attributes stay in it. Each attribute below
      // is added only when set, so an unset attribute is absent from the map rather than mapped to
      // null. Keys drop the trailing underscore: a tmpPath of "/tmp/x" appears as "tmpPath" mapped
      // to "/tmp/x".
      java.util.Map m = super.getAllAttributes();

      try
      {
         // The has check guards the getter, so this catch is reached only if the value becomes
         // null between the two reads. Each attribute has its own try, so a failure skips just
         // that entry.
         if( hasTmpPath() )
         {
            m.put( "tmpPath", getTmpPath() );
         }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      try
      {
         if( hasJavaCompilerPostClassPath() )
         {
            m.put( "javaCompilerPostClassPath", getJavaCompilerPostClassPath() );
         }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      try
      {
         if( hasJavaCompilerPreClassPath() )
         {
            m.put( "javaCompilerPreClassPath", getJavaCompilerPreClassPath() );
         }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      try
      {
         if( hasVerboseEJBDeploymentEnabled() )
         {
            // Boolean attributes go into the map as Boolean objects. For example, a
            // verboseEJBDeploymentEnabled set to true appears under "verboseEJBDeploymentEnabled"
            // as a Boolean equal to true.
            m.put( "verboseEJBDeploymentEnabled", new java.lang.Boolean( getVerboseEJBDeploymentEnabled() ) );
         }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      try
      {
         if( hasKeepGenerated() )
         {
            m.put( "keepGenerated", new java.lang.Boolean( getKeepGenerated() ) );
         }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      try
      {
         if( hasExtraRmicOptions() )
         {
            m.put( "extraRmicOptions", getExtraRmicOptions() );
         }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      try
      {
         if( hasJavaCompiler() )
         {
            m.put( "javaCompiler", getJavaCompiler() );
         }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      return(m);
   }
   /**
   Methods required by superclasses to generate a displayName
   **/
   /**
   Generate the displayName
   @return String displayName
   @throw AttributeNotSetException One of the required fields for displayName is not set
   **/
   public java.lang.String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
   {
      // The name attribute is used when it yields non-empty text. Otherwise naming rule 0 is
      // tried, and an empty result from it raises AttributeNotSetException. Whichever text is
      // chosen goes through purifyString with 192 before it is returned. For example, a name of
      // "ejbc1" returns purifyString("ejbc1", 192).
      log_.debug("generateDisplayName() start");
      java.lang.String name = "";
      java.lang.String text = "";
      boolean attrNotSet = false;
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      if(hasName())
      {
         // The name is concatenated onto an empty string, so a null return from getName becomes
         // the four characters null and counts as usable text. Only an unset name or an empty name
         // leads to rule 0.
         text = "" + getName();
      }
      else
      {
         attrNotSet = true;
      }
      if ((attrNotSet) || (text == null) || (text.equals("")))
      {
         log_.debug("attribute name not set");
         name = generateDisplayNameWithNamingRule0();
         if ((name == null) || (name.equals("")))
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
         }
      }
      else
      {
         name = name + text;
      }
      return purifyString(name,192);
   }
   /**
    * Builds the parent's display name, a colon and the name: parent "host1" with name "ejbc1"
    * gives "host1:ejbc1". If either part is missing or empty, the partial result is dropped and
    * naming rule 1's result is returned instead.
    */
   private java.lang.String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      java.lang.String name = "";
      java.lang.String text = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      if(hasParent())
      {
         // The parent is cast to BaseJdo and asked for its own display name, so building this name
         // can recurse up the parent chain. An AttributeNotSetException from a parent that cannot
         // name itself propagates to the caller and does not fall through to rule 1.
         text = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getParent()).generateDisplayName();
      }
      else
      {
         attrNotSet = true;
      }
      if(disabled && !disabledExist)
      {
         log_.debug("attribute parent is disabled and not set");
      }
      else
      {
         if ((disabled && disabledExist) || (attrNotSet) || (text == null) || (text.equals("")))
         {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
         }
         else
         {
            name = name + text;
         }
      }
      disabled = false;
      // attrNotSet is not reset after the parent step, but it can only be false at this point,
      // because a true value already returned. When this method is reached from
      // generateDisplayName the name is unset or empty, so this step also falls through to rule 1.
      if(hasName())
      {
         text = "" + getName();
      }
      else
      {
         attrNotSet = true;
      }
      if(disabled && !disabledExist)
      {
         log_.debug("attribute name is disabled and not set");
      }
      else
      {
         if ((disabled && disabledExist) || (attrNotSet) || (text == null) || (text.equals("")))
         {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
         }
         else
         {
            // Joins with a colon only in the success path. The first part has no separator because
            // name starts out empty.
            name = name + ":" + text;
         }
      }
      return(name);
   }
   private java.lang.String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException
   {
      // Returns the managed system name alone. If it is unset or empty, the empty string is
      // returned and an info message is logged. generateDisplayName turns that empty result into
      // AttributeNotSetException. For example, managedSystemName "ms01" with no usable name gives
      // "ms01".
      log_.debug("generateDisplayNameWithNamingRule1() start");
      java.lang.String name = "";
      java.lang.String text = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      if(hasManagedSystemName())
      {
         text = "" + getManagedSystemName();
      }
      else
      {
         attrNotSet = true;
      }
      if(disabled && !disabledExist)
      {
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else
      {
         if ((disabled && disabledExist) || (attrNotSet) || (text == null) || (text.equals("")))
         {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info( "unexpected error: cannot generate displayName" );
         }
         else
         {
            name = name + text;
         }
      }
      return(name);
   }
   /**
   Public JDO methods required to manage persistence of objects
   **/
   /**
   Persist this object - or check to see if it is already persisted - and its children
   @param obj Model object to persist
   @param ctx Topology Action Context
   @exception AccessException Database access error
   @exception MissingKeyException Object or one of its required keys cannot be found
   @exception GuidExistsException A similar object already exists
   @return WebLogicEJBContainerJdo JDO representation of the persisted object
   **/
   public static com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
   {
      // A fresh HashMap serves as the source-token map, so the token-to-guid pairs recorded during
      // this call are not visible to the caller. The Map overload or persistJdo3 keep them.
      log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer, TopologyActionContext)" );

      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo returnValue = null;

      returnValue = persistJdo(obj, new java.util.HashMap(), ctx);

      log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer, TopologyActionContext)" );

      return(returnValue);
   }

   /**
    * Persists obj and everything it references, then applies the collected updates to the store.
    * Any failure in guid computation, merging or correlation is logged and reported as a
    * MissingKeyException, so nothing is persisted from a null or partial guidMap.
    */
   public static com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, java.util.Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
   {
      log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer, Map, TopologyActionContext)" );

      // computeGuidResults fills dependencyMap, which is not read again here. guidMap is the list
      // of guid results that getTopGuid, getMasterGuid and getGuidResult later search by object,
      // and every later step in this method consumes it.
      com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
      java.util.HashMap dependencyMap = new java.util.HashMap( 13 );
      java.util.List guidMap = null;
      // One JdoUpdateMap collects every change for obj and for everything persisted with it,
      // including merge results. Nothing is applied until updatePersistentStore runs on it after
      // the recursive persist.
      com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

         // Merging runs only when both reconciliation flags are on and obj's guid results name
         // more than one master guid. A single master guid, or none, skips this block entirely.
         if( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
         {
            java.util.List masterGuids = getGuidMasters(obj, guidMap);
            if((masterGuids != null) && (masterGuids.size() > 1))
            {
               // We need to get the jdo for each masterGuid
               java.util.ArrayList masterJdos = new java.util.ArrayList();
               for(int i = 0; i < masterGuids.size(); i++)
               {
                  com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid)masterGuids.get(i);
                  // Each master guid is resolved to its stored record, in list order. A guid with
                  // no record contributes null, which the merge loop below skips.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }
               // MergeUtility picks the record that survives. When it picks none, no merge happens
               // and obj's guid list is left as computed.
               com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
               if(durableJdo != null) {
               // The survivor is removed from the list, so the loop below merges only the other
               // records into it. Its guid is then moved to the head of obj's guid list. For
               // example, [g2, g1, g3] with survivor g1 becomes [g1, g2, g3].
               masterJdos.remove(durableJdo);
               com.seldelor.platform.model.util.GuidResult gResult = getGuidResult(guidMap, obj);
               java.util.List guids = gResult.getGuidList();
               com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
               guids.remove(durableGuid);
               guids.add(0, durableGuid);
               for(int i = 0; i < masterJdos.size(); i++)
               {
                  com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo = (com.ibm.cdb.topomgr.jdo.BaseJdo)masterJdos.get(i);
                  // Skip if null
                  if(transientJdo != null)
                  {
                     // Each remaining record is merged into the survivor. The resulting changes
                     // are queued in the same updateMap, so they are applied together with this
                     // persist.
                     com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
               }
               }
            }
         }

         if(props.getTopomgrGuidAliasing())
         {
            // Aliasing runs inside the same try, so a correlation failure also ends the call
            // before anything is queued. updateGuids below runs only under the same flag.
            correlateGuids(guidMap, ctx.getVersion());
         }
      }
      catch(Throwable ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex);
         throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // The recursive overload receives a new, empty processedObjs set together with the shared
      // updateMap and stknGuidMap. It only queues changes.
      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);

      // Applies all queued changes first. Only afterwards, under the aliasing flag, is the guid
      // list written through a JDBC connection taken from the Kodo persistence manager.
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      log_.debug("Updating GUIDs");
      if(props.getTopomgrGuidAliasing())
      {
         java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try
         {
            // The connection is closed in the finally block whether updateGuids succeeds or
            // throws. A failure on close is only logged, so it does not replace an exception
            // thrown by updateGuids.
            updateGuids(guidMap, conn);
         }
         finally
         {
            try
            {
               conn.close();
            }
            catch(Exception ex)
            {
               log_.error("Unexpected error", ex);
            }
         }
      }
      log_.debug("Updating GUIDs - done");
      log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer, Map, TopologyActionContext)" );

      return(jdo);
   }

   public static com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
   {
      // Stays null for a new record. For an existing record it carries the stored
      // attribute-priority text into updateJdoByObj.
      java.lang.String attrPriosFromDb = null; // held until needed

      try
      {
         // The parent is persisted before this object, so it already exists in updateMap or the
         // store when this object's key lookup resolves the parent. An unset parent is logged and
         // persisting continues, but a GuidExistsException aborts the call.
         if(obj.hasParent())
         {
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
         }
      }
      catch(com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
      }
      catch(com.ibm.cdb.topomgr.GuidExistsException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         throw ex;
      }
      ctx.getAuditLog();
      ctx.getPersistenceManager();

      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objToReturn = null;
      com.ibm.cdb.topomgr.jdo.BaseJdo bjdo = null;

      // findJdo checks the records already queued in updateMap before it queries the store, so an
      // object met twice in one request resolves to the same record.
      com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if(existingJdo == null)
      {
         com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
	 // Without a top guid no record can be created, so the call logs obj and fails with
	 // MissingKeyException.
	 if(masterGuid == null)
	 {
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{obj} ));
		throw new com.ibm.cdb.topomgr.MissingKeyException();
         }

         // Need to create new object
         com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo jdo = new com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo(masterGuid, ctx);

         try
         {
            // Records the guid this object received. An object with a source token maps its token
            // to the guid, and a later object with the same token overwrites that entry. Objects
            // without a token are collected in a Set stored under the empty-string key, and the
            // remove and put store the same Set instance again.
            if(obj.hasSourceToken())
            {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else
            {
               if(stknGuidMap.containsKey(""))
               {
                  java.util.Set s = (java.util.Set)stknGuidMap.get("");
                  s.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
               }
               else
               {
                  java.util.Set s = new java.util.HashSet();
                  s.add(masterGuid);
                  stknGuidMap.put("", s);
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ),ex);
         }

         // The new record is queued before updateJdoByObj runs. That way the findJdo call at the
         // end of this method, and any lookup made while attributes are applied, find it by guid
         // in updateMap.
         updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         try
         {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch (com.ibm.cdb.topomgr.GuidExistsException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
            throw ex;
         }
      }
      else
      {
         // Add update to indicate that the object shouldn't be allowed to be deleted
         updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
         // The stored priority text is handed on to updateJdoByObj, where apc_ parses it to decide
         // which incoming attributes may overwrite stored ones.
         if( existingJdo != null && existingJdo.hasAttrPrios())
         {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if(attrPriosFromDb != null)
            {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }

         try
         {
            // Same token bookkeeping as for a new record, but using the existing record's guid, so
            // callers of the Map overload learn the guid actually used.
            if (obj.hasSourceToken() )
            {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else
            {
               if(stknGuidMap.containsKey(""))
               {
                  java.util.Set s = (java.util.Set)stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
               }
               else
               {
                  java.util.Set s = new java.util.HashSet();
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("", s);
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ),ex);
         }

         // Mark an existing JDO as not deleted so that it doesn't get deleted
         if (existingJdo.getDeleted())
         {
            // Undeletion is queued like any other change, so it takes effect only when the update
            // map is applied.
            updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new java.lang.Boolean(false)));
         }

         // A smaller priority number from the request replaces the stored one. With a stored 5, a
         // request priority of 3 queues an update to 3, while 7 or 5 leaves the stored 5
         // unchanged.
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
            updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority", new java.lang.Integer(ctx.getRequestContext().getPriority())));
         }

         // isAssignableFrom selects one of three cases. If the existing record is this class or a
         // subclass, it is updated in place. If it is an instance of a superclass, it is morphed
         // into this class. If it is an unrelated class, only an error is logged.
         if(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
            try
            {
               ((com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(com.ibm.cdb.topomgr.GuidExistsException ex)
            {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
               throw ex;
            }
            // The run id is refreshed only for records updated in place. In the morph branch the
            // new object already takes its runId from ctx in the constructor.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
               updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId", new java.lang.Long(ctx.getRequestContext().getRunId())));
            }
         }
         else if(existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class))
         {
            com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo jdo = null;
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            try
            {
               // The replacement keeps the old guid and primary key, so it takes over the stored
               // identity. copyJdo fills it with the old record's values and morphJdo queues the
               // swap; only then are the incoming object's attributes applied on top.
               jdo = new com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ),ex);
               throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            try
            {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(com.ibm.cdb.topomgr.GuidExistsException ex)
            {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
               throw ex;
            }
         }
         else
         {
            try
            {
               // In this branch the record is left unchanged. The findJdo call below then returns
               // an object of the other class, and the cast to this class fails.
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebLogicEJBContainerJdo", existingJdo.getClass().getName()} ));
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ),ex);
            }
         }
      }

      try
      {
	 // Looked up again rather than reusing a local variable, so the result is whatever updateMap
	 // now holds for obj's top guid, including a morphed replacement.
	 bjdo = findJdo(obj, guidMap, ctx, updateMap);
	 objToReturn = (WebLogicEJBContainerJdo)bjdo;
      }
      catch (ClassCastException ex)
      {
         // A ClassCastException means the guid belongs to a record of another class. It is
         // converted into a GuidExistsException carrying the guid and record found earlier, and
         // the second catch below logs and rethrows it.
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
   	 try
         {
	    bjdo.getGuid();
            throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo );
         }
         catch(com.seldelor.platform.model.AttributeNotSetException iex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
         }
	 catch(com.ibm.cdb.topomgr.GuidExistsException iex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            throw iex;
         }
      }

      // When no record of this class is found, findJdoTest runs first so its mismatch logging
      // appears before the error. Its return value is not used, and the method returns null
      // instead of throwing.
      if (objToReturn == null || ! (objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo))
      {
	 findJdoTest(obj, ctx, updateMap);
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicEJBContainerJdo"}));
      }

      return(objToReturn);
   }

   public static com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
   {
      // Same as the Map overload with the arguments reordered. The given stknGuidMap receives the
      // token-to-guid entries.
      log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer, TopologyActionContext, Map" );

      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo returnValue = null;

      returnValue = persistJdo(obj, stknGuidMap, ctx);

      log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer, TopologyActionContext, Map" );

      return(returnValue);
   }
   /**
   Pull a persisted object as specified by GUID
   @param obj Representative model object containing guid
   @param ctx Topology Action Context
   @return BaseJdo - JDO object corresponding to the input guid
   **/
   public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      try
      {
         // Returns null for an object without a guid, with a null guid, or whose guid cannot be
         // read. Otherwise the lookup is delegated to the inherited getJdoByGuid.
         if(!obj.hasGuid() || obj.getGuid() == null)
         {
            return null;
         }
	 return(getJdoByGuid(obj.getGuid(), ctx));
      }
      catch(com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ),ex);
      }
      return(null);
   }
   public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
   {
      // Recomputes guid results for obj on every call. A failure there is logged and yields null
      // rather than an exception.
      com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
      java.util.HashMap dependencyMap = new java.util.HashMap( 13 );
      java.util.List guidMap = null;
      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch(Throwable ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex);
         return null;
      }
      com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
      // MissingKeyException is raised only when obj yields no top guid at all. A top guid with no
      // master guid returns null, so the caller treats obj as having no stored record.
      if (masterGuid == null)
      {
         if (getTopGuid(guidMap, obj) == null)
         {
            throw new com.ibm.cdb.topomgr.MissingKeyException();
         }
         else
         {
            return null;
         }
      }
      try
      {
	 // Any failure of the store lookup, checked or unchecked, is logged and turned into a null
	 // result.
	 return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex);
	 return null;
      }
   }
   public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
   {
      // Works from the caller's guid results instead of recomputing them, so a merge in persistJdo
      // that reordered the list is taken into account here.
      com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
      if (guid == null)
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{obj} ));
         throw new com.ibm.cdb.topomgr.MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);
      // Pending records are scanned by guid before the store is queried, and each call walks the
      // whole pending set. A pending record whose guid cannot be read is logged and skipped.
      java.util.Set updatedJdos = updateMap.getJdos();
      java.util.Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo)iter.next();
         try
         {
            if (j.getGuid().equals(guid))
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ),ex);
         }
      }
      // The store is queried by master guid, not top guid. A null master guid returns null even
      // when a top guid exists.
      com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
         return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
   }
   public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
   {
      // Tries a match specific to this class first, then the EJBContainerJdo lookup.
      // MissingKeyException is thrown only when both lookups raise it. If only the second raises
      // it, null is returned. A specific lookup that returns null without raising leaves the
      // decision to the second lookup.
      boolean missingKey = false;
      try
      {
   	 com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	 if(jdo != null)
	 {
            return jdo;
         }
      }
      catch(com.ibm.cdb.topomgr.MissingKeyException mkex)
      {
         missingKey = true;
      }
      try
      {
	return(com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo.findJdo(obj, ctx, updateMap));
      }
      catch(com.ibm.cdb.topomgr.MissingKeyException mkex)
      {
         if(missingKey)
         {
            throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer");
         }
         return null;
      }
   }
   public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
   {
      // Keys are computed once from obj and reused for every pending record of this class. If no
      // pending record matches, the stored record is looked up through getJdo, and a
      // MissingKeyException from getJdo propagates.
      java.util.Set updatedJdos = updateMap.getJdos();
      java.util.Map objKeys = null;
      try
      {
         objKeys = getJdoKeys(obj, ctx, updateMap);

         java.util.Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
         {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo)iter.next();
            if((j instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo) && ((com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
            {
               return j;
            }
         }
         com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);
	 if(jdo != null)
	 {
            return jdo;
         }
      }
      finally
      {
         // The keys map is cleared in finally, on return and on exception alike. It is local to
         // this call, so no caller sees it emptied.
         if(objKeys != null)
         {
            objKeys.clear();
            objKeys = null;
         }
      }
      return null;
   }
   public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
   {
      // Mirrors the two-step findJdo, but matches with sameJdoTest, which logs every mismatching
      // attribute. MissingKeyException is not caught, so one from either step propagates.
      com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null)
      {
         return jdo;
      }
      jdo = com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo.findJdoTest(obj, ctx, updateMap);
      if(jdo != null)
      {
         return jdo;
      }
      return null;
   }
   public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
   {
      java.util.Set updatedJdos = updateMap.getJdos();
      java.util.Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo)iter.next();
         // Pending entries are tested against the model interface and then cast to this class
         // before sameJdoTest runs on them.
         if((j instanceof com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer) && ((com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo)j).sameJdoTest(obj, ctx, updateMap))
         {
            return j;
         }
      }
      com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null)
      {
         return jdo;
      }
      return null;
   }
   public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, java.util.Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
   {
      // Two rules are tried in turn: name and parent must both match, or else managed system name
      // must match. For example, obj name "ejbc" with parent P matches a record named "ejbc" whose
      // parent is P.
      boolean notSame = false;
      if(!notSame)
      {
         // A key missing from objKeys, or present with a null value, counts as a mismatch, so rule
         // one needs both name and parent in the keys.
         if( objKeys.get( "name" ) != null )
         {
            java.lang.String objVal = (java.lang.String)objKeys.get( "name" );
            java.lang.String jdoVal = (java.lang.String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetname_(this), updateMap);
            if( !stringCompare( objVal, jdoVal) )
            {
               notSame = true;
            }
         }
         else
         {
            notSame = true;
         }
      }
      if(!notSame)
      {
         if( objKeys.get( "parentSoftwareContainer" ) != null )
         {
            com.ibm.cdb.topomgr.jdo.BaseJdo objVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)objKeys.get( "parentSoftwareContainer" );
            // The parent is compared as records with jdoCompare. This record's parent value comes
            // from findLatestValue under the field name "parent", while the key in objKeys is
            // parentSoftwareContainer.
            com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)findLatestValue(this, "parent", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap);
            if( !jdoCompare( objVal, jdoVal) )
            {
               notSame = true;
            }
         }
         else
         {
            notSame = true;
         }
      }
      if( !notSame )
      {
         return true;
      }
      // Rule two starts fresh, so a failed rule one does not block a match on managed system name.
      // For example, names "a" and "b" with both managed system names "ms01" still give true.
      notSame = false;
      if( !notSame )
      {
         if( objKeys.get( "managedSystemName" ) != null )
         {
            java.lang.String objVal = (java.lang.String)objKeys.get( "managedSystemName" );
            java.lang.String jdoVal = (java.lang.String)findLatestValue(this, "managedSystemName", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap);
            if( !stringCompare( objVal, jdoVal) )
            {
               notSame = true;
            }
         }
         else
         {
            notSame = true;
         }
      }
      if( !notSame )
      {
         return true;
      }
      return false;
   }
   public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
   {
      // Same two rules as sameJdo, but obj is read directly and every mismatch is logged with a
      // new Exception for its stack trace. An attribute obj lacks is skipped rather than counted,
      // so an obj with neither name nor parent passes rule one. An attribute whose read throws
      // AttributeNotSetException counts as a mismatch.
      boolean notSame = false;
      if( !notSame )
      {
         try
         {
            if( obj.hasName() )
            {
               java.lang.String objVal = purifyString(obj.getName(),192);
               java.lang.String jdoVal = (java.lang.String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetname_(this), updateMap);
               if( !stringCompare( objVal, jdoVal) )
               {
                  notSame = true;
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", jdoVal, objVal} ), new java.lang.Exception());
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", "name"} ), new java.lang.Exception());
            notSame = true;
         }
      }
      try
      {
         if( !notSame && obj.hasParent() )
         {
            // The parent is resolved through AppServerJdo.findJdo, and a MissingKeyException from
            // it propagates out of this method.
            com.ibm.cdb.topomgr.jdo.BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
            com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)findLatestValue(this, "parent", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap);
            if( !jdoCompare( objVal, jdoVal) )
            {
               notSame = true;
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", jdoVal, objVal} ), new java.lang.Exception());
            }
         }
      }
      catch(com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", "parent"} ), new java.lang.Exception());
         notSame = true;
      }
      if( !notSame )
      {
         return true;
      }
      notSame = false;
      if( !notSame )
      {
         try
         {
            if( obj.hasManagedSystemName() )
            {
               java.lang.String objVal = purifyString(obj.getManagedSystemName(),192);
               java.lang.String jdoVal = (java.lang.String)findLatestValue(this, "managedSystemName", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap);
               if( !stringCompare( objVal, jdoVal) )
               {
                  notSame = true;
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", jdoVal, objVal} ), new java.lang.Exception());
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", "managedSystemName"} ), new java.lang.Exception());
            notSame = true;
         }
      }
      if( !notSame )
      {
         return true;
      }
      return false;
   }
   public static java.util.Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
   {
      // Builds the keys that sameJdo reads: the purified name, the parent record resolved through
      // AppServerJdo.findJdo, and the purified managed system name. Each key is read in its own
      // try, so a failure drops only that key. A parent resolving to null is stored as a null
      // value, which sameJdo treats like a missing key.
      java.util.Map keys = new java.util.HashMap( 13 );
      try
      {
         if( obj.hasName() )
         {
            keys.put( "name", purifyString(obj.getName(),192) );
         }
      }
      catch(com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", "name"} ), new java.lang.Exception());
      }
      try
      {
         if( obj.hasParent() )
         {
            keys.put( "parentSoftwareContainer", com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo(obj.getParent(), ctx, updateMap) );
         }
      }
      catch(com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", "parent"} ), new java.lang.Exception());
      }
      catch(com.ibm.cdb.topomgr.MissingKeyException mkex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),mkex);
      }
      try
      {
         if( obj.hasManagedSystemName() )
         {
            keys.put( "managedSystemName", purifyString(obj.getManagedSystemName(),192) );
         }
      }
      catch(com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", "managedSystemName"} ), new java.lang.Exception());
      }
      return(keys);
   }

   public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo obj )
   {
      // Compares two records' own field values, with no updateMap involved. The result is true
      // when both names are non-null and equal; otherwise it is true when both managed system
      // names are non-null and equal. A null obj gives false. The parent plays no part here.
      if( obj == null )
      {
         return false;
      }
      boolean notSimilar = false;
      if( !notSimilar )
      {
         if( com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetname_(this) == null || com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetname_(obj)  == null )
         {
            notSimilar = true;
         }
         else if( !com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetname_(this).equals( com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetname_(obj) ) )
         {
            notSimilar = true;
         }
      }
      if( !notSimilar )
      {
         return true;
      }
      notSimilar = false;
      if( !notSimilar )
      {
         if( com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetmanagedSystemName_(this) == null || com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetmanagedSystemName_(obj)  == null )
         {
            notSimilar = true;
         }
         else if( !com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetmanagedSystemName_(this).equals( com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetmanagedSystemName_(obj) ) )
         {
            notSimilar = true;
         }
      }
      if( !notSimilar )
      {
         return true;
      }
      return false;
   }

   /**
   Update the JDO to reflect the input object
   @param obj Object to base update on
   @param guidMap Representative list of GUID
   @param ctx Topology Action Context
   **/
   public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, java.lang.String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
   {
      // attrsThatWereSet and classNames belong to updateMap, so they are shared by every record
      // updated in the same request. The class name is appended before the processedObjs check
      // below, so it is added even when this method returns early.
      java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      java.util.ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer");

      com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
      // When apc_ is null, incomingDataSourceId keeps -99999 and attrsAndDataSourcesInDb stays
      // empty. Every set attribute is then written, and -99999 is the value attrsThatWereSet
      // records for it.
      int incomingDataSourceId = -99999;
      java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
      if(apc_ != null)
      {
         incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // This method does not add obj to processedObjs itself, so repeated calls for the same obj
      // within a request return here only if obj was already added to the set.
      if( processedObjs.contains( obj ) )
         return;
      try
      {
         // First get this object's BiDi attributes
         // Start by checking if object being passed has an explict setting for it's BiDi attributes
         java.lang.String bidiFormat = null;
         boolean endLookup = false;
         boolean bidiTransform = true;
         // A format already stored on this record takes precedence over anything obj or the
         // request supplies. Later steps fill bidiFormat only while it is still null.
         if ( hasBidiFormat() )
         {
            bidiFormat= getBidiFormat();
         }
         if( obj.hasBidiFlag() )
         {
            // Flag 2 takes obj's own format and flag 1 detects one from obj. Flags 3 and 4 switch
            // transformation off. Any of flags 1 to 4 ends the lookup, while other values fall
            // through to the request context. With flag 1 or 2, transformation stays on even if no
            // format is found.
            int bidiFlag = obj.getBidiFlag();
            if( bidiFlag == 2 )
            {
               endLookup = true;
               if ( !(bidiFormat != null) && obj.hasBidiFormat() ) // if not previously set
               {
                  bidiFormat = obj.getBidiFormat();
               }
            }
            if( bidiFlag == 1 )
            {
               endLookup = true;
               if ( !(bidiFormat != null) )  // if not previously set
               {
                  bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
            }
            // flags 3 and 4 disable the BiDi transformation
            if(bidiFlag == 3 || bidiFlag == 4)
            {
               endLookup = true;
               bidiTransform = false;
            }
         }
         if ( ! endLookup )
         {
            // When no flag decided, the request context supplies the format. A null context format
            // switches transformation off, even if this record already has a format.
            java.lang.String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

            if ( ctxBidiFormat == null )
            {
               bidiTransform = false;
            }
            else
            {
               if ( !(bidiFormat != null) )  // if not previously set
               {
                  bidiFormat = ctxBidiFormat;
               }
            }
         }
         // Make sure that whatever is passed in is valid, else set to no format.
         if ( bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
         {
            obj.setBidiFormat(bidiFormat);
         }
         else
         {
            obj.setBidiFormat(null);
         }
         // End of section to get this object's BiDi attributes

         log_.debug("Prioritization: updateJdoByObj calling super update.");
         // The superclass applies the inherited attributes first, using the same maps and
         // processed set. Exceptions it raises reach the outer catch of this method.
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         try
         {
            if(obj.hasTmpPath())
            {
               // Each string attribute is purified with 192, normalized when bidiTransform is on,
               // checked for priority, queued, and then recorded. For example, tmpPath "/tmp/ejb"
               // with apc_ null is queued as a JdoPrimitiveUpdate and recorded under "tmppath".
               java.lang.String strVal = purifyString(obj.getTmpPath(),192);
               if ( bidiTransform)
               {
                   log_.debug("BiDi Transf of tmpPath");
                   strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "tmpPath", getClassName(), bidiFormat);
               }
               boolean shouldWrite = true;
               if(apc_ != null)
               {
                  // The check receives the incoming source id, the sources parsed from the stored
                  // priorities, every class name collected so far, and the attribute name. A false
                  // result skips both the update and its bookkeeping.
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"tmpPath");
               }
               if(shouldWrite)
               {
                  updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "tmpPath", strVal));
                  // mark attribute as being set
                  java.lang.String tmp = "tmpPath";
                  // Keys in attrsThatWereSet are lowercased, so "tmpPath" is recorded as
                  // "tmppath", mapped to the incoming source id.
                  tmp = tmp.toLowerCase();
                  java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         }
         try
         {
            if(obj.hasJavaCompilerPostClassPath())
            {
               // Same flow as tmpPath. The field name given to BiDi normalization and to the
               // priority check is the attribute name without the trailing underscore.
               java.lang.String strVal = purifyString(obj.getJavaCompilerPostClassPath(),192);
               if ( bidiTransform)
               {
                   log_.debug("BiDi Transf of javaCompilerPostClassPath");
                   strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "javaCompilerPostClassPath", getClassName(), bidiFormat);
               }
               boolean shouldWrite = true;
               if(apc_ != null)
               {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"javaCompilerPostClassPath");
               }
               if(shouldWrite)
               {
                  updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "javaCompilerPostClassPath", strVal));
                  // mark attribute as being set
                  java.lang.String tmp = "javaCompilerPostClassPath";
                  tmp = tmp.toLowerCase();
                  java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         }
         try
         {
            if(obj.hasJavaCompilerPreClassPath())
            {
               java.lang.String strVal = purifyString(obj.getJavaCompilerPreClassPath(),192);
               if ( bidiTransform)
               {
                   log_.debug("BiDi Transf of javaCompilerPreClassPath");
                   strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "javaCompilerPreClassPath", getClassName(), bidiFormat);
               }
               boolean shouldWrite = true;
               if(apc_ != null)
               {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"javaCompilerPreClassPath");
               }
               if(shouldWrite)
               {
                  updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "javaCompilerPreClassPath", strVal));
                  // mark attribute as being set
                  java.lang.String tmp = "javaCompilerPreClassPath";
                  tmp = tmp.toLowerCase();
                  java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         }
         try
         {
            // Boolean attributes skip purifyString and BiDi normalization. Only the priority check
            // applies before the boxed value is queued.
            if(obj.hasVerboseEJBDeploymentEnabled())
            {
               boolean shouldWrite = true;
               if(apc_ != null)
               {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"verboseEJBDeploymentEnabled");
               }
               if(shouldWrite)
               {
                  updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "verboseEJBDeploymentEnabled", new java.lang.Boolean(obj.getVerboseEJBDeploymentEnabled())));
                  // mark attribute as being set
                  java.lang.String tmp = "verboseEJBDeploymentEnabled";
                  tmp = tmp.toLowerCase();
                  java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         }
         try
         {
            if(obj.hasKeepGenerated())
            {
               boolean shouldWrite = true;
               if(apc_ != null)
               {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"keepGenerated");
               }
               if(shouldWrite)
               {
                  updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "keepGenerated", new java.lang.Boolean(obj.getKeepGenerated())));
                  // mark attribute as being set
                  java.lang.String tmp = "keepGenerated";
                  tmp = tmp.toLowerCase();
                  java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         }
         try
         {
            if(obj.hasExtraRmicOptions())
            {
               // extraRmicOptions is purified and normalized as a whole string, like the other
               // string attributes.
               java.lang.String strVal = purifyString(obj.getExtraRmicOptions(),192);
               if ( bidiTransform)
               {
                   log_.debug("BiDi Transf of extraRmicOptions");
                   strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "extraRmicOptions", getClassName(), bidiFormat);
               }
               boolean shouldWrite = true;
               if(apc_ != null)
               {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"extraRmicOptions");
               }
               if(shouldWrite)
               {
                  updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extraRmicOptions", strVal));
                  // mark attribute as being set
                  java.lang.String tmp = "extraRmicOptions";
                  tmp = tmp.toLowerCase();
                  java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         }
         try
         {
            if(obj.hasJavaCompiler())
            {
               // The last attribute handled. Its try, like each earlier one, catches only
               // AttributeNotSetException, so other failures end the whole method.
               java.lang.String strVal = purifyString(obj.getJavaCompiler(),192);
               if ( bidiTransform)
               {
                   log_.debug("BiDi Transf of javaCompiler");
                   strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "javaCompiler", getClassName(), bidiFormat);
               }
               boolean shouldWrite = true;
               if(apc_ != null)
               {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"javaCompiler");
               }
               if(shouldWrite)
               {
                  updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "javaCompiler", strVal));
                  // mark attribute as being set
                  java.lang.String tmp = "javaCompiler";
                  tmp = tmp.toLowerCase();
                  java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex);
         }
      }
      catch(Exception ex)
      {
         // Unset attributes were handled one by one above, so this catch sees failures from the
         // BiDi setup, the superclass update or normalization. MissingKeyException and
         // GuidExistsException keep their type; anything else becomes MissingKeyException.
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex);
         if ( ex instanceof com.ibm.cdb.topomgr.MissingKeyException )
         {
            throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
         }
         else if ( ex instanceof com.ibm.cdb.topomgr.GuidExistsException )
         {
		throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
		}
         else
		throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3") );
      }
   }
   /**
   Copy JDO values to the corresponding location in the input JDO
   @param copyToJdo JDO to copy update to
   @param updateMap Update map that will be the final update to be persisted
   **/
   public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
   {
      // The superclass copies the inherited fields first. If the target is not of this class, only
      // that part is done and an error is logged.
      super.copyJdo(copyToJdo, updateMap);
      if(!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo))
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.11" ));
         return;
      }
      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo)copyToJdo;
      try
      {
         // Only non-null values are copied, so a target attribute stays as it was where this
         // record's is unset. Values go straight through the target's jdoSet accessors and are not
         // queued in updateMap. For example, a null tmpPath here leaves the target's "/tmp/a" in
         // place.
         if(jdoGettmpPath_(this) != null)
         {
            jdoSettmpPath_(jdo, jdoGettmpPath_(this));
         }
         if(jdoGetjavaCompilerPostClassPath_(this) != null)
         {
            jdoSetjavaCompilerPostClassPath_(jdo, jdoGetjavaCompilerPostClassPath_(this));
         }
         if(jdoGetjavaCompilerPreClassPath_(this) != null)
         {
            jdoSetjavaCompilerPreClassPath_(jdo, jdoGetjavaCompilerPreClassPath_(this));
         }
         if(jdoGetverboseEJBDeploymentEnabled_(this) != null)
         {
            jdoSetverboseEJBDeploymentEnabled_(jdo, jdoGetverboseEJBDeploymentEnabled_(this));
         }
         if(jdoGetkeepGenerated_(this) != null)
         {
            jdoSetkeepGenerated_(jdo, jdoGetkeepGenerated_(this));
         }
         if(jdoGetextraRmicOptions_(this) != null)
         {
            jdoSetextraRmicOptions_(jdo, jdoGetextraRmicOptions_(this));
         }
         if(jdoGetjavaCompiler_(this) != null)
         {
            jdoSetjavaCompiler_(jdo, jdoGetjavaCompiler_(this));
         }
      }
      catch(Exception ex)
      {
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
      }
   }
   /**
   Remove any references to the JDO as part of a removeCT
   @param ctx Topology Action Context
   **/
   public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      // This class's own fields hold only Strings and Booleans, so it adds nothing to reference
      // removal; all the work is done by the superclass.
      super.removeJdoRefs(ctx);
   }
   /**
   Remove any references to the JDO as part of a removeCT - used to minimize overhead by maintaining removedGuidSet
   @param ctx Topology Action Context
   @param removedGuidSet Set of Guids which are being removed
   @exception AttributeNotSetException An attribute required to remove JDO references is missing
   **/
   public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
   {
      // Passes removedGuidSet through unchanged and propagates the superclass's
      // AttributeNotSetException.
      super.removeJdoRefs(ctx, removedGuidSet);
   }
   /**
   Mark JDO as deleted and remove any references as part of a deleteCT
   @param ctx Topology Action Context
   **/
   public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      // Delegates completely; none of the seven attributes here refer to other records.
      super.deleteJdoRefs(ctx);
   }
   /**
   Mark JDO as deleted and remove any references as part of a deleteCT - used to minimize overhead by maintaining removedGuidSet
   @param ctx Topology Action Context
   @param removedGuidSet Set of Guids which are being removed
   @exception AttributeNotSetException An attribute required to delete JDO references is missing
   **/
   public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
   {
      // Delegates with removedGuidSet, exactly like the removeJdoRefs counterpart.
      super.deleteJdoRefs(ctx, removedGuidSet);
   }
   /**
   Restore a JDO marked as deleted
   @param ctx Topology Action Context
   **/
   public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      // Clears the deleted state through undelete. ctx is not used, and no superclass restore
      // method is called.
      undelete();
   }
   /**
   Compare this object with the input JDO
   @param o The JDO to be compared
   @param includeDynamic This flag indicates which attributes should be compared during the comparison.  If the flag is true, them all attributes should be compared otherwise only persistent attributes should be compared
   @param includeDeep A flag indicating whether nested components should also be compared
   @return ObjectCompareResults Containing the result of the comparison
   **/
   public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      // Starts with a fresh refMap, so the top-level comparison begins with no pairs seen.
      return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
   }
   /**
   Compare this object with the input JDO
   @param o The JDO to be compared
   @param includeDynamic This flag indicates which attributes should be compared during the comparison.  If the flag is true, them all attributes should be compared otherwise only persistent attributes should be compared
   @param includeDeep A flag indicating whether nested components should also be compared
   @param refMap A map of JDO pairs that have already been compared
   @return ObjectCompareResults Containing the result of the comparison
   **/
   public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
   {
      // A pair already present in refMap returns empty results at once, which stops endless
      // recursion between records that refer to each other. This method only reads refMap.
      if(refMap.get(this, o) != null)
      {
         return(new com.seldelor.comparison.ObjectCompareResults(this, o));
      }
      com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo obj;
      try
      {
         // If o is of another class, the cast fails and only the superclass's results are
         // returned, with none of the seven attributes compared.
         obj = (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo)o;
      }
      catch(Exception ex)
      {
         return(results);
      }
      // An attribute contributes nothing when both sides are null or the values are equal. A null
      // on one side, or unequal values, adds a nested PrimitiveCompareResults. For example,
      // tmpPath "/a" here and "/b" in o adds ("/a", "/b") under "tmpPath".
      if(jdoGettmpPath_(this) != null || jdoGettmpPath_(obj) != null)
      {
         if(jdoGettmpPath_(this) == null)
         {
            results.addNestedResults("tmpPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettmpPath_(obj)));
         }
         else if(jdoGettmpPath_(obj) == null)
         {
            results.addNestedResults("tmpPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettmpPath_(this), null));
         }
         else if(!jdoGettmpPath_(this).equals(jdoGettmpPath_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = tmpPath");
            results.addNestedResults("tmpPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettmpPath_(this), jdoGettmpPath_(obj)));
         }
      }
      if(jdoGetjavaCompilerPostClassPath_(this) != null || jdoGetjavaCompilerPostClassPath_(obj) != null)
      {
         if(jdoGetjavaCompilerPostClassPath_(this) == null)
         {
            results.addNestedResults("javaCompilerPostClassPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetjavaCompilerPostClassPath_(obj)));
         }
         else if(jdoGetjavaCompilerPostClassPath_(obj) == null)
         {
            results.addNestedResults("javaCompilerPostClassPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompilerPostClassPath_(this), null));
         }
         else if(!jdoGetjavaCompilerPostClassPath_(this).equals(jdoGetjavaCompilerPostClassPath_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = javaCompilerPostClassPath");
            results.addNestedResults("javaCompilerPostClassPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompilerPostClassPath_(this), jdoGetjavaCompilerPostClassPath_(obj)));
         }
      }
      if(jdoGetjavaCompilerPreClassPath_(this) != null || jdoGetjavaCompilerPreClassPath_(obj) != null)
      {
         if(jdoGetjavaCompilerPreClassPath_(this) == null)
         {
            results.addNestedResults("javaCompilerPreClassPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetjavaCompilerPreClassPath_(obj)));
         }
         else if(jdoGetjavaCompilerPreClassPath_(obj) == null)
         {
            results.addNestedResults("javaCompilerPreClassPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompilerPreClassPath_(this), null));
         }
         else if(!jdoGetjavaCompilerPreClassPath_(this).equals(jdoGetjavaCompilerPreClassPath_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = javaCompilerPreClassPath");
            results.addNestedResults("javaCompilerPreClassPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompilerPreClassPath_(this), jdoGetjavaCompilerPreClassPath_(obj)));
         }
      }
      // The Boolean attributes are compared with Boolean.equals, so true against false is
      // reported, while true against an unset value is reported with null on the unset side.
      if(jdoGetverboseEJBDeploymentEnabled_(this) != null || jdoGetverboseEJBDeploymentEnabled_(obj) != null)
      {
         if(jdoGetverboseEJBDeploymentEnabled_(this) == null)
         {
            results.addNestedResults("verboseEJBDeploymentEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetverboseEJBDeploymentEnabled_(obj)));
         }
         else if(jdoGetverboseEJBDeploymentEnabled_(obj) == null)
         {
            results.addNestedResults("verboseEJBDeploymentEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetverboseEJBDeploymentEnabled_(this), null));
         }
         else if(!jdoGetverboseEJBDeploymentEnabled_(this).equals(jdoGetverboseEJBDeploymentEnabled_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = verboseEJBDeploymentEnabled");
            results.addNestedResults("verboseEJBDeploymentEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetverboseEJBDeploymentEnabled_(this), jdoGetverboseEJBDeploymentEnabled_(obj)));
         }
      }
      if(jdoGetkeepGenerated_(this) != null || jdoGetkeepGenerated_(obj) != null)
      {
         if(jdoGetkeepGenerated_(this) == null)
         {
            results.addNestedResults("keepGenerated", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetkeepGenerated_(obj)));
         }
         else if(jdoGetkeepGenerated_(obj) == null)
         {
            results.addNestedResults("keepGenerated", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetkeepGenerated_(this), null));
         }
         else if(!jdoGetkeepGenerated_(this).equals(jdoGetkeepGenerated_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = keepGenerated");
            results.addNestedResults("keepGenerated", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetkeepGenerated_(this), jdoGetkeepGenerated_(obj)));
         }
      }
      if(jdoGetextraRmicOptions_(this) != null || jdoGetextraRmicOptions_(obj) != null)
      {
         if(jdoGetextraRmicOptions_(this) == null)
         {
            results.addNestedResults("extraRmicOptions", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetextraRmicOptions_(obj)));
         }
         else if(jdoGetextraRmicOptions_(obj) == null)
         {
            results.addNestedResults("extraRmicOptions", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextraRmicOptions_(this), null));
         }
         else if(!jdoGetextraRmicOptions_(this).equals(jdoGetextraRmicOptions_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = extraRmicOptions");
            results.addNestedResults("extraRmicOptions", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextraRmicOptions_(this), jdoGetextraRmicOptions_(obj)));
         }
      }
      if(jdoGetjavaCompiler_(this) != null || jdoGetjavaCompiler_(obj) != null)
      {
         if(jdoGetjavaCompiler_(this) == null)
         {
            results.addNestedResults("javaCompiler", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetjavaCompiler_(obj)));
         }
         else if(jdoGetjavaCompiler_(obj) == null)
         {
            results.addNestedResults("javaCompiler", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompiler_(this), null));
         }
         else if(!jdoGetjavaCompiler_(this).equals(jdoGetjavaCompiler_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = javaCompiler");
            results.addNestedResults("javaCompiler", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompiler_(this), jdoGetjavaCompiler_(obj)));
         }
      }
      return(results);
   }
   /**
   Compare this object with the input JDO
   @param o The JDO to be compared
   @param includeDynamic This flag indicates which attributes should be compared during the comparison.  If the flag is true, them all attributes should be compared otherwise only persistent attributes should be compared
   @param includeDeep A flag indicating whether nested components should also be compared
   @return ObjectCompareResults Containing the result of the comparison
   **/
   public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      // Starts with a fresh refMap, like compareJdo.
      return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
   }
   /**
   Compare this object with the input JDO
   @param o The JDO to be compared
   @param includeDynamic This flag indicates which attributes should be compared during the comparison.  If the flag is true, them all attributes should be compared otherwise only persistent attributes should be compared
   @param includeDeep A flag indicating whether nested components should also be compared
   @param refMap A map of JDO pairs that have already been compared
   @return ObjectCompareResults Containing the result of the comparison
   **/
   public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
   {
      // Same pair short-circuit as compareJdo. Only the superclass call differs, and the attribute
      // comparison below is identical.
      if(refMap.get(this, o) != null)
      {
         return(new com.seldelor.comparison.ObjectCompareResults(this, o));
      }
      // The superclass's merge comparison supplies the inherited results, and this class's
      // attribute differences are added to the same object.
      com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo obj;
      try
      {
         obj = (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo)o;
      }
      catch(Exception ex)
      {
         return(results);
      }
      if(jdoGettmpPath_(this) != null || jdoGettmpPath_(obj) != null)
      {
         if(jdoGettmpPath_(this) == null)
         {
            results.addNestedResults("tmpPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettmpPath_(obj)));
         }
         else if(jdoGettmpPath_(obj) == null)
         {
            results.addNestedResults("tmpPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettmpPath_(this), null));
         }
         else if(!jdoGettmpPath_(this).equals(jdoGettmpPath_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = tmpPath");
            results.addNestedResults("tmpPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettmpPath_(this), jdoGettmpPath_(obj)));
         }
      }
      if(jdoGetjavaCompilerPostClassPath_(this) != null || jdoGetjavaCompilerPostClassPath_(obj) != null)
      {
         if(jdoGetjavaCompilerPostClassPath_(this) == null)
         {
            results.addNestedResults("javaCompilerPostClassPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetjavaCompilerPostClassPath_(obj)));
         }
         else if(jdoGetjavaCompilerPostClassPath_(obj) == null)
         {
            results.addNestedResults("javaCompilerPostClassPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompilerPostClassPath_(this), null));
         }
         else if(!jdoGetjavaCompilerPostClassPath_(this).equals(jdoGetjavaCompilerPostClassPath_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = javaCompilerPostClassPath");
            results.addNestedResults("javaCompilerPostClassPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompilerPostClassPath_(this), jdoGetjavaCompilerPostClassPath_(obj)));
         }
      }
      if(jdoGetjavaCompilerPreClassPath_(this) != null || jdoGetjavaCompilerPreClassPath_(obj) != null)
      {
         if(jdoGetjavaCompilerPreClassPath_(this) == null)
         {
            results.addNestedResults("javaCompilerPreClassPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetjavaCompilerPreClassPath_(obj)));
         }
         else if(jdoGetjavaCompilerPreClassPath_(obj) == null)
         {
            results.addNestedResults("javaCompilerPreClassPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompilerPreClassPath_(this), null));
         }
         else if(!jdoGetjavaCompilerPreClassPath_(this).equals(jdoGetjavaCompilerPreClassPath_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = javaCompilerPreClassPath");
            results.addNestedResults("javaCompilerPreClassPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompilerPreClassPath_(this), jdoGetjavaCompilerPreClassPath_(obj)));
         }
      }
      if(jdoGetverboseEJBDeploymentEnabled_(this) != null || jdoGetverboseEJBDeploymentEnabled_(obj) != null)
      {
         if(jdoGetverboseEJBDeploymentEnabled_(this) == null)
         {
            results.addNestedResults("verboseEJBDeploymentEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetverboseEJBDeploymentEnabled_(obj)));
         }
         else if(jdoGetverboseEJBDeploymentEnabled_(obj) == null)
         {
            results.addNestedResults("verboseEJBDeploymentEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetverboseEJBDeploymentEnabled_(this), null));
         }
         else if(!jdoGetverboseEJBDeploymentEnabled_(this).equals(jdoGetverboseEJBDeploymentEnabled_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = verboseEJBDeploymentEnabled");
            results.addNestedResults("verboseEJBDeploymentEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetverboseEJBDeploymentEnabled_(this), jdoGetverboseEJBDeploymentEnabled_(obj)));
         }
      }
      if(jdoGetkeepGenerated_(this) != null || jdoGetkeepGenerated_(obj) != null)
      {
         if(jdoGetkeepGenerated_(this) == null)
         {
            results.addNestedResults("keepGenerated", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetkeepGenerated_(obj)));
         }
         else if(jdoGetkeepGenerated_(obj) == null)
         {
            results.addNestedResults("keepGenerated", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetkeepGenerated_(this), null));
         }
         else if(!jdoGetkeepGenerated_(this).equals(jdoGetkeepGenerated_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = keepGenerated");
            results.addNestedResults("keepGenerated", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetkeepGenerated_(this), jdoGetkeepGenerated_(obj)));
         }
      }
      if(jdoGetextraRmicOptions_(this) != null || jdoGetextraRmicOptions_(obj) != null)
      {
         if(jdoGetextraRmicOptions_(this) == null)
         {
            results.addNestedResults("extraRmicOptions", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetextraRmicOptions_(obj)));
         }
         else if(jdoGetextraRmicOptions_(obj) == null)
         {
            results.addNestedResults("extraRmicOptions", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextraRmicOptions_(this), null));
         }
         else if(!jdoGetextraRmicOptions_(this).equals(jdoGetextraRmicOptions_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = extraRmicOptions");
            results.addNestedResults("extraRmicOptions", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextraRmicOptions_(this), jdoGetextraRmicOptions_(obj)));
         }
      }
      if(jdoGetjavaCompiler_(this) != null || jdoGetjavaCompiler_(obj) != null)
      {
         if(jdoGetjavaCompiler_(this) == null)
         {
            results.addNestedResults("javaCompiler", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetjavaCompiler_(obj)));
         }
         else if(jdoGetjavaCompiler_(obj) == null)
         {
            results.addNestedResults("javaCompiler", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompiler_(this), null));
         }
         else if(!jdoGetjavaCompiler_(this).equals(jdoGetjavaCompiler_(obj)))
         {
            log_.debug(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class.getName() + " - Diff = javaCompiler");
            results.addNestedResults("javaCompiler", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjavaCompiler_(this), jdoGetjavaCompiler_(obj)));
         }
      }
      return(results);
   }

      public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx)
      {
         // Matches a stored row with this record's guid and any version other than 0. The guid is
         // bound as a String parameter through guidParam, and the method returns true when
         // runQuerySingle finds a row.
         java.lang.String filter = "guid_ == guidParam && version_ != 0";
         java.lang.String paramDecl = "java.lang.String guidParam";
         java.util.List paramList = new java.util.Vector();
         paramList.add(com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetguid_(this));
         return
            runQuerySingle(
               filter,
               paramDecl,
               paramList,
               com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class,
               ctx.getPersistenceManager(),
               true) != null;
      }
      /**
       * Number of managed fields declared above this class. Local field numbers are offset by it
       * in every jdo field method below.
       */
      private static int jdoInheritedFieldCount;
      /**
       * Wraps Class.forName and turns ClassNotFoundException into NoClassDefFoundError, so a
       * missing type fails class initialization.
       */
      static Class class$(String className) {
         try {
            return Class.forName(className);
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      /**
       * These arrays are parallel and indexed by local field number; the static block fills them
       * and registers them with the JDO helper.
       */
      private static String[] jdoFieldNames;
      private static Class[] jdoFieldTypes;
      private static byte[] jdoFieldFlags;
      private static Class jdoPersistenceCapableSuperclass;
      static {
         // The inherited count must be set before any accessor computes a field number, so it is
         // assigned first.
         jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo.jdoGetManagedFieldCount();
         jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo.class;
         // Names are listed in alphabetical order, and that order fixes each field's local number:
         // extraRmicOptions_ is 0 and verboseEJBDeploymentEnabled_ is 6. The switch statements and
         // the accessor offsets below follow the same numbering.
         jdoFieldNames = new String[] { "extraRmicOptions_", "javaCompilerPostClassPath_", "javaCompilerPreClassPath_", "javaCompiler_", "keepGenerated_", "tmpPath_", "verboseEJBDeploymentEnabled_" };
         jdoFieldTypes = new Class[] { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.Boolean") };
         jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21 };
         // Registers the metadata with JDOImplHelper together with an instance made by the default
         // constructor, which the JDO runtime can use to create further instances.
         javax.jdo.spi.JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicEJBContainerJdo());
      }

   public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)  {
      // A new instance receives the state manager and jdoFlags 1. That flag makes the jdoGet
      // accessors ask the state manager whether a field is loaded before they return it.
      WebLogicEJBContainerJdo result = new WebLogicEJBContainerJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
   }

   public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object cjdo)  {
      WebLogicEJBContainerJdo result = new WebLogicEJBContainerJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      // Also fills the key fields from the object id cjdo through the inherited
      // jdoCopyKeyFieldsFromObjectId.
      result.jdoCopyKeyFieldsFromObjectId(cjdo);
      return result;
   }

   protected static int jdoGetManagedFieldCount()  {
      // Adds this class's seven fields to the superclass's count. For example, a superclass count
      // of 40 gives 47 here.
      return  7 + com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo.jdoGetManagedFieldCount();
   }

   public void jdoReplaceField(int jdofieldnumber)  {
      // Absolute field numbers below the inherited count belong to the superclass. For example,
      // with an inherited count of 40, number 45 maps to local 5 and replaces tmpPath_ with the
      // state manager's value.
      int fieldNumberJdo = jdofieldnumber - jdoInheritedFieldCount;
      if (fieldNumberJdo < 0 ) {
         super.jdoReplaceField(jdofieldnumber);
      } else
         switch (fieldNumberJdo) {
            case 0: extraRmicOptions_ = (String) jdoStateManager.replacingStringField(this, jdofieldnumber); return;
            case 1: javaCompilerPostClassPath_ = (String) jdoStateManager.replacingStringField(this, jdofieldnumber); return;
            case 2: javaCompilerPreClassPath_ = (String) jdoStateManager.replacingStringField(this, jdofieldnumber); return;
            case 3: javaCompiler_ = (String) jdoStateManager.replacingStringField(this, jdofieldnumber); return;
            case 4: keepGenerated_ = (Boolean) jdoStateManager.replacingObjectField(this, jdofieldnumber); return;
            case 5: tmpPath_ = (String) jdoStateManager.replacingStringField(this, jdofieldnumber); return;
            case 6: verboseEJBDeploymentEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, jdofieldnumber); return;
            // A local number outside 0 to 6 is not a field of this class and raises
            // IllegalArgumentException.
            default: throw new IllegalArgumentException();
         }
   }

   public void jdoReplaceFields(int[] jdofieldnumber)  {
      // Replaces each requested field in array order through jdoReplaceField, so one invalid
      // number stops the loop with an exception.
      int length = jdofieldnumber.length;
      for (int fieldIndex = 0;
      fieldIndex<length;fieldIndex++) {
         this.jdoReplaceField(jdofieldnumber[fieldIndex]);
      }
   }

   public void jdoProvideField(int jdofieldnumber)  {
      // The mirror of jdoReplaceField: the current value of each local field is handed to the
      // state manager under its absolute number.
      int fieldNumberJdo = jdofieldnumber - jdoInheritedFieldCount;
      if (fieldNumberJdo < 0 ) {
         super.jdoProvideField(jdofieldnumber);
      } else
         switch (fieldNumberJdo) {
            case 0: jdoStateManager.providedStringField(this, jdofieldnumber, extraRmicOptions_); return;
            case 1: jdoStateManager.providedStringField(this, jdofieldnumber, javaCompilerPostClassPath_); return;
            case 2: jdoStateManager.providedStringField(this, jdofieldnumber, javaCompilerPreClassPath_); return;
            case 3: jdoStateManager.providedStringField(this, jdofieldnumber, javaCompiler_); return;
            case 4: jdoStateManager.providedObjectField(this, jdofieldnumber, keepGenerated_); return;
            case 5: jdoStateManager.providedStringField(this, jdofieldnumber, tmpPath_); return;
            case 6: jdoStateManager.providedObjectField(this, jdofieldnumber, verboseEJBDeploymentEnabled_); return;
            default: throw new IllegalArgumentException();
         }
   }

   public void jdoProvideFields(int[] jdofieldnumber)  {
      // Provides each requested field in array order through jdoProvideField.
      int length = jdofieldnumber.length;
      for (int index = 0;
      index<length;
      index++) {
         this.jdoProvideField(jdofieldnumber[index]);
      }
   }

   protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo from, int jdofieldnumber)  {
      // Copies one field directly from another instance, using the same numbering as the other
      // switch statements and deferring to the superclass below the offset.
      int fieldNumberJdo = jdofieldnumber - jdoInheritedFieldCount;
      if (fieldNumberJdo < 0 ) {
         super.jdoCopyField(from, jdofieldnumber);
      } else
         switch (fieldNumberJdo) {
            case 0: extraRmicOptions_ = from.extraRmicOptions_; return;
            case 1: javaCompilerPostClassPath_ = from.javaCompilerPostClassPath_; return;
            case 2: javaCompilerPreClassPath_ = from.javaCompilerPreClassPath_; return;
            case 3: javaCompiler_ = from.javaCompiler_; return;
            case 4: keepGenerated_ = from.keepGenerated_; return;
            case 5: tmpPath_ = from.tmpPath_; return;
            case 6: verboseEJBDeploymentEnabled_ = from.verboseEJBDeploymentEnabled_; return;
            default: throw new IllegalArgumentException();
         }
   }

   public void jdoCopyFields(Object from, int[] jdofieldnumber)  {
      // Both instances must share the same, non-null state manager. The cast happens before the
      // check, so an argument of another class fails with ClassCastException.
      if(((com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo)from).jdoStateManager  !=  this.jdoStateManager)  throw new IllegalArgumentException();
      if(this.jdoStateManager  ==  null)  throw new IllegalStateException();
      for (int i = 0;  i<jdofieldnumber.length;  i++) {
         this.jdoCopyField((com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo)from, jdofieldnumber[i]);
      }
   }

   public static final String jdoGetextraRmicOptions_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC)  {
      // With jdoFlags at or below 0, or no state manager, the field is read directly. Otherwise a
      // loaded field is read directly, and an unloaded one is obtained from the state manager
      // through getStringField.
      if (objPC.jdoFlags <= 0  || objPC.jdoStateManager == null) return objPC.extraRmicOptions_;
      else {
         if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))  return objPC.extraRmicOptions_;
         return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.extraRmicOptions_);
         }
   }

   public static final void jdoSetextraRmicOptions_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC, String val)  {
      // Only jdoFlags equal to 0, or a missing state manager, allows a direct write. With any
      // other flag the state manager's setStringField receives both the old and the new value.
      if (objPC.jdoFlags == 0) {
         objPC.extraRmicOptions_ = val;
      } else {
         if (objPC.jdoStateManager == null) objPC.extraRmicOptions_= val;
         else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.extraRmicOptions_, val);
         }
      }
   }

   public static final String jdoGetjavaCompilerPostClassPath_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC)  {
      // Same read rule as extraRmicOptions_, at local offset 1.
      if (objPC.jdoFlags <= 0  || objPC.jdoStateManager == null) return objPC.javaCompilerPostClassPath_;
      else {
         if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))  return objPC.javaCompilerPostClassPath_;
         return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.javaCompilerPostClassPath_);
         }
   }

   public static final void jdoSetjavaCompilerPostClassPath_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC, String val)  {
      if (objPC.jdoFlags == 0) {
         objPC.javaCompilerPostClassPath_ = val;
      } else {
         if (objPC.jdoStateManager == null) objPC.javaCompilerPostClassPath_= val;
         else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.javaCompilerPostClassPath_, val);
         }
      }
   }

   public static final String jdoGetjavaCompilerPreClassPath_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC)  {
      // Offset 2, matching the javaCompilerPreClassPath_ slot in the metadata arrays.
      if (objPC.jdoFlags <= 0  || objPC.jdoStateManager == null) return objPC.javaCompilerPreClassPath_;
      else {
         if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))  return objPC.javaCompilerPreClassPath_;
         return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.javaCompilerPreClassPath_);
         }
   }

   public static final void jdoSetjavaCompilerPreClassPath_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC, String val)  {
      if (objPC.jdoFlags == 0) {
         objPC.javaCompilerPreClassPath_ = val;
      } else {
         if (objPC.jdoStateManager == null) objPC.javaCompilerPreClassPath_= val;
         else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.javaCompilerPreClassPath_, val);
         }
      }
   }

   public static final String jdoGetjavaCompiler_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC)  {
      // Offset 3 for javaCompiler_.
      if (objPC.jdoFlags <= 0  || objPC.jdoStateManager == null) return objPC.javaCompiler_;
      else {
         if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))  return objPC.javaCompiler_;
         return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.javaCompiler_);
         }
   }

   public static final void jdoSetjavaCompiler_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC, String val)  {
      if (objPC.jdoFlags == 0) {
         objPC.javaCompiler_ = val;
      } else {
         if (objPC.jdoStateManager == null) objPC.javaCompiler_= val;
         else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.javaCompiler_, val);
         }
      }
   }

   public static final Boolean jdoGetkeepGenerated_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC)  {
      // Boolean fields use getObjectField instead of getStringField, at offset 4.
      if (objPC.jdoFlags <= 0  || objPC.jdoStateManager == null) return objPC.keepGenerated_;
      else {
         if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))  return objPC.keepGenerated_;
         return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.keepGenerated_);
         }
   }

   public static final void jdoSetkeepGenerated_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC, Boolean val)  {
      // Writes of Boolean fields go through setObjectField when a state manager is in charge.
      if (objPC.jdoFlags == 0) {
         objPC.keepGenerated_ = val;
      } else {
         if (objPC.jdoStateManager == null) objPC.keepGenerated_= val;
         else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.keepGenerated_, val);
         }
      }
   }

   public static final String jdoGettmpPath_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC)  {
      // Offset 5 for tmpPath_, the field that getTmpPath and hasTmpPath read.
      if (objPC.jdoFlags <= 0  || objPC.jdoStateManager == null) return objPC.tmpPath_;
      else {
         if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))  return objPC.tmpPath_;
         return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.tmpPath_);
         }
   }

   public static final void jdoSettmpPath_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC, String val)  {
      if (objPC.jdoFlags == 0) {
         objPC.tmpPath_ = val;
      } else {
         if (objPC.jdoStateManager == null) objPC.tmpPath_= val;
         else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.tmpPath_, val);
         }
      }
   }

   public static final Boolean jdoGetverboseEJBDeploymentEnabled_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC)  {
      // Offset 6, the last local field.
      if (objPC.jdoFlags <= 0  || objPC.jdoStateManager == null) return objPC.verboseEJBDeploymentEnabled_;
      else {
         if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))  return objPC.verboseEJBDeploymentEnabled_;
         return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.verboseEJBDeploymentEnabled_);
         }
   }

   public static final void jdoSetverboseEJBDeploymentEnabled_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo objPC, Boolean val)  {
      // Same write rule as the other setters, with the Boolean handled as an object field.
      if (objPC.jdoFlags  == 0) {
         objPC.verboseEJBDeploymentEnabled_ = val;
      } else {
         if (objPC.jdoStateManager == null)  objPC.verboseEJBDeploymentEnabled_= val;
         else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.verboseEJBDeploymentEnabled_, val);
         }
      }
   }

   private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      // jdoPreSerialize runs before the default write, so the state manager can supply fields that
      // are not yet loaded instead of letting the raw Java field values be written.
      jdoPreSerialize();
      out.defaultWriteObject();
   }

   private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
      // Restores fields by default deserialization only; no JDO-specific step runs on read.
      in.defaultReadObject();
   }
}
