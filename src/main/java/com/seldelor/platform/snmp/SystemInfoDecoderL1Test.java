/*
 * Builds SystemInfoDecoder from a multi-line device banner and a dotted object identifier, then
 * checks that manufacturer, model, OS and OS version all come back non-null. Each test logs the
 * decoder's toString for inspection and asserts only that the values are present, not what they
 * are. The suite and main methods let the class run on its own through the JUnit text runner.
 */
package com.seldelor.platform.snmp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class SystemInfoDecoderL1Test extends TestCase {
   private static final Logger LOG 
      = LogFactory.getLogger(SystemInfoDecoderL1Test.class);
   
   public SystemInfoDecoderL1Test(String testName) {
      super(testName);
   }
   
   public static void main(String[] args) {
      TestRunner.run(suite());
   }

   public static Test suite() {
      TestSuite suite = new TestSuite(SystemInfoDecoderL1Test.class);
      return suite;
   }

   // Cisco IOS
   public void testCiscoIos() {
      // This banner ends its lines with CRLF, while the next test uses LF alone, so the two tests
      // cover both separators.
      SystemInfoDecoder decoder = new SystemInfoDecoder(
         "Cisco Internetwork Operating System Software\r\n" + 
         "IOS (tm) C2950 Software (C2950-I6Q4L2-M), Version " +
            "12.1(6)EA2c, RELEASE SOFTWARE (fc1)\r\n" + 
         "Copyright (c) 1986-2002 by cisco Systems, Inc.\r\n" + 
         "Compiled Thu 28-Feb-02 14:44 by builder",
         ".1.3.6.1.4.1.9.1.34"
      );
      LOG.info(decoder.toString());
      assertNotNull(decoder.getManufacturer());
      assertNotNull(decoder.getModel()); 
      assertNotNull(decoder.getOs());
      assertNotNull(decoder.getOsVersion());
   }

   // Cisco Catalyst Operating System
   public void testCatos() {
      // Both tests pass the same identifier, so only the banner text differs between them.
      SystemInfoDecoder decoder = new SystemInfoDecoder(
         "Cisco Systems WS-C6506\n" +
         "Cisco Catalyst Operating System Software, Version 6.3(7)\n" +
         "Copyright (c) 1995-2002 by Cisco Systems",
         ".1.3.6.1.4.1.9.1.34"
      );
      LOG.info(decoder.toString());
      assertNotNull(decoder.getManufacturer());
      assertNotNull(decoder.getModel()); 
      assertNotNull(decoder.getOs());
      assertNotNull(decoder.getOsVersion());
   }
}
