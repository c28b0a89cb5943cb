package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds result meta data for a model class by matching each of its meta attribute names to a
 * public getter of that class.
 */
public class MetaHelper extends ApiServerWorker {
    private static final Logger log_ =
    LogFactory.getLogger(MetaHelper.class);

    /**
     *
     * @param sessionId
     * @param root       - root of the layer we want syntax and meta data for
     * @param attribs	- attribs we want back if null then we want all attributes
     */
    public ResultMetaData getResultMetaData(String sessionId,String root,
            String[] attribs)
    throws RemoteException
    {
        // Every call runs under the session's locale. The finally block ends it on every exit,
        // including the RemoteExceptions for a bad session or an unknown root.
        LogContext.create("service","ApiServer");

        // "AllAttributes" is matched ignoring case and is skipped even when the caller asks for it
        // in attribs.
        String[] ignores = {
        "AllAttributes"
        };

        Class cls = null;
        try{
            // we put the placeholder for the locale
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            try {
                // The session is checked before the root is looked up, so an invalid session fails
                // first. Both failures become the same E.1037 RemoteException, with the cause
                // chained.
                ApiLogin.checkSessionId(sessionId);

                cls = ApiLookup.lookup(root);

            } catch (Exception ex) {
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1037",
                        new Object[] {ex}));
                throw new RemoteException(
                        ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1037",
                                new Object[] {ex},LocaleCoordinator.getCurrentLocale()), ex);
            }

            // A lookup that returns null instead of throwing is reported separately, with the root
            // name.
            if (cls == null) {
                throw new RemoteException(
                        ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1038",
                                new Object[] {root},LocaleCoordinator.getCurrentLocale()));
            }

            // Output order follows this meta name list, not the order of the class's getters.
            String [] mi = XMLUtils.lookupMeta(cls);


            if (cls == null)
            {
                throw new RemoteException(
                        ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1039",
                                new Object[] {root},LocaleCoordinator.getCurrentLocale()));
            }

            // The table map is only consulted when attribs is null on an ecmdb server.
            HashMap<Class,HashMap> ecmdbTabMap = getEcmdbTableInfo();
            Method[] methods = cls.getMethods();
            ArrayList metaData = new ArrayList(methods.length);
            int count=0;
            for (int i=0; i<mi.length; i++){
                String metaName = mi[i] ;
                int  j=0;
                for(; j<ignores.length; j++){
                    if(ignores[j].compareToIgnoreCase(metaName) == 0){
                        break;
                    }
                }
                if(j<ignores.length){
                    continue;
                }

                // Requested names are matched ignoring case. A name listed twice still gives one
                // entry, and a requested name that is not in the meta list is dropped without
                // notice.
                if(attribs !=null){
                    boolean found = false;
                    for(j=0; j<attribs.length;j++){
                        if(attribs[j].compareToIgnoreCase(metaName)==0){
                            found = true;
                        }
                    }
                    if(!found){
                        continue;
                    }
                }
                // we have no attribs and we want ecmdb then we will check table map to see if this column should be listed
                if((attribs ==null) && this.isEcmdb()){
                    // A class with no entry in the table map contributes no attributes at all. The
                    // map keys are lower case, so the meta name is lowered before the lookup.
                    if(ecmdbTabMap.get(cls) == null)
                        continue;
                    else{
                        HashMap m = ecmdbTabMap.get(cls);
                        if(m.get(metaName.toLowerCase()) == null )
                            continue;
                    }
                }

                // type = 1:number, 2=string, 3=Boolean,4=Object


                for(j=0;j<methods.length;j++){
                    // The getter name has "get" removed and is normalized, then compared exactly
                    // against the meta name. The first match adds one entry and ends the search.
                    String name = methods[j].getName();
                    if(name.startsWith("get")){
                        name = XMLUtils.normalize(name.substring(3));

                        if(name.equals(metaName)){
                            ResultMetaDatum d = new ResultMetaDatum();
                            Class rcls = methods[j].getReturnType();
                            d.type = mapRetType(rcls);
                            d.name = metaName;
                            // For an array getter, type describes the element type, because
                            // mapRetType unwraps arrays.
                            d.isArray = rcls.isArray();
                            d.objTypeName = null;
                            // toString on a Class starts with "class " or "interface ". Cutting at
                            // "com.seldelor" turns "interface
                            // com.seldelor.platform.model.ModelObject" into
                            // "com.seldelor.platform.model.ModelObject". Names outside that
                            // package keep the full string.
                            if(d.type == 4){
                                String str = rcls.toString();
                                if(str != null){
                                    //make sure we return the interface name
                                    int k = str.indexOf("com.seldelor");
                                    if(k >0){
                                        str = str.substring(k);
                                    }
                                }
                                d.objTypeName =str;
                            }
                            metaData.add(d);

                            break;
                        }
                    }
                }
                // j only reaches methods.length when no getter matched this meta name.
                if (j >= methods.length)
                {
                    log_.debug("unable to find:"+metaName);
                }
            }
            // toArray is given a zero-length array here, so it returns a new array sized to the
            // list.
            ResultMetaDatum [] x = (ResultMetaDatum[]) metaData.toArray(new ResultMetaDatum[count]);
            ResultMetaImpl meta = new ResultMetaImpl(x);
            return meta;
        }finally{
            // remove the locale
            LocaleCoordinator.endLocale();
        }

    }

    //returns a map  of class to a hash map which has table info
    private HashMap<Class, HashMap> getEcmdbTableInfo() throws RemoteException{
        // The map is built once under a lock on ApiServer.class and cached in ecmdbTableInfo_. The
        // field is set before loading starts, so an early return or a read error leaves an empty
        // or partial map that later calls reuse as it is.
        synchronized (ApiServer.class) {
            if(ecmdbTableInfo_ != null)
                return ecmdbTableInfo_;

            ecmdbTableInfo_ = new HashMap<Class, HashMap>();
            //if we are not a ecmdb we dont really care
            if(!this.isEcmdb()){
                return ecmdbTableInfo_;
            }


            // tmap translates the domain type names used in the file into names for ApiLookup. A
            // failure here escapes as RemoteException before the file is read.
            HashMap tmap = getTableInfo(); // gets the tables tab cols and the class name
            // now we get all the information
            // this data is located in <com.seldelor.home>/etc/domainquery
            // list of columns to add idx 0 the domain type - ie Router
            //                            idx 1 is a list of columns
            //
            BufferedReader br = null;
            try {
                String line=null;



                // Without com.seldelor.home the file cannot be located, and the map stays empty.
                String home = System.getProperty("com.seldelor.home");
                if (home == null){
                    log_.info(ProxyApiLocalizedMessages.getFormattedString("ApiServer.I.1031",
                            new Object[] {"/etc/domainquery"}));
                    return ecmdbTableInfo_;
                }
                String fileName = home + "/etc/domainquery";

                log_.debug("getDomainQueries: reading: " + fileName) ;

                try {
                    br = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));

                } catch (FileNotFoundException e) {
                    // we dont add any queries
                    log_.info(ProxyApiLocalizedMessages.getFormattedString("ApiServer.I.1032",
                            new Object[] {fileName, e}));
                    return ecmdbTableInfo_;
                }
                do{
                    line = br.readLine();  //      e.g. Mpls:col1,col2,col3
                    if(line == null)
                        break;
                    // A line that does not split into exactly two parts on ":" is logged and
                    // skipped.
                    String [] s = line.split(":");

                    if((s == null)|| (s.length != 2)|| (s[0] == null) || (s[1] == null)){
                        log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.1033",
                                new Object[] {fileName, line}));
                        continue;
                    }
                    String name = (String)tmap.get(s[0]);
                    Class cls = null;
                    // A NullPointerException from the lookup logs the line's domain type. A
                    // ClassNotFoundException logs the class name. In both cases the line is
                    // skipped.
                    try{
                        cls = ApiLookup.lookup(name);
                    }catch(NullPointerException ex){
                        log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.1175",
                                new Object[] {s[0],ex}));
                        continue;
                    }catch(ClassNotFoundException ex){
                        log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.1034",
                                new Object[] {name,ex}));
                        continue;
                    }
                    // Each column is trimmed, and any "_x" together with the text after it is
                    // dropped, so "name_x2" becomes "name".
                    s = s[1].split(","); // get the list of member
                    HashMap list = new HashMap();
                    for(int i=0;i<s.length;i++){
                        String mem = s[i].trim();  // get what we really want
                        if(mem != null){
                            if(mem.indexOf("_x") != -1)
                                mem = mem.substring(0,mem.indexOf("_x")).trim(); // strip off _x
                        }
                        // A column must match a getter ignoring case or it is skipped. An empty
                        // column, for example from a trailing comma, is skipped as well.
                        if(! verifyMember(cls,mem)){
                            log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.1035",
                                    new Object[] {mem,cls}));
                            continue;
                        }
                        mem = mem.toLowerCase();
                        // all members are stored in lower case
                        list.put(mem, mem); // need a member lookup
                    }
                    // guid is always included
                    list.put("guid", "guid");

                    // A later line for the same class replaces the earlier column set.
                    ecmdbTableInfo_.put(cls,list);

                }while(line != null);

            } catch (Exception e) {
                // Any other read error is only logged. Lines read before it stay in the map.
                log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.1036",new Object[] {e}));
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        // Only the call that read the file, or hit a read error, reaches this point. The earlier
        // returns skip the component step.
        log_.debug("Ecmdb list size before: " + ecmdbTableInfo_.size());
        
        // load up the component.xml to populate the pusedo subclass of (no domain meta name)
        Object[] domainClasses = ecmdbTableInfo_.keySet().toArray();
        Iterator componentItr = XMLHelper.parseComponentXML().iterator();
        //get all componenets
        // these are the pseudo interfaces
        
		ArrayList componentList = new ArrayList();
		Class component = null;
		while(componentItr.hasNext()){
			String compName = componentItr.next().toString();
			try {
				component = ApiLookup.lookup(compName);
			} catch (ClassNotFoundException ex) {
				log_.warning(ProxyApiLocalizedMessages.getFormattedString("ApiServer.W.1034",
						new Object[] {compName,ex}));
				continue;
			}
			componentList.add(component);
			
		}
		
		//with the list of all interfaces and subclass, loop through and do an instance of
		 for(int i=0;i<componentList.size();i++){
			Class compClass = (Class)componentList.get(i);
			for(int j=0;j<domainClasses.length;j++){
				Class domainClass = (Class)domainClasses[j];
				// A component class that extends or implements a domain class shares that class's
				// column map, as the same instance. If several domain classes match, the last one
				// in HashMap key order wins.
				if(domainClass.isAssignableFrom(compClass))
					 ecmdbTableInfo_.put(compClass,ecmdbTableInfo_.get(domainClass));
			}
		}
		log_.debug("Ecmdb list size after: " + ecmdbTableInfo_.size());
        }//exit synch block
        return ecmdbTableInfo_;
    }

    /**
     * Only primitives count as number or boolean. Boxed types such as Integer, and also char, map
     * to 5.
     */
    private int mapRetType(Class cls){
        // 1 = NUMBER 2=String 3=BOOLEAN 4=OBJECT 5=other
        if (cls.isArray())
            cls = cls.getComponentType() ;


        if (String.class.isAssignableFrom(cls))
        {
            return 2;
        }
        else if (ModelObject.class.isAssignableFrom(cls))
        {
            return 4;
        }
        else if (byte.class.isAssignableFrom(cls) ||
        double.class.isAssignableFrom(cls) ||
        float.class.isAssignableFrom(cls) ||
        int.class.isAssignableFrom(cls) ||
        long.class.isAssignableFrom(cls) ||
        short.class.isAssignableFrom(cls))
        {
            return 1;
        }
        else if (boolean.class.isAssignableFrom(cls))
        {
            return 3;
        }

        return 5;
    }
    /**
     * gets a map of tab col table's which are column heards
     * to a class name which is the name of the table
     */

    private HashMap getTableInfo() throws RemoteException{
        try {
            TopologyManager tm = TopologyManagerFactory.getTopologyManager(true);

            HashMap meta = tm.getModelTableInfo();

            return meta;

        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1030",
                    new Object[] {ex}));
            throw new RemoteException(
                    ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1030",
                            new Object[] {ex},LocaleCoordinator.getCurrentLocale()), ex);
        }
    }

    private boolean verifyMember(Class cls, String member){
        // The match below is on "get" plus the member, ignoring case, so "displayName" matches
        // getDisplayName. An empty member throws on the next line and is treated as no match.
        try {
            String methodName = "get" + member.substring(0,1).toUpperCase() + member.substring(1) ;
            member = "get" + member;
            Method[] methods =cls.getMethods();
            for (int i =0; i<methods.length; i++)
            {
                if (methods[i].getName().equalsIgnoreCase(member))
                    return true;
            }
            return false;

        } catch (Exception e) {
            log_.debug("verifyMember, unexpected error: "+e);

        }
        return false;
    }

}
