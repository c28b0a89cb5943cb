package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.CompositeDef;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class takes the original composite query which has strings like "Composite.root" and the
 * translates it to the query which can be used to query the DB
 *
 *
 */

public class CompositeQuery {

	private static Logger LOG = LogFactory.getLogger(CompositeQuery.class);

	public static void main(String[] args) 
	{
		String query = "Composite where type == \"Server\" and exists(Composite.root.OSInstalled.OSName starts-with \"Suse\") or Composite.root.numCPUs > 200";

		try
		{
			getModifiedCompositeQuery(query);

		}catch(Exception e)
		{
			LOG.debug("Exception",e);
		}	

	}
	public static String getModifiedCompositeQuery(String query) throws com.seldelor.proxy.api.client.ApiException
	{
		String rootClassName = null;
		String compositeName = null;
		String newQuery = null;

			try
			{
				LOG.debug("Query : "+ query);
				// Splitting on double quotes makes the second token the text inside the first pair
				// of quotes. For the query in main, the tokens are "Composite where type == ",
				// "Server", and so on, so the composite name is "Server". A query without quotes
				// throws here, and the exception is caught below.
				StringTokenizer stzr = new StringTokenizer(query,"\"");
				if(stzr.hasMoreTokens())
				{
					//Composite "Hardware" temp
					/*The token order is
					 * Composite
					 * Hardware
					 * temp
					 */
					stzr.nextToken(); //Composite
					compositeName = stzr.nextToken(); //Hardware
					LOG.debug("Composite name: " + compositeName);
				}

				CompositeDef compObj = null;

				DataQuery dataProxy = new DataQuery();

				ModelObject [] objArray = dataProxy.findByObjectName("CompositeDef");

				for(int i =0; i < objArray.length;i++)
				{			
					compObj = (CompositeDef)objArray[i];

					String type = compObj.getCompositeName().trim();
					LOG.debug("FIX THIS, type: " + type);

					// Trimmed definition names are compared without regard to case, and the first
					// match wins.
					if(type.equalsIgnoreCase(compositeName))
					{
						rootClassName = compObj.getRootClass();

						LOG.debug(i+" th" + " item" +" of type "+type+" "+"CompositeDef found");
						break;
					}
				}


			}catch(Exception e)
			{
				// Any failure in the lookup is logged only at debug level, so rootClassName stays
				// null and the query is returned as it stands.
				LOG.debug("Exception",e);
			}	

		if(rootClassName != null)
			rootClassName = rootClassName.trim();

		LOG.debug("Root Class Name : "+ rootClassName);
		// This is a regular expression, so the dot matches any single character, not only a
		// literal period.
		Pattern p = Pattern.compile("Composite.root");


		Matcher m = p.matcher(query);
		// If the root class is "X", "Composite.root.numCPUs > 200" becomes "X.numCPUs > 200".
		newQuery = rootClassName != null ? m.replaceAll(rootClassName) : query;

		LOG.debug("New Query : "+ newQuery);



		return newQuery;
	}
}
