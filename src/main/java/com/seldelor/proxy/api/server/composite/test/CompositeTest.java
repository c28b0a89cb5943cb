/*
 * Connects to the data API, queries every Composite, and for each one walks its root object and
 * then each member composite's root, appending readable lines to the shared static bufferList. The
 * whole list is handed to CompositeFileWriter after each composite. setUp must run before
 * fetchComposites because the session is opened on conn_, and fetchComposites must run before
 * traverseAndPrint because it creates api_. traverseAndPrint records type names in doneList, so a
 * nested type is walked once per run and not once per composite. Short type names are the last
 * dot-separated token of the model interface name.
 */
package com.seldelor.proxy.api.server.composite.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApi;
import com.ibm.cdb.api.ApiFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.StringTokenizer;

public class CompositeTest {
    private static Logger LOG = LogFactory.getLogger(CompositeTest.class);
    /**
     * Holds short type names, and for arrays full interface names, of types already walked; it is
     * shared by all composites in a run and never cleared.
     */
    public static ArrayList doneList = new ArrayList(); //done list of types
    /**
     * Output lines in the order produced by main and traverseAndPrint; every
     * CompositeFileWriter.write call receives the whole list.
     */
    public static ArrayList bufferList = new ArrayList(); 
    /**
     * Set by setUp; session_ and api_ are set by fetchComposites.
     */
    private static ApiConnection conn_;
    private static ApiSession session_;
	private static DataApi api_;	

	public static void main(String[] args)
	{
	LOG.debug(" BEGIN  CompositeTest main()");
	Composite compObj = null;
	try {		
		// Must come first: fetchComposites opens its session on conn_.
		setUp();
		ModelObject[] objArray = fetchComposites();
		LOG.debug(objArray.length + " Composites found");
		//iterate through all the composites in the DB
		for (int i=0; i < objArray.length; i++)
		{
			// The cast expects the query to return only Composite objects; any other object
			// throws, and the catch below ends the whole run.
			compObj = (Composite) objArray[i];
			String type = compObj.getType();
			LOG.debug( i + " th item of type " + type + " Composite found");
			bufferList.add("CI - [ " + type + " ]");
			//get the root attribute
			ModelObject mObj = compObj.getRoot();
			
			//call the recursive method to get the contents of this mo
			LOG.debug("------------------------------------------------");
			// The return value is not used; the walk works only through its additions to
			// bufferList and doneList.
			traverseAndPrint(mObj);			
			LOG.debug("------------------------------------------------");	
						
			//get the Composite members of this composite
			ModelObject[] _compositeMembers = compObj.getMembers();
			bufferList.add("Number of composite members ->" + _compositeMembers.length );
			LOG.debug("Number of composite members ->" + _compositeMembers.length );
			for (int j=0; j< _compositeMembers.length; j++)
			{
				LOG.debug("Composite Member Iteration ->" + j);
				// Member roots are walked with the same doneList, so a type already reached under
				// the parent composite is not walked again.
				Composite _comp = (Composite) _compositeMembers[j];
				String _type = _comp.getType();
				bufferList.add("*** COMPOSITE TYPE " + _type + "***************");
				ModelObject cMO = _comp.getRoot();
				traverseAndPrint(cMO);	
				LOG.debug("END Of Composite Member Iteration ->" + j);
			}
			// bufferList is never cleared, so each write also gets the lines of earlier
			// composites.
			CompositeFileWriter.write(bufferList);	
			LOG.debug(doneList.toString());							
			LOG.debug(" END  CompositeTest main()");	
		}	
	} catch(Exception e) {
				e.printStackTrace();
			}	
	}
		
