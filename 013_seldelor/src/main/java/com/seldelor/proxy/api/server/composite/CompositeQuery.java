/*
 * Rewrites a composite query so that each "Composite.root" reference names the root class of the
 * composite it targets. getModifiedCompositeQuery takes the composite name from the first quoted
 * value and looks up the stored CompositeDef with that name through DataQuery. It then substitutes
 * that definition's trimmed root class into the query; main only runs it on a sample query.
 */
package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.seldelor.proxy.api.client.ApiException;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompositeQuery {

    private static Logger LOG = LogFactory.getLogger(CompositeQuery.class);

    public static void main(String[] args) {
    	String str = "Composite where type == \"Server\" and exists(Composite.root.OSInstalled.OSName starts-with \"Suse\") or Composite.root.numCPUs > 200" ;
    	try{
    		getModifiedCompositeQuery(str);
    	}catch(Exception e){
    		LOG.debug("Exception",e);
    	}
    }
    
    public static String getModifiedCompositeQuery(String query) throws ApiException {
        String rootClassName = null;
		String compositeName = null;
		String newQuery = null;
        try {
			LOG.debug("Query : " + query);
			
			// the composite name is the first quoted value of the query
			StringTokenizer stzr = new StringTokenizer(query,"\"");
			// With no double quote in the query, the second nextToken throws; the catch below
			// swallows it, rootClassName stays null and the query comes back unchanged.
			if(stzr.hasMoreTokens()){
				stzr.nextToken();
				compositeName = stzr.nextToken();
				LOG.debug("Composite name: " + compositeName);
			}
			
			CompositeDef compObj = null;
			DataQuery dataProxy = new DataQuery();
			ModelObject[] objArray = (ModelObject[])dataProxy.findByObjectName("CompositeDef");
			for(int i=0;i<objArray.length;i++){
				compObj = (CompositeDef)objArray[i];
				String type = compObj.getCompositeName().trim();
				LOG.debug("FIX THIS, type: "+type);
				// Matching ignores case and stops at the first hit, so "Server" from main's sample
				// also matches a stored "server".
				if(type.equalsIgnoreCase(compositeName)){
					rootClassName = compObj.getRootClass();
					LOG.debug(i+" th item of type "+type+" CompositeDef found");
					break;
				}
			}
        } catch (Exception e) {
            LOG.debug("Exception", e);
        }
        
        if (rootClassName != null ) {
            rootClassName = rootClassName.trim();
        }
        LOG.debug("Root Class Name : " + rootClassName);
		// The dot is unescaped, so it matches any character, and every match in the query is
		// replaced.
		Pattern p = Pattern.compile("Composite.root");
		Matcher m = p.matcher(query); // get a matcher object
		newQuery = rootClassName != null ? m.replaceAll(rootClassName) : query;
		
		LOG.debug("New Query : "+newQuery);
        return newQuery;
    }
}
