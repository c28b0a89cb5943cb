/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.seldelor.discover.agent.app.j2ee;

class OracleAppAgent$1 {
}