		protected static void setUp()
		{
			System.out.println("CompositeTest.setup");
			try 
			{
				// A failure only prints the stack trace and leaves conn_ null.
				conn_ = ApiFactory.getInstance().getApiConnection("localhost", -1, null, false);
			} catch (Throwable th) {
				th.printStackTrace();
			}
		}
		public static ModelObject[] fetchComposites()
		{
			String user = "smartoperator";
			String password = "foobar";
											
			try 
			{		
				// Passes CMDB_DEFAULT, declared below as 0L.
				session_ = ApiFactory.getInstance().getSession(conn_, user, password, CMDB_DEFAULT);		
				api_ = session_.createDataApi();
				ModelObject[]  mo_array = 
							api_.find("SELECT * FROM Composite", 2, null, null);		
				return mo_array;	
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Reached only after an exception was caught, so the result is then null.
			return null;	
		}		
		static final long CMDB_DEFAULT = 0L; 
		/**
		 * Writes a "CI - [ name ]" header, one "Name/Value" line per plain attribute, and an "END
		 * CI" line. It recurses into ModelObject values and ModelObject arrays whose type is not
		 * yet in doneList. The returned newMO is never assigned, so every path returns null.
		 */
		public static ModelObject traverseAndPrint(ModelObject mObj)
		{
			ArrayList currentCIAttrList = null;
			ModelObject newMO = null;
			try {
				LOG.debug("BEGIN filterUsingTemplateMetadata()");
				Class _cls = InterfaceIntrospector.getModelObjectInterface(mObj);
				String itemName =  _cls.getName();
				if(itemName != null)
				{
					// Keeps the last token, e.g. "a.b.Router" gives "Router".
					StringTokenizer stzr = new StringTokenizer(itemName, "." );
					while (stzr.hasMoreElements())
					{
						itemName = stzr.nextToken();
					}						
				}
				LOG.debug("Filtering CI - [ "+ itemName + " ]");
				bufferList.add("CI - [ " + itemName + " ]" );

				// Keys are copied to an array first, so attributes are visited in the map's own
				// iteration order.
				HashMap map = (HashMap)mObj.getAllAttributes();
				Set set = map.keySet();
				Object[] _objs = set.toArray();
				
				for(int i =0; i< _objs.length; i++)
				{
					Object obj = _objs[i];
					Class _valClass = null;
					Object valueObject = map.get(obj);				
					
					if (valueObject != null)
					{
						_valClass = InterfaceIntrospector.getModelObjectInterface(valueObject);
					}
					
					// _valClass only feeds this debug line and has no effect on the output list.
					if (_valClass != null)
					{
						String valueClassType= _valClass.getName();
						LOG.debug("Key: " + obj.toString() +" Value Type -" + valueClassType + "  primitive : " + _valClass.isPrimitive());
					}
										

					if ( valueObject instanceof ModelObject) {
						
						ModelObject _mObj = (ModelObject)valueObject;
						Class cls_ = InterfaceIntrospector.getModelObjectInterface(_mObj);
						String name = cls_.getName();
						String dName = name;
						if(dName != null)
						{
							StringTokenizer tokenizer = new StringTokenizer(name, ".");
							while (tokenizer.hasMoreElements())
							{
								dName = tokenizer.nextToken();
							}						
						}
						// The name is added before recursing, so an object whose attributes lead
						// back to its own type stops at the second visit instead of looping.
						if (!(doneList.contains(dName)))
						{
							doneList.add(dName); //Just make a note of what classes are done
							LOG.debug("Parent Attribute: " + obj.toString()+ " Child CI - " + dName +" traversering..");
							traverseAndPrint(_mObj);
						}
						else {
							LOG.debug(dName + " already traversed");
						}
					}
					else if (valueObject instanceof ModelObject[]) {
						LOG.debug("-------------INSTANCE AN ARRAY OF MODELOBJECTS[]------------------");
						ModelObject[] _mObjs = (ModelObject[]) valueObject;
						LOG.debug("ModelObject[] array length - " + _mObjs.length);	
	//get the model object and find out its name of the first one in the list.
						String tName = null;
						// Only the first element decides the array's name, and here it is the full
						// interface name, not the short one.
						if(_mObjs.length>0)
						{
							ModelObject _tmObj = _mObjs[0];
							Class tcls_ = InterfaceIntrospector.getModelObjectInterface(_tmObj);
							tName = tcls_.getName();
						}	
						// An empty array leaves tName null, so nothing is walked and "null already
						// traversed" is logged.
						if ( !(doneList.contains(tName)) && (tName != null))
						{
							doneList.add(tName);
							LOG.debug("Parent Attribute: " + obj.toString() + " Child CI - " + tName +" traversering Array..");
							// All elements are walked, but each one recurses only into nested
							// types not yet in doneList.
							for (int k=0; k< _mObjs.length; k++)
							{
								LOG.debug("ModelObject[] iteration - " + k);
								ModelObject _mObj = _mObjs[k];
								Class cls_ = InterfaceIntrospector.getModelObjectInterface(_mObj);
								String name = cls_.getName();
								String dName = name;
								if(dName != null)
								{
								StringTokenizer tokenizer = new StringTokenizer(name, ".");
									while (tokenizer.hasMoreElements())
									{
										dName = tokenizer.nextToken();
									}						
								}
								traverseAndPrint(_mObj);
							}
						}
						else {
							LOG.debug(tName + " already traversed");
						}
					}
					else { //normal attribute			
					//add it to the buffer that is written into a file
					String key = obj.toString();
					// A null value becomes an empty string, e.g. "Router Name: ip -- Value:".
					String attrValue ="";
					Object attrObj =map.get(obj);			
					if (attrObj != null)
					attrValue = attrObj.toString();
					bufferList.add( itemName + " Name: " + key + " -- Value:" + attrValue );
					LOG.debug( itemName + " Name: " + key + " -- Value:" + attrValue );
					}
				}		
			bufferList.add("END CI - [ " + itemName + " ]" );
			LOG.debug("END Filtering CI - [ "+ itemName + " ]");
		} catch (Exception ex) {
				LOG.debug("ERROR ",ex);
			}	
			LOG.debug("END filterUsingTemplateMetadata()");			
			return newMO;
		}
	}
