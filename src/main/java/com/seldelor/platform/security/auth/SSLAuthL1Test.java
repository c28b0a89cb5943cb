/*
 * Round-trips a sample certificate through SSLAuth and compares CRC32 checksums. testSSLAuthUpload
 * checksums tests/discover/sample.cert under com.seldelor.home, then reads its bytes into a new
 * SSLAuth. testSSLAuthDownload checksums the file at the location SSLAuth reports, and
 * testChecksums asserts the two values match. The three methods share state through static fields,
 * because JUnit runs each test on its own instance, so they only work when run in that order in
 * one JVM.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import junit.framework.TestCase;

/**
 * Unit test for SSLAuth object.
 */
public class SSLAuthL1Test extends TestCase {

	private Logger log_ = LogFactory.getLogger("SSLAuthL1Test");
	
	/**
	 * Each stays 0 until the matching test has read its file, and testChecksums treats a read
	 * value of 0 as not computed.
	 */
	private static long readChecksum_;
	private static long writeChecksum_;
	
	private static SSLAuth sslAuth_;
	

	/**
	 * Create the test case
	 * 
	 * @param testname
	 *            name of the test case
	 */
	public SSLAuthL1Test(String testname) {
		super(testname);
	}

	/**
	 * Test CertFile streaming upload and checksum
	 */
	public void testSSLAuthUpload() {

		// Stream setup test data
		// checksum of sslCertFile
		FileInputStream fs;
		// When the property is unset, both it and the path base fall back to the working
		// directory, so the certificate is read from ./tests/discover/sample.cert.
		String collHome = System.getProperty("com.seldelor.home");
		if (collHome == null) {
			System.setProperty("com.seldelor.home", ".");
			collHome = ".";
		}

		// figuring out the checkSum of the read file
		try {
			File file = new File(collHome + "/tests/discover/"
					+ "sample.cert");
			
			fs = new FileInputStream(file);
			CheckedInputStream checkStream = new CheckedInputStream(fs,
					new CRC32());
			BufferedInputStream in = new BufferedInputStream(checkStream);
			// Reading to the end pushes every byte through the CRC32, so the checksum is complete
			// only once read returns -1.
			while (in.read() != -1) {
			}
			readChecksum_ = checkStream.getChecksum().getValue();
			in.close();
			System.out.println("Read file Checksum is " + readChecksum_);
		} catch (FileNotFoundException e) {
			log_.debug("testSSLAuthUpload", e);
			fail("Certificate file not found");
		} catch (IOException e) {
			log_.debug("testSSLAuthUpload", e);
			fail("IOException uploading file");
		}

		// Setup the sslAuth
		try {
			File file = new File(collHome + "/tests/discover/"
					+ "sample.cert");
			fs = new FileInputStream(file);
			BufferedInputStream bstr = new BufferedInputStream(fs);
			int size = (int) file.length();
			byte cert_[] = new byte[size];
			bstr.read(cert_, 0, size);
			bstr.close();
			sslAuth_ = new SSLAuth(cert_, "test");

		} catch (FileNotFoundException e) {
			log_.debug("testSSLAuthUpload", e);
			fail("Certificate file not found");
		} catch (IOException e) {
			log_.debug("testSSLAuthUpload", e);
			fail("IOException uploading file");
		}

	}

	/**
	 * Test CertFile streaming download and checksum
	 */
	public void testSSLAuthDownload() {
		FileInputStream fs;
		// This method relies on testSSLAuthUpload having set sslAuth_ earlier in the same JVM;
		// when it is unset, the method ends without any assertion.
		if (sslAuth_ != null) {

			String location = sslAuth_.getSSLCertificateLocation();
			if (location == null || location.length() == 0) {
				fail("Certificate did not get streamed to a file");
			}

			log_.debug("SSLAuth  Location" + location);
			log_.debug("SSLAuth Passphrase set: " + (sslAuth_.getPassphrase() != null));
			// checksum of sslFileStream
			try {
				File file = new File(location);
				fs = new FileInputStream(file);
				CheckedInputStream checkStream = new CheckedInputStream(fs,
						new CRC32());
				BufferedInputStream in = new BufferedInputStream(checkStream);
				while (in.read() != -1) {
				}
				writeChecksum_ = checkStream.getChecksum().getValue();
				in.close();
				System.out.println("Written file Checksum is " + writeChecksum_);
			} catch (FileNotFoundException e) {
				log_.debug("testSSLAuthUpload", e);
				fail("Certificate file not found");
			} catch (IOException e) {
				log_.debug("testSSLAuthUpload", e);
				fail("IOException uploading file");
			}
		}

	}
	
	/**
	 * Check ReadChecksum & WriteChecksum
	 *
	 */
	public void testChecksums(){
		
		System.out.println("ReadChecksum = " + readChecksum_ + 
				" writeChecksum:" + writeChecksum_ );
		
		// A nonzero read checksum is taken as the sign that the upload test ran, so a file whose
		// CRC32 really is 0 would also reach the fail branch.
		if (readChecksum_ > 0){
			assertEquals(readChecksum_, writeChecksum_);
		} else {
			fail("Checksum of read file was not evaluated");
		}
	} 
	
	public static void main( String args[] )
    {
    }
}
