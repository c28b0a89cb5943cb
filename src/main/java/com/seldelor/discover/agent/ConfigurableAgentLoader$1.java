/*
 * Declares an empty package-private class with no members.
 */
package com.seldelor.discover.agent;

class ConfigurableAgentLoader$1
{
}
