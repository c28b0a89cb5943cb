package com.seldelor.discover.agent.app.web;

/**
 * Constants used by the Apache discovery helpers.
 */
class Constants
{
	// Fixed filename suffixes for module files
	static final String HPUX_STATIC_MODULE = ".sl";
	/**
	 * Each suffix keeps its leading dot, so base name plus suffix is a file name, e.g. "mod_proxy"
	 * + ".so" gives "mod_proxy.so".
	 */
	static final String LINUX_STATIC_MODULE = ".a";
	static final String LINUX_MODULE = ".so";	
	static final String MS_MODULE = ".dll";	
	
	// Proxy Module Names
	static final String MS_WAS_MODULE = "mod_ibm_app_server_http";	// Special For WebSphere plugin for Windows	
	static final String MS_PROXY_MODULE = "ApacheModuleProxy";	// ..And ApacheModuleProxy for Windows ?
	static final String STATIC_PROXY_MODULE = "mod_proxy";
	static final String DYNAMIC_PROXY_MODULE = "libproxy";
	
	// WebSphere Module Names (Ex: mod_app_server_http.so)	
	static final String WAS_MODULE_APACHE = "mod_app_server_http";
	static final String WAS_MODULE_HTTPD = "mod_was_ap20_http";
	
	// Weblogic Module Names
	static final String DYNAMIC_WL_MODULE_APACHE = "libweblogic";
	static final String WL_MODULE_APACHE = "mod_wl";
	static final String WL_SSL_MODULE_APACHE = "mod_wl_ssl";
	/**
	 * The 128 names are separate strings from their standard counterparts; matching one does not
	 * cover the other.
	 */
	static final String WL_SSL_MODULE_APACHE_CUSTOM = "mod_wl128_ssl";
	static final String WL_RAVEN_MODULE_APACHE  = "mod_wl_ssl_raven";
	static final String WL_RAVEN_MODULE_APACHE_CUSTOM  = "mod_wl128_ssl_raven";
	static final String WL_MODULE_HTTPD = "mod_wl_20";	
	static final String WL_MODULE_HTTPD_CUSTOM = "mod_wl128_20";
}
