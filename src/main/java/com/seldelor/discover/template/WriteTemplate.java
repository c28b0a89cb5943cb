/*
 * Runs from main as a manual check. It builds an AppServerTemplateImpl holding a filter set with a
 * single FilterImpl, prints the filter and the template, and writes the template to /tmp/Test.xml
 * with java.beans.XMLEncoder. Exceptions from setUp and from writing are logged at debug level
 * rather than thrown.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;

public class WriteTemplate {
	AppServerTemplateImpl template_;
	protected static final Logger log_ = LogFactory.getLogger(WriteTemplate.class);
	  public static void main(String args[]) {
		WriteTemplate wt = new WriteTemplate();
		try {
			wt.setUp();
		} catch (Exception e) {
			log_.debug("Exception: " + e, e);
		}
		wt.testSetFilterSet();
		
	  }	
	  
	  protected void setUp() throws Exception {
		  template_ = new AppServerTemplateImpl("TestSvr", "WebLogicServer");
	  }
	  
	  public void testSetFilterSet() {
		  FilterSetImpl fset = new FilterSetImpl();
		  FilterImpl filter = new FilterImpl();
		  System.out.println(filter);
		  fset.add(filter);
		  template_.setFilterSet(fset);

		  System.out.println("Template is: " + template_);
		  
			try {
				// XMLEncoder records the template through its JavaBeans properties; close flushes
				// the buffered stream and ends the document.
				XMLEncoder e = new XMLEncoder(
						new BufferedOutputStream(
								new FileOutputStream("/tmp/Test.xml")));
				e.writeObject(template_);
				e.close();
			} catch (Exception e) {
				log_.debug("Exception: " + e, e);
			}
	  }
	
}
