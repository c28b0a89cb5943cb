/*
 * Implements OIDExpander for the API server by recording, per model class, which field names hold
 * object ids. The table is filled once by the constructor. check answers whether a field name
 * belongs to a class's entry. fetch accepts only Long ids and reports every failure as
 * XMLException.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.core.ObjectID;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.xml.OIDExpander;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.HashMap;

public class ApiOIDExpander implements OIDExpander{
   private static final Logger log_ = LogFactory.getLogger(ApiOIDExpander.class);  
   /**
    * Keys are exact Class objects, so a subclass of a listed class has no entry and check returns
    * false for it.
    */
   private HashMap classMap = new HashMap();
   DataWorker api_;
   
   public ApiOIDExpander(DataWorker api){
      api_ = api;
      init();   
   }
   
   /**
    * The five dependency types share "provider" and "dependent", AdminInfo and UserData use
    * "objId", and ObjectID uses "objectId".
    */
   private void init(){
      classMap.put(Dependency.class,new String[] {"provider", "dependent"});     
      classMap.put(ServiceDependency.class,new String[] {"provider", "dependent"});
      classMap.put(SystemDependency.class,new String[] {"provider", "dependent"});
      classMap.put(TransactionalDependency.class,new String[] {"provider", "dependent"});
      classMap.put(IpDependency.class,new String[] {"provider", "dependent"});
      classMap.put(AdminInfo.class, new String[] {"objId"});      
      classMap.put(UserData.class,new String[] {"objId"});
      classMap.put(ObjectID.class, new String[] {"objectId"});
           
   }
   
   public boolean check(Class cls, String name) {
      String[] names = (String[]) classMap.get(cls);
      for (int i = 0; names != null && i < names.length; i++){
         // Matches by suffix, not equality. For Dependency, "provider" and also "der" match while
         // "providers" does not. An empty name matches any listed class, and an unlisted class
         // yields null names and false.
         if (names[i].endsWith(name)){
            return true;
         }
      }
      return false;
   }
   
         
   /**
    * fetch
    *
    * @param val Object
    * @return Object
    * @throws XMLException
    */
   
   public Object fetch(Object val) throws XMLException {
      
      // check to make sure that the given id is a long              
      if(!(val instanceof Long)){
         // Anything that is not a Long, including null, is rejected here, with the value shown in
         // the message.
         throw new XMLException(ProxyApiLocalizedMessages.getFormattedString("ApiOIDExpander.E.0",  new Object[] { val}));
      }
      
      long id = 0;
      try {

         id = ((Long) val).longValue();
         ArrayList list = null;
         if (list == null || list.size() == 0) {
            throw new XMLException(ProxyApiLocalizedMessages.getFormattedString("ApiOIDExpander.E.1",  new Object[] { Long.toString(id)}));
         }
         else {
            return list.get(0);
         }
         
      }
      catch (XMLException xex)
      {
         // Rethrown unchanged, so it is not wrapped a second time by the generic handler below.
         throw xex;
      }
      catch (Exception ex) {
         // Any other exception is logged at debug level and wrapped with the id and cause in the
         // message.
         log_.debug("object not found for id: " + id + ", " + ex, ex);
         throw new XMLException(ProxyApiLocalizedMessages.getFormattedString("ApiOIDExpander.E.2",  new Object[] { new Long(id), ex}));
      }
   }

}
